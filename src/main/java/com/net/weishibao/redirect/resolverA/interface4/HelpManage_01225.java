/*
 * Parses the server's JSON array responses into bean lists and Page objects, and offers two static
 * helpers: an 8-character random code and a lookup of the device's public IP over HTTP. The three
 * paging parsers share one layout: every element except the last becomes a bean, and the last
 * supplies totlePage and pagenum for the Page. The advert parser turns every element into a bean
 * instead. No parser rethrows; on a parse error each logs and returns what it built so far.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_01225;
import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_guangg_01225;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Page;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpManage_01225 {

    public static String user_id;

    /**
     * Builds an 8-character code by drawing each character separately from the 36 digits and
     * uppercase letters, so there are 36^8 possible results and characters may repeat.
     */
    public static String getRandom() {
        String SourceStr = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuffer ResultStr = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            // Passing length - 1 = 35 lets the helper return indexes 0 to 35, which covers every
            // position in SourceStr without running past the end.
            ResultStr.append(SourceStr.charAt(getRandom(SourceStr.length() - 1)));

        }
        return ResultStr.toString();
    }

    /**
     * Returns an integer from 0 to count inclusive, each equally likely. For count = 35,
     * Math.random() * 36 lies in [0, 36), and truncating maps 35.0 and above to 35.
     */
    private static int getRandom(int count) {
        return (int) (Math.random() * (count + 1));
    }

    /**
     * Returns the first dotted IPv4 address found in the endpoint's response body. It returns an
     * empty string when the status is not 200, no address matches, or an I/O error occurs.
     */
    public static String getNetIp() {
        URL infoUrl = null;
        InputStream inStream = null;
        String line = "";
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection)connection;
            // getResponseCode performs the request, so any network failure surfaces here as an
            // IOException and is caught below.
            int responseCode = httpConnection.getResponseCode();
            if(responseCode == HttpURLConnection.HTTP_OK)
            {
                inStream = httpConnection.getInputStream();
                // The body is decoded as UTF-8 and read line by line into strber, keeping the line
                // breaks, so the regex below searches the whole response at once.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String line2 = null;
                while((line2 = reader.readLine()) != null)
                    strber.append(line2 + "\n");
                // Each octet alternative accepts 250 to 255, 200 to 249, 100 to 199, or 0 to 99.
                // Three octets followed by dots and then a fourth form one address.
                Pattern pattern = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                // find() takes only the first match, so if the body holds several addresses, only
                // the earliest one is returned.
                if(matcher.find())
                    line = matcher.group();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            // Cleanup runs on success and on failure. The null checks cover early exits, such as a
            // non-200 status, where no stream was opened.
            try {
                if (inStream != null)
                    inStream.close();
                if (httpConnection != null)
                    httpConnection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // The result is logged at error level even when it is empty, so a failed lookup still
        // leaves a log entry.
        Log.e("getNetIp",line);
        return line;
    }

    /**
     * For a 3-element array, elements 0 and 1 become beans and element 2 fills the paging fields,
     * giving a list of size 2. A 1-element array yields paging only and an empty list.
     */
    public Page shuhuayuanhome(String json) {
        Page rs = new Page();
        ArrayList<Bean_Shuhuayuan_home_01225> list = new ArrayList<Bean_Shuhuayuan_home_01225>();
        LogDetect.send(LogDetect.DataType.specialType, "查询标题:", "2323232323");
        try {
            // A body that is not a JSON array throws here; the catch then skips setList and
            // returns a Page with no list set by this method.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                LogDetect.send(LogDetect.DataType.specialType, "查询标题******:", "2323232323111111");
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // the last element carries the paging info
                if (i == jsonArray.length() - 1) {
                    // getInt throws if the key is missing or not numeric. Because the paging
                    // element comes last, such a failure happens after every bean has been built,
                    // yet the list is still never attached.
                    rs.setTotlePage(jsonObject.getInt("totlePage"));
                    rs.setPageNo(jsonObject.getInt("pagenum"));
                } else {
                    Bean_Shuhuayuan_home_01225 msd = new Bean_Shuhuayuan_home_01225();
                    // getString throws on any missing key, so one incomplete element aborts the
                    // whole parse rather than skipping just that element.
                    msd.setB_centent(jsonObject.getString("b_centent"));
                    msd.setB_photo(jsonObject.getString("b_photo"));
                    msd.setSinatv_classify(jsonObject.getString("sinatv_classify"));
                    msd.setPublish_address(jsonObject.getString("publish_address"));
                    msd.setIs_living(jsonObject.getString("is_living"));
                    msd.setChannel_id(jsonObject.getString("channel_id"));
                    msd.setIs_banned(jsonObject.getString("is_banned"));
                    msd.setId(jsonObject.getString("id"));
                    msd.setB_name(jsonObject.getString("b_name"));
                    msd.setAttention_num(jsonObject.getString("attention_num"));
                    msd.setFirst_level_id(jsonObject.getString("first_level_id"));
                    msd.setCreate_time(jsonObject.getString("create_time"));
                    msd.setUser_id(jsonObject.getString("user_id"));
                    msd.setIs_recommend(jsonObject.getString("is_recommend"));

                    list.add(msd);
                }
            }
            // This is reached only when every element parsed. On an empty array the loop never
            // runs, so an empty list is attached and the paging fields stay unset.
            rs.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
            LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e);
        }
        return rs;
    }

    /**
     * Unlike the paging parsers, this one treats every element as an advert bean, with no trailing
     * paging element.
     */
    public ArrayList<Bean_Shuhuayuan_home_guangg_01225> shuhuayuan_home_guang(String json) {
        ArrayList<Bean_Shuhuayuan_home_guangg_01225> rs = new ArrayList<Bean_Shuhuayuan_home_guangg_01225>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Bean_Shuhuayuan_home_guangg_01225 bean = new Bean_Shuhuayuan_home_guangg_01225();
                bean.setAd_pic(jsonObject.getString("ad_pic"));
                bean.setAd_space_id(jsonObject.getString("ad_space_id"));
                bean.setRemark(jsonObject.getString("remark"));
                bean.setThird_level(jsonObject.getString("third_level"));
                bean.setOrder_no(jsonObject.getString("order_no"));
                bean.setAd_video(jsonObject.getString("ad_video"));
                bean.setNick_name(jsonObject.getString("nick_name"));
                bean.setRemainder(jsonObject.getString("remainder"));
                bean.setAd_link(jsonObject.getString("ad_link"));
                bean.setEnd_date(jsonObject.getString("end_date"));
                bean.setAd_publisher(jsonObject.getString("ad_publisher"));
                bean.setCurrent_setmeal_id(jsonObject.getString("current_setmeal_id"));
                bean.setUser_id(jsonObject.getString("user_id"));
                bean.setIs_count_hit(jsonObject.getString("is_count_hit"));
                bean.setAd_description(jsonObject.getString("ad_description"));
                bean.setHit_price(jsonObject.getString("hit_price"));
                bean.setFirst_level(jsonObject.getString("first_level"));
                bean.setAudit(jsonObject.getString("audit"));
                bean.setAudit_date(jsonObject.getString("audit_date"));
                bean.setAd_title(jsonObject.getString("ad_title"));
                bean.setRed_packet(jsonObject.getString("red_packet"));
                bean.setIspay(jsonObject.getString("ispay"));
                bean.setAd_type(jsonObject.getString("ad_type"));
                bean.setAudit_status(jsonObject.getString("audit_status"));
                bean.setSecond_level(jsonObject.getString("second_level"));
                bean.setMobile(jsonObject.getString("mobile"));
                rs.add(bean);
                // The log call sits inside the loop, so the growing list is logged once per
                // element.
                LogDetect.send(LogDetect.DataType.specialType, "轮播图list", rs);
            }
        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", rs);
        return rs;
    }

    /**
     * Uses the same last-element paging layout as shuhuayuanhome, but builds Bean_shuhuayuan items
     * from product fields.
     */
    public Page shuhuayuanroomcommodity(String json) {
        Page rs = new Page();
        ArrayList<Bean_shuhuayuan> list = new ArrayList<Bean_shuhuayuan>();
        LogDetect.send(LogDetect.DataType.specialType, "查询标题:", "2323232323");
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                LogDetect.send(LogDetect.DataType.specialType, "查询标题******:", "2323232323111111");
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // the last element carries the paging info
                if (i == jsonArray.length() - 1) {
                    rs.setTotlePage(jsonObject.getInt("totlePage"));
                    rs.setPageNo(jsonObject.getInt("pagenum"));
                } else {
                    Bean_shuhuayuan msd = new Bean_shuhuayuan();
                    msd.setLikeNumber(jsonObject.getString("like_number"));
                    msd.setMerchantCommitment(jsonObject.getString("merchant_commitment"));
                    msd.setProductionPhoto(jsonObject.getString("production_photo"));
                    msd.setProductionType(jsonObject.getString("production_type"));
                    msd.setProductionName(jsonObject.getString("production_name"));
                    msd.setChannelId(jsonObject.getString("channel_id"));
                    msd.setId(jsonObject.getString("id"));
                    msd.setAuthor(jsonObject.getString("author"));
                    // The JSON key release_address is stored through setAddress, so the key name
                    // and the bean property differ here.
                    msd.setAddress(jsonObject.getString("release_address"));
                    msd.setVolume(jsonObject.getString("volume"));
                    msd.setUserId(jsonObject.getString("user_id"));
                    msd.setProductionPrice(jsonObject.getString("production_price"));
                    msd.setCommentNumber(jsonObject.getString("comment_number"));
                    msd.setProduction_label(jsonObject.getString("production_label"));
                    msd.setInventory(jsonObject.getString("inventory"));
                    list.add(msd);
                }
            }
            rs.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
            LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e);
        }
        return rs;
    }

    /**
     * Reads the same layout and bean type as shuhuayuanhome, but fills only the seven fields
     * below. Elements without the other keys therefore parse here without error.
     */
    public Page shuhuayuanhome2(String json) {
        Page rs = new Page();
        ArrayList<Bean_Shuhuayuan_home_01225> list = new ArrayList<Bean_Shuhuayuan_home_01225>();
        LogDetect.send(LogDetect.DataType.specialType, "查询标题:", "2323232323");
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                LogDetect.send(LogDetect.DataType.specialType, "查询标题******:", "2323232323111111");
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // the last element carries the paging info
                if (i == jsonArray.length() - 1) {
                    rs.setTotlePage(jsonObject.getInt("totlePage"));
                    rs.setPageNo(jsonObject.getInt("pagenum"));
                } else {
                    // Bean fields not set below keep whatever defaults Bean_Shuhuayuan_home_01225
                    // gives them.
                    Bean_Shuhuayuan_home_01225 msd = new Bean_Shuhuayuan_home_01225();
                    msd.setB_centent(jsonObject.getString("b_centent"));
                    msd.setB_photo(jsonObject.getString("b_photo"));
                    msd.setChannel_id(jsonObject.getString("channel_id"));
                    msd.setId(jsonObject.getString("id"));
                    msd.setB_name(jsonObject.getString("b_name"));
                    msd.setFirst_level_id(jsonObject.getString("first_level_id"));
                    msd.setUser_id(jsonObject.getString("user_id"));
                    list.add(msd);
                }
            }
            // As in the other paging parsers, the list is attached only after the loop finishes,
            // so any failure leaves the Page without this list.
            rs.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
            LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e);
        }
        return rs;
    }
}
