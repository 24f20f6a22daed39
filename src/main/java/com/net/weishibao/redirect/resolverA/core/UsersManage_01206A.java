/*
 * Wraps each server request the app makes in its own method. Each method takes the caller's String
 * array, posts it through the shared OkHttp object to a fixed path whose query string names the
 * operation, and returns only after that post call returns a string. Some methods return that JSON
 * text unchanged. Others hand it to HelpManager_01206A, which turns it into beans. The order and
 * meaning of the array items are set by each server operation, not checked here, and the array is
 * passed on as is.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.Login.PhoneValidationBean;
import com.net.weishibao.redirect.resolverA.getset.Bean_Pindao_lunbo;
import com.net.weishibao.redirect.resolverA.getset.Bean_denglu;
import com.net.weishibao.redirect.resolverA.getset.Bean_jinquanzi;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouyeBanner;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_tuijian;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface4.HelpManager_01206A;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 该类专门用于各种请求数据
 *
 */
public class UsersManage_01206A {
	/**
	 * Both helpers are created once in the constructor and shared by every method, so they are set
	 * for the whole life of an instance.
	 */
	OkHttp okhttp = null;
	HelpManager_01206A helpmanager = null;

	public UsersManage_01206A() {

		okhttp = new OkHttp();
		helpmanager = new HelpManager_01206A();
	}

	// 人人赚添加广告视频返回数据

		public String videoAdPublish(String[] value) {
			// The query string picks the action: paths use either p0/p1 or mode/mode2 as the
			// action keys, and each method keeps the pair its path already uses.
			String json = okhttp.requestPostBySyn("member01216?p0=A-user-add&p1=video_ad_publish", value);
			// Only some methods log the raw reply to LogDetect before returning it; the rest
			// return it silently.
			LogDetect.send_01205("人人赚添加广告视频返回数据 ： " + json);
			return json;
		}	
	// 微教育央视频道 二级目录
		public String secord_search(String[] value) {
			// secord_search, initHttp_wenzhangshezhi_erjipindao and initHttp_erjimulu send the
			// same path and action, so all three give the same result for the same array.
			String json = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=secord_search", value);
			return json;
		}
	// 手机号码验证返回数据
		public PhoneValidationBean phoneTest(String[] value) {
			String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=phoneTest", value);
			// The parsing is delegated, so the bean returned is whatever helpmanager.phoneTest
			// builds from the reply text.
			return helpmanager.phoneTest(json);
		}
	// 个人中心 app添加视频，电影，电视剧,微视频返回数据
		public String addShipin(String[] value) {
			String json = okhttp.requestPostBySyn("member01212?p0=A-user-add&p1=add_shipin", value);
			LogDetect.send_01205("app添加视频，电影，电视剧,微视频!返回数据 ： " + json);
			return json;
		}	
	// app登录接口
		public List<LoginBean> wq_login(String[] value) throws IOException {
			String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=wq_login", value);
			LogDetect.send_01205("登陆返回数据 ： " + json);
			// Unlike the string-returning methods, this one logs the raw reply and also returns
			// the parsed list, so the log still holds the server text if parsing yields nothing
			// useful.
			return helpmanager.wq_login(json);
		}	
// 文化圈 推荐 音乐更多列表
		public String wenhuaquan_tuijianyinyue(String[] value) throws IOException {
			String json = okhttp.requestPostBySyn("member01216?p0=A-user-search&p1=hot_music_search", value);
			return json;
		}
	// 微教育父布局 大类别
	public String initHttp_dalei(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("anran?mode=A-user-search&mode2=education_upload_search_b", value);
		return json;
	}
	// 微教育父布局 小类别
	public String initHttp_xiaolei(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("anran?mode=A-user-search&mode2=education_upload_search_s", value);
		return json;
	}
	// 微教育 首页视频 推荐
	public String shouye_weijiaoyu(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=shouyeweijiaoyutuijian", value);
		return json;
	}
	// 注册
	public ArrayList<Bean_denglu> register(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("memberA01165?mode=A-user-add&mode2=registered_01165", value);
		// The registration reply is parsed by the helper into a list of Bean_denglu rather than
		// returned as text.
		return helpmanager.register(json);
	}
	// 获取首页轮播图片
	public ArrayList<Bean_shouyeBanner> shouyelunbo(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search", value);
		// shouyelunbo, initHttp_wenhuaquan_lunbotu and pindao_weijiaoyu post to the same ad-list
		// action; they differ only in whether the reply is parsed and into which bean type.
		return helpmanager.shouyelunbo(json);
	}
	// 获取书画院
	public String shuhuayuan(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=calligraphy_painting_search", value);
		return json;
	}
	// 文化圈模板 音乐 搜索
	public String wenhuaquan_yinyue_sousuo(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("member01216?p0=A-user-search&p1=music_search", value);
		return json;
	}
	// 个人中心下 -央视网，学习强国，周围红色资源
	public String initHttp_wenzhangshezhi_erjipindao(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=secord_search", value);
		return json;
	}
	// 个人中心 个人中心下父布局一级频道 更多按钮对应列表
		public String initHttp_erjimulu(String[] value) throws IOException {
			String json = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=secord_search", value);
			return json;
		}

	// 微教育 子布局 播放详情列表请求数据
	public String initHttp_play(String[] value) throws IOException {
		// Same path and action as bofangliebiao, so the two methods are interchangeable for the
		// same array.
		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=micro_education_sp", value);
		return json;
	}
	
	/* @说明 文化圈请求 轮播图数据
	 * @参数 (app广告列表search) */
	public String initHttp_wenhuaquan_lunbotu(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search", value);
		return json;
	}
	
	/* @说明 登陆界面 找回密码请求 */
	public String zhaohuimima(String[] value)throws IOException {
		// Uses the A-user-mod action, which none of the other methods here use.
		String json = okhttp.requestPostBySyn("memberA01165?mode=A-user-mod&mode2=reset_password_01165", value);
		return json;
	}

	/**
	 * 获取首页数据
	 */
	public ArrayList<Member_01215A> shouyeshuju(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=home_page_search", value);
		return helpmanager.shouyeshuju(json);
	}

	/* @说明 微教育 频道 轮播图数据请求 */
	public ArrayList<Bean_Pindao_lunbo> pindao_weijiaoyu(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search", value);
		return helpmanager.pindao_weijiaoyu(json);
	}
/* @说明 微教育 频道 中间视频栏数据请求 */
	public ArrayList<Bean_weijiaoyu_zhongjian> zhongjianshipin(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=micro_education_tuijian", value);
		return helpmanager.zhongjianshipin(json);
	}
	// 个人中心 我的  圈子返回数据
		public ArrayList<Bean_jinquanzi> jinquanzi(String[] value) throws IOException {
			String json = okhttp.requestPostBySyn("anran?mode=A-user-search&mode2=my_friend", value);
			return helpmanager.jinquanzi(json);
		}

	// 微教育 圈子的 群组返回数据
		public Page jinquanzi_qunzu(String[] value) {
			// Three log entries are written in order: the path, the raw reply, then the parsed
			// Page, so the log shows the request, the server text and the parse result for this
			// call.
			LogDetect.send(
					LogDetect.DataType.specialType,
					"--UsersManage_01215----",
					"anran?mode=A-user-search&mode2=group_chat");
			String json = okhttp.requestPostBySyn("anran?mode=A-user-search&mode2=group_chat", value);
			LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215-sefujin-json:--", json);
			// Unlike most methods here, this one declares no IOException and returns a single Page
			// object rather than a list.
			Page page = helpmanager.jinquanzi_qunzu(json);
			LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01215--page:--", page);

			return page;
		}

	// 首页 文化圈list
	public List<Wenhuaquanlist> wenhuaquan(String[] value) throws IOException {
		// The only method here that posts to the homedata path; the helper parses its reply into
		// Wenhuaquanlist items.
		String json = okhttp.requestPostBySyn("homedata?p0=A-user-search&p1=culture_home_page", value);
		return helpmanager.wenhuaquan(json);
	}

	/* @说明 微教育 详情频道 底部视频栏数据请求 */
	public String dibushipin(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=micro_education", value);
		return json;
	}
	// 微教育 详情页 播放详情列表
	public String bofangliebiao(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=micro_education_sp", value);
		return json;
	}

	/*
	 * 微教育 详情页 播放详情列表添加推荐和热门接口
	 */
	public ArrayList<Bean_weijiaoyu_tuijian> bofangliebiao_2(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=micro_education_tj", value);
		// Unlike bofangliebiao, this uses the micro_education_tj action and returns the helper's
		// parsed list instead of the raw text.
		return helpmanager.bofangliebiao_2(json);
	}
/* @说明 首页 一级栏目 */
	public String shouye_yijilanmu(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=shouyeyijilanmu", value);
		return json;
	}
	/* @说明 人人赚 视频专区右边 */
	public String shouye_item1(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=shouyeduanshipin", value);
		return json;
	}
	/* @说明 首页视频推荐 */
	public String shouye_item2(String[] value) throws IOException {
		// shouye_item2 and shouye_item4 post the same action as shouye_item5 but add p2=2 with
		// p3=5 or p3=4 in the query string; shouye_item5 sends neither extra key.
		String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=shouyeshipingtuijian&p2=2&p3=5", value);
		return json;
	}
	/* @说明 首页文化圈的推荐 */
	public String shouye_item3(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=shouyewenhuaquantuijian", value);
		return json;
	}
	/* @说明 首页微课推荐 */
	public String shouye_item4(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=shouyeshipingtuijian&p2=2&p3=4", value);
		return json;
	}
	/* @说明 首页电影、电视剧、综艺推荐 */
	public String shouye_item5(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=shouyeshipingtuijian", value);
		return json;
	}
	/*
	 * 发现首页的，文章模板的分类
	 */
	public String wenhuaquanmuban(String[] value) throws IOException {
		String json = okhttp.requestPostBySyn("member01216?p0=A-user-search&p1=wenzhangmubanfenlei", value);
		return json;
	}
	/* @说明 文化圈 模板 音乐 */
	public String wenhuaquan_yinyue(String[] value) throws IOException {
		// Differs from wenhuaquan_yinyue_sousuo only in the action: music_search_all here,
		// music_search there.
		String json = okhttp.requestPostBySyn("member01216?p0=A-user-search&p1=music_search_all", value);
		return json;
	}
	//图文提交
		public String initHttp_tuwentijiao(String[] value) throws IOException {
			// One of the few add actions here; like the search methods, it returns the raw reply
			// text unchanged.
			String json = okhttp.requestPostBySyn("member01216?p0=A-user-add&p1=article_submit", value);
			return json;
		}
	
	

}
