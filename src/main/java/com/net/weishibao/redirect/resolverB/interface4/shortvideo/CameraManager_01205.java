/*
 * Opens the system camera to take a photo or record a video into a file under DCIM named by
 * timestamp, and tracks the capture in static state. startTakePicture or startRecordVideo set the
 * state and store the request code. The caller must forward its own onActivityResult to
 * onActivityResult here, which returns the file path or an empty string. Because the state,
 * request code and file are static, only one capture is tracked at a time.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.net.weishibao.classroot.interface4.LogDetect;

import java.io.File;
import java.util.Calendar;

public class CameraManager_01205
{
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RECORDING_VIDEO = 1;
    public static final int STATE_TAKING_PICTURE = 2;

    public static final String IMAGE_EXTENSION = ".jpg";
    public static final String VIDEO_EXTENSION = ".mp4";

    /**
     * cameraState stays non-normal from the start of a capture until onActivityResult sees the
     * matching request code; getResultPath returns "" in the meantime.
     */
    private static int cameraState;
    private static int requestCode;
    private static File resultFile;

    public static boolean canOpen()
    {
        return cameraState == STATE_NORMAL;
    }

    public static int getCameraState(){
        return cameraState;
    }

    public static String getResultPath()
    {
        if (cameraState != STATE_NORMAL || resultFile == null || !(resultFile.exists())) {
            return "";
        }

        return resultFile.getAbsolutePath();
    }

    public static void startRecordVideo(Activity activity, int maxTime, int requestCode)
    {
        cameraState = STATE_RECORDING_VIDEO;
        startCamera(activity, true,maxTime, requestCode);
    }

    public static void startTakePicture(Activity activity, int requestCode)
    {
        cameraState = STATE_TAKING_PICTURE;
        startCamera(activity, false,0, requestCode);
    }

    private static void startCamera(Activity activity, boolean forRecord,int recordDurationLimit, int code)
    {
        requestCode = code;
        Intent intent = new Intent(forRecord ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);             //视频的质量：小(0)
        // 3 * 1024 * 1024 = 3,145,728 bytes.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 3 * 1024 * 1024L); //文件大小

        // When no app handles the capture Intent, the state is reset and nothing starts, so
        // canOpen turns true again.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            String fileName = "" + Calendar.getInstance().getTimeInMillis() + (forRecord ? VIDEO_EXTENSION : IMAGE_EXTENSION);
            resultFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), fileName);

            if (resultFile != null) {
                Uri uri;
                // Above API 23 the file is shared through the FileProvider authority; older
                // versions get a file Uri.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
                    uri = FileProvider.getUriForFile(activity,
                            "com.net.weishibao.redirect.resolverD.interface4.file.provider",
                            resultFile);
                }else {
                    uri = Uri.fromFile(resultFile);
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                if(forRecord){
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordDurationLimit);            //录制最长时间
                }

                activity.startActivityForResult(intent, requestCode);
            } else {
                cameraState = STATE_NORMAL;
                Toast.makeText(activity,"打开照相机失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            cameraState = STATE_NORMAL;
        }
    }

    /**
     * Resets the state only for its own request code, and drops the file whenever resultCode is 0
     * (RESULT_CANCELED). For example, a cancelled capture returns "" even though the state is back
     * to normal.
     */
    public static String onActivityResult(int requestCode, int resultCode)
    {
        if (requestCode == CameraManager_01205.requestCode) {
            cameraState = STATE_NORMAL;
        }

        if(resultCode==0){
            resultFile = null;
        }

        LogDetect.send_01205("相机回执码 ： " + resultCode);

        return getResultPath();
    }
}
