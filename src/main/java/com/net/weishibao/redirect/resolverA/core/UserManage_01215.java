/*
 * Maps one remote operation to each public method: the method posts its String[] params through
 * okhttp.requestPostBySyn to a fixed relative path whose query string names a request kind and an
 * operation. The string that comes back is either returned as is or passed to the helpmanager
 * method of matching name, which builds an ArrayList, List, Page or String from it. Both fields
 * are created once in the constructor and shared by every call on the instance; nothing else is
 * kept between calls. Many methods also pass the path, the returned string or the built result to
 * LogDetect.send. No method checks params, except that a few read one entry by index.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouyeBanner;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface4.HelpManage_01215;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//用户中心
public class UserManage_01215 {
	/**
	 * Parser for returned strings. Each typed method hands its string to a helpmanager method,
	 * usually of the same name (channelSearch uses weizixunSearch), so adding an operation usually
	 * means adding a method in both classes.
	 */
	HelpManage_01215 helpmanager = null;
	/**
	 * Request client used by every method. This class supplies only a relative path with its query
	 * string, plus the params array, so any base address is not set here.
	 */
	OkHttp okhttp = null;

	/**
	 * Both fields start as null and get values only in this constructor, so each new instance has
	 * its own client and parser. Because the fields are package-private and not final, code in the
	 * same package can replace them, and a null field makes every method that uses it throw
	 * NullPointerException.
	 */
	public UserManage_01215() {
		super();
		okhttp = new OkHttp();
		helpmanager = new HelpManage_01215();
	}

	/**
	 * Searches media and returns the helpmanager result, a list of Member_weishibao_01192, a type
	 * from another package that the parser must produce.
	 */
	public ArrayList<Member_weishibao_01192> select_media(String[] params) {
		// This path uses the keys mode and mode0, while most others use p0/p1 or mode0/mode1. The
		// keys are sent exactly as written, so keep them character for character when editing.
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--a:--", "m1201A?mode=A-user-search&mode0=first_level_search");
		// Reading params[0] here, only to pass it to LogDetect.send, means an empty array throws
		// ArrayIndexOutOfBoundsException and a null array throws NullPointerException before any
		// request is sent.
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--params:--", params[0]);
		// The call returns its string before the next line runs. The method adds no timeout or
		// retry of its own, so a slow request holds the calling thread for as long as
		// requestPostBySyn takes.
		String json = okhttp.requestPostBySyn("m1201A?mode=A-user-search&mode0=first_level_search", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--json:--", json);
		ArrayList<Member_weishibao_01192> list = helpmanager.select_media(json);
		// Passes the parsed list rather than the raw string to LogDetect.send; the raw string was
		// already passed two lines above.
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--mblist:--", list);

		return list;
	}

	// 首页轮播图
	public ArrayList<Bean_shouyeBanner> shouyelunbo(String[] params) throws IOException {
		// The path starts with advertisement, unlike the qqa, anran and member prefixes elsewhere.
		// The returned string goes straight to the parser, and nothing from this method reaches
		// LogDetect.send.
		String json = okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search", params);
		return helpmanager.shouyelunbo(json);
	}

	// 添加分类关注标签
	public ArrayList<Member_01215A> secord_search(String[] params) throws IOException {
		// On the memberA01165 prefix with p0=A-user-search. The first path segment differs between
		// groups of methods, so copying a method to make a new one means checking that prefix as
		// well as the operation name.
		String json = okhttp.requestPostBySyn("memberA01165?p0=A-user-search&p1=secord_search", params);
		ArrayList<Member_01215A> mblist = helpmanager.secord_search(json);
		// Only the built list is passed to LogDetect.send, so the raw string of this call does not
		// appear from here.
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--2mblist:--", mblist);
		return mblist;
	}

	// 显示自动化推荐的标签
	public ArrayList<Member_01215A> media_recommend_search(String[] params) throws IOException {
		// Same prefix and parser pattern as secord_search, but with the media_recommend_search
		// operation and parser.
		String json = okhttp.requestPostBySyn("memberA01165?p0=A-user-search&p1=media_recommend_search", params);
		ArrayList<Member_01215A> mblist = helpmanager.media_recommend_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--21mblist:--", mblist);
		return mblist;
	}

	// 媒体会员平台文章查询
	public Page media_article_search(String[] params) {
		// Sends the path to LogDetect.send before the request and the returned string after it,
		// giving one pair of entries around each call; most Page-returning methods below repeat
		// this pattern.
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "memberA01165?p0=A-user-search&p1=media_article_search");
		String json = okhttp.requestPostBySyn("memberA01165?p0=A-user-search&p1=media_article_search", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// The Page object, and whatever paging values it holds, is built entirely by the parser
		// from the returned string; this method sets none of its fields.
		Page page = helpmanager.media_article_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 查询视频详情
	public Page media_details_video_search(String[] params) {
		// Uses the qqa prefix, unlike the memberA01165 path of the neighbouring article queries.
		// The path literal appears twice, once for LogDetect.send and once for the request, so
		// renaming the operation means changing both.
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--",
				"qqa?p0=A-user-search&p1=media_details_video_search");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=media_details_video_search", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.media_details_video_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 媒体会员平台某些会员文章查询
	public Page media_article_member_search(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--",
				"memberA01165?p0=A-user-search&p1=media_article_member_search");
		// Same prefix and pattern as media_article_search but with the member-specific operation
		// name, so the two methods differ only in the p1 value and the parser called.
		String json = okhttp.requestPostBySyn("memberA01165?p0=A-user-search&p1=media_article_member_search", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.media_article_member_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 查询会员对某媒体是否关注
	public Page media_attention_search(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--sefujin:--", "memberA01165?p0=A-user-search&p1=media_attention_search");
		// Returns a Page from the helpmanager method of the same name rather than a plain flag;
		// callers read the answer from that Page.
		String json = okhttp.requestPostBySyn("memberA01165?p0=A-user-search&p1=media_attention_search", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215-sefujin-json:--", json);
		Page page = helpmanager.media_attention_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--page:--", page);
		return page;
	}

	// 发布音视频
	public String media_create_voice_topic(String[] params) {
		// An A-user-add request whose returned string is handed back unparsed, so the caller must
		// read success or failure from the string itself.
		LogDetect.send(LogDetect.DataType.specialType, "--chang_wechatOrqq--a:--", "memberB01165?mode0=A-user-add&mode1=media_create_voice_topic");
		// This path uses mode0/mode1 keys instead of p0/p1; the key names travel with the request
		// exactly as written.
		String json = okhttp.requestPostBySyn("memberB01165?mode0=A-user-add&mode1=media_create_voice_topic", params);
		LogDetect.send(LogDetect.DataType.specialType, "--chang_wechatOrqq--json:--", json);
		return json;
	}

	// 查询俱乐部注册所需要的信息填写内容
	public String media_club_criteria_search(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--sefujin:--", "memberA01165?p0=A-user-search&p1=media_club_criteria_search");
		// The returned string is given back without parsing, so the caller is the one that reads
		// the required form fields out of it.
		String json = okhttp.requestPostBySyn("memberA01165?p0=A-user-search&p1=media_club_criteria_search", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215-sefujin-json:--", json);
		return json;
	}

	// 媒体类型检索
	public Page media_type_search(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--sefujin:--", "memberA01165?p0=A-user-search&p1=media_type_search");
		// Sent to media_type_search; the parser of the same name builds the Page from the returned
		// string.
		String json = okhttp.requestPostBySyn("memberA01165?p0=A-user-search&p1=media_type_search", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215-sefujin-json:--", json);
		Page page = helpmanager.media_type_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--page:--", page);
		return page;
	}

	// 查判断供求身份
	public String media_user_identity_search(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--chang_wechatOrqq--a:--", "memberA01165?mode0=A-user-search&mode1=media_user_identity_search");
		// A search that uses the mode0/mode1 keys on the memberA01165 prefix; its returned string
		// is given back unparsed.
		String json = okhttp.requestPostBySyn("memberA01165?mode0=A-user-search&mode1=media_user_identity_search", params);
		LogDetect.send(LogDetect.DataType.specialType, "--chang_wechatOrqq--json:--", json);
		return json;
	}

	/**
	 * Posts to media_details_search and returns the parser's list of Member_01215A. Every caller
	 * must handle the declared IOException.
	 */
	public ArrayList<Member_01215A> media_details_search(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("memberA01165?p0=A-user-search&p1=media_details_search", params);
		ArrayList<Member_01215A> mblist = helpmanager.media_details_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--2mblist:--", mblist);
		return mblist;
	}

	// 关注媒体
	public String attention_01165(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "memberA01165?mode0=A-user-add&mode1=attention_01165");
		// An A-user-add request on the memberA01165 prefix; the string it returns is passed to
		// LogDetect.send and handed back unchanged.
		String json = okhttp.requestPostBySyn("memberA01165?mode0=A-user-add&mode1=attention_01165", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 我的图文详情
	public Page my_image_text_search(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215----", "anran?p0=A-user-search&p1=my_image_text_search");
		// Uses the anran prefix, the same one as the delete and culture-circle methods that
		// follow.
		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=my_image_text_search", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215-sefujin-json:--", json);
		Page page = helpmanager.my_image_text_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--page:--", page);
		return page;
	}

	// 我的图文-删除
	public String wodetuwen_delete(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "anran?mode0=A-user-mod&mode1=wodetuwen_delete");
		// The removal is sent as an A-user-mod request, not as an A-user-delete one; the kind
		// string is passed as written, so it must stay as it is for this operation.
		String json = okhttp.requestPostBySyn("anran?mode0=A-user-mod&mode1=wodetuwen_delete", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 查询文化圈中单个图文详情
	public Page wenhuaquan_gelanmutuwen(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "anran?p0=A-user-search&p1=wenhuaquan_gelanmutuwen");
		// Queries a single item on the anran prefix and returns the Page built by the parser of
		// the same name.
		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=wenhuaquan_gelanmutuwen", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.wenhuaquan_gelanmutuwen(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 文字图文：在文化圈栏目下切换模版分类
	public String wenzhangmubanfenlei_215(String[] params) throws IOException {
		// Returns the requested string directly, with no parsing and no LogDetect.send call.
		return okhttp.requestPostBySyn("anran?p0=A-user-search&p1=wenzhangmubanfenlei_215", params);
	}

	// 文化圈文章发布页面背景图和背景色信息查询
	public String culturalCircleBg(String[] params) throws IOException {
		// The server operation here is searchArticleBackground, not culturalCircleBg, so match the
		// p1 value rather than the method name when tracing the request.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=searchArticleBackground", params);
	}

	// 个人中心-我的视频
	public Page personal_release_video(String[] params) {
		// Uses the memberA01236 prefix; the returned string is passed to LogDetect.send before
		// parsing, and the Page afterwards.
		String json = okhttp.requestPostBySyn("memberA01236?p0=A-user-search&p1=personal_release_video", params);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:json:", json);
		Page page;
		page = helpmanager.personal_release_video(json);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
		return page;
	}

	// 我的资料-提交修改一张图片
	public String myziliao_mod2(String[] params) {
		// The prefix here is member01212, a segment used by no other method in this class.
		return okhttp.requestPostBySyn("member01212?p0=A-user-mod&p1=myziliao_mod2", params);
	}

	// 微商详情
	public Page personalGoodsList(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01225--a:--", "memberC01165?p0=A-user-search&p1=personalGoodsList");
		// Uses the memberC01165 prefix. Only the path is passed to LogDetect.send, before the
		// request; neither the returned string nor the Page is passed after it.
		String json = okhttp.requestPostBySyn("memberC01165?p0=A-user-search&p1=personalGoodsList", params);
		Page page = helpmanager.personalGoodsList(json);
		return page;
	}

	// 修改个人预告片
	public String trailer_mod(String[] params) {
		// An A-user-mod request on memberA01236 whose returned string is handed back without
		// parsing.
		return okhttp.requestPostBySyn("memberA01236?p0=A-user-mod&p1=trailer_mod", params);
	}

	// 发布个人视频
	public String personal_video(String[] params) {
		// An A-user-add request on memberA01236, returned unparsed like trailer_mod.
		return okhttp.requestPostBySyn("memberA01236?p0=A-user-add&p1=personal_video", params);
	}

	// 创建相册
	public String photo_album_add(String[] params) {
		// Same shape as personal_video, with the photo_album_add operation.
		return okhttp.requestPostBySyn("memberA01236?p0=A-user-add&p1=photo_album_add", params);
	}

	// 查看多个相册的视频
	public Page personal_video_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "memberA01236?p0=A-user-search&p1=personal_video_list");
		// Uses the memberA01236 prefix, with the paired LogDetect.send entries before and after
		// the request.
		String json = okhttp.requestPostBySyn("memberA01236?p0=A-user-search&p1=personal_video_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.personal_video_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 顶部导航栏
	public ArrayList<Member_01215A> top_navigation_list(String[] params) throws IOException {
		// Returns a list of Member_01215A built by the parser of the same name; both the raw
		// string and the list go to LogDetect.send.
		String json = okhttp.requestPostBySyn("memberA01236?p0=A-user-search&p1=top_navigation_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		ArrayList<Member_01215A> mblist = helpmanager.top_navigation_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 传几个参数-->查所有的动态ID
	public Page release_dynamics_list(String[] params) throws IOException {
		// Only this LogDetect.send text joins the path with Arrays.toString(params): for params
		// {"1","10"} it reads ...release_dynamics_list[1, 10]. The request itself still gets the
		// path and the array separately.
		LogDetect.send(LogDetect.DataType.specialType, "UsersManage_01152——首页-最热（）请求链接: ", "memberA01236?p0=A-user-search&p1=release_dynamics_list" + Arrays.toString(params));
		String json = okhttp.requestPostBySyn("memberA01236?p0=A-user-search&p1=release_dynamics_list", params);
		// The returned string itself is not passed to LogDetect.send here, only the Page built
		// from it.
		Page page = helpmanager.release_dynamics_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "UsersManage_01152——首页-最热（）page: ", page);

		return page;
	}

	/**
	 * Looks up dynamics by id on memberA01236 and hands back the returned string unparsed, after
	 * passing it to LogDetect.send.
	 */
	public String release_dynamics_list_by_id(String[] params) {
		String json = okhttp.requestPostBySyn("memberA01236?p0=A-user-search&p1=release_dynamics_list_by_id", params);
		LogDetect.send(LogDetect.DataType.specialType, "--报名参加挑战196--json:", json);
		return json;
	}

	// 公众号详情页查询小章节
	public Page duozhangjie_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "anran?p0=A-user-search&p1=duozhangjie_list");
		// Uses the anran prefix; the Page comes from the parser of the same name.
		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=duozhangjie_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.duozhangjie_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 在申请视频广告页面填写专栏介绍：选择专栏
	public String choose_column(String[] params) throws IOException {
		// Returns the string unparsed; the caller reads the column choices out of it.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=choose_column", params);
	}

	// 查询广告栏目
	public String ads_menu(String[] params) throws IOException {
		// Same raw-string shape as choose_column, with the ads_menu operation.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ads_menu", params);
	}

	// 查询不同广告栏目对应的广告说明
	public String ads_explain(String[] params) {
		// Passes the returned string to LogDetect.send and then returns it unparsed.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ads_explain", params);
		LogDetect.send(LogDetect.DataType.specialType, "--报名参加挑战196--json:", json);
		return json;
	}

	// 查询广告时长费用
	public ArrayList<Member_01215A> ad_time_cost(String[] params) throws IOException {
		// Unlike ads_menu and ads_explain, this operation is parsed into a list of Member_01215A.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ad_time_cost", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		ArrayList<Member_01215A> mblist = helpmanager.ad_time_cost(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 添加广告
	public String add_ad(String[] params) {
		// An A-user-add request whose raw string is returned to the caller.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=add_ad", params);
	}

	// 完成广告填写，提交申请
	public String media_add_video(String[] params) {
		// Also A-user-add, on the media_add_video operation, with the same unparsed return.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=media_add_video", params);
	}

	// 修改媒体宣传页基本信息
	public String meiti_mod_info(String[] params) {
		// An A-user-mod request on qqa; the returned string is handed back as is.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=meiti_mod_info", params);
	}

	// 新增媒体轮播图或介绍图
	public String meiti_img_add(String[] params) {
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=meiti_img_add", params);
	}

	// 查询轮播图或介绍图图片列表
	public Page meiti_image_list(String[] params) {
		// Only the path is passed to LogDetect.send; the returned string and the Page are not
		// passed after the request.
		LogDetect.send(LogDetect.DataType.specialType, "查询信息", "qqa?p0=A-user-search&p1=meiti_image_list");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=meiti_image_list", params);
		Page page = helpmanager.meiti_image_list(json);
		return page;
	}

	// 动态赞同
	public String dynamic_zan_mod(String[] params) {
		// An A-user-mod request; the returned string goes back to the caller without parsing.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=dynamic_zan_mod", params);
	}

	// 动态评论查询
	public String dy_comment_reply_list(String[] params) {
		// Comment lookups use the memberA01236 prefix and return raw text, while add_comment_reply
		// below posts to qqa.
		String json = okhttp.requestPostBySyn("memberA01236?p0=A-user-search&p1=dy_comment_reply_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--报名参加挑战196--json:", json);
		return json;
	}

	// 添加动态评论
	public String comment_add(String[] params) {
		// Adding a comment goes to memberA01236 with A-user-add, not to the qqa prefix that
		// replies use.
		return okhttp.requestPostBySyn("memberA01236?p0=A-user-add&p1=comment_add", params);
	}

	// 添加动态回复
	public String add_comment_reply(String[] params) {
		// Replies go to qqa with A-user-add, a different prefix from comment_add.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=add_comment_reply", params);
	}

	// 查询某会员所有相册图片
	public ArrayList<Member_01215A> media_member_imgs(String[] params) throws IOException {
		// Returns the parser's list of Member_01215A; both the raw string and the list go to
		// LogDetect.send.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=media_member_imgs", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		ArrayList<Member_01215A> mblist = helpmanager.media_member_imgs(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 创建媒体活动中状态
	public String media_create_state(String[] params) {
		// Returns the raw string, while media_create_broadcast_state, which carries the same
		// description, parses its reply into a list.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=media_create_state", params);
		LogDetect.send(LogDetect.DataType.specialType, "--报名参加挑战196--json:", json);
		return json;
	}

	// 查询视频详情介绍
	public ArrayList<Member_01215A> media_video_details(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=media_video_details", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		// Parsed by media_video_details; adVideoDetails further down carries the same description
		// but calls a different operation and parser.
		ArrayList<Member_01215A> mblist = helpmanager.media_video_details(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 创建媒体活动中状态
	public ArrayList<Member_01215A> media_create_broadcast_state(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=media_create_broadcast_state", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		// Parsed by the method of the same name into a list of Member_01215A.
		ArrayList<Member_01215A> mblist = helpmanager.media_create_broadcast_state(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 查询活动中的某条信息
	public ArrayList<Member_01215A> media_broadcast_info(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=media_broadcast_info", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		// Returns a list even though the query is for one entry; callers pick the item out of the
		// list.
		ArrayList<Member_01215A> mblist = helpmanager.media_broadcast_info(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 查询某一条创建当中的所有图片
	public Page media_img_live_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "查询信息", "qqa?p0=A-user-search&p1=notice_img_list");
		// The server operation is notice_img_list, but the parser called is media_img_live_list,
		// so the path, the method name and the parser name all differ.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=notice_img_list", params);
		Page page = helpmanager.media_img_live_list(json);
		return page;
	}

	// 给某一条创建当中添加一张图片
	public String meiti_live_upload_img(String[] params) {
		// Posts to notice_upload_img, not to an operation named after this method.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=notice_upload_img", params);
	}

	// 赞同，收藏，感谢修改
	public String zan_mod(String[] params) {
		// A single A-user-mod operation; the kind of change is carried in params, not in the path.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=zan_mod", params);
	}

	// 查询会员动态
	public Page dy_reply_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215----", "qqa?p0=A-user-search&p1=dy_reply_list");
		// Uses the qqa prefix with the paired LogDetect.send entries around the request.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=dy_reply_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215-sefujin-json:--", json);
		Page page = helpmanager.dy_reply_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--page:--", page);
		return page;
	}

	// 动态、动态评论或动态回复删除
	public String dynamic_reply_del(String[] params) {
		// An A-user-mod removal whose raw string is returned, like dynamic_del below, which uses
		// its own operation name.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=dynamic_reply_del", params);
	}

	// 动态删除
	public String dynamic_del(String[] params) {
		// Also sent as A-user-mod rather than A-user-delete.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=dynamic_del", params);
	}

	// 达人赛三个页面二级列表页面的查询
	public Page ad_erji_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "查询信息", "qqa?p0=A-user-search&p1=ad_erji_list");
		// Only the path is passed to LogDetect.send before the request; the Page is returned
		// without an entry.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ad_erji_list", params);
		Page page = helpmanager.ad_erji_list(json);
		return page;
	}

	// 查询是否赞同或感谢文章
	public String wenzhang_zan_state(String[] params) {
		// A search whose raw string is returned; the caller reads the state from it.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=wenzhang_zan_state", params);
	}

	// 点赞，感谢，收藏的详情
	public ArrayList<Member_01215A> ll_type_list(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ll_type_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		// Parsed by ll_type_list into a list of Member_01215A.
		ArrayList<Member_01215A> mblist = helpmanager.ll_type_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 创建赞同，感谢，收藏
	public String create_ll(String[] params) {
		// An A-user-add request with the raw string returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=create_ll", params);
	}

	// 按手机号或ID直接查询用户
	public ArrayList<Member_01215A> search_by_phone_or_userid(String[] params) throws IOException {
		// Returns a list even when params identify one user; an empty or one-item list depends on
		// the parser.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=search_by_phone_or_userid", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		ArrayList<Member_01215A> mblist = helpmanager.search_by_phone_or_userid(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 按UID查询直接列表
	public ArrayList<Member_01215A> search_info_by_id(String[] params) throws IOException {
		// Parsed by search_info_by_id into a list; both the raw string and the list go to
		// LogDetect.send.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=search_info_by_id", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		ArrayList<Member_01215A> mblist = helpmanager.search_info_by_id(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 申请加某个人为好友
	public String ll_apply_friend(String[] params) {
		// Sends a friend request as A-user-add; the returned string is not parsed.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=ll_apply_friend", params);
	}

	// 新的朋友列表查询
	public Page new_friend_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=new_friend_list");
		// The Page is built by new_friend_list from the returned string.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=new_friend_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.new_friend_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;

	}

	// 修改好友备注
	public String ll_mod_remarks(String[] params) {
		// An A-user-mod request with the raw string returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=ll_mod_remarks", params);
	}

	// 黑名单列表添加
	public String ll_add_black_list(String[] params) {
		// Adding to the list is an A-user-add request, while removal below is A-user-mod.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=ll_add_black_list", params);
	}

	// 黑名单列表查询
	public Page ll_black_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=ll_black_list");
		// The Page is built by the parser of the same name, with the paired LogDetect.send entries
		// around the request.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ll_black_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.ll_black_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 黑名单列表删除
	public String ll_remove_black_list(String[] params) {
		// Removal is sent as A-user-mod, and its raw string is returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=ll_remove_black_list", params);
	}

	// 删除某个好友
	public String ll_del_friend(String[] params) {
		// Sent as A-user-mod, like the other removals on the friend list.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=ll_del_friend", params);
	}

	// 查询好友列表
	public Page ll_friend_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=ll_friend_list");
		// The paired LogDetect.send pattern again, with the Page from ll_friend_list.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ll_friend_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.ll_friend_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 在新的朋友列表中同意某人的申请
	public String ll_agree_friend_apply(String[] params) {
		// Accepting is an A-user-mod request whose returned string is handed back as is.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=ll_agree_friend_apply", params);
	}

	// 在新的朋友列表中删除申请列表中的一个人
	public String ll_new_friend_list_del(String[] params) {
		// Also A-user-mod; removing an entry from the request list is a separate operation from
		// ll_del_friend.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=ll_new_friend_list_del", params);
	}

	// 按类型查询群列表
	public Page ll_search_group_by_type(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215----", "qqa?p0=A-user-search&p1=ll_search_group_by_type");
		// Searches groups by type; the Page comes from the parser of the same name.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ll_search_group_by_type", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215-sefujin-json:--", json);
		Page page = helpmanager.ll_search_group_by_type(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--page:--", page);
		return page;
	}

	// 按GroupID搜索群进行模糊查询
	public Page ll_search_group(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215----", "qqa?p0=A-user-search&p1=ll_search_group");
		// Same shape as ll_search_group_by_type, with the ll_search_group operation.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ll_search_group", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215-sefujin-json:--", json);
		Page page = helpmanager.ll_search_group(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--page:--", page);
		return page;
	}

	// 查询群信息
	public ArrayList<Member_01215A> ll_group_info(String[] params) throws IOException {
		// Returns a list of Member_01215A for the group's data.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ll_group_info", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		ArrayList<Member_01215A> mblist = helpmanager.ll_group_info(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 申请入群
	public String ll_apply_group(String[] params) {
		// An A-user-add request; its raw string is returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=ll_apply_group", params);
	}

	// 新用户注册
	public String registered_01165(String[] params) {
		// Registration goes to memberA01165 with A-user-add; the string it returns is passed to
		// LogDetect.send and handed back unparsed.
		String json = okhttp.requestPostBySyn("memberA01165?p0=A-user-add&p1=registered_01165", params);
		LogDetect.send(LogDetect.DataType.specialType, "--报名参加挑战196--json:", json);
		return json;
	}

	// 查询某媒体栏目下所有热搜词
	public ArrayList<Member_01215A> ad_word_list(String[] params) throws IOException {
		// Only the parsed list goes to LogDetect.send, not the raw string.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=ad_word_list", params);
		ArrayList<Member_01215A> mblist = helpmanager.ad_word_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--21mblist:--", mblist);
		return mblist;
	}

	// 微直播二级列表接口
	public Page micro_live_erji_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=micro_live_erji_list");
		// Uses the qqa prefix and the paired LogDetect.send entries.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=micro_live_erji_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.micro_live_erji_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 华丽的舞台二级接口
	public Page stage_erji_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=stage_erji_list");
		// Same shape as micro_live_erji_list, with the stage_erji_list operation and parser.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=stage_erji_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.stage_erji_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页第四个十个小视频当中的列表
	public List<Member_01215A> home_page_ten(String[] params) throws IOException {
		// Declared to return List rather than ArrayList, so callers should use only List methods
		// on it.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_ten", params);
		return helpmanager.home_page_ten(json);
	}

	// 首页第四个6个频道当中的列表
	public List<Wenhuaquanlist> home_page_six(String[] params) throws IOException {
		// The element type here is Wenhuaquanlist, not the Member_01215A of home_page_ten, even
		// though the two sections sit side by side.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_six", params);
		return helpmanager.home_page_six(json);
	}

	// 首页第三个二个TF当中的列表
	public List<Wenhuaquanlist> home_page_tf(String[] params) throws IOException {
		// Same shape as home_page_six, with the home_page_tf operation and parser.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_tf", params);
		return helpmanager.home_page_tf(json);
	}

	// 首页第1个当中的列表
	public List<Wenhuaquanlist> home_page_one(String[] params) throws IOException {
		// Returns the parser's List<Wenhuaquanlist> with no LogDetect.send call.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_one", params);
		return helpmanager.home_page_one(json);
	}

	// 首页第四个当中的列表
	public List<Wenhuaquanlist> home_page_four(String[] params) throws IOException {
		// Like the other home_page list methods, the returned string is parsed without being
		// passed to LogDetect.send.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_four", params);
		return helpmanager.home_page_four(json);
	}

	// 首页第十二个当中的列表
	public List<Wenhuaquanlist> home_page_twelve(String[] params) throws IOException {
		// Same List<Wenhuaquanlist> shape as the other home_page sections.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_twelve", params);
		return helpmanager.home_page_twelve(json);
	}

	// 首页第四个十小视频当中的更多
	public Page home_page_ten_more_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=home_page_ten_more_list");
		// Each more_list method returns a Page, while the matching section methods above return a
		// List.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_ten_more_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.home_page_ten_more_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页TF列表当中的更多
	public Page home_page_tf_more_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=home_page_tf_more_list");
		// Paired with home_page_tf; same path pattern with the more_list suffix.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_tf_more_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.home_page_tf_more_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页第1个列表当中的更多
	public Page home_page_one_more_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=home_page_one_more_list");
		// Paired with home_page_one; the Page comes from the parser of the same name.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_one_more_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.home_page_one_more_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页第四个列表当中的更多
	public Page home_page_four_more_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=home_page_four_more_list");
		// Paired with home_page_four, using the same pattern as the other more_list methods.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_four_more_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.home_page_four_more_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页第六个6个频道小视频当中的更多
	public Page home_page_six_more_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=home_page_six_more_list");
		// Paired with home_page_six; the paired LogDetect.send entries surround the request.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_six_more_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.home_page_six_more_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 获取七牛的token微直播间用用到
	public String getQiniuRoomToken(String[] params) throws IOException {
		// The parser reduces the returned string to a single String. That value, not the raw
		// reply, is passed to LogDetect.send and returned.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=getQiniuRoomToken", params);
		String mblist = helpmanager.getQiniuRoomToken(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--21mblist:--", mblist);
		return mblist;
	}

	// 动态发布
	public String dynamic_add(String[] params) {
		// Publishing goes to memberA01236 with A-user-add; the raw string is returned.
		return okhttp.requestPostBySyn("memberA01236?p0=A-user-add&p1=dynamic_add", params);
	}

	// 征稿页面接口
	public Page home_page_eleven(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=home_page_eleven");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_eleven", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// Called through the class name, so HelpManage_01215.home_page_eleven is static and this
		// method does not use the helpmanager instance; it still needs okhttp.
		Page page = HelpManage_01215.home_page_eleven(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页频道二级列表
	public Page secondChannelList(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=secondChannelList");
		// Uses the qqa prefix and the parser of the same name.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=secondChannelList", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.secondChannelList(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页直播页面
	public Page home_page_live(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=home_page_live");
		// Paired LogDetect.send entries around the request, and a Page from home_page_live.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_live", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.home_page_live(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页第三个当中的列表
	public List<Wenhuaquanlist> home_page_three(String[] params) throws IOException {
		// Returns List<Wenhuaquanlist> like the other home_page sections.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_three", params);
		return helpmanager.home_page_three(json);
	}

	// 频道关注列表
	public Page channelFollow(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=channelFollow");
		// channelFollow and its numbered variants all post this same path, so for the same params
		// they send the same request and differ only in which parser builds the Page.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=channelFollow", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.channelFollow(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 频道关注列表
	public Page channelFollow02(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=channelFollow");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=channelFollow", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// The only difference from channelFollow is the parser, channelFollow02, that reads the
		// returned string.
		Page page = helpmanager.channelFollow02(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 频道关注列表
	public Page channelFollow06(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=channelFollow");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=channelFollow", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// Same request as channelFollow; the parser channelFollow06 decides the result.
		Page page = helpmanager.channelFollow06(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 频道关注列表
	public Page channelFollow10(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=channelFollow");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=channelFollow", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// Same request again, parsed by channelFollow10.
		Page page = helpmanager.channelFollow10(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 频道关注列表
	public Page channelFollow03(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=channelFollow");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=channelFollow", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// Same request, parsed by channelFollow03.
		Page page = helpmanager.channelFollow03(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 频道关注列表
	public Page channelFollow04(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=channelFollow");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=channelFollow", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// Same request, parsed by channelFollow04.
		Page page = helpmanager.channelFollow04(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页第三个列表当中的更多
	public Page home_page_three_more_list(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=home_page_three_more_list");
		// Paired with home_page_three; it follows the more_list pattern.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_three_more_list", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.home_page_three_more_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 频道关注列表
	public Page channelFollow07(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=channelFollow");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=channelFollow", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// Same request as channelFollow, parsed by channelFollow07.
		Page page = helpmanager.channelFollow07(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 频道搜索
	public Page channelSearch(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=channelSearch", params);
		// params[2] is read only after the request has been sent, so an array of fewer than three
		// entries throws ArrayIndexOutOfBoundsException after the server has already been called.
		String userID = params[2];
		// The parser is weizixunSearch, not a method named after channelSearch, and it takes the
		// third params entry besides the returned string.
		Page page = helpmanager.weizixunSearch(json, userID);
		LogDetect.send(LogDetect.DataType.specialType, "weijiangtangsousuo_01198:mblist:", page);
		return page;
	}

	// 添加媒体宣传二级频道页面添加视频推荐栏目专用查询
	public ArrayList<Member_01215A> addAdFirstChannel(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=addAdFirstChannel", params);
		// Only the parsed list is passed to LogDetect.send.
		ArrayList<Member_01215A> mblist = helpmanager.addAdFirstChannel(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--21mblist:--", mblist);
		return mblist;
	}

	// 搜索二维码
	public String search_QR_img(String[] params) {
		// The returned string is given back unparsed.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=search_QR_img", params);
	}

	// 一级频道列表
	public Page firstLevelList(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=firstLevelList");
		// firstLevelList, firstLevelList03 and firstLevelList04 all post this same path and differ
		// only in which parser builds the Page.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=firstLevelList", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.firstLevelList(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 一级频道列表大于3个字得
	public Page firstLevelList03(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=firstLevelList");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=firstLevelList", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// Same request as firstLevelList, parsed by firstLevelList03.
		Page page = helpmanager.firstLevelList03(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 帖子赞赏接口
	public String articlelReward(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "qqa?p0=A-user-add&p1=articlelReward");
		// An A-user-add request; the string it returns is passed to LogDetect.send and handed
		// back.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=articlelReward", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 文章添加收藏接口
	public String addCollection(String[] params) {
		// An A-user-add request; its raw string is returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=addCollection", params);
	}

	// 首页第二频道当中的列表查询更多
	public Page home_lanmu_more(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=home_lanmu_more");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_lanmu_more", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// params[0] is passed to the parser after the request, so params must have at least one
		// entry, or the request is sent and the method then throws ArrayIndexOutOfBoundsException.
		Page page = helpmanager.home_lanmu_more(json, params[0]);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 首页第二频道当中的列表查询更多
	public ArrayList<Member_01215A> homeLanmuMoreAD(String[] params) throws IOException {
		// A separate operation from home_lanmu_more, parsed into a list of Member_01215A.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=homeLanmuMoreAD", params);
		ArrayList<Member_01215A> mblist = helpmanager.homeLanmuMoreAD(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--21mblist:--", mblist);
		return mblist;
	}

	// 查询用户供求身份
	public String searchUserIdentity(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--chang_wechatOrqq--a:--", "qqa?mode0=A-user-search&mode1=searchUserIdentity");
		// Uses the mode0/mode1 keys on the qqa prefix, the same path that searchUserIdentity9
		// sends.
		String json = okhttp.requestPostBySyn("qqa?mode0=A-user-search&mode1=searchUserIdentity", params);
		LogDetect.send(LogDetect.DataType.specialType, "--chang_wechatOrqq--json:--", json);
		return json;
	}

	// 删除不同分类得收藏帖子
	public String delCollectionII(String[] params) {
		// One of only two methods that use the A-user-delete kind; the other is delOrderDetails.
		return okhttp.requestPostBySyn("qqa?p0=A-user-delete&p1=delCollectionII", params);
	}

	// 添加自己擅长技能标签
	public String addSkill(String[] params) {
		// An A-user-add request; its raw string is returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=addSkill", params);
	}

	// 查询技能信息
	public ArrayList<Member_01215A> skillInfo(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=skillInfo", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		// Parsed by skillInfo into a list of Member_01215A.
		ArrayList<Member_01215A> mblist = helpmanager.skillInfo(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 需求关注接口
	public String rencaiCreateOrder(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "qqa?p0=A-user-add&p1=rencaiCreateOrder");
		// An A-user-add request; its returned string is passed to LogDetect.send and handed back
		// unparsed.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=rencaiCreateOrder", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 需求关注用户列表接口
	public Page rencaiOrderList(String[] params) {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=rencaiOrderList", params);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:json:", json);
		// The Page comes from rencaiOrderList; the raw string goes to LogDetect.send first.
		Page page = helpmanager.rencaiOrderList(json);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
		return page;
	}

	// 用户取消对某需求关注
	public String rencaiOrderCancel(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "qqa?p0=A-user-add&p1=rencaiOrderCancel");
		// The cancellation is sent with the A-user-add kind, and that kind string is passed
		// exactly as written.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=rencaiOrderCancel", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 一级频道列表
	public Page firstLevelList04(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=firstLevelList");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=firstLevelList", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		// Same request as firstLevelList, parsed by firstLevelList04.
		Page page = helpmanager.firstLevelList04(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 需求卖家接单列表接口
	public Page rencaiOrderSellerList(String[] params) {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=rencaiOrderSellerList", params);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:json:", json);
		// The Page comes from rencaiOrderSellerList, with the same LogDetect.send labels as
		// rencaiOrderList.
		Page page = helpmanager.rencaiOrderSellerList(json);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
		return page;
	}

	// 查询是否有支付密码
	public String searchPayPwdState(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "qqa?p0=A-user-search&p1=searchPayPwdState");
		// A search whose raw string is returned; the caller reads the password state from it.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=searchPayPwdState", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 需求支付
	public String rencaiPay(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "qqa?p0=A-user-add&p1=rencaiPay");
		// This class keeps no order state: pay, take, deliver and receipt calls each send on their
		// own, and any required sequence is not checked here.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=rencaiPay", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 需求卖家接单
	public String rencai_jie(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "qqa?p0=A-user-mod&p1=rencai_jie");
		// Accepting an order is sent as A-user-mod, while paying and confirming receipt use
		// A-user-add.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=rencai_jie", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 需求卖家送货
	public String rencai_deliver(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "qqa?p0=A-user-mod&p1=rencai_deliver");
		// An A-user-mod request; its returned string is passed to LogDetect.send and then
		// returned.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=rencai_deliver", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 需求买家确认收货
	public String rencaiReceipt(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "qqa?p0=A-user-add&p1=rencaiReceipt");
		// Confirming receipt is sent as A-user-add; its raw string is returned after a
		// LogDetect.send call.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=rencaiReceipt", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 查询视频详情介绍
	public ArrayList<Member_01215A> adVideoDetails(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=adVideoDetails", params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		// A different operation and parser from media_video_details, which carries the same
		// description.
		ArrayList<Member_01215A> mblist = helpmanager.adVideoDetails(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
	}

	// 微直播搜索
	public Page searchUser(String[] params) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=searchUser", params);
		// Unlike channelSearch, which uses params[2], this reads params[0] as the user id, and
		// only after the request has been sent.
		String userID = params[0];
		Page page = helpmanager.searchUser(json, userID);
		LogDetect.send(LogDetect.DataType.specialType, "weijiangtangsousuo_01198:mblist:", page);
		return page;
	}

	// 查询主播的封面图
	public String media_trailer_picture(String[] params) {
		// The returned string is given back unparsed.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=media_trailer_picture", params);
	}

	// 修改视频图片
	public String modMediaVideoPhoto(String[] params) {
		// An A-user-mod request; its raw string is returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=modMediaVideoPhoto", params);
	}

	// 查询问轮播或者简介大图
	public String mideaLiveLunboOrIntro(String[] params) {
		// The operation name is spelled mideaLiveLunboOrIntro, and that spelling is what gets
		// sent, so keep it when matching the server side.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=mideaLiveLunboOrIntro", params);
	}

	// 删除个人照片墙图片
	public String delPersonalPhoto(String[] params) {
		// Deletion is sent as A-user-mod, like delMediaPhoto below.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=delPersonalPhoto", params);
	}

	// 删除媒体图片
	public String delMediaPhoto(String[] params) {
		// Same A-user-mod shape as delPersonalPhoto, on the delMediaPhoto operation.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=delMediaPhoto", params);
	}

	/**
	 * Posts to mediaPointList and returns the Page built by the parser of the same name, with the
	 * path, the raw string and the Page each passed to LogDetect.send.
	 */
	public Page mediaPointList(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "qqa?p0=A-user-search&p1=mediaPointList");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=mediaPointList", params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		Page page = helpmanager.mediaPointList(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
	}

	// 需求文章分享转发
	public String articleShareSearch(String[] params) {
		// A search whose raw string is returned unparsed.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=articleShareSearch", params);
	}

	// 卖家订单列表
	public Page sellerOrderList(String[] params) {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=sellerOrderList", params);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:json:", json);
		// The Page comes from sellerOrderList, with the same LogDetect.send labels as the other
		// order lists.
		Page page = helpmanager.sellerOrderList(json);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
		return page;
	}

	// 买家已支付卖家发货
	public String orderFahuo(String[] params) {
		// An A-user-add request; its raw string is returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=orderFahuo", params);
	}

	// 卖家通过退货申请
	public String goodsReturnPass(String[] params) {
		// Approving and rejecting a return are two separate A-user-add operations; nothing here
		// ties one to the other.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=goodsReturnPass", params);
	}

	// 卖家不通过退货申请
	public String goodsReturnNoPass(String[] params) {
		// Same shape as goodsReturnPass, with the goodsReturnNoPass operation.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=goodsReturnNoPass", params);
	}

	// 删除一条订单
	public String delOrderDetails(String[] params) {
		// The second of the two A-user-delete requests in this class.
		return okhttp.requestPostBySyn("qqa?p0=A-user-delete&p1=delOrderDetails", params);
	}

	// 查询用户供求身份
	public String searchUserIdentity9(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--chang_wechatOrqq--a:--", "qqa?mode0=A-user-search&mode1=searchUserIdentity");
		// Sends the exact path and keys of searchUserIdentity, so for the same params the two
		// methods send the same request.
		String json = okhttp.requestPostBySyn("qqa?mode0=A-user-search&mode1=searchUserIdentity", params);
		LogDetect.send(LogDetect.DataType.specialType, "--chang_wechatOrqq--json:--", json);
		return json;
	}

	/**
	 * Posts to homeWatchTV and returns the Page built by the parser of the same name; the raw
	 * string and the Page both go to LogDetect.send.
	 */
	public Page homeWatchTV(String[] params) {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=homeWatchTV", params);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:json:", json);
		Page page;
		page = helpmanager.homeWatchTV(json);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
		return page;
	}

	// 该季客户列表
	public Page extendUserList(String[] params) {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=extendUserList", params);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:json:", json);
		Page page;
		// The Page comes from extendUserList; the raw string is passed to LogDetect.send first.
		page = helpmanager.extendUserList(json);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
		return page;
	}

	// 推广人营收列表
	public Page distributionRevenueList(String[] params) {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=distributionRevenueList", params);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:json:", json);
		Page page;
		// Same shape as extendUserList, with the distributionRevenueList operation and parser.
		page = helpmanager.distributionRevenueList(json);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
		return page;
	}

	// 推广用户注册成功人数和列表接口
	public String distributionUserStatistics(String[] params) {
		// The returned string is given back unparsed; the caller reads the count and the list from
		// it.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=distributionUserStatistics", params);
	}

	// 第一次提现核实接口
	public String withdrawal_limit(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--attention_01215:--", "qqa?p0=A-user-search&p1=withdrawal_limit");
		// A search whose returned string is passed to LogDetect.send and then returned unparsed.
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=withdrawal_limit", params);
		LogDetect.send(LogDetect.DataType.specialType, "--attention_012151--json:--", json);
		return json;
	}

	// 消息列表查询
	public Page myNews(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01225--a:--", "qqa?p0=A-user-search&p1=myNews");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=myNews", params);
		// The Page is built by myNews; only the path was passed to LogDetect.send.
		Page page = helpmanager.myNews(json);
		return page;
	}

	// 修改文章浏览量
	public String modAtricleBrowse(String[] params) {
		// An A-user-mod request whose raw string is returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=modAtricleBrowse", params);
	}

	// B点收广告费
	public String watch_ad_receivables(String[] params) {
		// An A-user-add request; its returned string is handed back unparsed.
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=watch_ad_receivables", params);
	}

	// 已签约的视频广告管理(视频详情列表查询)
	public Page watchAdDetailsList(String[] params) {
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01225--a:--", "qqa?p0=A-user-search&p1=watchAdDetailsList");
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=watchAdDetailsList", params);
		// Only the path goes to LogDetect.send before the request; the Page is returned without an
		// entry.
		Page page = helpmanager.watchAdDetailsList(json);
		return page;
	}

	// 删除广告视频
	public String mediaDelVideo(String[] params) {
		// Deletion is sent with the A-user-mod kind, like most removals here; the raw string is
		// returned.
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=mediaDelVideo", params);
	}
}
