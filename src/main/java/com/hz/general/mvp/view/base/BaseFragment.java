/*
 * Base fragment that fulfils the same IBaseView contract as BaseActivity. onAttach creates the
 * presenter and toast utility when the context is an Activity, onCreate opens the shared
 * preference file, and onCreateView inflates the layout once and returns that cached root on later
 * calls. onViewCreated runs initUI, initData and initListener. Visibility hints are routed to
 * first and repeated visible or invisible hooks. isPrepareCalled links onActivityCreated and the
 * first visible hint, so onFirstUserVisible fires on whichever of the two comes second.
 */
package com.hz.general.mvp.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.hz.general.mvp.presenter.base.ICallback;
import com.hz.general.mvp.presenter.base.MvpPresenter;
import com.hz.general.mvp.util.BaseShowCommonUtil;

public abstract class BaseFragment extends Fragment implements IBaseView {
    protected SharedPreferences share;
    protected MvpPresenter presenter;
    /**
     * Set by each bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;    //View注解
    protected Context mContext;  //上下文
    protected BaseShowCommonUtil baseCommonUtil;

    /**
     * 缓存的根View，保证只被初始化一次
     */
    protected View view;

    /**
     * 保证了各个方法执行条件条件之间的顺序为：Fragment中View初始化完成——>数据初始化——>各种事件监听初始化。
     */

    protected boolean isPrepared = true;

    /**
     * Becomes true on the first initPrepare call, and the next call fires onFirstUserVisible. The
     * result is the same in either order: onActivityCreated followed by a visible hint, or the
     * reverse, each run the hook on the second call.
     */
    private boolean isPrepareCalled = false;

    /**
     * 首次可见
     */
    protected boolean isFirstVisible = true;
    /**
     * Separates the first hidden hint, sent to onFirstUserInvisible, from later ones, sent to
     * onUserInvisible.
     */
    protected boolean isFirstInvisible = true;
    /**
     * Set true when onCreateView first inflates the layout.
     */
    protected boolean isViewCreated = false;

    /**
     * 初始化ui
     *
     * @param view
     */
    protected abstract void initUI(View view);

    /**
     * 业务 逻辑
     */
    protected abstract void initData();

    /**
     * 初始化 onclick-listener 监听
     *
     * @param view
     */
    protected abstract void initListener(View view);

    /**
     * 获取布局 id
     */
    protected abstract int getLayoutId();

    /**
     * 首次可见
     */
    protected abstract void onFirstUserVisible();

    /**
     * 每次可见
     */
    protected abstract void onUserVisible();

    /**
     * 首次不可见
     */
    protected abstract void onFirstUserInvisible();

    /**
     * 每次不可见
     */
    protected abstract void onUserInvisible();

    /**
     * Called from onDestroy before super.onDestroy; by then onDestroyView has already unbound the
     * views.
     */
    protected abstract void destroyViewAndThing();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for any context, but the presenter and utility are created only for an Activity
        // context; otherwise they stay null.
        this.mContext = context;
        if (context instanceof Activity) {
            baseCommonUtil = new BaseShowCommonUtil(this);
            presenter = new MvpPresenter();
            presenter.attachView(this);
        }
    }

    /**
     * 获取 SharedPreferences
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same file name as BaseActivity and needs the host activity, which is present
        // once the fragment is attached.
        share = getActivity().getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and caches the root. Later calls detach the cached root from its
        // old parent, because a view can have only one parent, and return it again.
        if (view == null) {
            view = inflater.inflate(getLayoutId(), container, false);
            isViewCreated = true;
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // Bound on every call, because onDestroyView unbinds each time.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isPrepared starts true and initPrepare only ever sets it true, so initUI and
        // initListener run on each onViewCreated, with initData between them.
        if (isPrepared) {
            initUI(view);
        }
        initData();
        if (isPrepared) {
            initListener(view);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the two callers of initPrepare; the other is the first visible hint.
        initPrepare();
    }


    /**
     * 保证onCreateView已经初始化完毕 在onActivityCreated中 如若先于onCreateView执行，延迟加载
     */
    private synchronized void initPrepare() {
        if (!isPrepareCalled) {
            isPrepareCalled = true;
            isPrepared = true;
        } else {
            onFirstUserVisible();
        }
    }

    /**
     * 在这里实现Fragment数据的缓加载.
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the first visible hint goes through initPrepare; later visible hints call
        // onUserVisible. For example, hints true, false, true lead to initPrepare, then
        // onFirstUserInvisible, then onUserVisible.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    @Override
    public void onDestroy() {
        destroyViewAndThing();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the cached root view is kept for reuse.
        unbinder.unbind();
    }

    /**
     * 跳转到去taClass界面
     *
     * @param taClass
     */
    @Override
    public void openActivity(Class<?> taClass) {
        openActivity(taClass, null);

    }

    // 跳转到去taClass界面,taClass界面封装bundle传递信息
    @Override
    public void openActivity(Class<?> taClass, Bundle bundle) {
        // getActivity() supplies the context, so the fragment must be attached.
        Intent intent = new Intent(getActivity(), taClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void openActivityAndCloseThis(Class<?> taClass){
        openActivity(taClass);
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void openActivityAndCloseThis(Class<?> taClass, Bundle bundle){
        openActivity(taClass,bundle);
        getActivity().finish();
    }
    /**
     * gotoActivity // 跳转到去taClass界面
     *
     * @param taClass
     */
    @Deprecated
    public void gotoActivity(Class<?> taClass) {
        gotoActivity(taClass, false, null);
    }

    @Deprecated
    public void gotoActivity(Class<?> taClass, boolean isFinsh) {
        gotoActivity(taClass, isFinsh, null);
    }

    // 跳转到去taClass界面,taClass界面封装bundle传递信息，当isFinsh为ture时，跳转后结束前一个页面
    @Deprecated
    public void gotoActivity(Class<?> taClass, boolean isFinsh, Bundle bundle) {
        // Uses mContext, which is cast to Activity when isFinsh is true.
        Intent intent = new Intent(mContext, taClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinsh) {
            ((Activity) mContext).finish();
        }
    }

    @Override
    public void showShort(String txt) {
        // Relies on the utility created in onAttach, which exists only for an Activity context.
        baseCommonUtil.showShort(txt);
    }

    @Override
    public void showLong(String txt) {
        baseCommonUtil.showLong(txt);
    }

    public void showPopWindowTips(String title, String message) {
        baseCommonUtil.showPopWindowTips(title,message);
    }

    public void showPopWindowChoice(String title, String message, String popText) {
        baseCommonUtil.showPopWindowChoice(title,message,popText);
    }

    public void showPopWindowTipsSure() {
    }

    public void showPopWindowChoiceSure() {
    }

    public void showPopWindowChoiceCancell() {
    }

    @Override
    public SharedPreferences getSharedPreference() {
        return share;
    }

    @Override
    public Context getContext() {
        // Returns the context stored in onAttach.
        return mContext;
    }

    @Override
    public void closeCurrActivity() {
        getActivity().finish();
    }

    @Override
    public void sendBroadcast(String action) {
        sendBroadcast(action,null);
    }

    @Override
    public void sendBroadcast(String action, Bundle bundle) {
        // As in BaseActivity, the bundle travels under the extra key data; the host activity sends
        // the intent.
        Intent intent = new Intent(action);
        intent.putExtra("data",bundle);
        getActivity().sendBroadcast(intent);
    }

    /**
     * Same failure, error and completion toasts as the activity's callback, shown through this
     * fragment.
     */
    public abstract class NetCallback implements ICallback {
        @Override
        public void onFailure(String errorMsg) {
            if (errorMsg.length() > 0) {
                // A non-empty message must parse as a JSON object, and its msg field is what gets
                // shown.
                JSONObject jsonObject = JSONObject.parseObject(errorMsg);
                BaseFragment.this.showShort(jsonObject.getString("msg"));
            } else {
                BaseFragment.this.showShort(errorMsg);
            }

        }

        @Override
        public void onError() {
            BaseFragment.this.showShort("网络连接异常");
        }

        @Override
        public void onComplete() {
            BaseFragment.this.showShort("操作完成");
        }

        @Override
        public abstract void onSuccess(Object data);
    }
}
