// Stand-in for the player library's PrepareView (com.gavin.videoplayer, not served by Maven): the cover
// image (id thumb, the app loads it), a start button and a loading indicator shown until playback starts.
package com.gavin.videoplayer.ui.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.gavin.videoplayer.player.VideoView;

public class PrepareView extends ComponentView {

    private final ImageView thumb;
    private final ImageView startButton;
    private final ProgressBar loading;

    public PrepareView(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setId(com.baidu.bdvideo.R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(-1, -1));
        startButton = icon(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> {
            if (player() != null) player().start();
        });
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setVisibility(View.GONE);
        addView(loading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                setVisibility(View.VISIBLE);
                thumb.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                break;
            default:
                setVisibility(View.GONE);
                break;
        }
    }
}
