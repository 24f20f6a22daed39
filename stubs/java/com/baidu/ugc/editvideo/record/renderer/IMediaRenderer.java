// Stand-in for the Baidu short-video SDK (not served by Maven): a render stage of the preview (the app only
// names the type; no renderer is rebuilt).
package com.baidu.ugc.editvideo.record.renderer;

public interface IMediaRenderer {
}
