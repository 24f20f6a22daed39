/*
 * Uploads one file in the background and reports the stored image URL back to the caller's
 * handler. The constructor shows a progress dialog right away, so it must be called on the UI
 * thread with a live Activity. execute(path, id) runs doInBackground, which posts the file with
 * the id through UploadUtils_01196. onPostExecute then closes the dialog and reads "imgurl" from
 * the JSON reply. Any value but "0" shows a success toast and sends message 101 carrying the URL;
 * "0" or any parse failure only shows a failure toast.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface3.UploadUtils_01196;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.io.File;

import org.json.JSONObject;

public class UploadFileTask extends AsyncTask<String, Void, String> {
    /**
     * Endpoint built from HttpUrlUtils.url and shared by every instance.
     */
    public final static String requestURL = HttpUrlUtils.url + "/uiface/ImageServlet_01192";
    private Activity context = null;
    private ProgressDialog pdialog = null;
    private Handler handler;

    public UploadFileTask(Activity context, Handler handler) {
        LogDetect.send(LogDetect.DataType.specialType, "上传图片: ", "进入UploadFileTask页面");
        this.context = context;
        // Shown at construction rather than in onPreExecute, so it is already on screen before
        // execute is called.
        pdialog = ProgressDialog.show(context, "正在上传...", "请您耐心等待！");
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(String result) {
        pdialog.dismiss();
        try {
            // A null or non-JSON result, or one with no "imgurl", throws here and ends in the
            // catch below.
            JSONObject jsonObject = new JSONObject(result);
            String imgUrl = jsonObject.getString("imgurl");
            if (!imgUrl.equals("0")) {
                Toast.makeText(context, "上传成功", Toast.LENGTH_LONG).show();
                // The caller's handler gets what = 101 with the image URL as obj.
                handler.sendMessage(handler.obtainMessage(101, imgUrl));
            } else {
                Toast.makeText(context, "上传失败", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "上传失败", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onProgressUpdate(Void... values) {

    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

    }

    @Override
    protected String doInBackground(String... params) {
        // params must hold the file path and then the id; fewer than two entries throws on the
        // background thread.
        String filePath = params[0];
        String id = params[1];
        File file = new File(filePath);

        String requestUrl = requestURL;
        String result = UploadUtils_01196.uploadFile(file, requestUrl, id);

        return result;
    }


}
