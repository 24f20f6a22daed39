/*
 * Wraps any object together with an integer view type for a multi-type list adapter. Only the type
 * survives parcelling.
 */
package com.net.weishibao.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * getItemType is the value the adapter uses to pick a layout. The wrapped object is left for the
 * caller to cast.
 */
public class MultipleItem implements MultiItemEntity, Parcelable {
    private  Object object;
    private int itemType;

    /**
     * The small numbers 0 to 20 and the larger values 1000 to 1100 and 9999 do not overlap, so
     * each constant names a distinct type.
     */
    public static final int ITEM_END = 9999;
    public static final int ITEM_0 = 0;
    public static final int ITEM_1 = 1;
    public static final int ITEM_2 = 2;
    public static final int ITEM_3 = 3;
    public static final int ITEM_4 = 4;
    public static final int ITEM_5 = 5;
    public static final int ITEM_6 = 6;
    public static final int ITEM_7 = 7;
    public static final int ITEM_8 = 8;
    public static final int ITEM_9 = 9;
    public static final int ITEM_10 = 10;
    public static final int ITEM_11 = 11;
    public static final int ITEM_12 = 12;
    public static final int ITEM_13 = 13;
    public static final int ITEM_14 = 14;
    public static final int ITEM_15 = 15;
    public static final int ITEM_16 = 16;
    public static final int ITEM_17 = 17;
    public static final int ITEM_18 = 18;
    public static final int ITEM_19 = 19;
    public static final int ITEM_20 = 20;
    public static final int ITEM_TITLE = 1000;
    public static final int ITEM_LEVEL2 = 1001;
    public static final int ITEM_BANNER = 1002;
    public static final int ITEM_FOTTER = 1100;

    /**
     * Stores the object without a null check, and no type check against itemType is made.
     */
    public MultipleItem(Object o,int itemType){
        this.object = o;
        this.itemType = itemType;
    }

    /**
     * Only itemType is read back, so an item rebuilt from a Parcel has a null object.
     */
    protected MultipleItem(Parcel in) {
        itemType = in.readInt();
    }

    public Object getObject() {
        return object;
    }

    public static final Creator<MultipleItem> CREATOR = new Creator<MultipleItem>() {
        @Override
        public MultipleItem createFromParcel(Parcel in) {
            return new MultipleItem(in);
        }

        @Override
        public MultipleItem[] newArray(int size) {
            return new MultipleItem[size];
        }
    };

    /**
     * Changing the type after the item is shown affects only later layout lookups by the adapter.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes itemType alone, matching the constructor above. The wrapped object is never
        // written, so it is lost across the round trip.
        dest.writeInt(itemType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
