/*
 * Changes a media's phone number. As a plain Activity, it sets its own layout and binds its views
 * in onCreate. Confirm refuses empty input; otherwise it sends media_id, "media_phone" and the
 * entered text to "meiti_mod_info" on a worker thread, and requestHandler closes the screen when
 * the reply reports success.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 *  媒体管理变更手机号码
 */

public class Meitiguanli_phone_01215 extends Activity implements View.OnClickListener {
    private ImageView back;
    private EditText xinnicheng; //输入框
    private TextView ascertain; //确定
    private Intent intent;
    private String media_id; //id
    private String neirong; //文本信息

    Bundle bundle;
    String placeholder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meitiguanli_phone01215);
        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        xinnicheng = (EditText) findViewById(R.id.xinnicheng);
        ascertain = (TextView) findViewById(R.id.ascertain);
        ascertain.setOnClickListener(this);
        intent = getIntent();
        // No toString is called here, so a missing extra leaves media_id null and it is sent as
        // the first parameter instead of throwing.
        media_id = intent.getStringExtra("media_id");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.ascertain:
                // Only empty input is checked; the number's format is not checked before sending.
                if (xinnicheng.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入昵称!", Toast.LENGTH_SHORT).show();
                } else {
                    // Parameter order is media id, field name, new value.
                    String[] strings = new String[]{media_id, "media_phone", xinnicheng.getText().toString()};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strings);
                    UserThread_01215 userThread3 = new UserThread_01215("meiti_mod_info", strings, requestHandler);
                    new Thread(userThread3.runnable).start();
                }
                break;
        }
    }


    /**
     * Runs on the main thread. On success this screen only closes and shows a toast; it posts no
     * EventBus event.
     */
    private Handler requestHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 37:
                    String str = (String) msg.obj;
                    if (str.contains("修改成功")) {
                       finish();
                        Toast.makeText(Meitiguanli_phone_01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Meitiguanli_phone_01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
}
