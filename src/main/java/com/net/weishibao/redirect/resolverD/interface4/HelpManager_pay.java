/*
 * Turns the price-list JSON text from the server into a list of payinfo objects.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import com.net.weishibao.redirect.resolverD.getset.payinfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 解析支付相关接口返回的 json。
 */
public class HelpManager_pay {

	/**
	 * 充值价目表：[{"v_num":"100","price":"10"}, ...]，依次转成 payinfo。
	 * 返回不是 json 数组时得到空列表。
	 */
	public ArrayList<payinfo> payprice(String json) {
		ArrayList<payinfo> list = new ArrayList<payinfo>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				payinfo info = new payinfo();
				// getString throws when v_num or price is missing, which ends the loop there; the
				// items already added are still returned.
				info.setV_num(item.getString("v_num"));
				info.setPrice(item.getString("price"));
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
