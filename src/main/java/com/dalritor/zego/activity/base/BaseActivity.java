/*
 * Base Android screen that other activities extend to get a shared toolbar, right-side menus,
 * JMessage login-state handling and HTTP requests through OkGo. onCreate either sends the user to
 * HomeActivity or sets the common layout, records the screen width and applies density and
 * status-bar setup. The setTitle overloads all go through the BarBean version, which locates the
 * toolbar that the menu helpers then reuse. Requests report back through doSuccess and doFailed,
 * which subclasses override by flag. onDestroy cancels requests tagged with this activity and
 * dismisses the logout dialog that the login-state handler may have created.
 */
package com.dalritor.zego.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.AppStatusManager;
import com.net.weishibao.ScreenAdaptation;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.lzl.im.utils.DialogCreator;
import com.net.weishibao.lzl.im.utils.FileHelper;
import com.net.weishibao.lzl.im.utils.SharePreferenceManager;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.StatusBarSet;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.bean.MenuItemBean;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends SupportActivity {
    protected Context mContext;
    /**
     * Raw display width in pixels, read before screen adaptation runs; the logout dialog is sized
     * from it.
     */
    protected int mWidth;
    /**
     * Looked up lazily by setTitle, addMenu or removeMenu; setRightTitle and setRightImg read it
     * directly, so one of those must have run first.
     */
    protected Toolbar toolbar;
    private RelativeLayout RLBtn;
    private TextView titleTxt, subTitleTxt, rightTxt;
    private ImageView iconImg, rightImg;
    private LinearLayout menuList;
    /**
     * Logout dialog built in onEventMainThread; kept as a field so the click listener and
     * onDestroy can dismiss it.
     */
    private Dialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When AppStatusManager reports -1, the activity only launches HomeActivity and finishes.
        // mContext, mWidth and the layout stay unset, so subclasses calling super.onCreate should
        // not rely on them in that case.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            startActivity(new Intent(BaseActivity.this, HomeActivity.class));
            this.finish();
        } else {
            mContext = this;
            setContentView(R.layout.activity_base);
            // Width is measured before ScreenAdaptation changes density, so mWidth is the physical
            // pixel width, e.g. 1080 on a 1080x1920 screen.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            mWidth = dm.widthPixels;
            ScreenAdaptation.setCustomDensity(this, YhApplication.getInstance());//进行屏幕适配
            StatusBarSet.setBar(this);

        }
    }

    //隐藏虚拟按键，并且全屏
    protected void hideBottomUIMenu() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // HONEYCOMB is 11 and KITKAT is 19, so only APIs 12 through 18 take this branch; API 11
        // and below change nothing because the comparison is strict.
        if (currentapiVersion > Build.VERSION_CODES.HONEYCOMB && currentapiVersion < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // IMMERSIVE_STICKY on API 19+ lets the user swipe the navigation bar in temporarily;
            // it hides again by itself instead of clearing the flag.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    public boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17, so older devices rely on null and isFinishing
        // alone.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }




    /**
     * 处理登陆状态改变的事件
     *
     * @param event
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        final LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();

        // A logged-in user's name and avatar path are cached before JMessageClient.logout, so they
        // are still there after the SDK session ends. With no avatar file on disk the path comes
        // from FileHelper for that user name.
        if (myInfo != null) {
            File avatar = myInfo.getAvatarFile();
            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            if (avatar != null && avatar.exists()) {
                SharePreferenceManager.setCachedAvatarPath(avatar.getAbsolutePath());
            } else {
                SharePreferenceManager.setCachedAvatarPath(FileHelper.getUserAvatarPath(myInfo.getUserName()));
            }
            JMessageClient.logout();
        }

        // Only user_logout and user_password_change are handled; every other reason just gets the
        // caching and logout above.
        switch (reason) {
            case user_logout:
                String logout_msg = "您的账号在其他设备上登录";
                dialog = DialogCreator.createLogoutStatusDialog(BaseActivity.this, logout_msg,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel calls SPUtil.exit and Commit calls SPUtil.loginOut; the
                                // two buttons dismiss the dialog in opposite order relative to
                                // that call.
                                switch (v.getId()) {
                                    case R.id.jmui_cancel_btn:
                                        SPUtil.exit(BaseActivity.this);
                                        dialog.dismiss();
                                        break;
                                    case R.id.jmui_commit_btn:
                                        dialog.dismiss();
                                        SPUtil.loginOut(BaseActivity.this);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                // Dialog width is 80% of mWidth, e.g. 0.8 × 1080 = 864 px, and its height wraps
                // the content.
                dialog.getWindow().setLayout((int) (0.8 * mWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the first Back press is consumed, so the dialog cannot be closed
                        // with Back; repeated key events return false and pass through.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            return true;
                        }
                        return false;
                    }
                });
                dialog.show();
                break;
            case user_password_change:
                // No dialog on a password change: the login screen is opened on top of this
                // activity, which itself stays open.
                startActivity(new Intent(this,ActivityLogin.class));
                break;
            default:
                break;
        }
    }
    /**
     * A zero colour, text colour or icon id means the toolbar default is kept, and a missing icon
     * falls back to the back drawable. The subtitle is shown only when it is non-null and
     * non-empty, otherwise it is set to GONE.
     */
    protected void setTitle(BarBean bean) {
        if (null == toolbar)
            toolbar = (Toolbar) findViewById(com.wsb.common.R.id.toolbar);

        if (0 != bean.getColorid())
            toolbar.setBackgroundColor(bean.getColorid());
        titleTxt = (TextView) toolbar.findViewById(com.wsb.common.R.id.titleTxt);
        titleTxt.setText(null == bean.getMsg() ? "" : bean.getMsg());
        if (0 != bean.getTextColorid())
            titleTxt.setTextColor(bean.getTextColorid());
        iconImg = (ImageView) toolbar.findViewById(com.wsb.common.R.id.iconImg);
        if (0 != bean.getIconId())
            iconImg.setImageResource(bean.getIconId());
        else
            iconImg.setImageResource(com.wsb.common.R.drawable.back);
        if (null != bean.getSubTitle() && !bean.getSubTitle().equals("")) {
            subTitleTxt = (TextView) toolbar.findViewById(com.wsb.common.R.id.subTitle);
            subTitleTxt.setVisibility(View.VISIBLE);
            subTitleTxt.setText(bean.getSubTitle());
            if (0 != bean.getSubTextColorid())
                subTitleTxt.setTextColor(bean.getSubTextColorid());
        } else {
            subTitleTxt = (TextView) toolbar.findViewById(com.wsb.common.R.id.subTitle);
            subTitleTxt.setVisibility(View.GONE);
        }

        RLBtn = (RelativeLayout) toolbar.findViewById(com.wsb.common.R.id.rl_left_btn);
        // removeBack hides the left button, but the click listener is still attached in case it is
        // shown later.
        RLBtn.setVisibility(bean.isRemoveBack() ? View.GONE : View.VISIBLE);
        RLBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIcon();
            }
        });
        // The toolbar is registered as the support action bar after setup, so each setTitle call
        // registers it again.
        setSupportActionBar(toolbar);
    }

    public void doIcon() {
        // 0 equals Activity.RESULT_CANCELED, so a caller waiting for a result sees a cancel when
        // the back button is tapped.
        setResult(0);
        this.finish();
    }

    //自定义title
    protected void setTitle(String title, boolean removeBack) {
        // The String overloads each build a fresh BarBean, so fields they don't set, such as
        // colour, use the zero-means-default rule in setTitle(BarBean).
        setTitle(new BarBean().setMsg(title).setIsRemoveBack(removeBack));
    }

    @Deprecated
    protected void setTitle(String title, int color) {
        setTitle(new BarBean().setMsg(title).setColorid(color));
    }

    protected void setTitle(String subTitle, String title) {
        setTitle(new BarBean().setMsg(title).setSubTitle(subTitle));
    }

    //自定义title,默认显示返回键
    protected void setTitle(String title) {
        setTitle(new BarBean().setMsg(title));
    }

    @Deprecated
    protected void setRightTitle(String msg) {
        // Needs toolbar already set by setTitle, because this method does not look it up. Tapping
        // the whole right area calls doMenu with null.
        rightTxt = (TextView) toolbar.findViewById(com.wsb.common.R.id.rightTxt);
        rightTxt.setText(msg);
        menuList = (LinearLayout) findViewById(com.wsb.common.R.id.ll_right_btn);
        menuList.setVisibility(View.VISIBLE);
        rightTxt.setVisibility(View.VISIBLE);
        menuList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMenu(null);
            }
        });
    }
    protected void setRightImg(int resId) {
        // Same precondition as setRightTitle; a tap reaches doMenu with null, which is how
        // subclasses tell it apart from addMenu items.
        rightImg = (ImageView) toolbar.findViewById(com.wsb.common.R.id.iv_right);
        rightImg.setImageResource(resId);
        menuList = (LinearLayout) findViewById(com.wsb.common.R.id.ll_right_btn);
        menuList.setVisibility(View.VISIBLE);
        rightImg.setVisibility(View.VISIBLE);
        menuList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMenu(null);
            }
        });
    }

    /**
     * Hook for subclasses: bean is null for the setRightTitle/setRightImg area, or the clicked
     * addMenu item.
     */
    protected void doMenu(MenuItemBean bean) {

    }

    /**
     * Each call appends a new view, so calling it twice with the same bean shows two entries;
     * removeMenu clears them all.
     */
    protected void addMenu(final MenuItemBean menuItemBean) {
        if (null == toolbar)
            toolbar = (Toolbar) findViewById(com.wsb.common.R.id.toolbar);
        if (menuList == null)
            menuList = (LinearLayout) findViewById(com.wsb.common.R.id.ll_right_btn);
        menuList.setVisibility(View.VISIBLE);
        View menuView = View.inflate(this, R.layout.menu_item, null);
        TextView menuItem = (TextView) menuView.findViewById(R.id.menuItem);
        // A custom size is applied only when width is non-zero and type is "2"; otherwise the
        // menu_item layout size is used.
        if (0 != menuItemBean.getWidth() && "2".equals(menuItemBean.getType())) {
            ViewGroup.LayoutParams params = menuItem.getLayoutParams();
            params.height = menuItemBean.getHeight();
            params.width = menuItemBean.getWidth();
            menuItem.setLayoutParams(params);
        }
        menuItem.setVisibility(View.VISIBLE);
        menuItem.setText(menuItemBean.getTitle());
        menuItem.setBackgroundResource(menuItemBean.getIcon());
        // Text size is in pixels, not sp, and zero keeps the layout default.
        if (0 != menuItemBean.getTextSise())
            menuItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuItemBean.getTextSise());
        if (0 != menuItemBean.getTextColor())
            menuItem.setTextColor(menuItemBean.getTextColor());
        //将每个自定义菜单添加点击事件
        menuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMenu(menuItemBean);
            }
        });
        menuList.addView(menuView);
    }

    /**
     * Clears only child views; the container stays VISIBLE, and its listener, if setRightTitle or
     * setRightImg set one, stays attached.
     */
    protected void removeMenu() {
        if (null == toolbar)
            toolbar = (Toolbar) findViewById(com.wsb.common.R.id.toolbar);
        if (menuList == null)
            menuList = (LinearLayout) findViewById(com.wsb.common.R.id.ll_right_btn);
        menuList.removeAllViews();
    }


    protected void startRequestData(int flag) {

    }

    /**
     * 获取数据
     *
     * @param flag 区分接口标识
     */
    public void getDataWithGet(final int flag, String url, Map<String, String> paramsMap) {
        // Defaults isCache to false, so the body is parsed as a JSON envelope by JsonAnalysis.
        getDataWithGet(flag, url, paramsMap, false);
    }
    public void getDataWithGet(final int flag, final String url, final Map<String, String> paramsMap, final boolean isCache) {
        // Each request shares the fixed cacheKey "---" and is tagged with this activity so
        // onDestroy can cancel it.
        final LoadingDialog loadingDialog = new LoadingDialog(YhApplication.getInstance());
        loadingDialog.setLoadingText("努力加载中···");
        OkGo.<String>get(url)
                .params(paramsMap)
                .tag(this)
                .cacheKey("---")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingDialog.loadSuccess();
                        // With isCache true the raw body goes straight to doSuccess with no code
                        // check; otherwise a body that is not valid JSON is reported as failType
                        // 3.
                        if (isCache) {
                            doSuccess(flag, response.body());
                        } else {
                            try {
                                JSONObject json = new JSONObject(response.body());
                                JsonAnalysis(flag, json);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                doFailed(3, flag, e.getMessage());
                            }
                        }
                        // Logged after dispatch, so paramsMap must be non-null or this line throws
                        // once the subclass callbacks have already run.
                        Log.e("response", url + paramsMap.toString() + "===" + response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Any transport or HTTP error is also reported as failType 3, with the raw
                        // error body as the message.
                        super.onError(response);
                        loadingDialog.loadFailed();
                        try {
                            doFailed(3, flag, response.body());
                            Log.e("error", response.body());
                        } catch (Exception e) {
                        }
                    }
                });
    }
    public void getDataWithPost(final int flag, String url, Map<String, String> paramsMap) {
        // Same flow as the GET variant, but the parameters are sent as a POST form through
        // OkGo.post.
        getDataWithPost(flag, url, paramsMap, false);
    }
    public void getDataWithPost(final int flag, final String url, final Map<String, String> paramsMap, final boolean isCache) {
        final LoadingDialog loadingDialog = new LoadingDialog(YhApplication.getInstance());
        loadingDialog.setLoadingText("努力加载中···");
        OkGo.<String>post(url)
                .params(paramsMap)
                .tag(this)
                .cacheKey("---")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingDialog.loadSuccess();
                        if (isCache) {
                            doSuccess(flag, response.body());
                        } else {
                            try {
                                JSONObject json = new JSONObject(response.body());
                                JsonAnalysis(flag, json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                doFailed(3, flag, e.getMessage());
                            }
                        }
                        Log.e("response", url + paramsMap.toString() + "===" + response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadingDialog.loadFailed();
                        try {
                            doFailed(3, flag, response.body());
                            Log.e("error", response.body());
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Expects an envelope with a string "code". "200" passes the "data" field to doSuccess,
     * "pending" passes "error" as failType 4, and any other code, 500 included, passes "msg" as
     * failType 1. For example {"code":"200","data":"[]"} gives doSuccess(flag, "[]").
     */
    private void JsonAnalysis(int flag, JSONObject json) {
        try {
            String code = json.getString("code");
            if (code.equals("200")) {
                doSuccess(flag, json.getString("data"));
            } else if (code.equals("500")) {
                doFailed(1, flag, json.getString("msg"));
            } else if (code.equals("pending")) {
                doFailed(4, flag, json.getString("error"));
            } else {
                doFailed(1, flag, json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            doFailed(1, flag, e.getMessage());
        }
    }

    protected void doSuccess(int flag, String str) {

    }

    protected void doFailed(int failType, int flag, String str) {
        // Maps failType to a hook: 1 data, 2 network, 3 parse or transport error, 4 pending.
        // Within this class only 1, 3 and 4 are ever passed, and other values are ignored.
        switch (failType) {
            case 1:
                doDataFailed(flag, str);
                break;
            case 2:
                doNetFailed(flag, str);
                break;
            case 3:
                doErrFailed(flag, str);
                break;
            case 4:
                doPendingFailed(flag, str);
                break;
            default:
                break;
        }
    }
    protected void doDataFailed(int flag, String str) {

    }

    protected void doErrFailed(int flag, String str) {
        // The only hook with a default body; it logs the message under an empty tag.
        Log.i("", "=====================" + str);
    }

    protected void doPendingFailed(int flag, String str) {


    }

    protected void doNetFailed(int flag, String str) {

    }

    @Override
    public void onDestroy() {
        // Cancelling by tag stops pending callbacks from reaching this activity's hooks after it
        // is destroyed.
        OkGo.getInstance().cancelTag(this);
		JMessageClient.unRegisterEventReceiver(this);
        // The logout dialog is dismissed before super.onDestroy so its window is not left attached
        // to a finished activity.
        if (dialog != null)
            dialog.dismiss();
        super.onDestroy();
    }


}
