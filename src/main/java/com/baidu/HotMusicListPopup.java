/*
 * Shows a bottom sheet where the user picks background music from categories, sets the
 * original-audio and music volumes, and trims the music's start point. Every choice goes to an
 * OnHotMusicListener, which also supplies the preview player; the popup only reads from that
 * player. The sheet moves between three states (music list, volume, cut) through
 * selectMusicOrVolume. While the cut layout is visible, a Timer pushes the player's position to
 * the waveform view every 100 ms. setLastMusicData and the setLast*Volume setters record a
 * snapshot that restoreState replays to the listener on cancel or back, while the confirm button
 * keeps the current choice and closes.
 */
package com.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.arview.utils.FileUtils;
import com.baidu.arview.widget.MoveTextSeekBar;
import com.baidu.bdmusic.music.CustomPreviewMusicPlayer;
import com.baidu.bdmusic.music.clip.CustomCutMusicView;
import com.baidu.bdvideo.R;
import com.baidu.processor.UgcFileManager;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.ResourceReader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wsb.common.WsbApplication;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HotMusicListPopup extends BottomPopupView implements View.OnClickListener {
    /**
     * 展示音乐选择的状态
     */
    public static final int MUSIC_STATE = 0;

    /**
     * 显示音量选择的状态
     */
    public static final int VOLUME_STATE = 1;

    /**
     * 显示裁剪音乐的状态
     */
    public static final int CUT_MUSIC_STATE = 2;

    /**
     * Holds MUSIC_STATE, VOLUME_STATE or CUT_MUSIC_STATE and starts at MUSIC_STATE. Only
     * selectMusicOrVolume sets it, even while the popup is hidden and no views change. The left
     * button and onShow read it.
     */
    private int currentPopupState;


    //切歌回调播放頁面
    private OnHotMusicListener mListener;
    private onDismissListener onDismissListener;
    //返回按钮
    private ImageView iconImg;
    private TextView tvVolume;
    private View toolbar;


    private TabLayout tabLayout;
    private ViewPager viewpager;
    private ArrayList<String> titles;
    /**
     * Holds one UserMusicFragment per category, in the same order as titles and the pager tabs, so
     * an index into this list is a pager position.
     */
    private ArrayList<UserMusicFragment> fragments;
    private FragmentManager fragmentManager;


    private ConstraintLayout clMusicView;
    private ConstraintLayout clVolumeView;

    private ImageView chooseIv;
    private ImageView closeIv;
    private RelativeLayout rlLeftBtn;
    private LinearLayout llRightBtn;
    private ImageView ivRight;

    //当前fragment的position
    private int currentFragmentPosition;

    //音量调节
    private MoveTextSeekBar mVideoBgVolume;
    private MoveTextSeekBar mMusicBgVolume;
    private TextView mVideoBgVolumeTextView;
    private TextView mMusicBgVolumeTextView;
    private ImageView mMusicClipIV;
    private ImageView mCutIV;
    private ImageView mCancelIV;

    private String mediaId;

    private TextView mSelectStateTV;

    private TextView mMusicNameTV;

    private LinearLayout mCutMusicViewLL;


    private CustomCutMusicView mCustomCutMusicView;


    /**
     * The original-audio volume to restore on cancel, on the same 0–1 scale the seek bars send
     * (progress / 100). Setting it does not move any bar.
     */
    private float mLastOriginMusicVolume;

    /**
     * The music volume to restore on cancel, on the same scale as mLastOriginMusicVolume.
     */
    private float mLastMusicBgVolume;

    /**
     * Start position captured with the snapshot. restoreState writes it back into mLastMusicData
     * before replaying it, so the restored track starts where it did when setLastMusicData was
     * called.
     */
    private int mLastMusicDataStartPosition;

    /**
     * Start of the current track as loaded into the cut view. saveCutState refreshes it from the
     * preview player and copies it into mCurrentMusicData, and restoreCutState slides back to it.
     */
    private int mCurrentMusicDataStartPosition;

    private boolean mHasModify;

    private boolean mIsHideMusicTab;

    private boolean mIsHideVolumeTab;

    /**
     * A field-by-field copy of the track passed to setLastMusicData, so later edits to the
     * caller's object do not change what cancel restores. Null means nothing was selected, and
     * restoring then sends null to the listener.
     */
    private MusicData mLastMusicData;

    /**
     * The track currently chosen here. This is the caller's or the page's own object, not a copy,
     * so startPosition writes in setMusicInfo and saveCutState change that object directly.
     */
    private MusicData mCurrentMusicData;

    private int mPosition = 0;

    /**
     * Created lazily by resumePlayTime and dropped by cancelTimer. A cancelled java.util.Timer
     * cannot schedule again, so cancelTimer nulls it to force a fresh one next time.
     */
    private Timer mPlayTimer;
    private long mRestoreClick;

    /**
     * Categories to show. When this is null at creation, initView fetches them over HTTP;
     * otherwise the list given to the constructor is used as is.
     */
    private ArrayList<Bean_wenhuaquan_yinyue> musicData;

    //展示的类型
    private String pageType;

    public HotMusicListPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Passing the categories here skips the network request in initView.
     */
    public HotMusicListPopup(@NonNull Context context, ArrayList<Bean_wenhuaquan_yinyue> musicData) {
        super(context);
        this.musicData = musicData;
    }

    public HotMusicListPopup(@NonNull Context context, String pageType) {
        super(context);
        this.pageType = pageType;
    }

    public HotMusicListPopup(@NonNull Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    /**
     * initView looks up views in the popup's inflated layout, so it runs here rather than in a
     * constructor.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.baidu_popu_hot_music_list;
    }

    /**
     * Caps the sheet at 55% of the app height: for example, an app height of 2000 px gives at most
     * 1100 px.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) *
                0.55f);
    }

    public BasePopupView show() {
        return super.show();
    }

    /**
     * Binds views and wires listeners, then builds the category pages. It builds them at once from
     * the constructor's list, or after the HTTP request succeeds. setupWithViewPager runs before
     * any adapter exists, so the tabs are filled later, when initMusicFragment sets the adapter.
     */
    private void initView() {

        mSelectStateTV = findViewById(R.id.music_select_state);
        mMusicNameTV = findViewById(R.id.music_name);
        toolbar = findViewById(R.id.in_title);
        mCancelIV = findViewById(R.id.cancel_iv);
        mCutIV = findViewById(R.id.cut_iv);
        clVolumeView = findViewById(R.id.cl_volume);
        clMusicView = findViewById(R.id.cl_music);
        mVideoBgVolumeTextView = findViewById(R.id.ugc_video_bg_volume_text);
        mMusicBgVolumeTextView = findViewById(R.id.ugc_music_bg_volume_text);
        mVideoBgVolume = findViewById(R.id.ugc_video_bg_volume);
        mMusicBgVolume = findViewById(R.id.ugc_music_bg_volume);
        mCutMusicViewLL = findViewById(R.id.cut_music_view_ll);
        mCustomCutMusicView = findViewById(R.id.cut_music_view);
        mMusicClipIV = findViewById(R.id.music_clip);
        iconImg = findViewById(R.id.iconImg);
        ivRight = findViewById(R.id.iv_right);
        tvVolume = findViewById(R.id.tv_volume);
        tabLayout = findViewById(R.id.tabLayout);
        viewpager = findViewById(R.id.viewpager);
        rlLeftBtn = findViewById(R.id.rl_left_btn);
        llRightBtn = findViewById(R.id.ll_right_btn);
        tabLayout.setupWithViewPager(viewpager);

        ivRight.setVisibility(View.VISIBLE);
        mVideoBgVolume.setIsNeedText(false);
        mMusicBgVolume.setIsNeedText(false);

        iconImg.setImageResource(R.drawable.cancel);
        ivRight.setImageResource(R.drawable.ic_record_topbar_complete);

        // setListener dereferences the views found above, so it must come after the lookups.
        setListener();
        if (titles == null) {
            titles = new ArrayList<>();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (musicData == null) {

            // Sends a one-element array holding getUserId_2() to the music-data URL. On success,
            // the body is parsed as a JSON array of categories and the pages are built. On error,
            // nothing happens and the popup has no tabs.
            OKGOUtils.getInstance().setHttp(WsbApplication.getInstance().getGetMusicDataUrl(), new String[]{WsbApplication.getInstance().getUserId_2()}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String s) {
                    Gson gson = new Gson();
                    musicData = gson.fromJson(s, new TypeToken<ArrayList<Bean_wenhuaquan_yinyue>>() {
                    }.getType());
                    // A null parse result leaves no pages, and updateFragmentMusicList then
                    // returns without doing anything.
                    if (musicData != null) {
                        initMusicFragment();
                    }

                }

                @Override
                public void error(String s) {

                }
            });
        } else {
            initMusicFragment();
        }
    }


    //刷新当前页fragment的音乐列表
    public void updateFragmentMusicList() {
        // The pages must already exist. With an empty list, for example after a failed request, nothing is refreshed.
        if (currentFragmentPosition >= fragments.size()) {
            return;
        }
        // Refreshes only the visible page. The selection callback in initMusicFragment refreshes
        // the other pages.
        UserMusicFragment userMusicFragment = fragments.get(currentFragmentPosition);
        userMusicFragment.updateMusicList();
    }


    /**
     * Builds one page per category in list order, then gives the pages to a
     * FragmentStatePagerAdapter on the hosting activity's support fragment manager. getContext()
     * must be a FragmentActivity, or the cast below throws ClassCastException.
     */
    private void initMusicFragment() {
        for (int i = 0; i < musicData.size(); i++) {
            UserMusicFragment userMusicFragment = UserMusicFragment.newInstance(musicData.get(i).getMusiclist(), false);
            // A pick on any page updates the header and tells mListener through setMusicInfo, then
            // calls updateMusicList on every page except the one at currentFragmentPosition. The
            // inner loop's i is a separate variable; the outer loop index is not visible inside
            // this callback.
            userMusicFragment.setMusicListener(new UserMusicFragment.MusicListener() {
                @Override
                public void selectedMusic(MusicData music, boolean userSvip) {
                    setMusicInfo(music, false);
                    for (int i = 0; i < fragments.size(); i++) {
                        if (i != currentFragmentPosition) {
                            UserMusicFragment fragment = fragments.get(i);
                            fragment.updateMusicList();
                        }
                    }

                }
            });
            fragments.add(userMusicFragment);
            titles.add(musicData.get(i).getTypename());
        }


        // The cast is the precondition named above: the popup must be shown from a
        // FragmentActivity.
        FragmentActivity fragmentActivity = (FragmentActivity) getContext();
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();

        // 创建一个继承自FragmentStatePagerAdapter的类来管理这些Fragment
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };

        // 将适配器设置给ViewPager
        viewpager.setAdapter(adapter);
        // Only page selection matters; scroll callbacks are ignored.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentFragmentPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取内部的Fragment类名列表
     */
    protected List<String> getInternalFragmentNames() {
        List<String> names = null;
        // If fragments is still null because initView has not run, the loop throws. The exception
        // is printed and an empty list is returned, never null.
        try {
            names = new ArrayList<>();
            for (Fragment f : fragments) {
                names.add(f.getClass().getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return names;
    }


    /**
     * Sends the six clickable views to onClick and forwards slider, volume and back-key events to
     * mListener. Every forward to mListener in this method checks for a missing listener, directly
     * or through restoreState.
     */
    private void setListener() {
        rlLeftBtn.setOnClickListener(this);
        llRightBtn.setOnClickListener(this);
        tvVolume.setOnClickListener(this);
        mMusicClipIV.setOnClickListener(this);
        mCancelIV.setOnClickListener(this);
        mCutIV.setOnClickListener(this);
        // Dragging the cut slider only reports the position to the listener. saveCutState reads
        // the chosen start back from the player later.
        mCustomCutMusicView.setOnMusicSliderSlideListener(new CustomCutMusicView.OnMusicSliderSlideListener() {
            @Override
            public void onSlide(int position) {
                if (mListener != null) {
                    mListener.onSlide(position);
                }
            }
        });

        setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on every event except ACTION_UP and consumes it, so the UP event falls
                // through. In the cut layout it returns to the music list. In any other state,
                // including the volume view, it calls restoreState, and this handler does not
                // dismiss.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
                    if (mCutMusicViewLL.getVisibility() == View.VISIBLE) {

                        selectMusicOrVolume(MUSIC_STATE, true);
                    } else {
                        //点击系统返回键直接调用取消逻辑
                        restoreState();
                    }
                    return true;
                }
                return false;
            }
        });


        mVideoBgVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps to a 0–1 volume by dividing by 100: progress 35 sends 0.35.
                // fromUser is not checked, so progress set from code by setOriginAudioVolume or
                // setOriginAudioEnable(false) also reaches onVolume.
                float videoVolume = progress * 1.0f / 100;
                if (mListener != null) {
                    mListener.onVolume(videoVolume);
                }

                mHasModify = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mMusicBgVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Uses the same mapping as the video bar but reports to onBgVolume. It also fires
                // when setMusicBgVolume or setMusicBgEnable(false) changes the progress.
                float videoVolume = progress * 1.0f / 100;
                if (mListener != null) {
                    mListener.onBgVolume(videoVolume);

                }

                mHasModify = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * The inverse of the seek-bar mapping: 0.5 becomes progress 50, and the cast truncates, so
     * 0.357 becomes 35. A change fires the bar's listener, which echoes the value back to
     * onBgVolume. This does nothing before initView has bound the bar.
     */
    public void setMusicBgVolume(float volume) {
        if (mMusicBgVolume != null) {
            mMusicBgVolume.setProgress((int) (volume * 100));
        }
    }

    /**
     * Same mapping as setMusicBgVolume, for the original-audio bar, and it echoes the value to
     * onVolume.
     */
    public void setOriginAudioVolume(float volume) {
        if (mVideoBgVolume != null) {
            mVideoBgVolume.setProgress((int) (volume * 100));
        }
    }

    public void setLastOriginMusicVolume(float volume) {
        mLastOriginMusicVolume = volume;
    }

    public void setLastMusicBgVolume(float volume) {
        mLastMusicBgVolume = volume;
    }

    /**
     * Disabling also zeroes the bar, which reports volume 0 to onBgVolume if progress was not
     * already 0. It also dims the label text.
     */
    public void setMusicBgEnable(boolean enable) {
        if (mMusicBgVolume != null) {
            mMusicBgVolume.setEnabled(enable);
            if (enable) {
                mMusicBgVolume.setThumb(ResourceReader.getDrawable(R.drawable.ugc_capture_progress_thumb));
                mMusicBgVolumeTextView.setTextColor(ResourceReader.getColor(R.color.white_alpha90));
            } else {
                mMusicBgVolume.setProgress(0);
                mMusicBgVolume.setThumb(ResourceReader.getDrawable(R.drawable.ugc_capture_progress_thumb));
                mMusicBgVolumeTextView.setTextColor(ResourceReader.getColor(R.color.white_alpha40));
            }
        }
    }

    /**
     * Works like setMusicBgEnable for the original-audio bar, but disabling uses the disabled
     * thumb and leaves the label colour unchanged.
     */
    public void setOriginAudioEnable(boolean enable) {
        if (mVideoBgVolume != null) {
            mVideoBgVolume.setEnabled(enable);
            if (enable) {
                mVideoBgVolume.setThumb(ResourceReader.getDrawable(R.drawable.ugc_capture_progress_thumb));
            } else {
                mVideoBgVolume.setProgress(0);
                mVideoBgVolume.setThumb(ResourceReader.getDrawable(R.drawable.ugc_capture_progress_thumb_unable));
            }
        }
    }

    /**
     * The position timer is cancelled before the listener is told, so no new ticks reach the cut
     * view after the popup closes.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        cancelTimer();

        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_volume) {
            selectMusicOrVolume(VOLUME_STATE, false);

        } else if (v.getId() == R.id.ll_right_btn) {
            // Confirm: if a player exists and is not playing, the current track is sent to the
            // listener again (only if it has a localPath) before closing. If the player is playing
            // or missing, the popup closes without sending it.
            if (getPreviewMusicPlayer() != null && getPreviewMusicPlayer().getPlayer() != null) {
                if (!getPreviewMusicPlayer().getPlayer().isPlaying()) {
                    if (mCurrentMusicData != null && mCurrentMusicData.localPath != null && mListener != null) {
                        //确定按钮点击时播放

                        selectedMusic(mCurrentMusicData);
                    }
                }
            }

            dismiss();

        } else if (v.getId() == R.id.rl_left_btn) {
            // In the volume and cut states the left button acts as back. In the music state it
            // acts as cancel: it replays the snapshot and closes.
            if (currentPopupState == CUT_MUSIC_STATE || currentPopupState == VOLUME_STATE) {

                selectMusicOrVolume(MUSIC_STATE, false);
            } else {
                restoreState();
                dismiss();

            }


        } else if (v.getId() == R.id.music_clip) {
            if (mCurrentMusicData != null) {
                String musicLocalPath = mCurrentMusicData.localPath;
                // Cutting needs the downloaded file. Until the file exists, the user sees a wait
                // message and the state stays the same.
                boolean musicExit = FileUtils.isExists(musicLocalPath);
                if (!musicExit) {
                    MToast.showToastMessage(R.string.music_downloading_wait_moment);
                    return;
                }

                //当点击裁剪按钮时候切歌为裁剪的状态
                selectMusicOrVolume(CUT_MUSIC_STATE, true);

                setCutViewMusicInfo(mCurrentMusicData);
            } else {
                MToast.showToastMessage(R.string.music_downloading_wait_moment);
            }
        } else if (v.getId() == R.id.cancel_iv) {
            // Cancel in the cut layout returns to the music list and slides the preview back to
            // the start that was loaded when the cut layout opened.
            selectMusicOrVolume(MUSIC_STATE, false);


            restoreCutState();
        } else if (v.getId() == R.id.cut_iv) {
            //当点击保存按钮时候保存裁剪的起始位置

            saveCutState();
        }
    }

    /**
     * Records the state at the time the popup opens: a private copy and its start position for
     * cancel, and the caller's own object as the current track. A null argument clears the copy,
     * stores start 0, and makes cancel send null.
     */
    public void setLastMusicData(MusicData musicData) {
        mLastMusicDataStartPosition = (musicData == null ? 0 : musicData.startPosition);
        if (musicData == null) {
            mLastMusicData = null;
        } else {
            mLastMusicData = new MusicData();
            musicDataToAnotherMusicData(musicData, mLastMusicData);
        }
        mCurrentMusicData = musicData;
    }

    /**
     * Copies the twelve listed public fields one by one into an existing object; it creates
     * nothing and returns nothing.
     */
    private void musicDataToAnotherMusicData(MusicData musicData, MusicData newMusicData) {
        newMusicData.localPath = musicData.localPath;
        newMusicData.url = musicData.url;
        newMusicData.id = musicData.id;
        newMusicData.icon = musicData.icon;
        newMusicData.title = musicData.title;
        newMusicData.musicName = musicData.musicName;
        newMusicData.singer = musicData.singer;
        newMusicData.duration = musicData.duration;
        newMusicData.mIsPlaying = musicData.mIsPlaying;
        newMusicData.startPosition = musicData.startPosition;
        newMusicData.what = musicData.what;
        newMusicData.sk = musicData.sk;
    }

    /**
     * Saves the trim: it switches to the volume view, reads startPosition from the player's
     * current MusicData, and writes it into mCurrentMusicData. Without a player or player data,
     * the start loaded into the cut view is written instead.
     */
    private void saveCutState() {
        selectMusicOrVolume(VOLUME_STATE, false);
        if (getPreviewMusicPlayer() != null && getPreviewMusicPlayer().getMusicData() != null) {
            mCurrentMusicDataStartPosition = getPreviewMusicPlayer().getMusicData().startPosition;
        }
        if (mCurrentMusicData != null) {
            mCurrentMusicData.startPosition = mCurrentMusicDataStartPosition;
        }
    }

    /**
     * Called when a page reports a pick. It resets the track's startPosition to 0 so a new choice
     * starts from the beginning, updates the header labels, and forwards the track. For null it
     * clears and hides the name and clip button, shows the not-selected label, and sends null.
     */
    public void setMusicInfo(MusicData musicData, boolean isSelectLocalMusic) {
        if (musicData != null) {
            musicData.startPosition = 0;
            mCurrentMusicData = musicData;

            mMusicNameTV.setVisibility(View.VISIBLE);
            mMusicClipIV.setVisibility(View.VISIBLE);
            mSelectStateTV.setText(R.string.ugc_capture_selected_music);
            mSelectStateTV.setVisibility(View.VISIBLE);
            mMusicNameTV.setText(getMusicTitle(musicData));
            selectedMusic(musicData);
        } else {
            mListener.selectedMusic(null, false);
            mMusicClipIV.setVisibility(View.GONE);
            mMusicNameTV.setText("");
            mMusicNameTV.setVisibility(View.GONE);
            mSelectStateTV.setText(R.string.ugc_capture_not_selected_music);
            mSelectStateTV.setVisibility(View.VISIBLE);
        }
    }

    //取消裁剪，回到音乐选择并恢复裁剪前的起始位置
    private void restoreCutState() {
        selectMusicOrVolume(MUSIC_STATE, false);
        if (mListener != null) {
            mListener.onSlide(mCurrentMusicDataStartPosition);
        }
    }

    /**
     * Prefers title and falls back to musicName. It returns an empty string when data is null or
     * both fields are empty.
     */
    private String getMusicTitle(MusicData data) {
        String navName = "";
        if (data != null && !TextUtils.isEmpty(data.title)) {
            navName = data.title;
        } else if (data != null && !TextUtils.isEmpty(data.musicName)) {
            navName = data.musicName;
        }
        return navName;
    }

    /**
     * Cancel path: it puts the saved start back on the snapshot, then replays the track, the music
     * volume and the original volume to the listener. The seek bars themselves are not moved.
     */
    private void restoreState() {
        if (mLastMusicData != null) {
            mLastMusicData.startPosition = mLastMusicDataStartPosition;
        }
        selectedMusic(mLastMusicData);
        if (mListener != null) {
            mListener.onBgVolume(mLastMusicBgVolume);
            mListener.onVolume(mLastOriginMusicVolume);
        }
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * This is the single forwarding point for selections, and it always passes false as the second
     * argument.
     */
    private void selectedMusic(MusicData musicData) {
        if (mListener != null) mListener.selectedMusic(musicData, false);
    }

    /**
     * When MusicData gives no positive duration, the preview player's duration is used: for
     * example, 0 from the data and 183000 from the player gives 183000. The start is remembered so
     * cancel can slide back to it.
     */
    private void setCutViewMusicInfo(MusicData musicData) {
        long duration = musicData.getMusicDuration();
        if (duration <= 0) {
            if (getPreviewMusicPlayer() != null) {
                duration = getPreviewMusicPlayer().getPlayer().getDuration();
            }
        }
        mCurrentMusicDataStartPosition = musicData.startPosition;
        mCustomCutMusicView.setMusicInfo(musicData.localPath, UgcFileManager.getMusicWaveTempPath(), duration, musicData.startPosition);
    }

    /**
     * Returns null when no listener is set, and callers check for that before using the player.
     */
    private CustomPreviewMusicPlayer getPreviewMusicPlayer() {
        if (mListener != null) {
            return mListener.getPreviewMusicPlayer();
        }
        return null;
    }


    /**
     * 根据不同的状态来进行底部弹窗内容的显示
     *
     * @param state MUSIC_STATE、VOLUME_STATE 或 CUT_MUSIC_STATE
     */
    public void selectMusicOrVolume(int state, boolean isPlaying) {
        // The state is stored even while the popup is hidden, and then no view changes. onShow
        // restarts the timer only if the cut layout is already visible.
        currentPopupState = state;
        selectMusicOrVolumeVisible(state);

    }


    /**
     * Applies a state's layout only while the popup is showing. The music and volume states stop
     * the position timer. The cut state (2, the value of CUT_MUSIC_STATE) hides the toolbar and
     * starts the timer. Any other value changes nothing.
     */
    private void selectMusicOrVolumeVisible(int state) {
        if (isShow()) {
            if (state == MUSIC_STATE) {
                iconImg.setImageResource(R.drawable.cancel);
                llRightBtn.setVisibility(View.VISIBLE);
                clMusicView.setVisibility(View.VISIBLE);
                clVolumeView.setVisibility(View.GONE);
                mCutMusicViewLL.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
                cancelTimer();
            } else if (state == VOLUME_STATE) {
                iconImg.setImageResource(R.drawable.back);
                rlLeftBtn.setVisibility(View.VISIBLE);
                llRightBtn.setVisibility(View.GONE);
                clVolumeView.setVisibility(View.VISIBLE);
                clMusicView.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
                mCutMusicViewLL.setVisibility(View.GONE);
                cancelTimer();
            } else if (state == 2) {
                toolbar.setVisibility(View.GONE);
                clVolumeView.setVisibility(View.GONE);
                clMusicView.setVisibility(View.GONE);
                mCutMusicViewLL.setVisibility(View.VISIBLE);
                resumePlayTime();
            }

        }

    }

    //每100毫秒把当前播放位置同步到裁剪控件，裁剪布局隐藏后停止
    private void resumePlayTime() {
        if (mPlayTimer == null) {
            mPlayTimer = new Timer();
        }

        // Schedules fixed-delay ticks every 100 ms, starting at once, on the Timer's own thread.
        // Each call adds another task to the same timer, and all the tasks run until cancelTimer.
        mPlayTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                // Exceptions are printed and swallowed, because an uncaught exception would end
                // the Timer's thread and stop all later ticks.
                try {
                    // The task stops the timer itself once the cut layout is hidden.
                    if (mCutMusicViewLL.getVisibility() == GONE) {
                        cancelTimer();
                        return;
                    }
                    CustomPreviewMusicPlayer player = getPreviewMusicPlayer();
                    if (player != null && player.getPlayer() != null) {
                        if (player.getMusicData() != null) {
                            long position = player.getPlayer().getCurrentPosition();
                            mCustomCutMusicView.currentPlayMusicPosition((int) position);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, 0, 100);
    }

    private void cancelTimer() {
        if (mPlayTimer != null) {
            mPlayTimer.cancel();
            mPlayTimer = null;
        }
    }

    private void selectMusicOrVolumeState(boolean enabled) {
    }


    /**
     * Notified from onDismiss after the position timer has been cancelled.
     */
    public interface onDismissListener {

        void onDismiss();
    }

    public void setOnDismissListener(onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setHotMusicListener(OnHotMusicListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the host. It receives every selection, slider position and volume change, and
     * it owns the preview player that the popup reads positions, durations and play state from.
     */
    public interface OnHotMusicListener {
        void selectedMusic(MusicData musicData, boolean isSelectLocalMusic);

        void onSlide(int startPosition);

        void onVolume(float videoVolume);

        void onBgVolume(float videoVolume);

        CustomPreviewMusicPlayer getPreviewMusicPlayer();
    }

    /**
     * Reshowing while still in the cut layout restarts the position timer that onDismiss
     * cancelled.
     */
    protected void onShow() {
        super.onShow();
        if (currentPopupState == CUT_MUSIC_STATE && mCutMusicViewLL != null && mCutMusicViewLL.getVisibility() == View.VISIBLE) {
            resumePlayTime();
        }


        if (onShowListener != null) {
            onShowListener.onShow();
        }

    }

    /**
     * Notified at the end of onShow, after the timer check.
     */
    private OnShowListener onShowListener;

    public interface OnShowListener {
        void onShow();
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

}
