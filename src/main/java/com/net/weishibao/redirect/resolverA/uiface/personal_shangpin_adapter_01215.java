/*
 * Shows Bean_shuhuayuan products in a RecyclerView, followed by one trailing footer row. Positions
 * before the footer bind product rows: the first entry of the comma-separated photo field is
 * loaded through Universal Image Loader, and labelled text is set. Taps on the row layout and on
 * the submit view go to the two listener interfaces, with the position passed as a string.
 * Products whose pro_type is "1" or "2" are bound as blank rows instead. The footer shows an end
 * marker while fadeTips is true, and otherwise the text its layout had when the holder was
 * created.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.interface4.Rencaiku_gridview_city_Adapter_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;

public class personal_shangpin_adapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
private Context context;
    private Intent intent;
protected Handler requesetHandler;
private LayoutInflater layoutInflater;
private Handler handler;
/**
 * Only read when the footer is bound; setFadeTips stores the new value without rebinding anything.
 */
private boolean fadeTips = false;
private DisplayImageOptions options, yuanoptions;
private List<Bean_weijiaoyu_zhongjian> list;
private List<Member> list_s;
        private PopupWindow popupWindow;
private int normalType = 0; // 第一种ViewType，正常的item
private int footType = 1; // 第二种ViewType，底部的提示View
private int indexx;
private int weizhi;
        /**
         * Both listeners may stay null; click handlers read these fields at tap time, so a
         * listener set after binding still receives clicks.
         */
        private OnItemClickListener onItemClickListener;
        private OnItemChildClickListener onItemChildClickListener;
private View headview = null;
private rencaiku_tuijian_01182 rencaiku_list;
        private View headview_er = null;
private boolean hasMore = true;
private int totleage;
private Rencaiku_gridview_city_Adapter_01182 adapter, rencai_gridview;
private List<Member_01182A> jsonArray2;
private List<String> datas;
/**
 * Replaced by the caller's list in the constructor; positions 0 to size-1 index into it directly.
 */
List<Bean_shuhuayuan> bean_shuhuayuan = new ArrayList<Bean_shuhuayuan>();  //数据

//构造方法，参数是数据源
public personal_shangpin_adapter_01215(List<Bean_shuhuayuan> bean_shuhuayuan, Context context, int index,
			Handler handler) {
    this.indexx = index;
    this.bean_shuhuayuan = bean_shuhuayuan;
    this.context = context;
	this.handler = handler;
	layoutInflater = LayoutInflater.from(context);
	// 使用DisplayImageOptions.Builder()创建DisplayImageOptions
	options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();


}

// 自定义的item监听的方法（被调用）
public interface OnItemClickListener {
    /**
     * The position arrives as a decimal string, so row 3 is reported as "3".
     */
    void onItemClick(View view,String position);
}

        // 自定义的子item监听的方法（被调用）
        public interface OnItemChildClickListener {

            /**
             * Fired by the submit view inside a row, separately from the whole-row click; it also
             * passes the position as a string.
             */
            void onItemChildClick(View view,String position);
        }
//设置条目点击监听
public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    this.onItemClickListener = onItemClickListener;
}

        /**
         * 子item的点击监听
         * @param onItemChildClickListener
         */
        public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
            this.onItemChildClickListener = onItemChildClickListener;
        }
@Override
public int getItemCount() {
    // For example, 5 products give a count of 6: rows at positions 0 to 4 and the footer at
    // position 5.
    return bean_shuhuayuan.size()+1;   //条目的总数（含底部View）
}

//刷新数据
public void updateList(int myPosition) {
    // Rebinds just that position; passing getItemCount()-1 refreshes the footer, for example after
    // setFadeTips.
    notifyItemChanged(myPosition);
}

//创建holder和绑定布局文件
@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    if (viewType == normalType) { //正常的item，如果viewTyoe是0加载item布局
        // The item is inflated against the parent with attachToRoot false, so its XML layout
        // params apply.
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.zhunbei_querengoumai_01215, parent, false));

    }else {//否则，就加载底部的 “已加载全部”
        return   new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view,parent, false));
    }


}

    //正常的ViewHolder
    class NormalHolder extends RecyclerView.ViewHolder {
        private ImageView img_shuhuayuan_commodity_photo;
        private TextView txt_shuhuayuan_commodity_title1, txt_shuhuayuan_commodity_title2,
                txt_shuhuayuan_commodity_price, txt_shuhuayuan_commodity_title3;
        private RelativeLayout R1;
        TextView tv_submit,tv_goods_type;
        public NormalHolder(View itemView) {
            super(itemView);

            tv_goods_type = (TextView) itemView.findViewById(R.id.tv_goods_type);
            img_shuhuayuan_commodity_photo = (ImageView) itemView.findViewById(R.id.img_shuhuayuan_commodity_photo);

            txt_shuhuayuan_commodity_title1 = (TextView) itemView.findViewById(R.id.txt_shuhuayuan_commodity_title1);
            txt_shuhuayuan_commodity_title2 = (TextView) itemView.findViewById(R.id.txt_shuhuayuan_commodity_title2);
            txt_shuhuayuan_commodity_title3 = (TextView) itemView.findViewById(R.id.txt_shuhuayuan_commodity_title3);
            txt_shuhuayuan_commodity_price = (TextView) itemView.findViewById(R.id.txt_shuhuayuan_commodity_price);
            R1 = (RelativeLayout) itemView.findViewById(R.id.R1);
            tv_submit = (TextView) itemView.findViewById(R.id.submit);


        }
    }

//底部的Holder
class FootHolder extends RecyclerView.ViewHolder{
    private TextView tips;
    /**
     * Captured at creation, before any bind can overwrite the text, so it always holds the
     * layout's own footer text.
     */
    private CharSequence defaultTips;

    public FootHolder(View itemView) {
        super(itemView);
        tips = (TextView) itemView.findViewById(R.id.tips);
        defaultTips = tips.getText();
    }
}

@Override
public long getItemId(int i) {
    return i;
}

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


    if (holder instanceof NormalHolder) {   //如果执行了onCreateViewHolder方法返回了NormalHolder，执行if块里的代码


        Bean_shuhuayuan article = new Bean_shuhuayuan();
        // Because the footer is last, any position reaching this branch is a valid list index.
        article = bean_shuhuayuan.get(position);

        // Rows whose pro_type is "1" or "2" are shown empty: the image, text and listeners left by
        // an earlier binding are cleared on the holder.
        if ("1".equals(article.getPro_type()) || "2".equals(article.getPro_type())) {
            NormalHolder normalHolder = (NormalHolder) holder;
            // The pending load is cancelled before clearing the image, so an image requested for
            // an earlier product cannot arrive late and fill this recycled row.
            ImageLoader.getInstance().cancelDisplayTask(normalHolder.img_shuhuayuan_commodity_photo);
            normalHolder.img_shuhuayuan_commodity_photo.setImageDrawable(null);
            normalHolder.txt_shuhuayuan_commodity_title1.setText("");
            normalHolder.txt_shuhuayuan_commodity_title2.setText("");
            normalHolder.txt_shuhuayuan_commodity_title3.setText("");
            normalHolder.txt_shuhuayuan_commodity_price.setText("");
            // Without clearing these, taps on a blank row would still report the position captured
            // by an earlier binding.
            normalHolder.R1.setOnClickListener(null);
            normalHolder.tv_submit.setOnClickListener(null);


        } else {
            // The split always yields at least one element, so get(0) exists; an empty photo field
            // gives "" as that element.
            List<String> list = subStringList(article.getProductionPhoto());

            // A first entry containing "http" is loaded as is. Anything else is treated as a file
            // name under the server's image folder: "a.jpg,b.jpg" loads HttpUrlUtils.appUrlHead +
            // "img/imgheadpic/a.jpg".
            if (list.get(0).toString().contains("http")) {
                ImageLoader.getInstance().displayImage(list.get(0).toString(),
                        ((NormalHolder) holder).img_shuhuayuan_commodity_photo, options);
            } else {

                ImageLoader.getInstance().displayImage(
                        HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(0).toString(),
                        ((NormalHolder) holder).img_shuhuayuan_commodity_photo, options);

            }


            ((NormalHolder) holder).tv_goods_type.setVisibility(View.GONE);

            ((NormalHolder) holder).txt_shuhuayuan_commodity_title1.setText("名称:" + article.getProductionName());
            ((NormalHolder) holder).txt_shuhuayuan_commodity_title2.setText("分类:" + article.getType_name());
            ((NormalHolder) holder).txt_shuhuayuan_commodity_title3.setText("简介:" + article.getMerchantCommitment());
            ((NormalHolder) holder).txt_shuhuayuan_commodity_price.setText("￥" + article.getProductionPrice());


            ((NormalHolder) holder).R1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is captured when the row is bound, so the value reported is the one
                    // from the latest bind of this holder.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, String.valueOf(position));

                    }
                }
            });

            ((NormalHolder) holder).tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(v, String.valueOf(position));
                    }
                }
            });


        }

    } else if (holder instanceof FootHolder) {   //如果是执行了onCreateViewHolder方法是返回的FootHolder执行if块的代码

        FootHolder footHolder = (FootHolder) holder;
        // Made visible on every bind, so a recycled footer view is shown whatever state its view
        // was left in.
        footHolder.tips.setVisibility(View.VISIBLE); //将底部提示设置为可见
        // The footer shows the end text while fadeTips is true, and its layout text otherwise.
        if (fadeTips==true) {            //如果没有更多了，将文字设置为结束提示
            footHolder.tips.setText("——END——");
        } else {
            footHolder.tips.setText(footHolder.defaultTips);
        }

    }


}

/**
 * Same splitting rule as the other helpers: "a, b" gives ["a", "b"], "a," gives ["a", ""], and the
 * first piece keeps any surrounding spaces.
 */
private List<String> subStringList(String url) {
    List<String> images = new ArrayList<String>();
    while (true) {
        int index = url.indexOf(",");
        if (index != -1) {
            images.add(url.substring(0, index));
            url = url.substring(index + 1).toString().trim();
        } else {
            images.add(url.toString().trim());
            break;
        }
    }
    return images;
}


public boolean isFadeTips() {
    return fadeTips;
}

//给fadeTips赋值
public void setFadeTips(boolean fadeTips) {
    // Only stores the flag; the footer text changes when the footer is next bound, for example
    // through updateList(getItemCount()-1).
    this.fadeTips = fadeTips;

}

@Override
public int getItemViewType(int position) {
    // Position equals count minus one only for the last slot, so exactly one footer row exists,
    // even when the list is empty and the count is 1.
    if (position == getItemCount()-1){  //如果是最后一个
        return footType;   //那么就返回底部View的类型
    }else
    {
        return normalType;   //否则返回正常的item的类型
    }

}


}
