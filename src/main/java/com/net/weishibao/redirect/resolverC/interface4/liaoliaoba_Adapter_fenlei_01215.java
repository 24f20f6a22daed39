/*
 * Binds Member_01215A records to rows of the f_shenqingliaoba_item_01215 layout, showing each name
 * with its image and a check mark on the single row whose position matches mPosition. The caller
 * chooses that row with setSelectPosition and must then refresh the list, since getView reads
 * mPosition only when a row is bound again. Rows are recycled through a HolderView kept in the
 * view's tag, and images load through Universal Image Loader from a full URL or a file name under
 * img/imgheadpic/.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

public class liaoliaoba_Adapter_fenlei_01215 extends BaseAdapter {

	/**
	 * Held by reference from the three-argument constructor; with the two-argument one it stays
	 * empty and the adapter has zero rows.
	 */
	private ArrayList<Member_01215A> list2 = new ArrayList<Member_01215A>();
	private Context context;
	private Handler handler;
	Resources resources;
	private HolderView holderView;
	private DisplayImageOptions options;
	private DisplayImageOptions yuanoptions;
	/**
	 * -1 matches no position, so no row shows the check mark until setSelectPosition is called.
	 */
	private int mPosition = -1;

	public liaoliaoba_Adapter_fenlei_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		resources = context.getResources();
	}

	public liaoliaoba_Adapter_fenlei_01215(Context context, ArrayList<Member_01215A> list2, Handler handler) {
		this.context = context;
		this.list2 = list2;
		this.handler = handler;
		resources = context.getResources(); 
		options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		yuanoptions = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(360))
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public int getCount() {
		return list2.size();
	}

	public Object getItem(int position) {
		return list2.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.f_shenqingliaoba_item_01215, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
			holderView.img2 = (ImageView) convertView.findViewById(R.id.img2);
			holderView.text2 = (TextView) convertView.findViewById(butterknife.R.id.text2);
			holderView.duihao = (ImageView) convertView.findViewById(R.id.duihao);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		} else {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.f_shenqingliaoba_item_01215, null);
			holderView.img2 = (ImageView) convertView.findViewById(R.id.img2);
			holderView.text2 = (TextView) convertView.findViewById(butterknife.R.id.text2);
			holderView.duihao = (ImageView) convertView.findViewById(R.id.duihao);
			convertView.setTag(holderView);
		}
		holderView.text2.setText(list2.get(position).getName());
		
		// A value containing "http" anywhere is loaded as is. Any other value is a file name on
		// the app server, e.g. "b.png" becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/b.png".
		if (list2.get(position).getImg().contains("http"))
			ImageLoader.getInstance().displayImage(list2.get(position).getImg(), holderView.img2, options);
		else
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/"+list2.get(position).getImg(), holderView.img2, options);

		// Both branches set the visibility because a recycled row may still show the mark from the
		// position it held before.
		if (mPosition == position) {
			holderView.duihao.setVisibility(View.VISIBLE);

		} else {
			holderView.duihao.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/**
	 * Only stores the position and does not notify the list, so call notifyDataSetChanged
	 * afterwards to move the mark. Passing -1 or any value outside 0..count-1 clears every mark.
	 */
	public void setSelectPosition(int position) {
		mPosition = position;

	}

	public class HolderView {
		private ImageView img2;
		private TextView text2;
		private ImageView duihao;
	}

}
