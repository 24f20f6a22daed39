/*
 * Lets the user start creating a room by calling personal_video, which sends a "getQiniuRoomToken"
 * request with the user's id through UserThread_01215 on a new thread and hands it this activity's
 * handler. When that handler gets a message with what 0x5b, it resets mCaptureMode and asks for
 * camera and microphone permission. If both are granted, the reply object is logged. If not, a
 * toast asks the user to enable them.
 */
package com.net.weishibao.lzl.qiniu;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CreateARoomActivity extends AppCompatActivity {
    private CheckBox checkBox;
    public int mCaptureMode = 0;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_aroom);
        checkBox = findViewById(R.id.cb);
    }

    /**
     * The View parameter lets this serve as a click callback. The view itself is ignored and all
     * work is delegated to personal_video.
     */
    public void 创建直播间(View view) {
        personal_video();

    }
    int[] name = new int[]{0x46d, 0x478, 0x483, 0x462};

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity, so handleMessage runs on that thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what code fall through and are ignored.
            if(msg.what==0x5b){
                mCaptureMode=0;
                // Copied into a final local so the nested Runnable and AcpListener can capture it.
                final Object roomObj = msg.obj;
                runOnUiThread(new Runnable() {
                    private Intent intent;

                    @Override
                    public void run() {
                        // Acp calls onGranted only when both permissions are held; otherwise
                        // onDenied receives the refused ones.
                        Acp.getInstance(getBaseContext()).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO)
                                .build(), new AcpListener() {
                            @Override
                            public void onGranted() {
                                // "mmss" keeps only minutes and seconds, so 14:07:32 logs as
                                // "0732". roomObj must be non-null or toString throws.
                                String format_time = new SimpleDateFormat("mmss").format(new Date(System.currentTimeMillis()));
                                Log.e("xxx",format_time+"======|"+roomObj.toString());
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ToastUtil.shortToast(getBaseContext(), "请打开相对应的权限！");
                            }
                        });
                    }
                });
            }
        }
    };

    public void personal_video() {

        // Element order is fixed: a literal code, the logged-in user's id, an empty string, then
        // "user". A missing login bean makes getId throw here.
        String[] strings = {"MD11122",MyAccountModel.getInstance().getLoginBean().getId(),"","user"};
        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strings);
        UserThread_01215 thread01 = new UserThread_01215("getQiniuRoomToken", strings, handler);
        // Each call starts its own thread, so repeated taps send repeated requests.
        new Thread(thread01.runnable).start();
    }

}
