/*
 * Turns a JSON array reply into one empty User_01198B per array element. The three public entry
 * points differ only in the label written to the log when parsing fails.
 */
package com.net.weishibao.redirect.resolverB.interface4;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.getset.User_01198B;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * 把个人详情、爱豆明细、充值记录的 JSON 数组转成 User_01198B 列表（每个数组元素一项）。
 * 解析失败时返回失败前已得到的部分；空回复返回空列表。
 */
public class HelpManager_01198B {

    public ArrayList<User_01198B> search_basic_personal_details(String json) {
        return toList("search_basic_personal_details", json);
    }

    public ArrayList<User_01198B> search_love_bean_details(String json) {
        return toList("search_love_bean_details", json);
    }

    public ArrayList<User_01198B> search_recharge_record(String json) {
        return toList("search_recharge_record", json);
    }

    private ArrayList<User_01198B> toList(String what, String json) {
        ArrayList<User_01198B> list = new ArrayList<>();
        // Null, empty or whitespace-only replies give an empty list without any log entry.
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // The object is fetched only so that a non-object element throws and ends the
                // loop; its value is discarded. For [{},3,{}] the list ends with one item.
                array.getJSONObject(i);
                list.add(new User_01198B());
            }
        } catch (JSONException e) {
            LogDetect.send(LogDetect.DataType.specialType, what + "_01198B:解析失败:", e.getMessage());
        }
        return list;
    }
}
