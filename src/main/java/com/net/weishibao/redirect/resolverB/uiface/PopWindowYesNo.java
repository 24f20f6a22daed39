/*
 * Builds a full-screen confirmation popup from one layout, with a title, a message or password
 * field, and confirm and cancel buttons, and reports the choice through IOnClickYeNo. Both
 * constructors inflate the view and send taps on the blank area, background, buttons and password
 * field to a single EventListener, which also handles dismissal. The type field picks the mode: 1
 * shows the message, and any other value given to the four-argument constructor shows the password
 * field, with 2 also requiring a non-empty password on confirm. Callers chain the setters and then
 * call showNow. After dismissal the listener clears the view and callback references, so later
 * setters and showNow do nothing.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class PopWindowYesNo {
    private View root;
    private Context context;
    private View blank;
    private PopupWindow window;
    private IOnClickYeNo onClickYeNo;
    private TextView ok;
    private TextView cancel;
    private TextView title;
    private TextView content;
    /**
     * 空白处点击取消
     */
    private boolean clickSpaceCancel = false;
    private EventListener eventListener = new EventListener();
    /**
     * Only looked up by the four-argument constructor, so it stays null with the three-argument
     * one.
     */
    private EditText edPassWord;
    /**
     * Stays -1 unless the four-argument constructor sets it, and the submit handler reads it to
     * decide whether to check the password and whether to close.
     */
    public int type = -1;
    private View bg;

    public PopWindowYesNo(Context context, View root, IOnClickYeNo onClickYeNo, int type) {
        this.context = context;
        this.root = root;
        this.onClickYeNo = onClickYeNo;
        this.type = type;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.popwindow_ye_no_01205, null);
        blank = view.findViewById(R.id.blank);
        blank.setOnClickListener(eventListener);
        bg = view.findViewById(R.id.background);
        bg.setOnClickListener(eventListener);
        ok = view.findViewById(R.id.submit);
        ok.setOnClickListener(eventListener);
        cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(eventListener);
        edPassWord = (EditText) view.findViewById(R.id.ed_password);
        edPassWord.setOnClickListener(eventListener);
        title = view.findViewById(butterknife.R.id.title);
        content = view.findViewById(com.lxj.xpopup.R.id.content);
        // Type 1 is a plain message, and every other type, including 2, swaps the message for the
        // password field.
        if (type == 1) {
            edPassWord.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        } else {
            edPassWord.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }
        // The window fills the screen and starts non-focusable, then is made focusable so the
        // password field can take keyboard input.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        window.setFocusable(true);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth() / 2;
        int halfPopupWidth = window.getWidth() / 2;
        window.setOnDismissListener(eventListener);
    }

     /**
      * Message-only variant: type stays -1, the password field is never looked up, and the window
      * is left non-focusable.
      */
     public PopWindowYesNo(Context context, View root, IOnClickYeNo onClickYeNo) {
        this.context = context;
        this.root = root;
        this.onClickYeNo = onClickYeNo;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.popwindow_ye_no_01205, null);
        blank = view.findViewById(R.id.blank);
        blank.setOnClickListener(eventListener);
         bg = view.findViewById(R.id.background);
         bg.setOnClickListener(eventListener);
        ok = view.findViewById(R.id.submit);
        ok.setOnClickListener(eventListener);
        cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(eventListener);
        title = view.findViewById(butterknife.R.id.title);
        content = view.findViewById(com.lxj.xpopup.R.id.content);
        content.setVisibility(View.VISIBLE);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
         WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
         int width = wm.getDefaultDisplay().getWidth() / 2;
         int halfPopupWidth = window.getWidth() / 2;
         window.setOnDismissListener(eventListener);
    }
    /**
     * Must be called before dismissal, because cancel is null afterwards.
     */
    public void setCancelGone(){
        cancel.setVisibility(View.GONE);
    }

    /**
     * Only usable with the four-argument constructor, because edPassWord is null with the other
     * one.
     */
    public String getEdPassWord() {
        return edPassWord.getText().toString().trim();
    }

    /**
     * Hides the blank area and then dismisses, which runs onDismiss and nulls window, so repeated
     * calls do nothing.
     */
    public void dismiss() {
        if (window != null) {
            if (blank != null) {
                blank.setVisibility(View.GONE);
            }
            window.dismiss();
        }
    }

    public boolean isShowing() {
        if (window != null) {
            return window.isShowing();
        }
        return false;
    }

    /**
     * Shows the popup over root's window at zero offset from the gravity, and is ignored while
     * already showing or after dismissal.
     */
    public void showNow(int gravity) {
        if (window != null && !window.isShowing()) {
            window.showAtLocation(root, gravity, 0, 0);
        }
    }

    public boolean isClickSpaceCancel() {
        return clickSpaceCancel;
    }

    /**
     * 设置点击空白处是否取消
     */
    public PopWindowYesNo setClickSpaceCancel(boolean clickSpaceCancel) {
        // Returns this for chaining, and when true a tap on the blank area takes the full cancel
        // path, including onClickNo.
        this.clickSpaceCancel = clickSpaceCancel;
        return this;
    }

    /**
     * After dismissal these getters return an empty string and the setters do nothing, because the
     * views were cleared.
     */
    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title.getText().toString();
    }

    public PopWindowYesNo setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
        return this;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content.getText().toString();
    }

    public PopWindowYesNo setContent(String content) {
        if (this.content != null) {
            this.content.setText(content);
        }
        return this;
    }

    public String getSubmitText() {
        if (ok == null) {
            return "";
        }
        return ok.getText().toString();
    }

    public PopWindowYesNo setSubmitText(String submitText) {
        if (this.ok != null) {
            this.ok.setText(submitText);
        }
        return this;
    }

    public String getCancelText() {
        if (cancel == null) {
            return "";
        }
        return cancel.getText().toString();
    }

    public PopWindowYesNo setCancelText(String cancelText) {
        if (this.cancel != null) {
            this.cancel.setText(cancelText);
        }
        return this;
    }

    private class EventListener implements View.OnClickListener, PopupWindow.OnDismissListener {
        @Override
        public void onClick(@NonNull View v) {
            switch (v.getId()) {
                case R.id.submit:
                    if (onClickYeNo != null && !(type == 2 && TextUtils.isEmpty(edPassWord.getText().toString().trim()))) {
                        // The yes callback runs before the popup closes, and is skipped when the
                        // popup stays open for an empty password.
                        onClickYeNo.onClickYes();
                    }
                    // Type -1 always closes. Type 2 with an empty trimmed password toasts and
                    // stays open, so input of three spaces trims to empty and skips onClickYes.
                    // Every other type closes.
                    if (type == -1) {

                        dismiss();
                    } else {
                        if (type == 2 && TextUtils.isEmpty(edPassWord.getText().toString().trim())) {
                            ToastUtils.s(context, "密码不能为空！");
                        } else {
                            dismiss();
                        }
                    }
                    break;
                // Cancel notifies onClickNo first and then closes, for every type.
                case R.id.cancel:
                    if (onClickYeNo != null) {
                        onClickYeNo.onClickNo();
                    }
                    dismiss();
                    break;
                // Reuses the cancel case by passing the cancel view, while taps on the background
                // or password field match no case and do nothing.
                case R.id.blank:
                    if (clickSpaceCancel) {
                        onClick(cancel);
                    }
                    break;
            }
        }

        @Override
        public void onDismiss() {
            // Runs on every dismissal, including one the system triggers, and dropping these
            // references is why the getters, setters and showNow check for null.
            window = null;
            context = null;
            root = null;
            blank = null;
            title = null;
            ok = null;
            cancel = null;
            content = null;
            onClickYeNo = null;
        }
    }

    /**
     * Yes fires only on a confirm that passes the password check, and no fires on cancel or on a
     * blank-area tap with clickSpaceCancel on.
     */
    public interface IOnClickYeNo {
        void onClickYes();

        void onClickNo();
    }
}
