/*
 * Renders a mixed list of MultipleItem rows, each carrying a list_wzx_01215 payload: types 3 and
 * 13 share the member card layout, and type 19 uses the expert layout. convert fills fields by
 * item type, and onAttachedToRecyclerView sets grid span sizes from the header view type and the
 * constructor's modelType.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverA.getset.list_wzx_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class WeChatMoreAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * Fixed at construction; only the span lookup reads it, so it does not pick layouts.
     */
    private int modelType;

    public WeChatMoreAdapter(List<MultipleItem> data, int modelType) {
        super(data);
        this.modelType = modelType;
        // Each item's getItemType must be one of these three values, which select the layout
        // inflated for it.
        addItemType(3, R.layout.activity_weizixun_iteam_01215);
        addItemType(13, R.layout.activity_weizixun_iteam_01215);
        addItemType(19, R.layout.item_expert_advice);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // Every item is cast to list_wzx_01215 whatever its type, so getObject must hold that
        // class or a ClassCastException is thrown.
        list_wzx_01215 mList = (list_wzx_01215) item.getObject();
        if (item.getItemType() == 19) {
            helper.setText(R.id.tv_user_name, mList.getNickname());
            helper.setText(R.id.tv_user_id, "ID：" + mList.getUser_id());
            helper.setText(R.id.tv_total_time, mList.getConversation_times() + "分钟");
            helper.setText(R.id.tv_like_num, mList.getHelp_num() + "条");
            helper.setText(R.id.tv_user_evaluation, mList.getCommentnumber() + "条");
            // A price of exactly "0" shows the free label; any other value, for example "5", shows
            // as "5豆/分钟".
            if ("0".equals(mList.getVoicechat_price())) {
                helper.setText(R.id.tv_unit_price, "免费");
            } else {
                helper.setText(R.id.tv_unit_price, mList.getVoicechat_price() + "豆/分钟");
            }
            helper.setText(R.id.tv_verified_type, mList.getFirst_name());
            GlideUtils.loadImageNoDefault(mContext, mList.getUser_photo(), (ImageView) helper.getView(R.id.iv_user_photo));
            // The voice, video and gift buttons report taps through the adapter's item child click
            // listener.
            helper.addOnClickListener(R.id.tv_voice).addOnClickListener(R.id.tv_video).addOnClickListener(R.id.tv_gift);
        } else {
            helper.setText(R.id.jiage, mList.getWordchat_price() + "起");
            helper.setText(R.id.gerenjianjie, mList.getJob_commitment());
            helper.setText(R.id.nicheng, mList.getNickname());
            GlideUtils.loadImageNoDefault(mContext, mList.getUser_photo(), (ImageView) helper.getView(R.id.user_photo));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header rows, and every row when modelType is 19, take 2 spans; other rows
                    // take 1, so with a span count of 2 a type 3 card fills half a row.
                    return getItemViewType(position) == BaseQuickAdapter.HEADER_VIEW
                            || modelType == 19
                            ? 2 : 1;
                }
            });
        }
    }
}
