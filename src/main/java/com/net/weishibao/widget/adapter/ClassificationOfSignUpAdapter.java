/*
 * Binds each sign-up option to a row by putting its activity_option text in classification_tv. The
 * layout passed in by the caller must contain that view.
 */
package com.net.weishibao.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ClassificationOfSignUp;

import java.util.List;

public class ClassificationOfSignUpAdapter extends BaseQuickAdapter<ClassificationOfSignUp, BaseViewHolder> {
    public ClassificationOfSignUpAdapter(int layoutResId, List<ClassificationOfSignUp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationOfSignUp item) {
        helper.setText(R.id.classification_tv,item.getActivity_option());
    }
}
