/*
 * Shows one expert's profile, taken from the "expert_id" intent extra, and lets the user follow
 * them or start a paid voice or video call. Each of the three requests runs UsersThread_01198A on
 * a new thread and returns through handler, which runs on the main looper and branches on
 * msg.what. The detail reply fills list, the prices and the follow flag. Tapping voice or video
 * sets type and asks for the balance. The balance reply compares it with the chosen price and
 * either starts the call through GukeActivity or opens a low-balance popup.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverB.interface4.VideoGukeManager;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.GukeActivity;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.ZhuboInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.GetCommentCountMessageEvent;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.WeiConsultationCommentListActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as its own click listener: onCreate attaches it to the back, share, photo, follow,
 * evaluate, voice, video, certification and face views, and onClick dispatches on the clicked
 * view's id.
 */
@Deprecated
public class Weizixun_chat_01198 extends FragmentActivity implements
        View.OnClickListener{
    private Intent intent;
    private DisplayImageOptions options;
    private PopupWindow popupWindow;
    /**
     * expert_id comes from the intent and is sent with every request and passed to the detail and
     * comment screens; first_level_id is only handed on into the ZhuboInfo of a call.
     */
    private String expert_id = "", first_level_id = "";
    private ImageView video, gift,user_photo,voice,image_more,image_face;
    private TextView attention,help_num,sell_num,perfect_num,voice_price,video_price,commitment,evaluate_num,
            tv_title,tv_news,tv_status,image_send;
    /**
     * Filled by the detail reply; only element 0 is read, and the balance reply reads it again to
     * build the call, so a call can only start once details have arrived.
     */
    private ArrayList<User_01198> list = new ArrayList<>();
    private String  voicePrice = "0", roomid;
    /**
     * Numeric forms of voicePrice and videoPrice, kept for the balance comparison while the string
     * forms are shown and passed to the call.
     */
    private BigDecimal voPrice = new BigDecimal(0), viPrice = new BigDecimal(0);
    private String videoPrice = "0";
    private String userBalance = "0";
    /**
     * is_attention is 0 when not following and 1 when following; it is written by the detail and
     * follow replies and read when the more popup is built.
     */
    private int uBanlance = 0, is_attention = 0;
    private JSONObject jsonObject = new JSONObject();
    /**
     * Written by the balance reply: the raw "success" text, then its first and second
     * comma-separated parts.
     */
    private String status_balance = "", Ostatus = "", Ubalance = "";
    private BigDecimal  balance = new BigDecimal(0);
    private int type=0;//0语音，1视频

    private EditText input_sms;
    private LinearLayout back;
    private RelativeLayout  yuyin, shipin, zizhirenzheng, mEvaluateRl, is_accept,chat_main;
    private ImageView share;
    /**
     * Either recovered from the fragment manager in onCreate or created on the first show in
     * setFacePannelVisible.
     */
    private Fragment_Chat_Face_01205 faceFragment;
    private FrameLayout faceContainer;
    /**
     * Tracks whether the face panel is shown, so each tap on image_face flips it.
     */
    private boolean facePannelVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_chat_01198_kf);
        StatusBarSet.setBar(this);
        back= (LinearLayout) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        gift= (ImageView) findViewById(R.id.gift);
        image_more= (ImageView) findViewById(R.id.image_more);
        image_send= (TextView) findViewById(R.id.image_send);
        tv_news= (TextView) findViewById(R.id.tv_news);
        tv_title=(TextView) findViewById(com.wsb.common.R.id.tv_title);
        tv_status=(TextView) findViewById(R.id.tv_status);
        is_accept= (RelativeLayout) findViewById(R.id.is_accept);
        share= (ImageView) findViewById(R.id.share);
        share.setOnClickListener(this);
        user_photo= (ImageView) findViewById(R.id.user_photo);
        user_photo.setOnClickListener(this);
        attention=(TextView)findViewById(R.id.attention);
        attention.setOnClickListener(this);
        help_num=(TextView)findViewById(R.id.help_num);
        sell_num=(TextView)findViewById(R.id.sell_num);
        perfect_num=(TextView)findViewById(R.id.perfect_num);
        commitment=(TextView)findViewById(R.id.commitment);
        mEvaluateRl= (RelativeLayout) findViewById(R.id.evaluate);
        mEvaluateRl.setOnClickListener(this);
        evaluate_num=(TextView)findViewById(R.id.evaluate_num);
        voice= (ImageView) findViewById(R.id.voice);
        yuyin=(RelativeLayout) findViewById(R.id.yuyin);
        yuyin.setOnClickListener(this);
        voice_price=(TextView)findViewById(R.id.voice_price);
        video= (ImageView) findViewById(R.id.video);
        shipin=(RelativeLayout) findViewById(R.id.shipin);
        shipin.setOnClickListener(this);
        chat_main=(RelativeLayout) findViewById(R.id.chat_main);
        chat_main.setFocusable(true);
        video_price=(TextView)findViewById(R.id.video_price);
        zizhirenzheng=(RelativeLayout) findViewById(R.id.zizhirenzheng);
        zizhirenzheng.setOnClickListener(this);
        input_sms=(EditText)findViewById(R.id.input_sms);
        // A face panel the system has re-created is handed this input box again, and shown or
        // hidden from where it was.
        faceFragment = (Fragment_Chat_Face_01205) getSupportFragmentManager().findFragmentById(R.id.chat_face_container);
        if (faceFragment != null) {
            faceFragment.editText = input_sms;
            facePannelVisible = !faceFragment.isHidden();
        }
        // Every focus change on the input box swaps the toolbar icons through changeEdityStyle.
        input_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeEdityStyle(input_sms.isFocused());
            }
        });
        image_face= (ImageView) findViewById(R.id.image_face);
        image_face.setOnClickListener(this);
        faceContainer = (FrameLayout) findViewById(R.id.chat_face_container);


        // The detail request is started only after all views are bound, because its reply writes
        // straight into them.
        intent = getIntent();
        expert_id = intent.getStringExtra("expert_id");
        first_level_id = intent.getStringExtra("first_level_id");
        micro_consulting_expert_details();

        // Registered at the end of onCreate and unregistered in onDestroy, so comment-count events
        // only arrive while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching views of a
        // finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetCommentCountMessageEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so the label can be set directly; it
        // overwrites the count set by the detail reply.
        int commentCount = event.getCommentCount();
        evaluate_num.setText("评价(" + commentCount + ")");
    }

    /**
     * 获取导师详情信息
     */
    private void micro_consulting_expert_details() {
        // The logged-in user's id comes first and the expert id second; the request string names
        // the call, and its reply reaches handler, not this method.
        String[] personStrings = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), expert_id};
        UsersThread_01198A usersThread = new UsersThread_01198A(
                "micro_consulting_expert_details", personStrings, handler);
        Thread thread = new Thread(usersThread.runnable);
        thread.start();
    }

    /**
     * 获取当前用户余额
     */
    private void search_balance() {
        // Called on each voice or video tap, so the balance is fetched fresh before every call
        // attempt; type must already be set, since the reply reads it.
        String[] personStrings = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), expert_id};
        UsersThread_01198A usersThread = new UsersThread_01198A(
                "search_balance", personStrings, handler);
        Thread thread = new Thread(usersThread.runnable);
        thread.start();
    }

    /**
     * 用户操作关注或者取消关注
     */
    private void  weizixun_attention() {
        // The same request is sent for both follow and unfollow, with "0" as its third argument;
        // the reply decides which state the label shows.
        String[] personStrings = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), expert_id,"0"};
        UsersThread_01198A usersThread = new UsersThread_01198A("weijiangtang_speaker_attention",
                personStrings, handler);
        Thread thread = new Thread(usersThread.runnable);
        thread.start();
    }

    @Override
    public void onClick(View v) {
        // Voice and video taps set type and swap the two icons before asking for the balance, so
        // the reply knows which price to check.
        switch (v.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.share:
                showPopupspWindow_more(v);
                break;
            case R.id.user_photo:
                // 进入名家详情
                intent = new Intent(Weizixun_chat_01198.this,
                        PersonaldetailsActivity.class);
                intent.putExtra("id", expert_id);
                startActivity(intent);
                break;
            case R.id.evaluate:
                WeiConsultationCommentListActivity.start(this, expert_id);
                break;
            case R.id.attention:
                // 对导导师关注or取消关注
                weizixun_attention();
                break;
            case R.id.yuyin:
                //语音
                type=0;
                voice.setBackgroundResource(R.drawable.tonghua);
                video.setBackgroundResource(R.drawable.shipin_hui);
                search_balance();
                break;
            case R.id.zizhirenzheng:
                startActivity(new Intent(this, Activity_renzheng_01152.class));
                break;
            case R.id.shipin:
                //视频
                type=1;
                voice.setBackgroundResource(R.drawable.tonghua_hui);
                video.setBackgroundResource(R.drawable.shipin);
                search_balance();
                break;
            case R.id.image_face:
                setFacePannelVisible(!facePannelVisible);
                break;
            default:
                break;
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 450://获取名家详情信息
                    // An empty or null list ends in the else branch, which shows an error toast
                    // and closes the screen.
                    list = (ArrayList<User_01198>) msg.obj;
                    if (list != null && list.size() != 0) {
                        // A photo value containing "http" is used as is; otherwise it is a file
                        // name, so "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
                        if (list.get(0).getUser_photo().contains("http")) {
                            ImageLoader.getInstance().displayImage(
                                    list.get(0).getUser_photo(), user_photo, options);
                        } else {
                            ImageLoader.getInstance().displayImage(
                                    HttpUrlUtils.appUrlHead + "img/imgheadpic/"
                                            + list.get(0).getUser_photo(), user_photo, options);
                        }

                        tv_title.setText(list.get(0).getNickname());
                        String status = list.get(0).getIs_online();
                        // Only the value "1" shows the available state with the green border; any
                        // other value, null included, shows busy in orange.
                        if ("1".equals(status)) {
                            tv_status.setText("可接单");
                            is_accept.setBackgroundResource(R.drawable.green_border_01198);
                        } else {
                            tv_status.setText("忙碌中");
                            is_accept.setBackgroundResource(R.drawable.orange_border_01198);
                        }

                        String is_att = list.get(0).getIs_attention();
                        // Only "0" means not following. Any other value, null included, counts as
                        // following. is_attention is set here and on the follow reply, and decides the label in the
                        // more popup.
                        if ("0".equals(is_att)) {
                            attention.setText("+关注");
                            is_attention = 0;
                        } else {
                            attention.setText("");
                            is_attention = 1;
                        }

                        // A null or empty price falls back to "0" and a zero BigDecimal, so the
                        // label reads "0微豆/分" and any balance passes the check.
                        if (!"".equals(list.get(0).getVoice_price())&&list.get(0).getVoice_price()!=null) {
                            voicePrice = list.get(0).getVoice_price();
                            // The text goes through Double first, so "2.5" becomes 2.5; text that
                            // is not a number throws here out of the handler.
                            voPrice = BigDecimal
                                    .valueOf(Double.valueOf(voicePrice));
                        } else {
                            voicePrice = "0";
                            voPrice = new BigDecimal(0);
                        }
                        voice_price.setText(voicePrice +"微豆/分");
                        if (!"".equals(list.get(0).getVideochat_price())&&list.get(0).getVideochat_price()!=null) {
                            videoPrice = list.get(0).getVideochat_price();
                            viPrice = BigDecimal
                                    .valueOf(Double.valueOf(videoPrice));
                        } else {
                            videoPrice = "0";
                            viPrice = BigDecimal
                                    .valueOf(Double.valueOf(0));
                        }
                        video_price.setText(videoPrice +"微豆/分");
                        help_num.setText(list.get(0).getCallPeople());
                        sell_num.setText(list.get(0).getVoiceNum());
                        perfect_num.setText(list.get(0).getVideoNum());

                        // Both a null comment count and the literal text "null" show as 0.
                        String text = "0";
                        String comment = list.get(0).getComment_number();
                        if (comment!=null && !"null".equals(comment)) {
                            text = comment;
                        }
                        evaluate_num.setText("评价(" + text + ")");

                    } else {
                        // LENGTH_LONG toast centred on screen; finish follows at once, so a failed
                        // detail load closes the screen.
                        Toast toast = Toast.makeText(
                                Weizixun_chat_01198.this, "网络异常", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        finish();
                    }
                    break;
                case 460://获取用户可用余额
                    String jsonString = (String) msg.obj;
                    try {
                        // The "success" value is read as text of the form status,balance: "1,50"
                        // gives Ostatus "1" and Ubalance "50", so balance is 50; any parse or
                        // index failure is caught below and nothing happens.
                        jsonObject = new JSONObject(jsonString);
                        status_balance = (String) jsonObject.get("success");
                        String[] sz = status_balance.split(",");

                        Ostatus = sz[0];
                        Ubalance = sz[1];
                        balance = BigDecimal
                                .valueOf(Integer.parseInt(Ubalance));
                        // type picks the price: with voPrice 30 a balance of 50 passes, 20 opens
                        // the low-balance popup. compareTo ignores scale, so 50 against 50.0
                        // passes too.
                        if (type==0) {
                            if (balance.compareTo(voPrice) >= 0) {// 语音
                                if ("1".equals(Ostatus)) {
                                    // The room id is the current time in milliseconds as decimal
                                    // text, so each call attempt gets a new one.
                                    roomid = new Date().getTime() + "";
                                    // Only a first status part of "1" starts the call; any other
                                    // value shows the busy toast even when the balance is enough.
                                    GukeActivity.startCallZhubo(Weizixun_chat_01198.this,
                                            new ZhuboInfo(list.get(0).getId() + "", list.get(0).getNickname(), list.get(0).getUser_photo(), roomid,
                                                    1, 2, voicePrice, first_level_id), new VideoGukeManager(Weizixun_chat_01198.this));
                                } else {
                                    Toast toast = Toast.makeText(
                                            getApplicationContext(), "专家忙碌中,请稍后再试!",
                                            Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else {
                                // The popup is anchored on the back view; it is only a notice and
                                // starts no other action.
                                showPopupspWindow_no_balance(back);
                            }
                        }else if (type==1) {
                            if (balance.compareTo(viPrice) >= 0) {// 视频
                                if ("1".equals(Ostatus)) {
                                    roomid = new Date().getTime() + "";
                                    // Differs from the voice branch only in the 1 instead of 2 in
                                    // the sixth argument and in passing videoPrice.
                                    GukeActivity.startCallZhubo(Weizixun_chat_01198.this,
                                            new ZhuboInfo(list.get(0).getId() + "", list.get(0).getNickname(), list.get(0).getUser_photo(), roomid,
                                                    1, 1, videoPrice, first_level_id), new VideoGukeManager(Weizixun_chat_01198.this));
                                } else {
                                    Toast toast = Toast.makeText(
                                            getApplicationContext(), "专家忙碌中,请稍后再试!",
                                            Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else {
                                showPopupspWindow_no_balance(back);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 410:
                    // 关注/取消关注结果
                    String jsonStr = (String) msg.obj;
                    // Checked in this order, so any reply text containing "1" counts as followed
                    // even if it also contains "2"; text with neither shows a failure toast and
                    // leaves the state unchanged.
                    if (jsonStr.contains("1")) {
                        attention.setText("");
                        is_attention = 1;
                    } else if (jsonStr.contains("2")) {
                        attention.setText("+关注");
                        is_attention = 0;
                    } else {
                        Toast toast = Toast.makeText(
                                getApplicationContext(), "关注/取消关注失败", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * The fragment is created and added on the first show only; later shows and hides reuse it in
     * the same container, and the flag is updated after the commit is queued.
     */
    private void setFacePannelVisible(boolean isVisible) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        if (isVisible) {
            if (faceFragment == null) {
                // newInstance is given the input box so the panel can write into it; a re-created
                // panel gets it set in onCreate instead.
                faceFragment = Fragment_Chat_Face_01205.newInstance(input_sms);
                transaction
                        .add(R.id.chat_face_container, faceFragment);
            }
            transaction.show(faceFragment);
        } else {
            transaction.hide(faceFragment);
        }
        transaction.commit();
        facePannelVisible = isVisible;
    }

    /**
     * 更多操作弹出框
     */
    public void showPopupspWindow_more(View parent) {
        // Built anew on each share tap; the label is chosen from is_attention at that moment, so
        // it reflects the latest detail or follow reply.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_popupwindows = layoutInflater.inflate(
                R.layout.more_01198, null);
        TextView is_already_att = (TextView) view_popupwindows.findViewById(R.id.is_already_att);
        LinearLayout cancel = (LinearLayout) view_popupwindows.findViewById(R.id.attentions);
        LinearLayout report = (LinearLayout) view_popupwindows.findViewById(R.id.report);
        LinearLayout black = (LinearLayout) view_popupwindows.findViewById(R.id.black);
        //关注&&取消关注
        if (is_attention == 0) {
            is_already_att.setText("关注");
        } else {
            is_already_att.setText("取消关注");
        }
        // Dismisses first and then sends the same follow request as the follow button; the reply
        // updates the main label and is_attention.
        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 关注&&取消关注
                popupWindow.dismiss();
                weizixun_attention();
            }
        });
        //举报
        report.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
                Toast toast = Toast.makeText(
                        getApplicationContext(), "举报成功!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        //拉黑
        black.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
                Toast toast = Toast.makeText(
                        getApplicationContext(), "已添加黑名单!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        //取消
        RelativeLayout mCancelRl= (RelativeLayout) view_popupwindows.findViewById(R.id.cancel);
        mCancelRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {       //点击后popupwindow消失
                popupWindow.dismiss();
            }
        });



        // 显示窗口
        popupWindow = new PopupWindow(view_popupwindows, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //指定可以获取焦点
        popupWindow.setFocusable(true);
        //设置弹窗的动画
        popupWindow.setAnimationStyle(R.style.mystyle);
        //设置弹窗以外区域的背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 40% while the popup is up; the dismiss listener sets
        // it back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 获取屏幕和PopupWindow的width和height:
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int xPos = wm.getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;
        // Shown at the bottom, full width with wrapped height, with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0,0);
        //设置退出动画和背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        //点击空白处时隐藏掉pop窗口
        view_popupwindows.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * 余额不足充提醒
     */
    public void showPopupspWindow_no_balance(View parent) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_popupwindows = layoutInflater.inflate(
                R.layout.not_balance_01198, null);
        //确定
        TextView mSubmitRl = (TextView) view_popupwindows
                .findViewById(R.id.submit);
        // Both buttons only dismiss the popup; the dismiss listener then undoes the dimming.
        mSubmitRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //取消
        TextView mCancelRl = (TextView) view_popupwindows
                .findViewById(R.id.cancel);
        mCancelRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {       //点击后popupwindow消失
                popupWindow.dismiss();
            }
        });

        //显示窗口
        popupWindow = new PopupWindow(view_popupwindows, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //指定可以获取焦点
        popupWindow.setFocusable(true);
        //设置弹窗以外区域的背景

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 获取屏幕和PopupWindow的width和height:
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int xPos = wm.getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;
        // Centred on screen and moved 252 pixels along x.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 252, 0);
        //设置退出动画和背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

    }


    /**
     * Hides the soft keyboard from the window of the given view, and only when the input method
     * reports itself active.
     */
    protected void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /***
     * 弹出键盘
     */
    protected void ShowKeyboard() {
        // The toggle runs 200 ms later on the timer's own thread, and the timer cancels itself
        // after the single run so it does not stay alive.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);
    }

    /**
     * While the input box has focus, the gift, face and more icons are hidden and the send button
     * shown; losing focus reverses this.
     */
    private void changeEdityStyle(boolean hasFocus) {
        if (hasFocus) {//有输入框焦点
            gift.setVisibility(View.GONE);
            image_face.setVisibility(View.GONE);
            image_more.setVisibility(View.GONE);
            image_send.setVisibility(View.VISIBLE);
        } else {//无输入框焦点
            gift.setVisibility(View.VISIBLE);
            image_face.setVisibility(View.VISIBLE);
            image_more.setVisibility(View.VISIBLE);
            image_send.setVisibility(View.GONE);
        }
    }
}
