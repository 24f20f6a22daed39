/*
 * Loads comment data and submits a comment, reporting the submit result through OnAddComment.
 */
package com.net.weishibao.redirect.resolverB.interface2;

public interface LoadAShowComModel {
    void loadCommentData(String[] params);
    void addComment(String[] params, OnAddComment listener);

    interface OnAddComment {
        void onComment(String error, String msg);
    }
}
