/*
 * Centred form for pushing goods: a photo, a delete image, name, introduction, price and URL
 * fields, plus cancel and confirm. ButterKnife binds the views in onCreate and unbinds them in
 * onDestroy. Each of the four clickable views forwards the raw View to one listener, which tells
 * them apart by id and reads the fields through the getters. The popup neither dismisses itself
 * nor checks input; both are left to the listener.
 */
package com.net.weishibao.widget.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * @desc：商品推送弹窗
 */
public class GoodsPushPopup extends CenterPopupView {

    @BindView(R.id.iv_goods_param_photo)
    ImageView ivGoodsParamPhoto;
    @BindView(R.id.delete_video_img)
    ImageView deleteVideoImg;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(com.wsb.common.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.wsb.common.R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Set in onCreate and used by onDestroy, so onCreate must run first.
     */
    Unbinder unbinder;

    public static final String RELEASE_CLICK = "RELEASE_CLICK";
    public static final String SAVE_CLICK = "SAVE_CLICK";
    public static final String GIVE_UP_CLICK = "GIVE_UP_CLICK";
    public static final String CANCEL_CLICK = "CANCEL_CLICK";

    private GoodsPushOnClickListener mGoodsPushOnClickListener;

    public GoodsPushPopup(Context context) {
        super(context);
    }

    public GoodsPushPopup(Context context, boolean isHideDraft) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_push_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected int getPopupWidth() {
        // Width is the screen width minus 200 pixels, e.g. 1080 gives 880.
        return ScreenUtils.getScreenWidth() - 200;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 85% of the app height, truncated to int: 2000 gives 1700.
        return (int) (XPopupUtils.getAppHeight(getContext())*.85f);
    }

    /**
     * Covers the photo, delete-image, cancel and confirm views; cancel and confirm ids come from
     * the common module's R.
     */
    @OnClick({com.wsb.common.R.id.tv_confirm, com.wsb.common.R.id.tv_cancel, R.id.iv_goods_param_photo, R.id.delete_video_img})
    public void onClick(View v) {
        // Without a listener, clicks are dropped, so even cancel leaves the popup open.
        if (mGoodsPushOnClickListener != null) {
            mGoodsPushOnClickListener.onClick(v);
        }
    }


    public void setmGoodsPushOnClickListener(GoodsPushOnClickListener mGoodsPushOnClickListener) {
        this.mGoodsPushOnClickListener = mGoodsPushOnClickListener;
    }

    /**
     * 商品推送弹窗回调
     */
    public interface GoodsPushOnClickListener {
        void onClick(View view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * The getters return the bound views; they are null before onCreate and after onDestroy,
     * because unbinding clears the fields.
     */
    public ImageView getIvGoodsParamPhoto() {
        return ivGoodsParamPhoto;
    }

    public ImageView getDeleteVideoImg() {
        return deleteVideoImg;
    }

    public EditText getEtGoodsName() {
        return etGoodsName;
    }

    public EditText getEtIntroduction() {
        return etIntroduction;
    }

    public EditText getEtPrice() {
        return etPrice;
    }

    public EditText getEtUrl() {
        return etUrl;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvConfirm() {
        return tvConfirm;
    }
}
