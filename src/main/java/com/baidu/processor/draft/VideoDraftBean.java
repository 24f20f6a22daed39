/*
 * Mutable holder for one draft. String fields carry each edit's data and are null until set, and
 * two float fields sit beside them. Setters store exactly what they receive, with no checks or
 * conversion, so callers decide the format of every value. CurrentVideoBeanManager keeps one
 * instance per flow and can clear the theme field.
 */
package com.baidu.processor.draft;

/**
 * 一次编辑的草稿：各项编辑结果以 JSON 字符串保存（素材列表、音乐、主题、字幕、滤镜、变声、美颜、贴纸）。
 */
public class VideoDraftBean {
    /**
     * Path of the produced video; null until set.
     */
    private String videoPath;
    private String coverPath;
    private float videoRatio;
    /**
     * Album list, theme and edited-theme data are separate fields. Removing template data clears
     * only localAlbumThemeData and leaves the other two intact.
     */
    private String localAlbumData;
    private String localAlbumThemeData;
    private String localAlbumEditThemeData;
    private String musicData;
    /**
     * Starts at 1.0, while videoRatio starts at 0.
     */
    private float originMusicVolume = 1.0f;
    private String filterValue;
    /**
     * Subtitle content and subtitle config are stored separately and can be set independently.
     */
    private String videoSubtitleData;
    private String videoSubtitleConfig;
    private String fakeVoiceData;
    private String beautyData;
    private String previewStickerData;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    /** 视频高宽比，0 表示未设置 */
    public float getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(float videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getLocalAlbumData() {
        return localAlbumData;
    }

    public void setLocalAlbumData(String localAlbumData) {
        this.localAlbumData = localAlbumData;
    }

    public String getLocalAlbumThemeData() {
        return localAlbumThemeData;
    }

    /**
     * Accepts null; CurrentVideoBeanManager.removeTemplateData uses this to clear the theme.
     */
    public void setLocalAlbumThemeData(String localAlbumThemeData) {
        this.localAlbumThemeData = localAlbumThemeData;
    }

    public String getLocalAlbumEditThemeData() {
        return localAlbumEditThemeData;
    }

    public void setLocalAlbumEditThemeData(String localAlbumEditThemeData) {
        this.localAlbumEditThemeData = localAlbumEditThemeData;
    }

    public String getMusicData() {
        return musicData;
    }

    public void setMusicData(String musicData) {
        this.musicData = musicData;
    }

    public float getOriginMusicVolume() {
        return originMusicVolume;
    }

    public void setOriginMusicVolume(float originMusicVolume) {
        // Any float is stored without a range check.
        this.originMusicVolume = originMusicVolume;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public String getVideoSubtitleData() {
        return videoSubtitleData;
    }

    public void setVideoSubtitleData(String videoSubtitleData) {
        this.videoSubtitleData = videoSubtitleData;
    }

    public String getVideoSubtitleConfig() {
        return videoSubtitleConfig;
    }

    public void setVideoSubtitleConfig(String videoSubtitleConfig) {
        this.videoSubtitleConfig = videoSubtitleConfig;
    }

    public String getFakeVoiceData() {
        return fakeVoiceData;
    }

    public void setFakeVoiceData(String fakeVoiceData) {
        this.fakeVoiceData = fakeVoiceData;
    }

    public String getBeautyData() {
        return beautyData;
    }

    public void setBeautyData(String beautyData) {
        this.beautyData = beautyData;
    }

    public String getPreviewStickerData() {
        return previewStickerData;
    }

    public void setPreviewStickerData(String previewStickerData) {
        this.previewStickerData = previewStickerData;
    }
}
