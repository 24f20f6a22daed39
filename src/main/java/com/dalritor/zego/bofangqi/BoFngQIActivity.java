/*
 * Shows a DemoQSVideoView from activity_bo_fng_qi and ties its playback to the activity lifecycle.
 * The player is paused in onPause, released one second after onStop by a delayed runnable that
 * onStart cancels if the activity comes back in time, and released again in onDestroy. In system
 * float mode the pause and the delayed release are skipped so the small window keeps playing.
 */
package com.dalritor.zego.bofangqi;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.net.weishibao.redirect.resolverD.interface4.R;

import org.song.videoplayer.DemoQSVideoView;

public class BoFngQIActivity extends AppCompatActivity {


    private DemoQSVideoView demoQSVideoView;
    private boolean playFlag;
    private int position;
    private Handler handlerVideo = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bo_fng_qi);
        demoQSVideoView=findViewById(R.id.qs);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending delayed release so the runnable cannot run on a player that onDestroy
        // releases just below.
        handlerVideo.removeCallbacks(runnable);
        if (demoQSVideoView.isSystemFloatMode()) {// 需要释放小窗
            demoQSVideoView.quitWindowFloat();
            demoQSVideoView.release();
        } else {
            demoQSVideoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (demoQSVideoView.isSystemFloatMode()) {// 需要保持小窗
            return;
        }
        playFlag = demoQSVideoView.isPlaying();
        demoQSVideoView.pause();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Cancels a release that onStop queued, so returning within the one-second delay keeps the
        // player alive.
        handlerVideo.removeCallbacks(runnable);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (demoQSVideoView.isSystemFloatMode()) {// 需要保持小窗
            return;
        }
        // Queues the release for 1000 ms later rather than releasing at once, leaving onStart time
        // to cancel it.
        handlerVideo.postDelayed(runnable, 1000);
    }


    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // state 5: playback completed
            if (demoQSVideoView.getCurrentState() != 5) {
                // The position is saved only while playback has not finished.
                position = demoQSVideoView.getPosition();
            }
            demoQSVideoView.release();
        }
    };

}
