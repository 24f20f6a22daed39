/*
 * Host-side counterpart to IGukeVideoListener; beyond direct, only preparePageHangup and the two
 * video-page hang-ups take arguments: a conversation id plus call details or an incomes amount.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora;

public interface IZhuboVideoListener {
    void preparePageEnter(int direct);
    void preparePageAccept(int direct);
    void preparePageHangup(int direct, int callType, String mOtherUserid, String amount, String conversationId);
    void preparePageTimeout(int direct);
    void preparePageGukeHangup(int direct);
    void preparePageGukeAccept(int direct);
    void preparePageGukeTimeout(int direct);

    void videoPageEnter(int direct);
    void videoPageStartTimecount(int direct);
    void videoPageMinuteCallback(int direct);
    void videoPageHangup(int direct, String conversationId, int incomes);
    void videoPageGukeHangup(int direct, String conversationId,int incomes);

}
