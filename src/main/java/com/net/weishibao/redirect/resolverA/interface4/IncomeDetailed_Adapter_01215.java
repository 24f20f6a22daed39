/*
 * Lists income records, one row per Member_01215A with nickname, time, amount and user photo,
 * followed by a single footer row. getItemCount adds one to the list size, and getItemViewType
 * gives the last position the footer type. onCreateViewHolder then inflates either the row layout
 * or the footer layout. onBindViewHolder fills rows straight from jsonArray2 by position. The
 * footer shows "——END——" if setFadeTips(true) was called before the footer is bound.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.lang.reflect.Member;
import java.util.List;

public class IncomeDetailed_Adapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<Member_01215A> list;
	private Intent intent;
	private PopupWindow popupWindow;
	protected Handler requesetHandler;
	private int totleage;
	private View headview = null;
	private View headview_er = null;
	private boolean hasMore = true;
	private boolean fadeTips = false;
	private int weizhi;
	private List<String> datas;
	private Context activity;
	private List<Member> list_s;
	private List<Fenlei> fenlei;
	private Rencaiku_gridview_city_Adapter_01182 adapter;
	private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;

	private OnItemClickListener onItemClickListener;
	private rencaiku_tuijian_01182 rencaiku_list;
	/**
	 * Type codes returned by getItemViewType: 0 for data rows, 1 for the footer.
	 */
	private int normalType = 0 ;
	private int footType = 1 ;
	private Context context;
	private List<Member_01215A> jsonArray2;
	private DisplayImageOptions options;


	/**
	 * Logs the incoming list, then keeps it by reference as jsonArray2. The list must be non-null
	 * because getItemCount calls size().
	 */
	public IncomeDetailed_Adapter_01215(List<Member_01215A> data, Context context) {
		LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview",data);
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
		this.context = context;
		this.jsonArray2 = data;
		LogDetect.send_er(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}


	@Override
	public int getItemCount() {
		// One extra slot for the footer: with 3 records the count is 4, positions 0 to 2 are rows
		// and 3 is the footer. An empty list still yields a single footer.
		return jsonArray2.size() + 1;
	}

	/**
	 * Rebinds one position, for example the footer at getItemCount() - 1 after setFadeTips changes
	 * the flag.
	 */
	public void updateList(int position) {
		notifyItemChanged(position);
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Rows inflate against the parent without attaching, which keeps their layout_
		// attributes.
		if (viewType == normalType) {
			return new NormalHolder(LayoutInflater.from(context).inflate(
					R.layout.shareincome_item_01066, parent, false));
		} else {
			return new FootHolder(LayoutInflater.from(context).inflate(
					R.layout.baidu_foot_view, parent, false));
		}
	}


	public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
		this.onItemClickListener = OnItemClickListener;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		// Indexing jsonArray2 by position is within range here, because only positions below
		// size() get the normal type.
		if (holder instanceof NormalHolder) {
			((NormalHolder) holder).nicheng.setText(jsonArray2.get(position).getNickname() + "");
			((NormalHolder) holder).incometime.setText(jsonArray2.get(position).getTime() + "");
			((NormalHolder) holder).price_num.setText(jsonArray2.get(position).getMoney() + "");
			// A photo containing "http" is used as is; otherwise it is joined to appUrlHead +
			// "img/imgheadpic/", so "p.png" loads from that folder.
			if (jsonArray2.get(position).getUser_photo().contains("http")) {
				ImageLoader.getInstance().displayImage(
						jsonArray2.get(position).getUser_photo(), ((NormalHolder) holder).touxiang, options);

			} else {
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getUser_photo(), ((NormalHolder) holder).touxiang, options);

			}

		} else if (holder instanceof FootHolder) {
			((FootHolder) holder).tips.setVisibility(View.VISIBLE);
			// When fadeTips is false the tips text is left as it is, so the footer shows whatever
			// text it already has.
			if (fadeTips) {
				((FootHolder) holder).tips.setText("——END——");
			}
		}

	}

	class NormalHolder extends RecyclerView.ViewHolder {
		private ImageView touxiang;
		private TextView nicheng;
		private TextView incometime;
		private TextView price_num;

		public NormalHolder(View arg0) {
			super(arg0);
			touxiang = (ImageView) arg0.findViewById(R.id.touxiang);
			nicheng = (TextView) arg0.findViewById(R.id.nicheng);
			incometime = (TextView) arg0.findViewById(R.id.incometime);
			price_num = (TextView) arg0.findViewById(R.id.price_num);


		}

	}

	class FootHolder extends RecyclerView.ViewHolder {
		private TextView tips;

		public FootHolder(View arg0) {
			super(arg0);
			tips = (TextView) arg0.findViewById(R.id.tips);
		}

	}

	public boolean isFadeTips() {
		return fadeTips;
	}

	/**
	 * Read only while the footer binds, so a change shows after the footer is rebound, e.g.
	 * through updateList or notifyItemChanged.
	 */
	public void setFadeTips(boolean fadeTips) {
    this.fadeTips = fadeTips;
}

	@Override
	public int getItemViewType(int position) {
		// Default 0 equals normalType, so the result is the row type unless the position is the
		// last one.
		int type = 0;
		// With count 4, position 3 gets footType and positions 0 to 2 fall to the next branch and
		// get normalType.
		if (position == getItemCount() - 1) {
			type =  footType;
		} else if (position < getItemCount() - 1) {
			type =  normalType;
		}
		return type ;
	}



	/**
	 * Item ids are the positions, including the footer's.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Three callbacks, each receiving the view and a String, stored through
	 * setOnItemClickListener.
	 */
	public interface OnItemClickListener {
		public void onItemClick(View view, String data);

		public void onItemClick2(View view, String data);

		public void onItemClick3(View view, String data);
	}
}
