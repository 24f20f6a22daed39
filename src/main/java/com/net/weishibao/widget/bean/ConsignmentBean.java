/*
 * Holds one page of records: five int counters that describe the page and a list of ListBean
 * records whose values are all Strings. Each ListBean String getter returns "" in place of null.
 * getList returns a new empty ArrayList while the field is null, so callers can always iterate the
 * result. No method relates the counters to each other or to the list.
 */
package com.net.weishibao.widget.bean;

import java.util.ArrayList;
import java.util.List;

public class ConsignmentBean {

    private int current;
    private int lastcount;
    private int pagenum;
    private int total;
    /**
     * The counters start at 0 and are stored exactly as set; none is checked against another or
     * against the size of the list.
     */
    private int totlePage;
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
     * While the field is null, each call builds a new empty ArrayList that is not stored. Adding
     * to that list therefore changes nothing: a later call returns another empty list until
     * setList stores a real one. Once the field is set, the stored reference itself is returned.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Stores the reference without copying it; passing null brings back the empty-list result of
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field in this class is a String, so values such as money or volume are never parsed
     * and an unset value reads "" rather than 0.
     */
    public static class ListBean {

        private String id;
        private String nickname;
        private String data_type;
        private String user_id;
        private String money;
        private String sale_type;

        /**
         * user_id_short and user_photo are declared further down, after the methods that use them.
         * In Java the place where a field is declared has no effect on whether methods can reach
         * it.
         */
        public String getUser_id_short() {
            return user_id_short == null ? "" : user_id_short;
        }

        public void setUser_id_short(String user_id_short) {
            this.user_id_short = user_id_short;
        }

        public String getUser_photo() {
            return user_photo == null ? "" : user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        private String user_id_short;
        private String user_photo;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProduct_id() {
            return product_id == null ? "" : product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        /**
         * Declared between accessors like the other late fields; it starts null, so getProduct_id
         * returns "" until it is set.
         */
        private String product_id;

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getData_type() {
            return data_type == null ? "" : data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }

        /**
         * The amount is returned as text exactly as it was set; no number format is checked.
         */
        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSale_type() {
            return sale_type == null ? "" : sale_type;
        }

        public void setSale_type(String sale_type) {
            this.sale_type = sale_type;
        }

        /**
         * scale and volume start null like every field here, so both getters return "" until set.
         */
        private String scale;
        private String volume;

        public String getScale() {
            return scale == null ? "" : scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getVolume() {
            return volume == null ? "" : volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }
    }
}
