/*
 * Shows a paged list of wallet income or expense records for the logged-in user and opens a
 * person's profile when a record is tapped. initData reads the login and the "type", "dataType"
 * and "inType" extras. initView then picks the title, wires the list and refresh layout, and loads
 * page 1. The pager field tracks the last requested page: pull-to-refresh resets it to 1,
 * load-more increments it, and a failed load-more rolls it back.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.adapter.qianbao.ShouRuMingXiAdapter;
import com.dalritor.zego.bean.qianbao.ShouRuBean;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;

public class Activity_pay_details_01201 extends BaseActivity implements View.OnClickListener {


    private RecyclerView recyclerView;
    private ShouRuMingXiAdapter adapter;
    private String type;//0 收入 1 支出
    /**
     * Holds the last page-1 result and is reassigned on each successful refresh.
     */
    private List<ShouRuBean> bean;
    private LoginBean loginBean;
    private SmartRefreshLayout smartRefreshLayout;
    private String inType;
    private TextView tvTitle;
    private String dataType;
    /**
     * An initially empty list handed to the adapter at construction; later results reach the
     * adapter through refresh and addList, not through this field.
     */
    List<ShouRuBean> shouRuBeans = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.pay_details_01201;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);
        // Only "1" selects the expense endpoint and titles, and any other value is treated as
        // income; initView calls type.equals, so this extra must be present.
        type = getIntent().getStringExtra("type");
        dataType = getIntent().getStringExtra("dataType");
        inType = getIntent().getStringExtra("inType");
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public void initView() {

        findViewById(com.baidu.bdvideo.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With type "1", dataType "1" gives the 微豆 expense title and any other dataType the cash
        // one; for income, dataType "0" gives sign-in, "1" gives 微豆, and anything else, null
        // included, gives cash.
        if(type.equals("1")){
            if ("1".equals(dataType)) {
                tvTitle.setText("微豆支出明细");
            }else {
                tvTitle.setText("现金支出明细");
            }
        }else{
            if ("0".equals(dataType)) {
                tvTitle.setText("签到收入明细");
            }else if ("1".equals(dataType)){
                tvTitle.setText("微豆收入明细");
            }else {
                tvTitle.setText("现金收入明细");
            }
        }

        smartRefreshLayout = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.recy_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter also gets type and dataType, so it works from the same income or expense
        // choice as the title and the endpoint.
        adapter = new ShouRuMingXiAdapter(getBaseContext(), shouRuBeans, new ArrayList<>(), type,dataType);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListenter(new ShouRuMingXiAdapter.OnItemClickListenter() {
            @Override
            public void OnClick(int position) {
                // expense entries open the target's profile, income entries the payer's
                if(type.equals("1")){
                    // TextUtils.isEmpty is true for null or empty ids, so tapping such a row does
                    // nothing.
                    if(!TextUtils.isEmpty(adapter.getList().get(position).getTarget_id())){
                        Intent intent = new Intent(Activity_pay_details_01201.this, PersonaldetailsActivity.class);
                        intent.putExtra("id",adapter.getList().get(position).getTarget_id());
                        startActivity(intent);
                    }
                }else{
                    if(!TextUtils.isEmpty(adapter.getList().get(position).getPay_id())){
                        Intent intent = new Intent(Activity_pay_details_01201.this, PersonaldetailsActivity.class);
                        intent.putExtra("id",adapter.getList().get(position).getPay_id());
                        startActivity(intent);
                    }
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting, so the field holds the page in flight; the error
                // callback may roll it back.
                pager++;
                initHttp(pager);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, whose success path calls refresh on the adapter
                // instead of addList.
                pager = 1;
                initHttp(pager);
            }
        });
        initHttp(pager);
    }
    /**
     * Declared after its first use, which Java allows for fields; starts at 1 so the initial load
     * requests the first page.
     */
    public int pager = 1;

    /**
     * The parameter shadows the field, so each callback sees the page it was issued for even if
     * the field changes before the response. The URL is out_details when type is "1", else
     * in_details, and the parameters are the user id, the page number as text and inType.
     */
    private void initHttp(int pager) {
        OKGOUtils.getInstance().setHttp(type.equals("1")? HttpUrlUtils.out_details : HttpUrlUtils.in_details, new String[]{loginBean.getId(), pager + "", inType}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                // the last element of each returned page is dropped
                if (pager == 1) {
                    // For page 1, five returned records put four into refresh, and an empty result
                    // is passed to refresh as an empty list.
                    smartRefreshLayout.finishRefresh();
                    bean = new Gson().fromJson(result, new TypeToken<List<ShouRuBean>>() {
                    }.getType());
                    if(bean.size()>=1){
                        bean.remove(bean.size() - 1);
                    }
                    adapter.refresh(bean);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    List<ShouRuBean> shouRuBeans = new Gson().fromJson(result, new TypeToken<List<ShouRuBean>>() {
                    }.getType());
                    // Later pages need more than one record to add anything: five records append
                    // four, and a single record appends nothing, though finishLoadMore has already
                    // run.
                    if (shouRuBeans.size() > 1) {
                        shouRuBeans.remove(shouRuBeans.size() - 1);
                        adapter.addList(shouRuBeans);
                    }
                }
            }

            @Override
            public void error(String errorCode) {
                // A page-1 failure only ends the refresh state; pager stays 1 and the adapter is
                // not touched.
                if (pager == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    // Rolls back only if the field still equals this request's page, so a refresh
                    // that reset it to 1 in the meantime is not undone; for example, a failed page
                    // 3 with the field at 3 sets it to 2, and the next load-more asks for page 3
                    // again.
                    if (Activity_pay_details_01201.this.pager == pager) {
                        Activity_pay_details_01201.this.pager--;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
