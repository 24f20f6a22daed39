/*
 * Holds one gift-sending event. It is built either with the full constructor or through the no-arg
 * constructor by a parser. Only svga and theGiftCount can be changed afterwards; clone gives the
 * display side its own copy whose count can change without affecting the original.
 */
package com.net.weishibao.lzl.qiniu.bean;

import java.io.Serializable;

/**
 * 一次送礼：谁送的、送的什么礼物、这次送了几个，以及连击时已累计显示的个数。
 * 房间消息里以 Gson 文本的形式传递，接收方再解析回来放进 RewardLayout。
 */
public class SendGiftBean implements Serializable, Cloneable {

    private int theUserId;          // 送礼用户 id
    private int theGiftId;          // 礼物 id
    private String userName;        // 送礼用户昵称
    private String giftName;        // 礼物名称
    private String giftImg;         // 礼物图片
    private String userPhoto;       // 送礼用户头像
    private String svga;            // 礼物特效动画地址
    private long theGiftStay;       // 礼物条停留时间（毫秒）
    /**
     * Initialised to 1 so that a bean made through the no-arg constructor, without this value in
     * its data, still counts as a single gift; no setter changes it.
     */
    private int theSendGiftSize = 1; // 本次送出的个数
    /**
     * Starts at 0 and changes only through setTheGiftCount.
     */
    private int theGiftCount;       // 连击累计显示的个数

    public SendGiftBean() {
    }

    /**
     * Leaves svga null, theSendGiftSize at 1 and theGiftCount at 0; svga must be set separately.
     */
    public SendGiftBean(int userId, int giftId, String userName, String giftName, String giftImg,
                        String userPhoto, long stay) {
        this.theUserId = userId;
        this.theGiftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.userPhoto = userPhoto;
        this.theGiftStay = stay;
    }

    public int getTheUserId() {
        return theUserId;
    }

    public int getTheGiftId() {
        return theGiftId;
    }

    public String getUserName() {
        return userName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    /**
     * The copy is shallow: int and long fields are copied, and the String fields are shared, which
     * does no harm because Strings cannot change. Since the class is Cloneable, super.clone never
     * throws here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
