// Part of the stand-in for the player library's ui.component views (com.gavin.videoplayer, not served by
// Maven): the shared base of the component views, built in code.
package com.gavin.videoplayer.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gavin.videoplayer.controller.BaseVideoController;
import com.gavin.videoplayer.controller.IControlComponent;
import com.gavin.videoplayer.player.VideoView;
import com.gavin.videoplayer.ui.StandardVideoController;

abstract class ComponentView extends FrameLayout implements IControlComponent {

    protected BaseVideoController controller;

    ComponentView(Context context) {
        super(context);
    }

    @Override
    public void attach(BaseVideoController controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    protected VideoView player() {
        return controller != null ? controller.getVideoView() : null;
    }

    protected boolean canChangePosition() {
        return !(controller instanceof StandardVideoController)
                || ((StandardVideoController) controller).canChangePosition();
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected TextView text(String s, int sp) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    protected ImageView icon(int res) {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(res);
        return iv;
    }

    static String time(long ms) {
        long s = Math.max(ms, 0) / 1000;
        return s >= 3600 ? String.format(java.util.Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(java.util.Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
