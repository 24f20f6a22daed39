package com.net.weishibao.redirect.resolverA.interface4;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.uiface.Huifu02_01215;
import com.net.weishibao.redirect.resolverA.uiface.Pinglun02_01215;
import com.net.weishibao.redirect.resolverA.uiface.Say_Art_01152;
import com.net.weishibao.redirect.resolverA.uiface.duoji01215;
import com.net.weishibao.redirect.resolverA.uiface.pinglunxiangqing;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * FUNCTION：解析	
 * 
 */
public class HelpManage_01215 {

	/**
	 * 个人发布的视频
	 * 
	 * @param json
	 * @return
	 */
	public Page personal_release_video(String json) {
		List<Bean_weijiaoyu_zhongjian> list = new ArrayList<>();
		Page page = new Page();
		try {
			JSONArray array = new JSONArray(json);
			Bean_weijiaoyu_zhongjian bean;
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// The paging record is the last array element, so only the elements before it
				// become items. An empty array leaves the page untouched, and a one-element array
				// yields paging data but no items.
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
					list.add(bean);
				}
			}
			// This runs only when every element parsed. A missing key or wrong type jumps to the
			// catch, so the page keeps any paging fields already set but gets no list from this
			// call.
			page.setList(list);
			LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// After a successful parse the page has already been logged inside the try. After a
		// failure this is the only log, and it shows the page without this call's list.
		LogDetect.send(LogDetect.DataType.specialType, "myphoto---page-01182-----", page);
		return page;
	}

	/**
	 * This uses the paged layout, with items first and the paging record last. Here the paging
	 * record supplies only totlePage and pagenum, and current and totle are not read.
	 */
	public Page personalGoodsList(String json) {
		Page page = new Page();
		List<Bean_shuhuayuan> list = new ArrayList<>();
		LogDetect.send(LogDetect.DataType.specialType, "查询标题:", "2323232323");
		try {
			JSONArray ja = new JSONArray(json);
			for (int i = 0; i < ja.length(); i++) {
				LogDetect.send(LogDetect.DataType.specialType, "查询标题******:", "2323232323111111");
				JSONObject jo = ja.getJSONObject(i);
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
					bean.setAddress(jo.getString("release_address"));
					bean.setVolume(jo.getString("volume"));
					bean.setUserId(jo.getString("user_id"));
					bean.setProductionPrice(jo.getString("production_price"));
					bean.setCommentNumber(jo.getString("comment_number"));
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
			// The page is returned without a list from this call, and any paging fields set before
			// the failure remain.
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
		// This uses the paged layout, with items first and the paging record last. It reads all
		// four paging fields.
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
					// Every bean from this parser gets 0 here, and the value is not read from the
					// JSON.
					bean.setIsguanggaohead(0);
					bean.setId(object.getString("id"));
					bean.setVideoname(object.getString("micro_name"));
					// micro_id also fills videoid further down, so both fields carry the same
					// value.
					bean.setUploadtheaddress(object.getString("micro_id"));
					bean.setUser_id(object.getString("user_id"));
					bean.setVideoduration(object.getString("micro_duration"));
					bean.setVideoprice(object.getString("micro_price"));
					bean.setIspay(object.getString("is_pay"));
					bean.setVideoid(object.getString("micro_id"));
					bean.setUser_photo(object.getString("micro_photo"));
					bean.setSignature(object.getString("micro_explain"));
					bean.setDianzan(object.getString("like_number"));
					bean.setBofang(object.getString("traffic_number"));
					bean.setZhuanfa(object.getString("share_number"));
					bean.setSignature(object.getString("micro_name"));
					list.add(bean);
				}
			}
			// This runs only when every element parsed, so after a failure the page carries no
			// list from this call.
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
		// This list is not paged, so every element is an item. If one element fails, the items
		// added before it stay in the returned list and the rest are dropped.
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			JSONObject object;
			Member_01215A bean;
			for (int i = 0; i < array.length(); i++) {
				object = array.getJSONObject(i);
				bean = new Member_01215A();
				bean.setFirst_name(object.getString("navigation_name"));
				bean.setColor(object.getString("color")); // 颜色
				bean.setM_id(object.getString("id")); // 标签ID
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
	 * <动态> 
	 * FUNCTION：动态列表
	 * 
	 * @param json
	 * @return
	 */
	public Page release_dynamics_list(String json) {
		LogDetect.send(LogDetect.DataType.specialType, "01152-dynamic-json: ", json);
		List<Say_Art_01152> list = new ArrayList<>();
		Page page = new Page();
		try {
			JSONArray array = new JSONArray(json);
			Say_Art_01152 art;
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// In this parser pagenum is stored as current, and pageNo and totle are not set.
				if (i == array.length() - 1) {
					page.setTotlePage(object.getInt("totlePage"));
					page.setCurrent(object.getInt("pagenum"));
				} else {
					art = new Say_Art_01152();
					art.setId(object.getInt("id"));
					art.setUpdateid(object.getInt("user_id"));
					art.setTitle(object.getString("content"));
					art.setSite(object.getString("address"));
					art.setVideo_photo(object.getString("video_cover"));
					art.setBrowse_number(object.getInt("play_num"));
					art.setComments_number(object.getInt("comment_num"));
					art.setLike_number(object.getInt("fabulous_num"));
					art.setType(object.getInt("dynamic_type"));
					art.setIsdel(object.getString("status"));
					art.setGiveuptime(object.getString("create_time"));
					art.setUser_name(object.getString("nickname"));
					art.setUser_photo(object.getString("user_photo"));
					// Fields read with optString may be absent without aborting the parse. Every
					// field read with getString or getInt is required, and one missing key ends
					// the whole parse.
					art.setJuli(object.optString("distance"));

					art.setConversation(object.optString("music_name")); // 音乐消息
					art.setExpression(object.optString("expression")); // 表情消息
					art.setMusic_singer(object.optString("music_singer"));
					art.setIs_attention(object.optString("is_attention"));
					art.setIs_zan(object.getString("is_zan"));
					art.setState(object.getString("status"));
					art.setIs_pay(object.getString("is_pay"));
					art.setMoney(object.getString("money"));
					art.setFree_time(object.getString("free_time"));
					list.add(art);
					LogDetect.send(LogDetect.DataType.specialType, "dynamic_01152：list", list);

				}
			}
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
		// This uses the paged layout, with items first and the paging record last. It reads all
		// four paging fields.
		List<duoji01215> list = new ArrayList<>();
		Page page = new Page();
		try {
			JSONArray array = new JSONArray(json);
			duoji01215 bean;
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				if (i == array.length() - 1) {
					page.setTotlePage(object.getInt("totlePage"));
					page.setCurrent(object.getInt("current"));
					page.setPageNo(object.getInt("pagenum"));
					page.setTotle(object.getInt("totle"));
				} else {
					bean = new duoji01215();
					bean.setMicro_name(object.getString("micro_name"));
					bean.setId(object.getString("id"));
					bean.setMicro_photo(object.getString("micro_photo"));
					bean.setVideo_pending(object.getString("video_pending"));
					bean.setFirst_level_id(object.getString("first_level_id"));
					list.add(bean);
				}
			}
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
		// The input is a single JSON object, not an array. The result holds at most one bean, and
		// that bean carries only price. On failure the list is empty.
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			JSONObject array = new JSONObject(json);
			Member_01215A bean;
			bean = new Member_01215A();
			bean.setPrice(array.getString("price"));
			list.add(bean);
		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
		return list;
	}



	/**
	 * This list is not paged. On a failing element the list keeps the items parsed before it.
	 */
	public ArrayList<Member_01215A> media_member_imgs(String json) {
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
				bean.setIs_zan(object.getString("is_zan")); // 点赞
				bean.setIs_attention(object.getString("is_attention")); // 关注
				bean.setLabel(object.getString("label"));
				bean.setMicro_photo(object.getString("micro_photo"));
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

	public ArrayList<Member_01215A> media_create_broadcast_state(String json) {
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			// The input is a single object, so the returned list has at most one bean.
			JSONObject array = new JSONObject(json);
			Member_01215A bean;
			bean = new Member_01215A();
			bean.setState(array.getString("state"));
			// The id is read only when state is "1". For any other state the returned bean carries
			// only state, so a missing id then does not fail.
			if ("1".equals(array.getString("state"))) {
				bean.setId(array.getString("id")); // 直播ID
			}

			list.add(bean);
		} catch (Exception e) {
			LogDetect.send(LogDetect.DataType.specialType, "e==========:", e);
			e.printStackTrace();
		}
		LogDetect.send(LogDetect.DataType.specialType, "标签__list： ", list);
		return list;
	}

	public ArrayList<Member_01215A> media_broadcast_info(String json) {
		LogDetect.send(LogDetect.DataType.specialType, "标签----HelpManager_01201_json:", json);
		ArrayList<Member_01215A> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			// Only the first element is read and the rest are ignored. An empty array throws, and
			// the method returns an empty list.
			JSONObject object = array.getJSONObject(0);
			Member_01215A bean;
			bean = new Member_01215A();
			bean.setTopic(object.getString("topic"));
			bean.setIs_attention(object.getString("is_attention"));
			bean.setIs_zan(object.getString("is_zan"));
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
	 * The paging record supplies only totlePage and pagenum. Each item's img_url is stored as the
	 * bean's userphoto.
	 */
	public Page media_img_live_list(String json) {
		Page page = new Page();
		List<Member_01152> list = new ArrayList<>();
		try {
			JSONArray ja = new JSONArray(json);
			for (int i = 0; i < ja.length(); i++) {
				JSONObject jo = ja.getJSONObject(i);
				if (i == (ja.length() - 1)) {
					page.setTotlePage(jo.getInt("totlePage"));
					page.setPageNo(jo.getInt("pagenum"));
				} else {
					Member_01152 bean = new Member_01152();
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
	 * The input is a JSON object, not an array. "fenye" holds the paging record, "pinglun" the
	 * comment and "huifu" its replies. The page list holds at most one entry combining them.
	 */
	public Page dy_reply_list(String json) {
		List<pinglunxiangqing> list = new ArrayList<>();
		// One object is created outside any loop, so every comment and reply parsed here ends up
		// in this single entry.
		pinglunxiangqing pin = new pinglunxiangqing();
		Page page = new Page();
		try {
			JSONObject json1= new JSONObject(json);
					 JSONObject object=json1.getJSONObject("fenye");
					page.setTotlePage(object.getInt("totlePage"));
					page.setCurrent(object.getInt("current"));
					page.setPageNo(object.getInt("pagenum"));
					page.setTotle(object.getInt("totle"));

					JSONArray jsa = json1.getJSONArray("pinglun");
					// Only the first comment is read. An empty "pinglun" array throws, which
					// leaves the paging fields set and no list on the page.
					JSONObject jo = jsa.getJSONObject(0);
					Pinglun02_01215 pinglun02 = new Pinglun02_01215();

					ArrayList<Pinglun02_01215> pinglunList = new ArrayList<Pinglun02_01215>();
					pinglun02.setId(jo.getInt("id"));
					pinglun02.setNickname(jo.getString("nickname"));
					pinglun02.setComment_txt(jo.getString("comment_txt"));
					pinglun02.setCreate_date(jo.getString("create_date"));
					pinglun02.setUser_photo(jo.getString("user_photo"));
					pinglun02.setFabulous_num( jo.getInt("fabulous_num"));
					pinglun02.setUser_id( jo.getInt("user_id"));
					pinglunList.add(pinglun02);
					pin.setPinglun(pinglunList);

					JSONArray ja = json1.getJSONArray("huifu");
					ArrayList<Huifu02_01215> huifuList = new ArrayList<Huifu02_01215>();
					Huifu02_01215 hf;
					JSONObject jb = null;
					// An empty "huifu" array does not fail, and it gives an empty reply list.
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
						hf.setUser_id(jb.getInt("user_id"));
						huifuList.add(hf);
					}
					pin.setHuifu(huifuList);
					list.add(pin);
				// This runs only when "fenye", "pinglun" and "huifu" all parsed.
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
		// The paging record supplies only totlePage and pagenum.
		Page page = new Page();
		List<Member_01215A> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			Member_01215A bean;
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				if (i == array.length() - 1) {
					page.setTotlePage(object.getInt("totlePage"));
					page.setPageNo(object.getInt("pagenum"));
				} else {
					bean = new Member_01215A();
					bean.setId(object.getString("id"));
					bean.setPhoto(object.getString("photo"));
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
		// This list is not paged. On a failing element the list keeps the items parsed before it.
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


}
