/*
 * Adds the remote video area to the audience chat screen: after the chat setup in super.onCreate,
 * it finds the container and fills it with the normal video view. PK mode swaps pkSurfaceView in,
 * and closing it clears that reference and puts normalSurfaceView back; each swap empties the
 * container first, on the UI thread.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.meitiquan;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class MtqAudienceLiveActivity extends MtqAudienceChatActivity {

    protected View normalSurfaceView, pkSurfaceView;
    protected LinearLayout remoteContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the chat views exist; the container lookup below also needs the layout
        // that a subclass sets before this call.
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        initUIandEvent();
        initLive();
    }


    private void initUIandEvent() {
        remoteContainer = (LinearLayout) findViewById(R.id.remote_video_view_container);
    }


    private void initLive() {
        onNormalMode();
    }


    private void onNormalMode() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                remoteContainer.removeAllViews();
                // With no normal view yet, the container is left empty.
                if (normalSurfaceView != null) {
                    remoteContainer.addView(normalSurfaceView);
                }
            }
        });
    }


    private void onPKMode(SurfaceView headSurfaceView) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                remoteContainer.removeAllViews();
                remoteContainer.addView(pkSurfaceView);
            }
        });
    }


    private void closePKMode() {
        if (pkSurfaceView != null) {
            pkSurfaceView = null;
        }
        // Skipped if initUIandEvent has not yet found the container.
        if (remoteContainer != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    remoteContainer.removeAllViews();
                    remoteContainer.addView(normalSurfaceView);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
