/*
 * Shows a grid of people from a fastjson JSONArray, each cell with the label text and the
 * microphoto image. Tapping a cell's image opens PersonaldetailsActivity with that element's
 * userid. getView reuses cells through a HolderView tag and reads the element at the position
 * again for both display and the tap. Image options are built once in the constructor, and getItem
 * returns the array element itself.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Member;
import java.util.List;

public class Rencaiku_gridview_Adapter_01182 extends BaseAdapter {

	/** 上下文Context */
	private Context context;
	private HolderView holderView = null;
	private View headview = null;
	private JSONArray jsonArray2;
	private Intent intent;
	private View headview_er = null;
	private ListView list;
	private DisplayImageOptions options;
	private PopupWindow popupWindow;
	private Rencaiku_gridview_Adapter_01182 rencai_gridview;
	private rencaiku_tuijian_01182 rencaiku_list;
	protected Handler requesetHandler;
	private List<Member> list_s;
	private Context activity;
	public Rencaiku_gridview_Adapter_01182(JSONArray jsonArray2, final Context context) {
		LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ","Bills_ListAdapter_01198()");
		this.context = context;
		// Kept by reference; getCount, getItem and getView all read it live, so later changes show
		// after notifyDataSetChanged.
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
		return jsonArray2.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null);
			holderView.img1 = (YuanJiaoImageView) convertView.findViewById(R.id.img1);
			holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		}
		// Both "label" and "microphoto" must be present. toString() on a null getString result
		// would throw NullPointerException.
		String tag = jsonArray2.getJSONObject(position).getString("label").toString();
		holderView.nickname.setText(tag);
		String photo = jsonArray2.getJSONObject(position).getString("microphoto").toString();
		// A value containing "http" is a full URL. Otherwise "m.png" is loaded from appUrlHead +
		// "img/imgheadpic/m.png".
		if (photo.contains("http")) {
			ImageLoader.getInstance().displayImage(photo, holderView.img1, options);
		} else {
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +
					"img/imgheadpic/" + photo, holderView.img1, options);
		}
		// The listener keeps the bind-time position and reads the array again when tapped, so it
		// uses the array's contents at that moment.
		holderView.img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, PersonaldetailsActivity.class);
				// The userid is passed under the extra key "id" and logged just before the
				// activity starts.
				String person_id = jsonArray2.getJSONObject(position).getString("userid");
				intent.putExtra("id",person_id);
				LogDetect.send_er(LogDetect.DataType.specialType,"Rencaiku_gridview_Adapter:person_id ",person_id);
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	/**
	 * Caches the image and name views so findViewById runs only when a cell is first inflated.
	 */
	class HolderView {
		private YuanJiaoImageView img1;
		private TextView nickname;
	}
}
