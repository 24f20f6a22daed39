/*
 * Parses one response string into paging metadata and list rows. The constructor parses the JSON
 * and caches the object plus page_no, totlePage, msg, total and count in fields that the getters
 * return. getJSONArray and the instance getJsonToList then read the "list" array from that cached
 * object. The static getJsonToList turns any JSONArray into a list of string maps without needing
 * an instance.
 */
package com.hz.general.mvp.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 网络请求业务逻辑返回结果的解析
 * @description
 * 读取返回数据中的以下字段:
 * page_no = 此次请求的页码
 * totlePage = 数据总页数
 * msg = 提示信息
 * total = 数据总条目
 * count = 此次请求的数据条目
 * list = 列表数据
 */

public class NetworkJSONProcessing {
    private String json = "";
    /**
     * Null when the text is not a valid JSON object. Every getter then returns null, getJSONArray
     * returns null and the instance getJsonToList returns an empty list.
     */
    private JSONObject jsonObject;
    private Integer currentDataCount;//此次请求的数据条目
    private Integer dataCount;//数据总条目
    private Integer currentPage;//此次请求的页码
    private Integer totalPage;//数据总页数
    private String msg;//数据返回提示信息

    public NetworkJSONProcessing(String json) {
        this.json = json;
        // getJSONObject parses the text anew on each call, so the text is parsed twice here, and a
        // failed parse leaves all fields null.
        if (getJSONObject() != null) {
            jsonObject = getJSONObject();
            // optInt and optString give 0 and an empty string for a missing key, so an absent
            // field reads the same as a real zero; optInt also converts a numeric string such as
            // "3" to 3.
            currentPage = jsonObject.optInt("page_no");
            totalPage = jsonObject.optInt("totlePage");
            msg = jsonObject.optString("msg");


            dataCount = jsonObject.optInt("total");
            currentDataCount = jsonObject.optInt("count");
        }
    }

    //获取json数组到Map格式
    public static List<Map<String, String>> getJsonToList(JSONArray jsonArray) {
        //转为List集合Map型
        List<Map<String, String>> dataList = new ArrayList<Map<String, String>>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject job = jsonArray.optJSONObject(i);
                // Each element's keys are copied into a new HashMap, so key order is not kept, and
                // an empty object gives an empty map.
                Iterator it = job.keys();
                Map<String, String> map = new HashMap<String, String>();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // optString turns numbers, booleans and nested objects or arrays into their
                    // text, so 5 becomes "5".
                    String value = job.optString(key);
                    map.put(key, value);
                }
                dataList.add(map);
            }
        }

        return dataList;
    }

    public List<Map<String, String>> getJsonToList() {
        //转为List集合Map型
        List<Map<String, String>> dataList = new ArrayList<Map<String, String>>();

        // The result is an empty list when the cached object has no usable list array.
        if (getJSONArray() != null) {
            JSONArray jSONArray = getJSONArray();

            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject job = jSONArray.optJSONObject(i);
                Iterator it = job.keys();
                Map<String, String> map = new HashMap<String, String>();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String value = job.optString(key);
                    map.put(key, value);
                }
                dataList.add(map);
            }
        }

        return dataList;
    }

    /**
     *
     * @return 返回提示信息
     */
    public String getMsg() {
        return msg;
    }

    /**
     *
     * @return 返回此次请求的数据条目
     */
    public Integer getCurrentDataCount() {
        return currentDataCount;
    }

    /**
     *
     * @return 返回此次请求的页码
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     *
     * @return 返回数据总页数
     */
    public Integer getTotalPage() {
        return totalPage;
    }

    /**
     *
     * @return 返回数据总数
     */
    public Integer getDataCount() {
        return dataCount;
    }

    /**
     * 返回JsonObject,解析失败时返回null
     */
    public JSONObject getJSONObject() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            // The parse error is printed and swallowed, so callers see only null.
            return null;
        }

        return jsonObject;
    }

    /**
     * 用于处理返回结果是list集合的json数据
     */
    public JSONArray getJSONArray() {
        if (jsonObject == null) {
            return null;
        }
        // optJSONArray yields null when "list" is missing or is not an array, so a list sent as a
        // string or an object also gives null.
        JSONArray jsonArray = "".equals(jsonObject.optJSONArray("list")) ? null : jsonObject.optJSONArray("list");
        return jsonArray;
    }

}
