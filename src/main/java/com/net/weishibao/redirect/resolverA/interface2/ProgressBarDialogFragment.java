/*
 * Transparent, cancelable dialog that shows only a spinning ProgressBar. A static field remembers
 * the instance on screen: showProgressBar dismisses it before showing a new one, and
 * dismissProgressBar clears the field and then dismisses that instance if it is still attached.
 */
package com.net.weishibao.redirect.resolverA.interface2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 加载中的进度圈。showProgressBar 显示，dismissProgressBar 关闭当前显示的那一个。
 */
public class ProgressBarDialogFragment extends DialogFragment {

	private static final String TAG = "ProgressBarDialogFragment";
	private static ProgressBarDialogFragment showing;

	public static void showProgressBar(FragmentActivity activity) {
		dismissProgressBar();
		ProgressBarDialogFragment fragment = new ProgressBarDialogFragment();
		fragment.setCancelable(true);
		// showNow commits at once, so isAdded is already true by the time the field is set.
		fragment.showNow(activity.getSupportFragmentManager(), TAG);
		showing = fragment;
	}

	public static void dismissProgressBar() {
		ProgressBarDialogFragment fragment = showing;
		showing = null;
		if (fragment != null && fragment.isAdded()) {
			// Allowing state loss lets this run after the activity has saved its state, as it does
			// when called from onDestroy.
			fragment.dismissAllowingStateLoss();
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(requireContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(new ProgressBar(requireContext()));
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		return dialog;
	}

	@Override
	public void onDestroy() {
		// The field is cleared only if it still points here, so a dialog closed by the user does
		// not stay referenced.
		if (showing == this) {
			showing = null;
		}
		super.onDestroy();
	}
}
