/*
 * Routes taps on a video item's child views, chosen by view id, to actions on the owning fragment.
 * Most actions run only inside LoginUtil.checkLogin's callback, while the shopping cart runs
 * without it. A gift tap shows a loading dialog and requests the gift list. The reply goes to a
 * GiftListCallback, which reaches the fragment through this object's owner field.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.VideoAdapter4;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.CommentBottomPopup;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

class MicroVideoListFragment4ItemChildClick implements VideoAdapter4.OnItemChildClickListener1 {
    final MicroVideoListFragment4 owner;

    MicroVideoListFragment4ItemChildClick(MicroVideoListFragment4 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(VideoAdapter4 adapter, View view, int position) {
        // Ids not listed here match no case and do nothing.
        switch (view.getId()) {
            case R.id.iv_report: {
                LoginUtil.checkLogin(owner.getActivity(), () -> {
                                owner.showPopupspWindow_jubao(view);
                });
                break;
            }
            case R.id.touxiang: {
                LoginUtil.checkLogin(owner.getActivity(), () -> {
                                final Intent intent = new Intent(owner.getActivity(), PersonaldetailsActivity.class);
                                // The profile screen gets the video's user id as a string extra
                                // named "id".
                                intent.putExtra("id", String.valueOf(owner.videoInfo.getUserid()));
                                owner.startActivity(intent);
                });
                break;
            }
            case R.id.gift: {
                LoginUtil.checkLogin(owner.getActivity(), () -> LoginUtil.checkLogin(owner.getActivity(), () -> {
                        // A new dialog replaces the owner's field on each tap, and the callback's
                        // error path closes whichever one is stored there.
                        owner.loadingDialog = new LoadingDialog(owner.getContext());
                        owner.loadingDialog.setLoadingText("加载礼物列表···");
                        owner.loadingDialog.show();
                        // The request is sent with an empty parameter array. The callback gets
                        // this listener and the tapped view, so it can reach the owner and anchor
                        // the popup.
                        OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{
                        }, new MicroVideoListFragment4GiftListCallback(this, view));
                }));
                break;
            }
            case R.id.likeCount:
                LoginUtil.checkLogin(owner.getActivity(), () -> {
                        // When is_dianzan is "0", action "1" is sent; when it is "1", action "2"
                        // is sent. Any other value sends nothing.
                        if ("0".equals(owner.is_dianzan))
                            owner.likeOrUnlike((TextView) view, "1");
                        if ("1".equals(owner.is_dianzan))
                            owner.likeOrUnlike((TextView) view, "2");
                });
                break;
            case R.id.TransCount:
                LoginUtil.checkLogin(owner.getActivity(), () -> {
                                owner.showPopupspWindow_fenxiang(view);
                });
                break;
            // Opens the comment popup only when the logged-in user's id is non-empty. It passes
            // that id, the video id and the tapped view.
            case R.id.visitCount:
                LoginUtil.checkLogin(owner.getActivity(), () -> {
//评论
                        if (!MyAccountModel.getInstance().getLoginBean().getId().isEmpty())
                            CommentBottomPopup.showCommentBottomPopup(owner.getActivity(), MyAccountModel.getInstance().getLoginBean().getId(), String.valueOf(owner.videoInfo.getId()), (TextView) view);
                });
                break;
            // This is the one case with no login check. The dialog is stored on the owner before
            // personalGoodsList runs.
            case R.id.iv_shopping_cart: {
                owner.loadingDialog = new LoadingDialog(owner.getContext());
                owner.loadingDialog.setLoadingText("加载中···");
                owner.loadingDialog.show();
                owner.personalGoodsList();
                break;
            }
            // The tapped view is passed on as a TextView to the owner's attention action.
            case R.id.onlineText:
                LoginUtil.checkLogin(owner.getActivity(), () -> {
                            owner.attention((TextView) view);
                });
                break;
        }
    }
}
