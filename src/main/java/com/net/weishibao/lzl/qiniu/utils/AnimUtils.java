/*
 * Loads the gift enter and exit animations from resources and casts each to a concrete type.
 */
package com.net.weishibao.lzl.qiniu.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class AnimUtils {
    public static Animation getInAnimation(Context context) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.gift_in);
        // Throws ClassCastException unless the gift_in resource's root element is a translate
        // animation.
        return (TranslateAnimation) anim;
    }

    public static AnimationSet getOutAnimation(Context context) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.gift_out);
        return (AnimationSet) anim;
    }
}
