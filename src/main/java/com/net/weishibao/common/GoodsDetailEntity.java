/*
 * Describes one content block with an id, type, content strings and pixel size. It can be sent
 * across Android components as a Parcelable and can also be serialized with Java serialization.
 */
package com.net.weishibao.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Every instance field is an int or a String, so default Java serialization covers all of them.
 * CREATOR is static and is not part of the serialized state.
 */
public class GoodsDetailEntity implements Parcelable, Serializable {
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public GoodsDetailEntity() {
    }

    public String getContent_text() {
        return content_text == null ? "" : content_text;
    }

    public void setContent_text(String content_text) {
        this.content_text = content_text;
    }

    public String getContent_address() {
        return content_address == null ? "" : content_address;
    }

    public void setContent_address(String content_address) {
        this.content_address = content_address;
    }

    private  String content_text;
    private String content_address;
    /**
     * Reads the fields in the exact order writeToParcel writes them: id, content_type, content,
     * content_text, content_address, width, height. Any change to one order must be made to the
     * other, or the values shift into the wrong fields.
     */
    protected GoodsDetailEntity(Parcel in) {
        id = in.readInt();
        content_type = in.readInt();
        content = in.readString();
        content_text = in.readString();
        content_address = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<GoodsDetailEntity> CREATOR = new Creator<GoodsDetailEntity>() {
        @Override
        public GoodsDetailEntity createFromParcel(Parcel in) {
            return new GoodsDetailEntity(in);
        }

        @Override
        public GoodsDetailEntity[] newArray(int size) {
            return new GoodsDetailEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;
    private int width;
    private int height;

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    /**
     * Unlike content_text and content_address, this getter returns null as it is.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private int content_type;
    private String content;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.content_type);
        // writeString accepts null, and readString gives the null back, so a null content survives
        // the round trip.
        dest.writeString(this.content);
        dest.writeString(this.content_text);
        dest.writeString(this.content_address);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
