/*
 * Carries one music entry as plain fields and lets Android pass it between components as a Parcel.
 * Its String getters return "" instead of null, while the Parcel code moves the raw fields, so a
 * null survives a round trip and still reads back as "". writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. The static CREATOR is what rebuilds instances
 * from that stream.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.os.Parcel;
import android.os.Parcelable;

public class Musiclist implements Parcelable {
    private String addres;
    private int id;
    private String cover;
    private int shoucang;
    private String musicname;
    private String length;
    private String singer;
    private String type;
    private String is_charge;
    private String money;
    private String preview_time;
    private String is_pay;

    private boolean isPlay;

    /**
     * Example: if addres was never set or was set to null, this returns "", so callers can use the
     * value directly. Every other String getter in this class follows the same rule.
     */
    public String getAddres() {
        return addres==null?"":addres;
    }

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getShoucang() {
        return shoucang;
    }

    public void setShoucang(int shoucang) {
        this.shoucang = shoucang;
    }

    public String getMusicname() {
        return musicname==null?"":musicname;
    }

    public void setMusicname(String musicname) {
        this.musicname = musicname;
    }

    public String getLength() {
        return length==null?"":length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getSinger() {
        return singer==null?"":singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_charge() {
        return is_charge==null?"":is_charge;
    }

    public void setIs_charge(String is_charge) {
        this.is_charge = is_charge;
    }

    public String getMoney() {
        return money==null?"":money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPreview_time() {
        return preview_time==null?"":preview_time;
    }

    public void setPreview_time(String preview_time) {
        this.preview_time = preview_time;
    }

    public String getIs_pay() {
        return is_pay==null?"":is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    /**
     * isPlay is written and read along with the other fields, so its value survives parceling.
     */
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The thirteen writes form a fixed sequence. Adding, removing or reordering one here
        // without the same change in the constructor below makes every later read pick up the
        // wrong value.
        dest.writeString(this.addres);
        dest.writeInt(this.id);
        dest.writeString(this.cover);
        dest.writeInt(this.shoucang);
        dest.writeString(this.musicname);
        dest.writeString(this.length);
        dest.writeString(this.singer);
        dest.writeString(this.type);
        dest.writeString(this.is_charge);
        dest.writeString(this.money);
        dest.writeString(this.preview_time);
        dest.writeString(this.is_pay);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isPlay ? (byte) 1 : (byte) 0);
    }

    protected Musiclist(Parcel in) {
        this.addres = in.readString();
        this.id = in.readInt();
        this.cover = in.readString();
        this.shoucang = in.readInt();
        this.musicname = in.readString();
        this.length = in.readString();
        this.singer = in.readString();
        this.type = in.readString();
        this.is_charge = in.readString();
        this.money = in.readString();
        this.preview_time = in.readString();
        this.is_pay = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for true above.
        this.isPlay = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the class from a Parcel.
     * newArray returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<Musiclist> CREATOR = new Parcelable.Creator<Musiclist>() {
        @Override
        public Musiclist createFromParcel(Parcel source) {
            return new Musiclist(source);
        }

        @Override
        public Musiclist[] newArray(int size) {
            return new Musiclist[size];
        }
    };
}
