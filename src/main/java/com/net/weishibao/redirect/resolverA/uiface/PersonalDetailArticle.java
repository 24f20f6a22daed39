/*
 * Loads one person's image-text articles page by page through a background request and shows them
 * in a two-column RecyclerView grid. onCreateView builds the grid and requests page 1. The handler
 * receives each page, replacing the list for page 1 and appending later pages, and a scroll
 * listener asks for the next page when the grid comes to rest at its last item. Tapping an item
 * records its index in position and opens the detail screen; EventBus events later use that same
 * index to remove the item or raise its view count, or they reload from page 1.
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
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.event.UpdatePageviewsEvent;
import com.net.weishibao.event.UpdatePersonalArticleEvent;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.MyListView_01215;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverC.interface4.wenhuaquantuwen_Adapter_member_01215_Personal;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows a user's image-text articles in a paged two-column grid.
 */

public class PersonalDetailArticle extends SupportFragment implements View.OnClickListener ,SwipeRefreshLayout.OnRefreshListener {

    private Context context;

    private View message_view;

    private ArrayList<Wenhuaquanlist> list=new ArrayList<>();

    private Page page;// 带分页的泛型类
    private MyListView_01215 listview3;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView mygridView;
    private RecyclerView mrecyclerView;
    /**
     * Set from each reply; paging stops once pageno reaches this value.
     */
    private int totlepage=0;// 总页数
    private int totle = 1;
    private int lastcount = 1;
    private int current=0;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Index of the last item opened through to_bean; both event handlers act on it, and it stays 0
     * until the first click.
     */
    private int position;

    private String other_id;

    private wenhuaquantuwen_Adapter_member_01215_Personal adapter;

    //为了定义请求方法
    private String mode;

    private GridLayoutManager mLayoutManager;

    private String mIsSelf;
    private String mPersonId;
    public PersonalDetailArticle() {
        // Required empty public constructor
    }

    /**
     * param1 becomes mIsSelf, which is compared with "userSelf" to decide the empty view; param2
     * becomes mPersonId, the first value of every page request.
     */
    public static PersonalDetailArticle newInstance(String param1, String param2) {
        PersonalDetailArticle fragment = new PersonalDetailArticle();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; both onEventMainThread handlers below receive
        // events only while registered.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mIsSelf = getArguments().getString(ARG_PARAM1);
            mPersonId = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(UpdatePersonalArticleEvent event) {
        // Removal uses the index recorded on the last item click, so it relies on the list not
        // having been reordered or reloaded since that click.
        if ("DELETE_ARTICLE".equals(event.getAction())) {
            list.remove(position);
            adapter.notifyItemRemoved(position);
        } else {
            // This request restarts from page 1, so the reply replaces the list.
            pageno = 1;
            my_image_text_search();
        }
    }

    @Subscribe
    public void onEventMainThread(UpdatePageviewsEvent event) {
        if ("UPDATE_PERSONAL".equals(event.getAction())) {
            // Only the locally shown count is raised by one, e.g. 41 becomes 42; no request is
            // sent.
            int trafficnumber=list.get(position).getTrafficnumber();
            list.get(position).setTrafficnumber(trafficnumber+1);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        message_view = inflater.inflate(R.layout.fragment_media_video, null);

        adapter = new wenhuaquantuwen_Adapter_member_01215_Personal(list);
        mygridView = message_view.findViewById(R.id.mygridView);
        // Two columns; lastVisibleItem in the scroll listener is read from this same manager.
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
        mygridView.setLayoutManager(mLayoutManager);
        mygridView.setAdapter(adapter);
        mygridView.setItemAnimator(new DefaultItemAnimator());

        View emptyView= LayoutInflater.from(getActivity()).inflate(R.layout.baidu_foot_view,mygridView,false);
        TextView tipsView=emptyView.findViewById(R.id.tips);
        // Only the owner's own page gets a clickable hint, which opens the publishing screen with
        // extra id "1"; other users just see plain text.
        if("userSelf".equals(mIsSelf)){
            tipsView.setText("暂无数据，点击添加");
            tipsView.setOnClickListener(v->startActivity(new Intent(getActivity(), Activity_fabutuwen.class).putExtra("id","1")));
        }else{
            tipsView.setText("暂无数据");
        }
        adapter.setEmptyView(emptyView);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.to_bean:
                        // Store the tapped index in the fragment field rather than the listener
                        // parameter, so the later events can find this item again.
                        PersonalDetailArticle.this.position=position;
                        User_01198 user = new User_01198();

                        user.setArticle_id(list.get(position).getId() + "");
                        user.setUser_id(list.get(position).getUserid() + "");
                        user.setLike_num(list.get(position).getLikenumber() + "");
                        user.setComment_number(list.get(position).getCommentnumber() + "");
                        user.setTraffic_number(list.get(position).getTrafficnumber() + "");
                        user.setUser_photo(list.get(position).getUserphoto() + "");
                        user.setNickname(list.get(position).getArticleauthors() + "");
                        user.setArticle_title(list.get(position).getArticletitle() + "");
                        user.setPrice(list.get(position).getPrice());
                        user.setShareNum(list.get(position).getSharenumber() + "");
                        user.setMusic(list.get(position).getMusicname() + "");
                        user.setBackgroundMusic(list.get(position).getMusicname() + "");
                        // "UPDATE_PERSONAL" is the same action string the page-view event handler
                        // checks before raising the count.
                        ViewDynamic01218.startActivity(context, user,1001,true,mIsSelf, "UPDATE_PERSONAL");

                        break;
                }
            }
        });


        // Start from page 1 so the first reply takes the replace branch instead of appending.
        pageno = 1;
        my_image_text_search();
        return message_view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Created when the fragment is constructed, so it uses that thread's looper, and handleMessage
     * runs on that thread.
     */
    private  Handler handler=new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what 17 is handled; its Page carries the page number, total pages and
                // items.
                case 17:
                    LogDetect.send_er(LogDetect.DataType.specialType,"我的视频执行了么? ","yes--------");
                    page=(Page) msg.obj; //为了获得页面数
                    // pageno follows the page number in the reply, so a reply for page 1 takes the
                    // replace branch below.
                    pageno=page.getPageNo();//设置页面数
                    LogDetect.send(LogDetect.DataType.specialType,"----pageno---",pageno);
                    totlepage=page.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType,"-----totlepage---",totlepage);

                    LogDetect.send(LogDetect.DataType.specialType,"list.getList(): ",page.getList());

                    if(pageno==1){
                        // The field now refers to the reply's list, which later appends, removals
                        // and click lookups all use.
                        list=(ArrayList<Wenhuaquanlist>) page.getList();
                        LogDetect.send(LogDetect.DataType.specialType,"list——this: ",list);
                        LogDetect.send(LogDetect.DataType.specialType,"list——this: ",list.size());

                        adapter.setNewData(list);

                        // 滑动到底部时加载下一页
                        mygridView.clearOnScrollListeners();
                        // The old listeners are cleared just before this, so each page-1 reload
                        // leaves one listener attached.
                        mygridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                                // Remembered here because onScrollStateChanged receives only the
                                // new state, not the position.
                                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                            }

                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);

                                // Fires when scrolling stops at the last item, e.g. with 10 items
                                // a last visible index of 9 gives 9 + 1 == 10.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                                    // canPull blocks a second request while one is pending; with
                                    // totlepage 3, resting at page 2 requests page 3, and at page
                                    // 3 the test 3 < 3 fails, so paging stops.
                                    if(pageno<totlepage && canPull){
                                        canPull=false;
                                        pageno++;
                                        my_image_text_search();

                                    }
                                }

                            }
                        });

                    }else{
                        List<Wenhuaquanlist>templist=new ArrayList<Wenhuaquanlist>();
                        // Items are appended only when the reply has a list whose text form is
                        // non-empty; canPull returns to true only in this case.
                        if(page.getList()!=null && page.getList().toString().length()>=1){
                            templist=page.getList();
                            for(int i=0;i<templist.size();i++){
                                list.add(templist.get(i));
                            }
                            adapter.notifyDataSetChanged();// 发出通知，重新加载listitem
                            canPull=true;

                        }
                    }
                    break;
                default:
                    break;
            }
        };
    };
    /**
     * Page to request next; my_image_text_search reads it, and the handler overwrites it from each
     * reply.
     */
    private int pageno=1;
    /**
     * False from the moment a next-page request is sent until a later page's items have been
     * appended.
     */
    private boolean canPull=true;
    private int lastVisibleItem=0;
    private boolean iskeydown=false;
    /**
     * 请求当前页的图文列表
     */
    private void my_image_text_search(){
        // Request values in order: person id, page number as text, and a fixed "0".
        String[] values =new String[]{
                mPersonId,
                pageno+"",
                "0"

        };
        mode="my_image_text_search";
        // The request runs on a new thread and is given handler, whose case 17 applies the
        // resulting page.
        UserThread_01215 temp=new UserThread_01215(mode,values,handler);
        new Thread(temp.runnable).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }
    /**
     * Every id falls through to default, so clicks routed here do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:

                break;
        }

    }

    /**
     * Pull-to-refresh does not reload; reloads happen only through page-1 requests from
     * onCreateView or the update event.
     */
    @Override
    public void onRefresh() {
    }
}
