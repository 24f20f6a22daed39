/*
 * Wraps one page of product results: five int paging values plus a list of ReListBean items, each
 * item holding a product's name, type, price, freight, seller and counters. The paging ints are
 * stored independently; nothing here derives totlePage from totle or checks that current stays in
 * range. Reading is null-tolerant throughout: getReList substitutes an empty list and every String
 * getter in ReListBean substitutes an empty string, so callers can iterate and display without
 * null checks.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.ArrayList;
import java.util.List;

public class GoodsEntity {
    /**
     * totle, pagenum, lastcount, current and totlePage accept any int; for example, a totlePage of
     * 3 with a current of 5 is stored as given.
     */
    private int totle;
    private int pagenum;
    private int lastcount;
    private int current;
    private int totlePage;
    private List<ReListBean> reList;

    public int getTotle() {
        return totle;
    }

    public void setTotle(int totle) {
        this.totle = totle;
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

    public List<ReListBean> getReList() {
        // When reList is null, a fresh ArrayList is returned on each call and is never stored, so
        // items added to it are lost; call setReList to keep a list. A non-null list is returned
        // directly, so changes to it do affect this object.
        return reList == null ? new ArrayList<>() : reList;
    }

    public void setReList(List<ReListBean> reList) {
        this.reList = reList;
    }

    /**
     * Declared static, so a ReListBean can be created and filled without any GoodsEntity instance.
     */
    public static class ReListBean {

        private int id;
        private String user_id;
        private String production_name;
        private String production_type;
        private String production_type_name;
        private String production_photo;
        private String merchant_commitment;
        /**
         * pro_price is a double, so decimal amounts are binary approximations; for example, 0.1
         * plus 0.2 gives 0.30000000000000004, so formatting or rounding belongs to the caller.
         */
        private double pro_price;
        /**
         * freight_num is an int held separately from the String freight; setting one does not
         * update the other.
         */
        private int freight_num;

        public String getUser_photo() {
            // Returns an empty string when the field is null; the field itself is left null.
            return user_photo == null ? "" : user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        private String user_photo;//头像


        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        private String nickname;//昵称

        private int traffic_number;
        private String freight;

        /**
         * phone is plain text with no format checking.
         */
        private String phone;

        public int getLike_number() {
            return like_number;
        }

        public void setLike_number(int like_number) {
            this.like_number = like_number;
        }

        private int like_number;
        private String promotional_video;

        public String getMerchant_commitment() {
            return merchant_commitment == null ? "" : merchant_commitment;
        }

        public void setMerchant_commitment(String merchant_commitment) {
            this.merchant_commitment = merchant_commitment;
        }

        public String getProduction_photo() {
            return production_photo == null ? "" : production_photo;
        }

        public void setProduction_photo(String production_photo) {
            this.production_photo = production_photo;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * volume, like the other int counters here, starts at 0 and takes any int without checks.
         */
        private int volume;
        public String getProduction_name() {
            return production_name == null ? "" : production_name;
        }

        public void setProduction_name(String production_name) {
            this.production_name = production_name;
        }

        public String getProduction_type() {
            return production_type == null ? "" : production_type;
        }

        public void setProduction_type(String production_type) {
            this.production_type = production_type;
        }
        public String getProduction_type_name() {
            return production_type_name == null ? "" : production_type_name;
        }

        public void setProduction_type_name(String production_type_name) {
            this.production_type_name = production_type_name;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getPro_price() {
            return pro_price;
        }

        public void setPro_price(double pro_price) {
            this.pro_price = pro_price;
        }

        public String getPromotional_video() {
            return promotional_video == null ? "" : promotional_video;
        }

        public void setPromotional_video(String promotional_video) {
            this.promotional_video = promotional_video;
        }

        public int getFreight_num() {
            return freight_num;
        }

        public void setFreight_num(int freight_num) {
            this.freight_num = freight_num;
        }



        public int getTraffic_number() {
            return traffic_number;
        }

        public void setTraffic_number(int traffic_number) {
            this.traffic_number = traffic_number;
        }


        public String getFreight() {
            return freight == null ? "" : freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }


        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }


        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getComment_number() {
            return comment_number;
        }

        public void setComment_number(int comment_number) {
            this.comment_number = comment_number;
        }

        /**
         * comment_number is declared after its accessors, which is allowed because field order
         * does not affect access within a class.
         */
        private int comment_number;                    //评论数量


    }
}
