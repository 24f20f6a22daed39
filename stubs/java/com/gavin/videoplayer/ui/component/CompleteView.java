// Stand-in for the player library's CompleteView (com.gavin.videoplayer, not served by Maven): shown when
// the video played to its end, with a replay button.
package com.gavin.videoplayer.ui.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.gavin.videoplayer.player.VideoView;

public class CompleteView extends ComponentView {

    public CompleteView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        TextView replay = text("重新播放", 15);
        replay.setCompoundDrawablesWithIntrinsicBounds(0, android.R.drawable.ic_menu_rotate, 0, 0);
        replay.setOnClickListener(v -> {
            if (player() != null) {
                player().seekTo(0);
                player().start();
            }
        });
        addView(replay, new LayoutParams(-2, -2, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? View.VISIBLE : View.GONE);
    }
}
