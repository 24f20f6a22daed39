/*
 * Binds micro-education items into cards with a title and a rounded thumbnail, and chooses the
 * playback screen by actionType. When actionType is "2", a tap opens VodPlayerActivity with extra
 * fields; any other value opens Activity_weijiaoyu_bofangye. The one-argument constructor leaves
 * actionType null, so those cards always take the second route.
 */
package com.net.weishibao.widget.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.list_wjy_01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class MicroEducationMoreAdapter extends BaseQuickAdapter<list_wjy_01215, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor and never changed afterwards, so every card in one
     * adapter goes to the same screen.
     */
    private String actionType;
    public MicroEducationMoreAdapter(List<list_wjy_01215> data) {
        super(R.layout.item_shouye_item1, data);
    }
    public MicroEducationMoreAdapter(List<list_wjy_01215> data,String actionType) {
        super(R.layout.item_shouye_item1, data);
        this.actionType = actionType;
    }
    @Override
    protected void convert(BaseViewHolder helper, final list_wjy_01215 item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getMicro_name());
        Glide.with(mContext)
                .load(item.getMicro_photo())
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(((ImageView) helper.getView(R.id.img)));
        // The click covers the whole card, and the final item fixes which entry each listener
        // opens.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling "2".equals(...) also handles a null actionType without throwing and
                // sends it to the else branch.
                if ("2".equals(actionType)) {
                    Intent intent = new Intent(mContext, VodPlayerActivity.class);
                    intent.putExtra("video_url", "");
                    intent.putExtra("title", item.getMicro_name());
                    intent.putExtra("video_id", item.getId() + "");
                    // isSeekTo is sent empty, and type carries the item's first-level id.
                    intent.putExtra("isSeekTo", "");
                    intent.putExtra("videoPhoto", item.getMicro_photo());
                    intent.putExtra("type", item.getFirst_level_id());
                    mContext.startActivity(intent);
                } else {
                    // This route sends only the empty URL, the photo and the id.
                    // VodPlayerActivity's title, isSeekTo and type extras are left out.
                    Intent intent = new Intent(mContext, Activity_weijiaoyu_bofangye.class);
                    intent.putExtra("video_url", "");
                    intent.putExtra("videoPhoto", item.getMicro_photo());
                    intent.putExtra("video_id", item.getId() + "");
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
