/*
 * Shows the detail page for one goods item. It fetches the item by goods id and owner id, then
 * fills the image or video banner, price, seller and consignment controls, and the detail entries,
 * falling back to an H5 web page when there are none. It then starts the comment request, whose
 * reply or failure also fills the recommended-goods grid. initData must read the intent extras
 * before initView builds the lists and sends the detail request. Click handlers for buying, the
 * cart, sharing and consignment read mGoodsDetails, which setData assigns. Collection changes go
 * through worker threads and come back as messages 111 and 115 on the main-looper handler, which
 * updates shoucang_state.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.GoodsDetailEntity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.common.ParamsItem;
import com.net.weishibao.event.UpdateVipOrPartnerEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_Shuhuayuan_confirm_order;
import com.net.weishibao.redirect.resolverA.uiface.ShuahuayuanXiandanPopupWindow;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.GoodsDetailAdapter;
import com.net.weishibao.widget.adapter.GoodsDetailsCommentAndRecommendAdapter;
import com.net.weishibao.widget.bean.GoodsDetails;
import com.net.weishibao.widget.bean.GoodsDetailsCommentAndRecommend;
import com.net.weishibao.widget.bean.GoodsDetailsRecommend;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.RefreshGoodsCommentEvent;
import com.net.weishibao.widget.shortvideo.utils.StringUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.SpannableStringUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.LoadingLayout;
import com.squareup.picasso.Picasso;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.DemoQSVideoView;

public class GoodsDetailActivity extends BaseActivity {

    /**
     * Base address of the goods H5 page. webViewLoadData appends the goods id as the value of p2,
     * and it is used only when the detail response has no detail entries.
     */
    private final static String H5_URL = HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=commodity_H5&p2=";
    @BindView(com.baidu.bdvideo.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;
    @BindView(R.id.image2_tv)
    TextView image2Tv;
    @BindView(R.id.video2_tv)
    TextView video2Tv;
    @BindView(R.id.demoQsVideoView)
    DemoQSVideoView demoQsVideoView;
    @BindView(R.id.banner2_fl)
    FrameLayout banner2Fl;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.cl_goods_info)
    ConstraintLayout clGoodsInfo;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_consignment)
    TextView tvConsignment;
    @BindView(R.id.tv_city_label)
    TextView tvCityLabel;
    @BindView(R.id.tv_service_label)
    TextView tvServiceLabel;
    @BindView(R.id.tv_introduction_label)
    TextView tvIntroductionLabel;
    @BindView(R.id.tv_to_personal)
    TextView tvToPersonal;
    @BindView(R.id.cl_goods_detail)
    ConstraintLayout clGoodsDetail;
    @BindView(R.id.ll_customer_servoce)
    LinearLayout llCustomerServoce;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_goods_comment)
    TextView tvGoodsComment;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;
    @BindView(R.id.comment_recyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.cl_goods_comment)
    ConstraintLayout clGoodsComment;
    @BindView(R.id.tv_goods_recomment)
    TextView tvGoodsRecomment;
    @BindView(R.id.recomment_recyclerView)
    RecyclerView recommentRecyclerView;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.detail_recyclerView)
    RecyclerView detailRecyclerView;
    /**
     * Goods id from the "goods_id" extra. It is sent in the detail, comment, collection and
     * comment-delete requests, passed to the comment list screen and built into the share paths.
     */
    private String mGoodsId;
    /**
     * Read from the intent and passed unchanged to the confirm-order screen.
     */
    private String is_member;
    @BindView(R.id.iv_consignment_list)
    ImageView ivConsignmentList;
    @BindView(R.id.iv_resell_list)
    ImageView ivResellList;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * These four values come from intent extras and are forwarded as they are to the spec popup
     * and the confirm-order screen; only isGoodsNumDisable also reaches the popup.
     */
    private boolean isGoodsNumDisable;
    private int isVoteGoods;
    private String pick_user;
    private String goodsUser;

    /**
     * Owner of the goods. initData replaces it with the "detailBean" extra. Its user id is the
     * owner id in the detail request, the id isSelf compares against and the chat partner. setData
     * overwrites its photo and nickname with non-empty server values.
     */
    private Bean_shuhuayuan bean = new Bean_shuhuayuan();
    /**
     * Spec list from the first detail entry. When it is non-empty, a purchase takes its price from
     * the popup's chosen spec instead of the base goods price.
     */
    private List<ParamsItem> paramsItems = new ArrayList<>();
    /**
     * Banner picture names or URLs. setData rebuilds this list each time it runs.
     */
    private List<String> list_image;
    /**
     * Collection flag kept as a string. It is empty until setData copies is_collection from the
     * server, set to "0" after a successful cancel, and compared as a number greater than 0 to
     * decide between adding and removing.
     */
    private String shoucang_state = "";
    /**
     * Bound to the main looper so the collection worker threads can hand their results back here
     * and the views change on the UI thread. msg.obj holds the raw response body; what 111 carries
     * an add result and 115 a cancel result.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 111: //收藏
                {
                    String result = (String) msg.obj;
                    try {
                        // A body that is not JSON, or has no "state", ends in the JSONException
                        // catch, which changes neither the icon nor shoucang_state and shows no
                        // toast.
                        JSONObject jsonobject = new JSONObject(result);
                        String state = jsonobject.getString("state");
                        // Success is a state of "1". On the failure path any state above 1 is
                        // still stored, so the next tap on ll_collection takes the cancel branch.
                        if ("1".equals(state)) {
                            shoucang_state = state;
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
                        } else {
                            if (Integer.valueOf(state) > 1) {
                                shoucang_state = state;
                                Toast.makeText(GoodsDetailActivity.this, " 已收藏，请勿重复申请！", Toast.LENGTH_LONG).show();
                            } else {
                                // A state of 0 or below leaves shoucang_state as it was, so the
                                // next tap on the collect button tries to add again.
                                Toast.makeText(GoodsDetailActivity.this, " 收藏失败，请重试！", Toast.LENGTH_LONG).show();
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;
                case 115: //取消收藏
                {
                    String cancelcollection_result = (String) msg.obj;
                    // Success here is judged by the raw body containing the character 1 anywhere,
                    // not by a parsed field. After success the flag becomes "0", so the next tap
                    // adds again.
                    if (cancelcollection_result.contains("1")) {
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                        shoucang_state = "0";
                    } else {
                        Toast.makeText(GoodsDetailActivity.this, " 取消收藏失败，请重试！", Toast.LENGTH_LONG).show();
                    }
                }

                default:
                    break;
            }
        }
    };
    private BaseViewPagerAdapter<String> mBaseViewPagerAdapter;
    /**
     * Banner click listener handed to the pager adapter. Taps on a banner image do nothing.
     */
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {

        @Override
        public void onItemClick(int position, String url) {
        }
    };
    /**
     * Recommended goods parsed from the "goods" array in setData and turned into grid rows by
     * setRecommendData.
     */
    private List<GoodsDetailsRecommend> mGoodsDetailsRecommendList;
    /**
     * The comment list and the recommendation grid use two instances of the same adapter class.
     * Item type 0 marks a comment row and type 2 a recommended goods row, and the click handlers
     * check that type.
     */
    private GoodsDetailsCommentAndRecommendAdapter commentAdapter;
    private GoodsDetailsCommentAndRecommendAdapter recommendAdapter;
    private GoodsDetailAdapter goodsDetailAdapter;
    /**
     * First element of the response's "details" array. It stays null until setData succeeds, and
     * the buy, cart, share and consignment actions dereference it.
     */
    private GoodsDetails mGoodsDetails;
    /**
     * Created on the first video and reused when setData runs again, for example after a retry.
     */
    private VideoPlay mVideoPlay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        bean = (Bean_shuhuayuan) intent.getSerializableExtra("detailBean");
        // An empty bean keeps the getters usable when the caller did not pass one. The owner id,
        // name and photo are then whatever an empty bean returns until setData fills the photo and
        // name.
        if (bean == null) bean = new Bean_shuhuayuan();

        isGoodsNumDisable = getIntent().getBooleanExtra("isGoodsNumDisable", false);
        isVoteGoods = getIntent().getIntExtra("isVoteGoods", 0);
        pick_user = getIntent().getStringExtra("pick_user");
        goodsUser = getIntent().getStringExtra("goodsUser");
        mGoodsId = intent.getStringExtra("goods_id");
        is_member = intent.getStringExtra("is_member");

        // After the loading layout shows its error state, retry sends the whole detail request
        // again.
        loadingLayout.setOnRetryClickListener(view -> {
            getGoodsDetailsData();
        });
    }

    /**
     * True when the logged-in account owns the goods. equals is called on the login id, so a null
     * owner id gives false rather than an exception.
     */
    private boolean isSelf() {
        return MyAccountModel.getInstance().getLoginBean().getId().equals(bean.getUserId());
    }

    @Override
    public void initView() {
        tvNickName.setText(bean.getNickname());
        GlideUtils.loadImage(this, bean.getUserPhoto(), headImg);
        //原价加删除线
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initRecyclerView();
        getGoodsDetailsData();
        EventBus.getDefault().register(this);
    }

    /**
     * Called only from setData when the detail has no entries, and it makes the web view visible.
     * The web view stays hidden otherwise, as far as this code goes.
     */
    private void initWebView() {
        webView.setVisibility(View.VISIBLE);
        // Returning true consumes the long press, so the page offers no long-press menu or text
        // selection.
        webView.setOnLongClickListener(view -> true);
        WebSettings webSettings = webView.getSettings();
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 不支持缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 是否允许访问文件
        webSettings.setAllowFileAccess(true);
        // 是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // Mixed-content mode is applied only above API level 21.
        if (Build.VERSION.SDK_INT > 21) {

            // An https page may still show http images and media, but loads no http scripts.
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //是否在Webview中加载网络图片
        webView.getSettings().setBlockNetworkImage(false);

    }

    /**
     * Adds the raw goods id to the fixed base, so an id of 35 loads the base address ending in
     * p2=35.
     */
    private void webViewLoadData() {
        webView.loadUrl(H5_URL + mGoodsId);
    }

    /**
     * All three lists start with null data and are filled later through setNewData. Nested
     * scrolling is turned off so each list moves with the outer NestedScrollView instead of
     * scrolling on its own. Recommendations use a two-column grid with a 10 spacing decoration.
     */
    private void initRecyclerView() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        commentRecyclerView.setLayoutManager(gridLayoutManager);
        commentAdapter = new GoodsDetailsCommentAndRecommendAdapter(null);
        commentRecyclerView.setAdapter(commentAdapter);
        commentRecyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager manager = new GridLayoutManager(this, 2);

        recommentRecyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recommentRecyclerView.setLayoutManager(manager);
        recommendAdapter = new GoodsDetailsCommentAndRecommendAdapter(null);
        recommentRecyclerView.setAdapter(recommendAdapter);
        recommentRecyclerView.setNestedScrollingEnabled(false);
        recyclerViewSetListener();
        LinearLayoutManager detailLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        detailRecyclerView.setLayoutManager(detailLayoutManager);
        goodsDetailAdapter = new GoodsDetailAdapter(null);
        detailRecyclerView.setAdapter(goodsDetailAdapter);
        detailRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Only type 2 rows react to a recommendation tap. They open a new instance of this activity
     * and build a bean from the recommendation's owner id, nickname and photo, so the new page can
     * send the owner id in its detail request and show the seller before the reply arrives.
     */
    private void recyclerViewSetListener() {
        RecyclerViewScrollListenerUtils.scrollListener(this, commentRecyclerView);
        RecyclerViewScrollListenerUtils.scrollListener(this, recommentRecyclerView);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsCommentAndRecommend recommend = (GoodsDetailsCommentAndRecommend) recommendAdapter.getItem(position);
                // A null item means no row data at that position, so the tap is ignored.
                if (recommend == null) return;
                // 2：推荐商品
                if (2 == recommend.getItemType()) {
                    Intent intent = new Intent();
                    intent.setClass(GoodsDetailActivity.this, GoodsDetailActivity.class);
                    Bean_shuhuayuan bean = new Bean_shuhuayuan();
                    bean.setUserId(recommend.getUserId());
                    bean.setNickname(recommend.getNickName());
                    bean.setUserPhoto(recommend.getUserPhoto());
                    intent.putExtra("goods_id", String.valueOf(recommend.getRecommendGoodsId()));
                    intent.putExtra("detailBean", bean);
                    startActivity(intent);
                }
            }
        });

        // Comment rows react only to child views. The avatar opens the author's page, delete asks
        // for confirmation and the like area toggles the like.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsCommentAndRecommend entity = (GoodsDetailsCommentAndRecommend) commentAdapter.getItem(position);
                if (entity == null) return;
                // 0：评论
                if (entity.getItemType() == 0) {
                    switch (view.getId()) {
                        case R.id.head_portrait_civ:
                            //用户头像
                            gotoPersonalDetailsPage(entity.getUserId());
                            break;
                        case R.id.tv_delete:

                            showAlertDialog(position, entity.getCommentId());
                            break;
                        case R.id.like_rl:
                            //评论点赞
                            ImageView likeIv = (ImageView) commentAdapter.getViewByPosition(commentRecyclerView, position, R.id.like_iv);
                            if (likeIv != null) like(likeIv, entity.getCommentId(), position);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Captures the row position when the dialog opens, and deleteComment later removes the row at
     * that same index.
     */
    private void showAlertDialog(int position, String commentId) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    deleteComment(position, commentId);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Sends the comment id, the constant 7 (the same value getCommentData sends as p2) and the
     * goods id. On status "1" it removes the row and hides the comment section once it is empty.
     * The count label is not changed here. Any other status, or a request error, shows the
     * request-failed toast. A body that is not JSON is only printed.
     */
    private void deleteComment(int position, String id) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment, new String[]{id, "7", mGoodsId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    String status = new JSONObject(result).getString("status");
                    if ("1".equals(status)) {

                        commentAdapter.remove(position);
                        commentAdapter.notifyDataSetChanged();
                        if (commentAdapter.getData().size() == 0) clGoodsComment.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(R.string.request_fail_str);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(R.string.request_fail_str);
            }
        });
    }


    /**
     * 点赞评论
     */
    public void like(ImageView likeIv, String id, final int position) {
        likeIv.setSelected(!likeIv.isSelected());
        // The entity is fetched by position when the call starts, and the callbacks update this
        // same object.
        GoodsDetailsCommentAndRecommend entity = (GoodsDetailsCommentAndRecommend) commentAdapter.getData().get(position);
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "commentZan")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())//点赞者id
                .params("p3", 0)
                .params("p4", id)// 评论id
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            int state = JSON.parseObject(response.body()).getIntValue("state");
                            switch (state) {
                                case 1:
                                    //点赞评论成功
                                    ToastUtils.showShort(R.string.like_success_str);
                                    likeIv.setSelected(true);
                                    entity.setIsLike(1);
                                    entity.setLikeCount(entity.getLikeCount() + 1);
                                    break;
                                case 2:
                                    //点赞评论失败
                                    ToastUtils.showShort(R.string.like_fail_str);
                                    likeIv.setSelected(false);
                                    entity.setIsLike(0);
                                    break;
                                case 3:
                                    //取消点赞评论成功
                                    ToastUtils.showShort(R.string.cancel_like_success_str);
                                    likeIv.setSelected(false);
                                    entity.setIsLike(0);
                                    entity.setLikeCount(entity.getLikeCount() - 1);
                                    break;
                                case 4:
                                    //取消点赞评论失败
                                    ToastUtils.showShort(R.string.cancel_like_fail_str);
                                    likeIv.setSelected(true);
                                    entity.setIsLike(1);
                                    break;
                            }
                        } catch (Exception e) {
                            // An unreadable body undoes the optimistic flip by inverting the icon
                            // again and setting the flag to match.
                            ToastUtils.showShort(R.string.request_fail_str);
                            if (likeIv.isSelected()) {
                                likeIv.setSelected(false);
                                entity.setIsLike(0);
                            } else {
                                likeIv.setSelected(true);
                                entity.setIsLike(1);
                            }

                        } finally {
                            // Always runs, so the row is rebound from the entity's flag and count
                            // whatever the outcome.
                            commentAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request reverts the optimistic flip, rebinds the row, then lets
                        // ThrowableUtils choose between the network-error and request-failed
                        // messages.
                        if (likeIv.isSelected()) {
                            likeIv.setSelected(false);
                            entity.setIsLike(0);
                        } else {
                            likeIv.setSelected(true);
                            entity.setIsLike(1);
                        }
                        commentAdapter.notifyItemChanged(position);
                        ThrowableUtils.throwable(response, result -> {
                            if (result) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        });

                    }
                });
    }

    /**
     * Opens the personal page with the given user id as the "id" extra.
     */
    private void gotoPersonalDetailsPage(String userId) {
        Intent intent = new Intent();
        intent.setClass(this, PersonaldetailsActivity.class);
        intent.putExtra("id", userId);
        startActivity(intent);
    }

    /**
     * One ButterKnife handler for every listed view id. Actions that act as the current user are
     * passed to LoginUtil.checkLogin as a callback; back, the two list icons, the personal page
     * and the image/video tabs run directly.
     */
    @OnClick({com.baidu.bdvideo.R.id.iv_back, R.id.iv_consignment_list, R.id.iv_resell_list, R.id.iv_share, R.id.image2_tv, R.id.video2_tv, R.id.tv_consignment, R.id.tv_to_personal, R.id.ll_customer_servoce, R.id.ll_collection, R.id.tv_add_cart, R.id.tv_buy, R.id.ll_comment, R.id.tv_more_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.baidu.bdvideo.R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                LoginUtil.checkLogin(this, () -> {
                    //分享
                    showPopupspWindow_fenxiang(scrollView);
                });
                break;
            case R.id.image2_tv:
                // The video is paused before it is hidden so it does not keep playing behind the
                // images.
                demoQsVideoView.pause();
                setVideoImageVisibility(false);
                break;
            case R.id.video2_tv:
                // Only makes the video visible; playback is not resumed here.
                setVideoImageVisibility(true);
                break;
            case R.id.tv_consignment:
                //转售，代售
                LoginUtil.checkLogin(this, () -> {
                    // The branch follows the label text set in setData. The owner sees the resale
                    // label when the sale type is "2", and a non-owner sees the consignment label
                    // when the sale type is "1".
                    if ("转售".equals(tvConsignment.getText().toString())) {
                        //转售
                        Intent intent = new Intent(this, AddConsignmentActivity.class);
                        intent.putExtra("goodsId", String.valueOf(mGoodsDetails.getId()));
                        intent.putExtra("goodsPrice", String.valueOf(mGoodsDetails.getGoodsPrice()));
                        startActivity(intent);
                    } else {
                        //代售
                        showConsigmentDialog();
                    }
                });

                break;
            case R.id.iv_consignment_list:
                //代售列表
                startActivity(new Intent(this, ConsignmentListActivity.class).putExtra("goodsId", String.valueOf(mGoodsDetails.getId())).putExtra("dataType", "1"));
                break;
            case R.id.iv_resell_list:
                //转售列表
                startActivity(new Intent(this, ConsignmentListActivity.class).putExtra("goodsId", String.valueOf(mGoodsDetails.getId())).putExtra("dataType", "2"));
                break;
            case R.id.tv_to_personal:
                //个人主页
                Intent intent = new Intent(this, PersonaldetailsActivity.class);
                // Uses the owner id from the intent bean, which setData does not change.
                // String.valueOf turns a null id into the text "null".
                intent.putExtra("id", String.valueOf(bean.getUserId()));
                startActivity(intent);
                break;
            case R.id.ll_customer_servoce:
                //在线客服
                LoginUtil.checkLogin(this, () -> {
                    if (bean != null) {
                        ChatOneUtils.getInstance().setChatOne(new Intent(this, ChatActivity.class), bean.getUserId(), bean.getNickname(), "");
                    }
                });

                break;
            case R.id.ll_collection:
                //收藏及取消收藏
                LoginUtil.checkLogin(this, () -> {
                    // A shoucang_state above 0 means the goods is collected, so the tap removes
                    // it. The value is set by setData and by the handler results; while it is
                    // still empty the tap adds.
                    if (!TextUtils.isEmpty(shoucang_state) && Integer.valueOf(shoucang_state) > 0) {
                        // Both collection calls answer asynchronously through handler, and the
                        // icon changes only when the reply arrives.
                        delCollectionII();
                    } else {
                        addCollection();
                    }
                });

                break;
            case R.id.tv_add_cart:
                //加入购物车
                LoginUtil.checkLogin(this, () -> ShowDialog(1));
                break;
            case R.id.tv_buy:
                //立即购买
                LoginUtil.checkLogin(this, () -> ShowDialog(0));
                break;
            case R.id.ll_comment:
                //评论
                LoginUtil.checkLogin(this, () -> GoodsDetailsCommentListActivity.start(this, mGoodsId, true));
                break;
            case R.id.tv_more_comment:
                //所有评论
                LoginUtil.checkLogin(this, () -> GoodsDetailsCommentListActivity.start(this, mGoodsId, false));

                break;
        }
    }

    /**
     * 代售
     */
    private void showConsigmentDialog() {
        new AlertDialog.Builder(this)
                .setMessage("代售该产品可获得产品销售总额的" + mGoodsDetails.getSale_cashback() + "%的收益！")
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    consignment();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Registers the current user as a consigner of this goods with data_type "0". The reply's
     * "data" field is parsed as an integer: above 0 shows success and closes the page, 0 or below
     * shows failure. A missing or non-numeric value throws NumberFormatException, which is only
     * printed, so no toast appears.
     */
    private void consignment() {
        Map<String, String> params = new ArrayMap<>();
        params.put("data_id", String.valueOf(mGoodsDetails.getId()));
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("data_type", "0");
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.settingConsignment, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    int state = Integer.parseInt(JSON.parseObject(result).getString("data"));

                    if (state > 0) {
                        ToastUtil.show("代售成功");
                        finish();
                    } else {
                        //代售
                        ToastUtil.showFail("代售失败");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
                ToastUtil.showFail("代售失败");
            }
        });
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // The argument order here is user id, "2", goods id, while delCollectionII uses user id,
        // goods id, "2"; each order belongs to its named call. The result is handled in handler,
        // whose case 111 processes add replies.
        String[] str = {MyAccountModel.getInstance().getLoginBean().getId(), "2", mGoodsId};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", str[0]);
        UserThread_01215 userThread_addColltction_01226 = new UserThread_01215("addCollection", str, handler);
        Thread thread_addColltction_01226 = new Thread(userThread_addColltction_01226.runnable);
        thread_addColltction_01226.start();
    }

    /**
     * 取消收藏
     */
    private void delCollectionII() {
        // Case 115 in handler processes this cancel reply, and on success resets shoucang_state to
        // "0".
        String[] str = {MyAccountModel.getInstance().getLoginBean().getId(), mGoodsId, "2"};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", str[0]);
        UserThread_01215 userThread_addColltction_01227 = new UserThread_01215("delCollectionII", str, handler);
        Thread thread_addColltction_01227 = new Thread(userThread_addColltction_01227.runnable);
        thread_addColltction_01227.start();
    }


    /**
     * 选择规格弹框
     */
    private ShuahuayuanXiandanPopupWindow menuWindow;

    /**
     * Opens the spec popup with the goods picture, price, stock, introduction, label, specs and
     * quantity lock. When the user confirms, the popup reports the count, spec, attribute and spec
     * price. Type 0 opens the confirm-order screen with the goods data and forwarded extras. Any
     * other type posts the choice to the add-to-cart endpoint as request code 1001.
     */
    private void ShowDialog(final int type) {
        menuWindow = new ShuahuayuanXiandanPopupWindow(GoodsDetailActivity.this, (count, standards, attribute, H5goods_price) -> {
            menuWindow.dismiss();
            if (type == 0) {
                // 立即购买
                Intent intent = new Intent();
                intent.setClass(GoodsDetailActivity.this, Activity_Shuhuayuan_confirm_order.class);

                intent.putExtra("user_id", mGoodsDetails.getUserId());
                intent.putExtra("goods_id", mGoodsDetails.getId());
                intent.putExtra("goods_pic", mGoodsDetails.getGoodsPic());
                intent.putExtra("goods_title", mGoodsDetails.getGoodsTitle());
                intent.putExtra("goods_type", mGoodsDetails.getGoodsType());
                // With specs, the price is the one the popup reports for the chosen spec; without
                // specs, it is the base goods price.
                if (paramsItems != null && paramsItems.size() > 0)
                    intent.putExtra("goods_price", H5goods_price);
                else
                    intent.putExtra("goods_price", mGoodsDetails.getGoodsPrice());
                intent.putExtra("purchase_quantity", count);//需要购买的商品数量
                intent.putExtra("param", standards);
                intent.putExtra("attribute", attribute);
                intent.putExtra("isGoodsNumDisable", isGoodsNumDisable);
                intent.putExtra("isVoteGoods", isVoteGoods);
                intent.putExtra("pick_user", pick_user);
                intent.putExtra("goodsUser", goodsUser);
                intent.putExtra("is_member", is_member);
                intent.putExtra("freight_charges", mGoodsDetails.getFreightCharges());
                intent.putExtra("stock", mGoodsDetails.getGoodsInventory());
                intent.putExtra("seller_telephone", mGoodsDetails.getContactNumber());
                startActivity(intent);
            } else {
                Map<String, String> map = new ArrayMap<>();
                map.put("spec", standards);
                map.put("attribute", attribute);
                map.put("num", String.valueOf(count));
                map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                map.put("product_id", String.valueOf(mGoodsDetails.getId()));
                getDataWithPost(1001, HttpUrlUtils.postAddCart, map);
            }
        }, mGoodsDetails.getGoodsPic(), mGoodsDetails.getGoodsPrice(),
                mGoodsDetails.getGoodsInventory(), mGoodsDetails.getGoodsBriefIntroduction(),
                mGoodsDetails.getGoodsLabel(), paramsItems, isGoodsNumDisable, type);
        menuWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Builds the share sheet for this goods. The local bean here is the logged-in user and hides
     * the owner field of the same name. dsUserId carries the sharer's id only for a consignment
     * item (sale type "1") that is unclaimed (is_claim "0"); otherwise it is empty. The share
     * image is the first element of the goods picture list. Any exception while building, for
     * example when that list is empty, is printed and no sheet is shown.
     */
    public void showPopupspWindow_fenxiang(View parent_view) {
//		当前用户
        LoginBean bean = MyAccountModel.getInstance().getLoginBean();
        String id = "";
        if ("1".equals(mGoodsDetails.getSale_type()) && "0".equals(mGoodsDetails.getIs_claim())) {
            //代售
            id = bean.getId();
        }
        try {

            ShareUtils shareUtils = new ShareUtils(this)
                    .setShareType(10)
                    .setTitleApplets(bean.getNickname() + "说：" + "这是我的个人宝贝" + mGoodsDetails.getGoodsTitle() + "与您分享！")
                    .setTextApplets(bean.getNickname() + "诚邀您下载微视宝APP，直接购买使用！")
                    .setTitle(bean.getNickname() + "说：" + "这是我的个人宝贝" + mGoodsDetails.getGoodsTitle() + "与您分享！")
                    .setText(bean.getNickname() + "诚邀您下载微视宝APP，直接购买使用！")
                    .setShareImage(StringUtils.subStringList(mGoodsDetails.getGoodsPic()).get(0))
                    .setShareLocalImage(R.drawable.logo_001)
                    .setUrl("https://miniapp.example/Propurpage?data={\"shpid\":\"" + mGoodsId + "\",\"dsUserId\":\"" + id + "\"}")
                    .setQrCodeType(2)
                    .setMiniProgramPath("pages/Propurpage/Propurpage?data={\"shpid\":\"" + mGoodsId + "\",\"dsUserId\":\"" + id + "\"}");
            shareUtils.showShare(parent_view);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 获取商品详情
     */
    private void getGoodsDetailsData() {
        loadingLayout.showLoading();
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/memberA01165")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "production_details_search")
                .params("p2", bean.getUserId())//商品拥有者id
                .params("p3", mGoodsId)
                .params("p4", MyAccountModel.getInstance().getLoginBean().getId())//当前用户id
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String result = response.body();
                            setData(result);
                        } catch (Exception e) {
                            loadingLayout.showError();
                            ToastUtils.showShort(R.string.load_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingLayout.showError();
                        ThrowableUtils.throwable(response, isNetError -> {
                            if (isNetError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * 设置商品详情
     *
     * @param result
     */
    private void setData(String result) {
        com.alibaba.fastjson.JSONObject goodsJsonObject = JSON.parseObject(result);
        List<GoodsDetails> detailsList = JSON.parseArray(goodsJsonObject.getString("details"), GoodsDetails.class);
        // A missing or empty "details" array shows the error view and leaves every field as it
        // was, including a null mGoodsDetails on first load.
        if (detailsList == null || detailsList.size() <= 0) {
            //提示
            loadingLayout.showError();
            return;
        }
        //获取规格
        paramsItems = detailsList.get(0).getSpecs();


        List<GoodsDetailEntity> data = detailsList.get(0).getDetails();
        List<MultipleItem> items = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (GoodsDetailEntity entity : data) {
                int type;
                if (entity.getContent_type() == 0) {
                    type = 1;
                    items.add(new MultipleItem(entity, type));
                } else {
                    type = 2;
                    items.add(new MultipleItem(entity, type));
                }

            }
            goodsDetailAdapter.setNewData(items);
        } else {
            initWebView();
            webViewLoadData();
        }

        loadingLayout.showContent();
        list_image = new ArrayList<>();
        mGoodsDetails = detailsList.get(0);
        // Consignment controls appear only for a logged-in user and unclaimed goods (is_claim
        // "0"). For sale type "1", a non-owner gets the consignment button and the owner gets the
        // consignment-list icon. For sale type "2", only the owner gets the resale button and the
        // resale-list icon. All other cases show none of them.
        if (YhApplication.getInstance().isLogin() && "0".equals(mGoodsDetails.getIs_claim())) {
            if ("1".equals(mGoodsDetails.getSale_type())) {
                if (!isSelf()) {
                    //代售
                    tvConsignment.setText("代售");
                    tvConsignment.setVisibility(View.VISIBLE);
                } else {
                    ivConsignmentList.setVisibility(View.VISIBLE);
                }
            } else if ("2".equals(mGoodsDetails.getSale_type())) {
                if (isSelf()) {
                    tvConsignment.setText("转售");
                    tvConsignment.setVisibility(View.VISIBLE);
                    ivResellList.setVisibility(View.VISIBLE);
                }
            }
        }
        String url = mGoodsDetails.getUser_photo();
        String nickName = mGoodsDetails.getNickname();
        // Copies non-empty server values into bean, so the chat action and later reads use the
        // latest photo and nickname.
        if (!TextUtils.isEmpty(mGoodsDetails.getUser_photo())) {
            bean.setUserPhoto(mGoodsDetails.getUser_photo());
        }
        if (!TextUtils.isEmpty(mGoodsDetails.getNickname())) {
            bean.setNickname(mGoodsDetails.getNickname());
        }

        tvNickName.setText(mGoodsDetails.getNickname());
        GlideUtils.loadImage(this, mGoodsDetails.getUser_photo(), headImg);

        //图片
        String goods_pic = mGoodsDetails.getGoodsPic();
        if (goods_pic != null && !goods_pic.isEmpty()) {
            // A comma-separated value such as "a.jpg,b.jpg" gives two banner pages.
            String[] strpic = goods_pic.split(",");
            list_image.addAll(Arrays.asList(strpic));
        }
        if (!list_image.isEmpty()) {
            // A new adapter is built on every setData. Items containing "http" are loaded as they
            // are. Any other item is treated as a server file name, so "x.jpg" loads from
            // appUrlHead followed by img/imgheadpic/x.jpg.
            mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(this, listener) {

                @Override
                public void loadImage(ImageView imageView, int position, String item) {
                    if (item.contains("http")) {
                        Picasso.with(GoodsDetailActivity.this).load(item).into(imageView);
                    } else {
                        Picasso.with(GoodsDetailActivity.this).load(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + item).into(imageView);
                    }
                }

                @Override
                public void setSubTitle(TextView mSubtitleText, int position, String item) {

                }
            };
            autoScrollViewPager.setAdapter(mBaseViewPagerAdapter);
            mBaseViewPagerAdapter.add(list_image);
        }

        //视频
        String video_url = mGoodsDetails.getPromotionalVideo();
        if (video_url != null && !video_url.isEmpty()) {
            // When a video exists, the video tab is selected first, which hides the image banner.
            setVideoImageVisibility(true);
            demoQsVideoView.setBackViewVisibility(View.GONE);
            // A double click shows the back view only while the player's current mode is 101 and
            // hides it otherwise.
            demoQsVideoView.setDoubleClickLister(() -> {
                if (demoQsVideoView.getCurrentMode() == 101) {
                    demoQsVideoView.setBackViewVisibility(View.VISIBLE);
                } else {
                    demoQsVideoView.setBackViewVisibility(View.GONE);
                }
            });
            if (mVideoPlay == null)
                mVideoPlay = new VideoPlay(demoQsVideoView, this);
            ArrayList lists = new ArrayList();
            // A new video source is started through the shared VideoPlay, so a retry replaces the
            // clip on the same player view.
            mVideoPlay.setVideoStart(video_url, 10, lists, false);
            banner2Fl.setVisibility(View.VISIBLE);
            demoQsVideoView.setVisibility(View.VISIBLE);
        } else {
            banner2Fl.setVisibility(View.GONE);
            demoQsVideoView.setVisibility(View.GONE);
        }


        // Prices are formatted with two decimals after the currency sign, so a price of "12.5"
        // with unit "kg" reads as ￥12.50/kg. If Double.valueOf fails, the catch skips the
        // remaining price lines and the texts keep their layout values.
        try {
            tvGoodsName.setText(mGoodsDetails.getGoodsTitle());
            if (TextUtils.isEmpty(mGoodsDetails.getProduction_unit())) {
                tvCurrentPrice.setText(SpannableStringUtils.setSpannableTextSize(String.format("￥%.2f", Double.valueOf(mGoodsDetails.getGoodsPrice())), 12, 0, 1).toString());
            } else {
                tvCurrentPrice.setText(SpannableStringUtils.setSpannableTextSize(String.format("￥%.2f", Double.valueOf(mGoodsDetails.getGoodsPrice())), 12, 0, 1).toString() + "/" + mGoodsDetails.getProduction_unit());
            }


            if (TextUtils.isEmpty(mGoodsDetails.getOriginal_price())) {
                tvOriginalPrice.setVisibility(View.GONE);
            } else {
                tvOriginalPrice.setText(SpannableStringUtils.setSpannableTextSize(String.format("￥%.2f", Double.valueOf(mGoodsDetails.getOriginal_price())), 12, 0, 1).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvService.setText(mGoodsDetails.getFreightCharges());
        // The sales volume is shown as a whole number after the fixed sales prefix.
        tvSales.setText(String.format("已销售%d", Integer.valueOf(mGoodsDetails.getGoodsSalesVolume())));
        tvCity.setText(mGoodsDetails.getAddress());
        tvIntroduction.setText(mGoodsDetails.getGoodsBriefIntroduction());
        tvGoodsDesc.setText(mGoodsDetails.getGoodsBriefIntroduction());
        // Total count from the detail. setCommentData raises it if more comments come back.
        setCommentCount(mGoodsDetails.getCommentCount());
        //评论
        getCommentData();

        // Parsed after getCommentData has started but before its reply is handled, because OkGo
        // delivers that reply later on the main thread.
        mGoodsDetailsRecommendList = JSON.parseArray(goodsJsonObject.getString("goods"), GoodsDetailsRecommend.class);


        // is_collection is read as a number: "1" shows the collected icon and "0" the plain one.
        // The flag then controls whether the next collect tap adds or removes.
        shoucang_state = mGoodsDetails.getIs_collection();
        if (Integer.valueOf(shoucang_state) > 0) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
        }

    }

    /**
     * 获取评论
     */
    private void getCommentData() {
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/member01216")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "first_comment_search")
                .params("p2", 7)
                .params("p3", mGoodsId)
                .params("p4", 1)
                .params("p5", MyAccountModel.getInstance().getLoginBean().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        setCommentData(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        setRecommendData();
                    }
                });
    }

    /**
     * 设置评论数据
     *
     * @param result
     */
    private void setCommentData(String result) {
        try {
            com.alibaba.fastjson.JSONObject json = JSON.parseObject(result);
            JSONArray jsonArray = json.getJSONArray("comment");
            int length = jsonArray.size();
            if (length > 0) {
                List<GoodsDetailsCommentAndRecommend> list = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    // Index 4 is the fifth row, so the loop stops when i reaches 5.
                    if (i > 4) break; //最多显示五条
                    com.alibaba.fastjson.JSONObject temp = jsonArray.getJSONObject(i);
                    String commentId = temp.getString("id");
                    String id = temp.getString("userid");
                    String name = temp.getString("nickname");
                    String icon = temp.getString("userphoto");
                    String com_content = temp.getString("content");
                    int like_num = temp.getIntValue("likenumber");
                    int is_like = temp.getIntValue("is_zan");
                    String time = temp.getString("commenttime");
                    list.add(new GoodsDetailsCommentAndRecommend(0, commentId, id, name, icon, com_content, like_num, is_like, time));
                }
                commentAdapter.setNewData(list);
                if (list.size() > 0) {
                    clGoodsComment.setVisibility(View.VISIBLE);
                    // The count shows the total, not only the rows listed.
                    setCommentCount(Math.max(length, mGoodsDetails.getCommentCount()));
                }
            }
        } catch (Exception e) {

        } finally {
            setRecommendData();
        }

    }

    /**
     * 设置推荐数据
     */
    private void setRecommendData() {
        if (mGoodsDetailsRecommendList != null && !mGoodsDetailsRecommendList.isEmpty()) {
            tvGoodsRecomment.setVisibility(View.VISIBLE);
            List<GoodsDetailsCommentAndRecommend> list = new ArrayList<>();
            for (GoodsDetailsRecommend record : mGoodsDetailsRecommendList) {
                list.add(new GoodsDetailsCommentAndRecommend(
                        2,
                        record.getId(),
                        record.getUserId(),
                        record.getUser_photo(),
                        record.getNickname(),
                        record.getGoodsTitle(),
                        record.getGoodsPic(),
                        record.getTypeName(),
                        record.getGoodsBriefIntroduction(),
                        record.getGoodsPrice()));
            }
            recommendAdapter.setNewData(list);
        }
    }

    /**
     * 评论设置
     *
     * @param commentCount
     */
    private void setCommentCount(int commentCount) {
        // Only the number changes in the label, so a count of 12 shows as 12 followed by the
        // comment word.
        tvMoreComment.setText(String.format("%d评论", commentCount));
    }

    /**
     * 视频图片切换
     *
     * @param isVideo
     */
    private void setVideoImageVisibility(boolean isVideo) {
        if (isVideo) {
            image2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_666666));
            video2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_222222));
            demoQsVideoView.setVisibility(View.VISIBLE);
            autoScrollViewPager.setVisibility(View.INVISIBLE);
        } else {
            image2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_222222));
            video2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_666666));
            demoQsVideoView.setVisibility(View.INVISIBLE);
            autoScrollViewPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A player in floating-window mode keeps playing when the page goes to the background;
        // otherwise it is paused.
        if (demoQsVideoView != null) {
            if (demoQsVideoView.isSystemFloatMode()) {
                return;
            }
            demoQsVideoView.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (demoQsVideoView.isSystemFloatMode()) {
            return;
        }
        // Schedules the player release one second later instead of releasing at once, unless the
        // player is in floating-window mode. The delayed task skips the release when the player's
        // current state is 5.
        handlerVideo.postDelayed(runnable, 1000);
    }

    /**
     * Created during construction on the main thread, so the delayed release runs on the main
     * looper.
     */
    private Handler handlerVideo = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (demoQsVideoView != null && demoQsVideoView.getCurrentState() != 5) {
                demoQsVideoView.release();
            }
        }
    };

    @Override
    public void onDestroy() {
        // A floating player is closed, released and its pending delayed release removed before the
        // page goes. Unregistering EventBus matches initView. cancelTag drops the detail, comment
        // and like requests tagged with this activity.
        if (demoQsVideoView != null && demoQsVideoView.isSystemFloatMode()) {
            demoQsVideoView.quitWindowFloat();
            demoQsVideoView.release();
            handlerVideo.removeCallbacks(runnable);
        }
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // The player gets the back press first. When it consumes the press while floating, the
        // task moves to the background instead of closing, so the video keeps playing.
        if (demoQsVideoView.onBackPressed()) {
            if (demoQsVideoView.isSystemFloatMode()) {
                moveTaskToBack(true);
            }
            return;
        }
        super.onBackPressedSupport();
    }

    @Subscribe
    public void onEventMainThread(UpdateVipOrPartnerEvent event) {
        // Any VIP or partner status update closes this page.
        finish();
    }

    @Subscribe
    public void onEventMainThread(RefreshGoodsCommentEvent event) {
        //刷新评论
        getCommentData();
    }
}
