/*
 * Drag-to-reorder for the navigation menu through ItemTouchHelper. Long-press dragging follows the
 * adapter's isEdit flag, swiping is disabled, and each move between two bound positions is passed
 * to the adapter's itemMove. Unlike the home-menu callback, any position, including the first, can
 * be dragged and dropped onto. The picked-up view grows to 110% while dragged and returns to
 * normal size in clearView.
 */
package com.net.weishibao.widget.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.widget.adapter.NavigationListAdapter;

/**
 * 导航菜单排序：编辑状态下长按拖动换位置。
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    private final NavigationListAdapter mAdapter;

    public ItemDragCallback(NavigationListAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // 只有编辑状态下才能长按拖动
        return mAdapter.isEdit;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grid layouts also allow sideways moves; lists move only up and down. The swipe flags are
        // zero.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder without an adapter position, for example during an adapter update, cannot be
        // moved, so the move is refused.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        // Returning true tells ItemTouchHelper the item now sits at the target position.
        mAdapter.itemMove(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // 不支持侧滑删除（isItemViewSwipeEnabled 为 false，不会走到这里）
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The null check covers the call made when dragging stops, which passes no holder.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            // 拖起来的项稍微放大，看得出正在拖
            viewHolder.itemView.setScaleX(1.1f);
            viewHolder.itemView.setScaleY(1.1f);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resets the 1.1 scale from onSelectedChanged when the gesture finishes, so recycled views
        // are not shown enlarged.
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
    }
}
