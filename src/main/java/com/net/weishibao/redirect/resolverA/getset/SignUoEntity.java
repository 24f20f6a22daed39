/*
 * Holds the fields of one activity sign-up record as strings, plus three lists of small nested
 * holder types for its classification options, detail entries and sub-ledger entries. Setters
 * store whatever they are given, null included. Getters substitute defaults on read: an empty
 * string for a null String and a fresh empty ArrayList for a null list, so callers can read any
 * field without null checks. No method checks or converts values, so times, prices and flags keep
 * whatever text was set.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.ArrayList;
import java.util.List;

public class SignUoEntity {

    /**
     * Every scalar field stays null until its setter runs; that null is visible only inside the
     * class, because each getter below maps it to an empty string.
     */
    private String activity_address;
    private String activity_company;
    private String activity_end_time;
    private String activity_phone;
    private String activity_photo;
    private String activity_requirement;
    private String activity_start_time;
    private String activity_title;
    private String activity_video;
    private String classification;
    /**
     * The two flags and the price below are kept as text, not booleans or numbers, so a caller
     * comparing or adding them must parse them itself; an unset value reads back as "" rather than
     * "0".
     */
    private String is_charge;
    private String is_sub_ledger;
    private String signUp_price;
    private String user_id;
    /**
     * These three lists may be null when never set; their getters hide that without writing
     * anything back to the field.
     */
    private List<ActivityClassificationBean> activity_classification;
    private List<ActivityDetailsBean> activity_details;
    private List<ActivitySubLedgerBean> activity_subLedger;

    public String getActivity_address() {
        // Getter pattern used throughout the class: null becomes "", and any other value,
        // including an empty string, is returned unchanged.
        return activity_address==null ? "" : activity_address;
    }

    public void setActivity_address(String activity_address) {
        this.activity_address = activity_address;
    }

    public String getActivity_company() {
        return activity_company==null ? "" : activity_company;
    }

    public void setActivity_company(String activity_company) {
        this.activity_company = activity_company;
    }

    public String getActivity_end_time() {
        return activity_end_time==null ? "" : activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getActivity_phone() {
        return activity_phone==null ? "" : activity_phone;
    }

    public void setActivity_phone(String activity_phone) {
        this.activity_phone = activity_phone;
    }

    public String getActivity_photo() {
        return activity_photo==null ? "" : activity_photo;
    }

    public void setActivity_photo(String activity_photo) {
        this.activity_photo = activity_photo;
    }

    public String getActivity_requirement() {
        return activity_requirement==null ? "" : activity_requirement;
    }

    public void setActivity_requirement(String activity_requirement) {
        this.activity_requirement = activity_requirement;
    }

    public String getActivity_start_time() {
        return activity_start_time==null ? "" : activity_start_time;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public String getActivity_title() {
        return activity_title==null ? "" : activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getActivity_video() {
        return activity_video==null ? "" : activity_video;
    }

    public void setActivity_video(String activity_video) {
        this.activity_video = activity_video;
    }

    public String getClassification() {
        return classification==null ? "" : classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getIs_charge() {
        return is_charge==null ? "" : is_charge;
    }

    public void setIs_charge(String is_charge) {
        this.is_charge = is_charge;
    }

    public String getIs_sub_ledger() {
        return is_sub_ledger==null ? "" : is_sub_ledger;
    }

    public void setIs_sub_ledger(String is_sub_ledger) {
        this.is_sub_ledger = is_sub_ledger;
    }

    public String getSignUp_price() {
        return signUp_price==null ? "" : signUp_price;
    }

    public void setSignUp_price(String signUp_price) {
        this.signUp_price = signUp_price;
    }

    public String getUser_id() {
        return user_id==null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<ActivityClassificationBean> getActivity_classification() {
        // When the field is null, each call builds a new empty list and never stores it, so items
        // added to the returned list are lost and the next call returns another empty list; pass a
        // list to the setter to keep changes. When the field is set, the stored list itself is
        // returned, so changes made to it are kept.
        return activity_classification==null ? new ArrayList<ActivityClassificationBean>() : activity_classification;
    }

    public void setActivity_classification(List<ActivityClassificationBean> activity_classification) {
        this.activity_classification = activity_classification;
    }

    public List<ActivityDetailsBean> getActivity_details() {
        return activity_details==null ? new ArrayList<ActivityDetailsBean>() : activity_details;
    }

    public void setActivity_details(List<ActivityDetailsBean> activity_details) {
        this.activity_details = activity_details;
    }

    public List<ActivitySubLedgerBean> getActivity_subLedger() {
        return activity_subLedger==null ? new ArrayList<ActivitySubLedgerBean>() : activity_subLedger;
    }

    public void setActivity_subLedger(List<ActivitySubLedgerBean> activity_subLedger) {
        this.activity_subLedger = activity_subLedger;
    }

    /**
     * Nested holder for a single classification option; its getter also maps null to "".
     */
    public static class ActivityClassificationBean {

        private String activity_option;

        public String getActivity_option() {
            return activity_option==null ? "" : activity_option;
        }

        public void setActivity_option(String activity_option) {
            this.activity_option = activity_option;
        }
    }

    public static class ActivityDetailsBean {

        /**
         * Unlike the String fields, id is a primitive int, so it can never be null and reads as 0
         * until set.
         */
        private int id;
        private String content;
        private String content_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content==null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_type() {
            return content_type==null ? "" : content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }
    }

    /**
     * One sub-ledger entry pairs a price string with a user id string; both getters return "" when
     * unset, and neither value is parsed or checked.
     */
    public static class ActivitySubLedgerBean {

        private String subLedger_price;
        private String subLedger_user_id;

        public String getSubLedger_price() {
            return subLedger_price==null ? "" : subLedger_price;
        }

        public void setSubLedger_price(String subLedger_price) {
            this.subLedger_price = subLedger_price;
        }

        public String getSubLedger_user_id() {
            return subLedger_user_id==null ? "" : subLedger_user_id;
        }

        public void setSubLedger_user_id(String subLedger_user_id) {
            this.subLedger_user_id = subLedger_user_id;
        }
    }
}
