// Stand-in for Boxing (com.bilibili, not served by Maven): a picked image, with the system's thumbnail of it
// when there is one.
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;
import android.text.TextUtils;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;

public class ImageMedia extends BaseMedia {
    private String thumbnailPath;

    public ImageMedia(String id, String path) {
        super(id, path);
    }

    protected ImageMedia(Parcel in) {
        super(in);
        thumbnailPath = in.readString();
    }

    /** The thumbnail file when it exists, else the image itself. */
    public String getThumbnailPath() {
        if (!TextUtils.isEmpty(thumbnailPath) && new File(thumbnailPath).isFile()) return thumbnailPath;
        return path;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(thumbnailPath);
    }

    public static final Creator<ImageMedia> CREATOR = new Creator<ImageMedia>() {
        @Override
        public ImageMedia createFromParcel(Parcel in) {
            return new ImageMedia(in);
        }

        @Override
        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };
}
