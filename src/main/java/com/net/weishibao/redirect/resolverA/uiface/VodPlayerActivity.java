/*
 * Runs an on-demand video page. It reads the video id and options from the launching intent and
 * asks for the video details on a worker thread. When the details come back through the shared
 * handler, it starts playback, fills the episode lists, author and description views, and then
 * requests the goods list. Collect, follow, report and private-message taps go through
 * LoginUtil.checkLogin and start background commands, which are given the same handler. Gifts are
 * fetched, shown in a paged popup, paid through LogicConsumProfit01218 and animated in a
 * RewardLayout and an SVGA view. Comments are delegated to RequestCommentData, and the lifecycle
 * methods pause, release and restore the player and report the watched position.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Bean_bofangxiangqing;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_tuijian;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_hengxiang;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_weijiaoyu_tuijian;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverB.uiface.ViewPagerAdapter;
import com.net.weishibao.redirect.resolverC.getset.LCPInfoEntity01218;
import com.net.weishibao.redirect.resolverC.interface1.LogicConsumProfit01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverC.interface4.ContentNote;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;
import com.net.weishibao.redirect.resolverC.interface4.PayType;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.bean.MenuItemBean;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.other.RequestCommentData;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.song.videoplayer.DemoQSVideoView;

/**
 * 点播
 */
public class VodPlayerActivity extends BaseActivity implements View.OnClickListener {

    private static final int GOODS_ACTIVITY = 1001;
    private static final int MORE_GOODS_ACTIVITY = 1002;
    private static final String TAG = "VodPlayerActivity";
    private DisplayImageOptions options;
    /**
     * Gifts per popup page; setGridView divides shangList by this to count pages, and each page
     * adapter receives its page index.
     */
    public static final int item_grid_num = 8;
    private int mCurrentRenderMode; //  画面填充方式
    private int mCurrentRenderRotation;//  画面展示角度
    private boolean mHWDecode = false;   //  是否选择硬解
    private boolean mIsLogShow = false;
    /**
     * Set in onPause to whether the player was playing, and read in onResume to decide whether
     * playback restarts.
     */
    private boolean playFlag;
    /**
     * Address of the item to play. startPlayRtmp refuses to start when it is empty, so every
     * caller assigns it before calling.
     */
    private String videoURL = "";
    private String videoID = "";
    /**
     * Holds the intent extra "type"; initHttp1 sends it as its only parameter.
     */
    private String secord_id = "";
    /**
     * Playback position saved by runnable just before the player is released. onResume seeks back
     * to it, and setVideoEndTime reports it while videoReleased is true.
     */
    private int position;
    /**
     * Delays the release runnable after onStop; onResume and onDestroy remove the pending post.
     */
    private Handler handlerVideo = new Handler();
    /**
     * Intent extra compared with the literal "isSeekTo" in startPlayRtmp to choose which arguments
     * VideoPlay receives.
     */
    private String isSeekTo = "";
    private String title = "";
    /**
     * UI
     */
    private DemoQSVideoView qsVideoView;
    private ProgressDialog waitingDialog;
    private GridView gridView;
    private HorizontalListView list_horizon;
    private TextView t2, t3, is_attention, tv_content, jianjiegengduo, quanbujuji;
    private TextView tv_content02, mingcheng02, tv_hezuofang, tv_banquanfang, banquan, laiyuan, tv_title1, tv_title2, tv_title02;
    private LinearLayout collectLayout;
    private LinearLayout jianjiexiangqing, media_chengyuan, share, attentions, jubao, juji03, bottomShare;
    private ImageView img01, guanbi02, guanbi03, img_touxiang, img_touxiang02;
    private TextView gengxinzhi;
    private ListView list_tuijian;
    LoadingDialog loadingDialog;
    /**
     * Video details parsed in handler message 1, and null until then. Click handlers that read it
     * before it arrives either catch the exception or depend on the details having loaded.
     */
    private Bean_bofangxiangqing bean_bofangxiangqing;
    private Adapter_hengxiang adapter_hengxiang;
    /**
     * 临时
     */
    private TextView mTextDuration, mTextStart;
    private SeekBar mSeekBar;
    private Button mBtnHWDecode, mBtnLog, mBtnRenderMode, mBtnRenderRotation;
    private ImageView mLoadingView;
    private String videoPhoto;
    /**
     * Text of the option tapped in the report popup; init_jubao sends it as its fourth parameter.
     */
    private String jubao_value = "";
    /**
     * Numeric string. A value above zero makes the collect button send delCollectionII; anything
     * else, including the initial empty string, sends addCollection.
     */
    private String shoucang_state = "";
    /**
     * User id of the video's author, set from the details reply. It is sent by the profile link,
     * follow, gift payment and goods requests, and is empty until the reply arrives.
     */
    private String person_id = "";
    /**
     * 礼物部分
     */
    public RewardLayout rewardLayout;
    private SVGAImageView animationView;
    private RelativeLayout rlLiWu, root;
    private ItemLiViewAdapter adapter;//适配器
    /**
     * One adapter per gift page, kept so every page can be redrawn when the pager changes page.
     */
    private ItemLiViewAdapter[] arr;
    /**
     * Gift list for the author, parsed from the "success" field of the gift list reply and shared
     * by every page adapter and the item click handler.
     */
    List<LiWuBean> shangList;//数据list
    private RelativeLayout rlGoods;
    private TextView tvMoreGoods;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing extras leave their fields null, replacing the empty-string defaults, because
        // getStringExtra returns null for an absent key.
        Intent intent = getIntent();
        videoID = intent.getStringExtra("video_id");
        title = intent.getStringExtra("title");
        secord_id = intent.getStringExtra("type");
        isSeekTo = intent.getStringExtra("isSeekTo");
        videoPhoto = intent.getStringExtra("videoPhoto");

    }

    /**
     * Binds the views and wires the handlers, then starts the network work at the end. Views must
     * be bound before initRecyclerView, setListener and initHttp run, because those methods read
     * the view fields.
     */
    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        t2 = (TextView) findViewById(R.id.t2);
        t3 = (TextView) findViewById(R.id.t3);
        is_attention = (TextView) findViewById(R.id.is_attention);
        attentions = (LinearLayout) findViewById(R.id.attentions);
        attentions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follow runs initData3 only after LoginUtil confirms a login. initData3 sends the
                // attention_user command with person_id.
                LoginUtil.checkLogin(VodPlayerActivity.this, VodPlayerActivity.this::initData3);
            }
        });
        jubao = (LinearLayout) findViewById(R.id.jubao);
        jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report popup anchored at the cover image after a login check.
                LoginUtil.checkLogin(VodPlayerActivity.this, () -> showPopupspWindow_jubao(img_touxiang));
            }
        });
        list_horizon = (HorizontalListView) findViewById(R.id.list_horizon);
        img_touxiang = (ImageView) findViewById(R.id.img_touxiang);
        img_touxiang02 = (ImageView) findViewById(R.id.img_touxiang02);
        // Opens the author's profile with person_id, which is still empty if the details reply has
        // not arrived.
        img_touxiang02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(VodPlayerActivity.this, PersonaldetailsActivity.class);
                intent.putExtra("id", person_id);
                startActivity(intent);
            }
        });
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);
        tv_title02 = (TextView) findViewById(R.id.tv_title02);
        tv_content = (TextView) findViewById(com.wsb.common.R.id.tv_content);
        jianjiegengduo = (TextView) findViewById(R.id.jianjiegengduo);
        quanbujuji = (TextView) findViewById(R.id.quanbujuji);
        tv_content02 = (TextView) findViewById(R.id.tv_content02);//简介详情  02
        guanbi02 = (ImageView) findViewById(R.id.guanbi02);
        guanbi03 = (ImageView) findViewById(R.id.guanbi03);
        mingcheng02 = (TextView) findViewById(R.id.mingcheng02);
        jianjiexiangqing = (LinearLayout) findViewById(R.id.jianjiexiangqing);
        juji03 = (LinearLayout) findViewById(R.id.juji03);
        gengxinzhi = (TextView) findViewById(R.id.gengxinzhi);
        gridView = (GridView) findViewById(R.id.gridView);
        collectLayout = (LinearLayout) findViewById(R.id.L1);
        img01 = (ImageView) findViewById(R.id.img01);
        collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.checkLogin(VodPlayerActivity.this, () -> {
                    // Until the details response sets shoucang_state, it is the empty string, and
                    // the tap adds.
                    if (!TextUtils.isEmpty(shoucang_state) && Integer.valueOf(shoucang_state) > 0) {
                        // A positive state means the video is already collected, so the tap
                        // removes it. The 111 and 115 cases in handler then update shoucang_state
                        // and the icon.
                        delCollectionII();
                    } else {
                        addCollection();
                    }
                });
            }
        });
        // The two "more" links make the description panel and the episode grid panel visible;
        // guanbi02 and guanbi03 hide them again.
        jianjiegengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jianjiexiangqing.setVisibility(View.VISIBLE);
            }
        });
        quanbujuji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juji03.setVisibility(View.VISIBLE);
            }
        });
        guanbi02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jianjiexiangqing.setVisibility(View.GONE);
            }
        });
        guanbi03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juji03.setVisibility(View.GONE);
            }
        });
        tv_hezuofang = (TextView) findViewById(R.id.tv_hezuofang);
        tv_banquanfang = (TextView) findViewById(R.id.tv_banquanfang);
        tv_hezuofang = (TextView) findViewById(R.id.tv_hezuofang);
        tv_banquanfang = (TextView) findViewById(R.id.tv_banquanfang);
        banquan = (TextView) findViewById(R.id.banquan);
        laiyuan = (TextView) findViewById(R.id.laiyuan);
        list_tuijian = (ListView) findViewById(R.id.list_tuijian);
        /**
         * 私信
         */
        media_chengyuan = findViewById(R.id.media_chengyuan);
        media_chengyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.checkLogin(VodPlayerActivity.this, () -> {
                    try {
                        // Opens ChatActivity with the first jieshao entry's user id and nickname.
                        // Before the details load, this lookup throws and the catch only prints
                        // the stack trace.
                        ChatOneUtils.getInstance().setChatOne(new Intent(VodPlayerActivity.this, ChatActivity.class),
                                bean_bofangxiangqing.getJieshao().get(0).getUserId() + "",
                                bean_bofangxiangqing.getJieshao().get(0).getNickname(), "4");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
        share = (LinearLayout) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mCommentEt = (EditText) findViewById(R.id.edit_text);
        // Without a key listener the field takes no typed input. A tap reaches onClick, which
        // opens the comment bottom sheet instead.
        mCommentEt.setKeyListener(null);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        mCommentRv = (RecyclerView) findViewById(R.id.comment_rv);
        // Comments only page forward; the load-more listener is wired in setListener.
        mSmartRefreshLayout.setEnableRefresh(false);

        root = (RelativeLayout) findViewById(R.id.root);
        rlGoods = (RelativeLayout) findViewById(R.id.rl_goods);
        tvMoreGoods = (TextView) findViewById(R.id.tv_more_goods);
        // This is the same view as share. Setting the activity as its listener below replaces the
        // empty listener set earlier, so share taps are handled in onClick.
        bottomShare = (LinearLayout) findViewById(R.id.share);

        tvMoreGoods.setOnClickListener(this);
        bottomShare.setOnClickListener(this);

        qsVideoView = (DemoQSVideoView) findViewById(R.id.qs);
        rlLiWu = (RelativeLayout) findViewById(R.id.rl_liwu);
        rlLiWu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.checkLogin(VodPlayerActivity.this, () -> {
                    // 先取作者的礼物列表，再弹出礼物面板
                    loadingDialog.setLoadingText("加载礼物列表···").show();
                    // Fetches the gift list for the author (person_id) and the current user. On
                    // success the "success" field is parsed as a LiWuBean array before the popup
                    // is built, and showPopupspWindow closes the loading dialog.
                    OKGOUtils.getInstance().setHttp(HttpUrlUtils.ShangPinList,
                            new String[]{"", person_id, "", MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
                                @Override
                                public void success(String body) {
                                    shangList = JSON.parseArray(JSON.parseObject(body).getString("success"), LiWuBean.class);
                                    showPopupspWindow();
                                }

                                @Override
                                public void error(String errortxt) {
                                    // On failure only the loading dialog closes, so no popup
                                    // appears.
                                    loadingDialog.close();
                                }
                            });
                });
            }
        });

        rewardLayout = (RewardLayout) findViewById(R.id.llgiftcontent);
        // RewardLayout calls onInit to build a row for a new gift. It calls onUpdate to merge a
        // repeat from the same sender and gift, as decided by checkUnique. It also uses this
        // adapter for the enter and exit animations and for a copy of each queued bean.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {

            @Override
            public View onInit(View root, SendGiftBean model) {
                ImageView imgHead = root.findViewById(R.id.iv_gift_img);
                TextView tvNum = root.findViewById(R.id.tv_gift_amount);
                TextView tvName = root.findViewById(R.id.tv_user_name);
                TextView tvGiftNames = root.findViewById(R.id.tv_gift_name);
                ImageView userPhoto = root.findViewById(R.id.riv_gift_my_avatar);
                // A gift that carries an SVGA address also plays that animation through
                // loadAnimation.
                if (!TextUtils.isEmpty(model.getSvga())) {
                    loadAnimation(model.getSvga());
                }

                tvNum.setText("x" + model.getTheSendGiftSize());
                // The row's running count starts at the amount sent, so onUpdate can add later
                // sends to it.
                model.setTheGiftCount(model.getTheSendGiftSize());
                Glide.with(getBaseContext())
                        .asBitmap()
                        .load(model.getGiftImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imgHead.setImageBitmap(resource);
                            }
                        });

                Glide.with(getBaseContext())
                        .asBitmap()
                        .load(model.getUserPhoto())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                userPhoto.setImageBitmap(resource);
                            }
                        });

                tvName.setText(model.getUserName());
                tvGiftNames.setText("送出 " + model.getGiftName());
                return root;
            }

            @Override
            public View onUpdate(View root, SendGiftBean oldModel, SendGiftBean newModel) {
                ImageView imgHead = root.findViewById(R.id.iv_gift_img);
                TextView tvNum = root.findViewById(R.id.tv_gift_amount);
                ImageView userPhoto = root.findViewById(R.id.riv_gift_my_avatar);
                // Example: a row holding count 2, whose oldModel send size is 1, becomes 2 + 1 = 3
                // and shows x3. The new total is stored on oldModel, so the next merge starts from
                // 3.
                int tempNumber = Integer.valueOf(oldModel.getTheGiftCount()) + oldModel.getTheSendGiftSize();
                tvNum.setText("x" + tempNumber);

                if (!TextUtils.isEmpty(newModel.getSvga())) {
                    loadAnimation(newModel.getSvga());
                }
                // The merged row keeps the first model's gift image and avatar; only the SVGA
                // animation comes from newModel.
                Glide.with(getBaseContext())
                        .asBitmap()
                        .load(oldModel.getGiftImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imgHead.setImageBitmap(resource);
                            }
                        });

                Glide.with(getBaseContext())
                        .asBitmap()
                        .load(oldModel.getUserPhoto())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                userPhoto.setImageBitmap(resource);
                            }
                        });


                // The enlarged number animates each time a repeat is merged.
                new NumAnim().start(tvNum);
                oldModel.setTheGiftCount(tempNumber);
                return root;
            }

            @Override
            public void onKickEnd(SendGiftBean model) {
                Log.e("zyfff", "onKickEnd:" + model.getTheGiftId() + "," + model.getGiftName() + "," + model.getUserName() + "," + model.getTheGiftCount());
            }

            @Override
            public void addAnim(View view) {
                TextView tvNum = view.findViewById(R.id.tv_gift_amount);
                ImageView img = view.findViewById(R.id.iv_gift_img);
                Animation in = AnimUtils.getInAnimation(getBaseContext());
                Animation inImg = AnimUtils.getInAnimation(getBaseContext());
                final NumAnim anim = new NumAnim();
                // The count is hidden when the image animation starts. It is shown and animated
                // with NumAnim when that animation ends.
                inImg.setStartTime(500);
                inImg.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvNum.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvNum.setVisibility(View.VISIBLE);
                        anim.start(tvNum);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(in);
                img.startAnimation(inImg);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(getBaseContext());
            }

            @Override
            public boolean checkUnique(SendGiftBean odlModel, SendGiftBean newModel) {
                // Two sends share one row only when both the gift id and the sender id match.
                return odlModel.getTheGiftId() == newModel.getTheGiftId() &&
                        odlModel.getTheUserId() == newModel.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean newModel) {
                try {
                    // RewardLayout receives a clone of the model. If cloning is refused, the stack
                    // trace is printed and null is returned.
                    return (SendGiftBean) newModel.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onComboEnd(SendGiftBean model) {

            }
        });

        animationView = (SVGAImageView) findViewById(R.id.svgaimage);
        // An SVGA animation plays once: on its first repeat the view is hidden and stopped, and
        // loadAnimation makes it visible again for the next gift.
        animationView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onRepeat() {
                animationView.setVisibility(View.GONE);
                animationView.stopAnimation();
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });

        // The permission request is sent without waiting for an answer, and setup continues
        // whatever the result.
        checkPublishPermission();
        initRecyclerView();
        setListener();
        // initManager must run before getCommentList below, which calls through
        // mRequestCommentData.
        initManager();
        Log.e("admfasdojf13", "123123f----------" + videoID);
        // Requests the details. The reply drives playback, the episode lists, the author views and
        // the goods request in handler message 1.
        initHttp();
        initViewOper();
        getCommentList(false);
        if (YhApplication.getInstance().isLogin()) {
            // Only for logged-in users: restores the saved watch position. The seek is applied to
            // qsVideoView whenever that reply arrives, independently of the details reply.
            getVideoEndTime();
        }
    }

    /**
     * Number of gift pages, set by setGridView and read by setOvalLayout to add one dot per page.
     */
    private int pageSize = 0;
    private List<View> gridList = new ArrayList<>();
    /**
     * Index of the page whose dot is selected; reset to 0 each time the gift popup is built.
     */
    private int curIndex = 0;
    /**
     * True from the time runnable releases the player until onResume plays again. While it is
     * true, the saved position stands in for the player's own position.
     */
    private boolean videoReleased = false;
    /**
     * Posted 1000 ms after onStop. It stores the current position unless the player state is 5,
     * then releases the player. Returning within that second removes the post in onResume, so a
     * quick switch away leaves the player intact.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (qsVideoView.getCurrentState() != 5) {
                position = qsVideoView.getPosition();
            }
            qsVideoView.release();
            videoReleased = true;
        }
    };

    /**
     * Builds and shows the gift popup from shangList, which the caller has just filled. The
     * balance is fetched into yue at the same time and rewritten after each successful gift.
     */
    final void showPopupspWindow() {
        loadingDialog.close();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View layout = layoutInflater.inflate(R.layout.a1_onetoonegift, null);
        ViewPager vp = (ViewPager) layout.findViewById(R.id.viewpager);
        LinearLayout ll = (LinearLayout) layout.findViewById(R.id.idotlayout);
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        TextView yue = layout.findViewById(R.id.yue);
        View quchognzhi = layout.findViewById(R.id.quchongzhi);
        quchognzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VodPlayerActivity.this, Chongzhi_01178.class));
            }
        });
        initHttpYongHuYuE(yue);
        //设置Gridview的数据和格式
        setGridView(vp, yue);
        //设置Viewpager的监听事件
        setOvalLayout(vp, ll);
        // Focusable and touchable outside, with a background drawable set, so a tap outside the
        // popup or the back key dismisses it.
        final PopupWindow mGiftWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiftWindow.dismiss();
            }
        });

        mGiftWindow.setFocusable(true);
        mGiftWindow.setOutsideTouchable(true);
        mGiftWindow.setBackgroundDrawable(new BitmapDrawable());

        mGiftWindow.showAtLocation(rlLiWu, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Resets the window alpha to fully opaque when the gift popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }


    private void showPopupspWindow_charge(View view) {
        // Shows the balance-too-low prompt through PopWindowYesNo. Confirming opens
        // Chongzhi_01178, and cancelling does nothing.
        PopWindowYesNo popYesNo = new PopWindowYesNo(this, view, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                startActivity(new Intent(VodPlayerActivity.this, Chongzhi_01178.class));
            }

            @Override
            public void onClickNo() {
            }
        }
        )
                .setTitle("提示")
                .setContent("余额不足，请充值哦。")
                .setCancelText("再想想")
                .setSubmitText("去充值")
                .setClickSpaceCancel(true);
        popYesNo.showNow(17);

        if (Math.abs(-9) > 0) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.showpopupspwindow_charge_01201, null);
        TextView confirm = (TextView) layout.findViewById(R.id.confirm);
        TextView tt = (TextView) layout.findViewById(R.id.tt);
        TextView charge = (TextView) layout.findViewById(R.id.charge);
        TextView earn = (TextView) layout.findViewById(R.id.earn);
        tt.setText("余额不足，请充值哦~");
        earn.setVisibility(View.VISIBLE);
        charge.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // create a popup window
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        //Wm就是WindowManager
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        int x = wm.getDefaultDisplay().getWidth() / 2;
        int popWindowWidth = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Queries micro_consulting_zhubo_status with the current user id and "0". The balance is the
     * second comma-separated field of "success". Example: "3,12.50" shows 余额：12.50, while a value
     * of 0 or below returns early and leaves the laid-out text. Any parse problem, such as a reply
     * with fewer than two fields, is caught and only printed.
     */
    public void initHttpYongHuYuE(TextView yue) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "0"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    org.json.JSONObject jb = new org.json.JSONObject(response);
                    if (!jb.isNull("success")) {
                        float f = Float.valueOf((jb.getString("success").split(",")[1]));
                        if (f <= 0) {
                            return;
                        }
                        // BigDecimal keeps the server's own digits, so "12.50" is displayed as
                        // 12.50 rather than the float form 12.5.
                        BigDecimal bigDecimal_fen = new BigDecimal(jb.getString("success").split(",")[1]);
                        yue.setText("余额：" + bigDecimal_fen);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String result) {
            }
        });
    }

    /**
     * Splits shangList into pages of item_grid_num gifts. Each page gets its own GridView and
     * ItemLiViewAdapter, and each adapter is given the full list plus its page index.
     */
    private void setGridView(ViewPager vp, TextView yue) {
        //总页数，不足一页按一页算
        int pageCount;
        // Rounds the page count up. Example: 17 gifts give 17 / 8 + 1 = 3 pages, 16 give exactly
        // 2, and an empty list gives 0 pages and an empty pager.
        if (shangList.size() % item_grid_num == 0) {
            pageCount = shangList.size() / item_grid_num;
        } else {
            pageCount = shangList.size() / item_grid_num + 1;
        }
        pageSize = pageCount;
        arr = new ItemLiViewAdapter[pageCount];
        gridList = new ArrayList<>();
        for (int index = 0; index < pageSize; index++) {
            GridView pageGrid = (GridView) LayoutInflater.from(this).inflate(R.layout.gridview_01162, vp, false);
            adapter = new ItemLiViewAdapter(getBaseContext(), shangList, index);
            pageGrid.setAdapter(adapter);
            arr[index] = adapter;
            pageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item id, not the grid position, indexes shangList, so the page adapter's
                    // item id has to be the gift's index in the whole list.
                    LiWuBean gift = shangList.get(Integer.parseInt(String.valueOf(id)));
                    // Builds a payment for this gift: the gift id, person_id as its id, the
                    // current user as self id, and the gift price as money. The ids go through
                    // Integer.valueOf, so a non-numeric person_id throws here.
                    LogicConsumProfit01218 consumProfit = LogicConsumProfit01218.getSingleInstance(getBaseContext(),
                            ChannelID.WeiZhiBo, 0,
                            new LCPInfoEntity01218.Builder().setGiftId(Integer.valueOf(gift.getId()))
                                    .setItsId(Integer.valueOf(person_id))
                                    .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))
                                    .setMoney(Float.valueOf(gift.getPrice())).setVideoId(0).setStudioId(0),
                            PayType.DaShang_Money, ContentNote.NULL);
                    consumProfit.startMethod(null);
                    consumProfit.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                        @Override
                        public void callBack(LCPCallBackInfo01218 info, String money) {
                            switch (info) {
                                case SESUCCESS:
                                    // On success the returned balance replaces the popup text. A
                                    // SendGiftBean for the current user, with Util.headpic as the
                                    // photo, is queued in rewardLayout, which drives the adapter
                                    // above.
                                    yue.setText("余额：" + money);
                                    SendGiftBean bean = new SendGiftBean(Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()),
                                            Integer.parseInt(gift.getId()),
                                            MyAccountModel.getInstance().getLoginBean().getNickname(),
                                            gift.getName(), gift.getImg(), Util.headpic, 2000L);
                                    bean.setSvga(gift.getSvga());
                                    rewardLayout.put(bean);
                                    break;
                                case INSUFFICIENT_BALANCE:
                                    // A balance-too-low result opens the prompt anchored at the
                                    // gift button.
                                    showPopupspWindow_charge(rlLiWu);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
            gridList.add(pageGrid);
        }
        vp.setAdapter(new ViewPagerAdapter(gridList, this));
    }

    /**
     * Adds one dot per page, selects the first, and moves the selection as the pager turns. It
     * relies on pageSize and arr, which setGridView sets just before.
     */
    private void setOvalLayout(ViewPager vp, LinearLayout idotLayout) {
        for (int i = 0; i < pageSize; i++) {
            idotLayout.addView(LayoutInflater.from(this).inflate(R.layout.dot, null));
        }
        //默认选中第一个圆点
        if (idotLayout.getChildCount() > 0) {
            idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }
        curIndex = 0;
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page adapter is refreshed, not only the one that became visible.
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                //取消上一页圆点选中
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                //选中当前页圆点
                idotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * Both ids post the same parameters to getVoteGoodsList: the current mPage, pro_type "0" and
     * the author's id. Request 1001 feeds the inline goods list, and 1002 feeds the more-goods
     * popup and shows a loading dialog.
     */
    @Override
    protected void startRequestData(int requestId) {
        super.startRequestData(requestId);
        switch (requestId) {
            case 1001:
                Map<String, String> temp = new ArrayMap<>();
                temp.put("startPage", String.valueOf(mPage));
                temp.put("pro_type", "0");
                temp.put("user_id", person_id);
                getDataWithPost(1001, HttpUrlUtils.getVoteGoodsList, temp);
                break;
            case 1002:
                // The dialog is skipped once the activity is finishing, because it can no longer
                // be attached to the window.
                if (!isFinishing()) {
                    loadingDialog.setLoadingText("加载中···").show();
                }
                Map<String, String> params = new ArrayMap<>();
                params.put("startPage", String.valueOf(mPage));
                params.put("pro_type", "0");
                params.put("user_id", person_id);
                getDataWithPost(1002, HttpUrlUtils.getVoteGoodsList, params);
                break;
        }
    }

    @Override
    protected void doSuccess(int requestId, String response) {
        super.doSuccess(requestId, response);
        switch (requestId) {
            case 1001:
                try {
                    VoteGoodsEntity payEntity = new Gson().fromJson(response, VoteGoodsEntity.class);
                    // The inline list is shown and the more-goods popup is built only when the
                    // first reply holds items. Otherwise rlGoods keeps its layout visibility and
                    // mGoodsPop is not built.
                    if (payEntity.getList() != null && payEntity.getList().size() > 0) {
                        goodsAdapter.setNewData(payEntity.getList());
                        rlGoods.setVisibility(View.VISIBLE);
                        initMoreGoodsView();
                    }
                } catch (JsonSyntaxException ex) {
                    ToastUtils.showShort(R.string.load_fail_str);
                }
                break;
            case 1002:
                try {
                    if (!isFinishing()) {
                        loadingDialog.close();
                    }

                    VoteGoodsEntity payEntity = new Gson().fromJson(response, VoteGoodsEntity.class);

                    // Page 1 is a fresh load: the no-more flag is reset and the old rows are
                    // cleared before new rows arrive.
                    if (mPage == 1) {
                        smartRefreshLayout.resetNoMoreData();
                        moreGoodsAdapter.getData().clear();
                    }
                    // Example: with a total of 3 pages, the reply for mPage 3 marks the list as
                    // complete, so load-more stops offering further pages.
                    if (payEntity.getTotlePage() == mPage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (payEntity.getList() != null
                            && payEntity.getList().size() > 0) {
                        if (mPage == 1) {
                            moreGoodsAdapter.setNewData(payEntity.getList());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            moreGoodsAdapter.addData(payEntity.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }

                    // These run whatever the reply held, so the header and footer stop spinning
                    // even when the page came back empty.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // An empty first page shows the placeholder view with 暂无数据 ("no data").
                    if (mPage == 1 && (payEntity.getList() == null || payEntity.getList().size() == 0)) {
                        View v = LinearLayout.inflate(this, R.layout.empty_official_events_view, null);
                        TextView tvLabel = v.findViewById(R.id.tv_label);
                        tvLabel.setText("暂无数据");
                        moreGoodsAdapter.setEmptyView(v);
                    }
                } catch (JsonSyntaxException ex) {
                    // A parse failure ends whichever spinner belongs to this page as failed and
                    // shows the load-failure toast.
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.showShort(R.string.load_fail_str);
                }
                break;
        }
    }

    @Override
    protected void doFailed(int requestCode, int errorNo, String failedMsg) {
        super.doFailed(requestCode, errorNo, failedMsg);
        // The second argument is the request type.
        if (errorNo == 1002) {
            if (!isFinishing()) {
                loadingDialog.close();
            }
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 获取播放时间
     */
    private void getVideoEndTime() {
        // 获取播放时长
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), videoID};
        // Expects a JSON array whose first object has play_length. A non-empty value is parsed as
        // an integer and passed to qsVideoView.seekTo, and any failure is only printed.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getVideoLength, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    org.json.JSONObject object = array.getJSONObject(0);
                    String paly_length = object.getString("play_length");
                    if (!TextUtils.isEmpty(paly_length)) {
                        qsVideoView.seekTo(Integer.parseInt(paly_length));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String result) {
            }
        });
    }

    /**
     * 设置播放时间
     */
    private void setVideoEndTime() {
        // 获取播放时长
        String length = String.valueOf(videoReleased ? position : qsVideoView.getPosition());
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), videoID, length};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.setVideoLength, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
            }

            @Override
            public void error(String result) {
            }
        });
    }

    /**
     * The horizontal strip and the episode grid share adapter_hengxiang, so a tap in either one
     * switches the episode and highlights it in both.
     */
    private void initViewOper() {
        list_horizon.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Assumes the details have loaded. Once videoPlay exists, startPlayRtmp takes the
                // tapped episode's free time and price.
                videoURL = bean_bofangxiangqing.getEpisode().get(position).getVideoAddressId();
                mVideoPlay = startPlayRtmp(bean_bofangxiangqing, position, null);
                adapter_hengxiang.setItem(position);
                adapter_hengxiang.notifyDataSetChanged();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                videoURL = bean_bofangxiangqing.getEpisode().get(position).getVideoAddressId();
                mVideoPlay = startPlayRtmp(bean_bofangxiangqing, position, null);
                adapter_hengxiang.setItem(position);
                adapter_hengxiang.notifyDataSetChanged();
            }
        });
    }

    /**
     * Indeterminate, cancelable progress dialog kept in waitingDialog.
     */
    private void showDialog() {
        waitingDialog = new ProgressDialog(this);
        waitingDialog.setIndeterminate(true);
        waitingDialog.setMessage("加载中");
        waitingDialog.setCancelable(true);
        waitingDialog.show();
    }

    /**
     * Runs the bofangliebiao command with the video id and current user id on a new thread, and
     * gives UsersThread_01206A the shared handler for its reply.
     */
    private void initHttp() {
        String CMD = "bofangliebiao";
        String[] params = {videoID, MyAccountModel.getInstance().getLoginBean().getId()};
        UsersThread_01206A thread = new UsersThread_01206A(CMD, params, handler);
        new Thread(thread.runnable).start();
    }

    /**
     * Same thread type with the bofangliebiao_2 command and only secord_id. Handler message 1
     * starts it after each details reply.
     */
    private void initHttp1() {
        String CMD = "bofangliebiao_2";
        String[] params = {secord_id};
        UsersThread_01206A thread = new UsersThread_01206A(CMD, params, handler);
        new Thread(thread.runnable).start();
    }

    /**
     * Episode entries for VideoPlay, each joined as address, free time and price with the literal
     * separator W_S_B. It is filled only when the details list more than one episode, and each
     * details message appends to it.
     */
    List<String> listUrl = new ArrayList<String>();
    /**
     * Created while the activity is constructed, so it is bound to that thread's looper. That lets
     * replies posted from worker threads update views in this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 115:
                    String shuchu_quxiao = (String) msg.obj;
                    // Any reply containing "1" counts as success: the icon returns to shoucang and
                    // the state to "0", so the next tap adds again.
                    if (shuchu_quxiao.contains("1")) {
                        img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                        shoucang_state = "0";
                    } else {
                        Toast.makeText(VodPlayerActivity.this, " 取消收藏失败，请重试！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 111:
                    String get_shoucang_state = (String) msg.obj;
                    try {
                        org.json.JSONObject json111 = new org.json.JSONObject(get_shoucang_state);
                        String state = json111.getString("state");
                        // A state of "1" is stored and shows the collected icon. A state above 1 is
                        // kept and reported as already collected.
                        if ("1".equals(state)) {
                            shoucang_state = state;
                            img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
                        } else if (Integer.valueOf(state) > 1) {
                            shoucang_state = state;
                            Toast.makeText(VodPlayerActivity.this, " 已收藏，请勿重复申请！", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(VodPlayerActivity.this, " 收藏失败，请重试！", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 226:
                    /**
                     * 举报
                     */
                    String orderstate = (String) msg.obj;
                    try {
                        org.json.JSONObject json2 = new org.json.JSONObject(orderstate);
                        String success = json2.getString("success");
                        // The values "0", "1" and "2" each show a toast; any other value is
                        // ignored.
                        if ("0".equals(success)) {
                            Toast.makeText(VodPlayerActivity.this, " 举报失败！", Toast.LENGTH_LONG).show();
                        } else if ("1".equals(success)) {
                            Toast.makeText(VodPlayerActivity.this, " 举报成功！", Toast.LENGTH_LONG).show();
                        } else if ("2".equals(success)) {
                            Toast.makeText(VodPlayerActivity.this, " 不可重复举报！", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 228:
                    JSONObject json1 = JSONObject.parseObject((String) msg.obj);
                    String success = json1.getString("success");
                    // Exactly "1" shows 已关注 (followed), and any other text containing "2" shows 关注
                    // (follow). Other replies leave the label unchanged.
                    if ("1".equals(success)) {
                        is_attention.setText("已关注");
                    } else if (success.contains("2")) {
                        is_attention.setText("关注");
                    }
                    break;
                case 2:
                    ArrayList<Bean_weijiaoyu_tuijian> temps = (ArrayList<Bean_weijiaoyu_tuijian>) msg.obj;
                    // A null or empty list leaves the recommendation ListView without an adapter
                    // or click handling.
                    if (temps != null && temps.size() > 0) {
                        Log.e("asjdfioa", temps.get(0).getActorName());
                        Adapter_weijiaoyu_tuijian adapter02 = new Adapter_weijiaoyu_tuijian(VodPlayerActivity.this, temps);
                        list_tuijian.setAdapter(adapter02);
                        // Sizes the ListView to the height of all its rows, so every
                        // recommendation is laid out at once.
                        setListViewHeight(list_tuijian);
                        initViewOper(temps);//点击处理
                    }
                    break;
                case 1:
                    String shuchu = (String) msg.obj;
                    bean_bofangxiangqing = JSON.parseObject(shuchu, Bean_bofangxiangqing.class);
                    // Only getJieshao is null-checked, but getEpisode must also hold at least one
                    // element, because episode 0 supplies the first address.
                    if (bean_bofangxiangqing != null && bean_bofangxiangqing.getJieshao() != null) {
                        if (bean_bofangxiangqing.getEpisode().size() > 1) {
                            for (int i = 0; i < bean_bofangxiangqing.getEpisode().size(); i++) {
                                listUrl.add(bean_bofangxiangqing.getEpisode().get(i).getVideoAddressId() + "W_S_B"
                                        + bean_bofangxiangqing.getEpisode().get(i).getFree_time() + "W_S_B"
                                        + bean_bofangxiangqing.getEpisode().get(i).getMicroPrice());
                            }
                        }
                        // The first episode always plays first, and this call creates videoPlay.
                        videoURL = bean_bofangxiangqing.getEpisode().get(0).getVideoAddressId();
                        startPlayRtmp(bean_bofangxiangqing, 0, null);
                        adapter_hengxiang = new Adapter_hengxiang(VodPlayerActivity.this, bean_bofangxiangqing);
                        list_horizon.setAdapter(adapter_hengxiang);
                        gridView.setAdapter(adapter_hengxiang);
                        // Addresses without "http" are treated as file names under appUrlHead plus
                        // img/imgheadpic/; the avatar below follows the same rule.
                        if (bean_bofangxiangqing.getJieshao().get(0).getMicroPhoto().contains("http")) {
                            ImageLoader.getInstance().displayImage(bean_bofangxiangqing.getJieshao().get(0).getMicroPhoto(), img_touxiang, options);
                        } else {
                            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_bofangxiangqing.getJieshao().get(0).getMicroPhoto(), img_touxiang, options);
                        }
                        if (bean_bofangxiangqing.getJieshao().get(0).getUserPhoto().contains("http")) {
                        /*头像*/
                            ImageLoader.getInstance().displayImage(bean_bofangxiangqing.getJieshao().get(0).getUserPhoto(), img_touxiang02, options);
                        } else {
                        /*头像*/
                            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_bofangxiangqing.getJieshao().get(0).getUserPhoto(), img_touxiang02, options);
                        }

                        // The label uses the last episode's videoPending. Example: a last entry
                        // with 12 shows 已更新至12集 (updated to episode 12).
                        String size = "" + bean_bofangxiangqing.getEpisode().get(bean_bofangxiangqing.getEpisode().size() - 1).getVideoPending();
                        gengxinzhi.setText("已更新至" + size + "集");
                        tv_title1.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroExplain());
                        mingcheng02.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroname());
                        setTitle(new BarBean().setSubTitle(bean_bofangxiangqing.getJieshao().get(0).getMicroname()));
                        // Puts the share icon in the title bar.
                        setRightImg(com.baidu.bdvideo.R.drawable.play_ic_share_normal);
                        tv_title02.setText(bean_bofangxiangqing.getJieshao().get(0).getNickname());
                        // person_id must be set here, before startRequestData(1001) below sends it
                        // as user_id.
                        person_id = bean_bofangxiangqing.getJieshao().get(0).getUserId() + "";
                        tv_content.setText(bean_bofangxiangqing.getEpisode().get(0).getPhotoexplain());
                        tv_content02.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroExplain());
                        tv_banquanfang.setText(bean_bofangxiangqing.getJieshao().get(0).getCopyright());
                        tv_hezuofang.setText(bean_bofangxiangqing.getJieshao().get(0).getPartner());
                        banquan.setText("作品版权：" + bean_bofangxiangqing.getEpisode().get(0).getCopyright());
                        laiyuan.setText("作品来源：" + bean_bofangxiangqing.getJieshao().get(0).getSource());
                        tv_title2.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroname());
                        t3.setText(bean_bofangxiangqing.getJieshao().get(0).getReleaseTime() + "");
                        t2.setText("观看 " + bean_bofangxiangqing.getJieshao().get(0).getTrafficNumber());
                        // is_collection must be numeric. Integer.valueOf decides the icon, and a
                        // positive value means collected.
                        shoucang_state = bean_bofangxiangqing.getJieshao().get(0).getIs_collection();
                        if (Integer.valueOf(shoucang_state) > 0) {
                            img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
                        } else {
                            img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                        }

                        // Prepares the inline goods list before the request that fills it.
                        initGoodsView();
                        startRequestData(1001);
                    }
                    // Runs whether or not the details parsed.
                    initHttp1();
                    break;

            }
            // Returning false lets Handler call its own handleMessage as well, which does nothing
            // by default.
            return false;
        }
    });
    /**
     * More-goods popup, built on the first 1001 reply that holds items.
     */
    private EasyPopup mGoodsPop;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number sent by both goods requests. It is reset to 1 on refresh and when the popup
     * opens, and incremented on load-more.
     */
    private int mPage = 1;
    private RecyclerView recyclerView;
    private VoteGoodsAdapter goodsAdapter;
    private VoteGoodsAdapter moreGoodsAdapter;

    private void initMoreGoodsView() {
        // Full width and half the screen height plus 100 px tall. An outside tap dismisses it, and
        // the background is dimmed while it is open.
        mGoodsPop = EasyPopup.create()
                .setContentView(VodPlayerActivity.this, R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2 + 100)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                // 是否背景变暗
                .setBackgroundDimEnable(true)
                .apply();


        // Only the popup's refresh layout is kept in a field; the local recyclerView here is
        // separate from the inline list's field.
        smartRefreshLayout = mGoodsPop.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);
        moreGoodsAdapter = new VoteGoodsAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(moreGoodsAdapter);

        // Opens GoodsDetailActivity with a Bean_shuhuayuan holding the seller's id, nickname and
        // photo, plus the goods id.
        moreGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(VodPlayerActivity.this.getBaseContext(), GoodsDetailActivity.class);
                VoteGoodsEntity.ListBean data = moreGoodsAdapter.getItem(position);
                Bean_shuhuayuan temp = new Bean_shuhuayuan();
                temp.setUserId(String.valueOf(data.getUser_id()));
                temp.setNickname(data.getNickname());
                temp.setUserPhoto(data.getUser_photo());
                intent.putExtra("detailBean", temp);
                // The author id is passed as goodsUser only for sale types "1" and "2".
                if ("1".equals(data.getSale_type()) || "2".equals(data.getSale_type())) {
                    intent.putExtra("goodsUser", person_id);
                }

                intent.putExtra("goods_id", String.valueOf(data.getId()));
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                startRequestData(1002);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is advanced before the request, so doSuccess compares the reply with the
                // page just asked for.
                mPage++;
                startRequestData(1002);
            }
        });
    }

    /**
     * Binds the inline goods list; its items open GoodsDetailActivity in the same way as the popup
     * list.
     */
    private void initGoodsView() {
        recyclerView = (RecyclerView) findViewById(com.wsb.common.R.id.recyclerView);
        goodsAdapter = new VoteGoodsAdapter(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(VodPlayerActivity.this.getBaseContext(), GoodsDetailActivity.class);
                VoteGoodsEntity.ListBean data = goodsAdapter.getItem(position);
                Bean_shuhuayuan temp = new Bean_shuhuayuan();
                temp.setUserId(String.valueOf(data.getUser_id()));
                temp.setNickname(data.getNickname());
                temp.setUserPhoto(data.getUser_photo());
                intent.putExtra("detailBean", temp);
                if ("1".equals(data.getSale_type()) || "2".equals(data.getSale_type())) {
                    intent.putExtra("goodsUser", person_id);
                }

                intent.putExtra("goods_id", String.valueOf(data.getId()));
                startActivity(intent);
            }
        });
    }

    /**
     * Measures every row unconstrained and sets the ListView height to the sum of the rows plus
     * the dividers between them. Example: three rows of 100 px with a 2 px divider give 300 + 2 ×
     * 2 = 304 px. A null ListView or one without an adapter is left untouched.
     */
    public static void setListViewHeight(ListView listView) {
        if (listView == null) return;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * Recommended items play in place. videoURL becomes the item's micro id, the title bar shows
     * its name, and startPlayRtmp is called without details, so it reads the free time and price
     * from this list.
     */
    private void initViewOper(final ArrayList<Bean_weijiaoyu_tuijian> list) {
        list_tuijian.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                videoURL = list.get(position).getMicroId();
                setTitle(new BarBean().setSubTitle(list.get(position).getMicroName()));
                startPlayRtmp(null, position, list);
            }
        });
    }

    //收藏接口
    private void addCollection() {
        // Sends addCollection with the user id, "1" and the video id. delCollectionII below puts
        // the video id before "1", so each command keeps its own parameter order.
        String CMD = "addCollection";
        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), "1", videoID};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 loadThread = new UserThread_01215(CMD, params, handler);
        new Thread(loadThread.runnable).start();
    }

    private void delCollectionII() {
        String CMD = "delCollectionII";
        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), videoID, "1"};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 loadThread = new UserThread_01215(CMD, params, handler);
        new Thread(loadThread.runnable).start();
    }

    private void init_jubao() {
        String CMD = "report_add";
        // Sends report_add with the user id, "1", the video id, the chosen reason text and "5".
        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), "1", videoID, jubao_value, "5"};
        LogDetect.send(LogDetect.DataType.specialType, "params[0]", params[0]);
        UsersThread_01182A thread = new UsersThread_01182A(CMD, params, handler);
        // UsersThread_01182A exposes its runnable through get(), unlike the other thread types
        // used here.
        new Thread(thread.runnable.get()).start();
    }

    private void initData3() {
        String CMD = "attention_user";
        // Sends attention_user with the current user id, the author's id and "0".
        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), person_id, "0"};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UsersThread_01182A thread = new UsersThread_01182A(CMD, params, handler);
        new Thread(thread.runnable.get()).start();
    }

    /**
     * Each of the six option rows stores its own text as jubao_value, sends it through init_jubao
     * and closes the popup; tapping lin_er closes it without sending. The window is dimmed to 0.4
     * alpha while the popup is open and restored on dismiss.
     */
    public void showPopupspWindow_jubao(View view) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.c_weishipin_jubao_01182, null);
        TextView t1 = (TextView) layout.findViewById(R.id.t1);
        TextView t2 = (TextView) layout.findViewById(R.id.t2);
        TextView t3 = (TextView) layout.findViewById(R.id.t3);
        TextView t4 = (TextView) layout.findViewById(R.id.t4);
        TextView t5 = (TextView) layout.findViewById(R.id.t5);
        TextView t6 = (TextView) layout.findViewById(R.id.t6);
        LinearLayout lin_er = (LinearLayout) layout.findViewById(R.id.lin_er);
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t1.getText().toString();
                init_jubao();
                popupWindow.dismiss();

            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t2.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t3.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t4.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t5.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t6.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        lin_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Stored in the popupWindow field, which the option listeners above read when tapped; no
        // tap can happen before this assignment.
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        // Showing is posted to the anchor's message queue, so it runs after this method returns,
        // by which time the dismiss listener below is registered.
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

    }

    private PopupWindow popupWindow;

    /**
     * Shares with the logged-in nickname and the video name. If the details have not loaded, the
     * name lookup throws and the catch only prints it. The link is shareRegister plus myvideo?id=
     * and videoID, and the mini-program path embeds the id as JSON under cinemaid.
     */
    public void showPopupspWindow_fenxiang(View view) {
        LoginBean loginBean = SPUtil.getLogin(VodPlayerActivity.this, SPUtil.UserLogin);
        try {
            new ShareUtils(VodPlayerActivity.this, this)
                    .setShareType(10)
                    .setTitleApplets(loginBean.getNickname()+"邀请您观看经典影片："+bean_bofangxiangqing.getJieshao().get(0).getMicroname())
                    .setTitle(loginBean.getNickname()+"邀请您观看经典影片：")
                    .setText(bean_bofangxiangqing.getJieshao().get(0).getMicroname())
                    .setShareImage(videoPhoto)
                    .setShareLocalImage(R.drawable.logo_001)
                    .setQrCodeType(8)
                    .setUrl(HttpUrlUtils.shareRegister + "myvideo?id="+videoID)
                    .setMiniProgramPath("pages/microcinema/microcinema?data={\"cinemaid\":\"" + videoID + "\"}")
                    .showShare(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生命周期
     */
    @Override
    public void onBackPressedSupport() {
        // The player handles back first. If it consumes the key while in system float mode, the
        // task moves to the background instead of the activity finishing.
        if (qsVideoView.onBackPressed()) {
            if (qsVideoView.isSystemFloatMode()) {
                moveTaskToBack(true);
            }
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.player_menu, menu);
    }

    /**
     * Returns true below Android 6.0, or when storage and camera are both granted. Otherwise it
     * requests only the missing permissions with code 100 and returns false; initView ignores the
     * result.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;

        }
        List<String> requestPermissions = new ArrayList<>();
        //存储和相机权限判断
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions.add(Manifest.permission.CAMERA);
        }
        if (requestPermissions.size() == 0) {
            return true;
        }

        ActivityCompat.requestPermissions(this, requestPermissions.toArray(new String[0]), 100);
        return false;
    }

    /**
     * Makes the SVGA view visible and decodes the address asynchronously, starting the animation
     * once decoding completes. A malformed address only prints the stack trace.
     */
    private void loadAnimation(String url) {
        animationView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    animationView.setVideoItem(videoItem);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Path of the external storage root, taken from Environment.
     */
    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    @Override
    public void onDestroy() {
        // Comment requests tagged by mRequestCommentData are cancelled first. For logged-in users
        // the watched position is then reported. In float mode the floating window is closed, the
        // player released and any pending release runnable removed.
        mRequestCommentData.clearOkGoTag();
        super.onDestroy();
        if (YhApplication.getInstance().isLogin()) {
            setVideoEndTime();
        }
        if (qsVideoView.isSystemFloatMode()) {
            qsVideoView.quitWindowFloat();
            qsVideoView.release();
            handlerVideo.removeCallbacks(runnable);
        }
        Log.d(TAG, "vrender onDestroy");
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
        // In system float mode the player keeps running. Otherwise whether it was playing is
        // remembered for onResume, and playback is paused.
        if (qsVideoView.isSystemFloatMode()) {
            return;
        }
        playFlag = qsVideoView.isPlaying();
        qsVideoView.pause();

    }

    @Override
    public void onStop() {
        super.onStop();
        if (qsVideoView.isSystemFloatMode()) {
            return;
        }
        // Release is delayed by one second, so a short trip away can resume without rebuilding the
        // player.
        handlerVideo.postDelayed(runnable, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Cancels a release still pending from onStop.
        handlerVideo.removeCallbacks(runnable);
        // Example: leaving for five seconds while playing at position 42000 lets runnable save
        // 42000 and release the player. Here play() restarts it and seekTo(42000) restores the
        // spot.
        if (playFlag && !qsVideoView.isSystemFloatMode()) {
            qsVideoView.play();
            if (videoReleased) {
                videoReleased = false;
                qsVideoView.seekTo(position);
            }
        }
    }

    private boolean mVideoPlay = false;
    private VideoPlay videoPlay = null;

    /**
     * Plays videoURL through one VideoPlay, created on the first call, and the first call reads
     * free time and price from episode 0. Later calls with data use the episode at position, and
     * calls with data null use entry position of data02. When isSeekTo equals "isSeekTo", the data
     * branches pass 0, an empty list and true; otherwise they pass 1, listUrl and false. The
     * data02 branch passes the same arguments either way.
     */
    private boolean startPlayRtmp(Bean_bofangxiangqing data, int position,
                                  ArrayList<Bean_weijiaoyu_tuijian> data02) {
        // Returns false after a 无播放地址 ("no play address") toast when videoURL is empty; the result
        // is stored in mVideoPlay by the episode taps.
        if (TextUtils.isEmpty(videoURL)) {
            Toast.makeText(getApplicationContext(), "无播放地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (videoPlay == null) {
            videoPlay = new VideoPlay(qsVideoView, VodPlayerActivity.this);
            if (isSeekTo.equals("isSeekTo")) {
                videoPlay.setVideoStartYuKan(videoURL, 0, new ArrayList<String>(), true, data.getEpisode().get(0).getFree_time(), data.getEpisode().get(0).getMicroPrice() + "", "5", data.getEpisode().get(0).getVideoId());
            } else {
                videoPlay.setVideoStartYuKan(videoURL, 1, listUrl, false, data.getEpisode().get(0).getFree_time(), data.getEpisode().get(0).getMicroPrice() + "", "5", data.getEpisode().get(0).getVideoId());
            }
        } else if (data == null) {
            if (isSeekTo.equals("isSeekTo")) {
                videoPlay.setVideoStartYuKan(videoURL, 1, new ArrayList<String>(), false, data02.get(position).getFree_time() + "", data02.get(position).getMicroPrice() + "", "5", data02.get(position).getId());
            } else {
                videoPlay.setVideoStartYuKan(videoURL, 1, new ArrayList<String>(), false, data02.get(position).getFree_time() + "", data02.get(position).getMicroPrice() + "", "5", data02.get(position).getId());
            }
        } else {
            if (isSeekTo.equals("isSeekTo")) {
                videoPlay.setVideoStartYuKan(videoURL, 0, new ArrayList<String>(), true, data.getEpisode().get(position).getFree_time(), data.getEpisode().get(position).getMicroPrice() + "", "5", data.getEpisode().get(0).getVideoId());
            } else {
                videoPlay.setVideoStartYuKan(videoURL, 1, listUrl, false, data.getEpisode().get(position).getFree_time(), data.getEpisode().get(position).getMicroPrice() + "", "5", data.getEpisode().get(0).getVideoId());
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (data != null && data.getExtras() != null) {
                String result = data.getExtras().getString("result");
                if (TextUtils.isEmpty(result)) {
                }
            }
        }
    }

    @Override
    protected void doMenu(MenuItemBean menuItemBean) {
        // Any menu item opens the share sheet, anchored at share, after a login check.
        LoginUtil.checkLogin(VodPlayerActivity.this, () -> showPopupspWindow_fenxiang(share));
    }

    /**
     * 评论
     */
    private RecyclerView mCommentRv;
    private CommentDataManager mCommentDataManager;
    private CommentEditManager mCommentEditManager;
    private CommentAdapter mAdapter;
    private EditText mCommentEt;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RequestCommentData mRequestCommentData;

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCommentRv.setLayoutManager(mLayoutManager);
        // The adapter starts with no data; getCommentList fills it through mRequestCommentData.
        mAdapter = new CommentAdapter(null);
        mCommentRv.setAdapter(mAdapter);
        mCommentRv.setNestedScrollingEnabled(false);//禁止滑动冲突
    }

    /**
     * Asks for confirmation before deleteComment. addCount is the adapter position of the
     * top-level row.
     */
    private void showAlertDialog(final int addCount, final String commentId) {
        new AlertDialog.Builder(this).setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> deleteComment(addCount, commentId))
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .create().show();
    }

    private void deleteComment(final int addCount, String commentReplyId) {
        // Posts deleteComment with the comment id, "1" and the video id. Only status "1" removes
        // rows; a JSON error or a failed request shows the delete-failure toast.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment, new String[]{commentReplyId, "1", videoID}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    org.json.JSONObject object = new org.json.JSONObject(response);
                    String status = object.getString("status");
                    if ("1".equals(status)) {
                        mAdapter.remove(addCount);
                        // Second-level replies and the load-more row follow their parent row.
                        while (addCount < mAdapter.getData().size() && mAdapter.getData().get(addCount).getItemType() != 0) {
                            mAdapter.remove(addCount);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.delete_failed_str);
                }
            }

            @Override
            public void error(String result) {
                ToastUtils.showShort(R.string.delete_failed_str);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The comment field opens a bottom sheet whose result is sent as a new top-level comment.
        if (id == R.id.edit_text) {
            mCommentEditManager.showCommentEditBottomSheetDialog(null, null, false, 0, content -> {
                sendComment(content);
            }, null);
        } else if (id == R.id.share) {
            LoginUtil.checkLogin(VodPlayerActivity.this, () -> showPopupspWindow_fenxiang(share));
        } else if (id == R.id.tv_more_goods) {
            // Shows the popup over root and requests page 1. The popup must already have been
            // built by a non-empty 1001 reply.
            mGoodsPop.showAtAnchorView(root, 4, 0, 0, 0);
            mPage = 1;
            startRequestData(1002);
        }
    }

    /**
     * Load-more fetches the next comment page. Row types: 0 is a top-level comment, 1 a reply, and
     * 2 the expand/collapse row.
     */
    private void setListener() {
        mCommentEt.setOnClickListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(true));
        RecyclerViewScrollListenerUtils.scrollListener(this, mCommentRv);
        mCommentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                final CommentItem item = mAdapter.getData().get(position);
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        // Tapping a top-level row opens the reply sheet addressed to its author; a
                        // plain tap on other row types does nothing.
                        mCommentEditManager.showCommentEditBottomSheetDialog(item.getNickName(), item.getCommentId(), false, position, null, content -> replyComment(item.getCommentId(), content, position));
                        break;
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final CommentItem item = mAdapter.getData().get(position);
                int viewId = view.getId();
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        if (viewId == R.id.head_portrait_civ) {
                            mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                        } else if (viewId == R.id.like_rl) {
                            // The like icon is found only while the row is on screen; a null view
                            // skips the like.
                            ImageView imageView = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.like_iv);
                            if (imageView != null) {
                                like(imageView, item.getCommentId(), false, position);
                            }
                        } else if (viewId == R.id.tv_delete) {
                            // Only top-level comments offer delete.
                            showAlertDialog(position, item.getCommentId());
                        }
                        break;
                    case 1:
                        if (viewId == R.id.second_head_portrait_civ) {
                            mCommentDataManager.gotoPersonalDetailsPage(item.getUserId());
                        } else if (viewId == R.id.second_like_rl) {
                            ImageView imageView = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.second_like_iv);
                            if (imageView != null) {
                                like(imageView, item.getCommentId(), true, position);
                            }
                        }
                        break;
                    case 2:
                        if (viewId == R.id.expand_or_collapse_tv) {
                            // An expanded group is reset to page 1 and count 0 and collapsed by
                            // its reply count. A collapsed one switches its row to loading and
                            // fetches the stored page of replies.
                            if (item.isExpand()) {
                                item.setExpandCount(0);
                                item.setPage(1);
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
                                mCommentDataManager.collapse(mAdapter, position, item.getSecondCommentCount());
                            } else {
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, true);
                                getSecondCommentList(position, item.getCommentId(), item.getPage());
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * A first load ends the refresh and clears the no-more flag on success. Load-more ends
     * normally while more pages exist and marks the list complete when none remain.
     */
    private void getCommentList(final boolean loadMore) {
        mRequestCommentData.getCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 1, videoID, loadMore, (success, hasMore) -> {
            if (!loadMore) {
                mSmartRefreshLayout.finishRefresh(success);
                if (success) {
                    mSmartRefreshLayout.resetNoMoreData();
                }
            } else {
                if (hasMore) {
                    mSmartRefreshLayout.finishLoadMore(success);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void getSecondCommentList(int position, String commentId, int page) {
        mRequestCommentData.getSecondCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), position, commentId, page, null);
    }

    /**
     * A sent comment ends any refresh. Success clears the no-more flag, and failure shows the
     * load-failure toast.
     */
    private void sendComment(String content) {
        mRequestCommentData.sendComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 1, videoID, content, (success, hasMore) -> {
            mSmartRefreshLayout.finishRefresh(success);
            if (success) {
                mSmartRefreshLayout.resetNoMoreData();
            } else {
                ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    private void replyComment(String commentId, String content, int position) {
        // Replies go under the comment at position, with no completion callback.
        mRequestCommentData.replyComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), commentId, content, position, null);
    }

    private void like(final ImageView imageView, String id, boolean isSecondLike, int position) {
        mRequestCommentData.like(mAdapter, imageView, MyAccountModel.getInstance().getLoginBean().getId(), id, isSecondLike, position);
    }

    private void initManager() {
        mCommentDataManager = new CommentDataManager(this);
        mCommentEditManager = new CommentEditManager(this);
        // RequestCommentData receives both managers, so they are created first.
        mRequestCommentData = new RequestCommentData(this, mCommentDataManager, mCommentEditManager);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseActivity for this page; every findViewById above depends on its
        // ids.
        return R.layout.media_personal_activity_vod_01215;
    }
}
