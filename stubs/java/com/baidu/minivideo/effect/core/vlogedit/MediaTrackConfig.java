// Stand-in for the Baidu short-video SDK (not served by Maven): the tracks, transitions and effects of an
// album template or of a saved edit (kept in drafts as Gson JSON).
package com.baidu.minivideo.effect.core.vlogedit;

import java.util.List;
import java.util.Map;

public class MediaTrackConfig {
    public String id;
    public String name;
    /** how the inputs are laid out, e.g. "oneInput" */
    public String importType;
    public String templateType;
    public long maxVideoDuration;
    public List<MediaTrack> mediaTracks;
    /** transitions of a template, put between the clips in turn */
    public List<MediaTransition> transitionConfigs;
    public Map<String, Object> effectConfigMap;
    public Map<String, String> effectResourceMap;
    public Map<String, String> shaderResourceMap;
    public Map<String, ShaderConfig> shaderConfigMapDebug;
    public List<String> transitionResourceList;
}
