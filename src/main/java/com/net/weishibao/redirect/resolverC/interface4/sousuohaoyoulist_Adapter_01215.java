/*
 * Adapts a list of Member_01215A users to rows of sousuohaoyou_item_01215, each showing the user's
 * nickname in text2 and photo in img2. getView reuses a view whose tag is a HolderView; for a null
 * view or any other tag it inflates a new row and sets a new holder as its tag. Photos go through
 * the ImageLoader singleton with the options config, which has no rounding displayer.
 * setSelectPosition only stores an index in mPosition.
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
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

public class sousuohaoyoulist_Adapter_01215 extends BaseAdapter {
	
	private Context context;
	private ArrayList<Member_01215A> list2 = new ArrayList<Member_01215A>();
	private Handler handler;
	private HolderView holderView;
	Resources resources;
    /**
     * Starts at -1 and changes only through setSelectPosition.
     */
    private int mPosition = -1;
    private DisplayImageOptions options;

    // 圆形头像配置
	private DisplayImageOptions yuanoptions;

	public sousuohaoyoulist_Adapter_01215(Context context,Handler handler) {
			this.context = context;
			this.handler = handler;
		resources = context.getResources(); 
	}
	
	/**
	 * Builds two configs. options has caching and RGB_565 decoding but no displayer. yuanoptions
	 * adds a RoundedBitmapDisplayer of radius 360, far above the 20 used by the other adapters
	 * here.
	 */
	public sousuohaoyoulist_Adapter_01215(Context context,ArrayList<Member_01215A> list2,Handler handler) {
		this.context = context;
		this.list2 = list2;
		this.handler = handler;
		resources = context.getResources(); 

        options = new DisplayImageOptions.Builder()
                // 设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .build();// 构建完成



        yuanoptions = new DisplayImageOptions.Builder()
                // 设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(360)) // 是否设置为圆角，弧度为多少
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .build();
	}
	
	@Override
	public int getCount() {
		return list2.size();
	}
	public Object getItem(int arg0) {
		return list2.get(arg0);
	}
	public long getItemId(int arg0) {
		return arg0;
	}
	/**
	 * position is not final here because no listener captures it.
	 */
	@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				// 第一次加载此条目布局时,新建ViewHolder来绑定布局
				holderView = new HolderView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.sousuohaoyou_item_01215, null);

                LogDetect.send(LogDetect.DataType.specialType," -----convertView：",convertView);
				// 加载、绑定布局
				holderView.img2 = (ImageView) convertView.findViewById(R.id.img2);
				// The text2 id is resolved through butterknife's R class. The inflated layout must
				// contain a view with that id, or text2 stays null.
				holderView.text2 = (TextView) convertView.findViewById(butterknife.R.id.text2);
				// 将布局与ViewHolder绑定
				convertView.setTag(holderView);
			} else if (convertView.getTag() instanceof HolderView) {
				// 直接利用存储在convertView 中的 holderView
				holderView = (HolderView) convertView.getTag();
			}else {
				// 如果以上两种情况都无法满足，那么在这里默认新建一个
				// ViewHolder重新绑定布局与之帮定。
				holderView = new HolderView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.sousuohaoyou_item_01215, null);

				holderView.img2 = (ImageView) convertView.findViewById(R.id.img2);
				holderView.text2 = (TextView) convertView.findViewById(butterknife.R.id.text2);
				convertView.setTag(holderView);
			}
			holderView.text2.setText(list2.get(position).getNickname());

            // getUser_photo must be non-null. Values containing "http" load as given; others such
            // as "u1.jpg" become appUrlHead + "img/imgheadpic/u1.jpg".
            if (list2.get(position).getUser_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(list2.get(position).getUser_photo(), holderView.img2, options);
            }else{
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getUser_photo(), holderView.img2, options);
            }

			return convertView;
		}

	
	public class HolderView
	{
		private ImageView img2;		// 图片

		// 内容
		private TextView text2;


	}

    /**
     * Stores the index without calling notifyDataSetChanged, so visible rows are not rebound by
     * this call.
     */
    public void setSelectPosition(int position)
    {
        this.mPosition = position;
    }
}
