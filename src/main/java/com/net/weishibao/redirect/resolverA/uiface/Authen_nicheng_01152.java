/*
 * Nickname input screen: the confirm click trims the text, refuses an empty result with a toast,
 * passes the name to LogDetect.send and returns it with result code 201, while back closes without
 * a result.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 修改昵称：确定后以结果码 201 返回，新昵称放在 extras 的 "nicheng" 里（编辑资料页据此提交 myziliao_mod2）；
 * 返回键直接关闭，不设结果。
 */
public class Authen_nicheng_01152 extends BaseActivity implements View.OnClickListener {
    private EditText xinnicheng;//新昵称
    private ImageView back;
    private TextView ascertain;//确定

    @Override
    public int getLayoutId() {
        return R.layout.renzheng_nicheng_01152;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        xinnicheng = (EditText) findViewById(R.id.xinnicheng);
        ascertain = (TextView) findViewById(R.id.ascertain);
        ascertain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ascertain:
                // Trimmed before the check, so spaces alone count as empty and the returned name
                // has no outer spaces.
                String nickname = xinnicheng.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    Toast.makeText(this, "请输入昵称!", Toast.LENGTH_SHORT).show();
                } else {
                    LogDetect.send(LogDetect.DataType.specialType, "获取昵称a：", nickname);
                    // The name goes into a Bundle added with putExtras, so the caller reads it as
                    // the "nicheng" extra of the result intent.
                    Bundle bundle = new Bundle();
                    bundle.putString("nicheng", nickname);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(201, intent);
                    finish();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
