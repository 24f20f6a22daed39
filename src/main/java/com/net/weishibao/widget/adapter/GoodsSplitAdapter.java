/*
 * Adapter for a list of split entries, where each row takes an account id and a share typed as a
 * number with a trailing "%". Typing an id looks up that user's nickname and photo from the
 * server. Typing a share stores it on the item without the "%", and the sum of all shares is
 * checked against `price`. If a new share pushes the sum past `price`, the field is reset to what
 * the other rows leave over. Callers read selfPrice, priceEquals and isNullData to check the split
 * before using it.
 */
package com.net.weishibao.widget.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.SplitItem;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;
import java.util.Map;

/**
 * 分账
 */
public class GoodsSplitAdapter extends BaseQuickAdapter<SplitItem,BaseViewHolder> {
    /**
     * Upper bound for the sum of all shares. It defaults to 100, so shares act as percentages, and
     * setTollPirce replaces it.
     */
    private int price = 100;//总价格

    public GoodsSplitAdapter(List<SplitItem> datas){
        super(R.layout.item_split_goods_layout,datas);
    }

    private onPriceChageListener onPriceChageListener;

    public void setOnPriceChageListener(GoodsSplitAdapter.onPriceChageListener onPriceChageListener) {
        this.onPriceChageListener = onPriceChageListener;
    }

    public interface onPriceChageListener{
        void onPrice(int price);
    }
    /**
     * When a row is recycled, its watchers, kept as the EditText tags, are removed before the
     * fields are cleared. If they were still attached, setText("") would write an empty id and a
     * "0" share into the item the row last showed. Exceptions are swallowed, for example a tag
     * that is not a TextWatcher.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        RoundImageView roundImageView = holder.getView(R.id.head_img);
        EditText etAccount=holder.getView(R.id.et_account);
        EditText etPrice=holder.getView(R.id.et_price);

        TextView tvName=holder.getView(R.id.tv_name);

        if (roundImageView != null) {
            try {
                Glide.with(mContext).clear(roundImageView);
                etAccount.removeTextChangedListener((TextWatcher) etAccount.getTag());
                etPrice.removeTextChangedListener((TextWatcher) etPrice.getTag());
                tvName.setText("");
                etAccount.setText("");
                etPrice.setText("");
            } catch (Exception e) {
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, SplitItem item) {
        // The label uses a 1-based position, so the first row reads "账户1".
        helper.setText(R.id.tv_account_label,"账户"+(helper.getLayoutPosition()+1));
        EditText etAccount=helper.getView(R.id.et_account);
        EditText etPrice=helper.getView(R.id.et_price);
        TextView tvName=helper.getView(R.id.tv_name);
        RoundImageView headImg=helper.getView(R.id.head_img);
        Split2Adapter.bindText(etAccount,item.getSubLedger_user_id(),new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty id triggers a lookup, but the item always takes the raw text,
                // so clearing the field stores "".
                if(!TextUtils.isEmpty(s.toString()))
                    getUserPhotoAndName(s.toString(),tvName,headImg);
                item.setSubLedger_user_id(s.toString());
            }
        });
        Split2Adapter.bindText(etPrice,item.getSubLedger_price(),new TextWatcher() {
            // Suffix kept at the end of the share text and stripped before the value is stored on
            // the item.
            private String lastText = "%";//末尾限制添加的内容
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Example with total 100, other rows at 30 and 50, and "40" typed: the item stores
            // "40", the sum is 120, so the field is set to balance = 100 − 80 = 20. That setText
            // re-enters this method with "20", which fits, and the else branch turns it into
            // "20%".
            @Override
            public void afterTextChanged(Editable s) {
               if (!TextUtils.isEmpty(s.toString())) {
                   item.setSubLedger_price(s.toString().replace(lastText, ""));
                   boolean priceExceeds = priceExceeds();
                   if(priceExceeds){
                       ToastUtils.showShort("超过最大百分比，已校准");
                       String price = String.valueOf(balance(helper.getLayoutPosition()));
                       etPrice.setText(price);
                       item.setSubLedger_price(String.valueOf(balance(helper.getLayoutPosition())));
                   }else {
                       // The watcher is detached so its own setText does not re-enter this method,
                       // then reattached afterwards.
                       etPrice.removeTextChangedListener(this);
                       // A field left holding only "%", for example after the digits are deleted,
                       // is emptied and the share counts as 0.
                       if(s.toString().trim().equals(lastText)){
                           etPrice.setText("");
                           item.setSubLedger_price("0");
                       }else {
                           // For example "25" becomes "25%", and the cursor is placed before the
                           // "%" so further digits go in front of it.
                           String price = (s.toString().replace(lastText, "")) + lastText;
                           etPrice.setText(price);
                           etPrice.setSelection(price.length()-1);
                       }
                       etPrice.addTextChangedListener(this);
                   }
               }else {
                   // An empty field is stored as "0" so the sum methods can still parse it.
                   item.setSubLedger_price("0");
               }
            }
        });
        helper.getView(R.id.iv_delete_split).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are cleared before the item is removed from the data and its current
                // layout position is notified.
                etAccount.setText("");
                etPrice.setText("");
                getData().remove(item);
                notifyItemRemoved(helper.getLayoutPosition());
            }
        });
    }

    private void getUserPhotoAndName(String userId, TextView tvName, RoundImageView roundImageView) {
        // The tag records the latest requested id. A reply for an older id, from earlier typing or
        // a reused row, fails the tag check in success and is ignored.
        tvName.setTag(userId);
        Map<String, String> httpParams = new ArrayMap<>();
        httpParams.put("user_id", userId);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getUserPhotoAndName, httpParams, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                // The "data" field holds a JSON string, which is parsed again to read nickname and
                // user_photo. Errors are ignored.
                if (userId.equals(tvName.getTag()) && !TextUtils.isEmpty(JSON.parseObject(response).getString("data"))) {
                    String nickname = JSON.parseObject(JSON.parseObject(response).getString("data")).getString("nickname");
                    String userPhoto= JSON.parseObject(JSON.parseObject(response).getString("data")).getString("user_photo");
                    tvName.setText(nickname);
                    GlideUtils.loadImage(mContext, userPhoto, roundImageView);
                }
            }
            @Override
            public void error(String s) {

            }
        });
    }

    /**
     * Changes the bound that the sum methods compare against. Rows are not rebound.
     */
    public void setTollPirce(int price) {
        this.price = price;
    }

    /**
     * 输入框的总和是否超过总价格
     * @return
     */
    public boolean priceExceeds(){
       // The catch sits outside the loop, so the first share that does not parse as an int, such
       // as "" or "12.5", stops the summing and the partial sum is compared.
       int num=0;
       try {
           for(int i=0;i<getData().size();i++){
               num+=Integer.parseInt(getData().get(i).getSubLedger_price());
           }
       } catch (NumberFormatException e) {
           e.printStackTrace();
       }
        return num>price;
    }

    /**
     * 获取输入框的百分比（差）
     * @return
     */
    public int selfPrice(){
        // The total minus the sum of all shares: with total 100 and shares 30 and 45 it returns
        // 25. If any share fails to parse, it returns 0.
        int num=0;
        int p=0;
        try {
            for(int i=0;i<getData().size();i++){
                num+=Integer.parseInt(getData().get(i).getSubLedger_price());
            }
            p=price-num;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * 获取除开当前条目余额百分比
     * @return
     */
    public int balance(int position){
        // The total minus every share except the one at position. With total 100 and shares 30, 50
        // and x at position 2, it returns 20. A parse failure returns 0.
        int num=0;
        int p=0;
        try {
            for(int i=0;i<getData().size();i++){
                if(i!=position) num+=Integer.parseInt(getData().get(i).getSubLedger_price());
            }
            p=price-num;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * 是否有空数据
     * @return
     */
    public boolean isNullData() {
        // Only the last row is checked. An empty list returns false.
        if (getData().size() > 0) {
            String s1 = getData().get(getData().size() - 1).getSubLedger_price();
            String s2 = getData().get(getData().size() - 1).getSubLedger_user_id();
            if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {//获取最后一条数据
                return true;
            }
        }
        return false;
    }

    /**
     * 分账的总价格是否一致
     * @return
     */
    public boolean priceEquals(){
        // True when the sum is at least the total, so an over-full split also returns true. Parse
        // failures cut the sum short, as in priceExceeds.
        int num=0;
        try {
            for(int i=0;i<getData().size();i++){
                num+=Integer.parseInt(getData().get(i).getSubLedger_price());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num>=price;
    }
}
