/*
 * Builds a list whose rows each come from one JSONObject of a fastjson array. Each row object
 * supplies a fenleiz array, whose first entry's name titles the row and which feeds a nested
 * MyGridView through Rencaiku_gridview_Adapter_01182. It also supplies a guanggao array, whose
 * ad_pic values become the image list of a Banner carousel. The l1 view appears only on the last
 * row. setGridViewHeightBasedOnChildren is a separate static helper that sets a GridView's height
 * to the sum of its measured rows.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Rencaiku_list_Adapter_01182 extends BaseAdapter

{
    private Context activity;
    private Context context;
    /**
     * Row source: each element must be a JSONObject holding fenleiz and guanggao arrays, since
     * getView reads both for every row.
     */
    private JSONArray bean_rencaiku;
    private PopupWindow popupWindow;
    private List<User_01198> articles;
    private DisplayImageOptions options;
    private Intent intent;
    private rencaiku_tuijian_01182 rencaiku_list;
    /**
     * Reassigned in every getView with the current row's fenleiz array, then handed to that row's
     * nested grid adapter.
     */
    private JSONArray jsonArray2;
    protected Handler requesetHandler;
    private HolderView holderView = null;
    private View headview = null;
    private View headview_er = null;
    private String ress;
    private ListView list;


    /**
     * The activity argument overwrites the earlier context assignment, so all later inflation and
     * resource lookups use activity. list and requesetHandler are only stored.
     */
    public Rencaiku_list_Adapter_01182(Context context, ListView list, Context activity, JSONArray bean_rencaiku, Handler requesetHandler) {
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");

        this.context = context;
        this.activity = activity;
        this.list = list;
        this.context = activity;
        this.bean_rencaiku = bean_rencaiku;
        LogDetect.send(LogDetect.DataType.specialType, "this---bean_rencaiku", bean_rencaiku);
        this.requesetHandler = requesetHandler;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        // A null source gives 0 rows.
        if (bean_rencaiku != null) {
            return bean_rencaiku.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // A null source or an index at or past the end gives null instead of throwing.
        if (bean_rencaiku != null && bean_rencaiku.size() > i) {
            return bean_rencaiku.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated with its banner, grid, title and footer views cached in the tag; a
        // recycled row reuses that holder.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_item1_01182, null);

            holderView.header = (Banner) convertView.findViewById(R.id.header);
            holderView.mygridView = (MyGridView) convertView.findViewById(R.id.mygridView);
            holderView.rencai_name = (TextView) convertView.findViewById(R.id.rencai_name);
            holderView.l1 = (LinearLayout) convertView.findViewById(R.id.l1);
            convertView.setTag(holderView);
        } else if (convertView.getTag() instanceof HolderView) {
            holderView = (HolderView) convertView.getTag();
        }
        // The row object is read by position, and its two arrays drive the title, the nested grid
        // and the banner.
        JSONObject jsonObject = bean_rencaiku.getJSONObject(position);
        jsonArray2 = jsonObject.getJSONArray("fenleiz");
        LogDetect.send(LogDetect.DataType.specialType, "jsonArray2---Handler", jsonArray2);
        JSONArray jsonArray1 = jsonObject.getJSONArray("guanggao");

        if (jsonArray2.size() != 0 && jsonArray2 != null && !"".equals(jsonArray2)) {
            // 复用的条目可能之前被隐藏
            holderView.rencai_name.setVisibility(View.VISIBLE);
            // The title uses the first fenleiz entry's name: a name X gives "人才库 • X", and an
            // empty name gives the fixed text "人才库 • 更多".
            if (jsonArray2.size() != 0 && !"".equals(jsonArray2.getJSONObject(0).getString("name"))) {
                holderView.rencai_name.setText("人才库 • " + jsonArray2.getJSONObject(0).getString("name"));
            } else {
                holderView.rencai_name.setText("人才库 • 更多");
            }
        } else {
            holderView.rencai_name.setVisibility(View.GONE);
        }

        ArrayList<String> resource = new ArrayList();
        headview = LayoutInflater.from(context).inflate(R.layout.activity_banner, null);
        Banner header = headview.findViewById(R.id.header);
        List<String> imgs = new ArrayList<>();
        // Each ad_pic becomes one banner URL, in guanggao order. A value with http is kept, and
        // any other is prefixed, so b.png becomes appUrlHead + img/imgheadpic/b.png.
        for (int i = 0; i < jsonArray1.size(); i++) {
            ress = jsonArray1.getJSONObject(i).getString("ad_pic");
            LogDetect.send(LogDetect.DataType.specialType, "轮播图", ress);
            if (!ress.contains("http")) {
                ress = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + ress;
            }
            resource.add(ress);
            LogDetect.send(LogDetect.DataType.specialType, "轮播图---Handler", ress);

        }
        // Only the last row shows l1. With 4 rows, position 3 is VISIBLE and the rest are GONE.
        // Both states are set because rows are recycled.
        if (position == bean_rencaiku.size() - 1) {
            holderView.l1.setVisibility(View.VISIBLE);
        } else {
            holderView.l1.setVisibility(View.GONE);
        }
        //设置轮播
        holderView.header.setImages(resource);
        // The banner is reconfigured and restarted on every bind, so a recycled row switches to
        // this row's images.
        holderView.header.setImageLoader(new GlideImageLaoder());
        //设置banner动画效果
        holderView.header.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        holderView.header.setDelayTime(3000);
        // The white color comes from the com.wsb.common resources and is looked up through
        // context, which holds activity.
        holderView.header.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
        //设置指示器位置（当banner模式中有指示器时）
        holderView.header.setIndicatorGravity(6);
        //设置banner样式（显示圆形指示器  和 显示数字指示器）
        holderView.header.setBannerStyle(0);
        //banner设置方法全部调用完毕时最后调用
        holderView.header.start();
        //轮播点击事件
        holderView.header.setOnBannerListener(new OnBannerListener() {
            // The click callback is empty, so tapping a banner image has no effect.
            @Override
            public void OnBannerClick(int position) {
            }
        });
        LogDetect.send(LogDetect.DataType.specialType, "jsonArray2---Handler before", jsonArray2);
        // Each bind creates a new nested adapter over this row's fenleiz array. The adapter keeps
        // the array reference it was given, so the field's reassignment in the next getView does
        // not change it.
        holderView.mygridView.setAdapter(new Rencaiku_gridview_Adapter_01182(jsonArray2, context));
        return convertView;
    }


    //按子项高度设置GridView的高度
    public static void setGridViewHeightBasedOnChildren(GridView mGridView) {
        // 先获取列数
        // 再计算GridView的行数
        // 然后获取行高
        // 计算Gridview 的高度
        // 然后设置该GridView要占的高度
        ListAdapter listAdapter = mGridView.getAdapter();
        // Without an adapter there is nothing to measure, and the height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        Class<? extends GridView> class1 = GridView.class;
        int column = 0;
        int verticalSpacing = 0;
        try {
            // Column count and spacing are read from GridView fields by reflection. If that fails,
            // the exception is printed, the spacing remains 0 and the column count is the grid's own.
            Field field = class1.getDeclaredField("mRequestedNumColumns");
            field.setAccessible(true);
            column = (int) field.get(mGridView);

            Field field2 = class1.getDeclaredField("mVerticalSpacing");
            field2.setAccessible(true);
            verticalSpacing = (int) field2.get(mGridView);

        } catch (Exception e) {
            e.printStackTrace();
            // The fallback uses at least one column, so the division below cannot be by zero on
            // this path.
            column = Math.max(1, mGridView.getNumColumns());
        }
        int mLineNumber = 0;
        int count = listAdapter.getCount();
        // Row count is count divided by column, rounded up: 7 items in 3 columns gives 7 % 3 = 1 >
        // 0, so 7 / 3 + 1 = 3 rows.
        if (count % column > 0) {
            mLineNumber = count / column + 1;
        } else {
            mLineNumber = count / column;
        }
        int mTotalItemHeight = 0;
        // One child per row is measured, items 0 to mLineNumber - 1, each built fresh with a null
        // convertView. measure(0, 0) passes UNSPECIFIED specs, so each row counts as tall as the
        // item measured for it.
        for (int i = 0; i < mLineNumber; i++) {
            View view = listAdapter.getView(i, null, mGridView);
            view.measure(0, 0);
            mTotalItemHeight = mTotalItemHeight + view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = mGridView.getLayoutParams();
        // Spacing is added only between rows: 3 rows of 100 px with spacing 10 give 300 + 10 * 2 =
        // 320.
        params.height = mTotalItemHeight + verticalSpacing * (mLineNumber - 1);
        mGridView.setLayoutParams(params);
    }

    /**
     * Child views of one list row, cached as the row's tag.
     */
    class HolderView {
        private Banner header;
        private MyGridView mygridView;
        private TextView rencai_name;
        private LinearLayout l1;
    }

}
