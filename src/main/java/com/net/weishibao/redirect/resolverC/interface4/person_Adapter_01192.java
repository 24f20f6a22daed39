/*
 * Fills a grid-style list with one cell per Member_weishibao_01192 entry, each cell showing a
 * photo and a name. getView recycles cells through a HolderView kept in the view's tag. It then
 * hands the photo to the shared ImageLoader and sets the name text.
 */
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

public class person_Adapter_01192 extends BaseAdapter {
    private Context context;
    /**
     * Refers to the holder of whichever cell getView handled last, so it is only meaningful inside
     * a single getView call.
     */
    private HolderView holderView;
    private List<Member_weishibao_01192> list = new ArrayList<>();
    private DisplayImageOptions options;
    Resources resources;
    private Handler handler;

    /**
     * The parameter is declared as ArrayList, but it is stored as a plain List reference and is
     * not copied.
     */
    public person_Adapter_01192(final Context context, final ArrayList<Member_weishibao_01192> list, Handler handler) {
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
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //在每次获取 ListView 中的视图时，都会执行这部分代码，用来导入布局
        if (convertView == null) {
            //如果 ListView 中的视图没有被使用，则会加载下边一段对应的代码,获取到布局
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.con_grid_item_01192, null);
            LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
            //下面是为布局中的对应控件绑定 内部类中的变量
            holderView.itemImage = (ImageView) convertView.findViewById(R.id.itemImage);
            holderView.itemmenu = (TextView) convertView.findViewById(R.id.itemmenu);
            convertView.setTag(holderView);
        } else {
            //如果 ListView 中的视图被使用，就走了下边一段对应的代码
            Object current_view = convertView.getTag();
            //判断是不是我们自定义的视图类型
            if (current_view instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            } else {
                // A recycled view whose tag is not a HolderView is kept as it is, and a new holder
                // is bound to its existing children.
                holderView = new HolderView();
                //下面是为布局中的对应控件绑定 内部类中的变量
                holderView.itemImage = (ImageView) convertView.findViewById(R.id.itemImage);
                holderView.itemmenu = (TextView) convertView.findViewById(R.id.itemmenu);
                convertView.setTag(holderView);
            }
        }
        LogDetect.send(LogDetect.DataType.specialType, " 进入 适配器：","-----");
        LogDetect.send(LogDetect.DataType.specialType, " 打印 一个数据 ：", list.get(position).getFirst_name());
        if (list.get(position).getFirst_photo().contains("http://") || list.get(position).getFirst_photo().contains("https://")) {
            ImageLoader.getInstance().displayImage(list.get(position).getFirst_photo(), holderView.itemImage, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(position).getFirst_photo(), holderView.itemImage, options);
        }
        // The image request above runs asynchronously in ImageLoader, so the name usually appears
        // before the photo.
        holderView.itemmenu.setText(list.get(position).getFirst_name());
        LogDetect.send(LogDetect.DataType.specialType, " 没有值--- ：", holderView.itemmenu.getText().toString());
        return convertView;
    }

    //ViewHolder 复用：避免每次滑动都重新加载布局和查找控件


    public class HolderView {
        /**
         * Both child views are looked up only when a cell is first built or carries a tag that is
         * not a HolderView.
         */
        private ImageView itemImage;
        private TextView itemmenu;
    }
}
