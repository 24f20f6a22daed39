/*
 * Lets the user reorder the multimedia list by long-pressing and dragging horizontally; swiping is
 * disabled. Each accepted move swaps two neighbors in the adapter's list and records the target,
 * and the start position is taken when a drag begins. On release the callback compares start and
 * last target. If they differ, it refreshes the whole adapter and hands the reordered list to
 * OnDragItemListener.
 */
package com.baidu.edit.multimedia.listener;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.baidu.edit.multimedia.adapter.MultiMediaAdapter;

import java.util.Collections;

/**
 * recyclerView拖拽帮助类
 */
public class DragEditItemCallback extends ItemTouchHelper.Callback {
    /**
     * Set on each accepted move and cleared when a drag begins or when clearView reports a reorder.
     */
    private boolean isPhotoChange = false;
    private OnDragItemListener mOnDragPhotoListener;
    private MultiMediaAdapter mAdapter;

    /**
     * Adapter position where the current drag began, set in onSelectedChanged.
     */
    private int startPosition;
    /**
     * Target of the latest accepted move; clearView compares it with startPosition to detect a net
     * reorder.
     */
    private int endPosition;

    public DragEditItemCallback(MultiMediaAdapter adapter, OnDragItemListener listener) {
        mAdapter = adapter;
        mOnDragPhotoListener = listener;

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
        // 设置可拖拽的方向
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, ViewHolder current, ViewHolder target) {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        //不同Type
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            // Items of different view types, such as a media item and a transition, can't trade
            // places, so the move is refused and nothing is swapped.
            return false;
        }
        isPhotoChange = true;
        // A drag across several items arrives as one call per step. Moving from 2 to 4 swaps 2 and
        // 3, then 3 and 4, leaving endPosition at 4.
        endPosition = target.getAdapterPosition();
        //数据交换
        Collections.swap(mAdapter.getMultiMediaItems(), viewHolder.getAdapterPosition(), endPosition);
        //刷新位置交换
        mAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), endPosition);
        return true;

    }

    @Override
    public void onSwiped(ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder == null) {
            return;
        }
        // Only a real drag start resets the state; the position is read before any move so
        // clearView can compare against it.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            startPosition = viewHolder.getAdapterPosition();
            isPhotoChange = false;
        }
        // 选中状态
        viewHolder.itemView.setScaleX(1.1f);
        viewHolder.itemView.setScaleY(1.1f);

    }

    @Override
    public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // 恢复状态
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);

        if (mAdapter != null) {
            // A drag that returns to its start (2 to 4, then back to 2) leaves start equal to end.
            // No refresh or callback happens then, even though moves were accepted.
            if (startPosition != endPosition && isPhotoChange) {
                isPhotoChange = false;
                mAdapter.notifyDataSetChanged();
                if (mOnDragPhotoListener != null) {
                    mOnDragPhotoListener.onChangePhoto(mAdapter.getMultiMediaItems());
                }
            }
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

}
