// Stand-in for the Baidu short-video SDK (not served by Maven): told each time the edit manager has
// (re)loaded its clips and can play.
package com.baidu.ugc.editvideo.record.source.multimedia;

public interface IMultiMediaPreparedListener {
    void onPrepared();
}
