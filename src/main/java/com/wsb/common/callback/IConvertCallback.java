/*
 * Receives AndroidAudioConverter's copied file or the exception that stopped it.
 */
package com.wsb.common.callback;

import java.io.File;

/**
 * 音频转换结果，在主线程回调。
 */
public interface IConvertCallback {
    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
