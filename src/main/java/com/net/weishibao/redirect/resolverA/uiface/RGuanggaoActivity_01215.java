/*
 * Shows a two-column grid of items for one category passed in by intent, with a banner header on
 * the first page, pull-to-refresh and paged load-more. Each refresh or load-more sets pageno and
 * starts a background worker with the category id, page and vote flag, passing it handler.
 * handleMessage acts on what 86: it takes the returned Page, rebuilds or appends rows, and closes
 * the refresh indicators. Page 1 clears the rows and resets the no-more-data flag, and reaching
 * the last page stops load-more. Tapping a row opens a screen chosen by the item's datatype.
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
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.list_rrz_01215;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.RRZClassAdapter;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.SubmitTicketWebActivity;
import com.net.weishibao.widget.view.activity.VoteActivity;
import com.net.weishibao.widget.view.activity.VoteDetailsListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class RGuanggaoActivity_01215 extends BaseActivity implements View.OnClickListener {

    //下拉刷新
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private GridLayoutManager mLayoutManager;
    private RRZClassAdapter adapter;
    //分页
    private int pageno = 1;
    /**
     * Total page count from the last reply; when pageno equals it, load-more is closed as having
     * no more data.
     */
    private int totlepage = 0;
    private Page page;
    /**
     * Page list from the last reply; only its first element is read, for both the banner ads and
     * the rows.
     */
    private List<Member_01215A> list = new ArrayList<>();
    /**
     * Rows built for page 1, and the list the item-click handler reads by position.
     */
    private List<MultipleItem> mData = new ArrayList<>();
    private String mode, firstid, firstname = "";
    /**
     * Assigned in the instance initializer below, which runs during construction, so it exists
     * before initView starts the first request.
     */
    private Handler handler;
    private TextView nickname;
    private LinearLayout return_sre;
    private List<list_rrz_01215> list2;
    private Intent intent;
    /**
     * Vote flag from the intent (0 when the extra is absent), sent as the third request argument.
     */
    private int isVote;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView shows firstname, and every request sends firstid and isVote.
        intent = getIntent();
        isVote = intent.getIntExtra("isVote", 0);
        firstid = intent.getStringExtra("firstid");
        firstname = intent.getStringExtra("firstname");
    }

    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }


    @Override
    public void initView() {

        return_sre = (LinearLayout) findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        nickname = (TextView) findViewById(R.id.nickname);
        nickname.setText(firstname);
        // The adapter starts with no data; rows arrive only through handler after a request.
        adapter = new RRZClassAdapter(null);
        mLayoutManager = new GridLayoutManager(this, 2);

        // Two columns, with a spacing value of 10 from the decoration between cells.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Listeners need the adapter and smartRefreshLayout, so they are attached after both
        // exist; then page pageno (1 at start) is requested.
        initListener();
        home_page_ten_more_list();
    }


    private void initListener() {


        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and the handler then clears the old rows because
                // the reply's page number is 1.
                pageno = 1;
                home_page_ten_more_list();
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The reply's page number overwrites pageno, so after page 2 arrives pageno is 2
                // and the next load-more asks for 3.
                pageno += 1;
                home_page_ten_more_list();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's object is cast to list_rrz_01215; "" + turns its datatype into
                // a string for the checks, and types other than 10, 13, 14 and 17 open nothing.
                MultipleItem multipleItem = mData.get(position);
                list_rrz_01215 object = (list_rrz_01215) multipleItem.getObject();

                String datatype1 = "" + object.getDatatype();

                if ("10".equals(datatype1)) {
                    Intent intent = new Intent(mContext, RenrenzhuanbofangActivity.class);
                    intent.putExtra("id", Integer.valueOf(object.getId()));
                    mContext.startActivity(intent);
                }
                else if ("13".equals(datatype1)) {

                    // Only the activity id is set on the Member_01215A handed to the vote screen.
                    Member_01215A status = new Member_01215A();
                    status.setActivity_id(String.valueOf(object.getId()));

                    Intent intentDetail = new Intent(mContext, VoteActivity.class);
                    intentDetail.putExtra("member01215A", status);
                    intentDetail.putExtra("isShowSubmit", 3);
                    mContext.startActivity(intentDetail);
                }
                else if ("14".equals(datatype1)) {

                    // The ticket screen receives only the id and the title.
                    TicketEntity ticketEntity = new TicketEntity();
                    ticketEntity.setId(String.valueOf(object.getId()));
                    ticketEntity.setTicket_title(object.getTitle());
                    Intent intentDetail = new Intent(mContext, SubmitTicketWebActivity.class);
                    intentDetail.putExtra("ticketEntity", ticketEntity);
                    mContext.startActivity(intentDetail);
                }
                else if ("17".equals(datatype1)) {

                    Member_01215A status = new Member_01215A();
                    status.setActivity_id(String.valueOf(object.getId()));

                    Intent intentDetail = new Intent(mContext, VoteDetailsListActivity.class);
                    intentDetail.putExtra("member01215A", status);

                    mContext.startActivity(intentDetail);
                }


            }


        });


    }


    private void home_page_ten_more_list() {
        // mode selects the request the worker runs; the arguments are firstid, the page number and
        // isVote as text, for example {id, "2", "0"} for page 2 without the vote flag.
        mode = "home_page_ten_more_list";

        String data[] = new String[]{firstid, pageno + "", isVote + ""};

        // Each call starts a new thread; results come back only through handler, so views are
        // changed on handler's thread, not here.
        UserThread_01215 userThread = new UserThread_01215(mode, data, handler);
        Thread userThread_thread = new Thread(userThread.runnable);
        userThread_thread.start();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.return_sre) {
            finish();
        }
    }


    {
        // A Handler built without a Looper uses the Looper of the thread constructing the
        // activity, so handleMessage runs there and may touch views; only what 86 is handled.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 86) {
                    try {
                        // msg.obj is cast to Page, and the server's page number replaces pageno,
                        // so the first-page and last-page checks below follow the reply, not the
                        // request.
                        page = (Page) msg.obj;
                        pageno = page.getPageNo();

                        totlepage = page.getTotlePage();
                        list = page.getList();
                        // A new header view is inflated on every reply, but it is attached only on
                        // page 1 when the first list entry has ads.
                        View contentView = getLayoutInflater().inflate(R.layout.activity_onebanner_shouye, null);
                        Banner banner = (Banner) contentView.findViewById(R.id.header);

                        if (pageno == 1) { //第一页

                            if (null != list && list.size() > 0) {
                                final List<String> banners = new ArrayList<>();
                                // The first entry's ad photos feed the banner, which advances
                                // every 3000 ms; with no ads the banner is hidden and no header is
                                // set.
                                if ((list.get(0)).getAd().size() == 0) {
                                    banner.setVisibility(View.GONE);
                                } else {
                                    banner.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < (list.get(0)).getAd().size(); i++) {
                                        banners.add((list.get(0)).getAd().get(i).getPhoto());
                                    }
                                    banner.setImages(banners);
                                    banner.setImageLoader(new GlideImageLaoder());
                                    banner.setBannerAnimation(Transformer.Default);
                                    banner.setDelayTime(3000);
                                    banner.setBackgroundColor(getResources().getColor(com.wsb.common.R.color.white));
                                    banner.setIndicatorGravity(6);
                                    //设置指示器位置（当banner模式中有指示器时）
                                    banner.setIndicatorGravity(0);
                                    banner.start();
                                    banner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position){
                                        }
                                    });
                                    adapter.setHeaderView(contentView);
                                }

                            }


                            // Page 1 drops the old rows and the no-more-data state before the new
                            // rows are added below, so a refresh does not append to the previous
                            // list.
                            mData.clear();

                            smartRefreshLayout.resetNoMoreData();
                            adapter.getData().clear();

                        }

                        // With totlepage 3, the reply for page 3 closes load-more with no more
                        // data; a later page-1 reply resets that.
                        if (pageno == totlepage) {

                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }


                        if (null != list && list.size() > 0) {
                            // Page 1 rebuilds mData and hands it to the adapter; later pages are
                            // added row by row through adapter.addData.
                            if(pageno==1){
                                for (list_rrz_01215 infoDetail : list.get(0).getList()) {


                                    // Each row's view type in the adapter is its modeltype.
                                    MultipleItem multipleItem = new MultipleItem(infoDetail, infoDetail.getModeltype());

                                    mData.add(multipleItem);
                                }
                                adapter.setNewData(mData);
                            }else {
                                for (list_rrz_01215 infoDetail : list.get(0).getList()) {


                                    MultipleItem multipleItem = new MultipleItem(infoDetail, infoDetail.getModeltype());

                                        adapter.addData(multipleItem);

                                }
                            }

                        }
                        // An empty first page shows a placeholder view with a text label instead
                        // of rows.
                        if (pageno == 1 && (list == null || list.size() == 0)) {
                            View empty =  LinearLayout.inflate(RGuanggaoActivity_01215.this, R.layout.empty_official_events_view, null);
                            TextView tv = empty.findViewById(R.id.tv_label);
                            tv.setText("暂无数据");
                            adapter.setEmptyView(empty);
                        }



                        // Both indicators are finished on every reply, because the handler cannot
                        // tell whether a refresh or a load-more started the request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                    } catch (Exception e) {

                        // An exception thrown before the finish calls still ends the refresh or
                        // load-more indicator here.
                        e.printStackTrace();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }
        };
    }


}
