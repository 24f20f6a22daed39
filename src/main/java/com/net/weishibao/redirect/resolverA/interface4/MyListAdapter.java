/*
 * Builds one section row per category from a single bean: each row gets a title, a grid of items
 * and an auto-scrolling carousel of banner images. getCount reports count + 1 rows, and getView
 * maps each position to the matching pair of bean getters, so position 3 uses getA3 and
 * getLubotu3. Every bind creates a new grid adapter and a new carousel adapter, so no per-row
 * adapter state carries over between binds.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.A1;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan_1;
import com.net.weishibao.redirect.resolverA.getset.Lubotu0;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyListAdapter extends BaseAdapter {
    /**
     * This is the number of rows minus one, since getCount adds one. A count of 10 gives 11 rows,
     * positions 0 to 10.
     */
    private int count;
    private LayoutInflater layoutInflater;
    private Context context;
    private Bean_shuhuayuan_1 bean_shuhuayuan_1;
    /**
     * Prefix of each section title, joined to the item type with a middle dot.
     */
    private String lei;

    public MyListAdapter(Bean_shuhuayuan_1 bean_shuhuayuan_1,int count, Context context,String lei) {
        this.lei=lei;
        this.bean_shuhuayuan_1=bean_shuhuayuan_1;
        this.count = count;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return count+1;
    }

    @Override
    public Object getItem(int position) {
        // Every position returns the same bean. The row's own data is picked inside getView by
        // position.
        return bean_shuhuayuan_1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both start as empty lists and are replaced below with the lists for this position.
        List a0=new ArrayList<>();
        List<Lubotu0> lubotu0s= new ArrayList<>();

        final ViewHolder holder;
        if (convertView==null){
            holder=new ViewHolder();
            // Inflated with a null parent, so the root layout attributes from the XML are not
            // applied.
            convertView=layoutInflater.inflate(R.layout.item_fragment_shuhuayuan,null);
            holder.grid= (GridView) convertView.findViewById(R.id.grid);
            holder.auto= (AutoScrollViewPager) convertView.findViewById(com.lxj.xpopup.R.id.auto);
            holder.linear_leixing= (LinearLayout) convertView.findViewById(R.id.linear_leixing);
            holder.tv_leixing= (TextView) convertView.findViewById(R.id.tv_leixing);

            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Positions 0 through 10 each read the A list and the Lubotu list with the same number, so
        // position 2 reads getA2 and getLubotu2.
        if (position==0){
            a0= bean_shuhuayuan_1.getA0();
            lubotu0s=bean_shuhuayuan_1.getLubotu0();
        }else if (position==1){
            a0= bean_shuhuayuan_1.getA1();
            lubotu0s= bean_shuhuayuan_1.getLubotu1();
        }else if (position==2){
            a0= bean_shuhuayuan_1.getA2();
            lubotu0s= bean_shuhuayuan_1.getLubotu2();
        }else if (position==3){
            a0= bean_shuhuayuan_1.getA3();
            lubotu0s= bean_shuhuayuan_1.getLubotu3();
        }else if (position==4){
            a0= bean_shuhuayuan_1.getA4();
            lubotu0s= bean_shuhuayuan_1.getLubotu4();
        }else if (position==5){
            a0= bean_shuhuayuan_1.getA5();
            lubotu0s= bean_shuhuayuan_1.getLubotu5();
        }else if (position==6){
            a0= bean_shuhuayuan_1.getA6();
            lubotu0s= bean_shuhuayuan_1.getLubotu6();
        }else if (position==7){
            a0= bean_shuhuayuan_1.getA7();
            lubotu0s= bean_shuhuayuan_1.getLubotu7();
        }else if (position==8){
            a0= bean_shuhuayuan_1.getA8();
            lubotu0s= bean_shuhuayuan_1.getLubotu8();
        }else if (position==9){
            a0= bean_shuhuayuan_1.getA9();
            lubotu0s= bean_shuhuayuan_1.getLubotu9();
        }else if (position==10){
            a0= bean_shuhuayuan_1.getA10();
            lubotu0s= bean_shuhuayuan_1.getLubotu10();
        }
        // The title uses the first item of the chosen list cast to A1, so that list must hold at
        // least one A1 element. With lei "X" and type "Y" the title reads "X·Y".
        holder.tv_leixing.setText(lei+"·"+((A1) a0.get(0)).getProductiontype());
            // A new grid adapter is set on every bind, so a recycled row replaces the previous
            // section's grid content.
            holder.grid.setAdapter(new Adapter_shuhuayuan_grid(a0,context));
       // Takes only the advertising photo of each carousel entry, in order, as the carousel's
       // data.
       final List<String> list  = new ArrayList<>();
        for (int n = 0; n < lubotu0s.size(); n++) {
            list.add(lubotu0s.get(n).getAdvertisingphoto());
        }
        // 自动轮播条目收到点击回调
        BaseViewPagerAdapter.OnAutoViewPagerItemClickListener itemClickListener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String bean) {

            }
        };
        BaseViewPagerAdapter<String> vpAdapte = new BaseViewPagerAdapter<String>(context, itemClickListener) {
            @Override
            public void loadImage(final ImageView imageView, int position, String imageurl) {
                        // Uses the same URL rule as the avatars: a value containing "http" is
                        // loaded directly, and anything else is appended to appUrlHead +
                        // "img/imgheadpic/".
                        if(imageurl.contains("http")) {
                            Picasso.with(MyListAdapter.this.context).load(imageurl).into(imageView);
                        }else {
                            Picasso.with(MyListAdapter.this.context).load(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + imageurl).into(imageView);
                        }

            }
            @Override
            public void setSubTitle(TextView subTitleTextView, int position, String bean) {
            }
        };

        // The adapter is attached to the pager first and then given the URL list.
        holder.auto.setAdapter(vpAdapte);
        vpAdapte.add(list);
        return convertView;
    }
}
