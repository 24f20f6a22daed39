// Stand-in for the USB camera library's UVCCameraHelper (com.jiangdg.usbcamera, not served by Maven): this
// machine has no UVC driver, so the helper never finds or opens a USB camera: isCameraOpened() stays
// false, a permission request finds no device, and previews don't start.
package com.jiangdg.usbcamera;

import android.hardware.usb.UsbDevice;
import android.util.Log;

import com.serenegiant.usb.widget.CameraViewInterface;

public class UVCCameraHelper {

    private static final String TAG = "UVCCameraHelper";

    public interface OnMyDevConnectListener {
        void onAttachDev(UsbDevice device);

        void onDettachDev(UsbDevice device);

        void onConnectDev(UsbDevice device, boolean isConnected);

        void onDisConnectDev(UsbDevice device);
    }

    private boolean cameraOpened;

    public boolean isCameraOpened() {
        return cameraOpened;
    }

    /** Asks to open the USB camera at index; there is none here, so nothing opens. */
    public void requestPermission(int index) {
        Log.i(TAG, "no USB camera at index " + index);
    }

    /** Previews the opened camera into the view; with no camera open there is nothing to show. */
    public void startPreview(CameraViewInterface view) {
        if (!cameraOpened) Log.i(TAG, "no USB camera open, no preview");
    }

    public void stopPreview() {
    }

    public void closeCamera() {
        stopPreview();
        cameraOpened = false;
    }
}
