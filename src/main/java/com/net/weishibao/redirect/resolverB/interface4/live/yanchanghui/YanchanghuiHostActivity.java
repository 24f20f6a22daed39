/*
 * Full-screen host room that callers start through startYanChangHui with a room ID, a room tag, a
 * screen direction and one user value. onCreate hides the action bar and applies the host layout
 * before the parent's onCreate runs. It runs init only when camera and microphone are both held,
 * either at once or from the PermissionManager listener once the user grants them.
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

public abstract class YanchanghuiHostActivity extends YchHostLiveActivity {

    //permissions 主播测试申请
    private String[] permissions = {Manifest.permission.CAMERA
            , Manifest.permission.RECORD_AUDIO};
    /**
     * Request code passed to PermissionManager with the camera and microphone request.
     */
    private int permissionsRequestCode = 205;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_zhuchi_yanchanghui_01201zuixin);
        super.onCreate(savedInstanceState);
        // init runs only after camera and microphone are both granted.
        if (!PermissionManager.checkPermissions(this, permissions)) {
            PermissionManager.requestPermissions(YanchanghuiHostActivity.this,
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

    //yanchanghui init
    private void init() {
        // The only work init does is wiring the UI and events, so nothing here reads the Intent
        // extras.
        initUIandEvent();
    }

    private void initUIandEvent() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PermissionManager see the system's result for the request started in onCreate.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    protected void requestUserInfo(List<String> strings, IOnRequestServerData iOnRequestServerData) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private static void startActivity(Context context, Class cls, String roomid, String username, int screenDir, String userid) {
        Intent intent = new Intent();
        // The room name is the tag followed by the room ID: tag "Stage" and room "7" give
        // "Stage7".
        intent.putExtra("roomname", username + roomid);
        intent.putExtra("userid", userid);
        intent.putExtra("roomtag", username);
        intent.putExtra("roomid", roomid);
        // No "master" extra is written here, unlike the broadcaster and audience launchers.
        intent.putExtra("direction", screenDir);
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * 启动演唱会主持端直播间
     *
     * @param cls        要启动的直播间Activity
     * @param roomid     房间号
     * @param rooorname  房间标签，拼在房间号前组成房间名
     * @param screenDir  横竖屏
     * @param masterName 用户ID
     */
    public static void startYanChangHui(Context context, Class cls, String roomid, String rooorname, int screenDir, String masterName) {
        // The masterName argument is stored under "userid", so the host room receives it as its
        // user ID.
        startActivity(context, cls, roomid, rooorname, screenDir, masterName);
    }

}
