/*
 * Binds each TemplateData to a grid cell: name, type label, an optional line for the recommended
 * count, and a cover image loaded with Glide. The constructor works out the cell width once, and
 * every bind reuses it to size the image request.
 */
package com.baidu.edit.multimedia.template;

import android.content.Context;
import android.view.View;

import com.baidu.bdvideo.R;
import com.baidu.license.template.bean.TemplateData;
import com.baidu.processor.util.UiUtil;
import com.baidu.processor.view.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class TemplateListAdapter extends BaseQuickAdapter<TemplateData, BaseViewHolder> {

    private int mWidth;

    /**
     * Width is half the screen minus 2dp. On a 1080-pixel screen where dip2px returns 6, mWidth is
     * 540 − 6 = 534.
     */
    public TemplateListAdapter(Context context) {
        super(R.layout.item_template_list);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mWidth = screenWidth / 2 - UiUtil.dip2px(context, 2.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateData item) {
        helper.setText(R.id.tv_template_name, item.name);
        helper.setText(R.id.tv_template_type, item.getTypeName());
        // INVISIBLE keeps the space of the hidden text. Otherwise the text reads the number
        // followed by "张效果最佳".
        if (item.number == 0) {
            helper.getView(R.id.tv_template_description).setVisibility(View.INVISIBLE);
        } else {
            helper.setVisible(R.id.tv_template_description, true);
            helper.setText(R.id.tv_template_description, item.number + "张效果最佳");
        }
        MyImageView imageView = helper.getView(R.id.iv_template_item);
        // Width is fixed at mWidth while SIZE_ORIGINAL keeps the source height, so taller covers
        // make taller cells. ALL caches both the source and the resized image on disk.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(mWidth, Target.SIZE_ORIGINAL);
        Glide.with(helper.itemView.getContext()).load(item.cover).apply(requestOptions).into(imageView);
        helper.addOnClickListener(helper.itemView.getId());
    }
}
