/*
 * Receives one loaded page of comments as a CommentEntity01218.
 */
package com.net.weishibao.redirect.resolverB.interface1;

import com.net.weishibao.redirect.resolverB.getset.CommentEntity01218;

public interface LoadAndShowComment {
    void loadCommentData(CommentEntity01218 commentEntity);
}
