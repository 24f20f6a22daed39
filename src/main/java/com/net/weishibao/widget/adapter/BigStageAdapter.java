/*
 * Binds members to recommendation rows. Each row gets a nickname, an own photo with rounded
 * corners loaded through Glide, an avatar loaded through GlideUtils, and a shortened title.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class BigStageAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {
    public BigStageAdapter(List<Member_01215A> list) {
        super(R.layout.c_weishipin_tuijian_item_0201066, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member_01215A item) {

        helper.setText(R.id.nicheng, item.getNickname());

        // Placeholder and error both show moren, so a missing or failed photo still fills the
        // slot. RESOURCE caches the transformed image on disk, and RoundedCorners(5) rounds its
        // corners by 5 pixels.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new RoundedCorners(5));

        Glide.with(mContext)
                .load(item.getOwn_photo())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.img1));
        // The avatar goes through the GlideUtils helper and does not use the request options built
        // above.
        GlideUtils.loadImage(mContext, item.getUser_photo(), (ImageView) helper.getView(R.id.userphoto));
        // Non-empty titles are cut to 8 characters: a 10-character
        // title shows its first 8. The title must not be null. An empty title clears the
        // row's text.
        if (!"".equals(item.getTitle())) {
            if (item.getTitle().length() > 8) {
                // The title view is found by the content id from the com.lxj.xpopup R class, so
                // the row layout has to contain a view with that id.
                helper.setText(com.lxj.xpopup.R.id.content, item.getTitle().substring(0, 8));
            } else {
                helper.setText(com.lxj.xpopup.R.id.content, item.getTitle());
            }
        } else {
            helper.setText(com.lxj.xpopup.R.id.content, "");
        }

    }
}
