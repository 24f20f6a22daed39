/*
 * Adapts a list of Huifu02_01215 replies into rows that show an avatar, nickname, content and
 * reply time. Avatars load through Universal Image Loader, and a row is reused through the
 * HolderView stored in its tag. The delete label in a row is shown only when the logged-in account
 * id matches updateid, pinglunzheId or that reply's user id. Tapping the label does no deleting
 * here: it sends message 200, carrying the row position, to the Handler passed in.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.uiface.Huifu02_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class Pinglunxiangqing_Adapter_01215 extends BaseAdapter {
	private List<Huifu02_01215> list2 = new ArrayList<>();

	Resources resources;
	private Handler handler;
	private String updateid;
	private String pinglunzheId;

	/**
	 * Shared by every getView call and overwritten on each one, so it only points at the row
	 * currently being bound.
	 */
	private HolderView holderView;
	private Context context;
	
	 /**
	  * list2 stays the empty ArrayList here, so getCount returns 0 until another list is supplied.
	  */
	 public Pinglunxiangqing_Adapter_01215(Context context,  Handler handler) {
			super();
			this.context = context;
			this.handler = handler;
			resources = context.getResources();
		}

	public Pinglunxiangqing_Adapter_01215(Context context, List<Huifu02_01215> list2, Handler handler, String updateid, String pinglunzheId){
		super();
		this.context = context;
		this.list2 = list2;
		this.handler = handler;
		this.updateid = updateid;
		this.pinglunzheId = pinglunzheId;
		resources = context.getResources();

		 // Both option sets cache in memory and on disk and decode as RGB_565, which uses 2 bytes
		 // per pixel instead of 4.
		 options = new DisplayImageOptions.Builder().cacheInMemory(true)
					.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		 yuanoptions = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(360))
					.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}
	
	@Override
	public int getCount() {
		return list2.size();
	}

	@Override
	public Object getItem(int position) {
		return list2.get(position);
	}

	private DisplayImageOptions options;
	private DisplayImageOptions yuanoptions;

	/**
	 * Reuses or inflates the row view, then binds the photo, text fields, delete visibility and
	 * click listener for list2.get(position).
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			holderView = new HolderView();
			// Inflated with a null parent, so the layout's root layout_* attributes are not
			// applied from the ListView.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_pinglunxiangqing, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
			holderView.img2 = (ImageView) convertView.findViewById(R.id.img2);
			holderView.content2 = (TextView) convertView.findViewById(R.id.content2);
			holderView.time2 = (TextView) convertView.findViewById(R.id.time2);
			holderView.nicheng2 = (TextView) convertView.findViewById(R.id.nicheng2);
			holderView.shanchu02 = (TextView) convertView.findViewById(R.id.shanchu02);
			
			 convertView.setTag(holderView);
		} else {
			// A recycled view without a HolderView tag is dropped and a fresh row is inflated, so
			// holder fields always point into adapter_pinglunxiangqing.
			if(convertView.getTag() instanceof  HolderView ){
				holderView = (HolderView) convertView.getTag();
			}else{
				holderView = new HolderView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.adapter_pinglunxiangqing, null);
				holderView.img2 = (ImageView) convertView.findViewById(R.id.img2);
				holderView.content2 = (TextView) convertView.findViewById(R.id.content2);
				holderView.time2 = (TextView) convertView.findViewById(R.id.time2);
				holderView.nicheng2 = (TextView) convertView.findViewById(R.id.nicheng2);
				holderView.shanchu02 = (TextView) convertView.findViewById(R.id.shanchu02);
				
				 convertView.setTag(holderView);
			}
		}

		// getUser_photo() must be non-null, since contains is called on it. Any value containing
		// "http" is used as the full URL. Otherwise it is appended to HttpUrlUtils.appUrlHead +
		// "img/imgheadpic/", so "a.jpg" loads appUrlHead + "img/imgheadpic/a.jpg".
		if(list2.get(position).getUser_photo().contains("http")){
			ImageLoader.getInstance().displayImage(list2.get(position).getUser_photo(),
					holderView.img2, options);
		}else{
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" +list2.get(position).getUser_photo(),
					holderView.img2, options);
		}
		holderView.nicheng2.setText(list2.get(position).getNickname());
		holderView.content2.setText(list2.get(position).getContent());
		holderView.time2.setText(list2.get(position).getReply_time());

		// 判断是否是自己的文章评论评论的删除
		if(updateid.equals(MyAccountModel.getInstance().getLoginBean().getId()) || pinglunzheId.equals(MyAccountModel.getInstance().getLoginBean().getId()) || MyAccountModel.getInstance().getLoginBean().getId().equals(""+list2.get(position).getUser_id())) {
			// updateid, pinglunzheId and the login id must be non-null here. The reply's user_id
			// is compared after being turned into a string with "" + value.
			holderView.shanchu02.setVisibility(View.VISIBLE);
		}else{
			// Set explicitly so that a recycled row does not keep VISIBLE from an earlier reply.
			holderView.shanchu02.setVisibility(View.GONE);
		}

		// Replaced on every bind, so the captured position always matches the row now shown.
		holderView.shanchu02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// obtainMessage(200, position) boxes position into an Integer in msg.obj. For the
				// third row, what is 200 and obj is 2.
				handler.sendMessage(handler.obtainMessage(200 ,position));
			}
		});


		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they shift whenever list2 changes.
		return position;
	}
	public class HolderView {
		private ImageView img2;
		private TextView content2;
		private TextView time2;
		private TextView nicheng2;
		private TextView shanchu02;



	}
	
}
