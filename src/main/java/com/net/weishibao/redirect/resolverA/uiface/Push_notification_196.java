/*
 * Runs a settings screen with four switches that turn push notices on or off for friend requests,
 * accepted requests, comments and likes. The switches start from the shared Util.globalSettings
 * values. Flipping one starts a background thread that sends a named request with the logged-in
 * user's id. The reply comes back to requestHandler on the main thread, keyed by message code. A
 * successful reply flips and saves the matching stored setting. A failed reply marks the switch
 * with a "change_failed" tag and reloads all switches from the stored settings, so the switch
 * snaps back without sending a second request.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.hz.general.classroot.interface4.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

//消息通知设置页面
public class Push_notification_196 extends Activity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {
    private LinearLayout return_linear;						//返回键
    private Switch received_request;						//好友请求
    private Switch received_through;						//接受请求
    private Switch received_comment;						// 评论动态
    private Switch received_praise;						// 点赞
    /**
     * Filled only by the code-230 reply, whose first element holds the server-side state of all
     * four notices.
     */
    private ArrayList<Bean_01196> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuisongtongzhi_196);
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);

        received_request = (Switch) findViewById(R.id.received_request);
        received_through = (Switch) findViewById(R.id.received_through);
        received_comment = (Switch) findViewById(R.id.received_comment);
        received_praise = (Switch) findViewById(R.id.received_praise);
        // init() has to run before the listeners are attached. Otherwise setting the stored values
        // here would count as user changes and send four requests as soon as the screen opens.
        init();
        received_request.setOnCheckedChangeListener(this);
        received_through.setOnCheckedChangeListener(this);
        received_comment.setOnCheckedChangeListener(this);
        received_praise.setOnCheckedChangeListener(this);

    }
    /**
     * Copies the stored settings onto the switches. After a failed request the stored value still
     * holds the state from before the user's tap, so calling this again moves the tapped switch
     * back.
     */
    private void init()
    {
        received_request.setChecked(Util.globalSettings.isFriendRequest_notice());
        received_through.setChecked(Util.globalSettings.isFriendPass_notice());
        received_comment.setChecked(Util.globalSettings.isDynamicComment_notice());
        received_praise.setChecked(Util.globalSettings.isDynamicLike_notice());
    }

    /**
     * Sends the "push_request" action with the current user's id as its only argument, and does
     * not send the switch's new position. The reply is read in requestHandler as code 240.
     */
    private void request() {
        //网络请求数据
        String str[] = new String[1];
        str[0] = MyAccountModel.getInstance().getLoginBean().getId();
        UserThread_01196 userThread_01196 = new UserThread_01196(
                "push_request", str, requestHandler);
        // The network call runs on a new thread so the UI thread is not blocked. Only the handler
        // touches the views afterwards.
        Thread thread = new Thread(userThread_01196.runnable);
        thread.start();
    }
    //加好友时 消息推送
    private void through()
    {
        //网络请求数据
        String str[] = new String[1];
        // Same pattern as request(), with the "push_through" action; the reply arrives as code
        // 260.
        str[0] = MyAccountModel.getInstance().getLoginBean().getId();
        UserThread_01196 userThread_01196 = new UserThread_01196(
                "push_through", str, requestHandler);
        Thread thread = new Thread(userThread_01196.runnable);
        thread.start();
    }
    //评论动态时 消息推送
    private void comment()
    {
        //网络请求数据
        String str[] = new String[1];
        // Same pattern, with the "push_comment" action; the reply arrives as code 270.
        str[0] = MyAccountModel.getInstance().getLoginBean().getId();
        UserThread_01196 userThread_01196 = new UserThread_01196(
                "push_comment", str, requestHandler);
        Thread thread = new Thread(userThread_01196.runnable);
        thread.start();
    }
    //点赞功能 消息推送
    private void praise()
    {
        //网络请求数据
        String str[] = new String[1];
        // Same pattern, with the "push_praise" action; the reply arrives as code 280.
        str[0] = MyAccountModel.getInstance().getLoginBean().getId();
        UserThread_01196 userThread_01196 = new UserThread_01196(
                "push_praise", str, requestHandler);
        Thread thread = new Thread(userThread_01196.runnable);
        thread.start();
    }

    // 处理信息
    private Handler requestHandler = new Handler() {

        // Runs on the main thread, so it can update the switches and show toasts. Codes 240, 260,
        // 270 and 280 each answer one switch. Code 230 carries the full server-side state as a
        // list.
        public void handleMessage(Message msg) {

            switch (msg.what) {

                // 加载第一部分信息
                case 230:
                    // A null or empty list is handled like a network timeout: a centred toast
                    // appears and no switch changes.
                    list = (ArrayList<Bean_01196>) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType,"push_notification_01198---Handler",list);
                    if (list == null || (list.size() == 0)) {
                        Toast toast = Toast.makeText(getApplicationContext(), "网络连接超时,请稍后再试", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        // In this reply the string "0" means the notice is enabled. Any other
                        // value, including null, turns the switch off.
                        if ("0".equals(list.get(0).getFriend_request())) {
                            received_request.setChecked(true);
                        } else {
                            received_request.setChecked(false);
                        }
                        if ("0".equals(list.get(0).getAccept_request())) {
                            received_through.setChecked(true);
                        } else {
                            received_through.setChecked(false);
                        }
                        if ("0".equals(list.get(0).getComment_request())) {
                            received_comment.setChecked(true);
                        } else {
                            received_comment.setChecked(false);
                        }
                        if ("0".equals(list.get(0).getPraise_request())) {
                            received_praise.setChecked(true);
                        } else {
                            received_praise.setChecked(false);
                        }
                    }
                    break;

                // 好友请求接口
                case 240:
                    String str_request = (String) msg.obj;
                    LogDetect.send("push_request---Handler", str_request);
                    // A reply counts as success whenever it contains the character '1' anywhere.
                    // For example, "1" succeeds and "0" fails. On success the stored flag is
                    // inverted rather than set from the switch, so it follows the switch only
                    // while the two agreed before the tap.
                    if (str_request.contains("1")) {
                        Util.globalSettings.setFriendRequest_notice(!Util.globalSettings.isFriendRequest_notice());
                        Util.globalSettings.save(Push_notification_196.this);
                    }
                    else {
                        // The tag has to be set before init() below. init() changes this switch
                        // back, which calls onCheckedChanged again, and the tag tells that call to
                        // skip the request.
                        received_request.setTag("change_failed");
                        Toast toast = Toast.makeText(getApplicationContext(), "网络连接超时,请稍后再试", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // Resets every switch to the saved settings. Only the switch that failed
                        // differs from its saved value, so only that switch fires its listener.
                        init();
                    }
                    break;
                // 接收请求接口
                case 260:
                    String str_through = (String) msg.obj;
                    LogDetect.send("push_through---Handler", str_through);
                    // Same success and failure handling as code 240, applied to the
                    // accepted-request switch and its setting.
                    if (str_through.contains("1")) {
                        Util.globalSettings.setFriendPass_notice(!Util.globalSettings.isFriendPass_notice());
                        Util.globalSettings.save(Push_notification_196.this);
                    }
                    else {
                        received_through.setTag("change_failed");
                        Toast toast = Toast.makeText(getApplicationContext(), "网络连接超时,请稍后再试", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        init();
                    }
                    break;
                // 评论动态接口
                case 270:
                    String str_comment = (String) msg.obj;
                    LogDetect.send("push_comment---Handler", str_comment);
                    // Same handling, applied to the comment switch and the dynamic-comment
                    // setting.
                    if (str_comment.contains("1")) {
                        Util.globalSettings.setDynamicComment_notice(!Util.globalSettings.isDynamicComment_notice());
                        Util.globalSettings.save(Push_notification_196.this);
                    }
                    else {
                        received_comment.setTag("change_failed");
                        Toast toast = Toast.makeText(getApplicationContext(), "网络连接超时,请稍后再试", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        init();
                    }
                    break;
                // 点赞功能接口
                case 280:
                    String str_priase = (String) msg.obj;
                    LogDetect.send("push_praise---Handler", str_priase);
                    // Same handling, applied to the like switch and the dynamic-like setting.
                    if (str_priase.contains("1")) {
                        Util.globalSettings.setDynamicLike_notice(!Util.globalSettings.isDynamicLike_notice());
                        Util.globalSettings.save(Push_notification_196.this);
                    }
                    else {
                        received_praise.setTag("change_failed");
                        Toast toast = Toast.makeText(getApplicationContext(), "网络连接超时,请稍后再试", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        init();
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回键
            case R.id.return_linear:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A "change_failed" tag means the change came from init() undoing a failed request. The
        // tag is cleared, so it affects only one callback, and no new request is sent.
        if(buttonView.getTag()!=null&&buttonView.getTag().equals("change_failed"))
        {
            buttonView.setTag(null);
            return;
        }
        // Every change made by the user sends exactly one request for the switch that moved. The
        // new checked state is not passed on.
        switch (buttonView.getId())
        {
            case R.id.received_request:
                request();
                break;
            case R.id.received_through:
                through();
                break;
            case R.id.received_comment:
                comment();
                break;
            case R.id.received_praise:
                praise();
                break;
            default:
        }
    }
}
