/*
 * Plays a list of video URLs in one player view and limits unpaid viewers to a timed preview, with
 * an in-app payment flow for the rest. setVideoStartYuKan either calls initVideo directly or first
 * asks the server through initHttpShiFouKoufei, which calls initVideo on a "1" or "0" reply.
 * initVideo sets the layout, the danmaku and a PlayListener, then calls play. The listener's
 * onTimer pauses at the preview limit and leads through a confirm dialog to showPasswordPopup and
 * initHttpKouFei, which update isGouMai and index. The fields number, list, decodeMedia and type
 * are shared by the completion handler and the episode picker so either can switch episodes.
 */
package com.net.weishibao.classroot.lzl.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.lzl.FileUtil;
import com.net.weishibao.classroot.lzl.danmaku.DanmakuConfig;
import com.net.weishibao.classroot.lzl.danmaku.DanmakuControl;
import com.net.weishibao.classroot.lzl.danmaku.QSDanmakuParser;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.wsb.common.utils.OKGOUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.Util;
import org.song.videoplayer.WiShiPinQSVideoView;
import org.song.videoplayer.media.BaseMedia;
import org.song.videoplayer.media.IjkBaseMedia;

public class MyVideoPlay {
    /**
     * The single player view that every method here configures and controls.
     */
    WiShiPinQSVideoView demoVideoView;
    /**
     * Bound only when initVideo runs with type 1; addDanmaku returns early while this is null.
     */
    DanmakuControl danmakuControl;
    Activity activity;
    public int type;
    /**
     * True means playback is unrestricted and onTimer returns at once; initVideo sets it from its
     * shi argument and initHttpKouFei sets it from the payment reply.
     */
    public boolean isGouMai = true;
    /**
     * Guards the preview-limit dialog: -1 lets onTimer show it, 100 blocks it. It is reset to -1
     * on cancel, on every failed payment and when the password popup opens, and set to 100 once a
     * password is entered.
     */
    int index = -1;
    public int cont = 0;
    /**
     * Episode URLs, replaced by initVideo and read by the completion handler and the episode
     * picker.
     */
    List<String> list = new ArrayList<>();
    private PasswordBottomPopup mPswBottomPopup;
    private BasePopupView mPswPopup;

    /**
     * Recreated on each setDialogXuanJi call.
     */
    public MyRecyAdapter adapter;
    /**
     * Shared by the danmaku input popup and the episode picker; their callbacks dismiss whichever
     * of the two was opened last.
     */
    private PopupWindow popupWindow;
    /**
     * Media class from the last play call, reused when the next or a picked episode is started.
     */
    public Class<? extends BaseMedia> decodeMedia;


    /**
     * Only stores references; nothing is configured until setVideoStartYuKan or initVideo runs.
     */
    public MyVideoPlay(WiShiPinQSVideoView demoVideoView, Activity activity) {
        this.demoVideoView = demoVideoView;
        this.activity = activity;
    }

    public void visibleType(){
        demoVideoView.setEnabled(false);
    }

    /**
     * The price format depends on the channel ID: for "999", "666" and "888", jiage is split on
     * "W_S_B" and the second segment is the price, while for "2" and "5" jiage itself is the
     * price. For example, jiage "aW_S_B3.5" with yukuTime "30" on channel "666" gives 3.5 > 0, so
     * the server is asked. Any parse failure is caught and printed, and then nothing plays; other
     * channel IDs match no branch.
     */
    public void setVideoStartYuKan(String principal, int type, List<String> list, boolean kuaijin, String yukuTime, String jiage, String pindaoID, String ShiPinID,String path){
        Log.e("xxxx",principal+"---"+yukuTime+"---"+jiage);
        try {
            // Channel "999" is judged by price alone; its preview time is not checked here.
            if (pindaoID.equals("999")){
                if (Double.parseDouble(jiage.split("W_S_B")[1])<=0){
                    initVideo( principal,  type,  list,  kuaijin,  yukuTime,  jiage,  pindaoID,  ShiPinID,  "1", path);
                }else {
                    initHttpShiFouKoufei( principal,  type,  list,  kuaijin,  yukuTime,  jiage,  pindaoID,  ShiPinID, path);
                }
            }
            if (pindaoID.equals("666")||pindaoID.equals("888")){
                // Either a zero preview time or a zero price is enough to play without
                // restriction.
                if (Integer.parseInt(yukuTime)<=0||Double.parseDouble(jiage.split("W_S_B")[1])<=0){
                    initVideo( principal,  type,  list,  kuaijin,  yukuTime,  jiage,  pindaoID,  ShiPinID,  "1", path);
                }else {
                    initHttpShiFouKoufei( principal,  type,  list,  kuaijin,  yukuTime,  jiage,  pindaoID,  ShiPinID, path);
                }
            }
            if (pindaoID.equals("2")||pindaoID.equals("5")){
                if (Integer.parseInt(yukuTime)<=0||Double.parseDouble(jiage)<=0){
                    initVideo( principal,  type,  list,  kuaijin,  yukuTime,  jiage,  pindaoID,  ShiPinID,  "1", path);
                }else {
                    initHttpShiFouKoufei( principal,  type,  list,  kuaijin,  yukuTime,  jiage,  pindaoID,  ShiPinID, path);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Index into list of the episode now playing; it starts at 0, so the first completion moves to
     * list[1].
     */
    public int number = 0;

    /**
     * The value "0" for shi starts a preview-only session; any other value marks the item as
     * bought.
     */
    public void initVideo(final String principal, int type, final List<String> list, boolean kuaijin, final String yukuTime, String jiage, final String pindaoID, final String ShiPinID, String shi, String path) {
        String price = jiage;
        if (shi.equals("0")) {
            isGouMai = false;
        } else {
            isGouMai = true;
        }
        //判断频道，设置数据
        switch (pindaoID) {
            case "666":
                try {
                    price = jiage.split("W_S_B")[1];
                } catch (Exception e1) {
                    price = null;
                    e1.printStackTrace();
                }
                break;
            case "5":
                price = jiage;
                break;
            case "999":
                try {
                    price = jiage.split("W_S_B")[1];
                } catch (Exception e1) {
                    price = null;
                    e1.printStackTrace();
                }
                break;
            case "888":
                try {
                    price = jiage.split("W_S_B")[1];
                } catch (Exception e1) {
                    price = null;
                    e1.printStackTrace();
                }
                break;
            case "2":
                price = jiage;
                break;
            default:
                price = null;
                break;
        }
        // Replaces the episode list used by the completion handler and the episode picker.
        this.list = list;
        //是否允许拖动进度
        demoVideoView.setIskuaijin(kuaijin);
        // Only type 1 shows the send button and binds danmaku parsed from the asset file, hidden
        // at first. Types 2 to 9 leave the button untouched, and any other type hides it.
        if (type > 0 && type < 10) {

            if (type == 1) {
                demoVideoView.ivSendDanmu.setVisibility(View.VISIBLE);
                danmakuControl = DanmakuControl.bind(
                        demoVideoView,
                        new QSDanmakuParser(FileUtil.readAssets(
                                "danmu.json",

                                activity)),
                        DanmakuConfig.getDefaultContext());
                danmakuControl.hide();

            }
        } else {
            demoVideoView.ivSendDanmu.setVisibility(View.GONE);
        }
        // A jiage containing "weishipin" makes the view fill its parent and hides ivShuiYi.
        // Otherwise the height is width*9/16; for a 1080 px wide screen that is 1080*9/16 = 607 px
        // after integer division.
        if (jiage.contains("weishipin")) {
            demoVideoView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            demoVideoView.enterFullMode = -1;
            demoVideoView.isWindowGesture = true;
            demoVideoView.ivShuiYi.setVisibility(View.GONE);

        } else {
            demoVideoView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    activity.getResources().getDisplayMetrics()
                            .widthPixels * 9 / 16));
            demoVideoView.enterFullMode = 3;
            demoVideoView.isWindowGesture = true;
        }
        // Final copies so the anonymous listener can read the channel and the derived price.
        final String PindaoID = pindaoID;
        final String finalJiage = price;
        demoVideoView.setPlayListener(new PlayListener() {
            // Last mode reported through onMode; onEvent reads it.
            int mode;
            private DialogUtils dialogUtils;

            @Override
            public void onEvent(int i, Integer... args) {
                // Event 1001 clears full screen only while mode is 100. Event 1005 from the float
                // close button ends the activity only in system float mode.
                if (i == 1001 && mode == 100) {
                    Util.CLEAR_FULL(activity);
                }
                if (i == 1005 && args[0] == R.id.help_float_close && demoVideoView.isSystemFloatMode()) {
                    activity.finish();
                }
            }

            @Override
            public void onMode(int mode) {
                this.mode = mode;
                demoVideoView.setCurrent(mode);
            }

            // sTime is parsed as "mm:ss" in UTC, so getTime()/1000 gives elapsed seconds: "01:05"
            // becomes 65000 ms, which is 65 s. With yukuTime "60", 60 <= 65 while index is -1, so
            // the video pauses and the pay dialog appears.
            @Override
            public void onTimer(String sTime) {
                if (isGouMai) {
                    return;
                } else {

                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                    // Without UTC, the device's time zone offset would shift the parsed value away
                    // from the plain elapsed time.
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));

                    try {
                        // Free items return here, and so does any parse failure, so the limit
                        // check below only runs for priced items.
                        if (PindaoID.equals("999")) {
                            if (Double.parseDouble(finalJiage) <= 0) {
                                return;
                            }
                        }
                        if (!PindaoID.equals("999")) {
                            if (Integer.parseInt(yukuTime) <= 0 || Double.parseDouble(finalJiage) <= 0) {
                                return;
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        return;
                    }

                    Integer.parseInt(yukuTime);
                    try {
                        Date parse = null;
                        parse = format.parse(sTime);
                        parse.getTime();

                        Log.e("xxxxxxxxx", Long.parseLong(yukuTime) + "");
                        Log.e("xxxxxxxxx", parse.getTime() / 1000 + "");

                        // Setting index to 100 before showing the dialog stops later timer ticks
                        // from opening it again.
                        if (Long.parseLong(yukuTime) <= parse.getTime() / 1000 && index == -1) {

                            Log.e("xxxxxxxxx222", Long.parseLong(yukuTime) + "");
                            Log.e("xxxxxxxxx222", parse.getTime() / 1000 + "");
                            index = 100;
                            Log.e("xxxxxxxxx", "(Long.parseLong(yukanshijian)进来了");

                            demoVideoView.pause();
                            // An existing dialog is dismissed before a new instance is taken, so
                            // two dialogs are not stacked.
                            if (dialogUtils == null) {
                                dialogUtils = DialogUtils.getInstance();
                            } else {
                                dialogUtils.dismiss();
                                dialogUtils = DialogUtils.getInstance();
                            }

                            dialogUtils.showDialog(activity.getFragmentManager(), activity, 3, finalJiage, "再想想", "确认支付");
                            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                                @Override
                                public void onQueDingClick(View view) {
                                    // Confirming opens the password entry with the derived price;
                                    // that popup also resets index to -1.
                                    showPasswordPopup(PindaoID, ShiPinID, finalJiage);

                                    dialogUtils.dismiss();
                                }

                                @Override
                                public void onQuXiaoClick(View view) {
                                    // Cancelling seeks back to 0 and re-arms index, so the dialog
                                    // fires again when the preview limit is crossed a second time.
                                    dialogUtils.dismiss();
                                    demoVideoView.seekTo(0);
                                    index = -1;
                                }
                            });

                        }
                        Log.e("xxxxx", "时长：" + yukuTime + "---" + sTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("onTimer", "======" + sTime);
            }

            @Override
            public void onStatus(int status) {

                // Status 5 moves to the next URL; play is called with number+1 before number is
                // incremented. With 3 URLs the sequence is 0→1→2, and the next status 5 quits
                // window full screen instead.
                if (status == 5) {

                    if (number < (list.size() - 1)) {
                        play(list.get(number + 1), decodeMedia, type);
                        number++;
                    } else {
                        demoVideoView.quitWindowFullscreen();
                    }
                }
            }
        });
        demoVideoView.ivSendDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDialogSend(demoVideoView.ivSendDanmu);
            }
        });
        play(principal, IjkBaseMedia.class, type);


    }

    /**
     * The view is released before the new decoder and source are set; the class and type are
     * stored so later episode switches reuse them.
     */
    private void play(String videoUrl, Class<? extends BaseMedia> clazz, int type) {
        demoVideoView.release();
        demoVideoView.setDecodeMedia(clazz);
        demoVideoView.setUp(QSVideo.Build(videoUrl).title("").definition("").resolution("").build());
        demoVideoView.openCache();
        this.decodeMedia = clazz;
        this.type = type;
    }


    /**
     * 底部弹窗发送
     *
     * @param showFullShareView
     */
    public void setDialogSend(final View showFullShareView) {
        // Input popup for a danmaku: both the keyboard action and the send button add the trimmed
        // text when it is non-empty, then dismiss the popup.
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_view, null);
        final EditText editText = (EditText) inflate.findViewById(R.id.et_text);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    addDanmaku(false, editText.getText().toString().trim());
                }
                popupWindow.dismiss();
                return false;
            }
        });
        inflate.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    addDanmaku(false, editText.getText().toString().trim());
                }
                popupWindow.dismiss();
            }
        });
        // The popup is focusable so the EditText can receive the soft keyboard.
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The activity window is dimmed to alpha 0.5 while the popup is open, and the dismiss
        // listener restores it to 1.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // setSoftInputMode replaces the whole mode value, so this second call wins and the popup
        // resizes for the keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background drawable lets outside touches and Back dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        popupWindow.showAtLocation(showFullShareView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * 发送一条弹幕
     */
    public void addDanmaku(boolean islive, String text) {
        // Creates a right-to-left scrolling item. It returns silently when the factory gives null
        // or when no danmaku is bound, which is the case for every type but 1.
        BaseDanmaku danmaku = DanmakuConfig.getDefaultContext().mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || danmakuControl == null) {
            return;
        }

        danmaku.text = text;
        danmaku.padding = 5;
        danmaku.priority = 10;
        danmaku.isLive = islive;
        // Scheduled 1200 past the player's current position so it enters just after the present
        // frame.
        danmaku.setTime(demoVideoView.getPosition() + 1200);
        danmaku.textSize = 50f;
        danmaku.textColor = Color.RED;
        danmaku.textShadowColor = Color.WHITE;
        danmaku.borderColor = Color.GREEN;
        danmakuControl.add(danmaku);
    }

    public void setDialogXuanJi(final View showFullShareView) {
        // Right-side episode grid with 6 columns; the adapter marks the item at number as current
        // and shares the list and popupWindow fields.
        final View inflate = LayoutInflater.from(demoVideoView.getContext()).inflate(org.song.videoplayer.R.layout.pop_right_xuanji_recy, null);
        RecyclerView recy = (RecyclerView) inflate.findViewById(org.song.videoplayer.R.id.xuanji_recy);
        recy.setLayoutManager(new GridLayoutManager(demoVideoView.getContext(), 6));
        recy.setAdapter(adapter = new MyRecyAdapter(demoVideoView.getContext(), list, number));

        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        // Same dimming as the danmaku popup, restored to alpha 1 on dismiss.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.showAtLocation(showFullShareView, Gravity.RIGHT, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 密码输入框
     */
    public void showPasswordPopup(final String pindaoId, final String shipinId, String price) {
        // Re-arms index before the popup shows; price must be a numeric string, because
        // Double.valueOf throws on null or non-numeric text.
        index = -1;
        mPswBottomPopup = new PasswordBottomPopup(activity, Double.valueOf(price));
        mPswPopup = new XPopup.Builder(activity)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // The password callback is attached in onShow, so it only exists once the
                        // popup is displayed.
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String password) {
                                // The password is wrapped as "md" + password + "app" and sent as
                                // its MD5 hex digest; index then becomes 100 so the preview dialog
                                // stays closed while payment is pending.
                                initHttpKouFei(pindaoId, shipinId, EncryptUtils.encryptMD5ToString(String.format("md%sapp", password)));
                                index = 100;
                            }
                        });
                    }
                }).asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    /**
     * 扣费功能
     *
     * @param type     用来判断扣费接口
     * @param shiPinId 视频id
     * @param password 加密后的密码
     */
    public void initHttpKouFei(String type, String shiPinId, String password) {
        // The password popup is dismissed before the request, whatever the result.
        mPswPopup.dismiss();
        String url = "";
        String[] str = null;
        // The endpoint depends on the channel. "888", "5" and "2" use videoCharge with a fourth
        // parameter that is the channel, or empty for "888". "666" and "999" use their own
        // endpoints with three parameters. Any other value leaves url empty and str null.
        switch (type) {
            case "888":
            case "5":
            case "2":
                url = HttpUrlUtils.videoCharge;
                str = new String[]{
                        MyAccountModel.getInstance().getLoginBean().getId(), shiPinId, password, type.equals("888") ? "" : type
                };
                break;
            case "666":
                url = HttpUrlUtils.payShortVideo;
                str = new String[]{
                        MyAccountModel.getInstance().getLoginBean().getId(), shiPinId, password
                };
                break;
            case "999":
                url = HttpUrlUtils.payDynamic;
                str = new String[]{
                        MyAccountModel.getInstance().getLoginBean().getId(), shiPinId, password
                };
                break;
        }

        OKGOUtils.getInstance().setHttp(url, str, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (!jsonObject.isNull("state")) {
                        String state = jsonObject.getString("state");
                        // Only "1" sets isGouMai, clears the tip and resumes playback. States "0",
                        // "2", "3" and "4" each show a toast, re-arm index and keep the preview
                        // restriction. A missing or unknown state changes nothing.
                        switch (state) {
                            case "0":
                                //支付失败
                                index = -1;
                                isGouMai = false;
                                ToastUtils.s(activity, "支付失败");
                                break;
                            case "1":
                                //支付成功
                                isGouMai = true;
                                ToastUtils.s(activity, "支付成功");
                                demoVideoView.setTitleTiShi("");
                                demoVideoView.play();
                                break;
                            case "2":
                                //余额不足
                                index = -1;
                                isGouMai = false;
                                ToastUtils.s(activity, "余额不足");
                                break;
                            case "3":
                                //密码错误
                                index = -1;
                                isGouMai = false;
                                ToastUtils.s(activity, "密码错误");
                                break;
                            case "4":
                                //免费
                                index = -1;
                                isGouMai = false;
                                ToastUtils.s(activity, "文章免费");
                                break;
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply or a network error is treated like a failed payment.
                    index = -1;
                    isGouMai = false;
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
                index = -1;
                isGouMai = false;
            }
        });
    }

    /**
     * The first argument is the video address later passed to initVideo. The query sends the user
     * ID, the video ID and a code of "3" for "666", "1" for "5", "888" and "2", and "2" for "999".
     * A "1" reply plays unrestricted, a "0" reply sets a tip and plays in preview mode, and an
     * error or any other reply plays nothing.
     */
    public void initHttpShiFouKoufei(String url, int type, List<String> list, boolean
            kuaijin, String yukuTime, String jiage, String pindaoID, String ShiPinID, String path) {
        String[] urlString = null;
        switch (pindaoID) {
            case "666":
                urlString = new String[]{
                        MyAccountModel.getInstance().getLoginBean().getId(), ShiPinID, "3"
                };
                break;
            case "5":
            case "888":
            case "2":
                urlString = new String[]{
                        MyAccountModel.getInstance().getLoginBean().getId(), ShiPinID, "1"};
                break;
            case "999":
                urlString = new String[]{
                        MyAccountModel.getInstance().getLoginBean().getId(), ShiPinID, "2"};
                break;
        }
        // Parsed before the request, so a non-numeric yukuTime throws here. This local shadows the
        // number field and only feeds the tip text.
        int number = Integer.parseInt(yukuTime);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.paySearch, urlString, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    //state 0 视频收费 1 视频免费
                    if (!jsonObject.isNull("state")) {
                        String state = jsonObject.getString("state");
                        switch (state) {
                            case "1":
                                initVideo(url, type, list, kuaijin, yukuTime, jiage, pindaoID, ShiPinID, "1", path);
                                break;
                            case "0":
                                //视频是否免费数据处理
                                if (pindaoID.equals("999")) {
                                    // For "999" the tip names only the price, matching
                                    // setVideoStartYuKan, which ignores preview time for that
                                    // channel.
                                    demoVideoView.setTitleTiShi("观看完整版需支付" + jiage.split("W_S_B")[1] + "微豆！");
                                } else {
                                    if (pindaoID.equals("666") || pindaoID.equals("888")) {
                                        demoVideoView.setTitleTiShi("本视频免费预看时间" + number + "秒！观看完整版需支付" + jiage.split("W_S_B")[1] + "微豆！");
                                    } else {
                                        demoVideoView.setTitleTiShi("本视频免费预看时间" + number + "秒！观看完整版需支付" + jiage + "微豆！");
                                    }
                                }
                                initVideo(url, type, list, kuaijin, yukuTime, jiage, pindaoID, ShiPinID, "0", path);
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {

            }
        });

    }


    /**
     * Inner, non-static adapter, so item clicks can write the outer number and call the outer
     * play; pos marks the current item, which shows a play icon instead of its number.
     */
    public class MyRecyAdapter extends RecyclerView.Adapter<MyRecyAdapter.Holder> {
        public Context mContext;
        public List<String> list;
        public int pos = 0;

        public MyRecyAdapter(Context mContest, List<String> list, int pos) {
            this.mContext = mContest;
            this.list = list;
            this.pos = pos;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(mContext, R.layout.recy_video_xuanji, null);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            // Labels are 1-based: position 0 shows "1".
            holder.tv_ji.setText((position + 1) + "");

            holder.linear_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting number first lets the completion handler continue from the picked
                    // episode; the shared popupWindow, here the picker, is then dismissed.
                    number = position;
                    play(list.get(position), decodeMedia, type);


                    popupWindow.dismiss();
                }
            });
            // Both branches set visibility because holders are recycled and would otherwise keep
            // another row's state.
            if (position == pos) {
                holder.tv_ji.setVisibility(View.GONE);
                holder.img_bofang.setVisibility(View.VISIBLE);
            } else {
                holder.tv_ji.setVisibility(View.VISIBLE);
                holder.img_bofang.setVisibility(View.GONE);
                holder.tv_ji.setText((position + 1) + "");
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Caches the label, icon and click area of each grid cell.
         */
        class Holder extends RecyclerView.ViewHolder {
            TextView tv_ji;
            ImageView img_bofang;
            LinearLayout linear_click;

            public Holder(View itemView) {
                super(itemView);
                linear_click = (LinearLayout) itemView.findViewById(org.song.videoplayer.R.id.linear_click);
                tv_ji = (TextView) itemView.findViewById(org.song.videoplayer.R.id.tv_ji);
                img_bofang = (ImageView) itemView.findViewById(org.song.videoplayer.R.id.img_bofang);
            }
        }
    }

}
