/*
 * Publishes a recorded video. The screen takes a local path from the launching intent and hands
 * it, together with a main-thread Handler, to UpLoadVideoUtils. That Handler turns "result"
 * messages into a progress dialog, an error toast, or the uploaded URL, thumbnail and duration in
 * milliseconds. Once videoUrl is set, the publish button checks title, price and sale time and
 * sends them with the user id and city on a background thread through UserThread_01215. The same
 * Handler's case 25 reports the outcome, and on success posts UpdateDataEvent and closes the
 * screen. The handler writes videoUrl, video_imgpath, video_shichang and dialogUtils, and onClick
 * reads them.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateDataEvent;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class Activity_wodeshipin_01215 extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private EditText edit_title, edit_time, edit_price;
    private LinearLayout lin_gongkai, lin_publish;
    private PopupWindow popupWindow;
    private ImageView img_video;

    private DisplayImageOptions options;
    /**
     * videoUrl stays null until a case 111 message supplies one, and publishing is refused while
     * it is null or empty.
     */
    private String videoUrl,videoPic;
    /**
     * video_shichang holds the duration as milliseconds in decimal text, and stays empty until a
     * duration has been parsed.
     */
    private String video_path = "",video_imgpath="",video_shichang="";
    private LoadingDialog loadingDialog;
    /**
     * dialogUtils is non-null only while the progress dialog is up: case 113 creates it on its
     * first message, and cases 111 and 112 dismiss and clear it.
     */
    private DialogUtils dialogUtils;

    /**
     * Bound to the main looper, so every case can touch views and dialogs even when messages are
     * sent from worker threads.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 111:
                    if (dialogUtils != null)
                        dialogUtils.dismiss();
                    dialogUtils = null;
                    ShiPinShangChuanBean bean = new Gson().fromJson(msg.getData().getString("result").toString(), ShiPinShangChuanBean.class);
                    video_imgpath = bean.getPic();
                    videoUrl = bean.getUrl();
                    // Without a URL there is nothing to publish, so the confirm popup is shown,
                    // and its button closes the screen.
                    if (videoUrl==null){
                        showPopupspWindow_queren(back);
                        return;
                    }
                    String time = bean.getDuration();
                    SimpleDateFormat formatter;
                    // Durations of five characters or fewer, such as "01:30", are read as
                    // minutes:seconds; longer ones, such as "01:02:03", are read as
                    // hours:minutes:seconds.
                    if (time.length() <= 5) {
                        formatter = new SimpleDateFormat("mm:ss");
                    } else {
                        formatter = new SimpleDateFormat("HH:mm:ss");
                    }
                    // UTC makes the parsed Date's epoch millis equal the length itself, whatever
                    // the device time zone: "01:30" gives 90000 and "01:02:03" gives 3723000.
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date date = formatter.parse(time);
                        video_shichang = "" + date.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), video_imgpath, img_video, 10);
                    break;
                case 112:
                    if (dialogUtils != null)
                        dialogUtils.dismiss();
                    dialogUtils = null;
                    // Case 112 closes any progress dialog and shows the "result" text as a toast.
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                case 113:
                    String result = msg.getData().get("result").toString();
                    // Any text containing "999" is ignored entirely, leaving the dialog as it is.
                    if (result.contains("999"))
                        return;
                    // The text has two parts joined by "W_S_B". The first message opens the dialog
                    // with the second part as its label, and each later message sets the progress
                    // bar to the first part parsed as an integer, so "40W_S_B…" sets 40. The
                    // number in the first message is not applied.
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, result.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                    }
                    break;
                case 25:
                    // Case 25 carries the publish reply in msg.obj as a String. Any text
                    // containing "success" counts as success, which notifies EventBus subscribers
                    // and closes this screen; anything else only shows a failure toast.
                    if (((String) msg.obj).contains("success")) {
                        Toast.makeText(Activity_wodeshipin_01215.this, "上传成功！", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new UpdateDataEvent());
                        finish();
                    } else {
                        Toast.makeText(Activity_wodeshipin_01215.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.wodeshipin_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The image options cache in memory and on disc and decode bitmaps as RGB_565.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)//缓存至内存
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        edit_title = (EditText) findViewById(R.id.edit_title);
        img_video = (ImageView) findViewById(R.id.img_video);
        img_video.setOnClickListener(this);
        lin_gongkai = (LinearLayout) findViewById(R.id.lin_gongkai);
        lin_gongkai.setOnClickListener(this);
        edit_time = (EditText) findViewById(R.id.edit_time);
        // Tap and focus both call showVipDialog, so the check runs whether the field is tapped or
        // reached by focus traversal; edit_price is wired the same way.
        edit_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipDialog();
            }
        });
        edit_time.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    showVipDialog();
            }
        });
        edit_price = (EditText) findViewById(R.id.edit_price);
        edit_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipDialog();
            }
        });
        edit_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    showVipDialog();
            }
        });
        lin_publish = (LinearLayout) findViewById(R.id.lin_publish);
        lin_publish.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
        // The path from the "video_path" extra and this handler are handed to UpLoadVideoUtils,
        // and the handler's cases 111 to 113 are where this screen reacts to its messages.
        video_path = getIntent().getStringExtra("video_path");
        UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
    }

    private void showVipDialog() {
        // Each call creates a fresh AuthenticatedUserOrVip and passes this activity to
        // isAuthenticated.
        AuthenticatedUserOrVip authenticatedUserOrVip = new AuthenticatedUserOrVip();
        authenticatedUserOrVip.isAuthenticated(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.baidu.bdvideo.R.id.back) {
            finish();

        } else if (i == R.id.lin_gongkai) {
            // Marks the video as free: a zero price makes is_sell "0" at publish time, and the
            // sale time becomes 0.
            edit_time.setText("0");
            edit_price.setText("0");

        } else if (i == R.id.lin_publish) {
            // The checks run in order and stop at the first failure: uploaded URL, then non-blank
            // title, then integer price and sale time.
            if (videoUrl == null || videoUrl.isEmpty()) {
                com.blankj.utilcode.util.ToastUtils.showShort("请上传视频");
                return;
            }
            String title = edit_title.getText().toString();
            if (StringUtils.isSpace(title)) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入视频标题");
                return;
            }
            String sell_time = edit_time.getText().toString();
            String price = edit_price.getText().toString();
            // Blank fields default to "0" so the parseInt calls below see a number. Non-integer
            // input such as "1.5" is rejected with a prompt and nothing is sent.
            sell_time = StringUtils.isSpace(sell_time) ? "0" : sell_time;
            price = StringUtils.isSpace(price) ? "0" : price;
            String is_sell;
            String sellTimeValue;
            try {
                // is_sell is "1" only for a positive price, so "0" or a negative price publishes
                // as not for sale. The price is sent as typed, while the sale time is rebuilt from
                // the parsed int, so "007" becomes "7".
                is_sell = (Integer.parseInt(price) > 0) ? "1" : "0";
                sellTimeValue = "" + Integer.parseInt(sell_time);
            } catch (NumberFormatException e) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入整数");
                return;
            }
            String video_url = videoUrl;//视频地址
            String thumb =video_imgpath;
            String duration =video_shichang;
            String city = MyAccountModel.getInstance().getLoginBean().getCurrentCity();
            // The array order is the parameter order of the "personal_video" request: user id,
            // title, video URL, thumbnail, is_sell, price, duration in milliseconds, sale time,
            // city.
            String[] str = new String[]{
                    MyAccountModel.getInstance().getLoginBean().getId(),
                    title,
                    video_url,
                    thumb,
                    is_sell,
                    price,
                    duration,
                    sellTimeValue,
                    city};
            LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", str);
            UserThread_01215 requestThread_1s = new UserThread_01215("personal_video", str, handler);
            // The request runs on its own thread so the UI stays responsive, and the handler
            // passed in is how replies reach the main thread.
            new Thread(requestThread_1s.runnable).start();
        }
    }

    // 在 showPopupWindow 中 指定 PopupWindow的布局文件
    public void showPopupspWindow_woyaorenzheng(View view) {
        //获取弹出菜单布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.zhuyexiala_renzheng_01215, null);
        // Each of the six entries opens a certification or application screen, some tagged with a
        // "TAGESGD" extra, and then dismisses the popup. The listeners read popupWindow only when
        // clicked, after it has been assigned below.
        popupView.findViewById(R.id.zhuanjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_wodeshipin_01215.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.meiti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_wodeshipin_01215.this, Rongmeiti_meitirenzheng_01215.class).putExtra("TAGESGD", "上传营业执照图片"));
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.mingshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalUtil_01205.startActivity(Activity_wodeshipin_01215.this, Activity_WeiJiangTang_RenZheng_01205.class, KeyValuePair.Make("renzheng_type", ""), KeyValuePair.Make("yiji_id", 7));
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.huodong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_wodeshipin_01215.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.rencai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_wodeshipin_01215.this, shenqingruku_01182.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.shangjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_wodeshipin_01215.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        // Both popups store themselves in the shared popupWindow field, so the click handlers
        // dismiss whichever popup was shown last.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //必须先设置可聚焦~,菜单显示后，点击其他位置或者按返回键， 关闭菜单
        popupWindow.setFocusable(true);
        // == 设置背景透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open, and the dismiss
        // listener below restores alpha 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // 设置PopupWindow的背景，如果布局是圆形的，则popupWindow会是圆形
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //monitor 透明背景恢复
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            }
        });
    }

    /**
     * Confirmation popup shown when an upload reply has no URL. Its only button dismisses the
     * popup and then finishes the activity, and its dimming and restore match the other popup.
     */
    public void showPopupspWindow_queren(View view) {
        //获取弹出菜单布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.zhunbei_querenkuang02_01215, null);

        TextView tv_queren = popupView.findViewById(R.id.queren);

        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //必须先设置可聚焦~,菜单显示后，点击其他位置或者按返回键， 关闭菜单
        popupWindow.setFocusable(true);
        // == 设置背景透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // 设置PopupWindow的背景，如果布局是圆形的，则popupWindow会是圆形
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //monitor 透明背景恢复
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            }
        });
    }
}
