/*
 * Turns raw server response strings into results the caller can use, in one of two ways. The
 * close-room and forgot-password calls read only the "state" field with org.json, while the list
 * and room calls map the whole body onto bean classes with Gson. createChatRoom passes the body
 * through untouched. UserManage_lzl calls each method right after its HTTP post. The class holds
 * no state, so the calls can come in any order.
 */
package com.net.weishibao.lzl.HttpBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.im.UpGroupBean;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.lzl.HttpBean.zhibo.ItemRoomBean;
import com.net.weishibao.lzl.HttpBean.zhibo.TheInvitationBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpManage_lzl {

    //创建聊天群组
    //createChatRoom
    public String createChatRoom(String response) {
        // No parsing happens here: the caller gets the server body exactly as it was received.
        return response;
    }

    /**
     * live_room_close
     * 关闭直播房间
     * @param response
     * @return
     */
    public  String live_room_close(String response) {

        JSONObject jsonObject = null;
        String result = "";
        try {
            jsonObject = new JSONObject(response);
            // isNull is true both when "state" is missing and when it is JSON null, so either case
            // leaves the result as "". getString also turns a number into text, so {"state":1}
            // gives "1".
            if (!jsonObject.isNull("state")) {
                result = jsonObject.getString("state");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * invitedLiverFriendList
     * 获取被邀请好友列表
     * @param response
     * @return
     */
    public List<TheInvitationBean> invitedLiverFriendList(String response) {

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // TheInvitationBean items instead of maps. The body must be a top-level JSON array; an
        // object or bad JSON throws Gson's unchecked JsonSyntaxException, which nothing here
        // catches.
        List<TheInvitationBean> list = gson.fromJson(response,
                new TypeToken<List<TheInvitationBean>>(){}.getType());
        return list;
    }

    /**
     * 获取群组列表
     * groupInfoDetails
     * @param response
     * @return
     */
    public List<UpGroupBean> groupInfoDetails(String response) {
        Gson gson = new Gson();
        List<UpGroupBean> list = gson.fromJson(response,
                new TypeToken<List<UpGroupBean>>(){}.getType());
        return list;
    }

    /**
     * phoneRegister
     * 注册接口
     * @param response
     * @return
     */
    public List<LoginBean> phoneRegister(String response) {
        Gson gson = new Gson();
        List<LoginBean> list = gson.fromJson(response,
                new TypeToken<List<LoginBean>>(){}.getType());
        return list;
    }

    /**
     * appLogin
     * 登录接口
     * @param response
     * @return
     */
    public List<LoginBean> appLogin(String response) {
        Gson gson = new Gson();
        List<LoginBean> list = gson.fromJson(response,
                new TypeToken<List<LoginBean>>(){}.getType());
        return list;
    }

    /**
     * forgetPwd
     * 忘记密码
     * @param response
     * @return
     */
    public String forgetPwd(String response) {
        JSONObject jsonObject = null;
        String result = "";
        try {
            jsonObject = new JSONObject(response);
            // Same rule as live_room_close: a missing or null "state", or a body that cannot be
            // parsed, yields "".
            if (!jsonObject.isNull("state")) {
                result = jsonObject.getString("state");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }




    /**
     * createLiveRoom
     * 创建直播房间
     * @param response
     * @return
     */
    public List<CreateRoomBean>  createLiveRoom(String response) {
        Gson gson = new Gson();
        List<CreateRoomBean> list = gson.fromJson(response,
                new TypeToken<List<CreateRoomBean>>(){}.getType());
        return list;
    }


    /**
     * onlineLiveRoomList
     * 获取在线直播房间列表
     * @param response
     * @return
     */
    public ItemRoomBean onlineLiveRoomList(String response) {
        Gson gson = new Gson();
        // Unlike createLiveRoom, this body is read as one JSON object, not an array.
        ItemRoomBean itemRoomBean = gson.fromJson(response,ItemRoomBean.class);
        return itemRoomBean;
    }

}
