/*
 * Holds a paged result whose items form a three-level tree: the outer object carries paging
 * counters and a list of ListBean groups, each group carries a nickname, a selection flag and a
 * list of ListBean1 entries, and each entry carries many string fields, an attribute list, a list
 * of SpecsBean specs and its own selection flag. Every Parcelable level can be flattened into a
 * Parcel, for example to pass it through an Intent or Bundle. Each writeToParcel writes its fields
 * in one fixed order, and the matching Parcel constructor reads them back in that order, handing
 * nested lists to the child CREATOR. Getters replace a null string with "" and a null list with a
 * new empty list.
 */
package com.net.weishibao.widget.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top level of the tree. The five ints are paging counters that the setters store as given, and
 * nothing here relates current to totlePage.
 */
public class ShopCartEntity implements Parcelable {

    private int current;
    private int pagenum;
    private int lastcount;
    private int total;
    private int totlePage;

    /**
     * Null until setList is called or a parcel supplies a list; getList hides that from readers.
     */
    private List<ListBean> list;

    /**
     * Leaves every counter at 0 and list null, so a fresh instance reports an empty list through
     * getList.
     */
    public ShopCartEntity() {
    }

    /**
     * Reads current, lastcount, pagenum, total and totlePage in that order, which follows
     * writeToParcel and not the field declaration order. Swapping two reads here without the same
     * change there would put one counter's value into another without any error.
     */
    protected ShopCartEntity(Parcel in) {
        current = in.readInt();
        lastcount = in.readInt();
        pagenum = in.readInt();
        total = in.readInt();
        totlePage = in.readInt();
        // createTypedArrayList rebuilds each group through ListBean.CREATOR. A null list written
        // by writeTypedList comes back as null, not as an empty list.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }


    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    /**
     * Returns a new empty ArrayList when the field is null but does not store it, so groups added
     * to that returned list are lost. Call setList first if groups must be added.
     */
    public List<ListBean> getList() {
        if (this.list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Stores the given reference, so later changes to the caller's list are seen here as well.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes define the parcel layout that the Parcel constructor reads, so the two must
        // change together.
        dest.writeInt(current);
        dest.writeInt(lastcount);
        dest.writeInt(pagenum);
        dest.writeInt(total);
        dest.writeInt(totlePage);
        // writeTypedList calls each ListBean's writeToParcel in turn, so the groups and their
        // entries are written inline after the five counters.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened object contains no file descriptors.
        return 0;
    }
    /**
     * Android looks up this static CREATOR to rebuild the object from a Parcel; newArray only
     * allocates a typed array of the requested size.
     */
    public static final Creator<ShopCartEntity> CREATOR = new Creator<ShopCartEntity>() {
        @Override
        public ShopCartEntity createFromParcel(Parcel in) {
            return new ShopCartEntity(in);
        }

        @Override
        public ShopCartEntity[] newArray(int size) {
            return new ShopCartEntity[size];
        }
    };

    /**
     * One group: a nickname, a selection flag and its own list of entries. Its only constructor
     * takes a Parcel.
     */
    public static class ListBean implements Parcelable {

        private String nickname;

        /**
         * Kept apart from each entry's own isSelected flag. Nothing in this class links the two,
         * so code that selects a whole group must update the entries itself.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        private List<ListBean1> list;

        /**
         * Reads the nickname, then the entry list, then the flag byte, mirroring writeToParcel.
         * The flag travels as a byte, written as 1 for true and 0 for false, and any nonzero byte
         * reads back as true.
         */
        protected ListBean(Parcel in) {
            nickname = in.readString();
            list = in.createTypedArrayList(ListBean1.CREATOR);
            isSelected = in.readByte() != 0;
        }

        /**
         * Maps a null nickname to "", so callers can use the value without a null check.
         */
        public String getNickname() {
            if (this.nickname == null){
                return "";
            }
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Same fallback as the outer getList: the new empty list is not stored, so entries added
         * to it are dropped.
         */
        public List<ListBean1> getList() {
            if (this.list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        public void setList(List<ListBean1> list) {
            this.list = list;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nickname);
            dest.writeTypedList(list);
            // Written after the list, so the Parcel constructor must read this byte last.
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
         * One entry. Values such as price, num and inventory are kept as strings, so any
         * arithmetic on them needs parsing by the caller first.
         */
        public static class ListBean1 implements Parcelable {
            private String spec;

            private boolean isSelected;

            /**
             * Reads 23 strings, then the attribute and spec lists, then the selection byte, in exactly the
             * sequence writeToParcel writes them. A field added or moved here must go to the same
             * position there.
             */
            protected ListBean1(Parcel in) {
                spec = in.readString();
                like_number = in.readString();
                merchant_commitment = in.readString();
                production_photo = in.readString();
                product_id = in.readString();
                production_label = in.readString();
                attribute = in.readString();
                production_name = in.readString();
                id = in.readString();
                author = in.readString();
                first_level_id = in.readString();
                user_id = in.readString();
                production_price = in.readString();
                comment_number = in.readString();
                channel_id = in.readString();
                num = in.readString();
                inventory = in.readString();
                release_address = in.readString();
                volume = in.readString();
                type_name = in.readString();
                create_user = in.readString();
                add_time = in.readString();
                release_time = in.readString();
                // createStringArrayList pairs with writeStringList; a null list comes back null,
                // and getAttributes turns that into an empty list.
                attributes = in.createStringArrayList();
                // specs travel through writeList and readArrayList as generic values rather than
                // through the typed Parcelable path. The class loader passed here lets the reader
                // resolve the classes of the stored values.
                specs = in.readArrayList(SpecsBean.class.getClassLoader());
                isSelected = in.readByte() != 0;
            }

            public static final Creator<ListBean1> CREATOR = new Creator<ListBean1>() {
                @Override
                public ListBean1 createFromParcel(Parcel in) {
                    return new ListBean1(in);
                }

                @Override
                public ListBean1[] newArray(int size) {
                    return new ListBean1[size];
                }
            };

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * This getter and every String getter below return "" in place of null, while the
             * setters store their argument as given, null included.
             */
            public String getSpec() {
                if (this.spec == null){
                    return "";
                }
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            /**
             * Fields are declared after the CREATOR and between getters. Their declaration order
             * has no effect; only the read and write order in the two parcel methods matters.
             */
            private String like_number;
            private String merchant_commitment;
            private String production_photo;
            private String product_id;
            private String production_label;
            private String attribute;
            private String production_name;
            private String id;
            private String author;
            private String first_level_id;

            /**
             * Because SpecsBean is Serializable and not Parcelable, this list is parcelled with
             * Java serialization, unlike the typed lists at the outer levels.
             */
            private List<SpecsBean> specs;
            private String user_id;
            private String production_price;
            private String comment_number;
            private String channel_id;
            private String num;
            private String inventory;
            private String release_address;
            private String volume;
            private String type_name;
            private String create_user;
            private String add_time;
            private String release_time;
            private List<String> attributes;

            public String getLike_number() {
                if (this.like_number == null){
                    return "";
                }
                return like_number;
            }

            public void setLike_number(String like_number) {
                this.like_number = like_number;
            }

            public String getMerchant_commitment() {
                if (this.merchant_commitment == null){
                    return "";
                }
                return merchant_commitment;
            }

            public void setMerchant_commitment(String merchant_commitment) {
                this.merchant_commitment = merchant_commitment;
            }

            public String getProduction_photo() {
                if (this.production_photo == null){
                    return "";
                }
                return production_photo;
            }

            public void setProduction_photo(String production_photo) {
                this.production_photo = production_photo;
            }

            public String getProduct_id() {
                if (this.product_id == null){
                    return "";
                }
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduction_label() {
                if (this.production_label == null){
                    return "";
                }
                return production_label;
            }

            public void setProduction_label(String production_label) {
                this.production_label = production_label;
            }

            public String getAttribute() {
                if (this.attribute == null){
                    return "";
                }
                return attribute;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public String getProduction_name() {
                if (this.production_name == null){
                    return "";
                }
                return production_name;
            }

            public void setProduction_name(String production_name) {
                this.production_name = production_name;
            }

            public String getId() {
                if (this.id == null){
                    return "";
                }
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAuthor() {
                if (this.author == null){
                    return "";
                }
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getFirst_level_id() {
                if (this.first_level_id == null){
                    return "";
                }
                return first_level_id;
            }

            public void setFirst_level_id(String first_level_id) {
                this.first_level_id = first_level_id;
            }

            public String getUser_id() {
                if (this.user_id == null){
                    return "";
                }
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getProduction_price() {
                if (this.production_price == null){
                    return "";
                }
                return production_price;
            }

            public void setProduction_price(String production_price) {
                this.production_price = production_price;
            }

            public String getComment_number() {
                if (this.comment_number == null){
                    return "";
                }
                return comment_number;
            }

            public void setComment_number(String comment_number) {
                this.comment_number = comment_number;
            }

            public String getChannel_id() {
                if (this.channel_id == null){
                    return "";
                }
                return channel_id;
            }

            public void setChannel_id(String channel_id) {
                this.channel_id = channel_id;
            }

            public String getNum() {
                if (this.num == null){
                    return "";
                }

                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getInventory() {
                if (this.inventory == null){
                    return "";
                }
                return inventory;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            public String getRelease_address() {
                if (this.release_address == null){
                    return "";
                }
                return release_address;
            }

            public void setRelease_address(String release_address) {
                this.release_address = release_address;
            }

            public String getVolume() {
                if (this.volume == null){
                    return "";
                }
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getType_name() {
                if(this.type_name ==null){
                    return "";
                }
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getCreate_user() {
                if (this.create_user == null){
                    return "";
                }
                return create_user;
            }

            public void setCreate_user(String create_user) {
                this.create_user = create_user;
            }

            public String getAdd_time() {
                if (this.add_time == null){
                    return "";
                }
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getRelease_time() {
                if (this.release_time == null){
                    return "";
                }
                return release_time;
            }

            public void setRelease_time(String release_time) {
                this.release_time = release_time;
            }

            /**
             * The empty list returned for null is not stored, so attributes must be added through
             * setAttributes.
             */
            public List<String> getAttributes() {
                if (this.attributes == null){
                    return new ArrayList<>();
                }
                return attributes;
            }

            public void setAttributes(List<String> attributes) {
                this.attributes = attributes;
            }

            /**
             * Same fallback as getAttributes: adding to the returned list has no effect while
             * specs is null.
             */
            public List<SpecsBean> getSpecs() {
                if (this.specs == null){
                    return new ArrayList<>();
                }
                return specs;
            }

            public void setSpecs(List<SpecsBean> specs) {
                this.specs = specs;
            }

            /**
             * One spec option of an entry, with four strings whose getters map null to "". It is
             * Serializable, which is what lets writeList store it. Any field added here must also
             * be Serializable or transient, or writing the parcel throws.
             */
            public static class SpecsBean implements Serializable {
                private String spec;
                private String id;
                private String product_id;
                private String spec_price;

                public String getSpec() {
                    if (this.spec == null){
                        return "";
                    }
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public String getId() {
                    if (this.id == null){
                        return "";
                    }
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProduct_id() {
                    if (this.product_id == null){
                        return "";
                    }
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public String getSpec_price() {
                    if (this.spec_price == null){
                        return "";
                    }
                    return spec_price;
                }

                public void setSpec_price(String spec_price) {
                    this.spec_price = spec_price;
                }
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Null strings are written as null and read back as null; the getters, not the
                // parcel, supply the "" fallback.
                dest.writeString(spec);
                dest.writeString(like_number);
                dest.writeString(merchant_commitment);
                dest.writeString(production_photo);
                dest.writeString(product_id);
                dest.writeString(production_label);
                dest.writeString(attribute);
                dest.writeString(production_name);
                dest.writeString(id);
                dest.writeString(author);
                dest.writeString(first_level_id);
                dest.writeString(user_id);
                dest.writeString(production_price);
                dest.writeString(comment_number);
                dest.writeString(channel_id);
                dest.writeString(num);
                dest.writeString(inventory);
                dest.writeString(release_address);
                dest.writeString(volume);
                dest.writeString(type_name);
                dest.writeString(create_user);
                dest.writeString(add_time);
                dest.writeString(release_time);
                dest.writeStringList(attributes);
                // writeList stores each SpecsBean as a serialized value. A null specs list is
                // written as null and comes back as null.
                dest.writeList(specs);
                dest.writeByte((byte) (isSelected ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
