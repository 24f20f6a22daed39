/*
 * Obtains a local video path, either from a system document picker or from a path passed in, and
 * returns it to the caller. The static startActivity helpers encode the launch options as extras:
 * open_media_store is true when no path is given, should_result is true when requestCode > 0, and
 * the target class goes into the static jumpClass. onCreate checks READ_EXTERNAL_STORAGE through
 * PermissionManager before opening the picker; onRequestPermissionsResult forwards the grant
 * results so the listener can run. Every successful path ends in benDiDiZhi, which wraps the path
 * in MediaInfo_01205 and finishes with result code 200 and a "video_path" extra.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class VideoUploadZongActivity_01215 extends Activity {
    /**
     * Static, so it outlives the launching call and is shared by every instance: the most recent
     * startActivity call decides which class doFinish opens.
     */
    private static Class jumpClass;
    private static final String EXTRA_K_INPUT_VIDEO_PATH = "video_path";
    private static final String EXTRA_K_OPEN_STORE = "open_media_store";
    private static final String EXTRA_K_SHOULD_RESULT = "should_result";
    private static final String EXTRA_K_MAX_DURATION = "max_duration";
    /**
     * Input and output share the key "video_path".
     */
    public static final String EXTRA_K_VIDEO_PATH = EXTRA_K_INPUT_VIDEO_PATH;

    public static final String STORAGE_ROOT_DIR = Environment.getExternalStorageDirectory() + "/";

    private String local_path = "";
    private String local_pos = "1";
    private String video_path = "";

    private MediaInfo_01205 videoInfo;
    private TextView progressText;
    private ProgressBar progressBar;

    private static final int REQUEST_PERMISSION = 9601;
    private static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private boolean open = true;
    private boolean shouldResult = false;
    /**
     * Kept at 15 when the launch intent has no max_duration extra.
     */
    private int maxDuration = 15;
    private int maxProgress = 200;
    private int curProgress = 0;
    private int taskIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The loading layout stays on screen while the permission request or the picker is in
            // progress.
            setContentView(R.layout.loading_dialog1);

        Intent intent = getIntent();

        // Defaults to true, so an intent without extras opens the picker.
        open = intent.getBooleanExtra(EXTRA_K_OPEN_STORE, true);
        shouldResult = intent.getBooleanExtra(EXTRA_K_SHOULD_RESULT, false);
        maxDuration = intent.getIntExtra(EXTRA_K_MAX_DURATION, maxDuration);
        if (open) {
            // With permission already granted the picker opens at once; otherwise it opens from
            // onAllPermissionGranted.
            if (PermissionManager.checkPermissions(this, permissions)) {
                MediaStore();
        } else {
            PermissionManager.requestPermissions(this, permissions, REQUEST_PERMISSION, new PermissionListener() {
                @Override
                public void onAllPermissionGranted() {
                    MediaStore();
                }

                @Override
                public void onPermissionDenied(String permissionName, int requestCode) {
                    super.onPermissionDenied(permissionName, requestCode);
                    // On denial the user sees a toast and the activity finishes without setting a
                    // result.
                    Toast.makeText(VideoUploadZongActivity_01215.this, "您拒绝了某些权限，无法获得相册数据！", Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        }
    } else {
        // The launch helpers set open to false only when the path is non-empty, e.g. path
        // "/sdcard/a.mp4" arrives here unchanged.
        String path = intent.getStringExtra(EXTRA_K_INPUT_VIDEO_PATH);
        benDiDiZhi(path);
    }
}


    private static final int REQUEST_CODE_PICK_VIDEO = 9600;

    private void MediaStore() {
        // 使用系统的相册应用，选取视频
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
        if (requestCode == REQUEST_CODE_PICK_VIDEO) {
            // Finishing without setResult delivers RESULT_CANCELED to a caller that used
            // startActivityForResult.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 获得视频的真实路径
                String path = GetPathFromUri.getPath(this, data.getData());

                // A URI that GetPathFromUri resolves to null or "" ends the activity the same way
                // as a cancelled pick.
                if (path == null || path.equals("")) {
                    finish();
                } else {
                    benDiDiZhi(path);
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results reach PermissionManager only through this call.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void benDiDiZhi(String path) {
        //视频信息处理
        videoInfo = new MediaInfo_01205(path);

        // The result always uses code 200 and finishes at once, whatever should_result or
        // jumpClass hold.
        setResult(200, buildIntent(videoInfo.getVideoPath()));
        finish();
    }

    /**
     * Example: path "" with requestCode 0 gives open_media_store true, should_result false and a
     * plain startActivity. With requestCode > 0 and a non-Activity context, jumpClass is set but
     * nothing is launched.
     */
    public static void startActivity(final Context context, final Class jClass, final String path, final int maxDuration, final int requestCode) {
        Intent intent = new Intent(context, VideoUploadZongActivity_01215.class);
        intent.putExtra(EXTRA_K_OPEN_STORE, path == null || "".equals(path));
        intent.putExtra(EXTRA_K_SHOULD_RESULT, requestCode > 0);
        intent.putExtra(EXTRA_K_MAX_DURATION, maxDuration);
        if (path != null && !"".equals(path)) {
            intent.putExtra(EXTRA_K_INPUT_VIDEO_PATH, path);
        }
        jumpClass = jClass;
        if (requestCode > 0) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(
                        intent,
                        requestCode
                );
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The fragment always launches for a result, even when requestCode <= 0; should_result is then
     * false.
     */
    public static void startActivity(final Context context, final Fragment fragment, final Class jClass, final String path, final int maxDuration, final int requestCode) {
        Intent intent = new Intent(context, VideoUploadZongActivity_01215.class);
        intent.putExtra(EXTRA_K_OPEN_STORE, path == null || "".equals(path));
        intent.putExtra(EXTRA_K_SHOULD_RESULT, requestCode > 0);
        intent.putExtra(EXTRA_K_MAX_DURATION, maxDuration);
        if (path != null && !"".equals(path)) {
            intent.putExtra(EXTRA_K_INPUT_VIDEO_PATH, path);
        }
        jumpClass = jClass;
        fragment.startActivityForResult(
                intent,
                requestCode
        );
    }

    private Intent buildIntent(String videoPath) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_K_VIDEO_PATH, videoPath);
        return intent;
    }

    private void finishAndResult(String videoPath, int resultCode) {
        setResult(resultCode, buildIntent(videoPath));
        finish();
    }

    /**
     * The new activity receives the path under "video_path" and this one finishes.
     */
    private void finishAndStart(final Class activity, String videoPath) {
        Intent intent = buildIntent(videoPath);
        intent.setClass(this, activity);
        startActivity(intent);
        finish();
    }

    /**
     * With should_result set, the caller gets code 95082; otherwise jumpClass is started, and if
     * jumpClass is null, setClass has no target.
     */
    private void doFinish(){
        if (shouldResult) {
            finishAndResult(video_path, 95082);
        } else {
            finishAndStart(jumpClass, video_path);
        }
    }

    /**
     * Left empty, so the back key does nothing and the activity ends only through its own finish
     * calls.
     */
    @Override
    public void onBackPressed() {
    }




}
