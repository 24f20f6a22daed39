/*
 * Lets callers open a broadcaster room Activity through startYanChangHui, which turns a room ID, a
 * tag, a screen direction, a host ID and a user ID into Intent extras. Once the room is started,
 * onCreate makes the window full screen and holds init back behind the camera and microphone
 * check. PermissionManager receives the permission result through onRequestPermissionsResult, and
 * its listener then runs init.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.yanchanghui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.net.weishibao.redirect.resolverB.interface4.live.IOnRequestServerData;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

/**
 * Abstract broadcaster room. The layout is set before the parent onCreate runs, and init waits
 * until camera and microphone permissions are held.
 */
public abstract class YanchanghuiBroadcasterActivity extends YchBroadcasterLiveActivity {

    //permissions 主播测试申请
    private String[] permissions = {Manifest.permission.CAMERA
            , Manifest.permission.RECORD_AUDIO};
    /**
     * Request code given to PermissionManager alongside the two permissions.
     */
    private int permissionsRequestCode = 205;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_zhubo_yanchanghui_01201);
        super.onCreate(savedInstanceState);
        // init runs only after both permissions are granted. Until the listener fires, it has
        // not run.
        if (!PermissionManager.checkPermissions(this, permissions)) {
            PermissionManager.requestPermissions(YanchanghuiBroadcasterActivity.this,
                    permissions, permissionsRequestCode
                    , new PermissionListener() {
                        @Override
                        public void onAllPermissionGranted() {
                            init();
                        }
                    });
        } else {
            init();
        }
    }

    /**
     * Reached along exactly one path per onCreate: directly when both permissions are already
     * held, otherwise only from the grant listener.
     */
    private void init() {
        initUIandEvent();
    }



    private void initUIandEvent() {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionManager, which holds the listener registered in onCreate.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    protected void requestUserInfo(List<String> strings, IOnRequestServerData iOnRequestServerData) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private static void startActivity(Context context, Class cls, String roomid, String username, int screenDir, String master, String userid) {
        Intent intent = new Intent();
        // The room name joins the tag and the room ID with no separator, so tag "A" with room "12"
        // gives "A12"; the tag alone is also kept under "roomtag".
        intent.putExtra("roomname", username + roomid);
        intent.putExtra("userid", userid);
        intent.putExtra("roomtag", username);
        intent.putExtra("roomid", roomid);
        // Unlike the host launcher, this one always writes a "master" extra, taken from the master
        // argument.
        intent.putExtra("master", master);
        intent.putExtra("direction", screenDir);
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * 启动演唱会主播端直播间
     *
     * @param cls        要启动的直播间Activity
     * @param roomid     房间号
     * @param tag        房间标签，拼在房间号前组成房间名
     * @param screenDir  横竖屏
     * @param master     主播用户ID
     * @param userid     用户ID
     */
    public static void startYanChangHui(Context context, Class cls, String roomid, String tag, int screenDir, String master, String userid) {
        // The tag is passed as the username parameter, so it supplies both the room-name prefix
        // and the "roomtag" extra.
        startActivity(context, cls, roomid, tag, screenDir, master, userid);
    }

}
