/*
 * Shows a paged, two-column grid of recorded live broadcasts for one user, and lets the viewer
 * open, reuse or delete them. onCreate reads the factory arguments. onActivityCreated builds the
 * grid, asks for page 1, and wires pull-to-refresh and load-more, which set pageNum and isRefresh
 * before calling startRequestData. Replies come back through doSuccess and doFailed, keyed by
 * GET_DATA or DELETE_VIDEO, which fill, append to or trim the adapter and close the refresh
 * indicators. A tap either posts the recording on EventBus or opens a detail screen, and a long
 * press by the list owner offers deletion.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateInsertLiveEvent;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsLiveNew;
import com.net.weishibao.redirect.resolverA.uiface.SpaceItemDecoration;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.LiveBackAdapter;
import com.net.weishibao.widget.bean.LiveBackBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LiveBackListFragment extends BaseFragment {
    @BindView(R.id.mygridView)
    RecyclerView mygridView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Sent when querying admin state, and stored on the detail model passed to the next screen.
     */
    private String mediaId;

    private LiveBackAdapter adapter;
    private GridLayoutManager mLayoutManager;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4= "param4";
    private static final String ARG_PARAM5= "param5";
    /**
     * When true, tapping an item hands its recording to EventBus instead of opening a detail
     * screen; only the second factory sets it, so with the first it reads as false.
     */
    private boolean isInsertLive;
    /**
     * Passed through in UpdateInsertLiveEvent; null when the first factory was used.
     */
    private String pageType;
    /**
     * Owner user id: sent as user_id for the list, and compared with the logged-in id to decide
     * whether a long press offers deletion.
     */
    private String headId;

    /**
     * 1-based page to request next. Refresh resets it to 1 and load-more adds one. A failed
     * load-more takes it back so the same page is asked for again.
     */
    private int pageNum = 1;
    /**
     * Tells doSuccess whether a page replaces the adapter data (refresh) or is appended
     * (load-more), and tells the failure paths which indicator to close.
     */
    private boolean isRefresh = true;
    /**
     * Sent as channel_id; only the first factory sets it, so it is null with the second.
     */
    private String channelId;

    /**
     * Stores the ids under param1, param2 and param5, and leaves insert mode off.
     */
    public static LiveBackListFragment newInstance(String mediaId, String headId, String channelId) {
        LiveBackListFragment fragment = new LiveBackListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, mediaId);
        args.putString(ARG_PARAM2, headId);
        args.putString(ARG_PARAM5, channelId);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Turns on insert mode with a pageType; channelId stays unset here.
     */
    public static LiveBackListFragment newInstance(String mediaId, String headId,boolean isInsertLive,String pageType) {
        LiveBackListFragment fragment = new LiveBackListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, mediaId);
        args.putString(ARG_PARAM2, headId);
        args.putBoolean(ARG_PARAM3, isInsertLive);
        args.putString(ARG_PARAM4, pageType);
        fragment.setArguments(args);
        return fragment;
    }
    public LiveBackListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys give null strings and false for isInsertLive, so bundles from either
        // factory are read the same way.
        if (getArguments() != null) {
            mediaId = getArguments().getString(ARG_PARAM1);
            headId = getArguments().getString(ARG_PARAM2);
            isInsertLive=getArguments().getBoolean(ARG_PARAM3);
            pageType=getArguments().getString(ARG_PARAM4);
            channelId = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before the first request, so the adapter exists when doSuccess fills it.
        initView();

        startRequestData(GET_DATA);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so doSuccess clears the list and resets the no-more-data state.
                pageNum = 1;
                isRefresh = true;
                startRequestData(GET_DATA);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded this asks for page 3, which
                // doSuccess appends.
                pageNum++;
                isRefresh = false;
                startRequestData(GET_DATA);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);


    }

    public int getLayoutId() {
        return R.layout.fragment_media_video;
    }

    private void initView() {

        // Starts empty; the first GET_DATA reply supplies the items.
        adapter = new LiveBackAdapter(null);
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
        mygridView.setLayoutManager(mLayoutManager);
        mygridView.setAdapter(adapter);
        mygridView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPosition = position;
                LiveBackBean.ListBean data = (LiveBackBean.ListBean) adapter.getItem(position);
                // In insert mode the recording URL goes to EventBus subscribers with type "VIDEO"
                // and pageType, and no screen is opened here.
                if(isInsertLive){
                    EventBus.getDefault().post(new UpdateInsertLiveEvent(data.getLive_record_url(),"VIDEO",pageType));
                }else{
                    toMediaLive(data);
                }
            }
        });


        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                LiveBackBean.ListBean listBean = (LiveBackBean.ListBean) adapter.getItem(position);
                // Saved in the field so the dialog's later DELETE_VIDEO request and the removal in
                // doSuccess both use this item's id.
                noticeId = listBean.getNotice_id() + "";
                // Deletion is offered only when the logged-in user's id equals headId.
                if (MyAccountModel.getInstance().getLoginBean().getId().equals(headId)) {
                    showAlertDialog();
                    return true;
                }
                // Otherwise returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    /**
     * Asks the server for the viewer's admin state on this media, sending mediaId plus the
     * logged-in user_id, then opens the detail screen with that state. A reply without "state"
     * opens nothing, a parse error is only printed, and a request error shows a failure toast.
     */
    private void toMediaLive(LiveBackBean.ListBean data) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.powerMediaAdmin,
                new String[]{mediaId, MyAccountModel.getInstance().getLoginBean().getUser_id()},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.has("state")) {
                                String state = json.getString("state");
                                Member_01215A infoModel = new Member_01215A();
                                infoModel.setMedia_team_id(mediaId);
                                infoModel.setUser_id(data.getUser_id());
                                infoModel.setNickname(data.getNickname());
                                infoModel.setUser_photo(data.getUser_photo());
                                infoModel.setNotice_id(data.getNotice_id());
                                infoModel.setUrl(data.getLive_record_url());
                                infoModel.setContents(data.getContents());
                                infoModel.setTitle(data.getTitle());
                                infoModel.setRoom_id(data.getRoom_id());
                                infoModel.setMedia_name(data.getMedia_name());
                                // Falls back to photo when own_photo is null or empty.
                                infoModel.setOwn_photo(TextUtils.isEmpty(data.getOwn_photo()) ? data.getPhoto() : data.getOwn_photo());
                                // isLiveBack marks the detail screen as playing a recording, and
                                // adminState carries the raw state string from the reply.
                                startActivity(new Intent(getActivity(), MediaPersonalDetailsLiveNew.class).putExtra("mediaInfoModel", infoModel)
                                        .putExtra("isLiveBack", true)
                                        .putExtra("adminState", state));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String error) {
                        ToastUtil.showFail("查询失败！");
                    }
                });
    }

    private int currentPosition;

    /**
     * Confirming starts DELETE_VIDEO with the noticeId saved by the long press; cancelling only
     * closes the dialog.
     */
    private void showAlertDialog() {
        new AlertDialog.Builder(mContext)
                .setMessage(R.string.confirm_deletion_of_video_str)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    startRequestData(DELETE_VIDEO);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }

    /**
     * Request codes passed to getDataWithPost and matched again in doSuccess and doFailed to tell
     * the two calls apart.
     */
    private static final int DELETE_VIDEO = 10001;
    private static final int GET_DATA = 10002;

    @Override
    protected void startRequestData(int requestType) {
        super.startRequestData(requestType);

        switch (requestType) {
            case DELETE_VIDEO: {
                Map<String, String> param = new HashMap<>();
                param.put("notice_id", noticeId);
                getDataWithPost(DELETE_VIDEO, HttpUrlUtils.deleteNoticeIdByLiveBack, param);
            }
            break;
            case GET_DATA: {
                Map<String, String> param = new HashMap<>();
                // For example, page 2 of owner X posts channel_id, user_id X, own_user_id as the
                // viewer's id, and page "2".
                param.put("channel_id", channelId);
                param.put("user_id", headId);
                param.put("own_user_id", MyAccountModel.getInstance().getLoginBean().getId());
                param.put("page", String.valueOf(pageNum));
                getDataWithPost(GET_DATA, HttpUrlUtils.getLiveNoticeInfoList, param);
            }
            break;
        }
    }

    private String noticeId;//记录要删除的视频ID

    @Override
    protected void doSuccess(int requestType, String result) {
        super.doSuccess(requestType, result);
        switch (requestType) {
            case DELETE_VIDEO: {
                // The delete reply counts as success only when the body is exactly "1"; anything
                // else shows a failure toast and leaves the list unchanged.
                if ("1".equals(result)) {
                    ToastUtil.showSuccess("删除成功");
                    // Removes only the first item whose notice id matches. It notifies just that
                    // position, so the rest of the grid keeps its place.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (noticeId.equals(adapter.getData().get(i).getNotice_id() + "")) {
                            adapter.getData().remove(i);
                            adapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                } else {
                    ToastUtil.showFail("删除失败");
                }
            }
            break;
            case GET_DATA: {
                try {
                    LiveBackBean bean = new Gson().fromJson(result, LiveBackBean.class);
                    // On the first page, old items are cleared and load-more is allowed again,
                    // since an earlier pass may have reached the end.
                    if (pageNum == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    // For example, with 3 total pages, the reply for page 3 turns off further
                    // load-more.
                    if (bean != null && bean.getTotlePage() == pageNum) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // An empty page changes nothing in the adapter.
                    if (bean != null && bean.getList().size() > 0) {
                        if (isRefresh) {
                            adapter.setNewData(bean.getList());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(bean.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // Closes whichever indicator is still running, including when the page was
                    // empty and neither branch above ran.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // && binds tighter than ||, so the empty view is set when bean is null, when
                    // the first page has a null list, or when the list is empty on any page.
                    if (bean == null || pageNum == 1 && bean.getList() == null || bean.getList().size() == 0) {
                        View emptyView = LinearLayout.inflate(mContext, R.layout.empty_official_events_view, null);
                        TextView textView = emptyView.findViewById(R.id.tv_label);
                        textView.setText("暂无数据");
                        adapter.setEmptyView(emptyView);
                    }
                } catch (JsonSyntaxException j) {
                    // A body Gson cannot parse ends the active indicator as failed and shows a
                    // load-failure toast; pageNum is not rolled back here.
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.showShort(R.string.load_fail_str);
                }
            }
            break;
        }
    }

    @Override
    protected void doFailed(int requestType, int stateCode, String msg) {
        super.doFailed(requestType, stateCode, msg);
        // The base class passes the failure type first and the request code second.
        if (stateCode == GET_DATA) {
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                // Undoes the increment from onLoadMore, so the next load-more retries the same
                // page.
                pageNum--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
