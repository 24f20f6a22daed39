/*
 * Shows users as RecyclerView rows, each with a photo and a name, and reports taps through an
 * optional OnItemClickListener. setUserList removes entries with duplicate user ids in place and
 * then swaps the list in and refreshes. The constructor stores its list without that filtering.
 */
package com.net.weishibao.lzl.qiniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.lzl.qiniu.model.UserBean;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class ItemUserBeanAdapter extends RecyclerView.Adapter<ItemUserBeanAdapter.ViewHodler> {

    List<UserBean> userBeans;

    Context mContext;

    private OnItemClickListener listener;

    public ItemUserBeanAdapter(List<UserBean> userBeans, Context mContext) {
        this.userBeans = userBeans;
        this.mContext = mContext;
    }

    /**
     * For each index i, scans from the end down to i + 1 and removes any entry with the same
     * userId, so the first occurrence is kept. For example, ids [a, b, a, a]: when i = 0, j = 3 is
     * removed, then j = 2, leaving [a, b]. Removing from the end keeps the indices still to be
     * scanned valid.
     */
    public void setUserList(List<UserBean> userBeans){

        try{
            for(int i=0;i<userBeans.size();i++){
                for(int j= userBeans.size()-1;j>i;j--){
                    if(userBeans.get(i).getUserId().equals(userBeans.get(j).getUserId())){
                        userBeans.remove(j);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // The caller's list, now changed in place, becomes the adapter's data.
        this.userBeans = userBeans;
        notifyDataSetChanged();
    }

    @Override
    public ItemUserBeanAdapter.ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.qn_item_user_top, null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(ViewHodler hodler, int position) {
        // A new click listener is set on each bind; it reports the position given at bind time.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onClick(position);
                }
            }
        });

        // The row is always made visible on bind, so a recycled row never stays hidden.
        hodler.llItem.setVisibility(View.VISIBLE);

        GlideUtils.loadImage(mContext, userBeans.get(position).getUserPhoto(), hodler.ivPhoto);

        hodler.tvName.setText(userBeans.get(position).getUserName());


    }

    @Override
    public int getItemCount() {
        return userBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }


    class ViewHodler extends RecyclerView.ViewHolder {

        private final ImageView ivPhoto;

        private final TextView tvName;

        private final LinearLayout llItem;


        public ViewHodler(View view) {
            super(view);
            ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            llItem = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }
}
