/*
 * Signature input with a live character counter: a TextWatcher rewrites tv_count after every edit.
 * The confirm click trims the text, passes it to LogDetect.send and returns it with result code
 * 205 even when it is empty.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 个性签名：确定后以结果码 205 返回，签名放在 "signature" 里（可以为空串，编辑资料页遇空串不提交）；
 * 返回键直接关闭，不设结果。
 */
public class Authen_signature_01152 extends BaseActivity implements View.OnClickListener {
    /** 签名最多字数，与输入框的 maxLength 一致 */
    private static final int MAX_LENGTH = 30;

    private EditText et_signature;//个性签名
    private TextView tv_count;//已输入字数
    private ImageView back;
    private TextView ascertain;//确定

    @Override
    public int getLayoutId() {
        return R.layout.renzheng_signature_01152;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        et_signature = (EditText) findViewById(R.id.et_signature);
        tv_count = (TextView) findViewById(R.id.tv_count);
        ascertain = (TextView) findViewById(R.id.ascertain);
        ascertain.setOnClickListener(this);
        // Set before the watcher is attached, so the counter reads 0/30 until the first edit.
        tv_count.setText("0/" + MAX_LENGTH);
        et_signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw, untrimmed text in UTF-16 chars, so "  hi " shows 5/30 while
                // confirm returns "hi".
                tv_count.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ascertain:
                // Unlike the nickname screen, there is no emptiness check here, so blank input
                // returns an empty string.
                String signature = et_signature.getText().toString().trim();
                LogDetect.send(LogDetect.DataType.specialType, "个性签名：", signature);
                Intent intent = new Intent();
                intent.putExtra("signature", signature);
                setResult(205, intent);
                finish();
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
