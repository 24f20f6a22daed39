/*
 * Multi-type help-center list with five view types: 0 is a banner, 1 a question heading, 2 a
 * question row, 3 a classification heading and 4 a classification row with an icon. Types 1 and 3
 * bind no data. The banner size is fixed once in the constructor, and a flag on the banner item
 * keeps it from being configured again on later binds. Type 4 rows load their icons with Glide and
 * clear that load when recycled.
 */
package com.net.weishibao.widget.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.HelpCenterItem;
import com.net.weishibao.widget.utils.HelpCenterBannerGlideImageLoader;
import com.youth.banner.Banner;

import java.util.List;

public class HelpCenterAdapter extends BaseMultiItemQuickAdapter<HelpCenterItem, BaseViewHolder> {

    private int mBannerWidth;
    private int mBannerHeight;

    public HelpCenterAdapter(List<HelpCenterItem> data) {
        super(data);
        addItemType(0, R.layout.help_center_banner);
        addItemType(1, R.layout.question_title_layout);
        addItemType(2, R.layout.help_center_question_item);
        addItemType(3, R.layout.problem_classification_title_layout);
        addItemType(4, R.layout.help_center_classification_item);

        mBannerWidth = ScreenUtils.getAppScreenWidth();
        // The height keeps a 640:300 ratio with integer division. A width of 1080 gives 324000 /
        // 640 = 506.
        mBannerHeight = ScreenUtils.getAppScreenWidth() * 300 / 640;
    }

    /**
     * 回收时清除分类图标的图片加载
     * @param holder
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Only type 4 rows start an image load in convert, so only they need clearing.
        if (holder.getItemViewType() == 4) {
            ImageView view = holder.getView(R.id.classification_iv);
            if (view != null) {
                try {
                    Glide.with(mContext).clear(view);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCenterItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                Banner banner = helper.getView(R.id.banner);
                // The flag stays set on the item, so scrolling the banner back into view does not
                // reset or restart it.
                if (!item.isLoadOnce()) {
                    ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                    layoutParams.width = mBannerWidth;
                    layoutParams.height = mBannerHeight;
                    banner.setLayoutParams(layoutParams);
                    banner.setImageLoader(new HelpCenterBannerGlideImageLoader());
                    banner.setImages(item.getBannerList());
                    // Each slide shows for 3000 ms.
                    banner.setDelayTime(3000);
                    banner.setBannerStyle(0);
                    banner.start();
                    item.setLoadOnce(true);
                }
                break;
            case 2:
                helper.setText(R.id.question_tv, item.getIssue());
                break;
            case 4:
                helper.setText(R.id.classification_tv, item.getClassificationTitle());
                ImageView classificationIcon = helper.getView(R.id.classification_iv);
                Glide.with(mContext).load(item.getClassificationIcon()).into(classificationIcon);
                break;
            default:
                break;
        }

    }
}
