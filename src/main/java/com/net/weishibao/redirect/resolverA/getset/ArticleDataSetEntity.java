/*
 * Holds one article record, with its ordered content blocks and each block's vote options, as
 * three nested Parcelable types so it can be passed between Android components. Each level writes
 * its fields to a Parcel in a fixed order and reads them back in the same order through its
 * protected Parcel constructor. The levels are linked only through typed lists: the article's list
 * is written with writeTypedList and rebuilt through ArticleContentTableBean.CREATOR, which does
 * the same with VoteOptionTableBean.CREATOR. Getters turn absent values into an empty string or a
 * new empty list, so callers do not have to check for null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level article object. Every scalar field is a String, so flags, counts, times and prices are
 * all kept as text. Any parsing to numbers or booleans is left to callers. The getters never
 * return null.
 */
public class ArticleDataSetEntity implements Parcelable {

    /**
     * Holds a count as text. Like the 46 String fields below it, this value is written to the
     * Parcel and read back at the same position in the sequence. A null value passes through the
     * Parcel and comes back as null. Only the getter changes it to "".
     */
    private String like_number;
    private String article_title;
    private String is_draft;
    private String tuijian_time;
    private String template_id;
    private String is_delete;
    private String article_type;
    private String zhiding;
    private String sharing_pictures;
    private String top_time;
    private String audit_state;
    private String erji_id;
    private String home_id;
    private String share_number;
    private String id;
    private String city_id;
    private String sharing_profile;
    private String background_img_name;
    private String background_img;
    private String audit_uid;
    private String cover;
    private String first_level_id;
    private String background_cover;
    private String background_animation;
    private String user_id;
    private String article_introduce;
    private String refusal;
    private String comment_number;
    private String is_comment;
    private String nickname;
    private String zhiding_time;
    private String background_head;
    private String is_appreciates;
    private String collection_number;
    private String channel_id;
    private String is_original;
    private String is_official;
    private String music_name;
    private String pwd;
    private String price;
    private String publish_time;
    private String background_music;
    private String traffic_number;
    private String is_top;
    private String audit_time;
    private String is_recommend;
    private String article_authors;
    /**
     * Ordered content blocks of the article. This is the only field that is not a String. It is
     * sent last in the Parcel and may be null until it is set or read.
     */
    private List<ArticleContentTableBean> article_content_table;

    /**
     * Required by the Android Parcelable contract. The framework calls createFromParcel to rebuild
     * an entity, and newArray to allocate arrays when reading arrays of entities.
     */
    public static final Creator<ArticleDataSetEntity> CREATOR = new Creator<ArticleDataSetEntity>() {
        @Override
        public ArticleDataSetEntity createFromParcel(Parcel in) {
            return new ArticleDataSetEntity(in);
        }

        @Override
        public ArticleDataSetEntity[] newArray(int size) {
            return new ArticleDataSetEntity[size];
        }
    };

    /**
     * Leaves every field null. The getters then report each String as "" and the content list as
     * empty until setters fill them.
     */
    public ArticleDataSetEntity() {
    }

    /**
     * Reads the 47 Strings in exactly the order writeToParcel writes them, then the content list.
     * Parcel values carry no names, so any field that is added, removed or moved here must be
     * changed at the same position in writeToParcel. Otherwise every later value lands in the
     * wrong field.
     */
    protected ArticleDataSetEntity(Parcel in){
        like_number = in.readString();
        article_title = in.readString();
        is_draft = in.readString();
        tuijian_time = in.readString();
        template_id = in.readString();
        is_delete = in.readString();
        article_type = in.readString();
        zhiding = in.readString();
        sharing_pictures = in.readString();
        top_time = in.readString();
        audit_state = in.readString();
        erji_id = in.readString();
        home_id = in.readString();
        share_number = in.readString();
        id = in.readString();
        city_id = in.readString();
        sharing_profile = in.readString();
        background_img_name = in.readString();
        background_img = in.readString();
        audit_uid = in.readString();
        cover = in.readString();
        first_level_id = in.readString();
        background_cover = in.readString();
        background_animation = in.readString();
        user_id = in.readString();
        article_introduce = in.readString();
        refusal = in.readString();
        comment_number = in.readString();
        is_comment = in.readString();
        nickname = in.readString();
        zhiding_time = in.readString();
        background_head = in.readString();
        is_appreciates = in.readString();
        collection_number = in.readString();
        channel_id = in.readString();
        is_original = in.readString();
        is_official = in.readString();
        music_name = in.readString();
        pwd = in.readString();
        price = in.readString();
        publish_time = in.readString();
        background_music = in.readString();
        traffic_number = in.readString();
        is_top = in.readString();
        audit_time = in.readString();
        is_recommend = in.readString();
        article_authors = in.readString();
        // Reads the element count, then rebuilds each block through the nested CREATOR, which in
        // turn rebuilds that block's vote options. A list written as null comes back as null, not
        // as an empty list.
        article_content_table = in.createTypedArrayList(ArticleContentTableBean.CREATOR);
    }
    /**
     * Writes the 47 Strings first and the content list last, in the order the Parcel constructor
     * reads them. For example, an article with 2 blocks of 3 vote options each carries 47 + 2 ×
     * (10 + 3 × 7) = 109 strings, plus the list counts and per-element markers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(like_number);
        dest.writeString(article_title);
        dest.writeString(is_draft);
        dest.writeString(tuijian_time);
        dest.writeString(template_id);
        dest.writeString(is_delete);
        dest.writeString(article_type);
        dest.writeString(zhiding);
        dest.writeString(sharing_pictures);
        dest.writeString(top_time);
        dest.writeString(audit_state);
        dest.writeString(erji_id);
        dest.writeString(home_id);
        dest.writeString(share_number);
        dest.writeString(id);
        dest.writeString(city_id);
        dest.writeString(sharing_profile);
        dest.writeString(background_img_name);
        dest.writeString(background_img);
        dest.writeString(audit_uid);
        dest.writeString(cover);
        dest.writeString(first_level_id);
        dest.writeString(background_cover);
        dest.writeString(background_animation);
        dest.writeString(user_id);
        dest.writeString(article_introduce);
        dest.writeString(refusal);
        dest.writeString(comment_number);
        dest.writeString(is_comment);
        dest.writeString(nickname);
        dest.writeString(zhiding_time);
        dest.writeString(background_head);
        dest.writeString(is_appreciates);
        dest.writeString(collection_number);
        dest.writeString(channel_id);
        dest.writeString(is_original);
        dest.writeString(is_official);
        dest.writeString(music_name);
        dest.writeString(pwd);
        dest.writeString(price);
        dest.writeString(publish_time);
        dest.writeString(background_music);
        dest.writeString(traffic_number);
        dest.writeString(is_top);
        dest.writeString(audit_time);
        dest.writeString(is_recommend);
        dest.writeString(article_authors);
        // Writes the list size, then each block's own writeToParcel output. A null list is
        // recorded so that the reader gets null back.
        dest.writeTypedList(article_content_table);
    }

    /**
     * Returns 0 because no field holds a file descriptor. That is the only special content this
     * flag can report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One content block of an article. Each block has its own Strings and a list of vote options,
     * and follows the same Parcel-order rule as the outer class. It is static, so it can be
     * created and parcelled without an enclosing article.
     */
    public static class ArticleContentTableBean implements Parcelable{

        private String id;
        private String sign_up_start_time;
        private String article_id;
        private String content_address;
        private String video_imgpath;
        private String video_shichang;
        private String content_sort;
        private String content_text;
        private String content_type;
        private String sign_up_end_time;
        /**
         * Declared as ArrayList, not List, so the getter and setter exchange exactly the type that
         * createTypedArrayList returns.
         */
        private ArrayList<VoteOptionTableBean> vote_option_table;

        /**
         * Leaves every field null, which the getters report as "" or as an empty vote list.
         */
        public ArticleContentTableBean(){
        }
        /**
         * Reads the 10 Strings in the order writeToParcel writes them, then the vote list. Both
         * methods must be changed together.
         */
        protected ArticleContentTableBean(Parcel in){
            id = in.readString();
            sign_up_start_time = in.readString();
            article_id = in.readString();
            content_address = in.readString();
            video_imgpath = in.readString();
            video_shichang = in.readString();
            content_sort = in.readString();
            content_text = in.readString();
            content_type = in.readString();
            sign_up_end_time = in.readString();
            // A vote list written as null is read back as null here. Other code only sees the
            // difference through the field, because the getter masks it.
            vote_option_table = in.createTypedArrayList(VoteOptionTableBean.CREATOR);
        }

        /**
         * Writes the 10 Strings in the same order the Parcel constructor reads them, then the vote
         * options last. This lets the outer class's writeTypedList nest this output inside its
         * own.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(sign_up_start_time);
            dest.writeString(article_id);
            dest.writeString(content_address);
            dest.writeString(video_imgpath);
            dest.writeString(video_shichang);
            dest.writeString(content_sort);
            dest.writeString(content_text);
            dest.writeString(content_type);
            dest.writeString(sign_up_end_time);
            // Writes the vote option count, then each option's 7 Strings through its
            // writeToParcel.
            dest.writeTypedList(vote_option_table);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each block from the Parcel,
         * and by the framework when reading arrays of blocks.
         */
        public static final Creator<ArticleContentTableBean> CREATOR = new Creator<ArticleContentTableBean>() {
            @Override
            public ArticleContentTableBean createFromParcel(Parcel in) {
                return new ArticleContentTableBean(in);
            }

            @Override
            public ArticleContentTableBean[] newArray(int size) {
                return new ArticleContentTableBean[size];
            }
        };

        /**
         * Like every String getter in this class, this returns "" when the field is null, so a
         * missing id and an empty id look the same to callers.
         */
        public String getId() {
            return id==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSign_up_start_time() {
            return sign_up_start_time==null?"":sign_up_start_time;
        }

        public void setSign_up_start_time(String sign_up_start_time) {
            this.sign_up_start_time = sign_up_start_time;
        }

        public String getArticle_id() {
            return article_id==null?"":article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getContent_address() {
            return content_address==null?"":content_address;
        }

        public void setContent_address(String content_address) {
            this.content_address = content_address;
        }
        public String getVideo_imgpath() {
            return video_imgpath==null?"":video_imgpath;
        }
        public void setVideo_imgpath(String video_imgpath) {
            this.video_imgpath = video_imgpath;
        }
        public String getVideo_shichang() {
            return video_shichang==null?"":video_shichang;
        }
        public void setVideo_shichang(String video_shichang) {
            this.video_shichang = video_shichang;
        }
        public String getContent_sort() {
            return content_sort==null?"":content_sort;
        }

        public void setContent_sort(String content_sort) {
            this.content_sort = content_sort;
        }

        public String getContent_text() {
            return content_text==null?"":content_text;
        }

        public void setContent_text(String content_text) {
            this.content_text = content_text;
        }

        public String getContent_type() {
            return content_type==null?"":content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getSign_up_end_time() {
            return sign_up_end_time==null?"":sign_up_end_time;
        }

        public void setSign_up_end_time(String sign_up_end_time) {
            this.sign_up_end_time = sign_up_end_time;
        }

        /**
         * When the field is null, each call returns a new empty list that is not stored. Items
         * added to that returned list are lost. Only a non-null field hands back the list the
         * object actually holds, and changes to that list stay with it.
         */
        public ArrayList<VoteOptionTableBean> getVote_option_table() {
            return vote_option_table==null?new ArrayList<VoteOptionTableBean>():vote_option_table;
        }

        /**
         * Stores the caller's list reference as it is. Later changes the caller makes to that list
         * show up in this block and in what it writes to a Parcel.
         */
        public void setVote_option_table(ArrayList<VoteOptionTableBean> vote_option_table){

            this.vote_option_table=vote_option_table;
        }

        /**
         * Builds the text from the raw fields, not the getters, so a missing value prints as
         * "null" rather than as an empty string. Some values are wrapped in single quotes and
         * others are not. The vote list is printed through ArrayList's own toString.
         */
        @Override
        public String toString() {
            return "ArticleContentTableBean{" +
                    "id='" + id + '\'' +
                    ", sign_up_start_time=" + sign_up_start_time +
                    ", article_id='" + article_id + '\'' +
                    ", content_address='" + content_address + '\'' +
                    ", content_sort='" + content_sort + '\'' +
                    ", content_text='" + content_text + '\'' +
                    ", content_type='" + content_type + '\'' +
                    ", sign_up_end_time=" + sign_up_end_time +
                    ", vote_option_table=" + vote_option_table +
                    '}';
        }

        /**
         * One vote option inside a content block. It holds 7 Strings and no nested lists, so its
         * Parcel form is just those Strings in a fixed order.
         */
        public static class VoteOptionTableBean implements Parcelable  {

            private String id;
            private String vote_title;
            private String vote_stop_time;
            private String votes;
            private String article_content_id;
            private String vote_option;
            private String vote_type;

            public VoteOptionTableBean() {
            }

            /**
             * Reads the 7 Strings in exactly the order writeToParcel writes them. Changing one
             * side alone would shift every later value into the wrong field.
             */
            protected VoteOptionTableBean(Parcel in) {
                id = in.readString();
                vote_title = in.readString();
                vote_stop_time = in.readString();
                votes = in.readString();
                article_content_id = in.readString();
                vote_option = in.readString();
                vote_type = in.readString();
            }
            /**
             * Creates an option from its label alone. The label goes into vote_option and the
             * other 6 fields stay null, so their getters return "" until they are set.
             */
            public VoteOptionTableBean(String name) {
                vote_option = name;
            }

            /**
             * Writes the 7 Strings in the same order the Parcel constructor reads them. Null
             * fields are written as nulls and read back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(vote_title);
                dest.writeString(vote_stop_time);
                dest.writeString(votes);
                dest.writeString(article_content_id);
                dest.writeString(vote_option);
                dest.writeString(vote_type);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by ArticleContentTableBean's createTypedArrayList to rebuild each option from
             * the Parcel, and by the framework when reading arrays of options.
             */
            public static final Creator<VoteOptionTableBean> CREATOR = new Creator<VoteOptionTableBean>() {
                @Override
                public VoteOptionTableBean createFromParcel(Parcel in) {
                    return new VoteOptionTableBean(in);
                }

                @Override
                public VoteOptionTableBean[] newArray(int size) {
                    return new VoteOptionTableBean[size];
                }
            };

            /**
             * Returns "" when id is null. The same rule holds for every getter of this option.
             */
            public String getId() {
                return id==null?"":id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVote_title() {
                return vote_title==null?"":vote_title;
            }

            public void setVote_title(String vote_title) {
                this.vote_title = vote_title;
            }

            public String getVote_stop_time() {
                return vote_stop_time==null?"":vote_stop_time;
            }

            public void setVote_stop_time(String vote_stop_time) {
                this.vote_stop_time = vote_stop_time;
            }

            public String getVotes() {
                return votes==null?"":votes;
            }

            public void setVotes(String votes) {
                this.votes = votes;
            }

            public String getArticle_content_id() {
                return article_content_id==null?"":article_content_id;
            }

            public void setArticle_content_id(String article_content_id) {
                this.article_content_id = article_content_id;
            }

            public String getVote_option() {
                return vote_option==null?"":vote_option;
            }

            public void setVote_option(String vote_option) {
                this.vote_option = vote_option;
            }

            public String getVote_type() {
                return vote_type==null?"":vote_type;
            }

            public void setVote_type(String vote_type) {
                this.vote_type = vote_type;
            }
        }
    }

    /**
     * All 47 String getters of the article follow this pattern: a null field, whether never set,
     * cleared by a setter or read back as null from a Parcel, is returned as "". The setters store
     * the value unchanged, so setLike_number(null) followed by getLike_number() gives "".
     */
    public String getLike_number() {
        return like_number==null?"":like_number;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public String getArticle_title() {
        return article_title==null?"":article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getIs_draft() {
        return is_draft==null?"":is_draft;
    }

    public void setIs_draft(String is_draft) {
        this.is_draft = is_draft;
    }

    public String getTuijian_time() {
        return tuijian_time==null?"":tuijian_time;
    }

    public void setTuijian_time(String tuijian_time) {
        this.tuijian_time = tuijian_time;
    }

    public String getTemplate_id() {
        return template_id==null?"":template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getIs_delete() {
        return is_delete==null?"":is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getArticle_type() {
        return article_type==null?"":article_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public String getZhiding() {
        return zhiding==null?"":zhiding;
    }

    public void setZhiding(String zhiding) {
        this.zhiding = zhiding;
    }

    public String getSharing_pictures() {
        return sharing_pictures==null?"":sharing_pictures;
    }

    public void setSharing_pictures(String sharing_pictures) {
        this.sharing_pictures = sharing_pictures;
    }

    public String getTop_time() {
        return top_time==null?"":top_time;
    }

    public void setTop_time(String top_time) {
        this.top_time = top_time;
    }

    public String getAudit_state() {
        return audit_state==null?"":audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getErji_id() {
        return erji_id==null?"":erji_id;
    }

    public void setErji_id(String erji_id) {
        this.erji_id = erji_id;
    }

    public String getHome_id() {
        return home_id==null?"":home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getShare_number() {
        return share_number==null?"":share_number;
    }

    public void setShare_number(String share_number) {
        this.share_number = share_number;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_id() {
        return city_id==null?"":city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getSharing_profile() {
        return sharing_profile==null?"":sharing_profile;
    }

    public void setSharing_profile(String sharing_profile) {
        this.sharing_profile = sharing_profile;
    }

    public String getBackground_img_name() {
        return background_img_name==null?"":background_img_name;
    }

    public void setBackground_img_name(String background_img_name) {
        this.background_img_name = background_img_name;
    }

    public String getBackground_img() {
        return background_img==null?"":background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getAudit_uid() {
        return audit_uid==null?"":audit_uid;
    }

    public void setAudit_uid(String audit_uid) {
        this.audit_uid = audit_uid;
    }

    public String getCover() {
        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getFirst_level_id() {
        return first_level_id==null?"":first_level_id;
    }

    public void setFirst_level_id(String first_level_id) {
        this.first_level_id = first_level_id;
    }

    public String getBackground_cover() {
        return background_cover==null?"":background_cover;
    }

    public void setBackground_cover(String background_cover) {
        this.background_cover = background_cover;
    }

    public String getBackground_animation() {
        return background_animation==null?"":background_animation;
    }

    public void setBackground_animation(String background_animation) {
        this.background_animation = background_animation;
    }

    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getArticle_introduce() {
        return article_introduce==null?"":article_introduce;
    }

    public void setArticle_introduce(String article_introduce) {
        this.article_introduce = article_introduce;
    }

    public String getRefusal() {
        return refusal==null?"":refusal;
    }

    public void setRefusal(String refusal) {
        this.refusal = refusal;
    }

    public String getComment_number() {
        return comment_number==null?"":comment_number;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }

    public String getIs_comment() {
        return is_comment==null?"":is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getZhiding_time() {
        return zhiding_time==null?"":zhiding_time;
    }

    public void setZhiding_time(String zhiding_time) {
        this.zhiding_time = zhiding_time;
    }

    public String getBackground_head() {
        return background_head==null?"":background_head;
    }

    public void setBackground_head(String background_head) {
        this.background_head = background_head;
    }

    public String getIs_appreciates() {
        return is_appreciates==null?"":is_appreciates;
    }

    public void setIs_appreciates(String is_appreciates) {
        this.is_appreciates = is_appreciates;
    }

    public String getCollection_number() {
        return collection_number==null?"":collection_number;
    }

    public void setCollection_number(String collection_number) {
        this.collection_number = collection_number;
    }

    public String getChannel_id() {
        return channel_id==null?"":channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getIs_original() {
        return is_original==null?"":is_original;
    }

    public void setIs_original(String is_original) {
        this.is_original = is_original;
    }

    public String getIs_official() {
        return is_official==null?"":is_official;
    }

    public void setIs_official(String is_official) {
        this.is_official = is_official;
    }

    public String getMusic_name() {
        return music_name==null?"":music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getPwd() {
        return pwd==null?"":pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPublish_time() {
        return publish_time==null?"":publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getBackground_music() {
        return background_music==null?"":background_music;
    }

    public void setBackground_music(String background_music) {
        this.background_music = background_music;
    }

    public String getTraffic_number() {
        return traffic_number==null?"":traffic_number;
    }

    public void setTraffic_number(String traffic_number) {
        this.traffic_number = traffic_number;
    }

    public String getIs_top() {
        return is_top==null?"":is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getAudit_time() {
        return audit_time==null?"":audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getIs_recommend() {
        return is_recommend==null?"":is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getArticle_authors() {
        return article_authors==null?"":article_authors;
    }

    public void setArticle_authors(String article_authors) {
        this.article_authors = article_authors;
    }

    /**
     * When the field is null, each call returns a new empty ArrayList that is not kept. Blocks
     * added to it do not reach the entity or its Parcel output. To add blocks to an entity without
     * a list, build a list and pass it to the setter.
     */
    public List<ArticleContentTableBean> getArticle_content_table() {
        return article_content_table==null?new ArrayList<ArticleContentTableBean>():article_content_table;
    }

    /**
     * Stores the given list reference without copying it. Later changes the caller makes to that
     * list are seen here and are written by writeToParcel.
     */
    public void setArticle_content_table(List<ArticleContentTableBean> article_content_table) {
        this.article_content_table = article_content_table;
    }

    /**
     * Builds the text from the raw fields, so a missing value prints as "null", not "". Some
     * values are quoted and some are not. The content blocks are printed through the list's
     * toString, which calls ArticleContentTableBean.toString for each block.
     */
    @Override
    public String toString() {
        return "ArticleDataSetEntity{" +
                "like_number=" + like_number +
                ", article_title='" + article_title + '\'' +
                ", tuijian_time=" + tuijian_time +
                ", template_id='" + template_id + '\'' +
                ", is_delete=" + is_delete +
                ", article_type='" + article_type + '\'' +
                ", zhiding=" + zhiding +
                ", sharing_pictures='" + sharing_pictures + '\'' +
                ", top_time=" + top_time +
                ", audit_state=" + audit_state +
                ", erji_id=" + erji_id +
                ", home_id=" + home_id +
                ", share_number=" + share_number +
                ", id=" + id +
                ", city_id='" + city_id + '\'' +
                ", sharing_profile='" + sharing_profile + '\'' +
                ", background_img_name=" + background_img_name +
                ", background_img='" + background_img + '\'' +
                ", audit_uid='" + audit_uid + '\'' +
                ", cover='" + cover + '\'' +
                ", first_level_id='" + first_level_id + '\'' +
                ", background_cover=" + background_cover +
                ", background_animation=" + background_animation +
                ", user_id='" + user_id + '\'' +
                ", article_introduce=" + article_introduce +
                ", refusal='" + refusal + '\'' +
                ", comment_number=" + comment_number +
                ", is_comment='" + is_comment + '\'' +
                ", nickname='" + nickname + '\'' +
                ", zhiding_time=" + zhiding_time +
                ", background_head='" + background_head + '\'' +
                ", is_appreciates='" + is_appreciates + '\'' +
                ", collection_number=" + collection_number +
                ", channel_id='" + channel_id + '\'' +
                ", is_original='" + is_original + '\'' +
                ", is_official=" + is_official +
                ", music_name='" + music_name + '\'' +
                ", pwd='" + pwd + '\'' +
                ", price='" + price + '\'' +
                ", publish_time='" + publish_time + '\'' +
                ", background_music='" + background_music + '\'' +
                ", traffic_number=" + traffic_number +
                ", is_top=" + is_top +
                ", audit_time=" + audit_time +
                ", is_recommend=" + is_recommend +
                ", article_authors='" + article_authors + '\'' +
                ", article_content_table=" + article_content_table +
                '}';
    }
}
