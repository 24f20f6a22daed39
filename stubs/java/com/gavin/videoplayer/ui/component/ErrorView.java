// Stand-in for the player library's ErrorView (com.gavin.videoplayer, not served by Maven): shown when
// playback failed, with a retry button.
package com.gavin.videoplayer.ui.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gavin.videoplayer.player.VideoView;

public class ErrorView extends ComponentView {

    public ErrorView(Context context) {
        super(context);
        setBackgroundColor(0xcc000000);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(text("视频播放出错", 15));
        TextView retry = text("点此重试", 14);
        retry.setPadding(dp(12), dp(8), dp(12), dp(8));
        retry.setOnClickListener(v -> {
            if (player() != null) {
                player().release();
                player().start();
            }
        });
        box.addView(retry);
        addView(box, new LayoutParams(-2, -2, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_ERROR ? View.VISIBLE : View.GONE);
    }
}
