/*
 * Wraps a Toast whose view is an inflated custom layout, so callers can fill its child views
 * through findViewById before showing it. Setters return the same object for chaining, and each
 * change to longtime is written to the Toast's duration at once.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

@SuppressLint({ "ShowToast", "InflateParams" }) public class EditableToast
{

	/** 
	 *  是否显示为长时间的Toast
	 */
	private boolean longtime = true;

	private LayoutInflater inflater;
	/**
	 *  当前关联的Activity
	 */
	private Activity mActivity;

	/**
	 *  Toast对象
	 */
	private Toast toast;
	/**
	 * 当前加载的布局View
	 */
	private View view;
	
	private int layoutId;
	 
	public EditableToast(Activity activity, int layoutResID, boolean isLongtime)
	{
		this(activity);
		// this(activity) has already set the duration from the default of true, so it is set again
		// here from the caller's value.
		this.longtime = isLongtime; 
		this.toast.setDuration(longtime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		loadLayout(layoutResID);
	}
	
	public EditableToast(Activity activity)
	{
		this.mActivity = activity;
		this.inflater = activity.getLayoutInflater();
		this.toast = new Toast(activity);
		this.toast.setDuration(longtime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
	}
	
	public EditableToast loadLayout(int layoutResID)
	{
		layoutId = layoutResID;
		// Inflated with no parent, so the layout root's params are ignored. With the one-argument
		// constructor this must run before show, since it is the only place the toast gets a view.
		this.view = inflater.inflate(layoutResID, null);
		this.toast.setView(view);
		return this;
	}
	
	public <T extends View> T findViewById(int id)
	{
		// Returns null before a layout is loaded; the cast is unchecked, so asking for the wrong
		// view type fails at the caller's assignment.
		return this.view == null ? null : (T)this.view.findViewById(id);
	}

	public void show()
	{
		this.toast.show();
	}
	
	public void show(int gravity)
	{
		// Offsets are reset to zero, replacing any set through setGravity(int, int, int).
		this.toast.setGravity(gravity, 0, 0);
		this.toast.show();
	}
	
	public void cancel()
	{
		this.toast.cancel();
	}
	
	public View getView() {
		return view;
	}

	public int getLayoutId() {
		return layoutId;
	}
	
	public boolean isLongtime() {
		return longtime;
	}
	
	public EditableToast setLongtime(boolean longtime) {
		this.longtime = longtime;
		this.toast.setDuration(longtime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		return this;
	}

	public EditableToast setGravity(int gravity)
	{
		this.toast.setGravity(gravity, 0, 0);
		return this;
	}
	
	public EditableToast setGravity(int gravity, int xOffset, int yOffset)
	{
		this.toast.setGravity(gravity, xOffset, yOffset);
		return this;
	}
	
}
