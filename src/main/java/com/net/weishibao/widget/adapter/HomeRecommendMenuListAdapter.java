/*
 * Lists the hidden menu entries that can be added back, using the same cell layout as the
 * chosen-menu list. The iv_delete slot shows an add icon, visible only while the public isEdit
 * flag is set. Taps on it go to the host's child-click listener.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.HomeMenuBean;

import java.util.List;

public class HomeRecommendMenuListAdapter extends BaseQuickAdapter<HomeMenuBean.HideBean, BaseViewHolder> {
    public HomeRecommendMenuListAdapter(List<HomeMenuBean.HideBean> data) {
        super(R.layout.menu_list_item, data);
    }
    public boolean isEdit;
    @Override
    protected void convert(BaseViewHolder helper, HomeMenuBean.HideBean item) {
        helper.setText(R.id.title_tv,item.getNavigation_name());
        GlideUtils.loadDefault(mContext,R.drawable.icon_add_press,(ImageView) helper.getView(R.id.iv_delete));
        helper.addOnClickListener(R.id.iv_delete);
        if (isEdit){
            helper.setVisible(R.id.iv_delete,true);
        }else {
            helper.setVisible(R.id.iv_delete,false);
        }
    }
}
