/*
 * Turns JSON text from the server into the app's bean objects: flat lists of Member_01182A,
 * Member_weishibao_01192, User_01198 or Bean_lunbotu, or a Page that holds a member list plus
 * paging counters. The parsers keep no instance state; each builds fresh objects from its
 * argument. On a JSON error each one prints or logs the exception and returns whatever it built
 * before the failure. Paged replies come in two shapes: an object with a row array beside a
 * "yeshu" paging object, or a bare array whose last element carries the paging counters and whose
 * earlier elements are rows. Two static helpers stand apart: getRandom builds an 8-character code,
 * and getNetIp fetches a web page and pulls the first IPv4 address out of it.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;

import java.io.BufferedReader;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页逻辑处理类
 */
public class HelpManage_01182A {
	
	/**
	 * Static, so one value is shared by every instance and by any caller that sets it.
	 */
	public static String user_id;
	/**
	 * Builds the code from eight independent picks out of the 36-symbol alphabet of digits and
	 * upper-case letters; repeats are possible, so two calls can return the same code.
	 */
	public static String getRandom(){
	    StringBuffer buffer = new StringBuffer();
	    for(int i=0; i<8; ++i){
	        // The index from getRandom(35) runs 0 to 35, so all 36 characters can appear. For
	        // example, Math.random() giving 0.51 produces 18.36, which truncates to 18 and picks 'I'.
	        buffer.append("1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(getRandom(35)));
	    }
	    return buffer.toString();
	}
	/**
	 * Private helper for getRandom(); n is the highest index wanted, so passing 35 covers the
	 * alphabet's 36 positions.
	 */
	private static int getRandom(int n){
	    // The cast truncates (n+1)*random(), which stays below n+1, so 0 to n are equally likely.
	    return (int)(Math.random()*(n+1));
	}
	/**
	 * 微视频菜单数据
	 */
	public ArrayList<Member_weishibao_01192> select_menu(String Json) {
		// Expects a top-level JSON array of menu entries, each with "first_name" and
		// "first_photo"; one Member_weishibao_01192 is produced per entry, in array order.
		ArrayList<Member_weishibao_01192> list = new ArrayList<Member_weishibao_01192>();
		LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01201--", "HelpManager_01201");

		// Only JSONException is caught here, unlike the other parsers. A missing key in entry k
		// stops the loop, so the returned list holds entries 0 to k-1.
		try {
			JSONArray arr = new JSONArray(Json);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject jsonobject = arr.getJSONObject(i);
				Member_weishibao_01192 menu = new Member_weishibao_01192();
				menu.setFirst_name(jsonobject.getString("first_name"));
				menu.setFirst_photo(jsonobject.getString("first_photo"));
				list.add(menu);
				// Logs the whole list after every add, so an array of n entries makes n log calls
				// with a growing list.
				LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01201--list:--", list);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	// 获取公网ip
	public static String getNetIp() {
		// Blocking HTTP GET to a fixed endpoint whose reply text contains the caller's public
		// address; Android refuses network access on the main thread by default, so this belongs
		// on a worker thread. Returns an empty string when the reply is not 200, no address is
		// found, or an I/O error occurs.
		URL infoUrl = null;
		InputStream inStream = null;
		String ipLine = "";
		HttpURLConnection httpConnection = null;
		try {
			infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
			URLConnection connection = infoUrl.openConnection();
			httpConnection = (HttpURLConnection) connection;
			// getResponseCode performs the connect and request; any status other than 200 skips
			// reading and leaves ipLine empty.
			int responseCode = httpConnection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				inStream = httpConnection.getInputStream();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(inStream, "utf-8"));
				StringBuilder strber = new StringBuilder();
				String line = null;
				// Reads the whole body line by line, rejoining the lines with newlines so the
				// pattern searches one string.
				while ((line = reader.readLine()) != null)
					strber.append(line + "\n");
				
				 Pattern pattern = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|" +
		                "([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})" +
		                "|([1-9]?\\d))))");
		                
				Matcher matcher = pattern.matcher(strber.toString());
				// Only the first match is kept, and any later addresses in the body are ignored.
				if (matcher.find())
					ipLine = matcher.group();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (java.io.IOException e) {
			e.printStackTrace();
		} finally {
			// inStream stays null when the reply is not 200 or opening fails, so it is closed only
			// when it was opened.
			try {
				if (inStream != null)
					inStream.close();
				// disconnect runs even when no stream was obtained, as after a non-200 reply, so
				// the connection is released on every path that opened one.
				if (httpConnection != null)
					httpConnection.disconnect();
			} catch (java.io.IOException ex) {
				ex.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// Logged at error level whatever the outcome, so an empty log message means no address was
		// found.
		Log.e("getNetIp", ipLine);
		return ipLine;
	}
	/**
	 * 微视频首页
	 */
	public Page weishipinshouye(String json) {
		// Expects an object with a "weishipinglist" array and a "yeshu" paging object. If either
		// is missing, the parse throws before any row is read, and the Page comes back with none
		// of its fields set here.
		LogDetect.send_01205("weishipinshouye 查询到的视频数据 : "+json);
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		Page page = new Page();
		try {
				JSONObject jsonobj = new JSONObject(json);
				JSONArray jsonarr = jsonobj.getJSONArray("weishipinglist");
				// Paging counters are copied before the rows, so they survive a bad row, although
				// setList is then skipped.
				JSONObject jsonobj1=jsonobj.getJSONObject("yeshu");
				page.setTotlePage(jsonobj1.getInt("totlePage"));
				page.setCurrent(jsonobj1.getInt("current"));
				page.setPageNo(jsonobj1.getInt("pagenum"));
				page.setTotle(jsonobj1.getInt("totle"));
				for (int i = 0; i < jsonarr.length(); i++) {
					JSONObject json_data = jsonarr.getJSONObject(i);
					Member_01182A member = new Member_01182A();
					// 0 marks a plain video row; weishipinsy uses 1 for the single carousel row it
					// puts at the head of its list.
					member.setIsguanggaohead(0);
					member.setId(json_data.getString("id"));
					member.setVideoname(json_data.getString("videoname"));
					member.setUploadtheaddress(json_data
							.getString("uploadtheaddress"));
					member.setUser_id(json_data.getString("userid"));
					member.setVideoduration(json_data.getString("videoduration"));
					member.setVideoprice(json_data.getString("videoprice"));
					member.setIspay(json_data.getString("ispay"));
					member.setVideotype(json_data.getString("videotype"));
					member.setVideoid(json_data.getString("videoid"));
					member.setUser_photo(json_data.getString("video_photo"));//视频封面
					member.setSignature(json_data.getString("videoexplain"));//视频表述
					member.setDianzan(json_data.getString("likenumber"));//点赞人数
					member.setBofang(json_data.getString("trafficnumber"));//播放流量
					member.setZhuanfa(json_data.getString("sharenumber"));//转发量
					member.setName(json_data.getString("name"));//用户昵称
					list.add(member);
				}
				// Reached only when every row has parsed; after any exception the Page is returned
				// without this list being set here.
				page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}
	/**
	 * 微视频首页 视频
	 */
	public Page weishipinsy(String json) {
		// Reads the same reply shape as weishipinshouye plus an optional "lunbolist" array. With 2
		// ads and 5 videos the list has 6 elements: index 0 is the carousel row holding 2
		// Bean_lunbotu, and indices 1 to 5 are videos.
		LogDetect.send_01205("weishipinshouye 查询到的视频数据 : "+json);
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		Page page = new Page();
		try {
				JSONObject jsonobj = new JSONObject(json);
				JSONArray jsonarr = jsonobj.getJSONArray("weishipinglist");
				// optJSONArray gives null when "lunbolist" is missing or not an array, so the
				// carousel row is added only when the array holds at least one ad.
				if(jsonobj.optJSONArray("lunbolist")!=null&&jsonobj.optJSONArray("lunbolist").length()>=1){
					// Re-fetched with getJSONArray because the check above has just proved the key
					// holds an array.
					JSONArray lunboarr = jsonobj.getJSONArray("lunbolist");//轮播图
					Member_01182A member_lunbo = new Member_01182A();
					member_lunbo.setIsguanggaohead(1);
					ArrayList<Bean_lunbotu> member_lunbolist = new ArrayList<Bean_lunbotu>();
					for(int j=0;j<lunboarr.length();j++){
						// Each ad needs "id", "photo" and "url". A missing key aborts the whole
						// parse, so no paging and no videos are read either.
						JSONObject obj_good= lunboarr.getJSONObject(j);
						Bean_lunbotu bean = new Bean_lunbotu();
						bean.setId(obj_good.getString("id"));
						bean.setAd_pic(obj_good.getString("photo"));//广告图片
						bean.setAd_link(obj_good.getString("url"));//广告链接
						member_lunbolist.add(bean);
					}
					member_lunbo.setGuanggao(member_lunbolist);
					// Added before the video loop, so when ads exist the carousel row sits at
					// index 0.
					list.add(member_lunbo);
					
				}
				// Paging is read only after the carousel, so a carousel failure leaves all four
				// counters unset.
				JSONObject jsonobj1=jsonobj.getJSONObject("yeshu");
				page.setTotlePage(jsonobj1.getInt("totlePage"));
				page.setCurrent(jsonobj1.getInt("current"));
				page.setPageNo(jsonobj1.getInt("pagenum"));
				page.setTotle(jsonobj1.getInt("totle"));
				for (int i = 0; i < jsonarr.length(); i++) {
					JSONObject json_data = jsonarr.getJSONObject(i);
					Member_01182A member = new Member_01182A();
					member.setIsguanggaohead(0);
					member.setId(json_data.getString("id"));
					member.setVideoname(json_data.getString("videoname"));
					member.setUploadtheaddress(json_data
							.getString("uploadtheaddress"));
					member.setUser_id(json_data.getString("userid"));
					member.setVideoduration(json_data.getString("videoduration"));
					member.setVideoprice(json_data.getString("videoprice"));
					member.setIspay(json_data.getString("ispay"));
					member.setVideotype(json_data.getString("videotype"));
					member.setVideoid(json_data.getString("videoid"));
					member.setUser_photo(json_data.getString("video_photo"));//视频封面
					member.setSignature(json_data.getString("videoexplain"));//视频表述
					member.setDianzan(json_data.getString("likenumber"));//点赞人数
					member.setBofang(json_data.getString("trafficnumber"));//播放流量
					member.setZhuanfa(json_data.getString("sharenumber"));//转发量
					member.setName(json_data.getString("name"));//用户昵称
					// This key is required here, unlike in weishipinshouye, so a reply without
					// "is_preview_time" stops at the first video and setList is skipped.
					member.setIs_preview_time(json_data.getString("is_preview_time"));//试看时长
					list.add(member);
				}
				page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}
	/**
	 * 微视频首页轮播图
	 */
	public ArrayList<User_01198> search_carousel_figure(String json) {

		// Expects a bare array; each entry must carry "carousel_photo", "chained_address" and
		// "type", and the last one is stored as the carousel type.
		LogDetect.send(LogDetect.DataType.specialType, "轮播图----HelpManager_01198_json:", json);

		ArrayList<User_01198> list = new ArrayList<User_01198>();

		try {
			JSONArray arr_jA = new JSONArray(json);
			for (int i = 0; i < arr_jA.length(); i++) {
				JSONObject json_datas = arr_jA.getJSONObject(i);
				User_01198 user = new User_01198();
				user.setCarousel_photo(json_datas.getString("carousel_photo"));
				user.setChained_address(json_datas.getString("chained_address"));
				user.setCarousel_type(json_datas.getString("type"));
				list.add(user);
			}

		} catch (Exception e) {
			// Any failure ends up here, including text that is not an array, and the list built so
			// far is returned, which may be empty.
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", list);
		return list;
	}
	/**
	 * 微视频首页广告图
	 */
	public ArrayList<Member_01182A> weishipinguanggao(String json) {
		// Expects an object holding a "weishipinguanggaolist" array of ad entries; each becomes a
		// Member_01182A with only the advertising fields, id and district set.
		LogDetect.send(LogDetect.DataType.specialType, "轮播图----HelpManager_01198_json:", json);
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		try {
			JSONObject obj = new JSONObject(json);
			JSONArray arr_jA = obj.getJSONArray("weishipinguanggaolist");	
			for (int i = 0; i < arr_jA.length(); i++) {
				JSONObject json_datas = arr_jA.getJSONObject(i);
				Member_01182A user = new Member_01182A();
				user.setAdvertisingphoto(json_datas.getString("advertisingphoto"));
				// Reads "advertisingphoto" a second time only to log it, once per entry.
				LogDetect.send(LogDetect.DataType.specialType, "setAdvertisingphoto",json_datas.getString("advertisingphoto"));
				user.setId(json_datas.getString("id"));
				user.setAdvertisingname(json_datas.getString("advertisingname"));
				user.setAdvertisingconnect(json_datas
						.getString("advertisingconnect"));
				user.setAdvertisinghits(json_datas.getString("advertisinghits"));
				user.setEachdistrict(json_datas.getString("eachdistrict"));
				list.add(user);
				LogDetect.send(LogDetect.DataType.specialType, "轮播图list", list);
			}

		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", list);
		return list;
	}
	
	/**
	 *  二级和三级搜索
	 */
	public ArrayList<Member_01182A> secord_search(String json) {

		// Expects a bare array of category entries with "id", "first_name", "first_photo" and
		// "channel_id", kept in the order sent.
		LogDetect.send(LogDetect.DataType.specialType, "轮播图----HelpManager_01198_json:", json);
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		try {
			JSONArray arr_jA = new JSONArray(json);
			for (int i = 0; i < arr_jA.length(); i++) {
				JSONObject json_datas = arr_jA.getJSONObject(i);
				Member_01182A user = new Member_01182A();
				user.setId(json_datas.getString("id"));
				user.setFirstName(json_datas.getString("first_name"));
				user.setFirstPhoto(json_datas.getString("first_photo"));
				user.setChannelId(json_datas.getString("channel_id"));
				list.add(user);
				LogDetect.send(LogDetect.DataType.specialType, "轮播图list", list);
			}

		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", list);
		return list;
	}
	/**
	 *  二级和三级搜索下获取用户数据
	 */
	public Member_01182A weishipinyonghu(String json) {

		// Parses one user object rather than a list; the member is created before the try, so the
		// return value is never null, even on a parse failure.
		LogDetect.send(LogDetect.DataType.specialType, "轮播图----HelpManager_01198_json:", json);
		Member_01182A user = new Member_01182A();
		try {
			// Keys are read in order, so a missing key leaves that field and every later one
			// unset: without "typejob", nickname, userphoto and isonline are filled but typejob
			// and dianzan are not.
			JSONObject jsonobject = new JSONObject(json);	
				user.setNickname(jsonobject.getString("nickname"));
				user.setUserphoto(jsonobject.getString("userphoto"));
				user.setIsonline(jsonobject.getString("isonline"));
				user.setTypejob(jsonobject.getString("typejob"));
				user.setDianzan(jsonobject.getString("dianzan"));
				

		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", user);
		return user;
	}

	/**
	 *  人才池次商品数据
	 */
	public Page talents_pool_cs(String json) {

		// Expects a bare array whose last element holds "totlePage", "current", "pagenum" and
		// "totle" and whose earlier elements are items; for an array of 4, indices 0 to 2 become
		// members and index 3 fills the Page.
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		
		Page page = new Page();
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject json_data = arr.getJSONObject(i);
				// The paging element is found by position alone, so it must come last. A
				// one-element array yields an empty list with paging set, and an empty array
				// yields an empty list with the paging fields unset.
				if(i == arr.length()-1){
					page.setTotlePage(json_data.getInt("totlePage"));
					page.setCurrent(json_data.getInt("current"));
					page.setPageNo(json_data.getInt("pagenum"));
					page.setTotle(json_data.getInt("totle"));
				}else{
					Member_01182A member = new Member_01182A();
					
					member.setMicro_duration(json_data.getString("micro_duration"));
					member.setLike_number(json_data.getString("like_number"));
					member.setCertification_of_copyright(json_data.getString("certification_of_copyright"));
					member.setPoor_evaluation(json_data.getString("poor_evaluation"));
					// The reply key "is_pay" goes into the ispay field, which the video parsers
					// fill from "ispay".
					member.setIspay(json_data.getString("is_pay"));
					member.setMicro_id(json_data.getString("micro_id"));
					
					member.setIs_delete(json_data.getString("is_delete"));
					member.setCity_id(json_data.getString("city_id"));
					member.setId(json_data.getString("id"));
					member.setShare_number(json_data.getString("share_number"));
					member.setMicro_name(json_data.getString("micro_name"));
					
					member.setFirst_level_id(json_data.getString("first_level_id"));
					member.setName(json_data.getString("name"));
					member.setPartner(json_data.getString("partner"));
					member.setUser_id(json_data.getString("user_id"));
					member.setOrigin_time(json_data.getString("origin_time"));
					
					member.setAudit_starte(json_data.getString("audit_starte"));
					member.setAudit_no_reason(json_data.getString("audit_no_reason"));
					member.setMicro_type(json_data.getString("micro_type"));
					member.setActor_name(json_data.getString("actor_name"));
					member.setMicro_price(json_data.getString("micro_price"));
					
					member.setLabel(json_data.getString("label"));
					member.setCopyright(json_data.getString("copyright"));
					member.setChannel_id(json_data.getString("channel_id"));	
					member.setMicro_photo(json_data.getString("micro_photo"));
					member.setOrigin_state(json_data.getString("origin_state"));
					
					member.setTraffic_number(json_data.getString("traffic_number"));
					member.setScriptwriter_name(json_data.getString("scriptwriter_name"));
					member.setIs_recommend(json_data.getString("is_recommend"));
					member.setAudit_time(json_data.getString("audit_time"));
					member.setRelease_time(json_data.getString("release_time"));
					list.add(member);
					
				}
			}
			// Skipped if any item throws, even though the counters from the last element were
			// never reached either.
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}
	
	/**
	 *  人才池次商品数据
	 */
	public Page talets_pool_gz(String json) {

		// Same last-element paging layout as talents_pool_cs, with a wider item record that also
		// requires "director_name", "userphoto", "audit_userid", "gender", "nickname" and
		// "micro_explain".
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		
		Page page = new Page();
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject json_data = arr.getJSONObject(i);
				if(i == arr.length()-1){
					page.setTotlePage(json_data.getInt("totlePage"));
					page.setCurrent(json_data.getInt("current"));
					page.setPageNo(json_data.getInt("pagenum"));
					page.setTotle(json_data.getInt("totle"));
				}else{
					Member_01182A member = new Member_01182A();
					member.setDirector_name(json_data.getString("director_name"));
					member.setMicro_duration(json_data.getString("micro_duration"));
					member.setLike_number(json_data.getString("like_number"));
					member.setCertification_of_copyright(json_data.getString("certification_of_copyright"));
					member.setPoor_evaluation(json_data.getString("poor_evaluation"));
					member.setUserphoto(json_data.getString("userphoto"));
					
					member.setIspay(json_data.getString("is_pay"));
					member.setMicro_id(json_data.getString("micro_id"));
					member.setIs_delete(json_data.getString("is_delete"));
					member.setCity_id(json_data.getString("city_id"));
					member.setId(json_data.getString("id"));
					
					member.setShare_number(json_data.getString("share_number"));
					member.setAudit_userid(json_data.getString("audit_userid"));
					member.setMicro_name(json_data.getString("micro_name"));
					member.setFirst_level_id(json_data.getString("first_level_id"));

					member.setGender(json_data.getString("gender"));
					member.setPartner(json_data.getString("partner"));
					member.setUser_id(json_data.getString("user_id"));
					member.setOrigin_time(json_data.getString("origin_time"));
					
					member.setAudit_starte(json_data.getString("audit_starte"));
					member.setAudit_no_reason(json_data.getString("audit_no_reason"));
					member.setNickname(json_data.getString("nickname"));
					member.setMicro_type(json_data.getString("micro_type"));
					member.setActor_name(json_data.getString("actor_name"));
					
					member.setMicro_price(json_data.getString("micro_price"));				
					member.setLabel(json_data.getString("label"));
					member.setCopyright(json_data.getString("copyright"));
					member.setMicro_explain(json_data.getString("micro_explain"));
					member.setChannel_id(json_data.getString("channel_id"));
					
					member.setMicro_photo(json_data.getString("micro_photo"));
					member.setOrigin_state(json_data.getString("origin_state"));
					member.setTraffic_number(json_data.getString("traffic_number"));
					member.setScriptwriter_name(json_data.getString("scriptwriter_name"));
					
					member.setIs_recommend(json_data.getString("is_recommend"));
					member.setAudit_time(json_data.getString("audit_time"));
					member.setRelease_time(json_data.getString("release_time"));
					list.add(member);
					
				}
			}
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}
	
	/**
	 *底部轮播图
	 */
	public ArrayList<Member_01182A> dibulunbotu(String json) {
		LogDetect.send(LogDetect.DataType.specialType, "轮播图----HelpManager_01198_json:", json);
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		try {
			JSONObject obj = new JSONObject(json);
			JSONArray arr_jA = obj.getJSONArray("dibulunbotu");
			for (int i = 0; i < arr_jA.length(); i++) {
				JSONObject json_datas = arr_jA.getJSONObject(i);
				Member_01182A user = new Member_01182A();
				user.setAdvertisingphoto(json_datas.getString("advertisingphoto"));
				user.setId(json_datas.getString("id"));
				user.setAdvertisingname(json_datas.getString("advertisingname"));
				user.setAdvertisingconnect(json_datas
						.getString("advertisingconnect"));
				user.setAdvertisinghits(json_datas.getString("advertisinghits"));
				user.setEachdistrict(json_datas.getString("eachdistrict"));
				list.add(user);
				LogDetect.send(LogDetect.DataType.specialType, "轮播图list", list);
			}

		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", list);
		return list;
	}

	/** 微视频搜索
	 */
	public Page weishipinsousuo(String json) {
		// Search results in the last-element paging layout; each row maps the video keys plus the
		// owner's "nickname", "userphoto" and "signature".
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		Page page = new Page();
		try {
				JSONArray arr = new JSONArray(json);
				for (int i = 0; i < arr.length(); i++) {
					JSONObject json_data = arr.getJSONObject(i);
					if(i == arr.length()-1){
						page.setTotlePage(json_data.getInt("totlePage"));
						page.setCurrent(json_data.getInt("current"));
						page.setPageNo(json_data.getInt("pagenum"));
						page.setTotle(json_data.getInt("totle"));
					}else{
						Member_01182A member = new Member_01182A();
						member.setVideoname(json_data.getString("videoname"));
						member.setDianzan(json_data.getString("likenumber"));// 点赞次数
						member.setUploadtheaddress(json_data
								.getString("uploadtheaddress"));// 视频地址
						member.setNickname(json_data.getString("nickname"));// 视频所属用户昵称
						member.setUser_id(json_data.getString("userid"));// 视频所属用户id
						// "userphoto" is stored through setUser_photo, the field weishipinshouye
						// fills from "video_photo"; here the cover goes to video_photo instead.
						member.setUser_photo(json_data.getString("userphoto"));
						member.setBofang(json_data.getString("trafficnumber"));// 播放次数
						member.setId(json_data.getString("id"));

						member.setZhuanfa(json_data.getString("sharenumber"));// 转发量
						member.setVideoexplain(json_data.getString("videoexplain"));// 视频内容
						member.setVideoduration(json_data.getString("videoduration"));// 视频时长
						member.setVideoprice(json_data.getString("videoprice"));// 视频金额
						member.setIspay(json_data.getString("ispay"));// 视频是否收费
						member.setVideotype(json_data.getString("videotype"));// 视频类型
						member.setVideoid(json_data.getString("videoid"));// 视频id
						member.setSignature(json_data.getString("signature"));// 用户签名
						
						member.setVideo_photo(json_data.getString("video_photo"));//视频封面获取视频的封面
						member.setVideoname(json_data.getString("videoname"));//视频标题获取视频标题
						list.add(member);
					}
				}
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}
	/**
	 *  演唱会搜素
	 */
	public Page yanChangHuiSouSuo(String json) {

		// Concert entries in the last-element layout, stored in the micro fields and the label:
		// "sinatvphoto" as micro photo, "sinatvname" as micro name and "sinatvtopic" as label.
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		
		Page page = new Page();
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject json_data = arr.getJSONObject(i);
				if(i == arr.length()-1){
					page.setTotlePage(json_data.getInt("totlePage"));
					page.setCurrent(json_data.getInt("current"));
					page.setPageNo(json_data.getInt("pagenum"));
					page.setTotle(json_data.getInt("totle"));
				}else{
					Member_01182A member = new Member_01182A();
					member.setMicro_photo(json_data.getString("sinatvphoto"));
					member.setMicro_name(json_data.getString("sinatvname"));
					member.setId(json_data.getString("id"));
					member.setUser_id(json_data.getString("user_id"));
					member.setLabel(json_data.getString("sinatvtopic"));
					list.add(member);
					
				}
			}
			page.setList(list);
			// The page is logged here and again after the try, so a successful parse logs it twice
			// and a failed one logs it once.
			LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		return page;
	}
	
	
	/**
	 *  人才池商品数据
	 */
	public Page talents_pool_ss(String json) {

		// The lightest item form of the last-element layout: only photo, name, id, user id and
		// label are read.
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		
		Page page = new Page();
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject json_data = arr.getJSONObject(i);
				if(i == arr.length()-1){
					page.setTotlePage(json_data.getInt("totlePage"));
					page.setCurrent(json_data.getInt("current"));
					page.setPageNo(json_data.getInt("pagenum"));
					page.setTotle(json_data.getInt("totle"));
				}else{
					Member_01182A member = new Member_01182A();
					member.setMicro_photo(json_data.getString("micro_photo"));
					member.setMicro_name(json_data.getString("micro_name"));
					member.setId(json_data.getString("id"));
					member.setUser_id(json_data.getString("user_id"));
					member.setLabel(json_data.getString("label"));
					list.add(member);
					
				}
			}
			page.setList(list);
			LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		return page;
	}
	
	
	
	/**
	 *微教育二二级
	 */
	public Page micro_education_gd(String json) {

		// Reads only "micro_photo", "micro_name" and "id" per item, with paging taken from the
		// last element.
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		
		Page page = new Page();
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject json_data = arr.getJSONObject(i);
				if(i == arr.length()-1){
					page.setTotlePage(json_data.getInt("totlePage"));
					page.setCurrent(json_data.getInt("current"));
					page.setPageNo(json_data.getInt("pagenum"));
					page.setTotle(json_data.getInt("totle"));
				}else{
					Member_01182A member = new Member_01182A();
					member.setMicro_photo(json_data.getString("micro_photo"));
					member.setMicro_name(json_data.getString("micro_name"));
					member.setId(json_data.getString("id"));
					list.add(member);
					
				}
			}
			page.setList(list);
			LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		return page;
	}
	
	
	/**
	 * app_ad_list_search
	 */
	public ArrayList<Member_01182A> app_ad_list_search(String json) {

		// Bare array of ad entries; each must have "id", "ad_space_id", "ad_pic", "ad_description"
		// and "ad_link".
		LogDetect.send(LogDetect.DataType.specialType, "轮播图----HelpManager_01198_json:", json);

		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();

		try {
			JSONArray arr_jA = new JSONArray(json);
			for (int i = 0; i < arr_jA.length(); i++) {
				JSONObject json_datas = arr_jA.getJSONObject(i);
				Member_01182A user = new Member_01182A();
				user.setId(json_datas.getString("id"));
				user.setAd_space_id(json_datas.getString("ad_space_id"));
				user.setAd_pic(json_datas.getString("ad_pic"));
				user.setAd_description(json_datas.getString("ad_description"));
				user.setAd_link(json_datas.getString("ad_link"));
				list.add(user);
				LogDetect.send(LogDetect.DataType.specialType, "轮播图list", list);
			}

		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", list);
		return list;
	}
	/**
	 * app_ad_list_search，不含广告链接
	 */
	public ArrayList<Member_01182A> app_ad_list_search_top(String json) {

		// Same as app_ad_list_search except that "ad_link" is neither read nor required, so the
		// link field stays unset and entries without that key still parse.
		LogDetect.send(LogDetect.DataType.specialType, "轮播图----HelpManager_01198_json:", json);

		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();

		try {
			JSONArray arr_jA = new JSONArray(json);
			for (int i = 0; i < arr_jA.length(); i++) {
				JSONObject json_datas = arr_jA.getJSONObject(i);
				Member_01182A user = new Member_01182A();
				user.setId(json_datas.getString("id"));
				user.setAd_space_id(json_datas.getString("ad_space_id"));
				user.setAd_pic(json_datas.getString("ad_pic"));
				user.setAd_description(json_datas.getString("ad_description"));
				list.add(user);
				LogDetect.send(LogDetect.DataType.specialType, "轮播图list", list);
			}

		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "查询轮播图__list： ", list);
		return list;
	}

	/** 资讯/动态搜索
	 */
	public Page micro_video_search(String json) {
		// User entries in the last-element paging layout; "attention_type" is stored as occupation
		// and "user_photo" as the user photo.
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		Page page = new Page();
		try {
				JSONArray arr = new JSONArray(json);
				for (int i = 0; i < arr.length(); i++) {
					JSONObject json_data = arr.getJSONObject(i);
					if(i == arr.length()-1){
						page.setTotlePage(json_data.getInt("totlePage"));
						page.setCurrent(json_data.getInt("current"));
						page.setPageNo(json_data.getInt("pagenum"));
						page.setTotle(json_data.getInt("totle"));
					}else{
						Member_01182A member = new Member_01182A();
						member.setId(json_data.getString("id"));
						member.setOccupation(json_data.getString("attention_type"));
						member.setNickname(json_data.getString("nickname"));// 用户昵称
						
						member.setUser_photo(json_data.getString("user_photo"));//用户头像
						member.setSignature(json_data.getString("signature"));
						list.add(member);
					}
					
				}
			page.setList(list);
			LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		return page;
	}
	
	/**
	 *我的足迹
	 */
	public Page footprint_search(String json) {

		// Last-element paging layout with snake_case keys such as "video_name", "share_number" and
		// "traffic_number", mapped onto the same fields other parsers fill from compact keys.
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		Page page = new Page();
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject json_data = arr.getJSONObject(i);
				if(i == arr.length()-1){
					page.setTotlePage(json_data.getInt("totlePage"));
					page.setCurrent(json_data.getInt("current"));
					page.setPageNo(json_data.getInt("pagenum"));
					page.setTotle(json_data.getInt("totle"));
				}else{
					Member_01182A member = new Member_01182A();
					member.setAudit_starte(json_data.getString("audit_starte"));
					member.setLike_number(json_data.getString("like_number"));
					member.setAudit_no_reason(json_data
							.getString("audit_no_reason"));
					member.setVideotype(json_data.getString("video_type"));
					member.setCertification_of_copyright(json_data.getString("certification_of_copyright"));
					member.setVideo_photo(json_data.getString("video_photo"));// 视频封面
					member.setIspay(json_data.getString("is_pay"));
					member.setIs_delete(json_data.getString("is_delete"));
					member.setVideoprice(json_data.getString("video_price"));
					
					member.setCity_id(json_data.getString("city_id"));
					member.setAudit_userid(json_data.getString("audit_userid"));
					member.setSharenumber(json_data.getString("share_number"));// 转发量
					member.setId(json_data.getString("id"));
					member.setVideoname(json_data.getString("video_name"));
					
					member.setTrafficnumber(json_data.getString("traffic_number"));// 播放流量
					member.setVideoexplain(json_data.getString("video_explain"));// 视频内容
					member.setAudit_time(json_data.getString("audit_time"));
					member.setIs_recommend(json_data.getString("is_recommend"));
					
					member.setUser_id(json_data.getString("user_id"));
					member.setVideoid(json_data.getString("video_id"));// 视频id
					// optString gives an empty string for a missing key, so these two keys are
					// optional, while every key read with getString above is required.
					member.setUploadtheaddress(json_data.optString("upload_the_address"));
					member.setRelease_time(json_data.optString("release_time"));
					
					// "video_explain" fills both videoexplain and signature, in line with
					// weishipinshouye, where signature carries the video description.
					member.setSignature(json_data.getString("video_explain"));
					
					list.add(member);
				}
			}
			page.setList(list);
			LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		return page;
	}
	
	/**
	 *我的相册数据
	 */
	public Page myphoto(String json) {

		// Photo entries in the last-element layout; each carries id, add time, photo id and the
		// "is_charge", "money" and "is_pay" values.
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		Page page = new Page();
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject json_data = arr.getJSONObject(i);
				if(i == arr.length()-1){
					page.setTotlePage(json_data.getInt("totlePage"));
					page.setCurrent(json_data.getInt("current"));
					page.setPageNo(json_data.getInt("pagenum"));
					page.setTotle(json_data.getInt("totle"));
				}else{
					Member_01182A member = new Member_01182A();
					member.setId(json_data.getString("id"));
					member.setAddtime(json_data.getString("addtime"));
					member.setPhotoid(json_data
							.getString("photoid"));
					member.setIs_charge(json_data.getString("is_charge"));
					member.setMoney(json_data.getString("money"));
					// "is_pay" goes through setIs_pay here rather than the setIspay used by the
					// video parsers.
					member.setIs_pay(json_data.getString("is_pay"));
					
					list.add(member);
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
	
	/** 我的文章
	 * wodewenzhang
	 */
	public Page wodewenzhang(String json) {
		// Uses the object layout: a "wodewenzhang" article array beside a "yeshu" paging object,
		// with paging set before the rows as in weishipinshouye.
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		Page page = new Page();
		try {
				JSONObject obj = new JSONObject(json);
				JSONArray arr = obj.getJSONArray("wodewenzhang");
				JSONObject jsonobj1=obj.getJSONObject("yeshu");
				page.setTotlePage(jsonobj1.getInt("totlePage"));
				page.setCurrent(jsonobj1.getInt("current"));
				page.setPageNo(jsonobj1.getInt("pagenum"));
				page.setTotle(jsonobj1.getInt("totle"));
				for (int i = 0; i < arr.length(); i++) {
					 JSONObject json_data = arr.getJSONObject(i);
					Member_01182A member = new Member_01182A();
					// Compact keys such as "likenumber" and "sharenumber" go into the fields that
					// talents_pool_cs and footprint_search fill from "like_number" and
					// "share_number".
					member.setLike_number(json_data.getString("likenumber"));//点赞数
					member.setMusicname(json_data.getString("musicname"));//音频名称 背景音乐的那种
					member.setUser_id(json_data.getString("userid"));//用户id
					member.setArticleintroduce(json_data.getString("articleintroduce"));//文章简介
					member.setTrafficnumber(json_data.getString("trafficnumber"));//阅读量(流量)
					member.setCommentnumber(json_data.getString("commentnumber"));//评论数量
					member.setArticletype(json_data.getString("articletype"));//文章类型
					member.setId(json_data.getString("id"));//文章id
					member.setBackgroundmusic(json_data.getString("backgroundmusic"));//背景音乐
					member.setCover(json_data.getString("cover"));//文章封面
					member.setSharenumber(json_data.getString("sharenumber"));//分享次数
					member.setPublishtime(json_data.getString("publishtime"));//发布时间
					member.setArticletitle(json_data.getString("articletitle"));//文章标题
					list.add(member);
				}
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}
	

	/**
	 * 评论列表
	 */
	public Page pinglun_list(String json) {
		// Comment entries in the last-element layout; each row needs all fourteen keys from
		// "like_number" to "age", and any missing one ends the parse.
		ArrayList<Member_01182A> list = new ArrayList<Member_01182A>();
		Page page = new Page();
		try {
				JSONArray arr = new JSONArray(json);
				for (int i = 0; i < arr.length(); i++) {
					JSONObject json_data = arr.getJSONObject(i);
					if(i == arr.length()-1){
						page.setTotlePage(json_data.getInt("totlePage"));
						page.setCurrent(json_data.getInt("current"));
						page.setPageNo(json_data.getInt("pagenum"));
						// The page number is logged on its own before setTotle, so it still
						// appears in the log when "totle" is missing.
						LogDetect.send_er(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", json_data.getInt("pagenum"));
						page.setTotle(json_data.getInt("totle"));
					}else{
						Member_01182A member = new Member_01182A();
						member.setLike_number(json_data.getString("like_number"));
						member.setNickname(json_data.getString("nickname"));
						member.setId1(json_data.getString("id1"));
						member.setIds(json_data.getString("ids"));
						member.setComment_type(json_data.getString("comment_type"));
						member.setType_id(json_data.getString("type_id"));
						member.setId(json_data.getString("id")); // 评论id
						member.setComment_level(json_data.getString("comment_level"));
						member.setUser_photo(json_data.getString("user_photo"));
						member.setComment_content(json_data.getString("comment_content"));
						member.setUser_id(json_data.getString("user_id"));
						member.setGender(json_data.getString("gender"));
						member.setComment_time(json_data.getString("comment_time"));
						member.setAge(json_data.getString("age"));
						
						list.add(member);
					}
				}
			// Set only when every row and the paging element have parsed without error.
			page.setList(list);
			LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss---page-01182-----", page);
		return page;
	}
}
