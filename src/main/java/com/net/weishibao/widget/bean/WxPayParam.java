/*
 * Carries the fields a WeChat App Pay request needs, as returned by the server. Each field is a
 * String bound to its JSON key, either by its own name or through JSONField. Nothing here
 * validates or signs the values; they pass through unchanged.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 服务端返回的微信支付参数；package 缺省时为微信 App 支付协议规定的固定值。
 */
public class WxPayParam {

    private String appId;
    @JSONField(name = "partnerid")
    private String partnerId;
    @JSONField(name = "prepayid")
    private String prepayId;
    /**
     * package is a Java keyword, so the field is named packageValue and JSONField binds it to the
     * key. The initializer runs at construction, so the default stays unless the JSON or
     * setPackageValue replaces it.
     */
    @JSONField(name = "package")
    private String packageValue = "Sign=WXPay";
    private String nonceStr;
    @JSONField(name = "timeStamp")
    private String timestamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
