/*
 * Holds one flat record of text values, an optional list and two flags, with a getter and setter
 * per field and no other behaviour. Nothing is validated, parsed or linked: each setter stores its
 * argument as given and each getter hands it back. There is no required call order, and fields
 * never set read as null, 0 or false. getIs_charge and getMoney are the only getters here that
 * replace null with an empty string. Several fields hold similar data under different spellings,
 * and each spelling is a separate slot that the others never update.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists. A new instance starts with every String and
 * the list null, isguanggaohead at 0 and isable false until the matching setters run.
 */
public class Member_01182A {
    /**
     * Kept by reference: setGuanggao stores the caller's list and getGuanggao returns that same
     * object, so a change made on either side shows up on both. It stays null until set.
     */
    private List<Bean_lunbotu> guanggao;         //广告
    /**
     * Being an int, this reads as 0 rather than null when never set, and the setter accepts any
     * int value without a range check.
     */
    private int isguanggaohead;
    private String ad_link;                 //广告图的连接
    private String is_preview_time;
    /**
     * Stored as text that may be null. It is read through getIs_charge, one of only two getters in
     * this class that never return null.
     */
    private String is_charge;               //是否付钱
    /**
     * Money is kept as text, not as a number, so no rounding or parsing happens here:
     * setMoney("9.90") reads back as exactly "9.90".
     */
    private String money;

    /**
     * Separate from ispay below. Setting one leaves the other untouched, so the reader must use
     * the same accessor pair the writer used.
     */
    private String is_pay;               //是否支付

    /**
     * id, ids, id1 and micro_id are four independent text slots, none derived from another. For
     * example, setId("7") leaves getIds(), getId1() and getMicro_id() returning whatever they held
     * before.
     */
    private String id;
    private String micro_id;               //微视界ID
    private String ids;
    /**
     * Distinct from sharenumber further down. The two are never synchronised, so each can hold a
     * different count at the same time.
     */
    private String share_number;
    private String origin_state;
    private String micro_name;               //微视名
    private String name;               //名字
    private String first_level_id;
    private String partner;
    private String user_id;
    private String origin_time;
    private String audit_starte;
    private String audit_no_reason;
    private String micro_type;               //微视界类型
    private String actor_name;
    private String micro_explain;               //微视界说明
    private String micro_price;               //微视界价格
    private String label;               //标签
    private String copyright;               //版权详情
    private String channel_id;               //频道ids
    private String micro_photo;               //微视封面
    /**
     * Distinct from trafficnumber. Writing one never changes the other, and neither is parsed as a
     * number.
     */
    private String traffic_number;               //流量数
    private String scriptwriter_name;
    private String is_recommend;               //是否推荐
    private String audit_time;               //审核时间
    private String release_time;               //发表时间
    private String nickname;               //用户名字
    private String signature;               //用户自我介绍
    private String gender;               //用户性别
    private String age;               //用户年
    /**
     * Distinct from userphoto, which has its own getter and setter.
     */
    private String user_photo;
    private String trafficnumber;               //流量数
    /**
     * Coordinates are held as strings, so no numeric range such as -90 to 90 is checked here. Any
     * text, including null, is accepted and returned as is.
     */
    private String longitude;               //经度
    private String latitude;               //纬度
    private String sharenumber;               //分享次数
    private String uploadtheaddress;
    private String video_photo;               //视频图片
    private String videoexplain;
    private String videoduration;               //视频时长
    private String videoprice;              //视频价格
    private String ispay;
    private String videotype;               //视频类型
    private String musicname;               //音乐名
    private String videoname;
    private String videoid;               //视频id
    private String advertisingconnect;              //广告链接
    private String advertisingphoto;               //广告图片
    private String advertisingname;
    private String advertisinghits;               //广告点击量
    private String eachdistrict;               //每个地区
    private String dianzan;
    private String bofang;
    private String zhuanfa;
    private String photoid;
    private String addtime;                  //添加时间
    /**
     * A primitive boolean exposed through isIsable and setIsable. It is false until set, and it
     * can never be null.
     */
    private boolean isable;
    private String userphoto;
    private String firstName;
    private String firstPhoto;
    /**
     * Distinct from channel_id. A value written with setChannel_id is not returned by
     * getChannelId, and the reverse also holds.
     */
    private String channelId;
    private String isonline;
    private String typejob;
    private String micro_duration;
    private String like_number;
    private String certification_of_copyright;
    private String poor_evaluation;
    private String city_id;
    private String director_name;
    private String is_delete;
    private String audit_userid;
    private String ad_space_id;
    private String ad_pic;
    private String ad_description;


    private String constellation;              //星座
    private String occupation;                  //职业
    private String address;
    /**
     * Distinct from uploadtheaddress. Both can hold different values at once, since nothing copies
     * one into the other.
     */
    private String upload_the_address;

    private String articletitle;               //文章标题
    private String articleintroduce;               //文章介绍
    private String articletype;               //文章类别
    /**
     * Publish and comment times are plain strings with no format imposed, so any ordering done on
     * them is string ordering unless the caller parses them first.
     */
    private String publishtime;               //文章发表时间
    private String commentnumber;               //评论数
    private String backgroundmusic;               //背景音乐
    private String cover;
    private String id1;
    /**
     * The comment_* fields are independent strings with no link to commentnumber. Setting or
     * clearing a comment here leaves the count unchanged.
     */
    private String comment_id;               //评论id
    private String comment_type;
    private String type_id;
    private String comment_content;
    private String comment_level;
    private String comment_time;

    /**
     * Unlike getIs_charge and getMoney, this returns the field unchanged, so it yields null when
     * nothing was set.
     */
    public String getIs_preview_time() {
        return is_preview_time;
    }

    public void setIs_preview_time(String is_preview_time) {
        this.is_preview_time = is_preview_time;
    }

    /**
     * Example: after setIs_charge(null) this returns "", and after setIs_charge("1") it returns
     * "1". The field itself still holds null in the first case; only the read is substituted.
     */
    public String getIs_charge() {
        return is_charge==null?"":is_charge;
    }

    public void setIs_charge(String is_charge) {
        this.is_charge = is_charge;
    }

    /**
     * Null-safe in the same way as getIs_charge: with money never set this returns "". In that
     * same state, getMicro_price and getVideoprice return null.
     */
    public String getMoney() {
        return money==null?"":money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<Bean_lunbotu> getGuanggao() {
        return guanggao;
    }

    /**
     * No copy or null check is made. Passing null clears the list, and a list the caller later
     * modifies changes what getGuanggao returns.
     */
    public void setGuanggao(List<Bean_lunbotu> guanggao) {
        this.guanggao = guanggao;
    }

    public int getIsguanggaohead() {
        return isguanggaohead;
    }

    public void setIsguanggaohead(int isguanggaohead) {
        this.isguanggaohead = isguanggaohead;
    }

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    /**
     * Returns only the id slot. A value set through setMicro_id, setIds or setId1 is never
     * returned here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads share_number only. A count written with setSharenumber is not seen here, so the writer
     * and the reader must agree on the spelling.
     */
    public String getShare_number() {
        return share_number;
    }

    public void setShare_number(String share_number) {
        this.share_number = share_number;
    }

    public String getMicro_name() {
        return micro_name;
    }

    public void setMicro_name(String micro_name) {
        this.micro_name = micro_name;
    }

    public String getFirst_level_id() {
        return first_level_id;
    }

    public void setFirst_level_id(String first_level_id) {
        this.first_level_id = first_level_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrigin_time() {
        return origin_time;
    }

    public void setOrigin_time(String origin_time) {
        this.origin_time = origin_time;
    }

    public String getAudit_starte() {
        return audit_starte;
    }

    public void setAudit_starte(String audit_starte) {
        this.audit_starte = audit_starte;
    }

    public String getAudit_no_reason() {
        return audit_no_reason;
    }

    public void setAudit_no_reason(String audit_no_reason) {
        this.audit_no_reason = audit_no_reason;
    }

    public String getMicro_type() {
        return micro_type;
    }

    public void setMicro_type(String micro_type) {
        this.micro_type = micro_type;
    }

    public String getActor_name() {
        return actor_name;
    }

    public void setActor_name(String actor_name) {
        this.actor_name = actor_name;
    }

    /**
     * Returned as stored, so this is null when unset. Callers that need the "" fallback get it
     * only from getMoney, not from here.
     */
    public String getMicro_price() {
        return micro_price;
    }

    public void setMicro_price(String micro_price) {
        this.micro_price = micro_price;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    /**
     * Returns the underscore-spelled slot only. It is not a fallback for getChannelId, and neither
     * getter consults the other.
     */
    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getMicro_photo() {
        return micro_photo;
    }

    public void setMicro_photo(String micro_photo) {
        this.micro_photo = micro_photo;
    }

    public String getOrigin_state() {
        return origin_state;
    }

    public void setOrigin_state(String origin_state) {
        this.origin_state = origin_state;
    }

    /**
     * Reads traffic_number only. It returns null if the value was written through setTrafficnumber
     * instead.
     */
    public String getTraffic_number() {
        return traffic_number;
    }

    public void setTraffic_number(String traffic_number) {
        this.traffic_number = traffic_number;
    }

    public String getScriptwriter_name() {
        return scriptwriter_name;
    }

    public void setScriptwriter_name(String scriptwriter_name) {
        this.scriptwriter_name = scriptwriter_name;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getMicro_explain() {
        return micro_explain;
    }

    public void setMicro_explain(String micro_explain) {
        this.micro_explain = micro_explain;
    }

    public String getRelease_time() {
        return release_time;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns user_photo only. A value set with setUserphoto leaves this returning null if
     * user_photo was never set.
     */
    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getUploadtheaddress() {
        return uploadtheaddress;
    }

    public void setUploadtheaddress(String uploadtheaddress) {
        this.uploadtheaddress = uploadtheaddress;
    }

    public String getVideo_photo() {
        return video_photo;
    }

    public void setVideo_photo(String video_photo) {
        this.video_photo = video_photo;
    }

    /**
     * Counterpart of getTraffic_number over a separate field. Both may be non-null with different
     * values.
     */
    public String getTrafficnumber() {
        return trafficnumber;
    }

    public void setTrafficnumber(String trafficnumber) {
        this.trafficnumber = trafficnumber;
    }

    /**
     * Reads sharenumber, not share_number. The same no-sync rule applies as for getShare_number.
     */
    public String getSharenumber() {
        return sharenumber;
    }

    public void setSharenumber(String sharenumber) {
        this.sharenumber = sharenumber;
    }

    public String getVideoexplain() {
        return videoexplain;
    }

    public void setVideoexplain(String videoexplain) {
        this.videoexplain = videoexplain;
    }

    public String getVideoduration() {
        return videoduration;
    }

    public void setVideoduration(String videoduration) {
        this.videoduration = videoduration;
    }

    public String getVideoprice() {
        return videoprice;
    }

    public void setVideoprice(String videoprice) {
        this.videoprice = videoprice;
    }

    /**
     * Returns ispay only. It does not fall back to is_pay, so after setIs_pay("1") alone this is
     * still null.
     */
    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getVideotype() {
        return videotype;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getAdvertisingphoto() {
        return advertisingphoto;
    }

    public void setAdvertisingphoto(String advertisingphoto) {
        this.advertisingphoto = advertisingphoto;
    }

    public String getAdvertisingname() {
        return advertisingname;
    }

    public void setAdvertisingname(String advertisingname) {
        this.advertisingname = advertisingname;
    }

    public String getAdvertisingconnect() {
        return advertisingconnect;
    }

    public void setAdvertisingconnect(String advertisingconnect) {
        this.advertisingconnect = advertisingconnect;
    }

    public String getAdvertisinghits() {
        return advertisinghits;
    }

    public void setAdvertisinghits(String advertisinghits) {
        this.advertisinghits = advertisinghits;
    }

    public String getEachdistrict() {
        return eachdistrict;
    }

    public void setEachdistrict(String eachdistrict) {
        this.eachdistrict = eachdistrict;
    }

    public String getDianzan() {
        return dianzan;
    }

    public void setDianzan(String dianzan) {
        this.dianzan = dianzan;
    }

    public String getBofang() {
        return bofang;
    }

    public void setBofang(String bofang) {
        this.bofang = bofang;
    }

    public String getZhuanfa() {
        return zhuanfa;
    }

    public void setZhuanfa(String zhuanfa) {
        this.zhuanfa = zhuanfa;
    }

    /**
     * Follows the is-prefix accessor form for a boolean property named isable. It returns false
     * for a fresh instance.
     */
    public boolean isIsable() {
        return isable;
    }

    public void setIsable(boolean isable) {
        this.isable = isable;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstPhoto() {
        return firstPhoto;
    }

    public void setFirstPhoto(String firstPhoto) {
        this.firstPhoto = firstPhoto;
    }

    /**
     * Returns channelId only. It does not fall back to channel_id, so a caller reading this after
     * setChannel_id sees null.
     */
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getIsonline() {
        return isonline;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
    }

    public String getTypejob() {
        return typejob;
    }

    public void setTypejob(String typejob) {
        this.typejob = typejob;
    }

    public String getMicro_duration() {
        return micro_duration;
    }

    public void setMicro_duration(String micro_duration) {
        this.micro_duration = micro_duration;
    }

    public String getLike_number() {
        return like_number;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public String getCertification_of_copyright() {
        return certification_of_copyright;
    }

    public void setCertification_of_copyright(String certification_of_copyright) {
        this.certification_of_copyright = certification_of_copyright;
    }

    public String getPoor_evaluation() {
        return poor_evaluation;
    }

    public void setPoor_evaluation(String poor_evaluation) {
        this.poor_evaluation = poor_evaluation;
    }

    /**
     * Counterpart of getIspay over a separate field. Set and read the same spelling to get
     * consistent results.
     */
    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getMicro_id() {
        return micro_id;
    }

    public void setMicro_id(String micro_id) {
        this.micro_id = micro_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDirector_name() {
        return director_name;
    }

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
    }

    /**
     * Returns userphoto only. It stays null after setUser_photo is called, since that setter
     * writes a different field.
     */
    public String getUserphoto() {
        return userphoto;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    public String getAudit_userid() {
        return audit_userid;
    }

    public void setAudit_userid(String audit_userid) {
        this.audit_userid = audit_userid;
    }

    public String getAd_space_id() {
        return ad_space_id;
    }

    public void setAd_space_id(String ad_space_id) {
        this.ad_space_id = ad_space_id;
    }

    public String getAd_pic() {
        return ad_pic;
    }

    public void setAd_pic(String ad_pic) {
        this.ad_pic = ad_pic;
    }

    public String getAd_description() {
        return ad_description;
    }

    public void setAd_description(String ad_description) {
        this.ad_description = ad_description;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns upload_the_address only. It does not fall back to uploadtheaddress, and the reverse
     * also holds.
     */
    public String getUpload_the_address() {
        return upload_the_address;
    }

    public void setUpload_the_address(String upload_the_address) {
        this.upload_the_address = upload_the_address;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPhotoid() {
        return photoid;
    }

    public void setPhotoid(String photoid) {
        this.photoid = photoid;
    }

    public String getMusicname() {
        return musicname;
    }

    public void setMusicname(String musicname) {
        this.musicname = musicname;
    }

    public String getArticleintroduce() {
        return articleintroduce;
    }

    public void setArticleintroduce(String articleintroduce) {
        this.articleintroduce = articleintroduce;
    }

    public String getCommentnumber() {
        return commentnumber;
    }

    public void setCommentnumber(String commentnumber) {
        this.commentnumber = commentnumber;
    }

    public String getArticletype() {
        return articletype;
    }

    public void setArticletype(String articletype) {
        this.articletype = articletype;
    }

    public String getBackgroundmusic() {
        return backgroundmusic;
    }

    public void setBackgroundmusic(String backgroundmusic) {
        this.backgroundmusic = backgroundmusic;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getArticletitle() {
        return articletitle;
    }

    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    /**
     * Returns id1 only. It is independent of id and ids, so it is null unless setId1 was called.
     */
    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    /**
     * Returns ids as a single string. Nothing here splits it or relates it to id, so any inner
     * structure is left to the caller.
     */
    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getComment_level() {
        return comment_level;
    }

    public void setComment_level(String comment_level) {
        this.comment_level = comment_level;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    /**
     * Returned as stored text, with no check that it holds a time at all.
     */
    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }
}
