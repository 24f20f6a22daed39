/*
 * Collects the settings for a scheduled live broadcast and posts them to the createLiveRoomNotice
 * endpoint. Warm-up content comes from a popup that opens either a video upload flow or an
 * image-picking screen. The opening-screen image goes through the Boxing picker, then crop and
 * compression. Results arrive in onActivityResult and, for uploads, as messages to the shared
 * handler, which fill the path fields. submitData checks those fields and the form inputs and
 * sends them as one positional array; when the reply's state is "1" it opens a share sheet built
 * from the server's reply.
 */
package com.net.weishibao.widget.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.arview.utils.GlideUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.Gson;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.Config;
import com.net.weishibao.redirect.resolverA.uiface.Meitiguanli_dingbulunbotu_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.DateUtil;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.wsb.common.utils.OKGOUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MicroLiveNoticeActivity extends BaseActivity {

    @BindView(R.id.iv_warm_up)
    ImageView ivWarmUp;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_open_screen)
    ImageView ivOpenScreen;
    @BindView(R.id.rg_create_room)
    RadioGroup rgCreateRoom;
    @BindView(R.id.et_room_name)
    EditText etRoomName;
    @BindView(com.wsb.common.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.ed_room_password)
    EditText edRoomPassword;
    @BindView(R.id.ll_room_type)
    LinearLayout llRoomType;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.ll_room_password)
    LinearLayout llRoomPassword;
    @BindView(R.id.ll_shoufei)
    LinearLayout llShoufei;
    @BindView(R.id.rmt_baomian)
    TextView rmtBaomian;
    @BindView(R.id.ll_select_pack)
    LinearLayout llSelectPack;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.ll_toll_price)
    LinearLayout llTollPrice;
    /**
     * Position of the checked child in rgCreateRoom (0, 1 or 2). It stays 0 until a button is
     * checked, so submitData then asks for neither a price nor a password.
     */
    private int index;

    //媒体id
    private String media_id;
    private String warmUpImagePaths;//暖场图片
    private String openScreenPath;//开屏
    public String videoPath = "";
    private PopupWindow popupWindow;//视频图片选择
    /**
     * Set when a popup option is tapped, before its flow finishes. submitData sends videoUrl when
     * it is "0" and warmUpImagePaths for any other value.
     */
    private String heraldType; //1：图片  0：视频 null：无
    private String videoUrl,videoPic;//视频地址
    private TimePickerView pvTime; // 时间选择

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        setTitle(new BarBean().setMsg("直播内容"));
        //设置时间选择器
        Calendar calendar = Calendar.getInstance();
        // Only year, month, day, hour and minute can be picked; the seconds in the formatted text
        // come from the Date the picker returns. The picker starts at the current time and cannot
        // be closed by tapping outside it.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvStartTime.setText(DateUtil.dateFormat(date, "yyyy-MM-dd HH:mm:ss"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择开始时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setSubmitColor(getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))
                .setCancelColor(getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))
                .setDate(calendar)
                .isCenterLabel(true)
                .isDialog(false)
                .build();

        // Each change shows or hides the extra fields for the chosen room type, and keeps index in
        // step for submitData.
        rgCreateRoom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is turned into a child position, so the cases depend on the order
                // of the buttons in the layout rather than on their ids.
                final int childAt = group.indexOfChild(group.findViewById(checkedId));
                index = childAt;
                switch (childAt) {
                    case 0:
                        llRoomType.setVisibility(View.GONE);
                        break;
                    case 1:
                        llRoomType.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps the hidden field's space in the layout, so the row does
                        // not shift when switching between cases 1 and 2.
                        llRoomPassword.setVisibility(View.INVISIBLE);
                        llTollPrice.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        llRoomType.setVisibility(View.VISIBLE);
                        llRoomPassword.setVisibility(View.VISIBLE);
                        llTollPrice.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_micro_live_notice;
    }


    @OnClick({R.id.iv_warm_up, R.id.iv_open_screen, com.wsb.common.R.id.tv_confirm, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_warm_up: //暖场
                showPopupspWindow_queren(view);
                break;
            case R.id.iv_open_screen: //开屏
                pickIcon(7);
                break;
            case com.wsb.common.R.id.tv_confirm: //确认
                submitData();
                break;
            case R.id.tv_start_time: //开始时间
                //时间选择器
                pvTime.show();
                break;
        }
    }

    /**
     * 选择图片
     */
    public void pickIcon(int type) {
        // An empty cache path means storage cannot be used, so the picker is not opened.
        final String path = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }

        // The crop result goes to a file in the cache directory named after the current time in
        // milliseconds, for example "1700000000000.png".
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        // The crop engine is reset with this type on each call, so the crop setup follows the most
        // recent pickIcon call.
        BoxingCrop.getInstance().init(new BoxingUcrop(type));
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white).withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R.drawable.moren);
        // The picker reports back under REQUEST_CODE, which onActivityResult sends on to
        // compression and upload.
        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    /**
     * 1024 tags Boxing picks; COMPRESS_REQUEST_CODE is 2048.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 1024 * 2;

    private void submitData() {
        // Either a warm-up image list or an uploaded video URL is enough. Which one is sent is
        // decided later by heraldType.
        if (TextUtils.isEmpty(warmUpImagePaths) && TextUtils.isEmpty(this.videoUrl)) {
            ToastUtil.showFail("请选择暖场内容");
            return;
        }
        if (TextUtils.isEmpty(etRoomName.getText().toString())) {
            ToastUtil.showFail("请输入本期活动主题");
            return;
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            ToastUtil.showFail("请选择开始时间");
            return;
        }
        // A price is required only for room type 1 and a password only for room type 2.
        if (index==1&&TextUtils.isEmpty(edMoney.getText().toString())) {
            ToastUtil.showFail("请输入收费价格");
            return;
        }
        if (index==2&&TextUtils.isEmpty(edRoomPassword.getText().toString())) {
            ToastUtil.showFail("请输入房间密码");
            return;
        }
        // Nothing is appended, so the package-id slot is sent as an empty string.
        StringBuilder packageIds = new StringBuilder();
        // The array is matched by position, so its order must be kept. Type 1 sends the price and
        // type 2 sends the trimmed password; otherwise the price slot carries "0" and the password
        // slot is empty.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.createLiveRoomNotice, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), Config.QN_SPACE, "11", etRoomName.getText().toString(), packageIds + "", "", "", "", "", "", "", heraldType, "0".equals(heraldType) ? videoUrl : warmUpImagePaths, tvStartTime.getText().toString(), "", etUrl.getText().toString() + "", "", "0", index+"", index == 1 ? edMoney.getText().toString() : "0", index == 2 ? edRoomPassword.getText().toString().trim() : ""}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // The reply is read as a JSON array whose first object carries state. Any
                    // parse error or missing key is only printed, and the user sees neither toast.
                    if ("1".equals(jsonObject.getString("state"))) {
                        ToastUtil.showSuccess("创建成功！");
                        share(jsonObject);
                    } else {
                        ToastUtil.showFail("创建失败！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {
                ToastUtil.showFail("创建失败！");
            }
        });
    }

    /**
     * 分享直播
     *
     */
    public void share(JSONObject jsonObject) {
        try {
            // The page query holds a small JSON object. For room_id "r1" and notice_id "n2" it
            // gives data={"roomID":"r1","notice_id":"n2"}. A missing key throws, the catch below
            // takes it, and no share sheet opens.
            String miniProgramPath = "pages/zhibo/zhibo?data={\"roomID\":\"" + jsonObject.getString("room_id") + "\",\"notice_id\":\"" + jsonObject.getString("notice_id") + "\"}";
            new ShareUtils(this, this).setShareType(10).setTitleApplets(jsonObject.getString("nickname") + "邀请您观看（" + jsonObject.getString("title") + "）的现场直播，赶快打开观看吧！")
                    .setTitle(getResources().getString(R.string.title_register))
                    .setShareImage(jsonObject.getString("user_photo"))
                    .setShareLocalImage(R.drawable.logo_001)
                    .setUrl(HttpUrlUtils.shareLive+"fusionMedia_wei?wei_userid="+jsonObject.getString("id"))
                    .setMiniProgramPath(miniProgramPath)
                    .setQrCodeType(10)
                    .showShare(tvConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The video flow returns its local file path as the "video_path" extra. The upload then
        // reports back through handler with codes 111, 112 and 113.
        if (requestCode == 1) {//视频地址
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            videoPath = extras.getString("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(this, videoPath, handler);
        }
        // The image screen returns a comma-separated list of paths. The whole list is kept for
        // submitData, and only the first path is shown in the preview.
        if (requestCode == 1001) {//图片暖场地址
            if (resultCode == 1001) {
                //获取传回的图片地址
                warmUpImagePaths = data.getStringExtra("imagePaths");
                if (!TextUtils.isEmpty(warmUpImagePaths)) {
                    String[] split = warmUpImagePaths.split(",");
                    String imagePaths = split[0];
                    //显示图片
                    GlideUtils.loadCircleImage_px(getBaseContext(), imagePaths, ivWarmUp,10);
                }
            }
        }
        // This block runs after the request-code checks above, for any request whose result is
        // RESULT_OK. It reads the first picked item.
        if (resultCode == Activity.RESULT_OK) {
            final List<BaseMedia> medias = Boxing.getResult(data);
            final BaseMedia media = medias.get(0);
            if (requestCode == REQUEST_CODE) {
                // A thumbnail path is used when the item is an ImageMedia. Compression and upload
                // report the stored path back as message 101.
                UploadLubanHelper.uplaodCompressPictures(this, media instanceof ImageMedia ? ((ImageMedia) media).getThumbnailPath() : media.getPath(), handler);
            } else if (requestCode == COMPRESS_REQUEST_CODE) {
                String filePath = media instanceof ImageMedia ? ((ImageMedia) media).getThumbnailPath() : media.getPath();
            }
        }
    }

    /**
     * 上传结果处理
     */
    public Handler handler = new Handler() {
        // Holds the progress dialog across messages, from the first progress update until an
        // upload failure clears it.
        private DialogUtils dialogUtils;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101://图片数据回来后
                    openScreenPath = (String) msg.obj;
                    //显示图片
                    if (openScreenPath.contains("http")) {
                        GlideUtils.loadCircleImage_px(getBaseContext(), openScreenPath, ivOpenScreen,10);
                    } else {
                        GlideUtils.loadCircleImage_px(getBaseContext(), HttpUrlUtils.appUrlHead + "img/imgheadpic/" + openScreenPath, ivOpenScreen,10);
                    }
                    break;
                case 111://上传视频成功
                    // Upload succeeded. videoUrl is stored only when a first-frame picture comes
                    // back. A missing picture is reported as a repeated upload, and the preview is
                    // left unchanged.
                    ShiPinShangChuanBean shiPinShangChuan2 = new Gson().fromJson(msg.getData().getString("result"), ShiPinShangChuanBean.class);
                    videoPic = shiPinShangChuan2.getPic();//视频第一帧
                    if (videoPic == null) {
                        Toast.makeText(MicroLiveNoticeActivity.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                    } else {
                        videoUrl = shiPinShangChuan2.getUrl();//视频地址
                        GlideUtils.upVideoloadCircleImage_px(getBaseContext(),shiPinShangChuan2.getPic(),ivWarmUp,10);
                    }
                    break;
                case 112://上传视频失败
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // The failure text is taken from the message's "result" entry.
                    ToastUtils.s(getBaseContext(),msg.getData().get("result").toString());
                    break;
                case 113://视频百分比
                    String result = msg.getData().get("result").toString();
                    // Any progress string containing "999" is ignored.
                    if (result.contains("999")) {
                        return;
                    }
                    // Progress strings have the form "<percent>W_S_B<text>". The first one only
                    // opens the dialog, using the text part, and its percent is not applied.
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, result.split("W_S_B")[1], "", "");
                        return;
                    }
                    // Later updates set the bar from the part before the separator; for example
                    // "45W_S_Bx" gives 45.
                    dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                    break;
            }
        }
    };


    /**
     * 暖场内容确认框
     */
    public void showPopupspWindow_queren(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.zhunbei_meitiguanliquerenkuang_01215, null);
        TextView shipin = (TextView) contentView.findViewById(R.id.shipin);
        TextView tupian = (TextView) contentView.findViewById(R.id.tupian);
        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // heraldType is set right after the video flow is launched. Its result comes back
                // in onActivityResult under request code 1.
                VideoUploadZongActivity_01215.startActivity(MicroLiveNoticeActivity.this, Weizixun_zhuanjiashenqing_01198.class, "", Integer.MAX_VALUE, 1);
                heraldType = "0";
            }
        });
        tupian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(MicroLiveNoticeActivity.this, Meitiguanli_dingbulunbotu_01215.class);
                intent.putExtra("media_id", media_id);
                intent.putExtra("isRes", true);
                // Request code 1001 is matched in onActivityResult, which also requires a result
                // code of 1001 before reading "imagePaths".
                startActivityForResult(intent, 1001);
                heraldType = "1";
            }
        });
        //设置弹窗内容
        popupWindow =
                new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The activity window is dimmed to half opacity while the popup is up. The dismiss
        // listener below restores full opacity.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //设置pop关闭监听，用于改变背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
}
