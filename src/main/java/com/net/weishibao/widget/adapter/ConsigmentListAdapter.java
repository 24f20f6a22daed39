/*
 * Binds consignment partner rows, showing avatar, name, id, profit share and sales count, and
 * exposes the avatar and, for sale_type "1" only, the cancel button as child clicks for the host
 * to handle.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ConsignmentBean;

import java.util.List;

public class ConsigmentListAdapter extends BaseQuickAdapter<ConsignmentBean.ListBean, BaseViewHolder>{
    public ConsigmentListAdapter(List<ConsignmentBean.ListBean> datas) {
        super(R.layout.item_consigment,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsignmentBean.ListBean item) {
        // Avatar loading is wrapped so a failure there is only logged and the text fields below
        // are still bound.
        try {
            GlideUtils.loadImageCircle(this.mContext, item.getUser_photo(), 0, 0, (ImageView) helper.getView(R.id.iv_head));
        }catch (Exception e){
            e.printStackTrace();
        }

        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_user_id,item.getUser_id());
        // Labels are built by concatenation: scale 30 gives "分润比：30%" and volume 5 gives "已售：5单".
        helper.setText(R.id.tv_scale,"分润比：" + item.getScale() + "%");
        helper.setText(R.id.tv_volume,"已售：" + item.getVolume() + "单");
        // The cancel button is shown and made clickable only when sale_type is "1". Otherwise it
        // is hidden.
        if ("1".equals(item.getSale_type())){
            helper.setVisible(R.id.iv_cancel,true);
            helper.addOnClickListener(R.id.iv_cancel);
        } else {
            helper.setGone(R.id.iv_cancel,false);
        }
        helper.addOnClickListener(R.id.iv_head);
    }
}
