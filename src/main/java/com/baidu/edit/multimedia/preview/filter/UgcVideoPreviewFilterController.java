/*
 * Runs the preview page's filter choice: a list of LUT filters (a fixed first "original" entry,
 * then sorted asset files) and one selected index. Swipes wrap the index left or right, and taps
 * in a lazily built bottom panel pick an index directly. Each choice goes through select, which
 * applies the filter on whichever preview activity hosts the controller, writes it into the
 * current edit draft and redraws the panel list. The panel is added to the activity content view
 * only while open and removed again by the done button or back.
 */
package com.baidu.edit.multimedia.preview.filter;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.preview.UgcVideoPreviewActivity;
import com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew;
import com.baidu.edit.multimedia.view.UgcPreViewFrameLayout;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.baidu.ugc.editvideo.filter.FilterValue;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 预览页滤镜：入口“滤镜”打开滤镜列表面板；在画面上左右滑动切换上一个/下一个滤镜。
 * 滤镜是 assets/filter 下的 LUT 图片（文件名即滤镜名），第一个为“原图”（不加滤镜）。
 * 选中的滤镜交给预览页应用，并记入当前草稿。
 */
public class UgcVideoPreviewFilterController {
    /**
     * Asset folder that is both listed for filters and prefixed onto each file's path.
     */
    private static final String FILTER_ASSET_DIR = "filter";

    private final Activity mActivity;
    private final UgcPreViewFrameLayout mPreViewFrameLayout;
    private final View mEntryView;
    /**
     * Never empty: the "original" entry is added before any asset is read, so the modulo in the
     * left and right swipe methods never divides by zero.
     */
    private final List<FilterItem> mFilters = new ArrayList<>();
    private LinearLayout mPanel;
    private LinearLayout mListLayout;
    /**
     * Index into mFilters of the applied filter; starts at 0, the "original" entry.
     */
    private int mSelectedIndex;
    private int mArMode;

    public UgcVideoPreviewFilterController(Activity activity, UgcPreViewFrameLayout preViewFrameLayout) {
        mActivity = activity;
        mPreViewFrameLayout = preViewFrameLayout;
        // The original entry has a null filter path, which later turns into an empty filterPath or
        // a null draft value.
        mFilters.add(new FilterItem("original", "原图", null));
        loadAssetFilters();
        mEntryView = activity.findViewById(R.id.ugc_preview_filter);
        if (mEntryView != null) {
            mEntryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPanel();
                }
            });
        }
    }

    /**
     * Appends one entry per file in the asset folder, in name order after the original entry; if
     * listing throws, the list keeps only the original entry.
     */
    private void loadAssetFilters() {
        AssetManager assets = mActivity.getAssets();
        try {
            String[] names = assets.list(FILTER_ASSET_DIR);
            if (names == null) {
                return;
            }
            // Sorting fixes the swipe order, since the asset listing order is not relied on.
            Arrays.sort(names);
            for (String name : names) {
                // Strips the last extension: "warm.png" becomes "warm", "a.b.png" becomes "a.b",
                // and a name with no dot is kept whole.
                String title = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
                mFilters.add(new FilterItem(title, title, FILTER_ASSET_DIR + "/" + name));
            }
        } catch (IOException e) {
            // 没有滤镜素材时只有“原图”
        }
    }

    /** AR 品牌类型（见 ArSettings） */
    public void setArMode(int arMode) {
        mArMode = arMode;
    }

    /**
     * Builds the filter as JSON and parses it into a FilterValue, so the preview receives the same
     * fields that are stored in the draft; a null item gives null.
     */
    public FilterValue getFilterValue(FilterItem item) {
        if (item == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", item.id);
        json.addProperty("name", item.name);
        // A null path (the original entry) is sent as an empty string instead.
        json.addProperty("filterPath", item.filter == null ? "" : item.filter);
        json.addProperty("level", item.level);
        return FilterValue.parseToBean(json.toString());
    }

    /**
     * Steps back with wrap-around: with 5 filters at index 0, (0 - 1 + 5) % 5 = 4, the last
     * filter.
     */
    public void setSelectedToLeftIndex() {
        select((mSelectedIndex - 1 + mFilters.size()) % mFilters.size(), true);
    }

    /**
     * Steps forward with wrap-around: with 5 filters at index 4, (4 + 1) % 5 = 0, back to
     * original.
     */
    public void setSelectedToRightIndex() {
        select((mSelectedIndex + 1) % mFilters.size(), true);
    }

    public void steUgcFilterChooseIconVisibility(int visibility) {
        if (mEntryView != null) {
            mEntryView.setVisibility(visibility);
        }
    }

    /** 面板打开时关闭面板并返回 true */
    public boolean onBackpressed() {
        // A panel with a parent is on screen; a panel that was never built or was already removed
        // lets back go on to the page.
        if (mPanel != null && mPanel.getParent() != null) {
            hidePanel();
            return true;
        }
        return false;
    }

    /**
     * Central selection path shared by swipes (toast shown) and panel taps (no toast); it updates
     * the index first so that refreshList highlights the new item.
     */
    private void select(int index, boolean toast) {
        mSelectedIndex = index;
        FilterItem item = mFilters.get(index);
        FilterValue value = getFilterValue(item);
        // Only the two known preview activities receive the value; any other host activity gets no
        // filter applied, though the draft is still updated.
        if (mActivity instanceof UgcVideoPreviewActivityNew) {
            ((UgcVideoPreviewActivityNew) mActivity).applyFilterValue(value);
        } else if (mActivity instanceof UgcVideoPreviewActivity) {
            ((UgcVideoPreviewActivity) mActivity).applyFilterValue(value);
        }
        VideoDraftBean draft = CurrentVideoBeanManager.getCurrentEditDraft();
        if (draft != null) {
            // An item that reports itself as original clears the draft's filter value instead of
            // storing JSON.
            draft.setFilterValue(item.isOriginal() ? null : getFilterJson(item));
            CurrentVideoBeanManager.updateVideoDraftBean(draft);
        }
        if (toast) {
            Toast.makeText(mActivity, item.name, Toast.LENGTH_SHORT).show();
        }
        refreshList();
    }

    /**
     * Same fields as getFilterValue but without the null-path replacement; select only calls it
     * for items that are not original.
     */
    private String getFilterJson(FilterItem item) {
        JsonObject json = new JsonObject();
        json.addProperty("id", item.id);
        json.addProperty("name", item.name);
        json.addProperty("filterPath", item.filter);
        json.addProperty("level", item.level);
        return json.toString();
    }

    /**
     * Builds the panel once and reuses it afterwards; each opening rebuilds the list so that the
     * highlight matches the current index.
     */
    private void showPanel() {
        if (mPanel == null) {
            // Sizes are given in dp and converted: at density 3, the 12 dp padding becomes 36 px.
            float density = mActivity.getResources().getDisplayMetrics().density;
            mPanel = new LinearLayout(mActivity);
            mPanel.setOrientation(LinearLayout.VERTICAL);
            mPanel.setBackgroundColor(0xE6101010);
            int pad = (int) (12 * density);
            mPanel.setPadding(pad, pad, pad, pad);
            HorizontalScrollView scroll = new HorizontalScrollView(mActivity);
            mListLayout = new LinearLayout(mActivity);
            mListLayout.setOrientation(LinearLayout.HORIZONTAL);
            scroll.addView(mListLayout);
            mPanel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density)));
            TextView done = new TextView(mActivity);
            done.setText("完成");
            done.setTextColor(Color.WHITE);
            done.setGravity(Gravity.CENTER);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hidePanel();
                }
            });
            mPanel.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        }
        refreshList();
        // The parent check stops a second add when the panel is already showing, because adding a
        // view that has a parent throws.
        if (mPanel.getParent() == null) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            content.addView(mPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            // The tools view is told about the panel only when the panel is really added, which
            // pairs it with the single hideToolsView in hidePanel.
            mPreViewFrameLayout.showToolsView(mPanel);
        }
    }

    /**
     * Does nothing if the panel was never built or is already closed.
     */
    private void hidePanel() {
        if (mPanel != null && mPanel.getParent() != null) {
            mPreViewFrameLayout.hideToolsView(mPanel);
            ((ViewGroup) mPanel.getParent()).removeView(mPanel);
        }
    }

    /**
     * Before the panel exists there is nothing to redraw, so selecting by swipe before the panel
     * opens only applies the filter.
     */
    private void refreshList() {
        if (mListLayout == null) {
            return;
        }
        // Clears all rows and recreates every row, which keeps click indexes in step with
        // mFilters.
        mListLayout.removeAllViews();
        float density = mActivity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < mFilters.size(); i++) {
            final int index = i;
            TextView view = new TextView(mActivity);
            view.setText(mFilters.get(i).name);
            view.setGravity(Gravity.CENTER);
            // The selected index is drawn in red and every other row in white.
            view.setTextColor(i == mSelectedIndex ? Color.parseColor("#FF4D4F") : Color.WHITE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index, false);
                }
            });
            mListLayout.addView(view, new LinearLayout.LayoutParams((int) (64 * density), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
