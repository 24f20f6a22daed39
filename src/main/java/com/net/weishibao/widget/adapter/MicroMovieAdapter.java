package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.MicroMovieBean;

import java.util.List;

/**
 * Binds micro-movie entries into rows showing the title, read, comment and like counts, and a
 * cover image. When the adapter is built with isSelf equal to "userSelf", each row also shows a
 * delete icon whose taps go to the adapter's child-click listener.
 */
public class MicroMovieAdapter extends BaseQuickAdapter<MicroMovieBean.DataBean, BaseViewHolder> {
    /**
     * Fixed at construction, so all rows in one adapter share the same delete behaviour.
     */
    private String mIsSelf;

    public MicroMovieAdapter(List<MicroMovieBean.DataBean> data,String isSelf) {
        super(R.layout.item_micro_movie, data);
        this.mIsSelf = isSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MicroMovieBean.DataBean item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getMicro_name());
        // Each count is joined to its label, so 12 reads as "12阅读".
        helper.setText(R.id.tv_read, item.getTraffic_number()+"阅读");
        helper.setText(R.id.tv_comment, item.getComment_number()+"评论");
        helper.setText(R.id.tv_like, item.getLike_number()+"点赞");
        GlideUtils.loadImage(mContext, item.getMicro_photo(), (ImageView) helper.getView(R.id.video_photo));
        // Only the exact value "userSelf" shows the icon and registers the click. Any other value
        // leaves the icon as the layout defines it.
        if ("userSelf".equals(mIsSelf)){
            helper.setVisible(R.id.iv_delete,true);
            helper.addOnClickListener(R.id.iv_delete);
        }
    }
}
