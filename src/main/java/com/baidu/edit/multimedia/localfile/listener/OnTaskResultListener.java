/*
 * Receives a task's success flag, result code and result object.
 */
package com.baidu.edit.multimedia.localfile.listener;

public interface OnTaskResultListener {
    void onResult(boolean success, String resultCode, Object result);
}
