/*
 * Shows toasts and two popup windows for an activity or a fragment's activity, and hands popup
 * button clicks back to the owning screen. Each showPopWindowTips or showPopWindowChoice call
 * inflates a fresh layout, fills in the optional text and wires the buttons. It then stores the
 * new window in popupWindowTips or popupWindowChoice and shows it over the activity's decor view.
 * Button listeners read those fields when clicked and dismiss the window. They then report the
 * result on the fragment if one was given, otherwise on the activity.
 */
package com.hz.general.mvp.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.hz.general.mvp.view.base.BaseActivity;
import com.hz.general.mvp.view.base.BaseFragment;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * @function 公共的控件显示方法类
 */

public class BaseShowCommonUtil {

    private Activity context;
    /**
     * Null when built from an activity; whether it is set decides if button results go to the
     * fragment or to the activity.
     */
    private BaseFragment fragment;
    public PopupWindow popupWindowTips;//提示窗口
    public PopupWindow popupWindowChoice;//选择窗口


    /**
     * fragment.getActivity() is read only once here. If the fragment is not yet attached it
     * returns null, and context stays null for every later toast or popup.
     */
    public BaseShowCommonUtil(BaseFragment fragment) {
        this.context = fragment.getActivity();
        this.fragment = fragment;
    }

    public BaseShowCommonUtil(BaseActivity context) {
        this.context = context;
    }

    public void showShort(String txt) {
        Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
    }

    public void showLong(String txt) {
        Toast.makeText(context, txt, Toast.LENGTH_LONG).show();
    }


    /**
     * -----------------------弹出popwindow显示提示框--------------------------
     *
     * @param msg     提示信息
     * @param sureBtn 确定按钮文字
     */
    public void showPopWindowTips(String msg, String sureBtn) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_tips_01202, null);
        //窗口中部提示信息内容
        TextView tvMsg = (TextView) contentView.findViewById(R.id.tv_pop_msg_text);
        // A null msg or sureBtn keeps the text already set in the layout.
        if (msg != null) {
            tvMsg.setText(msg);
        }
        TextView btnSure = (TextView) contentView.findViewById(R.id.tv_pop_msg_sure);

        if (sureBtn != null) {
            btnSure.setText(sureBtn);
        }

        //确定按钮
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏窗口函数
                popupWindowTips.dismiss();

                // The window is dismissed before the result is passed on, so the owner's handler
                // runs with the popup already closed.
                showPopWindowTipsSure();
            }
        });

        //生成弹出窗口哟
        popupWindowTips = new PopupWindow(contentView);
        //window窗口的大小,铺满父布局
        popupWindowTips.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both sizes are MATCH_PARENT, so the popup spans its parent window instead of wrapping
        // its layout.
        popupWindowTips.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //使具有获取焦点的能力
        popupWindowTips.setFocusable(true);
        //设置透明背景
        popupWindowTips.setBackgroundDrawable(new BitmapDrawable());
        //设置允许在外点击消失
        popupWindowTips.setOutsideTouchable(true);

        //显示的位置为:左下方,横向偏移252
        popupWindowTips.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 252, 0);

        //触摸窗口内容时关闭窗口
        contentView.setOnTouchListener(new View.OnTouchListener() {

            // A touch on the content that no child button consumes closes the window without
            // calling the owner.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果窗口还在显示的状态
                if (popupWindowTips.isShowing()) {
                    popupWindowTips.dismiss();
                }
                // Returning false leaves the touch event unconsumed after closing.
                return false;
            }
        });
    }

    //再次处理业务逻辑
    private void showPopWindowTipsSure() {
        // The fragment takes priority; a context that is not a BaseActivity gets no callback at
        // all.
        if (fragment != null) {
            fragment.showPopWindowTipsSure();
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).showPopWindowTipsSure();
        }
    }


    //-----------------------弹出popwindow显示选择框需要给出用户选择--------------------------

    /**
     * @param msg       提示信息
     * @param sureBtn   确定按钮文字
     * @param cancelBtn 取消按钮文字
     */
    public void showPopWindowChoice(String msg, String sureBtn, String cancelBtn) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_choice_01202, null);
        //窗口中部提示信息内容
        TextView tvMsg = (TextView) contentView.findViewById(R.id.tv_pop_msg_text);
        if (msg != null) {
            tvMsg.setText(msg);
        }
        // Unlike the tips layout, the choice layout has a cancel button besides the sure button.
        // Both buttons dismiss the window before reporting to the owner.
        TextView btnCancel = (TextView) contentView.findViewById(R.id.tv_pop_msg_cancel);

        if (cancelBtn != null) {
            btnCancel.setText(cancelBtn);
        }

        //取消按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏窗口函数
                popupWindowChoice.dismiss();

                // Cancel goes to its own handler, so the owner can tell it apart from the sure
                // result.
                showPopWindowChoiceCancell();
            }
        });


        TextView btnSure = (TextView) contentView.findViewById(R.id.tv_pop_msg_sure);

        if (sureBtn != null) {
            btnSure.setText(sureBtn);
        }

        //确定按钮
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏窗口函数
                popupWindowChoice.dismiss();

                showPopWindowChoiceSure();
            }
        });

        //生成弹出窗口哟
        popupWindowChoice = new PopupWindow(contentView);
        //window窗口的大小,铺满父布局
        popupWindowChoice.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Sizing, focus, background, outside-touch and position match the tips window.
        popupWindowChoice.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //使具有获取焦点的能力
        popupWindowChoice.setFocusable(true);
        //设置透明背景
        popupWindowChoice.setBackgroundDrawable(new BitmapDrawable());
        //设置允许在外点击消失
        popupWindowChoice.setOutsideTouchable(true);

        //显示的位置为:左下方,横向偏移252
        popupWindowChoice.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 252, 0);

        //触摸窗口内容时关闭窗口
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果窗口还在显示的状态
                if (popupWindowChoice.isShowing()) {
                    popupWindowChoice.dismiss();
                }
                // As in the tips window, the touch is left unconsumed after the window is closed.
                return false;
            }
        });
    }

    //再次处理用户确定的业务逻辑
    private void showPopWindowChoiceSure() {
        // Routed like the tips result: the fragment first, then a BaseActivity context.
        if (fragment != null) {
            fragment.showPopWindowChoiceSure();
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).showPopWindowChoiceSure();
        }
    }

    //再次处理用户取消的业务逻辑
    private void showPopWindowChoiceCancell() {
        // The cancel result uses the same fragment-then-activity routing.
        if (fragment != null) {
            fragment.showPopWindowChoiceCancell();
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).showPopWindowChoiceCancell();
        }
    }

}
