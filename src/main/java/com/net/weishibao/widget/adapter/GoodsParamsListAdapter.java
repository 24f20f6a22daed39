/*
 * Binds each GoodsParamsBean to a spec row with name and price fields, a yes/no split switch and a
 * nested recipient list backed by its own SplitAdapter, and writes each edit back into the bean.
 * Price edits and switch changes call setPrice, which turns the price into the amount to split and
 * passes it to that row's SplitAdapter. That adapter's price callback then refreshes the summary
 * under the row. The adapters list tracks the SplitAdapter of each bound row view, so
 * setCnsignment can push a new consignment setting into every bound row at once. It pairs rows
 * with beans by the identity of their subledgers list. isNullData lets a caller check that the
 * last row is filled in.
 */
package com.net.weishibao.widget.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.SplitItem;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.GoodsParamsBean;
import com.net.weishibao.widget.utils.BigDecimalUtils;
import com.net.weishibao.widget.utils.MoneyValueFilter;
import com.net.weishibao.widget.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsParamsListAdapter extends BaseQuickAdapter<GoodsParamsBean,BaseViewHolder> {
    /**
     * Fraction taken off the entered price before splitting; in the branch of setPrice without a
     * scale, 0.2 turns 50 into 40.
     */
    private double proportionDivide;

    public interface onDelteParamListener{
        void onDelteParam(GoodsParamsBean goodsParamsBean);
    }

    /**
     * Optional; when null the delete button still removes the row but notifies nobody.
     */
    private onDelteParamListener onDelteParamListener;
    /**
     * 是否支持子账户分账
     */
    private String isSubLedger="0";
    /**
     * 是否支持寄售
     */
    private String isCnsignment="0";

    /**
     * Consignment percentage as text; when empty, setPrice leaves out the consignment factor.
     * setCnsignment is the setter that also recalculates the bound rows.
     */
    private String consignmentScale="";

    private double price;

    private SplitAdapter splitAdapter;

    /**
     * Returns the live list itself, so callers see later binds and deletions.
     */
    public ArrayList<SplitAdapter> getAdapters() {
        return adapters;
    }

    /**
     * Holds the current SplitAdapter of each bound row view. The delete handler removes the row's
     * own entry, and setCnsignment walks the whole list.
     */
    private ArrayList<SplitAdapter> adapters =new ArrayList<>();

    /**
     * Every row inflates item_goods_params, and row edits change the beans of the list passed in.
     */
    public GoodsParamsListAdapter(List<GoodsParamsBean> data) {
        super(R.layout.item_goods_params, data);
    }

    public void setOnDelteParamListener(GoodsParamsListAdapter.onDelteParamListener onDelteParamListener) {
        this.onDelteParamListener = onDelteParamListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsParamsBean item) {
        RadioGroup rgWhetherToSplit = helper.getView(R.id.rg_whether_to_split);
        View vLine=helper.getView(R.id.v_line);
        TextView tvAddUser = helper.getView(R.id.tv_add_user);
        TextView tvSelfPrice=helper.getView(R.id.tv_self_price);
        TextView tvPhotoLabel=helper.getView(R.id.tv_photo_label);
        ImageView ivGoodsParamPhoto = helper.getView(R.id.iv_goods_param_photo);
        ImageView ivDeleteVideo = helper.getView(R.id.delete_video_img);
        RecyclerView recyclerView = helper.getView(com.wsb.common.R.id.recyclerView);
        // Built on the bean's own subledgers list; setCnsignment relies on that shared list to
        // pair beans with adapters.
        final SplitAdapter splitAdapter = new SplitAdapter(item.getSubledgers());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Drops the SplitAdapter this recycled view held for its previous bean before the new one
        // replaces it. On a first bind getAdapter() is null and nothing is removed.
        adapters.remove(recyclerView.getAdapter());
        recyclerView.setAdapter(splitAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        ivGoodsParamPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ivDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The label counts from the layout position, so row 0 reads "规格1".
        helper.setText(R.id.tv_account_label,"规格"+(helper.getLayoutPosition()+1));
        EditText etAccount = helper.getView( R.id.et_account);
        EditText etPrice = helper.getView( R.id.et_price);
        etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        // The watcher added at the last bind is kept in a tag keyed by the field id and removed
        // here, so a recycled field stops writing into the bean it showed before.
        Object oldAccountWatcher = etAccount.getTag(R.id.et_account);
        if (oldAccountWatcher instanceof TextWatcher) {
            etAccount.removeTextChangedListener((TextWatcher) oldAccountWatcher);
        }
        TextWatcher accountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setSpec(editable.toString());
            }
        };
        etAccount.addTextChangedListener(accountWatcher);
        etAccount.setTag(R.id.et_account, accountWatcher);
        etPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});

        Object oldPriceWatcher = etPrice.getTag(R.id.et_price);
        if (oldPriceWatcher instanceof TextWatcher) {
            etPrice.removeTextChangedListener((TextWatcher) oldPriceWatcher);
        }
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-empty price recomputes the split total and then empties the recipient
                // list, so no share entered against the old price is kept.
                if (!TextUtils.isEmpty(editable.toString())) {
                    setPrice(splitAdapter,editable.toString());

                    if (splitAdapter.getData().size()>0){
                        splitAdapter.getData().clear();
                        splitAdapter.notifyDataSetChanged();
                    }
                }else {
                    tvSelfPrice.setVisibility(View.GONE);
                }
                // An empty field is stored as "0". setCnsignment later passes that to setPrice,
                // which gives a total of 0 in the branch without a scale.
                item.setSpec_price(TextUtils.isEmpty(editable.toString())?"0":editable.toString());

            }
        };
        etPrice.addTextChangedListener(priceWatcher);
        etPrice.setTag(R.id.et_price, priceWatcher);
        helper.getView(R.id.iv_delete_split).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the fields first runs both watchers, so the bean passed to the listener
                // has spec "" and spec_price "0".
                etAccount.setText("");
                etPrice.setText("");
                getData().remove(item);
                // The row is removed by layout position and its entry in adapters by reference.
                notifyItemRemoved(helper.getLayoutPosition());
                adapters.remove(splitAdapter);
                if (onDelteParamListener !=null){
                    onDelteParamListener.onDelteParam(item);
                }
            }
        });
        rgWhetherToSplit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The checked button is judged by its label: "是" sets is_subledger to "1" and
                // shows the split controls, and any other label sets "0" and hides them.
                RadioButton btn = helper.getView(radioGroup.getCheckedRadioButtonId());
                if ("是".equals(btn.getText().toString())) {
                    item.setIs_subledger("1");
                    tvAddUser.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(etPrice.getText().toString())){
                        tvSelfPrice.setVisibility(View.VISIBLE);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                }else {
                    item.setIs_subledger("0");
                    tvAddUser.setVisibility(View.GONE);
                    tvSelfPrice.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                }
                // Recalculates for either choice, so the SplitAdapter gets a fresh total after
                // each toggle.
                setPrice(splitAdapter,etPrice.getText().toString());

            }
        });
        splitAdapter.setOnPriceChageListener(new SplitAdapter.onPriceChageListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onPrice(double price) {
                // With splitting off, the summary is cleared. Otherwise the platform fee is the
                // entered price minus splitAdapter.getPrice(), and both amounts print with two
                // decimals in the default locale, so 5 shows as "5.00".
                if ("0".equals(item.getIs_subledger())){
                    tvSelfPrice.setText("");
                    tvSelfPrice.setVisibility(View.GONE);
                }else {
                    if (!TextUtils.isEmpty(etPrice.getText().toString())){
                        double platformPrice= BigDecimalUtils.sub(Double.parseDouble(etPrice.getText().toString()),splitAdapter.getPrice());
                        tvSelfPrice.setText("个人将获得分账金额："+String. format("%.2f", price)+"\n平台扣费："+String. format("%.2f", platformPrice));
                        tvSelfPrice.setVisibility(View.VISIBLE);
                    }

                }

            }
        });
        tvAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and the first failure shows a toast and stops:
                // consignment on without a scale, an empty price, an incomplete recipient, then
                // splitAdapter.priceEquals().
                if ("1".equals(isCnsignment) && TextUtils.isEmpty(consignmentScale)){
                    ToastUtil.showFail("请先设置代售比例");
                    return;
                }
               if (TextUtils.isEmpty(etPrice.getText().toString())){
                   ToastUtils.showShort("请先规格金额");
                   return;
               }
               if (splitAdapter.isNullData()){
                   ToastUtils.showShort("还有一项未填写，请填写完整");
                   return;
               }
                if (splitAdapter.priceEquals()){
                    ToastUtils.showShort("不能再添加了");
                    return;
                }

                // Appends a blank recipient to the list splitAdapter wraps, so notifying the last
                // index shows it; with two existing entries the new one lands at index 2.
                item.getSubledgers().add(new SplitItem("", ""));
                splitAdapter.notifyItemInserted(item.getSubledgers().size()-1);
            }
        });


        helper.addOnClickListener(R.id.iv_goods_param_photo,
                R.id.delete_video_img);
        // Together with the removal before setAdapter, each bound view adds one entry, in bind
        // order rather than row order.
        adapters.add(splitAdapter);
    }

    /**
     * Stores both values, then recomputes each bean that has a registered SplitAdapter over the
     * very same subledgers object, compared with ==. Beans with no registered adapter are skipped
     * and take up the setting at their next price edit or switch change. The loop runs beans ×
     * adapters times.
     */
    public void setCnsignment(String isCnsignment,String scale) {
        this.isCnsignment=isCnsignment;
        this.consignmentScale=scale;
        //动态配置
        for (GoodsParamsBean bean:this.getData()) {
            for (SplitAdapter adapter:adapters) {
                if (adapter.getData() == bean.getSubledgers()) {
                    setPrice(adapter,bean.getSpec_price());
                }
            }
        }
    }

    /**
     * Only stored; nothing is recalculated until the next setPrice call.
     */
    public void setProportionDivide(double proportionDivide) {
        this.proportionDivide=proportionDivide;
    }

    /**
     * Looks at the last row only: true when its spec or spec_price is empty, and false for an
     * empty list. A price erased in the field is stored as "0" and so passes this check.
     */
    public boolean isNullData(){
        if (getData().size()>0){
            String spec_price=getData().get(getData().size()-1).getSpec_price();
            String spec=getData().get(getData().size()-1).getSpec();
            return TextUtils.isEmpty(spec_price) || TextUtils.isEmpty(spec);
        }
        return false;
    }

    /**
     * Does nothing for empty text. With a scale, the price is combined through BigDecimalUtils
     * with (1 - proportionDivide) and (100 - scale)/100; if a parse in that branch throws, 0 is
     * passed on.
     */
    private void setPrice(SplitAdapter itsplitAdapter,String str) {
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(consignmentScale)) {
                double value = 0;
                try {
                    value = BigDecimalUtils.mul(BigDecimalUtils.mul(Double.parseDouble(str),  BigDecimalUtils.sub(1,proportionDivide)) ,BigDecimalUtils.sub(100, Double.parseDouble(consignmentScale))/100.0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                itsplitAdapter.setTollPirce(value);
            } else {
                // Without a scale only the divide applies: "50" with proportionDivide 0.2 gives 50
                // * 0.8 = 40.
                itsplitAdapter.setTollPirce(Double.parseDouble(str)*(1.0-proportionDivide));
            }

        }
    }

}
