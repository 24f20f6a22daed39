/*
 * Edits a list of specification rows, each with a name and a price typed into EditTexts whose
 * watchers write straight back into the bound ParamsItem. setTollPirce supplies a total price.
 * priceExceeds, priceEquals and selfPrice compare that total with the sum of the rows' spec_price
 * strings, and isNullData checks whether the newest row is incomplete. Each row can be deleted in
 * place with its delete icon.
 */
package com.net.weishibao.widget.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.ParamsItem;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.MoneyValueFilter;

import java.util.List;

public class GoodsParamsAdapter extends BaseQuickAdapter<ParamsItem, BaseViewHolder> {

    /**
     * Total price set by setTollPirce. It stays 0.0 until then, so any positive row sum counts as
     * exceeding it.
     */
    private double price;

    public interface onPriceChageListener {
        void onPrice(double temp);
    }

    public void setOnPriceChageListener(onPriceChageListener onPriceChageListener) {
        this.onPriceChageListener = onPriceChageListener;
    }

    private onPriceChageListener onPriceChageListener;

    public GoodsParamsAdapter(List<ParamsItem> list) {
        super(R.layout.item_goods_params, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamsItem item) {

        // Labels are numbered from 1 by layout position: position 0 shows 规格1.
        helper.setText(R.id.tv_account_label, "规格" + (helper.getLayoutPosition() + 1));
        EditText etAccount = helper.getView(R.id.et_account);
        EditText etPrice = helper.getView(R.id.et_price);
        etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        // Row views are reused, so the watcher left from an earlier bind is read from the view's
        // tag and removed. Without this step, typing would also overwrite the item the row showed
        // before.
        Object oldAccountWatcher = etAccount.getTag(R.id.et_account);
        if (oldAccountWatcher instanceof TextWatcher) {
            etAccount.removeTextChangedListener((TextWatcher) oldAccountWatcher);
        }
        TextWatcher accountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setSpec(s.toString());
            }
        };
        etAccount.addTextChangedListener(accountWatcher);
        // The watcher is stored under the field's own id as the tag key, so the next bind can find
        // and detach it.
        etAccount.setTag(R.id.et_account, accountWatcher);

        etPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        Object oldPriceWatcher = etPrice.getTag(R.id.et_price);
        if (oldPriceWatcher instanceof TextWatcher) {
            etPrice.removeTextChangedListener((TextWatcher) oldPriceWatcher);
        }
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied price field is stored as "0" so the sums below can still parse it.
                item.setSpec_price(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
            }
        };
        etPrice.addTextChangedListener(priceWatcher);
        etPrice.setTag(R.id.et_price, priceWatcher);
        helper.getView(R.id.iv_delete_split).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the fields first fires the watchers, which leave the item with an empty
                // spec and a price of "0". The item is then dropped from the data, and the row's
                // removal is signalled at its current position.
                etAccount.setText("");
                etPrice.setText("");
                getData().remove(item);
                notifyItemRemoved(helper.getLayoutPosition());
            }
        });
    }


    public void setTollPirce(double tollPrice) {
        this.price = tollPrice;
    }

    /**
     * Sums the spec_price of every row and returns true only when the sum is strictly above the
     * total: a total of 100 with rows of 30 and 80 gives 110 and true. A price that does not parse
     * ends the loop, and the sum collected so far is what gets compared.
     */
    public boolean priceExceeds() {

        boolean isCheck = false;
        double temp = 0.0;

        try {
            for (int i = 0; i < getData().size(); i++) {
                String priceString = getData().get(i).getSpec_price();

                double parseDouble = Double.parseDouble(priceString);
                temp += parseDouble;
            }

        } catch (NumberFormatException nu) {
            nu.printStackTrace();
        }

        if (temp > this.price) {
            isCheck = true;
        }

        return isCheck;
    }

    /**
     * Returns the total minus the row sum: 100 - (30 + 50) = 20. If any price fails to parse, the
     * result stays 0.0.
     */
    public double selfPrice() {
        double selfPrice = 0.0;

        try {
            double temp = 0.0;
            for (int i = 0; i < getData().size(); i++) {
                String priceString = getData().get(i).getSpec_price();

                double parseDouble = Double.parseDouble(priceString);
                temp += parseDouble;
            }

            selfPrice = this.price - temp;

        } catch (NumberFormatException nu) {
            nu.printStackTrace();
        }

        return selfPrice;
    }

    /**
     * Only the last row is checked. It returns true when that row's price or spec is null or
     * empty, and false for an empty list.
     */
    public boolean isNullData() {

        if (getData().size() > 0) {
            String price = getData().get(getData().size() - 1).getSpec_price();
            String guige = getData().get(getData().size() - 1).getSpec();
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(guige)) {
                return true;
            }
        }

        return false;

    }

    /**
     * Sums the prices the same way as priceExceeds but returns true once the sum reaches the
     * total, so a sum of 100 against a total of 100 gives true.
     */
    public boolean priceEquals() {

        boolean isCheck = false;
        double temp = 0.0;

        try {
            for (int i = 0; i < getData().size(); i++) {
                String priceString = getData().get(i).getSpec_price();

                double parseDouble = Double.parseDouble(priceString);
                temp += parseDouble;
            }

        } catch (NumberFormatException nu) {
            nu.printStackTrace();
        }

        if (temp >= this.price) {
            isCheck = true;
        }

        return isCheck;

    }

}
