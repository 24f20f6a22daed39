/*
 * Video controller built on BaseVideoController that supplies no layout resource id and answers
 * false to the base class's network-warning query; its three constructors only forward to the base
 * class.
 */
package com.net.weishibao.widget.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.gavin.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    public TikTokController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

}
