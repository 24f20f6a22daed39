/*
 * Pairs each payment outcome with an integer code and a message shown to the user; the four codes,
 * from -2 to 1, are all distinct.
 */
package com.net.weishibao.redirect.resolverC.interface4;

public enum LCPCallBackInfo01218 {
    SESUCCESS(1,"操作成功！"),
    INSUFFICIENT_BALANCE(-1,"余额不足！"),
    DEDUCTION_FAILED(0,"扣款失败，请重试或联系管理员！"),
    NETWORK_ANOMALY(-2,"网络异常，请重试！");
    private int code;
    private String msg;

    private LCPCallBackInfo01218(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
