/*
 * Holds one notice entry and makes it Parcelable. The Parcel constructor and writeToParcel handle
 * id, title, estimate_start_time, own_photo and isUSB in the same order, and the two must stay in
 * step. String getters return "" for null.
 */
package com.net.weishibao.widget.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeBean implements Parcelable {
    private int id;
    private String title;
    private String estimate_start_time;
    private String own_photo;
    private boolean isUSB;

    protected NoticeBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        estimate_start_time = in.readString();
        own_photo = in.readString();
        // The flag is read last because writeToParcel writes it last. Reading it any earlier would
        // consume bytes meant for one of the strings.
        isUSB = in.readBoolean();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEstimate_start_time() {
        return estimate_start_time==null?"":estimate_start_time;
    }

    public void setEstimate_start_time(String estimate_start_time) {
        this.estimate_start_time = estimate_start_time;
    }

    public String getOwn_photo() {
        return own_photo==null?"":own_photo;
    }

    public void setOwn_photo(String own_photo) {
        this.own_photo = own_photo;
    }

    public boolean isUSB() {
        return isUSB;
    }

    /**
     * The setter name follows the boolean field isUSB with its is-prefix dropped, matching the
     * getter isUSB().
     */
    public void setUSB(boolean USB) {
        isUSB = USB;
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(estimate_start_time);
        dest.writeString(own_photo);
        dest.writeBoolean(isUSB);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to recreate NoticeBean instances from a Parcel, and
     * uses newArray for typed arrays.
     */
    public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel in) {
            return new NoticeBean(in);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
