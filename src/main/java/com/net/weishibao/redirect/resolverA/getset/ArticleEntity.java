/*
 * An Android Parcelable model of an article: a top-level record of string fields plus a list of
 * content blocks, each of which may carry a video descriptor and a vote with its options. Every
 * String getter turns null into an empty string, and the two list getters turn null into a new
 * empty ArrayList; the VideoBean and Cont getters return null as stored. Each class writes its
 * fields to a Parcel in a fixed order, and its Parcel constructor reads them back in exactly that
 * order. Nested objects are sent by delegation: the article writes its block list, each block
 * writes its video and vote, and the vote writes its option list.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level article record. Its Parcel constructor and writeToParcel must list the same 22 strings
 * followed by the content list, in the same order; adding a field means adding it at the same
 * position in both.
 */
public class ArticleEntity implements Parcelable {

    /**
     * All scalar values, including flag-like and numeric-looking ones such as is_draft and price,
     * are kept as raw strings; nothing here parses or validates them.
     */
    private String id;
    private String article_id;
    private String is_draft;
    private String sharing_profile;
    private String template_id;
    private String article_type;
    private String user_id;
    private String article_title;
    private String price;
    private String channel_id;
    private String music_name;
    private String cover;
    private String sharing_pictures;
    private String first_level_id;
    private String pwd;
    private String background_music;
    private String background_img_name;
    private String background_img;
    private String background_head;
    private String is_comment;
    private String is_original;
    private String is_appreciates;
    /**
     * Stays null until set or read from a Parcel whose writer sent a null list; getArticle_content
     * hides that null from callers.
     */
    private List<ArticleContentBean> article_content;

    /**
     * Leaves every field null; the getters then report "" for each string and an empty list for
     * the content.
     */
    public ArticleEntity() {

    }

    /**
     * Reads in the order writeToParcel writes, since a Parcel has no field names and a shifted
     * read would place values in the wrong fields. createTypedArrayList reads the element count
     * first and builds each block through ArticleContentBean.CREATOR; a count of -1, written for a
     * null list, yields null here.
     */
    protected ArticleEntity(Parcel in) {
        id = in.readString();
        article_id = in.readString();
        is_draft = in.readString();
        sharing_profile = in.readString();
        template_id = in.readString();
        article_type = in.readString();
        user_id = in.readString();
        article_title = in.readString();
        price = in.readString();
        channel_id = in.readString();
        music_name = in.readString();
        cover = in.readString();
        sharing_pictures = in.readString();
        first_level_id = in.readString();
        pwd = in.readString();
        background_music = in.readString();
        background_img_name = in.readString();
        background_img = in.readString();
        background_head = in.readString();
        is_comment = in.readString();
        is_original = in.readString();
        is_appreciates = in.readString();
        article_content = in.createTypedArrayList(ArticleContentBean.CREATOR);
    }

    public String getId() {
        // The null-to-empty pattern used by every String getter means a caller cannot tell an
        // unset field from one explicitly set to "".
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticle_id() {
        return article_id == null ? "" : article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getIs_draft() {
        return is_draft == null ? "" : is_draft;
    }

    public void setIs_draft(String is_draft) {
        this.is_draft = is_draft;
    }

    public String getSharing_profile() {
        return sharing_profile == null ? "" : sharing_profile;
    }

    public void setSharing_profile(String sharing_profile) {
        this.sharing_profile = sharing_profile;
    }

    public String getTemplate_id() {
        return template_id == null ? "" : template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getArticle_type() {
        return article_type == null ? "" : article_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getArticle_title() {
        return article_title == null ? "" : article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChannel_id() {
        return channel_id == null ? "" : channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getMusic_name() {
        return music_name == null ? "" : music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSharing_pictures() {
        return sharing_pictures == null ? "" : sharing_pictures;
    }

    public void setSharing_pictures(String sharing_pictures) {
        this.sharing_pictures = sharing_pictures;
    }

    public String getFirst_level_id() {
        return first_level_id == null ? "" : first_level_id;
    }

    public void setFirst_level_id(String first_level_id) {
        this.first_level_id = first_level_id;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getBackground_music() {
        return background_music == null ? "" : background_music;
    }

    public void setBackground_music(String background_music) {
        this.background_music = background_music;
    }

    public String getBackground_img_name() {
        return background_img_name == null ? "" : background_img_name;
    }

    public void setBackground_img_name(String background_img_name) {
        this.background_img_name = background_img_name;
    }

    public String getBackground_img() {
        return background_img == null ? "" : background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getBackground_head() {
        return background_head == null ? "" : background_head;
    }

    public void setBackground_head(String background_head) {
        this.background_head = background_head;
    }

    public String getIs_comment() {
        return is_comment == null ? "" : is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getIs_original() {
        return is_original == null ? "" : is_original;
    }

    public void setIs_original(String is_original) {
        this.is_original = is_original;
    }

    public String getIs_appreciates() {
        return is_appreciates == null ? "" : is_appreciates;
    }

    public void setIs_appreciates(String is_appreciates) {
        this.is_appreciates = is_appreciates;
    }

    public List<ArticleContentBean> getArticle_content() {
        // When the field is null, this returns a new list on each call that is not stored, so
        // adding blocks to it changes nothing; setArticle_content is needed. When the field is
        // set, the stored list itself is returned and changes to it show up in the entity.
        return article_content == null ? new ArrayList<>() : article_content;
    }

    public void setArticle_content(List<ArticleContentBean> article_content) {
        // Stores the reference as given, with no copy; null is accepted and later read as an empty
        // list by the getter.
        this.article_content = article_content;
    }

    /**
     * Factory the Parcel machinery uses to rebuild this type; it is also what other code passes to
     * createTypedArrayList or readParcelable for articles.
     */
    public static final Creator<ArticleEntity> CREATOR = new Creator<ArticleEntity>() {
        @Override
        public ArticleEntity createFromParcel(Parcel in) {
            return new ArticleEntity(in);
        }

        @Override
        public ArticleEntity[] newArray(int size) {
            return new ArticleEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the wire format. For an article with two blocks, the first
        // holding a video and no vote, the parcel holds the 22 strings, then the count 2, then
        // block one's seven strings, its video, and a null marker for its vote, then block two.
        dest.writeString(id);
        dest.writeString(article_id);
        dest.writeString(is_draft);
        dest.writeString(sharing_profile);
        dest.writeString(template_id);
        dest.writeString(article_type);
        dest.writeString(user_id);
        dest.writeString(article_title);
        dest.writeString(price);
        dest.writeString(channel_id);
        dest.writeString(music_name);
        dest.writeString(cover);
        dest.writeString(sharing_pictures);
        dest.writeString(first_level_id);
        dest.writeString(pwd);
        dest.writeString(background_music);
        dest.writeString(background_img_name);
        dest.writeString(background_img);
        dest.writeString(background_head);
        dest.writeString(is_comment);
        dest.writeString(is_original);
        dest.writeString(is_appreciates);
        // Writes the element count, or -1 for a null list, then each block through its own
        // writeToParcel, which is what createTypedArrayList in the constructor expects.
        dest.writeTypedList(article_content);
    }

    /**
     * One block of article content: text, a type string, an address, sign-up start and end
     * strings, and optionally a video and a vote. Its wire format is seven strings followed by the
     * two nested parcelables.
     */
    public static class ArticleContentBean implements Parcelable{

        private String id;
        private String article_id;
        private String address;
        private String text;
        private String type;
        private String sign_up_start_time;
        private String sign_up_end_time;
        /**
         * video and cont are optional; unlike the string fields their getters do not substitute a
         * default, so callers must check for null.
         */
        private VideoBean video;
        private Cont cont;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArticle_id() {
            return article_id == null ? "" : article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSign_up_start_time() {
            return sign_up_start_time == null ? "" : sign_up_start_time;
        }

        public void setSign_up_start_time(String sign_up_start_time) {
            this.sign_up_start_time = sign_up_start_time;
        }

        public String getSign_up_end_time() {
            return sign_up_end_time == null ? "" : sign_up_end_time;
        }

        public void setSign_up_end_time(String sign_up_end_time) {
            this.sign_up_end_time = sign_up_end_time;
        }

        public VideoBean getVideo() {
            // Returns null when no video was set or none was parceled.
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public Cont getCont() {
            // Returns null when the block has no vote, for example after reading a parcel where
            // writeToParcel wrote null for it.
            return cont;
        }

        public void setCont(Cont cont) {
            this.cont = cont;
        }

        public ArticleContentBean() {

        }

        /**
         * String reads mirror the first seven writes in writeToParcel. The two readParcelable
         * calls must come last and in the order video then cont, matching the write order.
         */
        protected ArticleContentBean(Parcel in) {
            id = in.readString();
            article_id = in.readString();
            address = in.readString();
            text = in.readString();
            type = in.readString();
            sign_up_start_time = in.readString();
            sign_up_end_time = in.readString();
            // readParcelable needs a class loader to resolve the class name that writeParcelable
            // stored; the nested class's own loader is used so the lookup finds the app's classes.
            video = in.readParcelable(VideoBean.class.getClassLoader());
            cont = in.readParcelable(Cont.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(article_id);
            dest.writeString(address);
            dest.writeString(text);
            dest.writeString(type);
            dest.writeString(sign_up_start_time);
            dest.writeString(sign_up_end_time);
            // writeParcelable records the concrete class name before the contents, or a null
            // marker when the value is null, so a missing video or vote reads back as null rather
            // than failing.
            dest.writeParcelable(video, flags);
            dest.writeParcelable(cont, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ArticleContentBean> CREATOR = new Creator<ArticleContentBean>() {
            @Override
            public ArticleContentBean createFromParcel(Parcel in) {
                return new ArticleContentBean(in);
            }

            @Override
            public ArticleContentBean[] newArray(int size) {
                return new ArticleContentBean[size];
            }
        };

        /**
         * Video attachment of a content block: four strings, parceled in the order videoTime,
         * video_imgpath, state, videoStr.
         */
        public static class VideoBean implements Parcelable{

            private String videoTime;
            private String video_imgpath;
            private String state;
            private String videoStr;

            /**
             * All four fields start as null; the getters report them as "".
             */
            public VideoBean() {

            }

            /**
             * Must read in the same order as writeToParcel below.
             */
            protected VideoBean(Parcel in) {
                videoTime = in.readString();
                video_imgpath = in.readString();
                state = in.readString();
                videoStr = in.readString();
            }

            public String getVideoTime() {
                return videoTime == null ? "" : videoTime;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }

            public String getVideo_imgpath() {
                return video_imgpath == null ? "" : video_imgpath;
            }

            public void setVideo_imgpath(String video_imgpath) {
                this.video_imgpath = video_imgpath;
            }

            public String getState() {
                return state == null ? "" : state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getVideoStr() {
                return videoStr == null ? "" : videoStr;
            }

            public void setVideoStr(String videoStr) {
                this.videoStr = videoStr;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(videoTime);
                dest.writeString(video_imgpath);
                dest.writeString(state);
                dest.writeString(videoStr);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
                @Override
                public VideoBean createFromParcel(Parcel in) {
                    return new VideoBean(in);
                }

                @Override
                public VideoBean[] newArray(int size) {
                    return new VideoBean[size];
                }
            };
        }

        /**
         * Vote attached to a content block: an id, the id of the block it belongs to, a title, a
         * stop time, a type string and the option list. Its wire format is five strings followed
         * by the options as a typed list.
         */
        public static class Cont implements Parcelable{

            private String id;
            private String article_content_id;
            private String vote_title;
            private String vote_stop_time;
            private String vote_type;
            /**
             * Declared as ArrayList rather than List, so setVote_options only accepts an
             * ArrayList.
             */
            private ArrayList<VoteOptionsBean> vote_options;

            public Cont() {

            }

            /**
             * Reads the five strings in write order, then the options via VoteOptionsBean.CREATOR;
             * a null list written as -1 comes back as null.
             */
            protected Cont(Parcel in) {
                id = in.readString();
                article_content_id = in.readString();
                vote_title = in.readString();
                vote_stop_time = in.readString();
                vote_type = in.readString();
                vote_options = in.createTypedArrayList(VoteOptionsBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(article_content_id);
                dest.writeString(vote_title);
                dest.writeString(vote_stop_time);
                dest.writeString(vote_type);
                // Writes the option count, or -1 for null, then each option's three strings, which
                // is the layout createTypedArrayList expects in the constructor.
                dest.writeTypedList(vote_options);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Cont> CREATOR = new Creator<Cont>() {
                @Override
                public Cont createFromParcel(Parcel in) {
                    return new Cont(in);
                }

                @Override
                public Cont[] newArray(int size) {
                    return new Cont[size];
                }
            };

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getArticle_content_id() {
                return article_content_id == null ? "" : article_content_id;
            }

            public void setArticle_content_id(String article_content_id) {
                this.article_content_id = article_content_id;
            }

            public String getVote_title() {
                return vote_title == null ? "" : vote_title;
            }

            public void setVote_title(String vote_title) {
                this.vote_title = vote_title;
            }

            public String getVote_stop_time() {
                return vote_stop_time == null ? "" : vote_stop_time;
            }

            public void setVote_stop_time(String vote_stop_time) {
                this.vote_stop_time = vote_stop_time;
            }

            public String getVote_type() {
                return vote_type == null ? "" : vote_type;
            }

            public void setVote_type(String vote_type) {
                this.vote_type = vote_type;
            }

            /**
             * Same behavior as getArticle_content: with a null field, each call yields a new empty
             * ArrayList that is not stored, so options added to it are lost unless passed to
             * setVote_options.
             */
            public ArrayList<VoteOptionsBean> getVote_options() {
                return vote_options == null ? new ArrayList<>() : vote_options;
            }

            public void setVote_options(ArrayList<VoteOptionsBean> vote_options) {
                // Keeps the given list reference without copying; later changes to that list are
                // seen here and are parceled.
                this.vote_options = vote_options;
            }

            /**
             * One selectable option in a vote, with its own id, the id of its owning content block
             * and the option text. The parceled form is those three strings in that order.
             */
            public static class VoteOptionsBean implements Parcelable {

                private String id;
                private String article_content_id;
                private String vote_option;

                /**
                 * Leaves all three fields null.
                 */
                public VoteOptionsBean() {

                }

                public VoteOptionsBean(String vote_option) {
                    // Sets only the option text; id and article_content_id stay null and their
                    // getters return "" until set.
                    this.vote_option = vote_option;
                }

                /**
                 * Reads id, article_content_id and vote_option in the same order writeToParcel
                 * writes them.
                 */
                protected VoteOptionsBean(Parcel in) {
                    id = in.readString();
                    article_content_id = in.readString();
                    vote_option = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id);
                    dest.writeString(article_content_id);
                    dest.writeString(vote_option);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Used by Cont's constructor through createTypedArrayList to rebuild each option
                 * in the list.
                 */
                public static final Creator<VoteOptionsBean> CREATOR = new Creator<VoteOptionsBean>() {
                    @Override
                    public VoteOptionsBean createFromParcel(Parcel in) {
                        return new VoteOptionsBean(in);
                    }

                    @Override
                    public VoteOptionsBean[] newArray(int size) {
                        return new VoteOptionsBean[size];
                    }
                };

                public String getId() {
                    return id == null ? "" : id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getArticle_content_id() {
                    return article_content_id == null ? "" : article_content_id;
                }

                public void setArticle_content_id(String article_content_id) {
                    this.article_content_id = article_content_id;
                }

                public String getVote_option() {
                    return vote_option == null ? "" : vote_option;
                }

                public void setVote_option(String vote_option) {
                    this.vote_option = vote_option;
                }
            }
        }
    }

}
