/*
 * Uploads one file in the background and hands the resulting URL to a Handler, with no toasts. The
 * constructor stores the caller's message code and shows a progress dialog only when the Activity
 * is usable. doInBackground uploads params[0] through the two-argument
 * UploadUtils_01152A.uploadFile. onPostExecute closes any dialog, reads "STATE" and "URL" from the
 * JSON reply, and posts the URL under the stored code only when the state is "SUCCESS".
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.io.File;

import org.json.JSONObject;

/**
 * 上传图片
 */

public class UploadFileTask_01152A extends AsyncTask<String, Void, String> {
    private ProgressDialog pdialog;
    private Activity context = null;
    private Handler handler;
    /**
     * Used as the what of the result message, so each caller chooses which handler case receives
     * the URL.
     */
    private int wait;

    public UploadFileTask_01152A(Activity context, Handler handler, int wait) {
        this.wait = wait;
        this.context = context;
        // No dialog for a null or finishing Activity; pdialog then stays null, which onPostExecute
        // checks before dismissing.
        if (context != null && !context.isFinishing()) {
            pdialog = ProgressDialog.show(context, "正在上传...", "请您耐心等待！");
        }
        this.handler = handler;
        LogDetect.send(LogDetect.DataType.specialType, "成功---------", "3333333333");
    }

    public static final String requestURL = HttpUrlUtils.mediaUrl;

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected String doInBackground(String... params) {
        File file = new File(params[0]);
        return UploadUtils_01152A.uploadFile(file, requestURL);
    }

    @Override
    protected void onProgressUpdate(Void... values) {}

    @Override
    protected void onPostExecute(String result) {
        // 取消进度条
        if (pdialog != null)
            pdialog.dismiss();
        LogDetect.send(LogDetect.DataType.specialType, "成功---------",
                "444444444444");
        try {
            JSONObject json = new JSONObject(result);
            // Both keys must be present, or the catch only logs the error; a STATE other than
            // "SUCCESS" also sends nothing, so on failure the caller gets no message at all.
            String state = json.getString("STATE");

            String msg = json.getString("URL");
            if (state.equals("SUCCESS")) {
                handler.sendMessage(handler.obtainMessage(wait, msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
