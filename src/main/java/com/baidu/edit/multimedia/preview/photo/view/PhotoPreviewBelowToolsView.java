/*
 * Shows the bar under a photo preview, with a retake button, a save button and an animation view
 * that takes the save button's place while saving. Both button clicks go through onClick to the
 * listener given to setCallBack. A save click asks the listener whether to go ahead; on true the
 * buttons swap and the animation plays. When the animation ends, onSaveAnimationEnd is reported,
 * and resetSave puts the bar back to its starting state.
 */
package com.baidu.edit.multimedia.preview.photo.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.bdvideo.R;

public class PhotoPreviewBelowToolsView extends RelativeLayout implements
        View.OnClickListener {

    private LinearLayout mReTakePhoto; // 重拍按钮
    private ImageView mSavePhoto; // 保存按钮
    private ApsLottieAnimationView mSavingView;

    /**
     * Null until setCallBack is called; every use checks for null, so clicks before then do
     * nothing.
     */
    private OnPhotoPreviewToolsClickListener mCallBack;

    public interface OnPhotoPreviewToolsClickListener {
        void onReTakePhotoClick();

        /**
         * The return value decides whether the saving animation starts; false leaves the save
         * button showing.
         */
        boolean onSavePhotoClik();

        void onExitCartoon();

        void onChangeToCartoon();

        void onSaveAnimationEnd();
    }

    public PhotoPreviewBelowToolsView(Context context) {
        this(context, null);
    }

    public PhotoPreviewBelowToolsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoPreviewBelowToolsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setCallBack(OnPhotoPreviewToolsClickListener listener) {
        mCallBack = listener;
    }

    /**
     * Undoes a successful save click: it pauses the animation, rewinds it to frame 0, hides it and
     * shows the save button again.
     */
    public void resetSave() {
        mSavingView.pauseAnimation();
        mSavingView.setFrame(0);
        mSavingView.setVisibility(GONE);
        mSavePhoto.setVisibility(VISIBLE);
    }

    /**
     * True from a successful save click until the animation ends or resetSave pauses it.
     */
    public boolean isSaveAnimationShowing() {
        return mSavingView.isAnimating();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.re_take_photo_container) {
            if (null != mCallBack) {
                mCallBack.onReTakePhotoClick();
            }
        } else if (viewId == R.id.save_photo_btn) {
            if (null != mCallBack) {
                boolean isSaveValid = mCallBack.onSavePhotoClik();
                // Only a true answer from the listener swaps the save button for the playing
                // animation.
                if (isSaveValid) {
                    mSavingView.setVisibility(VISIBLE);
                    mSavingView.playAnimation();
                    mSavePhoto.setVisibility(GONE);
                }
            }

        } 
    }

    private void initView() {
        // Inflates the layout into this view itself, so the ids below are found among its own
        // children; the fields are set only here.
        inflate(getContext(), R.layout.layout_photo_preview_below_tools, this);
        mReTakePhoto = (LinearLayout) findViewById(R.id.re_take_photo_container);
        mSavePhoto = (ImageView) findViewById(R.id.save_photo_btn);
        mSavingView = (ApsLottieAnimationView) findViewById(R.id.saving_photo_view);
        mReTakePhoto.setOnClickListener(this);
        mSavePhoto.setOnClickListener(this);
        mSavingView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                
            }

            // Only the end of the animation is passed on; start, cancel and repeat are ignored.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (null != mCallBack) {
                    mCallBack.onSaveAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
