/*
 * Runs the first step of creating a live room. It collects a cover image, topic, topic
 * introduction, speaker introduction, start time, screen orientation and a topic label, then
 * passes them as extras to Weijiangtang_liveroom_build_set_01198 and closes itself. onCreate reads
 * the launching intent, relabels or reveals views according to channelID, and starts a background
 * label fetch. requestHandler receives both the label list (what 210) and the uploaded cover
 * string (what 101). The cover goes through the Boxing picker, then onActivityResult, then the
 * compress-and-upload helper, and topic_photo is set only when the handler gets message 101.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.WindowManagerHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UploadFileTask_01198A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.interface4.Weijiangtang_label_Adapter_01198;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *微讲堂--直播间创建
 */
public class Weijiangtang_liveroom_build_01198 extends Activity implements View.OnClickListener {
	/**
	 * Read from the launching intent in onCreate and forwarded unchanged to the next screen.
	 */
	private String GSDPE="";
	private String broadcast_id;
	/**
	 * An empty string means no cover yet; the next button refuses to continue while it is still
	 * "". Handler case 101 stores the raw returned string here, without the URL prefix used for
	 * display.
	 */
	private String topic_photo = "";//直播间封面
	private String topic = "";//直播间话题
	private String topic_content = "";//话题简介
	/**
	 * These initializers run when the activity object is constructed, before onCreate, so they
	 * capture the login state at that moment.
	 */
	private String speaker_id = MyAccountModel.getInstance().getLoginBean().getId() ;//主持人id
	private String speaker_name = MyAccountModel.getInstance().getLoginBean().getNickname() ;//主持人姓名
	private String speaker_photo = Util.headpic;//主持人头像
	private String speaker_introduce = "";//嘉宾/主持人介绍

	/**
	 * Sent as-is if the user never confirms a time in the popup; a confirmed pick replaces it in
	 * the same yyyy-MM-dd HH:mm:ss shape.
	 */
	private String start_time = "2018-10-18 00:00:00";
	/**
	 * Set to the first label's classification id when the list arrives and changed on each grid
	 * click; it stays "" if the list comes back null or empty.
	 */
	private String topic_label = "";//话题标签

	/**
	 * "0" goes with the vscreen button and "1" with hscreen; the initial "0" matches vertical.
	 */
	private String studio_relation = "0";//工作室横竖屏启动
	private String living_address ;
	/**
	 * Replaced wholesale by handler case 210; the grid click listener indexes into whatever list
	 * is current.
	 */
	private ArrayList<User_01198> list = new ArrayList<User_01198>();
	private MyGridView gridView;
	private Weijiangtang_label_Adapter_01198 adapter;
	String path = "";
	private Intent intent;
	private TextView next;
	private ImageView close, live_cover;
	private TextView hscreen;
	private TextView vscreen;
	private EditText live_topic;//话题名称（活动主题）
	private EditText live_topic_introduce;//话题简介（活动简介）
	private TextView introduce;//嘉宾/主持人介绍（演出嘉宾介绍）标题
	private TextView tv1;//话题名称标题
	private TextView tv2;//话题简介标题
	private TextView main;//主持人
	private TextView edit2;//主持人
	private EditText edit3;//演讲嘉宾
	private TextView time_select;//设置开始时间

	private static final int TAKE_PICTURE = 1;
	/**
	 * Request code for the Boxing picker started in pickIcon; onActivityResult uploads only for
	 * this code, while COMPRESS_REQUEST_CODE results are only logged.
	 */
	private static final int REQUEST_CODE = 0x0400;
	private static final int COMPRESS_REQUEST_CODE = 0x0800;
	private Uri photoUri;
	private String channelID;

	private LinearLayout channelLayout;

	public static final String YAN_CHANG_HUI_APP = "申请演唱会";
	public static final String YAN_CHANG_HUI_START = "开启演唱会";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creat_broadcast_item_01198);
		close = (ImageView) findViewById(R.id.close);
		close.setOnClickListener(this);
		hscreen = (TextView) findViewById(R.id.hscreen);
		hscreen.setOnClickListener(this);
		vscreen = (TextView) findViewById(R.id.vscreen);
		vscreen.setOnClickListener(this);
		live_cover = (ImageView) findViewById(R.id.live_cover);
		live_cover.setOnClickListener(this);
		live_topic = (EditText) findViewById(R.id.live_topic);//话题名称（活动主题）
		live_topic_introduce = (EditText) findViewById(R.id.live_topic_introduce);//话题简介（活动简介）
		edit2 = (TextView) findViewById(R.id.edit2);
		edit2.setOnClickListener(this);//主持人
		edit3 = (EditText) findViewById(R.id.edit3);//演讲嘉宾
		time_select = (TextView)findViewById(R.id.time_select);
		time_select.setOnClickListener(this);//设置开始时间点击事件
		gridView = (MyGridView) findViewById(R.id.gridView);
		next = (TextView) findViewById(R.id.next);
		next.setOnClickListener(this);

		main= (TextView) findViewById(R.id.main);//“主持人”
		introduce = (TextView) findViewById(R.id.introduce);//"演讲嘉宾"
		tv1 = (TextView) findViewById(R.id.tv1);//话题名称(活动主题)
		tv2 = (TextView) findViewById(R.id.tv2);//话题简介(活动简介)
		channelLayout = (LinearLayout) findViewById(R.id.L00);

		intent = getIntent();
		broadcast_id = intent.getStringExtra("live_id");
		living_address = intent.getStringExtra("living_address");
		channelID = intent.getStringExtra("channelID");
		GSDPE=intent.getStringExtra("GSDPE");

		// Channel "8" relabels the form for an event with host and performing guests, and channel
		// "7" only reveals the extra layout. Any other id keeps the layout's default texts.
		if("8".equals(channelID)){
			tv1.setText("本期活动主题");
			live_topic.setHint("请输入本期活动的主题");
			tv2.setText("活动简介");
			live_topic_introduce.setHint("请输入本期活动的简介");
			main.setText("主持人");
			edit2.setHint("请输入本期直播的主持人（好友）");
			introduce.setText("参加演出嘉宾介绍");
			edit3.setHint("请输入参加演出嘉宾介绍");
		}else if("7".equals(channelID)){
			channelLayout.setVisibility(View.VISIBLE);
		}

		// The label request needs channelID, so it runs only after the intent extras above are
		// read.
		classroom_second_search();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// The loop stops at the first permission not yet granted and then asks for all three
			// in one request with code 321. No request is made below Android M, where install-time
			// grants apply.
			for (String p : permissions) {
				if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat
							.requestPermissions(this,
									permissions,
									321);
					break;
				}
			}
		}
	}
	/**
	 * Although declared below onCreate, this field is initialized during construction, so it is
	 * filled by the time onCreate reads it.
	 */
	private String[] permissions = { "android.permission.CAMERA",
			"android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.READ_EXTERNAL_STORAGE" };

	/***
	 * 获取二级分类(标签)请求数据
	 */
	private void classroom_second_search() {
		// Sends the current user id and the channel id. The worker gets requestHandler so its
		// result can come back to the UI thread, where case 210 builds the label grid.
		String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), channelID};
		UsersThread_01198A userThread = new UsersThread_01198A("classroom_second_search",
				params, requestHandler);
		new Thread(userThread.runnable).start();
	}

	/**
	 * Never assigned in this class, so every displayImage call below passes null here.
	 */
	private DisplayImageOptions options = null;
	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.close:
			finish();
			break;
		case R.id.hscreen:
			studio_relation = "1";
			vscreen.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
			hscreen.setTextColor(getResources().getColor(com.wsb.common.R.color.red));
			break;
		case R.id.vscreen:
			studio_relation = "0";
			vscreen.setTextColor(getResources().getColor(com.wsb.common.R.color.red));
			hscreen.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
			break;
		// Only the cover, the topic and the speaker introduction are required, checked in that
		// order, and the first empty one stops with a centered toast. The topic introduction may
		// be empty. Text is compared exactly, so whitespace-only input passes.
		case R.id.next://下一步:设置直播间
			topic = live_topic.getText().toString();
			topic_content = live_topic_introduce.getText().toString();
			speaker_introduce = edit3.getText().toString();
			if("".equals(topic_photo)){
				Toast toast = Toast.makeText(Weijiangtang_liveroom_build_01198.this, "请上传直播间封面", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}else if("".equals(topic)){
				Toast toast = Toast.makeText(Weijiangtang_liveroom_build_01198.this, "请填写话题", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}else if("".equals(speaker_introduce)){
				Toast toast = Toast.makeText(Weijiangtang_liveroom_build_01198.this, "请填写主讲人介绍", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}
			// The intent field is reused for the outgoing screen; from here on it no longer refers
			// to the launching intent.
			intent = new Intent(this, Weijiangtang_liveroom_build_set_01198.class);
			intent.putExtra("broadcast_id", broadcast_id);
			intent.putExtra("studio_relation", studio_relation);
			intent.putExtra("topic_photo", topic_photo);
			intent.putExtra("topic", topic);
			intent.putExtra("topic_content", topic_content);
			intent.putExtra("speaker_id", speaker_id);
			intent.putExtra("speaker_name", speaker_name);
			intent.putExtra("speaker_photo", speaker_photo);
			intent.putExtra("speaker_introduce", speaker_introduce);
			intent.putExtra("start_time", start_time);
			intent.putExtra("topic_label", topic_label);
			intent.putExtra("living_address", living_address);
			intent.putExtra("channelID", channelID);
			intent.putExtra("GSDPE",GSDPE);
			startActivity(intent);
			// finish() drops this screen after starting the next one, so backing out of the next
			// step does not return here.
			finish();
			break;
		case R.id.live_cover:
			pickIcon();
			break;
		case R.id.time_select:
			showPopupspWindow_time(0);
			break;
		default:
			break;
		}
	}

	/**
	 * 接收数据
	 */
	private Handler requestHandler = new Handler() {
		// This handler is created during activity construction on the main thread, so its messages
		// are handled on the UI thread. Case 101 expects msg.obj to be a String and case 210
		// expects an ArrayList of User_01198.
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 101: // 图片上传后
				String aa = (String) msg.obj;

				LogDetect.send(LogDetect.DataType.specialType, "图片地址:", HttpUrlUtils.url + aa);
				topic_photo = aa.toString();
				// A value containing "http" is shown as a full URL; otherwise it is treated as a
				// file name under appUrlHead + "img/imgheadpic/". For example "a.jpg" is loaded
				// from that folder.
				if (aa.contains("http")) {
					ImageLoader.getInstance().displayImage(topic_photo, live_cover, options);
				} else {
					ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + topic_photo, live_cover, options);
				}
				break;

			case 210: // 二级分类标签返回数据
				list = (ArrayList<User_01198>) msg.obj;
				LogDetect.send(LogDetect.DataType.specialType, "二级分类标签---Handler", list);
				if (list == null || list.size() == 0) {
					LogDetect.send(LogDetect.DataType.specialType, "微讲堂二级分类标签出错: ", "微讲堂二级分类标签出错!!");
				} else {
					// Preselects the first label so a default topic_label exists even if the user
					// never taps the grid.
					topic_label = list.get(0).getClassification_id();
					adapter = new Weijiangtang_label_Adapter_01198(Weijiangtang_liveroom_build_01198.this, gridView, Weijiangtang_liveroom_build_01198.this, list, requestHandler);
					gridView.setAdapter(adapter);
					// Clicking stores that item's classification id and tells the adapter which
					// position to highlight; notifyDataSetChanged redraws the grid with the new
					// selection.
					gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							topic_label = list.get(position).getClassification_id();
							adapter.setSelectPosition(position);
							adapter.notifyDataSetChanged();
							LogDetect.send(LogDetect.DataType.specialType, "topic_label: ", list.get(position).getClassification_name());
						}
					});
				}
				break;

			}
		}
	};

	/**
	 * Year, month, day, hour and minute wheels of the time popup, in that order. They are
	 * reassigned each time the popup opens, and the listeners below always read the current
	 * instances.
	 */
	private NumberPicker numberpicker;
	private NumberPicker numberpicker1;
	private NumberPicker numberpicker2;
	private NumberPicker numberpicker3;
	private NumberPicker numberpicker4;

	private PopupWindow popupWindow;
	/**
	 * Written only by monthChangedListener; confirming reads the month wheel directly instead.
	 */
	private int selectedMonth = 0;

	/**
	 * A year change matters only while February is selected, because only February's length
	 * depends on the year. For example, moving from 2019 to 2020 raises the day maximum from 28 to
	 * 29.
	 */
	private NumberPicker.OnValueChangeListener yearChangedListener =new NumberPicker.OnValueChangeListener() {
		@Override
		public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			if (numberpicker1.getValue() == 2) {
				numberpicker2.setMaxValue(februaryDays(newVal));
			}
		}
	};
	private NumberPicker.OnValueChangeListener monthChangedListener =new NumberPicker.OnValueChangeListener(){

		@Override
		public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			selectedMonth = newVal;
			// The day maximum follows the month: 28 for February (29 in a leap year), 31 for months 1,
			// 3, 5, 7, 8, 10 and 12, and 30 otherwise. The year wheel adjusts it while February is selected.
			if (selectedMonth == 2) {
				numberpicker2.setMaxValue(februaryDays(numberpicker.getValue()));
			} else if (selectedMonth == 1) {
				numberpicker2.setMaxValue(31);
			} else if (selectedMonth == 3) {
				numberpicker2.setMaxValue(31);
			} else if (selectedMonth == 5) {
				numberpicker2.setMaxValue(31);
			} else if (selectedMonth == 7) {
				numberpicker2.setMaxValue(31);
			} else if (selectedMonth == 8) {
				numberpicker2.setMaxValue(31);
			} else if (selectedMonth == 10) {
				numberpicker2.setMaxValue(31);
			} else if (selectedMonth == 12) {
				numberpicker2.setMaxValue(31);
			} else {
				numberpicker2.setMaxValue(30);
			}
		}
	};

	/**
	 * Uses the Gregorian leap-year rule. 2020 gives 29 and 2019 gives 28; a century year such as
	 * 2100 would give 28, but the year wheel stops at 2050.
	 */
	private int februaryDays(int year) {
		return ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) ? 29 : 28;
	}

	/**
	 * Builds a new popup and new wheels on every call. The wheels always start at 2018-01-01
	 * 00:00, whatever start_time currently holds.
	 */
	private void showPopupspWindow_time(int i) {
		View contentView = LayoutInflater.from(this).inflate(R.layout.time_select_01198, null);
		//取消选择
		contentView.findViewById(com.wsb.common.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});
		//确定选择
		contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reads the five wheels and zero-pads each part below 10. For example 2024, 3, 5,
				// 9, 7 becomes "2024-03-05 09:07" for display and "2024-03-05 09:07:00" for
				// start_time.
				int year = numberpicker.getValue();
				int month = numberpicker1.getValue();
				int day = numberpicker2.getValue();
				int hour = numberpicker3.getValue();
				int mi = numberpicker4.getValue();
				String str_month = month + "";
				String str_day = day + "";
				String str_hour = hour + "";
				String str_mi = mi + "";
				if (month < 10){
					str_month = "0" + month;
				}
				if (day < 10){
					str_day = "0" + day;
				}
				if (hour < 10){
					str_hour = "0" + hour;
				}
				if (mi < 10){
					str_mi = "0" + mi;
				}
				// The new pick is compared against the current start_time, which starts at the
				// 2018-10-18 default while time_select is still empty.
				String s = start_time;
				// With this pattern, parse reads only up to the minutes, so the trailing ":00" in
				// start_time is ignored. The unpadded candidate "2024-3-5 9:7" still parses
				// because numeric fields accept fewer digits.
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				try {
					Date dt1 = df.parse(s);
					Date dt2 = df.parse(year+"-"+month+"-"+day+" "+hour+":"+mi);
					// An earlier pick only shows a toast and leaves both the label and start_time
					// as they were; the popup closes either way.
					if (dt2.getTime()< dt1.getTime()){
						Toast.makeText(Weijiangtang_liveroom_build_01198.this,"活动结束时间不能早于开始时间",Toast.LENGTH_SHORT).show();
					}else {
						time_select.setText(year + "-" + str_month + "-" + str_day + " " + str_hour + ":" + str_mi);
						start_time = year + "-" + str_month + "-" + str_day + " " + str_hour + ":" + str_mi + ":00";
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				popupWindow.dismiss();
			}
		});
		// Full-screen and focusable so the wheels get touch input. The background drawable and
		// outside-touchable setting let a tap outside dismiss it.
		popupWindow = new PopupWindow(contentView);
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.showAtLocation((View) findViewById(R.id.start_time), Gravity.NO_GRAVITY, 0, WindowManagerHelper.getStatusBarHeight(this));
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAsDropDown(time_select);

		// Years are limited to 2018 through 2050, starting at 2018.
		numberpicker = (NumberPicker) contentView.findViewById(R.id.year_wheel);
		numberpicker.setMaxValue(2050);//终点年份
		numberpicker.setMinValue(2018);//起点年份
		numberpicker.setValue(2018);//初始显示年份
		numberpicker.setFocusable(true);
		numberpicker.setFocusableInTouchMode(true);
		numberpicker.setOnValueChangedListener(yearChangedListener);

		numberpicker1 = (NumberPicker) contentView.findViewById(R.id.month_wheel);
		numberpicker1.setMaxValue(12);// 终点月份
		numberpicker1.setMinValue(1);//起点月份
		numberpicker1.setValue(1);//初始显示月份
		numberpicker1.setFocusable(true);
		numberpicker1.setFocusableInTouchMode(true);
		numberpicker1.setOnValueChangedListener(monthChangedListener);

		// The day wheel starts at 31, which matches January, the month wheel's starting value. The
		// month listener only fires on a change, so this initial maximum must fit January.
		numberpicker2 = (NumberPicker) contentView.findViewById(R.id.day_wheel);
		numberpicker2.setMaxValue(31);//终点天
		numberpicker2.setMinValue(1);//起点天
		numberpicker2.setValue(1);//初始显示天
		numberpicker2.setFocusable(true);
		numberpicker2.setFocusableInTouchMode(true);

		numberpicker3 = (NumberPicker) contentView.findViewById(R.id.hour_wheel);
		numberpicker3.setMaxValue(23);//终点小时
		numberpicker3.setMinValue(0);//起点小时
		numberpicker3.setValue(0);//初始显示小时
		numberpicker3.setFocusable(true);
		numberpicker3.setFocusableInTouchMode(true);

		numberpicker4 = (NumberPicker) contentView.findViewById(R.id.minute_wheel);
		numberpicker4.setMaxValue(59);//终点分钟
		numberpicker4.setMinValue(0);//起点分钟
		numberpicker4.setValue(0);//初始显示分钟
		numberpicker4.setFocusable(true);
		numberpicker4.setFocusableInTouchMode(true);

	}

	/**
	 * Opens the Boxing picker for one image, with a camera entry and cropping. It stops with a
	 * toast if Boxing reports no usable cache directory.
	 */
	public void pickIcon() {
		final String cacheDir = BoxingFileHelper.getCacheDir(this);
		if (TextUtils.isEmpty(cacheDir)) {
			Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
			return;
		}
		Uri destUri = new Uri.Builder()
				.scheme("file")
				.appendPath(cacheDir)
				.appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
				.build();

		final BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
				.needCamera(R.drawable.ic_boxing_camera_white)
				.withCropOption(new BoxingCropOption(destUri))
				.withMediaPlaceHolderRes(R.drawable.moren);

		Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick returns before Boxing.getResult, so the result list is read
		// only for RESULT_OK.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		final List<BaseMedia> medias = Boxing.getResult(data);

		// In SINGLE_IMG mode the result holds the one chosen image, so only index 0 is used.
		BaseMedia media = medias.get(0);

		if (requestCode == REQUEST_CODE) {
			String path;
			// For an ImageMedia the thumbnail path is preferred over the full path.
			if (media instanceof ImageMedia) {
				path = ((ImageMedia) media).getThumbnailPath();
			} else {
				path = media.getPath();
			}
			Log.e("ggggg", path);
			LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
			// Hands the file to the compress-and-upload helper together with requestHandler; the
			// cover field changes only when the handler receives message 101.
			UploadLubanHelper.uplaodCompressPictures(this, path, requestHandler);//调用上传方法
		} else if (requestCode == COMPRESS_REQUEST_CODE) {
			// This branch only resolves and logs the path; nothing is uploaded.
			String path;
			if (media instanceof ImageMedia) {
				path = ((ImageMedia) media).getThumbnailPath();
			} else {
				path = media.getPath();
			}
			Log.e("ggggg", path);
			LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
		}
	}

	String mImagePath = "";

	/**
	 * Turns a content URI into a file path, compresses it and uploads it together with the user
	 * id. A null intent or URI, or a path that cannot be resolved, stops with a toast before any
	 * upload.
	 */
	protected void upimg(Intent data) {
		String encodedPath;
		if (data == null) {
			Toast.makeText(this, "未选择图片", Toast.LENGTH_LONG).show();
			return;
		}
		photoUri = data.getData();
		if (photoUri == null) {
			Toast.makeText(this, "选择文件格式错误", Toast.LENGTH_LONG).show();
			return;
		}

		String[] pojo = { MediaStore.Images.Media.DATA };
		// Asks the media store for the DATA column of the URI. If no cursor comes back, the URI's
		// own encoded path is used as the file path.
		Cursor cursor = managedQuery(photoUri, pojo, null, null, null);
		if (cursor != null) {
			int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			String imagePath = cursor.getString(columnIndex);
			if (imagePath == null) {
				// When DATA is empty, the document id is split at ":" and its second part is
				// looked up by _ID among external images. An id without a colon would make that
				// index fail.
				String wholeID = DocumentsContract.getDocumentId(photoUri);
				// Split at colon, use second item in the array
				String id = wholeID.split(":")[1];
				String[] pojo1 = {MediaStore.Images.Media.DATA};
				String sel = MediaStore.Images.Media._ID + "=?";
				Cursor cursor2 = getContentResolver().
						query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								pojo1, sel, new String[]{ id }, null);
				if (cursor2 != null) {
					try {
						if (cursor2.moveToFirst()) {
							int columnIndex2 = cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							imagePath = cursor2.getString(columnIndex2);
						}
					} finally {
						cursor2.close();
					}
				}
				if (imagePath == null) {
					Toast.makeText(this, "选择文件格式错误", Toast.LENGTH_LONG).show();
					return;
				}
			}

			encodedPath = compressPic(imagePath);
		} else {
			encodedPath = compressPic(data.getData().getEncodedPath());
		}

		// The task gets the compressed path and the current user id as its two string parameters,
		// and reports back through requestHandler.
		new UploadFileTask_01198A(this, requestHandler).execute(new String[] { encodedPath, MyAccountModel.getInstance().getLoginBean().getId() });
	}

	/**
	 * Files up to 200 KB are returned unchanged. Larger files are decoded at one quarter width and
	 * height, so a 4000×3000 image becomes about 1000×750, and are saved as JPEG at quality 80.
	 */
	@SuppressWarnings("resource")
	private String compressPic(String filePath) {
		// 压缩图片
		int inMaxValue = 200;
		File file = new File(filePath);
		if (file.length() <= inMaxValue * 1024)
			return filePath;
		// 获取图片的宽、高，不将其读到内存
		BitmapFactory.Options option = new BitmapFactory.Options();
		// This first decode only fills the size fields of option and allocates no pixels; the flag
		// is reset so the next decode produces a real bitmap.
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, option);
		option.inJustDecodeBounds = false;
		// 采样率
		option.inSampleSize = 4;
		// 保存图片到sd卡中
		Bitmap bmp = BitmapFactory.decodeFile(filePath, option);
		try {
			FileOutputStream out = null;
			// 图片如果在sdcard中的处理
			if (new File(Environment.getExternalStorageDirectory() + "/" + file.getName()).exists())
				out = new FileOutputStream(file);
			else
				out = new FileOutputStream(new File(filePath = Environment.getExternalStorageDirectory() + "/" + file.getName()));
			// The bitmap overwrites the source file when a file of the same name already exists in
			// the external storage root. Otherwise it is written into that root, and filePath is
			// changed to point there.
			bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
			try {
				out.flush();
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return filePath;
		} finally {
			// Frees the decoded pixels on every path, including the not-found case, once the JPEG
			// has been written or the write failed.
			if (bmp != null && !bmp.isRecycled()) {
				bmp.recycle();
				System.gc();
			}
		}
		// Returns the path that now holds the compressed JPEG, which may differ from the input
		// path.
		return filePath;
	}

}
