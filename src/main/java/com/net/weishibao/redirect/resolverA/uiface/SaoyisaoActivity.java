/*
 * Requests storage, phone-state and camera permissions, opens QRCodeScanActivity, and turns the
 * scan it returns into one of four outcomes: a user card with a friend action, an embedded web
 * page, a login or publish confirmation sent to the server, or plain text that can be copied.
 * onActivityResult does the routing, and TianJiaHaoYou, initWeb, scanCodeLogin and scanCodeRelease
 * each handle one case. The containers llTianJiao, webActivity and llText are toggled so only the
 * one for the current case is visible, with none shown for confirmations. mAgentWeb is created on
 * the first web result and then reused, and the back key, goBack and onDestroy all check it.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ColorUtils;
import com.just.agentweb.AgentWeb;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.im.activity.FriendInfoActivity;
import com.net.weishibao.lzl.im.activity.VerificationActivity;
import com.net.weishibao.lzl.im.model.InfoModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.activity.QRCodeScanActivity;
import com.net.weishibao.widget.view.dialog.SureAndCancelDialog;
import com.wsb.common.utils.OKGOUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class SaoyisaoActivity extends Activity {
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; results
     * arriving under any other code are ignored.
     */
    public static int REQUEST_CODE = 111;
    @BindView(R.id.iv_user_photo)
    public ImageView ivPhoto;/*个人头像*/
    @BindView(R.id.tv_name)
    public TextView tvUserName;/*个人名字*/
    @BindView(R.id.tv_tianjiahaoyou)
    public TextView tvTianJiaHaoYou;/*添加好友*/
    @BindView(R.id.tianjiahaoyou)
    public LinearLayout llTianJiao;/*添加好友*/
    @BindView(R.id.web_activity)
    LinearLayout webActivity;/*网页*/
    @BindView(R.id.ll_text)
    public LinearLayout llText;/*文本*/
    @BindView(R.id.tv_fuzhuwenben)
    public TextView tvCopy;  /*复制*/
    @BindView(R.id.iv_saoyisao)
    public ImageView ivSaoYiSao;/*继续扫一扫*/
    /**
     * Not annotated, so the binding class leaves it alone and onCreate looks it up directly. It
     * holds the text result behind a 5-character prefix that fuzhi strips again.
     */
    private TextView tvResult;/*结果*/
    /**
     * Created once per activity; the publish branch replaces its ensure-button listener each time
     * before showing it.
     */
    private SureAndCancelDialog mDialog;
    /**
     * Stays null until the first web URL is scanned; while null, back keys and goBack finish the
     * activity directly.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_saoyisao_01215);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        tvResult = (TextView) findViewById(R.id.tv_zxing_result);
        mDialog = new SureAndCancelDialog(SaoyisaoActivity.this);
        mDialog.setCanceledOnTouchOutside(false);
        // The scanner opens only after all three permissions are granted. The denial callback is
        // empty, so on denial the screen stays as inflated with no message.
        Acp.getInstance(getBaseContext())
                .request(
                        new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
                                .build()
                        , new AcpListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(SaoyisaoActivity.this, QRCodeScanActivity.class);
                                // The scan comes back through onActivityResult under REQUEST_CODE.
                                startActivityForResult(intent, REQUEST_CODE);

                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        });
    }

    @OnClick(R.id.tv_fuzhuwenben)
    public void fuzhi() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Drops the first 5 characters, the length of the prefix 解析结果： written in
        // onActivityResult; for example 解析结果：hello copies hello.
        cmb.setText(tvResult.getText().toString().substring(5, tvResult.getText().toString().length()));
        ToastUtils.s(getBaseContext(), "文本已复制到粘贴板！");
    }

    /**
     * Same permission request and launch as onCreate, so a new scan can start from this screen;
     * its result is routed again and may switch the visible container.
     */
    @OnClick(R.id.iv_saoyisao)
    public void saoyisao() {
        Acp.getInstance(getBaseContext())
                .request(
                        new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
                                .build()
                        , new AcpListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(SaoyisaoActivity.this, QRCodeScanActivity.class);
                                startActivityForResult(intent, REQUEST_CODE);

                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web view has history, back steps one page back; otherwise, or when no web view
        // exists, the activity finishes. Returning false here skips super, so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb == null) {
                finish();
            } else {
                if (!mAgentWeb.back()) {

                    finish();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result_type 1 carries a decoded string in result_string and 2 shows a failure toast; any
        // other value, a null intent or a missing bundle does nothing.
        if (requestCode == REQUEST_CODE) {
            // 处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                /*判断几种情况：好友，网页，扫码确认，文本*/
                if (bundle.getInt("result_type") == 1) {
                    /*扫出来的结果*/
                    String result = bundle.getString("result_string");
                    // The checks run in order and the first match wins: text with the 微视宝号: marker
                    // goes to the friend card even if it is also a URL, and an http(s) URL
                    // containing UUID= opens as a page instead of being confirmed.
                    if (result.contains("微视宝号:")) {
                        /*显示添加好友,且文本没有*/
                        llTianJiao.setVisibility(View.VISIBLE);
                        webActivity.setVisibility(View.GONE);
                        llText.setVisibility(View.GONE);

                        // Takes the part after the first colon, so 微视宝号:abc gives abc; for a:b:c
                        // only b is used and anything after a second colon is dropped.
                        TianJiaHaoYou(result.split(":")[1]);


                    } else if (isWebUrl(result)) {
                        llTianJiao.setVisibility(View.GONE);
                        webActivity.setVisibility(View.VISIBLE);
                        llText.setVisibility(View.GONE);
                        // Trimmed so whitespace around the scanned text does not reach the loader.
                        initWeb(result.trim());
                    } else if (result.contains("UUID=")) {
                        llTianJiao.setVisibility(View.GONE);
                        webActivity.setVisibility(View.GONE);
                        llText.setVisibility(View.GONE);
                        // Codes that also contain Article are published only after the dialog's
                        // ensure button is pressed; all other UUID codes confirm a login at once
                        // without asking.
                        if (result.contains("Article")) {
                            /*发布图文确认*/
                            mDialog.setMainTitle("确认发布图文？");
                            mDialog.getTvEnsure().setOnClickListener(view -> {

                                // Skips the 5 characters of UUID= itself, so ...?UUID=ab12 sends
                                // ab12; everything after the marker, including any further
                                // parameters, is taken.
                                scanCodeRelease(result.substring(result.indexOf("UUID=") + 5));
                            });
                            mDialog.show();

                        } else {
                            /*其他操作*/
                            scanCodeLogin(result.substring(result.indexOf("UUID=") + 5));
                        }


                    } else {
                        /*文本*/
                        llTianJiao.setVisibility(View.GONE);
                        webActivity.setVisibility(View.GONE);
                        llText.setVisibility(View.VISIBLE);
                        // fuzhi relies on this prefix being exactly 5 characters long.
                        tvResult.setText("解析结果：" + result);
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * 登录确认
     */
    private void scanCodeLogin(String uuid) {
        // Posts the uuid with the logged-in account's phone to checkPhoneScanLogin. The activity
        // finishes after every outcome: a known state, an unknown state, a parse error or a
        // network error.
        Map<String, String> params = new ArrayMap<>();
        params.put("uuid", uuid);
        params.put("phone", MyAccountModel.getInstance().getLoginBean().getPhone());
        OKGOUtils.getInstance().post(HttpUrlUtils.checkPhoneScanLogin, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {

                    JSONObject jsonObject = JSON.parseObject(s);
                    // A missing state fails when unboxed and lands in the catch; states other than
                    // -1, -2, -3 and 1 show no toast but still finish.
                    int state = jsonObject.getInteger("state");
                    if (state == -1) {
                        /*二维码过期*/
                        ToastUtil.showFail("二维码过期！");

                    } else if (state == -2) {
                        /*手机号不存在*/
                        ToastUtil.showFail("手机号不存在！");
                    } else if (state == -3) {
                        /*此账号未设置密码*/
                        ToastUtil.showFail("此账号未设置密码！");

                    } else if (state == 1) {
                        ToastUtil.showSuccess("登录成功！");
                        /*登陆成功*/
                    }
                    finish();

                } catch (Exception e) {
                    ToastUtil.showFail("登录确认失败，请重试！");
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void error(String message) {
                ToastUtil.showFail("登录确认失败，请重试！");
                finish();
            }
        });
    }

    /**
     * 发布确认
     */
    private void scanCodeRelease(String uuid) {

        // Same request shape as scanCodeLogin but sent to getPhoneScanPublish, with an extra -4
        // state. Unlike login, the activity finishes only when the response parses; on a parse
        // exception or network error it stays open after the toast.
        Map<String, String> params = new ArrayMap<>();
        params.put("uuid", uuid);
        params.put("phone", MyAccountModel.getInstance().getLoginBean().getPhone());
        OKGOUtils.getInstance().post(HttpUrlUtils.getPhoneScanPublish, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    int state = jsonObject.getInteger("state");

                    if (state == -1) {
                        /*二维码过期*/
                        ToastUtil.showFail("二维码过期！");

                    } else if (state == -2) {
                        /*手机号不存在*/
                        ToastUtil.showFail("手机号不存在！");

                    } else if (state == -3) {
                        /*账号不一致*/
                        ToastUtil.showFail("app账号和后台账号不一致！");

                    } else if (state == 1) {
                        ToastUtil.showSuccess("发布成功！");

                    } else if (state == -4) {
                        ToastUtil.showFail("浏览器数据过期，请刷新后台页面！");

                    }

                    finish();

                } catch (Exception e) {
                    ToastUtil.showFail("确认失败，请重试！");
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String message) {
                ToastUtil.showFail("确认失败，请重试！");
            }
        });
    }

    /**
     * 提醒：添加好友
     */
    public void TianJiaHaoYou(String richAtSeatUserName) {

        // A null or empty name does nothing, leaving the friend container visible but unfilled.
        if (!TextUtils.isEmpty(richAtSeatUserName)) {
            // The callback treats status 0 as success; any other status toasts and hides the
            // friend container.
            JMessageClient.getUserInfo(richAtSeatUserName, new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    if (i == 0) {
                        // Stored in the InfoModel singleton, which the click listeners below read
                        // when clicked; a later scan overwrites it.
                        InfoModel.getInstance().friendInfo = userInfo;
                        if (userInfo.isFriend()) {
                            // For an existing friend the info screen opens at once, and the card
                            // row is wired to reopen it on click.
                            Intent userInfoIntent = new Intent();
                            userInfoIntent.setClass(SaoyisaoActivity.this,
                                    FriendInfoActivity.class);
                            userInfoIntent.putExtra("addFriend", true);
                            userInfoIntent.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                            startActivity(userInfoIntent);
                            tvTianJiaHaoYou.setVisibility(View.VISIBLE);
                            tvTianJiaHaoYou.setSelected(false);
                            tvTianJiaHaoYou.setText("已是好友");   /*添加好友*/
                            llTianJiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent userInfoIntent = new Intent();
                                    userInfoIntent.setClass(SaoyisaoActivity.this,
                                            FriendInfoActivity.class);
                                    userInfoIntent.putExtra("addFriend", true);
                                    userInfoIntent.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                                    startActivity(userInfoIntent);
                                }
                            });
                        } else {
                            // The add button is shown and wired only when the launching intent's
                            // flags are not exactly 2; otherwise the button keeps its layout state
                            // and gets no listener.
                            if (!userInfo.isFriend() && getIntent().getFlags() != 2) {
                                tvTianJiaHaoYou.setVisibility(View.VISIBLE);
                                tvTianJiaHaoYou.setSelected(true);
                                tvTianJiaHaoYou.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 发送添加好友请求
                                        Intent userInfoIntent = new Intent();
                                        userInfoIntent.setClass(SaoyisaoActivity.this,
                                                VerificationActivity.class);
                                        startActivity(userInfoIntent);
                                    }
                                });
                            }
                        }
                        // The avatar file is decoded twice, once for the view and once for
                        // InfoModel, so each gets its own bitmap. Without a local file both fall
                        // back to rc_default_portrait.
                        File file = userInfo.getAvatarFile();
                        if (file != null) {
                            ivPhoto.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));    /*头像*/
                            InfoModel.getInstance().setBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                        } else {
                            ivPhoto.setImageResource(R.drawable.rc_default_portrait);/*头像*/
                            InfoModel.getInstance().setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rc_default_portrait));
                        }

                        // Shows the nickname when it is non-empty, otherwise the account user
                        // name.
                        tvUserName.setText(TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getUserName() : userInfo.getNickname());    /*昵称*/
                    } else {
                        com.net.weishibao.lzl.im.utils.ToastUtil.shortToast(SaoyisaoActivity.this, "该用户不存在");
                        llTianJiao.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private static boolean isWebUrl(String text) {
        String scheme = Uri.parse(text.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void initWeb(String url) {
        // Later web scans reuse the one instance and load into the same view, so back history
        // covers every page scanned in this session.
        if (mAgentWeb != null) {
            mAgentWeb.getUrlLoader().loadUrl(url);
            return;
        }
        // Attaches a full-size web view inside webActivity, with a progress indicator in the app's
        // main color, and starts loading url before the settings below are applied.
        AgentWeb agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webActivity, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ColorUtils.getColor(com.wsb.common.R.color.app_main_color))
                .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb = agentWeb;
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();


        //支持 viewport
        webSettings.setUseWideViewPort(true);
        //和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setLoadWithOverviewMode(true);


        // Together with the wide viewport and overview mode above, this reflows content into one
        // column that fits the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放操作
        webSettings.setBuiltInZoomControls(true); //支持缩放，是下面那个的前提。
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件


    }

    @Override
    protected void onDestroy() {
        // Passes the destroy to AgentWeb's lifecycle before the activity's own teardown; skipped
        // when no page was ever opened.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Same back rule as onKeyDown; it takes a View so it can serve as a click handler.
     */
    public void goBack(View view) {
        if (mAgentWeb == null) {
            finish();
        } else {
            if (!mAgentWeb.back()) {

                finish();
            }
        }
    }
}
