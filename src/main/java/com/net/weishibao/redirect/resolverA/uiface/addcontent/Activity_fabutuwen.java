/*
 * Lets a user compose or edit an article built from an ordered list of content blocks (text "0",
 * image "1", video "2", vote "3") plus a title and a cover, then hands the assembled article to
 * the next screen. Toolbar and list-item clicks open picker, editor or upload screens, each with
 * its own request code, and onActivityResult routes their results by request and result code.
 * Image and video uploads finish later through the shared handler. The handler reads the is_title
 * mode set before each pick to decide whether to set the cover, append a block, or replace the
 * block at currentPosition. In edit mode the stored article is fetched first, and its blocks seed
 * the list.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.ArticleDataSetEntity;
import com.net.weishibao.redirect.resolverA.getset.ArticleEntity;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_Bianji;
import com.net.weishibao.redirect.resolverA.uiface.Activity_BianjiEditText;
import com.net.weishibao.redirect.resolverA.uiface.Activity_toupiao;
import com.net.weishibao.redirect.resolverA.uiface.NewCeshi;
import com.net.weishibao.redirect.resolverA.uiface.StatusBarSet;
import com.net.weishibao.redirect.resolverA.uiface.Wenhauquan_xiugaibiaoti;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ArticleContentListAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/*
 * 发布图文的Activity
 *
 * */
public class Activity_fabutuwen extends FragmentActivity implements View.OnClickListener {
    /**
     * Request code for every Boxing picker launch, single cropped and multi-select alike, so the
     * result alone does not tell cover, new image or replaced image apart; is_title does.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 1024 * 2;
    private LinearLayout linear_tupian;
    private LinearLayout linear_toupiao;
    private LinearLayout linear_wenzi;
    private List<View> list_view;
    private LinearLayout linear_shipin;
    private TextView tv_title;
    public List<Bean_wenhuaquan_Bianji> list_wenhuaquan_bianji;
    private TextView tv_click_xiayibu;
    private LinearLayout linear_fanhui;
    private LinearLayout linear_genghuanfengmian;
    private ImageView img_beijing;
    private RelativeLayout R1;
    String path;
    //是封面 还是图片 还是视频
    private String is_title = "biaoti";
    /**
     * Cover path, set from the fetched article or by handler message 101 in cover mode; it must be
     * non-empty before the next-step button proceeds.
     */
    private String title_path = "";

    /**
     * Taken from the "id" extra and passed on both as the article's channel id and as "lanmuId" to
     * the next screen.
     */
    private String lanmuId = "";

    private String mArticleId = "";
    private ArrayList<BaseMedia> medias;
    private String video_path = "";
    private String video_imgpath = "";
    private String video_shichang = "";

    /*视频上传*/
    private String videoUrl;
    private String videoPic;
    private LoadingDialog loadingDialog;

    /*文章基本信息*/
    private ArticleDataSetEntity mDataSetEntity;
    /*是否为编辑文章，编辑文章需要获取文章的基本信息并回显*/
    private boolean mIsEditArticle;
    /*是否隐藏草稿，传给下一页*/
    private boolean mIsHideDraft;
    private ArticleContentListAdapter mAdapter;
    private RecyclerView recyclerView;
    private NestedScrollView nestedScrollView;
    /**
     * Backing list of the adapter. Every insert, removal and edit changes this list and then sends
     * the matching adapter notify call, so adapter positions index straight into it.
     */
    private ArrayList<ArticleEntity.ArticleContentBean> items = new ArrayList<>();
    /**
     * Index of the block last clicked. Replace results (text result 3, image in updateImg mode,
     * video in non-add mode, vote update) write to this index, so it must still point at the same
     * block when the result comes back.
     */
    private int currentPosition;
    /*投票*/
    private ArticleEntity.ArticleContentBean.Cont mVoteBean;
    /**
     * Filled from the fetched data in edit mode, or created on first use when moving to the next
     * step.
     */
    private ArticleEntity mArticleEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenhuaquan_fabutuwen);
        StatusBarSet.setBar(Activity_fabutuwen.this);

        // Extras are read before initView because initView checks mIsEditArticle to decide whether
        // to fetch the stored article.
        lanmuId = getIntent().getStringExtra("id");
        mArticleId = getIntent().getStringExtra("article_id");
        mIsEditArticle = getIntent().getBooleanExtra("isEditArticle", false);
        mIsHideDraft = getIntent().getBooleanExtra("isHideDraft", false);
        // initListener attaches listeners to mAdapter, which initView creates, so this order is
        // required.
        initView();
        initListener();
    }

    private void initView() {
        list_wenhuaquan_bianji = new ArrayList<>();
        list_view = new ArrayList<>();
        nestedScrollView = findViewById(R.id.nestedScrollView);
        linear_tupian = findViewById(R.id.linear_tupian);
        linear_toupiao = findViewById(R.id.linear_toupiao);
        linear_wenzi = findViewById(R.id.linear_wenzi);
        linear_shipin = findViewById(R.id.linear_shipin);
        img_beijing = findViewById(R.id.img_beijing);
        tv_title = findViewById(com.wsb.common.R.id.tv_title);
        tv_click_xiayibu = findViewById(R.id.tv_click_xiayibu);
        linear_fanhui = findViewById(R.id.linear_fanhui);
        linear_genghuanfengmian = findViewById(R.id.linear_genghuanfengmian);
        R1 = findViewById(R.id.R1);

        linear_fanhui.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        linear_wenzi.setOnClickListener(this);
        linear_shipin.setOnClickListener(this);
        linear_tupian.setOnClickListener(this);
        tv_click_xiayibu.setOnClickListener(this);
        linear_genghuanfengmian.setOnClickListener(this);
        R1.setOnClickListener(this);
        linear_toupiao.setOnClickListener(this);

        video_path = getIntent().getStringExtra("video_path");
        loadingDialog = new LoadingDialog(this);

        if (mIsEditArticle) getArticleData();

        recyclerView = findViewById(com.wsb.common.R.id.recyclerView);
        mAdapter = new ArticleContentListAdapter(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list scrolls as part of the outer
        // NestedScrollView, which is scrolled to the bottom after each append.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        /*条目点击事件*/
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is saved first so the matching result handler knows which
                // block to change; each block type then opens its own editor or picker.
                currentPosition = position;
                ArticleEntity.ArticleContentBean item = items.get(currentPosition);
                if ("0".equals(item.getType())) {/*文字*/
                    Intent intent = new Intent(Activity_fabutuwen.this, Activity_BianjiEditText.class);
                    intent.putExtra("content", item.getText());
                    // Request 206 is shared with the title editor; onActivityResult tells them
                    // apart by result code, 3 for block text and 2 for the title.
                    startActivityForResult(intent, 206);
                } else if ("1".equals(item.getType())) {/*图片*/
                    is_title = "updateImg";
                    // Single cropped pick; the uploaded image comes back as handler message 101
                    // and replaces this block's address because of updateImg.
                    pickIcon(0);
                } else if ("2".equals(item.getType())) {/*视频*/
                    is_title = "updateVideo";
                    // Request 1010 starts a replacement upload; since is_title is not "addVideo",
                    // handler message 111 overwrites the block at currentPosition instead of
                    // appending.
                    VideoUploadZongActivity_01215.startActivity(Activity_fabutuwen.this, Activity_fabutuwen.class, "", Integer.MAX_VALUE, 1010);
                } else if ("3".equals(item.getType())) {/*投票*/
                    Intent intent = new Intent(Activity_fabutuwen.this, Activity_toupiao.class);
                    intent.putExtra("isAddOrUpdate", "update");
                    intent.putExtra("voteBean", item.getCont());
                    // The vote editor gets the block's existing Cont and returns result 4 with
                    // "update", which overwrites this block.
                    startActivityForResult(intent, 208);
                }
            }
        });

        /*条目子控件点击事件 条目删除*/
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click the adapter reports deletes the block; removing from items and
                // calling notifyItemRemoved together keeps list and adapter in step, and later
                // blocks shift down one position.
                items.remove(position);
                mAdapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Fetches the stored article by mArticleId, copies its header fields into mArticleEntity and
     * converts each stored content row into a list block. On error it shows a toast and closes the
     * screen, since editing cannot go on without the data.
     */
    private void getArticleData() {
        Map<String, String> params = new ArrayMap<>();
        params.put("article_id", mArticleId);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getArticleDataGain, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                mDataSetEntity = new Gson().fromJson(response, ArticleDataSetEntity.class);
                if (mDataSetEntity != null) {
                    if (mArticleEntity == null) mArticleEntity = new ArticleEntity();
                    tv_title.setText(mDataSetEntity.getArticle_title());
                    GlideUtils.loadImage(Activity_fabutuwen.this.getBaseContext(), mDataSetEntity.getCover(), img_beijing, 0);

                    mArticleEntity.setId(mDataSetEntity.getId());
                    mArticleEntity.setArticle_id(mDataSetEntity.getId());
                    mArticleEntity.setUser_id(mDataSetEntity.getUser_id());
                    // Setting title_path here lets the cover check on the next-step button pass
                    // without picking a new cover.
                    title_path = mDataSetEntity.getCover();
                    mArticleEntity.setArticle_title(mDataSetEntity.getArticle_title());
                    mArticleEntity.setCover(title_path);
                    mArticleEntity.setFirst_level_id(mDataSetEntity.getFirst_level_id());
                    mArticleEntity.setArticle_type(mDataSetEntity.getArticle_type());
                    mArticleEntity.setPrice(mDataSetEntity.getPrice());
                    // The password and the sharing profile are set to empty strings instead of
                    // being copied from the fetched data.
                    mArticleEntity.setPwd("");
                    mArticleEntity.setChannel_id(mDataSetEntity.getChannel_id());
                    mArticleEntity.setBackground_music(mDataSetEntity.getBackground_music());
                    mArticleEntity.setBackground_img(mDataSetEntity.getBackground_img());
                    mArticleEntity.setBackground_head(mDataSetEntity.getBackground_head());
                    mArticleEntity.setBackground_img_name(mDataSetEntity.getBackground_img_name());
                    mArticleEntity.setMusic_name(mDataSetEntity.getMusic_name());
                    mArticleEntity.setIs_appreciates(mDataSetEntity.getIs_appreciates());
                    mArticleEntity.setIs_comment(mDataSetEntity.getIs_comment());
                    mArticleEntity.setTemplate_id(mDataSetEntity.getTemplate_id());
                    mArticleEntity.setIs_original(mDataSetEntity.getIs_original());
                    mArticleEntity.setSharing_profile("");
                    mArticleEntity.setSharing_pictures(mDataSetEntity.getSharing_pictures());

                    // With no stored rows the list stays empty, so the next-step check asks for
                    // content.
                    if (mDataSetEntity.getArticle_content_table().size() > 0) {
                        ArrayList<ArticleEntity.ArticleContentBean> data = new ArrayList<>();
                        ArticleEntity.ArticleContentBean bean;
                        List<ArticleDataSetEntity.ArticleContentTableBean> beans = mDataSetEntity
                                .getArticle_content_table();
                        for (int i = 0; i < beans.size(); i++) {
                            bean = new ArticleEntity.ArticleContentBean();
                            // Text and image rows keep their stored text, address and type as they
                            // are.
                            if ("0".equals(beans.get(i).getContent_type()) || "1"
                                    .equals(beans.get(i).getContent_type())) {/*文字与图片*/
                                bean.setId(beans.get(i).getId());
                                bean.setArticle_id(beans.get(i).getArticle_id());
                                bean.setText(beans.get(i).getContent_text());
                                bean.setAddress(beans.get(i).getContent_address());
                                bean.setType(beans.get(i).getContent_type());
                            } else if (beans.get(i).getContent_type().equals("2")) {/*视频*/
                                ArticleEntity.ArticleContentBean.VideoBean videoBean = new ArticleEntity
                                        .ArticleContentBean.VideoBean();
                                videoBean.setVideoStr(beans.get(i).getContent_address());
                                videoBean.setVideo_imgpath(beans.get(i).getVideo_imgpath());
                                bean.setId(beans.get(i).getId());
                                bean.setArticle_id(beans.get(i).getArticle_id());
                                bean.setType("2");
                                bean.setVideo(videoBean);
                            } else if (beans.get(i).getContent_type().equals("3")) {/*投票*/
                                ArticleEntity.ArticleContentBean.Cont cont = new ArticleEntity.ArticleContentBean.Cont();
                                // The vote type, title and stop time come from the first option row, and
                                // every row becomes one option in order. An empty option list
                                // throws here.
                                if (beans.get(i).getVote_option_table().get(0).getVote_type().equals("1")) {
                                    cont.setVote_type("1");
                                } else {
                                    cont.setVote_type("0");
                                }
                                cont.setVote_title(beans.get(i).getVote_option_table().get(0).getVote_title());
                                cont.setVote_stop_time(beans.get(i).getVote_option_table().get(0).getVote_stop_time());

                                ArrayList<ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean> voteOptionsBeans =
                                        new ArrayList<>();
                                for (int j = 0; j < beans.get(i).getVote_option_table().size(); j++) {
                                    ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean voteOptionsBean;
                                    voteOptionsBean = new ArticleEntity.ArticleContentBean.Cont
                                            .VoteOptionsBean();
                                    // Each option keeps the id and article_content_id of its
                                    // stored row.
                                    voteOptionsBean.setId(beans.get(i).getVote_option_table().get(j).getId());
                                    voteOptionsBean.setArticle_content_id(beans.get(i).getVote_option_table().get
                                            (j).getArticle_content_id());
                                    voteOptionsBean.setVote_option(beans.get(i).getVote_option_table().get(j)
                                            .getVote_option());
                                    voteOptionsBeans.add(voteOptionsBean);
                                }
                                cont.setVote_options(voteOptionsBeans);

                                bean.setId(beans.get(i).getId());
                                bean.setArticle_id(beans.get(i).getArticle_id());
                                bean.setCont(cont);
                                bean.setType("3");
                            }
                            // A row with any other content type is still added, as a block with no
                            // fields set.
                            data.add(bean);
                        }
                        // The same items list is given to the entity and to the adapter, so later
                        // edits through items reach both.
                        items.addAll(data);
                        mArticleEntity.setArticle_content(items);
                        mAdapter.setNewData(items);
                    }
                }
            }

            @Override
            public void error(String result) {
                Toast.makeText(Activity_fabutuwen.this, "获取文章信息失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Buttons either open an editor or picker with a request code that onActivityResult
        // handles, or set is_title before a pick or upload.
        switch (view.getId()) {
            case R.id.linear_fanhui:
                finish();
                break;
            case R.id.linear_wenzi:
                Intent intent = new Intent(Activity_fabutuwen.this, Activity_BianjiEditText.class);
                // Request 207 adds a new text block when the editor returns result 3.
                startActivityForResult(intent, 207);
                break;
            case R.id.R1:
                // Cover mode with width 88; is_title is set after the launch, but before any
                // result can arrive.
                pickIcon(88);
                is_title = "biaoti";
                break;
            case R.id.linear_genghuanfengmian:
                pickIcon(88);
                is_title = "biaoti";

                break;
            case R.id.linear_tupian:
                // Multi-select of up to 9 images; each one is uploaded on its own and appended as
                // a separate block when its message 101 arrives.
                is_title = "addImg";
                pickIcon2(0);
                break;
            case com.wsb.common.R.id.tv_title:
                // The title editor opens with the current title and returns result 2 on request
                // 206.
                Intent intent1 = new Intent(Activity_fabutuwen.this, Wenhauquan_xiugaibiaoti.class);
                String string = tv_title.getText().toString();
                if (string.equals("")) {
                    intent1.putExtra("string", "");

                } else {
                    intent1.putExtra("string", string);

                }

                startActivityForResult(intent1, 206);

                break;
            case R.id.linear_shipin:
                is_title = "addVideo";
                // Request 1 starts a new video upload; in addVideo mode handler message 111
                // appends the uploaded video as a new block.
                VideoUploadZongActivity_01215.startActivity(Activity_fabutuwen.this, Activity_fabutuwen.class, "", Integer.MAX_VALUE, 1);
                break;

            case R.id.tv_click_xiayibu:
                // Checks run in order (title, then cover, then at least one block); the first
                // failing check shows a toast and stops.
                String title = tv_title.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(title_path)) {
                    Toast.makeText(this, "请更换封面", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (mAdapter.getData().size() == 0) {
                    Toast.makeText(this, "请添加内容", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent2 = new Intent(Activity_fabutuwen.this, NewCeshi.class);
                intent2.putExtra("lanmuId", lanmuId);
                intent2.putExtra("isEditArticle", mIsEditArticle);
                intent2.putExtra("isHideDraft", mIsHideDraft);

                // For a new article the entity is created here. In edit mode the fetched fields
                // are kept, and only the title, cover, channel and content are overwritten.
                if (mArticleEntity == null) mArticleEntity = new ArticleEntity();
                mArticleEntity.setArticle_title(title);
                mArticleEntity.setCover(title_path);
                mArticleEntity.setChannel_id(lanmuId);
                mArticleEntity.setArticle_content(mAdapter.getData());

                intent2.putExtra("dataSetEntity", mArticleEntity);

                // When the next screen returns result 1001, onActivityResult passes that result up
                // and closes this screen too.
                startActivityForResult(intent2, 1001);
                break;

            case R.id.linear_toupiao:
                Intent intent3 = new Intent(Activity_fabutuwen.this, Activity_toupiao.class);
                // "add" tells the vote editor to return "add", so the new vote is appended instead
                // of replacing a block.
                intent3.putExtra("isAddOrUpdate", "add");
                startActivityForResult(intent3, 208);
                break;
            default:
                break;

        }

    }

    /**
     * Opens the Boxing picker for one image with camera and crop, after installing a BoxingUcrop
     * built from width as the crop engine. If Boxing has no cache directory it shows the
     * storage-denied message and does not launch.
     */
    public void pickIcon(int width) {
        String path = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // The crop output is named by the current time in milliseconds inside the cache directory,
        // so each crop writes a new file.
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        /**
         * 对返回来图片进行裁剪
         */
        BoxingCrop.getInstance().init(new BoxingUcrop(width));
        // 可以设置Activity返回的样式（其实也就是对bundle值设置了）
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.mipmap.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(uri))
                .withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    /**
     * Opens the Boxing picker in multi-select mode, up to 9 images with GIFs allowed and the
     * medias field as the preselection. No crop option is given, so the chosen images come back
     * uncropped.
     */
    public void pickIcon2(int width) {
        String path = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        /**
         * 初始化裁剪引擎（多选模式下不设置裁剪选项）
         */
        BoxingCrop.getInstance().init(new BoxingUcrop(width));
        // 可以设置Activity返回的样式（其实也就是对bundle值设置了）
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                //相机
                .needCamera(R.drawable.ic_boxing_camera_white)
                //占位图
                .withMediaPlaceHolderRes(R.drawable.moren)
                .withMaxCount(9)
                //                gif设置
                .needGif();
        Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class, medias).start(this, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1001 from the next screen is passed on so the caller also learns the article flow
        // finished; the later checks still run after finish().
        if (resultCode == 1001) {
            setResult(1001);
            finish();
        }

        // Both video requests return a local path in "video_path". The upload reports progress and
        // its result to the handler, which picks add or replace from is_title, not from the
        // request code.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            video_path = data.getExtras().getString("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(
                    this,
                    video_path,
                    handler
            );
        }

        if (requestCode == 1010) {
            if (data == null) {
                return;
            }
            video_path = data.getExtras().getString("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(
                    this,
                    video_path,
                    handler
            );
        }

        if (requestCode == 206) {

            // Result 2 comes from the title editor.
            if (resultCode == 2) {
                String title = data.getStringExtra("title");
                tv_title.setText(title);

            }

            // Result 3 comes from the text editor opened by a block click and rewrites that
            // block's text.
            if (resultCode == 3) {
                String title = data.getStringExtra("title");
                items.get(currentPosition).setText(title);
                mAdapter.notifyItemChanged(currentPosition);
            }
        }

        // Result 3 on request 207 appends a new text block at the end of the list.
        if (requestCode == 207 && resultCode == 3) {
            String title = data.getStringExtra("title");
            ArticleEntity.ArticleContentBean bean = new ArticleEntity.ArticleContentBean();
            bean.setType("0");
            bean.setText(title);

            items.add(bean);
            // The new block's index is the list size minus one; after adding to a 3-block list it
            // is 2.
            mAdapter.notifyItemInserted(items.size() - 1);
            // Posted so the scroll runs after the layout includes the new row.
            nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN); // 将ScrollView滚动到底端
                }
            });
        }

        // 增加或是编辑投票
        if (requestCode == 208 && resultCode == 4) {
            // isAddOrUpdate echoes the mode sent to the vote editor: "add" appends the vote,
            // "update" replaces the block at currentPosition.
            mVoteBean = data.getParcelableExtra("voteBean");
            String isAddOrUpdate = data.getStringExtra("isAddOrUpdate");
            if (isAddOrUpdate.equals("add")) {
                ArticleEntity.ArticleContentBean bean = new ArticleEntity.ArticleContentBean();
                bean.setType("3");
                bean.setCont(mVoteBean);

                items.add(bean);
                mAdapter.notifyItemInserted(items.size() - 1);
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN); // 将ScrollView滚动到底端
                    }
                });
            } else if (isAddOrUpdate.equals("update")) {
                items.get(currentPosition).setCont(mVoteBean);
                mAdapter.notifyItemChanged(currentPosition);
            }
        }


        if (resultCode == RESULT_OK) {
            ArrayList<String> paths = new ArrayList<>();
            ArrayList<BaseMedia> selectedMedia = Boxing.getResult(data);

            //图片选择
            if (requestCode == REQUEST_CODE) {
                paths.clear();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    BaseMedia media = selectedMedia.get(i);
                    String path1 = "";
                    if (media instanceof ImageMedia) {
                        // For images the thumbnail path is uploaded instead of the media's own
                        // path.
                        path1 = ((ImageMedia) media).getThumbnailPath();
                    } else {
                        path1 = media.getPath();
                    }
                    paths.add(path1);
                }
            }

            // Each path is compressed and uploaded separately, and each success comes back as its
            // own message 101, so in addImg mode blocks are appended in the order the messages
            // arrive.
            if (paths.size() >= 1) {
                for (int i = 0; i < paths.size(); i++) {
                    UploadLubanHelper.uplaodCompressPictures(this, paths.get(i), handler);
                }
            }

        }
    }

    /**
     * Shared callback for the video upload and image upload helpers. It is created while the
     * activity is built, so messages are handled on the main thread and may touch views directly.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        // Progress dialog shared by messages 111, 112 and 113: opened by the first progress
        // message, then dismissed and cleared on success or failure.
        private DialogUtils dialogUtils;

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Message 111 means the video upload succeeded; its JSON result gives the video
                // URL, thumbnail and duration.
                case 111: {
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    Bundle bun = msg.getData();
                    String result = bun.getString("result").toString();
                    ShiPinShangChuanBean bean = new Gson().fromJson(result, ShiPinShangChuanBean.class);
                    videoUrl = bean.getMp4();
                    videoPic = bean.getPic();
                    // A missing thumbnail is taken as a duplicate upload; the message is dropped
                    // and no block changes.
                    if (videoPic == null) {
                        Toast.makeText(Activity_fabutuwen.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    Bean_wenhuaquan_Bianji bean_wenhuaquan_bianji = new Bean_wenhuaquan_Bianji();
                    String time = bean.getDuration();
                    // The format is chosen by the duration's length and parsed in UTC, so the
                    // epoch milliseconds equal the duration. For example, "01:30" (5 chars) uses
                    // mm:ss and gives 90000, and "01:02:03" uses HH:mm:ss and gives 3723000. If
                    // parsing fails, video_shichang keeps its previous value.
                    SimpleDateFormat dateFormat = time.length() <= 5 ? new SimpleDateFormat("mm:ss") : new SimpleDateFormat("HH:mm:ss");
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date date = dateFormat.parse(time);
                        video_shichang = date.getTime() + "";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    video_imgpath = bean.getPic();

                    // addVideo appends a new block. Any other mode rewrites the block at
                    // currentPosition and reuses that block's existing VideoBean.
                    if ("addVideo".equals(is_title)) {
                        ArticleEntity.ArticleContentBean bean1 = new ArticleEntity.ArticleContentBean();
                        bean1.setType("2");
                        bean1.setAddress(videoUrl);
                        ArticleEntity.ArticleContentBean.VideoBean videoBean = new ArticleEntity
                                .ArticleContentBean.VideoBean();
                        videoBean.setVideo_imgpath(video_imgpath);
                        videoBean.setVideoStr(videoUrl);
                        videoBean.setVideoTime(video_shichang);
                        bean1.setVideo(videoBean);

                        items.add(bean1);
                        mAdapter.notifyItemInserted(items.size() - 1);
                        nestedScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN); // 将ScrollView滚动到底端
                            }
                        });

                    } else {
                        ArticleEntity.ArticleContentBean bean1 = items.get(currentPosition);
                        bean1.setType("2");
                        bean1.setAddress(videoUrl);
                        bean1.getVideo().setVideo_imgpath(video_imgpath);
                        bean1.getVideo().setVideoStr(videoUrl);
                        bean1.getVideo().setVideoTime(video_shichang);
                        mAdapter.notifyItemChanged(currentPosition);
                    }

                    break;
                }
                // Message 112 reports a failed upload: the dialog closes and the result text is
                // shown as a toast.
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    Bundle bun1 = msg.getData();
                    ToastUtils.s(Activity_fabutuwen.this.getBaseContext(),
                            bun1.get("result").toString());
                    break;
                // Message 113 carries progress as "<percent>W_S_B<label>". The first one opens the
                // dialog with the label part, and later ones set the bar to the integer before the
                // separator: "35W_S_Bx" opens it, "60W_S_Bx" then sets 60. A string containing
                // "999" is ignored.
                case 113:
                    String string = msg.getData().get("result").toString();
                    if (string.contains("999")) {
                        return false;
                    }
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(
                                getFragmentManager(),
                                Activity_fabutuwen.this.getBaseContext(),
                                4,
                                string.split("W_S_B")[1]
                                , "", ""
                        );
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(string.split("W_S_B")[0]));
                    }

                    break;

                // Message 101 carries the uploaded image path in msg.obj. is_title decides whether
                // it becomes the cover, a new image block, or the new address of the block at
                // currentPosition.
                case 101:
                    if (is_title.equals("biaoti")) {
                        String path = (String) msg.obj;
                        title_path = path;
                        GlideUtils.loadImage(Activity_fabutuwen.this.getBaseContext(), title_path, img_beijing, 0);
                    } else if (is_title.equals("addImg")) {
                        String path = (String) msg.obj;

                        ArticleEntity.ArticleContentBean bean = new ArticleEntity.ArticleContentBean();
                        bean.setType("1");
                        bean.setText("");
                        bean.setAddress(path);

                        items.add(bean);
                        mAdapter.notifyItemInserted(items.size() - 1);
                        nestedScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN); // 将ScrollView滚动到底端
                            }
                        });
                    } else if (is_title.equals("updateImg")) {
                        String path = (String) msg.obj;
                        items.get(currentPosition).setAddress(path);
                        mAdapter.notifyItemChanged(currentPosition);
                    }

                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // because this Handler is not subclassed.
            return false;
        }
    });

}
