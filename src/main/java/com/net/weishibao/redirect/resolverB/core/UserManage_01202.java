/*
 * Wraps the authentication queries. Each method posts its parameter array through one shared
 * OkHttp helper to a fixed authentication path, where mode0 names the action, and returns the
 * reply string unparsed. After the first two lookups come seven pairs: one call submits and its
 * partner, whose mode0 ends in _status, queries the result.
 */
package com.net.weishibao.redirect.resolverB.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;

public class UserManage_01202 {

    /**
     * Created once in the constructor and reused by every request of this instance.
     */
    OkHttp okhttp = null;

    public UserManage_01202() {
        this.okhttp = new OkHttp();
    }

    //action1:认证事宜流程管理
    public String authenticationBaseTypeInfo(String[] params){
        // Every path carries mode=A-user-search, even for the submit actions, so only mode0 tells
        // the server which action runs.
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=authentication_base_type_info", params);
    }
    public String authenticationTypeList(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=authentication_type_list", params);
    }

    /**
     * From here on, each action is followed by a partner whose mode0 only adds _status; the params
     * array is passed unchanged in both.
     */
    public String identityCardAuthentication(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=identity_card_authentication", params);
    }
    public String identityCardAuthenticationStatus(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=identity_card_authentication_status", params);
    }

    public String phoneAuthentication(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=phone_authentication", params);
    }
    public String phoneAuthenticationStatus(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=phone_authentication_status", params);
    }

    public String weiXinAuthentication(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=weixin_authentication", params);
    }
    public String weiXinAuthenticationStatus(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=weixin_authentication_status", params);
    }

    public String qqAuthentication(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=qq_authentication", params);
    }
    public String qqAuthenticationStatus(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=qq_authentication_status", params);
    }

    public String alipayAuthentication(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=alipay_authentication", params);
    }
    public String alipayAuthenticationStatus(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=alipay_authentication_status", params);
    }

    public String zhimaAuthentication(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=zhima_authentication", params);
    }
    public String zhimaAuthenticationStatus(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=zhima_authentication_status", params);
    }

    /**
     * The last pair follows the same pattern, so a new action is added as two methods that differ
     * only in the mode0 suffix.
     */
    public String specialQualificationCertification(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=special_qualification_certification", params);
    }
    public String specialQualificationCertificationStatus(String[] params){
        return okhttp.requestPostBySyn("authentication?mode=A-user-search&mode0=special_qualification_certification_status", params);
    }
}
