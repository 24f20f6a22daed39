/*
 * Shows a paged two-column grid of people fetched for the category given by the `firstid` extra,
 * with an optional banner header, pull-to-refresh and load-more. `initData` reads the intent
 * extras, and `initView` builds the adapter and starts the first request. Each request runs on a
 * background thread through `UserThread_01215` with `handler`, whose `handleMessage` takes a
 * `Page`, replaces the rows on page 1 and appends them on later pages. Item taps open the person's
 * details, and child buttons lead to ordering, chat, voice or video calls, or a gift popup, each
 * wrapped in `LoginUtil.checkLogin`.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.list_rck_01215;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.TalentPoolMoreAdapter;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.GiftHelper;
import com.net.weishibao.widget.utils.CallVideoHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhangyf.gift.RewardLayout;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RencaikugengduoActivity_01215 extends BaseActivity implements View.OnClickListener{

    private Intent intent;
    private LinearLayout  return_sre;
    private TextView nickname;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView  recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Each grid row wraps one `list_rck_01215` in a `MultipleItem`, and the click listeners cast
     * it back to that type.
     */
    private List<list_rck_01215> list2;
    private int lastVisibleItem = 0;
    /**
     * Current page. Refresh resets it to 1 and load-more adds 1 before a request, then
     * `handleMessage` overwrites it with the page number in the reply.
     */
    private int pageno=1;
    /**
     * Page count from the last reply. When `pageno` equals it, load-more is turned off.
     */
    private int totlepage=0;
    private int totle=1;
    private int lastcount=1;
    private int current=0;
    private boolean canPull=true;
    private Page page;
    private String firstid;
    /**
     * Replaced on every reply. Only element 0 is read, for its ad list and its rows.
     */
    private List<Member_01215A> list = new ArrayList();
    private String firstname="";
    private String modelType="";//根据modelType判断显示那一种类型布局
    private String mode;
    private TalentPoolMoreAdapter adapter;
    /**
     * The adapter is built on this list, so clearing or filling it changes what the grid shows.
     */
    private ArrayList<MultipleItem> data = new ArrayList<>();
    private GridLayoutManager mLayoutManager;
    LoadingDialog mLoadingDialog;
    @Override
    public void initData(Bundle bundle) {
        intent = getIntent();
        // All three extras must be present: `getStringExtra` returns null for a missing one, and
        // the `toString` call then throws.
        firstid = intent.getStringExtra("firstid").toString();
        firstname = intent.getStringExtra("firstname").toString();
        modelType = intent.getStringExtra("modelType").toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }

    @Override
    public void initView() {
        return_sre = this.<LinearLayout>findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        nickname = this.<TextView>findViewById(R.id.nickname);
        nickname.setText(firstname);
        mLoadingDialog = new LoadingDialog(this);
        // `modelType` must be numeric or `parseInt` throws. The same value also tags every
        // `MultipleItem` built in `handleMessage`.
        adapter = new TalentPoolMoreAdapter(data, Integer.parseInt(modelType));
        // Two columns, spaced by the 10 passed to `GridSpaceItemDecoration`.
        mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        initListener();
        // First load runs with `pageno` still 1, so the reply takes the replace path.
        home_page_four_more_list();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so the reply clears the old rows and the no-more-data state.
                pageno = 1;
                home_page_four_more_list();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Advance before the request, because `keys` reads `pageno` when the request is
                // built.
                pageno += 1;
                home_page_four_more_list();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item's object is a `list_rck_01215`, as built in `handleMessage`. Its id is
                // turned into a string for the details screen.
                list_rck_01215 object = (list_rck_01215) ((MultipleItem) adapter.getItem(position)).getObject();
                Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                intent.putExtra("id", object.getId()+"");
                mContext.startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final list_rck_01215 object = (list_rck_01215) ((MultipleItem) adapter.getItem(position)).getObject();
                // Child clicks are told apart by the id of the tapped view inside the row.
                if (view.getId() == R.id.tv_buy) {//点击下单
                    LoginUtil.checkLogin(RencaikugengduoActivity_01215.this, () -> {
                        Intent intent = new Intent(RencaikugengduoActivity_01215.this, JiNengXiaDanActivity.class);
                        intent.putExtra("user_photo", object.getUser_photo());
                        intent.putExtra("nickname", object.getNickname());
                        intent.putExtra("price", object.getPrice());
                        intent.putExtra("unit", object.getUnit());
                        intent.putExtra("id", object.getSkill_id());
                        intent.putExtra("userId", object.getUser_id());
                        startActivity(intent);
                    });
                } else if (view.getId() == R.id.tv_chat) {//点击聊天
                    LoginUtil.checkLogin(mContext, () -> {
                        CheckPermissionHelper.checkPermission(mContext, new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                try {
                                    Intent intent = new Intent(mContext, ChatActivity.class);
                                    // Chat passes the row's id as a string, its nickname and the
                                    // fixed "4". Any exception is printed and the tap does nothing
                                    // more.
                                    ChatOneUtils.getInstance().setChatOne(intent, String.valueOf(object.getId()), object.getNickname(), "4");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    });
                } else if (view.getId() == R.id.tv_voice) {//点击语音通话
                    LoginUtil.checkLogin(RencaikugengduoActivity_01215.this, () -> {
                        CheckPermissionHelper.checkPermission(RencaikugengduoActivity_01215.this, new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                CallVideoHelper helper = new CallVideoHelper(RencaikugengduoActivity_01215.this, object.getUser_id());
                                // Voice call passes "2" with the voice price, while the video
                                // branch passes "1" with the video price, both for the row's
                                // `user_id`.
                                helper.initCall("2", object.getVoicechat_price());
                            }
                        });
                    });
                } else if (view.getId() == R.id.tv_video) {//点击视频通话
                    LoginUtil.checkLogin(RencaikugengduoActivity_01215.this, () -> {
                        CheckPermissionHelper.checkPermission(RencaikugengduoActivity_01215.this, new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                CallVideoHelper helper = new CallVideoHelper(RencaikugengduoActivity_01215.this, object.getUser_id());
                                helper.initCall("1", object.getVideochat_price());
                            }
                        });
                    });
                } else if (view.getId() == R.id.tv_gift) {  //点击打赏礼物
                    LoginUtil.checkLogin(RencaikugengduoActivity_01215.this, () -> {
                        // The dialog stays up while the gift list loads. It is closed in both
                        // `success` and `error`.
                        mLoadingDialog.setLoadingText("加载礼物列表···")
                                .show();
                        // Gift search is sent with no keys.
                        OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[0], new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String body) {
                                // The body is read as a JSON array of `LiWuBean`.
                                List<LiWuBean> list = new Gson().fromJson(body, new TypeToken<List<LiWuBean>>() {
                                }.getType());
                                mLoadingDialog.close();
                                // The popup plays through the bound `rewardLayout` and
                                // `svgaImageView`, sends to the row's id, and is anchored on
                                // `smartRefreshLayout`.
                                new GiftHelper(RencaikugengduoActivity_01215.this)
                                        .initRewardLayout(rewardLayout, svgaImageView)
                                        .setSendUserId(object.getId())
                                        .setChannelID(ChannelID.WeiZhiBo)
                                        .setShangList(list)
                                        .showPopupspWindow(smartRefreshLayout);
                            }
                            @Override
                            public void error(String body) {
                                mLoadingDialog.close();
                            }
                        });
                    });
                }
            }
        });
    }

    //推荐专家更多列表
    private void home_page_four_more_list() {
        // `mode` and `keys` (category id, then page number as text) tell `UserThread_01215` what
        // to load. The runnable runs on a new thread, and `handler` handles the reply.
        mode = "home_page_four_more_list";
        final String[] keys = {firstid,""+pageno};
        UserThread_01215 thread = new UserThread_01215(mode, keys, handler);
        new Thread(thread.runnable).start();
    }
    /**
     * Created with no looper argument during construction, so it handles messages on the main
     * thread, where touching views is allowed.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only `what` 89 is handled, and `obj` must be a `Page`. Other messages are ignored.
            if (msg.what == 89) {
                try {
                    page =(Page) msg.obj;
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    list = page.getList();
                    //轮播图作为头部
                    View header = getLayoutInflater().inflate(R.layout.activity_onebanner_shouye, null);
                    Banner mBanner01215 = header.findViewById(R.id.header);
                    if (pageno == 1) {
                        ArrayList<String> imageList = new ArrayList<>();
                        if (list != null && !list.isEmpty()) {
                            // Banner images come from the ad list of element 0. An empty ad list
                            // hides the banner, and no header is set.
                            if (list.get(0).getAd().size() == 0) {//轮播图的数量为0
                                mBanner01215.setVisibility(View.GONE);
                            } else {//轮播图的数量不为0
                                mBanner01215.setVisibility(View.VISIBLE);
                                for (int i = 0; i < list.get(0).getAd().size(); i++) {//获取数据
                                    imageList.add(list.get(0).getAd().get(i).getPhoto());
                                }
                                //设置图片集合
                                mBanner01215.setImages(imageList);
                                //设置图片加载器
                                mBanner01215.setImageLoader(new GlideImageLaoder());
                                //设置banner动画效果
                                mBanner01215.setBannerAnimation(Transformer.Default);
                                //设置轮播时间
                                mBanner01215.setDelayTime(3000);
                                mBanner01215.setBackgroundColor(getResources().getColor(com.wsb.common.R.color.white));
                                //设置指示器位置
                                mBanner01215.setIndicatorGravity(6);
                                mBanner01215.setIndicatorGravity(0);
                                //banner设置方法全部调用完毕时最后调用
                                mBanner01215.start();
                                //轮播图点击事件
                                mBanner01215.setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                    }
                                });
                                adapter.setHeaderView(header);
                            }
                        }
                        // Page 1 empties the shared list and the adapter's data, and re-enables
                        // load-more after an earlier last page.
                        data.clear();
                        smartRefreshLayout.resetNoMoreData();//每页第一次数据过来时候
                        //刷新需要清除适配器中的数据
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // For example, with `totlepage` 3, the reply for page 3 marks loading as
                    // finished, so pulling up sends no further request.
                    if (pageno == totlepage) {//最后一页
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();//数据全部加载
                    }
                    // Rows come only from element 0's `getRcklist`. A null or empty `list` adds
                    // nothing.
                    if(list != null && list.size()>0){
                        ArrayList<MultipleItem> items = new ArrayList<>();
                        for (list_rck_01215 model : list.get(0).getRcklist()) {
                            MultipleItem item = new MultipleItem(model, Integer.parseInt(modelType));
                            items.add(item);
                        }
                        // The adapter was built on the same data list. Page 1 hands data over as
                        // the new list; later pages append only the new rows to it.
                        if (pageno == 1) {
                            data.addAll(items);
                            adapter.setNewData(data);//刷新
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(items);//加载更多
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // Both indicators are stopped on every handled reply, so a spinner ends even
                    // when no rows were added.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // The empty view is set only for page 1 with no entries. A later empty page
                    // keeps the existing rows.
                    if (pageno == 1 && (page.getList()==null|| page.getList().size() == 0)) {
                        View view = View.inflate(RencaikugengduoActivity_01215.this, R.layout.empty_official_events_view, null);
                        TextView tv_lable = view.findViewById(R.id.tv_label);
                        tv_lable.setText("暂无数据");
                        adapter.setEmptyView(view);
                    }
                } catch (Exception e) {
                    // Any exception, such as a non-`Page` `obj` or a null ad list, is printed and
                    // the rest of the reply is skipped.
                    e.printStackTrace();
                }

            }
        }
    };

    @Override
    public void onClick(View v) {
        // The back control only closes this screen.
        if (v.getId() == R.id.return_sre) {//返回上一层
            finish();
        }

    }

    /**
     * Assigned by `RencaikugengduoActivity_01215_ViewBinding` and used as the gift popup's reward
     * display.
     */
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;//打赏礼物布局

    /**
     * Also assigned by the binding class, and used for the gift popup's animation.
     */
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;//打赏动画布局
}
