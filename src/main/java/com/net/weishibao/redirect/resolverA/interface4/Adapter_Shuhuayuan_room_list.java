/*
 * Shows one product row per Bean_shuhuayuan entry with its first photo, name, category,
 * description and price, and gives each row two tap areas. A buy tap reports the row position to
 * the supplied Handler, then opens Activity_shuhuayuan_room_edit_01230 from the stored Activity.
 * An off-the-shelves tap goes to the OnItemChildClickListener if one is set and is ignored
 * otherwise. Photo strings can list several images separated by commas; subStringList splits them,
 * and only the first image is displayed.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shuhuayuan_room_edit_01230;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Shuhuayuan_room_list extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    private Handler handler;
    private int indexx;
    List<Bean_shuhuayuan> bean_shuhuayuan = new ArrayList<>();


    /**
     * The handler receives message what=222 with the row position as obj whenever the buy area is
     * tapped. The context is the Activity that the buy tap starts the room edit from.
     */
    public Adapter_Shuhuayuan_room_list( List<Bean_shuhuayuan> bean_shuhuayuan, Context context, int indexx, Handler handler) {

        this.indexx = indexx;
        this.bean_shuhuayuan = bean_shuhuayuan;
        this.context = context;
        // The cast requires an Activity; any other Context type throws ClassCastException when the
        // adapter is built.
        this.getActivity = (Activity) context;
        this.handler = handler;
        layoutInflater = LayoutInflater.from(context);

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }


    /**
     * Only the Activity is set here. The list stays the empty field initialiser, so getCount
     * returns 0 and getView is never asked for a row.
     */
    public Adapter_Shuhuayuan_room_list(Activity getActivity) {
        this.getActivity = getActivity;

    }
    @Override
    public int getCount() {
        return bean_shuhuayuan.size();
    }

    @Override
    public Object getItem(int position) {
        return bean_shuhuayuan.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Shared by all rows and overwritten by each buy tap; it is only used inside that tap handler.
     */
    private Intent intent;
private Activity getActivity;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Views are inflated and looked up only when no recycled row is given; otherwise the
        // holder stored as the tag is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.activity_shuhuayuan_commodity_list_item, null);
            viewHolder.img_shuhuayuan_commodity_photo = (ImageView) convertView.findViewById(R.id.img_shuhuayuan_commodity_photo);
            viewHolder.txt_shuhuayuan_commodity_title1 = (TextView) convertView.findViewById(R.id.txt_shuhuayuan_commodity_title1);
            viewHolder.txt_shuhuayuan_commodity_title2 = (TextView) convertView.findViewById(R.id.txt_shuhuayuan_commodity_title2);
            viewHolder.txt_shuhuayuan_commodity_title3 = (TextView) convertView.findViewById(R.id.txt_shuhuayuan_commodity_title3);
            viewHolder.txt_shuhuayuan_commodity_price = (TextView) convertView.findViewById(R.id.txt_shuhuayuan_commodity_price);
            viewHolder.img_shuhuayuan_commodity_buy = (RelativeLayout) convertView.findViewById(R.id.img_shuhuayuan_commodity_buy);
            viewHolder.offTheShelvesRl = (RelativeLayout) convertView.findViewById(R.id.off_the_shelves_rl);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (Adapter_Shuhuayuan_room_list.ViewHolder) convertView.getTag();

        }
        new Bean_shuhuayuan();

        final Bean_shuhuayuan bean = bean_shuhuayuan.get(position);


            // The returned list always has at least one element, so index 0 is present; for
            // "a.jpg,b.jpg" the displayed photo is "a.jpg".
            List<String> list = subStringList(bean.getProductionPhoto());

            // A first photo containing "http" is a full URL; otherwise it is a file name placed
            // after HttpUrlUtils.appUrlHead + "img/imgheadpic/".
            if (list.get(0).toString().contains("http")) {
                ImageLoader.getInstance().displayImage(list.get(0).toString(), viewHolder.img_shuhuayuan_commodity_photo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(0).toString(), viewHolder.img_shuhuayuan_commodity_photo, options);
            }



        // Each text gets a Chinese label prefix for name, category and introduction, and the price
        // follows a yuan sign, so a price of 12 shows as ￥12.
        viewHolder.txt_shuhuayuan_commodity_title1.setText("名称:" + bean.getProductionName());
        viewHolder.txt_shuhuayuan_commodity_title2.setText("分类:" + bean.getType_name());
        viewHolder.txt_shuhuayuan_commodity_title3.setText("简介:" + bean.getMerchantCommitment());
        viewHolder.txt_shuhuayuan_commodity_price.setText("￥" + bean.getProductionPrice());


        // Listeners are set again on every bind, so a recycled row reports the position it
        // currently shows, not the one it was created for.
        viewHolder.img_shuhuayuan_commodity_buy.setOnClickListener(new View.OnClickListener() {
                                                                       @Override
                                                                       public void onClick(View view) {
                                                                           handler.sendMessage(handler.obtainMessage(222, position));
                                                                           // This listener is attached only to the buy view, so
                                                                           // the id check always matches.
                                                                           if (view.getId() == R.id.img_shuhuayuan_commodity_buy) {
                                                                               intent = new Intent();
                                                                               intent.setClass(getActivity,Activity_shuhuayuan_room_edit_01230.class);
                                                                               getActivity.startActivity(intent);
                                                                           }
                                                                       }
                                                                   });

        viewHolder.offTheShelvesRl.setOnClickListener(view -> {
            if (mOnItemChildClickListener!=null){
                mOnItemChildClickListener.onItemChildClick(position);
            }
        });





        return convertView;
    }


    // Splits a comma-separated string into its parts
    private List<String> subStringList(String str) {

        // Cuts at each comma in turn: the text before the comma is added as is, and the text after
        // it is trimmed and searched again. For "a.jpg, b.jpg,c.jpg" it adds "a.jpg", the rest
        // becomes "b.jpg,c.jpg", it adds "b.jpg", and then "c.jpg" has no comma and is added
        // trimmed, giving three parts.
        String rest = str;
        String remainder;
        String part;
        int nextStart;
        int commaIndex;
        List<String> strList = new ArrayList<>();

        while (true) {
            commaIndex = rest.indexOf(",");
            // The loop ends only when no comma remains, and the last piece is always added, so ""
            // yields [""] and a trailing comma in "a," yields "a" and an empty string.
            if (commaIndex == -1) {
                strList.add(rest.toString().trim());
                break;
            }
            // The piece before a comma is not trimmed, so "a ,b" yields "a " with its trailing
            // space.
            part = rest.substring(0, commaIndex);
            strList.add(part);
            nextStart = commaIndex + 1;
            remainder = rest.substring(nextStart);
            rest = remainder.toString().trim();

        }
        return strList;
    }


    class ViewHolder {

        private ImageView img_shuhuayuan_commodity_photo;
        private TextView txt_shuhuayuan_commodity_title1;
        private TextView txt_shuhuayuan_commodity_title2;
        private TextView txt_shuhuayuan_commodity_title3;
        private TextView txt_shuhuayuan_commodity_price;
        private RelativeLayout offTheShelvesRl;
        private RelativeLayout img_shuhuayuan_commodity_buy;

    }

    /**
     * Null until setOnItemChildClickListener is called; it is read on each off-the-shelves tap, so
     * setting it later still affects rows that are already bound.
     */
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemChildClickListener {
        void onItemChildClick(int position);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }
}
