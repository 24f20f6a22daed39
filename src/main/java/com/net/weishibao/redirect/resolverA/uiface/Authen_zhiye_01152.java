/*
 * Reads text from an EditText and, if it is not empty, returns it to the calling activity in a
 * Bundle under the key "zhiye" with result code 206, then finishes. Tapping back finishes without
 * setting a result.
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

public class Authen_zhiye_01152 extends BaseActivity implements View.OnClickListener {
    private EditText xinnicheng;
    private ImageView back;
    private TextView ascertain;//确定
    Bundle bundle ;
    private String neirong;
    private Intent intent = new Intent();
    String nickname = "";

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.renzheng_zhiye_01152;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {

        back = (ImageView) this.findViewById(R.id.back);
        back.setOnClickListener(this);

        xinnicheng = (EditText) this.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.xinnicheng);//新昵称

        ascertain = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ascertain);//确定
        ascertain.setOnClickListener(this);

    }


    private Handler requestHandler = new Handler() {//数据请求返回处理;
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }

        }
    };
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.net.weishibao.redirect.resolverD.interface4.R.id.ascertain:
                // Only an exactly empty string is rejected, so input made only of spaces passes
                // and is returned.
                if(xinnicheng.getText().toString().equals("")){
                    Toast.makeText(this, "请输入昵称!" ,Toast.LENGTH_SHORT).show();

                }else{
                    nickname = ""+xinnicheng.getText().toString();
                    // The text is sent to LogDetect before the result is built, so it is logged
                    // even though the activity closes right after.
                    LogDetect.send(LogDetect.DataType.specialType,"获取昵称a：",nickname);
                    bundle = new Bundle();
                    bundle.putString("zhiye", nickname);
                    intent.putExtras(bundle);
                    // The caller must check for code 206 and read "zhiye" from the intent's
                    // extras.
                    setResult(206,intent);
                    finish();
                }
                break;
            case R.id.back:
                // No setResult call runs on this path, so the caller gets the default cancelled
                // result with no data.
                finish();
                break;
        }
    }
}
