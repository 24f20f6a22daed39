/*
 * Picks or receives an image path, optionally crops a copy of it, uploads the result to the URL
 * the caller gave, and reports the server's URL back. onCreate reads the extras. Once storage
 * permissions are held, it either opens the system picker or goes straight to makeSurePath, and
 * onActivityResult continues the flow after the picker or cropper returns. makeSurePath sends the
 * path through cropPic or directly to doUpload, which hands it to HttpTool together with the
 * schedule callback. The callback updates the progress overlay and, on done or error, calls
 * doFinish, the one place that sets the result and calls finish.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverB.util.UrlTool;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Calendar;

public class Activity_ImageChooseUpload_01205 extends Activity {

    /**
     * Storage read and write are checked together, and a denial of either one ends the activity.
     */
    private static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * These request codes tell the cropper result apart from the picker result in
     * onActivityResult; REQUEST_PERMISSION is passed to PermissionManager.
     */
    private static final int CROP_PHOTO = 9400;
    private static final int REQUEST_PERMISSION = 9601;
    private static final int REQUEST_CODE_PICK_IMG = 9600;

    private TextView progressText;
    /**
     * Path of the DCIM copy made by cropPic. The cropped bitmap is saved to it, that path is what
     * gets uploaded, and the schedule deletes it when an upload in cropping mode ends.
     */
    String tempPath;
    private ProgressBar progressBar;

    /**
     * Progress bar range. The bytes written are scaled to it, so half of the file gives 100 and
     * shows "50%".
     */
    private int maxProgress = 200;
    private int curProgress = 0;
    private boolean isCrop;

    private boolean choose = true;
    private String path;
    /**
     * Upload endpoint passed by the caller; HttpTool uses it as the POST URL.
     */
    private String mediaUrl;
    /**
     * Set from the for_result extra; doFinish calls setResult only when it is true.
     */
    private boolean result = false;

    public static final String EXTRA_K_PATH = "path";
    public static final String EXTRA_K_URL = "uploaded_url";
    public static final String EXTRA_K_MEDIA_URL = "upload_url";
    public static final String EXTRA_K_CROP_IMG = "is_crop";
    public static final String EXTRA_K_FOR_RESULT = "for_result";

    private RelativeLayout rootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog1);

        Intent i = getIntent();

        path = i.getStringExtra(EXTRA_K_PATH);
        mediaUrl = i.getStringExtra(EXTRA_K_MEDIA_URL);
        isCrop = i.getBooleanExtra(EXTRA_K_CROP_IMG, false);
        // An absent or empty path extra means the user must pick an image first.
        choose = path == null || "".equals(path);
        result = i.getBooleanExtra(EXTRA_K_FOR_RESULT, false);

        progressText = (TextView) findViewById(R.id.progress_text);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        rootView = (RelativeLayout) findViewById(com.wsb.common.R.id.dialog_view);
        // The progress overlay stays hidden while the permission dialog, picker or cropper is up;
        // doUpload makes it visible.
        rootView.setVisibility(View.INVISIBLE);
        progressBar.setProgress(0);
        progressText.setText("");

        // The already-granted branch and onAllPermissionGranted both run the same step: pick an
        // image, or use the given path.
        if (PermissionManager.checkPermissions(this, permissions)) {
            if (choose) {
                MediaStore();
            } else {
                makeSurePath(path);
            }
        } else {
            PermissionManager.requestPermissions(this, permissions, REQUEST_PERMISSION, new PermissionListener() {
                @Override
                public void onAllPermissionGranted() {
                    if (choose) {
                        MediaStore();
                    } else {
                        makeSurePath(path);
                    }
                }

                @Override
                public void onPermissionDenied(String permission, int position) {
                    super.onPermissionDenied(permission, position);
                    // Any single denied permission ends the activity through doFinish with no
                    // uploaded URL.
                    Toast.makeText(Activity_ImageChooseUpload_01205.this, "您拒绝了某些权限，无法获得相册数据！", Toast.LENGTH_LONG).show();
                    doFinish();
                }
            });
        }
    }

    /**
     * Resets the progress to zero and starts the asynchronous upload. The rest of the flow
     * continues in schedule, not here.
     */
    private void doUpload(String filePath) {
        rootView.setVisibility(View.VISIBLE);
        curProgress = 0;
        progressBar.setProgress(curProgress);
        progressText.setText("正在准备上传...");
        Log.e("TAG", "正在上传： " + filePath);
        HttpTool.UploadFileThread(filePath, mediaUrl, schedule);
    }

    /**
     * Crops a copy, never the source file. The source is copied to DCIM under the current time in
     * milliseconds, e.g. "IMG_1.png" becomes "<millis>.png", and the cropper is opened on that
     * copy.
     */
    private void cropPic(String filePath) {
        File f = new File(filePath);
        String fname = f.getName();
        // Keeps the original extension. A name without a dot gets no extension.
        int dot = fname.lastIndexOf(".");
        String suffix = dot >= 0 ? fname.substring(dot) : "";
        File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), Calendar.getInstance().getTimeInMillis() + suffix);
        tempPath = temp.getAbsolutePath();
        // If the copy fails, nothing is cropped or uploaded and the activity closes.
        if (!copyFile(filePath, tempPath)) {
            ToastUtils.showShort("裁剪失败");
            doFinish();
            return;
        }
        temp = new File(tempPath);
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From API 23 on, the cropper gets a FileProvider content Uri with a read grant; older
        // versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= 23) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri newUri = FileProvider.getUriForFile(this, "com.net.weishibao.redirect.resolverD.interface4.file.provider", temp);
            intent.setDataAndType(newUri, "image/*");
        } else {
            intent.setDataAndType(Uri.fromFile(temp), "image/*");
        }
        intent.putExtra("crop", "true");
        //限定大小
        intent.putExtra("aspectX", 0.1);
        intent.putExtra("aspectY", 0.1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // return-data asks the cropper to put the bitmap in the result extras, which
        // onActivityResult reads under the key "data".
        intent.putExtra("return-data", true);
        intent.putExtra("scale", true);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "test.jpg")));
        startActivityForResult(intent, CROP_PHOTO);

    }

    /**
     * Copies oldPath to newPath in 1024-byte chunks and returns true on success. It returns false
     * without opening newPath when the source is missing, is not a regular file or cannot be read.
     * It also returns false after any exception during the copy, and try-with-resources closes
     * both streams either way.
     */
    public boolean copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0; // 读取的字节数
            File oldFile = new File(oldPath);
            if (!oldFile.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }

            try (FileInputStream inStream = new FileInputStream(oldPath); // 读入原文件
                 FileOutputStream fs = new FileOutputStream(newPath)) {
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }

                fs.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            // The result code is not checked here; only a null Intent is treated as a cancelled
            // crop.
            case CROP_PHOTO:
                try {
                    if (data != null) {
                        // Collects every extra as "[key,value]|" pairs for the log line below.
                        StringBuilder sb = new StringBuilder();
                        for (String key : data.getExtras().keySet()) {
                            sb.append("[");
                            sb.append(key);
                            sb.append(",");
                            sb.append(data.getExtras().get(key));
                            sb.append("]|");
                        }

                        LogDetect.send_01205(data.toString() + "  图片裁剪之后： " + tempPath + "  ______   " + sb.toString());
                        // The returned bitmap is saved to tempPath through
                        // MediaInfo_01205.saveBitmapFile, and that same path is then uploaded.
                        Bitmap bitmap = data.getExtras().getParcelable("data");
                        MediaInfo_01205.saveBitmapFile(bitmap, tempPath);
                        doUpload(tempPath);
                    } else {
                        doFinish();
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("裁剪失败");
                    e.printStackTrace();
                    doFinish();
                }
                break;

            case REQUEST_CODE_PICK_IMG:
                // A cancelled picker, or a Uri that GetPathFromUri cannot turn into a non-empty
                // path, closes the activity.
                if (resultCode == RESULT_OK && data != null) {
                    String selectedPic = GetPathFromUri.getPath(Activity_ImageChooseUpload_01205.this, data.getData());
                    if (selectedPic != null && !selectedPic.equals("")) {
                        makeSurePath(selectedPic);
                    } else {
                        doFinish();
                    }
                } else {
                    doFinish();
                }
                break;
            default:
        }
    }

    /**
     * HttpTool calls this on its handler's thread, so every view change is posted with
     * runOnUiThread. Error and done both end in doFinish; progress only updates the overlay.
     */
    IUploadSchedule schedule = new IUploadSchedule() {
        @Override
        public void OnSchedule(int what, int scheduleProgress, UploadTaskInfo uploadTaskInfo) {
            switch (what) {
                case IUploadSchedule.CODE_ERROR: // 错误；
                    Log.e("TAG_01205", "错误");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the cropped copy is removed. Without isCrop the uploaded file
                            // is the user's own and is kept.
                            if (isCrop && tempPath != null) {
                                File temp = new File(tempPath);
                                if (temp.exists()) {
                                    temp.delete();
                                }
                            }
                            doFinish();
                        }
                    });
                    break;
                case IUploadSchedule.CODE_SCHEDULE: //进度
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // mDoneSize of mMaxSize bytes are written so far. scheduleProgress is
                            // not used here.
                            curProgress = (int) (uploadTaskInfo.mDoneSize * maxProgress / uploadTaskInfo.mMaxSize);
                            progressBar.setProgress(curProgress);
                            // Example: 300 of 1000 bytes gives 300 * 200 / 1000 = 60 on the bar,
                            // and round(60 / 200 * 100) = 30 shows "30%".
                            int curP = Math.round((float) curProgress / maxProgress * 100f);
                            Log.e("TAG_01205", curProgress + " / " + maxProgress + "  " + curP + "%");
                            progressText.setText(curP + "%");
                        }
                    });

                    break;
                case IUploadSchedule.CODE_DONE: // 完成
                    Log.e("sdoj234fiaodf", "完成");
                    // Here mFileFullPath holds the URL from the server's JSON, not a local path;
                    // doFinish returns it to the caller.
                    uploadedUrl = uploadTaskInfo.mFileFullPath;
                    LogDetect.send("01205", "上传视频成功上传视频成功");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(maxProgress);
                            progressText.setText("100%");

                            if (isCrop) {
                                File temp = new File(tempPath);
                                if (temp.exists()) {
                                    temp.delete();
                                }
                            }

                            // The activity closes 1000 ms after showing 100%, and 100% stays on
                            // screen until then.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    doFinish();
                                }
                            }, 1000);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the system content picker for any image type; the chosen Uri comes back under
     * REQUEST_CODE_PICK_IMG.
     */
    private void MediaStore() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMG);
    }

    private String uploadedUrl;

    /**
     * The one branch point shared by the picker result and a path passed in the Intent.
     */
    private void makeSurePath(String path) {
        if (isCrop) {
            cropPic(path);
        } else {
            doUpload(path);
        }
    }

    /**
     * Always puts uploadedUrl in the Intent, but sets a result only when the caller asked for one.
     * RESULT_OK needs UrlTool.isURL to accept the URL; otherwise RESULT_CANCELED is set without
     * data.
     */
    private void doFinish() {
        Intent i2Result = new Intent();
        i2Result.putExtra(EXTRA_K_URL, uploadedUrl);

        if (result) {
            if (UrlTool.isURL(uploadedUrl)) {
                setResult(RESULT_OK, i2Result);
            } else {
                setResult(RESULT_CANCELED);
            }
        }

        finish();
    }

    /**
     * Starts this activity for a path, or for picking when the path is null or empty, with an
     * upload URL. With a positive request_code it starts for result only when context is an
     * Activity, and starts nothing otherwise. With zero or a negative code it starts normally and
     * no result is set.
     */
    public static void configAndStartActivity(Context context, String path, boolean isCrop, String handlerUrl, int request_code) {
        Intent i = new Intent(context, Activity_ImageChooseUpload_01205.class);
        i.putExtra(EXTRA_K_MEDIA_URL, handlerUrl);
        i.putExtra(EXTRA_K_CROP_IMG, isCrop);
        boolean isE = (path != null && !path.equals("")) ? false : true;

        if (!isE) {
            i.putExtra(EXTRA_K_PATH, path);
        }

        if (request_code > 0) {
            if (context instanceof Activity) {
                i.putExtra(EXTRA_K_FOR_RESULT, request_code > 0 ? true : false);
                ((Activity) context).startActivityForResult(i, request_code);
            }
        } else {
            context.startActivity(i);
        }

    }
}
