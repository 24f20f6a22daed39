/*
 * A Glide Target base that reports a fixed size to Glide, stores the Request Glide assigns and
 * logs each lifecycle callback. Subclasses supply the resource handling. The no-argument form asks
 * for the image's original size.
 */
package com.net.weishibao.widget.utils;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class CustomTarget<T> implements Target<T> {
    private final String TAG = "MyCustomTarget";
    private final int width;
    private final int height;
    private Request request;

    public CustomTarget() {
        this(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public CustomTarget(int width, int height) {
        // Both sizes must be above 0 or equal to Target.SIZE_ORIGINAL; for example, (0, 100)
        // throws.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + width
                            + " and height: "
                            + height);
        }

        this.width = width;
        this.height = height;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        LogUtils.eTag(TAG,"onLoadStarted");
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        LogUtils.eTag(TAG,"onLoadFailed");
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // The size is reported at once and synchronously, so no callback is ever left waiting and
        // removeCallback has nothing to remove.
        cb.onSizeReady(width, height);
        LogUtils.eTag(TAG,"getSize");
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        LogUtils.eTag(TAG,"removeCallback");
        // Do nothing.
    }

    @Override
    public final void setRequest(Request request) {
        // Glide stores its request here and reads it back through getRequest to clear or restart
        // the load for this target.
        this.request = request;
        LogUtils.eTag(TAG,"setRequest");
    }

    @Override
    public final Request getRequest() {
        LogUtils.eTag(TAG,"getRequest");
        return request;
    }

    @Override
    public void onStart() {
        LogUtils.eTag(TAG,"onStart");
    }

    @Override
    public void onStop() {
        LogUtils.eTag(TAG,"onStop");
    }

    @Override
    public void onDestroy() {
        LogUtils.eTag(TAG,"onDestroy");
    }
}
