/*
 * Sends each request as a POST through OkHttp and passes the returned body to HelpManage_lzl for
 * parsing, giving the caller the typed result. Every path is the relative "qqa" with p1 equal to
 * the Java method name. p0 is A-user-add for the two create calls, A-user-mod for closing a room
 * and A-user-search for the rest. The String[] arguments go through untouched, so their layout is
 * whatever each endpoint and OkHttp expect. Both helpers are built once per instance and shared by
 * all calls.
 */
package com.net.weishibao.lzl.HttpBean;

import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.im.UpGroupBean;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.lzl.HttpBean.zhibo.ItemRoomBean;
import com.net.weishibao.lzl.HttpBean.zhibo.TheInvitationBean;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;

import java.util.List;

public class UserManage_lzl {
    /**
     * Holds no state, so this one instance serves every method below.
     */
    HelpManage_lzl helpmanager = null;

    OkHttp okhttp = null;

    public UserManage_lzl() {
        //创建对象
        okhttp = new OkHttp();
        helpmanager = new HelpManage_lzl();

    }

    /**
     * 创建环信的聊天群组
     * createChatRoom
     * @param map
     * @return
     */
    public String createChatRoom(String[] map) {

        // requestPostBySyn hands back the body as a String, so parsing starts only after the
        // request ends, and the calling thread waits for it.
        String response_json = okhttp.requestPostBySyn(
                "qqa?p0=A-user-add&p1=createChatRoom"
                , map);

        return helpmanager.createChatRoom(response_json);
    }

    /**
     * live_room_close
     * 关闭房间
     * @param map
     * @return
     */
    public String live_room_close(String[] map) {

        // The only call that uses A-user-mod; its result is the "state" value, or "" when none can
        // be read.
        String response_json = okhttp.requestPostBySyn(
                "qqa?p0=A-user-mod&p1=live_room_close"
                , map);
        return helpmanager.live_room_close(response_json);
    }

    public List<TheInvitationBean> invitedLiverFriendList(String[] map) {

        String response_json = okhttp.requestPostBySyn(
                "qqa?p0=A-user-search&p1=invitedLiverFriendList"
                , map);
        return helpmanager.invitedLiverFriendList(response_json);
    }

    //获取群组列表
    public List<UpGroupBean> groupInfoDetails(String[] map) {

        String response_json = okhttp.requestPostBySyn(
                "qqa?p0=A-user-search&p1=groupInfoDetails"
                , map);

        return helpmanager.groupInfoDetails(response_json);
    }

    //phoneRegister
    public List<LoginBean> phoneRegister(String[] map) {

        // Register and login are parsed the same way, and both yield a List of LoginBean.
        String response_json = okhttp.requestPostBySyn(
                "qqa?p0=A-user-search&p1=phoneRegister"
                , map);
        return helpmanager.phoneRegister(response_json);
    }

    //appLogin
    public List<LoginBean> appLogin(String[] map) {

        String response_json = okhttp.requestPostBySyn(
                "qqa?p0=A-user-search&p1=appLogin"
                , map);

        return helpmanager.appLogin(response_json);
    }
    //忘记密码
    //forgetPwd
    public String forgetPwd(String[] map) {

        String response_json = okhttp.requestPostBySyn(
                "qqa?p0=A-user-search&p1=forgetPwd"
                , map);

        return helpmanager.forgetPwd(response_json);

    }


    /**
     * createLiveRoom
     * 创建直播房间
     */
    public List<CreateRoomBean> createLiveRoom(String[] map) {

        String response_json = okhttp.requestPostBySyn(
                "qqa?p0=A-user-add&p1=createLiveRoom"
                , map);
        return helpmanager.createLiveRoom(response_json);
    }

    /**
     * onlineLiveRoomList
     * 获取在线房间列表
     */
    public ItemRoomBean onlineLiveRoomList(String[] map) {
        // This response becomes a single ItemRoomBean rather than a list.
        String response_json = okhttp.requestPostBySyn(
                "qqa?p0=A-user-search&p1=onlineLiveRoomList"
                , map);
        return helpmanager.onlineLiveRoomList(response_json);
    }
}
