/*
 * Feeds a list of Bean_erjilanmu names, one row each, and shows a check mark only on the row whose
 * position matches the selection passed to setItem; every other row hides it.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 文集列表选择
 */
public class Adapter_xuanzeWenji extends BaseAdapter {

    private Context context;
    private List<Bean_erjilanmu> list_beanErjilanmu;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    /**
     * Selected position; -1 matches no row because positions start at 0, so at first no check mark
     * shows.
     */
    private int i = -1;

    /**
     * 赋值给适配器当前选择的项
     */
    public void setItem(int i) {
        // Only records the value; the list redraws with the new mark after the caller refreshes
        // it, for example with notifyDataSetChanged.
        this.i = i;
    }

    public Adapter_xuanzeWenji(Context context,
                               List<Bean_erjilanmu> list_beanErjilanmu) {
        super();
        this.context = context;
        this.list_beanErjilanmu = list_beanErjilanmu;
        this.layoutInflater = LayoutInflater.from(context);
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return list_beanErjilanmu.size();
    }

    @Override
    public Object getItem(int position) {
        return list_beanErjilanmu.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Child views are looked up once per inflated row and reused from the tag afterwards.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_wenji, null);
            viewHolder.tv_item_wenji = (TextView) convertView
                    .findViewById(R.id.tv_item_wenji);
            viewHolder.img_duihao = (ImageView) convertView
                    .findViewById(R.id.img_duihao);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 设置当前项的对号显示与隐藏
        if (this.i == position) {
            viewHolder.img_duihao.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img_duihao.setVisibility(View.GONE);
        }
        viewHolder.tv_item_wenji.setText(list_beanErjilanmu.get(position)
                .getFirst_name());
        return convertView;
    }

    class ViewHolder {
        private TextView tv_item_wenji;
        private ImageView img_duihao;
    }

}
