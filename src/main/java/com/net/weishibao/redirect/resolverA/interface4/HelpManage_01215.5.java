package com.net.weishibao.redirect.resolverA.interface4;

import com.alibaba.fastjson.JSON;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Ad_rrz_01215;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Page02;
import com.net.weishibao.redirect.resolverA.getset.list_rck_01215;
import com.net.weishibao.redirect.resolverA.getset.list_rmt_01215;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpManage_01215 {


    /**
     * 首页列表查询（分页 + 广告）
     */
    public Page home_page_four_more_list(String body) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        ArrayList<Ad_rrz_01215> ad_list = new ArrayList<Ad_rrz_01215>();
        ArrayList<list_rck_01215> rcklist = new ArrayList<list_rck_01215>();
        Page page = new Page();
        try {
            JSONObject jsonObject = new JSONObject(body);
            // The counters come first from the "fenye" object. Its pagenum is stored through
            // setPageNo, and a missing or non-integer counter aborts the whole parse.
            JSONObject page_jsonobject = jsonObject.getJSONObject("fenye");
            page.setTotlePage(page_jsonobject.getInt("totlePage"));
            page.setCurrent(page_jsonobject.getInt("current"));
            page.setPageNo(page_jsonobject.getInt("pagenum"));
            page.setTotle(page_jsonobject.getInt("totle"));
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // In channel "17", only modletype "17" rows produce an entry; any other modletype
                // there is dropped. Other channels produce an entry for every row, in one of two
                // shapes chosen by modletype.
                if("17".equals(object.getString("channel_id"))){
                    if("17".equals(object.getString("modletype"))){
                        list_rck_01215 rckMember = new list_rck_01215();
                        rckMember.setId(object.getString("id"));
                        rckMember.setSkill_id(object.getString("skill_id"));
                        rckMember.setUser_id(object.getString("user_id"));
                        rckMember.setNickname(object.getString("nickname"));
                        rckMember.setService_time(object.getString("service_time"));
                        rckMember.setUnit(object.getString("unit"));
                        rckMember.setNum(object.getString("num"));
                        rckMember.setPrice(object.getString("price"));
                        rckMember.setUser_photo(object.getString("user_photo"));
                        rckMember.setVoice(object.getString("voice"));
                        rckMember.setService_work(object.getString("service_work"));
                        rckMember.setChannel_id(object.getString("channel_id"));
                        rckMember.setJob(object.getString("job"));
                        rckMember.setHobby(object.getString("hobby"));
                        rckMember.setModletype(object.getString("modletype"));
                        rcklist.add(rckMember);

                    }
                }else{
                    // Every shape goes into the same rcklist and keeps its modletype, which is the
                    // only field that tells the shapes apart.
                    if("18".equals(object.getString("modletype"))){
                        list_rck_01215 rckMember = new list_rck_01215();
                        rckMember.setId(object.getString("id"));
                        rckMember.setUser_id(object.getString("user_id"));
                        rckMember.setNickname(object.getString("nickname"));
                        rckMember.setWordchat_price(object.getString("wordchat_price"));
                        rckMember.setVoicechat_price(object.getString("voicechat_price"));
                        rckMember.setVideochat_price(object.getString("videochat_price"));
                        rckMember.setType_job(object.getString("type_job"));
                        rckMember.setUser_photo(object.getString("user_photo"));
                        rckMember.setModletype(object.getString("modletype"));
                        rcklist.add(rckMember);
                    }else{//rck
                        list_rck_01215 rckMember = new list_rck_01215();
                        rckMember.setId(object.getString("id"));
                        rckMember.setNickname(object.getString("nickname"));
                        rckMember.setWordchat_price(object.getString("wordchat_price"));
                        rckMember.setType_job(object.getString("type_job"));
                        rckMember.setUser_photo(object.getString("user_photo"));
                        rckMember.setJob_commitment(object.getString("job_commitment"));
                        rckMember.setUser_id(object.getString("user_id"));
                        rckMember.setModletype(object.getString("modletype"));
                        rcklist.add(rckMember);
                    }
                }
            }
            // "ad" is required. If it is missing, the rows already parsed are discarded, because
            // setList is never reached.
            JSONArray ad_jsonArray = jsonObject.getJSONArray("ad");
            for (int i = 0; i < ad_jsonArray.length(); i++) {
                Ad_rrz_01215 adInfoMember = new Ad_rrz_01215();
                JSONObject object = ad_jsonArray.getJSONObject(i);
                adInfoMember.setId(object.getInt("id"));
                adInfoMember.setPhoto(object.getString("photo"));
                ad_list.add(adInfoMember);
            }
            // The whole response becomes one Member_01215A holding both the ads and rcklist. A
            // successful parse therefore yields a page list of exactly one element.
            Member_01215A someMember = new Member_01215A();
            someMember.setAd(ad_list);
            someMember.setRcklist(rcklist);
            list.add(someMember);
            page.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }





    /**
     * 首页媒体列表查询
     */
    public Page home_page_six_more_list(String body) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        ArrayList<Ad_rrz_01215> ad_list = new ArrayList<Ad_rrz_01215>();
        ArrayList<list_rmt_01215> rmt_list = new ArrayList<list_rmt_01215>();
        Page page = new Page();
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject page_jsonobject = jsonObject.getJSONObject("fenye");
            page.setTotlePage(page_jsonobject.getInt("totlePage"));
            page.setCurrent(page_jsonobject.getInt("current"));
            page.setPageNo(page_jsonobject.getInt("pagenum"));
            page.setTotle(page_jsonobject.getInt("totle"));
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                // id, traffic_number, head_id, fans_number and attention are read as ints. A value
                // that is not numeric throws, and the media list is then never set on the page.
                list_rmt_01215 rmtMember = new list_rmt_01215();
                JSONObject object = jsonArray.getJSONObject(i);
                rmtMember.setId(object.getInt("id"));
                rmtMember.setMedia_photo(object.getString("media_photo"));
                rmtMember.setTraffic_number(object.getInt("traffic_number"));
                rmtMember.setMedia_statement(object.getString("media_statement"));
                rmtMember.setMedia_name(object.getString("media_name"));
                rmtMember.setHead_id(object.getInt("head_id"));
                rmtMember.setFans_number(object.getInt("fans_number"));
                rmtMember.setAttention(object.getInt("attention"));
                rmt_list.add(rmtMember);
            }
            JSONArray ad_jsonArray = jsonObject.getJSONArray("ad");
            for (int i = 0; i < ad_jsonArray.length(); i++) {
                Ad_rrz_01215 adInfoMember = new Ad_rrz_01215();
                JSONObject object = ad_jsonArray.getJSONObject(i);
                adInfoMember.setId(object.getInt("id"));
                adInfoMember.setPhoto(object.getString("photo"));
                ad_list.add(adInfoMember);
            }
            Member_01215A someMember = new Member_01215A();
            someMember.setAd(ad_list);
            // The result has the same single-wrapper shape as the paged list above, with the media
            // rows in place of rcklist.
            someMember.setRmtlist(rmt_list);
            list.add(someMember);
            page.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    /**
     * 获取七牛云登录房间的Token
     * @param body
     * @return qiniuRoomToken
     */
    public String getQiniuRoomToken(String body){
        // The raw body is logged before parsing.
        LogDetect.send(LogDetect.DataType.specialType,"--getQiniuRoomToken--",body);
        String qiniuRoomToken = "";
        try {
            JSONObject jsonObject = new JSONObject(body);
            // isNull is true for both a missing key and a JSON null. Either case, or a body that
            // is not a JSON object, returns the empty string.
            if(!jsonObject.isNull("RoomToken")){
                qiniuRoomToken = jsonObject.getString("RoomToken");
            }
        } catch (JSONException e){

            e.printStackTrace();
        }
        return qiniuRoomToken;
    }

    /**
     * 首页直播列表查询
     */
    public static  Page home_page_eleven(String body){
        LogDetect.send_01205("weishipinshouye 查询到的视频数据 : "+body);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(body);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject roomObject = jsonArray.getJSONObject(i);
                // The last array element is never a room; it carries the pagination under "fenye".
                // With four elements, indices 0 to 2 become list entries and index 3 fills the
                // page counters. A single element gives an empty list, and an empty array leaves
                // the counters untouched.
                if(i == jsonArray.length() -1){
                    // The "fenye" value is handed to fastjson as text and mapped to Page02. Its
                    // pagenum becomes the page's pageNo.
                    Page02 page02 = JSON.parseObject(roomObject.getString("fenye"),Page02.class);
                    page.setTotlePage(page02.getTotlePage());
                    page.setCurrent(page02.getCurrent());
                    page.setPageNo(page02.getPagenum());
                    page.setTotle(page02.getTotle());
                }else {
                    // Both members are created for each element, but at most one is added,
                    // depending on isguanggao.
                    Member_01215A olddataMember = new Member_01215A();
                    Member_01215A newdataMember = new Member_01215A();
                    // isguanggao is required here. A row without it throws and ends parsing,
                    // unlike fromMicroLiveListJson, which defaults it.
                    String isguanggao = roomObject.getString("isguanggao");
                    // Elements are split by isguanggao. "1" becomes an ad entry holding only the
                    // parsed guanggao list, and "0" becomes a room entry. Any other value adds
                    // nothing, so the list can be shorter than the array length minus one.
                    if ("1".equals(isguanggao)) {
                        List<Bean_lunbotu> bean_lunbotus = JSON.parseArray(roomObject.getString("guanggao"),Bean_lunbotu.class);
                        olddataMember.setGuanggao(bean_lunbotus);
                        olddataMember.setIsguanggao("1");
                        list.add(olddataMember);
                    } else if ("0".equals(isguanggao)) {
                        newdataMember.setId(roomObject.getString("id"));
                        newdataMember.setIsguanggao("0");
                        newdataMember.setTitle(roomObject.getString("title"));
                        newdataMember.setNickname(roomObject.getString("nickname"));
                        newdataMember.setOwn_photo(roomObject.getString("own_photo"));
                        newdataMember.setPhoto(roomObject.getString("photo"));
                        newdataMember.setRoom_type(roomObject.getString("room_type"));
                        newdataMember.setUser_id(roomObject.getString("user_id"));
                        newdataMember.setUser_photo(roomObject.getString("user_photo"));
                        newdataMember.setChatroom_id(roomObject.getString("chatroom_id"));
                        newdataMember.setRoom_money(roomObject.getString("room_money"));
                        newdataMember.setWidth(roomObject.getString("width"));
                        newdataMember.setHeng_shu(roomObject.getString("heng_shu"));
                        newdataMember.setHeight(roomObject.getString("height"));
                        newdataMember.setFrame_rate(roomObject.getString("frame_rate"));
                        newdataMember.setBit_rate(roomObject.getString("bit_rate"));
                        newdataMember.setPlug_flow_addr(roomObject.getString("plug_flow_addr"));
                        newdataMember.setType(roomObject.getString("type"));
                        list.add(newdataMember);
                    }
                }
            }

            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /**
     * 微视频列表
     */
    public static  ArrayList<Member_01215A> fromMicroLiveListJson(String body){
        // The full response body is logged before parsing.
        LogDetect.send_01205("weishipinshouye 查询到的视频数据 : "+body);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(body);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject roomObject = jsonArray.getJSONObject(i);
                if(i == jsonArray.length() -1){
                    // The pagination is read into a local page, which the caller never receives.
                    Page02 page02 = JSON.parseObject(roomObject.getString("fenye"),Page02.class);
                    page.setTotlePage(page02.getTotlePage());
                    page.setCurrent(page02.getCurrent());
                    page.setPageNo(page02.getPagenum());
                    page.setTotle(page02.getTotle());
                }else {
                    Member_01215A olddataMember = new Member_01215A();
                    Member_01215A newdataMember = new Member_01215A();
                    String isguanggao;
                    // A row without isguanggao is read as a room, not an ad.
                    if(roomObject.has("isguanggao")){
                        isguanggao = roomObject.getString("isguanggao");
                    }else {
                        // Defaulting to "0" sends the row to the room branch, where the unguarded
                        // keys must still be present.
                        isguanggao = "0";
                    }
                    if ("1".equals(isguanggao)) {
                        String guanggao = roomObject.getString("guanggao");
                        List<Bean_lunbotu> bean_lunbotus = JSON.parseArray(guanggao,Bean_lunbotu.class);
                        // The text "[null]" parses to a list whose size is not zero, so the size
                        // check alone would let it through. Both that case and an empty array
                        // store an empty list rather than the parsed one.
                        if(bean_lunbotus.size() > 0 && !"[null]".equals(guanggao)){
                            olddataMember.setGuanggao(bean_lunbotus);
                        }else {
                            olddataMember.setGuanggao(new ArrayList<Bean_lunbotu>());
                        }
                        olddataMember.setIsguanggao("1");
                        list.add(olddataMember);
                    } else if ("0".equals(isguanggao)) {
                        newdataMember.setId(roomObject.getString("id"));
                        newdataMember.setIsguanggao("0");
                        newdataMember.setTitle(roomObject.getString("title"));
                        // Optional keys are read only when present, so a missing one leaves that
                        // field at its default instead of aborting the list.
                        if(roomObject.has("fic_peop_numb_base")){
                            newdataMember.setFic_peop_numb_base( roomObject.getString("fic_peop_numb_base"));
                        }
                        if(roomObject.has("fic_peop_numb_doubly")){
                            newdataMember.setFic_peop_numb_doubly( roomObject.getString("fic_peop_numb_doubly"));
                        }
                        if(roomObject.has("channel_id")){
                            newdataMember.setChannel_id(roomObject.getString("channel_id"));
                        }
                        if(roomObject.has("nickname")){
                            newdataMember.setNickname(roomObject.getString("nickname"));
                        }
                        if(roomObject.has("room_type")){
                            newdataMember.setRoom_type(roomObject.getString("room_type"));
                        }
                        if(roomObject.has("user_photo")){
                            newdataMember.setUser_photo(roomObject.getString("user_photo"));
                        }
                        if(roomObject.has("chatroom_id")){
                            newdataMember.setChatroom_id(roomObject.getString("chatroom_id"));
                        }
                        if(roomObject.has("room_id")){
                            newdataMember.setRoom_id(roomObject.getString("room_id"));
                        }
                        if(roomObject.has("room_money")){
                            newdataMember.setRoom_money(roomObject.getString("room_money"));
                        }
                        if(roomObject.has("width")){
                            newdataMember.setWidth(roomObject.getString("width"));
                        }
                        if(roomObject.has("heng_shu")){
                            newdataMember.setHeng_shu(roomObject.getString("heng_shu"));
                        }

                        if(roomObject.has("height")){
                            newdataMember.setHeight(roomObject.getString("height"));
                        }
                        if(roomObject.has("frame_rate")){
                            newdataMember.setFrame_rate(roomObject.getString("frame_rate"));
                        }
                        if(roomObject.has("bit_rate")){
                            newdataMember.setBit_rate(roomObject.getString("bit_rate"));
                        }
                        if(roomObject.has("plug_flow_addr")){
                            newdataMember.setPlug_flow_addr(roomObject.getString("plug_flow_addr"));
                        }
                        if(roomObject.has("type")){
                            newdataMember.setType(roomObject.getString("type"));
                        }
                        if(roomObject.has("live_url")){
                            newdataMember.setLive_url(roomObject.getString("live_url"));
                        }
                        if(roomObject.has("start_play_time")){
                            newdataMember.setStart_play_time(roomObject.getString("start_play_time"));
                        }
                        if(roomObject.has("end_play_time")){
                            newdataMember.setEnd_play_time(roomObject.getString("end_play_time"));
                        }
                        if(roomObject.has("preview_time")){
                            // The JSON key is preview_time, while the setter is
                            // setIs_preview_time.
                            newdataMember.setIs_preview_time(roomObject.getString("preview_time"));
                        }
                        if(roomObject.has("money")){
                            newdataMember.setMoney(roomObject.getString("money"));
                        }
                        if(roomObject.has("is_charge")){
                            newdataMember.setIs_charge(roomObject.getString("is_charge"));
                        }
                        if(roomObject.has("differ")){
                            // differ is read as a long, so a value that is not numeric throws and
                            // ends parsing like a missing required key.
                            newdataMember.setDiffer(roomObject.getLong("differ"));
                        }
                        if(roomObject.has("is_out")){
                            newdataMember.setIs_out(roomObject.getString("is_out"));
                        }
                        if(roomObject.has("is_out_pushflow")){
                            newdataMember.setIs_out_pushflow(roomObject.getString("is_out_pushflow"));
                        }
                        // These keys, like id and title above, have no has() guard. If one is
                        // absent, getString throws and parsing stops. The caller then gets only
                        // the entries built before that row.
                        newdataMember.setOwn_photo(roomObject.getString("own_photo"));
                        newdataMember.setPhoto(roomObject.getString("photo"));
                        newdataMember.setUser_id(roomObject.getString("user_id"));
                        newdataMember.setIs_live(roomObject.getString("is_live"));

                        if(roomObject.has("is_join_activity")){
                            newdataMember.setIs_join_activity(roomObject.getString("is_join_activity"));
                        }
                        if(roomObject.has("sign_up_id")){
                            newdataMember.setSign_up_id(roomObject.getString("sign_up_id"));
                        }
                        if(roomObject.has("activity_id")){
                            newdataMember.setActivity_id(roomObject.getString("activity_id"));
                        }
                        if(roomObject.has("activity_title")){
                            newdataMember.setActivity_title(roomObject.getString("activity_title"));
                        }
                        if(roomObject.has("ranking")){
                            newdataMember.setRanking(roomObject.getString("ranking"));
                        }
                        if(roomObject.has("create_user")){
                            newdataMember.setCreate_user(roomObject.getString("create_user"));
                        }
                        if(roomObject.has("notice_id")){
                            newdataMember.setNotice_id(roomObject.getString("notice_id"));
                        }
                        if(roomObject.has("media_team_id")){
                            newdataMember.setMedia_team_id(roomObject.getString("media_team_id"));
                        }
                        if(roomObject.has("logo")){
                            newdataMember.setLogo(roomObject.getString("logo"));
                        }
                        if(roomObject.has("bottom_logo_text")){
                            newdataMember.setBottom_logo_text(roomObject.getString("bottom_logo_text"));
                        }
                        list.add(newdataMember);

                    }
                }
            }

            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is returned even after an exception, so it may hold a partial result. The
        // counters read from the last element reach only the local page.
        return list;
    }

    /**
     * 二级频道的直播列表
     */
    public Page secondChannelList(String body){

        // No request is logged here, and a failure leaves the counters set only if the last
        // element was reached, which happens only after every room parsed.
        List<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(body);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject roomObject = jsonArray.getJSONObject(i);
                if(i == jsonArray.length() -1){
                    // Here the last element holds the counters directly, not nested under "fenye".
                    // There is no isguanggao check, so every other element is read as a room with
                    // all ten keys required.
                    page.setTotlePage(roomObject.getInt("totlePage"));
                    page.setCurrent(roomObject.getInt("current"));
                    page.setPageNo(roomObject.getInt("pagenum"));
                    page.setTotle(roomObject.getInt("totle"));
                }else {
                    Member_01215A newdataMember = new Member_01215A();
                    newdataMember.setTitle(roomObject.getString("title"));
                    newdataMember.setOwn_photo(roomObject.getString("own_photo"));
                    newdataMember.setNickname(roomObject.getString("nickname"));
                    newdataMember.setPhoto(roomObject.getString("photo"));
                    newdataMember.setUser_id(roomObject.getString("user_id"));
                    newdataMember.setUser_photo(roomObject.getString("user_photo"));
                    newdataMember.setChatroom_id(roomObject.getString("chatroom_id"));
                    newdataMember.setRoom_money(roomObject.getString("room_money"));
                    newdataMember.setRoom_type(roomObject.getString("room_type"));
                    newdataMember.setPlug_flow_addr(roomObject.getString("plug_flow_addr"));
                    list.add(newdataMember);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    /**
     * 首页直播列表查询
     */
    public Page home_page_live(String body){
        LogDetect.send_01205("weishipinshouye 查询到的视频数据 : "+body);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(body);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject roomObject = jsonArray.getJSONObject(i);
                if(i == jsonArray.length() -1){
                        // The last element carries the pagination exactly as in home_page_eleven,
                        // and the other elements are parsed the same way.
                        Page02 page02 = JSON.parseObject(roomObject.getString("fenye"),Page02.class);
                        page.setTotlePage(page02.getTotlePage());
                        page.setCurrent(page02.getCurrent());
                        page.setPageNo(page02.getPagenum());
                        page.setTotle(page02.getTotle());
                }else {
                    Member_01215A olddataMember = new Member_01215A();
                    Member_01215A newdataMember = new Member_01215A();
                    // A missing isguanggao throws here, so the page keeps its counters only if
                    // they were already read. Since the counters sit in the last element, a
                    // failure earlier leaves them unset.
                    String isguanggao = roomObject.getString("isguanggao");
                    if ("1".equals(isguanggao)) {
                        List<Bean_lunbotu> bean_lunbotus = JSON.parseArray(roomObject.getString("guanggao"),Bean_lunbotu.class);
                        olddataMember.setGuanggao(bean_lunbotus);
                        olddataMember.setIsguanggao("1");
                        list.add(olddataMember);
                    } else if ("0".equals(isguanggao)) {
                        newdataMember.setId(roomObject.getString("id"));
                        newdataMember.setIsguanggao("0");
                        newdataMember.setTitle(roomObject.getString("title"));
                        newdataMember.setNickname(roomObject.getString("nickname"));
                        newdataMember.setOwn_photo(roomObject.getString("own_photo"));
                        newdataMember.setPhoto(roomObject.getString("photo"));
                        newdataMember.setRoom_type(roomObject.getString("room_type"));
                        newdataMember.setUser_id(roomObject.getString("user_id"));
                        newdataMember.setUser_photo(roomObject.getString("user_photo"));
                        newdataMember.setChatroom_id(roomObject.getString("chatroom_id"));
                        newdataMember.setRoom_money(roomObject.getString("room_money"));
                        newdataMember.setWidth(roomObject.getString("width"));
                        newdataMember.setHeng_shu(roomObject.getString("heng_shu"));
                        newdataMember.setHeight(roomObject.getString("height"));
                        newdataMember.setFrame_rate(roomObject.getString("frame_rate"));
                        newdataMember.setBit_rate(roomObject.getString("bit_rate"));
                        newdataMember.setPlug_flow_addr(roomObject.getString("plug_flow_addr"));
                        newdataMember.setType(roomObject.getString("type"));
                        list.add(newdataMember);
                    }
                }
            }

            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }
}
