/*
 * Sends form-encoded POST requests through one OkHttpClient, each with a Connection: close header
 * and a userid header from the logged-in account. Paths are appended to BASE_URL unless a full URL
 * is given. The synchronous methods block the caller and return the body text, or "" on a non-2xx
 * status or any exception. postAsynHttp queues its call and discards the reply.
 */
package com.net.weishibao.redirect.resolverC.interface2;

import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttp {

   public OkHttpClient mOkHttpClient;
   public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

   public String BASE_URL = HttpUrlUtils.url + "/uiface";

   public OkHttp() {
      if (mOkHttpClient == null)
         mOkHttpClient = new OkHttpClient();
   }

   private Request.Builder addHeaders() {
      Request.Builder builder = new Request.Builder().
              addHeader("Connection", "close").addHeader("userid", MyAccountModel.getInstance().getLoginBean().getId());
      return  builder;
   }


   public void postAsynHttp(String replace, String json) {

      // The whole payload travels as one form field named json; failures are ignored and the
      // response is only closed.
      FormBody body = new FormBody.Builder()
              .add("json", json)
              .build();

      String url = String.format("%s/%s", BASE_URL, replace);

      Request request = OkHttp.this.addHeaders().
              url(url)
              .post(body).build();

      mOkHttpClient.newCall(request).enqueue(new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {

         }

         @Override
         public void onResponse(Call call, Response response) throws IOException {
            response.close();
         }
      });
   }


   public String requestPostBySyn(String ui, String[] arrys) {
      String result = "";
      try {
         FormBody.Builder btBuilder = new FormBody.Builder();
         for (int i = 0; i < arrys.length; i++) {
            // Fields are named by index, so {"7","100"} becomes param0=7 and param1=100.
            btBuilder.add("param"+i, arrys[i]);
         }
         FormBody body = btBuilder.build();
         String url = String.format("%s/%s", BASE_URL,ui);

         Request request = this.addHeaders().url(url).post(body).build();
         Response response = mOkHttpClient.newCall(request).execute();

         if (response.isSuccessful()) {
            result = response.body().string();

         }
         response.close();
      } catch (Exception e) {
         System.out.println(e);
      }
      return result;
   }

   /**
    * ui 已带 p0、p1 (如 "member01216?p0=A-user-search&p1=hot_articles_3")，参数接着按 p2、p3… 以表单发送。
    */
   public String requestPostBySynP(String ui, String[] arrys) {
      FormBody.Builder btBuilder = new FormBody.Builder();
      for (int i = 0; i < arrys.length; i++) {
         // Numbering starts at p2 because p0 and p1 are already in ui's query string. {"a", null}
         // is sent as p2=a and p3 empty.
         btBuilder.add("p" + (i + 2), arrys[i] == null ? "" : arrys[i]);
      }
      return postBySyn(String.format("%s/%s", BASE_URL, ui), btBuilder.build());
   }

   /**
    * 完整地址，参数按名字以表单发送。
    */
   public String requestPostFullUrlBySyn(String fullUrl, Map<String, String> params) {
      FormBody.Builder btBuilder = new FormBody.Builder();
      // fullUrl is used as given, without BASE_URL.
      for (Map.Entry<String, String> entry : params.entrySet()) {
         btBuilder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
      }
      return postBySyn(fullUrl, btBuilder.build());
   }

   private String postBySyn(String url, FormBody body) {
      String result = "";
      try {
         Request request = this.addHeaders().url(url).post(body).build();
         Response response = mOkHttpClient.newCall(request).execute();
         if (response.isSuccessful()) {
            // string() reads the whole body into memory; any exception is printed and yields "".
            result = response.body().string();
         }
         response.close();
      } catch (Exception e) {
         System.out.println(e);
      }
      return result;
   }

}
