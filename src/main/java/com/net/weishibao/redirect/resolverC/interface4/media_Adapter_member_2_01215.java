/*
 * Shows each string of a list as one picture cell in a GridView, using its own cell layout and
 * image id. The constructor keeps the context and list and builds the display options once. For
 * each visible cell, getView recycles or inflates a view and then asks the shared ImageLoader to
 * fill its ImageView. The list is read on every getCount, getItem and getView call, so its size
 * must not change while the grid lays out without the grid being refreshed.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.Activity_meitiquan;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class media_Adapter_member_2_01215 extends BaseAdapter{
	private DisplayImageOptions options;
	/**
	 * Only a scratch slot for the holder of the cell being bound; each getView call replaces it.
	 */
	private HolderView holderView=null;
	private Context context;
	private List<String> articles2;
	private Activity activity;
	private List<String> mylistview;
	private Activity_meitiquan skill_info_01196;
	private List<Member_01215A> articles;
	private Intent intent;
	protected Handler requestHandler;
	
	public media_Adapter_member_2_01215(Context context,GridView gridView,List<String> articles2){
		this.context=context;
		this.articles2=articles2;
		// One options object serves every cell: it caches pictures in memory and on disk and
		// decodes them as RGB_565, which uses half the memory of ARGB_8888.
		options = new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}
	
	@Override
    public int getCount() {
        return articles2.size();
    }
    
    @Override
    public Object getItem(int position) {
        return articles2.get(position);
    }

    @Override
    public long getItemId(int id) {
        // Returns the position as the id, so ids move with items when the list is reordered.
        return id;
    }
    
	class HolderView {
        private ImageView image2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// The tag check lets a view from a different adapter, or one with no holder, be replaced
    	// by a fresh inflation instead of failing on the cast.
    	if (convertView == null) {
        	holderView = new HolderView();
        	// A null parent means the GridView assigns layout params when it attaches the cell.
        	convertView = LayoutInflater.from(context).inflate(R.layout.media_personal_dynamic_02_01215,null);
        	holderView.image2 = (ImageView) convertView.findViewById(R.id.image2);
            convertView.setTag(holderView);
        } else {
        	if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            } else {
            	holderView = new HolderView();
            	convertView = LayoutInflater.from(context).inflate(R.layout.media_personal_dynamic_02_01215,null);
            	holderView.image2 = (ImageView) convertView.findViewById(R.id.image2);
                convertView.setTag(holderView);
            }
        }
        
        // relative image names are resolved against the server's head picture folder
        if((articles2.get(position).toString()).contains("http")){
  		   ImageLoader.getInstance().displayImage(articles2.
  		    		get(position).toString(), holderView.image2,options);
          }else{
          ImageLoader.getInstance().displayImage(HttpUrlUtils.
         		appUrlHead+"img/imgheadpic/"+(articles2.
         				get(position).toString()), holderView.image2,options);
          }
        return convertView;
    }
}
