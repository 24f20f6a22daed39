/*
 * Holds one record of 21 fields, 10 int and 11 String, exposed only through setter and getter
 * pairs that copy values in and out with no validation or derived values. Its field names and
 * types match Shouyeshipintuijianlist exactly, yet the two are unrelated types. An instance of one
 * cannot be passed where the other is expected, so moving data across means copying each field.
 * Ints start at 0 and Strings at null.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Shouyeweidianying {
    private String actorname;
    private String directorname;
    private String firstname;
    /**
     * Separate from the String microid. Neither is generated or checked here, so uniqueness
     * depends entirely on whoever calls the setters.
     */
    private int id;
    private int ispay;
    private String label;
    private int likenumber;
    private int microduration;
    private String microexplain;
    private String microid;
    private String microname;
    private String microphoto;
    /**
     * A plain int with no unit conversion, so whatever scale the caller uses is stored as is.
     * Because it is an integer, fractional amounts cannot be held.
     */
    private int microprice;
    /**
     * An int code rather than an enum, so any value is accepted and nothing here maps it to a
     * meaning.
     */
    private int microtype;
    private String originstate;
    private String origintime;
    /**
     * Counters such as this one, likenumber, sharenumber and trafficnumber are independent ints.
     * None is computed from another, and none is incremented here.
     */
    private int poorevaluation;
    private String scriptwritername;
    private int sharenumber;
    private int trafficnumber;
    /**
     * An int, unlike the String userid in Shouyeshufayuan and the similar seven-field classes.
     */
    private int userid;
    /**
     * Setters in this class replace the stored value outright; calling one twice keeps only the
     * second value.
     */
    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }
    public int getLikenumber() {
        return likenumber;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
    public int getUserid() {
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

    public void setMicroduration(int microduration) {
        this.microduration = microduration;
    }
    public int getMicroduration() {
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

    public void setMicroprice(int microprice) {
        this.microprice = microprice;
    }
    public int getMicroprice() {
        return microprice;
    }

    public void setScriptwritername(String scriptwritername) {
        this.scriptwritername = scriptwritername;
    }
    public String getScriptwritername() {
        return scriptwritername;
    }

    public void setMicrotype(int microtype) {
        this.microtype = microtype;
    }
    public int getMicrotype() {
        return microtype;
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

    public void setActorname(String actorname) {
        this.actorname = actorname;
    }
    public String getActorname() {
        return actorname;
    }

}
