/*
 * Renders a gift ranking list in which each row shows the giver's round avatar, a rank number,
 * nickname, summed gift value and a follow button. The rank text and the choice to collapse a row
 * both come from the holder's layout position. The follow button is clickable and registered with
 * the adapter's child-click handling only when the user is not followed yet.
 */
package com.net.weishibao.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.GiftSortBean;

import java.util.List;

public class LiveGiftSortAdapter extends BaseQuickAdapter<GiftSortBean.ListBean, BaseViewHolder> {

    public LiveGiftSortAdapter(List<GiftSortBean.ListBean> moren) {
        super(R.layout.item_gift_sort, moren);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftSortBean.ListBean item) {
        GlideUtils.loadImageCircle(
                mContext,
                 item.getUser_photo(), 0,
                 0,
                (ImageView) helper.getView(R.id.iv_head)
        );
        // The shown rank is the raw layout position, which counts any header rows above the data.
        helper.setText(R.id.tv_position, String.valueOf(helper.getLayoutPosition()));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_vb, item.getPrice_sum() + "豆");
        // Layout positions 0 through 3 are collapsed and later rows are shown; for example,
        // position 3 is hidden and position 4 is visible.
        if (helper.getLayoutPosition() <= 3) {
            setVisibility(helper, false);
        } else {
            setVisibility(helper, true);
        }
        // Only the exact string "1" counts as followed; "1".equals also treats a null value as not
        // followed.
        if ("1".equals(item.getIs_attention())) {
            helper.setText(R.id.tv_attention, "已关注");
            helper.getView(R.id.tv_attention).setClickable(false);
        } else {
            helper.setText(R.id.tv_attention, "+关注");
            helper.getView(R.id.tv_attention).setClickable(true);
            // Registering the id sends taps on the follow button to the adapter's item-child click
            // listener, where the follow action has to be handled.
            helper.addOnClickListener(R.id.tv_attention);
        }
    }

    /**
     * 设置Item是否可见
     */
    public void setVisibility(BaseViewHolder baseViewHolder, boolean isVisible) {
        // The cast needs the item view to carry RecyclerView.LayoutParams, as it does once the
        // RecyclerView has attached it.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) baseViewHolder.getConvertView().getLayoutParams();
        if (isVisible) {
            // The visible branch restores wrap-content height and full width, so a holder
            // collapsed earlier returns to normal size when it is reused for a shown row.
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            baseViewHolder.getConvertView().setVisibility(View.VISIBLE);
        } else {
            // A hidden row gets both GONE and a zero width and height so that it takes no space in
            // the list.
            baseViewHolder.getConvertView().setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        // The params are set again so the changed size takes effect on the next layout.
        baseViewHolder.getConvertView().setLayoutParams(param);
    }

}
