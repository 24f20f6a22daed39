// Stand-in for Boxing (com.bilibili, not served by Maven): what the picker offers: one or several images, a
// camera tile, GIFs, cropping of the single image, how many may be chosen, the placeholder while thumbnails load.
package com.bilibili.boxing.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BoxingConfig implements Parcelable {
    public static final int DEFAULT_SELECTED_COUNT = 9;

    /**
     * Only the two image modes exist here, while the library's Mode also has VIDEO for picking
     * videos.
     */
    public enum Mode {
        SINGLE_IMG,
        MULTI_IMG
    }

    private final Mode mode;
    private boolean needCamera;
    private int cameraRes;
    private boolean needGif;
    private BoxingCropOption cropOption;
    private int maxCount = DEFAULT_SELECTED_COUNT;
    private int mediaPlaceHolderRes;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    /** Puts a camera tile (showing cameraRes) first in the grid. */
    public BoxingConfig needCamera(int cameraRes) {
        this.needCamera = true;
        this.cameraRes = cameraRes;
        return this;
    }

    public BoxingConfig needGif() {
        this.needGif = true;
        return this;
    }

    /** The chosen image (single mode) is cropped into the option's destination first. */
    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        if (count > 0) this.maxCount = count;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int mediaPlaceHolderRes) {
        this.mediaPlaceHolderRes = mediaPlaceHolderRes;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isSingleImageMode() {
        return mode == Mode.SINGLE_IMG;
    }

    public boolean isNeedCamera() {
        return needCamera;
    }

    public int getCameraRes() {
        return cameraRes;
    }

    public boolean isNeedGif() {
        return needGif;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }

    public boolean isNeedCrop() {
        return cropOption != null;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMediaPlaceHolderRes() {
        return mediaPlaceHolderRes;
    }

    protected BoxingConfig(Parcel in) {
        mode = Mode.valueOf(in.readString());
        needCamera = in.readInt() != 0;
        cameraRes = in.readInt();
        needGif = in.readInt() != 0;
        cropOption = in.readParcelable(BoxingCropOption.class.getClassLoader());
        maxCount = in.readInt();
        mediaPlaceHolderRes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mode.name());
        dest.writeInt(needCamera ? 1 : 0);
        dest.writeInt(cameraRes);
        dest.writeInt(needGif ? 1 : 0);
        dest.writeParcelable(cropOption, flags);
        dest.writeInt(maxCount);
        dest.writeInt(mediaPlaceHolderRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoxingConfig> CREATOR = new Creator<BoxingConfig>() {
        @Override
        public BoxingConfig createFromParcel(Parcel in) {
            return new BoxingConfig(in);
        }

        @Override
        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    };
}
