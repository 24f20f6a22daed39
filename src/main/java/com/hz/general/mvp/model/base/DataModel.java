/*
 * Creates model and callback instances reflectively from a Class. request uses the no-argument
 * constructor; requestCallback looks up a public constructor taking IBaseView and passes the view
 * to it. Reflection failures caught here are rethrown as IllegalArgumentException, carrying the
 * class and the original cause.
 */
package com.hz.general.mvp.model.base;

import com.hz.general.mvp.presenter.base.ICallback;
import com.hz.general.mvp.view.base.IBaseView;

import java.lang.reflect.Constructor;

/**
 * 按类名创建数据模型和回调。
 */
public class DataModel {

    /**
     * 用无参构造创建 clazz(BaseModel 的子类)的新实例。
     */
    public static BaseModel request(Class clazz) {
        try {
            return (BaseModel) clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("无法创建数据模型: " + clazz, e);
        }
    }

    /**
     * 用 (IBaseView) 构造创建回调，如 ContentCallback 的子类。
     */
    public static ICallback requestCallback(IBaseView iBaseView, Class<ICallback> callbackClass) {
        try {
            Constructor<ICallback> constructor = callbackClass.getConstructor(IBaseView.class);
            return constructor.newInstance(iBaseView);
        } catch (Exception e) {
            throw new IllegalArgumentException("无法创建回调: " + callbackClass, e);
        }
    }
}
