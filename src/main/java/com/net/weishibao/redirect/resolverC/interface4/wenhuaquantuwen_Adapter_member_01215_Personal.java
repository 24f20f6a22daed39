/*
 * Binds Wenhuaquanlist articles to item_shouye_item1 rows through BaseQuickAdapter, which calls
 * convert once for each bound item. Taps on to_bean are reported through the adapter's child-click
 * listener instead of being handled here.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.view.View;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

public class wenhuaquantuwen_Adapter_member_01215_Personal extends BaseQuickAdapter<Wenhuaquanlist, BaseViewHolder> {
    public wenhuaquantuwen_Adapter_member_01215_Personal(ArrayList<Wenhuaquanlist> data) {
        super(R.layout.item_shouye_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Wenhuaquanlist item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getArticletitle());

        // A like number of -1 hides the whole L1 stats block; any other value shows the browse,
        // comment and like counts and the publish time. Concatenating with an empty string lets
        // the check work whatever type getLikenumber returns.
        if("-1".equals(""+item.getLikenumber())){
            helper.getView(R.id.L1).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.L1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_yuedu2, item.getTrafficnumber() + "浏览");
            helper.setText(R.id.tv_pinglunliang2, item.getCommentnumber() + "评论");
            helper.setText(R.id.tv_dianzan2, item.getLikenumber() + "点赞");
            helper.setText(R.id.date2, item.getPublishtime());
        }
        //封面图
        ImageView imageView = helper.getView(R.id.img);
        // Cover loading is passed to GlideUtils with mContext, the context held by the base
        // adapter.
        GlideUtils.loadCircleImage_px(mContext, item.getCover(), imageView,5);

        //查看详情
        helper.addOnClickListener(R.id.to_bean);
    }
}
