/*
 * Holds one page of sign-up members: a totlePage count and a list of ListBean rows. Each row holds
 * a member's id, name, phone, id card, contact address, membership, order state, creation time and
 * custom sign-up fields, all as strings. The class only stores and returns values; a list that was
 * never set comes back as null.
 */
package com.net.weishibao.widget.bean;

import java.util.List;

/**
 * 报名人员列表（分页）。
 */
public class ViewMembersBean {

    /**
     * A plain int, so it reads 0 when it was never set.
     */
    private int totlePage;
    private List<ListBean> list;

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一位报名人员。custom_fields_name/value 为自定义报名项（与名称一一对应）。
     */
    public static class ListBean {

        private String id;
        private String name;
        private String phone;
        private String id_card;
        private String contact_address;
        private String member;
        /**
         * Kept as text, as in TicketDetailEntity; nothing in this class interprets it.
         */
        private String order_state;
        private String create_time;
        /**
         * Names and values come as two separate strings. To pair them one to one, the reader must
         * split both the same way so the nth name lines up with the nth value, and must handle the
         * case where the counts differ.
         */
        private String custom_fields_name;
        private String custom_fields_value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getContact_address() {
            return contact_address;
        }

        public void setContact_address(String contact_address) {
            this.contact_address = contact_address;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCustom_fields_name() {
            return custom_fields_name;
        }

        public void setCustom_fields_name(String custom_fields_name) {
            this.custom_fields_name = custom_fields_name;
        }

        public String getCustom_fields_value() {
            return custom_fields_value;
        }

        public void setCustom_fields_value(String custom_fields_value) {
            this.custom_fields_value = custom_fields_value;
        }
    }
}
