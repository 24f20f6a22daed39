/*
 * Lists member entries, showing each member's first name as text and first photo as an image
 * loaded through Universal Image Loader. A photo value without "http" is resolved against the app
 * URL head under "img/imgheadpic/". getItem returns the member itself.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Rencaiku_sort_Adapter_01182 extends BaseAdapter
{


	private Context context;
	private Activity activity;
	
	private List<Member_01182A> articles;

	protected Handler requesetHandler;
	
	private HorizontalListView listview;

	private DisplayImageOptions options;

	//指定该类型布局文件的控件ID 
	private HolderView holderView = null;
	private Intent intent;
	public Rencaiku_sort_Adapter_01182(Context contexts,HorizontalListView listview,Activity activity,List<Member_01182A> articles,Handler requesetHandler)
	{
		LogDetect.send(LogDetect.DataType.specialType,
				"Classroom_second_Adapter_01198----Adapter适配器: ",
				"Bills_ListAdapter_01198()");
		this.context = contexts;
		this.activity = activity;
		this.listview = listview;
		this.articles = articles;
		this.requesetHandler = requesetHandler;
		// Caches images in memory and on disc and decodes them as RGB_565, which stores two bytes
		// per pixel.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}
	@Override
	public int getCount()
	{
	
	
			// The row count is the size of the articles list, which the constructor keeps by
			// reference.
			return articles.size();
		
	}
	@Override
	public Object getItem(int position)
	{
		
		// Unlike getItemId, which returns the index, this returns the member at that index.
		return articles.get(position);
	}
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view;
		if (convertView == null)
		{
			 // The holder field is reassigned on each call. The view's tag keeps it, so a recycled
			 // row skips the view lookups.
			 holderView = new HolderView();
			view = LayoutInflater.from(context).inflate(
					R.layout.c_wenhua_sort_item_01182, null);
			holderView.sort_name = view.findViewById(R.id.sort_name);
			holderView.sort_text = view.findViewById(R.id.sort_text);
			holderView.sort_lin = view.findViewById(R.id.sort_lin);
			view.setTag(holderView);
		}else
			{
				view = convertView;
				//如果该convertView有缓存数据的话直接拿过来填装到响应的条目
				if(convertView.getTag() instanceof HolderView)
				{

					holderView = (HolderView) convertView.getTag();
				}

			}
			// sort_text is the ImageView, and it is made visible on every bind.
			holderView.sort_text.setVisibility(View.VISIBLE);
			// An empty first name clears sort_name.
			if (!"".equals(articles.get(position).getFirstName().toString()))
			{
				holderView.sort_name.setText(articles.get(position).getFirstName()
						.toString());
			
			} else
			{
				holderView.sort_name.setText("");
			}
			
			// A photo value that contains "http" anywhere is used as it is, and one like "p.png"
			// becomes appUrlHead + "img/imgheadpic/p.png". getFirstPhoto must not return null,
			// since contains would throw.
			if (articles.get(position).getFirstPhoto().contains("http"))
			{
				ImageLoader.getInstance().displayImage(articles.get(position).getFirstPhoto(),
						holderView.sort_text, options);
			} else
			{
				ImageLoader.getInstance().displayImage(
						HttpUrlUtils.appUrlHead + "img/imgheadpic/"+articles.get(position).getFirstPhoto(),
						holderView.sort_text, options);
			}
			
			
		return view;
	}
	private class HolderView
	{
		private TextView sort_name;
		private ImageView sort_text;
		private LinearLayout sort_lin;
		
	}
}
