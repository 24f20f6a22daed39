/*
 * Binds a request name, its parameters and a Handler into a Runnable that, when run, performs that
 * one request through UserManageInout_lzl and posts the result to the Handler. Nothing is sent at
 * construction; the network work happens on whichever thread executes runnable.
 */
package com.net.weishibao.lzl.HttpBean;

import android.os.Handler;

public class UserThread_lzl {

    /**
     * Built when the object is created, so each UserThread_lzl gets its own chain of helpers and
     * its own OkHttp.
     */
    private UserManageInout_lzl usersManageInOut = new UserManageInout_lzl();

    private String state;

    private String[] params = null;

    private Handler handler = null;

    public UserThread_lzl(String state, String[] params, Handler handler) {
        this.state = state;
        this.params = params;
        this.handler = handler;

    }

    public Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // The state strings match the UserManageInout_lzl method names. An unknown value falls
            // through with no message sent, and a null state throws NullPointerException from the
            // String switch.
            switch (state) {


                case "createChatRoom":
                    usersManageInOut.createChatRoom(params, handler);
                    break;

                case "live_room_close":
                    usersManageInOut.live_room_close(params, handler);
                    break;

                case "invitedLiverFriendList":
                    usersManageInOut.invitedLiverFriendList(params, handler);
                    break;

                case "groupInfoDetails":
                    usersManageInOut.groupInfoDetails(params, handler);
                    break;

                case "phoneRegister":
                    usersManageInOut.phoneRegister(params, handler);
                    break;

                //appLogin
                case "appLogin":
                    usersManageInOut.appLogin(params, handler);
                    break;

                case "forgetPwd":
                    usersManageInOut.forgetPwd(params, handler);
                    break;


                case "createLiveRoom":
                    usersManageInOut.createLiveRoom(params, handler);
                    break;



                case "onlineLiveRoomList":
                    usersManageInOut.onlineLiveRoomList(params, handler);
                    break;


            }
        }
    };

}
