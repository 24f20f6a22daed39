/*
 * Full-screen black ViewPager that shows one or more images and closes when an image is tapped.
 * startUpActivity packs a comma-separated address string and a start index into the Intent.
 * onCreate splits the string with toUrls, hands the list to the pager adapter and jumps to the
 * index. A progress circle is shown when the list holds at least one image and is dismissed when
 * the activity is destroyed.
 */
package com.net.weishibao.redirect.resolverA.interface2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.widget.config.HttpUrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 看大图：整屏左右滑动浏览图片，点图片返回。
 * 图片地址可以是多张用逗号连接的；不含 "http" 的按服务器图片名处理，
 * 地址为 appUrlHead + "img/imgheadpic/" + 名字。
 */
public class LBBroadCastViewLargerImage01218 extends FragmentActivity {

	private static final String EXTRA_URLS = "urls";
	private static final String EXTRA_INDEX = "index";

	/**
	 * 打开看大图页面，从 view 的位置放大进入。
	 *
	 * @param urls  图片地址，多张用逗号分隔
	 * @param index 先显示第几张（超出范围时显示第一张）
	 */
	public static void startUpActivity(Activity activity, View view, String urls, int index) {
		Intent intent = new Intent(activity, LBBroadCastViewLargerImage01218.class);
		intent.putExtra(EXTRA_URLS, urls);
		intent.putExtra(EXTRA_INDEX, index);
		// The scale-up animation needs the view's size, so a null view, or one not yet laid out
		// (width or height 0), falls back to a plain start.
		if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
			ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
					view.getWidth(), view.getHeight());
			activity.startActivity(intent, options.toBundle());
		} else {
			activity.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewPager pager = new ViewPager(this);
		pager.setBackgroundColor(Color.BLACK);
		setContentView(pager);

		List<String> urls = toUrls(getIntent().getStringExtra(EXTRA_URLS));
		ViewLargerImagePagerAdapter01218 adapter = new ViewLargerImagePagerAdapter01218();
		adapter.addDatas(urls);
		adapter.addOnImgClickListener(new ViewLargerImagePagerAdapter01218.OnImgClickListener() {
			@Override
			public void onImgClick() {
				finish();
			}
		});
		pager.setAdapter(adapter);
		int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
		// An index outside the list, such as 5 for three images or -1, opens on the first image.
		pager.setCurrentItem(index >= 0 && index < urls.size() ? index : 0);

		if (!urls.isEmpty()) {
			ProgressBarDialogFragment.showProgressBar(this);
		}
	}

	@Override
	protected void onDestroy() {
		ProgressBarDialogFragment.dismissProgressBar();
		super.onDestroy();
	}

	private static List<String> toUrls(String value) {
		List<String> urls = new ArrayList<>();
		if (value == null) {
			return urls;
		}
		// Blank parts are dropped: "a.jpg, ,b.png" yields two entries, and both are prefixed as
		// server image names.
		for (String part : value.split(",")) {
			String url = part.trim();
			if (url.isEmpty()) {
				continue;
			}
			urls.add(url.contains("http") ? url : HttpUrlUtils.appUrlHead + "img/imgheadpic/" + url);
		}
		return urls;
	}
}
