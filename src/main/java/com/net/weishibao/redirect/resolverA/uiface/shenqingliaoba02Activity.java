/*
 * Validates the two fields, shows a progress dialog and sends the apply request on a background
 * thread. The handler acts only on message 75: it closes the dialog and then either finishes with
 * result 202 or shows a failure toast and leaves the form for another try.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 申请聊吧第二步：在上一步选好的分类（extras "fenlei_id"）下填写聊吧名称和简介并提交申请（ll_apply_group，消息 75）。
 * 提交成功后以结果码 202 关闭，上一步的分类页随之关闭。
 */
public class shenqingliaoba02Activity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private EditText et_name;//聊吧名称
    private EditText et_jianjie;//聊吧简介
    private TextView tv_submit;//提交申请
    private ProgressDialog progressDialog;
    /**
     * Null if the extra is missing; it is sent in the request unchanged.
     */
    private String fenlei_id;

    @Override
    public int getLayoutId() {
        return R.layout.f_shenqingliaoba_02;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fenlei_id = getIntent().getStringExtra("fenlei_id");
    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        et_name = (EditText) findViewById(R.id.et_name);
        et_jianjie = (EditText) findViewById(R.id.et_jianjie);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                String name = et_name.getText().toString().trim();
                String jianjie = et_jianjie.getText().toString().trim();
                // Both fields are trimmed first, so whitespace-only input is rejected.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请输入聊吧名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(jianjie)) {
                    Toast.makeText(this, "请输入聊吧简介", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cancelable, so the user can close the dialog while the request keeps running;
                // the reply is still handled.
                progressDialog = ProgressDialog.show(this, "", "提交中...", true, true);
                // Parameter order: login user id, category id, name, introduction.
                String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), fenlei_id, name, jianjie};
                UserThread_01215 thread = new UserThread_01215("ll_apply_group", params, handler);
                new Thread(thread.runnable).start();
                break;
        }
    }

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 75) {
                return;
            }
            // The user may already have closed the dialog.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            String result = msg.obj == null ? "" : msg.obj.toString();
            // Any reply containing the character 1 counts as success.
            if (result.contains("1")) {
                Toast.makeText(shenqingliaoba02Activity.this, "申请已提交，请等待审核", Toast.LENGTH_SHORT).show();
                setResult(202);
                finish();
            } else {
                Toast.makeText(shenqingliaoba02Activity.this, "申请失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
