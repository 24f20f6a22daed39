package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpManage_01215 {

    //广告视频详情
    public ArrayList<Member_01215A> adVideoDetails(String result) {
        LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", result);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        try {
            JSONArray array = new JSONArray(result);
            // Only the first element is read and any others are ignored, so the list holds at most
            // one entry. An empty array makes getJSONObject(0) throw, and an empty list is
            // returned.
            JSONObject obj = array.getJSONObject(0);
            Member_01215A item = new Member_01215A();
            item.setId(obj.getString("id"));
            item.setNickname(obj.getString("nickname"));
            item.setAd_name(obj.getString("ad_name"));
            item.setUser_photo(obj.getString("user_photo"));
            item.setUser_id(obj.getString("user_id"));
            item.setAdd_time(obj.getString("add_time"));
            item.setUrl(obj.getString("url"));
            list.add(item);
        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
        return list;
    }

    //微讲堂搜素用户
    public Page searchUser(String result, String code) {
        LogDetect.send(LogDetect.DataType.specialType, "微讲堂搜索----HelpManager_01198_json:", result);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // The server appends one extra object after the items. The last array element is
                // always read as paging metadata, never as an item, so an array of length 1 yields
                // an empty list, and an empty array sets neither the metadata nor any item.
                if (i == array.length() - 1) {
                    page.setTotlePage(obj.getInt("totlePage"));
                    page.setCurrent(obj.getInt("current"));
                    page.setPageNo(obj.getInt("pagenum"));
                    page.setTotle(obj.getInt("totle"));
                } else {
                    Member_01215A item = new Member_01215A();
                    item.setId(obj.getString("id"));
                    // Both id and user_id are filled from the same "id" key.
                    item.setUser_id(obj.getString("id"));
                    item.setNickname(obj.getString("nickname"));
                    // The introduction is always blanked here, not read from the response.
                    item.setJieshao("");
                    item.setPhoto(obj.getString("user_photo"));
                    list.add(item);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "微讲堂搜索_page:", page);
        return page;
    }


    //作品管理列表
    public Page mediaPointList(String result) {
        List<Wenhuaquanlist> list = new ArrayList<Wenhuaquanlist>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // The last element carries the paging totals, as in the other list parsers. For
                // example, a 21-element array gives 20 works plus one metadata object.
                if (i == array.length() - 1) {
                    page.setTotlePage(obj.getInt("totlePage"));
                    page.setCurrent(obj.getInt("current"));
                    page.setPageNo(obj.getInt("pagenum"));
                    page.setTotle(obj.getInt("totle"));
                } else {
                    Wenhuaquanlist item = new Wenhuaquanlist();
                    item.setArticleauthors(obj.getString("article_authors"));
                    item.setArticleintroduce(obj.getString("introduce"));
                    item.setArticletitle(obj.getString("article_title"));
                    item.setBackgroundmusic(obj.getString("background_music"));
                    item.setCommentnumber(obj.getInt("commentnumber"));
                    item.setCover(obj.getString("photo"));
                    item.setId(obj.getInt("id"));
                    item.setLikenumber(obj.getInt("likenumber"));
                    // price, user_photo and nickname are optional; when absent the item keeps its
                    // default value instead of aborting the page.
                    if (obj.has("price")){
                        item.setPrice(obj.getString("price"));
                    }
                    item.setMusicname(obj.getString("music_name"));
                    item.setPublishtime(obj.getString("time"));
                    item.setSharenumber(obj.getInt("share_number"));
                    if (obj.has("user_photo")) {
                        item.setUser_photo(obj.getString("user_photo"));

                    }
                    if (obj.has("nickname")) {
                        item.setNickname(obj.getString("nickname"));
                    }
                    // trafficnumbera takes precedence over traffic_number. If neither key exists,
                    // getInt throws and the whole page is dropped.
                    if (obj.has("trafficnumbera")) {
                        item.setTrafficnumber(obj.getInt("trafficnumbera"));
                    } else {
                        item.setTrafficnumber(obj.getInt("traffic_number"));
                    }
                    item.setUserid(obj.getInt("user_id"));
                    list.add(item);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    //商家管理=============获取买家订单列表
    public Page sellerOrderList(String result) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // The same trailing-metadata layout applies: items first, then one paging object.
                if (i == array.length() - 1) {
                    page.setTotlePage(obj.getInt("totlePage"));
                    page.setCurrent(obj.getInt("current"));
                    page.setPageNo(obj.getInt("pagenum"));
                    page.setTotle(obj.getInt("totle"));
                } else {
                    Member_01215A item = new Member_01215A();
                    item.setId(obj.getString("id"));
                    item.setProduction_photo(obj.getString("production_photo"));
                    item.setProduction_name(obj.getString("production_name"));
                    item.setNickname(obj.getString("nickname"));
                    item.setUser_photo(obj.getString("user_photo"));
                    item.setGoods_num(obj.getString("goods_num"));
                    item.setTotal_money(obj.getString("total_money"));
                    item.setMoney(obj.getString("money"));
                    item.setSell_id(obj.getString("sell_id"));
                    item.setMaijia_user_id(obj.getString("maijia_user_id"));
                    item.setFreight(obj.getString("freight"));
                    item.setDeal_state(obj.getString("deal_state"));
                    item.setAddress_id(obj.getString("address_id"));
                    item.setOrder_code(obj.getString("order_code"));
                    item.setCreate_time(obj.getString("create_time"));
                    item.setExpress_fee(obj.getString("express_fee"));
                    item.setSpec(obj.getString("specs"));
                    item.setAttribute(obj.getString("attribute"));
                    item.setUser_id(obj.getString("user_id"));
                    list.add(item);

                }
            }
            page.setList(list);
            LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
        return page;
    }

    //首页看电视 推荐
    public Page homeWatchTV(String result) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (i == array.length() - 1) {
                    page.setTotlePage(obj.getInt("totlePage"));
                    page.setCurrent(obj.getInt("current"));
                    page.setPageNo(obj.getInt("pagenum"));
                    page.setTotle(obj.getInt("totle"));
                } else {
                    Member_01215A item = new Member_01215A();
                    item.setId(obj.getString("id"));
                    item.setLunbo(obj.getString("lunbo"));
                    item.setLunbo_url(obj.getString("lunbo_url"));
                    item.setName(obj.getString("name"));
                    item.setComment_num(obj.getString("comment_num"));
                    item.setZan_num(obj.getString("zan_num"));
                    item.setBrowse_num(obj.getString("browse_num"));
                    item.setAdd_time(obj.getString("add_time"));
                    item.setPhoto(obj.getString("photo"));
                    item.setUrl(obj.getString("url"));
                    item.setLunbo_type(obj.getString("lunbo_type"));
                    list.add(item);

                }
            }
            page.setList(list);
            LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
        return page;
    }


    //获取某个用户推广的用户
    public Page extendUserList(String result) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (i == array.length() - 1) {
                    page.setTotlePage(obj.getInt("totlePage"));
                    page.setCurrent(obj.getInt("current"));
                    page.setPageNo(obj.getInt("pagenum"));
                    page.setTotle(obj.getInt("totle"));
                } else {
                    Member_01215A item = new Member_01215A();
                    item.setId(obj.getString("id"));
                    item.setRegistered_time(obj.getString("registered_time"));
                    item.setNickname(obj.getString("nickname"));
                    item.setIs_member(obj.getString("is_member"));
                    item.setUser_photo(obj.getString("user_photo"));
                    item.setAuthority(obj.getString("authority"));
                    list.add(item);

                }
            }
            page.setList(list);
            LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
        return page;
    }


    //分销收益列表
    public Page distributionRevenueList(String result) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (i == array.length() - 1) {
                    page.setTotlePage(obj.getInt("totlePage"));
                    page.setCurrent(obj.getInt("current"));
                    page.setPageNo(obj.getInt("pagenum"));
                    page.setTotle(obj.getInt("totle"));
                } else {
                    Member_01215A item = new Member_01215A();
                    item.setId(obj.getString("id"));
                    item.setOperation(obj.getString("operation"));
                    item.setTime(obj.getString("time"));
                    item.setNickname(obj.getString("nickname"));
                    item.setFirst_level_id(obj.getString("first_level_id"));
                    item.setUser_photo(obj.getString("user_photo"));
                    item.setMoney(obj.getString("money"));
                    item.setUser_id(obj.getString("user_id"));
                    item.setType(obj.getString("type"));
                    item.setPay_id(obj.getString("pay_id"));
                    item.setType_id(obj.getString("type_id"));
                    item.setChannel_id(obj.getString("channel_id"));
                    list.add(item);

                }
            }
            page.setList(list);
            LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
        return page;
    }


    //我的消息
    public Page myNews(String json) {
        Page page = new Page();
        Member_01215A   item;
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "查询标题:", "2323232323");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                LogDetect.send(LogDetect.DataType.specialType, "查询标题******:", "2323232323111111");
                JSONObject obj = array.getJSONObject(i);
                // Only totlePage and pagenum are read from the trailing metadata object, so
                // current and totle are never set on this page.
                if (i == array.length() - 1) {
                    page.setTotlePage(obj.getInt("totlePage"));
                    page.setPageNo(obj.getInt("pagenum"));
                } else {
                    item = new Member_01215A();
                    item.setId(obj.getString("id"));
                    item.setU_user_id(obj.getString("u_user_id"));
                    item.setAdd_time(obj.getString("add_time"));
                    item.setInfo(obj.getString("info"));
                    list.add(item);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
            LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e);
        }
        return page;
    }

    //收看广告明细
    public Page watchAdDetailsList(String json) {
        Page page = new Page();
        Member_01215A   item;
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "查询标题:", "2323232323");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                LogDetect.send(LogDetect.DataType.specialType, "查询标题******:", "2323232323111111");
                JSONObject obj = array.getJSONObject(i);
                // As in myNews, only totlePage and pagenum are taken from the last element;
                // current and totle are left unset.
                if (i == array.length() - 1) {
                    page.setTotlePage(obj.getInt("totlePage"));
                    page.setPageNo(obj.getInt("pagenum"));
                } else {
                    item = new Member_01215A();
                    item.setType(obj.getString("type"));
                    obj.getString("type");
                     item.setId(obj.getString("id"));
                     item.setNickname(obj.getString("nickname"));
                    item.setAd_name(obj.getString("ad_name"));
                    item.setUser_photo(obj.getString("user_photo"));
                    item.setAdd_time(obj.getString("add_time"));
                    item.setChannel_id(obj.getString("channel_id"));
                    item.setUser_id(obj.getString("user_id"));
                    list.add(item);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            // A missing key in any row, including type, aborts the whole page.
            e.printStackTrace();
            LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e);
        }
        return page;
    }





    /**
     * 得到外网IP
     */
    public static String getNetIp() {

        // Performs blocking network I/O, so on Android it must run off the main thread.
        URL infoUrl = null;
        InputStream inStream = null;
        HttpURLConnection httpConnection = null;
        // Stays empty when the response code is not 200, no address is found, or an I/O error
        // occurs. Callers must treat "" as failure.
        String ipLine = "";
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            httpConnection = (HttpURLConnection) infoUrl
                    .openConnection();

            // Any status other than 200 skips reading, and the empty string is returned.
            if (httpConnection.getResponseCode() == 200) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");
                Pattern pattern = Pattern
                        .compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                // Only the first match is used; any later addresses in the body are ignored.
                if (matcher.find()) {
                    ipLine = matcher.group();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed before the connection is disconnected, and each step is
            // null-checked because a failure in openConnection or before reading leaves either one
            // null.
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
        // Logs at error level even on success or when the result is empty.
        Log.e("getNetIp", ipLine);
        return ipLine;
    }
}
