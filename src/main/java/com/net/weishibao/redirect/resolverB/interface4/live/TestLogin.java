/*
 * Test entry screen that reads room name, user ID, channel name and host ID from text fields and
 * validates them before joining. Each click handler first calls syncRoomAndUserInfo, which copies
 * the trimmed text into the matching string field and shows a toast at the first empty or missing
 * input. The N-to-many handlers also check the host ID against the user ID. Only the 1-to-many
 * broadcaster handler goes on to launch another screen. The handlers take a View argument, the
 * form Android's XML onClick attribute expects.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class TestLogin extends FragmentActivity {
    private EditText edtRoomName;
    private String roomName;

    private EditText edtUserId;
    private String userId;

    private EditText edtAgoraChannel;
    private String agoraChannel;

    private EditText edtHostId;
    private String hostId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //禁止显示应用名称
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_test_login);
        initUIandEvent();

    }

    /**
     * findViewById returns null when the layout lacks an ID; the sync methods check each field for
     * null and toast instead of crashing.
     */
    protected void initUIandEvent(){
        edtRoomName=(EditText) findViewById(R.id.room_name);
        edtUserId=(EditText) findViewById(R.id.userid);
        edtAgoraChannel=(EditText) findViewById(R.id.channelname);
        edtHostId=(EditText) findViewById(R.id.hostid);
    }

    /**
     * Checks room, then user ID, then channel, stopping at the first failure. Returns true only
     * when all three are non-empty after trimming. Fields read before a failure keep their new
     * values.
     */
    private boolean syncRoomAndUserInfo(){
        if(edtRoomName != null) {
            roomName = edtRoomName.getText().toString().trim();
            if (roomName.isEmpty()) {
                Toast.makeText(this, "请输入房间号", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if(edtUserId != null) {
                    userId = edtUserId.getText().toString().trim();
                    if (userId.isEmpty()) {
                        Toast.makeText(this, "请输入用户ID", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        if (edtAgoraChannel != null) {
                            agoraChannel = edtAgoraChannel.getText().toString().trim();
                            if (agoraChannel.isEmpty()) {
                                Toast.makeText(this, "请输入声网频道名称", Toast.LENGTH_SHORT).show();
                                return false;
                            } else {
                                return true;
                            }
                        }
                        else{
                            Toast.makeText(this, "声网频道控件没有初始化", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }

                }
                else{
                    Toast.makeText(this, "用户ID控件没有初始化", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        else{
            Toast.makeText(this, "房间控件没有初始化", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Kept separate because only the N-to-many handlers need a host ID.
     */
    private boolean syncHostIdInfo(){
        if(edtHostId != null) {
            hostId = edtHostId.getText().toString().trim();
            if (hostId.isEmpty()) {
                Toast.makeText(this, "请输入主持人UserID", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }
        Toast.makeText(this, "主持人ID控件没有初始化", Toast.LENGTH_SHORT).show();
        return false;
    }

    public void onClickAudienceJoin(View v) {
        if(!syncRoomAndUserInfo())
        {
            return;
        }
    }

    public void onClick12MBroadcasterJoin(View v) {
        if(!syncRoomAndUserInfo())
        {
            return;
        }
        // Writes the user ID into a static field on Util before the launch.
        Util.userid=userId;
        Toast.makeText(TestLogin.this,"MyAccountMoudle.getInstance().getLoginBean().getId()="+userId,Toast.LENGTH_LONG).show();
        // The launch passes the typed user ID in two argument positions, with the literals "abc"
        // and "". The room name and channel checked above are not passed.
        TestBroadcastActivity.startWeiZhiBo(this, TestBroadcastActivity.class,
                this.userId, "abc", userId, "");
    }

    public void onClick22MBroadcasterJoin(View v) {
        if(!syncRoomAndUserInfo())
        {
            return;
        }
    }

    public void onClickN2MHostJoin(View v) {
        if(!syncRoomAndUserInfo())
        {
            return;
        }

        if(!syncHostIdInfo()){
            return;
        }

        // The host entry needs an exact, case-sensitive match between the trimmed host ID and user
        // ID.
        if(!hostId.equals(userId)){
            Toast.makeText(this, "当前主持人ID和用户ID不匹配", Toast.LENGTH_SHORT).show();
            return;
        }

    }

    public void onClickN2MBroadcasterJoin(View v) {
        if(!syncRoomAndUserInfo())
        {
            return;
        }

        if(!syncHostIdInfo()){
            return;
        }

        // A matching ID here only shows a toast and does not return.
        if(hostId.equals(userId)){
            Toast.makeText(this, "当前主持人ID和用户ID相同，是否要走主持人入口?", Toast.LENGTH_SHORT).show();
        }
    }
}
