/*
 * Waits on an otherwise empty screen while a short video is recorded. Callers start it through
 * configAndStartActivity with a maximum duration. It checks the camera, microphone and storage
 * permissions through PermissionManager, then hands recording to CameraManager_01205. A non-empty
 * video path from that recording is passed on, with the duration, to open
 * weishipin_shangchuan_01182 for publishing. Back presses are swallowed, so the screen closes only
 * on a denied permission or a camera result.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.net.weishibao.redirect.resolverA.uiface.addcontent.weishipin_shangchuan_01182;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.CameraManager_01205;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class Activity_WaittingCamera_01205 extends Activity {

    // 请求参数
    public static final String EXTRA_K_MAX_DURATION = "max_duration";

    /**
     * Codes sent with the permission request and the recording launch; onActivityResult acts only
     * on CAMERA_REQUEST_CODE.
     */
    public static final int PERMISSION_REQUEST_CODE = 9500;
    public static final int CAMERA_REQUEST_CODE = 9600;
    /**
     * Maximum recording length given to the camera and to the publish screen; it stays 60 when the
     * starting intent has no max_duration extra.
     */
    private int maxDration= 60;

    public static final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waitting_camera_01205);

        // 获取参数
        Intent intent = getIntent();
        maxDration = intent.getIntExtra(EXTRA_K_MAX_DURATION, maxDration);

        // If every permission is already held, recording starts 200 ms later through a Handler on
        // the main looper; otherwise recording starts only from the grant callback in
        // requestPermissions.
        if (PermissionManager.checkPermissions(this, permissions)) {
            // 延迟200毫秒再启动录制
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startRecord();
                }
            }, 200);
        } else {
            requestPermissions();
        }
    }

    @Override
    public void onBackPressed() {
        // 不允许回退
    }

    private void requestPermissions() {
        PermissionManager.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE, new PermissionListener() {
            @Override
            public void onAllPermissionGranted() {
                startRecord();
            }

            @Override
            public void onPermissionDenied(String permission, int requestCode) {
                super.onPermissionDenied(permission, requestCode);
                Toast.makeText(Activity_WaittingCamera_01205.this.getApplicationContext(), "您拒绝了某些权限，无法进行摄像拍照！", Toast.LENGTH_LONG).show();
                Activity_WaittingCamera_01205.this.finish();
            }
        });
    }

    private void startRecord() {
        CameraManager_01205.startRecordVideo(Activity_WaittingCamera_01205.this, maxDration, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the system dialog's outcome to PermissionManager, under the request code the
        // permissions were asked with.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            String videoPath = CameraManager_01205.onActivityResult(requestCode, resultCode);
            // A null or empty path skips publishing; the finish below still closes this screen.
            if (videoPath != null && !videoPath.equals("")) {
                // 跳转到发布视频的Activity
                Class<?> startAcivtiyClass = weishipin_shangchuan_01182.class;
                VideoUploadTestActivity_01182.startActivity(this, startAcivtiyClass, videoPath, maxDration, 0);
            }
        }
        // Runs for any request code, so this activity ends once the camera returns, whether or not
        // a video was made.
        finish();
    }

    /**
     * Puts maxDuration under EXTRA_K_MAX_DURATION, where onCreate reads it back.
     */
    public static void configAndStartActivity(Context context, int maxDuration) {
        Intent waittingCamera = new Intent(context, Activity_WaittingCamera_01205.class);
        waittingCamera.putExtra(EXTRA_K_MAX_DURATION, maxDuration);
        context.startActivity(waittingCamera);
    }
}
