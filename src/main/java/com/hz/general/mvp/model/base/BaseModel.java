/*
 * Base for request models: a caller sets parameters, which get an encoded token appended, and a
 * callback, then calls execute. Subclasses read the shared mParams, mCallback and okhttp fields
 * while they run.
 */
package com.hz.general.mvp.model.base;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.hz.general.mvp.presenter.base.ICallback;
import com.hz.general.mvp.util.BaseEncryptionClientUtil;
import com.hz.general.mvp.view.base.IBaseView;

import java.util.Arrays;
import java.util.Map;

public abstract class BaseModel<T> {
    protected String[] mParams;
    protected ICallback mCallback;
    protected OkHttp okhttp = null;

    public BaseModel params(String ... params){
        // With no parameters, mParams keeps its earlier value, or null if never set, and no token
        // is computed.
        if(params.length > 0){
            //将参数的编码结果追加到参数末尾
            String token = BaseEncryptionClientUtil.enCoding(params);
            // copyOfRange past the end pads the new last slot with null, so [a, b] becomes [a, b,
            // null] and then [a, b, token].
            String[] str = Arrays.copyOfRange(params, 0, params.length +1);
            str[str.length -1] = token;

            mParams = str;
        }
        return this;
    }

    public BaseModel requestCallback(IBaseView iBaseView, Class<ICallback> modelCallback){
        this.mCallback = DataModel.requestCallback(iBaseView, modelCallback);
        return this;
    }

    protected void requestGetAPI(String url, ICallback<T> callback){

    }

    protected void requestPostAPI(String url, Map<String, String> map, ICallback<T> callback){

    }

    public abstract void execute();
    public abstract void execute(ICallback<T> callback);
}
