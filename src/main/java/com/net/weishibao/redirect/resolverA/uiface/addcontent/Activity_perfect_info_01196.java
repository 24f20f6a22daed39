package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouye_yijimulu;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_weidianying_01196;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.presenter.CollectiveSubmissionPresenter01218;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.GetPathFromUri;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.HttpTool;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.IUploadSchedule;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.MediaInfo_01205;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.UploadTaskInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Activity_perfect_info_01196  extends Activity implements View.OnClickListener,UploadResult{
	private LinearLayout erji_fenlei,shagnchua,yiji_fenlei,shangchuan,relation;

	public static String isrealname="0";
	private PopupWindow mPopWindow;
	private Uri photoUri;
	private ImageView choosephoto,choosephoto_2;
	/**
	 * photopath is the value sent by updatephoto; photo1path and photo2path are filled by message
	 * 101 and name the pictures shown in choosephoto and choosephoto_2.
	 */
	public String photopath = "",photo1path="",photo2path="";
	private EditText price,jianjie,video_name;
	public int unusedCounter = 0,unusedCounterTwo=0;
	public int photo1Requests = 0, photo1Displayed = 0;
	public int photo2Requests = 0, photo2Displayed = 0;
	private static final int REQUEST_CODE = 9600;
	/**
	 * Both arrays are rebuilt by message 6 (first level) or message 4 (second level) and share
	 * index order with their ID arrays, so a dialog position indexes the name and the ID alike.
	 */
	private String[] daleiitem,xiaoleiitem;//一级栏目分类的名称，二级目录分类名称
	private Integer[] daleiitemID,xiaoleiitemID;//一级目录分类的ID，二级目录分类ID
	private List<Bean_erjilanmu> list_bean_erjilanmu;
	private Bean_shouye_yijimulu bean_shouye_yijimulu;
	private ImageView headphoto;
	private TextView perfect_info,video_urlid;
	ArrayList<Bean_01196> list;
	/**
	 * Sent as the second parameter of the second-level request; it stays 0 until a first-level
	 * item is chosen.
	 */
	private int daleiid = 0;

	/**
	 * channelID and channel2ID stay null until chosen in the dialogs, and imagePath, videoPath and
	 * zzqzsPath stay null until their upload reports code 2. The submit check requires all of
	 * these except zzqzsPath.
	 */
	private String xiaoleiid = "0",channelID,channel2ID,video_type = "",imagePath,videoUrl,videoPath,zzqzsPath;
	private CollectiveSubmissionPresenter01218<Activity_perfect_info_01196> weiJiaoYuPresenter;
	private LinearLayout back;
	private Intent intent;
	private TextView erji_fenlei_text,tv_dalei;
	private DisplayImageOptions options;
	private String path;
	private ImageView upload_img;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_fabu_01196);
		back = (LinearLayout) findViewById(com.baidu.bdvideo.R.id.back);
		back.setOnClickListener(this);
		shangchuan = (LinearLayout) findViewById(R.id.shangchuan);
		shangchuan.setOnClickListener(this);
		relation=(LinearLayout)findViewById(R.id.relation);
		relation.setOnClickListener(this);
		video_urlid = (TextView)findViewById(R.id.video_urlid);
		// The same extra is both the local file handed to doUpload and the label's first text; the
		// video callback later replaces that text with the server path.
		videoUrl=(intent = getIntent()).getStringExtra("Urlid");
		LogDetect.send(LogDetect.DataType.specialType, "上传视频--01196--Activity_perfect_info_01196()44444444444", videoUrl);
		video_urlid.setText(intent.getStringExtra("Urlid"));
		// initView also starts the first-level request, so daleiitem stays null until message 6
		// arrives.
		initView();

		// Starts the video upload and the thumbnail upload right away with the path from the
		// intent.
		doUpload(videoUrl);
	}


	private void initView(){
		weiJiaoYuPresenter = new CollectiveSubmissionPresenter01218<>(this);
		yiji_fenlei=(LinearLayout)findViewById(R.id.yiji_fenlei);
		yiji_fenlei.setOnClickListener(this);
		tv_dalei=(TextView)findViewById(R.id.tv_dalei);
		shagnchua=(LinearLayout)findViewById(R.id.shagnchua);
		shagnchua.setOnClickListener(this);
		erji_fenlei = (LinearLayout)findViewById(R.id.erji_fenlei);
		erji_fenlei.setOnClickListener(this);
		erji_fenlei_text=(TextView)findViewById(R.id.erji_fenlei_text);
		video_name=(EditText) findViewById(R.id.video_name);
		jianjie=(EditText) findViewById(R.id.jianjie);
		price=(EditText) findViewById(R.id.price);
		upload_img=(ImageView) findViewById(R.id.upload_img);
		initHttp_dalei();
	}

	private void initHttp_dalei() {
		String[] params={};
		// No parameters are needed; the reply is expected on requestHandler as message 6.
		UsersThread_01206A usersThread=new UsersThread_01206A("shouye_yijilanmu",params,requestHandler);
		new Thread(usersThread.runnable).start();
	}

	private void initHttp_xiaolei() {
		// For account id "42" and daleiid 3 the request carries {"42", "3"}, and the reply is
		// expected as message 4.
		String[] params={MyAccountModel.getInstance().getLoginBean().getId(),daleiid+""};
		UsersThread_01206A usersThread_erjimulu=new UsersThread_01206A("initHttp_erjimulu",params,requestHandler);
		new Thread(usersThread_erjimulu.runnable).start();
	}

	public void updatephoto() {
		// The reply is handled by case 203 of requestHandler.
		String[] params = {MyAccountModel.getInstance().getLoginBean().getId(),  photopath};
		UserThread_01196 userThread = new UserThread_01196("mod_headphoto", params,
				requestHandler);
		new Thread(userThread.runnable).start();
	}


	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case com.baidu.bdvideo.R.id.back:
			finish();
			break;
		case R.id.yiji_fenlei:
			AlertDialog.Builder yiji_fenlei = new AlertDialog.Builder(this);
			yiji_fenlei.setItems(daleiitem, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The dialog index matches the bean list because message 6 filled daleiitem
					// from that list in the same order. daleiid feeds the second-level request,
					// while channelID is the string form sent on submit.
					daleiid=bean_shouye_yijimulu.getShouyeyijilanmu().get(which).getId();//一级目录的ID
					tv_dalei.setText(daleiitem[which]);
					channelID=String.valueOf(daleiitemID[which]);//一级目录ID
					// Second-level items are reloaded for every first-level choice, and
					// xiaoleiitem is only refilled when message 4 arrives. A previously chosen
					// channel2ID is cleared, so a new second-level item must be picked.
					channel2ID=null;
					erji_fenlei_text.setText("");
					initHttp_xiaolei();
				}

			});
			yiji_fenlei.show();
			break;
		case R.id.erji_fenlei:
			AlertDialog.Builder erji_fenlei = new AlertDialog.Builder(this);
			erji_fenlei.setItems(xiaoleiitem, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// xiaoleiid keeps the raw string id, while channel2ID holds the Integer parsed
					// by message 4, turned back into a string.
					xiaoleiid = list_bean_erjilanmu.get(which).getId();
					erji_fenlei_text.setText(xiaoleiitem[which]);
					channel2ID=String.valueOf(xiaoleiitemID[which]);//二级目录ID
				}
			});
			erji_fenlei.show();
			break;
		case R.id.shagnchua:
			String name=video_name.getText().toString();
			String jianjieText = jianjie.getText().toString();
			String priceText = price.getText().toString();
			String istoucherText="1";
			// Only the exact text "0" marks the video free; "0.0" or "00" still leave
			// istoucherText as "1".
			if ("0".equals(priceText)){
				istoucherText="0";
			}
			// Any empty text field, missing category, or missing thumbnail or video path blocks
			// submission with a toast. The certificate path is not part of this check.
			if("".equals(jianjieText)||"".equals(priceText)||"".equals(name)||channelID==null||channel2ID==null||imagePath==null||videoPath==null){
				Toast.makeText(this,"必填项不能为空",Toast.LENGTH_LONG).show();
			}else {
				// The server reads these 26 values by position: account id, then fixed "2", both
				// category IDs, name, thumbnail and video paths, then summary, free flag, price
				// and certificate path, with a final "0". Reordering any entry shifts every later
				// field.
				String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), "", "2", channelID, channel2ID, name, imagePath, videoPath, "", "", "2", jianjieText, istoucherText, priceText, zzqzsPath, "", "", "", "", "", "", "", "", "", "", "0"};
				// The outcome comes back through returnResult.
				weiJiaoYuPresenter.iWantToUpload("add_shipin", params);
			}
			break;
		case R.id.shangchuan:
			// Opens the other screen without finishing this one.
			startActivity(new Intent(Activity_perfect_info_01196.this, Activiti_weidianying_01196.class));
			Toast.makeText(this,"视频上传完成！",Toast.LENGTH_SHORT).show();
			break;
		case R.id.relation:
			Intent intent = new Intent(Intent.ACTION_PICK,null);
			// 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			// Request code 10000 is matched in onActivityResult to start the certificate upload.
			startActivityForResult(intent, 10000);
			break;
		default:
			break;
		}
	}

	/**
	 * Built with no Looper argument while the activity is constructed, so it binds to the main
	 * thread and handleMessage may touch views directly.
	 */
	private Handler requestHandler = new Handler() {

		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 203:
				LogDetect.send(LogDetect.DataType.specialType, "修改头像成功_____： ",msg.obj);
				// equals is called on msg.obj, so each of these replies must carry a non-null
				// object.
				if (msg.obj.equals("1")) {
					Toast.makeText(Activity_perfect_info_01196.this, "修改头像成功",
							Toast.LENGTH_SHORT).show();
				}
				break;

			case 204:
				LogDetect.send(LogDetect.DataType.specialType, "提交认证_____： ",msg.obj);
				if (msg.obj.equals("1")) {
					Toast.makeText(Activity_perfect_info_01196.this, "提交信息成功", Toast.LENGTH_SHORT)
							.show();
					// The photo request is sent just before finish, so its 203 reply may arrive
					// after the screen has closed.
					updatephoto();
					finish();
				}
				break;

			case 101:
				path=(String)msg.obj;
				// The returned path is also saved under key "photo" in the "acitivity"
				// preferences.
				getSharedPreferences("acitivity", Context.MODE_PRIVATE).edit().putString("photo", path).commit();
				LogDetect.send(LogDetect.DataType.specialType, "aut_identity_01192图片地址:",HttpUrlUtils.url+path);
				if (photo1Requests != photo1Displayed) {
					photo1path = path;
					LogDetect.send(LogDetect.DataType.specialType, "aut_identity_01192图片地址  photo1path:",photo1path);
					if (photo1path.contains("http://")) {
						ImageLoader.getInstance().displayImage(photo1path,
								choosephoto, options);
						photo1Displayed++;
					} else {
						// A relative path is prefixed with a fixed image directory URL before
						// display.
						ImageLoader.getInstance().displayImage(
								"http://203.0.113.1:9810/img/imgheadpic/" + photo1path,
								choosephoto, options);
					}
				}

				if (photo2Requests != photo2Displayed) {
					photo2path = path;
					LogDetect.send(LogDetect.DataType.specialType, "aut_identity_01192图片地址  photo2path:",photo2path);
					if (photo2path.contains("http://")) {
						ImageLoader.getInstance().displayImage(photo2path,
								choosephoto_2, options);
						photo2Displayed++;
					} else {
						ImageLoader.getInstance().displayImage(
								"http://203.0.113.1:9810/img/imgheadpic/" + photo2path,
								choosephoto_2, options);
					}
				}
				break;

			case 201:
				LogDetect.send(LogDetect.DataType.specialType,"身份认证-用户信息", "返回数据");
				list = (ArrayList<Bean_01196>)msg.obj;
				list.isEmpty();
				break;
			case 4:
				String erjimulu = (String)msg.obj;
				// The body is a JSON array. Each id is parsed with Integer.valueOf, so a
				// non-numeric id throws NumberFormatException here.
				list_bean_erjilanmu = JSON.parseArray(erjimulu, Bean_erjilanmu.class);
				// Sizing both arrays to the new list replaces any items from an earlier
				// first-level choice rather than appending to them.
				xiaoleiitem=new String[list_bean_erjilanmu.size()];
				xiaoleiitemID=new Integer[list_bean_erjilanmu.size()];
				for (int i = 0; i < xiaoleiitem.length; i++) {
					xiaoleiitem[i] = list_bean_erjilanmu.get(i).getFirst_name();
					xiaoleiitemID[i] = Integer.valueOf(list_bean_erjilanmu.get(i).getId());
				}

				break;

			case 6:
				String yijimulu = (String)msg.obj;
				// The body is a JSON object whose getShouyeyijilanmu list supplies names and IDs
				// in display order.
				bean_shouye_yijimulu = JSON.parseObject(yijimulu, Bean_shouye_yijimulu.class);
				daleiitem=new String[bean_shouye_yijimulu.getShouyeyijilanmu().size()];
				daleiitemID=new Integer[bean_shouye_yijimulu.getShouyeyijilanmu().size()];
				for (int i = 0; i < daleiitem.length; i++) {
					daleiitem[i] = bean_shouye_yijimulu.getShouyeyijilanmu().get(i).getChannel_name();
					daleiitemID[i] = bean_shouye_yijimulu.getShouyeyijilanmu().get(i).getId();
				}

				break;
			default:
				break;
			}
		}
	};

	// 上传状态：-1 出错，1 上传中，2 完成
	IUploadSchedule scheduleImg = new IUploadSchedule(){
		// Thumbnail upload: progress is ignored, and only code 2 stores the server path. After -1
		// imagePath stays null, so submission stays blocked.
		@Override
		public void OnSchedule(int Code, int Progr, UploadTaskInfo obj) {
			switch (Code) {
				case -1:
					System.out.println("错误！");
					Log.e("sdoj234fiaodf", "错误");
					break;
				case 1:
					System.out.println(obj.toString());
					Log.e("sdoj234fiaodf", obj.toString());
					break;
				case 2:
					Log.e("sdoj234fiaodf", "完成");
					imagePath = obj.mFileFullPath;
					break;

			}
		}
	};


	/**
	 * Video upload callback. Code 2 stores the server path, shows it in video_urlid and makes
	 * videoPath available to the submit check.
	 */
	IUploadSchedule schedule = new IUploadSchedule(){
		@Override
		public void OnSchedule(int Code, int Progr, UploadTaskInfo obj) {
			switch (Code) {
				case -1:
					System.out.println("错误！");
					Log.e("sdoj234fiaodf", "错误");
					Toast.makeText(Activity_perfect_info_01196.this,"视频上传失败！",Toast.LENGTH_LONG).show();
					break;
				case 1:
					System.out.println(obj.toString());
					Log.e("sdoj234fiaodf", obj.toString());
					break;
				case 2:
					Log.e("sdoj234fiaodf", "完成");
					videoPath = obj.mFileFullPath;
					video_urlid.setText(videoPath);
					Toast.makeText(Activity_perfect_info_01196.this,"视频上传成功！",Toast.LENGTH_LONG).show();
					break;

			}
		}
	};


	@Override
	public void returnResult(final String data) {
		// Disabling the submit button keeps a second submission from starting while the countdown
		// runs.
		shagnchua.setClickable(false);
		// Lasts 3000 ms with a tick every 1000 ms. Seconds are found by integer division, so 2999
		// ms left shows "2".
		new CountDownTimer(3000,1000){

			@Override
			public void onTick(long millisUntilFinished) {
				Toast.makeText(Activity_perfect_info_01196.this,data+millisUntilFinished/1000+"秒后关闭！",Toast.LENGTH_LONG).show();
			}

			@Override
			public void onFinish() {
				finish();
			}
		}.start();
	}

	/**
	 * Certificate upload: on code 2 the server path is kept for the submit parameters and loaded
	 * from that path into upload_img.
	 */
	IUploadSchedule scheduleerw = new IUploadSchedule(){
		@Override
		public void OnSchedule(int Code, int Progr, UploadTaskInfo obj) {
			switch (Code) {
				case -1:
					System.out.println("错误！");
					Log.e("sdoj234fiaodf", "错误");
					break;
				case 1:
					System.out.println(obj.toString());
					Log.e("sdoj234fiaodf", obj.toString());
					break;
				case 2:
					Log.e("sdoj234fiaodf", "完成");
					zzqzsPath = obj.mFileFullPath;
					Glide
							.with(Activity_perfect_info_01196.this)
							.asBitmap()
							.load(zzqzsPath)
							.into(upload_img);
					Toast.makeText(Activity_perfect_info_01196.this,"著作权证书上传成功！",Toast.LENGTH_LONG).show();
					break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the picker started with 10000 and a RESULT_OK result leads on; a cancelled pick
		// does nothing.
		if (requestCode == 10000 && resultCode == RESULT_OK) {
			if (data != null) {//从相册选择图片
				// 获得相册中图片的路径
				String picturePath = GetPathFromUri.getPath(this,data.getData());

				// GetPathFromUri converts the picked content Uri into a file path before
				// uploading.
				doUploadImage(picturePath);
			}
		}
	}

	private void doUploadImage(String localPath)
	{
		Toast.makeText(this, "正在上传著作权证书，请稍后！", Toast.LENGTH_LONG).show();
		String url = "http://203.0.113.2:5080/Red5ChatRoom/fileupload";
		// Same upload endpoint as the video, with scheduleerw as the callback.
		HttpTool.UploadFileThread(localPath, url, scheduleerw);
	}

	/**
	 * Files up to 200 KB (204800 bytes) come back unchanged. Larger ones are decoded at a quarter
	 * of each side (1/16 of the pixels) and rewritten as JPEG at quality 80. If a file of that
	 * name already exists in the external storage root, the original file is overwritten and its
	 * path returned. Otherwise the new file's path is returned: a 300 KB photo.jpg becomes
	 * external root + "/photo.jpg".
	 */
	private String compressPic(String imgFullPath) {
		File image = new File(imgFullPath);
		if (image.length() > 200 * 1024) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imgFullPath, options);
			options.inJustDecodeBounds = false;
			// 宽高压缩为原来的1/4
			options.inSampleSize = 4;
			Bitmap bitmap = BitmapFactory.decodeFile(imgFullPath, options);

			try {
				FileOutputStream fos;
				String imgFullPathCompress = Environment.getExternalStorageDirectory() + "/" + image.getName();
				File file = new File(imgFullPathCompress);
				if (file.exists()) {
					fos = new FileOutputStream(image);
				} else {
					imgFullPath = imgFullPathCompress;
					fos = new FileOutputStream(file);
				}
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
				try {
					fos.flush();
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				// The bitmap is recycled in finally, so it is freed whether or not writing
				// succeeded.
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
					System.gc();
				}
			}
		}
		return imgFullPath;
	}

	/**
	 * 打开个性化提示页面
	 */
	@SuppressWarnings("deprecation")
	public void showPopupspWindow_personalized(View view) {

		// Shows a focusable popup and dims the window to alpha 0.4. Dismissing it sets alpha back
		// to 1, and any touch on its content dismisses it.
		LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LogDetect.send(LogDetect.DataType.specialType, "showPopupspWindow2——01196A：",  "弹出框1布局开始");
		View rightWindow01196A = mLayoutInflater.inflate(R.layout.activity__wangjimima, null);// 获得需要展示的view
		mPopWindow = new PopupWindow(rightWindow01196A, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, true);// 创建一个PopuWidow对象
		mPopWindow.setFocusable(true);

		// 设置半透明背景start
		WindowManager.LayoutParams wl = getWindow().getAttributes();
		// 设置0.4的透明度
		wl.alpha = 0.4f;
		getWindow().setAttributes(wl);
		BitmapDrawable bmpDraw = new BitmapDrawable(null, "");
		// PopupWindow needs a non-null background drawable to close on outside touches or back on
		// older platform versions.
		mPopWindow.setBackgroundDrawable(bmpDraw);
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		int popupWidth = windowManager.getDefaultDisplay().getWidth() / 2;
		int popuHeight = mPopWindow.getWidth() / 2;
		// 设置半透明背景end
		//展示view

		mPopWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
		mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				WindowManager.LayoutParams wl = getWindow().getAttributes();
				wl.alpha = 1f;
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				getWindow().setAttributes(wl);

			}
		});
		rightWindow01196A.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (mPopWindow.isShowing()) {
					mPopWindow.dismiss();
				}
				// Returning false lets the touch still reach the popup's own views after
				// dismissal.
				return false;
			}
		});
	}

	/**
	 * Both uploads post to the same endpoint: first the video, then a thumbnail derived from it.
	 */
	private void doUpload(String localPath) {
		Toast.makeText(this, "正在上传...", Toast.LENGTH_LONG).show();
		Log.e("TAG","正在上传： "+localPath);
		String url = "http://203.0.113.2:5080/Red5ChatRoom/fileupload";
		HttpTool.UploadFileThread(localPath, url, schedule);
		// MediaInfo_01205 supplies the thumbnail path for the second upload, whose result becomes
		// imagePath.
		MediaInfo_01205 mMedia = new MediaInfo_01205(localPath);
		Log.e("TAG_01205", "视频文件路径："+"【" +mMedia.getVideoPath()+"】\n"+"视频文件时长："+"【"+mMedia.getDuration()+"】\n"+ "视频文件封面："+"【"+mMedia.getThumbPhoto()+"】");
		HttpTool.UploadFileThread(mMedia.getThumbPhoto(), url, scheduleImg);
	}

}
