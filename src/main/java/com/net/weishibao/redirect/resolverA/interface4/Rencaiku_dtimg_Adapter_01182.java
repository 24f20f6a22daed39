/*
 * Fills an AdapterView from a fastjson JSONArray of video objects, one cell per element, each
 * showing the rounded video_photo image and the video_name text. getView reuses cells through a
 * HolderView kept as the cell view's tag, and looks up the element at the position on each call.
 * Image options are built once in the constructor. getCount tracks the array size, and getItem
 * returns the position.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Rencaiku_dtimg_Adapter_01182 extends BaseAdapter {
	/** 上下文Context */
	private Context context;
	private HolderView holderView = null;
	private View headview = null;
	private JSONArray jsonArray2;
	private Intent intent;
	private View headview_er = null;
	private boolean hasMore = true;
	private boolean fadeTips = false;
	private DisplayImageOptions options;
	private PopupWindow popupWindow;
	private Rencaiku_gridview_search_Adapter_01182 rencai_gridview;
	private List<String> datas;
	protected Handler requesetHandler;
	/**
	 * The array is kept by reference and logged both before and after assignment. It must not be
	 * null, since getCount calls size() on it.
	 */
	public Rencaiku_dtimg_Adapter_01182(JSONArray jsonArray2, final Context context) {
		LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ","Bills_ListAdapter_01198()");
		this.context = context;
		this.jsonArray2 = jsonArray2;
		LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", this.jsonArray2);
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount() {
		return jsonArray2.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the JSON element.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			// Uses the same c_rencaiku_tuijian_item_01182 layout as Recycle_Adapter_01182. Its
			// img1 must be a YuanJiaoImageView for the cast below.
			convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null);
			holderView.img1 = (YuanJiaoImageView) convertView.findViewById(R.id.img1);
			holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
			holderView.rel_er = (RelativeLayout) convertView.findViewById(R.id.rel_er);
			holderView.rel_yi = (RelativeLayout) convertView.findViewById(R.id.rel_yi);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		}
		// Each element must be a JSON object with string fields video_photo and video_name. A
		// missing video_photo gives null from getString, and contains() then throws
		// NullPointerException.
		JSONObject video_arr = jsonArray2.getJSONObject(position);
		String video_photo = video_arr.getString("video_photo");
		// A value containing "http" is used directly. Otherwise "v.jpg" becomes appUrlHead +
		// "img/imgheadpic/v.jpg".
		if (video_photo.contains("http")) {
			ImageLoader.getInstance().displayImage(video_photo, holderView.img1, options);
		} else {
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +
					"img/imgheadpic/" + video_photo, holderView.img1, options);
		}
		String video_name = video_arr.getString("video_name");
		holderView.nickname.setText(video_name);
		// Each bind replaces any earlier listener on the reused image view with one that has an
		// empty body.
		holderView.img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		return convertView;
	}

	class HolderView {
		private YuanJiaoImageView img1;
		private TextView nickname;
		private RelativeLayout rel_er,rel_yi;
	}

	public boolean isFadeTips() {
		return fadeTips;
	}

	public void setFadeTips(boolean fadeTips) {
		this.fadeTips = fadeTips;
	}
	class HeadHolder extends RecyclerView.ViewHolder {
		private TextView tips;
		public HeadHolder(View view) {
			super(view);
		}
	}
	class FootHolder extends RecyclerView.ViewHolder {
		private TextView tips;
		public FootHolder(View view) {
			super(view);
		}
	}
}
