/*
 * Holds the view weakly so the presenter does not keep a destroyed screen alive. getView returns
 * null after detachView or once the view has been garbage-collected, so callers check
 * isViewAttached or null before using it.
 */
package com.hz.general.mvp.presenter.base;

import java.lang.ref.WeakReference;

/**
 * 持有界面的弱引用：attachView 绑定，detachView 解绑，界面销毁后不再回调。
 */
public class BasePresenter<V> {

    private WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
