package com.net.weishibao.redirect.resolverA.interface4;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.net.weishibao.redirect.resolverA.getset.Ad_rrz_01215;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.getset.list_rrz_01215;
import com.net.weishibao.redirect.resolverA.getset.list_whq_01215;
import com.net.weishibao.redirect.resolverA.getset.list_wjy_01215;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpManage_01215 {

	/**
	 * 首页列表数据
	 */
	public  ArrayList<Wenhuaquanlist> home_page_four(String result){
		ArrayList<Wenhuaquanlist> listdata=new ArrayList<Wenhuaquanlist>();
		Log.e("jinquanzi", result+"---");
		// Any exception ends the loop. The rows added up to that point are still returned, so a
		// bad element truncates the list instead of emptying it.
		try {
			JSONArray array=new JSONArray(result);
			String str="";
			for (int i = 0; i < array.length(); i++) {
				JSONObject object=array.getJSONObject(i);

				// The isguanggaohead value picks the row kind. 1 adds an ad carousel row, followed
				// by a header row tagged 3 the first time its firstname is seen. 0 adds a content
				// row. Any other value adds a section row tagged 2.
				if(object.getInt("isguanggaohead")==1){
					Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
					wenhuaquanlist.setGuanggao(JSON.parseArray(object.getString("guanggao"), Bean_lunbotu.class));
					wenhuaquanlist.setIsguanggaohead(1);
					listdata.add(wenhuaquanlist);
					// Seen names are kept as one comma-joined string and checked with contains, so
					// the test is by substring. After "abc" is recorded, a later "ab" counts as
					// seen and gets no header row. A repeated name adds no second header.
					if(!str.contains(object.getString("firstname"))){
						Wenhuaquanlist wenhuaquanlist2=new Wenhuaquanlist();
						// Tag 3 marks a header row built here, not read from the server. modletype
						// 0 is set alongside it.
						wenhuaquanlist2.setIsguanggaohead(3);
						wenhuaquanlist2.setModletype(0);
						wenhuaquanlist2.setFirstname(object.getString("firstname"));
						listdata.add(wenhuaquanlist2);

						str= str+","+object.getString("firstname");
					}

				}else if(object.getInt("isguanggaohead")==0){
					// Only channels 4 and 17 produce rows. Content elements from any other channel
					// are dropped.
					if("4".equals(object.getString("channel_id"))){
						// Appending "" and comparing as text matches both a numeric 18 and the
						// string "18" from the server.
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

							// The fields guarded by has() are optional. All the fields read above
							// them are required, and a missing one ends the parse.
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
							Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
							wenhuaquanlist.setIsguanggaohead(0);
							wenhuaquanlist.setId(object.getInt("id"));
							wenhuaquanlist.setModletype(object.getInt("modletype"));
							wenhuaquanlist.setNickname(object.getString("nickname"));
							wenhuaquanlist.setUserphoto(object.getString("user_photo"));
							wenhuaquanlist.setUser_id(object.getString("user_id"));
							listdata.add(wenhuaquanlist);
						}
					}else if("17".equals(object.getString("channel_id"))){
						           // In channel 17, only modletype 17 yields a row. Other model
						           // types in this channel are skipped.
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
					// Section rows take their modletype from the element. home_page_one instead
					// fixes section rows at modletype 1.
					Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
					wenhuaquanlist.setIsguanggaohead(2);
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


	/**
	 * Every element becomes exactly one row, so the output size matches the input array unless
	 * parsing stops early.
	 */
	public  ArrayList<Wenhuaquanlist> home_page_twelve(String result){
		ArrayList<Wenhuaquanlist> listData = new ArrayList<>();
		Log.e("jinquanzi", result+"---");
		try {
			JSONArray array=new JSONArray(result);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object=array.getJSONObject(i);
				Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
				// The ad list is read before the type check, so every element, content or not,
				// needs a "guanggao" key. Without it the parse stops at that element.
				wenhuaquanlist.setGuanggao(JSON.parseArray(object.getString("guanggao"), Bean_lunbotu.class));
				int isguanggaohead=object.getInt("isguanggaohead");
				wenhuaquanlist.setIsguanggaohead(isguanggaohead);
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
					// This inner try means a failed firstname lookup skips only the header row.
					// The ad row added just above stays, and parsing goes on. In home_page_four
					// the same lookup has no inner try, so any failure there ends the whole parse.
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
						e.printStackTrace();
					}

				}else if(object.getInt("isguanggaohead")==0){
					Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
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
					wenhuaquanlist.setIsguanggaohead(0);
					listdata.add(wenhuaquanlist);
				}else{
					Wenhuaquanlist wenhuaquanlist=new Wenhuaquanlist();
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
		ArrayList list=new ArrayList();
		ArrayList<Ad_rrz_01215> adlist=new ArrayList<Ad_rrz_01215>();
		ArrayList<list_whq_01215> whqlist=new ArrayList<list_whq_01215>();
		Page page=new Page();
		try {
			JSONObject object=new JSONObject(result);
			JSONObject jsonfiye=object.getJSONObject("fenye");
			// The server keys are spelled "totlePage", "totle" and "pagenum", and they must match
			// exactly. "pagenum" feeds the page number.
			page.setTotlePage(jsonfiye.getInt("totlePage"));
			page.setCurrent(jsonfiye.getInt("current"));
			page.setPageNo(jsonfiye.getInt("pagenum"));
			page.setTotle(jsonfiye.getInt("totle"));

			JSONArray list_array=object.getJSONArray("list");
			for (int i = 0; i < list_array.length(); i++) {
				list_whq_01215 lists=new list_whq_01215();
				JSONObject listobject=list_array.getJSONObject(i);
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
			// The "ad" array is required even when it is empty. Without it the Page keeps its
			// paging fields and no list.
			JSONArray ad_array=object.getJSONArray("ad");
			for (int i = 0; i < ad_array.length(); i++) {
				Ad_rrz_01215 adInfo=new Ad_rrz_01215();
				JSONObject ad_object=ad_array.getJSONObject(i);
				adInfo.setId(ad_object.getInt("id"));
				adInfo.setPhoto(ad_object.getString("photo"));
				adlist.add(adInfo);
			}

			Member_01215A member01215A=new Member_01215A();
			member01215A.setAd(adlist);
			member01215A.setWhqlist(whqlist);

			list.add(member01215A);
			page.setList(list);


		} catch (Exception e) {
			e.printStackTrace();
		}
		return  page;
	}

	//-----人人直播----
	public  Page home_page_ten_more_list(String result){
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
				lists.setModeltype(listobject.getInt("modletype"));
				// channel_id must be numeric here, or getInt throws. That value is the default
				// datatype, and channel 13 may change it below.
				lists.setDatatype(listobject.getInt("channel_id"));
				lists.setPhoto(listobject.getString("photo"));
				if(listobject.has("isVote")) lists.setIsVote(listobject.getInt("isVote"));
				if(listobject.has("title"))lists.setTitle(listobject.getString("title"));
				// ad_name is written after title, so when both are present the title ends up
				// holding ad_name.
				if(listobject.has("ad_name"))lists.setTitle(listobject.getString("ad_name"));

				if("10".equals( listobject.getString("channel_id"))) {

				}else if("13".equals( listobject.getString("channel_id"))){
					// channel 13 entries that are votes are shown as type 17
					if("1".equals(listobject.getString("isVote"))){
						// getString("isVote") is required here, although it is optional above. A
						// channel 13 entry without it ends the parse, which leaves this Page
						// without a list.
						lists.setDatatype(17);
					}else{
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
}
