/*
 * Binds live replay entries to rows that show a title, a playback marker and a rounded cover
 * image.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.LiveBackBean;

import java.util.ArrayList;

public class LiveBackAdapter extends BaseQuickAdapter<LiveBackBean.ListBean, BaseViewHolder> {
    public LiveBackAdapter(ArrayList<LiveBackBean.ListBean> list) {
        super(R.layout.item_live_back_list,list);

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBackBean.ListBean item) {
        helper.setText(R.id.t4,item.getTitle());
        // The playback marker is set visible on every bind, so a reused holder always shows it.
        helper.setVisible(R.id.iv_live_playback,true);
        // own_photo is used when set, and photo is the fallback when own_photo is null or empty;
        // the 8 is passed through to GlideUtils unchanged.
        GlideUtils.loadCircleImage_px(mContext, TextUtils.isEmpty(item.getOwn_photo())?item.getPhoto():item.getOwn_photo(), (ImageView) helper.getView(R.id.img),8);
    }
}
