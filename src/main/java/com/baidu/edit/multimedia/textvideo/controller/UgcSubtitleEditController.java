/*
 * Runs the preview page's subtitle panel around one in-memory list of subtitles that is restored
 * from the current draft at construction. The entry view or setMessage opens a lazily built bottom
 * panel. Adding a subtitle creates one at the player's current time; deleting removes the last
 * one. Each change goes through notifyChanged, which redraws the list, hands a copy to the
 * listener for display and for saving to the draft, and updates the entry label. Opening and
 * closing the panel hides and shows the lower tools and tells the listener whether playback should
 * pause while editing.
 */
package com.baidu.edit.multimedia.textvideo.controller;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.view.PreviewBelowToolsView;
import com.baidu.edit.multimedia.view.UgcPreViewFrameLayout;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.record.preview.GLMediaPreviewView;
import com.baidu.ugc.editvideo.record.source.multimedia.IVLogPlayControlProtocol;
import com.baidu.ugc.editvideo.subtitle.SubTitleConfig;
import com.baidu.ugc.editvideo.subtitle.SubTitleUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 预览页“字幕”：入口打开字幕面板，输入文字后“添加”，字幕从当前播放位置开始显示
 * DEFAULT_DURATION 毫秒（不超过视频结尾）；可删除最后一条。每次修改都交给页面并存入草稿。
 */
public class UgcSubtitleEditController {

    public interface SubtitleEditControllerListener {
        List<MultiMediaData> getDataList();

        void updateSubtitleList(List<SubTitleUnit> list);

        void updateSubtitleConfig(SubTitleConfig config);

        void setIsNeedPauseWhenEdit(boolean isNeed);

        boolean isNeedExtractSubtitle();

        void saveSubtitleDraft(List<SubTitleUnit> list);

        void updateIsPauseByUser(boolean isPauseByUser);

        String getThemeId();
    }

    /**
     * Default subtitle length in milliseconds, shortened when it would run past the video's end.
     */
    private static final long DEFAULT_DURATION = 3000;
    private static final String ICON_TEXT = "字幕";

    private final Activity mActivity;
    private final UgcPreViewFrameLayout mPreViewFrameLayout;
    private final GLMediaPreviewView mVideoView;
    private final PreviewBelowToolsView mBelowToolsView;
    /**
     * Null when the entry view is not a TextView; the label and visibility methods then do
     * nothing, but the click still opens the panel.
     */
    private final TextView mEntryView;
    private Activity mPreviewActivity;
    private SubtitleEditControllerListener mListener;
    private IVLogPlayControlProtocol mPlayer;
    /**
     * Order of this list is the order of insertion, so deleting the last entry removes the most
     * recently added subtitle.
     */
    private final List<SubTitleUnit> mSubtitles = new ArrayList<>();

    private LinearLayout mPanel;
    private TextView mTimeText;
    private TextView mPlayBtn;
    private TextView mListText;
    private EditText mInput;
    /**
     * Tracks whether the panel is open; it guards the one-time side effects of show and decides
     * whether back is consumed.
     */
    private boolean mShowing;

    public UgcSubtitleEditController(Activity activity, UgcPreViewFrameLayout preViewFrameLayout,
                                     GLMediaPreviewView videoView, PreviewBelowToolsView belowToolsView) {
        mActivity = activity;
        mPreViewFrameLayout = preViewFrameLayout;
        mVideoView = videoView;
        mBelowToolsView = belowToolsView;
        View entry = activity.findViewById(R.id.ugc_preview_subtitle);
        mEntryView = entry instanceof TextView ? (TextView) entry : null;
        if (entry != null) {
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show(null);
                }
            });
        }
        // Subtitles saved in the draft are restored here, so the entry label already shows the
        // restored count.
        VideoDraftBean draft = CurrentVideoBeanManager.getCurrentEditDraft();
        if (draft != null) {
            List<SubTitleUnit> saved = SubTitleUnit.parseArray(draft.getVideoSubtitleData());
            if (saved != null) {
                mSubtitles.addAll(saved);
            }
        }
        changeSubtitleIcon(!mSubtitles.isEmpty());
    }

    public void setUgcVideoPreviewActivity(Activity activity) {
        mPreviewActivity = activity;
    }

    public void setSubtitleEditControllerListener(SubtitleEditControllerListener listener) {
        mListener = listener;
    }

    /**
     * Restored subtitles reach the listener only if it was set before the player, so the listener
     * setter has to be called first.
     */
    public void setIPlayerDataSource(IVLogPlayControlProtocol player) {
        mPlayer = player;
        if (!mSubtitles.isEmpty() && mListener != null) {
            mListener.updateSubtitleList(new ArrayList<>(mSubtitles));
        }
    }

    /** 入口文字：有字幕时显示“字幕·N” */
    public void changeSubtitleIcon(boolean hasSubtitle) {
        if (mEntryView != null) {
            // With three subtitles the label reads the base text followed by "·3"; with none it is
            // the base text alone.
            mEntryView.setText(hasSubtitle ? ICON_TEXT + "·" + mSubtitles.size() : ICON_TEXT);
        }
    }

    public void setSubtitleIconVisibilit(int visibility) {
        if (mEntryView != null) {
            mEntryView.setVisibility(visibility);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    /** 打开字幕面板，输入框预先填入 message */
    public void setMessage(String message) {
        show(message);
    }

    /**
     * Toggles playback; the value sent to the listener is true when this tap paused a playing
     * video and false when it started one.
     */
    public void onPreViewFrameClick() {
        if (mPlayer == null) {
            return;
        }
        boolean pause = mPlayer.isPlaying();
        if (pause) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        if (mListener != null) {
            mListener.updateIsPauseByUser(pause);
        }
    }

    public void onTimelineUpdate(long currentMs, long durationMs) {
        if (mTimeText != null) {
            // Shows seconds to one decimal: 1500 ms of 10000 ms reads "1.5/10.0s".
            mTimeText.setText(String.format(Locale.US, "%.1f/%.1fs", currentMs / 1000f, durationMs / 1000f));
        }
    }

    public void changePlayStatus(boolean playing) {
        if (mPlayBtn != null) {
            mPlayBtn.setText(playing ? "暂停" : "播放");
        }
    }

    public void onPause() {
        // Playback is paused on page pause only while the panel is open.
        if (mShowing && mPlayer != null) {
            mPlayer.pause();
        }
    }

    /** 面板打开时关闭面板并返回 true */
    public boolean onBackUpPressed() {
        if (mShowing) {
            hide();
            return true;
        }
        return false;
    }

    public void onDestory() {
        if (mPanel != null && mPanel.getParent() != null) {
            ((ViewGroup) mPanel.getParent()).removeView(mPanel);
        }
        mPlayer = null;
        mPreviewActivity = null;
    }

    /**
     * A null or empty message keeps whatever text is already in the input box.
     */
    private void show(String message) {
        if (mPanel == null) {
            buildPanel();
        }
        if (!TextUtils.isEmpty(message)) {
            mInput.setText(message);
        }
        refreshList();
        // The parent check prevents adding the panel twice when it is already on screen.
        if (mPanel.getParent() == null) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            content.addView(mPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // The tools-view and pause-on-edit effects run only on the transition to showing, so a
        // repeat call only refreshes the text.
        if (!mShowing) {
            mShowing = true;
            if (mBelowToolsView != null) {
                mBelowToolsView.setVisibility(View.GONE);
            }
            if (mListener != null) {
                mListener.setIsNeedPauseWhenEdit(true);
            }
            mPreViewFrameLayout.showToolsView(mPanel);
        }
        // Brings the play button label into line with the player, or shows the play label when
        // there is no player.
        changePlayStatus(mPlayer != null && mPlayer.isPlaying());
    }

    /**
     * Always resets the showing flag, restores the lower tools and clears pause-on-edit, even if
     * the panel was not attached.
     */
    private void hide() {
        mShowing = false;
        if (mPanel != null && mPanel.getParent() != null) {
            mPreViewFrameLayout.hideToolsView(mPanel);
            ((ViewGroup) mPanel.getParent()).removeView(mPanel);
        }
        if (mBelowToolsView != null) {
            mBelowToolsView.setVisibility(View.VISIBLE);
        }
        if (mListener != null) {
            mListener.setIsNeedPauseWhenEdit(false);
        }
    }

    /**
     * Builds the panel once, in this order: play button and time row, subtitle list text,
     * single-line input, then the delete, add and done buttons as equal-width thirds.
     */
    private void buildPanel() {
        float density = mActivity.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        mPanel = new LinearLayout(mActivity);
        mPanel.setOrientation(LinearLayout.VERTICAL);
        mPanel.setBackgroundColor(0xE6101010);
        mPanel.setPadding(pad, pad, pad, pad);

        LinearLayout top = new LinearLayout(mActivity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        mPlayBtn = createText("播放");
        mPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPreViewFrameClick();
            }
        });
        top.addView(mPlayBtn, new LinearLayout.LayoutParams((int) (56 * density), (int) (40 * density)));
        mTimeText = createText("");
        top.addView(mTimeText, new LinearLayout.LayoutParams(0, (int) (40 * density), 1f));
        mPanel.addView(top);

        mListText = createText("");
        mListText.setGravity(Gravity.START);
        mPanel.addView(mListText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mInput = new EditText(mActivity);
        mInput.setHint("输入字幕");
        mInput.setTextColor(Color.WHITE);
        mInput.setHintTextColor(0x99FFFFFF);
        mInput.setSingleLine(true);
        mPanel.addView(mInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bottom = new LinearLayout(mActivity);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        TextView delete = createText("删除最后一条");
        TextView add = createText("添加");
        TextView done = createText("完成");
        bottom.addView(delete, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        bottom.addView(add, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        bottom.addView(done, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting with an empty list does nothing and sends no notification.
                if (!mSubtitles.isEmpty()) {
                    mSubtitles.remove(mSubtitles.size() - 1);
                    notifyChanged();
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSubtitle(mInput.getText().toString().trim());
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        mPanel.addView(bottom);
    }

    private void addSubtitle(String text) {
        // Blank input (after the caller trims it) or no player means nothing is added and the
        // input is kept.
        if (TextUtils.isEmpty(text) || mPlayer == null) {
            return;
        }
        long start = mPlayer.getCurrentPlayTime();
        long duration = mPlayer.getDuration();
        SubTitleUnit unit = new SubTitleUnit();
        unit.line = text;
        unit.startTime = start;
        // The end is clamped to the duration: start 8000 with duration 10000 gives min(10000,
        // 11000) = 10000; an unknown duration of 0 or less gives 8000 + 3000 = 11000.
        unit.endTime = duration > 0 ? Math.min(duration, start + DEFAULT_DURATION) : start + DEFAULT_DURATION;
        unit.textColor = Color.WHITE;
        unit.engTextColor = Color.WHITE;
        unit.textSize = 16;
        unit.engTextSize = 12;
        // The first subtitle sends a default config before the list update that follows.
        if (mSubtitles.isEmpty() && mListener != null) {
            mListener.updateSubtitleConfig(new SubTitleConfig());
        }
        mSubtitles.add(unit);
        // Clears the input only after a successful add, ready for the next line.
        mInput.setText("");
        notifyChanged();
    }

    private void notifyChanged() {
        refreshList();
        // One copy serves both listener calls, so they do not share the controller's own list,
        // which keeps changing.
        List<SubTitleUnit> copy = new ArrayList<>(mSubtitles);
        if (mListener != null) {
            mListener.updateSubtitleList(copy);
            mListener.saveSubtitleDraft(copy);
        }
        changeSubtitleIcon(!mSubtitles.isEmpty());
    }

    private void refreshList() {
        if (mListText == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (SubTitleUnit unit : mSubtitles) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            // Each line reads start and end in seconds followed by the text, for example "1.5-4.5s
            // hello".
            sb.append(String.format(Locale.US, "%.1f-%.1fs  ", unit.startTime / 1000f, unit.endTime / 1000f)).append(unit.line);
        }
        // An empty list shows a placeholder instead of blank text.
        mListText.setText(sb.length() == 0 ? "还没有字幕" : sb.toString());
    }

    /**
     * Shared style for the panel's labels and buttons: white 13 sp centered text.
     */
    private TextView createText(String text) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(13);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
