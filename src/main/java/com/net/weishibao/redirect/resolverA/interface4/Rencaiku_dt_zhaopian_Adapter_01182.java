/*
 * Feeds an AdapterView from a list of photo strings, one row per entry. Blank-looking entries hide
 * the image and name; other entries load the photo at a 400-pixel height. getView reuses rows
 * through a HolderView stored as the row view's tag, and hides relativeLayout on every bind. The
 * constructor logs the first entry and builds the image options once. getCount follows the list
 * size, and getItem returns the position rather than the string.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Rencaiku_dt_zhaopian_Adapter_01182 extends BaseAdapter {

	/** 上下文Context */
	private Context context;
	/**
	 * Shared across getView calls. Each call overwrites it with the holder of the row being bound,
	 * so it is meaningful only within that call.
	 */
	private HolderView holderView = null;
	private List<String> list;
	private DisplayImageOptions options;
	private boolean fadeTips = false;
	protected Handler requesetHandler;
	/**
	 * list must not be null, because isEmpty is called on it before anything else reads it.
	 */
	public Rencaiku_dt_zhaopian_Adapter_01182(List<String> list, final Context context) {
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ","Bills_ListAdapter_01198()");
		this.context = context;
		this.list = list;
		// Element 0 is logged only when the list has at least one photo.
		if (!list.isEmpty()) {
			LogDetect.send_er(LogDetect.DataType.specialType, "res_top----",list.get(0).toString());
		}
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		if (!list.isEmpty()) {
			LogDetect.send_er(LogDetect.DataType.specialType, "res_top----",list.get(0).toString());
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the photo string. Callers that need the
		// string must index the list themselves.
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
			convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_dt_zhaopian_item_01182, null);
			// The layout's img1 must be a YuanJiaoImageView, or this cast throws
			// ClassCastException when the row is created.
			holderView.img1 = (YuanJiaoImageView) convertView.findViewById(R.id.img1);
			holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
			holderView.rel_er = (RelativeLayout) convertView.findViewById(R.id.rel_er);
			holderView.rel_yi = (RelativeLayout) convertView.findViewById(R.id.rel_yi);
			holderView.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		}
		// Hidden on every bind, whatever the entry holds.
		holderView.relativeLayout.setVisibility(View.GONE);
		String photos = list.get(position).toString();
		// An entry counts as empty when it equals "", a single space, an ASCII comma or a
		// full-width comma. An empty entry hides the name and image, while a string such as " a"
		// still reaches the loading branch.
		if("".equals(photos)||" ".equals(photos)||",".equals(photos)||"，".equals(photos)){
			holderView.nickname.setVisibility(View.GONE);
			holderView.img1.setVisibility(View.GONE);
		}else{
			holderView.img1.setVisibility(View.VISIBLE);
			// Max and min both set to 400 aim for a fixed image height. These values are pixels,
			// not dp.
			holderView.rel_yi.setMinimumHeight(400);
			holderView.img1.setMaxHeight(400);
			holderView.img1.setMinimumHeight(400);
			// A value containing "http" is a full URL. Any other value is appended to
			// HttpUrlUtils.appUrlHead + "img/imgheadpic/".
			if (photos.contains("http")) {
				ImageLoader.getInstance().displayImage(photos, holderView.img1, options);
			} else {
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + photos, holderView.img1, options);
			}
		}
		return convertView;
	}

	/**
	 * Caches the row's views so findViewById runs only when a row is first inflated.
	 */
	class HolderView {
		private YuanJiaoImageView img1;
		private TextView nickname;
		private RelativeLayout rel_er,rel_yi,relativeLayout;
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
