/*
 * Loading panel that plays a Lottie animation on a white, vertically centred background. The
 * animation is bound to visibility: making the view visible starts playback and any other
 * visibility cancels it, so it does not run while hidden. The asset is set when the views are
 * found and can be swapped with setAnimation.
 */
package com.baidu.arview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.bdvideo.R;

public class LoadingView extends MLinearLayout<Void> {
    /**
     * Lottie asset name loaded in onFindView.
     */
    private static String LOADING_FILE_NAME_W = "ugc_red_loading.json";
    private LottieAnimationView mLottieAnimationView;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ugc_loadingview_layout;
    }

    @Override
    protected void onFindView() {
        super.onFindView();
        mLottieAnimationView = (LottieAnimationView) findViewById(R.id.ugc_loading_animation_view);
        mLottieAnimationView.setAnimation(LOADING_FILE_NAME_W);
    }

    @Override
    public void setVisibility(int visibility) {
        // Relies on onFindView having set mLottieAnimationView before any visibility change.
        if (visibility == View.VISIBLE) {
            mLottieAnimationView.playAnimation();
        } else {
            mLottieAnimationView.cancelAnimation();
        }
        super.setVisibility(visibility);
    }

    public void setAnimation(String animationId) {
        mLottieAnimationView.setAnimation(animationId);
    }

    @Override
    protected void onApplyData() {
    }

    @Override
    protected void initializeLayout(Context context) {
        super.initializeLayout(context);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.white);

        // Stops a running animation first so playback restarts from a known state.
        if (mLottieAnimationView != null && mLottieAnimationView.isAnimating()) {
            mLottieAnimationView.cancelAnimation();
        }
        mLottieAnimationView.playAnimation();
    }
}
