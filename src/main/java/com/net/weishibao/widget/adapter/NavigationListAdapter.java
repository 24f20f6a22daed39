/*
 * Lists navigation channels by name and supports reordering. itemMove changes the backing list and
 * reports the move to the RecyclerView, while a long press on a title triggers a full rebind. Rows
 * use the inner ViewHolder, which looks up the title view once when the holder is created.
 */
package com.net.weishibao.widget.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.NavigationItem;

import java.util.Collections;
import java.util.List;

public class NavigationListAdapter extends BaseQuickAdapter<NavigationItem, NavigationListAdapter.ViewHolder> {


    public boolean isEdit;

    public NavigationListAdapter(List<NavigationItem> data) {
        super(R.layout.navigation_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, NavigationItem item) {
        setChannel(helper, item);
    }

    public void itemMove(int fromPosition, int toPosition) {
        // Moving through adjacent swaps shifts every item between the two positions by one place.
        // For example, moving 1 to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        // This is notified after the data is swapped, so the move animation matches the new list
        // order.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * 设置频道
     *
     * @param item
     */
    private void setChannel(final ViewHolder holder, final NavigationItem item) {
        holder.titleTv.setText(item.getNavigationName());
        holder.getLayoutPosition();
        holder.titleTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                notifyDataSetChanged();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {

        TextView titleTv;

        public ViewHolder(View view) {
            super(view);
            titleTv = (TextView) view.findViewById(R.id.title_tv);
        }
    }

}
