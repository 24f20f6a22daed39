/*
 * Lets the user build a list of split rows for one goods item and submit them as a transfer.
 * initData takes the goods id and price from the intent, and initView binds the items list to a
 * GoodsSplitAdapter. The click handler checks the rows before startRequestData sends them. The
 * outcome arrives through doSuccess or doFailed. onDestroy cancels OkGo requests tagged with this
 * activity.
 */
package com.net.weishibao.widget.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.common.SplitItem;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.GoodsSplitAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddConsignmentActivity extends BaseActivity {
    /**
     * Request code that both starts the transfer request and identifies it in the callbacks.
     */
    private static final int SETTING_TRANSFER = 1001;
    @BindView(com.wsb.common.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.go_back_fl)
    FrameLayout goBackFl;
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_self_price)
    TextView tvSelfPrice;
    private GoodsSplitAdapter splitAdapter;
    /**
     * List handed to the adapter; new rows are appended here and the adapter is then told of the
     * insert.
     */
    private ArrayList<SplitItem> items = new ArrayList<>();
    private String goodsId;
    private String goodsPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_consignment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsId = getIntent().getStringExtra("goodsId");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
    }

    @Override
    public void onDestroy() {
        // Cancels OkGo requests tagged with this activity before the base class tears down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @Override
    public void initView() {
        splitAdapter = new GoodsSplitAdapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(splitAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        setListener();
    }

    private void setListener() {
        RecyclerViewScrollListenerUtils.scrollListener(this, recyclerView);
    }

    /**
     * 开始请求数据
     */
    @Override
    protected void startRequestData(int requestId) {
        super.startRequestData(requestId);
        Map<String, String> params = new HashMap<>();
        params.put("data_id" , goodsId);
        params.put("user_id" , MyAccountModel.getInstance().getLoginBean().getId());
        params.put("data_type" , "0");
        params.put("sale_type" , "2");
        // All rows go to the server as one JSON string under "sales", serialized by Gson from the
        // adapter's current data. The other values are fixed codes sent as strings.
        params.put("sales" , new Gson().toJson(splitAdapter.getData()));
        // The base class's getDataWithGet sends the parameters under SETTING_TRANSFER, so the
        // result comes back to doSuccess or doFailed with that code.
        getDataWithGet(SETTING_TRANSFER, HttpUrlUtils.settingTransfer, params);

    }

    /**
     * 请求成功回调
     */
    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        try {
            // The response body must be a plain integer. A positive value closes the screen, and 0
            // or less shows a failure. A non-numeric body is logged and also shows a failure.
            int numberId = Integer.parseInt(result);

            if (numberId > 0) {
                ToastUtil.show("添加转让成功");
                finish();
            } else {
                ToastUtil.showFail("添加转让失败");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtil.showFail("添加转让失败");
        }
    }

    @Override
    protected void doFailed(int requestCode, int httpCode, String result) {
        super.doFailed(requestCode, httpCode, result);
        // An HTTP failure shows the same message as a rejected response.
        ToastUtil.showFail("添加转让失败");
    }


    @OnClick({R.id.tv_add_user, R.id.go_back_fl, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A row is added only when isNullData reports no unfilled row and priceEquals is
            // false. Otherwise a short toast explains why and the list stays unchanged.
            case R.id.tv_add_user:
                //要判断当前数据是否正确填写，否则进行提示
                boolean status = splitAdapter.isNullData();
                if (status) {
                    com.net.weishibao.lzl.im.utils.ToastUtil.shortToast(this, "还有一项未填写，请填写完整");
                    return;
                }
                if (splitAdapter.priceEquals()) {
                    com.net.weishibao.lzl.im.utils.ToastUtil.shortToast(this, "不能再添加了");
                    return;
                }
                items.add(new SplitItem("", ""));
                // The empty SplitItem was appended at the end, so its position is size - 1.
                splitAdapter.notifyItemInserted(items.size() - 1);
                break;
            case R.id.go_back_fl:
                finish();
                break;
            case R.id.tv_submit:
                //对提交的信息进行校验
                if (splitAdapter.getData().size() == 0) {
                    ToastUtil.showFail("请添加转让用户");
                    return;
                }
                if (splitAdapter.priceExceeds()){
                    ToastUtils.showShort("请核对分账金额");
                    return;
                }
                startRequestData(SETTING_TRANSFER);
                break;
        }
    }
}
