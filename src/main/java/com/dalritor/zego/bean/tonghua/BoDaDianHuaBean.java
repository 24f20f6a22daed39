/*
 * Carries the figures for placing a call to one host: an id, a price and a balance as text, an int
 * live state and a type string. The getters give fallbacks: "0" for a missing price and "" for a
 * missing id, balance or type.
 */
package com.dalritor.zego.bean.tonghua;

import android.text.TextUtils;

public class BoDaDianHuaBean  {

    private String id;
    private String jieting_price;
    private String boda_balance;
    /**
     * An int defaulting to 0 until setState is called, so an unset bean reads as not live.
     */
    private int state;// 直播状态(0=未直播1=直播中)
    /**
     * Public, so code that reads the field directly bypasses getType and can see null.
     */
    public String type; // 区分是pk主播还是普通主播

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getJieting_price() {
        // Returns "0" for both null and "" so a caller can parse a number without a blank check.
        return TextUtils.isEmpty(jieting_price) ? "0" : jieting_price;
    }

    public void setJieting_price(String jieting_price) {
        this.jieting_price = jieting_price;
    }

    public String getBoda_balance() {
        if (boda_balance == null) {
            return "";
        }
        return boda_balance;
    }

    public void setBoda_balance(String boda_balance) {
        this.boda_balance = boda_balance;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getType() {
        if(type == null){
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
