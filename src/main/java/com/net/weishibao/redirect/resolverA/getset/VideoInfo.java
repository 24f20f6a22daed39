/*
 * Holds one page of list data: a paging block, a list of per-video entries and a list with no
 * fixed element type. The outer class and the paging block hand back fields exactly as stored, so
 * an unset list or paging object reads as null and an unset int as 0. Each per-video entry can
 * pass through an Android Parcel: writeToParcel writes a fixed sequence of its fields, and CREATOR
 * rebuilds an entry by reading that same sequence back through the protected constructor. Most of
 * the entry's String getters replace null with a default, so values seen through getters can
 * differ from what is parceled.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class VideoInfo{
    private YeshuBean yeshu;
    private List<WeishipinglistBean> weishipinglist;
    /**
     * The wildcard leaves the element type open, so callers can read items only as Object without
     * a cast and cannot add anything except null.
     */
    private List<?> lunbolist;

    public YeshuBean getYeshu() {
        return yeshu;
    }

    public void setYeshu(YeshuBean yeshu) {
        this.yeshu = yeshu;
    }

    public List<WeishipinglistBean> getWeishipinglist() {
        return weishipinglist;
    }

    public void setWeishipinglist(List<WeishipinglistBean> weishipinglist) {
        this.weishipinglist = weishipinglist;
    }

    public List<?> getLunbolist() {
        return lunbolist;
    }

    public void setLunbolist(List<?> lunbolist) {
        this.lunbolist = lunbolist;
    }

    /**
     * Five plain int fields; none is checked against or derived from another, so for example
     * current is not limited to totlePage, and each reads 0 until set.
     */
    public static class YeshuBean {

        private int totlePage;
        private int totle;
        private int current;
        private int lastcount;
        private int pagenum;

        public int getTotlePage() {
            return totlePage;
        }

        public void setTotlePage(int totlePage) {
            this.totlePage = totlePage;
        }

        public int getTotle() {
            return totle;
        }

        public void setTotle(int totle) {
            this.totle = totle;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getLastcount() {
            return lastcount;
        }

        public void setLastcount(int lastcount) {
            this.lastcount = lastcount;
        }

        public int getPagenum() {
            return pagenum;
        }

        public void setPagenum(int pagenum) {
            this.pagenum = pagenum;
        }
    }

    /**
     * Per-video entry. Most String getters return "" for null, but getUserid and the three Object
     * getters return their fields raw, and getIs_preview_time uses its own default.
     */
    public static class WeishipinglistBean implements Parcelable {

        private String videoname;
        private int likenumber;
        /**
         * uploadtheaddress, videoexplain and videotype are typed as Object and are left out of
         * both writeToParcel and the Parcel constructor, so an entry rebuilt from a Parcel has all
         * three set to null.
         */
        private Object uploadtheaddress;
        private String nickname;
        private String video_photo;
        private String is_preview_time;
        private String userid;
        private int trafficnumber;
        private int id;
        private int sharenumber;
        private Object videoexplain;
        private String name;
        private String user_photo;
        private int videoduration;
        /**
         * Stored as a double and moved with writeDouble and readDouble, so the exact value
         * survives a Parcel round trip.
         */
        private double videoprice;
        private int ispay;
        private Object videotype;
        private int praise;
        private int attention;
        private String videoid;
        private int comment_number;
        private int shopCar;

        /**
         * Declaring the protected Parcel constructor removes Java's implicit no-argument
         * constructor, so this empty one is what keeps a plain new WeishipinglistBean() available.
         */
        public WeishipinglistBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
         * names, so adding, removing or reordering a field on one side only shifts every later
         * read and fills fields with the wrong values.
         */
        protected WeishipinglistBean(Parcel in) {
            videoname = in.readString();
            likenumber = in.readInt();
            nickname = in.readString();
            video_photo = in.readString();
            is_preview_time = in.readString();
            userid = in.readString();
            trafficnumber = in.readInt();
            id = in.readInt();
            sharenumber = in.readInt();
            name = in.readString();
            user_photo = in.readString();
            videoduration = in.readInt();
            videoprice = in.readDouble();
            ispay = in.readInt();
            praise = in.readInt();
            attention = in.readInt();
            videoid = in.readString();
            comment_number = in.readInt();
            shopCar = in.readInt();
        }

        public int getShopCar() {
            return shopCar;
        }

        public void setShopCar(int shopCar) {
            this.shopCar = shopCar;
        }

        public String getVideoname() {
            return videoname==null ? "" : videoname;
        }

        public void setVideoname(String videoname) {
            this.videoname = videoname;
        }

        public int getLikenumber() {
            return likenumber;
        }

        public void setLikenumber(int likenumber) {
            this.likenumber = likenumber;
        }

        public Object getUploadtheaddress() {
            return uploadtheaddress;
        }

        public void setUploadtheaddress(Object uploadtheaddress) {
            this.uploadtheaddress = uploadtheaddress;
        }

        public String getNickname() {
            return nickname==null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getVideo_photo() {
            return video_photo==null ? "" : video_photo;
        }

        public void setVideo_photo(String video_photo) {
            this.video_photo = video_photo;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so either one yields
         * "0". For example, a field set to "" reads as "0", while "15" comes back as "15". The
         * field keeps its raw value, and that raw value is what writeToParcel sends.
         */
        public String getIs_preview_time() {
            return TextUtils.isEmpty(is_preview_time) ? "0" : is_preview_time;
        }

        public void setIs_preview_time(String is_preview_time) {
            this.is_preview_time = is_preview_time;
        }

        /**
         * Unlike the neighbouring String getters, this returns the field as stored, so it can
         * return null.
         */
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getTrafficnumber() {
            return trafficnumber;
        }

        public void setTrafficnumber(int trafficnumber) {
            this.trafficnumber = trafficnumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSharenumber() {
            return sharenumber;
        }

        public void setSharenumber(int sharenumber) {
            this.sharenumber = sharenumber;
        }

        public Object getVideoexplain() {
            return videoexplain;
        }

        public void setVideoexplain(Object videoexplain) {
            this.videoexplain = videoexplain;
        }

        public String getName() {
            return name==null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUser_photo() {
            return user_photo==null ? "" : user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public int getVideoduration() {
            return videoduration;
        }

        public void setVideoduration(int videoduration) {
            this.videoduration = videoduration;
        }

        public double getVideoprice() {
            return videoprice;
        }

        public void setVideoprice(double videoprice) {
            this.videoprice = videoprice;
        }

        public int getIspay() {
            return ispay;
        }

        public void setIspay(int ispay) {
            this.ispay = ispay;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public Object getVideotype() {
            return videotype;
        }

        public void setVideotype(Object videotype) {
            this.videotype = videotype;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public String getVideoid() {
            return videoid==null ? "" : videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }


        public int getComment_number() {
            return comment_number;
        }

        public void setComment_number(int comment_number) {
            this.comment_number = comment_number;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the entry holds only strings and numbers and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoname);
            dest.writeInt(likenumber);
            dest.writeString(nickname);
            dest.writeString(video_photo);
            dest.writeString(is_preview_time);
            dest.writeString(userid);
            dest.writeInt(trafficnumber);
            dest.writeInt(id);
            dest.writeInt(sharenumber);
            dest.writeString(name);
            dest.writeString(user_photo);
            dest.writeInt(videoduration);
            dest.writeDouble(videoprice);
            dest.writeInt(ispay);
            dest.writeInt(praise);
            dest.writeInt(attention);
            dest.writeString(videoid);
            dest.writeInt(comment_number);
            dest.writeInt(shopCar);
        }

        /**
         * Android looks up this static CREATOR field to unmarshal the class: createFromParcel
         * delegates to the protected constructor, and newArray returns a typed array of the
         * requested size with every slot null.
         */
        public static final Parcelable.Creator<WeishipinglistBean> CREATOR = new Creator<WeishipinglistBean>() {
            @Override
            public WeishipinglistBean createFromParcel(Parcel in) {
                return new WeishipinglistBean(in);
            }

            @Override
            public WeishipinglistBean[] newArray(int size) {
                return new WeishipinglistBean[size];
            }
        };
    }
}
