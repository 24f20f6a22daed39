/*
 * Plays one video whose address and pricing data come from the intent extras, using a
 * DemoQSVideoView driven by a VideoPlay helper. Playback starts once, from initView. The lifecycle
 * methods pause the player in onPause, schedule its release one second after onStop, and in
 * onResume cancel that release, resume if it was playing and seek back to the saved position.
 * While the view is in system float mode, onPause and onStop skip all of this, and onDestroy
 * instead closes the floating window and releases the player.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

import org.song.videoplayer.DemoQSVideoView;

/**
 * 视频播放
 */
public class Dongtai_shipinbofang_01215 extends BaseActivity {

    private static final String TAG = VodPlayerActivity.class.getSimpleName();
    private TextView mTextDuration = null;
    private TextView mTextStart = null;
    private Button mBtnPlay = null;
    private Button mBtnStop = null;
    private Button mBtnRenderMode = null;
    private Button mBtnRenderRotation = null;
    private Button mBtnHWDecode = null;
    private ImageView mLoadingView = null;
    private Button mBtnCache = null;
    private Button mBtnLog = null;
    private LinearLayout mRootView = null;
    private SeekBar mSeekBar = null;
    private boolean mHWDecode = false;
    private boolean mStartSeek = false;
    private boolean mVideoPause = false;
    private long mStartPlayTS = 0;
    private boolean mIsLogShow = false;
    /**
     * This starting value is always replaced in initData by the "video_url" extra, which is null
     * when the extra is missing.
     */
    private String videoURL = "rtmp://203.0.113.52/Red5ChatRoom/美姐.HD1024高清国语中字版.mp4";
    private String tag = "";
    private PopupWindow popupWindow;
    private String money; //当前这个视频需要的价格
    private String video_id; //当前视频的id
    private String free_time;

    /*view*/
    private LinearLayout media_chengyuan;//成员容器
    private LinearLayout video_frame;
    private DemoQSVideoView qsVideoView;
    private VideoPlay videoPlay;



    @Override
    public int getLayoutId() {
        return R.layout.dongtai_shipinbofang_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Each extra read here is null if the caller did not supply it; startPlayRtmp and the
        // VideoPlay call handle a null URL and a null free_time.
        videoURL = intent.getStringExtra("video_url");
        money = intent.getStringExtra("money");
        video_id = intent.getStringExtra("video_id");
        tag = intent.getStringExtra("tag");
        free_time=intent.getStringExtra("free_time");
    }



    @Override
    public void onBackPressedSupport() {
        if (qsVideoView.onBackPressed()) {
            if(qsVideoView.isSystemFloatMode()){
                moveTaskToBack(true);
            }
            return;
        }
        super.onBackPressedSupport();
    }







    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.player_menu, menu);
    }

    private boolean checkPublishPermission() {
        // Below API 23 permissions are granted at install time, so there is nothing to ask for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> permissions = new ArrayList<>();

        if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)) {
            permissions.add(Manifest.permission.CAMERA);
        }

        // Missing storage and camera permissions are requested together under request code 100,
        // and the method returns false. initView does not check the return value, so playback
        // starts either way.
        if (permissions.size() != 0) {
            ActivityCompat.requestPermissions(this,
                    permissions.toArray(new String[0]),
                    100);
            return false;
        }
        return true;
    }


    @Override
    public void initView() {
        video_frame = findViewById(R.id.video_frame);
        qsVideoView = (DemoQSVideoView) findViewById(R.id.qs);

        checkPublishPermission();

        startPlayRtmp();

        // Listens for the "wjyselectvideo" broadcast, which carries a new "video_url".
        msgOperReciver=new MsgOperReciver();
        IntentFilter filter=new IntentFilter("wjyselectvideo");
        registerReceiver(msgOperReciver,filter);
    }





    private int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }


    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // In float mode onStop never scheduled a release, so the floating window is closed and the
        // player released here. The pending runnable is removed as well.
        if(qsVideoView.isSystemFloatMode()){
            qsVideoView.quitWindowFloat();
            qsVideoView.release();
            handlerVideo.removeCallbacks(runnable);
        }

        Log.d(TAG, "vrender onDestroy");
    }

    private boolean playFlag;

    @Override
    public void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();

        if (qsVideoView.isSystemFloatMode())
            return;

        // Records whether the video was playing, so onResume only restarts playback that was
        // running before the pause.
        playFlag = qsVideoView.isPlaying();
        qsVideoView.pause();
    }

    private int position;
    private Handler handlerVideo = new Handler();

    @Override
    public void onStop() {
        super.onStop();

        if (qsVideoView.isSystemFloatMode())return;

        // The release waits one second. If onResume runs within that second, it removes the
        // runnable and the player is kept.
        handlerVideo.postDelayed(runnable, 1 * 1000);
    }


    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The position is saved for every state except 5, then the player is released in every
            // case.
            if (qsVideoView.getCurrentState() != 5) {
                position = qsVideoView.getPosition();
            }
            qsVideoView.release();
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        handlerVideo.removeCallbacks(runnable);
        if (playFlag) {
            qsVideoView.play();
        }
        // After seeking, position is set back to 0 so that later resumes do not seek again.
        if (position > 0) {
            qsVideoView.seekTo(position);
            position = 0;
        }
        Log.d(TAG, "onResume");
    }




    private boolean startPlayRtmp() {
        // TextUtils.isEmpty covers both null and "", so a missing extra ends here with a toast and
        // no player.
        if (TextUtils.isEmpty(videoURL)) {
            Toast.makeText(getApplicationContext(), "无播放地址", Toast.LENGTH_SHORT).show();
            return false;
        }



        // The VideoPlay helper is built only once. free_time defaults to "0", and money is
        // appended to a fixed prefix (a null money becomes the text "null").
        if (videoPlay == null) {
            videoPlay = new VideoPlay(qsVideoView, this);

            videoPlay.setVideoStartYuKan(videoURL, 0, new ArrayList<>(), true, free_time == null ? "0" : free_time, "weishipinW_S_B" + money, "999", video_id);

        }

        return true;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        if (requestCode == 100 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String result = bundle.getString("result");
            if (!TextUtils.isEmpty(result)) {
            }
        }
    }



    private List<Fragment> list_fragment;


    //视频播放时接收的广播
    MsgOperReciver msgOperReciver;
    /**
     * Only stores the broadcast URL in videoURL. startPlayRtmp reads that field only while
     * videoPlay is still null, so a running player is not restarted from here.
     */
    private class MsgOperReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            videoURL = intent.getStringExtra("video_url");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
}
