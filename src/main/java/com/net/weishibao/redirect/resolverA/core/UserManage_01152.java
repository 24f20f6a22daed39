/*
 * Maps server paths to one method each. Every method posts its String[] args to a fixed relative
 * path through the shared OkHttp helper's requestPostBySyn. Replies from A-user-add and A-user-mod
 * paths, and from weizhibo, are returned as raw JSON text. All other replies go to the shared
 * HelpManage_01152, which turns them into a list of members or a Page. Several methods share a
 * path or a parser, so a change to one can affect others.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface4.HelpManage_01152;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;

import java.util.ArrayList;

public class UserManage_01152 {
	 /**
	  * Both helpers are built once in the constructor and used by every method without a null
	  * check, so they must stay set.
	  */
	 HelpManage_01152 helpmanager = null;
	 OkHttp okhttp = null;
	 
	 public UserManage_01152()
	 {
		 okhttp=new OkHttp();
		 helpmanager = new  HelpManage_01152 ();
	 }

	/**
	 * This is the only method that yields Member_weishibao_01192 items rather than Member_01152.
	 */
	public ArrayList<Member_weishibao_01192> select_media(String[] args) {
		String url = "m1201A?mode=A-user-search&mode0=first_level_search";

		String json = okhttp.requestPostBySyn(url, args);
		ArrayList<Member_weishibao_01192> mblist = helpmanager.select_media(json);
		return mblist;
	}
	/**
	 * Uses the same path as weizhiboshouye, but returns the reply unparsed; only the url is
	 * logged.
	 */
	public String weizhibo(String[] args) {
		String url = "anran?mode=A-user-search&mode2=micro_live1";

		LogDetect.send(LogDetect.DataType.specialType,"--UsersManage_01152--a:--",url);
		String json = okhttp.requestPostBySyn(url, args);

		return json;
	}



	/**
	 * Both the raw JSON and the parsed list are logged; biaoqian_search reuses this same biaoti
	 * parser.
	 */
	public ArrayList<Member_01152> biaoti(String[] args) {
		String url = "anran?mode=A-user-search&mode2=micro_live_db";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"标题内容:",json);
		ArrayList<Member_01152> mblist = helpmanager.biaoti(json);
		LogDetect.send(LogDetect.DataType.specialType,"标题内容:",mblist);
		return mblist;
	}

	public Page search_biaoti(String[] args) {
		LogDetect.send(LogDetect.DataType.specialType,"标题内容查询:","进入服务端");
		String url = "anran?mode=A-user-search&mode2=micro_live_xz";
		LogDetect.send(LogDetect.DataType.specialType,"说唱信息",url);
		String json = okhttp.requestPostBySyn(url, args);
		return helpmanager.search_biaoti(json);

	}




	/**
	 * Logs the reply and the parsed list under "dibulunbotu" labels before returning the list.
	 */
	public ArrayList<Member_01152> dibulunbotu(String[] args) {
		String url = "member01212?mode0=A-user-search&mode1=dibulunbotu";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"dibulunbotu:json:",json);
		ArrayList<Member_01152> mblist = helpmanager.dibulunbotu(json);
		LogDetect.send(LogDetect.DataType.specialType,"dibulunbotu:mblist:",mblist);
		return mblist;
	}


	/**
	 * Shares its path with weizhiboguanggao and differs only in parser and log labels, which
	 * repeat dibulunbotu's, so its entries look like that method's in the log.
	 */
	public ArrayList<Member_01152> zhibo_lunbo(String[] args) {
		String url = "advertisement?p0=A-user-search&p1=app_ad_list_search";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"dibulunbotu:json:",json);
		ArrayList<Member_01152> mblist = helpmanager.zhibo_lunbo(json);
		LogDetect.send(LogDetect.DataType.specialType,"dibulunbotu:mblist:",mblist);
		return mblist;
	}



	/**
	 * Same path as search_fenlei but parsed by helpmanager.biaoti, so each method's result depends
	 * on a different parser.
	 */
	public ArrayList<Member_01152> biaoqian_search(String[] args) {
		String url = "memberA01165?mode=A-user-search&mode2=secord_search";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"标签查询:json:",json);
		ArrayList<Member_01152> mblist = helpmanager.biaoti(json);
		LogDetect.send(LogDetect.DataType.specialType,"标签查询:mblist:",mblist);
		return mblist;
	}
	/**
	 * An A-user-mod path; the server's reply text is passed back for the caller to interpret.
	 */
	public String kaibozhong(String[] args) {
		String url = "member01216?p0=A-user-mod&p1=mod_live_room";

		LogDetect.send(LogDetect.DataType.specialType,"--UsersManage_01152--a:--",url);
		String json = okhttp.requestPostBySyn(url, args);
		return json;

	}



	/**
	 * The reply is parsed by helpmanager.zhibo_xiangqing and logged, together with the list, under
	 * details labels.
	 */
	public ArrayList<Member_01152> zhibo_xiangqing(String[] args) {
		String url = "memberA01165?mode=A-user-search&mode2=micro_live_room_details";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"主播详情查询:json:",json);
		ArrayList<Member_01152> mblist = helpmanager.zhibo_xiangqing(json);
		LogDetect.send(LogDetect.DataType.specialType,"主播详情:mblist:",mblist);
		return mblist;
	}



	public ArrayList<Member_01152> weizhiboguanggao(String[] args) {
		String url = "advertisement?p0=A-user-search&p1=app_ad_list_search";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"主播轮播查询:json:",json);
		ArrayList<Member_01152> mblist = helpmanager.weizhiboguanggao(json);
		LogDetect.send(LogDetect.DataType.specialType,"主播轮播查询:mblist:",mblist);
		return mblist;
	}



   /**
    * Posts to an A-user-add attention path; only the url is logged, not the response.
    */
   public String yixiugai(String[] args) {
        String url = "memberA01165?mode=A-user-add&mode2=mirco_attention_01165";

		LogDetect.send(LogDetect.DataType.specialType,"--UsersManage_01152--a:--",url);
        String json = okhttp.requestPostBySyn(url, args);
        return json;

    }


    /**
     * The reply and parsed gift list are logged under "reward_gift" labels, which search_renzheng
     * also uses.
     */
    public ArrayList<Member_01152> reward_gift(String[] args) {
		String url = "memberB01165?mode=A-user-search&mode2=gift_search";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"reward_gift:json:",json);
		ArrayList<Member_01152> mblist = helpmanager.reward_gift(json);
		LogDetect.send(LogDetect.DataType.specialType,"reward_gift:mblist:",mblist);
		return mblist;
    }



	/**
	 * An A-user-add path returning raw text; any success check is left to the caller.
	 */
	public  String give_gift(String[] args) {
		String url = "memberB01165?mode=A-user-add&mode2=give_a_reward";

		LogDetect.send(LogDetect.DataType.specialType,"--UsersManage_01152--a:--",url);
		String json = okhttp.requestPostBySyn(url, args);
		return json;

	}


	/**
	 * Logs under the "reward_gift" labels, so its entries cannot be told apart from reward_gift's
	 * by label.
	 */
	public ArrayList<Member_01152> search_renzheng(String[] args) {
		String url = "authentication?p0=A-user-search&p1=authentication_base_type_info";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"reward_gift:json:",json);
		ArrayList<Member_01152> mblist = helpmanager.search_renzheng(json);
		LogDetect.send(LogDetect.DataType.specialType,"reward_gift:mblist:",mblist);
		return mblist;
	}



	/**
	 * Paths on the same "anran" base use different parameter names (p0/p1 here, mode/mode2
	 * elsewhere), so copy the exact query string when adding a call.
	 */
	public Page search(String[] args) {
		LogDetect.send(LogDetect.DataType.specialType,"标题内容查询:","进入服务端");
		String url = "anran?p0=A-user-search&p1=micro_live_ss";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);
		return helpmanager.search(json);

	}


	/**
	 * Logs a fixed entry message and the url, then delegates paging to helpmanager.search_guanzhu.
	 */
	public Page search_guanzhu(String[] args) {
		LogDetect.send(LogDetect.DataType.specialType,"标题内容查询:","进入服务端");
		String url = "memberA01165?mode=A-user-search&mode2=micro_living_attention_search";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);

		return helpmanager.search_guanzhu(json);

	}


	/**
	 * Posts to the add_footprint mode and returns raw text; search_zuji reads these entries back
	 * as a Page.
	 */
	public String add_zuji(String[] args) {
		String url = "memberA01165?mode=A-user-add&mode2=add_footprint";

		LogDetect.send(LogDetect.DataType.specialType,"--UsersManage_01152--a:--",url);
		String json = okhttp.requestPostBySyn(url, args);
		return json;

	}


	public Page search_zuji(String[] args) {
		LogDetect.send(LogDetect.DataType.specialType,"足迹查询:","进入服务端");
		String url = "memberA01165?mode=A-user-search&mode2=footprint_search";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);

		String json = okhttp.requestPostBySyn(url, args);
		Page mpage=helpmanager.search_zuji(json);
		return mpage;
	}

	/**
	 * Same path as biaoqian_search; here the reply goes to helpmanager.search_fenlei.
	 */
	public ArrayList<Member_01152> search_fenlei(String[] args) {
		String url = "memberA01165?mode=A-user-search&mode2=secord_search";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"分类:json:",json);
		ArrayList<Member_01152> mblist = helpmanager.search_fenlei(json);
		LogDetect.send(LogDetect.DataType.specialType,"分类:mblist:",mblist);
		return mblist;
	}

	/**
	 * Parsed by helpmanager.search_more, whose name differs from this method's.
	 */
	public Page zhibo_more(String[] args) {
		LogDetect.send(LogDetect.DataType.specialType,"查询更多直播:","进入服务端");
		String url = "member01216?p0=A-user-search&p1=micro_live_search";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);

		return helpmanager.search_more(json);

	}


	/**
	 * Same path as weizhibo, but this method parses the reply into a list and logs it under "分类"
	 * labels.
	 */
	public ArrayList<Member_01152> weizhiboshouye(String[] args) {
		String url = "anran?mode=A-user-search&mode2=micro_live";
		String json = okhttp.requestPostBySyn(url, args);
		LogDetect.send(LogDetect.DataType.specialType,"分类:json:",json);
		ArrayList<Member_01152> mblist = helpmanager.weizhiboshouye(json);
		LogDetect.send(LogDetect.DataType.specialType,"分类:mblist:",mblist);
		return mblist;
	}



	public ArrayList<Member_01152> search_info(String[] args) {
		String url = "memberA01165?mode=A-user-search&mode2=user_info_search_01165";

		String json = okhttp.requestPostBySyn(url, args);

		ArrayList<Member_01152> mblist = helpmanager.search_info(json);

		return mblist;
	}


	/**
	 * Differs from search_info in both path and parser, although both return Member_01152 lists.
	 */
	public ArrayList<Member_01152> search_info1(String[] args) {
		String url = "qqa?p0=A-user-search&p1=weiBiXianJin";

		String json = okhttp.requestPostBySyn(url, args);

		ArrayList<Member_01152> mblist = helpmanager.search_info1(json);

		return mblist;
	}

	/**
	 * search_atten and search_fans also parse with search_haoyou, so a change to that parser
	 * affects all three.
	 */
	public Page search_haoyou(String[] args) {
		String url = "anran?mode=A-user-search&mode2=my_friend";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);
		Page  page  = helpmanager.search_haoyou(json);
		return  page;

	}

	public Page search_atten(String[] args) {
		String url = "anran?mode=A-user-search&mode2=my_attention";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);
		Page page = helpmanager.search_haoyou(json);
		return page;
	}

	public Page search_fans(String[] args) {

		String url = "anran?mode=A-user-search&mode2=my_fans";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);
		Page page  = helpmanager.search_haoyou(json);
		return page;
	}

	/**
	 * Returns the list from helpmanager.search_city without logging the request or the reply.
	 */
	public ArrayList<Member_01152> search_city(String[] args) {

		String url = "member01212?p0=A-user-search&p1=chengshixinxi";

		String json = okhttp.requestPostBySyn(url, args);

		ArrayList<Member_01152> mblist = helpmanager.search_city(json);

		return mblist;
	}

	public Page city_detail(String[] args) {

		String url = "member01212?p0=A-user-search&p1=weishipinshouye";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);

		return helpmanager.city_detail(json);

	}

	/**
	 * An A-user-mod path whose reply text is returned unparsed.
	 */
	public String add_liulan(String[] args) {

		String url = "member01212?p0=A-user-mod&p1=weishipindianzan";

		String json = okhttp.requestPostBySyn(url, args);

		return json;

	}



	/**
	 * weijiaoyu_fabu posts to this same add_shipin path, so changes to the path or its args affect
	 * both.
	 */
	public String video_fabu(String[] args) {
		String url = "member01212?p0=A-user-add&p1=add_shipin";

		String json = okhttp.requestPostBySyn(url, args);

		return json;
	}


	public Page search_dongtai(String[] args) {
		String url = "member01216?p0=A-user-search&p1=first_comment_search";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);

		return helpmanager.search_dongtai(json);

	}


	/**
	 * The path is written out twice, once for the log and once for the post, so both copies must
	 * change together.
	 */
	public Page weijiaoyu_more(String[] args) {
		LogDetect.send(LogDetect.DataType.specialType,"查询信息","anran?p0=A-user-search&p1=micro_education_gd");

		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=micro_education_gd", args);
		return helpmanager.weijiaoyu_more(json);
	}
	public String weijiaoyu_fabu(String[] args) {
		String url = "member01212?p0=A-user-add&p1=add_shipin";

		String json = okhttp.requestPostBySyn(url, args);

		return json;
	}

	/**
	 * Only the url is logged; helpmanager.meiti_city builds the returned Page.
	 */
	public Page meiti_city(String[] args) {
		String url = "member01212?p0=A-user-search&p1=rongmeitichengshisousuo";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);

		return helpmanager.meiti_city(json);
	}

	/**
	 * An A-user-mod path returning the server's reply as text.
	 */
	public String mode_renzheng(String[] args) {
		String url = "member01212?p0=A-user-mod&p1=myziliao_mod";

		String json = okhttp.requestPostBySyn(url, args);

		return json;
	}

	/**
	 * Logs the url, then helpmanager.search_photo parses the reply into the returned Page.
	 */
	public Page search_photo(String[] args) {
		String url = "member01212?p0=A-user-search&p1=myphoto";

		LogDetect.send(LogDetect.DataType.specialType,"查询信息",url);
		String json = okhttp.requestPostBySyn(url, args);

		return helpmanager.search_photo(json);
	}
}
