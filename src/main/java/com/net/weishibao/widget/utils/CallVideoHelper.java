/*
 * Shows a price confirmation popup before a paid call. It then checks the logged-in account's
 * balance on the server and, if the balance is positive, places a JMessage RTC video or audio call
 * to the user given at construction. Control runs initCall → showPopupspWindowCallPhone →
 * getUserInfo → startCall, and a price of zero skips the popup. A sent call opens the call screen;
 * result code 7100002 makes sendSms ask the server to text the callee instead.
 */
package com.net.weishibao.widget.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiguang.jmrtc.api.JMRtcClient;
import cn.jiguang.jmrtc.api.JMSignalingMessage;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.im.imactivity.CallImActivity;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CallVideoHelper {
	private String shijian;
	private Chronometer timer;
	private PopupWindow popupWindow;
	private Activity activity;
	private Context context;
	private String userId;
	private String mXuLieId;

	/**
	 * userid is the callee's JMessage username and is passed to startCall, not used for the
	 * balance lookup. The base context is kept for the SMS result toasts.
	 */
	public CallVideoHelper(Activity homeActivity, String userid) {
		context = homeActivity.getBaseContext();
		activity = homeActivity;
		userId = userid;
	}

	/**
	 * type "1" selects the video-call charging title and later a video call. Any other value,
	 * including null, selects the voice title and an audio call. mCharge_rate is shown as the
	 * price.
	 */
	public void initCall(String type, String mCharge_rate) {
		if ("1".equals(type)) {
			showPopupspWindowCallPhone(
					"您拨打的用户设置了视频通话收费功能", mCharge_rate, type);
		} else {
			showPopupspWindowCallPhone(
					"您拨打的用户设置了语音通话收费功能", mCharge_rate, type);
		}

	}

	public void showPopupspWindowCallPhone(String username, String cost,
			final String type) {
		try {
			// A price of "0" skips the popup and goes straight to the balance check. A non-numeric
			// price such as "abc" is only logged and still gets the popup, as does any non-zero
			// number.
			int c = Integer.parseInt(cost);
			if (c == 0) {
				getUserInfo(type);
				return;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View pwview = inflater.inflate(R.layout.person_deatil_call_phone,
				null);
		TextView mTxtTitle = (TextView) pwview
				.findViewById(R.id.person_detial_title);
		TextView mTxtNumber = (TextView) pwview
				.findViewById(R.id.person_detial_price);
		mTxtTitle.setText(username);
		mTxtNumber.setText(cost);
		TextView submit = (TextView) pwview.findViewById(R.id.submit);
		TextView cancel = (TextView) pwview.findViewById(R.id.cancel);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirming starts the balance check and then dismisses the popup, which runs the
				// listener below that restores the window alpha.
				getUserInfo(type);
				popupWindow.dismiss();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
		popupWindow = new PopupWindow(pwview, width,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// Fades the activity window to 40% opacity while the popup is shown; the dismiss listener
		// sets it back to 1.0.
		lp.alpha = 0.4f;
		activity.getWindow().setAttributes(lp);
		popupWindow.setBackgroundDrawable(new BitmapDrawable(null,""));
		WindowManager windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();// 为获取屏幕宽、高
		int a = display.getWidth() / 2;
		int b = popupWindow.getWidth() / 2;
		popupWindow
				.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = activity.getWindow()
						.getAttributes();
				lp.alpha = 1.0f;
				activity.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				activity.getWindow().setAttributes(lp);
			}
		});
	}


	private void getUserInfo(final String type) {
		// The lookup uses getId() of the logged-in account, so the balance checked is the caller's
		// own.
		OKGOUtils.getInstance()
				.setHttp(
						HttpUrlUtils.USER_INFO_SEARCH,
						new String[] { MyAccountModel.getInstance()
								.getLoginBean().getId() },
						new OKGOUtils.Okgoresult() {
							@Override
							public void success(String json) {
								try {
									Gson gson = new Gson();
									// The response is parsed as a JSON array and only its first
									// element is read. A JSON syntax error is printed and ends the
									// flow with no call and no toast.
									List<Member_01152> list = gson
											.fromJson(
													json,
													new TypeToken<ArrayList<Member_01152>>() {
													}.getType());
									Member_01152 str = list.get(0);
									Double balance = Double.valueOf(str
											.getBalance());

									// A balance of exactly 0 or below shows an empty-account toast
									// instead of calling.
									if (balance > 0) {
										if ("1".equals(type)) {
											startCall(userId, JMSignalingMessage.MediaType.VIDEO);

										} else {
											startCall(userId, JMSignalingMessage.MediaType.AUDIO);

										}
									} else {
										ToastUtils.s(activity,
												"账户目前空空如也！");
									}

								} catch (JsonSyntaxException e) {
									e.printStackTrace();
								}
							}
							@Override
							public void error(String see) {
							}
						});
	}


	private void startCall(final String username ,JMSignalingMessage.MediaType mType){
		// The username is first resolved to a UserInfo because JMRtcClient.call takes UserInfo
		// objects; a null result only logs.
		JMessageClient.getUserInfo(username, new GetUserInfoCallback() {

			@Override
			public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {

				Log.e("chatIm", "get user info complete. code = " + responseCode + " msg = " + responseMessage);
				if (userInfo != null) {
					JMRtcClient.getInstance().call(Collections.singletonList(userInfo), mType, new BasicCallback() {
						@Override
						public void gotResult(int code, String desc) {
							Log.e("chatIm", "call send complete . code = " + code + " msg = " + desc);
							// Code 0 means the call was sent. The call screen then opens with
							// extras type "2", bodatype as the media type's string form, and the
							// callee's name. FLAG_ACTIVITY_NEW_TASK is needed because the activity
							// is started from the application context.
							if (code == 0) {
								Intent it = new Intent(YhApplication.getInstance(),
										CallImActivity.class);
								it.putExtra("type",
										"2");
								it.putExtra("bodatype",mType+"");
								it.putExtra("name", username);
								it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								YhApplication.getInstance().startActivity(it);
							}else if(code==7100002){
								sendSms(username);
							}
							userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
								@Override
								public void gotResult(int status, String desc, Bitmap bitmap) {

								}
							});
						}
					});
				} else {
					Log.e("chatIm", "call send complete 发起失败");

				}
			}


		});
	}

	/**
	 * 短信通知
	 */
	private void sendSms(String name) {
		// Sends receive_user_id as the callee's name, send_user_id from getUser_id() of the
		// logged-in account, and message_type "2".
		Map<String, String> options = new ArrayMap<>();
		options.put("receive_user_id", name);
		options.put("send_user_id", MyAccountModel.getInstance().getLoginBean()
				.getUser_id());
		options.put("message_type", "2");
		OKGOUtils.getInstance().post(HttpUrlUtils.sendShortMessage, options,
				new OKGOUtils.Okgoresult() {
					@Override
					public void success(String see) {
						String msg = JSON.parseObject(see).getString("msg");
						// The reply's state picks the toast: 1 means the notice was sent, -2 a
						// failure, and -3 a repeat within 24 hours. Any other state, or an HTTP
						// error, shows nothing.
						if (JSON.parseObject(see).getInteger("state") == 1) {
							ToastUtil.shortToast(context,
									"对方不在线，平台已发送短信通知，请您等待回应！");
						} else if (JSON.parseObject(see).getInteger("state") == -2) {
							ToastUtil.shortToast(context, "发送失败！");
						} else if (JSON.parseObject(see).getInteger("state") == -3) {
							ToastUtil.shortToast(context, "无法重复发送，24小时内只能发送一次！");
						}

					}

					@Override
					public void error(String see) {

					}
				});
	}

}
