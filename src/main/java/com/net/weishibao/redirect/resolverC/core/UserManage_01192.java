/*
 * Posts a first-level user search to the server and turns the response text into a list of members
 * through the help parser.
 */
package com.net.weishibao.redirect.resolverC.core;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.net.weishibao.redirect.resolverC.interface4.HelpManage_01192;

import java.util.ArrayList;

public class UserManage_01192 {
    HelpManage_01192 helpmanager = null;//帮助工具
    OkHttp okhttp = null;

    public UserManage_01192() {
        okhttp = new OkHttp();
        helpmanager = new HelpManage_01192();
    }
    public ArrayList<Member_weishibao_01192> select_menu(String[] param) {
        String a="m1201A?mode=A-user-search&mode0=first_level_search";
        String response;
        LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01192--a:--", a);
        // Reads param[0] only for logging, so an empty array throws before any request is sent.
        LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01192--params:--", param[0]);
        // The whole param array is posted with the fixed path; the returned text is logged, then
        // handed to the parser.
        response = okhttp.requestPostBySyn(a,param);
        LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01192--json:--", response);
        ArrayList<Member_weishibao_01192> mblist = helpmanager.select_menu(response);
        LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01192--mblist:--", mblist);
        return mblist;
    }
}
