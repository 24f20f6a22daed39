/*
 * Callback a caller implements to receive the result code and text of a like or unlike request.
 */
package com.net.weishibao.redirect.resolverB.interface1;

public interface DspdReusability{
    //取消点赞/点赞返回信息
    void DspdCallbackInfo(Integer A6, String czwb);
}
