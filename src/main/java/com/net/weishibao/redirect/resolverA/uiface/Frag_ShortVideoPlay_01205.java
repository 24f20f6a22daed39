/*
 * Plays one short video inside a swipeable pager and lets the viewer like it, follow its
 * publisher, share it, report it, comment on it and send paid gifts. `newInstance` fills the
 * fields, `onCreateView` inflates and wires the layout, and `setUserVisibleHint` starts or pauses
 * playback as the page becomes visible or hidden. Server calls run on background
 * `UsersThread_01182A` threads that post their replies to `handler`, which switches on `msg.what`
 * and updates the shared string counters and the views on the handler's thread. Like and
 * view-count replies share one message code, so the `fanhuipanduan` field set just before each
 * request decides which counter a reply changes. Gift sending goes through a `ViewPager` of grids
 * and `LogicConsumProfit01218`, and each successful gift is queued into `rewardLayout` for an
 * on-screen combo animation.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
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
import com.net.weishibao.widget.bean.AppletsSmallVideoBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.view.CommentBottomPopup;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Expects to be hosted by a `VideoPlay_01066` activity, since `onCreateView` casts `getActivity()`
 * to it. It must be created through `newInstance` so that `videoInfo` is never null.
 */
public class  Frag_ShortVideoPlay_01205  extends Fragment implements View.OnClickListener {

    private static final String TAG = Frag_ShortVideoPlay_01205.class.getSimpleName();
    /**
     * Starting value of `loadState`.
     */
    public static final int LOAD_STATE_NORMAL = 0;
    /**
     * The `BUY_STATE_*` values are stored in `hasBuy`. Free and already-bought count as watchable
     * in `nowFree`. Not-checked is the state before the purchase query answers, and never-bought
     * is set when that query answers "0".
     */
    public static final int BUY_STATE_FREE_VIDEO = 0;

    public static final int BUY_STATE_NOTCHECK = 1;
    public static final int BUY_STATE_ALREADY_BUY = 2;
    public static final int BUY_STATE_NEVER_BUY = 3;


    /**
     * Pager position handed in by `newInstance`.
     */
    private int index;
    /**
     * Last visibility reported by `setUserVisibleHint`. It is kept even before the views exist, so
     * `onCreateView` can start playback for a page that was already visible.
     */
    private boolean isvisible = false;
    private View mBaseView;
    private RelativeLayout mCommentRl;

    private VideoPlay videoPlay;
    private DemoQSVideoView qsVideoView;
    private RoundImageView head;
    private ImageView gift, likeImg, visitImg, transImg;
    private TextView likeCount, visitCount, transCount, name, signature, onlineText;


    private VideoPlay_01066 mActivity;
    private boolean mEnableCache = false;
    private int loadState = LOAD_STATE_NORMAL;

    /**
     * Never null after `newInstance`, which replaces a null argument with an empty instance. This
     * lets `setContentView` and `startPlayRtmp` call its getters without checks.
     */
    private ShortVideoInfo_01182 videoInfo;

    /**
     * The host activity, captured in `setContentView`. It is used for toasts, inflaters and the
     * profile intent.
     */
    private Context con;
    private String herHead;
    private String herName;
    private List<Member_01182A> list;
    /**
     * Publisher details from the most recent 214 reply. `herHead` and `herName` are copied from
     * it.
     */
    private Member_01182A modle;
    /**
     * Gift catalogue fetched when the gift button is tapped. It feeds the pager grids and the item
     * click handler.
     */
    List<LiWuBean> shangList;

    /**
     * `isSelf` equal to "userSelf" and `personal_center` equal to "个人中心" pick the first tag passed
     * to `setVideoStartYuKan` in `startPlayRtmp`. Any other values pick the second tag. The values
     * are set directly on the new instance's fields.
     */
    public static Frag_ShortVideoPlay_01205 newInstance(ShortVideoInfo_01182 videoInfo, int pos, String personal_center, String isSelf) {

        Frag_ShortVideoPlay_01205 frag = new Frag_ShortVideoPlay_01205();
        frag.isSelf = isSelf;
        frag.videoInfo = videoInfo != null ? videoInfo : new ShortVideoInfo_01182();
        frag.index = pos;
        frag.gerenzhongxin = personal_center;

        return frag;
    }



    /**
     * Returns true only for a free video or one confirmed as bought. For example, price "0" gives
     * `BUY_STATE_FREE_VIDEO` and true. Price "9.9" stays `BUY_STATE_NOTCHECK`, and so false, until
     * the 233 reply sets it to 2 or 3. An empty price leaves the default `BUY_STATE_NOTCHECK`, so
     * this returns false.
     */
    public boolean nowFree(){
        return hasBuy == BUY_STATE_ALREADY_BUY || hasBuy == BUY_STATE_FREE_VIDEO;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast before `setContentView`, because `checkPublishPermission` passes `mActivity` to the
        // permission checks.
        mActivity = (VideoPlay_01066) getActivity();

        // Built before any handler reply can arrive, because case 214 passes `options` to
        // `ImageLoader` for the publisher's avatar.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true) // default 设置确实在内存中缓存
                .cacheOnDisc(true) // default
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Inflates `mBaseView`, wires every control and may start the purchase query. It must run
        // before the `findViewById` calls below, which read from `mBaseView`.
        setContentView(inflater);
        // Its boolean result is not used here. Playback setup continues whether or not a
        // permission request was shown.
        checkPublishPermission();
        // Keeps the screen on for the whole host window while videos play.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Assigning `qsVideoView` marks the page as initialised. `setUserVisibleHint` uses a null
        // value of this field to detect an earlier call and only records the flag.
        qsVideoView = mBaseView.findViewById(R.id.qs);
        mRootView = (LinearLayout) mBaseView.findViewById(R.id.root);
        // Covers the case where the visibility hint arrived before the view existed. Otherwise
        // playback starts from `setUserVisibleHint`.
        if (isvisible){
            startPlayRtmp();
        }


        return mBaseView;
    }


    /**
     * On API 23 and above, collects whichever of storage-write and camera permissions are not yet
     * granted and requests them together with request code 100. It returns false when a request
     * was made. It returns true when everything is already granted, or on older platforms where
     * install-time grants apply.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (permissionList.size() != 0){
                // Requested through the activity, so the grant result is delivered to the
                // activity's permission callback.
                ActivityCompat.requestPermissions(getActivity(),permissionList.toArray(new String[0]),100);
                return false;
            }
        }
        return true;
    }

    /**
     * 定义分享组件弹窗
     *
     * @param parent
     */
    public void showPopupspWindow_fenxiang(View parent) {
        // The bean is serialised with Gson into the mini-program path below, so the receiving side
        // gets the video URL, id, pay flag, preview time and price. If `videoInfo` is null the
        // bean goes out with its default fields.
        AppletsSmallVideoBean mapletsSmallVideoBean = new AppletsSmallVideoBean();
        if (videoInfo != null) {
            mapletsSmallVideoBean.setJinfaun(videoInfo.getVideoURL());
            mapletsSmallVideoBean.setShipinid(String.valueOf(videoInfo.getVideoID()));
            mapletsSmallVideoBean.setIspay(videoInfo.getIspay());
            mapletsSmallVideoBean.setFreetime(videoInfo.getIs_preview_time());
            mapletsSmallVideoBean.setMicroprice(videoInfo.getVideoprice());
        }
        String data = new Gson().toJson(mapletsSmallVideoBean);

        // Share type 10 and the chained setters configure `ShareUtils`. `showShare` anchors the
        // share UI on `parent`.
        ShareUtils shareUtils = new ShareUtils(getActivity().getApplicationContext(),getActivity());
        shareUtils.setShareType(10);
        // The web link is built from `user_id` and `shipin_id`. Both are filled from `videoInfo`
        // in `setContentView`, so sharing before that would send empty ids.
        shareUtils.setTitleApplets(MyAccountModel.getInstance().getLoginBean().getNickname() + "发现了一个经典的短视频，邀请您一起观看！")
                    .setTitle(label)
                    .setText(MyAccountModel.getInstance().getLoginBean().getNickname() + "发现了一个经典的短视频，邀请您一起观看！")
                    .setShareImage(videoInfo.getVideoPhoto())
                    .setShareLocalImage(R.drawable.logo_001)
                    .setUrl(HttpUrlUtils.shareUrl + "/#/microVideo?&userid=" + user_id + "&videoId=" + shipin_id)
                    .setMiniProgramPath("pages/playbackpage/playbackpage?data="+data)
                    .showShare(parent);
    }



    /**
     * Does all view wiring and derives the per-video state from `videoInfo`: publisher id, price,
     * buy state and counters. It ends by starting the purchase query for paid videos. The order
     * matters, because `sp_price` must be set before the final price check.
     */
    public void setContentView(LayoutInflater inflater) {
        con = getActivity();
        mBaseView = inflater.inflate(R.layout.activity_short_video_01182, null);
        initView();
        fenxiang = (RelativeLayout) mBaseView.findViewById(R.id.fenxiang);
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share sheet only opens after `LoginUtil` confirms a logged-in user.
                LoginUtil.checkLogin(getActivity(), () -> showPopupspWindow_fenxiang(fenxiang));
            }
        });
        onlineText = (TextView) mBaseView.findViewById(R.id.onlineText);
        onlineText.setOnClickListener(this);
        back_ll = (LinearLayout) mBaseView.findViewById(R.id.back_ll);
        back_ll.setOnClickListener(this);
        jubao = (LinearLayout) mBaseView.findViewById(R.id.jubao);
        jubao.setOnClickListener(this);
        back_tv = (TextView) mBaseView.findViewById(R.id.back_tv);
        back_tv.setOnClickListener(this);
        mRootView = (LinearLayout) mBaseView.findViewById(R.id.root);
        head = (RoundImageView) mBaseView.findViewById(R.id.head);
        head.setOnClickListener(this);
        gift = (ImageView) mBaseView.findViewById(R.id.gift);
        gift.setOnClickListener(this);
        likeImg = (ImageView) mBaseView.findViewById(R.id.likeImg);
        likeImg.setOnClickListener(this);
        mCommentRl = mBaseView.findViewById(R.id.comment_rl);
        mCommentRl.setOnClickListener(this);
        visitImg = (ImageView) mBaseView.findViewById(R.id.visitImg);
        transImg = (ImageView) mBaseView.findViewById(R.id.transImg);
        likeCount = (TextView) mBaseView.findViewById(R.id.likeCount);
        visitCount = (TextView) mBaseView.findViewById(R.id.visitCount);
        transCount = (TextView) mBaseView.findViewById(R.id.TransCount);
        name = (TextView) mBaseView.findViewById(com.jiangdg.libusbcamera.R.id.name);
        signature = (TextView) mBaseView.findViewById(R.id.signature);
        rel_er = (RelativeLayout) mBaseView.findViewById(R.id.rel_er);
        rel_er.setOnClickListener(this);

        // `user_id` is the publisher's id, not the viewer's. It is sent with the like, view and
        // profile requests, put in the share link, and used for gifting and the profile screen.
        user_id = videoInfo.getPublisherID();  // 视频发布者的ID
            shipin_price = videoInfo.getVideoprice();
        // An empty price leaves `hasBuy` at `BUY_STATE_NOTCHECK` and `sp_price` at 0, so no
        // purchase query is sent. A non-numeric price throws `NumberFormatException` here, and
        // this method does not catch it.
        if (!TextUtils.isEmpty(shipin_price)) {   // 小于等于0，则免费观看
            // For example, "12.5" gives `BUY_STATE_NOTCHECK` and `sp_price` 12.5, which triggers
            // `initData_isbuy` below. "0" or "-1" gives `BUY_STATE_FREE_VIDEO`.
            hasBuy = Double.valueOf(shipin_price) > 0 ? BUY_STATE_NOTCHECK : BUY_STATE_FREE_VIDEO;
            sp_price =  Float.valueOf(shipin_price);
        }

        // These three counters are kept as strings. Handler replies parse them with
        // `Integer.parseInt`, add or subtract one and store them back.
        dianzan = videoInfo.getLikeCount();//点赞数
        bofang = videoInfo.getVisitCount();
        zhuanfa = videoInfo.getTransmitCount();
        label = videoInfo.getVideoname(); // 视频名称
        videoInfo.getIspay();
        shipin_id = videoInfo.getVideoID() + ""; // 视频ID


        // `RewardLayout` shows queued `SendGiftBean`s. This adapter builds a new row in `onInit`,
        // grows an existing row's count in `onUpdate` when `checkUnique` matches, and supplies the
        // enter and exit animations.
        rewardLayout = mBaseView.findViewById(R.id.llgiftcontent);
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {

            @Override
            public View onInit(View v, SendGiftBean bean) {
                ImageView iv_gift = v.findViewById(R.id.iv_gift_img);
                TextView tv_gift_amount = v.findViewById(R.id.tv_gift_amount);
                TextView tv_user = v.findViewById(R.id.tv_user_name);
                TextView tv_gift_name = v.findViewById(R.id.tv_gift_name);
                ImageView iv_user = v.findViewById(R.id.riv_gift_my_avatar);

                // A gift with an SVGA URL also plays the full-screen animation in `animationView`,
                // alongside the row.
                if (!TextUtils.isEmpty(bean.getSvga())) {
                    loadAnimation(bean.getSvga());
                }
                Glide.with(getActivity()).asBitmap().load(bean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv_gift.setImageBitmap(resource);
                    }
                });
                Glide.with(getActivity()).asBitmap().load(bean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv_user.setImageBitmap(resource);
                    }
                });
                // The row starts at the number sent this time. That number is stored as the
                // running total that `onUpdate` adds to.
                tv_gift_amount.setText("x" + bean.getTheSendGiftSize());
                bean.setTheGiftCount(bean.getTheSendGiftSize());

                tv_user.setText(bean.getUserName());
                tv_gift_name.setText("送出 " + bean.getGiftName());
                return v;
            }

            @Override
            public View onUpdate(View v, SendGiftBean bean, SendGiftBean newBean) {
                ImageView iv_gift = v.findViewById(R.id.iv_gift_img);
                ImageView iv_user = v.findViewById(R.id.riv_gift_my_avatar);
                TextView tv_gift_amount = v.findViewById(R.id.tv_gift_amount);
                // Running total plus the newly sent amount. For example, a stored count of 3 and a
                // send size of 2 shows "x5" and stores 5 for the next update.
                int lastGiftAmount = Integer.valueOf(bean.getTheGiftCount()) + newBean.getTheSendGiftSize();
                tv_gift_amount.setText("x" + lastGiftAmount);

                if (!TextUtils.isEmpty(newBean.getSvga())) {
                    loadAnimation(newBean.getSvga());
                }

                // The images are reloaded from the original bean, which is the same gift and user
                // because `checkUnique` only matches on equal gift and user ids.
                Glide.with(getActivity()).asBitmap().load(bean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv_gift.setImageBitmap(resource);
                    }
                });
                Glide.with(getActivity()).asBitmap().load(bean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv_user.setImageBitmap(resource);
                    }
                });

                NumAnim animator = new NumAnim();
                animator.start(tv_gift_amount);
                bean.setTheGiftCount(lastGiftAmount);
                return v;
            }

            @Override
            public void onKickEnd(SendGiftBean bean) {
                Log.e("zyfff", "onKickEnd:" + bean.getTheGiftId() + "," + bean.getGiftName() + "," + bean.getUserName() + "," + bean.getTheGiftCount());
            }

            @Override
            public void addAnim(View v) {
                // The whole row plays one in-animation while the gift icon plays its own. The
                // amount text is hidden until the icon animation ends, and then it appears with
                // the number animation.
                TextView textGone = v.findViewById(R.id.tv_gift_amount);
                ImageView ivGone = v.findViewById(R.id.iv_gift_img);
                Animation inLAnim = AnimUtils.getInAnimation(getContext());
                Animation inAnim = AnimUtils.getInAnimation(getContext());
                NumAnim animator = new NumAnim();
                inAnim.setStartTime(500);
                inAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        textGone.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        textGone.setVisibility(View.VISIBLE);
                        animator.start(textGone);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(inLAnim);
                ivGone.startAnimation(inAnim);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(getContext());
            }

            @Override
            public boolean checkUnique(SendGiftBean left, SendGiftBean right) {
                // Rows are merged only when both gift id and sender id match. The same gift from
                // two users gives two separate rows.
                return left.getTheGiftId() == right.getTheGiftId() && left.getTheUserId() == right.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean origin) {
                SendGiftBean newBean = null;
                try {
                    newBean = (SendGiftBean) origin.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return newBean;
            }

            @Override
            public void onComboEnd(SendGiftBean bean) {

            }
        });
        animationView = (SVGAImageView) mBaseView.findViewById(R.id.svgaimage);
        // The repeat callback fires after the first loop, so each gift animation plays once and is
        // then hidden and stopped.
        animationView.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {
                animationView.setVisibility(View.GONE);
                animationView.stopAnimation();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });

        // Only paid videos ask the server whether the viewer has bought them. The answer arrives
        // as message 233.
        if(sp_price > 0) {
            // 查询视频是否购买
            initData_isbuy();
        }
    }

    /**
     * Shows `animationView` at once, then decodes the SVGA file from the URL asynchronously and
     * starts it when parsing completes. Parse errors are ignored. A malformed URL only prints a
     * trace, and the view is left visible with whatever it held before.
     */
    private void loadAnimation(String url) {
        animationView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(getActivity());
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    animationView.setVideoItem(svgaVideoEntity);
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
     * Requests publisher and like-state details with the publisher id, "1" and the video id. The
     * reply handled as message 214 fills the header, the like icon and the counters.
     */
    private void initData() {
        String[] params = {user_id, "1", shipin_id};
        UsersThread_01182A thread = new UsersThread_01182A("weishipinyonghu", params, handler);
        new Thread(thread.runnable.get()).start();
    }

    /**
     * Sends the follow request with the viewer id, the publisher id and "0". Case 228 turns the
     * reply into a toast and updates the follow label.
     */
    private void initData3() {
        String[] result_data2 = new String[3];
        result_data2[0] = MyAccountModel.getInstance().getLoginBean().getId();
        result_data2[1] = user_id;
        result_data2[2] = "0";
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", result_data2[0]);
        UsersThread_01182A thread = new UsersThread_01182A("attention_user", result_data2, handler);
        new Thread(thread.runnable.get()).start();
    }

    //获取内置SD卡路径
    public String getInnerSDCardPath() {
        // Returns the primary external storage root path.
        return Environment.getExternalStorageDirectory().getPath();
    }

    //处理使用Handler消息传递来子线程更新主页面到UI
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 214:
                    try {
                        // Every step of the 214 branch is inside the `try`. A null field in the
                        // reply, such as the photo or nickname, stops the remaining UI updates
                        // without crashing.
                        modle = (Member_01182A) msg.obj;
                        LogDetect.send("182--dianzan", dianzan);

                        String isdianzan = modle.getDianzan();

                        // A missing like flag counts as "0", not liked. This lets the like button
                        // send a like instead of doing nothing.
                        is_dianzan = isdianzan == null ? "0" : isdianzan.toString();
                        LogDetect.send_er("182--is_dianzan", is_dianzan + "");
                        if ("0".equals(is_dianzan)) {
                            likeImg.setImageResource(R.mipmap.duanshipin_02);
                        } else {
                            likeImg.setImageResource(R.mipmap.dianzan_duanshipin02);
                        }
                        likeCount.setText(dianzan);
                        transCount.setText(zhuanfa);

                        if (modle != null) {
                            if (modle.getIsonline() != null) {
                                modle.getIsonline().toString();
                            }
                        }

                        herHead = modle.getUserphoto().toString();  // 绘制头像时具体头像链接
                        herName = modle.getNickname().toString(); // 讲师昵称

                        // A photo value containing "http" is used as a full URL. Any other value
                        // is treated as a file name under the app's server head-picture folder.
                        if (modle.getUserphoto().toString().contains(("http"))) {
                            ImageLoader.getInstance().displayImage(modle.getUserphoto().toString(), head, options);
                        } else {
                            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + modle.getUserphoto().toString(), head, options);
                        }

                        name.setText(modle.getNickname().toString());
                        signature.setText(label);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case 222: {
                    // One code covers like, unlike, share and view-count replies. The current
                    // `fanhuipanduan` value, set by whichever request was sent last, decides which
                    // counter changes. A later request can overwrite it before an earlier reply
                    // arrives.
                    json = (String) msg.obj;
                    try {
                        item = new JSONObject(
                                json);
                        LogDetect.send_er(LogDetect.DataType.specialType, "-01076==：", item);


                        if ("1".equals(fanhuipanduan)) {
                            // Re-enables the like button that `initData_dianzan` disabled. Clicks
                            // stay blocked if the reply arrives while `fanhuipanduan` holds some
                            // other value.
                            likeImg.setClickable(true);
                            // `JSONObject.getString` throws `JSONException` for a missing key. So
                            // the counter only changes when the key exists, and the catch below
                            // skips the update otherwise.
                            if (item.getString("sussess") != null) {
                                LogDetect.send_er(LogDetect.DataType.basicType, "01182", "申请成功");
                                // For example, a count of "41" becomes "42", and the icon switches
                                // to the liked image. A non-numeric count throws
                                // `NumberFormatException`, which this catch does not cover.
                                int newCount = (Integer.parseInt(dianzan) + 1);
                                dianzan = newCount + "";
                                is_dianzan = "1";
                                likeImg.setImageResource(R.mipmap.dianzan_duanshipin02);
                                likeCount.setText(dianzan);
                                LogDetect.send_er(LogDetect.DataType.basicType, "01182", "点赞成功");
                            }
                        }
                        if ("2".equals(fanhuipanduan)) {
                            likeImg.setClickable(true);
                            if (item.getString("sussess") != null) {
                                LogDetect.send_er(LogDetect.DataType.basicType, "01182", "取消点赞成功");
                                int newCount = (Integer.parseInt(dianzan) - 1);
                                dianzan = newCount + "";
                                is_dianzan = "0";
                                likeImg.setImageResource(R.mipmap.dianzan_duanshipin01);
                                likeCount.setText(dianzan);
                                LogDetect.send_er(LogDetect.DataType.basicType, "01182", "取消点赞成功");
                            }
                        }
                        if ("3".equals(fanhuipanduan)) {
                            if (item.getString("sussess") != null) {
                                LogDetect.send(LogDetect.DataType.basicType, "01182", "分享成功");
                                int newCount = (Integer.parseInt(zhuanfa) + 1);
                                zhuanfa = newCount + "";
                                transCount.setText(zhuanfa);
                                LogDetect.send(LogDetect.DataType.basicType, "01182", "分享成功");
                            }
                        }
                        // The view-count reply only bumps the stored `bofang` string. It then
                        // calls `initData`, so the publisher and like-state load is chained after
                        // each counted view.
                        if ("4".equals(fanhuipanduan)) {
                            LogDetect.send(LogDetect.DataType.basicType, "01182", bofang);
                            int newCount = (Integer.parseInt(bofang) + 1);
                            bofang = newCount + "";
                            LogDetect.send(LogDetect.DataType.basicType, "01182", "播放量增加");

                            initData();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case 226: {
                    String josn_jubao = (String) msg.obj;
                    try {
                        // A "success" value of "0", "1" or "2" maps to report failed, reported, or
                        // already reported. Any other value shows nothing.
                        item_jubao = new JSONObject(josn_jubao);
                        String success = item_jubao.getString("success");
                        if ("0".equals(success)) {
                            Toast.makeText(con, " 举报失败！", Toast.LENGTH_LONG).show();
                        } else if ("1".equals(success)) {
                            Toast.makeText(con, " 举报成功！", Toast.LENGTH_LONG).show();
                        } else if ("2".equals(success)) {
                            Toast.makeText(con, " 不可重复举报！", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 228: {
                    String res = (String) msg.obj;

                    // Parsed with fastjson rather than `org.json`, so no checked exception is
                    // involved. A "1" means now following. Any value containing "2" means
                    // unfollowed.
                    com.alibaba.fastjson.JSONObject item = com.alibaba.fastjson.JSONObject.parseObject(res);
                    String success = item.getString("success");
                    if ("1".equals(success)) {
                        Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_LONG).show();
                        onlineText.setText("已关注");
                    } else if (success.contains("2")) {
                        Toast.makeText(getActivity(), "取消关注成功", Toast.LENGTH_LONG).show();
                        onlineText.setText("+关注");
                    }
                    break;
                }

                case 233: {
                    String json = (String) msg.obj;
                    try {
                        item_isbuy = new JSONObject(json);
                        String success = item_isbuy.getString("success");
                        // The reply's "success" field is a comma-separated list, and only its
                        // first item decides the buy state. Any value other than "0" or "1" leaves
                        // `hasBuy` unchanged.
                        List<String> list = subStringList(success);
                        LogDetect.send_01205("查询是否已经付费 ： " + list.get(0) + "|" + success + "   video : " + videoInfo.getVideoID());
                        if ("0".equals(list.get(0).toString()))// 未购买
                        {
                            hasBuy = BUY_STATE_NEVER_BUY;
                        } else if ("1".equals(list.get(0).toString())) // 已购买
                        {
                            hasBuy = BUY_STATE_ALREADY_BUY;
                            // Once bought, the layout behind `rel_er` is hidden, and any pay
                            // prompt still held in `payWindowYN` is closed.
                            rel_er.setVisibility(View.GONE); // 隐藏，不展示
                            closePopupwindow_Pay();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private DisplayImageOptions options;
    private LinearLayout back_ll, jubao;
    private TextView  back_tv;

    JSONObject item, item_goumai, item_isbuy, item_jubao;
    /**
     * Shared between requests and the handler. `fanhuipanduan` records the kind of the last like
     * or view request. `jubao_value` holds the chosen report reason until `init_jubao` sends it.
     */
    private String
            user_id = "",
            zhuanfa = "",
            dianzan = "",
            bofang = "",
            label = "",
            shipin_id = "",
            shipin_price = "",
            fanhuipanduan = "",
            json = "",
            jubao_value = "",
            is_dianzan = "";

    /**
     * Numeric copy of `shipin_price`. It stays 0 when the price string is empty.
     */
    private float sp_price;

    private int hasBuy = BUY_STATE_NOTCHECK;// 0-免费，1-未查询是否已经付费，2-已付费，3-未付费
    private RelativeLayout rel_er, fenxiang;

    private boolean mVideoPlay;
    /**
     * Compared with "个人中心" in `startPlayRtmp` to pick the playback tag.
     */
    private String gerenzhongxin;  // 谁的个人中心进入视频搜索列表
    private String isSelf;


    /**
     * Used to delay the release in `onStop`. `onDestroy` removes the pending runnable only in
     * system-float mode.
     */
    private Handler handlerVideo = new Handler();
    private String isSeekTo = "";

    private RewardLayout rewardLayout;
    private LinearLayout mRootView;


    @Override
    public void onClick(View view) {
        // Every action except back, comment and profile goes through `LoginUtil.checkLogin`, so it
        // runs only for a logged-in user.
        switch (view.getId()) {
            case R.id.onlineText:
                LoginUtil.checkLogin(getActivity(),  () -> initData3());
                break;
            case R.id.back_ll:
                getActivity().onBackPressed();
                break;
            case R.id.comment_rl:
                //登录成功跳出评论弹窗。
                if (!MyAccountModel.getInstance().getLoginBean().getId().isEmpty()) {
                    CommentBottomPopup.showCommentBottomPopup(getActivity(),MyAccountModel.getInstance().getLoginBean().getId(), shipin_id,visitCount);
                }
                break;
            case R.id.head:  //跳到个人主页
                Intent intent = new Intent(con, PersonaldetailsActivity.class);
                intent.putExtra("id", user_id);
                startActivity(intent);
                break;

            case R.id.jubao:  //举报弹窗
                LoginUtil.checkLogin(getActivity(), () -> {
                    showPopupspWindow_jubao(view);
                });

                break;

            case R.id.gift:
                LoginUtil.checkLogin(getActivity(), () -> {
                    // The loading dialog stays up until the gift list arrives. On success
                    // `showPopupspWindow` closes it, and on error it is closed directly.
                    loadingDialog = new LoadingDialog(getContext());
                    loadingDialog
                            .setLoadingText("加载礼物列表···")
                            .show();
                    OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{}, new OKGOUtils.Okgoresult() {

                        @Override
                        public void success(String msg) {
                            Gson gson = new Gson();
                            // The response body is expected to be a JSON array of gift items.
                            // `setGridView` pages it by `item_grid_num`.
                            shangList = gson.fromJson(msg, new TypeToken<List<LiWuBean>>() {
                            }.getType());
                            showPopupspWindow();

                        }

                        @Override
                        public void error(String msg) {
                            loadingDialog.close();
                        }
                    });
                });

                break;
            case R.id.likeImg:
                LoginUtil.checkLogin(getActivity(), () -> {
                    // "0" sends a like and "1" shows a toast. Any other value, such as the empty
                    // string before the 214 reply sets it, does nothing.
                    if ("0".equals(is_dianzan)) {
                        initData_dianzan();
                    }
                    if ("1".equals(is_dianzan)) {
                        Toast.makeText(getActivity(), "你已点赞", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            default:
                break;
        }
    }

    //查询用户余额
    public void initHttpYongHuYuE(final TextView et_yue) {
        // Asks for the viewer's account status with the viewer id and "0". The "success" field is
        // expected to look like "a,b", and only the part after the first comma is used as the
        // balance.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "0"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String msg) {
                try {
                    JSONObject result_url = new JSONObject(msg);
                    if (!result_url.isNull("success")) {//不为空
                        // For example, "x,12.50" shows "余额：12.50". A balance of 0 or below leaves
                        // the label unchanged. A value with no comma throws
                        // `ArrayIndexOutOfBoundsException`, which this catch does not cover.
                        if (!(Float.valueOf(result_url.getString("success").split(",")[1]) <= 0)) {
                            BigDecimal b = new BigDecimal(result_url.getString("success").split(",")[1]);
                            et_yue.setText("余额：" + b);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    //此dialog中viewpager每页的礼物个数
    public static final int item_grid_num = 8;
    //此dialog中viewpager的页数（根据礼物数量和列数动态获取）
    private int pageSize = 0;
    /**
     * Reused between openings of the gift popup, so `setGridView` clears it before building new
     * pages.
     */
    private List<View> gridList = new ArrayList<>();
    /**
     * One adapter per page, kept so that every page can be refreshed together when the user
     * swipes.
     */
    private ItemLiViewAdapter[] arr;
    // 当前页，默认值是0
    private int curIndex = 0;
    private LoadingDialog loadingDialog;
    private ItemLiViewAdapter adapter;

    private SVGAImageView animationView;

    //自定义底部dialog。
    final void showPopupspWindow() {
        // Runs after the gift list has loaded, so it first closes the loading dialog opened by the
        // click handler. Each call inflates a fresh layout, so the dot indicator starts empty.
        loadingDialog.close();
        View view_give_gift = LayoutInflater.from(getActivity()).inflate(R.layout.a1_onetoonegift, null);
        ViewPager viewPager = view_give_gift.findViewById(R.id.viewpager);
        LinearLayout idotLayout = view_give_gift.findViewById(R.id.idotlayout);
        TextView confirm = view_give_gift.findViewById(R.id.cancel);
        TextView et_yue = view_give_gift.findViewById(R.id.yue);
        View quchongzhi = view_give_gift.findViewById(R.id.quchongzhi);

        quchongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转微钻充值页
                Intent intent = new Intent(getActivity(), Chongzhi_01178.class);
                startActivity(intent);
            }
        });

        // The balance arrives asynchronously and fills `et_yue` later. The grid and dots are built
        // straight away from `shangList`.
        initHttpYongHuYuE(et_yue);
        setGridView(viewPager, et_yue);
        setOvalLayout(viewPager, idotLayout);

        PopupWindow popWindow = new PopupWindow(view_give_gift, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(gift, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        // Restores full window opacity when the popup closes, matching the dimming used by the
        // other popups in this class.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 设置viewpager
     *
     * @param viewPager
     * @param tvYue     用于赠送后更新余额
     */
    private void setGridView(final ViewPager viewPager, final TextView tvYue) {
        // Rounds up to whole pages. For example, 17 gifts with 8 per page gives 2 full pages plus
        // 1 remainder, so 3 pages. Exactly 16 gives 2 pages. An empty list gives 0 pages, and the
        // pager has no pages.
        int total = shangList.size();
        //物品数量除以每页个数（整数）
        if (total % item_grid_num == 0) {
            pageSize = total / item_grid_num;
        } else {
            pageSize = total / item_grid_num + 1;
        }
        arr = new ItemLiViewAdapter[pageSize];
        // 每次打开弹窗重新生成页面
        gridList.clear();
        for (int i = 0; i < pageSize; i++) {
            GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.gridview_01162, viewPager, false);
            // 根据list设置adapter
            adapter = new ItemLiViewAdapter(getContext(), shangList, i);
            gridView.setAdapter(adapter);
            arr[i] = adapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int station, long id) {
                    // The item id is used as an index into the full `shangList`, so each page's
                    // adapter must report ids that count across all pages.
                    int position = Integer.parseInt(String.valueOf(id)); // 此处item的id和position相同
                    LiWuBean liWuBean = shangList.get(position);
                    //以下是赠送逻辑
                    LCPInfoEntity01218.Builder builder = new LCPInfoEntity01218.Builder()
                            .setGiftId(Integer.valueOf(liWuBean.getId()))
                            .setItsId(Integer.valueOf(user_id)) // 当前讲师的id
                            .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))// 用户id
                            .setMoney(Float.valueOf(liWuBean.getPrice()))
                            .setVideoId(0)
                            .setStudioId(0);
                    // Pays for the gift from the viewer to the publisher, with zero video and
                    // studio ids. The result comes back through the callback set below.
                    LogicConsumProfit01218 logicconsumprofit = LogicConsumProfit01218.getSingleInstance(getContext(), ChannelID.WeiZhiBo, 0, builder, PayType.DaShang_Money, ContentNote.NULL);
                    logicconsumprofit.startMethod(null);
                    logicconsumprofit.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                        @Override
                        public void callBack(LCPCallBackInfo01218 callinfo, String info) {
                            switch (callinfo) {
                                case SESUCCESS:
                                    String cherishWZB = info;
                                    // On success the server's `info` string is shown as the new
                                    // balance.
                                    tvYue.setText("余额：" + cherishWZB);

                                    // Queues the on-screen combo row for this gift. Rows from the
                                    // same viewer and gift merge through `checkUnique`.
                                    SendGiftBean gift = new SendGiftBean(
                                            Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()),
                                            Integer.parseInt(liWuBean.getId()),
                                            MyAccountModel.getInstance().getLoginBean().getNickname(),
                                            liWuBean.getName(),
                                            liWuBean.getImg(),
                                            Util.headpic, 2000L);
                                    gift.setSvga(liWuBean.getSvga());
                                    rewardLayout.put(gift);
                                    break;
                                case INSUFFICIENT_BALANCE:
                                    // Qualified with the class name because the local
                                    // `SendGiftBean` named `gift`, declared in the case above, is
                                    // still in scope across the switch. The prompt is anchored on
                                    // the gift icon.
                                    showPopupspWindow_charge(Frag_ShortVideoPlay_01205.this.gift);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
            gridList.add(gridView);
        }
        viewPager.setAdapter(new ViewPagerAdapter(gridList, getActivity()));
    }


    /**
     * 设置底部的指示器
     *
     * @param viewPager
     * @param idotLayout
     */
    private void setOvalLayout(final ViewPager viewPager, final LinearLayout idotLayout) {
        // 往LinearLayout里面添加底部指示器
        for (int i = 0; i < pageSize; i++) {
            // Adds one dot per page. With zero pages no dot is added, and the guard below skips
            // the initial selection.
            idotLayout.addView(LayoutInflater.from(getActivity()).inflate(R.layout.dot, null));
        }
        // 默认第一页指示器状态
        curIndex = 0;
        // `curIndex` is reset because the field survives between popup openings, but each opening
        // has a new dot layout starting on page 0.
        if (idotLayout.getChildCount() > 0) {
            idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                //刷新viewPager，确保换页还能赠送
                for (int l = 0; l < arr.length; l++) {
                    // Every page's adapter is refreshed on each page change, not just the visible
                    // one.
                    arr[l].notifyDataSetChanged();
                }
                // Moves the selected dot from the previous page, held in `curIndex`, to the new
                // page `i`.
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                idotLayout.getChildAt(i).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);

                curIndex = i;
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }


    //礼物余额不足--充值
    private PopWindowYesNo payWindowYN = null;

    private void showPopupspWindow_charge(View parent) {
        if (Math.abs(-9) > 0) {
            // A two-button prompt. Confirming opens the recharge screen, cancelling only closes
            // it, and tapping outside also closes it.
            PopWindowYesNo chargeWindowYN = new PopWindowYesNo(getActivity(), parent, new PopWindowYesNo.IOnClickYeNo() {
                @Override
                public void onClickYes() {
                    //去充值
                    startActivity(new Intent(getContext(), Chongzhi_01178.class));
                }

                @Override
                public void onClickNo() {
                    //取消
                }
            });
            chargeWindowYN.setTitle("提示").
                    setContent("余额不足，请充值哦。").
                    setCancelText("再想想").
                    setSubmitText("去充值").
                    setClickSpaceCancel(true).showNow(Gravity.CENTER);
            return;
        }
        View pay_window = ((LayoutInflater) (getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.showpopupspwindow_charge_01201, null);
        TextView sure = (TextView) pay_window.findViewById(R.id.confirm);
        TextView tv = (TextView) pay_window.findViewById(R.id.tt);
        TextView tv_charge = (TextView) pay_window.findViewById(R.id.charge);
        TextView tv_earn = (TextView) pay_window.findViewById(R.id.earn);
        tv.setText("余额不足，请充值哦~");
        tv_earn.setVisibility(View.VISIBLE);
        tv_charge.setVisibility(View.VISIBLE);
        sure.setVisibility(View.GONE);
        tv_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        PopupWindow popupWindow = new PopupWindow(pay_window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);// 取得焦点
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        // 注意 要是点击外部空白处弹框消息 那么必须给弹框设置一个背景色
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 获取屏幕的宽度
        //设置弹窗的位置
        WindowManager manager = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth() / 2 ;
        int anInt = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * `popupWindow` holds the report popup built in `showPopupspWindow_jubao`. Its reason
     * listeners dismiss it through this field, and each call replaces it with a new window.
     */
    private PopupWindow payWindow, popupWindow;

    /**
     * Asks whether the viewer has bought this video, using the viewer id and the video id. The
     * reply arrives as message 233. It also overwrites `fanhuipanduan`, which the 222 branch
     * reads.
     */
    private void initData_isbuy() {
        fanhuipanduan = "1";
        String[] result_data3 = new String[3];
        result_data3[0] = MyAccountModel.getInstance().getLoginBean().getId(); //购买者ID
        result_data3[1] = shipin_id; // 视频ID
        result_data3[2] = "1";// 1-查询视频是否购买
        LogDetect.send_er(LogDetect.DataType.specialType, "视频价格...", shipin_id);
        UsersThread_01182A thread = new UsersThread_01182A("is_my_video_search", result_data3, handler);
        new Thread(thread.runnable.get()).start();
    }

    /**
     * Disables the like button until the 222 reply re-enables it, which blocks repeat taps while
     * the request is in flight. The first parameter is the publisher id.
     */
    private void initData_dianzan() {
        likeImg.setClickable(false);

        fanhuipanduan = "1";
        //用户id,  1 —>点赞+1 ；2—>点赞-1；3--->转发+1；4--->播放量量+1
        String[] result_data1 = new String[3];
        result_data1[0] = user_id;
        result_data1[1] = "1";
        result_data1[2] = shipin_id;

        UsersThread_01182A thread = new UsersThread_01182A("weishipindianzan", result_data1, handler);
        new Thread(thread.runnable.get()).start();
    }

    private void initData_quxiaozan() {
        likeImg.setClickable(false);

        fanhuipanduan = "2";
        //用户id,  1 —>点赞+1 ；2—>点赞-1；3--->转发+1；4--->播放量量+1
        String[] result_data1 = new String[3];
        result_data1[0] = user_id;
        result_data1[1] = "2";
        result_data1[2] = shipin_id;

        UsersThread_01182A thread = new UsersThread_01182A("weishipindianzan", result_data1, handler);
        new Thread(thread.runnable.get()).start();
    }

    /**
     * Counts a view through the same server call as likes, using mode "4". The reply increments
     * `bofang` and chains `initData`.
     */
    private void initData_liulan() {
        fanhuipanduan = "4";
        //用户id,  1 —>点赞+1 ；2—>点赞-1；3--->转发+1；4--->播放量量+1
        String[] result_data1 = new String[3];
        result_data1[0] = user_id;
        result_data1[1] = "4";
        result_data1[2] = shipin_id;

        UsersThread_01182A thread = new UsersThread_01182A("weishipindianzan", result_data1, handler);
        new Thread(thread.runnable.get()).start();
    }

    private void initData_zhuanfa() {
        fanhuipanduan = "3";
        //用户id,  1 —>点赞+1 ；2—>点赞-1；3--->转发+1；4--->播放量量+1
        String[] result_data1 = new String[3];
        result_data1[0] = user_id;
        result_data1[1] = "3";
        result_data1[2] = shipin_id;

        UsersThread_01182A thread = new UsersThread_01182A("weishipindianzan", result_data1, handler);
        new Thread(thread.runnable.get()).start();
    }


    private void initData_gaoumai() {

        String[] result_data6 = new String[6];
        result_data6[0] = MyAccountModel.getInstance().getLoginBean().getId(); // 用户ID
        result_data6[0] = "1";
        result_data6[1] = shipin_price;


        result_data6[2] = "0";
        result_data6[3] = shipin_id;// 视频ID
        result_data6[4] = "0";
        result_data6[5] = "1";
        UsersThread_01182A thread = new UsersThread_01182A("buy_video", result_data6, handler);
        new Thread(thread.runnable.get()).start();
    }

    private void jumpToHelpPage() {
        String uriStr = "https://cloud.tencent.com/document/product/454/12148";
        Uri uri = Uri.parse(uriStr);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }


    //是否显示当前fragment的标识
    @Override
    public void setUserVisibleHint(boolean isvisibleToUser) {
        // Fragment pagers call this on each page as it comes into or leaves view, and may do so
        // before `onCreateView` has run.
        super.setUserVisibleHint(isvisibleToUser);
        Log.v("KNIGHT", "setUserVisibleHint()");
        isvisible = isvisibleToUser;

        if (qsVideoView == null) { //当前页面还没有被初始化，只设置好isvisible即可。
            return;
        } else { //当前页面已被初始化，可以进行按需操作。
            if (isvisibleToUser) { //当前页面可见，则开始播放
                startPlayRtmp();
            } else { //当前页面不可见，应该暂停
                // A hidden page only pauses, so the player keeps its position if the user swipes
                // back.
                qsVideoView.pause();
            }
        }
    }


    /**
     * Sends the report with the viewer id, "1", the video id, the chosen reason text and "0". The
     * reply is shown as a toast by case 226.
     */
    private void init_jubao() {
        String[] result_jubao = new String[5];
        result_jubao[0] = MyAccountModel.getInstance().getLoginBean().getId(); // 用户id
        LogDetect.send(LogDetect.DataType.specialType, "params[0]", result_jubao[0]);

        result_jubao[1] = "1";
        result_jubao[2] = shipin_id;
        result_jubao[3] = jubao_value; // 举报内容

        result_jubao[4] = "0";
        UsersThread_01182A thread = new UsersThread_01182A("report_add", result_jubao, handler);
        new Thread(thread.runnable.get()).start();
    }

    /**
     * Splits on commas. Each remainder is trimmed before the next search, but each piece before a
     * comma is kept as it is. For example, "1, 5,x" gives ["1", "5", "x"], "a ,b" gives ["a ",
     * "b"], and "1," gives ["1", ""]. An empty string gives one empty item, so `list.get(0)` in
     * case 233 always exists.
     */
    private List<String> subStringList(String str) {
        List<String> list = new ArrayList<>();
        while (true) {
            int index = str.indexOf(",");
            if (index == -1) {
                list.add(str.toString().trim());
                break;
            }
            String subStr = str.substring(0, index);
            list.add(subStr);
            str = str.substring(index + 1).toString().trim();
        }
        return list;
    }

    public void showPopupspWindow_jubao(View parent) {
        // Six reason rows share one behaviour: each stores its own label as the report text, sends
        // it, and closes the popup.
        View view_give_gift = ((LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c_weishipin_jubao_01182, null);
        TextView tt1 = (TextView) view_give_gift.findViewById(R.id.t1);
        TextView tt2 = (TextView) view_give_gift.findViewById(R.id.t2);
        TextView tt3 = (TextView) view_give_gift.findViewById(R.id.t3);
        TextView tt4 = (TextView) view_give_gift.findViewById(R.id.t4);
        TextView tt5 = (TextView) view_give_gift.findViewById(R.id.t5);
        TextView tt6 = (TextView) view_give_gift.findViewById(R.id.t6);
        LinearLayout cancel_lin_er = (LinearLayout) view_give_gift.findViewById(R.id.lin_er);

        tt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tt1
                jubao_value = tt1.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        tt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tt2
                jubao_value = tt2.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        tt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tt3
                jubao_value = tt3.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        tt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tt4
                jubao_value = tt4.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        tt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tt5
                jubao_value = tt5.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        tt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tt6
                jubao_value = tt6.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });

        cancel_lin_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(view_give_gift, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);// 取得焦点
        // Dims the host window to 40% opacity while the popup is open. The dismiss listener sets
        // it back to full opacity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 获取屏幕的宽度
        //设置弹窗的位置
        WindowManager manager = (WindowManager) con.getSystemService(Context.WINDOW_SERVICE);


        popupWindow.showAtLocation(parent, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Dismisses the pay prompt only when one has been assigned and is still showing. Otherwise it
     * does nothing, so calling it repeatedly is harmless.
     */
    public void closePopupwindow_Pay() {
        if (payWindowYN != null && payWindowYN.isShowing()) {
            payWindowYN.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                if(data != null && data.getExtras() != null) {
                    String result = data.getExtras().getString("result");
                    if (TextUtils.isEmpty(result)) {
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // In system-float mode `onPause` and `onStop` return early, so the floating player is
        // closed and released only here. In other modes the delayed runnable from `onStop`
        // releases it.
        if (qsVideoView.isSystemFloatMode()) {
            qsVideoView.quitWindowFloat();
            qsVideoView.release();
            handlerVideo.removeCallbacks(runnable);
        }
        Log.d(TAG, "vrender onDestroy");
    }

    private boolean playFlag;

    @Override
    public void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
        // A floating player keeps playing when the fragment pauses.
        if (qsVideoView.isSystemFloatMode())
            return;

        // Records whether playback was running just before it is paused.
        playFlag = qsVideoView.isPlaying();

        qsVideoView.pause();
    }

    private int position;
    /**
     * Saves the playback position unless the player reports state 5, then releases the player. It
     * runs one second after `onStop`.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (qsVideoView.getCurrentState() != 5) {
                position = qsVideoView.getPosition();
            }
            qsVideoView.release();
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        if (qsVideoView.isSystemFloatMode())
            return;
        // Delays the release by 1000 ms after the fragment stops.
        handlerVideo.postDelayed(runnable, 1000);//秒
    }

    /**
     * Creates a new `VideoPlay` wrapper on each call. It returns false only when the video URL is
     * empty, and returns true even when the page is not visible and nothing is started.
     */
    private boolean startPlayRtmp() {

        String rtmpUrl = videoInfo.getVideoURL();
        if (TextUtils.isEmpty(rtmpUrl)) {
            Toast.makeText(getActivity(), "无播放地址", Toast.LENGTH_SHORT).show();
            return false;
        }

        videoPlay = new VideoPlay(qsVideoView, getActivity());
        // Counting the view and starting playback both happen only for the visible page. This call
        // also comes from `onCreateView` when the page was already marked visible.
        if (isvisible) {
            initData_liulan();
            // All three calls pass the preview time and a price-tagged key. Only the second tag
            // differs: one value for the viewer's own video or an entry from the personal centre,
            // another for an entry from the video list.
            if ("userSelf".equals(isSelf)) {
                videoPlay.setVideoStartYuKan(videoInfo.getVideoURL(), 0, new ArrayList(), true, videoInfo.getIs_preview_time(), "weishipinW_S_B" + videoInfo.getVideoprice(), "888", videoInfo.getVideoID() + "");
            } else {
                try {
                    if ("个人中心".equals(gerenzhongxin)) {
                        videoPlay.setVideoStartYuKan(videoInfo.getVideoURL(), 0, new ArrayList(), true, videoInfo.getIs_preview_time(), "weishipinW_S_B" + videoInfo.getVideoprice(), "888", videoInfo.getVideoID() + "");// 通过个人中心来的
                    } else {
                        videoPlay.setVideoStartYuKan(videoInfo.getVideoURL(), 0, new ArrayList<>(), true, videoInfo.getIs_preview_time(), "weishipinW_S_B" + videoInfo.getVideoprice(), "666", videoInfo.getVideoID() + "");// 通过视频列表来的
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The fallback re-parses the preview time as an integer. A non-integer preview
                    // time throws `NumberFormatException` from inside this catch.
                    videoPlay.setVideoStartYuKan(videoInfo.getVideoURL(), 0, new ArrayList<>(), true, "" + Integer.parseInt(videoInfo.getIs_preview_time()), "weishipinW_S_B" + videoInfo.getVideoprice(), "666", videoInfo.getVideoID() + "");
                }

            }

        }

        return true;
    }

    public static void playVideoShortActivity() {
    }

    void initView() {
    }
}
