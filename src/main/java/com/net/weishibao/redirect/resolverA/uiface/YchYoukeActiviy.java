/*
 * Audience-side concert room screen built on YanchanghuiAudienceActivity. After the superclass's
 * onCreate, it looks up the room views, registers this activity as their click listener, and fills
 * the title and id from the inherited roomname and roomID. It also assigns several inherited
 * members: the chat ListView, the message EditText, and three head images added to userHeades.
 * Most clicks only show a toast. The gift area opens GiftPannelManager_01152's panel from the
 * logged-in user to masterID. Every click is then passed on to super.onClick.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverB.interface4.live.yanchanghui.YanchanghuiAudienceActivity;
import com.net.weishibao.redirect.resolverB.uiface.GiftPannelManager_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class YchYoukeActiviy extends YanchanghuiAudienceActivity{
	private TextView tv_yanchanghui_room_icon_guanzhu;
	private TextView tv_yanchanghui_room_title;
	private TextView tv_yanchanghui_room_renshu;
	private TextView tv_yanchanghui_room_id;
	private ImageView iv_yanchanghui_room_xuanshou_1;
	private ImageView iv_yanchanghui_room_xuanshou_2;
	private ImageView iv_yanchanghui_room_xuanshou_3;
	private TextView tv_yanchanghui_room_xuanshou_more;
	private ImageView iv_yanchanghui_room_xuanshou_more;
	private EditText et_yanchanghui_room_edit;
	private TextView tv_yanchanghui_room_tishi;
	private TextView tv_yanchanghui_room_zhubo_juese;
	private RelativeLayout rl_yanchanghui_room_shengqing;
	private ImageView iv_yanchanghui_room_shengqing;
	private TextView tv_yanchanghui_room_shengqing;
	private TextView tv_yanchanghui_room_shengqing_sum;
	private RelativeLayout rl_yanchanghui_room_liwu;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come first: initLayout only looks up views and never sets a content view, so the
		// layout has to be in place already.
		super.onCreate(savedInstanceState);
		// Order matters: initEvent and initData dereference the fields that initLayout assigns.
		initLayout();
		initEvent();
		initData();
	}
	private void initData() {
		// roomname and roomID are not declared in this class; they come from the superclass.
		tv_yanchanghui_room_title.setText(roomname);
		tv_yanchanghui_room_id.setText(roomID);
	}
	private void initEvent() {
		tv_yanchanghui_room_icon_guanzhu.setOnClickListener(this);
		iv_yanchanghui_room_xuanshou_1.setOnClickListener(this);
		iv_yanchanghui_room_xuanshou_2 .setOnClickListener(this);
		iv_yanchanghui_room_xuanshou_3.setOnClickListener(this);
		tv_yanchanghui_room_xuanshou_more.setOnClickListener(this);
		iv_yanchanghui_room_xuanshou_more.setOnClickListener(this);
		rl_yanchanghui_room_shengqing.setOnClickListener(this);
		rl_yanchanghui_room_liwu.setOnClickListener(this);
		
	}
	private void initLayout() {
		tv_yanchanghui_room_icon_guanzhu = (TextView) findViewById(R.id.tv_yanchanghui_room_icon_guanzhu);
		tv_yanchanghui_room_title = (TextView) findViewById(R.id.tv_yanchanghui_room_title);
		tv_yanchanghui_room_renshu = (TextView) findViewById(R.id.tv_yanchanghui_room_renshu);
		tv_yanchanghui_room_id = (TextView) findViewById(R.id.tv_yanchanghui_room_id);
		iv_yanchanghui_room_xuanshou_1 = (ImageView) findViewById(R.id.memHead_1);
		iv_yanchanghui_room_xuanshou_2 = (ImageView) findViewById(R.id.memHead_2);
		iv_yanchanghui_room_xuanshou_3 = (ImageView) findViewById(R.id.memHead_3);
		tv_yanchanghui_room_xuanshou_more = (TextView) findViewById(R.id.textMemCount);
		iv_yanchanghui_room_xuanshou_more = (ImageView) findViewById(R.id.iv_yanchanghui_room_xuanshou_more);
		tv_yanchanghui_room_tishi = (TextView) findViewById(R.id.tv_yanchanghui_room_tishi);
		tv_yanchanghui_room_zhubo_juese = (TextView) findViewById(R.id.tv_yanchanghui_room_zhubo_juese);
		// lvChatContent and editText are inherited fields, filled here from this screen's layout.
		lvChatContent = (ListView) findViewById(R.id.lvChatContent);
		rl_yanchanghui_room_shengqing = (RelativeLayout) findViewById(R.id.rl_yanchanghui_room_shengqing);
		iv_yanchanghui_room_shengqing = (ImageView) findViewById(R.id.iv_yanchanghui_room_shengqing);
		tv_yanchanghui_room_shengqing = (TextView) findViewById(R.id.tv_yanchanghui_room_shengqing);
		tv_yanchanghui_room_shengqing_sum = (TextView) findViewById(R.id.tv_yanchanghui_room_shengqing_sum);
		editText= (EditText) findViewById(R.id.msgEdit);
		rl_yanchanghui_room_liwu = (RelativeLayout) findViewById(R.id.rl_yanchanghui_room_liwu);
		
		// Appends the three head images in the order 1, 2, 3; each onCreate adds them again to the
		// inherited list.
		userHeades.add(iv_yanchanghui_room_xuanshou_1);
		userHeades.add(iv_yanchanghui_room_xuanshou_2);
		userHeades.add(iv_yanchanghui_room_xuanshou_3);
		
	}

	/**
	 * Registered as listener in initEvent. Ids it knows get their own handling first, then
	 * super.onClick sees every click, including ids not matched here.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_yanchanghui_room_icon_guanzhu:
			Toast.makeText(YchYoukeActiviy.this,"关注", Toast.LENGTH_SHORT).show();
			break;
		case R.id.memHead_1:
			Toast.makeText(YchYoukeActiviy.this,"选手1", Toast.LENGTH_SHORT).show();
			break;
		case R.id.memHead_2:
			Toast.makeText(YchYoukeActiviy.this,"选手2", Toast.LENGTH_SHORT).show();
			break;
		case R.id.memHead_3:
			Toast.makeText(YchYoukeActiviy.this,"选手3", Toast.LENGTH_SHORT).show();
			break;
		case R.id.textMemCount:
			Toast.makeText(YchYoukeActiviy.this,"更多选手数量", Toast.LENGTH_SHORT).show();
			break;
		case R.id.iv_yanchanghui_room_xuanshou_more:
			Toast.makeText(YchYoukeActiviy.this,"...", Toast.LENGTH_SHORT).show();
			break;
		case R.id.rl_yanchanghui_room_shengqing:
			Toast.makeText(YchYoukeActiviy.this,"申请上麦", Toast.LENGTH_SHORT).show();
			break;
		// btnSend and uicontent are not registered in initEvent, so these cases run only for
		// clicks that other code sends to this listener.
		case R.id.btnSend:
			Toast.makeText(YchYoukeActiviy.this,"消息发送按钮", Toast.LENGTH_SHORT).show();
			break;
			
		case R.id.rl_yanchanghui_room_liwu:
			// The sender is the logged-in account: its id, its nickname and the shared
			// Util.headpic.
			UserInfo_01205 sendUser = new UserInfo_01205(
					MyAccountModel.getInstance().getLoginBean().getId(),
					MyAccountModel.getInstance().getLoginBean().getNickname(),
					Util.headpic);
			// The receiver is known only by masterID; its nickname and picture are left empty.
			UserInfo_01205 revUser=new UserInfo_01205(masterID, "", "");
			GiftPannelManager_01152.getInstance().ShowGiftPannel(YchYoukeActiviy.this, v, null,
					sendUser, revUser, 0, true, false);
			break;
		
		case R.id.uicontent:
			Toast.makeText(YchYoukeActiviy.this,"主播窗口", Toast.LENGTH_SHORT).show();
			break;
		}
		// Runs after the switch for every id, handled here or not.
		super.onClick(v);
	}
}
