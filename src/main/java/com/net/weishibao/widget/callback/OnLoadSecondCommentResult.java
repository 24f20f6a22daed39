/*
 * CommentDataManager.operationData calls loadData with the row index, comment id and page to
 * request.
 */
package com.net.weishibao.widget.callback;

public interface OnLoadSecondCommentResult {

    void loadData(int parentPosition, String parentId, int page);

}
