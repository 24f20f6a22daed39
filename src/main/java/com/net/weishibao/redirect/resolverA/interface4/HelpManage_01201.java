/*
 * Parses JSON text from the server into lists of User_01201 or Member_weishibao_01192 objects, or
 * into a Page that carries paging counters plus a room list, and offers two static helpers: an
 * 8-character random code and a public-IP lookup over HTTP. Each parser builds a fresh list, fills
 * it element by element, and on any parse exception logs it and returns whatever was built so far.
 * The parsers share no state, so they can be called in any order; the static user_id field is not
 * read or written by any method here.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01201;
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

public class HelpManage_01201 {
	/**
	 * Static, so one value is shared by every caller in the process.
	 */
	public static String user_id;
	
	// Builds an 8-character code from digits and upper-case letters
	public static String getRandom(){
		StringBuffer _data = new StringBuffer();
		// The alphabet has 36 characters: digits at indexes 0 to 9 and A to Z at 10 to 35, so the
		// highest index, 35, is 'Z'.
		String _code = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		
		for (int i = 0; i < 8; i++)
		{
			// Each pick is an index from 0 to 35. For example, Math.random() returning 0.5 gives
			// 0.5 * 36 = 18, which selects 'I'.
			_data.append(_code.charAt(getRandom(35)));
		}
		return _data.toString();
	}
	
	/**
	 * Truncates random * (_way + 1), so the range is 0.._way inclusive, each value equally
	 * likely. With 35 every index of the 36-character alphabet can be hit.
	 */
	private static int getRandom(int _way) {
		// Math.random() is below 1, so even 0.99 gives 0.99 * 36 = 35.64, which truncates to 35.
		// The result never reaches _way + 1.
		return (int) (Math.random() * (_way + 1));
	}
	
		public ArrayList<Member_weishibao_01192> select_menu(String json)
		{
			ArrayList<Member_weishibao_01192> list = new ArrayList<Member_weishibao_01192>();
			LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01201--", "HelpManager_01201");
			try {
				JSONArray jsonArray = new JSONArray(json);

				// getString throws when first_name or first_photo is missing. The catch below then
				// stops the loop, so the list keeps only the elements before the bad one.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					Member_weishibao_01192 info = new Member_weishibao_01192();

					info.setFirst_name(jsonObject.getString("first_name"));
					info.setFirst_photo(jsonObject.getString("first_photo"));
					
					list.add(info);
					// This logs the whole list on every pass, so each log entry is one element
					// longer than the one before.
					LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01201--list:--", list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			return list;
		}
		public ArrayList<User_01201> all_photo(String json)
		{
			LogDetect.send(LogDetect.DataType.specialType, "轮播图----HelpManager_01201_json:", json);
			ArrayList<User_01201> list = new ArrayList<User_01201>();	
			try
			{
				JSONArray jsonArray = new JSONArray(json);
				
				for (int i = 0; i < jsonArray.length(); i++)
				{
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					User_01201 info = new User_01201();
	
					// advertisingphoto goes into the carousel photo, advertisingconnect into the
					// link address, and id is read as a string.
					info.setCarousel_photo(jsonObject.getString("advertisingphoto"));
					info.setChained_address(jsonObject.getString("advertisingconnect"));
					info.setId(jsonObject.getString("id"));
										
					list.add(info);
				}
			} catch (Exception e) {
				LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
				e.printStackTrace();
			}
			
			LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", list);
			
			return list;
		}

				public ArrayList<User_01201> all_photo1(String json)
				{
					LogDetect.send(LogDetect.DataType.specialType, "轮播图----HelpManager_01201_json:", json);
					ArrayList<User_01201> list = new ArrayList<User_01201>();	
					try
					{
						JSONArray jsonArray = new JSONArray(json);
						for (int i = 0; i < jsonArray.length(); i++)
						{
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							User_01201 info = new User_01201();
			
							// Same as all_photo except that id is not read, so each element's id
							// keeps the User_01201 default.
							info.setCarousel_photo(jsonObject.getString("advertisingphoto"));
							info.setChained_address(jsonObject.getString("advertisingconnect"));
							
							list.add(info);
						}
					} catch (Exception e) {
						LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
						e.printStackTrace();
					}
						
					LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", list);
					
					return list;
				}
		
		public Page search_broadcastroom_list(String json)
		{
			LogDetect.send(LogDetect.DataType.specialType, "直播间----HelpManager_01201_json:", json);
			ArrayList<User_01201> list = new ArrayList<User_01201>();	
			Page pageData=new Page();
			try
			{
				JSONObject ret=new JSONObject(json);
				// The input must be an object holding the room array under "yanchanghuituijian"
				// and the paging object under "yeshu". If either is missing, getJSONArray or
				// getJSONObject throws and the returned Page stays empty.
				JSONArray jsonArray=ret.getJSONArray("yanchanghuituijian");
				
				JSONObject page=ret.getJSONObject("yeshu");
				// The paging counters are set before the loop. If a room element fails later, the
				// Page keeps these counters, but setList below is skipped.
				pageData.setTotlePage(page.getInt("totlePage"));
				pageData.setCurrent(page.getInt("current"));
				pageData.setPageNo(page.getInt("pagenum"));
				pageData.setTotle(page.getInt("totle"));
				for (int i = 0; i < jsonArray.length(); i++)
				{
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					User_01201 info = new User_01201();
	
					info.setMaster_photo(jsonObject.getString("sinatvphoto"));
					info.setNickname(jsonObject.getString("nickname"));
					// getInt also accepts numeric strings, so "12" parses as 12; a non-numeric
					// value throws and ends the loop.
					info.setLike_num(jsonObject.getInt("likenumber"));
					info.setShare_num(jsonObject.getInt("sharenumberar"));
					info.setUser_photo(jsonObject.getString("userphoto"));
					info.setRoomid(jsonObject.getInt("id"));
					info.setCompere(jsonObject.getString("compere"));
					info.setSomehowthescreen(jsonObject.getInt("somehowthescreen"));
					info.setSinatvname(jsonObject.getString("sinatvname"));
					info.setSinatvtype(jsonObject.getInt("sinatvtype"));
					info.setEncryption(jsonObject.getString("encryption"));
					info.setSinatvprice(jsonObject.getInt("sinatvprice"));
					info.setPreviewtime(jsonObject.getInt("previewtime"));
					info.setFollow_sum(jsonObject.getInt("gznum"));
					
					
					
					
					list.add(info);
				}
				pageData.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		
			return pageData;
		}
		
		
		// The last array element carries the paging data, the others are rooms
		public Page searchCityPre(String json)
		{
			LogDetect.send(LogDetect.DataType.specialType, "直播间----HelpManager_01201_json:", json);
			ArrayList<User_01201> list = new ArrayList<User_01201>();	
			Page pageData=new Page();
			try
			{
				JSONArray ret=new JSONArray(json);
				// An empty array gives ret.length() - 1 = -1, so getJSONObject throws and an empty
				// Page is returned. A one-element array yields paging data with an empty room
				// list.
				JSONObject page=ret.getJSONObject(ret.length()-1);
				pageData.setTotlePage(page.getInt("totlePage"));
				pageData.setCurrent(page.getInt("current"));
				pageData.setPageNo(page.getInt("pagenum"));
				pageData.setTotle(page.getInt("totle"));
				// The loop stops one short of the end. For a four-element array, rooms are read
				// from indexes 0 to 2 and index 3 is the paging object read above.
				for (int i = 0; i < ret.length()-1; i++)
				{
					JSONObject jsonObject = ret.getJSONObject(i);
					User_01201 info = new User_01201();
	
					// optString and optInt return "" or 0 for missing keys instead of throwing, so
					// a sparse room object still produces an entry. These keys are the
					// underscore-separated forms used by this response.
					info.setMaster_photo(jsonObject.optString("sinatv_photo"));
					// The nickname field is filled from compere_introduce, not from a nickname
					// key.
					info.setNickname(jsonObject.optString("compere_introduce"));
					info.setLike_num(jsonObject.optInt("like_number"));
					info.setShare_num(jsonObject.optInt("share_numberar"));
					info.setUser_photo(jsonObject.optString("user_photo"));
					info.setRoomid(jsonObject.optInt("id"));
					info.setCompere(jsonObject.optString("compere"));
					info.setSomehowthescreen(jsonObject.optInt("somehow_the_screen"));
					info.setSinatvname(jsonObject.optString("sinatv_name"));
					info.setSinatvtype(jsonObject.optInt("sinatv_type"));
					info.setEncryption(jsonObject.optString("encryption"));
					info.setSinatvprice(jsonObject.optInt("sinatv_price"));
					info.setPreviewtime(jsonObject.optInt("preview_time"));
					info.setFollow_sum(jsonObject.optInt("gznum"));
					
					list.add(info);
				}
				pageData.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		
			return pageData;
		}
		
		public Page search_broadcastroom_list1(String json)
		{
			LogDetect.send(LogDetect.DataType.specialType, "直播间----HelpManager_01201_json:", json);
			ArrayList<User_01201> list = new ArrayList<User_01201>();	
			Page pageData=new Page();
			try
			{
				// The parsing matches search_broadcastroom_list line for line, so the same input
				// gives an equal Page.
				JSONObject ret=new JSONObject(json);
				JSONArray jsonArray=ret.getJSONArray("yanchanghuituijian");
				
				JSONObject page=ret.getJSONObject("yeshu");
				pageData.setTotlePage(page.getInt("totlePage"));
				pageData.setCurrent(page.getInt("current"));
				pageData.setPageNo(page.getInt("pagenum"));
				pageData.setTotle(page.getInt("totle"));
				for (int i = 0; i < jsonArray.length(); i++)
				{
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					User_01201 info = new User_01201();
	
					info.setMaster_photo(jsonObject.getString("sinatvphoto"));
					info.setNickname(jsonObject.getString("nickname"));
					info.setLike_num(jsonObject.getInt("likenumber"));
					info.setShare_num(jsonObject.getInt("sharenumberar"));
					info.setUser_photo(jsonObject.getString("userphoto"));
					info.setRoomid(jsonObject.getInt("id"));
					info.setCompere(jsonObject.getString("compere"));
					info.setSomehowthescreen(jsonObject.getInt("somehowthescreen"));
					info.setSinatvname(jsonObject.getString("sinatvname"));
					info.setSinatvtype(jsonObject.getInt("sinatvtype"));
					info.setEncryption(jsonObject.getString("encryption"));
					info.setSinatvprice(jsonObject.getInt("sinatvprice"));
					info.setPreviewtime(jsonObject.getInt("previewtime"));
					info.setFollow_sum(jsonObject.getInt("gznum"));
					
					list.add(info);
				}
				pageData.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			return pageData;
		}
		public ArrayList<User_01201> search_labels(String json)
		{
			LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
			ArrayList<User_01201> list = new ArrayList<User_01201>();	
			try
			{
				JSONArray jsonArray = new JSONArray(json);
				for (int i = 0; i < jsonArray.length(); i++)
				{
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					User_01201 info = new User_01201();
	
					// Each label contributes its name and its id, with the id read as a string.
					info.setLabel_name(jsonObject.getString("label_name"));
					info.setId(jsonObject.getString("id"));
										
					list.add(info);
				}
			} catch (Exception e) {
				LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
				e.printStackTrace();
			}
			
			LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
			
			return list;
		}
		public ArrayList<User_01201> yanchanghuixiangqing(String json)
		{
			LogDetect.send(LogDetect.DataType.specialType, "查询演唱会详情----HelpManager_01201_json:", json);
			ArrayList<User_01201> list = new ArrayList<User_01201>();
			try
			{
				JSONArray jsonArray = new JSONArray(json);
				for (int i = 0; i < jsonArray.length(); i++)
				{
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					User_01201 info = new User_01201();
	
					// Here id is read with getInt into roomid, so a non-numeric id throws and ends
					// parsing, unlike all_photo, which stores id as a string.
					info.setRoomid(jsonObject.getInt("id"));
					info.setAuditstarte(jsonObject.getInt("auditstarte"));
										
					list.add(info);
				}
			} catch (Exception e) {
				LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
				e.printStackTrace();
			}
			
			LogDetect.send(LogDetect.DataType.specialType, "查询演唱会详情： ", list);
			
			return list;
		}
		
		// Fetches the public IP by taking the first IPv4 address in the service response
		public static String getNetIp(){
			
			String ip = "";
			
			InputStream inputStream = null;
			
			HttpURLConnection urlConnection = null;  
			try {  
				URL url = new URL("http://pv.sohu.com/cityjson?ie=utf-8");  
				urlConnection=(HttpURLConnection) url.openConnection();  
				// Only a 200 response is read; for any other status, ip stays "".
				if (urlConnection.getResponseCode() == 200) {
					inputStream = urlConnection.getInputStream();  
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));  
					StringBuilder builder = new StringBuilder();  
					String line = null;  
					while ((line = reader.readLine()) != null) {  
					    // A newline is re-added after each line, so an address is never joined to
					    // text from the next line.
					    builder.append(line + "\n");  
					}  

				String patternIp="((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))";
				Pattern pattern = Pattern.compile(patternIp);
				Matcher matcher = pattern.matcher(builder.toString());
				// find() takes only the first match, so if the body holds several addresses, the
				// earliest one in the text is returned.
				if (matcher.find()) {
					ip = matcher.group();
				}
				}                  
			  } catch (MalformedURLException e) {
				  e.printStackTrace();
			  } catch (IOException e) {
				  e.printStackTrace();
			  } finally {
				// Cleanup runs on success and failure alike: the stream is closed before the
				// connection is released, and errors from either step are only printed.
				try {
					if(inputStream != null){
						inputStream.close();
					}
					if(urlConnection != null){
						urlConnection.disconnect();
					}
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			  }
			// The result is logged at error level even on success; an empty string is logged when
			// no address was found.
			Log.e("getNetIp", ip);
			return ip;
		}
		

}
