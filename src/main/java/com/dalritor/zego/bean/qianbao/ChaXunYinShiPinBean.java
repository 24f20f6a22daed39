/*
 * Carries the call-price query result: a state string and a list of nested price entries, each
 * holding one video and one voice price as ints. The outer fields stay null and the int prices
 * stay 0 when the response does not set them.
 */
package com.dalritor.zego.bean.qianbao;

import java.util.List;

/**
 * 查询音视频通话价格的返回：state 是否开启，price 价格列表（每分钟的微豆数）
 */
public class ChaXunYinShiPinBean {
    private String state;
    private List<PriceBean> price;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public void setPrice(List<PriceBean> price) {
        this.price = price;
    }

    public static class PriceBean {
        private int videochat_price;
        private int voicechat_price;

        public int getVideochat_price() {
            return videochat_price;
        }

        public void setVideochat_price(int videochat_price) {
            this.videochat_price = videochat_price;
        }

        public int getVoicechat_price() {
            return voicechat_price;
        }

        public void setVoicechat_price(int voicechat_price) {
            this.voicechat_price = voicechat_price;
        }
    }
}
