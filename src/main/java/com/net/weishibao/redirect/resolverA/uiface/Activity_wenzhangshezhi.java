/*
 * Collects the publishing settings for an article and returns them to the screen that started it,
 * as extras on a result intent with result code 2. The user picks a collection through a child
 * screen (request 206) and chooses free or paid, with an optional price, in a popup. The user also
 * sets the tip, comment and original-declaration switches, writes a share summary and picks a
 * share image. The image goes through the Boxing picker with crop, is compressed and uploaded, and
 * the upload reports back through requestHandler, whose message 101 stores the returned address in
 * topic_photo and shows it. Submission is refused with a toast until a collection, a summary and
 * an image are set, and also a price when the article is paid.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.ArticleDataSetEntity;
import com.net.weishibao.redirect.resolverA.interface3.UploadFileTask_01198A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Activity_wenzhangshezhi extends BaseActivity  implements OnClickListener {
	private ImageView img_duihao1, img_duihao2;
	private LinearLayout linear_zhuangtai, linear_fanhui, linear_leixing;
	private TextView tv_zhuangtai, tv_tijiao,tv_wenzhangleixing;
	private Switch switch_zanshang, switch_pinglun, shengmingyuanchuang;
	private String wenji_Id = "";
	private ArticleDataSetEntity mDataSetEntity;
	/**
	 * wenji_Name stays empty until request 206 returns a collection, and submit checks it;
	 * yuanchuang_s is "1" for not declared original and "0" for declared, the same inverted
	 * mapping submit uses for the switches; price stays empty for free articles.
	 */
	private String wenji_Name = "", id, price = "", yuanchuang_s = "1",password;
	private DisplayImageOptions options = null;
	private EditText editText1;
	/**
	 * Image address returned by the upload, either a full URL or a bare file name; while it is
	 * empty, submission is blocked.
	 */
	private String topic_photo = "";
	private ImageView pic_upload;

	/**
	 * The two codes are 1024 and 2048; only REQUEST_CODE is handed to Boxing here, and results
	 * arriving under 2048 are only logged.
	 */
	private static final int REQUEST_CODE = 1 << 10;
	private static final int COMPRESS_REQUEST_CODE = 1 << 11;

	/**
	 * Created with the looper of the thread that constructs the activity, the main thread, so
	 * upload results can update pic_upload directly.
	 */
	private Handler requestHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 101:
				String url = (String) msg.obj;// 图片地址
				LogDetect.send(LogDetect.DataType.specialType, "图片地址:", HttpUrlUtils.url + url);
				topic_photo = url.toString();
				// An address already containing "http" is shown as is; anything else is treated as
				// a file name on the server, e.g. "a.png" is shown from appUrlHead +
				// "img/imgheadpic/a.png", while topic_photo keeps the bare name.
				if (url.contains("http")) {
					ImageLoader.getInstance().displayImage(topic_photo, pic_upload, options);
				} else {
					ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + topic_photo, pic_upload, options);
				}
				break;

			default:
				break;
			}
		}

	};

	@Override
	public void initData(Bundle savedInstanceState) {
		// The id is only forwarded to the collection picker.
		id = this.getIntent().getStringExtra("id");
	}

	@Override
	public void initView() {
		tv_zhuangtai = (TextView) findViewById(R.id.tv_zhuangtai);
		linear_zhuangtai = (LinearLayout) findViewById(R.id.linear_zhuangtai);
		tv_tijiao = (TextView) findViewById(R.id.tv_tijiao);
		linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
		switch_zanshang = (Switch) findViewById(R.id.switch_zanshang);
		switch_pinglun = (Switch) findViewById(R.id.switch_pinglun);
		tv_wenzhangleixing = (TextView) findViewById(R.id.tv_wenzhangleixing);
		linear_leixing = (LinearLayout) findViewById(R.id.linear_leixing); 
		linear_leixing.setOnClickListener(this);
		tv_tijiao.setOnClickListener(this);
		linear_zhuangtai.setOnClickListener(this);
		linear_fanhui.setOnClickListener(this);
		shengmingyuanchuang = (Switch) findViewById(R.id.shengmingyuanchuang);
		shengmingyuanchuang.setOnClickListener(this);
		pic_upload = (ImageView) findViewById(R.id.pic_upload);
		pic_upload.setOnClickListener(this);
		editText1 = (EditText) findViewById(R.id.editText1); 
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linear_fanhui:
			this.finish();
			break;
		case R.id.linear_leixing:
			Intent intent2 = new Intent(this, Activity_xuanzewenji.class);
			intent2.putExtra("id", id);
			// That screen answers with result code 1, carrying the chosen collection id and name
			// to onActivityResult.
			this.startActivityForResult(intent2, 206);
			break;
		case R.id.linear_zhuangtai:
			initPopupWindow2();
			break;
		case R.id.shengmingyuanchuang:
			// The switch has already flipped itself when the click arrives, and the code then sets
			// it from yuanchuang_s. Turning it on opens the notice screen with request 300, whose
			// result can undo the choice; turning it off needs no confirmation.
			if ("1".equals(yuanchuang_s)) {
				Intent intent = new Intent(this, Activity_yuanchuangxuzhi.class);
				startActivityForResult(intent, 300);
				shengmingyuanchuang.setChecked(true);
				yuanchuang_s = "0";
			} else {
				yuanchuang_s = "1";
				shengmingyuanchuang.setChecked(false);
			}
			break;
		case R.id.pic_upload: 
			pickIcon(1);
			break;
		case R.id.tv_tijiao:
			// Checks run in order and stop at the first failure, so each tap shows at most one
			// toast.
			if (wenji_Name.equals("")) {
				Toast.makeText(this, "请选择文集", Toast.LENGTH_SHORT).show();
				break;
			}  
			if ("".equals(editText1.getText().toString())) {
				Toast.makeText(this, "请输入文章简介", Toast.LENGTH_SHORT).show();
				break;
			}
			if ("".equals(topic_photo)) {
				Toast.makeText(this, "请上传分享图片", Toast.LENGTH_SHORT).show();
				break;
			}  
			// Only paid type "2" needs a price; a blank entry in the price dialog ends up here.
			if ("2".equals(wenzhangLeixing)) {
				if (TextUtils.isEmpty(price)) {
					Toast.makeText(this, "请填写收取微豆额度", Toast.LENGTH_SHORT).show();
					break;
				}
			}
			Intent intent = new Intent();
			String zanshang = "", pinglun = "";
			// All three flags map checked to "0" and unchecked to "1", e.g. tips on and comments
			// off give zanshang "0" and pinglun "1".
			if (switch_zanshang.isChecked()) {
				zanshang = "0";
			} else {
				zanshang = "1";
			}
			if (switch_pinglun.isChecked()) {
				pinglun = "0";
			} else {
				pinglun = "1";
			}
			// Re-reading the switch makes its final state, not the click history, decide the
			// declaration flag.
			if (shengmingyuanchuang.isChecked()) {
				yuanchuang_s = "0";
			} else {
				yuanchuang_s = "1";
			}
			// A null password is sent as an empty string.
			if(password == null){
				password = "";
			}
			intent.putExtra("zanshang", zanshang);
			intent.putExtra("pinglun", pinglun);
			intent.putExtra("wenji_Id", wenji_Id);
			intent.putExtra("wenji_Name", wenji_Name);
			intent.putExtra("price", price);
			intent.putExtra("wenzhangLeixing", wenzhangLeixing);
			intent.putExtra("password", password);
			intent.putExtra("fenxiangjianjie", editText1.getText().toString());
			intent.putExtra("yuanchuangshengming", yuanchuang_s);
			intent.putExtra("fenxiangtupian", topic_photo);
			// Leaving through linear_fanhui instead finishes without a result, so the caller then
			// receives RESULT_CANCELED.
			setResult(2, intent);
			finish();
			break;
		default:
			break;
		}

	}
	
	/**
	 * 照片获取方法
	 *
	 * @param requestCode 请求码
	 * @param resultCode  返回码
	 * @param data        返回的结果
	 */
	String mImagePath = "";
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results read a Boxing selection, and only the first media is used because
		// the picker runs in single-image mode.
		if (resultCode == RESULT_OK) {
			List<BaseMedia> medias = Boxing.getResult(data);
			BaseMedia baseMedia = medias.get(0);
			if (requestCode == REQUEST_CODE) {
				// ImageMedia entries give their thumbnail path, other media their plain path; the
				// helper receives requestHandler so the uploaded address can come back to it.
				String path = (baseMedia instanceof ImageMedia) ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
				Log.e("ggggg", path);
				LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
				UploadLubanHelper.uplaodCompressPictures(this, path, requestHandler);
			} else if (requestCode == COMPRESS_REQUEST_CODE) {
				String path = (baseMedia instanceof ImageMedia) ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
				Log.e("ggggg", path);
				LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
			}
		}
		// The collection picker answers with result code 1, not RESULT_OK, so its result skips the
		// Boxing block above.
		if (requestCode == 206 && resultCode == 1) {
			String id = data.getStringExtra("wenji_id");
			String name = data.getStringExtra("wenji_name");
			tv_wenzhangleixing.setText(name); 
			wenji_Id = id;
			wenji_Name = name;
		}
		// Code 0 is RESULT_CANCELED, so leaving the notice screen without answering undoes the
		// declaration; code 301 carries the final "0" or "1", and the switch is set to match.
		if (requestCode == 300) {
			if (resultCode == 0) {
				shengmingyuanchuang.setChecked(false);
				yuanchuang_s = "1";
			}
			if (resultCode == 301) {
				yuanchuang_s = data.getStringExtra("yuanchuang_s");
				if ("0".equals(yuanchuang_s)) {
					shengmingyuanchuang.setChecked(true);
				} else {
					shengmingyuanchuang.setChecked(false);
				}
			}
		}
	}

	/**
	 * Recreated every time the status popup opens.
	 */
	PopupWindow popupWindow2;
	/**
	 * wenzhangLeixing is "0" for free and "2" for paid; zhuangtai keeps the label that zhuangtai()
	 * reads to place the check mark when the popup reopens.
	 */
	private String wenzhangLeixing = "0";
	private String zhuangtai = "公开";

	// 说明提示框
	private void initPopupWindow2() {
		View popupWindow_view1 = LayoutInflater.from(Activity_wenzhangshezhi.this).inflate(R.layout.item_meipian_tanchukuang2, null, false);
		TextView tv_quxiao = (TextView) popupWindow_view1.findViewById(R.id.tv_quxiao);
		LinearLayout linear_mianfei = (LinearLayout) popupWindow_view1.findViewById(R.id.linear_mianfei);
		LinearLayout linear_shoufei = (LinearLayout) popupWindow_view1.findViewById(R.id.linear_shoufei);
		img_duihao1 = (ImageView) popupWindow_view1.findViewById(R.id.img_duihao1);
		img_duihao2 = (ImageView) popupWindow_view1.findViewById(R.id.img_duihao2);
		// Shows the mark on whichever option was chosen last.
		zhuangtai();
		tv_quxiao.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow2.dismiss();
			}
		});

		linear_mianfei.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Choosing free clears any price, so a price entered earlier is not returned.
				wenzhangLeixing = "0";
				zhuangtai = "公开";
				img_duihao2.setVisibility(View.VISIBLE);
				img_duihao1.setVisibility(View.GONE);
				tv_zhuangtai.setText("公开");
				price = ""; 
				popupWindow2.dismiss();

			}
		});

		linear_shoufei.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Type and check mark switch to paid before a price exists; the popup closes and a
				// dialog that cannot be cancelled asks for the price.
				wenzhangLeixing = "2";
				zhuangtai = "收费";
				img_duihao1.setVisibility(View.VISIBLE);
				img_duihao2.setVisibility(View.GONE);
				popupWindow2.dismiss();
				AlertDialog.Builder builder = new AlertDialog.Builder(Activity_wenzhangshezhi.this);
				builder.setTitle("请输入价格");
				builder.setCancelable(false);
				LayoutInflater inflater = LayoutInflater.from(Activity_wenzhangshezhi.this);
				View view0 = inflater.inflate(R.layout.item_jiage, null);
				final EditText et_item_price = (EditText) view0.findViewById(R.id.et_item_price);
				builder.setView(view0);
				// The only button is the negative one, labelled as confirm. Input "5" stores price
				// "5" and shows "收费5微豆"; a blank entry leaves price empty, which submit then
				// rejects.
				builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String ss = et_item_price.getText().toString().trim();
						if (!TextUtils.isEmpty(ss)) {
							price = ss;
							tv_zhuangtai.setText("收费" + price + "微豆");
						} else {
							price = "";
							tv_zhuangtai.setText("收费"); 
						}

					}
				});
				builder.show();
			}
		});

		popupWindow2 = new PopupWindow(popupWindow_view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// A background drawable is set so that touches outside the content reach the popup and
		// dismiss it.
		popupWindow2.setBackgroundDrawable(new BitmapDrawable());
		popupWindow2.setOutsideTouchable(true);
		popupWindow2.setTouchable(true);
		View contextView = LayoutInflater.from(Activity_wenzhangshezhi.this).inflate(R.layout.activity_ceshi, null);
		popupWindow2.showAtLocation(contextView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * img_duihao1 marks the paid option and img_duihao2 the free one; exactly one of them is
	 * visible afterwards.
	 */
	private void zhuangtai() {
		if (zhuangtai.equals("收费")) {
			img_duihao1.setVisibility(View.VISIBLE);
			img_duihao2.setVisibility(View.GONE);
		} else {
			img_duihao2.setVisibility(View.VISIBLE);
			img_duihao1.setVisibility(View.GONE);
		}
	}
	
	 /**
	  * The id argument is passed only to BoxingUcrop.
	  */
	 public void pickIcon(int id) {
        String path = BoxingFileHelper.getCacheDir(this);

        // An empty cache path means storage is unavailable, so a toast shows and no picker opens.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop output is a file in the cache folder named after the current time in
        // milliseconds, e.g. 12345.png, so each pick gets a new name.
        Uri destUri = new Uri.Builder().scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        // The cropper is installed before the config that requests cropping is built.
        BoxingCrop.getInstance().init(new BoxingUcrop(id));
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                .withMediaPlaceHolderRes(R.drawable.moren);//默认图片
        // The picker's result comes back to onActivityResult under REQUEST_CODE.
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

	/**
	 * Holds the last URI read by upimg.
	 */
	private Uri photoUri;

	/**
	 * Resolves a file path for an image URI from a plain content pick, compresses the file and
	 * starts UploadFileTask_01198A with the path and the logged-in user's id, giving it
	 * requestHandler. Null data or a null URI stops with a toast.
	 */
	protected void upimg(Intent data) {
		if (data == null) {
			Toast.makeText(this, "未选择图片", Toast.LENGTH_LONG).show();
			return;
		}
		photoUri = data.getData();
		if (photoUri == null) {
			Toast.makeText(this, "选择文件格式错误", Toast.LENGTH_LONG).show();
			return;
		}
		String[] filePathColumn = { MediaStore.Images.Media.DATA };
		String picPath = null;
		Cursor cursor = managedQuery(photoUri, filePathColumn, null, null, null);
		if (cursor != null) {
			int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			picPath = cursor.getString(pathIndex);
			// When the DATA column is empty, the URI is treated as a document URI whose id after
			// the colon is the media row id, e.g. "image:42" gives 42, which is then looked up
			// among external images.
			if (picPath == null) {
				String docId = DocumentsContract.getDocumentId(photoUri);
				String[] split = docId.split(":");
				String id = split[1];
				String sel = MediaStore.Images.Media._ID + "=?";
				Cursor cursor2 = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePathColumn, sel, new String[] { id }, null);
				cursor2.moveToFirst();
				String columnName = MediaStore.Images.Media.DATA;
				int columnIndex = cursor2.getColumnIndexOrThrow(columnName);
				picPath = cursor2.getString(columnIndex);
				cursor2.close();
			}

			picPath = this.compressPic(picPath);

		} else {
			// Without a cursor, the URI's encoded path is used as the file path.
			String encodedPath = data.getData().getEncodedPath();
			picPath = this.compressPic(encodedPath);
		}
		new UploadFileTask_01198A(this, requestHandler).execute(picPath, MyAccountModel.getInstance().getLoginBean().getId());
	}
	/**
	 * A file over 200 * 1024 = 204800 bytes is decoded at a quarter of each side and rewritten as
	 * JPEG at quality 80; smaller files return their path unchanged. Example: a 4000 x 3000 image
	 * decodes as 1000 x 750, one sixteenth of the pixels.
	 */
	private String compressPic(String picPath) {
		File file = new File(picPath);
		if (file.length() > 200 * 1024) {
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(picPath, option);
			// After the bounds-only pass, inJustDecodeBounds must be reset, or the second decode
			// would return no bitmap.
			option.inJustDecodeBounds = false;
			option.inSampleSize = 4;
			Bitmap bitmap = BitmapFactory.decodeFile(picPath, option);

			try {
				FileOutputStream os = null;
				// Output goes to the external storage root under the source file's name; if that
				// name is taken, a unique compress*.jpg temp file is created there instead, and
				// picPath points to whichever file was written.
				File target = new File(Environment.getExternalStorageDirectory() + "/" + file.getName());
				if (target.exists()) {
					target = File.createTempFile("compress", ".jpg", Environment.getExternalStorageDirectory());
					os = new FileOutputStream(target);
					picPath = target.getPath();
				} else {
					target = new File(Environment.getExternalStorageDirectory() + "/" + file.getName());
					os = new FileOutputStream(target);
					picPath = target.getPath();
				}

				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
					os.flush();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						os.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Once the write is done or has failed, the decoded bitmap is recycled to free its
				// pixel memory.
				if (null != bitmap && !bitmap.isRecycled()) {
					bitmap.recycle();
					System.gc();
				}
			}
		}
		return picPath;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_wenzhangshezhi;
	}
}
