/*
 * Dispatches one named request to a UserManageInout_01201 call in the same shape as the other
 * UserThread classes. The constructor saves a state name, an argument array and a Handler, and the
 * public runnable later switches on that name and forwards params and handler to the matching
 * method. Names with no case are ignored.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.os.Handler;

import com.net.weishibao.redirect.resolverA.interface1.UserManageInout_01201;

import java.io.IOException;

/**
 * 多线程
 */

public class UserThread_01201 {

    private UserManageInout_01201 usersManageInOut = new UserManageInout_01201();
    private String state ;
    private String[] params;
    private Handler handler;

    /**
     * Reads state, params and handler at execution time, so the values set by the constructor are
     * used even though this field is initialized first.
     */
    public  Runnable runnable=new Runnable() {
        @Override
        public void run() {
            switch (state){
                case "yanchanghuixiangqing":
                    try{
                        usersManageInOut.yanchanghuixiangqing(params,handler);
                    }
                    catch(IOException e)
                    {
                        // Printed and dropped; the break still runs and run() ends normally.
                        e.printStackTrace();
                    }
                    break;
                case "search_labels":
                    try {
                        usersManageInOut.search_labels(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "all_photo":
                    try {
                        usersManageInOut.all_photo(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "all_photo1":
                    try {
                        usersManageInOut.all_photo1(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "concert_apply_search":
                    // The calls from here through select_menu have no try block, so these methods
                    // declare no IOException; a runtime exception from them leaves run() uncaught.
                    usersManageInOut.concertApplySearch(params,handler);
                    break;
                case "vocal_concert_label_search1":
                    usersManageInOut.vocalConcertLabelSearch1(params,handler);
                    break;
                case "vocal_concert_label_search":
                    usersManageInOut.vocalConcertLabelSearch(params,handler);
                    break;
                case "search_city":
                    usersManageInOut.searchCity(params,handler);
                    break;
                case "search_city2":
                    usersManageInOut.searchCity2(params,handler);
                    break;
                case "select_menu":
                    usersManageInOut.select_menu(params,handler);
                    break;
                case "search_broadcastroom_list":
                    try {
                        // Unlike the calls just above, this one can throw IOException, which is
                        // caught and printed.
                        usersManageInOut.search_broadcastroom_list(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "search_broadcastroom_list1":
                    try {
                        usersManageInOut.search_broadcastroom_list1(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };


    /**
     * State is not checked here; a null value only fails later, when run() switches on it.
     */
    public UserThread_01201(String state, String[] params, Handler handler) {
        this.state = state;
        this.params = params;
        this.handler = handler;
    }


}
