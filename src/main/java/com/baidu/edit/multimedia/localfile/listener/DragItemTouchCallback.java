/*
 * Lets a SelectDragAlbumAdapter's items be reordered by long-press dragging left or right.
 * onSelectedChanged records the start position and enlarges the held item. onMove swaps items in
 * the adapter's list as the held item passes them. clearView restores the size and, if the item
 * ended somewhere else, refreshes the adapter and passes the reordered list to
 * OnDragPhotoListener.
 */
package com.baidu.edit.multimedia.localfile.listener;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.edit.multimedia.localfile.adapter.SelectDragAlbumAdapter;

import java.util.Collections;

/**
 * ItemTouchHelper.Callback 的回调接口其实也可以自己处理监听滑动和拖曳，
 * 但是使用 ItemTouchHelper 帮助类更方便。
 */
public class DragItemTouchCallback extends ItemTouchHelper.Callback {

    private SelectDragAlbumAdapter mAdapter;

    private OnDragPhotoListener mOnDragPhotoListener;

    /**
     * Position where the current drag began; clearView compares it with endPosition.
     */
    private int startPosition;

    /**
     * Last target reached in onMove. It is not reset when a drag starts, so isPhotoChange guards
     * against a stale value.
     */
    private int endPosition;

    private boolean isPhotoChange = false;

    public DragItemTouchCallback(SelectDragAlbumAdapter adapter, OnDragPhotoListener dragPhotoListener) {
        mAdapter = adapter;
        mOnDragPhotoListener = dragPhotoListener;
    }

    /**
     * Horizontal drag only; with a swipe flag of 0, onSwiped is never triggered.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        /**
         * 一个方向的参数设置表示只运行改方向
         * makeMovementFlags(0,LEFT);只支持向左侧滑
         *
         * 方法第一个参数dragFlag是拖动（长按）的flag，一般指是上下左右拖动的flag；
         * 第二个参数是swipeFlag是侧滑删除的flag
         *
         * 省略了某方向的flag就表示禁用某方向的操作
         */
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //这个方法是要求是否支持长按拖动item,默认是true.
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //不同Type之间不能拖动
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        //标记图片更换
        isPhotoChange = true;
        // Each call swaps the held item with the current target, so a drag across several items
        // reorders them step by step and endPosition ends at the last target.
        endPosition = target.getAdapterPosition();
        Collections.swap(mAdapter.getList(), viewHolder.getAdapterPosition(), endPosition);
        mAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), endPosition);
        return true;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // Every item is offered as a drop target; onMove then refuses those of another view type.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //这个回调不做处理，因为我们要实现的是拖动效果。不应该滑动删除
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder == null) {
            return;
        }
        // A non-idle state starts a gesture, so the start is recorded and the change flag cleared.
        // When the drag ends, ItemTouchHelper reports idle with a null holder, which the check
        // above returns on.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //记录开始位置
            startPosition = viewHolder.getAdapterPosition();
            isPhotoChange = false;
        }

        //让拖动的item放大,做一种动画样式
        viewHolder.itemView.setScaleX(1.1f);
        viewHolder.itemView.setScaleY(1.1f);

    }

    /**
     * 完成拖动前的重置UI
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        //重置我们上面 onSelectedChanged 方法改变的UI
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        // Nothing is reported when no move happened or the item came back to its start. For
        // example, a drag from 2 to 3 and back to 2 ends with both positions at 2 and fires no
        // callback.
        if (mAdapter == null || startPosition == endPosition || !isPhotoChange) {
            return;
        }
        //重置标记图片是否更换
        isPhotoChange = false;
        // Rebinds every item after the gesture, since only notifyItemMoved was sent during it.
        mAdapter.notifyDataSetChanged();
        if (mOnDragPhotoListener != null) {
            mOnDragPhotoListener.onChangePhoto(mAdapter.getList());
        }
    }

}
