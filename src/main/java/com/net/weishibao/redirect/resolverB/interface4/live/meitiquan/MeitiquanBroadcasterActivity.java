/*
 * Full-screen broadcaster entry activity for a live room. It sets the broadcaster layout and asks
 * for camera and microphone access, and it continues setup only once both are granted, either at
 * once or from the grant callback. The static startMeiTiQuan helper starts a concrete subclass
 * with the room name, user id, room id and tag as Intent extras; unlike the audience launcher, it
 * passes no price or free time.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.meitiquan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverD.interface4.R;

public abstract class MeitiquanBroadcasterActivity extends MtqBroadcasterLiveActivity implements View.OnClickListener {

    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private int permissionsRequestCode = 205;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout is set before super.onCreate so that it is already in place when the
        // superclass's onCreate runs.
        setContentView(R.layout.activity_broadcaster_meitiquan);
        super.onCreate(savedInstanceState);

        // When a permission is missing, onCreate returns early and init runs only from
        // onAllPermissionGranted.
        if (!PermissionManager.checkPermissions(MeitiquanBroadcasterActivity.this, permissions)) {
            PermissionManager.requestPermissions(MeitiquanBroadcasterActivity.this, permissions, permissionsRequestCode, new PermissionListener() {
                @Override
                public void onAllPermissionGranted() {
                    MeitiquanBroadcasterActivity.this.init();
                }
            });
            return;
        }

        init();
    }


    private void init() {
        initUIandEvent();
    }


    protected String getMusic_add() {
        // Returns null here; subclasses can override it.
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every result to PermissionManager, which is the route by which the listener
        // registered in onCreate can be called.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void initUIandEvent() {

    }


    private static void startActivity(Context context, @NonNull Class cls, @NonNull String roomID, @NonNull String roomTag, @NonNull String userID) {

        Intent intent = new Intent();
        // Uses the same key scheme as the audience launcher: roomname is roomTag followed by
        // roomID.
        intent.putExtra("roomname", roomTag + roomID);
        intent.putExtra("userid", userID);
        intent.putExtra("roomid", roomID);
        intent.putExtra("roomtag", roomTag);
        intent.setClass(context, cls);
        context.startActivity(intent);
    }


    public static void startMeiTiQuan(Context context, @NonNull Class cls, @NonNull String roomID, @NonNull String roomTag, @NonNull String userID) {
        startActivity(context, cls, roomID, roomTag, userID);
    }

}
