// Stand-in for the Baidu short-video SDK (not served by Maven): an unpacked album template: its track
// config and music.
package com.baidu.ugc.editvideo.record.entity;

import com.baidu.minivideo.effect.core.vlogedit.MediaTrackConfig;

public class TemplateInfo {
    public String name;
    /** the folder the template was unpacked to */
    public String resourcePath;
    public EffectInfo.EffectMusicData music;
    public MediaTrackConfig trackConfig;
    public boolean isSelected;
}
