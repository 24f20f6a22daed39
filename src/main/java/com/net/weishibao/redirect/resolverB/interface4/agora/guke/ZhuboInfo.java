/*
 * Parcelable carrier for the other party of a one-to-one call, passed to the call screen as the
 * Intent extra "zhubo". ZhuboActivity also uses it for the customer who is calling a host. Values
 * are set once in the constructor and read through getters only. The parcel form is the eight
 * fields in one fixed order, written by writeToParcel and read back by the Parcel constructor.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.guke;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一次一对一通话的对方（主播/专家）信息，经 Intent 传给通话界面。
 * direct：1 客户发起，2 主播发起；p2ptype：1 视频，2 语音；price 每分钟价格。
 */
public class ZhuboInfo implements Parcelable {
    private String zhuboId;
    private String zhuboName;
    private String zhuboHeadpic;
    private String roomid;
    private int direct;
    private int p2ptype;
    /**
     * Kept as text. Nothing here parses it, and dispatchPushMessage passes an empty string.
     */
    private String price;
    private String first_level_id;

    public ZhuboInfo(String zhuboId, String zhuboName, String zhuboHeadpic, String roomid, int direct, int p2ptype,
                     String price, String first_level_id) {
        this.zhuboId = zhuboId;
        this.zhuboName = zhuboName;
        this.zhuboHeadpic = zhuboHeadpic;
        this.roomid = roomid;
        this.direct = direct;
        this.p2ptype = p2ptype;
        this.price = price;
        this.first_level_id = first_level_id;
    }

    /**
     * Reads must mirror writeToParcel exactly: four strings, two ints, then two strings. Changing
     * the order on either side shifts every later field.
     */
    protected ZhuboInfo(Parcel in) {
        zhuboId = in.readString();
        zhuboName = in.readString();
        zhuboHeadpic = in.readString();
        roomid = in.readString();
        direct = in.readInt();
        p2ptype = in.readInt();
        price = in.readString();
        first_level_id = in.readString();
    }

    /**
     * Android uses this to rebuild instances, for example when getParcelable("zhubo") reads the
     * Intent extras.
     */
    public static final Creator<ZhuboInfo> CREATOR = new Creator<ZhuboInfo>() {
        @Override
        public ZhuboInfo createFromParcel(Parcel in) {
            return new ZhuboInfo(in);
        }

        @Override
        public ZhuboInfo[] newArray(int size) {
            return new ZhuboInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zhuboId);
        dest.writeString(zhuboName);
        dest.writeString(zhuboHeadpic);
        dest.writeString(roomid);
        dest.writeInt(direct);
        dest.writeInt(p2ptype);
        dest.writeString(price);
        dest.writeString(first_level_id);
    }

    public String getZhuboId() {
        return zhuboId;
    }

    public String getZhuboName() {
        return zhuboName;
    }

    public String getZhuboHeadpic() {
        return zhuboHeadpic;
    }

    public String getRoomid() {
        return roomid;
    }

    public int getDirect() {
        return direct;
    }

    public int getP2ptype() {
        return p2ptype;
    }

    public String getPrice() {
        return price;
    }

    public String getFirst_level_id() {
        return first_level_id;
    }
}
