/*
 * Shows a two-column grid of items for the category id and name passed in the launching intent,
 * with an image banner on top when the first page has ads. Each request runs UserThread_01215 on a
 * new thread, passing the category id and the current page number plus this activity's handler.
 * The handler acts only on messages whose what is 90 and that carry a Page. Pull-to-refresh sets
 * pageno to 1 and load-more raises it, so the handler either replaces the grid data or appends to
 * it.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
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
import butterknife.ButterKnife;

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.list_rmt_01215;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MediaMoreAdapter;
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

public class RongmeitigengduoActivity_01215 extends Activity implements View.OnClickListener{


    private LinearLayout return_sre;

    private GridLayoutManager mLayoutManager;
    private int lastVisibleItem =0;
    private int pageno=1;
    private int totlepage=0;
    private int totle=1;
    private int lastcount=1;
    private int current = 0;
    private String mode;
    private boolean canPull = true;
    private List<Member_01215A> list=new ArrayList<Member_01215A>();
    private List<list_rmt_01215> list2;
    private Page page;
    private MediaMoreAdapter adapter;
    private String firstid;
    private Intent intent;
    private TextView nickname;
    private String firstname ="";
@BindView(com.wsb.common.R.id.recyclerView)
RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in a field initializer on the main thread, so handleMessage runs on the main looper
     * and may touch views; messages with any other what value are ignored.
     */
    private Handler handler=new Handler(){
        public void handleMessage(Message msg) {
            if (msg.what == 90) {
                try {
                    page=(Page) msg.obj;
                    // The page number from the response overwrites the one the load-more listener
                    // increased, so later requests continue from the server's value.
                    pageno=page.getPageNo();
                    totlepage=page.getTotlePage();
                    // Only element 0 of the page list is used: its getRmtlist supplies grid items
                    // and its getAd supplies banner images.
                    list=page.getList();
                    // A first page means a refresh, so the no-more-data flag is cleared, letting
                    // load-more work again, and old items are dropped before new ones are set.
                    if (pageno == 1) {
                        smartRefreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                    }
                    // On the last page load-more is switched off; e.g. with totlepage 3, the third
                    // response disables it.
                    if (pageno == totlepage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (list != null&& list.size() > 0) {
                        if (pageno == 1) {
                            adapter.setNewData(list.get(0).getRmtlist());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(list.get(0).getRmtlist());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // Called whether or not items came back, so the refresh and load-more
                    // indicators also stop on an empty page.
                    smartRefreshLayout.finishRefresh();//结束刷新
                    smartRefreshLayout.finishLoadMore();//结束加载
                    // The placeholder is shown only when the first page is empty; an empty later
                    // page leaves the existing items.
                    if (pageno == 1 && (page.getList() == null || page.getList().size() == 0)) {
                        View emptyView= LinearLayout.inflate(RongmeitigengduoActivity_01215.this,
                                R.layout.empty_official_events_view,
                                null);
                        TextView tv_label = emptyView.findViewById(R.id.tv_label);
                        tv_label.setText("暂无数据");
                        adapter.setEmptyView(emptyView);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                //顶部轮播图
                final View headerView = getLayoutInflater().inflate(R.layout.activity_onebanner_shouye, null);
                Banner banner = headerView.findViewById(R.id.header);
                if(pageno==1 && page != null){
                    // Old headers are removed first so that repeated refreshes do not stack
                    // banners.
                    adapter.removeAllHeaderView();
                    list=page.getList();
                    ArrayList<String> list_path =new ArrayList<>();
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // An empty ad list hides the banner, and the header is then not added at all.
                    if(list.get(0).getAd().size()==0) {
                        banner.setVisibility(View.GONE);
                    }else{
                        banner.setVisibility(View.VISIBLE);
                        for (int i=0;i<list.get(0).getAd().size();i++)
                        {
                            list_path.add(list.get(0).getAd().get(i).getPhoto());
                        }
                        banner.setImages(list_path);
                        banner.setImageLoader(new GlideImageLaoder());
                        banner.setBannerAnimation(Transformer.Default);
                        // The banner waits 3000 ms between slides.
                        banner.setDelayTime(3000);
                        banner.setBackgroundColor(getResources().getColor(com.wsb.common.R.color.white));
                        banner.setIndicatorGravity(6);
                        banner.setIndicatorGravity(0);
                        banner.start();
                        // The click listener is empty, so tapping a slide does nothing.
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                            }
                        });
                        adapter.addHeaderView(headerView);
                    }
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erjifenlei01215);
        ButterKnife.bind(this);

        return_sre=findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        nickname=findViewById(R.id.nickname);
        intent = this.getIntent();
        // Both extras must be present: getStringExtra returns null for a missing key, and toString
        // would then throw.
        firstid=intent.getStringExtra("firstid").toString();
        firstname=intent.getStringExtra("firstname").toString();
        nickname.setText(firstname);
        // The request starts before initView creates the adapter; its response can be handled only
        // after onCreate returns, because the handler uses this same main thread.
        home_page_six_more_list();
        initView();
        initListener();
    }


    /**
     * 初始化recycleView
     */
            private void initView() {
                // Starts with no data; the handler fills it once the first response arrives.
                adapter = new MediaMoreAdapter(null);
                mLayoutManager = new GridLayoutManager(this,2);
                                recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
    }


    private void initListener() {
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the next request fetch the first page.
                pageno=1;
                home_page_six_more_list();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is raised before the request, so the request asks for the next page.
                pageno++;
                home_page_six_more_list();
            }
        });
    }

    @Override
    public void onClick(View v) {
      if (v.getId() == R.id.return_sre) {
          finish();
      }
    }

    /**
     * Each call starts a new thread and does not cancel earlier requests.
     */
    private void home_page_six_more_list(){
        mode="home_page_six_more_list";
        String[] params = new String[2];
        params[0] = firstid;
        // The page number is sent as text, e.g. page 3 becomes "3".
        params[1] = ""+pageno;
        UserThread_01215 ut = new UserThread_01215(mode,params,handler);
        new Thread(ut.runnable).start();
    }
}
