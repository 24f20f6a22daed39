/*
 * Initializes Fresco and the Baidu video processing SDK, and registers this object as the SDK's
 * callback, which supplies file locations, an ExoPlayer-based player and a storage-size figure.
 * onCreate must run first, since it stores the context and registers the callbacks.
 */
package com.net.weishibao;

import android.content.Context;

import com.baidu.minivideo.arface.ARControllerProxy;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.VideoSdkManager;
import com.baidu.ugc.MediaProcessorSdk;
import com.baidu.ugc.MediaProcessorSdkCallBack;
import com.baidu.ugc.MediaProcessorSdkExtCallBack;
import com.baidu.ugc.bean.IGson;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.net.weishibao.exoplayer.QMExoMediaPlayer;

import java.io.File;

public class BDCloudSdkInitManager implements  MediaProcessorSdkCallBack {

    /**
     * Created on the first getInstance call.
     */
    private static BDCloudSdkInitManager instance;

    public static BDCloudSdkInitManager getInstance() {
        if (instance == null) {
            // The check inside the lock stops two threads that both saw null from each creating an
            // instance.
            synchronized (BDCloudSdkInitManager.class) {
                if (instance == null) {
                    instance = new BDCloudSdkInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set by onCreate and null until then.
     */
    public static Context mAppContext;

    public void onCreate(Context context,String appKey) {
        mAppContext = context;
        Fresco.initialize(context);
        // The cache root is set before the SDK receives the context and before VideoSdkManager is
        // initialized with the app key.
        MediaProcessorSdk.getInstance().setCacheDir(UgcFileManager.getBaiDuUgcCacheFile(context).getAbsolutePath());//设置UGC的cache根目录
        MediaProcessorSdk.getInstance().initContext(context);
        VideoSdkManager.getInstance().init(context, appKey);
        MediaProcessorSdk.getInstance().setMediaProcessorSdkCallBack(this);// 百度视频SDK回调初始化

        //按需加载AR so库
        MediaProcessorSdk.getInstance().setMediaProcessorSdkExtCallBack(new MediaProcessorSdkExtCallBack() {
            @Override
            public boolean isLoadArSoSuccess() {
                // Loads the AR native libraries only when the SDK asks and they are not loaded
                // yet. The return value reports whether loading succeeded.
                if (!ARControllerProxy.isSoLoaded()) {
                    ARControllerProxy.loadSoFile();
                }
                return ARControllerProxy.isSoLoaded();
            }
        });
    }

    @Override
    public String getMixVideoAudioDir() {
        // Uses VideoSdkManager's context, which the init call in onCreate provides.
        return  UgcFileManager.getMixVideoAudioAbsolutePath(VideoSdkManager.getAppContext());
    }

    @Override
    public File generateAudioTranstFile() {
        return  UgcFileManager.generateAudioTranstFile(VideoSdkManager.getAppContext());
    }

    @Override
    public void startRevertVideo(String videoPath, String cacheDir, String originVideoPathLj, String originVideoLjPath) {

    }

    @Override
    public IMediaPlayer getExoPlayer() {
        // Returns a new player each time the SDK asks.
        return new QMExoMediaPlayer(VideoSdkManager.getAppContext());
    }

    @Override
    public IGson getGson() {
        return null;
    }

    @Override
    public long getMiniRecordSdCardSize() {
        // 50 * 1024 * 1024 = 52,428,800 bytes, that is 50 MiB.
        return 50 * 1024 * 1024;
    }
}
