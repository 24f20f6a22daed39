/*
 * Holds one page of results: five paging counters, a list of Bean_lunbotu entries and a list of
 * Member_01215A entries, with each getter returning an empty list in place of null. The nested
 * AdvertisementBean and ListBean are separate holders. ListBean's getters turn null strings into
 * "", while AdvertisementBean's getters return fields as stored.
 */
package com.net.weishibao.widget.bean;

import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;

import java.util.ArrayList;
import java.util.List;

public class SkillBean {

    /**
     * Plain ints with no relation enforced between them; a fresh instance reports 0 for each.
     */
    private int total;
    private int pagenum;
    private int lastcount;
    private int current;
    private int totlePage;

    private List<Bean_lunbotu> advertisement;

    /**
     * Its element type is the imported Member_01215A, not the nested ListBean declared below.
     */
    private List<Member_01215A> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    /**
     * The new empty list is not stored, so adding to it leaves advertisement null; use
     * setAdvertisement to attach entries.
     */
    public List<Bean_lunbotu> getAdvertisement() {
        if (advertisement == null){
            return new ArrayList<>();
        }
        return advertisement;
    }

    public void setAdvertisement(List<Bean_lunbotu> advertisement) {
        this.advertisement = advertisement;
    }

    /**
     * Same fallback as getAdvertisement: additions to the returned list are lost while list is
     * null.
     */
    public List<Member_01215A> getList() {
        if (this.list == null){
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<Member_01215A> list) {
        this.list = list;
    }

    /**
     * Both getters can return null, unlike those in ListBean.
     */
    public static class AdvertisementBean {
        private String photo;
        private String url;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * All 13 values are strings, price and num included. Each getter turns null into "" and each
     * setter stores its argument as given.
     */
    public static class ListBean {
        private String nickname;
        private String hobby;
        private String service_time;
        private String service_work;
        private String job;
        private String user_id;
        private String skill_id;
        private String price;
        private String voice;
        private String user_photo;
        private String unit;
        private String num;
        private String id;

        public String getId() {
            if (this.id == null){
                return "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getService_time() {
            if (this.service_time == null){
                return "";
            }
            return service_time;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }

        public String getUnit() {
            if (this.unit == null){
                return "";
            }
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * An empty result means no value was set, so a caller parsing it as a number must handle
         * "" first.
         */
        public String getNum() {
            if(this.num == null){
                return "";
            }
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * Price is returned as text; "" means unset and cannot be parsed as a number.
         */
        public String getPrice() {
            if (this.price == null){
                return "";
            }
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVoice() {
            if (this.voice == null){
                return "";
            }
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getNickname() {
            if (this.nickname == null){
                return "";
            }
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_photo() {
            if (this.user_photo == null){
                return "";
            }
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getHobby() {
            if (this.hobby == null){
                return "";
            }
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getService_work() {
            if (this.service_work==null){
                return "";
            }
            return service_work;
        }

        public void setService_work(String service_work) {
            this.service_work = service_work;
        }

        public String getJob() {
            if (this.job == null){
                return "";
            }
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getUser_id() {
            if (this.user_id == null){
                return "";
            }
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSkill_id() {
            if (this.skill_id==null){
                return "";
            }
            return skill_id;
        }

        public void setSkill_id(String skill_id) {
            this.skill_id = skill_id;
        }
    }
}
