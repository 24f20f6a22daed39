/*
 * Reports a transition list request as either the loaded items or a failure.
 */
package com.baidu.edit.multimedia.listener;

import com.baidu.edit.multimedia.entity.TransitionItem;

import java.util.List;

public interface TransitionRequestCallback {
    void onSuccess(List<TransitionItem> transitionItems);

    void onFailed();
}
