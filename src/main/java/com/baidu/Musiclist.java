/*
 * Parcelable record for one track: text fields for address, cover, name, length, singer and
 * payment details, two int fields, and an isPlay flag that the list UI reads to pick the play or
 * pause icon. Instances travel inside Bundles as parcelable lists and are rebuilt through CREATOR.
 * CREATOR reads the fields in exactly the order writeToParcel writes them. Every String getter
 * returns an empty string in place of null, so callers that bind text never receive null.
 */
package com.baidu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 歌单列表实体类
 */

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
    /**
     * Written along with the other fields, so an instance rebuilt from a parcel keeps the play
     * state it had when it was written.
     */
    private boolean isPlay;//是否在播放

    /**
     * Read order must mirror writeToParcel field by field. Adding, removing or reordering a field
     * on one side only shifts every later value into the wrong field.
     */
    protected Musiclist(Parcel in) {
        addres = in.readString();
        id = in.readInt();
        cover = in.readString();
        shoucang = in.readInt();
        musicname = in.readString();
        length = in.readString();
        singer = in.readString();
        type = in.readString();
        is_charge = in.readString();
        money = in.readString();
        preview_time = in.readString();
        is_pay = in.readString();
        // The boolean was written as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        isPlay = in.readByte() != 0;
    }

    /**
     * Rebuilds instances when a parcelable list is read back, for example from a Bundle; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<Musiclist> CREATOR = new Creator<Musiclist>() {
        @Override
        public Musiclist createFromParcel(Parcel in) {
            return new Musiclist(in);
        }

        @Override
        public Musiclist[] newArray(int size) {
            return new Musiclist[size];
        }
    };

    public String getAddres() {
        // Null becomes "", and the same rule holds for every String getter below. For example, a
        // missing name makes a file name built from name plus id start with the id rather than
        // with "null".
        return addres == null ? "" : addres;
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
        return cover == null ? "" : cover;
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
        return musicname == null ? "" : musicname;
    }

    public void setMusicname(String musicname) {
        this.musicname = musicname;
    }

    public String getLength() {
        return length == null ? "" : length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getSinger() {
        return singer == null ? "" : singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_charge() {
        return is_charge == null ? "" : is_charge;
    }

    public void setIs_charge(String is_charge) {
        this.is_charge = is_charge;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPreview_time() {
        return preview_time == null ? "" : preview_time;
    }

    public void setPreview_time(String preview_time) {
        this.preview_time = preview_time;
    }

    public String getIs_pay() {
        return is_pay == null ? "" : is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addres);
        dest.writeInt(id);
        dest.writeString(cover);
        dest.writeInt(shoucang);
        dest.writeString(musicname);
        dest.writeString(length);
        dest.writeString(singer);
        dest.writeString(type);
        dest.writeString(is_charge);
        dest.writeString(money);
        dest.writeString(preview_time);
        dest.writeString(is_pay);
        dest.writeByte((byte) (isPlay ? 1 : 0));
    }

}
