/*
 * Plain mutable holder of twenty-one values, twelve strings and nine ints, with one setter and
 * getter pair per field and no validation, defaults or null handling. Unset strings read as null
 * and unset ints as 0. Nothing ties fields together, so for example changing id leaves microid as
 * it was.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Shouyerencaiku {

    private String actorname;
    private int likenumber;
    private int userid;
    private String microphoto;
    private String label;
    private String firstname;
    private int id;
    private int trafficnumber;
    private int microduration;
    /**
     * poorevaluation, like the other int fields, has no bounds check and accepts negative values.
     */
    private int poorevaluation;
    private String microexplain;
    /**
     * origintime and originstate are Strings stored as given, with no parsing or checking here, so
     * their format is whatever the setter received.
     */
    private String origintime;
    private int sharenumber;
    /**
     * microprice is a String here, whereas videoprice in Shouyeduanshipintuijianlist is an int, so
     * code moving values between the two must convert.
     */
    private String microprice;
    private String scriptwritername;
    /**
     * microtype is an int stored without range checking, so any value set is returned.
     */
    private int microtype;
    private String microname;
    private int ispay;
    private String directorname;
    private String originstate;
    /**
     * microid is a String separate from the int id; the class never converts between them.
     */
    private String microid;

    /**
     * Counter setters overwrite the stored value, so incrementing likenumber, trafficnumber or
     * sharenumber takes a get and a set, which is not atomic if several threads share one
     * instance.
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

    /**
     * The actorname pair sits last although its field is declared first; accessor order has no
     * effect on behavior.
     */
    public void setActorname(String actorname) {
        this.actorname = actorname;
    }

    public String getActorname() {
        return actorname;
    }
}
