/*
 * Shows a paged two-column list of entries for one first-level category named by the starting
 * Intent, with pull-to-refresh, load-more and an optional banner header. initData reads the
 * category id and name, and initView sets up the views and listeners and requests the first page.
 * Each request runs UserThread_01215 on a new thread with the category id and page number. The
 * Page reply arrives on the handler under code 88. The handler replaces the data for page 1 and
 * appends it for later pages. It also marks the end of the data on the last page, shows an empty
 * view when nothing is loaded, and rebuilds the banner from ad photos on page 1. pageno is shared:
 * the listeners set it before each request, and the handler overwrites it with the page number the
 * server reports.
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

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.list_whq_01215;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ArticleMoreAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class WenhuaquangengduoActivity_01215 extends BaseActivity implements View.OnClickListener {
    private String firstid;
    private Intent intent;
    private TextView nickname;
    private String mode;


    private LinearLayout return_sre;

    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    private ArticleMoreAdapter adapter;
    private GridLayoutManager mLayoutManager;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private Page page;
    /**
     * Page numbers start at 1.
     */
    private int pageno = 1;
    private int totlepage = 0;
    private int totle = 1;
    private List<list_whq_01215> list2;
    private int lastcount = 1;
    private int current = 0;
    /**
     * Members from the latest reply; only element 0 is used, as the source of both the list
     * entries and the banner ads.
     */
    private List<Member_01215A> list = new ArrayList<>();
    private String firstname = "";

    /**
     * Created on the main thread during construction, so its updates to the list and refresh
     * layout run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 88:
                    try {
                        //一级分类
                        page = (Page) msg.obj;
                        // Taking the page number from the reply means the next load-more counts on
                        // from what the server actually returned.
                        pageno = page.getPageNo();

                        totlepage = page.getTotlePage();
                        list = page.getList();
                        //分页 ,是否为第一页，第一页刷新
                        if (pageno == 1) {
                            // Re-enables load-more in case an earlier reply had already marked the
                            // end of the data.
                            smartRefreshLayout.resetNoMoreData();//第一页
                            //如果是加载的第一页数据，用setNewData()
                            adapter.getData().clear();
                        }
                        //加载完所有数据
                        if (pageno == totlepage) {
                            // For example, with 3 pages the reply for page 3 makes the footer show
                            // that there is no more data; with a single page, both this and the
                            // reset above apply.
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // A null or empty list adds nothing; on page 1 the data was already
                        // cleared above.
                        if (list != null && list.size() > 0) {
                            if (pageno == 1) {
                                adapter.setNewData(list.get(0).getWhqlist());
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                adapter.addData(list.get(0).getWhqlist());
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }

                        // These unconditional calls stop the refresh and load-more indicators even
                        // when the reply carried no list.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // When nothing has been loaded, a placeholder labelled with a "no data"
                        // message is shown instead of an empty grid.
                        if (adapter.getData().size() == 0) {
                            View childView = LinearLayout.inflate(WenhuaquangengduoActivity_01215.this, R.layout.empty_official_events_view, null);
                            TextView tv_label = (TextView) childView.findViewById(R.id.tv_label);
                            tv_label.setText("暂无数据");
                            adapter.setEmptyView(childView);
                        }

                    } catch (Exception e) {
                        // Any failure while reading the reply is only printed, and the banner step
                        // below still runs.
                        e.printStackTrace();
                    }


                    // A header view is inflated for every reply, but it is only attached for page
                    // 1 when there are ads.
                    View header = getLayoutInflater().inflate(R.layout.activity_onebanner_shouye, null);
                    Banner banner = header.findViewById(R.id.header);
                    //添加轮播图
                    if (pageno == 1 && list != null && list.size() > 0) {
                        // Dropping the old header first keeps repeated refreshes from stacking
                        // banners.
                        adapter.removeAllHeaderView();
                        List<String> images = new ArrayList<>();
                        //如果有轮播图就添加没有就不添加
                        if (list.get(0).getAd().size() == 0) {
                            // With no ads the header is never attached, so the list starts
                            // directly with its entries.
                            banner.setVisibility(View.GONE);
                        } else {
                            banner.setVisibility(View.VISIBLE);
                            //添加轮播图返回的数据
                            for (int i = 0; i < list.get(0).getAd().size(); i++) {
                                images.add(list.get(0).getAd().get(i).getPhoto());
                            }
                            banner.setImages(images);
                            banner.setImageLoader(new GlideImageLaoder());
                            banner.setBannerAnimation(Transformer.Default);  //设置banner动画效果
                            // Each slide stays for 3000 milliseconds.
                            banner.setDelayTime(3000);
                            banner.setBackgroundColor(getResources().getColor(com.wsb.common.R.color.white));
                            banner.setIndicatorGravity(6); //设置指示器位置
                            banner.setIndicatorGravity(0);
                            banner.start();
                            //点击banner图片暂无跳转
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {

                                }
                            });
                            adapter.addHeaderView(header);
                        }

                    }

                    break;
            }

        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        intent = getIntent();
        // Both the "firstid" and "firstname" extras are expected; initView reads firstname, so
        // this must run first.
        firstid = intent.getStringExtra("firstid").toString();
        firstname = intent.getStringExtra("firstname").toString();
    }

    @Override
    public void initView() {

        return_sre = (LinearLayout) findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        nickname = (TextView) findViewById(R.id.nickname);
        nickname.setText(firstname);

        // The adapter starts with no data; the first reply fills it.
        adapter = new ArticleMoreAdapter(null);


        // Two columns with 10 spacing between cells.
        mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        initListener();
        home_page_one_more_list();

    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新时回到第一页
                pageno = 1;
                // Page 1 resets the no-more-data state and replaces the list when the reply
                // arrives.
                home_page_one_more_list();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested; for example, after page 2 has loaded, load-more asks
                // for page 3.
                pageno++;
                home_page_one_more_list();
            }
        });

    }


    private void home_page_one_more_list() {

        mode = "home_page_one_more_list";
        //参数：firstid、页数
        String[] text = {firstid, pageno + ""};
        UserThread_01215 userThread = new UserThread_01215(mode, text, handler);
        Thread t = new Thread(userThread.runnable);
        t.start();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.return_sre) {
            finish();
        }
    }


    @Override
    public int getLayoutId() {
        // Layout that must contain the views bound into recyclerView and smartRefreshLayout.
        return R.layout.erjifenlei01215;
    }


}
