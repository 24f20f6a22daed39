/*
 * Connects a view that implements UploadResult to the upload model. The view is kept in a weak
 * reference, and each upload builds a listener that turns the reply JSON into one result string
 * for the view. The model's Handler delivers the replies, and that model is created in this
 * constructor, so the listener runs on the thread that built this presenter.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent.presenter;

import com.net.weishibao.redirect.resolverA.uiface.addcontent.UploadResult;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.model.RequestInternet;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.model.RequestInternetModelImpl01218;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectiveSubmissionPresenter01218<T extends UploadResult> {

    //connection
    private RequestInternetModelImpl01218<CollectiveSubmissionPresenter01218<T>> requestInternetModel;
    /**
     * Weak, so a pending request does not keep the view alive; a reply that arrives after the view
     * is collected is dropped.
     */
    private WeakReference<T> mContext;

    //initialize
    public CollectiveSubmissionPresenter01218(T context) {
        this.mContext = new WeakReference<>(context);
        this.requestInternetModel = new RequestInternetModelImpl01218<>(this);
    }

    //提交数据
    public void iWantToUpload(String addresMode, String[] data) {
        //submit产生的多线程将回调调起，此时只要把它的返回值，交给父类的实现
        RequestInternet.OnWeiJiaoyuShangChuan onWeiJiaoyuShangChuan = new RequestInternet.OnWeiJiaoyuShangChuan() {
            @Override
            public void onShangChuanData(String json) {
                //handle json
                if (mContext.get() != null) {

                    JSONObject params = null;
                    try {
                        params = new JSONObject(json);

                        String error = params.optString("error");
                        String success = params.optString("sussess");
                        String msg = params.optString("msg");

                        //传出成功，失败或者异常
                        if(!"".equals(error)){
                            mContext.get().returnResult(error);
                        } else {
                            mContext.get().returnResult(success + "->" + msg);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is logged, and the view receives the parse error message.
                        e.printStackTrace();
                        // Read again because the view may have been collected since the check
                        // above.
                        T view = mContext.get();
                        if (view != null) {
                            view.returnResult(e.getMessage());
                        }
                    }
                }
            }
        };
        this.requestInternetModel.weiJiaoyuShangChuan(addresMode, data, onWeiJiaoyuShangChuan);
    }
}
