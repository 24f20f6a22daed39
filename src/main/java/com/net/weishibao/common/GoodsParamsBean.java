/*
 * Holds a list of parameter groups. Each group has an id, a title and a list of selectable
 * options, and each option carries a spec, a price string and a selected flag.
 */
package com.net.weishibao.common;

import java.util.ArrayList;

public class GoodsParamsBean {
    public ArrayList<ParamsTitleBean> getSkuList() {
        // When the list is null this returns a new empty list each time, and does not store it.
        // Items added to that returned list are lost, so callers must build a list and pass it to
        // setSkuList.
        return skuList == null ? new ArrayList<>() : skuList;
    }

    public void setSkuList(ArrayList<ParamsTitleBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Package-private, so classes in this package can set it directly and bypass the setter.
     */
    ArrayList<ParamsTitleBean> skuList;

    /**
     * One parameter group. Its options hold their own selected flags, and the class does not limit
     * how many are selected.
     */
    public static class ParamsTitleBean {
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<SpecInfoBean> getSpecInfoBeans() {
            // Same rule as getSkuList: a null list gives a new, unstored empty list.
            return specInfoBeans == null ? new ArrayList<SpecInfoBean>() : specInfoBeans;
        }

        public void setSpecInfoBeans(ArrayList<SpecInfoBean> specInfoBeans) {
            this.specInfoBeans = specInfoBeans;
        }

        private int id;
        private String title;
        ArrayList<SpecInfoBean> specInfoBeans;
        /**
         * One option in a group. The price is kept as text, and selected starts false.
         */
        public static class SpecInfoBean{
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSpec() {
                return spec == null ? "" : spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getSpec_price() {
                return spec_price == null ? "" : spec_price;
            }

            public void setSpec_price(String spec_price) {
                this.spec_price = spec_price;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            private int id;
            private String spec;
            private String spec_price;
            private boolean selected;
        }
    }
}
