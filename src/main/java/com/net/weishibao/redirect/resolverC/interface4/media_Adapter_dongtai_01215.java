/*
 * Feeds a RecyclerView with article rows from a list of Wenhuaquanlist and appends one footer row
 * after them, so the item count is always the list size plus one. getItemViewType marks only the
 * last position as the footer, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills either an article row or the footer tip. Row taps go to a caller-supplied
 * OnItemClickListener with the bound position, and setFadeTips switches the footer text to an end
 * marker. When the RecyclerView uses a GridLayoutManager, the footer is given two spans.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.getset.Member_01152;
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
public class media_Adapter_dongtai_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	private media_Adapter_member_1_01215 adapter1;
	private media_Adapter_member_2_01215 adapter2;
	protected Handler requesetHandler;
	private PopupWindow popupWindow;
	private Context activity;
	private List<Member_01152> jsonArray2;
	private List<Member_01182A> list;
	private Rencaiku_gridview_city_Adapter_01182 adapter;
	private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
	private int weizhi;
	private String is_attention;
	private Intent intent;
	private View headview = null;
	private rencaiku_tuijian_01182 rencaiku_list;
	private int totleage;
	private View headview_er = null;
	private List<Member> list_s;
	private Context context;
	private OnItemClickListener mOnItemClickListener;
	private Handler handler;
	private DisplayImageOptions options;
	private DisplayImageOptions yuanoptions;
	//数据源
	private List<Wenhuaquanlist> list2 = new ArrayList<>();
	private List<String> datas;

	private boolean hasMore = true;// 变量，是否有更多数据
	private boolean fadeTips = false;// 变量，是否隐藏了底部的提示

	private int normalType = 0; // 第一种ViewType，正常的item
	private int footType = 1; // 第二种ViewType，底部的提示View

	/**
	 * Keeps the caller's list reference, so changes the caller makes to it appear once the caller
	 * notifies the adapter. Both option sets cache in memory and on disc and decode as RGB_565,
	 * which uses two bytes per pixel instead of four.
	 */
	public media_Adapter_dongtai_01215(Context context, List<Wenhuaquanlist> list,Handler handler){
		this.context = context;
		this.list2 = list;
		this.handler = handler;
		// Rounded corners with radius 20; this is the set passed to displayImage for article
		// covers.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(20))
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		yuanoptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(360))
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	/**
	 * With an empty list this returns 1, so the footer alone is shown at position 0.
	 */
	@Override
	public int getItemCount() {
		return list2.size()+1; // 所有Item个数，这里表示第一部分的个数 加 一个底部提示
	}

	// 更新列表
	public void updateList(int position) {
		// Rebinds only the row at that adapter position; the footer sits at position list2.size().
		notifyItemChanged(position);
	}

	// 创建View，如果是recyclerview_list则加载Item的布局
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Any type other than normalType, which here can only be footType, gets the footer layout.
		if(viewType == normalType){
			//第一次加载布局
			return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, parent, false));
			// 第一部分的Item
		}
		// 返回底部提示View
		return new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, parent, false));
	}


	public void setOnItemClickListener(OnItemClickListener listener){
		this.mOnItemClickListener = listener;
	}

	/**
	 * Positions below list2.size() get a NormalHolder, so list2.get(position) stays in range; the
	 * footer position gets a FootHolder and reads no list data.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof NormalHolder){
			NormalHolder normalHolder = (NormalHolder) holder;
			normalHolder.tv_title.setText(list2.get(position).getArticletitle());
			normalHolder.tv_yuedu2.setText(list2.get(position).getTrafficnumber()+"阅读");
			normalHolder.tv_pinglunliang2.setText(list2.get(position).getCommentnumber()+"评论");
			normalHolder.tv_dianzan2.setText(list2.get(position).getLikenumber()+"点赞");
			normalHolder.date2.setText(list2.get(position).getPublishtime());
			// A cover containing "http" is loaded as given; anything else is treated as a file
			// name, so "a.jpg" becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/a.jpg".
			if(list2.get(position).getCover().contains("http")){
				ImageLoader.getInstance().displayImage(list2.get(position).getCover().toString(),normalHolder.img,options);
			}else{
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+list2.get(position).getCover().toString(),normalHolder.img,options);
			}
			// A new listener is set on each bind, replacing the one from the holder's previous
			// row, and it reports the position captured at bind time.
			normalHolder.to_bean.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(mOnItemClickListener!=null){
						mOnItemClickListener.onItemClick(v,position);
					}
				}
			});
		}else if(holder instanceof FootHolder){
			FootHolder footHolder = (FootHolder) holder;
			// Made visible on every bind; the text is changed only when fadeTips is true,
			// otherwise the layout's own text stays.
			footHolder.tips.setVisibility(View.VISIBLE);
			if (isFadeTips()) { // 变量，是否隐藏了底部的提示
				footHolder.tips.setText("——END——"); // 隐藏了显示"——END——"
			}
		}	
	}

	/**
	 * Caches the row's views once per inflated layout so binding does no lookups; the ids come
	 * from two different R classes.
	 */
	class NormalHolder extends RecyclerView.ViewHolder{
		private TextView tv_title,date2,tv_yuedu2,tv_pinglunliang2,tv_content,tv_dianzan2;
		private LinearLayout to_bean;
		private ImageView img;
		public NormalHolder(View v) {
			super(v);
			img=(ImageView) v.findViewById(R.id.img);
			tv_title=(TextView)v. findViewById(com.wsb.common.R.id.tv_title);
			tv_content=(TextView)v. findViewById(com.wsb.common.R.id.tv_content);
			to_bean=(LinearLayout)v. findViewById(R.id.to_bean);
			date2=(TextView)v.findViewById(R.id.date2);
			tv_yuedu2=(TextView)v.findViewById(R.id.tv_yuedu2);
			tv_pinglunliang2=(TextView)v.findViewById(R.id.tv_pinglunliang2);
			tv_dianzan2=(TextView)v.findViewById(R.id.tv_dianzan2);
		}
	}

	//点击跳转
	public interface OnItemClickListener{
		void onItemClick(View view,int position);
	}

	/**
	 * 分割字符串
	 * **/
	private List<String> subStringList(String string) {
		// Splits on commas: each piece before a comma is kept as is, the remainder is trimmed
		// before the next search, and the last piece is trimmed. For "x , y" the result is "x "
		// and "y"; "a," gives "a" and an empty string; input with no comma gives one element.
		List<String> stringList = new ArrayList<String>();
		boolean xun = true;
		while(xun){
			int index=string.indexOf(",");
			if (index==-1) {
				stringList.add(string.toString().trim());
				xun = false;
				break;
			}
			stringList.add(string.substring(0, index));
			index++;
			string=string.substring(index).toString().trim();
		}
		return stringList;

	}



	public boolean isFadeTips() {
		return fadeTips;
	}

	/**
	 * Only stores the flag; the footer shows the change once it is rebound, for example through
	 * updateList(getItemCount() - 1).
	 */
	public void setFadeTips(boolean fadeTips) {
		this.fadeTips = fadeTips;
	}

	// 底部提示文字的设置
	class FootHolder extends RecyclerView.ViewHolder{
		private TextView tips;
		public FootHolder(View v) {
			super(v);
			tips = (TextView) v.findViewById(R.id.tips);
		}

	}

	/**
	 * The lookup is installed only for a GridLayoutManager; other layout managers need no span
	 * handling. getItemCount is read on each call, so the footer position follows the list as it
	 * grows.
	 */
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		if (manager instanceof GridLayoutManager) {
			final GridLayoutManager gridManager = ((GridLayoutManager) manager);
			gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// 底部提示占两列
					return (position == getItemCount() - 1) ? 2 : 1;
				}
			});
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Only the last position is the footer: with five articles, positions 0 to 4 are articles
		// and 5 is the footer.
		if(position == getItemCount()-1 ){
			//最后一个，应该加载Footview
			return footType;
		}
		return normalType;
	}

	/**
	 * Ids equal positions, so an item's id changes whenever rows are inserted or removed before
	 * it.
	 */
	@Override
	public long getItemId(int position) {
		return position; // 不重复的id
	}

}
