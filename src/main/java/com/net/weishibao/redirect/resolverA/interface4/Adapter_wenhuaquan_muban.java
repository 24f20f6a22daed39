/*
 * Lists Wenzhangmuban entries as rows of a cover image and a second name. getView reuses rows
 * through a ViewHolder kept as the view's tag. Every bound field is rewritten on each call, so a
 * reused row drops the previous entry's data. setItem stores a position in the static clickItem,
 * which every instance of this class shares.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Bean_muban;
import com.net.weishibao.redirect.resolverA.getset.Wenzhangmuban;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 文化圈模版适配器
 */
public class Adapter_wenhuaquan_muban extends BaseAdapter {
    private List<Wenzhangmuban> Wenzhangmuban;
    private Context context;
    private Handler handler;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    private Bean_muban bean_muban;
    /**
     * Being static, this one value is shared across all adapters of this class and kept for the
     * life of the process. It starts at -1 before any setItem call.
     */
    public static int clickItem = -1;

    public Adapter_wenhuaquan_muban(Context context, List<Wenzhangmuban> Wenzhangmuban, Handler handler) {
        this.context = context;
        this.Wenzhangmuban = Wenzhangmuban;
        this.handler = handler;
        this.layoutInflater = LayoutInflater.from(context);
        // Memory and disk caching with RGB_565 decoding, two bytes per pixel.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return Wenzhangmuban.size();
    }

    @Override
    public Object getItem(int i) {
        return Wenzhangmuban.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Null means there is nothing to reuse. A non-null view was inflated here earlier and
        // carries its ViewHolder as its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_wenhuaquan_muban_item, null);
            holder.imageView = view.findViewById(R.id.img_view);
            holder.textView = view.findViewById(R.id.tv_view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if(Wenzhangmuban.get(i).getCover().contains("http")){
            // A cover with "http" anywhere loads directly. Otherwise appUrlHead +
            // "img/imgheadpic/" is prefixed, and a null cover throws at contains.
            ImageLoader.getInstance().displayImage(Wenzhangmuban.get(i).getCover(),holder.imageView, options);
        }else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+Wenzhangmuban.get(i).getCover(),holder.imageView, options);
        }
        holder.textView.setText(Wenzhangmuban.get(i).getSecondName());
        return view;
    }

    public void setItem(int clickItem) {
        // Writes the static field, so the position applies to every instance, not just this one.
        Adapter_wenhuaquan_muban.clickItem = clickItem;
    }

    class ViewHolder {
        private ImageView imageView;
        private TextView textView;
    }
}
