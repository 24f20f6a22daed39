/*
 * Shows one channel's members as a two-column grid that loads page by page from a background
 * request, and opens a member's details when a cell is tapped. initData reads the channel id,
 * title and first-level id from the launching Intent. initView then builds the grid, wires
 * refresh, load-more and item clicks, and sends the first request. Each request runs
 * UserThread_01215 on a new thread and hands a Page back through the handler, which replaces or
 * extends the adapter's rows. pageno is shared: the listeners change it before a request, and the
 * handler overwrites it with the page number the response reports.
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
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.TalentPoolClassAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RenCaiKu_erji_Activity_01215 extends BaseActivity implements View.OnClickListener {

    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TextView nickname;
    private TalentPoolClassAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Next page to ask for, counted from 1; refresh resets it and load-more raises it before each
     * request.
     */
    private int pageno=1;
    /**
     * Page count from the last response; reaching it turns off further load-more.
     */
    private int totlepage=0;
    private Page page;
    private String mode;
    private LinearLayout return_sre;
    private Intent intent;
    private String pindaoid;
    private String firstname;
    /**
     * Sent as the last request parameter; initData replaces this empty default with the
     * first-level id extra, which may be null.
     */
    private String type="";
    @Override
    public void initView() {
        return_sre = (LinearLayout) findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);

        nickname=(TextView)findViewById(R.id.nickname);
        // Relies on initData having set firstname already, otherwise the title is blank.
        nickname.setText(firstname);
        // Starts with no rows; rows arrive only through the handler.
        adapter = new TalentPoolClassAdapter(null);
        mLayoutManager = new GridLayoutManager(RenCaiKu_erji_Activity_01215.this, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        initListener();
        // Loads page 1 straight away, since pageno starts at 1.
        firstLevelList04();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageno = 1;
                firstLevelList04();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageno = pageno + 1;
                firstLevelList04();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(RenCaiKu_erji_Activity_01215.this, PersonaldetailsActivity.class);
                // The tapped row is cast to Member_01215A and its user id is passed as a string
                // extra named id.
                intent.putExtra("id",""+((Member_01215A)(adapter.getItem(position))).getUser_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Built with no Looper argument while the activity is created on the main thread, so
     * handleMessage runs there and may touch the views even though the worker thread posts the
     * message.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            if (msg.what==121) {
                try {

                    // The page number in the response wins over the local one; for example, a
                    // reply with pageNo 3 and totlePage 3 appends its rows and then shuts off
                    // load-more.
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    // A first page clears old rows and re-enables load-more before anything is
                    // shown, so a refresh never mixes old and new rows.
                    if (pageno == 1) {
                        smartRefreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }

                    // With pageNo 1 and totlePage 0 this does not match, so an empty result leaves
                    // load-more on and only shows the empty view below.
                    if (pageno == totlepage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    if (page.getList() != null && page.getList().size() > 0) {
                        if (pageno == 1) {
                            adapter.setNewData(page.getList());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(page.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // Only a first page with no rows shows the placeholder; an empty later page
                    // just stops the spinner.
                    if (pageno == 1 && (page.getList() == null || page.getList().size() == 0)) {
                        View emptyView = LinearLayout.inflate(RenCaiKu_erji_Activity_01215.this, R.layout.empty_official_events_view, null);
                        ((TextView) emptyView.findViewById(R.id.tv_label)).setText("暂无数据");
                        adapter.setEmptyView(emptyView);
                    }

                    // Stops both spinners on every reply, whether or not it had rows.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();



                } catch (Exception e) {
                    // Any failure, such as msg.obj not being a Page, is printed and the rest of
                    // the update is skipped.
                    e.printStackTrace();
                }

            }

        }};

    /**
     *二级频道
     */
    private void firstLevelList04() {
        mode="firstLevelList04";

        // Parameters in order: logged-in user id, page number, channel id, first-level id.
        String[]params={MyAccountModel.getInstance().getLoginBean().getId(),pageno+"",pindaoid,type};
        UserThread_01215 ut = new UserThread_01215(mode,params,handler);
        // Each request gets its own thread, and its reply comes back through handler.
        Thread thread3 = new Thread(ut.runnable);
        thread3.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        intent=getIntent();
        // Both extras are required: a missing one makes toString throw before the screen is built.
        pindaoid=intent.getStringExtra("pindaoid").toString();
        firstname=intent.getStringExtra("firstname").toString();
        type=intent.getStringExtra("first_level_id");//一级分类id
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.return_sre) {
            finish();
        }
    }
}
