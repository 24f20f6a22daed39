/*
 * Extends the chat activity with a live-video layer. It binds the local video container, then
 * provides empty callbacks for video views, broadcaster entry and exit, and errors, for subclasses
 * to fill in.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.meitiquan;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.net.weishibao.redirect.resolverD.interface4.R;

public abstract class MtqBroadcasterLiveActivity extends MtqBroadcasterChatActivity

{

	protected FrameLayout localContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		Log.v("TTT", "++MtqBroadcasterLiveActivity-onCreate()");
		// The superclass onCreate runs all chat setup first. Because both init methods are
		// private, this class's own init runs after it and does not replace it.
		super.onCreate(savedInstanceState);

		init();

		Log.v("TTT", "--MtqBroadcasterLiveActivity-onCreate()");
	}

	private void init()
	{
		initUIandEvent();
		initLive();
	}

	private void initUIandEvent()
	{
		localContainer = (FrameLayout) findViewById(R.id.local_video_view_container);

	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();

		// Runs after the superclass back handling, so live teardown follows the normal back-press
		// behaviour.
		deInitLive();
	}

	private void deInitLive()
	{

	}

	private void initLive()
	{

	}


	protected void onOtherBroadcasterVideoViewReady(int uid, View container)
	{

	}
	protected void onLocalBroadcasterVideoViewReady(int uid, View container)
	{

	}

	protected void onOtherBroadcasterExit(int uid)
	{

	}

	protected void onLocalBroadcasterEnterRoomSuccess(int uid)
	{

	}

	protected void onError(int error, String message)
	{

	}
}
