// Stand-in for the Baidu short-video SDK (not served by Maven): the edit engine of a list of photos and
// videos. No decoder, mixer or renderer is rebuilt: it keeps the clips and the settings it is given, lays
// the clips on a timeline (ms; a clip plays (end - start) / speed ms), places the transitions between them,
// and plays that timeline on a clock on the main thread, calling the registered listeners (timeline
// updates, clip changes, loop/end, repeated clip) as a player would. Covers are read from the source
// files (MediaMetadataRetriever / BitmapFactory).
package com.baidu.ugc.editvideo.record.source.multimedia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.minivideo.effect.core.vlogedit.MediaSegment;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrackConfig;
import com.baidu.minivideo.effect.core.vlogedit.MediaTransition;
import com.baidu.minivideo.effect.core.vlogedit.MediaTransitionConfig;
import com.baidu.minivideo.effect.core.vlogedit.ShaderConfig;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.record.processor.adapter.MultiMediaDataSourceViewAdapter;
import com.baidu.ugc.editvideo.record.source.OnMultiMediaCaptureListener;
import com.baidu.ugc.editvideo.record.source.multimedia.utils.ImportExportConfigUtil;
import com.baidu.ugc.editvideo.subtitle.SubTitleConfig;
import com.baidu.ugc.editvideo.subtitle.SubTitleUnit;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VlogEditManager implements IVLogPlayControlProtocol, MultiMediaData.OnPlayerSpeedListener {
    private static final long TICK_MS = 40;

    private final MultiMediaDataSourceViewAdapter mAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ArrayList<MultiMediaData> mInput = new ArrayList<>();
    private MediaTrackConfig mConfig;
    /** boundary index (between clip i and i + 1) -> transition the user chose there (null: none). */
    private final Map<Integer, MediaTransitionConfig> mUserTransitions = new HashMap<>();
    private final MediaTrack mInputTrack = new MediaTrack();
    private final List<MediaTrack> mEffectTracks = new ArrayList<>();
    private MediaTrack mOriginEffectTrack;

    private volatile boolean mPlaying;
    private volatile long mCurrentTime;
    private long mLastTick;
    private boolean mLooping = true;
    private boolean mPlayingBeforePause;
    private boolean mDestroyed;
    private volatile int mCurrentIndex;
    private int mRepeatIndex = -1;
    private long mRangeFrom = -1;
    private long mRangeTo = -1;

    private float mVolume = 1f;
    private float mFilterLevel;
    private String mFilterPath;
    private int mAudioChangeType;
    private float mVideoRatio;
    private List<SubTitleUnit> mSubtitles;
    private SubTitleConfig mSubtitleConfig;

    private MultiMediaStateEventListener mStateListener;
    private MultiMediaTimelineUpdateListener mTimelineListener;
    private boolean mTimelineOnSeek;
    private IMultiMediaPreparedListener mPreparedListener;
    private OnPlayStateListener mPlayStateListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    private final Runnable mPrepare = new Runnable() {
        @Override
        public void run() {
            if (!mDestroyed && mPreparedListener != null && !mInput.isEmpty()) {
                mPreparedListener.onPrepared();
            }
        }
    };

    public VlogEditManager(MultiMediaDataSourceViewAdapter adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setMultiMediaData(mInput);
        }
    }

    // ------------------------------------------------------------------ listeners

    public void setMultiMediaStateEventListener(MultiMediaStateEventListener listener) {
        mStateListener = listener;
    }

    /** notifyOnSeek: also report the position after a seek, not only while playing. */
    public void setMultiMediaTimelineUpdateListener(MultiMediaTimelineUpdateListener listener, boolean notifyOnSeek) {
        mTimelineListener = listener;
        mTimelineOnSeek = notifyOnSeek;
    }

    public void setPreparedListener(IMultiMediaPreparedListener listener) {
        mPreparedListener = listener;
    }

    @Override
    public void setOnPlayStateListener(OnPlayStateListener listener) {
        mPlayStateListener = listener;
    }

    // ------------------------------------------------------------------ clips

    /** Plays the given list (the same list object is kept and changed by add/delete). */
    public void setMultiMediaData(List<MultiMediaData> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mInput = list instanceof ArrayList ? (ArrayList<MultiMediaData>) list : new ArrayList<>(list);
        for (MultiMediaData data : mInput) {
            if (data != null) {
                data.setOnPlayerSpeedListener(this);
            }
        }
        if (mAdapter != null) {
            mAdapter.setMultiMediaData(mInput);
        }
        rebuild();
        prepare();
    }

    public ArrayList<MultiMediaData> getInputMultiMediaData() {
        return mInput;
    }

    public void addMultiMediaData(int position, List<MultiMediaData> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, mInput.size()));
        mInput.addAll(position, list);
        for (MultiMediaData data : list) {
            if (data != null) {
                data.setOnPlayerSpeedListener(this);
            }
        }
        shiftUserTransitions(position, list.size());
        rebuild();
    }

    public void deleteMultiMediaData(int index) {
        if (index < 0 || index >= mInput.size()) {
            return;
        }
        mInput.remove(index);
        mUserTransitions.remove(index);
        shiftUserTransitions(index + 1, -1);
        rebuild();
    }

    /** The same clips in a new order (the list given becomes the input list). */
    public void updateInputDataOrder(List<MultiMediaData> list) {
        setMultiMediaData(list);
    }

    /**
     * Sets clip index to play [start, end] ms of its played time (source time divided by its speed).
     * Returns false when there is no such clip or the range is empty.
     */
    public boolean rangeSegmentScope(int index, long start, long end) {
        if (index < 0 || index >= mInput.size()) {
            return false;
        }
        MultiMediaData data = mInput.get(index);
        float speed = data.getCurrentSpeed();
        long newStart = Math.max(0, Math.round(start * speed));
        long newEnd = Math.round(end * speed);
        if (data.originalDuration > 0) {
            newEnd = Math.min(newEnd, data.originalDuration);
        }
        if (newEnd <= newStart) {
            return false;
        }
        data.start = newStart;
        data.end = newEnd;
        rebuild();
        return true;
    }

    public void setAngle(int index, int angle) {
        if (index >= 0 && index < mInput.size()) {
            mInput.get(index).angle = ((angle % 360) + 360) % 360;
        }
    }

    @Override
    public void onPlayerSpeedChanged(MultiMediaData data) {
        rebuild();
        if (mPlayStateListener != null) {
            mPlayStateListener.onSpeedChanged(data.getCurrentSpeed(), data);
        }
    }

    // ------------------------------------------------------------------ tracks, transitions, config

    public void setMediaTrackConfig(MediaTrackConfig config) {
        mConfig = config;
        mOriginEffectTrack = null;
        if (config != null && config.mediaTracks != null) {
            for (MediaTrack track : config.mediaTracks) {
                if (track != null && MediaTrack.TYPE_EFFECT.equals(track.trackType)) {
                    mOriginEffectTrack = (MediaTrack) track.clone();
                    break;
                }
            }
        }
        rebuild();
    }

    /** The transition between clip index and index + 1; null removes it. */
    public void setTransitionByIndex(int index, MediaTransitionConfig config) {
        if (index < 0) {
            return;
        }
        mUserTransitions.put(index, config);
        rebuild();
    }

    /** The input track first, then the template's effect tracks fitted to the timeline. */
    public List<MediaTrack> getUpdateMediaTracks() {
        List<MediaTrack> tracks = new ArrayList<>();
        tracks.add(mInputTrack);
        tracks.addAll(mEffectTracks);
        return tracks;
    }

    public List<MediaTrack> getMultiMediaDataTrack() {
        List<MediaTrack> tracks = new ArrayList<>();
        tracks.add(mInputTrack);
        return tracks;
    }

    /** The template's effect track as the template gives it (null without one). */
    public MediaTrack getOriginEffectTrack() {
        return mOriginEffectTrack;
    }

    /** The shaders of the template and of the transitions the user chose. */
    public Map<String, ShaderConfig> getShaderConfigMap() {
        Map<String, ShaderConfig> map = new HashMap<>();
        if (mConfig != null && mConfig.shaderConfigMapDebug != null) {
            map.putAll(mConfig.shaderConfigMapDebug);
        }
        for (MediaTransitionConfig config : mUserTransitions.values()) {
            if (config != null && config.shaderConfigMap != null) {
                map.putAll(config.shaderConfigMap);
            }
        }
        return map;
    }

    /** The current edit as MediaTrackConfig JSON. */
    public String exportConfigJson(String importType) {
        MediaTrackConfig config = ImportExportConfigUtil.exportConfigJson(getShaderConfigMap(),
                getUpdateMediaTracks(), mInputTrack, mConfig, importType);
        return new Gson().toJson(config);
    }

    private void rebuild() {
        List<MediaSegment> segments = new ArrayList<>();
        long t = 0;
        for (MultiMediaData data : mInput) {
            MediaSegment segment = new MediaSegment();
            segment.start = t;
            t += data == null ? 0 : data.getDuration();
            segment.end = t;
            segments.add(segment);
        }
        mInputTrack.trackType = MediaTrack.TYPE_INPUT;
        mInputTrack.mediaSegments = segments;

        List<MediaTransition> transitions = new ArrayList<>();
        for (int b = 0; b + 1 < segments.size(); b++) {
            MediaTransition source = transitionAt(b);
            if (source == null) {
                continue;
            }
            MediaTransition transition = (MediaTransition) source.clone();
            long boundary = segments.get(b).end;
            long room = Math.min(segments.get(b).end - segments.get(b).start,
                    segments.get(b + 1).end - segments.get(b + 1).start);
            long duration = Math.max(0, Math.min(source.duration, room));
            transition.duration = duration;
            transition.start = boundary - duration / 2;
            transition.end = transition.start + duration;
            transitions.add(transition);
        }
        mInputTrack.mediaTransitions = transitions;

        mEffectTracks.clear();
        if (mOriginEffectTrack != null) {
            MediaTrack effect = (MediaTrack) mOriginEffectTrack.clone();
            List<MediaSegment> fitted = new ArrayList<>();
            for (MediaSegment segment : effect.mediaSegments) {
                if (segment != null && segment.start < t) {
                    segment.end = Math.min(segment.end, t);
                    fitted.add(segment);
                }
            }
            effect.mediaSegments = fitted;
            mEffectTracks.add(effect);
        }
        if (mCurrentTime > t) {
            mCurrentTime = t;
        }
        mCurrentIndex = indexAt(mCurrentTime);
    }

    private MediaTransition transitionAt(int boundary) {
        if (mUserTransitions.containsKey(boundary)) {
            MediaTransitionConfig config = mUserTransitions.get(boundary);
            return config == null ? null : config.mediaTransition;
        }
        if (mConfig == null) {
            return null;
        }
        if (mConfig.transitionConfigs != null && !mConfig.transitionConfigs.isEmpty()) {
            return mConfig.transitionConfigs.get(boundary % mConfig.transitionConfigs.size());
        }
        if (mConfig.mediaTracks != null) {
            for (MediaTrack track : mConfig.mediaTracks) {
                if (track != null && MediaTrack.TYPE_INPUT.equals(track.trackType)
                        && track.mediaTransitions != null && boundary < track.mediaTransitions.size()) {
                    return track.mediaTransitions.get(boundary);
                }
            }
        }
        return null;
    }

    private void shiftUserTransitions(int from, int by) {
        Map<Integer, MediaTransitionConfig> shifted = new HashMap<>();
        for (Map.Entry<Integer, MediaTransitionConfig> e : mUserTransitions.entrySet()) {
            int key = e.getKey() >= from ? e.getKey() + by : e.getKey();
            if (key >= 0) {
                shifted.put(key, e.getValue());
            }
        }
        mUserTransitions.clear();
        mUserTransitions.putAll(shifted);
    }

    // ------------------------------------------------------------------ settings kept for the (not rebuilt) mixer

    public void setVolume(float volume) {
        mVolume = volume;
    }

    public void setAudioChangeType(int type) {
        mAudioChangeType = type;
    }

    public void setFilter(float level, String filterPath) {
        mFilterLevel = level;
        mFilterPath = filterPath;
    }

    public void setVideoRatio(float ratio) {
        mVideoRatio = ratio;
    }

    public void setSubtitle(List<SubTitleUnit> subtitles) {
        mSubtitles = subtitles == null ? null : new ArrayList<>(subtitles);
    }

    public void setSubtitleConfig(SubTitleConfig config) {
        mSubtitleConfig = config;
    }

    // ------------------------------------------------------------------ playing

    @Override
    public void start() {
        if (mDestroyed || mInput.isEmpty()) {
            return;
        }
        if (!mPlaying) {
            if (mCurrentTime >= playEnd()) {
                mCurrentTime = playStart();
            }
            mPlaying = true;
            mLastTick = SystemClock.uptimeMillis();
            mHandler.removeCallbacks(mTick);
            mHandler.postDelayed(mTick, TICK_MS);
        }
        if (mPlayStateListener != null) {
            mPlayStateListener.onStart();
        }
    }

    @Override
    public void pause() {
        boolean wasPlaying = mPlaying;
        stopClock();
        if (wasPlaying && mPlayStateListener != null) {
            mPlayStateListener.onPause();
        }
    }

    @Override
    public void seek(long timeMs) {
        long total = getDuration();
        mCurrentTime = Math.max(0, Math.min(timeMs, total));
        mLastTick = SystemClock.uptimeMillis();
        updateIndex();
        if (mPlayStateListener != null) {
            mPlayStateListener.onSeek(mCurrentTime);
        }
        if (mTimelineOnSeek && mTimelineListener != null) {
            mTimelineListener.onTimelineUpdate(mCurrentTime, total);
        }
    }

    /** Stops playing, goes back to the start and loads the clips again (onPrepared follows). */
    public void reset() {
        stopClock();
        mCurrentTime = 0;
        mCurrentIndex = indexAt(0);
        rebuild();
        prepare();
    }

    @Override
    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayStateListener != null) {
            mPlayStateListener.onSetIsLoop(looping);
        }
    }

    /** Plays clip index over and over; -1 plays the whole timeline again. */
    public void repeatIndex(int index) {
        mRepeatIndex = index >= 0 && index < mInput.size() ? index : -1;
    }

    /** Plays only [from, to] ms of the timeline. */
    public void modifyTimeByRange(long from, long to) {
        mRangeFrom = Math.max(0, from);
        mRangeTo = to > from ? to : -1;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public long getDuration() {
        List<MediaSegment> segments = mInputTrack.mediaSegments;
        return segments == null || segments.isEmpty() ? 0 : segments.get(segments.size() - 1).end;
    }

    @Override
    public long getCurrentPlayTime() {
        return mCurrentTime;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void onResume() {
        if (mPlayingBeforePause) {
            mPlayingBeforePause = false;
            start();
        }
    }

    public void onPause() {
        mPlayingBeforePause = mPlaying;
        pause();
    }

    public void onDestroy() {
        mDestroyed = true;
        stopClock();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void prepare() {
        mHandler.removeCallbacks(mPrepare);
        mHandler.post(mPrepare);
    }

    private void stopClock() {
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
    }

    private long playStart() {
        MediaSegment repeat = repeatSegment();
        if (repeat != null) {
            return repeat.start;
        }
        return mRangeFrom > 0 ? Math.min(mRangeFrom, getDuration()) : 0;
    }

    private long playEnd() {
        MediaSegment repeat = repeatSegment();
        if (repeat != null) {
            return repeat.end;
        }
        long total = getDuration();
        return mRangeTo > 0 ? Math.min(mRangeTo, total) : total;
    }

    private MediaSegment repeatSegment() {
        List<MediaSegment> segments = mInputTrack.mediaSegments;
        if (mRepeatIndex < 0 || segments == null || mRepeatIndex >= segments.size()) {
            return null;
        }
        return segments.get(mRepeatIndex);
    }

    private void tick() {
        if (!mPlaying || mDestroyed) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        mCurrentTime += now - mLastTick;
        mLastTick = now;
        long end = playEnd();
        if (mCurrentTime >= end) {
            mCurrentTime = end;
            notifyTimeline();
            int repeat = mRepeatIndex;
            if (repeatSegment() != null) {
                if (mLooping) {
                    mCurrentTime = playStart();
                    if (mStateListener != null) {
                        mStateListener.onRepeatIndexLoop(repeat);
                    }
                } else {
                    stopClock();
                    if (mStateListener != null) {
                        mStateListener.onRepeatIndexEnd(repeat);
                    }
                    return;
                }
            } else if (mLooping) {
                mCurrentTime = playStart();
                updateIndex();
                if (mStateListener != null) {
                    mStateListener.onLoop();
                }
            } else {
                stopClock();
                if (mStateListener != null) {
                    mStateListener.onPlayEnd();
                }
                return;
            }
        }
        updateIndex();
        notifyTimeline();
        if (mPlaying) {
            mHandler.postDelayed(mTick, TICK_MS);
        }
    }

    private void notifyTimeline() {
        if (mTimelineListener != null) {
            mTimelineListener.onTimelineUpdate(mCurrentTime, getDuration());
        }
    }

    private void updateIndex() {
        int index = indexAt(mCurrentTime);
        int old = mCurrentIndex;
        mCurrentIndex = index;
        if (index != old && mStateListener != null) {
            mStateListener.onIndexChanged(old, index);
        }
    }

    private int indexAt(long time) {
        List<MediaSegment> segments = mInputTrack.mediaSegments;
        if (segments == null || segments.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < segments.size(); i++) {
            if (time < segments.get(i).end) {
                return i;
            }
        }
        return segments.size() - 1;
    }

    // ------------------------------------------------------------------ covers

    /** The frame of clip index at timeline time timeMs, scaled to width x height (on this thread). */
    public void captureVideoCover(int index, long timeMs, int width, int height, OnMultiMediaCaptureListener listener) {
        Bitmap bitmap = null;
        if (index >= 0 && index < mInput.size() && mInput.get(index) != null) {
            MultiMediaData data = mInput.get(index);
            List<MediaSegment> segments = mInputTrack.mediaSegments;
            long segmentStart = index < segments.size() ? segments.get(index).start : 0;
            try {
                if (data.type == MultiMediaData.TYPE_VIDEO) {
                    long sourceMs = data.start + (long) (Math.max(0, timeMs - segmentStart) * data.getCurrentSpeed());
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(data.path);
                        bitmap = retriever.getFrameAtTime(sourceMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    } finally {
                        retriever.release();
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(data.path);
                }
            } catch (Exception e) {
                bitmap = null;
            }
        }
        if (bitmap != null && width > 0 && height > 0
                && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        if (listener != null) {
            listener.onCapture(bitmap);
        }
    }
}
