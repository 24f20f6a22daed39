// Stand-in for JSMS's code-request listener (the SMS SDK is not served by Maven).
package cn.jpush.sms.listener;

public interface SmscodeListener {

    void getCodeSuccess(String uuid);

    void getCodeFail(int errCode, String errMsg);
}
