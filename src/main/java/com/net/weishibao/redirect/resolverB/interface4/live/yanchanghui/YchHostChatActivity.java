/*
 * Host-side chat screen for a live room. It reads room and user extras from the launching Intent,
 * then wires up the message list, the emoji pager, the text color picker and the share button.
 * Typed text flows from the EditText, by the Enter key or a send button, through DoSend or
 * sendMessage into SendChatMsg, which stamps the currently picked color. AddMsg then adds the item
 * to the list adapter on the UI thread. Several click handlers toggle visibility between the
 * bottom bar and the input area with the same hide sequence. The class is abstract, and its
 * subclass calls super.onCreate first, so this setup runs before the subclass's own.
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

/**
 * Implements OnClickListener so that views registered through BindClickEvent route their clicks
 * into the id switch in onClick.
 */
public abstract class YchHostChatActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Backing list handed to the chat adapter at construction; AddMsg grows it through
     * chatAdapter.add.
     */
    private List<Adapter_ChatContenList_01205.ChatContentItemInfo> chatInfo = new ArrayList<>();
    /**
     * Holds the three member avatar views in layout order memHead_1, memHead_2, memHead_3.
     */
    private ArrayList<ImageView> userHeades = new ArrayList<ImageView>();

    private Button btnFace;
    private LinearLayout L12;
    private LinearLayout bottombar;
    private RelativeLayout inputPanel;
    private HorizontalScrollView faceScrollPanel;
    /**
     * ***********************************************************************聊天室********************************************************************
     */
    protected String userid;
    protected String roomname;
    private TextView userCount;
    protected String roomID;
    protected String roomtag;
    private View inputView;
    private EditText editText;
    private Adapter_ChatContenList_01205 chatAdapter;
    private ListView lvChatContent;
    private View btnSend;

    // 表情视图容器
    private LinearLayout chat_face_container;
    // 底部小点图片
    private LinearLayout mDotsLayout;
    // 表情部分
    private ViewPager mViewPager;

    // 每页列数
    private int columns = 6;
    // 每页行数
    private int rows = 4;
    // 保存整个GridView-ListView的数组（多少页）
    private List<View> views = new ArrayList<View>();
    // 静态表情列表
    private List<String> staticFacesList;

    private View uicontent;
    private LinearLayout hideInputArea;
    private ImageView btnSelectColor;
    private LinearLayout layColor;
    private RecyclerView colorList;
    private ColorAdapter colorAdapter;
    private ArrayList<String> colors = new ArrayList<String>();
    /**
     * Starts as white and is replaced by the color picker; SendChatMsg reads it, so a new pick
     * affects only messages sent afterwards.
     */
    private String curColor = "#ffffff";
    private ImageView fenxiang01;
    private LinearLayout msg;
    private RelativeLayout mutilZhubo;
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, so hide is only
        // called when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        init();
    }

    /**
     * onBackPressed()触发退出该activity事件。
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    /**
     * Defaults to 1 and is overwritten from the "direction" extra, which also falls back to 1 when
     * absent.
     */
    protected int screenDir = 1;
    /**
     * Read only by ShowUIPannel, which turns it into a log label.
     */
    protected int liveType = 0;

    /**
     * Missing extras leave roomname, roomtag, userid and roomID null, because getStringExtra
     * returns null for absent keys.
     */
    private void init() {
        Intent intent = getIntent();
        roomname = intent.getStringExtra("roomname");
        roomtag = intent.getStringExtra("roomtag");
        userid = intent.getStringExtra("userid");
        roomID = intent.getStringExtra("roomid");
        screenDir = intent.getIntExtra("direction", 1);

        // Views must exist before initChat runs, so the UI setup comes first.
        initUIandEvent();
        initChat();
    }

    private void initUIandEvent() {
        uicontent = FindView(R.id.uicontent);
        //聊天
        lvChatContent = FindView(R.id.lvChatContent);
        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        // Always-scroll transcript mode moves the list to the newest row whenever AddMsg notifies
        // the adapter.
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        editText = FindView(R.id.msgEdit);
        // Must follow the editText lookup, since SetEnterSend attaches its watcher to that field.
        SetEnterSend();

        //添加用户头像
        userHeades.add((ImageView) FindView(R.id.memHead_1));
        userHeades.add((ImageView) FindView(R.id.memHead_2));
        userHeades.add((ImageView) FindView(R.id.memHead_3));
        userCount = FindView(R.id.textMemCount);

        btnFace = BindClickEvent(R.id.btnFace);


        layColor = (LinearLayout) findViewById(R.id.laycolor);
        colorList = (RecyclerView) findViewById(R.id.color_list);
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, colors);
        colorList.setAdapter(colorAdapter);

        // Must run after colorAdapter is created, because setColors clears the list, adds all
        // eight swatches and then notifies that adapter.
        setColors(new String[]{"#FFE900", "#FF0000", "#00FF00", "#0000FF", "#FFFFFF", "#179CFF", "#9805E9", "#F506CB"});

        faceScrollPanel = (HorizontalScrollView) findViewById(R.id.H1);
        msg = (LinearLayout) findViewById(R.id.msg);
        inputPanel = (RelativeLayout) findViewById(R.id.R2);
        bottombar = (LinearLayout) findViewById(R.id.bottombar);
        // Swaps the bottom bar for the input panel and face strip, then focuses the edit field and
        // asks for the keyboard.
        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottombar.setVisibility(View.GONE);
                inputPanel.setVisibility(View.VISIBLE);
                faceScrollPanel.setVisibility(View.VISIBLE);
                showInput(editText);
            }
        });
        // BindClickEvent first registers this activity as listener, but the next line replaces
        // that listener, so these clicks never reach the onClick switch.
        mutilZhubo = BindClickEvent(R.id.mutilZhubo);
        mutilZhubo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                inputPanel.setVisibility(View.GONE);
                layColor.setVisibility(View.GONE);
                // chat_face_container is assigned later, in initFaceViews; it is already set by
                // the time a user can tap, because setup finishes first.
                chat_face_container.setVisibility(View.GONE);
                faceScrollPanel.setVisibility(View.GONE);
                bottombar.setVisibility(View.VISIBLE);
            }
        });

        // Same pattern as mutilZhubo: the custom listener replaces the one BindClickEvent set and
        // runs the identical hide sequence.
        hideInputArea = BindClickEvent(R.id.L13);
        hideInputArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                inputPanel.setVisibility(View.GONE);
                layColor.setVisibility(View.GONE);
                chat_face_container.setVisibility(View.GONE);
                faceScrollPanel.setVisibility(View.GONE);
                bottombar.setVisibility(View.VISIBLE);
            }
        });
        btnSelectColor = (ImageView) findViewById(R.id.btnselectcolor);
        btnSelectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the swatch row between GONE and VISIBLE.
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
                // ColorAdapter 以该键保存颜色位置
                int position = (int) v.getTag(251658242);
                // The tag value indexes colors; for example, position 1 with the list from
                // setColors gives "#FF0000".
                showLog("选择了 " + colors.get(position));
                layColor.setVisibility(View.GONE);
                curColor = colors.get(position);
            }
        });
        fenxiang01 = findViewById(R.id.fenxiang01);
        fenxiang01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupspWindow_fenxiang(fenxiang01);
            }
        });

        // initFaceViews must run before initFaces, which uses mViewPager and mDotsLayout; editText
        // is already set and is passed to every page.
        initFaceViews();
        initFaces();
    }

    /**
     * @param parent 分享面板依附的控件
     */
    public void showPopupspWindow_fenxiang(View parent) {

        // Share content comes from the login record stored in preferences: nickname, photo and
        // both id fields.
        LoginBean loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);


        // With getId "12" and getUser_id "34", for example, the URL ends in
        // "register?userid=12&pid=34".
        new ShareUtils(this,  this)
                .setTitle(getResources().getString(R.string.title_register))
                .setText(loginBean.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(loginBean.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register?userid=" + loginBean.getId() + "&pid=" + loginBean.getUser_id()).showShare(parent);
    }

    private void showInput(EditText view) {
        // Focus comes first because showSoftInput acts on the focused view.
        view.requestFocus();
        final InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet; in that case no hide is
        // requested.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void showLog(final String msg) {
        // Posting to the UI thread lets showLog be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(YchHostChatActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 初始化聊天模块
     */
    private void initChat() {
    }
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only views passed to BindClickEvent, and not later
        // reassigned, reach this switch.
        switch (v.getId()) {
            case R.id.btnChat:
                ShowInput();
                break;

            case R.id.btnSend:
                DoSend();
                break;

            case R.id.lvSend:
                v.setVisibility(View.INVISIBLE);
                break;

            case R.id.btnFace:
                // When the face panel is visible, the keyboard is brought back after a delay and
                // the panel hidden; otherwise the panel is shown and the keyboard hidden.
                if (chat_face_container.getVisibility() == View.VISIBLE) {
                    ShowKeyboard();
                    chat_face_container.setVisibility(View.GONE);
                } else {
                    chat_face_container.setVisibility(View.VISIBLE);
                    HideKeyboard(editText);
                }
                break;
        }
    }

    private void initFaceViews() {
        chat_face_container = (LinearLayout) findViewById(R.id.chat_face_container);

        mViewPager = (ViewPager) findViewById(R.id.face_viewpager);
        mDotsLayout = (LinearLayout) findViewById(R.id.face_dots_container);
    }

    private void initFaces() {
        // 获取页数
        if (staticFacesList == null) {
            staticFacesList = ExpressionUtil.initStaticFaces(this);
        }
        // Page count comes from the number of faces and the grid of columns by rows.
        int pagerSize = ExpressionUtil.getPagerCount(staticFacesList.size(), columns, rows);

        // 获取静态表情布局
        Log.v("PAOPAO", "pagesize=" + pagerSize);
        // Each page gets a pager view and a matching dot, and the dot's view id equals the page
        // index.
        for (int i = 0; i < pagerSize; i++) {
            views.add(ExpressionUtil.viewPagerItem(this, i, staticFacesList, columns, rows, editText));
            // LayoutParams sizes are in pixels, so each dot is 16 by 16 px.
            ViewGroup.LayoutParams vpl = new ViewGroup.LayoutParams(16, 16);
            mDotsLayout.addView(dotsItem(i), vpl);
        }

        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);

        Log.v("PAOPAO", "before setSelected-" + mDotsLayout.getChildCount());
        // Needs at least one page; the first dot is marked selected to match the pager's starting
        // page.
        mDotsLayout.getChildAt(0).setSelected(true);
        Log.v("PAOPAO", "after setSelected");
    }


    /**
     * Fetched lazily on the first dotsItem call and reused for the rest.
     */
    private LayoutInflater inflater;

    private ImageView dotsItem(int position) {
        if (inflater == null) {
            inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // Inflated with no parent, then only the inner ImageView is returned; setting its id to
        // the page index lets dot i be found by id i.
        View layout = inflater.inflate(R.layout.dot_image_01160, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        iv.setId(position);
        return iv;
    }

    /**
     * 显示主播进入直播间UI
     */
    private void ShowUIPannel() {
        // Logs the label for liveType, then posts a fixed system welcome line in its own color.
        LogDetect.send("01205","ShowUIPannel()  "+ LiveConstance_01205.getLiveTypeString(liveType));
        AddMsg("官", "系统消息", "欢迎进入直播间，请主播规范言行，对于不文明以及违法行为将严厉惩处！", "#D6DA76");
    }

    /**
     * Sends the trimmed text; input that is empty after trimming sends nothing and hides inputView
     * when it exists.
     */
    protected void DoSend() {
        String msg = editText.getText().toString().trim();
        if ("".equals(msg)) {
            if (inputView != null) {
                inputView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        SendChatMsg(msg);
        // Clearing fires the TextWatcher again, but the empty text has no newline, so nothing is
        // resent.
        editText.setText("");
    }

    /**
     * Ignores blank input; otherwise sends, clears, hides the keyboard and restores the bottom bar
     * with the same sequence as the hide handlers.
     */
    public void sendMessage(View view) {
        String msgToSend = editText.getText().toString().trim();
        if (msgToSend.isEmpty()) {
            return;
        }

        appendMessage(userid, msgToSend);
        editText.setText("");

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        inputPanel.setVisibility(View.GONE);
        layColor.setVisibility(View.GONE);
        chat_face_container.setVisibility(View.GONE);
        faceScrollPanel.setVisibility(View.GONE);
        bottombar.setVisibility(View.VISIBLE);
    }

    /**
     * userSender is not passed on; only the text reaches SendChatMsg, so own messages always show
     * the fixed local name.
     */
    private void appendMessage(String userSender, final String strToSend) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SendChatMsg(strToSend);
            }
        });
    }


    public void SendChatMsg(String msg) {
        // Own messages use level "18", the name "我" and the color picked last.
        AddMsg("18", "我", msg, curColor);
    }

    /**
     * All list changes run on the UI thread, so remote callers such as onTextMessage may call this
     * from any thread.
     */
    public void AddMsg(final String level, final String name, final String msg, final String color) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Adapter_ChatContenList_01205.ChatContentItemInfo item = new Adapter_ChatContenList_01205.ChatContentItemInfo(level, name, msg, color);
                chatAdapter.add(item);
                chatAdapter.notifyDataSetChanged();
                // Also toasts each line as "level name : msg", for example "18 我 : hi".
                Toast.makeText(YchHostChatActivity.this, level + " " + name + " : " + msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void ShowInput() {
        inputView.setVisibility(View.VISIBLE);
    }



    /**
     * The add overloads append to the current swatches; the set overloads clear first. Each
     * notifies the adapter once after the change.
     */
    private void addColors(Collection<String> colors) {
        this.colors.addAll(colors);
        colorAdapter.notifyDataSetChanged();
    }

    private void addColors(String[] colors) {
        for (String item : colors) {
            this.colors.add(item);
        }
        colorAdapter.notifyDataSetChanged();
    }

    private void setColors(Collection<String> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
        colorAdapter.notifyDataSetChanged();
    }

    private void setColors(String[] colors) {
        this.colors.clear();
        for (String item : colors) {
            this.colors.add(item);
        }
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Treats a typed newline as Send.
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
                // For example, "hi\n" makes setText("hi") re-enter this watcher, where no newline
                // is found; DoSend then sends "hi" and clears the field.
                final String str = s.toString();

                if (str.contains("\n")) {
                    // Removes every newline, not only a trailing one, so "a\nb\n" becomes "ab".
                    String chat = str.replaceAll("\n", "");
                    editText.setText(chat);
                    DoSend();
                }
            }
        });
    }

    // ------------ 键盘工具 ---------------
    private void ShowKeyboard() {
        // The toggle runs 200 ms later on the Timer's own thread, not the UI thread; the task
        // cancels its timer after its single run so that thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }

        }, 200);
    }

    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the hide request when no input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    // -------------- utils --------------
    protected void onTextMessage(String userId, String userSender, String msg, String color) {
        // Entry point for incoming messages; it shows the sender's name and color with level "18",
        // and userId is not used.
        AddMsg("18", userSender, msg, color);
    }



    public <T extends View> T FindView(int id) {
        // Unchecked cast: a wrong target type fails with ClassCastException where the result is
        // assigned, not here.
        return (T) findViewById(id);
    }

    /**
     * Registers this activity as click listener and returns the view; a later setOnClickListener
     * on the same view replaces it.
     */
    public <T extends View> T BindClickEvent(int id) {
        T v = FindView(id);
        v.setOnClickListener(this);
        return v;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs normal dispatch, then also hands the event to the activity's onTouchEvent; both
        // paths return true, so every event reports as consumed.
        super.dispatchTouchEvent(event);
        if (onTouchEvent(event)) {
            return true;
        }
        return true;
    }

}
