/*
 * Popup shown at the bottom of the screen, listing ItemBean entries as icon-and-text cells in a
 * four-column RecyclerView. The constructor builds the list and the window settings. showAtBottom
 * dims the host Activity window to alpha 0.5 and shows the popup, and the dismiss listener sets
 * alpha back to 1. Callers add click handling through getRecyclerView() and close the popup with
 * disPopupWindow(), which does nothing when the popup is not showing.
 */
package com.net.weishibao.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ItemBean;

import java.util.List;

/**
 * 从屏幕底部弹出的“更多”菜单：每项一个图标和文字，四列网格。
 * 点击事件由调用方在 {@link #getRecyclerView()} 上加 OnItemClickListener 处理。
 */
public class MyPopupWindow extends PopupWindow {

    private static final int SPAN_COUNT = 4;
    private static final float DIM_ALPHA = 0.5f;

    private final Context mContext;
    private final RecyclerView mRecyclerView;

    public MyPopupWindow(Context context, List<ItemBean> items) {
        super(context);
        mContext = context;
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        // 16dp of vertical padding converted by screen density. For example, density 3 gives 48
        // px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mRecyclerView.setPadding(0, padding, 0, padding);
        mRecyclerView.setAdapter(new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_popup_menu, items) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                // Each cell binds the item's icon resource and text into the item_popup_menu
                // layout.
                helper.setImageResource(R.id.menu_icon_iv, item.getIcon())
                        .setText(R.id.menu_content_tv, item.getContent());
            }
        });
        setContentView(mRecyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so outside touches can dismiss the window. Being
        // transparent, it leaves the list's white background visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
        // 关闭时内容滑出后才移除：点击项里 post 到被点视图上的操作（如分享面板）仍能执行
        setExitTransition(new Slide(Gravity.BOTTOM));
        // Restoring alpha in the dismiss listener covers every way the popup closes: an outside
        // tap, the back key, or disPopupWindow().
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * 在 anchor 所在窗口的底部弹出，背景变暗。
     */
    public MyPopupWindow showAtBottom(View anchor) {
        // The host is dimmed before the popup appears. A context that is not an Activity is left
        // undimmed.
        setWindowAlpha(DIM_ALPHA);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void disPopupWindow() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity context has a window whose alpha can be changed; other contexts are
        // ignored.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }
}
