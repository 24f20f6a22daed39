/*
 * Shows one video detail screen for the integer id passed in the launching Intent. onCreate starts
 * a background request for the video's details; the reply comes back through handler, which fills
 * listUrl and the labels and starts playback through startPlayRtmp. When playback reports status 5
 * (complete), a reward popup offers a claim request, and a report popup and a share sheet hang off
 * other views. Below the player a paged comment list is driven by RequestCommentData together with
 * the comment data and edit managers. The lifecycle methods keep the playback position and play
 * state across pause, stop and resume unless the player is in system float mode.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Bean_bofangxiangqing;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_hengxiang;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.other.RequestCommentData;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;

public class RenrenzhuanbofangActivity extends Activity {
    private static final String TAG = RenrenzhuanbofangActivity.class.getSimpleName();
    private ImageView mLoadingView;
    private SeekBar mSeekBar;

    private DemoQSVideoView qsVideoView;

    private Button mBtnLog;
    private Button mBtnRenderMode;
    private Button mBtnRenderRotation;
    private Button mBtnHWDecode;

    private ProgressDialog waitingDialog;

    private RelativeLayout mRootView;

    private boolean mHWDecode = false;
    private boolean mStartSeek = false;
    private boolean mVideoPlay;
    private boolean mEnableCache;
    private boolean mVideoPause = false;
    private long mStartPlayTS = 0;
    private boolean mIsLogShow = false;
    private TextView mTextDuration;
    private TextView mTextStart;

    private ImageView img_touxiang, guanbi02, guanbi03;
    private RoundImageView img_touxiang02;
    private TextView tv_title1, tv_title2, tv_title02, timeText, tv_content, tv_content02, tv_hezuofang, tv_banquanfang, mingcheng02;
    private GridView gridView;
    private Adapter_hengxiang adapter_hengxiang;
    private Bean_bofangxiangqing bean_bofangxiangqing;
    private LinearLayout media_chengyuan;
    private LinearLayout jubao, jianjiexiangqing, juji03;
    /**
     * Shared by the reward popup and the report popup; the click and dismiss listeners read this
     * field when they fire, so they act on whichever popup was created last.
     */
    private PopupWindow popupWindow;
    /**
     * Playback address handed to VideoPlay; only the code-128 reply in handler replaces it, with
     * the first member's url.
     */
    private String videoURL = "http://media.example/demo/shelter.mp4";
    private String videoID = "";// 视频id
    /**
     * String form of the integer "id" extra; the same value goes to the detail request, the
     * comment requests, the reward claim and the chat screen.
     */
    private String mId;///接口传参数id
    private EditText mCommentEt;// 评论输入框
    private String secord_id = "";
    private LinearLayout linear_quan;
    /**
     * Playback offset saved by the delayed release in runnable and applied once in onResume, which
     * then resets it to 0 so it is not applied again.
     */
    private int position;
    private List<Member_01215A> list3 = new ArrayList<>();
    private VideoPlay videoPlay;
    /**
     * Whether the player was playing when onPause ran, so onResume only restarts playback that the
     * user had not paused.
     */
    private boolean playFlag;
    /**
     * When equal to "isSeekTo", startPlayRtmp calls setVideoStart with 0, an empty list and true
     * instead of 1, listUrl and false.
     */
    private String isSeekTo = "";
    /**
     * Text of the report reason last tapped; init_jubao reads it, so it must be set before that
     * call.
     */
    private String jubao_value = "";
    /**
     * Episode video address ids collected from the detail reply; filled only when there is more
     * than one episode, otherwise it stays empty.
     */
    List<String> listUrl = new ArrayList<>();
    private LoginBean loginBean;
    /**
     * Image options shared by every ImageLoader call in handler; RGB_565 stores two bytes per
     * pixel instead of four, at the cost of any alpha channel.
     */
    private DisplayImageOptions options;
    private SmartRefreshLayout mSmartRefreshLayout; // 刷新加载布局
    private RecyclerView mCommentRv;// 评论列表
    private CommentDataManager mCommentDataManager;// 评论数据数据管理类
    private CommentAdapter mAdapter;// 评论列表适配器
    private RequestCommentData mRequestCommentData;
    private CommentEditManager mCommentEditManager;


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // Must run first: it inflates the layout and binds the views that initRecyclerView,
        // setListener and the handler cases use.
        setContentView();
        loginBean = SPUtil.getLogin(RenrenzhuanbofangActivity.this, SPUtil.UserLogin);
        checkPublishPermission();
        getIntent();
        // A missing "id" extra gives -1, so mId becomes the string "-1".
        mId = String.valueOf(getIntent().getIntExtra("id", -1));
        videoID = mId;
        LogDetect.send(LogDetect.DataType.specialType, "01165----- ", "视频播放id" + videoURL);
        LogDetect.send(LogDetect.DataType.specialType, "01165----- ", "二级分类id：" + secord_id);
        Log.e("admfasdojf13", "123123f----------" + videoID);
        // Only starts a thread; handler runs on the main looper and its case code cannot run until
        // onCreate returns, so initViewOper's binding of linear_quan is in place before playback
        // can finish and anchor the reward popup on it.
        adVideoDetails();
        initViewOper();
        initRecyclerView();
        setListener();
        // initManager must come before getCommentList, which uses mRequestCommentData at once; the
        // lambdas set up in setListener only reach the managers later, on user action.
        initManager();
        getCommentList(false);
    }


    /**
     * 领取红包弹窗
     *
     * @param view
     */
    public void showPopupspWindow_hongbao(View view) {
        // Builds the reward popup showing the logged-in user's photo and nickname from loginBean,
        // which onCreate read from SPUtil.
        View contentView = LayoutInflater.from(RenrenzhuanbofangActivity.this).inflate(R.layout.renrenzhuan_hongbao_01215, null);
        ImageView touxiang = (ImageView) contentView.findViewById(R.id.touxiang);
        TextView nicheng = (TextView) contentView.findViewById(R.id.nicheng);
        GlideUtils.loadImage(RenrenzhuanbofangActivity.this, loginBean.getUser_photo(), touxiang);
        nicheng.setText(loginBean.getNickname());
        RelativeLayout relativeLayout = contentView.findViewById(R.id.relativeLayout);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The claim request takes the account id from MyAccountModel and the video id mId;
                // its reply is handled as message 152 in handler.
                String[] str = {MyAccountModel.getInstance().getLoginBean().getId(), mId};
                UserThread_01215 userThread = new UserThread_01215("watch_ad_receivables", str, handler);
                new Thread(userThread.runnable).start();
            }
        });
        // The last constructor argument makes the popup focusable, so it takes key and touch input
        // while it is shown.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // 设置popupWindow背景半透明
        WindowManager.LayoutParams lp = RenrenzhuanbofangActivity.this.getWindow().getAttributes();
        // Dims the whole activity window to half opacity behind the popup; the dismiss listener
        // below sets alpha back to 1.
        lp.alpha = 0.5f;// 透明度
        RenrenzhuanbofangActivity.this.getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = RenrenzhuanbofangActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;// 透明度
                RenrenzhuanbofangActivity.this.getWindow().setAttributes(lp);
            }
        });
    }

    // 视频详情
    private void adVideoDetails() {
        String[] str = {mId};
        UserThread_01215 userThread = new UserThread_01215("adVideoDetails", str, handler);
        new Thread(userThread.runnable).start();
    }


    private void initViewOper() {
        linear_quan = (LinearLayout) findViewById(R.id.linear_quan);
    }


    // 显示和关闭dialog
    private void showDialog() {
        waitingDialog = new ProgressDialog(RenrenzhuanbofangActivity.this);
        waitingDialog.setIndeterminate(true);
        waitingDialog.setMessage("加载中");
        waitingDialog.setCancelable(true);
        waitingDialog.show();
    }

    /**
     * Sizes a ListView to show all its rows without scrolling by measuring every row: for 3 rows
     * of 100 px with a 2 px divider the height becomes 300 + 2 * 2 = 304. Returns at once if the
     * list or its adapter is null.
     */
    public static void setListViewHeight(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            View listItem = adapter.getView(i, null, listView);
            // Measuring with 0, 0 passes UNSPECIFIED specs, so each row reports its natural height
            // instead of one limited by the list.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Binds the views of the loaded layout and wires their clicks; it is called from
     * setContentView right after the layout is set, because findViewById returns null before that.
     */
    void initView() {
        jubao = (LinearLayout) findViewById(R.id.jubao);
        jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupspWindow_jubao(img_touxiang);
            }
        });
        img_touxiang = (ImageView) findViewById(R.id.img_touxiang);
        img_touxiang02 = (RoundImageView) findViewById(R.id.img_touxiang02);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);
        tv_title02 = (TextView) findViewById(R.id.tv_title02);
        timeText = (TextView) findViewById(R.id.timeText);
        // This TextView id comes from the common module's R class, not the R imported at the top.
        tv_content = (TextView) findViewById(com.wsb.common.R.id.tv_content);
        tv_content02 = (TextView) findViewById(R.id.tv_content02);
        guanbi02 = (ImageView) findViewById(R.id.guanbi02);
        guanbi03 = (ImageView) findViewById(R.id.guanbi03);
        mingcheng02 = (TextView) findViewById(R.id.mingcheng02);
        jianjiexiangqing = (LinearLayout) findViewById(R.id.jianjiexiangqing);
        juji03 = (LinearLayout) findViewById(R.id.juji03);
        gridView = (GridView) findViewById(R.id.gridView);
        guanbi02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jianjiexiangqing.setVisibility(View.GONE);
            }
        });
        guanbi03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                juji03.setVisibility(View.GONE);
            }
        });
        tv_hezuofang = (TextView) findViewById(R.id.tv_hezuofang);
        tv_banquanfang = (TextView) findViewById(R.id.tv_banquanfang);
        tv_hezuofang = (TextView) findViewById(R.id.tv_hezuofang);
        tv_banquanfang = (TextView) findViewById(R.id.tv_banquanfang);
        media_chengyuan = (LinearLayout) findViewById(R.id.media_chengyuan);
        media_chengyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the chat screen only after LoginUtil.checkLogin lets the callback run; the
                // chat is addressed with mId and titled with the nickname shown in tv_title02.
                LoginUtil.checkLogin(RenrenzhuanbofangActivity.this, () -> {
                    ChatOneUtils.getInstance().setChatOne(new Intent(RenrenzhuanbofangActivity.this,
                            ChatActivity.class), mId, tv_title02.getText().toString(), "");
                });

            }
        });

        // 视频评论列表
        mCommentEt = (EditText) findViewById(R.id.edit_text);// 评论输入框
        // Removing the key listener makes the box not take typing; taps are routed by setListener
        // to the bottom-sheet comment editor instead.
        mCommentEt.setKeyListener(null);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);// 刷新加载布局
        mCommentRv = (RecyclerView) findViewById(R.id.comment_rv);// 评论列表
        // Pull-to-refresh is off; only load-more is used, and it triggers getCommentList(true).
        mSmartRefreshLayout.setEnableRefresh(false);// 禁止下拉刷新
    }


    private void init_jubao() {
        // Sends a report with the account id, the fixed values "1" and "5", the video id and the
        // chosen reason text; the reply is handled as message 226 in handler.
        String[] strings = {MyAccountModel.getInstance().getLoginBean().getId(), "1", videoID,
                jubao_value, "5"};
        LogDetect.send(LogDetect.DataType.specialType, "params[0]", strings[0]);
        UsersThread_01182A usersThread_01182A = new UsersThread_01182A("report_add", strings, handler);
        new Thread(usersThread_01182A.runnable.get()).start();
    }

    /**
     * Builds the report popup with six reason rows; each row stores its own text in jubao_value,
     * sends the report and closes the popup, and lin_er closes it without sending.
     */
    public void showPopupspWindow_jubao(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView_1 = inflater.inflate(R.layout.c_weishipin_jubao_01182, null);
        TextView textView1 = (TextView) contentView_1.findViewById(R.id.t1);
        TextView textView2 = (TextView) contentView_1.findViewById(R.id.t2);
        TextView textView3 = (TextView) contentView_1.findViewById(R.id.t3);
        TextView textView4 = (TextView) contentView_1.findViewById(R.id.t4);
        TextView textView5 = (TextView) contentView_1.findViewById(R.id.t5);
        TextView textView6 = (TextView) contentView_1.findViewById(R.id.t6);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason must be stored before init_jubao runs, since that method reads
                // jubao_value rather than taking a parameter.
                jubao_value = String.valueOf(textView1.getText().toString());
                init_jubao();
                popupWindow.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = String.valueOf(textView2.getText().toString());
                init_jubao();
                popupWindow.dismiss();
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = String.valueOf(textView3.getText().toString());
                init_jubao();
                popupWindow.dismiss();
            }
        });
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = String.valueOf(textView4.getText().toString());
                init_jubao();
                popupWindow.dismiss();
            }
        });
        textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = String.valueOf(textView5.getText().toString());
                init_jubao();
                popupWindow.dismiss();
            }
        });

        textView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = String.valueOf(textView6.getText().toString());
                init_jubao();
                popupWindow.dismiss();
            }
        });
        LinearLayout lin_er = (LinearLayout) contentView_1.findViewById(R.id.lin_er);
        lin_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView_1,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // 设置popupWindow背景半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;// 透明度
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Centered with a horizontal offset of 252 px from the anchor's window center.
        popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity and sets FLAG_DIM_BEHIND when the report popup
                // closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;// 透明度
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    public void showPopupspWindow_fenxiang(View view) {

        // Reads the stored login again rather than the field, so the share text, photo and link
        // use whatever login SPUtil holds now.
        LoginBean loginBean = SPUtil.getLogin(RenrenzhuanbofangActivity.this, SPUtil.UserLogin);

        new ShareUtils(RenrenzhuanbofangActivity.this, RenrenzhuanbofangActivity.this)
                .setTitle(getResources().getString(R.string.title_register))
                .setText(loginBean.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(loginBean.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register?userid=" + loginBean.getId() + "&pid=" + loginBean.getUser_id())
                .showShare(view);


    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume Back; when it does and it is in system float
        // mode, the task goes to the background instead of the activity finishing.
        if (qsVideoView.onBackPressed()) {
            // 横竖切换
            if (qsVideoView.isSystemFloatMode()) {
                moveTaskToBack(true);
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.player_menu, menu);
    }

    /**
     * On API 23 and above, gathers storage and camera permissions not yet granted and requests
     * them together with request code 100; returns false when a request was made and true when
     * nothing was missing or the API is older.
     */
    private boolean checkPublishPermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if (mPermissionList.size() != 0) {
                String[] permissionArray = mPermissionList.toArray(new String[mPermissionList.size()]);
                ActivityCompat.requestPermissions(this, permissionArray, 100);
                return false;
            }
        }
        return true;
    }

    public void setContentView() {
        super.setContentView(R.layout.renrenzhuanbofang);

        //设置状态栏颜色
        BarUtils.setStatusBarColor(this,
                ContextCompat.getColor(this, Build.VERSION.SDK_INT >= 23 ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        //管理字体颜色
        BarUtils.setStatusBarLightMode(this, true);
        initView();
        qsVideoView = findViewById(R.id.qs);
        mRootView = (RelativeLayout) findViewById(R.id.root);
    }

    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    @Override
    public void onDestroy() {
        // Tags the comment requests so they can be cleared before the activity goes away.
        mRequestCommentData.clearOkGoTag();
        super.onDestroy();
        // Only in float mode is the player released here; outside float mode onStop has already
        // scheduled its release.
        if (qsVideoView.isSystemFloatMode()) {
            qsVideoView.quitWindowFloat();
            qsVideoView.release();
            handlerVideo.removeCallbacks(runnable);
        }

        Log.d(TAG, "vrender onDestroy");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (qsVideoView.isSystemFloatMode()) {
            return;
        }
        // Outside float mode, schedules runnable one second after stopping; onResume removes it,
        // so a return within that second keeps the player intact.
        handlerVideo.postDelayed(runnable, 1000);
    }

    /**
     * Created on the main thread during construction, so runnable runs on the main looper.
     */
    private Handler handlerVideo = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 状态 5：播放完成
            if (qsVideoView.getCurrentState() != 5) {
                position = qsVideoView.getPosition();
            }
            qsVideoView.release();
        }
    };

    @Override
    public void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
        if (qsVideoView.isSystemFloatMode()) {
            return;
        }
        // Records the playing state before pausing, because after pause() isPlaying would report
        // false.
        playFlag = qsVideoView.isPlaying();
        qsVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels a pending release from onStop; if it already ran, position holds the saved
        // offset.
        handlerVideo.removeCallbacks(runnable);
        if (playFlag) {
            qsVideoView.play();
        }
        // A saved offset is applied once and cleared: after a stop that released at 42000, resume
        // plays, seeks to 42000 and sets position to 0.
        if (position > 0) {
            qsVideoView.seekTo(position);
            position = 0;
        }

        Log.d(TAG, "onResume");
    }

    private boolean startPlayRtmp() {
        // Gives up with a toast and false when there is no address.
        if (TextUtils.isEmpty(videoURL)) {
            Toast.makeText(getApplicationContext(), "无播放地址", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Creates the VideoPlay wrapper on the first call and reuses it afterwards; either way
        // setVideoStart is called with videoURL and the argument set chosen by isSeekTo.
        if (null == videoPlay) {
            videoPlay = new VideoPlay(qsVideoView, this);
            if (isSeekTo.equals("isSeekTo")) {
                videoPlay.setVideoStart(videoURL, 0, new ArrayList<>(), true);
            } else {
                videoPlay.setVideoStart(videoURL, 1, listUrl, false);
            }
        } else {
            if (isSeekTo.equals("isSeekTo")) {
                videoPlay.setVideoStart(videoURL, 0, new ArrayList<>(), true);
            } else {
                videoPlay.setVideoStart(videoURL, 1, listUrl, false);
            }
        }

        // Installs a new listener on every call, replacing the earlier one, so the completion
        // popup is tied to the latest start.
        qsVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onMode(int mode) {
            }

            @Override
            public void onStatus(int status) {
                //监听播放状态，5 为播放完成
                if (status == 5) {
                    Toast.makeText(RenrenzhuanbofangActivity.this, "播放完成", Toast.LENGTH_LONG).show();
                    showPopupspWindow_hongbao(linear_quan);
                }
            }

            @Override
            public void onEvent(int what, Integer... args) {
            }

            @Override
            public void onTimer(String time) {
                //当前播放时间
            }
        });
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (TextUtils.isEmpty(bundle.getString("result"))) {
                    }
                }
            }
        }
    }

    /**
     * 初始化评论列表
     */

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCommentRv.setLayoutManager(layoutManager);
        // Starts with no data; RequestCommentData fills the adapter later through getCommentList.
        mAdapter = new CommentAdapter(null);
        mCommentRv.setAdapter(mAdapter);
        mCommentRv.setNestedScrollingEnabled(false);
    }

    private void setListener() {
        // Tapping the box opens the editor for a new top-level comment with no reply target; the
        // text typed there is passed to sendComment.
        mCommentEt.setOnClickListener(v -> mCommentEditManager.showCommentEditBottomSheetDialog(null, null, false, 0, RenrenzhuanbofangActivity.this::sendComment, null));

        // 刷新加载监听
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(true));

        // 列表滚动监听
        RecyclerViewScrollListenerUtils.scrollListener(this, mCommentRv);

        // 列表item点击监听
        mCommentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem commentItem = mAdapter.getData().get(position);
                int itemType = adapter.getItemViewType(position);
                // Only top-level comments (view type 0) open a reply editor, prefilled with the
                // commenter's nickname; the reply goes to replyComment with that comment id and
                // row.
                if (itemType == 0) { // 一级评论
                    mCommentEditManager.showCommentEditBottomSheetDialog(commentItem.getNickName(), commentItem.getCommentId(), false, position,
                            null, sendData -> replyComment(commentItem.getCommentId(), sendData, position));
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem commentItem = mAdapter.getData().get(position);
                int itemType = adapter.getItemViewType(position);
                switch (itemType) {
                    case 0: // 一级评论
                        if (view.getId() == R.id.head_portrait_civ) {
                            mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                        } else if (view.getId() == R.id.like_rl) {
                            // The like icon can only be found while the row is laid out; when
                            // getViewByPosition returns null the tap is ignored.
                            ImageView commentIv = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.like_iv);
                            if (commentIv != null) {
                                like(commentIv, commentItem.getCommentId(), false, position);
                            }
                        }
                        break;
                    case 1: // 二级评论
                        if (view.getId() == R.id.second_head_portrait_civ) {
                            mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                        } else if (view.getId() == R.id.second_like_rl) {
                            ImageView commentIv = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.second_like_iv);
                            if (commentIv != null) {
                                // The isLevel flag is false for top-level likes and true for
                                // second-level ones, so RequestCommentData can tell them apart.
                                like(commentIv, commentItem.getCommentId(), true, position);
                            }
                        }
                        break;
                    case 2: // 展开/收起
                        if (view.getId() == R.id.expand_or_collapse_tv) {
                            // Collapsing resets the reply paging to count 0 and page 1, removes
                            // the load-more row and hides the shown second-level replies;
                            // expanding adds the load-more row and fetches the comment's current
                            // page.
                            if (commentItem.isExpand()) {
                                commentItem.setExpandCount(0);
                                commentItem.setPage(1);
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
                                mCommentDataManager.collapse(mAdapter, position, commentItem.getSecondCommentCount());
                            } else {
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, true);
                                getSecondCommentList(position, commentItem.getCommentId(), commentItem.getPage());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initManager() {
        // The request helper gets both managers, so they must exist before it is built.
        mCommentDataManager = new CommentDataManager(this);
        mCommentEditManager = new CommentEditManager(this);
        mRequestCommentData = new RequestCommentData(this, mCommentDataManager, mCommentEditManager);
    }

    /**
     * 获取评论列表
     */
    private void getCommentList(boolean isLoadMore) {
        // 获取评论列表

        mRequestCommentData.getCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(),
                3,
                mId, isLoadMore, (success, hasMoreData) -> {
                    // A first load ends the refresh state and, on success, clears any earlier
                    // no-more-data mark so paging can start again.
                    if (!isLoadMore) {
                        mSmartRefreshLayout.finishRefresh(success);
                        if (success) { // 可以从头加载
                            mSmartRefreshLayout.resetNoMoreData();
                        }
                    } else {
                        // A load-more ends normally while the server reports more data; otherwise
                        // the layout is marked as having nothing more to load.
                        if (hasMoreData) { // 还有更多数据加载
                            mSmartRefreshLayout.finishLoadMore(success);
                        } else { // 没有更多数据加载了
                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 获取更多二级评论列表
     */
    private void getSecondCommentList(int position, String commentId, int page) {
        // Fetches one page of replies under commentId for the row at position, with no completion
        // callback.
        mRequestCommentData.getSecondCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(),
                position, commentId, page, null);
    }

    /**
     * 发表评论列表
     */
    private void sendComment(String data) {
        mRequestCommentData.sendComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(),
                3,
                mId, data, (success, hasMore) -> {
                    // After posting, the refresh state is ended; on success the no-more-data mark
                    // is cleared, and on failure a short load-failure toast is shown.
                    mSmartRefreshLayout.finishRefresh(success);
                    if (success) { // 发表成功
                        mSmartRefreshLayout.resetNoMoreData(); // 重置
                    } else {
                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                });
    }

    /**
     * 回复评论
     *
     * @param commentId 评论id
     * @param data      回复内容
     * @param position  评论列表的位置
     */
    private void replyComment(String commentId, String data, int position) {
        // Posts a reply to commentId for the row at position, with no completion callback.
        mRequestCommentData.replyComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(),
                commentId, data, position, null);
    }

    /**
     * 点赞
     */
    private void like(ImageView view, String commentId, boolean isLevel, int position) {
        mRequestCommentData.like(mAdapter, view, MyAccountModel.getInstance().getLoginBean().getId(),
                commentId, isLevel, position);

    }

    /**
     * Receives the replies of the worker threads on the main thread, switching on the message
     * code; returning false lets Handler.handleMessage run afterwards as well.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 1:///视频详情
                final String string = (String) msg.obj;
                // Case 1 parses the detail JSON with fastjson; the rest of the case assumes the
                // jieshao list and the episode list each have at least one entry when jieshao is
                // non-null.
                bean_bofangxiangqing = JSON.parseObject(string, Bean_bofangxiangqing.class);
                if (bean_bofangxiangqing.getJieshao() != null) {
                    // Episode ids are collected only when there are at least two episodes; with
                    // one episode listUrl stays empty and startPlayRtmp plays videoURL.
                    if (bean_bofangxiangqing.getEpisode().size() > 1) {
                        for (int i = 0; i < bean_bofangxiangqing.getEpisode().size(); i++) {
                            listUrl.add(bean_bofangxiangqing.getEpisode().get(i).getVideoAddressId());
                        }
                    }
                    // Starts playback with the current videoURL and listUrl; this case fills only
                    // listUrl.
                    startPlayRtmp();
                    adapter_hengxiang = new Adapter_hengxiang(RenrenzhuanbofangActivity.this, bean_bofangxiangqing);
                    gridView.setAdapter(adapter_hengxiang);
                }
                LogDetect.send(LogDetect.DataType.specialType, "01165----- ", "bean_bofangxiangqing.getJieshao()：" + bean_bofangxiangqing.getJieshao());
                if (bean_bofangxiangqing.getJieshao() != null) {
                    // Photo paths containing "http" are used as given; any other value is joined
                    // to the app address head and "img/imgheadpic/", so "a.jpg" becomes appUrlHead
                    // + "img/imgheadpic/a.jpg".
                    if (bean_bofangxiangqing.getJieshao().get(0).getMicroPhoto().contains("http")) {
                        ImageLoader.getInstance().displayImage(bean_bofangxiangqing.getJieshao().get(0).getMicroPhoto(), img_touxiang, options);
                    } else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_bofangxiangqing.getJieshao().get(0).getMicroPhoto(), img_touxiang, options);
                    }
                    bean_bofangxiangqing.getEpisode().get(bean_bofangxiangqing.getEpisode().size() - 1).getVideoPending();
                    tv_title1.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroExplain());
                    mingcheng02.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroname());
                    tv_title02.setText(bean_bofangxiangqing.getJieshao().get(0).getNickname());
                    tv_content.setText(bean_bofangxiangqing.getEpisode().get(0).getPhotoexplain());
                    tv_content02.setText(bean_bofangxiangqing.getEpisode().get(0).getPhotoexplain());
                    tv_banquanfang.setText(bean_bofangxiangqing.getJieshao().get(0).getCopyright());
                    tv_hezuofang.setText(bean_bofangxiangqing.getJieshao().get(0).getPartner());
                    tv_title2.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroname());
                }
                break;
            case 128:
                list3 = (ArrayList<Member_01215A>) msg.obj;
                // A null or empty member list ends the case early, leaving the labels and videoURL
                // as they were.
                if (list3 == null || list3.size() <= 0) {
                    return false;
                }
                if (list3.get(0).getUser_photo().contains("http")) {
                    ImageLoader.getInstance().displayImage(list3.get(0).getUser_photo(), img_touxiang02, options);
                } else {
                    ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list3.get(0).getUser_photo(), img_touxiang02, options);
                }
                tv_title02.setText(list3.get(0).getNickname());
                timeText.setText(list3.get(0).getAdd_time());
                tv_title2.setText(list3.get(0).getAd_name());
                // Takes the first member's url as the playback address and restarts playback
                // through the VideoPlay instance already created.
                videoURL = list3.get(0).getUrl();
                startPlayRtmp();
                break;
            case 152:// 领取红包
                final String string152 = (String) msg.obj;
                // The claim reply is tested with contains in the order 1, 2, 3, so a reply holding
                // "1" counts as success even if it also holds "2" or "3"; anything else shows the
                // failure toast.
                if (string152.contains("1")) {
                    Toast.makeText(RenrenzhuanbofangActivity.this, "领取红包成功", Toast.LENGTH_SHORT).show();
                } else if (string152.contains("2")) {
                    Toast.makeText(RenrenzhuanbofangActivity.this, "红包已经领完，请到下一个视频领取", Toast.LENGTH_SHORT).show();
                } else if (string152.contains("3")) {
                    Toast.makeText(RenrenzhuanbofangActivity.this, "你已经领取本视频红包", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RenrenzhuanbofangActivity.this, "领取红包失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 226:
                String string226 = (String) msg.obj;
                try {
                    JSONObject object = new JSONObject(string226);
                    String success = object.getString("success");
                    // The report reply's "success" value maps "0" to failure, "1" to success and
                    // "2" to a repeated report; other values show no toast, and JSON that cannot
                    // be parsed only prints a stack trace.
                    if ("0".equals(success)) {
                        Toast.makeText(RenrenzhuanbofangActivity.this, " 举报失败！", Toast.LENGTH_LONG).show();
                    } else if ("1".equals(success)) {
                        Toast.makeText(RenrenzhuanbofangActivity.this, " 举报成功！", Toast.LENGTH_LONG).show();
                    } else if ("2".equals(success)) {
                        Toast.makeText(RenrenzhuanbofangActivity.this, " 不可重复举报！", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        return false;
    });
}
