/*
 * Describes one video for the user's own video list. It is bound from JSON through fastjson
 * @JSONField names that often differ from the Java names, such as cover from video_photo and title
 * from videoname. Most String getters replace null with an empty string, and primitive fields read
 * as 0 when their key is absent. The class is Serializable, so the whole object, with every field
 * below, can go through Java serialization.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 视频管理：我的个人视频
 */
public class MyPersonalVideoItem implements Serializable{

    /**
     * Filled from the JSON key video_photo; getCover returns it with null turned into "".
     */
    @JSONField(name = "video_photo")
    private String cover;

    public String getHeng_shu() {
        return heng_shu==null?"":heng_shu;
    }

    // null or the literal "null" are stored as an empty string
    public void setHeng_shu(String heng_shu) {
        // Because getHeng_shu also guards against null, the value reads as "" whether it came
        // through this setter or was left unset. The check uses equals, which is case-sensitive,
        // so a value such as "NULL" is kept as is.
        this.heng_shu = heng_shu==null||"null".equals(heng_shu)?"":heng_shu;
    }

    @JSONField(name = "heng_shu")
    private  String heng_shu;



    public String getPreview_time() {
        return preview_time==null?"":preview_time;
    }

    public void setPreview_time(String preview_time) {
        this.preview_time = preview_time;
    }

    /**
     * Kept as text. A caller that needs the seconds as a number must parse it and handle the ""
     * that the getter returns for null.
     */
    @JSONField(name = "preview_time")
    private  String preview_time;//用户预览的秒数


    public long getDiffer() {
        return differ;
    }

    public void setDiffer(long differ) {
        this.differ = differ;
    }

    /**
     * A primitive long, so it reads 0 when the key is missing; nothing here tells a real zero from
     * an absent value.
     */
    @JSONField(name = "differ")
    private long differ;//差值

    public String getMoney() {
        return money==null?"":money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * The price arrives in two forms: as text here, and as a double in videoPrice from the key
     * videoprice. Nothing in this class keeps the two in agreement.
     */
    @JSONField(name = "money")
    private String money;//视频定价

    public String getStart_play_time() {
        return start_play_time==null?"":start_play_time;
    }

    public void setStart_play_time(String start_play_time) {
        this.start_play_time = start_play_time;
    }

    public String getEnd_play_time() {
        return end_play_time==null?"":end_play_time;
    }

    public void setEnd_play_time(String end_play_time) {
        this.end_play_time = end_play_time;
    }

    public String getIs_charge() {
        return is_charge==null?"":is_charge;
    }

    public void setIs_charge(String is_charge) {
        this.is_charge = is_charge;
    }
    @JSONField(name = "start_play_time")
    private  String start_play_time;//浏览时间开始
    @JSONField(name = "end_play_time")
    private  String  end_play_time;//浏览时间结束
    @JSONField(name = "is_charge")
    private  String is_charge;//是否收费
    // 视频ID
    private int id;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    // 视频封面
    public String getCover() {
        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Bound to the JSON key videoid (see the field below), so this returns whatever that key
     * carries, or "" when it is missing.
     */
    public String getVideoUrl() {
        return videoUrl==null?"":videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoExplain() {
        return videoExplain==null?"":videoExplain;
    }

    public void setVideoExplain(String videoExplain) {
        this.videoExplain = videoExplain;
    }

    /**
     * Filled from the key ispay as an int, so it reads 0 when the key is absent.
     */
    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public double getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(double videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getTrafficNumber() {
        return trafficNumber;
    }

    public void setTrafficNumber(int trafficNumber) {
        this.trafficNumber = trafficNumber;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getUserId() {
        return userId==null?"":userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // 视频URL
    @JSONField(name = "videoid")
    private String videoUrl;

    // 视频标题
    @JSONField(name = "videoname")
    private String title;

    // 视频标签
    @JSONField(name = "videoexplain")
    private String videoExplain;

    // 视频支付类型
    @JSONField(name = "ispay")
    private int isPay;

    // 视频价格
    @JSONField(name = "videoprice")
    private double videoPrice;

    // 点赞数量
    @JSONField(name = "likenumber")
    private int likeNumber;

    // 视频观看数量
    @JSONField(name = "trafficnumber")
    private int trafficNumber;

    // 视频分享数量
    @JSONField(name = "share_number")
    private int shareNumber;

    // userid
    @JSONField(name = "userid")
    private String userId;
    public String getUser_photo() {
        return user_photo==null?"":user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    @JSONField(name = "user_photo")
    private String user_photo;
    public int getVideoduration() {
        return videoduration;
    }

    public void setVideoduration(int videoduration) {
        this.videoduration = videoduration;
    }

    /**
     * Filled from the key nickname. The separate name field, from the key name, is a different
     * value with its own getter.
     */
    public String getUser_name() {
        return user_name==null?"":user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JSONField(name ="nickname")
    private String user_name;//用户名

    @JSONField(name ="name")
    private String  name;//模特名

    // 视频时长
    @JSONField(name = "videoduration")
    private int videoduration;
    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    @JSONField(name = "comment_number")
    private int comment_number;

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    @JSONField(name = "attention")
    private int attention;
    public String getIs_preview_time() {
        return is_preview_time==null?"":is_preview_time;
    }

    public void setIs_preview_time(String is_preview_time) {
        this.is_preview_time = is_preview_time;
    }

    @JSONField(name = "is_preview_time")
    private String is_preview_time;

    public String getUploadtheaddress() {
        return uploadtheaddress==null?"":uploadtheaddress;
    }

    public void setUploadtheaddress(String uploadtheaddress) {
        this.uploadtheaddress = uploadtheaddress;
    }

    private String uploadtheaddress;


    public int getVideotype() {
        return videotype;
    }

    public void setVideotype(int videotype) {
        this.videotype = videotype;
    }

    @JSONField(name = "videotype")
    private int videotype;

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    @JSONField(name = "praise")
    private int praise;

    /**
     * Unlike the other String getters, this returns the raw field, so it can be null; callers must
     * check before calling methods on it.
     */
    public String getIs_live() {
        return is_live;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    @JSONField(name = "is_live")
    private String is_live;
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    private int height;

}
