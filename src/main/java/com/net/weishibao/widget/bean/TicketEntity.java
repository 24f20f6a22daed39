/*
 * Holds one ticket-wallet record and its nested parts as plain fields, so it can be filled through
 * setters and passed between Android components as a Parcelable. Every String getter turns null
 * into "" and every list getter turns null into a fresh empty ArrayList, so callers never get null
 * from a getter, although the stored field can still be null. writeToParcel and the Parcel
 * constructor walk the same fields in the same order. The four nested types follow the same
 * pattern and are written inside the parent with writeTypedList, then read back through their
 * CREATOR objects. The list field nests TicketEntity itself, so parceling recurses into each child
 * record.
 */
package com.net.weishibao.widget.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 我的票夹详细资料 非标准 从标准的里面抽取
 * 实体类
 */
public class TicketEntity extends BaseEntity implements Parcelable {

    /**
     * Child records of this same type. When the entity is parceled, each child is written in full,
     * including its own list, so the parcel is as deep as the data.
     */
    private ArrayList<TicketEntity> list; // 票夹列表
    private String id; // 足迹ID
    private String oid; // 商家ID
    private String tid; // 文章ID
    private String url; // 当前文章详情页地址
    private String order_state; // 状态
    private String user_id; // 用户ID
    private String ticket_title; // 票夹标题
    private String create_company; // 创建公司
    private String company_phone; // 单位电话
    private String photos; // 封面图
    private String videos; // 视频
    private String text_desc; // 文字描述
    private String address; // 地址
    private String start_time; // 开始 时间
    private String end_time; // 结束时间
    private String write_off; // 核销码
    private String real_name; // 用户真实姓名
    private String phone; // 用户联系电话
    private String contact_address; // 用户地址
    private String id_card; // 用户身份证
    private String card_img; // 核销身份证照
    /**
     * A String flag like the other is_ fields. The getter returns "" when it is unset, so a
     * comparison against a specific value treats unset as no match.
     */
    private String is_cls; // 判断是否是分类票夹
    /**
     * Read and written as a typed list through ClassificationBean.CREATOR, in the middle of the
     * string fields in the parcel order.
     */
    private ArrayList<ClassificationBean> classification_list; // 子核销列表
    private String is_package; // 判断是否存在套票
    private String is_charge; // 是否收费
    private String signUp_price; // 报名价格
    private String is_sub_ledger; // 分润
    private String is_show_member; // 是否显示会员
    private String is_show_custom_fields; // 是否显示自定义字段
    private String custom_fields_name; // 自定义字段名称

    /**
     * Parceled through SubLedger.CREATOR after the custom-field strings. A null list survives the
     * round trip as null.
     */
    private ArrayList<SubLedger> subLedger; // 收费分润人


    private ArrayList<WriteOffSubitems> subitems; // 核销子券
    private ArrayList<ArticleDetails> details; // 文章详情

    /**
     * For callers that fill fields through setters. Every field starts null, and the getters
     * report that as "" or an empty list.
     */
    public TicketEntity() {
    }


    public String getIs_show_member() {
        // Returning "" instead of null lets callers call equals or isEmpty on the result without a
        // null check. The cost is that an unset value and an empty string look the same. Every
        // String getter in this class follows this rule.
        return is_show_member == null ? "" : is_show_member;
    }

    public void setIs_show_member(String is_show_member) {
        this.is_show_member = is_show_member;
    }

    public String getIs_show_custom_fields() {
        return is_show_custom_fields == null ? "" : is_show_custom_fields;
    }

    public void setIs_show_custom_fields(String is_show_custom_fields) {
        this.is_show_custom_fields = is_show_custom_fields;
    }

    public String getCustom_fields_name() {
        return custom_fields_name == null ? "" : custom_fields_name;
    }

    public void setCustom_fields_name(String custom_fields_name) {
        this.custom_fields_name = custom_fields_name;
    }

    public ArrayList<TicketEntity> getList() {
        // When the field is null, each call returns a new empty list that is not stored, so items
        // added to it are lost; call setList to keep them. When the field is set, the stored list
        // itself is returned, so changes to it change this entity.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(ArrayList<TicketEntity> list) {
        // Stores the reference as given, so later changes to the caller's list show up here. Null
        // is accepted and reads back through getList as an empty list.
        this.list = list;
    }

    public String getOid() {
        return oid == null ? "" : oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getTid() {
        return tid == null ? "" : tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getOrder_state() {
        return order_state == null ? "" : order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getId() {
        // The id is a String here, while the nested types keep their ids as int. Code that matches
        // a parent against its children has to convert one side.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTicket_title() {
        return ticket_title == null ? "" : ticket_title;
    }

    public void setTicket_title(String ticket_title) {
        this.ticket_title = ticket_title;
    }

    public String getCreate_company() {
        return create_company == null ? "" : create_company;
    }

    public void setCreate_company(String create_company) {
        this.create_company = create_company;
    }

    public String getCompany_phone() {
        return company_phone == null ? "" : company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public String getPhotos() {
        return photos == null ? "" : photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getVideos() {
        return videos == null ? "" : videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getText_desc() {
        return text_desc == null ? "" : text_desc;
    }

    public void setText_desc(String text_desc) {
        this.text_desc = text_desc;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWrite_off() {
        return write_off == null ? "" : write_off;
    }

    public void setWrite_off(String write_off) {
        this.write_off = write_off;
    }

    public String getReal_name() {
        return real_name == null ? "" : real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId_card() {
        return id_card == null ? "" : id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getCard_img() {
        return card_img == null ? "" : card_img;
    }

    public void setCard_img(String card_img) {
        this.card_img = card_img;
    }

    public String getIs_cls() {
        // Returns the flag exactly as stored. The caller decides which values mean a classified
        // ticket.
        return is_cls == null ? "" : is_cls;
    }

    public void setIs_cls(String is_cls) {
        this.is_cls = is_cls;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ArrayList<ClassificationBean> getClassification_list() {
        // Same rule as getList: a fresh, unstored empty list when the field is null, otherwise the
        // live stored list.
        return classification_list == null ? new ArrayList<>() : classification_list;
    }

    public void setClassification_list(ArrayList<ClassificationBean> classification_list) {
        this.classification_list = classification_list;
    }

    public String getIs_package() {
        return is_package == null ? "" : is_package;
    }

    public void setIs_package(String is_package) {
        this.is_package = is_package;
    }

    public String getIs_charge() {
        return is_charge == null ? "" : is_charge;
    }

    public void setIs_charge(String is_charge) {
        this.is_charge = is_charge;
    }

    public String getSignUp_price() {
        return signUp_price == null ? "" : signUp_price;
    }

    public void setSignUp_price(String signUp_price) {
        this.signUp_price = signUp_price;
    }

    public String getIs_sub_ledger() {
        return is_sub_ledger == null ? "" : is_sub_ledger;
    }

    public void setIs_sub_ledger(String is_sub_ledger) {
        this.is_sub_ledger = is_sub_ledger;
    }

    public String getContact_address() {
        return contact_address == null ? "" : contact_address;
    }

    public void setContact_address(String contact_address) {
        this.contact_address = contact_address;
    }

    public ArrayList<SubLedger> getSubLedger() {
        // Same null rule as getList. Added elements are kept only when the field was already
        // non-null.
        return subLedger == null ? new ArrayList<>() : subLedger;
    }

    public void setSubLedger(ArrayList<SubLedger> subLedger) {
        this.subLedger = subLedger;
    }

    public ArrayList<WriteOffSubitems> getSubitems() {
        // Same null rule as getList. The elements are WriteOffSubitems records rebuilt through
        // their own CREATOR after unparceling.
        return subitems == null ? new ArrayList<>() : subitems;
    }

    public void setSubitems(ArrayList<WriteOffSubitems> subitems) {
        this.subitems = subitems;
    }

    public ArrayList<ArticleDetails> getDetails() {
        // Same null rule as getList. The list is the last item in the parcel order.
        return details == null ? new ArrayList<>() : details;
    }

    public void setDetails(ArrayList<ArticleDetails> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors. All fields here are
        // strings, ints or lists of such records.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as a -1 length marker, which createTypedArrayList
        // reads back as null. So null survives the round trip and does not turn into an empty
        // list. Each element is written through its own writeToParcel.
        dest.writeTypedList(this.list);
        // Each writeString must line up with a readString at the same point in the Parcel
        // constructor. The Parcel carries no field names, so swapping or skipping one call shifts
        // every later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.oid);
        dest.writeString(this.tid);
        dest.writeString(this.url);
        dest.writeString(this.order_state);
        dest.writeString(this.user_id);
        dest.writeString(this.ticket_title);
        dest.writeString(this.create_company);
        dest.writeString(this.company_phone);
        dest.writeString(this.photos);
        dest.writeString(this.videos);
        dest.writeString(this.text_desc);
        dest.writeString(this.address);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.write_off);
        dest.writeString(this.real_name);
        dest.writeString(this.phone);
        dest.writeString(this.contact_address);
        dest.writeString(this.id_card);
        dest.writeString(this.card_img);
        dest.writeString(this.is_cls);
        // A typed list sits between the strings here. The reader must call createTypedArrayList at
        // exactly this point, or the list data is read as string data.
        dest.writeTypedList(this.classification_list);
        dest.writeString(this.is_package);
        dest.writeString(this.is_charge);
        dest.writeString(this.signUp_price);
        dest.writeString(this.is_sub_ledger);
        // These three strings sit after is_sub_ledger in both this method and the Parcel
        // constructor. A new field must go in at the same position in both methods.
        dest.writeString(this.is_show_member);
        dest.writeString(this.is_show_custom_fields);
        dest.writeString(this.custom_fields_name);
        dest.writeTypedList(this.subLedger);
        dest.writeTypedList(this.subitems);
        // The last item written. The Parcel constructor stops after reading details, so anything
        // appended here must also be read last there.
        dest.writeTypedList(this.details);
    }

    /**
     * Rebuilds an entity from a Parcel written by writeToParcel, reading in exactly the same
     * order. It is protected, so code outside the package and its subclasses goes through CREATOR.
     * A parcel written with a different field order fills fields with the wrong values.
     */
    protected TicketEntity(Parcel in) {
        // Uses this class's own CREATOR for each child, so nested records are rebuilt through this
        // same constructor, one level at a time.
        this.list = in.createTypedArrayList(TicketEntity.CREATOR);
        this.id = in.readString();
        this.oid = in.readString();
        this.tid = in.readString();
        this.url = in.readString();
        this.order_state = in.readString();
        this.user_id = in.readString();
        this.ticket_title = in.readString();
        this.create_company = in.readString();
        this.company_phone = in.readString();
        this.photos = in.readString();
        this.videos = in.readString();
        this.text_desc = in.readString();
        this.address = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.write_off = in.readString();
        this.real_name = in.readString();
        this.phone = in.readString();
        this.contact_address = in.readString();
        this.id_card = in.readString();
        this.card_img = in.readString();
        this.is_cls = in.readString();
        // Must stay between the is_cls and is_package reads, to match where writeToParcel puts
        // classification_list.
        this.classification_list = in.createTypedArrayList(ClassificationBean.CREATOR);
        this.is_package = in.readString();
        this.is_charge = in.readString();
        this.signUp_price = in.readString();
        this.is_sub_ledger = in.readString();
        this.is_show_member = in.readString();
        this.is_show_custom_fields = in.readString();
        this.custom_fields_name = in.readString();
        this.subLedger = in.createTypedArrayList(SubLedger.CREATOR);
        this.subitems = in.createTypedArrayList(WriteOffSubitems.CREATOR);
        this.details = in.createTypedArrayList(ArticleDetails.CREATOR);
    }

    /**
     * Android looks up this public static field by name to rebuild the type from a Parcel, for
     * example when the entity travels in an Intent extra or a Bundle. The constructor above also
     * uses it for nested children.
     */
    public static final Creator<TicketEntity> CREATOR = new Creator<TicketEntity>() {
        @Override
        public TicketEntity createFromParcel(Parcel source) {
            return new TicketEntity(source);
        }

        @Override
        public TicketEntity[] newArray(int size) {
            // Only allocates an empty array of the given size. Android fills it when it reads
            // typed arrays.
            return new TicketEntity[size];
        }
    };

    /**
     * 文章详情部分内容
     */
    public static class ArticleDetails implements Parcelable {
        /**
         * A primitive int, so an unset id is 0 and needs no null handling. The parcel writes it
         * with writeInt.
         */
        private int id;
        private String content_type; // 图片
        private String content; // 文字和视频


        public ArticleDetails() {
        }

        /**
         * Unlike the other nested types, this Parcel constructor is public. It reads one int and
         * then two strings, matching writeToParcel below.
         */
        public ArticleDetails(Parcel in) {
            this.id = in.readInt();
            this.content_type = in.readString();
            this.content = in.readString();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent_type() {
            return content_type == null ? "" : content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, content_type, content must match the constructor above. Each value
            // uses the same int or String call on both sides.
            dest.writeInt(this.id);
            dest.writeString(this.content_type);
            dest.writeString(this.content);
        }


        /**
         * TicketEntity's Parcel constructor uses this creator to rebuild the details list.
         */
        public static final Parcelable.Creator<ArticleDetails> CREATOR = new Parcelable.Creator<ArticleDetails>() {
            @Override
            public ArticleDetails createFromParcel(Parcel source) {
                return new ArticleDetails(source);
            }

            @Override
            public ArticleDetails[] newArray(int size) {
                return new ArticleDetails[size];
            }
        };
    }

    /**
     * 核销的子券
     */

    public static class WriteOffSubitems implements Parcelable {

        /**
         * The int fields ticket_id, id and is_off are 0 when not set, so an unset is_off reads the
         * same as an explicit 0.
         */
        private int ticket_id; // 票券ID
        private String desc; // 核销标题
        private String create_company; // 创建公司
        private String img; // 核销图片
        private String write_off; // 核销码
        private String invalid_time; // 核销截止时间
        private int id; // 子券分类id
        private int is_off; // 0可核销1不可核销
        private String address; // 核销详细地址
        private String end_time; // 有效期截止时间
        private String company_phone; // 核销电话
        private String start_time; // 有效期开始时间
        private String back_color; // 背景颜色

        public WriteOffSubitems() {
        }

        /**
         * Reads thirteen values in writeToParcel's order. The ints sit at the first, seventh and
         * eighth places and strings fill the rest. Any change must be made in both methods.
         */
        protected WriteOffSubitems(Parcel in) {
            this.ticket_id = in.readInt();
            this.desc = in.readString();
            this.create_company = in.readString();
            this.img = in.readString();
            this.write_off = in.readString();
            this.invalid_time = in.readString();
            this.id = in.readInt();
            this.is_off = in.readInt();
            this.address = in.readString();
            this.end_time = in.readString();
            this.company_phone = in.readString();
            this.start_time = in.readString();
            this.back_color = in.readString();
        }

        /**
         * Must mirror the constructor. A writeString in an int slot, or the reverse, makes every
         * later value read wrongly.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ticket_id);
            dest.writeString(this.desc);
            dest.writeString(this.create_company);
            dest.writeString(this.img);
            dest.writeString(this.write_off);
            dest.writeString(this.invalid_time);
            dest.writeInt(this.id);
            dest.writeInt(this.is_off);
            dest.writeString(this.address);
            dest.writeString(this.end_time);
            dest.writeString(this.company_phone);
            dest.writeString(this.start_time);
            dest.writeString(this.back_color);
        }

        public int getTicket_id() {
            return ticket_id;
        }

        public void setTicket_id(int ticket_id) {
            this.ticket_id = ticket_id;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCreate_company() {
            return create_company == null ? "" : create_company;
        }

        public void setCreate_company(String create_company) {
            this.create_company = create_company;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getWrite_off() {
            return write_off == null ? "" : write_off;
        }

        public void setWrite_off(String write_off) {
            this.write_off = write_off;
        }

        public String getInvalid_time() {
            return invalid_time == null ? "" : invalid_time;
        }

        public void setInvalid_time(String invalid_time) {
            this.invalid_time = invalid_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_off() {
            // Returns the raw int without any range check. Values other than the documented ones
            // pass through unchanged.
            return is_off;
        }

        public void setIs_off(int is_off) {
            this.is_off = is_off;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEnd_time() {
            return end_time == null ? "" : end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getCompany_phone() {
            return company_phone == null ? "" : company_phone;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }

        public String getStart_time() {
            return start_time == null ? "" : start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getBack_color() {
            return back_color == null ? "" : back_color;
        }

        public void setBack_color(String back_color) {
            this.back_color = back_color;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * TicketEntity's Parcel constructor uses this creator to rebuild the subitems list.
         */
        public static final Creator<WriteOffSubitems> CREATOR = new Creator<WriteOffSubitems>() {
            public WriteOffSubitems createFromParcel(Parcel source) {
                return new WriteOffSubitems(source);
            }

            public WriteOffSubitems[] newArray(int size) {
                return new WriteOffSubitems[size];
            }
        };
    }

    /**
     * 核销分类
     */

    public static class ClassificationBean implements Parcelable {

        /**
         * This type declares only the Parcel constructor below, so Java generates no no-arg
         * constructor. In plain code, instances come only from that constructor or from CREATOR.
         */
        private int id; // 核销分类ID
        private int ticket_id; // 票券ID
        private String desc; // 分类描述
        private String img; // 分类图片
        private String write_off; // 核销码
        private String invalid_time; // 失效时间
        /**
         * Stored as a raw int with no check on its range. An instance built without this value
         * reads 0.
         */
        private int type; // 格式分类 1 二维码 2 数字码

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTicket_id() {
            return ticket_id;
        }

        public void setTicket_id(int ticket_id) {
            this.ticket_id = ticket_id;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getWrite_off() {
            return write_off == null ? "" : write_off;
        }

        public void setWrite_off(String write_off) {
            this.write_off = write_off;
        }

        public String getInvalid_time() {
            return invalid_time == null ? "" : invalid_time;
        }

        public void setInvalid_time(String invalid_time) {
            this.invalid_time = invalid_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, ticket_id, desc, img, write_off, invalid_time, type must match the
            // Parcel constructor below. The three ints use writeInt and readInt on both sides.
            dest.writeInt(this.id);
            dest.writeInt(this.ticket_id);
            dest.writeString(this.desc);
            dest.writeString(this.img);
            dest.writeString(this.write_off);
            dest.writeString(this.invalid_time);
            dest.writeInt(this.type);
        }

        protected ClassificationBean(Parcel in) {
            this.id = in.readInt();
            this.ticket_id = in.readInt();
            this.desc = in.readString();
            this.img = in.readString();
            this.write_off = in.readString();
            this.invalid_time = in.readString();
            this.type = in.readInt();
        }

        /**
         * TicketEntity's Parcel constructor uses this creator to rebuild classification_list.
         */
        public static final Parcelable.Creator<ClassificationBean> CREATOR = new Parcelable.Creator<ClassificationBean>() {
            @Override
            public ClassificationBean createFromParcel(Parcel source) {
                return new ClassificationBean(source);
            }

            @Override
            public ClassificationBean[] newArray(int size) {
                return new ClassificationBean[size];
            }
        };
    }

    /**
     * 收费
     */

    public static class SubLedger implements Parcelable {

        private String subLedger_user_id; // 分润人id
        /**
         * Kept as a String, so nothing in this class parses it or tells a fixed price from a
         * percentage.
         */
        private String subLedger_price; // 分润价格或百分比

        public String getSubLedger_user_id() {
            return subLedger_user_id == null ? "" : subLedger_user_id;
        }

        public void setSubLedger_user_id(String subLedger_user_id) {
            this.subLedger_user_id = subLedger_user_id;
        }

        public String getSubLedger_price() {
            return subLedger_price == null ? "" : subLedger_price;
        }

        public void setSubLedger_price(String subLedger_price) {
            this.subLedger_price = subLedger_price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings, in the same order the Parcel constructor reads them back.
            dest.writeString(this.subLedger_user_id);
            dest.writeString(this.subLedger_price);
        }

        public SubLedger() {
        }

        protected SubLedger(Parcel in) {
            this.subLedger_user_id = in.readString();
            this.subLedger_price = in.readString();
        }

        public static final Parcelable.Creator<SubLedger> CREATOR = new Parcelable.Creator<SubLedger>() {
            @Override
            public SubLedger createFromParcel(Parcel source) {
                return new SubLedger(source);
            }

            @Override
            public SubLedger[] newArray(int size) {
                return new SubLedger[size];
            }
        };
    }
}
