/*
 * Wraps a set of server calls, each posting the caller's param array to one fixed path and query
 * and returning the response text unchanged. All calls share one OkHttp created in the
 * constructor. Nothing here parses the reply or checks it for errors, so callers interpret the
 * returned string.
 */
package com.net.weishibao.redirect.resolverC.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;

public class UserManage_01218 {

    OkHttp okhttp = null;

    public UserManage_01218() {
        okhttp = new OkHttp();
    }

    public String commentSubmit(String[] param) {
        // The member01216 and member01212 calls name their query keys p0 and p1, and the paths
        // below differ in both base name and query keys.
        return okhttp.requestPostBySyn("member01216?p0=A-user-add&p1=comment_submit", param);
    }

    public String firstCommentSearch(String[] param) {
        return okhttp.requestPostBySyn("member01216?p0=A-user-search&p1=first_comment_search2", param);
    }

    public String wenZhangDianZan(String[] param) {
        return okhttp.requestPostBySyn("member01216?p0=A-user-mod&p1=wenzhangdianzan", param);
    }
    public String spDianZan(String[] param) {
        return okhttp.requestPostBySyn("member01216?p0=A-user-mod&p1=shipindianzan", param);
    }
    public String wspDianZan(String[] param) {
        return okhttp.requestPostBySyn("member01216?p0=A-user-mod&p1=weishipindianzan", param);
    }
    public String ychDianZanFenXiang(String[] param) {
        return okhttp.requestPostBySyn("member01216?p0=A-user-mod&p1=yanchanghuidianzanfenxiang", param);
    }
    public String videoToOnePay(String[] param) {
        // Unlike the p0/p1 calls, the 01165 calls name their query keys mode and mode2.
        return okhttp.requestPostBySyn("memberC01165?mode=A-user-mod&mode2=video_to_one_pay", param);
    }
    public String tiXianMingXi(String[] param) {
        return okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=tixianmingxi", param);
    }
    public String zhiChuMingXi(String[] param) {
        // Only this call adds fixed p2=1 and p3=1 to the query, on top of whatever param carries.
        return okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=zhichumingxi&p2=1&p3=1", param);
    }
    public String shouRuMingXi(String[] param) {
        return okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=shourumingxi", param);
    }
    public String purchaseTicket(String[] param) {
        // Goes to memberA01165, while the other 01165 calls use memberC01165.
        return okhttp.requestPostBySyn("memberA01165?mode=A-user-add&mode2=purchase_ticket", param);
    }
    public String buyVideo(String[] param) {
        return okhttp.requestPostBySyn("memberC01165?mode=A-user-add&mode2=buy_video", param);
    }
    public String giveAReward(String[] param) {
        return okhttp.requestPostBySyn("memberC01165?mode=A-user-add&mode2=give_a_reward", param);
    }
    public String tiXian(String[] param) {
        return okhttp.requestPostBySyn("member01212?p0=A-user-add&p1=tixian", param);
    }


}
