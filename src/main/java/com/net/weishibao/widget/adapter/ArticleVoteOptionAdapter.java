/*
 * Lets the user edit vote options in place. Each row's EditText writes its text back into the
 * bound VoteOptionsBean as the user types. isNullData lets the caller check that no option is
 * empty before using the list. iv_delete is registered as a child click for the host to handle.
 */
package com.net.weishibao.widget.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.ArticleEntity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

/**
 * @Describe 文章添加投票选项列表
 */
public class ArticleVoteOptionAdapter extends BaseQuickAdapter<ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean, BaseViewHolder> {

    public ArticleVoteOptionAdapter(ArrayList<ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean> list) {
        super(R.layout.item_article_vote_option, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean item) {
        EditText et_option = ((EditText) helper.getView(R.id.et_option));
        // The previous bind's watcher is kept in the view's tag under the et_option key and
        // removed here. Otherwise a recycled EditText keeps the old watcher, and setText would
        // write this row's text into the previous item.
        Object oldWatcher = et_option.getTag(R.id.et_option);
        if (oldWatcher instanceof TextWatcher) {
            et_option.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling the field fires neither watcher.
        helper.setText(R.id.et_option, item.getVote_option());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writing straight into the bound item keeps getData in step with what the user
                // typed.
                item.setVote_option(editable.toString());
            }
        };
        et_option.addTextChangedListener(watcher);
        et_option.setTag(R.id.et_option, watcher);
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * 是否有空数据
     * @return 有/无
     */
    public boolean isNullData(){
        // Returns true at the first option whose text is null or empty; an empty list returns
        // false.
        for (ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean item:getData()) {
            if (TextUtils.isEmpty(item.getVote_option())){
                return true;
            }
        }
        return false;
    }
}
