/*
 * Shows the user's membership status and lets a non-member buy a membership through Alipay or
 * WeChat Pay; non-members also see a paged goods list. initView builds a grid with a user-info
 * row, a number row and one cell per privilege, inflates the footer views, then calls getData() to
 * fetch member info. setData(String) fills the grid and then either adds the member footer or
 * builds the goods list, whose refresh and load-more run getData(boolean) and setData(String,
 * boolean). immediatelyOpened asks the server for order parameters for the checked payment method
 * and passes them to the Alipay SDK or the WeChat API. A "9000" Alipay status, a broadcast with
 * action "2" or an "UPDATE_VIP_GOODS" event each reload member info, and every OkGo request here
 * is tagged with the activity so onDestroy can cancel them.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.AppManager;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateVipOrPartnerEvent;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.GoodsEntity;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.updateapk.SystemUtils;
import com.net.weishibao.widget.adapter.GoodsAdapter;
import com.net.weishibao.widget.adapter.MyVipAdapter;
import com.net.weishibao.widget.bean.VipInfo;
import com.net.weishibao.widget.bean.VipItem;
import com.net.weishibao.widget.bean.VipPrice;
import com.net.weishibao.widget.bean.WxPayParam;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.LoadingLayout;
import com.net.weishibao.widget.view.NoBannerGridDividerItemDecoration;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wsb.common.utils.OKGOUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.song.videoplayer.Util;

public class Wodechaojivip_01215 extends BaseActivity {

    @BindView(R.id.treasures_rv)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.go_back_iv)
    ImageView goBackIv;
    @BindView(R.id.privilege_rv)
    RecyclerView privilegeRv;
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Privilege labels, paired index by index with mIconArr, so this array must have no more
     * entries than mIconArr (10); a longer array makes setData throw and show the load error.
     */
    @BindArray(R.array.privilege_array)
    String[] privilegeArr;

    /**
     * Adapter for the privilege grid; it holds one type 0 item, one type 1 item and the type 2
     * privilege cells, plus the member footer when there is one.
     */
    private MyVipAdapter mAdapter;
    private View mVipPriceFooterView;
    private View mPaymentFooterView;
    private LayoutInflater mInflater;
    /**
     * Price options from the price footer; its selected positions pick both the term and the price
     * sent with a payment order.
     */
    private TagFlowLayout mTagFlowLayout;
    /**
     * These two check views act as a radio pair through setListener; when neither is checked,
     * immediatelyOpened starts no order.
     */
    private CheckedTextView mAlipayCtv;
    private CheckedTextView mWeChatPayCtv;
    private ProgressDialog mProgressDialog;
    /**
     * Created and registered in initData; weChatPay sends its requests through it, so it must
     * exist before any WeChat order completes.
     */
    private IWXAPI mApi;
    /**
     * Member card shown as a footer only when the user is a member; initView makes its inner
     * llVipFooter a square.
     */
    private ConstraintLayout vipFooterLayout;
    private TextView tvUserId;
    private RoundImageView ivHead;
    private RelativeLayout llVipFooter;
    /**
     * Goods adapter, created anew each time setData(String) finds a non-member; it is null until
     * then, so the goods refresh and load-more paths can run only after that first build.
     */
    private GoodsAdapter mGoodsAdapter;
    /**
     * Kept so the old decoration can be removed before a new one is added; without that, spacing
     * would stack up on every reload.
     */
    private RecyclerView.ItemDecoration mItemDecoration;

    /**
     * Registered for action "2" in registerBroadcastReceiver and unregistered in onDestroy; each
     * such broadcast shows the success toast and reloads member info.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ToastUtils.showShort(R.string.successful_opening_of_membership_str);
            getData();
        }
    };
    /**
     * False until the first successful setData(String); while false, loading, empty and error
     * states use the full-screen LoadingLayout, and afterwards failures only show a toast so the
     * current content stays.
     */
    private boolean mHasLoadOnce = false;
    /**
     * Icons for the privilege cells, matched to privilegeArr by index.
     */
    private int[] mIconArr = {R.mipmap.miankanguanggao, R.mipmap.vip03, R.mipmap.vip04, R.mipmap.vip05,
            R.mipmap.vip11, R.mipmap.vip06, R.mipmap.vip07, R.mipmap.vip08,
            R.mipmap.vip09, R.mipmap.vip12};
    /**
     * Column count of the privilege grid; rows of type 0 and 1 span all five columns.
     */
    private int mSpanCount = 5;
    /**
     * Spacing in pixels for the goods grid decoration, converted once from 10dp.
     */
    private int mWh = SizeUtils.dp2px(10.0f);


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, Wodechaojivip_01215.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wodechaojivip_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy; without it the @Subscribe
        // handler below never runs.
        EventBus.getDefault().register(this);
        // The WeChat API is created and the app registered before any order can be sent, because
        // weChatPay only calls sendReq.
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onDestroy() {
        // Unregisters both listeners, cancels every OkGo request tagged with this activity so no
        // callback touches destroyed views, and dismisses the progress dialog so its window is not
        // leaked.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mReceiver);
        OkGo.getInstance().cancelTag(this);
        dismissLoading();
        super.onDestroy();
    }

    /**
     * 刷新会员相关数据
     */
    @Subscribe
    public void onEventMainThread(UpdateVipOrPartnerEvent event) {
        // Only the "UPDATE_VIP_GOODS" action is handled: any open GoodsDetailActivity is closed
        // and member info is reloaded unless this screen is already finishing.
        if ("UPDATE_VIP_GOODS".equals(event.getAction())) {
            AppManager.getAppManager().finishActivity(GoodsDetailActivity.class);
            if (!isFinishing()) {
                getData();
            }
        }
    }

    @OnClick(R.id.go_back_iv)
    public void goBack() {
        finish();
    }

    /**
     * 立即开通会员
     */
    public void immediatelyOpened() {
        // Alipay takes priority when checked; with neither method checked, nothing happens and no
        // loading dialog is shown.
        if (mAlipayCtv.isChecked()) {
            getAlipayParams();
        } else if (mWeChatPayCtv.isChecked()) {
            getWeChatPayParams();
        }
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mSpanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // getItem returns null for positions outside the data list, and such positions
                // take one column; type 2 privilege cells also take one of five columns, so ten
                // privileges fill two rows.
                VipItem item = mAdapter.getItem(position);
                if (item == null) {
                    return 1;
                }
                // the info item (0) and the vip number item (1) take the whole row
                if (item.getItemType() == 0 || 1 == item.getItemType()) {
                    return mSpanCount;
                }
                return 1;
            }
        });
        privilegeRv.setLayoutManager(gridLayoutManager);
        privilegeRv.setHasFixedSize(true);
        // The adapter starts with no data; setData(String) supplies the list.
        mAdapter = new MyVipAdapter(null);
        privilegeRv.setAdapter(mAdapter);
        mInflater = LayoutInflater.from(this);
        mVipPriceFooterView = mInflater.inflate(R.layout.vip_price_layout, privilegeRv, false);
        mTagFlowLayout = mVipPriceFooterView.findViewById(R.id.vip_price_layout);
        mPaymentFooterView = mInflater.inflate(R.layout.vip_payment_layout, privilegeRv, false);
        mAlipayCtv = mPaymentFooterView.findViewById(R.id.Alipay_ctv);
        mWeChatPayCtv = mPaymentFooterView.findViewById(R.id.WeChat_pay_ctv);
        vipFooterLayout = (ConstraintLayout) mInflater.inflate(R.layout.vip_footer_layout, privilegeRv, false);
        llVipFooter = vipFooterLayout.findViewById(R.id.ll_vip_footer);
        tvUserId = vipFooterLayout.findViewById(R.id.tv_user_id);
        ivHead = vipFooterLayout.findViewById(R.id.iv_head);
        // The member card is the screen width minus 10dp on each side, and its height is set to
        // the same value; for example, a 1080px screen at density 3 gives a 1020 by 1020 px card.
        int screenWidth = SystemUtils.getScreenWidth(this);
        screenWidth = screenWidth - Util.dp2px(this, 10.0f) * 2;
        ViewGroup.LayoutParams layoutParams = llVipFooter.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        llVipFooter.setLayoutParams(layoutParams);
        // This order matters: setListener needs the payment check views inflated above, and
        // getData comes last because its result fills the footer views.
        setListener();
        registerBroadcastReceiver();
        getData();
    }

    /**
     * Makes sure the refresh, load-more and item-click listeners are attached only once across
     * reloads; later calls only start a new refresh.
     */
    private boolean mGoodsListenerAdded = false;

    private void setGoodsRecyclerViewListener() {
        if (mGoodsListenerAdded) {
            smartRefreshLayout.autoRefresh();
            return;
        }
        mGoodsListenerAdded = true;
        // A pull-to-refresh asks for page 1, and load-more asks for the next page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));
        RecyclerViewScrollListenerUtils.scrollListener(this, goodsRecyclerView);
        goodsRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click opens GoodsDetailActivity with the goods id, member flag "1", a flag
                // that disables the quantity control, and the seller's id, photo and nickname.
                GoodsEntity.ReListBean item = mGoodsAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(Wodechaojivip_01215.this, GoodsDetailActivity.class);
                Bean_shuhuayuan shuhuayuan = new Bean_shuhuayuan();
                shuhuayuan.setUserId(item.getUser_id());
                shuhuayuan.setUserPhoto(item.getUser_photo());
                shuhuayuan.setNickname(item.getNickname());
                intent.putExtra("goods_id", String.valueOf(item.getId()));
                intent.putExtra("is_member", "1");
                intent.putExtra("isGoodsNumDisable", true);
                intent.putExtra("detailBean", shuhuayuan);
                startActivity(intent);
            }
        });
        // autoRefresh fires the refresh listener, so the first goods page is fetched through
        // getData(true).
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Current goods page, 1-based; load-more raises it before sending the request, and a failed
     * load-more lowers it again.
     */
    private int mPage = 1;

    /**
     * Asks for goods of pro_type "2" at page mPage; for example, at page 3 a load-more sends page
     * 4, and on error mPage goes back to 3 so the next try asks for 4 again.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage++;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pro_type", "2");
        map.put("page", String.valueOf(mPage));
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getGoods, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                setData(json, isRefresh);
            }

            @Override
            public void error(String json) {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    mPage--;
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    /**
     * On page 1 the list is cleared and the no-more-data state reset, and when the reported total
     * page count equals mPage, load-more is closed; for example, totlePage 2 with mPage 2 stops
     * further paging.
     */
    private void setData(String json, boolean isRefresh) {
        try {
            GoodsEntity goodsEntity = new Gson().fromJson(json, GoodsEntity.class);
            if (mPage == 1) {
                smartRefreshLayout.resetNoMoreData();
                mGoodsAdapter.getData().clear();
            }
            int totlePage = goodsEntity.getTotlePage();
            if (totlePage == mPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (goodsEntity != null && goodsEntity.getReList().size() > 0) {
                // leave out the user's own goods
                for (int i = 0; i < goodsEntity.getReList().size(); i++) {
                    if (MyAccountModel.getInstance().getLoginBean().getId().equals(goodsEntity.getReList().get(i).getUser_id())) {
                        goodsEntity.getReList().remove(i);
                        i--;
                    }
                }
                // A refresh replaces the list and a load-more appends to it, and each path
                // finishes its own spinner with success.
                if (isRefresh) {
                    mGoodsAdapter.setNewData(goodsEntity.getReList());
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    mGoodsAdapter.addData(goodsEntity.getReList());
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else if (isRefresh) {
                smartRefreshLayout.finishRefresh(true);
            } else {
                smartRefreshLayout.finishLoadMore(true);
            }
        } catch (Exception e) {
            // Any parse or data failure still ends the matching refresh or load-more as failed, so
            // the spinner never stays up.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }

    private void setListener() {
        // The retry button on the error view reruns the member-info request.
        loadingLayout.setOnRetryClickListener(view -> {
            getData();
        });
        // Checking one method unchecks the other, so at most one is checked at a time.
        mAlipayCtv.setOnClickListener(v -> {
            mAlipayCtv.setChecked(true);
            mWeChatPayCtv.setChecked(false);
        });
        mWeChatPayCtv.setOnClickListener(v -> {
            mWeChatPayCtv.setChecked(true);
            mAlipayCtv.setChecked(false);
        });
    }

    private void registerBroadcastReceiver() {
        final IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("2");
        registerReceiver(mReceiver, myIntentFilter);
    }

    /**
     * Requests member info for the logged-in user id; the full-screen loading view is used only
     * before the first successful load.
     */
    private void getData() {
        if (!mHasLoadOnce) {
            loadingLayout.showLoading();
        }
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "userMemberInfo")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        setData(json);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (!mHasLoadOnce) {
                            loadingLayout.showError();
                        } else {
                            ToastUtils.showShort(R.string.load_fail_str);
                        }
                    }

                });
    }


    /**
     * 获取支付宝支付参数
     */
    private void getAlipayParams() {
        // Each selected position sets the term and price, so the last position in the list decides
        // them; for example, position 2 gives term "180" and the price of the third VipPrice. With
        // nothing selected, the term stays "" and the price 0.00.
        showLoading(getString(R.string.creating_an_order));
        double price = 0.00;
        String time = "";
        for (Integer integer : mTagFlowLayout.getSelectedList()) {
            switch (integer) {
                case 0:
                    time = "30";
                    break;
                case 1:
                    time = "90";
                    break;
                case 2:
                    time = "180";
                    break;
                case 3:
                    time = "365";
                    break;
            }
            price = ((VipPrice) mTagFlowLayout.getAdapter().getItem(integer)).getPrice();
        }
        // Order request for Alipay ("zfbpay"), with the price in p4 and the term in days in p7;
        // the response must carry an "orderInfo" string, which goes to alipay.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/pay")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "zfbpay")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", getString(R.string.purchase_a_membership_str))
                .params("p4", price)
                .params("p5", getString(R.string.Alipay_str))
                .params("p6", "")
                .params("p7", time)
                .params("p8", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is closed first so it disappears whether parsing works or
                        // throws.
                        dismissLoading();
                        try {
                            String body = response.body();
                            JSONObject jsonObject = JSON.parseObject(body);
                            String orderInfo = jsonObject.getString("orderInfo");
                            alipay(orderInfo);
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.failure_to_create_an_order);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        // ThrowableUtils reports whether the failure came from the network, and
                        // the toast is chosen to match.
                        ThrowableUtils.throwable(response, network -> {
                            if (network) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.failure_to_create_an_order);
                            }
                        });
                    }
                });
    }

    /**
     * 微信支付
     */
    private void getWeChatPayParams() {
        // Chooses the term and price exactly as getAlipayParams does, then asks for a "wxpay"
        // order.
        showLoading(getString(R.string.creating_an_order));
        double price = 0.00;
        String time = "";
        for (Integer integer : mTagFlowLayout.getSelectedList()) {
            switch (integer) {
                case 0:
                    time = "30";
                    break;
                case 1:
                    time = "90";
                    break;
                case 2:
                    time = "180";
                    break;
                case 3:
                    time = "365";
                    break;
            }
            price = ((VipPrice) mTagFlowLayout.getAdapter().getItem(integer)).getPrice();
        }
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/pay")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "wxpay")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", getString(R.string.purchase_a_membership_str))
                .params("p4", price)
                .params("p5", getString(R.string.WeChat_str))
                .params("p6", "")
                .params("p7", time)
                .params("p8", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            String body = response.body();
                            JSONObject jsonObject = JSON.parseObject(body);
                            // The whole response body is mapped onto WxPayParam, whose fields
                            // weChatPay copies into the request.
                            WxPayParam wxPayParam = JSON.toJavaObject(jsonObject, WxPayParam.class);
                            weChatPay(wxPayParam);
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.failure_to_create_an_order);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ThrowableUtils.throwable(response, network -> {
                            if (network) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.failure_to_create_an_order);
                            }
                        });
                    }
                });
    }

    /**
     * Only the first member_info entry is read; a missing or empty array shows the empty view on
     * the first load and otherwise keeps the current content.
     */
    private void setData(String json) {
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            JSONArray member_info = jsonObject.getJSONArray("member_info");
            if (member_info == null || member_info.isEmpty()) {
                if (!mHasLoadOnce) {
                    loadingLayout.showEmpty();
                }
                return;
            }
            boolean isVip = false;
            VipInfo vipInfo = JSON.toJavaObject(member_info.getJSONObject(0), VipInfo.class);
            // isMember values 1 and 2 both count as a member.
            if (vipInfo.getIsMember() == 1 || vipInfo.getIsMember() == 2) {
                isVip = true;
            }
            // The list order is fixed: user info (type 0), the number row (type 1), then one type
            // 2 cell per privilege, which is what the span lookup relies on.
            List<VipItem> vipItemList = new ArrayList<>();
            vipItemList.add(new VipItem(0, vipInfo.getUserId(), vipInfo.getNickname(),
                    vipInfo.getHeadPortrait(), vipInfo.getIsMember(), vipInfo.getVipNumber(), vipInfo.getSurplus()));
            vipItemList.add(new VipItem(1));
            for (int i = 0, length = privilegeArr.length; i < length; i++) {
                vipItemList.add(new VipItem(2, mIconArr[i], privilegeArr[i]));
            }
            mAdapter.setNewData(vipItemList);


            // The first success recolors the status bar and title and swaps the loading view for
            // the content, and this happens only once.
            if (!mHasLoadOnce) {
                setStatusBarAndTitleLayoutColor();
                loadingLayout.showContent();
                mHasLoadOnce = true;
            }
            // Old footers are removed so reloads never stack a second member card.
            if (mAdapter.getFooterLayoutCount() > 0) {
                mAdapter.removeAllFooterView();
            }
            if (isVip) {
                // A failure while filling the user ID or avatar is only logged, so the member card
                // is still added.
                try {
                    tvUserId.setText("微视宝ID：" + MyAccountModel.getInstance().getLoginBean().getUser_id());
                    GlideUtils.loadImage(this, MyAccountModel.getInstance().getLoginBean().getUser_photo(), ivHead);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mAdapter.addFooterView(vipFooterLayout);
                goodsRecyclerView.setVisibility(View.GONE);
            } else {
                // A non-member gets a fresh two-column goods grid with a fresh adapter and
                // decoration, then setGoodsRecyclerViewListener starts a refresh that loads page
                // 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                if (mItemDecoration != null) {
                    goodsRecyclerView.removeItemDecoration(mItemDecoration);
                }
                mItemDecoration = new NoBannerGridDividerItemDecoration(mWh, Color.parseColor("#FFFFFF"));
                goodsRecyclerView.addItemDecoration(mItemDecoration);
                goodsRecyclerView.setLayoutManager(gridLayoutManager);
                mGoodsAdapter = new GoodsAdapter(R.layout.treasures_item, null);
                goodsRecyclerView.setAdapter(mGoodsAdapter);
                setGoodsRecyclerViewListener();
            }
        } catch (Exception e) {
            // Any parse failure shows the full-screen error before the first load and a toast
            // after it.
            if (!mHasLoadOnce) {
                loadingLayout.showError();
            } else {
                ToastUtils.showShort(R.string.load_fail_str);
            }
        }
    }

    private void alipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on an IO thread through ThreadUtils.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Map<String, String>>() {

            @Override
            public Map<String, String> doInBackground() throws Throwable {
                PayTask alipay = new PayTask(Wodechaojivip_01215.this);
                return alipay.payV2(orderInfo, true);
            }

            @Override
            public void onSuccess(Map<String, String> result) {
                PayResult payResult = new PayResult(result);
                //获取结果
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" is treated as success and reloads member info; any other
                // status, including null, shows the payment-failure toast.
                if (resultStatus != null && "9000".equals(resultStatus)) {
                    ToastUtils.showShort(R.string.successful_opening_of_membership_str);
                    getData();
                } else {
                    ToastUtils.showShort(R.string.payment_failure_str);
                }
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort(R.string.payment_failure_str);
            }
        });
    }

    /**
     * 微信支付
     */
    private void weChatPay(WxPayParam param) {
        // Copies the server-signed fields into a PayReq and hands it to WeChat; this method reads
        // no payment result.
        PayReq req = new PayReq();
        req.appId = param.getAppId();
        req.partnerId = param.getPartnerId();
        req.prepayId = param.getPrepayId();
        req.nonceStr = param.getNonceStr();
        req.timeStamp = param.getTimestamp();
        req.packageValue = param.getPackageValue();
        req.sign = param.getSign();
        mApi.sendReq(req);
    }

    /**
     * Runs once, after the first load: the status bar and title bar get the same color, light mode
     * is turned off for the status bar text, and the back icon is tinted white.
     */
    private void setStatusBarAndTitleLayoutColor() {
        // 设置状态栏颜色
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.wsb.common.R.color.color_FFCB01));
        // 设置状态栏字体颜色
        BarUtils.setStatusBarLightMode(this, false);
        titleLayout.setBackgroundColor(ContextCompat.getColor(this, com.wsb.common.R.color.color_FFCB01));
        goBackIv.setColorFilter(ContextCompat.getColor(this, com.wsb.common.R.color.white));
        titleTv.setText(R.string.my_super_vip_str);
    }

    /**
     * loading dialog
     */
    private void showLoading(String message) {
        // The dialog is created once and reused; it cannot be cancelled, so it stays up until a
        // request callback dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden, so onDestroy can
        // call it at any time.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
