/*
 * Lets the user choose how a live room opens (through the public_live, pwd_live or pay_live
 * image), collects the password, preview length and ticket price that the choice calls for, and
 * submits the room through UsersThread_01198A. onCreate binds the views and copies the room
 * details from intent extras into fields. onClick keeps live_type and the visible panels in step,
 * and on submit it checks the input and shows showPopupspWindow for the first missing field.
 * create_voice_topic picks one of three request methods by apply_type and posts the request on a
 * worker thread. handler gets the reply, shows a toast with the outcome and, for some replies,
 * checks audio and storage permissions before opening the broadcast screen.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.uiface.YchZhuboActiviy;
import com.net.weishibao.redirect.resolverB.interface4.live.BroadcasterActivity;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverD.interface4.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so every clickable view wired in onCreate goes through
 * the one onClick switch on view id.
 */
public class Weijiangtang_liveroom_build_set_01198 extends Activity implements View.OnClickListener{
    private Intent intent;
    private RelativeLayout return_linear,back,submit,set_pwd,set_see,set_price,tip1,tip2,tip;
    private ImageView public_live,pwd_live,pay_live;
    private EditText password;
    private EditText see_time;
    private EditText price;
    private TextView set2;
    private TextView set02;
    private TextView set3;
    private TextView set03;
    private String living_address;
    private String broadcast_id;
    private String topic_photo;
    private String topic;
    private String topic_content;
    private String channel_id;
    private String topic_label;
    private String start_time;
    private String speaker_id;
    private String speaker_name;
    private String speaker_photo;
    private String speaker_introduce;
    /**
     * Holds "0", "1" or "2", written only by the public_live, pwd_live and pay_live branches of
     * onClick; submit validates by it, and the apply and open requests send it.
     */
    private String live_type;
    /**
     * These three hold "0", not an empty string, whenever the chosen type does not use them,
     * because submit writes "0" into each unused or blank one before sending.
     */
    private String live_password;
    private String preview_lenth;
    private String tickets_price;
    private String studio_relation;
    /**
     * Set just before showPopupspWindow to pick its prompt: 0 for a missing password, 1 for a
     * missing preview length, 2 for a missing ticket price.
     */
    private int tip_num = 0;
    /**
     * Replaced in onCreate by the "GSDPE" extra; its value alone decides which of the three
     * requests create_voice_topic sends.
     */
    private String apply_type = "";
    /**
     * Checked in handler before the broadcast screen opens; both must be granted or
     * PermissionManager is asked to request them.
     */
    private String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Passed to PermissionManager.requestPermissions and handed back through
     * onRequestPermissionsResult.
     */
    private int requestCode = 300;

    /**
     * Fills defaults from the logged-in account. onCreate later reassigns speaker_id,
     * speaker_name, speaker_photo, studio_relation and channel_id from extras, and getStringExtra
     * yields null for a missing key, so only the live_type, password, preview and price defaults
     * reliably last until the user acts.
     */
    public Weijiangtang_liveroom_build_set_01198() {
        this.speaker_id = MyAccountModel.getInstance().getLoginBean().getId();
        this.speaker_name = MyAccountModel.getInstance().getLoginBean().getNickname();
        this.speaker_photo = Util.headpic;
        this.channel_id = "7";
        this.studio_relation = "0";
        this.live_type = "0";
        this.live_password = "0";
        this.preview_lenth = "0";
        this.tickets_price = "0";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_live_type_01198);
        return_linear=(RelativeLayout)findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        public_live=(ImageView)findViewById(R.id.public_live);
        public_live.setOnClickListener(this);
        pwd_live=(ImageView)findViewById(R.id.pwd_live);
        pwd_live.setOnClickListener(this);
        pay_live=(ImageView)findViewById(R.id.pay_live);
        pay_live.setOnClickListener(this);
        tip=(RelativeLayout)findViewById(R.id.tip);
        tip1=(RelativeLayout)findViewById(R.id.tip1);
        tip2=(RelativeLayout)findViewById(R.id.tip2);
        set_pwd=(RelativeLayout)findViewById(R.id.set_pwd);
        password=(EditText)findViewById(R.id.password);
        set_see=(RelativeLayout)findViewById(R.id.set_see);
        set2=(TextView)findViewById(R.id.set2);
        set02=(TextView)findViewById(R.id.set02);
        see_time=(EditText)findViewById(R.id.see_time);
        set_price=(RelativeLayout)findViewById(R.id.set_price);
        set3=(TextView)findViewById(R.id.set3);
        set03=(TextView)findViewById(R.id.set03);
        price=(EditText)findViewById(R.id.price);
        // The back button's id comes from a different R class than the other views, so the
        // matching case in onClick must use that same class.
        back=(RelativeLayout)findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        submit=(RelativeLayout)findViewById(R.id.submit);
        submit.setOnClickListener(this);
        // Every extra overwrites its field whether or not the caller supplied it; the intent is
        // kept in the field and later replaced by the back button's navigation intent.
        intent = getIntent();
        broadcast_id = intent.getStringExtra("broadcast_id");
        studio_relation = intent.getStringExtra("studio_relation");
        topic_photo = intent.getStringExtra("topic_photo");
        topic = intent.getStringExtra("topic");
        topic_content = intent.getStringExtra("topic_content");
        speaker_id = intent.getStringExtra("speaker_id");
        speaker_name = intent.getStringExtra("speaker_name");
        speaker_photo = intent.getStringExtra("speaker_photo");
        speaker_introduce = intent.getStringExtra("speaker_introduce");
        start_time = intent.getStringExtra("start_time");
        topic_label = intent.getStringExtra("topic_label");
        living_address = intent.getStringExtra("living_address");
        channel_id = intent.getStringExtra("channelID");
        apply_type = intent.getStringExtra("GSDPE");
    }
    /**
     * Submit is disabled first so a second tap cannot send the same request twice. Of the reply
     * cases, the what == 4 handling and an unreadable what == 3 reply turn it back on. The request runs on a new thread and
     * reports back through handler.
     */
    public void create_voice_topic(){
        // The arrays below carry no keys, so the order of their entries alone tells them apart on
        // the receiving side; moving or removing an entry shifts every value after it.
        submit.setClickable(false);
        if(apply_type.equals("申请演唱会")){
            // Sixteen entries; topic and topic_content each appear twice, and three places hold
            // empty strings.
            String[] ras=new String[]{
                    MyAccountModel.getInstance().getLoginBean().getId(),
                    topic,
                    topic_content,
                    topic_label,
                    topic_photo,
                    topic,
                    topic_content,
                    "",
                    speaker_name,
                    "",
                    live_type,
                    live_password,
                    tickets_price,
                    "",
                    preview_lenth,
                    studio_relation

            };

            // handler is passed in so the worker thread can post its reply back to the main
            // thread, where the views and toasts may be touched.
            UsersThread_01198A usersThread=new UsersThread_01198A("addyanchanghui", ras, handler);
            Thread thread=new Thread(usersThread.runnable);
            thread.start();
        }
        else if(apply_type.equals("开启演唱会")){
            // Fifteen entries, including broadcast_id and living_address, and ending with a fixed
            // "1".
            String[] ras=new String[]{
                    MyAccountModel.getInstance().getLoginBean().getId(),
                    broadcast_id,
                    topic_photo,
                    topic,
                    topic_content,
                    speaker_id,
                    speaker_name,
                    topic_label,
                    live_type,
                    live_password,
                    tickets_price,
                    preview_lenth,
                    living_address,
                    studio_relation,
                    "1",

            };

            UsersThread_01198A usersThread=new UsersThread_01198A("yanchanghuimod", ras, handler);
            Thread thread=new Thread(usersThread.runnable);
            thread.start();
        }
        else {
            // Seventeen entries, of which only the account id, broadcast_id, topic_photo, topic
            // and channel_id come from fields; the live type, password, preview length and price
            // chosen on this screen are not part of this request.
            String[] ras = new String[]{
                    MyAccountModel.getInstance().getLoginBean().getId(),
                    broadcast_id,
                    topic_photo,
                    topic,
                    "12",
                    "7",
                    "是的",
                    "15",
                    "2018-10-23 11:11:27",
                    channel_id,
                    "4",
                    "13",
                    "1",
                    "15",
                    "50",
                    "0",
                    "北京市",

            };

            UsersThread_01198A usersThread = new UsersThread_01198A("create_voice_topic", ras, handler);
            Thread thread = new Thread(usersThread.runnable);
            thread.start();
        }
    }
    @Override
    public void onClick(View v) {
        // Each type branch sets the three image backgrounds so that only the tapped one shows its
        // second drawable, then shows the panels that type needs.
        switch(v.getId()){
            case R.id.return_linear:
                onBackPressed();
                break;
            // The public type hides all three settings panels and shows only tip; the values left
            // in the inputs stay there but are ignored on submit.
            case R.id.public_live:
                public_live.setBackgroundResource(R.mipmap.gongkaizhibo_weijiangtang02);
                pwd_live.setBackgroundResource(R.mipmap.jiamizhibo_weijiangtang01);
                pay_live.setBackgroundResource(R.mipmap.fufeizhibo_weijiangtang01);
                tip.setVisibility(View.VISIBLE);
                tip1.setVisibility(View.GONE);
                tip2.setVisibility(View.GONE);
                set_pwd.setVisibility(View.GONE);
                set_see.setVisibility(View.GONE);
                set_price.setVisibility(View.GONE);
                live_type="0";
                break;
            // The password type shows the password, preview and price panels, using the set2 and
            // set3 labels rather than set02 and set03.
            case R.id.pwd_live:
                public_live.setBackgroundResource(R.mipmap.gongkaizhibo_weijiangtang01);
                pwd_live.setBackgroundResource(R.mipmap.jiamizhibo_weijiangtang02);
                pay_live.setBackgroundResource(R.mipmap.fufeizhibo_weijiangtang01);
                tip.setVisibility(View.GONE);
                tip1.setVisibility(View.VISIBLE);
                tip2.setVisibility(View.GONE);
                set_pwd.setVisibility(View.VISIBLE);
                set_see.setVisibility(View.VISIBLE);
                set2.setVisibility(View.VISIBLE);
                set02.setVisibility(View.GONE);
                set_price.setVisibility(View.VISIBLE);
                set3.setVisibility(View.VISIBLE);
                set03.setVisibility(View.GONE);
                live_type="1";
                break;
            // The paid type hides the password panel and swaps the preview and price labels to
            // set02 and set03. No branch here makes tip2 visible.
            case R.id.pay_live:
                public_live.setBackgroundResource(R.mipmap.gongkaizhibo_weijiangtang01);
                pwd_live.setBackgroundResource(R.mipmap.jiamizhibo_weijiangtang01);
                pay_live.setBackgroundResource(R.mipmap.fufeizhibo_weijiangtang02);
                tip.setVisibility(View.GONE);
                tip1.setVisibility(View.VISIBLE);
                tip2.setVisibility(View.GONE);
                set_pwd.setVisibility(View.GONE);
                set_see.setVisibility(View.VISIBLE);
                set2.setVisibility(View.GONE);
                set02.setVisibility(View.VISIBLE);
                set_price.setVisibility(View.VISIBLE);
                set3.setVisibility(View.GONE);
                set03.setVisibility(View.VISIBLE);
                live_type="2";
                break;
            // Opens the build screen with broadcast_id sent as "live_id" and does not finish this
            // activity, so this screen stays on the back stack.
            case com.baidu.bdvideo.R.id.back:
                intent = new Intent(Weijiangtang_liveroom_build_set_01198.this,Weijiangtang_liveroom_build_01198.class);
                intent.putExtra("live_id", broadcast_id);
                intent.putExtra("living_address",living_address);
                startActivity(intent);
                break;
            case R.id.submit:
                // Resetting all three to "0" clears values kept from an earlier password or paid
                // submit that failed to send.
                if("0".equals(live_type)){
                    live_password="0";
                    preview_lenth="0";
                    tickets_price="0";
                    create_voice_topic();
                }else if("1".equals(live_type)){
                    // Only the password is required here. For example, password "abc" with empty
                    // preview and "20" as the price sends "abc", "0" and "20".
                    if("".equals(password.getText().toString())){
                        tip_num=0;
                        showPopupspWindow(v,tip_num);
                    }else{
                        live_password=password.getText().toString();
                        if("".equals(see_time.getText().toString())){
                            preview_lenth="0";
                        }else{
                            preview_lenth=see_time.getText().toString();
                        }
                        if("".equals(price.getText().toString())){
                            tickets_price="0";
                        }else{
                            tickets_price=price.getText().toString();
                        }
                        create_voice_topic();
                    }
                }else if("2".equals(live_type)){
                    // The preview length is checked before the price, so if both are empty only
                    // the preview prompt (tip_num 1) shows; the user must fill it and tap submit
                    // again to reach the price check.
                    if("".equals(see_time.getText().toString())){
                        tip_num=1;
                        showPopupspWindow(v,tip_num);
                    }else if("".equals(price.getText().toString())){
                        tip_num=2;
                        showPopupspWindow(v, tip_num);
                    }else{
                        live_password="0";
                        preview_lenth=see_time.getText().toString();
                        tickets_price=price.getText().toString();
                        create_voice_topic();
                    }
                }
                break;
        }
    }
    /**
     * Replaced on every showPopupspWindow call; the dismiss listeners below read this field when
     * tapped, not when created.
     */
    private PopupWindow popupWindow;
    /**
     * Builds a new popup on each call with one prompt chosen by tip_num; a tip_num other than 0, 1
     * or 2 leaves the layout's own text.
     */
    public void showPopupspWindow(View v, int tip_num){
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupWindow_view = inflater.inflate(R.layout.liveroom_tip_01198, null,false);
        TextView live_tip=(TextView)popupWindow_view.findViewById(R.id.live_tip);
        if(tip_num==0){
            live_tip.setText("请输入直播间密码");
        }else if(tip_num==1){
            live_tip.setText("请输入预看时间");
        }else if(tip_num==2){
            live_tip.setText("请输入门票价格");
        }
        TextView submit=(TextView)popupWindow_view.findViewById(R.id.submit);
        TextView cancel=(TextView)popupWindow_view.findViewById(R.id.cancel);
        // Both buttons only dismiss the popup; neither sends the request, so the user returns to
        // the form to fill the missing field.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The last argument makes the popup focusable so it takes key and touch input ahead of the
        // form under it.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // Dims the whole activity window to 40% opacity while the popup shows; the dismiss
        // listener below restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));// 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        // 设置好参数之后再show
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width =(wm.getDefaultDisplay().getWidth()/2);
        int pop_width=(popupWindow.getWidth()/2);
        popupWindow.showAtLocation(v, Gravity.CENTER,252,0);//需要指定Gravity,默认情况是center.
        // The listener runs on any dismiss, whether from a button, the back key or an outside tap,
        // so the window is brightened again in each case.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * Runs on the thread that created it, the main thread, so it may update views; what 3, 4 and
     * 360 are handled and other values are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JSONObject jsonObject;
            switch (msg.what) {
                // A non-empty "success" value means the call succeeded: it is shown and the screen
                // closes. Otherwise the "error" value is shown and submit stays disabled.
                case 3:
                    if(null != msg.obj) {
                        try
                        {
                            jsonObject=new JSONObject((String)msg.obj);
                            if(!"".equals(jsonObject.optString("success"))){
                                Toast.makeText(Weijiangtang_liveroom_build_set_01198.this, jsonObject.optString("success"),Toast.LENGTH_LONG).show();
                                finish();
                            }else{
                                Toast.makeText(Weijiangtang_liveroom_build_set_01198.this, jsonObject.optString("error"),Toast.LENGTH_LONG).show();
                            }
                        }
                        catch(JSONException e)
                        {
                            e.printStackTrace();
                            Toast.makeText(Weijiangtang_liveroom_build_set_01198.this,"网络错误！",Toast.LENGTH_LONG).show();
                            // Only an unreadable reply turns submit back on here; a null reply
                            // shows the network toast but leaves submit disabled.
                            submit.setClickable(true);
                        }
                    }else{
                        Toast.makeText(Weijiangtang_liveroom_build_set_01198.this,"网络错误！",Toast.LENGTH_LONG).show();
                    }
                    break;
                // Here success is judged by a non-empty "sussess" key, spelled as it stands; any
                // other outcome shows a toast and turns submit back on.
                case 4:
                    if(msg.obj != null){
                        try {
                            jsonObject = new JSONObject((String) msg.obj);
                            if (!"".equals(jsonObject.optString("sussess"))) {
                                // With both permissions present the broadcast screen opens at once
                                // and this screen finishes; otherwise both open only after
                                // PermissionManager reports every permission granted.
                                if (PermissionManager.checkPermissions(Weijiangtang_liveroom_build_set_01198.this, permissions)) { //权限通过，去直播
                                    BroadcasterActivity.startYanChangHui(Weijiangtang_liveroom_build_set_01198.this, YchZhuboActiviy.class, broadcast_id + "", 1, MyAccountModel.getInstance().getLoginBean().getId(), "yanchanghui", MyAccountModel.getInstance().getLoginBean().getId());
                                    finish();
                                } else {
                                    // 部分权限未通过，再次请求权限
                                    PermissionManager.requestPermissions(Weijiangtang_liveroom_build_set_01198.this, permissions, requestCode, new PermissionListener() {
                                        @Override
                                        public void onAllPermissionGranted() {      // 用户点击全部通过，开始直播
                                            BroadcasterActivity.startYanChangHui(Weijiangtang_liveroom_build_set_01198.this, YchZhuboActiviy.class, broadcast_id + "", 1, MyAccountModel.getInstance().getLoginBean().getId(), "yanchanghui", MyAccountModel.getInstance().getLoginBean().getId());
                                            finish();
                                        }
                                    });
                                }
                            } else {
                                Toast.makeText(Weijiangtang_liveroom_build_set_01198.this, jsonObject.optString("error"), Toast.LENGTH_LONG).show();
                                submit.setClickable(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            submit.setClickable(true);
                            Toast.makeText(Weijiangtang_liveroom_build_set_01198.this, "网络错误", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        submit.setClickable(true);
                        Toast.makeText(Weijiangtang_liveroom_build_set_01198.this, "网络错误", Toast.LENGTH_LONG).show();
                    }
                    break;
                // The reply is matched as a substring, so "1" and "10" both count as success,
                // while "0" shows the centered failure toast.
                case 360:
                    if(((String)msg.obj).contains("1")){
                        // The room opens here only if the speaker is the logged-in account; for
                        // any other speaker only a toast is shown.
                        if(speaker_id.equals(MyAccountModel.getInstance().getLoginBean().getId())){
                            Toast.makeText(getApplicationContext(),"创建成功,进入直播间!",Toast.LENGTH_LONG).show();
                            if (!PermissionManager.checkPermissions(Weijiangtang_liveroom_build_set_01198.this, permissions)) { // 部分权限未通过，申请权限
                                PermissionManager.requestPermissions(Weijiangtang_liveroom_build_set_01198.this, permissions, requestCode, new PermissionListener() {
                                    @Override
                                    public void onAllPermissionGranted() {      // 用户点击全部通过，开始直播
                                        createVoiceRoom();
                                    }
                                });
                            } else {
                                createVoiceRoom();
                            }
                        }else{
                            Toast.makeText(getApplicationContext(),"主讲人是好友!",Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast toast = Toast.makeText(getApplicationContext(), "创建房间失败,请稍后再试!", Toast.LENGTH_LONG);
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
     * Passes each permission result to PermissionManager unchanged, so the listener given to
     * requestPermissions in handler can be called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void YanChangHuiShenQing() {
    }

    private void createVoiceRoom() {

    }
}
