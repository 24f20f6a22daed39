/*
 * Renders a mixed list of MultipleItem rows whose payload is cast to list_rrz_01215 for every
 * type. Type 1 uses the shared home row with a rounded photo, and type 15 uses a card with a title
 * and a cover image. When attached to a GridLayoutManager, a span lookup gives type 15 and type
 * 273 rows 2 spans and all other rows 1, so cards are wider than the plain rows.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverA.getset.list_rrz_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class RRZClassAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {



    public RRZClassAdapter(List<MultipleItem> data) {
        super(data);
        // The type numbers registered here must match the cases in convert and the check in the
        // span lookup.
        addItemType(1, R.layout.item_shouye_item1);
        addItemType(15, R.layout.item_home_15);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // The cast runs before the switch, so every row type must carry a list_rrz_01215, or a
        // ClassCastException is thrown.
        list_rrz_01215 ResultBean = (list_rrz_01215) item.getObject();
        int mType = item.getItemType();

        switch (mType) {
            case 1:
                helper.setText(com.wsb.common.R.id.tv_title,ResultBean.getTitle());//分类标题
                helper.getView(R.id.L1).setVisibility(View.GONE);//隐藏显示使用
                GlideUtils.loadCircleImage_px(mContext,ResultBean.getPhoto(),(ImageView) helper.getView(R.id.img),5);
                break;
            case 15:
                helper.setText(R.id.title_tv,ResultBean.getTitle());
                NiceImageView cover_iv = helper.getView(R.id.cover_iv);
                String photo = ResultBean.getPhoto();
                if (!TextUtils.isEmpty(photo)) {
                    // Photo may hold several comma-separated URLs, and only the first is shown,
                    // e.g. "a.jpg,b.jpg" loads a.jpg.
                    String[] ary = photo.split(",");
                    Glide.with(mContext)
                            .load(ary[0])
                            .placeholder(R.drawable.png_default_img)
                            .error(R.drawable.png_default_img)
                            .into(cover_iv);
                }else{
                    // TextUtils.isEmpty is true for both null and "", and in either case the
                    // default drawable is loaded in place of a URL.
                    Glide.with(mContext)
                            .load(R.drawable.png_default_img)
                            .into(cover_iv);
                }
                break;
        }




    }
    /**
     * 解决RecycleView 瀑布流和分部加载布局的冲突(其实就是俩个布局混合起来铺满的效果)
     *
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The view type is looked up at each position passed in; for example, a type
                    // 15 row returns 2 and a type 1 row returns 1.
                    return getItemViewType(position) == 273||getItemViewType(position) == 15? 2 : 1;//俩列
                }
            });
        }
    }
}
