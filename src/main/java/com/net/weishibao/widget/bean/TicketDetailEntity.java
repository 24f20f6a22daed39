/*
 * Describes one ticket order on three levels: the entity with the order state and buyer phone, its
 * TicketBean with the ticket's title, issuer, contact, address, photos and end time, and, for a
 * package ticket, a list of SubitemsBean sub-tickets. Flags and dates are all kept as Strings, so
 * callers compare is_package and is_off with "1" or "0" as text and parse end_time themselves. The
 * two outer types are plain setter-and-getter holders, while the sub-ticket type has getters only,
 * apart from is_off.
 */
package com.net.weishibao.widget.bean;

import java.util.List;

/**
 * 门票详情：门票、订单状态和购票人手机号。
 */
public class TicketDetailEntity {

    private String order_state;
    /**
     * This is the buyer's phone, kept apart from the separate phone field inside TicketBean.
     */
    private String phone;
    /**
     * Null until set, so callers must check it before reading any ticket field through it.
     */
    private TicketBean ticket;

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public TicketBean getTicket() {
        return ticket;
    }

    public void setTicket(TicketBean ticket) {
        this.ticket = ticket;
    }

    /**
     * 门票。is_package 为 1 时是套票，subitems 为套票里的各子票。
     */
    public static class TicketBean {

        private String ticket_title;
        /**
         * create_company, company_phone and address also appear on each SubitemsBean, so a package
         * ticket can carry issuer details for each sub-ticket next to these.
         */
        private String create_company;
        private String company_phone;
        private String phone;
        private String address;
        private String photos;
        private String end_time;
        /**
         * Kept as text, so compare with "1".equals(is_package); that way a missing (null) value
         * reads as a single ticket instead of throwing.
         */
        private String is_package;
        /**
         * Null until set; holds the sub-tickets of a package ticket.
         */
        private List<SubitemsBean> subitems;

        public String getTicket_title() {
            return ticket_title;
        }

        public void setTicket_title(String ticket_title) {
            this.ticket_title = ticket_title;
        }

        public String getCreate_company() {
            return create_company;
        }

        public void setCreate_company(String create_company) {
            this.create_company = create_company;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getIs_package() {
            return is_package;
        }

        public void setIs_package(String is_package) {
            this.is_package = is_package;
        }

        public List<SubitemsBean> getSubitems() {
            return subitems;
        }

        public void setSubitems(List<SubitemsBean> subitems) {
            this.subitems = subitems;
        }

        /**
         * 套票里的一张子票。is_off：1 已核销，0 未核销；back_color 为票面底色。
         */
        public static class SubitemsBean {

            private String id;
            private String desc;
            private String img;
            /**
             * Stored as the received text; turning it into a color is left to whoever draws the
             * ticket.
             */
            private String back_color;
            private String create_company;
            private String company_phone;
            private String address;
            private String end_time;
            /**
             * end_time and invalid_time are two separate string dates; this class neither parses
             * nor compares them.
             */
            private String invalid_time;
            private String is_off;

            public String getId() {
                return id;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public String getBack_color() {
                return back_color;
            }

            public String getCreate_company() {
                return create_company;
            }

            public String getCompany_phone() {
                return company_phone;
            }

            public String getAddress() {
                return address;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getInvalid_time() {
                return invalid_time;
            }

            public String getIs_off() {
                return is_off;
            }

            /**
             * This is the type's only setter, so code can mark a sub-ticket as redeemed in place,
             * e.g. setIs_off("1"), without rebuilding the ticket; every other sub-ticket field
             * keeps its first value.
             */
            public void setIs_off(String is_off) {
                this.is_off = is_off;
            }
        }
    }
}
