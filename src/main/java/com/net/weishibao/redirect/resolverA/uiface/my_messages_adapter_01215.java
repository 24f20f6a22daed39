/*
 * Shows a list of Member_01215A messages in a RecyclerView, followed by one extra footer row.
 * getItemCount adds one slot to the list size, and getItemViewType gives that last slot the footer
 * type. onCreateViewHolder then builds a NormalHolder or a FootHolder by type, and
 * onBindViewHolder fills each message row from the list element at the same position. The footer
 * text is controlled by the fadeTips flag, which the caller sets through setFadeTips.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class my_messages_adapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
private Context context;
private OnItemClickListener onItemClickListener;
protected Handler requesetHandler;
private LayoutInflater layoutInflater;
private Handler handler;
/**
 * False by default and read only when the footer is bound, so a change shows once the footer row
 * is bound again.
 */
private boolean fadeTips = false;
private DisplayImageOptions options, yuanoptions;
private List<Bean_weijiaoyu_zhongjian> list;
private int normalType = 0; // 第一种ViewType，正常的item
private int footType = 1; // 第二种ViewType，底部的提示View
private int indexx;
/**
 * The constructor replaces this with the caller's list reference, so later changes the caller
 * makes to that list are what getItemCount and onBindViewHolder see.
 */
List<Member_01215A> bean_shuhuayuan = new ArrayList<Member_01215A>();  //数据

//构造方法，参数是数据源
public my_messages_adapter_01215(List<Member_01215A> bean_shuhuayuan, Context context, int index,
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
    void onItemClick(View view,String position);
}


//设置条目点击监听
public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    this.onItemClickListener = onItemClickListener;
}


@Override
public int getItemCount() {
    return bean_shuhuayuan.size()+1;   //条目的总数（含底部View）
}

//刷新数据
public void updateList(int myPosition) {
    // Positions here count the footer too, so passing bean_shuhuayuan.size() rebinds the footer
    // rather than a message row.
    notifyItemChanged(myPosition);
}

//创建holder和绑定布局文件
@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    if (viewType == normalType) { //正常的item，如果viewTyoe是0加载item布局
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.my_message_item, parent, false));
    }else {//否则，就加载底部的 “已加载全部”
        return   new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview_0121502,null));
    }


}

    //正常的ViewHolder
    class NormalHolder extends RecyclerView.ViewHolder {
        private TextView msg_tv, date_tv;

        public NormalHolder(View itemView) {
            super(itemView);

            msg_tv = (TextView) itemView.findViewById(R.id.msg_tv);
            date_tv = (TextView)itemView.findViewById(R.id.date_tv);



        }
    }

//底部的Holder
class FootHolder extends RecyclerView.ViewHolder{
    private TextView tips;

    public FootHolder(View itemView) {
        super(itemView);
        tips = (TextView) itemView.findViewById(R.id.tips);
    }
}

@Override
public long getItemId(int i) {
    // Ids are just positions, so an item's id changes whenever rows shift.
    return i;
}

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


    // Message rows occupy positions 0 to size-1, so position maps directly to a list index; the
    // footer position never reaches this branch.
    if (holder instanceof NormalHolder) {   //如果执行了onCreateViewHolder方法返回了NormalHolder，执行if块里的代码

        ((NormalHolder) holder).msg_tv.setText(bean_shuhuayuan.get(position).getInfo());
        ((NormalHolder) holder).date_tv.setText(bean_shuhuayuan.get(position).getAdd_time());



    } else if (holder instanceof FootHolder) {   //如果是执行了onCreateViewHolder方法是返回的FootHolder执行if块的代码

        FootHolder footHolder = (FootHolder) holder;
        footHolder.tips.setVisibility(View.VISIBLE); //将底部提示设置为可见
        // Only the true case changes the text; when false the footer keeps whatever text its view
        // already holds.
        if (fadeTips==true) {            //如果没有更多了，将文字设置为结束提示
            footHolder.tips.setText("——END——");
        }

    }


}

/**
 * Splits a comma-separated string into pieces, trimming each remainder after a comma. For example,
 * "a.jpg, b.jpg" gives ["a.jpg", "b.jpg"], "a," gives ["a", ""], and "" gives [""]. The result
 * always has at least one element. The first piece is not trimmed, so " a ,b" gives [" a ", "b"].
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
    this.fadeTips = fadeTips;

}

@Override
public int getItemViewType(int position) {
    // With 3 messages the count is 4, so positions 0 to 2 get normalType and position 3 gets
    // footType.
    if (position == getItemCount()-1){  //如果是最后一个
        return footType;   //那么就返回底部View的类型
    }else
    {
        return normalType;   //否则返回正常的item的类型
    }

}


}
