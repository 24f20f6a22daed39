/*
 * Bridges UserManage_01218 calls to a UI Handler. Each method calls the matching UserManage_01218
 * method on the caller's thread and posts the result as Message.obj with a fixed what code. Income
 * details use 0, expenditure 3, withdrawal 4, comment submit and reward 2, and every other method
 * 1. One Handler can therefore route the three detail lists by what, but not the methods that
 * share code 1 or code 2.
 */
package com.net.weishibao.redirect.resolverC.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverC.core.UserManage_01218;

public class UserManageInout_01218 {
    /**
     * Each instance owns its own UserManage_01218, created once in the constructor and reused by
     * every method.
     */
    UserManage_01218 usersManage = null;
    public UserManageInout_01218() {
        usersManage = new UserManage_01218();
    }

    public void commentSubmit(String[] strings, Handler handler) {//提交评论或者建议
        // Posts with what = 2, the same code giveAReward uses, so a Handler serving both cannot
        // tell their results apart by what.
        handler.sendMessage(handler.obtainMessage(2, usersManage.commentSubmit(strings)));
    }

    public void firstCommentSearch(String[] strings, Handler handler) {//根据文章的id查询该文章下的评论
        String responseData = usersManage.firstCommentSearch(strings);
        // Of all the methods here, only this one logs its response before posting it.
        LogDetect.send(LogDetect.DataType.specialType,"评论列表：",responseData);
        handler.sendMessage(handler.obtainMessage(1, responseData));
    }

    public void wenZhangDianZan(String[] strings, Handler handler) {//根据文章的id为文章点赞
        // Code 1 is shared by the like, pay, purchase and withdraw calls, so each Handler should
        // serve one of them or track which call it made.
        handler.sendMessage(handler.obtainMessage(1, usersManage.wenZhangDianZan(strings)));
    }

    public void spDianZan(String[] strings, Handler handler) {//根据视频的id和用户的id为视频点赞
        handler.sendMessage(handler.obtainMessage(1, usersManage.spDianZan(strings)));
    }

    public void wspDianZan(String[] strings, Handler handler) {//根据美文的id和用户的id为美文点赞
        handler.sendMessage(handler.obtainMessage(1, usersManage.wspDianZan(strings)));
    }

    public void ychDianZanFenXiang(String[] strings, Handler handler) {//根据用户的id和用户的操作维度的id为用户进行点赞分享的操作
        handler.sendMessage(handler.obtainMessage(1, usersManage.ychDianZanFenXiang(strings)));
    }

    public void videoToOnePay(String[] strings, Handler handler) {//初始化视频观看的积分的支付action
        handler.sendMessage(handler.obtainMessage(1, usersManage.videoToOnePay(strings)));
    }

    public void tiXianMingXi(String[] strings, Handler handler) {//查询提现明细
        // The detail queries use the distinct codes 4, 3 and 0, so a single Handler can tell
        // withdrawal, expenditure and income results apart.
        handler.sendMessage(handler.obtainMessage(4, usersManage.tiXianMingXi(strings)));
    }

    public void zhiChuMingXi(String[] strings, Handler handler) {//查询支出明细
        handler.sendMessage(handler.obtainMessage(3, usersManage.zhiChuMingXi(strings)));
    }

    public void shouRuMingXi(String[] strings, Handler handler) {//查询收入明细
        handler.sendMessage(handler.obtainMessage(0, usersManage.shouRuMingXi(strings)));
    }

    public void purchaseTicket(String[] strings, Handler handler) {
        handler.sendMessage(handler.obtainMessage(1, usersManage.purchaseTicket(strings)));
    }

    public void buyVideo(String[] strings, Handler handler) {//购买视频
        handler.sendMessage(handler.obtainMessage(1, usersManage.buyVideo(strings)));
    }

    public void giveAReward(String[] strings, Handler handler) {
        // Shares code 2 with commentSubmit.
        handler.sendMessage(handler.obtainMessage(2, usersManage.giveAReward(strings)));
    }

    public void tiXian(String[] strings, Handler handler) {
        // Shares code 1 with the like, pay and purchase methods, so its result looks the same by
        // what.
        handler.sendMessage(handler.obtainMessage(1, usersManage.tiXian(strings)));
    }
}
