/*
 * A popup built on BasePopup that inflates the goods-type dialog layout, dims the screen behind it
 * to half and responds to outside touches. Callers get an instance through create and reach its
 * inflated content through getView.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.zyyoona7.popup.BasePopup;

public class SetGoodsTypePopup extends BasePopup<SetGoodsTypePopup> {
    /**
     * These fields are static, so each construction overwrites them for all instances. On a
     * 1080x1920 screen they become 918 and 1440 after the int casts truncate.
     */
    private static int scaleWidth;//比例宽
    private static int scaleHeight;//比例高
    private View view;

    public static SetGoodsTypePopup create(Context context) {
        return new SetGoodsTypePopup(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.dialog_set_goods_type);
        setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setBackgroundDimEnable(true).setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, SetGoodsTypePopup basePopup) {
        // The view is kept so getView can return the inflated content; getView returns null before
        // this runs.
        this.view = view;
    }

    public View getView() {
        return this.view;
    }

    protected SetGoodsTypePopup(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        int height = metric.heightPixels;   // 屏幕高度（像素）
        scaleWidth = (int) (width * 0.85);
        scaleHeight = (int) (height * 0.75);
        setContext(context);
    }
}
