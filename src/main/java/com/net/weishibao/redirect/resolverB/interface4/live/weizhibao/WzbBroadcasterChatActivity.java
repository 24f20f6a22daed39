/*
 * Abstract chat screen for a live room. onCreate reads the room name, user id, room id and room
 * tag from the launching intent, then wires up a chat ListView, a text box, a colour picker and a
 * paged emoji panel. Typed text and incoming text both go through AddMsg, which appends a line to
 * the chat adapter on the UI thread and shows a toast. The emoji panel and the soft keyboard are
 * toggled against each other. The colour chosen in the picker is attached to the user's own later
 * messages.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.weizhibao;

import android.content.Intent;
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

import androidx.appcompat.app.ActionBar;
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

public abstract class WzbBroadcasterChatActivity extends AppCompatActivity implements View.OnClickListener{

	protected String roomID;
	protected String userid;
	protected String roomTag;
	protected String roomname;
	
	private LayoutInflater inflater;

    /**
     * Grid size of one emoji page. ExpressionUtil uses it both to count the pages and to lay out
     * each page.
     */
    private int columns = 6;
    private int rows = 4;

	private ViewPager mViewPager;
	private LinearLayout mDotsLayout;
	private EditText editText;
	private View uicontent;
	private ListView lvChatContent;

	private TextView userCount;
	private View btnFace;

	private View inputView;
	private LinearLayout chat_face_container;
	private Adapter_ChatContenList_01205 chatAdapter;
	private  View btnSend;
	private List<String> staticFacesList;
	private List<View> views = new ArrayList<View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.v("TTT","++MtqBroadcasterChatActivity-onCreate()");
		super.onCreate(savedInstanceState);
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
			actionBar.hide();

        // getStringExtra returns null for any extra that is missing, so these fields can be null.
        Intent intent=getIntent();
        roomname=intent.getStringExtra("roomname");
        userid=intent.getStringExtra("userid");
        roomID=intent.getStringExtra("roomid");
        roomTag=intent.getStringExtra("roomtag");

	
		init();
		Log.v("TTT","--MtqBroadcasterChatActivity-onCreate()");
	}

	
	
	private void init(){
		initUIandEvent();
		initChat();
	}
	
	private void initUIandEvent() {

		uicontent=FindView(R.id.uicontent);
		lvChatContent=FindView(R.id.lvChatContent);
		// chatInfo is a field initializer, so it already exists when onCreate runs and the adapter
		// receives a non-null list.
		chatAdapter=new Adapter_ChatContenList_01205(this, chatInfo);
		lvChatContent.setAdapter(chatAdapter);
		// Keeps the list scrolled to the newest chat line whenever AddMsg adds one.
		lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);


		
		editText = FindView(R.id.edit);
		// chat_face_container is only assigned later, in initFaceViews. This listener runs only on
		// a focus change after init, when the field is already set.
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					chat_face_container.setVisibility(View.GONE);
				}
			}
		});
		SetEnterSend();
		btnSend=BindClickEvent(R.id.btnSend);
		btnFace=BindClickEvent(R.id.btnFace);

		userCount=FindView(R.id.textView4);

		layColor = (LinearLayout) findViewById(R.id.laycolor);

		colorList = (RecyclerView) findViewById(R.id.color_list);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		colorList.setLayoutManager(linearLayoutManager);
		colorAdapter = new ColorAdapter(this, colors);
		colorList.setAdapter(colorAdapter);

		String[] defaultColors = new String[]{"#000000", "#FF0000", "#00FF00", "#0000FF"};
		// This must come after colorAdapter is created, because setColors calls
		// notifyDataSetChanged on it.
		setColors(defaultColors);

		btnSelectColor = (ImageView) findViewById(R.id.btnselectcolor);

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
				// Reads the clicked item's list position from its view tag. The pick hides the
				// picker and becomes curColor for later SendChatMsg calls.
				int position = (Integer) v.getTag(251658242);
				showLog("选择了 " + colors.get(position));
				layColor.setVisibility(View.GONE);
				curColor = colors.get(position);
			}
		});

		// The face views are looked up first because initFaces fills mDotsLayout and mViewPager.
		initFaceViews();
		initFaces();
	}
	
	@Override  
    public void onBackPressed(){
		Log.v("DDD", "++WzbBroadcasterChatActivity-onBackPressed()");
		super.onBackPressed();		
		Log.v("DDD", "--WzbBroadcasterChatActivity-onBackPressed()");
    }
	
	/**
	 * The toast is posted to the UI thread, so this can be called from any thread. The text is
	 * also written out through LogDetect.
	 */
	private void showLog(final String txt){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(WzbBroadcasterChatActivity.this, txt, Toast.LENGTH_LONG).show();
			}
		});
		LogDetect.writeFile(txt);		
	}

	public <T extends View> T FindView(int id)
	{
		// The cast is unchecked. A wrong type surfaces as a ClassCastException at the caller's
		// assignment, not here.
		T v = (T) findViewById(id);
		return v;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T BindClickEvent(int id)
	{
		T v = (T) findViewById(id);
		// Registers this activity as the listener, so clicks on bound views reach the onClick
		// switch.
		v.setOnClickListener(this);
		return v;
	}

	public void HideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
		// The window token is only passed to hideSoftInputFromWindow while the input method
		// reports that it is active.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}
	}




	private void initFaceViews() {
		chat_face_container = (LinearLayout) findViewById(R.id.chat_face_container);
		mViewPager = (ViewPager) findViewById(R.id.face_viewpager);
		mDotsLayout = (LinearLayout) findViewById(R.id.face_dots_container);
	}

	private void initFaces() {
		// The emoji list is loaded once and reused if initFaces runs again.
		if (staticFacesList == null) {
			staticFacesList = ExpressionUtil.initStaticFaces(this);
		}

		// Page count for staticFacesList laid out in a grid of 6 columns by 4 rows.
		int pageSize = ExpressionUtil.getPagerCount(staticFacesList.size(), columns, rows);
		Log.v("PAOPAO", "pagesize=" + pageSize);

		for (int i = 0; i < pageSize; i++) {
			views.add(ExpressionUtil.viewPagerItem(this, i, staticFacesList,
					columns, rows, editText));
			// Adds one 16 by 16 pixel indicator dot per emoji page, alongside that page's view.
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(16, 16);
			mDotsLayout.addView(dotsItem(i), lp);
		}

		FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
		mViewPager.setAdapter(mVpAdapter);
		Log.v("PAOPAO", "before setSelected-" + mDotsLayout.getChildCount());
		// Marks the first dot as selected, to match the ViewPager starting on page 0.
		mDotsLayout.getChildAt(0).setSelected(true);
		Log.v("PAOPAO", "after setSelected");
	}


	@Override
	public void onClick(View arg0) {
		switch (arg0.getId())
		{
			case R.id.btnChat:
				ShowInput();
				break;
			case R.id.btnSend:
				DoSend();
				break;
			case R.id.btnFace:
				// If the emoji panel is showing, it swaps to the keyboard; otherwise it shows the
				// panel and hides the keyboard.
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

	protected void DoSend(){
		// Input made only of whitespace is ignored, since "   " trims to "".
		String content = editText.getText().toString().trim();
		if ("".equals(content)) {
			return;
		}

		SendChatMsg(content);
		// Clearing the box fires the TextWatcher again, but the empty text has no newline, so it
		// does not send a second time.
		editText.setText("");	
	}

	/**
	 * Colour attached to the user's own messages. It starts as black and is replaced by the colour
	 * picker.
	 */
	private String curColor="#000000";

	protected void requestFrontNMemberList(int n){

	}

	protected void onFrontNMemberList(ArrayList<String> arr, int n){

	}
	
	public void SendChatMsg(String msg){
		// Local echo of the user's own message, with fixed level and name literals and the current
		// picker colour.
		AddMsg("18", "我", msg, curColor);
	}
	
	protected void sendStartPKMessage(){

	}

	protected void sendEndPKMessage(){

	}
	
	public void AddMsg(final String level,final String name,final String content,final String color){
		// The adapter and the toast are touched only on the UI thread, so incoming messages can
		// arrive from background callbacks.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Adapter_ChatContenList_01205.ChatContentItemInfo lr = new Adapter_ChatContenList_01205.ChatContentItemInfo(level, name,content,color);
				chatAdapter.add(lr);
				chatAdapter.notifyDataSetChanged();
				
				Toast.makeText(WzbBroadcasterChatActivity.this, level+" "+name+" : "+content,  Toast.LENGTH_LONG).show();
			}
		});

	}
	
	private List<Adapter_ChatContenList_01205.ChatContentItemInfo> chatInfo=new ArrayList<Adapter_ChatContenList_01205.ChatContentItemInfo>();




	private void ShowInput()
	{
		inputView.setVisibility(View.VISIBLE);
		chat_face_container.setVisibility(View.GONE);
	}
	private void initChat() {

	}

	/**
	 * Incoming messages are shown with a fixed level and the sender's own colour.
	 */
	protected void onTextMessage(String user,String name,String msg,String color){
		AddMsg("18",name, msg, color);
	}

	private ImageView dotsItem(int position) {
		// The inflater is fetched lazily, on the first dot created.
		if (inflater == null) {
			inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		}
		View layout = inflater.inflate(R.layout.dot_image_01160, null);
		ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
		// Sets the dot's view id to its page index, so dot 0 belongs to page 0.
		iv.setId(position);
		return iv;
	}

	private ArrayList<ImageView> userHeades=new ArrayList<ImageView>();

	private void ShowUIPannel()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogDetect.send("01205", "ShowUIPannel()");
				uicontent.setVisibility(View.VISIBLE);
				LogDetect.send("01205", "ShowUIPannel() - 2");
			}
		});
		AddMsg("官", "系统消息", "欢迎进入直播间，请主播规范言行，对于不文明以及违法行为将严厉惩处！", "#00ff00");
	}

	private ColorAdapter colorAdapter;

	private RecyclerView colorList;

	private LinearLayout layColor;

	private ArrayList<String> colors = new ArrayList<>();

	/**
	 * The addColors overloads append to the palette; the setColors overloads clear it first. Each
	 * one refreshes colorAdapter.
	 */
	private void addColors(Collection<String> colors) {
		this.colors.addAll(colors);
		colorAdapter.notifyDataSetChanged();
	}

	private void addColors(String[] colors) {
		int len = colors.length;
		for (int i = 0; i < len; i++) {
			this.colors.add(colors[i]);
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
		int len = colors.length;
		for (int i = 0; i < len; i++) {
			this.colors.add(colors[i]);
		}
		colorAdapter.notifyDataSetChanged();
	}

	private ImageView btnSelectColor;

	private void SetEnterSend()
	{
		editText.addTextChangedListener(new TextWatcher() {			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String text = s.toString();
				// Pressing Enter acts as send. For example, "hi\n" is reset to "hi" and then sent
				// by DoSend, which clears the box.
				if (text.contains("\n")) {
					text = text.replaceAll("\n", "");
					editText.setText(text);
					DoSend();
				}
			}
		});
	}

	
	private void ShowKeyboard()
	{
		// Waits 200 ms on a Timer thread before toggling the keyboard. The timer cancels itself
		// after its single run, which ends that thread.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				timer.cancel();
			}
		}, 200);
	}
}
