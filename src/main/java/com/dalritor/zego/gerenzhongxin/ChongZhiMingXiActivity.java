/*
 * Shows a paged recharge history list with pull-to-refresh and load-more. initData reads the saved
 * login. initView wires up the list and the refresh callbacks, then sends the first request for
 * page 1. initHttp fetches one page for the user's id and either replaces the adapter's rows (page
 * 1) or appends to them (later pages). Both callbacks share the field pager: load-more advances it
 * before the request, refresh resets it to 1, and a failed later page steps it back so the same
 * page is requested again next time.
 */
package com.dalritor.zego.gerenzhongxin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.adapter.qianbao.ShouRuMingXiAdapter;
import com.dalritor.zego.bean.qianbao.ChongZhiMingXiBean;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;

public class ChongZhiMingXiActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private List<ChongZhiMingXiBean> bean;
    private ShouRuMingXiAdapter adapter;
    private LoginBean loginBean;
    /**
     * 1-based number of the last page requested; initHttp's error callback rewrites it when a
     * later page fails.
     */
    public  int pager=1;
    List<ChongZhiMingXiBean> shouRuBeans=new ArrayList<>();
    public static void startChongZhiMingXi(Activity activity) {
        Intent intent = new Intent(activity, ChongZhiMingXiActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // initHttp calls loginBean.getId(), so this must be loaded before initView sends its first
        // request.
        loginBean= SPUtil.getLogin(this,SPUtil.UserLogin);

    }

    @Override
    public void initView() {
    findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });
        smartRefreshLayout = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.refreshLayout);
        recyclerView=findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.recy_view);
        GridLayoutManager linearlayoutManager2 = new GridLayoutManager(this, 1);

        recyclerView.setLayoutManager(linearlayoutManager2);
        // The adapter starts empty; rows arrive through refreshChongZhi or addListChongZhi once a
        // page is parsed.
        adapter = new ShouRuMingXiAdapter(getBaseContext(), new ArrayList<>(),shouRuBeans,"3","");
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Advanced before the request; if the request fails, error() undoes this so pager
                // keeps naming the last page that loaded.
                pager=pager+1;
                initHttp(pager);

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pager=1;
                initHttp(pager);
            }
        });
        initHttp(pager);

    }

    /**
     * The parameter shadows the field, so both callbacks branch on the page this request was made
     * for, not on pager's value when the response arrives.
     */
    private void initHttp(int pager) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.rechargeDetails, new String[]{loginBean.getId(),""+pager}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                if (pager==1){
                    smartRefreshLayout.finishRefresh();
                    bean=new Gson().fromJson(s, new TypeToken<List<ChongZhiMingXiBean>>(){}.getType());
                    // The final element of each parsed page is dropped before display; the guard
                    // avoids remove(-1) on an empty list.
                    if (bean.size()>=1){
                        bean.remove(bean.size()-1);
                    }
                    adapter.refreshChongZhi(bean);
                }else{
                    smartRefreshLayout.finishLoadMore();
                    List<ChongZhiMingXiBean> bean1=new Gson().fromJson(s, new TypeToken<List<ChongZhiMingXiBean>>(){}.getType());
                    // Later pages need more than one element: a page of size 1 is left empty after
                    // the drop, so nothing is appended and pager stays advanced. Example: 5 parsed
                    // elements, 4 appended.
                    if (bean1.size()>1){
                        bean1.remove(bean1.size()-1);
                        adapter.addListChongZhi(bean1);
                    }

                }

            }

            @Override
            public void error(String s) {
                if (pager==1){
                    smartRefreshLayout.finishRefresh();
                }else{
                    smartRefreshLayout.finishLoadMore();
                    // Example: loading page 3 fails, so pager returns to 2 and the next load-more
                    // requests page 3 again.
                    ChongZhiMingXiActivity.this.pager=pager-1;
                }

            }
        });

    }


    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_chong_zhi_ming_xi;
    }
}
