/*
 * Bundles the chosen address into one immutable event: an int id plus the name, phone, provinces
 * text and street address, all set once in the constructor and only read afterwards.
 */
package com.net.weishibao.widget.event;

//收货地址页选中一个地址后，通知确认订单页
public class GetDeliveryAddressMessageEvent {
    private int id;
    private String fullName;
    private String phoneNumber;
    private String provinces;
    private String address;

    /**
     * Four of the five arguments are Strings, so their order matters: name, phone, provinces, then
     * address.
     */
    public GetDeliveryAddressMessageEvent(int id, String fullName, String phoneNumber, String provinces, String address) {
        this.id = id;
        this.fullName = fullName;
        this.phoneNumber = phoneNumber;
        this.provinces = provinces;
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProvinces() {
        return provinces;
    }

    public String getAddress() {
        return address;
    }
}
