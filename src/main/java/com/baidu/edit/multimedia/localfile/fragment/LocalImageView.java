/*
 * Shows the same image grid as LocalImageFragment, packaged as a view that BaseLocalFileView's
 * constructor hooks build, so it can be embedded directly. The adapter is created in onFindView,
 * the load starts from onApplyData when storage permission allows, and notifyUi puts the loaded
 * list into the grid. Unlike the fragment, this view keeps no selection list of its own: the owner
 * supplies it through setSelecteVideoList or notifyAdapter, and taps go straight to the listener.
 */
package com.baidu.edit.multimedia.localfile.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.localfile.adapter.LocalImageAdapter;
import com.baidu.edit.multimedia.localfile.listener.OnTaskResultListener;
import com.baidu.edit.multimedia.localfile.task.ImageLoadTask;
import com.baidu.edit.multimedia.localfile.widget.LocalImageDecoration;
import com.baidu.ugc.bean.AlbumArrayList;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.bean.LocalEntity;
import com.baidu.ugc.utils.ListUtils;

import java.util.ArrayList;

public class LocalImageView extends BaseLocalFileView implements LocalImageAdapter.OnItemClick {
    RecyclerView mRecycleView;
    TextView mNoVideoLayout;
    ImageLoadTask mVideoLoadTask;
    private LocalImageAdapter mAdapter;
    private LocalImageFragment.OnSelectImageClickListener mOnSelectImageClickListener;
    private ArrayList<LocalEntity> mVideoList = new ArrayList<>();
    /**
     * Selection list supplied by the owner; onItemClick uses it for the size check, and
     * onActivityResult uses it to restore flags.
     */
    private ArrayList<LocalAlbumInfo> mLocalImageInfoList = new ArrayList<>();

    public LocalImageView(Context context) {
        super(context);
    }

    public void setOnSelectImageClickListener(LocalImageFragment.OnSelectImageClickListener onSelectImageClickListener) {
        mOnSelectImageClickListener = onSelectImageClickListener;
    }


    @Override
    protected int getResourceView() {
        return R.layout.fragment_local_image;
    }

    @Override
    protected void onFindView(View rootView) {
        mRecycleView = (RecyclerView) rootView.findViewById(R.id.local_video_item_recyclerView);
        mNoVideoLayout = (TextView) rootView.findViewById(R.id.no_video_layout);
        // This runs from the base constructor before the field initializers above, so mVideoList
        // is still null here and the adapter starts without a list; notifyUi later gives it the
        // loaded one through setVideoList.
        mAdapter = new LocalImageAdapter(mContext, mVideoList, this);
    }

    @Override
    protected void onApplyData() {
        super.onApplyData();
        // Same permission gate as in LocalImageFragment, but initData is private, so this is the
        // only place the load starts; without the permission, neither the grid nor the empty text
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                initData();
            }
        } else {
            initData();
        }
    }

    private void initData() {
        // A running load is left alone; a finished or never-started task is replaced.
        if (mVideoLoadTask != null && mVideoLoadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        mVideoLoadTask = new ImageLoadTask(mContext, new OnTaskResultListener() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // Only a successful ArrayList result reaches notifyUi.
                if (success && data != null && data instanceof ArrayList) {
                    notifyUi(data);
                }
            }
        });
        mVideoLoadTask.execute();
    }

    private void notifyUi(Object data) {
        mVideoList = (ArrayList<LocalEntity>) data;
        if (mVideoList != null && mVideoList.size() > 0) {
            mVideoLoadTask.clearLogInfo();
            mNoVideoLayout.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
            // The adapter from onFindView is normally present, so it is reused and given the new
            // list; a new adapter is built only when it is missing.
            if (mAdapter == null) {
                mAdapter = new LocalImageAdapter(mContext, mVideoList, this);
            }
            mAdapter.setVideoList(mVideoList);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
            mRecycleView.addItemDecoration(new LocalImageDecoration(4));
            mRecycleView.setLayoutManager(layoutManager);
            mRecycleView.setAdapter(mAdapter);
        } else {
            // Unlike the fragment, this shows the empty text as the layout defines it, without
            // formatting.
            mRecycleView.setVisibility(View.GONE);
            mNoVideoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Relies on the adapter that onFindView created during construction; the flag goes to the
     * adapter and every row is redrawn.
     */
    public void changeMoreVideo(boolean isShowMoreVideo) {
        mAdapter.changeMoreVideo(isShowMoreVideo);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only forwards the tap; mLocalImageInfoList changes only when the owner calls
     * setSelecteVideoList.
     */
    @Override
    public void onItemClick(LocalAlbumInfo albumInfo) {
        if (albumInfo == null) {
            return;
        }


        // The tap is forwarded while the owner's list holds at most MAX_SELECT_IMAGE_COUNT (15)
        // items; once the list is longer, taps are dropped.
        if (mOnSelectImageClickListener != null && mLocalImageInfoList.size() <= LocalImageFragment.MAX_SELECT_IMAGE_COUNT) {
            mOnSelectImageClickListener.onSelectImageClick(albumInfo);
        }

    }

    @Override
    public void onCoverClick(LocalAlbumInfo albumInfo, int pos) {
        // Cover taps go to the listener together with the adapter position.
        if (mOnSelectImageClickListener != null) {
            mOnSelectImageClickListener.onImageItemClick(albumInfo, pos);
        }
    }

    /**
     * Returns 0 for a null or empty list; otherwise returns the count of loaded entries.
     */
    public int getLocalImageSize() {
        if (ListUtils.isEmpty(mVideoList)) {
            return 0;
        }
        return mVideoList.size();
    }

    /**
     * Passes the list to the adapter and redraws, but does not store it here, so onItemClick and
     * onActivityResult keep using the list from setSelecteVideoList.
     */
    public void notifyAdapter(AlbumArrayList<LocalAlbumInfo> mLocalImageInfoList) {
        if (mAdapter != null) {
            mAdapter.setSelecteVideoList(mLocalImageInfoList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the list for this view's own checks and hands it to the adapter without forcing a
     * redraw.
     */
    public void setSelecteVideoList(AlbumArrayList<LocalAlbumInfo> mLocalImageInfoList) {
        this.mLocalImageInfoList = mLocalImageInfoList;
        if (mAdapter != null) {
            mAdapter.setSelecteVideoList(mLocalImageInfoList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only request code 1 with RESULT_OK is handled; any other result is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (!ListUtils.isEmpty(mLocalImageInfoList)) {
                // For each selected item, the first loaded LocalAlbumInfo equal to it gets
                // isSelected set; entries of other types are skipped, and this code only sets
                // flags, never clears them.
                for (LocalAlbumInfo item:mLocalImageInfoList) {
                    for (LocalEntity localEntity : mVideoList) {
                        if(localEntity instanceof LocalAlbumInfo){
                            LocalAlbumInfo albumInfo = (LocalAlbumInfo)localEntity;
                            if(item.equals(albumInfo)){
                                albumInfo.isSelected = true;
                                break;
                            }
                        }
                    }
                }
            }

            // The whole grid is redrawn so the restored flags show.
            if(mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
