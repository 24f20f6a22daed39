/*
 * onCreateView inflates the subclass layout and binds it with ButterKnife. onViewCreated then runs
 * initViews, marks the fragment prepared and runs init. onResume, onPause and setUserVisibleHint
 * keep isVisible current and call lazyLoad whenever the page becomes visible. onDestroyView resets
 * the flags and unbinds, so a rebuilt view loads again.
 */
package com.net.weishibao.widget.view.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 懒加载的 Fragment 基类（ViewPager 分页用）：页面第一次对用户可见时才加载数据。
 * 子类给出布局（getLayoutId），在 initViews 里设置视图，在 init 里准备数据并调用 lazyLoad；
 * lazyLoad 在 isPrepared && isVisible && !hasLoadedOnce 时真正请求，加载成功后子类把 hasLoadedOnce 置为 true。
 */
public abstract class LazyBaseFragment extends Fragment {

    /**
     * Stored in onAttach and available to subclasses from then on.
     */
    protected Context context;

    /**
     * 视图已创建并完成 initViews
     */
    protected boolean isPrepared;

    /**
     * 当前页对用户可见
     */
    protected boolean isVisible;

    /**
     * 数据已成功加载过一次；视图销毁后重置，重建时再加载
     */
    protected boolean hasLoadedOnce;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void init();

    protected abstract void lazyLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before isPrepared is set, so an init that calls lazyLoad already sees
        // prepared views.
        initViews();
        isPrepared = true;
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 新式分页适配器只让当前页进入 resumed 状态（不再设置 UserVisibleHint，保持默认 true）；
        // 旧式适配器对不可见页把 UserVisibleHint 置为 false
        onVisible(getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Going to the background only lowers the flag. The next onResume raises it again and
        // calls lazyLoad once more.
        isVisible = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // An old-style adapter can set the hint before the fragment is resumed. isResumed() keeps
        // lazyLoad from running then, and onResume catches up later.
        onVisible(isVisibleToUser && isResumed());
    }

    private void onVisible(boolean visible) {
        isVisible = visible;
        if (visible) {
            // This runs on every visible transition, not just the first, so lazyLoad's own check
            // of hasLoadedOnce is what prevents repeated requests.
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Both flags reset before the unbind, so a view rebuilt from the back stack runs the first
        // load again.
        isPrepared = false;
        hasLoadedOnce = false;
        super.onDestroyView();
        // The null check and reset stop a second onDestroyView from calling unbind twice, which
        // would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
