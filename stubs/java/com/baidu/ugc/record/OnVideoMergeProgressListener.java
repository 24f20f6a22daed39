// Stand-in for the Baidu short-video SDK (not served by Maven): progress of VideoUtils.mergeVideo.
package com.baidu.ugc.record;

public interface OnVideoMergeProgressListener {
    void onUpdateProgress(int percent);

    void onUpdateProgressFinished();

    /** presentation time (us) of the sample just written */
    void onPtsTime(long pts);
}
