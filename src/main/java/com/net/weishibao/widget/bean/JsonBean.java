/*
 * Holds one province of the region picker data with its cities, each city with its list of area
 * names. getPickerViewText returns the province name for the picker to show.
 */
package com.net.weishibao.widget.bean;

import java.util.List;

/**
 * 省份（省市区三级联动数据 province.json 的一项）。getPickerViewText 给选择器显示。
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The field is named city while its accessors say CityList, so field-based JSON parsing reads
     * the key city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public String getPickerViewText() {
        return name;
    }

    /**
     * 城市和它的区县。
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
