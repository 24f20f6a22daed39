/*
 * Fills search result rows from a list of Member_01182A entries. Each row shows the entry's name,
 * its label as a second line, and a photo loaded through Universal Image Loader. Tapping the row's
 * lin_yi area opens PersonaldetailsActivity for that entry's user id. getCount follows the list
 * size, while getItem and getItemId return the position. Rows are recycled through a HolderView
 * tag, and the holder of the row being bound is kept in the shared holderView field.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Member;
import java.util.List;

public class Rencaiku_gridview_search_Adapter_01182 extends BaseAdapter

{
    private Context activity;
    private Context context;
    /**
     * Backing list, held by reference and read at each bind and each click, so a click uses
     * whatever entry sits at that position when it happens.
     */
    private List<Member_01182A> jsonArray2;
    private PopupWindow popupWindow;
    private List<Fenlei> fenlei;

    private List<String> datas;
    private DisplayImageOptions options;
    private Intent intent;
    private rencaiku_tuijian_01182 rencaiku_list;
    private Rencaiku_gridview_search_Adapter_01182 rencai_gridview;
    protected Handler requesetHandler;
    /**
     * Reassigned in getView before every use; it holds the holder of the row currently being
     * bound.
     */
    private HolderView holderView = null;
    private View headview = null;
    private View headview_er = null;
    private boolean hasMore = true;
    private boolean fadeTips = false;

    private List<Member> list_s;

    public Rencaiku_gridview_search_Adapter_01182(List<Member_01182A> jsonArray2, Context context) {
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        this.jsonArray2 = jsonArray2;
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", this.jsonArray2);
        // Image options shared by all rows: memory and disk caching, decoded as RGB_565 to halve
        // bitmap memory compared with ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        return jsonArray2.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position as an Integer, not the entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated from the search item layout and its four child views are cached in
        // the tag; a recycled row takes its holder back from the tag.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_weishipin_search_item_01182, null);

            holderView.img1 = (ImageView) convertView.findViewById(R.id.video_img);
            holderView.nickname = (TextView) convertView.findViewById(R.id.video_name);
            holderView.signature = (TextView) convertView.findViewById(R.id.video_signature);
            holderView.lin_yi = (LinearLayout) convertView.findViewById(R.id.lin_yi);

            convertView.setTag(holderView);
        } else if (convertView.getTag() instanceof HolderView) {
            holderView = (HolderView) convertView.getTag();
        }


        String micro_name = jsonArray2.get(position).getMicro_name();
        LogDetect.send(LogDetect.DataType.specialType, "jsonArray2[position] ", micro_name);
        // An empty name clears the text.
        if (!"".equals(micro_name)) {
            holderView.nickname.setText(micro_name);
        } else {
            holderView.nickname.setText("");
        }

        String micro_photo = jsonArray2.get(position).getMicro_photo();
        if (!"".equals(micro_photo)) {
            // A photo value containing http is used as the full URL; any other, such as p.jpg,
            // becomes appUrlHead + img/imgheadpic/p.jpg.
            if (micro_photo.contains("http")) {
                ImageLoader.getInstance().displayImage(micro_photo, holderView.img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + micro_photo, holderView.img1, options);
            }
        } else {
            // The pending load is cancelled before clearing, so an earlier request for this
            // recycled row cannot put an old photo back.
            ImageLoader.getInstance().cancelDisplayTask(holderView.img1);
            holderView.img1.setImageDrawable(null);
        }

        // The label is turned into the shown text with toString, so getLabel must not return null.
        holderView.signature.setText(jsonArray2.get(position).getLabel().toString());

        // A new listener is set on each bind, so a recycled row opens the entry at its current
        // position, which the listener captures through the final parameter.
        holderView.lin_yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id goes to PersonaldetailsActivity as a string extra under the key id,
                // and the activity is started from the adapter's context.
                Intent intent = new Intent(context, PersonaldetailsActivity.class);
                intent.putExtra("id", jsonArray2.get(position).getUser_id().toString());
                LogDetect.send_er(LogDetect.DataType.specialType, "Rencaiku_gridview_search_Adapter:person_id ", jsonArray2.get(position).getUser_id().toString());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Cached child views of one search row; lin_yi is the tappable area.
     */
    class HolderView {
        private ImageView img1;
        private TextView nickname, signature;
        private LinearLayout lin_yi;
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public HeadHolder(View itemView) {
            super(itemView);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain accessors for the fadeTips flag, which starts false.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

}
