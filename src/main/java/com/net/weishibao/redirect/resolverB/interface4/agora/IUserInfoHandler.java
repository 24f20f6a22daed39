package com.net.weishibao.redirect.resolverB.interface4.agora;

/**
 * Supplies caller identity, call type, direction, price, room id and first-level id for the
 * current call.
 */
public interface IUserInfoHandler {
    String getFromUserId();
    String getFromUserName();
    String getFromUserHeadpic();
    int getCallType();
    int getDirect();//1为客户发起 2为主播发起
    String getPrice();
    String getRoomid();
    String getFirst_level_id();
}
