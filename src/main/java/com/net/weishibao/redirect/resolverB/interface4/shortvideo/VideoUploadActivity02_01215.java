/*
 * Gets one local video path and hands it on without uploading it. The path comes either from the
 * caller or, once storage read permission is granted, from the system video picker. startActivity
 * packs the extras, and onCreate reads them and picks the branch. onActivityResult turns a picked
 * Uri into a file path, and processLocalVideo passes that path through MediaInfo_01205 to
 * doFinish. doFinish either returns the path as a result or starts the target held in the static
 * jumpClass, which startActivity sets and all instances share.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 
 * @功能描述 选择或接收视频，并把视频路径返回或带到目标页面，目前该组件提供两种入口方式：<BR>
 * <BR>1.Intent<BR> 2.startActivity()+startActivityForResult()
 */
public class VideoUploadActivity02_01215 extends Activity {
	/**
	 * Key under which doFinish hands the path back; it is the same string as
	 * EXTRA_K_INPUT_VIDEO_PATH, so incoming and outgoing paths use one key.
	 */
	public static final String EXTRA_K_VIDEO_PATH = "video_path";
	public final static String STORAGE_ROOT_DIR = Environment.getExternalStorageDirectory() + "/";
	
	/**
	 * When true, or absent, onCreate opens the picker; when false it takes the path from
	 * EXTRA_K_INPUT_VIDEO_PATH.
	 */
	private static final String EXTRA_K_OPEN_STORE = "open_media_store";
	private static final String EXTRA_K_INPUT_VIDEO_PATH = "video_path";
	private static final String EXTRA_K_MAX_DURATION = "max_duration";
	private static final String EXTRA_K_SHOULD_RESULT = "should_result";
	private static final String EXTRA_K_JUMP_CLASS = "jump_class";
	
	/**
	 * onActivityResult reacts only to REQUEST_CODE_PICK_VIDEO; the permission code goes to
	 * PermissionManager.
	 */
	private static final int REQUEST_PERMISSION = 9601;
	private static final int REQUEST_CODE_PICK_VIDEO = 9600;
	private String local_path = "";
	private String local_pos = "1";
	private String video_path = "";
	private int maxDuration = 15;
	private MediaInfo_01205 videoInfo;
	private ProgressBar progressBar;
	private int maxProgress = 100 * 2;
	private int curProgress = 0;
	private int taskIndex = 0;
	private boolean open = true;
	private boolean shouldResult = false;
	private static final String[] permissions = new String[]{
			Manifest.permission.READ_EXTERNAL_STORAGE,
	};
	private TextView progressText;
	/**
	 * Static, so it outlives the instance and is shared: startActivity sets it, and onCreate fills
	 * it from the intent extra only while it is still null.
	 */
	private static Class jumpClass;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_dialog1);
		Intent intent = getIntent();
		// A launch with no extras opens the picker and does not return a result.
		open = intent.getBooleanExtra(EXTRA_K_OPEN_STORE, true);
		shouldResult = intent.getBooleanExtra(EXTRA_K_SHOULD_RESULT, false);
		maxDuration = intent.getIntExtra(EXTRA_K_MAX_DURATION, maxDuration);
		if (jumpClass == null) {
			jumpClass = (Class) intent.getSerializableExtra(EXTRA_K_JUMP_CLASS);
		}
		
		if (open) {
			if (PermissionManager.checkPermissions(this, permissions)) {
				MediaStore();
			} else {
				// PermissionManager learns the grant outcome through the forwarding in
				// onRequestPermissionsResult; a denial shows a toast and closes this screen.
				PermissionManager.requestPermissions(this, permissions, REQUEST_PERMISSION, new PermissionListener() {
					@Override
					public void onAllPermissionGranted() {
						MediaStore();
					}
					
					@Override
					public void onPermissionDenied(String permission, int requestCode) {
						super.onPermissionDenied(permission, requestCode);
						Toast.makeText(VideoUploadActivity02_01215.this, "您拒绝了某些权限，无法获得相册数据！", Toast.LENGTH_LONG).show();
						VideoUploadActivity02_01215.this.finish();
					}
				});
			}
		} else {
			String localVideo = intent.getStringExtra(EXTRA_K_INPUT_VIDEO_PATH);
			processLocalVideo(localVideo);
		}
	}
	
	private void MediaStore() {
		Intent intent = new Intent();
		// Below API 19 ACTION_GET_CONTENT is used, and from 19 on ACTION_OPEN_DOCUMENT with
		// CATEGORY_OPENABLE, both limited to video MIME types.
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
		// A cancelled pick, a null intent or a Uri that GetPathFromUri cannot map to a non-empty
		// path all end the activity with no result set.
		if (requestCode == REQUEST_CODE_PICK_VIDEO) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				Uri uri = data.getData();
				String path = GetPathFromUri.getPath(this, uri);
				if (path != null && !path.equals("")) {
					processLocalVideo(path);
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
		// Without this forwarding the PermissionListener given in onCreate would never be called.
		PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	// 返回键不做处理
	@Override
	public void onBackPressed() {
	}
	
	/**
	 * The path handed on is the one MediaInfo_01205 reports, not the raw argument; it is kept in
	 * video_path for doFinish.
	 */
	private void processLocalVideo(String localVideo) {
		videoInfo = new MediaInfo_01205(localVideo);
		video_path = videoInfo.getVideoPath();
		doFinish();
	}
	
	/**
	 * 跳转到此activity，适用于上层app已有视频文件或需要从相册选择视频
	 * 
	 * @param context                 接收context
	 * @param jumpClass               要跳转的目标activity（通常是上层app写的发送完毕之类的页面）
	 * @param video_path              如果传入视频路径，会直接使用该视频；否则打开系统视频选择器
	 * @param srcVideoMaxSeconds      视频的最长时间（秒）
	 * @param requestCodeForOnResult   <=0:准备要跳转到的activty不需要取视频结果
	 *                                >0:准备要跳转的activty需要取视频结果
	 */
	public static void startActivity(Context context, Class jumpClass, String video_path, int srcVideoMaxSeconds, int requestCodeForOnResult) {
		Intent intent = new Intent(context, VideoUploadActivity02_01215.class);
		// The picker opens only for a null or empty path. Example: video_path "" gives
		// open_media_store true and no path extra.
		intent.putExtra(EXTRA_K_OPEN_STORE, null == video_path || "".equals(video_path));
		intent.putExtra(EXTRA_K_SHOULD_RESULT, requestCodeForOnResult > 0);
		intent.putExtra(EXTRA_K_MAX_DURATION, srcVideoMaxSeconds);
		intent.putExtra(EXTRA_K_JUMP_CLASS, jumpClass);
		// Reads back the flag just stored, so the path extra is attached only when a non-empty
		// path was given.
		if (!((boolean) intent.getExtras().get(EXTRA_K_OPEN_STORE))) {
			intent.putExtra(EXTRA_K_INPUT_VIDEO_PATH, video_path);
		}
		VideoUploadActivity02_01215.jumpClass = jumpClass;
		// With a positive request code and a context that is not an Activity, nothing is started.
		if (requestCodeForOnResult > 0) {
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, requestCodeForOnResult);
			}
		} else {
			context.startActivity(intent);
		}
	}
	
	/**
	 * Carries only the path; finishAndResult uses it as the result, and finishAndStart reuses it
	 * with a target class set.
	 */
	private Intent buildIntent(String videoPath) {
		Intent intent = new Intent();
		intent.putExtra(EXTRA_K_VIDEO_PATH, videoPath);
		return intent;
	}
	
	private void finishAndResult(String video_path, int status) {
		setResult(status, buildIntent(video_path));
		finish();
	}
	
	private void finishAndStart(Class jumpClass, String videoPath) {
		Intent intent = buildIntent(videoPath);
		intent.setClass(this, jumpClass);
		startActivity(intent);
		finish();
	}
	
	private void doFinish() {
		// Callers waiting for a result get code 95082, not RESULT_OK. On the other branch,
		// nothing is started when no jumpClass is known.
		if (this.shouldResult) finishAndResult(this.video_path, 95082);
		else if (VideoUploadActivity02_01215.jumpClass == null) finish();
		else finishAndStart(VideoUploadActivity02_01215.jumpClass, this.video_path);
	}
}
