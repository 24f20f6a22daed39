/*
 * Shows the device's local videos in a four-column grid and passes item taps, selection taps and
 * downward scrolls to an OnSelectVideoClickListener. onFindView looks up the grid and the
 * empty-state text and builds the adapter. onApplyData starts a VideoLoadTask when storage may be
 * read. notifyUi runs on the task's result: it drops videos that are too short or too long, adds
 * two LocalVideoDes entries and attaches the grid. The selected list given to setSelecteVideoList
 * is shared with the adapter, limits selection taps and is used by onActivityResult to restore
 * checked states.
 */
package com.baidu.edit.multimedia.localfile.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.localfile.adapter.LocalVideoImageAdapter;
import com.baidu.edit.multimedia.localfile.entity.LocalVideoDes;
import com.baidu.edit.multimedia.localfile.listener.OnTaskResultListener;
import com.baidu.edit.multimedia.localfile.task.VideoLoadTask;
import com.baidu.edit.multimedia.localfile.widget.LocalVideoDecoration;
import com.baidu.ugc.bean.AlbumArrayList;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.bean.LocalEntity;
import com.baidu.ugc.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 本地视频View
 */
public class LocalVideoView extends BaseLocalFileView implements LocalVideoImageAdapter.OnItemClick {

    RecyclerView mRecycleView;
    TextView mNoVideoLayout;
    /**
     * Kept so initData can skip a new load while one is still running. A fresh task is built for
     * each load because an AsyncTask instance can run only once.
     */
    VideoLoadTask mVideoLoadTask;
    private LocalVideoImageAdapter mAdapter;
    /**
     * Starts as an empty list handed to the adapter. notifyUi replaces it with the task's result
     * list, so after a load it is the same list object the task filled.
     */
    private ArrayList<LocalEntity> mVideoList = new ArrayList<>();
    private OnSelectVideoClickListener mOnSelectVideoClickListener;
    /**
     * Selected videos; onSelecteVideoClick reads its size for the limit and onActivityResult reads
     * it to re-mark entries.
     */
    private ArrayList<LocalAlbumInfo> mLocalImageInfoList = new ArrayList<>();

    public LocalVideoView(Context context) {
        super(context);
    }

    public LocalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectVideoClickListener(OnSelectVideoClickListener onSelectVideoClickListener) {
        mOnSelectVideoClickListener = onSelectVideoClickListener;
    }

    @Override
    protected int getResourceView() {
        return R.layout.fragment_local_video;
    }

    @Override
    protected void onFindView(View view) {
        super.onFindView(view);
        mRecycleView = (RecyclerView) view.findViewById(R.id.local_video_item_recyclerView);
        mNoVideoLayout = view.findViewById(R.id.no_video_layout);

        // The adapter is created here but only attached to the grid in notifyUi, once data
        // arrives.
        mAdapter = new LocalVideoImageAdapter(mContext, mVideoList, this);
    }

    @Override
    protected void onBindListener() {
        super.onBindListener();
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward its end; the callback fires on every
                // such scroll step, not once per gesture.
                if (mOnSelectVideoClickListener != null && dy > 0) {
                    mOnSelectVideoClickListener.onVideoScrolledDown();
                }
            }
        });
    }

    @Override
    protected void onApplyData() {
        super.onApplyData();
        // From API 23 read access is a runtime grant, so without it no load starts and both views
        // keep their layout defaults. Below 23 the permission is granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断当前是否有读存储权限，有才加载
            int permissionRead = getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionRead == PackageManager.PERMISSION_GRANTED) {
                initData();
            }
        } else {
            initData();
        }
    }

    private void initData() {
        // Returns early while a previous task runs, so repeated onApplyData calls do not start
        // parallel queries.
        if (null != mVideoLoadTask && mVideoLoadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        mVideoLoadTask = new VideoLoadTask(getContext(), new OnTaskResultListener() {
            @Override
            public void onResult(boolean success, String resultCode, Object result) {
                // A failed load, or a result that is not an ArrayList, leaves the view unchanged.
                if (success && result != null && result instanceof ArrayList) {
                    notifyUi(result);
                }
            }
        });
        mVideoLoadTask.execute();
    }

    private void notifyUi(Object result) {
        mVideoList = (ArrayList) result;
        if (mVideoList != null && mVideoList.size() > 0) {
            // Runs before the two description entries are inserted, so those entries are never
            // removed.
            checkVideoTime(mVideoList);
            mVideoLoadTask.clearLogInfo();
            mNoVideoLayout.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
            // After these two inserts the list holds two more items than there are videos.
            mVideoList.add(0, new LocalVideoDes());// 替换说明
            mVideoList.add(new LocalVideoDes());// 增加底部间隔衬垫
            mAdapter.setVideoList(mVideoList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            mRecycleView.addItemDecoration(new LocalVideoDecoration(4));
            mRecycleView.setLayoutManager(gridLayoutManager);
            // Any position whose view type is not 1 spans all four columns, so four type-1 items
            // share a row while any other type takes a row alone.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 类型为1的条目占一格，其余占满一行
                    return mAdapter.getItemViewType(position) != 1 ? 4 : 1;
                }
            });
            mRecycleView.setAdapter(mAdapter);
        } else {
            mRecycleView.setVisibility(View.GONE);
            // The two format arguments are the fixed strings "3" and "600", equal to
            // VideoLoadTask's 3000 ms and 600000 ms bounds in seconds.
            String noVideoDes = String.format(getContext().getString(R.string.local_video_no_video_des), "3", "600");
            mNoVideoLayout.setText(noVideoDes);
            mNoVideoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 过滤出视频时长大于10分钟或者小于3秒的视频
     *
     * @param mVideoList
     */
    private void checkVideoTime(List<LocalEntity> mVideoList) {
        // Iterator removal allows dropping entries while walking the list. Only video entries
        // (mediaType 1) with durationType 1 or 2 go; VideoLoadTask sets 1 below 3000 ms and 2
        // above 600000 ms, so a 2500 ms clip is dropped and a 3000 ms clip stays.
        Iterator iterator = mVideoList.iterator();
        while (iterator.hasNext()) {
            LocalEntity entity = (LocalEntity) iterator.next();
            if (entity instanceof LocalAlbumInfo) {
                LocalAlbumInfo info = (LocalAlbumInfo) entity;
                if (1 == info.mediaType &&
                        (2 == info.durationType
                                || 1 == info.durationType)) {
                    iterator.remove();
                }
            }
        }
    }

    public int getLocalVideoSize() {
        // After a load the count includes the two LocalVideoDes entries, so five remaining videos
        // report 7.
        if (ListUtils.isEmpty(mVideoList)) {
            return 0;
        } else {
            return mVideoList.size();
        }
    }

    /**
     * Updates and redraws the adapter's selection without storing it here, so the tap limit and
     * onActivityResult still use the list from setSelecteVideoList.
     */
    public void notifyAdapter(AlbumArrayList<LocalAlbumInfo> selecteVideoList) {
        if (mAdapter != null) {
            mAdapter.setSelecteVideoList(selecteVideoList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the list for the tap limit and onActivityResult and hands it to the adapter without
     * redrawing.
     */
    public void setSelecteVideoList(AlbumArrayList<LocalAlbumInfo> selecteVideoList) {
        mLocalImageInfoList = selecteVideoList;
        if (mAdapter != null) {
            mAdapter.setSelecteVideoList(selecteVideoList);
        }
    }

    /**
     * Requires onFindView to have run, since mAdapter is used without a null check.
     */
    public void changeMoreVideo(boolean showMoreVideo) {
        mAdapter.changeMoreVideo(showMoreVideo);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(LocalAlbumInfo localAlbumInfo, int position) {
        if (mOnSelectVideoClickListener != null) {
            mOnSelectVideoClickListener.onVideoItemClick(localAlbumInfo, position);
        }
    }

    @Override
    public void onSelecteVideoClick(LocalAlbumInfo videoInfo) {
        // Forwards the tap only while 15 or fewer videos are selected: with 15 chosen it still
        // goes through, with 16 it is ignored.
        if (mOnSelectVideoClickListener != null && mLocalImageInfoList.size() <= 15) {
            mOnSelectVideoClickListener.onSelectVideoClick(videoInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //是否重新加载视频选中状态
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Each selected item is matched by equals against the loaded entries and the match is
            // marked selected. Marks are only set, never cleared.
            if (!ListUtils.isEmpty(mLocalImageInfoList)) {
                for (LocalAlbumInfo selectInfo : mLocalImageInfoList) {
                    for (LocalEntity localEntity : mVideoList) {
                        if (localEntity instanceof LocalAlbumInfo) {
                            LocalAlbumInfo videoInfo = (LocalAlbumInfo) localEntity;
                            if (selectInfo.equals(videoInfo)) {
                                videoInfo.isSelected = true;
                                // Stops at the first equal entry, so an equal entry further down
                                // stays unmarked.
                                break;
                            }
                        }
                    }
                }
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Implemented by the host to receive selection taps, item taps and downward-scroll notices
     * from this view.
     */
    public interface OnSelectVideoClickListener {
        void onSelectVideoClick(LocalAlbumInfo videoInfo);

        void onVideoItemClick(LocalAlbumInfo localAlbumInfo, int position);

        void onVideoScrolledDown();
    }
}
