/*
 * Builds, in code, a rounded, see-through bar that shows a gift's sender, gift name, image and
 * running count. setGift binds a Gift object and loads its images. addNum adds to that same
 * object's num, shows the bar and restarts a hide timer; the bar hides itself SHOW_TIME after the
 * last addNum. isShow and showingNameof let a caller tell whether to add to this bar or bind a new
 * gift.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.net.weishibao.redirect.resolverB.getset.Gift;
import com.net.weishibao.widget.config.HttpUrlUtils;

/**
 * 送礼提示条：送礼人头像、昵称、“送出 礼物名”、礼物图片和“x数量”。
 * addNum 增加数量并显示提示条，最后一次增加 SHOW_TIME 毫秒后自动隐藏。
 */
public class GiftItemView extends LinearLayout {

	/**
	 * In milliseconds: the bar hides 3 seconds after the latest addNum.
	 */
	private static final long SHOW_TIME = 3000;

	/**
	 * Bound to the main looper, so the hide task changes visibility on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ImageView headView;
	private TextView nameView;
	private TextView giftNameView;
	private ImageView giftImgView;
	private TextView numView;
	/**
	 * This is the caller's object itself; addNum changes its num field.
	 */
	private Gift gift;

	private final Runnable hideTask = new Runnable() {
		@Override
		public void run() {
			setVisibility(INVISIBLE);
		}
	};

	public GiftItemView(Context context) {
		this(context, null);
	}

	public GiftItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		int pad = dp(4);
		// The right padding is wider so the count text keeps clear of the rounded end.
		setPadding(pad, pad, dp(12), pad);
		GradientDrawable bg = new GradientDrawable();
		// Black with alpha 0x66, about 40% opaque.
		bg.setColor(Color.parseColor("#66000000"));
		bg.setCornerRadius(dp(24));
		setBackground(bg);

		headView = new ImageView(context);
		headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(headView, new LayoutParams(dp(36), dp(36)));

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		texts.setPadding(dp(6), 0, dp(6), 0);
		nameView = text(13, Color.WHITE);
		giftNameView = text(12, Color.parseColor("#FFD700"));
		texts.addView(nameView);
		texts.addView(giftNameView);
		addView(texts);

		giftImgView = new ImageView(context);
		giftImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(giftImgView, new LayoutParams(dp(40), dp(40)));

		numView = text(20, Color.parseColor("#FFD700"));
		numView.setPadding(dp(6), 0, 0, 0);
		addView(numView);

		// The bar starts hidden, and setGift alone does not show it; only addNum does.
		setVisibility(INVISIBLE);
	}

	/**
	 * 换成显示这个礼物（数量取 gift.num）。
	 */
	public void setGift(Gift gift) {
		this.gift = gift;
		nameView.setText(gift.name);
		giftNameView.setText("送出 " + gift.giftName);
		numView.setText("x" + gift.num);
		Glide.with(getContext()).load(fullUrl(gift.senderHead)).into(headView);
		Glide.with(getContext()).load(fullUrl(gift.giftImg)).into(giftImgView);
	}

	/**
	 * 当前礼物数量加 num，显示提示条并重新计时隐藏。
	 */
	public void addNum(int num) {
		if (gift == null) {
			return;
		}
		// For example, num 3 followed by addNum(2) shows "x5".
		gift.num += num;
		numView.setText("x" + gift.num);
		setVisibility(VISIBLE);
		// Removing the task before posting it again restarts the countdown, so repeated adds keep
		// the bar visible.
		handler.removeCallbacks(hideTask);
		handler.postDelayed(hideTask, SHOW_TIME);
	}

	/** 提示条是否正在显示 */
	public boolean isShow() {
		return getVisibility() == VISIBLE;
	}

	/** 正在显示的是否是这个名字的礼物 */
	public boolean showingNameof(String giftName) {
		return gift != null && TextUtils.equals(gift.giftName, giftName);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops any pending hide so it does not run after the view has left the window.
		handler.removeCallbacks(hideTask);
		super.onDetachedFromWindow();
	}

	private static String fullUrl(String path) {
		// A value containing "http" anywhere passes unchanged. Any other non-empty value is
		// treated as a file name in the server's img/imgheadpic/ folder, so "a.png" becomes
		// appUrlHead + "img/imgheadpic/a.png". Head images and gift images both use this folder.
		if (TextUtils.isEmpty(path) || path.contains("http")) {
			return path;
		}
		return HttpUrlUtils.appUrlHead + "img/imgheadpic/" + path;
	}

	private TextView text(int sp, int color) {
		TextView tv = new TextView(getContext());
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
		tv.setTextColor(color);
		tv.setSingleLine(true);
		return tv;
	}

	private int dp(int value) {
		// The int cast drops the fraction, so 4dp at density 2.75 gives 11 pixels.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}
}
