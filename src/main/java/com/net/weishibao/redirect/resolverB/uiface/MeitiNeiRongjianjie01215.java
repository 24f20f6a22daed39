/*
 * Loads a web page chosen by the shipin_id argument into a WebView. The one-argument constructor
 * stores that id in the fragment's arguments. onCreateView reads it back and inflates the layout,
 * and initView loads HttpUrlUtils.url + HTML_REQUEST_URL + the id. After the load starts,
 * logicInit is posted to run 150 ms later. loadExtra copies eleven string extras from an Intent
 * into fields, and numText formats a count for display.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface1.NetInterfaceExchange_01205;
import com.net.weishibao.redirect.resolverB.interface1.DspdReusability;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import org.json.JSONObject;

public class MeitiNeiRongjianjie01215 extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, DspdReusability {

	private View message_view;
	String json;
	JSONObject item;
	/**
	 * This path and query are appended to HttpUrlUtils.url, and shipin_id is concatenated as the
	 * value of p2 without URL encoding.
	 */
	public static final String HTML_REQUEST_URL="/uiface/qqa?p0=A-user-search&p1=meiti_video_synopsis&p2=";
	private String result = "";
	private PopupWindow popupWindow;
	private WebView webView;
	private Context context;
	private String id, userid, like_number, comment_number, traffic_number, nickname,user_photo,title,shareNum;
	private String mode; 
	private DisplayImageOptions options;
	private TextView shanchu;
	private String music,bgMusic;
	public static final String EXTRA_KEY_ID = "id";
	public static final String EXTRA_KEY_USER_ID = "userid";
	public static final String EXTRA_KEY_LINEK_NUM = "like_number";
	public static final String EXTRA_KEY_COMMENT_NUM = "comment_number";
	public static final String EXTRA_KEY_TRAFFIC_NUM = "traffic_number";
	public static final String EXTRA_KEY_USER_HEAD= "user_photo";
	public static final String EXTRA_KEY_USER_NAME = "nickname";
	public static final String EXTRA_KEY_TITLE = "title";
	public static final String EXTRA_KEY_SHARE_NUM = "sharenum";
	public static final String EXTRA_KEY_MUSIC = "music";
	public static final String EXTRA_KEY_BG_MUSIC = "bgmusic";
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
		}
	};
	private String shipin_id;
	public MeitiNeiRongjianjie01215() {
	}

	/**
	 * The id goes into the argument Bundle rather than a field, so a fragment recreated through
	 * the no-argument constructor still has it.
	 */
	public MeitiNeiRongjianjie01215(String  str) {
		Bundle args = new Bundle();
		args.putString("shipin_id", str);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		// Requires arguments holding shipin_id. With no arguments, getArguments() returns null and
		// this line throws. A missing key gives null, which appears as the text "null" in the
		// loaded URL.
		shipin_id = getArguments().getString("shipin_id");
		message_view = inflater.inflate(R.layout.rongmeitijianjie01215, null);
		initView();
		return message_view;
	}

	// 提取传入参数
	private void loadExtra(Intent e) {
		// getStringExtra returns null for an absent key, so any field whose extra is missing
		// becomes null.
		id = e.getStringExtra(EXTRA_KEY_ID);
		userid = e.getStringExtra(EXTRA_KEY_USER_ID);
		LogDetect.send(LogDetect.DataType.specialType, "热门推荐1：personal_personal_id",userid);
		like_number = e.getStringExtra(EXTRA_KEY_LINEK_NUM);
		comment_number = e.getStringExtra(EXTRA_KEY_COMMENT_NUM);
		traffic_number = e.getStringExtra(EXTRA_KEY_TRAFFIC_NUM);
		user_photo = e.getStringExtra(EXTRA_KEY_USER_HEAD);
		nickname=e.getStringExtra(EXTRA_KEY_USER_NAME);
		title=e.getStringExtra(EXTRA_KEY_TITLE);
		shareNum=e.getStringExtra(EXTRA_KEY_SHARE_NUM);
		music=e.getStringExtra(EXTRA_KEY_MUSIC);
		bgMusic=e.getStringExtra(EXTRA_KEY_BG_MUSIC);
	}

	private void initView() {
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		webView = (WebView) message_view.findViewById(R.id.webView);
		// setMixedContentMode exists from API 21, but this check starts at 22, so on API 21 the
		// WebView keeps its default mixed-content setting.
		if (android.os.Build.VERSION.SDK_INT > 21) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
        // Lets the page load images from the network.
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl(HttpUrlUtils.url + HTML_REQUEST_URL + shipin_id);
		// This local Handler is bound to the thread running initView, which is the main thread
		// when it is called from onCreateView; it shadows the handler field.
		Handler handler=new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				logicInit();
			}
		}, 150);
    }


	@Override
	public void onClick(View v) {
		v.getId();
	}

	private String numText(String num) {
		int nc = 0;
		try {
			// A null or non-numeric num makes valueOf throw and leaves nc at 0, so the result is
			// "0".
			nc = Integer.valueOf(num);
		} catch (Exception e) {

		}
		String nct = "";
		if (nc < 1000) {
			nct = nc + "";
		} else if (nc >= 1000) {
			// Counts of 1000 and up are shown in units of 10000 with one decimal: 12345 gives
			// 1.2345, printed as "1.2万". The format uses the default locale's decimal separator.
			nct = String.format("%.1f万", (float) nc / 10000.0f);
		}

		return nct;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
		parent.getId();
	}

	private class OnNetResult extends NetInterfaceExchange_01205.OnNetResult {
		@Override
		public void onAttention_01165(String backResult) {
			// 关注、取消关注后的
			if (backResult.equals("1")) {

			} else {
			}
		}

		@Override
		public void onSearch_is_attention(boolean backInt_return,
				boolean attention, String for_user_id) {


		}

		@Override
		public void onHot_articles_3(List<User_01198> backResult) {
			// onHot_articles_3 hands its list straight to filleTuiJianList.
			filleTuiJianList(backResult);
		}
	}

	private void filleTuiJianList(List<User_01198> backResult) {
	}

	private void logicInit() {
	}

	private void changeEdityStyle(boolean access) {
	}

	@Override
	public void DspdCallbackInfo(Integer code, String msg) {
	}
}
