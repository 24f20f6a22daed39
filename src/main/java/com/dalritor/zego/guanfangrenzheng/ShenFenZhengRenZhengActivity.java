/*
 * Collects a name and an ID card number, and refuses to go on while either field is empty. It
 * sends both in a GET request to an ID-card verification endpoint, whose URL the "wsb.idcard"
 * system property can override. When the response's result.isok reads as true, initHttpIsOk posts
 * the stored user id to the real-name authentication URL through OKGOUtils. A "state" of "1" in
 * that reply ends the activity. Both click handlers use fields that ButterKnife.bind fills in
 * onCreate.
 */
package com.dalritor.zego.guanfangrenzheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShenFenZhengRenZhengActivity extends AppCompatActivity {
    @BindView(com.baidu.bdvideo.R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ed_name)
    public EditText edName;
    @BindView(R.id.ed_shenfenzheng)
    public EditText ShenFenZheng;

    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen_zheng_ren_zheng);
        // Binding must follow setContentView because it looks views up in the inflated layout;
        // without it every view field stays null and the listener setup below throws.
        ButterKnife.bind(this);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true only for null or zero length, so input of a single
                // space passes this check and is sent.
                if (TextUtils.isEmpty(ShenFenZheng.getText().toString()) || TextUtils.isEmpty(edName.getText().toString())) {
                    ToastUtils.s(getBaseContext(), "姓名或者身份证不能为空！");
                }else {
                    initHttp();
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //二要素身份认证
    private void initHttp() {
        // System.getProperty returns the given default whenever the property is unset.
        OkGo.<String>get(System.getProperty("wsb.idcard", "http://apis.haoservice.com/idcard/VerifyIdcard"))
                .params("cardNo",ShenFenZheng.getText().toString())
                .params("realName",edName.getText().toString())
                .params("key","YOUR_HAOSERVICE_API_KEY")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A reply missing "result" or "isok", or one that is not JSON, throws
                            // JSONException and ends in the failure toast below.
                            JSONObject object=new JSONObject(response.body().toString());
                            JSONObject jsonObject=object.getJSONObject("result");
                            String isok=jsonObject.getString("isok");
                            // Boolean.valueOf is true only for "true" in any letter case, so
                            // "TRUE" proceeds while "1" or "yes" is treated as a mismatch.
                            if (Boolean.valueOf(isok)){
                              initHttpIsOk();
                            }else {
                                ToastUtils.s(getBaseContext(), "信息不匹配，请查看输入内容！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.s(getBaseContext(), "认证失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the base handler runs here, so a failed request shows the user
                        // nothing.
                        super.onError(response);
                    }
                });
    }

    public void initHttpIsOk() {
        LoginBean loginBean=SPUtil.getLogin(this,SPUtil.UserLogin);
        // The user's id is sent as the only element of the parameter array.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.realNameAuthentication, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                try {
                    JSONObject object=new JSONObject(data);
                    // isNull is true both when "state" is absent and when it is JSON null; either
                    // way the method returns without any toast.
                    if (object.isNull("state")){
                        return;
                    }
                    String state=object.getString("state");
                    // Only "1" and "0" are handled; any other state leaves the screen open with no
                    // message. "1" shows a success toast and closes the activity.
                    switch (state){
                        case "1":
                            ToastUtils.s(getBaseContext(), "绑定成功！");
                            finish();
                            break;
                        case "0":
                            ToastUtils.s(getBaseContext(), "绑定失败！");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.s(getBaseContext(), "绑定失败！");
                }
            }
            @Override
            public void error(String error) {
                ToastUtils.s(getBaseContext(), "绑定失败！");
            }
        });
    }
}
