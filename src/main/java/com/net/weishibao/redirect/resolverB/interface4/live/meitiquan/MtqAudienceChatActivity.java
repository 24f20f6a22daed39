/*
 * Chat layer for the audience screen of a live room. onCreate reads the room extras, then wires
 * the chat list, text input, emoji pager and text-color picker to views that a subclass's layout
 * must already provide. Every chat message, sent or received, goes through AddMsg, which appends
 * to the adapter on the UI thread so callers on any thread can use it. Clicks on bound views route
 * through one onClick switch, and ids it does not handle fall through to onEventClick for
 * subclasses. Each message the user sends carries the color held in curColor.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.meitiquan;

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
import android.widget.AbsListView;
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

public abstract class MtqAudienceChatActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds roomTag followed by roomID, as built by the launchers.
     */
    protected String roomname;
    protected String userid;
    protected String roomTag;
    protected String roomID;

    /**
     * Backing list handed to the chat adapter; new items are added through the adapter.
     */
    protected List<Adapter_ChatContenList_01205.ChatContentItemInfo> chatInfo = new ArrayList<Adapter_ChatContenList_01205.ChatContentItemInfo>();
    protected Adapter_ChatContenList_01205 chatAdapter;
    protected ListView lvChatContent;


    protected LinearLayout chat_face_container;
    /**
     * Grid size per emoji page, passed to ExpressionUtil both to count the pages and to lay out
     * each page.
     */
    protected int columns = 6;
    protected int rows = 4;
    protected List<String> staticFacesList;
    /**
     * One view per emoji page, appended in initFaces and given to the pager adapter.
     */
    protected List<View> views = new ArrayList<View>();
    protected ViewPager mViewPager;
    protected LinearLayout mDotsLayout;
    protected LayoutInflater inflater;

    protected View uicontent;
    protected EditText editText;
    protected View inputView;
    protected View btnFace, btnSend;

    protected RecyclerView colorList;
    protected ColorAdapter colorAdapter;
    protected ArrayList<String> colors = new ArrayList<String>();
    protected LinearLayout layColor;
    protected TextView btnSelectColor;
    /**
     * Default text color; it matches the first entry set in initUIandEvent.
     */
    protected String curColor = "#000000";
    protected ArrayList<ImageView> userHeades = new ArrayList<ImageView>();
    protected TextView userCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        Intent intent = getIntent();
        // Each extra is null if the launching Intent lacks it.
        roomname = intent.getStringExtra("roomname");
        userid = intent.getStringExtra("userid");
        roomID = intent.getStringExtra("roomid");
        roomTag = intent.getStringExtra("roomtag");
        init();
    }


    private void init() {
        initUIandEvent();
        initChat();
    }


    private void initUIandEvent() {

        uicontent = FindView(R.id.uicontent);

        lvChatContent = (ListView) FindView(R.id.lvChatContent);
        chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
        lvChatContent.setAdapter(chatAdapter);
        // Always-scroll transcript mode keeps the newest message in view as items are added.
        lvChatContent.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);


        editText = (EditText) FindView(R.id.edt_msgtosend);
        // chat_face_container is assigned only later in this method, by initFaceViews; this works
        // because the listener fires after setup, not now.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    chat_face_container.setVisibility(View.GONE);
                }
            }
        });


        inputView = BindClickEvent(R.id.inputView);
        btnSend = BindClickEvent(R.id.btnSend);
        btnFace = BindClickEvent(R.id.btnFace);

        userHeades.add((ImageView) FindView(R.id.memHead_1));
        userHeades.add((ImageView) FindView(R.id.memHead_2));
        userHeades.add((ImageView) FindView(R.id.memHead_3));
        userCount = (TextView) FindView(R.id.userCount);
        BindClickEvent(R.id.btnChat);


        //colors
        layColor = (LinearLayout) findViewById(R.id.laycolor);
        colorList = (RecyclerView) findViewById(R.id.color_list);
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, colors);
        colorList.setAdapter(colorAdapter);

        // Replaces any existing colors with these four, so the picker starts with black, red,
        // green and blue.
        setColors(new String[]{"#000000", "#FF0000", "#00FF00", "#0000FF"});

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
                // The index stored on the clicked item under this tag key picks the entry in
                // colors; the button background must be a GradientDrawable for the recolor below.
                int selected_index = (int) v.getTag(251658242);
                showLog("选择了 " + colors.get(selected_index));
                layColor.setVisibility(View.GONE);
                curColor = colors.get(selected_index);
                ((GradientDrawable) btnSelectColor.getBackground()).setColor(Color.parseColor(curColor));
            }
        });

        // Must run before initFaces, which uses the pager and dots layout found here; editText is
        // already set by this point, as the emoji pages need it.
        initFaceViews();
        initFaces();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                DoSend();
                break;
            case R.id.btnChat:
                Toast.makeText(this, "聊天", Toast.LENGTH_SHORT).show();
                ShowInput();
                break;
            // Hides the clicked view itself.
            case R.id.lvSend:
                v.setVisibility(View.INVISIBLE);
                break;
            case R.id.btnFace:
                // Toggles: with the emoji panel open, it asks for the keyboard and hides the
                // panel; otherwise it shows the panel and hides the keyboard.
                if (chat_face_container.getVisibility() == View.VISIBLE) {
                    ShowKeyboard();
                    chat_face_container.setVisibility(View.GONE);
                } else {
                    chat_face_container.setVisibility(View.VISIBLE);
                    HideKeyboard(editText);
                }
                break;
            default:
                onEventClick(v);
                break;
        }
    }



    private void DoSend() {
        String message = editText.getText().toString().trim();
        // Whitespace-only input hides the input bar without sending; "  hi " is sent as "hi" and
        // the box is then cleared.
        if ("".equals(message)) {
            inputView.setVisibility(View.INVISIBLE);
            return;
        }
        SendChatMsg(message);
        editText.setText("");
    }



    private void SendChatMsg(String content) {
        // Appends the user's own message locally with level "18", speaker "我" and the current
        // color.
        AddMsg("18", "我", content, curColor);
    }


    protected void onEventClick(View v) {
    }



    private void AddMsg(final String level, final String speakerName, final String content, final String colorText) {
        // Posted to the UI thread because the adapter and the toast touch views, which Android
        // allows only there; the toast reads "level name : content", e.g. "18 我 : hi".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Adapter_ChatContenList_01205.ChatContentItemInfo chatItem = new Adapter_ChatContenList_01205.ChatContentItemInfo(level, speakerName, content, colorText);
                chatAdapter.add(chatItem);
                chatAdapter.notifyDataSetChanged();
                Toast.makeText(MtqAudienceChatActivity.this, level + " " + speakerName + " : " + content, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void ShowInput() {
        Log.v("TTT", "++ShowInput() inputView=" + inputView + ",chat_face_container=" + chat_face_container);
        inputView.setVisibility(View.VISIBLE);
        chat_face_container.setVisibility(View.GONE);
        Log.v("TTT", "--ShowInput()");
    }


    private void initFaceViews() {
        chat_face_container = (LinearLayout) findViewById(R.id.chat_face_container);
        mViewPager = (ViewPager) findViewById(R.id.face_viewpager);
        mDotsLayout = (LinearLayout) findViewById(R.id.face_dots_container);
    }


    private void initFaces() {
        // The faces are loaded once and reused.
        if (staticFacesList == null) {
            staticFacesList = ExpressionUtil.initStaticFaces(this);
        }
        int pagerSize = ExpressionUtil.getPagerCount(staticFacesList.size(), columns, rows);
        Log.v("PAOPAO", "pagesize=" + pagerSize);
        for (int i = 0; i < pagerSize; i++) {
            views.add(ExpressionUtil.viewPagerItem(this, i, staticFacesList, columns, rows, editText));
            // Each page gets a 16 by 16 dot whose id, set by dotsItem, is its page index.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(16, 16);
            mDotsLayout.addView(dotsItem(i), lp);
        }
        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);
        Log.v("PAOPAO", "before setSelected-" + mDotsLayout.getChildCount());
        // Assumes at least one page, so that the first dot exists to mark the opening page.
        mDotsLayout.getChildAt(0).setSelected(true);
        Log.v("PAOPAO", "after setSelected");
    }


    private ImageView dotsItem(int position) {
        // The inflater is fetched once and cached.
        if (inflater == null) {
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }
        View layout = inflater.inflate(R.layout.dot_image_01160, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        iv.setId(position);
        return iv;
    }


    private void ShowUIPannel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogDetect.send("01205", "ShowUIPannel()");
                uicontent.setVisibility(View.VISIBLE);
            }
        });
        // Runs after the visibility post, so the panel is shown before the green welcome message
        // with level "官" is added, on the UI thread or off it.
        AddMsg("官", "系统消息", "欢迎进入直播间，请大家文明观看，对于不文明以及违法行为将严厉惩处！", "#00ff00");
    }


    private void initChat() {

    }


    private void addColors(Collection<String> collections) {
        // addColors appends while setColors clears first; each notifies the adapter afterwards so
        // the picker redraws.
        colors.addAll(collections);
        colorAdapter.notifyDataSetChanged();
    }


    private void addColors(String[] _colors) {
        for (int i = 0; i < _colors.length; i++)
            colors.add(_colors[i]);

        colorAdapter.notifyDataSetChanged();
    }


    private void setColors(Collection<String> collections) {
        colors.clear();
        colors.addAll(collections);
        colorAdapter.notifyDataSetChanged();
    }


    private void setColors(String[] _colors) {
        colors.clear();
        for (int i = 0; i < _colors.length; i++)
            colors.add(_colors[i]);

        colorAdapter.notifyDataSetChanged();
    }


    /**
     * Shows the text as a long toast, posted to the UI thread so that callers on other threads can
     * use it.
     */
    protected void showLog(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MtqAudienceChatActivity.this, text, Toast.LENGTH_LONG).show();
            }
        });
    }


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
                String str = s.toString();
                // Enter acts as send: every newline is stripped, so "hi\n" becomes "hi", and the
                // message is sent. The setText call fires this watcher again, but the new text has
                // no newline, so it does not loop.
                if (str.contains("\n")) {
                    str = str.replaceAll("\n", "");
                    editText.setText(str);
                    DoSend();
                }
            }
        });
    }


    private void onTextMessage(String sender, String name, String message, String colorText) {
        // Incoming messages get the same level "18" as the user's own and keep the sender's color.
        AddMsg("18", name, message, colorText);
    }


    /**
     * Unchecked cast to the type the caller expects; a mismatch throws ClassCastException at the
     * assignment.
     */
    protected <T extends View> T FindView(int id) {
        return (T) findViewById(id);
    }


    protected <T extends View> T BindClickEvent(int id) {
        T ret = FindView(id);
        // Routes the view's clicks into this class's onClick switch.
        ret.setOnClickListener(this);
        return ret;
    }



    protected void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only while the input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }

    }


    protected void ShowKeyboard() {
        final Timer timer = new Timer();
        // Waits 200 ms, then toggles the soft keyboard from the timer thread; the timer cancels
        // itself so its thread ends. Because the call toggles, it shows the keyboard only if the
        // keyboard was hidden.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }


    protected String getRoomID() {
        return roomID;
    }

}
