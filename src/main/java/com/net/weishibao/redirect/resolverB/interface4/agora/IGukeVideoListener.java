/*
 * Customer-side call lifecycle callbacks, split into prepare-page events (enter, plus accept,
 * hang-up and timeout each with a Zhubo variant) and in-call video-page events that carry call
 * time, conversation and price.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora;

public interface IGukeVideoListener {
    void preparePageEnter(int direct,String conversationId);
    void preparePageAccept(int direct);
    void preparePageZhuboAccept(int direct);
    void preparePageHangup(int direct, int callType, String mOtherUserid, String amount, String conversationId,String price);
    void preparePageZhuboHangup(int direct, int callType, String mOtherUserid, String amount, String conversationId,String price);
    void preparePageTimeout(int direct, int callType, String mOtherUserid, String conversationId);
    void preparePageZhuboTimeout(int direct, int callType, String conversationId,String price);

    void videoPageEnter(int direct);
    void videoPageStartTimecount(int direct);
    /**
     * The IO2oCtrlHandler passed here gives the implementer control of the minute timer;
     * VideoGukeManager keeps it to restart the timer after a server reply.
     */
    void videoPageMinuteCallback(int direct, int callType, String conversationId, String callId, IO2oCtrlHandler io2oCtrlHandler);
    void videoPageHangup(int direct, int callType, String mOtherUserid, int calltime, String conversationId,String callTypeName,String CallfromId,String price);
    void videoPageZhuboHangup(int direct, int callType, String mOtherUserid, int calltime, String conversationId,String callTypeName,String CallfromId,String price);

}
