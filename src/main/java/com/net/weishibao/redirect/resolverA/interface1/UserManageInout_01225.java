/*
 * Relays each request's paras unchanged to a UserManage_01225 instance, logs the result, and posts
 * it to the given Handler as a Message with a fixed what code. The manager call completes on the
 * caller's thread before the message is sent.
 */
package com.net.weishibao.redirect.resolverA.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.core.UserManage_01225;
import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_guangg_01225;
import com.net.weishibao.redirect.resolverA.getset.Page;

import java.util.ArrayList;

/**    书画院界面*/
public class UserManageInout_01225 {
    /**
     * Created in the constructor; every method goes through this one manager.
     */
    UserManage_01225 usersManage=null;
    public UserManageInout_01225(){
        this.usersManage = new UserManage_01225();
    }
    //--模块代号--数据类型的日志区分--01225--
    /**     进入房间 */
    public void shuhuayuan_room_sent(String[] paras,Handler handler){
        String getdate=usersManage.shuhuayuan_room_sent(paras);
        LogDetect.send(LogDetect.DataType.specialType, "--UserManageInout_01225--getdate:--", getdate);
        // Codes 111 to 116 are all used in this class, and 112 is used by three methods.
        handler.sendMessage(handler.obtainMessage(111,getdate));
    }
    /**     售卖*/
    public void shuhuayuan_commodity_sent(String[] paras,Handler handler){
        String getdate=usersManage.shuhuayuan_commodity_sent(paras);
        LogDetect.send(LogDetect.DataType.specialType, "--UserManageInout_01225--getdate:--", getdate);
        handler.sendMessage(handler.obtainMessage(116,getdate));
    }
    /**     封面展示 */
    public void shuhuayuan_search_home(String[] paras,Handler handler){
        Page getdate=usersManage.shuhuayuan_search_home(paras);
        LogDetect.send(LogDetect .DataType.specialType, "--UserManageInout_01225--getdate:--", getdate);
        handler.sendMessage(handler.obtainMessage(112,getdate));
    }
    /**	查询 房间 商品*/
    public void shuhuayuanroomcommodity(String[] paras, Handler handler) {
        Page page= usersManage.shuhuayuanroomcommodity(paras);
        LogDetect.send(LogDetect .DataType.specialType, "--UserManageInout_01225--getdate:--", page);
        // The Page is sent as obj under code 115, which no other method here posts.
        handler.sendMessage(handler.obtainMessage(115, page));
    }
    /**    视频展示 */
    public void shuhuayuan_home_guang(String[] paras,Handler handler){
        ArrayList<Bean_Shuhuayuan_home_guangg_01225> select=usersManage.shuhuayuan_home_guang(paras);
        LogDetect.send(LogDetect .DataType.specialType, "weishipinguanggao:getdate:", select);
        handler.sendMessage(handler.obtainMessage(113,select));
    }
    /**    视频展示，结果以消息114发送 */
    public void shuhuayuan_home_guang_cetent(String[] paras,Handler handler){
        // Calls the same manager method as shuhuayuan_home_guang, so both lists are fetched the
        // same way; only the what code differs, 114 against 113.
        ArrayList<Bean_Shuhuayuan_home_guangg_01225> getdate=usersManage.shuhuayuan_home_guang(paras);
        LogDetect.send(LogDetect .DataType.specialType, "weishipinguanggao:getdate:", getdate);
        handler.sendMessage(handler.obtainMessage(114,getdate));
    }


    /**     城市查询*/
    public void shuhuayuan_search_city(String[] paras,Handler handler){
        Page getdate=usersManage.shuhuayuan_search_city(paras);
        LogDetect.send(LogDetect .DataType.specialType, "--UserManageInout_01225--getdate:--", getdate);
        // shuhuayuan_search_home, shuhuayuan_search_city and shuhuayuan_search_guanzhu all post a
        // Page under code 112, so a shared Handler cannot tell which query produced it.
        handler.sendMessage(handler.obtainMessage(112,getdate));
    }
    /**     关注*/
    public void shuhuayuan_search_guanzhu(String[] paras,Handler handler){
        Page getdate=usersManage.shuhuayuan_search_guanzhu(paras);
        LogDetect .send(LogDetect.DataType.specialType, "--UserManageInout_01225--getdate:--", getdate);
        handler.sendMessage(handler.obtainMessage(112,getdate));
    }
}
