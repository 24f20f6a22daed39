/*
 * Shows one recommendation category, taken from the NominateEntity in the intent extra "data", as
 * a paged grid that supports pull-to-refresh and load-more. initData has to run before initView,
 * because initView and every request read nominateEntity. initView sets up the adapter and
 * listeners, then asks for page 1. Each request goes through startRequestData, and its response
 * reaches setData through doSuccess, or reaches doFailed. The shared mPage counter decides whether
 * a response replaces the list or is appended to it. A tap on an item opens a different screen
 * depending on that item's datatype.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPlayActivity;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsActivity;
import com.net.weishibao.redirect.resolverA.uiface.RenrenzhuanbofangActivity;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.HomeHorizontalAdapter;
import com.net.weishibao.widget.bean.ActivityEntity;
import com.net.weishibao.widget.bean.NominateEntity;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHorizontalListActivity extends BaseActivity {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.official_events_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.rl_activity_bottom)
    RelativeLayout rlActivityBottom;

    @BindView(com.wsb.common.R.id.tv_title)
    TextView tvTitle;

    private HomeHorizontalAdapter mAdapter;


    /**
     * A single request id serves refresh, load-more and the first load, so doSuccess and doFailed
     * never need to tell them apart.
     */
    private static final int GET_NOMIATE_LIST = 1001;
    /**
     * The page index starts at 1. Refresh resets it to 1 and load-more raises it before the
     * request goes out. A failure lowers it again, so the next load-more asks for the same page.
     */
    private int mPage = 1;

    /**
     * This is the list the adapter starts with; a page-1 response clears it and fills it again.
     */
    private ArrayList<MultipleItem> data = new ArrayList<>();
    private NominateEntity nominateEntity;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra is not checked here, and initView calls methods on it at once.
        nominateEntity = getIntent().getParcelableExtra("data");
    }


    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Any pending OkGo request tagged with this activity is cancelled before teardown, so late
        // responses are dropped.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        tvTitle.setText(nominateEntity.getTitle());
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        // Only modeltype 6 changes the background. The same modeltype also goes to the adapter and
        // to every MultipleItem.
        if (nominateEntity.getModeltype() == 6) {
            mRecyclerView.setBackgroundResource(com.wsb.common.R.color.white);
        }
        mAdapter = new HomeHorizontalAdapter(data, nominateEntity.getModeltype());
        // The grid has six spans.
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 6);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        ( (DefaultItemAnimator) mRecyclerView.getItemAnimator() ).setSupportsChangeAnimations(false);
        // The listeners are attached before the first request, so a pull that happens while page 1
        // is loading is already handled.
        setListener();
        startRequestData(GET_NOMIATE_LIST);
    }

    private void setListener() {

        // A refresh always starts again from page 1, and setData then clears the list it has.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                startRequestData(GET_NOMIATE_LIST);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request. If the request fails, doFailed or the
                // parse-error branch of setData lowers it again.
                mPage++;
                startRequestData(GET_NOMIATE_LIST);
            }
        });

        // The click listener is attached as a RecyclerView item touch listener and reports the
        // adapter position.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each MultipleItem wraps a Member_01215A. Items with no wrapped object are
                // ignored.
                MultipleItem multipleItem = (MultipleItem) mAdapter.getItem(position);
                Member_01215A member_01215A = (Member_01215A) multipleItem.getObject();

                if (member_01215A == null) {
                    return;
                }
                // The datatype picks the destination screen. Datatypes that are not listed do
                // nothing.
                switch (member_01215A.getDatatype()) {
                    case 1://图文
                        // Each value is turned into text with + "", so a null getter result
                        // becomes the word null.
                        User_01198 user_01198 = new User_01198();
                        user_01198.setArticle_id(member_01215A.getId() + "");
                        user_01198.setUser_id(member_01215A.getUserid() + "");
                        user_01198.setLike_num(member_01215A.getLikenumber() + "");
                        user_01198.setComment_number(member_01215A.getCommentnumber() + "");
                        user_01198.setTraffic_number(member_01215A.getTrafficnumbera() + "");
                        user_01198.setUser_photo(member_01215A.getUserphoto() + "");
                        user_01198.setNickname(member_01215A.getArticleauthors() + "");
                        user_01198.setArticle_title(member_01215A.getTitle() + "");
                        user_01198.setShareNum(member_01215A.getSharenumber() + "");
                        user_01198.setMusic(member_01215A.getMusicname() + "");
                        user_01198.setPrice(member_01215A.getPrice());
                        user_01198.setBackgroundMusic(member_01215A.getMusicname() + "");
                        ViewDynamic01218.startActivity(HomeHorizontalListActivity.this, user_01198, 0);
                        break;
                    case 2://微视频
                        Intent intent2 = new Intent(HomeHorizontalListActivity.this, Activity_weijiaoyu_bofangye.class);
                        // The player gets an empty URL and only the video id.
                        intent2.putExtra("video_url", "");
                        intent2.putExtra("video_id", member_01215A.getId() + "");
                        startActivity(intent2);
                        break;
                    case 3:
                        // The chat setup is handed to LoginUtil.checkLogin as a callback instead
                        // of running directly.
                        LoginUtil.checkLogin(HomeHorizontalListActivity.this, () -> {
                            Intent chatIntent = new Intent(HomeHorizontalListActivity.this, ChatActivity.class);
                            // ChatOneUtils gets the prepared intent, the item id as text, its
                            // title and the fixed value "3".
                            ChatOneUtils.getInstance().setChatOne(chatIntent, member_01215A.getId() + "",
                                    member_01215A.getTitle(), "3");
                        });
                        break;
                    case 4://个人
                        startActivity(new Intent(HomeHorizontalListActivity.this, PersonaldetailsActivity.class)
                                .putExtra("id", member_01215A.getId() + ""));
                        break;
                    case 5:
                        startActivity(
                                new Intent(HomeHorizontalListActivity.this, VodPlayerActivity.class)
                                        .putExtra("video_url", "")
                                        .putExtra("videoPhoto", member_01215A.getPhoto())
                                        .putExtra("video_id", member_01215A.getId() + "")
                                        .putExtra("isSeekTo", "")
                                        .putExtra("type", member_01215A.getFirstlevelid())
                        );
                        break;
                    case 6://媒体
                        LoginUtil.checkLogin(HomeHorizontalListActivity.this, () -> {
                            startActivity(
                                    new Intent(HomeHorizontalListActivity.this, MediaPersonalDetailsActivity.class)
                                            .putExtra("name", member_01215A.getTitle())
                                            .putExtra("media_id", member_01215A.getId() + "")
                                            .putExtra("fans_number", member_01215A.getFansnumber() + "")
                                            .putExtra("traffic_number", member_01215A.getTrafficnumbera() + "")
                                            .putExtra("media_hoto", member_01215A.getPhoto())
                                            .putExtra("is_attention", "")
                                            .putExtra("head_id", member_01215A.getHead_id())
                            );
                        });


                        break;
                    case 14:

                        // The ticket screen gets a TicketEntity that carries only the id and the
                        // title.
                        TicketEntity ticketEntity = new TicketEntity();
                        ticketEntity.setId(member_01215A.getId());
                        ticketEntity.setTicket_title(member_01215A.getTitle());

                        startActivity(new Intent(HomeHorizontalListActivity.this, SubmitTicketWebActivity.class)
                                .putExtra("ticketEntity", ticketEntity)
                        );
                        break;


                    // Datatypes 7, 8 and 11 all open a live room, through LoginUtil.checkLogin.
                    case 7://直播
                    case 8:
                    case 11:
                        LoginUtil.checkLogin(HomeHorizontalListActivity.this, () -> {
                            String plugFlowUrl = member_01215A.getPlugflowaddr();
                            member_01215A.getChatroomid();
                            ArrayList<StreamInfo> arr = new ArrayList<>();
                            // The stream list holds one StreamInfo, built from the same push
                            // address that gives the room id.
                            StreamInfo streamInfo = new StreamInfo(member_01215A.getPlugflowaddr());
                            arr.add(streamInfo);
                            // the room id is the last path segment of the stream address
                            switch (member_01215A.getType()) {
                                case "1": //单主播
                                    SingleAnchorPlayActivity.actionStart(HomeHorizontalListActivity.this, new RoomInfo(plugFlowUrl.split("/")[plugFlowUrl.split("/").length - 1]
                                            , member_01215A.getName(), "", "", arr), member_01215A);
                                    break;
                                case "2": //多主播
                                    MoreAnchorsPlayActivity.actionStart(HomeHorizontalListActivity.this, new RoomInfo(plugFlowUrl.split("/")[plugFlowUrl.split("/").length - 1]
                                            , member_01215A.getName(), "", "", arr), member_01215A);
                                    break;
                                case "3":
                                    MoreAnchorsPlayActivity.actionStart(HomeHorizontalListActivity.this, new RoomInfo(plugFlowUrl.split("/")[plugFlowUrl.split("/").length - 1]
                                            , member_01215A.getName(), "", "", arr), member_01215A);
                                    break;
                            }
                        });
                        break;
                    case 10://人人赚
                        startActivity(new Intent(HomeHorizontalListActivity.this, RenrenzhuanbofangActivity.class)
                                .putExtra("id", Integer.valueOf(member_01215A.getId())));
                        break;
                    case 12:   //查看视频 播放视频
                        // Datatype 12 builds a playlist from every loaded item whose datatype is
                        // 12 and whose id is not null. It then opens the player at the tapped
                        // video's place in that list.
                        Intent intent = new Intent();
                        intent.setClass(HomeHorizontalListActivity.this, VideoPlay_01066.class);

                        List<ShortVideoInfo_01182> list_bean_Huishouyelist = new ArrayList<>();

                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            Member_01215A member_01215A1 = (Member_01215A) mAdapter.getData().get(i).getObject();
                            // The datatype is compared as text, so only a value that prints as 12
                            // is included. For example, loaded datatypes 12, 1, 12 give a playlist
                            // of two videos.
                            if ( ( member_01215A1.getDatatype() + "" ).equals("12") && member_01215A1.getId() != null) {
                                Log.e("xxxxxxxxxx", i + "========" + "list_bean_Huishouyelist");
                                ShortVideoInfo_01182 shortVideoInfo_01182 = new ShortVideoInfo_01182();
                                // The id is parsed to an int through its text form.
                                shortVideoInfo_01182.setVideoID(Integer.parseInt(member_01215A1.getId() + ""));
                                shortVideoInfo_01182.setVideoURL(member_01215A1.getV_url());
                                shortVideoInfo_01182.setPublisherID(member_01215A1.getPublishid());
                                shortVideoInfo_01182.setLikeCount(member_01215A1.getLikenumber() + "");
                                shortVideoInfo_01182.setVisitCount(member_01215A1.getTrafficnumbera() + "");
                                shortVideoInfo_01182.setTransmitCount(member_01215A1.getSharenumber());

                                shortVideoInfo_01182.setSignature(member_01215A1.getIntroduce());
                                shortVideoInfo_01182.setIspay(member_01215A1.getIspay());
                                shortVideoInfo_01182.setVideoprice(member_01215A1.getVideoprice());
                                shortVideoInfo_01182.setVideoPhoto(member_01215A1.getPhoto());
                                shortVideoInfo_01182.setIs_preview_time(member_01215A1.getIs_preview_time());
                                list_bean_Huishouyelist.add(shortVideoInfo_01182);
                            }
                        }
                        // idx keeps the last matching position. If nothing matches it stays at -1,
                        // and the bundle then sends 0, so playback starts at the first video.
                        int idx = -1;
                        for (int i = 0; i < list_bean_Huishouyelist.size(); i++) {
                            Member_01215A member_01215A1 = (Member_01215A) mAdapter.getData().get(i).getObject();
                            if ( ( list_bean_Huishouyelist.get(i).getVideoID() + "" ).equals(member_01215A.getId())) {
                                Log.e("xxxxxxxxxx", member_01215A1.getId() + "========" + ( (Member_01215A) mAdapter.getData().get(position).getObject() ).getId() + "=================" + i);

                                idx = i;
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", idx == -1 ? 0 : idx);
                        // The playlist is an ArrayList, so casting it to Serializable works for
                        // the bundle.
                        bundle.putSerializable("vlist", (Serializable) list_bean_Huishouyelist);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 13://活动
                        // A new Member_01215A carries only the id, title and photo, plus the id
                        // again as the activity id. It goes to VoteActivity with isShowSubmit set
                        // to 3.
                        Member_01215A member01215A = new Member_01215A();
                        member01215A.setId(member_01215A.getId() + "");
                        member01215A.setTitle(member_01215A.getTitle());
                        member01215A.setPhoto(member_01215A.getPhoto());
                        member01215A.setActivity_id(member_01215A.getId());
                        startActivity(new Intent(HomeHorizontalListActivity.this, VoteActivity.class)
                                .putExtra("member01215A", member01215A)
                                .putExtra("isShowSubmit", 3)
                        );
                        break;
                    case 15:  //商品

                        // This reads the same object as member_01215A again, so the null check
                        // below repeats the earlier one.
                        Member_01215A mb1 = (Member_01215A) multipleItem.getObject();

                        if (mb1 == null) {
                            return;
                        }
                        // The seller's nickname, user id and photo go to the goods page as a
                        // Bean_shuhuayuan, with the goods id as text.
                        Bean_shuhuayuan bean_shuhuayuan = new Bean_shuhuayuan();
                        bean_shuhuayuan.setNickname(mb1.getNickname());
                        bean_shuhuayuan.setUserId(mb1.getUser_id());
                        bean_shuhuayuan.setUserPhoto(mb1.getUser_photo());

                        startActivity(new Intent(HomeHorizontalListActivity.this, GoodsDetailActivity.class)
                                .putExtra("goods_id", String.valueOf(mb1.getId())).putExtra("detailBean", bean_shuhuayuan));
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * This builds the query from the category id, the current page, the channel id and the
     * modeltype. Refresh and load-more differ only in mPage.
     */
    @Override
    protected void startRequestData(int requestId) {
        // The base class runs first, then the GET is sent.
        super.startRequestData(requestId);
        Map<String, String> map = new HashMap<>();
        map.put("type_id", nominateEntity.getId());
        map.put("startPage", String.valueOf(mPage));
        map.put("channel_id", nominateEntity.getChannel_id());
        map.put("modeltype", String.valueOf(nominateEntity.getModeltype()));
        getDataWithGet(GET_NOMIATE_LIST, HttpUrlUtils.getNomiateList, map);
    }

    @Override
    protected void doSuccess(int requestId, String response) {
        super.doSuccess(requestId, response);
        // Every successful response goes to setData, which uses mPage to decide between replacing
        // the list and appending to it.
        setData(response);
    }

    @Override
    protected void doFailed(int requestId, int code, String msg) {
        super.doFailed(requestId, code, msg);
        // Both indicators are stopped as failed, because the request could have come from either
        // gesture.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        // The page is moved back only past 1, so a failed load-more can be retried for the same
        // page and the index never drops below 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showShort(R.string.load_fail_str);
    }

    /**
     * This parses the response and updates the list and the refresh indicators. It also shows an
     * empty view when there is nothing to show.
     */
    private void setData(String response) {
        try {
            // Gson returns null for an empty response, and that case is handled as having no list.
            ActivityEntity eventsEntity = new Gson().fromJson(response, ActivityEntity.class);
            // On page 1 the old rows are cleared and the no-more-data flag is reset, so load-more
            // works again after a refresh.
            if (mPage == 1) {
                data.clear();
                smartRefreshLayout.resetNoMoreData();
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            // Load-more is shut off only when the reported total equals the current page. For
            // example, with getTotlePage 3, the response for page 3 closes it.
            if (eventsEntity != null && eventsEntity.getTotlePage() == mPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if ((eventsEntity != null) && (eventsEntity.getList() != null) && (eventsEntity.getList().size() > 0)) {
                if (mPage == 1) {
                    for (Member_01215A member_01215A : eventsEntity.getList()) {
                        MultipleItem multipleItem = new MultipleItem(member_01215A, nominateEntity.getModeltype());
                        data.add(multipleItem);
                    }
                    // Page 1 hands the rebuilt list to the adapter. Later pages append each item
                    // through addData.
                    mAdapter.setNewData(data);
                    smartRefreshLayout.finishRefresh(true);

                } else {
                    for (Member_01215A member_01215A : eventsEntity.getList()) {
                        MultipleItem multipleItem = new MultipleItem(member_01215A, nominateEntity.getModeltype());
                        mAdapter.addData(multipleItem);
                    }
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
            // These calls with no arguments stop any indicator still running, for example when the
            // list was null or empty and the finish calls above were skipped.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // The empty view appears when page 1 has no list, or when any page returns an empty
            // list.
            if ((mPage == 1 && (eventsEntity == null || eventsEntity.getList() == null)) ||
                    (eventsEntity != null && eventsEntity.getList() != null && eventsEntity.getList().size() == 0)) {
                View view = LinearLayout.inflate(this, R.layout.empty_official_events_view, null);
                TextView tvLabel = view.findViewById(R.id.tv_label);
                tvLabel.setText("暂无数据");
                mAdapter.setEmptyView(view);
            }

        } catch (JsonSyntaxException e) {
            if (mPage == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                mPage--;
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);

        }
    }

    @Override
    public int getLayoutId() {
        // The layout has to contain every view id bound by HomeHorizontalListActivity_ViewBinding.
        return R.layout.activity_my_activity_list;
    }
}
