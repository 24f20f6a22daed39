/*
 * Fragment that lists tracks in a RecyclerView and lets a tap toggle the play state and pick a
 * track. Arguments come from one of two factory methods and are unpacked in onCreate. onCreateView
 * inflates the layout, and onActivityCreated, which needs both, builds the adapter over the
 * unpacked list and wires up the tap handler. A tap runs startPlayMusic to update the row flags,
 * copies the row into a MusicData and hands it to setMusicInfo. setMusicInfo reports it through
 * MusicListener at once if the file is already in the download directory, or after doMusicDownload
 * fetches it.
 */
package com.baidu;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdmusic.music.event.UpdateMusicListEvent;
import com.baidu.bdvideo.R;
import com.baidu.ugc.bean.MusicData;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserMusicFragment extends Fragment {
    /**
     * Bundle keys: 1 and 2 are set by the text factory, 3 and 4 by the track-list factory.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * Row indices of the previous and latest tap; both start at 0, which startPlayMusic treats as
     * an earlier tap on row 0.
     */
    private int oldPosition;
    private int currentPosition;
    private boolean isPlay;
    private Musiclist currentItem;
    private TextView textView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private String mIsSelf;
    private String mPersonId;
    private UserMusicAdapter userMusicAdapter;

    private List<Musiclist> wsbMusicData;
    private Bean_wenhuaquan_yinyue bean_wenhuaquan_yinyues;
    private boolean mIsRefresh;
    private MusicData mCurrentMusicData;
    private BasePopupView mPswPopup;
    private int index = -1;
    /**
     * Used for track pages; isRefresh false turns pull-to-refresh off in onActivityCreated.
     */
    public static UserMusicFragment newInstance(ArrayList<Musiclist> musicOnlines, boolean isRefresh) {
        UserMusicFragment fragment = new UserMusicFragment();
        Bundle args = new Bundle();

        args.putParcelableArrayList(ARG_PARAM3, musicOnlines);
        args.putBoolean(ARG_PARAM4, isRefresh);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Sets only the text arguments; the track list and the refresh flag keep their Bundle
     * defaults, null and false.
     */
    public static UserMusicFragment newInstance(String isSelf, String personId) {
        UserMusicFragment fragment = new UserMusicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, isSelf);
        args.putString(ARG_PARAM2, personId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate and onCreateView, so the list from the arguments and the
        // RecyclerView both exist here.
        userMusicAdapter = new UserMusicAdapter(wsbMusicData, mIsSelf);
        recyclerView.setAdapter(userMusicAdapter);
        //空布局
        View empty_view = LayoutInflater.from(getActivity()).inflate(R.layout.baidu_foot_view, recyclerView, false);
        textView = empty_view.findViewById(R.id.tips);
        textView.setText("暂无数据");
        // Shown by the adapter while the list has no rows.
        userMusicAdapter.setEmptyView(empty_view);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        userMusicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //播放、停止
                currentPosition = position;
                currentItem = wsbMusicData.get(position);
                // The play state is updated before the copy below, so mIsPlaying holds the state
                // after this tap.
                startPlayMusic();
                MusicData musicOnline = new MusicData();
                musicOnline.id = String.valueOf(currentItem.getId());
                musicOnline.icon = currentItem.getCover();
                musicOnline.musicName = currentItem.getMusicname();
                musicOnline.singer = currentItem.getSinger();
                musicOnline.duration = currentItem.getLength();
                musicOnline.url = currentItem.getAddres();
                musicOnline.mIsPlaying = isPlay;
                mCurrentMusicData = musicOnline;
                // Called on both play and pause taps; with autoPlay true the track is resolved to
                // a local file either way.
                setMusicInfo(musicOnline, true);
            }
        });

        if (mIsRefresh == false) {
            refreshLayout.setEnableRefresh(false);
        }


    }

    /**
     * Toggles isPlay, but a tap on a different row always means play. For a new row, the item with
     * the tapped id is flagged as playing and all others are cleared before a full refresh. Trace
     * from the start: tapping row 2 sets true with row 2 alone playing; tapping row 2 again sets
     * false; tapping row 0 while row 2 plays flips to false, then back to true because the row
     * differs, and row 2 is cleared.
     */
    private void startPlayMusic() {
        isPlay = !isPlay;
        if (isPlay == false && currentPosition != oldPosition) {
            isPlay = true;
        }
        if (currentPosition != oldPosition) {
            for (Musiclist item : wsbMusicData) {
                if (item.getId() == wsbMusicData.get(currentPosition).getId()) {
                    item.setPlay(true);
                } else {
                    item.setPlay(false);
                }
            }
            userMusicAdapter.notifyDataSetChanged();
        }

        // Applies the final state to the tapped row in every case, including same-row pauses that
        // skipped the loop.
        wsbMusicData.get(currentPosition).setPlay(isPlay);
        userMusicAdapter.notifyItemChanged(currentPosition);
        oldPosition = currentPosition;
    }

    /**
     * Stores the data. When autoPlay is set and the url is not empty, it also derives the local
     * path and either reports the track right away or downloads it. Null input is ignored.
     */
    public void setMusicInfo(MusicData musicOnline, boolean autoPlay) {
        if (musicOnline != null) {
            this.mCurrentMusicData = musicOnline;
            if (autoPlay && !TextUtils.isEmpty(this.mCurrentMusicData.url)) {
                // 设置本地存储路径(下载目录/音乐名称+音乐id)
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WeiShiBao/DownloadMusic/" + toFileName(this.mCurrentMusicData.musicName + this.mCurrentMusicData.id);
                // The path is recorded even before the file exists; doMusicDownload later replaces
                // it with the path the downloader returns.
                this.mCurrentMusicData.localPath = path;
                if (new File(path).exists()) {
                    if (musicListener != null) {
                        musicListener.selectedMusic(mCurrentMusicData, true);
                    }
                } else {
                    doMusicDownload(this.mCurrentMusicData);
                }
            }
        }
    }

    /**
     * Replaces path separators so a name cannot create subfolders: the name "Rock/Pop" with the id
     * "12" gives "Rock_Pop12".
     */
    private static String toFileName(String name) {
        return name.replace('/', '_').replace('\\', '_');
    }

    /**
     * Returns at once for null data or an empty url. Download errors are shown as a toast, and the
     * listener is not called.
     */
    private void doMusicDownload(final MusicData data) {
        if (data == null || TextUtils.isEmpty(data.url)) {
            return;
        }

        // Uses the same directory and naming scheme as setMusicInfo, so after a download succeeds,
        // a later selection of the track finds the file and skips the download.
        final String filedir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WeiShiBao/DownloadMusic/";
        //音乐文件名称
        final String filename = toFileName(data.musicName + data.id);

        OKGOUtils.getInstance().downLoadFile(data.url, filedir, filename, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String path) {
                ToastUtils.showShort("数据内容即为文件内容\n" +
                        "下载文件路径：" + path);
                data.localPath = path;
                if (musicListener != null) {
                    musicListener.selectedMusic(data, true);
                }
            }

            @Override
            public void error(String errormsg) {
                ToastUtils.showShort("下载失败：" + errormsg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsSelf = getArguments().getString(ARG_PARAM1);
            mPersonId = getArguments().getString(ARG_PARAM2);
            wsbMusicData = getArguments().getParcelableArrayList(ARG_PARAM3);
            mIsRefresh = getArguments().getBoolean(ARG_PARAM4);
        }
    }

    /**
     * Same reset as updateMusicList but without the exception guard; it does nothing when no row
     * is playing.
     */
    public void onEventMainThread(UpdateMusicListEvent event) {
        if (isPlay) {
            //播放、停止
            isPlay = false;
            wsbMusicData.get(currentPosition).setPlay(isPlay);
            userMusicAdapter.notifyItemChanged(currentPosition);
        }
    }

    public void updateMusicList() {
        try {
            // Exceptions are printed and swallowed, so the popup's loop over all pages keeps going
            // if one page cannot update.
            if (isPlay) {
                //播放、停止
                isPlay = false;
                wsbMusicData.get(currentPosition).setPlay(isPlay);
                userMusicAdapter.notifyItemChanged(currentPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.baidu_fragment_user_music, container, false);
        refreshLayout = inflate.findViewById(R.id.smartRefreshLayout);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(null));
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMusicListener(MusicListener musicListener) {
        this.musicListener = musicListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MusicData musicOnline);
    }

    private MusicListener musicListener;

    public interface MusicListener {
        void selectedMusic(MusicData musicOnline, boolean isDismiss);
    }
}
