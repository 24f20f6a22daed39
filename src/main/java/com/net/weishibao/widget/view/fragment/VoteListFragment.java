/*
 * Shows one vote activity's page: a header with a video or photo carousel, totals, start and end
 * times, rules and a countdown, above a three-column grid of entries that are loaded page by page.
 * The entity passed to newInstance supplies the activity id for every request and share link.
 * onLazyInitView builds the views, then sends a list request and an activity-detail request; both
 * replies come back through doSuccess, told apart by request code. mPage is shared by refresh,
 * load-more, search and the JSON-error path, so each of them sets it or rolls it back around a
 * list request. Tapping an entry opens a detail screen with a new entity built from that entry.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.HomeSeeMoreAdapter;
import com.net.weishibao.widget.bean.ActivityVoteEntity;
import com.net.weishibao.widget.bean.VoteListBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.shortvideo.utils.StringUtils;
import com.net.weishibao.widget.utils.BackHandlerHelper;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.TimeUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.VoteDetailActivityNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.song.videoplayer.DemoQSVideoView;

/**
 * Use the {@link VoteListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VoteListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bound by VoteListFragment_ViewBinding; shareActivity uses it as the anchor view for the
     * share panel.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request codes passed to startRequestData; the base class echoes them to doSuccess and
     * doFailed so each reply can be matched to its request.
     */
    private static final int GET_SEE_MORE_ACTIVITY = 1001;
    private static final int GET_VOTE_LIST_INFO = 1002;

    /**
     * Read back from the arguments in onCreate; startRequestData and shareActivity dereference it,
     * so the fragment must be created through newInstance with a non-null entity.
     */
    private Member_01215A member01215A;
    private AutoScrollViewPager autoScrollViewPager;
    private DemoQSVideoView demoQsVideoView;
    private FrameLayout banner2Fl;
    private TextView tvPersonalNum, tvPersonalVote, tvPersonalLike, tvViews;
    private TextView tvStartTime, tvEndTime, tvRule, tvCountdown;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 1-based page index sent as startPage; refresh and search reset it to 1, load-more adds 1,
     * and a failed load-more takes the 1 back off.
     */
    private int mPage = 1;//第一页开始
    private HomeSeeMoreAdapter mAdapter;
    private BaseViewPagerAdapter mBaseViewPagerAdapter;
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {

        @Override
        public void onItemClick(int position, String entity) {
        }
    };
    /**
     * At most one live timer; startCountDown cancels any previous one before creating another.
     */
    private CountDownTimer countDownTimer;
    private View headview;
    private TextView image2Tv;
    private TextView video2Tv;
    private LinearLayout linearQuan;
    private EditText etSearch;
    private TextView tvSearch;
    /**
     * Sent as the name filter on every list request, including load-more, so later pages keep the
     * same filter; it stays empty until search is tapped.
     */
    private String searchContent = "";
    /**
     * Kept from the detail reply so shareActivity can read the photo list; until that reply
     * arrives it is null and sharing ends in shareActivity's catch block.
     */
    private VoteListBean voteListBean;

    public VoteListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param TitleImageEntity Parameter 1.
     * @return A new instance of fragment VoteListFragment.
     */
    public static VoteListFragment newInstance(Member_01215A TitleImageEntity) {
        // The entity is stored as a Serializable argument so it survives fragment recreation;
        // onCreate reads it back under the same key.
        VoteListFragment fragment = new VoteListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, TitleImageEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            member01215A = (Member_01215A) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Views must exist before the requests go out, because doSuccess writes straight into the
        // header views; the two replies may arrive in either order.
        initView();
        startRequestData(GET_SEE_MORE_ACTIVITY);
        startRequestData(GET_VOTE_LIST_INFO);

    }

    private void initView() {

        // Inflated with no parent and then handed to the adapter as its header, so it scrolls with
        // the grid as its first row.
        headview = LayoutInflater.from(getActivity()).inflate(R.layout.headview_vote_list, null);
        demoQsVideoView = headview.findViewById(R.id.demoQsVideoView);
        linearQuan = headview.findViewById(R.id.linear_quan);
        autoScrollViewPager = headview.findViewById(R.id.autoScrollViewPager);
        image2Tv = headview.findViewById(R.id.image2_tv);
        video2Tv = headview.findViewById(R.id.video2_tv);
        banner2Fl = headview.findViewById(R.id.banner2_fl);
        tvPersonalNum = headview.findViewById(R.id.tv_personal_num);
        tvPersonalVote = headview.findViewById(R.id.tv_personal_vote);
        tvPersonalLike = headview.findViewById(R.id.tv_personal_like);
        tvViews = headview.findViewById(R.id.tv_views);
        tvStartTime = headview.findViewById(R.id.tv_start_time);
        tvEndTime = headview.findViewById(R.id.tv_end_time);
        tvRule = headview.findViewById(R.id.tv_rule);
        tvCountdown = headview.findViewById(R.id.tv_countdown);
        etSearch = headview.findViewById(R.id.et_search);
        tvSearch = headview.findViewById(R.id.tv_search);


        image2Tv.setOnClickListener(this);
        video2Tv.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        // Three entries per row; the header row is laid out by the adapter.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(manager);
        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(10);

        recyclerView.addItemDecoration(spaceItemDecoration);
        // Starts with no data; setData fills or appends pages later.
        mAdapter = new HomeSeeMoreAdapter(null);
        mAdapter.setHeaderView(headview); //添加头布局
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);

        // Created here but attached to the pager only when the first photo list arrives in
        // doSuccess.
        mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(getActivity(), listener) {
            @Override
            public void loadImage(ImageView imageView, int position, String itemUrl) {
                // Empty URLs are skipped, so that page stays blank instead of being sent to
                // Picasso.
                if (!TextUtils.isEmpty(itemUrl))
                    Picasso.with(VoteListFragment.this.getActivity())
                            .load(itemUrl)
                            .into(imageView);
            }

            @Override
            public void setSubTitle(TextView tv, int position, String itemUrl) {

            }
        };

        initListener();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1; // 每次是刷新数据，都是从第一页开始
                // Refresh also re-requests the detail, so the totals, carousel and countdown
                // update along with the list.
                startRequestData(GET_SEE_MORE_ACTIVITY);
                startRequestData(GET_VOTE_LIST_INFO);
            }
        });
        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Only the list is fetched for the next page; if its reply cannot be parsed,
                // setData steps mPage back so the same page is retried.
                mPage++; // 加载下一页
                startRequestData(GET_SEE_MORE_ACTIVITY);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position from the click listener indexes the adapter's data and feeds the
                // ranking; for example, the first entry, at position 0, gets ranking "1".
                ActivityVoteEntity.ListBean entity = (ActivityVoteEntity.ListBean) mAdapter.getItem(position);
                Member_01215A TitleImageEntity = new Member_01215A();
                TitleImageEntity.setRanking(String.valueOf(position + 1));//设置当前条目位置
                TitleImageEntity.setModeltype(entity.getModeltype());
                TitleImageEntity.setId(String.valueOf(entity.getId()));
                TitleImageEntity.setDatatype(entity.getDatatype());
                TitleImageEntity.setAddress(entity.getCity());
                TitleImageEntity.setSign_up_picture(entity.getSign_up_picture());
                TitleImageEntity.setUser_id(entity.getUser_id());
                TitleImageEntity.setCreate_user(entity.getCreate_user());
                TitleImageEntity.setActivity_title(entity.getActivity_title());
                TitleImageEntity.setVotes(entity.getVotes());
                TitleImageEntity.setSupports(entity.getSupports());
                TitleImageEntity.setActivity_id(String.valueOf(entity.getActivity_id()));// 设置活动id
                // The new entity travels to the detail screen as a Serializable extra under the
                // key "member01215A".
                startActivity(new Intent(getActivity(), VoteDetailActivityNew.class).putExtra("member01215A", TitleImageEntity));
            }
        });
    }

    @Override
    protected void startRequestData(int getRequestId) {
        super.startRequestData(getRequestId);
        switch (getRequestId) {
            case GET_SEE_MORE_ACTIVITY:
                // List query: activity id, search text (may be empty) and page; for example,
                // refreshing and then loading more twice sends startPage=3.
                Map<String, String> map = new HashMap<>();
                map.put("activity_id", member01215A.getActivity_id());
                map.put("name", searchContent);
                map.put("startPage", String.valueOf(mPage));

                getDataWithGet(GET_SEE_MORE_ACTIVITY, HttpUrlUtils.getHomeMore, map);
                break;
            case GET_VOTE_LIST_INFO:
                // The detail query needs only the activity id.
                Map<String, String> map2 = new HashMap<>();
                map2.put("activity_id", member01215A.getActivity_id());

                getDataWithGet(GET_VOTE_LIST_INFO, HttpUrlUtils.getVoteListDetail, map2);
                break;

            default:
        }
    }


    @Override
    protected void doSuccess(int getRequestId, String responseStr) {
        super.doSuccess(getRequestId, responseStr);
        switch (getRequestId) {
            case GET_SEE_MORE_ACTIVITY:
                // The list reply is parsed and paged in setData.
                setData(responseStr);
                break;
            case GET_VOTE_LIST_INFO:
                // Gson returns null for an empty body, which the following check covers.
                voteListBean = new Gson().fromJson(responseStr, VoteListBean.class);
                if (voteListBean != null) {

                    // 视频或者图片轮播模块
                    // 播放视频
                    if (!TextUtils.isEmpty(voteListBean.getActivity().getActivity_video())) {
                        new VideoPlay(demoQsVideoView, getActivity())
                                .setVideoStart(voteListBean.getActivity().getActivity_video(), 10, new ArrayList<>(), false);

                    } else {
                        linearQuan.setVisibility(View.INVISIBLE);
                    }
                    // 轮播图
                    if (!TextUtils.isEmpty(voteListBean.getActivity().getActivity_photo())) {
                        // The photo field is split into a list of URLs for the carousel.
                        ArrayList<String> list = StringUtils.subStringList(voteListBean.getActivity().getActivity_photo());
                        // The adapter is attached only once; later detail replies reuse it.
                        if (autoScrollViewPager.getAdapter() == null) {
                            autoScrollViewPager.setAdapter(mBaseViewPagerAdapter);
                        }
                        // Clearing first makes a refresh replace the carousel images instead of
                        // appending to them.
                        if (mBaseViewPagerAdapter.getData() != null && mBaseViewPagerAdapter.getData().size() > 0) {
                            mBaseViewPagerAdapter.getData().clear();
                        }
                        mBaseViewPagerAdapter.add(list);
                    }

                    // 投票榜信息模块
                    tvPersonalNum.setText(voteListBean.getTotalPeople() + "人");
                    tvPersonalVote.setText(voteListBean.getTotalVote() + "人");
                    tvPersonalLike.setText(voteListBean.getTotalSupport() + "人");
                    tvViews.setText(voteListBean.getActivity().getTraffic_number() + "次");
                    tvStartTime.setText("开始时间：" + voteListBean.getActivity().getActivity_start_time());
                    tvEndTime.setText("结束时间：" + voteListBean.getActivity().getActivity_end_time());
                    tvRule.setText("投票规则：每日可投" + voteListBean.getActivity().getVoting_limit() + "票，可选择礼物投票和购物投票");

                    // Stays 0 if reading the end time throws, and then the countdown starts from
                    // zero.
                    long timeGap = 0L;
                    try {
                        // End time and current time are both in epoch milliseconds; for example,
                        // an end time 90,000 ms ahead gives timeGap 90,000, a 90-second countdown.
                        long voteEndTime = voteListBean.getActivity_end_time();
                        long now = System.currentTimeMillis();
                         timeGap = voteEndTime - now;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The countdown is shown and started only when this flag is "0"; otherwise the
                    // label is left as inflated.
                    if ("0".equals(voteListBean.getActivity().getIs_activity_timeRange())) {
                        tvCountdown.setText(TimeUtils.generateTime(timeGap));
                        startCountDown(timeGap);
                    }

                }

                break;
        }
    }

    private void startCountDown(long timeGap) {
        cancelCountDown();
        // Ticks every 1000 ms from timeGap down; each tick rewrites the label with the remaining
        // time.
        countDownTimer = new CountDownTimer(timeGap, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 0)
                    tvCountdown.setText(TimeUtils.generateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Drops the finished timer; the label keeps the last ticked value.
                cancelCountDown();
            }
        };
        countDownTimer.start();
    }

    /**
     * Safe to call repeatedly: it does nothing once the timer is null, and it is called from
     * startCountDown, onFinish and onDestroy.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void doFailed(int getRequestId, int errorType, String errorMsg) {
        super.doFailed(getRequestId, errorType, errorMsg);
        // The base class passes the failure type first and the request code second.
        if (errorType == GET_SEE_MORE_ACTIVITY && mPage > 1) {
            // Rolls the page back so the next load-more asks for the same page, and marks this
            // load-more as failed so the footer resets.
            mPage--;
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Parses one list page; page 1 replaces the grid and later pages append to it. Parse errors
     * fall into the JsonSyntaxException branch.
     */
    private void setData(String responseStr) {
        try {
            ActivityVoteEntity mBean = new Gson().fromJson(responseStr, ActivityVoteEntity.class);
            // Page 1 clears the old entries and re-enables load-more, which an earlier last page
            // may have switched off.
            if (mPage == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.resetNoMoreData();
            }
            // Reaching the server's last page stops further load-more; for example, with 3 total
            // pages, this triggers when mPage is 3.
            if (mBean.getTotlePage() == mPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (mBean != null && mBean.getList() != null && mBean.getList().size() > 0) {
                if (mPage == 1) {
                    mAdapter.setNewData(mBean.getList());
                    smartRefreshLayout.finishRefresh(true);

                } else {
                    mAdapter.addData(mBean.getList());
                    smartRefreshLayout.finishLoadMore(true);
                }
            }

            // Called in every case so the header and footer spinners stop even when the page was
            // empty.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            //empty view
            if ((mPage == 1 && mBean.getList() == null) || (mBean.getList() != null && mBean.getList().size() == 0)) {
                View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                ((TextView) emptyView.findViewById(R.id.tv_label)).setText("暂无数据");
                mAdapter.setEmptyView(emptyView);
            }


        } catch (JsonSyntaxException e) {
            // A parse failure marks page 1 as a failed refresh; later pages step mPage back so the
            // next load-more retries that page.
            if (mPage == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                mPage--;
                smartRefreshLayout.finishLoadMore(false);//传入false表示加载失败
            }
            ToastUtil.showFail(R.string.load_fail_str);
        }

    }

    /**
     * Wired up by VoteListFragment_ViewBinding through a debouncing click listener.
     */
    @OnClick({R.id.go_back_fl, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_fl:
                getActivity().finish();
                break;
            case R.id.iv_share:
                shareActivity();
                break;

        }
    }

    /**
     * 分享活动
     */
    private void shareActivity() {
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        try {
            // Web link and mini-program path carry the same JSON data parameter, with the activity
            // id under the key tmid.
            String shareUrl = HttpUrlUtils.shareTuWen + "votepage" + "?data={\"tmid\":\"" + member01215A.getActivity_id() + "\"}";
            ShareUtils  shareUtils = new ShareUtils(getActivity()).setShareType(10)
                    .setTitleApplets(member01215A.getActivity_title())
                    .setTextApplets(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动！")
                    .setTitle(member01215A.getActivity_title())
                    .setText(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动")
                    .setShareImage(StringUtils.subStringList(voteListBean.getActivity().getActivity_photo()).get(0))
                    .setShareLocalImage(R.drawable.logo_001)
                    .setQrCodeType(6)
                    .setUrl(shareUrl)
                    .setMiniProgramPath("/pagesA/pages/votepage/votepage?data={\"tmid\":\"" + member01215A.getActivity_id() + "\"}");

            shareUtils.showShare(llRoot);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // If the player handles back itself, its back button is hidden and, in system float mode,
        // the task goes to the background so the float window stays; otherwise BackHandlerHelper
        // decides.
        if (demoQsVideoView.onBackPressed()) {
            demoQsVideoView.setBackViewVisibility(View.GONE);
            if (demoQsVideoView.isSystemFloatMode()) {//系统弹窗模式，最小化，保留弹窗
                getActivity().moveTaskToBack(true);
            }
            return true;
        }
        return BackHandlerHelper.handleBackPress(this);
    }

    /**
     * Set to whether the player was playing when the fragment was paused or hidden.
     */
    private boolean playFlag;

    @Override
    public void onPause() {
        super.onPause();
        if (demoQsVideoView != null) {
            // In system float mode the video keeps playing while the fragment is paused.
            if (demoQsVideoView.isSystemFloatMode()) {//系统弹窗模式，不设置暂停
                return;
            }
            playFlag = demoQsVideoView.isPlaying();
            demoQsVideoView.pause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (demoQsVideoView != null) {
            // In float mode the window is closed, the player released and the pending runnable
            // removed; the countdown is cancelled in every case, so no tick touches views after
            // destroy.
            if (demoQsVideoView.isSystemFloatMode()) {//系统弹窗模式，关闭窗口释放
                demoQsVideoView.quitWindowFloat();
                demoQsVideoView.release();
                demoQsVideoView.removeCallbacks(runnable);
            }
        }
        cancelCountDown();
    }

    private int position;//当前播放位置
    /**
     * Saves the playback position into position unless the player reports state 5, then releases
     * the player.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (demoQsVideoView != null) {
                //播放器状态不为 5 时记录当前播放位置
                if (demoQsVideoView.getCurrentState() != 5) {
                    position = demoQsVideoView.getPosition();
                }
                demoQsVideoView.release();
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment pauses the player the same way onPause does, with the same
        // float-mode exception.
        if (hidden) {
            if (demoQsVideoView != null) {
                if (demoQsVideoView.isSystemFloatMode()) {//系统弹窗模式，不设置暂停
                    return;
                }
                playFlag = demoQsVideoView.isPlaying();
                demoQsVideoView.pause();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The photo tab shows the carousel, hides the video area, pauses the video and
            // highlights its own label; the video tab reverses the visibility and the colours.
            case R.id.image2_tv:
                linearQuan.setVisibility(View.INVISIBLE);
                autoScrollViewPager.setVisibility(View.VISIBLE);
                demoQsVideoView.pause();
                image2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_222222));
                video2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_666666));
                break;
            case R.id.video2_tv:
                linearQuan.setVisibility(View.VISIBLE);
                autoScrollViewPager.setVisibility(View.INVISIBLE);
                image2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_666666));
                video2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_222222));
                break;
            case R.id.tv_search:
                // A new search resets to page 1 and fetches only the list; setData's page-1 path
                // then clears the old results.
                searchContent = etSearch.getText().toString().trim();
                mPage = 1; // 新的搜索从第一页开始
                startRequestData(GET_SEE_MORE_ACTIVITY);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        // Layout that the base class inflates; it must contain ll_root, smart_refresh_layout,
        // recyclerView, go_back_fl and iv_share for the binding.
        return R.layout.fragment_vote_list;
    }
}
