// Stand-in for the Zego AV kit (not served by Maven): voice effects. No audio engine is rebuilt: the
// settings are kept (readable through the getters) and applied to nothing.
package com.zego.zegoavkit2.audioprocessing;

public final class ZegoAudioProcessing {
    private static boolean sReverbEnabled;
    private static ZegoAudioReverbMode sReverbMode;
    private static ZegoAudioReverbParam sReverbParam;
    private static boolean sVirtualStereo;
    private static int sVirtualStereoAngle;
    private static float sVoiceChangerParam;

    private ZegoAudioProcessing() {
    }

    public static synchronized boolean enableReverb(boolean enable, ZegoAudioReverbMode mode) {
        sReverbEnabled = enable;
        sReverbMode = mode;
        return true;
    }

    public static synchronized boolean setReverbParam(ZegoAudioReverbParam param) {
        if (param == null) {
            return false;
        }
        ZegoAudioReverbParam copy = new ZegoAudioReverbParam();
        copy.roomSize = param.roomSize;
        copy.reverberance = param.reverberance;
        copy.damping = param.damping;
        copy.dryWetRatio = param.dryWetRatio;
        sReverbParam = copy;
        return true;
    }

    /** angle 0..180 */
    public static synchronized boolean enableVirtualStereo(boolean enable, int angle) {
        if (angle < 0 || angle > 180) {
            return false;
        }
        sVirtualStereo = enable;
        sVirtualStereoAngle = angle;
        return true;
    }

    /** pitch in semitones, -8..8; 0 turns the voice changer off. */
    public static synchronized boolean setVoiceChangerParam(float param) {
        if (param < -8f || param > 8f) {
            return false;
        }
        sVoiceChangerParam = param;
        return true;
    }
}
