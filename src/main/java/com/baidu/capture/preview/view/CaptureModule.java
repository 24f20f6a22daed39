/*
 * Shared controller for a capture screen. It looks up the common buttons in the host activity and
 * handles all their taps in one onClick. It builds the filter and sticker bottom panels in code.
 * Flash taps reach RecordManager, while the camera-facing and sticker choices are only kept in
 * fields here. Filter picks and intensity go to changeFilter and onFilterValueChanged, which are
 * empty here, so an overriding subclass decides their effect. disableCameraSwitch and
 * disableSelectSticker let subclasses block actions. While a panel or the beauty dialog is open,
 * the top bar and function layout are hidden, and closing it restores them.
 */
package com.baidu.capture.preview.view;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.arview.beauty.view.BeautifulDialog;
import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.utils.CToast;
import com.baidu.bdvideo.R;
import com.baidu.ugc.record.RecordManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拍摄页的公共部分：关闭、闪光灯、切换摄像头、右侧功能栏（美颜、美型、贴纸、滤镜、设置）。
 * 子类（如 RecordModule）负责录制/拍照本身，并通过 disableCameraSwitch、disableSelectSticker 限制操作。
 * <ul>
 * <li>滤镜：assets/filter 下的 LUT 图片，另有“原图”；选中后 changeFilter，强度滑杆 onFilterValueChanged；</li>
 * <li>贴纸：assets/sticker 下的每个目录是一个贴纸素材；</li>
 * <li>设置：打开/关闭比例选择。</li>
 * </ul>
 * 摄像头朝向、贴纸、美颜的选择保存在本模块中；RecordManager 没有切换摄像头、贴纸、美颜的接口，
 * 这些选择不作用于录制的画面。
 */
public abstract class CaptureModule implements View.OnClickListener, RecordManager.OnRecordListener {
    /**
     * Asset subfolders that are listed at panel-open time; a missing or empty folder leaves only
     * the built-in first entry of each panel.
     */
    private static final String FILTER_ASSET_DIR = "filter";
    private static final String STICKER_ASSET_DIR = "sticker";

    private final Activity mHostActivity;
    private final RecordManager mManager;

    protected ImageView mFlash;
    protected ImageView mRatioView;
    /**
     * The ratio views are not looked up here and stay null unless a subclass assigns them, which
     * is why the settings tap checks mRatioOption for null.
     */
    protected View mRatioOption;
    protected View mRatio9_16;
    protected View mRatio1_1;
    protected View mRation4_3;
    protected View mFunctionLayout;
    protected View mBeautifyBtn;
    protected View mBeautifyBtn2;
    protected View mStickerBtn;
    protected View mFilterBtn;
    protected View mSettingBtn;
    private View mCloseBtn;
    private View mSwitchCameraBtn;
    private View mTopBar;

    private boolean mFlashOn;
    /**
     * Starts as front-facing and flips on each allowed tap; the value is mirrored only into the
     * button's selected state.
     */
    private boolean mFrontCamera = true;
    private BeautifulDialog mBeautifulDialog;
    private LinearLayout mPanel;
    /**
     * Asset path of the form "sticker/<name>", or null when no sticker is chosen.
     */
    private String mSelectedSticker;

    public CaptureModule(Activity activity, RecordManager recordManager) {
        mHostActivity = activity;
        mManager = recordManager;
        mFlash = activity.findViewById(R.id.ugc_capture_flash);
        mFunctionLayout = activity.findViewById(R.id.ugc_capture_function_layout);
        mBeautifyBtn = activity.findViewById(R.id.ugc_capture_beautify);
        mBeautifyBtn2 = activity.findViewById(R.id.ugc_capture_beautify2);
        mStickerBtn = activity.findViewById(R.id.ugc_capture_sticker_btn);
        mFilterBtn = activity.findViewById(R.id.ugc_capture_filter_btn);
        mSettingBtn = activity.findViewById(R.id.ugc_capture_setting_btn);
        mCloseBtn = activity.findViewById(R.id.ugc_capture_close);
        mSwitchCameraBtn = activity.findViewById(R.id.ugc_capture_switch_camera);
        mTopBar = activity.findViewById(R.id.ugc_capture_top_bar);
        // A button absent from the layout is null and skipped, so a layout may leave some of these
        // out.
        View[] buttons = {mFlash, mBeautifyBtn, mBeautifyBtn2, mStickerBtn, mFilterBtn, mSettingBtn, mCloseBtn, mSwitchCameraBtn};
        for (View button : buttons) {
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
    }

    /** 拍摄页打开后加载数据 */
    public abstract void initData();

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Dismisses the dialog and removes any panel so neither stays on screen after the host is
     * gone.
     */
    public void onDestroy() {
        if (mBeautifulDialog != null && mBeautifulDialog.isShowing()) {
            mBeautifulDialog.dismiss();
        }
        hidePanel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ugc_capture_close) {
            mHostActivity.onBackPressed();
        } else if (id == R.id.ugc_capture_flash) {
            // Local state flips first and drives both the icon and the manager call, so it
            // reflects taps rather than any confirmation from the camera.
            mFlashOn = !mFlashOn;
            mFlash.setImageResource(mFlashOn ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
            mManager.switchFlash(mFlashOn);
        } else if (id == R.id.ugc_capture_switch_camera) {
            if (disableCameraSwitch()) {
                CToast.showToastMessage("录制中不能切换摄像头");
                return;
            }
            mFrontCamera = !mFrontCamera;
            v.setSelected(mFrontCamera);
        } else if (id == R.id.ugc_capture_beautify || id == R.id.ugc_capture_beautify2) {
            showBeautifulDialog();
        } else if (id == R.id.ugc_capture_filter_btn) {
            showFilterPanel();
        } else if (id == R.id.ugc_capture_sticker_btn) {
            if (disableSelectSticker()) {
                return;
            }
            showStickerPanel();
        } else if (id == R.id.ugc_capture_setting_btn) {
            if (mRatioOption != null) {
                // Each settings tap toggles the ratio options between VISIBLE and GONE.
                mRatioOption.setVisibility(mRatioOption.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }

    /** 返回 true 时不能切换摄像头 */
    protected boolean disableCameraSwitch() {
        return false;
    }

    /** 返回 true 时不能选贴纸 */
    protected boolean disableSelectSticker() {
        return false;
    }

    /** 贴纸规定的录制时长结束 */
    protected void onStickerRecordEnd() {
    }

    /** 选中滤镜；item 为 null 表示原图 */
    public void changeFilter(FilterItem item, boolean backToNone, int value) {
    }

    /** 滤镜强度 0~1 */
    public void onFilterValueChanged(float value) {
    }

    /** 弹出面板时隐藏顶部栏与功能栏，收起后恢复 */
    protected void showOrHideAllViews(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        if (mTopBar != null) {
            mTopBar.setVisibility(visibility);
        }
        if (mFunctionLayout != null) {
            mFunctionLayout.setVisibility(visibility);
        }
    }

    private void showBeautifulDialog() {
        // The dialog is created once and reused; its dismiss listener restores the bars however it
        // is closed.
        if (mBeautifulDialog == null) {
            mBeautifulDialog = new BeautifulDialog(mHostActivity, null);
            mBeautifulDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(android.content.DialogInterface dialog) {
                    showOrHideAllViews(true);
                }
            });
        }
        showOrHideAllViews(false);
        mBeautifulDialog.show();
    }

    private void showFilterPanel() {
        final List<FilterItem> filters = new ArrayList<>();
        // The "original" entry is always first; choosing it passes a null item with backToNone
        // true.
        filters.add(new FilterItem("original", "原图", null));
        for (String name : listAssets(FILTER_ASSET_DIR)) {
            // Removes the extension after the last dot: "warm.png" becomes "warm" and "a.b.png"
            // becomes "a.b"; a name with no dot is used unchanged.
            String title = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            filters.add(new FilterItem(title, title, FILTER_ASSET_DIR + "/" + name));
        }
        LinearLayout panel = createPanel();
        LinearLayout list = addHorizontalList(panel);
        for (final FilterItem item : filters) {
            addListItem(list, item.name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each pick passes 100 as the value, whatever the slider currently shows.
                    changeFilter(item.isOriginal() ? null : item, item.isOriginal(), 100);
                }
            });
        }
        SeekBar level = new SeekBar(mHostActivity);
        // The slider is rebuilt on each open, so it always starts at 100. Only user drags are
        // forwarded, as progress / 100; e.g. 35 becomes 0.35.
        level.setMax(100);
        level.setProgress(100);
        level.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onFilterValueChanged(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        panel.addView(level, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        showPanel(panel);
    }

    private void showStickerPanel() {
        LinearLayout panel = createPanel();
        LinearLayout list = addHorizontalList(panel);
        addListItem(list, "无贴纸", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the sticker is allowed even while selection is disabled.
                mSelectedSticker = null;
            }
        });
        for (final String name : listAssets(STICKER_ASSET_DIR)) {
            addListItem(list, name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-checked at tap time because the panel may have opened before the block
                    // took effect.
                    if (!disableSelectSticker()) {
                        mSelectedSticker = STICKER_ASSET_DIR + "/" + name;
                    }
                }
            });
        }
        showPanel(panel);
    }

    private String[] listAssets(String dir) {
        AssetManager assets = mHostActivity.getAssets();
        try {
            // Names are sorted so the panel order is stable; an IOException or a null list gives
            // an empty array.
            String[] names = assets.list(dir);
            if (names != null) {
                Arrays.sort(names);
                return names;
            }
        } catch (IOException e) {
            // 没有素材
        }
        return new String[0];
    }

    private int dp(float value) {
        // Truncates to int; e.g. 12 dp at density 2.625 is 31.5, which becomes 31 px.
        return (int) (value * mHostActivity.getResources().getDisplayMetrics().density);
    }

    private LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(mHostActivity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xE6101010);
        panel.setPadding(dp(12), dp(12), dp(12), dp(12));
        TextView close = new TextView(mHostActivity);
        close.setText("收起");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanel();
            }
        });
        panel.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36)));
        return panel;
    }

    private LinearLayout addHorizontalList(LinearLayout panel) {
        HorizontalScrollView scroll = new HorizontalScrollView(mHostActivity);
        LinearLayout list = new LinearLayout(mHostActivity);
        list.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(list);
        // Inserted at index 0, so the list sits above the close row, and the filter slider is
        // added after both.
        panel.addView(scroll, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));
        return list;
    }

    private void addListItem(LinearLayout list, String text, View.OnClickListener listener) {
        TextView item = new TextView(mHostActivity);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(listener);
        list.addView(item, new LinearLayout.LayoutParams(dp(72), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showPanel(LinearLayout panel) {
        // Any previous panel is removed first, so at most one panel is attached.
        hidePanel();
        mPanel = panel;
        ViewGroup content = mHostActivity.findViewById(android.R.id.content);
        // Attached to the activity's content frame, full width, pinned to the bottom.
        content.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        showOrHideAllViews(false);
    }

    private void hidePanel() {
        // Acts only when a panel is attached, so calling it with no panel leaves the bars'
        // visibility untouched.
        if (mPanel != null && mPanel.getParent() != null) {
            ((ViewGroup) mPanel.getParent()).removeView(mPanel);
            mPanel = null;
            showOrHideAllViews(true);
        }
    }
}
