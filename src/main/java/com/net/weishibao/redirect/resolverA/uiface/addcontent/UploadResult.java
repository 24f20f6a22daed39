package com.net.weishibao.redirect.resolverA.uiface.addcontent;

/**
 * 上传结果回调：CollectiveSubmissionPresenter01218 把服务器的回复整理成一个字符串
 * （失败时为 error，成功时为 "sussess->msg"）交给实现它的页面。
 */
public interface UploadResult {
    void returnResult(String result);
}
