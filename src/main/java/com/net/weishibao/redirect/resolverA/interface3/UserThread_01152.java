/*
 * Wraps one network request in a Runnable. The constructor stores a request name, its argument
 * array and a Handler, and creates its own UserManageInout_01152. run matches the name against
 * fixed labels and calls the method of the same name on that object, passing the stored params and
 * handler so the method can post its reply. run does the work on whichever thread calls it, so the
 * caller decides where it runs. A name with no matching label does nothing.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface1.UserManageInout_01152;

/**
 * 通用网络请求
 */
public class UserThread_01152 {

	private Handler handler;
	private String[] params;
	/**
	 * Compared exactly, including case, against the case labels in run; "search_info1" and
	 * "search_info" are separate requests.
	 */
	private String state;
	private UserManageInout_01152 usersManageInOut;

	/**
	 * st must not be null, because a switch on a null String throws NullPointerException once run
	 * executes.
	 */
	public UserThread_01152(String st, String[] pa, Handler h) {
		LogDetect.send("userthread_01152", "****************");
		usersManageInOut = new UserManageInout_01152();
		this.state = st;
		this.params = pa;
		this.handler = h;
	}

	/**
	 * Public so a caller can hand it to a thread; running it twice repeats the same request with
	 * the same params and handler.
	 */
	public Runnable runnable= new Runnable() {

		@Override
		public void run() {
			LogDetect.send("网络请求33333333333333333333333333", state);
			// A String switch matches by equals, so a label differing by one character or a
			// trailing space falls to default.
			switch (state) {
			case "weizhiboguanggao":
				usersManageInOut.weizhiboguanggao(params, handler);
				break;
			case "weizhibo":
				usersManageInOut.weizhibo(params, handler);
				break;
			case "weizhiboshouye":
				LogDetect.send("userthread_01152", "****************");
				usersManageInOut.weizhiboshouye(params, handler);
				break;
			case "dibulunbotu":
				usersManageInOut.dibulunbotu(params, handler);
				break;

			case "search_photo":
				usersManageInOut.search_photo(params, handler);
				break;

			case "search_zuji":
				usersManageInOut.search_zuji(params, handler);
				break;

			case "add_zuji":
				usersManageInOut.add_zuji(params, handler);
				break;

			case "biaoqian_search":
				usersManageInOut.biaoqian_search(params, handler);
				break;

			case "search_info":
				usersManageInOut.search_info(params, handler);
				break;

			case "search_fans":
				usersManageInOut.search_fans(params, handler);
				break;

			case "search_guanzhu":
				usersManageInOut.search_guanzhu(params, handler);
				break;

			case "search_atten":
				usersManageInOut.search_atten(params, handler);
				break;

			case "biaoti":
				usersManageInOut.biaoti(params, handler);
				break;

			case "video_fabu":
				usersManageInOut.video_fabu(params, handler);
				break;

			case "mode_renzheng":
				usersManageInOut.mode_renzheng(params, handler);
				break;

			case "search_info1":
				usersManageInOut.search_info1(params, handler);
				break;

			case "search_renzheng":
				usersManageInOut.search_renzheng(params, handler);
				break;

			case "yixiugai":
				usersManageInOut.yixiugai(params, handler);
				break;

			case "search":
				usersManageInOut.search(params, handler);
				break;

			case "meiti_city":
				usersManageInOut.meiti_city(params, handler);
				break;

			case "city_detail":
				usersManageInOut.city_detail(params, handler);
				break;

			case "search_city":
				usersManageInOut.search_city(params, handler);
				break;

			case "search_dongtai":
				usersManageInOut.search_dongtai(params, handler);
				break;

			case "search_biaoti":
				usersManageInOut.search_biaoti(params, handler);
				break;

			case "weijiaoyu_fabu":
				usersManageInOut.weijiaoyu_fabu(params, handler);
				break;
			case "weijiaoyu_more":
				usersManageInOut.weijiaoyu_more(params, handler);
				break;
			case "add_liulan":
				usersManageInOut.add_liulan(params, handler);
				break;

			case "search_fenlei":
				usersManageInOut.search_fenlei(params, handler);
				break;

			case "search_haoyou":
				usersManageInOut.search_haoyou(params, handler);
				break;

			case "zhibo_xiangqing":
				usersManageInOut.zhibo_xiangqing(params, handler);
				break;

			case "zhibo_lunbo":
				usersManageInOut.zhibo_lunbo(params, handler);
				break;
			case "zhibo_more":
				LogDetect.send("userthread_01152", "****************");
				usersManageInOut.zhibo_more(params, handler);
				break;
			case "reward_gift":
				usersManageInOut.reward_gift(params, handler);
				break;
			case "give_gift":
				usersManageInOut.give_gift(params, handler);
				break;
			case "kaibozhong":
				usersManageInOut.kaibozhong(params, handler);
				break;
			// Unknown names end here silently; nothing is posted to the handler, so a caller
			// waiting for a reply gets none.
			default:
				break;
			}
		}
	};
}
