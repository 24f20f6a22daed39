/*
 * Forwards requests from the UI layer to a UserManage_01152 instance and returns each result as an
 * Android Message. Every public method passes its String array of parameters, unchanged, to the
 * manager method of the same name. It then posts whatever comes back as the obj of a message on
 * the given Handler, tagged with a fixed what code. The manager call runs on the caller's thread,
 * so the message is sent only after it returns, and the Handler then delivers it on its own Looper
 * thread. Several methods share a what code, so a Handler that receives more than one of them
 * cannot tell them apart by what alone.
 */
package com.net.weishibao.redirect.resolverA.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.core.UserManage_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;

import java.util.ArrayList;

/**  说明管理*/
public class UserManageInout_01152 {
    /**
     * One manager per instance, created in the constructor and used by every method; the methods
     * keep no other state between calls.
     */
    UserManage_01152 usersManage=null;
    public UserManageInout_01152(){
        // Each UserManageInout_01152 object gets its own UserManage_01152, so two instances never
        // share a manager.
        this.usersManage = new UserManage_01152();
    }
    /**    威视宝封面图*/
    public void select_media(String[] paras,Handler handler){
        //--模块代号--数据类型的日志区分--01201--
        LogDetect.send(LogDetect.DataType.specialType, "---UsersManageInOut_weishibao_01201--", "01192");
        // The paras array goes through untouched, so its layout is whatever the manager method
        // expects.
        ArrayList<Member_weishibao_01192> getdate=usersManage.select_media(paras);
        LogDetect.send(LogDetect.DataType.specialType, "---getdate--01201--", getdate);
        // The list is posted as code 300, the same code biaoqian_search uses with a list of a
        // different element type, so a Handler receiving both must check the obj type.
        handler.sendMessage(handler.obtainMessage(300, getdate));
    }
    /**    威直播封面图*/
    public void weizhibo(String[] paras,Handler handler){
        String getdate=usersManage.weizhibo(paras);
        LogDetect.send(LogDetect.DataType.specialType, "--UserManageInout_01152--getdate:--", getdate);
        // Code 200 carries the String reply here; yixiugai, video_fabu, search_dongtai and
        // weijiaoyu_fabu also post 200.
        handler.sendMessage(handler.obtainMessage(200, getdate));
    }
    /**  查询轮播图 */
    public void biaoti(String[] paras,Handler handler){
        ArrayList<Member_01152> select=usersManage.biaoti(paras);
        LogDetect.send(LogDetect.DataType.specialType, "lunbo_tu:getdate:", select);
        // Code 222 is shared with zhibo_xiangqing, which posts a list of the same element type.
        handler.sendMessage(handler.obtainMessage(222,select));
    }
    /**   说唱列表*/
    public void search_biaoti(String[] paras,Handler handler){
        Page getdate=usersManage.search_biaoti(paras);
        // Only the request paras are logged, not the returned Page; search, search_guanzhu,
        // search_zuji and zhibo_more log the same way.
        LogDetect.send(LogDetect.DataType.specialType, "说唱:", paras);
        // Code 211 is also posted by weizhiboshouye with an ArrayList and by city_detail, so a
        // receiver of 211 may get either a Page or a list.
        handler.sendMessage(handler.obtainMessage(211,getdate));
    }
    /**  推荐轮播图 */
    public void dibulunbotu(String[] paras,Handler handler){
        ArrayList<Member_01152> select=usersManage.dibulunbotu(paras);
        LogDetect.send(LogDetect.DataType.specialType, "weishipinyonghu:getdate:", select);
        // dibulunbotu and zhibo_lunbo both post code 218 with lists of the same element type, so
        // on one Handler their results look identical.
        handler.sendMessage(handler.obtainMessage(218,select));
    }
    /**  直播轮播列表 */
    public void zhibo_lunbo(String[] paras,Handler handler){
        ArrayList<Member_01152> select=usersManage.zhibo_lunbo(paras);
        LogDetect.send(LogDetect.DataType.specialType, "weishipinyonghu:getdate:", select);
        handler.sendMessage(handler.obtainMessage(218,select));
    }
    /**    标签搜索*/
    public void biaoqian_search(String[] paras,Handler handler){
        ArrayList<Member_01152> select=usersManage.biaoqian_search(paras);
        LogDetect.send(LogDetect.DataType.specialType, "weishipinyonghu:getdate:", select);
        handler.sendMessage(handler.obtainMessage(300,select));
    }
    /**    状态 开播状态*/
    public void kaibozhong(String[] paras,Handler handler){
        String getdate=usersManage.kaibozhong(paras);
        LogDetect.send(LogDetect.DataType.specialType, "--UserManageInout_01152--getdate:--", getdate);
        // Code 400 is posted by no other method in this class.
        handler.sendMessage(handler.obtainMessage(400, getdate));
    }
    /**    直播详情 */
    public void zhibo_xiangqing(String[] paras,Handler handler){
        ArrayList<Member_01152> select=usersManage.zhibo_xiangqing(paras);
        LogDetect.send(LogDetect.DataType.specialType, "直播详情:getdate:", select);
        handler.sendMessage(handler.obtainMessage(222,select));
    }
    /**    视频广告 */
    public void weizhiboguanggao(String[] paras,Handler handler){
        ArrayList<Member_01152> select=usersManage.weizhiboguanggao(paras);
        // The log label repeats the one used in zhibo_xiangqing, so log lines from the two methods
        // cannot be separated by label.
        LogDetect.send(LogDetect.DataType.specialType, "直播详情:getdate:", select);
        handler.sendMessage(handler.obtainMessage(212,select));
    }
    /**    修改一修改*/
    public void yixiugai(String[] paras,Handler handler){
        String getdate=usersManage.yixiugai(paras);
        LogDetect.send(LogDetect.DataType.specialType, "--UserManageInout_01152--getdate:--", getdate);
        handler.sendMessage(handler.obtainMessage(200, getdate));
    }
    /**  查询礼物*/
    public void reward_gift(String[] paras,Handler handler){
        ArrayList<Member_01152> getdate=usersManage.reward_gift(paras);
        LogDetect.send(LogDetect.DataType.specialType, "reward_gift  查礼物——01152:getdate:", getdate);
        // Code 8 also carries the list from search_fenlei.
        handler.sendMessage(handler.obtainMessage(8,getdate));
    }
    /**  赠送礼物*/
    public void give_gift(String[] paras,Handler handler){
        String getdate=usersManage.give_gift(paras);
        LogDetect.send(LogDetect.DataType.specialType, "--UserManageInout_01152--getdate:--", getdate);
        handler.sendMessage(handler.obtainMessage(9,getdate));
    }
    /**  查询认证*/
    public void search_renzheng(String[] paras,Handler handler){
        ArrayList<Member_01152> getdate=usersManage.search_renzheng(paras);
        LogDetect.send(LogDetect.DataType.specialType, "查询认证——01152:getdate:", getdate);
        handler.sendMessage(handler.obtainMessage(10,getdate));
    }
    /**  搜索*/
    public void search(String[] paras,Handler handler){
        Page getdate=usersManage.search(paras);
        LogDetect.send(LogDetect.DataType.specialType, "搜索:", paras);
        // search, search_guanzhu and search_zuji all post a Page under code 219.
        handler.sendMessage(handler.obtainMessage(219,getdate));
    }
    /**  搜索关注*/
    public void search_guanzhu(String[] paras,Handler handler){
        Page getdate=usersManage.search_guanzhu(paras);
        LogDetect.send(LogDetect.DataType.specialType, "搜索:", paras);
        handler.sendMessage(handler.obtainMessage(219,getdate));
    }
    /**  新建足迹*/
    public void add_zuji(String[] paras,Handler handler){
        String getdate=usersManage.add_zuji(paras);
        LogDetect.send(LogDetect.DataType.specialType, "--UserManageInout_01152--getdate:--", getdate);
        // Code 100 is posted only by add_zuji among these methods.
        handler.sendMessage(handler.obtainMessage(100, getdate));
    }
    /**  搜索足迹*/
    public void search_zuji(String[] paras,Handler handler){
        Page getdate=usersManage.search_zuji(paras);
        LogDetect.send(LogDetect.DataType.specialType, "搜索足迹:", paras);
        handler.sendMessage(handler.obtainMessage(219,getdate));
    }
    /**  所有分类*/
    public void search_fenlei(String[] paras,Handler handler){
        ArrayList<Member_01152> getdate=usersManage.search_fenlei(paras);
        LogDetect.send(LogDetect.DataType.specialType, "查询目录——01152:getdate:", getdate);
        handler.sendMessage(handler.obtainMessage(8,getdate));
    }
    /**  查询更多直播*/
    public void zhibo_more(String[] paras,Handler handler){
        Page getdate=usersManage.zhibo_more(paras);
        LogDetect.send(LogDetect.DataType.specialType, "查询更多直播:", paras);
        handler.sendMessage(handler.obtainMessage(210,getdate));
    }
    /**  未直播首页*/
    public void weizhiboshouye(String[] paras,Handler handler){
        ArrayList<Member_01152> getdate=usersManage.weizhiboshouye(paras);
        LogDetect.send(LogDetect.DataType.specialType, "查询目录——01152:getdate:", getdate);
        handler.sendMessage(handler.obtainMessage(211, getdate));
    }
    /**  个人信息*/
    public void search_info(String[] paras,Handler handler){
        // From here on the methods skip logging and put the manager's return value straight into
        // the message, so the obj type is whatever the manager method returns.
        handler.sendMessage(handler.obtainMessage(152, usersManage.search_info(paras)));
    }
    /**  我的信息*/
    public void search_info1(String[] paras,Handler handler){
        // Code 1521 differs from the 152 used by search_info and the others below, so this result
        // can be picked out by what alone.
        handler.sendMessage(handler.obtainMessage(1521, usersManage.search_info1(paras)));
    }
    /**  好友信息*/
    public void search_haoyou(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(152, usersManage.search_haoyou(paras)));
    }
    /**  关注的人*/
    public void search_atten(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(152, usersManage.search_atten(paras)));
    }
    /**  粉丝*/
    public void search_fans(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(152, usersManage.search_fans(paras)));
    }
    /**  城市查询*/
    public void search_city(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(152, usersManage.search_city(paras)));
    }
    /**  城市详情*/
    public void city_detail(String[] paras,Handler handler){
        // city_detail posts 211 rather than the 152 used by the methods around it.
        handler.sendMessage(handler.obtainMessage(211, usersManage.city_detail(paras)));
    }

    /**  添加浏览*/
    public void add_liulan(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(152, usersManage.add_liulan(paras)));
    }

    /**  视频发布*/
    public void video_fabu(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(200, usersManage.video_fabu(paras)));
    }
    /**  动态检索*/
    public void search_dongtai(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(200, usersManage.search_dongtai(paras)));
    }
    /**  微教育更多*/
    public void weijiaoyu_more(String[] paras,Handler handler){
        // weijiaoyu_more shares code 210 with zhibo_more.
        handler.sendMessage(handler.obtainMessage(210, usersManage.weijiaoyu_more(paras)));
    }
    /**  微教育发布*/
    public void weijiaoyu_fabu(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(200, usersManage.weijiaoyu_fabu(paras)));
    }


    /**  media信息获取*/
    public void meiti_city(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(152, usersManage.meiti_city(paras)));
    }
    /**  模式认证*/
    public void mode_renzheng(String[] paras,Handler handler){
        handler.sendMessage(handler.obtainMessage(152, usersManage.mode_renzheng(paras)));
    }
    /**  图集显示*/
    public void search_photo(String[] paras,Handler handler){
        // search_photo is the last of the nine methods in this class that post code 152.
        handler.sendMessage(handler.obtainMessage(152, usersManage.search_photo(paras)));
    }
}
