/*
 * Presenter that starts data requests on behalf of an attached view. Each getData overload shows
 * the view's loading state, builds a DataModel request for the given class and params, and
 * executes it. The overloads differ only in how the result is returned: a callback object, no
 * callback, or a view plus a callback class.
 */
package com.hz.general.mvp.presenter.base;

import com.hz.general.mvp.model.base.DataModel;
import com.hz.general.mvp.view.base.IBaseView;

public class MvpPresenter extends BasePresenter<IBaseView> {
    private IBaseView mView;

    /**
     * 数据请求,显示加载状态后发起请求,结果通过callback回调
     */

    public void getData(Class clazz, String[] params, ICallback callback) {
        // Checked before getView(), so a detached view gets neither the loading state nor a
        // request.
        if (!isViewAttached()) return;
        getView().showLoading();
        DataModel.request(clazz)
                .params(params)
                .execute(callback);
    }

    /**
     * 数据请求,显示加载状态后发起请求,不处理回调数据
     */

    public void getData(Class clazz, String[] params) {
        if (!isViewAttached()) return;
        getView().showLoading();
        DataModel.request(clazz)
                .params(params)
                .execute();
    }

    public void getData(IBaseView mView, Class clazz, String[] params, Class callback) {
        if (!isViewAttached()) return;
        getView().showLoading();
        DataModel.request(clazz)
                .requestCallback(mView, callback)
                .params(params)
                .execute();
    }




}
