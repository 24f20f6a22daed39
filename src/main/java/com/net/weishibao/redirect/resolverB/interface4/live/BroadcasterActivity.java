/*
 * Runs an abstract live-broadcast room screen. The static start helpers pack the room parameters
 * into an Intent, and onCreate reads them back to pick a layout by live type (1 to 5) and screen
 * direction. Only types 1 to 3 then get their views wired, and init checks camera and audio
 * permission before InitRoom. Chat lines pass through AddMsg on the UI thread into the shared
 * chatInfo list. HoldView places remote video views into the master slot or the assist slots,
 * tracking them in videoViewMap and idToIdx, and RemoveView undoes that. Subclasses supply
 * behaviour through the empty protected hooks.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface3.ColorAdapter;
import com.net.weishibao.redirect.resolverA.interface3.ExpressionUtil;
import com.net.weishibao.redirect.resolverA.interface3.FaceVPAdapter;
import com.net.weishibao.redirect.resolverB.getset.LivePageUserInfo_01205;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BroadcasterActivity extends AppCompatActivity implements View.OnClickListener {
    private String masterID;
    private String roomID;
    protected String roomname;
    protected String userid;
    private String musicAdd;
    protected FrameLayout localContainer;
    private LinearLayout masterContainer;
    private ListView lvChatContent;
    private Adapter_ChatContenList_01205 chatAdapter;
    private EditText editText;
    private View inputView;

    /**
     * Permissions that init checks and requests before InitRoom may run.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    //动态权限请求码
    private int permissionsRequestCode = 205;

    private TextView userCount;
    private View uicontent;
    private LiveUIControl uiControl = null;
    //--------------------------------主播相关------------------------------------
    private Map<Integer, View> videoViewMap = new ConcurrentHashMap<>();
    /**
     * Six assist slots that HoldView fills in list order, each holding at most one view.
     */
    private List<LinearLayout> assistZhuboContainers = new ArrayList<>();
    /**
     * Maps an assist broadcaster uid to its slot index in assistZhuboContainers; the master uid
     * never gets an entry.
     */
    private Map<Integer, Integer> idToIdx = new ConcurrentHashMap<>();

    //--------------------------------聊天相关------------------------------------
    private List<Adapter_ChatContenList_01205.ChatContentItemInfo> chatInfo = new ArrayList<>();

    //--------------------------------表情窗口相关------------------------------------
    private LinearLayout chat_face_container;
    private LinearLayout mDotsLayout;
    private ViewPager mViewPager;
    private LayoutInflater inflater;

    private View btnSend;
    private View btnFace;

    //---------------------------------用户头像---------------------------------
    private ArrayList<ImageView> userHeades = new ArrayList<>();

    //-------------------------------------------------------------------------------
    private RecyclerView colorList;
    private ColorAdapter colorAdapter;
    /**
     * columns times rows gives 24 face cells per emoji page, passed to ExpressionUtil for paging.
     */
    private int columns = 6;
    private int rows = 4;
    private List<View> views = new ArrayList<>();
    private List<String> staticFacesList;
    private ArrayList<String> colors = new ArrayList<>();
    /**
     * Colour used for the user's own chat lines; it starts black and changes through the colour
     * picker.
     */
    private String curColor = "#000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        // Missing extras fall back to type 0 and direction 1; the start helpers put "direction"
        // only for type 1, so every other type reads 1.
        roomname = intent.getStringExtra("roomname");
        userid = intent.getStringExtra("userid");
        liveType = intent.getIntExtra("type", 0);
        roomID = intent.getStringExtra("roomid");
        screenDir = intent.getIntExtra("direction", 1);

        // The master id is read only for type 1 and the music extra only for type 2, so the other
        // fields stay null.
        if (liveType == 1) {
            masterID = intent.getStringExtra("master");
        } else if (liveType == 2) {
            musicAdd = intent.getStringExtra("music_add");
        }

        switch (liveType)
        {
            case 1:
                // Type 1 uses the alternate concert layout when direction is 2.
                if (screenDir == 1)
                    setContentView(R.layout.activity_zhubo_yanchanghui_01201);
                else if (screenDir == 2)
                    setContentView(R.layout.activity_zhubo_yanchanghui_01201_1);
                break;
            case 2:
                setContentView(R.layout.activity_broadcaster_weizhibo);
                break;
            case 3:
                setContentView(R.layout.activity_broadcaster_meitiquan);
                break;
            case 4:
                setContentView(R.layout.activity_broadcaster_test_1_v_multi_01205);
                break;
            case 5:
                setContentView(R.layout.activity_broadcaster_test_n_v_multi_01205);
                break;
        }

        // Must run after setContentView, because init looks up views in the chosen layout.
        init();
    }

    /**
     * Types 4 and 5 have layouts but fall through here, so none of their views are wired.
     */
    private void initUIandEvent() {
        switch (liveType) {
            case 1:
                initUIandHandler_YanChangHui();
                break;
            case 2:
                initUIandHandler_WeiZhiBo();
                break;
            case 3:
                initUIandHandler_MeiTiQuan();
                break;
        }
    }

    private LinearLayout laycolor;
    private ImageView btnSelectColor;
    private void initUIandHandler_WeiZhiBo() {
        localContainer = FindView(R.id.local_video_view_container);
        uicontent = FindView(R.id.uicontent);
        lvChatContent = FindView(R.id.lvChatContent);
        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        editText = FindView(R.id.edit);
        // Gaining focus on the input hides the face panel, so the panel and the keyboard are not
        // shown together.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    chat_face_container.setVisibility(View.GONE);
            }
        });

        // Makes an Enter in the input send the message.
        SetEnterSend();

        btnSend = BindClickEvent(R.id.btnSend);
        btnFace = BindClickEvent(R.id.btnFace);

        userCount = FindView(R.id.textView4);

        laycolor = findViewById(R.id.laycolor);
        colorList = (RecyclerView) findViewById(R.id.color_list);
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, colors);
        colorList.setAdapter(colorAdapter);
        // Must follow the colorAdapter assignment, since setColors notifies that adapter; it
        // replaces the palette with four entries.
        setColors(new String[]{"#000000", "#FF0000", "#00FF00", "#0000FF"});

        btnSelectColor = findViewById(R.id.btnselectcolor);
        // Toggles the colour strip between GONE and VISIBLE.
        btnSelectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (laycolor.getVisibility() == View.GONE) {
                    laycolor.setVisibility(View.VISIBLE);
                } else {
                    laycolor.setVisibility(View.GONE);
                }
            }
        });

        colorAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads an int tag from the clicked view and uses it as the index into colors.
                int idx = (int)view.getTag(251658242);

                showLog("选择了 " + colors.get(idx));

                laycolor.setVisibility(View.GONE);
                curColor = colors.get(idx);
                // Recolours the picker button's background; the cast requires that background to
                // be a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) btnSelectColor.getBackground();
                drawable.setColor(Color.parseColor(curColor));
            }
        });

        // initFaceViews must come first, because initFaces fills mViewPager and mDotsLayout and
        // needs editText already set.
        initFaceViews();
        initFaces();
    }

    /**
     * Media-circle setup: sending goes through the lvSend input panel, three member heads are
     * shown, and there is no face panel or colour picker.
     */
    private void initUIandHandler_MeiTiQuan() {
        localContainer = FindView(R.id.local_video_view_container);
        uicontent = FindView(R.id.uicontent);
        lvChatContent = FindView(R.id.lvChatContent);
        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        editText = FindView(R.id.edt_msgtosend);

        inputView = BindClickEvent(R.id.lvSend);
        btnSend = BindClickEvent(R.id.btnSend);

        userHeades.add((ImageView) FindView(R.id.memHead_1));
        userHeades.add((ImageView) FindView(R.id.memHead_2));
        userHeades.add((ImageView) FindView(R.id.memHead_3));
        userCount = FindView(R.id.textMemCount);

        BindClickEvent(R.id.btnChat);
    }

    /**
     * Concert setup: one master slot, six assist slots, an Enter-to-send input and three member
     * heads.
     */
    private void initUIandHandler_YanChangHui() {
        localContainer = findViewById(R.id.local_video_view_container);
        masterContainer = findViewById(R.id.zhuboview_main);

        assistZhuboContainers.add((LinearLayout)FindView(R.id.zhuboview_1));
        assistZhuboContainers.add((LinearLayout)FindView(R.id.zhuboview_2));
        assistZhuboContainers.add((LinearLayout)FindView(R.id.zhuboview_3));
        assistZhuboContainers.add((LinearLayout)FindView(R.id.zhuboview_4));
        assistZhuboContainers.add((LinearLayout)FindView(R.id.zhuboview_5));
        assistZhuboContainers.add((LinearLayout)FindView(R.id.zhuboview_6));

        uicontent = (View)FindView(R.id.uicontent);

        lvChatContent = FindView(R.id.lvChatContent);
        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        editText = FindView(R.id.msgEdit);

        SetEnterSend();

        userHeades.add((ImageView) FindView(R.id.memHead_1));
        userHeades.add((ImageView) FindView(R.id.memHead_2));
        userHeades.add((ImageView) FindView(R.id.memHead_3));
        userCount = FindView(R.id.textMemCount);
    }

    private void initFaceViews() {
        //表情
        chat_face_container = ((LinearLayout) findViewById(R.id.chat_face_container));
        mViewPager = ((ViewPager) findViewById(R.id.face_viewpager));
        mDotsLayout = ((LinearLayout) findViewById(R.id.face_dots_container));
    }

    private void initFaces() {
        // Faces are loaded once and reused, while views and the dots gain entries on every call.
        if (staticFacesList == null) {
            staticFacesList = ExpressionUtil.initStaticFaces(this);
        }

        //表情分页
        int pagerSize = ExpressionUtil.getPagerCount(staticFacesList.size(), columns, rows);
        Log.v("PAOPAO", "pagesize=" + pagerSize);
        for (int i = 0; i < pagerSize; i++) {
            views.add(ExpressionUtil.viewPagerItem(this, i, staticFacesList, columns, rows, editText));

            // Each page dot is 16 by 16 pixels.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(16, 16);
            mDotsLayout.addView(dotsItem(i), params);
        }

        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);
        Log.v("PAOPAO","before setSelected-" + mDotsLayout.getChildCount());
        // Marks the first page's dot selected; at least one page must exist.
        mDotsLayout.getChildAt(0).setSelected(true);
        Log.v("PAOPAO","after setSelected");
    }

    /**
     * 表情页切换时，底部小圆点
     *
     */
    private ImageView dotsItem(int position) {
        // The inflater is fetched lazily on the first dot and reused afterwards.
        if (inflater == null) {
            inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View layout = inflater.inflate(R.layout.dot_image_01160, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        // The dot's view id is set to its page index.
        iv.setId(position);
        return iv;
    }

    private int screenDir = 1;
    private int liveType = 0;

    public String getRoomID() {
        return roomID;
    }

    public String getYanChangHuiMaster() {
        // Returns "" for every type other than concert.
        return liveType == 1 ? masterID : "";
    }

    public String getMusic_add() {
        return musicAdd;
    }

    public int getScreenDirection() {
        return screenDir;
    }

    /**
     * Shows uicontent on the UI thread for all types except concert, then always posts the system
     * welcome line.
     */
    private void ShowUIPannel() {
        LogDetect.send("01205", "ShowUIPannel()  " + LiveConstance_01205.getLiveTypeString(liveType));

        if (liveType != 1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogDetect.send("01205", "ShowUIPannel()");
                    uicontent.setVisibility(View.VISIBLE);
                    LogDetect.send("01205", "ShowUIPannel() - 2");
                }
            });
        }

        AddMsg("官", "系统消息", "欢迎进入直播间，请主播规范言行，对于不文明以及违法行为将严厉惩处！", "#00ff00");
    }

    /**
     * Appends to the palette and refreshes the strip, whereas setColors clears it first.
     */
    private void addColors(Collection<String> collection) {
        colors.addAll(collection);
        colorAdapter.notifyDataSetChanged();
    }

    private void addColors(String[] newColors) {
        for (String color : newColors) {
            colors.add(color);
        }
        colorAdapter.notifyDataSetChanged();
    }

    private void setColors(Collection<String> collection) {
        colors.clear();
        colors.addAll(collection);
        colorAdapter.notifyDataSetChanged();
    }

    private void setColors(String[] newColors) {
        colors.clear();
        for (String color : newColors) {
            colors.add(color);
        }
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Empty hooks for subclasses to react to video and broadcaster events.
     */
    protected void onLocalBroadcasterVideoViewReady(SurfaceView sv) {

    }

    protected void onOtherBroadcasterJoinIn(int uid, View v) {

    }


    protected void onOtherBroadcasterExit(int uid) {

    }

    //--------------------------------Live事件处理------------------------------------
    protected void onFrontNMemberList(final ArrayList<String> memList, int memTotal) {
        requestUserInfo(memList, new IOnRequestServerData() {
            @Override
            public void onResumUserInfo(final List<LivePageUserInfo_01205> info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Keying by user id lets the results arrive in any order and still match
                        // memList positions.
                        Map<String, LivePageUserInfo_01205> tempMap = new HashMap<>();

                        for (int i = 0; i<info.size(); ++i) {
                            tempMap.put(info.get(i).getUserId(), info.get(i));
                        }

                        for (int i = 0; i<userHeades.size(); ++i) {
                            if (i >= memList.size()) {
                                userHeades.get(i).setVisibility(View.INVISIBLE);
                                LogDetect.send("01205", "隐藏头像 " + i);
                            } else {
                                LivePageUserInfo_01205 temp = tempMap.get(memList.get(i));
                                LiveConstance_01205.setUserHead(BroadcasterActivity.this, userHeades.get(i), temp.getHeadPic());

                                userHeades.get(i).setVisibility(View.VISIBLE);
                                LogDetect.send("01205", "显示头像 " + i);
                            }
                        }

                        if (userCount != null) {
                            userCount.setText(memTotal + "");
                        }
                    }
                });
            }
        });
    }

    /**
     * Does nothing here; a subclass must fetch the info and call callback.onResumUserInfo for the
     * heads to update.
     */
    protected void requestUserInfo(List<String> users, IOnRequestServerData callback) {

    }

    protected void requestFrontNMemberList(int startRange) {

    }

    /**
     * The incoming level is ignored and every line is shown at level "18".
     */
    protected void onTextMessage(String level, String name, String msg, String color) {
        AddMsg("18", name, msg, color);
    }

    protected void onLocalVideoViewReady(int uid, SurfaceView v) {

    }

    //--------------------------------聊天相关------------------------------------

    public void AddMsg(final String level, final String name, final String msg, final String color) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Adapter_ChatContenList_01205.ChatContentItemInfo info = new Adapter_ChatContenList_01205.ChatContentItemInfo(level, name, msg, color);
                chatAdapter.add(info);
                chatAdapter.notifyDataSetChanged();

                Toast.makeText(BroadcasterActivity.this, level + " " + name + " : " + msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows text as a long toast, posted to the UI thread.
     */
    private void showLog(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BroadcasterActivity.this, text, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Stretches the view to fill its container. For multi-broadcaster types, masterID must parse
     * as an int, or Integer.valueOf throws NumberFormatException. The master uid goes to
     * masterContainer; any other uid takes the first empty assist slot. For example, with masterID
     * "100" and slots 0 and 1 filled, uid 205 lands in slot 2 and idToIdx gets 205 to 2. When all
     * six slots are full, the view is neither placed nor recorded. Other types add the view to
     * localContainer without recording it.
     */
    private void HoldView(View view, int id) {
        LogDetect.send("01205", "HoldView - 0  " + id);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        if (LiveConstance_01205.IsMultiZhubo(liveType)) {
            LogDetect.send("01205", "HoldView - 1  " + masterID);
            int mainID = Integer.valueOf(masterID);
            LogDetect.send("01205", "HoldView - 2  ");
            if (id != mainID) {
                for (int i = 0; i < assistZhuboContainers.size(); ++i) {
                    LinearLayout ll = assistZhuboContainers.get(i);
                    LogDetect.send("01205", "ll.addView - 0" + ll.getChildCount());
                    if (ll.getChildCount() == 0) {
                        ll.setVisibility(View.VISIBLE);
                        ll.addView(view);
                        idToIdx.put(id, i);
                        videoViewMap.put(id, view);

                        LogDetect.send("01205", "HoldView - 5");
                        break;
                    }
                }
            } else {
                LogDetect.send("01205", "HoldView - 3  ");
                masterContainer.addView(view);
                videoViewMap.put(id, view);
                masterContainer.setVisibility(View.VISIBLE);
                LogDetect.send("01205", "HoldView - 4  ");
            }
        } else
            localContainer.addView(view);
    }

    /**
     * Undoes HoldView for a recorded uid: it detaches the view, hides the container and frees any
     * assist slot, then drops the videoViewMap entry even when none was found.
     */
    private void RemoveView(int id) {
        View v = videoViewMap.get(id);
        if (v != null) {
            if (LiveConstance_01205.IsMultiZhubo(liveType)) {
                int mainID = Integer.valueOf(masterID);
                if (id == mainID) {
                    masterContainer.removeView(v);
                    masterContainer.setVisibility(View.INVISIBLE);
                } else {
                    // Unboxing requires that the assist uid still has a slot entry in idToIdx.
                    int idx = idToIdx.get(id);
                    LinearLayout ll = assistZhuboContainers.get(idx);
                    ll.removeView(v);
                    ll.setVisibility(View.INVISIBLE);
                    idToIdx.remove(id);
                }
            } else
                masterContainer.removeView(v);
        }

        videoViewMap.remove(id);
    }

    /**
     * Reached only once the camera and audio permissions are held.
     */
    private void InitRoom() {
        initLive();
        initChat();
    }

    //------------------------------初始化Live相关----------------------------------
    private void initLive() {

    }

    //------------------------------初始化聊天相关-------------------------------------
    private void initChat() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to PermissionManager, which calls the listener given in init.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * View wiring happens first; InitRoom then runs at once if permissions are already held, or
     * from the listener after the user grants them all.
     */
    private void init() {
        initUIandEvent();

        //检查权限（NOTE：以下权限必须与声明的权限一致）
        if (!PermissionManager.checkPermissions(this, permissions)) {
            PermissionManager.requestPermissions(this, permissions, permissionsRequestCode, new PermissionListener() {
                @Override
                public void onAllPermissionGranted() {
                    InitRoom();
                }
            });
        } else {
            InitRoom();
        }
    }

    /**
     * Unchecked cast: a wrong target type fails with ClassCastException at the caller's
     * assignment.
     */
    public <T extends View> T FindView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Routes clicks to this activity's onClick switch and returns the view.
     */
    public <T extends View> T BindClickEvent(int id) {
        View tmpView = FindView(id);
        tmpView.setOnClickListener(this);
        return (T) tmpView;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFace:
                // The face button toggles between the keyboard and the face panel, always showing
                // one and hiding the other.
                if (chat_face_container.getVisibility() == View.VISIBLE) {
                    ShowKeyboard();
                    chat_face_container.setVisibility(View.GONE);
                } else {
                    chat_face_container.setVisibility(View.VISIBLE);
                    HideKeyboard(editText);
                }
                break;
            case R.id.btnSend:
                DoSend();
                break;
            case R.id.lvSend:
                // The lvSend panel hides itself on tap, except in type 2.
                if (liveType != 2) {
                    v.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.btnChat:
                ShowInput();
                break;
        }
    }

    /**
     * Sends the trimmed text if it is non-empty and clears the input. Blank text only closes
     * inputView, and only for types that are neither multi-broadcaster nor 2.
     */
    protected void DoSend() {
        String msg = editText.getText().toString().trim();
        if ("".equals(msg)) {
            if (!LiveConstance_01205.IsMultiZhubo(liveType) && liveType != 2) {
                inputView.setVisibility(View.INVISIBLE);
            }
        } else {
            SendChatMsg(msg);
            // Clearing fires the TextWatcher, but the empty text has no newline, so nothing is
            // sent again.
            editText.setText("");
        }
    }

    /**
     * Opens the input panel and, in type 2, closes the face panel.
     */
    private void ShowInput() {
        inputView.setVisibility(View.VISIBLE);
        if (liveType == 2)
           chat_face_container.setVisibility(View.GONE);
    }

    public void SendChatMsg(String msg) {
        // Echoes the user's own message locally at level "18" in the picked colour.
        AddMsg("18", "我", msg, curColor);
    }

    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Toggles the soft keyboard 200 ms later on a Timer thread, then cancels the timer so its
     * thread ends.
     */
    private void ShowKeyboard() { // 弹出键盘
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }

        }, 200);
    }

    /**
     * Extra names must match those read in onCreate; direction is put only for type 1 and music
     * only for type 2.
     */
    private static void startActivity(Context context, Class cls, String roomname, String roomId, int screenDir, String userid, String master, int type, String musicadd) {
        Intent live = new Intent();
        live.putExtra("roomname", roomname);
        live.putExtra("userid", userid);
        live.putExtra("type", type);
        live.putExtra("roomid", roomId);

        if (type == 1) {
            live.putExtra("master", master);
            live.putExtra("direction", screenDir);
        } else if (type == 2) {
            live.putExtra("music_add", musicadd);
        }

        live.setClass(context, cls);
        context.startActivity(live);
    }

    /**
     * Starts a concert room (type 1); roomname is prefix plus roomId, so prefix "live_" and roomId
     * "42" give "live_42".
     */
    public static void startYanChangHui(Context context, Class cls, String roomId, int screenDir, String master, String prefix, String userid) {
        startActivity(context, cls, prefix + roomId, roomId, screenDir, userid, master, 1, "");
    }

    /**
     * Type 2 room with a music address, direction 1 and no master.
     */
    public static void startWeiZhiBo (Context context, Class cls, String roomId, String prefix, String userid, String musicadd) {
        startActivity(context, cls, prefix + roomId, roomId, 1, userid, null, 2, musicadd);
    }

    /**
     * Type 3 room with no master or music.
     */
    public static void startMeiTiQuan(Context context, Class cls, String roomId, String prefix, String userid) {
        startActivity(context, cls, prefix + roomId, roomId, 1, userid, null, 3, "");
    }

    /**
     * Type 5 room: the n-to-many test layout.
     */
    public static void startTestMultiVMulti(Context context, Class cls, String roomId, String prefix, String userid) {
        startActivity(context, cls, prefix + roomId, roomId, 1, userid, null, 5, "");
    }

    /**
     * Type 4 room: the one-to-many test layout.
     */
    public static void startTestOneVMulti(Context context, Class cls, String roomId, String prefix, String userid) {
        startActivity(context, cls, prefix + roomId, roomId, 1, userid, null, 4, "");
    }

    /**
     * An Enter inside the text strips every newline, writes the stripped text back and sends it;
     * "hi\n" sends "hi". The setText call re-enters the watcher, but the text then has no newline,
     * so it stops there.
     */
    private void SetEnterSend() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.contains("\n")) {//监听到是回车键了
                    String str = text.replaceAll("\n", "");
                    editText.setText(str);
                    DoSend();
                }
            }
        });
    }
}
