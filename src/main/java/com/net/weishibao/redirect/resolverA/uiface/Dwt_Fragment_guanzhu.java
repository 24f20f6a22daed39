/*
 * Fragment that shows a paged two-column grid of followed members, with pull-to-refresh and
 * load-more. channelFollow07 requests page pageno with eight items on a new thread. The handler's
 * message 104 carries a Page, which either replaces the data (page 1) or is appended to it.
 * Tapping a member stores its stream address in url and sends a room-token request through the
 * same handler. onLazyInitView sets up the adapter before the listeners and the first load,
 * because both of those use adapter.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.BigStageAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhangyf.gift.RewardLayout;

import java.util.ArrayList;
import java.util.List;

public class Dwt_Fragment_guanzhu extends BaseFragment {

    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;

    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.chakan)
    LinearLayout chakan;

    /**
     * Set only by newInstance, on the fragment object before it is added.
     */
    private String id = "";

    public static Dwt_Fragment_guanzhu newInstance(String id) {
        Dwt_Fragment_guanzhu fragment = new Dwt_Fragment_guanzhu();
        fragment.id = id;
        return fragment;
    }

    private BigStageAdapter adapter;
    private GridLayoutManager mLayoutManager;
    private String url;
    private String roomID;

    /**
     * Pages are numbered from 1. The listeners change pageno before a request, and the handler
     * then overwrites it with the page number the reply reports.
     */
    private int pageno = 1;
    private int totlepage = 0;
    private Page page;
    private List<Member_01215A> list = new ArrayList<>();


    private Handler handler = new Handler(new Handler.Callback() {

        //RecyclerView 加上全部加载了底部提示
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 104://接收关注列表分页数据
                    try {
                        page = (Page) msg.obj;
                        pageno = page.getPageNo();
                        totlepage = page.getTotlePage();

                        List<Member_01215A> listM = page.getList();
                        // Page 1 means a refresh, so the local list and the adapter's data are
                        // both cleared and the no-more-data state is reset before the new rows
                        // arrive.
                        if (pageno == 1) {
                            list.clear();
                            smartRefreshLayout.resetNoMoreData();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();

                        }

                        // Example: with totlepage 3, the reply for page 3 stops load-more. When
                        // totlepage is 0, page 1 never matches, so load-more stays enabled.
                        if (pageno == totlepage) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (listM != null) {
                            if (listM.size() > 0) {
                                // The first page goes in through setNewData(list) and ends the
                                // refresh; later pages go through addData and end the load-more.
                                if (pageno == 1) {
                                    list.addAll(listM);
                                    adapter.setNewData(list);
                                    smartRefreshLayout.finishRefresh(true);
                                } else {
                                    adapter.addData(listM);
                                    smartRefreshLayout.finishLoadMore(true);
                                }
                            }
                        }
                        // Both indicators are stopped in every case, including null or empty pages
                        // that skipped the calls above.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // The empty view is set when page 1 has no list, or when any page arrives
                        // with an empty list.
                        if ((pageno == 1 && listM == null) || (listM != null && listM.size() == 0)) {
                            //如果列表为空，显示空数据View
                            View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                            TextView tvLabel = (TextView) emptyView.findViewById(R.id.tv_label);
                            tvLabel.setText("暂无数据");
                            adapter.setEmptyView(emptyView);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued messages so replies that arrive after the fragment is destroyed are not
        // handled with released views.
        handler.removeCallbacksAndMessages(null);
    }

    private void initView() {
        adapter = new BigStageAdapter(null);
        // Two columns, with GridSpaceItemDecoration adding a spacing of 10 between cells.
        mLayoutManager = new GridLayoutManager(mContext, 2);

        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1, which makes the handler clear the old
                // rows.
                pageno = 1;
                channelFollow07();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page. If the request never replies, pageno stays ahead until
                // the next refresh resets it.
                pageno = pageno + 1;
                channelFollow07();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the member at the clicked position from the fragment's own list, not from
                // the adapter.
                url = list.get(position).getPlug_flow_addr();
                /*获取七牛房间token*/

                String[] paramLoginYuanChuang = new String[]{"MD" + list.get(position).getUser_id(), MyAccountModel.getInstance().getLoginBean().getId(),"","user"};
                UserThread_01215 userThread = new UserThread_01215("getQiniuRoomToken", paramLoginYuanChuang, handler);
                new Thread(userThread.runnable).start();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Hides the shared toolbar, then wires the grid and listeners before the first page
        // request.
        toolbar.setVisibility(View.GONE);
        initView();
        initListener();

        channelFollow07();
    }

    /**
     * 获取关注列表
     */
    private void channelFollow07() {
        // The page size is fixed at 8; the server's totlepage is based on it.
        String[] paramLoginYuanChuang = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), pageno + "", "8"};
        UserThread_01215 userThread = new UserThread_01215("channelFollow07", paramLoginYuanChuang, handler);
        new Thread(userThread.runnable).start();

    }
}
