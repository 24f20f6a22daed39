/*
 * Base class for screens. onCreate builds the shared helpers: the toast and dialog utility, image
 * options, preferences, and a presenter attached to this view. It then calls the subclass hooks in
 * a fixed order: beforeSetContentView, getLayoutId, and, only for a positive layout id, view
 * binding followed by initUI, initData and initListener. Each instance is pushed onto a static
 * stack so finishAll can close them together, and receivers registered through
 * addBroadcastReceiver are unregistered in onDestroy. It also carries out the IBaseView operations
 * the presenter drives, plus a fragment switcher, click throttling and an optional
 * press-back-twice exit.
 */
package com.hz.general.mvp.view.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.hz.general.mvp.presenter.base.ICallback;
import com.hz.general.mvp.presenter.base.MvpPresenter;
import com.hz.general.mvp.util.BaseShowCommonUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.Stack;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener , IBaseView {
    /**
     * Minimum gap in milliseconds between two clicks accepted by verifyClickTime.
     */
    public static final int CLICK_TIME = 500;
    /**
     * Shared by every subclass in the process: each instance is pushed in onCreate and removed in
     * onDestroy, and finishAll empties it.
     */
    private static Stack<Activity> listActivity = new Stack<Activity>();
    protected SharedPreferences share;
    protected BaseShowCommonUtil baseCommonUtil;
    protected MvpPresenter presenter;
    protected Integer currClickItem;  //当前点击的项
    /**
     * Stays null unless a subclass assigns it, in which case showLoading and hideLoading do
     * nothing.
     */
    protected ProgressBar progressBar;
    /**
     * Filled by addBroadcastReceiver and walked in onDestroy to unregister each entry.
     */
    protected ArrayList<BroadcastReceiver> broadcastReceiverArrayList = new ArrayList<>();//广播处理合集
    /**
     * Created in onCreate, so it is null before that.
     */
    protected DisplayImageOptions displayImageOptions;

    protected abstract int getLayoutId();  //获取布局 id
    protected abstract void beforeSetContentView();//在调用setContentView方法之前调用
    protected abstract void initUI();//初始化ui
    protected abstract void initData();//业务 逻辑
    protected abstract void initListener();//初始化 onclick-listener 监听

    /**
     * Pairs the arrays by index: receiver i is registered for action i, so two receivers and two
     * actions give two registrations. If either array is null or the lengths differ, nothing is
     * registered and a toast is shown instead. Each registered receiver is recorded so onDestroy
     * can unregister it.
     */
    protected void addBroadcastReceiver(BroadcastReceiver[] broadcastRs ,String[] filters){
        if(broadcastRs!=null && filters!=null && broadcastRs.length==filters.length){
            for(int i=0;i<broadcastRs.length;i++){
                registerReceiver(broadcastRs[i],new IntentFilter(filters[i]));
                broadcastReceiverArrayList.add(broadcastRs[i]);
            }
        }else{
            baseCommonUtil.showShort("广播处理对象和过滤器不能为空且数量必须相等");
        }
    }
    /**
     * 保存页面的初始化信息
     */
    protected void saveInstanceState(Bundle bundle) {
    }

    /**
     * Extras of the launching intent, read in onCreate; null when the intent carried none.
     */
    protected Bundle bundle; //获取的传递消息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate but before setContentView, because window features must be
        // requested before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.nim_avatar_default)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // Pushed before any subclass hook runs, so finishAll reaches this activity even while it
        // is still being set up.
        listActivity.push(this);
        baseCommonUtil = new BaseShowCommonUtil(this);
        bundle = this.getIntent().getExtras();
        // Same file name as BaseFragment uses, so activities and fragments read and write one
        // private preference store.
        share = getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        // The presenter is attached before the hooks run, so subclasses can use it from
        // beforeSetContentView onward.
        presenter = new MvpPresenter();
        presenter.attachView(this);
        beforeSetContentView();
        int layoutId = getLayoutId();
        // A zero or negative id skips binding and all three init hooks; only an error log entry is
        // written.
        if(layoutId>0){
            setContentView(layoutId);
            // Binding has to follow setContentView, since ButterKnife looks views up in the
            // inflated layout.
            ButterKnife.bind(this);
            initUI();
            initData();
            initListener();
        }else{
            Log.e(getClass().getSimpleName(),"没有设定布局,ButterKnife.bind(this)无效,无法加载 initUI、initData、initListener方法");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Subclasses add their own entries to outState before the framework saves its state.
        saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 返回
     *
     * @param v
     */
    public void onBack(View v) {
        // The View argument is ignored; the call only finishes this activity.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removing the entry stops finishAll from finishing an activity that is already destroyed.
        if (listActivity.contains(this)) {
            listActivity.remove(this);
        }
        // Unregistering before super.onDestroy keeps each call on a still-live context.
        if(!broadcastReceiverArrayList.isEmpty()){
            for(BroadcastReceiver broadcastReceiver : broadcastReceiverArrayList
                    ){
                unregisterReceiver(broadcastReceiver);
            }
        }
        super.onDestroy();
    }

    /**
     * 跳转到去taClass界面
     *
     * @param taClass
     */
    @Override
    public void openActivity(Class<?> taClass) {
        // Delegates with a null bundle, so the intent gets no extras.
        openActivity(taClass, null);

    }

    // 跳转到去taClass界面,taClass界面封装bundle传递信息
    @Override
    public void openActivity(Class<?> taClass, Bundle bundle) {
        Intent intent = new Intent(this, taClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转到taClass界面并关闭当前界面
     *
     * @param taClass
     *
     *            跳转到去taClass界面
     */
    @Override
    public void openActivityAndCloseThis(Class<?> taClass) {
        // The target is started before this activity finishes; its stack entry stays until
        // onDestroy runs.
        openActivity(taClass);
        finish();
    }

    // 跳转到去taClass界面,taClass界面封装bundle传递信息
    @Override
    public void openActivityAndCloseThis(Class<?> taClass, Bundle bundle) {
        openActivity(taClass, bundle);
        finish();
    }

    /**
     * 防止重复点击
     */
    private long lastClickTime;

    /**
     * Returns true and records the time only when more than CLICK_TIME ms have passed since the
     * last accepted click. For example, a click at 1000 ms after one accepted at 700 ms gives 300
     * ≤ 500, so it returns false and keeps 700 as the reference. The first call passes because
     * lastClickTime starts at 0.
     */
    public boolean verifyClickTime() {

        if (System.currentTimeMillis() - lastClickTime <= CLICK_TIME) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;

    }

    /**
     * 关闭手机键盘
     */
    public void closeInputMethod() {
        // peekDecorView returns null when the window has no decor view yet, and then there is
        // nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * getStringMethod // 获得资源文件中的string
     *
     * @param number
     * @return
     */

    public String getStringMethod(int number) {
        return getResources().getString(number);
    }

    // 获得资源文件中的string
    public String getDemonIntegerMethod(int number) {
        // Returns the string resource for this id, exactly as getStringMethod does.
        return this.getResources().getString(number);
    }

    /**
     * finishAll // 关闭栈中所有的Acitivty
     *
     */

    protected static void finishAll() {
        // The size is read once before popping, so every activity on the stack at call time is
        // popped and finished, newest first. Their later onDestroy calls find them already gone
        // from the stack.
        int len = listActivity.size();
        for (int i = 0; i < len; i++) {
            Activity activity = listActivity.pop(); // 从当前栈顶，移除一个对象，并返回这个项
            activity.finish();
        }
    }
    // --------------------返回键
    protected boolean doubleClickFlag = true;//为 false 时需连按两次返回键才退出程序
    /**
     * Passing false makes onKeyDown require two back presses within 2000 ms, after which every
     * stacked activity is finished.
     */
    public void setDoubleClickFlag(boolean doubleClickFlag) {
        this.doubleClickFlag = doubleClickFlag;
    }
    /**
     * Time of the last hint press in double-press mode; starting at 0 makes the first press always
     * show the hint.
     */
    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes straight to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (doubleClickFlag) {
                onKeyBackDown();
                // In the default mode the subclass hook runs first, followed by normal back
                // handling.
                return super.onKeyDown(keyCode, event);
            } else {
                // For example, a press 1500 ms after the hint finishes all activities, while a
                // press 2500 ms later shows the hint again and restarts the window. Returning true
                // consumes the key in both cases.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序",Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    finishAll();
                }
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Hook run on each back press while doubleClickFlag is true; it is empty by default.
     */
    protected void onKeyBackDown() {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    // -----------------fragment操作
    public void fragmentReplace(int parentId,Fragment fragment,boolean isToBackStack){
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The fragment's simple class name serves as its tag. If a fragment with that tag is
        // already present, nothing is committed, so a second call with the same class has no
        // effect. With isToBackStack the tag also names the back-stack entry, so pressing back
        // undoes the replace.
        String tag = fragment.getClass().getSimpleName();
        if(supportFragmentManager.findFragmentByTag(tag)==null){
            fragmentTransaction.replace(parentId,fragment,tag);
            if(isToBackStack){
                fragmentTransaction.addToBackStack(tag);
            }
            fragmentTransaction.commit();
        }
    }
    private Fragment currentFragment = null;
    /**
     * Switches fragments by hiding and showing instead of replacing, so hidden fragments stay
     * alive. The previously shown fragment is hidden, then a fragment already present under the
     * same class-name tag is reused (the passed instance is dropped), or else the new one is
     * added. currentFragment is set to the one actually shown, so the next call hides it.
     */
    public void smartFragmentReplace(int parentId,Fragment fragment){
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        //先隐藏掉当前的 fragment  ，再根据条件显示或者 add 一个fragment
        if(currentFragment!=null){
            fragmentTransaction.hide(currentFragment);
        }
        String tag = fragment.getClass().getSimpleName();
        Fragment existing = supportFragmentManager.findFragmentByTag(tag);
        if(existing!=null){
            fragmentTransaction.show(existing);
            fragment = existing;
        }else{
            fragmentTransaction.add(parentId,fragment,tag);
        }
        fragmentTransaction.commit();
        currentFragment = fragment;
    }

    @Override
    public void showShort(String txt) {
        baseCommonUtil.showShort(txt);
    }

    @Override
    public void showLong(String txt) {
        baseCommonUtil.showLong(txt);
    }

    public void showPopWindowTips(String title, String message) {
        baseCommonUtil.showPopWindowTips(title,message);
    }

    public void showPopWindowChoice(String title, String message, String popText){
        baseCommonUtil.showPopWindowChoice(title,message,popText);
    }

    public void showPopWindowTipsSure() {
    }

    public void showPopWindowChoiceSure() {
    }

    public void showPopWindowChoiceCancell() {
    }

    @Override
    public void onClick(View v) {
        // Reacts to no view here; subclasses override this to handle clicks.
        v.getId();
    }

    private Toast mToast;

    public void initJPushAlias() {
        // Registers the logged-in account's id as the JPush alias with sequence number 1; it
        // assumes a login bean is present.
        JPushInterface.setAlias(getApplicationContext(), 1 ,MyAccountModel.getInstance().getLoginBean().getId());
    }

    /**
     * Network callback whose failure, error and completion cases show toasts through the enclosing
     * activity, leaving only onSuccess to the subclass.
     */
    public abstract class NetCallback implements ICallback {
        @Override
        public void onFailure(String errorMsg) {
            // A non-empty message is parsed as a JSON object and its msg field is shown, so
            // {"msg":"x"} shows x. An empty message is shown as it is.
            if (errorMsg.length() > 0) {
                JSONObject jsonObject = JSONObject.parseObject(errorMsg);
                BaseActivity.this.showShort(jsonObject.getString("msg"));
            } else {
                BaseActivity.this.showShort(errorMsg);
            }

        }

        @Override
        public void onError() {
            BaseActivity.this.showShort("网络连接异常");
        }

        @Override
        public void onComplete() {
            BaseActivity.this.showShort("操作完成");
        }

        @Override
        public abstract void onSuccess(Object data);
    }

    @Override
    public void showLoading() {
        if(progressBar!=null){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if(progressBar!=null){
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErr() {
        showShort("出现异常");
    }

    @Override
    public SharedPreferences getSharedPreference() {
        // The preferences opened in onCreate, or null before that.
        return share;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void closeCurrActivity() {
        finish();
    }

    @Override
    public void sendBroadcast(String action) {
        // Delegates with a null bundle, so the data extra is set to null.
        sendBroadcast(action,null);
    }

    @Override
    public void sendBroadcast(String action, Bundle bundle) {
        // The bundle is stored as one extra under the key data rather than merged into the
        // intent's extras, so receivers read it with getBundleExtra("data").
        Intent intent = new Intent(action);
        intent.putExtra("data",bundle);
        sendBroadcast(intent);
    }

}
