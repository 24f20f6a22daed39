/*
 * Holds one entry of fields such as skill, prices, job, nickname and channel, set and read through
 * accessors. Null handling is split: the getters from getSkill_id through getChannel_id return ""
 * for null. getId, getNickname and the getters declared after them return the raw field and can
 * give null. Callers moving between the two groups must therefore check the second group for null
 * themselves.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class list_rck_01215 {
    public String getSkill_id() {
        return skill_id==null?"":skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    private String skill_id;

    /**
     * This is kept as a String here, so an unset value reads as "" rather than the 0 that
     * Wenhuaquanlist's int modletype gives.
     */
    public String getModletype() {
        return modletype==null?"":modletype;
    }

    public void setModletype(String modletype) {
        this.modletype = modletype;
    }

    private String modletype;

    public String getNum() {
        return num==null?"":num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    private String num;

    public String getService_time() {

        return service_time==null?"":service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    private String service_time;

    public String getUnit() {

        return unit==null?"":unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String unit;

    /**
     * The price is text and reads "" for null, which a numeric parse rejects.
     */
    public String getPrice() {

        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;

    public String getVoice() {

        return voice==null?"":voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    private String voice;

    public String getHobby() {

        return hobby==null?"":hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    private String hobby;

    public String getService_work() {

        return service_work==null?"":service_work;
    }

    public void setService_work(String service_work) {
        this.service_work = service_work;
    }

    private String service_work;

    public String getJob() {

        return job==null?"":job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    private String job;

    public String getVoicechat_price() {

        return voicechat_price==null?"":voicechat_price;
    }

    public void setVoicechat_price(String voicechat_price) {
        this.voicechat_price = voicechat_price;
    }

    private String voicechat_price;

    public String getVideochat_price() {

        return videochat_price==null?"":videochat_price;
    }

    public void setVideochat_price(String videochat_price) {
        this.videochat_price = videochat_price;
    }

    private String videochat_price;

    /**
     * This is the last getter that guards against null; the accessors after it do not.
     */
    public String getChannel_id() {

        return channel_id==null?"":channel_id;

    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    private String channel_id;
    /**
     * id is text in this class, unlike the int ids of the neighbouring holders, and getId returns
     * it unchanged, null included.
     */
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return id;
    }
    public void setNickname(String nickname){
        this.nickname = nickname;
    }
    public String getNickname(){
        return nickname;
    }
    private String id;
    private String nickname;

    /**
     * There is no null substitution here, unlike getVoicechat_price and getVideochat_price above,
     * so an unset value reads as null rather than "".
     */
    public String getWordchat_price() {
        return wordchat_price;
    }

    public void setWordchat_price(String wordchat_price) {
        this.wordchat_price = wordchat_price;
    }

    private String wordchat_price;

    public String getType_job() {
        return type_job;
    }

    public void setType_job(String type_job) {
        this.type_job = type_job;
    }

    private String type_job;

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    private String user_photo;

    /**
     * This returns the raw value, so both null and the text "null" reach callers, whereas
     * Wenhuaquanlist.getJob_commitment turns each into "".
     */
    public String getJob_commitment() {
        return job_commitment;
    }

    public void setJob_commitment(String job_commitment) {
        this.job_commitment = job_commitment;
    }

    private String job_commitment;

    /**
     * This is raw as well and returns null when never set.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;
}
