/*
 * Carries one page of list results across Android process or component boundaries as a Parcel. The
 * outer object holds five int paging counters and a list of nested ListBean records, and each
 * record holds 21 strings and 4 ints. Both classes flatten their fields in writeToParcel and
 * rebuild them in a protected Parcel constructor reached through their static CREATOR, so the read
 * order in each constructor must mirror the write order exactly. Reads through the getters avoid
 * null: ListBean string getters yield an empty string, and getList yields an empty list when the
 * field is null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging counters are stored exactly as they are set or read; nothing here checks them against
 * each other or against the list, so for example total 5 with a two-element list is kept
 * unchanged.
 */
public class MyActivityClassListEntivity implements Parcelable {

    private int total;
    private int totlePage;
    private int current;
    private int lastcount;
    private int pagenum;
    /**
     * May be null: it starts null, and it stays null after setList(null) or after unparcelling a
     * null list; only getList shields callers from that.
     */
    private List<ListBean> list;

    /**
     * Reads in the order total, current, lastcount, pagenum, totlePage, which differs from the
     * declaration order but matches writeToParcel. Because all five are ints, swapping two reads
     * here without swapping the writes raises no error and silently moves values between fields.
     */
    protected MyActivityClassListEntivity(Parcel in) {
        total = in.readInt();
        current = in.readInt();
        lastcount = in.readInt();
        pagenum = in.readInt();
        totlePage = in.readInt();
        // Rebuilds the list from the count and elements written by writeTypedList, creating each
        // element through ListBean.CREATOR; a null list written on the other side comes back as
        // null, not as an empty list.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild instances;
     * createFromParcel hands the Parcel to the protected constructor, the class's only
     * constructor.
     */
    public static final Creator<MyActivityClassListEntivity> CREATOR = new Creator<MyActivityClassListEntivity>() {
        @Override
        public MyActivityClassListEntivity createFromParcel(Parcel in) {
            return new MyActivityClassListEntivity(in);
        }

        @Override
        public MyActivityClassListEntivity[] newArray(int size) {
            // Allocates an array of nulls of the requested size for callers that unparcel arrays
            // of this type.
            return new MyActivityClassListEntivity[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    /**
     * When the field is set, returns the stored list itself, so changes made through the result
     * alter this object. When the field is null, returns a new empty ArrayList that is not
     * assigned to the field, so items added to that result are not kept and the next call returns
     * another empty list.
     */
    public List<ListBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    /**
     * Stores the reference as passed, without copying, so later changes to the caller's list
     * appear here and in the next writeToParcel. Passing null is allowed and makes getList fall
     * back to an empty list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }



    @Override
    public int describeContents() {
        // Zero because neither this object nor its list elements write file descriptors into the
        // Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the constructor's read order: total, current, lastcount, pagenum,
        // totlePage, then the list.
        dest.writeInt(total);
        dest.writeInt(current);
        dest.writeInt(lastcount);
        dest.writeInt(pagenum);
        dest.writeInt(totlePage);
        // Writes the element count followed by each ListBean through its writeToParcel, or a null
        // marker that the reading side turns back into a null list.
        dest.writeTypedList(list);
    }


    /**
     * One record of the page, holding 25 fields that travel through the Parcel in their declared
     * order. String getters turn null into an empty string, while the four int getters return 0
     * for values never set.
     */
    public static class ListBean implements Parcelable {

        private String sign_up_education;
        private String sign_up_pay_price;
        private int id;
        private String sign_up_picture;
        private String sign_up_name;
        private String sign_up_zip_code;
        private String sign_up_order_num1;
        private String sign_up_video;
        private String sign_up_phone;
        private String wx_num;
        private int activity_id;
        private String personal_talent;
        private String sign_up_classification;
        private String sign_up_native_place;
        private int sign_up_type;
        private String sign_up_address;
        private String sign_up_hobby;
        private String sign_up_id_code;
        private String sign_up_sex;
        private String work_experience;
        private String sign_up_nation;
        private String sign_up_order_num;
        private int sign_up_pay_type;
        private String sign_up_add_time;
        private String educational_background;

        /**
         * Builds records in code; every string starts null and every int starts 0 until a setter
         * runs.
         */
        public ListBean(){

        }
        /**
         * Reads 25 values in declared field order, with ints at the third, eleventh, fifteenth and
         * twenty-third positions. Adding, removing or reordering a field needs the same change at
         * the same position in writeToParcel, or every later value is read into the wrong field.
         */
        protected ListBean(Parcel in) {
            // readString returns null where null was written, so fields can be null after
            // unparcelling even though the getters never return null.
            sign_up_education = in.readString();
            sign_up_pay_price = in.readString();
            id = in.readInt();
            sign_up_picture = in.readString();
            sign_up_name = in.readString();
            sign_up_zip_code = in.readString();
            sign_up_order_num1 = in.readString();
            sign_up_video = in.readString();
            sign_up_phone = in.readString();
            wx_num = in.readString();
            activity_id = in.readInt();
            personal_talent = in.readString();
            sign_up_classification = in.readString();
            sign_up_native_place = in.readString();
            sign_up_type = in.readInt();
            sign_up_address = in.readString();
            sign_up_hobby = in.readString();
            sign_up_id_code = in.readString();
            sign_up_sex = in.readString();
            work_experience = in.readString();
            sign_up_nation = in.readString();
            sign_up_order_num = in.readString();
            sign_up_pay_type = in.readInt();
            sign_up_add_time = in.readString();
            educational_background = in.readString();
        }



        /**
         * The outer class's createTypedArrayList uses this to rebuild each list element through
         * the protected constructor.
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

        /**
         * Like every string getter here, substitutes an empty string for a null field without
         * changing the field, so a record that reads as empty through its getters can still parcel
         * nulls.
         */
        public String getSign_up_education() {
            if (sign_up_education == null) {
                return "";
            }
            return sign_up_education;
        }

        public void setSign_up_education(String sign_up_education) {
            this.sign_up_education = sign_up_education;
        }

        public String getSign_up_pay_price() {
            if (sign_up_pay_price == null) {
                return "";
            }
            return sign_up_pay_price;
        }

        public void setSign_up_pay_price(String sign_up_pay_price) {
            this.sign_up_pay_price = sign_up_pay_price;
        }

        /**
         * Int fields have no missing-value marker: a 0 from a getter may mean the value was set to
         * 0 or never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSign_up_picture() {
            if (sign_up_picture == null) {
                return "";
            }
            return sign_up_picture;
        }

        public void setSign_up_picture(String sign_up_picture) {
            this.sign_up_picture = sign_up_picture;
        }

        public String getSign_up_name() {
            if (sign_up_name == null) {
                return "";
            }
            return sign_up_name;
        }

        public void setSign_up_name(String sign_up_name) {
            this.sign_up_name = sign_up_name;
        }

        public String getSign_up_zip_code() {
            if (sign_up_zip_code == null) {
                return "";
            }
            return sign_up_zip_code;
        }

        public void setSign_up_zip_code(String sign_up_zip_code) {
            this.sign_up_zip_code = sign_up_zip_code;
        }

        public String getSign_up_order_num1() {
            if (sign_up_order_num1 == null) {
                return "";
            }
            return sign_up_order_num1;
        }

        public void setSign_up_order_num1(String sign_up_order_num1) {
            this.sign_up_order_num1 = sign_up_order_num1;
        }

        public String getSign_up_video() {
            if (sign_up_video == null) {
                return "";
            }
            return sign_up_video;
        }

        public void setSign_up_video(String sign_up_video) {
            this.sign_up_video = sign_up_video;
        }

        public String getSign_up_phone() {
            if (sign_up_phone == null) {
                return "";
            }
            return sign_up_phone;
        }

        public void setSign_up_phone(String sign_up_phone) {
            this.sign_up_phone = sign_up_phone;
        }

        public String getWx_num() {
            if (wx_num == null) {
                return "";
            }
            return wx_num;
        }

        public void setWx_num(String wx_num) {
            this.wx_num = wx_num;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getPersonal_talent() {
            if (personal_talent == null) {
                return "";
            }
            return personal_talent;
        }

        public void setPersonal_talent(String personal_talent) {
            this.personal_talent = personal_talent;
        }

        public String getSign_up_classification() {
            if (sign_up_classification == null) {
                return "";
            }
            return sign_up_classification;
        }

        public void setSign_up_classification(String sign_up_classification) {
            this.sign_up_classification = sign_up_classification;
        }

        public String getSign_up_native_place() {
            if (sign_up_native_place == null) {
                return "";
            }
            return sign_up_native_place;
        }

        public void setSign_up_native_place(String sign_up_native_place) {
            this.sign_up_native_place = sign_up_native_place;
        }

        public int getSign_up_type() {
            return sign_up_type;
        }

        public void setSign_up_type(int sign_up_type) {
            this.sign_up_type = sign_up_type;
        }

        public String getSign_up_address() {
            if (sign_up_address == null) {
                return "";
            }
            return sign_up_address;
        }

        public void setSign_up_address(String sign_up_address) {
            this.sign_up_address = sign_up_address;
        }

        public String getSign_up_hobby() {
            if (sign_up_hobby == null) {
                return "";
            }
            return sign_up_hobby;
        }

        public void setSign_up_hobby(String sign_up_hobby) {
            this.sign_up_hobby = sign_up_hobby;
        }

        public String getSign_up_id_code() {
            if (sign_up_id_code == null) {
                return "";
            }
            return sign_up_id_code;
        }

        public void setSign_up_id_code(String sign_up_id_code) {
            this.sign_up_id_code = sign_up_id_code;
        }

        public String getSign_up_sex() {
            if (sign_up_sex == null) {
                return "";
            }
            return sign_up_sex;
        }

        public void setSign_up_sex(String sign_up_sex) {
            this.sign_up_sex = sign_up_sex;
        }

        public String getWork_experience() {
            if (work_experience == null) {
                return "";
            }
            return work_experience;
        }

        public void setWork_experience(String work_experience) {
            this.work_experience = work_experience;
        }

        public String getSign_up_nation() {
            if (sign_up_nation == null) {
                return "";
            }
            return sign_up_nation;
        }

        public void setSign_up_nation(String sign_up_nation) {
            this.sign_up_nation = sign_up_nation;
        }

        public String getSign_up_order_num() {
            if (sign_up_order_num == null) {
                return "";
            }
            return sign_up_order_num;
        }

        public void setSign_up_order_num(String sign_up_order_num) {
            this.sign_up_order_num = sign_up_order_num;
        }

        public int getSign_up_pay_type() {
            return sign_up_pay_type;
        }

        public void setSign_up_pay_type(int sign_up_pay_type) {
            this.sign_up_pay_type = sign_up_pay_type;
        }

        public String getSign_up_add_time() {
            if (sign_up_add_time == null) {
                return "";
            }
            return sign_up_add_time;
        }

        public void setSign_up_add_time(String sign_up_add_time) {
            this.sign_up_add_time = sign_up_add_time;
        }

        public String getEducational_background() {
            if (educational_background == null) {
                return "";
            }
            return educational_background;
        }

        public void setEducational_background(String educational_background) {
            this.educational_background = educational_background;
        }


        @Override
        public int describeContents() {
            // Zero, because only strings and ints are written and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the raw fields, not the getter results, so null strings stay null in the
            // Parcel; the sequence here and in the Parcel constructor must stay identical.
            dest.writeString(sign_up_education);
            dest.writeString(sign_up_pay_price);
            dest.writeInt(id);
            dest.writeString(sign_up_picture);
            dest.writeString(sign_up_name);
            dest.writeString(sign_up_zip_code);
            dest.writeString(sign_up_order_num1);
            dest.writeString(sign_up_video);
            dest.writeString(sign_up_phone);
            dest.writeString(wx_num);
            dest.writeInt(activity_id);
            dest.writeString(personal_talent);
            dest.writeString(sign_up_classification);
            dest.writeString(sign_up_native_place);
            dest.writeInt(sign_up_type);
            dest.writeString(sign_up_address);
            dest.writeString(sign_up_hobby);
            dest.writeString(sign_up_id_code);
            dest.writeString(sign_up_sex);
            dest.writeString(work_experience);
            dest.writeString(sign_up_nation);
            dest.writeString(sign_up_order_num);
            dest.writeInt(sign_up_pay_type);
            dest.writeString(sign_up_add_time);
            // Last value of the record. The outer writeTypedList call starts the next element
            // right after it, so an extra write here that the constructor does not mirror shifts
            // every following record.
            dest.writeString(educational_background);
        }
    }
}
