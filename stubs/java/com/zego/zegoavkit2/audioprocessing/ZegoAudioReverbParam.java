// Stand-in for the Zego AV kit (not served by Maven): custom reverb parameters (0..1).
package com.zego.zegoavkit2.audioprocessing;

public class ZegoAudioReverbParam {
    public float roomSize;
    public float reverberance;
    public float damping;
    public float dryWetRatio;
}
