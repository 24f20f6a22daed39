/*
 * Holds one gift as read from the server. Field names are used directly as the JSON keys, so
 * renaming a field stops that value from being filled. All values, including id and price, stay
 * strings; a caller that needs numbers must parse them and handle empty or null values.
 */
package com.net.weishibao.lzl.qiniu.bean;

import java.io.Serializable;

/**
 * 礼物列表中的一个礼物（Gson 解析服务器返回的礼物数组）。
 */
public class LiWuBean implements Serializable {

    private String id;     // 礼物 id
    private String name;   // 礼物名称
    private String img;    // 礼物图片地址
    /**
     * Text that is never converted here, so formats like "10" or "9.9" reach callers unchanged.
     */
    private String price;  // 价格
    private String svga;   // 礼物特效动画（svga）地址，可为空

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }
}
