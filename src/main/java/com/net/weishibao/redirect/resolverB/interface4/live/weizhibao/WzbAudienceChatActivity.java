/*
 * Abstract audience chat screen for a live room. It reads the room name, user id, room id and room
 * tag from the launching Intent, then wires up the chat list, input box, send button, color picker
 * and emoji pager. Sent text flows DoSend → SendChatMsg → AddMsg, which appends an item through
 * the adapter built over chatInfo on the UI thread, in the color held in curColor. Picking a color
 * in the horizontal list changes curColor for later messages. Clicks on ids the switch does not
 * handle, and PK start and end messages, are passed to protected hooks that subclasses override.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.weizhibao;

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
import com.net.weishibao.redirect.resolverB.interface4.live.Adapter_ChatContenList_01205;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Declared abstract, so it is only shown through a subclass, which adds its own setup after this
 * class's onCreate returns.
 */
public abstract class WzbAudienceChatActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled from the "roomtag" and "roomid" extras in onCreate; getStringExtra gives null when an
     * extra is absent.
     */
    protected String roomTag, roomID; // 房间ID
    protected String userid;
    protected String roomname = null;
    protected View uicontent, inputView, btnSend;
    protected TextView userCount;

    protected EditText editText;

    protected ListView lvChatContent;
    protected Adapter_ChatContenList_01205 chatAdapter;

    protected View btnFace;
    protected LinearLayout chat_face_container;
    protected ViewPager mViewPager;
    protected LinearLayout mDotsLayout;
    protected LayoutInflater inflater;
    protected List<String> staticFacesList;
    /**
     * Backing list handed to the chat adapter in initUIandEvent.
     */
    protected List<Adapter_ChatContenList_01205.ChatContentItemInfo> chatInfo = new ArrayList<>();
    /**
     * Columns and rows of each emoji page, passed to ExpressionUtil both to count the pages and to
     * build each page.
     */
    protected int columns = 6;
    protected int rows = 4;
    /**
     * One view per emoji page, fed to FaceVPAdapter; initFaces appends to it without clearing it.
     */
    protected List<View> views = new ArrayList<View>();

    protected TextView btnSelectColor;
    protected LinearLayout layColor;
    protected RecyclerView colorList;
    protected ColorAdapter colorAdapter;
    /**
     * Entries shown by the color list; a click on a color item indexes into this list by position.
     */
    protected ArrayList<String> colors = new ArrayList<>();

    /**
     * Hex color attached to every message sent from this screen; it starts as black and changes
     * when a color is picked.
     */
    protected String curColor = "#000000";

    /**
     * The three member avatar views, in layout order memHead_1 to memHead_3.
     */
    protected ArrayList<ImageView> userHeades = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup finishes here before a subclass's onCreate continues, so its views and room
        // fields already exist when the subclass runs its own init.
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        Intent intent = this.getIntent();
        roomname = intent.getStringExtra("roomname");
        userid = intent.getStringExtra("userid");
        roomID = intent.getStringExtra("roomid");
        roomTag = intent.getStringExtra("roomtag");

        init();
    }

    /**
     * Builds views and listeners first, then runs the chat setup step, which is empty.
     */
    private void init(){
        initUIandEvent();

        initChat();
    }

    private void initUIandEvent() {

        uicontent = FindView(R.id.uicontent);

        lvChatContent = ((ListView)FindView(R.id.lvChatContent));

        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        // Keeps the list scrolled to the newest message each time an item is added.
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        editText = FindView(R.id.edt_msgtosend);

        // Closes the emoji panel when the input box gains focus, so the keyboard and the panel are
        // not both open. chat_face_container is only assigned later in initFaceViews, but this
        // listener can only fire after setup has finished.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) { // 如果得到焦点
                    chat_face_container.setVisibility(View.GONE); // 关闭表情区
                }
            }
        });

        // Each BindClickEvent registers this activity as listener, so these clicks arrive in
        // onClick below.
        inputView = BindClickEvent(R.id.inputView);
        btnSend = BindClickEvent(R.id.btnSend);
        btnFace = BindClickEvent(R.id.btnFace);

        userHeades.add((ImageView)FindView(R.id.memHead_1));
        userHeades.add((ImageView)FindView(R.id.memHead_2));
        userHeades.add((ImageView)FindView(R.id.memHead_3));
        userCount = (TextView) FindView(R.id.userCount);

        // btnChat is handled in onClick, where it opens the input area.
        BindClickEvent(R.id.btnChat);

        /* 颜色选择list */

        {
            layColor = (LinearLayout)findViewById(R.id.laycolor);
            colorList = (RecyclerView) findViewById(R.id.color_list);
            // Horizontal list; setColors below fills it with four starting colors before any click
            // can happen.
            colorList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
            colorAdapter = new ColorAdapter(this, colors);
            colorList.setAdapter(colorAdapter);

            // 添加几种颜色
            setColors(new String []{"#000000" , "#FF0000" , "#00FF00" , "#0000FF"});

            btnSelectColor = (TextView)findViewById(R.id.btnselectcolor);

            btnSelectColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles the color list between shown and gone.
                    if ( layColor.getVisibility() == View.GONE )
                        layColor.setVisibility(View.VISIBLE);
                    else
                        layColor.setVisibility(View.GONE);

                }
            });

            colorAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 颜色项在列表中的位置
                    int position = (int) v.getTag(251658242);


                    // position was read from a tag on the clicked item view and is used directly
                    // as an index into colors.
                    showLog("选择了 " + colors.get(position));

                    layColor.setVisibility(View.GONE);

                    // Stored so that later sends use it; the next line tints the button
                    // background, which must be a GradientDrawable or the cast throws.
                    curColor = colors.get(position);

                    ((GradientDrawable)btnSelectColor.getBackground()).setColor(Color.parseColor(curColor));
                }
            });
        }

        /* 表情选择view */

        initFaceViews();
        // Must run after initFaceViews because it fills mViewPager and mDotsLayout, and after
        // editText is found because each page is given editText.
        initFaces();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Receives clicks whose view id the switch in onClick does not handle; does nothing here.
     */
    protected void onEventClick(View view) {

    }

    protected String getRoomID() {

        return roomID;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnSend:
                DoSend();
                break;

            // Hides the clicked view itself.
            case R.id.lvSend:
                view.setVisibility(View.INVISIBLE);
                break;

            // Toggles between the emoji panel and the keyboard: when the panel is open, it asks
            // for the keyboard and closes the panel; otherwise it opens the panel and hides the
            // keyboard.
            case R.id.btnFace:

                if(chat_face_container.getVisibility() == View.VISIBLE) {
                    ShowKeyboard();
                    chat_face_container.setVisibility(View.GONE);
                } else {
                    chat_face_container.setVisibility(View.VISIBLE);
                    HideKeyboard(editText);
                }
                break;

            case R.id.btnChat: {
                Toast.makeText(this, "聊天", Toast.LENGTH_SHORT).show();

                ShowInput();
            }
            break;

            // Any other bound view is forwarded to the subclass hook.
            default:

                onEventClick(view);
        }
    }

    /**
     * Trims the typed text first, so "  hi  " is sent as "hi", and whitespace-only input counts as
     * empty. Empty input hides the input area and sends nothing; otherwise the message is sent and
     * the box is cleared.
     */
    private void DoSend() {

        String msg = editText.getText().toString().trim();

        if ("".equals(msg)) {
            inputView.setVisibility(View.INVISIBLE);
        } else {
            SendChatMsg(msg);
            editText.setText("");
        }
    }

    /**
     * Adds the message locally with level "18", the name "我" and the current color.
     */
    private void SendChatMsg(String msg) {

        AddMsg("18","我",msg, curColor );
    }

    /**
     * Posts to the UI thread, so it can be called from any thread; builds the item, adds it
     * through the adapter, refreshes the list and shows a long toast of the form "level name :
     * text".
     */
    private void AddMsg(String level, String username, String msg, String color) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Adapter_ChatContenList_01205.ChatContentItemInfo chatContentItemInfo = new Adapter_ChatContenList_01205.ChatContentItemInfo( level,  username, msg, color);
                chatAdapter.add( chatContentItemInfo );
                chatAdapter.notifyDataSetChanged();

                Toast.makeText(WzbAudienceChatActivity.this, level + " " + username + " : " + msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /* 初始化并显示输入框 */

    private void ShowInput() {

        // Opens the input area and closes the emoji panel, so the two are not both shown.
        inputView.setVisibility(View.VISIBLE);

        chat_face_container.setVisibility(View.GONE); // 关闭表情区
    }

    /* 表情区 */

    private void initFaceViews() {
        chat_face_container = (LinearLayout) findViewById(R.id.chat_face_container);
        mViewPager = (ViewPager) findViewById(R.id.face_viewpager);
        mDotsLayout = (LinearLayout) findViewById(R.id.face_dots_container);
    }

    private void initFaces() {
        // Loads the emoji list only on the first call and reuses it afterwards.
        if(staticFacesList == null)
            staticFacesList = ExpressionUtil.initStaticFaces(this);

        // Number of emoji pages, worked out from the list size and the 6×4 grid.
        final int PageCount = ExpressionUtil.getPagerCount(staticFacesList.size(), columns, rows);
        Log.v("PAOPAO", "pagesize=" + PageCount);

        // Each page gets one page view and one indicator dot; the dot's id is its page index.
        for (int i = 0; i < PageCount; i++) {
            views.add(ExpressionUtil.viewPagerItem(this, i, staticFacesList, columns,rows, editText));
            // ViewGroup.LayoutParams sizes are in pixels, so each dot is 16×16 px regardless of
            // screen density.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(16, 16);
            mDotsLayout.addView(dotsItem(i), params);
        }

        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);
        Log.v("PAOPAO", "before setSelected-" + mDotsLayout.getChildCount());
        // Marks the first dot as current; this needs at least one page, because getChildAt(0)
        // returns null on an empty layout.
        mDotsLayout.getChildAt(0).setSelected(true);
        Log.v("PAOPAO","after setSelected");
    }

    /**
     * Inflates the dot layout, keeping the inflater for later calls, and returns the inner
     * ImageView with its id set to the page position.
     */
    private ImageView dotsItem(int position){
        if (inflater == null)
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dot_image_01160, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        iv.setId(position);
        return iv;
    }

    private void initChat() {
    }

    private void ShowUIPannel() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LogDetect.send("01205", "ShowUIPannel()");

                uicontent.setVisibility(View.VISIBLE);
            }
        });

        AddMsg("官", "系统消息", "欢迎进入直播间，请大家文明观看，对于不文明以及违法行为将严厉惩处！", "#00ff00");
    }

    /**
     * Unchecked cast: a wrong target type fails with ClassCastException where the result is
     * assigned, not inside this method.
     */
    protected <T extends  View> T FindView(int nId) {

        return (T)findViewById(nId);
    }

    /**
     * Finds the view and registers this activity as its click listener, so its clicks go to
     * onClick.
     */
    protected <T extends  View> T BindClickEvent(int nId) {

        T v = FindView(nId);

        v.setOnClickListener(this);

        return v;
    }

    /**
     * Uses the passed view's window token, and only asks to hide the keyboard when the input
     * method manager reports it is active.
     */
    protected  void HideKeyboard(View v){

        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);

        if   (imm.isActive()){
            imm.hideSoftInputFromWindow( v.getApplicationWindowToken(), 0);
        }
    }

    // 开启键盘
    protected  void ShowKeyboard() {

        // Waits 200 ms on a Timer thread, cancels the timer so its thread ends after this one run,
        // then toggles the soft keyboard.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    // 用对应的颜色列表
    private void setColors(String []cols) {

        // Replaces the whole color list, then refreshes the adapter so old positions no longer
        // apply.
        colors.clear();

        for ( String col : cols)
            colors.add(col);

        colorAdapter.notifyDataSetChanged();
    }

    private void setColors(Collection<String> cols) {

        colors.clear();
        colors.addAll(cols);
        colorAdapter.notifyDataSetChanged();
    }

    private void addColors(String []cols) {

        for ( String col : cols)
            colors.add(col);

        colorAdapter.notifyDataSetChanged();
    }

    private void addColors(Collection<String> cols) {

        colors.addAll(cols);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the text as a long toast on the UI thread; the LogDetect file write runs on the
     * calling thread.
     */
    protected void showLog( final String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(WzbAudienceChatActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });

        LogDetect.writeFile(msg);
    }

    private void SetEnterSend() {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.contains("\n")) {
                    s = s.replaceAll("\n","");
                    editText.setText(s);
                    DoSend();
                }
            }
        });
    }

    // 处理文本消息
    private void onTextMessage(String id,String nickname ,String message, String msgColor) {

        AddMsg("18",nickname,message, msgColor );
    }

    /**
     * Hook for a PK start message, with no action here; WzbAudienceLiveActivity overrides it to
     * switch to the PK view.
     */
    protected void onReceiveStartPKMessage(String pkleftWidth, String pkleftHeight, String targetId) {

    }

    /**
     * Hook for a PK end message, with no action here; WzbAudienceLiveActivity overrides it to
     * restore the normal view.
     */
    protected void onReceiveEndPKMessage(String interruptLeftVoiceMic, String interruptRightVoiceMic, String targetId) {

    }
}
