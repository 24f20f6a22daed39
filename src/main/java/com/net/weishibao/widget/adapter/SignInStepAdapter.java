/*
 * Draws a sign-in progress strip from SignInStep items. Each item's type picks one of five
 * layouts: a currency amount, a dot with optional side lines, a text cell, a text cell with a
 * vertical line, and a button. All state comes from the item's flags. The adapter only maps those
 * flags to visibility, to a view's selected state, or to one of two text colours.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.SignInStep;

import java.util.List;

public class SignInStepAdapter extends BaseMultiItemQuickAdapter<SignInStep, BaseViewHolder> {

    /**
     * The normal and selected text colours, parsed once in the constructor and used by types 2 and
     * 3.
     */
    private int mTextNormalColor;
    private int mTextSelectedColor;

    public SignInStepAdapter(List<SignInStep> data) {
        super(data);

        // These type numbers must match the item type each SignInStep reports. A type not
        // registered here has no layout in this adapter.
        addItemType(0, R.layout.sign_in_show_wei_currency_item);
        addItemType(1, R.layout.dot_line_item);
        addItemType(2, R.layout.some_content_item);
        addItemType(3, R.layout.vertical_line_item);
        addItemType(4, R.layout.get_gold_ingot_item);

        mTextNormalColor = Color.parseColor("#FFFFFF");
        mTextSelectedColor = Color.parseColor("#FCFD18");

    }

    @Override
    protected void convert(BaseViewHolder helper, SignInStep item) {
        switch (helper.getItemViewType()) {
            case 0:
                // setGone shows the view when the flag is true and sets it to GONE otherwise. The
                // amount text is only written when it is shown.
                helper.setGone(R.id.wei_currency_tv, item.isShowWeiCurrency());
                if (item.isShowWeiCurrency()) {
                    helper.setText(R.id.wei_currency_tv, item.getWeiCurrency() + "");
                }
                break;
            // Maps showLine to the side lines: 0 shows only the left line, 1 only the right, and 2
            // both. Any other value hides both.
            case 1:
                // showLine: 0 左, 1 右, 2 两侧
                helper.setGone(R.id.left_line, item.getShowLine() == 0
                        || item.getShowLine() == 2)
                        .setGone(R.id.right_line, item.getShowLine() == 1
                                || item.getShowLine() == 2);

                View dotView = helper.getView(R.id.dot_view);
                View leftLineView = helper.getView(R.id.left_line);
                View rightLineView = helper.getView(R.id.right_line);

                // The dot and both lines get their selected state from the item every time, so a
                // recycled row never keeps an old state.
                dotView.setSelected(item.isDotViewSelected());
                leftLineView.setSelected(item.isLeftLineViewSelected());
                rightLineView.setSelected(item.isRightLineViewSelected());

                break;
            case 2:

                String topMeaninglessText = item.getTopMeaninglessText();
                String bottomMeaninglessText = item.getBottomMeaninglessText();
                boolean isContainTop = !TextUtils.isEmpty(topMeaninglessText);
                boolean isContainBottom = !TextUtils.isEmpty(bottomMeaninglessText);
                // An empty top text is collapsed with setGone. An empty bottom text uses
                // setVisible, which leaves the view INVISIBLE so it keeps its space. Empty texts
                // are set to "" so a recycled row shows no stale text.
                helper.setGone(R.id.top_meaningless_tv, isContainTop)
                 .setVisible(R.id.bottom_meaningless_tv, isContainBottom)
                 .setText(R.id.top_meaningless_tv, isContainTop ? topMeaninglessText : "")
                 .setText(R.id.bottom_meaningless_tv, isContainBottom ? bottomMeaninglessText : "")
                 .setGone(R.id.wei_currency_tv, item.isShowWeiCurrency());

                TextView topTv = helper.getView(R.id.top_meaningless_tv);
                TextView bottomTv = helper.getView(R.id.bottom_meaningless_tv);
                 // Both branches set a colour, so a recycled row always gets a colour that matches
                 // its own flag.
                 if (item.isTopMeaninglessTextSelected()) {
                     topTv.setTextColor(mTextSelectedColor);
                 } else {
                     topTv.setTextColor(mTextNormalColor);
                 }
                if (item.isBottomMeaninglessTextSelected()) {
                    bottomTv.setTextColor(mTextSelectedColor);
                } else {
                    bottomTv.setTextColor(mTextNormalColor);
                }
                if (item.isShowWeiCurrency()) {
                    helper.setText(R.id.wei_currency_tv, item.getWeiCurrency() + "");
                }

                break;
            case 3:

                // Reuses the locals declared in case 2, since all cases of a switch share one
                // scope. The rest repeats type 2's logic and adds the vertical line's selected
                // state.
                topMeaninglessText = item.getTopMeaninglessText();
                bottomMeaninglessText = item.getBottomMeaninglessText();

                isContainTop = !TextUtils.isEmpty(topMeaninglessText);
                isContainBottom = !TextUtils.isEmpty(bottomMeaninglessText);

                helper.setGone(R.id.top_meaningless_tv, isContainTop)
                        .setVisible(R.id.bottom_meaningless_tv, isContainBottom)
                        .setText(R.id.top_meaningless_tv, isContainTop ? topMeaninglessText : "")
                        .setText(R.id.bottom_meaningless_tv, isContainBottom ? bottomMeaninglessText : "")
                        .setGone(R.id.wei_currency_tv, item.isShowWeiCurrency());

                View lineView = helper.getView(R.id.vertical_line);
                topTv = helper.getView(R.id.top_meaningless_tv);
                bottomTv = helper.getView(R.id.bottom_meaningless_tv);

                lineView.setSelected(item.isLineViewSelected());

                if (item.isTopMeaninglessTextSelected()) {
                    topTv.setTextColor(mTextSelectedColor);
                } else {
                    topTv.setTextColor(mTextNormalColor);
                }
                if (item.isBottomMeaninglessTextSelected()) {
                    bottomTv.setTextColor(mTextSelectedColor);
                } else {
                    bottomTv.setTextColor(mTextNormalColor);
                }
                if (item.isShowWeiCurrency()) {
                    helper.setText(R.id.wei_currency_tv, item.getWeiCurrency() + "");
                }

                break;
            case 4:
                // The button only registers a child click here; the listener the host sets on this
                // adapter handles the tap.
                helper.addOnClickListener(R.id.get_gold_ingot_tv);
                break;
            default:
                break;
        }

    }
}
