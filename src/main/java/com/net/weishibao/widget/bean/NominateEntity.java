/*
 * Carries one recommendation entry and makes it Parcelable, so it can be passed between Android
 * components in an Intent or Bundle. The Parcel constructor and writeToParcel must handle the same
 * seven fields in the same order, because Parcel values are read back by position only. String
 * getters return "" for null.
 */
package com.net.weishibao.widget.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推荐bean
 */
public class NominateEntity implements Parcelable {

    /**
     * id
     */
    private String id;
    /**
     * 模型类型
     */
    private int modeltype;
    /**
     * 模型名称
     */
    private String title;
    /**
     * 模型模板
     */
    private String template_id;
    /**
     * 数据类型
     */
    private int datatype;
    private String photo;
    /**
     * 渠道标识
     */
    private String channel_id;

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, modeltype, title,
     * template_id, datatype, photo, channel_id. A field added or moved on one side only would
     * shift every later read onto the wrong value.
     */
    protected NominateEntity(Parcel in) {
        id = in.readString();
        modeltype = in.readInt();
        title = in.readString();
        template_id = in.readString();
        datatype = in.readInt();
        photo = in.readString();
        channel_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(modeltype);
        dest.writeString(title);
        dest.writeString(template_id);
        dest.writeInt(datatype);
        dest.writeString(photo);
        dest.writeString(channel_id);
    }

    /**
     * Returning 0 declares that no file descriptors are among the written values, which holds here
     * since only strings and ints are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray lets
     * it create typed arrays of this entity when a list or array is read back.
     */
    public static final Creator<NominateEntity> CREATOR = new Creator<NominateEntity>() {
        @Override
        public NominateEntity createFromParcel(Parcel in) {
            return new NominateEntity(in);
        }

        @Override
        public NominateEntity[] newArray(int size) {
            return new NominateEntity[size];
        }
    };

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getModeltype() {
        return modeltype;
    }

    public void setModeltype(int modeltype) {
        this.modeltype = modeltype;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTemplate_id() {
        return template_id==null?"":template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public int getDatatype() {
        return datatype;
    }

    public void setDatatype(int datatype) {
        this.datatype = datatype;
    }

    public String getPhoto() {
        return photo==null?"":photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getChannel_id() {
        return channel_id==null?"":channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
