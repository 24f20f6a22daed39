/*
 * Callers enter this full-screen audience room through startYanChangHui, which packs the room,
 * user, host, price and free-time values into Intent extras and starts the given Activity class.
 * On creation it hides the action bar and sets the layout before the parent's onCreate runs. It
 * then checks camera and microphone permissions. init, which reads price and freetime back from
 * the Intent, runs either at once or from the PermissionManager listener after the user grants
 * both.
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

public abstract class YanchanghuiAudienceActivity extends YchAudienceLiveActivity {

    //permissions 发起端测试申请
    protected String[] permissions = {Manifest.permission.CAMERA
            , Manifest.permission.RECORD_AUDIO};
    /**
     * Request code handed to PermissionManager together with the permission request; the
     * broadcaster and host rooms use the same value.
     */
    protected int permissionsRequestCode = 205;

    /**
     * Read from the "price" extra in init; it stays 0 when the extra is absent or while init has
     * not yet run because permissions are pending.
     */
    protected int price = 0;
    protected int freeTime = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
        // Window flags and layout are applied before super.onCreate, so the parent's onCreate
        // already runs with the full-screen room layout in place.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_yan_chang_hui_room_01202);
        super.onCreate(savedInstanceState);
        // init runs only once CAMERA and RECORD_AUDIO are both held. While the request is
        // pending, it has not run.
        if (!PermissionManager.checkPermissions(this, permissions)) {
            PermissionManager.requestPermissions(YanchanghuiAudienceActivity.this,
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

    private void init() {
        Intent intent = getIntent();
        price = intent.getIntExtra("price", 0);
        freeTime = intent.getIntExtra("freetime", 0);
        initUIandEvent();
        initData();
    }

    private void initData() {
    }


    private void initUIandEvent() {
    }

    protected void requestUserInfo(List<String> strings, IOnRequestServerData iOnRequestServerData) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's result to PermissionManager, the object that was given the
        // listener in onCreate.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private static void startActivity(Context context, Class cls, String roomname, String roomid, int screenDir, String userid, String master, int price, int freeTime, int type) {
        Intent intent = new Intent();
        intent.putExtra("roomname", roomname);
        intent.putExtra("userid", userid);
        intent.putExtra("type", type);
        intent.putExtra("roomid", roomid);
        intent.putExtra("direction", screenDir);
        intent.putExtra("price", price);
        intent.putExtra("freetime", freeTime);

        // The "master" extra is written only for type 1; startYanChangHui always passes 1, so
        // rooms started through it always carry the host ID.
        if (type == 1) {
            intent.putExtra("master", master);
        }
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * 启动演唱会观众端直播间
     *
     * @param cls        要启动的直播间Activity
     * @param roomid     房间号
     * @param masterName 主播名称
     * @param screenDir  横竖屏
     * @param masterID   主播用户ID
     * @param userID     用户ID
     * @param price      价格
     */
    public static void startYanChangHui(Context context, Class cls, String roomid, String masterName, int screenDir, String masterID, String userID, int price, int freeTime) {
        // The room name is the host name with the room ID appended, with no separator: "Ann" and
        // "1001" give "Ann1001". userID goes to "userid" and masterID to "master".
        startActivity(context, cls, masterName + roomid, roomid, screenDir, userID, masterID, price, freeTime, 1);
    }
}
