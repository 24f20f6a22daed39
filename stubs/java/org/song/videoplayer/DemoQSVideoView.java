// Stand-in for the app's DemoQSVideoView built on QSVideoPlayer (the library is a source module, not
// served by Maven): the QSVideoView surface with the app's controls built in code - a top bar (back,
// title), a hint line (setTitleTiShi), play/pause, time and seek bar, episode selection
// (tvHelpASelection), full screen, the danmaku bar (llOperation: tvDanMeSelect, editText, tvSend), the
// danmaku send button (ivSendDanmu) and a watermark (ivShuiYi).
package org.song.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

public class DemoQSVideoView extends QSVideoView {

    public interface DoubleClickLister {
        void onDoubleClick();
    }

    private static final int HIDE_DELAY_MS = 3000;

    /** Episode selection; hidden until the app shows it. */
    public TextView tvHelpASelection;
    /** The danmaku bar; hidden until the app shows it. */
    public LinearLayout llOperation;
    /** Danmaku on/off switch in llOperation. */
    public ImageView tvDanMeSelect;
    /** Tap target that opens the danmaku input, in llOperation. */
    public TextView editText;
    /** Send button in llOperation. */
    public TextView tvSend;
    /** Danmaku send button at the side; hidden until the app shows it. */
    public ImageView ivSendDanmu;
    /** Watermark in the top right corner. */
    public ImageView ivShuiYi;
    /** Whether danmaku are shown (the app toggles it with tvDanMeSelect). */
    public boolean isDanMu = false;

    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    private final TextView backView;
    private final TextView titleView;
    private final TextView tiShiView;
    private final ImageView centerPlay;
    private final ProgressBar loadingView;
    private final ImageView playButton;
    private final TextView positionView;
    private final TextView durationView;
    private final SeekBar seekBar;
    private final ImageView fullscreenButton;

    private boolean iskuaijin = true;
    private boolean isShowBack = true;
    private int current = MODE_WINDOW_NORMAL;
    private DoubleClickLister doubleClickLister;
    private boolean trackingSeek;
    private final Runnable hideControls = () -> showControls(false);

    public DemoQSVideoView(Context context) {
        this(context, null);
    }

    public DemoQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DemoQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = Util.dp2px(context, 8);
        int icon = Util.dp2px(context, 36);

        // top bar: back and title
        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        topBar.setPadding(pad, pad, pad, pad);
        backView = text(context, "\u2039", 22);
        backView.setPadding(pad, 0, pad * 2, 0);
        backView.setOnClickListener(v -> {
            if (!quitWindowFullscreen()) {
                Activity activity = Util.scanForActivity(getContext());
                if (activity != null) activity.onBackPressed();
            }
        });
        topBar.addView(backView);
        titleView = text(context, "", 15);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
        addView(topBar, new LayoutParams(-1, -2, Gravity.TOP));

        ivShuiYi = new ImageView(context);
        ivShuiYi.setImageResource(context.getApplicationInfo().icon);
        ivShuiYi.setAlpha(0.5f);
        LayoutParams markLp = new LayoutParams(icon, icon, Gravity.TOP | Gravity.END);
        markLp.setMargins(0, icon + pad, pad, 0);
        addView(ivShuiYi, markLp);

        tiShiView = text(context, "", 13);
        tiShiView.setBackgroundColor(0x88000000);
        tiShiView.setPadding(pad, pad / 2, pad, pad / 2);
        tiShiView.setVisibility(View.GONE);
        LayoutParams tiShiLp = new LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        tiShiLp.topMargin = icon + pad;
        addView(tiShiView, tiShiLp);

        centerPlay = new ImageView(context);
        centerPlay.setImageResource(android.R.drawable.ic_media_play);
        centerPlay.setOnClickListener(v -> togglePlay());
        addView(centerPlay, new LayoutParams(icon + pad, icon + pad, Gravity.CENTER));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(icon, icon, Gravity.CENTER));

        ivSendDanmu = new ImageView(context);
        ivSendDanmu.setImageResource(android.R.drawable.ic_menu_edit);
        ivSendDanmu.setVisibility(View.GONE);
        LayoutParams sendLp = new LayoutParams(icon, icon, Gravity.END | Gravity.CENTER_VERTICAL);
        sendLp.rightMargin = pad;
        addView(ivSendDanmu, sendLp);

        // bottom: danmaku bar above the play controls
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setBackgroundColor(0x66000000);

        llOperation = new LinearLayout(context);
        llOperation.setOrientation(LinearLayout.HORIZONTAL);
        llOperation.setGravity(Gravity.CENTER_VERTICAL);
        llOperation.setPadding(pad, pad / 2, pad, pad / 2);
        llOperation.setVisibility(View.GONE);
        tvDanMeSelect = new ImageView(context);
        tvDanMeSelect.setImageResource(org.song.videoplayer.R.drawable.danmu_off);
        llOperation.addView(tvDanMeSelect, new LinearLayout.LayoutParams(icon, icon));
        editText = text(context, "发个弹幕吧", 13);
        editText.setTextColor(0xccffffff);
        editText.setPadding(pad, pad / 2, pad, pad / 2);
        editText.setVisibility(View.INVISIBLE);
        llOperation.addView(editText, new LinearLayout.LayoutParams(0, -2, 1));
        tvSend = text(context, "发送", 14);
        tvSend.setPadding(pad, pad / 2, pad, pad / 2);
        tvSend.setVisibility(View.INVISIBLE);
        llOperation.addView(tvSend);
        bottom.addView(llOperation, new LinearLayout.LayoutParams(-1, -2));

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(pad, 0, pad, 0);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(v -> togglePlay());
        bottomBar.addView(playButton, new LinearLayout.LayoutParams(icon, icon));
        positionView = text(context, "00:00", 12);
        bottomBar.addView(positionView);
        seekBar = new SeekBar(context);
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) positionView.setText(Util.formatTime(target(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                trackingSeek = true;
                removeCallbacks(hideControls);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                trackingSeek = false;
                seekTo(target(bar.getProgress()));
                scheduleHide();
            }
        });
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, -2, 1));
        durationView = text(context, "00:00", 12);
        bottomBar.addView(durationView);
        tvHelpASelection = text(context, "选集", 14);
        tvHelpASelection.setPadding(pad, 0, pad, 0);
        tvHelpASelection.setVisibility(View.GONE);
        bottomBar.addView(tvHelpASelection);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(v -> {
            if (getCurrentMode() == MODE_WINDOW_FULLSCREEN) quitWindowFullscreen();
            else enterWindowFullscreen();
        });
        bottomBar.addView(fullscreenButton, new LinearLayout.LayoutParams(icon, icon));
        bottom.addView(bottomBar, new LinearLayout.LayoutParams(-1, -2));
        addView(bottom, new LayoutParams(-1, -2, Gravity.BOTTOM));

        updateBackView();
    }

    private static TextView text(Context context, String s, int sp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        return tv;
    }

    private int target(int progress) {
        return (int) ((long) getDuration() * progress / 1000);
    }

    private void togglePlay() {
        if (isPlaying()) pause();
        else play();
    }

    // ---------------------------------------------------------------- app-specific setters

    /** Whether the viewer may seek (seek bar and drag gesture). */
    public void setIskuaijin(boolean iskuaijin) {
        this.iskuaijin = iskuaijin;
        seekBar.setEnabled(iskuaijin);
    }

    /** The window mode the app last saw; the controls follow it. */
    public void setCurrent(int mode) {
        this.current = mode;
        fullscreenButton.setImageResource(mode == MODE_WINDOW_FULLSCREEN
                ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_crop);
        updateBackView();
    }

    /** A hint line over the video (e.g. the preview limit); empty hides it. */
    public void setTitleTiShi(String text) {
        tiShiView.setText(text);
        tiShiView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setBackViewVisibility(int visibility) {
        backView.setVisibility(visibility);
    }

    /** Whether the back view shows in window mode (it always shows in full screen). */
    public void setIsShowBack(boolean isShowBack) {
        this.isShowBack = isShowBack;
        updateBackView();
    }

    public void setDoubleClickLister(DoubleClickLister doubleClickLister) {
        this.doubleClickLister = doubleClickLister;
    }

    private void updateBackView() {
        backView.setVisibility(current == MODE_WINDOW_FULLSCREEN || isShowBack ? View.VISIBLE : View.INVISIBLE);
    }

    // ---------------------------------------------------------------- player hooks

    @Override
    protected boolean canSeekByGesture() {
        return iskuaijin;
    }

    @Override
    protected void onSourceSet(String title) {
        titleView.setText(title);
        positionView.setText("00:00");
        durationView.setText("00:00");
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
    }

    @Override
    protected void onStateChanged(int state) {
        boolean loading = state == STATE_PREPARING || state == STATE_BUFFERING;
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        centerPlay.setVisibility(loading || state == STATE_PLAYING ? View.GONE : View.VISIBLE);
        centerPlay.setImageResource(state == STATE_ERROR ? android.R.drawable.ic_menu_rotate
                : android.R.drawable.ic_media_play);
        playButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
        if (state == STATE_NORMAL) onSourceSet(titleView.getText().toString());
        showControls(true);
    }

    @Override
    protected void onModeChanged(int mode) {
        setCurrent(mode);
    }

    @Override
    protected void onProgress(int position, int duration) {
        if (trackingSeek) return;
        positionView.setText(Util.formatTime(position));
        durationView.setText(Util.formatTime(duration));
        seekBar.setProgress(duration > 0 ? (int) ((long) position * 1000 / duration) : 0);
    }

    @Override
    public void onBufferingUpdate(org.song.videoplayer.media.BaseMedia m, int percent) {
        seekBar.setSecondaryProgress(percent * 10);
    }

    @Override
    protected void onSingleTap() {
        showControls(bottomBar.getVisibility() != View.VISIBLE);
    }

    @Override
    protected void onDoubleTapped() {
        super.onDoubleTapped();
        if (doubleClickLister != null) doubleClickLister.onDoubleClick();
    }

    private void showControls(boolean show) {
        removeCallbacks(hideControls);
        int v = show ? View.VISIBLE : View.GONE;
        topBar.setVisibility(v);
        bottomBar.setVisibility(v);
        if (show) scheduleHide();
    }

    private void scheduleHide() {
        removeCallbacks(hideControls);
        if (getCurrentState() == STATE_PLAYING) postDelayed(hideControls, HIDE_DELAY_MS);
    }
}
