/*
 * Binds one row per entry of list, labelled from list2 at the same position, and fills each row's
 * video grid and image carousel from a background request keyed by the row's classification id.
 * getView sets feileiid, builds a new pager adapter, sizes the grid, then starts the request, in
 * that order, because each step reads shared fields the previous one set. The request runs on a
 * new thread through UserThread_01196 and replies to a per-row handler. That handler puts the
 * row's saved holder and pager back into the shared fields, then passes the message to
 * requestHandler. requestHandler parses the JSON, gives the grid an Ad_video_adapter_01196 and
 * adds the first pic image to the carousel.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Second_class_listview_adapter_01196 extends BaseAdapter{
    private Context context;
    /**
     * Drives getCount and getItem, so it sets the number of rows.
     */
    private List<Bean_01196> list;
    /**
     * Supplies each row's text by the same position as list, so it must hold at least as many
     * entries as list or binding throws IndexOutOfBoundsException.
     */
    private List<Bean_01196> list2;
    /**
     * Classification id of the row bound most recently; getView sets it just before
     * ad_second_class_listview reads it into the request.
     */
    private String feileiid;
    private int three_id;
    Resources resources;
    private int second_id;
    /**
     * Shared by all rows and overwritten on each bind; a reply reaches the right row only because
     * rowHandler puts back the holder captured for it.
     */
    private HolderView holderView;
    private Ad_video_adapter_01196 video_01196;
    private Ad_video_adapter_01196 pic_01196;
    private Intent intent;
    private BaseViewPagerAdapter mBaseViewPagerAdapter;
    private DisplayImageOptions options;
    /**
     * Passed to every Ad_video_adapter_01196 built from a reply.
     */
    protected Handler handler;

    public Second_class_listview_adapter_01196(Context context, ArrayList<Bean_01196> list, ArrayList<Bean_01196> list2,Handler handler) {
        this.context = context;
        this.list = list;
        this.list2 = list2;
        this.handler= handler;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_listview_01196, null);
            holderView.erjiming = (TextView) convertView.findViewById(R.id.erjiming);
            holderView.erjimingid = (TextView) convertView.findViewById(R.id.erjimingid);
            holderView.video_gridview= (GridView) convertView.findViewById(R.id.grid_1);
            holderView.auto= (AutoScrollViewPager)convertView.findViewById(R.id.personal_carousel);
            convertView.setTag(holderView);
        } else {
            // A recycled view without a HolderView tag is dropped and a fresh row is inflated, so
            // the cast below only runs on a matching tag.
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            } else {
                holderView = new HolderView();
                convertView = LayoutInflater.from(context).inflate(R.layout.ad_listview_01196, null);
                holderView.erjiming = (TextView) convertView.findViewById(R.id.erjiming);
                holderView.erjimingid = (TextView) convertView.findViewById(R.id.erjimingid);
                holderView.video_gridview= (GridView) convertView.findViewById(R.id.grid_1);
                holderView.auto= (AutoScrollViewPager)convertView.findViewById(R.id.personal_carousel);
                convertView.setTag(holderView);
            }
        }
        holderView.erjiming.setText(list2.get(position).getFirstname());
        holderView.erjimingid.setText(list2.get(position).getClassification_id());
        // Must be set before ad_second_class_listview runs, which copies it into the request
        // arguments.
        feileiid = list2.get(position).getClassification_id();
        // A new pager adapter is built on every bind. The reply handler attaches the one built for
        // the row that made the request.
        initData();

        //视频框高度设置
        setGridViewHeightBasedOnChildren(holderView.video_gridview);
        // The reply arrives later on requestHandler. It fills the holderView that was bound when
        // the request was made.
        ad_second_class_listview();

        return convertView;
    }

    /**
     * Caches the row views that getView finds, kept as the convertView tag so recycled rows skip
     * findViewById.
     */
    private class HolderView {
        private TextView erjimingid;
        private TextView erjiming;
        private GridView video_gridview;
        private AutoScrollViewPager auto;
        private ImageView ad_pic;
        private ImageView classification_photo;
        private LinearLayout second_classification;

    }
    /**
     * 设置图片url
     */
    private List<String> initImages(JSONObject imageUrls) {
        List<String> images = new ArrayList<>();
        // A value containing "http" is used as is; anything else is prefixed with appUrlHead plus
        // img/imgheadpic/, e.g. "a.png" becomes appUrlHead + "img/imgheadpic/a.png". The list
        // always holds one URL.
        if(imageUrls.getString("ad_pic").contains("http")){
            images.add(imageUrls.getString("ad_pic"));
        }else{
            images.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + imageUrls.getString("ad_pic"));
        }
        return images;
    }

    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int pos, String file) {
        }
    };

    private void initData() {
        mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(context, listener) {
            @Override
            public void loadImage(ImageView iv, int position, String item) {
                // Picasso fetches each carousel URL into the page's ImageView using the outer
                // adapter's context.
                Picasso.with(Second_class_listview_adapter_01196.this.context)
                        .load(item)
                        .into(iv);
            }

            @Override
            public void setSubTitle(TextView subTitle, int pos, String item) {
            }
        };
    }

    private void ad_second_class_listview() {
        // Only the fourth slot varies by row: it carries the classification id; the other slots
        // are fixed for every request.
        String arrdata[] = {"", "0", "10", feileiid, "1", ""};
        LogDetect.send(LogDetect.DataType.specialType,"feileiid++++++++++++++++++++++++01196-id:",feileiid);
        LogDetect.send(LogDetect.DataType.specialType,"feileiid++++++++++++++++++++++++01196-id:",arrdata);
        // Captured now because later binds overwrite holderView and mBaseViewPagerAdapter before
        // the reply arrives.
        final HolderView rowHolder = holderView;
        final BaseViewPagerAdapter rowPager = mBaseViewPagerAdapter;
        // Created during getView on the main thread, so with no looper given it handles replies on
        // the main looper, where views may be touched.
        Handler rowHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                holderView = rowHolder;
                // Both fields must be restored before delegating, since requestHandler reads them
                // rather than taking them as arguments.
                mBaseViewPagerAdapter = rowPager;
                requestHandler.handleMessage(msg);
            }
        };
        UserThread_01196 mSocketThread = new UserThread_01196("ad_shuju", arrdata, rowHandler);
        // A new thread starts on every bind, so scrolling a row back into view sends the request
        // again.
        Thread thread = new Thread(mSocketThread.runnable);
        thread.start();
    }

    /**
     * rowHandler calls handleMessage on it directly, so messages run at once and never pass
     * through its own queue; only what 1022 is acted on.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The reply must be a JSON string with non-empty "video" and "pic" arrays, and
                // their first entries must carry "ad_pic". An empty array or a missing "ad_pic"
                // throws an exception that is not a JSONException; the catch below handles it as
                // well.
                case 1022:
                    String ad_info = (String) msg.obj;
                    try {
                        JSONObject info = JSONObject.parseObject(ad_info);
                        JSONArray video_array = info.getJSONArray("video");
                        LogDetect.send(LogDetect.DataType.specialType, "adlistvideo ", video_array.size());
                        LogDetect.send(LogDetect.DataType.specialType, "adlistvideo ", video_array.getJSONObject(0).get("ad_pic").toString());
                        // The grid adapter gets the whole video array; the carousel below uses
                        // only the first pic entry.
                        video_01196 = new Ad_video_adapter_01196(context, video_array, handler);
                        holderView.video_gridview.setAdapter(video_01196);
                        JSONObject jsonObject1 = info.getJSONArray("pic").getJSONObject(0);
                        LogDetect.send(LogDetect.DataType.specialType, "jsonObject1 ", jsonObject1.get("ad_pic").toString());
                        // The pager is attached before images are added, then filled with the one
                        // URL initImages returns.
                        holderView.auto.setAdapter(mBaseViewPagerAdapter);
                        mBaseViewPagerAdapter.add(initImages(jsonObject1));//初始化图片数据

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Called at bind time, before the reply sets an adapter, so a fresh row with no grid adapter
     * returns at once and a recycled row is sized by the adapter of its earlier reply.
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int numColumns = 0;
        int horizontalSpacing = 0;
        int totalHeight = 0;
        try {
            // Reads GridView's private column count and vertical spacing by reflection; if the
            // lookup throws, the column count falls back to getNumColumns (at least 1) and spacing
            // stays 0.
            Class<?> parent3 = gridView.getClass();
            Field field = parent3.getDeclaredField("mRequestedNumColumns");
            field.setAccessible(true);
            Field field2;
            numColumns = (int) field.get(gridView);
            field2 = parent3.getDeclaredField("mVerticalSpacing");
            field2.setAccessible(true);
            horizontalSpacing = (int) field2.get(gridView);

        } catch (Exception e) {
            e.printStackTrace();
            numColumns = Math.max(1, gridView.getNumColumns());
        }
        int rowCount = 0;
        // Rounds the row count up, e.g. 7 items in 3 columns gives 7 / 3 + 1 = 3 rows, while 6
        // items give 2.
        if (listAdapter.getCount() % numColumns > 0) {
            rowCount = listAdapter.getCount() / numColumns + 1;
        } else {
            rowCount = listAdapter.getCount() / numColumns;
        }
        //获取gridView的子项高度
        for (int i = 0; i < rowCount; i++) {
            // Measures one item per row, taking positions 0 to rowCount - 1, and treats its height
            // as that row's height.
            View listItem = listAdapter.getView(i, null, gridView);
            // Passing 0 for both specs means UNSPECIFIED, so each item reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        /**获取gridView的布局参数**/
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        //设置高度
        params.height = totalHeight + horizontalSpacing * (rowCount - 1);//horizontalSpacing：gridView的垂直间距
        // 设置参数
        gridView.setLayoutParams(params);
    }

}
