/*
 * Maps each channel constant to a fixed integer code read through value(); declaration order
 * differs from the codes, so ordinal() is not the code, e.g. WenHuaQuan is 1.
 */
package com.net.weishibao.redirect.resolverC.interface4;

public enum ChannelID {
    WeiShiPin(12), WeiZhiBo(11), ChangLiaoBa(13), WenHuaQuan(1), WeiJiaoYu(
            2), WeiZiXun(3), RenCaiKu(4), WeiYingYuan(5), RongMeiTi(
            6), WeiJiangTang(7), YanChangHui(8), ShuHuaYuan(9), RenRenZhuan(
            10),Vote(14);
    private int channelID;

    private ChannelID(int channelID) {
        this.channelID = channelID;
    }

    public int value() {
        return this.channelID;
    }

}
