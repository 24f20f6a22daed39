/*
 * Lists the kinds of certification a user can apply for and sends each tap to the right next step.
 * The identity-card row opens its screen at once. Every other row shows a loading dialog, sends
 * the stored login id and a numeric type code to the identity-search endpoint, and waits for the
 * callback. A reply state of "0" makes the callback open that type's application screen, often
 * with a TAGESGD label; state "1" shows a toast. The loading dialog is the only state shared
 * between the click handler and the network callbacks.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.bdvideo.R;
import com.dalritor.zego.guanfangrenzheng.ShenFenZhengRenZhengActivity;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, so every registered row arrives in onClick and is told apart by
 * its view id.
 */
public class Activity_renzheng_01152 extends BaseActivity implements View.OnClickListener {
    /**
     * Kept as a field, unlike the other rows, which are locals needed only while their listener is
     * registered.
     */
    private LinearLayout llShenFenZhengRenZheng;
    private LinearLayout back;
    /**
     * Created in initView and shown before each status request; both network callbacks close it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        // The layout and most row ids come from a different R class than the one that supplies the
        // back button id.
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.renzheng_152;
    }

    /**
     * Nothing is prepared here; all setup happens in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The back id comes from the app's own R class, unlike the other rows.
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);

        llShenFenZhengRenZheng = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_shenfenzhengrenzheng);
        llShenFenZhengRenZheng.setOnClickListener(this);

        LinearLayout llZhuanJiaRenZheng = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zhuanjiarenzheng);
        llZhuanJiaRenZheng.setOnClickListener(this);

        LinearLayout llMeiTiRenZheng = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.meitirenzheng);
        llMeiTiRenZheng.setOnClickListener(this);

        LinearLayout llJiangShiRenZheng = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.jiangshirenzheng);
        llJiangShiRenZheng.setOnClickListener(this);

        LinearLayout llZhuChiRenRenZheng = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zhuchirenrenzheng);
        llZhuChiRenRenZheng.setOnClickListener(this);

        LinearLayout llRenCaiRenZheng = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.rencairenzheng);
        llRenCaiRenZheng.setOnClickListener(this);

        LinearLayout llShangJiaRenZheng = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.shangjiarenzheng);
        llShangJiaRenZheng.setOnClickListener(this);

        LinearLayout llStudent = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_student);
        llStudent.setOnClickListener(this);

        LinearLayout llArmy = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_army);
        llArmy.setOnClickListener(this);

        LinearLayout llTechnology = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_technology);
        llTechnology.setOnClickListener(this);

        LinearLayout llChannelBusiness = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_channel_business);
        llChannelBusiness.setOnClickListener(this);

        // Created once and reused for every request; onClick calls show on it, so this must run
        // before any row can be tapped.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中···");
    }

    @Override
    public void onClick(View v) {
        // Holds the type code sent to the server; it stays empty for back and the identity-card
        // row, which never make a request.
        String types = "";
        switch (v.getId()) {
            case R.id.back:
                // Closes the screen without any request.
                finish();
                break;
            // Identity-card certification skips the status query and opens its screen directly.
            case com.net.weishibao.redirect.resolverD.interface4.R.id.ll_shenfenzhengrenzheng:
                Intent intas = new Intent(this, ShenFenZhengRenZhengActivity.class);
                startActivity(intas);
                break;
            // Each remaining case sets a code, shows the dialog, then starts the query. The code
            // chosen here is the same value the callback switches on later. For example, tapping
            // this row sends "3", and a state "0" reply opens Weizixun_zhuanjiashenqing_01198 with
            // the skill-certificate upload label.
            case com.net.weishibao.redirect.resolverD.interface4.R.id.zhuanjiarenzheng: //技能认证
                types = "3";
                // The dialog is shown before the request so the callback's close always has
                // something to dismiss.
                loadingDialog.show();
                initHttpRenZheng(types);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.meitirenzheng:  //媒体认证
                types = "6";
                loadingDialog.show();
                initHttpRenZheng(types);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.jiangshirenzheng:  //讲师认证
                types = "7";
                loadingDialog.show();
                initHttpRenZheng(types);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.zhuchirenrenzheng:  //主持人认证
                types = "8";
                loadingDialog.show();
                initHttpRenZheng(types);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.rencairenzheng:  //人才认证
                types = "4";
                loadingDialog.show();
                initHttpRenZheng(types);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.shangjiarenzheng://商家认证
                types = "9";
                loadingDialog.show();
                initHttpRenZheng(types);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.ll_student://大学生认证
                types = "10";
                loadingDialog.show();
                initHttpRenZheng(types);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.ll_army://军队认证
                types = "12";
                loadingDialog.show();
                initHttpRenZheng(types);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.ll_technology://双创科技认证
                types = "13";
                loadingDialog.show();
                initHttpRenZheng(types);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.ll_channel_business://渠道商
                // Channel dealers use code "11" although this case comes after "13"; the codes do
                // not follow view order, so match cases by value.
                types = "11";
                loadingDialog.show();
                initHttpRenZheng(types);
                break;

        }

    }

    // 查询用户认证状态：未认证则进入申请页，已认证则提示
    private void initHttpRenZheng(final String type) {
        // Reads the saved login to get the user id; the request is keyed on this id plus the type
        // code.
        LoginBean loadLoginData = SPUtil.getLogin(getBaseContext(), SPUtil.UserLogin);
        String userId = loadLoginData.getId();

        // Sends the user id and type code, in that order, to the search endpoint. The result
        // arrives later in success or error, so nothing after this call waits for it.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserIdentity,
                new String[]{userId, type}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String result) {
                        // The dialog is closed first so it goes away even if parsing throws or the
                        // state is not recognised.
                        loadingDialog.close();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A reply with no state, or a null state, does nothing beyond closing
                            // the dialog.
                            if (!jsonObject.isNull("state")) {
                                String state = jsonObject.getString("state");
                                // Only "0" and "1" are handled; any other state closes the dialog
                                // and nothing else.
                                switch (state) {
                                    // State "0" means the user is not yet certified for this type,
                                    // so the matching application screen opens.
                                    case "0":
                                        // Seven of the ten codes (3, 8, 9, 10, 11, 12, 13) open
                                        // the same screen, Weizixun_zhuanjiashenqing_01198. They
                                        // differ only in the TAGESGD extra, which is the value
                                        // that screen receives to tell these cases apart.
                                        switch (type)
                                        {
                                            case "3":
                                            {
                                                Intent intent=new Intent(Activity_renzheng_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                                                intent.putExtra("TAGESGD","上传技能资格证图片");
                                                startActivity(intent);
                                            }
                                            break;
                                            case "6":
                                                startActivity(new Intent(Activity_renzheng_01152.this, Rongmeiti_meitirenzheng_01215.class)
                                                        .putExtra("TAGESGD","上传营业执照图片"));
                                                break;
                                            case "7":
                                                // Lecturer certification starts its screen through
                                                // GlobalUtil_01205 with two key-value extras: an
                                                // empty renzheng_type and a yiji_id of 7, the same
                                                // number as its type code.
                                                GlobalUtil_01205.startActivity(Activity_renzheng_01152.this,Activity_WeiJiangTang_RenZheng_01205.class,
                                                        KeyValuePair.Make("renzheng_type",""),
                                                        KeyValuePair.Make("yiji_id",7));
                                                break;
                                            case "8":
                                            {
                                                Intent intent=new Intent(Activity_renzheng_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                                                intent.putExtra("TAGESGD","大舞台");
                                                startActivity(intent);
                                            }
                                            break;
                                            case "9":
                                            {
                                                Intent intent=new Intent(Activity_renzheng_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                                                intent.putExtra("TAGESGD","文创园");
                                                startActivity(intent);
                                            } break;
                                            case "10":
                                            {
                                                Intent intent=new Intent(Activity_renzheng_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                                                intent.putExtra("TAGESGD","学生");
                                                startActivity(intent);
                                            }
                                            break;
                                            case "4":
                                                // Talent certification opens shenqingruku_01182 with
                                                // no extras.
                                                startActivity(new Intent(Activity_renzheng_01152.this, shenqingruku_01182.class));
                                                break;
                                            case "11":
                                            {
                                                Intent intent=new Intent(Activity_renzheng_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                                                intent.putExtra("TAGESGD","渠道商");
                                                startActivity(intent);
                                            }
                                            break;
                                            case "12":
                                            {
                                                Intent intent=new Intent(Activity_renzheng_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                                                intent.putExtra("TAGESGD","军地");
                                                startActivity(intent);
                                            }
                                            break;
                                            case "13":
                                            {
                                                Intent intent=new Intent(Activity_renzheng_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                                                intent.putExtra("TAGESGD","双创科技认证");
                                                startActivity(intent);
                                            }
                                            break;
                                        }                                        break;
                                    // No screen opens in this branch. Each type gets a toast
                                    // naming its kind; for example, code "4" shows the talent
                                    // message and code "11" the channel-dealer message.
                                    case "1": //已认证
                                        switch (type) {
                                            case "3": //技能认证
                                                ToastUtils.s(getBaseContext(),"专家已认证");
                                                break;
                                            case "6": //媒体认证
                                                ToastUtils.s(getBaseContext(),"媒体已认证");
                                                break;
                                            case "7": //讲师认证
                                                ToastUtils.s(getBaseContext(),"讲师已认证");
                                                break;
                                            case "8": //主持人认证
                                                ToastUtils.s(getBaseContext(),"主持人已认证");
                                                break;
                                            case "9": //商家认证
                                                ToastUtils.s(getBaseContext(),"商家已认证");
                                                break;
                                            case "10": //大学生认证
                                                ToastUtils.s(getBaseContext(),"大学生已认证");
                                                break;
                                            case "11": //渠道商
                                                ToastUtils.s(getBaseContext(),"渠道商已申请");
                                                break;
                                            case "12": //军队人才
                                                ToastUtils.s(getBaseContext(),"军地人才认证");
                                                break;
                                            case "13": //双创科技
                                                ToastUtils.s(getBaseContext(),"双创科技认证");
                                                break;
                                            case "4": //人才认证
                                                ToastUtils.s(getBaseContext(),"人才已认证");
                                                break;
                                        }
                                        // Leaves the state switch; any state other than "0" or "1"
                                        // skips both branches entirely.
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged; the dialog is already closed, so
                            // the user sees no change and can tap again.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String errorCode) {
                        // On a failed request the dialog is closed and no toast is shown, so the
                        // screen returns to its idle state and the row can be tapped again.
                        loadingDialog.close();
                    }
                });

    }
}
