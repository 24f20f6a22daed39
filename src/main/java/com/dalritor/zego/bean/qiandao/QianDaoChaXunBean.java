/*
 * Holds the result of a sign query: is_sign, sign_days and sign_reward, the balances weibi, jifen
 * and power, a gold value and a shares link. Every field is a String with a plain getter and
 * setter and stays null until it is set, so callers must null-check and parse values before using
 * them as numbers.
 */
package com.dalritor.zego.bean.qiandao;

public class QianDaoChaXunBean {

    /**
     * gold : 无限权限不显示
     * shares : 分享链接
     * sign_reward :0
     * is_sign : 0
     * weibi : 2529
     * power : 9
     * sign_days : 5
     * jifen : 720
     */

    private String gold;
    private String shares;
    private String sign_reward;
    /**
     * The flag is text, "0" in the example; compare it with equals, because == on Strings compares
     * references.
     */
    private String is_sign;
    private String weibi;
    private String power;
    /**
     * The count is text, e.g. "5"; parse it before adding or comparing, because string comparison
     * puts "10" before "5".
     */
    private String sign_days;
    private String jifen;

    public String getSign_reward() {
        return sign_reward;
    }

    public void setSign_reward(String sign_reward) {
        this.sign_reward = sign_reward;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getWeibi() {
        return weibi;
    }

    public void setWeibi(String weibi) {
        this.weibi = weibi;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getSign_days() {
        return sign_days;
    }

    public void setSign_days(String sign_days) {
        this.sign_days = sign_days;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
