/*
 * Collects an application form and submits it through one background request: a region from a
 * three-level picker, the typed address, edit_tel and edit_nickname text, a date, the nan/nv
 * choice, two free-text fields, a tag from a fetched category list, up to 2 ID photos, up to 9
 * supporting photos and an optional uploaded video. TAGESGD from the launching intent picks the
 * title, the category list requested at start and the type id sent with the application. Every
 * background job reports through the one handler: the category fetch, the photo and video uploads,
 * the submit call and the parse of the bundled province.json. The handler's cases fill shared
 * fields such as topic_label, image, image2 and videoUrl. Tapping tijiao validates the form and
 * starts the photo uploads, and the application is sent only from handler case 101 or 103, once
 * both upload counters equal their list sizes.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.arview.utils.GlideUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.Gson;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.datepicker.CustomDatePicker;
import com.net.weishibao.classroot.datepicker.DateFormatUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent02;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UploadFileTask_01198A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.interface4.Photo_Adapter_01198;
import com.net.weishibao.redirect.resolverA.interface4.Weijiangtang_label_Adapter_01198;
import com.net.weishibao.redirect.resolverA.uiface.BJImagePagerActivity;
import com.net.weishibao.redirect.resolverA.uiface.QianDaoGuiZeActivity;
import com.net.weishibao.redirect.resolverA.uiface.StatusBarSet;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class Weizixun_zhuanjiashenqing_01198 extends Activity implements OnClickListener {
	private LinearLayout return_linear;
	private LinearLayout tianxieneirong;
	private LinearLayout shangchutupian;
	private LinearLayout tijiaoshenqing;


	private DisplayImageOptions options;

	private EditText edit_address;
	private EditText edit_tel;
	private EditText edit_nickname;
	private EditText jianjie01;
	private EditText chushengriqi01;
	private TextView nan;
    private TextView nv;

    private  LoadingDialog loadingDialog;

	String TAGESGD;

	private CheckBox xieyiCheck;

	private TextView tijiao;

	/**
	 * Hold the last Boxing picker results and stay index-aligned with imglist and imglist2; each
	 * grid's delete button removes the same position from both members of its pair.
	 */
	ArrayList<BaseMedia> medias;
	ArrayList<BaseMedia> medias2;
	private PopupWindow popupWindow;
	/**
	 * Replaced wholesale by handler cases 380 and 210; the tag grid's click listener reads this
	 * field by position, so it has to match the list the tag adapter was built from.
	 */
	private ArrayList<User_01198> list = new ArrayList<User_01198>();
	/**
	 * Classification id sent as the third application field; case 210 seeds it with the first tag,
	 * so a submit made without tapping a tag still carries one, and each tag tap overwrites it.
	 */
	private String topic_label = "";
	private Weijiangtang_label_Adapter_01198 adapter;
	private ArrayList<String> list2 = new ArrayList<String>();
	private ArrayList<String> list3 = new ArrayList<String>();
	private ArrayList<String> list4 = new ArrayList<String>();

	private Photo_Adapter_01198 adapter1;
	private Photo_Adapter_01198 adapter2;
	private Photo_Adapter_01198 adapter3;
	private String imageResource = "";
	private String imageResource1 = "";
	private String imageResource2 = "";

	/**
	 * Both photo pickers use this same code, so onActivityResult can tell their results apart only
	 * through is_title, which is set just before each picker opens.
	 */
	private static final int REQUEST_CODE = 0x400;

	private static final int COMPRESS_REQUEST_CODE = 0x800;

	private static final int TAKE_PICTURE = 0x001;

	private static final int MSG_LOAD_DATA = 1;
	private static final int MSG_LOAD_SUCCESS = 2;
	private static final int MSG_LOAD_FAILED = 3;

	private ImageView photo_select;
	private Uri photoUri;
	private GridAdapter adapter4;
	private GridAdapter2 adapter5;
	/**
	 * On API 23 and above, the first missing permission triggers a request for all three at once
	 * with request code 321. Everything after that check (the category request, the loading
	 * dialog) runs either way.
	 */
	private String[] permissions = new String[] {
			"android.permission.CAMERA",
			"android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.READ_EXTERNAL_STORAGE" };
	private String path = "";
	private String newpath = "";
	private MyGridView gridView_shenfenzheng;
	private MyGridView gridView_xiangguanzizhi;
	private MyGridView gridView_biaoqian;
	/**
	 * Chooses which of list2, list3 or list4 handler case 10 removes from; it starts at 1.
	 */
	private int select = 1;
	private Thread mThread;

	/**
	 * The constants below are matched against TAGESGD with equals. One matching constant fixes the
	 * title, the category request id and the application type id, and the two ids are not always
	 * the same: STUDENT asks for category 9 but applies with type 10, and CHANNEL_BUSINESS asks
	 * for 12 but applies with 11.
	 */
	public static final String STUDENT = "\u5b66\u751f";

	public static final String ARMY = "\u519b\u5730";

	public static final String TECHNOLOGY = "\u53cc\u521b\u79d1\u6280\u8ba4\u8bc1";

	public static final String WEI_ZI_XUN = "\u4e0a\u4f20\u6280\u80fd\u8d44\u683c\u8bc1\u56fe\u7247";

	public static final String RONG_MEI_TI = "\u4e0a\u4f20\u8425\u4e1a\u6267\u7167\u56fe\u7247";

	public static final String DA_WU_TAI = "\u5927\u821e\u53f0";

	public  static final String WEN_CHUANG_YUAN = "\u6587\u521b\u56ed";

	  public  static final String CHANNEL_BUSINESS = "\u6e20\u9053\u5546";
	/**
	 * Read first from the launching intent, then replaced by the path returned from the video
	 * screen; the application itself sends videoUrl, which case 111 sets, not this path.
	 */
	private String video_path = "";
	private String video_imgpath = "";
	private String video_shichang = "";
	private String videoPic;
	private ImageView video_upload;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before any adapter exists because both photo grids call m_imageWork from
		// getView.
		this.m_imageWork = new ImageResizer(this, 200, 200);

		setContentView(R.layout.weizixun_zhuanjiashenqing_21501198);

		StatusBarSet.setBar(this);

		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		return_linear = (LinearLayout) findViewById(R.id.return_linear);
		return_linear.setOnClickListener(this);
		// hangyeneirong, the two photo grids, photo_select, video_upload, the tag grid and tijiao
		// are looked up inside these three containers rather than the whole layout, so they must
		// stay children of them.
		tianxieneirong = (LinearLayout) findViewById(R.id.tianxieneirong);
		shangchutupian = (LinearLayout) findViewById(R.id.shangchutupian);
		tijiaoshenqing = (LinearLayout) findViewById(R.id.tijiaoshenqing);

		edit_address = (EditText) findViewById(R.id.edit_address);
		edit_tel = (EditText) findViewById(R.id.edit_tel);
		edit_nickname = (EditText) findViewById(R.id.edit_nickname);
		jianjie01 = (EditText) findViewById(R.id.jianjie01);

		nan = (TextView) findViewById(R.id.nan);
		nv = (TextView) findViewById(R.id.nv);
		nan.setOnClickListener(this);
		nv.setOnClickListener(this);

		chushengriqi01 = (EditText) findViewById(R.id.chushengriqi01);

		xieyiCheck = (CheckBox) findViewById(R.id.xieyiCheck);

		// Must be found before initDatePicker, which clears this view and writes the picked date
		// into it.
		mTvSelectedDate = (TextView) findViewById(R.id.tv_selected_date);
		mTvSelectedDate.setOnClickListener(this);

		editText_address = (TextView) findViewById(R.id.editText_address);
		editText_address.setOnClickListener(this);

		initDatePicker();

		findViewById(R.id.tv_xieye).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Weizixun_zhuanjiashenqing_01198.this, QianDaoGuiZeActivity.class);
				intent.putExtra("type","1");
				startActivity(intent);
			}
		});

		hangyeneirong = (EditText) tianxieneirong.findViewById(R.id.hangyeneirong);
		gridView_shenfenzheng = (MyGridView) shangchutupian.findViewById(R.id.gridView_shenfenzheng);
		photo_select = (ImageView) shangchutupian.findViewById(R.id.photo_select);

		photo_select.setOnClickListener(this);

		gridView_xiangguanzizhi = (MyGridView) shangchutupian.findViewById(R.id.gridView_xiangguanzizhi);

		tvTitle = (TextView) findViewById(R.id.tvTitle);

		// TAGESGD is read here because the title chain below and classroom_second_search at the
		// end of onCreate both branch on it; a value matching no constant keeps the layout's title
		// and requests no categories.
		Intent intent = this.getIntent();
		TAGESGD = intent.getStringExtra("TAGESGD");
		video_path = intent.getStringExtra("video_path");

		// 根据认证类型设置标题
		if (RONG_MEI_TI.equals(TAGESGD)) {
			tvTitle.setText("\u5a92\u4f53\u8ba4\u8bc1");
		}else if (WEI_ZI_XUN.equals(TAGESGD)) {
			tvTitle.setText("\u4e13\u5bb6\u8ba4\u8bc1");
		} else if (DA_WU_TAI.equals(TAGESGD)) {
			tvTitle.setText("\u4e3b\u6301\u4eba\u8ba4\u8bc1");
		} else if (WEN_CHUANG_YUAN.equals(TAGESGD)) {
			tvTitle.setText("\u8ba4\u8bc1");
		} else if (STUDENT.equals(TAGESGD)) {
			tvTitle.setText("\u5927\u5b66\u751f\u8ba4\u8bc1");
		} else  if (CHANNEL_BUSINESS.equals(TAGESGD)){
			tvTitle.setText("\u6e20\u9053\u5546\u8ba4\u8bc1");
		} else  if (ARMY.equals(TAGESGD)){
			tvTitle.setText("\u519b\u5730\u4eba\u624d\u8ba4\u8bc1");
		}else if (TECHNOLOGY.equals(TAGESGD)) {
			tvTitle.setText("\u53cc\u521b\u79d1\u6280\u8ba4\u8bc1");
		}


		video_upload = (ImageView) tijiaoshenqing.findViewById(R.id.video_upload);
		video_upload.setOnClickListener(this);
		gridView_biaoqian = (MyGridView) tijiaoshenqing.findViewById(R.id.gridView_biaoqian);

		tijiao = (TextView) tijiaoshenqing.findViewById(R.id.tijiao);
		tijiao.setOnClickListener(this);

		hangyeneirong.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String editable = hangyeneirong.getText().toString();
				int len = editable.length();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});


		// A transparent selector hides the default highlight when a cell is tapped.
		gridView_shenfenzheng.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter4 = new GridAdapter(this);
		gridView_shenfenzheng.setAdapter(adapter4);
		gridView_shenfenzheng.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// 点击“添加”格子时选择身份证图片（最多2张）
				if ((imglist.size() <= position)
						&& (imglist.size() != 2)) {

					// Only the trailing add cell passes the test above. With one photo the grid
					// has cells 0 and 1, and tapping cell 1 (1 <= 1, size not 2) opens the picker;
					// with two photos there is no add cell and taps on photos do nothing here.
					is_title = "shenfenzhengtupian";

					pickIcon();
				}
			}
		});


		gridView_xiangguanzizhi.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter5 = new GridAdapter2(this);
		gridView_xiangguanzizhi.setAdapter(adapter5);
		gridView_xiangguanzizhi.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// 点击“添加”格子时选择证明资料图片（最多9张）
				if ((imglist2.size() <= position)
						&& (imglist2.size() != 9)) {

					// Same rule with a cap of 9: with 3 photos only cell 3 opens the picker, and
					// at 9 photos no cell does.
					is_title = "zhengmingziliao";

					pickIcon2();
				}
			}
		});



		// Queues the one-time background parse of province.json; the MSG_LOAD_DATA case checks
		// mThread, so a repeated message starts nothing new.
		handler.sendEmptyMessage(MSG_LOAD_DATA);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			for (String str : permissions) {
				if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, permissions, 321);
					break;
				}
			}
		}

			classroom_second_search();


		loadingDialog =new LoadingDialog(this);
	}

	/**
	 * Sends the user id and a category type id to the classroom_second_search call on a new
	 * thread, with this activity's handler as the target for its reply. CHANNEL_BUSINESS also
	 * switches the tag grid to two columns before the request.
	 */
	private void classroom_second_search() {


		if (RONG_MEI_TI.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "6" };
			UsersThread_01198A login = new UsersThread_01198A("classroom_second_search", contents, handler);
			new Thread(login.runnable).start();

		} else if (WEI_ZI_XUN.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "3" };
			UsersThread_01198A login = new UsersThread_01198A("classroom_second_search", contents, handler);
			new Thread(login.runnable).start();

		} else if (DA_WU_TAI.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "8" };
			UsersThread_01198A login = new UsersThread_01198A("classroom_second_search", contents, handler);
			new Thread(login.runnable).start();

		} else if (WEN_CHUANG_YUAN.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "9" };
			UsersThread_01198A login = new UsersThread_01198A("classroom_second_search", contents, handler);
			new Thread(login.runnable).start();

		}else if (STUDENT.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "9" };
			UsersThread_01198A login = new UsersThread_01198A("classroom_second_search", contents, handler);
			new Thread(login.runnable).start();

		}else if (ARMY.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "9" };
			UsersThread_01198A login = new UsersThread_01198A("classroom_second_search", contents, handler);
			new Thread(login.runnable).start();

		} else if (TECHNOLOGY.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "9" };
			UsersThread_01198A login = new UsersThread_01198A("classroom_second_search", contents, handler);
			new Thread(login.runnable).start();

		} else if (CHANNEL_BUSINESS.equals(TAGESGD)) {
			gridView_biaoqian.setNumColumns(2);
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "12"};
			UsersThread_01198A login = new UsersThread_01198A("classroom_second_search", contents, handler);
			new Thread(login.runnable).start();
		}

	}

	/**
	 * 按认证类型提交申请
	 */
	private void weizixun_expert_apply() {
		// Every branch builds the same 14 fields in a fixed order: user id, type id, topic_label,
		// the picked region text joined to edit_address, edit_tel, edit_nickname, the date text,
		// xingbie_str, hangyeneirong, jianjie01, image, image2, videoUrl and selectedCity. Only
		// the type id differs from branch to branch (6, 3, 8, 9, 10, 11, 12 or 13).
		if (RONG_MEI_TI.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "6", topic_label,
					editText_address.getText().toString()+edit_address.getText().toString(), edit_tel.getText().toString(), edit_nickname.getText().toString(),
					mTvSelectedDate.getText().toString(), xingbie_str, hangyeneirong.getText().toString(),
					jianjie01.getText().toString(), image, image2,videoUrl,selectedCity};
			UsersThread_01198A login = new UsersThread_01198A("weizixun_expert_apply", contents, handler);
			new Thread(login.runnable).start();

		} else if (WEI_ZI_XUN.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "3", topic_label,
					editText_address.getText().toString()+edit_address.getText().toString(), edit_tel.getText().toString(), edit_nickname.getText().toString(),
					mTvSelectedDate.getText().toString(), xingbie_str, hangyeneirong.getText().toString(),
					jianjie01.getText().toString(), image, image2,videoUrl,selectedCity};
			UsersThread_01198A login = new UsersThread_01198A("weizixun_expert_apply", contents, handler);
			new Thread(login.runnable).start();

		} else if (DA_WU_TAI.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "8", topic_label,
					editText_address.getText().toString()+edit_address.getText().toString(), edit_tel.getText().toString(), edit_nickname.getText().toString(),
					mTvSelectedDate.getText().toString(), xingbie_str, hangyeneirong.getText().toString(),
					jianjie01.getText().toString(), image, image2,videoUrl,selectedCity};
			UsersThread_01198A login = new UsersThread_01198A("weizixun_expert_apply", contents, handler);
			new Thread(login.runnable).start();

		} else if (WEN_CHUANG_YUAN.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "9", topic_label,
					editText_address.getText().toString()+edit_address.getText().toString(), edit_tel.getText().toString(), edit_nickname.getText().toString(),
					mTvSelectedDate.getText().toString(), xingbie_str, hangyeneirong.getText().toString(),
					jianjie01.getText().toString(), image, image2,videoUrl,selectedCity};
			UsersThread_01198A login = new UsersThread_01198A("weizixun_expert_apply", contents, handler);
			new Thread(login.runnable).start();

		}else if (STUDENT.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "10", topic_label,
					editText_address.getText().toString()+edit_address.getText().toString(), edit_tel.getText().toString(), edit_nickname.getText().toString(),
					mTvSelectedDate.getText().toString(), xingbie_str, hangyeneirong.getText().toString(),
					jianjie01.getText().toString(), image, image2,videoUrl,selectedCity};
			UsersThread_01198A login = new UsersThread_01198A("weizixun_expert_apply", contents, handler);
			new Thread(login.runnable).start();

		} else if (CHANNEL_BUSINESS.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "11", topic_label,
					editText_address.getText().toString()+edit_address.getText().toString(), edit_tel.getText().toString(), edit_nickname.getText().toString(),
					mTvSelectedDate.getText().toString(), xingbie_str, hangyeneirong.getText().toString(),
					jianjie01.getText().toString(), image, image2,videoUrl,selectedCity};
			UsersThread_01198A login = new UsersThread_01198A("weizixun_expert_apply", contents, handler);
			new Thread(login.runnable).start();

		}else if (ARMY.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "12", topic_label,
					editText_address.getText().toString()+edit_address.getText().toString(), edit_tel.getText().toString(), edit_nickname.getText().toString(),
					mTvSelectedDate.getText().toString(), xingbie_str, hangyeneirong.getText().toString(),
					jianjie01.getText().toString(), image, image2,videoUrl,selectedCity};
			UsersThread_01198A login = new UsersThread_01198A("weizixun_expert_apply", contents, handler);
			new Thread(login.runnable).start();

		}   else if (TECHNOLOGY.equals(TAGESGD)) {
			String[] contents = { MyAccountModel.getInstance().getLoginBean().getId(), "13", topic_label,
					editText_address.getText().toString()+edit_address.getText().toString(), edit_tel.getText().toString(), edit_nickname.getText().toString(),
					mTvSelectedDate.getText().toString(), xingbie_str, hangyeneirong.getText().toString(),
					jianjie01.getText().toString(), image, image2,videoUrl,selectedCity};
			UsersThread_01198A login = new UsersThread_01198A("weizixun_expert_apply", contents, handler);
			new Thread(login.runnable).start();

		}

	}
	private long xianzaiTimestamp;

	private CustomDatePicker mDatePicker;

	private TextView mTvSelectedDate;
	private TextView editText_address;
	private String selectedAddress;
	private String selectedCity;

	/**
	 * Limits choices to 1950-01-01 through the current moment. xianzaiTimestamp (2000-01-01) is
	 * kept as the date the picker opens on. The callback writes the date without a time because
	 * long2Str gets false, and precise time is hidden to match.
	 */
	private void initDatePicker() {
		long beginTimestamp = DateFormatUtils.str2Long("1950-01-01", false);
		 xianzaiTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
		long endTimestamp = System.currentTimeMillis();

		mTvSelectedDate.setText("");

		mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
			@Override
			public void onTimeSelected(long timestamp) {
				mTvSelectedDate.setText(DateFormatUtils.long2Str(timestamp, false));
			}
		}, beginTimestamp, endTimestamp);
		mDatePicker.setCancelable(false);
		mDatePicker.setCanShowPreciseTime(false);
		mDatePicker.setScrollLoop(false);
		mDatePicker.setCanShowAnim(false);
	}

	/**
	 * Uses the same thread-and-handler pattern as the other requests, sending only the user id.
	 */
	private void authentication_type_list() {

		String[] contents = { MyAccountModel.getInstance().getLoginBean().getId()};
		UsersThread_01198A login = new UsersThread_01198A("authentication_type_list", contents, handler);
		new Thread(login.runnable).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.return_linear:
				finish();
				break;

			case R.id.tijiao:
				// The checks run in order: region, edit_tel, edit_nickname, then ID photos. Each
				// failing check shows a centred toast and returns before any upload starts.
				if ("".equals(editText_address.getText().toString())){
					Toast toast2 = Toast.makeText(this, "\u8bf7\u9009\u62e9\u57ce\u5e02!", Toast.LENGTH_SHORT);
					toast2.setGravity(Gravity.CENTER, 0, 0);
					toast2.show();
					return;
				}
				if ("".equals(edit_tel.getText().toString())){
					Toast toast2 = Toast.makeText(this, "\u8bf7\u8f93\u5165\u7535\u8bdd\u53f7\u7801!", Toast.LENGTH_SHORT);
					toast2.setGravity(Gravity.CENTER, 0, 0);
					toast2.show();
					return;
				}
				if ("".equals(edit_nickname.getText().toString())){
					Toast toast2 = Toast.makeText(this, "\u8bf7\u8f93\u5165\u59d3\u540d!", Toast.LENGTH_SHORT);
					toast2.setGravity(Gravity.CENTER, 0, 0);
					toast2.show();
					return;
				}

				if (imglist.size() <= 0) {
					Toast toast3 = Toast.makeText(this, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u7167\u7247!",
							Toast.LENGTH_SHORT);
					toast3.setGravity(Gravity.CENTER, 0, 0);
					toast3.show();

					return;
				} else {
					if (imglist.size() > 0) {
						// The counters are reset on every tap. Case 101 restarts image when cishu
						// is 0, so a second tap replaces the first attempt's results instead of
						// appending to them.
						cishu = 0;
						cishu2 = 0;
						pdialog = ProgressDialog.show(this, "\u4e0a\u4f20\u4e2d...", "\u8bf7\u60a8\u8010\u5fc3\u7b49\u5f85\uff01");
						for (int i = 0; i < imglist.size(); i++) {
							if (!imglist.get(i).equals("")) {
								LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
								// Each non-empty path is compressed and uploaded with this
								// handler; case 101 counts the results against imglist.size() and
								// closes pdialog when they match.
								UploadLubanHelper.uplaodCompressPictures(this, imglist.get(i), handler);

							}
						}
					}
				}
				// The ID uploads above are already running when this check returns. Case 101
				// checks the box again, so with the box unchecked those uploads still finish but
				// the application is not sent.
				if (!xieyiCheck.isChecked()) {
					Toast toast3 = Toast.makeText(this, "\u662f\u5426\u9605\u8bfb\u5e76\u540c\u610f\u670d\u52a1\u534f\u8bae!",
							Toast.LENGTH_SHORT);
					toast3.setGravity(Gravity.CENTER, 0, 0);
					toast3.show();
					return;
				}

				// 证明资料全部上传完成后（见 handler 103）提交申请
				if (imglist2.size() > 0) {
					// Reset so handler case 103 rebuilds image2 from scratch. That case calls
					// weizixun_expert_apply once its count equals imglist2.size() and the ID
					// uploads are done.
					cishu2 = 0;
					pdialog2 = ProgressDialog.show(this, "\u4e0a\u4f20\u4e2d...",
							"\u8bf7\u60a8\u8010\u5fc3\u7b49\u5f85\uff01");
					for (int i = 0; i < imglist2.size(); i++) {
						if (!imglist2.get(i).equals("")) {
							LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist2.get(i));
							UploadLubanHelper.uplaodCompressPictures(this, imglist2.get(i), handler, 103);


						}
					}
				}
				// With no supporting photos nothing more starts here: cishu2 (0) already equals
				// imglist2.size() (0), so the last ID result in case 101 sends the application.
				break;

			// Stores the choice in xingbie_str and colours the tapped label red and the other
			// black. The field starts with the nan value, so an untouched choice still submits
			// that.
			case R.id.nan:
				nan.setTextColor(getResources().getColor(com.wsb.common.R.color.red));
				nv.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
				xingbie_str = "\u7537";

				break;


			case R.id.nv:
				nv.setTextColor(getResources().getColor(com.wsb.common.R.color.red));
				nan.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
				xingbie_str = "\u5973";

				break;
			case R.id.tv_selected_date:
				// The picker always opens at xianzaiTimestamp, passed as a decimal string, not at
				// a date chosen earlier.
				mDatePicker.show(xianzaiTimestamp+"");
				break;

			case R.id.editText_address:
				// The picker reads the lists that initJsonData hands over; until that background
				// parse has posted them, they are still the empty initial lists.
				showPickerView();
				break;


			case R.id.video_upload:

				// Opens the video screen; onActivityResult treats request code 1 as a returned
				// video and starts its upload.
				VideoUploadZongActivity_01215.startActivity(this, Weizixun_zhuanjiashenqing_01198.class,"",Integer.MAX_VALUE, 1);

				break;


		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// is_title decides which grid a REQUEST_CODE result fills. The returned selection replaces
		// the list rather than adding to it, and a result that is not RESULT_OK leaves the list as
		// it was.
		if("shenfenzhengtupian".equals(is_title)){

			if (resultCode == Activity.RESULT_OK) {
				medias = Boxing.getResult(data);
				if (requestCode == REQUEST_CODE) {
					// Example: with one photo shown, returning two items from the picker clears
					// imglist and refills it with both paths, and the grid then redraws with 2
					// cells and no add cell.
					imglist.clear();
					for (int i=0;i<medias.size();i++){
						String path = medias.get(i).getPath();
						Log.e("ggggg",path);
						LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
						imglist.add(path);
					}

					adapter4.notifyDataSetChanged();

				}

			}
		}

		if("zhengmingziliao".equals(is_title)){
			if (resultCode == Activity.RESULT_OK) {
				medias2 = Boxing.getResult(data);
				if (requestCode == REQUEST_CODE) {
					imglist2.clear();
					for (int i=0;i<medias2.size();i++){
						String path = medias2.get(i).getPath();
						Log.e("ggggg",path);
						LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
						imglist2.add(path);
					}

					adapter5.notifyDataSetChanged();

				}

			}
		}

		 // This check ignores is_title. A null data intent starts no upload; otherwise the
		 // returned path goes to UpLoadVideoUtils with this handler, whose cases 113, 111 and 112
		 // handle video progress, success and failure.
		 if (requestCode == 1) {
			if (data == null) {
				return;
			}
			video_path = data.getExtras().getString("video_path");
			 UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
		 }

	}


	/**
	 * Splits on commas and appends the add-icon name when fewer than 9 entries result. Each
	 * remainder is trimmed before the next split, so spaces after a comma go while spaces before
	 * one stay. Example: "a, b" gives [a, b, album_icon_add.png]. An empty string gives only
	 * [album_icon_add.png], because its single empty entry is dropped before the size check.
	 */
	private ArrayList<String> subStringList(String s) {
		ArrayList<String> temp = new ArrayList<String>();


		while (true) {
			LogDetect.send(LogDetect.DataType.specialType, "s", s);
			int index = s.indexOf(",");

			if (index == -1) {

				temp.add(s.toString().trim());
				LogDetect.send(LogDetect.DataType.specialType, "myshoes--111--01182-----", temp);
				if(s.equals("")){
					temp = new ArrayList<String>();

				}

				if (temp.size() < 9) {

					temp.add("album_icon_add.png");
				}

				return temp;

			} else {
				temp.add(s.substring(0, index));
				s = s.substring(index + 1).toString().trim();
				LogDetect.send(LogDetect.DataType.specialType, "myshoes--2222--01182-----", temp);
			}
		}
	}


	/**
	 * 选择身份证图片（最多2张）
	 */
	public void pickIcon() {

		// An empty cache directory shows the library's storage-denied message, and no picker
		// opens.
		String cacheDir = BoxingFileHelper.getCacheDir(this);
		if (TextUtils.isEmpty(cacheDir)) {
			Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT)
					.show();
			return;
		}
		final Uri destUri =
				new Uri.Builder().scheme("file").appendPath(cacheDir).appendPath(
						String.format(
								Locale.US,
								"%s.png",
								System.currentTimeMillis())).build();

		// Opens a multi-select picker with camera and GIFs, capped at 2, and passes medias, the
		// last result, along with the intent; the choice comes back in onActivityResult under
		// REQUEST_CODE.
		Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
				.withMediaPlaceHolderRes(R.drawable.moren)
				.withMaxCount(2)
				.needGif())
				.withIntent(this, BoxingActivity.class, medias).start(this, REQUEST_CODE);
	}


	/**
	 * 选择证明资料图片（最多9张）
	 */
	public void pickIcon2() {

		String cacheDir = BoxingFileHelper.getCacheDir(this);
		if (TextUtils.isEmpty(cacheDir)) {
			Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT)
					.show();
			return;
		}
		final Uri destUri =
				new Uri.Builder().scheme("file").appendPath(cacheDir).appendPath(
						String.format(
								Locale.US,
								"%s.png",
								System.currentTimeMillis())).build();

		// Same as pickIcon but capped at 9 and passing medias2.
		Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
				.withMediaPlaceHolderRes(R.drawable.moren)
				.withMaxCount(9)
				.needGif())
				.withIntent(this, BoxingActivity.class, medias2).start(this, REQUEST_CODE);
	}

	/**
	 * Opens the pager on urls2 at the given index, started for result with request code 111.
	 */
	protected void imageBrower(int position, ArrayList<String> urls2) {
		Intent intent = new Intent(Weizixun_zhuanjiashenqing_01198.this, BJImagePagerActivity.class);
		intent.putExtra("image_urls", urls2);
		intent.putExtra("image_index", position);
		startActivityForResult(intent, 111);
	}

	/**
	 * Turns a picked image URI into a file path, shrinks it through compressPic and uploads it
	 * together with the user id; a null intent or URI stops with a toast.
	 */
	protected void upimg(Intent intent) {

		if (intent == null) {
			Toast.makeText(this, "\u672a\u9009\u62e9\u56fe\u7247", Toast.LENGTH_LONG).show();
			return;
		}

		photoUri = intent.getData();

		if (photoUri == null) {
			Toast.makeText(this, "\u9009\u62e9\u6587\u4ef6\u683c\u5f0f\u9519\u8bef", Toast.LENGTH_LONG).show();
			return;
		}

		String[] pojo5 = { MediaStore.Images.Media.DATA };
		@SuppressWarnings("deprecation")
		Cursor cursor = managedQuery(photoUri, pojo5, null, null, null);

		String path;
		// When the media query returns a cursor, the path comes from its DATA column; otherwise
		// the URI's encoded path is used as the file path.
		if (cursor != null) {
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();

			String img_path = cursor.getString(column_index);
			// 文档类 Uri 查不到路径时，按文档 id 到媒体库再查一次
			if (img_path == null) {
				// Document ids take the form type:number, and the part after the colon is looked
				// up as a media _ID; for example "image:42" becomes "42".
				String wholeID = DocumentsContract.getDocumentId(photoUri);
				String id = wholeID.split(":")[1];

				Cursor cursor2 =
						getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								pojo5,
								MediaStore.Images.Media._ID + "=?",
								new String[] { id },
								null);
				cursor2.moveToFirst();
				img_path = cursor2.getString(cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
			path = img_path;
			path = compressPic(path);

		} else {
			path = intent.getData().getEncodedPath();
			path = compressPic(path);
		}

		LogDetect.send(LogDetect.DataType.specialType, "\u6210\u529f---------", "11111111111");
		new UploadFileTask_01198A(this, handler).execute(path, MyAccountModel.getInstance().getLoginBean().getId());

	}

	/**
	 * 图片压缩
	 *
	 * @param path   图片路径
	 * @return 压缩后的图片路径
	 */
	private String compressPic(String path) {
		LogDetect.send(LogDetect.DataType.specialType, "\u6210\u529f---------", "22222222222");
		File file = new File(path);
		int PictureMaxSize = 200;
		// Files up to 200 KB (204800 bytes) are returned unchanged. Larger ones are decoded at a
		// quarter of each side, so 4000x3000 becomes 1000x750, and are written as JPEG at quality
		// 80.
		if (file.length() > (PictureMaxSize * 1024)) {
			Bitmap smallBitmap = null;

			BitmapFactory.Options option = new BitmapFactory.Options();
			// The bounds-only pass fills option's size fields without building a bitmap; the
			// sample size is then fixed at 4 whatever those sizes are.
			option.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, option);
			option.inJustDecodeBounds = false;
			option.inSampleSize = 4;
			smallBitmap = BitmapFactory.decodeFile(path, option);
			FileOutputStream out = null;
			try {
				// The output depends on whether a file of the same name exists in the external
				// storage root. If it does, the source file itself is overwritten and its path is
				// returned. If not, the JPEG is written to the root and that new path is returned.
				if (new File(Environment.getExternalStorageDirectory() + "/" +
						file.getName()).exists()) {
					out = new FileOutputStream(file);
				} else {
					path = Environment.getExternalStorageDirectory() + "/" + file.getName();
					out = new FileOutputStream(new File(path));
				}
				smallBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
				try {
					out.flush();
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (FileNotFoundException e) {
				// Open failures are printed and not rethrown.
				e.printStackTrace();
			} finally {
				// Recycled in finally, so the decoded bitmap is released once the write has been
				// tried.
				if (smallBitmap != null && !smallBitmap.isRecycled()) {
					smallBitmap.recycle();
					System.gc();
				}
			}
		}
		return path;
	}

	/**
	 * 显示申请成功弹窗
	 */
	public void showPopupspWindow_wait(View view) {
		// Shows the success layout in a full-width focusable popup centred over view and dims the
		// activity window to 40% alpha. Its button dismisses the popup and finishes; the dismiss
		// listener puts alpha back to 1 and also finishes the activity.
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View menu_view = inflater.inflate(R.layout.apply_success_01198, null);

		TextView submit = (TextView) menu_view.findViewById(R.id.submit);
		submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				finish();
			}
		});

		popupWindow =
				new PopupWindow(menu_view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		// 弹窗显示时背景变暗
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 0.4f;
		getWindow().setAttributes(params);
		// With a background drawable set, a touch outside the focusable popup dismisses it, which
		// runs the listener below and closes the screen.
		popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		int x = windowManager.getDefaultDisplay().getWidth() / 2;

		int popwindow_width = popupWindow.getWidth() / 2;
		popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				WindowManager.LayoutParams params = getWindow().getAttributes();
				params.alpha = 1f;
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				getWindow().setAttributes(params);

				finish();
			}
		});
	}

	/**
	 * Created without an explicit Looper, so it runs on the thread that builds the activity; every
	 * case and every Runnable posted to it run there. msg.what selects the case, and most cases
	 * read msg.obj or msg.getData().
	 */
	private Handler handler = new Handler() {
		// Keeps the video progress dialog between messages. Null means none is showing: the next
		// 113 message creates it, and later ones only move its bar.
		public DialogUtils dialogUtils;

		@Override
		public void handleMessage(final Message msg) {
			int msgtype = msg.what;
			String pic;
			switch (msgtype) {
				case 380:
					// Case 380 only stores the list; the loop below has an empty body.
					list = (ArrayList<User_01198>) msg.obj;
					if ((list != null) && (list.size() != 0)) {


						for (int i = 0; i < list.size(); i++) {
						}

					}
					break;

				case 10:
					// msg.obj carries a boxed Integer index into the list that select picks.
					int position = (int)msg.obj;
					if (select == 1) {
						list2.remove(position);
						int imglistcount = list2.size();
						adapter1.notifyDataSetChanged();
					} else if (select == 2) {
						list3.remove(position);
						int imglistcount = list3.size();
						adapter2.notifyDataSetChanged();
					} else if (select == 3) {
						list4.remove(position);
						int imglistcount = list4.size();
						adapter3.notifyDataSetChanged();
					}

					break;
				case 103:// 证明资料图片上传结果
					// Example: three supporting photos reporting a, b and c make image2 "a,b,c".
					// On the third result pdialog2 closes, and the application is sent if every ID
					// upload has already reported.
					pic = (String) msg.obj;

					if (cishu2==0){
						image2=pic;
					}else{
						image2=image2+","+pic;
					}
					cishu2++;
					if(cishu2 == imglist2.size()){
						if (pdialog2 != null) {
							pdialog2.dismiss();
						}

                        if (cishu == imglist.size()) {
                            weizixun_expert_apply();
                        }
					}

					break;

				case 101:// 身份证图片上传结果
					// Mirrors case 103 for ID photos but also needs the agreement box, since this
					// case can be the last upload to finish. Example: two ID photos and no
					// supporting photos; the second result makes cishu 2, equal to imglist.size(),
					// while cishu2 0 equals imglist2.size(), so the application is sent.
					pic = (String) msg.obj;

					if (cishu==0){
						image=pic;
					}else{
						image=image+","+pic;
					}
					cishu++;

					if (pdialog != null && cishu == imglist.size()) {
						pdialog.dismiss();
					}
					if (cishu == imglist.size() && cishu2 == imglist2.size() && xieyiCheck.isChecked()) {
						weizixun_expert_apply();
					}
					break;

				case 113:// 视频上传进度，格式为 "进度W_S_B提示"

					// Example: "45W_S_Btext". The first message opens a dialog of type 4 showing
					// the part after the separator, and later ones set the bar to the integer
					// before it, 45. Any result containing 999 anywhere is dropped before either
					// step.
					String result = msg.getData().get("result").toString();
					if (result.contains("999")){
						return;
					}

					if (dialogUtils==null){
						dialogUtils = DialogUtils.getInstance();
						dialogUtils.showDialog(getFragmentManager(),getBaseContext(),4,result.split("W_S_B")[1],"","");
					}else {
						dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
					}
					break;


				case 111:// 视频上传成功
					if (dialogUtils!=null){
						dialogUtils.dismiss();
						dialogUtils = null;
					}

					// The payload is parsed with Gson. A null URL shows a toast and returns after
					// the dialog is already closed, leaving videoUrl null and the thumbnail
					// unchanged.
					ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(msg.getData().getString("result").toString(), ShiPinShangChuanBean.class);
					video_imgpath = shiPinShangChuanBean.getPic();
					videoUrl = shiPinShangChuanBean.getUrl();
					if (videoUrl==null){
						Toast.makeText(Weizixun_zhuanjiashenqing_01198.this, "\u8bf7\u4e0d\u8981\u4e0a\u4f20\u540c\u6837\u7684\u89c6\u9891",Toast.LENGTH_SHORT).show();
						return;
					}

					String format = shiPinShangChuanBean.getDuration();
					SimpleDateFormat sdf;
					// 按时长字符串的长度选择解析格式
					if (format.length()<=5){
						sdf = new SimpleDateFormat("mm:ss");
					}else {
						sdf = new SimpleDateFormat("HH:mm:ss");
					}
					sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
					try {
						Date date = sdf.parse(format);
						video_shichang = date.getTime()+"";
					} catch (ParseException e) {
						e.printStackTrace();
					}
					GlideUtils.upVideoloadCircleImage_px(getBaseContext(),shiPinShangChuanBean.getPic(),video_upload,10);
					break;


				case 112:// 视频上传失败
					// Closes the progress dialog and shows the server's text from the result
					// field.
					if (dialogUtils!=null){
						dialogUtils.dismiss();
						dialogUtils = null;
					}
					ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());

					break;


				case 210:// 二级分类标签
					list = (ArrayList<User_01198>) msg.obj;

					LogDetect.send(LogDetect.DataType.specialType, "二级分类标签---Handler", list);

					if ((list != null) && (list.size() != 0)) {

						// Defaults to the first tag so topic_label is never left at "" once a
						// non-empty list arrives.
						topic_label = list.get(0).getClassification_id();

						adapter = new Weijiangtang_label_Adapter_01198(Weizixun_zhuanjiashenqing_01198.this,
								gridView_biaoqian, Weizixun_zhuanjiashenqing_01198.this, list, handler);
						gridView_biaoqian.setAdapter(adapter);
						gridView_biaoqian.setOnItemClickListener(new OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position,
													long id) {
								// list here is the activity field, so a later 380 or 210 message
								// that replaces it changes what a tap reads.
								topic_label = list.get(position).getClassification_id();
								adapter.setSelectPosition(position);
								adapter.notifyDataSetChanged();

								LogDetect.send(LogDetect.DataType.specialType, "topic_label: ",
										list.get(position).getClassification_name());
							}

						});
					} else {
						LogDetect.send(LogDetect.DataType.specialType, "微咨询二级分类标签出错: ", "微咨询二级分类标签出错!!");
					}
					break;


				case 470:// 申请提交结果

					String s = (String) msg.obj;
					// These are substring checks, tried in order. Any 1 shows the success popup,
					// so a reply such as "12" counts as success; otherwise any 2 shows the
					// already-applied toast; anything else shows the failure toast.
					if (s.contains("1")) {
						showPopupspWindow_wait(return_linear);
					} else if (s.contains("2")){

						Toast toast3 = Toast.makeText(Weizixun_zhuanjiashenqing_01198.this, "\u60a8\u5df2\u7533\u8bf7\uff0c\u8bf7\u52ff\u91cd\u590d\u7533\u8bf7!",
								Toast.LENGTH_SHORT);
						toast3.setGravity(Gravity.CENTER, 0, 0);
						toast3.show();

					}else {

						Toast toast3 = Toast.makeText(Weizixun_zhuanjiashenqing_01198.this, "\u7533\u8bf7\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5!",
								Toast.LENGTH_SHORT);
						toast3.setGravity(Gravity.CENTER, 0, 0);
						toast3.show();
					}

					break;


				case MSG_LOAD_DATA:
					// The mThread check starts the parse at most once for each activity instance.
					if (mThread == null) {
						mThread = new Thread(new Runnable() {
							@Override
							public void run() {
								initJsonData();
							}
						});
						mThread.start();
					}
					break;

				// initJsonData and parseData send these two codes, but neither case does anything.
				case MSG_LOAD_SUCCESS:
					break;

				case MSG_LOAD_FAILED:
					break;

				default:
					break;
			}
		}
	};
	/**
	 * Drives three linked wheels: options1Items for the top level, options2Items for the names
	 * under each, and options3Items for the names under each of those. The callback indexes all
	 * three with the chosen positions.
	 */
	private void showPickerView() {// 省市区三级选择器
		OptionsPickerView pvOptions = new OptionsPickerBuilder(this,  new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				// Example: a province P and city C with only the "" area placeholder give
				// selectedAddress "PC". selectedCity is C alone and goes out as the last
				// application field, while the joined text fills editText_address and is posted on
				// EventBus.
				selectedAddress = options1Items.get(options1).getPickerViewText()
						+ options2Items.get(options1).get(options2)
						+ options3Items.get(options1).get(options2).get(options3)
				;
				selectedCity = options2Items.get(options1).get(options2);
				editText_address.setText(selectedAddress);

				String tx1 = options1Items.get(options1).getPickerViewText();
				String tx2 = options2Items.get(options1).get(options2);
				EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent02(selectedAddress));


			}
		})

				.setTitleText("")
				.setSubmitColor(Color.parseColor("#333333"))
				.setCancelColor(Color.parseColor("#333333"))
				.setDividerColor(Color.BLACK)
				.setTitleBgColor(Color.parseColor("#ffffff"))
				.setTextColorCenter(Color.BLACK)
				.setContentTextSize(20)
				.build();

		// A setPicker failure is printed, and the picker is still shown.
		try {
			pvOptions.setPicker(options1Items, options2Items, options3Items);
		} catch (Exception e) {
			e.printStackTrace();
		}
		pvOptions.show();
	}

	private ArrayList<JsonBean> options1Items = new ArrayList<>();
	private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


	/**
	 * Each city with no areas gets a single "" entry, so options3Items.get(p).get(c) always has at
	 * least index 0 for every city the picker can show. The lists are built apart and replace the
	 * picker's on the main thread once complete.
	 */
	private void initJsonData() {// 解析 assets 中的省市区数据
		// Runs on mThread. Index i in parsed1Items lines up with index i in both nested lists,
		// because each province adds exactly one city list and one area list.
		String JsonData = getJson(this, "province.json");
		ArrayList<JsonBean> jsonBean = parseData(JsonData);

		final ArrayList<JsonBean> parsed1Items = jsonBean;
		final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
		final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();

		for (int i = 0; i < jsonBean.size(); i++) {
			ArrayList<String> CityList = new ArrayList<>();
			ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

			for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
				String CityName = jsonBean.get(i).getCityList().get(c).getName();
				CityList.add(CityName);

				ArrayList<String> City_AreaList = new ArrayList<>();

				// 没有区县数据时添加空字符串占位
				if (jsonBean.get(i).getCityList().get(c).getArea() == null
						|| jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
					City_AreaList.add("");
				} else {

					for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {
						String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

						City_AreaList.add(AreaName);
					}
				}
				Province_AreaList.add(City_AreaList);
			}

			parsed2Items.add(CityList);

			parsed3Items.add(Province_AreaList);
		}
		handler.post(new Runnable() {
		    @Override
		    public void run() {
		        options1Items = parsed1Items;
		        options2Items = parsed2Items;
		        options3Items = parsed3Items;
		    }
		});
		// Queued after the swap Runnable on the same handler, so it is handled only once the new
		// lists are in place.
		handler.sendEmptyMessage(MSG_LOAD_SUCCESS);

	}

	/**
	 * Each array element is turned back into a string and parsed into a JsonBean with Gson. On any
	 * exception the elements parsed so far are returned and MSG_LOAD_FAILED is sent.
	 */
	public ArrayList<JsonBean> parseData(String result) {//Gson 解析
		ArrayList<JsonBean> detail = new ArrayList<>();
		try {
			JSONArray data = new JSONArray(result);
			Gson gson = new Gson();
			for (int i = 0; i < data.length(); i++) {
				JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
				detail.add(entity);
			}
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(MSG_LOAD_FAILED);
		}
		return detail;
	}

	/**
	 * Joins lines without separators, which leaves JSON intact. On an IOException it returns
	 * whatever was read before the failure.
	 */
	public String getJson(Context context, String fileName) {

		StringBuilder stringBuilder = new StringBuilder();
		AssetManager assetManager = context.getAssets();
		try (BufferedReader bf = new BufferedReader(new InputStreamReader(
				assetManager.open(fileName)))) {
			String line;
			while ((line = bf.readLine()) != null) {
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}


	// 身份证图片网格的 Adapter
	public class GridAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private boolean shape;
		private int selectedPosition = -1;

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		public void update() {
		}

		public GridAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Counts the photos plus one add cell until the cap: 0 photos give 1 cell, 1 gives 2,
			// and 2 gives 2 with no add cell.
			if(imglist.size() == 2){
				return 2;
			}else{
				return (imglist.size() + 1);
			}
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// A new view is inflated on every call and convertView is ignored, so the holder
			// stored in the tag is never read back here.
			convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
			ViewHolder holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
			holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
			convertView.setTag(holder);

			// 未满时最后一格显示“添加”图标
			if (position == imglist.size()
					&& imglist.size() != 2) {

				holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
						R.mipmap.album_icon_add));
				holder.item_del_image.setVisibility(View.GONE);

			} else {


				// Photo cells load their path through m_imageWork at 200x200.
				holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position),200,200));
				holder.item_del_image.setVisibility(View.VISIBLE);


				holder.item_del_image.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// Removes the same index from imglist and medias so the two stay aligned.
						// The redraw rebuilds every cell, so later positions pick up their new
						// indexes.
						imglist.remove(position);
						medias.remove(position);
						adapter4.notifyDataSetChanged();
					}
				});

			}
			return convertView;
		}

		public class ViewHolder {
			public ImageView image;
			public ImageView item_del_image;
		}
	}

	// 证明资料图片网格的 Adapter
	public class GridAdapter2 extends BaseAdapter {
		private LayoutInflater inflater;
		private boolean shape;
		private int selectedPosition = -1;

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		public void update() {
		}

		public GridAdapter2(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Same rule with a cap of 9: 3 photos give 4 cells, and 9 give 9 with no add cell.
			if(imglist2.size() == 9){
				return 9;
			}else{
				return (imglist2.size() + 1);
			}
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// A new view is inflated on every call, as in GridAdapter.
			convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
			ViewHolder holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
			holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
			convertView.setTag(holder);

			// 未满时最后一格显示“添加”图标
			if (position == imglist2.size()
					&& imglist2.size() != 9) {

				holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
						R.mipmap.album_icon_add));
				holder.item_del_image.setVisibility(View.GONE);

			} else {


				holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist2.get(position),200,200));
				holder.item_del_image.setVisibility(View.VISIBLE);


				holder.item_del_image.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// Keeps imglist2 and medias2 aligned by removing the same index from both.
						imglist2.remove(position);
						medias2.remove(position);
						adapter5.notifyDataSetChanged();
					}
				});

			}
			return convertView;
		}

		public class ViewHolder {
			public ImageView image;
			public ImageView item_del_image;
		}
	}

	/**
	 * Local paths of the chosen ID photos. Its size drives the grid's cell count, the upload loop
	 * in onClick and the completion checks in cases 101 and 103.
	 */
	private ArrayList<String> imglist = new ArrayList<String>();
	private ArrayList<String> imglist2 = new ArrayList<String>();

	private TextView tvTitle;
	private EditText hangyeneirong;
	private ProgressDialog pdialog;
	private ProgressDialog pdialog2;
	private ImageResizer m_imageWork = null;
	/**
	 * Set by a grid tap just before a picker opens; onActivityResult compares it to decide which
	 * list the returned selection replaces.
	 */
	private String is_title = "";

	private String xingbie_str = "\u7537";


    /**
     * Number of ID upload results received for the current submit; every tijiao tap resets it to
     * 0.
     */
    private int cishu = 0;
	/**
	 * ID upload results joined with commas in the order they reach the handler.
	 */
	private String image  = "";

	/**
	 * Counts supporting-photo results the same way for case 103; it is reset at the start of each
	 * tap.
	 */
	private int cishu2 = 0;
	private String image2  = "";
	/**
	 * Stays empty until case 111 stores the URL from a successful video upload.
	 */
	private String videoUrl  = ""	;
}
