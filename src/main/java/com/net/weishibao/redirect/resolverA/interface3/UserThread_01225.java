/*
 * Routes a named request to one of eight UserManageInout_01225 calls, and each call gets the
 * stored params and handler. No case catches anything, so these methods declare no checked
 * exceptions, and anything unchecked escapes run().
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.os.Handler;

import com.net.weishibao.redirect.resolverA.interface1.UserManageInout_01225;

/**
 * 多线程
 */

public class UserThread_01225 {

    private UserManageInout_01225 usersManageInOut = new UserManageInout_01225();
    private String state ;
    private String[] params;
    private Handler handler;

    public  Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // An unknown state matches no case and run() returns without calling the manager; a
            // null state throws NullPointerException here.
            switch (state){
                case "shuhuayuan_search_city":
                    usersManageInOut.shuhuayuan_search_city(params,handler);
                    break;
                case "shuhuayuan_home_guang":
                    usersManageInOut.shuhuayuan_home_guang(params,handler);
                    break;
                case "shuhuayuan_home_guang_cetent":
                    usersManageInOut.shuhuayuan_home_guang_cetent(params,handler);
                    break;
                case "shuhuayuan_room_sent":
                    usersManageInOut.shuhuayuan_room_sent(params,handler);
                    break;
                case "shuhuayuan_search_guanzhu":
                    usersManageInOut.shuhuayuan_search_guanzhu(params,handler);
                    break;
                case "shuhuayuan_search_home":
                    usersManageInOut.shuhuayuan_search_home(params,handler);
                    break;
                case "shuhuayuanroomcommodity":
                    usersManageInOut.shuhuayuanroomcommodity(params,handler);
                    break;
                case "shuhuayuan_commodity_sent":
                    usersManageInOut.shuhuayuan_commodity_sent(params,handler);
                    break;

            }
        }
    };


    /**
     * Stores the request; runnable.run() performs it, and it can be run more than once with the
     * same values.
     */
    public UserThread_01225(String state, String[] params, Handler handler) {
        this.state = state;
        this.params = params;
        this.handler = handler;
    }


}
