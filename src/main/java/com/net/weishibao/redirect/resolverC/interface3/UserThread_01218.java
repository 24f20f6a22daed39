/*
 * Wraps one request for UserManageInout_01218: the constructor stores a state key, a parameter
 * array and a Handler, and the public runnable, when run, picks one manager method by the key and
 * hands it the same params and handler. run returns nothing, so the handler passed along is the
 * only channel the shown code gives for a reply. The manager instance is created with each
 * wrapper, before the constructor body runs.
 */
package com.net.weishibao.redirect.resolverC.interface3;

import android.os.Handler;

import com.net.weishibao.redirect.resolverC.interface1.UserManageInout_01218;

public class UserThread_01218 {
        private String state;
        private String[] params;
        private Handler handler;

        public UserThread_01218(String state, String[] params, Handler handler){
            this.state = state;
            this.params = params;
            this.handler = handler;
        }

        private UserManageInout_01218 usersManageInOut = new UserManageInout_01218();

        public Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Keys are matched exactly and case-sensitively against the fourteen cases; an
                // unknown key runs nothing and a null key throws NullPointerException.
                switch (state) {
                    case "buy_video":
                        usersManageInOut.buyVideo(params, handler);
                        break;
                    case "give_a_reward":
                        usersManageInOut.giveAReward(params, handler);
                        break;
                    case "video_to_one_pay":
                        usersManageInOut.videoToOnePay(params, handler);
                        break;
                    case "purchase_ticket":
                        usersManageInOut.purchaseTicket(params, handler);
                        break;
                    case "first_comment_search":
                        usersManageInOut.firstCommentSearch(params, handler);
                        break;
                    // shipindianzan and weishipindianzan are separate keys, since a String switch
                    // compares the whole value, not a suffix.
                    case "shipindianzan":
                        usersManageInOut.spDianZan(params, handler);
                        break;
                    case "weishipindianzan":
                        usersManageInOut.wspDianZan(params, handler);
                        break;
                    case "zhichumingxi":
                        usersManageInOut.zhiChuMingXi(params, handler);
                        break;
                    case "shourumingxi":
                        usersManageInOut.shouRuMingXi(params, handler);
                        break;
                    case "tixian":
                        usersManageInOut.tiXian(params, handler);
                        break;
                    case "tixianmingxi":
                        usersManageInOut.tiXianMingXi(params, handler);
                        break;
                    case "wenzhangdianzan":
                        usersManageInOut.wenZhangDianZan(params, handler);
                        break;
                    case "comment_submit":
                        usersManageInOut.commentSubmit(params, handler);
                        break;
                    case "yanchanghuidianzanfenxiang":
                        usersManageInOut.ychDianZanFenXiang(params, handler);
                        break;
                }
            }
        };
}
