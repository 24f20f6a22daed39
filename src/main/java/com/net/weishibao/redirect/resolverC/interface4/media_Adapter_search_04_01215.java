/*
 * Lists Criteria4_01215 search results as rows showing an article title and its cover picture,
 * with the label left empty. Both constructors give list2 a value, but only the three-argument
 * form builds the display options the picture loading uses. getView recycles a row tagged with its
 * own HolderView or inflates a fresh one, then binds the entry at that position. The cover value
 * goes to ImageLoader either as a full address or under the server's picture folder. subStringList
 * is a private comma splitter with no caller shown here.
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
import com.net.weishibao.redirect.resolverA.getset.Criteria4_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class media_Adapter_search_04_01215 extends BaseAdapter{
	    Resources resources;
	    private Context context;
	    /**
	     * Points at the holder of whichever row getView bound last; each call reassigns it.
	     */
	    private HolderView holderView;
	    private media_Adapter_member_1_01215 imageAdapter1;
	    private media_Adapter_member_2_01215 imageAdapter2;
	    private Handler handler;
	    private DisplayImageOptions options;
	    private List<Criteria4_01215> list2;
	    
	    /**
	     * This form sets no options and starts list2 empty, since getCount and getView both read list2.
	     */
	    public media_Adapter_search_04_01215(Context context,Handler handler){
	        // Keeps context, handler and resources; with the new empty list, getCount returns 0
	        // until entries are added to it.
	        this.context=context;
	        this.list2=new ArrayList<Criteria4_01215>();
	        this.handler=handler;
	        resources = context.getResources();
	    }

	    public media_Adapter_search_04_01215(Context context,List<Criteria4_01215> list2,Handler handler){
	        this.context=context;
	        this.list2=list2;
	        this.handler=handler;
	        resources = context.getResources();
	        // One options object for all rows, caching covers in memory and on disk and decoding
	        // them as RGB_565 to save memory.
	        options = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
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
	    public long getItemId(int id) {
	        // Returns the position as the id, so ids describe slots, not particular articles.
	        return id;
	    }

	    public class HolderView {
	        private ImageView photo;
	        private TextView name;
	        private TextView label;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        // Only a missing view, or one whose tag is not this adapter's HolderView, causes
	        // inflation and the three findViewById lookups.
	        if (convertView == null) {
	            holderView = new HolderView();
	            convertView = LayoutInflater.from(context).inflate(R.layout.media_square_search_shipin_01215,null);
	            // New rows are reported through LogDetect.send with the specialType data type;
	            // reused rows are not.
	            LogDetect.send(LogDetect.DataType.specialType, " -----convertView：" , convertView);
	            holderView.photo = (ImageView) convertView.findViewById(R.id.photo);
	            // The name id comes from the com.jiangdg.libusbcamera R class, while photo and
	            // label come from this module's R.
	            holderView.name = (TextView) convertView.findViewById(com.jiangdg.libusbcamera.R.id.name);
	            holderView.label =(TextView) convertView.findViewById(R.id.label);
	            convertView.setTag(holderView);
	        } else {
	        	if (convertView.getTag() instanceof HolderView) {
	                holderView = (HolderView) convertView.getTag();
	            } else {
	            	holderView = new HolderView();
	            	convertView = LayoutInflater.from(context).inflate(R.layout.media_square_search_shipin_01215,null);
	            	holderView.photo = (ImageView) convertView.findViewById(R.id.photo);
		            holderView.name = (TextView) convertView.findViewById(com.jiangdg.libusbcamera.R.id.name);
		            holderView.label =(TextView) convertView.findViewById(R.id.label);
	                convertView.setTag(holderView);
	            }
	        }
	        
	        holderView.name.setText(list2.get(position).getArticletitle());
	        // The label is reset on every bind, so a reused row never keeps text from a previous
	        // position.
	        holderView.label.setText("");
	        // relative cover names are resolved against the server's head picture folder
	        if((list2.get(position).getCover().toString()).
	        		contains("http")){
	  		   ImageLoader.getInstance().displayImage((list2.get(position).getCover().toString()),
								holderView.photo,options);
	          }else{
	          
	          ImageLoader.getInstance().displayImage((HttpUrlUtils.
	         		appUrlHead+"img/imgheadpic/"+list2.get(position).
	         		getCover().toString()),
								holderView.photo,options);
	          }
	        
	        return convertView;
	    }
	    // splits a comma-separated string into its parts
	    private List<String> subStringList(String string){
	        List<String> list1 = new ArrayList<String>();
	        String str = string.toString();
	        while(true)
	        {
	            int curpos = str.indexOf(",");
	            if(curpos==-1)
	            {
	                list1.add(str.toString().trim());
	                break;
	            }else
	            {
	                list1.add(str.substring(0, curpos));
	                str = str.substring(curpos + 1).toString().trim();
	            }
	        }
	        return list1;
	    }
}
