/*
 * Builds, in code, a vertical editor panel: a time label, a clip bar made of a thumbnail strip
 * under a RangeSlider, a drag-sortable media list, tool buttons and a cancel/confirm bar. It keeps
 * two sets of state, one for the whole timeline (the mAll fields) and one for the item being
 * edited (the mSingle fields), and mInSingleMedia selects which set every range, pointer and
 * rotation action uses. Times are mapped to slider x positions through timeToX and xToTime over
 * the strip width between the slider's two handles. The layout only stores ranges and redraws;
 * every edit is reported to IMultiMediaEditView, which applies it. The clip bar cannot be drawn
 * until the clip area has a width, so a layout-change listener redraws it whenever that width
 * changes.
 */
package com.baidu.edit.multimedia.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.edit.multimedia.adapter.MultiMediaAdapter;
import com.baidu.edit.multimedia.entity.MultiMediaItem;
import com.baidu.edit.multimedia.listener.DragEditItemCallback;
import com.baidu.edit.multimedia.listener.OnDragItemListener;
import com.baidu.edit.multimedia.view.clip.PickCoverAdapter;
import com.baidu.edit.multimedia.view.clip.RangeSlider;
import com.baidu.processor.view.BottomOperateBar;
import com.baidu.processor.widget.manager.CustomLinearLayoutManager;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.editvideo.data.MultiMediaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 多素材编辑区。两种状态：
 * <ul>
 * <li>整体编辑：素材列表（素材与转场位交替，可长按拖动排序）、整条时间轴的剪辑条、旋转、变速；</li>
 * <li>单个素材编辑（点击列表中的素材进入）：该素材的剪辑条、旋转、分割、删除。</li>
 * </ul>
 * 剪辑条上的时间都是播放时间（毫秒，已按速度换算）。底部“取消/完成”交给页面处理。
 */
public class MultiMediaEditLayout extends LinearLayout implements MultiMediaAdapter.OnItemClickListener,
        BottomOperateBar.OnOperationLayoutClickListener {

    private IMultiMediaEditView mEditView;
    private OnDragItemListener mOnDragItemListener;

    private final TextView mTimeText;
    private final FrameLayout mClipLayout;
    private final RecyclerView mThumbRecycler;
    private final PickCoverAdapter mThumbAdapter;
    private final RangeSlider mRangeSlider;
    private final RecyclerView mMediaRecycler;
    private final MultiMediaAdapter mMediaAdapter;
    private final TextView mRotateBtn;
    private final TextView mSpeedBtn;
    private final TextView mSplitBtn;
    private final TextView mDeleteBtn;
    private final int mThumbHeight;
    private final int mThumbWidth;

    private List<LocalAlbumInfo> mLocalAlbumInfos = new ArrayList<>();
    private boolean mOnlyOneVideo;
    /**
     * True while an item is held for a drag in the media list; isDisableBack reports it.
     */
    private boolean mDragging;

    /** 整体剪辑范围，mAllClipTo < 0 表示到结尾 */
    private long mAllDuration;
    private long mAllClipFrom;
    private long mAllClipTo = -1;
    /**
     * Whole-timeline angle; it is taken from the first item on each data update and advanced by 90
     * on each rotate click.
     */
    private int mAllRotation;

    /** 单个素材编辑 */
    private boolean mInSingleMedia;
    private int mCurrentMediaPosition;
    /**
     * Played length of the edited item (full media length divided by speed); the single-mode
     * timeToX and xToTime scale against it.
     */
    private long mSingleDuration;
    private long mSingleClipFrom;
    private long mSingleClipTo;
    /**
     * Timeline offset of the edited item; absoluteTime adds it to times inside the item before
     * they are reported.
     */
    private long mSingleMediaStartDuration;
    private int mSingleRotation;
    /**
     * Pointer time in the current mode's scale: timeline time in whole mode, time inside the item
     * in single mode.
     */
    private long mPointerTime;

    public MultiMediaEditLayout(Context context) {
        this(context, null);
    }

    public MultiMediaEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiMediaEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#101010"));
        float density = context.getResources().getDisplayMetrics().density;
        mThumbHeight = (int) (48 * density);
        mThumbWidth = (int) (32 * density);

        mTimeText = new TextView(context);
        mTimeText.setTextColor(0x99FFFFFF);
        mTimeText.setTextSize(12);
        mTimeText.setGravity(Gravity.CENTER);
        addView(mTimeText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (24 * density)));

        // 剪辑条：缩略图 + 范围选择
        mClipLayout = new FrameLayout(context);
        mThumbRecycler = new RecyclerView(context);
        CustomLinearLayoutManager thumbManager = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Scrolling is off so the thumbnails stay fixed under the slider, where x positions map
        // directly to times.
        thumbManager.setScrollEnabled(false);
        mThumbRecycler.setLayoutManager(thumbManager);
        mThumbAdapter = new PickCoverAdapter(context);
        mThumbRecycler.setAdapter(mThumbAdapter);
        mRangeSlider = new RangeSlider(context);
        FrameLayout.LayoutParams thumbParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, mThumbHeight);
        mClipLayout.addView(mThumbRecycler, thumbParams);
        mClipLayout.addView(mRangeSlider, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, mThumbHeight));
        LayoutParams clipParams = new LayoutParams(LayoutParams.MATCH_PARENT, mThumbHeight);
        clipParams.leftMargin = (int) (12 * density);
        clipParams.rightMargin = (int) (12 * density);
        addView(mClipLayout, clipParams);
        // Thumbnails and slider positions depend on the clip area's width, which is 0 until
        // layout.
        mClipLayout.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a width change alters stripWidth. The refresh is posted so it runs after
                // the current layout pass, when the new width is readable and the thumbnail
                // strip's margins can be changed.
                if (right - left != oldRight - oldLeft) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            refreshClipBar();
                        }
                    });
                }
            }
        });
        initSliderListener();

        // 素材列表
        mMediaRecycler = new RecyclerView(context);
        mMediaRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mMediaAdapter = new MultiMediaAdapter();
        mMediaAdapter.setOnItemClickLitener(this);
        mMediaRecycler.setAdapter(mMediaAdapter);
        // Long-press drag reorders the media list. The anonymous subclass records drag start and
        // end, so that back can be blocked while an item is held.
        new ItemTouchHelper(new DragEditItemCallback(mMediaAdapter, new OnDragItemListener() {
            @Override
            public void onChangePhoto(List<MultiMediaItem> multiMediaItems) {
                // A finished reorder also clears the flag before the outer listener sees the new
                // order.
                mDragging = false;
                if (mOnDragItemListener != null) {
                    mOnDragItemListener.onChangePhoto(multiMediaItems);
                }
            }
        }) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    mDragging = true;
                } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    mDragging = false;
                }
            }
        }).attachToRecyclerView(mMediaRecycler);
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (72 * density));
        listParams.topMargin = (int) (12 * density);
        addView(mMediaRecycler, listParams);

        // 工具按钮
        LinearLayout tools = new LinearLayout(context);
        tools.setOrientation(HORIZONTAL);
        tools.setGravity(Gravity.CENTER);
        // Each tool gets an equal share of the row's width. The split and delete buttons are shown
        // only in single mode (see updateModeViews).
        mRotateBtn = addTool(tools, "旋转");
        mSpeedBtn = addTool(tools, "变速");
        mSplitBtn = addTool(tools, "分割");
        mDeleteBtn = addTool(tools, "删除");
        addView(tools, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
        mRotateBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRotateClick();
            }
        });
        mSpeedBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditView != null) {
                    mEditView.onSpeedChangeClick();
                }
            }
        });
        mSplitBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditView != null && mInSingleMedia) {
                    // Reports the item's current range and the pointer time inside it, all in
                    // played milliseconds relative to the item.
                    mEditView.onSplitVideo(mCurrentMediaPosition, mSingleClipFrom, mPointerTime, mSingleClipTo);
                }
            }
        });
        mDeleteBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditView != null && mInSingleMedia) {
                    mEditView.onDeleteMedia(mCurrentMediaPosition);
                }
            }
        });

        BottomOperateBar bottomBar = new BottomOperateBar(context);
        bottomBar.setOnOperationLayoutClickListener(this);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Sets the starting visibility for whole mode: the list is shown and split and delete are
        // hidden.
        updateModeViews();
    }

    private TextView addTool(LinearLayout parent, String text) {
        TextView tool = new TextView(getContext());
        tool.setText(text);
        tool.setTextColor(Color.WHITE);
        tool.setTextSize(13);
        tool.setGravity(Gravity.CENTER);
        // Zero width with weight 1 makes every tool in the row equally wide.
        parent.addView(tool, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return tool;
    }

    // ------------------------------------------------------------------ 设置

    public void setIMultiMediaEditView(IMultiMediaEditView editView) {
        mEditView = editView;
    }

    public void setOnDragItemListener(OnDragItemListener listener) {
        mOnDragItemListener = listener;
    }

    public void setSpeedBtnVisible(boolean visible) {
        mSpeedBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    /** 变速面板是否打开（按钮高亮） */
    public void setIsShowSpeedChanger(boolean show) {
        mSpeedBtn.setSelected(show);
        mSpeedBtn.setTextColor(show ? Color.parseColor("#FF4D4F") : Color.WHITE);
    }

    /** 只有一个素材：不显示素材列表 */
    public void setOnlyOneVideo() {
        mOnlyOneVideo = true;
        updateModeViews();
    }

    public void initMultiMediaItems(List<MultiMediaItem> items) {
        mMediaAdapter.setMultiMediaItems(items);
    }

    public void updateCurrentPosition(int position) {
        // Positions outside the adapter's range are ignored.
        if (position >= 0 && position < mMediaAdapter.getItemCount()) {
            mMediaAdapter.notifyItemChanged(position);
            mMediaRecycler.scrollToPosition(position);
        }
    }

    public void updateMultiMediaItems(int start, int count) {
        mMediaAdapter.notifyItemRangeChanged(start, count);
    }

    public void updateAllMultiMediaItems() {
        mMediaAdapter.notifyDataSetChanged();
    }

    /** 正在播放的素材显示角标：oldPosition 为 -1 时先清除所有角标 */
    public void updateCurrentPlayIndex(int oldPosition, int currentPosition) {
        List<MultiMediaItem> items = mMediaAdapter.getMultiMediaItems();
        if (items == null) {
            return;
        }
        // A negative old position clears every badge but rebinds only items that were showing one.
        // The Boolean payload lets the adapter do a partial bind instead of a full one.
        if (oldPosition < 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isShowIndex()) {
                    items.get(i).setShowIndex(false);
                    mMediaAdapter.notifyItemChanged(i, Boolean.FALSE);
                }
            }
        } else if (oldPosition < items.size() && oldPosition != currentPosition) {
            items.get(oldPosition).setShowIndex(false);
            mMediaAdapter.notifyItemChanged(oldPosition, Boolean.FALSE);
        }
        if (currentPosition >= 0 && currentPosition < items.size()) {
            items.get(currentPosition).setShowIndex(true);
            mMediaAdapter.notifyItemChanged(currentPosition, Boolean.TRUE);
        }
    }

    public void setLocalAlbumInfoData(List<LocalAlbumInfo> infos) {
        setLocalAlbumInfoData(infos, true);
    }

    /**
     * 更新所有素材（重新计算总时长，剪辑范围不超过总时长）。
     *
     * @param refreshThumbs 是否重新加载剪辑条缩略图
     */
    public void setLocalAlbumInfoData(List<LocalAlbumInfo> infos, boolean refreshThumbs) {
        // Total duration is the sum of each item's played length; items 0–4000 at speed 1 and
        // 0–6000 at speed 2 give 4000 + 3000 = 7000.
        mLocalAlbumInfos = infos == null ? new ArrayList<LocalAlbumInfo>() : infos;
        long total = 0;
        for (LocalAlbumInfo info : mLocalAlbumInfos) {
            if (info != null) {
                total += playedDuration(info);
            }
        }
        mAllDuration = total;
        // A range end of -1 (to the end) is left alone; a stored end past the new total is cut to
        // it.
        if (mAllClipTo > total) {
            mAllClipTo = total;
        }
        // When the range start would no longer be before the end, the start falls back to 0.
        if (mAllClipFrom >= getAllClipTo()) {
            mAllClipFrom = 0;
        }
        if (!mLocalAlbumInfos.isEmpty()) {
            mAllRotation = mLocalAlbumInfos.get(0) == null ? 0 : mLocalAlbumInfos.get(0).angle;
        }
        // In single mode the clip bar shows the edited item, so a whole-timeline update only
        // changes stored values.
        if (!mInSingleMedia && refreshThumbs) {
            refreshClipBar();
        } else if (!mInSingleMedia) {
            updateRangeViews();
        }
    }

    /** 整体剪辑范围恢复为全部 */
    public void resetRangeSlider() {
        // Only resets the fields; the slider moves the next time updateRangeViews runs.
        mAllClipFrom = 0;
        mAllClipTo = -1;
    }

    public long getAllClipFrom() {
        return mAllClipFrom;
    }

    public long getAllClipTo() {
        return mAllClipTo < 0 ? mAllDuration : mAllClipTo;
    }

    // ------------------------------------------------------------------ 单个素材编辑

    public boolean isInSingleMedia() {
        return mInSingleMedia;
    }

    public int getCurrentMediaPosition() {
        return mCurrentMediaPosition;
    }

    public void setSingleMediaStartDuration(long startDuration) {
        mSingleMediaStartDuration = startDuration;
    }

    public long getSingleMediaStartDuration() {
        return mSingleMediaStartDuration;
    }

    public void setSingleRotation(int rotation) {
        mSingleRotation = rotation;
    }

    public void setSingleClipFrom(long from) {
        mSingleClipFrom = from;
        // Moving the range start also moves the pointer to it.
        mPointerTime = from;
        updateRangeViews();
    }

    public long getSingleClipFrom() {
        return mSingleClipFrom;
    }

    public void setSingleClipTo(long to) {
        mSingleClipTo = to;
        updateRangeViews();
    }

    public long getSingleClipTo() {
        return mSingleClipTo;
    }

    /** 正在编辑的素材（只取第一个），剪辑条改为该素材的全部时长 */
    public void setSingleMediaAlbumInfoData(List<LocalAlbumInfo> infos) {
        LocalAlbumInfo info = infos == null || infos.isEmpty() ? null : infos.get(0);
        if (info == null) {
            return;
        }
        float speed = info.getCurrentSpeed();
        // For media type 1 with a positive duration, the full media length is used; otherwise the
        // trimmed length is used. Dividing by speed gives played time, so 10000 at speed 2 gives
        // 5000.
        long full = info.mediaType == 1 && info.duration > 0 ? info.duration : info.endTime - info.startTime;
        mSingleDuration = (long) (full / speed);
        // A range end of 0 (set when single mode starts) or one past the new length becomes the
        // full length.
        if (mSingleClipTo <= 0 || mSingleClipTo > mSingleDuration) {
            mSingleClipTo = mSingleDuration;
        }
        List<LocalAlbumInfo> whole = new ArrayList<>();
        // A clone with the trim set to 0..full lets the thumbnails cover the whole media, not just
        // the trimmed part, without changing the caller's object.
        LocalAlbumInfo copy = info.clone();
        copy.startTime = 0;
        copy.endTime = full;
        whole.add(copy);
        bindThumbs(whole, mSingleDuration);
        updateRangeViews();
    }

    /**
     * 退出单个素材编辑。返回调用前是否处于单个素材编辑。
     */
    public boolean hideSingleMediaImage() {
        if (!mInSingleMedia) {
            return false;
        }
        // The mode flag is cleared first, so refreshClipBar rebinds the whole-timeline thumbnails
        // instead of the item's. onItemAnimateEnd is posted so it runs after the current message
        // has finished.
        mInSingleMedia = false;
        updateModeViews();
        refreshClipBar();
        if (mEditView != null) {
            mEditView.onExitSingleMediaEdit(mCurrentMediaPosition);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mEditView != null) {
                    mEditView.onItemAnimateEnd();
                }
            }
        });
        return true;
    }

    /** 拖动排序中不响应返回 */
    public boolean isDisableBack() {
        return mDragging;
    }

    /** 播放进度：整体编辑时为时间轴时间，单个素材编辑时为素材内的时间 */
    public void updateTimeline(long timeline) {
        mPointerTime = timeline;
        long duration = mInSingleMedia ? mSingleDuration : mAllDuration;
        // Shows "mm:ss / mm:ss", with the total taken from the current mode.
        mTimeText.setText(String.format(Locale.US, "%s / %s", formatTime(timeline), formatTime(duration)));
        mRangeSlider.setCurrentAbsolutePosition(timeToX(timeline));
    }

    // ------------------------------------------------------------------ 点击

    @Override
    public void onOperateItemClick(int pos, View anchor) {
        if (mEditView != null && pos >= 0) {
            mEditView.addMediaContent(pos);
        }
    }

    @Override
    public void onMultiMediaItemClick(int pos, View anchor, MultiMediaItem multiMediaItem) {
        // Clicks are ignored while already in single mode. The range is reset to 0..0, so
        // setSingleMediaAlbumInfoData later widens it to the item's full length.
        if (mInSingleMedia || pos < 0 || multiMediaItem == null) {
            return;
        }
        mInSingleMedia = true;
        mCurrentMediaPosition = pos;
        mSingleClipFrom = 0;
        mSingleClipTo = 0;
        // Only visibility changes here; the clip bar keeps the whole timeline until
        // setSingleMediaAlbumInfoData rebinds it.
        updateModeViews();
        if (mEditView != null) {
            mEditView.onEditSingleMedia(pos, multiMediaItem);
        }
    }

    @Override
    public void onLeftLayoutClick(View view) {
        if (mEditView != null) {
            // mCurrentMediaPosition is only set by an item click, so outside single mode it still
            // holds the last edited item, or 0.
            mEditView.onMediaCancel(mCurrentMediaPosition);
        }
    }

    @Override
    public void onRightLayoutClick(View view) {
        if (mEditView != null) {
            mEditView.onMediaConfirm(mCurrentMediaPosition);
        }
    }

    private void onRotateClick() {
        if (mEditView == null) {
            return;
        }
        if (mInSingleMedia) {
            // The callback gets the old angle and the unwrapped target; 270 is reported as 270 →
            // 360 and then stored as 0.
            int target = mSingleRotation + 90;
            mEditView.onSingleMediaRotation(mCurrentMediaPosition, mSingleRotation, target);
            mSingleRotation = target % 360;
        } else {
            int target = mAllRotation + 90;
            mEditView.onAllMediaRotation(mAllRotation, target);
            mAllRotation = target % 360;
        }
    }

    // ------------------------------------------------------------------ 剪辑条

    private void initSliderListener() {
        mRangeSlider.setRangeChangeListener(new RangeSlider.OnRangeChangeListener() {
            @Override
            public void onRangeChange(RangeSlider rangeSlider, int dragType, float leftValue, float rightValue) {
                if (mEditView == null) {
                    return;
                }
                // For drag types 1 and 3, playback is only paused and the stored range is left
                // unchanged. Every other type stores the new range, reports it and restarts
                // playback.
                if (dragType == 1 || dragType == 3) {
                    mEditView.onClipLayoutPause();
                    return;
                }
                // Slider x values are converted back into played time in the current mode's scale.
                long from = xToTime(leftValue);
                long to = xToTime(rightValue);
                if (mInSingleMedia) {
                    mSingleClipFrom = from;
                    mSingleClipTo = to;
                    mEditView.onSingleClipToFrom(from, to);
                } else {
                    mAllClipFrom = from;
                    mAllClipTo = to;
                    mEditView.onAllClipToFrom(from, to);
                }
                mEditView.onClipLayoutStart();
            }
        });
        mRangeSlider.setVideoPointerViewDragListener(new RangeSlider.OnVideoPointerViewDragListener() {
            @Override
            public void onDraging(float pos) {
                // Both the drag and the cancel report timeline time, so in single mode the item's
                // start offset is added.
                mPointerTime = xToTime(pos);
                if (mEditView != null) {
                    mEditView.onClipVideoPointerDrag(absoluteTime(mPointerTime));
                }
            }

            @Override
            public void onDragCancel(float pos) {
                mPointerTime = xToTime(pos);
                if (mEditView != null) {
                    mEditView.onClipLayoutCancelDrag(absoluteTime(mPointerTime));
                }
            }
        });
    }

    private long absoluteTime(long time) {
        // In single mode a time inside the item becomes timeline time; start 8000 plus pointer
        // 1500 gives 9500.
        return mInSingleMedia ? mSingleMediaStartDuration + time : time;
    }

    private void updateModeViews() {
        mMediaRecycler.setVisibility(mInSingleMedia || mOnlyOneVideo ? GONE : VISIBLE);
        mSplitBtn.setVisibility(mInSingleMedia ? VISIBLE : GONE);
        mDeleteBtn.setVisibility(mInSingleMedia ? VISIBLE : GONE);
    }

    private void refreshClipBar() {
        if (mInSingleMedia) {
            updateRangeViews();
            return;
        }
        // Whole mode rebinds the strip from all items over the total duration; single mode keeps
        // the strip bound by setSingleMediaAlbumInfoData.
        bindThumbs(mLocalAlbumInfos, mAllDuration);
        updateRangeViews();
    }

    private void bindThumbs(List<LocalAlbumInfo> infos, long duration) {
        int stripWidth = stripWidth();
        // Before layout there is no width; the layout-change listener calls again later.
        if (stripWidth <= 0) {
            return;
        }
        // Cells cover the strip, rounded up, with the last cell holding the rest; a 300px strip
        // with 32px cells gives 10 cells, the last 300 − 9·32 = 12px wide.
        int count = Math.max(1, (stripWidth + mThumbWidth - 1) / mThumbWidth);
        int last = stripWidth - (count - 1) * mThumbWidth;
        ArrayList<MultiMediaData> dataList = new ArrayList<>();
        for (LocalAlbumInfo info : infos) {
            if (info == null) {
                continue;
            }
            MultiMediaData data = new MultiMediaData();
            data.path = info.path;
            data.type = info.mediaType;
            data.start = info.startTime;
            data.end = info.endTime;
            data.mSpeed = info.getCurrentSpeed();
            dataList.add(data);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mThumbRecycler.getLayoutParams();
        // Margins equal to one slider handle keep the thumbnails between the two handles, matching
        // the x range timeToX uses.
        params.leftMargin = mRangeSlider.getThumbWidth();
        params.rightMargin = mRangeSlider.getThumbWidth();
        mThumbRecycler.setLayoutParams(params);
        mThumbAdapter.setImageConfig(mThumbWidth, mThumbHeight, count, null, last);
        mThumbAdapter.setLocalAlbumInfoData(dataList, duration);
    }

    private void updateRangeViews() {
        long from = mInSingleMedia ? mSingleClipFrom : getAllClipFrom();
        long to = mInSingleMedia ? mSingleClipTo : getAllClipTo();
        if (stripWidth() <= 0) {
            return;
        }
        // The left value is moved back by one handle width, so with from = 0 the left handle sits
        // at x 0 and its inner edge meets the strip start.
        mRangeSlider.updateSelectedRange((int) timeToX(from) - mRangeSlider.getThumbWidth(), (int) timeToX(to));
        mRangeSlider.setCurrentAbsolutePosition(timeToX(mPointerTime));
    }

    private int stripWidth() {
        // Usable strip width: the clip area minus one slider handle on each side.
        return mClipLayout.getWidth() - 2 * mRangeSlider.getThumbWidth();
    }

    private float timeToX(long time) {
        // x is measured from the clip area's left edge, and the strip starts after one handle.
        // Duration 10000, strip 300 and handle 20 put time 2500 at 20 + 75 = 95.
        long duration = mInSingleMedia ? mSingleDuration : mAllDuration;
        int width = stripWidth();
        // With no duration or no width, every time maps to the strip start.
        if (duration <= 0 || width <= 0) {
            return mRangeSlider.getThumbWidth();
        }
        float ratio = Math.max(0f, Math.min(1f, time / (float) duration));
        return mRangeSlider.getThumbWidth() + ratio * width;
    }

    private long xToTime(float x) {
        long duration = mInSingleMedia ? mSingleDuration : mAllDuration;
        int width = stripWidth();
        if (width <= 0) {
            return 0;
        }
        // Inverse of timeToX with the same clamping; x 95 in the example above gives 75/300 of
        // 10000, which is 2500.
        float ratio = Math.max(0f, Math.min(1f, (x - mRangeSlider.getThumbWidth()) / width));
        return (long) (ratio * duration);
    }

    private static long playedDuration(LocalAlbumInfo info) {
        // A reversed trim counts as 0. The trimmed length is divided by speed, so 6000 at speed 2
        // gives 3000.
        return (long) (Math.max(0, info.endTime - info.startTime) / info.getCurrentSpeed());
    }

    private static String formatTime(long ms) {
        // Negative times show as 00:00. Minutes do not wrap into hours, so 3725000 ms shows as
        // "62:05".
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
