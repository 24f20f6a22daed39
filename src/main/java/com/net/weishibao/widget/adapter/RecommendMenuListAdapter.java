/*
 * Shows a list of menu titles, each with a delete icon whose visibility follows the public isEdit
 * flag; taps on that icon go to the adapter's child-click listener.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class RecommendMenuListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Only read while binding, so after changing it the caller has to refresh the list (e.g.
     * notifyDataSetChanged) before rows already on screen reflect it.
     */
    public boolean isEdit;

    public RecommendMenuListAdapter(List<String> data) {
        super(R.layout.menu_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title_tv, item);
        GlideUtils.loadDefault(mContext, R.drawable.icon_add_press, ((ImageView) helper.getView(R.id.iv_delete)));
        helper.addOnClickListener(R.id.iv_delete);//这是点击

        if (isEdit == true) {
            helper.setVisible(R.id.iv_delete, true);
        } else {
            helper.setVisible(R.id.iv_delete, false);
        }
    }
}
