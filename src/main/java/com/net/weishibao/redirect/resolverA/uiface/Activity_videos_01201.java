/*
 * Lists the signed-in user's own videos in a two-column staggered grid, with pull-to-refresh and
 * paged load-more from a server endpoint. A server response is parsed into items, and a background
 * task then loads each cover through Glide to work out its display height. When that task finishes
 * it replaces or extends the adapter data and advances the page counter. A refresh starts after
 * view setup, on every resume and on each UpdateDataEvent. Tapping an item opens a player activity
 * with the whole list, and a long press asks for confirmation before a delete request. All
 * requests are tagged with the activity so onDestroy can cancel them together with any running
 * task.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateDataEvent;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadActivity02_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MyVideoAdapter;
import com.net.weishibao.widget.bean.MyPersonalVideoItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.MyVideoStaggeredDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Activity_videos_01201 extends BaseActivity {
    private ImageView mGoBackIv;
    private ImageView mAddVideoIv;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mVideoRv;

    private MyVideoAdapter mAdapter;
    /**
     * Next page to request: it is reset to 1 on refresh and incremented only in MyTask.onSuccess,
     * so a failed load-more asks for the same page again.
     */
    private int mPage;
    /**
     * Most recent cover-measuring task; getTask cancels an unfinished one before replacing it.
     */
    private MyTask mTask;
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.videos_01201;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without that, the bus would keep the activity
        // reachable after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels every OkGo request tagged with this activity in getData and deleteVideo, so
        // their callbacks don't touch destroyed views.
        OkGo.getInstance().cancelTag(this);
        if (mTask != null) {
            mTask.cancel();
        }
        dismissLoading();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(UpdateDataEvent event) {
        // autoRefresh fires the refresh listener, which reloads from page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        mGoBackIv = findViewById(R.id.go_back_iv);
        mAddVideoIv = findViewById(R.id.add_video_iv);
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        mVideoRv = findViewById(R.id.video_rv);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items from being moved between the two columns after layout, so
        // variable-height covers don't reshuffle while scrolling.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mVideoRv.setLayoutManager(manager);
        // Spacing of 10dp across 2 spans matches the two columns of the layout manager above.
        mVideoRv.addItemDecoration(new MyVideoStaggeredDividerItemDecoration(SizeUtils.dp2px(10), 2));
        mVideoRv.setItemAnimator(null);
        // Starts empty; data arrives only through MyTask.onSuccess.
        mAdapter = new MyVideoAdapter(null);
        mVideoRv.setAdapter(mAdapter);
        setListener();
        mSmartRefreshLayout.autoRefresh();
    }

    private void setListener() {
        mGoBackIv.setOnClickListener(v -> finish());
        mAddVideoIv.setOnClickListener(v -> gotoUploadVideoPage());
        // Refresh passes true so getData resets mPage to 1; load-more passes false and keeps the
        // current page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                gotoShortVideoPage(position);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter.getItem returns null for an out-of-range position, so the null
                // check skips the dialog in that case.
                MyPersonalVideoItem item = mAdapter.getItem(position);
                if (item != null) {
                    showAlertDialog(item.getId(), position);
                }
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the list reflects uploads or deletions made in other
        // screens.
        mSmartRefreshLayout.autoRefresh();
    }

    private void getData(final boolean isRefresh) {
        if (isRefresh) mPage = 1;
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/memberA01236")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "personal_video_list")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p4", mPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        // The refresh or load-more indicator is finished later, in setData or in
                        // MyTask's callbacks.
                        setData(s, isRefresh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The indicator to finish must match the action that started it, otherwise
                        // the other one would keep spinning.
                        if (isRefresh) {
                            mSmartRefreshLayout.finishRefresh(false);
                        } else {
                            mSmartRefreshLayout.finishLoadMore(false);
                        }
                        // ThrowableUtils decides whether the error was a network failure, which
                        // selects between the two messages.
                        ThrowableUtils.throwable(response, isNetwork -> {
                            if (isNetwork) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });
                    }
                });
    }

    private void deleteVideo(int video_id, final int position) {
        // The dialog is non-cancelable, so it stays up until onSuccess or onError dismisses it.
        showLoading(getString(R.string.deleting_str));
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-delete")
                .params("p1", "delOwnVideo")
                .params("p2", video_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            // Only a state of 1 counts as success; any other value, or a body that
                            // fails to parse, shows the failure message.
                            int state = JSON.parseObject(response.body()).getIntValue("state");
                            if (state == 1) {
                                ToastUtils.showShort(R.string.successful_deletion_str);
                                // Removes the item at the position captured when the long press
                                // opened the dialog, then redraws the whole list.
                                mAdapter.getData().remove(position);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.delete_failed_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ThrowableUtils.throwable(response, isNetwork -> {
                            if (isNetwork) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        });
                    }
                });
    }

    private void setData(String s, boolean isRefresh) {
        try {
            JSONArray ja = JSON.parseArray(s);
            int size = ja.size();
            // the last array entry is not a video item and is skipped
            int footerIndex = size - 1;
            // A size of 1 means the array holds only the skipped entry: a refresh empties the
            // list, and a load-more reports that no more data exists.
            if (size == 1) {
                if (isRefresh) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    mSmartRefreshLayout.finishRefresh(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // An empty array also lands here, with footerIndex -1, and hands an empty list to
                // the task.
                List<MyPersonalVideoItem> list = new ArrayList<>();
                for (int index = 0; index < size; index++) {
                    if (index != footerIndex) {
                        list.add(JSON.toJavaObject(ja.getJSONObject(index), MyPersonalVideoItem.class));
                    }
                }
                // Cover loading blocks, so it runs on ThreadUtils' IO pool rather than on this
                // callback's thread.
                ThreadUtils.executeByIo(getTask(list));
            }
        } catch (Exception e) {
            if (isRefresh) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }

    private MyTask getTask(List<MyPersonalVideoItem> data) {
        // Only the latest parsed page should reach the adapter, so an unfinished earlier task is
        // cancelled first.
        if (mTask != null && !mTask.isDone()) {
            mTask.cancel();
            mTask = null;
        }
        mTask = new MyTask();
        mTask.setData(data);
        return mTask;
    }

    private void showAlertDialog(final int video_id, final int position) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_video_str)
                .setPositiveButton(R.string.ok, (dialog, which) -> deleteVideo(video_id, position))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void gotoUploadVideoPage() {
        VideoUploadActivity02_01215.startActivity(this, Activity_wodeshipin_01215.class, "", 300, 0);
    }

    /**
     * The parameter is the tapped adapter position; it is passed under "id" together with the full
     * list in "vlist".
     */
    private void gotoShortVideoPage(int id) {
        List<ShortVideoInfo_01182> infoList = new ArrayList<>();
        // Each list item is copied into a ShortVideoInfo_01182, with the numeric counts and flags
        // converted to strings.
        for (MyPersonalVideoItem item : mAdapter.getData()) {
            ShortVideoInfo_01182 videoInfo = new ShortVideoInfo_01182();
            videoInfo.setVideoID(item.getId());
            videoInfo.setVideoURL(item.getVideoUrl());
            videoInfo.setIs_preview_time(item.getIs_preview_time());
            videoInfo.setPublisherID(item.getUserId());
            videoInfo.setLikeCount(String.valueOf(item.getLikeNumber()));
            videoInfo.setVisitCount(String.valueOf(item.getTrafficNumber()));
            videoInfo.setTransmitCount(String.valueOf(item.getShareNumber()));
            videoInfo.setSignature(item.getVideoExplain());
            videoInfo.setVideoname(item.getTitle());
            videoInfo.setIspay(String.valueOf(item.getIsPay()));
            videoInfo.setVideoprice(String.valueOf(item.getVideoPrice()));
            videoInfo.setVideoPhoto(item.getCover());
            infoList.add(videoInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // A fixed entry whose key and value are the same string.
        bundle.putString("个人中心", "个人中心");
        // The cast is needed because putSerializable takes a Serializable, and ArrayList
        // implements it.
        bundle.putSerializable("vlist", (Serializable) infoList);
        Intent intent = new Intent();
        intent.setClass(this, VideoPlay_01066.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showLoading(String message) {
        // The dialog is created once and reused, and only its message changes between calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when no dialog exists or it is hidden, so onDestroy can call it
        // unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * As an inner class, the task holds the activity, which onDestroy's cancel call accounts for.
     */
    class MyTask extends ThreadUtils.Task<List<MyPersonalVideoItem>> {
        private List<MyPersonalVideoItem> mData;

        public void setData(List<MyPersonalVideoItem> data) {
            mData = data;
        }

        @Override
        public List<MyPersonalVideoItem> doInBackground() throws Throwable {
            if (mData == null) {
                return null;
            }
            // Column width: half the screen minus 15dp; for example, a 1080px screen at density 3
            // gives 540 − 45 = 495.
            final int widthMax = ScreenUtils.getAppScreenWidth() / 2 - SizeUtils.dp2px(15);
            Bitmap bitmap;
            List<MyPersonalVideoItem> list = new ArrayList<>();
            for (MyPersonalVideoItem item : mData) {
                try {
                    // get() blocks this background thread until Glide has decoded the cover scaled
                    // to widthMax, keeping its original aspect ratio.
                    bitmap = Glide
                            .with(Activity_videos_01201.this)
                            .asBitmap()
                            .load(item.getCover())
                            .into(widthMax, Target.SIZE_ORIGINAL)
                            .get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    continue;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    continue;
                }
                // Height keeps the cover's aspect ratio at column width, e.g. 495 × 800 / 600 =
                // 660; multiplying first avoids losing precision in integer division.
                item.setHeight(widthMax * bitmap.getHeight() / bitmap.getWidth());
                list.add(item);
                // Only the bitmap's dimensions were needed; the bitmap stays owned by Glide.
            }
            return list;
        }

        @Override
        public void onSuccess(List<MyPersonalVideoItem> result) {
            if (result != null) {
                // Decides between replace and append from the layout's current state instead of
                // from the isRefresh flag.
                if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
                    mAdapter.setNewData(result);
                    mSmartRefreshLayout.finishRefresh(true);
                    // After a refresh, load-more is re-enabled in case an earlier page had
                    // reported that no more data exists.
                    mSmartRefreshLayout.resetNoMoreData();
                } else {
                    mAdapter.addData(result);
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // The page advances only after the data is applied, so the next load-more fetches
                // the following page.
                mPage++;
            } else {
                // The empty view offers a shortcut to the upload page instead of a blank grid.
                View view = LayoutInflater.from(Activity_videos_01201.this).inflate(R.layout.empty_video_view, mVideoRv, false);
                TextView tv = view.findViewById(R.id.video_recording_tv);
                tv.setOnClickListener(v -> gotoUploadVideoPage());
                mAdapter.setEmptyView(view);
                mSmartRefreshLayout.finishRefresh(false);
            }
        }

        @Override
        public void onCancel() {
            // Cancellation ends only the refresh indicator.
            mSmartRefreshLayout.finishRefresh(false);
        }

        @Override
        public void onFail(Throwable t) {
            // The layout state tells which indicator is running, so only that one is finished as
            // failed.
            if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
