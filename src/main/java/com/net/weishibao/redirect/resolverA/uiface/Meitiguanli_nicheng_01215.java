/*
 * Changes a media's nickname. BaseActivity calls initData, which reads media_id from the launching
 * intent, and initView, which binds the views. Confirm refuses empty input; otherwise it sends
 * media_id, "media_name" and the new text to "meiti_mod_info" on a worker thread. requestHandler
 * handles the reply: on success it closes the screen and posts UpdateMediaEvent with "MEDIA_NAME"
 * and the new name.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.bdvideo.R;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.event.UpdateMediaEvent;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;

import org.greenrobot.eventbus.EventBus;

/**
 * 媒体昵称修改
 */

public class Meitiguanli_nicheng_01215 extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private EditText xinnicheng; //新昵称
    private TextView ascertain; //确定
    private Intent intent;
    private String media_id; //id

    @Override
    public void initData(Bundle savedInstanceState) {
        intent = getIntent();
        // The intent must carry media_id; a missing extra makes toString throw.
        media_id =intent.getStringExtra("media_id").toString();
    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        xinnicheng = (EditText) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.xinnicheng);
        ascertain = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ascertain);
        ascertain.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.ascertain: //确定
                // Only a completely empty field is refused; whitespace is not trimmed, so "  " is
                // sent.
                if (xinnicheng.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入昵称!", Toast.LENGTH_SHORT).show();
                } else {
                    String[] strings = new String[]{media_id, "media_name", xinnicheng.getText().toString()};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strings);
                    UserThread_01215 userThread3 = new UserThread_01215("meiti_mod_info", strings, requestHandler);
                    // The reply comes back to requestHandler as a message with what 37.
                    new Thread(userThread3.runnable).start();
                }
                break;
        }
    }


    private Handler requestHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 37:
                    String str = (String) msg.obj;
                    // Success means the reply text contains the success phrase; anything else
                    // shows the failure toast.
                    if (str.contains("修改成功")) {
                        finish();
                        // The EditText can still be read here because finish does not destroy the
                        // activity at once.
                        EventBus.getDefault().post(new UpdateMediaEvent("MEDIA_NAME",xinnicheng.getText().toString()));
                        Toast.makeText(Meitiguanli_nicheng_01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Meitiguanli_nicheng_01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.meitiguanli_nicheng01215;
    }

}
