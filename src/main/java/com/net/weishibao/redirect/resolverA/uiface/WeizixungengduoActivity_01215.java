/*
 * Shows a two-column grid of entries for one category and loads it page by page. initData reads
 * the category id, title and model type from the launching intent. initView builds the adapter,
 * registers the listeners and requests page 1. Each request runs UserThread_01215 on a new thread
 * and posts a Page back to handler, which rebuilds the banner header and either replaces or
 * extends the list. pageno, data and adapter are shared by the request method, the handler and the
 * refresh and load-more listeners.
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

import cn.jmessage.support.google.gson.reflect.TypeToken;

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
import com.net.weishibao.redirect.resolverA.getset.list_wzx_01215;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.WeChatMoreAdapter;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.GiftHelper;
import com.net.weishibao.widget.utils.CallVideoHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhangyf.gift.RewardLayout;

import java.util.ArrayList;
import java.util.List;

public class WeizixungengduoActivity_01215 extends BaseActivity implements View.OnClickListener {
    private LinearLayout return_sre;
    private TextView nickname;
    private String mode;
    /**
     * Page number sent with each request. It starts at 1, is reset to 1 on refresh and raised by
     * one on load-more, and is then overwritten in handleMessage by the page number the server
     * returns.
     */
    private int pageno = 1;
    /**
     * Total page count from the last Page. When pageno equals it, load-more is switched into the
     * no-more-data state.
     */
    private int totlepage;
    private Intent intent;
    private Page page;
    /**
     * Members of the last received page. Only element 0 is read, both for its ad list and for its
     * wzx list.
     */
    private List<Member_01215A> list = new ArrayList<>();
    private String firstid;
    private String firstname = "";
    private String modelType = "";
    /**
     * Backing list handed to the adapter. It is cleared and refilled for page 1, while later pages
     * are appended through adapter.addData instead.
     */
    private ArrayList<MultipleItem> data = new ArrayList<>();
    private WeChatMoreAdapter adapter;
    /**
     * Shown while the gift list request runs, and closed on both success and error.
     */
    LoadingDialog mLoadingDialog;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private GridLayoutManager mLayoutManager;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @Override
    public void initData(Bundle savedInstanceState) {
         // modelType is parsed with Integer.parseInt in initView and in the handler, so it must be
         // a decimal integer string; a missing extra throws NumberFormatException.
         intent = this.getIntent();
        firstid = intent.getStringExtra("firstid");
        firstname = intent.getStringExtra("firstname");
        modelType = intent.getStringExtra("modelType");

    }

    @Override
    public void initView() {
        return_sre = (LinearLayout) findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        nickname = (TextView) findViewById(R.id.nickname);
        mLoadingDialog = new LoadingDialog(this);
        // The adapter wraps the same data list that the handler clears and refills, so both must
        // stay in step.
        adapter = new WeChatMoreAdapter(data, Integer.parseInt(modelType));
        mLayoutManager = new GridLayoutManager(WeizixungengduoActivity_01215.this, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        nickname.setText(firstname);
        // initListener registers listeners on the adapter, so it must run after the adapter is
        // created. The first request is sent only after the listeners are in place.
        initListener();
        home_page_three_more_list();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.return_sre) {
            finish();
        }
    }


    /**
     * Builds the parameters from firstid and the current page, for example firstid "7" and pageno
     * 2 giving {"7","2"}. It then starts the request runnable on a new thread. The result reaches
     * the activity only through handler.
     */
    private void home_page_three_more_list() {
        mode = "home_page_three_more_list";
        String[] params = new String[]{firstid, pageno + ""};
        UserThread_01215 userThread = new UserThread_01215(mode, params, handler);
        new Thread(userThread.runnable).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread, so handleMessage may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what 103 are handled, and their obj is cast to Page; any other
            // message is ignored.
            if (msg.what == 103) {
                try {
                    page = (Page) msg.obj;
                    // The server's page number replaces the local one, so the next load-more
                    // continues from it.
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    list = page.getList();
                    // A new header view is inflated for every message, but it is attached only
                    // when page 1 brings ads.
                    View headerView = getLayoutInflater().inflate(R.layout.activity_onebanner_shouye, null);
                    Banner header = headerView.findViewById(R.id.header);
                    // The banner is rebuilt only for page 1; later pages keep whatever header is
                    // already set.
                    if (pageno == 1) {
                        ArrayList<String> bannerList = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            // Only the first list entry's ad list feeds the banner. A null ad list
                            // is treated like an empty one.
                            if (list.get(0).getAd() == null || list.get(0).getAd().size()==0){
                                header.setVisibility(View.GONE);
                                adapter.removeAllHeaderView();
                            }else {
                                header.setVisibility(View.VISIBLE);
                                // Collects the photo of each ad, in the order given, as the banner
                                // images.
                                for (int i = 0; i < list.get(0).getAd().size(); i++) {
                                    bannerList.add(list.get(0).getAd().get(i).getPhoto());
                                }
                                header.setImages(bannerList);
                                header.setImageLoader(new GlideImageLaoder());
                                header.setBannerAnimation(Transformer.Default);
                                // Each slide is held for 3000 ms.
                                header.setDelayTime(3000);
                                header.setBackgroundColor(getResources().getColor(com.wsb.common.R.color.white));
                                header.setIndicatorGravity(6);
                                header.setIndicatorGravity(0);
                                header.start();
                                header.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int p) {
                                    }
                                });
                                adapter.setHeaderView(headerView);
                            }

                        }
                    }
                    // Page 1 clears both the local list and the adapter's list. It also resets the
                    // no-more-data state, so load-more works again after a refresh that follows
                    // the last page.
                    if (pageno == 1) {
                        data.clear();
                        smartRefreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // With totlepage 3, the arrival of page 3 stops further loading. With
                    // totlepage 1, page 1 itself does.
                    if (pageno == totlepage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    if (list != null && list.size() > 0) {
                        if (pageno == 1) {
                            // Each wzx entry of the first member is wrapped in a MultipleItem
                            // tagged with the parsed model type.
                            for (list_wzx_01215 mm : list.get(0).getWzxlist()) {
                                MultipleItem multipleItem = new MultipleItem(mm, Integer.parseInt(modelType));
                                data.add(multipleItem);
                            }
                            adapter.setNewData(data);
                            smartRefreshLayout.finishRefresh(true);

                        } else {
                            // Later pages are appended straight to the adapter rather than to
                            // data.
                            for (list_wzx_01215 mm : list.get(0).getWzxlist()) {
                                MultipleItem multipleItem = new MultipleItem(mm, Integer.parseInt(modelType));
                                adapter.addData(multipleItem);
                            }
                            smartRefreshLayout.finishLoadMore(true);
                        }

                    }

                    //空白页
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // Only a first page with a null or empty member list installs the empty view
                    // with its no-data label. An empty later page leaves the current list as it
                    // is.
                    if (pageno == 1 && (page.getList() == null || page.getList().size() == 0)) {
                        View view = LinearLayout.inflate(WeizixungengduoActivity_01215.this, R.layout.empty_official_events_view, null);
                        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
                        tvLabel.setText("暂无数据");
                        adapter.setEmptyView(view);
                    }

                } catch (Exception e) {
                    // Any exception, such as a failed cast of msg.obj, is only printed. The refresh
                    // and load-more are still finished here so the spinner stops.
                    e.printStackTrace();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

        }

    };

    /**
     * Registers the refresh, load-more, item-click and child-click listeners. initView calls it
     * once, after the adapter exists.
     */
    private void initListener(){
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the handler take its page-1 branch, which clears the list
                // and rebuilds the banner.
                pageno = 1;
                home_page_three_more_list();

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the one last returned, for example 2 becomes 3.
                pageno = pageno + 1;
                home_page_three_more_list();


            }
        });
        //item_点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item built in the handler wraps a list_wzx_01215, so this cast holds for
                // those items.
                MultipleItem item = (MultipleItem) adapter.getItem(position);
                list_wzx_01215 qz= (list_wzx_01215) item.getObject();
                // The lambda passed to checkLogin opens a one-to-one chat through ChatOneUtils,
                // using the entry's id and nickname and the fixed argument "3".
                LoginUtil.checkLogin(mContext, () -> ChatOneUtils.getInstance().
                        setChatOne(new Intent(mContext, ChatActivity.class), qz.getId(), qz.getNickname(), "3"));

            }
        });

        //item_点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the id of the clicked child view; ids other than voice, video and
                // gift do nothing.
                MultipleItem item = (MultipleItem) adapter.getItem(position);
                list_wzx_01215 obj= (list_wzx_01215) item.getObject();
                // The voice call uses the entry's user id rather than its id, and passes "2"
                // together with the voice chat price.
                if (view.getId() == R.id.tv_voice) {
                    LoginUtil.checkLogin(WeizixungengduoActivity_01215.this,()->{
                        CheckPermissionHelper.checkPermission(WeizixungengduoActivity_01215.this, new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                  CallVideoHelper callVideoHelper=new CallVideoHelper(WeizixungengduoActivity_01215.this,obj.getUser_id());
                                callVideoHelper.initCall("2",obj.getVoicechat_price());
                            }

                        });

                    });
                } else if (view.getId() == R.id.tv_video) {
                    LoginUtil.checkLogin(WeizixungengduoActivity_01215.this,()->{
                        CheckPermissionHelper.checkPermission(WeizixungengduoActivity_01215.this, new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                CallVideoHelper callVideoHelper=new CallVideoHelper(WeizixungengduoActivity_01215.this,obj.getUser_id());
                                callVideoHelper.initCall("1",obj.getVideochat_price());
                            }

                        });

                    });
                }  else if (view.getId() == R.id.tv_gift) {
                    LoginUtil.checkLogin(WeizixungengduoActivity_01215.this,()->{
                        // The dialog is shown before the gift request and closed in both the
                        // success and error callbacks.
                        mLoadingDialog.setLoadingText("加载礼物列表···");
                        mLoadingDialog.show();
                        OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{}, new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String result) {
                                Gson gson = new Gson();
                                // The response is parsed as a JSON array of LiWuBean.
                                List<LiWuBean> shangList = gson.fromJson(result, new TypeToken<List<LiWuBean>>() {}.getType());
                                mLoadingDialog.close();
                                // The helper is given the reward layout and the SVGA view for
                                // display, the entry's id as the receiver, the WeiZhiBo channel
                                // and the parsed gifts. Its popup is anchored on the refresh
                                // layout.
                                new GiftHelper(WeizixungengduoActivity_01215.this)
                                        .initRewardLayout(rewardLayout,svgaImageView)
                                        .setSendUserId(obj.getId())
                                       .setChannelID(ChannelID.WeiZhiBo)
                                        .setShangList(shangList)
                                        .showPopupspWindow(smartRefreshLayout);
                            }

                            @Override
                            public void error(String result) {
                                // On error the dialog is only closed; no message is shown.
                                mLoadingDialog.close();
                            }
                        });

                    });
                }
            }
        });


    }


}
