package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

public class VideoUploadTestActivity_206 extends Activity {
    /**
     * Separates the video chooser's result from the image picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 9600;
    //选择图片请求
    private static final int REQUEST_CODE_IMAGE = 9000;
    public static final String STORAGE_ROOT_DIR = Environment.getExternalStorageDirectory() + "/";
    /**
     * Stays null until scheduleImg reports a completed thumbnail upload, so the result intent may
     * carry a null "imagepath".
     */
    String imagePath;
    private boolean copyrightCertificate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to false, so a launch without it goes to the video chooser.
        copyrightCertificate = getIntent().getBooleanExtra("copyrightCertificate", false);
        if (copyrightCertificate) {
            imageStore();
        } else {
            MediaStore();
        }
    }

    private void imageStore() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Limiting the pick to the images content URI with an image MIME type keeps video items
        // out of this picker.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE);
    }

    private void MediaStore() {
        // 使用系统的相册应用，选取视频
        Intent intent = new Intent();
        // ACTION_OPEN_DOCUMENT needs API 19, so older devices fall back to ACTION_GET_CONTENT;
        // CATEGORY_OPENABLE limits results to URIs that can be opened as a stream.
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("video/*");
        }
        startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null intent does nothing here, so the activity stays open with no
        // upload started.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // 获得视频的真实路径
                    String path = GetPathFromUri.getPath(this, data.getData());

                    doUpload(path);
                }
            }
        } else if (requestCode == REQUEST_CODE_IMAGE) {
            //接收选择封面的返回图片
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String path = GetPathFromUri.getPath(this, data.getData());

                    // The image upload reports to schedule, so when it completes the activity
                    // finishes with the image's uploaded path under "videopath".
                    doUploadImage(path);
                }
            }
        }
    }

    private void doUploadImage(String path) {
        HttpTool.UploadFileThread(path, "http://203.0.113.10:5080/Red5ChatRoom/fileupload",
                schedule);

    }

    private void doUpload(String path) {
        Log.e("TAG","正在上传： " + path);
        // The video and its thumbnail are uploaded separately; the returned "imagepath" is
        // whatever scheduleImg has stored by the time the video upload reports completion.
        HttpTool.UploadFileThread(path, "http://203.0.113.10:5080/Red5ChatRoom/fileupload",
                schedule);
        MediaInfo_01205 videoInfo = new MediaInfo_01205(path);
        Log.e("TAG_01205","视频文件路径：【" + videoInfo.getVideoPath() + "】\n"+ "视频文件时长：【" + videoInfo.getDuration() + "】\n"+ "视频文件封面：【" + videoInfo.getThumbPhoto() + "】");

        HttpTool.UploadFileThread(videoInfo.getThumbPhoto(), "http://203.0.113.10:5080/Red5ChatRoom/fileupload",
                scheduleImg);
    }

    //封面上传结果回调
    IUploadSchedule scheduleImg = new IUploadSchedule() {

        @Override
        public void OnSchedule(int state, int progress, UploadTaskInfo taskInfo) {
            // State 0 is ignored, 1 logs the task, 2 stores the uploaded path and -1 logs an
            // error; none of these ends the activity.
            switch (state) {
                case 0:
                    break;
                case 1:
                    System.out.println(taskInfo.toString());
                    Log.e("sdoj234fiaodf",taskInfo.toString());
                    break;
                case 2:
                    Log.e("sdoj234fiaodf","完成");
                    // mFileFullPath of the finished thumbnail task becomes the "imagepath" that
                    // schedule returns.
                    imagePath = taskInfo.mFileFullPath;
                    break;
                case -1:
                    System.out.println("错误！");
                    Log.e("sdoj234fiaodf","错误");
                    break;
            }
        }
    };

    IUploadSchedule schedule = new IUploadSchedule() {

        @Override
        public void OnSchedule(int state, int progress, UploadTaskInfo taskInfo) {

            // Same state codes as scheduleImg, but here completion and error both finish the
            // activity.
            switch (state) {
                case 0:
                    break;
                case 1:
                    System.out.println(taskInfo.toString());
                    Log.e("sdoj234fiaodf",taskInfo.toString());
                    break;
                case 2:
                    Log.e("sdoj234fiaodf","完成");
                    final String path = taskInfo.mFileFullPath;

                    // setResult and finish are posted with runOnUiThread, so the callback is not
                    // assumed to run on the UI thread.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra("videopath", path);
                            intent.putExtra("imagepath", imagePath);
                            // Result code 2 tells the caller that the extras "videopath" and
                            // "imagepath" are filled.
                            setResult(2, intent);
                            finish();
                        }
                    });

                    break;
                case -1:
                    System.out.println("错误！");
                    Log.e("sdoj234fiaodf","错误");
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // On an upload error the caller gets RESULT_CANCELED with no extras.
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    });
                    break;
            }
        }
    };

}
