/*
 * Turns server JSON responses into lists of member objects, and into Page objects that pair such a
 * list with paging numbers. It also builds random eight-character codes and asks a remote endpoint
 * for the device's public IPv4 address. Each parsing method takes a raw JSON string, builds a
 * fresh result and logs through LogDetect as it goes. Paged responses come in two shapes: a flat
 * array whose last element holds totlePage and pagenum, or an object holding a named array plus a
 * "yeshu" object of paging counts. Parsers catch parsing failures, log them and return whatever
 * was built before the failure instead of throwing.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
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

/**
 * Holds no instance fields, so one instance can serve any number of parse calls; its only field is
 * static.
 */
public class HelpManage_01152 {
	/**
	 * Static, so a single value is shared across the whole process rather than kept per instance.
	 */
	public static String user_id;
	
	public HelpManage_01152() {
		super();
	}
	
	/**
	 * Draws each of the eight characters independently from 36 symbols, digits then upper-case
	 * letters, so a code can repeat characters and two calls can return the same code.
	 */
	public static String getRandom() {
		int leng = 8;
        StringBuffer buffer = new StringBuffer();
        String String = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        for (int i = 0; i < leng; i++) {
            // The helper's bound is inclusive, so length 36 minus 1 = 35 gives indexes 0..35 and
            // reaches the last character 'Z' without running past the end; passing 36 would allow
            // index 36 and throw StringIndexOutOfBoundsException.
            buffer.append(String.charAt(getRandom(String.length()-1)));
        }
        return buffer.toString();
    }
	/**
	 * Returns a value from 0 to count inclusive. For count 35, Math.random()*36 lies in [0,36),
	 * and truncating maps that evenly onto 0..35.
	 */
	private static int getRandom(int count){
    	return (int)(Math.random()*(count+1));
    }
	
	 /**
	  * Expects a top-level JSON array of objects with first_name and first_photo strings. Only
	  * JSONException is caught, so a malformed string or an element missing either key ends the
	  * loop, and the method returns the entries parsed up to that point. An empty array returns an
	  * empty list.
	  */
	 public ArrayList<Member_weishibao_01192> select_media(String json)
		{
			ArrayList<Member_weishibao_01192> Reward_win=new ArrayList<Member_weishibao_01192>();
			 
			try {
				LogDetect.send(LogDetect.DataType.specialType,"--HelpManager_01201--", "HelpManager_01201");
				
				JSONArray jsonArray=new JSONArray(json);
				for(int i=0;i<jsonArray.length();i++)
				{
					JSONObject item=jsonArray.getJSONObject(i);
					
					Member_weishibao_01192 Member_weishibao_01192=new Member_weishibao_01192();
					Member_weishibao_01192.setFirst_name(item.getString("first_name"));
					Member_weishibao_01192.setFirst_photo(item.getString("first_photo"));
					
					Reward_win.add(Member_weishibao_01192);
					// Logs the whole list after every element, so a response of n items produces n
					// log calls with a growing list.
					LogDetect.send(LogDetect.DataType.specialType,"--HelpManager_01201--list:--", Reward_win);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return Reward_win;
		}
	 /**
	  * Performs a blocking HTTP GET to a fixed endpoint and returns the first dotted IPv4 address
	  * found in the response body. It returns an empty string when the status isn't 200, when no
	  * address appears or when the request fails. Because the network I/O runs on the calling
	  * thread, it must not be called from Android's main thread, which rejects such I/O.
	  */
	 public static String getNetIp() {
		 
	        URL infoUrl = null;
	        InputStream inStream = null;
	        String line = "";
	        HttpURLConnection httpConnection=null;
	        try {
	            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
	            httpConnection = (HttpURLConnection)infoUrl.openConnection();
	            // Only a 200 status reads the body; any other code leaves line as "" and goes
	            // straight to cleanup.
	            if (httpConnection.getResponseCode() == 200) {
	                inStream = httpConnection.getInputStream();
	                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream,"utf-8"));
	                StringBuilder strber = new StringBuilder();
	                String readLine;
	                while ((readLine = reader.readLine()) != null){
	                    // readLine strips line breaks, so one is re-added to keep text from
	                    // adjacent lines from running together before the regex scans it.
	                    strber.append(readLine + "\n");
	                }
	                Pattern pattern=Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
	                Matcher matcher=pattern.matcher(strber.toString());
	                // find returns the leftmost match, so if the body holds several addresses only
	                // the first is returned.
	                if(matcher.find()){
	                    line=matcher.group();
	                }
	            }
	        } catch (MalformedURLException e) {
	            e.printStackTrace();
	        }catch (IOException e) {
	            e.printStackTrace();
	        }finally {
	            // inStream is still null when the status wasn't 200, and httpConnection is null
	            // when the URL or the connection failed. Each is checked for null before use, so
	            // the connection is still released and the method still reaches the return.
	            try{
	                if (inStream != null) inStream.close();
	                if (httpConnection != null) httpConnection.disconnect();
	            }catch (IOException ee){
	                ee.printStackTrace();
	            }catch (Exception eee){
	                eee.printStackTrace();
	            }
	        }
	        // Logs at error level even on success, and logs an empty string when nothing was
	        // found.
	        Log.e("getNetIp", line);
	        return line;
	    }
	/**
	 * Reads a top-level array of objects, mapping "id" to userid and "first_name" to first_name.
	 * Any failure is caught and the list built up to the failing element is returned, so callers
	 * can't tell a partial result from a complete one.
	 */
	public ArrayList<Member_01152> biaoti(String json) {
		  LogDetect.send(LogDetect.DataType.specialType,"标题----HelpManager_01152_json:",json);
		    ArrayList<Member_01152> list = new ArrayList<Member_01152>();
		    try {
		     JSONArray jsondata = new JSONArray(json);
		     for (int i = 0; i < jsondata.length(); i++) {
		      JSONObject item = jsondata.getJSONObject(i);
		      Member_01152 Member_01152=new Member_01152();
		      Member_01152.setUserid(item.getString("id"));
		      Member_01152.setFirst_name(item.getString("first_name"));
		     
		      
		      list.add(Member_01152);
		     }
		    } catch (Exception e) {
		     LogDetect.send(LogDetect.DataType.specialType,"e==========标题:",e);
		     e.printStackTrace();
		    }
		    LogDetect.send(LogDetect.DataType.specialType,"查询标题__list： ", list);
		    return list;
		   }
	
	/**
	 * Treats the input as a flat array whose last element is paging info (the ints totlePage and
	 * pagenum) and every earlier element is a room entry. For [a, b, {"totlePage":4,"pagenum":1}]
	 * the length is 3, so i=0 and i=1 become members and i=2 sets the page numbers. An empty array
	 * gives an empty list with the page setters never called. A one-element array gives only the
	 * page numbers.
	 */
	public Page search_biaoti(String json){
		Page order_page=new Page();
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		LogDetect.send(LogDetect.DataType.specialType,"查询标题:", "2323232323");
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
				LogDetect.send(LogDetect.DataType.specialType,"查询标题******:", "2323232323111111");
				JSONObject item = jsondata.getJSONObject(i);
				// Relies on paging being the last element. Any other element lacks the member
				// keys' counterpart here, and a paging object placed earlier would fail on the
				// member getString calls and end parsing.
				if(i == jsondata.length()-1){
					order_page.setTotlePage(item.getInt("totlePage"));
					order_page.setPageNo(item.getInt("pagenum"));
				}else{
					Member_01152 Member_01152=new Member_01152();
				     Member_01152.setNickname(item.getString("nickname"));
				     Member_01152.setUserphoto(item.getString("anchor_img"));
				     Member_01152.setRank(item.getString("rank"));
				     Member_01152.setPassword(item.getString("pwd"));
				     Member_01152.setTime(item.getString("free_time"));
				     Member_01152.setPrice(item.getString("ticket_price"));
				     Member_01152.setUserid(item.getString("id"));
				     Member_01152.setStudio_type(item.getString("sinatv_classify")); 
				     LogDetect.send(LogDetect.DataType.specialType,"查询房间号-----------:", item.getString("id"));
				     order_list.add(Member_01152);
				}
			}
			// Reached only if every element parsed. On any exception setList is skipped, so the
			// returned page carries no list from this call.
			order_page.setList(order_list);
		}catch(Exception e){
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType,"抛异常-----------:", e);
		}
		return order_page;
	}
	/**
	 * Unlike the array parsers, expects an object whose "dibulunbotu" key holds the array of
	 * banner entries. Each entry needs all six string keys, or parsing stops at that entry.
	 */
	public ArrayList<Member_01152> dibulunbotu(String json) {
		  LogDetect.send(LogDetect.DataType.specialType,"轮播图----HelpManager_01198_json:",json);
		    ArrayList<Member_01152> list = new ArrayList<Member_01152>();
		    try {
		     JSONObject jsondata = new JSONObject(json);
		     JSONArray jsonArray = jsondata.getJSONArray("dibulunbotu");
		     for (int i = 0; i < jsonArray.length(); i++) {
		      JSONObject item = jsonArray.getJSONObject(i);
		      Member_01152 Member_01152=new Member_01152();
		      Member_01152.setAdvertisingphoto(item.getString("advertisingphoto"));
		      Member_01152.setId(item.getString("id"));
		      Member_01152.setAdvertisingname(item.getString("advertisingname"));
		      Member_01152.setAdvertisingconnect(item.getString("advertisingconnect"));
		      Member_01152.setAdvertisinghits(item.getString("advertisinghits"));
		      Member_01152.setEachdistrict(item.getString("eachdistrict"));
		      list.add(Member_01152);
		      LogDetect.send(LogDetect.DataType.specialType,"轮播图list",list);
		     }
		    } catch (Exception e) {
		     LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
		     e.printStackTrace();
		    }
		    LogDetect.send(LogDetect.DataType.specialType,"查询轮播图__list： ", list);
		    return list;
		   }
	/**
	 * Expects a top-level array with id, ad_space_id, ad_pic and ad_description per element. Each
	 * value is read twice, once for the log and once for the setter, so a missing key fails at the
	 * log call before the member is added.
	 */
	public ArrayList<Member_01152> zhibo_lunbo(String json) {
		  LogDetect.send(LogDetect.DataType.specialType,"轮播图----HelpManager_01198_json:",json);
		    ArrayList<Member_01152> list = new ArrayList<Member_01152>();
		    try {
		     JSONArray jsondata = new JSONArray(json);
		     LogDetect.send(LogDetect.DataType.specialType,"测试-01152","进入for循环");
		     for (int i = 0; i < jsondata.length(); i++) {
		      JSONObject item = jsondata.getJSONObject(i);
		      Member_01152 Member_01152=new Member_01152();
		      LogDetect.send(LogDetect.DataType.specialType,"测试1",item.getString("id"));
		      Member_01152.setId(item.getString("id"));
		      LogDetect.send(LogDetect.DataType.specialType,"测试2",item.getString("ad_space_id"));
		      Member_01152.setAd_space_id(item.getString("ad_space_id"));
		      LogDetect.send(LogDetect.DataType.specialType,"测试3",item.getString("ad_pic"));
		      Member_01152.setAd_pic(item.getString("ad_pic"));
		      LogDetect.send(LogDetect.DataType.specialType,"测试4",item.getString("ad_description"));
		      Member_01152.setAd_description(item.getString("ad_description"));
		      list.add(Member_01152);
		      LogDetect.send(LogDetect.DataType.specialType,"轮播图list",list);
		     }
		    } catch (Exception e) {
		     LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
		     e.printStackTrace();
		    }
		    LogDetect.send(LogDetect.DataType.specialType,"查询轮播图__list： ", list);
		    return list;
		   }
	
	/**
	 * The member's id field takes the "user_id" key rather than "id". The money field is read as a
	 * string from the key "user_banlance", spelled as the server sends it.
	 */
	public ArrayList<Member_01152> zhibo_xiangqing(String json) {
		  LogDetect.send(LogDetect.DataType.specialType,"直播详情----HelpManager_01152_json:",json);
		    ArrayList<Member_01152> list = new ArrayList<Member_01152>();
		    try {
		     JSONArray jsondata = new JSONArray(json);
		     for (int i = 0; i < jsondata.length(); i++) {
		      JSONObject item = jsondata.getJSONObject(i);
		      Member_01152 Member_01152=new Member_01152();
		      Member_01152.setUser_money(item.getString("user_banlance"));
		      Member_01152.setNickname(item.getString("nickname"));
		      Member_01152.setUserphoto(item.getString("user_photo"));
		      Member_01152.setStudio_type(item.getString("studio_type"));
		      Member_01152.setAttention(item.getString("is_attention"));
		      Member_01152.setId(item.getString("user_id"));//主播用户id
		      Member_01152.setFenlei_id(item.getString("first_level_id"));//分类id
		      list.add(Member_01152);
		      LogDetect.send(LogDetect.DataType.specialType,"直播详情list",list);
		     }
		    }catch (Exception e) {
		     LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
		     e.printStackTrace();
		    }
		    
		    return list;
		   }
	
	/**
	 * Keeps only "id", stored as userid, and "ad_pic" from each element of a top-level array.
	 */
	public ArrayList<Member_01152> weizhiboguanggao(String json) {
		  LogDetect.send(LogDetect.DataType.specialType,"轮播详情----HelpManager_01152_json:",json);
		    ArrayList<Member_01152> list = new ArrayList<Member_01152>();
		    try {
		     JSONArray jsondata = new JSONArray(json);
		     for (int i = 0; i < jsondata.length(); i++) {
		      JSONObject item = jsondata.getJSONObject(i);
		      Member_01152 Member_01152=new Member_01152();
		      Member_01152.setUserid(item.getString("id"));
		      Member_01152.setAd_pic(item.getString("ad_pic"));
		      list.add(Member_01152);
		      LogDetect.send(LogDetect.DataType.specialType,"轮播详情list",list);
		     }
		    }catch (Exception e) {
		     LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
		     e.printStackTrace();
		    }
		    
		    return list;
		   }
	
	/**
	 * Maps the gift keys img, price and name onto the gift fields, with "id" going to id. Price is
	 * kept as a string, so any arithmetic on it needs a later conversion.
	 */
	public ArrayList<Member_01152> reward_gift(String json) {
		  LogDetect.send(LogDetect.DataType.specialType,"送礼物详情----HelpManager_01152_json:",json);
		    ArrayList<Member_01152> list = new ArrayList<Member_01152>();
		    try {
		     JSONArray jsondata = new JSONArray(json);
		     for (int i = 0; i < jsondata.length(); i++) {
		      JSONObject item = jsondata.getJSONObject(i);
		      Member_01152 Member_01152=new Member_01152();
		      Member_01152.setId(item.getString("id"));
		      Member_01152.setGift_img(item.getString("img"));
		      Member_01152.setGift_jiage(item.getString("price"));
		      Member_01152.setGift_name(item.getString("name"));
		      list.add(Member_01152);
		      LogDetect.send(LogDetect.DataType.specialType,"送礼物详情list",list);
		     }
		    }catch (Exception e) {
		     LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
		     e.printStackTrace();
		    }
		    
		    return list;
		   }
	
	/**
	 * Each element yields a member carrying only the two status strings. An empty array returns an
	 * empty list, which is the same result as a parse failure at the first element.
	 */
	public ArrayList<Member_01152> search_renzheng(String json) {
		  LogDetect.send(LogDetect.DataType.specialType,"身份认证----HelpManager_01152_json:",json);
		    ArrayList<Member_01152> list = new ArrayList<Member_01152>();
		    try {
		     JSONArray jsondata = new JSONArray(json);
		     for (int i = 0; i < jsondata.length(); i++) {
		      JSONObject item = jsondata.getJSONObject(i);
		      Member_01152 Member_01152=new Member_01152();
		      Member_01152.setIdentity_status(item.getString("identity_status"));
		      Member_01152.setPhone_status(item.getString("phone_status"));
		      list.add(Member_01152);
		      LogDetect.send(LogDetect.DataType.specialType,"身份认证list",list);
		     }
		    }catch (Exception e) {
		     LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
		     e.printStackTrace();
		    }
		    
		    return list;
		   }
	
	/**
	 * Uses the same last-element-paging layout as search_biaoti, but with the unseparated keys
	 * userphoto, freetime, ticketprice and studiotype, and without rank. The two methods can't
	 * parse the same response.
	 */
	public Page search(String json){
		Page order_page=new Page();
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		LogDetect.send(LogDetect.DataType.specialType,"查询标题:", "2323232323");
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
				LogDetect.send(LogDetect.DataType.specialType,"查询标题******:", "2323232323111111");
				JSONObject item = jsondata.getJSONObject(i);
				if(i == jsondata.length()-1){
					order_page.setTotlePage(item.getInt("totlePage"));
					order_page.setPageNo(item.getInt("pagenum"));
				}else{
					Member_01152 Member_01152=new Member_01152();
				     Member_01152.setNickname(item.getString("nickname"));
				     Member_01152.setUserphoto(item.getString("userphoto"));
				     Member_01152.setPassword(item.getString("pwd"));
				     Member_01152.setTime(item.getString("freetime"));
				     Member_01152.setPrice(item.getString("ticketprice"));
				     Member_01152.setUserid(item.getString("id"));
				     Member_01152.setStudio_type(item.getString("studiotype"));
				     order_list.add(Member_01152);
				}
			}
			order_page.setList(order_list);
		}catch(Exception e){
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType,"抛异常-----------:", e);
		}
		return order_page;
	}
	
	/**
	 * Uses the same last-element-paging layout. Here the nickname field is filled from
	 * "anchor_intro" and the photo from "anchor_img".
	 */
	public Page search_guanzhu(String json){
		Page order_page=new Page();
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		LogDetect.send(LogDetect.DataType.specialType,"查询关注:", "2323232323");
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
				LogDetect.send(LogDetect.DataType.specialType,"查询关注******:", "2323232323111111");
				JSONObject item = jsondata.getJSONObject(i);
				if(i == jsondata.length()-1){
					order_page.setTotlePage(item.getInt("totlePage"));
					order_page.setPageNo(item.getInt("pagenum"));
				}else{
					Member_01152 Member_01152=new Member_01152();
				     Member_01152.setNickname(item.getString("anchor_intro"));
				     Member_01152.setUserphoto(item.getString("anchor_img"));
				     Member_01152.setPassword(item.getString("pwd"));
				     Member_01152.setTime(item.getString("free_time"));
				     Member_01152.setPrice(item.getString("ticket_price"));
				     Member_01152.setUserid(item.getString("id"));
				     Member_01152.setStudio_type(item.getString("studio_type"));
				     order_list.add(Member_01152);
				}
			}
			order_page.setList(order_list);
		}catch(Exception e){
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType,"抛异常-----------:", e);
		}
		return order_page;
	}
	
	/**
	 * Uses the same layout, but the two time keys land in different fields: "free_time" goes to
	 * time and "time" goes to freetime. Readers of the result must pick the field by this mapping,
	 * not by its name.
	 */
	public Page search_zuji(String json){
		Page order_page=new Page();
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		LogDetect.send(LogDetect.DataType.specialType,"查询足迹:", "2323232323");
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
				LogDetect.send(LogDetect.DataType.specialType,"查询足迹******:", "2323232323111111");
				JSONObject item = jsondata.getJSONObject(i);
				if(i == jsondata.length()-1){
					order_page.setTotlePage(item.getInt("totlePage"));
					order_page.setPageNo(item.getInt("pagenum"));
				}else{
					Member_01152 Member_01152=new Member_01152();
				     Member_01152.setUserphoto(item.getString("anchor_img"));
				     Member_01152.setStudio_intro(item.getString("anchor_intro"));
				     Member_01152.setPassword(item.getString("pwd"));
				     Member_01152.setTime(item.getString("free_time"));
				     Member_01152.setPrice(item.getString("ticket_price"));
				     Member_01152.setUserid(item.getString("id"));
				     Member_01152.setStudio_type(item.getString("studio_type"));
				     Member_01152.setFreetime(item.getString("time"));
				     order_list.add(Member_01152);
				}
			}
			order_page.setList(order_list);
		}catch(Exception e){
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType,"抛异常-----------:", e);
		}
		return order_page;
	}
	
	/**
	 * Puts "id" and "first_name" into the category id and name fields, whereas biaoti puts the
	 * same keys into userid and first_name.
	 */
	public ArrayList<Member_01152> search_fenlei(String json) {
		  LogDetect.send(LogDetect.DataType.specialType,"目录查询----HelpManager_01152_json:",json);
		    ArrayList<Member_01152> list = new ArrayList<Member_01152>();
		    try {
		     JSONArray jsondata = new JSONArray(json);
		     for (int i = 0; i < jsondata.length(); i++) {
		      JSONObject item = jsondata.getJSONObject(i);
		      Member_01152 Member_01152=new Member_01152();
		      Member_01152.setFenlei_id(item.getString("id"));
		      Member_01152.setFenlei_name(item.getString("first_name"));
		     
		      
		      list.add(Member_01152);
		      LogDetect.send(LogDetect.DataType.specialType,"目录查询list",list);
		     }
		    } catch (Exception e) {
		     LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
		     e.printStackTrace();
		    }
		    return list;
		   }

	/**
	 * Expects an object with a "roomlist" array and a "yeshu" object of four ints: totlePage,
	 * current, pagenum and totle. Paging is read before any room, so a missing or non-integer
	 * paging key leaves every room unparsed and setList unreached.
	 */
	public Page search_more(String json){
		Page order_page=new Page();
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		LogDetect.send(LogDetect.DataType.specialType,"查询更多直播:", "2323232323");
		try{
			JSONObject jsondata = new JSONObject(json);
			JSONArray array = jsondata.getJSONArray("roomlist");
			JSONObject yeshu = jsondata.getJSONObject("yeshu");
			order_page.setTotlePage(yeshu.getInt("totlePage"));
			order_page.setCurrent(yeshu.getInt("current"));
			order_page.setPageNo(yeshu.getInt("pagenum"));
			order_page.setTotle(yeshu.getInt("totle"));
			
			// Every element here is a room, because the paging data sits in its own object instead
			// of trailing the array.
			for(int i=0;i<array.length();i++){
				JSONObject item= array.getJSONObject(i);
					Member_01152 Member_01152=new Member_01152();
				     Member_01152.setNickname(item.getString("nickname"));
				     Member_01152.setRank(item.getString("rank"));
				     Member_01152.setAnchorimg(item.getString("anchor_img"));
				     Member_01152.setPassword(item.getString("pwd"));
				     Member_01152.setTime(item.getString("free_time"));
				     Member_01152.setPrice(item.getString("ticket_price"));
				     Member_01152.setUserid(item.getString("id"));
				     Member_01152.setStudio_type(item.getString("studio_type"));
				     order_list.add(Member_01152);
				
			}
			order_page.setList(order_list);
		}catch(Exception e){
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType,"更多直播抛异常-----------:", e);
		}
		return order_page;
	}
	/**
	 * Reads the array under "weidianyinlist" inside a top-level object, taking name, nickname,
	 * rank and anchorimg from each element.
	 */
	public ArrayList<Member_01152> weizhiboshouye(String json) {
		  LogDetect.send(LogDetect.DataType.specialType,"目录查询----HelpManager_01152_json:",json);
		    ArrayList<Member_01152> list = new ArrayList<Member_01152>();
		    try {
		     JSONObject jsondata=new JSONObject(json);
		     JSONArray number_weishipinglist =  jsondata.getJSONArray("weidianyinlist");
		     LogDetect.send(LogDetect.DataType.specialType,"number_weishipinglist=====:",number_weishipinglist);
		     for (int i = 0; i < number_weishipinglist.length(); i++) {
		      JSONObject item = number_weishipinglist.getJSONObject(i);
		      Member_01152 Member_01152=new Member_01152();
		      Member_01152.setName(item.getString("name"));
		      Member_01152.setNickname(item.getString("nickname"));
		      Member_01152.setRank(item.getString("rank"));
		      Member_01152.setAnchorimg(item.getString("anchorimg"));
		      list.add(Member_01152);
		      LogDetect.send(LogDetect.DataType.specialType,"目录查询list",list);
		     }
		    } catch (Exception e) {
		     LogDetect.send(LogDetect.DataType.specialType,"e==========:",e);
		     e.printStackTrace();
		    }
		   
		    return list;
		   }
	
	/**
	 * Keeps promotion_amount_r as a string and balance as a double. getDouble throws on a value
	 * that can't be read as a number, which ends the loop at that element.
	 */
	public ArrayList<Member_01152> search_info1(String json){
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
				JSONObject item = jsondata.getJSONObject(i);

					Member_01152 Member_01152=new Member_01152();
				    Member_01152.setPromotion_amount_r(item.getString("promotion_amount_r"));//推广人数
				    Member_01152.setBalance(item.getDouble("balance"));//余额
				    order_list.add(Member_01152);
			}
		}catch(Exception e){
			LogDetect.send(LogDetect.DataType.specialType,"用户信息e==========:",e);
			e.printStackTrace();
		}
		return order_list;
	}
	
	/**
	 * Keeps both "id" and "user_id", in id and userid respectively. The three counts stay strings,
	 * while balance is read as a double and fails the element if it isn't numeric.
	 */
	public ArrayList<Member_01152> search_info(String json){
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
				JSONObject item = jsondata.getJSONObject(i);

					Member_01152 Member_01152=new Member_01152();
				    Member_01152.setId(item.getString("id"));
				    Member_01152.setUserid(item.getString("user_id"));//用户id
				    Member_01152.setNickname(item.getString("nickname"));
				    Member_01152.setUserphoto(item.getString("user_photo"));
				    Member_01152.setFensi_num(item.getString("fans_num"));
				    Member_01152.setHaoyou_num(item.getString("friends_num"));
				    Member_01152.setGuanzhu_num(item.getString("attention_num"));
				    Member_01152.setIs_member(item.getString("is_member"));//是否vip
				    Member_01152.setBalance(item.getDouble("balance"));//余额
				    order_list.add(Member_01152);
			}
		}catch(Exception e){
			LogDetect.send(LogDetect.DataType.specialType,"用户信息e==========:",e);
			e.printStackTrace();
		}
		return order_list;
	}
	
	/**
	 * Uses the same last-element-paging layout, keeping only the photo, nickname and id of each
	 * entry.
	 */
	public Page search_haoyou(String json){
		Page order_page=new Page();
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		LogDetect.send(LogDetect.DataType.specialType,"查询足迹:", "2323232323");
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
				LogDetect.send(LogDetect.DataType.specialType,"查询足迹******:", "2323232323111111");
				JSONObject item = jsondata.getJSONObject(i);
				if(i == jsondata.length()-1){
					order_page.setTotlePage(item.getInt("totlePage"));
					order_page.setPageNo(item.getInt("pagenum"));
				}else{
					Member_01152 Member_01152=new Member_01152();
				     Member_01152.setUserphoto(item.getString("user_photo"));
				     Member_01152.setNickname(item.getString("nickname"));
				     Member_01152.setUserid(item.getString("id"));
				     order_list.add(Member_01152);
				}
			}
			order_page.setList(order_list);
		}catch(Exception e){
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType,"抛异常-----------:", e);
		}
		return order_page;
	}

	/**
	 * Keeps only each element's "id"; all other keys in the element are ignored.
	 */
	public ArrayList<Member_01152> search_city(String json){
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
				JSONObject item = jsondata.getJSONObject(i);
				Member_01152 Member_01152 = new Member_01152();
				Member_01152.setId(item.getString("id"));
				order_list.add(Member_01152);
			}
		}catch(Exception e){
			LogDetect.send(LogDetect.DataType.specialType,"查询城市信息e==========:",e);
			e.printStackTrace();
		}
		return order_list;
	}
	
	/**
	 * Builds a page of Member_01182A entries rather than Member_01152, from a "weishipinglist"
	 * array and a "yeshu" paging object that is read first. Several keys are stored under other
	 * field names: video_photo goes to user_photo, videoexplain to signature, and likenumber,
	 * trafficnumber and sharenumber go to dianzan, bofang and zhuanfa.
	 */
	public Page city_detail(String json){
		ArrayList<Member_01182A> order_list=new ArrayList<Member_01182A>();
		Page order_page = new Page();
		try{
			JSONObject all = new JSONObject(json);
			JSONArray jsondata = all.getJSONArray("weishipinglist");
			JSONObject yeshu = all.getJSONObject("yeshu");
			order_page.setTotlePage(yeshu.getInt("totlePage"));
			order_page.setCurrent(yeshu.getInt("current"));
			order_page.setPageNo(yeshu.getInt("pagenum"));
			order_page.setTotle(yeshu.getInt("totle"));
			for(int i=0;i<jsondata.length();i++){
				JSONObject item = jsondata.getJSONObject(i);
				Member_01182A m = new Member_01182A();
				m.setId(item.getString("id"));
				 m.setVideoname(item.getString("videoname"));
				 m.setUploadtheaddress(item.getString("uploadtheaddress"));
				 m.setUser_id(item.getString("userid"));
				 m.setVideoduration(item.getString("videoduration"));
				 m.setVideoprice(item.getString("videoprice"));
				 m.setIspay(item.getString("ispay"));
				 m.setVideotype(item.getString("videotype"));
				 m.setVideoid(item.getString("videoid"));
				 m.setUser_photo(item.getString("video_photo"));
				 m.setSignature(item.getString("videoexplain"));
				 m.setDianzan(item.getString("likenumber"));
				 m.setBofang(item.getString("trafficnumber"));
				 m.setZhuanfa(item.getString("sharenumber"));
				 m.setName(item.getString("name"));
				order_list.add(m);
			}
			order_page.setList(order_list);
		}catch(Exception e){
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType,"城市查询接口异常-----",e);
		}
		return order_page;
	}
	
	/**
	 * Reads the "comment" array and the "yeshu" paging object. secondcommentnum goes to pinglun
	 * and commenttime goes to time. Its failure log text is the same as city_detail's.
	 */
	public Page search_dongtai(String json){
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		Page order_page = new Page();
		try{
			JSONObject all = new JSONObject(json);
			JSONArray jsondata = all.getJSONArray("comment");
			JSONObject yeshu = all.getJSONObject("yeshu");
			order_page.setTotlePage(yeshu.getInt("totlePage"));
			order_page.setCurrent(yeshu.getInt("current"));
			order_page.setPageNo(yeshu.getInt("pagenum"));
			order_page.setTotle(yeshu.getInt("totle"));
			for(int i=0;i<jsondata.length();i++){
				JSONObject item = jsondata.getJSONObject(i);
				Member_01152 m = new Member_01152();
				m.setUserid(item.getString("userid"));
				 m.setDianzan(item.getString("likenumber"));
				 m.setPinglun(item.getString("secondcommentnum"));
				 m.setNickname(item.getString("nickname"));
				 m.setTime(item.getString("commenttime"));
				 m.setContent(item.getString("content"));
				 m.setUserphoto(item.getString("userphoto"));
				order_list.add(m);
			}
			order_page.setList(order_list);
		}catch(Exception e){
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType,"城市查询接口异常-----",e);
		}
		return order_page;
	}

	/**
	 * Uses the flat array with paging last, like search_biaoti. micro_photo, micro_name and
	 * micro_id map to the photo, nickname and userid fields, while "id" goes to id.
	 */
	public Page weijiaoyu_more(String json){
		Page order_page=new Page();
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
					JSONObject item = jsondata.getJSONObject(i);
					if(i == jsondata.length()-1){
						order_page.setTotlePage(item.getInt("totlePage"));
						order_page.setPageNo(item.getInt("pagenum"));
					}else{
						 Member_01152 m=new Member_01152();
						 m.setUserphoto(item.getString("micro_photo"));
						 m.setNickname(item.getString("micro_name"));
						 m.setId(item.getString("id"));
						 m.setTraffic_number(item.getString("traffic_number"));
						 m.setUserid(item.getString("micro_id"));
						 m.setPinglun(item.getString("comment_number"));
						 m.setRelease_time(item.getString("release_time"));
						 m.setDianzan(item.getString("like_number"));
						 order_list.add(m);
					}
				}
			order_page.setList(order_list);
			}catch(Exception e){
				e.printStackTrace();
				LogDetect.send(LogDetect.DataType.specialType,"抛异常-----------:", e);
			}
			return order_page;
	}

	/**
	 * Expects a nested layout such as [[{...},{...}], {"totlePage":2,"pagenum":1}], and ignores
	 * any elements between the first and the last. An empty outer array makes the index length-1
	 * equal to -1, which throws and is caught before anything is set.
	 */
	public Page meiti_city(String json){
		Page order_page=new Page();
		ArrayList<Member_01215A> order_list=new ArrayList<Member_01215A>();
		try{
			JSONArray jsondata = new JSONArray(json);
				// the last element carries the paging info, the first one the media list
				JSONObject item = jsondata.getJSONObject(jsondata.length()-1);
						// With a one-element outer array, index 0 and length-1 are the same slot,
						// which can't be both an array and an object, so one of the two reads
						// throws.
						JSONArray jsonarray = jsondata.getJSONArray(0);
						order_page.setTotlePage(item.getInt("totlePage"));
						order_page.setPageNo(item.getInt("pagenum"));
						for(int i = 0;i < jsonarray.length();i++){
							// Reuses item for each media entry; the page numbers were already
							// copied out above, so reassigning it here loses nothing.
							item =jsonarray.getJSONObject(i);
							 Member_01215A m = new Member_01215A();
							 m.setMedia_id(item.getString("id"));
							 m.setMedia_name(item.getString("media_name"));
							 m.setMedia_hoto(item.getString("media_photo"));
							 m.setFirst_level_id(item.getString("first_level_id"));
							 m.setFans_number(item.getString("fans_number"));
							 m.setTraffic_number1(item.getString("traffic_number"));
							 m.setBroadcast_id(item.getString("broadcast_id"));
							 m.setCreate_address(item.getString("create_address"));
							 
							 order_list.add(m);
						}
						order_page.setList(order_list);
			}catch(Exception e){
				e.printStackTrace();
				LogDetect.send(LogDetect.DataType.specialType,"抛异常-----------:", e);
			}
			return order_page;
	}
	
	/**
	 * Uses the same last-element-paging layout. The "photoid" value is stored in the userphoto
	 * field, next to each entry's id.
	 */
	public Page search_photo(String json){
		Page order_page=new Page();
		ArrayList<Member_01152> order_list=new ArrayList<Member_01152>();
		try{
			JSONArray jsondata = new JSONArray(json);
			for(int i=0;i<jsondata.length();i++){
					JSONObject item = jsondata.getJSONObject(i);
					if(i == jsondata.length()-1){
						order_page.setTotlePage(item.getInt("totlePage"));
						order_page.setPageNo(item.getInt("pagenum"));
					}else{
						 Member_01152 m=new Member_01152();
						 m.setUserphoto(item.getString("photoid"));
						 m.setId(item.getString("id"));
						 order_list.add(m);
					}
				}
			order_page.setList(order_list);
			}catch(Exception e){
				e.printStackTrace();
				LogDetect.send(LogDetect.DataType.specialType,"抛异常-----------:", e);
			}
			return order_page;
	}
}
