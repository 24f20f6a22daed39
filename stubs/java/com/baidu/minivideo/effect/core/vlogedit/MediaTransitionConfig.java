// Stand-in for the Baidu short-video SDK (not served by Maven): a transition and the shaders it needs.
package com.baidu.minivideo.effect.core.vlogedit;

import java.util.Map;

public class MediaTransitionConfig {
    public MediaTransition mediaTransition;
    public Map<String, ShaderConfig> shaderConfigMap;
}
