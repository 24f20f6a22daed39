/*
 * Binds each goods category to a row by putting its type name in classification_tv. The caller
 * chooses the row layout, which must contain that view.
 */
package com.net.weishibao.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ClassificationOfGoods;

import java.util.List;

//商品分类
public class ClassificationOfGoodsAdapter extends BaseQuickAdapter<ClassificationOfGoods, BaseViewHolder> {
    public ClassificationOfGoodsAdapter(int layoutResId, List<ClassificationOfGoods> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationOfGoods item) {
        helper.setText(R.id.classification_tv,item.getTypeName());
    }
}
