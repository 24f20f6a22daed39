/*
 * Shows a list of posts. Each row has a title, publish time, introduction, forward, comment and
 * like counts, and a grid of cover images. The cover field is a comma-separated string that
 * subStringList splits and hands to Rencaiku_dt_zhaopian_Adapter_01182. Tapping a row's lin_yi
 * layout opens weishipin_dongtai_01152 and passes it the post id and the displayed fields as
 * extras.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.uiface.weishipin_dongtai_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
public class Rencaiku_wodedongtai_Adapter_01182 extends BaseAdapter
{

	private List<Member_01182A> list;
	protected Handler requesetHandler;
	private DisplayImageOptions options;
	private JSONArray jsonArray;
	// 指定该类型布局文件的控件ID
	private HolderView holderView = null;

	private Context context;
	private List<Member_01182A> articles;
	private List<String> list_str;

	public Rencaiku_wodedongtai_Adapter_01182(List<Member_01182A> list,
			Context context)
	{
		LogDetect.send(LogDetect.DataType.specialType,
				"Classroom_second_Adapter_01198----Adapter适配器: ",
				"Bills_ListAdapter_01198()");
		this.context = context;
		this.list = list;
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount()
	{

		// The row count is the size of the list passed to the constructor, which is kept by
		// reference.
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{

		// Returns the post itself, while getItemId returns only the index.
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View view;
		if (convertView == null)
		{
			// The holder field is reassigned on each call. Storing it as the tag lets a recycled
			// row reuse views it has already looked up.
			holderView = new HolderView();
			view = LayoutInflater.from(context).inflate(
					R.layout.c_rencaiku_wodedongtai_01182, null);

			holderView.nickname = view.findViewById(R.id.nickname);
			holderView.audit_time = view.findViewById(R.id.audit_time);
			holderView.body = view.findViewById(R.id.body);
			holderView.w1 = view.findViewById(R.id.w1);
			holderView.w2 = view.findViewById(R.id.w2);
			holderView.w3 = view.findViewById(R.id.w3);
			holderView.guanzhu = view.findViewById(R.id.guanzhu);
			holderView.myridView = view.findViewById(R.id.mygridView);

			holderView.lin_yi = view.findViewById(R.id.lin_yi);// 点击监听整体

			view.setTag(holderView);
		} else
		{
			view = convertView;
			// 如果该convertView有缓存数据的话直接拿过来填装到响应的条目
			if (convertView.getTag() instanceof HolderView)
			{

				holderView = (HolderView) convertView.getTag();
			}

		}
		// The title, time, introduction and the three counts must not be null, since each is
		// converted with toString.
		holderView.nickname.setText(list.get(position).getArticletitle()
				.toString());
		holderView.audit_time.setText(list.get(position).getPublishtime()
				.toString());
		holderView.body.setText(list.get(position).getArticleintroduce()
				.toString());

		// 转发
		holderView.w1.setText(list.get(position).getTrafficnumber().toString());
		// 评论
		holderView.w2.setText(list.get(position).getCommentnumber().toString());
		// 点赞
		holderView.w3.setText(list.get(position).getLike_number().toString());
		// list_str is a field that is overwritten on every bind. "a.jpg,b.jpg" gives two entries,
		// while an empty cover still gives one empty entry, so the photo adapter receives a single
		// blank string.
		list_str = subStringList(list.get(position).getCover().toString());

		LogDetect.send_er(LogDetect.DataType.specialType,
				"myshoes--2222--01182-----", list_str.size());
		if (list_str.size() > 0)
		{
			holderView.myridView
					.setAdapter(new Rencaiku_dt_zhaopian_Adapter_01182(
							list_str, context));
		}

		// The listener captures the final position and reads the post only when tapped, so it uses
		// whatever the list holds at click time.
		holderView.lin_yi.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// person_id carries the post id. The other extras repeat the values shown in the
				// row, and tupian carries the raw comma-separated cover string.
				Intent intent = new Intent(context,
						weishipin_dongtai_01152.class);
				String id = list.get(position).getId();
				intent.putExtra("person_id", id);
				intent.putExtra("nicheng", list.get(position).getArticletitle());
				intent.putExtra("shijian", list.get(position).getPublishtime());
				intent.putExtra("jianjie",
						list.get(position).getArticleintroduce());
				intent.putExtra("zhuanfa", list.get(position)
						.getTrafficnumber());
				intent.putExtra("pinglun", list.get(position)
						.getCommentnumber());
				intent.putExtra("dianzan", list.get(position).getLike_number());
				intent.putExtra("tupian", list.get(position).getCover());
				LogDetect.send_er(LogDetect.DataType.specialType,
						"Rencaiku_gridview_Adapter:person_id ", id);
				context.startActivity(intent);
			}
		});

		return view;
	}

	// 为适配器里面的控件ID赋值
	private class HolderView
	{

		private TextView nickname, audit_time, body, w1, w2, w3;
		private MyGridView myridView;
		private ImageView user_photo;
		private LinearLayout guanzhu, lin_yi;
	}

	// 得到两次逗号中间的字符串
	private List<String> subStringList(String str)
	{

		// Only ASCII commas separate pieces. The rest of the string is trimmed before each search,
		// and the final piece is always added, so "x, y" gives "x" and "y".
		List<String> result = new ArrayList<String>();
		int count = 0;
		String subStr = "";
		while (true)
		{
			count = str.indexOf(",");
			if (count != -1)
			{
				subStr = str.substring(0, count);
				result.add(subStr);
				subStr = str.substring(count + 1).toString().trim();
				str = subStr;
				LogDetect.send(LogDetect.DataType.specialType,
						"myshoes--2222--01182-----", result);
			} else
			{
				break;
			}
		}
		result.add(str.toString().trim());
		LogDetect.send(LogDetect.DataType.specialType,
				"myshoes--111--01182-----", result);
		return result;
	}
}
