/*
 * Shows a shopping cart as one flat list in which type 1 rows are shop headers and type 2 rows are
 * that shop's goods. A checkbox tap changes the selected flag on the underlying beans, then passes
 * a position to PriceListener so the owner can recompute the total. The minus and plus buttons
 * change the count shown in the row and report the new count through OnNumChangeClick. The edit
 * flag decides whether goods rows show a checkbox and count stepper or a fixed "x" count. Both
 * listeners are optional and are skipped when null.
 */
package com.net.weishibao.widget.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ShopCartEntity;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

/**
 * 购物车二级列表 - 商家 - 商家商品
 */
public class CartAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Read on every bind of a goods row: true shows the checkbox and stepper, false shows the
     * plain "xN" count.
     */
    private boolean isShowEdit = true; //是否为编辑模式

    public CartAdapter(List<MultipleItem> data) {
        super(data);
        // Type 1 rows hold a ShopCartEntity.ListBean and type 2 rows a ListBean1. convert casts
        // item.getObject() according to this type, so a mismatch throws ClassCastException.
        addItemType(1, R.layout.item_cart_title);
        addItemType(2, R.layout.item_cart_goods);
    }

    /**
     * The adapter does not refresh itself here, so each row picks up the new mode only when
     * convert runs for it again.
     */
    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public interface PriceListener {
        /**
         * Receives the position of the row whose selection changed: the header's layout position
         * for a shop, or the value of getParentPosition for a goods row.
         */
        void updatePrice(int parent);
    }

    private CartAdapter.PriceListener priceListener;

    public PriceListener getPriceListener() {
        return priceListener;
    }

    public void setPriceListener(PriceListener priceListener) {
        this.priceListener = priceListener;
    }

    public interface OnNumChangeClick {
        /**
         * newNum is the count already shown in the row; the adapter does not write it back to the
         * bean.
         */
        void onNumChangeClick(String newNum,ShopCartEntity.ListBean.ListBean1 bean, int parent);
    }


    private OnNumChangeClick onNumChangeClick;

    public OnNumChangeClick getOnNumChangeClick() {
        return onNumChangeClick;
    }

    public void setOnNumChangeClick(OnNumChangeClick onNumChangeClick) {
        this.onNumChangeClick = onNumChangeClick;
    }




    @Override
    protected void convert(final BaseViewHolder helper, final MultipleItem item) {
        switch (item.getItemType()) {
            case 1:
                final ShopCartEntity.ListBean shop = (ShopCartEntity.ListBean) item.getObject();
                helper.setText(com.wsb.common.R.id.tv_title, shop.getNickname());
                helper.setChecked(R.id.cb_1, shop.isSelected());
                final CheckBox cb = helper.getView(R.id.cb_1);
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checking or unchecking the shop header copies its state onto every goods
                        // bean of that shop. notifyDataSetChanged then rebinds the goods rows so
                        // their checkboxes match.
                        for (int i = 0; i < shop.getList().size(); i++) {
                            shop.getList().get(i).setSelected(cb.isChecked());
                        }
                        notifyDataSetChanged(); //刷新列表
                        if (priceListener != null){
                            priceListener.updatePrice(helper.getLayoutPosition());
                        }
                    }
                });

                break;
            case 2:

                final ShopCartEntity.ListBean.ListBean1 goods = (ShopCartEntity.ListBean.ListBean1) item.getObject();
                helper.setText(R.id.tv_goods_name, goods.getProduction_name());
                helper.setText(R.id.tv_params, goods.getSpec());
                helper.setText(R.id.tv_attribute, goods.getAttribute());
                helper.setText(R.id.tv_goods_price, goods.getProduction_price());
                helper.setText(R.id.tv_goods_num, goods.getNum());
                helper.setText(R.id.tv_goods_num_x, "x"+goods.getNum());
                //商品图片
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.moren)
                        .error(R.drawable.moren)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new RoundedCorners(5));
                Glide.with(mContext)
                        .load(goods.getProduction_photo())
                        .apply(requestOptions)
                        .into((NiceImageView) helper.getView(R.id.niv_goods_photo));

                // The listener is set before setChecked below, but setChecked changes the state
                // without a click, so binding does not fire it.
                CheckBox cb2 = (CheckBox) helper.getView(R.id.cb_1);
                cb2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goods.setSelected(cb2.isChecked());
                        if (priceListener != null){
                            priceListener.updatePrice(getParentPosition(item));
                        }
                    }
                });
                helper.setChecked(R.id.cb_1, goods.isSelected());

                helper.setVisible(R.id.cb_1, isShowEdit);
                helper.setVisible(R.id.ll_goods_num, isShowEdit);
                helper.setVisible(R.id.tv_goods_num_x, !isShowEdit);
                final TextView tv_goods_num = helper.getView(R.id.tv_goods_num);
                helper.getView(R.id.tv_sub_num).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // The current count is read back from the text view, so repeated taps
                            // build on each other without a rebind. Empty text does nothing, and
                            // non-numeric text is caught below. For example, "3" becomes "2" and
                            // the callback gets "2"; at "1" only a toast appears.
                            String num_str = tv_goods_num.getText().toString();
                            if (!num_str.isEmpty()){
                                Integer num = Integer.parseInt(num_str);
                                if (num > 1){
                                    tv_goods_num.setText(String.valueOf(num - 1));
                                    if (onNumChangeClick != null){
                                        onNumChangeClick.onNumChangeClick(String.valueOf(num-1),goods, getParentPosition(item));
                                    }
                                } else {
                                    ToastUtils.showShort("数量不能小于1");
                                }

                            }
                        } catch (NumberFormatException e){
                            e.printStackTrace();
                        }


                    }
                });


                helper.getView(R.id.tv_add_num).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            String num_str = tv_goods_num.getText().toString();
                            if (!num_str.isEmpty()){
                                Integer num = Integer.parseInt(num_str);
                                // The upper bound is the inventory string, parsed on each tap.
                                // With count "4" and inventory "5", a tap shows "5" and the next
                                // tap only shows a toast. A null or non-numeric inventory throws
                                // NumberFormatException, which is caught and printed.
                                if (num < Integer.parseInt(goods.getInventory())){
                                    tv_goods_num.setText(String.valueOf(num + 1));
                                    if (onNumChangeClick != null){
                                        onNumChangeClick.onNumChangeClick(String.valueOf(num+1),goods, getParentPosition(item));
                                    }
                                } else {
                                    ToastUtils.showShort("数量不能多于库存");
                                }

                            }
                        } catch (NumberFormatException e){
                            e.printStackTrace();
                        }


                    }
                });

                // Registers the count view for the library's item-child click callback, so a tap
                // on the number itself reaches the adapter's owner.
                helper.addOnClickListener(R.id.tv_goods_num);
                break;
        }

    }
}
