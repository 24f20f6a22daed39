/*
 * Flat holder for one row, with the same fields, types and plain accessors as Weidianyinlist1.
 * Setters store values unchanged and getters return them unchanged, so an unset String field reads
 * as null and an unset int field reads as 0, with no default substitution anywhere. Nothing is
 * validated or converted, so callers must treat every String field as possibly null.
 */
package com.net.weishibao.redirect.resolverA.getset;

/**
 * Suppresses all compiler warnings for the class.
 */
@SuppressWarnings("all")
public class Weidianyinlist2 {

    /**
     * The int fields here (likenumber, trafficnumber, poorevaluation, id, sharenumber) cannot hold
     * null and start at 0.
     */
    private int likenumber;
    private String userid;
    private String microphoto;
    private String label;
    private String firstname;
    private int trafficnumber;
    /**
     * microduration, microprice and ispay hold text rather than numbers, so callers must parse
     * them before any arithmetic or numeric comparison and must allow for null.
     */
    private String microduration;
    private int poorevaluation;
    private int id;
    private String microexplain;
    /**
     * origintime is stored as given, with no date parsing or format check.
     */
    private String origintime;
    private int sharenumber;
    private String microprice;
    private String scriptwritername;
    private String microtype;
    private String microname;
    private String ispay;
    private String directorname;
    private String originstate;
    private String microid;

    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }

    public int getLikenumber() {
        return likenumber;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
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

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setTrafficnumber(int trafficnumber) {
        this.trafficnumber = trafficnumber;
    }

    public int getTrafficnumber() {
        return trafficnumber;
    }

    public void setMicroduration(String microduration) {
        this.microduration = microduration;
    }

    public String getMicroduration() {
        return microduration;
    }

    public void setPoorevaluation(int poorevaluation) {
        this.poorevaluation = poorevaluation;
    }

    public int getPoorevaluation() {
        return poorevaluation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMicroexplain(String microexplain) {
        this.microexplain = microexplain;
    }

    public String getMicroexplain() {
        return microexplain;
    }

    public void setOrigintime(String origintime) {
        this.origintime = origintime;
    }

    public String getOrigintime() {
        return origintime;
    }

    public void setSharenumber(int sharenumber) {
        this.sharenumber = sharenumber;
    }

    public int getSharenumber() {
        return sharenumber;
    }

    public void setMicroprice(String microprice) {
        this.microprice = microprice;
    }

    public String getMicroprice() {
        return microprice;
    }

    public void setScriptwritername(String scriptwritername) {
        this.scriptwritername = scriptwritername;
    }

    public String getScriptwritername() {
        return scriptwritername;
    }

    public void setMicrotype(String microtype) {
        this.microtype = microtype;
    }

    public String getMicrotype() {
        return microtype;
    }

    public void setMicroname(String microname) {
        this.microname = microname;
    }

    public String getMicroname() {
        return microname;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getIspay() {
        return ispay;
    }

    public void setDirectorname(String directorname) {
        this.directorname = directorname;
    }

    public String getDirectorname() {
        return directorname;
    }

    public void setOriginstate(String originstate) {
        this.originstate = originstate;
    }

    public String getOriginstate() {
        return originstate;
    }

    public void setMicroid(String microid) {
        this.microid = microid;
    }

    public String getMicroid() {
        return microid;
    }

    /**
     * Declared below the other accessors, actorname behaves like every other String field and
     * reads as null until set.
     */
    private String actorname;

    public void setActorname(String actorname) {
        this.actorname = actorname;
    }

    public String getActorname() {
        return actorname;
    }

}
