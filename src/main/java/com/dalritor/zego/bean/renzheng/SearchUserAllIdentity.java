/*
 * Holds one user's full identity profile: thirty-five values covering online status, comment and
 * fan counts, chat prices, ranking, income and several ids. It can be passed between Android
 * components as a Parcelable. Every getter turns a null field into an empty string, but setters
 * store whatever they are given, so the fields themselves can still be null. The Parcel
 * constructor and writeToParcel handle the thirty-five strings in exactly the same order, and that
 * shared order is the only thing that maps a parcel's contents to the right fields. Because the
 * only declared constructor takes a Parcel, Java adds no no-argument constructor.
 */
package com.dalritor.zego.bean.renzheng;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchUserAllIdentity implements Parcelable {


    /**
     * is_online : 0
     * bad_comment_num : 1
     * video_times : 1
     * wordchat_price : 100
     * jieting_rate : 10
     * is_voicechat : 1
     * video_num : 1
     * followed_sum : 2
     * fans_num : 1
     * video_over_num : 1
     * top_time : 0
     * voice_num : 4
     * voice_over_num : 7
     * erji_id : 2
     * id : 1
     * city_id : 1
     * rank : 1
     * user_id : 42
     * is_recommand : 0
     * time : 1388505487
     * voice_times : 0
     * first_level_id : 1
     * type_job : 1
     * income : 9698.23
     * job_commitment : 1111111
     * is_top : 0
     * good_comment_num : 1
     * status : 1
     * gifts_sum : 1
     * voicechat_price : 123
     * videochat_price : 456
     * num : 1
     */

    private String is_online;
    /**
     * Every field is a String and starts as null; the declaration order matches the parcel order
     * below, though only the order of reads and writes has to agree.
     */
    private String bad_comment_num;
    private String video_times;
    private String wordchat_price;
    private String jieting_rate;
    private String is_voicechat;
    private String video_num;
    private String followed_sum;
    private String fans_num;
    private String top_time;
    private String voice_num;
    private String voice_over_num;
    private String erji_id;
    private String home_id;
    private String id;
    private String city_id;
    private String rank;
    private String video_over_num;
    /**
     * Integer text such as "1388505487", which fits in an int because it is below 2147483647.
     */
    private String time;
    private String voice_times;
    private String first_level_id;
    private String type_job;
    /**
     * Decimal text such as "9698.23"; use Double or BigDecimal, because Integer.parseInt rejects
     * the decimal point.
     */
    private String income;
    private String job_commitment;
    private String user_id;
    private String is_recommand;
    private String status;
    private String good_comment_num;
    private String gifts_sum;
    private String channel_id;
    private String voicechat_price;
    private String num;
    private String videochat_price;
    private String is_top;
    private String comment_num;

    /**
     * Returns "" instead of null, so the result can go straight into a TextView; every getter in
     * this class follows the same pattern.
     */
    public String getIs_online() {
        if (is_online == null) {
            return "";
        } else {
            return is_online;
        }
    }

    /**
     * Stores the argument as given, null included; the getter hides a null, so setIs_online(null)
     * followed by getIs_online() yields "".
     */
    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    /**
     * A count that was never set comes back as "", and Integer.parseInt("") throws
     * NumberFormatException, so check isEmpty before parsing.
     */
    public String getBad_comment_num() {
        if (bad_comment_num == null) {
            return "";
        } else {
            return bad_comment_num;
        }
    }

    public void setBad_comment_num(String bad_comment_num) {
        this.bad_comment_num = bad_comment_num;
    }

    public String getVideo_times() {
        if (video_times == null) {
            return "";
        } else {
            return video_times;
        }
    }

    public void setVideo_times(String video_times) {
        this.video_times = video_times;
    }

    /**
     * Price as text, e.g. "100"; because of the empty-string fallback, a missing price and a
     * stored "" look the same to callers.
     */
    public String getWordchat_price() {
        if (wordchat_price == null) {
            return "";
        } else {
            return wordchat_price;
        }
    }

    public void setWordchat_price(String wordchat_price) {
        this.wordchat_price = wordchat_price;
    }

    public String getJieting_rate() {
        if (jieting_rate == null) {
            return "";
        } else {
            return jieting_rate;
        }
    }

    public void setJieting_rate(String jieting_rate) {
        this.jieting_rate = jieting_rate;
    }

    /**
     * Flag text such as "1"; when unset the result is "", which matches neither "0" nor "1", so
     * callers need to handle it as a third case.
     */
    public String getIs_voicechat() {
        if (is_voicechat == null) {
            return "";
        } else {
            return is_voicechat;
        }
    }

    public void setIs_voicechat(String is_voicechat) {
        this.is_voicechat = is_voicechat;
    }

    public String getVideo_num() {
        if (video_num == null) {
            return "";
        } else {
            return video_num;
        }
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getFollowed_sum() {
        if (followed_sum == null) {
            return "";
        } else {
            return followed_sum;
        }
    }

    public void setFollowed_sum(String followed_sum) {
        this.followed_sum = followed_sum;
    }

    public String getFans_num() {
        if (fans_num == null) {
            return "";
        } else {
            return fans_num;
        }
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getTop_time() {
        if (top_time == null) {
            return "";
        } else {
            return top_time;
        }
    }

    public void setTop_time(String top_time) {
        this.top_time = top_time;
    }

    public String getVoice_num() {
        if (voice_num == null) {
            return "";
        } else {
            return voice_num;
        }
    }

    public void setVoice_num(String voice_num) {
        this.voice_num = voice_num;
    }

    public String getVoice_over_num() {
        if (voice_over_num == null) {
            return "";
        } else {
            return voice_over_num;
        }
    }

    public void setVoice_over_num(String voice_over_num) {
        this.voice_over_num = voice_over_num;
    }

    public String getErji_id() {
        if (erji_id == null) {
            return "";
        } else {
            return erji_id;
        }
    }

    public void setErji_id(String erji_id) {
        this.erji_id = erji_id;
    }

    /**
     * A null field returns "" here, but the field itself stays null and is written to a parcel as
     * null.
     */
    public String getHome_id() {
        if (home_id == null) {
            return "";
        } else {
            return home_id;
        }
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getId() {
        if (id == null) {
            return "";
        } else {
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_id() {
        if (city_id == null) {
            return "";
        } else {
            return city_id;
        }
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getRank() {
        if (rank == null) {
            return "";
        } else {
            return rank;
        }
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getVideo_over_num() {
        if (video_over_num == null) {
            return "";
        } else {
            return video_over_num;
        }
    }

    public void setVideo_over_num(String video_over_num) {
        this.video_over_num = video_over_num;
    }

    /**
     * Returns the raw integer text, e.g. "1388505487"; no date formatting is done here.
     */
    public String getTime() {
        if (time == null) {
            return "";
        } else {
            return time;
        }
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVoice_times() {
        if (voice_times == null) {
            return "";
        } else {
            return voice_times;
        }
    }

    public void setVoice_times(String voice_times) {
        this.voice_times = voice_times;
    }

    public String getFirst_level_id() {
        if (first_level_id == null) {
            return "";
        } else {
            return first_level_id;
        }
    }

    public void setFirst_level_id(String first_level_id) {
        this.first_level_id = first_level_id;
    }

    public String getType_job() {
        if (type_job == null) {
            return "";
        } else {
            return type_job;
        }
    }

    public void setType_job(String type_job) {
        this.type_job = type_job;
    }

    /**
     * Returns "" when unset, and Double.parseDouble("") throws NumberFormatException just as it
     * would for a malformed value.
     */
    public String getIncome() {
        if (income == null) {
            return "";
        } else {
            return income;
        }
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getJob_commitment() {
        if (job_commitment == null) {
            return "";
        } else {
            return job_commitment;
        }
    }

    public void setJob_commitment(String job_commitment) {
        this.job_commitment = job_commitment;
    }

    /**
     * Id text such as "42"; it is "" when unset, so check isEmpty before using it as a key or
     * parsing it.
     */
    public String getUser_id() {
        if (user_id == null) {
            return "";
        } else {
            return user_id;
        }
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_recommand() {
        if (is_recommand == null) {
            return "";
        } else {
            return is_recommand;
        }
    }

    public void setIs_recommand(String is_recommand) {
        this.is_recommand = is_recommand;
    }

    public String getStatus() {
        if (status == null) {
            return "";
        } else {
            return status;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGood_comment_num() {
        if (good_comment_num == null) {
            return "";
        } else {
            return good_comment_num;
        }
    }

    public void setGood_comment_num(String good_comment_num) {
        this.good_comment_num = good_comment_num;
    }

    public String getGifts_sum() {
        if (gifts_sum == null) {
            return "";
        } else {
            return gifts_sum;
        }
    }

    public void setGifts_sum(String gifts_sum) {
        this.gifts_sum = gifts_sum;
    }

    public String getChannel_id() {
        if (channel_id == null) {
            return "";
        } else {
            return channel_id;
        }
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Price text such as "123"; videochat_price is a separate field, and neither getter falls back
     * to the other.
     */
    public String getVoicechat_price() {
        if (voicechat_price == null) {
            return "";
        } else {
            return voicechat_price;
        }
    }

    public void setVoicechat_price(String voicechat_price) {
        this.voicechat_price = voicechat_price;
    }

    public String getNum() {
        if (num == null) {
            return "";
        } else {
            return num;
        }
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getVideochat_price() {
        if (videochat_price == null) {
            return "";
        } else {
            return videochat_price;
        }
    }

    public void setVideochat_price(String videochat_price) {
        this.videochat_price = videochat_price;
    }

    /**
     * Returns "" when unset, so equals("1") is false both for an unset field and for "0".
     */
    public String getIs_top() {
        if (is_top == null) {
            return "";
        } else {
            return is_top;
        }
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    /**
     * The last getter, with the same null-to-empty rule; comment_num is also the last value in the
     * parcel order.
     */
    public String getComment_num() {
        if (comment_num == null) {
            return "";
        } else {
            return comment_num;
        }
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    /**
     * Reads the thirty-five strings back in the exact order writeToParcel wrote them. Reading one
     * out of place shifts every later field; for example, swapping is_online and bad_comment_num
     * would put the count into the online flag. A null written by writeString comes back as null,
     * and the getters then report "".
     */
    protected SearchUserAllIdentity(Parcel in) {
        is_online = in.readString();
        bad_comment_num = in.readString();
        video_times = in.readString();
        wordchat_price = in.readString();
        jieting_rate = in.readString();
        is_voicechat = in.readString();
        video_num = in.readString();
        followed_sum = in.readString();
        fans_num = in.readString();
        top_time = in.readString();
        voice_num = in.readString();
        voice_over_num = in.readString();
        erji_id = in.readString();
        // home_id sits between erji_id and id in both sequences; any new field must be added at
        // the same position here and in writeToParcel.
        home_id = in.readString();
        id = in.readString();
        city_id = in.readString();
        rank = in.readString();
        video_over_num = in.readString();
        time = in.readString();
        voice_times = in.readString();
        first_level_id = in.readString();
        type_job = in.readString();
        income = in.readString();
        job_commitment = in.readString();
        user_id = in.readString();
        is_recommand = in.readString();
        status = in.readString();
        good_comment_num = in.readString();
        gifts_sum = in.readString();
        channel_id = in.readString();
        voicechat_price = in.readString();
        num = in.readString();
        videochat_price = in.readString();
        is_top = in.readString();
        comment_num = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example when reading one from an
     * Intent extra; Parcelable requires a public static field with exactly this name.
     */
    public static final Parcelable.Creator<SearchUserAllIdentity> CREATOR = new Parcelable.Creator<SearchUserAllIdentity>() {
        @Override
        public SearchUserAllIdentity createFromParcel(Parcel in) {
            return new SearchUserAllIdentity(in);
        }

        @Override
        public SearchUserAllIdentity[] newArray(int size) {
            // Returns an array of the given size filled with null, for the framework to populate.
            return new SearchUserAllIdentity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which holds here because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the same order the Parcel constructor reads them; flags is not used
        // because every value is a plain String.
        dest.writeString(is_online);
        dest.writeString(bad_comment_num);
        dest.writeString(video_times);
        dest.writeString(wordchat_price);
        dest.writeString(jieting_rate);
        dest.writeString(is_voicechat);
        dest.writeString(video_num);
        dest.writeString(followed_sum);
        dest.writeString(fans_num);
        dest.writeString(top_time);
        dest.writeString(voice_num);
        dest.writeString(voice_over_num);
        dest.writeString(erji_id);
        dest.writeString(home_id);
        dest.writeString(id);
        dest.writeString(city_id);
        dest.writeString(rank);
        dest.writeString(video_over_num);
        dest.writeString(time);
        dest.writeString(voice_times);
        dest.writeString(first_level_id);
        dest.writeString(type_job);
        dest.writeString(income);
        dest.writeString(job_commitment);
        dest.writeString(user_id);
        dest.writeString(is_recommand);
        dest.writeString(status);
        dest.writeString(good_comment_num);
        dest.writeString(gifts_sum);
        // channel_id is the thirtieth value written here and must stay the thirtieth read in the
        // constructor.
        dest.writeString(channel_id);
        dest.writeString(voicechat_price);
        dest.writeString(num);
        dest.writeString(videochat_price);
        dest.writeString(is_top);
        // comment_num is written last, matching the last read in the constructor; new fields
        // appended after it keep both sides aligned only if the constructor appends them in the
        // same order.
        dest.writeString(comment_num);
    }
}
