/*
 * Callback contract for one network request: untyped success data, error, rule-failure message and
 * completion.
 */
package com.hz.general.mvp.presenter.base;

public interface ICallback<T> {

    void onSuccess(Object data);   //得到相应的实体,网络请求成功,注意这里返回的是一个Object,使用时请转换到需要的实体类

    void onError();  //网络请求过程发生错误

    void onFailure(String msg);  //获取到的数据不符合请求规则时(如result码时非0表示的错误等等)

    void onComplete();  //网络请求完成后(无论成功失败都会回调)
}
