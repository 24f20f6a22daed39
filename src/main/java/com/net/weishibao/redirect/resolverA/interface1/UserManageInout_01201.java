/*
 * Relays requests to a UserManage_01201 instance and posts each result to the caller's Handler as
 * a Message with a fixed what code. Each method passes its paras array unchanged to a manager
 * method, logs the result, and sends it as the message obj once the manager call returns on the
 * caller's thread. If the manager call throws, the send is skipped and the exception reaches the
 * caller, which for the methods declaring IOException includes that checked type.
 */
package com.net.weishibao.redirect.resolverA.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.core.UserManage_01201;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01201;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;

import java.io.IOException;
import java.util.ArrayList;

/**    说唱界面*/
public class UserManageInout_01201 {
    /**
     * Created once per instance in the constructor and shared by all methods.
     */
    UserManage_01201 usersManage=null;
    public UserManageInout_01201(){
        this.usersManage = new UserManage_01201();
    }
    //--模块代号--数据类型的日志区分--01201--
    /**    更多直播 */
    public void vocalConcertLabelSearch1(String[] paras,Handler handler){
        // This log line is written before the manager is called, so it appears even when the call
        // fails.
        LogDetect.send(LogDetect.DataType.specialType, "---UsersManageInOut_weishibao_01201--", "01192");
        Page getdate=usersManage.vocalConcertLabelSearch1(paras);
        LogDetect.send(LogDetect.DataType.specialType, "---getdate--01201--", getdate);
        // This variant posts 200, while vocalConcertLabelSearch posts 202, so one Handler can tell
        // the two Page results apart.
        handler.sendMessage(handler.obtainMessage(200, getdate));
    }
    /**    更多直播 */
    public void vocalConcertLabelSearch(String[] paras,Handler handler){
        LogDetect.send(LogDetect.DataType.specialType, "---UsersManageInOut_weishibao_01201--", "01192");
        Page getdate=usersManage.vocalConcertLabelSearch(paras);
        LogDetect.send(LogDetect.DataType.specialType, "---getdate--01201--", getdate);
        handler.sendMessage(handler.obtainMessage(202, getdate));
    }
    /** 音乐会申请_查询(音乐申请表的状态查询)*/
    public void concertApplySearch(String[] paras,Handler handler){
        LogDetect.send(LogDetect.DataType.specialType, "---UsersManageInOut_weishibao_01201--", "01192");
        String getdate=usersManage.concertApplySearch(paras);
        LogDetect.send(LogDetect.DataType.specialType, "---getdate--01201--", getdate);
        // Code 2 carries the String reply of the status query and is used by no other method here.
        handler.sendMessage(handler.obtainMessage(2, getdate));
    }
    /**    点击菜单 */
    public void select_menu(String[] paras,Handler handler){
        LogDetect.send(LogDetect.DataType.specialType, "---UsersManageInOut_weishibao_01201--", "01192");
        ArrayList<Member_weishibao_01192> getdate=usersManage.select_menu(paras);
        LogDetect.send(LogDetect.DataType.specialType, "---getdate--01201--", getdate);
        // Code 200 is also posted by vocalConcertLabelSearch1, searchCity2 and
        // search_broadcastroom_list1, which send a Page, so a receiver of 200 may get either a
        // list or a Page.
        handler.sendMessage(handler.obtainMessage(200, getdate));
    }
    /** 用户发布的视频查询 */
    public void all_photo(String[] paras,Handler handler) throws IOException{
        ArrayList<User_01201> select=usersManage.all_photo(paras);
        LogDetect.send(LogDetect.DataType.specialType, "all_photo:getdate:", select);
        handler.sendMessage(handler.obtainMessage(201, select));
    }
    /** 首页筛选更多 */
    public void all_photo1(String[] paras,Handler handler) throws IOException{
        ArrayList<User_01201> getdate=usersManage.all_photo1(paras);
        LogDetect.send(LogDetect.DataType.specialType, "all_photo1:getdate:", getdate);
        handler.sendMessage(handler.obtainMessage(290, getdate));
    }
    /**    所有筛选 */
    public void searchCity(String[] paras, Handler handler){
        Page page=usersManage.searchCity(paras);
        LogDetect.send(LogDetect.DataType.specialType, "search_broadcastroom_list:page:", page);
        handler.sendMessage(handler.obtainMessage(202, page));
    }
    /**
     * Runs the same usersManage.searchCity query as searchCity and differs only in posting code
     * 200 instead of 202.
     */
    public void searchCity2(String[] paras, Handler handler){
        Page page=usersManage.searchCity(paras);
        LogDetect.send(LogDetect.DataType.specialType, "search_broadcastroom_list:page:", page);
        handler.sendMessage(handler.obtainMessage(200, page));
    }
    /** 查询分页所有直播房间 */
    public void search_broadcastroom_list(String[] paras, Handler handler) throws IOException {
        Page page=usersManage.search_broadcastroom_list(paras);
        LogDetect.send(LogDetect.DataType.specialType, "search_broadcastroom_list:page:", page);
        // Code 202 is shared with searchCity and vocalConcertLabelSearch, and all three send a
        // Page.
        handler.sendMessage(handler.obtainMessage(202, page));
    }
    /** 查询分页所有直播房间 */
    public void search_broadcastroom_list1(String[] paras, Handler handler) throws IOException {
        Page page=usersManage.search_broadcastroom_list1(paras);
        LogDetect.send(LogDetect.DataType.specialType, "search_broadcastroom_list1:page:", page);
        handler.sendMessage(handler.obtainMessage(200, page));
    }
    /** 全部标签查询 */
    public void search_labels(String[] paras,Handler handler) throws IOException{
        ArrayList<User_01201> select=usersManage.search_labels(paras);
        LogDetect.send(LogDetect.DataType.specialType, "search_labels:getdate:", select);
        // Codes 2001 here and 2011 below are each posted by a single method, so their lists can be
        // told apart by what alone.
        handler.sendMessage(handler.obtainMessage(2001, select));
    }
    /** 演唱会详情 */
    public void yanchanghuixiangqing(String[] paras,Handler handler) throws IOException{
        ArrayList<User_01201> getdate=usersManage.yanchanghuixiangqing(paras);
        LogDetect.send(LogDetect.DataType.specialType, "yanchanghuixiangqing:getdate:", getdate);
        handler.sendMessage(handler.obtainMessage(2011, getdate));
    }



}
