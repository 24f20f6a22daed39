/*
 * Routes taps on child views of one video list item to actions on the owning
 * MicroVideoListFragment2, switching on the tapped view's id. Seven of the eight branches run
 * their action only inside LoginUtil.checkLogin's callback; the shopping-cart branch runs at once.
 * Branches write straight into the owner's fields (loadingDialog, shangList) and read others
 * (is_dianzan, videoInfo). The action therefore depends on that fragment's state, and the adapter
 * position passed in is not read.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.CommentBottomPopup;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  /**
   * Fragment whose fields and popup methods every branch reads or writes.
   */
  final MicroVideoListFragment2 owner;

  ItemChildClickListener(MicroVideoListFragment2 owner) {
    this.owner = owner;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.TransCount:  //分享
        LoginUtil.checkLogin(owner.getActivity(), () -> {
          owner.showPopupspWindow_fenxiang(view);
        });
        break;
      case R.id.gift://礼物
        LoginUtil.checkLogin(owner.getActivity(), () -> {
          // The inner check runs inside the outer check's callback, so the gift request starts
          // only after both callbacks have run.
          LoginUtil.checkLogin(owner.getActivity(), () -> {
            // A new dialog replaces whatever the owner held, so error() below closes this one.
            owner. loadingDialog = new LoadingDialog(owner.getContext());
            owner. loadingDialog.setLoadingText("加载礼物列表···");
            owner. loadingDialog.show();
            //获取礼物列表后展示弹出框
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[0], new OKGOUtils.Okgoresult() {
              @Override
              public void success(String result) {
                // Parses the body as a JSON array of LiWuBean and stores it on the owner before
                // showPopupspWindow runs, with the tapped view as its anchor.
                owner. shangList = new Gson().fromJson(result, new TypeToken<List<LiWuBean>>() {
                }.getType());
                owner. showPopupspWindow(view);
              }

              @Override
              public void error(String error) {
                // Closes the dialog opened above before the failure toast.
                owner. loadingDialog.close();
                Toast.makeText(view.getContext(), "加载礼物列表失败", Toast.LENGTH_SHORT).show();
              }
            });
          });
        });
        break;
      case R.id.iv_report://举报
        LoginUtil.checkLogin(owner.getActivity(), () -> {
          owner.showPopupspWindow_jubao(view);
        });
        break;
      case R.id.iv_shopping_cart://购物车
        // No login check here: the dialog is shown and the owner's personalGoodsList request
        // starts for any user.
        owner. loadingDialog = new LoadingDialog(owner.getContext());
        owner. loadingDialog.setLoadingText("加载中···");
        owner. loadingDialog.show();
        //调用接口方法获取 商品列表
        owner. personalGoodsList();
        break;
      case R.id.likeCount: //点赞
        LoginUtil.checkLogin(owner.getActivity(), () -> {
          // An is_dianzan of "0" sends "1" and "1" sends "2"; any other value, including null,
          // sends nothing. The two ifs are separate, not else-if, and each reads is_dianzan when
          // it runs.
          if ("0".equals(owner. is_dianzan)) {
            owner. likeOrUnlike((TextView) view, "1");
          }
          if ("1".equals(owner. is_dianzan)) {
            owner. likeOrUnlike((TextView) view, "2");
          }
        });
        break;
      case R.id.onlineText:// 关注
        LoginUtil.checkLogin(owner.getActivity(), () -> {
          // The tapped view is cast to TextView, so the onlineText id must belong to a TextView or
          // this throws ClassCastException.
          owner.attention((TextView) view);
        });
        break;
      case R.id.touxiang:// 头像   微视频 主播 个人信息展示页面
        LoginUtil.checkLogin(owner.getActivity(), () -> {
          Intent intent = new Intent(owner.getActivity(), PersonaldetailsActivity.class);
          // Passes the user id from owner.videoInfo as a string extra named "id".
          intent.putExtra("id", String.valueOf(owner.videoInfo.getUserid()));//传递 主播id
          owner.startActivity(intent);
        });
        break;
      case R.id.visitCount://评论
        LoginUtil.checkLogin(owner.getActivity(), () -> {
          // Opens the comment popup only when the logged-in id is non-empty; an empty id does
          // nothing.
          if (!(MyAccountModel.getInstance().getLoginBean().getId().isEmpty())) {
            CommentBottomPopup.showCommentBottomPopup(owner.getActivity(),
                    MyAccountModel.getInstance().getLoginBean().getId(), String.valueOf(owner.videoInfo.getId()), (TextView) view);
          }
        });
        break;
    }
  }
}
