/*
 * Converts JSON text from the server into bean objects and lists for the app's screens. It also
 * makes a random eight-character code and looks up the device's public IPv4 address. Most parsers
 * take one of three shapes: a plain array mapped item by item into an ArrayList; an array whose
 * last element holds paging numbers (totlePage, current, pagenum, totle) that go into a Page while
 * each earlier element becomes an item; or an object with a fenye paging block, a list array and
 * an ad array, folded into one Member_01215A inside the Page. The home-feed parsers walk a mixed
 * array and use isguanggaohead to emit banner, header, section and content rows, coded 1, 3, 2 and
 * 0. Each parser catches JSON exceptions itself, so a bad body reaches callers only as an empty or
 * partial result.
 */
package com.net.weishibao.redirect.resolverA.interface4;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouyeBanner;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.Huifu02_01215;
import com.net.weishibao.redirect.resolverA.uiface.Pinglun02_01215;
import com.net.weishibao.redirect.resolverA.uiface.Say_Art_01152;
import com.net.weishibao.redirect.resolverA.uiface.duoji01215;
import com.net.weishibao.redirect.resolverA.uiface.pinglunxiangqing;
import android.util.Log;
import com.alibaba.fastjson.JSON;
import com.net.weishibao.redirect.resolverA.getset.Bean_jinquanzi_qunzu;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Ad_rrz_01215;
import com.net.weishibao.redirect.resolverA.getset.list_rrz_01215;
import com.net.weishibao.redirect.resolverA.getset.list_whq_01215;
import com.net.weishibao.redirect.resolverA.getset.list_wjy_01215;
import com.net.weishibao.redirect.resolverA.getset.Page02;
import com.net.weishibao.redirect.resolverA.getset.list_rck_01215;
import com.net.weishibao.redirect.resolverA.getset.list_rmt_01215;
import com.net.weishibao.redirect.resolverA.getset.list_wzx_01215;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HelpManage_01215 {
	/**
	 * Static, so one value is shared by every instance and every caller in the process.
	 */
	public static String user_id;
	
	/**
	 * 随机获取八位字符（数字和大写字母）
	 * @return
	 */
	public static String getRandom(){  
	        // Each of the eight passes draws independently, so characters can repeat, and the
	        // result is always exactly eight characters from the 36-symbol table.
	        StringBuffer rets = new StringBuffer();//存储随机数  
	        // Index order is the digits 1 to 9, then 0, then A to Z, so index 9 is '0', index 10
	        // is 'A' and index 35 is 'Z'.
	        String values = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";//数字和26个大写字母  
	        for (int i = 0; i < 8; i++) {  
	            // getRandom(35) gives 0 to 35, each equally likely, so every index of the
	            // 36-character table is reachable.
	            int num = getRandom(35);//num的值为0-35  
	            // Worked example: if Math.random() returns 0.5, getRandom(35) gives (int)(0.5 *
	            // 36) = 18, and charAt(18) is 'I'.
	            char value = values.charAt(num);//随机获取字符串中的一个字符，该字符的位置是num  
	            rets.append(value);  
	        }  
	  
	        // The buffer is local to this call, so concurrent calls do not share state.
	        return rets.toString();  
	    }  
	  
	    /**
	     * 随机
	     * @param bound
	     * @return
	     */
	    private static int getRandom(int bound){  
	        /** 
	         * 生成一个0-bound范围内的随机数（含0含bound） 
	         */  
	        return (int) (Math.random() * (bound + 1));  
	    }
	    
	    /**
	     * <pre>
	     * 使用Json解析媒体列表
	     * </pre>
	     * @param personStr 要解析的字符串
	     */
	    public ArrayList<Member_weishibao_01192> select_media(String personStr) {
	    	// Expects a JSON array of objects that each carry first_name and first_photo, and maps
	    	// each element, in array order, to one Member_weishibao_01192.
	    	ArrayList<Member_weishibao_01192> list = new ArrayList<Member_weishibao_01192>();
			 // Runs once per call before parsing, whether or not the input parses.
			 LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01201--", "HelpManager_01201");
	    	try {
				// Text that is not a JSON array throws here, and the method then returns the
				// still-empty list.
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_weishibao_01192 p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Member_weishibao_01192();
					// getString throws when a key is absent. The catch then ends the loop, so the
					// list keeps only the elements before the bad one.
					p.setFirst_name(json.getString("first_name"));
					p.setFirst_photo(json.getString("first_photo"));
					list.add(p);
					// Sends the whole growing list after each addition, so an array of n elements
					// produces n log calls.
					LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01201--list:--", list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

	    	// Returned after success and after failure alike, so callers cannot tell an empty
	    	// array from a parse error.
	    	return list; 
		}
		    
	    
	    /**
		 * <pre>
		 * 使用Json解析首页轮播
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public ArrayList<Bean_shouyeBanner> shouyelunbo(String personStr) {
			// Maps each banner object to a Bean_shouyeBanner by copying twenty-two keys. Each key
			// is read with getString, so every element must contain all of them.
			ArrayList<Bean_shouyeBanner> list = new ArrayList<Bean_shouyeBanner>();
			try {
				// Unlike select_media, this method catches Exception, so a failure of any kind
				// during the loop also ends parsing quietly.
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Bean_shouyeBanner p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Bean_shouyeBanner();
					// snake_case JSON keys map onto camelCase setters, for example ad_space_id to
					// setAdSpaceId and current_setmeal_id to setCurrentSetmealId.
					p.setId(json.getString("id"));
					p.setAdSpaceId(json.getString("ad_space_id"));
					p.setAdPic(json.getString("ad_pic"));
					p.setAdDescription(json.getString("ad_description"));
					p.setRemark(json.getString("remark"));
					p.setAudit(json.getString("audit"));
					p.setDelFlag(json.getString("del_flag"));
					p.setOrderNo(json.getString("order_no"));
					p.setAdVideo(json.getString("ad_video"));
					p.setNickName(json.getString("nick_name"));
					p.setRemainder(json.getString("remainder"));
					p.setEndDate(json.getString("end_date"));
					p.setAdLink(json.getString("ad_link"));
					p.setCurrentSetmealId(json.getString("current_setmeal_id"));
					p.setAdPublisher(json.getString("ad_publisher"));
					p.setAuditDate(json.getString("audit_date"));
					p.setAdTitle(json.getString("ad_title"));
					p.setIspay(json.getString("ispay"));
					p.setUserId(json.getString("user_id"));
					p.setAdType(json.getString("ad_type"));
					p.setAuditStatus(json.getString("audit_status"));
					p.setMobile(json.getString("mobile"));
					// An element is added only after all its fields are set, so a half-filled
					// banner never reaches the list. A bad element ends the list at the elements
					// before it.
					list.add(p);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// May be empty or hold only the banners that came before a failing element.
			return list;
		}
	  
		/**
		 * <pre>
		 * 使用Json解析二级搜索
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public ArrayList<Member_01215A> secord_search(String personStr) {
			// Maps each object to a Member_01215A holding first_name, the id and first_photo.
			// There is no paging element in this layout.
			ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
			 // Logged once at entry, before the input is parsed.
			 LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--", "HelpManager_01215");
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Member_01215A();
					p.setFirst_name(json.getString("first_name"));
					// The JSON key id goes to setM_id here, not setId, so callers read it through
					// the m_id field.
					p.setM_id(json.getString("id"));
					p.setFirst_photo(json.getString("first_photo"));
					list.add(p);
					// Logs the full list after every addition, the same pattern as select_media.
					LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list11111:--", list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// On a JSONException, holds the elements parsed before the failure.
			return list;
		}

		/**
		 * <pre>
		 * 使用Json解析推荐媒体
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public ArrayList<Member_01215A> media_recommend_search(String personStr) {
			// Parses recommended media from a plain array. Twelve keys are required in each object
			// and are copied into a Member_01215A in array order.
			ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
			// Logs the raw input text before any parsing, so the payload can be seen even when the
			// parse fails.
			LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_012151111--", personStr);
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Member_01215A();
					// The JSON id is stored as the media id, not through setId, and media_photo is
					// passed to setMedia_hoto.
					p.setMedia_id(json.getString("id"));
					p.setMedia_name(json.getString("media_name"));
					p.setMedia_hoto(json.getString("media_photo"));
					p.setFirst_level_id(json.getString("first_level_id"));
					p.setHead_id(json.getString("head_id"));
					p.setFans_number(json.getString("fans_number"));
					// traffic_number goes to setTraffic_number1, not setTraffic_number.
					p.setTraffic_number1(json.getString("traffic_number"));
					p.setFirst_name(json.getString("first_name"));
					p.setBroadcast_id(json.getString("broadcast_id"));
					p.setCreate_address(json.getString("create_address"));
					p.setIs_attention(json.getString("is_attention"));
					p.setMedia_statement(json.getString("media_statement"));
					// The item is added only after all twelve keys are read, so a missing key
					// drops that element and every one after it.
					list.add(p);
					LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list:--", list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Only a JSONException is caught here; the result is the prefix of elements parsed
			// before it.
			return list;
		}

		
		
	 /**
		 * <pre>
		 * 使用Json解析媒体文章（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_article_search(String personStr) {
			// Raw List, so the Page receives untyped Member_01215A items, and callers must cast
			// when they read them.
			List list = new ArrayList();
			// Created before the try, so a Page object is returned even when the body does not
			// parse.
			Page page = new Page();
			try {
				// The array's last element is the paging object and every earlier element is an
				// article. For a three-element array, indexes 0 and 1 become articles and index 2
				// fills the Page.
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					// The last index is tested on every pass, so an empty array makes no items and
					// sets no paging, and a one-element array gives paging only, with an empty
					// list.
					if (i == arr.length() - 1) {	
						page.setTotlePage(json.getInt("totlePage"));
						page.setCurrent(json.getInt("current"));
						// The JSON key pagenum is stored through setPageNo, while current goes to
						// setCurrent.
						page.setPageNo(json.getInt("pagenum"));
						page.setTotle(json.getInt("totle"));
						}else{
					     // Article branch: eleven keys, all required. A missing one throws before
					     // the paging element, which comes last, is ever reached.
					     p = new Member_01215A();
					     p.setId(json.getString("id"));
					     p.setArticle_body(json.getString("article_body"));
						 p.setNickname(json.getString("nickname"));
						 p.setUser_photo(json.getString("user_photo"));
						 p.setAudit_time(json.getString("audit_time"));
						 p.setCover(json.getString("cover"));
						 p.setLike_number(json.getString("like_number"));
						 p.setComment_number(json.getString("comment_number"));
						 p.setShare_number(json.getString("share_number"));
						 p.setIs_attention(json.getString("is_attention"));
						 p.setUser_id(json.getString("user_id"));
						 
						 // An article joins the list only once every field is set.
						 list.add(p);
					}
				}
				// Reached only when every element parsed. After an exception the Page is returned
				// without this list attached.
				page.setList(list);
			} catch (Exception e) {
				// Catches Exception, so a getInt on a non-numeric paging value also ends up here.
				e.printStackTrace();
			}

			// The caller gets a Page even on failure, so it must check for a missing list or zero
			// paging values.
			return page;
		}

		
		/**
		 * <pre>
		 * 使用Json解析媒体视频（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_details_video_search(String personStr) {
			// Same tail-paging layout as media_article_search. Most item keys here are optional,
			// though: each key guarded by has() is copied only when present, and the setter is
			// skipped otherwise.
			List list = new ArrayList();
			Page page = new Page();
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					if (i == arr.length() - 1) {	
						page.setTotlePage(json.getInt("totlePage"));
						page.setCurrent(json.getInt("current"));
						page.setPageNo(json.getInt("pagenum"));
						page.setTotle(json.getInt("totle"));
						}else{
					     p = new Member_01215A();
					     // has() only tests that the key exists, so each guarded field keeps
					     // whatever default Member_01215A gives it when the key is missing.
					     if (json.has("traffic_number")) {
							 p.setTraffic_number(json
									.getString("traffic_number"));
						}

						 if (json.has("start_time")) {
							 p.setStart_time(json.getString("start_time"));
						}

						 if (json.has("end_time")) {
							 p.setEnd_time(json.getString("end_time"));
						}

						 if (json.has("differ")) {
							 // differ is the only field here read as a long; the rest are strings.
							 p.setDiffer(json.getLong("differ"));
						}

						 // is_live has no has() guard, so an element without it throws and ends
						 // the parse. The same holds for micro_photo, video_address_id and id
						 // below.
						 p.setIs_live(json.getString("is_live"));

						 if (json.has("video_duration")) {
							 p.setVideo_duration(json
									.getString("video_duration"));
						}

						 if (json.has("partner")) {
							 p.setPartner(json.getString("partner"));
						}

						 if (json.has("micro_explain")) {
							 p.setMicro_explain(json
									.getString("micro_explain"));
						}

						 if (json.has("label")) {
							 p.setLabel(json.getString("label"));
						}

						 if (json.has("copyright")) {
							 p.setCopyright(json.getString("copyright"));
						}

						 if (json.has("start_play_time")) {
							 p.setStart_play_time(json.getString("start_play_time"));
						}

						 if (json.has("end_play_time")) {
							 p.setEnd_play_time(json.getString("end_play_time"));
						}

						 if (json.has("money")) {
							 p.setMoney(json.getString("money"));
						}

						 if (json.has("preview_time")) {
							 // The JSON key preview_time is stored through setIs_preview_time.
							 p.setIs_preview_time(json.getString("preview_time"));
						}

						 if (json.has("is_charge")) {
							 p.setIs_charge(json.getString("is_charge"));
						}

						 if (json.has("user_id")) {
							 p.setUser_id(json.getString("user_id"));
						}

						 // Checked after user_id, so when an element has both keys, the userid
						 // value wins because its setter runs last.
						 if (json.has("userid")) {
							 p.setUser_id(json.getString("userid"));
						}

						 if (json.has("nickname")) {
							 p.setNickname(json.getString("nickname"));
						}

						 if (json.has("micro_name")) {
							 p.setMicro_name(json.getString("micro_name"));
						}
						 if (json.has("heng_shu")) {
								 p.setHeng_shu(json.getString("heng_shu"));
							}
						 
						 // These three unguarded reads run after all the optional ones, so a
						 // failure here discards every field already copied for this element.
						 p.setMicro_photo(json.getString("micro_photo"));

						 p.setVideo_address_id(json.getString("video_address_id"));
						 p.setId(json.getString("id"));
					 	list.add(p);
				} }
				// Attached only if the whole array parsed. Otherwise the Page goes back without a
				// list.
				page.setList(list);

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Paging values come from the final element only, so they are set only when the loop
			// reached it.
			return page;
		}
		
		
		/**
		 * <pre>
		 * 使用Json解析文章相关用户（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_article_member_search(String personStr) {
			// Parses users linked to an article. Each non-final element gives id, user_photo and
			// nickname, and the last element carries paging.
			List list = new ArrayList();
			Page page = new Page();
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					// For an array of n elements, n minus 1 users are produced.
					if (i == arr.length() - 1) {
						page.setTotlePage(json.getInt("totlePage"));
						page.setCurrent(json.getInt("current"));
						page.setPageNo(json.getInt("pagenum"));
						page.setTotle(json.getInt("totle"));
						}else{
					p = new Member_01215A();
					// The element's id is stored through setUser_id, so the item's own id field is
					// left unset here.
					p.setUser_id(json.getString("id"));
					p.setUser_photo(json.getString("user_photo"));
					p.setNickname(json.getString("nickname"));
					
					list.add(p);
					// Logs the growing list after each user is added.
					LogDetect.send(LogDetect.DataType.specialType, "sexuqiulist---list-01182-----", list);
						}
				}
				// Not reached after an exception, so a failed parse yields a Page without a list.
				page.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return page;
		}
		
		/**
		 * <pre>
		 * 使用Json解析关注的媒体（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_attention_search(String personStr) {
			// Parses followed media with tail paging. Each item copies seven media keys, read as
			// strings.
			List list = new ArrayList();
			Page page = new Page();
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					// Paging comes from the last element: totlePage, current, pagenum stored as
					// pageNo, and totle.
					if (i == arr.length() - 1) {
						page.setTotlePage(json.getInt("totlePage"));
						page.setCurrent(json.getInt("current"));
						page.setPageNo(json.getInt("pagenum"));
						page.setTotle(json.getInt("totle"));
						}else{
					p = new Member_01215A();
					// The fixed markers 1111 and 222 bracket the first three reads, so a log that
					// shows 1111 without 222 points to a failure in id, media_name or media_photo.
					LogDetect.send(LogDetect.DataType.specialType, "guanzhu01215",1111);
					p.setMedia_id(json.getString("id"));
					p.setMedia_name(json.getString("media_name"));
					p.setMedia_hoto(json.getString("media_photo"));
					// Reached only after id, media_name and media_photo all succeeded for this
					// element.
					LogDetect.send(LogDetect.DataType.specialType, "guanzhu01215",222);
					p.setFirst_level_id(json.getString("first_level_id"));
					p.setFans_number(json.getString("fans_number"));
					p.setTraffic_number1(json.getString("traffic_number"));
					p.setIs_attention(json.getString("is_attention"));
					
					list.add(p);
					// Logs the list after each media item is added.
					LogDetect.send(LogDetect.DataType.specialType, "guanzhu01215", list);
						}
			}
				page.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return page;
		}
		/**
		 * <pre>
		 * 使用Json解析条件搜索，只生成空对象（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_club_criteria_search(String personStr) {
			// Reads only the paging element. Every other element yields an empty Member_01215A, so
			// callers get a result count and paging but no field values.
			List list = new ArrayList();
			Page page = new Page();
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					// Paging again comes from the final element; an empty array leaves every
					// paging value unset.
					if (i == arr.length() - 1) {
						page.setTotlePage(json.getInt("totlePage"));
						page.setCurrent(json.getInt("current"));
						page.setPageNo(json.getInt("pagenum"));
						page.setTotle(json.getInt("totle"));
						}else{
					// No key of the element is read, so any JSON object in this position is
					// accepted; a non-object element still throws in getJSONObject.
					p = new Member_01215A();
					LogDetect.send(LogDetect.DataType.specialType, "guanzhu01215",1111);
					
					list.add(p);
					LogDetect.send(LogDetect.DataType.specialType, "guanzhu01215", list);
					}
			}
				// Holds one empty member per non-final element, for example two for a
				// three-element array.
				page.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return page;
		}		
		/**
		 * <pre>
		 * 使用Json解析分类媒体（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_type_search(String personStr) {
			// Parses media by type with tail paging. It differs from media_attention_search by
			// storing media_photo through setMedia_photo and by also reading head_id and
			// media_statement.
			List list = new ArrayList();
			Page page = new Page();
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					if (i == arr.length() - 1) {
						page.setTotlePage(json.getInt("totlePage"));
						page.setCurrent(json.getInt("current"));
						page.setPageNo(json.getInt("pagenum"));
						page.setTotle(json.getInt("totle"));
						}else{
					p = new Member_01215A();
					p.setMedia_id(json.getString("id"));
					p.setMedia_name(json.getString("media_name"));
					// Uses setMedia_photo, not setMedia_hoto, so media_photo lands in a different
					// field than it does in media_recommend_search.
					p.setMedia_photo(json.getString("media_photo"));
					p.setFans_number(json.getString("fans_number"));
					p.setTraffic_number1(json.getString("traffic_number"));
					// Reads the key is_atention exactly as written. An element without that exact
					// key throws and ends the parse.
					p.setIs_attention(json.getString("is_atention"));
					p.setHead_id(json.getString("head_id"));
					p.setMedia_statement(json.getString("media_statement"));
					list.add(p);
					LogDetect.send(LogDetect.DataType.specialType, "guanzhu01215", list);
						}
				}
				// Attached only after the final paging element has been read.
				page.setList(list);
			} catch (Exception e) {
					e.printStackTrace();
			}

			return page;
		}
		
		
		/**
		 * <pre>
		 * 使用Json解析媒体详情
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public ArrayList<Member_01215A> media_details_search(String personStr) {
			// Plain array with no paging element. Each object yields nine live and media fields.
			ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
			LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--", "HelpManager_01215");
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Member_01215A();
					// All nine keys are required; the first one missing ends the loop.
					p.setBroadcast_id(json.getString("broadcast_id"));
					p.setHead_id(json.getString("head_id"));
					p.setIs_free(json.getString("is_free"));
					p.setIs_living(json.getString("is_living"));
					p.setStart_time(json.getString("start_time"));
					p.setLiving_length(json.getString("living_length"));
					// The key is_guanzhu feeds setIs_attention. Keys are read exactly as written
					// in each call.
					p.setIs_attention(json.getString("is_guanzhu"));
					// The key meida_videoid feeds setMedia_videoid, while media_videophoto on the
					// next line is spelled differently.
					p.setMedia_videoid(json.getString("meida_videoid"));
					p.setMedia_videophoto(json.getString("media_videophoto"));
					
					list.add(p);
					LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list11111:--", list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// On failure, holds the objects parsed before it.
			return list;
		}
		
		

		/**
		 * <pre>
		 * 使用json解析获取图片列表（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		@SuppressWarnings("unchecked")
		public Page meiti_image_list(String personStr) {
			// Parses images with tail paging. The paging element sets only totlePage and pageNo,
			// the latter from pagenum, and current and totle are not read.
			Page p =new Page ();
			List list = new ArrayList();
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01152 member01152 = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					// A one-element array gives paging with an empty image list.
					if (i == arr.length() - 1) {
					p.setTotlePage(json.getInt("totlePage"));
					p.setPageNo(json.getInt("pagenum"));
					
				    }else{
				    member01152 = new Member_01152();
				    // The img URL is stored through setUserphoto of Member_01152, and id alongside
				    // it.
				    member01152.setUserphoto(json.getString("img"));
				    member01152.setId(json.getString("id"));
				    list.add(member01152);
				    
				    }
				}
				// Skipped after any exception, so the Page keeps whatever paging state it had.
				p.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
				// Also forwards the exception to LogDetect, which most other Page parsers here do
				// not do.
				LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e );
			}
			return p;
		}

		/**
		 * <pre>
		 * 个人中心-图文（最后一个元素为分页信息）
		 * </pre>
		 */
		@SuppressWarnings("unused")
		public Page my_image_text_search(String strRet) {
			// Parses a personal image-text list with tail paging into Wenhuaquanlist items.
			ArrayList list = new ArrayList();
			Page page = new Page();
			try {
				JSONArray arr = new JSONArray(strRet);
				JSONObject json = null;
				Wenhuaquanlist p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					// The last element fills all four paging fields.
					if (i == arr.length() - 1) {
						page.setTotlePage(json.getInt("totlePage"));
						page.setCurrent(json.getInt("current"));
						page.setPageNo(json.getInt("pagenum"));
						page.setTotle(json.getInt("totle"));
						}else{
							 p = new Wenhuaquanlist();
							 p.setArticleauthors(json.getString("article_authors"));
							 p.setArticletitle(json.getString("article_title"));
							 // article_type, comment_number, id, like_number, share_number,
							 // traffic_number and user_id are read with getInt, so a non-numeric
							 // value throws and ends the parse.
							 p.setArticletype(json.getInt("article_type"));
							 p.setBackgroundmusic(json.getString("background_music"));
							 p.setCommentnumber(json.getInt("comment_number"));
							 p.setCover(json.getString("cover"));
							 p.setId(json.getInt("id"));
							 p.setLikenumber(json.getInt("like_number"));
							 // price is a required string here; the similar parser below does not
							 // read it.
							 p.setPrice(json.getString("price"));
							 p.setMusicname(json.getString("music_name"));
							 p.setPublishtime(json.getString("publish_time"));
							 p.setSharenumber(json.getInt("share_number"));
							 p.setTrafficnumber(json.getInt("traffic_number"));
							 p.setUserid(json.getInt("user_id"));
							 list.add(p);
							}
						}		
				// Attached only if every element parsed.
				page.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return page;
		}

		
		/**
		 * <pre>
		 * 解析json数据获取文化圈数据（最后一个元素为分页信息）
		 * </pre>
		 * @param strRet 要解析的字符串
		 */
		public Page wenhuaquan_gelanmutuwen(String strRet) {
			// Same element layout as my_image_text_search but without price, and with nickname and
			// user_photo added.
			ArrayList list = new ArrayList();
			Page page = new Page();
			try {
				JSONArray arr = new JSONArray(strRet);
				JSONObject json = null;
				Wenhuaquanlist p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					if (i == arr.length() - 1) {
						page.setTotlePage(json.getInt("totlePage"));
						page.setCurrent(json.getInt("current"));
						page.setPageNo(json.getInt("pagenum"));
						page.setTotle(json.getInt("totle"));
						}else{
							 p = new Wenhuaquanlist();
							 p.setArticleauthors(json.getString("article_authors"));
							 p.setArticletitle(json.getString("article_title"));
							 // article_type is an int here, as in my_image_text_search.
							 p.setArticletype(json.getInt("article_type"));
							 p.setBackgroundmusic(json.getString("background_music"));
							 p.setCommentnumber(json.getInt("comment_number"));
							 p.setCover(json.getString("cover"));
							 p.setId(json.getInt("id"));
							 p.setLikenumber(json.getInt("like_number"));
							 // setArticleauthors runs twice, first with article_authors and then
							 // here with nickname, so the item keeps the nickname value.
							 p.setArticleauthors(json.getString("nickname"));
							 p.setMusicname(json.getString("music_name"));
							 p.setPublishtime(json.getString("publish_time"));
							 p.setSharenumber(json.getInt("share_number"));
							 p.setTrafficnumber(json.getInt("traffic_number"));
							 p.setUserid(json.getInt("user_id"));
							 // user_photo goes to setUserphoto.
							 p.setUserphoto(json.getString("user_photo"));
							 list.add(p);
							}
						}		
			
				
				
				// Reached only when the paging element, which comes last, has been read.
				page.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return page;
		}

		
		
		
		


	/**
	 * 个人发布的视频
	 * 
	 * @param json
	 * @return
	 */
	public Page personal_release_video(String json) {
		// Parses videos released by one user, with tail paging, into Bean_weijiaoyu_zhongjian
		// items of six keys.
		List<Bean_weijiaoyu_zhongjian> list = new ArrayList<>();
		Page page = new Page();
		try {
			JSONArray array = new JSONArray(json);
			Bean_weijiaoyu_zhongjian bean;
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// The final element supplies all four paging values.
				if (i == array.length() - 1) {
					page.setTotlePage(object.getInt("totlePage"));
					page.setCurrent(object.getInt("current"));
					page.setPageNo(object.getInt("pagenum"));
					page.setTotle(object.getInt("totle"));
				} else {
					bean = new Bean_weijiaoyu_zhongjian();
					bean.setMicroPhoto(object.getString("micro_photo"));
					bean.setLabel(object.getString("label")); // 发布视频的标签
					bean.setMicroExplain(object.getString("micro_explain"));
					bean.setId(object.getString("id"));
					bean.setMicroId(object.getString("micro_id"));
					bean.setReleaseTime(object.getString("release_time"));
					// Added only after all six keys were read.
					list.add(bean);
				}
			}
			page.setList(list);
			// Logged inside the try on success and again after it, so a successful parse logs the
			// Page twice and a failed one logs it once.
			LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs on both paths, so the failure log shows a Page with no list.
		LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
		return page;
	}

	/**
	 * Parses a goods list. Tail paging sets only totlePage and pageNo, and each other element
	 * fills a Bean_shuhuayuan with twenty-one keys read by getString.
	 */
	public Page personalGoodsList(String json) {
		Page page = new Page();
		List<Bean_shuhuayuan> list = new ArrayList<>();
		// The fixed text only marks method entry in the log.
		LogDetect.send(LogDetect.DataType.specialType, "查询标题:", "2323232323");
		try {
			JSONArray ja = new JSONArray(json);
			for (int i = 0; i < ja.length(); i++) {
				// Logged on every loop pass, including the paging element, so n elements give n
				// entries.
				LogDetect.send(LogDetect.DataType.specialType, "查询标题******:", "2323232323111111");
				JSONObject jo = ja.getJSONObject(i);
				// Parentheses aside, the test is the same last-element check as in the other
				// tail-paging parsers.
				if (i == (ja.length() - 1)) {
					page.setTotlePage(jo.getInt("totlePage"));
					page.setPageNo(jo.getInt("pagenum"));
				} else {
					Bean_shuhuayuan bean = new Bean_shuhuayuan();
					bean.setLikeNumber(jo.getString("like_number"));
					bean.setMerchantCommitment(jo.getString("merchant_commitment"));
					bean.setProductionPhoto(jo.getString("production_photo"));
					bean.setProductionType(jo.getString("production_type"));
					bean.setProductionName(jo.getString("production_name"));
					bean.setChannelId(jo.getString("channel_id"));
					bean.setId(jo.getString("id"));
					bean.setAudit_state(jo.getString("audit_state"));
					bean.setAuthor(jo.getString("author"));
					// release_address is stored through setAddress.
					bean.setAddress(jo.getString("release_address"));
					bean.setVolume(jo.getString("volume"));
					bean.setUserId(jo.getString("user_id"));
					bean.setProductionPrice(jo.getString("production_price"));
					bean.setCommentNumber(jo.getString("comment_number"));
					// production_label, pro_type and sale_type are required like every other key
					// in this branch.
					bean.setProduction_label(jo.getString("production_label"));// 商品标签
					bean.setInventory(jo.getString("inventory"));
					bean.setType_name(jo.getString("type_name"));
					bean.setPro_type(jo.getString("pro_type"));// 二手
					bean.setSale_type(jo.getString("sale_type")); // 特惠
					bean.setNickname(jo.getString("nickname"));
					bean.setUserPhoto(jo.getString("user_photo"));
					list.add(bean);
				}
			}
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
			// The exception is both printed and forwarded to LogDetect.
			LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e);
		}
		return page;
	}

	/**
	 * 个人发布的视频
	 * 
	 * @param json
	 * @return
	 */
	public Page personal_video_list(String json) {
		// Parses a user's video list with tail paging into Member_01182A items.
		List<Member_01182A> list = new ArrayList<>();
		Page page = new Page();
		try {
			JSONArray array = new JSONArray(json);
			Member_01182A bean;
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				if (i == array.length() - 1) {
					page.setTotlePage(object.getInt("totlePage"));
					page.setCurrent(object.getInt("current"));
					page.setPageNo(object.getInt("pagenum"));
					page.setTotle(object.getInt("totle"));
				} else {
					bean = new Member_01182A();
					// Each item is given isguanggaohead 0, the code this class's home-feed parsers
					// use for content rows.
					bean.setIsguanggaohead(0);
					bean.setId(object.getString("id"));
					bean.setVideoname(object.getString("micro_name"));
					// micro_id feeds both setUploadtheaddress here and setVideoid below.
					bean.setUploadtheaddress(object.getString("micro_id"));
					bean.setUser_id(object.getString("user_id"));
					bean.setVideoduration(object.getString("micro_duration"));
					bean.setVideoprice(object.getString("micro_price"));
					bean.setIspay(object.getString("is_pay"));
					// Same key as setUploadtheaddress above, so both fields hold the micro_id
					// value.
					bean.setVideoid(object.getString("micro_id"));
					bean.setUser_photo(object.getString("micro_photo"));
					bean.setSignature(object.getString("micro_explain"));
					bean.setDianzan(object.getString("like_number"));
					bean.setBofang(object.getString("traffic_number"));
					bean.setZhuanfa(object.getString("share_number"));
					// setVideoname runs a second time with the same micro_name value.
					bean.setVideoname(object.getString("micro_name"));
					list.add(bean);
				}
			}
			// Attached only after the paging element parsed.
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}

	/**
	 * 顶部导航标签列表
	 * 
	 * @param json
	 * @return
	 */
	public ArrayList<Member_01215A> top_navigation_list(String json) {
		// Parses navigation tabs from a plain array. Each object gives navigation_name, color and
		// id.
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			JSONObject object;
			Member_01215A bean;
			for (int i = 0; i < array.length(); i++) {
				object = array.getJSONObject(i);
				bean = new Member_01215A();
				// navigation_name is stored through setFirst_name.
				bean.setFirst_name(object.getString("navigation_name"));
				bean.setColor(object.getString("color")); // 颜色
				// The tab id goes to setM_id, matching secord_search.
				bean.setM_id(object.getString("id")); // 标签ID
				list.add(bean);
			}
		} catch (Exception e) {
			// The exception is logged, and the tabs parsed before it are still returned.
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		// Logs the final list on success and on failure alike.
		LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
		return list;
	}

	/**
	 * <动态> 
	 * FUNCTION：动态列表
	 * 
	 * @param json
	 * @return
	 */
	public Page release_dynamics_list(String json) {
		// Parses a dynamic feed with tail paging into Say_Art_01152 items. The raw input is logged
		// first.
		LogDetect.send(LogDetect.DataType.specialType, "01152-dynamic-json: ", json);
		List<Say_Art_01152> list = new ArrayList<>();
		Page page = new Page();
		try {
			JSONArray array = new JSONArray(json);
			Say_Art_01152 art;
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// The paging element sets only totlePage and the current page.
				if (i == array.length() - 1) {
					page.setTotlePage(object.getInt("totlePage"));
					// The JSON key pagenum goes to setCurrent here, so pageNo and totle stay
					// unset.
					page.setCurrent(object.getInt("pagenum"));
				} else {
					art = new Say_Art_01152();
					// id, user_id, play_num, comment_num, fabulous_num and dynamic_type are read
					// with getInt and must be numeric.
					art.setId(object.getInt("id"));
					art.setUpdateid(object.getInt("user_id"));
					art.setTitle(object.getString("content"));
					art.setSite(object.getString("address"));
					art.setVideo_photo(object.getString("video_cover"));
					art.setBrowse_number(object.getInt("play_num"));
					art.setComments_number(object.getInt("comment_num"));
					art.setLike_number(object.getInt("fabulous_num"));
					art.setType(object.getInt("dynamic_type"));
					// status is read twice, into setIsdel here and into setState below.
					art.setIsdel(object.getString("status"));
					art.setGiveuptime(object.getString("create_time"));
					art.setUser_name(object.getString("nickname"));
					art.setUser_photo(object.getString("user_photo"));
					// optString returns an empty string for a missing key, so distance,
					// music_name, expression, music_singer and is_attention are optional, while
					// the getString and getInt fields are required.
					art.setJuli(object.optString("distance"));

					// music_name is stored through setConversation.
					art.setConversation(object.optString("music_name")); // 音乐消息
					art.setExpression(object.optString("expression")); // 表情消息
					art.setMusic_singer(object.optString("music_singer"));
					art.setIs_attention(object.optString("is_attention"));
					art.setIs_zan(object.getString("is_zan"));
					// Same status key as setIsdel above.
					art.setState(object.getString("status"));
					art.setIs_pay(object.getString("is_pay"));
					art.setMoney(object.getString("money"));
					art.setFree_time(object.getString("free_time"));
					list.add(art);
					// Logs the list after each dynamic is added.
					LogDetect.send(LogDetect.DataType.specialType, "dynamic_01152：list", list);

				}
			}
			// Not reached after an exception, so the Page then has no list.
			page.setList(list);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}

	/**
	 * <二级分页> FUNCTION：二级分页
	 * 
	 * @param json
	 * @return
	 */
	public Page duozhangjie_list(String json) {
		// Parses a chapter list with tail paging into duoji01215 items of five string fields.
		List<duoji01215> list = new ArrayList<>();
		Page page = new Page();
		try {
			JSONArray array = new JSONArray(json);
			duoji01215 bean;
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// The final element fills all four paging values.
				if (i == array.length() - 1) {
					page.setTotlePage(object.getInt("totlePage"));
					page.setCurrent(object.getInt("current"));
					page.setPageNo(object.getInt("pagenum"));
					page.setTotle(object.getInt("totle"));
				} else {
					// micro_name, id, micro_photo, video_pending and first_level_id are all
					// required.
					bean = new duoji01215();
					bean.setMicro_name(object.getString("micro_name"));
					bean.setId(object.getString("id"));
					bean.setMicro_photo(object.getString("micro_photo"));
					bean.setVideo_pending(object.getString("video_pending"));
					bean.setFirst_level_id(object.getString("first_level_id"));
					list.add(bean);
				}
			}
			// Attached only when the paging element was reached.
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}

	/**
	 * 解析单个对象中的价格
	 * 
	 * @param json
	 * @return
	 */
	public ArrayList<Member_01215A> ad_time_cost(String json) {
		// Reads a single JSON object, not an array, and returns a list of at most one
		// Member_01215A holding its price.
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			// An array body throws here, and the list stays empty.
			JSONObject array = new JSONObject(json);
			Member_01215A bean;
			bean = new Member_01215A();
			// A missing price throws before the add, leaving the list empty.
			bean.setPrice(array.getString("price"));
			list.add(bean);
		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		// Logs the list whether it holds one item or none.
		LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
		return list;
	}



	/**
	 * Parses user avatars from a plain array: id, user_id and user_photo per element.
	 */
	public ArrayList<Member_01215A> media_member_imgs(String json) {
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			JSONObject object;
			Member_01215A bean;
			// No paging element is expected, so every element becomes an item.
			for (int i = 0; i < array.length(); i++) {
				object = array.getJSONObject(i);
				bean = new Member_01215A();
				// All three keys are required, and a missing one stops the loop.
				bean.setId(object.getString("id"));
				bean.setUser_id(object.getString("user_id"));
				bean.setUser_photo(object.getString("user_photo"));
				list.add(bean);
			}
		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
		return list;
	}

	/**
	 * Parses video detail rows from a plain array. Each row needs eight keys.
	 */
	public ArrayList<Member_01215A> media_video_details(String json) {
		
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			JSONObject object;
			Member_01215A bean;
			for (int i = 0; i < array.length(); i++) {
				object = array.getJSONObject(i);
				bean = new Member_01215A();
				bean.setId(object.getString("id"));
				bean.setMicro_name(object.getString("micro_name"));
				// is_zan and is_attention are read as strings, not booleans.
				bean.setIs_zan(object.getString("is_zan")); // 点赞
				bean.setIs_attention(object.getString("is_attention")); // 关注
				bean.setLabel(object.getString("label"));
				bean.setMicro_photo(object.getString("micro_photo"));
				// rotary_img is required like the rest.
				bean.setRotary_img(object.getString("rotary_img"));
				bean.setMicro_id(object.getString("micro_id"));
				list.add(bean);
				}
			} catch (Exception e) {
				LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
				e.printStackTrace();
			}
		LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
		return list;
	}

	/**
	 * Parses one object into a single-item list.
	 */
	public ArrayList<Member_01215A> media_create_broadcast_state(String json) {
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			// The body must be a JSON object; an array throws, and the list stays empty.
			JSONObject array = new JSONObject(json);
			Member_01215A bean;
			bean = new Member_01215A();
			bean.setState(array.getString("state"));
			// id is read only when state is the string "1". For that state a missing id throws,
			// and the list comes back empty, while other states skip id entirely.
			if ("1".equals(array.getString("state"))) {
				bean.setId(array.getString("id")); // 直播ID
			}

			// Added after state, and id when needed, were read.
			list.add(bean);
		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
		return list;
	}

	/**
	 * Reads only the first element of the array into a single-item list.
	 */
	public ArrayList<Member_01215A> media_broadcast_info(String json) {
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			// An empty array throws at index 0, and the method then returns an empty list.
			JSONObject object = array.getJSONObject(0);
			Member_01215A bean;
			bean = new Member_01215A();
			bean.setTopic(object.getString("topic"));
			bean.setIs_attention(object.getString("is_attention"));
			bean.setIs_zan(object.getString("is_zan"));
			// word_ad is required along with topic, is_attention and is_zan.
			bean.setWord_ad(object.getString("word_ad"));
			list.add(bean);
		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
		return list;
	}


	/**
	 * Parses live images with tail paging that sets only totlePage and pageNo.
	 */
	public Page media_img_live_list(String json) {
		Page page = new Page();
		List<Member_01152> list = new ArrayList<>();
		try {
			JSONArray ja = new JSONArray(json);
			for (int i = 0; i < ja.length(); i++) {
				JSONObject jo = ja.getJSONObject(i);
				// The final element gives paging only; every earlier one is an image.
				if (i == (ja.length() - 1)) {
					page.setTotlePage(jo.getInt("totlePage"));
					page.setPageNo(jo.getInt("pagenum"));
				} else {
					Member_01152 bean = new Member_01152();
					// img_url goes through setUserphoto, as img does in meiti_image_list.
					bean.setUserphoto(jo.getString("img_url"));
					bean.setId(jo.getString("id"));
					list.add(bean);
				}
			}
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e);
		}
		return page;
	}

	/**
	 * Parses one comment thread. The body is an object with fenye paging, a pinglun array whose
	 * first entry is the comment, and a huifu array of replies. On success the Page holds exactly
	 * one pinglunxiangqing.
	 */
	public Page dy_reply_list(String json) {
		List<pinglunxiangqing> list = new ArrayList<>();
		// Created before the try but added to the list only at the end, so a failure anywhere
		// leaves the Page without a list.
		pinglunxiangqing pin = new pinglunxiangqing();
		Page page = new Page();
		try {
			// The body must be a JSON object, not an array as in the tail-paging parsers.
			JSONObject json1= new JSONObject(json);
					 // Paging is read first, so a body without fenye fails before the comment is
					 // touched.
					 JSONObject object=json1.getJSONObject("fenye");
					page.setTotlePage(object.getInt("totlePage"));
					page.setCurrent(object.getInt("current"));
					page.setPageNo(object.getInt("pagenum"));
					page.setTotle(object.getInt("totle"));

					// Only index 0 of pinglun is read. Further entries are ignored, and an empty
					// array throws.
					JSONArray jsa = json1.getJSONArray("pinglun");
					JSONObject jo = jsa.getJSONObject(0);
					Pinglun02_01215 pinglun02 = new Pinglun02_01215();

					ArrayList<Pinglun02_01215> pinglunList = new ArrayList<Pinglun02_01215>();
					// id, fabulous_num and user_id are read with getInt.
					pinglun02.setId(jo.getInt("id"));
					pinglun02.setNickname(jo.getString("nickname"));
					pinglun02.setComment_txt(jo.getString("comment_txt"));
					pinglun02.setCreate_date(jo.getString("create_date"));
					pinglun02.setUser_photo(jo.getString("user_photo"));
					pinglun02.setFabulous_num( jo.getInt("fabulous_num"));
					pinglun02.setUser_id( jo.getInt("user_id"));
					// The comment is wrapped in a one-item list before it is stored on the
					// container.
					pinglunList.add(pinglun02);
					pin.setPinglun(pinglunList);

					// A missing huifu array throws, discarding the comment already parsed.
					JSONArray ja = json1.getJSONArray("huifu");
					ArrayList<Huifu02_01215> huifuList = new ArrayList<Huifu02_01215>();
					Huifu02_01215 hf;
					JSONObject jb = null;
					// Replies keep their array order, and an empty huifu array gives an empty
					// reply list.
					for (int j = 0; j < ja.length(); j++) {
						jb = ja.getJSONObject(j);
						hf = new Huifu02_01215();
						hf.setContent(jb.getString("content"));
						hf.setId(jb.getInt("id"));
						hf.setComment_id(jb.getInt("comment_id"));
						hf.setUser_id(jb.getInt("user_id"));
						hf.setNickname(jb.getString("nickname"));
						hf.setUser_photo(jb.getString("user_photo"));
						hf.setReply_time(jb.getString("reply_time"));
						// user_id is set a second time with the same value.
						hf.setUser_id(jb.getInt("user_id"));
						huifuList.add(hf);
					}
					// Replies are attached after the loop, so the container is complete before it
					// is added to the list.
					pin.setHuifu(huifuList);
					list.add(pin);
				// The Page's list holds this single thread container.
				page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}

	/**
	 * <二级分页> 
	 * FUNCTION：二级分页
	 * 
	 * @param json
	 * @return
	 */
	public Page ad_erji_list(String json) {
		// Parses a second-level ad list with tail paging that sets only totlePage and pageNo.
		Page page = new Page();
		List<Member_01215A> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			Member_01215A bean;
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// For n elements, n minus 1 ads are produced.
				if (i == array.length() - 1) {
					page.setTotlePage(object.getInt("totlePage"));
					page.setPageNo(object.getInt("pagenum"));
				} else {
					bean = new Member_01215A();
					bean.setId(object.getString("id"));
					bean.setPhoto(object.getString("photo"));
					// Each ad carries id, photo, url and ad_name, all required.
					bean.setUrl(object.getString("url"));
					bean.setAd_name(object.getString("ad_name"));
					list.add(bean);
				}
			}
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
			LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e);
		}
		return page;
	}


	/**
	 * FUNCTION：列表
	 * 
	 * @param json
	 * @return
	 */
	public ArrayList<Member_01215A> ll_type_list(String json) {
		// Parses type entries from a plain array: id, name and img per object.
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			JSONObject object;
			Member_01215A bean;
			for (int i = 0; i < array.length(); i++) {
				object = array.getJSONObject(i);
				bean = new Member_01215A();
				bean.setId(object.getString("id"));
				// name and img are both required.
				bean.setName(object.getString("name"));
				bean.setImg(object.getString("img"));
			
				list.add(bean);
			}
		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
		return list;
	}




    /* 通过手机号搜索用户 */
    public ArrayList<Member_01215A> search_by_phone_or_userid(String json) {
        // Parses users found by phone or user id. Each element gives five string fields.
        LogDetect.send(LogDetect.DataType.specialType,
                "标签----HelpManager_01201_json:", json);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            // Every element becomes an item; there is no paging element.
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                Member_01215A bean = new Member_01215A();
                bean.setId(object.getString("id"));
                bean.setPhone(object.getString("phone"));
                bean.setNickname(object.getString("nickname"));
                bean.setUser_photo(object.getString("user_photo"));
                // id and user_id are read from separate keys here.
                bean.setUser_id(object.getString("user_id"));
                list.add(bean);
            }
        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
        return list;
    }

    /* 通过userid查询用户 */
    public ArrayList<Member_01215A> search_info_by_id(String json) {
        // Reads only the first element of the array, adding friendship and block flags to the user
        // fields.
        LogDetect.send(LogDetect.DataType.specialType,
                "标签----HelpManager_01201_json:", json);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);

            // An empty array throws here, so the caller gets an empty list.
            JSONObject object = array.getJSONObject(0);
            Member_01215A bean = new Member_01215A();
            bean.setId(object.getString("id"));
            bean.setPhone(object.getString("phone"));
            bean.setNickname(object.getString("nickname"));
            bean.setUser_photo(object.getString("user_photo"));
            bean.setUser_id(object.getString("user_id"));
            // is_friend and is_black are required, so a profile without them yields an empty list.
            bean.setIs_friend(object.getString("is_friend"));
            bean.setIs_black(object.getString("is_black"));
            list.add(bean);

        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
        return list;
    }

    /* mine new_friend_list */
    public Page new_friend_list(String json) {
        // Parses new-friend requests with tail paging. Each item carries six keys, including type
        // and is_del.
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                // The last element fills all four paging values.
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    Member_01215A bean = new Member_01215A();
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    bean.setUser_photo(object.getString("user_photo"));
                    bean.setUser_id(object.getString("user_id"));
                    // type and is_del are stored as strings.
                    bean.setType(object.getString("type"));
                    // Added only once is_del, the last required key, was read.
                    bean.setIs_del(object.getString("is_del"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* mine ll_black_list */
    public Page ll_black_list(String json) {
        // Parses the block list with tail paging.
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    Member_01215A bean = new Member_01215A();
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    bean.setUser_photo(object.getString("user_photo"));
                    // The blocked user's black_id is stored as the item's user id, and the row's
                    // own id goes to setId.
                    bean.setUser_id(object.getString("black_id"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    //mine ll_friend_list
    public Page ll_friend_list(String json) {
        // Parses the friend list with tail paging.
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    // nickname is read once into username and reused below.
                    String username = object.getString("nickname");
                    // The constructor takes id, nickname and user_photo, and the setters below
                    // assign id and nickname again, plus userName and photo.
                    Member_01215A bean = new Member_01215A(object.getString("id"), username,
                            object.getString("user_photo"));
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    // The same nickname value goes to both setNickname and setUserName.
                    bean.setUserName(username);
                    bean.setPhoto(object.getString("user_photo"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* jinquanzi ll_search_group_by_type */
    public Page ll_search_group_by_type(String json) {
        // Parses groups by type with tail paging into Bean_jinquanzi_qunzu items.
        ArrayList list = new ArrayList<>();
        Page page = new Page();
        // The raw body is logged with a trailing marker before parsing.
        Log.e("jinquanzi", json + "---");
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    // Seven group keys are required per element.
                    Bean_jinquanzi_qunzu bean = new Bean_jinquanzi_qunzu();
                    bean.setTime(object.getString("time"));
                    bean.setId(object.getString("id"));
                    bean.setGroupName(object.getString("group_name"));
                    bean.setGroupNum(object.getString("group_num"));
                    bean.setGroupPhoto(object.getString("group_photo"));
                    bean.setGroupIntroduce(object.getString("group_introduce"));
                    bean.setUserId(object.getString("user_id"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* jinquanzi ll_search_group */
    public Page ll_search_group(String json) {
        // Uses the same mapping as ll_search_group_by_type for the group search results.
        ArrayList list = new ArrayList<>();
        Page page = new Page();
        Log.e("jinquanzi", json + "---");
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    // time, id, group_name, group_num, group_photo, group_introduce and user_id
                    // are all required.
                    Bean_jinquanzi_qunzu bean = new Bean_jinquanzi_qunzu();
                    bean.setTime(object.getString("time"));
                    bean.setId(object.getString("id"));
                    bean.setGroupName(object.getString("group_name"));
                    bean.setGroupNum(object.getString("group_num"));
                    bean.setGroupPhoto(object.getString("group_photo"));
                    bean.setGroupIntroduce(object.getString("group_introduce"));
                    bean.setUserId(object.getString("user_id"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* mine ll_group_info */
    public ArrayList<Member_01215A> ll_group_info(String json) {
        // Reads group details from the first array element into a single-item list.
        LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);

            // An empty array throws, and the list stays empty.
            JSONObject object = array.getJSONObject(0);
            Member_01215A bean = new Member_01215A();
            bean.setId(object.getString("id"));
            bean.setState(object.getString("state"));
            // group_number feeds setGroup_member, while group_num below feeds setGroup_num.
            bean.setGroup_member(object.getString("group_number"));
            bean.setGroup_name(object.getString("group_name"));
            bean.setGroup_photo(object.getString("group_photo"));
            // Both group_number and group_num must be present.
            bean.setGroup_num(object.getString("group_num"));
            bean.setGroup_introduce(object.getString("group_introduce"));
            list.add(bean);

        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
        return list;
    }

    /* mine ad_word_list */
    public ArrayList<Member_01215A> ad_word_list(String json) {
        // Parses ad words from a plain array: id, type, url and content.
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_012151111--",
                json);
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Member_01215A bean = new Member_01215A();
                bean.setId(object.getString("id"));
                bean.setType(object.getString("type"));
                bean.setUrl(object.getString("url"));
                bean.setContent(object.getString("content"));
                list.add(bean);
                // Logs the list after each addition.
                LogDetect.send(LogDetect.DataType.specialType,
                        "--HelpManager_01215--list:--", list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /* mine micro_live_erji_list */
    public Page micro_live_erji_list(String json) {
        // Parses a second-level micro-live list with tail paging: id, nickname and user_photo per
        // item.
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    // The last element is paging and yields no item.
                    Member_01215A bean = new Member_01215A();
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    bean.setUser_photo(object.getString("user_photo"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /* mine stage_erji_list */
    public Page stage_erji_list(String json) {
        // Parses a second-level stage list with tail paging.
        List list = new ArrayList<>();
        Page page = new Page();
        try {
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (s == array.length() - 1) {//分页数据
                    page.setTotlePage(object.getInt("totlePage"));
                    page.setCurrent(object.getInt("current"));
                    page.setPageNo(object.getInt("pagenum"));
                    page.setTotle(object.getInt("totle"));
                } else {//数据
                    Member_01215A bean = new Member_01215A();
                    bean.setId(object.getString("id"));
                    // sinatv_photo and sinatv_name are required with id.
                    bean.setSinatv_photo(object.getString("sinatv_photo"));
                    bean.setSinatv_name(object.getString("sinatv_name"));
                    list.add(bean);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    //home_page ten-page

    public ArrayList<Member_01215A> home_page_ten(String json) {
        // Builds a flat feed in which each element's isguanggaohead chooses the rows it adds. A
        // value of 1 adds a banner row (code 1) then a header row (code 3) with firstname, 0 adds
        // one content row, and any other value adds a section row (code 2) with firstid and
        // firstname.
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Log.e("jinquanzi", json + "---");
        try {
            JSONArray array = new JSONArray(json);
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                // The key is read again in the else-if, so a missing isguanggaohead throws and
                // stops the feed at the rows built so far.
                if (object.getInt("isguanggaohead") == 1) {
                    Member_01215A bean = new Member_01215A();
                    // guanggao is itself JSON text, parsed by fastjson into Bean_lunbotu objects.
                    List<Bean_lunbotu> liste = JSON.parseArray(object.getString("guanggao"), Bean_lunbotu.class);
                    bean.setGuanggao(liste);
                    bean.setIsguanggaohead(1);
                    list.add(bean);

                    // This parser adds a header for every banner element without checking names
                    // already seen, unlike home_page_six.
                    Member_01215A bean1 = new Member_01215A();
                    bean1.setIsguanggaohead(3);
                    bean1.setFirstname(object.getString("firstname"));
                    list.add(bean1);
                } else if (object.getInt("isguanggaohead") == 0) {
                    Member_01215A bean = new Member_01215A();
                    bean.setIsguanggaohead(0);
                    bean.setId(object.getString("id"));
                    bean.setNickname(object.getString("nickname"));
                    // The JSON key modletype feeds setModeltype, and channel_id feeds setDatatype
                    // as an int.
                    bean.setModeltype(object.getInt("modletype"));
                    bean.setDatatype(object.getInt("channel_id"));
                    bean.setPhoto(object.getString("photo"));
                    // isVote and title are optional here through has().
                    if (object.has("isVote")) {
                        bean.setIsVote(object.getInt("isVote"));
                    }
                    if (object.has("title")) {
                        bean.setTitle(object.getString("title"));
                    }
                    // Checked after title, so ad_name overrides title when an element has both.
                    if (object.has("ad_name")) {
                        bean.setTitle(object.getString("ad_name"));
                    }
                    // Only channel 13 changes the data type: with isVote "1" it becomes 17,
                    // otherwise it is set again to channel_id. Channels 10 and 14 keep the value
                    // from above. Example: channel_id 13 with isVote 1 gives datatype 17.
                    if ("10".equals(object.getString("channel_id"))) {
                    } else if ("13".equals(object.getString("channel_id"))) {
                        // isVote is read without a has() check, so a channel 13 element lacking it
                        // throws and ends the whole feed.
                        if ("1".equals(object.getString("isVote"))) {
                            bean.setDatatype(17);
                        } else {
                            bean.setDatatype(object.getInt("channel_id"));
                        }
                    } else if ("14".equals(object.getString("channel_id"))) {
                    }
                    list.add(bean);
                } else {
                    // Section rows carry firstid as a string.
                    Member_01215A bean = new Member_01215A();
                    bean.setIsguanggaohead(2);
                    bean.setFirstid(object.getString("firstid"));
                    bean.setFirstname(object.getString("firstname"));
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On an exception, holds the rows built before it.
        return list;
    }
    //home_page ten-page_end
    //home_page_6
    public ArrayList<Wenhuaquanlist> home_page_six(String json) {
        // Parses a media home feed into Wenhuaquanlist rows. It uses the same isguanggaohead
        // switch as home_page_ten, but adds a header row only for a firstname not seen before.
        ArrayList<Wenhuaquanlist> list = new ArrayList<Wenhuaquanlist>();
        Log.e("jinquanzi", json + "---");
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            // Comma-joined record of the firstname values that already got a header row.
            String temp = "";
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                // Banner elements always add their banner row, whether or not a header follows.
                if (object.getInt("isguanggaohead") == 1) {
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    List<Bean_lunbotu> liste = JSON.parseArray(object.getString("guanggao"), Bean_lunbotu.class);
                    bean.setGuanggao(liste);
                    bean.setIsguanggaohead(1);
                    list.add(bean);
                    // Example: for banner elements named Music, Art and Music, temp goes from
                    // empty to ",Music" to ",Music,Art", and the third element adds only its
                    // banner row. The test is a substring match on that joined text.
                    if (!temp.contains(object.getString("firstname"))) {
                        Wenhuaquanlist bean1 = new Wenhuaquanlist();
                        bean1.setIsguanggaohead(3);
                        // Header rows get modletype 0, and section rows below get modletype 1.
                        bean1.setModletype(0);
                        bean1.setFirstname(object.getString("firstname"));
                        list.add(bean1);
                        temp = temp + "," + object.getString("firstname");
                    }
                } else if (object.getInt("isguanggaohead") == 0) {
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    bean.setIsguanggaohead(0);
                    // id is read as an int here.
                    bean.setId(object.getInt("id"));
                    bean.setModletype(object.getInt("modletype"));
                    // Sets isguanggaohead again from the element, which is 0 in this branch.
                    bean.setIsguanggaohead(object.getInt("isguanggaohead"));/*0*/
                    bean.setMedia_name(object.getString("media_name"));
                    bean.setMedia_photo(object.getString("media_photo"));
                    bean.setFans_number(object.getString("fans_number"));
                    bean.setMedia_statement(object.getString("media_statement"));
                    bean.setTraffic_number(object.getString("traffic_number"));
                    bean.setAttention(object.getString("attention"));
                    bean.setHead_id(object.getString("head_id"));
                    bean.setIs_online(object.getString("is_online"));
                    list.add(bean);
                } else {
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    bean.setIsguanggaohead(2);
                    // Section rows get a fixed modletype of 1, not the element's value.
                    bean.setModletype(1);
                    // firstid is read as an int here, while home_page_ten reads it as a string.
                    bean.setFirstid(object.getInt("firstid"));
                    bean.setFirstname(object.getString("firstname"));
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure, returns the rows built up to the failing element.
        return list;
    }

    public ArrayList<Wenhuaquanlist> home_page_tf(String json) {
        // Applies home_page_six's layout to a video-course feed, except that banner elements
        // without firstname add nothing at all.
        ArrayList<Wenhuaquanlist> list = new ArrayList<Wenhuaquanlist>();
        Log.e("jinquanzi", json + "---");
        try {
            // 将json字符串转化为JSONArray对象
            JSONArray array = new JSONArray(json);
            String temp = "";
            for (int s = 0; s < array.length(); s++) {
                JSONObject object = array.getJSONObject(s);
                if (object.getInt("isguanggaohead") == 1) {
                    // Without firstname the element is skipped, so neither its banner nor a header
                    // row appears.
                    if (object.has("firstname")) {
                        Wenhuaquanlist bean = new Wenhuaquanlist();
                        String objectsf = object.getString("guanggao");
                        // Logs the length of the banner text before fastjson parses it.
                        Log.e("121212", objectsf.length() + "");
                        List<Bean_lunbotu> liste = JSON.parseArray(objectsf, Bean_lunbotu.class);
                        bean.setGuanggao(liste);
                        bean.setIsguanggaohead(1);
                        list.add(bean);
                        // Header dedup works as in home_page_six, through the comma-joined temp
                        // string.
                        if (!temp.contains(object.getString("firstname"))) {
                            Wenhuaquanlist bean1 = new Wenhuaquanlist();
                            bean1.setIsguanggaohead(3);
                            bean1.setModletype(0);
                            bean1.setFirstname(object.getString("firstname"));
                            list.add(bean1);
                            temp = temp + "," + object.getString("firstname");
                        }
                    }
                } else if (object.getInt("isguanggaohead") == 0) {
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    bean.setIsguanggaohead(0);
                    bean.setId(object.getInt("id"));
                    // Content rows take modletype from the element and then micro fields and
                    // counters.
                    bean.setModletype(object.getInt("modletype"));
                    bean.setIsguanggaohead(object.getInt("isguanggaohead"));/*0*/
                    bean.setMicro_name(object.getString("micro_name"));
                    bean.setMicro_photo(object.getString("micro_photo"));
                    bean.setFirst_level_id(object.getString("first_level_id"));
                    // traffic_number, comment_number and like_number are read as ints.
                    bean.setTrafficnumber(object.getInt("traffic_number"));
                    bean.setCommentnumber(object.getInt("comment_number"));
                    bean.setLikenumber(object.getInt("like_number"));
                    list.add(bean);
                } else {
                    Wenhuaquanlist bean = new Wenhuaquanlist();
                    // Section rows get a fixed modletype of 1, and their firstid is read as an
                    // int.
                    bean.setModletype(1);
                    bean.setIsguanggaohead(2);
                    bean.setFirstid(object.getInt("firstid"));
                    bean.setFirstname(object.getString("firstname"));
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


	/**
	 * 首页列表数据
	 */
	public  ArrayList<Wenhuaquanlist> home_page_four(String result){
		// Parses a home feed of talent and skill entries. Banner and section handling follow
		// home_page_six, while content rows branch on channel_id and modletype.
		ArrayList<Wenhuaquanlist> listdata=new ArrayList<Wenhuaquanlist>();
		Log.e("jinquanzi", result+"---");
		try {
			JSONArray array=new JSONArray(result);
			// Holds the firstname values that already have a header row, comma-joined.
			String str="";
			for (int i = 0; i < array.length(); i++) {
				JSONObject object=array.getJSONObject(i);

				// A banner element always adds its banner row and adds a header only for a new
				// firstname.
				if(object.getInt("isguanggaohead")==1){
					Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
					wenhuaquanlist.setGuanggao(JSON.parseArray(object.getString("guanggao"), Bean_lunbotu.class));
					wenhuaquanlist.setIsguanggaohead(1);
					listdata.add(wenhuaquanlist);
					if(!str.contains(object.getString("firstname"))){
						Wenhuaquanlist wenhuaquanlist2=new Wenhuaquanlist();
						wenhuaquanlist2.setIsguanggaohead(3);
						wenhuaquanlist2.setModletype(0);
						wenhuaquanlist2.setFirstname(object.getString("firstname"));
						listdata.add(wenhuaquanlist2);

						str= str+","+object.getString("firstname");
					}

				}else if(object.getInt("isguanggaohead")==0){
					// For channel_id 4, modletype 18 gives a detailed row with chat prices and
					// optional extras, and any other modletype gives a short row. Channel_id 17
					// adds a row only when modletype is 17. Other channel ids add nothing.
					if("4".equals(object.getString("channel_id"))){
						// modletype is compared as a string; appending an empty string does not
						// change the getString result.
						if("18".equals(object.getString("modletype")+"")){
							Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
							wenhuaquanlist.setIsguanggaohead(object.getInt("isguanggaohead"));
							wenhuaquanlist.setModletype(object.getInt("modletype"));
							wenhuaquanlist.setId(object.getInt("id"));
							wenhuaquanlist.setUser_id(object.getString("user_id"));
							wenhuaquanlist.setUser_photo(object.getString("user_photo"));
							wenhuaquanlist.setNickname(object.getString("nickname"));
							wenhuaquanlist.setVideochat_price(object.getString("videochat_price"));
							wenhuaquanlist.setVoicechat_price(object.getString("voicechat_price"));

							// first_name, commentnumber, conversation_times and help_num are
							// copied only when present.
							if(object.has("first_name")) {
								wenhuaquanlist.setFirst_name(object.getString("first_name"));
							}
							if(object.has("commentnumber")){
								wenhuaquanlist.setCommentnumber(object.getInt("commentnumber"));
							}
							if(object.has("conversation_times")){
								wenhuaquanlist.setConversation_times(object.getString("conversation_times"));
							}
							if(object.has("help_num")){
								wenhuaquanlist.setHelp_num(object.getString("help_num"));
							}
							listdata.add(wenhuaquanlist);
						}else{
							// Short row: id, modletype, nickname, user_photo and user_id.
							Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
							wenhuaquanlist.setIsguanggaohead(0);
							wenhuaquanlist.setId(object.getInt("id"));
							wenhuaquanlist.setModletype(object.getInt("modletype"));
							wenhuaquanlist.setNickname(object.getString("nickname"));
							// user_photo goes to setUserphoto here but to setUser_photo in the
							// modletype 18 branch.
							wenhuaquanlist.setUserphoto(object.getString("user_photo"));
							wenhuaquanlist.setUser_id(object.getString("user_id"));
							listdata.add(wenhuaquanlist);
						}
					}else if("17".equals(object.getString("channel_id"))){
						           // A channel 17 element with any other modletype is dropped
						           // without a row.
						           if("17".equals(object.getString("modletype")+"")){
							            Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
							            wenhuaquanlist.setIsguanggaohead(object.getInt("isguanggaohead"));
							            wenhuaquanlist.setModletype(object.getInt("modletype"));
							            wenhuaquanlist.setId(object.getInt("id"));
							            wenhuaquanlist.setSkill_id(object.getString("skill_id"));
							            wenhuaquanlist.setUser_id(object.getString("user_id"));
							            wenhuaquanlist.setHobby(object.getString("hobby"));
							            wenhuaquanlist.setNickname(object.getString("nickname"));
							            wenhuaquanlist.setService_time(object.getString("service_time"));
							            wenhuaquanlist.setService_work(object.getString("service_work"));
							            wenhuaquanlist.setUnit(object.getString("unit"));
							            wenhuaquanlist.setJob(object.getString("job"));
							            wenhuaquanlist.setNum(object.getString("num"));
							            wenhuaquanlist.setPrice(object.getString("price"));
							            wenhuaquanlist.setVoice(object.getString("voice"));
							            wenhuaquanlist.setUser_photo(object.getString("user_photo"));

							            listdata.add(wenhuaquanlist);
					                }
					}

				}else{
					// Section row for any isguanggaohead other than 0 or 1.
					Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
					wenhuaquanlist.setIsguanggaohead(2);
					// Section rows keep the element's own modletype, not a fixed 1.
					wenhuaquanlist.setModletype(object.getInt("modletype"));

					wenhuaquanlist.setFirstid(object.getInt("firstid"));
					wenhuaquanlist.setFirstname(object.getString("firstname"));
					listdata.add(wenhuaquanlist);
				}




			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return listdata;
	}


	public  ArrayList<Wenhuaquanlist> home_page_twelve(String result){
		// Parses a short-video feed in which every element, content or not, must carry guanggao
		// text. Code 0 adds video fields, and any other value makes the row a section with
		// modletype 1.
		ArrayList<Wenhuaquanlist> listData = new ArrayList<>();
		Log.e("jinquanzi", result+"---");
		try {
			JSONArray array=new JSONArray(result);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object=array.getJSONObject(i);
				Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
				// Parsed before the type check, so an element without guanggao throws and ends the
				// feed.
				wenhuaquanlist.setGuanggao(JSON.parseArray(object.getString("guanggao"), Bean_lunbotu.class));
				// Stored as received, so any non-zero code, including 1, keeps its value while
				// taking section fields.
				int isguanggaohead=object.getInt("isguanggaohead");
				wenhuaquanlist.setIsguanggaohead(isguanggaohead);
				// Content branch: sixteen video fields, with id and modletype read as ints.
				if (0 == isguanggaohead) {
					wenhuaquanlist.setId(object.getInt("id"));
					wenhuaquanlist.setModletype(object.getInt("modletype"));
					wenhuaquanlist.setVideo_name(object.getString("video_name"));
					wenhuaquanlist.setUpload_the_address(object.getString("upload_the_address"));
					wenhuaquanlist.setUser_id(object.getString("user_id"));
					wenhuaquanlist.setVideo_duration(object.getString("video_duration"));
					wenhuaquanlist.setVideo_price(object.getString("video_price"));
					wenhuaquanlist.setIs_pay(object.getString("is_pay"));
					wenhuaquanlist.setVideo_type(object.getString("video_type"));
					wenhuaquanlist.setVideo_id(object.getString("video_id"));
					wenhuaquanlist.setVideo_photo(object.getString("video_photo"));
					wenhuaquanlist.setVideo_explain(object.getString("video_explain"));
					wenhuaquanlist.setLike_number(object.getString("like_number"));
					wenhuaquanlist.setTraffic_number(object.getString("traffic_number"));
					wenhuaquanlist.setShare_number(object.getString("share_number"));
					wenhuaquanlist.setNickname(object.getString("nickname"));
				}else {
					// Section rows get a fixed modletype of 1 plus firstid and firstname.
					wenhuaquanlist.setModletype(1);
					wenhuaquanlist.setFirstid(object.getInt("firstid"));
					wenhuaquanlist.setFirstname(object.getString("firstname"));
				}
				listData.add(wenhuaquanlist);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listData;
	}


	public  ArrayList<Wenhuaquanlist> home_page_one(String result){
		// Parses an article home feed. It uses the same switch and header dedup as home_page_six,
		// with article fields in the content rows.
		ArrayList<Wenhuaquanlist> listdata=new ArrayList<Wenhuaquanlist>();
		Log.e("jinquanzi", result+"---");
		try {
			JSONArray array=new JSONArray(result);
			String str="";
			for (int i = 0; i < array.length(); i++) {
				JSONObject object=array.getJSONObject(i);

				if(object.getInt("isguanggaohead")==1){
					Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
					wenhuaquanlist.setGuanggao(JSON.parseArray(object.getString("guanggao"), Bean_lunbotu.class));
					wenhuaquanlist.setIsguanggaohead(1);
					listdata.add(wenhuaquanlist);
					// This inner try lets a missing firstname drop only the header row. The banner
					// row is already added, and parsing goes on to the next element.
					try {
						if(!str.contains(object.getString("firstname"))){
							Wenhuaquanlist wenhuaquanlist2=new Wenhuaquanlist();
							wenhuaquanlist2.setIsguanggaohead(3);
							wenhuaquanlist2.setModletype(0);
							wenhuaquanlist2.setFirstname(object.getString("firstname"));
							listdata.add(wenhuaquanlist2);

							str= str+","+object.getString("firstname");
						}
					} catch (Exception e) {
						// The inner failure is printed, and the outer loop continues.
						e.printStackTrace();
					}

				}else if(object.getInt("isguanggaohead")==0){
					Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
					// Content rows need sixteen keys, with article_type, comment_number, id,
					// like_number, modletype, share_number, traffic_number and user_id read as
					// ints.
					wenhuaquanlist.setArticleauthors(object.getString("article_authors"));
					wenhuaquanlist.setArticletitle(object.getString("article_title"));
					wenhuaquanlist.setArticletype(object.getInt("article_type"));
					wenhuaquanlist.setBackgroundmusic(object.getString("background_music"));
					wenhuaquanlist.setCommentnumber(object.getInt("comment_number"));
					wenhuaquanlist.setCover(object.getString("cover"));
					wenhuaquanlist.setId(object.getInt("id"));
					wenhuaquanlist.setLikenumber(object.getInt("like_number"));
					wenhuaquanlist.setModletype(object.getInt("modletype"));
					wenhuaquanlist.setMusicname(object.getString("music_name"));
					wenhuaquanlist.setPublishtime(object.getString("publish_time"));
					wenhuaquanlist.setSharenumber(object.getInt("share_number"));
					wenhuaquanlist.setTrafficnumber(object.getInt("traffic_number"));
					wenhuaquanlist.setUserid(object.getInt("user_id"));
					wenhuaquanlist.setNickname(object.getString("nickname"));
					wenhuaquanlist.setUserphoto(object.getString("user_photo"));
					// The code 0 is set last, after all fields.
					wenhuaquanlist.setIsguanggaohead(0);
					listdata.add(wenhuaquanlist);
				}else{
					Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
					// Section rows get a fixed modletype of 1.
					wenhuaquanlist.setModletype(1);
					wenhuaquanlist.setIsguanggaohead(2);
					wenhuaquanlist.setFirstid(object.getInt("firstid"));
					wenhuaquanlist.setFirstname(object.getString("firstname"));
					listdata.add(wenhuaquanlist);
				}




			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return listdata;
	}


	


	//-------文化圈-------
	public  Page home_page_one_more_list(String result){
		// Parses an object with fenye paging, a list array of articles and an ad array. The
		// articles and ads go into one Member_01215A, which becomes the Page's only list item.
		ArrayList list=new ArrayList();
		ArrayList<Ad_rrz_01215> adlist=new ArrayList<Ad_rrz_01215>();
		ArrayList<list_whq_01215> whqlist=new ArrayList<list_whq_01215>();
		Page page=new Page();
		try {
			// The body must be a JSON object with all three parts.
			JSONObject object=new JSONObject(result);
			JSONObject jsonfiye=object.getJSONObject("fenye");
			// Paging is read first, so a body without fenye fails before any item is built.
			page.setTotlePage(jsonfiye.getInt("totlePage"));
			page.setCurrent(jsonfiye.getInt("current"));
			page.setPageNo(jsonfiye.getInt("pagenum"));
			page.setTotle(jsonfiye.getInt("totle"));

			// Every article key is read as a string into list_whq_01215, including the counts.
			JSONArray list_array=object.getJSONArray("list");
			for (int i = 0; i < list_array.length(); i++) {
				list_whq_01215 lists=new list_whq_01215();
				JSONObject listobject=list_array.getJSONObject(i);
				// All fifteen keys are required; one missing ends the parse.
				lists.setArticle_authors(listobject.getString("article_authors"));
				lists.setArticle_title(listobject.getString("article_title"));
				lists.setArticle_type(listobject.getString("article_type"));
				lists.setBackground_music(listobject.getString("background_music"));
				lists.setComment_number(listobject.getString("comment_number"));
				lists.setCover(listobject.getString("cover"));
				lists.setId(listobject.getString("id"));
				lists.setLike_number(listobject.getString("like_number"));
				lists.setNickname(listobject.getString("nickname"));
				lists.setMusic_name(listobject.getString("music_name"));
				lists.setPublish_time(listobject.getString("publish_time"));
				lists.setShare_number(listobject.getString("share_number"));
				lists.setTraffic_number(listobject.getString("traffic_number"));
				lists.setUser_id(listobject.getString("user_id"));
				lists.setUser_photo(listobject.getString("user_photo"));

				whqlist.add(lists);

			}
			// Ads need id as an int and photo as a string.
			JSONArray ad_array=object.getJSONArray("ad");
			for (int i = 0; i < ad_array.length(); i++) {
				Ad_rrz_01215 adInfo=new Ad_rrz_01215();
				JSONObject ad_object=ad_array.getJSONObject(i);
				adInfo.setId(ad_object.getInt("id"));
				adInfo.setPhoto(ad_object.getString("photo"));
				adlist.add(adInfo);
			}

			// Ads and articles are held together on this one member.
			Member_01215A member01215A=new Member_01215A();
			member01215A.setAd(adlist);
			member01215A.setWhqlist(whqlist);

			list.add(member01215A);
			// Reached only when paging, list and ad all parsed. Otherwise the Page keeps its
			// paging values and gets no list.
			page.setList(list);


		} catch (Exception e) {
			e.printStackTrace();
		}
		// The caller reads the single member from the list to reach both sub-lists.
		return  page;
	}

	//-----人人直播----
	public  Page home_page_ten_more_list(String result){
		// Live-feed version of home_page_one_more_list. List rows go into list_rrz_01215 and are
		// held through setList.
		ArrayList list=new ArrayList();
		ArrayList<Ad_rrz_01215> adlist=new ArrayList<Ad_rrz_01215>();
		ArrayList<list_rrz_01215> rrzlist=new ArrayList<list_rrz_01215>();
		Page page=new Page();
		try {
			JSONObject object=new JSONObject(result);
			JSONObject jsonfiye=object.getJSONObject("fenye");
			page.setTotlePage(jsonfiye.getInt("totlePage"));
			page.setCurrent(jsonfiye.getInt("current"));
			page.setPageNo(jsonfiye.getInt("pagenum"));
			page.setTotle(jsonfiye.getInt("totle"));

			JSONArray list_array=object.getJSONArray("list");
			for (int i = 0; i < list_array.length(); i++) {
				list_rrz_01215 lists=new list_rrz_01215();
				JSONObject listobject=list_array.getJSONObject(i);
				lists.setId(listobject.getInt("id"));
				lists.setNickname(listobject.getString("nickname"));
				// modletype goes to setModeltype, and channel_id goes to setDatatype as an int.
				lists.setModeltype(listobject.getInt("modletype"));
				lists.setDatatype(listobject.getInt("channel_id"));
				lists.setPhoto(listobject.getString("photo"));
				// isVote and title are optional, and ad_name, when present, overrides title.
				if(listobject.has("isVote")) lists.setIsVote(listobject.getInt("isVote"));
				if(listobject.has("title"))lists.setTitle(listobject.getString("title"));
				// Runs after title, so ad_name wins when both keys exist.
				if(listobject.has("ad_name"))lists.setTitle(listobject.getString("ad_name"));

				// Channels 10 and 14 keep the datatype already taken from channel_id.
				if("10".equals( listobject.getString("channel_id"))) {

				}else if("13".equals( listobject.getString("channel_id"))){
					// channel 13 entries that are votes are shown as type 17
					if("1".equals(listobject.getString("isVote"))){
						lists.setDatatype(17);
					}else{
						// Resets datatype to channel_id, the same value set above.
						lists.setDatatype(listobject.getInt("channel_id"));
					}

				}else if("14".equals( listobject.getString("channel_id"))){


				}

				rrzlist.add(lists);

			}
			JSONArray ad_array=object.getJSONArray("ad");
			for (int i = 0; i < ad_array.length(); i++) {
				Ad_rrz_01215 adInfo=new Ad_rrz_01215();
				JSONObject ad_object=ad_array.getJSONObject(i);
				adInfo.setId(ad_object.getInt("id"));
				adInfo.setPhoto(ad_object.getString("photo"));
				adlist.add(adInfo);
			}

			// Ads and rows share one member, as in the other combined parsers.
			Member_01215A member01215A=new Member_01215A();
			member01215A.setAd(adlist);
			member01215A.setList(rrzlist);

			list.add(member01215A);
			page.setList(list);


		} catch (Exception e) {
			e.printStackTrace();
		}
		return  page;
	}


	//-----天赋大全----
	public  Page home_page_tf_more_list(String result){
		// Talent-course version of the combined parser: list rows become list_wjy_01215 items of
		// four fields.
		ArrayList list=new ArrayList();
		ArrayList<Ad_rrz_01215> adlist=new ArrayList<Ad_rrz_01215>();
		ArrayList<list_wjy_01215> wjylist=new ArrayList<list_wjy_01215>();
		Page page=new Page();
		try {
			JSONObject object=new JSONObject(result);
			JSONObject jsonfiye=object.getJSONObject("fenye");
			page.setTotlePage(jsonfiye.getInt("totlePage"));
			page.setCurrent(jsonfiye.getInt("current"));
			page.setPageNo(jsonfiye.getInt("pagenum"));
			page.setTotle(jsonfiye.getInt("totle"));

			// id is read as an int, and micro_name, micro_photo and first_level_id as strings.
			JSONArray list_array=object.getJSONArray("list");
			for (int i = 0; i < list_array.length(); i++) {
				list_wjy_01215 lists=new list_wjy_01215();
				JSONObject listobject=list_array.getJSONObject(i);
				lists.setId(listobject.getInt("id"));
				lists.setMicro_name(listobject.getString("micro_name"));
				lists.setMicro_photo(listobject.getString("micro_photo"));
				lists.setFirst_level_id(listobject.getString("first_level_id"));
				wjylist.add(lists);
			}
			JSONArray ad_array=object.getJSONArray("ad");
			for (int i = 0; i < ad_array.length(); i++) {
				Ad_rrz_01215 adInfo=new Ad_rrz_01215();
				JSONObject ad_object=ad_array.getJSONObject(i);
				adInfo.setId(ad_object.getInt("id"));
				adInfo.setPhoto(ad_object.getString("photo"));
				adlist.add(adInfo);
			}

			// Ads and course rows are held on one member, stored through setWjylist.
			Member_01215A member01215A=new Member_01215A();
			member01215A.setAd(adlist);
			member01215A.setWjylist(wjylist);

			list.add(member01215A);
			page.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  page;
	}



    /**
     * 首页列表查询（分页 + 广告）
     */
    public Page home_page_four_more_list(String body) {
        // Parses the combined home list, fenye plus list plus ad, into one Member_01215A that
        // holds rcklist and the ads.
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        ArrayList<Ad_rrz_01215> ad_list = new ArrayList<Ad_rrz_01215>();
        ArrayList<list_rck_01215> rcklist = new ArrayList<list_rck_01215>();
        Page page = new Page();
        try {
            // Paging comes from the fenye object before the rows are read.
            JSONObject jsonObject = new JSONObject(body);
            JSONObject page_jsonobject = jsonObject.getJSONObject("fenye");
            page.setTotlePage(page_jsonobject.getInt("totlePage"));
            page.setCurrent(page_jsonobject.getInt("current"));
            page.setPageNo(page_jsonobject.getInt("pagenum"));
            page.setTotle(page_jsonobject.getInt("totle"));
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // channel_id 17 rows are added only when modletype is 17. Every other channel adds
                // a row: modletype 18 gets chat prices, and any other modletype gets a shorter job
                // row.
                if("17".equals(object.getString("channel_id"))){
                    // A channel 17 row with another modletype adds nothing.
                    if("17".equals(object.getString("modletype"))){
                        list_rck_01215 rckMember = new list_rck_01215();
                        rckMember.setId(object.getString("id"));
                        rckMember.setSkill_id(object.getString("skill_id"));
                        rckMember.setUser_id(object.getString("user_id"));
                        rckMember.setNickname(object.getString("nickname"));
                        rckMember.setService_time(object.getString("service_time"));
                        rckMember.setUnit(object.getString("unit"));
                        rckMember.setNum(object.getString("num"));
                        rckMember.setPrice(object.getString("price"));
                        rckMember.setUser_photo(object.getString("user_photo"));
                        rckMember.setVoice(object.getString("voice"));
                        rckMember.setService_work(object.getString("service_work"));
                        rckMember.setChannel_id(object.getString("channel_id"));
                        rckMember.setJob(object.getString("job"));
                        rckMember.setHobby(object.getString("hobby"));
                        rckMember.setModletype(object.getString("modletype"));
                        rcklist.add(rckMember);

                    }
                }else{
                    // modletype is compared as a string, and each branch stores it back as a
                    // string.
                    if("18".equals(object.getString("modletype"))){
                        list_rck_01215 rckMember = new list_rck_01215();
                        rckMember.setId(object.getString("id"));
                        rckMember.setUser_id(object.getString("user_id"));
                        rckMember.setNickname(object.getString("nickname"));
                        rckMember.setWordchat_price(object.getString("wordchat_price"));
                        rckMember.setVoicechat_price(object.getString("voicechat_price"));
                        rckMember.setVideochat_price(object.getString("videochat_price"));
                        rckMember.setType_job(object.getString("type_job"));
                        rckMember.setUser_photo(object.getString("user_photo"));
                        rckMember.setModletype(object.getString("modletype"));
                        rcklist.add(rckMember);
                    }else{//rck
                        // The fallback row covers every modletype other than 18 outside channel
                        // 17.
                        list_rck_01215 rckMember = new list_rck_01215();
                        rckMember.setId(object.getString("id"));
                        rckMember.setNickname(object.getString("nickname"));
                        rckMember.setWordchat_price(object.getString("wordchat_price"));
                        rckMember.setType_job(object.getString("type_job"));
                        rckMember.setUser_photo(object.getString("user_photo"));
                        rckMember.setJob_commitment(object.getString("job_commitment"));
                        rckMember.setUser_id(object.getString("user_id"));
                        rckMember.setModletype(object.getString("modletype"));
                        rcklist.add(rckMember);
                    }
                }
            }
            JSONArray ad_jsonArray = jsonObject.getJSONArray("ad");
            for (int i = 0; i < ad_jsonArray.length(); i++) {
                Ad_rrz_01215 adInfoMember = new Ad_rrz_01215();
                JSONObject object = ad_jsonArray.getJSONObject(i);
                adInfoMember.setId(object.getInt("id"));
                adInfoMember.setPhoto(object.getString("photo"));
                ad_list.add(adInfoMember);
            }
            // Ads and rows are stored together on one member via setAd and setRcklist.
            Member_01215A someMember = new Member_01215A();
            someMember.setAd(ad_list);
            someMember.setRcklist(rcklist);
            list.add(someMember);
            page.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }





    /**
     * 首页媒体列表查询
     */
    public Page home_page_six_more_list(String body) {
        // Parses the home media list, combining rows and ads into one member.
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        ArrayList<Ad_rrz_01215> ad_list = new ArrayList<Ad_rrz_01215>();
        ArrayList<list_rmt_01215> rmt_list = new ArrayList<list_rmt_01215>();
        Page page = new Page();
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject page_jsonobject = jsonObject.getJSONObject("fenye");
            page.setTotlePage(page_jsonobject.getInt("totlePage"));
            page.setCurrent(page_jsonobject.getInt("current"));
            page.setPageNo(page_jsonobject.getInt("pagenum"));
            page.setTotle(page_jsonobject.getInt("totle"));
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                list_rmt_01215 rmtMember = new list_rmt_01215();
                JSONObject object = jsonArray.getJSONObject(i);
                // id, traffic_number, head_id, fans_number and attention are read as ints.
                rmtMember.setId(object.getInt("id"));
                rmtMember.setMedia_photo(object.getString("media_photo"));
                // A string-only count value that is not numeric throws and ends the parse.
                rmtMember.setTraffic_number(object.getInt("traffic_number"));
                rmtMember.setMedia_statement(object.getString("media_statement"));
                rmtMember.setMedia_name(object.getString("media_name"));
                rmtMember.setHead_id(object.getInt("head_id"));
                rmtMember.setFans_number(object.getInt("fans_number"));
                rmtMember.setAttention(object.getInt("attention"));
                rmt_list.add(rmtMember);
            }
            JSONArray ad_jsonArray = jsonObject.getJSONArray("ad");
            for (int i = 0; i < ad_jsonArray.length(); i++) {
                Ad_rrz_01215 adInfoMember = new Ad_rrz_01215();
                JSONObject object = ad_jsonArray.getJSONObject(i);
                adInfoMember.setId(object.getInt("id"));
                adInfoMember.setPhoto(object.getString("photo"));
                ad_list.add(adInfoMember);
            }
            // The member holds the ads and, through setRmtlist, the media rows.
            Member_01215A someMember = new Member_01215A();
            someMember.setAd(ad_list);
            someMember.setRmtlist(rmt_list);
            list.add(someMember);
            page.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    /**
     * 获取七牛云登录房间的Token
     * @param body
     * @return qiniuRoomToken
     */
    public String getQiniuRoomToken(String body){
        LogDetect.send(LogDetect.DataType.specialType,"--getQiniuRoomToken--",body);
        // Defaults to an empty string, which is returned when RoomToken is absent or JSON null, or
        // when the body is not a JSON object.
        String qiniuRoomToken = "";
        try {
            JSONObject jsonObject = new JSONObject(body);
            // isNull is true both for a missing key and for an explicit JSON null, so getString
            // runs only when a value is there.
            if(!jsonObject.isNull("RoomToken")){
                qiniuRoomToken = jsonObject.getString("RoomToken");
            }
        } catch (JSONException e){

            e.printStackTrace();
        }
        // Callers should treat an empty string as no token.
        return qiniuRoomToken;
    }

    /**
     * 首页直播列表查询
     */
    public static  Page home_page_eleven(String body){
        // Static. Parses a live-room feed in which the last element holds a nested fenye object
        // and earlier elements are banners (isguanggao "1") or rooms ("0"). Other values add
        // nothing.
        LogDetect.send_01205("weishipinshouye 查询到的视频数据 : "+body);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(body);
            for (int i = 0; i < jsonArray.length(); i++) {
                // The last element is never a room, even if it has room fields.
                JSONObject roomObject = jsonArray.getJSONObject(i);
                if(i == jsonArray.length() -1){
                    // fenye is JSON text parsed by fastjson into Page02, whose getPagenum maps to
                    // Page's pageNo.
                    Page02 page02 = JSON.parseObject(roomObject.getString("fenye"),Page02.class);
                    page.setTotlePage(page02.getTotlePage());
                    page.setCurrent(page02.getCurrent());
                    page.setPageNo(page02.getPagenum());
                    page.setTotle(page02.getTotle());
                }else {
                    // Both beans are created for each element, but only the one matching
                    // isguanggao is added.
                    Member_01215A olddataMember = new Member_01215A();
                    Member_01215A newdataMember = new Member_01215A();
                    // isguanggao is required for every non-final element.
                    String isguanggao = roomObject.getString("isguanggao");
                    if ("1".equals(isguanggao)) {
                        List<Bean_lunbotu> bean_lunbotus = JSON.parseArray(roomObject.getString("guanggao"),Bean_lunbotu.class);
                        olddataMember.setGuanggao(bean_lunbotus);
                        olddataMember.setIsguanggao("1");
                        list.add(olddataMember);
                    } else if ("0".equals(isguanggao)) {
                        newdataMember.setId(roomObject.getString("id"));
                        newdataMember.setIsguanggao("0");
                        newdataMember.setTitle(roomObject.getString("title"));
                        newdataMember.setNickname(roomObject.getString("nickname"));
                        newdataMember.setOwn_photo(roomObject.getString("own_photo"));
                        newdataMember.setPhoto(roomObject.getString("photo"));
                        // Seventeen room keys are required in total, so a room missing any of them
                        // ends the feed.
                        newdataMember.setRoom_type(roomObject.getString("room_type"));
                        newdataMember.setUser_id(roomObject.getString("user_id"));
                        newdataMember.setUser_photo(roomObject.getString("user_photo"));
                        newdataMember.setChatroom_id(roomObject.getString("chatroom_id"));
                        newdataMember.setRoom_money(roomObject.getString("room_money"));
                        newdataMember.setWidth(roomObject.getString("width"));
                        newdataMember.setHeng_shu(roomObject.getString("heng_shu"));
                        newdataMember.setHeight(roomObject.getString("height"));
                        newdataMember.setFrame_rate(roomObject.getString("frame_rate"));
                        newdataMember.setBit_rate(roomObject.getString("bit_rate"));
                        newdataMember.setPlug_flow_addr(roomObject.getString("plug_flow_addr"));
                        newdataMember.setType(roomObject.getString("type"));
                        list.add(newdataMember);
                    }
                }
            }

            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

    /**
     * 微视频列表
     */
    public static  ArrayList<Member_01215A> fromMicroLiveListJson(String body){
        // Static. Parses micro-live rooms with the last element read as paging, but returns only
        // the item list.
        LogDetect.send_01205("weishipinshouye 查询到的视频数据 : "+body);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        // Paging values are filled from the last element and kept only on this local Page.
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(body);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject roomObject = jsonArray.getJSONObject(i);
                // The final element yields no item; for n elements the list can hold at most n
                // minus 1 rows.
                if(i == jsonArray.length() -1){
                    Page02 page02 = JSON.parseObject(roomObject.getString("fenye"),Page02.class);
                    page.setTotlePage(page02.getTotlePage());
                    page.setCurrent(page02.getCurrent());
                    page.setPageNo(page02.getPagenum());
                    page.setTotle(page02.getTotle());
                }else {
                    Member_01215A olddataMember = new Member_01215A();
                    Member_01215A newdataMember = new Member_01215A();
                    String isguanggao;
                    // A missing isguanggao counts as a room row.
                    if(roomObject.has("isguanggao")){
                        isguanggao = roomObject.getString("isguanggao");
                    }else {
                        isguanggao = "0";
                    }
                    if ("1".equals(isguanggao)) {
                        String guanggao = roomObject.getString("guanggao");
                        List<Bean_lunbotu> bean_lunbotus = JSON.parseArray(guanggao,Bean_lunbotu.class);
                        // The banner list is kept only when it has entries and the raw text is not
                        // exactly [null]; otherwise an empty list is stored.
                        if(bean_lunbotus.size() > 0 && !"[null]".equals(guanggao)){
                            olddataMember.setGuanggao(bean_lunbotus);
                        }else {
                            olddataMember.setGuanggao(new ArrayList<Bean_lunbotu>());
                        }
                        olddataMember.setIsguanggao("1");
                        list.add(olddataMember);
                    } else if ("0".equals(isguanggao)) {
                        // id and title are required; most other room keys below are copied only
                        // when present.
                        newdataMember.setId(roomObject.getString("id"));
                        newdataMember.setIsguanggao("0");
                        newdataMember.setTitle(roomObject.getString("title"));
                        // The fic_peop_numb_base and fic_peop_numb_doubly values are stored as
                        // received, as strings.
                        if(roomObject.has("fic_peop_numb_base")){
                            newdataMember.setFic_peop_numb_base( roomObject.getString("fic_peop_numb_base"));
                        }
                        if(roomObject.has("fic_peop_numb_doubly")){
                            newdataMember.setFic_peop_numb_doubly( roomObject.getString("fic_peop_numb_doubly"));
                        }
                        if(roomObject.has("channel_id")){
                            newdataMember.setChannel_id(roomObject.getString("channel_id"));
                        }
                        if(roomObject.has("nickname")){
                            newdataMember.setNickname(roomObject.getString("nickname"));
                        }
                        if(roomObject.has("room_type")){
                            newdataMember.setRoom_type(roomObject.getString("room_type"));
                        }
                        if(roomObject.has("user_photo")){
                            newdataMember.setUser_photo(roomObject.getString("user_photo"));
                        }
                        if(roomObject.has("chatroom_id")){
                            newdataMember.setChatroom_id(roomObject.getString("chatroom_id"));
                        }
                        if(roomObject.has("room_id")){
                            newdataMember.setRoom_id(roomObject.getString("room_id"));
                        }
                        if(roomObject.has("room_money")){
                            newdataMember.setRoom_money(roomObject.getString("room_money"));
                        }
                        if(roomObject.has("width")){
                            newdataMember.setWidth(roomObject.getString("width"));
                        }
                        if(roomObject.has("heng_shu")){
                            newdataMember.setHeng_shu(roomObject.getString("heng_shu"));
                        }

                        if(roomObject.has("height")){
                            newdataMember.setHeight(roomObject.getString("height"));
                        }
                        if(roomObject.has("frame_rate")){
                            newdataMember.setFrame_rate(roomObject.getString("frame_rate"));
                        }
                        if(roomObject.has("bit_rate")){
                            newdataMember.setBit_rate(roomObject.getString("bit_rate"));
                        }
                        if(roomObject.has("plug_flow_addr")){
                            newdataMember.setPlug_flow_addr(roomObject.getString("plug_flow_addr"));
                        }
                        if(roomObject.has("type")){
                            newdataMember.setType(roomObject.getString("type"));
                        }
                        if(roomObject.has("live_url")){
                            newdataMember.setLive_url(roomObject.getString("live_url"));
                        }
                        if(roomObject.has("start_play_time")){
                            newdataMember.setStart_play_time(roomObject.getString("start_play_time"));
                        }
                        if(roomObject.has("end_play_time")){
                            newdataMember.setEnd_play_time(roomObject.getString("end_play_time"));
                        }
                        if(roomObject.has("preview_time")){
                            newdataMember.setIs_preview_time(roomObject.getString("preview_time"));
                        }
                        if(roomObject.has("money")){
                            newdataMember.setMoney(roomObject.getString("money"));
                        }
                        if(roomObject.has("is_charge")){
                            newdataMember.setIs_charge(roomObject.getString("is_charge"));
                        }
                        // differ is the only field read as a long.
                        if(roomObject.has("differ")){
                            newdataMember.setDiffer(roomObject.getLong("differ"));
                        }
                        if(roomObject.has("is_out")){
                            newdataMember.setIs_out(roomObject.getString("is_out"));
                        }
                        if(roomObject.has("is_out_pushflow")){
                            newdataMember.setIs_out_pushflow(roomObject.getString("is_out_pushflow"));
                        }
                        // own_photo, photo, user_id and is_live have no has() guard, so a room
                        // without them ends the parse.
                        newdataMember.setOwn_photo(roomObject.getString("own_photo"));
                        newdataMember.setPhoto(roomObject.getString("photo"));
                        newdataMember.setUser_id(roomObject.getString("user_id"));
                        newdataMember.setIs_live(roomObject.getString("is_live"));

                        if(roomObject.has("is_join_activity")){
                            newdataMember.setIs_join_activity(roomObject.getString("is_join_activity"));
                        }
                        if(roomObject.has("sign_up_id")){
                            newdataMember.setSign_up_id(roomObject.getString("sign_up_id"));
                        }
                        if(roomObject.has("activity_id")){
                            newdataMember.setActivity_id(roomObject.getString("activity_id"));
                        }
                        if(roomObject.has("activity_title")){
                            newdataMember.setActivity_title(roomObject.getString("activity_title"));
                        }
                        if(roomObject.has("ranking")){
                            newdataMember.setRanking(roomObject.getString("ranking"));
                        }
                        if(roomObject.has("create_user")){
                            newdataMember.setCreate_user(roomObject.getString("create_user"));
                        }
                        if(roomObject.has("notice_id")){
                            newdataMember.setNotice_id(roomObject.getString("notice_id"));
                        }
                        if(roomObject.has("media_team_id")){
                            newdataMember.setMedia_team_id(roomObject.getString("media_team_id"));
                        }
                        if(roomObject.has("logo")){
                            newdataMember.setLogo(roomObject.getString("logo"));
                        }
                        if(roomObject.has("bottom_logo_text")){
                            newdataMember.setBottom_logo_text(roomObject.getString("bottom_logo_text"));
                        }
                        list.add(newdataMember);

                    }
                }
            }

            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the rows parsed so far, even after an exception.
        return list;
    }

    /**
     * 二级频道的直播列表
     */
    public Page secondChannelList(String body){

        // Parses a second-channel live list with tail paging. Each room needs ten keys.
        List<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(body);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject roomObject = jsonArray.getJSONObject(i);
                if(i == jsonArray.length() -1){
                    page.setTotlePage(roomObject.getInt("totlePage"));
                    page.setCurrent(roomObject.getInt("current"));
                    page.setPageNo(roomObject.getInt("pagenum"));
                    page.setTotle(roomObject.getInt("totle"));
                }else {
                    // Rooms carry no id here; title and the owner fields come first.
                    Member_01215A newdataMember = new Member_01215A();
                    newdataMember.setTitle(roomObject.getString("title"));
                    newdataMember.setOwn_photo(roomObject.getString("own_photo"));
                    newdataMember.setNickname(roomObject.getString("nickname"));
                    newdataMember.setPhoto(roomObject.getString("photo"));
                    newdataMember.setUser_id(roomObject.getString("user_id"));
                    newdataMember.setUser_photo(roomObject.getString("user_photo"));
                    newdataMember.setChatroom_id(roomObject.getString("chatroom_id"));
                    newdataMember.setRoom_money(roomObject.getString("room_money"));
                    newdataMember.setRoom_type(roomObject.getString("room_type"));
                    newdataMember.setPlug_flow_addr(roomObject.getString("plug_flow_addr"));
                    list.add(newdataMember);
                }
            }
            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    /**
     * 首页直播列表查询
     */
    public Page home_page_live(String body){
        // Parses the live-room feed the same way as home_page_eleven, as an instance method.
        LogDetect.send_01205("weishipinshouye 查询到的视频数据 : "+body);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        Page page = new Page();
        try {
            JSONArray jsonArray = new JSONArray(body);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject roomObject = jsonArray.getJSONObject(i);
                if(i == jsonArray.length() -1){
                        Page02 page02 = JSON.parseObject(roomObject.getString("fenye"),Page02.class);
                        page.setTotlePage(page02.getTotlePage());
                        page.setCurrent(page02.getCurrent());
                        page.setPageNo(page02.getPagenum());
                        page.setTotle(page02.getTotle());
                }else {
                    Member_01215A olddataMember = new Member_01215A();
                    Member_01215A newdataMember = new Member_01215A();
                    // Rooms and banners are told apart by isguanggao; any other value adds no row.
                    String isguanggao = roomObject.getString("isguanggao");
                    if ("1".equals(isguanggao)) {
                        List<Bean_lunbotu> bean_lunbotus = JSON.parseArray(roomObject.getString("guanggao"),Bean_lunbotu.class);
                        olddataMember.setGuanggao(bean_lunbotus);
                        olddataMember.setIsguanggao("1");
                        list.add(olddataMember);
                    } else if ("0".equals(isguanggao)) {
                        newdataMember.setId(roomObject.getString("id"));
                        newdataMember.setIsguanggao("0");
                        newdataMember.setTitle(roomObject.getString("title"));
                        newdataMember.setNickname(roomObject.getString("nickname"));
                        newdataMember.setOwn_photo(roomObject.getString("own_photo"));
                        newdataMember.setPhoto(roomObject.getString("photo"));
                        newdataMember.setRoom_type(roomObject.getString("room_type"));
                        newdataMember.setUser_id(roomObject.getString("user_id"));
                        newdataMember.setUser_photo(roomObject.getString("user_photo"));
                        newdataMember.setChatroom_id(roomObject.getString("chatroom_id"));
                        newdataMember.setRoom_money(roomObject.getString("room_money"));
                        newdataMember.setWidth(roomObject.getString("width"));
                        newdataMember.setHeng_shu(roomObject.getString("heng_shu"));
                        newdataMember.setHeight(roomObject.getString("height"));
                        newdataMember.setFrame_rate(roomObject.getString("frame_rate"));
                        newdataMember.setBit_rate(roomObject.getString("bit_rate"));
                        newdataMember.setPlug_flow_addr(roomObject.getString("plug_flow_addr"));
                        newdataMember.setType(roomObject.getString("type"));
                        list.add(newdataMember);
                    }
                }
            }

            page.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }


    /**
     * Parses a consultation-style home feed. Banners and headers are handled as in home_page_six,
     * and content rows split on modletype 19 into a full skill row or a short job row.
     */
    public ArrayList<Wenhuaquanlist> home_page_three(String url) {
        ArrayList<Wenhuaquanlist> wenhuaquanlist = new ArrayList<Wenhuaquanlist>();
        Wenhuaquanlist mActivity_two = null;
        // Holds the firstname values that already have header rows, comma-joined.
        String str_firstname = "";
        Log.e("jinquanzi", url + "---");
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                // A banner element always adds its banner row first.
                if (mObject.getInt("isguanggaohead") == 1) {
                    //广告列表
                    mActivity_two = new Wenhuaquanlist();
                    //轮播图
                    mActivity_two.setGuanggao(JSON.parseArray(mObject.getString("guanggao"), Bean_lunbotu.class));
                    mActivity_two.setIsguanggaohead(1);
                    wenhuaquanlist.add(mActivity_two);
                    // 每个分类名只插入一次标题项
                    if (!str_firstname.contains(mObject.getString("firstname"))) {
                        mActivity_two = new Wenhuaquanlist();
                        mActivity_two.setIsguanggaohead(3);
                        mActivity_two.setModletype(0);
                        mActivity_two.setFirstname(mObject.getString("firstname"));
                        wenhuaquanlist.add(mActivity_two);
                        str_firstname += "," + mObject.getString("firstname");
                    }
                } else if (mObject.getInt("isguanggaohead") == 0) {
                    // modletype is compared as the string "19".
                    if ("19".equals(mObject.getString("modletype"))) {
                        //技能库列表
                        mActivity_two = new Wenhuaquanlist();
                        // Full row: fifteen keys, with commentnumber read as an int.
                        mActivity_two.setIsguanggaohead(mObject.getInt("isguanggaohead"));
                        mActivity_two.setModletype(mObject.getInt("modletype"));
                        mActivity_two.setId(mObject.getInt("id"));
                        mActivity_two.setUser_id(mObject.getString("user_id"));
                        mActivity_two.setWordchat_price(mObject.getString("wordchat_price"));
                        mActivity_two.setFirst_name(mObject.getString("first_name"));
                        mActivity_two.setUser_photo(mObject.getString("user_photo"));
                        mActivity_two.setNickname(mObject.getString("nickname"));
                        mActivity_two.setType_job(mObject.getString("type_job"));
                        mActivity_two.setHelp_num(mObject.getString("help_num"));
                        mActivity_two.setCommentnumber(mObject.getInt("commentnumber"));
                        mActivity_two.setJob_commitment(mObject.getString("job_commitment"));
                        mActivity_two.setConversation_times(mObject.getString("conversation_times"));
                        mActivity_two.setVideochat_price(mObject.getString("videochat_price"));
                        mActivity_two.setVoicechat_price(mObject.getString("voicechat_price"));
                        wenhuaquanlist.add(mActivity_two);
                    } else {
                        // Short row: eight keys, including job_commitment.
                        mActivity_two = new Wenhuaquanlist();
                        mActivity_two.setIsguanggaohead(0);
                        mActivity_two.setId(mObject.getInt("id"));
                        mActivity_two.setUser_id(mObject.getString("user_id"));
                        mActivity_two.setModletype(mObject.getInt("modletype"));
                        mActivity_two.setNickname(mObject.getString("nickname"));
                        mActivity_two.setWordchat_price(mObject.getString("wordchat_price"));
                        mActivity_two.setType_job(mObject.getString("type_job"));
                        mActivity_two.setUserphoto(mObject.getString("user_photo"));
                        mActivity_two.setJob_commitment(mObject.getString("job_commitment"));
                        // isguanggaohead is set to 0 first and then from the element, which is 0
                        // in this branch.
                        mActivity_two.setIsguanggaohead(mObject.getInt("isguanggaohead"));
                        wenhuaquanlist.add(mActivity_two);
                    }
                } else {
                    // Section rows keep the element's own modletype.
                    mActivity_two = new Wenhuaquanlist();
                    mActivity_two.setIsguanggaohead(2);
                    mActivity_two.setFirstid(mObject.getInt("firstid"));
                    mActivity_two.setFirstname(mObject.getString("firstname"));
                    mActivity_two.setModletype(mObject.getInt("modletype"));
                    wenhuaquanlist.add(mActivity_two);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wenhuaquanlist;
    }

    // 最后一项为分页参数，其余为文章
    public Page channelFollow(String url) {
        // All fifteen article keys are copied as strings into Member_01215A, unlike the
        // Wenhuaquanlist parsers, which read counts as ints.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                // The final element fills all four paging values.
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    // An article is added only after every key is read.
                    member = new Member_01215A();
                    member.setArticle_authors(mObject.getString("article_authors"));
                    member.setArticle_title(mObject.getString("article_title"));
                    member.setArticle_type(mObject.getString("article_type"));
                    member.setBackground_music(mObject.getString("background_music"));
                    member.setComment_number(mObject.getString("comment_number"));
                    member.setCover(mObject.getString("cover"));
                    member.setId(mObject.getString("id"));
                    member.setLike_number(mObject.getString("like_number"));
                    member.setNickname(mObject.getString("nickname"));
                    member.setMusic_name(mObject.getString("music_name"));
                    member.setPublish_time(mObject.getString("publish_time"));
                    member.setShare_number(mObject.getString("share_number"));
                    member.setTraffic_number(mObject.getString("traffic_number"));
                    member.setUser_id(mObject.getString("user_id"));
                    member.setUser_photo(mObject.getString("user_photo"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    public Page channelFollow02(String url) {
        // Tail-paging parser for micro entries: id, micro_name, micro_photo and first_level_id.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    // All four keys are required.
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setMicro_name(mObject.getString("micro_name"));
                    member.setMicro_photo(mObject.getString("micro_photo"));
                    member.setFirst_level_id(mObject.getString("first_level_id"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    //媒体列表解析参数；
    public Page channelFollow06(String url) {
        // Parses media rows with tail paging; each row needs seven keys.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setMedia_photo(mObject.getString("media_photo"));
                    member.setMedia_statement(mObject.getString("media_statement"));
                    member.setMedia_name(mObject.getString("media_name"));
                    member.setHead_id(mObject.getString("head_id"));
                    member.setCreate_time(mObject.getString("create_time"));
                    member.setFans_number(mObject.getString("fans_number"));
                    // Each row is marked as followed with "1", since no attention key is read from
                    // the input.
                    member.setAttention("1");
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    public Page channelFollow10(String url) {
        // Tail-paging parser for ad entries: id, nickname, ad_name and photo.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setNickname(mObject.getString("nickname"));
                    // ad_name goes to setAd_name, while weizixunSearch puts the same key into
                    // jieshao.
                    member.setAd_name(mObject.getString("ad_name"));
                    member.setPhoto(mObject.getString("photo"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    public Page channelFollow03(String url) {
        // Tail-paging parser for skill users with seven string fields.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setNickname(mObject.getString("nickname"));
                    // wordchat_price and type_job are required with the rest.
                    member.setWordchat_price(mObject.getString("wordchat_price"));
                    member.setType_job(mObject.getString("type_job"));
                    member.setUser_photo(mObject.getString("user_photo"));
                    member.setUser_id(mObject.getString("user_id"));
                    member.setJob_commitment(mObject.getString("job_commitment"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    public Page channelFollow04(String url) {
        // Tail-paging parser for users: id, nickname, user_photo and user_id.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setNickname(mObject.getString("nickname"));
                    member.setUser_photo(mObject.getString("user_photo"));
                    member.setUser_id(mObject.getString("user_id"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    /**
     * Parses fenye paging, a list of consultation rows and an ad array into one member holding
     * both lists.
     */
    public Page home_page_three_more_list(String url) {
        List data = new ArrayList<>();
        ArrayList<list_wzx_01215> wzxList = new ArrayList<list_wzx_01215>();
        ArrayList<Ad_rrz_01215> adList = new ArrayList<Ad_rrz_01215>();
        JSONArray mJSONArray = null;
        Page mPage = new Page();
        try {
            // The body must be a JSON object.
            JSONObject mObject_MoreType = new JSONObject(url);
            //分页参数
            JSONObject mObject_more = mObject_MoreType.getJSONObject("fenye");
            mPage.setTotlePage(mObject_more.getInt("totlePage"));
            mPage.setCurrent(mObject_more.getInt("current"));
            mPage.setPageNo(mObject_more.getInt("pagenum"));
            mPage.setTotle(mObject_more.getInt("totle"));
            // list rows become list_wzx_01215 items.
            mJSONArray = mObject_MoreType.getJSONArray("list");
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject m = mJSONArray.getJSONObject(i);
                // modletype "19" adds conversation_times, commentnumber and voice and video
                // prices, while other rows add job_commitment.
                if ("19".equals(m.getString("modletype"))) {
                    list_wzx_01215 member_wzx = new list_wzx_01215();
                    member_wzx.setId(m.getString("id"));
                    member_wzx.setNickname(m.getString("nickname"));
                    member_wzx.setUser_id(m.getString("user_id"));
                    member_wzx.setUser_photo(m.getString("user_photo"));
                    member_wzx.setWordchat_price(m.getString("wordchat_price"));
                    member_wzx.setType_job(m.getString("type_job"));
                    member_wzx.setConversation_times(m.getString("conversation_times"));
                    member_wzx.setCommentnumber(m.getString("commentnumber"));
                    member_wzx.setVoicechat_price(m.getString("voicechat_price"));
                    member_wzx.setVideochat_price(m.getString("videochat_price"));
                    member_wzx.setModletype(m.getString("modletype"));
                    wzxList.add(member_wzx);
                } else {
                    // Other rows need eight keys.
                    list_wzx_01215 member_wzx = new list_wzx_01215();
                    member_wzx.setId(m.getString("id"));
                    member_wzx.setNickname(m.getString("nickname"));
                    member_wzx.setUser_id(m.getString("user_id"));
                    member_wzx.setUser_photo(m.getString("user_photo"));
                    member_wzx.setWordchat_price(m.getString("wordchat_price"));
                    member_wzx.setType_job(m.getString("type_job"));
                    member_wzx.setJob_commitment(m.getString("job_commitment"));
                    member_wzx.setModletype(m.getString("modletype"));
                    wzxList.add(member_wzx);
                }
            }
            //广告列表
            JSONArray mJSONArray_ad = mObject_MoreType.getJSONArray("ad");
            // Each ad needs an int id and a photo.
            for (int i = 0; i < mJSONArray_ad.length(); i++) {
                Ad_rrz_01215 ad_rrz = new Ad_rrz_01215();
                JSONObject mm = mJSONArray_ad.getJSONObject(i);
                ad_rrz.setId(mm.getInt("id"));
                ad_rrz.setPhoto(mm.getString("photo"));
                adList.add(ad_rrz);
            }
            // 广告与列表合并为一个条目
            Member_01215A member = new Member_01215A();
            // The member holds the ads and, through setWzxlist, the rows.
            member.setAd(adList);
            member.setWzxlist(wzxList);
            data.add(member);
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    //直播接口解析参数；
    public Page channelFollow07(String url) {
        // Parses live rooms with tail paging.
        Page mPage = new Page();
        List data = new ArrayList<>();
        Member_01215A member = null;
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mObject = mJSONArray.getJSONObject(i);
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    member = new Member_01215A();
                    member.setId(mObject.getString("id"));
                    member.setTitle(mObject.getString("title"));
                    member.setNickname(mObject.getString("nickname"));
                    member.setOwn_photo(mObject.getString("own_photo"));
                    member.setPhoto(mObject.getString("photo"));
                    member.setRoom_type(mObject.getString("room_type"));
                    member.setUser_id(mObject.getString("user_id"));
                    member.setUser_photo(mObject.getString("user_photo"));
                    member.setChatroom_id(mObject.getString("chatroom_id"));
                    member.setRoom_money(mObject.getString("room_money"));
                    // room_type is set a second time with the same value.
                    member.setRoom_type(mObject.getString("room_type"));
                    data.add(member);
                }
            }
            mPage.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPage;
    }

    //微资讯搜索；
    public Page weizixunSearch(String url, String selected) {
        // Parses search results with tail paging. The selected code picks how each element's keys
        // map onto Member_01215A.
        LogDetect.send(LogDetect.DataType.specialType, "微讲堂搜索----HelpManager_01198_json:", url);
        List data = new ArrayList<>();
        Member_01215A member = null;
        Page mPage = new Page();
        try {
            JSONArray mJSONArray = new JSONArray(url);
            for (int i = 0; i < mJSONArray.length(); i++) {

                JSONObject mObject = mJSONArray.getJSONObject(i);
                // Paging is read for every code, even when no items are produced.
                if (i == mJSONArray.length() - 1) {
                    mPage.setTotlePage(mObject.getInt("totlePage"));
                    mPage.setCurrent(mObject.getInt("current"));
                    mPage.setPageNo(mObject.getInt("pagenum"));
                    mPage.setTotle(mObject.getInt("totle"));
                } else {
                    // The selected code picks the mapping: 3 or 4 skill users, 6 media, 7, 8, 9 or
                    // 11 live rooms, 1 articles, 10 ads, 2 or 5 micro videos, 12 short videos. Any
                    // other code adds no items, while paging is still read.
                    if ("3".equals(selected) || "4".equals(selected)) {
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setUser_id(mObject.getString("user_id"));
                        member.setNickname(mObject.getString("nickname"));
                        member.setWordchat_price(mObject.getString("wordchat_price"));
                        // jieshao carries the summary text from whichever key suits the kind:
                        // type_job here, and elsewhere media_statement, title, article_title,
                        // ad_name, micro_name or video_name.
                        member.setJieshao(mObject.getString("type_job"));
                        member.setPhoto(mObject.getString("user_photo"));
                        member.setJob_commitment(mObject.getString("job_commitment"));
                        data.add(member);
                    }
                    //媒体
                    else if ("6".equals(selected)) {
                        // media_name goes into nickname and media_photo into photo, so each kind's
                        // name and image land in the same two fields.
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setNickname(mObject.getString("media_name"));
                        member.setPhoto(mObject.getString("media_photo"));
                        member.setFans_number(mObject.getString("fans_number"));
                        member.setJieshao(mObject.getString("media_statement"));
                        member.setTraffic_number(mObject.getString("traffic_number"));
                        member.setHead_id(mObject.getString("head_id"));
                        data.add(member);
                    }
                    //直播
                    else if ("7".equals(selected) || "8".equals(selected) || "9".equals(selected) || "11".equals(selected)) {
                        // Live rows use own_photo as photo and keep user_photo separately.
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setJieshao(mObject.getString("title"));
                        member.setNickname(mObject.getString("nickname"));//直播：房主昵称
                        member.setPhoto(mObject.getString("own_photo"));//直播：房主头像
                        member.setRoom_type(mObject.getString("room_type"));
                        member.setUser_id(mObject.getString("user_id"));
                        member.setUser_photo(mObject.getString("user_photo"));
                        member.setRoom_money(mObject.getString("room_money"));
                        member.setChatroom_id(mObject.getString("chatroom_id"));
                        data.add(member);
                    }
                    //文章
                    else if ("1".equals(selected)) {
                        // article_authors goes into nickname, and cover into photo.
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setNickname(mObject.getString("article_authors"));
                        member.setJieshao(mObject.getString("article_title"));
                        member.setArticle_type(mObject.getString("article_type"));
                        member.setBackground_music(mObject.getString("background_music"));
                        member.setComment_number(mObject.getString("comment_number"));
                        member.setPhoto(mObject.getString("cover"));
                        member.setLike_number(mObject.getString("like_number"));
                        member.setMusic_name(mObject.getString("music_name"));
                        member.setPublish_time(mObject.getString("publish_time"));
                        member.setShare_number(mObject.getString("share_number"));
                        member.setTraffic_number(mObject.getString("traffic_number"));
                        member.setUser_id(mObject.getString("user_id"));
                        member.setUser_photo(mObject.getString("user_photo"));
                        data.add(member);
                    }
                    else if ("10".equals(selected)) {
                        // Ad rows carry only id, nickname, ad_name and photo.
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setNickname(mObject.getString("nickname"));
                        member.setJieshao(mObject.getString("ad_name"));
                        member.setPhoto(mObject.getString("photo"));
                        data.add(member);
                    }
                    else if ("2".equals(selected) || ("5".equals(selected))) {
                        // micro_photo becomes photo, and micro_name goes into jieshao.
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setNickname(mObject.getString("nickname"));
                        member.setPhoto(mObject.getString("micro_photo"));
                        member.setJieshao(mObject.getString("micro_name"));
                        member.setFirst_level_id(mObject.getString("first_level_id"));
                        data.add(member);
                    }
                    //短视频
                    else if ("12".equals(selected)) {
                        // video_name goes into jieshao, and video_photo into photo.
                        member = new Member_01215A();
                        member.setId(mObject.getString("id"));
                        member.setLike_number(mObject.getString("like_number"));
                        member.setJieshao(mObject.getString("video_name"));
                        member.setPhoto(mObject.getString("video_photo"));
                        member.setTraffic_number(mObject.getString("traffic_number"));
                        member.setNickname(mObject.getString("nickname"));
                        data.add(member);
                    }
                }
            }
            // Attached only when the whole array parsed.
            mPage.setList(data);
        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
            e.printStackTrace();
        }
        // Logs the Page whether or not parsing succeeded.
        LogDetect.send(LogDetect.DataType.specialType, "微讲堂搜索_page:", mPage);
        return mPage;
    }



    /**
     * Parses first-level channels from a plain array: id, channel_name, font_color and
     * channel_photo.
     */
    public ArrayList<Member_01215A> addAdFirstChannel(String packgetInfo) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_012151111--", packgetInfo);
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                // Each element becomes one item, logged after each addition.
                Member_01215A Ad = new Member_01215A();
                Ad.setId(infObj.getString("id"));
                Ad.setChannel_name(infObj.getString("channel_name"));
                Ad.setFont_color(infObj.getString("font_color"));
                Ad.setChannel_photo(infObj.getString("channel_photo"));
                list.add(Ad);
                LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list:--", list);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return list;

    }
    /**
     * Parses first-level live rooms with tail paging; each room needs thirteen keys.
     */
    public Page firstLevelList(String packgetInfo){

        ArrayList list =new ArrayList();
        Page page1=new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if(i==jsonArray.length()-1){
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                }else{
                    Member_01215A member=new Member_01215A();
                    member.setId(infObj.getString("id"));
                    member.setTitle(infObj.getString("title"));
                    member.setNickname(infObj.getString("nickname"));
                    member.setOwn_photo(infObj.getString("own_photo"));
                    member.setPhoto(infObj.getString("photo"));
                    member.setRoom_type(infObj.getString("room_type"));
                    member.setUser_id(infObj.getString("user_id"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    member.setRoom_money(infObj.getString("room_money"));
                    member.setChatroom_id(infObj.getString("chatroom_id"));
                    // plug_flow_addr, type and heng_shu are required here.
                    member.setPlug_flow_addr(infObj.getString("plug_flow_addr"));//直播地址
                    member.setType(infObj.getString("type"));
                    member.setHeng_shu(infObj.getString("heng_shu"));
                    list.add(member);
                }

            }
            page1.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page1;
    }
    /**
     * Parses first-level skill users with tail paging; each needs seven keys.
     */
    public Page firstLevelList03(String packgetInfo){

        ArrayList list =new ArrayList();
        Page page1=new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if(i==jsonArray.length()-1){
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                }else{
                    Member_01215A member=new Member_01215A();
                    member.setId(infObj.getString("id"));
                    member.setNickname(infObj.getString("nickname"));
                    member.setWordchat_price(infObj.getString("wordchat_price"));
                    member.setType_job(infObj.getString("type_job"));
                    member.setUser_id(infObj.getString("user_id"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    // job_commitment is the last required key.
                    member.setJob_commitment(infObj.getString("job_commitment"));//承诺
                    list.add(member);
                }

            }
            page1.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page1;
    }
    //首页栏目详情页面
    public Page home_lanmu_more(String packgetInfo,String datatypeee) {
        // Parses a column detail list with tail paging. The branch for each element depends on
        // both the datatypeee argument and the element's own datatype, tested in a fixed order.
        ArrayList list = new ArrayList();
        Page page1 = new Page();
        try {
            // Every branch reads id, and most read datatype as an int.
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                } else {
                    // Order of tests: datatypeee "1"; element datatype 17; element datatype 3 or
                    // 4; datatypeee "5", "6", then "7", "8" or "11"; element datatype 9; element
                    // datatype 13; otherwise the video fallback. Example: datatypeee "5" with an
                    // element of datatype 17 takes the skill branch, since 17 is tested first.
                    if ("1".equals(datatypeee)) {
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        // Uses trafficnumbera when present and otherwise trafficnumber, both as
                        // ints, through the same setter.
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        member.setUserid(infObj.getString("user_id"));
                        member.setBackgroundmusic(infObj.getString("background_music"));
                        member.setMusicname(infObj.getString("music_name"));
                        member.setUserphoto(infObj.getString("user_photo"));
                        member.setSharenumber(infObj.getString("share_number"));
                        //文章
                        member.setArticleauthors(infObj.getString("article_authors"));
                        list.add(member);
                    } else if ("17".equals(""+infObj.getInt("datatype"))) {
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setUser_id(infObj.getString("user_id"));
                        member.setSkill_id(infObj.getString("skill_id"));
                        member.setHobby(infObj.getString("hobby"));
                        member.setNickname(infObj.getString("nickname"));
                        member.setHome_id(infObj.getString("home_id"));
                        member.setService_time(infObj.getString("service_time"));
                        member.setService_work(infObj.getString("service_work"));
                        member.setUnit(infObj.getString("unit"));
                        member.setJob(infObj.getString("job"));//什么工种
                        member.setNum(infObj.getString("num"));
                        member.setPrice(infObj.getString("price"));
                        member.setVoice(infObj.getString("voice"));
                        member.setUser_photo(infObj.getString("user_photo"));
                        list.add(member);
                    }else if ("3".equals(""+infObj.getInt("datatype"))||
                            "4".equals(""+infObj.getInt("datatype"))) {
                        // first_name, commentnumber, conversation_times and help_num are optional
                        // in this branch.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setUser_id(infObj.getString("user_id"));
                        member.setHome_id(infObj.getString("home_id"));
                        member.setPhoto(infObj.getString("photo"));
                        member.setTitle(infObj.getString("title"));
                        member.setVideochat_price(infObj.getString("videochat_price"));
                        member.setVoicechat_price(infObj.getString("voicechat_price"));
                        if(infObj.has("first_name")) {
                            member.setFirst_name(infObj.getString("first_name"));
                        }
                        if(infObj.has("commentnumber")) {
                            member.setCommentnumber(infObj.getInt("commentnumber"));
                        }
                        if(infObj.has("conversation_times")) {
                            member.setConversation_times(infObj.getString("conversation_times"));
                        }
                        if(infObj.has("help_num")) {
                            member.setHelp_num(infObj.getString("help_num"));
                        }
                        list.add(member);
                    } else if("5".equals(datatypeee)){
                        // Adds first_level_id to the common article fields.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        member.setFirstlevelid(infObj.getString("first_level_id"));
                        list.add(member);
                    }else if("6".equals(datatypeee)){
                        // Adds fans_number and head_id to the common fields.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        member.setFansnumber(infObj.getString("fans_number"));
                        member.setHeadid(infObj.getString("head_id"));
                        list.add(member);
                    }else if("7".equals(datatypeee)||"8".equals(datatypeee)||"11".equals(datatypeee)){
                        // Adds chatroom_id, plug_flow_addr, room_type, room_money and user_id.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        member.setChatroomid(infObj.getString("chatroom_id"));
                        member.setPlugflowaddr(infObj.getString("plug_flow_addr"));
                        member.setRoomtype(infObj.getString("room_type"));
                        member.setRoommoney(infObj.getString("room_money"));
                        member.setUserid(infObj.getString("user_id"));
                        list.add(member);
                    } else if("9".equals(""+infObj.getInt("datatype"))) {
                        //作品
                        Member_01215A member = new Member_01215A();
                        // This branch reads only trafficnumber, not trafficnumbera.
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setFirst_name(infObj.getString("first_name"));
                        member.setNickname(infObj.getString("nickname"));
                        member.setUser_id(infObj.getString("user_id"));
                        member.setUser_photo(infObj.getString("user_photo"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setVolume(infObj.getString("volume"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        member.setProduction_price(infObj.getString("production_price"));
                        member.setPhoto(infObj.getString("photo"));
                        list.add(member);
                    }else  if("13".equals(""+infObj.getInt("datatype"))) {
                        //活动
                        Member_01215A member = new Member_01215A();
                        // Activity rows need twenty keys and read datatype as an int.
                        member.setId(infObj.getString("id"));
                        member.setIs_sub_ledger(infObj.getString("is_sub_ledger"));
                        member.setActivity_start_time(infObj.getString("activity_start_time"));
                        member.setActivity_end_time(infObj.getString("activity_end_time"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setPhoto(infObj.getString("photo"));
                        member.setActivity_video(infObj.getString("activity_video"));
                        member.setHome_id(infObj.getString("home_id"));
                        member.setFirst_name(infObj.getString("first_name"));
                        member.setTitle(infObj.getString("title"));
                        member.setActivity_address(infObj.getString("activity_address"));
                        member.setActivity_phone(infObj.getString("activity_phone"));
                        member.setClassification(infObj.getString("classification"));
                        member.setVolume(infObj.getString("volume"));
                        member.setIs_charge(infObj.getString("is_charge"));
                        member.setUser_id(infObj.getString("user_id"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setProduction_price(infObj.getString("production_price"));
                        member.setActivity_company(infObj.getString("activity_company"));
                        list.add(member);
                    } else{
                        // videoid goes to setV_url, and is_preview_time is required in this
                        // fallback.
                        Member_01215A member = new Member_01215A();
                        member.setId(infObj.getString("id"));
                        member.setTime(infObj.getString("time"));
                        member.setTitle(infObj.getString("title"));
                        member.setLikenumber(infObj.getInt("likenumber"));
                        member.setDatatype(infObj.getInt("datatype"));
                        member.setIntroduce(infObj.getString("introduce"));
                        member.setCommentnumber(infObj.getInt("commentnumber"));
                        member.setV_url(infObj.getString("videoid"));
                        member.setIs_preview_time(infObj.getString("is_preview_time"));
                        if (infObj.has("trafficnumbera")) {
                            member.setTrafficnumbera(infObj.getInt("trafficnumbera"));
                        } else {
                            member.setTrafficnumbera(infObj.getInt("trafficnumber"));
                        }
                        member.setPhoto(infObj.getString("photo"));
                        list.add(member);
                    }

                }

            }
            // Attached only when every element parsed.
            page1.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page1;
    }

    /**
     * Parses column ads from a plain array: id, type, photo and url.
     */
    public ArrayList<Member_01215A> homeLanmuMoreAD(String packgetInfo) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_012151111--", packgetInfo);
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                Member_01215A Ad = new Member_01215A();
                Ad.setId(infObj.getString("id"));
                Ad.setType(infObj.getString("type"));
                Ad.setPhoto(infObj.getString("photo"));
                Ad.setUrl(infObj.getString("url"));
                list.add(Ad);
                LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list:--", list);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return list;

    }
    /**
     * Reads skill details from the first array element into a single-item list.
     */
    public ArrayList<Member_01215A> skillInfo(String packgetInfo) {
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            // An empty array throws here, and the list stays empty.
            JSONObject infObj = jsonArray.getJSONObject(0);
            Member_01215A Ad = new Member_01215A();
            Ad.setService_time(infObj.getString("service_time"));
            Ad.setId(infObj.getString("id"));
            Ad.setUnit(infObj.getString("unit"));
            Ad.setNum(infObj.getString("num"));
            Ad.setPrice(infObj.getString("price"));
            Ad.setVoice(infObj.getString("voice"));
            Ad.setHobby(infObj.getString("hobby"));
            Ad.setService_work(infObj.getString("service_work"));
            Ad.setJob(infObj.getString("job"));
            Ad.setUser_id(infObj.getString("user_id"));
            Ad.setUser_long_id(infObj.getString("user_long_id"));
            Ad.setAdd_time(infObj.getString("add_time"));
            list.add(Ad);
        } catch (Exception e) {
            LogDetect.send(LogDetect.DataType.specialType
                    , "e==========:", e);

            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType
                , "标签__list： ", list);
        return list;

    }
    /**
     * Parses buyer talent orders with tail paging; each order needs sixteen string keys.
     */
    public Page rencaiOrderList(String packgetInfo) {

        ArrayList list =new ArrayList();
        Page page1=new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if(i==jsonArray.length()-1){
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                }else{
                    Member_01215A member=new Member_01215A();
                    member.setId(infObj.getString("id"));
                    // maijia_user_id and rencai_id are stored as given.
                    member.setMaijia_user_id(infObj.getString("maijia_user_id"));
                    member.setNickname(infObj.getString("nickname"));
                    member.setRencai_id(infObj.getString("rencai_id"));
                    member.setHobby(infObj.getString("hobby"));
                    member.setState(infObj.getString("state"));
                    member.setOrder_code(infObj.getString("order_code"));
                    member.setService_work(infObj.getString("service_work"));
                    member.setMoney(infObj.getString("money"));
                    member.setPrice(infObj.getString("price"));
                    member.setTotal_money(infObj.getString("total_money"));
                    member.setService_time1(infObj.getString("service_time1"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    member.setUser_long_id(infObj.getString("user_long_id"));
                    member.setUnit(infObj.getString("unit"));
                    member.setNum(infObj.getString("num"));
                    list.add(member);
                }
            }
            page1.setList(list);
            // Logged here on success and again after the try, so success gives two log calls.
            LogDetect.send(LogDetect.DataType.specialType
                    , "myphoto---page-01182-----", page1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType
                , "myphoto---page-01182-----", page1);
        return page1;
    }
    /**
     * Parses seller talent orders with tail paging; each order needs seventeen string keys.
     */
    public Page rencaiOrderSellerList(String packgetInfo) {

        ArrayList list =new ArrayList();
        Page page1=new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if(i==jsonArray.length()-1){
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                }else{
                    Member_01215A member=new Member_01215A();
                    member.setId(infObj.getString("id"));
                    member.setService_time(infObj.getString("service_time"));
                    member.setRencai_id(infObj.getString("rencai_id"));
                    member.setNum(infObj.getString("num"));
                    member.setState(infObj.getString("state"));
                    member.setMoney(infObj.getString("money"));
                    member.setRemarks(infObj.getString("remarks"));
                    member.setUser_id(infObj.getString("user_id"));
                    member.setPay_time(infObj.getString("pay_time"));
                    member.setAdd_time(infObj.getString("add_time"));
                    member.setDeal_success_time(infObj.getString("deal_success_time"));
                    member.setOrder_code(infObj.getString("order_code"));
                    member.setTotal_money(infObj.getString("total_money"));
                    member.setService_time1(infObj.getString("service_time1"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    member.setUser_long_id(infObj.getString("user_long_id"));
                    member.setNickname(infObj.getString("nickname"));
                    list.add(member);
                }
            }
            page1.setList(list);
            LogDetect.send(LogDetect.DataType.specialType
                    , "myphoto---page-01182-----", page1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogDetect.send(LogDetect.DataType.specialType
                , "myphoto---page-01182-----", page1);
        return page1;
    }
    /**
     * Tail-paging user list: id, nickname, user_photo and user_id.
     */
    public Page firstLevelList04(String packgetInfo) {

        ArrayList list = new ArrayList();
        Page page1 = new Page();
        try {
            JSONArray jsonArray = new JSONArray(packgetInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject infObj = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {
                    page1.setTotlePage(infObj.getInt("totlePage"));
                    page1.setCurrent(infObj.getInt("current"));
                    page1.setPageNo(infObj.getInt("pagenum"));
                    page1.setTotle(infObj.getInt("totle"));
                } else {
                    Member_01215A member = new Member_01215A();
                    member.setId(infObj.getString("id"));
                    member.setNickname(infObj.getString("nickname"));
                    member.setUser_photo(infObj.getString("user_photo"));
                    member.setUser_id(infObj.getString("user_id"));
                    list.add(member);
                }

            }
            page1.setList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return page1;
    }



    //广告视频详情
    public ArrayList<Member_01215A> adVideoDetails(String result) {
        // Reads ad video details from the first array element into a single-item list.
        LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", result);
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        try {
            JSONArray array = new JSONArray(result);
            // An empty array throws, and the list comes back empty.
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
        // Parses a user search with tail paging into Member_01215A items.
        LogDetect.send(LogDetect.DataType.specialType, "微讲堂搜索----HelpManager_01198_json:", result);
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
                    // The element's id fills both id and user_id.
                    item.setUser_id(obj.getString("id"));
                    item.setNickname(obj.getString("nickname"));
                    // jieshao is set to an empty string, so these rows carry no summary text.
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
        // Parses the works list with tail paging into Wenhuaquanlist items.
        List<Wenhuaquanlist> list = new ArrayList<Wenhuaquanlist>();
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
                    Wenhuaquanlist item = new Wenhuaquanlist();
                    item.setArticleauthors(obj.getString("article_authors"));
                    // introduce goes to setArticleintroduce, photo to setCover and time to
                    // setPublishtime.
                    item.setArticleintroduce(obj.getString("introduce"));
                    item.setArticletitle(obj.getString("article_title"));
                    item.setBackgroundmusic(obj.getString("background_music"));
                    item.setCommentnumber(obj.getInt("commentnumber"));
                    item.setCover(obj.getString("photo"));
                    item.setId(obj.getInt("id"));
                    item.setLikenumber(obj.getInt("likenumber"));
                    // price, user_photo and nickname are optional.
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
                    // trafficnumbera takes priority over traffic_number, both read as ints.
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
        // Parses buyer orders for a seller with tail paging; each order needs nineteen string
        // keys.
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
                    // The JSON key specs goes to setSpec.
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
        // Parses recommended TV entries with tail paging into eleven-field items.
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
        // Parses users promoted by one user, with tail paging.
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
        // Parses distribution revenue rows with tail paging; each row needs twelve keys.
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
        // Parses my messages with tail paging that sets only totlePage and pageNo.
        Page page = new Page();
        Member_01215A   item;
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "查询标题:", "2323232323");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                LogDetect.send(LogDetect.DataType.specialType, "查询标题******:", "2323232323111111");
                JSONObject obj = array.getJSONObject(i);
                // For n elements, n minus 1 messages are produced.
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
        // Parses ad-watch records with tail paging that sets only totlePage and pageNo.
        Page page = new Page();
        Member_01215A   item;
        ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
        LogDetect.send(LogDetect.DataType.specialType, "查询标题:", "2323232323");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                LogDetect.send(LogDetect.DataType.specialType, "查询标题******:", "2323232323111111");
                JSONObject obj = array.getJSONObject(i);
                if (i == array.length() - 1) {
                    page.setTotlePage(obj.getInt("totlePage"));
                    page.setPageNo(obj.getInt("pagenum"));
                } else {
                    item = new Member_01215A();
                    // type is required and stored as a string.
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
            e.printStackTrace();
            LogDetect.send(LogDetect.DataType.specialType, "抛异常-----------:", e);
        }
        return page;
    }





    /**
     * 得到外网IP
     */
    public static String getNetIp() {

        // Fetches a fixed HTTP page and returns the first IPv4 address found in its body, or an
        // empty string when the request fails, the status is not 200 or nothing matches.
        URL infoUrl = null;
        InputStream inStream = null;
        HttpURLConnection httpConnection = null;
        String ipLine = "";
        try {
            // The endpoint is fixed in code, and its response is scanned as plain text, not parsed
            // as JSON.
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            httpConnection = (HttpURLConnection) infoUrl
                    .openConnection();

            // Only status 200 is read; any other code leaves ipLine empty.
            if (httpConnection.getResponseCode() == 200) {
                inStream = httpConnection.getInputStream();
                // Read as UTF-8, line by line, and joined with newlines.
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");
                // The pattern matches four dot-separated numbers that each fall between 0 and 255.
                Pattern pattern = Pattern
                        .compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                // Only the first match in the whole body is used.
                if (matcher.find()) {
                    ipLine = matcher.group();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream and disconnects whether or not reading succeeded. Either may still
            // be null if an earlier step failed.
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
        // Logs the result, which may be empty.
        Log.e("getNetIp", ipLine);
        return ipLine;
    }
}
