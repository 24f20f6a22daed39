/*
 * Shows a paged two-column grid of entries from BigStageAdapter, with pull-to-refresh and
 * load-more. channelFollow07 starts UserThread_01215 on a new thread, and a handler built with the
 * constructing thread's looper receives a Page. That handler then updates the adapter and the
 * refresh layout. pageno is shared between the listeners and the handler. Tapping an item starts a
 * second request, "getQiniuRoomToken", for that item's user, and its reply goes to the same
 * handler.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class Wjt_Fragment_guanzhu extends BaseFragment {


    private String id = "";

    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public static Wjt_Fragment_guanzhu newInstance(String id){
        Wjt_Fragment_guanzhu fragment = new Wjt_Fragment_guanzhu();
        fragment.id = id;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }

    private GridLayoutManager mLayoutManager;
    /**
     * Page to request next. After each reply it holds the page number the server reported.
     */
    private int pageno = 1 ;
    /**
     * Page count from the last reply. It stays 0 until the first reply arrives.
     */
    private int totlepage = 0;
    private Page page;
    private BigStageAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes replies still queued on the handler, so none reach views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        toolbar.setVisibility(View.GONE);
        // The request is issued before initView builds the adapter. Because the reply is delivered
        // through the handler's looper, it is processed only after this method returns on the same
        // thread.
        channelFollow07();
        initView();
        initListener();
    }


    private void initView() {
        adapter = new BigStageAdapter(null);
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
                // Page 1 makes the handler empty the list and re-enable load-more before showing
                // the reply.
                pageno = 1;
                channelFollow07();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the one last reported.
                pageno = pageno+1;
                channelFollow07();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to Member_01215A. Its user id is prefixed with "MD" to form the
                // first parameter.
                Member_01215A article = (Member_01215A) adapter.getItem(position);
                try {
                    String [] paramin = new String [4];
                    paramin[0] = "MD"+article.getUser_id() ;
                    paramin[1] = MyAccountModel.getInstance().getLoginBean().getId();
                    // The parameters are the prefixed user id, the account id, an empty string and
                    // "user", in this order.
                    paramin[2] = "";
                    paramin[3] = "user";

                    UserThread_01215 thread = new UserThread_01215("getQiniuRoomToken",paramin,handler);
                    Thread tt = new Thread(thread.runnable);
                    tt.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void channelFollow07(){
        String [] paramin = new String [3];
        paramin[0] = MyAccountModel.getInstance().getLoginBean().getId();
        paramin[1] = pageno+"";
        // The fixed "7" is the third parameter. Besides the method name "channelFollow07", it is
        // what sets this request apart from the one Whq_Fragment_guanzhu sends.
        paramin[2] = "7";
        UserThread_01215 thread = new UserThread_01215("channelFollow07",paramin,handler);
        Thread tt = new Thread(thread.runnable);
        tt.start();
    }


    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only messages whose what equals 104 are processed. All other messages are ignored,
            // and the callback returns false.
            if(msg.what == 104) {
                try {
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    // On a first-page reply the old items are cleared and the grid is notified
                    // right away, so stale entries disappear even when the new list is empty.
                    if (pageno == 1) {
                        smartRefreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // For example, with totlepage 2, the reply for page 2 disables further
                    // load-more.
                    if(pageno == totlepage){
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Page 1 replaces the data and ends the refresh, while later pages append and
                    // end the load-more.
                    if (page.getList() != null && page.getList().size() > 0) {
                        if (pageno == 1) {
                            adapter.setNewData(page.getList());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(page.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }

                    // These calls end whichever animation is still running, covering replies whose
                    // list was null or empty.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // Shows the empty view with its label for a null list on page 1, or for an
                    // empty list on any page.
                    if ((pageno == 1 && page.getList() == null  ) || page.getList().size() == 0) {
                        View empty = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                        TextView tv_label = empty.findViewById(R.id.tv_label);
                        tv_label.setText("暂无数据");
                        adapter.setEmptyView(empty);

                    }


                } catch (Exception e) {
                    // An exception here is only printed, and the refresh layout is left as it was.
                    e.printStackTrace();
                }

            }
            return false;
        }
    });
}
