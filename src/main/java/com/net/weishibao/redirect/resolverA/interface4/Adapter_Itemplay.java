/*
 * Lists episodes from a list of Episode_206 handed to the constructor. Each row shows the episode
 * picture in a YuanjiaoImageView, the video name and its audit time. getView inflates
 * item_play_liebiao once per new row, keeps the looked-up views in a ViewHolder tag, and reuses
 * them when the ListView passes back a recycled row. Pictures load through the shared ImageLoader
 * with one options object built in the constructor.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Episode_206;
import com.net.weishibao.redirect.resolverA.interface2.YuanjiaoImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Adapter_Itemplay extends BaseAdapter {
	private Context context;
	private LayoutInflater layoutInflater;
	private DisplayImageOptions options;
	private List<Episode_206> episode;
	public Adapter_Itemplay(Context context, List<Episode_206> episode) {
		this.context = context;
		this.episode = episode;
		// The inflater is created once here and reused by every getView call.
		this.layoutInflater = LayoutInflater.from(context);
		this.options = new DisplayImageOptions.Builder().cacheInMemory(true)// 设置下载的图片是否缓存在内存中   
		.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中  
		.bitmapConfig(Bitmap.Config.RGB_565)  
		.build();
	}

	@Override
	public int getCount() {
		return this.episode.size();
	}

	@Override
	public Object getItem(int position) {
		return this.episode.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when episodes are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		if(convertView==null){
			holder =new ViewHolder();
			convertView = this.layoutInflater.inflate(R.layout.item_play_liebiao, null);
			holder.yuanjiaoImageView= (YuanjiaoImageView) convertView.findViewById(R.id.yuanjiaoImageView);
			holder.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		}else{
			// Recycled rows all come from the branch above, so their tag is always a ViewHolder.
			holder=(ViewHolder) convertView.getTag();
		}
		
		holder.tv_title.setText(episode.get(position).getVideo_name());
		holder.tv_time.setText(episode.get(position).getAudittime());

		// A picture value that contains "http" is a full URL. Otherwise "p.jpg" loads from
		// appUrlHead + "img/imgheadpic/p.jpg". A null value throws.
		if (episode.get(position).getVideophoto().contains("http")) {
			ImageLoader.getInstance().displayImage(episode.get(position).getVideophoto(),holder.yuanjiaoImageView, options);
		} else {
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +"img/imgheadpic/"+episode.get(position).getVideophoto(), holder.yuanjiaoImageView, options);
		}
		return convertView;
	}

	class ViewHolder{
		private YuanjiaoImageView yuanjiaoImageView;
		private TextView tv_title, tv_time;
	}
}
