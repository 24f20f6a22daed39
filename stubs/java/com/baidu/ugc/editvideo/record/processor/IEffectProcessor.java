// Stand-in for the Baidu short-video SDK (not served by Maven): an effect stage of the preview (the engine
// that would draw it is not rebuilt).
package com.baidu.ugc.editvideo.record.processor;

public interface IEffectProcessor {
}
