/*
 * Supplies prebuilt item views for a grid of saypicts images. Instead of inflating or recycling,
 * getView returns the view at the same index in subViews and loads that picture into its iv_image
 * child through GlideUtils. The count comes from imageUrls, so subViews must hold at least that
 * many views. A counter of back-to-back requests for position 0 lets repeated passes skip
 * reloading.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.classroot.cache.ImageCache;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.saypicts;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

public class NoScrollGridAdapter_01150 extends BaseAdapter {
    private ImageResizer m_imageWorker = null;
    /**
     * Number of consecutive getView calls for position 0; a call for any other position resets it
     * to zero.
     */
    private int mCount = 0;
    private ArrayList<saypicts> imageUrls;
    private ArrayList<View> subViews;
    private Context ctx;
    private DisplayImageOptions options;
    
    
    public NoScrollGridAdapter_01150(Context ctx,ArrayList<saypicts> imageUrls,ArrayList<View> subViews) {
        this.ctx = ctx;
        this.imageUrls=imageUrls;
        this.subViews=subViews;
    	options = new DisplayImageOptions.Builder()
    	.cacheInMemory(true).cacheOnDisc(true).showImageOnLoading(R.drawable.jiazaizhong)
    	.bitmapConfig(Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(20)).build();
        m_imageWorker = new ImageResizer(ctx, 140);
        m_imageWorker.setImageFadeIn(true);
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(ctx, "Image_cache_param");
        final ImageCache imageCache = new ImageCache(cacheParams);
    	m_imageWorker.setImageCache(imageCache);

    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, so no item is requested from it.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public Object getItem(int i) {
        return imageUrls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView( final int i, View view, ViewGroup viewgroup) {
    	// The convertView argument is ignored; each position always maps to its own view from
    	// subViews.
    	View subView=subViews.get(i);
    	Log.v("dd", "------getView------: "+i);
    	LogDetect.send(LogDetect.DataType.specialType,"NoScrollGridAdapter_01150（）this: ", i+"");
    	// Calls for positions 0, 0, 0 give mCount 1, 2, 3, so only the first one loads; the
    	// sequence 0, 1, 0 gives 1, 0, 1 and loads every time.
    	if(i==0){
    		mCount++;
    	}else{
    		mCount=0;
    	}
    	Log.v("dd", mCount+"");
    	LogDetect.send(LogDetect.DataType.specialType,"NoScrollGridAdapter_01150（）this: ", mCount+"");
    	
    	// Repeated requests for position 0 return the view without reloading the image
    	if(mCount>1){
    		return subView;
    	}
    	LogDetect.send(LogDetect.DataType.specialType,"NoScrollGridAdapter_01150（）this: ", imageUrls.get(i).getPict());
    	// The id comes from the shared common R class rather than this module's R, so the subviews
    	// must use that layout id.
    	ImageView iv=(ImageView)subView.findViewById(com.wsb.common.R.id.iv_image);
    	GlideUtils.loadCircleImage_px(ctx,
    			imageUrls.get(i).getPict(), iv, 5);
        return subView;
    }
}
