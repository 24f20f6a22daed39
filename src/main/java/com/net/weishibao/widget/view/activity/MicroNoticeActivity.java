/*
 * Shows a live-stream notice described by two intent extras: a video played in place, a vertical
 * list of images, or an empty message. initView relies on initData having copied the extras into
 * mPath and mNoticeType, and it picks one of these three outcomes from them. onPause pauses a
 * playing video, and onDestroy releases the player.
 */
package com.net.weishibao.widget.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.QSVideo;

/**
 * 直播预告：主播还没开播时展示他设置的暖场内容。
 * "noticeType" 为 "0" 时 "path" 是一段视频地址；为 "1" 时是逗号分隔的图片地址；其他值表示没有预告内容。
 */
public class MicroNoticeActivity extends BaseActivity {

    private DemoQSVideoView videoView;
    private LinearLayout imageContainer;
    private TextView tvEmpty;

    private String mPath;
    private String mNoticeType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_micro_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPath = getIntent().getStringExtra("path");
        mNoticeType = getIntent().getStringExtra("noticeType");
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.live_notice);
        findViewById(R.id.go_back_fl).setOnClickListener(v -> finish());
        videoView = findViewById(R.id.videoView);
        imageContainer = findViewById(R.id.ll_notice_images);
        tvEmpty = findViewById(R.id.tv_notice_empty);

        // A null or empty path shows the empty message whatever the type is.
        if (TextUtils.isEmpty(mPath)) {
            showEmpty();
        } else if ("0".equals(mNoticeType)) {
            videoView.setVisibility(View.VISIBLE);
            videoView.setUp(QSVideo.Build(mPath).title("").build());
            videoView.play();
        } else if ("1".equals(mNoticeType)) {
            // For a path like "a.jpg, ,b.jpg" the split gives three entries, and the blank middle
            // one is skipped below, leaving two images.
            showImages(mPath.split(","));
        } else {
            showEmpty();
        }
    }

    private void showImages(String[] urls) {
        // Converts 10dp to pixels; at a density of 3.0 the gap under each image is 30px.
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        for (String url : urls) {
            if (TextUtils.isEmpty(url.trim())) {
                continue;
            }
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = margin;
            imageContainer.addView(imageView, params);
            // The url is trimmed here too, because entries can carry spaces next to the commas.
            Glide.with(this).load(url.trim()).into(imageView);
        }
        // If every entry was blank, for example a path of ",,", no image was added and the empty
        // message is shown instead.
        if (imageContainer.getChildCount() == 0) {
            showEmpty();
        }
    }

    private void showEmpty() {
        videoView.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only while playing, so an image or empty notice leaves the player untouched.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before initView assigned the player.
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }
}
