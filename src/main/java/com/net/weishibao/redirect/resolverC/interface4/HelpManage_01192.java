/*
 * Groups three helpers: a static generator of eight-character codes, an instance parser that turns
 * a JSON array into Member_weishibao_01192 objects, and a static lookup that reads the device's
 * public IPv4 address from a remote web page. They share no state; the static user_id field is
 * held here for other code and is not read or written by these methods.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.util.Log;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.LogDetect.DataType;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;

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
import org.json.JSONException;
import org.json.JSONObject;

public class HelpManage_01192 {
	public static String user_id;

	/**
	 * Each of the eight characters is drawn independently from the 36-symbol alphabet, so a result
	 * looks like "4K0Z9ABQ" and the same code can come up again on a later call.
	 */
	public static String getRandom() {
		StringBuffer sb = new StringBuffer();
		String str = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		int randomInt = 8;

		for (int i = 0; i < randomInt; i++) {
			char a = str.charAt(getRandom(35));
			sb.append(a);
		}
		return sb.toString();
	}

	/**
	 * The result runs from 0 to count inclusive, each value equally likely. For example,
	 * 0.99 * 36 = 35.64 truncates to 35, which is 'Z'.
	 */
	private static int getRandom(int count) {
		return (int) (Math.random() * (count + 1));
	}

	/**
	 * Each array element must carry string fields first_name and first_photo; a JSONException
	 * stops the loop and returns the members built so far, and input "[]" yields an empty list.
	 */
	public ArrayList<Member_weishibao_01192> select_menu(String result) {

		ArrayList<Member_weishibao_01192> list = new ArrayList<Member_weishibao_01192>();
		LogDetect.send(DataType.specialType, "--HelpManager_01192--", "HelpManager_01192");
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				Member_weishibao_01192 member = new Member_weishibao_01192();
				member.setFirst_name(jsonObject.getString("first_name"));
				member.setFirst_photo(jsonObject.getString("first_photo"));
				list.add(member);
				LogDetect.send(DataType.specialType, "--HelpManager_01192--list:--", list);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Makes a blocking HTTP request, so it must run off Android's main thread; it returns an empty
	 * string unless the reply is HTTP 200 and its body contains a dotted address.
	 */
	public static String getNetIp(){
		
		URL infoUrl = null;
		InputStream inStream = null;
		HttpURLConnection connection = null;
		String line = "";
		try {
			infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
			connection = (HttpURLConnection)infoUrl.openConnection();
			if(connection.getResponseCode() == HttpURLConnection.HTTP_OK){
				 inStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String readLine;
                while ((readLine = reader.readLine()) != null)
                    strber.append(readLine + "\n");
                Pattern pattern = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                // Only the first match is kept, found by find() anywhere in the body with no word
                // boundaries.
                if (matcher.find())
                    line = matcher.group();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				if (inStream != null) inStream.close();
				if (connection != null) connection.disconnect();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		Log.e("getNetIp", line);
		return line;
	}
	
}
