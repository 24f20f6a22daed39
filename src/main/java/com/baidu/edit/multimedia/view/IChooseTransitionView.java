/*
 * Callbacks through which a transition picker reports cancel, confirm, selection, add-media taps,
 * loading progress and list-request results to its host.
 */
package com.baidu.edit.multimedia.view;

import com.baidu.edit.multimedia.entity.TransitionItem;

public interface IChooseTransitionView {
    /**
     * ChooseTransitionLayout passes false when its invalid-operation overlay is showing.
     */
    void onCancelTransition(boolean hasChanged);

    void onConfirmTransition(TransitionItem transitionItem);

    void onAddMediaClick();

    void onSelectTransition(TransitionItem transitionItem);

    void showDownloadTransitionProgress();

    void hideDownloadTransitionProgress();

    //点击转场面板，请求成功回调
    void onTransitionRequestSuccess();

    //点击转场面板，请求失败回调
    void onTransitionRequestFail();
}
