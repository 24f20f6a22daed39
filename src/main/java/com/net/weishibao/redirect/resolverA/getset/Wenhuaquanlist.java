/*
 * Holds one list item that carries article, video, advertising, media and online-service fields
 * side by side, filled through setters and read through getters. The String getters shield callers
 * from null by returning an empty string, and getTraffic_number returns "0" instead; the int
 * fields simply read 0 until set. Null handling mostly happens on read, so most raw fields can
 * still hold null. Some values exist twice in different types, such as likenumber and like_number,
 * and each pair is stored independently.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Wenhuaquanlist {
    /**
     * This nested list is exposed through getGuanggao, which never hands back null, although the
     * field itself stays null when never set.
     */
    private List<Bean_lunbotu> guanggao;
    private int firstid;
    private String firstname;
    private String first_photo;
    /**
     * This photo field coexists with user_photo and photo; each has its own getter, and none falls
     * back to another when empty.
     */
    private  String userphoto;
    /**
     * This is stored as an int here, whereas list_rck_01215 keeps a field of the same name as a
     * String, so values moved between the two need converting.
     */
    private int modletype;
    private int userid;
    private int isguanggaohead;
    private String articleauthors;
    private String articletitle;
    private String publishtime;
    private String backgroundmusic;
    private String cover;
    private int id;
    private int articletype;
    private int commentnumber;
    /**
     * This int count is separate from the String traffic_number below; setting one leaves the
     * other untouched.
     */
    private int trafficnumber;
    private int likenumber;
    private int sharenumber;
    /**
     * Its getter reports "0" rather than an empty string when this is absent.
     */
    private String traffic_number;//话题广告流量数
    private String nickname;//红歌歌手昵称
    /**
     * Null becomes an empty string here too, which only matters if the setter was never called,
     * since the setter already turns null into "".
     */
    public String getIs_online() {
        return is_online==null?"":is_online;
    }

    /**
     * Normalizes both a real null and the literal text "null" to an empty string. equals is
     * case-sensitive, so "NULL" or " null" is stored unchanged.
     */
    public void setIs_online(String is_online) {
        this.is_online = is_online==null||"null".equals(is_online)?"":is_online;
    }

    private String is_online;//服务人员是否在线
    /**
     * Returns "" for null but passes the text "null" through unchanged, because setSkill_id stores
     * its argument without the normalizing that setIs_online does.
     */
    public String getSkill_id() {
        return skill_id==null?"":skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }
    private String skill_id;//在线服务员的技能id
    public String getService_time() {
        return service_time==null?"":service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }
    private String service_time;//在线服务员的被服务的总次数
    public String getUnit() {
        return unit==null?"":unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
    private String unit;//在线服务员的服务单位
    private String ad_name;//专家名称
    private String photo;//头像
    private String media_photo;//媒体头像
    private String media_name;//媒体名称
    private String media_statement;//媒体宣言
    private String fans_number;
    private String attention;//话题广告标题
    private String head_id;//话题广告标题id
    private String micro_name;//微信专注公众号名字
    private String micro_photo;//微信专注公众号头像
    private String service_work;//取请愿人工作
    private String job;//取请愿人职称
    private String first_name;//话题分类名称
    private String first_level_id;//话题分类id
    private String hobby;//爱好
    private String num;//在线服务员的租用次数
    private String voice;
    private String voicechat_price;
    private String videochat_price;
    private String user_photo;
    private String help_num;
    private String conversation_times;
    private String price;
    private String user_id;//老师ID

    /**
     * This is null-safe here, whereas list_rck_01215.getWordchat_price returns the raw field and
     * can yield null.
     */
    public String getWordchat_price() {
        return wordchat_price==null?"":wordchat_price;
    }

    public void setWordchat_price(String wordchat_price) {
        this.wordchat_price = wordchat_price;
    }

    private String wordchat_price;
    private String type_job;
    private String job_commitment;
    private String video_id;
    private String video_photo;
    private String video_name;
    private String video_explain;
    private String like_number;
    private String share_number;
    private String video_type;
    private String is_pay;
    private String video_price;
    private String upload_the_address;//编辑视频vip 链接
    private String video_duration;//视频时长

    public String getVideo_duration() {
        return video_duration==null?"":video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getVideo_price() {
        return video_price==null?"":video_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    /**
     * This flag is kept as text and reads "" when unset, so a caller comparing it against a
     * specific value sees an unset flag as no match.
     */
    public String getIs_pay() {
        return is_pay==null?"":is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getVideo_type() {
        return video_type==null?"":video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getVideo_id() {
        return video_id==null?"":video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_photo() {
        return video_photo==null?"":video_photo;
    }

    public void setVideo_photo(String video_photo) {
        this.video_photo = video_photo;
    }

    public String getVideo_explain() {
        return video_explain==null?"":video_explain;
    }

    public void setVideo_explain(String video_explain) {
        this.video_explain = video_explain;
    }

    /**
     * This is the text counterpart of the int likenumber; the two are separate fields, so this
     * returns "" when only setLikenumber was used.
     */
    public String getLike_number() {
        return like_number==null?"":like_number;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    /**
     * The same split applies as for like_number: this is independent of sharenumber, which reads 0
     * when unset.
     */
    public String getShare_number() {
        return share_number==null?"":share_number;
    }

    public void setShare_number(String share_number) {
        this.share_number = share_number;
    }


    public String getUpload_the_address() {
        return upload_the_address==null?"":upload_the_address;
    }

    public void setUpload_the_address(String upload_the_address) {
        this.upload_the_address = upload_the_address;
    }

    /**
     * This String id is separate from the int userid; the class never copies one into the other.
     */
    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }



    public String getVideo_name() {
        return video_name==null?"":video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getFirst_level_id() {
        return first_level_id==null?"":first_level_id;
    }

    public void setFirst_level_id(String first_level_id) {
        this.first_level_id = first_level_id;
    }

    public String getMicro_name() {
        return micro_name==null?"":micro_name;
    }

    public void setMicro_name(String micro_name) {
        this.micro_name = micro_name;
    }

    public String getMicro_photo() {
        return micro_photo==null?"":micro_photo;
    }

    public void setMicro_photo(String micro_photo) {
        this.micro_photo = micro_photo;
    }

    public String getHead_id() {
        return head_id==null?"":head_id;
    }

    public void setHead_id(String head_id) {
        this.head_id = head_id;
    }

    /**
     * This returns a String here, while list_rmt_01215 stores attention as an int.
     */
    public String getAttention() {
        return attention==null?"":attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    /**
     * This is text here, while list_rmt_01215 keeps fans_number as an int; copying across requires
     * parsing, and Integer.parseInt throws on the "" this getter yields for null.
     */
    public String getFans_number() {

        return fans_number==null?"":fans_number;
    }

    public void setFans_number(String fans_number) {
        this.fans_number = fans_number;
    }

    public String getMedia_statement() {
        return media_statement==null?"":media_statement;
    }

    public void setMedia_statement(String media_statement) {
        this.media_statement = media_statement;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both give "0";
     * whitespace such as " " is not empty and is returned as is. Examples: unset gives "0", ""
     * gives "0", and "12" gives "12".
     */
    public String getTraffic_number() {

        return TextUtils.isEmpty(traffic_number) ? "0":traffic_number;
    }

    public void setTraffic_number(String traffic_number) {
        this.traffic_number = traffic_number;
    }

    public String getMedia_name() {

        return media_name==null?"":media_name;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }

    public String getMedia_photo() {
        return media_photo==null?"":media_photo;
    }

    public void setMedia_photo(String media_photo) {
        this.media_photo = media_photo;
    }

    public String getPhoto() {
        return photo==null?"":photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAd_name() {

        return ad_name==null?"":ad_name;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFirst_photo() {
        return first_photo==null?"":first_photo;
    }

    public void setFirst_photo(String first_photo) {
        this.first_photo = first_photo;
    }

    /**
     * This reads 0 until set, so a genuine 0 cannot be told apart from a missing value.
     */
    public int getFirstid() {
        return firstid;
    }

    public void setFirstid(int firstid) {
        this.firstid = firstid;
    }

    public int getIsguanggaohead() {
        return isguanggaohead;
    }

    public void setIsguanggaohead(int isguanggaohead) {
        this.isguanggaohead = isguanggaohead;
    }

    /**
     * When no list was set, a new empty ArrayList is created on each call and not stored, so items
     * added to that result are lost and the next call again returns an empty list. Once a list is
     * set, that same object is returned, and changes made through it show up in this object.
     */
    public List<Bean_lunbotu> getGuanggao() {
        if (guanggao==null){
            return new ArrayList<>();
        }
        return guanggao;
    }

    /**
     * This accepts null, which getGuanggao then turns back into a fresh empty list.
     */
    public void setGuanggao(List<Bean_lunbotu> guanggao) {
        this.guanggao = guanggao;
    }

    public String getArticleauthors() {

        return articleauthors==null?"":articleauthors;
    }

    public void setArticleauthors(String articleauthors) {
        this.articleauthors = articleauthors;
    }

    public String getArticletitle() {

        return articletitle==null?"":articletitle;
    }

    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }

    public String getPublishtime() {

        return publishtime==null?"":publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public int getSharenumber() {
        return sharenumber;
    }

    public void setSharenumber(int sharenumber) {
        this.sharenumber = sharenumber;
    }

    public String getCover() {

        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBackgroundmusic() {
        return backgroundmusic==null?"":backgroundmusic;
    }

    public void setBackgroundmusic(String backgroundmusic) {
        this.backgroundmusic = backgroundmusic;
    }

    /**
     * This int id is distinct from firstid, userid and the String user_id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArticletype() {
        return articletype;
    }

    public void setArticletype(int articletype) {
        this.articletype = articletype;
    }

    public int getCommentnumber() {
        return commentnumber;
    }

    public void setCommentnumber(int commentnumber) {
        this.commentnumber = commentnumber;
    }

    /**
     * This reads 0 when only the String setTraffic_number was used, since the two fields are
     * unrelated.
     */
    public int getTrafficnumber() {
        return trafficnumber;
    }

    public void setTrafficnumber(int trafficnumber) {
        this.trafficnumber = trafficnumber;
    }

    /**
     * This is separate from first_name, returned by getFirst_name; the two spellings are stored
     * independently.
     */
    public String getFirstname() {

        return firstname==null?"":firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getArticleintroduce() {
        return articleintroduce==null?"":articleintroduce;
    }

    public void setArticleintroduce(String articleintroduce) {
        this.articleintroduce = articleintroduce;
    }
    private String articleintroduce;

    public String getUserphoto() {
        return userphoto==null?"":userphoto;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    /**
     * This is the int counterpart of user_id; it defaults to 0 while getUser_id defaults to "".
     */
    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getMusicname() {
        return musicname==null?"":musicname;
    }

    public void setMusicname(String musicname) {
        this.musicname = musicname;
    }

    private String musicname;

    public int getModletype() {
        return modletype;
    }

    public void setModletype(int modletype) {
        this.modletype = modletype;
    }

    public int getLikenumber() {
        return likenumber;
    }

    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getConversation_times() {
        return conversation_times==null?"":conversation_times;
    }

    public void setConversation_times(String conversation_times) {
        this.conversation_times = conversation_times;
    }

    public String getHelp_num() {

        return help_num==null?"":help_num;
    }

    public void setHelp_num(String help_num) {
        this.help_num = help_num;
    }

    public String getUser_photo() {

        return user_photo==null?"":user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getVideochat_price() {
        return videochat_price==null?"":videochat_price;
    }

    public void setVideochat_price(String videochat_price) {
        this.videochat_price = videochat_price;
    }

    public String getVoicechat_price() {

        return voicechat_price==null?"":voicechat_price;
    }

    public void setVoicechat_price(String voicechat_price) {
        this.voicechat_price = voicechat_price;
    }

    public String getVoice() {

        return voice==null?"":voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getHobby() {

        return hobby==null?"":hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getService_work() {

        return service_work==null?"":service_work;
    }

    public void setService_work(String service_work) {
        this.service_work = service_work;
    }

    public String getJob() {

        return job==null?"":job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getFirst_name() {

        return first_name==null?"":first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getNum() {
        return num==null?"":num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType_job() {
        return type_job==null?"":type_job;

    }

    public void setType_job(String type_job) {
        this.type_job = type_job;
    }

    /**
     * Like setIs_online, this treats the literal text "null" as missing, but it does so on every
     * read, so the field itself may still hold null or "null". list_rck_01215.getJob_commitment
     * performs no such check.
     */
    public String getJob_commitment() {
        return job_commitment==null||"null".equals(job_commitment)?"":job_commitment;
    }

    public void setJob_commitment(String job_commitment) {
        this.job_commitment = job_commitment;
    }
}
