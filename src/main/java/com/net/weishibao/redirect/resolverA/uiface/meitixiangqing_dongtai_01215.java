/*
 * Shows a two-column, paged grid of posts for the media id it was given. Each page is fetched on a
 * new background thread, and the result comes back to a Handler that either replaces the grid or
 * appends to it, depending on the page number the reply reports. Pull-to-refresh goes back to page
 * 1, and load-more asks for the next page. Tapping an item opens a detail screen tagged
 * "UPDATE_MEDIA_ACTIVITY". A later EventBus event with that tag bumps the tapped item's traffic
 * count, so the fragment stays registered on EventBus from onCreate until onDestroy.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePageviewsEvent;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverC.interface4.wenhuaquantuwen_Adapter_member_01215_Personal;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class meitixiangqing_dongtai_01215 extends Fragment {


    private View message_view;
    private RecyclerView mygridView;
    private Context context;
    private GridLayoutManager mLayoutManager;
    private int lastVisibleItem = 0;
    private Page page;
    /**
     * Page to request next. The handler overwrites it with the page number in each reply, so it
     * follows what the server returned rather than only local increments.
     */
    private int pageno = 1;
    /**
     * Total pages from the latest reply. When pageno reaches it, load-more is switched off.
     */
    private int totlepage = 0;
    /**
     * Rows shown by the adapter. The event handler reads and updates entries here by
     * currentPosition.
     */
    private ArrayList<Wenhuaquanlist> list = new ArrayList<>();

    private wenhuaquantuwen_Adapter_member_01215_Personal adapter;
    private SmartRefreshLayout refreshLayout;
    boolean canPull = true;
    private String media_id;
    /**
     * Compared with the logged-in account id to decide whether this is the user's own page.
     */
    private String userId;
    /**
     * Index of the last item tapped through to_bean. The update event later changes the item at
     * this index.
     */
    private int currentPosition;

    public meitixiangqing_dongtai_01215() {
    }

    public meitixiangqing_dongtai_01215(String media_id) {
        this.media_id = media_id;
    }

    public meitixiangqing_dongtai_01215(String media_id, String userId) {
        this.media_id = media_id;
        this.userId = userId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here makes onEventMainThread receive UpdatePageviewsEvent; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        message_view = inflater.inflate(R.layout.fragment_media_video, null);
        refreshLayout = (SmartRefreshLayout) message_view.findViewById(R.id.smartRefreshLayout);
        mygridView = (RecyclerView) message_view.findViewById(R.id.mygridView);
        return message_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and listeners are set up before the first mediaPointList call at the end of
        // this method, so a reply always finds them ready.
        adapter = new wenhuaquantuwen_Adapter_member_01215_Personal(list);
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
        mygridView.setLayoutManager(mLayoutManager);
        mygridView.setAdapter(adapter);
        mygridView.setItemAnimator(new DefaultItemAnimator());
        View emptyView = LayoutInflater.from(getActivity()).inflate(
                R.layout.baidu_foot_view, mygridView, false);
        TextView textView = (TextView) emptyView.findViewById(R.id.tips);
        // Yields "userSelf" only when the logged-in id equals userId, and "" otherwise, including
        // when userId is null. The value also goes to the detail screen.
        String da = MyAccountModel.getInstance().getLoginBean().getId().equals(userId) ? "userSelf" : "";
        if ("userSelf".equals(da)) {
            textView.setText("暂无数据，点击添加");
            // On the user's own page, tapping the empty tip opens Activity_fabutuwen with extra
            // "id" set to "1".
            textView.setOnClickListener(view -> startActivity(new Intent(getActivity(), Activity_fabutuwen.class).putExtra("id", "1")));
        } else {
            textView.setText("暂无数据");
        }
        adapter.setEmptyView(emptyView);
        // Only the to_bean child is handled. Fields of the tapped row are copied into User_01198
        // as strings via + "", so a null field becomes "null". The music name fills both music and
        // background music, and the title is taken from getArticleauthors.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.to_bean:
                        currentPosition = position;
                        User_01198 user = new User_01198();
                        user.setArticle_id(list.get(position).getId() + "");
                        user.setUser_id(list.get(position).getUserid() + "");
                        user.setLike_num(list.get(position).getLikenumber() + "");
                        user.setComment_number(list.get(position).getCommentnumber() + "");
                        user.setTraffic_number(list.get(position).getTrafficnumber() + "");
                        user.setUser_photo(list.get(position).getUser_photo() + "");
                        user.setNickname(list.get(position).getNickname() + "");
                        user.setArticle_title(list.get(position).getArticleauthors() + "");
                        user.setShareNum(list.get(position).getSharenumber() + "");
                        user.setMusic(list.get(position).getMusicname() + "");
                        user.setPrice(list.get(position).getPrice() + "");
                        user.setBackgroundMusic(list.get(position).getMusicname() + "");
                        // The tag passed here is the action string that onEventMainThread checks
                        // for.
                        ViewDynamic01218.startActivity(getActivity(), user, 0, da, "UPDATE_MEDIA_ACTIVITY");
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to 1 makes the handler clear old rows and reset the no-more-data
                // state.
                pageno = 1;
                mediaPointList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request: with page 2 shown, load-more asks for page 3.
                pageno++;
                mediaPointList();
            }
        });
        mediaPointList();
    }


    private void mediaPointList() {
        // The request arguments are the media id and the page number as text, in that order.
        String[] str = new String[]{media_id, pageno + ""};
        UserThread_01215 myThread = new UserThread_01215("mediaPointList", str, handler);
        // Each call starts a fresh thread, and the reply reaches this fragment only through
        // handler.
        Thread mythread = new Thread(myThread.runnable);
        mythread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, and
     * handleMessage touches views from that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Only message code 135 is processed, and its obj is expected to be a Page.
            if (msg.what == 135) {
                try {
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    List tempList = page.getList();

                    // Page 1 empties both the list and the adapter data and resets no-more-data,
                    // so load-more works again after a refresh.
                    if (pageno == 1) {
                        list.clear();
                        refreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // For example, with totlepage 3 a reply for page 3 shows the no-more-data
                    // footer. A single-page result hits this and the page-1 branch together.
                    if (pageno == totlepage) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Page 1 fills list and hands it to setNewData. Later pages are appended
                    // through adapter.addData.
                    if (tempList != null && tempList.size() > 0) {
                        if (pageno == 1) {
                            list.addAll(tempList);
                            adapter.setNewData(list);
                            refreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(tempList);
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                    // Both finish calls run whatever came back, so the refresh and load-more
                    // indicators stop even on an empty reply.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // An empty result swaps in a different empty view with the label "暂无数据".
                    if ((pageno == 1 && tempList == null) || tempList.size() == 0) {
                        View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                        TextView tips = (TextView) emptyView.findViewById(R.id.tv_label);
                        tips.setText("暂无数据");
                        adapter.setEmptyView(emptyView);
                    }
                } catch (Exception e) {
                    // Any exception while applying the reply is printed and otherwise ignored.
                    e.printStackTrace();
                }

            }
        }
    };


    @Subscribe
    public void onEventMainThread(UpdatePageviewsEvent event) {
        // Reacts only to the tag sent at the detail-screen launch, raising the tapped item's
        // traffic count by one (10 becomes 11) and redrawing just that cell.
        if ("UPDATE_MEDIA_ACTIVITY".equals(event.getAction())) {
            // 刷新页面
            int trafficnumber = list.get(currentPosition).getTrafficnumber();
            list.get(currentPosition).setTrafficnumber(trafficnumber + 1);
            adapter.notifyItemChanged(currentPosition);
        }
    }


    /**
     * Builds one URL per member. A photo value containing "http" is kept as is; any other value is
     * prefixed with appUrlHead plus "img/imgheadpic/".
     */
    private List<String> initImages(ArrayList<Member_01182A> page) {
        List<String> url = new ArrayList<>();
        for (int i = 0; i < page.size(); i++) {
            if (page.get(i).getAdvertisingphoto().contains("http")) {
                url.add(page.get(i).getAdvertisingphoto());
            } else {
                url.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + page.get(i).getAdvertisingphoto());
            }
        }
        return url;
    }

    // 打开大图
    private void openSeeBigImg(View v, String url, int index) {
        // Passes the view, URL and index on to LBBroadCastViewLargerImage01218.startUpActivity.
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), v, url, index);
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so no events reach the
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
