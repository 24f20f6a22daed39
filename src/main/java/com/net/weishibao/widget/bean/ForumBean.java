/*
 * Carries one page of post entries with its paging counters and lets it be written into an Android
 * Parcel, for example for an Intent or Bundle. The outer bean writes its five ints and then the
 * post list, and each ListBean writes its sixteen strings; both Parcel constructors read them back
 * in the same order, which keeps every field aligned. Getters replace null with "" or an empty
 * list. ListBean setters also turn the literal text "null" into "", while values read from a
 * Parcel bypass the setters.
 */
package com.net.weishibao.widget.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares only the protected Parcel constructor, so it has no no-argument constructor and code
 * building it with new needs a Parcel.
 */
public class ForumBean implements Parcelable {

    private int total;
    private int pagenum;
    private int lastcount;
    private int current;
    private int totlePage;
    private List<ListBean> list;


    /**
     * Reads in exactly the order writeToParcel writes: total, pagenum, lastcount, current,
     * totlePage, then the list; changing one side alone shifts every later field.
     */
    protected ForumBean(Parcel in) {
        total = in.readInt();
        pagenum = in.readInt();
        lastcount = in.readInt();
        current = in.readInt();
        totlePage = in.readInt();
        // createTypedArrayList returns null when a null list was written, and getList then
        // presents that as an empty list.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Parcelable requires a public static field named CREATOR, which the framework uses to rebuild
     * instances, so its name and modifiers must stay as they are.
     */
    public static final Creator<ForumBean> CREATOR = new Creator<ForumBean>() {
        @Override
        public ForumBean createFromParcel(Parcel in) {
            return new ForumBean(in);
        }

        @Override
        public ForumBean[] newArray(int size) {
            // The array holds only nulls; the caller fills it in.
            return new ForumBean[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getLastcount() {
        return lastcount;
    }

    public void setLastcount(int lastcount) {
        this.lastcount = lastcount;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    /**
     * The empty fallback is new on each call and never stored, so adding to it while the list is
     * null changes nothing.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<ListBean>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * The flags argument is not consulted; the output is the same for every value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(pagenum);
        dest.writeInt(lastcount);
        dest.writeInt(current);
        dest.writeInt(totlePage);
        // A null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(list);
    }

    /**
     * 0 declares that no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One post entry made only of strings, written and read through its own CREATOR by the outer
     * list.
     */
    public static class ListBean implements Parcelable {

        private String expression;
        private String is_comment;
        private String expression_type;
        private String play_num;
        private String video_cover;
        private String id;
        private String content;
        private String media_photo;
        private String title;
        private String fabulous_num;
        private String address;
        private String create_time;
        private String is_zan;
        private String media_name;
        private String comment_num;
        private String user_id;

        /**
         * Unlike the outer class, it has a public no-argument constructor, so an entry can be
         * built empty and filled through the setters.
         */
        public ListBean() {

        }

        /**
         * Assigns fields directly in writeToParcel's order, bypassing the setters, so a "null"
         * text stored in the Parcel stays "null" here.
         */
        protected ListBean(Parcel in) {
            expression = in.readString();
            is_comment = in.readString();
            expression_type = in.readString();
            play_num = in.readString();
            video_cover = in.readString();
            id = in.readString();
            content = in.readString();
            media_photo = in.readString();
            title = in.readString();
            fabulous_num = in.readString();
            address = in.readString();
            create_time = in.readString();
            is_zan = in.readString();
            media_name = in.readString();
            comment_num = in.readString();
            user_id = in.readString();
        }

        /**
         * Used by the outer createTypedArrayList call to rebuild each entry of the list.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getExpression() {
            return expression == null ? "" : expression;
        }

        public void setExpression(String expression) {
            // Stores "" for both a real null and the exact text "null", so setExpression("null")
            // makes getExpression() return ""; the check is case-sensitive, so "NULL" is kept.
            this.expression = expression == null || "null".equals(expression) ? "" : expression;
        }

        public String getIs_comment() {
            // This fallback covers fields still null because no setter ran or the Parcel held a
            // null.
            return is_comment == null ? "" : is_comment;
        }

        public void setIs_comment(String is_comment) {
            this.is_comment = is_comment == null || "null".equals(is_comment) ? "" : is_comment;
        }

        public String getExpression_type() {
            return expression_type == null ? "" : expression_type;
        }

        public void setExpression_type(String expression_type) {
            this.expression_type = expression_type == null || "null".equals(expression_type) ? "" : expression_type;
        }

        public String getPlay_num() {
            return play_num == null ? "" : play_num;
        }

        public void setPlay_num(String play_num) {
            this.play_num = play_num == null || "null".equals(play_num) ? "" : play_num;
        }

        public String getVideo_cover() {
            return video_cover == null ? "" : video_cover;
        }

        public void setVideo_cover(String video_cover) {
            this.video_cover = video_cover == null || "null".equals(video_cover) ? "" : video_cover;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            // Same rule as the other setters: null or "null" becomes "", so after setId(null) the
            // field is "" rather than null.
            this.id = id == null || "null".equals(id) ? "" : id;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content == null || "null".equals(content) ? "" : content;
        }

        public String getMedia_photo() {
            return media_photo == null ? "" : media_photo;
        }

        public void setMedia_photo(String media_photo) {
            this.media_photo = media_photo == null || "null".equals(media_photo) ? "" : media_photo;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null || "null".equals(title) ? "" : title;
        }

        public String getFabulous_num() {
            return fabulous_num == null ? "" : fabulous_num;
        }

        public void setFabulous_num(String fabulous_num) {
            this.fabulous_num = fabulous_num == null || "null".equals(fabulous_num) ? "" : fabulous_num;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address == null || "null".equals(address) ? "" : address;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time == null || "null".equals(create_time) ? "" : create_time;
        }

        public String getIs_zan() {
            return is_zan == null ? "" : is_zan;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan == null || "null".equals(is_zan) ? "" : is_zan;
        }

        public String getMedia_name() {
            return media_name == null ? "" : media_name;
        }

        public void setMedia_name(String media_name) {
            this.media_name = media_name == null || "null".equals(media_name) ? "" : media_name;
        }

        public String getComment_num() {
            return comment_num == null ? "" : comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num == null || "null".equals(comment_num) ? "" : comment_num;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id == null || "null".equals(user_id) ? "" : user_id;
        }

        /**
         * Write order must match the Parcel constructor's read order field for field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and the matching readString returns null, so nulls survive
            // the round trip and surface as "" only through the getters.
            dest.writeString(expression);
            dest.writeString(is_comment);
            dest.writeString(expression_type);
            dest.writeString(play_num);
            dest.writeString(video_cover);
            dest.writeString(id);
            dest.writeString(content);
            dest.writeString(media_photo);
            dest.writeString(title);
            dest.writeString(fabulous_num);
            dest.writeString(address);
            dest.writeString(create_time);
            dest.writeString(is_zan);
            dest.writeString(media_name);
            dest.writeString(comment_num);
            dest.writeString(user_id);
        }

        /**
         * 0 declares that no file descriptors are among the written contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
