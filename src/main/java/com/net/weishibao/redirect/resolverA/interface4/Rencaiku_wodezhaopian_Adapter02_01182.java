/*
 * Binds a list of Member_01182A entries to an adapter-backed list, one inflated row per entry, and
 * loads each entry's photo with Universal Image Loader. getView reuses a recycled row through the
 * holder kept in its tag, shows the rel_er block only on the final row, always hides
 * relativeLayout, and turns the photo id into an address. The constructor keeps the caller's list
 * by reference, and every getCount and getView call reads it, so changes to it show once the
 * adapter is notified.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Member;
import java.util.List;

public class Rencaiku_wodezhaopian_Adapter02_01182 extends BaseAdapter {
   
	/**
	 * Built once in the constructor and shared by every row: memory and disc caching, with RGB_565
	 * bitmaps at two bytes per pixel.
	 */
	private DisplayImageOptions options ;
	/**
	 * Set at the start of every getView call to the holder of the row being bound, so it only
	 * means something within that call.
	 */
	private HolderView holderView = null;
	//定义控制器
	private Context context;
	protected Handler requesetHandler;
	//定义集合
	private List<Fenlei> fenlei;
	private List<Member_01182A> jsonArray2;
	private List<Member_01182A> list;
	private List<Member> list_s;
	private List<String> datas;
	
	//底部布局
	private View headview = null, headview_er = null;
	private boolean hasMore = true;      //是否还有数据
	private boolean fadeTips = false;   //隐藏提示

	
	private int weizhi,totleage;
	
	
	//分类标签
	private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
	private PopupWindow popupWindow;
   	private  Intent intent;
	private  Rencaiku_gridview_city_Adapter_01182 adapter;
    //rencaiku_tuijian
    private rencaiku_tuijian_01182 rencaiku_list;

	public Rencaiku_wodezhaopian_Adapter02_01182(List<Member_01182A> jsonArray2, Context context) {
		LogDetect.send(LogDetect.DataType.specialType,"Rencaiku_gridview", jsonArray2);
		LogDetect.send(LogDetect.DataType.specialType,"Adapter适配器: ", "Bills_ListAdapter_01198()");
		
		this.context = context;
		this.jsonArray2 = jsonArray2;
		LogDetect.send_er(LogDetect.DataType.specialType,"Rencaiku_gridview", this.jsonArray2);


		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
	@Override
	public int getCount() {
		// One row per entry with no extra footer row, so an empty list shows nothing.
		return jsonArray2.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position itself, not the entry at that position.
		return position;
	}


	@Override
	public long getItemId(int position) {
		return position;
	}
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when the list has no recycled view to hand over; its child
		// views are looked up once and cached in a holder.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182,null);
			LogDetect.send(LogDetect.DataType.specialType,"jsonArray2[position] ",convertView);

			holderView.img1 = (YuanJiaoImageView)convertView.findViewById(R.id.img1);
			holderView.rel_er = (RelativeLayout)convertView.findViewById(R.id.rel_er);
			holderView.rel_yi = (RelativeLayout)convertView.findViewById(R.id.rel_yi);
			holderView.relativeLayout = (RelativeLayout)convertView.findViewById(R.id.relativeLayout);

			convertView.setTag(holderView);
		} else {
			if (convertView.getTag() instanceof HolderView) {
				holderView = (HolderView) convertView.getTag();
			} 
		}

		// Recycled rows keep their earlier visibility, so both branches set it: with three
		// entries, position 2 shows rel_er and positions 0 and 1 hide it.
		if (position == jsonArray2.size()-1){
			holderView.rel_er.setVisibility(View.VISIBLE);
		}else {
			holderView.rel_er.setVisibility(View.GONE);
		}
		holderView.relativeLayout.setVisibility(View.GONE);
		String image = jsonArray2.get(position).getPhotoid();
		if(!"".equals(image)){
			// An id that already contains "http" is used as the address; any other, for example
			// "a.jpg", becomes appUrlHead + "img/imgheadpic/a.jpg".
			if(image.contains("http")) {
				ImageLoader.getInstance().displayImage(image, holderView.img1, options);
			}else{
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + image, holderView.img1, options);
			}
		}else{
			// Cancelling the pending load and clearing the drawable stops a recycled row from
			// finishing or showing a photo that belongs to an earlier position.
			ImageLoader.getInstance().cancelDisplayTask(holderView.img1);
			holderView.img1.setImageDrawable(null);
		}
		return convertView;
	}
	class HolderView {
		private TextView nickname;
		private YuanJiaoImageView img1;
		private RelativeLayout rel_er;
		private RelativeLayout rel_yi;
		private RelativeLayout relativeLayout;
	}
	public boolean isFadeTips() {
		return fadeTips;
	}

	public void setFadeTips(boolean fadeTips) {
		this.fadeTips = fadeTips;
	}

	class HeadHolder extends RecyclerView.ViewHolder {
		private TextView tips;
		public HeadHolder(View view) {
			super(view);

		}
	}

	class FootHolder extends RecyclerView.ViewHolder {
		private TextView tips;
		public FootHolder(View view) {
			super(view);

		}
	}
}
