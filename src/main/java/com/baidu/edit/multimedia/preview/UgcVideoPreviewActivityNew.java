/*
 * Previews and edits one recorded video, one still picture, or a list of local album items on a GL
 * preview view, then hands the result to PublishActivity as a JSON-encoded VideoMuxerData.
 * onCreate runs initComplexListener, initView, initData, initMultiMediaVideoView,
 * initEffectController and initProcessorsAndRenderers in that order. initData builds
 * mDataSourceList from intent extras, falling back to the current draft. VlogEditManager then
 * plays that list while a separate music player follows its start, pause, seek and loop events.
 * Music, volume, subtitle, sticker and voice handlers all read and write the VideoDraftBean held
 * by CurrentVideoBeanManager. mOriginMusicVolume and mMusicBgVolume carry the two mixer levels
 * between dialogs, the draft and the players.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.Bean_wenhuaquan_yinyue;
import com.baidu.HotMusicListPopup;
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
import com.baidu.bdmusic.music.CustomPreviewMusicPlayer;
import com.baidu.bdmusic.music.HotMusicDialog;
import com.baidu.bdmusic.music.MusicDisplayView;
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
import com.baidu.media.transcoder.TranscoderManager;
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
import com.google.android.exoplayer2.BasePlayer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.wsb.common.WsbApplication;
import com.wsb.common.utils.OKGOUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * UGC视频拍摄预览及保存页
 */
public class UgcVideoPreviewActivityNew extends BaseActivity implements View.OnClickListener,
        PreviewBelowToolsView.OnPreviewBelowToolsClickListener, MultiMediaStateEventListener,
        CustomPreviewMusicPlayer.MediaPlayerListener,
        UgcVideoPreviewEffectController.OnSaveClickListener,
        UgcVideoPreviewEffectController.OnStickerSelectedListener {

    /**
     * Log tag used by the muxer-size debug lines in onPreviewNextClick and
     * packDataReolutionByStrategy.
     */
    private static final String TAG = "UgcVideoPreviewActivity";
    /**
     * Height-over-width ratio equal to 16/9. initData uses it when the intent carries no
     * VideoRatio, so a 720-wide frame maps to 720 * 1.7777778 ≈ 1280 high in adjustScreen.
     * adjustScreen also compares mVideoRatio against it to pick crop or fit.
     */
    private static final float DEFAULT_VIDEO_RATIO = 1.7777778f;
    /**
     * Holds the same text that onCreate compares the name extra against to decide whether to open
     * the effect panel directly.
     */
    private static final String EDIT = "编辑";
    /**
     * Mode used when the mode extra is missing or empty.
     */
    public static final String MODE_VIDEO = "video";
    /**
     * In this mode initData drops all music, the effect tab layout is built without AR and with a
     * limit of 10, and showOrHideAllButtons swaps in the photo tool bar.
     */
    public static final String MODE_ONE_PICTURE = "picture";
    public static final String TYPE_LOCAL_IMAGES = "local_images";
    /**
     * Source video path, taken from the video_path extra or, when that extra is absent, from the
     * current draft.
     */
    private String mVideoPath = null;
    /**
     * Read by showOrHideAllButtons; while true, a show request leaves the back view hidden.
     */
    private boolean mIsBackViewHide = false;
    /**
     * Read by showOrHideAllButtons; the cancel view is only made visible again on show when this
     * is true.
     */
    private boolean mIsCancelViewShow = false;
    /**
     * Playback and edit engine for mDataSourceList. It is created only in initMultiMediaVideoView,
     * so the callbacks that may run before that check it for null.
     */
    private VlogEditManager mVlogEditManager;
    private MultiMediaDataSourceViewAdapter mMultiMediaDataSourceViewAdapter;
    private MusicDisplayView mMusicDisplayView;
    private GLMediaPreviewView mVideoView;
    private View mBackView;
    private View mCancelView;
    private View mPreviewBG;
    private ImageView mPlayView;
    /**
     * Album theme parsed from the draft. Its templateInfo.trackConfig is applied only when no
     * mEditTrackConfig was restored.
     */
    private EffectInfo mCurrPhotoEffect;
    /**
     * Media items fed to mVlogEditManager. It holds one image, one video, or the converted album
     * list, and onChangePhoto replaces its contents with a single image.
     */
    private List<MultiMediaData> mDataSourceList;
    /**
     * Background music player. It is created lazily by handleMusicResult and destroyed and nulled
     * by exitMusic and onDestroy, so every use is null-checked.
     */
    private CustomPreviewMusicPlayer mPreviewMusicPlayer;
    private HotMusicDialog mHotMusicDialog;
    private FakeVoiceDialog mFakeVoiceDialog;
    public PreviewBelowToolsView mPreviewBelowToolsView;
    private PhotoPreviewBelowToolsView mPhotoPreviewBelowToolsView;
    private AEffectProcessor mAEffectProcessor;
    /**
     * Last theme music delivered by the download listener.
     */
    private MusicData mTemplateMusicData;
    /**
     * Music restored from the extras or the draft at start. handleMusicResult and selectMusicState
     * clear it once the music has been applied or removed.
     */
    private MusicData mInitialMusicData;
    private FakeVoiceInfo mFakeVoiceInfo;
    /**
     * Filter currently applied. mOriginalFilterValue keeps the value loaded from the draft, and
     * isFilterNoChange compares the ids of the two.
     */
    private FilterValue mFilterValue;
    private FilterValue mOriginalFilterValue;
    private VideoEffectData mVideoEffectData;
    private VideoEffectData mOriginalEffectData;
    private String mLocalImageListKey;
    private String mPhotoPath;
    private int mPhotoWidth;
    private int mPhotoHeight;
    /**
     * While true, timeline updates from the edit manager are not forwarded to the subtitle or
     * effect controllers.
     */
    private boolean mIsTrackingTouch;
    /**
     * Divisor that turns a beauty slider position into the 0..1 value the AR processor takes. For
     * example, a slider value of 35 becomes 35 / 100 = 0.35.
     */
    private int max = 100;
    /**
     * True only when there is no video path but the draft's album list has entries, meaning the
     * preview plays a sequence of local items.
     */
    private boolean isMultiMediaType = false;
    /**
     * One of MODE_VIDEO or MODE_ONE_PICTURE. initData resets it to MODE_VIDEO when the mode extra
     * is empty.
     */
    private String curMode = MODE_VIDEO;
    private OnDataChangedListener mOnDataChangedListener;
    private BeautifulDialog mBeautifulDialog;
    private DuEffectComplexStack mComplexEffectStack;
    private boolean mCurrentIsMale = false;//the gender state of the selected AR material
    private PhotoPreviewController mPhotoPreviewController;
    /**
     * When true, finishing a frame-layout animation does not restart playback. Opening the effect
     * panel sets it, hideEffectSelectView clears it, and the subtitle controller can set it
     * through its listener.
     */
    private boolean mIsNeedPauseWhenEdit;
    private boolean mIsPausePlayByUser;//Keep pause status while switching front and background
    /**
     * sub title
     */
    private UgcSubtitleEditController mUgcSubtitleEditController;
    /**
     * photo movie effect
     */
    private MediaTrackConfig mMediaTrackConfig;
    /**
     * Track config parsed from the draft's edit-theme data. It takes precedence over the theme
     * template's config in initMultiMediaVideoView.
     */
    private MediaTrackConfig mEditTrackConfig;
    private PhotoPreviewController.PhotoPreviewControllerCallBack mPhotoPreviewCallBack;
    // paster effect controller
    private UgcVideoPreviewEffectController mUgcVideoPreviewEffectController;
    //beauty filter controller
    private UgcVideoPreviewFilterController mUgcVideoPreviewFilterController;
    // beauty controller
    private UgcVideoPreviewBeautifyController mUgcVideoPreviewBeautifyController;
    /**
     * Tapping this view opens BeautifulDialog.
     */
    private View mBeautyContainer;
    private LinearLayout mEffectContainer;
    /**
     * Output aspect as height divided by width; 0 means unknown. It is set from the intent, may be
     * replaced by the draft in initVideoRatio, and drives view sizing and export size.
     */
    private float mVideoRatio = 0;
    // user selected output resolution index
    private int[] mCheckedItem = {2};
    /**
     * Labels for the export resolution dialog. packDataReolutionByStrategy maps indexes 0, 1 and 2
     * to 360, 720 and 1080, and the selection starts at index 2.
     */
    public static final String[] RESOLUTION_ITEMS = {"360P", "720P", "1080P"};
    /**
     * JSON form of the active music. It is refreshed when theme music finishes downloading.
     */
    private String mMusicBackupString;
    private boolean isPause;//mark whether the background
    private float mMusicBgVolume;//music bg volume
    private float mOriginMusicVolume;//music  originVolume
    /**
     * Album items restored from the draft. It decides multi-media mode and the original-audio
     * toggle in updateVolumeState.
     */
    private List<LocalAlbumInfo> mLocalAlbumList;
    /**
     * Extra edit-data manager that follows the activity's pause, resume and destroy. It receives
     * the edit manager once that has been built.
     */
    private UgcPreviewEditDataManager mDataEditManager;
    /**
     * XPopup wrapper around hotMusicListPopup. It is built on the first showMusicPopup call and
     * reused afterwards.
     */
    private BasePopupView hotMusicListXPopu;
    protected TextView tvMusicName;
    private ConstraintLayout clMusic;
    protected View vLine;
    protected ImageView ivDeleteMusic;
    //new music
    private HotMusicListPopup hotMusicListPopup;
    /**
     * Music list filled by getMusicData's HTTP response. The list reference in place when the
     * popup is first built is the one handed to it.
     */
    private ArrayList<Bean_wenhuaquan_yinyue> musicData = new ArrayList<>();
    /**
     * Theme music from the restored album theme. It is downloaded on the first prepare when no
     * music player exists yet.
     */
    private EffectInfo.EffectMusicData mEffectMusicData;
    private PhotoMusicDownloadManager mPhotoMusicDownloadManager;
    /**
     * Set before the theme music download starts, so the download is requested at most once per
     * activity.
     */
    private boolean isLoadedMusic = false;
    /**
     * Value of the name extra. The edit text opens the effect panel; any other text is handed to
     * the subtitle controller.
     */
    private String name;
    private UgcPreViewFrameLayout mUgcPreViewFrameLayout;

    /**
     * Receives theme-music downloads. Only completion has an effect: the music is applied through
     * handleMusicResult and remembered as template music and JSON backup. The player is then
     * forced to full volume and restarted.
     */
    private PhotoMusicDownloadManager.DownloadStatusListener photoMusicDownloadListener =
            new PhotoMusicDownloadManager.DownloadStatusListener() {
                @Override
                public void onFailed(DownloadException e) {
                }

                @Override
                public void onCompleted(MusicData musicData) {
                    if (musicData != null) {
                        handleMusicResult(musicData);
                        mTemplateMusicData = musicData;
                        mMusicBackupString = MusicData.toJSON(musicData);
                        if (mPreviewMusicPlayer != null) {
                            // Overrides the volume handleMusicResult just wrote from
                            // mMusicBgVolume, so downloaded theme music always starts at 1.0.
                            mPreviewMusicPlayer.setVolume(1f);
                            mPreviewMusicPlayer.reStart();
                        }
                    }
                }

                @Override
                public void onProgress(long current, long count, int progress) {
                }
            };

    @Override
    protected int setTintColorId() {
        return R.color.ugc_capture_black;
    }

    @Override
    protected boolean isStatusBarDarkMode() {
        return false;
    }

    @Override
    protected boolean setTintEnabled() {
        return false;
    }

    //逻辑处理
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, UgcVideoPreviewActivityNew.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Variant that passes a name extra, which onCreate uses to open the effect panel or prefill a
     * subtitle.
     */
    public static void launchActivity(Context context, String name) {
        Intent intent = new Intent(context, UgcVideoPreviewActivityNew.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * Variant for a freshly recorded video. Any template data held by CurrentVideoBeanManager is
     * removed before launch, so the new video is not mixed with an earlier template.
     */
    public static void launchActivity(Context context, String videoPath, String musicJson) {
        Intent intent = new Intent(context, UgcVideoPreviewActivityNew.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("video_path", videoPath);
        intent.putExtra("music_json", musicJson);
        CurrentVideoBeanManager.removeTemplateData();
        context.startActivity(intent);
    }

    /**
     * Looks up the views, wires click handlers, and builds the beauty dialog and the beautify,
     * filter, effect and subtitle controllers around mUgcPreViewFrameLayout. It must run after
     * initComplexListener, because the beautify controller is handed mComplexEffectStack, and
     * before initData, which touches the subtitle controller.
     */
    private void initView() {
        clMusic = findViewById(R.id.cl_music);
        tvMusicName = findViewById(R.id.tv_music_name);
        ivDeleteMusic = findViewById(R.id.iv_delete_music);
        vLine = findViewById(R.id.v_line);

        mVideoView = findViewById(R.id.ugc_capture_preview_video_view);
        mMusicDisplayView = findViewById(R.id.ugc_capture_preview_music_display_view);
        mBackView = findViewById(R.id.ugc_capture_preview_back_layout);
        mCancelView = findViewById(R.id.ugc_capture_preview_cancel);
        mPreviewBelowToolsView = findViewById(R.id.preview_below_tools_view);
        mPhotoPreviewBelowToolsView = findViewById(R.id.photo_preview_below_tools_view);
        mPreviewBG = findViewById(R.id.preview_bg);
        mPlayView = findViewById(R.id.iv_play);
        mPreviewBelowToolsView.setOnPreviewBelowToolsClickListener(this);
        mBackView.setOnClickListener(this);
        clMusic.setOnClickListener(this);

        mCancelView.setOnClickListener(this);
        ivDeleteMusic.setOnClickListener(this);

        mUgcPreViewFrameLayout = findViewById(R.id.ugc_preview_container);
        mEffectContainer = findViewById(R.id.ugc_capture_effect_container);
        mEffectContainer.setOnClickListener(this);
        mBeautyContainer = findViewById(R.id.ugc_preview_beautify);
        mBeautyContainer.setOnClickListener(this);
        // Each beauty callback finds the first AREditProcessor in mProcessors and sets one beauty
        // type. The callbacks do nothing until initProcessorsAndRenderers has filled mProcessors.
        mBeautifulDialog = new BeautifulDialog(this, new BeautifulDialog.OnBeautifulListener() {

            @Override
            public void onSwitch(boolean isWhite) {
                if (mProcessors == null) {
                    return;
                }
                // Switching beauty off writes 0 to all four beauty types in one pass. Switching it
                // on changes nothing until a slider moves.
                if (!isWhite) {
                    //reset all beauty values to zero
                    for (IEffectProcessor editProcessor : mProcessors) {
                        if (editProcessor instanceof AREditProcessor) {
                            AREditProcessor arEditProcessor = (AREditProcessor) editProcessor;
                            arEditProcessor.setBeautyValue(BeautyType.whiten, 0f);
                            arEditProcessor.setBeautyValue(BeautyType.smooth, 0f);
                            arEditProcessor.setBeautyValue(BeautyType.eye, 0f);
                            arEditProcessor.setBeautyValue(BeautyType.thinFace, 0f);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onWhite(int value) {
                if (mProcessors == null) {
                    return;
                }
                for (IEffectProcessor editProcessor : mProcessors) {
                    if (editProcessor instanceof AREditProcessor) {
                        AREditProcessor arEditProcessor = (AREditProcessor) editProcessor;
                        // The int slider value becomes a float in 0..1, e.g. 60 gives 60 * 1f /
                        // 100 = 0.6.
                        arEditProcessor.setBeautyValue(BeautyType.whiten, (float) value * 1f / max);
                        break;
                    }
                }
            }

            @Override
            public void onBlur(int value) {
                if (mProcessors == null) {
                    return;
                }
                for (IEffectProcessor editProcessor : mProcessors) {
                    if (editProcessor instanceof AREditProcessor) {
                        AREditProcessor arEditProcessor = (AREditProcessor) editProcessor;
                        arEditProcessor.setBeautyValue(BeautyType.smooth, (float) value * 1f / max);
                        break;
                    }
                }
            }

            @Override
            public void onBiggerEye(int value) {
                if (mProcessors == null) {
                    return;
                }
                for (IEffectProcessor editProcessor : mProcessors) {
                    if (editProcessor instanceof AREditProcessor) {
                        AREditProcessor arEditProcessor = (AREditProcessor) editProcessor;
                        arEditProcessor.setBeautyValue(BeautyType.eye, (float) value * 1f / max);
                        break;
                    }
                }
            }

            @Override
            public void onThinFace(int value) {
                if (mProcessors == null) {
                    return;
                }
                for (IEffectProcessor editProcessor : mProcessors) {
                    if (editProcessor instanceof AREditProcessor) {
                        AREditProcessor arEditProcessor = (AREditProcessor) editProcessor;
                        arEditProcessor.setBeautyValue(BeautyType.thinFace, (float) value * 1f / max);
                        break;
                    }
                }
            }
        });

        // mComplexEffectStack must already exist here; otherwise the controller receives null.
        mUgcVideoPreviewBeautifyController = new UgcVideoPreviewBeautifyController(this, mComplexEffectStack);
        mUgcVideoPreviewBeautifyController.setOnUgcPreviewBeautifyListener(new UgcVideoPreviewBeautifyController.OnUgcPreviewBeautifyListener() {
            @Override
            public void onShowBeautifyDialog() {
                // Tool buttons are hidden while the beautify dialog is open and restored when it
                // closes.
                showOrHideAllButtons(false);
            }

            @Override
            public void onDismissBeautifyDialog() {
                showOrHideAllButtons(true);
            }
        });
        mUgcVideoPreviewFilterController = new UgcVideoPreviewFilterController(this, mUgcPreViewFrameLayout);
        // The filter controller is told which AR brand type ArSettings reports, matching the
        // processor the adapter builds.
        mUgcVideoPreviewFilterController.setArMode(ArSettings.getArBrandType());
        // The effect, filter and subtitle controllers all add their panels to
        // mUgcPreViewFrameLayout and share the GL preview view.
        mUgcVideoPreviewEffectController = new UgcVideoPreviewEffectController(this, mUgcPreViewFrameLayout, mVideoView);
        mUgcVideoPreviewEffectController.setOnSaveClickListener(this);
        mUgcVideoPreviewEffectController.setOnStickerSelectedListener(this);
        mUgcSubtitleEditController = new UgcSubtitleEditController(this, mUgcPreViewFrameLayout, mVideoView, mPreviewBelowToolsView);
        mUgcSubtitleEditController.setUgcVideoPreviewActivity(this);
        mUgcSubtitleEditController.setSubtitleEditControllerListener(new UgcSubtitleEditController.SubtitleEditControllerListener() {

            @Override
            public List<MultiMediaData> getDataList() {
                return mDataSourceList;
            }

            // Pushes the new subtitles into the edit manager and refreshes the subtitle icon. The
            // icon shows the active state only when the list is not empty.
            @Override
            public void updateSubtitleList(List<SubTitleUnit> list) {
                if (mVlogEditManager != null) {
                    mVlogEditManager.setSubtitle(list);
                }
                if (mAEffectProcessor != null) {
                    mAEffectProcessor.changeEffect(mVlogEditManager.getShaderConfigMap(), mVlogEditManager.getUpdateMediaTracks());
                }
                if (mUgcSubtitleEditController != null) {
                    mUgcSubtitleEditController.changeSubtitleIcon(!ListUtils.isEmpty(list));
                }
            }

            @Override
            public void updateSubtitleConfig(SubTitleConfig config) {
                if (mVlogEditManager != null) {
                    mVlogEditManager.setSubtitleConfig(config);
                }
                VideoDraftBean videoDraftBean = getVideoDraftBeanDb();
                if (videoDraftBean != null) {
                    videoDraftBean.setVideoSubtitleConfig(SubTitleConfig.beanToJson(config));
                    CurrentVideoBeanManager.updateVideoDraftBean(videoDraftBean);
                }
            }

            @Override
            public void setIsNeedPauseWhenEdit(boolean isNeed) {
                mIsNeedPauseWhenEdit = isNeed;
            }

            @Override
            public boolean isNeedExtractSubtitle() {
                if (!ListUtils.isEmpty(mDataSourceList)) {
                    for (MultiMediaData data : mDataSourceList) {
                        // type 1 is video
                        if (data.type == 1) {
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public void saveSubtitleDraft(List<SubTitleUnit> list) {
                VideoDraftBean videoDraftBean = getVideoDraftBeanDb();
                if (videoDraftBean != null) {
                    videoDraftBean.setVideoSubtitleData(SubTitleUnit.arrayToJson(list));
                    CurrentVideoBeanManager.updateVideoDraftBean(videoDraftBean);
                }
            }

            @Override
            public void updateIsPauseByUser(boolean isPauseByUser) {
                mIsPausePlayByUser = isPauseByUser;
                if (mIsPausePlayByUser) {
                    if (mVlogEditManager != null) {
                        mVlogEditManager.pause();
                    }
                    if (mPreviewMusicPlayer != null) {
                        mPreviewMusicPlayer.pause();
                    }
                }
            }

            @Override
            public String getThemeId() {
                return "";
            }
        });
        //scale the size of the video
        mUgcPreViewFrameLayout.setScale(0.7f);
        // Clears the GL surface to fully transparent black.
        mVideoView.setGlClearColor(0, 0, 0, 0);
        mUgcPreViewFrameLayout.setOnViewChangedListener(new UgcPreViewFrameLayout.OnViewChangedListener() {
            @Override
            public void onAnimStart(boolean isTool) {
            }

            @Override
            public void onChangedEnd(View view, boolean isTool) {
                if (mVlogEditManager != null && !mIsNeedPauseWhenEdit) {
                    mVlogEditManager.start();
                }
                showOrHideAllButtons(!isTool);
            }

            @Override
            public void onHideToolsView(View view, float scale, float scaleY, float translateX, float translateY) {

                // Mirrors the frame layout's scale and offset onto the GL view, so the rendered
                // picture follows the animated container.
                mVideoView.setScaleAndTranslate(scale, scaleY, translateX, translateY);
            }

            @Override
            public void onShowToolsView(View view, float scale, float scaleY, float translateX, float translateY) {

                // Same transform as onHideToolsView; the extra log line records the values
                // applied.
                Log.e("ccccc", "scale= " + scale + "--" + scaleY + " trans =" + translateX + "--" + translateY);
                mVideoView.setScaleAndTranslate(scale, scaleY, translateX, translateY);
            }
        });
        mUgcPreViewFrameLayout.setOnVideoViewRectCallback(new UgcPreViewFrameLayout.OnVideoViewRectCallback() {
            @Override
            public int[] getVideoViewRect() {
                int[] size = {mVideoView.getMeasuredWidth(), mVideoView.getMeasuredHeight()};

                if (mVideoRatio != 0) {
                    int videoWidth = mVideoView.getMeasuredWidth();
                    int videoHeight = mVideoView.getMeasuredHeight();
                    float curRatio = (float) videoHeight * 1f / videoWidth;

                    if (curRatio > mVideoRatio) {
                        size[1] = (int) (videoWidth * mVideoRatio);
                    } else {
                        size[0] = (int) (videoHeight / mVideoRatio);
                    }
                }

                return size;
            }
        });
        mUgcPreViewFrameLayout.setOnViewDragListener(new UgcPreViewFrameLayout.OnViewDragListener() {
            // A horizontal drag steps the filter selection left or right, but only when the effect
            // stack reports filters enabled; otherwise a centred toast is shown.
            @Override
            public void onViewDragToLeft(MotionEvent event) {
                if (mComplexEffectStack.isFilterEnable()) {
                    if (mUgcVideoPreviewFilterController != null) {
                        mUgcVideoPreviewFilterController.setSelectedToLeftIndex();
                    }
                } else {
                    MToast.showToastMessage(mContext.getResources().getString(R.string.beauty_filter_disable_tips), Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }

            @Override
            public void onViewDragToRight(MotionEvent event) {
                if (mComplexEffectStack.isFilterEnable()) {
                    if (mUgcVideoPreviewFilterController != null) {
                        mUgcVideoPreviewFilterController.setSelectedToRightIndex();
                    }
                } else {
                    MToast.showToastMessage(mContext.getResources().getString(R.string.beauty_filter_disable_tips), Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }

            @Override
            public void onVideoPlayClick(MotionEvent event) {
                if (mUgcSubtitleEditController != null && mUgcSubtitleEditController.isShowing()) {
                    mUgcSubtitleEditController.onPreViewFrameClick();
                }
                if (mUgcVideoPreviewEffectController.isShowEffectView()) {
                    mUgcVideoPreviewEffectController.onPlayClick();
                }
            }

            @Override
            public void onViewDown(MotionEvent event) {

            }
        });
    }

    /**
     * Creates the effect stack that links the AR processor with the beauty and filter UI.
     * Enable-status changes update which beauty items are usable; filter changes go through
     * applyFilterValue; face feature and face beauty changes are applied by the beautify
     * controller.
     */
    private void initComplexListener() {
        mComplexEffectStack = new DuEffectComplexStack();
        mComplexEffectStack.setOnBeautyEnableChangedListener(new DuEffectComplexStack.OnBeautyEnableChangedListener() {

            @Override
            public void onMakeupEnableChanged(boolean enable) {
                //do nothing
            }

            @Override
            public void onFilterLutEnableChanged(boolean enable) {
                //do nothing
            }

            @Override
            public void onFaceSkinEnableChanged(boolean enable) {
                if (mUgcVideoPreviewBeautifyController != null) {
                    // The two enable flags are passed together, so each callback reads the other
                    // flag back from the stack.
                    mUgcVideoPreviewBeautifyController.setItemEnable(enable, mComplexEffectStack.isFeaturesEnable());
                }
            }

            @Override
            public void onFeaturesEnableChanged(boolean enable) {
                if (mUgcVideoPreviewBeautifyController != null) {
                    mUgcVideoPreviewBeautifyController.setItemEnable(mComplexEffectStack.isFaceSkinEnable(), enable);
                }
            }
        });
        mComplexEffectStack.setOnBeautyValueChangedListener(new DuEffectComplexStack.OnBeautyValueChangedListener() {
            @Override
            public void onStickerUpdated(DuStickerItem stickerItem) {
            }

            @Override
            public void onFilterUpdated(FilterItem filterItem) {
                // Relies on mUgcVideoPreviewFilterController, which initView builds, to turn the
                // picked item into a FilterValue.
                FilterValue filterValue = mUgcVideoPreviewFilterController.getFilterValue(filterItem);
                applyFilterValue(filterValue);
            }

            @Override
            public void onFaceSkinUpdated(int beautyType, List<DuBeautyEntity> groupValue, boolean needSend) {
            }

            @Override
            public void onFaceFeaturesUpdated(int beautyType, DuBeautyEntity duBeautyEntity, boolean needSend) {
                mUgcVideoPreviewBeautifyController.applyBeautyValue(duBeautyEntity, needSend);
            }

            @Override
            public void onBeautyItemUpdated(DuBeautyGroupEntity duBeautyGroupEntity) {
            }

            @Override
            public void onFaceBeautyItemUpdated(DuBeautyEntity duBeautyEntity, boolean needSend) {
                mUgcVideoPreviewBeautifyController.applyBeautyValue(duBeautyEntity, needSend);
            }

            @Override
            public void onMakeupUpdated(DuBeautyEntity duBeautyEntity) {
            }

            @Override
            public void onMakeupUpdated(HashMap<BeautyType, DuBeautyEntity> beauties) {
            }
        });
    }

    /**
     * Resolves what to preview. Intent extras come first and the current draft fills in when there
     * is no video_path extra. It then restores music, filter, theme and track configs from the
     * draft and builds mDataSourceList, finishing the activity when there is nothing playable.
     */
    private void initData() {
        VideoDraftBean videoDraftBean = getVideoDraftBeanDb();
        String localAlbumData = "";
        // Photo path and size come only from extras; a non-empty photo path switches the whole
        // screen into photo preview.
        mPhotoPath = getIntent().getStringExtra("photo_path");
        mPhotoWidth = getIntent().getIntExtra("photo_width", 0);
        mPhotoHeight = getIntent().getIntExtra("photo_height", 0);
        mVideoRatio = getIntent().getFloatExtra("VideoRatio", DEFAULT_VIDEO_RATIO);
        curMode = getIntent().getStringExtra("mode");
        if (TextUtils.isEmpty(curMode)) {
            curMode = MODE_VIDEO;
        }
        mVideoPath = getIntent().getStringExtra("video_path");
        mMusicBackupString = getIntent().getStringExtra("music_json");
        mInitialMusicData = MusicData.parse(mMusicBackupString);
        // Album data is read from the draft only in this branch, so a launch with an explicit
        // video path never restores an album list.
        if (mVideoPath == null && videoDraftBean != null) {
            localAlbumData = videoDraftBean.getLocalAlbumData();
            mVideoPath = videoDraftBean.getVideoPath();
            mInitialMusicData = MusicData.parse(videoDraftBean.getMusicData());
            mMusicBackupString = videoDraftBean.getMusicData();
        }
        // Single-picture mode discards music from both the extras and the draft.
        if (MODE_ONE_PICTURE.equals(curMode)) {
            mInitialMusicData = null;
            mMusicBackupString = null;
        }
        LocalAlbumListInfo localAlbumListInfo = LocalAlbumListInfo.parse(localAlbumData);
        if (localAlbumListInfo != null) {
            mLocalImageListKey = localAlbumListInfo.key;
            mLocalAlbumList = localAlbumListInfo.localAlbumList;
        }

        // Multi-media mode needs both no video path and at least one album entry.
        if (TextUtils.isEmpty(mVideoPath) && !ListUtils.isEmpty(mLocalAlbumList)) {
            isMultiMediaType = true;
        }
        if (mUgcSubtitleEditController != null) {
            if (videoDraftBean != null && !TextUtils.isEmpty(videoDraftBean.getVideoSubtitleData())) {
                mUgcSubtitleEditController.changeSubtitleIcon(true);
            } else {
                mUgcSubtitleEditController.changeSubtitleIcon(false);
            }
        }
        if (mVideoEffectData != null) {
            //need clone, revise in time will change this data
            mOriginalEffectData = (VideoEffectData) mVideoEffectData.clone();
        } else {
            // A fresh empty effect data object is created, and the snapshot is cloned from it so
            // later edits to mVideoEffectData do not alter the snapshot.
            mVideoEffectData = new VideoEffectData();
            mOriginalEffectData = (VideoEffectData) mVideoEffectData.clone();
        }

        // Nothing to show: not an album, no photo, and the video file is missing. Because this
        // returns before mDataSourceList is built, initMultiMediaVideoView later returns false as
        // well.
        if (!isMultiMediaType && TextUtils.isEmpty(mPhotoPath) && !FileUtils.isExistFile(mVideoPath)) {
            finish();
            return;
        }

        if (videoDraftBean != null) {
            mOriginMusicVolume = videoDraftBean.getOriginMusicVolume();
        }
        if (mInitialMusicData != null) {
            // Marks restored music as playing before handleMusicResult hands it to a new player.
            // Music whose local file is missing is removed through exitMusic instead.
            mInitialMusicData.mIsPlaying = true;
        }
        handleMusicResult(mInitialMusicData);
        setMusicData(mInitialMusicData);
        if (videoDraftBean != null) {
            // The original filter references the same object as the restored one, so
            // isFilterNoChange reports no change until a different filter replaces mFilterValue.
            mFilterValue = FilterValue.parseToBean(videoDraftBean.getFilterValue());
            mOriginalFilterValue = mFilterValue;
            String mediaTrackConfigJson = videoDraftBean.getLocalAlbumEditThemeData();
            if (!TextUtils.isEmpty(mediaTrackConfigJson)) {
                mMediaTrackConfig = new Gson().fromJson(mediaTrackConfigJson, MediaTrackConfig.class);
            }

            String localAlbumTemplateData = videoDraftBean.getLocalAlbumThemeData();
            // The theme's template info is looked up by its finalFilePath. Theme music is kept
            // aside so onPrepared can download it when no other music player exists.
            EffectInfo currentThemeConfig = EffectInfo.parse(localAlbumTemplateData);
            if (currentThemeConfig != null) {
                currentThemeConfig.templateInfo = TemplateInfoManager.getInstance().
                        getTemplateInfo(currentThemeConfig.finalFilePath);
                mCurrPhotoEffect = currentThemeConfig;
                if (currentThemeConfig.music != null) {
                    mEffectMusicData = currentThemeConfig.music;
                }
            }

            String trackConfigJson = videoDraftBean.getLocalAlbumEditThemeData();
            // The same draft field is parsed a second time into mEditTrackConfig; a parse failure
            // is printed and leaves the field null.
            if (!TextUtils.isEmpty(videoDraftBean.getLocalAlbumEditThemeData())) {
                try {
                    mEditTrackConfig = new Gson().fromJson(trackConfigJson, MediaTrackConfig.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (isMultiMediaType) {
            initMultiMediaTypeView();
        } else {
            mPreviewBG.setVisibility(View.GONE);
        }

        String videoPath = getResultVideoPath();
        // A photo becomes one image item (type 0) spanning 0..10. A video becomes one type-1 item
        // spanning 0 to its probed duration. Otherwise, album entries whose files no longer exist
        // are dropped and the rest are converted.
        if (mDataSourceList == null) {
            mDataSourceList = new ArrayList<>();
        }
        mDataSourceList.clear();
        if (!TextUtils.isEmpty(mPhotoPath)) {
            MultiMediaData videoData = new MultiMediaData();
            videoData.path = mPhotoPath;
            videoData.type = 0;
            videoData.start = 0;
            videoData.end = 10;
            mDataSourceList.add(videoData);
        } else if (!TextUtils.isEmpty(videoPath)) {
            MultiMediaData videoData = new MultiMediaData();
            videoData.path = videoPath;
            videoData.type = 1;
            MultiDataSourceUtil.initVideoByPath(videoData);
            videoData.start = 0;
            videoData.end = MediaInfoUtil.getVideoDuration(videoPath);
            mDataSourceList.add(videoData);
        } else {
            LocalAlbumListInfo.deleteNotExistData(mLocalAlbumList);
            mDataSourceList = LocalAlbumListInfo.generateMultiMediaDataList(mLocalAlbumList);
        }
        // The tool buttons are shown first; in single-picture mode this already switches to the
        // photo tool bar.
        showOrHideAllButtons(true);
        if (!TextUtils.isEmpty(mPhotoPath)) {
            initPhotoPreview();
        }
        // Starts the asynchronous fetch of the hot music list that showMusicPopup later displays.
        getMusicData();
    }

    /**
     * Builds the edit manager on an adapter, feeds it mDataSourceList and wires its listeners. It
     * returns false for an empty list, and onCreate then finishes the activity. The data must be
     * set before adjustScreen, which calls into the manager.
     */
    private boolean initMultiMediaVideoView() {
        mVideoView.setZOrderMediaOverlay(true);
        if (ListUtils.isEmpty(mDataSourceList)) {
            return false;
        }

        mDataEditManager = new UgcPreviewEditDataManager();

        mMultiMediaDataSourceViewAdapter = new MultiMediaDataSourceViewAdapter(true);
        mVlogEditManager = new VlogEditManager(mMultiMediaDataSourceViewAdapter);
        mVlogEditManager.setMultiMediaTimelineUpdateListener(new MultiMediaTimelineUpdateListener() {

            @Override
            public void onTimelineUpdate(long leftTimeUs, long rightTimeUs) {

                // While the user drags a seek bar, engine timeline updates are ignored, so the bar
                // is not pulled back.
                if (mIsTrackingTouch) {
                    return;
                }
                if (mUgcSubtitleEditController != null && mUgcSubtitleEditController.isShowing()) {
                    mUgcSubtitleEditController.onTimelineUpdate(leftTimeUs, rightTimeUs);
                }

                if (mUgcVideoPreviewEffectController != null &&
                        mUgcVideoPreviewEffectController.isShowEffectView()) {
                    mUgcVideoPreviewEffectController.updateTimeline(leftTimeUs);
                }
            }
        }, true);
        mVideoView.setMultiMediaDataSourceViewAdapter(mMultiMediaDataSourceViewAdapter);
        mVideoView.setCanMeasure(false);
        mVlogEditManager.setMultiMediaData(mDataSourceList);
        // Looping is off; onPlayEnd decides whether to seek to 0 and play again, so the music can
        // be kept in step.
        mVlogEditManager.setLooping(false);
        if (mMediaTrackConfig != null) {
            mVlogEditManager.setMediaTrackConfig(mMediaTrackConfig);
        }
        initVideoRatio();
        adjustScreen();
        mVlogEditManager.setPreparedListener(new IMultiMediaPreparedListener() {

            @Override
            public void onPrepared() {
                mPreviewBG.setVisibility(View.GONE);
                if (!isPause) {
                    if ((mPreviewMusicPlayer == null && mEffectMusicData != null && !isLoadedMusic)) {
                        if (mPhotoMusicDownloadManager == null) {
                            mPhotoMusicDownloadManager =
                                    new PhotoMusicDownloadManager(photoMusicDownloadListener);
                        }
                        isLoadedMusic = true;
                        mPhotoMusicDownloadManager.loadMusic(mEffectMusicData);
                    }

                    if (!mIsPausePlayByUser) {
                        mVlogEditManager.start();
                    }

                }
                if (mPreviewMusicPlayer != null && mVlogEditManager != null) {
                    if (mIsPausePlayByUser) {
                        mPreviewMusicPlayer.seekByVideo((int) mVlogEditManager.getCurrentPlayTime());
                    } else {
                        mPreviewMusicPlayer.onResumeByVideo((int) mVlogEditManager.getCurrentPlayTime());
                    }
                }
            }
        });

        mVlogEditManager.setOnPlayStateListener(new IVLogPlayControlProtocol.OnPlayStateListener() {
            // The music player follows the video's start, pause, seek and loop changes only while
            // the effect panel or subtitle panel is showing; outside those panels onPlayEnd and
            // onLoop keep the music in step.
            @Override
            public void onStart() {
                if (mUgcVideoPreviewEffectController != null &&
                        mUgcVideoPreviewEffectController.isShowEffectView()) {
                    mUgcVideoPreviewEffectController.refreshPlayBtnStatus(false);
                    if (mPreviewMusicPlayer != null) {
                        mPreviewMusicPlayer.reStart();
                    }
                }
                if (mUgcSubtitleEditController != null && mUgcSubtitleEditController.isShowing()) {
                    if (mPreviewMusicPlayer != null) {
                        mPreviewMusicPlayer.reStart();
                    }
                    mUgcSubtitleEditController.changePlayStatus(true);
                }
            }

            @Override
            public void onPause() {
                if (mUgcVideoPreviewEffectController != null &&
                        mUgcVideoPreviewEffectController.isShowEffectView()) {
                    // The play button shows "paused" only for video; in photo preview the effect
                    // panel's button is left in its non-playing state.
                    mUgcVideoPreviewEffectController.refreshPlayBtnStatus(!isPhotoPreview());
                    if (mPreviewMusicPlayer != null) {
                        mPreviewMusicPlayer.pause();
                    }
                }
                if (mUgcSubtitleEditController != null && mUgcSubtitleEditController.isShowing()) {
                    if (mPreviewMusicPlayer != null) {
                        mPreviewMusicPlayer.pause();
                    }
                    mUgcSubtitleEditController.changePlayStatus(false);
                }
            }

            @Override
            public void onSeek(long timeUs) {
                if (mUgcVideoPreviewEffectController != null &&
                        mUgcVideoPreviewEffectController.isShowEffectView() &&
                        mPreviewMusicPlayer != null) {
                    mPreviewMusicPlayer.seekByVideo((int) timeUs);
                }
                if (mUgcSubtitleEditController != null && mUgcSubtitleEditController.isShowing() && mPreviewMusicPlayer != null) {
                    // In subtitle mode, a seek to time 0 moves the music to its configured
                    // startPosition instead of 0, so the chosen clip offset is kept.
                    if (timeUs == 0) {
                        mPreviewMusicPlayer.seekByVideo(mPreviewMusicPlayer.mMusicData.startPosition);
                    } else {
                        mPreviewMusicPlayer.seekByVideo((int) timeUs);
                    }
                }
            }

            @Override
            public void onSpeedChanged(float speed, MultiMediaData data) {
            }

            @Override
            public void onSetIsLoop(boolean isLoop) {
                if (mUgcVideoPreviewEffectController != null &&
                        mUgcVideoPreviewEffectController.isShowEffectView() &&
                        mPreviewMusicPlayer != null) {
                    mPreviewMusicPlayer.setLoop(isLoop);
                }
                if (mUgcSubtitleEditController != null && mUgcSubtitleEditController.isShowing() && mPreviewMusicPlayer != null) {
                    mPreviewMusicPlayer.setLoop(isLoop);
                }
            }
        });
        // End-of-play and loop events come back to onPlayEnd and onLoop on this activity.
        mVlogEditManager.setMultiMediaStateEventListener(this);
        // album movie
        if (mEditTrackConfig != null) {
            // Restored edit tracks win over the theme template's track config. Both are applied
            // after mMediaTrackConfig, so they override it.
            mVlogEditManager.setMediaTrackConfig(mEditTrackConfig);
        } else if (mCurrPhotoEffect != null && mCurrPhotoEffect.templateInfo != null) {
            mVlogEditManager.setMediaTrackConfig(mCurrPhotoEffect.templateInfo.trackConfig);
        }
        // The subtitle controller and the data edit manager drive the same engine instance.
        mUgcSubtitleEditController.setIPlayerDataSource(mVlogEditManager);
        mDataEditManager.setVlogEditManager(mVlogEditManager);
        return true;
    }

    //get the videoRatio of video
    private void initVideoRatio() {
        // getVideoDraftBeanDb never returns null, so the draft is always consulted. Its ratio
        // replaces the intent value only when it is positive.
        float videoRatio = 0;
        VideoDraftBean videoDraftBean = getVideoDraftBeanDb();

        if (videoDraftBean != null) {
            videoRatio = videoDraftBean.getVideoRatio();
        }

        if (videoRatio > 0) {
            mVideoRatio = videoRatio;
        }
    }

    // 适配横竖屏
    private void adjustScreen() {

        // Starts from the constant recording size. A single video uses its own size, swapped when
        // angle + rotation is 90 or 270 mod 360. Then a known ratio recomputes the height, and
        // photo preview uses the photo's size. The view is then fitted or cropped to the screen.
        int width = RecordConstants.VIDEO_CONSTANT_WIDTH;
        int height = RecordConstants.VIDEO_CONSTANT_HEIGHT;

        if (isSingleVideo()) {
            MultiMediaData videoData = ListUtils.getItem(mDataSourceList, 0);

            if (videoData.type == 1) {

                // Example: angle 90 and rotation 0 give 90, so a 1920x1080 stream is treated as
                // 1080 wide and 1920 high.
                if ((videoData.angle + videoData.rotation) % 360 == 90
                        || (videoData.angle + videoData.rotation) % 360 == 270) {
                    width = videoData.height;
                    height = videoData.width;
                } else {
                    width = videoData.width;
                    height = videoData.height;
                }
            }
        }

        if (mVideoRatio != 0) {
            // Example: width 720 with ratio 1.7777778 gives height (int) 1279.99… = 1279.
            height = (int) (width * mVideoRatio);
        }
        if (isPhotoPreview()) {
            width = mPhotoWidth;
            height = mPhotoHeight;
        }

        int screenWidth = ScreenUtil.getScreenWidth();
        int screenHeight = ScreenUtil.getScreenHeight();

        // Layout is left untouched when any dimension is zero or negative, e.g. photo preview
        // without photo_width/photo_height extras.
        if (width > 0 && height > 0 && screenWidth > 0 && screenHeight > 0) {
            int videoScaleType = GLMediaPreviewView.getVideoScaleType(width, height);
            boolean isCenterCrop = false;
            // Crop is chosen for scale type 1 when the ratio is at least 16:9, and for scale type
            // 0 otherwise.
            if (mVideoRatio >= DEFAULT_VIDEO_RATIO) {
                if (videoScaleType == 1) {
                    isCenterCrop = true;
                }
            } else {
                if (videoScaleType == 0) {
                    isCenterCrop = true;
                }
            }

            float playRatio = ((float) height * 1f / width);
            float screenRatio = ((float) screenHeight * 1f / screenWidth);

            ViewGroup.LayoutParams params = mVideoView.getLayoutParams();
            // Example: play ratio 1.7778 against a 1080x2400 screen (2.222) takes the else branch.
            // Without crop, the width is 1080 and the height is 1080 * 1280 / 720 = 1920.
            if (playRatio > screenRatio) {

                if (isCenterCrop) {
                    params.width = screenWidth;
                    params.height = screenWidth * height / width;
                } else {
                    params.height = screenHeight;
                    params.width = screenHeight * width / height;
                }
            } else {
                if (isCenterCrop) {
                    params.height = screenHeight;
                    params.width = screenHeight * width / height;
                } else {
                    params.width = screenWidth;
                    params.height = screenWidth * height / width;
                }
            }

            // Both dimensions are rounded up to even numbers, e.g. 1921 becomes 1922.
            if (params.width % 2 != 0) {
                params.width += 1;
            }
            if (params.height % 2 != 0) {
                params.height += 1;
            }

            mVideoView.setLayoutParams(params);
        }

        if (mVideoRatio != 0) {
            // The engine and the frame layout get the same ratio and size used for the view, so
            // drawing and touch areas agree.
            mVlogEditManager.setVideoRatio(mVideoRatio);
        }
        mUgcPreViewFrameLayout.onVideoSizeChanged(width, height);
    }

    public boolean isSingleVideo() {
        // True for exactly one data item or exactly one selected album item. This gates the AR
        // processor, the beauty button, facial beauty data and the AR effect tab.
        return ListUtils.getCount(mDataSourceList) == 1
                || LocalAlbumListInfo.getSelectedImageSize(mLocalAlbumList) == 1;
    }


    private void initPhotoPreview() {
        // The callback and controller are each created once, so repeated calls do not replace an
        // existing photo session.
        if (mPhotoPreviewCallBack == null) {
            mPhotoPreviewCallBack = new PhotoPreviewController.PhotoPreviewControllerCallBack() {
                @Override
                public void onInit() {
                    // onInit switches the bottom area to the photo tool bar and wires its save,
                    // retake and animation-end actions.
                    adjustPhotoViewMode();
                    mPhotoPreviewBelowToolsView
                            .setCallBack(new PhotoPreviewBelowToolsView.OnPhotoPreviewToolsClickListener() {

                                @Override
                                public boolean onSavePhotoClik() {
                                    // On Android M and later, without write-storage permission the
                                    // permission is requested with code 1002 and false is
                                    // returned, so the save UI does not proceed.
                                    if (!isGrantExternalW(UgcVideoPreviewActivityNew.this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                                        requestPermissions(perms, 1002);
                                        return false;
                                    }
                                    doSavePhoto();
                                    return true;
                                }

                                @Override
                                public void onChangeToCartoon() {
                                }

                                @Override
                                public void onExitCartoon() {
                                }

                                @Override
                                public void onReTakePhotoClick() {
                                    finish();
                                }

                                @Override
                                public void onSaveAnimationEnd() {
                                    // The activity closes here only when the save has already
                                    // finished; otherwise onSaveComplete closes it.
                                    if (mPhotoPreviewController != null && mPhotoPreviewController.isSaveCompleted()) {
                                        finish();
                                    }
                                }
                            });

                }

                @Override
                public void onSaveComplete(boolean success) {
                    // On success the activity closes at once unless the save animation is still
                    // running. On failure the save control is reset so the user can retry.
                    if (success) {
                        if (mPhotoPreviewBelowToolsView != null) {
                            if (!mPhotoPreviewBelowToolsView.isSaveAnimationShowing()) {
                                finish();
                            }
                        }
                    } else {
                        if (mPhotoPreviewBelowToolsView != null) {
                            mPhotoPreviewBelowToolsView.resetSave();
                        }
                    }
                }

                @Override
                public void onChangePhoto(String photoPath, boolean isUseCartoon) {
                    // The preview is replaced by one image item spanning 0..1000, and the current
                    // filter is re-applied because the engine received new media.
                    MultiMediaData photoData = new MultiMediaData();
                    photoData.path = photoPath;
                    photoData.type = 0;
                    photoData.start = 0;
                    photoData.end = 1000;
                    if (mDataSourceList != null) {
                        mDataSourceList.clear();
                        mDataSourceList.add(photoData);
                        mVlogEditManager.setMultiMediaData(mDataSourceList);
                    }
                    setFilterValue(mFilterValue);
                }

                @Override
                public void showScanAnimator() {
                }
            };
        }

        if (mPhotoPreviewController == null) {
            mPhotoPreviewController = new PhotoPreviewController(mPhotoPath, mPhotoPreviewCallBack);
        }

    }

    private void adjustPhotoViewMode() {
        // Hides the music entry, video tools and subtitle icon, and shows the photo tools. This
        // overrides the visibility set earlier by showOrHideAllButtons.
        clMusic.setVisibility(View.GONE);
        mPreviewBelowToolsView.setVisibility(View.GONE);
        mUgcSubtitleEditController.setSubtitleIconVisibilit(View.GONE);
        mPhotoPreviewBelowToolsView.setVisibility(View.VISIBLE);
    }

    private boolean isPhotoPreview() {
        return !TextUtils.isEmpty(mPhotoPath);
    }

    private void doSavePhoto() {
        // Capture runs as a GL-thread event on the preview view. The output size falls back to the
        // view size when photo dimensions are 0, and the current item and play time select the
        // frame. The bitmap goes to the photo controller for saving to DCIM.
        mVideoView.queueEvent(new Runnable() {

            @Override
            public void run() {
                int width = mPhotoWidth == 0 ? mVideoView.getWidth() : mPhotoWidth;
                int height = mPhotoHeight == 0 ? mVideoView.getHeight() : mPhotoHeight;
                int index = mVlogEditManager.getCurrentIndex();
                long time = mVlogEditManager.getCurrentPlayTime();
                mVlogEditManager.captureVideoCover(index, time, width, height,
                        new OnMultiMediaCaptureListener() {

                            @Override
                            public void onCapture(Bitmap bitmap) {
                                if (mPhotoPreviewController != null) {
                                    mPhotoPreviewController.savePhoto2DCIM(bitmap);
                                }
                            }
                        });
            }
        });
    }

    private void initEffectController() {
        // The effect controller gets the media list, the effect data and the engine before its
        // views, seek bar and tabs are built.
        mUgcVideoPreviewEffectController.initData(mDataSourceList, mVideoEffectData);
        mUgcVideoPreviewEffectController.setIPlayerDataSource(mVlogEditManager);
        mUgcVideoPreviewEffectController.initVideoView();
        mUgcVideoPreviewEffectController.initSeekBar();
        // Single-picture mode builds the tabs without AR and passes 10. Otherwise AR effects are
        // offered only for a single video.
        if (MODE_ONE_PICTURE.equals(curMode)) {
            mUgcVideoPreviewEffectController.initEffectTabLayout(false, 10);
        } else {
            mUgcVideoPreviewEffectController.initEffectTabLayout(isArEnable());
        }
        mUgcVideoPreviewEffectController.setOnEffectChangeListener(new UgcVideoPreviewEffectController.OnEffectChangeListener() {
            @Override
            public void updateConfig() {
                if (mAEffectProcessor != null && mVlogEditManager != null) {
                    mAEffectProcessor.changeEffect(mVlogEditManager.getShaderConfigMap(),
                            mVlogEditManager.getUpdateMediaTracks());
                }
            }

            @Override
            public void updateEffectInfo(List<MediaSegment> segmentList, Map<String, ShaderConfig> configMap) {

            }

            @Override
            public void onFilterEffectLoaded() {
                if (mUgcVideoPreviewEffectController != null && mUgcVideoPreviewEffectController.isShowEffectView()) {
                    mUgcVideoPreviewEffectController.updateEffectFilterData(mVideoEffectData);
                }
                hideLoading();
            }
        });
    }


    private void initProcessorsAndRenderers() {
        // The adapter fills both lists. When more than one item plays, the first AREditProcessor
        // is removed, so AR beauty and stickers apply only to a single video.
        mProcessors = new ArrayList<>();
        mRenderers = new ArrayList<>();
        mMultiMediaDataSourceViewAdapter.buildProcessorsAndRenderers(mProcessors, mRenderers, true);

        if (!isSingleVideo()) {
            Iterator<IEffectProcessor> iterator = mProcessors.iterator();
            while (iterator.hasNext()) {
                IEffectProcessor iEffectProcessor = iterator.next();
                if (iEffectProcessor instanceof AREditProcessor) {
                    iterator.remove();
                    break;
                }
            }
        }
        mVideoView.setEffectProcessor(mProcessors);
        mVideoView.setMediaRenderers(mRenderers);
        setDuMixCallback();
    }

    private void setDuMixCallback() {
        // Nothing to wire when the adapter built no processors.
        if (ListUtils.isEmpty(mProcessors)) {
            return;
        }
        if (isSingleVideo()) {
            // Facial beauty data is requested only for a single video. The beautify controller is
            // initialised once EditFacialBeautyDataManager reports a non-null list.
            mOnDataChangedListener = new OnDataChangedListener() {
                @Override
                public void onCurrentDataChanged(IBeautyDataManage baseDataManage, DuBeautyGroupEntity duBeautyGroupEntity) {

                }

                @Override
                public void onDataUpdate(IBeautyDataManage baseDataManage, List<DuBeautyGroupEntity> list) {
                    if (baseDataManage instanceof EditFacialBeautyDataManager
                            && list != null) {
                        mUgcVideoPreviewBeautifyController.initFacialBeauty();
                    }
                }
            };

            EditFacialBeautyDataManager.getInstance().getData(mOnDataChangedListener);
        }
        // Only the first AREditProcessor is wired. Its enable status feeds the effect stack, which
        // in turn updates the beauty items through initComplexListener's listener.
        for (IEffectProcessor editProcessor : mProcessors) {
            if (editProcessor instanceof AREditProcessor) {
                AREditProcessor arEditProcessor = (AREditProcessor) editProcessor;
                arEditProcessor.setDuMixCallback(null);
                arEditProcessor.setEditProcessCallback(new AREditProcessor.DuArEditProcessorCallback() {
                    @Override
                    public void onBeautyEnableChanged(BeautyEnableStatus beautyEnableStatus) {
                        mComplexEffectStack.setCaseBeautyStatus(beautyEnableStatus);
                    }

                    @Override
                    public void onChangeGender(boolean male) {
                        //When the gender of current AR material is consistent, no setting
                        if (mCurrentIsMale == male) {
                            return;
                        }
                        if (mUgcVideoPreviewBeautifyController == null) {
                            return;
                        }
                        //When the "Beauty" panel is displayed, the beauty value is not set automatically
                        if (mUgcVideoPreviewBeautifyController.dialogIsShowing()) {
                            return;
                        }
                        // The controller is told the new gender, but the stored gender and beauty
                        // values change only while the default beauty preset is selected.
                        mUgcVideoPreviewBeautifyController.setCurrentGender(male);
                        boolean currentIsDefault = mUgcVideoPreviewBeautifyController.getCurrentIsDefault();
                        //only apply when the current AR material is the default one
                        if (!currentIsDefault) {
                            return;
                        }
                        mCurrentIsMale = male;
                        mUgcVideoPreviewBeautifyController.setBeautyValue(mUgcVideoPreviewBeautifyController.getDefaultSelect(), currentIsDefault);
                    }
                });
                if (mUgcVideoPreviewBeautifyController != null) {
                    mUgcVideoPreviewBeautifyController.setAREditProcessor(arEditProcessor);
                    // The processor is handed to the beautify controller, and the stored gender
                    // starts from the controller's default so the first onChangeGender comparison
                    // is meaningful.
                    mCurrentIsMale = mUgcVideoPreviewBeautifyController.getDefaultGenderIsMale();
                }
                break;
            }
        }
    }

    private VideoDraftBean getVideoDraftBeanDb() {
        // Always returns a draft: when none is current, a new empty one is created. The result is
        // set as current each time, so callers' null checks always pass.
        VideoDraftBean videoDraftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        if (videoDraftBean == null) {
            videoDraftBean = new VideoDraftBean();
        }
        CurrentVideoBeanManager.setVideoDraftBean(videoDraftBean);
        return videoDraftBean;
    }


    /**
     * set filter to processor
     *
     * @param filterValue filterdata
     */
    public void setFilterValue(FilterValue filterValue) {
        String path = null;
        float level = 1.0f;
        if (filterValue != null) {
            path = filterValue.getFilterPath();
            level = filterValue.getLevel();
        }
        if (mVlogEditManager != null) {
            // Unlike applyFilterValue, a null path maps to FILTER_ORIGINAL but keeps the level.
            // With filterValue null the engine gets (1.0, FILTER_ORIGINAL); an empty path gets
            // level 0. mFilterValue is stored even when the engine does not exist yet.
            if (path == null) {
                path = "FILTER_ORIGINAL";
            }
            if (TextUtils.isEmpty(path)) {
                level = 0;
                path = "FILTER_ORIGINAL";
            }
            try {
                mVlogEditManager.setFilter(level, path);
            } catch (Exception e) {
                BdLog.e(e);
            }
        }
        this.mFilterValue = filterValue;
    }

    /**
     * Same as setFilterValue except that a null or empty path both become FILTER_ORIGINAL at level
     * 0, so a null FilterValue sends (0, FILTER_ORIGINAL).
     */
    public void applyFilterValue(FilterValue filterValue) {
        String path = null;
        float level = 1.0f;
        if (filterValue != null) {
            path = filterValue.getFilterPath();
            level = filterValue.getLevel();
        }
        if (mVlogEditManager != null) {
            if (TextUtils.isEmpty(path)) {
                level = 0;
                path = "FILTER_ORIGINAL";
            }
            try {
                mVlogEditManager.setFilter(level, path);
            } catch (Exception e) {
                BdLog.e(e);
            }
        }
        this.mFilterValue = filterValue;
    }

    /**
     * Renderers and processors built by initProcessorsAndRenderers. They stay null before then,
     * which the beauty callbacks and setSticker check.
     */
    private List<IMediaRenderer> mRenderers;
    private List<IEffectProcessor> mProcessors;

    private void initMultiMediaTypeView() {
        // The preview background is hidden for album sources; onPrepared hides it for the other
        // sources.
        mPreviewBG.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode is set on the window before super.onCreate, so the soft keyboard does not
        // resize the preview.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ugc_capture_preview_activity);
        StatusBarUtil.setColor(
                UgcVideoPreviewActivityNew.this, Color.parseColor("#101010"));
        StatusBarUtil.setDarkMode(UgcVideoPreviewActivityNew.this);
        // When isSoLoaded reports false, loadSoFile is called before any AR processor is built.
        if (!ARControllerProxy.isSoLoaded()) {
            ARControllerProxy.loadSoFile();
        }
        applyTint();
        // Static default applied before initData builds the media items.
        MultiDataSourceUtil.sDefaultScaleType = "center_inside";
        name = getIntent().getStringExtra("name");
        // Any exception from the init chain is printed and onCreate carries on to the name
        // handling below.
        try {
            initComplexListener();
            initView();
            initData();
            if (!initMultiMediaVideoView()) {
                finish();
                return;
            }
            initEffectController();
            initProcessorsAndRenderers();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(name)) {
            // The edit text opens the effect panel through its click handler. Any other text is
            // handed to the subtitle controller 500 ms later via the preview view's queue.
            if ("编辑".equals(name)) {
                mEffectContainer.performClick();
            } else {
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
     * Music is restarted on resume. Its volume goes back to mMusicBgVolume whenever the draft holds
     * music.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing isPause lets onPrepared start playback again.
        isPause = false;
        mVideoView.onResume();
        if (mVlogEditManager != null) {
            mVlogEditManager.onResume();
            mPlayView.setVisibility(View.GONE);
        }
        if (mDataEditManager != null) {
            mDataEditManager.onResume();
        }
        VideoDraftBean draftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        MusicData musicData = null;
        if (draftBean != null) {
            musicData = MusicData.parse(draftBean.getMusicData());
        }
        if (mPreviewMusicPlayer != null) {
            // Volume is reapplied only when the draft's music data parses to a MusicData; the
            // player is restarted either way.
            if (musicData != null) {
                mPreviewMusicPlayer.setVolume(mMusicBgVolume);
            }
            mPreviewMusicPlayer.reStart();
        }
        if (mUgcVideoPreviewEffectController != null && mUgcVideoPreviewEffectController.isShowEffectView()) {
            mUgcVideoPreviewEffectController.onResume();
        }
        Log.e("cccc", "videoview width " + mVideoView.getMeasuredWidth() + "--" + mVideoView.getHeight());

    }

    @Override
    protected void onPause() {
        super.onPause();
        // While isPause is set, onPrepared neither starts video nor downloads theme music.
        isPause = true;
        if (mVlogEditManager != null) {
            mVlogEditManager.onPause();
        }
        if (mDataEditManager != null) {
            mDataEditManager.onPause();
        }
        mVideoView.onPause();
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


    //call data
    private void getMusicData() {
        // Posts the user id to the music-list URL from the application singleton. On success the
        // JSON array is parsed into musicData; the error callback does nothing.
        OKGOUtils.getInstance().setHttp(WsbApplication.getInstance().getGetMusicDataUrl()
                , new String[]{WsbApplication.getInstance().getUserId_2()}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String s) {
                        Gson gson = new Gson();
                        musicData = gson.fromJson(s, new TypeToken<ArrayList<Bean_wenhuaquan_yinyue>>() {
                        }.getType());
                    }


                    @Override
                    public void error(String s) {
                    }
                });
    }

    //new music popUp
    private void showMusicPopup() {
        // The popup and its XPopup wrapper are built once. Every call then pushes the current
        // music and both volumes and selects tab 0 before showing.
        if (hotMusicListPopup == null) {
            hotMusicListPopup = new HotMusicListPopup(UgcVideoPreviewActivityNew.this, musicData);
            hotMusicListPopup.setHotMusicListener(new HotMusicListPopup.OnHotMusicListener() {
                @Override
                public void selectedMusic(MusicData musicData, boolean isSelected) {
                    // A chosen track goes through handleMusicResult, which creates or reuses the
                    // player and saves the choice to the draft.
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
                public void onSlide(int progress) {
                    if (mPreviewMusicPlayer != null) {
                        if (mPreviewMusicPlayer.mMusicData != null) {
                            mPreviewMusicPlayer.mMusicData.startPosition = progress;
                        }
                        mPreviewMusicPlayer.seekByVideo(progress);
                        mPreviewMusicPlayer.reStart();
                        updateMusicDraftBean(mPreviewMusicPlayer.mMusicData);
                    }
                }

                @Override
                public CustomPreviewMusicPlayer getPreviewMusicPlayer() {
                    return mPreviewMusicPlayer;
                }
            });
            hotMusicListPopup.setOnDismissListener(new HotMusicListPopup.onDismissListener() {
                @Override
                public void onDismiss() {
                    showOrHideAllButtons(true);
                    updateDraftDbVolume();
                    if (mPreviewMusicPlayer != null && mPreviewMusicPlayer.mMusicData != null) {
                        setMusicData(mPreviewMusicPlayer.mMusicData);
                    }
                    hotMusicListXPopu.dismiss();
                }
            });
            hotMusicListPopup.setOnShowListener(new HotMusicListPopup.OnShowListener() {
                @Override
                public void onShow() {
                }
            });
            hotMusicListXPopu = new XPopup.Builder(UgcVideoPreviewActivityNew.this)
                    .isViewMode(true)
                    .asCustom(hotMusicListPopup);
        }
        hotMusicListPopup.setLastMusicData(mPreviewMusicPlayer != null ? mPreviewMusicPlayer.mMusicData : null);
        hotMusicListPopup.setLastOriginMusicVolume(mOriginMusicVolume);
        hotMusicListPopup.setLastMusicBgVolume(mMusicBgVolume);
        hotMusicListPopup.selectMusicOrVolume(0, true);
        hotMusicListXPopu.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The music entry opens the popup, the delete icon removes music, and back closes the
        // screen. The effect entry pauses auto-resume, shrinks the preview to 0.65 and opens the
        // effect panel.
        if (id == R.id.cl_music) {
            showMusicPopup();
            showOrHideAllButtons(false);
        } else if (id == R.id.iv_delete_music) {
            exitMusic();
        } else if (id == R.id.ugc_capture_preview_back_layout) {
            finish();
        } else if (id == R.id.ugc_capture_effect_container) {
            mIsNeedPauseWhenEdit = true;
            mUgcPreViewFrameLayout.setScale(0.65f);
            mUgcVideoPreviewEffectController.showEffectSelectView();
            if (isPhotoPreview()) {
                mPlayView.setVisibility(View.GONE);
            }
            // If effect data is not loaded yet, a spinner is shown; onFilterEffectLoaded hides it.
            if (mUgcVideoPreviewEffectController.isEffectDataLoaded()) {
                mUgcVideoPreviewEffectController.updateEffectFilterData(mVideoEffectData);
            } else {
                showLoading();
            }
        } else if (id == R.id.ugc_preview_beautify) {
            mBeautifulDialog.show();
            // The dismiss listener is set again on every click; each one only restores the
            // buttons.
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
     * Pushes both volumes to the engine and player, then syncs the popup. The draft falls back to
     * the current one when null. The background slider is enabled only when the draft's music file
     * exists, and the original-audio slider only when some album entry has mediaType 1.
     */
    private void updateVolumeState(VideoDraftBean bean) {
        if (mVlogEditManager != null) {
            mVlogEditManager.setVolume(mOriginMusicVolume);
        }
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.setVolume(mMusicBgVolume);
        }
        if (bean == null) {
            bean = CurrentVideoBeanManager.getCurrentEditDraft();
        }
        if (bean != null) {
            MusicData musicData = MusicData.parse(bean.getMusicData());
            if (musicData != null && FileUtils.checkFile(musicData.localPath)) {
                if (hotMusicListPopup != null) {
                    hotMusicListPopup.setMusicBgEnable(true);
                }
                if (hotMusicListPopup != null) {
                    hotMusicListPopup.setMusicBgEnable(true);
                }
            } else {
                if (hotMusicListPopup != null) {
                    hotMusicListPopup.setMusicBgEnable(false);
                }
                if (hotMusicListPopup != null) {
                    hotMusicListPopup.setMusicBgEnable(false);
                }
            }

            if (hotMusicListPopup != null) {
                hotMusicListPopup.setMusicBgVolume(mMusicBgVolume);
                hotMusicListPopup.setOriginAudioVolume(mOriginMusicVolume);
                // With an empty album list the original-audio enable state is left as it was.
                if (!ListUtils.isEmpty(mLocalAlbumList)) {
                    boolean isImageExist = false;
                    for (LocalAlbumInfo info : mLocalAlbumList) {
                        if (1 == info.mediaType) {
                            isImageExist = true;
                            break;
                        }
                    }
                    hotMusicListPopup.setOriginAudioEnable(isImageExist);
                }
            }

            if (hotMusicListPopup != null) {
                hotMusicListPopup.setOriginAudioVolume(mOriginMusicVolume);
                hotMusicListPopup.setMusicBgVolume(mMusicBgVolume);
            }
        }
    }

    /**
     * Removes music. The draft's music is cleared and its original volume reset to 1.0, while
     * mOriginMusicVolume itself stays unchanged. A video source is saved and restarted from 0. The
     * player is destroyed and nulled, so the next selection creates a fresh one.
     */
    private void exitMusic() {
        mInitialMusicData = null;
        VideoDraftBean draftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        if (draftBean != null) {
            draftBean.setMusicData(null);
            draftBean.setOriginMusicVolume(1.0f);
        }
        if (draftBean != null) {
            draftBean.setMusicData(null);
            draftBean.setOriginMusicVolume(1.0f);
            updateVolumeState(draftBean);
        }
        if (!TextUtils.isEmpty(mVideoPath)) {
            if (!TextUtils.isEmpty(mVideoPath) && draftBean != null) {
                draftBean.setVideoPath(mVideoPath);
                CurrentVideoBeanManager.updateVideoDraftBean(draftBean);
            }
            if (mVlogEditManager != null) {
                mVlogEditManager.seek(0);
                mVlogEditManager.start();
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
        selectMusicState(null, false);
    }


    private void setMusicData(MusicData musicData) {

    }

    /**
     * Selected music shows its name and the delete controls. Clearing shows the placeholder, hides
     * the delete controls, refreshes the popup list and resets an existing player.
     */
    private void selectMusicState(MusicData musicBean, boolean musicSelected) {
        if (musicSelected) {//选中音乐
            tvMusicName.setText(musicBean.musicName);
            //显示删除按钮
            vLine.setVisibility(View.VISIBLE);
            ivDeleteMusic.setVisibility(View.VISIBLE);
        } else {//去除音乐
            mInitialMusicData = null;
            tvMusicName.setText("选择音乐");
            vLine.setVisibility(View.GONE);
            ivDeleteMusic.setVisibility(View.GONE);
            if (hotMusicListPopup != null) {
                hotMusicListPopup.updateFragmentMusicList();
            }
            if (mPreviewMusicPlayer != null) {
                mPreviewMusicPlayer.resetPlayer(mPreviewMusicPlayer.getPlayer());
            }
        }
    }


    /**
     * Ignores null music or music without a local path. A missing file removes music through
     * exitMusic. Otherwise the player is created on first use with this activity as its prepared
     * listener.
     */
    private void handleMusicResult(MusicData musicData) {
        if (musicData != null && !TextUtils.isEmpty(musicData.localPath)) {
            File file = new File(musicData.localPath);
            if (!file.exists()) {
                exitMusic();
            } else {
                if (mPreviewMusicPlayer == null) {
                    mPreviewMusicPlayer = new CustomPreviewMusicPlayer(this);
                    mPreviewMusicPlayer.setOnPreparedListener(this);
                }
                // A player with no previous music starts the background volume at 1.0, and that
                // value is written into the music before it is set.
                if (mPreviewMusicPlayer.getMusicData() == null) {
                    mMusicBgVolume = 1f;
                }
                musicData.mVolume = mMusicBgVolume;
                mPreviewMusicPlayer.setMusicData(musicData);
                selectMusicState(musicData, true);
                // The draft is saved first, and the saved draft then drives updateVolumeState so
                // the popup matches it.
                VideoDraftBean videoDraftBean = updateMusicDraftBean(musicData);
                updateVolumeState(videoDraftBean);
                mInitialMusicData = null;
            }
        }
    }

    public String getResultVideoPath() {
        return mVideoPath;
    }

    @Override
    public void onBackPressed() {
        // The filter and subtitle panels get the first chance to consume back; the activity closes
        // only if neither does.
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
        if (mHotMusicDialog != null && mHotMusicDialog.isShowing()) {
            mHotMusicDialog.dismiss();
        }
        // The GL view is torn down before super.onDestroy. The engine, data manager, player,
        // downloader and controllers are released after it.
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        super.onDestroy();
        if (mVlogEditManager != null) {
            mVlogEditManager.onDestroy();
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

    private boolean isFilterNoChange() {

        // True when both filters are null, or when both exist and share the same non-empty id.
        // Example: current id "a" and original id "a" give true; current null with an original set
        // gives false.
        if (mFilterValue != null) {
            return mOriginalFilterValue != null
                    && !TextUtils.isEmpty(mFilterValue.getId())
                    && mFilterValue.getId().equals(mOriginalFilterValue.getId());
        }
        return mOriginalFilterValue == null;
    }


    private void resumePhotoMovie() {
        // Resumes only a stopped engine, then aligns the music to the video's current time and
        // hides the play icon.
        if (mVlogEditManager != null && !mVlogEditManager.isPlaying()) {
            mVlogEditManager.start();
            if (mPreviewMusicPlayer != null) {
                mPreviewMusicPlayer.onResumeByVideo((int) mVlogEditManager.getCurrentPlayTime());
            }
            mPlayView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onIndexChanged(int oldIndex, int newIndex) {
    }

    @Override
    public void onRepeatIndexEnd(int index) {
    }

    @Override
    public void onRepeatIndexLoop(int index) {

    }

    public void showOrHideAllButtons(boolean show) {
        // Hiding hides everything. Showing restores back and cancel only as their flags allow,
        // shows the beauty icon only for a single video, and in single-picture mode defers to
        // adjustPhotoViewMode, which keeps the music entry hidden.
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
        if (clMusic != null) {
            clMusic.setVisibility(visibility);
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
            if (mUgcVideoPreviewBeautifyController != null) {
                mUgcVideoPreviewBeautifyController.setUgcFilterChooseIconVisibility(visibility);
            }
        }
        if (UgcVideoPreviewActivityNew.MODE_ONE_PICTURE.equals(curMode)) {
            if (show) {
                adjustPhotoViewMode();
            } else {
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
    public void onPreviewNextClick() {
        // Math.random() * 9 + 1 lies in [1, 10), so the value passed is a six-digit number from
        // 100000 to 999999 as a string.
        TranscoderManager.install(UgcVideoPreviewActivityNew.this, "" + (int) ((Math.random() * 9 + 1) * 100000));
        // Nothing is exported when the engine was never built.
        if (mVlogEditManager != null) {
            VideoMuxerData muxerData = new VideoMuxerData();
            muxerData.setCompat(true);
            // Volumes are saved to the draft first, so the muxer reads the latest levels.
            updateDraftDbVolume();
            VideoDraftBean draftBean = CurrentVideoBeanManager.getCurrentEditDraft();
            if (draftBean != null && draftBean.getMusicData() != null
                    && !draftBean.getMusicData().equals("")) {
                muxerData.setMusicData(MusicData.parse(draftBean.getMusicData()));
            }
            if (draftBean != null && !TextUtils.isEmpty(draftBean.getFakeVoiceData())) {
                FakeVoiceInfo fakeVoiceInfo = FakeVoiceInfo.parse(draftBean.getFakeVoiceData());
                if (fakeVoiceInfo != null) {
                    // Voice type 0 is not forwarded.
                    if (fakeVoiceInfo.type != 0) {
                        muxerData.setFakeVoiceType(fakeVoiceInfo.type);
                    }
                }
            }
            if (draftBean != null) {
                muxerData.setOriginMusicVolume(draftBean.getOriginMusicVolume());
                // Temporary audio goes in a tempAudio path under the draft's child directory.
                File cacheFile = UgcFileManager.getDraftChildFile(this, UgcFileManager.getDraftFileName());
                String cachePath = cacheFile.getPath() + "/tempAudio";
                muxerData.setCachePath(cachePath);
            }
            muxerData.setVideoPath(getResultVideoPath());
            // The engine's current track config is exported as JSON and re-parsed into the muxer
            // data. A failure here is ignored; the OK handler of the resolution dialog exports it
            // again.
            try {
                String currThemeConfigJson = mVlogEditManager.exportConfigJson("draft");
                Gson gson = new Gson();
                MediaTrackConfig currEffect = gson.fromJson(currThemeConfigJson, MediaTrackConfig.class);
                muxerData.setCurrThemeEffect(currEffect);
            } catch (Exception e) {

            }
            if (draftBean != null && !TextUtils.isEmpty(draftBean.getBeautyData())) {
                DuBeautyGroupEntity groupEntity = new DuBeautyGroupEntity();
                groupEntity.parse(draftBean.getBeautyData());
                // Beauty values are forwarded only when the parsed group is not empty.
                if (!groupEntity.isNone()) {
                    muxerData.setAREditBeautyMap(groupEntity.beautyData2Map());
                }
            }

            if (draftBean != null && !TextUtils.isEmpty(draftBean.getPreviewStickerData())) {
                PreviewStickerInfo stickerInfo = PreviewStickerInfo.parse(draftBean.getPreviewStickerData());
                if (!PreviewStickerInfo.isNull(stickerInfo)) {
                    AREditSticker arEditSticker = new AREditSticker(stickerInfo.fufaceItem.getSticker(),
                            stickerInfo.startTime, stickerInfo.endTime);
                    muxerData.setAREditSticker(arEditSticker);
                }
            }

            if (draftBean != null) {
                if (!TextUtils.isEmpty(draftBean.getVideoSubtitleData())) {
                    muxerData.setSubTitleUnits(SubTitleUnit.parseArray(draftBean.getVideoSubtitleData()));
                }
                if (!TextUtils.isEmpty(draftBean.getVideoSubtitleConfig())) {
                    muxerData.setSubTitleConfig(SubTitleConfig.parseBean(draftBean.getVideoSubtitleConfig()));
                }
                Log.d(TAG, "UgcVideoPreviewActivity    muxerData.setPreviewWidth:  " + mVideoView.getMeasuredWidth()
                        + "   muxerData.setPreviewHeight:  " + mVideoView.getMeasuredHeight());
                // The preview's measured size is recorded with the muxer data.
                muxerData.setPreviewWidth(mVideoView.getMeasuredWidth());
                muxerData.setPreviewHeight(mVideoView.getMeasuredHeight());
            }
            setCodecResolutionByUser(muxerData);
        }
    }

    public void setCodecResolutionByUser(final VideoMuxerData muxerData) {
        AlertDialog.Builder builder = new
                AlertDialog.Builder(mContext);
        builder.setTitle("选择生成视频分辨率");
        // The picked index is stored as soon as a row is tapped, so it carries over to the next
        // dialog even when OK is not pressed.
        builder.setSingleChoiceItems(RESOLUTION_ITEMS, mCheckedItem[0],
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCheckedItem[0] = which;
                    }
                }
        );
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                // Output size and bitrate are computed from the chosen index, and the current
                // input media and track config are added.
                packDataReolutionByStrategy(muxerData);
                muxerData.setPhotoDataList(mVlogEditManager.getInputMultiMediaData());
                String currThemeConfigJson = mVlogEditManager.exportConfigJson("draft");
                Gson gson = new Gson();
                MediaTrackConfig currEffect = gson.fromJson(currThemeConfigJson, MediaTrackConfig.class);
                muxerData.setCurrThemeEffect(currEffect);

                GsonBuilder muxerGsonBuilder = new GsonBuilder();
                // Gson rejects NaN and infinite floats by default; this setting lets such values
                // be written instead of failing.
                muxerGsonBuilder.serializeSpecialFloatingPointValues();
                String mediaTrackString = muxerGsonBuilder.create().toJson(muxerData);
                // The whole muxer data travels to PublishActivity as one JSON string in the
                // muxerdata extra.
                Intent intent = new Intent(UgcVideoPreviewActivityNew.this.mContext, PublishActivity.class);
                intent.putExtra("muxerdata", mediaTrackString);
                UgcVideoPreviewActivityNew.this.startActivity(intent);
            }
        });
        builder.show();
    }

    public void packDataReolutionByStrategy(VideoMuxerData muxerData) {
        int outWidth = RecordConstants.VIDEO_CONSTANT_WIDTH;
        int outHeight = RecordConstants.VIDEO_CONSTANT_HEIGHT;
        int resolution = 720;

        // Index 0, 1 and 2 pick the 360P, 720P and 1080P constant sizes. Any other index keeps the
        // 720 defaults.
        switch (mCheckedItem[0]) {
            case 0:
                outWidth = RecordConstants.VIDEO_CONSTANT_WIDTH_360;
                outHeight = RecordConstants.VIDEO_CONSTANT_HEIGHT_360;
                resolution = 360;
                break;
            case 1:
                outWidth = RecordConstants.VIDEO_CONSTANT_WIDTH;
                outHeight = RecordConstants.VIDEO_CONSTANT_HEIGHT;
                resolution = 720;
                break;
            case 2:
                outWidth = RecordConstants.VIDEO_CONSTANT_WIDTH_1080;
                outHeight = RecordConstants.VIDEO_CONSTANT_HEIGHT_1080;
                resolution = 1080;
                break;
        }
        // 单视频导出分辨率跟随原视频，原图跟随第一帧画幅
        if (ListUtils.getCount(mDataSourceList) == 1) {
            // For one item, the constant size is swapped when angle + rotation is 90 or 270 mod
            // 360; only the video branch uses the swapped pair.
            MultiMediaData videoData = ListUtils.getItem(mDataSourceList, 0);
            int width = outWidth;
            int height = outHeight;
            // 竖屏视频
            if ((videoData.angle + videoData.rotation) % 360 == 90
                    || (videoData.angle + videoData.rotation) % 360 == 270) {
                width = outHeight;
                height = outWidth;
            }
            if (videoData.type == 1) {
                Log.d(TAG, "UgcVideoPreviewActivitysinglevideo  outWidth:  "
                        + width + " outHeight:  " + height);
                // Video output size comes from EncodeConfig for the oriented size and resolution,
                // and the bitrate is derived from that size.
                EncodeConfig.Size size = EncodeConfig.getMuxEncodeSize(width, height, resolution);
                muxerData.setOutWidth(size.getWidth());
                muxerData.setOutHeight(size.getHeight());
                muxerData.setOutBitRate(EncodeConfig.getMuxEncodeBitRate(size.getWidth(), size.getHeight()));
            } else { // image
                // A single image gets a ratio-based size only when mVideoRatio is known, and
                // always the default bitrate.
                if (mVideoRatio != 0) {
                    EncodeConfig.Size size = EncodeConfig.getRatioEncodeSize(
                            mVideoRatio, outWidth, resolution);
                    Log.d(TAG, "UgcVideoPreviewActivitysinglePic ratioEncodeSize.width:  "
                            + size.getWidth() + "   ratioEncodeSize.height:  " + size.getHeight());
                    muxerData.setOutWidth(size.getWidth());
                    muxerData.setOutHeight(size.getHeight());
                }
                muxerData.setOutBitRate(EncodeConfig.getMuxDefaultEncodeBitRate());
            }

        } else {
            // 多视频导出比例与编辑区域比例相同，或者使用原视频比例(编辑区域比例与原视频相同时)
            if (mVideoRatio != 0) {
                // Several items use the unswapped constant size. When mVideoRatio is 0, no output
                // size or bitrate is set here.
                EncodeConfig.Size size = EncodeConfig.getMuxEncodeSize(outWidth, outHeight, resolution);
                muxerData.setOutWidth(size.getWidth());
                muxerData.setOutHeight(size.getHeight());
                muxerData.setOutBitRate(EncodeConfig.getMuxEncodeBitRate(size.getWidth(), size.getHeight()));
            }
        }
    }

    private boolean isNeedLoop() {
        // Playback loops except while the effect panel is open and an effect is being added.
        if (mUgcVideoPreviewEffectController != null &&
                mUgcVideoPreviewEffectController.isShowEffectView()) {
            return !mUgcVideoPreviewEffectController.isAddingEffect();
        } else {
            return true;
        }
    }

    @Override
    public void onPlayEnd() {
        // End-of-play handling is posted through SafeHandler. It either restarts video and music
        // at 0 or pauses the music, leaving the video stopped at its end.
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
        // On an engine loop, the music restarts only if it has music data.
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

    //get the callback from CustomPreviewMusicPlayer
    @Override
    public void onMediaPlayerPrepared(BasePlayer mediaPlayer) {
        // When the music player finishes preparing, it resumes at the video's current time so both
        // stay aligned.
        if (mPreviewMusicPlayer != null && mVlogEditManager != null) {
            mPreviewMusicPlayer.onResumeByVideo((int) mVlogEditManager.getCurrentPlayTime());
        }
    }

    @Override
    public void onFakeVoiceClick() {
        // The dialog and its listeners are built once. Each call then pushes the current voice and
        // both volumes before showing.
        if (mFakeVoiceDialog == null) {
            mFakeVoiceDialog = new FakeVoiceDialog(UgcVideoPreviewActivityNew.this);
            mFakeVoiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showOrHideAllButtons(true);
                }

            });
            mFakeVoiceDialog.setFakeVoiceListener(new FakeVoiceDialog.FakeVoiceListener() {

                @Override
                public void selectFakeVoice(FakeVoiceInfo fakeVoiceInfo) {
                    mFakeVoiceInfo = fakeVoiceInfo;
                    // Clearing the voice sends type 0 and an empty name. The choice is stored as
                    // JSON on the current draft object.
                    int audioType = mFakeVoiceInfo != null ? mFakeVoiceInfo.type : 0;
                    if (mVlogEditManager != null) {
                        mVlogEditManager.setAudioChangeType(audioType);
                    }
                    mPreviewBelowToolsView.setFakeVoiceName(mFakeVoiceInfo != null ? mFakeVoiceInfo.name : "");
                    VideoDraftBean draftBean = getVideoDraftBeanDb();
                    if (draftBean != null) {
                        draftBean.setFakeVoiceData(FakeVoiceInfo.toJson(mFakeVoiceInfo));
                    }
                }

                @Override
                public void onOriginVolume(float volume) {
                    mOriginMusicVolume = volume;
                    if (mVlogEditManager != null) {
                        mVlogEditManager.setVolume(mOriginMusicVolume);
                    }
                    // mHotMusicDialog is only synced when it exists.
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
                    // A toast is shown when the original audio is muted while original audio is
                    // enabled in the dialog.
                    if (mOriginMusicVolume == 0 && mFakeVoiceDialog.isOriginAudioEnable()) {
                        MToast.showToastMessage(R.string.ugc_up_volume_for_fake_voice, Toast.LENGTH_LONG, Gravity.CENTER);
                    }
                }
            });
        }
        showOrHideAllButtons(false);
        mFakeVoiceDialog.setStashFakeVoiceInfo(mFakeVoiceInfo);
        mFakeVoiceDialog.setStashOriginVolume(mOriginMusicVolume);
        mFakeVoiceDialog.setStashMusicVolume(mMusicBgVolume);
        // Any exception from showing the dialog is ignored; updateVolumeState still runs after it.
        try {
            mFakeVoiceDialog.show();
        } catch (Exception e) {

        }
        updateVolumeState(null);
    }

    public VlogEditManager getVlogEditManager() {
        return mVlogEditManager;
    }

    @Override
    public void hideEffectSelectView() {
        mIsNeedPauseWhenEdit = false;
        mUgcPreViewFrameLayout.setScale(0.7f);
        mVlogEditManager.seek(0);
        mVlogEditManager.start();
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.onResumeByVideo(0);
        }
    }

    @Override
    public void updateEffectData(VideoEffectData videoEffectData) {
        mVideoEffectData = videoEffectData;
    }

    @Override
    public void onSaveStickerDraft(PreviewStickerInfo stickerInfo) {
        updateStickerInfo(stickerInfo);
    }

    private void updateStickerInfo(PreviewStickerInfo stickerInfo) {
        // Stores the sticker as JSON on the current draft, which onPreviewNextClick reads back for
        // export.
        VideoDraftBean draftBean = getVideoDraftBeanDb();
        if (draftBean != null) {
            draftBean.setPreviewStickerData(PreviewStickerInfo.toJson(stickerInfo));
        }
    }

    private void updateDraftDbVolume() {
        // Writes both volumes into the draft but saves only if one changed. Example: draft origin
        // 1.0 and field 0.5 trigger a save; identical values do not.
        VideoDraftBean videoDraftBean = getVideoDraftBeanDb();
        if (videoDraftBean != null) {
            boolean isSaveDraft = false;
            float originVolume = videoDraftBean.getOriginMusicVolume();
            if (originVolume != mOriginMusicVolume) {
                isSaveDraft = true;
            }
            videoDraftBean.setOriginMusicVolume(mOriginMusicVolume);
            MusicData musicData = MusicData.parse(videoDraftBean.getMusicData());
            if (musicData != null) {
                if (musicData.mVolume != mMusicBgVolume) {
                    isSaveDraft = true;
                }
                musicData.mVolume = mMusicBgVolume;
                videoDraftBean.setMusicData(MusicData.toJSON(musicData));
            }
            if (isSaveDraft) {
                CurrentVideoBeanManager.updateVideoDraftBean(videoDraftBean);
            }
        }
    }

    private VideoDraftBean updateMusicDraftBean(MusicData musicData) {
        // Creates a draft when none is current, writes the music JSON and the original volume, and
        // always saves.
        VideoDraftBean videoDraftBean = CurrentVideoBeanManager.getCurrentEditDraft();
        if (videoDraftBean == null) {
            videoDraftBean = new VideoDraftBean();
        }
        videoDraftBean.setMusicData(MusicData.toJSON(musicData));
        videoDraftBean.setOriginMusicVolume(mOriginMusicVolume);
        CurrentVideoBeanManager.updateVideoDraftBean(videoDraftBean);
        return videoDraftBean;
    }

    private boolean isArEnable() {
        // AR effects are offered only when a single item plays, matching
        // initProcessorsAndRenderers.
        return isSingleVideo();
    }

    @Override
    public void onStickerSelected(PreviewStickerInfo stickerInfo) {
        setSticker(stickerInfo);
    }

    private void setSticker(PreviewStickerInfo stickerInfo) {
        // Without processors there is no AREditProcessor to take the sticker.
        if (ListUtils.isEmpty(mProcessors)) {
            return;
        }
        boolean isSeekFrame = false;
        if (!PreviewStickerInfo.isNull(stickerInfo)) {
            // A sticker with an unset range spans 0 to the engine's full duration. Playback then
            // restarts from 0 so it appears at once.
            if (stickerInfo.isInitRangeTime()) {
                stickerInfo.startTime = 0;
                stickerInfo.endTime = mVlogEditManager.getDuration();
                isSeekFrame = true;
            }
            for (IEffectProcessor editProcessor : mProcessors) {
                if (editProcessor instanceof AREditProcessor) {
                    AREditProcessor arEditProcessor = (AREditProcessor) editProcessor;
                    arEditProcessor.setSticker(stickerInfo.fufaceItem.getSticker(),
                            stickerInfo.startTime, stickerInfo.endTime);
                    break;
                }
            }
            if (isSeekFrame) {
                mVlogEditManager.seek(0);
                mVlogEditManager.start();
                mPlayView.setVisibility(View.GONE);
            }
        } else {
            // A null sticker clears the first AR processor's sticker with range 0..0 and seeks to
            // 0 without restarting playback.
            for (IEffectProcessor editProcessor : mProcessors) {
                if (editProcessor instanceof AREditProcessor) {
                    AREditProcessor arEditProcessor = (AREditProcessor) editProcessor;
                    arEditProcessor.setSticker(null, 0, 0);
                    break;
                }
            }
            mVlogEditManager.seek(0);
        }
    }

    private void updateEffectBarData() {
        // Pushes the engine's current input media into the effect controller's timeline.
        if (mUgcVideoPreviewEffectController != null) {
            mUgcVideoPreviewEffectController.updateMediaDataList(mVlogEditManager.getInputMultiMediaData());
        }
    }
}
