// Stand-in for LoadingDialog (com.xiasuhuei321, not served by Maven): a small dialog with a spinner and a
// text. loadSuccess()/loadFailed() swap the spinner for a tick or a cross with a short text and close the
// dialog a moment later; close() closes it at once.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Keeps only the loading text setter, show, close and the success and failure calls. The library's
 * dialog also has setters for the result texts, the show time and the load speed.
 */
public class LoadingDialog {
    private static final long RESULT_SHOW_TIME = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView stateView;
    private TextView textView;
    private String loadingText = "加载中...";
    private String successText = "加载成功";
    private String failedText = "加载失败";

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public LoadingDialog setLoadingText(String text) {
        loadingText = text;
        if (textView != null && progressBar.getVisibility() == View.VISIBLE) textView.setText(text);
        return this;
    }

    public void show() {
        handler.removeCallbacksAndMessages(null);
        if (dialog == null) {
            Activity activity = findActivity(context);
            if (activity != null && activity.isFinishing()) return;
            dialog = build(activity != null ? activity : context);
        }
        progressBar.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.GONE);
        textView.setText(loadingText);
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                // A context without a window (the application) cannot host the dialog: nothing is shown.
            }
        }
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window went away with its activity.
            }
        }
    }

    public void loadSuccess() {
        showResult("\u2714", successText);
    }

    public void loadFailed() {
        showResult("\u2716", failedText);
    }

    /**
     * Shows a text tick or cross instead of the library's animated tick and cross views. It closes
     * after a fixed second, with no way to change that time.
     */
    private void showResult(String mark, String text) {
        if (dialog == null || !dialog.isShowing()) return;
        progressBar.setVisibility(View.GONE);
        stateView.setText(mark);
        stateView.setVisibility(View.VISIBLE);
        textView.setText(text);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, RESULT_SHOW_TIME);
    }

    private Dialog build(Context ctx) {
        float density = ctx.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth((int) (120 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        progressBar = new ProgressBar(ctx);
        progressBar.setIndeterminate(true);
        root.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        stateView = new TextView(ctx);
        stateView.setTextColor(Color.WHITE);
        stateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(View.GONE);
        root.addView(stateView);

        textView = new TextView(ctx);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, (int) (10 * density), 0, 0);
        root.addView(textView);

        Dialog d = new Dialog(ctx);
        d.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return d;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
