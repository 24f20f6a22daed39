/*
 * Backs a ListView with a list of Member_01182A items. getCount, getItem and getItemId read
 * straight from that list, using the position itself as the id. getView inflates the
 * zhunbei_shouyedongtai_01215 layout only when no recycled view is passed in. It tags the view
 * with a HolderView so a recycled view can recover its holder, then returns the view as laid out.
 * The constructor logs a marker through LogDetect and builds image options for memory and disk
 * caching.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSONArray;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class personal_detail_dongtai_adapter_01215 extends BaseAdapter {
/**
 * Shared across getView calls, so it holds the holder of whichever view was handled last.
 */
private HolderView holderView = null;
private Context context;
private JSONArray jsonArray;
private List<Member_01182A> articles;
private List<Member_01182A> list;
private List<String> list_str;
private DisplayImageOptions options;
protected Handler requesetHandler;



public personal_detail_dongtai_adapter_01215(
       List<Member_01182A> list, Context context) {
    LogDetect.send(LogDetect.DataType.specialType, "Classroom_second_Adapter_01198----Adapter适配器: ",
            "Bills_ListAdapter_01198()");
    this.context = context;
    // Kept by reference; count and items track the caller's list, and the ListView picks up
    // changes after notifyDataSetChanged.
    this.list = list;
    options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
            .bitmapConfig(Bitmap.Config.RGB_565).build();
}

@Override
public int getCount() {
    return list.size();
}

@Override
public Object getItem(int position) {
    return list.get(position);
}

@Override
public long getItemId(int position) {
    return position;
}

@Override
public View getView(final int position, View convertView, ViewGroup parent) {
    // A null convertView means nothing can be recycled, so a fresh row is inflated and tagged for
    // later reuse.
    if (convertView == null) {
        holderView = new HolderView();
        LayoutInflater mInflater = LayoutInflater.from(context);
        convertView = mInflater.inflate(R.layout.zhunbei_shouyedongtai_01215, null);
        convertView.setTag(holderView);
    } else if (convertView.getTag() instanceof HolderView) {
        holderView = (HolderView) convertView.getTag();
    }



    return convertView;
}

private class HolderView {


}

/**
 * Splits a comma-separated string the same way as the other adapters' helpers, so "a, b" gives
 * ["a", "b"] and "" gives [""]. It also logs the partial list after each piece it adds.
 */
private List<String> subStringList(String url) {
    List<String> images = new ArrayList<String>();
    while (true) {
        int index = url.indexOf(",");
        if (index != -1) {
            images.add(url.substring(0, index));
            url = url.substring(index + 1).toString().trim();
            LogDetect.send(LogDetect.DataType.specialType, "myshoes--2222--01182-----", images);
        } else {
            images.add(url.toString().trim());
            LogDetect.send(LogDetect.DataType.specialType, "myshoes--111--01182-----", images);
            break;

        }
    }
    return images;
}

}
