package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Ad_rrz_01215;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.getset.list_wzx_01215;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns JSON text from the server into list rows and Page objects. Every method catches all
 * exceptions and returns what it has built so far. Callers must therefore cope with a partly
 * filled or empty result, since no error reaches them.
 */
public class HelpManage_01215 {

    /**
     * Builds the mixed home list from each element's isguanggaohead. A value of 1 gives a banner
     * row, possibly followed by a title row (3). A value of 0 gives a person row. Any other value
     * gives a category header row (2). A missing key stops parsing at that element, and the rows
     * added before it are returned.
     */
    public ArrayList<Wenhuaquanlist> home_page_three(String url) {
        ArrayList<Wenhuaquanlist> wenhuaquanlist = new ArrayList<Wenhuaquanlist>();
        Wenhuaquanlist mActivity_two = null;
        String str_firstname = "";
        Log.e("jinquanzi", url + "---");
        try {
            // The url parameter holds the JSON array text itself and is parsed directly.
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                // getInt throws if isguanggaohead is absent, which ends the whole parse, not just
                // this element.
                if (mObject.getInt("isguanggaohead") == 1) {
                    //广告列表
                    mActivity_two = new Wenhuaquanlist();
                    //轮播图
                    mActivity_two.setGuanggao(JSON.parseArray(mObject.getString("guanggao"), Bean_lunbotu.class));
                    mActivity_two.setIsguanggaohead(1);
                    wenhuaquanlist.add(mActivity_two);
                    // 每个分类名只插入一次标题项
                    if (!str_firstname.contains(mObject.getString("firstname"))) {
                        mActivity_two = new Wenhuaquanlist();
                        mActivity_two.setIsguanggaohead(3);
                        // Title rows get modletype 0 because the element carries none for them.
                        mActivity_two.setModletype(0);
                        mActivity_two.setFirstname(mObject.getString("firstname"));
                        wenhuaquanlist.add(mActivity_two);
                        str_firstname += "," + mObject.getString("firstname");
                    }
                } else if (mObject.getInt("isguanggaohead") == 0) {
                    // Android's getString returns numbers as text, so both 19 and "19" select the
                    // richer layout with prices, counts and photo.
                    if ("19".equals(mObject.getString("modletype"))) {
                        //技能库列表
                        mActivity_two = new Wenhuaquanlist();
                        mActivity_two.setIsguanggaohead(mObject.getInt("isguanggaohead"));
                        mActivity_two.setModletype(mObject.getInt("modletype"));
                        mActivity_two.setId(mObject.getInt("id"));
                        mActivity_two.setUser_id(mObject.getString("user_id"));
                        mActivity_two.setWordchat_price(mObject.getString("wordchat_price"));
                        mActivity_two.setFirst_name(mObject.getString("first_name"));
                        mActivity_two.setUser_photo(mObject.getString("user_photo"));
                        mActivity_two.setNickname(mObject.getString("nickname"));
                        mActivity_two.setType_job(mObject.getString("type_job"));
                        mActivity_two.setHelp_num(mObject.getString("help_num"));
                        mActivity_two.setCommentnumber(mObject.getInt("commentnumber"));
                        mActivity_two.setJob_commitment(mObject.getString("job_commitment"));
                        mActivity_two.setConversation_times(mObject.getString("conversation_times"));
                        mActivity_two.setVideochat_price(mObject.getString("videochat_price"));
                        mActivity_two.setVoicechat_price(mObject.getString("voicechat_price"));
                        wenhuaquanlist.add(mActivity_two);
                    } else {
                        mActivity_two = new Wenhuaquanlist();
                        mActivity_two.setIsguanggaohead(0);
                        mActivity_two.setId(mObject.getInt("id"));
                        mActivity_two.setUser_id(mObject.getString("user_id"));
                        mActivity_two.setModletype(mObject.getInt("modletype"));
                        mActivity_two.setNickname(mObject.getString("nickname"));
                        mActivity_two.setWordchat_price(mObject.getString("wordchat_price"));
                        mActivity_two.setType_job(mObject.getString("type_job"));
                        mActivity_two.setUserphoto(mObject.getString("user_photo"));
                        mActivity_two.setJob_commitment(mObject.getString("job_commitment"));
                        mActivity_two.setIsguanggaohead(mObject.getInt("isguanggaohead"));
                        wenhuaquanlist.add(mActivity_two);
                    }
                } else {
                    // Any isguanggaohead other than 0 or 1 lands here and must carry firstid,
                    // firstname and modletype.
                    mActivity_two = new Wenhuaquanlist();
                    mActivity_two.setIsguanggaohead(2);
                    mActivity_two.setFirstid(mObject.getInt("firstid"));
                    mActivity_two.setFirstname(mObject.getString("firstname"));
                    mActivity_two.setModletype(mObject.getInt("modletype"));
                    wenhuaquanlist.add(mActivity_two);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wenhuaquanlist;
    }

    // 最后一项为分页参数，其余为文章
    public Page channelFollow(String url) {
        // Every element except the last is an article, and the last holds paging. An empty array
        // reads no paging and sets an empty list. A one-element array yields paging with no items.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setArticle_authors(mObject.getString("article_authors"));
                    member.setArticle_title(mObject.getString("article_title"));
                    member.setArticle_type(mObject.getString("article_type"));
                    member.setBackground_music(mObject.getString("background_music"));
                    member.setComment_number(mObject.getString("comment_number"));
                    member.setCover(mObject.getString("cover"));
                    member.setId(mObject.getString("id"));
                    member.setLike_number(mObject.getString("like_number"));
                    member.setNickname(mObject.getString("nickname"));
                    member.setMusic_name(mObject.getString("music_name"));
                    member.setPublish_time(mObject.getString("publish_time"));
                    member.setShare_number(mObject.getString("share_number"));
                    member.setTraffic_number(mObject.getString("traffic_number"));
                    member.setUser_id(mObject.getString("user_id"));
                    member.setUser_photo(mObject.getString("user_photo"));
                    data.add(member);
                }
            }
            // The list is set only after every element parsed. On failure the Page comes back with
            // no list from this call, and also without paging when the failure came before the
            // last element.
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    public Page channelFollow02(String url) {
        // Same layout as channelFollow: the last element is paging, and the rest carry id,
        // micro_name, micro_photo and first_level_id.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setMicro_name(mObject.getString("micro_name"));
                    member.setMicro_photo(mObject.getString("micro_photo"));
                    member.setFirst_level_id(mObject.getString("first_level_id"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    //媒体列表解析参数；
    public Page channelFollow06(String url) {
        // Same layout as channelFollow: the last element is paging, and the rest are media
        // entries.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setMedia_photo(mObject.getString("media_photo"));
                    member.setMedia_statement(mObject.getString("media_statement"));
                    member.setMedia_name(mObject.getString("media_name"));
                    member.setHead_id(mObject.getString("head_id"));
                    member.setCreate_time(mObject.getString("create_time"));
                    member.setFans_number(mObject.getString("fans_number"));
                    // Every media entry here is marked with attention "1" instead of reading that
                    // value from the element.
                    member.setAttention("1");
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    public Page channelFollow10(String url) {
        // Same layout as channelFollow: the last element is paging, and the rest carry id,
        // nickname, ad_name and photo.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setNickname(mObject.getString("nickname"));
                    member.setAd_name(mObject.getString("ad_name"));
                    member.setPhoto(mObject.getString("photo"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    public Page channelFollow03(String url) {
        // Same layout as channelFollow: the last element is paging, and the rest are people with
        // prices and job fields.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setNickname(mObject.getString("nickname"));
                    member.setWordchat_price(mObject.getString("wordchat_price"));
                    member.setType_job(mObject.getString("type_job"));
                    member.setUser_photo(mObject.getString("user_photo"));
                    member.setUser_id(mObject.getString("user_id"));
                    member.setJob_commitment(mObject.getString("job_commitment"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    public Page channelFollow04(String url) {
        // Same layout as channelFollow: the last element is paging, and the rest carry only id,
        // nickname, photo and user_id.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setNickname(mObject.getString("nickname"));
                    member.setUser_photo(mObject.getString("user_photo"));
                    member.setUser_id(mObject.getString("user_id"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    /**
     * Unlike the other methods, this one expects a single object with a "fenye" paging object, a
     * "list" array and an "ad" array. Paging is read first, so it stays set even if reading list
     * or ad fails later.
     */
    public Page home_page_three_more_list(String url) {
        List data = new ArrayList<>();
        ArrayList<list_wzx_01215> wzxList = new ArrayList<list_wzx_01215>();
        ArrayList<Ad_rrz_01215> adList = new ArrayList<Ad_rrz_01215>();
        JSONArray mJSONArray = null;
        Page mPage = new Page();
        try {
            JSONObject mObject_MoreType = new JSONObject(url);
            //分页参数
            JSONObject mObject_more = mObject_MoreType.getJSONObject("fenye");
            mPage.setTotlePage(mObject_more.getInt("totlePage"));
            mPage.setCurrent(mObject_more.getInt("current"));
            mPage.setPageNo(mObject_more.getInt("pagenum"));
            mPage.setTotle(mObject_more.getInt("totle"));
            mJSONArray = mObject_MoreType.getJSONArray("list");
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject m = mJSONArray.getJSONObject(i);
                // Items with modletype "19" take conversation_times, commentnumber and prices. All
                // others take job_commitment instead.
                if ("19".equals(m.getString("modletype"))) {
                    list_wzx_01215 member_wzx = new list_wzx_01215();
                    member_wzx.setId(m.getString("id"));
                    member_wzx.setNickname(m.getString("nickname"));
                    member_wzx.setUser_id(m.getString("user_id"));
                    member_wzx.setUser_photo(m.getString("user_photo"));
                    member_wzx.setWordchat_price(m.getString("wordchat_price"));
                    member_wzx.setType_job(m.getString("type_job"));
                    member_wzx.setConversation_times(m.getString("conversation_times"));
                    member_wzx.setCommentnumber(m.getString("commentnumber"));
                    member_wzx.setVoicechat_price(m.getString("voicechat_price"));
                    member_wzx.setVideochat_price(m.getString("voicechat_price"));
                    member_wzx.setModletype(m.getString("modletype"));
                    wzxList.add(member_wzx);
                } else {
                    list_wzx_01215 member_wzx = new list_wzx_01215();
                    member_wzx.setId(m.getString("id"));
                    member_wzx.setNickname(m.getString("nickname"));
                    member_wzx.setUser_id(m.getString("user_id"));
                    member_wzx.setUser_photo(m.getString("user_photo"));
                    member_wzx.setWordchat_price(m.getString("wordchat_price"));
                    member_wzx.setType_job(m.getString("type_job"));
                    member_wzx.setJob_commitment(m.getString("job_commitment"));
                    member_wzx.setModletype(m.getString("modletype"));
                    wzxList.add(member_wzx);
                }
            }
            //广告列表
            JSONArray mJSONArray_ad = mObject_MoreType.getJSONArray("ad");
            // A missing "ad" key throws after the people are parsed. In that case the combined
            // entry is never added, so the Page keeps its paging but gets no list.
            for (int i = 0; i < mJSONArray_ad.length(); i++) {
                Ad_rrz_01215 ad_rrz = new Ad_rrz_01215();
                JSONObject mm = mJSONArray_ad.getJSONObject(i);
                ad_rrz.setId(mm.getInt("id"));
                ad_rrz.setPhoto(mm.getString("photo"));
                adList.add(ad_rrz);
            }
            // 广告与列表合并为一个条目
            Member_01215A member = new Member_01215A();
            // The Page list holds at most one entry, which carries both the ads and the people.
            // Callers read both from that single entry, not from separate list items.
            member.setAd(adList);
            member.setWzxlist(wzxList);
            data.add(member);
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    //直播接口解析参数；
    public Page channelFollow07(String url) {
        // Same layout as channelFollow: the last element is paging, and the rest are live rooms
        // with room type, price and chatroom id.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setTitle(mObject.getString("title"));
                    member.setNickname(mObject.getString("nickname"));
                    member.setOwn_photo(mObject.getString("own_photo"));
                    member.setPhoto(mObject.getString("photo"));
                    member.setRoom_type(mObject.getString("room_type"));
                    member.setUser_id(mObject.getString("user_id"));
                    member.setUser_photo(mObject.getString("user_photo"));
                    member.setChatroom_id(mObject.getString("chatroom_id"));
                    member.setRoom_money(mObject.getString("room_money"));
                    member.setRoom_type(mObject.getString("room_type"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    //微资讯搜索；
    public Page weizixunSearch(String url, String selected) {
        // Logs the raw response before parsing, so the text is recorded even when parsing fails.
        LogDetect.send(LogDetect.DataType.specialType, "微讲堂搜索----HelpManager_01198_json:", url);
        List data = new ArrayList<>();
        Member_01215A member = null;
        Page mPage = new Page();
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {

                JSONObject mObject = mJSONArray.getJSONObject(i);
                // The last element is paging whatever selected is, so paging is read even when no
                // item branch matches.
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    // selected decides which field set is read from each element. A value that
                    // matches no branch adds nothing, which gives a Page with paging and an empty
                    // list.
                    if ("3".equals(selected) || "4".equals(selected)) {
                        // Every branch writes into the shared nickname, photo and jieshao fields
                        // so that one row view can show any result type. Which source field fills
                        // jieshao depends on selected.
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setUser_id(mObject.getString("user_id"));
                        member.setNickname(mObject.getString("nickname"));
                        member.setWordchat_price(mObject.getString("wordchat_price"));
                        // In this branch jieshao holds type_job and photo holds user_photo.
                        member.setJieshao(mObject.getString("type_job"));
                        member.setPhoto(mObject.getString("user_photo"));
                        member.setJob_commitment(mObject.getString("job_commitment"));
                        data.add(member);
                    }
                    //媒体
                    else if ("6".equals(selected)) {
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setNickname(mObject.getString("media_name"));
                        member.setPhoto(mObject.getString("media_photo"));
                        member.setFans_number(mObject.getString("fans_number"));
                        member.setJieshao(mObject.getString("media_statement"));
                        member.setTraffic_number(mObject.getString("traffic_number"));
                        member.setHead_id(mObject.getString("head_id"));
                        data.add(member);
                    }
                    //直播
                    else if ("7".equals(selected) || "8".equals(selected) || "9".equals(selected) || "11".equals(selected)) {
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        // Live rooms put the room title into jieshao and the owner's photo into
                        // photo. user_photo is kept separately.
                        member.setJieshao(mObject.getString("title"));
                        member.setNickname(mObject.getString("nickname"));//直播：房主昵称
                        member.setPhoto(mObject.getString("own_photo"));//直播：房主头像
                        member.setRoom_type(mObject.getString("room_type"));
                        member.setUser_id(mObject.getString("user_id"));
                        member.setUser_photo(mObject.getString("user_photo"));
                        member.setRoom_money(mObject.getString("room_money"));
                        member.setChatroom_id(mObject.getString("chatroom_id"));
                        data.add(member);
                    }
                    //文章
                    else if ("1".equals(selected)) {
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        // Articles show the author as nickname and the title as jieshao, and use
                        // the cover as the photo.
                        member.setNickname(mObject.getString("article_authors"));
                        member.setJieshao(mObject.getString("article_title"));
                        member.setArticle_type(mObject.getString("article_type"));
                        member.setBackground_music(mObject.getString("background_music"));
                        member.setComment_number(mObject.getString("comment_number"));
                        member.setPhoto(mObject.getString("cover"));
                        member.setLike_number(mObject.getString("like_number"));
                        member.setMusic_name(mObject.getString("music_name"));
                        member.setPublish_time(mObject.getString("publish_time"));
                        member.setShare_number(mObject.getString("share_number"));
                        member.setTraffic_number(mObject.getString("traffic_number"));
                        member.setUser_id(mObject.getString("user_id"));
                        member.setUser_photo(mObject.getString("user_photo"));
                        data.add(member);
                    }
                    else if ("10".equals(selected)) {
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setNickname(mObject.getString("nickname"));
                        member.setJieshao(mObject.getString("ad_name"));
                        member.setPhoto(mObject.getString("photo"));
                        data.add(member);
                    }
                    else if ("2".equals(selected) || ("5".equals(selected))) {
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setNickname(mObject.getString("nickname"));
                        member.setPhoto(mObject.getString("micro_photo"));
                        member.setJieshao(mObject.getString("micro_name"));
                        member.setFirst_level_id(mObject.getString("first_level_id"));
                        data.add(member);
                    }
                    //短视频
                    else if ("12".equals(selected)) {
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setLike_number(mObject.getString("like_number"));
                        member.setJieshao(mObject.getString("video_name"));
                        member.setPhoto(mObject.getString("video_photo"));
                        member.setTraffic_number(mObject.getString("traffic_number"));
                        member.setNickname(mObject.getString("nickname"));
                        data.add(member);
                    }
                }
            }
            // Reached only when every element parsed without error. Otherwise the Page has no list
            // from this call.
            mPage.setList(data);
        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        // Runs on both success and failure, because the catch block does not return. The logged
        // Page may therefore be partly filled.
        LogDetect.send(LogDetect.DataType.specialType, "微讲堂搜索_page:", mPage);
        return mPage;
    }

}
