/*
 * Builds a RecyclerView of local music whose data is filled asynchronously. onCreateView installs
 * an empty adapter and starts loadLocalMusic, which reads the media library on a new thread and
 * posts the result to the main thread through mainHandler. A tap on a row passes that Music to
 * playMusic, which sends the play broadcast and writes the track into the shared Util state. The
 * empty-state text also serves as the loading message until the result arrives.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.LocalMusicAdapter;
import com.net.weishibao.widget.bean.Music;
import com.net.weishibao.widget.utils.LocalMusicManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择音乐里的“本地”页：列出手机里的音乐，点一首就通过播放广播试听，并把它记为选中的背景音乐
 * （Util 的 musicAddres / musicName，和网络音乐页一样），由选择音乐页的“确定”带回。
 */
public class Fragment_wode extends Fragment {
    private RecyclerView rv_local_music;
    private TextView tv_empty;
    private LocalMusicAdapter adapter;
    /**
     * Bound to the main looper, so the posted result runs on the UI thread, where the adapter and
     * tv_empty may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Fragment_wode() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wode_music, container, false);
        rv_local_music = (RecyclerView) view.findViewById(R.id.rv_local_music);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        rv_local_music.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list so the screen can appear while the music is still loading.
        adapter = new LocalMusicAdapter(R.layout.local_music_list_item, new ArrayList<Music>());
        rv_local_music.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                // The cast relies on the adapter holding Music items, and a null item is skipped.
                Music music = (Music) adapter.getItem(position);
                if (music != null) {
                    playMusic(music);
                }
            }
        });
        loadLocalMusic();
        return view;
    }

    /**
     * 在子线程读取媒体库，结果回到主线程显示；没有音乐（或没有读取权限）时显示提示。
     */
    private void loadLocalMusic() {
        tv_empty.setText("正在加载本地音乐...");
        tv_empty.setVisibility(View.VISIBLE);
        // The application context is taken on the UI thread before the thread starts, so the
        // worker never calls getActivity() and holds no reference to the activity.
        final android.content.Context appContext = getActivity().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Music> musics;
                try {
                    musics = LocalMusicManager.getInstance(appContext).getMusics();
                } catch (SecurityException e) {
                    musics = new ArrayList<>();
                }
                final List<Music> result = musics;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached while the query ran, so the result
                        // is dropped rather than applied to views that are no longer shown.
                        if (!isAdded()) {
                            return;
                        }
                        adapter.setNewData(result);
                        if (result.isEmpty()) {
                            tv_empty.setText("手机里没有找到音乐");
                            tv_empty.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }

    //播放音乐（与网络音乐页相同的播放广播）
    private void playMusic(Music music) {
        Intent intent = new Intent();
        intent.setAction("com.weishibao");
        // The package restriction keeps the play broadcast inside this app.
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra("xiaoming", music.getPath());
        getActivity().sendBroadcast(intent);

        // 本地音乐没有服务器上的 id
        Util.musicId = "";
        Util.getInstance().setMusicAddres(music.getPath());
        Util.getInstance().setMusicName(music.getName());
    }
}
