/*
 * Supplies the SDK with external capture devices. create() returns a camera-backed device only
 * when the factory was built for camera origin; any other origin yields null. It remembers that
 * device so destroy() can forget it. Each device follows the SDK lifecycle: allocateAndStart opens
 * a camera and attaches a texture, startCapture and stopCapture run the preview, and
 * stopAndDeAllocate releases the camera, the texture and the client. These calls share the camera
 * through fields, so start and stop return -1 when opening failed.
 */
package com.dalritor.zego.videocapture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;

/**
 * 外部采集：SDK 开始预览时用它创建采集设备。摄像头来源的设备按 deviceId（"1" 前置，其余后置）
 * 打开摄像头，把预览送进一个离屏纹理；画面如何交给编码器由 SDK 决定。录屏来源没有设备。
 */
public class VideoCaptureFactoryDemo extends ZegoVideoCaptureFactory {
    private static final String TAG = "VideoCaptureFactory";

    public enum CaptureOrigin {
        CaptureOrigin_Camera,
        CaptureOrigin_Screen
    }

    private final CaptureOrigin mOrigin;
    private Context mContext;
    private ZegoVideoCaptureDevice mDevice;

    public VideoCaptureFactoryDemo(CaptureOrigin origin) {
        mOrigin = origin;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public ZegoVideoCaptureDevice create(String deviceId) {
        if (mOrigin != CaptureOrigin.CaptureOrigin_Camera) {
            return null;
        }
        // Only the exact string "1" selects the front camera; null or any other id selects the
        // back camera.
        mDevice = new CameraDevice("1".equals(deviceId));
        return mDevice;
    }

    @Override
    public void destroy(ZegoVideoCaptureDevice device) {
        // Clears the field only when the SDK destroys the device this factory created last.
        if (device == mDevice) {
            mDevice = null;
        }
    }

    /** 用摄像头采集的设备 */
    static class CameraDevice extends ZegoVideoCaptureDevice {
        private final boolean mFront;
        private Client mClient;
        private Camera mCamera;
        private SurfaceTexture mTexture;

        CameraDevice(boolean front) {
            mFront = front;
        }

        @Override
        public void allocateAndStart(Client client) {
            mClient = client;
            // Looks for the first camera facing the wanted way; e.g. on a device with only a back
            // camera at index 0, a front request finds nothing here.
            int wanted = mFront ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id = -1;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == wanted) {
                    id = i;
                    break;
                }
            }
            // Falls back to camera 0 when no camera faces the wanted way, so in that example the
            // front request opens the back camera.
            if (id < 0 && Camera.getNumberOfCameras() > 0) {
                id = 0;
            }
            if (id < 0) {
                Log.e(TAG, "没有可用的摄像头");
                // With no cameras at all, mCamera stays null and startCapture then returns -1.
                return;
            }
            try {
                mCamera = Camera.open(id);
                // An off-screen texture gives the camera a preview target, which it needs before
                // startPreview can run.
                mTexture = new SurfaceTexture(0);
                mCamera.setPreviewTexture(mTexture);
            } catch (Exception e) {
                Log.e(TAG, "打开摄像头失败", e);
                // On failure, release() closes whatever was already opened, so no half-open camera
                // is kept.
                release();
            }
        }

        @Override
        public void stopAndDeAllocate() {
            // The camera is released first, then the client is told to finish and dropped, so a
            // second call leaves it alone.
            release();
            if (mClient != null) {
                mClient.destroy();
                mClient = null;
            }
        }

        @Override
        public int startCapture() {
            if (mCamera == null) {
                return -1;
            }
            try {
                mCamera.startPreview();
                return 0;
            } catch (RuntimeException e) {
                Log.e(TAG, "开始采集失败", e);
                return -1;
            }
        }

        @Override
        public int stopCapture() {
            if (mCamera == null) {
                return -1;
            }
            try {
                // Stopping a preview that is not running may throw; that is ignored and still
                // reported as success.
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // not previewing
            }
            return 0;
        }

        private void release() {
            if (mCamera != null) {
                try {
                    mCamera.stopPreview();
                } catch (RuntimeException ignored) {
                    // not previewing
                }
                mCamera.release();
                mCamera = null;
            }
            if (mTexture != null) {
                mTexture.release();
                mTexture = null;
            }
        }
    }
}
