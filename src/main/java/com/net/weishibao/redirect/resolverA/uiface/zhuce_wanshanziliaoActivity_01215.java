/*
 * Registration runs as asynchronous steps joined by one handler. An optional head-photo upload
 * starts from the picker result, the phoneRegister request follows, and once a login record comes
 * back the profile-update requests are sent. The upload and register steps share one
 * waitingDialog, which each of their replies closes. onRegistered builds and saves the login
 * record from the server reply plus the data entered here, then opens the home screen.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.event.UpdateHomeReleaseEvent;
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.UserThread_lzl;
import com.net.weishibao.lzl.utils.MD5Util;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.JMessageClientUtil;
import com.net.weishibao.widget.utils.UploadLubanHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册时完善资料：手机号验证通过后填写昵称、性别和头像（可不选），再用手机号和密码注册（phoneRegister，消息 1001），
 * 注册成功后保存登录信息、登录聊天账号，把资料逐项提交（myziliao_mod2），然后进入首页。
 * extras：shoujihao 手机号，password 明文密码。
 */
public class zhuce_wanshanziliaoActivity_01215 extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the picker; onActivityResult ignores results that carry any other code.
     */
    private static final int REQUEST_CODE_HEAD = 1030;
    /** 头像上传成功的消息号 */
    private static final int MSG_HEAD_UPLOADED = 103;
    /** phoneRegister 的回复消息号 */
    private static final int MSG_REGISTERED = 1001;

    private LinearLayout return_linear;//返回
    private ImageView iv_head;//头像
    private EditText et_nickname;//昵称
    private RadioButton rb_man, rb_woman;//性别
    private TextView tv_finish;//完成
    private ProgressDialog waitingDialog;

    private String phone;
    private String password;
    /**
     * Stays empty until the upload reply arrives. If registration finishes first, the server's
     * photo is kept and no photo update is sent.
     */
    private String headUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuce_wanshanziliao_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("shoujihao");
        password = getIntent().getStringExtra("password");
    }

    @Override
    public void initView() {
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        iv_head = (ImageView) findViewById(R.id.iv_head);
        iv_head.setOnClickListener(this);
        et_nickname = (EditText) findViewById(R.id.et_nickname);
        rb_man = (RadioButton) findViewById(R.id.rb_man);
        rb_woman = (RadioButton) findViewById(R.id.rb_woman);
        tv_finish = (TextView) findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_linear:
                finish();
                break;
            case R.id.iv_head:
                Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                        .needCamera(R.drawable.ic_boxing_camera_white)
                        .withMediaPlaceHolderRes(R.drawable.moren))
                        .withIntent(this, BoxingActivity.class)
                        .start(this, REQUEST_CODE_HEAD);
                break;
            case R.id.tv_finish:
                // The trimmed nickname is checked before the phone and password.
                if (TextUtils.isEmpty(et_nickname.getText().toString().trim())) {
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "手机号或密码为空，请返回重新注册", Toast.LENGTH_SHORT).show();
                    return;
                }
                register();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_HEAD && resultCode == RESULT_OK && data != null) {
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // A cancelled or empty pick changes nothing.
            if (medias == null || medias.isEmpty()) {
                return;
            }
            BaseMedia media = medias.get(0);
            // An ImageMedia gives its thumbnail path and any other media gives its raw path; the
            // same path is shown at once and uploaded.
            String path = media instanceof ImageMedia ? ((ImageMedia) media).getThumbnailPath() : media.getPath();
            Glide.with(this).load(path).into(iv_head);
            showDialog("头像上传中...");
            UploadLubanHelper.uplaodCompressPictures(this, path, handler, MSG_HEAD_UPLOADED);
        }
    }

    //注册（与短信注册相同的参数）
    private void register() {
        showDialog("注册中...");
        // The location string stored under the key "onLocationChanged" is sent as one of the
        // register parameters.
        String location = SPUtils.getInstance().getString("onLocationChanged");
        // Six positional parameters: the phone is first, the location fourth, and the password
        // fifth after MD5Util.md5Decode; the other three are empty.
        String[] strings = new String[]{phone, "", "", location, MD5Util.md5Decode(password), ""};
        UserThread_lzl thread = new UserThread_lzl("phoneRegister", strings, handler);
        new Thread(thread.runnable).start();
    }

    private void showDialog(String message) {
        // A finishing activity's window can no longer show a new dialog.
        if (isFinishing()) {
            return;
        }
        // Any earlier dialog is closed first so only one is tracked; for example, the register
        // dialog replaces an upload dialog that is still showing.
        dismissDialog();
        waitingDialog = new ProgressDialog(this);
        waitingDialog.setIndeterminate(true);
        waitingDialog.setMessage(message);
        waitingDialog.setCancelable(true);
        waitingDialog.show();
    }

    private void dismissDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    /**
     * 注册成功：保存登录信息并登录聊天账号，提交昵称、性别、头像，进入首页。
     */
    private void onRegistered(LoginBean registered) {
        // Ids and membership come from the reply, while the phone, the nickname and the processed
        // password come from this screen.
        final LoginBean loginBean = new LoginBean();
        loginBean.setId(registered.getId());
        loginBean.setUser_id(registered.getUser_id());
        loginBean.setOpen_id(registered.getOpen_id());
        loginBean.setMedia_id(registered.getMedia_id());
        loginBean.setMedia_name(registered.getMedia_name());
        loginBean.setMedia_photo(registered.getMedia_photo());
        loginBean.setIs_member(registered.getIs_member());
        loginBean.setPhone(phone);
        loginBean.setPassword(MD5Util.md5Decode(password));
        loginBean.setNickname(et_nickname.getText().toString().trim());
        // An uploaded photo takes precedence over the one in the reply.
        loginBean.setUser_photo(TextUtils.isEmpty(headUrl) ? registered.getUser_photo() : headUrl);
        SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, loginBean);
        // The static Util fields are updated to match the saved record.
        Util.userid = loginBean.getId();
        Util.headpic = loginBean.getUser_photo();

        // Each field goes out in its own request on its own thread; the handler acts only on
        // messages 103 and 1001.
        modify(loginBean.getId(), "nickname", loginBean.getNickname());
        // The value is 女 when the woman button is checked and 男 otherwise, including when neither
        // button is checked.
        modify(loginBean.getId(), "gender", rb_woman.isChecked() ? "女" : "男");
        if (!TextUtils.isEmpty(headUrl)) {
            modify(loginBean.getId(), "user_photo", headUrl);
        }

        // Chat login runs on a separate thread, off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JMessageClientUtil.JPushRegister(getApplicationContext(), loginBean);
            }
        }).start();

        // All three events are posted before the home screen starts.
        EventBus.getDefault().post(new UpdateLoginEvent(loginBean.getUser_photo(), 1));
        EventBus.getDefault().post(new UpdateLoginEvent());
        EventBus.getDefault().post(new UpdateHomeReleaseEvent(2));
        startActivity(new Intent(this, HomeActivity.class));
        // Closes this screen; the update threads started above keep running.
        finish();
    }

    private void modify(String id, String key, String value) {
        String[] params = new String[]{id, key, value};
        UserThread_01215 thread = new UserThread_01215("myziliao_mod2", params, handler);
        new Thread(thread.runnable).start();
    }

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HEAD_UPLOADED:
                    dismissDialog();
                    // The reply object is taken as the uploaded photo's address.
                    headUrl = (String) msg.obj;
                    break;
                case MSG_REGISTERED:
                    dismissDialog();
                    // Unchecked cast; a null or empty list counts as a failed registration.
                    List<LoginBean> loginBeans = (List<LoginBean>) msg.obj;
                    if (loginBeans == null || loginBeans.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "注册失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    } else {
                        onRegistered(loginBeans.get(0));
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Closes the dialog so it is not left attached to a destroyed window.
        dismissDialog();
        super.onDestroy();
    }
}
