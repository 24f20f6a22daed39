// Stand-in for Boxing (com.bilibili, not served by Maven): crop settings: where the cropped image goes.
package com.bilibili.boxing.model.config;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class BoxingCropOption implements Parcelable {
    private final Uri destination;

    public BoxingCropOption(Uri destination) {
        this.destination = destination;
    }

    public Uri getDestination() {
        return destination;
    }

    protected BoxingCropOption(Parcel in) {
        destination = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(destination, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoxingCropOption> CREATOR = new Creator<BoxingCropOption>() {
        @Override
        public BoxingCropOption createFromParcel(Parcel in) {
            return new BoxingCropOption(in);
        }

        @Override
        public BoxingCropOption[] newArray(int size) {
            return new BoxingCropOption[size];
        }
    };
}
