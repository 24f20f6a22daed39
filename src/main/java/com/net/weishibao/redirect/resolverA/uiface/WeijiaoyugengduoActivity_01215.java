/*
 * Shows a two-column paged grid for the id given in the "firstid" extra, titled with "firstname",
 * with an optional banner header on the first page. initData reads the extras, and initView builds
 * the grid, registers the refresh and load-more listeners and requests the first page. Each
 * request runs a UserThread_01215 runnable on a new thread and passes it handler. handler acts
 * only on message 87: it shows the item list of the Page's first entry, replacing the rows on page
 * 1 and appending otherwise, and on page 1 it rebuilds the banner header from that entry's ads.
 * pageno is shared: the listeners pick the page to request, and handler overwrites it with the
 * page received.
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
import com.net.weishibao.redirect.resolverA.getset.list_wjy_01215;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MicroEducationMoreAdapter;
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

public class WeijiaoyugengduoActivity_01215 extends BaseActivity implements View.OnClickListener {

    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private int pageno=1;
    private int totlepage=0;
    private String firstid,firstname="",mode;
    private Intent intent;
    private GridLayoutManager mLayoutManager;
    private MicroEducationMoreAdapter adapter;
    private Page page;
    private List<Member_01215A> list=new ArrayList<>();
    private LinearLayout return_sre;
    private TextView nickname;
    private List<list_wjy_01215> list2;
    private String dataType;

    @Override
    public void initData(Bundle savedInstanceState) {
        intent=getIntent();
        firstid=intent.getStringExtra("firstid");
        firstname=intent.getStringExtra("firstname");
        dataType=intent.getStringExtra("dataType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }

    @Override
    public void initView() {
        return_sre=(LinearLayout) findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        nickname=(TextView)findViewById(R.id.nickname);
        nickname.setText(firstname);
        adapter = new MicroEducationMoreAdapter(null,dataType);
        mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        initListener();
        home_page_tf_more_list();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageno = 1;
                home_page_tf_more_list();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageno = pageno + 1;
                home_page_tf_more_list();
            }
        });
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if(msg.what == 87){
                try {
                    page=(Page) msg.obj;
                    pageno=page.getPageNo();
                    totlepage=page.getTotlePage();
                    // list is replaced, not added to. Only its first entry is used, and that
                    // entry's item list is what the grid shows.
                    list=page.getList();
                    // Page 1 clears the no-more-data state and the adapter's rows before the new
                    // rows are set.
                    if(pageno==1){
                        smartRefreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                    }
                    // Receiving the last page, for example page 2 of 2, closes load-more with no
                    // more data.
                    if(pageno==totlepage){
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if(list!=null && list.size()>0) {
                        if(pageno==1){
                            adapter.setNewData(list.get(0).getWjylist());
                            smartRefreshLayout.finishRefresh(true);
                        }else{
                            adapter.addData(list.get(0).getWjylist());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // The empty view depends on the Page's list itself. It is set only for a first
                    // page whose list is null or empty.
                    if(pageno==1 && (page.getList()==null || page.getList().size()==0)){
                        View view = LinearLayout.inflate(WeijiaoyugengduoActivity_01215.this, R.layout.empty_official_events_view, null);
                        TextView tv_label = (TextView) view.findViewById(R.id.tv_label);
                        tv_label.setText("暂无数据");
                        adapter.setEmptyView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure both indicators are closed as failed and the method returns,
                    // so the banner step below is skipped.
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                    return;
                }

                // The header layout is inflated for every message 87, but it is attached only on a
                // first page whose list has entries.
                View includeView = getLayoutInflater().inflate(R.layout.activity_onebanner_shouye, null);
                Banner banner = (Banner) includeView.findViewById(R.id.header);
                if (pageno == 1 && page.getList() != null && page.getList().size() > 0) {
                    // Old headers are removed first so that repeated refreshes do not stack
                    // banners. When the first entry has no ads, the banner is never attached and
                    // the grid is left without a header.
                    adapter.removeAllHeaderView();
                    list = page.getList();
                    final List<String> list1 = new ArrayList<String>();
                    if (list.get(0).getAd().size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        // Collects one photo value per ad of the first entry, in order, as the
                        // banner images.
                        for (int j = 0; j < list.get(0).getAd().size(); j++) {
                            list1.add(
                                    list.get(0).getAd().get(j).getPhoto());
                        }
                        banner.setImages(list1);
                        //设置图片加载器
                        banner.setImageLoader(new GlideImageLaoder());
                        banner.setBannerAnimation(Transformer.Default);
                        //设置轮播时间
                        banner.setDelayTime(3000);
                        banner.setBackgroundColor(getResources().getColor(com.wsb.common.R.color.white));
                        //设置指示器位置（当banner模式中有指示器时）
                        banner.setIndicatorGravity(6);
                        // This second call replaces the gravity set by the line above, so 0 is the
                        // value in effect.
                        banner.setIndicatorGravity(0);
                        //banner设置方法全部调用完毕时最后调用

                        banner.start();
                        // Banner taps are received but do nothing.
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                            }
                        });
                        adapter.addHeaderView(includeView);
                    }
                }
            }
        }
    };

    private void home_page_tf_more_list(){
        mode="home_page_tf_more_list";
        // Requests page pageno for firstid. handler handles only replies sent as message 87.
        String[] values={firstid,pageno+""};
        UserThread_01215 thread = new UserThread_01215(mode,values , handler);
        new Thread(thread.runnable).start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.return_sre) {
            finish();
        }
    }
}
