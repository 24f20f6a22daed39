/*
 * Connects a camera preview to an OES texture on this view's GL thread and passes each frame to an
 * outside listener. onSurfaceCreated builds the texture, the SurfaceTexture and the camera, then
 * reports the EGL context. Each camera frame calls requestRender; onDrawFrame then runs on the GL
 * thread, latches the frame with updateTexImage, and calls the frame listener with the texture id,
 * the context and the camera orientation. Detaching from the window releases the camera and the
 * SurfaceTexture; the next surface creation sets them up again.
 */
package com.net.weishibao.redirect.resolverB.interface4.xjg;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

/**
 * 本地摄像头画面的 GL 视图：在自己的 GL 线程上建一个 OES 纹理，把前置摄像头预览接到它上面；
 * EGL 上下文就绪时回调 OnEGLContextListener，每来一帧回调 OnFrameAvailableListener（纹理 id、
 * 上下文、画面旋转角度），供外部的视频引擎取帧。视图本身只清屏，不绘制画面。
 */
public class LuoGLCameraView extends GLSurfaceView implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "LuoGLCameraView";

    public interface OnFrameAvailableListener {
        void onFrameAvailable(int oesTextureId, EGLContext eglContext, int rotateDegree);
    }

    public interface OnEGLContextListener {
        void onEGLContextReady(EGLContext eglContext);
    }

    private OnFrameAvailableListener mFrameListener;
    private OnEGLContextListener mEGLContextListener;
    /**
     * Captured on the GL thread so listeners can share its textures; it is replaced each time the
     * surface is created again.
     */
    private EGLContext mEGLContext;
    private int mOesTextureId;
    /**
     * volatile because onDetachedFromWindow clears it on the UI thread while onDrawFrame reads it
     * on the GL thread.
     */
    private volatile SurfaceTexture mSurfaceTexture;
    private Camera mCamera;
    /**
     * The camera sensor orientation in degrees; it goes out with each frame so the consumer can
     * rotate the image.
     */
    private int mRotateDegree;

    public LuoGLCameraView(Context context) {
        this(context, null);
    }

    public LuoGLCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Frames are drawn only when requested, so the GL thread renders once per camera frame
        // instead of all the time.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setOnFrameAvailableHandler(OnFrameAvailableListener listener) {
        mFrameListener = listener;
    }

    public void setOnEGLContextHandler(OnEGLContextListener listener) {
        mEGLContextListener = listener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // This must run inside a Renderer callback, where the GL thread's context is current.
        mEGLContext = ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        mOesTextureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mOesTextureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // The surface can be created again with a new context, so the camera and the
        // SurfaceTexture tied to the old texture are dropped first.
        releaseCamera();
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }
        mSurfaceTexture = new SurfaceTexture(mOesTextureId);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        // The camera is opened only after the SurfaceTexture exists, because openCamera sets it as
        // the preview target.
        openCamera();
        if (mEGLContextListener != null) {
            mEGLContextListener.onEGLContextReady(mEGLContext);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The field is read once into a local so a release in onDetachedFromWindow cannot turn it
        // null between the check and its use.
        SurfaceTexture texture = mSurfaceTexture;
        if (texture == null) {
            return;
        }
        try {
            // Latches the newest camera image into the OES texture; this needs the GL context that
            // owns the texture to be current.
            texture.updateTexImage();
        } catch (RuntimeException e) {
            // released while leaving the window
            return;
        }
        if (mFrameListener != null) {
            mFrameListener.onFrameAvailable(mOesTextureId, mEGLContext, mRotateDegree);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // This can be called on any thread; requestRender schedules onDrawFrame on the GL thread.
        requestRender();
    }

    private void openCamera() {
        try {
            // The first front-facing camera is used; if there is none, camera 0 is used instead.
            int front = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    front = i;
                    break;
                }
            }
            if (front < 0 && Camera.getNumberOfCameras() > 0) {
                front = 0;
                // The info is reloaded so the orientation belongs to camera 0 and not to the last
                // camera scanned.
                Camera.getCameraInfo(0, info);
            }
            if (front < 0) {
                Log.e(TAG, "没有可用的摄像头");
                return;
            }
            mRotateDegree = info.orientation;
            mCamera = Camera.open(front);
            mCamera.setPreviewTexture(mSurfaceTexture);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "打开摄像头失败", e);
            // Releases a camera that opened but then failed to take the texture or start its
            // preview.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (Exception ignored) {
                // not previewing
            }
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 离开窗口时 GL 线程和它的上下文都会结束，摄像头和纹理随之释放；再次加入窗口时重新建立
        releaseCamera();
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        super.onDetachedFromWindow();
    }
}
