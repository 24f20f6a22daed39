/*
 * Turns JSON array text from the server into User_01198 beans, either as a plain list or wrapped
 * in a Page or PageT that also carries paging counters. It also provides two static helpers: an
 * eight-character random code, and a lookup of the device's public IPv4 address over HTTP. Each
 * parser builds a JSONArray from the string, maps each element's keys onto bean setters, and
 * returns whatever it built before any failure. All parsers except consulting_dongtai_tuijian log
 * their input and result through LogDetect.send. The paged parsers treat the last array element as
 * paging metadata (totlePage, current, pagenum, totle) and every earlier element as an item. The
 * parsers keep no state between calls, so each call stands alone.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.LogDetect.DataType;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.PageT;
import com.net.weishibao.redirect.resolverA.getset.User_01198;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most parsers are instance methods and need an object created with new. city_consulter_search,
 * consulting_dongtai_tuijian, getRandom() and getNetIp() are static and can be called on the class
 * directly.
 */
public class HelpManager_01198A {
    /**
     * Public and static, so one value is shared by every instance and every caller in the process.
     */
    public static String user_id;


    /**
     * 生成随机字符串
     *
     * @return 随机字符串
     */
    public static String getRandom() {
        // Collects the code one character at a time. Each of the eight passes picks one character
        // from the 36-character alphabet string in the loop body.
        StringBuffer stringBuffer = new StringBuffer();
        // The fixed bound of 8 makes every returned code exactly eight characters long.
        for (int i = 0; i < 8; i++) {
            // getRandom(35) yields 0 to 35, exactly the valid indexes of the 36-character
            // alphabet. For example, Math.random() returning 0.5 gives (int)(0.5 * 36) = 18;
            // digits fill indexes 0-9 and A is 10, so index 18 is 'I'. Characters may repeat, and
            // two calls can return the same code.
            stringBuffer.append("1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(getRandom(35)));
        }
        return stringBuffer.toString();
    }

    /**
     * 生成随机数字
     *
     * @param count
     *            最大值
     * @return 生成的数字
     */
    private static int getRandom(int count) {
        // Result lies in 0..count inclusive, each value equally likely.
        return (int) (Math.random() * (count + 1));
    }

    /**
     * 获取本机公网IP
     *
     * @return 公网IP，获取失败时为空字符串
     */
    public static String getNetIp() {
        // The default result. It stays empty unless a 200 response contains text matching the IPv4
        // pattern, so callers must test for an empty string, since null is never returned.
        String ip = "";
        URL infoUrl = null;
        // Declared outside the try so that the finally block can release whichever of the stream
        // and the connection were opened before a failure.
        InputStream inStream = null;
        HttpURLConnection httpConnection = null;
        // 此处的URL应指向某个可以返回客户端公网IP地址的网页
        String line = null;
        try {
            // Fixed plain-HTTP endpoint. The call blocks on the network, and Android by default
            // throws NetworkOnMainThreadException on the main thread. That is a RuntimeException
            // the catches below do not handle, so call this from a background thread.
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection) connection;
            // getResponseCode() performs the actual request. Connection failures surface here as
            // IOException, are printed by the catch, and leave ip empty.
            int responseCode = httpConnection.getResponseCode();
            // Any status other than 200 skips reading the body entirely and returns the empty
            // string.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                // The body is decoded as UTF-8 and read line by line. The newline is added back
                // after each line so the last digits of one line cannot fuse with the first digits
                // of the next.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");
                // Each octet alternative admits only 0-255: 25[0-5], 2[0-4] plus a digit, 1 plus
                // two digits, or an optional non-zero digit plus a digit. A multi-digit octet
                // therefore never starts with 0, so 01 is not accepted as one octet.
                Pattern pattern = Pattern
                    .compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                if (matcher.find()) {
                    // group() with no argument returns the whole match: four octets joined by
                    // dots.
                    ip = matcher.group();
                }
            }
        } catch (MalformedURLException e) {
            // Can only come from the literal URL above. The stack trace is printed and ip stays
            // empty.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed before the connection is disconnected. Each is null-checked
            // because the try may fail before it is assigned; for example, a non-200 response
            // never opens the stream.
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (httpConnection != null) {
                    httpConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logs the result at error priority under the tag getNetIp, whether the lookup succeeded
        // or the result is empty.
        Log.e("getNetIp", ip);
        return ip;
    }
    /**
     * 用户基本信息
     *
     * @param json
     * @return
     */
    public ArrayList<User_01198> search_basic_personal_details(
        String json) {
        // Logs the raw input first. This parser has no paging element, so every array element,
        // including the last, becomes one user bean.
        LogDetect.send(DataType.specialType,"用户基本信息----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        try {
            // Invalid JSON, or a top level that is not an array, throws here before the loop. The
            // catch then leaves the list empty.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws if an element is not an object, which ends parsing at that
                // index and keeps the beans already added.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                    User_01198 bean = new User_01198();
                    // All 24 keys are read with getString, which throws JSONException when a key
                    // is absent. One missing key in element n ends the loop, keeping only beans 0
                    // to n-1. For example, three elements where the second lacks certify give a
                    // list of one bean.
                    bean.setId(jsonObject.getString("id"));
                    bean.setUser_photo(jsonObject.getString("user_photo"));
                    bean.setNickname(jsonObject.getString("nickname"));
                    bean.setGender(jsonObject.getString("gender"));
                    bean.setAge(jsonObject.getString("age"));
                    bean.setAddress(jsonObject.getString("address"));
                    bean.setSignature(jsonObject.getString("signature"));
                    bean.setPhone(jsonObject.getString("phone"));
                    bean.setWechat(jsonObject.getString("wechat"));
                    bean.setQq(jsonObject.getString("qq"));
                    bean.setConstellation(jsonObject.getString("constellation"));
                    bean.setPersonal_album(jsonObject.getString("personal_album"));
                    bean.setVideochat_price(jsonObject.getString("videochat_price"));
                    // Several JSON keys differ from their setters: voicechat_price feeds
                    // setVoice_price, jieting_rate setAnswer_rate, pingjia setEvaluate_num and
                    // followed_sum setFollow_sum. Rename both sides together when the response
                    // format changes.
                    bean.setVoice_price(jsonObject.getString("voicechat_price"));
                    bean.setWordchat_price(jsonObject.getString("wordchat_price"));
                    bean.setIncome(jsonObject.getString("income"));
                    bean.setFans_num(jsonObject.getString("fans_num"));
                    bean.setRank(jsonObject.getString("rank"));
                    bean.setAnswer_rate(jsonObject.getString("jieting_rate"));
                    bean.setEvaluate_num(jsonObject.getString("pingjia"));
                    bean.setOccupation(jsonObject.getString("occupation"));
                    bean.setFollow_sum(jsonObject.getString("followed_sum"));
                    bean.setIs_online(jsonObject.getString("is_online"));
                    bean.setCertify(jsonObject.getString("certify"));
                    // A bean is added only after all its fields are set, so a half-filled bean
                    // never enters the list.
                    list.add(bean);
            }
        } catch (Exception e) {

	    	// Any exception, not only JSONException, is logged and swallowed. Callers cannot tell
	    	// a failure from a short or empty result.
	    	LogDetect.send(DataType.specialType,"e==========:", e);

	    	e.printStackTrace();
	    }
        // Logs the list exactly as it is returned, which may be partial after an error.
        LogDetect.send(DataType.specialType,"用户基本信息__list： ", list);

        return list;
    }

    /**
     * 轮播图
     *
     * @param json
     * @return
     */
    public ArrayList<User_01198> search_carousel_figure(String json) {
        // Same flow as the user parser, with three keys per element: advertising_photo,
        // advertising_connect and advertisers_to_type fill carousel photo, chained address and
        // carousel type.
        LogDetect.send(DataType.specialType,"轮播图----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User_01198 bean = new User_01198();
                // A missing key in any element throws and stops the loop; banners parsed before
                // that element are kept and returned.
                bean.setCarousel_photo(jsonObject.getString("advertising_photo"));
                bean.setChained_address(jsonObject.getString("advertising_connect"));
                bean.setCarousel_type(jsonObject.getString("advertisers_to_type"));
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        // Logs the final list, which is empty when the input could not be parsed as an array.
        LogDetect.send(DataType.specialType,"查询轮播图__list： ", list);

        return list;
    }

    /**
     * 查询直播电台
     *
     * @param json
     * @return
     */
    public Page radio_station(String json) {
        // Paged parser: the last array element holds the paging counters and every earlier element
        // is a radio item. For example, a four-element array gives three beans plus counters from
        // element 3, while a one-element array gives only counters and an empty list.
        LogDetect.send(DataType.specialType,"查询电台----HelpManager_01198_json:", json);

        // Raw ArrayList that receives only User_01198 beans before it is attached to the page.
        ArrayList list = new ArrayList<>();
        // The Page is created before the try so that the method always returns a non-null Page,
        // even when parsing fails at the first step.
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Compared against the array length on each pass. For an empty array the loop
                // never runs; setList still receives the empty list, and the counters keep
                // whatever values a new Page starts with.
                if (i == jsonArray.length() - 1) {
                    // getInt throws if a counter is absent or cannot be read as an int. That skips
                    // setList below, so even fully parsed items are not attached.
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    // topic, topic_photo, speaker_name, signup_num and topic_content fill radio
                    // name, radio photo, speaker, online count and course introduction. b_type and
                    // b_password fill studio type and studio password.
                    User_01198 bean = new User_01198();
                    bean.setId(jsonObject.getString("id"));
                    bean.setRadio_name(jsonObject.getString("topic"));
                    bean.setRadio_photo(jsonObject.getString("topic_photo"));
                    bean.setSpeaker(jsonObject.getString("speaker_name"));
                    bean.setOnline_num(jsonObject.getString("signup_num"));
                    bean.setSpeaker_introduce(jsonObject.getString("speaker_introduce"));
                    bean.setCourse_introduction(jsonObject.getString("topic_content"));
                    bean.setSpeaker_id(jsonObject.getString("speaker_id"));
                    bean.setStudio_type(jsonObject.getString("b_type"));
                    bean.setBroadcast_id(jsonObject.getString("broadcast_id"));
                    bean.setStudio_password(jsonObject.getString("b_password"));
                    bean.setPreview_lenth(jsonObject.getString("preview_lenth"));
                    bean.setTickets_price(jsonObject.getString("tickets_price"));
                    list.add(bean);
                }

            }

            // Reached only when every element parsed. After any exception the list, even with
            // beans already in it, is never attached to the returned Page. Because the counters
            // come last, a failing item also leaves them unset.
            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        // Logs the Page whether or not it was filled.
        LogDetect.send(DataType.specialType,"查询电台_page:", page);

        return page;
    }

    /**
     * 查询二级目录
     *
     * @param json
     * @return
     */
    public ArrayList<User_01198> classroom_second_search(String json) {
        // Unpaged: every element is one category. id, first_name, first_photo and channel_id fill
        // classification id, name, photo and channel id.
        LogDetect.send(DataType.specialType,"查询微讲堂二级目录----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User_01198 bean = new User_01198();
                bean.setClassification_id(jsonObject.getString("id"));
                bean.setClassification_name(jsonObject.getString("first_name"));
                bean.setClassification_photo(jsonObject.getString("first_photo"));
                bean.setChannel_id(jsonObject.getString("channel_id"));
                // Appended only after all four fields are read; a missing key ends the loop and
                // keeps earlier categories.
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"查询微讲堂二级目录__list： ", list);

        return list;
    }



    /**
     * 查询分类电台
     *
     * @param json
     * @return
     */
    public Page type_radio_station(String json) {
        // Same keys, same last-element paging rule and same failure behaviour as radio_station;
        // only the log labels differ. A change to the response format must be applied to both.
        LogDetect.send(DataType.specialType,"查询分类电台----HelpManager_01198_json:", json);

        ArrayList list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // As in radio_station, the final element is read as counters, never as an item, so
                // an array of n elements yields n-1 radio beans.
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    bean.setId(jsonObject.getString("id"));
                    bean.setRadio_name(jsonObject.getString("topic"));
                    bean.setRadio_photo(jsonObject.getString("topic_photo"));
                    bean.setSpeaker(jsonObject.getString("speaker_name"));
                    bean.setOnline_num(jsonObject.getString("signup_num"));
                    bean.setSpeaker_introduce(jsonObject.getString("speaker_introduce"));
                    bean.setCourse_introduction(jsonObject.getString("topic_content"));
                    bean.setSpeaker_id(jsonObject.getString("speaker_id"));
                    bean.setStudio_type(jsonObject.getString("b_type"));
                    bean.setBroadcast_id(jsonObject.getString("broadcast_id"));
                    bean.setStudio_password(jsonObject.getString("b_password"));
                    bean.setPreview_lenth(jsonObject.getString("preview_lenth"));
                    bean.setTickets_price(jsonObject.getString("tickets_price"));
                    list.add(bean);
                }

            }

            // Skipped when any element throws, leaving the returned Page without this list.
            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"查询分类电台_page:", page);

        return page;
    }




    /**
     * 查询咨询专家
     *
     * @param json
     * @return
     */
    public Page search_consultation_expert(String json) {
        // Paged expert list. The last element gives the counters; each earlier element yields id,
        // job_commitment as personal introduction, user_photo, occupation, nickname, and
        // wordchat_price as price.
        LogDetect.send(DataType.specialType,"查询咨询专家----HelpManager_01198_json:", json);

        ArrayList list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Holds for the last index only, so an array of length n gives n-1 experts; an
                // array of length 1 gives none.
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    bean.setId(jsonObject.getString("id"));
                    bean.setPersonal_introduce(jsonObject.getString("job_commitment"));
                    bean.setUser_photo(jsonObject.getString("user_photo"));
                    bean.setOccupation(jsonObject.getString("occupation"));
                    bean.setNickname(jsonObject.getString("nickname"));
                    // Only the word-chat price is read, and it is stored in the generic price
                    // field.
                    bean.setPrice(jsonObject.getString("wordchat_price"));
                    list.add(bean);
                }

            }

            // Attached only after the counters were read without error.
            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"查询咨询专家_page:", page);

        return page;
    }

    /**
     * 查询分类专家
     *
     * @param json
     * @return
     */
    public Page type_expert(String json) {
        // Same key mapping, paging rule and failure behaviour as search_consultation_expert; only
        // the log labels differ.
        LogDetect.send(DataType.specialType,"查询分类专家----HelpManager_01198_json:", json);

        ArrayList list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    bean.setId(jsonObject.getString("id"));
                    bean.setPersonal_introduce(jsonObject.getString("job_commitment"));
                    bean.setUser_photo(jsonObject.getString("user_photo"));
                    bean.setOccupation(jsonObject.getString("occupation"));
                    bean.setNickname(jsonObject.getString("nickname"));
                    bean.setPrice(jsonObject.getString("wordchat_price"));
                    list.add(bean);
                }

            }

            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"查询分类专家_page:", page);

        return page;
    }
    /**
     * 微讲堂轮播图
     *
     * @param json
     * @return
     */
    public ArrayList<User_01198> search_carousel_figure_class(String json) {
        // Unpaged banner list keyed by ad_pic, ad_link and id. This differs from
        // search_carousel_figure, which reads advertising_* keys and sets no id.
        LogDetect.send(DataType.specialType,"微讲堂轮播图----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User_01198 bean = new User_01198();
                bean.setCarousel_photo(jsonObject.getString("ad_pic"));
                bean.setChained_address(jsonObject.getString("ad_link"));
                bean.setId(jsonObject.getString("id"));
                // Every element, including the last, becomes one banner; there is no paging
                // element in this response.
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微讲堂轮播图__list： ", list);

        return list;
    }
    /**
     * 微讲咨询第二个轮播图
     *
     * @param json
     * @return
     */
    public ArrayList<User_01198> search_carousel_figure_class_second(String json) {
        // Parses exactly like search_carousel_figure_class, with the same three keys and bean
        // fields; only the log labels differ.
        LogDetect.send(DataType.specialType,"微讲咨询第二个轮播图----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User_01198 bean = new User_01198();
                bean.setCarousel_photo(jsonObject.getString("ad_pic"));
                bean.setChained_address(jsonObject.getString("ad_link"));
                bean.setId(jsonObject.getString("id"));
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微讲咨询第二个轮播图__list： ", list);

        return list;
    }
    /**
     * 直播的专家
     *
     * @param json
     * @return
     */
    public Page media_living_search(String json) {
        // Paged like the other expert parsers, but the bean id comes from user_id, occupation from
        // type_job, and first_level_id fills classification id.
        LogDetect.send(DataType.specialType,"直播的专家----HelpManager_01198_json:", json);

        ArrayList list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    // user_id, not id, becomes the bean id here, so code reading getId from this
                    // list receives the user's id.
                    bean.setId(jsonObject.getString("user_id"));
                    bean.setPersonal_introduce(jsonObject.getString("job_commitment"));
                    bean.setUser_photo(jsonObject.getString("user_photo"));
                    bean.setOccupation(jsonObject.getString("type_job"));
                    bean.setNickname(jsonObject.getString("nickname"));
                    bean.setPrice(jsonObject.getString("wordchat_price"));
                    bean.setClassification_id(jsonObject.getString("first_level_id"));
                    list.add(bean);
                }

            }

            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"直播的专家_page:", page);

        return page;
    }
    /**
     * 微咨询语音聊天专家
     *
     * @param json
     * @return
     */
    public Page media_voicechat_search(String json) {
        // Same keys, same last-element paging and same failure behaviour as
        // search_consultation_expert. The price read is wordchat_price here as well.
        LogDetect.send(DataType.specialType,"微咨询语音聊天专家----HelpManager_01198_json:", json);

        ArrayList list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    bean.setId(jsonObject.getString("id"));
                    bean.setPersonal_introduce(jsonObject.getString("job_commitment"));
                    bean.setUser_photo(jsonObject.getString("user_photo"));
                    bean.setOccupation(jsonObject.getString("occupation"));
                    bean.setNickname(jsonObject.getString("nickname"));
                    bean.setPrice(jsonObject.getString("wordchat_price"));
                    list.add(bean);
                }

            }

            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微咨询语音聊天专家_page:", page);

        return page;
    }
    /**
     * 我关注的专家
     *
     * @param json
     * @return
     */
    public Page attention_consulter_search(String json) {
        // Same keys and paging as search_consultation_expert. An error in any item returns a Page
        // with neither list nor counters set.
        LogDetect.send(DataType.specialType,"关注的专家----HelpManager_01198_json:", json);

        ArrayList list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    bean.setId(jsonObject.getString("id"));
                    bean.setPersonal_introduce(jsonObject.getString("job_commitment"));
                    bean.setUser_photo(jsonObject.getString("user_photo"));
                    bean.setOccupation(jsonObject.getString("occupation"));
                    bean.setNickname(jsonObject.getString("nickname"));
                    bean.setPrice(jsonObject.getString("wordchat_price"));
                    list.add(bean);
                }

            }

            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"关注的专家_page:", page);

        return page;
    }
    /**
     * 关注的专家
     *
     * @param json
     * @return
     */
    public static PageT<User_01198> city_consulter_search(String json) {
        // Static, so it can be called without an instance. It fills a PageT<User_01198> whose list
        // is typed, unlike the raw lists used with Page. Keys here carry no underscores
        // (jobcommitment, userphot, wordchatprice), so responses using the underscored spelling
        // fail on the first item.
        LogDetect.send(DataType.specialType,"关注的专家----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        PageT<User_01198> page = new PageT<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    bean.setId(jsonObject.getString("id"));
                    bean.setPersonal_introduce(jsonObject.getString("jobcommitment"));
                    bean.setUser_photo(jsonObject.getString("userphot"));
                    bean.setOccupation(jsonObject.getString("occupation"));
                    bean.setNickname(jsonObject.getString("nickname"));
                    bean.setPrice(jsonObject.getString("wordchatprice"));
                    list.add(bean);
                }

            }

            // Reached only when every element parsed, including the final counters element.
            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"关注的专家_page:", page);

        return page;
    }
    /**
     * 微讲堂直播间详情信息
     *
     * @param json
     * @return
     */
    public ArrayList<User_01198> weijiangtang_liveroom_info(String json) {
        // Unpaged: every element, the last included, becomes a bean. topic_content goes to live
        // introduction, and is_attention is kept as the raw string.
        LogDetect.send(DataType.specialType,"微讲堂直播间详情信息----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User_01198 bean = new User_01198();
                bean.setId(jsonObject.getString("id"));
                bean.setSpeaker_id(jsonObject.getString("speaker_id"));
                bean.setUser_photo(jsonObject.getString("user_photo"));
                bean.setNickname(jsonObject.getString("nickname"));
                bean.setLive_introduce(jsonObject.getString("topic_content"));
                bean.setIs_attention(jsonObject.getString("is_attention"));
                bean.setTopic(jsonObject.getString("topic"));
                bean.setTopic_photo(jsonObject.getString("topic_photo"));
                bean.setStudio_type(jsonObject.getString("b_type"));
                bean.setPreview_lenth(jsonObject.getString("preview_lenth"));
                bean.setTickets_price(jsonObject.getString("tickets_price"));
                // The bean is added only after all eleven getString calls succeed.
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微讲堂直播间详情信息__list： ", list);

        return list;
    }
    /**
     * 微咨询专家动态
     *
     * @param json
     * @return
     */
    public Page consulting_dongtai_search(String json) {
        // This send call takes no DataType argument, unlike every other LogDetect.send call in
        // this class.
        LogDetect.send("微咨询专家动态----HelpManager_01198_json:", json);

        ArrayList list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            // Element 0 is read before the loop only when the array has elements, so an empty
            // array gives an empty list, as in the other paged parsers.
            LogDetect.send(DataType.specialType,"微咨询专家动态_jsonArray:", jsonArray.length() > 0 ? jsonArray.getJSONObject(0).optString("user_id") : "");

            // Paged as the others, but the counters use optInt, so an absent or non-numeric
            // counter becomes 0 instead of aborting.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.optInt("totlePage"));
                    page.setCurrent(jsonObject.optInt("current"));
                    page.setPageNo(jsonObject.optInt("pagenum"));
                    page.setTotle(jsonObject.optInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    // optString returns an empty string for an absent key, so the nine fields from
                    // here down to article_title never stop parsing. The JSON id becomes the
                    // article id, and user_id becomes the bean id.
                    bean.setArticle_id(jsonObject.optString("id"));
                    bean.setId(jsonObject.optString("user_id"));
                    bean.setLike_num(jsonObject.optString("like_number"));
                    bean.setComment_number(jsonObject.optString("comment_number"));
                    bean.setTraffic_number(jsonObject.optString("traffic_number"));
                    bean.setUser_photo(jsonObject.optString("user_photo"));
                    bean.setNickname(jsonObject.optString("nickname"));
                    bean.setCover(jsonObject.optString("cover"));
                    bean.setArticle_title(jsonObject.optString("article_title"));
                    // share_number, music_name and background_music are read with getString, so an
                    // item missing any of them throws, ends the loop, and causes setList to be
                    // skipped.
                    bean.setShareNum(jsonObject.getString("share_number"));
                    bean.setMusic(jsonObject.getString("music_name"));
                    bean.setBackgroundMusic(jsonObject.getString("background_music"));
                    list.add(bean);
                    // Each bean is logged as it is added, so a page of n items produces n extra
                    // log calls.
                    LogDetect.send(DataType.specialType,"微咨询专家动态_bean:", bean);
                }

            }

            // Attached only if no getString call above threw.
            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微咨询专家动态_page:", page);

        return page;
    }
    /**
     * 微咨询专家动态推荐
     *
     * @param json
     * @return
     */
    public static List<User_01198> consulting_dongtai_tuijian(
        String json) {


        // Static, and it logs nothing; the declared return type is List rather than ArrayList.
        List<User_01198> list = new ArrayList<>();
        try {
            // Only JSONException is caught. Any other runtime exception from here down reaches the
            // caller.
            JSONArray ja = new JSONArray(json);
            // Returns a new empty list at once. Falling through would also produce an empty list,
            // so both paths give the same result.
            if(ja.length()==0){
                return new ArrayList<>();
            }
            int i = 0;
            // The length is read once. The array is not modified inside the loop, so this matches
            // re-reading it on each pass.
            int length = ja.length();
            while(i < length){
                User_01198 bean = new User_01198();
                JSONObject json_index = ja.getJSONObject(i);
                // Nine keys without underscores (likenumber, userid, userphoto and so on) are all
                // read with getString, so any missing key ends the loop with the beans already
                // added. articleauthors fills nickname, and id fills article id.
                bean.setLike_num(json_index.getString("likenumber"));
                bean.setUser_id(json_index.getString("userid"));
                bean.setUser_photo(json_index.getString("userphoto"));
                bean.setTraffic_number(json_index.getString("trafficnumber"));
                bean.setComment_number(json_index.getString("commentnumber"));
                bean.setArticle_id(json_index.getString("id"));
                bean.setCover(json_index.getString("cover"));
                bean.setNickname(json_index.getString("articleauthors"));
                bean.setArticle_title(json_index.getString("articletitle"));
                list.add(bean);
                // Incremented last. An exception above skips this line, but control then leaves
                // the loop through the catch, so the loop cannot repeat an index.
                i++;
            }


        } catch (JSONException e) {

            e.printStackTrace();
        }
        return list;
    }
    /**
     * 微讲堂直播间用户头像
     *
     * @param json
     * @return
     */
    public ArrayList<User_01198> weijiangtang_liveroom_audience(String json) {
        // Unpaged audience list: each element yields id, balance, user_photo and nickname, all as
        // strings.
        LogDetect.send(DataType.specialType,"微讲堂直播间用户头像----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User_01198 bean = new User_01198();
                bean.setId(jsonObject.getString("id"));
                bean.setBalance(jsonObject.getString("balance"));
                bean.setUser_photo(jsonObject.getString("user_photo"));
                bean.setNickname(jsonObject.getString("nickname"));
                list.add(bean);
            }

        } catch (Exception e) {
            LogDetect.send(DataType.specialType,"e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微讲堂直播间用户头像__list： ", list);
        return list;
    }
    /**
     * 微讲堂认证查询
     *
     * @param json
     * @return
     */
    public ArrayList<User_01198> authentication_type_list(String json) {
        // Unpaged list of approval records, one bean per element and no paging element.
        LogDetect.send(DataType.specialType,"微讲堂认证查询----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User_01198 bean = new User_01198();
                bean.setApprove_type(jsonObject.getString("approve_type"));
                bean.setApprove_status(jsonObject.getString("status"));
                // id is read with getInt, so a value that is neither a number nor a numeric string
                // throws and ends parsing. The other two fields are strings, and status fills
                // approve status.
                bean.setApprove_id(jsonObject.getInt("id"));
                list.add(bean);
            }

        } catch (Exception e) {
            LogDetect.send(DataType.specialType,"e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微讲堂认证查询__list： ", list);
        return list;
    }

    /**
     * 微咨询聊天对话框信息
     *
     * @param json
     * @return
     */
    public ArrayList<User_01198> micro_consulting_expert_details(String json) {
        // Unpaged: every element, including the last, becomes a bean holding prices, attention and
        // online flags, and call counts as strings.
        LogDetect.send(DataType.specialType,"微咨询聊天对话框信息----HelpManager_01198_json:", json);

        ArrayList<User_01198> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User_01198 bean = new User_01198();
                bean.setId(jsonObject.getString("id"));
                bean.setUser_photo(jsonObject.getString("user_photo"));
                bean.setNickname(jsonObject.getString("nickname"));
                bean.setVoice_price(jsonObject.getString("voicechat_price"));
                bean.setVideochat_price(jsonObject.getString("videochat_price"));
                bean.setIs_attention(jsonObject.getString("is_attention"));
                bean.setIs_online(jsonObject.getString("is_online"));
                bean.setVoiceNum(jsonObject.getString("voice_num"));
                bean.setVideoNum(jsonObject.getString("video_num"));
                bean.setCallPeople(jsonObject.getString("call_people"));
                // comment_num lands in comment number, the same bean field that
                // consulting_dongtai_search fills from comment_number.
                bean.setComment_number(jsonObject.getString("comment_num"));
                list.add(bean);
            }

        } catch (Exception e) {
            LogDetect.send(DataType.specialType,"e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微咨询聊天对话框信息__list： ", list);
        return list;
    }
    /**
     * 微讲堂搜索
     *
     * @param json
     * @return
     */
    public Page weijiangtangsousuo(String json) {
        // Paged lecture search. Each item sets channel id, uses speaker_id as the bean id, and
        // adds photo, nickname and topic.
        LogDetect.send(DataType.specialType,"微讲堂搜索----HelpManager_01198_json:", json);

        ArrayList list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    bean.setChannel_id(jsonObject.getString("channel_id"));
                    // speaker_id, not id, becomes the bean id, so getId on these beans yields the
                    // speaker's id.
                    bean.setId(jsonObject.getString("speaker_id"));
                    bean.setUser_photo(jsonObject.getString("user_photo"));
                    bean.setNickname(jsonObject.getString("nickname"));
                    bean.setTopic(jsonObject.getString("topic"));
                    list.add(bean);
                }

            }

            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微讲堂搜索_page:", page);

        return page;
    }
    /**
     * 微咨询搜索
     *
     * @param json
     * @return
     */
    public Page weizixunsousuo(String json) {
        // Paged consultation search. The last element gives the counters, and every earlier
        // element is one result.
        LogDetect.send(DataType.specialType,"微咨询搜索---HelpManager_01198_json:", json);

        ArrayList list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page.setTotlePage(jsonObject.getInt("totlePage"));
                    page.setCurrent(jsonObject.getInt("current"));
                    page.setPageNo(jsonObject.getInt("pagenum"));
                    page.setTotle(jsonObject.getInt("totle"));
                } else {
                    User_01198 bean = new User_01198();
                    bean.setId(jsonObject.getString("id"));
                    bean.setChannel_id(jsonObject.getString("channel_id"));
                    bean.setClassification_id(jsonObject.getString("first_level_id"));
                    bean.setId(jsonObject.getString("user_id"));
                    bean.setUser_photo(jsonObject.getString("micro_photo"));
                    // micro_explain fills both nickname and topic, and micro_id on the next line
                    // becomes the user id.
                    bean.setNickname(jsonObject.getString("micro_explain"));
                    bean.setTopic(jsonObject.getString("micro_explain"));
                    bean.setUser_id(jsonObject.getString("micro_id"));
                    list.add(bean);
                }

            }

            // Skipped if any getString above throws, leaving the returned Page without items.
            page.setList(list);
        } catch (Exception e) {

            LogDetect.send(DataType.specialType,"e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(DataType.specialType,"微咨询搜索_page:", page);

        return page;
    }
}
