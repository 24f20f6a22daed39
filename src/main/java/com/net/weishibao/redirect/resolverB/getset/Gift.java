/*
 * A plain gift record with public fields. It is built either empty or in one step by the full
 * constructor, and toString gives it a bracketed multi-line text form.
 */
package com.net.weishibao.redirect.resolverB.getset;

public class Gift {
    public String name;
    public String giftName;
    public String giftImg;
    public int num;
    public String senderHead;
    public String price;
    public Gift(){}

    public Gift(String name, String giftName, String giftImg, int num, String senderHead, String price) {
        this.name = name;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.num = num;
        this.senderHead = senderHead;
        this.price = price;
    }

    @Override
    public String toString() {
        // Puts each field on its own line inside brackets, and the whole record inside outer
        // brackets. Null fields print as null.
        return "【"+"[name:"+name+"]"+"\ngiftName:["+giftName+"]"+"\ngiftImg:["+giftImg+"]"+"\nnum:["+num+"]"
                +"\nsenderHead:["+senderHead+"]"+ "\nprice:["+price+"]】";
    }
}
