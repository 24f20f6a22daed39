package com.baidu.arview.speed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ugc.editvideo.listener.OnSpeedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 变速面板：极慢、慢、标准、快、极快五档，浮在页面内容之上。选中一档后通知所有 OnSpeedCallback。
 * 默认位于底部录制区之上，setTop 后改为距顶部指定距离。
 */
public class UgcVideoCaptureSpeedController {

    public interface CanSlectSpeedListener {
        /** 返回 false 时不切换到该速度 */
        boolean canSelectSpeed(float speed);
    }

    private static final float[] SPEEDS = {1 / 3f, 0.5f, 1f, 2f, 3f};
    private static final String[] LABELS = {"极慢", "慢", "标准", "快", "极快"};

    private final Activity mActivity;
    private final List<OnSpeedCallback> mCallbacks = new ArrayList<>();
    private final TextView[] mItems = new TextView[SPEEDS.length];
    private LinearLayout mLayout;
    private CanSlectSpeedListener mCanSelectSpeedListener;
    private float mSpeed = 1f;
    private boolean mLayoutShow;
    private int mBgResource;
    private int mTop = -1;

    public UgcVideoCaptureSpeedController(Activity activity) {
        mActivity = activity;
    }

    /** callback 为 null 时忽略 */
    public void addOnSpeedCallback(OnSpeedCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void setCanSlectSpeedListener(CanSlectSpeedListener listener) {
        mCanSelectSpeedListener = listener;
    }

    public void setBgResource(int resId) {
        mBgResource = resId;
        if (mLayout != null) {
            mLayout.setBackgroundResource(resId);
        }
    }

    /** 面板距内容区顶部的距离（px） */
    public void setTop(int top) {
        mTop = top;
        if (mLayout != null) {
            mLayout.setLayoutParams(createLayoutParams());
        }
    }

    /** 显示当前速度（不回调） */
    public void setSpeed(float speed) {
        mSpeed = speed;
        updateSelection();
    }

    public float getSpeed() {
        return mSpeed;
    }

    /** 打开或关闭面板 */
    public void clickChangeSpeed(boolean show) {
        mLayoutShow = show;
        if (show) {
            ensureLayout();
        }
        changeVisible(show ? View.VISIBLE : View.GONE);
    }

    public boolean isLayoutShow() {
        return mLayoutShow;
    }

    /** 临时显示或隐藏面板（不改变打开状态）；面板关闭时始终隐藏 */
    public void changeVisible(int visibility) {
        if (mLayout == null) {
            return;
        }
        mLayout.setVisibility(mLayoutShow ? visibility : View.GONE);
    }

    private void ensureLayout() {
        if (mLayout != null) {
            return;
        }
        float density = mActivity.getResources().getDisplayMetrics().density;
        mLayout = new LinearLayout(mActivity);
        mLayout.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (4 * density);
        mLayout.setPadding(pad, pad, pad, pad);
        if (mBgResource != 0) {
            mLayout.setBackgroundResource(mBgResource);
        } else {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0x8039383E);
            bg.setCornerRadius(2 * density);
            mLayout.setBackground(bg);
        }
        for (int i = 0; i < SPEEDS.length; i++) {
            final int index = i;
            TextView item = new TextView(mActivity);
            item.setText(LABELS[i]);
            item.setTextSize(13);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSpeed(SPEEDS[index]);
                }
            });
            mItems[i] = item;
            mLayout.addView(item, new LinearLayout.LayoutParams(0, (int) (32 * density), 1f));
        }
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        content.addView(mLayout, createLayoutParams());
        updateSelection();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        float density = mActivity.getResources().getDisplayMetrics().density;
        int margin = (int) (30 * density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        if (mTop >= 0) {
            params.gravity = Gravity.TOP;
            params.topMargin = mTop;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = (int) (190 * density);
        }
        return params;
    }

    private void selectSpeed(float speed) {
        if (mCanSelectSpeedListener != null && !mCanSelectSpeedListener.canSelectSpeed(speed)) {
            return;
        }
        mSpeed = speed;
        updateSelection();
        for (OnSpeedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.setSpeed(speed);
        }
    }

    private void updateSelection() {
        for (int i = 0; i < mItems.length; i++) {
            if (mItems[i] == null) {
                continue;
            }
            boolean selected = Math.abs(SPEEDS[i] - mSpeed) < 0.01f;
            mItems[i].setTextColor(selected ? Color.BLACK : Color.WHITE);
            if (selected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.WHITE);
                bg.setCornerRadius(2 * mActivity.getResources().getDisplayMetrics().density);
                mItems[i].setBackground(bg);
            } else {
                mItems[i].setBackground(null);
            }
        }
    }
}
