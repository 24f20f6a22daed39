/*
 * Shows user search results in a single-column RecyclerView and pages through them as the user
 * scrolls. Every request goes through searchUser, which sends the current page number and search
 * text to UserThread_01215 on a new thread. The reply comes back as message 129 to the handler
 * field. A reply for page 1 replaces the list and rebuilds the adapter, layout manager and scroll
 * listener, while a later page is appended to the same list. The fields pageno, totlepage, canPull
 * and lastVisibleItem are shared by the scroll listener and the handler to decide when the next
 * page may be requested.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateSearchPageDataMessageEvent;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.HomeSearchAdapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageSearchUserFragment_01215 extends Fragment implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener{

    private String pindao_id;
    private String search_content = "";

    /**
     * A public no-argument constructor lets the framework recreate the fragment; in that case the
     * search text comes from the saved state, not from the two-argument constructor.
     */
    public HomePageSearchUserFragment_01215() {
    }

    public HomePageSearchUserFragment_01215(String pindao_id, String search_content) {
        this.pindao_id = pindao_id;
        this.search_content = search_content;
    }

    private Intent intent;
    private View message_view;
    private List<Member_01215A> list;
    private RecyclerView mygridView;
    private GridLayoutManager mLayoutManager;
    private HomeSearchAdapter_01215 adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView no_data;
    private int pageno = 1;
    private int totlepage;
    private Page page;
    private int lastVisibleItem = 0;
    boolean canPull = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        message_view = inflater.inflate(R.layout.personal_detail_zhaopian_01215, null);
        mygridView = message_view.findViewById(R.id.mygridView);
        // On recreation the saved text replaces whatever the constructor set, read under the same
        // key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            search_content = savedInstanceState.getString("search_content");
        }

        searchUser();
        // Registration here is paired with unregister in onDestroyView; EventBus rejects
        // registering the same subscriber twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        return message_view;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateSearchPageDataMessageEvent updateDataBindingMessageEvent) {
        // The search text changes here and the request starts again from page 1.
        search_content = updateDataBindingMessageEvent.getContent();
        pageno = 1;
        searchUser();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("search_content", search_content);
    }
    @Override
    public void onDestroyView() {
        //注销事件
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again from page 1 on every resume, as well as once in onCreateView.
        pageno = 1;
        searchUser();

    }

    private void searchUser() {
        // The worker gets its arguments as strings in a fixed order, page number first and then
        // the search text; for example, page 2 with "abc" gives {"2", "abc"}.
        String[] data = {pageno + "", search_content};
        UserThread_01215 userThread = new UserThread_01215("searchUser",data,handler);
        // The request runs off the main thread, and its result comes back only through handler.
        new Thread(userThread.runnable).start();
    }
    @Override
    public void onClick(View v) {
        v.getId();
    }

    private TextView sousuo;
    private EditText edit_text;
    private int current;
    private String chatID;
    private Context context;
    private ImageView back;
    private String url,roomID;



    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the reply rebuild the list rather than append to it.
        pageno = 1;
        refreshLayout.setRefreshing(true);
        searchUser();
    }
    /**
     * The Handler is created with the fragment, so it uses that thread's looper; handleMessage
     * runs there rather than on the worker thread, which lets it touch views.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            // Only message 129 is handled; any other reply is ignored.
            if (msg.what == 129) {
                LogDetect.send_er(LogDetect.DataType.specialType, "我的视频执行了么? ", "yes--------");
                page = (Page) msg.obj;
                // The page number is taken from the reply, so pageno follows what was returned,
                // not only the local counter.
                pageno = page.getPageNo();
                LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
                totlepage = page.getTotlePage();
                LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", page.getList());
                // Page 1 replaces the whole list and adapter, so a new search or a refresh drops
                // the older results.
                if (pageno == 1) {
                    list = page.getList();
                    LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list);
                    LogDetect.send_er(LogDetect.DataType.specialType, "list——this: ", list.size());
                    adapter = new HomeSearchAdapter_01215(list, context);
                    // Fade tips are on when all results fit in a single page.
                    if (totlepage == 1) {
                        adapter.setFadeTips(true);
                    } else {
                        adapter.setFadeTips(false);
                    }
                    mLayoutManager = new GridLayoutManager(getActivity(), 1);
                    // This branch runs on every page-1 reply; without the count check, a spacing
                    // decoration would be added each time and the gaps would keep growing.
                    if (mygridView.getItemDecorationCount() == 0) {
                        mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
                    }
                    mygridView.setLayoutManager(mLayoutManager);
                    mygridView.setAdapter(adapter);
                    mygridView.setItemAnimator(new DefaultItemAnimator());

                    adapter.setOnItemClickListener(new HomeSearchAdapter_01215.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, String data) {
                            // The adapter passes the clicked position as a string. It indexes the
                            // same list the adapter holds, so appended items resolve correctly.
                            final int position = Integer.valueOf(data);
                            Intent intent = new Intent(getActivity(), PersonaldetailsActivity.class);
                            intent.putExtra("id", list.get(position).getUser_id()+"");
                            LogDetect.send(LogDetect.DataType.specialType, "热门推荐2：personal_personal_id", MyAccountModel.getInstance().getLoginBean().getId());
                            startActivity(intent);
                        }

                        @Override
                        public void onItemClick2(View view, String data) {

                        }
                    });

                    // Old listeners are removed first so that repeated page-1 replies do not stack
                    // up listeners that would each request the next page.
                    mygridView.clearOnScrollListeners();
                    mygridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // load the next page once the last item is visible and scrolling has stopped
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                                // canPull blocks further requests until the current page is
                                // appended. For example, with totlepage 3 and pageno 1, reaching
                                // the last item sets canPull to false and requests page 2;
                                // scrolling to the end again before the reply arrives does
                                // nothing.
                                if (pageno != totlepage && canPull) {
                                    canPull = false;
                                    pageno++;
                                    searchUser();
                                }
                            }

                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Kept current on each scroll so that onScrollStateChanged can tell
                            // whether the last item is on screen.
                            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                        }
                    });
                } else {
                    List<Member_01215A> objects = new ArrayList<>();
                    objects = page.getList();
                    // Items are appended to the list the adapter already shows. canPull is
                    // restored only when the page brought at least one item, so an empty later
                    // page leaves paging stopped.
                    if(objects!=null&&objects.size()>0){
                        for(int i=0;i<objects.size();i++){
                            list.add(objects.get(i));
                        }
                        adapter.notifyDataSetChanged();
                        canPull = true;
                        // Once the last page has arrived, fade tips are turned on.
                        if (totlepage == pageno) {
                            adapter.setFadeTips(true);
                        } else {
                            adapter.setFadeTips(false);
                        }
                    }
                }
            }
        }
    };


}
