/*
 * Base activity for a broadcaster's chat screen. It reads the room name, user id, room id and room
 * tag from the launching intent, then wires up the chat list, text input, a colour picker and a
 * paged emoji panel. Typed text goes through DoSend and SendChatMsg, and incoming text goes
 * through onTextMessage. Both paths end in AddMsg, which appends to the shared chatInfo list on
 * the UI thread. The emoji panel and the soft keyboard are kept apart by the focus listener and
 * the face button. Empty protected hooks are left for subclasses.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.meitiquan;

import android.content.Context;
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

public abstract class MtqBroadcasterChatActivity extends AppCompatActivity implements
	View.OnClickListener
{

	protected String roomname;
	protected String userid;
	protected String roomID;
	protected String roomTag;

	private Adapter_ChatContenList_01205                            chatAdapter;
	/**
	 * Backing list handed to chatAdapter at setup; AddMsg grows it through the adapter.
	 */
	private List<Adapter_ChatContenList_01205.ChatContentItemInfo> chatInfo     = new ArrayList<>();
	private ArrayList<ImageView>                                userHeades   = new ArrayList<>();
	/**
	 * Empty hook for subclasses to receive member names and a count.
	 */
	protected void onFrontNMemberList(ArrayList<String> info, int nCount)
	{

	}

	private TextView  userCount;

	//pack the settings of buttons on UI.
	private View      uicontent;
	private EditText  editText;
	private ListView  lvChatContent;
	private ImageView btnSelectColor;
	private RecyclerView colorList;
	private View      btnSend;
	private View      btnFace;
	private View      inputView;

	private LinearLayout layColor;
	private LinearLayout chat_face_container;

	private ViewPager                mViewPager;
	private LinearLayout             mDotsLayout;
	private LayoutInflater           inflater;
	private List<String>             staticFacesList;
	private List<View>               views       = new ArrayList<View>();

	private int                      columns     = 6;                                                                                                 // 每页多少列
	private int                      rows        = 4;                                                                                                 // 每页多少行

	private ArrayList<String>        colors      = new ArrayList<String>();
	private ColorAdapter colorAdapter;
	/**
	 * Colour applied to each outgoing message; starts as black and is replaced when a swatch is
	 * tapped.
	 */
	private String                                          curColor    = "#000000";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Log.v("TTT", "++MtqBroadcasterChatActivity-onCreate()");
		super.onCreate(savedInstanceState);

		//Hide the action bar
		if(getSupportActionBar() != null)
			getSupportActionBar().hide();

		Intent intent = getIntent();
		roomname = intent.getStringExtra("roomname");
		userid = intent.getStringExtra("userid");
		roomID = intent.getStringExtra("roomid");

		roomTag = intent.getStringExtra("roomtag");

		// Runs after every intent extra is read, so the views it binds can use them.
		init();

		Log.v("TTT", "--MtqBroadcasterChatActivity-onCreate()");
	}


	private void init()
	{
		initUIandEvent();
		// Must follow initUIandEvent because any chat setup would need the adapter that step
		// creates.
		initChat();
	}

	private void initUIandEvent()
	{

		uicontent = FindView(R.id.uicontent);

		lvChatContent = (ListView) FindView(R.id.lvChatContent);
		chatAdapter = new Adapter_ChatContenList_01205(this, chatInfo);
		lvChatContent.setAdapter(chatAdapter);

		// Keeps the list pinned to its newest row whenever AddMsg appends a message.
		lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

		editText = (EditText) FindView(R.id.edit);

		editText.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			// Gaining focus closes the emoji panel so it is not shown together with the keyboard.
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {

					chat_face_container.setVisibility(View.GONE);
				}
			}
		});

		//Set Listener so that when user press "Enter" in input area, it will really send the message
		//which is filled in input area
		SetEnterSend();

		btnSend = BindClickEvent(R.id.btnSend);

		btnFace = BindClickEvent(R.id.btnFace);

		userCount = (TextView)FindView(R.id.textView4);

		//Initialize color area
		layColor = (LinearLayout) findViewById(R.id.laycolor);

		colorList = (RecyclerView) findViewById(R.id.color_list);
		colorList.setLayoutManager(new LinearLayoutManager(this,
			LinearLayoutManager.HORIZONTAL, false));
		colorAdapter = new ColorAdapter(this, colors);
		colorList.setAdapter(colorAdapter);
		// Replaces the colour list with four swatches; index 0 matches the default curColor.
		setColors(new String[] { "#000000", "#FF0000", "#00FF00", "#0000FF" });

		btnSelectColor = (ImageView) findViewById(R.id.btnselectcolor);

		//When color image is clicked, shows or hides color list
		btnSelectColor.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view) {

				if(layColor.getVisibility() == View.GONE)
					layColor.setVisibility(View.VISIBLE);
				else
					layColor.setVisibility(View.GONE);
			}
		});

		//What to do after a color is clicked
		colorAdapter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The swatch's tag holds its index into colors, e.g. tapping the third swatch
				// gives 2, which maps to "#00FF00" and becomes curColor.
				int color = (int) v.getTag(R.id.id_recycle_item);
				showLog("选择了 " + colors.get(color));
				layColor.setVisibility(View.GONE);
				curColor = colors.get(color);
			}
		});

		//Initialize the facial views
		initFaceViews();

		//Initialize the faces to display
		//Notice that current faces are all static, only display, not animation
		initFaces();

	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}
	
	/**
	 * Posts the toast through runOnUiThread, so any thread may call it.
	 */
	private void showLog(final String str)
	{
		
		this.runOnUiThread(new Runnable()
		{
			
			@Override
			public void run() {
				
				Toast.makeText(MtqBroadcasterChatActivity.this, str, Toast.LENGTH_LONG).show();
			}
		});
		
	}
	
	@SuppressWarnings("unchecked")
	public <T extends View> T FindView(int id) {

		return (T) findViewById(id);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T BindClickEvent(int id)
	{
		View v = FindView(id);
		v.setOnClickListener(this);
		return (T) v;
	}

	public void HideKeyboard(View v)
	{
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
			Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden only when the input method reports itself active.
		if(imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}

	}

	private void initFaceViews()
	{

		//Layout to hold all facial view
		chat_face_container = (LinearLayout) findViewById(R.id.chat_face_container);

		//View pager
		mViewPager = (ViewPager) findViewById(R.id.face_viewpager);

		//Indicator of view pager
		mDotsLayout = (LinearLayout) findViewById(R.id.face_dots_container);

	}

	private void initFaces()
	{

		//Get all the facial strings
		if(staticFacesList == null)
			staticFacesList = ExpressionUtil.initStaticFaces(this);

		//Information of view pager
		// pagesize : how many pages
		int pagerCount = ExpressionUtil.getPagerCount(staticFacesList.size(), columns, rows);

		Log.v("PAOPAO", "pagesize=" + pagerCount);
		for(int i = 0; i < pagerCount; i++)
		{

			//For each page, add its view into views for later use
			views.add(ExpressionUtil.viewPagerItem(this, i, staticFacesList, columns, rows,
				editText));

			//Add indicator view to the dots layout
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(16, 16);
			mDotsLayout.addView(dotsItem(i), params);
		}

		FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);

		mViewPager.setAdapter(mVpAdapter);

		//First indicator is highlighted
		Log.v("PAOPAO", "before setSelected-" + mDotsLayout.getChildCount());
		// Marks the first dot as the current page.
		mDotsLayout.getChildAt(0).setSelected(true);
		Log.v("PAOPAO", "after setSelected");
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {

			case R.id.btnSend:
			{
				DoSend();
			}
			break;
			case R.id.btnChat:
			{

				ShowInput();

			}
			break;
			case R.id.btnFace:

				//If facial view is visible, hide it and shows keyboard
				if(chat_face_container.getVisibility() == View.VISIBLE)
				{
					ShowKeyboard();

					chat_face_container.setVisibility(View.GONE);
				}
				//If facial view is not visible, shows it and hides keyboard
				else
				{
					chat_face_container.setVisibility(View.VISIBLE);
					HideKeyboard(editText);
				}
				break;
		}
	}

	protected void DoSend()
	{
		// Surrounding whitespace is trimmed first, so input made only of spaces or newlines
		// becomes empty and is dropped.
		String text = editText.getText().toString().trim();

		if("".equals(text))
		{
			return;
		}

		SendChatMsg(text);

		// The box is cleared only after a message was actually passed to SendChatMsg.
		editText.setText("");

	}

	public void	SendChatMsg(String text)
	{

		// Sends with level "18", a fixed sender name and the currently chosen colour, and adds the
		// message to the local list.
		AddMsg("18", "\u6211", text, curColor);

	}

	public void AddMsg(final String level, final String name, final String text, final String color)
	{

		//Always invoke this method in the UI thread
		runOnUiThread(new Runnable()
		{

			@Override
			public void run() {

				Adapter_ChatContenList_01205.ChatContentItemInfo item =
						new Adapter_ChatContenList_01205.ChatContentItemInfo(level, name, text, color);

				chatAdapter.add(item);
				// Notifying the adapter makes the list redraw, and transcript mode then scrolls to
				// the new row.
				chatAdapter.notifyDataSetChanged();

				Toast.makeText(MtqBroadcasterChatActivity.this, level + " " + name +
						" : " + text, Toast.LENGTH_LONG).show();
			}
		});

	}

	private void ShowInput()
	{
		inputView.setVisibility(View.VISIBLE);
		chat_face_container.setVisibility(View.GONE);

	}

	//Called when new messages are received
	protected void onTextMessage(String type, final String name, final String text, final String color)
	{
		// The type argument is not used; every received message is shown with level "18".
		AddMsg("18", name, text, color);
	}

	private ImageView dotsItem(int position) {
		if(inflater == null)
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout inflater is created lazily on the first call and reused for every later dot.
		View layout = inflater.inflate(R.layout.dot_image_01160, null);
		ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
		// Uses the page index as the dot's view id.
		iv.setId(position);
		return iv;
	}

	private void ShowUIPannel()
	{
		this.runOnUiThread(new Runnable()
		{
			@Override
			public void run() {

				LogDetect.send("01205", "ShowUIPannel()");

				uicontent.setVisibility(View.VISIBLE);

				LogDetect.send("01205", "ShowUIPannel() - 2");
			}
		});

		String text = "欢迎进入直播间，请主播规范言行，对于不文明以及违法行为将严厉惩处！";
		// Adds a fixed system welcome notice with level "官" in green.
		AddMsg("官", "系统消息", text, "#00ff00");

	}

	private void addColors(Collection<String> colors)
	{
		this.colors.addAll(colors);
		colorAdapter.notifyDataSetChanged();
	}

	private void addColors(String[] colors)
	{
		for(String color : colors)
			this.colors.add(color);
		colorAdapter.notifyDataSetChanged();
	}

	private void setColors(Collection<String> colors)
	{
		// Replaces the whole list, whereas addColors appends and keeps duplicates; both refresh
		// the adapter.
		this.colors.clear();
		this.colors.addAll(colors);
		colorAdapter.notifyDataSetChanged();
	}

	private void setColors(String[] colors)
	{
		this.colors.clear();
		for(String color : colors)
			this.colors.add(color);
		colorAdapter.notifyDataSetChanged();
	}

	private void SetEnterSend()
	{

		editText.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Handles the Enter key: a newline in the text is removed, the cleaned text is
				// written back, and the message is sent.
				String strContent = s.toString();

				if(strContent.contains("\n"))
				{
					strContent = strContent.replaceAll("\n", "");
					// Writing the text back fires this watcher again, but the cleaned text has no
					// newline, so it does not loop.
					editText.setText(strContent);
					DoSend();
				}
			}
		});

	}

	private void ShowKeyboard()
	{

		final Timer timer = new Timer();
		// Waits 200 ms on a Timer thread before toggling the input method, giving the panel time
		// to close first.
		timer.schedule(new TimerTask()
		{
			@Override
			public void run() {

				InputMethodManager imm = (InputMethodManager)
					getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				// Cancels the timer after its single run so its background thread ends.
				timer.cancel();

			}
		}, 200);

	}

	//Request how many member to display on visible area and who they are
	protected void requestFrontNMemberList(int nCount)
	{

	}

	private void initChat()
	{

	}
}
