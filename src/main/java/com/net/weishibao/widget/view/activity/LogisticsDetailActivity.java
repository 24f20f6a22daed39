/*
 * Shows the shipment tracking for one order. The order id comes from the launching intent and is
 * sent in a GET request. The JSON reply fills a header (product photo, state label, tracking
 * number, address) above a list of trace entries. initView builds the header and the list, then
 * starts the first request. The loading layout moves between loading, content and error, and its
 * retry button repeats the same request. A parse or binding exception in doSuccess ends in the
 * error state, while doFailed shows the error state and toasts the message.
 */
package com.net.weishibao.widget.view.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.widget.adapter.LogisticsDetailsAdapter;
import com.net.weishibao.widget.bean.LogisticsDetailsBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.LoadingLayout;
import com.wsb.common.R;

import java.util.Collections;
import java.util.Map;

public class LogisticsDetailActivity extends BaseActivity {
  /**
   * The four header views are looked up in the inflated header view in initView, not in the
   * activity layout, so they are only usable after initView has run.
   */
  private ImageView imgGood;
  private TextView tvLogisticsState;
  private TextView tvLogisticsNo;
  private TextView tvAddress;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  private LogisticsDetailsAdapter adapter;

  /**
   * Read once in initData. It stays null if the intent carries no "orderId" extra, and is then
   * sent as a null parameter value.
   */
  private String orderId;
  private LoadingLayout mLoadingLayout;

  @Override
  public int getLayoutId() {
    return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_logistics_detail;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    orderId = getIntent().getStringExtra("orderId");
  }

  @Override
  public void initView() {
    // Inflated with no parent because the adapter attaches the header. Passing false for attach
    // keeps it out of any container here.
    View headerView =
            LayoutInflater.from(LogisticsDetailActivity.this)
                    .inflate(com.net.weishibao.redirect.resolverD.interface4.R.layout.header_logistics, null, false);
    imgGood = headerView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.img_good);
    tvLogisticsState = headerView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_logistics_state);
    tvLogisticsNo = headerView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_logistics_no);
    tvAddress = headerView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_address);

    // The adapter starts with no items. Traces arrive later through setNewData, so until then only
    // the header is shown.
    adapter = new LogisticsDetailsAdapter(null);
    adapter.setHeaderView(headerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    mLoadingLayout = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.loading_layout);
    // The first request is sent as soon as the views are wired. A tap on retry in the error view
    // repeats it with the same request number.
    startRequestData(1001);
    mLoadingLayout.setOnRetryClickListener(view -> {
      startRequestData(1001);
    });
  }

  @Override
  protected void startRequestData(int quest) {
    super.startRequestData(quest);
    // The loading state is shown before every request, including retries, so an old error view is
    // replaced while waiting.
    mLoadingLayout.showLoading();
    Map<String, String> params = new ArrayMap<>();
    params.put("orderId", orderId);
    // The quest argument is not used here: the request always goes out as number 1001 with the
    // single orderId parameter.
    getDataWithGet(1001, HttpUrlUtils.getLogisticsDetail, params);
  }

  @Override
  protected void doSuccess(int requestNum, String result) {
    super.doSuccess(requestNum, result);
    Gson gson = new Gson();
    LogisticsDetailsBean logisticsDetailsBean;
    try {
      // A malformed body makes Gson throw, and this path shows the error view and stops. An empty
      // body can come back as null, which the check below also turns into the error view.
      logisticsDetailsBean = gson.fromJson(result, LogisticsDetailsBean.class);
    } catch (Exception e) {
      mLoadingLayout.showError();
      e.printStackTrace();
      return;
    }
    if (logisticsDetailsBean != null) {
      try {
        GlideUtils.loadImage(this, logisticsDetailsBean.getProduction_photo(), imgGood);
        String stateMsg = "";
        // Maps the state code to a label. Code "2" gives the in-transit text. Any code outside "0"
        // to "4", or a null state, leaves the label empty, so only the prefix is shown.
        if ("0".equals(logisticsDetailsBean.getState())) {
          stateMsg = "暂无轨迹信息";
        } else if ("1".equals(logisticsDetailsBean.getState())) {
          stateMsg = "已揽收";
        } else if ("2".equals(logisticsDetailsBean.getState())) {
          stateMsg = "在途中";
        } else if ("3".equals(logisticsDetailsBean.getState())) {
          stateMsg = "签收";
        } else if ("4".equals(logisticsDetailsBean.getState())) {
          stateMsg = "问题件";
        }
        tvLogisticsState.setText("物流状态：" + stateMsg);
        tvLogisticsNo.setText("物流单号：" + logisticsDetailsBean.getLogisticCode());
        // If the receiver object is missing, this throws. The outer catch then shows the error
        // view instead of content.
        tvAddress.setText(logisticsDetailsBean.getReceiver().getAddress());
        if (logisticsDetailsBean.getTraces() != null&&logisticsDetailsBean.getTraces().size()>0) {
          // Reverses the parsed list in place, so the adapter gets the entries in the opposite
          // order from the server. For example, [a, b, c] is shown as c, b, a.
          Collections.reverse(logisticsDetailsBean.getTraces());
          adapter.setNewData(logisticsDetailsBean.getTraces());
        }
        // Content is shown even when there are no traces, leaving just the header visible.
        mLoadingLayout.showContent();
      } catch (Exception e) {
        mLoadingLayout.showError();
        e.printStackTrace();
      }
    } else {
      mLoadingLayout.showError();
    }
  }

  @Override
  protected void doFailed(int requestNum, int type, String message) {
    super.doFailed(requestNum, type, message);
    // Every failed request ends in the error view, whose retry button calls startRequestData
    // again.
    mLoadingLayout.showError();
    ToastUtils.showShort(message);
  }

  @OnClick(com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl)
  public void onViewClicked() {
    finish();
  }
}
