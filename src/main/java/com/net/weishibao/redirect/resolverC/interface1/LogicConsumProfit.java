/*
 * Callback contract for profit and consumption calls. One method reports a general result with a
 * message. The other delivers a filled ConsumptionGainEntity01218 together with the same kind of
 * callback info.
 */
package com.net.weishibao.redirect.resolverC.interface1;

import com.net.weishibao.redirect.resolverC.getset.ConsumptionGainEntity01218;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;

public interface LogicConsumProfit {
    void callBackData(LCPCallBackInfo01218 callBackInfo01218, String msg);//回调里边的相关信息
    void revenueDetailsCallBackData(ConsumptionGainEntity01218 entity, LCPCallBackInfo01218 callBackInfo01218);//回调收益详情
}
