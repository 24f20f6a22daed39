/*
 * Represents every row of the help center list, with itemType telling the multi-type adapter which
 * layout to use. Only question rows come from Gson parsing; the transient fields are skipped by
 * Gson and are filled by the constructors for banner and category rows. The class and its nested
 * picture type are Parcelable, and writeToParcel and the Parcel constructor must write and read
 * the same fields in the same order, or values shift into the wrong fields.
 */
package com.net.weishibao.widget.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心的一行。类型：0 轮播，1 “常见问题”标题，2 问题，3 “问题分类”标题，4 分类。
 * 问题（类型 2）由服务端 JSON 解析而来：问题、答案、配图和视频；它可以整条通过 Intent 传给答案页。
 */
public class HelpCenterItem implements MultiItemEntity, Parcelable {

    /**
     * Transient, so Gson never sets it and a parsed question starts at 0, the banner type;
     * setItemType must be called with 2 before the row is added to the list.
     */
    private transient int itemType;

    private String id;
    private String issue;
    private String answer;
    private String video;
    @SerializedName("auxiliary_addrs")
    private ArrayList<AuxiliaryAddrsBean> pics;

    // 轮播行
    private transient List<HelpCenterBanner> bannerList;
    /**
     * Like bannerList, it is neither parsed nor written to a Parcel, so it exists only on the row
     * object that the list holds.
     */
    private transient boolean loadOnce;

    // 分类行
    private transient int classificationId;
    private transient String classificationIcon;
    private transient String classificationTitle;

    /**
     * Gson uses this constructor when it builds question rows, which leaves itemType at 0.
     */
    public HelpCenterItem() {
    }

    public HelpCenterItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Banner row: the caller's list is kept without copying, so later changes to that list show
     * through this row.
     */
    public HelpCenterItem(int itemType, List<HelpCenterBanner> bannerList, boolean loadOnce) {
        this.itemType = itemType;
        this.bannerList = bannerList;
        this.loadOnce = loadOnce;
    }

    public HelpCenterItem(int itemType, int classificationId, String classificationIcon,
                          String classificationTitle) {
        this.itemType = itemType;
        this.classificationId = classificationId;
        this.classificationIcon = classificationIcon;
        this.classificationTitle = classificationTitle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public String getIssue() {
        return issue;
    }

    public String getAnswer() {
        return answer;
    }

    public String getVideo() {
        return video;
    }

    /**
     * 配图；没有配图时为空列表。
     */
    public ArrayList<AuxiliaryAddrsBean> getPics() {
        if (pics == null) {
            pics = new ArrayList<>();
        }
        return pics;
    }

    public List<HelpCenterBanner> getBannerList() {
        return bannerList;
    }

    public boolean isLoadOnce() {
        return loadOnce;
    }

    public void setLoadOnce(boolean loadOnce) {
        this.loadOnce = loadOnce;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public String getClassificationIcon() {
        return classificationIcon;
    }

    public String getClassificationTitle() {
        return classificationTitle;
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values; bannerList and loadOnce are not among them, so a row rebuilt from a
     * Parcel has a null banner list and loadOnce false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemType);
        dest.writeString(id);
        dest.writeString(issue);
        dest.writeString(answer);
        dest.writeString(video);
        // For a null list writeTypedList writes a count of -1, which createTypedArrayList reads
        // back as null, so the null case survives the trip.
        dest.writeTypedList(pics);
        dest.writeInt(classificationId);
        dest.writeString(classificationIcon);
        dest.writeString(classificationTitle);
    }

    /**
     * Reads in exactly the order that writeToParcel wrote; a new field has to be added at the same
     * position in both.
     */
    protected HelpCenterItem(Parcel in) {
        itemType = in.readInt();
        id = in.readString();
        issue = in.readString();
        answer = in.readString();
        video = in.readString();
        pics = in.createTypedArrayList(AuxiliaryAddrsBean.CREATOR);
        classificationId = in.readInt();
        classificationIcon = in.readString();
        classificationTitle = in.readString();
    }

    /**
     * Required by Parcelable so that an Intent extra can rebuild the row; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<HelpCenterItem> CREATOR = new Creator<HelpCenterItem>() {
        @Override
        public HelpCenterItem createFromParcel(Parcel source) {
            return new HelpCenterItem(source);
        }

        @Override
        public HelpCenterItem[] newArray(int size) {
            return new HelpCenterItem[size];
        }
    };

    /**
     * 答案配图：地址和原图宽高（用来按比例显示）。
     */
    public static class AuxiliaryAddrsBean implements Parcelable {

        /**
         * Width and height default to 0 when the key is missing, so any ratio computed from them
         * must guard against a zero width.
         */
        private String pic;
        private int width;
        private int height;

        public AuxiliaryAddrsBean() {
        }

        public String getPic() {
            return pic;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes three values in the order the Parcel constructor reads them: pic, width, height.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pic);
            dest.writeInt(width);
            dest.writeInt(height);
        }

        protected AuxiliaryAddrsBean(Parcel in) {
            pic = in.readString();
            width = in.readInt();
            height = in.readInt();
        }

        /**
         * Lets createTypedArrayList in the outer class rebuild each picture.
         */
        public static final Creator<AuxiliaryAddrsBean> CREATOR = new Creator<AuxiliaryAddrsBean>() {
            @Override
            public AuxiliaryAddrsBean createFromParcel(Parcel source) {
                return new AuxiliaryAddrsBean(source);
            }

            @Override
            public AuxiliaryAddrsBean[] newArray(int size) {
                return new AuxiliaryAddrsBean[size];
            }
        };
    }
}
