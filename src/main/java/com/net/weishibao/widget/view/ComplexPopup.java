/*
 * Daily sign-in popup built on BasePopup. create() makes an instance. initAttributes() sets the
 * layout, width and dimmed, outside-dismissable background. initViews() stores the inflated
 * content view so callers can find and fill its widgets through getView(), which returns null
 * until initViews() has run.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.view.View;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.zyyoona7.popup.BasePopup;

/**
 * 每日签到弹窗（布局 dialog_sign_in_layout）：宽为屏幕宽的 85%，背景变暗，点外面关闭。
 * 里面的控件由调用方通过 {@link #getView()} 找到后设置。
 */
public class ComplexPopup extends BasePopup<ComplexPopup> {

    private static final float WIDTH_RATIO = 0.85f;
    private static final float DIM_VALUE = 0.5f;

    private final Context mContext;
    private View mView;

    public static ComplexPopup create(Context context) {
        return new ComplexPopup(context);
    }

    protected ComplexPopup(Context context) {
        // The context is kept in a field because initAttributes reads display metrics from it.
        mContext = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.dialog_sign_in_layout);
        // Width is 85% of the screen width, truncated. For example, a 1080 px wide screen gives
        // 918 px.
        setWidth((int) (mContext.getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO));
        setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(DIM_VALUE);
    }

    @Override
    protected void initViews(View view, ComplexPopup popup) {
        mView = view;
    }

    /**
     * 弹窗的内容 View；apply() 之后才有。
     */
    public View getView() {
        return mView;
    }
}
