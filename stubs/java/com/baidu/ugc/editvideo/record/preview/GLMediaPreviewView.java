// Stand-in for the Baidu short-video SDK (not served by Maven): the GL preview of an edit. No renderer is
// rebuilt: the view renders nothing (no GL thread is started); it keeps its settings, sizes itself to the
// clip when asked to, and runs queued events on a worker thread in the GL thread's place.
package com.baidu.ugc.editvideo.record.preview;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.record.processor.IEffectProcessor;
import com.baidu.ugc.editvideo.record.processor.adapter.MultiMediaDataSourceViewAdapter;
import com.baidu.ugc.editvideo.record.renderer.IMediaRenderer;

import java.util.ArrayList;
import java.util.List;

public class GLMediaPreviewView extends GLSurfaceView {
    /** video height/width from which a video counts as full-screen portrait */
    private static final float FULL_SCREEN_RATIO = 16f / 9f;

    private MultiMediaDataSourceViewAdapter mAdapter;
    private List<IEffectProcessor> mProcessors = new ArrayList<>();
    private List<IMediaRenderer> mRenderers = new ArrayList<>();
    private final float[] mClearColor = new float[4];
    private final float[] mScaleAndTranslate = {1f, 1f, 0f, 0f};
    private boolean mCanMeasure = true;
    private HandlerThread mEventThread;
    private Handler mEventHandler;

    public GLMediaPreviewView(Context context) {
        super(context);
    }

    public GLMediaPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLMediaPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /** 1 for a video at least as tall as 16:9 portrait, else 0. */
    public static int getVideoScaleType(int width, int height) {
        if (width <= 0 || height <= 0) {
            return 0;
        }
        return height / (float) width >= FULL_SCREEN_RATIO - 0.01f ? 1 : 0;
    }

    public void setMultiMediaDataSourceViewAdapter(MultiMediaDataSourceViewAdapter adapter) {
        mAdapter = adapter;
        requestLayout();
    }

    public void setEffectProcessor(List<IEffectProcessor> processors) {
        mProcessors = processors == null ? new ArrayList<IEffectProcessor>() : new ArrayList<>(processors);
    }

    public void setMediaRenderers(List<IMediaRenderer> renderers) {
        mRenderers = renderers == null ? new ArrayList<IMediaRenderer>() : new ArrayList<>(renderers);
    }

    public void setGlClearColor(float r, float g, float b, float a) {
        mClearColor[0] = r;
        mClearColor[1] = g;
        mClearColor[2] = b;
        mClearColor[3] = a;
    }

    /** true: measures itself to the first clip's ratio inside the size it is given. */
    public void setCanMeasure(boolean canMeasure) {
        mCanMeasure = canMeasure;
        requestLayout();
    }

    public void setScaleAndTranslate(float scaleX, float scaleY, float translateX, float translateY) {
        mScaleAndTranslate[0] = scaleX;
        mScaleAndTranslate[1] = scaleY;
        mScaleAndTranslate[2] = translateX;
        mScaleAndTranslate[3] = translateY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MultiMediaData first = mAdapter == null || mAdapter.getMultiMediaData().isEmpty()
                ? null : mAdapter.getMultiMediaData().get(0);
        if (!mCanMeasure || first == null || first.width <= 0 || first.height <= 0) {
            return;
        }
        boolean sideways = (first.angle + first.rotation) % 180 == 90;
        float ratio = sideways ? first.width / (float) first.height : first.height / (float) first.width;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (height > width * ratio) {
            height = (int) (width * ratio);
        } else {
            width = (int) (height / ratio);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void queueEvent(Runnable r) {
        synchronized (this) {
            if (mEventHandler == null) {
                mEventThread = new HandlerThread("GLMediaPreviewView");
                mEventThread.start();
                mEventHandler = new Handler(mEventThread.getLooper());
            }
            mEventHandler.post(r);
        }
    }

    @Override
    public void requestRender() {
        postInvalidate();
    }

    @Override
    public void onResume() {
        // no GL thread to resume
    }

    @Override
    public void onPause() {
        // no GL thread to pause
    }

    public void onDestroy() {
        synchronized (this) {
            if (mEventThread != null) {
                mEventThread.quitSafely();
                mEventThread = null;
                mEventHandler = null;
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // nothing is drawn on the surface
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // nothing is drawn on the surface
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // nothing is drawn on the surface
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
        // nothing is drawn on the surface
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable finishDrawing) {
        finishDrawing.run();
    }
}
