/*
 * Edits a title. The edit box is prefilled from the "string" intent extra. On submit, non-empty
 * text goes back as the "title" extra with result code 2; empty text shows a toast and the screen
 * stays open. The back row finishes without setting a result.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class Wenhauquan_xiugaibiaoti extends BaseActivity implements View.OnClickListener {

    private String string;
    private EditText edit_bianjikuang;
    private TextView tv_tijiao;
    private LinearLayout linear_fanhui;

    @Override
    public void initData(Bundle savedInstanceState) {
        string = getIntent().getStringExtra("string");
    }

    @Override
    public void initView() {
        linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
        tv_tijiao = (TextView) findViewById(R.id.tv_tijiao);
        edit_bianjikuang = (EditText) findViewById(R.id.edit_bianjikuang);
        linear_fanhui.setOnClickListener(this);
        tv_tijiao.setOnClickListener(this);
        // If the intent had no "string" extra, string is null and the concatenation puts the text
        // "null" in the box.
        edit_bianjikuang.setText(string + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_fanhui:
                finish();
                break;
            case R.id.tv_tijiao:
                String title107 = edit_bianjikuang.getText().toString();
                // Only emptiness is checked, so text made only of spaces is still returned as a
                // title.
                if (!title107.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("title", title107);
                    // Result code is 2, not RESULT_OK, so a caller reading this result has to test
                    // for 2.
                    setResult(2, intent);
                    finish();
                } else {
                    Toast.makeText(Wenhauquan_xiugaibiaoti.this, "请输入内容", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wenhuaquan_xiugaibiaoti;
    }
}
