/*
 * Collects a single line of text and hands it back to the starting activity, which must have used
 * startActivityForResult and must check for result code 501 rather than RESULT_OK.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 技能发布里的“爱好”：确定后以结果码 501 返回，内容放在 extras 的 "aihao" 里；返回键直接关闭，不设结果。
 */
public class JiNengAiHaoActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout return_linear;//返回
    private EditText et_aihao;//爱好
    private TextView tv_queding;//确定

    @Override
    public int getLayoutId() {
        return R.layout.activity_jineng_aihao;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        et_aihao = (EditText) findViewById(R.id.et_aihao);
        tv_queding = (TextView) findViewById(R.id.tv_queding);
        tv_queding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both clickable views share this listener and are told apart by id.
        switch (view.getId()) {
            case R.id.return_linear:
                finish();
                break;
            case R.id.tv_queding:
                // Trimming first means input made only of spaces counts as empty.
                String aihao = et_aihao.getText().toString().trim();
                if (TextUtils.isEmpty(aihao)) {
                    Toast.makeText(this, "请输入您的爱好", Toast.LENGTH_SHORT).show();
                    // Returning here keeps the screen open so the user can correct the input.
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("aihao", aihao);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // putExtras copies the bundle's entries into the intent, so the caller reads the
                // value with getStringExtra("aihao").
                setResult(501, intent);
                finish();
                break;
        }
    }
}
