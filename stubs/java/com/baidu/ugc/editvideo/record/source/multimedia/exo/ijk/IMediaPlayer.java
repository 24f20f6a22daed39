// Stand-in for the Baidu short-video SDK (not served by Maven): a media player the app lends the SDK
// (the app only names the type).
package com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk;

public interface IMediaPlayer {
}
