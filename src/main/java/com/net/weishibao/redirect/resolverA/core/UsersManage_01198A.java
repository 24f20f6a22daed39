/*
 * Groups the 01198 server calls. Each method posts a fixed endpoint string plus the caller's keys
 * through okhttp.requestPostBySyn and logs the raw reply to LogDetect. It then either returns that
 * string or hands it to the HelpManager_01198A method of the same name. List replies are parsed
 * into ArrayList<User_01198> and paged ones into a Page. The okhttp and helpmanager fields are
 * built once in the constructor and reused by every method, and the class keeps no other state, so
 * calls may come in any order.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface4.HelpManager_01198A;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 
 *01198核心处理类
 */
public class UsersManage_01198A {
	/**
	 * This is the parser for every Page and User_01198 result; each parsing method in this class
	 * calls the helper method that has its own name, so adding a parsed endpoint here means adding
	 * a matching method there.
	 */
	HelpManager_01198A helpmanager=null;

	OkHttp okhttp = null;
	
	public UsersManage_01198A(){
		
		LogDetect.send(LogDetect.DataType.specialType,
				"wode_01198: ", "UsersManage_01198A");
		okhttp = new OkHttp();	
		// These fields are assigned here and never reassigned in this class, so every method uses
		// the same OkHttp and helper for the life of the instance.
		helpmanager = new HelpManager_01198A();
	}

	//演唱会修改
				public String yanChangHuiMod(String[] keys){
					// Returns the raw reply. Like addYanChangHui, it declares no IOException, so
					// callers need no try block for it, unlike most methods here.
					String response = okhttp.requestPostBySyn("member01212?p0=A-user-mod&p1=yanchanghuimod",keys);
					LogDetect.send(LogDetect.DataType.specialType,
							"search_basic_personal_details_01198:json:", response);
					return response;
				}

	//演唱会增加
			public String addYanChangHui(String[] keys){
				// Pairs with yanChangHuiMod on the member01212 endpoint, with p0 set to A-user-add
				// and p1 to addyanchanghui; the reply string goes back unparsed.
				String response = okhttp.requestPostBySyn("member01212?p0=A-user-add&p1=addyanchanghui",keys);
				LogDetect.send(LogDetect.DataType.specialType,
						"search_basic_personal_details_01198:json:", response);
				return response;
			}
	/**
	 * 搜索个人详细信息
	 */
	public ArrayList<User_01198> search_basic_personal_details(String[] keys) throws IOException {
		// Endpoints in this class use either p0/p1 or mode/mode2 as query keys, and each method
		// hard-codes its own full string, so a new call has to copy the exact form its endpoint
		// uses.
		String response = okhttp.requestPostBySyn("member01198?mode=A-user-search&mode2=search_basic_personal_details",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_basic_personal_details_01198:json:", response);
		// The raw reply is logged before parsing and the result after, so a reply that parses into
		// nothing can be traced by comparing the two log entries.
		ArrayList<User_01198> mblist = helpmanager.search_basic_personal_details(response);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_basic_personal_details_01198:mblist:", mblist);
		return mblist;
	}
	/**
	 * 搜索 轮播图
	 */
	public ArrayList<User_01198> search_carousel_figure(String[] keys) throws IOException {
		String response = okhttp.requestPostBySyn("member01198?mode=A-user-search&mode2=search_carousel_figure",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_carousel_figure_01198:json:", response);
		ArrayList<User_01198> mblist = helpmanager.search_carousel_figure(response);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_carousel_figure_01198:mblist:", mblist);
		return mblist;
	}
	
	//搜索 是否已关注
	public String search_is_attention(String[] keys) throws IOException {
		String response = okhttp.requestPostBySyn("member01212?mode=A-user-search&mode2=isFollow",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_is_attention_01198:json:", response);
		return response;
	}
	
	/**
	 *  电台-伴音时光和电台情深
	 */
	public Page radio_station(String[] keys) throws IOException {
		
		String response =okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=voice_broadcast_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"radio_station_01198:json:", response);
		// helpmanager.radio_station receives only the response string, so everything in the
		// returned Page comes from the server reply, not from keys.
		Page page = helpmanager.radio_station(response);
		LogDetect.send(LogDetect.DataType.specialType,
				"radio_station_01198:mblist:", page);
		return page;
	}
	/**
	 *   二级列表
	 */
	public ArrayList<User_01198> classroom_second_search(String[] keys) throws IOException {
		
		// This is the same secord_search path as UsersManage_01196A.second_class, but here the
		// reply is parsed into User_01198 items instead of Bean_01196.
		String response =okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=secord_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"classroom_second_search_01198:json:", response);
		ArrayList<User_01198> mblist = helpmanager.classroom_second_search(response);
		LogDetect.send(LogDetect.DataType.specialType,
				"classroom_second_search_01198:mblist:", mblist);
		return mblist;
	}
	/**
	 *  是否允许创建直播间
	 */
	public String is_create_broadcast(String[] keys) throws IOException {
		
		// Returns the raw reply, and reading the yes or no answer out of it is left to the caller.
		String response =okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=is_create_broadcast",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"is_create_broadcast_01198:json:", response);
		return response;
	}
	
	//电台-伴音时光和电台情深的列表
	public Page type_radio_station(String[] keys) throws IOException {
		
		// This is the list form of radio_station: it posts to type_voice_broadcast_search and is
		// likewise turned into a Page by the helper of the same name.
		String response =okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=type_voice_broadcast_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"type_radio_station_01198:json:", response);
		Page page = helpmanager.type_radio_station(response);
		LogDetect.send(LogDetect.DataType.specialType,
				"type_radio_station_01198:mblist:", page);
		return page;
	}
	//在线咨询点击进入  搜索 专家信息列表
	public Page search_consultation_expert(String[] keys) throws IOException {
		
		String response =okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=online_consulter_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_consultation_expert_01198:json:", response);
		// As with the other Page methods, nothing here reads paging values from keys; the Page is
		// built wholly from the reply.
		Page page = helpmanager.search_consultation_expert(response);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_consultation_expert_01198:mblist:", page);
		return page;
	}
	//专家列表搜索
	public Page type_expert(String[] keys) throws IOException {
		
		String response =okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=type_onsulter_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"type_expert_01198:json:", response);
		Page page = helpmanager.type_expert(response);
		LogDetect.send(LogDetect.DataType.specialType,
				"type_expert_01198:mblist:", page);
		return page;
	}
	//微电影  搜索专家信息表
	public String consulter_search(String[] keys) throws IOException {
		
		String response =okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=consulter_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"consulter_search_01198:json:", response);
		return response;
	}
	//轮播图，中间模块，底部模块的各种个广告   微电影
	public ArrayList<User_01198> search_carousel_figure_class(String[] keys) throws IOException {
		// This method and search_carousel_figure_class_second post the identical
		// app_ad_list_search path and differ only in the parser. UsersManage_01196A.lunbotu and
		// ad_second_class_listview post it too, so four parsers read replies from one endpoint.
		String response = okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_carousel_figure_class_01198:json:", response);
		ArrayList<User_01198> mblist = helpmanager.search_carousel_figure_class(response);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_carousel_figure_class_01198:mblist:", mblist);
		return mblist;
	}
	//在线座谈会各个分类列表搜索1  媒金会
		public ArrayList<User_01198> search_carousel_figure_class_second(String[] keys) throws IOException {
			String response = okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search",keys);
			LogDetect.send(LogDetect.DataType.specialType,
					"search_carousel_figure_class_second_01198:json:", response);
			ArrayList<User_01198> mblist = helpmanager.search_carousel_figure_class_second(response);
			LogDetect.send(LogDetect.DataType.specialType,
					"search_carousel_figure_class_second_01198:mblist:", mblist);
			return mblist;
		}
	//在线座谈会列表
		public Page media_living_search(String[] keys) throws IOException {
			String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=media_living_search",keys);
			LogDetect.send(LogDetect.DataType.specialType,
					"media_living_search_01198:json:", response);
			// media_living_search and media_voicechat_search follow the same shape with different
			// mode2 values, and each returns the Page its helper builds.
			Page page = helpmanager.media_living_search(response);
			LogDetect.send(LogDetect.DataType.specialType,
					"media_living_search_01198:mblist:", page);
			return page;
		}
		//在线直播群聊列表
		public Page media_voicechat_search(String[] keys) throws IOException {
			String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=media_voicechat_search",keys);
			LogDetect.send(LogDetect.DataType.specialType,
					"media_voicechat_search_01198:json:", response);
			Page page = helpmanager.media_voicechat_search(response);
			LogDetect.send(LogDetect.DataType.specialType,
					"media_voicechat_search_01198:mblist:", page);
			return page;
		}
	//关注的列表
		public Page attention_consulter_search(String[] keys) throws IOException {
			String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=attention_consulter_search",keys);
			LogDetect.send(LogDetect.DataType.specialType,
					"attention_consulter_search_01198:json:", response);
			Page page = helpmanager.attention_consulter_search(response);
			LogDetect.send(LogDetect.DataType.specialType,
					"attention_consulter_search_01198:mblist:", page);
			return page;
		}
		//微讲堂直播间的信息
		public ArrayList<User_01198> weijiangtang_liveroom_info(String[] keys) throws IOException {
			String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=voice_broadcast_living_search",keys);
			LogDetect.send(LogDetect.DataType.specialType,
					"weijiangtang_liveroom_info_01198:json:", response);
			// Returns a list rather than a Page, so any paging of room data is not carried by this
			// call.
			ArrayList<User_01198> mblist = helpmanager.weijiangtang_liveroom_info(response);
			LogDetect.send(LogDetect.DataType.specialType,
					"weijiangtang_liveroom_info_01198:mblist:", mblist);
			return mblist;
		}
	//在线座谈会-专家详细信息的最新动态搜索页面更新   01198
	public Page consulting_dongtai_search(String[] keys) throws IOException {
		String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=consulting_dongtai_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,
				"consulting_dongtai_search_01198:json:", response);
		Page page = helpmanager.consulting_dongtai_search(response);
		LogDetect.send(LogDetect.DataType.specialType,
				"consulting_dongtai_search_01198:mblist:", page);
		return page;
	}
	//微讲堂直播间的听众信息
		public ArrayList<User_01198> weijiangtang_liveroom_audience(String[] keys) throws IOException {
			String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=living_users_search",keys);
			LogDetect.send(LogDetect.DataType.specialType,
					"weijiangtang_liveroom_audience_01198:json:", response);
			ArrayList<User_01198> mblist = helpmanager.weijiangtang_liveroom_audience(response);
			LogDetect.send(LogDetect.DataType.specialType,
					"weijiangtang_liveroom_audience_01198:mblist:", mblist);
			return mblist;
		}
	//添加话题
		public String create_voice_topic(String[] keys) throws IOException {
			// Write calls such as this one return only the server's reply string; none of them
			// parse it, so success or failure has to be read by the caller.
			String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-add&mode2=create_voice_topic",keys);
			LogDetect.send(LogDetect.DataType.specialType,
					"create_voice_topic_01198:json:", response);
			return response;
		}
	//开通直播间
		public String create_voice_broadcast(String[] keys) throws IOException {
			String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-add&mode2=create_voice_broadcast",keys);
			LogDetect.send(LogDetect.DataType.specialType,
					"create_voice_broadcast_01198:json:", response);
			return response;
		}
	//认证类型列表
		public ArrayList<User_01198> authentication_type_list(String[] keys) throws IOException {
			
			String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=authentication_type_list_01165",keys);
			// This call logs through the two-argument LogDetect.send, with the tag "01205" and the
			// reply joined onto the message, unlike the DataType form used by the other methods.
			LogDetect.send("01205","authentication_type_list_01198:json:"+response);
			ArrayList<User_01198> mblist = helpmanager.authentication_type_list(response);
			LogDetect.send(LogDetect.DataType.specialType,
					"authentication_type_list_01198:mblist:", mblist);
			return mblist;
		}
	//微讲堂打开直播间
		public String weijiangtang_liveroom_online(String[] keys) throws IOException {
			// Opening and closing a room are separate A-user-mod calls to open_voice_broadcast and
			// end_voice_broadcast. Nothing here tracks whether a room is open, so this class does
			// not stop offline from being called before online.
			String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-mod&mode2=open_voice_broadcast",keys);
			LogDetect.send(LogDetect.DataType.specialType,
					"weijiangtang_liveroom_online_01198:json:", response);
			return response;
		}
	//微讲堂关闭直播间
			public String weijiangtang_liveroom_offline(String[] keys) throws IOException {
				String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-mod&mode2=end_voice_broadcast",keys);
				LogDetect.send(LogDetect.DataType.specialType,
						"weijiangtang_liveroom_offline_01198:json:", response);
				return response;
			}
			
	//微讲堂关注主播
			public String weijiangtang_speaker_attention(String[] keys) throws IOException {
				// This posts to attention_01165 under A-user-add. The follow state can be read
				// back with search_is_attention, which returns the reply string unparsed.
				String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-add&mode2=attention_01165",keys);
				LogDetect.send(LogDetect.DataType.specialType,
						"weijiangtang_speaker_attention_01198:json:", response);
				return response;
			}
			
	//微讲堂付费卡
			public String weijiangtang_pay_ticket(String[] keys) throws IOException {
				// Purchase goes out as a plain A-user-add call, and the reply string is handed
				// back without any check in this class.
				String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-add&mode2=purchase_ticket",keys);
				LogDetect.send(LogDetect.DataType.specialType,
						"weijiangtang_pay_ticket_01198:json:", response);
				return response;
			}
	//添加预告
			public String preview_add(String[] keys) throws IOException {
				String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-add&mode2=preview_add",keys);
				LogDetect.send(LogDetect.DataType.specialType,
						"preview_add_01198:json:", response);
				return response;
			}
	//直播间时间增长
			public String remaining_lenth_mod(String[] keys) throws IOException {
				// The amount of added time, if any, travels only in keys; this method builds no
				// values of its own.
				String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-mod&mode2=remaining_lenth_mod",keys);
				LogDetect.send(LogDetect.DataType.specialType,
						"remaining_lenth_mod_01198:json:", response);
				return response;
			}
	//搜索专家详细信息
			public ArrayList<User_01198> micro_consulting_expert_details(String[] keys) throws IOException {
				String response = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=micro_consulting_expert_details",keys);
				LogDetect.send(LogDetect.DataType.specialType,
						"micro_consulting_expert_details_01198:json:", response);
				// The reply is parsed into a list even though one expert's details are asked for,
				// so callers index into the returned ArrayList.
				ArrayList<User_01198> mblist = helpmanager.micro_consulting_expert_details(response);
				LogDetect.send(LogDetect.DataType.specialType,
						"micro_consulting_expert_details_01198:mblist:", mblist);
				return mblist;
			}
	//查询余额
					public String search_balance(String[] keys) throws IOException {
						// This is the only call in the class routed to memberB01165, and its reply
						// string is returned as is.
						String response = okhttp.requestPostBySyn("memberB01165?mode=A-user-search&mode2=micro_consulting_zhubo_status",keys);
						LogDetect.send(LogDetect.DataType.specialType,
								"search_balance_01198:json:", response);
						return response;
					}
	//申请专家
					public String weizixun_expert_apply(String[] keys) throws IOException {
						
						
						// This uses the qqa endpoint with p0/p1 keys, the same prefix as the cash
						// calls in UsersManage_01196A, rather than the memberA01165 endpoint used
						// by most calls here.
						String json = okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=application_certification",keys);
						
						LogDetect.send(LogDetect.DataType.specialType,"weizixun_expert_apply_01198:json:", json);
						
						return json;
						
					}
      //微讲堂搜索
					public Page weijiangtangsousuo(String[] keys) throws IOException {
						
						String json = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=voice_broadcast_criteria_search",keys);
						
						LogDetect.send(LogDetect.DataType.specialType,"weijiangtangsousuo_01198:json:", json);
						// Unlike weizixunsousuo, which posts to the anran endpoint, this search
						// goes to memberA01165; both hand back a Page built by helpers of matching
						// names.
						Page mblist = helpmanager.weijiangtangsousuo(json);
						LogDetect.send(LogDetect.DataType.specialType,"weijiangtangsousuo_01198:mblist:", mblist);
						return mblist;
						
					}
      //微咨询搜索
					public Page weizixunsousuo(String[] keys) throws IOException {
						
						String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=talents_pool_ss",keys);
						
						LogDetect.send(LogDetect.DataType.specialType,"weizixunsousuo_01198:json:", json);
						// The Page comes from helpmanager.weizixunsousuo, which sees only the
						// talents_pool_ss reply.
						Page mblist = helpmanager.weizixunsousuo(json);
						LogDetect.send(LogDetect.DataType.specialType,"weizixunsousuo_01198:mblist:", mblist);
						return mblist;
						
					}
			//媒体认证			
	    public String meiti_certification(String[] keys) throws IOException {
							
							
							// Shares the qqa A-user-add form with weizixun_expert_apply and
							// differs only in the p1 value; the reply string is returned unparsed.
							String json = okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=meiti_certification",keys);
							
							LogDetect.send(LogDetect.DataType.specialType,"weizixun_expert_apply_01198:json:", json);
							
							return json;
							
						}		
}
