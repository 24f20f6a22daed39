/*
 * Turns server response text into bean objects for lists of ads, carousel pictures, categories,
 * micro-film entries and cash records, and also offers two static helpers: an 8-character random
 * code and the device's public IP fetched over HTTP. Most list parsers read a JSON array. The
 * cash-account parser instead reads a "list" array inside an object. Each one copies named string
 * fields into a new bean per element and returns whatever it built before any parse error. Two
 * methods instead bind the whole text to one bean with fastjson. The instance methods use no
 * fields, so one instance can serve every call.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Ad_Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Ad_Pic_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_dianying;
import com.net.weishibao.redirect.resolverA.getset.Bean_weidianying_01196;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpManager_01196A {
    public static String user_id;

    public HelpManager_01196A() {

    }

    /**
     * Builds an 8-character code by drawing each character independently from the 36 digits and
     * uppercase letters, so repeated characters are possible, e.g. a result such as A3K09ZQ1.
     */
    public static String getRandom() {
        StringBuffer stringBuffer = new StringBuffer();
        String str = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        char[] rands = str.toCharArray(); // 将给定的字符串转换为字符数组
        for (int i = 0; i < 8; i++) {
            // 用getRandom获取随机数作为字符数组的下标，然后利用append进行字符串拼接
            stringBuffer.append(rands[getRandom(35)]);
        }
        return stringBuffer.toString();
    }

    /**
     * Returns 0..randNum inclusive, each equally likely, because random * (randNum + 1) truncates
     * to at most randNum. With 35 that is 0..35, exactly the indices of the 36-char table, so the
     * lookup never goes out of range.
     */
    private static int getRandom(int randNum) {
        int sourceSetRan = (int) (Math.random() * (randNum + 1));
        return sourceSetRan;
    }

    /**
     * 获取本机的网络IP
     */
    public static String getNetIp() {
        // Starts empty and stays empty when the response is not 200, the body holds no dotted
        // address, or an I/O error occurs, so callers must treat an empty string as unknown.
        String IP = "";
        HttpURLConnection urlConn = null;
        InputStream in = null;
        try {
            // 使用搜狐的接口获取公网的IP
            URL url = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            // Connecting and reading block on the network, so this must run off the UI thread;
            // Android throws NetworkOnMainThreadException there, which is not caught here and
            // reaches the caller after the finally block runs.
            urlConn = (HttpURLConnection) url.openConnection();

            if (urlConn.getResponseCode() == 200) {
                in = urlConn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));

                String line = "";
                StringBuilder returnData = new StringBuilder();

                // Lines are joined with newlines so the whole body can be scanned at once by the
                // pattern below.
                while ((line = reader.readLine()) != null) {
                    returnData.append(line + "\n");
                }
                Pattern p = Pattern
                        .compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher m = p.matcher(returnData.toString());
                if (m.find()) {
                    IP = m.group();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Cleanup runs on success and failure alike, and each resource is null-checked because
            // the failure may happen before it was assigned.
            try {
                if (in != null) {
                    in.close();
                }
                if (urlConn != null) {
                    urlConn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("getNetIp", IP);
        return IP;
    }

    /*
     * 查询提现账号
     * */
    public ArrayList<Bean_01196> searchCashAccount(String data) {
        // Expects an object whose "list" array holds alipay_name and alipay_account per entry,
        // copied into one bean each; any error, including a missing key, ends parsing silently and
        // returns the entries added so far.
        LogDetect.send(LogDetect.DataType.specialType,"-ceshi-",data);
        ArrayList<Bean_01196> list = new ArrayList<>();

        JSONArray array;
        Log.e("ceshi", data);
        try {
            array = new JSONObject(data).getJSONArray("list");
            // Reading index 0 throws on an empty array, which the catch turns into an empty result
            // before the loop starts.
            JSONObject jsonObject = array.getJSONObject(0);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Bean_01196 bean = new Bean_01196();
                bean.setAlipay_name(object.getString("alipay_name"));
                bean.setNumtext(object.getString("alipay_account"));
                list.add(bean);
            }
        } catch (Exception e) {
        }

        return list;
    }
    /**
     * 搜索广告
     * */

    public ArrayList<Ad_Pic_01196> guanggaosousuo(String data) {
        // Every element must carry all five keys because getString throws on a missing one, e.g. a
        // missing audit_date in element 2 returns only elements 0 and 1, with the error logged.
        LogDetect.send(LogDetect.DataType.specialType,"搜索广告----HelpManager_01196---json:",data);
        ArrayList<Ad_Pic_01196> list = new ArrayList<>();
        JSONArray object;
        try {
            object = new JSONArray(data);
            for (int i = 0; i < object.length(); i++) {
                JSONObject jsonObject = object.getJSONObject(i);
                Ad_Pic_01196 bean=new Ad_Pic_01196();
                bean.setAdPic(jsonObject.getString("ad_pic"));
                bean.setAdDescription(jsonObject.getString("ad_description"));
                bean.setAdTitle(jsonObject.getString("ad_title"));
                bean.setAuditDate(jsonObject.getString("audit_date"));
                bean.setIsCountHit(jsonObject.getString("is_count_hit"));
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType,"广告搜索__list------------------------------------------__01196:::",list);
        return list;
    }

    /**
     * Maps ten string fields per element onto a bean; the row id and the video id come from the
     * separate keys id and videoid.
     */
    public ArrayList<Bean_01196> search_ad(String data) {
        LogDetect.send(LogDetect.DataType.specialType,"广告----HelpManager_01196---json:",data);
        ArrayList<Bean_01196> list = new ArrayList<>();
        JSONArray object;
        try {
            object = new JSONArray(data);
            for (int i = 0; i < object.length(); i++) {
                JSONObject jsonObject = object.getJSONObject(i);
                Bean_01196 bean = new Bean_01196();
                bean.setGuanggaoshuju(jsonObject.getString("guanggaoshuju"));
                bean.setVideoname(jsonObject.getString("videoname"));
                bean.setId(jsonObject.getString("id"));
                bean.setVideoexplain(jsonObject.getString("videoexplain"));
                bean.setVideoprice(jsonObject.getString("videoprice"));
                bean.setUserid(jsonObject.getString("userid"));
                bean.setFirstname(jsonObject.getString("firstname"));
                bean.setTrafficnumber(jsonObject.getString("trafficnumber"));
                bean.setVideobalance(jsonObject.getString("videobalance"));
                bean.setVideoid(jsonObject.getString("videoid"));
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType,"广告__list： ",list);
        return list;
    }

    /**
     * Keeps only the picture and id of each element; a parse error is printed but not sent through
     * LogDetect.
     */
    public ArrayList<Bean_01196> lunbotu(String data) {
        ArrayList<Bean_01196> list = new ArrayList<>();
        JSONArray object;

        try {
            object = new JSONArray(data);
            for (int i = 0; i < object.length(); i++) {
                JSONObject jsonObject = object.getJSONObject(i);
                Bean_01196 bean = new Bean_01196();
                bean.setAd_pic(jsonObject.getString("ad_pic"));
                bean.setId(jsonObject.getString("id"));
                list.add(bean);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType,"查询轮播图__list： ",list);
        return list;
    }

    /**
     * The element's id is stored as the classification id rather than the bean id, and first_name
     * fills firstname, so readers of these beans must use those getters.
     */
    public ArrayList<Bean_01196> second_class(String data) {
        LogDetect.send(LogDetect.DataType.specialType,"查询微电影二级目录----HelpManager_01196_json:",data);
        ArrayList<Bean_01196> list = new ArrayList<>();
        JSONArray object;

        try {
            object = new JSONArray(data);
            for (int i = 0; i < object.length(); i++) {
                JSONObject jsonObject = object.getJSONObject(i);
                Bean_01196 bean = new Bean_01196();
                bean.setClassification_id(jsonObject.getString("id"));
                bean.setFirstname(jsonObject.getString("first_name"));
                bean.setFirst_photo(jsonObject.getString("first_photo"));
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType,"查询微电影二级目录__list： ",list);
        return list;
    }

    /**
     * Reads id, ad space id, nickname and picture per element; the partial list is kept on error,
     * as in the other parsers.
     */
    public ArrayList<Bean_01196> ad_second_class_list(String data) {
        LogDetect.send(LogDetect.DataType.specialType,"查询分类列表----HelpManager_json:", data);
        ArrayList<Bean_01196> list = new ArrayList();
        JSONArray object;

        try {
            object = new JSONArray(data);
            for (int i = 0; i < object.length(); i++) {
                JSONObject jsonObject = object.getJSONObject(i);
                Bean_01196 bean = new Bean_01196();
                bean.setId(jsonObject.getString("id"));
                bean.setAd_space_id(jsonObject.getString("ad_space_id"));
                bean.setNick_name(jsonObject.getString("nick_name"));
                bean.setAd_pic(jsonObject.getString("ad_pic"));
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType,"查询分类_page:" , list);
        return list;
    }

    /**
     * Maps add time, remaining amount, state and total amount of each record into a bean.
     */
    public ArrayList<Bean_01196> cashList(String data) {
        LogDetect.send(LogDetect.DataType.specialType,"查询分类列表----HelpManager_json:", data);
        ArrayList<Bean_01196> list = new ArrayList();
        JSONArray object;

        try {
            object = new JSONArray(data);
            for (int i = 0; i < object.length()-1; i++) {
                JSONObject jsonObject = object.getJSONObject(i);
                Bean_01196 bean = new Bean_01196();
                bean.setAdd_time(jsonObject.getString("add_time"));
                bean.setOver_money(jsonObject.getString("over_money"));
                bean.setState(jsonObject.getString("state"));
                bean.setAll_money(jsonObject.getString("all_money"));
                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType,"查询分类_page:" , list);
        return list;
    }

    /**
     * Copies eight string fields per element, all required, since any absent key stops parsing at
     * that element.
     */
    public ArrayList<Bean_01196> second_class_list(String data) {
        LogDetect.send(LogDetect.DataType.specialType,"查询分类列表----HelpManager_json:", data);
        ArrayList<Bean_01196> list = new ArrayList();
        JSONArray object;

        try {
            object = new JSONArray(data);
            for (int i = 0; i < object.length(); i++) {
                JSONObject jsonObject = object.getJSONObject(i);
                Bean_01196 bean = new Bean_01196();
                bean.setId(jsonObject.getString("id"));
                bean.setMicro_photo(jsonObject.getString("micro_photo"));
                bean.setMicro_name(jsonObject.getString("micro_name"));
                bean.setLabel(jsonObject.getString("label"));
                bean.setMicro_id(jsonObject.getString("micro_id"));
                bean.setCertification_of_copyright(jsonObject.getString("certification_of_copyright"));
                bean.setAudit_time(jsonObject.getString("audit_time"));
                bean.setTraffic_number(jsonObject.getString("traffic_number"));

                list.add(bean);
            }
        } catch (Exception e) {

            LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType,"查询分类_page:" , list);
        return list;
    }

    public ArrayList<Bean_01196> ad_shuju2(String data) {
        return new ArrayList<Bean_01196>();
    }
    /**
     * Binds the whole text to one Ad_Bean_01196 by matching JSON keys to its properties, so the
     * text must follow that class's shape; fastjson's parse errors reach the caller because
     * nothing is caught here.
     */
    public Ad_Bean_01196 ad_shuju(String data) {
        LogDetect.send(LogDetect.DataType.specialType,"查询微电影二级目录__json： ", data);
        return JSON.parseObject(data,Ad_Bean_01196.class);
    }

    /**
     * Works like ad_shuju but binds to Bean_dianying, with the same exposure to parse errors.
     */
    public Bean_dianying weidianyingshuju(String data) {
        LogDetect.send(LogDetect.DataType.specialType,"查询微电影二级目录__json： ", data);
        return JSON.parseObject(data,Bean_dianying.class);
    }

    /**
     * Builds micro-film beans from eight keys, keeping the bean id and the micro id separately;
     * errors are printed but not sent through LogDetect.
     */
    public ArrayList<Bean_weidianying_01196> zhongjianshipin(String data) {
        ArrayList<Bean_weidianying_01196> list = new ArrayList<>();

        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                Bean_weidianying_01196 bean = new Bean_weidianying_01196();
                bean.setMicroPhoto(jsonObject.getString("micro_photo"));
                bean.setLabel(jsonObject.getString("label"));
                bean.setMicroExplain( jsonObject.getString("micro_explain"));
                bean.setId(jsonObject.getString("id"));
                bean.setMicroId(jsonObject.getString("micro_id"));
                bean.setChannelId( jsonObject.getString("channel_id"));
                bean.setReleaseTime( jsonObject.getString("release_time"));
                bean.setFirstLevelId(jsonObject.getString("first_level_id"));
                list.add(bean);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }
}
