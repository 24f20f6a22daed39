/*
 * Full-screen audience entry activity for a live room. It lays out the audience screen and asks
 * for camera and microphone access, and only after both are granted does it read the room's price
 * and free time from the launching Intent. The static startMeiTiQuan helper builds that Intent, so
 * its extras must match the keys read by init and by the chat superclass. The class is abstract,
 * so the Class passed to the launcher must be a concrete subclass.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.meitiquan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.net.weishibao.redirect.resolverB.interface4.live.IOnRequestServerData;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public abstract class MeitiquanAudienceActivity extends MtqAudienceLiveActivity implements View.OnClickListener {

    /**
     * Camera and microphone must both be granted before init runs.
     */
    protected String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Request code handed to PermissionManager with the camera and microphone request.
     */
    protected int permissionsRequestCode = 205;


    protected void requestUserInfo(List<String> membersID, IOnRequestServerData callback) {

    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before super.onCreate, because the superclass chain looks up the
        // chat, input and video views by id during its own onCreate; without it those lookups
        // return null.
        setContentView(R.layout.activity_audience_meitiquan);
        super.onCreate(savedInstanceState);

        // If either permission is missing, init runs only from the grant callback.
        if (!PermissionManager.checkPermissions(MeitiquanAudienceActivity.this, permissions)) {
            PermissionManager.requestPermissions(MeitiquanAudienceActivity.this, permissions, permissionsRequestCode, new PermissionListener() {
                @Override
                public void onAllPermissionGranted() {
                    MeitiquanAudienceActivity.this.init();
                }
            });
            return;
        }

        init();
    }


    private void init() {
        initUIandEvent();
        // Both extras default to 0 when absent; until init runs after the grant, getRoomFreeTime
        // and getRoomPrice also return 0.
        freeTime = getIntent().getIntExtra("freetime", 0);
        price = getIntent().getIntExtra("price", 0);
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
        // Hands each result to PermissionManager, which is the route by which the listener passed
        // in onCreate can run init.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void initUIandEvent() {

    }


    private static void startActivity(Context context, @NonNull Class cls, @NonNull String roomID, @NonNull String roomTag, @NonNull String userID, int price, int freetime) {

        Intent intent = new Intent();
        // roomname is the tag followed by the id, so roomTag "mtq" and roomID "101" give "mtq101".
        intent.putExtra("roomname", roomTag + roomID);
        intent.putExtra("userid", userID);
        intent.putExtra("roomid", roomID);
        intent.putExtra("roomtag", roomTag);
        intent.putExtra("price", price);
        intent.putExtra("freetime", freetime);
        intent.setClass(context, cls);
        context.startActivity(intent);
    }


    public static void startMeiTiQuan(Context context, @NonNull Class cls, @NonNull String roomID, @NonNull String roomTag, @NonNull String userID, int price, int freetime) {
        startActivity(context, cls, roomID, roomTag, userID, price, freetime);
    }


    private int freeTime;
    private int price;


    protected int getRoomFreeTime() {
        return freeTime;
    }

    protected int getRoomPrice() {
        return price;
    }

}
