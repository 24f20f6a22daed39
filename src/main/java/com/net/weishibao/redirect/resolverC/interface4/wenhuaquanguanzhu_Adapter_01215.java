/*
 * Fills a list view with one row per Member_01215A, showing the article title and a rounded cover
 * picture, and opens a detail screen when a row's to_bean area is tapped. getView reuses a
 * recycled row when its tag holds a HolderView; otherwise it inflates item_shouye_item1. It then
 * binds data read from list2 at the given position. The click handler copies the item's counts,
 * author and music fields into a User_01198 as strings and passes it to
 * ViewDynamic01218.startActivity. Only the three-argument constructor builds the image options.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class wenhuaquanguanzhu_Adapter_01215 extends BaseAdapter {

	/**
	 * Backing list read by position in getCount, getItem and getView; the three-argument
	 * constructor stores the caller's list reference, so later changes the caller makes to that
	 * list are seen by these methods.
	 */
	private List<Member_01215A> list2 = new ArrayList<Member_01215A>();
	private Context context;
	/**
	 * Holder field reassigned on every getView call, so it only describes the row being bound in
	 * that call.
	 */
	private HolderView holderView;
	private Handler handler;
	private DisplayImageOptions options;

	public wenhuaquanguanzhu_Adapter_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public wenhuaquanguanzhu_Adapter_01215(Context context,
										   List<Member_01215A> list2, Handler handler) {
		this.context = context;
		this.list2 = list2;
		this.handler = handler;

		// Covers get a corner radius of 20, are cached in memory and on disk, and are decoded as
		// RGB_565, which uses two bytes per pixel and has no alpha.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(20))//设置图片圆角
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)//设置图片像素方式
				.build();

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
		// The id is just the index, so it does not stay with an item when items are inserted or
		// removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// There are three cases: no recycled view, a recycled view tagged with a HolderView, or a
		// recycled view with some other tag. The first and last cases inflate item_shouye_item1
		// and store the holder as the tag, so the next reuse of that row takes the middle branch.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1,
					null);
			LogDetect.send(LogDetect.DataType.specialType," -----convertView：",convertView);
			holderView.img = (ImageView) convertView.findViewById(R.id.img);
			holderView.tv_title =  convertView.findViewById(com.wsb.common.R.id.tv_title);
			holderView.tv_content =  convertView.findViewById(com.wsb.common.R.id.tv_content);
			holderView.to_bean =  convertView.findViewById(R.id.to_bean);
			holderView.date2 =  convertView.findViewById(R.id.date2);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		} else {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1,
					null);
			holderView.img = (ImageView) convertView.findViewById(R.id.img);
			holderView.tv_title =  convertView.findViewById(com.wsb.common.R.id.tv_title);
			holderView.tv_content =  convertView.findViewById(com.wsb.common.R.id.tv_content);
			holderView.to_bean =  convertView.findViewById(R.id.to_bean);
			holderView.date2 =  convertView.findViewById(R.id.date2);
			convertView.setTag(holderView);
		}

		holderView.tv_title.setText(list2.get(position).getArticle_title());

		//封面图
		if(list2.get(position).getCover().contains("http")){
			ImageLoader.getInstance().displayImage(list2.get(position).getCover(),
					holderView.img, options);
		}else{
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+list2.get(position).getCover(),
					holderView.img, options);
		}
		//查看详情
		holderView.to_bean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each value is turned into a String with + "", so a null field arrives as the
				// text null; the music name fills both the music and the background music fields.
				User_01198 u = new User_01198();
				u.setArticle_id(list2.get(position).getId() + "");
				u.setUser_id(list2.get(position).getUser_id() + "");
				u.setLike_num(list2.get(position).getLike_number()  + "");//点赞
				u.setComment_number(list2.get(position).getComment_number()  + "");//评论
				u.setTraffic_number(list2.get(position).getTraffic_number()  + "");//浏览
				u.setUser_photo(list2.get(position).getUser_photo()+"");
				u.setNickname(list2.get(position).getArticle_authors()+"");
				u.setArticle_title(list2.get(position).getArticle_title()+"");
				u.setShareNum(list2.get(position).getShare_number()+"");
				u.setMusic(list2.get(position).getMusic_name()+"");
				u.setBackgroundMusic(list2.get(position).getMusic_name()+"");

				ViewDynamic01218.startActivity(context, u,0);
			}
		});

		return convertView;
	}

	public class HolderView {
		private ImageView img;
		private TextView tv_title;
		private TextView tv_content;
		private TextView date2;
		private LinearLayout to_bean;
	}
}
