// Stand-in for the Baidu short-video SDK (not served by Maven): everything VideoMuxer needs to compose the
// edited video (a plain bean, sent between screens as Gson JSON).
package com.baidu.ugc.editvideo.data;

import com.baidu.minivideo.effect.core.vlogedit.MediaTrackConfig;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.subtitle.SubTitleConfig;
import com.baidu.ugc.editvideo.subtitle.SubTitleUnit;

import java.util.List;
import java.util.Map;

public class VideoMuxerData {
    private String videoPath;
    private List<MultiMediaData> photoDataList;
    private MusicData musicData;
    private int outWidth;
    private int outHeight;
    private int previewWidth;
    private int previewHeight;
    private int outBitRate;
    private String cachePath;
    private boolean compat;
    private SubTitleConfig subTitleConfig;
    private List<SubTitleUnit> subTitleUnits;
    private AREditSticker arEditSticker;
    private Map<?, ?> arEditBeautyMap;
    private MediaTrackConfig currThemeEffect;
    private int fakeVoiceType;
    private float originMusicVolume = 1.0f;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public List<MultiMediaData> getPhotoDataList() {
        return photoDataList;
    }

    public void setPhotoDataList(List<MultiMediaData> photoDataList) {
        this.photoDataList = photoDataList;
    }

    public MusicData getMusicData() {
        return musicData;
    }

    public void setMusicData(MusicData musicData) {
        this.musicData = musicData;
    }

    public int getOutWidth() {
        return outWidth;
    }

    public void setOutWidth(int outWidth) {
        this.outWidth = outWidth;
    }

    public int getOutHeight() {
        return outHeight;
    }

    public void setOutHeight(int outHeight) {
        this.outHeight = outHeight;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public int getOutBitRate() {
        return outBitRate;
    }

    public void setOutBitRate(int outBitRate) {
        this.outBitRate = outBitRate;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void setCompat(boolean compat) {
        this.compat = compat;
    }

    public void setSubTitleConfig(SubTitleConfig subTitleConfig) {
        this.subTitleConfig = subTitleConfig;
    }

    public void setSubTitleUnits(List<SubTitleUnit> subTitleUnits) {
        this.subTitleUnits = subTitleUnits;
    }

    public void setAREditSticker(AREditSticker sticker) {
        this.arEditSticker = sticker;
    }

    public void setAREditBeautyMap(Map<?, ?> beautyMap) {
        this.arEditBeautyMap = beautyMap;
    }

    public void setCurrThemeEffect(MediaTrackConfig currThemeEffect) {
        this.currThemeEffect = currThemeEffect;
    }

    public void setFakeVoiceType(int fakeVoiceType) {
        this.fakeVoiceType = fakeVoiceType;
    }

    public void setOriginMusicVolume(float originMusicVolume) {
        this.originMusicVolume = originMusicVolume;
    }
}
