/*
 * Sends each request from the UI layer to one shared UserManage_01215 and hands the result back to
 * a caller-supplied Android Handler as a Message. Every method besides the constructor takes the
 * same pair of inputs: an args array, passed to the manager unchanged, and the Handler to reply
 * on. Each makes exactly one manager call and posts the return value as msg.obj under a fixed what
 * code. The manager call runs synchronously on the caller's thread, so a message is queued only
 * after that call has returned. Some methods also pass the result to LogDetect.send before posting
 * it.
 */
package com.net.weishibao.redirect.resolverA.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.core.UserManage_01215;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouyeBanner;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one UserManage_01215 that every method uses, so any state that manager keeps lives as long
 * as this instance. The what codes run without gaps from 3 to 154, plus 300. Codes 11 and 22 are
 * each used by two methods, so a new method given 155, the next code after the highest, would not
 * collide with any shown here.
 */
public class UserManageInout_01215 {

	/**
	 * Package-private, so other classes in this package can read or replace it. A replacement
	 * would serve every later call on this instance, because no method creates its own manager.
	 */
	UserManage_01215 usersManage = null;
	private LogDetect logDbg;

	/**
	 * Builds a fresh manager for each instance, so two UserManageInout_01215 objects never share
	 * one through this constructor.
	 */
	public UserManageInout_01215() {
		usersManage = new UserManage_01215();
	}

	/**
	 * The only method that replies under what 300, the one code outside the 3 to 154 range. It is
	 * also the only one whose list holds Member_weishibao_01192 rather than a type from resolverA.
	 */
	public void select_media(String[] args, Handler myhandler) {
		// This send happens before the manager call and the one below happens after it, so the two
		// entries bracket the call. If the call fails, the first entry appears with no second one
		// after it.
		LogDetect.send(LogDetect.DataType.specialType,
				"---UsersManageInOut_weishibao_01201--", "01192");
		ArrayList<Member_weishibao_01192> getdate = usersManage
				.select_media(args);
		LogDetect.send(LogDetect.DataType.specialType, "---getdate--01201--", getdate);
		// obtainMessage(what, obj) takes a Message from the shared pool with what, obj and target
		// already set. sendMessage only queues it, and handleMessage later runs on the Looper
		// thread the Handler belongs to.
		myhandler.sendMessage(myhandler.obtainMessage(300, getdate));
	}

	@SuppressWarnings("unchecked")
	public void shouyelunbo(String[] args, Handler myhandler) throws IOException {
		// This method declares IOException. If the manager call throws, the method exits before
		// sendMessage, and the Handler gets no message under 11 for this request. The caller has
		// to catch the exception.
		ArrayList<Bean_shouyeBanner> getdate = usersManage.shouyelunbo(args);
		myhandler.sendMessage(myhandler.obtainMessage(11, getdate));
	}

	public void secord_search(String[] args, Handler myhandler) throws IOException {
		// A handler reading what 22 can't tell from the code alone whether obj is this ArrayList
		// or the String from myziliao_mod2. Only a check of the object's runtime type separates
		// the two.
		ArrayList<Member_01215A> getdate = usersManage.secord_search(args);
		myhandler.sendMessage(myhandler.obtainMessage(22, getdate));
	}

	public void media_recommend_search(String[] args, Handler myhandler) throws IOException {
		// No log entry is written here. The list reaches the Handler under what 3 exactly as the
		// manager returned it.
		ArrayList<Member_01215A> getdate = usersManage.media_recommend_search(args);
		myhandler.sendMessage(myhandler.obtainMessage(3, getdate));
	}

	public void media_article_search(String[] args, Handler myhandler) {
		// Page is the result type for the paged queries in this class, and the receiver casts obj
		// to it for what 4.
		Page getdate = usersManage.media_article_search(args);
		// The log runs before sendMessage, so the entry records the Page before the receiver sees
		// it. Several methods use this same tag string, so the tag alone does not identify which
		// request produced an entry.
		LogDetect.send(LogDetect.DataType.specialType,
				"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(4, getdate));
	}

	public void media_details_video_search(String[] args, Handler myhandler) {
		// Same pattern as media_article_search with what 5: manager call, log under the shared
		// tag, then post.
		Page getdate = usersManage.media_details_video_search(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(5, getdate));
	}
	
	public void media_article_member_search(String[] args, Handler myhandler) {
		// Posts under what 6. The args array reaches the manager unchanged, so its length and
		// order are whatever the manager method expects.
		Page getdate = usersManage.media_article_member_search(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(6, getdate));
	}

	//我的-关注的人
	@SuppressWarnings("unchecked")
	public void shouyelunbo2(String[] args, Handler myhandler) throws IOException {
		// This makes the same manager call as shouyelunbo, which posts under 11. Only what 7 marks
		// this result, so a handler serving both can tell which request the list answers.
		ArrayList<Bean_shouyeBanner> getdate = usersManage.shouyelunbo(args);
		myhandler.sendMessage(myhandler.obtainMessage(7, getdate));
	}

	//ATP的推荐位
	@SuppressWarnings("unchecked")
	public void shouyelunbo3(String[] args, Handler myhandler) throws IOException {
		// This is the third method that calls usersManage.shouyelunbo, after shouyelunbo and
		// shouyelunbo2. Its list carries what 8, so the same kind of banner list can arrive under
		// 7, 8 or 11.
		ArrayList<Bean_shouyeBanner> getdate = usersManage.shouyelunbo(args);
		myhandler.sendMessage(myhandler.obtainMessage(8, getdate));
	}

	public void media_attention_search(String[] args, Handler myhandler) {
		// Posts under what 9 after the shared-tag log.
		Page getdate = usersManage.media_attention_search(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(9, getdate));
	}

	public void media_create_voice_topic(String[] args, Handler myhandler) {
		// The manager's String reply goes out under what 10 without a log entry. An empty or null
		// String is passed on as it is.
		String getdate = usersManage.media_create_voice_topic(args);
		myhandler.sendMessage(myhandler.obtainMessage(10, getdate));
	}

	public void media_club_criteria_search(String[] args, Handler myhandler) {
		// A String result is posted under what 11 in the same way as the banner list from shouyelunbo.
		// The receiver must know which type the method behind the code sends.
		String getdate = usersManage.media_club_criteria_search(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(11, getdate));
	}

	public void media_type_search(String[] args, Handler myhandler) {
		// Posts under what 12, after media_club_criteria_search, which shares 11 with shouyelunbo.
		Page getdate = usersManage.media_type_search(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(12, getdate));
	}

	public void media_user_identity_search(String[] args, Handler myhandler) {
		// The String goes out under what 13 and is not logged.
		String getdate = usersManage.media_user_identity_search(args);
		myhandler.sendMessage(myhandler.obtainMessage(13, getdate));
	}
	
	public void media_details_search(String[] args, Handler myhandler) throws IOException {
		// An IOException from this call means nothing is posted under 14. A list, including an
		// empty one, is posted as it stands.
		ArrayList<Member_01215A> getdate = usersManage.media_details_search(args);
		myhandler.sendMessage(myhandler.obtainMessage(14, getdate));
	}
	
	public void attention_01165(String[] args, Handler myhandler) {
		// attention_01165_geren calls this same manager method. This method answers under what 15
		// and that one under 16, so a receiver can tell which entry point asked.
		String getdate = usersManage.attention_01165(args);
		myhandler.sendMessage(myhandler.obtainMessage(15, getdate));
	}
	
	/**
	 * 点击 文化圈图片轮播中的个人信息【图文】
	 * 
	 * @param args
	 * @param myhandler
	 */
	public void attention_01165_geren(String[] args, Handler myhandler) {
		// The first send logs a fixed numeric literal rather than a result. It marks entry to the
		// method before the manager call starts.
		LogDetect.send(LogDetect.DataType.specialType,
				"---attention_012154-",1111111111);
		String getdate = usersManage.attention_01165(args);
		// Logs the same String that is posted next, so a log reader can match it with what 16 on
		// the receiving side.
		LogDetect.send(LogDetect.DataType.specialType,
				"---attention_012152--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(16,getdate));
		// This send runs after sendMessage has returned. If this method runs on the Handler's own
		// Looper thread, handleMessage can't start until the method returns, so this entry comes
		// first. On another thread, the order is not fixed.
		LogDetect.send(LogDetect.DataType.specialType,
				"---attention_012153-",getdate);
	}
	//查看个人主页，我的图文，
	public void my_image_text_search(String[] args, Handler myhandler) {
		// This Page is posted under what 17. dy_reply_list and both group searches log under this
		// same tag.
		Page getdate = usersManage.my_image_text_search(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"---wenhuaquan我的图文--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(17, getdate));
	}
	//我的图文删除
	public void wodetuwen_delete(String[] args, Handler myhandler) {
		// The String reply to the delete is posted under what 18. A receiver that refreshes the
		// list itself has to request it again.
		String getdate = usersManage.wodetuwen_delete(args);
		myhandler.sendMessage(myhandler.obtainMessage(18, getdate));
	}
	//返回各栏目图文
	public void wenhuaquan_gelanmutuwen(String[] args, Handler myhandler) {
		// Posts the Page under what 19 after the shared-tag log.
		Page getdate = usersManage.wenhuaquan_gelanmutuwen(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(19, getdate));
	}
	//各文章栏目，分类
	@SuppressWarnings("unchecked")
	public void wenzhangmubanfenlei_215(String[] args, Handler myhandler) throws IOException {
		// Although the method carries @SuppressWarnings and may throw IOException, the value
		// posted under 20 is a plain String.
		String getdate = usersManage.wenzhangmubanfenlei_215(args);
		myhandler.sendMessage(myhandler.obtainMessage(20, getdate));
	}
	//个人发布的直播视频
	public void personal_release_video(String[] args, Handler myhandler) {
		// Logs under the same tag as rencaiOrderList, rencaiOrderSellerList, sellerOrderList and
		// several list methods further down, then posts under 21.
		Page getdate = usersManage.personal_release_video(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"myphoto:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(21, getdate));
	}
	//我的资料
	public void myziliao_mod2(String[] args, Handler myhandler) {
		// The String is posted under what 22, the same code secord_search uses for its list of
		// Member_01215A.
		String getdate = usersManage.myziliao_mod2(args);
		myhandler.sendMessage(myhandler.obtainMessage(22, getdate));
	}
	//搜索和个人中心：查看商品列表【图文】、【视频】
	public void personalGoodsList(String[] args, Handler myhandler) {
		// Posts under what 23. Its log tag is shared with myNews and watchAdDetailsList.
		Page getdate = usersManage.personalGoodsList(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"--UserManageInout_01225--getdate:--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(23, getdate));
	}
	//个人发布的短视频
	public void trailer_mod(String[] args, Handler myhandler) {
		// Posts the String under 24.
		String getdate = usersManage.trailer_mod(args);
		myhandler.sendMessage(myhandler.obtainMessage(24, getdate));
	}
	@SuppressWarnings("unchecked")
	public void personal_video(String[] args, Handler myhandler) {
		// Posts the String under 25. The IOException case can't arise here, because this method
		// declares no checked exception.
		String getdate = usersManage.personal_video(args);
		myhandler.sendMessage(myhandler.obtainMessage(25, getdate));
	}
	/**
	 * 相册中添加图片
	 * @param args
	 * @param myhandler
	 */
	public void photo_album_add(String[] args, Handler myhandler) {   
		// The manager's reply to the add is posted as a String under 26.
		String getdate = usersManage.photo_album_add(args);
		myhandler.sendMessage(myhandler.obtainMessage(26, getdate));
	}
	/**
	 * 个人直播回放列表信息
	 * @param args
	 * @param myhandler
	 */
	public void personal_video_list(String[] args, Handler myhandler) {
		// Posts under 27 after logging.
		Page getdate = usersManage.personal_video_list(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(27, getdate));
	}
	/**
	 * 获取顶部导航
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void top_navigation_list(String[] args, Handler myhandler) throws IOException {

		// Declares IOException. The list is logged under a tag shared by many ArrayList methods,
		// then posted under 28.
		ArrayList<Member_01215A> getdate = usersManage.top_navigation_list(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(28, getdate));
	}
	/**
	 * 通过动态id查询动态列表
	 * @param args
	 * @param myhandler
	 */
	public void release_dynamics_list_by_id(String[] args, Handler myhandler) {
		// Posts the String under 29.
		String getdate = usersManage.release_dynamics_list_by_id(args);
		myhandler.sendMessage(myhandler.obtainMessage(29, getdate));
	}
	/**
	 * 多章节文章
	 * @param args
	 * @param myhandler
	 */
	public void duozhangjie_list(String[] args, Handler myhandler) {
		// Posts the Page under 30 after the shared-tag log.
		Page getdate = usersManage.duozhangjie_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(30, getdate));
	}/**
	 * 投放广告选择专区，只有顶部第一专区显示（没有二级标签、三级标签）
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void choose_column(String[] args, Handler myhandler) throws IOException {
		// Posts the String under 31.
		String getdate = usersManage.choose_column(args);
		myhandler.sendMessage(myhandler.obtainMessage(31, getdate));
	}
	/**
	 * 广告管理中的分类，最新推荐，最新广告，广告清单
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void ads_menu(String[] args, Handler myhandler) throws IOException {
		// Posts the String under 32.
		String getdate = usersManage.ads_menu(args);
		myhandler.sendMessage(myhandler.obtainMessage(32, getdate));
	}
	/**
	 * 在我的页面上，选择广告时，需显示广告说明
	 * @param args
	 * @param myhandler
	 */
	public void ads_explain(String[] args, Handler myhandler) {
		// Posts the String under 33.
		String getdate = usersManage.ads_explain(args);
		myhandler.sendMessage(myhandler.obtainMessage(33, getdate));
	}
	/**
	 * 投放广告，设置时长
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void ad_time_cost(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 34 after logging.
		ArrayList<Member_01215A> getdate = usersManage.ad_time_cost(args);
		LogDetect.send(LogDetect.DataType.specialType,
				"search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(34, getdate));
	}
	/**
	 * 添加广告
	 * @param args
	 * @param myhandler
	 */
	public void add_ad(String[] args, Handler myhandler) {
		// The String reply to the add is posted under 35.
		String getdate = usersManage.add_ad(args);
		myhandler.sendMessage(myhandler.obtainMessage(35, getdate));
	}
	public void media_add_video(String[] args, Handler myhandler) {
		// Posts the String under 36.
		String getdate = usersManage.media_add_video(args);
		myhandler.sendMessage(myhandler.obtainMessage(36, getdate));
	}
	/**
	 * 修改住持人信息
	 * @param args
	 * @param myhandler
	 */
	public void meiti_mod_info(String[] args, Handler myhandler) {
		// The String reply to the edit is posted under 37.
		String getdate = usersManage.meiti_mod_info(args);
		myhandler.sendMessage(myhandler.obtainMessage(37, getdate));
	}
	/**
	 * 主持人直播中添加图片
	 * @param args
	 * @param myhandler
	 */
	public void meiti_img_add(String[] args, Handler myhandler) {
		// Posts the String under 38.
		String getdate = usersManage.meiti_img_add(args);
		myhandler.sendMessage(myhandler.obtainMessage(38, getdate));
	}
	/**
	 * 主持人的直播图片列表
	 * @param args
	 * @param myhandler
	 */
	public void meiti_image_list(String[] args, Handler myhandler) {
		// Unlike most Page methods, this one writes no log entry before posting under 39.
		Page getdate = usersManage.meiti_image_list(args);
		myhandler.sendMessage(myhandler.obtainMessage(39, getdate));
	}
	/**
	 * 动态点赞
	 * @param args
	 * @param myhandler
	 */
	public void dynamic_zan_mod(String[] args, Handler myhandler) {
		// Posts the String under 40.
		String getdate = usersManage.dynamic_zan_mod(args);
		myhandler.sendMessage(myhandler.obtainMessage(40, getdate));
	}
	/**
	 * 动态评论列表
	 * @param args
	 * @param myhandler
	 */
	public void dy_comment_reply_list(String[] args, Handler myhandler) {
		// The result is a String rather than a Page, so any list in it stays inside that String
		// until the receiver takes it apart. It is posted under 41.
		String getdate = usersManage.dy_comment_reply_list(args);
		myhandler.sendMessage(myhandler.obtainMessage(41, getdate));
	}

	//评论动态
	public void comment_add(String[] args, Handler myhandler) {
		// Posts the String under 42.
		String getdate = usersManage.comment_add(args);
		myhandler.sendMessage(myhandler.obtainMessage(42, getdate));
	}
	//回复
	public void add_comment_reply(String[] args, Handler myhandler) {
		// Posts the String under 43.
		String getdate = usersManage.add_comment_reply(args);
		myhandler.sendMessage(myhandler.obtainMessage(43, getdate));
	}

	/**
	 * 主持人直播图片列表
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked") 
	public void media_member_imgs(String[] args, Handler myhandler) throws IOException {

		// Posts the list under 44 after logging.
		ArrayList<Member_01215A> getdate = usersManage.media_member_imgs(args);
		LogDetect.send(LogDetect.DataType.specialType,"search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(44, getdate));
	}
	public void media_create_state(String[] args, Handler myhandler) {
		// Posts the String under 45.
		String getdate = usersManage.media_create_state(args);
		myhandler.sendMessage(myhandler.obtainMessage(45, getdate));
	}
	/**
	 * 获取直播视频状态详情
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked") 
	public void media_video_details(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 46 after logging.
		ArrayList<Member_01215A> getdate = usersManage.media_video_details(args);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(46, getdate));
	}
	/**
	 * 消息中心，广播直播
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void media_create_broadcast_state(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 47 after logging.
		ArrayList<Member_01215A> getdate = usersManage.media_create_broadcast_state(args);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(47, getdate));
	}
	//获取广播和详情封面信息，用于个人页面
	@SuppressWarnings("unchecked") 
	public void media_broadcast_info(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 48 after logging.
		ArrayList<Member_01215A> getdate = usersManage.media_broadcast_info(args);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(48, getdate));
	}
	//主持人地址的直播图片
	public void media_img_live_list(String[] args, Handler myhandler) {
		// Posts the Page under 49 with no log entry.
		Page getdate = usersManage.media_img_live_list(args);
		myhandler.sendMessage(myhandler.obtainMessage(49, getdate));
	}
	//主持人直播中上传图片
	public void meiti_live_upload_img(String[] args, Handler myhandler) {
		// Posts the String under 50.
		String getdate = usersManage.meiti_live_upload_img(args);
		myhandler.sendMessage(myhandler.obtainMessage(50, getdate));
	}
	//问题回复点赞
	public void zan_mod(String[] args, Handler myhandler) {
		// Posts the String under 51.
		String getdate =usersManage.zan_mod(args);
		myhandler.sendMessage(myhandler.obtainMessage(51, getdate));
	}
	//问题回复列表
	public void dy_reply_list(String[] args, Handler myhandler) {
		// Posts the Page under 52 after logging.
		Page getdate = usersManage.dy_reply_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---wenhuaquan我的图文--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(52, getdate));
	}
	//回复删除
	public void dynamic_reply_del(String[] args, Handler myhandler) {
		// dynamic_reply_del2 makes this same manager call. The two differ only in the code of the
		// reply, 53 here and 54 there.
		String getdate = usersManage.dynamic_reply_del(args);
		myhandler.sendMessage(myhandler.obtainMessage(53, getdate));
	}
	//回复删除
	public void dynamic_reply_del2(String[] args, Handler myhandler) {
		// Same call as dynamic_reply_del, answered under 54. A screen that listens for only one of
		// the two codes ignores replies to the other.
		String getdate = usersManage.dynamic_reply_del(args);
		myhandler.sendMessage(myhandler.obtainMessage(54, getdate));
	}
	//动态删除
	public void dynamic_del(String[] args, Handler myhandler) {
		// Posts the String under 55.
		String getdate = usersManage.dynamic_del(args);
		myhandler.sendMessage(myhandler.obtainMessage(55, getdate));
	}
	//我要上广告的二级频道列表
	public void ad_erji_list(String[] args, Handler myhandler) {
		// Posts the Page under 56 with no log entry.
		Page getdate = usersManage.ad_erji_list(args);
		myhandler.sendMessage(myhandler.obtainMessage(56, getdate));
	}

	/**
	 * 文章点赞，页面的状态,参数说明：userid-0000为杂数据
	 * @param args
	 * @param myhandler
	 */
	public void wenzhang_zan_state(String[] args, Handler myhandler) {
		// Posts the String under 57.
		String getdate = usersManage.wenzhang_zan_state(args);
		myhandler.sendMessage(myhandler.obtainMessage(57,getdate));
	}
	/**
	 * ll类型list
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void ll_type_list(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 58 after logging.
		ArrayList<Member_01215A> getdate = usersManage.ll_type_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(58, getdate));
	}
	/**
	 * 创建偷聊
	 * @param args
	 * @param myhandler
	 */
	public void create_ll(String[] args, Handler myhandler) {

		// Posts the String under 59.
		String getdate = usersManage.create_ll(args);
		myhandler.sendMessage(myhandler.obtainMessage(59, getdate));
	}
	/**
	 * 偷聊通过属性搜索人员
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void search_by_phone_or_userid(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 60 after logging.
		ArrayList<Member_01215A> getdate = usersManage.search_by_phone_or_userid(args);
		LogDetect.send(LogDetect.DataType.specialType,"search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(60, getdate));
	}
	@SuppressWarnings("unchecked")
	public void search_info_by_id(String[] args, Handler myhandler) throws IOException {

		// Posts the list under 61 after logging.
		ArrayList<Member_01215A> getdate =usersManage.search_info_by_id(args);
		LogDetect.send(LogDetect.DataType.specialType,"search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(61, getdate));
	}

	public void ll_apply_friend(String[] args, Handler myhandler) {
		// The reply text in obj is the whole result. There is no separate failure message for
		// what 62.
		String getdate = usersManage.ll_apply_friend(args);
		myhandler.sendMessage(myhandler.obtainMessage(62, getdate));
	}

	public void new_friend_list(String[] args, Handler myhandler) {
		// Posts the Page under 63 after logging.
		Page getdate = usersManage.new_friend_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(63, getdate));
	}
	//修改备注
	public void ll_mod_remarks(String[] args, Handler myhandler) {
		// Posts the String under 64.
		String getdate = usersManage.ll_mod_remarks(args);
		myhandler.sendMessage(myhandler.obtainMessage(64, getdate));
	}
	//加入黑名单
	public void ll_add_black_list(String[] args, Handler myhandler) {
		// Posts the String under 65.
		String getdate = usersManage.ll_add_black_list(args);
		myhandler.sendMessage(myhandler.obtainMessage(65, getdate));
	}
	//黑名单列表
	public void ll_black_list(String[] args, Handler myhandler) {
		// Posts the Page under 66 after logging.
		Page getdate = usersManage.ll_black_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(66, getdate));
	}
	//移出黑名单
	public void ll_remove_black_list(String[] args, Handler myhandler) {
		// Posts the String under 67.
		String getdate = usersManage.ll_remove_black_list(args);
		myhandler.sendMessage(myhandler.obtainMessage(67, getdate));
	}
	//删除好友
	public void ll_del_friend(String[] args, Handler myhandler) {
		// Posts the String under 68.
		String getdate = usersManage.ll_del_friend(args);
		myhandler.sendMessage(myhandler.obtainMessage(68, getdate));
	}
	//偷聊好友列表，是我的偷聊那页
	public void ll_friend_list(String[] args, Handler myhandler) {
		// Posts the Page under 69 after logging.
		Page getdate = usersManage.ll_friend_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(69, getdate));
	}
	//同意成为好友
	public void ll_agree_friend_apply(String[] args, Handler myhandler) {
		// Posts the String under 70.
		String getdate = usersManage.ll_agree_friend_apply(args);
		myhandler.sendMessage(myhandler.obtainMessage(70, getdate));
	}
	//删除好友申请
	public void ll_new_friend_list_del(String[] args, Handler myhandler) {
		// Posts the String under 71.
		String getdate  = usersManage.ll_new_friend_list_del(args);
		myhandler.sendMessage(myhandler.obtainMessage(71, getdate));
	}
	//搜索某种分类的群
	public void ll_search_group_by_type(String[] args, Handler myhandler) {
		// Posts under 72. ll_search_group follows the same steps with 73.
		Page getdate = usersManage.ll_search_group_by_type(args);
		LogDetect.send(LogDetect.DataType.specialType,"---wenhuaquan我的图文--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(72, getdate));
	}
	//搜索群
	public void ll_search_group(String[] args, Handler myhandler) {
		// Posts the Page under 73 after logging.
		Page getdate = usersManage.ll_search_group(args);
		LogDetect.send(LogDetect.DataType.specialType,"---wenhuaquan我的图文--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(73, getdate));
	}
	//获取群资料
	@SuppressWarnings("unchecked")
	public void ll_group_info(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 74 after logging.
		ArrayList<Member_01215A> getdate = usersManage.ll_group_info(args);
		LogDetect.send(LogDetect.DataType.specialType,"search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(74, getdate));
	}
	//申请群（加入群）
	public void ll_apply_group(String[] args, Handler myhandler) {
		// Posts the String under 75.
		String getdate = usersManage.ll_apply_group(args);
		myhandler.sendMessage(myhandler.obtainMessage(75, getdate));
	}
	
	/**
	 * 在广告中点击清单下一步，上传采编信息和进行评价
	 * @param args
	 * @param myhandler
	 */
	public void registered_01165(String[] args, Handler myhandler) {
		// Posts the String under 76.
		String getdate = usersManage.registered_01165(args);
		myhandler.sendMessage(myhandler.obtainMessage(76, getdate));
	}
	//FM广告词列表
	@SuppressWarnings("unchecked")
	public void ad_word_list(String[] args, Handler myhandler) throws IOException {
		// The list is posted under 77 without a log entry.
		ArrayList<Member_01215A> getdate  = usersManage.ad_word_list(args);
		myhandler.sendMessage(myhandler.obtainMessage(77, getdate));
	}
	//单个微直播二级频道的广告列表，返回分页数据
	public void micro_live_erji_list(String[] args, Handler myhandler) {
		// Posts the Page under 78 after logging.
		Page getdate = usersManage.micro_live_erji_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(78, getdate));
	}
	/**
	 * 在我页面（舞台剧频道的专用）
	 * @param args
	 * @param myhandler
	 */
	public void stage_erji_list(String[] args, Handler myhandler) {
		// Posts the Page under 79 after logging.
		Page getdate = usersManage.stage_erji_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(79, getdate));
	}
	/**
	 * 首页，有主播的矩形推荐位，返回（广告位8，类型10，要求标签）
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void home_page_ten(String[] args, Handler myhandler) throws IOException {
		// The variable is typed as List, so the receiver for 80 should cast obj to List rather
		// than ArrayList.
		List<Member_01215A> getdate = usersManage.home_page_ten(args);
		myhandler.sendMessage(myhandler.obtainMessage(80, getdate));
	}	
	/**
	 * 首页，类型六
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked") 
	public void home_page_six(String[] args, Handler myhandler) throws IOException {
		// Here and in the home_page methods that follow, the list holds Wenhuaquanlist rather than
		// Member_01215A, so the receiver's cast for codes 81 to 85 and 96 differs from the one for
		// 80.
		List<Wenhuaquanlist> getdate = usersManage.home_page_six(args);
		myhandler.sendMessage(myhandler.obtainMessage(81, getdate));
	}	
	/**
	 * 首页，有标签的组合，返回（广告位8，类型2，三个标签是三个标题）
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked") 
	public void home_page_tf(String[] args, Handler myhandler) throws IOException {
		// Posts under 82. home_page_tf_more_list answers with the paged list under 87.
		List<Wenhuaquanlist> getdate = usersManage.home_page_tf(args);
		myhandler.sendMessage(myhandler.obtainMessage(82, getdate));
	}	
	//首页，有标签的组合，（广告位8，类型1，一个直播和三个标题）
	@SuppressWarnings("unchecked") 
	public void home_page_one(String[] args, Handler myhandler) throws IOException {
		// Posts under 83, paired with home_page_one_more_list on 88.
		List<Wenhuaquanlist> getdate = usersManage.home_page_one(args);
		myhandler.sendMessage(myhandler.obtainMessage(83, getdate));
	}	
	//首页，有组合广告（广告位8，类型4，两个视频和两个标题，可以视频全为主播处）
	@SuppressWarnings("unchecked")
	public void home_page_four(String[] args, Handler myhandler) throws IOException {
		// Posts under 84, paired with home_page_four_more_list on 89.
		List<Wenhuaquanlist> getdate = usersManage.home_page_four(args);
		myhandler.sendMessage(myhandler.obtainMessage(84, getdate));
	}	
	//首页，只有线上精品组合。（广告位8，类型12，四个精品）
	@SuppressWarnings("unchecked") 
	public void home_page_twelve(String[] args, Handler myhandler) throws IOException {
		// Posts under 85.
		List<Wenhuaquanlist> getdate = usersManage.home_page_twelve(args);
		myhandler.sendMessage(myhandler.obtainMessage(85, getdate));
	}	
	
	//首页，有主播的矩形推荐位末尾的列表。返回每个推荐位最后一个类型十。
	public void home_page_ten_more_list(String[] args, Handler myhandler) {
		// Each of these more_list methods returns a Page, not a List. A receiver sharing code
		// between a home_page method and its more_list partner must cast by code: 86 pairs with
		// 80, 87 with 82, 88 with 83, 89 with 84, 90 with 81.
		Page getdate = usersManage.home_page_ten_more_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(86, getdate));
	}	
	//首页，文字+标题的列表。（只有最后一个类型2才有）。
	public void home_page_tf_more_list(String[] args, Handler myhandler) {
		Page getdate = usersManage.home_page_tf_more_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(87, getdate));
	}	
	//首页，一个直播+标题的列表。（只有最后一个类型一才有）。
	public void home_page_one_more_list(String[] args, Handler myhandler) {
		Page getdate = usersManage.home_page_one_more_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(88, getdate));
	}	
	//首页，有组合广告（广告位8，类型4，两个视频和两个标题，可以视频全为主播处）的标题列表
	public void home_page_four_more_list(String[] args, Handler myhandler) {
		Page getdate = usersManage.home_page_four_more_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(89, getdate));
	}	
	
	//首页，类型6的末尾列表，返回类型6。
	public void home_page_six_more_list(String[] args, Handler myhandler) {
		Page getdate = usersManage.home_page_six_more_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(90, getdate));
	}	

	/**
	 * 聊天室页面数据,获取七牛云房间
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void getQiniuRoomToken(String[] args, Handler myhandler) throws IOException{
		// The manager's reply text goes out as obj under what 91 without being logged. If the call
		// throws IOException, nothing is posted.
		String getdate = usersManage.getQiniuRoomToken(args);
		myhandler.sendMessage(myhandler.obtainMessage(91,getdate));
	}

	/**
	 * 添加动态
	 * @param args
	 * @param myhandler
	 */
	public void dynamic_add(String[] args, Handler myhandler) {

		// Posts the String under 92.
		String getdate = usersManage.dynamic_add(args);
		myhandler.sendMessage(myhandler.obtainMessage(92, getdate));
	}
	//随便逛逛，第三步的个人页面
	public void home_page_eleven(String[] args, Handler myhandler) {
		// Posts the Page under 93 after logging.
		Page getdate = usersManage.home_page_eleven(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(93, getdate));
	}
	//随便逛逛，第二频道列表，体坛，影视演员，影视明星，直播明星。
	public void secondChannelList(String[] args, Handler myhandler) {
		// Posts the Page under 94 after logging.
		Page getdate = usersManage.secondChannelList(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(94, getdate));
	}
	//随便逛逛，有直播的列表，根据有直播的第二频道查。
	public void home_page_live(String[] args, Handler myhandler) {
		// Posts the Page under 95 after logging.
		Page getdate = usersManage.home_page_live(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(95, getdate));
	}
	/**
	 * 首页，类型3的返回
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked") 
	public void home_page_three(String[] args, Handler myhandler) throws IOException {

		// Posts under 96. home_page_three_more_list answers under 103.
		List<Wenhuaquanlist> getdate = usersManage.home_page_three(args);
		myhandler.sendMessage(myhandler.obtainMessage(96, getdate));
	}
	//微直播，动态添加“+”频道
	public void channelFollow(String[] args, Handler myhandler) {  
		// channelFollow, channelFollow02, 06, 10, 03, 04 and 07 each call their own manager method
		// and post under 97 to 102 and 104. The number in a name does not match its code's order.
		Page getdate = usersManage.channelFollow(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(97, getdate));
	}
	/**
	 * 动态添加“+”频道，文化圈友邀+自己已冻结的号码
	 * @param args
	 * @param myhandler
	 */
	public void channelFollow02(String[] args, Handler myhandler) {
		Page getdate = usersManage.channelFollow02(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(98, getdate));
	}
	/**
	 * 搜索好友（添加好友在单独的一个界面）
	 * @param args
	 * @param myhandler
	 */
	public void channelFollow06(String[] args, Handler myhandler) {
		Page getdate = usersManage.channelFollow06(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(99, getdate));
	}
	/**
	 * 添加动态，向微直播投稿，只返回文化圈的
	 * @param args
	 * @param myhandler
	 */
	public void channelFollow10(String[] args, Handler myhandler) {
		Page getdate = usersManage.channelFollow10(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(100, getdate));
	}
	/**
	 * 微直播的点赞数
	 * @param args
	 * @param myhandler
	 */
	public void channelFollow03(String[] args, Handler myhandler) {
		Page getdate = usersManage.channelFollow03(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(101, getdate));
	}
	//微直播首页，显示动态，没数别赋值0。
	public void channelFollow04(String[] args, Handler myhandler) {  
		Page getdate = usersManage.channelFollow04(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(102, getdate));
	}
	//类型3的末尾列表，返回类型3。
	public void home_page_three_more_list(String[] args, Handler myhandler) {
		Page getdate = usersManage.home_page_three_more_list(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(103, getdate));
	}
	//找人页面的第三块儿，付费会员列表，返回各种状态的分页列表
	public void channelFollow07(String[] args, Handler myhandler) {
		// Posts under 104, after home_page_three_more_list took 103.
		Page getdate = usersManage.channelFollow07(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(104, getdate));
	}
	/**
	 * 微视界的搜索
	 * @param args
	 * @param myhandler
	 * @throws IOException
	 */
	public void channelSearch(String[] args, Handler myhandler) throws IOException {
		// Declares IOException. The log tag here is shared only with searchUser.
		Page getdate = usersManage.channelSearch(args);
		LogDetect.send(LogDetect.DataType.specialType,"weijiangtangsousuo_01198:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(105, getdate));
	}
	/**
	 * 添加广告时点击+号时需要专区二级之类的。
	 * @param args
	 * @param myhandler
	 * @throws IOException
	 */
	@SuppressWarnings("unchecked") 
	public void addAdFirstChannel(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 106 without logging.
		ArrayList<Member_01215A> getdate = usersManage.addAdFirstChannel(args);
		myhandler.sendMessage(myhandler.obtainMessage(106, getdate));
	}
	/**
	 * 创建二维码头像
	 * @param args
	 * @param myhandler
	 */
	public void search_QR_img(String[] args, Handler myhandler) {
		// Posts the String under 107.
		String getdate = usersManage.search_QR_img(args);
		myhandler.sendMessage(myhandler.obtainMessage(107, getdate));
	}
	/**
	 * 找人的首页推荐，付费会员和随机会员
	 * @param args
	 * @param myhandler
	 */
	public void firstLevelList(String[] args, Handler myhandler) {
		// Posts the Page under 108 after logging.
		Page getdate = usersManage.firstLevelList(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(108, getdate));
	}
	/**
	 * 展示二级频道，直播明星
	 * @param args
	 * @param myhandler
	 */
	public void firstLevelList03(String[] args, Handler myhandler) {
		// Posts the Page under 109 after logging.
		Page getdate = usersManage.firstLevelList03(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(109, getdate));
	}
	/**
	 * 文章打赏返回文章的金额
	 * @param args
	 * @param myhandler
	 */
	public void articlelReward(String[] args, Handler myhandler) {
		// Posts the String under 110.
		String getdate = usersManage.articlelReward(args);
		myhandler.sendMessage(myhandler.obtainMessage(110, getdate));
	}
	/**
	 * 收藏文章或视频
	 * @param args
	 * @param myhandler
	 */
	public void addCollection(String[] args, Handler myhandler) {
		// Posts the String under 111.
		String getdate = usersManage.addCollection(args);
		myhandler.sendMessage(myhandler.obtainMessage(111, getdate));
	}
	//查看更多（首页，各栏目中的更多）
	public void home_lanmu_more(String[] args, Handler myhandler) {  
		// Posts the Page under 112 after logging.
		Page getdate = usersManage.home_lanmu_more(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(112, getdate));
	}
	/**
	 * 栏目下面的更多数据，广告部分
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked") 
	public void homeLanmuMoreAD(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 113 without logging.
		ArrayList<Member_01215A> getdate = usersManage.homeLanmuMoreAD(args);
		myhandler.sendMessage(myhandler.obtainMessage(113, getdate));
	}
	/**
	 * 查找个人信息时返回他是付费会员还是免费会员
	 * @param args
	 * @param myhandler
	 */
	public void searchUserIdentity(String[] args, Handler myhandler) {
		// Posts the String under 114.
		String getdate = usersManage.searchUserIdentity(args);
		myhandler.sendMessage(myhandler.obtainMessage(114, getdate));
	}
	/**
	 * 删除收藏
	 * @param args
	 * @param myhandler
	 */
	public void delCollectionII(String[] args, Handler myhandler) {
		// Posts the String under 115.
		String getdate = usersManage.delCollectionII(args);
		myhandler.sendMessage(myhandler.obtainMessage(115, getdate));
	}
	/**
	 * 编辑才能
	 * @param args
	 * @param myhandler
	 */
	public void addSkill(String[] args, Handler myhandler) {
		// Posts the String under 116.
		String getdate = usersManage.addSkill(args);
		myhandler.sendMessage(myhandler.obtainMessage(116, getdate));
	}
	/**
	 * 获取才能信息
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void skillInfo(String[] args, Handler myhandler) throws IOException {

		// Posts the list under 117 after logging.
		ArrayList<Member_01215A> getdate = usersManage.skillInfo(args);
		LogDetect.send(LogDetect.DataType.specialType,"search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(117, getdate));
	}
	/**
	 * 创建订单
	 * @param args
	 * @param myhandler
	 */
	public void rencaiCreateOrder(String[] args, Handler myhandler) {
		// Posts the String under 118.
		String getdate = usersManage.rencaiCreateOrder(args);
		myhandler.sendMessage(myhandler.obtainMessage(118, getdate));
	}
	/**
	 * 订单列表,默认返回待抢单
	 * @param args
	 * @param myhandler
	 */
	public void rencaiOrderList(String[] args, Handler myhandler) {
		// Posts the Page under 119 after logging.
		Page getdate = usersManage.rencaiOrderList(args);
		LogDetect.send(LogDetect.DataType.specialType,"myphoto:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(119, getdate));
	}
	/**
	 * 取消订单
	 * @param args
	 * @param myhandler
	 */
	public void rencaiOrderCancel(String[] args, Handler myhandler) {
		// The reply text of the cancel goes out in obj under what 120.
		String getdate = usersManage.rencaiOrderCancel(args);
		myhandler.sendMessage(myhandler.obtainMessage(120, getdate));
	}
	/**
	 * 随便逛逛（首页），点击三级频道返回的列表，第四块的列表。
	 * @param args
	 * @param myhandler
	 */
	public void firstLevelList04(String[] args, Handler myhandler) {
		// Posts the Page under 121 after logging.
		Page getdate = usersManage.firstLevelList04(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--",getdate);
		myhandler.sendMessage(myhandler.obtainMessage(121, getdate));
	}
	/**
	 * 首页——人才页面，交易列表
	 * @param args
	 * @param myhandler
	 */
	public void rencaiOrderSellerList(String[] args, Handler myhandler) {
		// Posts the Page under 122 after logging.
		Page getdate = usersManage.rencaiOrderSellerList(args);
		LogDetect.send(LogDetect.DataType.specialType,"myphoto:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(122, getdate));
	}
	/**
	 * 搜索是否设置了支付密码，返回0没有1有
	 * @param args
	 * @param myhandler
	 */
	public void searchPayPwdState(String[] args, Handler myhandler) {  
		// Posts the String under 123.
		String getdate = usersManage.searchPayPwdState(args);
		myhandler.sendMessage(myhandler.obtainMessage(123,getdate));
	}
	/**
	 * 人才订单，支付
	 * @param args
	 * @param myhandler
	 */
	public void rencaiPay(String[] args, Handler myhandler) {  
		// Posts the String under 124.
		String getdate = usersManage.rencaiPay(args);
		myhandler.sendMessage(myhandler.obtainMessage(124, getdate));
	}
	/**
	 * 人才订单，接单状态，1 已接单 2 已拒绝
	 * @param args
	 * @param myhandler
	 */
	public void rencai_jie(String[] args, Handler myhandler) {
		// Posts the String under 125.
		String getdate = usersManage.rencai_jie(args);
		myhandler.sendMessage(myhandler.obtainMessage(125, getdate));
	}
	/**
	 * 人才订单，is_delivery是否已发货，0未发货，1已发货
	 * @param args
	 * @param myhandler
	 */
	public void rencai_deliver(String[] args, Handler myhandler) {  
		// Posts the String under 126.
		String getdate = usersManage.rencai_deliver(args);
		myhandler.sendMessage(myhandler.obtainMessage(126, getdate));
	}
	/**
	 * 人才订单，收货
	 * @param args
	 * @param myhandler
	 */
	public void rencaiReceipt(String[] args, Handler myhandler) {
		// Posts the String under 127.
		String getdate = usersManage.rencaiReceipt(args);
		myhandler.sendMessage(myhandler.obtainMessage(127, getdate));
	}
	/**
	 * 微直播，广告位，非首页，为了知道是不是直播。
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void adVideoDetails(String[] args, Handler myhandler) throws IOException {
		// Posts the list under 128 after logging.
		ArrayList<Member_01215A> getdate = usersManage.adVideoDetails(args);
		LogDetect.send(LogDetect.DataType.specialType,"search_labels:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(128, getdate));
	}
	/**
	 * 添加好友界面，列表
	 * @param args
	 * @param myhandler
	 */
	public void searchUser(String[] args, Handler myhandler) throws IOException {
		// Same log tag as channelSearch. Posts under 129.
		Page getdate = usersManage.searchUser(args);
		LogDetect.send(LogDetect.DataType.specialType,"weijiangtangsousuo_01198:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(129, getdate));
	}
	/**
	 *  主持人添加预告时点击编辑
	 * @param args
	 * @param myhandler
	 */
	public void media_trailer_picture(String[] args, Handler myhandler) {
		// The manager returns a plain Object here, so this class fixes no type for obj under 130.
		// The receiver must know what the manager method returns.
		Object getdate = usersManage.media_trailer_picture(args);
		myhandler.sendMessage(myhandler.obtainMessage(130, getdate));
	}
	/**
	 * 主持人添加或修改预告片/精彩片段
	 * @param args
	 * @param myhandler
	 */
	public void modMediaVideoPhoto(String[] args, Handler myhandler) {
		// Object result, posted under 131.
		Object getdate = usersManage.modMediaVideoPhoto(args);
		myhandler.sendMessage(myhandler.obtainMessage(131, getdate));
	}
	/**
	 * 添加直播封面和轮播图
	 * @param args
	 * @param myhandler
	 */
	public void mideaLiveLunboOrIntro(String[] args, Handler myhandler) {
		// mideaLiveLunboOrIntro2 makes this same call. This one answers under 132 and that one
		// under 137.
		Object getdate = usersManage.mideaLiveLunboOrIntro(args);
		myhandler.sendMessage(myhandler.obtainMessage(132, getdate));
	}
	/**
	 * 删除个人相册照片
	 * @param args
	 * @param myhandler
	 */
	public void delPersonalPhoto(String[] args, Handler myhandler) {
		// The reply text of the delete arrives in obj under what 133.
		String getdate = usersManage.delPersonalPhoto(args);
		myhandler.sendMessage(myhandler.obtainMessage(133, getdate));
	}
	/**
	 * 删除媒体信息表字段图片(是否传图key为photo_lunbo,intro的2=>为第一张轮播图1=>为第二张轮播图)
	 * @param args
	 * @param myhandler
	 */
	public void delMediaPhoto(String[] args, Handler myhandler) {
		// Object result, posted under 134.
		Object getdate = usersManage.delMediaPhoto(args);
		myhandler.sendMessage(myhandler.obtainMessage(134, getdate));
	}
	/**
	 * 用户积分列表
	 * @param args
	 * @param myhandler
	 */
	public void mediaPointList(String[] args, Handler myhandler) {
		// Posts the Page under 135 after logging.
		Page getdate = usersManage.mediaPointList(args);
		LogDetect.send(LogDetect.DataType.specialType,"---weishipinshouye--01182--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(135, getdate));
	}
	/**
	 * 分享文章或视频赚积分
	 * @param args
	 * @param myhandler
	 */
	public void articleShareSearch(String[] args, Handler myhandler) {
		// Posts the String under 136.
		String getdate = usersManage.articleShareSearch(args);
		myhandler.sendMessage(myhandler.obtainMessage(136, getdate));
	}
	/**
	 * 添加或修改住持人轮播图
	 * @param args
	 * @param myhandler
	 */
	public void mideaLiveLunboOrIntro2(String[] args, Handler myhandler) {
		// Same manager call as mideaLiveLunboOrIntro, but the reply goes out under 137.
		Object getdate = usersManage.mideaLiveLunboOrIntro(args);
		myhandler.sendMessage(myhandler.obtainMessage(137, getdate));
	}
	/**
	 * 商家订单列表
	 * @param args
	 * @param myhandler
	 */
	public void sellerOrderList(String[] args, Handler myhandler) {
		// Posts the Page under 138 after logging.
		Page getdate = usersManage.sellerOrderList(args);
		LogDetect.send(LogDetect.DataType.specialType,"myphoto:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(138, getdate));
	}
	/**
	 * 发货，取消订单赚佣金
	 * @param args
	 * @param myhandler
	 */
	public void orderFahuo(String[] args, Handler myhandler) {  
		// Posts the String under 139.
		String getdate = usersManage.orderFahuo(args);
		myhandler.sendMessage(myhandler.obtainMessage(139, getdate));
	}
	/**
	 * 商品退货审核通过，3已审核，4已拒绝
	 * @param args
	 * @param myhandler
	 */
	public void goodsReturnPass(String[] args, Handler myhandler) {
		// goodsReturnPass and goodsReturnNoPass call separate manager methods and reply under 140
		// and 141.
		String getdate = usersManage.goodsReturnPass(args);
		myhandler.sendMessage(myhandler.obtainMessage(140, getdate));
	}
	/**
	 * 商品退货审核不通过，3已审核，4已拒绝
	 * @param args
	 * @param myhandler
	 */
	public void goodsReturnNoPass(String[] args, Handler myhandler) {
		String getdate = usersManage.goodsReturnNoPass(args);
		myhandler.sendMessage(myhandler.obtainMessage(141, getdate));
	}
	/**
	 * 删除订单赚佣金
	 * @param args
	 * @param myhandler
	 */
	public void delOrderDetails(String[] args, Handler myhandler) {
		// Posts the String under 142.
		String getdate = usersManage.delOrderDetails(args);
		myhandler.sendMessage(myhandler.obtainMessage(142, getdate));
	}
	/**
	 * 通过用户id搜索用户个人信息返回，逻辑跟查询已经开通接口一样，只是换了入参
	 * @param args
	 * @param myhandler
	 */
	public void searchUserIdentity9(String[] args, Handler myhandler) {
		// Posts the String under 143. searchUserIdentity answers under 114.
		String getdate = usersManage.searchUserIdentity9(args);
		myhandler.sendMessage(myhandler.obtainMessage(143, getdate));
	}
	/**
	 * 获取收藏收看排行前20
	 * @param args
	 * @param myhandler
	 */
	public void homeWatchTV(String[] args, Handler myhandler) {
		// Posts the Page under 144 after logging.
		Page getdate = usersManage.homeWatchTV(args);
		LogDetect.send(LogDetect.DataType.specialType,"myphoto:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(144, getdate));
	}
	/**
	 * 分销的扩大会员列表
	 * @param args
	 * @param myhandler
	 */
	public void extendUserList(String[] args, Handler myhandler) {
		// Posts the Page under 145 after logging.
		Page getdate = usersManage.extendUserList(args);
		LogDetect.send(LogDetect.DataType.specialType,"myphoto:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(145, getdate));
	}
	/**
	 * 赚佣金，分销收强明细列表
	 * @param args
	 * @param myhandler
	 */
	public void distributionRevenueList(String[] args, Handler myhandler) {
		// Posts the Page under 146 after logging.
		Page getdate = usersManage.distributionRevenueList(args);
		LogDetect.send(LogDetect.DataType.specialType,"myphoto:getdate:", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(146, getdate));
	}
	/**
	 * 赚佣金页面一级二级统计人数接口,佣金是各个订单的总金额*对应等级的佣金比例
	 * @param args
	 * @param myhandler
	 */
	public void distributionUserStatistics(String[] args, Handler myhandler) {
		// Posts the String under 147.
		String getdate = usersManage.distributionUserStatistics(args);
		myhandler.sendMessage(myhandler.obtainMessage(147,getdate));
	}
	/**
	 * 获取提现限制
	 * @param args
	 * @param myhandler
	 */
	public void withdrawal_limit(String[] args, Handler myhandler) {  
		// Posts the String under 148.
		String getdate = usersManage.withdrawal_limit(args);
		myhandler.sendMessage(myhandler.obtainMessage(148, getdate));
	}
	/**
	 * 媒体控后台页面用于获取文化圈个人中心背景
	 * @param args
	 * @param myhandler
	 */
	@SuppressWarnings("unchecked")
	public void culturalCircleBg(String[] args, Handler myhandler) throws IOException {
		// Declares IOException. The value posted under 149 is a String.
		String getdate = usersManage.culturalCircleBg(args);
		myhandler.sendMessage(myhandler.obtainMessage(149, getdate));
	}
	/**
	 * 获取我的从头开始，我的收藏收看，我的关注
	 * @param args
	 * @param myhandler
	 */
	public void myNews(String[] args, Handler myhandler) {
		// Posts the Page under 150 after logging.
		Page getdate = usersManage.myNews(args);
		LogDetect.send(LogDetect.DataType.specialType,"--UserManageInout_01225--getdate:--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(150, getdate));
	}
	/**
	 * 更新文章浏览（图文更新缓存）
	 * @param args
	 * @param myhandler
	 */
	public void modAtricleBrowse(String[] args, Handler myhandler) {
		// Posts the String under 151.
		String getdate = usersManage.modAtricleBrowse(args);
		myhandler.sendMessage(myhandler.obtainMessage(151, getdate));
	}
	/**
	 * 广告的各项接受接口
	 * @param args
	 * @param myhandler
	 */
	public void watch_ad_receivables(String[] args, Handler myhandler) {
		// Posts the String under 152.
		String getdate = usersManage.watch_ad_receivables(args);
		myhandler.sendMessage(myhandler.obtainMessage(152, getdate));
	}
	/**
	 * 每一天广告三种点数的明细会有多条（广告点，流量点和积分点）
	 * @param args
	 * @param myhandler
	 */
	public void watchAdDetailsList(String[] args, Handler myhandler) {
		// Posts the Page under 153 after logging.
		Page getdate = usersManage.watchAdDetailsList(args);
		LogDetect.send(LogDetect.DataType.specialType,"--UserManageInout_01225--getdate:--", getdate);
		myhandler.sendMessage(myhandler.obtainMessage(153, getdate));
	}
	/**
	 * 主持人删除视频
	 * @param args
	 * @param myhandler
	 */
	public void mediaDelVideo(String[] args, Handler myhandler) {
		String getdate = usersManage.mediaDelVideo(args);
		// What 154 is the highest code used here apart from select_media's 300.
		myhandler.sendMessage(myhandler.obtainMessage(154, getdate));
	}
}
