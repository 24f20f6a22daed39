/*
 * Holds one page of activity entries: five int counters that describe the page and a list of
 * ListBean records, each of which carries one entry's values as ints and Strings. Every member is
 * a getter or setter over its own field, and no method reads any other field. The int getters
 * return 0 until set. The String getters in ListBean return "" in place of null, but getList on
 * the outer class does not apply that rule and can return null.
 */
package com.net.weishibao.widget.bean;

import java.util.List;

public class ActivityVoteEntity {

    /**
     * The five paging counters are independent ints that start at 0. No method checks them or
     * derives one from another, so a value such as total 0 with totlePage 5 is kept exactly as it
     * was set.
     */
    private int current;
    private int lastcount;
    private int pagenum;
    private int total;
    private int totlePage;
    /**
     * Stays null until setList is called, because no initializer or constructor assigns it.
     */
    private List<ListBean> list;

    public int getCurrent() {
        return current;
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

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    /**
     * Returns the stored reference unchanged, so it is null until setList runs; callers must check
     * for null before iterating. Unlike getList in ConsignmentBean, no empty list is substituted.
     * Because the same object is returned, changes made through it show up in later calls.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list are seen through getList; passing null resets the field to null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so instances can be created without an ActivityVoteEntity; each
     * instance is one element of the outer list.
     */
    public static class ListBean {

        /**
         * Each int field in this class starts at 0 and each String field starts at null. Only the
         * String getters change what they return: they map null to "".
         */
        private int activity_id;
        private String activity_title;
        private String city;
        private String create_user;
        private String custom;
        private int datatype;
        private String educational_background;
        private int id;
        private int modeltype;
        private String personal_talent;
        private String sign_up_add_time;
        private String sign_up_address;
        private String sign_up_classification;
        private String sign_up_education;
        private String sign_up_hobby;
        private String sign_up_id_code;
        private String sign_up_name;
        private String sign_up_nation;
        private String sign_up_native_place;
        private String sign_up_order_num;
        private String sign_up_order_num1;
        private String sign_up_pay_price;
        private int sign_up_pay_type;
        private String sign_up_phone;
        private String sign_up_picture;
        private String sign_up_sex;
        private int sign_up_type;
        private String sign_up_video;
        private String sign_up_zip_code;
        private int state;
        private int supports;
        private String user_id;
        private int votes;
        private String work_experience;
        private String wx_num;

        /**
         * Every String getter here follows this pattern. If sign_up_education was never set or was
         * set to null, the result is "", so callers can call length() or equals() on it without a
         * null check and get 0 or a plain comparison.
         */
        public String getSign_up_education() {
            return sign_up_education == null ? "" : sign_up_education;
        }

        /**
         * Setters store their argument as given, including null and "". After
         * setSign_up_education(null) the getter returns "", the same as after
         * setSign_up_education(""), so the two cases cannot be told apart through the getter.
         */
        public void setSign_up_education(String sign_up_education) {
            this.sign_up_education = sign_up_education;
        }

        /**
         * The price is kept as text and never parsed, so a value such as "12.50" comes back
         * unchanged and a non-numeric value is not rejected.
         */
        public String getSign_up_pay_price() {
            return sign_up_pay_price == null ? "" : sign_up_pay_price;
        }

        public void setSign_up_pay_price(String sign_up_pay_price) {
            this.sign_up_pay_price = sign_up_pay_price;
        }

        /**
         * The int getters have no substitute value; a record whose votes were never set reads 0,
         * the same as one set to 0.
         */
        public int getVotes() {
            return votes;
        }

        /**
         * Accepts any int, including negatives; there is no range check and no link to supports or
         * state.
         */
        public void setVotes(int votes) {
            this.votes = votes;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getSupports() {
            return supports;
        }

        public void setSupports(int supports) {
            this.supports = supports;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * id and activity_id are separate int fields with separate setters; setting one leaves the
         * other unchanged.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSign_up_picture() {
            return sign_up_picture == null ? "" : sign_up_picture;
        }

        public void setSign_up_picture(String sign_up_picture) {
            this.sign_up_picture = sign_up_picture;
        }

        public String getSign_up_name() {
            return sign_up_name == null ? "" : sign_up_name;
        }

        public void setSign_up_name(String sign_up_name) {
            this.sign_up_name = sign_up_name;
        }

        /**
         * user_id is a String while id and activity_id are ints, so an unset user_id reads ""
         * rather than 0.
         */
        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSign_up_zip_code() {
            return sign_up_zip_code == null ? "" : sign_up_zip_code;
        }

        public void setSign_up_zip_code(String sign_up_zip_code) {
            this.sign_up_zip_code = sign_up_zip_code;
        }

        /**
         * sign_up_order_num1 is a field of its own, separate from sign_up_order_num; neither
         * setter updates the other.
         */
        public String getSign_up_order_num1() {
            return sign_up_order_num1 == null ? "" : sign_up_order_num1;
        }

        public void setSign_up_order_num1(String sign_up_order_num1) {
            this.sign_up_order_num1 = sign_up_order_num1;
        }

        public String getCustom() {
            return custom == null ? "" : custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public int getModeltype() {
            return modeltype;
        }

        public void setModeltype(int modeltype) {
            this.modeltype = modeltype;
        }

        public String getSign_up_video() {
            return sign_up_video == null ? "" : sign_up_video;
        }

        public void setSign_up_video(String sign_up_video) {
            this.sign_up_video = sign_up_video;
        }

        public String getSign_up_phone() {
            return sign_up_phone == null ? "" : sign_up_phone;
        }

        public void setSign_up_phone(String sign_up_phone) {
            this.sign_up_phone = sign_up_phone;
        }

        public String getWx_num() {
            return wx_num == null ? "" : wx_num;
        }

        public void setWx_num(String wx_num) {
            this.wx_num = wx_num;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getPersonal_talent() {
            return personal_talent == null ? "" : personal_talent;
        }

        public void setPersonal_talent(String personal_talent) {
            this.personal_talent = personal_talent;
        }

        public String getSign_up_classification() {
            return sign_up_classification == null ? "" : sign_up_classification;
        }

        public void setSign_up_classification(String sign_up_classification) {
            this.sign_up_classification = sign_up_classification;
        }

        public String getSign_up_native_place() {
            return sign_up_native_place == null ? "" : sign_up_native_place;
        }

        public void setSign_up_native_place(String sign_up_native_place) {
            this.sign_up_native_place = sign_up_native_place;
        }

        /**
         * Stored as a plain int with no validation, so any value, including ones no caller
         * expects, is returned as set.
         */
        public int getSign_up_type() {
            return sign_up_type;
        }

        public void setSign_up_type(int sign_up_type) {
            this.sign_up_type = sign_up_type;
        }

        public String getSign_up_address() {
            return sign_up_address == null ? "" : sign_up_address;
        }

        public void setSign_up_address(String sign_up_address) {
            this.sign_up_address = sign_up_address;
        }

        public String getSign_up_hobby() {
            return sign_up_hobby == null ? "" : sign_up_hobby;
        }

        public void setSign_up_hobby(String sign_up_hobby) {
            this.sign_up_hobby = sign_up_hobby;
        }

        public String getSign_up_id_code() {
            return sign_up_id_code == null ? "" : sign_up_id_code;
        }

        public void setSign_up_id_code(String sign_up_id_code) {
            this.sign_up_id_code = sign_up_id_code;
        }

        public String getSign_up_sex() {
            return sign_up_sex == null ? "" : sign_up_sex;
        }

        public void setSign_up_sex(String sign_up_sex) {
            this.sign_up_sex = sign_up_sex;
        }

        public String getActivity_title() {
            return activity_title == null ? "" : activity_title;
        }

        public void setActivity_title(String activity_title) {
            this.activity_title = activity_title;
        }

        public String getCreate_user() {
            return create_user == null ? "" : create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public int getDatatype() {
            return datatype;
        }

        public void setDatatype(int datatype) {
            this.datatype = datatype;
        }

        public String getWork_experience() {
            return work_experience == null ? "" : work_experience;
        }

        public void setWork_experience(String work_experience) {
            this.work_experience = work_experience;
        }

        public String getSign_up_nation() {
            return sign_up_nation == null ? "" : sign_up_nation;
        }

        public void setSign_up_nation(String sign_up_nation) {
            this.sign_up_nation = sign_up_nation;
        }

        public String getSign_up_order_num() {
            return sign_up_order_num == null ? "" : sign_up_order_num;
        }

        public void setSign_up_order_num(String sign_up_order_num) {
            this.sign_up_order_num = sign_up_order_num;
        }

        /**
         * The pay type is an int while the pay price is a String; the two are set separately and
         * never checked against each other.
         */
        public int getSign_up_pay_type() {
            return sign_up_pay_type;
        }

        public void setSign_up_pay_type(int sign_up_pay_type) {
            this.sign_up_pay_type = sign_up_pay_type;
        }

        /**
         * The add time is kept as an unparsed String, so its format is whatever was set, and an
         * unset value reads "".
         */
        public String getSign_up_add_time() {
            return sign_up_add_time == null ? "" : sign_up_add_time;
        }

        public void setSign_up_add_time(String sign_up_add_time) {
            this.sign_up_add_time = sign_up_add_time;
        }

        public String getEducational_background() {
            return educational_background == null ? "" : educational_background;
        }

        public void setEducational_background(String educational_background) {
            this.educational_background = educational_background;
        }
    }
}
