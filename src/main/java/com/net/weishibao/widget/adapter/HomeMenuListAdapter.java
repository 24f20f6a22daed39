/*
 * Shows the user's chosen home-menu entries as a list of titles that can be edited and reordered.
 * While the public isEdit flag is set, each bound cell shakes and shows a delete button, except at
 * position 0. When the flag is cleared, the animation and the button go away. itemMove reorders
 * the backing list and notifies the RecyclerView of the move.
 */
package com.net.weishibao.widget.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.DraggableController;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.HomeMenuBean;

import java.util.Collections;
import java.util.List;

public class HomeMenuListAdapter extends BaseQuickAdapter<HomeMenuBean.ShowBean, HomeMenuListAdapter.ViewHolder> {
    private DraggableController mDraggableController;

    public HomeMenuListAdapter(List<HomeMenuBean.ShowBean> data) {
        super(R.layout.menu_list_item, data);
    }

    /**
     * Custom holder type passed to BaseQuickAdapter; it keeps the title view found when the holder
     * is constructed.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView titleTv;
        public ViewHolder(View view) {
            super(view);
            titleTv = (TextView) view.findViewById(R.id.title_tv);

        }
    }
    /**
     * Read only in convert, so a change shows only on items that are bound again afterwards.
     */
    public boolean isEdit;

    @Override
    protected void convert(ViewHolder helper, HomeMenuBean.ShowBean item) {
        helper.setText(R.id.title_tv,item.getNavigation_name());
        if (isEdit) {
            //抖动
            Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
            helper.getConvertView().startAnimation(shake);
            // Position 0 is the fixed first cell (同城) and never shows the delete button; it is
            // hidden there, as a recycled view may still show it.
            helper.getView(R.id.iv_delete).setVisibility(helper.getLayoutPosition() != 0 ? View.VISIBLE : View.GONE);//第一格“同城”不显示“-”号按钮
        } else {
            helper.getConvertView().clearAnimation();
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        }
        // Registered on every bind, even while the button is hidden, so taps on iv_delete reach
        // the host's child-click listener.
        helper.addOnClickListener(R.id.iv_delete);
    }
    public DraggableController getDraggableController() {
        return mDraggableController;
    }
    /**
     * Moves an item by swapping neighbours one step at a time, so the items in between shift by
     * one place. For example, start 1 and end 3 swap 1 with 2, then 2 with 3. The old item 1 ends
     * at 3, and the old items 2 and 3 move to 1 and 2. Equal positions swap nothing, and both
     * values must be valid indices into getData().
     */
    public void itemMove(int start, int end) {
        if (start < end) {
            for (int i = start; i < end; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = start; i > end; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        notifyItemMoved(start, end);
    }
}
