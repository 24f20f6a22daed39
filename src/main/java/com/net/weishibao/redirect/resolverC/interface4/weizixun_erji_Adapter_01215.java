/*
 * Binds Member_01215A entries to activity_weizixun_iteam_01215 rows showing price, nickname, job
 * text and a user photo. There is no click handling. getView reuses a recycled row only when it is
 * tagged with this adapter's HolderView, otherwise it inflates a new one, and then writes the
 * entry's values into the cached child views. The constructor keeps the caller's list reference,
 * so the caller must notify the adapter after changing that list.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface4.YuanJiaoImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class weizixun_erji_Adapter_01215 extends BaseAdapter {
	/**
	 * Reassigned on each getView call; it describes only the row currently being bound.
	 */
	private HolderView holderView;
	/**
	 * Indexed directly by getCount, getItem and getView; positions out of range throw
	 * IndexOutOfBoundsException.
	 */
	private List<Member_01215A> list = new ArrayList<>();
	private Context context;
	private Handler handler;
	Resources resources;// 获取资源
    /**
     * Cached in memory and on disk and decoded as RGB_565, with no corner rounding; the user photo
     * is loaded with these.
     */
    private DisplayImageOptions plainOptions;
	/**
	 * The same caching and decoding, plus 20-pixel rounded corners.
	 */
	private DisplayImageOptions options;
	
	/**
	 * Starts with an empty list, so no rows are shown.
	 */
	public weizixun_erji_Adapter_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		this.resources = context.getResources();
	}

	/**
	 * Stores the caller's list reference and builds both option sets.
	 */
	public weizixun_erji_Adapter_01215(Context context, List<Member_01215A> list,
								 Handler handler) {
		this.context = context;
		this.list = list;
		this.handler = handler;
		this.resources = context.getResources();// Returns a localized version
												// of the strings from an
												// application's package		
		
		// image options without and with rounded corners
		plainOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		// Only the three-argument constructor builds this option set.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Reuses a recycled row only when its tag is this adapter's HolderView; any other view is
	 * replaced by a new inflation.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			// Inflated with a null root, so the parent does not apply the row's root layout
			// params.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_weizixun_iteam_01215, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
			holderView.price = (TextView) convertView.findViewById(R.id.jiage);
			holderView.nickname = (TextView) convertView
					.findViewById(R.id.nicheng);
			holderView.occupation = (TextView) convertView
					.findViewById(R.id.leixing);
			holderView.personal_introduce = (TextView) convertView
					.findViewById(R.id.gerenjianjie);
			holderView.user_photo = (YuanJiaoImageView) convertView
					.findViewById(R.id.user_photo);
			// store view in tag
			convertView.setTag(holderView);
		} else {
			// getTag
			if (convertView.getTag() instanceof HolderView) {
				// Tagged rows keep the child references found when they were inflated.
				holderView = (HolderView) convertView.getTag();
			} else {
				// A foreign tag means the row came from another adapter, so a fresh layout is
				// built.
				holderView = new HolderView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.activity_weizixun_iteam_01215, null);
				holderView.price = (TextView) convertView
						.findViewById(R.id.jiage);
				holderView.nickname = (TextView) convertView
						.findViewById(R.id.nicheng);
				holderView.occupation = (TextView) convertView
						.findViewById(R.id.leixing);
				holderView.personal_introduce = (TextView) convertView
						.findViewById(R.id.gerenjianjie);
				holderView.user_photo = (YuanJiaoImageView) convertView
						.findViewById(R.id.user_photo);

				// store view in tag
				convertView.setTag(holderView);
			}
		}

        // The price is wrapped in a prefix and a suffix, so a price of 30 shows as "￥30起".
        holderView.price.setText("￥"+list.get(position).getWordchat_price()+"起");
		
		// Text and nickname are reset on every bind, so recycled rows never keep old values.
		holderView.personal_introduce.setText(list.get(position)
				.getJob_commitment());
		holderView.nickname.setText(list.get(position).getNickname());

		// relative photo paths are resolved against the app server
		if(list.get(position).getUser_photo().contains("http")) {
			// The user photo must be non-null. A value containing "http" anywhere is used directly
			// as a URL.
			ImageLoader.getInstance().displayImage(list.get(position).getUser_photo(),
					holderView.user_photo, plainOptions);
		}else{
			// A relative name such as "u.jpg" loads from HttpUrlUtils.appUrlHead +
			// "img/imgheadpic/u.jpg".
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/"+list.get(position).getUser_photo(),
					holderView.user_photo, plainOptions);
		}

		// The row is returned with no click listener, so taps go to the list's own item handling.
		return convertView;
	}

	/**
	 * The position serves as the id, so ids move when entries are added or removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Cache of a row's child views, kept as the row's tag.
	 */
	public class HolderView {
		private TextView nickname;
		private TextView occupation;
		private TextView personal_introduce;
		private TextView price;
		private YuanJiaoImageView user_photo;
	}

}
