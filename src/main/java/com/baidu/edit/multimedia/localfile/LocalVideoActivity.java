/*
 * Lets the user pick local videos and photos from paged lists, keeps an ordered selection, copies
 * the chosen files into a draft folder and then either returns them to the caller or opens a
 * preview or edit screen. Intent extras choose which pages are built (video, photo or both) and
 * whether a tap opens one item directly or adds it to a multi-pick selection. Pages report taps
 * through the listener callbacks. Those callbacks update mLocalImageInfoList, which is pushed back
 * to every page, to the draggable selection strip and to the next button's count and total-time
 * tip. The next step runs on a worker thread wrapped in a FutureTask so the dialog's back key and
 * onDestroy can cancel it, and its UI work is posted through SafeHandler.
 */
package com.baidu.edit.multimedia.localfile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.arview.utils.FileUtils;
import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.MultiMediaEditActivity;
import com.baidu.edit.multimedia.editutils.TemplateInfoManager;
import com.baidu.edit.multimedia.local.LocalAlbumListInfo;
import com.baidu.edit.multimedia.localfile.adapter.LocalFileViewAdapter;
import com.baidu.edit.multimedia.localfile.adapter.SelectDragAlbumAdapter;
import com.baidu.edit.multimedia.localfile.entity.MultiVideoTimeLimitConfig;
import com.baidu.edit.multimedia.localfile.fragment.BaseLocalFileView;
import com.baidu.edit.multimedia.localfile.fragment.LocalImageFragment;
import com.baidu.edit.multimedia.localfile.fragment.LocalImageView;
import com.baidu.edit.multimedia.localfile.fragment.LocalVideoView;
import com.baidu.edit.multimedia.localfile.listener.DragItemTouchCallback;
import com.baidu.edit.multimedia.localfile.listener.OnDragPhotoListener;
import com.baidu.edit.multimedia.preview.UgcVideoPreviewActivityNew;
import com.baidu.edit.multimedia.view.MoreVideoChangeView;
import com.baidu.edit.multimedia.view.TabTextView;
import com.baidu.license.template.DownTemplateHelper;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.base.BaseActivity;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.baidu.processor.util.TimeUtil;
import com.baidu.processor.widget.dialog.FillJsonLoadingDialog;
import com.baidu.ugc.bean.AlbumArrayList;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.editvideo.record.entity.EffectInfo;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;
import com.baidu.ugc.utils.ListUtils;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.ResourceReader;
import com.baidu.ugc.utils.SafeHandler;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalVideoActivity extends BaseActivity implements View.OnClickListener,
        LocalImageFragment.OnSelectImageClickListener,
        LocalVideoView.OnSelectVideoClickListener, SelectDragAlbumAdapter.OnSelectDragAlbumListener,
        OnDragPhotoListener, MoreVideoChangeView.OnMoreVideoChangeClickListener {

    private static final String TAG = "VideoListActivityTag";

    /**
     * Intent key for an int. onApplyData reads it as the number of items already chosen elsewhere
     * and subtracts it from the default limit.
     */
    public static final String KEY_SELECTED_COUNT = "key_selected_count";
    public static final int MAX_SELECT_IMAGE_COUNT_DEFAULT = 15;
    /**
     * Static, so it is shared by every instance. onApplyData reassigns it on each launch to the
     * default limit minus the already chosen count, e.g. 15 - 4 = 11. A count above 15 makes it
     * negative, and then every new selection is refused.
     */
    public static int MAX_SELECT_IMAGE_COUNT = MAX_SELECT_IMAGE_COUNT_DEFAULT;
    public static int MIN_SELECT_IMAGE_COUNT = 1;
    /**
     * Type tag passed to startToMux. onNext sends the edit screen only when the type equals this
     * and a video is present.
     */
    public static final String TYPE_LOCAL_IMAGES = "local_images";
    public static final String TYPE_LOCAL_TIMELINE = "local_timeline";
    /**
     * 仅照片
     */
    public static final String MODE_ONLY_PHOTO = "onlyPhoto";
    /**
     * 仅视频
     */
    public static final String MODE_ONLY_VIDEO = "onlyVideo";
    /**
     * 视频和照片混合
     */
    public static final String MODE_MIX = "mixPhotoVideo";

    /**
     * 单独选择
     */
    public static final String TYPE_SINGLE = "single";
    /**
     * 多选
     */
    public static final String TYPE_MULTI = "multi";
    /**
     * 在原有基础上继续添加
     */
    public static final String TYPE_CONTINUE_ADD = "continue_add";

    public final static String PAGE_FROM = "page_from";
    public final static String PAGE_FROM_DEFAULT = "page_from_default";
    public final static String PAGE_FROM_CAPTURE = "page_from_capture";
    public final static String PAGE_FROM_TEMPLATE = "page_from_template";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_PHOTO = "photo";


    /**
     * PAGE_FROM value from the intent. PAGE_FROM_CAPTURE makes onNext return the selection as an
     * activity result instead of building a draft, and keeps earlier draft files from being
     * deleted.
     */
    private String mPageFrom;
    private RecyclerView mSelectRecycler;
    private TextView mSelectTipsTV;

    private ImageView mCancel;
    private TabTextView mVideoTV;
    private View mViewImagePerch;
    private TabTextView mImageTV;
    private ViewPager mViewPager;
    /**
     * Ordered current selection. It is the list sent to startToMux and shown in the drag strip,
     * and onChangePhoto may replace it with a reordered list.
     */
    private AlbumArrayList<LocalAlbumInfo> mLocalImageInfoList = new AlbumArrayList<>();
    private FillJsonLoadingDialog mDialog;
    private RelativeLayout mNextRoot;
    private TextView mNextView;
    /**
     * Pages in ViewPager order. Each showVideo(true) or showImage(true) call appends one, so call
     * order sets page indices: in mix mode the video page is 0 and the image page is 1.
     */
    private List<FrameLayout> mViewList = new ArrayList<>();
    /**
     * Overwritten in onCreate by the "tabType" extra. A null or any value other than TYPE_PHOTO
     * makes jumpToTargetTab open the video page.
     */
    String mTabType = TYPE_VIDEO;
    private LocalFileViewAdapter mAdapter;

    private MoreVideoChangeView mMoreVideoChangeView;
    private String effects;
    private String name;
    /**
     * Background next-step task; kept so the dialog back key and onDestroy can cancel it.
     */
    private FutureTask<Object> mNextFutureTask;

    // 是否点击了长视频切换按钮
    private boolean isClickMore = false;
    /**
     * Theme parsed from the template JSON. It stays null unless its resources are already
     * downloaded and a TemplateInfo is found.
     */
    private EffectInfo mEffectInfo;
    private String mSelectMode;
    private int mSelecteCount = 0;
    private String mChooseType = TYPE_SINGLE;
    private SelectDragAlbumAdapter mDragAlbumAdapter;
    /**
     * 主题
     */
    private String mStrEffectInfo;

    /**
     * Starts the picker with any extras from the bundle. PAGE_FROM is put after the bundle, so it
     * overrides a page_from the bundle carries. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void launchActivity(Context context, String from, Bundle bundle) {
        Intent intent = new Intent(context, LocalVideoActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(PAGE_FROM, from);
        context.startActivity(intent);
    }

    /**
     * Passes the extras that onCreate and onApplyData read to build the tabs, the pick mode, the
     * page set and the theme.
     */
    public static void launchActivity(Activity context, String from, String tabType, String chooseType, String selectMode, String templateInfoStr) {
        Intent intent = new Intent(context, LocalVideoActivity.class);
        intent.putExtra(PAGE_FROM, from);
        intent.putExtra("tabType", tabType);
        intent.putExtra("type", chooseType);
        intent.putExtra("selectMode", selectMode);
        intent.putExtra("templateInfoStr", templateInfoStr);
        context.startActivity(intent);
    }

    /**
     * Here the bundle is merged after PAGE_FROM and the count, so keys in the bundle win. The
     * caller gets the selection back in onActivityResult only when from is PAGE_FROM_CAPTURE.
     */
    public static void launchActivityForReult(Activity activity, String from, int maxSelectCount, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, LocalVideoActivity.class);
        intent.putExtra(PAGE_FROM, from);
        intent.putExtra(KEY_SELECTED_COUNT, maxSelectCount);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_file);
        StatusBarUtil.setColor(this, Color.parseColor("#101010"));
        StatusBarUtil.setDarkMode(this);
        mTabType = getIntent().getStringExtra("tabType");
        name = getIntent().getStringExtra("name");
        // Reads mViewList, so the pages must already have been built from the intent by the time
        // this runs. Otherwise both positions stay 0.
        jumpToTargetTab();
    }

    @Override
    protected void onFindView() {
        super.onFindView();
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mCancel = (ImageView) findViewById(R.id.local_video_cancel);
        mVideoTV = (TabTextView) findViewById(R.id.local_video_tv);
        mViewImagePerch = findViewById(R.id.local_video_image_perch);
        mImageTV = (TabTextView) findViewById(R.id.local_image_tv);
        mNextView = (TextView) findViewById(R.id.local_file_next_tv);
        mNextRoot = (RelativeLayout) findViewById(R.id.local_file_next_rl);
        mMoreVideoChangeView = findViewById(R.id.more_video_change_view);
        mSelectTipsTV = findViewById(R.id.select_tips_tv);
        mSelectRecycler = findViewById(R.id.select_recycler);

        // 设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal strip of selected items, with a ds16 gap added on the right of every item.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSelectRecycler.setLayoutManager(manager);
        mSelectRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = ResourceReader.getDimensionPixelOffset(R.dimen.ds16);
            }
        });
    }

    @Override
    protected void onApplyData() {
        super.onApplyData();
        mPageFrom = getIntent().getStringExtra(PAGE_FROM);
        // Number of items already chosen before this screen; 0 when the extra is absent.
        mSelecteCount = getIntent().getIntExtra(KEY_SELECTED_COUNT, 0);
        // 已经选中了的几个作为初始化标准
        //剩余可选择的元素
        MAX_SELECT_IMAGE_COUNT = MAX_SELECT_IMAGE_COUNT_DEFAULT - mSelecteCount;
        mChooseType = getIntent().getStringExtra("type");
        mSelectMode = getIntent().getStringExtra("selectMode");
        // 选择模式下需要获取主题
        mStrEffectInfo = getIntent().getStringExtra("templateInfoStr");
        initEffectInfo(mStrEffectInfo);
        // Both branches set the same minimum of 1, so the page origin does not change it.
        if (PAGE_FROM_CAPTURE.equals(mPageFrom)) {
            MIN_SELECT_IMAGE_COUNT = 1;
        } else {
            MIN_SELECT_IMAGE_COUNT = 1;
        }

        // 构造选择模式
        if (MODE_ONLY_PHOTO.equals(mSelectMode)) {
            selectOnlyImage();
        } else if (MODE_ONLY_VIDEO.equals(mSelectMode)) {
            selectOnlyVideo();
        } else if (MODE_MIX.equals(mSelectMode)) {
            selectMix();
        }
        if (TYPE_SINGLE.equals(mChooseType)) {
            singleSourceChoose();
        } else if (TYPE_MULTI.equals(mChooseType)) {
            multiSourceChoose();
        } else if (TYPE_CONTINUE_ADD.equals(mChooseType)) {
            // Continue-add appends its own video and image pages even if the select mode already
            // added some.
            continueAddSourceChoose();
        }

        mAdapter = new LocalFileViewAdapter(mViewList);
        mViewPager.setAdapter(mAdapter);
        initDragAdapter();

        // The next button starts disabled; changeLocalList enables it once something is selected.
        mNextView.setClickable(false);
        mNextView.setEnabled(false);
    }

    /**
     * 初始化ADAPTER
     */
    private void initDragAdapter() {
        // The touch callback gets this activity as its drag listener, so a reorder in the strip
        // comes back through onChangePhoto.
        mDragAlbumAdapter = new SelectDragAlbumAdapter(this);
        mDragAlbumAdapter.setOnSelectDragAlbumListener(this);
        DragItemTouchCallback itemTouchCallback = new DragItemTouchCallback(mDragAlbumAdapter, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mSelectRecycler);
        mSelectRecycler.setAdapter(mDragAlbumAdapter);
    }

    /**
     * 初始化EffectInfo
     *
     * @param templateInfoStr
     */
    private void initEffectInfo(String templateInfoStr) {
        // An empty string leaves mEffectInfo untouched, so it keeps its previous value (null on a
        // fresh activity).
        if (TextUtils.isEmpty(templateInfoStr)) {
            return;
        }
        mEffectInfo = new EffectInfo();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(templateInfoStr);
            mEffectInfo.name = jsonObject.optString("name");
            mEffectInfo.iconPath = jsonObject.optString("icon");
            mEffectInfo.resourceUrl = jsonObject.optString("file");
            mEffectInfo.id = jsonObject.optString("id");
            mEffectInfo.type = jsonObject.optInt("type");
            mEffectInfo.tips = jsonObject.optString("tips");
            // The local path is derived from the resource URL. The theme is kept only if that
            // unzipped folder is already loaded; a missing folder, a missing TemplateInfo or bad
            // JSON all end with mEffectInfo set to null.
            mEffectInfo.finalFilePath = DownTemplateHelper.getFilePath(mEffectInfo.resourceUrl);
            mEffectInfo.unzipFile = new File(mEffectInfo.finalFilePath);
            if (mEffectInfo.isResourceLoaded()) {
                TemplateInfo templateInfo = TemplateInfoManager.getInstance().getTemplateInfo(mEffectInfo.finalFilePath);
                if (templateInfo != null) {
                    mEffectInfo.templateInfo = templateInfo;
                    mEffectInfo.music = templateInfo.music;
                    if (mEffectInfo.music != null) {
                        // Music zip path is the template's resource folder plus the music file
                        // name, joined with the platform separator.
                        mEffectInfo.music.musicZipPath = templateInfo.resourcePath + File.separator + templateInfo.music.musicFileName;
                    }
                } else {
                    // The folder exists but has no usable template info, so it is removed and the
                    // theme dropped.
                    FileUtils.deleteFileOrDir(mEffectInfo.unzipFile);
                    mEffectInfo = null;
                }
            } else {
                mEffectInfo = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mEffectInfo = null;
        }
    }

    /**
     * 批量导入图片
     */
    private void selectOnlyImage() {
        showVideo(false);
        showImage(true);
        showMoreVideoView(false);
        mImageTV.setText(R.string.ugc_local_image);
        mImageTV.setGravity(Gravity.CENTER);
        mViewImagePerch.setVisibility(View.GONE);
        mViewPager.setCurrentItem(0);
    }

    /**
     * 导入视频
     */
    private void selectOnlyVideo() {
        showVideo(true);
        showImage(false);
        showMoreVideoView(false);
        mVideoTV.setText(R.string.ugc_local_single_video);
        mVideoTV.setGravity(Gravity.CENTER);
        mViewImagePerch.setVisibility(View.GONE);
        mViewPager.setCurrentItem(0);
    }

    /**
     * 选择照片和视频
     */
    private void selectMix() {
        showVideo(true);
        showImage(true);
        showMoreVideoView(false);
    }

    /**
     * 只选单个视频
     */
    private void singleSourceChoose() {
        // Single mode: no selection strip, tips or next bar. isClickMore false makes a tap on a
        // video go straight to startToMux and a tap on a photo open its preview.
        mSelectRecycler.setVisibility(View.GONE);
        mSelectTipsTV.setVisibility(View.GONE);
        mNextRoot.setVisibility(View.GONE);
        mViewPager.setCurrentItem(0);
        isClickMore = false;
        changeMoreVideo(false);
    }

    /**
     * 多选模式
     */
    private void multiSourceChoose() {
        // Multi mode: taps toggle selection and the strip shows the chosen items.
        mSelectRecycler.setVisibility(View.VISIBLE);
        mSelectTipsTV.setVisibility(View.VISIBLE);
        isClickMore = true;
        changeMoreVideo(true);
    }

    /**
     * 继续添加时候
     */
    private void continueAddSourceChoose() {
        // Multi-pick behaviour like multiSourceChoose, but the selection strip and tips stay
        // hidden.
        showVideo(true);
        showImage(true);
        showMoreVideoView(false);
        mSelectRecycler.setVisibility(View.GONE);
        mSelectTipsTV.setVisibility(View.GONE);
        isClickMore = true;
        changeMoreVideo(true);
    }

    /**
     * 是否显示视频的fragment
     *
     * @param show
     */
    private void showVideo(boolean show) {
        // Each true call creates and appends a new page, so calling it twice adds two video pages.
        if (show) {
            mVideoTV.setVisibility(View.VISIBLE);
            LocalVideoView localVideoView = new LocalVideoView(this);
            localVideoView.setOnSelectVideoClickListener(this);
            mViewList.add(localVideoView);
        } else {
            mVideoTV.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示图片的fragment
     *
     * @param show
     */
    private void showImage(boolean show) {
        if (show) {
            mImageTV.setVisibility(View.VISIBLE);
            LocalImageView localImageView = new LocalImageView(this);
            localImageView.setOnSelectImageClickListener(this);
            mViewList.add(localImageView);
        } else {
            mImageTV.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindListener() {
        mCancel.setOnClickListener(this);
        mVideoTV.setOnClickListener(this);
        mImageTV.setOnClickListener(this);
        mNextView.setOnClickListener(this);
        mMoreVideoChangeView.setOnMoreVideoChangeClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // On a user swipe the new page is resumed and the tabs are highlighted, then the
                // next bar and the more-video switch are refreshed for that page.
                pageSelected(position, true);
                showNextButton(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The tab buttons use fixed pages: 0 for video, 1 for photo, which matches the mix-mode
        // order.
        if (i == R.id.local_video_cancel) {
            finish();
        } else if (i == R.id.local_video_tv) {
            //跳转到视频列表
            mViewPager.setCurrentItem(0);

        } else if (i == R.id.local_image_tv) {
            //跳转到图片列表
            mViewPager.setCurrentItem(1);

        } else if (i == R.id.local_file_next_tv) {
            // The selection count is checked against the minimum again before the files are handed
            // to startToMux.
            if (mLocalImageInfoList.size() < MIN_SELECT_IMAGE_COUNT) {
                MToast.showToastMessage(getString(R.string.ugc_multi_min_video_num_text), Toast.LENGTH_LONG, Gravity.CENTER);
            } else {

                startToMux(mLocalImageInfoList, TYPE_LOCAL_IMAGES);
            }

        }
    }

    /**
     * 修改为长视频界面
     *
     * @param isMore
     */
    private void changeMoreVideo(boolean isMore) {
        // Tells each page whether taps now select items (true) or open them directly (false).
        for (FrameLayout frameLayout : mViewList) {
            if (frameLayout instanceof LocalVideoView) {
                ((LocalVideoView) frameLayout).changeMoreVideo(isMore);
            } else if (frameLayout instanceof LocalImageView) {
                ((LocalImageView) frameLayout).changeMoreVideo(isMore);
            }
        }
    }

    private void jumpToTargetTab() {
        int imagePosition = 0;
        int videoPosition = 0;
        // Keeps the last index of each page type. A type with no page keeps index 0.
        for (int i = 0; i < mViewList.size(); i++) {
            if (mViewList.get(i) instanceof LocalImageView) {
                imagePosition = i;
            }
            if (mViewList.get(i) instanceof LocalVideoView) {
                videoPosition = i;
            }
        }

        if (TYPE_PHOTO.equals(mTabType)) {
            mViewPager.setCurrentItem(imagePosition);
            pageSelected(imagePosition, false);
        } else {
            mViewPager.setCurrentItem(videoPosition);
            pageSelected(videoPosition, false);
        }

    }

    private void showMoreVideoView(boolean isShow) {
        if (isShow) {
            mMoreVideoChangeView.setVisibility(View.VISIBLE);
        } else {
            mMoreVideoChangeView.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转至合成页面
     *
     * @param list 选择的视频列表
     */
    public void startToMux(final List<LocalAlbumInfo> list, final String type) {
        // The dialog is shown before the empty check, so an empty list shows the toast while the
        // dialog stays up.
        showDialog();
        if (ListUtils.isEmpty(list)) {
            MToast.showToastMessage(R.string.toplic_load_timeout_error, Toast.LENGTH_LONG, Gravity.CENTER);
            return;
        }
        // onNext runs on a new thread. Any exception it throws is printed and swallowed, and the
        // callable always returns null.
        Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                try {
                    onNext(list, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        mNextFutureTask = new FutureTask<>(callable);
        new Thread(mNextFutureTask).start();
    }

    /**
     * Runs on the worker thread started by startToMux, so every UI change below is posted through
     * SafeHandler rather than done here.
     */
    private void onNext(final List<LocalAlbumInfo> list, final String type) {
        VideoDraftBean draftBean = new VideoDraftBean();
        // The draft folder is created once per activity and reused by copyImageFile.
        if (mFolder == null) {
            mFolder = UgcFileManager.getDraftChildFile(this, UgcFileManager.getDraftFileName());
        }
        LocalAlbumListInfo localAlbumListData = LocalAlbumListInfo.parse(draftBean.getLocalAlbumData());
        // Files of earlier album data are deleted except when the caller is the capture page.
        if (localAlbumListData != null && !ListUtils.isEmpty(localAlbumListData.localAlbumList) && !TextUtils.equals(mPageFrom, PAGE_FROM_CAPTURE)) {
            //存在本地图片信息，将文件删除
            deleteImageFile(localAlbumListData.localAlbumList);
        }
        //此处保证图片存在性
        if (!copyImageFile(list)) {
            // A failed copy dismisses the dialog and shows an error, and no draft is saved.
            SafeHandler.getInst().post(new Runnable() {
                @Override
                public void run() {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    MToast.showToastMessage(R.string.toplic_load_timeout_error, Toast.LENGTH_LONG, Gravity.CENTER);
                }
            });
            return;
        }
        // From capture, the selection is returned as JSON under "update_media_list" with
        // RESULT_OK, and the activity closes without touching CurrentVideoBeanManager.
        if (TextUtils.equals(mPageFrom, PAGE_FROM_CAPTURE)) {
            Intent intent = new Intent();
            intent.putExtra("update_media_list", LocalAlbumListInfo.toJSON("update_media_list", list));
            setResult(RESULT_OK, intent);
            SafeHandler.getInst().post(new Runnable() {
                @Override
                public void run() {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    finish();
                }
            });
            return;
        }
        //本地相册数据
        draftBean.setLocalAlbumData(LocalAlbumListInfo.toJSON(type, list));
        // Music and video path are cleared so the draft holds only the album selection.
        draftBean.setMusicData(null);
        draftBean.setVideoPath(null);
        boolean isAllImage = true;
        // mediaType 0 counts as a photo. Any other value means the list is not all photos.
        for (LocalAlbumInfo localAlbumInfo : list) {
            if (localAlbumInfo.mediaType != 0) {
                isAllImage = false;
                break;
            }
        }
        if (isAllImage) {
            // Only photos: original volume 0, and the theme is attached when one was loaded.
            draftBean.setOriginMusicVolume(0);
            //主题信息
            if (mEffectInfo != null) {
                draftBean.setLocalAlbumThemeData(EffectInfo.toJSON(mEffectInfo));
            }
        } else {
            //含视频的情况下，默认都是原音
            draftBean.setOriginMusicVolume(1);
            // With any non-photo item the theme is dropped and original audio is kept at volume 1.
            draftBean.setLocalAlbumThemeData(null);
        }
        CurrentVideoBeanManager.setVideoDraftBean(draftBean);
        // Trace: photo (0) plus video (1) with TYPE_LOCAL_IMAGES opens MultiMediaEditActivity with
        // the raw theme string. All photos, or a type other than TYPE_LOCAL_IMAGES, opens
        // UgcVideoPreviewActivityNew.
        SafeHandler.getInst().post(new Runnable() {
            @Override
            public void run() {
                // 为 true 表示所选内容中没有视频
                boolean isHasVideo = true;
                for (LocalAlbumInfo localAlbumInfo : list) {
                    if (1 == localAlbumInfo.mediaType) {
                        isHasVideo = false;
                        break;
                    }
                }
                if (isHasVideo || !TYPE_LOCAL_IMAGES.equals(type)) {
                    UgcVideoPreviewActivityNew.launchActivity(LocalVideoActivity.this, name);
                } else {
                    MultiMediaEditActivity.launchActivity(LocalVideoActivity.this, mStrEffectInfo, name);
                }
            }
        });

        // 延迟关闭加载框
        SafeHandler.getInst().postDelayed(new Runnable() {
            // Runs 1500 ms after the launch is posted, so the dialog stays up while the next
            // screen opens.
            @Override
            public void run() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        }, 1500);
    }

    private File mFolder;


    /**
     * Skips null items and items with an empty path. Only files that still exist are deleted.
     */
    private void deleteImageFile(List<LocalAlbumInfo> albumInfoList) {
        if (ListUtils.isEmpty(albumInfoList)) {
            return;
        }
        for (LocalAlbumInfo localAlbumInfo : albumInfoList) {
            if (localAlbumInfo != null && !TextUtils.isEmpty(localAlbumInfo.path) && FileUtils.isExists(localAlbumInfo.path)) {
                FileUtils.deleteFile(localAlbumInfo.path);
            }
        }
    }

    /**
     * Returns false on an empty list, on any item with a null or empty uri, on a copy that leaves
     * no destination file, or on an exception. Items before the failing one keep their new path.
     */
    private boolean copyImageFile(List<LocalAlbumInfo> albumInfoList) {
        if (ListUtils.isEmpty(albumInfoList)) {
            return false;
        }
        try {
            for (LocalAlbumInfo localAlbumInfo : albumInfoList) {
                if (localAlbumInfo != null && !TextUtils.isEmpty(localAlbumInfo.uri)) {
                    // The uri field is used as a file path here. The destination name is the
                    // source file name prefixed with a hash of the source path.
                    File file = new File(localAlbumInfo.uri);
                    // e.g. uri "/sdcard/DCIM/a.jpg" becomes "<hex of its hashCode>_a.jpg" in
                    // mFolder, so two files with the same name from different folders do not
                    // collide.
                    String fileName = Integer.toHexString(localAlbumInfo.uri.hashCode()) + "_" + file.getName();
                    File template = new File(mFolder, fileName);
                    String copyPath = template.getAbsolutePath();
                    FileUtils.copyFile(localAlbumInfo.uri, copyPath);
                    if (template.exists()) {
                        // path now points at the draft copy, and onNext and the next screen use
                        // that path.
                        localAlbumInfo.path = copyPath;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 显示dialog
     */
    private void showDialog() {
        // Built once and reused. It has no cancel button and ignores outside touches.
        if (mDialog == null) {
            mDialog = new FillJsonLoadingDialog(this, null);
            mDialog.setmTitleTV(R.string.ugc_local_image_to_video);
            mDialog.changeCancelView(View.GONE);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back cancels the pending next step. Returning false lets the dialog still
                    // handle the key itself.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mNextFutureTask != null) {
                        mNextFutureTask.cancel(true);
                        mNextFutureTask.cancel(false);
                    }
                    return false;
                }
            });
        }
        mDialog.show();
    }

    /**
     * Refreshes the bottom bar and the more-video switch for the page at position. An out-of-range
     * position does nothing.
     */
    private void showNextButton(int position) {

        if (mViewList.size() <= position) {
            return;
        }
        FrameLayout frameLayout = mViewList.get(position);
        if (frameLayout == null) {
            return;
        }
        // Image page: the next bar shows only while the page reports items. The more-video switch
        // is always hidden here.
        if (frameLayout instanceof LocalImageView) {
            if (((LocalImageView) frameLayout).getLocalImageSize() > 0) {
                changeNextRootView();
                changeLocalList();
            } else {
                mNextRoot.setVisibility(View.GONE);
            }
            showMoreVideoView(false);
        } else if (frameLayout instanceof LocalVideoView) {
            if (((LocalVideoView) frameLayout).getLocalVideoSize() > 0) {
                // Video page with items: in multi mode the next bar shows; in single mode the
                // switch into multi mode is offered instead.
                if (isClickMore) {
                    mNextRoot.setVisibility(View.VISIBLE);
                    changeLocalList();
                } else {
                    showMoreVideoView(true);
                    mNextRoot.setVisibility(View.GONE);
                }
            } else {
                mNextRoot.setVisibility(View.GONE);
            }
        } else {
            mNextRoot.setVisibility(View.GONE);
            showMoreVideoView(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The background step is cancelled before teardown so it does not run after the activity
        // is gone.
        if (mNextFutureTask != null) {
            mNextFutureTask.cancel(true);
            mNextFutureTask.cancel(false);
        }
        super.onDestroy();
        // Each page is cast to BaseLocalFileView and destroyed. A null entry stops the loop, so
        // pages after it are not destroyed.
        for (FrameLayout frameLayout : mViewList) {
            if (frameLayout == null) {
                return;
            }
            ((BaseLocalFileView) frameLayout).onDestroy();
        }
    }

    @Override
    public void onSelectImageClick(LocalAlbumInfo imageInfo) {
        // The page has already set imageInfo.isSelected; selectDataChanage uses that flag to add
        // or remove the item.
        if (imageInfo == null) {
            return;
        }
        selectDataChanage(imageInfo);
        changeNextRootView();
        changeLocalList();
    }

    @Override
    public void onImageItemClick(LocalAlbumInfo imageInfo, int position) {
        // In multi mode a photo tap only toggles selection; in single mode it opens a full-screen
        // preview.
        if (!isClickMore) {
            gotoPhotoShow(imageInfo.uri, imageInfo.width, imageInfo.height);
        }
    }

    @Override
    public void loadImageComplete() {

    }

    private void gotoPhotoShow(String imagUri, int with, int height) {
        // The preview gets only the photo path and "picture" mode.
        Intent intent = new Intent(this, UgcVideoPreviewActivityNew.class);
        intent.putExtra("photo_path", imagUri);
        intent.putExtra("mode", "picture");
        startActivity(intent);
    }


    @Override
    public void onSelectVideoClick(LocalAlbumInfo videoInfo) {
        // Unlike the image callback, this does not call changeNextRootView, so the bar's
        // visibility is left as it was.
        if (videoInfo == null) {
            return;
        }
        selectDataChanage(videoInfo);
        changeLocalList();
    }

    @Override
    public void onVideoItemClick(LocalAlbumInfo videoInfo, int position) {
        //单选，直接跳转
        if (isClickMore) {
            return;
        }
        // Single mode: the tapped video alone is marked selected and sent on. It skips
        // mLocalImageInfoList and the count limits.
        ArrayList<LocalAlbumInfo> list = new ArrayList<>();
        videoInfo.isSelected = true;
        list.add(videoInfo);
        startToMux(list, LocalVideoActivity.TYPE_LOCAL_IMAGES);

    }

    @Override
    public void onVideoScrolledDown() {

    }

    /**
     * 点击切换item的事实变化
     *
     * @param item
     */
    private void selectDataChanage(LocalAlbumInfo item) {
        // Three cases from the item's already-toggled flag: selected with room adds it; deselected
        // removes it; selected at the limit shows a toast and clears the flag. With MAX 15 and 15
        // selected, a 16th tap is refused and the item is unselected again.
        if (item.isSelected && mLocalImageInfoList.size() < MAX_SELECT_IMAGE_COUNT) {
            mLocalImageInfoList.add(item);
        } else if (!item.isSelected) {
            mLocalImageInfoList.remove(item);
        } else {
            MToast.showToastMessage(R.string.ugc_multi_max_video_num_text);
            item.isSelected = false;
        }
        // Every page and the drag strip get the new list, so marks and order stay in sync across
        // tabs.
        notifyViewAdapter(mViewList, mLocalImageInfoList);
        if (mDragAlbumAdapter != null) {
            mDragAlbumAdapter.setData(mLocalImageInfoList);
        }
    }

    /**
     * 更新列表数据
     *
     * @param viewList
     * @param localImageInfoList
     */
    private void notifyViewAdapter(List<FrameLayout> viewList, AlbumArrayList<LocalAlbumInfo> localImageInfoList) {
        // Does nothing when no pages exist.
        if (ListUtils.isEmpty(viewList)) {
            return;
        }
        for (FrameLayout frameLayout : viewList) {
            if (frameLayout instanceof LocalImageView) {
                ((LocalImageView) frameLayout).notifyAdapter(localImageInfoList);
            } else if (frameLayout instanceof LocalVideoView) {
                ((LocalVideoView) frameLayout).notifyAdapter(localImageInfoList);
            }
        }
    }


    @Override
    public void onMoreVideoChangeClick(View view) {
        // Switches the running screen into multi-pick mode: the next bar appears, the switch hides
        // and the pages start toggling selection on tap.
        isClickMore = true;
        //点击长视频切换，显示下一步时候选择了多少数目
        mNextRoot.setVisibility(View.VISIBLE);
        showMoreVideoView(false);
        changeMoreVideo(isClickMore);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 根据已选数量更新下一步按钮
     */
    private void changeLocalList() {
        // With items, the label shows the count, e.g. 3 selected shows the count-formatted next
        // text. The button is styled grey below MIN_SELECT_IMAGE_COUNT and blue otherwise, and the
        // tip shows the total time.
        if (mLocalImageInfoList.size() > 0) {
            mNextView.setText(getString(R.string.ugc_local_file_next_count, mLocalImageInfoList.size()));
            mNextView.setClickable(true);
            mNextView.setEnabled(true);
            if (mLocalImageInfoList.size() < MIN_SELECT_IMAGE_COUNT) {
                mNextView.setTextColor(ResourceReader.getColor(R.color.color_bbbbbb));
                mNextView.setBackgroundResource(R.drawable.bg_f4f4f4_radius_42);
            } else {
                mNextView.setTextColor(ResourceReader.getColor(R.color.white));
                mNextView.setBackgroundResource(R.drawable.ugc_capture_blue_btn);
            }

            changeSelectAlbumTime();
        } else {
            // Empty selection resets the label, disables the button and restores the default tip
            // text.
            mNextView.setText(getString(R.string.ugc_local_file_next));
            mNextView.setClickable(false);
            mNextView.setEnabled(false);
            mNextView.setTextColor(ResourceReader.getColor(R.color.color_bbbbbb));
            mNextView.setBackgroundResource(R.drawable.bg_f4f4f4_radius_42);

            mSelectTipsTV.setText(ResourceReader.getString(R.string.ugc_local_select_tips));
        }

    }

    private void changeSelectAlbumTime() {
        // 为 true 表示所选内容中没有视频
        boolean isHasVideo = true;
        // Only mediaType 1 counts as a video here.
        for (LocalAlbumInfo localImageInfo : mLocalImageInfoList) {
            if (1 == localImageInfo.mediaType) {
                isHasVideo = false;
                break;
            }
        }
        long displayTimeGuide = 0;
        // Photos only: the per-photo time comes from PhotoDisplayTimeGuideEntity for the count,
        // but more than 2 photos fixes it at 2000 ms. With a video, photos use photoTime seconds
        // converted to ms.
        if (isHasVideo) {
            //图片试验时间
            PhotoDisplayTimeGuideEntity photoDisplayTimeGuideEntity = new PhotoDisplayTimeGuideEntity();
            displayTimeGuide = photoDisplayTimeGuideEntity.getPhotoDisplayTime(mLocalImageInfoList.size());

            if (mLocalImageInfoList.size() > 2) {
                displayTimeGuide = 2000;
            }
        } else {
            displayTimeGuide = (long) (new MultiVideoTimeLimitConfig().photoTime * 1000.0);
        }
        long totalTime = 0;

        // Photos (mediaType 0) add the display time and every other item adds its duration, so
        // durations are summed as milliseconds. Three photos with no video give 3 × 2000 = 6000.
        for (LocalAlbumInfo localImageInfo : mLocalImageInfoList) {
            if (localImageInfo.mediaType == 0) {
                totalTime += displayTimeGuide;
            } else {
                totalTime += localImageInfo.duration;
            }
        }

        // The total is shown as zero-padded minutes and seconds from TimeUtil, with a space on
        // each side.
        long[] minuteAndSecond = TimeUtil.getMinuteAndSecond(totalTime);
        mSelectTipsTV.setText(ResourceReader.getString(R.string.ugc_local_select_time,
                String.format(" %02d:%02d ", minuteAndSecond[0], minuteAndSecond[1])));
    }

    private void pageSelected(int position, boolean showToast) {
        if (mViewList == null) {
            return;
        }
        if (mViewList.size() > position) {
            // Resumes the chosen page and highlights the matching tab. An index past the list end
            // is ignored.
            BaseLocalFileView view = (BaseLocalFileView) mViewList.get(position);
            if (view == null) {
                return;
            }
            view.onResume();
            if (view instanceof LocalImageView) {
                mVideoTV.setSelected(false);
                mImageTV.setSelected(true);
            } else if (view instanceof LocalVideoView) {
                mVideoTV.setSelected(true);
                mImageTV.setSelected(false);
            }

        }
    }

    /**
     * 根据是否点击切换，更改底部布局展示
     */
    private void changeNextRootView() {
        // The bar stays visible in multi mode even with nothing selected; otherwise it shows only
        // when the selection is not empty.
        if (isClickMore || !ListUtils.isEmpty(mLocalImageInfoList)) {
            mNextRoot.setVisibility(View.VISIBLE);
        } else {
            mNextRoot.setVisibility(View.GONE);
        }

    }

    @Override
    public void onChangePhoto(AlbumArrayList<LocalAlbumInfo> oldItem) {
        // The drag callback hands over the reordered list, which replaces the selection, so later
        // adds and removes act on it. Only the pages are refreshed because the strip is where the
        // new order came from.
        mLocalImageInfoList = oldItem;
        notifyViewAdapter(mViewList, mLocalImageInfoList);
    }


    @Override
    public void onSelectDragItemClick(LocalAlbumInfo info, int position) {
    }

    @Override
    public void onDeleteAlbumClick(LocalAlbumInfo item) {
        // Deleting from the strip goes through the same toggle path, so the item's isSelected flag
        // decides whether it is removed. After that the count label and bar visibility are
        // recomputed.
        selectDataChanage(item);
        changeLocalList();
        changeNextRootView();
    }
}
