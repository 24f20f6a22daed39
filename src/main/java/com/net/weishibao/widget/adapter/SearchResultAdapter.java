/*
 * Renders SearchResult rows in two layouts. Types 0, 1 and 3 share search_result_item with a
 * title, time, stats line and cover, while type 2 uses a product layout with name, category,
 * intro, price and first picture. Each type reads different getters from the same SearchResult, so
 * the item type decides which fields matter. On recycling, the cover or product image request is
 * cleared, so a late load does not land on a reused view.
 */
package com.net.weishibao.widget.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.SearchResult;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<SearchResult, BaseViewHolder> {

    public SearchResultAdapter(List<SearchResult> data) {
        super(data);
        addItemType(0, R.layout.search_result_item);
        // Types 0, 1 and 3 reuse one layout and differ only in which SearchResult fields convert
        // reads.
        addItemType(1, R.layout.search_result_item);
        addItemType(2, R.layout.search_result_treasures_item);
        addItemType(3, R.layout.search_result_item);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        int type = holder.getItemViewType();//使用View Recycling机制
        // Cases mirror convert: types with the shared layout clear cover_iv and the product type
        // clears treasures_pic_iv; any exception from clear is ignored.
        switch (type) {
            case 0:
            case 1:
                NiceImageView cover;
                if ((cover = holder.getView(R.id.cover_iv)) != null) {
                    try {
                        Glide.with(mContext).clear(cover);
                    } catch (Exception e) {
                    }
                }
                break;
            case 2:
                NiceImageView treasures_pic;
                if ((treasures_pic = holder.getView(R.id.treasures_pic_iv)) != null) {
                    try {
                        Glide.with(mContext).clear(treasures_pic);
                    } catch (Exception e) {
                    }
                }
                break;
            case 3:
            case 4:
                NiceImageView conver;
                if ((conver = holder.getView(R.id.cover_iv)) != null) {
                    try {
                        Glide.with(mContext).clear(conver);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Stats line: with a push-flow address it is empty; otherwise a non-null vUrl
                // picks the browse/like string with two numbers and a null vUrl picks the
                // browse/comment/like string with three. A null time shows as empty.
                helper.setText(R.id.title_tv, item.getTitle())
                        .setText(R.id.time_tv, item.getTime() == null ? "" : item.getTime())
                        .setText(R.id.browse_comment_like_tv,  item.getPushFlowAddress() == null ? (item.getvUrl() != null ? mContext.getString(R.string.browse_like_str, item.getBrowseNumber(), item.getLikeNumber()) :
                                mContext.getString(R.string.browse_comment_like_str, item.getBrowseNumber(), item.getCommentNumber(), item.getLikeNumber())) : "");
                // The default drawable shows both while the cover loads and when loading fails.
                NiceImageView cover_iv = helper.getView(R.id.cover_iv);
                Glide.with(mContext)
                        .load(item.getCover())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(cover_iv);
                break;
            case 1:
                // Type 1 reads the tv-prefixed fields and always uses the three-count stats
                // string.
                helper.setText(R.id.title_tv, item.getTvName())
                        .setText(R.id.time_tv, item.getTvAddTime())
                        .setText(R.id.browse_comment_like_tv, mContext.getString(R.string.browse_comment_like_str, item.getTvBrowseNumber(), item.getTvCommentNumber(), item.getTvLikeNumber()));
                NiceImageView tv_cover_iv = helper.getView(R.id.cover_iv);
                Glide.with(mContext)
                        .load(item.getTvPic())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(tv_cover_iv);
                break;
            case 3:
            case 4:
                // Type 3 has only a title and a photo; time and stats are set to "" so text from a
                // row bound earlier does not stay in the reused view.
                helper.setText(R.id.title_tv, item.getTitle())
                        .setText(R.id.time_tv,"")
                        .setText(R.id.browse_comment_like_tv,"");
                NiceImageView Cover_iv = helper.getView(R.id.cover_iv);
                Glide.with(mContext)
                        .load(item.getPhoto())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(Cover_iv);
                break;
            case 2://商品
                // Each product line is a localized label followed by its value, and the price gets
                // a ￥ prefix, e.g. 99 shows ￥99.
                helper.setText(R.id.treasures_title_tv, mContext.getString(R.string.the_name_of_the_str)+item.getTreasuresTitle())
                        .setText(R.id.treasures_classification_tv, mContext.getString(R.string.classification_str)+item.getTreasuresClassification())
                        .setText(R.id.treasures_brief_introduction_tv,mContext.getString(R.string.brief_introduction_str)+ item.getTreasuresBriefIntroduction())
                        .setText(R.id.treasures_price_tv, "￥"+item.getTreasuresPrice());
                NiceImageView treasures_pic_iv = helper.getView(R.id.treasures_pic_iv);
                String treasuresPic = item.getTreasuresPic();
                if (treasuresPic !=null && !treasuresPic.isEmpty()){
                    // Pictures are comma-separated and only the first is loaded, e.g.
                    // "p1.png,p2.png" shows p1.png; null or empty loads the default drawable.
                    String[] ary = treasuresPic.split(",");
                    Glide.with(mContext)
                            .load(ary[0])
                            .placeholder(R.drawable.png_default_img)
                            .error(R.drawable.png_default_img)
                            .into(treasures_pic_iv);
                }else {
                    Glide
                            .with(mContext)
                            .load(R.drawable.png_default_img)
                            .into(treasures_pic_iv);
                }
                break;
        }
    }
}
