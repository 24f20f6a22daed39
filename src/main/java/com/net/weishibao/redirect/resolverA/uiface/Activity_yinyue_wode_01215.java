/*
 * Lists the songs that MusicUtils finds on the device. A tap opens UploadMusicActivity with the
 * chosen song's path, title, artist and duration in a Bundle. The list loaded in initView is the
 * one the adapter displays and the click listener indexes, so a row position picks its own song.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_wenhuaquan_yinyue_bendi_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.MusicUtils;
import com.net.weishibao.widget.view.activity.UploadMusicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地音乐
 */
public class Activity_yinyue_wode_01215 extends BaseActivity {
    private LinearLayout mLinearFanhuiLl,toubu;

    private ListView list_wenhuaquan_yinyue;
    private Adapter_wenhuaquan_yinyue_bendi_01215 adapter_wenhuaquan_yinyue;
    private List<Song> list;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wenhuaquan_wode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mLinearFanhuiLl = findViewById(R.id.linear_fanhui);
        // The back row simply closes the screen.
        mLinearFanhuiLl.setOnClickListener(view -> finish());
        list_wenhuaquan_yinyue = findViewById(R.id.list_wenhuaquan_yinyue);

        toubu = findViewById(R.id.toubu);
        toubu.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        // The song list comes from MusicUtils using the application context and replaces the empty
        // list created just above.
        list = MusicUtils.getMusicData(getApplicationContext());
        adapter_wenhuaquan_yinyue = new Adapter_wenhuaquan_yinyue_bendi_01215(this, list);
        list_wenhuaquan_yinyue.setAdapter(adapter_wenhuaquan_yinyue);

        //ListView绑定点击事件
        list_wenhuaquan_yinyue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Song song = list.get(position);
                Bundle bundle = new Bundle();
                // The keys music_path, music_name, music_artist and music_duration carry the Song
                // fields path, song, singer and duration, with the duration sent as an int.
                bundle.putString("music_path", song.path);
                bundle.putString("music_name", song.song);
                bundle.putString("music_artist", song.singer);
                bundle.putInt("music_duration", song.duration);
                UploadMusicActivity.start(Activity_yinyue_wode_01215.this,bundle);
            }
        });
    }


}
