/*
 * Renders article content entries by their type string. "0" shows text and hides the picture area.
 * "1" loads the image at address. "2" loads the video thumbnail path. "3" shows a fixed vote icon.
 * Each row's shanchu view is registered as a child click for the host to handle.
 */
package com.net.weishibao.widget.adapter;

import android.view.View;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.ArticleEntity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class ArticleContentListAdapter extends BaseQuickAdapter<ArticleEntity.ArticleContentBean, BaseViewHolder> {

    public ArticleContentListAdapter(List<ArticleEntity.ArticleContentBean> list) {
        super(R.layout.item_wenhuaquan_bianji, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleEntity.ArticleContentBean item) {
        helper.setVisible(R.id.tv_wuyong, false);

        // The picture area is made visible on every bind, so a recycled view that last held a text
        // row does not stay hidden; only type "0" hides it again.
        helper.getView(R.id.relative_tupian).setVisibility(View.VISIBLE);
        if ("0".equals(item.getType())) {
            helper.setText(com.wsb.common.R.id.tv_title, item.getText());
            helper.getView(R.id.relative_tupian).setVisibility(View.GONE);
        } else if ("1".equals(item.getType())) {
            GlideUtils.loadDefault(mContext, item.getAddress(), (ImageView) helper.getView(R.id.img_beijing));
        } else if ("2".equals(item.getType())) {
            // Type "2" rows need a non-null video object, since its thumbnail path is read
            // directly.
            GlideUtils.loadDefault(mContext, item.getVideo().getVideo_imgpath(), (ImageView) helper.getView(R.id.img_beijing));
        } else if ("3".equals(item.getType())) {
            helper.setImageResource(R.id.img_beijing, R.mipmap.toupiaotubiao_wenhuaquan);
        }
        helper.addOnClickListener(R.id.shanchu);
    }
}
