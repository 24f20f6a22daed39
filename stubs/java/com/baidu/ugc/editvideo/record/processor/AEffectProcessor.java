// Stand-in for the Baidu short-video SDK (not served by Maven): the template/transition effect stage; keeps
// the shaders and tracks it is given (no shader is drawn).
package com.baidu.ugc.editvideo.record.processor;

import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.minivideo.effect.core.vlogedit.ShaderConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AEffectProcessor implements IEffectProcessor {
    private Map<String, ShaderConfig> mShaderConfigMap = new HashMap<>();
    private List<MediaTrack> mMediaTracks = new ArrayList<>();

    public void changeEffect(Map<String, ShaderConfig> shaderConfigMap, List<MediaTrack> mediaTracks) {
        mShaderConfigMap = shaderConfigMap == null ? new HashMap<String, ShaderConfig>() : new HashMap<>(shaderConfigMap);
        mMediaTracks = mediaTracks == null ? new ArrayList<MediaTrack>() : new ArrayList<>(mediaTracks);
    }
}
