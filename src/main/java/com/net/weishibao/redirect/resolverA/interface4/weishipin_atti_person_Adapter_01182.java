/*
 * List adapter that shows a user row for each Member_01182A: photo, nickname, occupation and
 * signature. Photos load through Universal Image Loader with one shared set of display options
 * that caches in memory and on disk and decodes as RGB_565. Tapping a row's personal_details area
 * starts PersonaldetailsActivity with the item's id as the "id" extra. The list is held by
 * reference, and each click reads the item at that position from it at click time.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class weishipin_atti_person_Adapter_01182 extends BaseAdapter {

	private HolderView holderView = null;
	private Context context;
	private List<Member_01182A> list;
	private DisplayImageOptions options;
	protected Handler requesetHandler;
	private PopupWindow popupWindow;
	private Intent intent;

	/**
	 * Builds the image options once in the constructor, so every row shares them instead of
	 * building new ones per bind.
	 */
	public weishipin_atti_person_Adapter_01182(List<Member_01182A> list, Context context) {
		LogDetect.send(LogDetect.DataType.specialType,"Adapter适配器: ", "Bills_ListAdapter_01198()");
		this.context = context;
		this.list = list;

		// 适配器中优化加载图片速度

		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// 获取View的方法
	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		// Row views are looked up once at inflation and kept in the tagged holder for later reuses
		// of the same row.
		if (convertView == null) {

			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.c_weishipin_atti_item_01182, null);
			// 从控件中得到所有XML布局中的控件
			holderView.personal_details = (RelativeLayout) convertView
					.findViewById(R.id.personal_details);
			holderView.user_photo = (ImageView) convertView.findViewById(R.id.user_photo);
			holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
			holderView.occupation = (TextView) convertView.findViewById(R.id.occupation);
			holderView.signature = (TextView) convertView.findViewById(R.id.signature);
			convertView.setTag(holderView);
		} else {
			if (convertView.getTag() instanceof HolderView){
				holderView = (HolderView) convertView.getTag();
			}
		}


		// An empty photo value clears the image. A value containing "http" is loaded as given;
		// anything else is treated as a file name, e.g. "a.jpg" becomes appUrlHead +
		// "img/imgheadpic/a.jpg".
		if (!"".equals(list.get(position).getUser_photo().toString())) {
			// Uses contains rather than a prefix check, so any value with "http" anywhere in it is
			// passed to the loader unchanged.
			if(list.get(position).getUser_photo().contains("http")){
				ImageLoader.getInstance().displayImage(
						list.get(position).getUser_photo().toString(), holderView.user_photo, options);
			}else {
				ImageLoader.getInstance().displayImage(
						HttpUrlUtils.appUrlHead + "img/imgheadpic/"
								+ list.get(position).getUser_photo().toString(), holderView.user_photo, options);
			}
		} else {
			// Cancelling first keeps an image still loading for the row's previous position from
			// landing in the view after it has been cleared.
			ImageLoader.getInstance().cancelDisplayTask(holderView.user_photo);
			holderView.user_photo.setImageDrawable(null);
		}

		// getNickname, getOccupation and getSignature must return non-null values, because
		// toString is called on each of them. Both branches set text, so recycled rows never show
		// an earlier user's values.
		if (!"".equals(list.get(position).getNickname().toString())) {
			holderView.nickname.setText(list.get(position).getNickname().toString());
		}else{
			holderView.nickname.setText("");
		}

		if (!"".equals(list.get(position).getOccupation().toString())) {
			holderView.occupation.setText(list.get(position).getOccupation().toString());
		}else{
			holderView.occupation.setText("");
		}

		if (!"".equals(list.get(position).getSignature().toString())) {
			holderView.signature.setText(list.get(position).getSignature().toString());
		}else{
			holderView.signature.setText("");
		}

		// Sets a new listener on every bind, replacing the one left from the row's previous
		// position. The captured final position selects which item is opened.
		holderView.personal_details.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The id is sent as a String under the key "id".
						String id = list.get(position).getId().toString();
						Intent intent=new Intent(context,PersonaldetailsActivity.class);
						intent.putExtra("id", id);
						context.startActivity(intent);
					}
				});

		return convertView;
	}

	/**
	 * Caches the row's child views, which are looked up once per inflated row.
	 */
	class HolderView {
		private RelativeLayout personal_details;
		private ImageView user_photo;
		private TextView nickname;
		private TextView occupation;
		private TextView signature;
	}
}
