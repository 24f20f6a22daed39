/*
 * Uploads one file on a background thread and reports the outcome on the UI thread. The
 * constructor shows the progress dialog straight away, because onPreExecute is empty, so it must
 * run on the UI thread with a live Activity. execute takes a file path and a type string, which
 * doInBackground passes to UploadUtils_01215A.uploadFile. onPostExecute closes the dialog and
 * reads "imgurl" from the JSON reply; any value other than "0" shows a success toast and posts
 * message 101, carrying that value, to the handler.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.io.File;

import org.json.JSONObject;

/**
 * 上传图片
 */

public class UploadFileTask_01215A extends AsyncTask<String, Void, String> {
    private ProgressDialog pdialog;
    private Activity context = null;
    private Handler handler;

    public UploadFileTask_01215A(Activity context, Handler handler) {
        this.context = context;
        pdialog = ProgressDialog.show(context, "正在上传...", "请您耐心等待！");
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
        // params[0] is the file path and params[1] the type; fewer than two arguments throws on
        // the worker thread.
        File file = new File(params[0]);
        String type = params[1];
        return UploadUtils_01215A.uploadFile(file, requestURL, type);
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
            // A result that is not JSON, or has no "imgurl" key, ends in the catch below with a
            // failure toast and no message.
            JSONObject json = new JSONObject(result);
            String msg = json.getString("imgurl");
            // "0" marks failure: a reply of {"imgurl":"0"} shows the failure toast and posts no
            // message.
            if (!msg.equals("0")) {
                Toast.makeText(context, "上传成功", Toast.LENGTH_LONG).show();
                handler.sendMessage(handler.obtainMessage(101,
                        msg));
            } else {
                Toast.makeText(context, "上传失败", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "上传失败", Toast.LENGTH_LONG).show();
        }
    }

}
