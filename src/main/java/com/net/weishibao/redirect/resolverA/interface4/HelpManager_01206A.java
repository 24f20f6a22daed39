/*
 * Converts server replies, handed in as JSON text, into the app's bean objects and lists, and also
 * builds random eight-character codes. Most methods walk a JSON array with org.json, copy a fixed
 * set of keys from each element into a new bean, and catch any failure so the caller still gets
 * the items built before it. wq_login and phoneTest give the text to Gson instead and let its
 * errors reach the caller. shouyeshuju and formToJson flatten a mixed feed into display rows. They
 * insert a title row the first time each showname appears and pick fields by isguanggaohead and
 * datatype. No method reads or changes instance fields, so calls need no particular order.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.lzl.HttpBean.Login.BaseBean;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.Login.PhoneValidationBean;
import com.net.weishibao.redirect.resolverA.getset.Bean_Pindao_lunbo;
import com.net.weishibao.redirect.resolverA.getset.Bean_denglu;
import com.net.weishibao.redirect.resolverA.getset.Bean_jinquanzi;
import com.net.weishibao.redirect.resolverA.getset.Bean_jinquanzi_qunzu;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouyeBanner;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_tuijian;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Shouyeshufayuan;
import com.net.weishibao.redirect.resolverA.getset.Shouyeyijilanmu;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpManager_01206A {
    /**
     * Static, so a single value is shared across the whole process rather than kept per instance.
     */
    public static String user_id;
    /**
     * Builds the code one character at a time. Each of the 8 positions is drawn on its own, so
     * characters may repeat, and there are 36 to the 8th power, about 2.82 trillion, possible
     * results. Nothing is remembered between calls, so two calls can return the same code.
     */
    public static String getRandom() {  //生成8位随机字符串
        StringBuffer random = new StringBuffer();
        for (int i = 0; i < 8; ++i) {
            // Ten digits followed by the 26 capital letters make 36 characters, indexed 0 through
            // 35, which is why 35 is passed as the largest index on the next line.
            String num="1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            // If Math.random() returns 0.5, getRandom(35) gives (int)(0.5 * 36) = 18, which
            // selects 'I'. A draw of 0.999 gives 35 and selects 'Z', and 0.0 gives 0 and selects
            // '1'.
            char ch=num.charAt(getRandom(35));
            random.append(ch);
        }
        return random.toString();
    }
    /**
     * The result runs from 0 to count inclusive, not to count - 1, each value equally likely.
     * Callers must pass at most the last valid index.
     */
    private static int getRandom(int count) {
        // Math.random() is at least 0 and below 1, so the product lies in [0, count + 1), and the
        // int cast drops the fraction. For count 35 the product stays under 36, so the cast can
        // give 35 but never 36. This overload is told apart from the no-argument getRandom() only
        // by its int parameter.
        return (int) (Math.random() * (count + 1));
    }
    /**
     * Turns a login reply into a list of LoginBean. The one known failure reply becomes an empty
     * list, and any other text must be a JSON array of login objects.
     */
    public List<LoginBean> wq_login(String data) {
        // The whole reply must match exactly, so the same message with extra spaces or fields
        // falls through to Gson, which then finds an object where it expects an array and throws.
        // A null argument throws NullPointerException here.
        if (data.equals("{\"success\":\"该账号不存在\"}")) {
            return new ArrayList<>();
        } else {
            List<LoginBean> logins;
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<LoginBean> at runtime,
            // which Gson needs to build LoginBean elements. This TypeToken is imported from a
            // different package than Gson; the two meet only through the java.lang.reflect.Type
            // that getType() returns. There is no try block, so a malformed reply throws to the
            // caller instead of giving an empty list.
            logins = gson.fromJson(data.toString(), new TypeToken<List<LoginBean>>() {
            }.getType());
            return logins;
        }
    }

    /**
     * Maps a phone-check reply onto a single PhoneValidationBean with Gson.
     */
    public PhoneValidationBean phoneTest(String data) {
        if (data.equals("{\"success\":\"该账号不存在\"}")) {
            // For the account-does-not-exist reply the caller gets a fresh bean with default field
            // values, not null.
            return new PhoneValidationBean();
        }
        Gson gson = new Gson();
        // Gson fills the bean fields whose names, or serialized names, match the JSON keys and
        // skips keys with no matching field. Text that is not a JSON object makes Gson throw, and
        // that exception is not caught here.
        return gson.fromJson(data,PhoneValidationBean.class);
    }

    private BaseBean loginBeans;
    /**
     * Builds one Bean_denglu per element of a JSON array of user records. The result is never
     * null. It is empty for the account-does-not-exist reply, for text that is not a JSON array
     * and for an empty array, and it stops short at the first element that fails to parse.
     */
    public ArrayList<Bean_denglu> shouye_weijiaoyu(String shouye_weijiaoyu) {
        ArrayList<Bean_denglu> shouye_weijiaoyulist = new ArrayList<Bean_denglu>();
        // This test only saves work and logging. Any other JSON object would also fail in the
        // JSONArray constructor below and end with the same empty list, reached through the catch
        // block.
        if (!shouye_weijiaoyu.equals("{\"success\":\"该账号不存在\"}")) {
            try {
                // Throws JSONException unless the whole text is a JSON array; "[]" gives zero
                // iterations and an empty result.
                JSONArray jsonArray = new JSONArray(shouye_weijiaoyu);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Throws if the element is not a JSON object, which ends the loop with the
                    // records built so far.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Bean_denglu denglu = new Bean_denglu();
                    // Every key from here to wechat is required. getString throws JSONException
                    // when a key is absent, which drops this element and all after it. Android's
                    // org.json getString returns non-string values such as numbers as their text,
                    // so an age sent as 25 arrives as "25".
                    denglu.setPhone(jsonObject.getString("phone"));
                    denglu.setConstellation(jsonObject.getString("constellation"));
                    denglu.setIsVoicechat(jsonObject.getString("is_voicechat"));
                    denglu.setRemarks(jsonObject.getString("remarks"));
                    denglu.setEducation(jsonObject.getString("education"));
                    denglu.setPassword(jsonObject.getString("password"));
                    denglu.setPersonalAlbum(jsonObject.getString("personal_album"));
                    denglu.setId(jsonObject.getString("id"));
                    denglu.setBalance(jsonObject.getString("balance"));
                    denglu.setRegisteredTime(jsonObject.getString("registered_time"));
                    denglu.setIsPublicContact(jsonObject.getString("is_public_contact"));
                    denglu.setAge(jsonObject.getString("age"));
                    denglu.setUserPhoto(jsonObject.getString("user_photo"));
                    denglu.setGender(jsonObject.getString("gender"));
                    denglu.setIsVideochat(jsonObject.getString("is_videochat"));
                    denglu.setLongitude(jsonObject.getString("longitude"));
                    denglu.setUserId(jsonObject.getString("user_id"));
                    denglu.setMaritalStatus(jsonObject.getString("marital_status"));
                    denglu.setSignature(jsonObject.getString("signature"));
                    denglu.setQq(jsonObject.getString("qq"));
                    denglu.setInviteNum(jsonObject.getString("invite_num"));
                    denglu.setCertify(jsonObject.getString("certify"));
                    denglu.setOccupation(jsonObject.getString("occupation"));
                    denglu.setLastLoginTime(jsonObject.getString("last_login_time"));
                    denglu.setNickname(jsonObject.getString("nickname"));
                    denglu.setIsSealing(jsonObject.getString("is_sealing"));
                    denglu.setIsWordchat(jsonObject.getString("is_wordchat"));
                    denglu.setIsMessageReminder(jsonObject.getString("is_message_reminder"));
                    denglu.setAddress(jsonObject.getString("address"));
                    denglu.setLatitude(jsonObject.getString("latitude"));
                    denglu.setWechat(jsonObject.getString("wechat"));
                    // The bean is added only after all 31 keys are read, so the list never holds a
                    // half-filled record. With five elements where the third lacks "qq", the
                    // result holds the first two.
                    shouye_weijiaoyulist.add(denglu);
                }
            } catch (Exception e) {
                // The error goes to LogDetect.send and the stack trace is printed. The method then
                // returns whatever was added before the failure instead of rethrowing.
                LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
                e.printStackTrace();
            }
        }
        return shouye_weijiaoyulist;
    }

    /**
     * Parses a registration reply into Bean_denglu records. It reads the same 31 required keys as
     * shouye_weijiaoyu and keeps the same partial result on failure.
     */
    public ArrayList<Bean_denglu> register(String register) {
        ArrayList<Bean_denglu> registerlist = new ArrayList<Bean_denglu>();
        // Here the skipped reply is the phone-already-registered message. The
        // account-does-not-exist reply is not tested, so it reaches the JSONArray constructor,
        // fails there, is logged, and still returns an empty list.
        if (!register.equals("{\"success\":\"该手机号已注册\"}")) {
            try {
                JSONArray jsonArray = new JSONArray(register);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Bean_denglu denglu = new Bean_denglu();
                    denglu.setPhone(jsonObject.getString("phone"));
                    denglu.setConstellation(jsonObject.getString("constellation"));
                    denglu.setIsVoicechat(jsonObject.getString("is_voicechat"));
                    denglu.setRemarks(jsonObject.getString("remarks"));
                    denglu.setEducation(jsonObject.getString("education"));
                    denglu.setPassword(jsonObject.getString("password"));
                    denglu.setPersonalAlbum(jsonObject.getString("personal_album"));
                    denglu.setId(jsonObject.getString("id"));
                    denglu.setBalance(jsonObject.getString("balance"));
                    denglu.setRegisteredTime(jsonObject.getString("registered_time"));
                    denglu.setIsPublicContact(jsonObject.getString("is_public_contact"));
                    denglu.setAge(jsonObject.getString("age"));
                    denglu.setUserPhoto(jsonObject.getString("user_photo"));
                    denglu.setGender(jsonObject.getString("gender"));
                    denglu.setIsVideochat(jsonObject.getString("is_videochat"));
                    denglu.setLongitude(jsonObject.getString("longitude"));
                    denglu.setUserId(jsonObject.getString("user_id"));
                    denglu.setMaritalStatus(jsonObject.getString("marital_status"));
                    denglu.setSignature(jsonObject.getString("signature"));
                    denglu.setQq(jsonObject.getString("qq"));
                    denglu.setInviteNum(jsonObject.getString("invite_num"));
                    denglu.setCertify(jsonObject.getString("certify"));
                    denglu.setOccupation(jsonObject.getString("occupation"));
                    denglu.setLastLoginTime(jsonObject.getString("last_login_time"));
                    denglu.setNickname(jsonObject.getString("nickname"));
                    denglu.setIsSealing(jsonObject.getString("is_sealing"));
                    denglu.setIsWordchat(jsonObject.getString("is_wordchat"));
                    denglu.setIsMessageReminder(jsonObject.getString("is_message_reminder"));
                    denglu.setAddress(jsonObject.getString("address"));
                    denglu.setLatitude(jsonObject.getString("latitude"));
                    denglu.setWechat(jsonObject.getString("wechat"));
                    registerlist.add(denglu);
                }
            } catch (Exception e) {
                // Logged through LogDetect.send and printed, then the records added before the
                // failing element are returned.
                LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
                e.printStackTrace();
            }
        }
        return registerlist;
    }

    /**
     * Reads entries into Bean_Pindao_lunbo. Each element needs ad_pic, id and ad_link, and any
     * failure keeps the entries built so far.
     */
    public ArrayList<Bean_Pindao_lunbo> pindao_weijiaoyu(String pindao_lunbo_weijiaoyu) {
        ArrayList<Bean_Pindao_lunbo> pindao_lunbo_weijiaoyulist = new ArrayList<Bean_Pindao_lunbo>();
        try {
            // No failure reply is checked here. Any text that is not a JSON array, including an
            // error object, ends in the catch block with an empty list.
            JSONArray jsonArray = new JSONArray(pindao_lunbo_weijiaoyu);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Bean_Pindao_lunbo pindao_lunbo_bean = new Bean_Pindao_lunbo();
                // The JSON keys and setter names differ: ad_pic fills the photo field and ad_link
                // fills the link field, so a key renamed in the reply must be changed here as
                // well.
                pindao_lunbo_bean.setAdvertisingphoto(jsonObject.getString("ad_pic"));
                pindao_lunbo_bean.setId(jsonObject.getString("id"));
                pindao_lunbo_bean.setAdvertisingconnect(jsonObject.getString("ad_link"));
                pindao_lunbo_weijiaoyulist.add(pindao_lunbo_bean);
            }
        } catch (Exception e) {
            // Unlike the user-record parsers, failures here are only printed and not sent to
            // LogDetect.
            e.printStackTrace();
        }
        // Never null; holds the entries parsed before any failure.
        return pindao_lunbo_weijiaoyulist;
    }

    /**
     * Reads banner entries into Bean_shouyeBanner, copying 22 required keys per element. The first
     * element missing any of them ends parsing, and the earlier banners are kept.
     */
    public ArrayList<Bean_shouyeBanner> shouyelunbo(String shouyelunbo_weijiaoyu) {
        ArrayList<Bean_shouyeBanner> shouyelunbo_weijiaoyulist = new ArrayList<Bean_shouyeBanner>();
        try {
            JSONArray jsonArray = new JSONArray(shouyelunbo_weijiaoyu);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Bean_shouyeBanner bean = new Bean_shouyeBanner();
                // Every value is stored as a String; numbers in the reply come back from getString
                // as their text.
                bean.setId(jsonObject.getString("id"));
                bean.setAdSpaceId(jsonObject.getString("ad_space_id"));
                bean.setAdPic(jsonObject.getString("ad_pic"));
                bean.setAdDescription(jsonObject.getString("ad_description"));
                bean.setRemark(jsonObject.getString("remark"));
                bean.setAudit(jsonObject.getString("audit"));
                bean.setDelFlag(jsonObject.getString("del_flag"));
                bean.setOrderNo(jsonObject.getString("order_no"));
                bean.setAdVideo(jsonObject.getString("ad_video"));
                bean.setNickName(jsonObject.getString("nick_name"));
                bean.setRemainder(jsonObject.getString("remainder"));
                bean.setEndDate(jsonObject.getString("end_date"));
                bean.setAdLink(jsonObject.getString("ad_link"));
                bean.setCurrentSetmealId(jsonObject.getString("current_setmeal_id"));
                bean.setAdPublisher(jsonObject.getString("ad_publisher"));
                bean.setAuditDate(jsonObject.getString("audit_date"));
                bean.setAdTitle(jsonObject.getString("ad_title"));
                bean.setIspay(jsonObject.getString("ispay"));
                bean.setUserId(jsonObject.getString("user_id"));
                bean.setAdType(jsonObject.getString("ad_type"));
                bean.setAuditStatus(jsonObject.getString("audit_status"));
                bean.setMobile(jsonObject.getString("mobile"));
                shouyelunbo_weijiaoyulist.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never null; empty when the text is not a JSON array or its first element fails.
        return shouyelunbo_weijiaoyulist;
    }

    /**
     * Flattens a feed into one list of Member_01215A rows. Element 0 always becomes the header row
     * with three nested lists. Each later element becomes a content row, a footer row or an ad
     * row, depending on isguanggaohead. A content row is preceded by a title row the first time
     * its showname appears. The whole array is parsed in one try block, so the first bad element
     * ends the loop and the rows built so far are returned.
     */
    public ArrayList<Member_01215A> shouyeshuju(String shouyeshuju) {
        ArrayList<Member_01215A> shouyeshujulist = new ArrayList<Member_01215A>();
        try {
            JSONArray jsonArray = new JSONArray(shouyeshuju);
            // A comma-joined record of every showname that has already produced a title row. It
            // starts empty; after names A and B it reads ",A,B".
            String welist="";
            // The most recent showname that produced a title row. Footer rows copy it, and it
            // stays "" if a footer comes before any titled content.
            String biaoti="";
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The header is chosen by position alone: element 0 is always read this way,
                // whatever its isguanggaohead value. So the first element must carry guanggao,
                // weizhibo and daohang, or the getString calls throw and the result is empty.
                if(i==0){
                    Member_01215A bean = new Member_01215A();
                    // The header keeps its own isguanggaohead value, but modeltype is forced to 0.
                    bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                    bean.setModeltype(0);
                    // getString returns the nested array as JSON text, and fastjson's
                    // JSON.parseArray turns that text into a typed list. The same pattern fills
                    // weizhibo and daohang below.
                    bean.setGuanggao(JSON.parseArray(jsonObject.getString("guanggao"),Bean_lunbotu.class));
                    bean.setWeizhibo(JSON.parseArray(jsonObject.getString("weizhibo"),Shouyeshufayuan.class));
                    bean.setDaohang(JSON.parseArray(jsonObject.getString("daohang"),Shouyeyijilanmu.class));
                    shouyeshujulist.add(bean);
                }else
                if(jsonObject.getInt("isguanggaohead")==0){
                    // Each name is matched whole between commas, so with welist ",ABC" a later
                    // showname "AB" still gets its title row. A repeated showname gets no second
                    // title.
                    if(!(welist+",").contains(","+jsonObject.getString("showname")+",")){
                        // The title row is tagged with isguanggaohead 3 and modeltype 0 and
                        // carries only the showname. It is added before the content row that
                        // caused it.
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(3);
                        bean.setModeltype(0);
                        bean.setShowname(jsonObject.getString("showname"));
                        // Updated only for a new showname. With shownames A, B, A followed by a
                        // footer, the footer gets "B", because the second A made no title and left
                        // this value unchanged.
                        biaoti=""+jsonObject.getString("showname");
                        shouyeshujulist.add(bean);
                        // The name is recorded after the check, so only the first row of each
                        // showname gets a title, even when rows with that name are not next to
                        // each other.
                        welist=welist+","+jsonObject.getString("showname");
                    }
                    // 0 + int is integer addition, then + "" turns the result into text and
                    // parseInt reads it back, so the test is simply datatype == 1. A datatype of
                    // -3 gives "-3" and then -3. The key is read again in each else-if test.
                    if(1==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        // Type 1 rows use the underscored keys like_number, comment_number and
                        // traffic_number, where the other types use likenumber, commentnumber and
                        // trafficnumber.
                        bean.setLikenumber(jsonObject.getInt("like_number"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        // For this type, introduce is filled from title, so both fields hold the
                        // same text.
                        bean.setIntroduce(jsonObject.getString("title"));
                        bean.setCommentnumber(jsonObject.getInt("comment_number"));
                        // A trafficnumbera key, when present, takes precedence over the per-type
                        // count key. Whichever key is read must hold an integer, or the parse
                        // stops.
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("traffic_number"));
                        }
                        // For this type the image comes from cover; the other types read photo.
                        bean.setPhoto(jsonObject.getString("cover"));
                        bean.setUserid(jsonObject.getString("user_id"));
                        bean.setBackgroundmusic(jsonObject.getString("background_music"));
                        bean.setMusicname(jsonObject.getString("music_name"));
                        bean.setUserphoto(jsonObject.getString("user_photo"));
                        bean.setSharenumber(jsonObject.getString("share_number"));
                        bean.setArticleauthors(jsonObject.getString("article_authors"));
                        shouyeshujulist.add(bean);
                    }else if(5==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setPhoto(jsonObject.getString("photo"));
                        bean.setFirstlevelid(jsonObject.getString("first_level_id"));
                        shouyeshujulist.add(bean);
                    }else if(6==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setPhoto(jsonObject.getString("photo"));
                        bean.setFansnumber(jsonObject.getString("fans_number"));
                        bean.setHeadid(jsonObject.getString("head_id"));
                        shouyeshujulist.add(bean);
                    }else if(7==Integer.parseInt(0+jsonObject.getInt("datatype")+"")
                            ||8==Integer.parseInt(0+jsonObject.getInt("datatype")+"")
                            ||9==Integer.parseInt(0+jsonObject.getInt("datatype")+"")
                            ||11==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        // Types 7, 8, 9 and 11 share one shape. Each also requires chatroom_id,
                        // plug_flow_addr, room_type, room_money, user_id, heng_shu, height, width,
                        // width_out, height_out, bit_rate and type.
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setPhoto(jsonObject.getString("photo"));
                        bean.setChatroomid(jsonObject.getString("chatroom_id"));
                        bean.setPlugflowaddr(jsonObject.getString("plug_flow_addr"));
                        bean.setRoomtype(jsonObject.getString("room_type"));
                        bean.setRoommoney(jsonObject.getString("room_money"));
                        bean.setUserid(jsonObject.getString("user_id"));
                        bean.setHeng_shu(jsonObject.getString("heng_shu"));
                        bean.setHeight(jsonObject.getString("height"));
                        bean.setWidth(jsonObject.getString("width"));
                        bean.setWidth_out(jsonObject.getString("width_out"));
                        bean.setHeight_out(jsonObject.getString("height_out"));
                        bean.setBit_rate(jsonObject.getString("bit_rate"));
                        bean.setType(jsonObject.getString("type"));
                        shouyeshujulist.add(bean);
                    }else if(12==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("release_time"));
                        bean.setTitle(jsonObject.getString("videoname"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("videoexplain"));
                        bean.setCommentnumber(jsonObject.getInt("comment_number"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setPhoto(jsonObject.getString("video_photo"));
                        bean.setVideoprice(jsonObject.getString("videoprice"));
                        bean.setIspay(jsonObject.getString("ispay"));
                        // The value of videoid is stored through setV_url and the value of userid
                        // through setPublishid.
                        bean.setV_url(jsonObject.getString("videoid"));
                        bean.setPublishid(jsonObject.getString("userid"));
                        bean.setSharenumber(jsonObject.getString("sharenumber"));
                        bean.setIs_preview_time(jsonObject.getString("is_preview_time"));
                        shouyeshujulist.add(bean);
                    }else{
                        // Any datatype not matched above, such as 2, 3 or 10, lands here and needs
                        // only the common keys.
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setPhoto(jsonObject.getString("photo"));
                        shouyeshujulist.add(bean);
                    }
                }else if(jsonObject.getInt("isguanggaohead")==2){
                    Member_01215A bean = new Member_01215A();
                    bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                    bean.setModeltype(0);
                    bean.setDatatype(jsonObject.getInt("datatype"));
                    bean.setHome_id(jsonObject.getString("home_id"));
                    // This second setModeltype replaces the 0 set above, so the footer keeps the
                    // element's own modeltype.
                    bean.setModeltype(jsonObject.getInt("modeltype"));
                    bean.setMoreTitle(biaoti);
                    shouyeshujulist.add(bean);
                } else{
                    // Any isguanggaohead other than 0 or 2 on a later element, including 1 or 3,
                    // is read as an ad row and must carry a guanggao array.
                    Member_01215A bean = new Member_01215A();
                    bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                    bean.setModeltype(0);
                    bean.setGuanggao(JSON.parseArray(jsonObject.getString("guanggao"),Bean_lunbotu.class));
                    shouyeshujulist.add(bean);
                }
            }
        } catch (Exception e) {
            // Only printed. Rows added before the failing element stay in the result. For example,
            // a new showname whose type 5 content lacks photo leaves its title row as the last
            // row.
            e.printStackTrace();
        }
        // Never null; an empty list means the text was not an array or element 0 failed.
        return shouyeshujulist;
    }

    /**
     * Flattens a feed the same way as shouyeshuju, but with no special header element and more
     * datatypes. Every row also gets a ListIndex giving the position of its source element. The
     * same single try block applies: parsing stops at the first bad element and earlier rows are
     * returned.
     */
    public ArrayList<Member_01215A> formToJson(String formtojson) {
        ArrayList<Member_01215A> beanArrayList = new ArrayList<Member_01215A>();
        try {
            JSONArray jsonArray = new JSONArray(formtojson);
            String welist="";
            String biaoti="";
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Element 0 is classified like any other element, so a feed may start directly
                // with content, a footer or an ad.
                if(jsonObject.getInt("isguanggaohead")==0){
                    if(!(welist+",").contains(","+jsonObject.getString("showname")+",")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(3);
                        bean.setModeltype(0);
                        // The title row gets the same index as the content element that caused it.
                        // For the source [A item, A item, footer] the rows are title 0, item 0,
                        // item 1, footer 2. So a row's position in the list and its ListIndex
                        // differ once titles are inserted.
                        bean.setListIndex(i);
                        bean.setShowname(jsonObject.getString("showname"));
                        biaoti=""+jsonObject.getString("showname");
                        beanArrayList.add(bean);
                        welist=welist+","+jsonObject.getString("showname");
                    }
                    // Same as datatype == 1: the int is turned into text and parsed back
                    // unchanged.
                    if(1==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        // As in shouyeshuju, type 1 uses the underscored count keys and fills
                        // introduce from title and photo from cover.
                        bean.setLikenumber(jsonObject.getInt("like_number"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("title"));
                        bean.setCommentnumber(jsonObject.getInt("comment_number"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("traffic_number"));
                        }
                        bean.setPhoto(jsonObject.getString("cover"));
                        bean.setUserid(jsonObject.getString("user_id"));
                        bean.setBackgroundmusic(jsonObject.getString("background_music"));
                        bean.setMusicname(jsonObject.getString("music_name"));
                        bean.setUserphoto(jsonObject.getString("user_photo"));
                        bean.setSharenumber(jsonObject.getString("share_number"));
                        bean.setArticleauthors(jsonObject.getString("article_authors"));
                        beanArrayList.add(bean);
                    }else if(5==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setPhoto(jsonObject.getString("photo"));
                        bean.setFirstlevelid(jsonObject.getString("first_level_id"));
                        beanArrayList.add(bean);
                    }else if(6==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        // user_photo is optional for type 6. When it is absent, setUser_photo is
                        // not called and the bean keeps its default.
                        if( jsonObject.has("user_photo"))
                            bean.setUser_photo(jsonObject.getString("user_photo"));
                        bean.setPhoto(jsonObject.getString("photo"));
                        bean.setFansnumber(jsonObject.getString("fans_number"));
                        bean.setHeadid(jsonObject.getString("head_id"));
                        beanArrayList.add(bean);
                    }else if(7==Integer.parseInt(0+jsonObject.getInt("datatype")+"")
                            ||8==Integer.parseInt(0+jsonObject.getInt("datatype")+"")
                            ||11==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setPhoto(jsonObject.getString("photo"));
                        bean.setChatroomid(jsonObject.getString("chatroom_id"));
                        bean.setPlugflowaddr(jsonObject.getString("plug_flow_addr"));
                        bean.setRoomtype(jsonObject.getString("room_type"));
                        bean.setRoommoney(jsonObject.getString("room_money"));
                        bean.setUserid(jsonObject.getString("user_id"));
                        // nickname, user_photo and own_photo are optional here, while the keys
                        // from heng_shu onward are required.
                        if( jsonObject.has("nickname"))
                            bean.setNickname(jsonObject.getString("nickname"));
                        bean.setUserid(jsonObject.getString("user_id"));
                        if( jsonObject.has("user_photo"))
                            bean.setUser_photo(jsonObject.getString("user_photo"));
                        if( jsonObject.has("own_photo"))
                            bean.setOwn_photo(jsonObject.getString("own_photo"));

                        bean.setHeng_shu(jsonObject.getString("heng_shu"));
                        bean.setHeight(jsonObject.getString("height"));
                        bean.setWidth(jsonObject.getString("width"));
                        bean.setWidth_out(jsonObject.getString("width_out"));
                        bean.setHeight_out(jsonObject.getString("height_out"));
                        bean.setBit_rate(jsonObject.getString("bit_rate"));
                        bean.setType(jsonObject.getString("type"));
                        beanArrayList.add(bean);
                    }else if(12==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("release_time"));
                        bean.setTitle(jsonObject.getString("videoname"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("videoexplain"));
                        bean.setCommentnumber(jsonObject.getInt("comment_number"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setPhoto(jsonObject.getString("video_photo"));
                        bean.setVideoprice(jsonObject.getString("videoprice"));
                        bean.setIspay(jsonObject.getString("ispay"));
                        bean.setV_url(jsonObject.getString("videoid"));
                        bean.setPublishid(jsonObject.getString("userid"));
                        bean.setSharenumber(jsonObject.getString("sharenumber"));
                        bean.setIs_preview_time(jsonObject.getString("is_preview_time"));
                        beanArrayList.add(bean);
                    }else if(9==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setFirst_name(jsonObject.getString("first_name"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setVolume(jsonObject.getString("volume"));
                        bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setProduction_price(jsonObject.getString("production_price"));
                        bean.setUser_id(jsonObject.getString("user_id"));
                        bean.setUser_photo(jsonObject.getString("user_photo"));
                        bean.setNickname(jsonObject.getString("nickname"));
                        bean.setPhoto(jsonObject.getString("photo"));
                        beanArrayList.add(bean);
                    }else if(13==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setFirst_name(jsonObject.getString("first_name"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setPhoto(jsonObject.getString("photo"));
                        bean.setActivity_start_time(jsonObject.getString("activity_start_time"));
                        bean.setActivity_end_time(jsonObject.getString("activity_end_time"));
                        bean.setIs_sub_ledger(jsonObject.getString("is_sub_ledger"));
                        bean.setClassification(jsonObject.getString("classification"));
                        bean.setIs_charge(jsonObject.getString("is_charge"));
                        bean.setActivity_address(jsonObject.getString("activity_address"));
                        bean.setActivity_phone(jsonObject.getString("activity_phone"));
                        bean.setProduction_price(jsonObject.getString("production_price"));
                        beanArrayList.add(bean);
                    }else if(16==Integer.parseInt(0+jsonObject.getInt("datatype")+"")
                            ||18==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setAddress(jsonObject.getString("city"));
                        bean.setName(jsonObject.getString("sign_up_name"));
                        bean.setSign_up_picture(jsonObject.getString("sign_up_picture"));
                        // user_id is the only optional key in this branch.
                        if(jsonObject.has("user_id")){
                            bean.setUser_id(jsonObject.getString("user_id"));
                        }
                        bean.setCreate_user(jsonObject.getString("create_user"));
                        bean.setActivity_title(jsonObject.getString("activity_title"));
                        bean.setActivity_id(jsonObject.getString("activity_id"));
                        bean.setVotes(jsonObject.getInt("votes"));
                        bean.setSupports(jsonObject.getInt("supports"));
                        beanArrayList.add(bean);
                    }else if(17==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setSkill_id(jsonObject.getString("skill_id"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setUser_id(jsonObject.getString("user_id"));
                        bean.setHobby(jsonObject.getString("hobby"));
                        bean.setNickname(jsonObject.getString("nickname"));
                        bean.setHome_id(jsonObject.getString("home_id"));
                        bean.setService_time(jsonObject.getString("service_time"));
                        bean.setService_work(jsonObject.getString("service_work"));
                        bean.setUnit(jsonObject.getString("unit"));
                        bean.setJob(jsonObject.getString("job"));
                        bean.setNum(jsonObject.getString("num"));
                        bean.setPrice(jsonObject.getString("price"));
                        bean.setVoice(jsonObject.getString("voice"));
                        bean.setShowname(jsonObject.getString("showname"));
                        bean.setUser_photo(jsonObject.getString("user_photo"));
                        beanArrayList.add(bean);
                    }else if(3==Integer.parseInt(0+jsonObject.getInt("datatype")+"")||
                            4==Integer.parseInt(0+jsonObject.getInt("datatype")+"")){
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setUser_id(jsonObject.getString("user_id"));
                        bean.setHome_id(jsonObject.getString("home_id"));
                        bean.setShowname(jsonObject.getString("showname"));
                        bean.setPhoto(jsonObject.getString("photo"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setVideochat_price(jsonObject.getString("videochat_price"));
                        bean.setVoicechat_price(jsonObject.getString("voicechat_price"));
                        if( jsonObject.has("first_name"))
                            bean.setFirst_name(jsonObject.getString("first_name"));
                        if( jsonObject.has("commentnumber"))
                            bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if( jsonObject.has("conversation_times"))
                            bean.setConversation_times(jsonObject.getString("conversation_times"));
                        if( jsonObject.has("help_num"))
                            bean.setHelp_num(jsonObject.getString("help_num"));
                        beanArrayList.add(bean);
                    }else{
                        // Remaining datatypes, such as 0, 2, 10, 14 and 15, use the common shape.
                        Member_01215A bean = new Member_01215A();
                        bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                        bean.setModeltype(jsonObject.getInt("modeltype"));
                        bean.setListIndex(i);
                        bean.setId(jsonObject.getString("id"));
                        bean.setTime(jsonObject.getString("time"));
                        bean.setTitle(jsonObject.getString("title"));
                        bean.setLikenumber(jsonObject.getInt("likenumber"));
                        bean.setDatatype(jsonObject.getInt("datatype"));
                        bean.setIntroduce(jsonObject.getString("introduce"));
                        bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                        if(jsonObject.has("trafficnumbera")){
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumbera"));
                        }else {
                            bean.setTrafficnumbera(jsonObject.getInt("trafficnumber"));
                        }
                        bean.setPhoto(jsonObject.getString("photo"));
                        beanArrayList.add(bean);
                    }
                }else if(jsonObject.getInt("isguanggaohead")==2){
                    Member_01215A bean = new Member_01215A();
                    bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                    bean.setModeltype(0);
                    bean.setListIndex(i);
                    bean.setDatatype(jsonObject.getInt("datatype"));
                    bean.setHome_id(jsonObject.getString("home_id"));
                    bean.setActivity_id(jsonObject.getString("activity_id"));
                    bean.setModeltype(jsonObject.getInt("modeltype"));
                    bean.setMoreTitle(biaoti);
                    beanArrayList.add(bean);
                } else{
                    // Any other isguanggaohead, including 1 and 3, is taken as an ad row that
                    // needs a guanggao array.
                    Member_01215A bean = new Member_01215A();
                    bean.setIsguanggaohead(jsonObject.getInt("isguanggaohead"));
                    bean.setModeltype(0);
                    bean.setListIndex(i);
                    bean.setGuanggao(JSON.parseArray(jsonObject.getString("guanggao"),Bean_lunbotu.class));
                    beanArrayList.add(bean);
                }
            }
        } catch (Exception e) {
            // Only printed. As in shouyeshuju, a title row added just before its content failed
            // stays as the last row.
            e.printStackTrace();
        }
        // Never null; empty when the text is not a JSON array.
        return beanArrayList;
    }

    /**
     * Reads entries into Bean_weijiaoyu_zhongjian with six required keys each. Earlier entries are
     * kept if a later one fails.
     */
    public ArrayList<Bean_weijiaoyu_zhongjian> zhongjianshipin(String zhongjianshipin) {
        ArrayList<Bean_weijiaoyu_zhongjian> beanArrayList = new ArrayList<Bean_weijiaoyu_zhongjian>();
        try {
            JSONArray jsonArray = new JSONArray(zhongjianshipin);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Bean_weijiaoyu_zhongjian bean = new Bean_weijiaoyu_zhongjian();
                bean.setMicroPhoto(jsonObject.getString("micro_photo"));
                bean.setLabel(jsonObject.getString("label"));
                bean.setMicroExplain(jsonObject.getString("micro_explain"));
                bean.setId(jsonObject.getString("id"));
                bean.setMicroId(jsonObject.getString("micro_id"));
                bean.setReleaseTime(jsonObject.getString("release_time"));
                beanArrayList.add(bean);
            }
        } catch (Exception e) {
            // Only printed; entries parsed before the failure are returned.
            e.printStackTrace();
        }
        return beanArrayList;
    }

    /**
     * Reads entries into Bean_jinquanzi with user_photo, nickname, time and id, all required. Any
     * failure keeps the entries parsed so far.
     */
    public ArrayList<Bean_jinquanzi> jinquanzi(String zhongjianshipin) {
        ArrayList<Bean_jinquanzi> beanArrayList = new ArrayList<Bean_jinquanzi>();
        try {
            JSONArray jsonArray = new JSONArray(zhongjianshipin);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Bean_jinquanzi bean = new Bean_jinquanzi();
                bean.setUserPhoto(jsonObject.getString("user_photo"));
                bean.setNickname(jsonObject.getString("nickname"));
                bean.setTime(jsonObject.getString("time"));
                bean.setId(jsonObject.getString("id"));
                beanArrayList.add(bean);
            }
        } catch (Exception e) {
            // Only printed; the partial list is returned.
            e.printStackTrace();
        }
        return beanArrayList;
    }

    /**
     * Reads a page of group entries where the last array element holds paging data instead of a
     * group. The groups go into a list that is attached to the returned Page only after the loop
     * finishes. So on any failure the Page never gets the list, and the paging values are set only
     * if the last element parsed.
     */
    public Page jinquanzi_qunzu(String zhongjianshipin) {
        ArrayList<Bean_jinquanzi_qunzu> beanArrayList = new ArrayList<Bean_jinquanzi_qunzu>();
        Page pagebeen =new Page();
        // Logs the raw reply at error level under the tag "jinquanzi" before parsing.
        Log.e("jinquanzi",zhongjianshipin+"---");
        try {
            JSONArray jsonArray = new JSONArray(zhongjianshipin);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The last element's position decides its role. With four elements, indexes 0 to 2
                // become groups and index 3 supplies totlePage, current, pagenum and totle. A
                // one-element array gives only paging data and an empty list. An empty array skips
                // the loop, attaches an empty list and sets no paging.
                if(i==jsonArray.length()-1){
                    pagebeen.setTotlePage(jsonObject.getInt("totlePage"));
                    pagebeen.setCurrent(jsonObject.getInt("current"));
                    // pagenum is stored as the page number through setPageNo.
                    pagebeen.setPageNo(jsonObject.getInt("pagenum"));
                    pagebeen.setTotle(jsonObject.getInt("totle"));
                }else{
                    // Each group element requires all ten keys, including both id and id1 and both
                    // user_id and user_id1.
                    Bean_jinquanzi_qunzu bean = new Bean_jinquanzi_qunzu();
                    bean.setTime(jsonObject.getString("time"));
                    bean.setId(jsonObject.getString("id"));
                    bean.setGroupName(jsonObject.getString("group_name"));
                    bean.setGroupNum(jsonObject.getString("group_num"));
                    bean.setGroupPhoto(jsonObject.getString("group_photo"));
                    bean.setId1(jsonObject.getString("id1"));
                    bean.setGroupId(jsonObject.getString("group_id"));
                    bean.setGroupIntroduce(jsonObject.getString("group_introduce"));
                    bean.setUserId(jsonObject.getString("user_id"));
                    bean.setUserId1(jsonObject.getString("user_id1"));
                    beanArrayList.add(bean);
                }
            }
            // Reached only when every element parsed; this single call is what links the groups to
            // the Page.
            pagebeen.setList(beanArrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never null, but after a failure the Page may lack both its list and its paging values.
        return pagebeen;
    }

    /**
     * Reads entries into Wenhuaquanlist beans. isguanggaohead chooses between article fields and
     * the firstid, firstname and first_photo fields.
     */
    public ArrayList<Wenhuaquanlist> wenhuaquan(String wenhuaquan) {
        ArrayList<Wenhuaquanlist> wenhuaquanlist = new ArrayList<Wenhuaquanlist>();
        // Logs the raw reply under the tag "jinquanzi", the same tag jinquanzi_qunzu uses, so the
        // two log lines differ only in content.
        Log.e("jinquanzi",wenhuaquan+"---");
        try {
            JSONArray jsonArray = new JSONArray(wenhuaquan);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Wenhuaquanlist bean = new Wenhuaquanlist();
                // guanggao is read before the branch, so every element, article or not, must carry
                // it or parsing stops there.
                bean.setGuanggao(JSON.parseArray(jsonObject.getString("guanggao"),Bean_lunbotu.class));
                // Read as an int: 0 selects the article fields below, and any other value selects
                // the firstid, firstname and first_photo fields.
                int is=jsonObject.getInt("isguanggaohead");
                bean.setIsguanggaohead(is);
                if(is==0){
                    bean.setArticleauthors(jsonObject.getString("articleauthors"));
                    bean.setArticleintroduce(jsonObject.getString("articleintroduce"));
                    bean.setArticletitle(jsonObject.getString("articletitle"));
                    bean.setArticletype(jsonObject.getInt("articletype"));
                    bean.setBackgroundmusic(jsonObject.getString("backgroundmusic"));
                    bean.setCommentnumber(jsonObject.getInt("commentnumber"));
                    bean.setCover(jsonObject.getString("cover"));
                    // Unlike the string ids elsewhere, id and userid here must be integers, as
                    // must articletype, commentnumber, likenumber, modletype, sharenumber and
                    // trafficnumber.
                    bean.setId(jsonObject.getInt("id"));
                    bean.setLikenumber(jsonObject.getInt("likenumber"));
                    bean.setModletype(jsonObject.getInt("modletype"));
                    bean.setMusicname(jsonObject.getString("musicname"));
                    bean.setPublishtime(jsonObject.getString("publishtime"));
                    bean.setSharenumber(jsonObject.getInt("sharenumber"));
                    bean.setTrafficnumber(jsonObject.getInt("trafficnumber"));
                    bean.setUserid(jsonObject.getInt("userid"));
                    bean.setUserphoto(jsonObject.getString("userphoto"));
                }else{
                    // For these rows modletype is forced to 1 instead of being read from the
                    // element.
                    bean.setModletype(1);
                    bean.setFirstid(jsonObject.getInt("firstid"));
                    bean.setFirstname(jsonObject.getString("firstname"));
                    bean.setFirst_photo(jsonObject.getString("first_photo"));

                }

                // Added only after its branch finished, so a failing element leaves no half-built
                // entry.
                wenhuaquanlist.add(bean);
            }
        } catch (Exception e) {
            // Only printed; entries parsed before the failure are returned.
            e.printStackTrace();
        }
        return wenhuaquanlist;
    }
    /**
     * Reads entries into Bean_weijiaoyu_tuijian beans, copying 32 required keys per element. The
     * first element missing one ends the loop, and the earlier beans are returned.
     */
    public ArrayList<Bean_weijiaoyu_tuijian> bofangliebiao_2(String weijiaoyu_tuijian) {
        ArrayList<Bean_weijiaoyu_tuijian> beanArrayList = new ArrayList<Bean_weijiaoyu_tuijian>();
        // Logs the raw reply at error level under its own tag before parsing.
        Log.e("bofangliebiao_2",weijiaoyu_tuijian+"---");
        try {
            JSONArray jsonArray = new JSONArray(weijiaoyu_tuijian);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Bean_weijiaoyu_tuijian bean = new Bean_weijiaoyu_tuijian();
                bean.setMicroDuration(jsonObject.getString("micro_duration"));
                bean.setDirectorName(jsonObject.getString("director_name"));
                bean.setLikeNumber(jsonObject.getString("like_number"));
                bean.setCertificationOfCopyright(jsonObject.getString("certification_of_copyright"));
                bean.setPoorEvaluation(jsonObject.getString("poor_evaluation"));
                bean.setIsPay(jsonObject.getString("is_pay"));
                bean.setMicroId(jsonObject.getString("micro_id"));
                bean.setIsDelete(jsonObject.getString("is_delete"));
                bean.setCityId(jsonObject.getString("city_id"));
                bean.setId(jsonObject.getString("id"));
                bean.setShareNumber(jsonObject.getString("share_number"));
                bean.setMicroName(jsonObject.getString("micro_name"));
                bean.setFirstLevelId(jsonObject.getString("first_level_id"));
                bean.setPartner(jsonObject.getString("partner"));
                bean.setUserId(jsonObject.getString("user_id"));
                bean.setOriginTime(jsonObject.getString("origin_time"));
                bean.setAuditNoReason(jsonObject.getString("audit_no_reason"));
                bean.setMicroType(jsonObject.getString("micro_type"));
                bean.setActorName(jsonObject.getString("actor_name"));
                bean.setMicroPrice(jsonObject.getString("micro_price"));
                bean.setLabel(jsonObject.getString("label"));
                bean.setCopyright(jsonObject.getString("copyright"));
                bean.setMicroExplain(jsonObject.getString("micro_explain"));
                bean.setChannelId(jsonObject.getString("channel_id"));
                bean.setMicroPhoto(jsonObject.getString("micro_photo"));
                bean.setOriginState(jsonObject.getString("origin_state"));
                // Counts such as like_number, share_number and traffic_number are kept as text
                // here, unlike the int counts in the feed parsers.
                bean.setTrafficNumber(jsonObject.getString("traffic_number"));
                bean.setScriptwriterName(jsonObject.getString("scriptwriter_name"));
                bean.setIsRecommend(jsonObject.getString("is_recommend"));
                bean.setAuditTime(jsonObject.getString("audit_time"));
                bean.setReleaseTime(jsonObject.getString("release_time"));
                bean.setFree_time(jsonObject.getString("free_time"));

                beanArrayList.add(bean);
            }
        } catch (Exception e) {
            // Only printed; the method still returns the beans parsed before the failure.
            e.printStackTrace();
        }
        return beanArrayList;
    }

}
