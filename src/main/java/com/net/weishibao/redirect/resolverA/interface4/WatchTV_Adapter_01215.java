/*
 * Binds a list of Member_01215A records to RecyclerView rows and adds one footer row after them.
 * getItemCount adds one slot, getItemViewType marks the last position as the footer, and
 * onCreateViewHolder inflates a NormalHolder or a FootHolder for that type. onBindViewHolder fills
 * each record row with its title, counts, date and picture. Taps on the row's to_bean layout go to
 * the registered OnItemClickListener with the position as a string. The footer shows its layout
 * text or an end marker, depending on fadeTips, which is read only at bind time.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.lang.reflect.Member;
import java.util.List;

public class WatchTV_Adapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	private OnItemClickListener onItemClickListener;
	private Context activity;
	private List<String> datas;
	private int totleage;
	private List<Member_01182A> list;
	private List<Member> list_s;

	private List<Fenlei> fenlei;
	private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
	private rencaiku_tuijian_01182 rencaiku_list;
	private Intent intent;
	private View headview = null;
	private View headview_er = null;
	private PopupWindow popupWindow;
	private int weizhi;
	// 有无更多
	private boolean hasMore = true;
	// 控制底部显示
	private boolean fadeTips = false;
	//视图的类型
	private int normalType = 0;     //第一种ItemView
	private int footType = 1;       //第二种ItemView
	private Rencaiku_gridview_city_Adapter_01182 adapter;

	private Context context;
	private List<Member_01215A> jsonArray2;
	private DisplayImageOptions options;

	public WatchTV_Adapter_01215(List<Member_01215A> jsonArray2, Context context) {
		LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
		LogDetect.send(LogDetect.DataType.specialType,"Adapter适配器: ","Bills_ListAdapter_01198()");
		this.context = context;
		this.jsonArray2 = jsonArray2;
		LogDetect.send_er(LogDetect.DataType.specialType,"Rencaiku_gridview",this.jsonArray2);
		// Every row's image uses these load options: cached in memory and on disk, drawn with
		// corners of radius 20, and decoded as RGB_565, which uses two bytes per pixel instead of
		// four.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(20))
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getItemCount() {
		// The extra slot is the footer. With three records the count is 4 and position 3 is the
		// footer, so an empty list still yields one footer row.
		return jsonArray2.size() + 1;
	}
	/**
	 * Redraws a single row. After setFadeTips, passing getItemCount() - 1 rebinds the footer so
	 * its new text appears.
	 */
	public void updateList(int position) {//刷新数据的方法
		this.notifyItemChanged(position);
	}
	// 创建新View，被LayoutManager所调用  
	@Override  
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// viewType comes from getItemViewType, so only the last position reaches the FootHolder
		// branch.
		if(viewType == normalType){
			return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item6, viewGroup, false));
		}else{
			return new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, null));
		}
	}


	// 自定义的OnItemClickListener接口
	public interface OnItemClickListener {
		void onItemClick(View view, String number0);
	}

	/** 给RecyclerView设置点击监听 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	protected Handler requesetHandler;
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
		 if(viewHolder instanceof NormalHolder){
            ((NormalHolder) viewHolder).tv_title.setText(jsonArray2.get(i).getName());

            ((NormalHolder) viewHolder).tv_yuedu2.setText(jsonArray2.get(i).getBrowse_num() + "阅读");
            ((NormalHolder) viewHolder).tv_pinglunliang2.setText(jsonArray2.get(i).getComment_num() + "评论");
            ((NormalHolder) viewHolder).tv_dianzan2.setText(jsonArray2.get(i).getZan_num() + "点赞");

			((NormalHolder) viewHolder).date2.setText(jsonArray2.get(i).getAdd_time());

            // A photo value that contains "http" is loaded as a full URL; any other value is
            // treated as a file name under the server's img/imgheadpic/ path.
            if(jsonArray2.get(i).getPhoto().contains("http")){
				ImageLoader.getInstance().displayImage(jsonArray2.get(i).getPhoto(), ((NormalHolder) viewHolder).img, options);
			}
			else{
            	ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/"+ jsonArray2.get(i).getPhoto(), ((NormalHolder) viewHolder).img, options);
            }

			// The position is copied at bind time, so the listener receives the index the row had
			// when it was last bound, as a decimal string such as "2".
			final int finalI = i;
			((NormalHolder) viewHolder).to_bean.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// When no listener is registered, taps on the row are ignored.
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(view, "" + finalI);
					}
				}
			});
		}
		 else if(viewHolder instanceof FootHolder){
            ((FootHolder) viewHolder).tips.setVisibility(View.VISIBLE);
            // 没有更多数据时显示结束提示
            if(fadeTips){
                ((FootHolder) viewHolder).tips.setText("——END——");
            } else {
                ((FootHolder) viewHolder).tips.setText(((FootHolder) viewHolder).defaultTips);
            }
        }
	}
	class NormalHolder extends RecyclerView.ViewHolder {
		private TextView tv_dianzan2,tv_pinglunliang2,tv_yuedu2,tv_title, date2;
		private ImageView img;
		private LinearLayout to_bean;

		public NormalHolder(View view) {
			super(view);
			tv_dianzan2 = (TextView) view.findViewById(R.id.tv_dianzan2);
			tv_pinglunliang2 = (TextView) view.findViewById(R.id.tv_pinglunliang2);
			tv_yuedu2 = (TextView) view.findViewById(R.id.tv_yuedu2);
			img = (ImageView) view.findViewById(R.id.img);
			tv_title = (TextView) view.findViewById(com.wsb.common.R.id.tv_title);
			date2 = (TextView) view.findViewById(R.id.date2);
			to_bean = (LinearLayout) view.findViewById(R.id.to_bean);

		}
	}
	class FootHolder extends RecyclerView.ViewHolder {
		private TextView tips;
		private CharSequence defaultTips;
		public FootHolder(View view) {
			super(view);
			tips = (TextView)view.findViewById(R.id.tips);
			// The layout's own text is kept so the footer can go back to it after it has shown the
			// end marker.
			defaultTips = tips.getText();
		}
	}

	public boolean isFadeTips() {
		return fadeTips;
	}

	/**
	 * Only stores the flag; the footer text changes the next time the footer row is bound.
	 */
	public void setFadeTips(boolean fadeTips) {
		this.fadeTips = fadeTips;
	}

	//control view type
	@Override
	public int getItemViewType(int position) {
		//底部
		if(position==getItemCount()-1){
			// This is tied to getItemCount, so the footer stays last whatever the list size.
			return footType;
		}
		return normalType;
	}

	@Override
	public long getItemId(int position) {
		// The row position is used as the id, so an id follows the slot rather than the record in
		// it.
		return position;
	}

}
