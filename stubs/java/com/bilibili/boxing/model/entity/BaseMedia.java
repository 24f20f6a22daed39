// Stand-in for Boxing (com.bilibili, not served by Maven): one picked media file.
package com.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseMedia implements Parcelable {
    protected String id;
    protected String path;

    public BaseMedia(String id, String path) {
        this.id = id;
        this.path = path;
    }

    protected BaseMedia(Parcel in) {
        id = in.readString();
        path = in.readString();
    }

    public String getId() {
        return id;
    }

    /** Absolute path of the file. */
    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
