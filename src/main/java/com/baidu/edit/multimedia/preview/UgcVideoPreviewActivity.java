/*
 * Hosts the screen that previews and edits a capture. It reads the launch extras and the current
 * draft, turns them into a list of media items and plays them through a VlogEditManager on a GL
 * preview view. A separate PreviewMusicPlayer is kept in step with the video's prepare, start,
 * pause, seek, loop and end events. Controllers for filters, beauty, AR effects, stickers,
 * subtitles and voice change share that manager and the processor list, and they write their
 * results back into the current VideoDraftBean. onCreate must run listener, view, data and player
 * setup in that order, and the Next action packs the draft into VideoMuxerData for publishing.
 */
package com.baidu.edit.multimedia.preview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.arview.beauty.view.BeautifulDialog;
import com.baidu.arview.fakevoice.FakeVoiceDialog;
import com.baidu.arview.fakevoice.bean.FakeVoiceInfo;
import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.highbeauty.EditFacialBeautyDataManager;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.bean.IBeautyDataManage;
import com.baidu.arview.highbeauty.bean.OnDataChangedListener;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.bean.PreviewStickerInfo;
import com.baidu.arview.utils.FileUtils;
import com.baidu.bdmusic.music.HotMusicDialog;
import com.baidu.bdmusic.music.MusicDisplayView;
import com.baidu.bdmusic.music.PreviewMusicPlayer;
import com.baidu.bdmusic.music.manager.PhotoMusicDownloadManager;
import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.editutils.TemplateInfoManager;
import com.baidu.edit.multimedia.local.LocalAlbumListInfo;
import com.baidu.edit.multimedia.preview.beauty.UgcVideoPreviewBeautifyController;
import com.baidu.edit.multimedia.preview.effect.UgcVideoPreviewEffectController;
import com.baidu.edit.multimedia.preview.filter.UgcVideoPreviewFilterController;
import com.baidu.edit.multimedia.preview.photo.controller.PhotoPreviewController;
import com.baidu.edit.multimedia.preview.photo.controller.UgcPreviewEditDataManager;
import com.baidu.edit.multimedia.preview.photo.view.PhotoPreviewBelowToolsView;
import com.baidu.edit.multimedia.publish.PublishActivity;
import com.baidu.edit.multimedia.textvideo.controller.UgcSubtitleEditController;
import com.baidu.edit.multimedia.view.PreviewBelowToolsView;
import com.baidu.edit.multimedia.view.UgcPreViewFrameLayout;
import com.baidu.license.download.exception.DownloadException;
import com.baidu.minivideo.arface.ARControllerProxy;
import com.baidu.minivideo.arface.bean.BeautyEnableStatus;
import com.baidu.minivideo.arface.bean.BeautyType;
import com.baidu.minivideo.effect.core.vlogedit.MediaSegment;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrackConfig;
import com.baidu.minivideo.effect.core.vlogedit.ShaderConfig;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.ar.config.ArSettings;
import com.baidu.processor.ar.duar.DuEffectComplexStack;
import com.baidu.processor.base.BaseActivity;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.data.AREditSticker;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.data.VideoMuxerData;
import com.baidu.ugc.editvideo.filter.FilterValue;
import com.baidu.ugc.editvideo.magicmusic.VideoEffectData;
import com.baidu.ugc.editvideo.record.RecordConstants;
import com.baidu.ugc.editvideo.record.entity.EffectInfo;
import com.baidu.ugc.editvideo.record.preview.GLMediaPreviewView;
import com.baidu.ugc.editvideo.record.processor.AEffectProcessor;
import com.baidu.ugc.editvideo.record.processor.AREditProcessor;
import com.baidu.ugc.editvideo.record.processor.IEffectProcessor;
import com.baidu.ugc.editvideo.record.processor.adapter.MultiMediaDataSourceViewAdapter;
import com.baidu.ugc.editvideo.record.renderer.IMediaRenderer;
import com.baidu.ugc.editvideo.record.source.OnMultiMediaCaptureListener;
import com.baidu.ugc.editvideo.record.source.multimedia.IMultiMediaPreparedListener;
import com.baidu.ugc.editvideo.record.source.multimedia.IVLogPlayControlProtocol;
import com.baidu.ugc.editvideo.record.source.multimedia.MultiMediaStateEventListener;
import com.baidu.ugc.editvideo.record.source.multimedia.MultiMediaTimelineUpdateListener;
import com.baidu.ugc.editvideo.record.source.multimedia.VlogEditManager;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;
import com.baidu.ugc.editvideo.record.source.multimedia.utils.MultiDataSourceUtil;
import com.baidu.ugc.editvideo.subtitle.SubTitleConfig;
import com.baidu.ugc.editvideo.subtitle.SubTitleUnit;
import com.baidu.ugc.encoder.EncodeConfig;
import com.baidu.ugc.utils.BdLog;
import com.baidu.ugc.utils.ListUtils;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.MediaInfoUtil;
import com.baidu.ugc.utils.SafeHandler;
import com.baidu.ugc.utils.ScreenUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UgcVideoPreviewActivity extends BaseActivity implements
        View.OnClickListener, PreviewBelowToolsView.OnPreviewBelowToolsClickListener,
        MultiMediaStateEventListener, PreviewMusicPlayer.MediaPlayerListener,
        UgcVideoPreviewEffectController.OnSaveClickListener, UgcVideoPreviewEffectController.OnStickerSelectedListener {

    private static final String TAG = "UgcVideoPreviewActivity";
    private String name;
    /**
     * Labels for the resolution dialog. The chosen index, kept in mCheckedItem, selects the
     * matching case in packDataReolutionByStrategy, so the order must stay 360P, 720P, 1080P.
     */
    public static final String[] RESOLUTION_ITEMS = {"360P", "720P", "1080P"};

    /**
     * When the name extra equals this value, onCreate opens the effect panel instead of passing
     * the name to the subtitle editor.
     */
    private static final String EDIT = "编辑";
    /**
     * Height-to-width ratio used when the intent has no VideoRatio extra. 16/9 is about 1.78, a
     * portrait canvas. adjustScreen also compares mVideoRatio with it to decide which scale-type
     * value means fitting by width.
     */
    private static final float DEFAULT_VIDEO_RATIO = 16f / 9f;

    private String mVideoPath = null;
    private GLMediaPreviewView mVideoView;
    public PreviewBelowToolsView mPreviewBelowToolsView;
    private PhotoPreviewBelowToolsView mPhotoPreviewBelowToolsView;
    private MusicDisplayView mMusicDisplayView;
    private View mBackView;
    private View mCancelView;
    /**
     * Read by showOrHideAllButtons: when the buttons are shown, the back view reappears only while
     * this is false.
     */
    private boolean mIsBackViewHide = false;
    /**
     * Read by showOrHideAllButtons: when the buttons are shown, the cancel view reappears only
     * while this is true.
     */
    private boolean mIsCancelViewShow = false;
    /**
     * JSON form of the starting music. It is replaced from the draft on re-preview and set to null
     * in picture mode.
     */
    private String mMusicBackupString;
    private MusicData mInitialMusicData;//首次传入的音乐数据
    private MusicData mTemplateMusicData;//记录模版使用的音乐数据
    /**
     * Slider maximum for the simple beauty dialog. Each progress value is divided by it, so
     * progress 35 becomes a beauty strength of 0.35.
     */
    private int max = 100;
    private View mPreviewBG;
    private ImageView mPlayView;
    /**
     * Set by initData when there is no video path but the draft lists album entries. It exempts
     * the screen from the missing-video-file check.
     */
    private boolean isMultiMediaType = false;
    private PreviewMusicPlayer mPreviewMusicPlayer;
    private float mMusicBgVolume; //存在背景音乐时调节音量的回存值
    /**
     * Written to the draft by updateDraftDbVolume and updateMusicDraftBean, and applied to the
     * edit manager by updateVolumeState and the dialog callbacks.
     */
    private float mOriginMusicVolume; //存在视频原音时调节音量的回存值
    private HotMusicDialog mHotMusicDialog;
    private UgcPreViewFrameLayout mUgcPreViewFrameLayout;
    private UgcVideoPreviewEffectController mUgcVideoPreviewEffectController;
    private UgcPreviewEditDataManager mDataEditManager;
    private LinearLayout mEffectContainer;
    private MediaTrackConfig mEditTrackConfig;//已编辑的配置
    private FakeVoiceInfo mFakeVoiceInfo;//已编辑的变声
    private EffectInfo.EffectMusicData mEffectMusicData;
    private EffectInfo mCurrPhotoEffect;
    /**
     * While true, onChangedEnd does not restart playback after the frame animation ends. Opening
     * the effect panel sets it, hideEffectSelectView clears it, and the subtitle editor sets it
     * through its listener.
     */
    private boolean mIsNeedPauseWhenEdit;
    private UgcSubtitleEditController mUgcSubtitleEditController;
    private MediaTrackConfig mMediaTrackConfig;//配置，用于保存本地相册主题的设置
    /**
     * Keeps the intent value unless the draft stores a positive ratio, as checked in
     * initVideoRatio.
     */
    private float mVideoRatio;//canvas的宽高比 ,为了播放适应性
    private boolean mIsTrackingTouch;
    private FakeVoiceDialog mFakeVoiceDialog; //变声弹窗
    /**
     * onPrepared starts the template music download only while this is false, and sets it before
     * loading, so later prepared events do not start a second download.
     */
    private boolean isLoadedMusic;
    private PhotoMusicDownloadManager mPhotoMusicDownloadManager; //模板背景音乐下载
    private UgcVideoPreviewFilterController mUgcVideoPreviewFilterController;

    //高级美颜
    private UgcVideoPreviewBeautifyController mUgcVideoPreviewBeautifyController;
    //美颜调节弹窗
    private BeautifulDialog mBeautifulDialog;

    //美颜的引用
    private DuEffectComplexStack mComplexEffectStack;
    /**
     * Gender that the default beauty preset was last applied for. onChangeGender compares incoming
     * events with it and skips repeats.
     */
    private boolean mCurrentIsMale = false;
    private OnDataChangedListener mOnDataChangedListener;

    /**
     * Starts the screen with no extras, so initData takes the video path and music from the
     * current draft. FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, as
     * Android requires when an activity is started from such a context.
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, UgcVideoPreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the plain launcher but adds the name extra, which onCreate treats either as the edit
     * command or as subtitle text.
     */
    public static void launchActivity(Context context, String name) {
        Intent intent = new Intent(context, UgcVideoPreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * Passes the video path and music JSON directly. It clears any stored template data in
     * CurrentVideoBeanManager before starting.
     */
    public static void launchActivity(Context context, String videoPath, String musicJson) {
        Intent intent = new Intent(context, UgcVideoPreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("video_path", videoPath);
        intent.putExtra("music_json", musicJson);
        CurrentVideoBeanManager.removeTemplateData();
        context.startActivity(intent);
    }

    /**
     * True while the user has paused playback. onPrepared then keeps the video stopped and only
     * seeks the music, instead of resuming both.
     */
    private boolean mIsPausePlayByUser; //用户点击暂停按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The soft input mode is set before super.onCreate, so the window pans instead of resizing
        // when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ugc_capture_preview_activity);
        // 修改状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#101010"));
        StatusBarUtil.setDarkMode(this);
        // Loads the AR native library when it is not yet loaded, before any AR processor is built.
        if (!ARControllerProxy.isSoLoaded()) {
            ARControllerProxy.loadSoFile();
        }
        applyTint();
        // This is a static default in MultiDataSourceUtil, so setting it here affects every later
        // use in the process, not only this screen.
        MultiDataSourceUtil.sDefaultScaleType = "center_inside";
        name = getIntent().getStringExtra("name");
        // The order matters. initComplexListener creates mComplexEffectStack, which initView hands
        // to the beauty controller. initData builds mDataSourceList, which initMultiMediaVideoView
        // needs. The effect controller and the processors need the VlogEditManager created there.
        // An exception at any step is only printed, and the later steps are skipped.
        try {
            initComplexListener();
            initView();
            initData();
            // A false result means no media items were built, so the screen closes.
            if (!initMultiMediaVideoView()) {
                finish();
                return;
            }
            initEffectController();
            initProcessorsAndRenderers();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The name extra either opens the effect panel through the same click path the user would
        // take, or is passed to the subtitle editor after a 500 ms delay on the video view.
        if (!TextUtils.isEmpty(name)) {
            if (EDIT.equals(name)) {
                mEffectContainer.performClick();
            } else {
                //执行添加字幕操作
                mVideoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mUgcSubtitleEditController.setMessage(name);
                    }
                }, 500);
            }
        }
    }

    /**
     * Binds the views and creates the dialogs and controllers for filters, beauty, effects and
     * subtitles. The controllers are built here, before initData runs, so initData can rely on
     * mUgcSubtitleEditController being set.
     */
    private void initView() {
        mVideoView = (GLMediaPreviewView) findViewById(R.id.ugc_capture_preview_video_view);
        mMusicDisplayView = (MusicDisplayView) findViewById(R.id.ugc_capture_preview_music_display_view);
        mBackView = findViewById(R.id.ugc_capture_preview_back_layout);
        mCancelView = findViewById(R.id.ugc_capture_preview_cancel);
        mPreviewBelowToolsView = (PreviewBelowToolsView) findViewById(R.id.preview_below_tools_view);
        mPhotoPreviewBelowToolsView = (PhotoPreviewBelowToolsView) findViewById(R.id.photo_preview_below_tools_view);
        mPreviewBG = findViewById(R.id.preview_bg);
        mPlayView = (ImageView) findViewById(R.id.iv_play);
        mPreviewBelowToolsView.setOnPreviewBelowToolsClickListener(this);

        mBackView.setOnClickListener(this);
        mMusicDisplayView.setOnClickListener(this);
        mCancelView.setOnClickListener(this);

        mUgcPreViewFrameLayout = (UgcPreViewFrameLayout) findViewById(R.id.ugc_preview_container);
        mEffectContainer = (LinearLayout) findViewById(R.id.ugc_capture_effect_container);
        mEffectContainer.setOnClickListener(this);

        //美颜入口
        mBeautyContainer = findViewById(R.id.ugc_preview_beautify);
        mBeautyContainer.setOnClickListener(this);
        // Simple beauty dialog. Each callback finds the first AREditProcessor in mProcessors and
        // sets one beauty value on it. mProcessors stays null until initProcessorsAndRenderers, so
        // callbacks that arrive earlier do nothing.
        mBeautifulDialog = new BeautifulDialog(this, new BeautifulDialog.OnBeautifulListener() {
            @Override
            public void onSwitch(boolean usingBeauty) {
                if (mProcessors == null) {
                    return;
                }

                // Switching beauty off sets all four values the dialog controls to zero. Switching
                // it on sets nothing here, and the values change again only when a slider moves.
                if (!usingBeauty) {
                    for (IEffectProcessor effectProcessor : mProcessors) {
                        if (effectProcessor instanceof AREditProcessor) {
                            AREditProcessor arEditProcessor = (AREditProcessor) effectProcessor;
                            arEditProcessor.setBeautyValue(BeautyType.whiten, 0);
                            arEditProcessor.setBeautyValue(BeautyType.smooth, 0);
                            arEditProcessor.setBeautyValue(BeautyType.eye, 0);
                            arEditProcessor.setBeautyValue(BeautyType.thinFace, 0);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onWhite(int process) {
                if (mProcessors == null) {
                    return;
                }

                for (IEffectProcessor effectProcessor : mProcessors) {
                    if (effectProcessor instanceof AREditProcessor) {
                        AREditProcessor arEditProcessor = (AREditProcessor) effectProcessor;
                        // Progress is scaled to the 0..1 range by max; for example, 80 becomes
                        // 0.8.
                        arEditProcessor.setBeautyValue(BeautyType.whiten, (float) process * 1.0f / max);
                        break;
                    }
                }
            }

            @Override
            public void onBlur(int process) {
                if (mProcessors == null) {
                    return;
                }

                for (IEffectProcessor effectProcessor : mProcessors) {
                    if (effectProcessor instanceof AREditProcessor) {
                        AREditProcessor arEditProcessor = (AREditProcessor) effectProcessor;
                        arEditProcessor.setBeautyValue(BeautyType.smooth, (float) process * 1.0f / max);
                        break;
                    }
                }
            }

            @Override
            public void onBiggerEye(int process) {
                if (mProcessors == null) {
                    return;
                }

                for (IEffectProcessor effectProcessor : mProcessors) {
                    if (effectProcessor instanceof AREditProcessor) {
                        AREditProcessor arEditProcessor = (AREditProcessor) effectProcessor;
                        arEditProcessor.setBeautyValue(BeautyType.eye, (float) process * 1.0f / max);
                        break;
                    }
                }
            }

            @Override
            public void onThinFace(int process) {
                if (mProcessors == null) {
                    return;
                }

                for (IEffectProcessor effectProcessor : mProcessors) {
                    if (effectProcessor instanceof AREditProcessor) {
                        AREditProcessor arEditProcessor = (AREditProcessor) effectProcessor;
                        arEditProcessor.setBeautyValue(BeautyType.thinFace, (float) process * 1.0f / max);
                        break;
                    }
                }
            }
        });

        //高级美颜
        mUgcVideoPreviewBeautifyController = new UgcVideoPreviewBeautifyController(UgcVideoPreviewActivity.this, mComplexEffectStack);
        // The advanced beauty controller was built with mComplexEffectStack, which is why
        // initComplexListener must run first. While its panel is open, the other buttons are
        // hidden.
        mUgcVideoPreviewBeautifyController.setOnUgcPreviewBeautifyListener(new UgcVideoPreviewBeautifyController.OnUgcPreviewBeautifyListener() {
            @Override
            public void onShowBeautifyDialog() {
                showOrHideAllButtons(false);
            }

            @Override
            public void onDismissBeautifyDialog() {
                showOrHideAllButtons(true);
            }
        });

        //滤镜
        mUgcVideoPreviewFilterController = new UgcVideoPreviewFilterController(UgcVideoPreviewActivity.this, mUgcPreViewFrameLayout);
        mUgcVideoPreviewFilterController.setArMode(ArSettings.getArBrandType());
        // The effect controller gets the frame layout and the GL view. This activity receives its
        // save, effect-data and sticker-selection callbacks.
        mUgcVideoPreviewEffectController = new UgcVideoPreviewEffectController(this, mUgcPreViewFrameLayout, mVideoView);
        mUgcVideoPreviewEffectController.setOnSaveClickListener(this);
        mUgcVideoPreviewEffectController.setOnStickerSelectedListener(this); //AR部分回调
        mUgcSubtitleEditController = new UgcSubtitleEditController(this, mUgcPreViewFrameLayout,
                mVideoView, mPreviewBelowToolsView);

        // Bridge the subtitle editor uses to read the media list, push subtitle units and style
        // into VlogEditManager, save them to the draft and change the pause state.
        mUgcSubtitleEditController.setSubtitleEditControllerListener(
                new UgcSubtitleEditController.SubtitleEditControllerListener() {
                    @Override
                    public List<MultiMediaData> getDataList() {
                        return mDataSourceList;
                    }

                    @Override
                    public void updateSubtitleList(List<SubTitleUnit> list) {
                        if (mVlogEditManager != null) {
                            mVlogEditManager.setSubtitle(list);
                        }
                        // After subtitles change, the manager's shader map and updated tracks are
                        // sent to the effect processor so the preview redraws them. This happens
                        // only while mAEffectProcessor is set.
                        if (mAEffectProcessor != null) {
                            mAEffectProcessor.changeEffect(mVlogEditManager.getShaderConfigMap(),
                                    mVlogEditManager.getUpdateMediaTracks());
                        }

                        if (mUgcSubtitleEditController != null) {
                            //刷新字幕图标的状态
                            mUgcSubtitleEditController.changeSubtitleIcon(!ListUtils.isEmpty(list));
                        }
                    }

                    @Override
                    public void updateSubtitleConfig(SubTitleConfig subTitleConfig) {
                        if (mVlogEditManager != null) {
                            mVlogEditManager.setSubtitleConfig(subTitleConfig);
                        }
                        // getVideoDraftBeanDb never returns null, so the style is written to the
                        // draft and passed to updateVideoDraftBean.
                        VideoDraftBean videoDraftBean = getVideoDraftBeanDb();
                        if (videoDraftBean != null) {
                            videoDraftBean.setVideoSubtitleConfig(SubTitleConfig.beanToJson(subTitleConfig));
                            CurrentVideoBeanManager.updateVideoDraftBean(videoDraftBean);
                        }
                    }

                    @Override
                    public void setIsNeedPauseWhenEdit(boolean isNeedPause) {
                        mIsNeedPauseWhenEdit = isNeedPause;
                    }

                    @Override
                    public String getThemeId() {
                        return "";
                    }

                    // Returns true when any item in the media list is a video (type 1). An
                    // image-only or empty list returns false.
                    @Override
                    public boolean isNeedExtractSubtitle() {
                        //数据源中有视频时才需要提取字幕
                        if (!ListUtils.isEmpty(mDataSourceList)) {
                            for (MultiMediaData multiMediaData : mDataSourceList) {
                                // type 1 为视频
                                if (multiMediaData.type == 1) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }

                    @Override
                    public void saveSubtitleDraft(List<SubTitleUnit> subtitleList) {
                        VideoDraftBean videoDraftBean = getVideoDraftBeanDb();
                        if (videoDraftBean != null) {
                            videoDraftBean.setVideoSubtitleData(SubTitleUnit.arrayToJson(subtitleList));
                            CurrentVideoBeanManager.updateVideoDraftBean(videoDraftBean);
                        }
                    }

                    @Override
                    public void updateIsPauseByUser(boolean isPause) {
                        //如果编辑的时候用户点击了暂停按钮，添加字幕退出后也应该保持暂停状态
                        mIsPausePlayByUser = isPause;
                        // Only pausing is applied here. Resuming is left to the normal play path.
                        if (mIsPausePlayByUser) {
                            if (mVlogEditManager != null) {
                                mVlogEditManager.pause();
                            }

                            if (mPreviewMusicPlayer != null) {
                                mPreviewMusicPlayer.pause();
                            }
                        }
                    }
                });
        // 0.7 is the frame scale when no panel is open. The effect panel lowers it to 0.65, and
        // hideEffectSelectView restores 0.7.
        mUgcPreViewFrameLayout.setScale(0.7f);
        //设置gl的透明背景，不是背景为view.
        mVideoView.setGlClearColor(0, 0, 0, 0f);
        mUgcPreViewFrameLayout.setOnViewChangedListener(mUgcViewChangedListener);
        // Reports the visible video area inside the GL view. mVideoRatio is height over width:
        // when the view is taller than that ratio the height is cut, otherwise the width is.
        // Example: a 1080 x 2340 view with ratio 16/9 gives 2340/1080 ≈ 2.17, which is above 1.78,
        // so the height becomes 1080 × 16/9 = 1920 and the rect is 1080 x 1920.
        mUgcPreViewFrameLayout.setOnVideoViewRectCallback(new UgcPreViewFrameLayout.OnVideoViewRectCallback() {
            @Override
            public int[] getVideoViewRect() {
                int[] outMeasured = new int[2];
                outMeasured[0] = mVideoView.getMeasuredWidth();
                outMeasured[1] = mVideoView.getMeasuredHeight();

                if (mVideoRatio != 0) {//宽高比， gl设置宽高比在这里调整
                    if ((1.f * mVideoView.getMeasuredHeight() / mVideoView.getMeasuredWidth()) > mVideoRatio) {
                        outMeasured[1] = (int) (mVideoView.getMeasuredWidth() * mVideoRatio);
                    } else {
                        outMeasured[0] = (int) (mVideoView.getMeasuredHeight() / mVideoRatio);
                    }
                }

                return outMeasured;
            }
        });

        mUgcPreViewFrameLayout.setOnViewDragListener(new UgcPreViewFrameLayout.OnViewDragListener() {
            @Override
            public void onVideoPlayClick(MotionEvent ev) {
                // A tap on the frame goes to whichever panel is open, the subtitle editor or the
                // effect panel. With neither open, the tap does nothing here.
                if (mUgcSubtitleEditController != null && mUgcSubtitleEditController.isShowing()) {
                    mUgcSubtitleEditController.onPreViewFrameClick();
                }

                if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                    mUgcVideoPreviewEffectController.onPlayClick();
                }
            }

            @Override
            public void onViewDown(MotionEvent ev) {
            }

            //左滑动
            @Override
            public void onViewDragToLeft(MotionEvent ev) {
                // A drag steps the filter selection by one. If the current material does not
                // support filters, a toast is shown and the selection stays where it is.
                if (!mComplexEffectStack.isFilterEnable()){
                    //如果素材不支持滤镜功能，提示一下
                    MToast.showToastMessage(mContext.getResources().getString(R.string.beauty_filter_disable_tips), Toast.LENGTH_SHORT, Gravity.CENTER);
                    return;
                }

                if (mUgcVideoPreviewFilterController != null) {
                    mUgcVideoPreviewFilterController.setSelectedToLeftIndex();
                }
            }

            //右滑动
            @Override
            public void onViewDragToRight(MotionEvent ev) {
                // Mirror of the left drag: the same filter-support check, then the selection steps
                // the other way.
                if (!mComplexEffectStack.isFilterEnable()){
                    //如果素材不支持滤镜功能，提示一下
                    MToast.showToastMessage(mContext.getResources().getString(R.string.beauty_filter_disable_tips), Toast.LENGTH_SHORT, Gravity.CENTER);
                    return;
                }

                if (mUgcVideoPreviewFilterController != null) {
                    mUgcVideoPreviewFilterController.setSelectedToRightIndex();
                    return;
                }
            }


        });
    }

    /**
     * Keeps the GL view's own scale and translation in step with the frame layout's animation, so
     * the rendered video moves with its container when a panel opens or closes. When the animation
     * ends, playback restarts unless a panel asked to stay paused, and the buttons are shown only
     * when the tools view has been hidden.
     */
    private UgcPreViewFrameLayout.OnViewChangedListener mUgcViewChangedListener = new UgcPreViewFrameLayout.OnViewChangedListener() {
        @Override
        public void onShowToolsView(View displayView, float scaleWidth, float scaleHeight, float transX, float transY) {
            //设置缩放，用来返回时gl视频不闪动
            Log.e("ccccc", "scale= " + scaleWidth + "--" + scaleHeight + " trans =" + transX + "--" + transY);
            mVideoView.setScaleAndTranslate(scaleWidth, scaleHeight, transX, transY);
        }

        @Override
        public void onHideToolsView(View displayView, float scaleWidth, float scaleHeight, float translationX, float translationY) {
            mVideoView.setScaleAndTranslate(scaleWidth, scaleHeight, translationX, translationY);
        }

        @Override
        public void onChangedEnd(View fromView, boolean isShowTolsView) {
            if (mVlogEditManager != null && !mIsNeedPauseWhenEdit) {
                mVlogEditManager.start();
            }
            showOrHideAllButtons(!isShowTolsView);
        }

        @Override
        public void onAnimStart(boolean isShowTolsView) {
        }
    };

    /**
     * 初始化美颜状态和数值的监听
     */
    private void initComplexListener() {
        // The stack reports enable and value changes that come from the AR processor. Skin and
        // feature enable changes are passed to the beauty controller together, with the other flag
        // read back from the stack. Filter updates are turned into a FilterValue and applied with
        // applyFilterValue.
        mComplexEffectStack = new DuEffectComplexStack();
        mComplexEffectStack.setOnBeautyEnableChangedListener(new DuEffectComplexStack.OnBeautyEnableChangedListener() {
            @Override
            public void onFaceSkinEnableChanged(boolean enable) {
                if (mUgcVideoPreviewBeautifyController != null) {
                    mUgcVideoPreviewBeautifyController.setItemEnable(enable, mComplexEffectStack.isFeaturesEnable());
                }
            }

            @Override
            public void onFeaturesEnableChanged(boolean enable) {
                if (mUgcVideoPreviewBeautifyController != null) {
                    mUgcVideoPreviewBeautifyController.setItemEnable(mComplexEffectStack.isFaceSkinEnable(), enable);
                }
            }

            @Override
            public void onFilterLutEnableChanged(boolean enable) {

            }

            @Override
            public void onMakeupEnableChanged(boolean enable) {

            }
        });
        mComplexEffectStack.setOnBeautyValueChangedListener(new DuEffectComplexStack.OnBeautyValueChangedListener() {
            @Override
            public void onFilterUpdated(FilterItem filterItem) {
                // mUgcVideoPreviewFilterController is created later, in initView, so this callback
                // relies on being invoked only after that.
                applyFilterValue(mUgcVideoPreviewFilterController.getFilterValue(filterItem));
            }

            @Override
            public void onFaceFeaturesUpdated(int index, DuBeautyEntity entity, boolean isDefault) {
                mUgcVideoPreviewBeautifyController.applyBeautyValue(entity, isDefault);
            }

            @Override
            public void onFaceBeautyItemUpdated(DuBeautyEntity entity, boolean isDefault) {
                mUgcVideoPreviewBeautifyController.applyBeautyValue(entity, isDefault);
            }

            @Override
            public void onBeautyItemUpdated(DuBeautyGroupEntity groupEntity) {

            }

            @Override
            public void onFaceSkinUpdated(int index, List<DuBeautyEntity> entities, boolean isDefault) {

            }

            @Override
            public void onMakeupUpdated(DuBeautyEntity entity) {

            }

            @Override
            public void onMakeupUpdated(HashMap<BeautyType, DuBeautyEntity> makeupMap) {

            }

            @Override
            public void onStickerUpdated(DuStickerItem stickerItem) {

            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads the launch extras and builds mDataSourceList as either one photo, one video, or
        // the album entries. When the intent has no video path, the video path and music come from
        // the draft. finish() is called when nothing playable exists.
        VideoDraftBean videoDraftBean = getVideoDraftBeanDb();
        mPhotoPath = getIntent().getStringExtra("photo_path");
        mPhotoWidth = getIntent().getIntExtra("photo_width", 0);
        mPhotoHeight = getIntent().getIntExtra("photo_height", 0);
        // A missing VideoRatio extra gives 16/9; initVideoRatio may later replace it with the
        // draft's value.
        mVideoRatio = getIntent().getFloatExtra("VideoRatio", DEFAULT_VIDEO_RATIO);
        curMode = getIntent().getStringExtra("mode");
        if(TextUtils.isEmpty(curMode)){
            curMode = MODE_VIDEO;
        }
        mVideoPath = getIntent().getStringExtra("video_path");
        mMusicBackupString = getIntent().getStringExtra("music_json");
        mInitialMusicData = MusicData.parse(mMusicBackupString);
        String localAlbumJson = "";
        //第一次从相机的拍摄的预览页进来传参
        if (mVideoPath == null) {
            //重新预览时，需要从数据源取
            if (videoDraftBean != null) {
                // On re-preview, the album JSON, the video path and the music come from the draft
                // and replace the intent values.
                localAlbumJson = videoDraftBean.getLocalAlbumData();
                mVideoPath = videoDraftBean.getVideoPath();
                mInitialMusicData = MusicData.parse(videoDraftBean.getMusicData());
                mMusicBackupString = videoDraftBean.getMusicData();
            }
        }

        //解决从拍摄的预览页切换到图片编辑时候去掉音乐
        if (MODE_ONE_PICTURE.equals(curMode)) {
            mInitialMusicData = null;
            mMusicBackupString = null;
        }

        // When parsing yields an info object, its key and album list become this screen's raw
        // album data.
        LocalAlbumListInfo localAlbumListInfo = LocalAlbumListInfo.parse(localAlbumJson);
        if (localAlbumListInfo != null) {
            mLocalImageListKey = localAlbumListInfo.key;
            this.mLocalAlbumList = localAlbumListInfo.localAlbumList;
        }

        // Album mode means there is no single video path but at least one album entry. The flag
        // later exempts the screen from the missing-file check.
        if (TextUtils.isEmpty(mVideoPath) && !ListUtils.isEmpty(mLocalAlbumList)) {
            //本地相册编辑
            isMultiMediaType = true;
        }

        // initView has already created the controller. The subtitle icon reflects whether the
        // draft already holds subtitle data.
        if (mUgcSubtitleEditController != null) {
            if (videoDraftBean == null || TextUtils.isEmpty(videoDraftBean.getVideoSubtitleData())) {
                mUgcSubtitleEditController.changeSubtitleIcon(false);
            } else {
                mUgcSubtitleEditController.changeSubtitleIcon(true);
            }
        }

        //备份特效数据
        if (mVideoEffectData != null) {//内存中有就用内存中的
            // A separate clone is kept as the starting snapshot of the effect data, alongside the
            // working mVideoEffectData.
            mOriginalEffectData = (VideoEffectData) mVideoEffectData.clone();
        } else {
            mVideoEffectData = new VideoEffectData();
            mOriginalEffectData = (VideoEffectData) mVideoEffectData.clone();
        }
        // Closes the screen when it is neither album mode nor a photo preview and the video file
        // does not exist. The return skips the rest of setup, including building the media list.
        if (!isMultiMediaType && TextUtils.isEmpty(mPhotoPath) && !FileUtils.isExistFile(mVideoPath)) {
            finish();
            return;
        }

        // The origin volume is read before handleMusicResult, so that updateMusicDraftBean writes
        // the draft's own value back.
        if (videoDraftBean != null) {
            mOriginMusicVolume = videoDraftBean.getOriginMusicVolume();
        }

        //初始化音频配置
        handleMusicResult(mInitialMusicData);
        setMusicData(mInitialMusicData);

        if (videoDraftBean != null) {
            // The draft filter serves as both the current and the original value; isFilterNoChange
            // compares their ids.
            mFilterValue = FilterValue.parseToBean(videoDraftBean.getFilterValue());
            mOriginalFilterValue = mFilterValue;
            String localAlbumEditThemeData = videoDraftBean.getLocalAlbumEditThemeData();
            if (!TextUtils.isEmpty(localAlbumEditThemeData)) {
                // This config is applied before the view ratio is set. mEditTrackConfig, below,
                // parses the same draft field and is applied after the player listeners.
                mMediaTrackConfig = new Gson().fromJson(localAlbumEditThemeData, MediaTrackConfig.class);
            }

            // Template effect from the draft. Its template info is looked up by the effect's final
            // file path, and its music, if any, becomes the template music that onPrepared
            // downloads.
            EffectInfo effectInfo = EffectInfo.parse(videoDraftBean.getLocalAlbumThemeData());
            if (effectInfo != null) {
                effectInfo.templateInfo = TemplateInfoManager.getInstance()
                        .getTemplateInfo(effectInfo.finalFilePath);
                mCurrPhotoEffect = effectInfo;
                if (effectInfo.music != null) {
                    mEffectMusicData = effectInfo.music;
                }
            }

            if (!TextUtils.isEmpty(videoDraftBean.getLocalAlbumEditThemeData())) {
                try {
                    mEditTrackConfig = new Gson().fromJson(videoDraftBean.getLocalAlbumEditThemeData(),
                            MediaTrackConfig.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (isMultiMediaType) {
            initMultiMediaTypeView();
        } else {
            mPreviewBG.setVisibility(View.GONE);
        }

        String dataSourcePath = getResultVideoPath();// 视频合成路径

        if (this.mDataSourceList == null) {
            this.mDataSourceList = new ArrayList<>();
        }
        this.mDataSourceList.clear();
        // Builds the list to play. A photo path takes precedence over a video path. With neither,
        // album entries whose files are missing are dropped before conversion. The photo item runs
        // from 0 to 10, and the video item from 0 to the file's duration.
        if (!TextUtils.isEmpty(mPhotoPath)) {
            MultiMediaData singleMultiMediaData = new MultiMediaData();
            singleMultiMediaData.path = mPhotoPath;
            singleMultiMediaData.type = 0; // 图片
            singleMultiMediaData.start = 0;
            singleMultiMediaData.end = 10;
            this.mDataSourceList.add(singleMultiMediaData);
        } else if (!TextUtils.isEmpty(dataSourcePath)) {
            MultiMediaData singleMultiMediaData = new MultiMediaData();
            singleMultiMediaData.path = dataSourcePath;
            singleMultiMediaData.type = 1; // 视频
            MultiDataSourceUtil.initVideoByPath(singleMultiMediaData);
            singleMultiMediaData.start = 0;
            singleMultiMediaData.end = MediaInfoUtil.getVideoDuration(dataSourcePath);
            this.mDataSourceList.add(singleMultiMediaData);
        } else {
            LocalAlbumListInfo.deleteNotExistData(mLocalAlbumList);
            this.mDataSourceList = LocalAlbumListInfo.generateMultiMediaDataList(mLocalAlbumList);
        }
        // Shows the buttons for the chosen mode; in picture mode this also switches to the photo
        // tool bar.
        showOrHideAllButtons(true);

        //照片预览，控制器处理
        if (!TextUtils.isEmpty(mPhotoPath)) {
            initPhotoPreview();
        }

    }

    /**
     * 初始化编辑控制器和data adpter
     *
     * @return
     */
    private boolean initMultiMediaVideoView() {
        mVideoView.setZOrderMediaOverlay(true);
        // An empty media list means initData found nothing to play; the caller finishes the
        // activity when this returns false.
        if (ListUtils.isEmpty(this.mDataSourceList)) {
            return false;
        }

        mDataEditManager = new UgcPreviewEditDataManager();
        this.mMultiMediaDataSourceViewAdapter = new MultiMediaDataSourceViewAdapter(true);

        //编辑控制器初始化一般没依赖关系
        mVlogEditManager = new VlogEditManager(this.mMultiMediaDataSourceViewAdapter);
        //多媒体播放进度
        mVlogEditManager.setMultiMediaTimelineUpdateListener(new MultiMediaTimelineUpdateListener() {
            @Override
            public void onTimelineUpdate(long current_time, long duration_time) {
                // Timeline ticks are dropped while mIsTrackingTouch is set. Otherwise they go to
                // whichever of the subtitle editor or effect panel is visible.
                if (mIsTrackingTouch) {
                    return;
                }

                if (mUgcSubtitleEditController != null) {
                    if (mUgcSubtitleEditController.isShowing()) {
                        mUgcSubtitleEditController.onTimelineUpdate(current_time, duration_time);
                    }
                }

                if (mUgcVideoPreviewEffectController != null) {
                    if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                        mUgcVideoPreviewEffectController.updateTimeline(current_time);
                    }
                }
            }

        }, true);

        // The GL view and the edit manager share this adapter, which later also builds the
        // processors and renderers.
        mVideoView.setMultiMediaDataSourceViewAdapter(this.mMultiMediaDataSourceViewAdapter);
        mVideoView.setCanMeasure(false);

        this.mVlogEditManager.setMultiMediaData(this.mDataSourceList);
        // Looping is off, so reaching the end calls onPlayEnd, which decides whether to seek back
        // to zero and restart.
        this.mVlogEditManager.setLooping(false);
        if (mMediaTrackConfig != null) {
            this.mVlogEditManager.setMediaTrackConfig(mMediaTrackConfig);
        }

        // The ratio must be final before adjustScreen sizes the view and passes the ratio to the
        // manager.
        initVideoRatio();
        adjustScreen();

        //数据准备完毕
        mVlogEditManager.setPreparedListener(new IMultiMediaPreparedListener() {
            @Override
            public void onPrepared() {
                // Once the data is ready, the placeholder background is hidden. If the activity is
                // not paused, the template music is fetched once when no player exists yet, and
                // the video starts unless the user paused it.
                mPreviewBG.setVisibility(View.GONE);
                if (!isPause) {
                    if (mPreviewMusicPlayer == null && mEffectMusicData != null && !isLoadedMusic) {
                        if (mPhotoMusicDownloadManager == null) {
                            mPhotoMusicDownloadManager = new PhotoMusicDownloadManager(photoMusicDownloadListener);
                        }
                        isLoadedMusic = true;
                        mPhotoMusicDownloadManager.loadMusic(mEffectMusicData);
                    }
                    if (!mIsPausePlayByUser) {
                        mVlogEditManager.start();
                    }
                }

                // Music follows the video clock. When the user has paused, the music only seeks to
                // the current video time; otherwise it resumes from there. The long time is cast
                // to int for the player.
                if (mPreviewMusicPlayer != null && mVlogEditManager != null) {
                    if (mIsPausePlayByUser) {
                        mPreviewMusicPlayer.seekByVideo((int) mVlogEditManager.getCurrentPlayTime());
                    } else {
                        mPreviewMusicPlayer.onResumeByVideo((int) mVlogEditManager.getCurrentPlayTime());
                    }
                }

            }
        });

        //播放状态监听
        mVlogEditManager.setOnPlayStateListener(new IVLogPlayControlProtocol.OnPlayStateListener() {
            @Override
            public void onStart() {
                // Music is restarted and the play state updated only while the effect panel or
                // subtitle editor is showing. In the plain preview these state changes leave the
                // music alone.
                if (mUgcVideoPreviewEffectController != null) {
                    if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                        mUgcVideoPreviewEffectController.refreshPlayBtnStatus(false);
                        if (mPreviewMusicPlayer != null) {
                            mPreviewMusicPlayer.reStart();
                        }
                    }
                }

                if (mUgcSubtitleEditController != null) {
                    if (mUgcSubtitleEditController.isShowing()) {
                        if (mPreviewMusicPlayer != null) {
                            mPreviewMusicPlayer.reStart();
                        }
                        mUgcSubtitleEditController.changePlayStatus(true);
                    }
                }
            }

            @Override
            public void onSpeedChanged(float speed, MultiMediaData dataPortion) {

            }

            @Override
            public void onPause() {
                if (mUgcVideoPreviewEffectController != null) {
                    if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                        // The flag passed is false for a photo preview and true otherwise.
                        mUgcVideoPreviewEffectController.refreshPlayBtnStatus(!isPhotoPreview());
                        if (mPreviewMusicPlayer != null) {
                            mPreviewMusicPlayer.pause();
                        }
                    }
                }
                if (mUgcSubtitleEditController != null) {
                    if (mUgcSubtitleEditController.isShowing()) {
                        if (mPreviewMusicPlayer != null) {
                            mPreviewMusicPlayer.pause();
                        }
                        mUgcSubtitleEditController.changePlayStatus(false);
                    }
                }
            }

            @Override
            public void onSeek(long current_time) {
                if (mUgcVideoPreviewEffectController != null) {
                    if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                        if (mPreviewMusicPlayer != null) {
                            mPreviewMusicPlayer.seekByVideo((int) current_time);
                        }
                    }
                }

                //若字幕正在编辑，music同步seek到对应位置
                if (mUgcSubtitleEditController != null) {
                    if (mUgcSubtitleEditController.isShowing()) {
                        if (mPreviewMusicPlayer != null) {
                            // A seek to zero passes the music's own startPosition to seekByVideo
                            // instead of zero; any other time is passed unchanged.
                            if (current_time == 0) {
                                mPreviewMusicPlayer.seekByVideo(mPreviewMusicPlayer.mMusicData.startPosition);
                            } else {
                                mPreviewMusicPlayer.seekByVideo((int) current_time);
                            }
                        }
                    }
                }
            }

            @Override
            public void onSetIsLoop(boolean isLoop) {
                if (mUgcVideoPreviewEffectController != null) {
                    if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                        if (mPreviewMusicPlayer != null) {
                            mPreviewMusicPlayer.setLoop(isLoop);
                        }
                    }
                }

                if (mUgcSubtitleEditController != null) {
                    if (mUgcSubtitleEditController.isShowing()) {
                        if (mPreviewMusicPlayer != null) {
                            mPreviewMusicPlayer.setLoop(isLoop);
                        }
                    }
                }
            }

        });

        // Registers this activity for onPlayEnd and onLoop.
        mVlogEditManager.setMultiMediaStateEventListener(this);
        // Track config choice: the draft's edit theme when it was parsed, otherwise the template's
        // own track config. Either one is applied after the earlier mMediaTrackConfig call.
        if (mEditTrackConfig != null) {
            mVlogEditManager.setMediaTrackConfig(mEditTrackConfig);
        } else if (mCurrPhotoEffect != null && mCurrPhotoEffect.templateInfo != null) {
            mVlogEditManager.setMediaTrackConfig(mCurrPhotoEffect.templateInfo.trackConfig);
        }

        // The subtitle editor and the data edit manager both drive this same VlogEditManager
        // instance.
        mUgcSubtitleEditController.setIPlayerDataSource(mVlogEditManager);

        mDataEditManager.setVlogEditManager(mVlogEditManager);

        return true;
    }

    /**
     * 初始化canvas的宽高比mVideoRatio
     */
    private void initVideoRatio() {
        // Only a positive ratio stored in the draft overrides the intent value; zero or a negative
        // ratio keeps it.
        float videoRatio = 0;
        VideoDraftBean videoDraftBean = getVideoDraftBeanDb();
        if (videoDraftBean != null) {
            videoRatio = videoDraftBean.getVideoRatio();
        }
        if (videoRatio > 0) {
            this.mVideoRatio = videoRatio;
        }
    }



    /**
     * 对canvas的显示比例做调整
     */
    private void adjustScreen() {
        // Starts from the recording constants. For a single video item, the clip's real size is
        // used instead, swapped when the total rotation is 90 or 270 degrees. Example: a 1920 x
        // 1080 clip with angle 90 and rotation 0 gives 90 % 360 = 90, so the width is 1080 and the
        // height 1920.
        int videoWidth = RecordConstants.VIDEO_CONSTANT_WIDTH;
        int videoHeight = RecordConstants.VIDEO_CONSTANT_HEIGHT;

        //获取视频的真实宽高，，传递给编辑区域去计算显示区域
        boolean isSingleVideo = isSingleVideo();
        if (isSingleVideo) {
            MultiMediaData videoPortion = ListUtils.getItem(mDataSourceList, 0);
            // type 1 为视频
            if (videoPortion.type == 1) {
                //旋转90或270度时调换宽高
                int angle = videoPortion.angle + videoPortion.rotation;
                if (angle % 360 == 90 || angle % 360 == 270) {
                    videoWidth = videoPortion.height;
                    videoHeight = videoPortion.width;
                } else {
                    videoWidth = videoPortion.width;
                    videoHeight = videoPortion.height;
                }
            }
        }

        // A set ratio recomputes the height from the width, so width 1080 with ratio 16/9 gives
        // height 1920. A photo preview then overrides both with the photo's size.
        if (mVideoRatio != 0) {
            videoHeight = (int) (videoWidth * mVideoRatio);
        }
        if (isPhotoPreview()) {
            videoWidth = mPhotoWidth;
            videoHeight = mPhotoHeight;
        }
        int parentWidth = ScreenUtil.getScreenWidth();
        int parentHeight = ScreenUtil.getScreenHeight();

        // Any zero size skips the layout step, but the ratio and the size are still passed on
        // below.
        if (videoWidth > 0 && videoHeight > 0 && parentWidth > 0 && parentHeight > 0) {

            int videoScaleType = GLMediaPreviewView.getVideoScaleType(videoWidth, videoHeight);

            boolean scaleWidth;

            // Which scale-type value counts as fitting by width flips between canvases at least as
            // tall as 16/9 and shorter ones.
            if (mVideoRatio >= DEFAULT_VIDEO_RATIO) {
                scaleWidth = (videoScaleType == 1);
            } else {
                scaleWidth = (videoScaleType == 0);
            }

            float videoRatio = videoHeight * 1.0f / videoWidth;
            float parentRatio = parentHeight * 1.0f / parentWidth;
            final ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();

            // Fits the view to either the screen width or the screen height. Example: video 1080 x
            // 1920 on a 1080 x 2340 screen gives videoRatio 1.78, below parentRatio 2.17; if
            // scaleWidth is false, the width is 1080 and the height is 1080 × 1920 / 1080 = 1920.
            if (videoRatio > parentRatio) {
                if (scaleWidth) {
                    layoutParams.width = parentWidth;
                    layoutParams.height = parentWidth * videoHeight / videoWidth;
                } else {
                    layoutParams.height = parentHeight;
                    layoutParams.width = parentHeight * videoWidth / videoHeight;
                }
            } else {
                if (scaleWidth) {
                    layoutParams.height = parentHeight;
                    layoutParams.width = parentHeight * videoWidth / videoHeight;
                } else {
                    layoutParams.width = parentWidth;
                    layoutParams.height = parentWidth * videoHeight / videoWidth;
                }
            }
            // Both sides are rounded up to even numbers; for example, 1081 becomes 1082.
            if (layoutParams.width % 2 != 0) {
                layoutParams.width += 1;

            }

            if (layoutParams.height % 2 != 0) {
                layoutParams.height += 1;
            }

            mVideoView.setLayoutParams(layoutParams);
        }

        if (mVideoRatio != 0) {
            mVlogEditManager.setVideoRatio(mVideoRatio);
        }

        // The frame layout gets the video size after any ratio or photo override, not the view
        // size just set.
        mUgcPreViewFrameLayout.onVideoSizeChanged(videoWidth, videoHeight);
    }


    /**
     * True when the media list holds exactly one item, or the album has exactly one selected
     * image. Beauty icons, AR tabs, the AR processor and the facial beauty data request depend on
     * this.
     */
    public boolean isSingleVideo() {
        return (ListUtils.getCount(mDataSourceList) == 1
                || LocalAlbumListInfo.getSelectedImageSize(mLocalAlbumList) == 1);
    }

    /**
     * Builds the photo-mode callback and controller once. After a successful save, the activity
     * finishes at whichever comes last, the save result or the end of the save animation.
     * onSaveComplete finishes only if the animation is over, and onSaveAnimationEnd finishes only
     * if the save has completed. A failed save resets the save button.
     */
    private void initPhotoPreview() {
        if (mPhotoPreviewCallBack == null) {
            mPhotoPreviewCallBack = new PhotoPreviewController.PhotoPreviewControllerCallBack() {
                @Override
                public void onInit() {
                    adjustPhotoViewMode();
                    mPhotoPreviewBelowToolsView.setCallBack(new PhotoPreviewBelowToolsView.OnPhotoPreviewToolsClickListener() {

                        @Override
                        public boolean onSavePhotoClik() {
                            // On API level M and above, when write access is missing, the storage
                            // permission is requested with code 1002 and false is returned without
                            // starting a save.
                            if (!isGrantExternalW(UgcVideoPreviewActivity.this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                                requestPermissions(perms, REQUEST_CODE_WRITE_EXTERNAL);
                                return false;
                            }
                            doSavePhoto();
                            return true;
                        }

                        @Override
                        public void onReTakePhotoClick() {
                            finish();
                        }

                        @Override
                        public void onSaveAnimationEnd() {
                            if (mPhotoPreviewController != null &&
                                    mPhotoPreviewController.isSaveCompleted()) {
                                finish();
                            }
                        }

                        @Override
                        public void onChangeToCartoon() {

                        }

                        @Override
                        public void onExitCartoon() {

                        }

                    });
                }

                @Override
                public void onSaveComplete(boolean isSuc) {
                    if (isSuc) {
                        if (mPhotoPreviewBelowToolsView != null
                                && !mPhotoPreviewBelowToolsView.isSaveAnimationShowing()) {
                            finish();
                        }
                    } else {
                        if (mPhotoPreviewBelowToolsView != null) {
                            mPhotoPreviewBelowToolsView.resetSave();
                        }
                    }
                }

                @Override
                public void showScanAnimator() {

                }

                @Override
                public void onChangePhoto(String path, boolean usingArPreview) {
                    // Swapping the photo replaces the list with one image item from 0 to 1000,
                    // hands it to the manager, and reapplies the current filter.
                    MultiMediaData singleMultiMediaData = new MultiMediaData();
                    singleMultiMediaData.path = path;
                    singleMultiMediaData.type = 0; // 图片
                    singleMultiMediaData.start = 0;
                    singleMultiMediaData.end = 1000;
                    if (UgcVideoPreviewActivity.this.mDataSourceList != null) {
                        UgcVideoPreviewActivity.this.mDataSourceList.clear();
                        UgcVideoPreviewActivity.this.mDataSourceList.add(singleMultiMediaData);
                        //显示原图或者美颜滤镜都会用到这个
                        mVlogEditManager.setMultiMediaData(UgcVideoPreviewActivity.this.mDataSourceList);
                    }
                    setFilterValue(mFilterValue);
                }
            };
        }
        if (mPhotoPreviewController == null) {
            mPhotoPreviewController = new PhotoPreviewController(mPhotoPath, mPhotoPreviewCallBack);
        }
    }

    /**
     * 切换为照片预览的按钮布局
     */
    private void adjustPhotoViewMode() {
        // Hides the music, preview tool bar and subtitle icon, and shows the photo tool bar.
        mMusicDisplayView.setVisibility(View.GONE);
        mPreviewBelowToolsView.setVisibility(View.GONE);
        mUgcSubtitleEditController.setSubtitleIconVisibilit(View.GONE);
        mPhotoPreviewBelowToolsView.setVisibility(View.VISIBLE);
    }

    private boolean isPhotoPreview() {
        return !TextUtils.isEmpty(mPhotoPath);
    }

    /**
     * The capture is queued on the GL view with queueEvent. It uses the photo size when known,
     * otherwise the view size, and takes the current index and play time. The bitmap from the
     * capture callback goes to the photo controller for saving.
     */
    private void doSavePhoto() {
        //先截取图片再保存
        mVideoView.queueEvent(new Runnable() {
            @Override
            public void run() {
                int width = mPhotoWidth == 0 ? mVideoView.getWidth() : mPhotoWidth;
                int height = mPhotoHeight == 0 ? mVideoView.getHeight() : mPhotoHeight;
                int currentIndex = mVlogEditManager.getCurrentIndex();
                long currentPlayTime = mVlogEditManager.getCurrentPlayTime();
                mVlogEditManager.captureVideoCover(currentIndex, currentPlayTime, width, height, new OnMultiMediaCaptureListener() {
                    @Override
                    public void onCapture(Bitmap pBitmap) {
                        if (mPhotoPreviewController != null) {
                            mPhotoPreviewController.savePhoto2DCIM(pBitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Replaced in initData by the mode extra, falling back to MODE_VIDEO when the extra is empty.
     */
    private String curMode = MODE_VIDEO;

    // ----------------------------ar有关***start************************
    private AEffectProcessor mAEffectProcessor;
    /**
     * Built in initProcessorsAndRenderers and shared with the GL view. The beauty dialog, the
     * sticker code and the gender wiring each look up the first AREditProcessor in it.
     */
    private List<IEffectProcessor> mProcessors;
    private List<IMediaRenderer> mRenderers;


    /**
     * Gives the effect panel the media list, the effect data and the edit manager, so it must run
     * after initMultiMediaVideoView. Picture mode gets a tab layout without AR, with the value 10;
     * otherwise AR tabs depend on there being a single media item.
     */
    private void initEffectController() {
        mUgcVideoPreviewEffectController.initData(mDataSourceList, mVideoEffectData);//数据源要更新
        mUgcVideoPreviewEffectController.setIPlayerDataSource(mVlogEditManager);
        mUgcVideoPreviewEffectController.initVideoView();
        mUgcVideoPreviewEffectController.initSeekBar();
        if (MODE_ONE_PICTURE.equals(curMode)) {
            mUgcVideoPreviewEffectController.initEffectTabLayout(false, 10);
        } else {
            mUgcVideoPreviewEffectController.initEffectTabLayout(isArEnable());
        }
        mUgcVideoPreviewEffectController.setOnEffectChangeListener(
                new UgcVideoPreviewEffectController.OnEffectChangeListener() {

                    @Override
                    public void updateConfig() {
                        // Effect edits reach the preview by resending the manager's shader map and
                        // updated tracks to the effect processor.
                        if (mAEffectProcessor != null && mVlogEditManager != null) {
                            mAEffectProcessor.changeEffect(mVlogEditManager.getShaderConfigMap(),
                                    mVlogEditManager.getUpdateMediaTracks());
                        }
                    }

                    @Override
                    public void onFilterEffectLoaded() {
                        if (mUgcVideoPreviewEffectController != null) {
                            if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                                mUgcVideoPreviewEffectController.updateEffectFilterData(mVideoEffectData);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void updateEffectInfo(List<MediaSegment> mediaTracks, Map<String, ShaderConfig> map) {

                    }
                });
    }


    /**
     * Builds the processors and renderers from the shared adapter, then hands both lists to the GL
     * view. With several media items, the first AREditProcessor is removed, so face beauty and
     * stickers do not apply; the break stops after that one.
     */
    private void initProcessorsAndRenderers() {
        mProcessors = new ArrayList<>();
        mRenderers = new ArrayList<>();

        this.mMultiMediaDataSourceViewAdapter.buildProcessorsAndRenderers(mProcessors, mRenderers, true);
        // 多视频预览不需要人脸贴纸、美颜
        boolean isSingleFileShow = isSingleVideo();

        //只有单个媒体才有美颜等功能
        if (!isSingleFileShow) {
            Iterator<IEffectProcessor> processorIterator = mProcessors.iterator();
            while (processorIterator.hasNext()) {
                IEffectProcessor effectProcessor = processorIterator.next();
                if (effectProcessor instanceof AREditProcessor) {
                    processorIterator.remove();
                    break;
                }
            }
        }

        mVideoView.setEffectProcessor(mProcessors);
        mVideoView.setMediaRenderers(mRenderers);
        setDuMixCallback();
    }

    private void setDuMixCallback() {
        if (ListUtils.isEmpty(mProcessors)) {
            return;
        }
        if (isSingleVideo()) {
            // For a single media item, facial beauty data is requested. When the manager returns
            // non-null data, the beauty controller applies its default selection.
            mOnDataChangedListener = new OnDataChangedListener() {
                @Override
                public void onDataUpdate(IBeautyDataManage beautyDataManage, List<DuBeautyGroupEntity> data) {
                    if (beautyDataManage instanceof EditFacialBeautyDataManager) {
                        if (data != null) {
                            //请求接口数据更新完成，执行美颜默认选中的操作
                            mUgcVideoPreviewBeautifyController.initFacialBeauty();
                        }
                    }
                }

                @Override
                public void onCurrentDataChanged(IBeautyDataManage beautyDataManage, DuBeautyGroupEntity entity) {

                }
            };
            EditFacialBeautyDataManager.getInstance().getData(mOnDataChangedListener);
        }
        for (IEffectProcessor processor : mProcessors) {
            if (processor instanceof AREditProcessor) {
                AREditProcessor arEditProcessor = (AREditProcessor) processor;

                // The DuMix callback is cleared; beauty status and gender events arrive through
                // the edit callback set next.
                arEditProcessor.setDuMixCallback(null);

                arEditProcessor.setEditProcessCallback(new AREditProcessor.DuArEditProcessorCallback() {
                    @Override
                    public void onBeautyEnableChanged(BeautyEnableStatus beautyEnableStatus) {
                        // Forwarding the status lets the stack fire its enable listeners, which
                        // update the beauty controller's items.
                        mComplexEffectStack.setCaseBeautyStatus(beautyEnableStatus);
                    }

                    @Override
                    public void onChangeGender(boolean isMale) {
                        // Gender events are ignored when the gender is unchanged, when no
                        // controller exists, or while the beauty dialog is open. Otherwise the
                        // controller learns the new gender, but the default preset is reapplied
                        // and mCurrentIsMale updated only when the current selection is the
                        // default, so a custom choice is kept.
                        if (mCurrentIsMale == isMale) {
                            return;
                        }
                        if (mUgcVideoPreviewBeautifyController == null) {
                            //如果美颜浮层控制器为空    不走此方法
                            return;
                        }
                        //美颜弹窗显示时不处理性别变化
                        if (mUgcVideoPreviewBeautifyController.dialogIsShowing()) {
                            return;
                        }
                        mUgcVideoPreviewBeautifyController.setCurrentGender(isMale);
                        boolean currentIsDefault = mUgcVideoPreviewBeautifyController.getCurrentIsDefault();
                        if (!currentIsDefault) {
                            return;
                        }
                        mCurrentIsMale = isMale;
                        mUgcVideoPreviewBeautifyController.setBeautyValue(mUgcVideoPreviewBeautifyController.getDefaultSelect(), currentIsDefault);
                    }
                });
                if (mUgcVideoPreviewBeautifyController != null) {
                    //控制器和processor 打通联系  改变美颜processor处理属性用
                    mUgcVideoPreviewBeautifyController.setAREditProcessor(arEditProcessor);
                    //当前性别情况
                    mCurrentIsMale = mUgcVideoPreviewBeautifyController.getDefaultGenderIsMale();
                }
                // Only the first AREditProcessor is wired.
                break;
            }
        }
    }

    private boolean isArEnable() {

        return isSingleVideo();
    }

    // ----------------------------ar有关***end************************
    private VideoDraftBean getVideoDraftBeanDb() {
        // Never returns null. With no current draft a new bean is created, and in either case the
        // bean is registered as the current one.
        VideoDraftBean videoDraftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        if (videoDraftBean == null) {
            videoDraftBean = new VideoDraftBean();
        }
        CurrentVideoBeanManager.setVideoDraftBean(videoDraftBean);
        return videoDraftBean;
    }

    private PhotoPreviewController mPhotoPreviewController;
    private String mPhotoPath;
    private int mPhotoWidth;
    private int mPhotoHeight;
    private PhotoPreviewController.PhotoPreviewControllerCallBack mPhotoPreviewCallBack;
    private View mBeautyContainer;
    private FilterValue mFilterValue;
    private FilterValue mOriginalFilterValue;

    /**
     * A null filter path becomes FILTER_ORIGINAL and keeps the level, which is 1.0 when
     * filterValue itself is null. An empty path also becomes FILTER_ORIGINAL, but with volume 0.
     * Manager errors are only logged, and the value is stored even when no manager exists.
     */
    public void setFilterValue(FilterValue filterValue) {
        String voiceFilePath = null;
        float volume = 1.0f;//默认开启
        if (filterValue != null) {
            voiceFilePath = filterValue.getFilterPath();
            volume = filterValue.getLevel();
        }
        if (mVlogEditManager != null) {
            if (voiceFilePath == null) {
                voiceFilePath = "FILTER_ORIGINAL";
            }
            if (TextUtils.isEmpty(voiceFilePath)) {
                volume = 0;
                voiceFilePath = "FILTER_ORIGINAL";
            }
            try {
                mVlogEditManager.setFilter(volume, voiceFilePath);
            } catch (Exception e) {
                BdLog.e(e);
            }
        }
        mFilterValue = filterValue;
    }

    /**
     * Unlike setFilterValue, a null path here also sets volume 0, so clearing the filter sends
     * level 0 with FILTER_ORIGINAL. A non-empty path is sent with its level. The complex stack's
     * filter updates call this method.
     */
    public void applyFilterValue(FilterValue filterValue) {
        String voiceFilePath = null;
        float volume = 1.0f;//默认开启
        if (filterValue != null) {
            voiceFilePath = filterValue.getFilterPath();
            volume = filterValue.getLevel();
        }
        if (mVlogEditManager != null) {
            if (TextUtils.isEmpty(voiceFilePath)) {
                volume = 0;
                voiceFilePath = "FILTER_ORIGINAL";
            }
            try {
                mVlogEditManager.setFilter(volume, voiceFilePath);
            } catch (Exception e) {
                BdLog.e(e);
            }
        }
        mFilterValue = filterValue;
    }

    private void initMultiMediaTypeView() {
        mPreviewBG.setVisibility(View.GONE);
    }


    /**
     * The list the edit manager plays. Photo swaps clear and refill it, and the subtitle editor
     * reads it.
     */
    private List<MultiMediaData> mDataSourceList;
    private VlogEditManager mVlogEditManager;


    private MultiMediaDataSourceViewAdapter mMultiMediaDataSourceViewAdapter;
    /**
     * raw data
     */
    private String mLocalImageListKey;
    /**
     * Album entries from the draft. isSingleVideo and updateVolumeState also read them.
     */
    private List<LocalAlbumInfo> mLocalAlbumList;
    private VideoEffectData mVideoEffectData;//ar特效的数据
    private VideoEffectData mOriginalEffectData;//特效数据的原始值

    @Override
    protected void onResume() {
        super.onResume();

        // isPause is cleared first, so a prepared event arriving now may start playback.
        isPause = false;
        mVideoView.onResume();
        if (this.mVlogEditManager != null) {
            this.mVlogEditManager.onResume();
            mPlayView.setVisibility(View.GONE);
        }
        if (mDataEditManager != null) {
            mDataEditManager.onResume();
        }
        VideoDraftBean videoDraftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        MusicData musicData = null;
        if (videoDraftBean != null) {
            musicData = MusicData.parse(videoDraftBean.getMusicData());
        }
        // The music volume is reapplied only when the draft still holds music; the player restarts
        // either way.
        if (mPreviewMusicPlayer != null) {
            // When the draft holds music, the player is set to the current background music
            // volume before restarting.
            if (musicData != null) {
                mPreviewMusicPlayer.setVolume(mMusicBgVolume);
            }
            mPreviewMusicPlayer.reStart();
        }

        if (mUgcVideoPreviewEffectController != null) {
            if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                mUgcVideoPreviewEffectController.onResume();
            }
        }
        Log.e("cccc", "videoview width " + mVideoView.getMeasuredWidth() + "--" + mVideoView.getHeight());
    }

    /**
     * Set by onPause and cleared by onResume; onPrepared starts playback only while it is false.
     */
    private boolean isPause;

    @Override
    protected void onPause() {
        super.onPause();

        isPause = true;
        if (this.mVlogEditManager != null) {
            this.mVlogEditManager.onPause();
        }
        if (mDataEditManager != null) {
            mDataEditManager.onPause();
        }

        mVideoView.onPause();

        // 暂停音乐
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.pause();
        }

        if (mUgcSubtitleEditController != null) {
            mUgcSubtitleEditController.onPause();
        }

        if (mUgcVideoPreviewEffectController != null) {
            mUgcVideoPreviewEffectController.onPause();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The hot-music dialog and its listeners are created once and reused. Each open refreshes
        // the dialog with the current music, both volumes and the selection.
        if (id == R.id.ugc_capture_preview_music_display_view) {
            if (mHotMusicDialog == null) {
                mHotMusicDialog = new HotMusicDialog(this);
                mHotMusicDialog.setHotMusicListener(new HotMusicDialog.OnHotMusicListener() {
                    @Override
                    public void selectedMusic(MusicData musicData) {
                        handleMusicResult(musicData);
                    }

                    @Override
                    public void onBgVolume(float volume) {
                        mMusicBgVolume = volume;
                        if (mPreviewMusicPlayer != null) {
                            mPreviewMusicPlayer.setVolume(mMusicBgVolume);
                        }
                    }

                    @Override
                    public void onVolume(float volume) {
                        mOriginMusicVolume = volume;
                        if (mVlogEditManager != null) {
                            mVlogEditManager.setVolume(mOriginMusicVolume);
                        }
                    }

                    @Override
                    public void onSlide(int position) {
                        // Moving the music start point stores it in the player's music data,
                        // seeks, restarts and writes the music to the draft at once.
                        if (mPreviewMusicPlayer != null) {
                            if (mPreviewMusicPlayer.mMusicData != null) {
                                mPreviewMusicPlayer.mMusicData.startPosition = position;
                            }
                            mPreviewMusicPlayer.seekByVideo(position);
                            mPreviewMusicPlayer.reStart();
                            updateMusicDraftBean(mPreviewMusicPlayer.mMusicData);
                        }
                    }

                    @Override
                    public PreviewMusicPlayer getPreviewMusicPlayer() {
                        return mPreviewMusicPlayer;
                    }
                });

                // On close the buttons return and the volumes are saved; updateDraftDbVolume
                // persists them only when they changed.
                mHotMusicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showOrHideAllButtons(true);
                        updateDraftDbVolume();
                        if (mPreviewMusicPlayer != null && mPreviewMusicPlayer.mMusicData != null) {
                            setMusicData(mPreviewMusicPlayer.mMusicData);
                        }
                    }
                });
            }

            mHotMusicDialog.setLastMusicData(mPreviewMusicPlayer != null ? mPreviewMusicPlayer.mMusicData : null);
            mHotMusicDialog.setLastOriginMusicVolume(mOriginMusicVolume);
            mHotMusicDialog.setLastMusicBgVolume(mMusicBgVolume);
            mHotMusicDialog.updateSelectPosition();

            try {
                mHotMusicDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Template music from photoMusicDownloadListener is added to the dialog's list each
            // time it opens.
            if (this.mTemplateMusicData != null) {
                this.mHotMusicDialog.addMusic(mTemplateMusicData, 1);
            }

            this.mHotMusicDialog.selectMusicOrVolume(0, true);
            showOrHideAllButtons(false);

            // Passing null makes updateVolumeState read the current draft to enable or disable the
            // music and origin-audio controls.
            updateVolumeState(null);
        } else if (id == R.id.ugc_capture_preview_back_layout) {
            finish();
        } else if (id == R.id.ugc_capture_effect_container) {
            //编辑贴纸
            mIsNeedPauseWhenEdit = true;
            // Opening the effect panel shrinks the frame to 0.65. The pause flag set just before
            // keeps the end of the resize animation from restarting playback.
            mUgcPreViewFrameLayout.setScale(0.65f);
            mUgcVideoPreviewEffectController.showEffectSelectView();
            if (isPhotoPreview()) {
                mPlayView.setVisibility(View.GONE);
            }
            // 特效数据未加载完时显示loading，否则直接更新数据
            if (mUgcVideoPreviewEffectController.isEffectDataLoaded()) {
                mUgcVideoPreviewEffectController.updateEffectFilterData(mVideoEffectData);
            } else {
                showLoading();
            }

        } else if (id == R.id.ugc_preview_beautify) {
            // The dismiss listener is set again on every open; it only restores the buttons.
            mBeautifulDialog.show();
            mBeautifulDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showOrHideAllButtons(true);
                }
            });

            showOrHideAllButtons(false);
        }
    }

    /**
     * Pushes both stored volumes to the players, then sets the dialog controls from the draft.
     * Background music is enabled only when the draft's music file exists. Origin audio in the
     * music dialog is enabled only if some album entry is a video (mediaType 1); with no album
     * list, that setting is left as it was.
     */
    private void updateVolumeState(VideoDraftBean videoDraftBean) {
        if (mVlogEditManager != null) {
            mVlogEditManager.setVolume(mOriginMusicVolume);
        }
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.setVolume(mMusicBgVolume);
        }
        if (videoDraftBean == null) {
            videoDraftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        }
        if (videoDraftBean != null) {
            MusicData musicData = MusicData.parse(videoDraftBean.getMusicData());
            if (musicData != null && FileUtils.checkFile(musicData.localPath)) {
                if (mHotMusicDialog != null) {
                    mHotMusicDialog.setMusicBgEnable(true);
                }
                if (mFakeVoiceDialog != null) {
                    mFakeVoiceDialog.setMusicBgEnable(true);
                }
            } else {
                if (mHotMusicDialog != null) {
                    mHotMusicDialog.setMusicBgEnable(false);
                }
                if (mFakeVoiceDialog != null) {
                    mFakeVoiceDialog.setMusicBgEnable(false);
                }
            }
            if (mHotMusicDialog != null) {
                mHotMusicDialog.setMusicBgVolume(mMusicBgVolume);
                mHotMusicDialog.setOriginAudioVolume(mOriginMusicVolume);
                if (!ListUtils.isEmpty(mLocalAlbumList)) {
                    boolean hasVideo = false;
                    for (LocalAlbumInfo info : mLocalAlbumList) {
                        // mediaType 1 为视频
                        if (1 == info.mediaType) {
                            hasVideo = true;
                            break;
                        }
                    }
                    mHotMusicDialog.setOriginAudioEnable(hasVideo);
                }
            }

            if (mFakeVoiceDialog != null) {
                mFakeVoiceDialog.setOriginAudioVolume(mOriginMusicVolume);
                mFakeVoiceDialog.setMusicBgVolume(mMusicBgVolume);
            }
        }
    }

    /**
     * Removes background music. The draft loses its music and its origin volume is set to 1.0, a
     * video path restarts from zero, and the music player is destroyed and dropped so later null
     * checks see no music. The edit manager gets mOriginMusicVolume, which this method does not
     * change.
     */
    private void exitMusic() {
        mInitialMusicData = null;
        VideoDraftBean videoDraftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        if (videoDraftBean != null) {
            videoDraftBean.setMusicData(null);
            videoDraftBean.setOriginMusicVolume(1.0f);
        }
        if (videoDraftBean != null) {
            videoDraftBean.setMusicData(null);
            videoDraftBean.setOriginMusicVolume(1.0f);
            updateVolumeState(videoDraftBean);
        }

        if (!TextUtils.isEmpty(mVideoPath)) {
            if (!TextUtils.isEmpty(mVideoPath) && videoDraftBean != null) {
                videoDraftBean.setVideoPath(mVideoPath);
                CurrentVideoBeanManager.updateVideoDraftBean(videoDraftBean);
            }
            if (this.mVlogEditManager != null) {
                this.mVlogEditManager.seek(0);
                this.mVlogEditManager.start();
            }
        }
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.onDestroy();
            mPreviewMusicPlayer.setMusicData(null);
            mPreviewMusicPlayer = null;
        }

        if (mVlogEditManager != null) {
            mVlogEditManager.setVolume(mOriginMusicVolume);
        }

        mMusicDisplayView.setText("");
    }

    /**
     * For a music file that exists, the player is created if needed, the volume resets to 1 when
     * the player had no music yet, and the music is shown and saved to the draft. A path that is
     * set but missing changes nothing. Null music or an empty path removes music through
     * exitMusic.
     */
    private void handleMusicResult(MusicData musicData) {
        if (musicData != null && !TextUtils.isEmpty(musicData.localPath)) {
            File file = new File(musicData.localPath);
            if (file.exists()) {
                if (mPreviewMusicPlayer == null) {
                    mPreviewMusicPlayer = new PreviewMusicPlayer();
                    mPreviewMusicPlayer.setOnPreparedListener(this);
                }

                if (mPreviewMusicPlayer.getMusicData() == null) {
                    mMusicBgVolume = 1f;
                }
                musicData.mVolume = mMusicBgVolume;
                mPreviewMusicPlayer.setMusicData(musicData);

                mMusicDisplayView.setData(musicData);
                VideoDraftBean videoDraftBean = updateMusicDraftBean(musicData);
                updateVolumeState(videoDraftBean);
                mInitialMusicData = null;
            }
        } else {
            exitMusic();
        }
    }

    public String getResultVideoPath() {
        return mVideoPath;
    }

    @Override
    public void onBackPressed() {
        // Open filter and subtitle panels get the back press first; the activity closes only when
        // neither consumes it.
        if (mUgcVideoPreviewFilterController != null && mUgcVideoPreviewFilterController.onBackpressed()) {
            return;
        }

        if (mUgcSubtitleEditController != null && mUgcSubtitleEditController.onBackUpPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The music dialog is dismissed before teardown. The GL view is destroyed before
        // super.onDestroy, and the players, managers and controllers after it.
        if (mHotMusicDialog != null && mHotMusicDialog.isShowing()) {
            mHotMusicDialog.dismiss();
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }

        super.onDestroy();

        if (mMusicDisplayView != null) {
            mMusicDisplayView.stop();
        }

        if (this.mVlogEditManager != null) {
            this.mVlogEditManager.onDestroy();
        }
        if (mDataEditManager != null) {
            mDataEditManager.onDestroy();
        }
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.onDestroy();
            mPreviewMusicPlayer = null;
        }

        if (mPhotoMusicDownloadManager != null) {
            mPhotoMusicDownloadManager.onDestroy();
        }

        if (mFilterValue != null) {
            mFilterValue = null;
        }

        if (mUgcSubtitleEditController != null) {
            mUgcSubtitleEditController.onDestory();
        }

        if (mUgcVideoPreviewEffectController != null) {
            mUgcVideoPreviewEffectController.onDestroy();
        }

        mHotMusicDialog = null;
    }

    /**
     * Returns true when both values are null, or when both exist and the current id is non-empty
     * and equal to the original's. Example: ids "a" and "a" give true; a current value with an
     * empty id gives false.
     */
    private boolean isFilterNoChange() {
        boolean noChange = false;
        if (mFilterValue != null) {
            if (mOriginalFilterValue != null && !TextUtils.isEmpty(mFilterValue.getId())) {
                if (mFilterValue.getId().equals(mOriginalFilterValue.getId())) {
                    noChange = true;
                }
            }
        } else {
            if (mOriginalFilterValue == null) {
                noChange = true;
            }
        }
        return noChange;
    }

    /**
     * Starts playback only if it is stopped, resumes the music at the video's current time and
     * hides the play icon.
     */
    private void resumePhotoMovie() {
        if (mVlogEditManager != null && !mVlogEditManager.isPlaying()) {
            mVlogEditManager.start();
            if (mPreviewMusicPlayer != null) {
                mPreviewMusicPlayer.onResumeByVideo((int) mVlogEditManager.getCurrentPlayTime());
            }
            mPlayView.setVisibility(View.GONE);
        }
    }

    private static final int REQUEST_CODE_WRITE_EXTERNAL = 1002;

    public void showOrHideAllButtons(boolean show) {
        // Hiding hides everything. Showing restores the back view only while mIsBackViewHide is
        // false, and the cancel view only while mIsCancelViewShow is true. The beauty icon is
        // touched only for a single media item, and picture mode toggles the photo tool bar
        // instead of the preview tool bar.
        int visibility = show ? View.VISIBLE : View.GONE;
        if (mBackView != null) {
            if (!show) {
                mBackView.setVisibility(View.GONE);
            } else if (!mIsBackViewHide) {
                mBackView.setVisibility(View.VISIBLE);
            }
        }
        if (mCancelView != null) {
            if (!show) {
                mCancelView.setVisibility(View.GONE);
            } else if (mIsCancelViewShow) {
                mCancelView.setVisibility(View.VISIBLE);
            }
        }
        if (mMusicDisplayView != null) {
            mMusicDisplayView.setVisibility(visibility);
        }
        if (mUgcVideoPreviewFilterController != null) {
            mUgcVideoPreviewFilterController.steUgcFilterChooseIconVisibility(visibility);
        }
        if (mUgcSubtitleEditController != null) {
            mUgcSubtitleEditController.setSubtitleIconVisibilit(visibility);
        }
        if (mEffectContainer != null) {
            mEffectContainer.setVisibility(visibility);
        }

        if (isSingleVideo()) {
            //只有单个媒体才有美颜等功能
            if (mUgcVideoPreviewBeautifyController != null) {
                mUgcVideoPreviewBeautifyController.setUgcFilterChooseIconVisibility(visibility);
            }
        }
        if (MODE_ONE_PICTURE.equals(curMode)) {
            if (show) {//打开存图按钮
                adjustPhotoViewMode();
            } else {//关闭存图按钮
                mPhotoPreviewBelowToolsView.setVisibility(View.GONE);
            }
        } else {
            if (mPreviewBelowToolsView != null) {
                mPreviewBelowToolsView.setVisibility(visibility);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onIndexChanged(int index, int total) {

    }

    @Override
    public void onRepeatIndexEnd(int index) {

    }

    @Override
    public void onRepeatIndexLoop(int index) {

    }

    @Override
    public void onPreviewNextClick() {
        // Collects the draft into VideoMuxerData: saved volumes, music, the voice change type when
        // it is not 0, the theme config, the beauty map unless it is none, the sticker, subtitles
        // and the preview size. Then it asks for the output resolution. Nothing happens without an
        // edit manager.
        if (mVlogEditManager != null) {
            VideoMuxerData muxerData = new VideoMuxerData();
            muxerData.setCompat(true);

            // Saving the volumes first means the draft read next holds the latest values.
            updateDraftDbVolume();
            VideoDraftBean videoBean = CurrentVideoBeanManager.getCurrentEditDraft();
            if (videoBean != null && videoBean.getMusicData() != null && !videoBean.getMusicData().equals("")) {
                muxerData.setMusicData(MusicData.parse(videoBean.getMusicData()));
            }

            if (videoBean != null && !TextUtils.isEmpty(videoBean.getFakeVoiceData())) {
                FakeVoiceInfo fakeVoiceInfo = FakeVoiceInfo.parse(videoBean.getFakeVoiceData());
                // type 0 表示无变声
                if (fakeVoiceInfo != null && fakeVoiceInfo.type != 0) {
                    muxerData.setFakeVoiceType(fakeVoiceInfo.type);
                }
            }
            if (videoBean != null) {
                muxerData.setOriginMusicVolume(videoBean.getOriginMusicVolume());
                // Temporary audio goes into a tempAudio folder inside the draft's directory.
                muxerData.setCachePath(UgcFileManager.getDraftChildFile(this, UgcFileManager.getDraftFileName()).getPath() + "/tempAudio");
            }
            muxerData.setVideoPath(getResultVideoPath());
            // A failed export is ignored; the OK button in the resolution dialog exports the
            // config again.
            try {
                String json = mVlogEditManager.exportConfigJson("draft");
                MediaTrackConfig config = new Gson().fromJson(json, MediaTrackConfig.class);
                muxerData.setCurrThemeEffect(config);
            } catch (Exception e) {
            }
            if (videoBean != null && !TextUtils.isEmpty(videoBean.getBeautyData())) {
                DuBeautyGroupEntity beautyGroupEntity = new DuBeautyGroupEntity();
                beautyGroupEntity.parse(videoBean.getBeautyData());
                if (!beautyGroupEntity.isNone()) {
                    muxerData.setAREditBeautyMap(beautyGroupEntity.beautyData2Map());
                }
            }

            //sticker data
            if (videoBean != null && !TextUtils.isEmpty(videoBean.getPreviewStickerData())) {
                PreviewStickerInfo sticker = PreviewStickerInfo.parse(videoBean.getPreviewStickerData());
                if (!PreviewStickerInfo.isNull(sticker)) {
                    muxerData.setAREditSticker(new AREditSticker(sticker.fufaceItem.getSticker(),
                            sticker.startTime, sticker.endTime));
                }
            }

            if (videoBean != null) {
                if (!TextUtils.isEmpty(videoBean.getVideoSubtitleData())) {
                    muxerData.setSubTitleUnits(SubTitleUnit.parseArray(videoBean.getVideoSubtitleData()));
                }
                if (!TextUtils.isEmpty(videoBean.getVideoSubtitleConfig()))
                    muxerData.setSubTitleConfig(SubTitleConfig.parseBean(videoBean.getVideoSubtitleConfig()));

                Log.d(TAG, "UgcVideoPreviewActivity    muxerData.setPreviewWidth:  "
                        + mVideoView.getMeasuredWidth() + "   muxerData.setPreviewHeight:  " + mVideoView.getMeasuredHeight());

                muxerData.setPreviewWidth(mVideoView.getMeasuredWidth());
                muxerData.setPreviewHeight(mVideoView.getMeasuredHeight());
            }

            setCodecResolutionByUser(muxerData);
        }
    }

    /**
     * One-element array so the dialog's inner listener can change it. Index 2 (1080P) is the
     * default, and the last choice is kept for the next dialog.
     */
    private int[] mCheckedItem = {2};

    /**
     * Selecting an item only records it. OK computes the output size, attaches the input media and
     * the exported config, serializes the muxer data and starts PublishActivity with it as the
     * muxerdata extra.
     */
    public void setCodecResolutionByUser(VideoMuxerData muxerData) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择生成视频分辨率");
        builder.setSingleChoiceItems(RESOLUTION_ITEMS, mCheckedItem[0], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                mCheckedItem[0] = item;
            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                dialog.dismiss();
                packDataReolutionByStrategy(muxerData);
                muxerData.setPhotoDataList(mVlogEditManager.getInputMultiMediaData());
                String json = mVlogEditManager.exportConfigJson("draft");
                MediaTrackConfig config = new Gson().fromJson(json, MediaTrackConfig.class);
                muxerData.setCurrThemeEffect(config);

                GsonBuilder builder1 = new GsonBuilder();
                builder1.serializeSpecialFloatingPointValues(); // 允许序列化NaN和Infinity
                Gson gson = builder1.create();
                String muxerJson = gson.toJson(muxerData);
                Intent intent = new Intent(mContext, PublishActivity.class);
                intent.putExtra("muxerdata", muxerJson);
                startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * Maps the chosen index to a base width, height and resolution, with 720 as the fallback. A
     * single item swaps width and height for 90 or 270 degrees of rotation. A video then gets a
     * size and bit rate from EncodeConfig, while an image gets a size only when a ratio is set,
     * plus the default bit rate. Several items get a size only when mVideoRatio is non-zero, using
     * the unswapped base size.
     */
    public void packDataReolutionByStrategy(VideoMuxerData muxerData) {
        int width = RecordConstants.VIDEO_CONSTANT_WIDTH;
        int height = RecordConstants.VIDEO_CONSTANT_HEIGHT;
        int resolution = 720;
        switch (mCheckedItem[0]) {
            case 0://360P
                width = RecordConstants.VIDEO_CONSTANT_WIDTH_360;
                height = RecordConstants.VIDEO_CONSTANT_HEIGHT_360;
                resolution = 360;
                break;
            case 1://720P
                width = RecordConstants.VIDEO_CONSTANT_WIDTH;
                height = RecordConstants.VIDEO_CONSTANT_HEIGHT;
                resolution = 720;
                break;
            case 2://1080P
                width = RecordConstants.VIDEO_CONSTANT_WIDTH_1080;
                height = RecordConstants.VIDEO_CONSTANT_HEIGHT_1080;
                resolution = 1080;
                break;
            default:
                break;
        }

        if (ListUtils.getCount(mDataSourceList) == 1) {//单个视频
            int outWidth, outHeight;
            MultiMediaData videoPortion = ListUtils.getItem(mDataSourceList, 0);
            //旋转90或270度时调换宽高
            int angle = videoPortion.angle + videoPortion.rotation;
            // Example: angle 180 plus rotation 180 is 360, and 360 % 360 = 0, so there is no swap;
            // angle 90 plus rotation 180 gives 270, which swaps.
            if (angle % 360 == 90 || angle % 360 == 270) {
                outWidth = height;
                outHeight = width;
            } else {
                outWidth = width;
                outHeight = height;
            }

            // type 1 为视频
            if (videoPortion.type == 1) {
                Log.d(TAG, "UgcVideoPreviewActivitysinglevideo  outWidth:  " + outWidth + " outHeight:  " + outHeight);
                EncodeConfig.Size size = EncodeConfig.getMuxEncodeSize(outWidth, outHeight, resolution);
                muxerData.setOutWidth(size.getWidth());
                muxerData.setOutHeight(size.getHeight());
                muxerData.setOutBitRate(EncodeConfig.getMuxEncodeBitRate(size.getWidth(), size.getHeight()));
            } else {//单个图片
                if (mVideoRatio != 0) {
                    // The image size comes from the canvas ratio and the base width, not from the
                    // rotated size computed above.
                    EncodeConfig.Size size = EncodeConfig.getRatioEncodeSize(mVideoRatio, width, resolution);
                    Log.d(TAG, "UgcVideoPreviewActivitysinglePic ratioEncodeSize.width:  "
                            + size.getWidth() + "   ratioEncodeSize.height:  " + size.getHeight());
                    muxerData.setOutWidth(size.getWidth());
                    muxerData.setOutHeight(size.getHeight());
                }
                muxerData.setOutBitRate(EncodeConfig.getMuxDefaultEncodeBitRate());
            }
        } else {//多个视频
            if (mVideoRatio != 0) {
                EncodeConfig.Size size = EncodeConfig.getMuxEncodeSize(width, height, resolution);
                muxerData.setOutWidth(size.getWidth());
                muxerData.setOutHeight(size.getHeight());
                muxerData.setOutBitRate(EncodeConfig.getMuxEncodeBitRate(size.getWidth(), size.getHeight()));
            }
        }
    }

    @Override
    public void updateEffectData(VideoEffectData effectData) {
        // The effect panel hands back its edited data, which later openings of the panel pass to
        // updateEffectFilterData.
        mVideoEffectData = effectData;
    }

    @Override
    public void onSaveStickerDraft(PreviewStickerInfo info) {
        //贴纸保存回调，update这一边被选择的贴纸数据,用于草稿箱保存.
        updateStickerInfo(info);
    }

    private void updateStickerInfo(PreviewStickerInfo info) {
        // Writes the sticker JSON into the current draft bean; onPreviewNextClick later reads it
        // back from there.
        VideoDraftBean videoDraftBeanDb = getVideoDraftBeanDb();
        if (videoDraftBeanDb != null) {
            videoDraftBeanDb.setPreviewStickerData(PreviewStickerInfo.toJson(info));
        }
    }

    private void setMusicData(MusicData musicData) {
    }

    /**
     * 音量变化时更新本地草稿
     */
    private void updateDraftDbVolume() {
        // Sets both volumes on the draft bean every time, but persists through
        // updateVideoDraftBean only when one of them differed. Example: a draft origin volume of
        // 1.0 and a current 0.5 set change and save; identical values save nothing.
        VideoDraftBean videoDraftBeanDb = getVideoDraftBeanDb();
        if (videoDraftBeanDb != null) {
            boolean change = false;
            if (videoDraftBeanDb.getOriginMusicVolume() != mOriginMusicVolume) {
                change = true;
            }

            videoDraftBeanDb.setOriginMusicVolume(mOriginMusicVolume);
            MusicData musicData = MusicData.parse(videoDraftBeanDb.getMusicData());
            if (musicData != null) {
                if (musicData.mVolume != mMusicBgVolume) {
                    change = true;
                }
                musicData.mVolume = mMusicBgVolume;
                videoDraftBeanDb.setMusicData(MusicData.toJSON(musicData));
            }

            if (change) {
                CurrentVideoBeanManager.updateVideoDraftBean(videoDraftBeanDb);
            }
        }
    }

    /**
     * 更新音乐数据源并返回草稿
     *
     * @param musicData 音乐数据源
     */
    private VideoDraftBean updateMusicDraftBean(MusicData musicData) {
        // Stores the music JSON and the current origin volume. A new bean is created when no draft
        // exists, then saved with updateVideoDraftBean and returned for updateVolumeState.
        VideoDraftBean videoDraftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        if (videoDraftBean == null) {
            videoDraftBean = new VideoDraftBean();
        }
        videoDraftBean.setMusicData(MusicData.toJSON(musicData));
        videoDraftBean.setOriginMusicVolume(mOriginMusicVolume);
        CurrentVideoBeanManager.updateVideoDraftBean(videoDraftBean);
        return videoDraftBean;
    }

    /**
     * 变声功能
     */
    @Override
    public void onFakeVoiceClick() {
        // The dialog is created once. Each open stashes the current voice and both volumes, hides
        // the buttons and refreshes the controls through updateVolumeState.
        if (mFakeVoiceDialog == null) {
            mFakeVoiceDialog = new FakeVoiceDialog(this);
            mFakeVoiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showOrHideAllButtons(true);
                }
            });
            mFakeVoiceDialog.setFakeVoiceListener(new FakeVoiceDialog.FakeVoiceListener() {
                @Override
                public void selectFakeVoice(FakeVoiceInfo info) {
                    mFakeVoiceInfo = info;

                    // A null selection means type 0, which onPreviewNextClick treats as no voice
                    // change.
                    int audioChangeType = 0;
                    if (mFakeVoiceInfo != null) {
                        audioChangeType = mFakeVoiceInfo.type;
                    }
                    if (mVlogEditManager != null) {
                        mVlogEditManager.setAudioChangeType(audioChangeType);
                    }
                    mPreviewBelowToolsView.setFakeVoiceName(mFakeVoiceInfo != null ? mFakeVoiceInfo.name : "");
                    // 保存当前变声信息
                    VideoDraftBean videoDraftBean = getVideoDraftBeanDb();
                    if (videoDraftBean != null) {
                        // Written into the draft bean only; onPreviewNextClick reads it from
                        // there.
                        videoDraftBean.setFakeVoiceData(FakeVoiceInfo.toJson(mFakeVoiceInfo));
                    }
                }

                @Override
                public void onOriginVolume(float volume) {
                    mOriginMusicVolume = volume;
                    if (mVlogEditManager != null) {
                        mVlogEditManager.setVolume(mOriginMusicVolume);
                    }
                    if (mHotMusicDialog != null) {
                        mHotMusicDialog.setMusicBgVolume(mMusicBgVolume);
                        mHotMusicDialog.setOriginAudioVolume(mOriginMusicVolume);
                    }
                }

                @Override
                public void onMusicVolume(float volume) {
                    mMusicBgVolume = volume;
                    if (mPreviewMusicPlayer != null) {
                        mPreviewMusicPlayer.setVolume(mMusicBgVolume);
                    }
                    if (mHotMusicDialog != null) {
                        mHotMusicDialog.setMusicBgVolume(mMusicBgVolume);
                        mHotMusicDialog.setOriginAudioVolume(mOriginMusicVolume);
                    }
                }

                @Override
                public void dialogShow() {
                    // Shows the raise-volume hint when the origin volume is exactly 0 and the
                    // dialog reports origin audio as enabled.
                    if (mOriginMusicVolume == 0f && mFakeVoiceDialog.isOriginAudioEnable()) {
                        MToast.showToastMessage(R.string.ugc_up_volume_for_fake_voice, Toast.LENGTH_LONG, Gravity.CENTER);
                    }
                }
            });
        }
        showOrHideAllButtons(false);
        mFakeVoiceDialog.setStashFakeVoiceInfo(mFakeVoiceInfo);
        mFakeVoiceDialog.setStashOriginVolume(mOriginMusicVolume);
        mFakeVoiceDialog.setStashMusicVolume(mMusicBgVolume);
        try {
            mFakeVoiceDialog.show();
        } catch (Exception e) {
        }

        updateVolumeState(null);
    }

    @Override
    protected boolean isStatusBarDarkMode() {
        return false;
    }

    @Override
    protected boolean setTintEnabled() {
        return false;
    }

    @Override
    protected int setTintColorId() {
        return R.color.ugc_capture_black;
    }

    public static final String TYPE_LOCAL_IMAGES = "local_images";
    /**
     * Value of the mode extra for single-picture editing. It drops the music, limits the effect
     * tabs and switches to the photo tool bar.
     */
    public static final String MODE_ONE_PICTURE = "picture";
    public static final String MODE_VIDEO = "video";

    /**
     * Progress and failure are ignored. On completion, the downloaded music becomes both the
     * current and the template music, then plays at volume 1 after a restart.
     */
    private PhotoMusicDownloadManager.DownloadStatusListener photoMusicDownloadListener = new PhotoMusicDownloadManager.DownloadStatusListener() {
        @Override
        public void onProgress(long totalSize, long soFarSize, int percent) {

        }

        @Override
        public void onCompleted(MusicData musicData) {
            if (musicData != null) {
                handleMusicResult(musicData);
                mTemplateMusicData = musicData;
                mMusicBackupString = MusicData.toJSON(mInitialMusicData);
                if (mPreviewMusicPlayer != null) {
                    mPreviewMusicPlayer.setVolume(1f);
                    mPreviewMusicPlayer.reStart();
                }
            }
        }

        @Override
        public void onFailed(DownloadException exception) {

        }
    };

    /**
     * Looping is wanted unless the effect panel is open and an effect is being added.
     */
    private boolean isNeedLoop() {
        if (mUgcVideoPreviewEffectController != null) {
            if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                return !mUgcVideoPreviewEffectController.isAddingEffect();
            }
        }
        return true;
    }

    @Override
    public void onPlayEnd() {
        // Posted to SafeHandler, so the work runs later rather than inside the player callback.
        // When looping, the video seeks to zero and restarts and the music moves to zero;
        // otherwise the music pauses.
        SafeHandler.getInst().post(new Runnable() {
            @Override
            public void run() {
                if (isNeedLoop()) {
                    if (mVlogEditManager != null) {
                        mVlogEditManager.seek(0);
                        mVlogEditManager.start();
                    }
                    if (mPreviewMusicPlayer != null) {
                        mPreviewMusicPlayer.seekByVideo(0);
                    }
                } else {
                    if (mPreviewMusicPlayer != null) {
                        mPreviewMusicPlayer.pause();
                    }
                }
            }
        });
    }

    @Override
    public void onLoop() {
        // Music restarts with each video loop, but only when a player holding music exists.
        SafeHandler.getInst().post(new Runnable() {
            @Override
            public void run() {
                if (mVlogEditManager != null) {
                    if (mPreviewMusicPlayer != null && mPreviewMusicPlayer.getMusicData() != null) {
                        mPreviewMusicPlayer.reStart();
                    }
                }
            }
        });
    }


    @Override
    public void onMediaPlayerPrepared(IMediaPlayer iMediaPlayer) {
        // When the music player becomes ready, it jumps to the current video time, so music that
        // loads late still starts in step.
        if (mPreviewMusicPlayer != null && mVlogEditManager != null) {
            mPreviewMusicPlayer.onResumeByVideo((int) mVlogEditManager.getCurrentPlayTime());
        }
    }

    public VlogEditManager getVlogEditManager() {
        return mVlogEditManager;
    }

    @Override
    public void hideEffectSelectView() {
        // Closing the effect panel clears the pause flag, restores the 0.7 scale and restarts both
        // video and music from zero.
        mIsNeedPauseWhenEdit = false;
        mUgcPreViewFrameLayout.setScale(0.7f);

        mVlogEditManager.seek(0);
        mVlogEditManager.start();
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.onResumeByVideo(0);
        }
    }

    @Override
    public void onStickerSelected(PreviewStickerInfo info) {
        setSticker(info);
    }

    /**
     * 应用被选择的贴纸数据
     *
     * @param data
     */
    private void setSticker(PreviewStickerInfo data) {
        // Does nothing without processors. A sticker with no saved range is shown for the whole
        // duration, and playback restarts from zero. A saved range is applied without seeking. A
        // null sticker is cleared on the first AREditProcessor and the video seeks to zero.
        if (ListUtils.isEmpty(mProcessors)) {
            return;
        }
        if (!PreviewStickerInfo.isNull(data)) {
            boolean needSeek = false;
            if (data.isInitRangeTime()) {
                //如果没保存过范围时间， 默认为全时长显示
                needSeek = true;
                data.startTime = 0;
                data.endTime = mVlogEditManager.getDuration();
            }
            for (IEffectProcessor effectProcessor : mProcessors) {
                if (effectProcessor instanceof AREditProcessor) {
                    AREditProcessor effectSetter = (AREditProcessor) effectProcessor;
                    effectSetter.setSticker(data.fufaceItem.getSticker(), data.startTime, data.endTime);
                    break;
                }
            }
            if (needSeek) {
                mVlogEditManager.seek(0);
                mVlogEditManager.start();
                mPlayView.setVisibility(View.GONE);
            }
        } else {
            for (IEffectProcessor effectProcessor : mProcessors) {
                if (effectProcessor instanceof AREditProcessor) {
                    AREditProcessor effectSetter = (AREditProcessor) effectProcessor;
                    effectSetter.setSticker(null, 0, 0);
                    break;
                }
            }
            mVlogEditManager.seek(0);
        }
    }

    private void updateEffectBarData() {
        // Sends the manager's current input media to the effect panel's bar.
        if (mUgcVideoPreviewEffectController != null) {
            mUgcVideoPreviewEffectController.updateMediaDataList(mVlogEditManager.getInputMultiMediaData());
        }
    }

}
