/*
 * Feeds a grid of label texts from a list of User_01201 items, one TextView per cell, and marks
 * one selected position by colour. getView inflates or reuses a cell and fills in the label name.
 * It paints the text blue when the position equals the one last passed to setSelectPosition, and
 * white otherwise.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.User_01201;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/*演唱会标签适配器*/

public class Yanchanghui_label_Adapter_01201 extends BaseAdapter {
    private MyGridView listview;
    private List<User_01201> articles;
    protected Handler requesetHandler;
    /**
     * A field shared across calls rather than a local, so after each getView it refers to the
     * holder of the cell bound last.
     */
    private HolderView holderView = null;
    private Context context;
    private Context activity;
    /**
     * Starts at 0, so until setSelectPosition is called the first cell shows blue.
     */
    private int mPosition;
    private Intent intent;
    private DisplayImageOptions options;
    public Yanchanghui_label_Adapter_01201(Context context, MyGridView listview, Context activity,
                                           List<User_01201> articles, Handler requesetHandler) {
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        this.activity = activity;
        this.listview = listview;
        this.articles = articles;
        this.requesetHandler = requesetHandler;
        // RGB_565 stores two bytes per pixel instead of four, halving bitmap memory but dropping
        // alpha.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
    @Override
    public int getCount() {
        // The list is held by reference and must not be null. Items added to it later appear once
        // the grid is refreshed.
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holderView = new HolderView();
            // Inflating with a null parent drops the layout parameters declared on the item's root
            // view.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_01201, null);
            holderView.label = (TextView) convertView.findViewById(R.id.label);
            convertView.setTag(holderView);
        } else {
            if(convertView.getTag() instanceof HolderView){
                holderView = (HolderView) convertView.getTag();
            }
        }
        holderView.label.setText(articles.get(position).getLabel_name());
        if (mPosition == position) {
            holderView.label.setTextColor(context.getResources().getColor(com.wsb.common.R.color.colorBlue));
        } else {
            holderView.label.setTextColor(context.getResources().getColor(com.wsb.common.R.color.white));
        }
        return convertView;
    }

    /**
     * Only records the index and triggers no redraw, so call notifyDataSetChanged afterwards. For
     * example, setSelectPosition(2) followed by a refresh turns cell 2 blue and cell 0 back to
     * white.
     */
    public void setSelectPosition(int position) {
        mPosition = position;
    }

    class HolderView {
        private TextView label;
    }

}
