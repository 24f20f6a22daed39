/*
 * Drives a RecyclerView of Wenhuaquanlist articles followed by one footer row that shows a tip,
 * which switches to an end marker once setFadeTips(true) has been called and the footer is bound
 * again. getItemCount adds one slot for the footer, and getItemViewType marks that last slot as
 * footType. onCreateViewHolder then inflates a NormalHolder or FootHolder to match, and
 * onBindViewHolder fills whichever holder it receives. Article taps go to an optional
 * OnItemClickListener with the position as a string, and updateList asks for a single row to be
 * bound again.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface4.Rencaiku_gridview_city_Adapter_01182;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class wenhuaquantuwen_Adapter_member_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	private List<Member> list_s;
	private List<String> datas;
	private LayoutInflater layoutInflater;
	private OnItemClickListener onItemClickListener;
	private Context activity;
	private rencaiku_tuijian_01182 rencaiku_list;
	private View headview = null;
	private View headview_er = null;
	private Intent intent;
	private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
	private PopupWindow popupWindow;
	private List<Bean_weijiaoyu_zhongjian> list;
	private int totleage;
	private Rencaiku_gridview_city_Adapter_01182 adapter;
	private List<Member_01182A> jsonArray2;
	private int weizhi;
	protected Handler requesetHandler;


	//上拉加载更多
	private boolean hasMore = true;
	/**
	 * Read only when the footer is bound, so changing it shows no effect until the footer row is
	 * bound again.
	 */
	private boolean fadeTips = false;
	private int normalType = 0; // 第一种ViewType，正常的item
	private int footType = 1; // 第二种ViewType，底部的提示View



	/**
	 * Backing list indexed by adapter position for article rows; the constructor stores the
	 * caller's reference.
	 */
	private ArrayList<Wenhuaquanlist> list2 = new ArrayList<Wenhuaquanlist>();
	private Context context;
	private Handler handler;
	Resources resources;
	private DisplayImageOptions options;
	private DisplayImageOptions yuanoptions;

	public wenhuaquantuwen_Adapter_member_01215(Context context,
												ArrayList<Wenhuaquanlist> list2, Handler handler) {
		this.context = context;
		this.list2 = list2;
		this.handler = handler;
		this.resources = context.getResources();

		// Covers get a corner radius of 20, are cached in memory and on disk, and are decoded as
		// RGB_565, which uses two bytes per pixel and has no alpha.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(20))//设置图片圆角
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)//设置图片像素方式
				.build();


		// Same settings with a corner radius of 360, used for the head picture.
		yuanoptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(360))//设置图片圆角
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)//设置图片像素方式
				.build();

	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}


	@Override
	public int getItemCount() {
		// One extra slot is reserved for the footer: 3 articles give a count of 4, with positions
		// 0 to 2 as articles and 3 as the footer. An empty list still yields the footer alone.
		return list2.size() + 1;
	}


	/**
	 * Binds just the row at posi again, which also refreshes the position captured by its click
	 * listener.
	 */
	public void updateList(int posi) {
		notifyItemChanged(posi);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The parent is passed with attachToRoot false, so the row takes its layout params from
		// the RecyclerView while the RecyclerView does the attaching itself.
		if (viewType == normalType) {
			return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, parent,
					false));
		} else {
			return new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

		// Article rows index list2 directly by position; this holds because the footer is always
		// the last slot, after every article.
		if(holder instanceof NormalHolder){
			final NormalHolder holder1 = (NormalHolder) holder;
			holder1.tv_title.setText(list2.get(position).getArticletitle());
			holder1.tv_yuedu2.setText(list2.get(position).getTrafficnumber()+"阅读");
			holder1.tv_pinglunliang2.setText(list2.get(position).getCommentnumber()+"评论");
			holder1.tv_dianzan2.setText(list2.get(position).getLikenumber()+"点赞");
			holder1.date2.setText(list2.get(position).getPublishtime());

			//头像
			if(Util.headpic.contains("http")){
				ImageLoader.getInstance().displayImage(Util.headpic,
						holder1.img, yuanoptions);
			}else{
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+Util.headpic,
						holder1.img, yuanoptions);
			}

			// The cover uses the same rule: a value containing http is a full URL, any other value
			// is a file name under appUrlHead + img/imgheadpic/; getCover() must not return null.
			if(list2.get(position).getCover().contains("http")){
				ImageLoader.getInstance().displayImage(list2.get(position).getCover(),
						holder1.img, options);
			}else{
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+list2.get(position).getCover(),
						holder1.img, options);
			}
			// The position is captured at bind time, so if items move without a new bind the
			// reported index can be stale; with no listener set, a tap does nothing.
			holder1.to_bean.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(v, String.valueOf(position));
					}
				}
			});
		}else if(holder instanceof FootHolder){
			FootHolder holder1 = (FootHolder) holder;
			// The tips view is made visible on every footer bind, but its text is only replaced
			// when fadeTips is true; otherwise it keeps whatever text it already shows.
			holder1.tips.setVisibility(View.VISIBLE);
			if (fadeTips) {
				holder1.tips.setText("——END——");
			}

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
		// Only the last position is the footer; comparing against getItemCount keeps this in step
		// with the extra slot added there.
		if (position == getItemCount() - 1) {
			return footType;
		} else {
			return normalType;
		}
	}


	@Override
	public long getItemId(int position) {
		// The id is just the index, so it does not stay with an item when the list changes.
		return position;
	}

	class FootHolder extends RecyclerView.ViewHolder {
		private TextView tips;

		public FootHolder(View itemView) {
			super(itemView);
			tips = (TextView) itemView.findViewById(R.id.tips);
		}
	}

	class NormalHolder extends RecyclerView.ViewHolder {
		private ImageView img;
		private TextView tv_title;
		private TextView date2;
		private TextView tv_yuedu2;
		private TextView tv_pinglunliang2;
		private TextView tv_dianzan2;
		private LinearLayout to_bean;
		public NormalHolder(View itemView) {
			super(itemView);
			img = (ImageView)itemView.findViewById(R.id.img);
			tv_title =  itemView.findViewById(com.wsb.common.R.id.tv_title);
			date2 =  itemView.findViewById(R.id.date2);
			tv_yuedu2 =  itemView.findViewById(R.id.tv_yuedu2);
			tv_pinglunliang2 =  itemView.findViewById(R.id.tv_pinglunliang2);
			tv_dianzan2 =  itemView.findViewById(R.id.tv_dianzan2);
			to_bean =  itemView.findViewById(R.id.to_bean);
		}
	}

	/**
	 * Callback receiving the tapped view and the adapter position as a decimal string, so the
	 * third article gives "2".
	 */
	public interface OnItemClickListener {
		public void onItemClick(View view, String data);
	}
}
