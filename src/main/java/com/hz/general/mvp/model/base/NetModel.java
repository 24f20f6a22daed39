/*
 * Posts the stored params to the subclass's requserUrl on an AsyncTask and routes the JSON reply
 * to the callback. Empty replies, replies without result and exceptions are replaced by a fail
 * object carrying res_code, msg and an empty list. onPostExecute then calls onSuccess only when
 * result equals success, otherwise onFailure, passing the JSON text either way.
 */
package com.hz.general.mvp.model.base;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.hz.general.mvp.presenter.base.ICallback;

public abstract class NetModel extends BaseModel {

    public abstract String requserUrl();

    @Override
    public void execute(ICallback iCallback) {
        // The OkHttp client is created once and reused by later executes of the same model.
        if(okhttp == null){
            this.okhttp = new OkHttp();
        }
        this.mCallback = iCallback;
        new NetAsyncTask().execute();
    }

    @Override
    public void execute() {
        // Without a callback nothing is sent, since onPostExecute would dereference a null
        // mCallback.
        if(mCallback == null) return;
        if(okhttp == null){
            this.okhttp = new OkHttp();
        }
        new NetAsyncTask().execute();
    }

    class NetAsyncTask extends AsyncTask<String, String, JSONObject>{

        @Override
        protected JSONObject doInBackground(String... params) {
            // Starts as an empty object so the catch branch has something to fill when requestData
            // throws.
            JSONObject resultJson = new JSONObject();
            try {
                // The task's own varargs are ignored; the parameters come from mParams, set
                // earlier by params().
                String reslut = requestData(mParams);
                if(reslut == null || "".equals(reslut)){
                    //网络地址错误
                    resultJson.put("result", Constant.HTTP__RESULT_CODE_FAIL);
                    resultJson.put("res_code", Constant.HTTP_CODE_NEGATIVE_1);
                    resultJson.put("msg", "网络地址错误");
                    resultJson.put("count", 0);
                    resultJson.put("page_no", 0);
                    resultJson.put("total", 100);
                    resultJson.put("list", new JSONArray());
                }else{
                    // Parsing replaces the placeholder; text that is not JSON throws and is
                    // reported as -4 in the catch.
                    resultJson = JSONObject.parseObject(reslut);
                    // A JSON object without result keeps its other fields, while result, res_code,
                    // msg and list are overwritten with fail values.
                    if(!resultJson.containsKey("result")){
                        //返回值格式不正确
                        resultJson.put("result", Constant.HTTP__RESULT_CODE_FAIL);
                        resultJson.put("res_code", Constant.HTTP_CODE_NEGATIVE_4);
                        resultJson.put("msg", "返回值格式不正确");
                        resultJson.put("count", 0);
                        resultJson.put("page_no", 0);
                        resultJson.put("total", 100);
                        resultJson.put("list", new JSONArray());
                    }
                }
            } catch (Exception e) {
                if(e instanceof JSONException){
                    //返回值格式不正确
                    resultJson.put("result", Constant.HTTP__RESULT_CODE_FAIL);
                    resultJson.put("res_code", Constant.HTTP_CODE_NEGATIVE_4);
                    resultJson.put("msg", "返回值格式不正确");
                    resultJson.put("count", 0);
                    resultJson.put("page_no", 0);
                    resultJson.put("total", 100);
                    resultJson.put("list", new JSONArray());
                }else{
                    //未知异常
                    resultJson.put("result", Constant.HTTP__RESULT_CODE_FAIL);
                    resultJson.put("res_code", Constant.HTTP_CODE_NEGATIVE_99);
                    resultJson.put("msg", e.getMessage());
                    resultJson.put("count", 0);
                    resultJson.put("page_no", 0);
                    resultJson.put("total", 100);
                    resultJson.put("list", new JSONArray());
                }
                e.printStackTrace();

            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(JSONObject objectResult) {
            // Comparing from the constant side means a missing or null result counts as failure
            // rather than throwing.
            if(Constant.HTTP__RESULT_CODE_SUCCESS.equals(objectResult.getString("result"))){
                mCallback.onSuccess(objectResult.toJSONString());
            }else{
                mCallback.onFailure(objectResult.toJSONString());
            }
        }

        public String requestData(String[] params) throws Exception {
            String url = requserUrl();
            // An empty URL returns a fail reply with res_code -5 as a string; because it contains
            // result, doInBackground passes it through and onPostExecute calls onFailure.
            if(url == null || "".equals(url)) return "{\"result\":\"fail\",\"res_code\":\"-5\",\"msg\":\"网络地址不能为空\",\"count\":0,\"page_no\":0,\"total\":100,\"list\":[]}";
            return okhttp.requestPostBySyn(url, params);
        }
    }
}
