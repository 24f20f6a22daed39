/*
 * A single-field editor: initData reads the optional "content" extra, initView fills the box with
 * it, and the submit click sends back the typed text unless it is blank.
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
 * 文字段落编辑页：发图文、发作品、商品和票务详情里"添加文字 / 修改文字"用。
 * 可带 "content"（要修改的原文字）；点完成后以结果码 3 返回，文字放在 "title" 里。
 */
public class Activity_BianjiEditText extends BaseActivity implements View.OnClickListener {
    private LinearLayout linear_fanhui;
    private TextView tv_tijiao;
    private EditText edit_bianjikuang;
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bianji_edittext;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        content = getIntent().getStringExtra("content");
    }

    @Override
    public void initView() {
        linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
        tv_tijiao = (TextView) findViewById(R.id.tv_tijiao);
        edit_bianjikuang = (EditText) findViewById(R.id.edit_bianjikuang);
        linear_fanhui.setOnClickListener(this);
        tv_tijiao.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            edit_bianjikuang.setText(content);
            // Puts the cursor after the existing text so typing continues at the end.
            edit_bianjikuang.setSelection(content.length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_fanhui:
                finish();
                break;
            case R.id.tv_tijiao:
                String text = edit_bianjikuang.getText().toString();
                // Whitespace-only text is refused, but the text sent back is not trimmed, so " ab
                // " returns with its spaces.
                if (text.trim().isEmpty()) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("title", text);
                // The back row finishes without calling setResult, so only this path returns code
                // 3.
                setResult(3, intent);
                finish();
                break;
        }
    }
}
