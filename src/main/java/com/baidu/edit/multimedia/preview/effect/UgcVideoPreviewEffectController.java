/*
 * Runs the preview page's edit panel, which is built in code and placed in the activity's content
 * view. An effect is recorded by press and hold: touch down notes the player time and starts
 * playback, and release adds a segment from that time to the current time to a working copy of the
 * effect data; undo drops the last segment. Stickers come from asset folders, and each pick goes
 * straight to a listener. Save passes the working effects and sticker to OnSaveClickListener,
 * while cancel rebuilds the working copy from the saved effects and restores the saved sticker.
 * Playback, seeking and recording all need a player from setIPlayerDataSource.
 */
package com.baidu.edit.multimedia.preview.effect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.bean.PreviewStickerInfo;
import com.baidu.edit.multimedia.view.UgcPreViewFrameLayout;
import com.baidu.minivideo.effect.core.vlogedit.MediaSegment;
import com.baidu.minivideo.effect.core.vlogedit.ShaderConfig;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.magicmusic.EffectType;
import com.baidu.ugc.editvideo.magicmusic.VideoEffectData;
import com.baidu.ugc.editvideo.record.preview.GLMediaPreviewView;
import com.baidu.ugc.editvideo.record.source.multimedia.IVLogPlayControlProtocol;
import com.baidu.ugc.utils.MToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 预览页“编辑”面板：
 * <ul>
 * <li>特效：按住一个特效播放，松开时把按住期间（时间轴毫秒）记为一段该特效；可撤销最后一段；</li>
 * <li>贴纸（只在可用 AR 时）：assets/sticker 下的每个目录是一个贴纸素材，选中后铺满整段视频。</li>
 * </ul>
 * 面板上有播放/暂停、进度条。“保存”把特效和贴纸交给页面，“取消”放弃本次修改。
 */
public class UgcVideoPreviewEffectController {

    public interface OnSaveClickListener {
        void hideEffectSelectView();

        void updateEffectData(VideoEffectData videoEffectData);

        void onSaveStickerDraft(PreviewStickerInfo stickerInfo);
    }

    public interface OnStickerSelectedListener {
        void onStickerSelected(PreviewStickerInfo stickerInfo);
    }

    public interface OnEffectChangeListener {
        void updateConfig();

        void updateEffectInfo(List<MediaSegment> segmentList, Map<String, ShaderConfig> configMap);

        void onFilterEffectLoaded();
    }

    private static final String STICKER_ASSET_DIR = "sticker";
    /**
     * EFFECT_TYPES and EFFECT_NAMES are parallel: the label at index i names the type at index i.
     * A type without a name at the same index makes buildEffectList throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final EffectType[] EFFECT_TYPES = {
            EffectType.SOUL_OUT, EffectType.WHITE_BLACK, EffectType.HALLUCINATION, EffectType.WAGGLE,
            EffectType.DIZZINESS, EffectType.NINE_FRAME, EffectType.LR_MIRROR
    };
    private static final String[] EFFECT_NAMES = {"灵魂出窍", "黑白", "幻觉", "摇摆", "眩晕", "九宫格", "镜像"};

    private final Activity mActivity;
    private final UgcPreViewFrameLayout mPreViewFrameLayout;
    private final GLMediaPreviewView mVideoView;
    private OnSaveClickListener mOnSaveClickListener;
    private OnStickerSelectedListener mOnStickerSelectedListener;
    private OnEffectChangeListener mOnEffectChangeListener;
    private IVLogPlayControlProtocol mPlayer;

    private List<MultiMediaData> mMediaDataList = new ArrayList<>();
    /**
     * The last saved effects; mEditingEffectData is the working copy the buttons change, and it is
     * replaced on show and on cancel.
     */
    private VideoEffectData mSavedEffectData;
    private VideoEffectData mEditingEffectData = new VideoEffectData();
    /**
     * The sticker chosen in this session and sent to the listener on each tap; mSavedSticker is
     * what cancel goes back to.
     */
    private PreviewStickerInfo mSticker;
    private PreviewStickerInfo mSavedSticker;
    private final List<DuStickerItem> mStickers = new ArrayList<>();
    private boolean mArEnable;
    /**
     * Limit on the number of segments in the working data; the default Integer.MAX_VALUE means no
     * limit.
     */
    private int mMaxEffectCount = Integer.MAX_VALUE;
    /**
     * Becomes true once initEffectTabLayout has built the lists.
     */
    private boolean mDataLoaded;

    private LinearLayout mPanel;
    private TextView mPlayBtn;
    private TextView mTimeText;
    private SeekBar mSeekBar;
    private LinearLayout mEffectList;
    private LinearLayout mStickerList;
    private HorizontalScrollView mEffectScroll;
    private HorizontalScrollView mStickerScroll;
    private boolean mShowing;
    /**
     * True while the user drags the progress bar, so updateTimeline does not pull the thumb back
     * during the drag.
     */
    private boolean mTracking;

    /**
     * Non-null only between touch down and release on an effect button; finishAddEffect treats
     * null as no recording in progress.
     */
    private EffectType mAddingType;
    private long mAddingStart;

    public UgcVideoPreviewEffectController(Activity activity, UgcPreViewFrameLayout preViewFrameLayout, GLMediaPreviewView videoView) {
        mActivity = activity;
        mPreViewFrameLayout = preViewFrameLayout;
        mVideoView = videoView;
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        mOnSaveClickListener = listener;
    }

    public void setOnStickerSelectedListener(OnStickerSelectedListener listener) {
        mOnStickerSelectedListener = listener;
    }

    public void setOnEffectChangeListener(OnEffectChangeListener listener) {
        mOnEffectChangeListener = listener;
    }

    public void setIPlayerDataSource(IVLogPlayControlProtocol player) {
        mPlayer = player;
    }

    /** 素材与已保存的特效 */
    public void initData(List<MultiMediaData> dataList, VideoEffectData effectData) {
        updateMediaDataList(dataList);
        mSavedEffectData = effectData;
    }

    public void updateMediaDataList(List<MultiMediaData> dataList) {
        mMediaDataList = dataList == null ? new ArrayList<MultiMediaData>() : new ArrayList<>(dataList);
    }

    /** 建面板（播放按钮、时间、进度、特效与贴纸列表） */
    public void initVideoView() {
        // Safe to call repeatedly: after the first call the same views and listeners are kept,
        // which is why the other entry points call it first.
        if (mPanel != null) {
            return;
        }
        float density = mActivity.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        mPanel = new LinearLayout(mActivity);
        mPanel.setOrientation(LinearLayout.VERTICAL);
        mPanel.setBackgroundColor(0xE6101010);
        mPanel.setPadding(pad, pad, pad, pad);

        LinearLayout progressRow = new LinearLayout(mActivity);
        progressRow.setOrientation(LinearLayout.HORIZONTAL);
        progressRow.setGravity(Gravity.CENTER_VERTICAL);
        mPlayBtn = createText("播放");
        mPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayClick();
            }
        });
        progressRow.addView(mPlayBtn, new LinearLayout.LayoutParams((int) (48 * density), (int) (40 * density)));
        mSeekBar = new SeekBar(mActivity);
        progressRow.addView(mSeekBar, new LinearLayout.LayoutParams(0, (int) (40 * density), 1f));
        mTimeText = createText("");
        progressRow.addView(mTimeText, new LinearLayout.LayoutParams((int) (96 * density), (int) (40 * density)));
        mPanel.addView(progressRow);

        mEffectScroll = new HorizontalScrollView(mActivity);
        mEffectList = new LinearLayout(mActivity);
        mEffectList.setOrientation(LinearLayout.HORIZONTAL);
        mEffectScroll.addView(mEffectList);
        mPanel.addView(mEffectScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));

        mStickerScroll = new HorizontalScrollView(mActivity);
        mStickerList = new LinearLayout(mActivity);
        mStickerList.setOrientation(LinearLayout.HORIZONTAL);
        mStickerScroll.addView(mStickerList);
        mPanel.addView(mStickerScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));

        LinearLayout bottom = new LinearLayout(mActivity);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = createText("取消");
        TextView undo = createText("撤销");
        TextView save = createText("保存");
        bottom.addView(cancel, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        bottom.addView(undo, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        bottom.addView(save, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelEdit();
            }
        });
        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                undoEffect();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEdit();
            }
        });
        mPanel.addView(bottom);
    }

    /** 进度条拖动时暂停并跳到对应位置 */
    public void initSeekBar() {
        initVideoView();
        // Progress is in thousandths of the total duration.
        mSeekBar.setMax(1000);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    // The multiplication is done in long before dividing to keep precision; for
                    // example, a 20000 ms duration at progress 250 gives 20000 * 250 / 1000 = 5000
                    // ms.
                    long time = mPlayer.getDuration() * progress / 1000;
                    mPlayer.seek(time);
                    showTime(time);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback is paused as the drag starts so it does not move the position while
                // seeking; releasing the bar does not resume it.
                mTracking = true;
                if (mPlayer != null) {
                    mPlayer.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTracking = false;
            }
        });
    }

    public void initEffectTabLayout(boolean arEnable) {
        initEffectTabLayout(arEnable, Integer.MAX_VALUE);
    }

    /**
     * @param arEnable       是否显示贴纸（需要 AR）
     * @param maxEffectCount 最多可加的特效段数
     */
    public void initEffectTabLayout(boolean arEnable, int maxEffectCount) {
        // The list containers must exist before they are filled.
        initVideoView();
        mArEnable = arEnable;
        mMaxEffectCount = maxEffectCount;
        buildEffectList();
        // Cleared before reloading so repeated calls do not duplicate stickers; with AR off the
        // list stays empty, only the no-sticker item is built, and the whole row is hidden.
        mStickers.clear();
        if (arEnable) {
            loadStickers();
        }
        buildStickerList();
        mStickerScroll.setVisibility(arEnable ? View.VISIBLE : View.GONE);
        mDataLoaded = true;
    }

    private void loadStickers() {
        AssetManager assets = mActivity.getAssets();
        try {
            // Lists the entries directly under the sticker assets folder; sorting gives a stable
            // order, and each name becomes an item whose path is sticker/<name>.
            String[] names = assets.list(STICKER_ASSET_DIR);
            if (names == null) {
                return;
            }
            Arrays.sort(names);
            for (String name : names) {
                mStickers.add(new DuStickerItem(name, name, STICKER_ASSET_DIR + "/" + name));
            }
        } catch (IOException e) {
            // 没有贴纸素材
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void buildEffectList() {
        mEffectList.removeAllViews();
        float density = mActivity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < EFFECT_TYPES.length; i++) {
            final EffectType type = EFFECT_TYPES[i];
            TextView view = createText(EFFECT_NAMES[i]);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every event is consumed so the button keeps getting the rest of the gesture.
                    // ACTION_CANCEL, which arrives for example when the scroll view takes over a
                    // horizontal drag, ends the recording the same way as a normal release.
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            startAddEffect(type);
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            finishAddEffect();
                            return true;
                        default:
                            return true;
                    }
                }
            });
            mEffectList.addView(view, new LinearLayout.LayoutParams((int) (72 * density), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void buildStickerList() {
        mStickerList.removeAllViews();
        float density = mActivity.getResources().getDisplayMetrics().density;
        TextView none = createText("无贴纸");
        none.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing no sticker sends null to the listener.
                selectSticker(null);
            }
        });
        mStickerList.addView(none, new LinearLayout.LayoutParams((int) (72 * density), ViewGroup.LayoutParams.MATCH_PARENT));
        for (final DuStickerItem item : mStickers) {
            TextView view = createText(item.name);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSticker(item);
                }
            });
            mStickerList.addView(view, new LinearLayout.LayoutParams((int) (72 * density), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private TextView createText(String text) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(13);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public boolean isEffectDataLoaded() {
        return mDataLoaded;
    }

    /** 打开面板，编辑从已保存的特效开始 */
    public void showEffectSelectView() {
        initVideoView();
        // Each opening starts from a fresh clone of the saved effects, so work that was cancelled
        // earlier does not come back.
        updateEffectFilterData(mSavedEffectData);
        // The panel is added only when it has no parent, because adding a view that already has a
        // parent throws IllegalStateException.
        if (mPanel.getParent() == null) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            content.addView(mPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mShowing = true;
        mPreViewFrameLayout.showToolsView(mPanel);
        if (mPlayer != null) {
            // Playback is paused when the panel opens, and the button is set to show the play
            // label to match.
            mPlayer.pause();
            refreshPlayBtnStatus(true);
        }
        if (mOnEffectChangeListener != null) {
            mOnEffectChangeListener.onFilterEffectLoaded();
        }
    }

    public boolean isShowEffectView() {
        return mShowing;
    }

    /** 当前编辑中的特效（复制一份，保存前不影响原数据） */
    public void updateEffectFilterData(VideoEffectData effectData) {
        mSavedEffectData = effectData;
        // Cloning keeps later edits away from the saved object until save; null starts from empty
        // effect data.
        mEditingEffectData = effectData == null ? new VideoEffectData() : (VideoEffectData) effectData.clone();
    }

    public void updateTimeline(long timeMs) {
        // Skipped during a drag so the user's thumb is not pulled back, and also before the views
        // or the player exist.
        if (mSeekBar == null || mTracking || mPlayer == null) {
            return;
        }
        long duration = mPlayer.getDuration();
        // For example, 5000 ms of 20000 ms gives 5000 * 1000 / 20000 = 250; a zero duration gives
        // 0 instead of dividing by zero.
        mSeekBar.setProgress(duration > 0 ? (int) (timeMs * 1000 / duration) : 0);
        showTime(timeMs);
    }

    private void showTime(long timeMs) {
        long duration = mPlayer == null ? 0 : mPlayer.getDuration();
        // Locale.US keeps a dot as the decimal mark; 5000 and 20000 ms show as 5.0/20.0s.
        mTimeText.setText(String.format(Locale.US, "%.1f/%.1fs", timeMs / 1000f, duration / 1000f));
    }

    /** showPlay 为 true 时按钮显示“播放”（当前暂停） */
    public void refreshPlayBtnStatus(boolean showPlay) {
        if (mPlayBtn != null) {
            mPlayBtn.setText(showPlay ? "播放" : "暂停");
        }
    }

    public void onPlayClick() {
        if (mPlayer == null) {
            return;
        }
        // Only toggles the player; the button label changes through refreshPlayBtnStatus.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
    }

    public boolean isAddingEffect() {
        return mAddingType != null;
    }

    private void startAddEffect(EffectType type) {
        if (mPlayer == null) {
            return;
        }
        // Checks the count before recording; for example, with a limit of 3 and 3 segments already
        // present, only the toast is shown.
        if (mEditingEffectData.effects.size() >= mMaxEffectCount) {
            MToast.showToastMessage("最多添加" + mMaxEffectCount + "段特效");
            return;
        }
        mAddingType = type;
        // The start point is the player time at touch down, and playback begins so that the held
        // time matches a stretch of the timeline.
        mAddingStart = mPlayer.getCurrentPlayTime();
        mPlayer.start();
    }

    private void finishAddEffect() {
        if (mAddingType == null || mPlayer == null) {
            return;
        }
        long end = mPlayer.getCurrentPlayTime();
        // A tap with no progress in playback, or a seek backwards during the hold, gives an end at
        // or before the start, and nothing is recorded.
        if (end > mAddingStart) {
            VideoEffectData.EffectSegment segment = new VideoEffectData.EffectSegment();
            segment.type = mAddingType;
            segment.startTime = mAddingStart;
            segment.endTime = end;
            mEditingEffectData.effects.add(segment);
            // The preview is told to refresh only when a segment was actually added.
            notifyConfigChanged();
        }
        // Clearing the marker and pausing stops playback as soon as the finger lifts.
        mAddingType = null;
        mPlayer.pause();
    }

    private void undoEffect() {
        if (!mEditingEffectData.effects.isEmpty()) {
            // Removes the last segment in the list, which can be one loaded from saved data when
            // nothing new was added.
            mEditingEffectData.effects.remove(mEditingEffectData.effects.size() - 1);
            notifyConfigChanged();
        }
    }

    private void selectSticker(DuStickerItem item) {
        if (item == null) {
            mSticker = null;
        } else {
            // A new wrapper is made on every tap, so the identity check in cancelEdit treats
            // picking the same item again as a change.
            mSticker = new PreviewStickerInfo();
            mSticker.fufaceItem = item;
        }
        if (mOnStickerSelectedListener != null) {
            mOnStickerSelectedListener.onStickerSelected(mSticker);
        }
    }

    private void notifyConfigChanged() {
        if (mOnEffectChangeListener != null) {
            mOnEffectChangeListener.updateConfig();
        }
    }

    private void saveEdit() {
        // The saved reference now shares the working object; the next showEffectSelectView clones
        // it again before any further edits.
        mSavedEffectData = mEditingEffectData;
        mSavedSticker = mSticker;
        if (mOnSaveClickListener != null) {
            mOnSaveClickListener.updateEffectData(mEditingEffectData);
            // Both results are passed on every save, even if nothing changed.
            mOnSaveClickListener.onSaveStickerDraft(mSticker);
        }
        hidePanel();
    }

    private void cancelEdit() {
        // Sticker comparison is by identity, and the listener is called only when the sticker
        // differs from the saved one.
        mEditingEffectData = mSavedEffectData == null ? new VideoEffectData() : (VideoEffectData) mSavedEffectData.clone();
        if (mSticker != mSavedSticker) {
            mSticker = mSavedSticker;
            if (mOnStickerSelectedListener != null) {
                mOnStickerSelectedListener.onStickerSelected(mSticker);
            }
        }
        // Always sent on cancel so the preview drops segments that were not saved.
        notifyConfigChanged();
        hidePanel();
    }

    private void hidePanel() {
        // Ends any effect hold still pressed before the panel goes away.
        finishAddEffect();
        mShowing = false;
        if (mPanel != null && mPanel.getParent() != null) {
            // The preview frame hides its tools view first, then the panel is detached from its
            // parent.
            mPreViewFrameLayout.hideToolsView(mPanel);
            ((ViewGroup) mPanel.getParent()).removeView(mPanel);
        }
        if (mOnSaveClickListener != null) {
            mOnSaveClickListener.hideEffectSelectView();
        }
    }

    public void onResume() {
        // The play label shows when there is no player or it is not playing.
        refreshPlayBtnStatus(mPlayer == null || !mPlayer.isPlaying());
    }

    public void onPause() {
        // A pause in the lifecycle closes any hold in progress, since no touch-up may arrive.
        finishAddEffect();
    }

    public void onDestroy() {
        // Drops an ongoing recording without adding it, detaches the panel and releases the
        // player; later calls that need the player return early.
        mAddingType = null;
        if (mPanel != null && mPanel.getParent() != null) {
            ((ViewGroup) mPanel.getParent()).removeView(mPanel);
        }
        mPlayer = null;
    }
}
