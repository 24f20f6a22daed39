/*
 * Shows recommended videos as cells with the publisher photo, signature and like, play and forward
 * counts, with no tap handling of its own. getView recycles cells through HolderView tags, and
 * getItem returns the list entry, so callers of getItem receive the Member_01182A itself.
 */
package com.net.weishibao.redirect.resolverA.interface4;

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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Weishipin_tuijian_Adapter_01182 extends BaseAdapter {


    private Context context;
    private List<Member_01182A> list;
    private DisplayImageOptions options;
    private HolderView holderView = null;
    private GridView gridview;
    private ListView listview;
    private PopupWindow popupWindow;
    private Intent intent;
    private Activity activity;
    protected Handler requesetHandler;

    /**
     * Holds the caller's list by reference; image options use memory and disk caches and RGB_565,
     * which needs half the bytes of ARGB_8888.
     */
    public Weishipin_tuijian_Adapter_01182(Context context,
                                           List<Member_01182A> list) {

        this.context = context;
        this.list = list;

        options = new DisplayImageOptions.Builder()

                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {

        // One cell per entry; an empty list gives an empty view.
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Inflation and findViewById happen only for a new cell; a recycled cell reuses the holder
        // from its tag.
        if (convertView == null) {

            holderView = new HolderView();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.c_shouye_weishipin_item_01182, null);
            holderView.img1 = (ImageView) convertView.findViewById(R.id.img1);
            holderView.content = (TextView) convertView.findViewById(R.id.content);
            holderView.dianzan = (TextView) convertView.findViewById(R.id.dianzan);
            holderView.bofang = (TextView) convertView.findViewById(R.id.bofang);
            holderView.zhuanfa = (TextView) convertView.findViewById(R.id.zhuanfa);

            convertView.setTag(holderView);

        } else {
            if (convertView.getTag() instanceof HolderView) {

                holderView = (HolderView) convertView.getTag();
            }
        }
        LogDetect.send(LogDetect.DataType.specialType, "昵称", list.get(position).getNickname());
        // Values lacking "http" are file names placed after appUrlHead and "img/imgheadpic/", so
        // "p.png" loads appUrlHead + "img/imgheadpic/p.png".
        if (!list.get(position).getUser_photo().contains("http")) {

            ImageLoader.getInstance().displayImage(
                    HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(position).getUser_photo(), holderView.img1,
                    options);
        } else {
            ImageLoader.getInstance().displayImage(
                    list.get(position).getUser_photo(), holderView.img1,
                    options);
        }

        // Signature and counts are shown unchanged; an empty count shows as empty text, not "0".
        holderView.content.setText(list.get(position).getSignature().toString());

        holderView.dianzan.setText(list.get(position).getDianzan().toString());
        holderView.bofang.setText(list.get(position).getBofang().toString());
        holderView.zhuanfa.setText(list.get(position).getZhuanfa().toString());

        return convertView;

    }

    /**
     * Cached cell views, filled once when the cell is inflated.
     */
    class HolderView {

        private ImageView img1;
        private TextView content;
        private TextView dianzan;
        private TextView bofang;
        private TextView zhuanfa;

    }
}
