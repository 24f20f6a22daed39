/*
 * Drives the video-recording and photo-taking screen: it binds the activity's views, turns clicks
 * into start, stop, delete-last and save actions on the RecordManager, and keeps button visibility
 * in step with the progress bar. Recording runs as segments. RecordManager reports back through
 * onStartSuccess and onStopSuccess, and each confirmed stop appends the segment file to an ordered
 * list. Saving first ends any running segment, then checks the total length on a worker thread,
 * merges or copies the segments in an AsyncTask and opens a preview activity with the result.
 * Music picked from a popup plays in a dialog player while browsing, and in a preview player that
 * follows recording progress.
 */
package com.baidu.capture.record;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.Bean_wenhuaquan_yinyue;
import com.baidu.MusicListPopup;
import com.baidu.arview.capture.adapter.IToolCategoryChangeListener;
import com.baidu.arview.capture.view.CategoryView;
import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.speed.UgcVideoCaptureSpeedController;
import com.baidu.arview.utils.CToast;
import com.baidu.arview.utils.FileUtils;
import com.baidu.bdmusic.music.CustomPreviewMusicPlayer;
import com.baidu.bdmusic.music.MusicDialog;
import com.baidu.bdmusic.music.MusicDisplayView;
import com.baidu.bdvideo.R;
import com.baidu.capture.preview.view.CaptureModule;
import com.baidu.capture.view.RecordActionButton;
import com.baidu.capture.view.RecordProgressBar;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.widget.dialog.MergeLoading;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.listener.OnSpeedCallback;
import com.baidu.ugc.record.OnVideoMergeProgressListener;
import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.MediaInfoUtil;
import com.baidu.ugc.utils.SafeHandler;
import com.baidu.ugc.utils.VideoUtils;
import com.google.android.exoplayer2.BasePlayer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.wsb.common.WsbApplication;
import com.wsb.common.utils.OKGOUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/***********************
 * 录制模式组件
 * 步骤 1.监听 RecordManager 的 onProgress 并调用 onProgress
 * 步骤 2.监听 RecordManager 的录制生命周期调用 onStartSuccess，onStopSuccess
 ***********************/
public class RecordModule extends CaptureModule implements OnSpeedCallback {
    private static final String TAG = "RecordModule";
    protected Activity mActivity;
    protected RecordManager mRecordManager;
    protected CategoryView mCategoryView;       // 录制、拍照类别 view
    protected RecordProgressBar mRecordProgressBar;
    protected MusicDisplayView mMusicBtn;
    protected RelativeLayout mSpeedBtn;
    protected TextView tvMusicName;
    protected ImageView ivDeleteMusic;
    protected View vLine;
    protected RecordActionButton mStartBtn;//开始录制按钮
    protected ImageView mDeleteBtn;
    protected ImageView mSaveBtn;
    protected View mRecordBottomView;
    protected TextView mProgressText;
    private View mStickerLayout;
    protected View mStickerBlankLayout; // 空白区域
    private ImageView mSpeedImageView;
    private ImageView mCountDown;//倒计时按钮
    private ConstraintLayout clMusic;//音乐选择按钮
    private TextView mTitleCountDown;//三秒后拍摄 text
    private TextView mtvCountDown;//3，2，1倒计时
    /**
     * isStartSuccess and isStopSuccess form a handshake with RecordManager: startRecording runs
     * only after the last stop was confirmed, and stopRecording only after the start was
     * confirmed, so rapid taps cannot send overlapping start or stop requests.
     */
    private boolean isStartSuccess = false;
    private boolean isStopSuccess = true;
    private boolean mIsFlip = false;
    /**
     * Set by saveRecording while a segment is still running; onStopSuccess clears it and merges
     * once the final segment has been appended.
     */
    private boolean mNeedMerge;
    private OnRecordListener mListener;
    private MergeTask mMergeTask;
    /**
     * Absolute paths of recorded segments in recording order. onStopSuccess appends to it, the
     * delete button removes from the end, and MergeTask joins the segments in this order.
     */
    private List<String> mVideoList = new ArrayList<>();
    /**
     * Holds TYPE_RECORD_DEFAULT or TYPE_TAKE_PHOTO, written by the take-photo callbacks.
     */
    public int mRecordStatus;
    public MusicData mMusicData;
    public boolean isMusicDialogPlay;
    /**
     * Countdown switch: 0 starts recording at once and 1 runs the three-step countdown first. The
     * countdown button toggles it, and it is briefly forced to 0 when the countdown ends.
     */
    public int TYPEONE = 0;
    /**
     * mPreviewMusicPlayer plays the chosen music alongside recording; mHotMusicDialogPlayer plays
     * it while the music popup is open.
     */
    private CustomPreviewMusicPlayer mPreviewMusicPlayer;
    private CustomPreviewMusicPlayer mHotMusicDialogPlayer;
    private TakePhotoController mTakePhotoController;
    private TakePhotoController.TakePhotoCallBack mTakePhotoCallBack;
    private FilterItem mSelectItem;
    private UgcVideoCaptureSpeedController mUgcVideoCaptureSpeedController;
    /**
     * Last speed reported by the speed controller, applied to a preview player that is created
     * later.
     */
    private float mSpeed = 1.0f;
    private MusicDialog mMusicDialog;
    private boolean isShow = false;
    private boolean mIsRecording;//是否在录制
    /**
     * Mirrors the last updateRatioView call; updateRatio picks the normal or greyed icon from it.
     */
    private boolean isRatioBtnEnable = true;//是否可设置录制比例
    public String text;//“延迟3秒” 提示语
    public static final int TYPE_RECORD_DEFAULT = 601;// 显示录制按钮
    public static final int TYPE_TAKE_PHOTO = 603;// 显示拍照按钮
    private MusicListPopup musicListPopup;
    private BasePopupView musicListXPopu;
    private ArrayList<Bean_wenhuaquan_yinyue> musicData = new ArrayList<>();
    /**
     * Entry type passed to controllFunctionViews. In record mode the category listener shows the
     * music button only when it is 5.
     */
    private int currentIntoType;

    public static int LAST_BEAUTIFUL_PROGRESS = -1;
    public static int LAST_THIN_FACE_PROGRESS = -1;
    public boolean isNeedResult;


    //****************************************** 外部方法 ***********************************************************//

    public RecordModule(Activity activity, RecordManager recordManager) {
        super(activity, recordManager);
        mRecordManager = recordManager;
        mActivity = activity;
        // Views are looked up in the activity's layout, so the activity must already contain these
        // ids; a missing id gives null and the following calls on it throw.
        mCategoryView = activity.findViewById(R.id.ugc_capture_category);
        mCategoryView.setVisibility(View.VISIBLE);
        mRecordProgressBar = activity.findViewById(R.id.ugc_capture_record_progress_bar);
        mRecordProgressBar.setVisibility(View.VISIBLE);
        mMusicBtn = activity.findViewById(R.id.ugc_capture_music);
        mSpeedBtn = activity.findViewById(R.id.ugc_capture_speed_container);
        tvMusicName = activity.findViewById(R.id.tv_music_name);
        ivDeleteMusic = activity.findViewById(R.id.iv_delete_music);
        vLine = activity.findViewById(R.id.v_line);
        mStartBtn = activity.findViewById(R.id.ugc_capture_record_start_layout);
        mStartBtn.setVisibility(View.VISIBLE);
        mDeleteBtn = activity.findViewById(R.id.ugc_capture_record_delete_btn);
        mDeleteBtn.setVisibility(View.INVISIBLE);
        mSaveBtn = activity.findViewById(R.id.ugc_capture_record_save_btn);
        mSaveBtn.setVisibility(View.GONE);
        mRecordBottomView = activity.findViewById(R.id.ugc_capture_record_root);
        mProgressText = activity.findViewById(R.id.ugc_capture_progress_text);
        mStickerLayout = activity.findViewById(R.id.sticker_layout);
        mStickerLayout.setVisibility(View.GONE);
        mStickerBlankLayout = activity.findViewById(R.id.sticker_blank_view);
        mSpeedImageView = activity.findViewById(R.id.ugc_capture_speed);
        mCountDown = activity.findViewById(R.id.ugc_countdown);//倒数计时
        clMusic = activity.findViewById(R.id.cl_music);//拍摄界面音乐按钮
        mTitleCountDown = activity.findViewById(R.id.title_countdown);
        mtvCountDown = activity.findViewById(R.id.tv_countdown);
        mRatioView = activity.findViewById(R.id.ugc_capture_ratio);
        mRatioOption = activity.findViewById(R.id.ugc_capture_ratio_option);
        mRatio9_16 = activity.findViewById(R.id.ugc_capture_ratio_9_16);
        mRatio1_1 = activity.findViewById(R.id.ugc_capture_ratio_1_1);
        mRation4_3 = activity.findViewById(R.id.ugc_capture_ratio_4_3);
        clMusic.setOnClickListener(this);
        ivDeleteMusic.setOnClickListener(this);
        mCountDown.setOnClickListener(this);
        mStartBtn.setOnClickListener(this);
        mStartBtn.setEnabled(true);
        mDeleteBtn.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
        mStickerBlankLayout.setOnClickListener(this);
        // Bar limits come from getMinDuration and getMaxDuration (3 and 60), in the same unit as
        // getProgress, which updateRecordStatus compares against them.
        mRecordProgressBar.setMinDuration(getMinDuration());
        mRecordProgressBar.setMaxDuration(getMaxDuration());
        // The bar reports each progress tick so the buttons are refreshed, and calls onFinish when
        // it reaches its end, which saves the recording.
        mRecordProgressBar.setOnProgressListener(new RecordProgressBar.OnProgressListener() {
            @Override
            public void onProgress(float progress) {
                updateRecordStatus();
            }

            @Override
            public void onFinish() {
                saveRecording();
            }
        });

        mSpeedBtn.setOnClickListener(this);
        //设置当前录制界面的录制比例按钮是否显示以及里面的点击事件
        mRatioView.setOnClickListener(this);
        mRatio9_16.setOnClickListener(this);
        mRatio1_1.setOnClickListener(this);
        mRation4_3.setOnClickListener(this);
        showOrHideCategoryView(true);
        // Choosing the photo tab enters photo mode and hides the music button. Choosing the record
        // tab leaves photo mode and shows music only for entry type 5.
        mCategoryView.setCategoryListener(new IToolCategoryChangeListener.ItemChangeListener() {
            @Override
            public void selectedChange(IToolCategoryChangeListener clickItem, String name) {
                if ("拍摄".equals(name)) {
                    clMusic.setVisibility(View.GONE);
                    setTakePhoto(true);
                } else if ("录制".equals(name)) {
                    if (currentIntoType == 5)
                        clMusic.setVisibility(View.VISIBLE);
                    setTakePhoto(false);
                }
            }
        });
    }

/***********************
 * @Description: TODO 获取音乐 数据
 ***********************/
    private void getMusicData() {
        // Fetches the music list for the current user. On success the Gson-parsed list replaces
        // musicData; on error the list stays as it was. The popup built by showMusicPopup receives
        // whichever list object musicData holds at that moment.
        OKGOUtils.getInstance().setHttp(WsbApplication.getInstance().getGetMusicDataUrl(),
                new String[]{WsbApplication.getInstance().getUserId_2()},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String okgoBody) {
                        musicData = new Gson().fromJson(okgoBody, new TypeToken<ArrayList<Bean_wenhuaquan_yinyue>>() {
                        }.getType());
                    }

                    @Override
                    public void error(String okgoError) {

                    }
                });
    }


    public void setIsNeedResult(boolean needResult) {
        isNeedResult = needResult;
    }

    @Override
    public void initData() {
        // The music request is asynchronous, so the speed controller is created without waiting
        // for it.
        getMusicData();
        initSpeedController();
    }

    private void initSpeedController() {
        // Created at most once; onClick also calls this for the speed button when initData has not
        // run yet.
        if (mUgcVideoCaptureSpeedController == null) {
            mUgcVideoCaptureSpeedController =
                    new UgcVideoCaptureSpeedController(mActivity);
            // This module receives setSpeed and onFaile, and the preview music player is
            // registered as a second speed listener.
            mUgcVideoCaptureSpeedController.addOnSpeedCallback(this);
            mUgcVideoCaptureSpeedController.addOnSpeedCallback(mPreviewMusicPlayer);
        }
    }

    /***********************
     * @Description: TODO 1.更新录制进度  2.更新播放时间
     ***********************/
    public void onProgress(long progress) {
        // Progress from RecordManager goes to the bar first. Reading it back in seconds and
        // multiplying by 1000 gives milliseconds, e.g. 2.5 becomes 2500.
        mRecordProgressBar.setProgress(progress);
        int position = (int) (mRecordProgressBar.getProgress() * 1000);
        // State 0 is set when recording starts and state 1 when it stops, so the music is seeked
        // only in state 1 and only when a preview player exists.
        if (mStartBtn.getState() == 1 && mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.seekByVideo(position);
        }

    }

    /**
     * Set optimistically in startRecording and cleared on a stop or on any failed start.
     */
    public boolean isRecordState() {
        return mIsRecording;
    }

    /***********************
     * @Description: TODO RecordManager的开始录制生命周期
     ***********************/
    public void onStartSuccess() {
        // Marks the start as confirmed so stopRecording may proceed, then starts the bar and
        // re-enables the button that startRecording disabled.
        isStartSuccess = true;
        mRecordProgressBar.start();
        setButtonEnable(true);
        // Music plays only when a selection exists and its local file is on disk.
        if (mMusicData != null && FileUtils.isExists(mMusicData.localPath)) {
            playMusic();
        }
        if (mListener != null) {
            mListener.onRecordStart();
        }
        //音乐按钮不可点击
        setMusicPlayClickable(false);
    }

    /***********************
     * @Description: TODO RecordManager的结束录制生命周期
     ***********************/
    public void onStopSuccess() {
        // Clears the external recording flag and confirms the stop, so the next startRecording is
        // allowed.
        mIsRecording = false;//外部判断是否录制状态
        isStopSuccess = true;
        mRecordProgressBar.stop();
        setButtonEnable(true);
        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.pause();
        }
        // Each confirmed stop appends the just-finished segment file, keeping the list order
        // matched to the bar segments that deleteLast removes.
        mVideoList.add(mRecordManager.getVideoAbsoluteFile());
        if (mStartBtn.isSelected()) {
            mStartBtn.setSelected(false);
        }
        // Brings the button to its stopped state when the stop came from elsewhere, such as a save
        // triggered by the bar reaching its end.
        if (mStartBtn.getState() == 0) {
            mStartBtn.changeToState(1);
        }
        // A save pressed mid-segment is completed here, after the final segment is already in
        // mVideoList.
        if (mNeedMerge) {
            mNeedMerge = false;
            mergeVideo();
        }

    }

    @Override
    public void onClick(View v) {
        // The base module handles its own buttons first; the ids below are the ones this module
        // owns.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_delete_music) {//取消选择音乐
            selectMusicState(mMusicData, false);
        } else if (id == R.id.cl_music) {//点击打开选择音乐弹窗
            showMusicPopup();
            showOrHideAllViews(false);
        } else if (id == R.id.ugc_capture_record_start_layout) {
            // 开始录制
            updateRatioView(false);
            // Adding 0.2 before truncating treats progress within 0.2 of the limit as full. For
            // example, 59.85 becomes 60, so the tap saves instead of starting a segment that would
            // end at once.
            int current = (int) (mRecordProgressBar.getProgress() + 0.2);
            if (current >= mRecordProgressBar.getMaxDuration()) {//达到预期最大时长
                saveRecording();
                return;
            }
            // Photo mode takes the picture, turns the flash off and re-enables the ratio button
            // that was disabled at the top of this branch.
            boolean takephotoMode = mTakePhotoController != null && mTakePhotoController.isTakePhotoMode();
            if (takephotoMode) {//拍摄照片模式
                mTakePhotoController.takePhoto();
                mFlash.setImageResource(R.drawable.ic_flash_off);
                mRecordManager.switchFlash(false);
                updateRatioView(true);

            } else {
                //录制模式
                showOrHideCategoryView(false);
                // State 0 means a segment is running: this tap stops it, shows the music button
                // again and flips the button to state 1.
                if (mStartBtn.getState() == 0) {
                    clMusic.setVisibility(View.VISIBLE);
                    stopRecording();
                    mStartBtn.changeToState(1);
                    mStartBtn.setSelected(!mStartBtn.isSelected());
                    updateRecordStatus();
                } else {
                    // With the countdown off, recording starts now, and any armed delete is
                    // disarmed with its tip hidden.
                    if (TYPEONE == 0) {
                        clMusic.setVisibility(View.INVISIBLE);
                        mStartBtn.changeToState(0);
                        startRecording();
                        if (mDeleteBtn.isSelected()) {
                            mRecordProgressBar.setShowDeleteLastTip(false);
                            mDeleteBtn.setSelected(false);
                        }
                        mStartBtn.setSelected(!mStartBtn.isSelected());
                        updateRecordStatus();
                    } else if (TYPEONE == 1) {
                        setCountdown();
                    }

                }
            }
        } else if (id == R.id.ugc_capture_record_delete_btn) {
            // 回删 点击时先变为选中状态，再点击回删最后一段
            if (mVideoList.size() > 0) {
                // Two taps are needed. The first arms the delete and shows the tip on the bar; the
                // second removes the last bar segment together with its file.
                if (mDeleteBtn.isSelected()) {
                    // 回删最后一段，取消选中状态
                    mDeleteBtn.setSelected(false);
                    // 删除进度条最后的一个
                    mRecordProgressBar.deleteLast();
                    //删除最后保存的文件
                    String path = mVideoList.remove(mVideoList.size() - 1);
                    // The removed path is deleted from disk; an empty path skips the delete.
                    if (!TextUtils.isEmpty(path)) {
                        new File(path).delete();
                    }
                    // With no segments left, music choice and the category switch become available
                    // again.
                    if (mVideoList.size() == 0) {
                        //所有片段被删除
                        setMusicPlayClickable(true);
                        showOrHideCategoryView(true);
                    }
                } else {
                    // 显示删除提示
                    mRecordProgressBar.setShowDeleteLastTip(true);
                    mDeleteBtn.setSelected(true);
                }
                updateRecordStatus();
            }
        } else if (id == R.id.ugc_capture_record_save_btn) {
            // The save button is selected only once progress reaches the minimum duration; below
            // that, a tap shows the too-short message instead of saving.
            if (mSaveBtn.isSelected()) {
                saveRecording();
            } else {
                MToast.showToastMessage(com.baidu.bdvideo.R.string.ugc_capture_time_insufficient);
            }
        } else if (id == R.id.ugc_capture_speed_container) {
            //录制模式下的调节视频播放速度
            boolean show = mSpeedImageView.isSelected();
            // The icon's selected state tracks whether the speed panel is shown; the controller is
            // created on demand when initData has not run.
            mSpeedImageView.setSelected(!show);
            if (mUgcVideoCaptureSpeedController != null) {
                mUgcVideoCaptureSpeedController.clickChangeSpeed(!show);
            } else {
                initSpeedController();
                mUgcVideoCaptureSpeedController.clickChangeSpeed(!show);
            }
        } else if (id == R.id.ugc_countdown) {//延迟开拍 按钮
            boolean show = mCountDown.isSelected();
            mCountDown.setSelected(!show);
            // Flips between immediate start and countdown start, and shows the matching hint
            // through setAnimation.
            if (TYPEONE == 0) {
                TYPEONE = 1;
                text = "延迟3秒";
                setAnimation();
            } else if (TYPEONE == 1) {
                TYPEONE = 0;
                text = "延时关闭";
                setAnimation();
            }
        } else if (id == R.id.ugc_capture_ratio) {
            //切换录制视频比例
            if (mRatioOption.getVisibility() == View.VISIBLE) {
                mRatioOption.setVisibility(View.GONE);
            } else {
                mRatioOption.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.ugc_capture_ratio_9_16) {
            // The three options map to indices 0, 1 and 2 in RecordRatioConfig.
            updateRatio(0);
        } else if (id == R.id.ugc_capture_ratio_1_1) {
            updateRatio(1);
        } else if (id == R.id.ugc_capture_ratio_4_3) {
            updateRatio(2);
        }
    }

/***********************
 * @Description: TODO 设置“延迟3秒开拍” 提示出现渐隐效果
 ***********************/
    private void setAnimation() {
        // Grows the hint from half to full size around its centre over 1500 ms, then the listener
        // hides it; setFillAfter(false) leaves no scaled state behind.
        ScaleAnimation mScaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(1500);//设置动画持续时间
        mScaleAnimation.setRepeatCount(0); //设置重复次数
        mScaleAnimation.setFillAfter(false);//动画执行完后是否停留在执行完的状态
        mTitleCountDown.setVisibility(View.VISIBLE);
        mTitleCountDown.setText(text);
        mTitleCountDown.startAnimation(mScaleAnimation);
        mScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTitleCountDown.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

/***********************
 * @Description: TODO 设置倒计时的动画
 ***********************/
    private void setCountdown() {
        //透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // Each pass lasts 910 ms and repeats twice. The three passes show 3, 2 and 1 over about
        // 2730 ms before recording starts.
        alphaAnimation.setDuration(910);//设置动画持续时间
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatCount(2);//设置重复次数
        alphaAnimation.setInterpolator(new LinearInterpolator());//是一个补间动画效果类，使用该类时，动画是匀速改变

        ScaleAnimation mScaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(910);//设置动画持续时间
        mScaleAnimation.setRepeatMode(Animation.RESTART);
        mScaleAnimation.setRepeatCount(2);//设置重复次数
        mScaleAnimation.setInterpolator(new LinearInterpolator());//是一个补间动画效果类，使用该类时，动画是匀速改变
        //集合动画
        AnimationSet animationSet = new AnimationSet(false);
        //添加透明度渐变动画
        animationSet.addAnimation(alphaAnimation);
        //添加比例动画
        animationSet.addAnimation(mScaleAnimation);
        // Only the alpha animation has a listener; the scale animation runs alongside it with the
        // same timing.
        mtvCountDown.startAnimation(animationSet);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            // Starts at 3 and drops after each label is shown: onAnimationStart shows 3, and the
            // two repeats show 2 and 1.
            int count = 3;

            @Override
            public void onAnimationStart(Animation animation) {
                mtvCountDown.setVisibility(View.VISIBLE);
                mtvCountDown.setText(count + "");
                count--;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mtvCountDown.setVisibility(View.GONE);
                // TYPEONE is 0 only around performClick, so the click takes the immediate-start
                // path instead of starting another countdown. It is then set back to 1 so the next
                // tap counts down again.
                TYPEONE = 0;
                mStartBtn.performClick();
                TYPEONE = 1;//恢复延时状态
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mtvCountDown.setText(count + "");
                count--;
            }
        });

    }


    @Override
    protected boolean disableCameraSwitch() {
        // Camera switching is refused while RecordManager reports a running segment.
        return mRecordManager.isRecording();
    }

/***********************
 * @Description: TODO 根据录制时常 更新当前可操作view的可见性
 ***********************/
    private void updateRecordStatus() {
        // The first branch covers a running segment or an empty bar; the second covers a stopped
        // bar with at least one segment. Example: stopped at 2.0, delete and save both show, but
        // save stays unselected because 2.0 is below 3.
        if (mStartBtn.isSelected() || mRecordProgressBar.getProgress() <= 0) {
            //正在录制, 或未录制任何片段
            mDeleteBtn.setVisibility(View.INVISIBLE);
            // The ratio button is re-enabled only for an idle, empty bar; once segments exist the
            // ratio stays locked.
            if (!mStartBtn.isSelected()) {
                updateRatioView(true);
            }
            mSaveBtn.setVisibility(View.GONE);
            if (mRecordProgressBar.getProgress() >= getMinDuration()) {
                //已录够最小的时长, 显示保存
                mSaveBtn.setVisibility(View.VISIBLE);
            } else {
                mSaveBtn.setVisibility(View.GONE);
            }

        } else {
            // 未在录制且已录制片段
            mDeleteBtn.setVisibility(View.VISIBLE);
            updateRatioView(false);
            mSaveBtn.setVisibility(View.VISIBLE);
        }

        // The selected state records whether saving is allowed and is read by the save button's
        // click handler.
        mSaveBtn.setSelected(mRecordProgressBar.getProgress() >= getMinDuration());

        // Elapsed time shows with one decimal (12.34 as 12.3), only while recording with the
        // bottom view visible and some progress. It hides once the maximum is reached.
        if (mStartBtn.isSelected() && mRecordBottomView.getVisibility() == View.VISIBLE && mRecordProgressBar.getProgress() > 0) {
            //显示录制进度
            mProgressText.setText(String.format("%.1f", mRecordProgressBar.getProgress()));
            if (mRecordProgressBar.getProgress() >= getMaxDuration()) {
                //最大时长已达, 隐藏进度
                mProgressText.setVisibility(View.GONE);
            } else {
                mProgressText.setVisibility(View.VISIBLE);
            }
        } else {
            mProgressText.setVisibility(View.GONE);
        }

        // Function buttons hide during recording. Afterwards the speed panel reappears only if the
        // controller reports its layout as shown.
        if (!mStartBtn.isSelected()) {//非录制状态
            mFunctionLayout.setVisibility(View.VISIBLE);
            if (mUgcVideoCaptureSpeedController != null
                    && mUgcVideoCaptureSpeedController.isLayoutShow()) {
                mUgcVideoCaptureSpeedController.changeVisible(View.VISIBLE);
            }

        } else {//录制状态
            mFunctionLayout.setVisibility(View.GONE);
            if (mUgcVideoCaptureSpeedController != null) {
                mUgcVideoCaptureSpeedController.changeVisible(View.GONE);
            }
        }

    }

/***********************
 * @Description: TODO 更新录制视频播放比例
 ***********************/
    public void updateRatio(int position) {
        // The icon set depends on whether the ratio button is currently enabled.
        if (isRatioBtnEnable) {
            mRatioView.setImageResource(
                    RecordRatioConfig.getInstance().getRatioDrawableByIndex(position));
        } else {
            mRatioView.setImageResource(
                    RecordRatioConfig.getInstance().getRatioUnClickDrawableByIndex(position));
        }
        mRatioOption.setVisibility(View.GONE);
        // Applies the chosen ratio to the recorder and stores it as the last used ratio.
        mRecordManager.setVideoRatio(
                RecordRatioConfig.getInstance().getRatioByIndex(position));
        RecordRatioConfig.getInstance().saveLastRecordResolutionRatio();
    }

/***********************
 * @Description: TODO 更新录制比例按钮状态
 ***********************/
    public void updateRatioView(boolean enable) {
        // Disabling also closes an open option panel, so no ratio can be picked while segments
        // exist or recording runs.
        isRatioBtnEnable = enable;
        mRatioView.setEnabled(enable);
        mRatioView.setClickable(enable);
        if (enable) {
            mRatioView.setImageResource(
                    RecordRatioConfig.getInstance().getRatioCurrentDrawable());
        } else {
            mRatioView.setImageResource(
                    RecordRatioConfig.getInstance().getRatioUnClickCurrentDrawable());
        }
        if (mRatioOption.getVisibility() == View.VISIBLE && !enable) {
            mRatioOption.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showOrHideAllViews(boolean show) {
        // Extends the base show/hide to the speed panel owned by the speed controller.
        int visibility = show ? View.VISIBLE : View.GONE;
        if (mUgcVideoCaptureSpeedController != null) {
            mUgcVideoCaptureSpeedController.changeVisible(visibility);
        }
        super.showOrHideAllViews(show);
    }


/***********************
 * @Description: TODO 开始录制
 ***********************/
    protected void startRecording() {
        // Refuses to start until onStopSuccess has confirmed the previous stop.
        if (!isStopSuccess) {
            return;
        }
        // mIsRecording is set before the checks and cleared on each failure path; isStartSuccess
        // stays false until onStartSuccess.
        mIsRecording = true;
        isStartSuccess = false;

        if (!mRecordManager.isPreviewing()) {
            mIsRecording = false;
            return;
        }
        // The button stays disabled until onStartSuccess re-enables it, or is re-enabled just
        // below when the start request is rejected.
        setButtonEnable(false);
        boolean started = mRecordManager.startRecording();
        if (!started) {
            mIsRecording = false;
            setButtonEnable(true);
        }
    }

/***********************
 * @Description: TODO 暂停录制
 ***********************/
    protected void stopRecording() {
        // Refuses to stop until onStartSuccess has confirmed the start.
        if (!isStartSuccess) {
            return;
        }
        isStopSuccess = false;

        setButtonEnable(false);
        boolean stopped = mRecordManager.stopRecording();
        // A rejected stop restores the confirmed-stop flag and the button, so the user can tap
        // again.
        if (!stopped) {
            isStopSuccess = true;
            setButtonEnable(true);
        }

        // 通知录制停止
        if (mListener != null) {
            // The listener is told of the stop whether or not the stop request succeeded.
            mListener.onRecordStop();
        }
    }

/***********************
 * @Description: TODO 完成/保存
 ***********************/
    protected void saveRecording() {
        // A running segment must end first, so merging is deferred to onStopSuccess through
        // mNeedMerge; otherwise the segments are merged now.
        if (mRecordManager.isRecording()) {//短视频正在录制，
            mNeedMerge = true;
            mStartBtn.changeToState(1);
            stopRecording();
        } else {
            mergeVideo();
        }
    }


/***********************
 * @Description: TODO 合成视频
 ***********************/
    private void mergeVideo() {
        // Does nothing when there are no segments; a previous task is cancelled before a new one
        // is started.
        if (mVideoList.size() > 0) {
            if (mMergeTask != null) {
                mMergeTask.cancelTask();
            }
            // 耗时，最小时长判断放到子线程，有的话时间长
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Each file's duration is read on a plain thread. Results return to the main
                    // thread through SafeHandler, where the AsyncTask is created and executed.
                    if (checkSubMinDuration()) {
                        SafeHandler.getInst().post(new Runnable() {
                            @Override
                            public void run() {
                                MToast.showToastMessage("已完成拍摄录制");
                                mMergeTask = new MergeTask();
                                mMergeTask.execute(mVideoList);
                            }
                        });
                    } else {
                        SafeHandler.getInst().post(new Runnable() {
                            @Override
                            public void run() {
                                MToast.showToastMessage("时间太短啦，再拍一段吧");
                            }
                        });
                    }
                }
            }).start();
        }
    }

    public boolean isVideoMerging() {
        // True from onPreExecute until onPostExecute or onCancelled clears the flag.
        return mMergeTask != null && mMergeTask.isRunning();
    }


/***********************
 * @Description: TODO 设置是否可拍照以及录制按钮的可点击性
 ***********************/
    public void setButtonEnable(boolean enable) {
        // Only the start button is toggled; other controls keep their state.
        mStartBtn.setEnabled(enable);
    }

    @Override
    public void setSpeed(float speed) {
        // Called by the speed controller. The value is kept so prepareMusicPlayer can apply it to
        // a player created later.
        mSpeed = speed;
        if (mRecordManager != null) {
            //SDK驱动速率 .
            mRecordManager.setSpeed(speed);
        }

        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.setSpeed(speed);
        }
    }

    @Override
    public void onResume() {
        // The dialog player resumes only if the popup was playing music.
        if (mHotMusicDialogPlayer != null && isMusicDialogPlay) mHotMusicDialogPlayer.start();
        updateMusicPlayAnimation(false);
    }

    @Override
    public void onPause() {
        // A segment running when the activity pauses is stopped and the button reset to state 1,
        // so the screen comes back in a stopped state.
        if (mRecordManager != null && mRecordManager.isRecording()) {
            stopRecording();
            mStartBtn.changeToState(1);
            updateRecordStatus();
        }
        if (mHotMusicDialogPlayer != null) {
            mHotMusicDialogPlayer.pause();
        }
        updateMusicPlayAnimation(true);
    }

    @Override
    public void onDestroy() {
        // Cancels any merge, then releases both music players and nulls them, so later callbacks
        // find no player.
        if (mMergeTask != null) {
            mMergeTask.cancelTask();
        }

        if (mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.onDestroy();
            mPreviewMusicPlayer = null;
        }

        if (mHotMusicDialogPlayer != null) {
            mHotMusicDialogPlayer.onDestroy();
            mHotMusicDialogPlayer = null;
        }

        super.onDestroy();

    }

    public void setListener(OnRecordListener listener) {
        mListener = listener;
    }

/***********************
 * @Description: TODO 合成视频任务
 ***********************/
    class MergeTask extends AsyncTask<List<String>, Void, String> {

        /**
         * Loading dialog shown for the whole merge; created once per task instance.
         */
        private MergeLoading mProgressDialog;
        /**
         * Read by isVideoMerging and, through it, disableSelectSticker.
         */
        private boolean mRunning;
        OnVideoMergeProgressListener progressListener;

        public boolean isRunning() {
            return mRunning;
        }

        @Override
        protected void onPreExecute() {
            mRunning = true;
            if (mProgressDialog == null) {
                mProgressDialog = new MergeLoading(mActivity);
                mProgressDialog.setLoadingText("视频合成中");
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.show();
            // The finish callback dismisses the dialog on the UI thread, skipping that step if the
            // activity is finishing; progress and pts reports are ignored.
            progressListener = new OnVideoMergeProgressListener() {

                @Override
                public void onUpdateProgressFinished() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mProgressDialog != null && mActivity != null && !mActivity.isFinishing()) {
                                    mProgressDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onUpdateProgress(int percent) {

                }

                @Override
                public void onPtsTime(long pts) {

                }
            };
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(List<String>... params) {
            StringBuilder error = new StringBuilder();
            // Error text is collected but not passed on; only the target path or null reaches
            // onPostExecute.
            return mergeVideo(error, params);
        }

        public String mergeVideo(StringBuilder error, List<String>... params) {
            boolean mergeResult;
            // A null or empty list yields null, which onPostExecute reports as a merge failure.
            if (params[0] == null || params[0].size() == 0) {
                if (error != null) {
                    error.append("拍摄视频页需要拼接文件列表为空");
                }
                return null;
            } else {
                // Both the copied and the merged result are written to the same draft path from
                // UgcFileManager.
                String targetFilePath = UgcFileManager.getDraftRecordMergeAbsolutePath(mActivity);
                // A single segment is copied rather than merged, and the target's parent
                // directories are created first.
                if (params[0].size() == 1) {
                    // 只有一段视频时不需要拼接，直接复制，并先创建目标目录
                    try {
                        if (!TextUtils.isEmpty(targetFilePath)) {
                            File targetFile = new File(targetFilePath);
                            if (!targetFile.getParentFile().exists()) {
                                targetFile.getParentFile().mkdirs();
                            }
                        }

                        mergeResult = FileUtils.copyFile(params[0].get(0), targetFilePath, null);
                    } catch (Exception e) {
                        if (error != null) {
                            error.append(e.getMessage());
                        }
                        mergeResult = false;
                    }
                    // When the copy fails, the error text records whether the source still exists
                    // and where the copy was going.
                    if (!mergeResult) {
                        boolean sourceExists = FileUtils.isExists(params[0].get(0));
                        if (error != null) {
                            error.append(" 源文件存在 ： ")
                                    .append(sourceExists)
                                    .append(" , 拍摄视频页不需要拼接时复制失败 to ")
                                    .append(targetFilePath);
                        }
                    }
                } else {// 此处视频合并完毕并存储在草稿箱目录
                    // Two or more segments are joined in list order; progressListener receives the
                    // merge progress callbacks.
                    mergeResult = VideoUtils.mergeVideo(error, params[0], targetFilePath, progressListener);
                }
                // Example: two segments merged successfully return the draft path, while any
                // failed copy or merge returns null.
                return mergeResult ? targetFilePath : null;
            }

        }

        @Override
        protected void onCancelled(String s) {
            // Cancellation clears the running flag and refreshes the buttons; cancelTask closes
            // the dialog.
            mRunning = false;
            super.onCancelled(s);
            updateRecordStatus();
        }

        @Override
        protected void onPostExecute(String result) {
            mRunning = false;
            super.onPostExecute(result);
            // A cancelled task only closes its dialog and does not open the preview.
            if (isCancelled()) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                return;
            }
            // Dismisses the loading dialog through the same path the merge listener uses.
            if (progressListener != null) {
                progressListener.onUpdateProgressFinished();
            }
            // 合并完成后关闭闪光灯
            mFlash.setImageResource(R.drawable.ic_flash_off);
            mRecordManager.switchFlash(false);
            updateRecordStatus();
            // An empty result means the copy or merge failed.
            if (TextUtils.isEmpty(result)) {
                MToast.showToastMessage("视频合成失败");
                return;
            }
            Intent intent = new Intent();
            try {
                // The preview activity is resolved by class name at run time; when it cannot be
                // found, a toast is shown and no activity starts.
                Class ugcvideopreview = Class.forName("com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew");
                intent.setClass(mActivity.getApplicationContext(), ugcvideopreview);
            } catch (Exception e) {
                CToast.showToastMessage("需要使用编辑SDK，请联系百度智能云");
                e.printStackTrace();
                return;
            }
            if (!(mActivity instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Extras carry the recorder's ratio, the merged file path and the chosen music as
            // JSON.
            intent.putExtra("VideoRatio",
                    mRecordManager.getVideoRatio());
            intent.putExtra("video_path", result);
            intent.putExtra("music_json", MusicData.toJSON(mMusicData));
            CurrentVideoBeanManager.removeTemplateData();//清理模板数据
            mActivity.startActivity(intent);
        }

        public void cancelTask() {
            // cancel(true) may interrupt the background merge. The dialog is closed here because
            // AsyncTask calls onCancelled instead of onPostExecute after a cancel.
            cancel(true);
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    private int getMaxDuration() {
        // Maximum and minimum are in the bar's progress unit; checkSubMinDuration multiplies the
        // minimum by 1000 to compare it with file durations.
        return 60;
    }

    private int getMinDuration() {
        return 3;
    }

    /**
     * 录制有效
     */
    private boolean checkSubMinDuration() {
        // Sums the durations of all non-empty segment paths and compares the total with 3 × 1000.
        // For example, 1200 + 1500 = 2700 fails, while 3000 exactly passes.
        float totalDuration = 0;
        for (int i = 0; i < mVideoList.size(); i++) {
            String video = mVideoList.get(i);
            if (!TextUtils.isEmpty(video)) {
                totalDuration += (float) (MediaInfoUtil.getVideoDuration(video));
            }
        }
        return !(totalDuration < getMinDuration() * 1000);
    }


/***********************
 * @Description: TODO 合成视频过程中禁止切换贴纸
 ***********************/
    @Override
    protected boolean disableSelectSticker() {
        // Sticker selection is blocked while a merge task runs.
        return isVideoMerging();
    }

    @Override
    public void changeFilter(FilterItem item, boolean backToNone, int value) {
        if (mRecordManager == null) {
            return;
        }
        // Only an item different from the last one reaches RecordManager, and null clears the
        // filter; backToNone and value are not used here.
        if (mSelectItem == null || !mSelectItem.equals(item)) {
            mSelectItem = item;
            if (item == null) {
                mRecordManager.setFilter(null);
            } else {
                mRecordManager.setFilter(item.filter);
            }
        }
    }

    @Override
    public void onFilterValueChanged(float value) {
        if (mRecordManager != null) {
            // The strength is forwarded only once a RecordManager exists.
            mRecordManager.setFilterLevel(value);
        }
    }

    public void showFunction(int type) {
        // Codes 1 to 7 open the matching panel by clicking its button; 5 does nothing. Code 7
        // switches the category to the photo tab, which fires the category listener set in the
        // constructor.
        if (1 == type) {
            // 美颜
            mBeautifyBtn2.performClick();
        } else if (2 == type) {
            // 贴纸
            mStickerBtn.performClick();
        } else if (3 == type) {
            // 滤镜
            mFilterBtn.performClick();
        } else if (4 == type) {
            // 设置
            mSettingBtn.performClick();
        } else if (5 == type) {
            // 音乐
        } else if (6 == type) {
            // 速度
            mSpeedBtn.performClick();
        } else if (7 == type) {
            // 切换录制拍摄模式
            if (mCategoryView != null) {
                mCategoryView.setCurrentItem("拍摄");
            }

        }
    }

/***********************
 * @Description: TODO 根据跳转的界面 控制功能item的可见性
 ***********************/
    public void controllFunctionViews(int type) {
        // The type is stored first so the category listener can read it. Types 1, 2, 3, 5, 6 and 7
        // set button visibility; any other type only stores the value.
        currentIntoType = type;
        if (1 == type) {
            // 美颜
            controlFunctionView(true, true,
                    false, false, false, false);

        } else if (2 == type) {
            // 贴纸
            controlFunctionView(false, false,
                    true, false, false, false);
        } else if (3 == type) {
            // 滤镜
            controlFunctionView(false, false,
                    false, false, true, false);
        } else if (5 == type) {
            // 音乐
            controlFunctionView(false, false,
                    false, true, false, false);
        } else if (6 == type) {
            // 速度
            controlFunctionView(true, true,
                    false, true, true, true);
        } else if (7 == type) {
            // 切换录制拍摄模式
            controlFunctionView(true, true,
                    true, false, true, false);
        }

    }

    /**
     * 控制各功能按钮的可见性，速度面板随速度按钮一起显示或隐藏
     */
    private void controlFunctionView(boolean settingBtn, boolean beautyBtn, boolean stickerBtn, boolean musicBtn, boolean filterBtn, boolean speedBtn) {
        // The first flag drives mBeautifyBtn and the second mBeautifyBtn2; the speed panel follows
        // the speed flag.
        mBeautifyBtn.setVisibility(settingBtn ? View.VISIBLE : View.GONE);
        mBeautifyBtn2.setVisibility(beautyBtn ? View.VISIBLE : View.GONE);
        mStickerBtn.setVisibility(stickerBtn ? View.VISIBLE : View.GONE);
        clMusic.setVisibility(musicBtn ? View.VISIBLE : View.GONE);
        mFilterBtn.setVisibility(filterBtn ? View.VISIBLE : View.GONE);
        mSpeedBtn.setVisibility(speedBtn ? View.VISIBLE : View.GONE);
        if (mUgcVideoCaptureSpeedController != null) {
            mUgcVideoCaptureSpeedController.changeVisible(speedBtn ? View.VISIBLE : View.GONE);
        }
    }


    private void showOrHideCategoryView(boolean show) {
        // INVISIBLE rather than GONE keeps the category view's space in the layout.
        mCategoryView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

/***********************
 * @Description: TODO 更新音乐播放动画
 ***********************/
    private void updateMusicPlayAnimation(boolean pause) {
    }

    public void showMusicDialog() {
    }


/***********************
 * @Description: TODO 是否为拍照模式
 ***********************/
    public boolean isTakePhoto() {
        // Stays false until setTakePhoto first creates the controller.
        if (mTakePhotoController != null) {
            return mTakePhotoController.isTakePhotoMode();
        }
        return false;
    }

    public void setTakePhoto(boolean isTakePhoto) {
        // The controller and its callback are created on first use and reused. Entering photo mode
        // switches the start button's mode, hides the progress bar and disables music; leaving
        // photo mode reverses all three.
        if (mTakePhotoController == null) {
            mTakePhotoCallBack = new TakePhotoController.TakePhotoCallBack() {
                @Override
                public void onChangeToTakePhotoMode() {
                    changeToToTakePhotoMode();
                    if (mStartBtn != null) {
                        mStartBtn.changeRecordMode(TYPE_TAKE_PHOTO);
                    }
                    mRecordProgressBar.setVisibility(View.GONE);
                    clMusic.setEnabled(false);
                }

                @Override
                public void onExitTakePhotoMode() {
                    exitTakePhotoMode();
                    if (mStartBtn != null) {
                        mStartBtn.changeRecordMode(TYPE_RECORD_DEFAULT);
                    }
                    mRecordProgressBar.setVisibility(View.VISIBLE);
                    clMusic.setEnabled(true);
                }

                @Override
                public void onGetPhoto(String photoPath, int width, int height) {
                    // Photos taken in photo mode go to the preview screen.
                    gotoPhotoShow(photoPath, width, height);
                }

                @Override
                public RecordManager getRecordManager() {
                    // Gives the controller access to the recorder.
                    return mRecordManager;
                }
            };
            mTakePhotoController = new TakePhotoController(mTakePhotoCallBack);
        }
        if (isTakePhoto) {
            mTakePhotoController.changeToTakePhotoMode();
        } else {
            mTakePhotoController.exitTakePhotoMode();
        }
    }

    private void changeToToTakePhotoMode() {
        mRecordStatus = TYPE_TAKE_PHOTO;
    }

    private void exitTakePhotoMode() {
        mRecordStatus = TYPE_RECORD_DEFAULT;
    }

    private void gotoPhotoShow(String photoPath, int width, int height) {
        // Opens the same preview activity as the merge path, with mode set to picture. If that
        // class is missing, the toast tells the user where the photo was saved.
        Intent intent = new Intent();
        try {
            Class photoListPreviewActivityCls = Class.forName("com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew");
            intent.setClass(mActivity.getApplicationContext(), photoListPreviewActivityCls);
        } catch (Exception e) {
            CToast.showToastMessage("图片已保存到：" + photoPath);
            e.printStackTrace();
            return;
        }
        intent.putExtra("VideoRatio",
                mRecordManager.getVideoRatio());
        intent.putExtra("photo_path", photoPath);
        intent.putExtra("photo_width", width);
        intent.putExtra("photo_height", height);
        intent.putExtra("mode", "picture");
        mActivity.startActivity(intent);
    }


/***********************
 * @Description: TODO 录制开始/停止的回调接口 OnRecordListener (onRecordStart/onRecordStop)
 ***********************/
    public interface OnRecordListener {
        /**
         * 录制开始
         */
        void onRecordStart();

        /**
         * 录制结束
         */
        void onRecordStop();
    }

    @Override
    public void onFaile(String tip) {
        // Speed-controller failures are shown as a toast.
        CToast.showToastMessage(tip);
    }

    @Deprecated
    private void prepareAndStartHotMusicPlayerOld() {
    }

    @Deprecated
    private void prepareMusicPlayerOld() {
    }

/***********************
 * @Description: TODO 展示音乐框
 ***********************/

    private void showMusicPopup() {
        // The popup and its wrapper are built once and reused; the list musicData holds at this
        // moment is the one the popup receives.
        if (musicListPopup == null) {
            musicListPopup = new MusicListPopup(mActivity, musicData);
            musicListPopup.setMusicListener(new MusicListPopup.MusicListener() {
                @Override
                public void selectedMusic(MusicData musicData, boolean check) {
                    // Every selection callback marks dialog playback. With check true the name is
                    // shown and both players are prepared; with check false the popup just closes.
                    isMusicDialogPlay = true;
                    mMusicData = musicData;
                    if (check) {
                        selectMusicState(musicData, true);
                        prepareAndStartHotMusicPlayer();
                        prepareMusicPlayer();
                    } else {
                        musicListXPopu.dismiss();
                    }
                }

                @Override
                public void onSlide(int orientation) {

                }

                @Override
                public void onVolume(float volume) {

                }

                @Override
                public void onBgVolume(float bgVolume) {

                }

                @Override
                public CustomPreviewMusicPlayer getPreviewMusicPlayer() {
                    return mPreviewMusicPlayer;
                }
            });
            musicListPopup.setOnDismissListener(new MusicListPopup.onDismissListener() {
                @Override
                public void onDismiss() {//销毁弹框时调用
                    // Closing the popup restores the hidden views, stops dialog playback and
                    // refreshes the buttons.
                    isMusicDialogPlay = false;
                    showOrHideAllViews(true);
                    if (mHotMusicDialogPlayer != null) {
                        mHotMusicDialogPlayer.pause();
                    }
                    musicListPopup.dismiss();
                    updateRecordStatus();
                }
            });
            musicListPopup.setOnShowListener(new MusicListPopup.OnShowListener() {//打开弹框时调用
                @Override
                public void onShow() {
                    // Reopening the popup resumes dialog playback only when the current music
                    // reports that it is playing.
                    if (mMusicData != null && mMusicData.mIsPlaying) {
                        isMusicDialogPlay = true;
                        prepareAndStartHotMusicPlayer();
                    }
                }
            });
            musicListXPopu = new XPopup.Builder(mActivity)
                    .isViewMode(true)
                    .asCustom(musicListPopup);
        }
        // The speed panel is hidden before the popup opens; onDismiss brings the views back
        // through showOrHideAllViews.
        if (mUgcVideoCaptureSpeedController != null
                && mUgcVideoCaptureSpeedController.isLayoutShow()) {
            mUgcVideoCaptureSpeedController.changeVisible(View.GONE);
        }
        musicListXPopu.show();
    }

    /**
     * 选择和取消选择音乐
     */
    private void selectMusicState(MusicData musicData, boolean isLoadTags) {
        // True shows the name and the delete control. False clears the selection and refreshes the
        // popup's list, which needs showMusicPopup to have built the popup.
        if (isLoadTags) {
            tvMusicName.setText(musicData.musicName);
            vLine.setVisibility(View.VISIBLE);
            ivDeleteMusic.setVisibility(View.VISIBLE);
        } else {
            mMusicData = null;
            tvMusicName.setText("选择音乐");
            vLine.setVisibility(View.GONE);
            ivDeleteMusic.setVisibility(View.GONE);
            musicListPopup.updateFragmentMusicList();
        }
    }

    /******************* 音乐部分 *******************/

    /**
     * 音乐播放，已选中音乐才开始播放，否则无声
     */
    private void playMusic() {
        // Starts only when a selection exists and prepareMusicPlayer has created the player.
        if (mMusicData != null && mPreviewMusicPlayer != null) {
            mPreviewMusicPlayer.start();
        }
    }

/***********************
 * @Description: TODO 准备音乐播放器
 ***********************/
    private void prepareMusicPlayer() {
        //已选择音乐
        if (mMusicData != null) {
            // The player is created once. Its prepared callback seeks to 100 ms when the bar is
            // empty (0 × 1000 + 100); later calls here only update the music, volume and speed.
            if (mPreviewMusicPlayer == null) {
                mPreviewMusicPlayer = new CustomPreviewMusicPlayer(mActivity);
                mPreviewMusicPlayer.setOnPreparedListener(new CustomPreviewMusicPlayer.MediaPlayerListener() {

                    @Override
                    public void onMediaPlayerPrepared(BasePlayer iPlayer) {
                        //如果音乐播放器不空 且 进度条进度为0 跳转到起始位置
                        if (mPreviewMusicPlayer != null && mRecordProgressBar.getProgress() == 0) {
                            int position = (int) (mRecordProgressBar.getProgress() * 1000 + 100);
                            mPreviewMusicPlayer.seekByVideo(position);
                        }
                    }

                });
            }
            //设置音乐数据、音量和速度
            mPreviewMusicPlayer.setMusicData(mMusicData);
            mPreviewMusicPlayer.setVolume(mMusicData.mVolume);
            mPreviewMusicPlayer.setSpeed(mSpeed);
        } else {
            // Clearing the selection releases the preview player and drops it.
            if (mPreviewMusicPlayer != null) {
                mPreviewMusicPlayer.onDestroy();
                mPreviewMusicPlayer = null;
            }
        }
    }

/***********************
 * @Description: TODO 弹出音乐框后播放音乐
 ***********************/

    private void prepareAndStartHotMusicPlayer() {
        // Follows the same pattern as prepareMusicPlayer, but this player starts as soon as it is
        // prepared.
        if (mMusicData != null) {
            if (mHotMusicDialogPlayer == null) {
                mHotMusicDialogPlayer = new CustomPreviewMusicPlayer(mActivity);
                mHotMusicDialogPlayer.setOnPreparedListener(new CustomPreviewMusicPlayer.MediaPlayerListener() {
                    @Override
                    public void onMediaPlayerPrepared(BasePlayer iPlayer) {
                        if (mHotMusicDialogPlayer != null) {
                            mHotMusicDialogPlayer.start();
                        }
                    }
                });
            }
            mHotMusicDialogPlayer.setMusicData(mMusicData);
            mHotMusicDialogPlayer.setVolume(mMusicData.mVolume);
        } else {
            if (mHotMusicDialogPlayer != null) {
                mHotMusicDialogPlayer.onDestroy();
            }
            mHotMusicDialogPlayer = null;
        }
    }

    /**
     * 控制音乐播放是否可点击
     */
    private void setMusicPlayClickable(boolean clickable) {
        // Locked by onStartSuccess, and unlocked again when the last segment is deleted.
        clMusic.setClickable(clickable);
    }

    @Override
    protected void onStickerRecordEnd() {
        // The end of a sticker recording is treated the same as a save.
        saveRecording();
    }


}
