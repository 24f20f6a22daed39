/*
 * Holds a set of activity records and moves them between Android components through Parcel.
 * ActivityEntivity carries five ints and a list of ListBean. Each ListBean carries 32 strings, a
 * list of ClassBean and one ShowFormBean, and each of these types writes and reads its own fields
 * through its own CREATOR. Writing the outer object writes every nested object inline, so one
 * Parcel holds the whole tree as a flat sequence that must be read back in exactly the written
 * order. String and list getters turn null into an empty value, while setters store whatever they
 * get, including null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor takes a Parcel, so outside this package and its subclasses an instance is
 * obtained through CREATOR, not built with new.
 */
public class ActivityEntivity implements Parcelable {

    private int total;
    private int current;
    private int lastcount;
    private int pagenum;
    private int totlePage;
    /**
     * Can be null, either after setList(null) or after unparcelling a list that was written as
     * null; getList hides that from callers.
     */
    private List<ListBean> list;


    /**
     * The read order must stay identical to writeToParcel (total, current, lastcount, pagenum,
     * totlePage, list). Parcel values carry no names, so reordering either side silently shifts every
     * value into the wrong field.
     */
    protected ActivityEntivity(Parcel in) {
        total = in.readInt();
        current = in.readInt();
        lastcount = in.readInt();
        pagenum = in.readInt();
        totlePage = in.readInt();
        // createTypedArrayList reads the element count written by writeTypedList and rebuilds each
        // element with ListBean.CREATOR; a list written as null comes back null, and an empty one
        // comes back as an empty ArrayList.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }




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

    public List<ListBean> getList() {
        // When the field is null this returns a new empty list that is not stored, so changes to
        // it are lost. For example, after setList(null), getList().add(x) followed by
        // getList().size() gives 0.
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Writes the same five ints and then the list in the same order the Parcel constructor reads them. A new
     * parcelled field has to be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(current);
        dest.writeInt(lastcount);
        dest.writeInt(pagenum);
        dest.writeInt(totlePage);
        // Writes the list size and then each ListBean through its own writeToParcel, so each
        // record's ClassBean list and ShowFormBean go into this same Parcel.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        // Zero means no field here holds a file descriptor; that holds for every nested type as
        // well, since each one returns 0.
        return 0;
    }
    /**
     * Android finds this field by reflection when it unparcels through readParcelable, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<ActivityEntivity> CREATOR = new Creator<ActivityEntivity>() {
        @Override
        public ActivityEntivity createFromParcel(Parcel in) {
            return new ActivityEntivity(in);
        }

        @Override
        public ActivityEntivity[] newArray(int size) {
            // Returns an array of nulls of the requested size; the Parcel fills the slots itself.
            return new ActivityEntivity[size];
        }
    };




    /**
     * Entries of the outer list; unlike the outer class and the two nested types, it also has a
     * public no-argument constructor, so code can build one directly.
     */
    public static class ListBean implements Parcelable {

        private String state;
        private String activity_end_time;
        private String is_sub_ledger;
        private String activity_requirement;
        private String nickname;
        private String signUp_price;
        private String sign_up_name;
        private String sign_up_picture;
        private String activity_start_time;
        private String audit_refusal;
        private String activity_video;
        private String audit_state;
        private String id;
        private String audit_userid;
        private String publish_time;
        private String activity_address;
        private String activity_phone;
        private String classification;
        private String oid;
        private String sign_up_order_num;

        /**
         * Leaves every field null; the String getters then return "", getClassifications returns
         * an empty list, and getShow_form returns null.
         */
        public ListBean() {

        }

        /**
         * The read order is the Parcel layout and does not follow field declaration order:
         * sign_up_picture and sign_up_name are declared near the top but are read 31st and 32nd,
         * after user_id. The order is 32 strings, then the ClassBean list, then show_form, and
         * writeToParcel must match it slot for slot.
         */
        protected ListBean(Parcel in) {
            state = in.readString();
            activity_end_time = in.readString();
            is_sub_ledger = in.readString();
            activity_requirement = in.readString();
            nickname = in.readString();
            signUp_price = in.readString();
            activity_start_time = in.readString();
            audit_refusal = in.readString();
            activity_video = in.readString();
            audit_state = in.readString();
            id = in.readString();
            audit_userid = in.readString();
            publish_time = in.readString();
            activity_address = in.readString();
            activity_phone = in.readString();
            classification = in.readString();
            oid = in.readString();
            sign_up_order_num = in.readString();
            // The fields from here to user_id are declared further down the class, but they sit in
            // the Parcel between sign_up_order_num and sign_up_picture.
            sign_up_pay_price = in.readString();
            activity_title = in.readString();
            is_charge = in.readString();
            audit_time = in.readString();
            activity_photo = in.readString();
            activity_company = in.readString();
            is_vote = in.readString();
            is_product_vote = in.readString();
            is_gift_vote = in.readString();
            end_time = in.readString();
            home_id = in.readString();
            user_id = in.readString();
            // The two sign-up fields come last among the strings, so a new string field placed
            // before them must be added at the same spot in writeToParcel.
            sign_up_picture = in.readString();
            sign_up_name = in.readString();
            classifications = in.createTypedArrayList(ClassBean.CREATOR);
            // The stored class name is resolved with ShowFormBean's class loader before its
            // CREATOR is used; a show_form written as null comes back as null.
            show_form = in.readParcelable(ShowFormBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirrors the Parcel constructor entry for entry. A null string is written as a null
            // marker and read back as null. For example, with a null nickname the 5th slot is
            // null, readString gives null, and getNickname() returns "".
            dest.writeString(state);
            dest.writeString(activity_end_time);
            dest.writeString(is_sub_ledger);
            dest.writeString(activity_requirement);
            dest.writeString(nickname);
            dest.writeString(signUp_price);
            dest.writeString(activity_start_time);
            dest.writeString(audit_refusal);
            dest.writeString(activity_video);
            dest.writeString(audit_state);
            dest.writeString(id);
            dest.writeString(audit_userid);
            dest.writeString(publish_time);
            dest.writeString(activity_address);
            dest.writeString(activity_phone);
            dest.writeString(classification);
            dest.writeString(oid);
            dest.writeString(sign_up_order_num);
            dest.writeString(sign_up_pay_price);
            dest.writeString(activity_title);
            dest.writeString(is_charge);
            dest.writeString(audit_time);
            dest.writeString(activity_photo);
            dest.writeString(activity_company);
            dest.writeString(is_vote);
            dest.writeString(is_product_vote);
            dest.writeString(is_gift_vote);
            dest.writeString(end_time);
            dest.writeString(home_id);
            dest.writeString(user_id);
            dest.writeString(sign_up_picture);
            dest.writeString(sign_up_name);
            dest.writeTypedList(classifications);
            // writeParcelable writes the class name first and then calls
            // ShowFormBean.writeToParcel, passing on the same flags.
            dest.writeParcelable(show_form, flags);
        }




        public String getSign_up_picture() {
            // Like every String getter in this class, this returns "" when the field is null but
            // leaves the field unchanged, so a null still goes into the Parcel as null.
            return sign_up_picture==null?"":sign_up_picture;
        }

        public void setSign_up_picture(String sign_up_picture) {
            this.sign_up_picture = sign_up_picture;
        }

        public String getSign_up_name() {
            return sign_up_name==null?"":sign_up_name;
        }

        public void setSign_up_name(String sign_up_name) {
            this.sign_up_name = sign_up_name;
        }

        private String sign_up_pay_price;
        private String activity_title;
        private String is_charge;
        private String audit_time;
        private String activity_photo;
        private String activity_company;
        private String is_vote;
        private String is_product_vote;
        private String is_gift_vote;
        private String end_time;
        private String home_id;
        private String user_id;
        /**
         * Can be null; getClassifications masks that, but writeTypedList writes the null as it is.
         */
        private List<ClassBean> classifications;
        /**
         * Can be null; no getter here replaces it with a default object.
         */
        private ShowFormBean show_form;

        public String getState() {
            return state==null?"":state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getActivity_end_time() {
            return activity_end_time==null?"":activity_end_time;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public String getIs_sub_ledger() {
            return is_sub_ledger==null?"":is_sub_ledger;
        }

        public void setIs_sub_ledger(String is_sub_ledger) {
            this.is_sub_ledger = is_sub_ledger;
        }

        public String getActivity_requirement() {
            return activity_requirement==null?"":activity_requirement;
        }

        public void setActivity_requirement(String activity_requirement) {
            this.activity_requirement = activity_requirement;
        }

        public String getNickname() {
            return nickname ==null?"":nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSignUp_price() {
            return signUp_price==null?"":signUp_price;
        }

        public void setSignUp_price(String signUp_price) {
            this.signUp_price = signUp_price;
        }

        public String getActivity_start_time() {
            return activity_start_time==null?"":activity_start_time;
        }

        public void setActivity_start_time(String activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public String getAudit_refusal() {
            return audit_refusal==null?"":audit_refusal;
        }

        public void setAudit_refusal(String audit_refusal) {
            this.audit_refusal = audit_refusal;
        }

        public String getActivity_video() {
            return activity_video==null?"":activity_video;
        }

        public void setActivity_video(String activity_video) {
            this.activity_video = activity_video;
        }

        public String getAudit_state() {
            return audit_state==null?"":audit_state;
        }

        public void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        public String getId() {
            return id==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAudit_userid() {
            return audit_userid==null?"":audit_userid;
        }

        public void setAudit_userid(String audit_userid) {
            this.audit_userid = audit_userid;
        }

        public String getPublish_time() {
            return publish_time==null?"":publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getActivity_address() {
            return activity_address==null?"":activity_address;
        }

        public void setActivity_address(String activity_address) {
            this.activity_address = activity_address;
        }

        public String getActivity_phone() {
            return activity_phone==null?"":activity_phone;
        }

        public void setActivity_phone(String activity_phone) {
            this.activity_phone = activity_phone;
        }

        public String getClassification() {
            return classification==null?"":classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getOid() {
            return oid==null?"":oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getSign_up_order_num() {
            return sign_up_order_num==null?"":sign_up_order_num;
        }

        public void setSign_up_order_num(String sign_up_order_num) {
            this.sign_up_order_num = sign_up_order_num;
        }

        public String getSign_up_pay_price() {
            return sign_up_pay_price==null?"":sign_up_pay_price;
        }

        public void setSign_up_pay_price(String sign_up_pay_price) {
            this.sign_up_pay_price = sign_up_pay_price;
        }

        public String getActivity_title() {
            return activity_title==null?"":activity_title;
        }

        public void setActivity_title(String activity_title) {
            this.activity_title = activity_title;
        }

        public String getIs_charge() {
            return is_charge==null?"":is_charge;
        }

        public void setIs_charge(String is_charge) {
            this.is_charge = is_charge;
        }

        public String getAudit_time() {
            return audit_time==null?"":audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public String getActivity_photo() {
            return activity_photo==null?"":activity_photo;
        }

        public void setActivity_photo(String activity_photo) {
            this.activity_photo = activity_photo;
        }

        public String getActivity_company() {
            return activity_company==null?"":activity_company;
        }

        public void setActivity_company(String activity_company) {
            this.activity_company = activity_company;
        }

        public String getIs_vote() {
            return is_vote==null?"":is_vote;
        }

        public void setIs_vote(String is_vote) {
            this.is_vote = is_vote;
        }

        public String getIs_product_vote() {
            return is_product_vote==null?"":is_product_vote;
        }

        public void setIs_product_vote(String is_product_vote) {
            this.is_product_vote = is_product_vote;
        }

        public String getIs_gift_vote() {
            return is_gift_vote==null?"":is_gift_vote;
        }

        public void setIs_gift_vote(String is_gift_vote) {
            this.is_gift_vote = is_gift_vote;
        }

        public String getEnd_time() {
            return end_time==null?"":end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getHome_id() {
            return home_id==null?"":home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getUser_id() {
            return user_id==null?"":user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public List<ClassBean> getClassifications() {
            // A null field gives a new unstored empty list, so adding to the result does not
            // attach anything to this ListBean.
            return classifications==null?new ArrayList<>():classifications;
        }

        public void setClassifications(List<ClassBean> classifications) {
            this.classifications = classifications;
        }

        public ShowFormBean getShow_form() {
            // The only object getter in ListBean that can return null, so callers must check
            // before reading fields from it.
            return show_form;
        }

        public void setShow_form(ShowFormBean show_form) {
            this.show_form = show_form;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed by the outer class to createTypedArrayList, and also found by reflection if a
         * ListBean is read on its own.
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
         * Pairs an int id with one string; ListBean parcels a list of these.
         */
        public static class ClassBean implements Parcelable {

            private int id;
            private String activity_option;

            /**
             * Reads the int first and then the string, the order writeToParcel uses; swapping one
             * side would read string data as the int.
             */
            protected ClassBean(Parcel in) {
                id = in.readInt();
                activity_option = in.readString();
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getActivity_option() {
                // An id that was never set is 0 because it is a primitive, while a null option is
                // shown as "".
                return activity_option==null?"":activity_option;
            }

            public void setActivity_option(String activity_option) {
                this.activity_option = activity_option;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(activity_option);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by ListBean's Parcel constructor to rebuild each element of classifications.
             */
            public static final Creator<ClassBean> CREATOR = new Creator<ClassBean>() {
                @Override
                public ClassBean createFromParcel(Parcel in) {
                    return new ClassBean(in);
                }

                @Override
                public ClassBean[] newArray(int size) {
                    return new ClassBean[size];
                }
            };
        }

        /**
         * Holds 20 int fields, so none of them can be null and a field that was never set reads as
         * 0.
         */
        public static class ShowFormBean implements Parcelable {

            private int in_phone;
            private int activity_id;
            private int in_wx;
            private int in_name;
            private int in_custom;
            private int in_ucode;
            private int in_address;
            private int in_picture;
            private int in_hobby;
            private int id;
            private int in_native_place;
            private int in_education;
            private int in_video;
            private int in_talent;
            private int in_sex;
            private int in_city;
            private int in_workexp;
            private int in_idcode;
            private int in_eduback;
            private int in_nation;

            /**
             * Reads the 20 ints in declaration order, the same order writeToParcel writes them,
             * which is 80 bytes at 4 bytes per int. Inserting a field in one method but not the
             * other shifts every later value by one slot.
             */
            protected ShowFormBean(Parcel in) {
                in_phone = in.readInt();
                activity_id = in.readInt();
                in_wx = in.readInt();
                in_name = in.readInt();
                in_custom = in.readInt();
                in_ucode = in.readInt();
                in_address = in.readInt();
                in_picture = in.readInt();
                in_hobby = in.readInt();
                id = in.readInt();
                in_native_place = in.readInt();
                in_education = in.readInt();
                in_video = in.readInt();
                in_talent = in.readInt();
                in_sex = in.readInt();
                in_city = in.readInt();
                in_workexp = in.readInt();
                in_idcode = in.readInt();
                in_eduback = in.readInt();
                in_nation = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(in_phone);
                dest.writeInt(activity_id);
                dest.writeInt(in_wx);
                dest.writeInt(in_name);
                dest.writeInt(in_custom);
                dest.writeInt(in_ucode);
                dest.writeInt(in_address);
                dest.writeInt(in_picture);
                dest.writeInt(in_hobby);
                dest.writeInt(id);
                dest.writeInt(in_native_place);
                dest.writeInt(in_education);
                dest.writeInt(in_video);
                dest.writeInt(in_talent);
                dest.writeInt(in_sex);
                dest.writeInt(in_city);
                dest.writeInt(in_workexp);
                dest.writeInt(in_idcode);
                dest.writeInt(in_eduback);
                dest.writeInt(in_nation);
            }

            /**
             * readParcelable in ListBean looks this field up by reflection after it reads the
             * class name.
             */
            public static final Creator<ShowFormBean> CREATOR = new Creator<ShowFormBean>() {
                @Override
                public ShowFormBean createFromParcel(Parcel in) {
                    return new ShowFormBean(in);
                }

                @Override
                public ShowFormBean[] newArray(int size) {
                    return new ShowFormBean[size];
                }
            };

            public int getIn_phone() {
                return in_phone;
            }

            public void setIn_phone(int in_phone) {
                this.in_phone = in_phone;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public int getIn_wx() {
                return in_wx;
            }

            public void setIn_wx(int in_wx) {
                this.in_wx = in_wx;
            }

            public int getIn_name() {
                return in_name;
            }

            public void setIn_name(int in_name) {
                this.in_name = in_name;
            }

            /**
             * Returns in_custom boxed as an Integer under the type Object, so callers must cast or
             * unbox it to get the number, unlike the other int getters.
             */
            public Object getIn_custom() {
                return in_custom;
            }

            public void setIn_custom(int in_custom) {
                this.in_custom = in_custom;
            }

            public int getIn_ucode() {
                return in_ucode;
            }

            public void setIn_ucode(int in_ucode) {
                this.in_ucode = in_ucode;
            }

            public int getIn_address() {
                return in_address;
            }

            public void setIn_address(int in_address) {
                this.in_address = in_address;
            }

            public int getIn_picture() {
                return in_picture;
            }

            public void setIn_picture(int in_picture) {
                this.in_picture = in_picture;
            }

            public int getIn_hobby() {
                return in_hobby;
            }

            public void setIn_hobby(int in_hobby) {
                this.in_hobby = in_hobby;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIn_native_place() {
                return in_native_place;
            }

            public void setIn_native_place(int in_native_place) {
                this.in_native_place = in_native_place;
            }

            public int getIn_education() {
                return in_education;
            }

            public void setIn_education(int in_education) {
                this.in_education = in_education;
            }

            public int getIn_video() {
                return in_video;
            }

            public void setIn_video(int in_video) {
                this.in_video = in_video;
            }

            public int getIn_talent() {
                return in_talent;
            }

            public void setIn_talent(int in_talent) {
                this.in_talent = in_talent;
            }

            public int getIn_sex() {
                return in_sex;
            }

            public void setIn_sex(int in_sex) {
                this.in_sex = in_sex;
            }

            public int getIn_city() {
                return in_city;
            }

            public void setIn_city(int in_city) {
                this.in_city = in_city;
            }

            public int getIn_workexp() {
                return in_workexp;
            }

            public void setIn_workexp(int in_workexp) {
                this.in_workexp = in_workexp;
            }

            public int getIn_idcode() {
                return in_idcode;
            }

            public void setIn_idcode(int in_idcode) {
                this.in_idcode = in_idcode;
            }

            public int getIn_eduback() {
                return in_eduback;
            }

            public void setIn_eduback(int in_eduback) {
                this.in_eduback = in_eduback;
            }

            public int getIn_nation() {
                return in_nation;
            }

            public void setIn_nation(int in_nation) {
                this.in_nation = in_nation;
            }

            @Override
            public int describeContents() {
                // Zero, because this type holds only ints and no file descriptors.
                return 0;
            }
        }
    }
}
