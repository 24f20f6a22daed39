/*
 * Lists second-level categories, one cell per Bean_erjilanmu. Each cell loads first_photo through
 * Universal Image Loader and shows first_name. Tapping the cell's L01 area opens
 * Weizixun_erji_Activity_01215 for that category. Every row uses the same holder and layout.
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

import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
import com.net.weishibao.redirect.resolverA.uiface.Weizixun_erji_Activity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class WzxErLMyAdapter_01066 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private int onenormalType = 1;
	private int twonormalType = 2;
	private int threenormalType = 3;
	private int fournormalType = 4;
	private int fivenormalType = 5;// 五种正常的使用类型
	private int footType = 10;
	private int pos = 0;
	private boolean hasMore = true;// 默认有更多数据
	// 根据该标志来判断是显示 "上拉加载更多" 还是 "---- 我也是有底线的 ----"
	private boolean fadeTips = false;

	private List<String> datas;
	private Context context;

	private DisplayImageOptions options;

	private List<Bean_erjilanmu> articles;
	public WzxErLMyAdapter_01066(List<String> datas, Context context,
								 boolean Hasmore,  List<Bean_erjilanmu> articles) {
		this.datas = datas;
		this.context = context;
		this.hasMore = Hasmore;
		this.articles = articles;
		// Images are cached in memory and on disc and drawn with rounded corners of 20. RGB_565
		// stores 2 bytes per pixel instead of the 4 used by ARGB_8888.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(20))
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();


	}
	/**
	 * 定义一个 item 点击接口
	 */
	public interface OnRecyclerViewItemClickListener {
		void onItemClick(View view, int position);

	
	}

	/**
	 * 设置点击监听的方法
	 * 
	 * @param listener
	 */
	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	public OnRecyclerViewItemClickListener mOnItemClickListener = null;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		
			// viewType is ignored: every row gets the same holder and layout.
			return new FiveNormalHolder(LayoutInflater.from(context).inflate(
					R.layout.whq_erlevel, null));
		
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

			if (holder instanceof FiveNormalHolder) {
				// A first_photo containing "http" is used as given. Any other value is taken as a
				// file name under img/imgheadpic/, so "a.png" becomes appUrlHead +
				// "img/imgheadpic/a.png".
				if(articles.get(position).getFirst_photo().contains("http")){
					ImageLoader.getInstance().displayImage(articles.get(position).getFirst_photo(),
							((FiveNormalHolder) holder).img1, options);
				}else {
					ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getFirst_photo(), ((FiveNormalHolder) holder).img1, options);
				}
				((FiveNormalHolder) holder).content.setText(articles.get(position).getFirst_name().toString());
				((FiveNormalHolder) holder).L01.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent0 = new Intent(context, Weizixun_erji_Activity_01215.class);//获取栏目对应二级频道的id进行跳转
						intent0.putExtra("pindaoid", "3");
						intent0.putExtra("first_level_id", ""+articles.get(position).getId());
						intent0.putExtra("firstname", ""+articles.get(position).getFirst_name());
						context.startActivity(intent0);
					}
				});
			}
		
	}

	@Override
	public int getItemCount() {
		 // No footer row is added, so every position has an entry in articles.
		 return articles.size() ;
	}

	public boolean isFadeTips() {
		return fadeTips;
	}

	public void setFadeTips(boolean fadeTips) {
		this.fadeTips = fadeTips;
	}

	class FiveNormalHolder extends RecyclerView.ViewHolder {
		private TextView bofang;
		private TextView dianzan;
		private RelativeLayout rel_below;
		private LinearLayout L01;
		private RelativeLayout rel_video;
		private ImageView img1;
		private TextView content;
		private TextView zhuanfa;
		public FiveNormalHolder(View itemView) {
			super(itemView);
			// The image and name are read from the fenleiing and fenleiname views of the
			// whq_erlevel layout.
			img1 = (ImageView) itemView.findViewById(R.id.fenleiing);
			L01 = (LinearLayout) itemView.findViewById(R.id.L01);
			content = (TextView) itemView.findViewById(R.id.fenleiname);
			// Taps on the row outside L01 do nothing.
			itemView.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            }
	        });
			
		}
	}


	public int getItemViewType(int position) {
		// Every position reports footType, matching the single holder kind built in
		// onCreateViewHolder.
		return footType;

	}

	public long getItemId(int position) {
		return position;

	}
}
