/*
 * Delivery address record that fastjson fills from JSON, with several fields renamed from their
 * keys.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 收货地址。isDefault：1 为默认地址，0 不是。
 */
public class DeliveryAddress {

    private int id;
    /**
     * The JSON keys name, phone, area and is_default fill recipientName, phoneNumber, provinces
     * and isDefault; id and address use their own field names.
     */
    @JSONField(name = "name")
    private String recipientName;
    /**
     * fastjson also writes these key names when serializing, so output matches the server's keys.
     */
    @JSONField(name = "phone")
    private String phoneNumber;
    @JSONField(name = "area")
    private String provinces;
    private String address;
    /**
     * An int, so a missing key reads as 0, the not-default value.
     */
    @JSONField(name = "is_default")
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
