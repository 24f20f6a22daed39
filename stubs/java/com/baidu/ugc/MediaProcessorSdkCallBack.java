// Stand-in for the Baidu short-video SDK (not served by Maven): what the SDK asks of the app.
package com.baidu.ugc;

import com.baidu.ugc.bean.IGson;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;

import java.io.File;

public interface MediaProcessorSdkCallBack {
    String getMixVideoAudioDir();

    File generateAudioTranstFile();

    void startRevertVideo(String videoPath, String cacheDir, String originVideoPathLj, String originVideoLjPath);

    IMediaPlayer getExoPlayer();

    IGson getGson();

    long getMiniRecordSdCardSize();
}
