/*
 * Member and call-session requests. Each method posts its params through a shared OkHttp helper to
 * a fixed member path and logs the reply JSON through LogDetect. The three search methods then
 * pass that JSON to HelpManager_01198B, which builds a list of User_01198B, and log the list too.
 * The other methods return the raw JSON for callers to parse. Each path selects the server action
 * through mode (search, add, mod, delete) and mode2.
 */
package com.net.weishibao.redirect.resolverB.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.getset.User_01198B;
import com.net.weishibao.redirect.resolverB.interface4.HelpManager_01198B;

import java.io.IOException;
import java.util.ArrayList;

public class UsersManage_01198B {

    /**
     * Both helpers are built once in the constructor and shared by all requests; helpmanager is
     * used only by the three search methods.
     */
    HelpManager_01198B helpmanager = null;
    OkHttp okhttp = null;

    public UsersManage_01198B() {
        String tag = "UsersManage_01198B";
        LogDetect.send(LogDetect.DataType.specialType, "wode_01198: ", tag);
        this.okhttp = new OkHttp();
        this.helpmanager = new HelpManager_01198B();
    }

    /**
     * Returns whatever helpmanager builds from the reply. The JSON is not checked here, so an
     * empty or error reply reaches the parser unchanged.
     */
    public ArrayList<User_01198B> search_basic_personal_details(String[] params)throws IOException {
        ArrayList<User_01198B> mblist = null;
        //服务器返回的json字符串
        String json=null;
        // This path uses member01198, while the other two search methods use memberB01198.
        json=okhttp.requestPostBySyn("member01198?mode=A-user-search&mode2=search_basic_personal_details",params);

        LogDetect.send(LogDetect.DataType.specialType, "search_basic_personal_details_01198B:json:", json);

        mblist = helpmanager.search_basic_personal_details(json);
        LogDetect.send(LogDetect.DataType.specialType, "search_basic_personal_details_01198B:mblist:", mblist);
        return mblist;
    }

    public ArrayList<User_01198B> search_love_bean_details(String[] params)throws IOException {
        ArrayList<User_01198B> mblist = null;
        //服务器返回的json字符串
        String json=null;
        json=okhttp.requestPostBySyn("memberB01198?mode=A-user-search&mode2=search_love_bean_details",params);

        LogDetect.send(LogDetect.DataType.specialType, "search_love_bean_details_01198B:json:", json);

        mblist = helpmanager.search_love_bean_details(json);
        LogDetect.send(LogDetect.DataType.specialType, "search_love_bean_details_01198B:mblist:", mblist);
        return mblist;
}

    public ArrayList<User_01198B> search_recharge_record(String[] params)throws IOException {
        ArrayList<User_01198B> mblist = null;
        //服务器返回的json字符串
        String json=null;
        json=okhttp.requestPostBySyn("memberB01198?mode=A-user-search&mode2=search_recharge_record",params);

        LogDetect.send(LogDetect.DataType.specialType, "search_recharge_record_01198B:json:", json);

        mblist = helpmanager.search_recharge_record(json);
        LogDetect.send(LogDetect.DataType.specialType, "search_recharge_record_01198B:mblist:", mblist);
        return mblist;
    }

    //推送p2p视频
    public String pushp2pvideo(String[] params)throws IOException {
        //服务器返回的json字符串
        String json=null;
        // From here on, the methods use memberB01165 and return the reply string without parsing;
        // the mode value (add, delete, search, mod) marks the kind of change.
        json=okhttp.requestPostBySyn("memberB01165?mode=A-user-add&mode2=pushp2pvideo",params);

        LogDetect.send(LogDetect.DataType.specialType, "pushp2pvideo:json:", json);


        return json;
    }

    //移除p2p视频
    public String removep2pvideo(String[] params)throws IOException {
        //服务器返回的json字符串
        String json=null;
        json=okhttp.requestPostBySyn("memberB01165?mode=A-user-delete&mode2=removep2pvideo",params);

        LogDetect.send(LogDetect.DataType.specialType, "removep2pvideo:json:", json);


        return json;
    }

    //推送cmd消息
    public String pushcmdmsg(String[] params)throws IOException {
        //服务器返回的json字符串
        String json=null;
        json=okhttp.requestPostBySyn("memberB01165?mode=A-user-add&mode2=pushcmdmsg",params);

        LogDetect.send(LogDetect.DataType.specialType, "pushcmdmsg:json:", json);


        return json;
    }

    //检查房间信息
    public String checkroominfo(String[] params)throws IOException {
        //服务器返回的json字符串
        String json=null;
        json=okhttp.requestPostBySyn("memberB01165?mode=A-user-search&mode2=checkroominfo",params);

        LogDetect.send(LogDetect.DataType.specialType, "report_record_add:json:", json);


        return json;
    }

    //扣费
    public String Deductions(String[] params)throws IOException {
        //服务器返回的json字符串
        String json=null;
        // The charge and the income entry below are separate requests, so a caller that sends both
        // gets two independent replies and no joint result.
        json=okhttp.requestPostBySyn("memberB01165?mode=A-user-mod&mode2=video_to_one_pay",params);

        LogDetect.send(LogDetect.DataType.specialType, "Deductions_01198:json:", json);


        return json;
    }
    //新增 收益
    public String AddIncomePay(String[] params)throws IOException {
        //服务器返回的json字符串
        String json=null;
        json=okhttp.requestPostBySyn("memberB01165?mode=A-user-add&mode2=video_to_one_pay_add",params);

        LogDetect.send(LogDetect.DataType.specialType, "AddIncomePay_01198:json:", json);


        return json;
    }
    //修改 会话状态
    public String updateConversationStatus(String[] params)throws IOException {
        //服务器返回的json字符串
        String json=null;
        json=okhttp.requestPostBySyn("memberB01165?mode=A-user-mod&mode2=updateConversationStatus",params);

        LogDetect.send(LogDetect.DataType.specialType, "updateConversationStatus_01198:json:", json);


        return json;
    }

    //每分钟通话记录
    public String call_record_per_minute(String[] params)throws IOException {
        //服务器返回的json字符串
        String json=null;
        // Posted as an add, so each call records one new entry; how often it is called is up to
        // the caller, not this class.
        json=okhttp.requestPostBySyn("memberB01165?mode=A-user-add&mode2=call_record_per_minute",params);

        LogDetect.send(LogDetect.DataType.specialType, "call_record_per_minute:json:", json);


        return json;
    }

    //新增通话详单
    public String call_detail_record_add(String[] params)throws IOException {
        //服务器返回的json字符串
        String json=null;
        // Returns the reply as received. A failure reported by the server shows only inside the
        // JSON, so callers must read it.
        json=okhttp.requestPostBySyn("memberB01165?mode=A-user-add&mode2=call_detail_record_add",params);

        LogDetect.send(LogDetect.DataType.specialType, "call_detail_record_add:json:", json);


        return json;
    }
}
