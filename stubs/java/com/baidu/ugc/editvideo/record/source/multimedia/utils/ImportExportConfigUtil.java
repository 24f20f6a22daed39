// Stand-in for the Baidu short-video SDK (not served by Maven): builds the MediaTrackConfig that saves an
// edit (tracks, transitions, shaders) on top of the template config it started from.
package com.baidu.ugc.editvideo.record.source.multimedia.utils;

import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrackConfig;
import com.baidu.minivideo.effect.core.vlogedit.ShaderConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImportExportConfigUtil {
    public static MediaTrackConfig exportConfigJson(Map<String, ShaderConfig> shaderConfigMap, List<MediaTrack> mediaTracks,
                                                    MediaTrack inputTrack, MediaTrackConfig baseConfig, String importType) {
        MediaTrackConfig config = new MediaTrackConfig();
        if (baseConfig != null) {
            config.id = baseConfig.id;
            config.name = baseConfig.name;
            config.templateType = baseConfig.templateType;
            config.maxVideoDuration = baseConfig.maxVideoDuration;
            config.effectConfigMap = baseConfig.effectConfigMap;
            config.effectResourceMap = baseConfig.effectResourceMap;
            config.shaderResourceMap = baseConfig.shaderResourceMap;
            config.transitionResourceList = baseConfig.transitionResourceList;
        }
        config.importType = importType;
        List<MediaTrack> tracks = new ArrayList<>();
        if (mediaTracks != null) {
            for (MediaTrack track : mediaTracks) {
                if (track != null) {
                    tracks.add((MediaTrack) track.clone());
                }
            }
        } else if (inputTrack != null) {
            tracks.add((MediaTrack) inputTrack.clone());
        }
        config.mediaTracks = tracks;
        config.shaderConfigMapDebug = shaderConfigMap == null ? null : new HashMap<>(shaderConfigMap);
        return config;
    }
}
