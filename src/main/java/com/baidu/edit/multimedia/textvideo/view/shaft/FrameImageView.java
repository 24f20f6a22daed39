/*
 * Image view that carries per-frame bookkeeping (a position, a time, a source path and an
 * on-screen flag) through plain getters and setters. It has no drawing or loading logic of its own
 * beyond what the appcompat image view supplies.
 */
package com.baidu.edit.multimedia.textvideo.view.shaft;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FrameImageView extends AppCompatImageView {

    private int mPosition;
    private long mTime;
    private String mPath;
    private String mBitmapPath;
    private boolean isVisiScreen;

    public FrameImageView(Context context) {
        this(context, null);
    }

    public FrameImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance passes through init.
     */
    public FrameImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public boolean isVisiScreen() {
        return isVisiScreen;
    }

    public void setVisiScreen(boolean visiScreen) {
        isVisiScreen = visiScreen;
    }

}
