/*
 * Audience screen for a live room. On create it reads the room's preview seconds, price and ID
 * from the parent activity, fills the views, and starts two background requests through
 * UserThread_01152, one for host details and one to record a footprint. The results come back to
 * one Handler keyed by message code. Code 222 fills the host views and, for an encrypted room, may
 * start a one-second timer that counts the preview down on the UI thread; when it runs out, a pay
 * popup dims the window. Follow clicks send a request answered with code 200, and gift clicks open
 * the gift panel.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverB.getset.LivePageUserInfo_01205;
import com.net.weishibao.redirect.resolverB.interface4.live.IOnRequestServerData;
import com.net.weishibao.redirect.resolverB.interface4.live.LiveConstance_01205;
import com.net.weishibao.redirect.resolverB.interface4.live.weizhibao.WeizhiboAudienceActivity;
import com.net.weishibao.redirect.resolverB.uiface.GiftPannelManager_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @功能描述:微直播观众页面。
 */
public class wzbKehuActiviy_01152 extends WeizhiboAudienceActivity {
	private Intent intent;
	private RoundImageView touxiang;
	private ImageView attention,attention1,btnGift;

	private DisplayImageOptions options = null;
	private TextView name;
	/**
	 * Only the exact strings "公开" and "加密" change the preview bar in the handler; any other value
	 * leaves it as laid out.
	 */
	private String room_type; // 房间类型 加密或者公开
	/**
	 * Shared by the handler, the countdown task and onDestroy; once cancelled, this Timer cannot
	 * schedule again.
	 */
	Timer timer = new Timer();
	/**
	 * Decremented once per tick and shown in residual_time, so it may reach -1.
	 */
	private int freeTimeSeconds; // 房间预看时长
	private int roomPrice;
	private String roomid;
	private TextView residual_time, room;
	private ArrayList<Member_01152> list2;
	private String zhu_id;
	private PopupWindow popupWindow;
	/**
	 * Parsed from the first host detail record and compared with roomPrice when the user taps pay.
	 */
	private int money;
	private LinearLayout yukan_yincang; //预看信息栏
	private String fenlei_id;
	private String atten = "";

	/**
	 * Created on the thread that constructs the activity, so messages from the request threads are
	 * handled there and may touch views.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			wzbKehuActiviy_01152  activiy_01152 = wzbKehuActiviy_01152.this;

			switch (msg.what) {
			case 100:
				String result1 = (String) msg.obj;
                // Any reply containing the character 1 counts as success, e.g. "10" as well as
                // "1".
                if (result1.contains("1")) {
                    Toast.makeText(activiy_01152.getApplicationContext(), "欢迎来到直播间", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activiy_01152.getApplicationContext(), "未留下您的足迹", Toast.LENGTH_LONG).show();
                }
                break;
            case 200:
                String result2 = (String) msg.obj;
                // "1" is tested first, so a reply holding both 1 and 2 shows attention. This
                // matches code 222, where any atten other than "0" shows attention and "0" shows
                // attention1.
                if (result2.contains("1")) {
                    activiy_01152.attention1.setVisibility(View.GONE);
                    activiy_01152.attention.setVisibility(View.VISIBLE);
                } else if (result2.contains("2")) {
                    activiy_01152.attention.setVisibility(View.GONE);
                    activiy_01152.attention1.setVisibility(View.VISIBLE);
                } else {
                    Toast toast = Toast.makeText(activiy_01152.getApplicationContext(), "关注/取消关注失败", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            //主播详情
            case 222:
                activiy_01152.list2 = (ArrayList<Member_01152>) msg.obj;
				LogDetect.send(LogDetect.DataType.specialType, "主播详情---Handler",(null == activiy_01152.list2 ? 0 : activiy_01152.list2.size()));
                // On an empty or null list the handler returns early, so name, avatar and follow
                // icons keep their layout state and no countdown starts.
                if(null == activiy_01152.list2 || 0 == activiy_01152.list2.size())
                {
                    return;
                } else
                {
                    // A user money value that is not a plain integer makes parseInt throw on the
                    // handler's thread.
                    activiy_01152.money = Integer.parseInt(activiy_01152.list2.get(0).getUser_money());
                    activiy_01152.name.setText(activiy_01152.list2.get(0).getNickname());
                    activiy_01152.zhu_id = activiy_01152.list2.get(0).getId();
                    LogDetect.send("主播id============：", activiy_01152.zhu_id);
                    activiy_01152.fenlei_id = activiy_01152.list2.get(0).getFenlei_id();
                    LogDetect.send("分类id============：", activiy_01152.fenlei_id);
                    activiy_01152.atten = activiy_01152.list2.get(0).getAttention();
                    if (activiy_01152.atten.equals("0"))
                    {
                        activiy_01152.attention.setVisibility(View.GONE);
                        activiy_01152.attention1.setVisibility(View.VISIBLE);
                    } else
                    {
                        activiy_01152.attention1.setVisibility(View.GONE);
                        activiy_01152.attention.setVisibility(View.VISIBLE);
                    }

                    // A photo value containing "http" is used as a full URL; otherwise it is
                    // treated as a file name and appended to a fixed image path.
                    if(activiy_01152.list2.get(0).getUserphoto().contains("http")){
                        ImageLoader.getInstance().displayImage(activiy_01152.list2.get(0).getUserphoto(), activiy_01152.touxiang,activiy_01152.options);
                    }else {
                        ImageLoader.getInstance().displayImage("http://203.0.113.10:9118/img/imgheadpic/" + activiy_01152.list2.get(0).getUserphoto(), activiy_01152.touxiang,activiy_01152.options);

                    }
                    activiy_01152.room_type = activiy_01152.list2.get(0).getStudio_type();
                    LogDetect.send("直播间类型============：", activiy_01152.room_type);

                    if(activiy_01152.room_type.equals("公开")){
                        activiy_01152.yukan_yincang.setVisibility(View.GONE);
                    }else if(activiy_01152.room_type.equals("加密")){
                        // A room with no preview and no price needs no countdown, so the bar is
                        // hidden. With preview 30 and price 0 the timer still starts.
                        if (activiy_01152.freeTimeSeconds == 0 && activiy_01152.roomPrice == 0)
                        {
                            activiy_01152.yukan_yincang.setVisibility(View.GONE);
                        } else if (!activiy_01152.isFinishing())
                        {
                            // First tick after one second, then every second. It is skipped while
                            // the activity is finishing so no countdown runs for a closing screen.
                            activiy_01152.timer.schedule(activiy_01152.task, 1000, 1000);
                        }
                    }
                }
                break;

            default:
                break;
            }
        }
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		yukan_yincang = (LinearLayout) findViewById(R.id.yukan_yincang);
		name = (TextView) findViewById(com.jiangdg.libusbcamera.R.id.name);
		attention = (ImageView) findViewById(R.id.attention);
		attention.setOnClickListener(this);
		btnGift = (ImageView) findViewById(R.id.btnGift);
		btnGift.setOnClickListener(this);
		attention1 = (ImageView) findViewById(R.id.attention1);
		attention1.setOnClickListener(this);
		touxiang = (RoundImageView) findViewById(R.id.touxiang);

		// These fields are set before onCreate returns, and the handler runs on this same thread
		// afterwards, so code 222 always sees them.
		freeTimeSeconds = getRoomFreeTime();
		LogDetect.send("预看时间*********：", freeTimeSeconds);
		roomPrice = getRoomPrice();
		LogDetect.send("预看价格============：", roomPrice);
		roomid = getRoomID();
		LogDetect.send("房间号------：", roomid);
		residual_time = (TextView) findViewById(R.id.residual_time);
		room = (TextView) findViewById(R.id.room);
		residual_time.setText(freeTimeSeconds + "");
		room.setText(roomid);
		// Arguments are the logged-in user's ID and the room ID; the reply arrives as message 222.
		String[] ali = {MyAccountModel.getInstance().getLoginBean().getId(),
			roomid};
		UserThread_01152 userThread = new UserThread_01152("zhibo_xiangqing",
			ali, handler);
		// The request runs off the main thread; only its posted message touches views.
		new Thread(userThread.runnable).start();
		initData2();
	}

	@Override
	protected void onDestroy() {
		// Stops pending ticks so the countdown task no longer changes views or shows a popup after
		// destroy.
		timer.cancel();
		super.onDestroy();
	}

	/**
	 * @功能描述：记录足迹：add_zuji
	 */
	private void initData2()
	{
		// Arguments are user ID, the literal "1" and room ID; the reply arrives as message 100.
		String[] ali = {MyAccountModel.getInstance().getLoginBean().getId(), "1", roomid};
		UserThread_01152 userThread = new UserThread_01152("add_zuji", ali, handler);
		new Thread(userThread.runnable).start();
	}

	@Override
	protected void requestUserInfo(List<String> userHeadList,
		IOnRequestServerData iRequest)
	{
		super.requestUserInfo(userHeadList, iRequest);

		// Builds one entry per head string, in the same order, from
		// LiveConstance_01205.getTestUserInfo. An empty list gives an empty callback.
		List<LivePageUserInfo_01205> userInfo = new ArrayList<>();
		for (int i = 0; i < userHeadList.size(); i++)
		{
			userInfo.add(LiveConstance_01205.getTestUserInfo(userHeadList.get(i)));
		}
		iRequest.onResumUserInfo(userInfo);
	}

	/**
	 * @功能描述：预看倒计时，结束后弹出付费框。
	 */
	TimerTask task = new TimerTask() {

		@Override
		public void run() {

			// Timer tasks run on the Timer's own thread, so the count and view updates are posted
			// to the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// With freeTimeSeconds 3 the display goes 2, 1, 0, -1. At -1 the popup
					// appears, about four seconds after scheduling.
					freeTimeSeconds--;
					residual_time.setText(freeTimeSeconds + "");
					if (freeTimeSeconds < 0) {
                        // Cancelling before showing the popup ensures it opens only once.
                        timer.cancel();
						yukan_yincang.setVisibility(View.GONE);
						showPopupspWindow_ticket(yukan_yincang);
					}
				}
			});

		}
	};

	@Override
	public void onEventClick(View v) {
		// Both follow icons send the same request, and reply code 200 decides which icon stays
		// visible.
		switch (v.getId()) {

		case R.id.attention:
			initData();

			break;
		case R.id.attention1:
			initData();
			break;
		case R.id.btnGift:
			LogDetect.send(LogDetect.DataType.specialType, "点击礼物按钮", "------------");
			// The left user is the logged-in account with Util.headpic. The room user is the host
			// ID and name filled by code 222, so zhu_id is null if details have not arrived yet.
			UserInfo_01205 leftUser = new UserInfo_01205(MyAccountModel.getInstance().getLoginBean().getId(),
					MyAccountModel.getInstance().getLoginBean().getNickname(),
				Util.headpic);
			UserInfo_01205 RoomUser = new UserInfo_01205(zhu_id, name.getText().toString(), "");
			UserInfo_01205 rightUser = null;
			GiftPannelManager_01152.getInstance().ShowGiftPannel(this, v, null, leftUser, RoomUser, 0, true, false);
			break;
		default:
			break;
		}
	}

	private void initData() {

		// Arguments are user ID, room ID and the literal "0"; the reply arrives as message 200.
		String[] ali = {MyAccountModel.getInstance().getLoginBean().getId(),
				roomid, "0"};
		UserThread_01152 userThread = new UserThread_01152("yixiugai", ali,
				handler);
		new Thread(userThread.runnable).start();
	}


	/**
	 * Both callbacks are empty, so a running instance has no visible effect.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {

			super(millisInFuture, countDownInterval);

		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onTick(long millisUntilFinished) {

		}

	}

	// 弹出框
	@SuppressWarnings("deprecation")
	private void showPopupspWindow_ticket(final View parent) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// 最好另写一个方法在onCreate()中初始化view
		View view = inflater.inflate(R.layout.pay_ticket_01198, null);

		TextView ticket_price = (TextView) view.findViewById(R.id.ticket_price);
		// The price shown is the same roomPrice the pay button checks against.
		ticket_price.setText(roomPrice + "微豆");

		TextView submit = (TextView) view.findViewById(R.id.submit);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogDetect.send("我的余额------：", money);
				// The check is local against the cached balance, and equality is enough: money 50
				// with price 50 dismisses the popup. money is not reduced here.
				if (money >= roomPrice) {
					popupWindow.dismiss();
					Toast.makeText(wzbKehuActiviy_01152.this, "付费成功", Toast.LENGTH_SHORT).show();

				} else {
					Toast.makeText(wzbKehuActiviy_01152.this, "您的余额不足，请充值", Toast.LENGTH_SHORT).show();


				}

			}
		});

		TextView cancel = (TextView) view.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancelling the payment closes the popup and then leaves the room by finishing
				// the activity.
				popupWindow.dismiss();
				finish();
			}
		});
		// 创建PopupWindow对象，其中：
		// 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
		// 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能够获得焦点
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// 设置PopupWindow能够获得焦点
		popupWindow.setFocusable(true);

		// 设置屏幕透明度
		WindowManager.LayoutParams lp1 = this
				.getWindow().getAttributes();
		// Dims the whole activity window to 40% while the popup is open; the dismiss listener
		// restores full opacity.
		lp1.alpha = 0.4f;
		this
				.getWindow().setAttributes(lp1);
		// 设置PopupWindow的背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		int windowWidth = wm.getDefaultDisplay().getWidth() / 2;
		int popupWindowWidth = popupWindow.getWidth() / 2;
		// 显示PopupWindow，其中：
		// 第一个参数是PopupWindow的父View
		// 第二个参数是PopupWindow相对父View的位置，
		// 第三个和第四个参数是表示坐标的
		popupWindow.showAtLocation(parent, Gravity.CENTER, 52 + 200, 0);
		// 设置PopUpWindow消失监听
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				//设置屏幕透明度
				WindowManager.LayoutParams lp1 = getWindow().getAttributes();
				lp1.alpha = 1.0f;
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				getWindow().setAttributes(lp1);
			}

		});

	}
}
