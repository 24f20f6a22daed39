/*
 * Shows a user's videos as a two-column grid, loaded page by page from the server, with
 * pull-to-refresh and load-more. newInstance stores the arguments, onCreate reads them into
 * fields, and onLazyInitView builds the grid, wires the listeners and requests page 1, in that
 * order. mPage is shared by the listeners and getData: refresh resets it, load-more raises it, and
 * failed loads lower it again. Tapping an item either posts an UpdateInsertLiveEvent or opens a
 * player activity chosen by mDataType. Tapping a child view asks for confirmation, then posts a
 * delete request and removes that row on success.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.event.UpdateInsertLiveEvent;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.widget.adapter.MicroMovieAdapter;
import com.net.weishibao.widget.bean.MicroMovieBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MicroMovieFragment extends BaseFragment {

    /**
     * Bundle keys for the arguments; ARG_PARAM4 and ARG_PARAM5 are written only by the
     * five-argument newInstance.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    /**
     * mIsSelf is handed to the adapter, mDataType is sent as channel_id and selects the tap
     * behaviour, and mUserId is sent as user_id.
     */
    private String mIsSelf;
    private String mDataType;
    private String mUserId;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MicroMovieAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    /**
     * One-based page index sent with every list request; the listeners change it before calling
     * getData, and failure callbacks undo a load-more step.
     */
    private int mPage = 1;
    /**
     * When true, item taps post an UpdateInsertLiveEvent instead of opening a player.
     */
    private boolean mIsInsertLive;
    private String pageType;

    public MicroMovieFragment() {
        // Required empty public constructor
    }

    /**
     * Leaves ARG_PARAM4 and ARG_PARAM5 unset, so onCreate reads mIsInsertLive as false and
     * pageType as null.
     */
    public static MicroMovieFragment newInstance(String isSelf, String dataType, String userId) {
        MicroMovieFragment fragment = new MicroMovieFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, isSelf);
        args.putString(ARG_PARAM2, dataType);
        args.putString(ARG_PARAM3, userId);
        fragment.setArguments(args);
        return fragment;
    }

    public static MicroMovieFragment newInstance(String isSelf, String dataType, String userId, boolean isInsertLive, String pageType) {
        MicroMovieFragment fragment = new MicroMovieFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, isSelf);
        args.putString(ARG_PARAM2, dataType);
        args.putString(ARG_PARAM3, userId);
        args.putBoolean(ARG_PARAM4, isInsertLive);
        args.putString(ARG_PARAM5, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle, for example when the public constructor is used directly,
        // all five fields keep their defaults of null or false.
        if (getArguments() != null) {
            mIsSelf = getArguments().getString(ARG_PARAM1);
            mDataType = getArguments().getString(ARG_PARAM2);
            mUserId = getArguments().getString(ARG_PARAM3);
            mIsInsertLive = getArguments().getBoolean(ARG_PARAM4);
            pageType = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.fragment_micro_movie;
    }

    /**
     * The adapter starts with no data and is filled by getData; this must run before initListener,
     * which registers listeners on mAdapter.
     */
    private void initView() {
        mAdapter = new MicroMovieAdapter(null,mIsSelf);
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initListener() {
        // Resetting to page 1 makes the success callback clear the list and re-enable load-more
        // before showing the new data.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        // The page is raised before the request, e.g. from 2 to 3; if that request fails, the
        // error path lowers it back to 2, so the next load-more asks for page 3 again.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MicroMovieBean.DataBean dataBean = mAdapter.getItem(position);
                // In insert-live mode the event carries the item's micro_id, the tag
                // "FILM_AND_TELEVISION" when mDataType is "5" and "COURSE" otherwise, plus
                // pageType; the return skips opening any player.
                if (mIsInsertLive){
                    if("5".equals(mDataType)){
                        EventBus.getDefault().post(new UpdateInsertLiveEvent(dataBean.getMicro_id(),"FILM_AND_TELEVISION",pageType));
                    }else {
                        EventBus.getDefault().post(new UpdateInsertLiveEvent(dataBean.getMicro_id(),"COURSE",pageType));
                    }
                    return;
                }
                // For type "5", micro_id is passed as video_url to VodPlayerActivity; every other
                // type opens Activity_weijiaoyu_bofangye with an empty video_url and only the
                // photo and id.
                if("5".equals(mDataType)) {
                    Intent startIntent = new Intent(mContext, VodPlayerActivity.class);
                    startIntent.putExtra("video_url", dataBean.getMicro_id());
                    startIntent.putExtra("videoPhoto", dataBean.getMicro_photo());
                    startIntent.putExtra("video_id", "" + dataBean.getId());
                    startIntent.putExtra("isSeekTo", "");
                    startIntent.putExtra("type", dataBean.getFirst_level_id());
                    mContext.startActivity(startIntent);
                }else {
                    Intent startIntent = new Intent(getActivity(), Activity_weijiaoyu_bofangye.class);
                    startIntent.putExtra("video_url", "");
                    startIntent.putExtra("videoPhoto", dataBean.getMicro_photo());
                    startIntent.putExtra("video_id", "" + dataBean.getId());
                    startActivity(startIntent);
                }

            }
        });
        // Any child click registered by the adapter leads to the delete confirmation for that
        // row's id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MicroMovieBean.DataBean dataBean = mAdapter.getItem(position);
                showAlertDialog(dataBean.getId(),position);
            }
        });
    }

    /**
     * Only the positive button triggers deleteVideo; the negative one just dismisses the dialog.
     */
    private void showAlertDialog(String id , int position) {
        new AlertDialog.Builder(getActivity()).setMessage(com.net.weishibao.redirect.resolverD.interface4.R.string.confirm_deletion_of_video_str).
                setPositiveButton(com.net.weishibao.redirect.resolverD.interface4.R.string.ok, (dialog, which) -> deleteVideo(id,position))
                .setNegativeButton(com.net.weishibao.redirect.resolverD.interface4.R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * position is the row index captured when the dialog was shown, and it is used to remove that
     * row after the server confirms.
     */
    private void deleteVideo(String videoID , int position) {
        Map<String, String> params = new ArrayMap<>();
        params.put("micro_id", videoID);
        OKGOUtils.getInstance().post(HttpUrlUtils.deletePersonalHomepageVideo, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                // A state of "1" counts as success; the server's msg text is shown as the toast in
                // both branches.
                if ("1".equals(JSON.parseObject(s).getString("state"))){
                    ToastUtil.showSuccess(JSON.parseObject(s).getString("msg"));
                    // The item is removed from the backing list and then announced with
                    // notifyItemRemoved, so only that row animates out instead of the whole grid
                    // rebinding.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                }else {
                    ToastUtil.showFail(JSON.parseObject(s).getString("msg"));
                }
            }

            @Override
            public void error(String s) {
                // On a network error the list is left unchanged.
                ToastUtil.showFail("删除失败");
            }

        });
    }

    /**
     * Sends user_id, channel_id and the current mPage; the callbacks decide from mPage whether to
     * replace or append and which indicator to finish.
     */
    private void getData() {
        Map<String, String> params = new ArrayMap<>();
        params.put("user_id", mUserId);
        params.put("channel_id", mDataType);
        params.put("page", String.valueOf(mPage));
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getHomepageVideoList, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    // A malformed body throws JsonSyntaxException, which is handled by the catch
                    // below.
                    MicroMovieBean microMovieBean = new Gson().fromJson(s, MicroMovieBean.class);
                    // On the first page the old items are cleared and the no-more-data flag is
                    // reset, so load-more works again after a refresh.
                    if (mPage == 1) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    int totlePage = microMovieBean.getTotlePage();
                    // Load-more stops once mPage reaches or passes totlePage.
                    if (totlePage <= mPage) {
                        // With totlePage 3, pages 1 and 2 leave load-more enabled and page 3
                        // disables it; a totlePage of 0 disables it already on page 1.
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // A page with no items leaves the adapter unchanged; page 1 replaces the list,
                    // and later pages append to it.
                    if (microMovieBean != null && microMovieBean.getData().size() > 0) {
                        if (mPage == 1) {
                            mAdapter.setNewData(microMovieBean.getData());
                        } else {
                            mAdapter.addData(microMovieBean.getData());
                        }
                    }
                    // Both indicators are finished whichever gesture started the request, so
                    // neither spinner stays visible.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // For an empty result, installs an empty view inflated from
                    // empty_official_events_view with its tv_label text set.
                    if (mPage==1 && microMovieBean.getData()==null || microMovieBean.getData().size()==0) {
                        View view = LinearLayout.inflate(getActivity(), com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
                        ((TextView) view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label)).setText("暂无数据");
                        mAdapter.setEmptyView(view);
                    }
                } catch (JsonSyntaxException e) {
                    // For a malformed response, only the indicator matching the current page is
                    // finished as failed. A failed load-more steps mPage back.
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        mPage--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    // The toast appears only for a parse failure; the network error path below
                    // rolls back in the same way but shows nothing.
                    ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
                }
            }

            @Override
            public void error(String s) {
                // Same rollback as the parse-failure path: page 1 fails the refresh, and a later
                // page lowers mPage so it can be retried.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    mPage--;
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        });


    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Builds the grid, registers the listeners on the new adapter and loads page 1; getData
        // needs the adapter and the refresh layout ready.
        super.onLazyInitView(savedInstanceState);
        initView();
        initListener();
        getData();
    }
}
