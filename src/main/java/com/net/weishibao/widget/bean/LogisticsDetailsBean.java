/*
 * Holds one parcel-tracking result that Gson parses. The outer object carries the tracking code,
 * the state, the receiver, a product photo and a list of trace entries. Each trace is an accept
 * time and a station. @SerializedName binds the capitalized server keys, while receiver and
 * production_photo bind by their field names as written. Every value stays a plain string, and
 * nothing here parses or checks them.
 */
package com.net.weishibao.widget.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 物流详情（快递查询结果）。State：2 在途中，3 已签收，4 问题件。
 */
public class LogisticsDetailsBean {

    @SerializedName("LogisticCode")
    private String logisticCode;
    /**
     * State is a String, so compare it with "2", "3" or "4" as text. Comparing it with an int does
     * not compile, and a missing key leaves null.
     */
    @SerializedName("State")
    private String state;
    private ReceiverBean receiver;
    private String production_photo;
    /**
     * This list is null when the Traces key is absent, so check it before iterating.
     */
    @SerializedName("Traces")
    private List<TracesBean> traces;

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ReceiverBean getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverBean receiver) {
        this.receiver = receiver;
    }

    public String getProduction_photo() {
        return production_photo;
    }

    public void setProduction_photo(String production_photo) {
        this.production_photo = production_photo;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }

    /**
     * 一条物流轨迹。
     */
    public static class TracesBean {

        /**
         * The blank line below does not detach this annotation, which still binds AcceptTime to
         * acceptTime.
         */
        @SerializedName("AcceptTime")

        private String acceptTime;
        @SerializedName("AcceptStation")
        private String acceptStation;

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }
    }

    /** 收件人 */
    public static class ReceiverBean {
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
