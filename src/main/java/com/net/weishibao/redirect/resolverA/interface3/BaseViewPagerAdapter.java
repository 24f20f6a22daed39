/*
 * Abstract PagerAdapter for a banner of pages built in code. Each page is an image that fills the
 * page, with a single-line white subtitle at the bottom. instantiateItem builds the page and calls
 * the subclass's loadImage and setSubTitle with the item and its position. A click on the page
 * passes both to the listener, if one was given. add appends items and refreshes; since
 * getItemPosition always answers POSITION_NONE, the pager rebuilds every page on each refresh.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图适配器：每页一张图片，底部可带一行副标题。图片怎么加载、副标题写什么由子类决定，
 * 点击某页时回调 OnAutoViewPagerItemClickListener。
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

	public interface OnAutoViewPagerItemClickListener<T> {
		void onItemClick(int position, T t);
	}

	private Context context;
	private OnAutoViewPagerItemClickListener<T> listener;
	/**
	 * This is the adapter's own list, and getData returns it as is, so edits made through it show
	 * only after notifyDataSetChanged.
	 */
	private List<T> data = new ArrayList<>();

	public BaseViewPagerAdapter(Context context, OnAutoViewPagerItemClickListener<T> listener) {
		this.context = context;
		this.listener = listener;
	}

	/** 加载第 position 页的图片 */
	public abstract void loadImage(ImageView imageView, int position, T t);

	/** 设置第 position 页的副标题 */
	public abstract void setSubTitle(TextView textView, int position, T t);

	/**
	 * 追加数据并刷新。
	 */
	public void add(List<T> list) {
		if (list != null) {
			data.addAll(list);
		}
		notifyDataSetChanged();
	}

	public List<T> getData() {
		return data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		final T item = data.get(position);
		FrameLayout page = new FrameLayout(context);

		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		page.addView(imageView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		TextView subTitle = new TextView(context);
		subTitle.setTextColor(Color.WHITE);
		subTitle.setSingleLine(true);
		// The padding is in raw pixels, so it looks smaller on denser screens.
		subTitle.setPadding(20, 8, 20, 8);
		page.addView(subTitle, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		loadImage(imageView, position, item);
		setSubTitle(subTitle, position, item);

		// position and item are captured when the page is built; rebuilding every page on each
		// refresh keeps them current.
		page.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(position, item);
				}
			}
		});
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// 数据变化后让 ViewPager 重建页面
		return POSITION_NONE;
	}
}
