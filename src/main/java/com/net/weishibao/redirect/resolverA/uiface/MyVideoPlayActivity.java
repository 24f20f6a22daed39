/*
 * Hosts MicroVideoListFragment4 to play a list of videos passed in the intent, starting at the
 * given position. Missing extras fall back to position 0, an empty self flag and an empty list.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.VideoInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.fragment.MicroVideoListFragment4;

import java.util.ArrayList;

/**
 * 个人主页“视频”里点开的短视频播放页：上下滑动播放列表里的视频，从点中的那一条开始。
 * extras：position（起始位置）、mIsSelf（本人 userSelf 或他人）、vlist（VideoInfo.WeishipinglistBean 列表）。
 * 播放和互动都由 MicroVideoListFragment4 的“我的视频”模式完成。
 */
public class MyVideoPlayActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video_play;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar(false);
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        int position = 0;
        String isSelf = "";
        ArrayList<VideoInfo.WeishipinglistBean> vlist = null;
        if (extras != null) {
            position = extras.getInt("position", 0);
            isSelf = extras.getString("mIsSelf", "");
            vlist = extras.getParcelableArrayList("vlist");
        }
        if (vlist == null) {
            vlist = new ArrayList<>();
        }
        // On recreation the system restores the fragment, so it is added only when none is found;
        // otherwise a second copy would be stacked in the container.
        if (findFragment(MicroVideoListFragment4.class) == null) {
            loadRootFragment(R.id.fl_video_container,
                    MicroVideoListFragment4.newInstance(isSelf, "我的视频", vlist, position, true));
        }
    }
}
