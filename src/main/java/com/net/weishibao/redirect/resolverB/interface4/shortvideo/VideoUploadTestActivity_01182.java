/*
 * Gets a local video, checks its length against a maximum, uploads the video and then its cover,
 * and returns the uploaded paths with the duration and name. doUpload checks the duration, derives
 * video_name and starts the first upload. The shared schedule callback drives the rest: local_pos
 * tells the video step from the cover step, and taskIndex places progress in one half of a 0 to
 * 200 bar. When the cover is done, the values go to Util statics and to doFinish, which returns
 * them or opens the static jumpClass. A video chosen in the picker is returned with code 999, not
 * uploaded.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.redirect.resolverA.uiface.Activity_shuhuayuan_commodity_sent_01225;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.io.File;

/**
 * 
 * @功能描述 选择或接收视频并上传视频与封面，目前该组件提供两种入口方式：<BR>
 * <BR>1.Intent<BR> 2.startActivity()+startActivityForResult()
 */
public class VideoUploadTestActivity_01182 extends Activity {
    public final static String STORAGE_ROOT_DIR = Environment.getExternalStorageDirectory() + "/";

    private static final String EXTRA_K_OPEN_STORE = "open_media_store";
    private static final String EXTRA_K_INPUT_VIDEO_PATH = "video_path";
    private static final String EXTRA_K_MAX_DURATION = "max_duration";
    private static final String EXTRA_K_SHOULD_RESULT = "should_result";
    /**
     * Output keys filled by buildIntent; EXTRA_K_VIDEO_PATH shares its string with the input key
     * EXTRA_K_INPUT_VIDEO_PATH.
     */
    public static final String EXTRA_K_VIDEO_PATH = "video_path";
    public static final String EXTRA_K_IMAGE_PATH = "video_imgpath";
    public static final String EXTRA_K_VIDEO_LENG = "video_shichang";
    public static final String EXTRA_K_VIDEO_NAME = "video_name";

    private static final int REQUEST_PERMISSION = 9601;
    private static final int REQUEST_CODE_PICK_VIDEO = 9600;
    private String local_path = "";
    private String local_pos = "1";
    /**
     * After the first upload this holds the task's mFileFullPath, not the local file path.
     */
    private String video_path = "";
    private String video_imgpath = "";
    /**
     * Raw getDuration value as text, stored without dividing by 1000.
     */
    private String video_shichang = "";
    private String video_name = "";
    private int maxDuration = 15;
    private MediaInfo_01205 videoInfo;
    private ProgressBar progressBar;
    /**
     * Two uploads of 0 to 100 each, so the bar runs from 0 to 200.
     */
    private int maxProgress = 100 * 2;
    private int curProgress = 0;
    /**
     * 0 while the video uploads and 1 once doUpload_img starts the cover, offsetting progress by
     * 100 per finished task.
     */
    private int taskIndex = 0;
    private boolean open = true;
    private boolean shouldResult = false;
    private static final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    private TextView progressText;
    /**
     * Static and set only by startActivity, so a launch by a plain Intent opens a target only if
     * an earlier startActivity left one here.
     */
    private static Class jumpClass;
    // 先上传视频(local_pos "1")，再上传封面(local_pos "2")
    IUploadSchedule schedule = new IUploadSchedule() {
        @Override
        public void OnSchedule(int status, int progress, UploadTaskInfo task) {
            switch (status) {
                // An error ends the screen after a short toast, with no result set.
                case -1:
                    LogDetect.send("TAG_01205", "错误");
                    ToastUtils.showShort(R.string.upload_fail_str);
                    VideoUploadTestActivity_01182.this.finish();
                    break;
                case 1:
                    // View updates are posted to the UI thread; the text shows curProgress as a
                    // whole percent of maxProgress.
                    VideoUploadTestActivity_01182.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Scales mDoneSize of mMaxSize bytes to 0 to 100 per task. Example: the
                            // cover 40% written gives 1*100+40 = 140, and 140/200 rounds to 70%.
                            curProgress = (int) (taskIndex * 100 + task.mDoneSize * 100 / task.mMaxSize);
                            progressBar.setProgress(curProgress);
                            int process = Math.round(((float) curProgress / maxProgress) * 100);
                            Log.e("TAG_01205", curProgress + " / " + maxProgress + "  " + Math.round(((float) curProgress / maxProgress) * 100) + "%");
                            progressText.setText(process + "%");
                        }
                    });
                    break;
                case 2:
                    LogDetect.send("sdoj234fiaodf", "完成");
                    String sdoj = task.mFileFullPath;
                    LogDetect.send("01205", "上传视频成功" + "上传视频成功" + task.mFileFullPath);
                    // The first completion starts the cover upload and only then switches
                    // local_pos to "2", so the next completion is taken as the cover.
                    if (local_pos.equals("1")) {
                        video_path = sdoj;
                        doUpload_img();
                        local_pos = "2";
                    } else if (local_pos.equals("2")) {
                        // Once the cover is done the bar is forced to full, and the hand-off waits
                        // 1000 ms so that 100% stays visible.
                        video_imgpath = sdoj;
                        VideoUploadTestActivity_01182.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(maxProgress);
                                progressText.setText(100 + "%");
                                // Created inside runOnUiThread, so this Handler binds to the main
                                // looper.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        final String mmm = video_path;
                                        final String img = video_imgpath;
                                        final String dd = video_shichang;
                                        // The values go to Util's static fields as well as to the
                                        // intent built in doFinish.
                                        Util.sc_video = video_path;
                                        Util.sc_videoimg = video_imgpath;
                                        Util.sc_videoshicang = video_shichang;
                                        // When the video came from the caller's path, the local
                                        // file is deleted once both uploads succeed.
                                        if (!open) {
                                            File myCaptureFile = new File(local_path);
                                            if (myCaptureFile.exists()) {
                                                myCaptureFile.delete();
                                            }
                                        }
                                        doFinish();
                                    }
                                }, 1000);
                            }
                        });
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog1);
        // Views must be bound before doUpload, which writes to them at once when a path is passed.
        progressText = findViewById(R.id.progress_text);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setProgress(0);
        progressText.setText("");
        Intent intent = getIntent();
        // jumpClass is not read from the intent here; only startActivity sets it.
        open = intent.getBooleanExtra(EXTRA_K_OPEN_STORE, true);
        shouldResult = intent.getBooleanExtra(EXTRA_K_SHOULD_RESULT, false);
        maxDuration = intent.getIntExtra(EXTRA_K_MAX_DURATION, maxDuration);

        if (open) {
            if (PermissionManager.checkPermissions(this, permissions)) {
                MediaStore();
            } else {
                // A denial shows a toast and closes the screen; a grant opens the picker.
                PermissionManager.requestPermissions(this, permissions, REQUEST_PERMISSION, new PermissionListener() {
                    @Override
                    public void onAllPermissionGranted() {
                        MediaStore();
                    }

                    @Override
                    public void onPermissionDenied(String permission, int requestCode) {
                        super.onPermissionDenied(permission, requestCode);
                        Toast.makeText(VideoUploadTestActivity_01182.this, "您拒绝了某些权限，无法获得相册数据！", Toast.LENGTH_LONG).show();
                        VideoUploadTestActivity_01182.this.finish();
                    }
                });
            }
        } else {
            // A path supplied by the caller is uploaded straight away, without the picker.
            String localVideo = intent.getStringExtra(EXTRA_K_INPUT_VIDEO_PATH);
            doUpload(localVideo);
        }
    }

    private void MediaStore() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("video/*");
        }
        startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked video is not uploaded: its path goes back under "video_path" with result code
        // 999 and the activity closes. The named class only sets the intent's component and is not
        // started.
        if (requestCode == REQUEST_CODE_PICK_VIDEO) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                String path = GetPathFromUri.getPath(this, uri);
                if (path != null && !path.equals("")) {
                    Intent intent = new Intent(this, Activity_shuhuayuan_commodity_sent_01225.class);
                    intent.putExtra("video_path", path);
                    setResult(999, intent);
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // 上传过程中返回键不做处理
    @Override
    public void onBackPressed() {
    }

    private void doUpload(String local_path) {
        // Progress state is reset before each run, and taskIndex 0 marks the video half of the
        // bar.
        curProgress = 0;
        progressBar.setProgress(0);
        taskIndex = 0;
        progressText.setText("正在准备上传...");
        videoInfo = new MediaInfo_01205(local_path);
        LogDetect.send_01205("视频文件路径：【" + videoInfo.getVideoPath() + "】\n视频文件时长：【" + videoInfo.getDuration() + "】\n视频文件封面：【" + videoInfo.getThumbPhoto() + "】");
        // The check uses whole seconds after integer division. Example: maxDuration 15 with 15999
        // ms gives 15 and passes, while 20500 ms gives 20 and shows the dialog.
        if (maxDuration < (videoInfo.getDuration() / 1000)) {
            Handler handler = new Handler();
            // The dialog is posted 100 ms later and anchored to progressBar; either button closes
            // the activity, and the return below stops any upload.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new PopWindowYesNo(VideoUploadTestActivity_01182.this, progressBar, new PopWindowYesNo.IOnClickYeNo() {
                        @Override
                        public void onClickYes() {
                            finish();
                        }

                        @Override
                        public void onClickNo() {
                            finish();
                        }
                    }).setTitle("提示").setContent("您选择的视频过长！您选择的视频" + (videoInfo.getDuration() / 1000) + "秒，而微视频只能上传" + maxDuration + "秒之内的视频！").setCancelText("取消").setSubmitText("确认").setClickSpaceCancel(true).showNow(Gravity.CENTER);
                }
            }, 100);
            return;
        }
        video_shichang = videoInfo.getDuration() + "";


        File file = new File(videoInfo.getVideoPath());
        String str_name = file.getName();
        // A file name without a dot is kept whole. Example: "clip.v2.mp4" gives "clip.v2".
        int end = file.getName().lastIndexOf(".");
        video_name = end < 0 ? str_name : str_name.substring(0, end);

        Log.e("TAG", "正在上传： " + local_path);
        // Kept so that the delete step after the cover upload can find the local file.
        this.local_path = local_path;
        // Reset so that the first completion is treated as the video.
        local_pos = "1";
        // Only the video starts here; the callback starts the cover upload when this one
        // completes.
        HttpTool.UploadFileThread(local_path, "http://203.0.113.10:5080/Red5ChatRoom/fileupload", schedule);
    }

    private void doUpload_img() {
        // Moves progress into the upper half of the bar before the cover upload reports.
        taskIndex = 1;
        // Uploads the thumbnail path that MediaInfo_01205 reported for the video.
        HttpTool.UploadFileThread(videoInfo.getThumbPhoto(), "http://203.0.113.10:5080/Red5ChatRoom/fileupload", schedule);
    }

    /**
     * 跳转到此activity，适用于上层app已有视频文件 并要进行上传
     *
     * @param context                 接收context
     * @param jumpClass               要跳转的目标activity（通常是上层app写的发送完毕之类的页面）
     * @param video_path              如果传入视频路径，会立即开启并上传；否则打开系统视频选择器
     * @param srcVideoMaxSeconds      视频的最长时间（秒）（视频长度 > 最长时间则不可上传）
     * @param requestCodeForOnResult <=0:准备要跳转到的activty不需要取视频结果
     *                                >0:准备要跳转的activty需要取视频结果
     */
    public static void startActivity(Context context, Class jumpClass, String video_path, int srcVideoMaxSeconds, int requestCodeForOnResult) {
        Intent intent = new Intent(context, VideoUploadTestActivity_01182.class);
        // The path extra is attached only for a non-empty path, and a non-empty path also switches
        // off the picker.
        intent.putExtra(EXTRA_K_OPEN_STORE, null == video_path || "".equals(video_path));
        intent.putExtra(EXTRA_K_SHOULD_RESULT, requestCodeForOnResult > 0);
        intent.putExtra(EXTRA_K_MAX_DURATION, srcVideoMaxSeconds);
        if (!(boolean) ((intent.getExtras().get(EXTRA_K_OPEN_STORE)))) {
            intent.putExtra(EXTRA_K_INPUT_VIDEO_PATH, video_path);
        }
        // Set on the class before launch because onCreate never reads a target from the intent.
        VideoUploadTestActivity_01182.jumpClass = jumpClass;
        // A positive request code with a context that is not an Activity starts nothing.
        if (requestCodeForOnResult > 0) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCodeForOnResult);
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Packs the four values under their output keys; the same intent serves either as the result
     * or as the launch intent.
     */
    private Intent buildIntent(String video_path, String img_path, String video_shichang, String video_name) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_K_IMAGE_PATH, img_path);
        intent.putExtra(EXTRA_K_VIDEO_PATH, video_path);
        intent.putExtra(EXTRA_K_VIDEO_LENG, video_shichang);
        intent.putExtra(EXTRA_K_VIDEO_NAME, video_name);
        return intent;
    }

    private void finishAndResult(String video_path, String video_imgpath, String video_shichang, int status, String video_name) {
        setResult(status, buildIntent(video_path, video_imgpath, video_shichang, video_name));
        finish();
    }

    private void finishAndStart(Class jumpClass, String video_path, String video_imgpath, String video_shichang, String video_name) {
        Intent intent = buildIntent(video_path, video_imgpath, video_shichang, video_name);
        // Without a target class only finish runs, so the values stored in Util are then the only
        // hand-off.
        if (jumpClass != null) {
            intent.setClass(this, jumpClass);
            startActivity(intent);
        }
        finish();
    }

    private void doFinish() {
        // Result callers get code 95082, not RESULT_OK. On the other branch, nothing is started
        // when jumpClass is not set.
        if (this.shouldResult)
            finishAndResult(this.video_path, video_imgpath, video_shichang, 95082, video_name);
        else
            finishAndStart(VideoUploadTestActivity_01182.jumpClass, this.video_path, video_imgpath, video_shichang, video_name);
    }
}
