/*
 * Runs a screen for editing a sequence of photos and videos. Clips come from the current draft,
 * are turned into playback data for a VlogEditManager that renders into a GL preview, and are
 * mirrored in an item strip where media items alternate with transition slots. Edit-layout
 * callbacks for trimming, splitting, deleting, reordering, rotating, speed and transitions update
 * three parallel lists: album infos, playback data and strip items. After each change the manager
 * is reset and playback is re-seeked. Background music from a template plays in a separate player
 * whose position is kept in step with the video timeline. Moving on writes the trimmed result and
 * the exported track config back into the draft.
 */
package com.baidu.edit.multimedia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.arview.speed.UgcVideoCaptureSpeedController;
import com.baidu.bdmusic.music.PreviewMusicPlayer;
import com.baidu.bdmusic.music.manager.PhotoMusicDownloadManager;
import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.editutils.TemplateInfoManager;
import com.baidu.edit.multimedia.entity.MultiMediaItem;
import com.baidu.edit.multimedia.entity.TransitionItem;
import com.baidu.edit.multimedia.listener.OnDragItemListener;
import com.baidu.edit.multimedia.local.LocalAlbumListInfo;
import com.baidu.edit.multimedia.localfile.LocalVideoActivity;
import com.baidu.edit.multimedia.localfile.entity.MultiVideoTimeLimitConfig;
import com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew;
import com.baidu.edit.multimedia.view.ChooseTransitionLayout;
import com.baidu.edit.multimedia.view.IChooseTransitionView;
import com.baidu.edit.multimedia.view.IMultiMediaEditView;
import com.baidu.edit.multimedia.view.MultiMediaEditLayout;
import com.baidu.license.download.exception.DownloadException;
import com.baidu.license.template.DownTemplateHelper;
import com.baidu.minivideo.effect.core.vlogedit.MediaSegment;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrackConfig;
import com.baidu.minivideo.effect.core.vlogedit.MediaTransition;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.baidu.processor.util.DeviceUtils;
import com.baidu.arview.widget.CommonDialog;
import com.baidu.processor.widget.dialog.LoadingDialog;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.filter.FilterValue;
import com.baidu.ugc.editvideo.listener.OnSpeedCallback;
import com.baidu.ugc.editvideo.record.entity.EffectInfo;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;
import com.baidu.ugc.editvideo.record.preview.GLMediaPreviewView;
import com.baidu.ugc.editvideo.record.processor.AEffectProcessor;
import com.baidu.ugc.editvideo.record.processor.IEffectProcessor;
import com.baidu.ugc.editvideo.record.processor.adapter.MultiMediaDataSourceViewAdapter;
import com.baidu.ugc.editvideo.record.source.multimedia.IMultiMediaPreparedListener;
import com.baidu.ugc.editvideo.record.source.multimedia.IVLogPlayControlProtocol;
import com.baidu.ugc.editvideo.record.source.multimedia.MultiMediaStateEventListener;
import com.baidu.ugc.editvideo.record.source.multimedia.MultiMediaTimelineUpdateListener;
import com.baidu.ugc.editvideo.record.source.multimedia.VlogEditManager;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;
import com.baidu.ugc.editvideo.record.source.multimedia.utils.ImportExportConfigUtil;
import com.baidu.ugc.editvideo.record.source.multimedia.utils.MultiDataSourceUtil;
import com.baidu.ugc.utils.FileUtils;
import com.baidu.ugc.utils.ListUtils;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.SafeHandler;
import com.baidu.ugc.utils.ScreenUtil;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives callbacks from the playback engine, the edit layout, the transition picker, the music
 * player and the template music download. All of them act on the shared lists and playback state
 * held in the fields below.
 */
public class MultiMediaEditActivity extends BaseEditActivity implements MultiMediaStateEventListener,
        View.OnClickListener,
        IMultiMediaEditView, IChooseTransitionView, PreviewMusicPlayer.MediaPlayerListener, OnDragItemListener,
        PhotoMusicDownloadManager.DownloadStatusListener {
    private GLMediaPreviewView mVideoView;
    private MultiMediaEditLayout mMultiMediaEditLayout;
    private LoadingDialog mLoadingDialog;

    private String name;

    /**
     * Upper bound on clips, checked before the local media picker is opened to add more.
     */
    public static final int MAX_SELECT_NUM = 15;
    /**
     * When a template effect is active, deletion is refused once the clip count is down to this
     * many.
     */
    public static final int MIN_TEMPLATE_SELECT_NUM = 2;

    /**
     * Owns timeline playback, per-segment ranges, speeds, angles and transitions; nearly every
     * edit ends by resetting or seeking it.
     */
    private VlogEditManager mVlogEditManager;
    private MultiMediaDataSourceViewAdapter mMultiMediaDataSourceViewAdapter;


    /**
     * 播放数据源
     */
    private List<MultiMediaData> mDataSourceList;
    /**
     * Per-clip edit state (trim times in source time, angle, speeds), kept index-aligned with
     * mDataSourceList so the same data position addresses both.
     */
    private List<LocalAlbumInfo> mLocalAlbumInfos;
    /**
     * Key read from the draft's album data and written back with the edited list in onNext.
     */
    private String mLocalAlbumInfoType;

    private EffectInfo mEffectInfo;
    /**
     * Copy of the template's track config, reapplied to the manager after structural edits and
     * dropped while a single clip is being edited.
     */
    private MediaTrackConfig mMediaTrackConfig;
    private AEffectProcessor mAEffectProcessor;
    private List<IEffectProcessor> mIEffectProcessors;
    
    private PreviewMusicPlayer mPreviewMusicPlayer;
    /**
     * Template music, set only when a loaded template defines it; its download is started once
     * playback is first prepared.
     */
    private EffectInfo.EffectMusicData mEffectMusicData;
    private PhotoMusicDownloadManager mPhotoMusicDownloadManager;
    /**
     * Music handed back by the download manager; its presence decides whether the preview music
     * player is rebuilt after edits.
     */
    private MusicData mMusicData;

    /**
     * Whether the speed panel is open in whole-sequence mode, restored on leaving single-clip
     * edit.
     */
    private boolean mIsShowSpeedChanger = false;

    private ChooseTransitionLayout mChooseTransitionLayout;
    /**
     * Strip positions (not data positions) of the previously and currently playing clip, used to
     * move the highlight.
     */
    private int mOldIndex;
    private int mCurrentIndex;

    private CommonDialog mCommonDialog;
    /**
     * Angle of the clip when single-clip edit was entered, so cancel can put it back.
     */
    private int mCurrentAngle;

    /**
     * Self speed of the clip when single-clip edit was entered, restored on cancel.
     */
    private float mOriginSingleSpeed = 1.0f;
    /**
     * Global speed applied to every clip in whole-sequence mode; a clip's effective speed combines
     * it with the clip's own speed.
     */
    private float mAllSpeed = 1.0f;
    private float mScale;
    private float mTransY;
    private View mToolView;

    /**
     * Set when a speed change needs the player rebuilt; the engine's onSpeedChanged callback
     * consumes it and schedules resetVlogDataDelay.
     */
    private boolean mIsNeedToRestDataForSpeed;

    /**
     * Only the template JSON and display name travel in the intent; the clip list itself is read
     * from the current draft in initData.
     */
    public static void launchActivity(Activity context, String effectRes, String name) {
        Intent intent = new Intent(context, MultiMediaEditActivity.class);
        intent.putExtra("templateInfoStr", effectRes);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData toggles the speed button on the
        // layout that initView finds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_media_edite);
        if (!DeviceUtils.hasNotchInScreen(this)) {  //如果没有刘海则隐藏状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.setColor(this, Color.parseColor("#101010"));
        StatusBarUtil.setDarkMode(this);
        initView();
        initData();
        // With no clips there is nothing to edit, so the screen closes at once.
        if (ListUtils.isEmpty(mLocalAlbumInfos)) {
            finish();
            return;
        }
        // A single clip gets no item strip. Otherwise the strip has 2n+1 entries, for example 3
        // clips give 7 items: transition or add slots at even indexes 0, 2, 4, 6 and media at odd
        // indexes 1, 3, 5.
        if (mLocalAlbumInfos.size() == 1) {
            mMultiMediaEditLayout.setOnlyOneVideo();
        } else {
            mMultiMediaItems = MultimediaEditHelper.transMediaDataToMediaItems(mLocalAlbumInfos, mDataSourceList,
                    mLocalAlbumInfos.size() * 2 + 1);
            if (!ListUtils.isEmpty(mMultiMediaItems)) {
                mMultiMediaEditLayout.initMultiMediaItems(mMultiMediaItems);
            }
        }

        mMultiMediaEditLayout.setLocalAlbumInfoData(mLocalAlbumInfos);
        mIEffectProcessors = new ArrayList<>();
        // The playback engine must exist before initProcessor, which reads its shader config map.
        // Setup failures are printed and leave the screen open without a working preview.
        try {
            initMultiMediaVideoView();
            initProcessor(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Sets a static default scale type used when building data sources, so later clips are
        // fitted inside the view rather than cropped.
        MultiDataSourceUtil.sDefaultScaleType = "center_inside";
        mMultiMediaEditLayout = findViewById(R.id.multi_media_edit_layout);
        mChooseTransitionLayout = findViewById(R.id.transition_tool_layout);
        mToolView = findViewById(R.id.tool_root_layout);
        mVideoView = findViewById(R.id.video_view);
        mIvPlay = findViewById(R.id.iv_play);

        mVideoView.setOnClickListener(this);
        mToolView.setOnClickListener(this);
        mMultiMediaEditLayout.setIMultiMediaEditView(this);
        mMultiMediaEditLayout.setOnDragItemListener(this);
        mChooseTransitionLayout.setIChooseTransitionView(this);
        // Places the play icon from screen height. For a 2000 px screen with a 60 px status bar:
        // edit height 1600, bottom 400, (1600 - 400) / 2 = 600, minus 90 gives a top margin of
        // 510.
        if (mIvPlay.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            int multiMediaEditHeight = (int) ((ScreenUtil.getEquipmentHeight() * 1.6) / 2);
            int bottomStutsHeight = (int) (ScreenUtil.getEquipmentHeight() * 0.4 / 2);
            int statusHeight = ScreenUtil.getStatusBarHeight();
            ((RelativeLayout.LayoutParams) mIvPlay.getLayoutParams()).topMargin = (int) ((multiMediaEditHeight - bottomStutsHeight) / 2 - statusHeight * 1.5);
            mIvPlay.requestLayout();
        }
    }

    private void initData() {
        name = getIntent().getStringExtra("name");
        mDataSourceList = new ArrayList<>();
        // Clips come from the draft being edited; if it is missing or its album data does not
        // parse, mLocalAlbumInfos stays null and onCreate finishes.
        VideoDraftBean videoDraftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        if (videoDraftBean != null) {
            LocalAlbumListInfo albumListInfo = LocalAlbumListInfo.parse(videoDraftBean.getLocalAlbumData());
            if (albumListInfo != null) {
                mLocalAlbumInfos = albumListInfo.localAlbumList;
                mLocalAlbumInfoType = albumListInfo.key;
            }
        }

        // Parsed before the emptiness check so mEffectInfo is settled even when the screen is
        // about to close.
        initEffectInfo();
        if (ListUtils.isEmpty(mLocalAlbumInfos)) {
            finish();
            return;
        }
        mDataSourceList = new ArrayList<>();

        // Builds one playback entry per album info in the same order, establishing the index
        // alignment that the rest of the class depends on.
        for (LocalAlbumInfo albumInfo : mLocalAlbumInfos) {
            MultiMediaData multiMediaData = MultimediaEditHelper.transLocalAlbumInfoToMultiMediaData(albumInfo);
            mDataSourceList.add(multiMediaData);
        }
        // The speed button appears only when the launch name equals this exact label; any other
        // name hides it.
        if (TextUtils.equals(name, "变速")) {
            mMultiMediaEditLayout.setSpeedBtnVisible(true);
        } else {
            mMultiMediaEditLayout.setSpeedBtnVisible(false);
        }
    }

    /**
     * Strip items: media items and transition slots interleaved, so data position p sits at strip
     * position 2p + 1.
     */
    private List<MultiMediaItem> mMultiMediaItems;

    /**
     * Leaves mEffectInfo null unless the intent carries template JSON whose resource is already on
     * disk and yields a TemplateInfo; a bad template has its unzipped folder deleted.
     */
    private void initEffectInfo() {
        String templateInfoStr = getIntent().getStringExtra("templateInfoStr");
        if (TextUtils.isEmpty(templateInfoStr)) {
            mEffectInfo = null;
            return;
        }
        mEffectInfo = new EffectInfo();
        try {
            JSONObject jsonObject = new JSONObject(templateInfoStr);
            mEffectInfo.name = jsonObject.optString("name");
            mEffectInfo.iconPath = jsonObject.optString("icon");
            mEffectInfo.resourceUrl = jsonObject.optString("file");
            mEffectInfo.id = jsonObject.optString("id");
            mEffectInfo.type = jsonObject.optInt("type");

            // The local path is derived from the download URL, so the same URL always maps to the
            // same unzip folder checked below.
            mEffectInfo.finalFilePath = DownTemplateHelper.getFilePath(mEffectInfo.resourceUrl);
            mEffectInfo.unzipFile = new File(mEffectInfo.finalFilePath);

            if (!mEffectInfo.isResourceLoaded()) {
                mEffectInfo = null;
                return;
            }

            TemplateInfo templateInfo = TemplateInfoManager.getInstance().getTemplateInfo(mEffectInfo.finalFilePath);
            if (templateInfo == null) {
                FileUtils.deleteFileOrDir(mEffectInfo.unzipFile);
                mEffectInfo = null;
            } else {
                mEffectInfo.templateInfo = templateInfo;
                mEffectInfo.music = templateInfo.music;
                if (mEffectInfo.music != null) {
                    // The template music file lives inside the template's resource folder, so its
                    // path is that folder joined with the music file name.
                    mEffectInfo.music.musicZipPath = templateInfo.resourcePath + File.separator + templateInfo.music.musicFileName;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mEffectInfo = null;
        }
    }

    /**
     * Maps a strip position to a data position by halving. Media at 5 and the slot at 4 both give
     * 2, so a slot resolves to the clip after it. The modulo keeps results inside the item count.
     */
    private int getDataSourceRealPosition(int position) {
        if (ListUtils.isEmpty(mMultiMediaItems)) {
            return 0;
        }

        return (position / 2) % (ListUtils.getCount(mMultiMediaItems));
    }

    private void initMultiMediaVideoView() {
        // Shrinks and shifts the GL preview so it fits above the edit panel; the clear colour
        // matches the dark page background.
        mVideoView.setScaleAndTranslate(0.6f, 0.6f, 0, 0.37f);
        mVideoView.setGlClearColor(0.102f, 0.102f, 0.102f, 0f);
        mVideoView.setZOrderMediaOverlay(true);

        if (ListUtils.isEmpty(mDataSourceList)) {
            finish();
            return;
        }

        mMultiMediaDataSourceViewAdapter = new MultiMediaDataSourceViewAdapter();

        mVlogEditManager = new VlogEditManager(mMultiMediaDataSourceViewAdapter);
        mVlogEditManager.setOnPlayStateListener(new IVLogPlayControlProtocol.OnPlayStateListener() {
            @Override
            public void onStart() {
                updateCurrentPlayIndex();
            }

            @Override
            public void onSpeedChanged(float speed, MultiMediaData multiMediaData) {
                // A speed change on a video player may need the whole data set rebuilt; the flag
                // ensures this happens once per request, after a 100 ms delay.
                if (mIsNeedToRestDataForSpeed) {
                    mIsNeedToRestDataForSpeed = false;
                    resetVlogDataDelay();
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onSeek(long seekTimeMs) {
            }

            @Override
            public void onSetIsLoop(boolean isLoop) {
            }
        });

        // Keeps playback looping inside whichever range the user is looking at: the transition
        // preview window, the single clip's trim range, or the whole-sequence trim range.
        mVlogEditManager.setMultiMediaTimelineUpdateListener(new MultiMediaTimelineUpdateListener() {
            @Override
            public void onTimelineUpdate(long timeline, long totalDurationMs) {
                // While the transition picker is shown, playback loops from a point before the
                // transition to a point after it, and the strip is not updated.
                if (inChooseTransition()) {
                    if (mTransitionPreSegmentStartTime != -1 && mTransitionNextSegmentEndTime != -1) {
                        if (timeline >= mTransitionNextSegmentEndTime) {
                            mVlogEditManager.seek(mTransitionPreSegmentStartTime);
                            seekMusic();
                        }
                    }
                    return;
                }

                // In single-clip mode the timeline is turned into clip-local time by subtracting
                // the clip's start offset, then wraps 150 ms before the clip's trim end. For
                // offset 7100 and clipTo 3000, a timeline of 9960 becomes 2860 and triggers the
                // seek back.
                if (mMultiMediaEditLayout.isInSingleMedia()) {
                    timeline = timeline - mMultiMediaEditLayout.getSingleMediaStartDuration();
                    if (mMultiMediaEditLayout.getSingleClipTo() - timeline <= 150) {
                        mVlogEditManager.seek(mMultiMediaEditLayout.getSingleClipFrom() + mMultiMediaEditLayout.getSingleMediaStartDuration());
                        seekMusic();
                    }
                } else {
                    // Whole-sequence mode wraps 100 ms before the overall trim end back to the
                    // overall trim start, and music is re-seeked to match.
                    if (mMultiMediaEditLayout.getAllClipTo() - timeline <= 100) {
                        mVlogEditManager.seek(mMultiMediaEditLayout.getAllClipFrom());
                        seekMusic();
                    }
                }

                mMultiMediaEditLayout.updateTimeline(timeline);
            }
        }, true);
        mVideoView.setMultiMediaDataSourceViewAdapter(mMultiMediaDataSourceViewAdapter);
        mVlogEditManager.setMultiMediaData(mDataSourceList);
        mVlogEditManager.setPreparedListener(new IMultiMediaPreparedListener() {
            @Override
            public void onPrepared() {
                // Skipped when the activity is paused so a prepare that completes in the
                // background does not start audio or video.
                if (!isPause) {
                    if (mEffectMusicData != null && mPhotoMusicDownloadManager != null) {
                        mPhotoMusicDownloadManager.loadMusic(mEffectMusicData);
                    }
                    mVlogEditManager.start();
                    // The engine calls back off the UI thread, so the highlight update is posted
                    // to it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ListUtils.isEmpty(mMultiMediaItems)) {
                                return;
                            }
                            int currentPosition = transDataSourcePositionToMediaItemsPosition(mVlogEditManager.getCurrentIndex());
                            mMultiMediaEditLayout.updateCurrentPlayIndex(-1, currentPosition);
                        }
                    });
                }
            }
        });
        mVlogEditManager.setMultiMediaStateEventListener(this);
        // Template settings are applied only when a loaded template exists: a copy of its track
        // config, so edits never change the template's own object, and a download manager for its
        // music.
        if (mEffectInfo != null && mEffectInfo.templateInfo != null) {
            if (mEffectInfo.templateInfo.trackConfig != null) {
                mMediaTrackConfig = MultimediaEditHelper.cloneMediaTrackConfig(mEffectInfo.templateInfo.trackConfig);
                if (mMediaTrackConfig != null) {
                    mVlogEditManager.setMediaTrackConfig(mMediaTrackConfig);
                }
            }

            if (mEffectInfo.templateInfo.music != null) {
                mEffectMusicData = mEffectInfo.templateInfo.music;
                mPhotoMusicDownloadManager = new PhotoMusicDownloadManager(this);
            }
        }
        // Restores transitions already on the input track into the strip. Transition i belongs to
        // the slot at strip position 2i + 2 and is matched to a picker item by transition id.
        if (getInputTrack() != null && !ListUtils.isEmpty(getInputTrack().mediaTransitions)) {
            for (int i = 0; i < getInputTrack().mediaTransitions.size(); i++) {
                MediaTransition mediaTransition = getInputTrack().mediaTransitions.get(i);
                int position = transDataSourcePositionToMediaItemsPosition(i) + 1;
                MultiMediaItem multiMediaItem = ListUtils.getItem(mMultiMediaItems, position);
                if (multiMediaItem == null || ListUtils.isEmpty(mChooseTransitionLayout.getTransitionItems())) {
                    continue;
                }

                for (TransitionItem transitionItem : mChooseTransitionLayout.getTransitionItems()) {
                    if (TextUtils.equals(mediaTransition.name, transitionItem.getTransitionId())) {
                        multiMediaItem.setTransitionItem(transitionItem);
                        mMultiMediaEditLayout.updateCurrentPosition(position);
                    }
                }
            }
        }
    }

    /**
     * Pushes the engine's current shaders and updated tracks into the effect processor; called
     * after any edit that changes segments or transitions so rendering matches.
     */
    private void changeEffect() {
        if (mAEffectProcessor != null && mVlogEditManager != null) {
            mAEffectProcessor.changeEffect(mVlogEditManager.getShaderConfigMap(),
                    mVlogEditManager.getUpdateMediaTracks());
        }
    }

    private boolean inChooseTransition() {
        return mChooseTransitionLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Inverse of getDataSourceRealPosition: data position p becomes strip position 2p + 1, for
     * example clip 2 is at 5. The modulo wraps past the end of the strip.
     */
    private int transDataSourcePositionToMediaItemsPosition(int position) {
        if (ListUtils.isEmpty(mMultiMediaItems)) {
            return 0;
        }
        return (position * 2 + 1) % mMultiMediaItems.size();
    }

    /**
     * The filter argument is not read. A single effect processor is created and fed the engine's
     * current state before being attached to the preview.
     */
    private void initProcessor(FilterValue filterValue) {
        mAEffectProcessor = new AEffectProcessor();
        mIEffectProcessors.add(mAEffectProcessor);
        mAEffectProcessor.changeEffect(mVlogEditManager.getShaderConfigMap(), mVlogEditManager.getUpdateMediaTracks());
        mVideoView.setEffectProcessor(mIEffectProcessors);
    }

    private boolean isPause;
    private ImageView mIvPlay;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the engine resumes so its prepared callback is allowed to start playback.
        isPause = false;
        mVideoView.onResume();

        if (mVlogEditManager != null) {
            mVlogEditManager.onResume();
            mIvPlay.setVisibility(View.GONE);
        }
        // Music resumes only when a template or downloaded track exists, otherwise resumeMusic
        // returns at once.
        resumeMusic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        if (mVlogEditManager != null) {
            mVlogEditManager.onPause();
        }
        pauseMusic();
        // Paused last, after the engine and music, in the reverse order of onResume.
        mVideoView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The music player is released first; the engine and GL view are torn down after.
        destroyPreviewMusicPlayer();

        if (mVlogEditManager != null) {
            mVlogEditManager.onDestroy();
        }
        mVideoView.onDestroy();
    }

    /**
     * Strip position of the slot last tapped to add media or a transition; onActivityResult and
     * the transition callbacks act on it.
     */
    private int mLastPosition;

    /**
     * Called when playback wraps to the start; moves the highlight to the clip now playing and
     * brings music back in step.
     */
    @Override
    public void onLoop() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ListUtils.isEmpty(mMultiMediaItems)) {
                    return;
                }
                int currentPosition = transDataSourcePositionToMediaItemsPosition(mVlogEditManager.getCurrentIndex());
                mMultiMediaEditLayout.updateCurrentPlayIndex(mCurrentIndex, currentPosition);
                seekMusic();
            }
        });
    }

    @Override
    public void onIndexChanged(int oldIndex, int newIndex) {
        // Highlight tracking is skipped in single-clip mode, where only one clip is looping.
        if (ListUtils.isEmpty(mMultiMediaItems) || mMultiMediaEditLayout.isInSingleMedia()) {
            return;
        }

        mOldIndex = transDataSourcePositionToMediaItemsPosition(oldIndex);
        mCurrentIndex = transDataSourcePositionToMediaItemsPosition(newIndex);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMultiMediaEditLayout.updateCurrentPlayIndex(mOldIndex, mCurrentIndex);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps on the preview toggle playback. isPauseByUser records the choice so later automatic
        // replays keep the pause.
        if (v == mVideoView) {
            if (mVlogEditManager != null) {
                if (mVlogEditManager.isPlaying()) {
                    isPauseByUser = true;
                    mVlogEditManager.pause();
                    mIvPlay.setVisibility(View.VISIBLE);
                    pauseMusic();
                } else if (!mVlogEditManager.isPlaying()) {
                    isPauseByUser = false;
                    mVlogEditManager.start();
                    mIvPlay.setVisibility(View.GONE);
                    resumeMusic();
                }
            }
        }
    }

    /**
     * Toggles between the transition picker and the edit panel. Any visibility other than
     * INVISIBLE or VISIBLE, such as GONE, is left unchanged.
     */
    private void switchToolLayoutShow() {
        if (mChooseTransitionLayout.getVisibility() == View.INVISIBLE) {
            showTransitionLayout();
        } else if (mChooseTransitionLayout.getVisibility() == View.VISIBLE) {
            hideTransitionLayout();
        }
    }

    /**
     * Slides the picker down and the edit panel back up over 300 ms. The picker animation starts
     * from the panel's start callback so both move together, and the picker becomes invisible only
     * when the panel finishes.
     */
    private void hideTransitionLayout() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mChooseTransitionLayout, "translationY",
                0, mChooseTransitionLayout.getHeight());
        animator1.setDuration(300);

        ObjectAnimator animator = ObjectAnimator.ofFloat(mMultiMediaEditLayout, "translationY",
                mMultiMediaEditLayout.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animator1.start();
                mMultiMediaEditLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mChooseTransitionLayout.setVisibility(View.INVISIBLE);
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Reverse of hideTransitionLayout: the picker slides up and is made visible as the panel
     * slides down, and the panel is set to GONE once it finishes.
     */
    private void showTransitionLayout() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mChooseTransitionLayout, "translationY",
                mChooseTransitionLayout.getHeight(), 0);
        animator1.setDuration(300);

        ObjectAnimator animator = ObjectAnimator.ofFloat(mMultiMediaEditLayout, "translationY",
                0, mMultiMediaEditLayout.getHeight());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animator1.start();
                mChooseTransitionLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mMultiMediaEditLayout.setVisibility(View.GONE);
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void onDeleteMedia(final int multiMediaItemsPosition) {
        // Template projects need at least two clips, so deletion is refused when exactly that many
        // remain.
        if (mEffectInfo != null && ListUtils.getCount(mDataSourceList) == MIN_TEMPLATE_SELECT_NUM) {
            MToast.showToastMessage(R.string.atleast_save_two_segment);
            return;
        }

        int messageRes = R.string.ugc_multi_media_delete_media_dialog_msg;
        if (ListUtils.getCount(mDataSourceList) == 1) {
            messageRes = R.string.ugc_multi_media_delete_media_last_media_dialog_msg;
        }

        mCommonDialog = new CommonDialog(this);
        mCommonDialog.setMainTitle(R.string.ugc_multi_media_delete_media_dialog_tile)
                .setMessageOne(messageRes)
                .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonDialog.cancel();
                    }
                })
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonDialog.cancel();
                        // Deleting the only clip leaves nothing to edit, so the screen closes.
                        if (ListUtils.getCount(mDataSourceList) == 1) {
                            finish();
                            return;
                        } else {
                            mMultiMediaEditLayout.hideSingleMediaImage();
                            // The item is read before removal so its album info can be removed
                            // from the parallel list afterwards.
                            MultiMediaItem multiMediaItem = ListUtils.getItem(mMultiMediaItems, multiMediaItemsPosition);
                            mVlogEditManager.deleteMultiMediaData(getDataSourceRealPosition(multiMediaItemsPosition));
                            mDataSourceList = mVlogEditManager.getInputMultiMediaData();
                            mLocalAlbumInfos.remove(multiMediaItem.getLocalAlbumInfo());
                            // Removes two strip entries at the same index: the media item, then
                            // the slot that shifted into its place, so the 2n+1 layout holds.
                            mMultiMediaItems.remove(multiMediaItemsPosition);
                            mMultiMediaItems.remove(multiMediaItemsPosition);
                            mMultiMediaEditLayout.initMultiMediaItems(mMultiMediaItems);
                            mMultiMediaEditLayout.resetRangeSlider();
                            mMultiMediaEditLayout.setLocalAlbumInfoData(mLocalAlbumInfos);

                            // With one clip left there is nowhere for a transition to sit, so any
                            // transition on the last slot is cleared and its add icon restored.
                            if (ListUtils.getCount(mDataSourceList) == 1) {
                                MultiMediaItem lastMultiMediaItem = ListUtils.getLastItem(mMultiMediaItems);
                                int position = ListUtils.getCount(mMultiMediaItems) - 1;
                                if (lastMultiMediaItem != null) {
                                    if (lastMultiMediaItem.getTransitionItem() != null) {
                                        lastMultiMediaItem.setTransitionItem(null);
                                        lastMultiMediaItem.setTransitionIconId(R.drawable.icon_add_transition);
                                        mMultiMediaEditLayout.updateCurrentPosition(position);
                                    }
                                }
                            }

                            // The config, music, effect, reset and delayed seek steps rebuild
                            // playback around the shorter list; repeatIndex(-1) turns off looping
                            // a single clip.
                            if (mMediaTrackConfig != null) {
                                mVlogEditManager.setMediaTrackConfig(mMediaTrackConfig);
                            }
                            if (mMusicData != null) {
                                createPreviewMusicPlayer(mMusicData);
                            }
                            changeEffect();
                            mVlogEditManager.reset();
                            mVlogEditManager.repeatIndex(-1);
                            delaySeekAndPlay();
                        }
                    }
                });
        mCommonDialog.show();
    }

    @Override
    public void onMediaConfirm(int multiMediaItemsPosition) {
        // hideSingleMediaImage returning true means single-clip edit was open, so confirm commits
        // that clip's trim; otherwise confirm means moving on to the next screen.
        if (mMultiMediaEditLayout.hideSingleMediaImage()) {
            if (mVlogEditManager != null) {
                int position = getDataSourceRealPosition(multiMediaItemsPosition);
                LocalAlbumInfo clipInfo = ListUtils.getItem(mLocalAlbumInfos, position);
                if (clipInfo == null) {
                    return;
                }
                // Trim values from the layout are in played time and are multiplied by the clip's
                // speed to get source time. From 2000 at speed 2 is stored as 4000.
                clipInfo.startTime = (long) (mMultiMediaEditLayout.getSingleClipFrom() * clipInfo.getCurrentSpeed());
                clipInfo.endTime = (long) (mMultiMediaEditLayout.getSingleClipTo() * clipInfo.getCurrentSpeed());
                clipInfo.mGlobalSpeed = mAllSpeed;

                MultiMediaData multiMediaData = ListUtils.getItem(mDataSourceList, position);
                // The engine is reloaded only when the clip's effective speed differs from what
                // its player already uses.
                if (multiMediaData != null && multiMediaData.mSpeed != clipInfo.getCurrentSpeed()) {
                    multiMediaData.mSpeed = clipInfo.getCurrentSpeed();
                    mVlogEditManager.setMultiMediaData(mDataSourceList);
                    multiMediaData.updatePlayerSpeed();
                }
                mMultiMediaEditLayout.resetRangeSlider();
                mMultiMediaEditLayout.setLocalAlbumInfoData(mLocalAlbumInfos);

                // rangeSegmentScope gets played time again (source time / speed, 4000 / 2 = 2000).
                // A true result means the segment changed, so effects, the music player and
                // playback are rebuilt.
                if (mVlogEditManager.rangeSegmentScope(position,
                        (long) (clipInfo.startTime / clipInfo.getCurrentSpeed()),
                        (long) (clipInfo.endTime / clipInfo.getCurrentSpeed()))) {
                    if (mMediaTrackConfig != null) {
                        mVlogEditManager.setMediaTrackConfig(mMediaTrackConfig);
                    }
                    changeEffect();
                    mVlogEditManager.repeatIndex(-1);
                    mVlogEditManager.reset();
                    delaySeekAndPlay();
                    if (mMusicData != null) {
                        createPreviewMusicPlayer(mMusicData);
                    }
                }
                mMultiMediaEditLayout.updateCurrentPosition(multiMediaItemsPosition);
                if (mEffectInfo != null) {
                    if (mVlogEditManager != null) {
                        mVlogEditManager.modifyTimeByRange(mMultiMediaEditLayout.getAllClipFrom(), mMultiMediaEditLayout.getAllClipTo());
                    }
                }
                if (mVlogEditManager != null) {
                    mVlogEditManager.modifyTimeByRange(mMultiMediaEditLayout.getAllClipFrom(), mMultiMediaEditLayout.getAllClipTo());
                }
            }
        } else {
            List<AbstractMap.SimpleEntry<String, String>> list = new ArrayList<>();
            list.add(new AbstractMap.SimpleEntry<String, String>("choose_num", getMediaNumJson().toString()));
            onNext();
        }
    }

    /**
     * Counts data entries by type: type 0 is counted as a photo and every other type as a video.
     */
    private JSONObject getMediaNumJson() {
        int photoNum = 0;
        int videoNum = 0;
        for (MultiMediaData data : mDataSourceList) {
            if (data.type == 0) {
                photoNum++;
            } else {
                videoNum++;
            }
        }
        JSONObject object = new JSONObject();
        try {
            object.put("video", videoNum);
            object.put("photo", photoNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Refuses to continue unless the trimmed sequence is longer than the configured minimum. The
     * limit is in seconds and multiplied by 1000 to compare with milliseconds.
     */
    private void onNext() {
        MultiVideoTimeLimitConfig timeLimitConfig = new MultiVideoTimeLimitConfig();
        double minTime = timeLimitConfig.minUploadVideoTime;
        String minText = getResources().getString(R.string.ugc_multi_min_video_time_text);
        if (MultimediaEditHelper.getEndDuration(mDataSourceList, mMultiMediaEditLayout.getAllClipTo()) <= minTime * 1000) {
            MToast.showToastMessage(minText);
            return;
        }
        // Trims the album infos to the overall clip range before they are saved into the draft.
        List<LocalAlbumInfo> upgradeList =
                MultimediaEditHelper.calculateTotalCutTime(mLocalAlbumInfos,
                        mMultiMediaEditLayout.getAllClipFrom(), mMultiMediaEditLayout.getAllClipTo());
        VideoDraftBean draftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        if (draftBean != null) {
            draftBean.setLocalAlbumData(LocalAlbumListInfo.toJSON(mLocalAlbumInfoType, upgradeList));
            MediaTrackConfig mediaTrackConfig = mMediaTrackConfig == null ? null : mMediaTrackConfig;
            MediaTrack originTrack = mVlogEditManager.getOriginEffectTrack();
            MediaTrack cutTrack = MultiDataSourceUtil.getEffectTrack(mVlogEditManager.getUpdateMediaTracks());
            // Before export, each cut-track segment gets the start and end of the original effect
            // track at the same index; pairs with a null side are skipped.
            if (originTrack != null && cutTrack != null) {
                List<MediaSegment> adjustMediaSegments = cutTrack.mediaSegments;
                List<MediaSegment> originSegments = originTrack.mediaSegments;
                if (!ListUtils.isEmpty(adjustMediaSegments) && !ListUtils.isEmpty(originSegments)) {
                    for (int i = 0; i < adjustMediaSegments.size(); i++) {
                        MediaSegment adjustSegment = adjustMediaSegments.get(i);
                        MediaSegment originSegment = originSegments.get(i);
                        if (adjustSegment == null || originSegment == null) {
                            continue;
                        }
                        adjustSegment.start = originSegment.start;
                        adjustSegment.end = originSegment.end;
                    }
                }
            }
            // Exports shaders, the trimmed tracks, the first data track and the template config
            // into a single config object stored on the draft as JSON.
            MediaTrackConfig mediaTrackConfig1 = ImportExportConfigUtil.exportConfigJson(mVlogEditManager.getShaderConfigMap(),
                    MultimediaEditHelper.getAdjustMediatracks(upgradeList, mVlogEditManager.getUpdateMediaTracks()),
                    ListUtils.getItem(mVlogEditManager.getMultiMediaDataTrack(), 0),
                    mediaTrackConfig,
                    "oneInput");
            draftBean.setLocalAlbumEditThemeData(new Gson().toJson(mediaTrackConfig1));

            // The template description is saved only when a template is active. Music, filter,
            // cover and subtitle data are cleared so the next screen starts from this edit.
            if (mEffectInfo != null) {
                draftBean.setLocalAlbumThemeData(EffectInfo.toJSON(mEffectInfo));
            } else {
                draftBean.setLocalAlbumThemeData(null);
                draftBean.setFilterValue(null);
            }
            draftBean.setMusicData(null);
            draftBean.setFilterValue(null);
            draftBean.setCoverPath(null);
            draftBean.setVideoSubtitleConfig(null);
            draftBean.setVideoSubtitleData(null);
        }
        CurrentVideoBeanManager.updateVideoDraftBean(draftBean);
        UgcVideoPreviewActivityNew.launchActivity(this, name);
    }

    @Override
    public void onMediaCancel(int multiMediaItemsPosition) {
        mediaCancel(multiMediaItemsPosition);
    }

    /**
     * Cancel has two meanings. In single-clip edit it reverts the clip to the angle and speed
     * saved on entry; otherwise it is the back action and asks before discarding changes.
     */
    private void mediaCancel(int multiMediaItemsPosition) {
        if (mMultiMediaEditLayout.hideSingleMediaImage()) {
            mVlogEditManager.setAngle(getDataSourceRealPosition(multiMediaItemsPosition), mCurrentAngle);
            LocalAlbumInfo clipInfo = ListUtils.getItem(mLocalAlbumInfos, getDataSourceRealPosition(multiMediaItemsPosition));
            if (clipInfo != null) {
                clipInfo.angle = mCurrentAngle;
                clipInfo.mSelfSpeed = mOriginSingleSpeed;
                clipInfo.mGlobalSpeed = mAllSpeed;
                MultiMediaData multiMediaData = ListUtils.getItem(mDataSourceList, getDataSourceRealPosition(multiMediaItemsPosition));
                if (multiMediaData != null && multiMediaData.mSpeed != clipInfo.getCurrentSpeed()) {
                    multiMediaData.mSpeed = clipInfo.getCurrentSpeed();
                    mVlogEditManager.setMultiMediaData(mDataSourceList);
                    multiMediaData.updatePlayerSpeed();
                }
                // Re-applies the clip's stored trim converted to played time, restoring the range
                // that single-clip edit widened to the full clip.
                mVlogEditManager.rangeSegmentScope(getDataSourceRealPosition(multiMediaItemsPosition),
                        (long) (clipInfo.startTime / clipInfo.getCurrentSpeed()),
                        (long) (clipInfo.endTime / clipInfo.getCurrentSpeed()));
            }

            if (mMediaTrackConfig != null) {
                mVlogEditManager.setMediaTrackConfig(mMediaTrackConfig);
                changeEffect();
            }

            mVlogEditManager.reset();
            mVlogEditManager.repeatIndex(-1);
            delaySeekAndPlay();
            if (mMusicData != null) {
                createPreviewMusicPlayer(mMusicData);
            }
            if (mMultiMediaEditLayout != null) {
                mMultiMediaEditLayout.setLocalAlbumInfoData(mLocalAlbumInfos);
            }
        } else {
            // Only asks for confirmation when isChanged finds edits; the dialog's confirm runs the
            // base back handling, skipping this class's override.
            if (isChanged()) {
                mCommonDialog = new CommonDialog(this);
                mCommonDialog.setTitle(R.string.ugc_exist_edit);
                mCommonDialog.setMessageOne("所有编辑将不会保存，请三思~");
                mCommonDialog.setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MultiMediaEditActivity.super.onBackPressed();
                    }
                });
                mCommonDialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonDialog.cancel();
                    }
                });
                // A BadTokenException from a window that is already going away is swallowed so
                // back does not crash.
                try {
                    mCommonDialog.show();
                } catch (WindowManager.BadTokenException e) {
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onEditSingleMedia(int multiMediaItemsPosition, MultiMediaItem multiMediaItem) {
        // The built pair is not sent anywhere before the method returns.
        List<AbstractMap.SimpleEntry<String, String>> list = new ArrayList<>();
        list.add(new AbstractMap.SimpleEntry<String, String>("pos", multiMediaItemsPosition + ""));
        if (multiMediaItem == null) {
            return;
        }
        // Syncs the speed panel to this clip's own speed. Global speed is set to 1 so the clip
        // plays at its self speed alone during the edit.
        if (mUgcVideoCaptureSpeedController != null) {
            LocalAlbumInfo clipInfo = multiMediaItem.getLocalAlbumInfo();
            MultiMediaData multiMediaData = multiMediaItem.getMultiMediaData();
            if (clipInfo != null) {
                mUgcVideoCaptureSpeedController.setSpeed(clipInfo.mSelfSpeed);
                mMultiMediaEditLayout.setIsShowSpeedChanger(clipInfo.isShowSpeedChanger());
                if (mUgcVideoCaptureSpeedController.isLayoutShow() != clipInfo.isShowSpeedChanger()) {
                    mUgcVideoCaptureSpeedController.clickChangeSpeed(clipInfo.isShowSpeedChanger());
                }
                mOriginSingleSpeed = clipInfo.mSelfSpeed;
                clipInfo.mGlobalSpeed = 1f;
                if (multiMediaData != null && multiMediaData.mSpeed != clipInfo.mSelfSpeed) {
                    multiMediaData.mSpeed = clipInfo.mSelfSpeed;
                    mVlogEditManager.reset();
                    mVlogEditManager.setMultiMediaData(mDataSourceList);
                    multiMediaData.updatePlayerSpeed();
                }
            }
        }

        // Full volume here, since single-clip edit tears down the music player and the clip's own
        // sound is the only audio.
        if (mVlogEditManager != null) {
            mVlogEditManager.setVolume(1f);
            int mediaStartDuration = 0;

            List<MediaTrack> mediaTracks = mVlogEditManager.getUpdateMediaTracks();
            MediaTrack inputTrack = ListUtils.getItem(mediaTracks, 0);
            // The clip's start offset is the sum of the played lengths of all earlier segments
            // plus 100 ms. Earlier segments of 3000 and 4000 ms give 7100.
            if (inputTrack != null) {
                int realIndex = getDataSourceRealPosition(multiMediaItemsPosition);
                List<MediaSegment> inputSegments = inputTrack.mediaSegments;
                if (!ListUtils.isEmpty(inputSegments)) {
                    mediaStartDuration = 0;
                    for (int i = 0; i < realIndex; i++) {
                        MediaSegment mediaSegment = inputSegments.get(i);
                        mediaStartDuration += (int) (mediaSegment.end - mediaSegment.start);
                    }
                }
            }
            mediaStartDuration += 100;
            mMultiMediaEditLayout.setSingleMediaStartDuration(mediaStartDuration);

            MultiMediaData multiMediaData = ListUtils.getItem(mDataSourceList, getDataSourceRealPosition(multiMediaItemsPosition));
            if (multiMediaData != null) {
                // Clip trim bounds are in source time and are divided by the clip's speed for the
                // layout, then added to the start offset to get the first frame to show.
                long startPosition = mediaStartDuration + (long) (multiMediaData.start / multiMediaData.getCurrentSpeed());
                mCurrentAngle = multiMediaData.angle;
                mMultiMediaEditLayout.setSingleRotation(mCurrentAngle);
                mMultiMediaEditLayout.setSingleClipTo((long) (multiMediaData.end / multiMediaData.getCurrentSpeed()));
                mMultiMediaEditLayout.setSingleClipFrom((long) (multiMediaData.start / multiMediaData.getCurrentSpeed()));
                // Widens the segment to the clip's whole original duration so the trimmer can show
                // and move over all of it; the chosen trim is kept in the layout.
                if (mVlogEditManager.rangeSegmentScope(getDataSourceRealPosition(multiMediaItemsPosition),
                        0, (long) (multiMediaData.originalDuration / multiMediaData.getCurrentSpeed()))) {
                    // The engine loops this one clip, and the template config is removed so
                    // template timing does not apply while editing.
                    mVlogEditManager.repeatIndex(getDataSourceRealPosition(multiMediaItemsPosition));
                    if (mMediaTrackConfig != null) {
                        mVlogEditManager.setMediaTrackConfig(null);
                        changeEffect();
                    }
                    if (mMusicData != null) {
                        destroyPreviewMusicPlayer();
                    }
                    mVlogEditManager.reset();
                    //reset 后延迟 seek 并播放
                    SafeHandler.getInst().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mVlogEditManager.seek(startPosition);
                            replay();
                        }
                    }, 10);
                }
            }
        }


        // The single-clip strip is handed a one-element list holding this clip's info.
        if (mMultiMediaEditLayout != null) {
            LocalAlbumInfo clipInfo = multiMediaItem.getLocalAlbumInfo();
            List<LocalAlbumInfo> list1 = new ArrayList<>();
            list1.add(clipInfo);
            mMultiMediaEditLayout.setSingleMediaAlbumInfoData(list1);
        }
    }

    /**
     * Puts the speed panel back to the global speed and to its whole-sequence open or closed
     * state.
     */
    @Override
    public void onExitSingleMediaEdit(int multiMediaItemsPosition) {
        mMultiMediaEditLayout.setIsShowSpeedChanger(mIsShowSpeedChanger);
        if (mUgcVideoCaptureSpeedController != null) {
            mUgcVideoCaptureSpeedController.setSpeed(mAllSpeed);
            if (mUgcVideoCaptureSpeedController.isLayoutShow() != mIsShowSpeedChanger) {
                mUgcVideoCaptureSpeedController.clickChangeSpeed(mIsShowSpeedChanger);
            }
        }
    }

    @Override
    public void addMediaContent(int position) {
        mLastPosition = position;
        // Strip positions 0 and size - 1 are the end slots with no clip on one side, so the picker
        // shows its invalid-operation state there.
        if (mLastPosition != 0 && mLastPosition != ListUtils.getCount(mMultiMediaItems) - 1) {
            mChooseTransitionLayout.showInvaildOpLayout(false);

            MediaTrack multiMediaData = getInputTrack();
            if (multiMediaData != null && multiMediaData.mediaSegments != null) {
                List<MediaSegment> mediaSegments = multiMediaData.mediaSegments;
                // The slot's neighbours are data positions (pos - 1) / 2 and (pos + 1) / 2; slot 4
                // sits between clips 1 and 2. Their segments set the loop window for the preview.
                int preDataIndex = getDataSourceRealPosition(mLastPosition - 1);
                int nextDataIndex = getDataSourceRealPosition(mLastPosition + 1);
                rangePlaytime(ListUtils.getItem(mediaSegments, preDataIndex), ListUtils.getItem(mediaSegments, nextDataIndex));
            }

            MultiMediaItem multiMediaItem = ListUtils.getItem(mMultiMediaItems, position);
            if (multiMediaItem != null) {
                // An existing transition gives a tighter window of 500 ms around itself, replacing
                // the neighbour-based one.
                setTransitionPreviewTime(multiMediaItem.getTransitionItem());
                mChooseTransitionLayout.setCurrentSelectedItem(multiMediaItem.getTransitionItem());
            }
            mVlogEditManager.seek(mTransitionPreSegmentStartTime);
        } else {
            mChooseTransitionLayout.showInvaildOpLayout(true);
        }
        switchToolLayoutShow();

        if (mLastPosition != 0) {
            int lastPosition = ListUtils.getCount(mMultiMediaItems) - 1;
        }
    }

    /**
     * Sets the preview loop to 500 ms either side of the transition's own timing. For a transition
     * from 5000 to 6000 the loop runs 4500 to 6500. A null item or missing config leaves the
     * window unchanged.
     */
    private void setTransitionPreviewTime(TransitionItem transitionItem) {
        if (transitionItem == null) {
            return;
        }
        if (transitionItem.getTransitionConfig() != null && transitionItem.getTransitionConfig().mediaTransition != null) {
            mTransitionPreSegmentStartTime = transitionItem.getTransitionConfig().mediaTransition.start - 500;
            mTransitionNextSegmentEndTime = transitionItem.getTransitionConfig().mediaTransition.end + 500;
        }
    }

    private void launcherLocalVideoActivity() {
        String text = getResources().getString(R.string.ugc_multi_max_video_num_text);
        // Blocks the picker once the clip count reaches MAX_SELECT_NUM. The current clip count and
        // request code 1 are passed, and onActivityResult listens for that code.
        if (ListUtils.getCount(mDataSourceList) >= MAX_SELECT_NUM) {
            MToast.showToastMessage(text);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("type", "continue_add");
        LocalVideoActivity.launchActivityForReult(this, "page_from_capture",
                mLocalAlbumInfos.size(), 1, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one used when opening the local media picker.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getStringExtra("update_media_list");
                if (!TextUtils.isEmpty(dataString)) {
                    LocalAlbumListInfo infoList = LocalAlbumListInfo.parse(dataString);
                    if (infoList != null) {
                        // Closes the picker screen that was open for the tapped slot before the
                        // lists change.
                        mChooseTransitionLayout.onBackPressed();
                        List<LocalAlbumInfo> localAlbumInfos = infoList.localAlbumList;
                        if (!ListUtils.isEmpty(localAlbumInfos)) {
                            // The tapped slot maps to the data position of the clip after it, so
                            // new clips are inserted between the slot's neighbours in every list.
                            int mediaStartPosition = getDataSourceRealPosition(mLastPosition);
                            mLocalAlbumInfos.addAll(mediaStartPosition, localAlbumInfos);

                            List<MultiMediaData> multiMediaDataList = new ArrayList<>();
                            for (LocalAlbumInfo albumInfo : localAlbumInfos) {
                                MultiMediaData mediaData = MultimediaEditHelper.transLocalAlbumInfoToMultiMediaData(albumInfo);
                                multiMediaDataList.add(mediaData);
                            }

                            // Each new clip adds two strip entries (media plus slot), so the strip
                            // keeps 2n+1 entries after insertion at the tapped position.
                            List<MultiMediaItem> multiMediaItems = MultimediaEditHelper.transMediaDataToMediaItems(localAlbumInfos, multiMediaDataList,
                                    localAlbumInfos.size() * 2);
                            if (!ListUtils.isEmpty(multiMediaItems)) {
                                mMultiMediaItems.addAll(mLastPosition, multiMediaItems);
                                mMultiMediaEditLayout.updateMultiMediaItems(mLastPosition, mMultiMediaItems.size());
                            }
                            mVlogEditManager.addMultiMediaData(mediaStartPosition, multiMediaDataList);
                            mVlogEditManager.reset();
                            mVlogEditManager.start();
                            mMultiMediaEditLayout.setLocalAlbumInfoData(mLocalAlbumInfos);
                        }

                    }
                }
            }
        }
    }

    @Override
    public void onSingleMediaRotation(final int multiMediaItemsPosition, int originAngle, int targetAngle) {
        if (mVlogEditManager == null) {
            return;
        }
        // Animates the angle over 300 ms; each frame updates the engine and the stored album info,
        // and forces a redraw when playback is paused.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(originAngle, targetAngle);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int angle = (int) animation.getAnimatedValue();
                int position = getDataSourceRealPosition(multiMediaItemsPosition);
                mVlogEditManager.setAngle(position, angle);
                mLocalAlbumInfos.get(position).angle = angle;
                onPauseRotation();
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    @Override
    public void onAllMediaRotation(int originAngle, int targetAngle) {
        // Applies the same animated angle to every clip. Data and album-info lists are indexed
        // together, relying on their alignment.
        if (mVlogEditManager != null && !ListUtils.isEmpty(mDataSourceList)) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(originAngle, targetAngle);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int angle = (int) animation.getAnimatedValue();
                    for (int i = 0; i < mDataSourceList.size(); i++) {
                        mVlogEditManager.setAngle(i, angle);
                        mLocalAlbumInfos.get(i).angle = angle;
                        onPauseRotation();
                    }
                }
            });
            valueAnimator.setDuration(300);
            valueAnimator.start();
        }
    }

    /**
     * Paused playback does not draw new frames, so a render is requested to show the rotation.
     */
    private void onPauseRotation() {
        if (mVlogEditManager != null && !mVlogEditManager.isPlaying()) {
            mVideoView.requestRender();
        }
    }

    /**
     * Highlights the first clip whose segment ends at or after the overall trim start, which is
     * the clip playback begins in.
     */
    @Override
    public void onItemAnimateEnd() {
        if ((getInputTrack() != null && !ListUtils.isEmpty(getInputTrack().mediaSegments))) {
            for (int i = 0; i < getInputTrack().mediaSegments.size(); i++) {
                if (getInputTrack().mediaSegments.get(i).end >= mMultiMediaEditLayout.getAllClipFrom()) {
                    mMultiMediaEditLayout.updateCurrentPlayIndex(-1,
                            transDataSourcePositionToMediaItemsPosition(i));
                    return;
                }
            }
        }
    }

    private void updateCurrentPlayIndex() {
        mMultiMediaEditLayout.updateCurrentPlayIndex(mCurrentIndex, transDataSourcePositionToMediaItemsPosition(mVlogEditManager.getCurrentIndex()));
    }

    @Override
    public void onConfirmTransition(TransitionItem transitionItem) {
        // Type 1 marks a transition slot. A null selection puts back the add icon. Both branches
        // refresh the slot before the item stores the selection.
        MultiMediaItem multiMediaItem = ListUtils.getItem(mMultiMediaItems, mLastPosition);
        if (multiMediaItem != null) {
            if (transitionItem == null) {
                if (multiMediaItem.getType() == 1) {
                    multiMediaItem.setTransitionIconId(R.drawable.icon_add_transition);
                    mMultiMediaEditLayout.updateCurrentPosition(mLastPosition);
                }
            } else {
                if (multiMediaItem.getType() == 1) {
                    mMultiMediaEditLayout.updateCurrentPosition(mLastPosition);
                }
            }
            multiMediaItem.setTransitionItem(transitionItem);
        }
        // The engine already carries the transition from onSelectTransition, so only effects,
        // reset and the replay from the trim start are needed before the picker closes.
        changeEffect();
        mVlogEditManager.reset();
        delaySeekAndPlay();
        switchToolLayoutShow();


    }

    /**
     * Seeks to the overall trim start 10 ms after a reset so the seek lands after the reset has
     * taken effect, then follows the user's pause choice through replay.
     */
    private void delaySeekAndPlay() {
        //reset 后延迟 seek 并播放
        SafeHandler.getInst().postDelayed(new Runnable() {
            @Override
            public void run() {
                mVlogEditManager.seek(mMultiMediaEditLayout.getAllClipFrom());
                replay();
            }
        }, 10);
    }

    @Override
    public void onCancelTransition(boolean isAddTransition) {
        switchToolLayoutShow();
        // Cancel after previewing gives the engine back the transition the slot had before, or
        // none, replacing what onSelectTransition tried.
        if (isAddTransition) {
            MultiMediaItem multiMediaItem = ListUtils.getItem(mMultiMediaItems, mLastPosition);
            if (multiMediaItem != null && multiMediaItem.getType() == 1) {
                if (multiMediaItem.getTransitionItem() != null) {
                    multiMediaItem.setTransitionItem(multiMediaItem.getTransitionItem());
                } else {
                    multiMediaItem.setTransitionIconId(R.drawable.icon_add_transition);
                }
                mMultiMediaEditLayout.updateCurrentPosition(mLastPosition);
            }
            // The transition belongs to the segment before the slot, found by data position and
            // located again with indexOf.
            int preDataSourceItem = getDataSourceRealPosition(mLastPosition - 1);
            MediaSegment mediaSegment = ListUtils.getItem(getInputTrack().mediaSegments, preDataSourceItem);
            if (mediaSegment != null && getInputTrack() != null) {
                int index = getInputTrack().mediaSegments.indexOf(mediaSegment);
                if (index != -1) {
                    if (multiMediaItem == null || multiMediaItem.getTransitionItem() == null) {
                        mVlogEditManager.setTransitionByIndex(index, null);
                    } else {
                        if (multiMediaItem.getTransitionItem().getTransitionConfig() != null) {
                            mVlogEditManager.setTransitionByIndex(index, multiMediaItem.getTransitionItem().getTransitionConfig());
                        }
                    }
                }
                // -1 turns off the transition preview loop in the timeline listener.
                mTransitionPreSegmentStartTime = -1;
                mTransitionNextSegmentEndTime = -1;
                changeEffect();
                mVlogEditManager.reset();
                delaySeekAndPlay();
            }
        }
    }

    @Override
    public void onAddMediaClick() {
        launcherLocalVideoActivity();
    }

    @Override
    public void onSelectTransition(TransitionItem transitionItem) {
        // The built pairs are not sent anywhere.
        List<AbstractMap.SimpleEntry<String, String>> transitionList = new ArrayList<>();
        if (transitionItem != null) {
            transitionList.add(new AbstractMap.SimpleEntry<String, String>("name", transitionItem.getTransitionName()));
            transitionList.add(new AbstractMap.SimpleEntry<String, String>("otherid", transitionItem.getId()));
        }

        int preDataSourceItem = getDataSourceRealPosition(mLastPosition - 1);
        int nextDataSourceItem = getDataSourceRealPosition(mLastPosition + 1);
        // Sets the neighbour-based loop window, then applies the chosen transition (or none) to
        // the segment before the slot so it can be previewed right away.
        rangePlaytime(ListUtils.getItem(getInputTrack().mediaSegments, preDataSourceItem),
                ListUtils.getItem(getInputTrack().mediaSegments, nextDataSourceItem));

        if (transitionItem != null) {
            mVlogEditManager.setTransitionByIndex(preDataSourceItem, transitionItem.getTransitionConfig());
        } else {
            mVlogEditManager.setTransitionByIndex(preDataSourceItem, null);
        }
        setTransitionPreviewTime(transitionItem);
        changeEffect();
        mVlogEditManager.reset();
        // After the 10 ms delay, playback always starts at the window start and the user-pause
        // flag is cleared, because the user is previewing.
        SafeHandler.getInst().postDelayed(new Runnable() {
            @Override
            public void run() {
                mVlogEditManager.seek(mTransitionPreSegmentStartTime);
                if (mIvPlay.getVisibility() == View.VISIBLE) {
                    mIvPlay.setVisibility(View.GONE);
                }
                isPauseByUser = false;
                mVlogEditManager.start();
            }
        }, 10);
    }

    @Override
    public void showDownloadTransitionProgress() {
        showProgressLoading();
    }

    @Override
    public void hideDownloadTransitionProgress() {
        hideProgressLoading();
    }

    @Override
    public void onTransitionRequestSuccess() {
    }

    @Override
    public void onTransitionRequestFail() {
    }

    /**
     * Loop window of one second either side of the boundary: from the earlier segment's end minus
     * 1000 to the later segment's start plus 1000. A null side leaves its bound unchanged.
     */
    private void rangePlaytime(MediaSegment pre, MediaSegment next) {

    if(pre != null) {
        mTransitionPreSegmentStartTime = pre.end - 1000;
    }

    if(next != null)

    {
        mTransitionNextSegmentEndTime = next.start + 1000;
    }

}

    @Override
    public void onSingleClipToFrom(long singleClipFrom, long singleClipTo) {
        if (mVlogEditManager != null) {
            mVlogEditManager.seek(singleClipFrom);
        }
    }

    /**
     * With a template active, the engine's time range follows the overall trim so template timing
     * fits the selection.
     */
    @Override
    public void onAllClipToFrom(long singleClipFrom, long singleClipTo) {
        if (mVlogEditManager != null) {
            mVlogEditManager.seek(singleClipFrom);
        }

        if (mEffectInfo != null) {
            if (mVlogEditManager != null) {
                mVlogEditManager.modifyTimeByRange(singleClipFrom, singleClipTo);
                seekMusic();
            }
        }
    }

    /**
     * Set by any trim-handle interaction, which isChanged then treats as an edit.
     */
    private boolean isEdit;

    @Override
    public void onClipLayoutStart() {
        if (mVlogEditManager != null) {
            isEdit = true;
            replay();
        }
    }

    @Override
    public void onClipLayoutSeekTo(long time) {
    }

    @Override
    public void onClipLayoutPause() {
        if (mVlogEditManager != null) {
            isEdit = true;
            mVlogEditManager.pause();
        }
    }

    /**
     * Dragging the playhead pauses and scrubs the engine; releasing seeks, re-syncs music and
     * replays.
     */
    @Override
    public void onClipVideoPointerDrag(double dragPosition) {
        if (mVlogEditManager != null) {
            mVlogEditManager.pause();
            mVlogEditManager.seek((long) dragPosition);
        }
    }

    @Override
    public void onClipLayoutCancelDrag(double dragPosition) {

        if (mVlogEditManager != null) {
            mVlogEditManager.seek((long) dragPosition);
            seekMusic();
            replay();
        }
    }

    private boolean isPauseByUser = false;

    /**
     * Music is positioned relative to the trim start, so video at 5000 ms with a trim start of
     * 2000 puts music at 3000.
     */
    private void seekMusic() {
        if (mPreviewMusicPlayer != null) {
            int musicStart = getMusicStartTime();
            mPreviewMusicPlayer.seekByVideo(musicStart);
        }
    }

    private int getMusicStartTime() {
        return (int) (mVlogEditManager.getCurrentPlayTime() - mMultiMediaEditLayout.getAllClipFrom());
    }

    /**
     * Central resume point after automatic resets: keeps playback paused if the user paused it,
     * and then only refreshes the highlight.
     */
    private void replay() {
        if (isPauseByUser) {
            mVlogEditManager.pause();
            updateCurrentPlayIndex();
        } else {
            mVlogEditManager.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the layout disables it, and is taken first by the transition
        // picker if it is open.
        if (mMultiMediaEditLayout != null && mMultiMediaEditLayout.isDisableBack()) {
            return;
        }
        if (mChooseTransitionLayout != null && mChooseTransitionLayout.onBackPressed()) {
            return;
        }
        // With the layout present, back goes through mediaCancel, which leaves single-clip edit or
        // asks before discarding changes.
        if (mMultiMediaEditLayout != null) {
            mediaCancel(mMultiMediaEditLayout.getCurrentMediaPosition());
        } else {
            destroyPreviewMusicPlayer();
            super.onBackPressed();
        }
    }

    /**
     * The first updated track is the input track, whose segments follow the data source order.
     */
    public MediaTrack getInputTrack() {
        if (mVlogEditManager == null) {
            return null;
        }
        return ListUtils.getItem(mVlogEditManager.getUpdateMediaTracks(), 0);
    }

    /**
     * Music became ready: it stays paused if the user paused, otherwise it starts at the video's
     * current time. The engine is also paused in the first case.
     */
    @Override
    public void onMediaPlayerPrepared(IMediaPlayer iMediaPlayer) {
        if (isPauseByUser) {
            if (mVlogEditManager != null) {
                mVlogEditManager.pause();
            }
        }
        if (isPauseByUser) {
            pauseMusic();
        } else {
            if (mPreviewMusicPlayer != null) {
                if (mVlogEditManager != null) {
                    mPreviewMusicPlayer.onResumeByVideo((int) mVlogEditManager.getCurrentPlayTime());
                }
            }
        }
    }

    @Override
    public void onFailed(DownloadException e) {

    }

    @Override
    public void onProgress(long totalLength, long curLength, int progress) {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onRepeatIndexEnd(int index) {

    }

    @Override
    public void onRepeatIndexLoop(int index) {

    }

    /**
     * Counts as changed if any trim handle was touched, any transition is set, or any clip is
     * rotated or trimmed away from its full original duration. A single clip with no strip is
     * checked through the data list.
     */
    private boolean isChanged() {
        if (isEdit) {
            return true;
        }
        List<MultiMediaItem> multiMediaItems = mMultiMediaItems;
        if (!ListUtils.isEmpty(multiMediaItems)) {
            for (MultiMediaItem multiMediaItem : multiMediaItems) {
                TransitionItem transitionItem = multiMediaItem.getTransitionItem();
                if (transitionItem != null) {
                    return true;
                }

                if (multiMediaItem.getMultiMediaData() != null) {
                    if (multiMediaItem.getMultiMediaData().angle != 0
                            || multiMediaItem.getMultiMediaData().start != 0
                            || multiMediaItem.getMultiMediaData().end != multiMediaItem.getMultiMediaData().originalDuration) {
                        return true;
                    }
                }
            }
        } else {
            if (ListUtils.getCount(mDataSourceList) == 1) {
                MultiMediaData multiMediaData = ListUtils.getItem(mDataSourceList, 0);
                if (multiMediaData != null) {
                    if (multiMediaData.angle != 0 || multiMediaData.start != 0 ||
                            multiMediaData.end != multiMediaData.originalDuration) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The dialog is created once and can be cancelled by the user; show errors are swallowed, and
     * nothing is shown while finishing.
     */
    private void showProgressLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCancelable(true);
        }


        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.show();
            } catch (Exception e) {
            }
        }
    }

    private void hideProgressLoading() {
        if (mLoadingDialog != null && !isFinishing() && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Receives the reordered strip and rebuilds the data and album lists from its media entries
     * (type 0) in the new order, so the three lists stay aligned.
     */
    @Override
    public void onChangePhoto(List<MultiMediaItem> multiMediaItems) {
        if (ListUtils.isEmpty(multiMediaItems)) {
            return;
        }
        List<MultiMediaData> multiMediaDataList = new ArrayList<>();
        List<LocalAlbumInfo> albumInfoList = new ArrayList<>();
        for (int i = 0; i < multiMediaItems.size(); i++) {
            if (multiMediaItems.get(i).getType() == 0) {
                multiMediaDataList.add(multiMediaItems.get(i).getMultiMediaData());
                albumInfoList.add(multiMediaItems.get(i).getLocalAlbumInfo());
            }
        }
        mMultiMediaItems = multiMediaItems;
        mDataSourceList = multiMediaDataList;
        mVlogEditManager.updateInputDataOrder(multiMediaDataList);
        mLocalAlbumInfos = albumInfoList;
        mMultiMediaEditLayout.resetRangeSlider();
        mMultiMediaEditLayout.setLocalAlbumInfoData(mLocalAlbumInfos);
        // After reordering, the highlight and selection go back to the first strip position.
        mMultiMediaEditLayout.updateCurrentPlayIndex(-1, 0);
        mMultiMediaEditLayout.updateCurrentPosition(0);

        delaySeekAndPlay();
    }

    @Override
    public void onSplitVideo(int multiMediaItemsPosition, long outFrom, long splitPosition, long outTo) {
        // Both halves must be at least 1000 ms. A clip trimmed from 0 with the split at 800 shows
        // the explanation dialog instead.
        if (splitPosition - outFrom < 1000 || outTo - splitPosition < 1000) {
            showSplitDialog();
            return;
        }

        if (mMultiMediaEditLayout.hideSingleMediaImage()) {
            // The original is cut to [from, split] first, then a cloned info covering [split,
            // clipTo] is inserted right after it.
            changeOld(multiMediaItemsPosition, splitPosition);
            int realIndex = getDataSourceRealPosition(multiMediaItemsPosition);
            LocalAlbumInfo clipInfo = ListUtils.getItem(mLocalAlbumInfos, realIndex).clone();
            if (clipInfo != null) {
                clipInfo.startTime = splitPosition;
                clipInfo.endTime = mMultiMediaEditLayout.getSingleClipTo();
            }
            int addPosition = addCopyVideo(multiMediaItemsPosition, clipInfo);

            mMultiMediaEditLayout.resetRangeSlider();
            // The new segment's range is set at the data position returned by addCopyVideo; a true
            // result rebuilds effects and replays.
            if (mVlogEditManager.rangeSegmentScope(addPosition,
                    splitPosition,
                    mMultiMediaEditLayout.getSingleClipTo())) {
                changeEffect();
                mVlogEditManager.repeatIndex(-1);
                mVlogEditManager.reset();
                delaySeekAndPlay();
            }
            // Selects the new copy in the strip using the data-to-strip mapping.
            mMultiMediaEditLayout.updateCurrentPosition(transDataSourcePositionToMediaItemsPosition(addPosition));
            if (mVlogEditManager != null) {
                mVlogEditManager.modifyTimeByRange(mMultiMediaEditLayout.getAllClipFrom(), mMultiMediaEditLayout.getAllClipTo());
            }
        }
    }

    private UgcVideoCaptureSpeedController mUgcVideoCaptureSpeedController;

    @Override
    public void onSpeedChangeClick() {
        // The speed controller is created on first use and reused; later taps only toggle its
        // panel.
        if (mUgcVideoCaptureSpeedController == null) {
            mUgcVideoCaptureSpeedController = new UgcVideoCaptureSpeedController(this);
            mUgcVideoCaptureSpeedController.setBgResource(R.drawable.bg_39383e_80_2corners);


            boolean flip = false;
            int otherHeight = 0;
            // For a single landscape video, the panel is placed from the fitted video height.
            // Width and height swap when rotation plus angle is 90 or 270. A 1920x1080 clip in a
            // 1080 px wide view gives 607.
            if (ListUtils.getCount(mDataSourceList) == 1) {
                MultiMediaData multiMediaData = ListUtils.getItem(mDataSourceList, 0);
                float angle = multiMediaData.angle;
                int originWidth = 0;
                int originHeight = 0;
                if (multiMediaData.type == 1) {
                    if (((multiMediaData.rotation + angle) % 360 == 90) ||
                            (angle + multiMediaData.rotation) % 360 == 270) {
                        originWidth = multiMediaData.height;
                        originHeight = multiMediaData.width;
                    } else {
                        originWidth = multiMediaData.width;
                        originHeight = multiMediaData.height;
                    }
                }
                if (originWidth > originHeight) {
                    flip = true;
                    int height = (int) (mVideoView.getWidth() * 1.0f / originWidth * originHeight);
                    otherHeight = height;
                    // Puts the panel below the letterboxed video: the video height plus the top
                    // bar (view height - video height) / 2, less half the view height scaled by
                    // mTransY.
                    otherHeight = (int) (otherHeight + ((mVideoView.getHeight() -  otherHeight) / 2) - mVideoView.getHeight() * mTransY / 2);
                }
            }
            int preTop = otherHeight;
            if (!flip) {
                int[] loc = new int[2];
                int w = mVideoView.getWidth();
                int h = mVideoView.getHeight();
                loc[0] = w;
                loc[1] = h;
                // Otherwise the top comes from scale and translation, rounded to two decimals,
                // giving half the scaled view height.
                float scale = 1 - (float) Math.round((-mScale + mTransY) * 100) / 100;
                int top = (int) ((h * scale) / 2);
                preTop = top;
            }

            Rect rect = new Rect();
            mMultiMediaEditLayout.getGlobalVisibleRect(rect);
            //顶部位置不超过编辑区顶部
            if (preTop > rect.top) {
                preTop = rect.top;
            }
            mUgcVideoCaptureSpeedController.setTop(preTop);

            mUgcVideoCaptureSpeedController.addOnSpeedCallback(new OnSpeedCallback() {
                @Override
                public void setSpeed(float speed) {
                    // In single-clip edit with several clips, only that clip's self speed changes,
                    // and a one-clip copy with the trim in source time refreshes the single strip.
                    if (mMultiMediaEditLayout.isInSingleMedia() && ListUtils.getCount(mDataSourceList) != 1) {
                        LocalAlbumInfo clipInfo = ListUtils.getItem(mLocalAlbumInfos, getDataSourceRealPosition(mMultiMediaEditLayout.getCurrentMediaPosition()));
                        List<LocalAlbumInfo> newList = new ArrayList<>();
                        LocalAlbumInfo albumInfo = clipInfo.clone();
                        albumInfo.startTime = (long) (mMultiMediaEditLayout.getSingleClipFrom() * clipInfo.mSelfSpeed);
                        albumInfo.endTime = (long) ((mMultiMediaEditLayout.getSingleClipTo() * clipInfo.mSelfSpeed));
                        if (clipInfo != null) {
                            // Choosing the current speed again changes nothing.
                            if (clipInfo.mSelfSpeed == speed) {
                                return;
                            }
                            clipInfo.mSelfSpeed = speed;
                        }

                        MultiMediaData multiMediaData =
                                ListUtils.getItem(mDataSourceList, getDataSourceRealPosition(mMultiMediaEditLayout.getCurrentMediaPosition()));
                        if (multiMediaData != null && clipInfo != null) {
                            multiMediaData.mSpeed = clipInfo.getCurrentSpeed();
                            // If the player accepted the speed, the rebuild waits for the engine's
                            // onSpeedChanged; otherwise the data is rebuilt after 100 ms.
                            if (multiMediaData.updatePlayerSpeed()) {
                                mIsNeedToRestDataForSpeed = true;
                            } else {
                                resetVlogDataDelay();
                            }
                        }
                        albumInfo.mSelfSpeed = clipInfo.mSelfSpeed;
                        newList.add(albumInfo);
                        mMultiMediaEditLayout.setSingleMediaAlbumInfoData(newList);
                    } else {
                        if (!ListUtils.isEmpty(mLocalAlbumInfos)) {
                            // Whole-sequence mode sets the global speed on every clip and updates
                            // each player's effective speed.
                            if (mAllSpeed == speed) {
                                return;
                            }
                            mAllSpeed = speed;
                            mIsNeedToRestDataForSpeed = true;
                            boolean needReSetData = false;
                            for (int i = 0; i < mLocalAlbumInfos.size(); i++) {
                                LocalAlbumInfo clipInfo = ListUtils.getItem(mLocalAlbumInfos, i);
                                MultiMediaData multiMediaData =
                                        ListUtils.getItem(mDataSourceList, i);
                                if (clipInfo != null) {
                                    clipInfo.mGlobalSpeed = speed;
                                    if (multiMediaData != null) {
                                        multiMediaData.mSpeed = clipInfo.getCurrentSpeed();
                                        MultiMediaData currentPlayVideo =
                                                ListUtils.getItem(mDataSourceList, mVlogEditManager.getCurrentIndex());
                                        boolean currentIsPhoto = currentPlayVideo != null && currentPlayVideo.type == 0;
                                        // Marks a rebuild as needed when any player accepted its
                                        // new speed and the clip now playing is not a photo. In
                                        // that case the rebuild is scheduled here and the deferred
                                        // flag is cleared.
                                        if (multiMediaData.updatePlayerSpeed() && !currentIsPhoto) {
                                            needReSetData = true;
                                        }
                                    }
                                }
                            }

                            if (needReSetData) {
                                resetVlogDataDelay();
                                mIsNeedToRestDataForSpeed = false;
                            }
                        }
                        mMultiMediaEditLayout.setLocalAlbumInfoData(mLocalAlbumInfos, false);
                    }
                    mMultiMediaEditLayout.updateAllMultiMediaItems();
                }
            });

            // Rejects 2x or 3x when the result would play under 3000 ms. Projected length is span
            // times current speed over new speed, so 5000 ms at 1x becomes 2500 at 2x and is
            // refused.
            mUgcVideoCaptureSpeedController.setCanSlectSpeedListener(new UgcVideoCaptureSpeedController.CanSlectSpeedListener() {
                @Override
                public boolean canSelectSpeed(float speed) {
                    long videoTime;
                    if (mMultiMediaEditLayout.isInSingleMedia() && ListUtils.getCount(mDataSourceList) != 1) {
                        LocalAlbumInfo clipInfo = ListUtils.getItem(mLocalAlbumInfos, getDataSourceRealPosition(mMultiMediaEditLayout.getCurrentMediaPosition()));
                        videoTime = (long) ((mMultiMediaEditLayout.getSingleClipTo() - mMultiMediaEditLayout.getSingleClipFrom()) * clipInfo.mSelfSpeed / speed);
                    } else {
                        videoTime = (long) ((mMultiMediaEditLayout.getAllClipTo() - mMultiMediaEditLayout.getAllClipFrom()) * mAllSpeed / speed);
                    }

                    if ((speed == 2 || speed == 3) && videoTime < 3000) {
                        MToast.showToastMessage(getResources().getString(R.string.change_speed_video_short_tip, (int) (speed * 3)),
                                Toast.LENGTH_SHORT, Gravity.CENTER);
                        return false;
                    }
                    return true;
                }
            });
        }
        // Toggles the panel and stores its state in the clip's info during single-clip edit, or in
        // mIsShowSpeedChanger otherwise.
        mUgcVideoCaptureSpeedController.clickChangeSpeed(!mUgcVideoCaptureSpeedController.isLayoutShow());
        mMultiMediaEditLayout.setIsShowSpeedChanger(mUgcVideoCaptureSpeedController.isLayoutShow());

        if (mMultiMediaEditLayout.isInSingleMedia()) {
            LocalAlbumInfo clipInfo = ListUtils.getItem(mLocalAlbumInfos, getDataSourceRealPosition(mMultiMediaEditLayout.getCurrentMediaPosition()));
            if (clipInfo != null) {
                clipInfo.setShowSpeedChanger(mUgcVideoCaptureSpeedController.isLayoutShow());
            }
        } else {
            mIsShowSpeedChanger = mUgcVideoCaptureSpeedController.isLayoutShow();
        }
    }

    /**
     * The rebuild is delayed 100 ms so it runs after the speed change has settled.
     */
    private void resetVlogDataDelay() {
        //延迟重置视频数据
        SafeHandler.getInst().postDelayed(new Runnable() {
            @Override
            public void run() {
                resetVlogData();
            }
        }, 100);
    }

    /**
     * 重新设置视频数据，并从当前片段（或整体）裁剪起点开始播放
     */
    private void resetVlogData() {
        // Recomputes the single clip's start offset the same way as onEditSingleMedia, because new
        // speeds change earlier segment lengths, then seeks to offset plus clip-local trim start.
        if (mVlogEditManager == null || mMultiMediaEditLayout == null) {
            return;
        }
        mVlogEditManager.reset();
        mVlogEditManager.setMultiMediaData(mDataSourceList);
        if (mMultiMediaEditLayout.isInSingleMedia()) {
            List<MediaTrack> mediaTracks = mVlogEditManager.getUpdateMediaTracks();
            MediaTrack inputTrack = ListUtils.getItem(mediaTracks, 0);
            int mediaStartDuration = 0;
            int realIndex = getDataSourceRealPosition(mMultiMediaEditLayout.getCurrentMediaPosition());
            if (inputTrack != null) {
                List<MediaSegment> inputSegments = inputTrack.mediaSegments;
                if (!ListUtils.isEmpty(inputSegments)) {
                    mediaStartDuration = 0;
                    for (int i = 0; i < realIndex; i++) {
                        MediaSegment mediaSegment = inputSegments.get(i);
                        mediaStartDuration += (int) (mediaSegment.end - mediaSegment.start);
                    }
                }
            }
            mediaStartDuration += 100;
            mMultiMediaEditLayout.setSingleMediaStartDuration(mediaStartDuration);
            mVlogEditManager.seek(mediaStartDuration + mMultiMediaEditLayout.getSingleClipFrom());
        } else {
            mVlogEditManager.seek(mMultiMediaEditLayout.getAllClipFrom());
        }
        mVlogEditManager.start();

        // Posted to the UI thread since this can run from engine callbacks.
        mIvPlay.post(new Runnable() {
            @Override
            public void run() {
                if (mIvPlay.getVisibility() == View.VISIBLE) {
                    mIvPlay.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * One-button dialog shown when a split would leave a part under one second.
     */
    private void showSplitDialog() {
        mCommonDialog = new CommonDialog(this);
        mCommonDialog.setMainTitle(R.string.ugc_multi_media_split_dialog_title)
                .setNegativeButtonVisibility(View.GONE)
                .setMessageOne(R.string.ugc_multi_media_split_media_dialog_msg)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonDialog.cancel();
                    }
                });
        mCommonDialog.show();
    }

    /**
     * Shrinks the original clip to end at the split point, both in stored trim and in the engine
     * segment, and refreshes the overall range.
     */
    private void changeOld(int position, long splitPosition) {
        if (mVlogEditManager != null) {
            int realIndex = getDataSourceRealPosition(position);
            LocalAlbumInfo clipInfo = ListUtils.getItem(mLocalAlbumInfos, realIndex);
            if (clipInfo != null) {
                clipInfo.startTime = mMultiMediaEditLayout.getSingleClipFrom();
                clipInfo.endTime = splitPosition;
            }

            mMultiMediaEditLayout.resetRangeSlider();
            mMultiMediaEditLayout.setLocalAlbumInfoData(mLocalAlbumInfos);

            mVlogEditManager.rangeSegmentScope(realIndex, mMultiMediaEditLayout.getSingleClipFrom(), splitPosition);
            mMultiMediaEditLayout.updateCurrentPosition(position);
            if (mVlogEditManager != null) {
                mVlogEditManager.modifyTimeByRange(mMultiMediaEditLayout.getAllClipFrom(), mMultiMediaEditLayout.getAllClipTo());
            }
        }
    }

    /**
     * Inserts one clip right after the clip at the given strip position in all three lists, then
     * resets and replays. Returns the new clip's data position, or -1 when the strip position is
     * beyond the strip.
     */
    private int addCopyVideo(int multiMediaItemsPosition, LocalAlbumInfo localAlbumInfo) {
        if (multiMediaItemsPosition > mMultiMediaItems.size()) {
            return -1;
        }

        int position = getDataSourceRealPosition(multiMediaItemsPosition);

        List<LocalAlbumInfo> localAlbumInfo1 = new ArrayList<>();
        localAlbumInfo1.add(localAlbumInfo);
        mLocalAlbumInfos.addAll(position + 1, localAlbumInfo1);

        List<MultiMediaData> multiMediaDataList = new ArrayList<>();
        for (LocalAlbumInfo albumInfo : localAlbumInfo1) {
            MultiMediaData mediaData = MultimediaEditHelper.transLocalAlbumInfoToMultiMediaData(albumInfo);
            multiMediaDataList.add(mediaData);
        }

        List<MultiMediaItem> multiMediaItems = MultimediaEditHelper.transMediaDataToMediaItems(localAlbumInfo1, multiMediaDataList,
                localAlbumInfo1.size() * 2);
        if (!ListUtils.isEmpty(multiMediaItems)) {
            mMultiMediaItems.addAll(multiMediaItemsPosition + 1, multiMediaItems);
            mMultiMediaEditLayout.updateMultiMediaItems(0, mMultiMediaItems.size());
        }
        mVlogEditManager.addMultiMediaData(position + 1, multiMediaDataList);
        mVlogEditManager.reset();

        delaySeekAndPlay();
        mMultiMediaEditLayout.setLocalAlbumInfoData(mLocalAlbumInfos);
        return position + 1;
    }

    /**
     * Template music download finished; the result is kept so later rebuilds can recreate the
     * player.
     */
    @Override
    public void onCompleted(MusicData musicData) {
        mMusicData = musicData;
        createPreviewMusicPlayer(musicData);
    }

    /**
     * Music is not started in single-clip edit. The player is created once, and the video is muted
     * while it plays.
     */
    private void createPreviewMusicPlayer(MusicData musicData) {
        if (musicData == null) {
            return;
        }
        if (mMultiMediaEditLayout.isInSingleMedia()) {
            return;
        }
        if (mPreviewMusicPlayer == null) {
            mPreviewMusicPlayer = new PreviewMusicPlayer();
            mPreviewMusicPlayer.setOnPreparedListener(this);
            mPreviewMusicPlayer.setVolume(1.f);
        }
        mPreviewMusicPlayer.setMusicData(musicData);
        if (mVlogEditManager != null) {
            mVlogEditManager.setVolume(0.f);
        }
    }


    private void pauseMusic() {
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.pause();
        }
    }

    private void resumeMusic() {
        if (mEffectMusicData == null && mMusicData == null) {
            return;
        }
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.reStart();
        }
    }

    /**
     * Releases the player and nulls it so createPreviewMusicPlayer builds a new one.
     */
    private void destroyPreviewMusicPlayer() {
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.onDestroy();
            mPreviewMusicPlayer.setMusicData(null);
            mPreviewMusicPlayer = null;
        }
    }

    /**
     * Start and end of the transition preview loop in timeline ms; -1 means no window and the
     * timeline listener does not loop.
     */
    private long mTransitionPreSegmentStartTime = -1;

    private long mTransitionNextSegmentEndTime = -1;
}
