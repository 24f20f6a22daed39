/*
 * Shows a reorderable list of menu titles with an edit mode. When the public isEdit flag is set,
 * every row rotates and shows a delete icon. itemMove reorders the backing list to follow a drag
 * and then tells the RecyclerView about the move. Taps on the delete icon go through the adapter's
 * child-click mechanism, not a listener set here.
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

import java.util.Collections;
import java.util.List;

public class MenuListAdapter extends BaseQuickAdapter<String, MenuListAdapter.ViewHolder> {

    private DraggableController mDraggableController;
    /**
     * Read only inside convert, so rows already bound keep their old look until they are bound
     * again.
     */
    public boolean isEdit;

    /**
     * Looks up title_tv once per holder so convert does not search the view tree on every bind.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView titleTv;

        public ViewHolder(View view) {
            super(view);
            this.titleTv = (TextView) view.findViewById(R.id.title_tv);
        }
    }

    public MenuListAdapter(List<String> data) {
        super(R.layout.menu_list_item, data);
    }

    @Override
    protected void convert(ViewHolder holder, String fileName) {
        holder.titleTv.setText(fileName);
        holder.getLayoutPosition();
        if (isEdit) {
            // Each rebind in edit mode restarts the rotate animation on the whole row.
            Animation rotateAnimation = AnimationUtils.loadAnimation(mContext,R.anim.rotate);
            holder.getConvertView().startAnimation(rotateAnimation);
            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        } else {
            // Clearing the animation matters because recycled rows may still be animating from
            // edit mode.
            holder.getConvertView().clearAnimation();
            holder.getView(R.id.iv_delete).setVisibility(View.GONE);
        }
        // Registers iv_delete so taps reach the adapter's item-child click listener.
        holder.addOnClickListener(R.id.iv_delete);
    }

    public DraggableController getDraggableController() {
        return mDraggableController;
    }

    /**
     * 对于拖拽而言，我们只需要把被拖动的ItemView
     * 当前位置的item移到目标位置的item的当前位置就行了
     */
    public void itemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the items in between by one place. For example, moving from 1 to 3
        // in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        // Called after the list is changed, so the RecyclerView animates a single move that
        // matches the data.
        notifyItemMoved(fromPosition, toPosition);
    }

}
