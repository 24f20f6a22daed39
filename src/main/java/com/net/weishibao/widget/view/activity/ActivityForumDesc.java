/*
 * Shows one forum post received as the Parcelable "item" extra, draws its media according to its
 * expression type (video cover, playable audio, image grid or file panel), and runs a paged,
 * two-level comment list under it. initView lays out the post and calls getCommentList, whose
 * responses go through setCommentData into CommentAdapter; reply, like and delete calls go to the
 * server and then patch the adapter in place. Attachments for a new comment come back through
 * onActivityResult or the Handler, get uploaded, and leave their URLs in the shared fields
 * expression, expressionType and videoCover, which sendComment reads and then resets after a
 * successful post. A single ExoPlayer instance serves both the post's own audio and audio
 * comments, and the lifecycle overrides pause, resume and release it.
 */
package com.net.weishibao.widget.view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.saypicts;
import com.net.weishibao.redirect.resolverA.uiface.Dongtai_shipinbofang_01215;
import com.net.weishibao.redirect.resolverA.uiface.ImagePagerActivity;
import com.net.weishibao.redirect.resolverA.uiface.NoScrollGridAdapter_01150;
import com.net.weishibao.redirect.resolverA.uiface.NoScrollGridView_01150;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.bean.ForumBean;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.utils.LocalMusicManager;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.AndroidAudioConverter;
import com.wsb.common.callback.IConvertCallback;
import com.wsb.common.model.AudioFormat;
import com.wsb.common.utils.OKGOUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initView reads item, so it depends on initData having already filled that field; every network
 * callback below runs on the main thread and writes straight into the bound views and fields.
 */
public class ActivityForumDesc extends BaseActivity {

    /**
     * Request id handed to startRequestData and checked again in doSuccess, so the post-like
     * request can be told apart from any other request going through the base class.
     */
    private static final int LIKE = 10001;

    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_create_time)
    TextView tvTime;
    /**
     * Only populated for expression type "3", where the post's comma-separated image URLs become
     * grid cells.
     */
    @BindView(R.id.gridview)
    NoScrollGridView_01150 gridview;
    @BindView(R.id.rl_music_bg)
    RelativeLayout rlMusicBg;
    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    @BindView(R.id.tv_singer_name)
    TextView tvSingerName;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    /**
     * Made visible for expression type "1"; a tap on it opens the video player activity with the
     * post's expression as the URL.
     */
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    /**
     * Made visible for expression type "2"; a tap on it toggles playback of the post's own audio
     * in onViewClicked.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_pageviews)
    TextView tvPageviews;
    @BindView(R.id.ll_pageviewes)
    LinearLayout llPageviews;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.emoji_iv)
    ImageView emojiIv;
    @BindView(R.id.detail_page_do_comment)
    TextView detailPageDoComment;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.iv_file)
    ImageView ivFile;
    @BindView(R.id.cl_file)
    ConstraintLayout clFile;

    @BindView(R.id.zan_img)
    ImageView zanImg;
    @BindView(R.id.dianzan_num)
    TextView dianzanNum;
    @BindView(R.id.pinglun_num)
    TextView pinglunNum;


    @BindView(R.id.ll_content_bottom)
    LinearLayout llContentBottom;
    /**
     * Bound by an id from the library's R class, not the app's; it receives the HTML built from
     * the post title and content in initView.
     */
    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.sixin)
    ImageView sixin;
    /**
     * Its background switches between the pause drawable and the play drawable to show whether the
     * post's own audio is playing.
     */
    @BindView(R.id.bofang_d)
    ImageView bofangD;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;

    private CommentAdapter commentAdapter;

    /**
     * The post being shown; initData makes sure it is not null, like responses and comment-list
     * loads change its counters, and the back paths return it to the caller through setResult.
     */
    private ForumBean.ListBean item;
    /**
     * Nine views inflated in initView and passed to NoScrollGridAdapter_01150 as the cells for the
     * image grid.
     */
    private ArrayList<View> imgViewList = new ArrayList();

    /**
     * Next page of top-level comments to request: getCommentList resets it to 1 on a fresh load,
     * and setCommentData increments it after each non-empty top-level page.
     */
    private int mPage;
    private boolean isLoading;
    private CommentDataManager mCommentDataManager;
    private CommentEditManager mCommentEditManager;
    /**
     * Play button of the audio comment that was toggled last, kept so its icon can go back to the
     * play drawable when another comment or the post's own audio takes over the shared player.
     */
    private ImageView ivPlayLastTime;
    /**
     * Flipped on every audio tap; the post's audio and audio comments share this flag because they
     * share the single player.
     */
    private boolean isPlaying;
    private ProgressDialog mProgressDialog;
    /**
     * Both upload flags are cleared each time a new track comes back from the music picker
     * (request code 10).
     */
    private boolean mMusicFileUploadSuccess;
    private boolean mMusicAlbumUploadSuccess;
    private String mMusicUrl;
    private String mMusicAlbumUrl;
    /**
     * URL that setMusicDataSource prepares; onPause, onRestart and onDestroy only touch the player
     * while it is non-empty.
     */
    private String musicPlayUrl = "";
    private String mMusicPath;
    /**
     * Local cover image for a picked track, written by saveBitmap2File on a background thread and
     * read later by uploadMusicFile and uploadMusicAlbum; null means there is no cover to upload.
     */
    private String mMusicAlbumPath;
    private String mMusicName;
    private String mMusicArtist;
    /**
     * Cover URL sent with the next comment; set by the music-cover upload or the video-upload
     * result, and cleared after a successful send.
     */
    private String videoCover;
    /**
     * Uploaded attachment URL sent with the next comment, or the picked video path until the video
     * upload finishes; cleared after a successful send.
     */
    private String expression;
    private boolean isPause = false;
    /**
     * Path of a picked image when it was not chosen from the comment sheet; when non-empty it
     * takes precedence over commentSelectImage in the compress-and-upload call.
     */
    private String localImgPath;
    /**
     * Path of an image picked from the comment sheet; passed back into the sheet so it can show a
     * preview, and cleared when the image is deleted or the comment is sent.
     */
    private String commentSelectImage;
    private boolean isListItemPlaying;
    /**
     * Adapter position of the audio comment toggled last; starts at 0 and is set to -1 when the
     * post's own audio takes over the player.
     */
    private int lastTimeItemPosition;
    /**
     * Request code for the Boxing image picker started in pickIcon and matched in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 1024;
    /**
     * Set after the first successful comment-list load; only from then on do the back button and
     * the left title button hand the updated item back to the caller.
     */
    private boolean isRequestSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_desc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extra is missing, an empty bean takes its place, so item itself is never null for
        // the rest of the activity.
        item =getIntent().getParcelableExtra("item");
        if (item==null){
            item = new ForumBean.ListBean();
        }
    }

    @Override
    public void initView() {
        setTitle("论坛详情");
        smartRefreshLayout.setEnableRefresh(false);//刷新功能禁止
        initCommentRecyclerView();
        setListener();
        // The managers are created after setListener, which is safe because the listeners only
        // reach them later from click callbacks.
        mCommentDataManager = new CommentDataManager(this);
        mCommentEditManager = new CommentEditManager(this);
        // Keeps the text of a sheet that was closed without sending in commentContent; every later
        // call to showCommentEditBottomSheetDialogForum passes it back in, so the draft survives
        // closing and reopening the sheet.
        mCommentEditManager.setSheetDialogDismissListener(new CommentEditManager.SheetDialogDismissListener() {
            @Override
            public void dismiss(String editText) {
                commentContent = editText;
            }
        });
        // Removing the attached image also clears the uploaded URL and sets the type back to "0",
        // so the next sendComment posts plain text.
        mCommentEditManager.setDeleteImageListener(new CommentEditManager.DeleteImageListener() {
            @Override
            public void deleteImage() {
                commentSelectImage = "";
                expression = "";
                expressionType = "0";
            }
        });
        // Inflates exactly nine cells up front for the grid adapter.
        for (int i = 0; i < 9; i++) {
            View vv = View.inflate(this, R.layout.item_gridview, null);
            imgViewList.add(vv);
        }
        GlideUtils.loadCircleImage(mContext, item.getMedia_photo(), imgHead);
        tvNickname.setText(item.getMedia_name());
        tvTime.setText(item.getCreate_time());
        // The post's expression_type picks one media layout: "1" shows the video cover, "2" the
        // audio player, "3" the image grid, and "4" the file panel; any other value leaves the
        // layout as the XML defines it.
        if ("1".equals(item.getExpression_type())) {
            rlVideo.setVisibility(View.VISIBLE);
            gridview.setVisibility(View.GONE);
            rlMusicBg.setVisibility(View.GONE);
            clFile.setVisibility(View.GONE);
            // Loads the video cover with a corner radius of 20 into the cover view inside the
            // video panel.
            GlideUtils.loadRoundedCorners(mContext, item.getVideo_cover(), 20, ivVideoCover);
        } else if ("2".equals(item.getExpression_type())) {
            gridview.setVisibility(View.GONE);
            rlMusicBg.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
            ivFile.setVisibility(View.GONE);
            GlideUtils.loadRoundedCorners(mContext, item.getVideo_cover(), 20, img);
            tvMusicName.setText("");
            // For audio posts the player is created and prepared straight away;
            // setMusicDataSource(false) starts playback as soon as the media begins loading and
            // switches the play icon to pause.
            musicPlayUrl = item.getExpression();
            initMediaPlay();
            setMusicDataSource(false);
        } else if ("3".equals(item.getExpression_type())) {
            rlVideo.setVisibility(View.GONE);
            rlMusicBg.setVisibility(View.GONE);
            clFile.setVisibility(View.GONE);
            // expression holds comma-separated image URLs; for example "a.jpg,b.jpg,c.jpg" becomes
            // three saypicts entries and a three-column grid. The grid is only filled when the
            // post has a non-empty title.
            String[] expressionImgs = null;
            if (!TextUtils.isEmpty(item.getExpression())) {
                expressionImgs = item.getExpression().split(",");
            }
            ArrayList<saypicts> plist = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getTitle())) {
                if (expressionImgs != null) {
                    for (int mm = 0; mm < expressionImgs.length; mm++) {
                        saypicts picts = new saypicts();
                        picts.pict = expressionImgs[mm];
                        plist.add(picts);
                    }
                }
                // Column rule: one or two images use 2 columns, three or more use 3; an empty list
                // hides the grid.
                if (plist.size() == 0) {
                    gridview.setVisibility(View.GONE);
                } else {
                    gridview.setVisibility(View.VISIBLE);
                    if (plist.size() == 1) {
                        gridview.setNumColumns(2);
                    } else if (plist.size() == 2) {
                        gridview.setNumColumns(2);
                    } else {
                        gridview.setNumColumns(3);
                    }
                    gridview.setAdapter(new NoScrollGridAdapter_01150(this, plist, imgViewList));
                }
            }
            // A tap opens ImagePagerActivity on the full list, starting at the tapped index.
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    imageBrower(position, plist);
                }
            });
        } else if ("4".equals(item.getExpression_type())) {
            // File posts only show the panel here; a tap on it goes through openFile, which
            // downloads the file if needed before opening it.
            clFile.setVisibility(View.VISIBLE);
        }
        // Puts the title in a bold paragraph and the content after it, inserts both into the
        // markup unchanged, and renders the result with Html.fromHtml; nothing is set when the
        // title is empty.
        if (!TextUtils.isEmpty(item.getTitle())) {
            String _title = "<p><b><font size='16' color='#333333'>" + item.getTitle() + "</font></b></p><font size='15' color='#333333'>" + item.getContent() + "</font>";
            title.setText(Html.fromHtml(_title));
        }
        // The empty-string concatenation turns the counter into text.
        pinglunNum.setText(item.getComment_num() + "");
        tvPageviews.setText("浏览" + item.getPlay_num() + "次");
        setLikeData();

        // Loads the first page of top-level comments; the load-more path later asks for the
        // following pages.
        getCommentList(false);
    }


    /**
     * Created lazily by initMediaPlay and reused for every audio source on this screen;
     * setMusicDataSource needs it to exist already.
     */
    private SimpleExoPlayer exoPlayer = null;
    /**
     * False from prepare until the media source reports that reading has started; onRestart only
     * resumes playback while it is true.
     */
    private boolean isReady = true;

    /**
     * Creates the player on first use; after that it pauses it and calls stop(true), which also
     * drops the current media, so a later setMusicDataSource call is needed before anything plays
     * again.
     */
    private void initMediaPlay() {
        if (exoPlayer == null) {
            exoPlayer = ExoPlayerFactory.newSimpleInstance(mActivity, new DefaultTrackSelector());
        } else {
            if (exoPlayer.isPlaying()) {
                exoPlayer.setPlayWhenReady(false);
            }
            exoPlayer.stop(true);
        }
    }

    /**
     * Prepares musicPlayUrl on the shared player and only asks it to play once reading starts;
     * isListItemPlay true keeps the post's own pause icon unchanged when the audio comes from a
     * comment.
     */
    private void setMusicDataSource(final boolean isListItemPlay) {
        isReady = false;
        // The second argument is the user-agent string sent with the media request.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mActivity, "微视宝");
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(musicPlayUrl));
        exoPlayer.prepare(mediaSource);
        // The listener is added after prepare and runs on a Handler created on the calling thread,
        // so its view changes happen on the main thread.
        mediaSource.addEventListener(new Handler(), new MediaSourceEventListener() {
            @Override
            public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
                isReady = true;
                exoPlayer.setPlayWhenReady(true);
                if (!isListItemPlay) {
                    bofangD.setBackgroundResource(R.drawable.zanting05);
                }
            }
        });
    }

    /**
     * Passes the whole list and the starting index to ImagePagerActivity under the keys
     * "image_urls" and "image_index".
     */
    protected void imageBrower(int postion, ArrayList<saypicts> plist) {
        Intent intent = new Intent(getApplicationContext(), ImagePagerActivity.class);
        intent.putExtra("image_urls", plist);
        intent.putExtra("image_index", postion);
        startActivity(intent);
    }

    /**
     * The adapter starts with no data until the first page arrives; nested scrolling is turned off
     * so the list scrolls together with the enclosing refresh layout.
     */
    private void initCommentRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commentRv.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter(null);
        commentRv.setAdapter(commentAdapter);
        commentRv.setNestedScrollingEnabled(false);
    }

    /**
     * Wires paging and all comment-row clicks; a load-more gesture calls getCommentList(true),
     * which asks for whatever page mPage currently holds.
     */
    private void setListener() {
        // 设置加载更多监听
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(true));
        RecyclerViewScrollListenerUtils.scrollListener(this, commentRv);
        // A tap on a whole row opens the reply sheet only for view type 0, and the reply sent from
        // it is inserted under that row's position.
        commentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem commentItem = commentAdapter.getData().get(position);
                if (adapter.getItemViewType(position) == 0) {
                    mCommentEditManager.showCommentEditBottomSheetDialog(commentItem.getNickName(), commentItem.getCommentId(), false, position, null,

                            content -> replyComment(commentItem.getCommentId(), content, position));
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // View types 0, 1 and 2 match the first argument given to CommentItem in
                // listAddData for a top-level comment, a reply and the expand row.
                CommentItem item = (CommentItem) commentAdapter.getData().get(position);
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        switch (view.getId()) {
                            case R.id.head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                                break;

                            case R.id.iv_photo:
                                // File comments open through openFile instead of the image viewer.
                                if ("4".equals(item.getExpressionType())) {
                                    openFile(item.getExpression());
                                    break;
                                }
                                // A single comment image is wrapped in a one-element list for
                                // ImagePagerActivity.
                                ArrayList<saypicts> plist = new ArrayList<>();
                                saypicts saypicts1 = new saypicts();
                                saypicts1.setPict(item.getExpression());
                                plist.add(saypicts1);
                                imageBrower(position, plist);
                                break;
                            // initMediaPlay stops the player before every decision, so resuming
                            // restarts from the beginning. Trace: first tap on row A flips
                            // isPlaying to true and plays A; a second tap on A flips it to false
                            // and, because the position matches, only shows the play icon; a tap
                            // on row B while A plays flips to false, finds a different position,
                            // forces true, plays B and resets A's icon.
                            case R.id.iv_music_play:
                                musicPlayUrl = item.getExpression();
                                initMediaPlay();
                                isPlaying = !isPlaying;
                                if (isPlaying) {
                                    setMusicDataSource(true);
                                    ((ImageView) view).setImageResource(R.drawable.zanting05);
                                } else {
                                    if (lastTimeItemPosition == position) {
                                        exoPlayer.setPlayWhenReady(false);
                                        ((ImageView) view).setImageResource(R.drawable.bofang0501);
                                    } else {
                                        isPlaying = true;
                                        setMusicDataSource(true);
                                        ((ImageView) view).setImageResource(R.drawable.zanting05);
                                        if (ivPlayLastTime != null) {
                                            ivPlayLastTime.setImageResource(R.drawable.bofang0501);
                                        }
                                    }
                                }
                                // Remembered so the next audio tap, or a tap on the post's own
                                // audio, can tell whether the same row was tapped and reset this
                                // icon.
                                ivPlayLastTime = (ImageView) view;
                                lastTimeItemPosition = position;
                                break;
                            // Starts the video player activity with the comment's video URL and
                            // the fixed "money" extra "0".
                            case R.id.iv_video_play:
                                Intent intent=new Intent(mContext, Dongtai_shipinbofang_01215.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("video_url", ""+item.getExpression());
                                intent.putExtra("money", "0");
                                startActivity(intent);
                                break;
                            // Like type "13" is sent for top-level comments and "14" for replies;
                            // getViewByPosition returns null for a row that is not laid out, and
                            // then the tap does nothing.
                            case R.id.like_rl:
                                ImageView likeIv = (ImageView) commentAdapter.getViewByPosition(commentRv, position, R.id.like_iv);
                                if (likeIv != null) {
                                    like(likeIv, item.getCommentId(), false, position, "13");
                                }
                                break;
                            case R.id.tv_delete:
                                showAlertDialog(position, item.getCommentId(), false);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        switch (view.getId()) {
                            case R.id.second_head_portrait_civ:
                                mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                                break;
                            case R.id.second_like_rl:

                                ImageView likeIv = (ImageView) commentAdapter.getViewByPosition(commentRv, position, R.id.second_like_iv);
                                if (likeIv != null) {
                                    like(likeIv, item.getCommentId(), true, position, "14");
                                }
                                break;
                            case R.id.tv_delete:
                                showAlertDialog(position, item.getCommentId(), true);
                                break;
                            default:
                                break;
                        }
                        break;

                    // When the replies are expanded, the row resets its count and page to 1 and
                    // collapses secondCommentCount entries; otherwise it shows the loading state
                    // and fetches the page stored in the item.
                    case 2:
                        if (view.getId() == R.id.expand_or_collapse_tv) {
                            if (item.isExpand()) {
                                item.setExpandCount(0);
                                item.setPage(1);
                                mCommentDataManager.setSecondCommentLoadMoreItem(commentAdapter, position, false);
                                mCommentDataManager.collapse(commentAdapter, position, item.getSecondCommentCount());
                            } else {
                                //查询更多的评论
                                mCommentDataManager.setSecondCommentLoadMoreItem(commentAdapter, position, true);
                                getSecondCommentList(position, item.getCommentId(), item.getPage());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The local name is the part after the last "/", e.g. "a/b/report.pdf" gives "report.pdf"
     * under the DownloadFiles folder on external storage; an existing copy opens in
     * ActivityTbsReader straight away, otherwise it is downloaded first. Any exception is only
     * printed.
     */
    private void openFile(String file) {
        if (!TextUtils.isEmpty(file)) {
            try {
                String fileName = file.substring(file.lastIndexOf("/") + 1);
                String path = Environment.getExternalStorageDirectory() + "/WeiShiBao/DownloadFiles/" + fileName;
                File file1 = new File(path);
                if (file1.exists()) {
                    Intent intent = new Intent(mActivity, ActivityTbsReader.class);
                    intent.putExtra("path", path);
                    startActivity(intent);
                }else{
                    doMusicDownload(file, fileName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads into the same DownloadFiles folder under the given name and opens the path
     * returned by the success callback in ActivityTbsReader; the error callback does nothing.
     */
    private void doMusicDownload(String audioUrl, String audioName) {
        if (TextUtils.isEmpty(audioUrl)) return;
        String path = Environment.getExternalStorageDirectory() + "/WeiShiBao/DownloadFiles/";
        OKGOUtils.getInstance().downLoadFile(audioUrl, path, audioName, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                Intent intent = new Intent(mActivity, ActivityTbsReader.class);
                intent.putExtra("path", result);
                startActivity(intent);
            }

            @Override
            public void error(String result) {

            }
        });
    }

    /**
     * For the LIKE id, posts the current user id, like_type "12" and the post id as the target to
     * postPraise; the result comes back in doSuccess.
     */
    @Override
    protected void startRequestData(int what) {
        super.startRequestData(what);
        if (what == LIKE) {
            Map<String, String> map = new HashMap<>();
            map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());

            map.put("like_type", "12");
            map.put("like_target", item.getId());
            getDataWithPost(LIKE, HttpUrlUtils.postPraise, map);
        }
    }

    /**
     * The body is compared as a bare string: "1" adds one to the like count and marks the post
     * liked, "3" takes one away and marks it unliked, and any other body changes nothing. For
     * example "7" becomes "8" on "1"; a count that is not a number is left as is, but the toast
     * still appears.
     */
    @Override
    protected void doSuccess(int what, String jsonBody) {
        super.doSuccess(what, jsonBody);
        if (what == LIKE) {
            if ("1".equals(jsonBody)) {
                try {
                    item.setFabulous_num(String.valueOf(Integer.parseInt(item.getFabulous_num() )+ 1));
                    item.setIs_zan("1");
                    setLikeData();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                Toast.makeText(mContext, "点赞成功", Toast.LENGTH_SHORT).show();
            } else if ("3".equals(jsonBody)) {
                try {
                    item.setFabulous_num(String.valueOf(Integer.parseInt(item.getFabulous_num()) - 1));
                    item.setIs_zan("0");
                    setLikeData();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                Toast.makeText(mContext, "取消点赞成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Chooses the liked or unliked icon from is_zan being "1" and shows the stored like count as
     * it is.
     */
    private void setLikeData() {
        if (item.getIs_zan().equals("1")) {
            zanImg.setBackgroundResource(R.mipmap.dianzan_meitiquan_02);
        } else {
            zanImg.setBackgroundResource(R.mipmap.dianzan_meitiquan_01);
        }
        dianzanNum.setText(item.getFabulous_num());
    }

    @Override
    protected void doFailed(int what, int request_state, String jsonBody) {
        super.doFailed(what, request_state, jsonBody);
    }

    /**
     * "imageText" while an image is picked from the comment sheet; it decides whether a picked
     * image becomes commentSelectImage or localImgPath, and whether handler message 101 reopens
     * the sheet or sends at once. sendComment clears it after a successful post.
     */
    private String selectImageType;
    /**
     * Type sent with the next comment: "0" means text only, and the attachment menu sets "4", "3",
     * "1" or "2"; sendComment puts it back to "0" after a successful post.
     */
    private String expressionType = "0";

    @OnClick({R.id.ll_share, R.id.ll_pageviews, com.wsb.common.R.id.rl_left_btn, R.id.ll_like, R.id.detail_page_do_comment, R.id.sixin, R.id.img_head, R.id.emoji_iv, R.id.rl_video, R.id.img, R.id.cl_file, 2131299425})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_file:
                openFile(item.getExpression());
                break;
            case R.id.detail_page_do_comment:
                // Both comment entry points open the same sheet with the current draft text and
                // selected image; they differ only in the third argument, false here and true for
                // emoji_iv.
                selectImageType = "imageText";
                if (mCommentEditManager != null) {
                    mCommentEditManager.showCommentEditBottomSheetDialogForum(null, null, false,

                            0, content -> sendComment(content),
                            () -> pickIcon(), commentSelectImage, commentContent);
                }
                break;
            case R.id.emoji_iv:
                selectImageType = "imageText";
                if (mCommentEditManager != null) {
                    mCommentEditManager.showCommentEditBottomSheetDialogForum(null, null, true,

                            0, content -> sendComment(content),
                            () -> pickIcon(), commentSelectImage, commentContent);
                }
                break;
            // When an audio comment was the last thing played, the player is stopped, that row's
            // icon is reset and the position is set to -1 before the post's own audio is toggled.
            // Starting playback prepares the media again, so it does not continue from where a
            // pause left it.
            case R.id.img:
                if (ivPlayLastTime != null && lastTimeItemPosition >= 0) {
                    initMediaPlay();
                    isPlaying = false;
                    ivPlayLastTime.setImageResource(R.drawable.bofang0501);
                    ivPlayLastTime = null;
                    lastTimeItemPosition = -1;
                }
                isPlaying = !isPlaying;
                if (isPlaying) {
                    musicPlayUrl = item.getExpression();

                    setMusicDataSource(false);
                    exoPlayer.setPlayWhenReady(true);
                    bofangD.setBackgroundResource(R.drawable.zanting05);
                } else {
                    exoPlayer.setPlayWhenReady(false);
                    bofangD.setBackgroundResource(R.drawable.bofang0501);
                }
                break;
            case R.id.rl_video:
                Intent intent = new Intent(mContext, Dongtai_shipinbofang_01215.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("video_url", "" + item.getExpression());
                intent.putExtra("money", "0");
                mContext.startActivity(intent);
                break;
            case R.id.sixin:
                // Attachment menu: item 0 picks a document (type "4"), 1 an image (type "3"), 2 a
                // video (type "1"), 3 a local music track (type "2"); each result comes back
                // through onActivityResult.
                new XPopup.Builder(this).asCenterList("", new String[]{"发文件", "发图片", "发视频", "发音乐"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            expressionType = "4";
                            CheckPermissionHelper.checkPermission(mActivity, new OnPermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // Started with request code 0; onActivityResult only accepts
                                    // its result when the result code is 1001 and a "path" extra
                                    // is present.
                                    startActivityForResult(new Intent(mActivity, DocumentActivity.class), 0);
                                }
                            });
                        } else if (position == 1) {
                            expressionType = "3";
                            pickIcon();
                        } else if (position == 2) {
                            expressionType = "1";
                            VideoUploadZongActivity_01215.startActivity(mContext, ActivityForumRelease.class, "", Integer.MAX_VALUE, 1);
                        } else if (position == 3) {
                            expressionType = "2";
                            // Request code 10 is the one the music branch of onActivityResult
                            // handles.
                            LocalMusicListActivity.start(mActivity, 10);
                        } else {
                            expressionType = "0";
                        }
                    }
                }).show();
                break;
            case R.id.ll_like:
                startRequestData(LIKE);
                break;
            case R.id.ll_share:

                shareForum(view);
                break;
            // The left title button returns the updated item with RESULT_CODE only after comments
            // have loaded once, and then closes the screen in every case.
            case com.wsb.common.R.id.rl_left_btn:
                if (isRequestSuccess) {
                    if (item != null) {
                        setResult(RESULT_CODE, new Intent().putExtra("item", item));
                    }

                }
                finish();
                break;
            case R.id.img_head:
                Intent intentData = new Intent(this, PersonaldetailsActivity.class);
                intentData.putExtra("id", item.getUser_id());
                startActivity(intentData);
                break;
        }
    }
    /**
     * Result code used by both back paths when they return the updated item.
     */
    private final int RESULT_CODE=1002;
    /**
     * Builds the share text from the logged-in user's nickname, a fixed phrase and the post title,
     * points it at the forumdetail page with the post id, and uses QR-code type 15.
     */
    private void shareForum(View rootView) {
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();

        new ShareUtils(mActivity)
                .setTitleApplets(loginBean.getNickname() + "发现了一条很有趣的热点，邀请您一起赏阅" + item.getTitle())

                .setTitle(loginBean.getNickname() + "发现了一条很有趣的热点，邀请您一起赏阅" + item.getTitle())

                .setText(loginBean.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(item.getMedia_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareLive + "forumdetail?id=" + item.getId())
                .setQrCodeType(15)
                .showShare(rootView);
    }

    /**
     * Needs a writable cache directory; the crop output goes there as the current time in
     * milliseconds plus ".png". In comment-sheet mode the sheet is closed so the picker is
     * visible, and handler message 101 reopens it after the upload.
     */
    private void pickIcon() {
        String dir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_FILE)
                .appendPath(dir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(uri))
                .withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singleImgConfig)
                .withIntent(this, BoxingActivity.class)
                .start(this, REQUEST_CODE);

        if ("imageText".equals(selectImageType)) {
            mCommentEditManager.dismissBottomSheetDialog();
        }
    }

    /**
     * Deletion only happens after the user confirms; cancel just closes the dialog.
     */
    private void showAlertDialog(int position, String commentId, boolean isSecondLevelComment) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, (dialog, which) -> deleteComment(position, commentId, isSecondLevelComment))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * A fresh load resets mPage to 1, while load-more keeps the page setCommentData advanced;
     * every request is tagged with this activity so onDestroy can cancel it.
     */
    private void getCommentList(boolean isLoadMore) {
        if (!isLoadMore) {
            mPage = 1;
        }
        OkGo.<String>get(HttpUrlUtils.forumCommentList)
                .tag(this)
                .params("forum_id", item.getId())
                .params("user_id", MyAccountModel.getInstance().getLoginBean().getId())
                .params("page", mPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        // setCommentData decides whether to replace or append and updates mPage
                        // and the load-more state.
                        ActivityForumDesc.this.setCommentData(body, false, isLoadMore, -1);
                        isRequestSuccess=true;
                        try {
                            // Every successful call, load-more pages included, adds one to the
                            // locally shown view count; a count that is not a number is left
                            // unchanged.
                            item.setPlay_num(String.valueOf(Integer.parseInt(item.getPlay_num()) + 1));
                            tvPageviews.setText("浏览" + item.getPlay_num() + "次");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only a load-more failure has a spinner to stop; ThrowableUtils reports
                        // true for a network problem and false for any other failure, which picks
                        // the toast.
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore(false);
                        }
                        ThrowableUtils.throwable(response, aBoolean -> {
                            if (aBoolean) {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });

                    }
                });
    }


    /**
     * Fetches one page of replies for a comment; setCommentData expands them under the given
     * adapter position, and on error the expand row leaves its loading state.
     */
    private void getSecondCommentList(int position, String commentId, int page) {
        OkGo.<String>get(HttpUrlUtils.forumCommentReplyList)
                .tag(this)
                .params("user_id", MyAccountModel.getInstance().getLoginBean().getId())
                .params("comment_id", commentId)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        setCommentData(body, true, false, position);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (mCommentDataManager != null) {
                            mCommentDataManager.setSecondCommentLoadMoreItem(commentAdapter, position, false);
                        }
                        ThrowableUtils.throwable(response, aBoolean -> {
                            if (aBoolean) {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * Top-level comments and replies use different id keys and endpoints; on state "1" the single
     * row at that position is removed from the adapter, and a reply that is not JSON is only
     * printed.
     */
    private void deleteComment(int position, String commentId, boolean isSecondLevelComment) {
        Map<String, String> map = new HashMap<>();
        String url;
        if (!isSecondLevelComment) {
            map.put("forum_comment_id", commentId);
            url = HttpUrlUtils.deleteForumComment;

        } else {
            map.put("forum_comment_reply_id", commentId);
            url = HttpUrlUtils.deleteForumCommentReply;

        }
        OKGOUtils.getInstance().setHttp(url, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    if ("1".equals(new org.json.JSONObject(result).getString("state"))) {
                        commentAdapter.getData().remove(position);
                        commentAdapter.notifyItemRemoved(position);
                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String result) {

            }
        });
    }

    /**
     * Unsent text of the comment sheet, stored by the dismiss listener and cleared after a
     * successful post.
     */
    private String commentContent;

    /**
     * The type becomes "3" only when an image was picked from the comment sheet and its upload
     * already produced an URL. All attachment fields go out as GET parameters; success resets
     * every attachment field and reloads the first page, while failures make the send button
     * clickable again so the user can retry.
     */
    private void sendComment(String content) {
        if ("imageText".equals(selectImageType) && !TextUtils.isEmpty(expression) && !TextUtils.isEmpty(commentSelectImage)) {
            expressionType = "3";
        }
        OkGo.<String>get(HttpUrlUtils.addForumComment)
                .tag(this)
                .params("user_id", MyAccountModel.getInstance().getLoginBean().getId())
                .params("forum_id", item.getId())
                .params("content", content)
                .params("expression", expression)
                .params("expression_type", expressionType)
                .params("video_cover", videoCover)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            final com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                            if ("1".equals(jsonObject.getString("state"))) {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.comment_success_str);
                                videoCover = "";
                                expression = "";
                                expressionType = "0";
                                localImgPath = "";
                                commentSelectImage = "";
                                commentContent = "";
                                selectImageType = "";
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.clearEditText();
                                    mCommentEditManager.dismissBottomSheetDialog();
                                }
                                dismissLoading();
                                getCommentList(false);
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.comment_fail_str);
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.setSendBtnClickable(true);
                                }
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.comment_fail_str);
                            if (mCommentEditManager != null) {
                                mCommentEditManager.setSendBtnClickable(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        if (mCommentEditManager != null) {
                            mCommentEditManager.setSendBtnClickable(true);
                        }
                        ThrowableUtils.throwable(response, aBoolean -> {
                            if (aBoolean) {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.comment_fail_str);
                            }
                        });
                    }
                });
    }


    /**
     * Replies are always text only; on state 1 the server's replyInfo object is turned into a
     * reply row through commentListAddData.
     */
    private void replyComment(String commentId, String content, int position) {
        OkGo.<String>get(HttpUrlUtils.addForumCommentReply)
                .tag(this)
                .params("user_id", MyAccountModel.getInstance().getLoginBean().getId())
                .params("comment_id", commentId)
                .params("content", content)
                .params("expression", "")
                .params("expression_type", "0")
                .params("video_cover", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            final com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                            int state = jsonObject.getIntValue("state");
                            if (state == 1) {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.reply_success_str);
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.clearEditText();
                                    mCommentEditManager.dismissBottomSheetDialog();
                                }
                                com.alibaba.fastjson.JSONObject replyInfo = jsonObject.getJSONObject("replyInfo");
                                if (replyInfo != null) {
                                    commentListAddData(replyInfo, true, position);
                                }
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.reply_fail_str);
                                if (mCommentEditManager != null) {
                                    mCommentEditManager.setSendBtnClickable(true);
                                }
                            }
                        } catch (Exception e) {
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.reply_fail_str);
                            if (mCommentEditManager != null) {
                                mCommentEditManager.setSendBtnClickable(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (mCommentEditManager != null) {
                            mCommentEditManager.setSendBtnClickable(true);
                        }
                        ThrowableUtils.throwable(response, aBoolean -> {
                            if (aBoolean) {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.reply_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * The icon is toggled before the request is sent. State "1" marks the comment liked and adds
     * one (5 becomes 6), "3" marks it unliked and takes one away; any other state, a parse failure
     * or a network error toggles the icon back and restores the like flag. The row is always
     * refreshed at the end so it redraws from the item.
     */
    private void like(ImageView likeIv, String commentId, boolean isSecondLevelComment, int position, String type) {
        likeIv.setSelected(!likeIv.isSelected());
        final CommentItem item = commentAdapter.getData().get(position);
        OkGo.<String>get(HttpUrlUtils.postPraise)
                .tag(this)
                .params("user_id", MyAccountModel.getInstance().getLoginBean().getId())
                .params("like_type", type)
                .params("like_target", commentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            final com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                            final String state = jsonObject.getString("state");
                            switch (state) {
                                case "3":
                                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.cancel_like_success_str);
                                    item.setIsLike(0);
                                    item.setLikeCount(item.getLikeCount() - 1);
                                    break;
                                case "1":
                                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.like_success_str);
                                    item.setIsLike(1);
                                    item.setLikeCount(item.getLikeCount() + 1);
                                    break;
                                default:
                                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.request_fail_str);
                                    if (likeIv.isSelected()) {
                                        likeIv.setSelected(false);
                                        item.setIsLike(0);
                                    } else {
                                        likeIv.setSelected(true);
                                        item.setIsLike(1);
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.request_fail_str);
                            if (likeIv.isSelected()) {
                                likeIv.setSelected(false);
                                item.setIsLike(0);
                            } else {
                                likeIv.setSelected(true);
                                item.setIsLike(1);
                            }
                        } finally {
                            commentAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (likeIv.isSelected()) {
                            likeIv.setSelected(false);
                            item.setIsLike(0);
                        } else {
                            likeIv.setSelected(true);
                            item.setIsLike(1);
                        }
                        commentAdapter.notifyItemChanged(position);
                        ThrowableUtils.throwable(response, aBoolean -> {
                            if (aBoolean) {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.request_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * Reads data.list and data.totlePage from the response; when totlePage equals mPage (e.g. 3
     * and 3) the layout is marked as having no more data. A non-empty top-level page replaces the
     * list on a fresh load or appends on load-more and then advances mPage; replies are expanded
     * under the given position.
     */
    private void setCommentData(String response, boolean isSecondLevelComment, boolean isLoadMore, int position) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject object = new JSONObject(jsonObject.getString("data"));
            JSONArray arr_list = JSON.parseArray(object.getString("list"));
            int totlePage = object.getInt("totlePage");
            if (totlePage == mPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (arr_list != null && arr_list.size() > 0) {
                final List<CommentItem> commentItemList = jsonArrayToList(arr_list, arr_list.size(), isSecondLevelComment);
                if (!isSecondLevelComment) {
                    if (!isLoadMore) {
                        commentAdapter.setNewData(commentItemList);
                        smartRefreshLayout.resetNoMoreData();
                    } else {
                        commentAdapter.addData(commentItemList);
                        smartRefreshLayout.finishLoadMore(true);
                    }
                    mPage++;
                } else {
                    if (mCommentDataManager != null) {
                        mCommentDataManager.expand(commentAdapter, commentItemList, position);
                    }
                }
            } else {
                // An empty result clears the reply row's loading state, and an empty load-more
                // page marks the list as having no more data.
                if (isSecondLevelComment) {
                    if (mCommentDataManager != null) {
                        mCommentDataManager.setSecondCommentLoadMoreItem(commentAdapter, position, false);
                    }
                }
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            smartRefreshLayout.finishLoadMore();
        } catch (Exception e) {
            // Any parse error clears the reply loading state, fails the load-more spinner and
            // shows a load-failure toast.
            if (isSecondLevelComment) {
                if (mCommentDataManager != null) {
                    mCommentDataManager.setSecondCommentLoadMoreItem(commentAdapter, position, false);
                }
            }
            if (isLoadMore) {
                smartRefreshLayout.finishLoadMore(false);
            }
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
        }

    }

    /**
     * Converts the first length entries of the array; callers pass the array's own size.
     */
    private List<CommentItem> jsonArrayToList(JSONArray arr, int length, boolean isSecondLevelComment) {
        List<CommentItem> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            com.alibaba.fastjson.JSONObject o = arr.getJSONObject(i);
            listAddData(o, list, isSecondLevelComment);
        }
        return list;
    }

    /**
     * A top-level comment adds a type 0 item, plus a type 2 expand item when reply_num is above 0,
     * so a comment with 3 replies adds two entries. A reply adds one type 1 item that carries its
     * parent comment_id. Missing number fields read as 0 through getIntValue.
     */
    private void listAddData(com.alibaba.fastjson.JSONObject o, List<CommentItem> list, boolean isSecondLevelComment) {
        final String id = o.getString("id");
        final String userId = o.getString("user_id");
        final String nickname = o.getString("nickname");
        final String headPortrait = o.getString("user_photo");
        String content = o.getString("content");
        final String expression = o.getString("expression");
        final String expressionType = o.getString("expression_type");
        final String video_cover = o.getString("video_cover");
        final int likeCount = o.getIntValue("fabulous_num");
        final int isLike = o.getIntValue("is_zan");
        if (!isSecondLevelComment) {
            int secondCommentCount = o.getIntValue("reply_num");
            String commentTime = o.getString("comment_time");
            list.add(new CommentItem(0, id, userId, nickname, headPortrait, content, likeCount, isLike, commentTime, secondCommentCount, expression, expressionType, video_cover));
            if (secondCommentCount > 0) {
                list.add(new CommentItem(2, id, secondCommentCount, false, 0, 1));
            }

        } else {
            String commentId = o.getString("comment_id");
            String replyTime = o.getString("reply_time");
            list.add(new CommentItem(1, id, commentId, userId, nickname, headPortrait, content, likeCount, isLike, replyTime));
        }

    }

    /**
     * Only the reply case is handled; operationData decides whether the new row is inserted right
     * below position, and its callback can fetch a page of replies through getSecondCommentList.
     */
    private void commentListAddData(com.alibaba.fastjson.JSONObject o, boolean isSecondLevelComment, int position) {
        final String id = o.getString("id");
        final String userId = o.getString("user_id");
        final String nickname = o.getString("nickname");
        final String headPortrait = o.getString("user_photo");
        final String content = o.getString("content");
        final int likeCount = o.getIntValue("fabulous_num");
        final int isLike = o.getIntValue("is_zan");
        final String replyTime = o.getString("reply_time");

        final String expression = o.getString("expression");
        final String expressionType = o.getString("expression_type");
        final String video_cover = o.getString("video_cover");

        final String commentId = o.getString("comment_id");

        if (isSecondLevelComment) {
            CommentItem commentItem = new CommentItem(1, id, commentId, userId, nickname, headPortrait, content, likeCount, isLike, replyTime, expression, expressionType, video_cover);
            if (mCommentDataManager.operationData(commentAdapter, commentId, position, (position1, commentId1, page1) -> {
                getSecondCommentList(position1, commentId1, page1);
            })) {
                commentAdapter.addData(position + 1, commentItem);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked document is uploaded, and uploadFile then sends an empty comment carrying its
        // URL.
        if (requestCode == 0 && resultCode == 1001) {
            if (data != null) {
                String filePath = data.getStringExtra("path");
                if (!TextUtils.isEmpty(filePath)) {
                    uploadFile(new File(filePath));
                }
            }
        }
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            // The local video path is stored in expression until the upload utility reports
            // through handler messages 113, 112 and 111; message 111 replaces it with the uploaded
            // URL.
            expression = data.getExtras().getString("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(this, expression, handler);
        }
        if (requestCode == REQUEST_CODE) {
            // Each picked media goes to commentSelectImage in comment-sheet mode, otherwise to
            // localImgPath, then is compressed and uploaded; the uploaded URL comes back to the
            // handler as message 101.
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null) {
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia baseMedia = medias.get(i);
                    boolean isImageMeida = baseMedia instanceof ImageMedia;
                    if (isImageMeida) {
                        if ("imageText".equals(selectImageType)) {
                            commentSelectImage = ((ImageMedia) baseMedia).getThumbnailPath();
                        } else {
                            localImgPath = ((ImageMedia) baseMedia).getThumbnailPath();

                        }
                    } else {
                        if ("imageText".equals(selectImageType)) {
                            commentSelectImage = ((ImageMedia) baseMedia).getThumbnailPath();
                        } else {
                            localImgPath = baseMedia.getPath();
                        }
                    }
                    UploadLubanHelper.uplaodCompressPictures(this, TextUtils.isEmpty(localImgPath) ? commentSelectImage : localImgPath, handler);
                }
            }
        }
        // A picked track resets both upload flags, reads its path, name and artist, extracts the
        // album art, and saves the cover on a separate thread while the audio upload starts.
        if (requestCode == 10) {
            if (data == null) return;
            final Bundle bundle = data.getExtras();
            if (bundle == null) return;
            mMusicFileUploadSuccess = false;
            mMusicAlbumUploadSuccess = false;
            mMusicPath = bundle.getString("music_path", "");
            mMusicName = bundle.getString("music_name", "");
            mMusicArtist = bundle.getString("music_artist", "");
            final Bitmap bitmap = LocalMusicManager.createAlbumArt(mMusicPath);
            new Thread(() -> {
                saveBitmap2File(bitmap);
            }).start();
            if (mMusicPath == null || mMusicPath.isEmpty()) return;
            // mMusicFileUploadSuccess was cleared just above, so this always goes to
            // musicFileConvertMP3.
            if (!mMusicFileUploadSuccess) {
                musicFileConvertMP3();
            } else {
                if (!mMusicAlbumUploadSuccess) {
                    showLoading(getString(R.string.submitting_str));
                    uploadMusicAlbum();
                }
            }
        }
    }

    /**
     * 保存Bitmap到文件。
     *
     * @param bitmap  要保存的Bitmap
     */
    public void saveBitmap2File(Bitmap bitmap) {
        // A null bitmap is replaced by the default drawable, and the method returns early only
        // when that drawable cannot be loaded. The JPEG is written at quality 100, named with the
        // current time in milliseconds, to external storage when the SD card is enabled and to the
        // app's files directory otherwise; mMusicAlbumPath ends up as the file path, or null after
        // an I/O error.
        BufferedOutputStream bos = null;
        if (bitmap == null) {
            mMusicAlbumPath = null;
            //若没有音乐封面，则使用默认封面
            final Drawable drawable = getDrawable(R.drawable.png_music_default);
            if (drawable == null) {
                return;
            }
            bitmap = ImageUtils.drawable2Bitmap(drawable);
        }
        try {
            File appDir;
            if (SDCardUtils.isSDCardEnableByEnvironment()) {
                appDir = new File(PathUtils.getExternalStoragePath());
            } else {
                appDir = new File(PathUtils.getInternalAppFilesPath());
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            if (!file.exists()) file.createNewFile();
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            mMusicAlbumPath = file.getAbsolutePath();
        } catch (IOException e) {
            mMusicAlbumPath = null;
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the file under "files"; a response with an "error" key shows a toast, otherwise
     * SERVER_files_URL becomes expression and an empty comment is sent with the type the menu set.
     * A body that is not JSON is only printed.
     */
    private void uploadFile(File file) {
        PostRequest<String> request = OkGo.post(HttpUrlUtils.uploadFile);
        request.tag(this)
                .params("files", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            if (jsonObject.has("error")) {
                                com.blankj.utilcode.util.ToastUtils.showShort("上传失败!");
                            } else {
                                expression = jsonObject.getString("SERVER_files_URL");
                                sendComment("");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * The extension check is case-insensitive, so "Song.MP3" is uploaded directly. Other formats
     * such as "song.flac" are converted to MP3 when the converter is available; if conversion
     * fails or the converter is unavailable, the original file is uploaded instead.
     */
    private void musicFileConvertMP3() {
        final File file = new File(mMusicPath);
        if (!"mp3".equals(FileUtils.getFileExtension(file).toLowerCase())) {
            if (YhApplication.audioConverterCanUse) {
                showLoading(getString(R.string.transcoding_in_progress_str));
                AndroidAudioConverter.with(this)
                        .setFile(file)
                        .setFormat(AudioFormat.MP3)
                        .setCallback(new IConvertCallback() {
                            @Override
                            public void onSuccess(File convertedFile) {
                                dismissLoading();
                                uploadMusicFile(convertedFile, true);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                dismissLoading();
                                uploadMusicFile(file, false);
                            }
                        }).convert();
            } else {
                uploadMusicFile(file, false);
            }
        } else {
            uploadMusicFile(file, false);
        }
    }

    /**
     * Expects STATE "SUCCESS" and a URL, which becomes expression. The converted temporary file is
     * deleted after the upload; if a cover path exists the cover is uploaded next, otherwise the
     * dialog closes and no comment is sent by this method.
     */
    private void uploadMusicFile(File file, boolean isTranscoding) {
        showLoading(getString(R.string.submitting_str));
        PostRequest<String> request = OkGo.post(HttpUrlUtils.FILE_UPLOAD_URL);
        request.tag(this)
                .params("thumb", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            final com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                            final String state = jsonObject.getString("STATE");
                            if ("SUCCESS".equals(state)) {
                                mMusicFileUploadSuccess = true;
                                mMusicUrl = jsonObject.getString("URL");
                                expression = mMusicUrl;
                                if (isTranscoding) {
                                    file.delete();
                                }
                                if (mMusicAlbumPath == null || mMusicAlbumPath.isEmpty()) {
                                    dismissLoading();
                                } else {
                                    uploadMusicAlbum();
                                }

                            } else {
                                dismissLoading();
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                    }
                });
    }

    /**
     * On success the cover URL becomes videoCover, the comment is sent with the audio URL already
     * in expression, and the local cover file is deleted.
     */
    private void uploadMusicAlbum() {
        final File file = new File(mMusicAlbumPath);
        PostRequest<String> request = OkGo.post(HttpUrlUtils.FILE_UPLOAD_URL);
        request.tag(this)
                .params("thumb", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            final com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                            final String state = jsonObject.getString("STATE");
                            if ("SUCCESS".equals(state)) {
                                mMusicAlbumUploadSuccess = true;
                                mMusicAlbumUrl = jsonObject.getString("URL");
                                videoCover = mMusicAlbumUrl;
                                sendComment("");
                                file.delete();
                            } else {
                                dismissLoading();
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                    }
                });
    }

    /**
     * Creates one indeterminate dialog that the user cannot cancel, then reuses it with a new
     * message for each step.
     */
    private void showLoading(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Receives upload progress and results on the main thread. Message 113 carries
     * "<number>W_S_B<text>": the first one opens the dialog with the text part, later ones parse
     * the number part as progress, e.g. "40W_S_Bx" sets 40; results containing "999" are ignored.
     * Message 112 closes the dialog and shows its result; message 111 parses the result with Gson
     * and sends a comment with the video URL and cover. Message 101 stores the uploaded image URL
     * and either reopens the sheet or sends right away.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Created by the first progress message and reused for every later progress update.
        public DialogUtils dialogUtils;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                    }
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                case 113:
                    String result = msg.getData().get("result").toString();
                    if (result.contains("999")) {
                        return;
                    }
                    if (null == dialogUtils) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, result.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                    }
                    break;
                case 111:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                    }
                    String result2 = msg.getData().getString("result").toString();
                    Gson gson = new Gson();
                    ShiPinShangChuanBean shiPinShangChuanBean = gson.fromJson(result2, ShiPinShangChuanBean.class);
                    videoCover = shiPinShangChuanBean.getPic();
                    expression = shiPinShangChuanBean.getUrl();
                    sendComment("");
                    break;

                case 101:
                    expression = (String) msg.obj;
                    if ("imageText".equals(selectImageType)) {
                        if (mCommentEditManager != null) {
                            mCommentEditManager.showCommentEditBottomSheetDialogForum(null, null, false,

                                    0, content -> sendComment(content),
                                    () -> pickIcon(), commentSelectImage, commentContent);
                        }
                    } else {
                        sendComment("");
                    }
                    break;
            }
        }
    };

    /**
     * Pauses the shared player when the screen leaves the foreground and clears the playing flag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(musicPlayUrl) && exoPlayer != null) {
            if (exoPlayer.isPlaying()) {
                exoPlayer.setPlayWhenReady(false);
                isPlaying = false;
            }
        }
    }

    /**
     * Same hand-back rule as the left title button: the updated item is returned only after
     * comments have loaded once.
     */
    @Override
    public void onBackPressedSupport() {
        if (isRequestSuccess) {
            if (item != null) {
                setResult(RESULT_CODE, new Intent().putExtra("item", item));
            }

        }
        super.onBackPressedSupport();
    }
    /**
     * Resumes the player whenever its media has started loading, whether or not it was playing
     * before onPause.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!TextUtils.isEmpty(musicPlayUrl) && exoPlayer != null) {
            if (isReady) {
                exoPlayer.setPlayWhenReady(true);
                isPlaying = true;
            }
        }

    }

    /**
     * Cancels every OkGo request tagged with this activity, closes the loading dialog, and stops
     * and releases the player if any audio URL was set.
     */
    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        dismissLoading();
        if (!TextUtils.isEmpty(musicPlayUrl) && exoPlayer != null) {
            if (exoPlayer.isPlaying()) {
                exoPlayer.stop();
            }
            exoPlayer.release();
        }
        super.onDestroy();
    }



}
