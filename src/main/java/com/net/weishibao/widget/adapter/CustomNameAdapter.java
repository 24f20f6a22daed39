/*
 * Edits a list of split entries, each with a name/user id and a price, against a total set by
 * setTollPirce. Each row writes its edited text back into its SplitItem and can delete itself from
 * the list. The host then calls priceExceeds, priceEquals, selfPrice and isNullData, which all
 * read the current list and that total.
 */
package com.net.weishibao.widget.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.SplitItem;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class CustomNameAdapter extends BaseQuickAdapter<SplitItem, BaseViewHolder> {
    /**
     * The total amount the split prices are checked against; it is 0 until setTollPirce is called.
     */
    private double price;

    public void setOnPriceChageListener(onPriceChageListener onPriceChageListener) {
        this.onPriceChageListener = onPriceChageListener;
    }

    private onPriceChageListener onPriceChageListener;

    public CustomNameAdapter(List<SplitItem> data) {
        super(R.layout.item_split_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SplitItem item) {
        // Rows are numbered from 1 by layout position; position 0 shows "名称1".
        helper.setText(R.id.tv_account_label, "名称" + (helper.getLayoutPosition() + 1));
        final EditText etAccount = (EditText) helper.getView(R.id.et_account);
        Split2Adapter.bindText(etAccount, item.getSubLedger_user_id(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the model in step with the field, so the checks below read what the user
                // typed.
                item.setSubLedger_user_id(s.toString());
            }
        });
        helper.getView(R.id.iv_delete_split).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAccount.setText("");
                // The item is removed from the backing list first, and its layout position is read
                // before the notify call so the removal animates at the right row.
                getData().remove(item);
                notifyItemRemoved(helper.getLayoutPosition());
            }
        });
    }

    public void setTollPirce(double price) {
        this.price = price;
    }

    /**
     * True only when the summed prices are strictly above the total; for example, a total of 100
     * with entries "30" and "80" sums to 110, which gives true.
     */
    public boolean priceExceeds() {
        double total = 0;
        boolean exceeds = false;
        try {
            for (int i = 0; i < getData().size(); i++) {
                total += Double.parseDouble(getData().get(i).getSubLedger_price());

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // compares whatever was summed before a parse failure
        if (total > price) {
            exceeds = true;
        }
        return exceeds;
    }

    /**
     * Returns the total minus all entry prices; for example, 100 with "30" and "50" gives 20, and
     * an empty list gives the full total. If any price fails to parse, the subtraction is skipped
     * and 0 is returned.
     */
    public double selfPrice() {
        double total = 0;
        double self_price = 0;
        try {
            for (int i = 0; i < getData().size(); i++) {
                total += Double.parseDouble(getData().get(i).getSubLedger_price());

            }
            self_price = price - total;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return self_price;
    }
    /**
     * Checks only the last entry: true when its price or user id is empty; an empty list gives
     * false.
     */
    public boolean isNullData(){
        if (getData().size()>0){
            String price = getData().get(getData().size() - 1).getSubLedger_price();
            String userId = getData().get(getData().size() - 1).getSubLedger_user_id();
            if (TextUtils.isEmpty(price)||TextUtils.isEmpty(userId)){
                return true;
            }
        }
       return false;
    }

    /**
     * Like priceExceeds but also true on equality: a total of 100 with entries summing to 100
     * gives true here and false there.
     */
    public boolean priceEquals() {
        double total = 0;
        boolean exceeds = false;
        try {
            for (int i = 0; i < getData().size(); i++) {
                total += Double.parseDouble(getData().get(i).getSubLedger_price());

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // compares whatever was summed before a parse failure
        if (total >= price) {
            exceeds = true;
        }
        return exceeds;
    }

    public interface onPriceChageListener {
        void onPrice(double price);
    }
}
