package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_jinquanzi_qunzu;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns server JSON arrays into beans for list screens. Every method catches its own failure and
 * returns whatever was built up to that point, so callers get a partial or empty result rather
 * than an exception.
 */
public class HelpManage_01215 {

    /* 通过手机号搜索用户 */
    public ArrayList<Member_01215A> search_by_phone_or_userid(String json) {
        LogDetect.send(LogDetect.DataType.specialType,
                "标签----HelpManager_01201_json:", json);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        // A malformed string or a missing key stops parsing at that element. Beans already added
        // stay in the returned list, so a bad third record yields two results.
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                Member_01215A bean = new Member_01215A();
                bean.setId(object.getString("id"));
                bean.setPhone(object.getString("phone"));
                bean.setNickname(object.getString("nickname"));
                bean.setUser_photo(object.getString("user_photo"));
                bean.setUser_id(object.getString("user_id"));
                list.add(bean);
            }
        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
        return list;
    }

    /* 通过userid查询用户 */
    public ArrayList<Member_01215A> search_info_by_id(String json) {
        LogDetect.send(LogDetect.DataType.specialType,
                "标签----HelpManager_01201_json:", json);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);

            // Only the first element is read and any others are ignored. An empty array throws
            // here, and the method returns an empty list.
            JSONObject object = array.getJSONObject(0);
            Member_01215A bean = new Member_01215A();
            bean.setId(object.getString("id"));
            bean.setPhone(object.getString("phone"));
            bean.setNickname(object.getString("nickname"));
            bean.setUser_photo(object.getString("user_photo"));
            bean.setUser_id(object.getString("user_id"));
            bean.setIs_friend(object.getString("is_friend"));
            bean.setIs_black(object.getString("is_black"));
            list.add(bean);

        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
        return list;
    }

    /* mine new_friend_list */
    public Page new_friend_list(String json) {
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                // The last array element always carries the paging fields and every earlier
                // element is one item, so a one-element array yields a page with no items. An
                // empty array leaves the paging fields unset and an empty list.
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    Member_01215A bean = new Member_01215A();
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    bean.setUser_photo(object.getString("user_photo"));
                    bean.setUser_id(object.getString("user_id"));
                    bean.setType(object.getString("type"));
                    bean.setIs_del(object.getString("is_del"));
                    list.add(bean);
                }
            }
            // setList runs only after the whole loop, so any parse failure, including a missing
            // paging key on the last element, returns a page with no items attached, even if
            // earlier items parsed.
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* mine ll_black_list */
    public Page ll_black_list(String json) {
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                // Same layout as new_friend_list: the last element holds paging data and the
                // earlier ones are blacklist entries.
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    Member_01215A bean = new Member_01215A();
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    bean.setUser_photo(object.getString("user_photo"));
                    // For blacklist entries the bean's user id comes from black_id, so callers see
                    // the blocked user's id in the user_id field.
                    bean.setUser_id(object.getString("black_id"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    //mine ll_friend_list
    public Page ll_friend_list(String json) {
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    String username = object.getString("nickname");
                    // The constructor and the setters below store the same id, nickname and photo.
                    // Both paths read the same keys, so either one alone gives the same values.
                    Member_01215A bean = new Member_01215A(object.getString("id"), username,
                            object.getString("user_photo"));
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    bean.setUserName(username);
                    bean.setPhoto(object.getString("user_photo"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* jinquanzi ll_search_group_by_type */
    public Page ll_search_group_by_type(String json) {
        ArrayList list = new ArrayList<>();
        Page page = new Page();
        // The full response is written to the error log at every call, so large pages produce
        // large log entries.
        Log.e("jinquanzi", json + "---");
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                // The last element holds paging data and the rest are groups. Group fields are all
                // read as strings.
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    Bean_jinquanzi_qunzu bean = new Bean_jinquanzi_qunzu();
                    bean.setTime(object.getString("time"));
                    bean.setId(object.getString("id"));
                    bean.setGroupName(object.getString("group_name"));
                    bean.setGroupNum(object.getString("group_num"));
                    bean.setGroupPhoto(object.getString("group_photo"));
                    bean.setGroupIntroduce(object.getString("group_introduce"));
                    bean.setUserId(object.getString("user_id"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* jinquanzi ll_search_group */
    public Page ll_search_group(String json) {
        ArrayList list = new ArrayList<>();
        Page page = new Page();
        Log.e("jinquanzi", json + "---");
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    Bean_jinquanzi_qunzu bean = new Bean_jinquanzi_qunzu();
                    bean.setTime(object.getString("time"));
                    bean.setId(object.getString("id"));
                    bean.setGroupName(object.getString("group_name"));
                    bean.setGroupNum(object.getString("group_num"));
                    bean.setGroupPhoto(object.getString("group_photo"));
                    bean.setGroupIntroduce(object.getString("group_introduce"));
                    bean.setUserId(object.getString("user_id"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* mine ll_group_info */
    public ArrayList<Member_01215A> ll_group_info(String json) {
        LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);

            // Only the first element is used. An empty array leaves the returned list empty.
            JSONObject object = array.getJSONObject(0);
            Member_01215A bean = new Member_01215A();
            bean.setId(object.getString("id"));
            bean.setState(object.getString("state"));
            // The bean's group member is filled from the group_number key, which is separate from
            // group_num below.
            bean.setGroup_member(object.getString("group_number"));
            bean.setGroup_name(object.getString("group_name"));
            bean.setGroup_photo(object.getString("group_photo"));
            bean.setGroup_num(object.getString("group_num"));
            bean.setGroup_introduce(object.getString("group_introduce"));
            list.add(bean);

        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
        return list;
    }

    /* mine ad_word_list */
    public ArrayList<Member_01215A> ad_word_list(String json) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_012151111--",
                json);
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Member_01215A bean = new Member_01215A();
                bean.setId(object.getString("id"));
                bean.setType(object.getString("type"));
                bean.setUrl(object.getString("url"));
                bean.setContent(object.getString("content"));
                list.add(bean);
                // Runs once per element and logs the whole list so far, so n items produce n log
                // entries.
                LogDetect.send(LogDetect.DataType.specialType,
                        "--HelpManager_01215--list:--", list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /* mine micro_live_erji_list */
    public Page micro_live_erji_list(String json) {
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    Member_01215A bean = new Member_01215A();
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    bean.setUser_photo(object.getString("user_photo"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* mine stage_erji_list */
    public Page stage_erji_list(String json) {
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                // Same paging layout. Items here carry only id, photo and name.
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    Member_01215A bean = new Member_01215A();
                    bean.setId(object.getString("id"));
                    bean.setSinatv_photo(object.getString("sinatv_photo"));
                    bean.setSinatv_name(object.getString("sinatv_name"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    //home_page ten-page

    public ArrayList<Member_01215A> home_page_ten(String json) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Log.e("jinquanzi", json + "---");
        try {
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                // isguanggaohead selects the row kind. 1 adds a banner row followed by a type 3
                // header row, 0 adds a content row, and any other value adds a type 2 section row.
                if (object.getInt("isguanggaohead") == 1) {
                    Member_01215A bean = new Member_01215A();
                    // The guanggao value is a JSON array string that fastjson parses into banner
                    // beans. If it does not parse, the exception aborts the rest of the parse.
                    List<Bean_lunbotu> liste = JSON.parseArray(object.getString("guanggao"), Bean_lunbotu.class);
                    bean.setGuanggao(liste);
                    bean.setIsguanggaohead(1);
                    list.add(bean);

                    // The header row directly follows its banner row and takes the same firstname.
                    // Here every banner gets a header, with no de-duplication.
                    Member_01215A bean1 = new Member_01215A();
                    bean1.setIsguanggaohead(3);
                    bean1.setFirstname(object.getString("firstname"));
                    list.add(bean1);
                } else if (object.getInt("isguanggaohead") == 0) {
                    Member_01215A bean = new Member_01215A();
                    bean.setIsguanggaohead(0);
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    bean.setModeltype(object.getInt("modletype"));
                    // getString on a numeric channel_id returns its text form, so the checks below
                    // compare against "10", "13" and "14" whether the server sends numbers or
                    // strings.
                    bean.setDatatype(object.getInt("channel_id"));
                    bean.setPhoto(object.getString("photo"));
                    if (object.has("isVote")) {
                        bean.setIsVote(object.getInt("isVote"));
                    }
                    if (object.has("title")) {
                        bean.setTitle(object.getString("title"));
                    }
                    // ad_name is applied after title, so when both keys are present, ad_name wins.
                    if (object.has("ad_name")) {
                        bean.setTitle(object.getString("ad_name"));
                    }
                    // Channel 13 is the only channel that changes the datatype. With isVote "1" it
                    // becomes 17, otherwise it stays the channel id. Channels 10 and 14 keep the
                    // value set above.
                    if ("10".equals(object.getString("channel_id"))) {
                    } else if ("13".equals(object.getString("channel_id"))) {
                        // Unlike the has() checks above, this read requires isVote for channel 13.
                        // If it is absent, the exception ends the whole parse and only the rows
                        // before this one are returned.
                        if ("1".equals(object.getString("isVote"))) {
                            bean.setDatatype(17);
                        } else {
                            bean.setDatatype(object.getInt("channel_id"));
                        }
                    } else if ("14".equals(object.getString("channel_id"))) {
                    }
                    list.add(bean);
                } else {
                    Member_01215A bean = new Member_01215A();
                    // The section row keeps firstid as a string here, while the home_page_six and
                    // home_page_tf variants read it as an int, so a non-numeric firstid fails only
                    // there.
                    bean.setIsguanggaohead(2);
                    bean.setFirstid(object.getString("firstid"));
                    bean.setFirstname(object.getString("firstname"));
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    //home_page ten-page_end
    //home_page_6
    public ArrayList<Wenhuaquanlist> home_page_six(String json) {
        ArrayList<Wenhuaquanlist> list = new ArrayList<Wenhuaquanlist>();
        Log.e("jinquanzi", json + "---");
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            // Holds the firstnames already given a header, as ",a,b". It starts empty on each
            // call, so duplicates are suppressed only within one response.
            String temp = "";
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (object.getInt("isguanggaohead") == 1) {
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    List<Bean_lunbotu> liste = JSON.parseArray(object.getString("guanggao"), Bean_lunbotu.class);
                    bean.setGuanggao(liste);
                    bean.setIsguanggaohead(1);
                    list.add(bean);
                    // A header row is added only the first time a firstname appears in this call.
                    // The check is a substring test on the comma-joined names, so a name that
                    // occurs inside an earlier name also counts as seen.
                    if (!temp.contains(object.getString("firstname"))) {
                        Wenhuaquanlist bean1 = new Wenhuaquanlist();
                        bean1.setIsguanggaohead(3);
                        bean1.setModletype(0);
                        bean1.setFirstname(object.getString("firstname"));
                        list.add(bean1);
                        temp = temp + "," + object.getString("firstname");
                    }
                } else if (object.getInt("isguanggaohead") == 0) {
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    bean.setIsguanggaohead(0);
                    // id is read as an int, so a non-numeric id throws and ends the parse at this
                    // row.
                    bean.setId(object.getInt("id"));
                    bean.setModletype(object.getInt("modletype"));
                    bean.setIsguanggaohead(object.getInt("isguanggaohead"));/*0*/
                    bean.setMedia_name(object.getString("media_name"));
                    bean.setMedia_photo(object.getString("media_photo"));
                    bean.setFans_number(object.getString("fans_number"));
                    bean.setMedia_statement(object.getString("media_statement"));
                    bean.setTraffic_number(object.getString("traffic_number"));
                    bean.setAttention(object.getString("attention"));
                    bean.setHead_id(object.getString("head_id"));
                    bean.setIs_online(object.getString("is_online"));
                    list.add(bean);
                } else {
                    // Section rows use modletype 1 and header rows use 0, so the adapter can tell
                    // the two apart apart from isguanggaohead.
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    bean.setIsguanggaohead(2);
                    bean.setModletype(1);
                    bean.setFirstid(object.getInt("firstid"));
                    bean.setFirstname(object.getString("firstname"));
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same row layout as home_page_six but with micro fields in the content rows, and banners
     * without a firstname are skipped.
     */
    public ArrayList<Wenhuaquanlist> home_page_tf(String json) {
        ArrayList<Wenhuaquanlist> list = new ArrayList<Wenhuaquanlist>();
        Log.e("jinquanzi", json + "---");
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            String temp = "";
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (object.getInt("isguanggaohead") == 1) {
                    // Banner rows without a firstname are dropped entirely, banner included, not
                    // just their header row.
                    if (object.has("firstname")) {
                        Wenhuaquanlist bean = new Wenhuaquanlist();
                        String objectsf = object.getString("guanggao");
                        Log.e("121212", objectsf.length() + "");
                        List<Bean_lunbotu> liste = JSON.parseArray(objectsf, Bean_lunbotu.class);
                        bean.setGuanggao(liste);
                        bean.setIsguanggaohead(1);
                        list.add(bean);
                        if (!temp.contains(object.getString("firstname"))) {
                            Wenhuaquanlist bean1 = new Wenhuaquanlist();
                            bean1.setIsguanggaohead(3);
                            bean1.setModletype(0);
                            bean1.setFirstname(object.getString("firstname"));
                            list.add(bean1);
                            temp = temp + "," + object.getString("firstname");
                        }
                    }
                } else if (object.getInt("isguanggaohead") == 0) {
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    bean.setIsguanggaohead(0);
                    bean.setId(object.getInt("id"));
                    bean.setModletype(object.getInt("modletype"));
                    bean.setIsguanggaohead(object.getInt("isguanggaohead"));/*0*/
                    bean.setMicro_name(object.getString("micro_name"));
                    bean.setMicro_photo(object.getString("micro_photo"));
                    bean.setFirst_level_id(object.getString("first_level_id"));
                    // The counts are read with getInt. A missing or non-numeric count ends the
                    // parse at this row.
                    bean.setTrafficnumber(object.getInt("traffic_number"));
                    bean.setCommentnumber(object.getInt("comment_number"));
                    bean.setLikenumber(object.getInt("like_number"));
                    list.add(bean);
                } else {
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    bean.setModletype(1);
                    bean.setIsguanggaohead(2);
                    bean.setFirstid(object.getInt("firstid"));
                    bean.setFirstname(object.getString("firstname"));
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
