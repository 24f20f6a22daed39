/*
 * Lists Shouyeshufayuan entries as rows with the nickname as the title, typejob as the text, and a
 * rounded, cached user photo. Every position uses the same holder and layout, and the row count is
 * the size of articles. The row container gets a click listener whose body is empty, so a tap
 * triggers no navigation or callback.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.getset.Shouyeshufayuan;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

	@Deprecated
	public class HsywzbMyAdapter_01066 extends
	RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<String> datas;
	private Context context;
	private List<Shouyeshufayuan> articles;
	private int onenormalType = 1;
	private int twonormalType = 2;
	private int threenormalType = 3;
	private int fournormalType = 4;
	private int fivenormalType = 5;
	private int footType = 10;
	private int pos = 0;
	private boolean hasMore = true;
	private boolean fadeTips = false;
	private DisplayImageOptions options;

	/**
	 * Keeps the caller's list; getItemCount reads articles.size(), so it must not be null.
	 */
	public HsywzbMyAdapter_01066(List<String> data, Context context, boolean hasMore, List<Shouyeshufayuan> articles) {
		this.datas = data;
		this.context = context;
		this.hasMore = hasMore;
		this.articles = articles;
		// Same image setup for every row: memory and disk cache, 20-radius rounded corners, and
		// RGB_565 bitmaps.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	public interface OnRecyclerViewItemClickListener {
		void onItemClick(View view, int id);
	}

	public OnRecyclerViewItemClickListener mOnItemClickListener = null;

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is ignored; every row uses the item_shouye_weizhibo layout.
		RecyclerView.ViewHolder holder = null;
		// 实例化viewholder
		holder = new FiveNormalHolder(LayoutInflater.from(context).inflate(
				R.layout.item_shouye_weizhibo, null));
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int postion) {
		if (holder instanceof FiveNormalHolder) {


			((FiveNormalHolder) holder).tv_title.setText(articles.get(postion).getNickname());
			((FiveNormalHolder) holder).tv_content.setText(articles.get(postion).getTypejob());
			// Values containing "http" are used as full URLs. Others are joined to appUrlHead +
			// "img/imgheadpic/", so "u1.jpg" loads from that folder.
			if (articles.get(postion).getUserphoto().contains("http")) {
				ImageLoader.getInstance().displayImage(
						articles.get(postion).getUserphoto(), ((FiveNormalHolder) holder).img_userphoto, options);

			} else {
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(postion).getUserphoto(), ((FiveNormalHolder) holder).img_userphoto, options);

			}
			((FiveNormalHolder) holder).weizhibol.setOnClickListener(new View.OnClickListener() {
				@Override
								public void onClick(View v) {
				}
			});
		}

	}

	@Override
	public int getItemCount() {
		return articles.size();
	}

	/**
	 * The title and content ids are resolved from the com.wsb.common R class, while the photo and
	 * container ids come from this module's R.
	 */
	class FiveNormalHolder extends RecyclerView.ViewHolder {
		private TextView tv_title;
		private ImageView img_userphoto;
		private TextView tv_content;
		private LinearLayout weizhibol;

		public FiveNormalHolder(View arg0) {
			super(arg0);
			img_userphoto = (ImageView) arg0.findViewById(R.id.img_userphoto);
			tv_title = (TextView) arg0.findViewById(com.wsb.common.R.id.tv_title);
			tv_content = (TextView) arg0.findViewById(com.wsb.common.R.id.tv_content);
			weizhibol = (LinearLayout) arg0.findViewById(R.id.weizhibol);
		}
	}

	public boolean isFadeTips() {
		return fadeTips;
	}

	public void setFadeTips(boolean fadeTips) {
		this.fadeTips = fadeTips;
	}

	@Override
	public int getItemViewType(int position) {
		// The same constant for all positions, matching the single holder type.
		return footType;

	}

	public long getItemId(int position) {
		// Uses the adapter position as the item id.
		return position;

	}

}
