/*
 * Base screen for a live-room viewer. onCreate reads the room settings from the Intent extras that
 * the static start helpers write, picks a layout by live type, then binds that type's views. Once
 * camera and audio permissions are held it runs the room setup. Chat text goes through DoSend and
 * AddMsg into chatInfo via chatAdapter on the UI thread. HoldView and RemoveView place and drop
 * remote video views, sharing videoViewMap and idToIdx to track which container holds each user
 * id. Member avatars and the online count are filled by onFrontNMemberList once requestUserInfo
 * answers.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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

/**
 * Declared abstract, so it only runs through a subclass; protected members such as
 * requestUserInfo, FindView and BindClickEvent are what a subclass can override or reuse.
 */
public abstract class AudienceActivity extends AppCompatActivity implements View.OnClickListener{
    // 权限检测
    protected String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Request code sent with the permission request made in init; the answer comes back through
     * onRequestPermissionsResult.
     */
    protected int permissionsRequestCode = 205;

    // 用于UI绘制
    /**
     * 远端集合容器
     */
    protected LinearLayout remoteContainer;
    /**
     * Root of the overlay UI; ShowUIPannel makes it visible for every live type except 1.
     */
    protected View uicontent;
    protected ListView lvChatContent;
    /**
     * Maps a remote user id to the video view HoldView placed for it; RemoveView drops the entry
     * even when no view was found.
     */
    protected Map<Integer, View> videoViewMap = new ConcurrentHashMap<>();

    //房间类型相关信息
    protected int screenDir = 1;
    /**
     * price and freeTime stay 0 when the Intent carries no such extra; subclasses read them
     * through getRoomPrice and getRoomFreeTime.
     */
    protected int price = 0;
    protected int freeTime = 0;

    // UI控制接口
    protected LiveUIControl uiControl = null;

    // 美提圈的聊天界面适配器
    protected Adapter_ChatContenList_01205 chatAdapter;
    //美提圈房间id
    protected String roomID;
    /**
     * For type 1, userid is compared with masterID to choose the host layout or the audience
     * layout.
     */
    protected String userid;
    protected String roomname;
    /**
     * Read from the Intent only when liveType is 1, so it stays null for other types;
     * getYanChangHuiMaster returns an empty string then, and HoldView/RemoveView parse it as an
     * integer in multi-host types.
     */
    protected String masterID;

    // 美提圈使用
    protected View inputView;
    /**
     * Chat input; its view id depends on the type (edt_msgtosend for types 2 and 3, msgEdit for
     * type 1).
     */
    protected EditText editText;
    protected View btnSend;
    protected View btnFace;
    /**
     * Face panel; it is only looked up in initFaceViews, which only runs for type 2.
     */
    protected LinearLayout chat_face_container;
    /**
     * columns and rows give 6 x 4 = 24 face cells per page, passed to ExpressionUtil for page
     * count and page building.
     */
    protected int columns = 6;
    protected int rows = 4;
    /**
     * One page view per face page, handed to FaceVPAdapter for the ViewPager.
     */
    protected List<View> views = new ArrayList<View>();
    protected ViewPager mViewPager;
    protected LinearLayout mDotsLayout;
    /**
     * Loaded lazily once by initFaces and reused on later calls.
     */
    protected List<String> staticFacesList;
    /**
     * Cached by dotsItem so the inflater service is fetched only on the first dot.
     */
    protected LayoutInflater inflater;
    protected ColorAdapter colorAdapter;
    protected TextView btnSelectColor;
    protected LinearLayout layColor;
    /**
     * Backing list for ColorAdapter; setColors replaces its content and addColors appends to it.
     */
    protected ArrayList<String> colors = new ArrayList<>();
    protected RecyclerView colorList;
    /**
     * Color attached to the user's own messages; starts black and changes when a color is picked.
     */
    protected String curColor = "#000000";
    /**
     * Three avatar views, filled in member-list order by onFrontNMemberList.
     */
    protected ArrayList<ImageView> userHeades = new ArrayList<>();
    /**
     * Looked up with a different id per type; onFrontNMemberList writes the online count here when
     * it is set.
     */
    protected  TextView userCount;

    //1.雨城会
    protected List<LinearLayout> assistZhuboContainers = new ArrayList<>();//雨城会的副主播容器
    /**
     * User id to index in assistZhuboContainers, so RemoveView can find the container HoldView
     * used.
     */
    protected Map<Integer, Integer> idToIdx = new ConcurrentHashMap<>(); //id到容器 全局索引

    //美提圈聊天信息数组
    protected List<Adapter_ChatContenList_01205.ChatContentItemInfo>  chatInfo = new ArrayList<Adapter_ChatContenList_01205.ChatContentItemInfo>();

    //直播类型 1：演唱会 2：微直播 3：美提圈 4：一对多 5：多对多
    protected int liveType = 0;

    /**
     * Order matters: window flags and extras first, then setContentView, then init, because init
     * looks up views in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the action bar and requests fullscreen before any layout is set.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The keys read here must match those written by the static startActivity helper.
        Intent intent = getIntent();
        roomname = intent.getStringExtra("roomname");
        userid = intent.getStringExtra("userid");
        liveType = intent.getIntExtra("type",0);
        roomID = intent.getStringExtra("roomid");
        screenDir = intent.getIntExtra("direction",1);
        price = intent.getIntExtra("price",0);
        freeTime = intent.getIntExtra("freetime",0);

        if (liveType == 1){
            masterID = intent.getStringExtra("master");
        }
        LogDetect.send("01205","直播类型："+LiveConstance_01205.getLiveTypeString(liveType));

        // Chooses the layout by live type; an unknown type sets no layout at all.
        switch (liveType){
            case 1:
                // 演唱会：主持人与观众使用不同布局
                if (masterID.equals(userid)){
                    setContentView(R.layout.activity_zhuchi_yanchanghui_01201);
                }else{
                    setContentView(R.layout.activity_yan_chang_hui_room_01202);
                }
                break;
            case 2:
                setContentView(R.layout.activity_audience_weizhibo);
                break;
            case 3:
                setContentView(R.layout.activity_audience_meitiquan);
                break;
            case 4:
                setContentView(R.layout.activity_audience_test_1_v_multi_01205);
                break;
            case 5:
                setContentView(R.layout.activity_audience_test_n_v_multi_01205);
                break;
            default:
                break;
        }

        LogDetect.send("01205","用户Activity成功加载布局！");


        // Binds views and events, then starts the room once permissions are held.
        init();

        LogDetect.send("01205","用户Activity on create 执行完毕！");
    }

    // 点击事件
    @Override
    public void onClick(View view) {
        // Shared handler for every view wired through BindClickEvent.
        switch (view.getId()) {
            case R.id.btnChat:
                ShowInput();
                break;
            // Tapping the input area hides it, except in multi-host types where it stays shown.
            case R.id.lvSend:
                if (!LiveConstance_01205.IsMultiZhubo(liveType)){
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.btnSend:
                DoSend();
                break;
            // Toggles between the face panel and the soft keyboard, so only one of them is open at
            // a time.
            case R.id.btnFace:
                if(chat_face_container.getVisibility()==View.VISIBLE){
                    ShowKeyboard();
                    chat_face_container.setVisibility(View.GONE);
                }else {
                    chat_face_container.setVisibility(View.VISIBLE);
                    HideKeyboard(editText);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Trims the typed text; an empty result sends nothing and hides the input bar outside
     * multi-host types, otherwise the message is posted and the field cleared.
     */
    private void DoSend() {
        String msg = editText.getText().toString().trim();
        if("".equals(msg)){
            if (!LiveConstance_01205.IsMultiZhubo(liveType)){
                inputView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        SendChatMsg(msg);
        // For type 1 this setText fires the SetEnterSend watcher again, but the empty text has no
        // newline, so no second send follows.
        editText.setText("");
    }

    /**
     * Posts the message into the chat list with a fixed grade "18", the display name "我" and the
     * current curColor.
     */
    private void SendChatMsg(final  String msg){
        AddMsg("18","我",msg,curColor);
    }

    //usergrade 用户等级
    //usernanme 显示名字
    private void AddMsg(final  String usergrade,final String usernanme,final  String msg,final  String msgcolor){
        // Runs on the UI thread so callers on other threads, such as server callbacks, can add
        // messages; the adapter must only change on that thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                Adapter_ChatContenList_01205.ChatContentItemInfo itemInfo = new Adapter_ChatContenList_01205.ChatContentItemInfo(usergrade, usernanme, msg, msgcolor);

                chatAdapter.add(itemInfo);
                chatAdapter.notifyDataSetChanged();
                // Each message added is also shown as a long toast with grade, name and text.
                Toast.makeText(AudienceActivity.this,usergrade+" "+usernanme +" : "+msg,Toast.LENGTH_LONG).show();

            }
        });
    }



    /**
     * Opens the input bar; in type 2 the face panel is closed so the bar starts with text entry.
     */
    private void ShowInput() {
        inputView.setVisibility(View.VISIBLE);
        if (liveType == 2){
            chat_face_container.setVisibility(View.GONE);
        }
    }

    /**
     * The UI is bound before the permission check so views exist in both paths; InitRoom runs at
     * once if camera and audio are granted, or later from the all-granted callback.
     */
    private void init() {
        initUIandEvent();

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
     * Live setup runs before chat setup.
     */
    private void InitRoom(){
        initLive();
        initChat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hands the result to PermissionManager so it can call the listener registered in init.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /*
    * 按直播类型初始化UI和事件
    */
    private void initUIandEvent(){
        // Types 4, 5 and unknown values bind no views here.
        switch (liveType){
            case  1:
                //演唱会
                initUIandHandler_YanChangHui();
                break;
            case  2:
                //微直播
                initUIandHandler_WeiZhiBo();
                break;
            case  3:
                // 美提圈
                initUIandHandler_MeiTiQuan();
                break;
            default:
                break;
        }
    }
    /**
     * Type 2 binds the fullest UI: chat list, input bar, send and face buttons, avatars, color
     * picker and face pages.
     */
    private void initUIandHandler_WeiZhiBo() {
        remoteContainer = (LinearLayout) findViewById(R.id.remote_video_view_container);
        uicontent = FindView(R.id.uicontent);
        lvChatContent = (ListView) FindView(R.id.lvChatContent);

        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        //设置滚动到最后一行
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        editText = (EditText) FindView(R.id.edt_msgtosend);

        // Focusing the text field closes the face panel so it and the keyboard don't overlap.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    chat_face_container.setVisibility(View.GONE);
                }
            }
        });

        // The input bar is both the stored inputView and a click target handled in onClick.
        inputView = BindClickEvent(R.id.lvSend);
        btnSend = BindClickEvent(R.id.btnSend);
        btnFace = BindClickEvent(R.id.btnFace);

        userHeades.add((ImageView) FindView(R.id.memHead_1));
        userHeades.add((ImageView) FindView(R.id.memHead_2));
        userHeades.add((ImageView) FindView(R.id.memHead_3));

        userCount = (TextView)FindView(R.id.userCount);


        BindClickEvent(R.id.btnChat);




        layColor = (LinearLayout)findViewById(R.id.laycolor);
        colorList = (RecyclerView)findViewById(R.id.color_list);
        // Colors are laid out as one horizontal row.
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, colors);
        colorList.setAdapter(colorAdapter);

        // Four preset colors; this must follow the adapter setup above, since setColors notifies
        // colorAdapter.
        setColors(new String[]{"#000000","#FF0000","#00FF00","#0000FF"});

        btnSelectColor = (TextView)findViewById(R.id.btnselectcolor);
        btnSelectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the color row open or closed.
                if (layColor.getVisibility() == View.GONE){
                    layColor.setVisibility(View.VISIBLE);
                }else{
                    layColor.setVisibility(View.GONE);
                }
            }
        });


        colorAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 颜色索引保存在该tag key下
                int idx = (Integer)view.getTag(251658242);
                // The picked color becomes curColor and tints the button; the cast needs the
                // button's background to be a GradientDrawable.
                showLog("选择了 "+ colors.get(idx));
                layColor.setVisibility(View.GONE);
                curColor = colors.get(idx);
                GradientDrawable myGrad = (GradientDrawable)btnSelectColor.getBackground();
                myGrad.setColor(Color.parseColor(curColor));
            }
        });

        // initFaceViews must come first, because initFaces fills mViewPager and mDotsLayout.
        initFaceViews();
        initFaces();
    }

    /**
     * Type 3 binds chat, input bar, send button and avatars, with no face panel or color picker.
     */
    private void initUIandHandler_MeiTiQuan() {
        remoteContainer = (LinearLayout) findViewById(R.id.remote_video_view_container);
        uicontent = FindView(R.id.uicontent);
        lvChatContent = (ListView) FindView(R.id.lvChatContent);

        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        //设置滚动到最后一行
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        editText = (EditText) FindView(R.id.edt_msgtosend);
        inputView = BindClickEvent(R.id.lvSend);
        btnSend = BindClickEvent(R.id.btnSend);

        userHeades.add((ImageView) FindView(R.id.memHead_1));
        userHeades.add((ImageView) FindView(R.id.memHead_2));
        userHeades.add((ImageView) FindView(R.id.memHead_3));

        userCount = (TextView)FindView(R.id.textMemCount);

        BindClickEvent(R.id.btnChat);
    }

    /**
     * 演唱会——ui和事件初始化
     */
    private void initUIandHandler_YanChangHui(){
        // Main host video goes here; the six assist containers follow in index order, and that
        // index is what idToIdx stores.
        remoteContainer = (LinearLayout)findViewById(R.id.zhuboview_main);

        assistZhuboContainers.add((LinearLayout)findViewById(R.id.zhuboview_1));
        assistZhuboContainers.add((LinearLayout)findViewById(R.id.zhuboview_2));
        assistZhuboContainers.add((LinearLayout)findViewById(R.id.zhuboview_3));
        assistZhuboContainers.add((LinearLayout)findViewById(R.id.zhuboview_4));
        assistZhuboContainers.add((LinearLayout)findViewById(R.id.zhuboview_5));
        assistZhuboContainers.add((LinearLayout)findViewById(R.id.zhuboview_6));

        uicontent = FindView(R.id.uicontent);
        lvChatContent = (ListView) FindView(R.id.lvChatContent);

        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        //设置滚动到最后一行
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        // Type 1 has no send button bound; pressing Enter in this field sends through
        // SetEnterSend.
        editText = (EditText) FindView(R.id.msgEdit);
        SetEnterSend();

        userHeades.add((ImageView) FindView(R.id.memHead_1));
        userHeades.add((ImageView) FindView(R.id.memHead_2));
        userHeades.add((ImageView) FindView(R.id.memHead_3));

        userCount = (TextView)FindView(R.id.textMemCount);
    }

    private void initFaceViews() {
        //表情
        chat_face_container = (LinearLayout) findViewById(R.id.chat_face_container);
        mViewPager = (ViewPager) findViewById(R.id.face_viewpager);
        mDotsLayout = (LinearLayout) findViewById(R.id.face_dots_container);
    }

    /**
     * 初始化表情
     */
    private void initFaces() {

        // Faces load only when the list is still null.
        if (staticFacesList == null) {
            staticFacesList = ExpressionUtil.initStaticFaces(this);
        }
        //获取页数
        int pagesize = ExpressionUtil.getPagerCount(staticFacesList.size(), columns, rows);
        Log.v("PAOPAO", "pagesize=" + pagesize);
        for (int i = 0; i < pagesize; i++) {
            // Each page is built with editText passed in, together with its page index and the
            // face list.
            views.add(ExpressionUtil.viewPagerItem(this, i, staticFacesList, columns, rows,editText));
            // Each dot gets a 16 x 16 pixel layout.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(16, 16);
            mDotsLayout.addView(dotsItem(i), params);
        }
        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);

        Log.v("PAOPAO", "before setSelected-" + mDotsLayout.getChildCount());
        // Marks the first dot as selected to match the first page shown.
        mDotsLayout.getChildAt(0).setSelected(true);
        Log.v("PAOPAO", "after setSelected");
    }
    /**
     * 表情页切换时，底部小圆点
     */
    private ImageView dotsItem(int position) {
        // Inflater is created on first use and reused for later dots.
        if (inflater== null){
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View layout = inflater.inflate(R.layout.dot_image_01160, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        // The dot's id is set to its page position, so dot i stands for page i.
        iv.setId(position);
        return iv;
    }

    /**
     * Reveals the overlay for every type except 1, then always posts the welcome system message.
     */
    private void ShowUIPannel(){
        if (liveType != 1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogDetect.send("01205", "ShowUIPannel()");
                    //第一次显示整个UI画面
                    uicontent.setVisibility(View.VISIBLE);
                }
            });
        }

        AddMsg("官","系统消息","欢迎进入直播间，请大家文明观看，对于不文明以及违法行为将严厉惩处！","#00ff00");
    }

    protected String getRoomID(){
        return  roomID;
    }
    /**
     * Returns an empty string for every type except 1.
     */
    protected String getYanChangHuiMaster() {
        return liveType == 1 ? masterID : "";
    }

    protected int getScreenDirection(){
        return screenDir;
    }

    protected int getRoomPrice(){
        return price;
    }
    protected int getRoomFreeTime(){
        return  freeTime;
    }

    /**
     * Appends colors and notifies the adapter so the row redraws.
     */
    private void addColors(Collection<String> c){
        colors.addAll(c);
        colorAdapter.notifyDataSetChanged();
    }

    private void addColors(String[] c){
        for (String str : c){
            colors.add(str);
        }
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces all colors, then notifies the adapter.
     */
    private void setColors(Collection<String> c){
        colors.clear();
        colors.addAll(c);
        colorAdapter.notifyDataSetChanged();
    }

    private void setColors(String[] c){
        colors.clear();
        for (String str : c){
            colors.add(str);
        }
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Toasts on the UI thread so it can be called from any thread.
     */
    private void showLog(final String log){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AudienceActivity.this,log,Toast.LENGTH_LONG).show();
            }
        });
    }

    //远端管理
    private void initLive(){

    }
    /**
     * Stretches the view to its container. In multi-host types the master goes to the main
     * container and others to the first empty assist container. If all six assist containers hold
     * a view, the new one is neither added nor recorded. Example: with slots 0 and 1 filled, a new
     * user lands in slot 2 and idToIdx maps that id to 2.
     */
    private void HoldView(View holder,int userid){
        holder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (LiveConstance_01205.IsMultiZhubo(liveType)){
            // masterID is parsed to an Integer and unboxed for the comparison with the int id.
            if (userid != Integer.valueOf(masterID)){
                for (int i = 0;i < assistZhuboContainers.size();i++){
                    LinearLayout container = assistZhuboContainers.get(i);
                    if (container.getChildAt(0) == null){
                        container.setVisibility(View.VISIBLE);
                        container.addView(holder);
                        idToIdx.put(userid,i);
                        videoViewMap.put(userid, holder);
                        break;
                    }
                }
            }else{
                remoteContainer.addView(holder);
                videoViewMap.put(userid, holder);
                remoteContainer.setVisibility(View.VISIBLE);
            }
        }else{
            remoteContainer.addView(holder);
            videoViewMap.put(userid, holder);
        }
    }
    /**
     * Undoes HoldView: the view leaves its container and the container is hidden. For an assist
     * host the index entry is dropped, and the emptied container becomes free again for HoldView's
     * first-empty search. The map entry is removed in every case.
     */
    private void RemoveView(int userid) {
        View relView = videoViewMap.get(userid);
        if (relView != null) {
            if (LiveConstance_01205.IsMultiZhubo(liveType)) {
                if (userid == Integer.valueOf(masterID)){
                    remoteContainer.removeView(relView);
                    remoteContainer.setVisibility(View.INVISIBLE);
                }else{
                    int idx = idToIdx.get(userid);
                    LinearLayout container = assistZhuboContainers.get(idx);
                    container.removeView(relView);
                    container.setVisibility(View.INVISIBLE);

                    idToIdx.remove(userid);
                }
            } else {
                remoteContainer.removeView(relView);
            }
        }
        //移除缓存
        videoViewMap.remove(userid);
    }

    //聊天室
    private void initChat(){
    }

    /**
     * Treats a newline typed into the field as Enter: all newlines are stripped, the text is
     * written back, and DoSend reads the cleaned text.
     */
    private void SetEnterSend(){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (str.contains("\n")){
                    String reset = str.replaceAll("\n","");
                    editText.setText(reset);
                    DoSend();
                }
            }
        });
    }

    private void requestFrontNMemberList(int memberNum){
    }
    /**
     * Hook for fetching profiles of the given ids; onFrontNMemberList only updates avatars when
     * the listener's onResumUserInfo is called.
     */
    protected void requestUserInfo(List<String> ids,IOnRequestServerData listener){
    }

    /**************************************************
     * 以下服务器回调（注册）
     **************************************************/
    protected void onFrontNMemberList(final ArrayList<String> memList,final int memTotal){
        // Builds a userId-to-info map, then fills the avatar slots in memList order and hides
        // slots with no member. Example: two ids with memTotal 57 shows slots 0 and 1, hides slot
        // 2, and sets "57人在线".
        requestUserInfo(memList, new IOnRequestServerData() {
            @Override
            public void onResumUserInfo(final List<LivePageUserInfo_01205> infos) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //整理userid对LivePageUserInfo
                        Map<String,LivePageUserInfo_01205> user2Head = new HashMap<String, LivePageUserInfo_01205>();
                        for (int i = 0;i < infos.size();i++){
                            user2Head.put(infos.get(i).getUserId(),infos.get(i));
                        }
                        for (int i = 0;i < userHeades.size();i++){
                            if (i >= memList.size()){
                                //对应的用户列表里几位用户头像不显示
                                userHeades.get(i).setVisibility(View.INVISIBLE);
                                LogDetect.send("01205","隐藏头像 " + i);
                            }else{
                                LivePageUserInfo_01205 info = user2Head.get(memList.get(i));
                                LiveConstance_01205.setUserHead(AudienceActivity.this,userHeades.get(i),info.getHeadPic());
                                userHeades.get(i).setVisibility(View.VISIBLE);
                                LogDetect.send("01205","显示头像 " + i);
                            }
                        }

                        // Only updates the count when the layout provided a count view.
                        if (userCount != null){
                            userCount.setText(memTotal+"人在线");
                        }
                    }
                });
            }
        });
    }


    /**
     * Incoming chat uses grade "18" with the sender's display name and color.
     */
    private void onTextMessage(String senderid,String displayName,String msg,String msgcolor){
        AddMsg("18",displayName,msg,msgcolor);
    }
    /**************************************************
     * 以上服务器回调（注册）
     **************************************************/

    /*
    * UI界面相关
    * */

    /**
     * 查询控件通过Id
     *
     * @param resId
     * @param <T>
     * @return
     */
    protected <T extends View> T FindView(int resId) {
        // Unchecked cast to the caller's type; a mismatched type fails with ClassCastException
        // where the result is assigned.
        return (T) findViewById(resId);
    }

    /*** 设置默认事件  子类也可以再增加自己的事件
     * @param resId 资源ID
     * @return
     */
    protected <T extends View> T BindClickEvent(int resId) {
        // Routes the view's clicks to this activity's onClick switch and returns the view for
        // storing.
        View event = FindView(resId);
        event.setOnClickListener(this);
        return (T) event;
    }


    /**
     * 隐藏软键盘
     * @param view
     */
    protected void HideKeyboard(View view){
        // Hides the keyboard from this view's window only when the input method is active.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if(imm.isActive()){
            imm.hideSoftInputFromWindow( view.getApplicationWindowToken() , 0);
        }
    }

    /**
     * 打开软键盘
     */
    protected void ShowKeyboard(){
        // Waits 200 ms on a Timer thread before toggling the keyboard; the task cancels its own
        // timer so the timer thread ends after one run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);
    }

    /**
     * Writes the extras that onCreate reads; the master extra is written only for type 1.
     */
    private static void startActivity(Context context, Class activityClass, String roomname, String roomid, int direction, String userid, String master, int price, int freeTime, int type){
        Intent intent = new Intent();
        intent.putExtra("roomname",roomname);
        intent.putExtra("userid",userid);
        intent.putExtra("type",type);
        intent.putExtra("roomid",roomid);
        intent.putExtra("direction",direction);
        intent.putExtra("price",price);
        intent.putExtra("freetime",freeTime);
        if (type == 1){
            intent.putExtra("master",master);
        }
        intent.setClass(context,activityClass);
        context.startActivity(intent);
    }

    /**
     * Room name is prefix plus room id, so prefix "room_" and id "42" give "room_42"; only this
     * starter passes a screen direction and a master.
     */
    public static void startYanChangHui(Context context,Class activityClass,String roomid,int screenDir,String roomMaster,String prefix,String userid,int price,int freeTime){
        String roomName = prefix + roomid;
        startActivity(context,activityClass,roomName,roomid,screenDir,userid,roomMaster,price,freeTime,1);
    }
    /**
     * Starts type 2 with direction fixed to 1 and no master.
     */
    public static void startWeiZhiBo(Context context,Class activityClass,String roomid,String prefix,String userid,int price,int freeTime){
        String roomName = prefix + roomid;
        startActivity(context,activityClass,roomName,roomid,1,userid,null,price,freeTime,2);
    }
    /**
     * Starts type 3 with direction fixed to 1 and no master.
     */
    public static void startMeiTiQuan(Context context,Class activityClass,String roomid,String prefix,String userid,int price,int freeTime){
        String roomName = prefix + roomid;
        startActivity(context,activityClass,roomName,roomid,1,userid,null,price,freeTime,3);
    }

    /**
     * Starts type 5, the many-to-many room.
     */
    public static void startTestMultiVMulti(Context context,Class activityClass,String roomid,String prefix,String userid,int price,int freeTime){
        String roomName = prefix + roomid;
        startActivity(context,activityClass,roomName,roomid,1,userid,null,price,freeTime,5);
    }
    /**
     * Starts type 4, the one-to-many room.
     */
    public static void startTestOneVMulti(Context context,Class activityClass,String roomid,String prefix,String userid,int price,int freeTime){
        String roomName = prefix + roomid;
        startActivity(context,activityClass,roomName,roomid,1,userid,null,price,freeTime,4);
    }
}
