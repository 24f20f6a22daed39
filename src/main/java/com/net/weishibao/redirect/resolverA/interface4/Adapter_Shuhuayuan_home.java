/*
 * Renders one row per Bean_Shuhuayuan_home_all_01225 group, and each row holds a GridView of the
 * group's entries and an AutoScrollViewPager banner for its advertisement picture. Rows are
 * recycled through the ViewHolder tag. Every bind installs a new grid adapter, a new click
 * listener and a new banner adapter, so a recycled row shows only the newly bound group. Tapping a
 * grid cell opens PersonaldetailsActivity for that entry's user.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_01225;
import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_all_01225;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Shuhuayuan_home extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;

    private List<Bean_Shuhuayuan_home_all_01225> bean_shuhuayuan=new ArrayList<>();
    List<Bean_Shuhuayuan_home_01225> listshu;

    private String lei;



    /**
     * The list is stored by reference, and the context is used both for inflation and for starting
     * PersonaldetailsActivity from grid taps.
     */
    public Adapter_Shuhuayuan_home( List<Bean_Shuhuayuan_home_all_01225> bean_shuhuayuan, Context context) {
        this.lei = lei;
        this.bean_shuhuayuan = bean_shuhuayuan;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bean_shuhuayuan.size();
    }

    @Override
    public Object getItem(int i) {
        return bean_shuhuayuan.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Adapter_Shuhuayuan_home.ViewHolder viewHolder;

        // Views are inflated and looked up only when convertView is null; a recycled row reuses
        // the holder stored in its tag.
        if (convertView == null) {
            viewHolder = new Adapter_Shuhuayuan_home.ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_fragment_shuhuayuan, null);
            viewHolder.grid = (GridView) convertView.findViewById(R.id.grid);
            // The banner id is looked up through com.lxj.xpopup.R, so the row layout must declare
            // that id.
            viewHolder.auto = (AutoScrollViewPager) convertView.findViewById(com.lxj.xpopup.R.id.auto);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (Adapter_Shuhuayuan_home.ViewHolder) convertView.getTag();
        }

        listshu = new ArrayList<>();
        listshu=bean_shuhuayuan.get(i).getBean_Shuhuayuan_home();
        // Each row's click handler must use its own list, not the field of the last bound row
        final List<Bean_Shuhuayuan_home_01225> rowList = listshu;

        // A new grid adapter on each bind replaces whatever the recycled grid showed before.
        viewHolder.grid.setAdapter(new Adapter_shuhuayuan_grid_01225(listshu,context));

        viewHolder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent shengIntent = new Intent();
                shengIntent = new Intent(context, PersonaldetailsActivity.class);
                // Sends the tapped entry's user_id as the "id" extra; position indexes rowList,
                // which is the same list given to the grid adapter.
                shengIntent.putExtra("id", rowList.get(position).getUser_id());
                context.startActivity(shengIntent);
            }
        });

        List<String> list = new ArrayList<>();
        // The banner list gets at most one picture. It gets none when the group has no ad object
        // or the ad has no picture, so the pager can be empty.
        if (bean_shuhuayuan.get(i).getBean_shuhuayuan_home_guangg()!=null) {
            if (bean_shuhuayuan.get(i).getBean_shuhuayuan_home_guangg().getAd_pic() != null) {
                list.add(bean_shuhuayuan.get(i).getBean_shuhuayuan_home_guangg().getAd_pic());
            }
        }

        // Banner taps are received but do nothing.
        BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
         @Override
         public void onItemClick(int pos, String obj) {

         }
     };

        BaseViewPagerAdapter<String> adapter = new BaseViewPagerAdapter<String>(context, listener) {
         @Override
         public void setSubTitle(TextView view, int pos, String obj) {
         }

         @Override
         public void loadImage(ImageView view, int pos, String obj) {
                 // Strings containing "http" are loaded by Picasso as given, and all others are
                 // prefixed with HttpUrlUtils.appUrlHead + "img/imgheadpic/".
                 if (obj.contains("http")) {
                     Picasso.with(context).load(obj).into(view);
                 } else {
                     Picasso.with(context).load(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + obj).into(view);
                 }

         }
        };
         viewHolder.auto.setAdapter(adapter);

     adapter.add(list);

        return convertView;
    }


    class ViewHolder {
        private AutoScrollViewPager auto;
        GridView grid;

    }
}
