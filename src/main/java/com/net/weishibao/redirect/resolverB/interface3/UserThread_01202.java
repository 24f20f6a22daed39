/*
 * Runs one user-verification request off the calling thread. The constructor stores an operation
 * key, a parameter array and a Handler. Once the public runnable is handed to a Thread, it maps
 * the key to the matching UserManageInout_01202 method and passes the array and Handler straight
 * through. Results reach the caller only through that Handler, from whatever the manager method
 * posts. AuthenticationHelp builds one instance per request and starts its runnable on a new
 * Thread.
 */
package com.net.weishibao.redirect.resolverB.interface3;

import android.os.Handler;

import com.net.weishibao.redirect.resolverB.interface1.UserManageInout_01202;

/*认证的方法*/

public class UserThread_01202 {
    /**
     * A fresh manager is created for each instance, alongside the request data it will process.
     */
    private UserManageInout_01202 usersManageInOut = new UserManageInout_01202();
    private Handler handler;
    private String[] params;
    private String state;

    /**
     * All three values are kept as given. The array layout must match what the chosen manager
     * method reads; for example, weixin_authentication is built elsewhere as {userId, nickname,
     * openid}.
     */
    public UserThread_01202(String state, String[] params, Handler handler) {
        this.state = state;
        this.params = params;
        this.handler = handler;
    }

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // An unknown key matches no case, so the run ends without calling the manager or
            // touching the Handler. A null key makes the String switch throw NullPointerException.
            switch (state) {
                case "weixin_authentication"://7：微信授权登录
                    usersManageInOut.weiXinAuthentication(params, handler);
                    break;
                case "weixin_authentication_state"://8：查询微信绑定状态
                    usersManageInOut.weiXinAuthenticationStatus(params, handler);
                    break;
                case "phone_authentication"://9：认证手机
                    usersManageInOut.phoneAuthentication(params, handler);
                    break;
                case "phone_authentication_status"://10:查询认证手机状态
                    usersManageInOut.phoneAuthenticationStatus(params, handler);
                    break;
                case "zhima_authentication"://11:认证芝麻信用
                    usersManageInOut.zhimaAuthentication(params, handler);
                    break;
                case "zhima_authentication_status"://12:查询芝麻信用绑定状态
                    usersManageInOut.zhimaAuthenticationStatus(params, handler);
                    break;
                case "identity_card_authentication"://13:上传认证信息（包含正面和背面图片）
                    usersManageInOut.identityCardAuthentication(params, handler);
                    break;
                case "identity_card_authentication_status"://14：查询身份证认证状态
                    usersManageInOut.identityCardAuthenticationStatus(params, handler);
                    break;
                case "qq_authentication"://15:qq认证
                    usersManageInOut.qqAuthentication(params, handler);
                    break;
                case "qq_authentication_state"://16:查询认证qq状态
                    usersManageInOut.qqAuthenticationStatus(params, handler);
                    break;
                case "special_qualification_certification_status"://17:查询特殊资质认证状态
                    usersManageInOut.specialQualificationCertificationStatus(params, handler);
                    break;
                case "alipay_authentication_status"://18:查询支付宝认证状态
                    usersManageInOut.alipayAuthenticationStatus(params, handler);
                    break;
                case "alipay_authentication"://19:支付宝认证
                    usersManageInOut.alipayAuthentication(params, handler);
                    break;
                case "special_qualification_certification"://20:特殊资质认证
                    usersManageInOut.specialQualificationCertification(params, handler);
                    break;
                case "authentication_type_list"://21:查询认证类型列表
                    usersManageInOut.authenticationTypeList(params, handler);
                    break;
                case "authentication_base_type_info"://22:会员认证基础信息
                    usersManageInOut.authenticationBaseTypeInfo(params, handler);
                    break;
            }
        }
    };
}
