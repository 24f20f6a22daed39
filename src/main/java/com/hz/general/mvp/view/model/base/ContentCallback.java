/*
 * Shared base for request callbacks: it keeps the view it is given, shows failure, error and
 * completion as short messages on that view, and leaves onSuccess to subclasses.
 */
package com.hz.general.mvp.view.model.base;

import com.alibaba.fastjson.JSONObject;
import com.hz.general.mvp.presenter.base.ICallback;
import com.hz.general.mvp.view.base.IBaseView;

public abstract class ContentCallback implements ICallback {

    protected IBaseView mContext;

    public ContentCallback(IBaseView context){
        this.mContext = context;
    }

    @Override
    public void onFailure(String msg) {
        // A non-empty failure text is parsed as JSON and its msg field is shown; an empty one is
        // shown as it is.
        if(msg.length() > 0){
            JSONObject jsonObject = JSONObject.parseObject(msg);
            mContext.showShort(jsonObject.getString("msg"));
        }else{
            mContext.showShort(msg);
        }
    }

    @Override
    public void onError() {
        mContext.showShort("网络连接异常");
    }

    @Override
    public void onComplete() {
        mContext.showShort("操作完成");
    }

    @Override
    public abstract void onSuccess(Object obj) ;
}
