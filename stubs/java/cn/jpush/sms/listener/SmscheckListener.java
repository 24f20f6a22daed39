// Stand-in for JSMS's code-check listener (the SMS SDK is not served by Maven).
package cn.jpush.sms.listener;

public interface SmscheckListener {

    void checkCodeSuccess(String code);

    void checkCodeFail(int errCode, String errMsg);
}
