/*
 * Holds one page of a list response: paging counters plus a list of DataBean records, each a flat
 * set of text fields for one movie entry. Every DataBean getter turns a null field into an empty
 * string. getData turns a null list into an empty one. Display code can therefore read any field
 * without null checks. Nothing here validates or converts values, so counts, prices and ids stay
 * as the exact text that was set.
 */
package com.net.weishibao.widget.bean;

import java.util.ArrayList;
import java.util.List;

public class MicroMovieBean {
    /**
     * The paging counters are stored exactly as set. Nothing here checks that current lies within
     * totlePage, or that total and lastcount agree with the size of data.
     */
    private int total;
    private int current;
    private int totlePage;
    private int pagenum;
    private int lastcount;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    /**
     * When data is null this returns a new empty ArrayList without storing it, so items added to
     * that list are lost; call setData first when the list must be filled in place. When data is
     * non-null the same instance is returned, so changes made to it show up in this bean.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data. Every field is a String, including counts, prices and ids, and each
     * getter returns "" when its field is null. A caller that needs a number must handle that
     * case: Integer.parseInt(getLike_number()) throws NumberFormatException when like_number was
     * never set.
     */
    public static class DataBean {
        private String traffic_number;

        private String free_time;
        public String getMicro_price() {
            return micro_price == null ? "" : micro_price;
        }

        public void setMicro_price(String micro_price) {
            this.micro_price = micro_price;
        }

        private String micro_price;//微电影价格

        public String getMicro_explain() {
            return micro_explain == null ? "" : micro_explain;
        }

        public void setMicro_explain(String micro_explain) {
            this.micro_explain = micro_explain;
        }

        private String micro_explain;//微电影描述
        public String getComment_number() {
            return comment_number == null ? "" : comment_number;
        }

        public void setComment_number(String comment_number) {
            this.comment_number = comment_number;
        }

        public String getLike_number() {
            return like_number == null ? "" : like_number;
        }

        public void setLike_number(String like_number) {
            this.like_number = like_number;
        }

        public String getPoor_evaluation() {
            return poor_evaluation == null ? "" : poor_evaluation;
        }

        public void setPoor_evaluation(String poor_evaluation) {
            this.poor_evaluation = poor_evaluation;
        }

        /**
         * A missing free_time reads as "" here, whereas MyVideoItem.getFree_time yields "0" for
         * the same case. Code that parses this value must treat the empty string separately.
         */
        public String getFree_time() {
            return free_time == null ? "" : free_time;
        }

        public void setFree_time(String free_time) {
            this.free_time = free_time;
        }

        public String getShare_number() {
            return share_number == null ? "" : share_number;
        }

        public void setShare_number(String share_number) {
            this.share_number = share_number;
        }

        private String share_number;
        private String comment_number;//评论数量
        private String like_number;//点赞数量
        private String poor_evaluation;//差评数量

        public String getMicro_id() {
            return micro_id == null ? "" : micro_id;
        }

        public void setMicro_id(String micro_id) {
            this.micro_id = micro_id;
        }

        private String micro_id;//微电影id

        public String getMicro_name() {
            return micro_name == null ? "" : micro_name;
        }

        public void setMicro_name(String micro_name) {
            this.micro_name = micro_name;
        }

        private String micro_name;//微电影名

        public String getMicro_photo() {
            return micro_photo == null ? "" : micro_photo;
        }

        public void setMicro_photo(String micro_photo) {
            this.micro_photo = micro_photo;
        }

        private String micro_photo;//微电影封面

        public String getTraffic_number() {
            return traffic_number == null ? "" : traffic_number;
        }

        public void setTraffic_number(String traffic_number) {
            this.traffic_number = traffic_number;
        }

        public String getMicro_type() {
            return micro_type == null ? "" : micro_type;
        }

        public void setMicro_type(String micro_type) {
            this.micro_type = micro_type;
        }

        private String micro_type;//微电影类型

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Kept apart from micro_id. Nothing in this class ties the two ids together or checks that
         * they match.
         */
        private String id;

        public String getIs_pay() {
            return is_pay == null ? "" : is_pay;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }

        /**
         * Kept as text, so callers compare strings rather than numbers. A null value reads as "",
         * so a comparison against any non-empty value is false.
         */
        private String is_pay;//是否支付

        public String getRelease_time() {
            return release_time == null ? "" : release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        private String release_time;//微电影上传时间

        public String getCharge_time() {
            return charge_time == null ? "" : charge_time;
        }

        public void setCharge_time(String charge_time) {
            this.charge_time = charge_time;
        }

        public String getFirst_level_id() {
            return first_level_id == null ? "" : first_level_id;
        }

        public void setFirst_level_id(String first_level_id) {
            this.first_level_id = first_level_id;
        }

        private String charge_time;//收费时间

        private String first_level_id;//一级用户id
    }
}
