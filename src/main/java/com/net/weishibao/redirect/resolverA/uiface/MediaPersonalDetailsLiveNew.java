/*
 * Sets up a viewer for one stream. initData pulls the model and the flags out of the intent.
 * initView fills the header, the texts and the intro from the model, then either starts playback
 * through VideoPlay or shows a state message when there is no address. qsVideoView is shared with
 * the lifecycle callbacks: it is paused in onPause, released in onDestroy, and gets the first
 * chance to handle back presses.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.arview.utils.GlideUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.GoodsDetailEntity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

import org.song.videoplayer.DemoQSVideoView;

/**
 * 媒体直播间（观众页）：媒体主页、微直播列表、回放列表进入。"mediaInfoModel" 是这场直播的信息
 * （Member_01215A），"isLiveBack" 为 true 时播放回放地址（url），否则播放直播地址（live_url）；
 * "isNotice" 表示这是直播预告（还没开播），"adminState" 是当前用户在该媒体的管理权限。
 * 页面显示主播、标题和直播简介。
 */
public class MediaPersonalDetailsLiveNew extends BaseActivity implements View.OnClickListener {
    private DemoQSVideoView qsVideoView;
    private VideoPlay videoPlay;
    private Member_01215A mediaInfoModel;
    private boolean isLiveBack;
    private boolean isNotice;
    private String adminState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_personal_details_live_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Object model = getIntent().getSerializableExtra("mediaInfoModel");
        // A missing or wrongly typed extra becomes an empty Member_01215A, so the later getters
        // are called on an object rather than on null.
        mediaInfoModel = model instanceof Member_01215A ? (Member_01215A) model : new Member_01215A();
        isLiveBack = getIntent().getBooleanExtra("isLiveBack", false);
        isNotice = getIntent().getBooleanExtra("isNotice", false);
        // May be null; only the exact string "1" shows the admin label below.
        adminState = getIntent().getStringExtra("adminState");
    }

    @Override
    public void initView() {
        LinearLayout back = (LinearLayout) findViewById(R.id.return_sre);
        back.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.nickname);
        // An empty or null media name falls back to a fixed title.
        title.setText(TextUtils.isEmpty(mediaInfoModel.getMedia_name()) ? "媒体直播" : mediaInfoModel.getMedia_name());

        ImageView head = (ImageView) findViewById(R.id.head);
        GlideUtils.loadImage(this, mediaInfoModel.getUser_photo(), head);
        ((TextView) findViewById(R.id.name)).setText(mediaInfoModel.getNickname());
        ((TextView) findViewById(R.id.tv_title)).setText(mediaInfoModel.getTitle());
        TextView admin = (TextView) findViewById(R.id.tv_admin);
        admin.setVisibility("1".equals(adminState) ? View.VISIBLE : View.GONE);

        StringBuilder intro = new StringBuilder();
        // Only entries with content_type 0 contribute text; for example, entries (0, "A"), (1, …),
        // (0, "B") give "A\nB", and when no entry has text the placeholder is shown.
        for (GoodsDetailEntity entity : mediaInfoModel.getContents()) {
            String text = entity.getContent_type() == 0 ? entity.getContent() : null;
            if (!TextUtils.isEmpty(text)) {
                // The newline goes only between entries, never before the first one.
                if (intro.length() > 0) {
                    intro.append('\n');
                }
                intro.append(text);
            }
        }
        ((TextView) findViewById(R.id.tv_jianjie)).setText(intro.length() > 0 ? intro : "暂无简介");

        qsVideoView = (DemoQSVideoView) findViewById(R.id.qs);
        TextView state = (TextView) findViewById(R.id.tv_state);
        // Replay uses url and live playback uses live_url; for example, isLiveBack true with an
        // empty url ends in the 暂无回放 message.
        String url = isLiveBack ? mediaInfoModel.getUrl() : mediaInfoModel.getLive_url();
        if (TextUtils.isEmpty(url)) {
            // 预告或还没有拉流地址：不播放，只提示
            state.setVisibility(View.VISIBLE);
            // isNotice takes precedence over the replay flag when choosing the message.
            state.setText(isNotice ? "直播尚未开始" : (isLiveBack ? "暂无回放" : "主播暂未开播"));
            if (!TextUtils.isEmpty(mediaInfoModel.getOwn_photo())) {
                GlideUtils.loadImage(this, mediaInfoModel.getOwn_photo(), (ImageView) findViewById(R.id.iv_cover));
            }
        } else {
            state.setVisibility(View.GONE);
            videoPlay = new VideoPlay(qsVideoView, this);
            // VideoPlay is created only when there is an address, so videoPlay stays null on the
            // message path.
            videoPlay.setVideoStart(url, 0, new ArrayList<String>(), isLiveBack);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.return_sre) {
            finish();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // When the video view reports that it consumed the back press, the activity stays open.
        if (qsVideoView != null && qsVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (qsVideoView != null) {
            qsVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (qsVideoView != null) {
            // The player is released before super.onDestroy() runs.
            qsVideoView.release();
        }
        super.onDestroy();
    }
}
