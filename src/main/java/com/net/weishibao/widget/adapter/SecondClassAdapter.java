/*
 * Renders a grid that mixes header titles (type 1000), live cards (type 0) built from
 * CultureBean.LiveListBean and user rows (type 1) built from CultureBean.UserListBean. Each type
 * casts the MultipleItem payload to its own class, and headers turn theirs into text with
 * String.valueOf. When attached to a GridLayoutManager, a span lookup widens headers to 2 spans.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.CultureBean;

import java.util.List;

public class SecondClassAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public SecondClassAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(1000, R.layout.hsyheadtitle);
        // These type numbers must stay in step with the switch in convert and with the span
        // lookup, where 1000 is the header type.
        addItemType(0, R.layout.c_weishipin_tuijian_item_0201066);
        addItemType(1, R.layout.item_user_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item1) {
        int mType = item1.getItemType();
        switch (mType) {
            case 0:
                CultureBean.LiveListBean live = (CultureBean.LiveListBean) item1.getObject();
                helper.setText(R.id.nicheng, live.getNickname());
                // The cover loads with rounded corners (argument 5), while the avatar uses the
                // plain loadImage.
                GlideUtils.loadRoundedCorners(mContext, live.getOwn_photo(), 5, ((ImageView) helper.getView(R.id.img1)));
                GlideUtils.loadImage(mContext, live.getUser_photo(), ((ImageView) helper.getView(R.id.userphoto)));
                // An empty title clears the content. Titles longer than 8 characters
                // are cut to their first 8, so a 10-character title shows only 8.
                if (!"".equals(live.getTitle())) {
                    // A null title passes the empty check above, so length() here needs a non-null
                    // title.
                    if (live.getTitle().length() > 8) {
                        helper.setText(com.lxj.xpopup.R.id.content, live.getTitle().substring(0, 8));
                    } else {
                        helper.setText(com.lxj.xpopup.R.id.content, live.getTitle());
                    }
                } else {
                    helper.setText(com.lxj.xpopup.R.id.content, "");
                }
                break;
            case 1000:
                // The header payload can be any object, and String.valueOf turns null into the
                // text "null".
                helper.setText(R.id.headtitle, String.valueOf(item1.getObject()));
                break;
            case 1:
                CultureBean.UserListBean user_list = (CultureBean.UserListBean) item1.getObject();
                GlideUtils.loadImage(mContext, user_list.getUser_photo(), (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, user_list.getNickname());
                // The industry line puts 认证行业： before first_name, e.g. 医疗 shows 认证行业：医疗.
                helper.setText(R.id.tv_industry, "认证行业：" + user_list.getFirst_name());
                break;
        }
    }

    /**
     * 解决RecycleView 瀑布流和分部加载布局的冲突(其实就是俩个布局混合起来铺满的效果)
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header rows (type 1000) and type 273 span both columns, and others take one.
                    // Both checks use the adapter's view type at the raw position passed in.
                    return getItemViewType(position) == 273 || (getItemViewType(position) == 1000) ? 2 : 1;//俩列
                }
            });
        }
    }
}
