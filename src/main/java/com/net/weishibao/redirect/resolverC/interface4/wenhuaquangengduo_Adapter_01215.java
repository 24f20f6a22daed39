/*
 * Fills ListView rows from the item_shouye_item1 layout with article entries of type
 * list_whq_01215. Each row shows the title, publish time, read, comment and like counts, and a
 * cover image with rounded corners. Tapping the to_bean container copies the entry's fields into a
 * User_01198 and hands it to ViewDynamic01218.startActivity. The three-argument constructor keeps
 * the caller's list by reference, and every adapter method reads it. A HolderView kept as the view
 * tag lets recycled rows be rebound without new lookups.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.getset.list_whq_01215;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 文化圈adapter
 *
 */
@Deprecated
public class wenhuaquangengduo_Adapter_01215 extends BaseAdapter {
	private List<list_whq_01215> list2 = new ArrayList<list_whq_01215>();
	Resources resources;
	private Context context;
	private Handler handler;
	private DisplayImageOptions options;
	private HolderView holderView;
	/**
	 * Leaves list2 as the empty list from its declaration and options unset, so getCount returns 0
	 * and no row is ever drawn.
	 */
	public wenhuaquangengduo_Adapter_01215(Context context,Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
        resources = context.getResources();
	}
	public wenhuaquangengduo_Adapter_01215(Context context,List<list_whq_01215> list2,
			Handler handler) {
		super();
		this.context = context;
		this.list2 = list2;
		this.handler = handler;
		resources = context.getResources();
        // Covers are loaded with memory and disk caching, decoded as RGB_565, and drawn by
        // RoundedBitmapDisplayer with a corner radius of 20.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

	}

	@Override
	public int getCount() {
		return list2.size();
	}

	@Override
	public Object getItem(int position) {
		return list2.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The index serves as the id, so ids move with the rows when the list changes order.
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// With no recycled view, the layout is inflated with a null parent, so its root layout
		// params are ignored. The child views are cached in a new HolderView tag.
		if (convertView == null) {
            holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
            LogDetect.send(LogDetect.DataType.specialType," -----convertView：",convertView);
            holderView.img = (ImageView) convertView.findViewById(R.id.img);
            // The title and content ids come from com.wsb.common.R, while the other ids come from
            // the R imported for this package.
            holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
            holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
            holderView.to_bean = (LinearLayout) convertView.findViewById(R.id.to_bean);
            holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
            holderView.tv_yuedu2 = (TextView) convertView.findViewById(R.id.tv_yuedu2);
            holderView.tv_pinglunliang2 = (TextView) convertView.findViewById(R.id.tv_pinglunliang2);
            holderView.tv_dianzan2 = (TextView) convertView.findViewById(R.id.tv_dianzan2);
            convertView.setTag(holderView);
		} else {
			// A recycled view is reused only if its tag is a HolderView. Otherwise a new row is
			// inflated and wired exactly as in the null branch.
			if(convertView.getTag() instanceof HolderView){
                holderView = (HolderView) convertView.getTag();
			}else {
                holderView = new HolderView();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
                holderView.img = (ImageView) convertView.findViewById(R.id.img);
                holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
                holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
                holderView.to_bean = (LinearLayout) convertView.findViewById(R.id.to_bean);
                holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
                holderView.tv_yuedu2 = (TextView) convertView.findViewById(R.id.tv_yuedu2);
                holderView.tv_pinglunliang2 = (TextView) convertView.findViewById(R.id.tv_pinglunliang2);
                holderView.tv_dianzan2 = (TextView) convertView.findViewById(R.id.tv_dianzan2);
                convertView.setTag(holderView);
			}
		}
        holderView.tv_title.setText(list2.get(position).getArticle_title());
        holderView.date2.setText(list2.get(position).getPublish_time());
        // Each count is joined directly to its suffix, so a traffic number of 12 shows as 12阅读,
        // with comments and likes built the same way.
        holderView.tv_yuedu2.setText(list2.get(position).getTraffic_number() + "阅读");
        holderView.tv_pinglunliang2.setText(list2.get(position).getComment_number() + "评论");
        holderView.tv_dianzan2.setText(list2.get(position).getLike_number() + "喜欢");
        // A cover value containing "http" is loaded as is. Otherwise it is put under the avatar
        // folder, so "c.jpg" becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/c.jpg".
        if (list2.get(position).getCover().contains("http")){
            ImageLoader.getInstance().displayImage(list2.get(position).getCover(),
                    holderView.img, options);
        }else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+
                            list2.get(position).getCover(),
                    holderView.img, options);
        }
        // A new listener replaces the previous one on each bind. It reads list2 at the captured
        // position only when tapped.
        holderView.to_bean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is turned into a String by appending "", so a null value is stored
                // as the text "null".
                User_01198 user_ = new User_01198();
                user_.setArticle_id(list2.get(position).getId()+"");
                user_.setUser_id(list2.get(position).getUser_id()+"");
                user_.setLike_num(list2.get(position).getLike_number()+"");
                user_.setComment_number(list2.get(position).getComment_number()+"");
                user_.setTraffic_number(list2.get(position).getTraffic_number()+"");
                user_.setUser_photo(list2.get(position).getUser_photo()+"");
                // The article's authors are stored as the nickname.
                user_.setNickname(list2.get(position).getArticle_authors()+"");
                user_.setArticle_title(list2.get(position).getArticle_title()+"");
                user_.setShareNum(list2.get(position).getShare_number() +"");
                // The music name fills both the music and the background music fields.
                user_.setMusic(list2.get(position).getMusic_name()+"");
                user_.setBackgroundMusic(list2.get(position).getMusic_name()+"");
                // Hands the filled User_01198 and the fixed argument 0 to
                // ViewDynamic01218.startActivity with this adapter's context.
                ViewDynamic01218.startActivity(context,user_,0);
            }
        });
		return convertView;

	}
	/**
	 * Caches one row's child views, attached as the row's tag, so getView can rebind it without
	 * findViewById.
	 */
	public class HolderView{
		private ImageView img;
		private TextView tv_title;
		private TextView tv_content;
		private LinearLayout to_bean;
		private TextView date2;
		private TextView tv_yuedu2;
		private TextView tv_pinglunliang2;
		private TextView tv_dianzan2;
	}
}
