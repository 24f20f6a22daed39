/*
 * Carries one module of a paged listing: its paging counters, its type and ids, and lists of ads,
 * live rooms, goods, users and Bean_01196 entries. The outer bean and three of its four nested
 * types implement MultiItemEntity and return their own modeltype from getItemType, so a multi-type
 * adapter from the BaseRecyclerViewAdapterHelper library can pick a layout per item from that
 * integer. Every String getter turns a null field into an empty string, and every list getter
 * turns a null field into a new empty list, so callers can read values without null checks.
 * Setters store values as given, with no parsing or validation.
 */
package com.net.weishibao.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is one module; modeltype both labels the module and serves as its view type, so
 * two modules with the same modeltype are laid out with the same view.
 */
public  class CultureBean implements MultiItemEntity {

    /**
     * Paging counters stay 0 until set; nothing here keeps current within totlePage or checks
     * total against the sizes of the lists below.
     */
    private int pagenum;                                //条数
    private int lastcount;
    /**
     * Kept as a raw int, so whether paging counts from 0 or 1 is decided by whoever fills and
     * reads it.
     */
    private int current;                                //当前页码
    private int totlePage;                              //总页数
    private int total;                                  //总数

    /**
     * Returned unchanged by getItemType, so its value alone decides which registered layout the
     * adapter uses for this module.
     */
    private int modeltype;                              //模块类型
    /**
     * Ids and names are kept as strings, and their getters read back "" while the field is still
     * null.
     */
    private String sanji_type;                          //分类id
    private String channel_template_name;               //频道模块名称
    private String channel_template_id;                 //频道模块id

    /**
     * May stay null until its setter runs; the getter hides that by returning an empty list.
     */
    private ArrayList<Bean_01196> secondClassList;             //二级分类列表
    /**
     * Element type is the nested AdListBean, the one nested type that carries no view type.
     */
    private ArrayList<AdListBean> ad_list;                      //广告
    private ArrayList<LiveListBean> liveList;                   //直播列表
    /**
     * Elements carry their own modeltype, independent of this module's modeltype.
     */
    private ArrayList<GoodsListBean> goodsList;             //产品列表
    private ArrayList<UserListBean> userList;               //推荐达人


    /**
     * Plain read of the stored count, 0 if never set.
     */
    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getLastcount() {
        return lastcount;
    }

    public void setLastcount(int lastcount) {
        this.lastcount = lastcount;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Same value that getItemType hands to the adapter.
     */
    public int getModeltype() {
        return modeltype;
    }

    public void setModeltype(int modeltype) {
        this.modeltype = modeltype;
    }

    public String getSanji_type() {
        // The stored field stays null; only the returned value is replaced, so a later setter call
        // still sees a null field until it assigns.
        return sanji_type == null ? "" : sanji_type;
    }

    public void setSanji_type(String sanji_type) {
        this.sanji_type = sanji_type;
    }

    public String getChannel_template_name() {
        return channel_template_name == null ? "" : channel_template_name;
    }

    public void setChannel_template_name(String channel_template_name) {
        this.channel_template_name = channel_template_name;
    }

    public String getChannel_template_id() {
        return channel_template_id == null ? "" : channel_template_id;
    }

    public void setChannel_template_id(String channel_template_id) {
        this.channel_template_id = channel_template_id;
    }

    /**
     * Declared to return List while its setter takes an ArrayList; when the field is null the
     * empty list is created on each call and never stored, so items added to it are lost.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList == null ? new ArrayList<GoodsListBean>() : goodsList;
    }

    public void setGoodsList(ArrayList<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Same rule as getGoodsList: the empty fallback is a fresh, unsaved ArrayList, so two calls on
     * a null field return different instances.
     */
    public ArrayList<LiveListBean> getLiveList() {
        return liveList == null ? new ArrayList<LiveListBean>() : liveList;
    }

    public void setLiveList(ArrayList<LiveListBean> liveList) {
        this.liveList = liveList;
    }


    /**
     * Returns the stored list itself when present, so changes made through it also change this
     * bean.
     */
    public ArrayList<AdListBean> getAd_list() {
        return ad_list == null ? new ArrayList<AdListBean>() : ad_list;
    }

    public void setAd_list(ArrayList<AdListBean> ad_list) {
        this.ad_list = ad_list;
    }

    /**
     * Null-safe read; an empty result cannot tell an unset list from an empty one.
     */
    public ArrayList<UserListBean> getUserList() {
        return userList == null ? new ArrayList<UserListBean>() : userList;
    }

    public void setUserList(ArrayList<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Same null fallback as the other list getters, keeping the element type as given.
     */
    public ArrayList<Bean_01196> getSecondClassList() {
        return secondClassList == null ? new ArrayList<Bean_01196>() : secondClassList;
    }

    public void setSecondClassList(ArrayList<Bean_01196> secondClassList) {
        this.secondClassList = secondClassList;
    }


    /**
     * Delegating to getModeltype keeps the view type and the module type from ever disagreeing;
     * for example, after setModeltype(3) this module is shown with the layout registered for type
     * 3.
     */
    @Override
    public int getItemType() {
        return getModeltype();
    }


    /**
     * One live room entry; it holds its own modeltype, so a list of rooms can itself be shown
     * through a multi-type adapter.
     */
    public static class LiveListBean implements MultiItemEntity {
        private int modeltype;

        private String nickname;                    //昵称
        private String room_id;                     //房间id
        /**
         * Sizes, bit rate and frame rate are all strings; a caller needing numbers must parse
         * them, and an unset value reads as "", which Integer.parseInt rejects with
         * NumberFormatException.
         */
        private String width;                       //宽
        private String height_out;                  //高
        private String own_photo;                   //标题头像
        /**
         * A string rather than a boolean, so any check must compare exact text, and an unset value
         * reads as "".
         */
        private String type;                        //是否正在直播
        private String photo;                       //封面头像
        private String room_type;                   //房间类型
        private String chatroom_id;                 //聊天室id
        private String id;                          //主键
        private String title;                       //房间标题
        private String heng_shu;                    //直播类型或者竖型
        private String height;                      //高
        /**
         * Stored as given; nothing here checks its form before a player or view would use it.
         */
        private String plug_flow_addr;              //直播地址
        private String user_photo;                  //用户头像
        private String width_out;                   //外网宽度
        private String user_id;                     //userid
        /**
         * Kept as a string, so no arithmetic happens here; parsing it is left to the caller.
         */
        private String room_money;                  //房间费用
        private String bit_rate;                    //视频码率
        private String frame_rate;                  //视频帧率

        /**
         * Defaults to 0 when never set, which then becomes the room's view type.
         */
        public int getModeltype() {
            return modeltype;
        }

        public void setModeltype(int modeltype) {
            this.modeltype = modeltype;
        }

        public String getNickname() {
            // Same null-to-empty rule as every String getter in these beans; the field itself
            // keeps its null.
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRoom_id() {
            return room_id == null ? "" : room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        /**
         * Returns text such as "720" unchanged; conversion to pixels or numbers happens elsewhere.
         */
        public String getWidth() {
            return width == null ? "" : width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight_out() {
            return height_out == null ? "" : height_out;
        }

        public void setHeight_out(String height_out) {
            this.height_out = height_out;
        }

        public String getOwn_photo() {
            return own_photo == null ? "" : own_photo;
        }

        public void setOwn_photo(String own_photo) {
            this.own_photo = own_photo;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPhoto() {
            return photo == null ? "" : photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRoom_type() {
            return room_type == null ? "" : room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public String getChatroom_id() {
            return chatroom_id == null ? "" : chatroom_id;
        }

        public void setChatroom_id(String chatroom_id) {
            this.chatroom_id = chatroom_id;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHeng_shu() {
            return heng_shu == null ? "" : heng_shu;
        }

        public void setHeng_shu(String heng_shu) {
            this.heng_shu = heng_shu;
        }

        public String getHeight() {
            return height == null ? "" : height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getPlug_flow_addr() {
            return plug_flow_addr == null ? "" : plug_flow_addr;
        }

        public void setPlug_flow_addr(String plug_flow_addr) {
            this.plug_flow_addr = plug_flow_addr;
        }

        public String getUser_photo() {
            return user_photo == null ? "" : user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getWidth_out() {
            return width_out == null ? "" : width_out;
        }

        public void setWidth_out(String width_out) {
            this.width_out = width_out;
        }

        /**
         * Returned as text, so comparing it with a numeric id needs a conversion by the caller.
         */
        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRoom_money() {
            return room_money == null ? "" : room_money;
        }

        public void setRoom_money(String room_money) {
            this.room_money = room_money;
        }

        public String getBit_rate() {
            return bit_rate == null ? "" : bit_rate;
        }

        public void setBit_rate(String bit_rate) {
            this.bit_rate = bit_rate;
        }

        public String getFrame_rate() {
            return frame_rate == null ? "" : frame_rate;
        }

        public void setFrame_rate(String frame_rate) {
            this.frame_rate = frame_rate;
        }

        /**
         * A room's view type comes from its own modeltype, not from the enclosing module's.
         */
        @Override
        public int getItemType() {
            return getModeltype();
        }
    }

    /**
     * The only nested type that does not implement MultiItemEntity, so it carries no view type;
     * photo, url and id are its only data.
     */
    public static class AdListBean {
        private String photo;                       //图片url
        private String url;                         //广告url
        private String id;                          //id

        public String getId() {
            // Null reads as "", so an unset id is not told apart from an empty one.
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getPhoto() {
            return photo == null ? "" : photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One user entry with its own modeltype for a multi-type adapter; id and user_id are separate
     * fields and nothing here links them.
     */
    public static class UserListBean implements MultiItemEntity {
        private int modeltype;                      //模块类型

        private String id;                          //达人id
        private String first_name;
        private String nickname;                    //昵称
        private String user_photo;                  //头像
        private String user_id;                     //user_id

        /**
         * Defaults to 0 when never set, and getItemType passes it through unchanged.
         */
        public int getModeltype() {
            return modeltype;
        }

        public void setModeltype(int modeltype) {
            this.modeltype = modeltype;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFirst_name() {
            return first_name == null ? "" : first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_photo() {
            return user_photo == null ? "" : user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * View type for a user entry, taken straight from its own modeltype.
         */
        @Override
        public int getItemType() {
            return getModeltype();
        }
    }

    /**
     * One product entry; counts, price and time are strings, so sorting or summing needs parsing
     * by the caller, for example production_price "19.90" through Double.parseDouble.
     */
    public static class GoodsListBean implements MultiItemEntity {
        private int modeltype;                      //模块类型

        private String comment_number;              //评论数
        private String merchant_commitment;         //商家承诺
        private String like_number;
        private String nickname;                    //昵称
        private String production_photo;            //商品图片
        private String production_name;             //商品名

        private String id;                          //商品id
        /**
         * Typed Object, so it holds whatever value its setter receives, of any type.
         */
        private Object first_level_id;              //一级分类名id
        private String first_name;                  //一级分类名
        private String traffic_number;
        private String user_photo;                  //商家头像
        private String volume;

        private String user_id;                     //商家userid
        private String production_price;            //价格
        /**
         * Kept as the raw string; no date parsing or format check happens here.
         */
        private String release_time;                //发布时间

        /**
         * Separate from the enclosing module's modeltype and used as this product's view type.
         */
        public int getModeltype() {
            return modeltype;
        }

        public void setModeltype(int modeltype) {
            this.modeltype = modeltype;
        }

        /**
         * Null reads as "", like the other String getters of this class.
         */
        public String getMerchant_commitment() {
            return merchant_commitment == null ? "" : merchant_commitment;
        }

        public void setMerchant_commitment(String merchant_commitment) {
            this.merchant_commitment = merchant_commitment;
        }

        public String getLike_number() {
            return like_number == null ? "" : like_number;
        }

        public void setLike_number(String like_number) {
            this.like_number = like_number;
        }

        public String getProduction_photo() {
            return production_photo == null ? "" : production_photo;
        }

        public void setProduction_photo(String production_photo) {
            this.production_photo = production_photo;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProduction_name() {
            return production_name == null ? "" : production_name;
        }

        public void setProduction_name(String production_name) {
            this.production_name = production_name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFirst_name() {
            return first_name == null ? "" : first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        /**
         * The only getter in these beans with no fallback, so it can return null and callers must
         * check before using the value.
         */
        public Object getFirst_level_id() {
            return first_level_id;
        }

        public void setFirst_level_id(Object first_level_id) {
            this.first_level_id = first_level_id;
        }

        public String getTraffic_number() {
            return traffic_number == null ? "" : traffic_number;
        }

        public void setTraffic_number(String traffic_number) {
            this.traffic_number = traffic_number;
        }

        public String getUser_photo() {
            return user_photo == null ? "" : user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getVolume() {
            return volume == null ? "" : volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Returns the text as stored; an unset price reads as "" rather than "0".
         */
        public String getProduction_price() {
            return production_price == null ? "" : production_price;
        }

        public void setProduction_price(String production_price) {
            this.production_price = production_price;
        }

        public String getComment_number() {
            return comment_number == null ? "" : comment_number;
        }

        public void setComment_number(String comment_number) {
            this.comment_number = comment_number;
        }

        public String getRelease_time() {
            return release_time == null ? "" : release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        /**
         * View type for a product entry, taken straight from its own modeltype.
         */
        @Override
        public int getItemType() {
            return getModeltype();
        }
    }

}
