/*
 * Uploads one file as a multipart form POST through OkHttp and reports the outcome to an
 * IUploadSchedule. UploadFileThread returns at once. A missing file is reported as an error
 * straight away; otherwise the request is enqueued, and sendMessage turns progress, success and
 * failure into messages on the static handler, which calls OnSchedule. Success needs a JSON reply
 * whose STATE is "SUCCESS" in any letter case, and its URL field is then delivered as
 * mFileFullPath. Every error carries the local path instead.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.net.weishibao.classroot.interface4.LogDetect;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpTool {

    public static void UploadFileThread (final String path, final String url, final IUploadSchedule schedule) {
        LogDetect.send_01205("上传文件 ： " + path);
        final File file = new File(path);
        if(!file.exists()){
            LogDetect.send_01205("文件上传 ： " + path + " 错误 ： 文件不存在！");
            // Even this error goes through the handler, so the callback runs later, not inside
            // this call.
            sendMessage(1, file.getName(), file.getPath(), 0, 0, schedule);
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);

        //"thumb" 和 服务端 接受数据 中的变量名 一 一对应！
        String itemName = "thumb";
        builder.addFormDataPart(itemName, file.getName(), fileBody);

        // Wraps the form body. Each loading call with done false becomes a progress message; a
        // call with done true sends nothing, because the response signals success.
        CmlRequestBody body = new CmlRequestBody(builder.build()) {
            @Override
            public void loading(long current, long total, boolean done) {
                if(! done){
                    sendMessage(3, file.getName(), file.getPath(), current, total, schedule);
                }
            }
        };

        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(body);

        // A new client is built for each upload, with a 5 second connect timeout.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS).build();
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                    LogDetect.send_01205("文件上传 ： " + path + " 错误 ： 请求失败！");
                    sendMessage(1, file.getName(), file.getPath(), 0, 0, schedule);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a successful reply with a body is parsed. Anything else is reported as an
                // error and the response is closed.
                if(response.isSuccessful() && response!=null && response.body()!=null){

                    String backResult = response.body().string();
                    Log.e("TAG_01205", "文件上传反馈消息：" + backResult);

                    try{
                        JSONObject json = new JSONObject(backResult);
                        String stateResult = json.getString("STATE");
                        // A STATE other than SUCCESS is an error, and so is a missing STATE or URL
                        // key, since getString then throws into the catch below.
                        if("SUCCESS".equals(stateResult.toUpperCase())){
                            sendMessage(2, file.getName(), json.getString("URL"), 0, 0, schedule);
                        }else {
                            LogDetect.send_01205("文件上传 ： " + path + " 错误 ： 服务端返回错误！");
                            sendMessage(1, file.getName(), file.getPath(), 0, 0, schedule);
                        }
                    }catch (Exception e){
                        LogDetect.send_01205("文件上传 ： " + path + " 错误 ： 异常！");
                        sendMessage(1, file.getName(), file.getPath(), 0, 0, schedule);
                    }

                }else {
                    LogDetect.send_01205("文件上传 ： " + path + " 错误 ： 反馈参数无效！");
                    sendMessage(1, file.getName(), file.getPath(), 0, 0, schedule);
                    response.close();
                }
            }
        });
    }

    /**
     * Packs the callback and task info as Object[]{schedule, info}. The handler unpacks them in
     * that order, so the two must stay in step.
     */
    private static void sendMessage(int what, String fileName, String fileFullPath, long doneSize, long maxSize, IUploadSchedule schedule){
        UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
        uploadTaskInfo.mFileName = fileName;
        uploadTaskInfo.mFileFullPath = fileFullPath;
        uploadTaskInfo.mDoneSize = doneSize;
        uploadTaskInfo.mMaxSize = maxSize;

        Message message = Message.obtain();
        message.what = what;
        message.obj = new Object[]{schedule, uploadTaskInfo};
        handler.sendMessage(message);
    }

    // message codes: 1 = error, 2 = done, 3 = progress
    private static Handler handler = new Handler(){
        // The handler is created with the no-argument Handler constructor in a static field, so it
        // runs on the looper of the thread that first loads HttpTool. A null schedule turns every
        // message into a no-op.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Object[] objs = (Object[]) msg.obj;
            IUploadSchedule schedule = (IUploadSchedule) objs[0];
            UploadTaskInfo uploadTaskInfo = (UploadTaskInfo) objs[1];

            switch (msg.what){
                case 2:
                    if(schedule != null ){
                        // Done always reports progress 100, whatever the byte counts.
                        schedule.OnSchedule(IUploadSchedule.CODE_DONE, 100, uploadTaskInfo);
                    }
                    break;
                case 1:
                    Log.e("TAG_01205", "上传失败 ： ");
                    if(schedule != null ){
                        schedule.OnSchedule(IUploadSchedule.CODE_ERROR, 0, uploadTaskInfo);
                    }
                    break;
                case 3:
                    if(schedule != null ){
                        // Progress is reported as a percentage: 512 of 1024 bytes gives 50.
                        schedule.OnSchedule(IUploadSchedule.CODE_SCHEDULE, (int) (uploadTaskInfo.mDoneSize * 100 / uploadTaskInfo.mMaxSize), uploadTaskInfo);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
