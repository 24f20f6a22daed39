/*
 * Shows one product's detail page. The seller and goods id come from the launching Intent, the
 * details are fetched over HTTP, and the page then fills a banner of images or a promo video, the
 * price and sales labels, and either a list of detail blocks or a web page. When the details
 * arrive, the page requests the first comments and then appends recommended goods into the same
 * list adapter, so that list depends on state that setData stored earlier. Buy and add-to-cart
 * both open a spec picker popup: buying starts the order screen, while adding to cart posts
 * through the base class and reports the result in doSuccess. Favourite toggling runs on a
 * background thread and reports back through the main-thread Handler, which keeps shoucang_state
 * current; that flag decides whether the next tap adds or removes the favourite.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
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
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.GoodsDetailAdapter;
import com.net.weishibao.widget.adapter.GoodsDetailsCommentAndRecommendAdapter;
import com.net.weishibao.widget.bean.GoodsDetails;
import com.net.weishibao.widget.bean.GoodsDetailsCommentAndRecommend;
import com.net.weishibao.widget.bean.GoodsDetailsRecommend;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.GetCommentCountMessageEvent;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.LoadingLayout;
import com.net.weishibao.widget.view.activity.GoodsDetailsCommentListActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.DemoQSVideoView;

/**
 * 描述：商品详情页
 */
@Deprecated
public class Activity_Shuhuayuan_Commodity_Detail extends BaseActivity implements View.OnClickListener {

    /**
     * Base address of the fallback web page; webViewLoadData appends the goods id, so goods "42"
     * loads this prefix followed by "42".
     */
    private static final String H5_URL = HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=commodity_H5&p2=";

    private LoadingLayout mLoadingLayout;
    private FrameLayout mBannerFl;
    private FrameLayout mBanner2Fl;
    private AutoScrollViewPager imagePager;
    private DemoQSVideoView mVideoView;
    private ImageView back;
    private ImageView share;
    private ImageView imageView;
    private RoundImageView ivHead;
    private TextView txt_commodit_price;
    private TextView tv_original_price;
    private TextView txt_commodit_name;
    private Button btn_goumai;
    private TextView txt_yunfei;
    private TextView txt_yuexiao;
    private TextView txt_adress;
    private TextView txt_jieshao;
    private TextView type;
    private TextView tvNickName;
    private LinearLayout L_shoucang;
    private Button btnAddCart;
    private TextView mVideoTv;
    private TextView mImageTv;
    private TextView mVideo2Tv;
    private TextView mImage2Tv;
    private RecyclerView mRecyclerView;
    private RecyclerView mGoodsContentRecyclerView;
    private GoodsDetailsCommentAndRecommendAdapter mAdapter;
    private GoodsDetailAdapter goodsDetailAdapter;

    /**
     * Goods id from the "goods_id" extra; it is p3 of the details and comment requests and is also
     * used by the favourite calls, the share links and the comment list launches.
     */
    private String mGoodsId;
    /**
     * First entry of the server's details array; it stays null until setData gets a non-empty
     * array, and the share, buy, cart and comment-count paths read it.
     */
    private GoodsDetails mGoodsDetails;
    /**
     * Recommended goods parsed from the "goods" field of the details response; setRecommendData
     * turns them into rows once the comment request has finished.
     */
    private List<GoodsDetailsRecommend> mGoodsDetailsRecommendList;
    private TextView mCommentCountTv;
    private TextView mSeeMoreTv;

    /**
     * Banner entries from splitting goodsPic on commas; setData rebuilds the list on each
     * successful load.
     */
    private List<String> list_image;
    private FrameLayout flBanner;
    private BaseViewPagerAdapter<String> mBaseViewPagerAdapter;

    /**
     * Seller shown in the header; initView replaces it with the "detailBean" extra or an empty
     * bean, its user id is p2 of the details request, and setData overwrites its nickname and
     * photo only with non-empty server values.
     */
    Bean_shuhuayuan bean = new Bean_shuhuayuan();
    private VideoPlay mVideoPlay;
    private LinearLayout mCommentLl;
    private LinearLayout lay_buttom;
    private RelativeLayout mainLayout;
    /**
     * Spec picker for buy or add-to-cart; ShowDialog creates a new one on each tap and its
     * callback dismisses it.
     */
    ShuahuayuanXiandanPopupWindow menuWindow;

    private PopupWindow popupWindow;
    private LoginBean loginBean;
    /**
     * Read from the Intent in initData and forwarded unchanged to the order screen; this flag is
     * also passed to the spec popup.
     */
    private boolean isGoodsNumDisable;
    private int isVoteGoods;
    private String pick_user;
    private String is_member;
    /**
     * Favourite state as a numeric string: empty or "0" means not favourited and any value above
     * zero means favourited; it is set from is_collection and from the Handler's results.
     */
    private String shoucang_state = "";
    /**
     * Specs of the goods taken from the first details entry; when the list is non-empty, the order
     * uses the price chosen in the popup rather than the base goods price.
     */
    private List<ParamsItem> paramsItems = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Login and order extras; the missing extras default to false, 0 and null.
        loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);
        isGoodsNumDisable = getIntent().getBooleanExtra("isGoodsNumDisable", false);
        isVoteGoods = getIntent().getIntExtra("isVoteGoods", 0);
        pick_user = getIntent().getStringExtra("pick_user");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground.
        mVideoView.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Frees the player, stops event delivery and cancels every request built here with
        // tag(this), so no callback reaches the views after teardown.
        mVideoView.release();
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // The player handles back first, for example to leave full screen; in system float mode
        // the task goes to the background so the floating video survives, and only an unconsumed
        // back closes the screen.
        if (mVideoView.onBackPressed()) {
            if (mVideoView.isSystemFloatMode()) {
                moveTaskToBack(true);
            }
            return;
        }
        super.onBackPressedSupport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetCommentCountMessageEvent event) {
        // Count posted on the main thread by the comment list; both the model and the header label
        // are updated so they stay in step.
        int commentCount = event.getCommentCount();
        mGoodsDetails.setCommentCount(commentCount);
        setCommentCount(commentCount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuhuayuan_commodity_detail;
    }

    @Override
    public void initView() {
        // Registered before any request so comment-count events are not missed.
        EventBus.getDefault().register(this);
        mLoadingLayout = findViewById(R.id.loading_layout);
        // Retry reruns the whole details load, including the loading state.
        mLoadingLayout.setOnRetryClickListener(view -> getGoodsDetailsData());
        mainLayout = findViewById(R.id.mainLayout);
        lay_buttom = findViewById(R.id.lay_buttom);
        L_shoucang = findViewById(R.id.L_shoucang);
        L_shoucang.setOnClickListener(this);
        imageView = findViewById(R.id.imageView);
        tvNickName = findViewById(R.id.tv_nick_name);
        ivHead = findViewById(R.id.iv_head);
        mBannerFl = findViewById(R.id.banner_fl);
        flBanner = findViewById(R.id.fl_banner);
        mVideoView = findViewById(R.id.video_view);
        mVideoTv = findViewById(R.id.video_tv);
        mImageTv = findViewById(R.id.image_tv);
        mBanner2Fl = findViewById(R.id.banner2_fl);
        mVideo2Tv = findViewById(R.id.video2_tv);
        mImage2Tv = findViewById(R.id.image2_tv);
        imagePager = findViewById(R.id.imagePager);//轮播图片
        txt_commodit_price = findViewById(R.id.txt_commodit_price);
        tv_original_price = findViewById(R.id.tv_original_price);
        TextPaint paint = tv_original_price.getPaint();
        // Draws the original price with a strike-through line.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        txt_commodit_name = findViewById(R.id.txt_commodit_name);
        btn_goumai = findViewById(R.id.btn_goumai);
        btnAddCart = findViewById(R.id.btn_add_cart);
        txt_yunfei = findViewById(R.id.txt_yunfei);
        txt_yuexiao = findViewById(R.id.txt_yuexiao);
        txt_adress = findViewById(R.id.txt_adress);
        txt_jieshao = findViewById(R.id.txt_jieshao);
        type = findViewById(R.id.type);
        // The back button id comes from another library's R class; onClick matches that same
        // class's id.
        back = findViewById(com.baidu.bdvideo.R.id.back);
        share = findViewById(R.id.share);
        mCommentCountTv = findViewById(R.id.comment_count_tv);
        mSeeMoreTv = findViewById(R.id.see_more_tv);
        // These two lists come from other modules' R classes: comments and recommendations go in
        // the first, the goods detail blocks in the second.
        mRecyclerView = findViewById(com.serenegiant.common.R.id.recycler_view);
        mGoodsContentRecyclerView = findViewById(com.wsb.common.R.id.recyclerView);

        LinearLayout ll_kefu = findViewById(R.id.ll_kefu);

        ll_kefu.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        back.setOnClickListener(this);
        share.setOnClickListener(this);

        mVideoTv.setOnClickListener(this);
        mImageTv.setOnClickListener(this);
        mVideo2Tv.setOnClickListener(this);
        mImage2Tv.setOnClickListener(this);
        mSeeMoreTv.setOnClickListener(this);
        mCommentLl = findViewById(R.id.comment_ll);
        mCommentLl.setOnClickListener(this);
        btn_goumai.setOnClickListener(this);
        btnAddCart.setOnClickListener(this);

        // Adapters must exist before any response arrives, because setData and setCommentData push
        // data straight into them.
        initRecyclerView();
        Intent intent = getIntent();
        // A recommended-goods click builds this extra with only user id, nickname and photo, which
        // are enough for the header and the details request.
        bean = (Bean_shuhuayuan) intent.getSerializableExtra("detailBean");
        if (bean == null) {
            bean = new Bean_shuhuayuan();
        }
        tvNickName.setText(bean.getNickname());
        GlideUtils.loadImage(this, bean.getUserPhoto(), ivHead);
        mGoodsId = intent.getStringExtra("goods_id");
        is_member = intent.getStringExtra("is_member");
        // the request needs the loading layout, the seller and the goods id set above
        getGoodsDetailsData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        // Actions that need an account are wrapped in LoginUtil.checkLogin with a lambda; back,
        // avatar and the video/image tabs run directly.
        switch (v.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.share:
                LoginUtil.checkLogin(this, () -> showPopupspWindow_fenxiang(lay_buttom));
                break;

            case R.id.L_shoucang:
                LoginUtil.checkLogin(this, () -> {
                    // An empty state counts as not favourited; for example "2" makes the tap
                    // remove the favourite, while "0" or "" adds it.
                    if (!TextUtils.isEmpty(shoucang_state) && Integer.valueOf(shoucang_state) > 0) {
                        delCollectionII();
                    } else {
                        addCollection();
                    }
                });
                break;

            case R.id.iv_head:
                Intent intent = new Intent(this, PersonaldetailsActivity.class);
                // The profile screen takes the seller id as a String under "id".
                intent.putExtra("id", String.valueOf(bean.getUserId()));
                startActivity(intent);
                break;
            case R.id.video_tv:
            // The tab pairs above and below share one handler, so both tab rows change together.
            case R.id.video2_tv:
                setVideoImageVisibility(true);
                break;
            case R.id.image_tv:
            case R.id.image2_tv:
                // Playback stops before the video frame is hidden, so it does not keep running
                // unseen.
                mVideoView.pause();
                setVideoImageVisibility(false);
                break;
            case R.id.comment_ll:
                // The comment row and "see more" both open this goods' comment list and differ
                // only in the boolean passed.
                LoginUtil.checkLogin(this, () -> GoodsDetailsCommentListActivity.start(this, mGoodsId, true));
                break;
            case R.id.see_more_tv:
                LoginUtil.checkLogin(this, () -> GoodsDetailsCommentListActivity.start(this, mGoodsId, false));
                break;
            case R.id.ll_kefu:
                LoginUtil.checkLogin(this, () -> {
                    if (bean != null) {
                        // Opens a one-to-one chat with the seller by user id and nickname.
                        ChatOneUtils.getInstance().setChatOne(new Intent(this, ChatActivity.class), bean.getUserId(), bean.getNickname(), "");
                    }
                });
                break;
            case R.id.btn_goumai:
                // Type 0 makes the popup lead to the order screen; type 1 adds to the cart.
                LoginUtil.checkLogin(this, () -> ShowDialog(0));
                break;
            case R.id.btn_add_cart:
                LoginUtil.checkLogin(this, () -> ShowDialog(1));
                break;
            default:
                break;
        }
    }

    /**
     * The title and text are built from the logged-in nickname and the goods title, and the share
     * image is the first comma-separated goods picture. The web link and mini-program path both
     * embed the goods id in a JSON "data" parameter. Any exception while building the share is
     * printed and no share sheet appears.
     */
    public void showPopupspWindow_fenxiang(View v) {
        LoginBean login = SPUtil.getLogin(this, SPUtil.UserLogin);
        try {
            new ShareUtils(this)
                    .setTitleApplets(login.getNickname() + "说：" + "这是我的个人宝贝" + mGoodsDetails.getGoodsTitle() + "与您分享！")
                    .setTextApplets(login.getNickname() + "诚邀您下载微视宝APP" + "，" + "直接购买使用！")
                    .setTitle(login.getNickname() + "说：" + "这是我的个人宝贝" + mGoodsDetails.getGoodsTitle() + "与您分享！")
                    .setText(login.getNickname() + "诚邀您下载微视宝APP" + "，" + "直接购买使用！")
                    .setShareImage(subStringList(mGoodsDetails.getGoodsPic()).get(0))
                    .setShareLocalImage(R.drawable.logo_001)
                    .setUrl("https://xcx.shop.example/Propurpage?data={\"shpid\":\"" + mGoodsId + "\"}")
                    .setMiniProgramPath("pages/Propurpage/Propurpage?data={\"shpid\":\"" + mGoodsId + "\"}")
                    .showShare(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits on commas, trimming the rest after each cut and the last piece. "a.jpg, b.jpg" yields
     * "a.jpg" then "b.jpg", and "a," yields "a" then "". Null or empty input yields a single empty
     * string.
     */
    private List<String> subStringList(String str) {
        //数组集合
        List<String> lists = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            while (true) {
                //记录所截取的“,”的位置
                int index = str.indexOf(",");
                if (index == -1) {
                    //循环截取，记录最后一个位置
                    lists.add(str.trim());
                    break;
                } else {
                    //截取第一个位置到截取符
                    lists.add(str.substring(0, index));
                    //把截取符之后的位置给str
                    str = str.substring(index + 1).trim();
                }
            }
        } else {
            // The single empty entry keeps the caller's get(0) from failing on an empty list.
            lists.add("");
        }
        return lists;
    }

    /**
     * addCollection and delCollectionII pass this Handler to UserThread_01215; it runs on the main
     * looper, so the favourite icon and toasts can be touched here, and each case reads a response
     * string from msg.obj.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            String json = "";
            String flag = "";
            JSONObject jo = null;
            super.handleMessage(msg);
            switch (msg.what) {
                case 111://请求收藏
                    json = ((String) msg.obj);
                    try {
                        // The reply must be JSON with a "state" field. "1" marks the item as
                        // favourited, a value above 1 means it was already favourited and is
                        // stored so the next tap removes it, and anything else only shows a
                        // failure toast and leaves the state unchanged.
                        jo = new JSONObject(json);
                        flag = jo.getString("state");
                        if ("1".equals(flag)) {//返回1，收藏成功
                            shoucang_state = flag;
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));

                        } else if (Integer.valueOf(flag) > 1) {
                            shoucang_state = flag;
                            Toast.makeText(Activity_Shuhuayuan_Commodity_Detail.this, " 已收藏，请勿重复申请！", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Activity_Shuhuayuan_Commodity_Detail.this, " 收藏失败，请重试！", Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 115://请求取消收藏
                    String uesr_cMsg = (String) msg.obj;

                    // Success is detected by the reply containing the character 1 anywhere;
                    // setting the state to "0" makes the next tap add the favourite again.
                    if (uesr_cMsg.contains("1")) {//返回1，取消收藏成功
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                        shoucang_state = "0";
                    } else {
                        Toast.makeText(Activity_Shuhuayuan_Commodity_Detail.this, " 取消收藏失败，请重试！", Toast.LENGTH_LONG).show();
                    }
                    break;

                default:
                    break;
            }
        }

    };

    private void addCollection() {//普通收藏
        // Argument order is user id, "2", goods id; delCollectionII puts the goods id before "2",
        // so keep each array's order as it is.
        String members[] = {MyAccountModel.getInstance().getLoginBean().getId(), "2", mGoodsId,};
        LogDetect.send(LogDetect.DataType.specialType,
                "app_ad_list_search---顶部轮播图线程", members[0]);
        // The request runs on a new plain thread, and its result comes back only through the
        // Handler.
        UserThread_01215 orderthr = new UserThread_01215("addCollection", members, handler);
        new Thread(orderthr.runnable).start();
    }

    private void delCollectionII() {//普通取消收藏
        //userId,beCollectedId,class
        String members[] = {MyAccountModel.getInstance().getLoginBean().getId(), mGoodsId, "2",};
        LogDetect.send(LogDetect.DataType.specialType,
                "app_ad_list_search---顶部轮播图线程", members[0]);

        UserThread_01215 orderthr = new UserThread_01215("delCollectionII", members, handler);
        new Thread(orderthr.runnable).start();
    }

    /**
     * Type 0 is buy and type 1 is add to cart. The popup gets the picture, price, stock, intro,
     * label, specs and quantity-lock flag, and calls back with quantity, spec, attribute and
     * price.
     */
    private void ShowDialog(int type) {

        menuWindow = new ShuahuayuanXiandanPopupWindow(Activity_Shuhuayuan_Commodity_Detail.this,
                (purchase_quantity, param, attribute, price) -> {
                    // 销毁弹出框
                    menuWindow.dismiss();
                    if (type == 0) {
                        Intent intent = new Intent();
                        intent.setClass(Activity_Shuhuayuan_Commodity_Detail.this,
                                Activity_Shuhuayuan_confirm_order.class);
                        intent.putExtra("user_id", mGoodsDetails.getUserId()); // 提供商户ID
                        intent.putExtra("goods_id", mGoodsDetails.getId()); // 商品id
                        intent.putExtra("goods_pic", mGoodsDetails.getGoodsPic()); // 商品图片
                        intent.putExtra("goods_title", mGoodsDetails.getGoodsTitle()); // 商品名
                        intent.putExtra("goods_type", mGoodsDetails.getGoodsType());// 商品类型
                        // With specs, the price the popup reports for the chosen spec is used;
                        // without specs, the base goods price is used.
                        if (paramsItems != null && paramsItems.size() > 0)
                            intent.putExtra("goods_price", price); // 商品单价
                        else
                            intent.putExtra("goods_price", mGoodsDetails.getGoodsPrice()); // 商品单价
                        intent.putExtra("purchase_quantity", purchase_quantity); // 购买数量
                        intent.putExtra("param", param); // 型号
                        intent.putExtra("attribute", attribute); // 属性
                        intent.putExtra("isGoodsNumDisable", isGoodsNumDisable);
                        intent.putExtra("isVoteGoods", isVoteGoods);
                        intent.putExtra("pick_user", pick_user);
                        intent.putExtra("is_member", is_member);
                        intent.putExtra("freight_charges", mGoodsDetails.getFreightCharges()); // 商品运费
                        intent.putExtra("stock", mGoodsDetails.getGoodsInventory());
                        intent.putExtra("seller_telephone", mGoodsDetails.getContactNumber());
                        startActivity(intent);
                    } else {
                        // Cart request: spec, attribute, quantity as text, user id and product id
                        // go to the base class under request code 1001, and the reply arrives in
                        // doSuccess or doFailed.
                        Map<String, String> values = new ArrayMap<>();
                        values.put("spec", param);
                        values.put("attribute", attribute);
                        values.put("num", String.valueOf(purchase_quantity));
                        values.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                        values.put("product_id", String.valueOf(mGoodsDetails.getId()));
                        getDataWithPost(1001, HttpUrlUtils.postAddCart, values);
                    }
                }, mGoodsDetails.getGoodsPic(), mGoodsDetails.getGoodsPrice(),
                mGoodsDetails.getGoodsInventory(), mGoodsDetails.getGoodsBriefIntroduction(),
                mGoodsDetails.getGoodsLabel(), paramsItems, isGoodsNumDisable, type);
        // 显示窗口
        menuWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);

    }

    @Override
    protected void startRequestData(int from) {
        super.startRequestData(from);
    }

    /**
     * The body is read as an integer: "3" shows success, while "0" or "-1" shows failure. A
     * non-numeric body is only printed, with no toast. The request code is not checked because the
     * cart post is the only getDataWithPost call here.
     */
    @Override
    protected void doSuccess(int from, String netData) {
        super.doSuccess(from, netData);
        try {
            int errCode = Integer.parseInt(netData);
            if (errCode > 0) {
                ToastUtils.showShort("添加成功");
            } else {
                ToastUtils.showShort("添加失败");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void doFailed(int from, int errorCode, String errorMsg) {
        super.doFailed(from, errorCode, errorMsg);
        ToastUtils.showShort(errorMsg);
    }

    private WebView mWebView;

    /**
     * Called only when the details carry no detail blocks. Long presses are consumed so no text
     * selection or context menu appears, and the wide viewport with overview mode fits the page to
     * the screen width.
     */
    private void initWebView() {
        mWebView = findViewById(R.id.web_view);

        mWebView.setOnLongClickListener(v -> true);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        // The mixed-content mode is set only above API 21, so it is not changed on 21 itself.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setBlockNetworkImage(false);
    }

    private void webViewLoadData() {
        mWebView.loadUrl(H5_URL + mGoodsId);
    }

    /**
     * Both lists are vertical, start empty and have nested scrolling disabled; the first holds
     * comments and recommendations, the second the goods detail blocks.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new GoodsDetailsCommentAndRecommendAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        recyclerViewSetListener();

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mGoodsContentRecyclerView.setLayoutManager(linearLayoutManager2);
        goodsDetailAdapter = new GoodsDetailAdapter(null);
        mGoodsContentRecyclerView.setAdapter(goodsDetailAdapter);
        mGoodsContentRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 设置滚动监听
     */
    private void recyclerViewSetListener() {
        RecyclerViewScrollListenerUtils.scrollListener(this, mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, so the click is ignored
                // then.
                GoodsDetailsCommentAndRecommend data = mAdapter.getItem(position);
                if (data == null)
                    return;
                // item type 2: recommended goods
                if (2 == data.getItemType()) {
                    // Opens a new instance of this same screen for the recommended goods, passing
                    // its seller as detailBean and its id as a String.
                    Intent intent = new Intent();
                    intent.setClass(Activity_Shuhuayuan_Commodity_Detail.this,
                            Activity_Shuhuayuan_Commodity_Detail.class);
                    Bean_shuhuayuan bean_shuhuayuan = new Bean_shuhuayuan();
                    bean_shuhuayuan.setUserId(data.getUserId());
                    bean_shuhuayuan.setNickname(data.getNickName());
                    bean_shuhuayuan.setUserPhoto(data.getUserPhoto());
                    intent.putExtra("goods_id", String.valueOf(data.getRecommendGoodsId()));
                    intent.putExtra("detailBean", bean_shuhuayuan);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only comment rows (type 0) react: the avatar opens the author's profile and the
                // like area toggles the like.
                GoodsDetailsCommentAndRecommend data = mAdapter.getItem(position);
                if (data == null)
                    return;
                // item type 0: comment
                if (0 == data.getItemType()) {
                    switch (view.getId()) {
                        case R.id.head_portrait_civ:
                            gotoPersonalDetailsPage(data.getUserId());
                            break;
                        case R.id.like_rl:
                            // The like icon is looked up from the laid-out row; it is null when
                            // the row is not on screen, and then nothing is sent.
                            ImageView likeIv = (ImageView) mAdapter.getViewByPosition(mRecyclerView, position, R.id.like_iv);
                            if (likeIv != null)
                                like(likeIv, data.getCommentId(), position);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * 获取商品详情
     */
    private void getGoodsDetailsData() {
        // On success the body goes to setData, and any exception thrown there turns the page into
        // the error state with a load-failure toast. On HTTP failure the page shows the error
        // state and a toast that tells network errors apart from other failures.
        mLoadingLayout.showLoading();
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/memberA01165")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "production_details_search") // API接口地址
                .params("p2", bean.getUserId()) // 用户id
                .params("p3", mGoodsId) // 商品id
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            setData(json);
                        } catch (Exception e) {
                            mLoadingLayout.showError();
                            ToastUtils.showShort(R.string.load_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mLoadingLayout.showError();
                        ThrowableUtils.throwable(response, networkError -> {
                            if (networkError)
                                ToastUtils.showShort(R.string.network_error_str);
                            else
                                ToastUtils.showShort(R.string.load_fail_str);
                        });
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setData(String json) {
        // Only the first entry of "details" is shown; an empty or missing array shows the error
        // state instead.
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
        String detailsJson = jsonObject.getString("details");
        List<GoodsDetails> detailsList = JSON.parseArray(detailsJson, GoodsDetails.class);
        if (detailsList != null && detailsList.size() > 0) {
            paramsItems = detailsList.get(0).getSpecs();
            List<GoodsDetailEntity> list = detailsList.get(0).getDetails();
            List<MultipleItem> multipleItems = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (GoodsDetailEntity item : list) {
                    // Content type 0 becomes adapter type 1 and every other type becomes 2; for
                    // example, types [0, 3, 0] map to [1, 2, 1].
                    if (item.getContent_type() == 0) {
                        multipleItems.add(new MultipleItem(item, 1));
                    } else {
                        multipleItems.add(new MultipleItem(item, 2));
                    }
                }
                goodsDetailAdapter.setNewData(multipleItems);
            } else {
                initWebView();
                webViewLoadData();
            }

            // Content shows before the remaining fields are filled, but any exception later in
            // setData still makes the caller switch to the error state.
            mLoadingLayout.showContent();

            list_image = new ArrayList<String>();
            mGoodsDetails = detailsList.get(0);
            String user_photo = mGoodsDetails.getUser_photo();
            String nicename = mGoodsDetails.getNickname();
            // Server values replace the seller header only when non-empty, so the Intent's values
            // remain as a fallback.
            if (!TextUtils.isEmpty(mGoodsDetails.getUser_photo())) {
                bean.setUserPhoto(mGoodsDetails.getUser_photo());
            }
            if (!TextUtils.isEmpty(mGoodsDetails.getNickname())) {
                bean.setNickname(mGoodsDetails.getNickname());
            }

            tvNickName.setText(bean.getNickname());
            GlideUtils.loadImage(this, bean.getUserPhoto(), ivHead);
            //图片
            String goodsPic = mGoodsDetails.getGoodsPic();
            // Unlike subStringList, this split does no trimming: "a.jpg,b.jpg" gives two banner
            // pages.
            if (goodsPic != null && !goodsPic.isEmpty()) {
                String[] picture_list = goodsPic.split(",");
                list_image.addAll(Arrays.asList(picture_list));
            }
            if (!(list_image.isEmpty())) {

                mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(this, listener) {

                    @Override
                    public void loadImage(ImageView imageView, int i, String bean) {
                        // Entries containing "http" load as given; others get the image path
                        // prefix, so "x.jpg" loads appUrlHead + "img/imgheadpic/x.jpg".
                        if (bean.contains("http")) {
                            Picasso.with(Activity_Shuhuayuan_Commodity_Detail.this).load(bean).into(imageView);
                        } else {
                            Picasso.with(Activity_Shuhuayuan_Commodity_Detail.this).load(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean).into(imageView);
                        }
                    }

                    @Override
                    public void setSubTitle(TextView title, int i, String bean) {

                    }
                };
                imagePager.setAdapter(mBaseViewPagerAdapter);
                mBaseViewPagerAdapter.add(list_image);
            }
            String video = mGoodsDetails.getPromotionalVideo();

            // With a video, the video tab is shown first; the player wrapper is created once and
            // reused on retry. Without a video, the video frame is hidden.
            if (video != null && !video.isEmpty()) {
                setVideoImageVisibility(true);
                if (mVideoPlay == null) {
                    mVideoPlay = new VideoPlay(mVideoView, this);
                }
                mVideoPlay.setVideoStart(video, 0, new ArrayList<>(), false);
            } else {
                mBannerFl.setVisibility(View.GONE);
            }
            // A non-numeric original price ends this block early, after the name, type and price
            // have already been set; the exception is only printed.
            try {
                txt_commodit_name.setText(String.format("名称:%s", mGoodsDetails.getGoodsTitle()));
                type.setText(String.format("类型:%s", mGoodsDetails.getGoodsType()));
                if (TextUtils.isEmpty(mGoodsDetails.getProduction_unit())) {
                    // For example, a price of 12.5 shows as "￥12.50", and with a unit of "件" it
                    // shows as "￥12.50/件".
                    txt_commodit_price.setText(String.format("￥%.2f", mGoodsDetails.getGoodsPrice()));
                } else {
                    txt_commodit_price.setText(String.format("￥%.2f", mGoodsDetails.getGoodsPrice()) + "/" + mGoodsDetails.getProduction_unit());
                }
                if (TextUtils.isEmpty(mGoodsDetails.getOriginal_price())) {
                    tv_original_price.setVisibility(View.GONE);
                } else {
                    tv_original_price.setText(String.format("￥%.2f", Double.parseDouble(mGoodsDetails.getOriginal_price())));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            txt_yunfei.setText(String.format("运费:%s", mGoodsDetails.getFreightCharges()));
            // %d needs an integer sales volume.
            txt_yuexiao.setText(String.format("销量:%d", mGoodsDetails.getGoodsSalesVolume()));
            txt_adress.setText(String.format("地区:%s", mGoodsDetails.getAddress()));
            txt_jieshao.setText(mGoodsDetails.getGoodsBriefIntroduction());

            setCommentCount(mGoodsDetails.getCommentCount());
            // The comment callback runs on the main thread and so cannot fire before setData
            // returns; this makes the recommendation list assigned just below ready when
            // setRecommendData reads it.
            getCommentData();
            String recommendJson = jsonObject.getString("goods");
            mGoodsDetailsRecommendList = JSON.parseArray(recommendJson, GoodsDetailsRecommend.class);
            shoucang_state = mGoodsDetails.getIs_collection();
            // The favourite icon follows the server's is_collection value, which also seeds the
            // state used by the favourite toggle.
            if (Integer.valueOf(shoucang_state) > 0) {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));

            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
            }
        } else {
            mLoadingLayout.showError();
        }
    }

    /**
     * 设置商品评论数
     */
    private void setCommentCount(int count) {
        // A count of 12 shows "宝贝评价(共12条)".
        String str = String.format("宝贝评价(共%d条)", count);
        mCommentCountTv.setText(str);
    }

    /**
     * Banner page clicks do nothing.
     */
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int i, String bean) {

        }
    };


    /**
     * 获取商品评论数据
     */
    private void getCommentData() {
        // On success the body goes to setCommentData, which always appends recommendations; on
        // error the recommendations are appended directly, so they appear either way.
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
                        String json = response.body();
                        setCommentData(json);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        setRecommendData();
                    }
                });
    }

    /**
     * Keeps at most the first five comments (indices 0 to 4); for example, 8 comments give 5 rows.
     * They are built as type 0 items and replace the adapter's data.
     */
    private void setCommentData(String json) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("comment");
            int count = jsonArray.size();
            if (count > 0) {
                List<GoodsDetailsCommentAndRecommend> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    if (i > 4)
                        break;
                    com.alibaba.fastjson.JSONObject itemJsonObject = jsonArray.getJSONObject(i);
                    String id = itemJsonObject.getString("id");
                    String useId = itemJsonObject.getString("userid");
                    String nickName = itemJsonObject.getString("nickname");
                    String headPortrayImageUrl = itemJsonObject.getString("userphoto");
                    String commentContent = itemJsonObject.getString("content");
                    int likeCount = itemJsonObject.getIntValue("likenumber");
                    int isLike = itemJsonObject.getIntValue("is_zan");
                    String commentTime = itemJsonObject.getString("commenttime");
                    GoodsDetailsCommentAndRecommend data = new GoodsDetailsCommentAndRecommend
                            (0
                                    , id
                                    , useId
                                    , nickName
                                    , headPortrayImageUrl
                                    , commentContent
                                    , likeCount
                                    , isLike
                                    , commentTime);
                    list.add(data);
                }
                mAdapter.setNewData(list);
            }
        } catch (Exception e) {

        } finally {
            // Runs whether or not the comments parsed, so recommendations still follow them.
            setRecommendData();
        }
    }

    /**
     * Appends a type 1 header row and then one type 2 row per recommendation after the comments;
     * three recommendations add four rows. Nothing is added when the list is null or empty.
     */
    private void setRecommendData() {
        if (mGoodsDetailsRecommendList != null && !(mGoodsDetailsRecommendList.isEmpty())) {
            List<GoodsDetailsCommentAndRecommend> list = new ArrayList<>();
            list.add(new GoodsDetailsCommentAndRecommend(1));
            for (GoodsDetailsRecommend item : mGoodsDetailsRecommendList) {
                list.add(new GoodsDetailsCommentAndRecommend
                        (2
                                , item.getId(), item.getUserId(), item.getUser_photo()
                                , item.getNickname(), item.getGoodsTitle(), item.getGoodsPic()
                                , item.getTypeName()
                                , item.getGoodsBriefIntroduction(), item.getGoodsPrice()));
            }
            mAdapter.addData(list);
        }
    }

    /**
     * 喜欢
     *
     * @param view
     * @param commentId
     * @param postion
     */
    public void like(ImageView view, String commentId, int postion) {
        // The icon flips at once, before the reply; the server's state then sets the final value.
        view.setSelected(!view.isSelected());
        // The row's model is captured now, so the callback updates the same object.
        GoodsDetailsCommentAndRecommend data = mAdapter.getData().get(postion);
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "commentZan") // API接口地址
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId()) // 用户id
                .params("p3", 0)
                .params("p4", commentId) // 评论id
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
                            int state = jsonObject.getIntValue("state");
                            // The like count changes only on states 1 (+1) and 3 (-1). States 2
                            // and 4 restore the earlier selection, and any other state keeps the
                            // early flip.
                            switch (state) {
                                case 1://点赞成功
                                    ToastUtils.showShort(R.string.like_success_str);
                                    view.setSelected(true);
                                    data.setIsLike(1);
                                    data.setLikeCount(data.getLikeCount() + 1);
                                    break;
                                case 2://点赞失败
                                    ToastUtils.showShort(R.string.like_fail_str);
                                    view.setSelected(false);
                                    data.setIsLike(0);
                                    break;
                                case 3://取消点赞成功
                                    ToastUtils.showShort(R.string.cancel_like_success_str);
                                    view.setSelected(false);
                                    data.setIsLike(0);
                                    data.setLikeCount(data.getLikeCount() - 1);
                                    break;
                                case 4://取消点赞失败
                                    ToastUtils.showShort(R.string.cancel_like_fail_str);
                                    view.setSelected(true);
                                    data.setIsLike(1);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            // A parse failure flips the icon again, undoing the early toggle.
                            ToastUtils.showShort(R.string.request_fail_str);
                            if (view.isSelected()) {
                                view.setSelected(false);
                                data.setIsLike(0);
                            } else {
                                view.setSelected(true);
                                data.setIsLike(1);
                            }
                        } finally {
                            // Rebinds the row from the model, so the count and icon drawn match
                            // the model.
                            mAdapter.notifyItemChanged(postion);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request undoes the early toggle before showing the network or
                        // request error.
                        if (view.isSelected()) {
                            view.setSelected(false);
                            data.setIsLike(0);
                        } else {
                            view.setSelected(true);
                            data.setIsLike(1);
                        }
                        mAdapter.notifyItemChanged(postion);
                        ThrowableUtils.throwable(response, networkError -> {
                            if (networkError)
                                ToastUtils.showShort(R.string.network_error_str);
                            else
                                ToastUtils.showShort(R.string.request_fail_str);
                        });
                    }
                });
    }

    /**
     * 跳转到个人详情页面
     *
     * @param userId
     */
    private void gotoPersonalDetailsPage(String userId) {
        Intent intent = new Intent();
        intent.setClass(this, PersonaldetailsActivity.class);
        intent.putExtra("id", userId);
        startActivity(intent);
    }

    /**
     * Video mode shows the video frame and keeps the image pager's space (INVISIBLE) while hiding
     * the second tab row. Image mode reverses this, and the selected state of both tab pairs
     * follows the mode.
     */
    private void setVideoImageVisibility(boolean isVideo) {
        if (isVideo) {
            mBannerFl.setVisibility(View.VISIBLE);
            imagePager.setVisibility(View.INVISIBLE);
            mBanner2Fl.setVisibility(View.GONE);
        } else {
            mBannerFl.setVisibility(View.GONE);
            imagePager.setVisibility(View.VISIBLE);
            mBanner2Fl.setVisibility(View.VISIBLE);
        }
        mVideoTv.setSelected(isVideo);
        mImageTv.setSelected(!isVideo);
        mVideo2Tv.setSelected(isVideo);
        mImage2Tv.setSelected(!isVideo);
    }

    /**
     * Closes this screen when the event arrives; with no thread mode set, EventBus delivers it on
     * the posting thread.
     */
    @Subscribe
    public void onEventMainThread(UpdateVipOrPartnerEvent event) {
        finish();
    }
}
