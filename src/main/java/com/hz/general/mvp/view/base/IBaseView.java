/*
 * Operations a presenter calls on a screen, implemented by BaseActivity and BaseFragment: toasts,
 * navigation with optional extras, closing the current screen, a loading indicator, an error
 * notice, preferences, a context and broadcasts.
 */
package com.hz.general.mvp.view.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public interface IBaseView {
    /**
     * 展示提示文本
     *
     * @param txt
     */
    void showShort(String txt);

    void showLong(String txt);

    /**
     * 界面跳转
     *
     * @param taClass
     */
    void openActivity(Class<?> taClass);

    void openActivity(Class<?> taClass, Bundle bundle);

    void openActivityAndCloseThis(Class<?> taClass);

    void openActivityAndCloseThis(Class<?> taClass, Bundle bundle);

    void showLoading();

    void hideLoading();

    void showErr();

    SharedPreferences getSharedPreference();

    Context getContext();

    void closeCurrActivity();

    /**
     * 发送广播啊
     *
     * @param broadCastName
     */
    void sendBroadcast(String broadCastName);

    /**
     * In both implementations the bundle is sent as a single extra named data.
     */
    void sendBroadcast(String broadCastName, Bundle bundle);
}
