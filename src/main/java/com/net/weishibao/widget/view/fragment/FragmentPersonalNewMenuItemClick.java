package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.net.weishibao.redirect.resolverA.uiface.Activity_bangzhuzhongxin_01152;
import com.net.weishibao.redirect.resolverA.uiface.Activity_mywallet_01201;
import com.net.weishibao.redirect.resolverA.uiface.Activity_software_setup_01201;
import com.net.weishibao.redirect.resolverA.uiface.RencaikuMymessageRencaiActivity;
import com.net.weishibao.redirect.resolverA.uiface.WenchuangyuanSellerlistNewActivity;
import com.net.weishibao.widget.view.activity.MenuListActivity;
import com.net.weishibao.widget.view.activity.OrderForGoodsActivity;

/**
 * Handles taps in the menu popup. anchorView is where the share and report popups are placed.
 */
class FragmentPersonalNewMenuItemClick extends OnItemClickListener {
    final FragmentPersonalNew fragment;
    final View anchorView;

    FragmentPersonalNewMenuItemClick(FragmentPersonalNew fragment, View anchorView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    @Override
    public  void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The menu is dismissed first so it does not stay open under the next popup or screen.
        fragment.myPopupWindow.dismiss();
        // Items are matched by their displayed text, so a renamed label must be changed here too.
        // An unmatched title only closes the menu.
        String title = fragment.list.get(position).getContent();
        if ("马上推广".equals(title)) {
            fragment.showPopupspWindow_fenxiang(anchorView);
        } else if ("商品订单".equals(title)) {
            // is_business picks WenchuangyuanSellerlistNewActivity; otherwise
            // OrderForGoodsActivity.start is used.
            if (fragment.is_business) {
                fragment.startActivity(new Intent(fragment.getActivity(), WenchuangyuanSellerlistNewActivity.class));
            } else {
                OrderForGoodsActivity.start(fragment.getActivity());
            }


        } else if ("我要举报".equals(title)) {
            fragment.showPopupspWindow_jubao(anchorView);
        } else if ("技能订单".equals(title)) {
            fragment.startActivity(new Intent(fragment.getActivity(), RencaikuMymessageRencaiActivity.class));

        } else if ("帮助中心".equals(title)) {
            fragment.startActivity(new Intent(fragment.getActivity(), Activity_bangzhuzhongxin_01152.class));
        } else if ("我的钱包".equals(title)) {
            fragment.startActivity(new Intent(fragment.getActivity(), Activity_mywallet_01201.class));
        } else if ("软件设置".equals(title)) {
            fragment.startActivity(new Intent(fragment.getActivity(), Activity_software_setup_01201.class));
        } else if ("语聊价格".equals(title)) {//语聊价格
            // Price items go through getCheckAuthorityToActivity with the title, not a direct
            // start.
            fragment.getCheckAuthorityToActivity("语聊价格");
        } else if ("视聊价格".equals(title)) {//视聊价格
            fragment.getCheckAuthorityToActivity("视聊价格");
        } else if ("菜单管理".equals(title)) {//菜单管理
            MenuListActivity.start(fragment.getActivity(), "0");
        }
    }
}
