/*
 * Broadcaster-side concert room screen on YanchanghuiBroadcasterActivity. onCreate hides the leave
 * area and shows the message area. requestUserInfo answers user-info requests with test entries
 * from LiveConstance_01205 instead of server data.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverB.getset.LivePageUserInfo_01205;
import com.net.weishibao.redirect.resolverB.interface4.live.IOnRequestServerData;
import com.net.weishibao.redirect.resolverB.interface4.live.LiveConstance_01205;
import com.net.weishibao.redirect.resolverB.interface4.live.yanchanghui.YanchanghuiBroadcasterActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

public class YchZhuboActiviy extends YanchanghuiBroadcasterActivity{

	 private LinearLayout maintext,main_leave;
	 private LinearLayout main_msg;
	 private TextView main_nickname;
	 
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 
		 
		// maintext and main_msg are both looked up by R.id.main_msg, so they refer to the same
		// view.
		maintext = (LinearLayout) findViewById(R.id.main_msg);
		main_nickname = (TextView) findViewById(R.id.main_nickname);
		main_leave = (LinearLayout) findViewById(R.id.main_leave);
		main_msg = (LinearLayout) findViewById(R.id.main_msg);
		
		main_leave.setVisibility(View.GONE);
		main_msg.setVisibility(View.VISIBLE);
		maintext.setVisibility(View.VISIBLE);
		
	 }
	@Override
	protected void requestUserInfo(List<String> IDs, IOnRequestServerData requesServerListener) {
		// After the superclass call, the listener receives one test entry per id, in the order of
		// IDs; an empty list yields an empty result.
		super.requestUserInfo(IDs, requesServerListener);
		List<LivePageUserInfo_01205> userInfos = new ArrayList<LivePageUserInfo_01205>();
		for (int i = 0; i < IDs.size(); i++) {
			LivePageUserInfo_01205 userInfo = LiveConstance_01205.getTestUserInfo(IDs.get(i));
			userInfos.add(userInfo);
		}
		requesServerListener.onResumUserInfo(userInfos);
	}
}
