// Stand-in for the player library's StandardVideoController (com.gavin.videoplayer, not served by Maven):
// the stock controller, built in code, that the app fills with the ui.component views; it keeps whether
// the position may change (seek) and whether full screen follows the device orientation.
package com.gavin.videoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.gavin.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {

    private boolean canChangePosition = true;
    private boolean enableOrientation;

    public StandardVideoController(Context context) {
        super(context);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /** Whether seeking (seek bar, drag) is allowed. */
    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    public boolean canChangePosition() {
        return canChangePosition;
    }

    /** Whether turning the device to landscape enters full screen. */
    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    @Override
    protected void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!enableOrientation || getVideoView() == null) return;
        boolean landscape = newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        if (landscape && !getVideoView().isFullScreen()) getVideoView().startFullScreen();
    }
}
