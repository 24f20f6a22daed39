/*
 * Screen that takes one line of text and submits it, together with a media id, as a
 * media_statement update, closing itself when the reply reports success. onCreate reads media_id
 * from the launching intent. Tapping the confirm view rejects empty input, then runs a
 * UserThread_01215 on a new thread. Its result comes back to requestHandler as a message with what
 * 37, which shows a toast and finishes on success.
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

public class Meitiguanli_statement_01215 extends Activity implements View.OnClickListener{
    private EditText xinnicheng;
    private TextView ascertain;
    private ImageView back;
    private Intent intent;
    Bundle bundle;
    private String media_id;
    private String neirong;
    String a="";
    /**
     * Created while the Activity is constructed on the main thread, so handleMessage runs there
     * and can show toasts even though the request runs on a worker thread.
     */
    private android.os.Handler requestHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what 37 is handled; obj must be a String. Success means the reply contains
                // 修改成功, so any other reply, including an error body, shows the failure toast.
                case 37://修改昵称接口的返回结果
                    String flag = (String)msg.obj;
                    if(flag.contains("修改成功")){
                        finish();
                        Toast.makeText(Meitiguanli_statement_01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(Meitiguanli_statement_01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meitiguanli_statement01215);
        back=(ImageView)this.findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        xinnicheng=(EditText) this.findViewById(R.id.xinnicheng);
        ascertain=(TextView) this.findViewById(R.id.ascertain);
        ascertain.setOnClickListener(this);
        intent = getIntent();
        // getStringExtra returns null when the extra is absent, and toString() then throws, so
        // every launch must supply media_id.
        media_id = intent.getStringExtra("media_id").toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();//关闭当前页面
                break;
            case R.id.ascertain:
                // Only the exact empty string is rejected; whitespace-only text is still sent.
                if(xinnicheng.getText().toString().equals("")){
                    Toast.makeText(this, "请输入昵称!", Toast.LENGTH_SHORT).show();
                }else{
                    // Argument order is the media id, the field name media_statement, then the
                    // entered text; UserThread_01215 receives it under the operation name
                    // meiti_mod_info.
                    String[] meiti_mod={media_id,"media_statement",xinnicheng.getText().toString()};
                    LogDetect.send(LogDetect.DataType.specialType,"cishu：===========================",meiti_mod);
                    UserThread_01215 userThread = new UserThread_01215("meiti_mod_info",meiti_mod,requestHandler);
                    // Runs the thread object's runnable field on a fresh Thread; the reply returns
                    // through requestHandler.
                    new Thread(userThread.runnable).start();
                }
                break;
        }
    }
}
