/*
 * Bottom-sliding popup with a single text input, where the caller supplies the title, hint,
 * confirm text and confirm click listener. The caller's listener cannot read the EditText
 * directly, so when the confirm button is pressed down, the entered text is copied into the
 * button's tag, where the caller reads it from the clicked view. The cancel button and any release
 * above the main layout call dismiss. When showCancle is set, dismiss first plays a slide-out
 * animation and performs the real dismiss once that animation ends; otherwise the popup closes at
 * once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class ShuahuayuanPopupWindow extends PopupWindow {
    private Context context;
    private View mMenuView;
    private Button cancleBtn;
    private Button confirmBtn;
    private TextView titleText;
    private EditText contentText;
    private TextView contentText2;
    /**
     * Controls two things: whether the cancel button is shown, and whether dismiss animates before
     * closing.
     */
    boolean showCancle = true;
    /**
     * Self-reference so the anonymous animation listener can call this popup's overridden dismiss.
     */
    private ShuahuayuanPopupWindow bottomPop;
    /**
     * Becomes true once the exit animation has finished and is never reset, so that call and any
     * later dismiss go straight to super.dismiss.
     */
    private boolean gbBoolean = false;

    @SuppressLint("InflateParams")
    public ShuahuayuanPopupWindow(Context context, View.OnClickListener itemsOnClick, String btnstr, String titleStr, String strhint, String strmx,boolean showCancle) {
        super(context);
        this.showCancle = showCancle;
        this.context = context;
        this.bottomPop = this;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.shuhuayuan_dialog, null);
        final Animation showAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.push_bottom_in);
        showAnimation.setFillEnabled(true);
        showAnimation.setFillAfter(true);
        mMenuView.setAnimation(showAnimation);
        cancleBtn = (Button) mMenuView.findViewById(R.id.cancleBtn);
        confirmBtn = (Button) mMenuView.findViewById(R.id.confirmBtn);
        titleText = (TextView) mMenuView.findViewById(R.id.tx_title);
        contentText = (EditText) mMenuView.findViewById(R.id.tx_content);
        contentText2 = (TextView) mMenuView.findViewById(R.id.tx_content2);
        if (!showCancle)
            cancleBtn.setVisibility(View.GONE);
        //取消按钮
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });

        // An empty title hides the view, but setText still runs with the empty or null value.
        if (TextUtils.isEmpty(titleStr)) {
            titleText.setVisibility(View.GONE);
        }

        titleText.setText(titleStr);
        // With no hint supplied, the placeholder falls back to the fixed text shown here.
        contentText.setHint(TextUtils.isEmpty(strhint) ? "请输入" : strhint);

        if (!TextUtils.isEmpty(btnstr)) {
            confirmBtn.setText(btnstr);
        }

        // 按下时把输入内容放到按钮的tag里，供点击监听读取
        confirmBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // ACTION_DOWN arrives before the click, so the tag already holds the current text
                // (a String) when the caller's listener runs.
                if(action==MotionEvent.ACTION_DOWN){
                    v.setTag(contentText.getText().toString());
                }
                // Returning false lets the event continue to normal click handling; returning true
                // here would stop the confirm listener from ever firing.
                return false;
            }
        });
        //设置按钮监听
        confirmBtn.setOnClickListener(itemsOnClick);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Event coordinates are relative to mMenuView, so a release whose y is above
                // mainLayout's top lands in the dimmed area outside the dialog. For example, with
                // the top at 300, a release at y=120 dismisses.
                int height = mMenuView.findViewById(R.id.mainLayout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including the DOWN that is
                // needed to receive the later UP.
                return true;
            }

        });
    }


    @Override
    public void dismiss() {
        // Animated path: this starts the exit animation and returns, leaving the popup open until
        // the animation ends.
        if (showCancle && !gbBoolean) {
            final Animation showAnimation = AnimationUtils.loadAnimation(context,
                    R.anim.push_bottom_out);
            showAnimation.setFillEnabled(true);
            showAnimation.setFillAfter(true);
            showAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The flag is set before the post, so the re-entrant dismiss takes the else
                    // branch instead of starting the animation again.
                    gbBoolean = true;
                    // Posting defers the real dismiss until after this animation callback has
                    // returned, rather than tearing down the window inside it.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            bottomPop.dismiss();
                        }
                    });
                }
            });
            // Clearing first removes the entry animation, which fill-after keeps attached to the
            // view.
            mMenuView.clearAnimation();
            mMenuView.setAnimation(showAnimation);
        } else {
            super.dismiss();
        }
    }

    public boolean getIfShowCancle() {
        return showCancle;
    }
}
