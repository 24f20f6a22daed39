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

/**
 * Turns JSON array text from the server into bean lists or Page objects. A parse failure is caught
 * and printed, and whatever was built before it is returned, so callers never get an exception.
 */
public class HelpManage_01215 {
	/**
	 * Static, so one value is shared by every instance and thread.
	 */
	public static String user_id;
	
	/**
	 * 随机获取八位字符（数字和大写字母）
	 * @return
	 */
	public static String getRandom(){  
	        StringBuffer rets = new StringBuffer();//存储随机数  
	        String values = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";//数字和26个大写字母  
	        // Always exactly 8 characters. Repeats are possible, so two calls can return the same
	        // string.
	        for (int i = 0; i < 8; i++) {  
	            // Math.round of a value in [0, 35) gives 0 to 35, so every index of the
	            // 36-character table is reachable. The two end indexes each get half the share of
	            // the others: only [0, 0.5) rounds to 0 and only [34.5, 35) rounds to 35.
	            int num = getRandom(35);//num的值为0-35  
	            char value = values.charAt(num);//随机获取字符串中的一个字符，该字符的位置是num  
	            rets.append(value);  
	        }  
	  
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
	        int x = (int) Math.round(Math.random() * bound);  
	        return x;  
	    }
	    
	    /**
	     * <pre>
	     * 使用Json解析媒体列表
	     * </pre>
	     * @param personStr 要解析的字符串
	     */
	    public ArrayList<Member_weishibao_01192> select_media(String personStr) {
	    	// A new list on every call. An empty array gives an empty list, never null.
	    	ArrayList<Member_weishibao_01192> list = new ArrayList<Member_weishibao_01192>();
			 LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01201--", "HelpManager_01201");
	    	try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_weishibao_01192 p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Member_weishibao_01192();
					// getString throws if the key is missing. Only JSONException is caught, so the
					// items parsed before the bad one are still returned.
					p.setFirst_name(json.getString("first_name"));
					p.setFirst_photo(json.getString("first_photo"));
					list.add(p);
					LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01201--list:--", list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

	    	return list; 
		}
		    
	    
	    /**
		 * <pre>
		 * 使用Json解析首页轮播
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public ArrayList<Bean_shouyeBanner> shouyelunbo(String personStr) {
			ArrayList<Bean_shouyeBanner> list = new ArrayList<Bean_shouyeBanner>();
			try {
				// Every one of the keys below is required. One missing key ends parsing, and only
				// the banners before it are returned. The catch takes any Exception, not just
				// JSONException.
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Bean_shouyeBanner p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Bean_shouyeBanner();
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
					list.add(p);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return list;
		}
	  
		/**
		 * <pre>
		 * 使用Json解析二级搜索
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public ArrayList<Member_01215A> secord_search(String personStr) {
			ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
			 LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--", "HelpManager_01215");
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Member_01215A();
					p.setFirst_name(json.getString("first_name"));
					// The server's "id" goes into m_id here, not into id.
					p.setM_id(json.getString("id"));
					p.setFirst_photo(json.getString("first_photo"));
					list.add(p);
					LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list11111:--", list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return list;
		}

		/**
		 * <pre>
		 * 使用Json解析推荐媒体
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public ArrayList<Member_01215A> media_recommend_search(String personStr) {
			ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
			LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_012151111--", personStr);
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Member_01215A();
					// "id" is stored as the media id in this method and in media_attention_search
					// and media_type_search.
					p.setMedia_id(json.getString("id"));
					p.setMedia_name(json.getString("media_name"));
					p.setMedia_hoto(json.getString("media_photo"));
					p.setFirst_level_id(json.getString("first_level_id"));
					p.setHead_id(json.getString("head_id"));
					p.setFans_number(json.getString("fans_number"));
					p.setTraffic_number1(json.getString("traffic_number"));
					p.setFirst_name(json.getString("first_name"));
					p.setBroadcast_id(json.getString("broadcast_id"));
					p.setCreate_address(json.getString("create_address"));
					p.setIs_attention(json.getString("is_attention"));
					p.setMedia_statement(json.getString("media_statement"));
					list.add(p);
					LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list:--", list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return list;
		}

		
		
	 /**
		 * <pre>
		 * 使用Json解析媒体文章（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_article_search(String personStr) {
			// Raw list, because Page takes its items untyped. Every method that returns a Page
			// uses this layout.
			List list = new ArrayList();
			Page page = new Page();
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					// The last array element holds only paging counts (totlePage, current,
					// pagenum, totle), and every earlier element is one item. An empty array sets
					// no paging fields. A one-element array gives paging data with an empty list.
					// If the last element has no paging keys, getInt throws and the list is never
					// attached.
					if (i == arr.length() - 1) {	
						page.setTotlePage(json.getInt("totlePage"));
						page.setCurrent(json.getInt("current"));
						page.setPageNo(json.getInt("pagenum"));
						page.setTotle(json.getInt("totle"));
						}else{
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
						 
						 list.add(p);
					}
				}
				// Only reached when the whole array parsed. After any failure the Page is returned
				// without the items read so far.
				page.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return page;
		}

		
		/**
		 * <pre>
		 * 使用Json解析媒体视频（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_details_video_search(String personStr) {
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
					     // Keys checked with has() are optional. is_live, micro_photo,
					     // video_address_id and id are read without a check, so they are required.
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
							 // differ is read as a long. The other optional fields stay strings.
							 p.setDiffer(json.getLong("differ"));
						}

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
							 p.setIs_preview_time(json.getString("preview_time"));
						}

						 if (json.has("is_charge")) {
							 p.setIs_charge(json.getString("is_charge"));
						}

						 if (json.has("user_id")) {
							 p.setUser_id(json.getString("user_id"));
						}

						 // Runs after user_id, so when both keys are present, "userid" decides the
						 // final value.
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
						 
						 p.setMicro_photo(json.getString("micro_photo"));

						 p.setVideo_address_id(json.getString("video_address_id"));
						 p.setId(json.getString("id"));
					 	list.add(p);
				} }
				page.setList(list);

			} catch (Exception e) {
				e.printStackTrace();
			}

			return page;
		}
		
		
		/**
		 * <pre>
		 * 使用Json解析文章相关用户（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_article_member_search(String personStr) {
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
					// In this list "id" is the user's id and is stored through setUser_id.
					p.setUser_id(json.getString("id"));
					p.setUser_photo(json.getString("user_photo"));
					p.setNickname(json.getString("nickname"));
					
					list.add(p);
					LogDetect.send(LogDetect.DataType.specialType, "sexuqiulist---list-01182-----", list);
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
		 * 使用Json解析关注的媒体（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_attention_search(String personStr) {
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
					LogDetect.send(LogDetect.DataType.specialType, "guanzhu01215",1111);
					// The LogDetect calls around these setters only mark progress through the
					// element.
					p.setMedia_id(json.getString("id"));
					p.setMedia_name(json.getString("media_name"));
					p.setMedia_hoto(json.getString("media_photo"));
					LogDetect.send(LogDetect.DataType.specialType, "guanzhu01215",222);
					p.setFirst_level_id(json.getString("first_level_id"));
					p.setFans_number(json.getString("fans_number"));
					p.setTraffic_number1(json.getString("traffic_number"));
					p.setIs_attention(json.getString("is_attention"));
					
					list.add(p);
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
			// Builds one empty Member_01215A for each non-paging element. The list size therefore
			// equals arr.length() - 1, and the element contents are never read.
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
					// No fields are copied from json, so all values keep the bean's defaults.
					p = new Member_01215A();
					LogDetect.send(LogDetect.DataType.specialType, "guanzhu01215",1111);
					
					list.add(p);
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
		 * 使用Json解析分类媒体（最后一个元素为分页信息）
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public Page media_type_search(String personStr) {
			// media_photo goes through setMedia_photo here, while the other media methods use
			// setMedia_hoto.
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
					p.setMedia_photo(json.getString("media_photo"));
					p.setFans_number(json.getString("fans_number"));
					p.setTraffic_number1(json.getString("traffic_number"));
					p.setIs_attention(json.getString("is_atention"));
					p.setHead_id(json.getString("head_id"));
					p.setMedia_statement(json.getString("media_statement"));
					list.add(p);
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
		 * 使用Json解析媒体详情
		 * </pre>
		 * @param personStr 要解析的字符串
		 */
		public ArrayList<Member_01215A> media_details_search(String personStr) {
			// There is no paging element, so every array element becomes an item.
			ArrayList<Member_01215A> list = new ArrayList<Member_01215A>();
			LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--", "HelpManager_01215");
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01215A p = null;
				
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					p = new Member_01215A();
					p.setBroadcast_id(json.getString("broadcast_id"));
					p.setHead_id(json.getString("head_id"));
					p.setIs_free(json.getString("is_free"));
					p.setIs_living(json.getString("is_living"));
					p.setStart_time(json.getString("start_time"));
					p.setLiving_length(json.getString("living_length"));
					// The key "is_guanzhu" fills the same is_attention field that other methods
					// fill from "is_attention".
					p.setIs_attention(json.getString("is_guanzhu"));
					p.setMedia_videoid(json.getString("meida_videoid"));
					p.setMedia_videophoto(json.getString("media_videophoto"));
					
					list.add(p);
					LogDetect.send(LogDetect.DataType.specialType, "--HelpManager_01215--list11111:--", list);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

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
			// Image paging sets only totlePage and pageNo. current and totle are not read from the
			// trailing element.
			Page p =new Page ();
			List list = new ArrayList();
			try {
				JSONArray arr = new JSONArray(personStr);
				JSONObject json = null;
				Member_01152 member01152 = null;
				for (int i = 0; i < arr.length(); i++) {
					json = arr.getJSONObject(i);
					if (i == arr.length() - 1) {
					p.setTotlePage(json.getInt("totlePage"));
					p.setPageNo(json.getInt("pagenum"));
					
				    }else{
				    member01152 = new Member_01152();
				    // The "img" URL is stored through setUserphoto.
				    member01152.setUserphoto(json.getString("img"));
				    member01152.setId(json.getString("id"));
				    list.add(member01152);
				    
				    }
				}
				p.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
				// The only method here that also logs the exception through LogDetect.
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
			// Same trailing-paging layout. The items are Wenhuaquanlist beans instead of
			// Member_01215A.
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
							 // These counts and ids are read with getInt, so a value that is not
							 // numeric throws and stops the whole page.
							 p.setArticletype(json.getInt("article_type"));
							 p.setBackgroundmusic(json.getString("background_music"));
							 p.setCommentnumber(json.getInt("comment_number"));
							 p.setCover(json.getString("cover"));
							 p.setId(json.getInt("id"));
							 p.setLikenumber(json.getInt("like_number"));
							 p.setPrice(json.getString("price"));
							 p.setMusicname(json.getString("music_name"));
							 p.setPublishtime(json.getString("publish_time"));
							 p.setSharenumber(json.getInt("share_number"));
							 p.setTrafficnumber(json.getInt("traffic_number"));
							 p.setUserid(json.getInt("user_id"));
							 list.add(p);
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
		 * 解析json数据获取文化圈数据（最后一个元素为分页信息）
		 * </pre>
		 * @param strRet 要解析的字符串
		 */
		public Page wenhuaquan_gelanmutuwen(String strRet) {
			ArrayList list = new ArrayList();
			Page page = new Page();
			try {
				// Same fields as my_image_text_search, plus user_photo and without price.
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
							 p.setArticletype(json.getInt("article_type"));
							 p.setBackgroundmusic(json.getString("background_music"));
							 p.setCommentnumber(json.getInt("comment_number"));
							 p.setCover(json.getString("cover"));
							 p.setId(json.getInt("id"));
							 p.setLikenumber(json.getInt("like_number"));
							 // Runs after setArticleauthors("article_authors"), so the nickname
							 // value is the one kept as the article author.
							 p.setArticleauthors(json.getString("nickname"));
							 p.setMusicname(json.getString("music_name"));
							 p.setPublishtime(json.getString("publish_time"));
							 p.setSharenumber(json.getInt("share_number"));
							 p.setTrafficnumber(json.getInt("traffic_number"));
							 p.setUserid(json.getInt("user_id"));
							 p.setUserphoto(json.getString("user_photo"));
							 list.add(p);
							}
						}		
			
				
				
				page.setList(list);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return page;
		}

		
		
		
		
}
