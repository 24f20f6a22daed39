/*
 * A broadcaster-side chat layer for a live room. It reads room data from the launching Intent and
 * wires up the chat list, message box, colour strip, emoji pager and share button. It also
 * switches between a bottom bar and an input panel made of R2, H1, the colour strip and the emoji
 * container. Typed text flows through DoSend or sendMessage into SendChatMsg and then AddMsg,
 * which adds the line to the list adapter on the UI thread and also shows it as a toast. curColor,
 * picked from the colour strip, colours every message sent after the pick.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.yanchanghui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.ColorAdapter;
import com.net.weishibao.redirect.resolverA.interface3.ExpressionUtil;
import com.net.weishibao.redirect.resolverA.interface3.FaceVPAdapter;
import com.net.weishibao.redirect.resolverB.interface4.live.Adapter_ChatContenList_01205;
import com.net.weishibao.redirect.resolverB.interface4.live.LiveConstance_01205;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class YchBroadcasterChatActivity extends AppCompatActivity implements View.OnClickListener {

    private View uicontent;
    private ListView lvChatContent;
    /**
     * Backing list handed to the chat adapter at construction. Rows are added through
     * chatAdapter.add.
     */
    private List<Adapter_ChatContenList_01205.ChatContentItemInfo> chatInfo = new ArrayList<Adapter_ChatContenList_01205.ChatContentItemInfo>();
    private Adapter_ChatContenList_01205 chatAdapter;
    private ArrayList<ImageView> userHeades = new ArrayList<ImageView>();
    private TextView userCount;
    private Button btnFace;
    private View btnSend;
    private EditText editText;
    private LinearLayout msg;
    private RelativeLayout R2;
    private LinearLayout bottombar;
    private HorizontalScrollView H1;

    // 颜色列表
    private RecyclerView colorList;

    // 逐条消息颜色
    private String curColor = "#ffffff";

    /*******************************
     * 表情
     ******************************/
    private PopupWindow popupWindow;
    /**
     * The emoji grid has 6 columns by 4 rows per page. These values feed both the page count and
     * each page's layout.
     */
    private int columns = 6;
    private int rows = 4;
    private List<View> views = new ArrayList<View>();

    // 游标显示布局
    private LinearLayout mDotsLayout;
    private ViewPager mViewPager;
    private List<String> staticFacesList;
    private LayoutInflater inflater;
    private LinearLayout chat_face_container;
    private LinearLayout L12;
    private LinearLayout L13;
    // 直播间基本信息
    protected String roomname;
    protected String roomtag;
    protected String userid;
    protected String roomID;
    /**
     * Defaults to 1 when the Intent carries no "direction" extra.
     */
    protected int screenDir = 1;

    protected String masterID;
    protected int liveType = 0;
    private ImageView fenxiang01;
    private RelativeLayout mutilZhubo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 初始化变量
     */
    private void init() {


        // 获取页面数据
        Intent intent = getIntent();
        // The extras are read before initUIandEvent, so room fields are set before any listener
        // can use them.
        roomname = intent.getStringExtra("roomname");
        roomtag = intent.getStringExtra("roomtag");
        userid = intent.getStringExtra("userid");
        roomID = intent.getStringExtra("roomid");
        screenDir = intent.getIntExtra("direction", 1);
        masterID = intent.getStringExtra("master");

        initUIandEvent();

        initChat();

    }

    private ImageView btnSelectColor;

    /**
     * Event handling
     */
    private void initUIandEvent() {
        uicontent = FindView(R.id.uicontent);

        lvChatContent = (ListView) FindView(R.id.lvChatContent);
        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        // ALWAYS_SCROLL keeps the newest message in view whenever the adapter changes.
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        H1 = (HorizontalScrollView) findViewById(R.id.H1);

        // Registers this activity as L12's click listener, handled by the L12 case in onClick.
        L12 = BindClickEvent(R.id.L12);

        editText = (EditText) FindView(R.id.msgEdit);
        SetEnterSend();

        userHeades.add((ImageView) FindView(R.id.memHead_1));
        userHeades.add((ImageView) FindView(R.id.memHead_2));
        userHeades.add((ImageView) FindView(R.id.memHead_3));
        userCount = (TextView) FindView(R.id.textMemCount);

        btnFace = (Button) BindClickEvent(R.id.btnFace);

        // This activity-wide listener is replaced by the anonymous listener set further down, so
        // mutilZhubo never reaches onClick.
        mutilZhubo = BindClickEvent(R.id.mutilZhubo);

        layColor = findViewById(R.id.laycolor);
        colorList = (RecyclerView) findViewById(R.id.color_list);
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, colors);
        colorList.setAdapter(colorAdapter);
        // Replaces the colour list with eight fixed colours and refreshes the strip. The adapter
        // already holds the same list object, so it sees the change.
        setColors(new String[] { "#FFE900" , "#FF0000", "#00FF00", "#0000FF" ,"#FFFFFF", "#179CFF","#9805E9","#F506CB"});

        btnSelectColor = findViewById(R.id.btnselectcolor);
        btnSelectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The colour strip and H1 are shown one at a time: opening one hides the other.
                if(layColor.getVisibility() == View.GONE) {
                    layColor.setVisibility(View.VISIBLE);
                    H1.setVisibility(View.GONE);
                }
                else {
                    layColor.setVisibility(View.GONE);
                    H1.setVisibility(View.VISIBLE);
                }
            }
        });

        colorAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked row's position is read from a keyed tag on the view and then used as
                // an index into colors.
                int clickPosition = (Integer) view.getTag(0x0F000002);
                showLog("选择了 " + ( colors.get(clickPosition)));
                layColor.setVisibility(View.GONE);
                // Only messages sent after this point use the new colour. Lines already in the
                // list keep the colour they were added with.
                curColor = colors.get(clickPosition);
            }
        });

        msg = findViewById(R.id.msg);
        R2 = findViewById(R.id.R2);
        bottombar = findViewById(R.id.bottombar);

        // Opens the input panel and hands focus and the soft keyboard to the message box.
        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bottombar.setVisibility(View.GONE);
                R2.setVisibility(View.VISIBLE);
                H1.setVisibility(View.VISIBLE);
                showInput(editText);

            }
        });

        // Collapses the input panel: it hides the keyboard, the colour strip, the emoji container
        // and H1, then brings back the bottom bar.
        mutilZhubo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideInput();
                R2.setVisibility(View.GONE);

                layColor.setVisibility(View.GONE);
                chat_face_container.setVisibility(View.GONE);
                H1.setVisibility(View.GONE);

                bottombar.setVisibility(View.VISIBLE);


            }
        });

        L13 = BindClickEvent(R.id.L13);
        // setOnClickListener here replaces the listener BindClickEvent attached, so L13 runs this
        // collapse logic and not onClick.
        L13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideInput();
                R2.setVisibility(View.GONE);

                layColor.setVisibility(View.GONE);
                chat_face_container.setVisibility(View.GONE);

                H1.setVisibility(View.GONE);

                bottombar.setVisibility(View.VISIBLE);

            }
        });

        fenxiang01 = (ImageView)findViewById(R.id.fenxiang01);
        fenxiang01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPopupspWindow_fenxiang(fenxiang01);

            }
        });

        // 表情
        initFaceViews();
        initFaces();
    }

    /**
     * Builds a share dialog from the saved login. For example, with id 7 and user_id 42, the URL
     * ends in "register?userid=7&pid=42" after HttpUrlUtils.shareRegister.
     */
    public void showPopupspWindow_fenxiang(View view) {


        LoginBean login = SPUtil.getLogin(this, SPUtil.UserLogin);
        ShareUtils shareDialog = new ShareUtils(this,this);
        shareDialog.setTitle(getResources().getString(R.string.title_register))
                .setText(login.getNickname()+getResources().getString(R.string.text_register))
                .setShareImage(login.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register?userid="+login.getId()+"&pid="+login.getUser_id())
                .showShare(view);



    }


    private void showInput(EditText editText) {

        // Focus is requested first so the soft keyboard attaches to this field.
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Any touch that no child view consumes collapses the input panel back to the bottom bar.
     * Returning true marks the event as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        hideInput();
        R2.setVisibility(View.GONE);
        layColor.setVisibility(View.GONE);
        chat_face_container.setVisibility(View.GONE);
        bottombar.setVisibility(View.VISIBLE);
        H1.setVisibility(View.GONE);
        return true;
    }

    private void hideInput()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window decor exists. In that case there is no
        // token, and the keyboard is left alone.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void showLog(final String msg)
    {
        // Posted to the UI thread so it can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(YchBroadcasterChatActivity.this,msg,Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.L12:
                hideInput();
                R2.setVisibility(View.GONE);
                layColor.setVisibility(View.GONE);
                chat_face_container.setVisibility(View.GONE);
                bottombar.setVisibility(View.VISIBLE);
                break;

            case R.id.lvSend:
                view.setVisibility(View.INVISIBLE);
                break;

            case R.id.btnChat:
                ShowInput();
                break;
            // Switches between the emoji panel and the keyboard. Showing the emoji panel hides the
            // keyboard, and hiding the panel brings the keyboard back after a delay.
            case R.id.btnFace: {

                if(chat_face_container.getVisibility() == View.VISIBLE)
                {
                    ShowKeyboard();
                    chat_face_container.setVisibility(View.GONE);
                }
                else {
                    chat_face_container.setVisibility(View.VISIBLE);
                    HideKeyboard(editText);
                }
            }
                break;
        }

    }

    /*******************************
     * 表情
     ******************************/
    private void initFaceViews() {
        chat_face_container = (LinearLayout) findViewById(R.id.chat_face_container);
        mViewPager = (ViewPager) findViewById(R.id.face_viewpager);
        mDotsLayout = (LinearLayout) findViewById(R.id.face_dots_container);
    }

    // 静态表情
    private void initFaces() {
        // The static face list is loaded once and reused if this runs again.
        if (null == staticFacesList) {
            staticFacesList = ExpressionUtil.initStaticFaces(this);
        }

        int pagerCount = ExpressionUtil.getPagerCount(staticFacesList.size(),
                columns, rows);
        Log.v("PAOPAO", "pagesize=" + pagerCount);
        // Each page gets a grid view tied to editText and a matching 16x16 dot in the indicator
        // row, so page i lines up with dot i.
        for (int i = 0; i < pagerCount; i++) {
            views.add(ExpressionUtil.viewPagerItem(this, i, staticFacesList,
                    columns, rows, editText));
            // 加载底部游标菜单
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(16, 16);
            mDotsLayout.addView(dotsItem(i), params);
        }

        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);

        Log.v("PAOPAO", "before setSelected-" + mDotsLayout.getChildCount());
        // Marks the first page's dot as current. If there are zero pages, getChildAt(0) returns
        // null here.
        mDotsLayout.getChildAt(0).setSelected(true);
        Log.v("PAOPAO", "after setSelected");
    }

    private ImageView dotsItem(int position) {

        // The inflater is created on first use and reused for every dot.
        if (inflater == null) {
            inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        View layout = inflater.inflate(R.layout.dot_image_01160, null);

        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        // The dot's id is its page index.
        iv.setId(position);

        return iv;


    }

    private void ShowUIPannel()
    {
        // Logs the live type, then adds a fixed system welcome line in colour #FCFC05.
        LogDetect.send("01205",  "ShowUIPannel()  " + LiveConstance_01205.getLiveTypeString(liveType));

            AddMsg("官",
                    "系统消息：欢迎进入直播间，请主播规范言行，对于不文明以及违法行为将严厉惩处！",
                    "", "#FCFC05");
    }


    /**
     * Trims the text first. Empty or all-space input sends nothing and only hides inputView if it
     * exists. Otherwise the message is sent and the box cleared, and that clear does not
     * re-trigger a send because it adds no newline.
     */
    protected  void DoSend()
    {
        String msg = editText.getText().toString().trim();
        if ("".equals(msg)) {
            if (inputView != null) {
                inputView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        SendChatMsg(msg);

        editText.setText("");
    }

    /**
     * Trims the text and ignores empty input. It sends through appendMessage, clears the box,
     * hides the keyboard and collapses the panel to the bottom bar.
     */
    public void sendMessage(View view) {
        String message = editText.getText().toString().trim();
        if (message.isEmpty()) return;

        appendMessage(userid, message);
        editText.setText("");

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        R2.setVisibility(View.GONE);

        layColor.setVisibility(View.GONE);
        chat_face_container.setVisibility(View.GONE);

        H1.setVisibility(View.GONE);
        bottombar.setVisibility(View.VISIBLE);
    }

    /**
     * Posts to the UI thread. The line goes out through SendChatMsg under the fixed own-nickname,
     * so nick does not affect the result.
     */
    private void appendMessage(final String nick, final String strToSend) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                SendChatMsg(strToSend);

            }
        });
    }

    public void SendChatMsg(String msg) {

        // Own messages always carry level "18", nickname "我" and the current curColor.
        AddMsg("18", "我", msg, curColor);
    }

    /**
     * Can be called from any thread, because the list update and toast are posted to the UI
     * thread. notifyDataSetChanged redraws the list, and the transcript mode scrolls it to the new
     * row.
     */
    public void AddMsg(final String level, final String nickname, final String content, final String color)
    {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Adapter_ChatContenList_01205.ChatContentItemInfo tci = new Adapter_ChatContenList_01205.ChatContentItemInfo(
                        level,nickname, content, color
                );
                chatAdapter.add(tci);
                chatAdapter.notifyDataSetChanged();

                Toast.makeText(YchBroadcasterChatActivity.this,level + " " + nickname + " : " + content,Toast.LENGTH_LONG).show();
            }
        });

    }

    private View inputView;
    private void ShowInput() {

        inputView.setVisibility(View.VISIBLE);
    }

    /**
     * The addColors overloads append to the current colours, while setColors clears them first.
     * All of them refresh the strip afterwards.
     */
    private void addColors(Collection<String> models) {
        colors.addAll(models);
        colorAdapter.notifyDataSetChanged();
    }
    private void addColors(String[] models) {

        for(int i=0;i<models.length;i++)
        colors.add(models[i]);
        colorAdapter.notifyDataSetChanged();
    }

    private void setColors(Collection<String> models) {
        colors.clear();
        colors.addAll(models);
        colorAdapter.notifyDataSetChanged();
    }

    private void setColors(String[] models) {
        colors.clear();
        for(int i=0;i<models.length;i++)
            colors.add(models[i]);
        colorAdapter.notifyDataSetChanged();
    }

    private ColorAdapter colorAdapter;
    private ArrayList<String> colors = new ArrayList<String>();
    private LinearLayout layColor;

    /**
     * Treats Enter as send. Any newline typed into the box triggers DoSend.
     */
    private void SetEnterSend() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i,int start, int after)
            {
            }
            @Override
            public void onTextChanged(CharSequence s, int i,int before, int count)
            {
            }
            @Override
            public void afterTextChanged(Editable edit)
            {
                String str = edit.toString();
                if (str.contains("\n"))
                {
                    // All newlines are stripped before sending. Writing the text back calls this
                    // watcher again, but with no newline left that call does nothing.
                    str = str.replaceAll("\n", "");
                    editText.setText(str);

                    DoSend();
                }
            }
        });


    }



    private void ShowKeyboard() {
        // Waits 200 ms before toggling the keyboard. The timer cancels itself after its one run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();

            }
        }, 200);
    }

    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method manager reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }


    protected void onTextMessage(String level, String nickName, String text, String color) {
        // The incoming level is not used: received lines are stored with level "18", like own
        // messages.
        AddMsg("18", nickName, text, color);
    }


    //-------------------------------------------Common Function----------------------------------------------

    public <T extends View> T FindView(int vid) {
        T view = findViewById(vid);
        return view;
    }

    /**
     * Looks up the view, makes this activity its click listener so onClick's switch handles it,
     * and returns the view.
     */
    public <T extends View> T BindClickEvent(int vid) {
        T view = FindView(vid);
        view.setOnClickListener(this);
        return view;
    }

    private void initChat() {


    }


}
