/*
 * Shows one tappable row per entry in articles: a rounded, cached image, the channel name, and
 * that name's text color. When the row is tapped, it opens one of ten screens chosen by the
 * entry's id. The list size comes only from articles. getItemViewType returns the same constant
 * for every position, and onCreateViewHolder ignores viewType, so every row is a FiveNormalHolder.
 * onBindViewHolder fills that holder and attaches the click handler each time a row is shown.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.getset.Shouyeyijilanmu;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_ad_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_rencaiku;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_weidianying_01196;
import com.net.weishibao.redirect.resolverA.uiface.ActivityCurturalInnovation;
import com.net.weishibao.redirect.resolverA.uiface.Activity_meitiquan;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_01152;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weizixun_01198;
import com.net.weishibao.redirect.resolverA.uiface.PerformingArtsActivity;
import com.net.weishibao.redirect.resolverA.uiface.TrainingActivity;
import com.net.weishibao.redirect.resolverA.uiface.WenhuaquanFActivity_01066;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

/**
 * Adapter for the level-one channel rows, keyed by the numeric id of each Shouyeyijilanmu entry.
 */
public class HsyonelMyAdapter_01066 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<String> datas;
	private Context context;
	private List<Shouyeyijilanmu> articles;
	private int onenormalType = 1;
	private int twonormalType = 2;
	private int threenormalType = 3;
	private int fournormalType = 4;
	private int fivenormalType = 5;
	/**
	 * getItemViewType returns this value for every position, so no position gets a different
	 * layout.
	 */
	private int footType = 10;
	private int pos = 0;
	private boolean hasMore = true;
	private boolean fadeTips = false;
	/**
	 * Built once in the constructor and shared by every image load: memory and disk caching,
	 * corners rounded with radius 20, and RGB_565 bitmaps (two bytes per pixel, no alpha).
	 */
	private DisplayImageOptions options;

	/**
	 * The lists are kept by reference, so later changes to articles show after a notify call;
	 * articles must be non-null because getItemCount reads its size.
	 */
	public HsyonelMyAdapter_01066(List<String> data, Context context, boolean hasMore, List<Shouyeyijilanmu> articles) {
		this.datas = data;
		this.context = context;
		this.hasMore = hasMore;
		this.articles = articles;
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
		// Every view type gets the same row layout, since viewType is not consulted.
		RecyclerView.ViewHolder holder = null;
		// 实例化viewholder
		holder = new FiveNormalHolder(LayoutInflater.from(context).inflate(
				R.layout.hsy_onelevel, null));
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int postion) {
		// Always true for holders made by onCreateViewHolder; the check only guards the casts
		// below.
		if (holder instanceof FiveNormalHolder) {
			// A photo value containing "http" anywhere is loaded as given; any other value is
			// treated as a file name, so "a.png" becomes appUrlHead + "img/imgheadpic/a.png".
			if (articles.get(postion).getChannel_photo().contains("http")) {
				ImageLoader.getInstance().displayImage(
						articles.get(postion).getChannel_photo(), ((FiveNormalHolder) holder).img1, options);

			} else {
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(postion).getChannel_photo(), ((FiveNormalHolder) holder).img1, options);

			}

			((FiveNormalHolder) holder).content.setText(articles.get(postion).getChannel_name().toString());
			//设置字体颜色
			try { ((FiveNormalHolder) holder).content.setTextColor(Color.parseColor("#"+articles.get(postion).getFont_color()));
			} catch (Exception e) {
				// A font color is sent without its "#", so "FF0000" is parsed as "#FF0000". An
				// empty or malformed value makes parseColor throw, and the text goes back to the
				// color the layout gave it.
				((FiveNormalHolder) holder).content.setTextColor(((FiveNormalHolder) holder).defaultTextColors);
				e.printStackTrace();
			}

			((FiveNormalHolder) holder).relati_meitiquan.setOnClickListener(new View.OnClickListener() {
				@Override
								public void onClick(View v) {
					// Ids 1 to 10 each open their own screen; any other id matches no case, and
					// the tap does nothing.
					switch (articles.get(postion).getId()) {
						case 1:
							// Most targets receive the id as a String extra named "id", made by
							// appending "" to the number.
							context.startActivity(new Intent(
									context,
									WenhuaquanFActivity_01066.class)
									.putExtra("id", articles.get(postion).getId()
											+ ""));
							break;
						case 2:
							context.startActivity(new Intent(
									context,
									Activity_weijiaoyu_01152.class)
									.putExtra("id", articles.get(postion).getId()
											+ ""));
							break;
						case 3:
							context.startActivity(new Intent(
									context,
									Activity_weizixun_01198.class)
									.putExtra("id", articles.get(postion).getId()
											+ ""));
							break;
						case 4:
							context.startActivity(new Intent(
									context,
									Activiti_rencaiku.class)
									.putExtra("id", articles.get(postion).getId()+ ""));
							break;
						case 5:
							context.startActivity(new Intent(
									context,
									Activiti_weidianying_01196.class)
									.putExtra("id", articles.get(postion).getId()+ ""));
							break;
						case 6:
							context.startActivity(new Intent(
									context,
									Activity_meitiquan.class)
									.putExtra("id", articles.get(postion).getId()+ ""));
							break;
						case 7:
							// This screen alone receives the id as an int under the key "yiji_id",
							// so it must read it with an int getter.
							context.startActivity(new Intent(
									context,
									TrainingActivity.class)
									.putExtra("yiji_id", articles.get(postion).getId()));
							break;
						case 8:
							context.startActivity(new Intent(
									context,
									PerformingArtsActivity.class)
									.putExtra("id", articles.get(postion).getId()
											+ ""));
							break;
						case 9:
							context.startActivity(new Intent(
									context,
									ActivityCurturalInnovation.class)
									.putExtra("id", articles.get(postion).getId()
											+ ""));
							break;
						case 10:
							context.startActivity(new Intent(
									context,
									Activiti_ad_01196.class)
									.putExtra("id", articles.get(postion).getId()
											+ ""));
							break;
					}
				}
			});

		}
	}

	@Override
	public int getItemCount() {
		// Rows come only from articles; no footer row is added.
		return articles.size();
	}

	/**
	 * Only the image, the name, its default colors and the tappable container are looked up; the
	 * other view fields stay null.
	 */
	class FiveNormalHolder extends RecyclerView.ViewHolder {
		private ImageView img1;
		private TextView content;
		private ColorStateList defaultTextColors;
		private RelativeLayout rel_below;
		private TextView zhuanfa;
		private RelativeLayout relati_meitiquan;
		private TextView dianzan;
		private TextView bofang;

		public FiveNormalHolder(View arg0) {
			super(arg0);
			img1 = (ImageView) arg0.findViewById(R.id.img_meitiquan);
			content = (TextView) arg0.findViewById(R.id.tv_meitiquan);
			// Captured before any bind changes the color, so the catch in onBindViewHolder can
			// restore a recycled row's original color after a bad value.
			defaultTextColors = content.getTextColors();
			relati_meitiquan = (RelativeLayout) arg0.findViewById(R.id.relati_meitiquan);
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
		return footType;

	}

	/**
	 * The id equals the position, so an entry's id shifts when earlier entries are inserted or
	 * removed.
	 */
	public long getItemId(int position) {
		return position;

	}

}
