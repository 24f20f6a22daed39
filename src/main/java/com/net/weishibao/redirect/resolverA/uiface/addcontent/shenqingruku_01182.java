/*
 * Collects an application to a talent pool and sends it to a server: an address from a three-level
 * province/city/area picker, phone, name, birth date, gender, industry text, a short profile, up
 * to two ID photos, up to nine qualification photos, an optional video and a topic label. Photos
 * come from the Boxing multi-image picker into imglist and imglist2, which the two inner grid
 * adapters draw with a trailing add tile. On submit, each non-empty path is compressed and
 * uploaded through UploadLubanHelper. The shared handler joins the returned URLs in cases 101 and
 * 103 and calls weizixun_expert_apply once both counters reach their list sizes. The same handler
 * takes the topic labels, the video upload progress and result, and the server's answer to the
 * application.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.Manifest;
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
import android.graphics.drawable.Drawable;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.net.weishibao.redirect.resolverA.interface3.UploadFileTask_01198;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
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

public class shenqingruku_01182 extends Activity implements View.OnClickListener{

	private TextView text_name;
	private TextView zizhiwenzi;
	private LinearLayout return_linear;
	private LinearLayout tianxieneirong;
	private LinearLayout shangchutupian;
	private LinearLayout tijiaoshenqing;
	private MyGridView gridView_shenfenzheng;
	private MyGridView gridView_xiangguanzizhi;
	private TextView tijiao;
	private GridAdapter adapter4; //申请表
	private GridAdapter2 adapter5;//相关资质

	/**
	 * Classification id of the chosen topic label, sent as the third submission argument; case 210
	 * of the handler presets it to the first label returned.
	 */
	private String topic_label="";
	private DisplayImageOptions options;
	private Weijiangtang_label_Adapter_01198 adapter;	// 话题标签
	private MyGridView gridView_biaoqian;
	private ArrayList<User_01198> list = new ArrayList<>();
	private ImageView photo_select;
	private PopupWindow popupWindow;
	/**
	 * Full address text from the picker (province, city and area joined); tx1 holds only the city
	 * name and is sent as the last submission argument.
	 */
	private String tx;
	private String tx1;
	private TextView editText_address;
	/**
	 * Requested together in onCreate with request code 321 as soon as any one of them is found not
	 * granted.
	 */
	private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

	private EditText edit_address;

	private EditText edit_tel;

	private EditText edit_nickname;

	private TextView nan;
	private TextView nv;

	private TextView mTvSelectedDate;
	private CustomDatePicker mDatePicker;
	/**
	 * Date the birthday picker opens on; initDatePicker sets it to 2000-01-01 and onClick passes
	 * it to the picker as a string.
	 */
	private long xianzaiTimestamp;

	private EditText hangyeneirong;

	private EditText jianjie01;

	private CheckBox xieyiCheck;
	private LoadingDialog loadingDialog;

	private String videoPic;
	/**
	 * Stays empty until handler case 111 stores the uploaded video's URL, so an application
	 * without a video sends an empty string.
	 */
	private String videoUrl="";

	/**
	 * Number of ID photo upload results received in the current submit; reset to 0 on each submit
	 * and compared with imglist.size() before submitting. cishu2 does the same for qualification
	 * photos and imglist2.
	 */
	private int cishu=0;
	private int cishu2=0;

	/**
	 * Comma-joined URLs of the uploaded ID photos (image) and qualification photos (image2), built
	 * in handler cases 101 and 103.
	 */
	private String image="";
	private String image2="";

	/**
	 * Both photo pickers start with this same request code, so onActivityResult tells them apart
	 * by is_title rather than by the code.
	 */
	private static final int REQUEST_CODE = 1024;
	private static final int COMPRESS_REQUEST_CODE = 2048;

	/**
	 * Last selection returned by the picker for ID photos (medias) and for qualification photos
	 * (medias2). Each is handed back to the picker as its current selection and kept index-aligned
	 * with imglist or imglist2 when a photo is deleted.
	 */
	ArrayList<BaseMedia> medias;
	ArrayList<BaseMedia> medias2;

	private static final int MSG_LOAD_DATA = 0x01;
	private static final int MSG_LOAD_SUCCESS = 0x02;
	private static final int MSG_LOAD_FAILED = 0x03;

	/**
	 * Background thread that parses the address data; handler case MSG_LOAD_DATA creates and
	 * starts it only while this is still null.
	 */
	private Thread mThread;

	/**
	 * Parallel lists for the address picker. options2Items.get(p) holds the city names of province
	 * p, and options3Items.get(p).get(c) holds the area names of city c in that province.
	 */
	private ArrayList<JsonBean> options1Items = new ArrayList<>();
	private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

	private ProgressDialog pdialog;
	private ProgressDialog pdialog2;

	/**
	 * Lists that handler case 10 removes items from, chosen by the value of select.
	 */
	private ArrayList<String> list2=new ArrayList<>();
	private ArrayList<String> list3=new ArrayList<>();
	private ArrayList<String> list4=new ArrayList<>();

	private String imageResource="";
	private String imageResource1="";
	private String imageResource2="";
	private static final int TAKE_PICTURE = 1;
	private Uri photoUri;
	private String path="";
	private String newpath= "";
	/**
	 * Picks which of list2, list3 or list4 handler case 10 edits; starts at 1.
	 */
	private int select=1;
	private ImageView video_upload;
	private String video_path="";
	private String video_imgpath="";
	private String video_shichang="";// 视频时长
	private Photo_Adapter_01198 adapter1;
	private Photo_Adapter_01198 adapter2;
	private Photo_Adapter_01198 adapter3;
	/**
	 * Gender text sent with the application; starts as 男 and is switched by clicks on the nan and
	 * nv views.
	 */
	private String xingbie_str="男";
	/**
	 * Local file paths of the selected ID photos (imglist, picker limit 2) and qualification
	 * photos (imglist2, picker limit 9); the grid adapters read them directly.
	 */
	private ArrayList<String> imglist =new ArrayList<>();
	private ArrayList<String> imglist2 =new ArrayList<>();
	/**
	 * Produces the 200x200 thumbnails that the grid cells show for the selected photos.
	 */
	private ImageResizer m_imageWork = null;
	/**
	 * Set just before a photo picker is launched, to shenfenzhengtupian or zhengmingziliao, so
	 * that onActivityResult routes the result to the matching list and adapter.
	 */
	private String is_title="";
	/**
	 * Wires every form view, the birthday picker, the two photo grids and the agreement link. It
	 * then starts the topic-label request, parses the address data on the main thread and finally
	 * asks for camera and storage permissions.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_imageWork = new ImageResizer(this, 200, 200);
		setContentView(R.layout.weizixun_zhuanjiashenqing_01182);
		StatusBarSet.setBar(this);
		// Display options with memory and disk caching and RGB_565 bitmaps, which use 2 bytes per
		// pixel instead of 4.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		text_name = (TextView) findViewById(R.id.text_name);
		text_name.setText("申请人才入库");
		zizhiwenzi = (TextView) findViewById(R.id.zizhiwenzi);
		zizhiwenzi.setText("上传相关证明资料");

		return_linear = (LinearLayout) findViewById(R.id.return_linear);
		return_linear.setOnClickListener(this);

		tianxieneirong = (LinearLayout) findViewById(R.id.tianxieneirong);
		shangchutupian = (LinearLayout) findViewById(R.id.shangchutupian);
		tijiaoshenqing = (LinearLayout) findViewById(R.id.tijiaoshenqing);

		editText_address = (TextView) findViewById(R.id.editText_address);
		editText_address.setOnClickListener(this);
		edit_address = (EditText) findViewById(R.id.edit_address);
		edit_tel = (EditText) findViewById(R.id.edit_tel);
		edit_nickname = (EditText) findViewById(R.id.edit_nickname);
		jianjie01 = (EditText) findViewById(R.id.jianjie01);
		xieyiCheck = (CheckBox) findViewById(R.id.xieyiCheck);//协议

		// Video path passed in by the caller; it is null when the starting Intent has no such
		// extra, and onActivityResult replaces it after a video is chosen.
		video_path= getIntent().getStringExtra("video_path");

		nan = (TextView) findViewById(R.id.nan);
		nv = (TextView) findViewById(R.id.nv);
		//  性别
		nan.setOnClickListener(this);
		nv.setOnClickListener(this);

		mTvSelectedDate = (TextView) findViewById(R.id.tv_selected_date);
		mTvSelectedDate.setOnClickListener(this);
		initDatePicker();

		// These views are looked up inside their section layouts rather than from the whole
		// window.
		hangyeneirong = (EditText) tianxieneirong.findViewById(R.id.hangyeneirong);
		gridView_shenfenzheng = (MyGridView) shangchutupian.findViewById(R.id.gridView_shenfenzheng);
		photo_select = (ImageView) shangchutupian.findViewById(R.id.photo_select);
		photo_select.setOnClickListener(this);

		gridView_xiangguanzizhi = (MyGridView) shangchutupian.findViewById(R.id.gridView_xiangguanzizhi);//资质

		video_upload = (ImageView) tijiaoshenqing.findViewById(R.id.video_upload);
		video_upload.setOnClickListener(this);
		gridView_biaoqian = (MyGridView) tijiaoshenqing.findViewById(R.id.gridView_biaoqian);
		tijiao = (TextView) tijiaoshenqing.findViewById(R.id.tijiao);
		tijiao.setOnClickListener(this);

		//相关条约
		findViewById(R.id.tv_xieye).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(shenqingruku_01182.this, QianDaoGuiZeActivity.class);
				intent.putExtra("type", "1");
				startActivity(intent);
			}
		});
		//添加适配器
		gridView_shenfenzheng.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter4 = new GridAdapter(shenqingruku_01182.this);
		gridView_shenfenzheng.setAdapter(adapter4);
		gridView_shenfenzheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Opens the picker only when the tapped cell is the add tile (position at or past
				// the list size) and fewer than two photos are chosen. With one photo, tapping
				// cell 1 opens the picker and tapping cell 0 does nothing; with two photos the
				// grid has no add tile and taps do nothing.
				if (imglist.size() <= position || imglist.size()==2) {
					if(imglist.size()!=2){
						is_title="shenfenzhengtupian";
						pickIcon();
					}
				}

			}
		});

		//添加适配器
		gridView_xiangguanzizhi.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter5 = new GridAdapter2(shenqingruku_01182.this);
		gridView_xiangguanzizhi.setAdapter(adapter5);
		gridView_xiangguanzizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Same rule as the ID grid but with a limit of nine: the add tile opens pickIcon2
				// only while imglist2 holds fewer than nine paths.
				if (imglist2.size() <= position || imglist2.size()==9) {
					if(imglist2.size()!=9){
						is_title="zhengmingziliao";
						pickIcon2();
					}
				}

			}
		});

		hangyeneirong.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				hangyeneirong.getText().toString().length();
			}
			@Override
			public void afterTextChanged(Editable editable) {


			}
		});
		//话题标签
		classroom_second_search();

		loadingDialog = new LoadingDialog(this);
		// Runs synchronously here, so the province asset is read and parsed before the permission
		// check below.
		initJsonData();
		/**
		 * Android 6.0 权限申请
		 */
		if (Build.VERSION.SDK_INT >= 23) {
			// The first permission found missing triggers one request for the whole array, and the
			// return ends onCreate; nothing after this loop depends on it.
			for (String str : permissions) {
				if (ContextCompat.checkSelfPermission(shenqingruku_01182.this, str) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, permissions, 321);
					return;
				}
			}
		}
	}


	/**
	 * Fetches the topic labels for the logged-in user on a background thread, passing "4" as the
	 * second argument; the handler's case 210 builds the label grid from the returned list.
	 */
	private void classroom_second_search() {
		String[] argvs = {MyAccountModel.getInstance().getLoginBean().getId(),"4"};
		UsersThread_01198A userthread = new UsersThread_01198A("classroom_second_search", argvs, handler);
		new Thread(userthread.runnable).start();
	}
    //提交
    private void weizixun_expert_apply() {
		// Argument order: user id, "4", label id, picked address plus typed detail, phone, name,
		// birthday text, gender, industry text, profile, ID photo URLs, qualification URLs, video
		// URL and city name. The birthday text is empty if no date was picked, because
		// initDatePicker clears it.
		String[] argvs = new String[]{
				MyAccountModel.getInstance().getLoginBean().getId(),
				"4",
				topic_label,
				editText_address.getText().toString()+edit_address.getText().toString(),
				edit_tel.getText().toString(),
				edit_nickname.getText().toString(),
				mTvSelectedDate.getText().toString(),
				xingbie_str,
				hangyeneirong.getText().toString(),
				jianjie01.getText().toString(),
				image,
				image2,
				videoUrl,
				tx1
		};
		UsersThread_01182A userthread = new UsersThread_01182A("weizixun_expert_apply", argvs, handler);
		new Thread(userthread.runnable.get()).start();

    }


	/**
	 * Requests a list for the logged-in user on a background thread, with the shared handler as
	 * the receiver.
	 */
	private void authentication_type_list() {
		String[] argvs = {MyAccountModel.getInstance().getLoginBean().getId()};
		UsersThread_01198A userthread = new UsersThread_01198A("authentication_type_list", argvs, handler);
		new Thread(userthread.runnable).start();
	}

	/**
	 * 设置生日选择器
	 */
	private void initDatePicker() {

		// 可选的最早日期
		String beginTimestamp = "1950-01-01";
		// 默认显示的日期
		String endTimestamp = "2000-01-01";
		// Strings are parsed without a time part; the picker range runs from 1950-01-01 to the
		// current moment and opens on 2000-01-01.
		long beginLong = DateFormatUtils.str2Long(beginTimestamp, false);
		long endLong = DateFormatUtils.str2Long(endTimestamp, false);
		xianzaiTimestamp = endLong;
		long selectedLong = System.currentTimeMillis();
		mTvSelectedDate.setText("");
		// 初始化日期选择器，可选范围为开始日期到当前时间
		mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
			@Override
			public void onTimeSelected(long timestamp) {
				// Formats the picked timestamp as a date only, matching the hidden hour and minute
				// columns.
				final String now = DateFormatUtils.long2Str(timestamp, false);
				mTvSelectedDate.setText(now);
			}
		}, beginLong, selectedLong);
		mDatePicker.setCancelable(false);//不能点击外部区域关闭
		mDatePicker.setCanShowPreciseTime(false);//不显示时和分
		mDatePicker.setScrollLoop(false);//不允许循环
		mDatePicker.setCanShowAnim(false);//取消动画
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_linear:
			finish();
			break;
		case R.id.video_upload:
			// Launches the video chooser; a result carrying a video_path extra is handled in
			// onActivityResult under request code 1.
			VideoUploadZongActivity_01215.startActivity(this,Weizixun_zhuanjiashenqing_01198.class, "", Integer.MAX_VALUE, 1);
			break;
		case R.id.tijiao:
			// Checks run in this order: address, phone, name, at least one ID photo. The first
			// empty field shows a centered toast and stops the submit.
			if("".equals(editText_address.getText().toString())){
				Toast toast=Toast.makeText(this, "请选择地址!", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}else if("".equals(edit_tel.getText().toString())){
				Toast toast=Toast.makeText(this, "请输入电话号码!", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}else if("".equals(edit_nickname.getText().toString())){
				Toast toast=Toast.makeText(this, "请输入姓名!", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}else if(imglist .size()<=0){
				Toast toast=Toast.makeText(this, "请上传身份证照片!", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}else{
				// Starts one compressed upload for each non-empty ID photo path; handler case 101
				// collects the URLs. Resetting cishu makes the first result of this submit
				// overwrite image instead of appending to an earlier join.
				if(imglist.size()>0){
					cishu=0;
					pdialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
					for(int i=0;i<imglist.size();i++){
						if(!imglist.get(i).equals("")){
							LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:",imglist.get(i));
							UploadLubanHelper.uplaodCompressPictures(
									this,
									imglist.get(i),
									handler);
						}
					}
				}
				// Qualification uploads start only when the agreement box is checked and at least
				// one qualification photo is chosen. They pass 103 so that handler case 103 counts
				// them and triggers the submission.
				if (xieyiCheck.isChecked()){
					if(imglist2.size()<=0){
						Toast toast=Toast.makeText(this, "请上传相关证明资料!", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}else{


						if(imglist2.size()>0){
							cishu2=0;
							pdialog2 = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
							for(int i=0;i<imglist2.size();i++){
								if(!imglist2.get(i).equals("")){
									LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:",imglist2.get(i));
									UploadLubanHelper.uplaodCompressPictures(
											this,
											imglist2.get(i),
											handler,103);
								}
							}
						}
					}
				}else{
					Toast toast=Toast.makeText(this, "是否阅读并同意服务协议!", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
			break;
		// Highlights the chosen gender in red and the other in black, and records it for the
		// submission.
		case R.id.nan:
			nan.setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.red));
			nv.setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.black));
			xingbie_str="男";
			break;
		case R.id.nv:
			nan.setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.black));
			nv.setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.red));
			xingbie_str="女";
			break;
		case R.id.tv_selected_date:
			mDatePicker.show("" + xianzaiTimestamp);
			break;
		case R.id.editText_address:
			showPickerView();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			if (data == null) {
				return;
			}
			// Hands the chosen video to the upload helper with the shared handler; handler cases
			// 113, 111 and 112 show its progress, success and failure.
			video_path = data.getExtras().getString("video_path");
			UpLoadVideoUtils.getInstance().setUpVideo(shenqingruku_01182.this, video_path, handler);

		}
		// Both pickers return under REQUEST_CODE, so is_title decides which list receives the
		// paths. The list is rebuilt from the full returned selection rather than appended to,
		// since the picker was given the previous selection.
		if("shenfenzhengtupian".equals(is_title)){
			if (resultCode == RESULT_OK) {
				medias = Boxing.getResult(data);
				switch (requestCode) {
					case REQUEST_CODE:
						imglist.clear();
						for (int i = 0; i < medias.size(); i++) {
							String path = medias.get(i).getPath();
							Log.e("ggggg", path);
							LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
							imglist.add(path);
						}
						adapter4.notifyDataSetChanged();
						break;
					default:
						break;
				}
			}
		}
		if("zhengmingziliao".equals(is_title)){
			if (resultCode == RESULT_OK) {
				medias2 = Boxing.getResult(data);
				switch (requestCode) {
					case REQUEST_CODE:
						imglist2.clear();
						for (int i = 0; i < medias2.size(); i++) {
							String path = medias2.get(i).getPath();
							Log.e("ggggg", path);
							LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
							imglist2.add(path);
						}
						adapter5.notifyDataSetChanged();
						break;
					default:
						break;
				}
			}
		}

	}

	/**
	 * Splits a comma-separated string into entries and appends the add-icon name while there are
	 * fewer than nine. For example "a, b" gives [a, b, album_icon_add.png], and "" gives only
	 * [album_icon_add.png] because the single empty entry is dropped. Only the text after each
	 * comma is trimmed; the text before it is kept as-is.
	 */
	private ArrayList<String> subStringList(String s) {
		ArrayList<String> list = new ArrayList<String>();
		while (true) {
			LogDetect.send(LogDetect.DataType.specialType, "s", s);
			int position = s.indexOf(",");
			if (position == -1) {
				list.add(s.toString().trim());
				LogDetect.send(LogDetect.DataType.specialType, "myshoes--111--01182-----", list);
				if (s.equals("")) {
					list = new ArrayList<String>();
				}
				if (list.size() < 9) {
					list.add("album_icon_add.png");
				}
				return list;
			} else {
				list.add(s.substring(0, position));
				s = s.substring(position + 1).toString().trim();
				LogDetect.send(LogDetect.DataType.specialType, "myshoes--2222--01182-----", list);
			}
		}
	}

	/**
	 * 选择身份证照片，最多2张
	 */
	public void pickIcon() {
		// Without a cache directory the picker is not opened and a storage-denied toast is shown
		// instead.
		String cacheDir = BoxingFileHelper.getCacheDir(this);
		if (TextUtils.isEmpty(cacheDir)) {
			Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny,
					Toast.LENGTH_SHORT).show();
			return;
		}
		Uri destUri = new Uri.Builder()
				.scheme("file")
				.appendPath(cacheDir)
				.appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
				.build();
		// Multi-image mode with a camera tile, a placeholder image, GIFs allowed and at most two
		// picks; the current medias list is passed as the preselection.
		BoxingConfig multiImageConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
				.withMediaPlaceHolderRes(R.drawable.moren).withMaxCount(2).needGif();

		Boxing.of(multiImageConfig).withIntent(this, BoxingActivity.class, medias).start(this, REQUEST_CODE);
	}

	/**
	 * 选择相关证明资料图片，最多9张
	 */
	public void pickIcon2() {
		String cacheDir = BoxingFileHelper.getCacheDir(this);
		if (TextUtils.isEmpty(cacheDir)) {
			Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny,
					Toast.LENGTH_SHORT).show();
			return;
		}
		Uri destUri = new Uri.Builder()
				.scheme("file")
				.appendPath(cacheDir)
				.appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
				.build();
		// Same setup as pickIcon but allowing up to nine picks, preselecting medias2.
		BoxingConfig multiImageConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
				.withMediaPlaceHolderRes(R.drawable.moren).withMaxCount(9).needGif();

		Boxing.of(multiImageConfig).withIntent(this, BoxingActivity.class, medias2).start(this, REQUEST_CODE);
	}

	//  申请人才入库
	public class GridAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private int selectedPosition = -1;
		private boolean shape;

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		public GridAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// One extra cell for the add tile until the limit is reached: 0 photos give 1 cell, 1
			// photo gives 2, and 2 photos give 2 with no tile.
			if (imglist.size() == 2) {
				return 2;
			}
			return (imglist.size() + 1);
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}


		public class ViewHolder {
			public ImageView image;
			public ImageView item_del_image;

		}

		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {
			// Inflates a new cell on every call and ignores convertView, so no cell view is ever
			// reused.
			convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview,
					arg2, false);
			ViewHolder holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
			holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
			convertView.setTag(holder);
			// The cell just past the last photo is the add tile, drawn with the add icon and
			// without a delete button.
			if (position == imglist.size() && imglist.size() != 2) {
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.album_icon_add);
				holder.image.setImageBitmap(bitmap);
				holder.item_del_image.setVisibility(View.GONE);
			} else {
				holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position),200,200));
				holder.item_del_image.setVisibility(View.VISIBLE);
				holder.item_del_image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Removes the same index from imglist and medias so the next picker launch
						// preselects only the photos still shown.
						imglist.remove(position);
						medias.remove(position);
						adapter4.notifyDataSetChanged();
					}
				});
			}
			return convertView;
		}

		public void update() {
		}
	}
	//  相关资质证明
	public class GridAdapter2 extends BaseAdapter {
		private LayoutInflater inflater;
		private int selectedPosition = -1;
		private boolean shape;

		public boolean isShape() {
			return shape;
		}

		public void setShape(boolean shape) {
			this.shape = shape;
		}

		public GridAdapter2(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Adds the add-tile cell until nine photos are chosen: 8 photos give 9 cells, and 9
			// photos give 9 cells with no tile.
			if (imglist2.size() == 9) {
				return 9;
			}
			return (imglist2.size() + 1);
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}


		public class ViewHolder {
			public ImageView image;
			public ImageView item_del_image;

		}

		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {
			convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview,
					arg2, false);
			ViewHolder holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
			holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
			convertView.setTag(holder);
			// The cell just past the last photo is the add tile unless the list already holds nine
			// paths.
			if (position == imglist2.size() && imglist2.size() != 9) {
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.album_icon_add);
				holder.image.setImageBitmap(bitmap);
				holder.item_del_image.setVisibility(View.GONE);
			} else {
				holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist2.get(position),200,200));
				holder.item_del_image.setVisibility(View.VISIBLE);
				holder.item_del_image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Removes the same index from imglist2 and medias2 to keep the picker
						// preselection in step with the grid.
						imglist2.remove(position);
						medias2.remove(position);
						adapter5.notifyDataSetChanged();
					}
				});
			}
			return convertView;
		}

		public void update() {
		}
	}





	/**
	 * Opens the image pager on the given index of the URL list, asking for a result under request
	 * code 111.
	 */
	protected void imageBrower(int position, ArrayList<String> bimp) {
		Intent intent = new Intent(shenqingruku_01182.this, BJImagePagerActivity.class);
		intent.putExtra("image_urls", bimp);
		intent.putExtra("image_index", position);
		startActivityForResult(intent, 111);
	}


	/**
	 * Turns a picked image Uri into a file path, compresses it and uploads it with the user id
	 * through UploadFileTask_01198. A missing Intent or Uri only shows a toast.
	 */
	protected void upimg(Intent data2) {
		if (data2 == null) {
			Toast.makeText(this, "未选择图片", Toast.LENGTH_LONG).show();
			return;
		}

		photoUri = data2.getData();

		if (photoUri == null) {
			Toast.makeText(this, "选择文件格式错误", Toast.LENGTH_LONG).show();
			return;
		}

		String[] pojo = { MediaStore.Images.Media.DATA };
		// Looks up the file path from the Uri's DATA column; when no cursor comes back, the Uri's
		// encoded path is used directly.
		Cursor cursor = managedQuery(photoUri, pojo, null, null, null);
		String path;
		if (cursor != null) {
			int colunm_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			path = cursor.getString(colunm_index);
			// 文档类型的Uri查不到路径时，改用文档id到媒体库中查询

			if (path == null) {
				// Uses the part of the document id after the colon as a media row id; for example
				// "image:42" gives "42", which is matched against _ID in the external images table
				// to read its path.
				String[] proj00 = { DocumentsContract.getDocumentId(photoUri).split(":")[1] };
				Cursor actualimagecursor = getContentResolver().query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pojo,
						MediaStore.Images.Media._ID + "=?", proj00, null);
				actualimagecursor.moveToFirst();
				path = actualimagecursor.getString(actualimagecursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
			path = compressPic(path);
		} else {
			path = compressPic(data2.getData().getEncodedPath());
		}

		LogDetect.send(LogDetect.DataType.specialType, "成功---------", "11111111111");
		new UploadFileTask_01198(this, handler).execute(path,MyAccountModel.getInstance().getLoginBean().getId());

	}

	/**
	 * Files of 200 KB (204800 bytes) or less are returned unchanged. Larger files are decoded at a
	 * quarter of their width and height and re-encoded as JPEG at quality 80.
	 */
	private String compressPic(String path) {
		LogDetect.send(LogDetect.DataType.specialType, "成功---------", "22222222222");
		File file = new File(path);
		if(file.length() > 200 * 1024) {
			Bitmap bm = null;
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, opts);
			opts.inJustDecodeBounds = false;
			// 按1/4采样解码
			opts.inSampleSize = 4;
			bm = BitmapFactory.decodeFile(path, opts);

			FileOutputStream out = null;
			try {
				// If a file with the same name already exists in the external storage root, the
				// original file is overwritten and its path returned. Otherwise the JPEG is
				// written to the root and that new path is returned; for example a large /x/a.jpg
				// yields the path of a.jpg in the storage root.
				if(new File(Environment.getExternalStorageDirectory() + "/" + file.getName()).exists()) {
					out = new FileOutputStream(file);
				} else {
					path = Environment.getExternalStorageDirectory() + "/" +file.getName();
					out = new FileOutputStream(new File(path));
				}
				bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
				try {
					out.flush();
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				//回收掉bitmap
				if (bm != null && !bm.isRecycled()) {
					bm.recycle();
					bm = null;
					System.gc();
				}
			}

		}
		return path;
	}

	/**
	 * Shows the submitted-successfully popup over the dimmed window; both the confirm button and
	 * any dismissal close the activity.
	 */
	public void showPopupspWindow_wait(View parent) {
		View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.apply_success_01198, null);
		TextView submit = (TextView) contentView.findViewById(R.id.submit);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
				finish();
			}
		});

		popupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);

		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Dims the activity to 40% opacity while the popup is up; the dismiss listener sets it
		// back to fully opaque.
		params.alpha = 0.4f;
		getWindow().setAttributes(params);

		Drawable dw = new BitmapDrawable(null, "");
		popupWindow.setBackgroundDrawable(dw);

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int xPos = wm.getDefaultDisplay().getWidth() / 2
				- popupWindow.getWidth() / 2;

		// Places the popup at the window's center, shifted 252 pixels horizontally.
		popupWindow.showAtLocation(parent, Gravity.CENTER, 252, 0);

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
	 * 三级联动
	 */
	private void showPickerView() {// 弹出选择器
		// Picker positions index the parallel option lists. Province P, city C and area A give tx
		// "PCA" and tx1 "C"; a city without areas has a single empty area, so tx becomes just
		// "PC". The full text is also posted on EventBus.
		OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				tx = options1Items.get(options1).getPickerViewText()
						+ options2Items.get(options1).get(option2)
						+ options3Items.get(options1).get(option2).get(options3);
				tx1 = options2Items.get(options1).get(option2);
				editText_address .setText(tx);
				String opt11 = options1Items.get(options1).getPickerViewText();
				String opt22 = options2Items.get(options1).get(option2);
				EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent02(tx));
			}
		})

				.setTitleText("")
				.setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
				.setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
				.setDividerColor(Color.BLACK)//设置分割线的颜色
				.setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
				.setTextColorCenter(Color.BLACK)//设置选中项文字颜色
				.setContentTextSize(20)//滚轮文字大小
				.build();
		// The three lists must stay parallel by province and city index, which initJsonData
		// guarantees.
		pvOptions.setPicker(options1Items, options2Items, options3Items);
		pvOptions.show();
	}
	/**
	 * Reads province.json from the assets, keeps the parsed provinces as the first column and
	 * appends one city list and one area list per province. A city with null or empty areas gets a
	 * single empty string so the third column is never empty.
	 */
	private void initJsonData() {
		// 解析数据
		ArrayList<JsonBean> jsonBean = parseData(getJson(this, "province.json"));//用Gson 转成实体

		options1Items = jsonBean;

		for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
			ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
			ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

			for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
				String cityName = jsonBean.get(i).getCityList().get(c).getName();
				cityList.add(cityName);//添加城市
				ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

				//如果无地区数据，添加空字符串，防止三个选项长度不匹配
				if (jsonBean.get(i).getCityList().get(c).getArea() == null
						|| jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
					city_AreaList.add("");
				} else {

					city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
				}
				province_AreaList.add(city_AreaList);//添加该省所有地区数据
			}

			/**
			 * 添加城市数据
			 */
			options2Items.add(cityList);

			/**
			 * 添加地区数据
			 */
			options3Items.add(province_AreaList);
		}

		handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
	}

	/**
	 * Maps each element of the JSON array to a JsonBean with Gson. On any exception it sends
	 * MSG_LOAD_FAILED and returns the entries parsed so far; input that is not a JSON array gives
	 * an empty list.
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
	 * Joins the asset's lines without line breaks, which is harmless for JSON; on an IOException
	 * it returns whatever was read before the error.
	 */
	public String getJson(Context context, String fileName) {

		StringBuilder stringBuilder = new StringBuilder();
		try {
			AssetManager assetManager = context.getAssets();
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					assetManager.open(fileName)));
			String line;
			while ((line = bf.readLine()) != null) {
				stringBuilder.append(line);
			}
			bf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}


	/**
	 * Created while the activity is constructed, so it handles messages on the main thread;
	 * background threads and helpers deliver their results here.
	 */
	private Handler handler = new Handler() {
		// Video upload progress dialog, created by the first progress message and cleared after
		// success or failure.
		public DialogUtils dialogUtils;
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_LOAD_DATA:
					if (mThread == null) {//如果已创建就不再重新创建子线程了

						mThread = new Thread(new Runnable() {
							@Override
							public void run() {
								// 子线程中解析省市区数据
								initJsonData();
							}
						});
						mThread.start();
					}
					break;
				// Removes the item whose index arrives in msg.obj from the list selected by select
				// and refreshes that list's adapter.
				case 10:
					// 删除对应位置的图片
					int intValue = (Integer) msg.obj;
					if (select == 1) {
						list2.remove(intValue);
						list2.size();
						adapter1.notifyDataSetChanged();
					} else if (select == 2) {
						list3.remove(intValue);
						list3.size();
						adapter2.notifyDataSetChanged();
					} else if (select == 3) {
						list4.remove(intValue);
						list4.size();
						adapter3.notifyDataSetChanged();
					}
					break;
				// Receives the topic labels, selects the first by default and updates the chosen
				// label id and its highlight on each tap.
				case 210:// 话题标签
					list = (ArrayList<User_01198>) msg.obj;
					LogDetect.send(LogDetect.DataType.specialType,"二级分类标签---Handler",list);
					if (list == null || list.size() == 0) {
						LogDetect.send(LogDetect.DataType.specialType, "微咨询二级分类标签出错: ", "微咨询二级分类标签出错!!");
					} else {
						topic_label=list.get(0).getClassification_id();
						adapter = new Weijiangtang_label_Adapter_01198(
								shenqingruku_01182.this,
								gridView_biaoqian,
								shenqingruku_01182.this,
								list, handler);
						gridView_biaoqian.setAdapter(adapter);
						gridView_biaoqian
								.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view,
															int position, long id) {
										topic_label=list.get(position).getClassification_id();
										adapter.setSelectPosition(position);
										adapter.notifyDataSetChanged();
										LogDetect.send(LogDetect.DataType.specialType, "topic_label: ",list.get(position).getClassification_name());
									}
								});
					}
					break;
				case 101://身份证图片上传
					String imageUrl = (String) msg.obj;
					// Appends each ID photo URL in arrival order; two results u1 then u2 give
					// "u1,u2".
					if(cishu ==0){
						image = imageUrl;
					}else{
						image = image +","+imageUrl;
					}
					cishu++;
					if (pdialog != null) {
						pdialog.dismiss();
					}
					// This path submits only when every ID and qualification result has arrived
					// and the qualification progress dialog is still showing, which is the case
					// when an ID result arrives last.
					if(cishu==imglist.size() && cishu2==imglist2.size() && pdialog2 != null && pdialog2.isShowing()){
						pdialog2.dismiss();
						weizixun_expert_apply();
					}
					break;
				case 103://资质图片上传
					String param = (String) msg.obj;
					if(cishu2 ==0){
						image2 = param;
					}else{
						image2 = image2 +","+param;
					}
					cishu2++;
					// Submission starts once the number of qualification upload results equals the
					// number of entries in imglist2 and every ID upload has reported back. By then
					// image2 holds the returned URLs joined by commas in arrival order, e.g. three
					// results give "u1,u2,u3".
					if(cishu2==imglist2.size() && cishu==imglist.size()){
						if (pdialog2 != null) {
							pdialog2.dismiss();
						}
						weizixun_expert_apply();
					}
					break;

				case 111:
					if (dialogUtils != null) {
						dialogUtils.dismiss();
						dialogUtils = null;
					}
					Gson gson = new Gson();
					// Parses the upload result JSON found under the "result" key of the message
					// data.
					ShiPinShangChuanBean bean = gson.fromJson(msg.getData().getString("result").toString(), ShiPinShangChuanBean.class);
					videoPic = bean.getPic();
					// A null cover picture is treated as a duplicate upload. The URL, thumbnail and
					// stored duration are left as they were.
					if (videoPic == null) {
						Toast.makeText(shenqingruku_01182.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
						return;
					}
					videoUrl = bean.getUrl();

					String video_shichang001 = bean.getDuration();
					SimpleDateFormat format01 = null;
					// Durations of up to five characters are read as mm:ss and longer ones as
					// HH:mm:ss, both in UTC, so getTime gives milliseconds. "03:25" becomes 205000
					// and "01:02:03" becomes 3723000; a parse failure leaves video_shichang
					// unchanged.
					if (video_shichang001.length() <= 5) {
						format01 = new SimpleDateFormat("mm:ss");
					} else {
						format01 = new SimpleDateFormat("HH:mm:ss");
					}
					format01.setTimeZone(TimeZone.getTimeZone("UTC"));
					Date myConvert_Date01 = null;
					try {
						myConvert_Date01 = format01.parse(video_shichang001);
						video_shichang=myConvert_Date01.getTime()+"";
					} catch (ParseException e) {
						e.printStackTrace();
					}
					video_imgpath =bean.getPic();
					GlideUtils.upVideoloadCircleImage_px(getBaseContext(), video_imgpath, video_upload,10);
					break;
				case 112:
					// Upload failure closes the progress dialog and shows the server text.
					if (dialogUtils != null) {
						dialogUtils.dismiss();
						dialogUtils = null;
					}
					ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
					break;
				case 113:
					// Progress text has two parts separated by W_S_B: a number before the
					// separator and a label after it. The first message opens the dialog with the
					// label, and later ones set the progress to the number; for example
					// "45W_S_Btext" gives 45. Messages containing "999" are ignored.
					String message = msg.getData().get("result").toString();
					if (message.contains("999")) {
						return;
					}
					if (dialogUtils == null) {
						dialogUtils = DialogUtils.getInstance();
						dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, message.split("W_S_B")[1], "", "");
					} else {
						dialogUtils.setProgressBar(Integer.parseInt(message.split("W_S_B")[0]));
					}
					break;

				case 380:
					list = (ArrayList<User_01198>) msg.obj;
					if (list != null && list.size() != 0) {
						for (int i = 0; i < list.size(); i++) {

						}
					}
					break;
				case 470:
					// Checks for "1" first, so any result containing a 1 counts as success and
					// opens the popup. Otherwise a "2" shows the already-applied toast, and
					// anything else shows the failure toast.
					String res_str = (String) msg.obj;

					if (res_str.contains("1")) showPopupspWindow_wait(return_linear);
					else if (res_str.contains("2")) {
						Toast toast = Toast.makeText(shenqingruku_01182.this, "申请已提交，请勿重复申请!", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
					else {
						Toast toast = Toast.makeText(shenqingruku_01182.this, "申请失败，请重试!", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
					break;
			}
		}
	};


}
