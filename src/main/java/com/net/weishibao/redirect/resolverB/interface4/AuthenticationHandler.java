/*
 * A Handler bound to the given Looper. For message 700 it parses the JSON string in obj and, when
 * res is "1", passes the first data entry's url to AuthenticationHelp.doVerify.
 */
package com.net.weishibao.redirect.resolverB.interface4;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

@SuppressLint("HandlerLeak")
public class AuthenticationHandler extends Handler {

    public AuthenticationHandler(Looper mainLooper) {
        super(mainLooper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == 700) {
            JSONObject jobj = JSON.parseObject((String) msg.obj);
            String res = jobj.getString("res");
            if ("1".equals(res)) {
                JSONArray datas = jobj.getJSONArray("data");
                // Assumes data holds at least one object; an empty array makes getJSONObject(0)
                // fail.
                JSONObject item = datas.getJSONObject(0);
                String url = item.getString("url");
                AuthenticationHelp.doVerify(url);
            }
        }
    }
}
