/*
 * Inflates the overlay layout into this frame and keeps the cover, play icon and spinner views.
 * The controller then drives them only through onPlayStateChanged. attach does nothing, so this
 * component never calls back into the player. Each state sets only the views it names. Any view a
 * state leaves out keeps the visibility an earlier state gave it.
 */
package com.net.weishibao.widget.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.gavin.videoplayer.controller.BaseVideoController;
import com.gavin.videoplayer.controller.IControlComponent;
import com.gavin.videoplayer.player.VideoView;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 短视频列表一条视频上面的那层界面（封面、作者、点赞/评论/分享、文字、礼物动画，布局 view_tik_tok）。
 * 加到播放器的控制器里后跟着播放状态变：没开始时显示封面，缓冲时转圈，播放时去掉封面，暂停时显示播放图标。
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * Resolved once in the constructor. The layout must contain cover, iv_play and
     * loading_container, or onPlayStateChanged fails on null.
     */
    private View mCover;
    private View mPlayIcon;
    private View mLoading;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this frame, and
        // findViewById on this can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_tik_tok, this, true);
        mCover = findViewById(R.id.cover);
        mPlayIcon = findViewById(R.id.iv_play);
        mLoading = findViewById(R.id.loading_container);
    }

    @Override
    public void attach(BaseVideoController controller) {
        // 只跟着状态变界面，不需要直接控制播放器
    }

    @Override
    public View getView() {
        // Returns the frame itself as the component's view.
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                mCover.setVisibility(VISIBLE);
                mPlayIcon.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                break;
            // Only the spinner is shown here; the cover and play icon are left alone. So buffering
            // after a pause keeps the play icon visible under the spinner.
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                mLoading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                mCover.setVisibility(GONE);
                mPlayIcon.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                mCover.setVisibility(GONE);
                mPlayIcon.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                break;
            // Only the spinner is hidden, so the cover and play icon keep whatever the previous
            // state set.
            default:
                // 准备好、缓冲完、播放完、出错
                mLoading.setVisibility(GONE);
                break;
        }
    }
}
