/*
 * Feeds photo entries to a RecyclerView and adds one footer item after the data. getItemViewType
 * marks the last position as footType and every other position as normalType; onCreateViewHolder
 * inflates a photo row or the footer layout to match, and onBindViewHolder fills whichever holder
 * it is given. Photo rows turn the id into an address the same way as the list adapter, and a tap
 * on the image passes the raw photo id to the registered OnItemClickListener. The footer shows
 * "——END——" once setFadeTips(true) has been called and the footer is bound again.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class Rencaiku_wodezhaopian_Adapter_01182 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
   
	private DisplayImageOptions options ;
	//判断显示的是普通布局还是底部加载布局
	private int normalType=0,footType=1;

	//定义控制器   
	private Context context;    //上下文
  	protected Handler requesetHandler;
	//定义集合
	private List<Fenlei> fenlei;
	private List<Member_01182A> jsonArray2;
	private List<Member_01182A> list;
	private List<Member> list_s;
	private List<String> datas;
	//popwindow  
	
	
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


	public Rencaiku_wodezhaopian_Adapter_01182(List<Member_01182A> jsonArray2, Context context) {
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
	public int getItemCount(){
		//数据条目之外再加一项，用于绘制底部提示
		return jsonArray2.size()+1;
	}

	/**
	 * Rebinds only the given position, so a change to one entry does not redraw the whole list.
	 */
	public void updateList(int position){
		notifyItemChanged(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder=null;
		//2.1正常的项目加载
		if(viewType==normalType){
			// Passing the parent with attachToRoot false lets the row keep the layout parameters
			// from its XML without adding it to the parent; the footer is inflated without a
			// parent.
			holder= new NormalHolder(LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182,parent,false));
		}else{
			//2.2底部加载
			View foot=LayoutInflater.from(context).inflate(R.layout.baidu_foot_view,null);
			holder=new FootHolder(foot);
		}
		return holder;
	}
	//点击事件：
	public interface OnItemClickListener {
		void onItemClick(View view, String msg);
	}
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	/**
	 * Null until setOnItemClickListener is called; the null check in the click handler ignores any
	 * tap before that.
	 */
	private OnItemClickListener onItemClickListener;
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
			//3.1在onBindViewHolder()方法中，利用holder的类型来对不同的view进行数据的绑定
			if (holder instanceof NormalHolder){
				NormalHolder h = (NormalHolder) holder;
				h.relativeLayout.setVisibility(View.GONE);
				// The footer is always the last position, so a NormalHolder only ever gets a
				// position below the list size and this get stays in range.
				String image = jsonArray2.get(position).getPhotoid();
				if (!"".equals(image)) {
					if(image.contains("http")) {
						ImageLoader.getInstance().displayImage(image, h.img1, options);
					}else{
						ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/" + image, h.img1, options);
					}
				} else {
					ImageLoader.getInstance().cancelDisplayTask(h.img1);
					h.img1.setImageDrawable(null);
				}
				// A new listener is set on every bind and captures this bind's position; the photo
				// id is read from the list at the moment of the tap.
				h. img1.setOnClickListener(new View.OnClickListener(){   //点击事件
					@Override
					public void onClick(View view) {
						if (onItemClickListener != null) {   //点击事件
							onItemClickListener.onItemClick(view, jsonArray2.get(position).getPhotoid());
						}
					}
				});

			}else if(holder instanceof FootHolder){
				FootHolder h = (FootHolder) holder;
				// The tip is made visible on every bind, but its text is replaced only when
				// fadeTips is true; otherwise it keeps the text it already has.
				h.tips.setVisibility(View.VISIBLE);
				//提示消失，一般用于网络请求完成关闭
				if (fadeTips){
					h.tips.setText("——END——");  //底部提示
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
		//最后一项为底部布局，其余均为普通布局
		if(position==getItemCount()-1){
			//底部item
			return footType;
		}else{
			//普通项目
			return normalType;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	class NormalHolder extends RecyclerView.ViewHolder {
		private TextView nickname;
		private YuanJiaoImageView img1;
		private RelativeLayout rel_er;
		private RelativeLayout rel_yi;
		private RelativeLayout relativeLayout;

		public NormalHolder(View view) {
			super(view);
			img1 = (YuanJiaoImageView)view.findViewById(R.id.img1);
			rel_er = (RelativeLayout)view.findViewById(R.id.rel_er);
			rel_yi = (RelativeLayout)view.findViewById(R.id.rel_yi);
			relativeLayout = (RelativeLayout)view.findViewById(R.id.relativeLayout);

		}
	}

	class FootHolder extends RecyclerView.ViewHolder {
		private TextView tips;
		public FootHolder(View view) {
			super(view);
			tips=(TextView)view.findViewById(R.id.tips);
		}
	}
}
