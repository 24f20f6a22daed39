/*
 * Binds each draft entry to an item_draft_article row, showing its cover image and article title
 * and exposing a delete control whose handling is left to the screen that owns the adapter.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class DraftArticleAdapter extends BaseQuickAdapter<Wenhuaquanlist, BaseViewHolder> {

    public DraftArticleAdapter(List<Wenhuaquanlist> data) {
        super(R.layout.item_draft_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Wenhuaquanlist item) {
        GlideUtils.loadCircleImage_px(mContext, item.getCover(), (ImageView) helper.getView(R.id.treasures_pic_iv), 5);
        helper.setText(com.wsb.common.R.id.tv_title, item.getArticletitle());
        // The delete icon is registered as a child click, so a tap reaches the adapter's
        // OnItemChildClickListener with the row position instead of being handled here.
        helper.addOnClickListener(R.id.iv_delete);

    }
}
