/*
 * Backs a list-style widget with one rounded avatar image per Member_01152 entry, using the
 * view-holder pattern. getView inflates a row only when no recycled view is passed in, keeps its
 * ImageView in a HolderView stored as the tag, and then loads the entry's user photo through
 * GlideUtils. The count follows the list size directly, with no header or footer rows.
 */
package com.net.weishibao.redirect.resolverA.interface2;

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
import android.widget.PopupWindow;

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class Weicaifu_photo_Adapter02_01152 extends BaseAdapter{
    private Context context;
    private List<Member_01152> list;
    private HolderView holderView = null;
    private View headview = null;
    private View headview_er = null;
    private boolean fadeTips = false;
    private String mima = "";
    private String room_id = "";
    protected Handler requesetHandler;
    private PopupWindow popupWindow;

    private int time;
    private Intent intent;
    private int yukan_jiage;
    private String studio_password = "";


    private String style = "";

    private DisplayImageOptions options;

    private Activity activity;
    public Weicaifu_photo_Adapter02_01152(Context context, List<Member_01152> list) {
        this.context = context;
        this.list = list;
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the list entry, so callers of getItem receive an
        // Integer.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LogDetect.send("进去适配器","================");
        // A recycled row reuses the holder from its tag. After this block the holderView field
        // points to the holder of the row being bound in this call.
        if (view == null) {
            holderView = new HolderView();
            view = LayoutInflater.from(context).inflate(R.layout.weicaifu_photo_01152, null);
            holderView.photo_img = (ImageView) view.findViewById(R.id.photo_img);
            view.setTag(holderView);
        } else if (view.getTag() instanceof HolderView) {
            holderView = (HolderView) view.getTag();
        }
        // The photo is loaded on every call, whether the row is new or recycled, so a reused row
        // is overwritten with the photo for position i.
        GlideUtils.loadCircleImage_px(context,list.get(i).getUserphoto(),holderView.photo_img,5);

        return view;
    }

    class HolderView {
        private ImageView photo_img;
    }
}
