/*
 * Adapter that binds a list of Pinglun02_01215 comments to rows showing an avatar, nickname, text
 * and creation date. The constructor that takes a list also builds the image options. getView
 * inflates or reuses a row and keeps its views in a HolderView tag. It then loads the avatar
 * through the shared ImageLoader and fills the three text fields from the comment at that
 * position.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.LogDetect.DataType;
import com.net.weishibao.redirect.resolverA.uiface.Pinglun02_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class Pinglunxiangqing_Adapter01_01215 extends BaseAdapter {
	private Context context;
	/**
	 * Starts empty, so an adapter built with the two-argument constructor reports zero rows.
	 */
	private List<Pinglun02_01215> list2 = new ArrayList<Pinglun02_01215>();
	private HolderView holderView;
	Resources resources;
	private DisplayImageOptions options,yuanoptions;
	@SuppressWarnings("unused")
	private Handler handler;

	/**
	 * Leaves both image option sets unset and keeps the empty default list.
	 */
	public Pinglunxiangqing_Adapter01_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		resources = context.getResources();
	}

	public Pinglunxiangqing_Adapter01_01215(Context context,
                                            List<Pinglun02_01215> pinglunlist, Handler handler) {
		this.context = context;
		this.list2 = pinglunlist;
		this.handler = handler;
		resources = context.getResources();
		// RGB_565 stores two bytes per pixel instead of four, halving bitmap memory at the cost of
		// alpha; images are cached both in memory and on disk.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		// A corner radius of 360 pixels rounds a square avatar of up to 720 pixels into a full
		// circle.
		yuanoptions = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(360))
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return list2.size();
	}

	@Override
	public Object getItem(int position) {
		return list2.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Three cases: no row to reuse, a recycled row carrying a HolderView, or a recycled row
		// with some other tag, which is discarded and replaced by a fresh inflation as in the
		// first case.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_pinglunxiangqing01_01215, null);
			
			LogDetect.send(DataType.specialType, " -----convertView：", convertView);
			
			holderView.img = (ImageView) convertView.findViewById(R.id.img2);
			holderView.content = (TextView) convertView
					.findViewById(R.id.content2);
			holderView.time = (TextView) convertView.findViewById(R.id.time2);
			holderView.nicheng = (TextView) convertView
					.findViewById(R.id.nicheng2);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		} else {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_pinglunxiangqing01_01215, null);
			holderView.img = (ImageView) convertView.findViewById(R.id.img2);
			holderView.content = (TextView) convertView
					.findViewById(R.id.content2);
			holderView.time = (TextView) convertView.findViewById(R.id.time2);
			holderView.nicheng = (TextView) convertView
					.findViewById(R.id.nicheng2);
			convertView.setTag(holderView);
		}
		
		// getUser_photo must be non-null; a value containing "http" is used as a full URL,
		// otherwise it is appended to appUrlHead plus "img/imgheadpic/", e.g. "a.jpg" becomes
		// appUrlHead + "img/imgheadpic/a.jpg".
		if( list2.get(position).getUser_photo().contains("http")){
			ImageLoader.getInstance().displayImage(list2.get(position).getUser_photo(), holderView.img, yuanoptions);
		}else {
			ImageLoader.getInstance().displayImage(
					HttpUrlUtils.appUrlHead + "img/imgheadpic/"
							+ list2.get(position).getUser_photo(),
					holderView.img, yuanoptions);}
		// Views are recycled, so every field is set on each call to overwrite text left by an
		// earlier row.
		holderView.nicheng.setText(list2.get(position).getNickname());
		holderView.content.setText(list2.get(position).getComment_txt());
		holderView.time.setText(list2.get(position).getCreate_date());
		return convertView;
	}

	public class HolderView {
		private ImageView img; // 头像
		private TextView content, nicheng, time; // 内容， 昵称， 时间
	}
}
