/*
 * Shows the signed-in user's shopping cart as a paged list in which each shop's header row is
 * followed by its product rows. It lets the user select items, edit a quantity in a dialog, delete
 * the selected items, or pass the selection on to checkout. Every network call goes through
 * startRequestData by request type, and its reply comes back to doSuccess or doFailed, which
 * branch on the same type. The fields position, listBean1, num and cartsID_delete carry the target
 * of a pending update or delete from the click handler to the success handler. After any change,
 * updatePrice recomputes totals from the header objects held by the adapter.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CartAdapter;
import com.net.weishibao.widget.bean.ShopCartEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 展示购物车
 * <p>
 * 弹出窗编辑商品数量
 */
public class ShoppingCartActivity extends BaseActivity {
    /**
     * Request types shared by startRequestData, doSuccess and doFailed to tell which call a reply
     * belongs to.
     */
    private static final int GET_GOODS_LIST = 1001;
    private static final int DELETE = 1002;
    private static final int UPDATE_NUM = 1003;
    /**
     * One-based page sent as startPage; reset to 1 on refresh or after a delete, incremented on
     * load-more, and stepped back when a later page fails to parse.
     */
    private int mPage = 1;

    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(R.id.tv_count_price)
    TextView tvCountPrice;
    @BindView(R.id.btn_settlement)
    Button btnSettlement;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_activity_bottom)
    RelativeLayout rlActivityBottom;
    @BindView(R.id.official_events_rv)
    RecyclerView mRecyclerView;


    private CartAdapter mAdapter;
    /**
     * Backing list given to the adapter at construction and again through setNewData when page 1
     * arrives.
     */
    private ArrayList<MultipleItem> data = new ArrayList<>();

    @BindView(com.wsb.common.R.id.tv_title)
    TextView tvTitle;

    private double price_count = 0;//购物车中商品的总价钱
    private int checked_count = 0;//商品选中的总数量
    private int good_count = 0;//商品总数量
    private boolean isUpdate;//是否修改商品数量
    private boolean isEdit;//是否进入管理状态
    /**
     * Comma-joined item ids built by deleteAllAelete and sent as the id of the DELETE request.
     */
    private String cartsID_delete;//要删除商品的id
    /**
     * Quantity text, set by the dialog or the adapter callback, sent in UPDATE_NUM and written to
     * listBean1 only after the server confirms.
     */
    private String num;//选中数量
    /**
     * Item and row targeted by the pending quantity update; the success handler applies num to
     * whichever item was stored last.
     */
    private ShopCartEntity.ListBean.ListBean1 listBean1;
    private int position;

    @Override
    public void onDestroy() {
        // Cancels OkGo requests registered under this activity as tag before the base teardown.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @Override
    public void initView() {
        tvTitle.setText("购物车");
        // The adapter shares the data list, so the rows it shows are the groups and items that
        // getCartData and updatePrice read.
        mAdapter = new CartAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Listeners need mAdapter, so they are set only after it is created, and before the first
        // page is requested.
        setListener();
        startRequestData(GET_GOODS_LIST);
    }

    /**
     * Kept in a field so both the dialog's confirm handler and the UPDATE_NUM success branch can
     * reach and dismiss it.
     */
    private DialogUtils dialogUtils;

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again at page 1, which makes setData clear the old
                // rows.
                mPage = 1;
                startRequestData(GET_GOODS_LIST);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; if the reply fails to parse, setData's catch block
                // steps the page back.
                mPage++;
                startRequestData(GET_GOODS_LIST);
            }
        });
        mAdapter.setPriceListener(new CartAdapter.PriceListener() {
            @Override
            public void updatePrice(int position) {
                ShoppingCartActivity.this.updatePrice(position);
            }
        });
        // Quantity changes raised inside the adapter skip the dialog and go straight to the server
        // with the row, text and item the adapter supplies.
        mAdapter.setOnNumChangeClick(new CartAdapter.OnNumChangeClick() {
            @Override
            public void onNumChangeClick(String number, ShopCartEntity.ListBean.ListBean1 listBean1, int position) {
                ShoppingCartActivity.this.position = position;
                num = number;
                ShoppingCartActivity.this.listBean1 = listBean1;
                startRequestData(UPDATE_NUM);
            }
        });
        // Row taps do nothing; only child views of a row react.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's object is cast to ListBean1, so only product rows (item type
                // 2) are expected to raise child clicks.
                MultipleItem multipleItem = (MultipleItem) mAdapter.getItem(position);
                // Refreshes target the clicked item row.
                ShoppingCartActivity.this.position = position;
                listBean1 = (ShopCartEntity.ListBean.ListBean1) multipleItem.getObject();
                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 2, "", "取消", "确定");
                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View view) {
                        // Reads the quantity from the first child of the dialog's content layout,
                        // which must be an EditText.
                        EditText editText = (EditText) dialogUtils.llContent.getChildAt(0);
                        num = editText.getText().toString();
                        if (!TextUtils.isEmpty(num)) {
                            // Empty input is handled below, and zero or negative values are
                            // rejected here. Text that is not a decimal int is treated as invalid.
                            int count;
                            try {
                                // For example, "3" sends an update, while "0", "-2" and "abc"
                                // (parsed as 0) show the "must be at least 1" toast, and the
                                // dialog stays open in each of these cases.
                                count = Integer.parseInt(num);
                            } catch (NumberFormatException e) {
                                count = 0;
                            }
                            if (count > 0) {
                                isUpdate = true;
                                startRequestData(UPDATE_NUM);
                            } else {
                                ToastUtils.showShort("数量不能小于1");
                            }
                        } else {
                            ToastUtils.showShort("请输入数量");
                        }
                    }

                    @Override
                    public void onQuXiaoClick(View view) {
                        dialogUtils.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void startRequestData(int requestType) {
        // The base class runs first, then the type picks the parameters and endpoint.
        super.startRequestData(requestType);
        switch (requestType) {
            case GET_GOODS_LIST:
                Map<String, String> goodsMap = new HashMap<>();
                // The page number goes as text; for mPage 2 the server receives startPage "2".
                goodsMap.put("startPage", String.valueOf(mPage));
                goodsMap.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                getDataWithGet(GET_GOODS_LIST, HttpUrlUtils.getShopCartList, goodsMap);
                break;
            case DELETE:
                Map<String, String> deleMap = new HashMap<>();
                deleMap.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                // Holds every selected id in one comma-separated value, such as "12,15".
                deleMap.put("id", cartsID_delete);
                getDataWithPost(DELETE, HttpUrlUtils.postDeleteCart, deleMap);
                break;
            case UPDATE_NUM:
                Map<String, String> updateMap = new HashMap<>();
                // The update sends only the new quantity and the item id, without the user id.
                updateMap.put("num", num);
                updateMap.put("id", listBean1.getId());
                getDataWithPost(UPDATE_NUM, HttpUrlUtils.postUpdateCart, updateMap);
                break;
        }
    }

    @Override
    protected void doSuccess(int requestType, String data) {
        // The base handler runs first; each branch then reads data as JSON for the list, or as a
        // count for the delete and update replies.
        super.doSuccess(requestType, data);
        switch (requestType) {
            case GET_GOODS_LIST:
                setData(data);
                break;
            case DELETE:
                // The reply is read as an integer; any value above zero counts as success.
                if (Integer.parseInt(data) > 0) {
                    ToastUtils.showShort("删除成功");
                    // Totals are recomputed at once, and the list is then reloaded from page 1 so
                    // deleted rows disappear.
                    updatePrice(position);
                    mPage = 1;
                    startRequestData(GET_GOODS_LIST);
                } else {
                    ToastUtils.showShort("删除失败");
                }
                break;
            case UPDATE_NUM:
                if (Integer.parseInt(data) > 0) {
                    ToastUtils.showShort("修改成功");
                    // The dialog is dismissed only after the server accepts the change, so a
                    // rejected quantity leaves it open for another try.
                    if (dialogUtils != null) dialogUtils.dismiss();
                    // The local item gets the new quantity before the totals are recomputed, and
                    // only the stored row is redrawn.
                    listBean1.setNum(num);
                    updatePrice(position);
                } else {
                    ToastUtils.showShort("修改失败");
                }
                break;
        }
    }

    @Override
    protected void doFailed(int requestType, int code, String message) {
        super.doFailed(requestType, code, message);
        // The base class passes the failure type first and the request code second.
        if (code == GET_GOODS_LIST && mPage > 1) mPage--;
        // Both refresh and load-more indicators are stopped whichever request failed.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        ToastUtils.showShort(R.string.load_fail_str);
    }

    /**
     * Parses one page and flattens it: each shop becomes a type 1 row followed by its products as
     * type 2 rows, so two shops with 3 and 1 products give H, P, P, P, H, P.
     */
    private void setData(String data) {
        try {
            ShopCartEntity shopCartEntity = new Gson().fromJson(data, ShopCartEntity.class);
            if (mPage == 1) {
                this.data.clear();
                // Both the activity list and the adapter's list are emptied so page 1 replaces
                // rather than appends.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                // Re-enables load-more, which may have been closed by an earlier last page.
                smartRefreshLayout.resetNoMoreData();
            }
            // When the current page equals the total page count, load-more is closed; with 3 pages
            // this happens once page 3 arrives.
            if (shopCartEntity.getTotlePage() == mPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            ArrayList<MultipleItem> arrayList = new ArrayList<>();
            if (shopCartEntity != null && shopCartEntity.getList() != null && shopCartEntity.getList().size() > 0) {
                for (ShopCartEntity.ListBean shopCarts : shopCartEntity.getList()) {
                    arrayList.add(new MultipleItem(shopCarts, 1));
                    for (ShopCartEntity.ListBean.ListBean1 shopCarts1 : shopCarts.getList()) {
                        arrayList.add(new MultipleItem(shopCarts1, 2));
                    }
                }
                // Page 1 installs the shared data list, while later pages are appended through the
                // adapter.
                if (mPage == 1) {
                    this.data.addAll(arrayList);
                    mAdapter.setNewData(this.data);
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    mAdapter.addData(arrayList);
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
            // Recomputes totals and the select-all box for the new rows, using whatever selection
            // flags the parsed items carry.
            updatePrice(-1);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // The empty view is set for a null list on page 1, or for an empty list on any page.
            if ((mPage == 1 && shopCartEntity.getList() == null) || (shopCartEntity.getList() != null && shopCartEntity.getList().size() == 0)) {
                View emptyView = (View) View.inflate(this, R.layout.empty_official_events_view, null);
                ((TextView) emptyView.findViewById(R.id.tv_label)).setText("暂无数据");
                mAdapter.setEmptyView(emptyView);
            }

        } catch (JsonSyntaxException e) {
            // A parse error on a later page steps mPage back, so the next load-more asks for the
            // same page again.
            if (mPage == 1) smartRefreshLayout.finishRefresh(false);
            else {
                smartRefreshLayout.finishLoadMore(false);
                mPage--;
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }

    @OnClick({R.id.cb_all, R.id.tv_edit, R.id.btn_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // Sets every shop and every product to the select-all box's new checked state,
                // then redraws all rows.
                ArrayList<ShopCartEntity.ListBean> cartList = getCartData();
                for (ShopCartEntity.ListBean listPBean : cartList) {
                    listPBean.setSelected(cbAll.isChecked());
                    for (ShopCartEntity.ListBean.ListBean1 cartItem : listPBean.getList()) {
                        cartItem.setSelected(cbAll.isChecked());
                    }
                }
                mAdapter.notifyDataSetChanged();
                updatePrice(-1);
                break;
            case R.id.btn_settlement:
                ArrayList<ShopCartEntity.ListBean> cartData = getCartData();
                // Counts selected products across all groups; with none, neither delete nor
                // checkout starts.
                int count = 0;//选中的商品数量

                for (ShopCartEntity.ListBean listPBean : cartData) {
                    for (ShopCartEntity.ListBean.ListBean1 cartItem : listPBean.getList()) {
                        if (cartItem.isSelected()) {
                            count++;
                        }
                    }
                }
                if (count == 0) {
                    ToastUtils.showShort("没有选中任何商品");
                } else {
                    // In management mode the same button deletes after confirmation instead of
                    // going to checkout.
                    if (isEdit) {
                        showAlertDialog();
                    } else {
                        Intent intent = new Intent(this, ConfirmOrderActivity.class);
                        // Passes every group, selected or not, with each item's selection flag and
                        // the total price as a double.
                        intent.putExtra("data", cartData);
                        intent.putExtra("countPrice", price_count);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_edit:
                // Toggles management mode: the price views are hidden and the button becomes
                // delete, or the reverse.
                isEdit = !isEdit;
                if (isEdit) {
                    tvPriceLabel.setVisibility(View.GONE);
                    tvCountPrice.setVisibility(View.GONE);
                    btnSettlement.setText("删除");
                    tvEdit.setText("完成");
                } else {
                    tvPriceLabel.setVisibility(View.VISIBLE);
                    tvCountPrice.setVisibility(View.VISIBLE);
                    btnSettlement.setText("去结算");
                    tvEdit.setText("管理");
                }
                break;
        }
    }

    private void showAlertDialog() {
        // Only the positive button starts the delete, and cancel just closes the dialog.
        new AlertDialog.Builder(this).setMessage(R.string.confirm_deletion_of_video_str).setPositiveButton(R.string.ok, (dialog, which) -> {
            deleteAllAelete();
        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    /**
     * Joins the ids of selected products and trims the last comma, so ids 12 and 15 give "12,15".
     * At least one product must be selected, or lastIndexOf returns -1 and substring fails.
     */
    public void deleteAllAelete() {
        ArrayList<ShopCartEntity.ListBean> cartList = getCartData();
        String cartsID = "";
        for (ShopCartEntity.ListBean shopCartIV : cartList) {
            for (ShopCartEntity.ListBean.ListBean1 cartItem : shopCartIV.getList()) {
                if (cartItem.isSelected()) {
                    cartsID += cartItem.getId() + ",";
                }
            }
        }
        cartsID_delete = cartsID.substring(0, cartsID.lastIndexOf(","));
        startRequestData(DELETE);
    }

    /**
     * Recomputes item counts, the selected total and selection flags from the group objects, then
     * redraws one row or, when position is -1, all rows.
     */
    public void updatePrice(int position) {
        good_count = 0;
        checked_count = 0;
        price_count = 0;
        ArrayList<ShopCartEntity.ListBean> cartList = getCartData();
        for (ShopCartEntity.ListBean shopCartIV : cartList) {
            int good_count_one = 0;//每个商家商品数量
            int checked_count_one = 0;//每个商家选中的商品数量
            // A shop is marked selected only when every product in it is selected; a shop with no
            // products keeps its old flag.
            for (ShopCartEntity.ListBean.ListBean1 cartItem : shopCartIV.getList()) {
                good_count ++;
                good_count_one++;
                if (cartItem.isSelected()) {
                    checked_count ++;
                    checked_count_one++;
                    float price = 0;
                    if (cartItem.getProduction_price() != null) {
                        // Price times quantity: "12.5" × "2" gives 25.0, so two selected items at
                        // 25 and 10 show "35.00"; a null price adds 0, and the quantity must parse
                        // as an int.
                        price = Float.parseFloat(cartItem.getProduction_price()) * Integer.parseInt(cartItem.getNum());
                    }
                    price_count += price;
                }
                if (checked_count_one == good_count_one) {
                    shopCartIV.setSelected(true);
                } else {
                    shopCartIV.setSelected(false);
                }
            }
        }
        // With an empty cart both counts are 0, so the select-all box ends up checked.
        if (good_count == checked_count) {
            cbAll.setChecked(true);
        } else {
            cbAll.setChecked(false);
        }
        //局部刷新
        if (position == -1) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemChanged(position);
        }
        tvCountPrice.setText(String.format("%.2f", price_count));
    }

    /**
     * 获取组商品数据
     */
    private ArrayList<ShopCartEntity.ListBean> getCartData() {
        // Collects only the type 1 header objects; products are reached through each header's
        // list, which holds the same item objects as the type 2 rows, so selection changes are
        // seen in both places.
        ArrayList<ShopCartEntity.ListBean> cartList = new ArrayList<>();
        List<MultipleItem> listPosition = mAdapter.getData();
        for (MultipleItem mutipleItem : listPosition) {
            if (1 == mutipleItem.getItemType()) {
                ShopCartEntity.ListBean listPBean = (ShopCartEntity.ListBean) mutipleItem.getObject();
                cartList.add(listPBean);
            }
        }
        return cartList;
    }
}
