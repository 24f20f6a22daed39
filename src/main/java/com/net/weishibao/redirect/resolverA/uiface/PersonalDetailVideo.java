/*
 * Shows one person's videos in a two-column staggered grid, loaded page by page from the server
 * with pull-to-refresh and load-more. getData fetches a page and setData parses the JSON array,
 * dropping its trailing element. MyTask then loads each cover on an IO thread to work out its
 * display height, and its onSuccess either replaces or appends the adapter data depending on the
 * refresh layout's state at that moment. Item clicks either post an insert-live event, open live
 * playback, or open a player over the whole list; long presses on the user's own list lead to
 * deletion through one of several endpoints. The fields videoId, videoPosition, videoDuration and
 * currentPosition carry the chosen item from the click handlers to later dialogs, callbacks and
 * events.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateDataEvent;
import com.net.weishibao.event.UpdateInsertLiveEvent;
import com.net.weishibao.event.UpdatePageviewsEvent;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.VideoInfo;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadActivity02_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MyPersonalVideoAdapter;
import com.net.weishibao.widget.bean.MyPersonalVideoItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.MyVideoStaggeredDividerItemDecoration;
import com.net.weishibao.widget.view.activity.OutLiveBackActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.wsb.common.utils.OKGOUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalDetailVideo extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate: param1 holds the isSelf
     * string, param2 the person id, param3 the insert-live flag and param4 the page type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    @BindView(R.id.video_rv)
    RecyclerView videoRv;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * One-based page number sent as p4. It is reset to 1 on refresh and incremented on load-more,
     * and a failed load-more decrements it again so the retry asks for the same page.
     */
    private int mPage;

    private MyPersonalVideoAdapter mAdapter;

    private String mPersonId;

    /**
     * Only the value "userSelf" enables the upload shortcut in the empty view and long-press
     * deletion; the value is also forwarded to the player as "mIsSelf".
     */
    private String mIsSelf;

    /**
     * When true, a tap posts an UpdateInsertLiveEvent with the video URL instead of opening any
     * screen.
     */
    private boolean mIsInsertLive;

    private String mPageType;
    private ProgressDialog mProgressDialog;

    /**
     * Set on each long press. The delete dialogs, the playback-time update and startRequestData
     * read it later, so it always refers to the last long-pressed item.
     */
    private int videoId;
    /**
     * Assigned only when a live item is long-pressed. doSuccess and the delete option of the live
     * popup use it as the row index to remove.
     */
    private int videoPosition;
    /**
     * The live item's getDiffer() divided by 1000, for example 125000 becomes 125. It is the upper
     * bound for both numbers entered in the playback-time popup.
     */
    private long videoDuration;
    private EasyPopup selectTypePop;
    /**
     * Built by initSettingTimeView, which must run before showAlertDialogLive("1") shows it or
     * updateLivePlaybackTime dismisses it.
     */
    private EasyPopup settingTimePop;

    /**
     * Latest cover-measuring task. getTask cancels it if it is still running before starting the
     * next page's task.
     */
    private MyTask mTask;
    /**
     * Adapter index of the last short video opened from this list. UpdatePageviewsEvent increments
     * the view count of the item at this index.
     */
    private int currentPosition;

    /**
     * The two-argument form leaves param3 unset, so getBoolean yields false, and param4 null, so
     * taps never post insert-live events.
     */
    public static PersonalDetailVideo newInstance(String isSelf, String personId) {
        PersonalDetailVideo fragment = new PersonalDetailVideo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, isSelf);
        args.putString(ARG_PARAM2, personId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The boolean named fragment becomes mIsInsertLive, and pageType is passed along in each
     * UpdateInsertLiveEvent.
     */
    public static PersonalDetailVideo newInstance(String isSelf, String personId, boolean fragment, String pageType) {
        PersonalDetailVideo pdv = new PersonalDetailVideo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, isSelf);
        args.putString(ARG_PARAM2, personId);
        args.putBoolean(ARG_PARAM3, fragment);
        args.putString(ARG_PARAM4, pageType);
        pdv.setArguments(args);
        return pdv;
    }

    @Override
    public int getLayoutId() {
        return R.layout.videos_01201;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps both @Subscribe handlers active
        // for the fragment's whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this);
        // Without arguments every field keeps its default: null strings and false for the
        // insert-live flag.
        if (getArguments() != null) {
            mIsSelf = getArguments().getString(ARG_PARAM1);
            mPersonId = getArguments().getString(ARG_PARAM2);
            mIsInsertLive = getArguments().getBoolean(ARG_PARAM3);
            mPageType = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(UpdateDataEvent event) {
        // autoRefresh triggers the refresh listener, which reloads from page 1 through
        // getData(true).
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Views are bound and the first load starts from the base class's lazy-init callback
        // rather than from onCreate.
        init();
    }

    private void init() {
        // initView has to run first because setListener and the refresh callbacks use mAdapter,
        // which is created there.
        initView();
        setListener();
        smartRefreshLayout.autoRefresh();
    }

    private void initView() {
        rlTitle.setVisibility(View.GONE);
        // Two vertical spans. GAP_HANDLING_NONE stops the layout manager from moving items between
        // columns after they are placed, so the cells keep their positions when heights differ.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        videoRv.setLayoutManager(manager);
        // Adds 10dp spacing laid out for 2 columns.
        videoRv.addItemDecoration(new MyVideoStaggeredDividerItemDecoration(SizeUtils.dp2px(10), 2));
        // With no item animator, notifyItemChanged after a view-count update redraws the cell
        // without a change animation.
        videoRv.setItemAnimator(null);

        // Starts with no data; items arrive through setNewData or addData in MyTask.onSuccess.
        mAdapter = new MyPersonalVideoAdapter(null);
        videoRv.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_video_view, videoRv, false);

        TextView innerEmptyView = (TextView) emptyView.findViewById(R.id.video_recording_tv);
        TextView tvGo = (TextView) emptyView.findViewById(R.id.tv_go);
        SPUtil.getLogin(getActivity().getApplicationContext(), SPUtil.UserLogin);

        // Only the user's own list offers tap-to-upload on the empty view; for anyone else both
        // prompt views are hidden.
        if ("userSelf".equals(mIsSelf)) {
            innerEmptyView.setOnClickListener(v -> {
                gotoUploadVideoPage();
            });
        } else {
            innerEmptyView.setVisibility(View.GONE);
            tvGo.setVisibility(View.GONE);
        }

        // The adapter shows this view whenever its list is empty, for example after a refresh that
        // returns a one-element array.
        mAdapter.setEmptyView(emptyView);
    }

    @Subscribe
    public void onEventMainThread(UpdatePageviewsEvent updatePageviewsEvent) {
        // Only this action is handled. The view count of the item at currentPosition goes up by
        // one locally, for example 41 to 42, and only that cell is redrawn, with no reload.
        if ("UPDATE_PERSONAL_VIDEO".equals(updatePageviewsEvent.getAction())) {
            int trafficNumber = mAdapter.getData().get(currentPosition).getTrafficNumber();
            mAdapter.getData().get(currentPosition).setTrafficNumber(trafficNumber + 1);
            mAdapter.notifyItemChanged(currentPosition);
        }
    }

    private void gotoUploadVideoPage() {
        // Opens the upload screen with these fixed arguments passed as they are.
        VideoUploadActivity02_01215.startActivity(getActivity(),
                Activity_wodeshipin_01215.class, "", 300, 0);
    }

    private void setListener() {
        // Refresh restarts at page 1; load-more asks for the next page.
        smartRefreshLayout.setOnRefreshListener(refreshlayout ->
                getData(true)
        );
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout ->
                getData(false)
        );
        videoRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyPersonalVideoItem item = mAdapter.getItem(position);
                // In insert-live mode a tap only reports the chosen video's URL with type "VIDEO"
                // and mPageType, and navigation is left to the subscribers.
                if (mIsInsertLive) {
                    EventBus.getDefault().post(new UpdateInsertLiveEvent(item.getVideoUrl(),
                            "VIDEO", mPageType));
                } else {
                    // For items whose is_live is "1", the item's fields are copied into a
                    // Member_01215A. That object is passed as "liveInfo" with isLiveBack set to
                    // true to OutLiveBackActivity.
                    if ("1".equals(item.getIs_live())) {
                        Member_01215A live = new Member_01215A();
                        live.setUser_id(item.getUserId());
                        live.setStart_play_time(item.getStart_play_time());
                        live.setEnd_play_time(item.getEnd_play_time());
                        live.setMoney(item.getMoney());
                        live.setId(String.valueOf(item.getId()));
                        live.setIs_preview_time(item.getPreview_time());
                        live.setTitle(item.getTitle());
                        live.setPhoto(item.getCover());
                        live.setLive_url(item.getVideoUrl());
                        live.setHeng_shu(item.getHeng_shu());
                        live.setNickname(item.getUser_name());
                        startActivity(new Intent(getActivity(), OutLiveBackActivity.class)
                                .putExtra("isLiveBack", true)
                                .putExtra("liveInfo", live));
                    } else {
                        // The index is stored before leaving the screen so that a later
                        // UpdatePageviewsEvent updates this same cell.
                        currentPosition = position;
                        gotoShortVideoPage(position);
                    }
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Long press does nothing on someone else's list, or when no item exists at that
                // position.
                if ("userSelf".equals(mIsSelf)) {
                    MyPersonalVideoItem personalVideoItem = mAdapter.getItem(position);
                    if (personalVideoItem == null) {
                        return;
                    }
                    videoId = personalVideoItem.getId();
                    // Live items also record their position and duration for the live-only flows.
                    // Both kinds get the same confirmation dialog, and liveVideo decides which
                    // delete endpoint runs.
                    if ("1".equals(personalVideoItem.getIs_live())) {
                        videoPosition = position;
                        // Example: a differ of 3600000 gives 3600, the limit checked against the
                        // entered start and end values.
                        videoDuration = personalVideoItem.getDiffer() / 1000L;
                        showAlertDialog(position, true);
                    } else {
                        showAlertDialog(position, false);
                    }
                }
            }
        });
    }

    @Override
    protected void startRequestData(int requestType) {
        super.startRequestData(requestType);
        // Posts videoId as "id" to deleteLiveRecord with request type 0 through the base class;
        // the reply is handled in doSuccess.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(videoId));
        getDataWithPost(0, HttpUrlUtils.deleteLiveRecord, map);
    }

    @Override
    protected void doSuccess(int requestType, String bean) {
        super.doSuccess(requestType, bean);
        // Success only when the returned string equals "1"; the row at videoPosition is then
        // removed and only that row is notified.
        if ("1".equals(bean)) {
            ToastUtil.showSuccess("删除成功");
            mAdapter.getData().remove(videoPosition);
            mAdapter.notifyItemRemoved(videoPosition);
        } else {
            ToastUtil.showSuccess("删除失败");
        }
    }

    @Override
    protected void doFailed(int requestType, int resultCode, String resultMsg) {
        // Adds nothing; failures are left to the base class.
        super.doFailed(requestType, resultCode, resultMsg);
    }

    /**
     * 初始化视频设置弹窗
     */
    private void initVoteTypeView() {
        // Popup width is the screen width minus 40 pixels. Outside touches are disabled, so only
        // its own buttons close it, and the background is dimmed.
        selectTypePop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.dialog_video_setting, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .apply();
        TextView tvSettingTime = selectTypePop.findViewById(R.id.tv_setting_time);
        TextView tvDelete = selectTypePop.findViewById(R.id.tv_delete);
        TextView tvCancel = selectTypePop.findViewById(com.wsb.common.R.id.tv_cancel);
        // Option "1" opens the playback-time popup and "2" asks to delete; showAlertDialogLive
        // also closes this popup in both cases.
        tvSettingTime.setOnClickListener(v -> showAlertDialogLive("1"));
        tvDelete.setOnClickListener(v -> showAlertDialogLive("2"));
        tvCancel.setOnClickListener(v -> selectTypePop.dismiss());
    }

    private void initSettingTimeView() {
        settingTimePop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.dialog_setting_time, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .apply();
        // The two fields are read as raw text when confirm is pressed. The popup stays open until
        // an update succeeds or cancel is pressed.
        EditText etStartTime = settingTimePop.findViewById(R.id.et_start_time);
        EditText etEndTime = settingTimePop.findViewById(R.id.et_end_time);
        TextView tvCancel = settingTimePop.findViewById(com.wsb.common.R.id.tv_cancel);
        TextView tvConfirm = settingTimePop.findViewById(com.wsb.common.R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            String startTime = etStartTime.getText().toString();
            String endTime = etEndTime.getText().toString();
            updateLivePlaybackTime(startTime, endTime);
        });
        tvCancel.setOnClickListener(v -> settingTimePop.dismiss());
    }

    private void updateLivePlaybackTime(String startTime, String endTime) {
        // Checks run in this order: both values present, start not after end, then each value
        // within videoDuration. With a duration of 120, start 30 and end 90 pass, start 90 and end
        // 30 fail, and end 150 fails.
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请输入开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请输入结束时间");
            return;
        }
        // Only a strictly greater start is rejected, so equal start and end values are accepted.
        if (Long.parseLong(startTime) > Long.parseLong(endTime)) {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return;
        }
        if (Long.parseLong(startTime) > videoDuration) {
            ToastUtils.showShort("开始时间不能大于直播总时长");
            return;
        }
        if (Long.parseLong(endTime) > videoDuration) {
            ToastUtils.showShort("结束时间不能大于直播总时长");
            return;
        }
        // Form fields sent are the item id and the two times, unchanged from the text the user
        // typed.
        Map<String, String> map = new ArrayMap<>();
        map.put("id", String.valueOf(videoId));
        map.put("start_play_time", startTime);
        map.put("end_play_time", endTime);
        OKGOUtils.getInstance().post(HttpUrlUtils.updateLivePlaybackTime, map,
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String result) {
                        // The "data" field is parsed as an int. A positive count means the update
                        // was applied and the popup closes; otherwise it stays open for another
                        // try.
                        JSONObject jsonObject = JSON.parseObject(result);
                        String data = jsonObject.getString("data");
                        int ret = Integer.parseInt(data);
                        if (ret > 0) {
                            ToastUtils.showShort("修改成功");
                            settingTimePop.dismiss();
                        } else {
                            ToastUtils.showShort("修改失败");
                        }
                    }

                    @Override
                    public void error(String error) {
                        ToastUtils.showShort("修改失败");
                    }
                });
    }

    private void showAlertDialogLive(String type) {
        // "1" shows the time popup anchored at mRootView. Any other value confirms and then
        // deletes through the live-playback endpoint using the stored videoId and videoPosition.
        if ("1".equals(type)) {
            settingTimePop.showAtAnchorView(mRootView, 0, 0, 0, 0);
        } else {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.confirm_deletion_of_video_str)
                    .setPositiveButton(R.string.ok, (dialog, which) -> deleteLiveVideo(videoId, videoPosition))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }
        // The option popup closes whichever branch ran.
        selectTypePop.dismiss();
    }

    private void showAlertDialog(int position, boolean liveVideo) {
        // The position and live flag are captured when the dialog is built, but videoId is read
        // from the field when OK is pressed.
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setMessage(R.string.confirm_deletion_of_video_str)
                .setPositiveButton(R.string.ok, (dialog, which) -> deleteVideo(videoId, position, liveVideo))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void showLoading(String message) {
        // One dialog is created lazily and reused, with only its message updated. It cannot be
        // cancelled, so it stays up until the request callback dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void deleteVideo(int videoId, int position, boolean liveVideo) {
        // Ordinary videos go to the qqa endpoint with three query values, tagged with this
        // fragment. Live videos take the live-playback path instead.
        if (!liveVideo) {
            showLoading(getString(R.string.deleting_str));
            OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                    .tag(this)
                    .params("p0", "A-user-delete")
                    .params("p1", "delOwnVideo")
                    .params("p2", videoId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            dismissLoading();
                            // A body that is not JSON throws inside this block and gets the same
                            // failure toast as a state other than 1.
                            try {
                                String body = response.body();
                                JSONObject data = JSON.parseObject(body);
                                int state = data.getIntValue("state");
                                if (state == 1) {
                                    ToastUtils.showShort(R.string.successful_deletion_str);

                                    // Removes the row from the adapter's own list and notifies
                                    // only that index; later items move up by one position.
                                    mAdapter.getData().remove(position);
                                    mAdapter.notifyItemRemoved(position);
                                } else {
                                    ToastUtils.showShort(R.string.delete_failed_str);
                                }
                            } catch (Exception ignored) {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            dismissLoading();
                            // ThrowableUtils classifies the failure, and its boolean selects the
                            // network-error toast or the delete-failed toast.
                            ThrowableUtils.throwable(response, aBoolean -> {
                                if (aBoolean) {
                                    ToastUtils.showShort(R.string.network_error_str);
                                } else {
                                    ToastUtils.showShort(R.string.delete_failed_str);
                                }
                            });
                        }
                    });
        } else {
            deleteLiveVideo(videoId, position);
        }
    }

    /**
     * Uses a different endpoint and an "id" parameter, and judges success by a positive "data"
     * value rather than "state" equal to 1.
     */
    private void deleteLiveVideo(int videoId, int position) {
        showLoading(getString(R.string.deleting_str));
        OkGo.<String>get(HttpUrlUtils.deleteLivePlayback)
                .tag(this)
                .params("id", videoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            String body = response.body();
                            JSONObject data = JSON.parseObject(body);
                            // fastjson's getIntValue yields 0 when the key is missing or null,
                            // which counts as a failed deletion.
                            int state = data.getIntValue("data");
                            if (state > 0) {
                                ToastUtils.showShort(R.string.successful_deletion_str);

                                mAdapter.getData().remove(position);
                                mAdapter.notifyItemRemoved(position);
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        } catch (Exception ignored) {
                            ToastUtils.showShort(R.string.delete_failed_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ThrowableUtils.throwable(response, aBoolean -> {
                            if (aBoolean) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        });
                    }
                });
    }

    private void getData(boolean isRefresh) {
        // Example: after pages 1 and 2 have loaded, load-more requests page 3 and a
        // pull-to-refresh goes back to 1.
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage++;
        }
        // The request carries the logged-in account id, the viewed person's id and the page
        // number, tagged with this fragment.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/memberA01236")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "personal_video_list")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mPersonId)
                .params("p4", mPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // setData either finishes the refresh indicator itself or hands that job
                        // to MyTask.
                        setData(body, isRefresh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Whatever the failure, the matching indicator is finished. For load-more
                        // the counter is rolled back, so a failed page 3 leaves it at 2 and the
                        // next attempt asks for 3 again.
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            mPage--;
                            smartRefreshLayout.finishLoadMore();
                        }
                        ThrowableUtils.throwable(response, aBoolean -> {
                            if (aBoolean) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * The server returns a JSON array whose last element is not a video, so a size of 1 means the
     * page has no videos. With none on refresh the list is cleared and the empty view appears;
     * with none on load-more, loading is marked as finished for good.
     */
    private void setData(String body, boolean isRefresh) {
        try {
            JSONArray array = JSON.parseArray(body);
            int size = array.size();
            if (size == 1) {
                if (isRefresh) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }
            // the last array element is not a video item
            size--;
            // Converts elements 0 to size-1 after the decrement; an array of 5 yields 4 items.
            List<MyPersonalVideoItem> data = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                JSONObject object = array.getJSONObject(i);
                MyPersonalVideoItem personalVideoItem = JSON.toJavaObject(object, MyPersonalVideoItem.class);
                data.add(personalVideoItem);
            }
            // Cover heights are measured on an IO thread, and only while the fragment is visible.
            // Otherwise no task is scheduled for this page and the indicator is finished.
            if (isVisible()) {
                // getTask cancels any unfinished earlier task before this one is queued.
                ThreadUtils.executeByIo(getTask(data));
            } else if (isRefresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        } catch (Exception ignored) {
            if (isRefresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }

    private MyTask getTask(List<MyPersonalVideoItem> data) {
        // The superseded task is cancelled so its late result is not added on top of the newer
        // page.
        if (mTask != null && !mTask.isDone()) {
            mTask.cancel();
            mTask = null;
        }
        mTask = new MyTask();
        mTask.setData(data);
        return mTask;
    }

    /**
     * Measures cover images off the main thread. ThreadUtils runs doInBackground on the IO pool
     * and delivers onSuccess, onCancel and onFail on the main thread, where the adapter is
     * changed.
     */
    class MyTask extends ThreadUtils.Task<List<MyPersonalVideoItem>> {

        private List<MyPersonalVideoItem> mData;

        @Override
        public List<MyPersonalVideoItem> doInBackground() throws Throwable {
            if (mData == null) {
                return null;
            }

            // Column width in pixels: half the app screen width minus 15dp. For example, 1080
            // pixels at density 3 gives 540 - 45 = 495.
            int screenWidth = ScreenUtils.getAppScreenWidth() / 2 - SizeUtils.dp2px(15);

            List<MyPersonalVideoItem> items = new ArrayList<>();

            for (MyPersonalVideoItem personalVideoItem : mData) {
                try {
                    // get() blocks this IO thread until each cover is decoded, so covers load one
                    // after another at the column width with the original height.
                    Bitmap bitmap = Glide.with(getActivity())
                            .asBitmap()
                            .load(personalVideoItem.getCover())
                            .into(screenWidth, Target.SIZE_ORIGINAL)
                            .get();
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    // Scales the height to the column width while keeping the aspect ratio. An
                    // 800×600 bitmap with a 495 column gives 600*495/800 = 371, using truncating
                    // integer division.
                    int realHeight = height * screenWidth / width;
                    personalVideoItem.setHeight(realHeight);
                    items.add(personalVideoItem);
                    // Only the computed height is kept, so the bitmap is recycled straight away.
                    bitmap.recycle();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
            return items;
        }

        @Override
        public void onSuccess(List<MyPersonalVideoItem> result) {
            if (result != null) {
                // Replace or append is decided by the layout state when the result arrives: while
                // still Refreshing, the list is replaced; otherwise the result is appended as the
                // next page.
                if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                    mAdapter.setNewData(result);
                    smartRefreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(result);
                    smartRefreshLayout.finishLoadMore();
                }
            } else {
                // A null result only comes from a task that never received data.
                smartRefreshLayout.finishLoadMore();
            }
        }

        @Override
        public void onCancel() {
            // A cancelled or failed task still has to finish the load-more indicator, or it would
            // keep spinning.
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onFail(Throwable t) {
            smartRefreshLayout.finishLoadMore();
        }

        public void setData(List<MyPersonalVideoItem> data) {
            mData = data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, for example when returning from the player or the
        // upload screen, so changes made there show up.
        smartRefreshLayout.autoRefresh();
    }

    private void gotoShortVideoPage(int position) {
        // The whole adapter list is converted, not just the tapped item, so the player can move
        // between videos starting at position.
        ArrayList<VideoInfo.WeishipinglistBean> list = new ArrayList<>();
        for (MyPersonalVideoItem item : mAdapter.getData()) {
            VideoInfo.WeishipinglistBean current = new VideoInfo.WeishipinglistBean();
            current.setId(item.getId());
            current.setIs_preview_time(item.getIs_preview_time());
            current.setAttention(item.getAttention());
            current.setVideoduration(item.getVideoduration());
            current.setPraise(item.getPraise());
            current.setName(item.getName());
            current.setUploadtheaddress(item.getUploadtheaddress());
            // The video URL is stored in the bean's videoid field, the cover in video_photo and
            // the title in videoname.
            current.setVideoid(item.getVideoUrl());
            current.setUserid(item.getUserId());
            current.setNickname(item.getUser_name());
            current.setUser_photo(item.getUser_photo());
            current.setLikenumber(item.getLikeNumber());
            current.setTrafficnumber(item.getTrafficNumber());
            current.setComment_number(item.getComment_number());
            current.setSharenumber(item.getShareNumber());
            current.setVideoexplain(item.getVideoExplain());
            current.setVideoname(item.getTitle());
            current.setIspay(item.getIsPay());
            current.setVideoprice(item.getVideoPrice());
            current.setVideo_photo(item.getCover());
            list.add(current);
        }
        Bundle bundle = new Bundle();
        // The extras keys "position", "mIsSelf" and "vlist" are what the player reads; it receives
        // the list as parcelables.
        bundle.putInt("position", position);
        bundle.putString("mIsSelf", mIsSelf);
        bundle.putParcelableArrayList("vlist", list);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(getActivity(), MyVideoPlayActivity.class);
        startActivity(intent);
    }
}
