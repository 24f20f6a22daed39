/*
 * Binds a list of Bean_01196 records into a RecyclerView, one row per record, each row showing a
 * rounded image and a name. Tapping a row's L01 layout opens Activiti_class_filmlist_01215 with
 * that record's classification id and name. getItemCount sizes the list from articles, and
 * getItemViewType reports the same type for every row. onCreateViewHolder always inflates
 * whq_erlevel into a FiveNormalHolder, so onBindViewHolder always receives one. Images load
 * through the Universal Image Loader singleton, using options built once in the constructor.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_class_filmlist_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class RRZErLMyAdapter_01066 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<String> datas;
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
	private Context context;
	/**
	 * Held by reference, not copied. Its size drives getItemCount and each bind indexes into it,
	 * so a caller that changes it must notify the adapter.
	 */
	private List<Bean_01196> articles;
	/**
	 * item点击事件
	 */
	public OnRecyclerViewItemClickListener mOnItemClickListener = null;
	// 定义接口
	public interface OnRecyclerViewItemClickListener {
		void onItemClick(View view, int position);
	}
	// 定义方法并给外面的调用
	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}
	public RRZErLMyAdapter_01066(List<String> datas, Context context, boolean hasMore, List<Bean_01196> articles) {
		this.datas = datas;
		this.context = context;
		this.hasMore = hasMore;
		this.articles = articles;
		// Bitmaps are cached in memory and on disk, drawn with 20-pixel rounded corners, and
		// decoded as RGB_565. That format uses 2 bytes per pixel instead of the 4 of ARGB_8888 and
		// drops alpha.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflating with a null parent means the XML root's layout params are not resolved
			// against the RecyclerView. viewType is not consulted.
			return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.whq_erlevel,null));
	}

	@Override
	public int getItemViewType(int position) {
		// Every position reports footType (10). onCreateViewHolder ignores the value, so any
		// constant works here.
		return footType;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof FiveNormalHolder) {
			// A photo containing "http" anywhere is used as is. Any other value is a path under
			// appUrlHead + "img/imgheadpic/", so "a.jpg" becomes appUrlHead +
			// "img/imgheadpic/a.jpg".
			if (articles.get(position).getFirst_photo().contains("http")) {
				ImageLoader.getInstance().displayImage(articles.get(position)
						.getFirst_photo(), ((FiveNormalHolder) holder).img1, options);
			} else {
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +
						"img/imgheadpic/"+ articles.get
						(position).getFirst_photo(), ((FiveNormalHolder) holder).img1, options);
			}
			((FiveNormalHolder) holder).content.setText(articles.get(position).getFirstname().toString());
			((FiveNormalHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(context, Activiti_class_filmlist_01215.class);
					// The target activity receives the data under the extra keys "type"
					// (classification id) and "name" (first name).
					intent.putExtra("type", articles.get(position).getClassification_id());
					intent.putExtra("name", articles.get(position).getFirstname());
					context.startActivity(intent);
				}
			});

		}
	}

	class FiveNormalHolder extends RecyclerView.ViewHolder {
		private ImageView img1;
		private RelativeLayout rel_below;
		private TextView dianzan;
		private TextView shareButton;
		private TextView bofang;
		private RelativeLayout rel_video;
		private TextView content;
		private LinearLayout itemLayout;
		public FiveNormalHolder(View view) {
			super(view);
			img1 = (ImageView) view.findViewById(R.id.fenleiing);
			itemLayout = (LinearLayout) view.findViewById(R.id.L01);
			content = (TextView)view.findViewById(R.id.fenleiname);
			// The whole item view gets a listener with an empty body. The tap that navigates is
			// the one on itemLayout (L01).
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return articles.size();
	}

	public boolean isFadeTips() {
		return fadeTips;
	}

	public void setFadeTips(boolean fadeTips) {
		this.fadeTips = fadeTips;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so a record's id changes when rows are inserted or removed above
		// it.
		return position;
	}

}
