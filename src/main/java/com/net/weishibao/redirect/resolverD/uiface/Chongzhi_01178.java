/*
 * Runs a top-up screen: it loads nine price tiers in the background, lets the user pick a tier or
 * type an amount, and starts an Alipay or WeChat payment for that amount. The shared field money
 * holds the current choice with a ￥ prefix. Tier clicks in onClick set it, typing sets it through
 * mTextWatcher, and the isselect flag stops the code's own clearing of the input box from
 * overwriting a tier choice. Pressing sign does one of two things. For Alipay it starts a
 * PayThreadA order request; payhandler handles message 300 by running PayTask.payV2 on a worker
 * thread and passing its result to mHandler. For WeChat it fetches prepay parameters over HTTP as
 * message 1000 and sends a PayReq through the WeChat API. The screen closes on success, either
 * from mHandler on status 9000 or from the broadcast receiver registered in onCreate and removed
 * in onDestroy.
 */
package com.net.weishibao.redirect.resolverD.uiface;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.getset.payinfo;
import com.net.weishibao.redirect.resolverD.interface3.PayThreadA;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值类
 */
public class Chongzhi_01178 extends Activity implements OnClickListener {

	/**
	 * Current amount with a ￥ prefix, such as "￥30", or empty when no tier is chosen and the box
	 * is empty; the sign handler refuses to pay while it is empty.
	 */
	String money = "";
	ImageView back;
	private TextView vbnum1, vbnum2, vbnum3, vbnum4, vbnum5, vbnum6, vbnum7,
			vbnum8, vbnum9, money1, money2, money3, money4, money5, money6,
			money7, money8, money9;
	private ImageView shangimg1, shangimg2, shangimg3, shangimg4, shangimg5,
			shangimg6, shangimg7, shangimg8, shangimg9;
	private PopupWindow mPopWindow;
	private RelativeLayout buy100, buy200, buy500, buy1000, buy2000, buy5000,
			buy7, buy8, buy9;
	private ImageView zfbpayb, wxpayb;
	/**
	 * Chooses the payment path in the sign handler: true for Alipay (the default), false for
	 * WeChat.
	 */
	private boolean iszfb = true;
	private TextView sign;
	private Reciever reviever;
	/**
	 * Last submitted amount without the ￥ sign, copied in the sign handler before the payment
	 * starts so the success handlers can read it.
	 */
	private String paymoney = "0";
	private EditText editText;
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_01178);
		// Created once here; payhandler case 1000 sends the prepared PayReq through it.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		vbnum1 = (TextView) findViewById(R.id.shangnum1);
		vbnum2 = (TextView) findViewById(R.id.shangnum2);
		vbnum3 = (TextView) findViewById(R.id.shangnum3);
		vbnum4 = (TextView) findViewById(R.id.shangnum4);
		vbnum5 = (TextView) findViewById(R.id.shangnum5);
		vbnum6 = (TextView) findViewById(R.id.shangnum6);
		vbnum7 = (TextView) findViewById(R.id.shangnum7);
		vbnum8 = (TextView) findViewById(R.id.shangnum8);
		vbnum9 = (TextView) findViewById(R.id.shangnum9);
		money1 = (TextView) findViewById(R.id.shangprice1);
		money2 = (TextView) findViewById(R.id.shangprice2);
		money3 = (TextView) findViewById(R.id.shangprice3);
		money4 = (TextView) findViewById(R.id.shangprice4);
		money5 = (TextView) findViewById(R.id.shangprice5);
		money6 = (TextView) findViewById(R.id.shangprice6);
		money7 = (TextView) findViewById(R.id.shangprice7);
		money8 = (TextView) findViewById(R.id.shangprice8);
		money9 = (TextView) findViewById(R.id.shangprice9);
		shangimg1 = (ImageView) findViewById(R.id.shangimg1);
		shangimg2 = (ImageView) findViewById(R.id.shangimg2);
		shangimg3 = (ImageView) findViewById(R.id.shangimg3);
		shangimg4 = (ImageView) findViewById(R.id.shangimg4);
		shangimg5 = (ImageView) findViewById(R.id.shangimg5);
		shangimg6 = (ImageView) findViewById(R.id.shangimg6);
		shangimg7 = (ImageView) findViewById(R.id.shangimg7);
		shangimg8 = (ImageView) findViewById(R.id.shangimg8);
		shangimg9 = (ImageView) findViewById(R.id.shangimg9);
		zfbpayb = (ImageView) findViewById(R.id.zfbpayb);
		// The two image buttons work as a radio pair: each one sets iszfb and swaps the pressed
		// and default icons on both, so exactly one looks selected.
		zfbpayb.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				iszfb = true;
				zfbpayb.setImageResource(R.drawable.list_icon_anxia);
				wxpayb.setImageResource(R.drawable.list_icon_moren);
			}
		});
		wxpayb = (ImageView) findViewById(R.id.wxpayb);
		wxpayb.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				iszfb = false;
				zfbpayb.setImageResource(R.drawable.list_icon_moren);
				wxpayb.setImageResource(R.drawable.list_icon_anxia);
			}
		});
		// All nine tiers share this activity as their listener, and onClick tells them apart by
		// view id.
		buy100 = (RelativeLayout) findViewById(R.id.chongzhishangr1);
		buy100.setOnClickListener(this);
		buy200 = (RelativeLayout) findViewById(R.id.chongzhishangr2);
		buy200.setOnClickListener(this);
		buy500 = (RelativeLayout) findViewById(R.id.chongzhishangr3);
		buy500.setOnClickListener(this);
		buy1000 = (RelativeLayout) findViewById(R.id.chongzhishangr4);
		buy1000.setOnClickListener(this);
		buy2000 = (RelativeLayout) findViewById(R.id.chongzhishangr5);
		buy2000.setOnClickListener(this);
		buy5000 = (RelativeLayout) findViewById(R.id.chongzhishangr6);
		buy5000.setOnClickListener(this);
		buy7 = (RelativeLayout) findViewById(R.id.chongzhishangr7);
		buy7.setOnClickListener(this);
		buy8 = (RelativeLayout) findViewById(R.id.chongzhishangr8);
		buy8.setOnClickListener(this);
		buy9 = (RelativeLayout) findViewById(R.id.chongzhishangr9);
		buy9.setOnClickListener(this);
		editText = (EditText) findViewById(R.id.editText);
		editText.addTextChangedListener(mTextWatcher);

		// The back button's id comes from a different R class, so onClick tests it before the
		// switch, which only knows the tier ids.
		back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
		back.setOnClickListener(this);
		// Requests the price list on a background thread with the logged-in user id as its only
		// argument; handler receives the reply on the main thread, and its case 200 expects an
		// ArrayList of payinfo.
		String[] strarrays = { MyAccountModel.getInstance().getLoginBean()
				.getId() };
		PayThreadA PayThreadA = new PayThreadA("payprice", strarrays, handler);
		Thread payThread = new Thread(PayThreadA.runnable);
		payThread.start();
		reviever = new Reciever();
		// Any broadcast with action "2" counts as a finished top-up. On Android 13 and later
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it; older versions
		// register without the flag.
		IntentFilter filter = new IntentFilter("2");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.registerReceiver(reviever, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.registerReceiver(reviever, filter);
		}

		sign = (TextView) findViewById(R.id.sign);
		sign.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (money.equals("")) {
					Toast.makeText(Chongzhi_01178.this, "请选择或输入充值金额",
							Toast.LENGTH_SHORT).show();
					return;
				}
				// Strips the currency sign so the server gets a plain number: "￥30" becomes "30".
				// A typed amount like "50" was stored as "￥50", so both sources end up in the same
				// form.
				final String str = money.replaceAll("￥", "");
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("price", str);
				paymoney = str;
				if (iszfb) {
					map.put("type", "支付宝");
					Toast.makeText(Chongzhi_01178.this, "支付宝充值",
							Toast.LENGTH_SHORT).show();
					// Seven order values: user id, a fixed description, amount, pay type, then
					// fixed "", "0" and "". The WeChat URL below carries the same values as p2 to
					// p8.
					String[] strarrays = {
							MyAccountModel.getInstance().getLoginBean().getId(),
							"充值微豆", str, "支付宝", "", "0", "" };
					LogDetect.send("01205","支付宝支付！");	
					PayThreadA PayThreadA = new PayThreadA("zfbpay", strarrays,
							payhandler);
					Thread payThread = new Thread(PayThreadA.runnable);
					payThread.start();
				} else {
					map.put("type", "微信");
					Toast.makeText(Chongzhi_01178.this, "微信充值",
							Toast.LENGTH_SHORT).show();
					// 微信充值
					final String url = HttpUrlUtils.url
							+ "/uiface/pay?p0=A-user-add&p1=wxpay&p2="
							+ MyAccountModel.getInstance().getLoginBean().getId()
							+ "&p3=充值微豆&p4="+str+"&p5=微信&p6=&p7=0&p8=";
	
					// The URL above names the wxpay action in p1 and puts the amount in p4, in the
					// same order as the Alipay array.
					Toast.makeText(Chongzhi_01178.this, "获取订单中...", Toast.LENGTH_SHORT).show();
					// This try only covers creating and starting the thread; an exception thrown
					// inside run is not caught here.
					try {
						
						// The HTTP GET runs off the main thread. Only a non-empty response is
						// forwarded to payhandler as message 1000; an empty or null one is only
						// logged, and the user sees no further feedback.
						new Thread(new Runnable() {
	
							@Override
							public void run() {
								byte[] buf = WXUtil.httpGet(url);
								if (buf != null && buf.length > 0) {
									String content = new String(buf);
									Message m = payhandler.obtainMessage(1000,
											content);
									payhandler.sendMessage(m);
								} else {
									Log.d("PAY_GET", "服务器请求错误");
								}
	
							}
						}).start();
	
					} catch (Exception e) {
						Log.e("PAY_GET", "异常：" + e.getMessage());
					}
					
	
				}

			}
		});

	}


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

	/**
	 * Created while the activity is built on the main thread, so it binds to that looper and its
	 * switch may update views.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			switch (what) {
			case 200:
				LogDetect.send(LogDetect.DataType.specialType,"支付01178：","返回数据");
				@SuppressWarnings("unchecked")
				ArrayList<payinfo> list11 = (ArrayList<payinfo>) msg.obj;
				// Needs at least nine entries, one per tier in order; entries past the ninth are
				// ignored, and a shorter or null list leaves the layout's texts unchanged and is
				// only logged.
				if (list11 != null && list11.size() >= 9) {
					LogDetect.send(LogDetect.DataType.specialType,"余额_01178_yue_list11:", list11);
					vbnum1.setText(list11.get(0).getV_num().toString());
					money1.setText("￥" + list11.get(0).getPrice().toString());
					vbnum2.setText(list11.get(1).getV_num().toString());
					money2.setText("￥" + list11.get(1).getPrice().toString());
					vbnum3.setText(list11.get(2).getV_num().toString());
					money3.setText("￥" + list11.get(2).getPrice().toString());
					vbnum4.setText(list11.get(3).getV_num().toString());
					money4.setText("￥" + list11.get(3).getPrice().toString());
					vbnum5.setText(list11.get(4).getV_num().toString());
					money5.setText("￥" + list11.get(4).getPrice().toString());
					vbnum6.setText(list11.get(5).getV_num().toString());
					money6.setText("￥" + list11.get(5).getPrice().toString());
					vbnum7.setText(list11.get(6).getV_num().toString());
					money7.setText("￥" + list11.get(6).getPrice().toString());
					vbnum8.setText(list11.get(7).getV_num().toString());
					money8.setText("￥" + list11.get(7).getPrice().toString());
					vbnum9.setText(list11.get(8).getV_num().toString());
					money9.setText("￥" + list11.get(8).getPrice().toString());
					// A simulated click on the first tier preselects it: onClick resets the tiers,
					// copies "￥"+price into money and clears the input box.
					buy100.performClick();
				} else {
					LogDetect.send(LogDetect.DataType.specialType,"01178","list11 error: " + list11);
				}
				break;
			// Reads orderInfo from the reply and shows a toast only when it is "1"; a parse
			// failure leaves oidflag empty, so nothing is shown.
			case 119:
				LogDetect.send(LogDetect.DataType.specialType,"---case 119——1165:--01178--","119");
				String jsonmodinvite = (String) msg.obj;
				if (!jsonmodinvite.isEmpty()) {
					String oidflag = "";
					try {
						JSONObject jso = new JSONObject(jsonmodinvite);
						oidflag = jso.getString("orderInfo");
						LogDetect.send(LogDetect.DataType.specialType,"---jsonmodinvite——1165:--01178--",oidflag);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if ("1".equals(oidflag)) {
						Toast.makeText(Chongzhi_01178.this,"成功将订单插入数据库", Toast.LENGTH_SHORT).show();
					}
				}
				break;
				
			default:
				break;
			}
		}

	};

	/**
	 * Resets all nine tiers to the unselected look: black counts, half-black prices, hidden marker
	 * images and the default background. It runs before one tier is highlighted, and after typed
	 * input so that no tier looks chosen.
	 */
	private void initview() {
		vbnum1.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
		vbnum2.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
		vbnum3.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
		vbnum4.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
		vbnum5.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
		vbnum6.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
		vbnum7.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
		vbnum8.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
		vbnum9.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
		money1.setTextColor(getResources().getColor(com.wsb.common.R.color.haflblack));
		money2.setTextColor(getResources().getColor(com.wsb.common.R.color.haflblack));
		money3.setTextColor(getResources().getColor(com.wsb.common.R.color.haflblack));
		money4.setTextColor(getResources().getColor(com.wsb.common.R.color.haflblack));
		money5.setTextColor(getResources().getColor(com.wsb.common.R.color.haflblack));
		money6.setTextColor(getResources().getColor(com.wsb.common.R.color.haflblack));
		money7.setTextColor(getResources().getColor(com.wsb.common.R.color.haflblack));
		money8.setTextColor(getResources().getColor(com.wsb.common.R.color.haflblack));
		money9.setTextColor(getResources().getColor(com.wsb.common.R.color.haflblack));
		shangimg1.setVisibility(View.GONE);
		shangimg2.setVisibility(View.GONE);
		shangimg3.setVisibility(View.GONE);
		shangimg4.setVisibility(View.GONE);
		shangimg5.setVisibility(View.GONE);
		shangimg6.setVisibility(View.GONE);
		shangimg7.setVisibility(View.GONE);
		shangimg8.setVisibility(View.GONE);
		shangimg9.setVisibility(View.GONE);
		buy100.setBackgroundResource(R.drawable.yuanchongzhi1);
		buy200.setBackgroundResource(R.drawable.yuanchongzhi1);
		buy500.setBackgroundResource(R.drawable.yuanchongzhi1);
		buy1000.setBackgroundResource(R.drawable.yuanchongzhi1);
		buy2000.setBackgroundResource(R.drawable.yuanchongzhi1);
		buy5000.setBackgroundResource(R.drawable.yuanchongzhi1);
		buy7.setBackgroundResource(R.drawable.yuanchongzhi1);
		buy8.setBackgroundResource(R.drawable.yuanchongzhi1);
		buy9.setBackgroundResource(R.drawable.yuanchongzhi1);

	}

	@Override
	public void onClick(View arg0) {
		// setText("") notifies the watcher even when the box is already empty, so each tier click
		// uses up the flag exactly once; on back the flag stays set, but the activity finishes.
		int id = arg0.getId();
		// the following setText("") must not be taken as user input
		isselect = true;
		if (id == com.baidu.bdvideo.R.id.back) {
			finish();
			return;
		}
		switch (id) {
		// Each tier case follows the same order: initview first so the new highlight is not
		// undone, then the tier's displayed price becomes money, the box is cleared, and the tier
		// is highlighted.
		case R.id.chongzhishangr1:
			initview();
			money = money1.getText().toString();
			editText.setText("");
			vbnum1.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			money1.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			shangimg1.setVisibility(View.VISIBLE);
			buy100.setBackgroundResource(R.drawable.yuanchongzhi2);
			break;
		case R.id.chongzhishangr2:
			initview();
			money = money2.getText().toString();
			editText.setText("");
			vbnum2.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			money2.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			shangimg2.setVisibility(View.VISIBLE);
			buy200.setBackgroundResource(R.drawable.yuanchongzhi2);
			break;
		case R.id.chongzhishangr3:
			initview();
			money = money3.getText().toString();
			editText.setText("");
			vbnum3.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			money3.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			shangimg3.setVisibility(View.VISIBLE);
			buy500.setBackgroundResource(R.drawable.yuanchongzhi2);

			break;
		case R.id.chongzhishangr4:
			initview();
			money = money4.getText().toString();
			editText.setText("");
			vbnum4.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			money4.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			shangimg4.setVisibility(View.VISIBLE);
			buy1000.setBackgroundResource(R.drawable.yuanchongzhi2);

			break;
		case R.id.chongzhishangr5:
			initview();
			money = money5.getText().toString();
			editText.setText("");
			vbnum5.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			money5.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			shangimg5.setVisibility(View.VISIBLE);
			buy2000.setBackgroundResource(R.drawable.yuanchongzhi2);

			break;
		case R.id.chongzhishangr6:
			initview();
			money = money6.getText().toString();
			editText.setText("");
			vbnum6.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			money6.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			shangimg6.setVisibility(View.VISIBLE);
			buy5000.setBackgroundResource(R.drawable.yuanchongzhi2);

			break;
		case R.id.chongzhishangr7:
			initview();
			money = money7.getText().toString();
			editText.setText("");
			vbnum7.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			money7.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			shangimg7.setVisibility(View.VISIBLE);
			buy7.setBackgroundResource(R.drawable.yuanchongzhi2);

			break;
		case R.id.chongzhishangr8:
			initview();
			money = money8.getText().toString();
			editText.setText("");
			vbnum8.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			money8.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			shangimg8.setVisibility(View.VISIBLE);
			buy8.setBackgroundResource(R.drawable.yuanchongzhi2);

			break;
		case R.id.chongzhishangr9:
			initview();
			money = money9.getText().toString();
			editText.setText("");
			vbnum9.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			money9.setTextColor(getResources().getColor(com.wsb.common.R.color.purple));
			shangimg9.setVisibility(View.VISIBLE);
			buy9.setBackgroundResource(R.drawable.yuanchongzhi2);

			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; without it the receiver would outlive the
		// destroyed activity.
		unregisterReceiver(this.reviever);
		super.onDestroy();
	}

	/**
	 * Handles the typed-amount path; only onTextChanged does work.
	 */
	TextWatcher mTextWatcher = new TextWatcher() {

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// A change right after a tier click is the code's own clearing of the box, so it is
			// skipped once and the tier's amount is kept.
			if (isselect) {
				isselect = false;
			} else {
				// Clearing the box by hand drops the choice, so sign asks for an amount again;
				// typing "50" gives "￥50".
				if (TextUtils.isEmpty(s)) {
					money = "";
				} else {
					money = "￥" + s.toString();
				}
				// A typed amount replaces any tier choice, so every tier highlight is removed.
				initview();
			}

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			if (TextUtils.isEmpty(s)) {
			}
		}

		public void afterTextChanged(Editable s) {

		}
	};
	private boolean isselect = true;

	/**
	 * Treats any delivered action-"2" broadcast as a successful top-up: it shows a toast and
	 * closes the screen.
	 */
	private class Reciever extends BroadcastReceiver {

		@Override
		public void onReceive(Context arg0, Intent intent) {
			Toast.makeText(Chongzhi_01178.this, "充值成功", Toast.LENGTH_LONG).show();
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("price", paymoney);
			map.put("type", "微信");
			finish();

		}

	}

	@Override
	protected void onActivityResult(int arg0, int arg1, Intent arg2) {

	}

	/**
	 * The what value mHandler checks for a finished Alipay call.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;
	/**
	 * Handles order replies for both payment methods on the main thread: 300 for Alipay, 1000 for
	 * WeChat prepay parameters.
	 */
	private Handler payhandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 300:
				String result = (String) msg.obj;
				LogDetect.send("01205","请求支付宝支付！ "+result);	
				// An empty reply shows a network error instead of starting a payment.
				if (!result.equals("")) {
					String oidflag = "";
					try {
						JSONObject jso = new JSONObject(result);
						oidflag = jso.getString("orderInfo");
					} catch (JSONException e) {
						e.printStackTrace();
						Toast.makeText(Chongzhi_01178.this, "支付失败", Toast.LENGTH_SHORT).show();
						// This break leaves the switch, so no payment starts when the reply is not
						// JSON with an orderInfo string.
						break;
					}
					final String orderInfo = oidflag;

					// payV2 blocks until the Alipay flow ends, so it runs on a worker thread;
					// passing true asks it to show a loading view. Its result map goes to mHandler
					// under SDK_PAY_FLAG.
					Runnable payRunnable = new Runnable() {

						@Override
						public void run() {
							// 构造PayTask 对象
							PayTask alipay = new PayTask(Chongzhi_01178.this);
							// 调用支付接口，获取支付结果
							Map<String, String> result = alipay.payV2(orderInfo,
									true);

							Log.i("msp", result.toString());

							Message msg = new Message();
							msg.what = SDK_PAY_FLAG;
							msg.obj = result;
							mHandler.sendMessage(msg);
						}
					};
					Thread payThread = new Thread(payRunnable);
					payThread.start();
				} else {
					Toast.makeText(Chongzhi_01178.this, "网络异常,请稍后重试",
							Toast.LENGTH_SHORT).show();
				}

				break;

			case 1000:
				String content = (String) msg.obj;
				Log.e("get server pay params:",content); 
				if (!content.equals("")) {
					try {
						JSONObject json = new JSONObject(content);

						// A reply that contains retcode is an error described by retmsg. Otherwise
						// all five fields read below must be present; a missing one throws
						// JSONException, which is only printed, and no payment starts.
						if(!json.has("retcode") ){
							PayReq req = new PayReq();
							req.appId			= json.getString("appId");
							req.partnerId		= json.getString("partnerid");
							req.prepayId		= json.getString("prepayid");
							req.nonceStr		= json.getString("nonceStr");
							req.timeStamp		= json.getString("timeStamp");
							// The package value is the fixed string the WeChat SDK uses for app
							// payments, not a value from the server.
							req.packageValue	= "Sign=WXPay";
							req.sign			= json.getString("sign");
							req.extData			= "app data";
							Toast.makeText(Chongzhi_01178.this, "正常调起支付", Toast.LENGTH_SHORT).show();
							// Hands the request to WeChat.
							api.sendReq(req);
						}else{
							LogDetect.send( LogDetect.DataType.specialType,"onResp", "返回错误" + json.getString("retmsg"));
                            Log.d("PAY_GET", "返回错误"+json.getString("retmsg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} 

				} else {
					Toast.makeText(Chongzhi_01178.this, "网络异常,请稍后重试",
							Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}

		};
	};
	/**
	 * Receives the payV2 result map on the main thread and wraps it in PayResult to read the
	 * status.
	 */
	private Handler mHandler = new Handler() {

		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				String resultInfo = payResult.getResult();
				LogDetect.send("参数resultInfo  ",resultInfo);
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(Chongzhi_01178.this, "支付成功",
							Toast.LENGTH_SHORT).show();
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("price", paymoney);
					map.put("type", "支付宝");
					// Only status 9000 closes the screen; any other status, cancellation included,
					// shows a failure toast and keeps the screen open for another try.
					finish();
				} else {
					Toast.makeText(Chongzhi_01178.this, "支付失败",
							Toast.LENGTH_SHORT).show();
				}
				break;
			}
			default:
				break;
			}
		};
	};
}
