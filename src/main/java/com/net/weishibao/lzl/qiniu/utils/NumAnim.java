/*
 * Plays a short pop effect on a view, scaling it from 1.6 times down to normal size with
 * overshoot, and first ends any effect still running from the previous call.
 */
package com.net.weishibao.lzl.qiniu.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {
    private Animator lastAnimator = null;

    public void start(final View view) {
        if (lastAnimator != null) {
            // Listeners are removed before end() so the stopped animation fires no end callbacks.
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);

        AnimatorSet animators = new AnimatorSet();
        lastAnimator = animators;
        animators.setDuration(400);
        animators.setInterpolator(new OvershootInterpolator());
        animators.playTogether(scaleXAnim, scaleYAnim);
        animators.start();
    }
}
