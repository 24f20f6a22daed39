/*
 * Pairs a user id with a price string for one split share. Both getters return "" in place of
 * null.
 */
package com.net.weishibao.common;

public class SplitItem{

    /**
     * Values are stored as given, and price is not checked as a number.
     */
    public SplitItem(String subLedger_user_id, String subLedger_price) {
        this.subLedger_user_id = subLedger_user_id;
        this.subLedger_price = subLedger_price;
    }

    /**
     * Leaves both fields null, so both getters return "".
     */
    public SplitItem(){

    }

    private String subLedger_user_id;
    private String subLedger_price;

    public String getSubLedger_user_id() {
        return subLedger_user_id == null ? "" : subLedger_user_id;
    }

    public void setSubLedger_user_id(String subLedger_user_id) {
        this.subLedger_user_id = subLedger_user_id;
    }

    public String getSubLedger_price() {
        return subLedger_price == null ? "" : subLedger_price;
    }

    public void setSubLedger_price(String subLedger_price) {
        this.subLedger_price = subLedger_price;
    }
}
