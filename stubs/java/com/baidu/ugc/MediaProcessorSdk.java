// Stand-in for the Baidu short-video SDK (not served by Maven): the SDK entry; keeps the context, cache
// directory and app callbacks for the other stand-in classes.
package com.baidu.ugc;

import android.content.Context;

import java.io.File;

public class MediaProcessorSdk {
    private static final MediaProcessorSdk INSTANCE = new MediaProcessorSdk();

    private Context mContext;
    private String mCacheDir;
    private MediaProcessorSdkCallBack mCallBack;
    private MediaProcessorSdkExtCallBack mExtCallBack;

    public static MediaProcessorSdk getInstance() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        mContext = context.getApplicationContext();
        MyApplication.set(mContext);
    }

    public Context getContext() {
        return mContext != null ? mContext : MyApplication.get();
    }

    public void setCacheDir(String cacheDir) {
        mCacheDir = cacheDir;
    }

    /** The directory set with setCacheDir, else "ugc" in the app's cache directory; created if missing. */
    public String getCacheDir() {
        String dir = mCacheDir;
        if (dir == null) {
            dir = new File(getContext().getCacheDir(), "ugc").getAbsolutePath();
        }
        new File(dir).mkdirs();
        return dir;
    }

    public void setMediaProcessorSdkCallBack(MediaProcessorSdkCallBack callBack) {
        mCallBack = callBack;
    }

    public void setMediaProcessorSdkExtCallBack(MediaProcessorSdkExtCallBack callBack) {
        mExtCallBack = callBack;
    }
}
