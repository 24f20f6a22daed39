/*
 * Holds one page of goods entries: paging counters as ints plus a list of ListBean items, each a
 * flat record of one entry's fields. Data goes in only through the setters and out through the
 * getters; no method computes or checks anything beyond null handling. Int fields default to 0
 * when never set, so a zero cannot be told apart from a missing value. getList and most String
 * getters in ListBean turn null into an empty result, so callers can iterate or display without
 * null checks.
 */
package com.net.weishibao.widget.bean;

import java.util.ArrayList;
import java.util.List;

public class VoteGoodsEntity {

    /**
     * Paging counters stored exactly as set; nothing here checks that they agree, for example that
     * current does not exceed totlePage or that total matches the list size.
     */
    private int current;
    private int lastcount;
    private int pagenum;
    private int total;
    private int totlePage;

    public int getCurrent() {
        return current;
    }

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getLastcount() {
        return lastcount;
    }

    public void setLastcount(int lastcount) {
        this.lastcount = lastcount;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * When no list was set this returns a new empty ArrayList on each call without storing it, so
     * items added to that result are lost; call setList to attach a list. Once a list is set, the
     * same reference is returned, so changes to it show up in this object.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Stores the reference as given, null included; a later getList then returns this exact list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared after its accessors; field order has no effect on the getters and setters.
     */
    private List<ListBean> list;

    /**
     * Static nested class, so it can be created without an enclosing VoteGoodsEntity instance. Int
     * fields such as inventory, volume and like_number read 0 when unset, and String fields read
     * "" except sale_type.
     */
    public static class ListBean {
        private String audit_state;
        private String author;
        private int first_level_id;
        private int inventory;
        private int comment_number;
        private String nickname;
        private String release_address;
        private String user_photo;
        private String type_name;
        private int volume;
        private int user_id;
        private String production_price;
        private String release_time;
        private int channel_id;
        private String pro_type;
        private String production_type;
        private int id;
        private String production_name;
        private int like_number;
        private String production_label;
        private String production_photo;
        private String merchant_commitment;
        private String sale_type;
        private int is_outer;
        private String url;

        /**
         * Returns "" when unset; callers loading it should test isEmpty before use.
         */
        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Kept as an int flag, 0 when unset; the class gives no meaning to particular values.
         */
        public int getIs_outer() {
            return is_outer;
        }

        public void setIs_outer(int is_outer) {
            this.is_outer = is_outer;
        }

        /**
         * Returns the raw field, so it is null when never set, unlike the other String getters of
         * ListBean.
         */
        public String getSale_type() {
            return sale_type;
        }

        public void setSale_type(String sale_type) {
            this.sale_type = sale_type;
        }

        public String getMerchant_commitment() {
            return merchant_commitment == null ? "" : merchant_commitment;
        }

        public void setMerchant_commitment(String merchant_commitment) {
            this.merchant_commitment = merchant_commitment;
        }

        public int getLike_number() {
            return like_number;
        }

        public void setLike_number(int like_number) {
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

        /**
         * pro_type and production_type are two separate fields with separate accessors; setting
         * one leaves the other unchanged.
         */
        public String getPro_type() {
            return pro_type == null ? "" : pro_type;
        }

        public void setPro_type(String pro_type) {
            this.pro_type = pro_type;
        }

        public String getProduction_label() {
            return production_label == null ? "" : production_label;
        }

        public void setProduction_label(String production_label) {
            this.production_label = production_label;
        }

        public String getProduction_type() {
            return production_type == null ? "" : production_type;
        }

        public void setProduction_type(String production_type) {
            this.production_type = production_type;
        }

        public String getProduction_name() {
            return production_name == null ? "" : production_name;
        }

        public void setProduction_name(String production_name) {
            this.production_name = production_name;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public String getAudit_state() {
            return audit_state == null ? "" : audit_state;
        }

        public void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        /**
         * Numeric id here, while VoteDetailEntity keeps its id as a String, so matching the two
         * needs String.valueOf or Integer.parseInt.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAuthor() {
            return author == null ? "" : author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getFirst_level_id() {
            return first_level_id;
        }

        public void setFirst_level_id(int first_level_id) {
            this.first_level_id = first_level_id;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getRelease_address() {
            return release_address == null ? "" : release_address;
        }

        public void setRelease_address(String release_address) {
            this.release_address = release_address;
        }

        public String getUser_photo() {
            return user_photo == null ? "" : user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getType_name() {
            return type_name == null ? "" : type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Price as text; an unset price reads as "", which Double.parseDouble or new BigDecimal
         * rejects with NumberFormatException, so check isEmpty first.
         */
        public String getProduction_price() {
            return production_price == null ? "" : production_price;
        }

        public void setProduction_price(String production_price) {
            this.production_price = production_price;
        }

        public String getRelease_time() {
            return release_time == null ? "" : release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public int getComment_number() {
            return comment_number;
        }

        public void setComment_number(int comment_number) {
            this.comment_number = comment_number;
        }
    }
}
