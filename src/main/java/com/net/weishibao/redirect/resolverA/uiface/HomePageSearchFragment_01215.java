/*
 * Shows one channel's paged search results in a one-column RecyclerView. Each request runs a
 * channelSearch call on a new thread with the user id, page number, channel id and search text,
 * and the reply comes back to the handler as a Page. A page 1 reply builds a new adapter,
 * decoration, click listener and scroll listener, while later pages are appended to the existing
 * list. Page 1 is requested again on create, on resume, on refresh and on each search event posted
 * by the activity. Stopping a scroll on the final item requests the next page, guarded by canPull,
 * and tapping an item opens a screen chosen by the channel id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.HomeSearchAdapter_01215;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageSearchFragment_01215 extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{
    private Context context;


    private View message_view;
    private String url;
    private Page page;
    /**
     * Starts at 1 and is overwritten by the page number in each reply, so the scroll check
     * compares against what the server reported rather than only the local counter.
     */
    private int pageno = 1;
    private int totlepage;
    /**
     * Shared by the reply handler and the item click listener; a page 1 reply replaces it and
     * later pages append to it, so click positions index into whichever list the adapter was built
     * with.
     */
    private List<Member_01215A> list;

    private RecyclerView mygridView;
    private SwipeRefreshLayout refreshLayout;
    private HomeSearchAdapter_01215 adapter;
    private GridLayoutManager mLayoutManager;
    private String pindao_id;
    private String search_content="";

    private TextView sousuo;
    private ImageView back;
    private EditText edit_text;
    private TextView no_data;
    private Intent intent;
    private int current;
    private String chatID;
    private String roomID;
    public HomePageSearchFragment_01215() {
    }

    /**
     * Used when the activity builds the pages; a fragment recreated by the system goes through the
     * no-argument constructor instead and gets these values back from onSaveInstanceState.
     */
    public HomePageSearchFragment_01215(String pindao_id,String search_content) {
        this.pindao_id = pindao_id;
        this.search_content=search_content;
    }

    /**
     * lastVisibleItem is refreshed on each scroll and read when scrolling stops, to tell whether
     * the final item is on screen.
     */
    private int lastVisibleItem = 0;
    boolean canPull = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        message_view = inflater.inflate(R.layout.personal_detail_zhaopian_01215, null);
        mygridView=message_view.findViewById(R.id.mygridView);
        // Saved values override those from the constructor, since after recreation the fields hold
        // only their defaults.
        if (savedInstanceState != null) {
            pindao_id = savedInstanceState.getString("pindao_id");
            search_content = savedInstanceState.getString("search_content");
        }

        initData();
        // Registration here is undone in onDestroyView, so search events reach this page only
        // while its view exists.
        EventBus.getDefault().register(this);
        return message_view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateSearchPageDataMessageEvent message) {
        // ThreadMode.MAIN delivers this on the main thread; resetting pageno to 1 makes the
        // request fetch the first page, and the reply then rebuilds the list instead of appending.
        search_content=message.getContent();
        pageno = 1;
        initData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pindao_id", pindao_id);
        outState.putString("search_content", search_content);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * Created without an explicit Looper, so it uses the thread that constructs the fragment,
     * which is the activity's initView on the main thread; background request threads post their
     * results here. Only what 105 is handled, and other messages are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch(msg.what){
                case 105:
                    LogDetect.send_er(LogDetect.DataType.specialType,"我的视频执行了么? ","yes--------");

                    page = (Page) msg.obj;
                    // The page number comes from the reply, so whether this becomes a fresh list
                    // or an appended page is decided by the server's page number.
                    pageno = page.getPageNo();
                    LogDetect.send(LogDetect.DataType.specialType,"----pageno---",pageno);

                    totlepage=page.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType,"-----totlepage---",totlepage);

                    LogDetect.send(LogDetect.DataType.specialType,"list.getList(): ",page.getList());
                    // This local copy shadows the field; both hold the same value here.
                    int totlepage=HomePageSearchFragment_01215.this.totlepage;
                    if (pageno == 1) {
                        list=page.getList();
                        canPull = true;
                        LogDetect.send(LogDetect.DataType.specialType,"list——this: ",list);
                        LogDetect.send_er(LogDetect.DataType.specialType,"list——this: ",list.size());
                        adapter = new HomeSearchAdapter_01215(list,context);
                        // setFadeTips(true) is passed only when the total is one page, that is,
                        // when no further page can be loaded.
                        if (totlepage==1){
                            adapter.setFadeTips(true);
                        }else {
                            adapter.setFadeTips(false);
                        }
                        //先实例化GridLayoutManager
                        mLayoutManager = new GridLayoutManager(getActivity(),1);
                        // The spacing decoration is added only once, because each page 1 reply
                        // runs this block again and a second decoration would add its spacing
                        // again.
                        if (mygridView.getItemDecorationCount() == 0) {
                            mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
                        }
                        mygridView.setLayoutManager(mLayoutManager);
                        mygridView.setAdapter(adapter);
                        mygridView.setItemAnimator(new DefaultItemAnimator());
                        //实例化重写的点击监听接口
                        adapter.setOnItemClickListener(new HomeSearchAdapter_01215.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, String index) {
                                // index arrives as a string and is parsed to a list position; a
                                // non-numeric value throws NumberFormatException.
                                int I=Integer.valueOf(index);
                                // The screen opened for a tapped item depends on the channel id;
                                // an id with no branch here does nothing.
                                if ("3".equals(pindao_id)){
                                    Intent intent = new Intent(getActivity(), Weizixun_chat_01198.class);
                                    intent.putExtra("expert_id",list.get(I).getId()+"");
                                    intent.putExtra("first_level_id","");
                                    startActivity(intent);
                                }else if ("4".equals(pindao_id)){
                                    Intent intent =new Intent(getActivity(), PersonaldetailsActivity.class);
                                    intent.putExtra("id", list.get(I).getUser_id()+"");
                                    LogDetect.send(LogDetect.DataType.specialType,"热门推荐2：personal_personal_id", MyAccountModel.getInstance().getLoginBean().getId());
                                    startActivity(intent);

                                }else if ("6".equals(pindao_id)){
                                    Intent intent=new Intent();
                                    intent.setClass(getActivity(), MediaPersonalDetailsActivity.class);
                                    intent.putExtra("name",list.get(I).getNickname());
                                    intent.putExtra("media_id",list.get(I).getId()+"");
                                    intent.putExtra("fans_number",list.get(I).getFans_number());
                                    intent.putExtra("traffic_number",list.get(I).getTraffic_number());
                                    intent.putExtra("media_hoto",list.get(I).getPhoto());
                                    intent.putExtra("is_attention","1");
                                    intent.putExtra("head_id",list.get(I).getHead_id());
                                    startActivity(intent);
                                }else if ("7".equals(pindao_id)||"8".equals(pindao_id)||"9".equals(pindao_id)||"11".equals(pindao_id)){
                                    // These channels do not open a screen directly: they request a
                                    // room token on a background thread with the same handler,
                                    // keeping the room and chat ids in fields.
                                    roomID="MD"+list.get(I).getUser_id();
                                    chatID=list.get(I).getChatroom_id();
                                    String [] data= {"MD_11_"+list.get(I).getUser_id(), MyAccountModel.getInstance().getLoginBean().getId(), "",
                                            "user"};
                                    UserThread_01215 searchThread = new UserThread_01215("getQiniuRoomToken", data, handler);
                                    new Thread(searchThread.runnable).start();

                                }else if ("1".equals(pindao_id)){
                                    // Channel "1" items are copied field by field into a
                                    // User_01198, with most values turned into strings by
                                    // concatenating an empty string, so a null value becomes the
                                    // text "null".
                                    User_01198 user = new User_01198();
                                    user.setArticle_id(list.get(I).getId() + "");
                                    user.setUser_id(list.get(I).getUser_id() + "");
                                    user.setLike_num(list.get(I).getLike_number() + "");
                                    user.setComment_number(list.get(I).getComment_number() + "");
                                    user.setTraffic_number(list.get(I).getTraffic_number() + "");
                                    user.setUser_photo(list.get(I).getUser_photo() + "");
                                    user.setNickname(list.get(I).getNickname() + "");
                                    user.setArticle_title(list.get(I).getJieshao() + "");
                                    user.setShareNum(list.get(I).getShare_number() + "");
                                    user.setMusic(list.get(I).getMusic_name() + "");
                                    user.setPrice(list.get(I).getPrice());
                                    user.setBackgroundMusic(list.get(I).getBackground_music() + "");
                                    ViewDynamic01218.startActivity(getActivity(), user, 0);
                                }else if ("2".equals(pindao_id)){
                                    //跳转播放页面
                                    Intent intent = new Intent(getActivity(), Activity_weijiaoyu_bofangye.class);
                                    intent.putExtra("video_url", "");
                                    intent.putExtra("video_id", list.get(I).getId()+"");
                                    startActivity(intent);
                                }else if ("5".equals(pindao_id)){
                                    //跳转播放页面
                                    Intent intent = new Intent(getActivity(), VodPlayerActivity.class);
                                    intent.putExtra("video_url", "");
                                    intent.putExtra("title",list.get(I).getNickname());
                                    intent.putExtra("video_id", list.get(I).getId()+"");
                                    intent.putExtra("isSeekTo", "");
                                    intent.putExtra("type", list.get(I).getFirst_level_id());
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onItemClick2(View view, String index) {

                            }
                        });
                        // Old listeners are removed first, so repeated page 1 replies do not stack
                        // listeners that would each trigger a load.
                        mygridView.clearOnScrollListeners();
                        mygridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // Example: with 10 items shown and lastVisibleItem 9, 9 + 1 equals
                                // the item count, so if pageno is 1 of 3 total pages and canPull
                                // is true, page 2 is requested.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && pageno != HomePageSearchFragment_01215.this.totlepage && canPull) {
                                    // canPull is cleared before the request so repeated idle
                                    // events cannot start duplicate loads. It is set again after
                                    // a non-empty page is appended or a page 1 reply, so it stays
                                    // false after an empty follow-up page until page 1 is loaded.
                                    canPull = false;
                                    pageno++;
                                    initData();
                                }
                            }


                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // mLayoutManager is the manager created in the same page 1 reply
                                // as this listener, and it is the one set on the RecyclerView.
                                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                            }
                        });

                    } else {
                        //加载更多
                        List<Member_01215A> cour_User_01215AList = new ArrayList<>();
                        // The list created on the previous line is discarded and the reply's list
                        // is used instead; a null or empty page changes nothing.
                        cour_User_01215AList = page.getList();
                        if (cour_User_01215AList != null && cour_User_01215AList.size() > 0) {
                            for (int i = 0; i < cour_User_01215AList.size(); i++) {
                                list.add(cour_User_01215AList.get(i));
                            }
                            adapter.notifyDataSetChanged();
                            canPull = true;
                            // When the appended page is the last, for example page 3 of 3,
                            // setFadeTips gets true; otherwise it gets false.
                            if (totlepage==pageno){
                                adapter.setFadeTips(true);
                            }else {
                                adapter.setFadeTips(false);
                            }
                        }
                    }
                    break;
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests page 1 again, in addition to the request made from
        // onCreateView.
        pageno = 1;
        initData();
    }

    private void initData() {
        // Arguments go in a fixed order: logged-in user id, page number as text, channel id,
        // search text. The logged-in account must be available when this runs.
        String[] fabiao_data = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), pageno+"",pindao_id,search_content};
        UserThread_01215 msgThread = new UserThread_01215("channelSearch", fabiao_data, handler);
        // Each call starts its own thread, and the result is delivered through handler rather than
        // returned.
        new Thread(msgThread.runnable).start();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the reply take the rebuild path in the handler rather than
        // appending.
        pageno = 1;
        refreshLayout.setRefreshing(true);
        //从第一页重新加载数据
        initData();
    }
}
