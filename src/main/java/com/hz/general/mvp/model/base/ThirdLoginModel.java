/*
 * Logs in through a ShareSDK platform named by the subclass, then posts the authorization data to
 * the subclass's URL and reports the server reply to the callback. execute prepares the OkHttp
 * client and callback and calls thridLogin, which registers a listener and calls showUser. On
 * completion the listener turns the platform data into params through the subclass hook and runs
 * the synchronous request on a new thread with its own Looper, so the reply callbacks run on that
 * worker thread. A cancel is reported as onComplete and a platform error as onError.
 */
package com.hz.general.mvp.model.base;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.hz.general.mvp.presenter.base.ICallback;

import java.util.HashMap;
import java.util.Map;

public abstract class ThirdLoginModel extends BaseModel {

    /**
     * Builds the request parameter list from the platform's user data; the result goes through
     * params(), so a token is appended to it.
     */
    public abstract String[]  authorizedSuccessfulOperationParams(Map<Object, Object> map);
    public abstract String requestThridName();

    public abstract String requserUrl();


    /**
     * Same empty-URL check as NetModel but reporting res_code -1; the reply still holds result
     * fail, so it reaches onFailure.
     */
    public String requestData(String[] params) throws Exception {
        String url = requserUrl();
        if(url == null || "".equals(url)){
            return "{\"result\":\"fail\",\"res_code\":\"-1\",\"msg\":\"网络地址错误\",\"count\":0,\"page_no\":0,\"total\":100,\"list\":[]}";
        }
        return okhttp.requestPostBySyn(url, params);
    }

    protected void thridLogin(){
        // 获取第三方平台对象
        Platform platform = ShareSDK.getPlatform(requestThridName());
        // 设置用户操作回调
        platform.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform errorPlatform, int action, Throwable throwable) {
                mCallback.onError();
            }

            @Override
            public void onComplete(Platform completePlatform, int action,
                                   HashMap<String, Object> res) {
                completePlatform.getDb().exportData();

                // Copies the platform's HashMap into a Map of Object to Object to match the
                // subclass hook's signature.
                Map<Object,Object> params = new HashMap<Object,Object>();
                for (Map.Entry entry : res.entrySet()) {
                    params.put(entry.getKey(),entry.getValue());
                }
                // Must run before the thread starts, because the thread reads the mParams set
                // here.
                params(authorizedSuccessfulOperationParams(params));

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // prepare() lets callback code create Handlers or Toasts on this thread;
                        // loop() then runs their queued messages before the thread quits.
                        Looper.prepare();
                        try {
                            String result = requestData(mParams);

                            // An empty reply still goes to onFailure, passed as null or the empty
                            // string.
                            if(result == null || "".equals(result)){
                                mCallback.onFailure(result);
                            }else{
                                JSONObject objectResult = JSONObject.parseObject(result);
                                // Only a result of success counts as success; any other reply,
                                // including JSON without result, goes to onFailure with the raw
                                // text.
                                if(objectResult.containsKey("result") && Constant.HTTP__RESULT_CODE_SUCCESS.equals(objectResult.getString("result"))){
                                    mCallback.onSuccess(result);
                                }else{
                                    mCallback.onFailure(result);
                                }
                            }
                        } catch (Exception e) {
                            // Request exceptions and JSON parse errors both end in onError, which
                            // carries no payload.
                            mCallback.onError();
                            e.printStackTrace();
                        }
                        // The quit is posted after the callbacks have run, so messages they queued
                        // earlier are delivered before loop() returns and the thread can end.
                        final Looper looper = Looper.myLooper();
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                looper.quitSafely();
                            }
                        });
                        Looper.loop();
                    }
                }).start();
            }

            @Override
            public void onCancel(Platform cancelPlatform, int action) {
                mCallback.onComplete();
            }
        });
        platform.showUser(null);// 获取用户资料，登录授权使用这个会自动调用authorize()进行登录授权
    }

    @Override
    public void execute(ICallback iCallback) {
        if(okhttp == null){
            this.okhttp = new OkHttp();
        }
        this.mCallback = iCallback;
        thridLogin();
    }

    @Override
    public void execute() {
        // As in NetModel, execute() does nothing until a callback has been set.
        if(mCallback == null) return;
        if(okhttp == null){
            this.okhttp = new OkHttp();
        }
        thridLogin();
    }
}
