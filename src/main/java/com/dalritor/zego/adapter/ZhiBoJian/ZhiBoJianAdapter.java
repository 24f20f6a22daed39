/*
 * Lists gift-sending records in a RecyclerView, each row showing the sender's avatar, nickname,
 * gift name, price and send time from one ZhuBoLiWuLieBiaoBean. addList appends to the contents
 * and refreshList replaces them; both modify the list handed to the constructor in place and then
 * redraw every row.
 */
package com.dalritor.zego.adapter.ZhiBoJian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.dalritor.zego.bean.zhibojian.ZhuBoLiWuLieBiaoBean;
import com.net.weishibao.redirect.resolverD.interface4.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 直播间赠送列表adapter
 */
public class ZhiBoJianAdapter extends RecyclerView.Adapter<ZhiBoJianAdapter.Holder> {
    public Context mContext;
    /**
     * Held by reference, so the caller's list and the adapter's rows are the same object.
     */
    public List<ZhuBoLiWuLieBiaoBean> bean;

    public ZhiBoJianAdapter(Context context, List<ZhuBoLiWuLieBiaoBean> beans) {
        this.mContext = context;
        this.bean = beans;
    }


    public void addList(List<ZhuBoLiWuLieBiaoBean> beans) {
        bean.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * The argument must be a different list from the held one, since clear runs first and would
     * empty it before addAll.
     */
    public void refreshList(List<ZhuBoLiWuLieBiaoBean> beans) {
        bean.clear();
        bean.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_ attributes from the item XML are not
        // applied.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_zhubo_liwu_liebiao, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ZhuBoLiWuLieBiaoBean bean1 = bean.get(position);
        GlideUtils.loadImage(mContext, bean1.getUser_photo(), holder.ivHead);
        holder.tvName.setText(bean1.getNickname());
        // The gift name gets a fixed prefix and the price a fixed unit suffix after a space, so a
        // price of 10 shows as 10 followed by that unit.
        holder.tvLiWuName.setText("送出  " + bean1.getName());
        holder.tvMoney.setText(bean1.getPrice() + " 微豆");
        holder.tvTime.setText(bean1.getSend_time());

    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private final CircleImageView ivHead;
        private final TextView tvName;
        private final TextView tvLiWuName;
        private final TextView tvMoney;
        private final TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
            ivHead = (CircleImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvLiWuName = (TextView) itemView.findViewById(R.id.tv_liwu_name);
            tvMoney = (TextView) itemView.findViewById(R.id.money);
            // This id is taken from butterknife's R class rather than the module R used for the
            // other views.
            tvTime = (TextView) itemView.findViewById(butterknife.R.id.time);
        }
    }
}
