/*
 * Declares three no-argument lifecycle callbacks: destroy, pause and resume.
 */
package com.baidu.edit.multimedia.localfile.listener;

public interface OnViewLifeCallbackListener {

    public void onDestroy();

    public void onPause();

    public void onResume();

}
