/*
 * Lists the logged-in user's delivery addresses and lets the user pick, add, edit, delete or
 * toggle the default flag on them. Picking a row posts a GetDeliveryAddressMessageEvent on
 * EventBus with that address and closes the screen. Adding and editing go through
 * AddDeliveryAddressPopup, while delete and set-default send their own requests. After any
 * successful change the whole list is fetched again from the server. A single lazily created
 * ProgressDialog covers the first load and every change request, and onDestroy cancels the tagged
 * requests and closes the dialog.
 */
package com.net.weishibao.widget.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.DeliveryAddressAdapter;
import com.net.weishibao.widget.bean.DeliveryAddress;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.GetDeliveryAddressMessageEvent;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.AddDeliveryAddressPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryAddressActivity extends BaseActivity {
    @BindView(R.id.delivery_address_rv)
    RecyclerView mDeliveryAddressRv;

    private DeliveryAddressAdapter mAdapter;
    /**
     * Created on first use by showLoading and reused afterwards; null until a loading message is
     * first needed.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Becomes true after the first list that parses; from then on, list reloads run without the
     * loading dialog.
     */
    private boolean mHasLoadOnce;

    /**
     * Launch helper; it adds no extras because the screen needs none.
     */
    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, DeliveryAddressActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // Cancels every request tagged with this activity and hides the dialog so neither outlives
        // the activity.
        OkGo.getInstance().cancelTag(this);
        dismissLoading();
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.add_address_rl)
    public void showAddDeliveryAddressPopup() {
        // Built without address fields, so the popup opens empty for a new address.
        AddDeliveryAddressPopup addDeliveryAddressPopup = new AddDeliveryAddressPopup(this);
        showPopup(addDeliveryAddressPopup);
    }

    @Override
    public void initView() {
        LinearLayoutManager recyclerViewManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false);
        mDeliveryAddressRv.setLayoutManager(recyclerViewManager);

        mDeliveryAddressRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.wsb.common.R.dimen.dp_10)
                .colorResId(com.wsb.common.R.color.color_F3F4F4)
                .build());

        mAdapter = new DeliveryAddressAdapter(R.layout.delivery_address_item, null);
        mDeliveryAddressRv.setAdapter(mAdapter);
        setListener();
        // First fetch; mHasLoadOnce is still false, so the loading dialog is shown.
        getDeliveryAddress();
    }

    private void setListener() {
        // The library's touch listener handles both row taps and child-view taps on this one
        // RecyclerView.
        mDeliveryAddressRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeliveryAddress deliveryAddress = mAdapter.getItem(position);
                if (deliveryAddress != null) {
                    // Sends the chosen address to whoever subscribes to this event; the screen
                    // closes after a row tap even if no item was found at that position.
                    EventBus.getDefault().post(new GetDeliveryAddressMessageEvent(deliveryAddress.getId(),
                            deliveryAddress.getRecipientName(), deliveryAddress.getPhoneNumber(),
                            deliveryAddress.getProvinces(), deliveryAddress.getAddress()));
                }
                finish();
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeliveryAddress deliveryAddress = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.edit_tv:
                        if (deliveryAddress != null) {
                            // The popup is pre-filled with the row's id and fields, so saving
                            // edits this address instead of creating one.
                            AddDeliveryAddressPopup addDeliveryAddressPopup = new AddDeliveryAddressPopup(DeliveryAddressActivity.this,
                                    deliveryAddress.getId(), deliveryAddress.getRecipientName(),
                                    deliveryAddress.getPhoneNumber(), deliveryAddress.getProvinces(),
                                    deliveryAddress.getAddress());

                            showPopup(addDeliveryAddressPopup);
                        }
                        break;
                    case R.id.delete_iv:
                        if (deliveryAddress != null) {
                            showAlertDialog(deliveryAddress.getId());
                        }
                        break;
                    case R.id.set_default_iv:
                    case R.id.set_default_tv:
                        if (deliveryAddress != null) {
                            // Requests the opposite of the current flag: 0 sends 1, and any other
                            // value sends 0.
                            setDefaultDeliveryAddress(deliveryAddress.getId(), deliveryAddress.getIsDefault() == 0 ? 1 : 0);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void getDeliveryAddress() {
        // Only the first load shows the dialog; reloads after a change run quietly because the
        // change request has already dismissed its own dialog.
        if (!mHasLoadOnce) {
            showLoading(getString(R.string.loading_str));
        }
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "shoppingAddrList")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            // The body is parsed as a JSON array of addresses; if it does not
                            // parse, the toast is shown and mHasLoadOnce stays false.
                            List<DeliveryAddress> deliveryAddressList = JSON.parseArray(response.body(), DeliveryAddress.class);
                            setData(deliveryAddressList);
                            // Set only after the list is shown, so a failed first load shows the
                            // dialog again on the next attempt.
                            mHasLoadOnce = true;
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.load_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });
                    }
                });
    }

    private void setDefaultDeliveryAddress(int id, int isDefault) {
        // A change request always shows the dialog, whether or not a list has already loaded.
        showLoading(getString(R.string.be_requesting_str));
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-mod")
                .params("p1", "set_addr_default")
                .params("p2", id)
                .params("p3", isDefault)
                .params("p4", MyAccountModel.getInstance().getLoginBean().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            int code = jsonObject.getIntValue("state");
                            // Both state 0 and state 1 count as success here, while deletion
                            // accepts only 1.
                            if (code == 0 || code == 1) {
                                ToastUtils.showShort(R.string.successful_request_str);
                                // The list is fetched again so every row shows its updated default
                                // flag.
                                getDeliveryAddress();
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.request_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        });
                    }
                });
    }

    private void showAlertDialog(int id) {
        // Deletion starts only from the confirm button.
        new AlertDialog.Builder(DeliveryAddressActivity.this)
                .setMessage(R.string.confirm_delete_delivery_address_str)
                .setPositiveButton(R.string.ok, (dialog, which) -> deleteDeliveryAddress(id))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void deleteDeliveryAddress(int id) {
        showLoading(getString(R.string.deleting_str));
        // Deletes by address id alone; the account id is not sent.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-delete")
                .params("p1", "del_addr")
                .params("p2", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            int code = jsonObject.getIntValue("state");
                            if (code == 1) {
                                ToastUtils.showShort(R.string.successful_deletion_str);
                                // The list is reloaded instead of removing the row locally.
                                getDeliveryAddress();
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.delete_failed_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        });
                    }
                });
    }

    private void setData(List<DeliveryAddress> deliveryAddressList) {
        // Replaces the whole list with the server's latest copy.
        mAdapter.setNewData(deliveryAddressList);
    }

    private void showPopup(final AddDeliveryAddressPopup addDeliveryAddressPopup) {
        // The save callback is attached when the popup becomes visible; it reloads the list after
        // a successful save.
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
                addDeliveryAddressPopup.setOnCallback(() -> {
                    //保存成功后回调，重新加载列表
                    getDeliveryAddress();
                });
            }
        }).asCustom(addDeliveryAddressPopup).show();
    }

    private void showLoading(String message) {
        // Indeterminate and not cancelable, so the user cannot dismiss it while a request is
        // running; only dismissLoading closes it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        // The same dialog is reused, with only its message changed, e.g. loading or deleting text.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden, so every callback
        // and onDestroy can call it without checking.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
