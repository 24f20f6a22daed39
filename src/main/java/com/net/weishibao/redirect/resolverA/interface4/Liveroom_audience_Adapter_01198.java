/*
 * Feeds a horizontal list of user avatars, one image row per user, reusing rows through the
 * convertView and tag holder pattern. The photo value is either a full URL or a file name under
 * the server's avatar folder. The image loader fetches and caches it with the options built in the
 * constructor.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
* 用户头像
*/
public class Liveroom_audience_Adapter_01198 extends BaseAdapter {
	private Context context;
	private Activity activity;
	private List<User_01198> articles;
	/**
	 * getView overwrites this before each use, so it only holds the holder of the row being bound
	 * during one call.
	 */
	private HolderView holderView = null;
	private Handler requesetHandler;
	private HorizontalListView listview;
	private Intent intent;
	private DisplayImageOptions options;

	public Liveroom_audience_Adapter_01198(Context context, HorizontalListView listview, Activity activity,
			List<User_01198> articles, Handler requesetHandler) {
		super();
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
		this.context = context;
		this.activity = activity;
		this.listview = listview;
		this.articles = articles;
		this.requesetHandler = requesetHandler;
		// Caches avatars in memory and on disk and decodes them as RGB_565, two bytes per pixel.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();//显示方式options

	}
	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object getItem(int position) {
		return articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

@Override
public View getView(final int position, View View, ViewGroup parent) {
	// A new row is inflated with a null parent, so the root layout attributes from the XML are not
	// applied. A recycled row gives back its holder through the tag.
	if (View == null) {
		this.holderView = new HolderView();
	View = LayoutInflater.from(context).inflate(R.layout.liveroom_horize_iteam_01198, null);
		holderView.user_photo = (ImageView) View.findViewById(R.id.user_photo);

		View.setTag(this.holderView);
	} else if (View.getTag() instanceof HolderView){
		this.holderView = (HolderView) View.getTag();
	}
	LogDetect.send(LogDetect.DataType.specialType, "直播间用户昵称------:", articles.get(position).getNickname());
	// A value containing "http" is loaded as it is. Anything else is appended to appUrlHead +
	// "img/imgheadpic/".
	if(articles.get(position).getUser_photo().contains("http")) {
		ImageLoader.getInstance().displayImage(articles.get(position).getUser_photo(), holderView.user_photo, options);
	}else {
		ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getUser_photo(), holderView.user_photo, options);
	}
	//头像
	holderView.user_photo.setOnClickListener(new View.OnClickListener(){
		@Override
		public void onClick(View v) {

		}

	});

	return View;
}

	class HolderView {
		private ImageView user_photo;

	}

}
