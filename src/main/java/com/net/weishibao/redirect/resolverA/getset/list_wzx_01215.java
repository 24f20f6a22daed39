/*
 * Mutable holder of fourteen String fields describing one entry of a consultant list, filled
 * through setters and read back through getters. Setters store values unchanged. Several getters
 * turn a null field into the empty string, so callers can display or concatenate those values
 * without a null check. The remaining getters, such as those for user_photo, id and
 * wordchat_price, return null when the value was never set.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class list_wzx_01215 {
    private String user_photo;
    private String user_id;
    private String job_commitment;
    private String first_name;
    private String type_job;
    private String nickname;
    private String id;
    private String wordchat_price;
    private String commentnumber;
    private String help_num;
    private String conversation_times;
    private String videochat_price;
    private String voicechat_price;
    private String modletype;


    //获取微咨询列表中咨询师的头像
    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    //获取微咨询列表中咨询师的Id
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    //微咨询页面列表精选列表中简介的内容
    public String getJob_commitment() {
        return job_commitment;
    }

    public void setJob_commitment(String job_commitment) {
        this.job_commitment = job_commitment;
    }

    //获取微咨询页的一级目录
    public String getType_job() {
        return type_job;
    }

    public void setType_job(String type_job) {
        this.type_job = type_job;
    }

    //获取微咨询页的文字咨询师姓名
    public String getFirst_name() {
        // The null-to-empty conversion happens only on read; the field itself stays null, so
        // calling setFirst_name(null) later is still reported as an empty name.
        if(first_name == null) return "";
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    //微咨询页的文字咨询列表中的价格
    public String getWordchat_price() {
        // Unlike the video and voice prices this getter has no default, so an unset word price
        // comes back as null and callers must check it before use.
        return wordchat_price;
    }

    public void setWordchat_price(String wordchat_price) {
        this.wordchat_price = wordchat_price;
    }

    //获取微咨询页中文字咨询评论中用户评论的条数
    public String getCommentnumber() {
        // Counts are kept as text; an unset count reads as the empty string, not "0", so check for
        // empty before parsing it as a number.
        if(commentnumber == null) return "";
        return commentnumber;
    }

    public void setCommentnumber(String commentnumber) {
        this.commentnumber = commentnumber;
    }

    //获取微咨询页解决用户问题的人数
    public String getHelp_num() {
        if(help_num == null) return "";
        return help_num;
    }

    public void setHelp_num(String help_num) {
        this.help_num = help_num;
    }

    //获取微咨询提示进行语音或视频通话的次数
    public String getConversation_times() {
        if(conversation_times == null) return "";
        return conversation_times;
    }

    public void setConversation_times(String conversation_times) {
        this.conversation_times = conversation_times;
    }

    //获取视频咨询的咨询师价格
    public String getVideochat_price() {
        // An unset video price reads as "" rather than null, matching the voice price below.
        if(videochat_price == null) return "";
        return videochat_price;
    }

    public void setVideochat_price(String videochat_price) {
        this.videochat_price = videochat_price;
    }
    //获取语音咨询的咨询师价格
    public String getVoicechat_price() {
        if(voicechat_price == null) return "";
        return voicechat_price;
    }

    public void setVoicechat_price(String voicechat_price) {
        this.voicechat_price = voicechat_price;
    }

    /**
     * An unset modletype yields "", so callers can compare it with equals directly without a null
     * check.
     */
    public String getModletype() {
        if(modletype == null) return "";
        return modletype;
    }

    public void setModletype(String modletype) {
        this.modletype = modletype;
    }
}
