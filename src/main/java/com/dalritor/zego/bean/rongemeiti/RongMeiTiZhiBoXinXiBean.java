/*
 * Holds one live-room record as a Serializable bean, with String fields for every value except the
 * long chatroom_id and the contents list of GoodsDetailEntity items. Data goes in through the
 * setters and comes out through the getters, with no logic beyond null handling. The getters fall
 * into two groups: the block from getBottom_logo_text down to getIs_out_pushflow substitutes an
 * empty string (or an empty list) for null, while the getters from getIs_online onward return the
 * field exactly as stored, so callers of those must handle null themselves. Five setters
 * (setBottom_logo_text, setFic_peop_numb_doubly, setFic_peop_numb_base, setMedia_name, setHerald)
 * also turn the literal text "null" into an empty string before storing it.
 */
package com.dalritor.zego.bean.rongemeiti;

import com.net.weishibao.common.GoodsDetailEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime computes one from
 * the class shape; adding, removing or retyping a field changes it, and copies serialized before
 * the change then fail to read back.
 */
public class RongMeiTiZhiBoXinXiBean implements Serializable {

    /**
     * Every field except chatroom_id and contents is text, including counts, money and time
     * values, so any comparison or arithmetic on them needs parsing by the caller, and a blank or
     * non-numeric value reaches that parse unchanged.
     */
    private String id;
    private String city_id;
    private String title;
    private String plug_flow_addr;
    private String heng_shu;
    private String times;
    private String pic_ad;
    private String first_level_id;
    private String room_id;
    private String user_id;
    private String room_money;
    private String logo;
    private String own_photo;
    private String photo;
    private String channel_id;
    private String over_time;
    private String duration;
    private String identification;
    private String introduction;
    private String type;
    private String add_time;
    private String space_name;
    private String is_online;
    /**
     * The flag fields from here down hold codes such as "0" or "1" as strings, so they must be
     * compared with equals against string literals rather than as numbers.
     */
    private String is_out_pushflow;//0不外推1外推
    private String is_free;//0免费1按小时收费
    private String free_times;//免费时长
    private String free_end_time;//免费结束时间数字格式
    private String now;
    private String surplus;//剩余直播时间
    private String traffic_number;//关注人数
    private String fans_number;//点赞数量
    private String room_type;// 房间类型0:普通模式1:密码模式2:付费模式
    private String room_pwd;// 密码
    private String top_time;//房间置顶倒计时(0:不显示置顶需要付费倒计时时长)
    private String is_top;//0不置顶1置顶
    /**
     * As a primitive long this reads 0 until setChatroom_id is called, and its getter has no
     * fallback branch.
     */
    private long chatroom_id;//群id
    private String over_hour_times;//免费最大说话时长
    private String is_out; //是否已经被移除直播间
    private String comment_num; //评论数量
    private String is_online_own;//是否在线(0：不在线：1：在线)
    private String word_ad;// 文字广告
    private String bottom_logo_text;// 底部广告
    private String estimate_start_time;//开播时间
    private String live_state; //直播状态(0=已回顾，1=已签到（未开播），2=进入直播间，3=直播结束)
    private String media_name; //标题
    private String herald_type; //媒介类型 动态=0 /视频=1 /咨询=2/直播=3
    private String herald; //媒介id

    private String fic_peop_numb_base;//当前直播间虚拟人数基数
    private String fic_peop_numb_doubly;//当前直播间虚拟人数

    private String notice_id;//通知id

    /**
     * May stay null until setContents is called; getContents hides that from readers.
     */
    private ArrayList<GoodsDetailEntity> contents;

    /**
     * Only null is mapped to ""; any text stored through the setter, including "", is returned as
     * is.
     */
    public String getBottom_logo_text() {
        if (bottom_logo_text == null) {
            return "";
        }
        return bottom_logo_text;
    }

    public void setBottom_logo_text(String bottom_logo_text) {
        // A null or the exact, case-sensitive text "null" is stored as ""; for example
        // setBottom_logo_text("null") makes the getter return "", but "NULL" is stored unchanged.
        if (bottom_logo_text == null || "null".equals(bottom_logo_text)) {
            bottom_logo_text = "";
        }
        this.bottom_logo_text = bottom_logo_text;
    }

    public ArrayList<GoodsDetailEntity> getContents() {
        if (contents == null) {
            // The empty list is created on each call and not assigned to the field, so two calls
            // return different lists and items added to the returned list never reach the bean;
            // use setContents to attach a list.
            return new ArrayList<>();
        }
        return contents;
    }

    public String getFic_peop_numb_doubly() {
        if (fic_peop_numb_doubly == null) {
            return "";
        }
        return fic_peop_numb_doubly;
    }

    /**
     * Same "null"-to-empty rule as setBottom_logo_text, so the getter only sees null when this
     * setter was never called.
     */
    public void setFic_peop_numb_doubly(String fic_peop_numb_doubly) {
        if (fic_peop_numb_doubly == null || "null".equals(fic_peop_numb_doubly)) {
            fic_peop_numb_doubly = "";
        }
        this.fic_peop_numb_doubly = fic_peop_numb_doubly;
    }

    public String getFic_peop_numb_base() {
        if (fic_peop_numb_base == null) {
            return "";
        }
        return fic_peop_numb_base;
    }

    /**
     * Applies the same null and "null" rule as the paired fic_peop_numb_doubly setter, so both
     * virtual-count fields read back as "" when the source sent no value.
     */
    public void setFic_peop_numb_base(String fic_peop_numb_base) {
        if (fic_peop_numb_base == null || "null".equals(fic_peop_numb_base)) {
            fic_peop_numb_base = "";
        }
        this.fic_peop_numb_base = fic_peop_numb_base;
    }

    public String getMedia_name() {
        if (media_name == null) {
            return "";
        }
        return media_name;
    }

    /**
     * Same normalisation as the other filtered setters; both null and "null" become "".
     */
    public void setMedia_name(String media_name) {
        if (media_name == null || "null".equals(media_name)) {
            media_name = "";
        }
        this.media_name = media_name;
    }

    /**
     * Null comes back as "", but because setNotice_id does not filter, a stored "null" text comes
     * back as the four-character string "null".
     */
    public String getNotice_id() {
        if (notice_id == null) {
            return "";
        }
        return notice_id;
    }

    /**
     * Stores the value unfiltered; for example setNotice_id("null") followed by getNotice_id()
     * returns "null", not "".
     */
    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through getContents.
     */
    public void setContents(ArrayList<GoodsDetailEntity> contents) {
        this.contents = contents;
    }

    public String getHerald_type() {
        if (herald_type == null) {
            return "";
        }
        return herald_type;
    }

    public void setHerald_type(String herald_type) {
        // Unlike setHerald, this setter keeps the text "null" as is, so getHerald_type can return
        // "null" while getHerald returns "" for the same input.
        this.herald_type = herald_type;
    }

    public String getHerald() {
        if (herald == null) {
            return "";
        }
        return herald;
    }

    /**
     * Null or "null" becomes "", so getHerald returns "" for a missing id from either source.
     */
    public void setHerald(String herald) {
        if (herald == null || "null".equals(herald)) {
            herald = "";
        }
        this.herald = herald;
    }

    public String getEstimate_start_time() {
        if (estimate_start_time == null) {
            return "";
        }
        return estimate_start_time;
    }

    public void setEstimate_start_time(String estimate_start_time) {
        this.estimate_start_time = estimate_start_time;
    }

    /**
     * Returns "" when unset, a value that matches none of the listed states, so a caller switching
     * on the state needs a default branch.
     */
    public String getLive_state() {
        if (live_state == null) {
            return "";
        }
        return live_state;
    }

    /**
     * Stored without filtering, so the text "null" passes through and also matches none of the
     * listed states.
     */
    public void setLive_state(String live_state) {
        this.live_state = live_state;
    }

    public String getFans_number() {
        if (fans_number == null) {
            return "";
        }
        return fans_number;
    }

    public void setFans_number(String fans_number) {
        this.fans_number = fans_number;
    }

    public String getTraffic_number() {
        if (traffic_number == null) {
            return "";
        }
        return traffic_number;
    }

    public void setTraffic_number(String traffic_number) {
        this.traffic_number = traffic_number;
    }

    /**
     * The time-related getters from here through getFree_times return "" for null, which fails a
     * numeric parse just as a missing value would.
     */
    public String getSurplus() {
        if (surplus == null) {
            return "";
        }
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getNow() {
        if (now == null) {
            return "";
        }
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    /**
     * The field comment marks this as a numeric timestamp, yet it is kept as text; the getter
     * gives "" when unset.
     */
    public String getFree_end_time() {
        if (free_end_time == null) {
            return "";
        }
        return free_end_time;
    }

    public void setFree_end_time(String free_end_time) {
        this.free_end_time = free_end_time;
    }

    public String getFree_times() {
        if (free_times == null) {
            return "";
        }
        return free_times;
    }

    public void setFree_times(String free_times) {
        this.free_times = free_times;
    }

    public String getIs_free() {
        if (is_free == null) {
            return "";
        }
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getIs_out_pushflow() {
        if (is_out_pushflow == null) {
            return "";
        }
        return is_out_pushflow;
    }

    public void setIs_out_pushflow(String is_out_pushflow) {
        this.is_out_pushflow = is_out_pushflow;
    }

    /**
     * From here on the getters have no null check and return null whenever the field was never
     * set.
     */
    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTop_time() {
        return top_time;
    }

    public void setTop_time(String top_time) {
        this.top_time = top_time;
    }

    /**
     * Returns null when unset, so a caller comparing this against the mode codes should call
     * equals on the literal rather than on this value.
     */
    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getRoom_pwd() {
        return room_pwd;
    }

    public void setRoom_pwd(String room_pwd) {
        this.room_pwd = room_pwd;
    }

    public String getIs_online_own() {
        return is_online_own;
    }

    public void setIs_online_own(String is_online_own) {
        this.is_online_own = is_online_own;
    }

    public String getWord_ad() {
        return word_ad;
    }

    public void setWord_ad(String word_ad) {
        this.word_ad = word_ad;
    }

    /**
     * Returns 0 when the id was never set, since the field is a primitive.
     */
    public long getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(long chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlug_flow_addr() {
        return plug_flow_addr;
    }

    public void setPlug_flow_addr(String plug_flow_addr) {
        this.plug_flow_addr = plug_flow_addr;
    }

    public String getHeng_shu() {
        return heng_shu;
    }

    public void setHeng_shu(String heng_shu) {
        this.heng_shu = heng_shu;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getPic_ad() {
        return pic_ad;
    }

    public void setPic_ad(String pic_ad) {
        this.pic_ad = pic_ad;
    }

    public String getFirst_level_id() {
        return first_level_id;
    }

    public void setFirst_level_id(String first_level_id) {
        this.first_level_id = first_level_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRoom_money() {
        return room_money;
    }

    public void setRoom_money(String room_money) {
        this.room_money = room_money;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOwn_photo() {
        return own_photo;
    }

    public void setOwn_photo(String own_photo) {
        this.own_photo = own_photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getOver_time() {
        return over_time;
    }

    public void setOver_time(String over_time) {
        this.over_time = over_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getOver_hour_times() {
        return over_hour_times;
    }

    public void setOver_hour_times(String over_hour_times) {
        this.over_hour_times = over_hour_times;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Returns null when unset, so a removal check should compare with the literal on the left.
     */
    public String getIs_out() {
        return is_out;
    }

    public void setIs_out(String is_out) {
        this.is_out = is_out;
    }
}
