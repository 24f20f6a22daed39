/*
 * Holds five String values, each behind a getter that returns "" in place of null and a setter
 * that stores its argument as given. No method relates the fields to each other.
 */
package com.net.weishibao.widget.bean;

public class AppletsSmallVideoBean {

    private String jinfaun;
    private String shipinid;
    private String ispay;
    private String freetime;
    private String microprice;

    /**
     * If jinfaun was never set or was set to null, the result is ""; a real empty value and an
     * unset one therefore read the same.
     */
    public String getJinfaun() {
        return jinfaun == null ? "" : jinfaun;
    }

    public void setJinfaun(String jinfaun) {
        this.jinfaun = jinfaun;
    }

    public String getShipinid() {
        return shipinid == null ? "" : shipinid;
    }

    public void setShipinid(String shipinid) {
        this.shipinid = shipinid;
    }

    public String getIspay() {
        return ispay == null ? "" : ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getFreetime() {
        return freetime == null ? "" : freetime;
    }

    public void setFreetime(String freetime) {
        this.freetime = freetime;
    }

    public String getMicroprice() {
        return microprice == null ? "" : microprice;
    }

    public void setMicroprice(String microprice) {
        this.microprice = microprice;
    }
}
