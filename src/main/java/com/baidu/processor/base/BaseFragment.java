/*
 * Base fragment that inflates the layout from getContentResId and then runs four optional hooks in
 * a fixed order: read arguments, find views, bind listeners, apply data. Views are therefore found
 * before listeners are bound, and data is applied last.
 */
package com.baidu.processor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：onCreateView 填充 getContentResId 的布局，随后依次回调 onQueryArguments、
 * onFindView、onBindListener、onApplyData。
 */
public abstract class BaseFragment extends Fragment {
    protected View mRootView;

    protected abstract int getContentResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getContentResId(), container, false);
        onQueryArguments();
        onFindView(mRootView);
        onBindListener();
        onApplyData();
        return mRootView;
    }

    /** 读取 getArguments() */
    protected void onQueryArguments() {
    }

    /** 查找控件 */
    protected void onFindView(View rootView) {
    }

    /** 绑定监听 */
    protected void onBindListener() {
    }

    /** 填充数据 */
    protected void onApplyData() {
    }
}
