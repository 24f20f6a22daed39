/*
 * Edits the list held by a CommentAdapter to expand, collapse and update second-level comments,
 * and opens a user's details page. Rows are inserted or removed just above a given position, while
 * the row at that position is refreshed in place through the adapter's notify calls. Per-row
 * counters on CommentItem (expandCount, page and secondCommentCount) decide whether a row is
 * marked expanded and whether operationData asks its OnLoadSecondCommentResult listener for more
 * data.
 */
package com.net.weishibao.widget.other;

import android.content.Context;
import android.content.Intent;

import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.callback.OnLoadSecondCommentResult;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.List;

public class CommentDataManager {

    private Context mContext;

    public CommentDataManager(Context context) {
        mContext = context;
    }

    /**
     * 展开二级评论
     *
     * @param adapter  适配器
     * @param children 二级评论
     * @param position 位置
     */
    public void expand(CommentAdapter adapter, List<CommentItem> children, int position) {

        List<CommentItem> data = adapter.getData();
        CommentItem commentItem = data.get(position);
        // Example: the row at position 5 receives 3 children; its expandCount grows by 3 and its
        // page by 1, the children fill positions 5 to 7, and the row moves to 8.
        commentItem.setExpandCount(commentItem.getExpandCount() + children.size());
        commentItem.setPage(commentItem.getPage() + 1);
        // Refreshed before the insert, while position still points at this row.
        setSecondCommentLoadMoreItem(adapter, position, false);
        adapter.addData(position, children);

    }

    /**
     * 收缩二级评论
     *
     * @param adapter       适配器
     * @param position      位置
     * @param collapseCount 数量
     */
    public void collapse(CommentAdapter adapter, int position, int collapseCount) {

        List<CommentItem> data = adapter.getData();
        // Removes the collapseCount rows just above position, nearest first; for example, position
        // 8 with count 3 removes rows 7, 6 and 5, leaving the row at 5. position must be at least
        // collapseCount.
        for (int i = 0; i < collapseCount; i++) {

            position--;
            data.remove(position);
            adapter.notifyItemRemoved(position);

        }

    }

    public void setSecondCommentLoadMoreItem(CommentAdapter adapter, int position, boolean isLoadMore) {

        CommentItem commentItem = adapter.getData().get(position);
        commentItem.setLoading(isLoadMore);
        // Marks the row expanded once expandCount reaches secondCommentCount: 5 shown of 5 gives
        // true, 3 of 5 gives false.
        if (commentItem.getExpandCount() >= commentItem.getSecondCommentCount())
            commentItem.setExpand(true);
        else
            commentItem.setExpand(false);

        adapter.notifyItemChanged(position);

    }

    /**
     * Returns false only when it has asked the listener to load a page; every other path returns
     * true.
     */
    public boolean operationData(CommentAdapter adapter, String commentId, int position, OnLoadSecondCommentResult listener) {

        boolean isEnough = true;
        List<CommentItem> data = adapter.getData();
        // Checks the row after position, or the row at position itself when position is the last
        // index.
        CommentItem commentItem = data.get(position == data.size() - 1 ? position : position + 1);
        if (1 == commentItem.getItemType() || 2 == commentItem.getItemType()) {
            int size = data.size();
            // Scans forward for the first row of type 2 and stops there, after raising its
            // secondCommentCount by one.
            for (int i = 0; i < size; i++) {
                position++;
                CommentItem comment = data.get(position);
                if (2 == comment.getItemType()) {
                    comment.setSecondCommentCount(comment.getSecondCommentCount() + 1);
                    // Not expanded, with rows already shown: removes the row just above that
                    // type-2 row and returns true at once.
                    if (!comment.isExpand() && comment.getExpandCount() > 0) {
                        position--;
                        adapter.remove(position);
                        return true;
                    } else if (!comment.isExpand() && comment.getExpandCount() == 0) {
                        // Not expanded and nothing shown yet: marks the row as loading and
                        // requests its current page; position here is the index of that type-2
                        // row.
                        setSecondCommentLoadMoreItem(adapter, position, true);
                        if (null != listener) {
                            listener.loadData(position, comment.getCommentId(), comment.getPage());
                        }
                        isEnough = false;
                    }
                    break;
                }
            }
        } else {
            // When the neighbouring row is of neither type, a new type-2 row is inserted directly
            // after position.
            adapter.addData(position + 1, new CommentItem(2, commentId, 1, true, 1, 1));
        }

        return isEnough;
    }

    public void gotoPersonalDetailsPage(String userId) {

        Intent intent = new Intent();
        intent.setClass(mContext, PersonaldetailsActivity.class);
        intent.putExtra("id", userId);
        // mContext must be able to start an activity as given, since no new-task flag is added;
        // the user id travels in the "id" extra.
        mContext.startActivity(intent);

    }

}
