/*
 * Sends network requests for several server operations on background threads and hands the parsed
 * results back through a caller-supplied OnNetResult listener. Each public request method builds a
 * Handler whose handleMessage routes to a matching private parser, packs its arguments, and starts
 * a new Thread running a worker's Runnable. The worker makes a blocking call and posts the raw
 * response string as msg.obj. The parsers validate the JSON with checkJson or checkJsonNoThrow,
 * extract fields and call the matching listener method. The Handlers use the no-argument
 * constructor, so each request method must be called on a thread with a Looper, and the callbacks
 * then run on that thread.
 */
package com.net.weishibao.redirect.resolverA.interface1;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.PageT;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.interface4.HelpManager_01198A;
import com.net.weishibao.redirect.resolverB.getset.LocationBean_01205;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetInterfaceExchange_01205 {
    /**
     * Public and mutable, and it may be null. The parsers check it before each callback, so a null
     * listener suppresses callbacks but not parsing or the exceptions parsing throws;
     * onAddressDetailsByBaidu instead returns before parsing.
     */
    public OnNetResult onNetResult = null;
    public NetInterfaceExchange_01205(OnNetResult onNetResult){
        this.onNetResult = onNetResult;
    }

    /**
     * 1、 关注 ,  id1已经关注id2咨询师
     *
     * @param id1     :id1
     * @param id2     :id2
     * @param state   :true --->关注；  false --->取消关注
     */
    public void attention_01165(String id1,String id2,String state){

        // The Handler is bound to the calling thread's Looper, so the worker's reply is delivered
        // back here and onAttention_01165 runs on the caller's thread.
        Handler handler  = new Handler(){//数据接受回调处
            @Override
            public void handleMessage(Message msg) {
                onAttention_01165(msg);
            }
        };

        // The order id1, id2, state is positional and is handed to UserThread_01215 together with
        // the operation name.
        String params[] = new String[]{id1,id2,state};
        UserThread_01215 ut =new UserThread_01215("attention_01165",params,handler);

        // Each call starts a fresh thread with no limit or cancellation, so repeated calls each
        // deliver their own callback, in whatever order the replies arrive.
        Thread newa =new Thread(ut.runnable);
        newa.start();//线程启动
    }

    /**
     * 2、 判断是否已经关注,既判断是否为好友
     *
     * @param uid     :用户的id
     * @param bid     :咨询师的id
     */
    public void search_is_attention(String uid,String bid){
        Handler handler  = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                onSearch_is_attention(msg);
            }
        };

        String params[] = new String[]{uid,bid};
        // This request goes through a different worker class than attention_01165, and arguments
        // are again passed positionally as uid, bid.
        UsersThread_01198A ut =new UsersThread_01198A("search_is_attention",params,handler);
        Thread newa =new Thread(ut.runnable);
        newa.start();//线程启动
    }

    /**
     * 3、 判断是否开通会话
     *
     * @param uid       :用户的id
     * @param bid       :咨询师的id
     * @param kh_name   :咨询的用户名字
     */
    public void isConversation(String uid, String bid, String kh_name){
        Handler handler  = new Handler(){//获取链接，判断是否开通会话
            @Override
            public void handleMessage(Message msg) {
                onIsConversation(msg);
            }
        };

        // Because a String[] is passed, RequestThread sends this path with requestPostBySynP,
        // using uid, bid, kh_name in that order.
        String interName = "member01212?mode=A-user-search&mode2=isConversation";
        String params[] = new String[]{uid,bid,kh_name};

        RequestThread requestThread = new RequestThread(interName,params,handler);
        Thread newa =new Thread(requestThread.getRunnable());
        newa.start();//线程启动

    }

    /**
     * 周边1: 获得百度地址库的地址详细信息
     *
     * @param latitude :纬度
     * @param longitude :经度
     */
    public void addressDetailsByBaidu(double latitude, double longitude){

        Handler handler  = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                onAddressDetailsByBaidu(msg);
            }
        };

        // The map is empty, not null. RequestThread takes the map path only when params is null,
        // so this selects requestPostFullUrlBySyn with the full URL given below.
        Map<String,String> paramsMap = new HashMap<>();

        // The coordinates are concatenated using Java's default double formatting, e.g. latitude
        // 31.2 and longitude 121.5 give location=31.2,121.5.
        RequestThread requestThread = new RequestThread("http://api.map.baidu.com/geocoder?output=json&location="+latitude+","+longitude,paramsMap,handler);
        Thread newa =new Thread(requestThread.getRunnable());
        newa.start();//线程启动
    }

    /**
     * 周边2：微咨询 --------> 往期或者推荐精彩
     *
     * @param username: kh_id 用户id
     * @param addressDetail:省  即当前省份
     */
    public void hot_articles_3(String username, String addressDetail){
        Handler handler  = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                onHot_articles_3(msg);
            }
        };

        String params[] = new String[]{username,addressDetail};

        RequestThread requestThread = new RequestThread("member01216?p0=A-user-search&p1=hot_articles_3",params,handler);
        Thread newa =new Thread(requestThread.getRunnable());
        newa.start();//线程启动

    }

    /**
     * 周边3: 微咨询 --------> 精彩栏目下面的栏目详情
     *
     * @param username: kh_id 用户id
     * @param city: 咨询顾客的 城市
     */
    public void weizixun_chengshi(String username,String city){
        LogDetect.send_01205("weizixun_chengshi : ");
        Handler handler  = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                LogDetect.send_01205("weizixun_chengshi.handleMessage : ");
                onWeizixun_chengshi(msg);
            }
        };

        String params[] = new String[]{username,city};

        RequestThread requestThread = new RequestThread("member01216?p0=A-user-search&p1=weizixun_chengshi",params,handler);
        Thread newa = new Thread(requestThread.getRunnable());
        newa.start();//线程启动
    }

    /**
     * Holds one request. Each constructor sets exactly one of params or paramsMap, and that choice
     * decides which OkHttp method the Runnable calls.
     */
    private class RequestThread{

        private Map<String,String> paramsMap;
        private String[] params;


        private Handler handler;

        /**
         * Each RequestThread creates its own OkHttp instance, so no client state is shared between
         * requests.
         */
        private OkHttp okHttp =new OkHttp();

        private String requestInterface;

        public RequestThread(String requestInterface,Map<String,String> paramsMap,Handler handler){
            this.handler = handler;
            this.paramsMap = paramsMap;
            this.requestInterface = requestInterface;
        }
        public RequestThread(String requestInterface,String[] params,Handler handler){
            this.handler = handler;
            this.params = params;
            this.requestInterface = requestInterface;
        }

        /**
         * The Runnable is created during field initialisation, but run() reads params and
         * paramsMap only when the thread starts, which is after the constructor has finished.
         */
        private Runnable runnable =new Runnable() {
            @Override
            public void run() {

                String json = null;
                // params is checked first. Because the constructors never set both, the branch
                // order matters only when neither is set, and then the exception is thrown on the
                // worker thread and no message is posted.
                if(params != null) {
                    json = okHttp.requestPostBySynP(requestInterface, params);
                }
                else if(paramsMap != null){
                    json = okHttp.requestPostFullUrlBySyn(requestInterface, paramsMap);
                }
                else {
                    throw new IllegalArgumentException("没有有效的参数列表，这是不合法的！");
                }
                // what is always 200 and the parsers ignore it. A null result is passed on
                // unchanged, and checkJson then throws while checkJsonNoThrow returns null.
                handler.sendMessage(handler.obtainMessage(200,json));
            }
        };

        public Runnable getRunnable() {
            return runnable;
        }
    }

    /**
     * Requires a non-empty JSON object with a success key, whose value is passed on as a string,
     * e.g. {"success":1} gives "1". Exceptions thrown here propagate out of handleMessage on the
     * caller's thread.
     */
    private void onAttention_01165(Message msg){
        JSONObject json = checkJson((String) msg.obj);
        if(!json.containsKey("success")){
            throw new IllegalArgumentException("服务端返回的json，与约定好的规则不同！");
        }
        String isok = json.getString("success");
        if(onNetResult != null) onNetResult.onAttention_01165(isok);
    }

    private void onSearch_is_attention(Message msg){
        JSONObject obj = checkJson((String) msg.obj);
        if(!obj.containsKey("msg")){
            throw new IllegalArgumentException("服务端返回的json，与约定好的规则不同！");
        }
        String msgNum =obj.getString("msg");
        if(onNetResult != null){
            // 200 means the lookup succeeded. is_friends is true only for the string "1", and both
            // optional keys default to false and "".
            if(msgNum.equals("200")){

                boolean is_friends =false;
                String attention_type ="";

                if(obj.containsKey("is_friends")){
                    is_friends =obj.getString("is_friends").equals("1");  //(是 is_friends -1,否is_friends -0)
                }
                if(obj.containsKey("attention_type")){
                    attention_type = obj.getString("attention_type");  //(新的关注类型 attention_type -N -非空 没有的默认为 -0-普通关注)
                }
                onNetResult.onSearch_is_attention(true,is_friends,attention_type);
            }
            else {
                // 504 is reported as a failed lookup with defaults; any other code throws, but
                // only when a listener is set.
                if(msgNum.equals("504")){
                    onNetResult.onSearch_is_attention(false,false,"");
                    return;
                }
                throw new RuntimeException("获取到意外的值！");
            }
        }
    }

    private void onIsConversation(Message msg){
        JSONObject json = checkJson((String) msg.obj);
        if(!json.containsKey("msg")) {
            throw new IllegalArgumentException("服务端返回的json规则与预先约定好的形式不同！");
        }
        // getInteger accepts a number or a numeric string, so both 200 and "200" count as an
        // opened session.
        int isok = json.getInteger("msg");
        if(isok == 200){//true,开通会话

            // Only the first element of the lsit array is read, and the key name must match the
            // response exactly.
            JSONObject jb = json.getJSONArray("lsit").getJSONObject(0);

            if(onNetResult != null)
                onNetResult.onIsConversation(true,jb.getString("roomid"),jb.getString("gukeid"),
                        jb.getString("gukename"),jb.getString("gukepic"),jb.getString("zhuboid"),jb.getInteger("calltype"));

        }else {//false
            // Any msg other than 200 is reported as not opened, with null strings and a jobType of
            // 0.
            if(onNetResult != null)
                onNetResult.onIsConversation(false,null,null,null,null,null,0);
        }
    }

    private void onAddressDetailsByBaidu(Message msg){

        LogDetect.send_01205("向百度请求到的地址描述 ： "+(String)msg.obj);
        // Unlike the other parsers, this one returns before parsing when no listener is set.
        if(onNetResult == null) return;


        // Uses the non-throwing check, so an empty or unparsable reply, or one that parses to an
        // empty object, becomes status "" and a failure callback instead of an exception.
        JSONObject json = checkJsonNoThrow((String) msg.obj);
        String status ="";
        if(json != null && json.containsKey("status")){
            status =json.getString("status");
        }

        // Only the exact status "OK" proceeds. status can be null when the key holds null, hence
        // the fallback to "".
        if(!"OK".equals(status)){
            onNetResult.onAddressDetailsByBaidu(false,status != null ? status :"",null);
        }else {
            // A missing result, location or addressComponent object raises an exception here,
            // which the catch turns into a failure callback that still carries status "OK".
            try {
                JSONObject result = json.getJSONObject("result");
                JSONObject location = result.getJSONObject("location");
                JSONObject addressComponent = result.getJSONObject("addressComponent");
                LocationBean_01205 lb = new LocationBean_01205(
                        location.getDouble("lng"),
                        location.getDouble("lat"),
                        result.getString("formatted_address"),
                        addressComponent.getString("province"),
                        addressComponent.getString("city"),
                        addressComponent.getString("district"),
                        addressComponent.getString("street"),
                        addressComponent.getString("street_number")
                );
                onNetResult.onAddressDetailsByBaidu(true,status,lb);
            }catch (Exception ex){
                onNetResult.onAddressDetailsByBaidu(false,status != null ? status :"",null);
            }
        }
    }

    private void onHot_articles_3(Message msg){
        String str = (String) msg.obj;
        LogDetect.send_01205("onHot_articles_3 : "+str);

        // Parsing is delegated to HelpManager_01198A without the JSON checks used by the other
        // parsers, so the raw string, which may be null, is passed on as it is.
        List<User_01198> ls = HelpManager_01198A.consulting_dongtai_tuijian(str);

        if(onNetResult != null){
            onNetResult.onHot_articles_3(ls);
        }
    }

    private void onWeizixun_chengshi(Message msg){
        String str = (String) msg.obj;
        LogDetect.send_01205("onWeizixun_chengshi : "+str);
        // As with onHot_articles_3, the raw reply goes unchecked to the helper, which builds a
        // paged result here instead of a plain list.
        PageT<User_01198> list = HelpManager_01198A.city_consulter_search(str);
        if(onNetResult != null){
            onNetResult.onWeizixun_chengshi(list);
        }
    }




    /**
     * Strict validation: null, "", a null parse result, or an object with no keys each throw
     * IllegalArgumentException, and parse errors from parseObject propagate to the caller.
     */
    private JSONObject checkJson(String json){
        if(json == null || json.equals("")){
            throw new IllegalArgumentException("服务端返回空字符串，这是不合法的！");
        }
        JSONObject object = JSONObject.parseObject(json);
        if(object == null || object.size() == 0){
            throw new IllegalArgumentException("服务端返回空的json，这是不合法的！");
        }
        return object;
    }

    /**
     * Lenient counterpart of checkJson that returns null in the same cases, including when
     * parseObject throws a RuntimeException.
     */
    private JSONObject checkJsonNoThrow(String json){
        if(json == null || json.equals("")){
            return null;
        }
        JSONObject object;
        try {
            object = JSONObject.parseObject(json);
        } catch (RuntimeException ex) {
            return null;
        }
        if(object == null || object.size() == 0){
            return null;
        }
        return object;
    }

    /**
     * A base class with empty methods, so callers override only the callbacks they need; each
     * callback runs on the thread whose Looper the request's Handler was bound to.
     */
    public static class OnNetResult{
        public void onAttention_01165(String isok){}
        public void onSearch_is_attention(boolean isok,boolean is_friends,String attention_type){}
        /**
         * On a failed check every String argument is null and jobType is 0.
         */
        public void onIsConversation(boolean isok,String roomId,String kh_uid,String kh_nickname,String kh_head,String uid,int jobType){}
        public void onAddressDetailsByBaidu(boolean isok,String status,LocationBean_01205 lb){}
        public void onHot_articles_3(List<User_01198> ls){}
        public void onWeizixun_chengshi(PageT<User_01198> ls){}
    }
}
