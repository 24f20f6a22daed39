package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class cinema_Adapter_01192 extends BaseAdapter {
    private List<Member_weishibao_01192> list = new ArrayList<Member_weishibao_01192>();
    private HolderView holderView;
    private Context context;
    private DisplayImageOptions options;
    private Handler handler;
    Resources resources;

    /**
     * Replaces the field's initial empty ArrayList with the caller's list, held by reference, and
     * caches the context's Resources.
     */
    public cinema_Adapter_01192(Context context,
                           ArrayList<Member_weishibao_01192> list, Handler handler) {
        this.context = context;
        this.list = list;
        this.handler = handler;
        resources = context.getResources();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View convertView, ViewGroup arg2) {
        // No view is available to recycle, so one is inflated and its two children are looked up
        // once.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.edu_grid_item01192, null);

            LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
            holderView.itemImage = (ImageView) convertView.findViewById(R.id.itemImage);
            holderView.itemmenu = (TextView) convertView.findViewById(R.id.itemmenu);

            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            } else {
                holderView = new HolderView();
                holderView.itemImage = (ImageView) convertView.findViewById(R.id.itemImage);
                holderView.itemmenu = (TextView) convertView.findViewById(R.id.itemmenu);
                convertView.setTag(holderView);
            }
        }

        LogDetect.send(LogDetect.DataType.specialType, " 进入 适配器：", "-----");

        if (list.get(arg0).getFirst_photo().contains("http://") || list.get(arg0).getFirst_photo().contains("https://")) {
            ImageLoader.getInstance().displayImage(list.get(arg0).getFirst_photo(),
                    holderView.itemImage, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(arg0).getFirst_photo(),
                    holderView.itemImage, options);
        }
        // The caption is set on every call so that a recycled row shows this position's name.
        holderView.itemmenu.setText(list.get(arg0).getFirst_name());

        return convertView;
    }

    public class HolderView {
        private ImageView itemImage;
        private TextView itemmenu;
    }

}
