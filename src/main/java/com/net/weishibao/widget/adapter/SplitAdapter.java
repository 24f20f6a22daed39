/*
 * Provides the same row editing as Split2Adapter, but with decimal amounts. Each row's recipient
 * id and amount are written into its SplitItem, an id starts a nickname and photo lookup, and
 * amounts are checked against a double price. The listener hears the remaining amount after each
 * amount edit that stays within price, after a row is deleted, and whenever setTollPirce sets the
 * price. Watchers are swapped through Split2Adapter.bindText and removed in onViewRecycled, so a
 * reused row writes only to its own item.
 */
package com.net.weishibao.widget.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.arview.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.SplitItem;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.MoneyValueFilter;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;
import java.util.Map;

/**
 * 账单拆分底部版
 */
public class SplitAdapter extends BaseQuickAdapter<SplitItem, BaseViewHolder> {

    /**
     * This is the total to split, held as a double, and it stays 0 until setTollPirce is called.
     */
    private double price;

    private onPriceChageListener onPriceChageListener;

    public void setOnPriceChageListener(SplitAdapter.onPriceChageListener onPriceChageListener) {
        this.onPriceChageListener = onPriceChageListener;
    }

    public interface onPriceChageListener {
        void onPrice(double price);
    }

    public SplitAdapter(List<SplitItem> data) {
        super(R.layout.item_split_layout, data);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        RoundImageView headImg = holder.getView(R.id.head_img);
        EditText etAccount = holder.getView(R.id.et_account);
        EditText etPrice = holder.getView(R.id.et_price);
        TextView tvName = holder.getView(R.id.tv_name);
        // Glide clearing, watcher removal and the text reset run only when the row has a head
        // image view. Any exception among them is swallowed.
        if (headImg != null) {
            //保证安全加载 如果本身已经回收了则捕捉异常 .
            try {
                Glide.with(mContext).clear(headImg);
                // Removal comes before the text resets, so emptying the fields does not write into
                // the item last bound to this row.
                etAccount.removeTextChangedListener((TextWatcher) etAccount.getTag());
                etPrice.removeTextChangedListener((TextWatcher) etPrice.getTag());
                tvName.setText("");
                etAccount.setText("");
                etPrice.setText("");
            } catch (Exception ex) {
            }
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SplitItem item) {
        helper.setText(R.id.tv_account_label, "账户" + (helper.getLayoutPosition() + 1));
        final EditText etAccount = helper.getView(R.id.et_account);
        final EditText etPrice = helper.getView(R.id.et_price);
        final TextView tvName = helper.getView(R.id.tv_name);
        final RoundImageView headImg = helper.getView(R.id.head_img);
        // Reuses Split2Adapter's watcher swap, so setting the saved id here starts no lookup.
        Split2Adapter.bindText(etAccount, item.getSubLedger_user_id(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    getUserPhotoAndName(s.toString(), tvName, headImg);
                }
                item.setSubLedger_user_id(s.toString());
            }
        });
        // setFilters replaces any filters already on this field with the MoneyValueFilter alone.
        etPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        Split2Adapter.bindText(etPrice, item.getSubLedger_price(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field becomes "0" so the Double.parseDouble sums stay parseable. When
                // the total passes price, a toast is shown and the listener is not called.
                item.setSubLedger_price(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                //价格输入不可超出进账
                if (priceExceeds()) {
                    ToastUtil.shortToast(mContext, "已超出设置价格！");
                } else {
                    if (SplitAdapter.this.onPriceChageListener != null) {
                        SplitAdapter.this.onPriceChageListener.onPrice(selfPrice());
                    }
                }
            }
        });
        helper.getView(R.id.iv_delete_split).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The still-attached watchers first zero the item's amount and report the
                // remaining amount. The explicit call below reports again after the item has left
                // the list.
                etAccount.setText("");
                etPrice.setText("");
                getData().remove(item);
                notifyItemRemoved(helper.getLayoutPosition());
                if (onPriceChageListener != null) {
                    onPriceChageListener.onPrice(selfPrice());
                }
            }
        });
    }

    private void getUserPhotoAndName(final String user_id, final TextView tvName, final RoundImageView headImg) {
        // Marks the latest requested id. A response is applied only while the tag still equals
        // that id, so late replies for older input are dropped.
        tvName.setTag(user_id);
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", user_id);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getUserPhotoAndName, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                // The data field is a nested JSON string, and it is parsed again to read nickname
                // and user_photo.
                if (user_id.equals(tvName.getTag()) && !TextUtils.isEmpty(JSON.parseObject(json).getString("data"))) {
                    String name = JSON.parseObject(JSON.parseObject(json).getString("data")).getString("nickname");
                    String photo = JSON.parseObject(JSON.parseObject(json).getString("data")).getString("user_photo");
                    tvName.setText(name);
                    GlideUtils.loadImage(mContext, photo, headImg);
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }

    public double getPrice() {
        return price;
    }

    /**
     * Sets the total and reports the remaining amount at once; for example, 100.0 with rows "30.5"
     * and "20" reports 49.5.
     */
    public void setTollPirce(double price) {
        this.price = price;
        if (onPriceChageListener != null) {
            onPriceChageListener.onPrice(selfPrice());
        }
    }

    /**
     * Returns true when the amount sum is above price. If an amount fails to parse, the sum keeps
     * only the rows before it.
     */
    public boolean priceExceeds() {
        boolean result = false;
        double sum = 0;
        try {
            for (int i = 0; i < getData().size(); i++) {
                sum += Double.parseDouble(getData().get(i).getSubLedger_price());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (sum > this.price) {
            result = true;
        }
        return result;
    }

    /**
     * Returns price minus the amount sum. If any amount fails to parse, the result stays 0.
     */
    public double selfPrice() {
        double result = 0;
        double sum = 0;
        try {
            for (int i = 0; i < getData().size(); i++) {
                sum += Double.parseDouble(getData().get(i).getSubLedger_price());
            }
            result = this.price - sum;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Checks only the last row and returns true when its amount or id is empty. An empty list
     * gives false.
     */
    public boolean isNullData() {
        if (getData().size() > 0) {
            String price = getData().get(getData().size() - 1).getSubLedger_price();
            String user_id = getData().get(getData().size() - 1).getSubLedger_user_id();
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(user_id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true once the sum reaches or passes price, so an exact split of 100.0 into "60" and
     * "40" counts.
     */
    public boolean priceEquals() {
        boolean result = false;
        double sum = 0;
        try {
            for (int i = 0; i < getData().size(); i++) {
                sum += Double.parseDouble(getData().get(i).getSubLedger_price());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (sum >= this.price) {
            result = true;
        }
        return result;
    }
}
