/*
 * A loading dialog that neither Back nor an outside tap can dismiss.
 */
package com.baidu.processor.widget.dialog;

import android.app.Activity;

/**
 * 视频合成中的等待框
 */
public class MergeLoading extends LoadingDialog {

    public MergeLoading(Activity activity) {
        super(activity);
        setCancelable(false);
    }
}
