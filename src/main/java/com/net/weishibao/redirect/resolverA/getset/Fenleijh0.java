/*
 * Holds one listing record of user, media and pricing values, each in a private field with a
 * setter and getter that store and return it unchanged. There is no logic, validation or required
 * call order; unset ints read as 0 and unset Strings as null, and getters pass null through to the
 * caller.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Fenleijh0 {

    /**
     * releasetime is kept as raw text and never parsed or checked against a date format.
     */
    private String releasetime;
    private int likenumber;
    private String nickname;
    private String userphoto;
    private String microphoto;
    private String label;
    private int trafficnumber;
    /**
     * microduration is an int, so a caller holding a fractional or textual duration must convert
     * it before calling the setter.
     */
    private int microduration;
    private String microexplain;
    private int sharenumber;
    /**
     * microprice and ispay are ints here, unlike Episode_206, where the same-named values are
     * Strings; copying between the two needs explicit conversion.
     */
    private int microprice;
    private String name;
    private int microtype;
    /**
     * gender is a String with no restricted set of values; any text, including null, is accepted.
     */
    private String gender;
    private String microname;
    private int ispay;
    /**
     * microid is a String while the counters beside it are ints, so comparing ids needs equals
     * rather than ==.
     */
    private String microid;

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime;
    }

    public String getReleasetime() {
        return releasetime;
    }

    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }

    public int getLikenumber() {
        return likenumber;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public void setMicrophoto(String microphoto) {
        this.microphoto = microphoto;
    }

    public String getMicrophoto() {
        return microphoto;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setTrafficnumber(int trafficnumber) {
        this.trafficnumber = trafficnumber;
    }

    public int getTrafficnumber() {
        return trafficnumber;
    }

    public void setMicroduration(int microduration) {
        this.microduration = microduration;
    }

    public int getMicroduration() {
        return microduration;
    }

    public void setMicroexplain(String microexplain) {
        this.microexplain = microexplain;
    }

    public String getMicroexplain() {
        return microexplain;
    }

    public void setSharenumber(int sharenumber) {
        this.sharenumber = sharenumber;
    }

    public int getSharenumber() {
        return sharenumber;
    }

    public void setMicroprice(int microprice) {
        this.microprice = microprice;
    }

    public int getMicroprice() {
        return microprice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMicrotype(int microtype) {
        this.microtype = microtype;
    }

    public int getMicrotype() {
        return microtype;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setMicroname(String microname) {
        this.microname = microname;
    }

    public String getMicroname() {
        return microname;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public int getIspay() {
        return ispay;
    }

    public void setMicroid(String microid) {
        this.microid = microid;
    }

    public String getMicroid() {
        return microid;
    }

}
