/*
 * Test screen that opens the system video picker as soon as it is created. After a pick it uploads
 * the file and then its cover image to a fixed endpoint, logging each progress callback.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

public class VideoUploadTestActivity extends Activity {

	public final static String STORAGE_ROOT_DIR = Environment.getExternalStorageDirectory() + "/";

	private static final int REQUEST_CODE = 9600;
	/**
	 * One callback serves both uploads; it only logs, so the error branch does not end the
	 * activity.
	 */
	IUploadSchedule schedule = new IUploadSchedule() {
		@Override
		public void OnSchedule(int status, int progress, UploadTaskInfo task) {
			// 2:完成 1:上传中 -1:错误
			switch (status) {
				case 2:
					Log.e("TAG_01205", "完成！ URL:【" + task.mFileFullPath + "】");
					break;
				case 1:
					Log.e("TAG_01205", task.toString());
					break;
				case -1:
					Log.e("TAG_01205", "错误");
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MediaStore();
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
		startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE) {
			// A cancelled pick does nothing further and the activity stays open.
			if (resultCode == Activity.RESULT_OK && data != null) {
				Uri uri = data.getData();
				String video_path = GetPathFromUri.getPath(this, uri);
				doUpload(video_path);
			}
		}
	}

	private void doUpload(String local_path) {
		Log.e("TAG", "正在上传： " + local_path);
		// The video upload starts before MediaInfo_01205 is built; the cover upload follows, using
		// the thumbnail path it reports.
		HttpTool.UploadFileThread(local_path, "http://203.0.113.10:5080/Red5ChatRoom/fileupload", schedule);
		MediaInfo_01205 videoInfo = new MediaInfo_01205(local_path);
		Log.e("TAG_01205", "视频文件路径：【" + videoInfo.getVideoPath() + "】\n视频文件时长：【" + videoInfo.getDuration() + "】\n视频文件封面：【" + videoInfo.getThumbPhoto() + "】");
		HttpTool.UploadFileThread(videoInfo.getThumbPhoto(), "http://203.0.113.10:5080/Red5ChatRoom/fileupload", schedule);
	}
}
