/*
 * Adapts a list of Huishouyelist items into cards with a title, an image with rounded corners and
 * an optional stats row. The datatype string given to the constructor decides what a tap on a card
 * opens. Codes "1" to "6" and "10" each start a different screen with extras copied from the
 * tapped item. Rows are reused through a HolderView kept in the view's tag, and every field is
 * read fresh from list2 at bind or click time.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Huishouyelist;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsActivity;
import com.net.weishibao.redirect.resolverA.uiface.RenrenzhuanbofangActivity;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.redirect.resolverA.uiface.Weizixun_chat_01198;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Shouyegengduo_Adapter_01215 extends BaseAdapter {
	/**
	 * Backs getCount, getItem and every bind and click. The list is used as passed in, with no
	 * copy made.
	 */
	private List<Huishouyelist> list2 = new ArrayList<Huishouyelist>();

	Resources resources;
	private Handler handler;
	
	private HolderView holderView;
	/**
	 * Used both to inflate rows and to start activities. No FLAG_ACTIVITY_NEW_TASK is added, so it
	 * needs to be an Activity context.
	 */
	private Context context;
	/**
	 * Compared with "1" through "12" using String.equals. A null or unmatched value makes a tap do
	 * nothing.
	 */
	private String datatype;

	
	 /**
	  * Leaves list2 empty and options unset, so nothing is bound until the full constructor is
	  * used.
	  */
	 public Shouyegengduo_Adapter_01215(Context context,  Handler handler) {
			super();
			this.context = context;
			this.handler = handler;
			resources = context.getResources();
		}

	public Shouyegengduo_Adapter_01215(Context context, List<Huishouyelist> list2, Handler handler, String datatype){
		super();
		this.context = context;
		this.list2 = list2;
		this.handler = handler;
		this.datatype = datatype;
		resources = context.getResources();

		 // RoundedBitmapDisplayer(20) rounds the corners with a 20-pixel radius, and images are
		 // cached in memory and on disk as RGB_565.
		 options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)) // 设置成圆角图片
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

	/**
	 * Reuses or inflates item_shouye_item1, then binds the title, image, stats and the click
	 * target for list2.get(position).
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_shouye_item1, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
			holderView.img = (ImageView) convertView.findViewById(R.id.img);
			holderView.tv_title = (TextView) convertView
					.findViewById(com.wsb.common.R.id.tv_title);
			holderView.tv_content = (TextView) convertView
					.findViewById(com.wsb.common.R.id.tv_content);
			holderView.to_bean = (LinearLayout) convertView
					.findViewById(R.id.to_bean);
			
			holderView.date2 = (TextView) convertView
				   .findViewById(R.id.date2);
			holderView.L1 = (LinearLayout) convertView
				    .findViewById(R.id.L1);
			holderView.tv_yuedu2 = (TextView) convertView
					    .findViewById(R.id.tv_yuedu2);
			holderView.tv_pinglunliang2 = (TextView) convertView
						.findViewById(R.id.tv_pinglunliang2);
			holderView.tv_dianzan2 = (TextView) convertView
							 .findViewById(R.id.tv_dianzan2);
			
			
			
			convertView.setTag(holderView);
		} else {
			// A recycled view without a HolderView tag is replaced by a freshly inflated row, so
			// holder fields never point at a foreign layout.
			if(convertView.getTag() instanceof  HolderView ){
				holderView = (HolderView) convertView.getTag();
			}else{
				holderView = new HolderView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_shouye_item1, null);
				holderView.img = (ImageView) convertView.findViewById(R.id.img);
				holderView.tv_title = (TextView) convertView
						.findViewById(com.wsb.common.R.id.tv_title);
				holderView.tv_content = (TextView) convertView
						.findViewById(com.wsb.common.R.id.tv_content);
				holderView.to_bean = (LinearLayout) convertView
						.findViewById(R.id.to_bean);
				
				holderView.date2 = (TextView) convertView
					   .findViewById(R.id.date2);
				holderView.L1 = (LinearLayout) convertView
					    .findViewById(R.id.L1);
				holderView.tv_yuedu2 = (TextView) convertView
						    .findViewById(R.id.tv_yuedu2);
				holderView.tv_pinglunliang2 = (TextView) convertView
							.findViewById(R.id.tv_pinglunliang2);
				holderView.tv_dianzan2 = (TextView) convertView
								 .findViewById(R.id.tv_dianzan2);
				
				convertView.setTag(holderView);
			}
		}

		holderView.tv_title.setText(list2.get(position).getTitle());
		// getPhoto() must be non-null. A value containing "http" is used as is, and anything else
		// is prefixed with appUrlHead + "img/imgheadpic/".
		if(list2.get(position).getPhoto().contains("http")){
			ImageLoader.getInstance().displayImage(list2.get(position).getPhoto(),
					holderView.img, options);
		}else{
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" +list2.get(position).getPhoto(),
					holderView.img, options);
		}
		 // The comment count is stringified with "" + value, so this works whether the getter
		 // returns a number or a String. A count of -1 becomes "-1" and hides L1; any other value,
		 // even 0, shows the row.
		 if("-1".equals("" + list2.get(position).getCommentnumber())){
			 holderView.L1.setVisibility(View.GONE);
		 }else{
			// VISIBLE is set again because a recycled row may have been hidden for an earlier
			// item.
			holderView.L1.setVisibility(View.VISIBLE);
		 	holderView.date2.setText("" + list2.get(position).getTime());//时间
			// Each count is followed by a fixed label, so a comment count of 5 is shown as 5 and
			// then the label.
			holderView.tv_pinglunliang2.setText(list2.get(position).getCommentnumber() + "评论");
		 	holderView.tv_dianzan2.setText(list2.get(position).getLikenumber() + "喜欢");
			holderView.tv_yuedu2.setText(list2.get(position).getTrafficnumbera() + "浏览");
		 }

		// A new listener is attached per bind, so the captured position always matches this row's
		// item.
		holderView.to_bean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if("1".equals(datatype)){
					// Copies the card's article fields into a User_01198 as strings before handing
					// it to ViewDynamic01218. A null field becomes the text "null" through "" +
					// value.
					User_01198 user_ = new User_01198();
					user_.setArticle_id("" + list2.get(position).getId());//文章id
					user_.setUser_id("" + list2.get(position).getUserid());//博主id
					user_.setLike_num("" + list2.get(position).getLikenumber());//文章点赞数
					user_.setComment_number("" + list2.get(position).getCommentnumber());//评论
					user_.setTraffic_number("" + list2.get(position).getTrafficnumbera());//流量
					user_.setUser_photo("" + list2.get(position).getUserphoto());
					user_.setNickname("" + list2.get(position).getArticleauthors());//文章作者名称
					user_.setArticle_title("" + list2.get(position).getTitle());//博主文章标题
					user_.setShareNum("" + list2.get(position).getSharenumber());//分享数
					user_.setMusic("" + list2.get(position).getMusicname());//音乐
					user_.setBackgroundMusic("" + list2.get(position).getMusicname());


					ViewDynamic01218.startActivity(context, user_, 0);
				}else if("2".equals(datatype)){
					// Type "2" opens Activity_weijiaoyu_bofangye with an empty video_url and only
					// the item id as video_id.
					Intent intent = new Intent(context, Activity_weijiaoyu_bofangye.class);
					intent.putExtra("video_url","");
					intent.putExtra("video_id",""+list2.get(position).getId());
					context.startActivity(intent);
				}else if("3".equals(datatype)){
					// Type "3" passes the item id as expert_id, with first_level_id left empty.
					Intent intent = new Intent(context, Weizixun_chat_01198.class);
					intent.putExtra("expert_id", ""+list2.get(position).getId());
					intent.putExtra("first_level_id", "");
					context.startActivity(intent);

				}else if("4".equals(datatype)){
					Intent intent = new Intent(context, PersonaldetailsActivity.class);
					intent.putExtra("id", ""+list2.get(position).getId());
					context.startActivity(intent);
				}else if("5".equals(datatype)){

					// Type "5" sends the id as video_id and passes getFirstlevelid() unchanged as
					// type. video_url and isSeekTo are left empty.
					Intent intent = new Intent(context, VodPlayerActivity.class);
					intent.putExtra("video_url", "");
					intent.putExtra("video_id", ""+list2.get(position).getId()+"");
					intent.putExtra("isSeekTo", "");
					intent.putExtra("type", list2.get(position).getFirstlevelid());
					context.startActivity(intent);
				}else if("6".equals(datatype)){

					Intent intent = new Intent();
					// Type "6" sends the same extra keys that Skill_info_gridview_adapter_01215
					// sends to MediaPersonalDetailsActivity, but is_attention is always an empty
					// string here.
					intent.setClass(context, MediaPersonalDetailsActivity.class);
					intent.putExtra("name", list2.get(position).getTitle());
					intent.putExtra("media_id", ""+list2.get(position).getId());
					intent.putExtra("fans_number", ""+list2.get(position).getFansnumber());
					intent.putExtra("traffic_number", "" + list2.get(position).getTrafficnumbera());
					intent.putExtra("media_hoto", list2.get(position).getPhoto());
					intent.putExtra("is_attention", "");
					intent.putExtra("head_id", "" + list2.get(position).getHeadid());
					context.startActivity(intent);

				}else if("7".equals(datatype) || "8".equals(datatype)
						|| "9".equals(datatype) || "11".equals(datatype) || "9".equals(datatype)){

				}else if("10".equals(datatype)){
					Intent intent = new Intent(context, RenrenzhuanbofangActivity.class);
					// Unlike the other branches, the id is not turned into a string, so the extra
					// keeps whatever type getId() returns.
					intent.putExtra("id",list2.get(position).getId());
					context.startActivity(intent);

				}else if("12".equals(datatype)){

				}

			}
		});
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as id, so ids are only valid for the current contents of list2.
		return position;
	}
	/**
	 * Caches the row's child views so that recycled rows skip findViewById.
	 */
	public class HolderView {
		private LinearLayout to_bean;
		private ImageView img;
		private TextView tv_title;
		private TextView tv_content;
		
		private TextView date2;
		private LinearLayout L1;
		private TextView tv_yuedu2;
		private TextView tv_pinglunliang2;
		private TextView tv_dianzan2;


	}
	
}
