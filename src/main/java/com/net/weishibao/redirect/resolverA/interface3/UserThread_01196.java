/*
 * Maps a request name to one call on a UsersManageInOut_01196A instance, and wraps that call in a
 * Runnable so the request can run away from the caller. The constructor stores the name, the
 * argument array and an Android Handler. run() later reads these three fields, picks the matching
 * manager method with a string switch, and passes it params and handler unchanged. No result comes
 * back through the Runnable, so any reply has to go through the handler given to the manager. An
 * IOException from a manager call is printed and swallowed, and a name that matches no case makes
 * run() do nothing.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.os.Handler;

import com.net.weishibao.redirect.resolverA.interface1.UsersManageInOut_01196A;

import java.io.IOException;

/**
 * 多线程
 */

public class UserThread_01196 {

    /**
     * One manager per UserThread_01196 object, created when the object is built; every case of
     * run() uses this same instance.
     */
    private UsersManageInOut_01196A usersManageInOut = new UsersManageInOut_01196A();
    /**
     * Selector read by the switch in run(); it must be non-null when run() executes, because
     * switching on a null String throws NullPointerException.
     */
    private String state ;
    private String[] params;
    private Handler handler;


    /**
     * Built during field initialization, before the constructor body assigns state, params and
     * handler. It still sees their values because run() reads the outer fields only when it
     * executes. Running it again repeats the same request with the same arguments.
     */
    public  Runnable runnable=new Runnable() {
        @Override
        public void run() {
            switch (state){
                case "search_carousel_figure":
                    try {
                        usersManageInOut.search_carousel_figure(params, handler);
                    } catch (IOException e) {
                        // The stack trace is only printed; run() then returns normally and sends
                        // nothing to the handler itself.
                        e.printStackTrace();
                    }
                    break;
                //搜索现金账户
                case "searchCashAccount":
                    // No try block here: Java rejects a catch of a checked IOException that the
                    // call cannot throw, so searchCashAccount declares none, and any unchecked
                    // exception from it leaves run() uncaught.
                    usersManageInOut.searchCashAccount(params,handler);
                    break;
                case "ad_shuju":
                    try {
                        usersManageInOut.ad_shuju(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "applicationCash":
                    try {
                        usersManageInOut.applicationCash(params,handler) ;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "addCashInfo":
                    try {
                        usersManageInOut.addCashInfo(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "select_ad":
                    try {
                        usersManageInOut.search_ad(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "ad_second_class_listview":
                    try {
                        usersManageInOut.ad_second_class_listview(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "guanggaosousuo":
                    try {
                        usersManageInOut.guanggaosousuo(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "weidianyingshuju":
                    try {
                        usersManageInOut.weidianyingshuju(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "cashList":
                    try {
                        usersManageInOut.cashList(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "moneyChanger":
                    try {
                        usersManageInOut.moneyChanger(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "shipinsousuo":
                    try {
                        usersManageInOut.shipinsousuo(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "zhongjianshipin":
                    try {
                        usersManageInOut.zhongjianshipin(params,handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case "ad_second_class_gridview":
                    try{
                        usersManageInOut.search_carousel_figure(params,handler);
                    }catch(IOException e){
                        e.printStackTrace();
                    }
                    break;
                case"second_class":
                    try{
                        usersManageInOut.second_class(params,handler);
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                    }
                    break;
                case"type_expert":
                    try{
                        usersManageInOut.second_class_list(params,handler);
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                    }
                    break;
                // Six settings labels fall through to one call. Unlike the other cases, state
                // itself is passed along so push_setting can tell which setting is meant; for
                // example, state "push_praise" reaches push_setting("push_praise", params,
                // handler).
                case "push_request":            //消息通知：好友请求
                case "push_through":            //消息通知：接受请求
                case "push_comment":            //消息通知：评论动态
                case "push_praise":             //消息通知：点赞
                case "is_new_chat":             //聊天设置：新消息通知
                case "is_prevent_harassment":   //聊天设置：防骚扰
                    try {
                        usersManageInOut.push_setting(state, params, handler);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    /**
     * Only stores the three values; nothing runs until runnable.run() is called, so the caller
     * chooses the thread it runs on.
     */
    public UserThread_01196(String state, String[] params, Handler handler) {
        this.state = state;
        this.params = params;
        this.handler = handler;
    }


}
