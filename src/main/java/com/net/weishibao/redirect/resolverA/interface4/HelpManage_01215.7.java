package com.net.weishibao.redirect.resolverA.interface4;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses JSON responses into lists of Member_01215A items and into Page objects.
 * In paged responses the last array element carries the paging data.
 */
public class HelpManage_01215 {

    /**
     * Parses a plain array with no paging record; every element must carry id, channel_name,
     * font_color and channel_photo. A missing key throws JSONException, which ends the loop, so
     * the members parsed before the failing element are still returned. Only JSONException is
     * caught, and any other exception reaches the caller.
     */
    public ArrayList<Member_01215A> addAdFirstChannel(String packgetInfo) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_012151111--", packgetInfo);
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                Member_01215A Ad = new Member_01215A();
                Ad.setId(infObj.getString("id"));
                Ad.setChannel_name(infObj.getString("channel_name"));
                Ad.setFont_color(infObj.getString("font_color"));
                Ad.setChannel_photo(infObj.getString("channel_photo"));
                list.add(Ad);
                // Sends the whole list built so far, so an array of n elements produces n sends,
                // each holding one more member than the last.
                LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list:--", list);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return list;

    }
    /**
     * Paged layout: every element except the last is a member and the last is the paging record.
     * Every item key read here is required.
     */
    public Page firstLevelList(String packgetInfo){

        ArrayList list =new ArrayList();
        Page page1=new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                // The last element is always taken as the paging record and never becomes a
                // member. A one-element array yields an empty list with paging set. An empty array
                // skips the loop and leaves the paging fields unset.
                if(i==jsonArray.length()-1){
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                }else{
                    Member_01215A member=new Member_01215A();
                    member.setId(infObj.getString("id"));
                    member.setTitle(infObj.getString("title"));
                    member.setNickname(infObj.getString("nickname"));
                    member.setOwn_photo(infObj.getString("own_photo"));
                    member.setPhoto(infObj.getString("photo"));
                    member.setRoom_type(infObj.getString("room_type"));
                    member.setUser_id(infObj.getString("user_id"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    member.setRoom_money(infObj.getString("room_money"));
                    member.setChatroom_id(infObj.getString("chatroom_id"));
                    member.setPlug_flow_addr(infObj.getString("plug_flow_addr"));//直播地址
                    member.setType(infObj.getString("type"));
                    member.setHeng_shu(infObj.getString("heng_shu"));
                    list.add(member);
                }

            }
            // Any missing key throws before this line. The returned page then gets no list, and
            // has only the paging setters that ran before the failure.
            page1.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page1;
    }
    /**
     * Same paged layout as firstLevelList, with a different set of required member keys.
     */
    public Page firstLevelList03(String packgetInfo){

        ArrayList list =new ArrayList();
        Page page1=new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if(i==jsonArray.length()-1){
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                }else{
                    Member_01215A member=new Member_01215A();
                    member.setId(infObj.getString("id"));
                    member.setNickname(infObj.getString("nickname"));
                    member.setWordchat_price(infObj.getString("wordchat_price"));
                    member.setType_job(infObj.getString("type_job"));
                    member.setUser_id(infObj.getString("user_id"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    member.setJob_commitment(infObj.getString("job_commitment"));//承诺
                    list.add(member);
                }

            }
            page1.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page1;
    }
    //首页栏目详情页面
    public Page home_lanmu_more(String packgetInfo,String datatypeee) {
        // The branch chain below is tested in order and mixes two selectors. datatypeee picks the
        // layout for 1, 5, 6, 7, 8 and 11, while the item's own datatype picks it for 17, 3, 4, 9
        // and 13. So datatypeee "1" wins over any item datatype. Items whose datatype is 17, 3 or
        // 4 use those layouts even when datatypeee is 5, 6, 7, 8 or 11. Reordering the branches
        // changes which keys each item must carry.
        ArrayList list = new ArrayList();
        Page page1 = new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                } else {
                    // A null datatypeee does not throw here, because the literal is the receiver;
                    // it falls through to the item datatype tests.
                    if ("1".equals(datatypeee)) {
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        // Prefers trafficnumbera and falls back to trafficnumber. If neither key
                        // exists, getInt throws and the whole page parse stops.
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        member.setUserid(infObj.getString("user_id"));
                        member.setBackgroundmusic(infObj.getString("background_music"));
                        member.setMusicname(infObj.getString("music_name"));
                        member.setUserphoto(infObj.getString("user_photo"));
                        member.setSharenumber(infObj.getString("share_number"));
                        //文章
                        member.setArticleauthors(infObj.getString("article_authors"));
                        list.add(member);
                    } else if ("17".equals(""+infObj.getInt("datatype"))) {
                        // The condition above converts the item's integer datatype to decimal
                        // text, so 17 matches "17". Every item not handled by datatypeee "1" must
                        // have an integer datatype, or this test throws and aborts the page.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setUser_id(infObj.getString("user_id"));
                        member.setSkill_id(infObj.getString("skill_id"));
                        member.setHobby(infObj.getString("hobby"));
                        member.setNickname(infObj.getString("nickname"));
                        member.setHome_id(infObj.getString("home_id"));
                        member.setService_time(infObj.getString("service_time"));
                        member.setService_work(infObj.getString("service_work"));
                        member.setUnit(infObj.getString("unit"));
                        member.setJob(infObj.getString("job"));//什么工种
                        member.setNum(infObj.getString("num"));
                        member.setPrice(infObj.getString("price"));
                        member.setVoice(infObj.getString("voice"));
                        member.setUser_photo(infObj.getString("user_photo"));
                        list.add(member);
                    }else if ("3".equals(""+infObj.getInt("datatype"))||
                            "4".equals(""+infObj.getInt("datatype"))) {
                        // Reached for item datatype 3 or 4 whatever datatypeee is, as long as it
                        // is not "1".
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setUser_id(infObj.getString("user_id"));
                        member.setHome_id(infObj.getString("home_id"));
                        member.setPhoto(infObj.getString("photo"));
                        member.setTitle(infObj.getString("title"));
                        member.setVideochat_price(infObj.getString("videochat_price"));
                        member.setVoicechat_price(infObj.getString("voicechat_price"));
                        // The next four keys are optional. When one is absent, the matching field
                        // is not set by this parser.
                        if(infObj.has("first_name")) {
                            member.setFirst_name(infObj.getString("first_name"));
                        }
                        if(infObj.has("commentnumber")) {
                            member.setCommentnumber(infObj.getInt("commentnumber"));
                        }
                        if(infObj.has("conversation_times")) {
                            member.setConversation_times(infObj.getString("conversation_times"));
                        }
                        if(infObj.has("help_num")) {
                            member.setHelp_num(infObj.getString("help_num"));
                        }
                        list.add(member);
                    } else if("5".equals(datatypeee)){
                        // Reached only when the item's datatype is not 17, 3 or 4, so datatypeee
                        // "5" does not override those layouts.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        member.setFirstlevelid(infObj.getString("first_level_id"));
                        list.add(member);
                    }else if("6".equals(datatypeee)){
                        // As with "5", only reached for items whose datatype is not 17, 3 or 4.
                        // Requires fans_number and head_id on top of the common keys.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        member.setFansnumber(infObj.getString("fans_number"));
                        member.setHeadid(infObj.getString("head_id"));
                        list.add(member);
                    }else if("7".equals(datatypeee)||"8".equals(datatypeee)||"11".equals(datatypeee)){
                        // Shares one layout for datatypeee 7, 8 and 11. Requires the room keys
                        // chatroom_id, plug_flow_addr, room_type and room_money, plus user_id.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        member.setChatroomid(infObj.getString("chatroom_id"));
                        member.setPlugflowaddr(infObj.getString("plug_flow_addr"));
                        member.setRoomtype(infObj.getString("room_type"));
                        member.setRoommoney(infObj.getString("room_money"));
                        member.setUserid(infObj.getString("user_id"));
                        list.add(member);
                    } else if("9".equals(""+infObj.getInt("datatype"))) {
                        //作品
                        Member_01215A member = new Member_01215A();
                        // Reached only when datatypeee matched none of the branches above.
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setFirst_name(infObj.getString("first_name"));
                        member.setNickname(infObj.getString("nickname"));
                        member.setUser_id(infObj.getString("user_id"));
                        member.setUser_photo(infObj.getString("user_photo"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setVolume(infObj.getString("volume"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        // This layout reads only trafficnumber, with no trafficnumbera fallback,
                        // and stores it through the same setter as the other layouts.
                        member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        member.setProduction_price(infObj.getString("production_price"));
                        member.setPhoto(infObj.getString("photo"));
                        list.add(member);
                    }else  if("13".equals(""+infObj.getInt("datatype"))) {
                        //活动
                        Member_01215A member = new Member_01215A();
                        // Activity layout: every key read here is required, and none has a
                        // fallback.
                        member.setId(infObj.getString("id"));
                        member.setIs_sub_ledger(infObj.getString("is_sub_ledger"));
                        member.setActivity_start_time(infObj.getString("activity_start_time"));
                        member.setActivity_end_time(infObj.getString("activity_end_time"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setPhoto(infObj.getString("photo"));
                        member.setActivity_video(infObj.getString("activity_video"));
                        member.setHome_id(infObj.getString("home_id"));
                        member.setFirst_name(infObj.getString("first_name"));
                        member.setTitle(infObj.getString("title"));
                        member.setActivity_address(infObj.getString("activity_address"));
                        member.setActivity_phone(infObj.getString("activity_phone"));
                        member.setClassification(infObj.getString("classification"));
                        member.setVolume(infObj.getString("volume"));
                        member.setIs_charge(infObj.getString("is_charge"));
                        member.setUser_id(infObj.getString("user_id"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setProduction_price(infObj.getString("production_price"));
                        member.setActivity_company(infObj.getString("activity_company"));
                        list.add(member);
                    } else{
                        // Fallback for every other combination. Besides the common keys it
                        // requires videoid, stored as V_url, and is_preview_time.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        member.setV_url(infObj.getString("videoid"));
                        member.setIs_preview_time(infObj.getString("is_preview_time"));
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        list.add(member);
                    }

                }

            }
            // A missing key in any branch throws before this line, so the page then has no list
            // and no paging from this response.
            page1.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page1;
    }

    /**
     * Same rules as addAdFirstChannel: no paging record, only JSONException is caught, and a
     * failure returns the members parsed so far. Each element must have id, type, photo and url.
     */
    public ArrayList<Member_01215A> homeLanmuMoreAD(String packgetInfo) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_012151111--", packgetInfo);
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                Member_01215A Ad = new Member_01215A();
                Ad.setId(infObj.getString("id"));
                Ad.setType(infObj.getString("type"));
                Ad.setPhoto(infObj.getString("photo"));
                Ad.setUrl(infObj.getString("url"));
                list.add(Ad);
                // Sends the list built so far on every pass, giving n sends for n elements.
                LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list:--", list);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return list;

    }
    /**
     * Reads only the first element and ignores any others, so the list holds at most one member.
     * An empty array makes getJSONObject(0) throw, and a missing key throws too. Either way the
     * exception is caught, logged, and an empty list is returned.
     */
    public ArrayList<Member_01215A> skillInfo(String packgetInfo) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            JSONObject infObj = jsonArray.getJSONObject(0);
            Member_01215A Ad = new Member_01215A();
            Ad.setService_time(infObj.getString("service_time"));
            Ad.setId(infObj.getString("id"));
            Ad.setUnit(infObj.getString("unit"));
            Ad.setNum(infObj.getString("num"));
            Ad.setPrice(infObj.getString("price"));
            Ad.setVoice(infObj.getString("voice"));
            Ad.setHobby(infObj.getString("hobby"));
            Ad.setService_work(infObj.getString("service_work"));
            Ad.setJob(infObj.getString("job"));
            Ad.setUser_id(infObj.getString("user_id"));
            Ad.setUser_long_id(infObj.getString("user_long_id"));
            Ad.setAdd_time(infObj.getString("add_time"));
            list.add(Ad);
        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType
                    , "e==========:", e);

            e.printStackTrace();
        }
        // Runs on both success and failure, so the log shows the empty list after a failed parse.
        LogDetect.send(LogDetect.DataType.specialType
                , "标签__list： ", list);
        return list;

    }
    /**
     * Paged layout: the last element is the paging record and the rest are order items. All listed
     * item keys are required.
     */
    public Page rencaiOrderList(String packgetInfo) {

        ArrayList list =new ArrayList();
        Page page1=new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if(i==jsonArray.length()-1){
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                }else{
                    Member_01215A member=new Member_01215A();
                    member.setId(infObj.getString("id"));
                    member.setMaijia_user_id(infObj.getString("maijia_user_id"));
                    member.setNickname(infObj.getString("nickname"));
                    member.setRencai_id(infObj.getString("rencai_id"));
                    member.setHobby(infObj.getString("hobby"));
                    member.setState(infObj.getString("state"));
                    member.setOrder_code(infObj.getString("order_code"));
                    member.setService_work(infObj.getString("service_work"));
                    member.setMoney(infObj.getString("money"));
                    member.setPrice(infObj.getString("price"));
                    member.setTotal_money(infObj.getString("total_money"));
                    member.setService_time1(infObj.getString("service_time1"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    member.setUser_long_id(infObj.getString("user_long_id"));
                    member.setUnit(infObj.getString("unit"));
                    member.setNum(infObj.getString("num"));
                    list.add(member);
                }
            }
            page1.setList(list);
            // Only reached on success, so a successful parse sends the page twice: here and again
            // after the catch.
            LogDetect.send(LogDetect.DataType.specialType
                    , "myphoto---page-01182-----", page1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on both paths; after a failure the page sent has no list and at most partial
        // paging.
        LogDetect.send(LogDetect.DataType.specialType
                , "myphoto---page-01182-----", page1);
        return page1;
    }
    /**
     * Same paged layout as rencaiOrderList, with its own required keys.
     */
    public Page rencaiOrderSellerList(String packgetInfo) {

        ArrayList list =new ArrayList();
        Page page1=new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if(i==jsonArray.length()-1){
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                }else{
                    Member_01215A member=new Member_01215A();
                    member.setId(infObj.getString("id"));
                    member.setService_time(infObj.getString("service_time"));
                    member.setRencai_id(infObj.getString("rencai_id"));
                    member.setNum(infObj.getString("num"));
                    member.setState(infObj.getString("state"));
                    member.setMoney(infObj.getString("money"));
                    member.setRemarks(infObj.getString("remarks"));
                    member.setUser_id(infObj.getString("user_id"));
                    member.setPay_time(infObj.getString("pay_time"));
                    member.setAdd_time(infObj.getString("add_time"));
                    member.setDeal_success_time(infObj.getString("deal_success_time"));
                    member.setOrder_code(infObj.getString("order_code"));
                    member.setTotal_money(infObj.getString("total_money"));
                    member.setService_time1(infObj.getString("service_time1"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    member.setUser_long_id(infObj.getString("user_long_id"));
                    member.setNickname(infObj.getString("nickname"));
                    list.add(member);
                }
            }
            page1.setList(list);
            // Only reached on success, so the page is sent twice when parsing succeeds.
            LogDetect.send(LogDetect.DataType.specialType
                    , "myphoto---page-01182-----", page1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType
                , "myphoto---page-01182-----", page1);
        return page1;
    }
    /**
     * Paged layout with the smallest member: id, nickname, user_photo and user_id are required.
     */
    public Page firstLevelList04(String packgetInfo) {

        ArrayList list = new ArrayList();
        Page page1 = new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                } else {
                    Member_01215A member = new Member_01215A();
                    member.setId(infObj.getString("id"));
                    member.setNickname(infObj.getString("nickname"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    member.setUser_id(infObj.getString("user_id"));
                    list.add(member);
                }

            }
            // A missing key throws before this line, leaving the page without a list.
            page1.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page1;
    }

}
