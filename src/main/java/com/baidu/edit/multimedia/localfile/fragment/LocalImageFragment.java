/*
 * Loads local images in the background and shows them in a four-column grid, or shows a message
 * when none are found. onApplyData starts the load only if storage read permission is present.
 * initData runs ImageLoadTask, and its result reaches notifyUi. Taps come back through
 * onItemClick, which keeps a capped list of selected images, gives it to the adapter and forwards
 * each accepted change to the host activity when that activity implements
 * OnSelectImageClickListener.
 */
package com.baidu.edit.multimedia.localfile.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.localfile.adapter.LocalImageAdapter;
import com.baidu.edit.multimedia.localfile.listener.OnTaskResultListener;
import com.baidu.edit.multimedia.localfile.task.ImageLoadTask;
import com.baidu.edit.multimedia.localfile.widget.LocalImageDecoration;
import com.baidu.processor.base.BaseFragment;
import com.baidu.ugc.bean.AlbumArrayList;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.bean.LocalEntity;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.ResourceReader;

import java.util.ArrayList;

public class LocalImageFragment extends BaseFragment implements LocalImageAdapter.OnItemClick {
    RecyclerView mRecycleView;
    TextView mNoVideoLayout;
    ImageLoadTask mVideoLoadTask;
    private LocalImageAdapter mAdapter;
    private OnSelectImageClickListener mOnSelectImageClickListener;
    private ArrayList<LocalEntity> mVideoList = new ArrayList<>();
    /**
     * Upper bound on the size of mLocalImageInfoList; it also fills the toast text and is used by
     * LocalImageView.
     */
    public static final int MAX_SELECT_IMAGE_COUNT = 15;
    /**
     * Selected images in tap order; the same list object is handed to the adapter after every
     * change.
     */
    private  AlbumArrayList<LocalAlbumInfo> mLocalImageInfoList  = new AlbumArrayList<>() ;


    public static BaseFragment getInstance() {
        Bundle args = new Bundle();
        LocalImageFragment fragment = new LocalImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_local_image;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host becomes the listener only when it implements the interface; otherwise
        // selections are kept here and not reported.
        if (activity instanceof OnSelectImageClickListener) {
            mOnSelectImageClickListener = (OnSelectImageClickListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onQueryArguments() {
        super.onQueryArguments();
        getArguments();

    }

    @Override
    protected void onFindView(View rootView) {
        mRecycleView = (RecyclerView) rootView.findViewById(R.id.local_video_item_recyclerView);
        mNoVideoLayout = (TextView) rootView.findViewById(R.id.no_video_layout);
    }

    @Override
    protected void onApplyData() {
        super.onApplyData();
        // On API 23 and later, the grid stays empty while storage read permission is missing;
        // initData is public and can be called again once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                initData();
            }
        } else {
            initData();
        }
    }

    public void initData() {
        // A load that is still running is left alone and no second one starts; a finished or
        // never-started task is replaced by a new one.
        if (mVideoLoadTask != null && mVideoLoadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        mVideoLoadTask = new ImageLoadTask(getActivity(), new OnTaskResultListener() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // Failed loads and results that are not an ArrayList are dropped, which leaves the
                // views unchanged.
                if (success && data != null && data instanceof ArrayList) {
                    notifyUi(data);
                }
            }
        });
        mVideoLoadTask.execute();
    }

    @Override
    protected void onBindListener() {
        super.onBindListener();
    }

    private void notifyUi(Object data) {
        // The unchecked cast assumes the task's list holds LocalEntity items.
        mVideoList = (ArrayList<LocalEntity>) data;
        if (mVideoList != null && mVideoList.size() > 0) {
            mVideoLoadTask.clearLogInfo();
            mNoVideoLayout.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
            // A new adapter is built from the fresh list on each non-empty result, with this
            // fragment as its click handler.
            mAdapter = new LocalImageAdapter(getActivity(), mVideoList,this);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
            mRecycleView.addItemDecoration(new LocalImageDecoration(4));
            mRecycleView.setLayoutManager(layoutManager);
            mRecycleView.setAdapter(mAdapter);
        } else {
            // For an empty result the grid is hidden, and the no-media text is filled from the
            // local_video_no_video_des format with two fixed arguments before it is shown.
            mRecycleView.setVisibility(View.GONE);
            ((TextView) mNoVideoLayout).setText(String.format(getActivity().getString(R.string.local_video_no_video_des),
                   "3","600"));
            mNoVideoLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onItemClick(LocalAlbumInfo albumInfo) {
        if (albumInfo == null) {
            return;
        }

        // The branch follows the item's isSelected flag at the time of the call: when it is set
        // the item is added, and when it is clear the item is removed.
        if (albumInfo.isSelected) {
            // Example: with 14 selected, the item is added as the 15th. With 15 already selected,
            // the toast shows the limit, the flag is cleared again, the grid is redrawn and the
            // method returns before the listener is called.
            if (mLocalImageInfoList.size() < MAX_SELECT_IMAGE_COUNT) {
                mLocalImageInfoList.add(albumInfo);
                mAdapter.setSelecteVideoList(mLocalImageInfoList);
            } else {
                MToast.showToastMessage(String.format(ResourceReader.getString(R.string.ugc_local_max_image), MAX_SELECT_IMAGE_COUNT), Toast.LENGTH_LONG,  Gravity.CENTER);
                albumInfo.isSelected = false;
                mAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            // The Object cast makes the call resolve to remove(Object), which removes by equality
            // rather than by index.
            mLocalImageInfoList.remove((Object)albumInfo);
            mAdapter.setSelecteVideoList(mLocalImageInfoList);
        }

        // Both additions and removals are reported; the size check passes after either branch
        // because an item is added only while the list is below the limit.
        if (mOnSelectImageClickListener != null && mLocalImageInfoList.size() <= MAX_SELECT_IMAGE_COUNT) {
            mOnSelectImageClickListener.onSelectImageClick(albumInfo);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onSelectImageClick receives each accepted add or remove, and the item's flag shows which one
     * it is; onImageItemClick is what LocalImageView calls for cover taps.
     */
    public interface OnSelectImageClickListener {
        void onSelectImageClick(LocalAlbumInfo albumInfo);

        void loadImageComplete();

        void onImageItemClick(LocalAlbumInfo albumInfo, int position);
    }

    /**
     * Cover taps are ignored in this fragment.
     */
    @Override
    public void onCoverClick(LocalAlbumInfo albumInfo, int pos) {

    }
}
