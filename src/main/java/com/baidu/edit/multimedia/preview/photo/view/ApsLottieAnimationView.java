/*
 * Lottie animation view that only passes the three standard view constructors through, so it can
 * be created in code or inflated from XML.
 */
package com.baidu.edit.multimedia.preview.photo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 拍照预览页“保存中”动画
 */
public class ApsLottieAnimationView extends LottieAnimationView {

    public ApsLottieAnimationView(Context context) {
        super(context);
    }

    public ApsLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApsLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
