// Stand-in for QSVideoPlayer's SimpleQSVideoView (the library is a source module, not served by Maven):
// the QSVideoView surface with a play/pause button and a loading indicator in its middle.
package org.song.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class SimpleQSVideoView extends QSVideoView {

    private final ImageView playView;
    private final ProgressBar loadingView;

    public SimpleQSVideoView(Context context) {
        this(context, null);
    }

    public SimpleQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = Util.dp2px(context, 48);
        playView = new ImageView(context);
        playView.setImageResource(android.R.drawable.ic_media_play);
        playView.setOnClickListener(v -> {
            if (isPlaying()) pause();
            else play();
        });
        addView(playView, new LayoutParams(size, size, Gravity.CENTER));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    protected void onStateChanged(int state) {
        boolean loading = state == STATE_PREPARING || state == STATE_BUFFERING;
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        playView.setVisibility(loading ? View.GONE : View.VISIBLE);
        playView.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }
}
