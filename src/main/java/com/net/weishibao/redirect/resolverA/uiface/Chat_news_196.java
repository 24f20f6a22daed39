/*
 * Settings screen with two switches, one for chat-message notices and one for night notices. Both
 * switches start from the values held in Util.globalSettings. A toggle sends a request through
 * UserThread_01196 on a new thread, and the reply comes back to the shared handler. On success the
 * stored flag is inverted and saved. On failure the switch is tagged "change_failed" and reset
 * from the settings, and the tag makes the listener skip the change event that this reset causes.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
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
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

/**
 * 聊天消息设置
 */
public class Chat_news_196 extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private LinearLayout return_linear, black_list_1;
    private Switch new_chat, prevent_harassment;
    private Intent intent;
    private ArrayList<Bean_01196> list = new ArrayList<>();
    private String chat_success = "";
    private String harassment_success = "";


    @Override
    public int getLayoutId() {
        return R.layout.liaotianxiaoxi_196;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        black_list_1 = (LinearLayout) findViewById(R.id.black_list_1);
        black_list_1.setOnClickListener(this);
        new_chat = (Switch) findViewById(R.id.new_chat);
        prevent_harassment = (Switch) findViewById(R.id.prevent_harassment);
        // init() runs before the listeners are attached, so setting the switches' starting state
        // does not send toggle requests.
        init();
        new_chat.setOnCheckedChangeListener(this);
        prevent_harassment.setOnCheckedChangeListener(this);
    }

    /**
     * Copies both stored flags onto the switches; the handler also calls it after a failed request
     * to put a switch back to its saved state.
     */
    private void init() {
       new_chat.setChecked(Util.globalSettings.isChatMsg_notice() ); /* 聊天消息通知*/
       prevent_harassment.setChecked(Util.globalSettings.isNightNot_notice()); /* 夜间通知*/

    }

    /**
     * 切换新消息通知
     */
    private void chat() {
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
        // Only the logged-in user's id is sent, not the new checked value, so the request names
        // which setting to toggle rather than the value to set.
        UserThread_01196 userThread = new UserThread_01196("is_new_chat", params, handler);
        new Thread(userThread.runnable).start();

    }

    /**
     * 切换防骚扰设置
     */

    private void harassment() {
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
        // Same pattern as chat(), with only the action name changed; the reply lands in the same
        // handler.
        UserThread_01196 userThread = new UserThread_01196("is_prevent_harassment", params, handler);
        new Thread(userThread.runnable).start();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_linear:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /*当异常时的处理（比如网络异常导致无法修改时，不出现不能勾选，及不执行 setChecked方法，则会再次触发勾选时间）*/
        Object s = buttonView.getTag();
        // Swallows the one change event caused by init() after a failure. Example: the user turns
        // new_chat on, the reply has no "1", the tag is set, and init() sets the switch back to
        // off. That fires this method, which clears the tag and returns instead of sending another
        // request.
        if (s != null && s.equals("change_failed")) {
            buttonView.setTag(null);
            return;
        }

        switch (buttonView.getId()) {
            case R.id.new_chat:
                chat();
                break;
            case R.id.prevent_harassment:
                harassment();
                break;
        }
    }

    /**
     * The Handler is created as a field of the activity, so it is tied to the main thread's
     * looper, and the widget and settings updates below run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 290://接收设置状态
                    list = (ArrayList<Bean_01196>) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "chat_news_01196---Handler", list);
                    // A null or empty list counts as a failed fetch: a centred toast is shown and
                    // both switches are left unchanged.
                    if (list == null || list.size() == 0) {
                        Toast toast = Toast.makeText(getApplicationContext(), "网络连接超时,请稍后再试", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }

                    // The server's "0" means the option is on; any other value, including null,
                    // turns the switch off.
                    if ("0".equals(list.get(0).getChat_request()))
                        new_chat.setChecked(true);
                    else
                        new_chat.setChecked(false);

                    if ("0".equals(list.get(0).getSum_request()))
                        prevent_harassment.setChecked(true);
                    else
                        prevent_harassment.setChecked(false);
                    break;
                case 300:
                    /*是否接收消息*/
                    chat_success = (String) msg.obj;
                    LogDetect.send("chat_01196---Handler", chat_success);
                    // Any reply containing the character "1" counts as success. The stored flag is
                    // then inverted rather than set from the switch, so it stays right only while
                    // the switch and the settings matched before the toggle.
                    if (chat_success.contains("1")) {
                        Util.globalSettings.setChatMsg_notice(!Util.globalSettings.isChatMsg_notice()); /*转换布尔值*/
                        Util.globalSettings.save(Chat_news_196.this);
                    } else {
                        // The tag must be set before init(), because init() changes the switch and
                        // triggers onCheckedChanged straight away.
                        new_chat.setTag("change_failed");
                        Toast toast = Toast.makeText(getApplicationContext(), "网络连接超时,请稍后再试", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        init();
                    }
                    break;
                case 310:
                    /*勿扰*/
                    harassment_success = (String) msg.obj;
                    LogDetect.send("harassment_01196---Handler", harassment_success);
                    // Same success rule and inversion as case 300, applied to the night-notice
                    // flag.
                    if (harassment_success.contains("1")) {
                        Util.globalSettings.setNightNot_notice(!Util.globalSettings.isNightNot_notice());
                        Util.globalSettings.save(Chat_news_196.this);
                    } else {
                        prevent_harassment.setTag("change_failed"); /*异常时设值*/
                        Toast toast = Toast.makeText(getApplicationContext(), "网络连接超时,请稍后再试", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        init();
                    }
                    break;
            }
        }
    };
}
