/*
 * Base audience screen that wires up a chat list, a message box with Enter-to-send, a text-colour
 * chooser, an emoji pager and a gift button. onCreate hides the action bar and calls init, which
 * reads the room, user, direction and host extras from the Intent before looking up views. Because
 * the lookups run inside onCreate, a layout containing these ids must already be set before this
 * onCreate runs. Typed text flows from DoSend or the Enter watcher through SendChatMsg into
 * AddMsg, which appends an item to the chat adapter on the UI thread. The colour chooser updates
 * curColor, which tags each outgoing message.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.yanchanghui;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.interface3.ColorAdapter;
import com.net.weishibao.redirect.resolverA.interface3.ExpressionUtil;
import com.net.weishibao.redirect.resolverA.interface3.FaceVPAdapter;
import com.net.weishibao.redirect.resolverB.interface4.live.Adapter_ChatContenList_01205;
import com.net.weishibao.redirect.resolverB.uiface.GiftPannelManager_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public abstract class YchAudienceChatActivity extends AppCompatActivity implements View.OnClickListener {
    protected String roomname;
    protected String userid;
    protected String masterID;
    /**
     * Taken from the "roomid" extra; null when the launcher did not supply it.
     */
    protected String roomID;

    //连麦的申请
    private ImageView iv_yanchanghui_room_shengqing;
    private RelativeLayout rl_yanchanghui_room_shengqing;
    private TextView tv_yanchanghui_room_shengqing;
    private TextView tv_yanchanghui_room_shengqing_sum;

    private RelativeLayout rl_yanchanghui_room_liwu;

    private TextView tv_yanchanghui_room_zhubo_juese;
    private TextView tv_yanchanghui_room_title;
    private TextView tv_yanchanghui_room_tishi;

    //人数
    private TextView tv_yanchanghui_room_renshu;
    //房间ID
    private TextView tv_yanchanghui_room_id;
    private ImageView iv_yanchanghui_room_xuanshou_1;
    private ImageView iv_yanchanghui_room_xuanshou_2;
    private ImageView iv_yanchanghui_room_xuanshou_3;
    private ImageView iv_yanchanghui_room_xuanshou_more;
    private TextView tv_yanchanghui_room_xuanshou_more;
    private FrameLayout fl_yanchanghui_room_zhubo;

    private TextView tv_yanchanghui_room_name;

    private TextView tv_yanchanghui_room_icon_guanzhu;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
        init();
    }

    private void init() {
        // Missing string extras leave the matching fields null. A missing "direction" falls back
        // to 1, the same value as the field's default.
        Intent intent = getIntent();
        roomname = intent.getStringExtra("roomname");
        userid = intent.getStringExtra("userid");
        roomID = intent.getStringExtra("roomid");
        screenDir = intent.getIntExtra("direction", 1);
        masterID = intent.getStringExtra("master");

        initUIandEvent();
        initChat();
    }
    /**
     * Posts the toast to the UI thread, so it can be called from any thread.
     */
    protected void showLog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(YchAudienceChatActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    protected ListView lvChatContent;
    protected View btnSend;
    protected View inputView;

    protected List<LinearLayout> assistZhuboContainers = new ArrayList<LinearLayout>();
    protected Map<Integer, Integer> idToIdx = new ConcurrentHashMap<Integer, Integer>();
    /**
     * Handed to the chat adapter when the adapter is built in initUIandEvent.
     */
    protected List<Adapter_ChatContenList_01205.ChatContentItemInfo> chatInfo =
            new ArrayList<Adapter_ChatContenList_01205.ChatContentItemInfo>();


    protected Adapter_ChatContenList_01205 chatAdapter;
    protected EditText editText;
    protected View btnFace;


    protected ArrayList<ImageView> userHeades = new ArrayList<ImageView>();
    protected ArrayList<TextView> userfans = new ArrayList<TextView>();

    protected TextView userCount;

    protected TextView btnSelectColor;

    protected LinearLayout chat_face_container;// 表情图片布局
    protected   ViewPager mViewPager;// 表情下方的ViewPager
    protected  LinearLayout mDotsLayout;// 表情下方的容器
    protected LayoutInflater inflater;

    /**
     * Both grid sizes are passed to ExpressionUtil, which uses them to count pages and to build
     * each page. The count and the layout therefore change together when either value changes.
     */
    protected int columns = 6;//总列数
    protected int rows = 4;//总行数
    protected   List<String> staticFacesList;// 总表情数据
    protected  List<View> views = new ArrayList<View>();// 表情页界面集合


    private void initUIandEvent() {
        lvChatContent = FindView(R.id.lvChatContent);
        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        Log.v("DDD", "lvChatContent=" + lvChatContent + ",chatAdapter=" + chatAdapter);
        lvChatContent.setAdapter(chatAdapter);
        // Always-scroll transcript mode keeps the newest message in view whenever the adapter
        // reports a change.
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        editText = FindView(R.id.msgEdit);
        // The watcher is attached only after editText has been found, because SetEnterSend
        // dereferences it straight away.
        SetEnterSend();
        userHeades.add((ImageView) FindView(R.id.memHead_1));
        userHeades.add((ImageView) FindView(R.id.memHead_2));
        userHeades.add((ImageView) FindView(R.id.memHead_3));

        userCount = FindView(R.id.textMemCount);


        btnSend = FindView(R.id.btnSend);
        BindClickEvent(R.id.btnSend);
        btnFace = BindClickEvent(R.id.btnFace);

        layColor = (LinearLayout) findViewById(R.id.laycolor);
        colorList = (RecyclerView) findViewById(R.id.color_list);
        colorList.setLayoutManager(
                new LinearLayoutManager(YchAudienceChatActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is built before setColors runs, because setColors calls notifyDataSetChanged
        // on it.
        colorAdapter = new ColorAdapter(this, colors);
        colorList.setAdapter(colorAdapter);

        setColors(new String[]{
           "#000000",
           "#FF0000",
           "#00FF00",
            "#0000FF"
        });

        btnSelectColor = (TextView) findViewById(R.id.btnselectcolor);
        btnSelectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layColor.getVisibility() == View.GONE) {
                    layColor.setVisibility(View.VISIBLE);
                } else {
                    layColor.setVisibility(View.GONE);
                }
            }
        });

        colorAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's position is read from the view tag stored under that key and used as
                // an index into colors.
                int pos = (Integer) v.getTag(251658242);
                showLog("选择了 " + colors.get(pos));

                layColor.setVisibility(View.GONE);
                curColor = colors.get(pos);
                // The cast requires the button's background to be a GradientDrawable; its fill is
                // recoloured to the chosen value, e.g. "#FF0000" turns it red.
                GradientDrawable colorDrawable = (GradientDrawable) btnSelectColor.getBackground();
                colorDrawable.setColor(Color.parseColor(curColor));
            }
        });


        // The face views must be found before initFaces, which adds page dots to mDotsLayout.
        initFaceViews();
        initFaces();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnChat:
                ShowInput();
                break;
            case R.id.btnFace:
                // 表情面板与软键盘切换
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
            case R.id.rl_yanchanghui_room_liwu:
                // 礼物
                UserInfo_01205 userA=new UserInfo_01205(MyAccountModel.getInstance().getLoginBean().getId(), MyAccountModel.getInstance().getLoginBean().getNickname(),
                        Util.headpic);
                UserInfo_01205 userB = new UserInfo_01205(masterID,"","");
                GiftPannelManager_01152 manager = GiftPannelManager_01152.getInstance();
                manager.ShowGiftPannel(YchAudienceChatActivity.this,v,null,userA,userB,0,true,false);
                break;
            default:
                break;
        }
    }

    private void DoSend() {
        String content = editText.getText().toString().trim();
        // Whitespace-only input is trimmed to empty and nothing is sent. In that case the box is
        // not cleared either, so "  " stays in it.
        if ("".equals(content)) {
            return;
        }
        SendChatMsg(content);
        editText.setText("");
    }

    protected String curColor = "#000000";
    private void SendChatMsg(String content) {
        String accountName = "我";
        // Every locally sent message uses level "18", the name "我" and whatever colour was last
        // chosen, "#000000" until the user picks one.
        this.AddMsg("18", accountName, content, curColor);
    }

    private void AddMsg(final String level, final String name, final String content, final String color) {
        // The work runs on the UI thread, so callers on any thread can add messages. Each message
        // is added to the adapter, the list is refreshed and a toast echoes it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Adapter_ChatContenList_01205.ChatContentItemInfo temp =
                        new Adapter_ChatContenList_01205.ChatContentItemInfo(level, name, content, color);
                chatAdapter.add(temp);
                chatAdapter.notifyDataSetChanged();
                Toast.makeText(YchAudienceChatActivity.this, level + " " + name + " : " + content, Toast.LENGTH_LONG).show();
            }
        });

    }

    private void ShowInput() {
        inputView.setVisibility(View.VISIBLE);
        chat_face_container.setVisibility(View.GONE);
    }



    //-----------------表情 choose image--------------「」

    private void initFaceViews(){
        chat_face_container=(LinearLayout)findViewById(R.id.chat_face_container);
        mViewPager = (ViewPager)findViewById(R.id.face_viewpager);
        mDotsLayout = (LinearLayout) findViewById(R.id.face_dots_container);
    }

    /**
     * 初始化表情
     */
    private void initFaces(){
        // The face list is loaded only once; later calls reuse it.
        if (staticFacesList == null) {
            staticFacesList  = ExpressionUtil.initStaticFaces(this);
        }
        // 获取页数
        int size = ExpressionUtil.getPagerCount(staticFacesList.size(), columns, rows);
        Log.v("PAOPAO","pagesize="+size);
        for(int i=0;i<size;++i){
            views.add(ExpressionUtil.viewPagerItem(this, i, staticFacesList, columns, rows, editText));
            // Each page gets one 16 by 16 pixel dot, so dot i and page i share the same index.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(16, 16);
            mDotsLayout.addView(dotsItem(i), params);

        }
        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);
        Log.v("PAOPAO","before setSelected-"+mDotsLayout.getChildCount());
        // Relies on at least one page having been built, because the first dot is marked as the
        // selected one.
        mDotsLayout.getChildAt(0).setSelected(true);
        Log.v("PAOPAO","after setSelected");
    }
    /**
     * 表情页底部小圆点
     * @param position
     * @return
     */
    private ImageView dotsItem(int position){
        // The inflater is fetched lazily and then kept for later dots.
        if(inflater==null){
            inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View layout = inflater.inflate(R.layout.dot_image_01160, null);
        ImageView iv = (ImageView)layout.findViewById(R.id.face_dot);
        // The dot's view id is set to its page index, so page 2's dot has id 2.
        iv.setId(position);
        return iv;
    }


    private void ShowUIPannel() {
        this.AddMsg("官","系统消息" + 2,"欢迎进入直播间，请大家文明观看，对于不文明以及违法行为将严厉惩处！" , "#00ff00");
    }


    //ui color chooser
    protected ColorAdapter colorAdapter;
    protected RecyclerView colorList;
    protected LinearLayout layColor;

    protected ArrayList<String> colors = new ArrayList<String>();
    protected int screenDir = 1;

    /**
     * Appends to the list shown by the colour adapter, then refreshes it.
     */
    private void addColors(Collection<String> data) {
        colors.addAll(data);
        colorAdapter.notifyDataSetChanged();
    }

    private void addColors(String[] colors) {
        for (String color : colors) {
            this.colors.add(color);
        }
        colorAdapter.notifyDataSetChanged();

    }

    /**
     * Replaces the whole colour list rather than appending, then refreshes the adapter.
     */
    private void setColors(Collection<String> data) {
        colors.clear();
        colors.addAll(data);
        colorAdapter.notifyDataSetChanged();
    }

    private void setColors(String[] colors) {
        this.colors.clear();
        for (String color : colors) {
            this.colors.add(color);
        }
        colorAdapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }


    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is assigned.
     */
    protected <T extends View> T FindView(int id) {
        return (T) findViewById(id);
    }

    protected <T extends View> T BindClickEvent(int id) {
        T v = FindView(id);
        // Routes the click to this activity's onClick switch, which dispatches on the view id.
        v.setOnClickListener(this);
        return v;
    }


    protected void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window is asked to drop the keyboard only when the input method reports itself
        // active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }

    }

    protected void ShowKeyboard() {
        // The task runs on the Timer's own thread after 200 ms. It cancels the timer once it has
        // run, which ends that thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                timer.cancel();
            }
        }, 200);
    }

    private void SetEnterSend() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Enter acts as send: all newlines are removed, so "a\nb\n" becomes "ab", the
                // cleaned text is written back and DoSend sends it. The setText call fires this
                // watcher again, but by then the text has no newline, so it does not send twice.
                if (input.contains("\n")) {
                    input = input.replaceAll("\n", "");
                    editText.setText(input);
                    DoSend();
                }
            }
        });
    }

    private void onTextMessage(String uid, String name, String content, String color) {
        // Incoming messages share the level "18" with local ones but keep the sender's name and
        // colour.
        this.AddMsg("18", name, content, color);
    }

    private void initChat() {
    }


}
