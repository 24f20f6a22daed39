/*
 * Base for the album-loading AsyncTasks. Subclasses fill result and return a success flag, and
 * onPostExecute hands both, with resultCode, to the registered listener on the main thread.
 */
package com.baidu.edit.multimedia.localfile.task;

import android.os.AsyncTask;

import com.baidu.edit.multimedia.localfile.listener.OnTaskResultListener;

public abstract class BaseTask extends AsyncTask<Void, Void, Boolean> {

    public static final String NORMAL_ALBUM = "normal_album";
    public static final String SMART_ALBUM = "smart_album";

    protected String resultCode = "";
    protected boolean interrupt = false;
    protected Object result = null;

    protected OnTaskResultListener resultListener = null;

    @Override
    protected void onPostExecute(Boolean result) {
        // Skipped after cancel() or when no listener is set.
        if (!interrupt && resultListener != null) {
            resultListener.onResult(result.booleanValue(), resultCode, this.result);
        }
    }

    /**
     * Also sets interrupt, so onPostExecute delivers nothing for this task.
     */
    public void cancel() {
        super.cancel(true);
        interrupt = true;
    }

    public void setOnResultListener(OnTaskResultListener listener) {
        resultListener = listener;
    }

}
