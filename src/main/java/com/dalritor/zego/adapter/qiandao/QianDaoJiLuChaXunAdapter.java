/*
 * Shows a list of QianDaoJiLuChaXuBean records in a RecyclerView, one row per element.
 * onCreateViewHolder inflates item_qiandaojilu_chaxun, and Holder looks up its three TextViews
 * once. onBindViewHolder then fills them from the bean at the given position. getItemCount reports
 * the list size, so the list passed to the constructor must not be null.
 */
package com.dalritor.zego.adapter.qiandao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritor.zego.bean.qiandao.QianDaoJiLuChaXuBean;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class QianDaoJiLuChaXunAdapter extends RecyclerView.Adapter<QianDaoJiLuChaXunAdapter.Holder> {
    public Context mContext;
    public List<QianDaoJiLuChaXuBean> list;
    public QianDaoJiLuChaXunAdapter(Context context, List<QianDaoJiLuChaXuBean> chaXuBeanList) {
        this.mContext=context;
        this.list=chaXuBeanList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row take its layout params from it.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_qiandaojilu_chaxun,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        QianDaoJiLuChaXuBean bean=list.get(position);
        holder.tvDay.setText(bean.getName());
        holder.tvData.setText(bean.getAdd_time());
        holder.tvWeiBi.setText(bean.getNum()+bean.getJiangli_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder keeps the three views found when the row is created, so each bind only sets text and
     * does not search the view tree again.
     */
    class Holder extends RecyclerView.ViewHolder{
        public TextView tvDay,tvData,tvWeiBi;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tvDay=itemView.findViewById(R.id.tv_day);
            tvData=itemView.findViewById(R.id.tv_data);
            tvWeiBi=itemView.findViewById(R.id.tv_weibi);
        }
    }
}
