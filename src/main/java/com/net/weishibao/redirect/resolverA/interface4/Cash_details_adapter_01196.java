/*
 * Lists cash withdrawal records from Bean_01196, each row showing an added time, an amount and a
 * state icon. Rows follow the holder pattern. The holder lives in one field that every getView
 * call reassigns, from a new instance or from the recycled row's tag, before binding. The
 * constructor stores the list view, handler and second context, but getView reads only the first
 * context and the record list.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 功能：展示提现明细
 */
public class Cash_details_adapter_01196 extends BaseAdapter{
    private Context context;
    private Context activity;
    private PopupWindow popupWindow;
    private List<Bean_01196> articles;
    private DisplayImageOptions options;
    private Intent intent;
    /**
     * One field shared by all getView calls, so after a call it holds the holder of the last row
     * bound.
     */
    private HolderView holderView = null;
    private ListView listview;
    protected Handler requesetHandler;

    public Cash_details_adapter_01196(Context context,ListView listview,Context activity,List<Bean_01196> articles, Handler requesetHandler2) {
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ","微电影搜索，适配器开始");
        this.context = context;
        this.activity = activity;
        this.listview = listview;
        this.articles = articles;
        this.requesetHandler = requesetHandler2;

        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
    @Override
    public int getCount() {
        return articles.size();
    }
    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.cash_details_item, null);
            holderView.add_time = (TextView) convertView.findViewById(R.id.add_time);
            holderView.over_money = (TextView) convertView.findViewById(R.id.over_money);
            holderView.tupian = (RoundImageView) convertView.findViewById(R.id.tupian);
            convertView.setTag(holderView);

        } else {
            // The instanceof check guards the cast against a tag of some other type.
            if (convertView.getTag() instanceof HolderView) {

                holderView = (HolderView) convertView.getTag();
            }
        }
        // 按提现状态显示图标：0 审核中，1 已提现，其余为拒绝
        if ("0".equals(articles.get(position).getState())) {
            holderView.tupian.setImageResource(R.mipmap.zhengzaishenhe);
        }
        else if("1".equals(articles.get(position).getState())){
            holderView.tupian.setImageResource(R.mipmap.tixian_01201);
        }
        else{
            holderView.tupian.setImageResource(R.mipmap.tixianjujue);
        }

        // Time and amount are shown exactly as the bean returns them, with no formatting here.
        holderView.add_time.setText(articles.get(position).getAdd_time());

        holderView.over_money.setText(articles.get(position).getOver_money());
        return convertView;
    }
    class HolderView {
        private ImageView img;
        private TextView add_time;
        private TextView over_money;
        private RoundImageView tupian;

    }
}
