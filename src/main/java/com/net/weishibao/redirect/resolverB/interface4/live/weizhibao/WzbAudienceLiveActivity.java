/*
 * Adds the anchor's video area on top of the chat screen. After the base onCreate has read the
 * room fields, it finds the video containers, creates a blank SurfaceView for normal mode, then
 * queries SRSApi for the room's PK stream. The callback fills remoteContainer with either a PK
 * view or the normal view. PK start and end hooks from the base class switch the layout later.
 * Every view change is posted with runOnUiThread, so callers need not be on the UI thread.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.weizhibao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.interface4.live.srsapi.SRSApi;
import com.net.weishibao.redirect.resolverB.interface4.live.srsapi.SRSApiCallback;
import com.net.weishibao.redirect.resolverB.interface4.live.srsapi.StreamListResponse;
import com.net.weishibao.redirect.resolverD.interface4.R;

public abstract class WzbAudienceLiveActivity extends WzbAudienceChatActivity {

    protected LinearLayout remoteContainer;
    protected LinearLayout remoteHiddenContainer;

    /**
     * normalSurfaceView is what remoteContainer shows outside PK; pkSurfaceView stays null until a
     * PK start message creates it.
     */
    protected View normalSurfaceView = null;
    protected View pkSurfaceView = null;

    protected RelativeLayout layPKPreContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate has already read roomTag and roomID from the Intent, which initLive
        // needs.
        super.onCreate(savedInstanceState);

        init();
    }

    /**
     * Views must exist before initLive, because its callback uses remoteContainer and
     * normalSurfaceView.
     */
    private void init() {

        initUIandEvent();

        initLive();
    }

    private void initUIandEvent() {

        remoteContainer = (LinearLayout)findViewById(R.id.remote_video_view_container);

        remoteHiddenContainer = (LinearLayout)findViewById(R.id.remote_video_view_container_hidden);

        layPKPreContainer = (RelativeLayout)findViewById(R.id.lay_prepk);

        // 主播画面：这类房间不带拉流 SDK，没有解码的画面，放一块空的视频面
        normalSurfaceView = new android.view.SurfaceView(this);
    }

    /**
     * Queries the stream named roomID plus "pk"; for example, room id "1001" queries "1001pk", and
     * a null roomID yields "nullpk".
     */
    private void initLive() {

        // 查询PK流信息
        SRSApi.getStreamInfo(roomTag, roomID+"pk", new SRSApiCallback() {
            @Override
            public void onError(int code, String message) {
                // A failed query is reported three ways: logcat, LogDetect and a toast; the video
                // area is left unchanged.
                android.util.Log.e("TTT", "获取PK流信息失败(" + code + "): " + message);
                LogDetect.sendto(LogDetect.DataType.exceptionType, "01107", "获取PK流信息失败(" + code + "): " + message);
                showLog("获取PK流信息失败(" + code + "): " + message);
            }

            @Override
            public void onStreamInfo(StreamListResponse.StreamInfo streamInfo) {
                // An active stream selects PK mode; a null or inactive result selects normal mode.
                // If pkSurfaceView is still null at this point, PK mode falls back to a new blank
                // SurfaceView.
                if (streamInfo != null && streamInfo.isActive()) {
                    initOnPKMode(pkSurfaceView);
                }
                else {

                    initOnNormalMode();
                }
            }
        });
    }

    /**
     * The container is cleared before adding, so normalSurfaceView can be added again even if it
     * is already a child here; addView throws for a view that still has a parent.
     */
    private void initOnNormalMode() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // 移除所有分配的空间
                remoteContainer.removeAllViews();

                // 主播不在PK中
                remoteContainer.addView(normalSurfaceView);
            }
        });
    }

    /**
     * Shows the given view in remoteContainer, or a new blank SurfaceView when it is null.
     */
    private void initOnPKMode( final View videoView) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // 移除所有分配的空间
                remoteContainer.removeAllViews();

                // 主播正在PK（没有解码的画面时放一块空的视频面）
                remoteContainer.addView(videoView != null ? videoView : new android.view.SurfaceView(WzbAudienceLiveActivity.this));
            }
        });
    }

    private void closePKMode() {

        if ( pkSurfaceView != null ) {

            pkSurfaceView = null;
        }

        if ( remoteContainer != null ) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // 移除所有分配的空间
                    remoteContainer.removeAllViews();

                    // 添加回原来的视频空间
                    remoteContainer.addView(normalSurfaceView);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onReceiveStartPKMessage(final String interruptLeftVoiceMic, final String interruptRightVoiceMic,  final String targetid) {

        // Runs when the base class gets a PK start message; the message arguments are not used.
        Log.v("DDD","WzbAudienceLiveActivity-onReceiveStartPKMessage()");

        switchToPKMod();
    }

    private void switchToPKMod() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(WzbAudienceLiveActivity.this, "主播开始PK", Toast.LENGTH_SHORT).show();

                // The PK view is created once and reused; the parent check keeps it from being
                // added a second time, which would throw. It goes into layPKPreContainer, not
                // remoteContainer.
                if (pkSurfaceView == null) {
                    pkSurfaceView = new android.view.SurfaceView(WzbAudienceLiveActivity.this);
                }

                if (pkSurfaceView.getParent() == null) {
                    layPKPreContainer.addView(pkSurfaceView);
                }
            }
        });
    }

    private void switchToNormalMod() {

        // Clears both the visible and the hidden containers, then puts the normal view back in
        // remoteContainer.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(WzbAudienceLiveActivity.this, "主播结束PK", Toast.LENGTH_SHORT).show();

                // 移除所有分配的空间
                remoteContainer.removeAllViews();
                remoteHiddenContainer.removeAllViews();

                // 添加回原来的视频空间
                remoteContainer.addView(normalSurfaceView);
            }
        });
    }

    @Override
    protected void onReceiveEndPKMessage(final String interruptleftVoiceMic, final String interruptRightVoiceMic, final String targetid) {

        // Runs when the base class gets a PK end message; the message arguments are not used.
        Log.v("DDD","WzbAudienceLiveActivity-onReceiveEndPKMessage()");

        switchToNormalMod();
    }
}
