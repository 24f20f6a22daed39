/*
 * Runs one UserManage_lzl call and hands its result to a Handler as a Message, whose what code
 * names the request and whose obj is the parsed result. The manage call returns its value
 * directly, so the message is sent on the calling thread only after the request and parsing
 * finish. The handler then receives it on its own looper.
 */
package com.net.weishibao.lzl.HttpBean;

import android.os.Handler;

public class UserManageInout_lzl {

    /**
     * One UserManage_lzl per instance, created in the constructor and reused by every call.
     */
    UserManage_lzl usersManage = null;
    public UserManageInout_lzl() {
        usersManage = new UserManage_lzl();
    }

    public void createChatRoom(String[] handlerNum, Handler handler) {

        // Code 995 carries the raw createChatRoom body as a String.
        handler.sendMessage(handler.obtainMessage(995,
                usersManage.createChatRoom(handlerNum)));
    }

    //live_room_close
    public void live_room_close(String[] handlerNum, Handler handler) {
          // Code 996 is also sent by forgetPwd, so a handler getting 996 sees a state String
          // without knowing which of the two produced it.
          handler.sendMessage(handler.obtainMessage(996,
                usersManage.live_room_close(handlerNum)));
    }

    //invitedLiverFriendList
    public void invitedLiverFriendList(String[] handlerNum, Handler handler) {
        handler.sendMessage(handler.obtainMessage(997,
                usersManage.invitedLiverFriendList(handlerNum)));
    }

    //获取群组列表
    //groupInfoDetails
    public void groupInfoDetails(String[] handlerNum, Handler handler) {
        handler.sendMessage(handler.obtainMessage(998,
                usersManage.groupInfoDetails(handlerNum)));
    }


    //phoneRegister
    public void phoneRegister(String[] handlerNum, Handler handler) {
        handler.sendMessage(handler.obtainMessage(1001,
                usersManage.phoneRegister(handlerNum)));

    }

    //appLogin
    public void appLogin(String[] handlerNum, Handler handler) {
        // Code 9999 carries the List of LoginBean that Gson built from the login body.
        handler.sendMessage(handler.obtainMessage(9999,
                usersManage.appLogin(handlerNum)));

    }

    public void forgetPwd(String[] handlerNum, Handler handler) {
        handler.sendMessage(handler.obtainMessage(996,
                usersManage.forgetPwd(handlerNum)));
    }



    /**
     * createLiveRoom
     * 创建直播房间
     * @param handlerNum
     * @param handler
     */
    public void createLiveRoom(String[] handlerNum, Handler handler) {
        // Codes 1 and 2 come from the live-room calls: obj is a List of CreateRoomBean here and a
        // single ItemRoomBean for code 2.
        handler.sendMessage(handler.obtainMessage(1,
                usersManage.createLiveRoom(handlerNum)));
    }

    /**
     * onlineLiveRoomList
     *获取在线直播房间列表
     * @param handlerNum
     * @param handler
     */
    public void onlineLiveRoomList(String[] handlerNum, Handler handler) {
        handler.sendMessage(handler.obtainMessage(2,
                usersManage.onlineLiveRoomList(handlerNum)));
    }

}
