// Stand-in for the Zego AV kit (not served by Maven): an external video source, driven by the engine
// while a preview runs (allocateAndStart/startCapture on startPreview, the reverse on stopPreview).
package com.zego.zegoavkit2;

public abstract class ZegoVideoCaptureDevice {

    /** What the engine hands to the device. */
    public interface Client {
        /** Called by the engine when the device is released. */
        void destroy();
    }

    public abstract void allocateAndStart(Client client);

    public abstract void stopAndDeAllocate();

    public abstract int startCapture();

    public abstract int stopCapture();
}
