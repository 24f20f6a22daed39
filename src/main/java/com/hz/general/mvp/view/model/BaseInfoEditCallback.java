/*
 * Handles the reply to an edit request: the body is parsed as JSON, and on a "success" result the
 * server's msg is shown and the current screen is closed, while on "fail" the numeric code is
 * turned into a fixed Chinese error text that is shown instead. Any other result leaves the screen
 * as it is.
 */
package com.hz.general.mvp.view.model;

import com.alibaba.fastjson.JSONObject;
import com.hz.general.mvp.view.base.IBaseView;
import com.hz.general.mvp.view.model.base.ContentCallback;

public class BaseInfoEditCallback extends ContentCallback{
    public BaseInfoEditCallback(IBaseView context) {
        super(context);
    }

    @Override
    public void onSuccess(Object obj) {
        // obj is cast straight to String, so the request layer must pass the raw JSON text here.
        JSONObject jsonObject = JSONObject.parseObject((String) obj);
        String result = jsonObject.getString("result");
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        if("success".equals(result)){
            mContext.showShort(msg);
            mContext.closeCurrActivity();
        }else if("fail".equals(result)){
            String errorInfo = "";
            // A code outside -1 to -7 and -99, for example 0, matches no case and leaves errorInfo
            // empty, so showShort gets an empty string.
            switch (code)
            {
                case -1:
                    errorInfo = "请求数据返回失败";
                    break;
                case -2:
                    errorInfo = "查询语句错误";
                    break;
                case -3:
                    errorInfo = "参数错误";
                    break;
                case -4:
                    errorInfo = "返回数据格式不正确";
                    break;
                case -5:
                    errorInfo = "网络地址不能为空";
                    break;
                case -6:
                    errorInfo = "找不到请求的方法";
                    break;
                case -7:
                    errorInfo = "请求参数异常";
                    break;
                case -99:
                    errorInfo = "未知错误";
                    break;
            }
            mContext.showShort(errorInfo);
        }
    }
}
