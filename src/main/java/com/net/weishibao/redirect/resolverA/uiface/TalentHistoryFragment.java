/*
 * Shows a paged list of history records in a RecyclerView with pull-to-refresh and load-more.
 * Every fetch goes through initData2, which runs a UserThread_01215 "rencaiOrderList" request on a
 * new thread with the login id, the page number and the type. The result comes back to the handler
 * as message 119 carrying a Page. The handler then replaces the list for page 1 or appends for
 * later pages, and it closes the refresh and load-more indicators. pageno is shared state: the
 * listeners set it before a request and the handler overwrites it with the page number in the
 * response.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.MySkillOrderHistoryAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TalentHistoryFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    private MySkillOrderHistoryAdapter mAdapter;
    private Page page;
    /**
     * Next page to request; the handler replaces it with the page number the response reports.
     */
    private int pageno = 1;
    /**
     * Total page count from the last response; reaching it marks the list as having no more data.
     */
    private int totlepage = 0;
    /**
     * Backing list for the adapter; item clicks index into it by adapter position.
     */
    private List<Member_01215A> mData = new ArrayList<>();
    private String type;

    /**
     * type is sent as the third request parameter. It is kept in the arguments, so a fragment the
     * system re-creates with the no-argument constructor still has it.
     */
    public TalentHistoryFragment(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    public TalentHistoryFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Needs arguments holding "type", as the one-argument constructor stores them.
        type = getArguments().getString("type");
        initView();
        initListener();
        initData2();
    }

    private void initView() {
        mAdapter = new MySkillOrderHistoryAdapter(mData);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Adds 10-unit spacing between rows.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);//设置RecyclerView的Adapter
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the handler clear the old rows instead of appending.
                pageno = 1;
                initData2();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only a request hint; the handler's pageno comes from the response.
                pageno += 1;
                initData2();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.logo:
                        Intent intent = new Intent(getActivity(), PersonaldetailsActivity.class);
                        // Opens the seller's details screen, passing the seller's user id under
                        // "id".
                        intent.putExtra("id", mData.get(position).getMaijia_user_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initData2() {
        // Page 2 of type t is sent as {loginId, "2", t}.
        String[] parm = {MyAccountModel.getInstance().getLoginBean().getId(), "" + pageno, type};
        UserThread_01215 app = new UserThread_01215("rencaiOrderList", parm, handler);
        // The request runs off the main thread and delivers its result through handler.
        new Thread(app.runnable).start();
    }


    /**
     * Created on the fragment's thread, so handleMessage can update views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 119:
                        page = (Page) msg.obj;
                        pageno = page.getPageNo();
                        totlepage = page.getTotlePage();
                        List<Member_01215A> data = page.getList();
                        // First page: resets no-more-data and empties both the adapter data and
                        // mData before refilling.
                        if (pageno == 1) {
                            smartRefreshLayout.resetNoMoreData();
                            mAdapter.getData().clear();
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // With totlepage 3, a response for page 3 disables further load-more.
                        if (pageno == totlepage) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (data != null && data.size() > 0) {
                            if (pageno == 1) {
                                mData.addAll(data);
                                mAdapter.setNewData(mData);
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                mAdapter.addData(data);
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }
                        // Called even when data is null or empty so the spinners always stop.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // The empty view is set for a null first page or for an empty list on any
                        // page.
                        if ((pageno == 1 && data == null) || (data != null && data.size() == 0)) {
                            View mEmptyView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                            TextView mLabel = mEmptyView.findViewById(R.id.tv_label);
                            mLabel.setText("暂无数据");
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /*
     * @describe 预览大图
     *
     * @param imageView 点击缩略图控件的实例
     *
     * @param imageUrl 图片地址
     */
    private void openSeeBigImg(View imageView, String imageUrl,
                               int pagerPosition) {
        // Opens the large-image viewer for the tapped thumbnail at pagerPosition.
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), imageView,
                imageUrl, pagerPosition);
    }

    /**
     * 初始化图片
     */
    private List<String> initImages(ArrayList<Member_01182A> data) {
        List<String> url = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++) {
            // A photo value containing "http" is used as is; "a.jpg" becomes appUrlHead +
            // "img/imgheadpic/a.jpg".
            if (data.get(i).getAdvertisingphoto().contains("http")) {
                url.add(data.get(i).getAdvertisingphoto());
            } else {
                url.add((HttpUrlUtils.appUrlHead + "img/imgheadpic/" + data
                        .get(i).getAdvertisingphoto()));
            }
        }
        return url;
    }
}
