/*
 * Plays one media video in a full-screen activity and surrounds it with social actions: following,
 * liking with floating hearts, sharing, and paid gifts. Intent extras supply the video address and
 * ids, and initView builds up to three tabbed fragments, wires the gift combo layout, starts
 * playback and launches the background and HTTP requests. Worker threads report back through one
 * main-thread Handler keyed by message code, and the same Handler drives the like timer. Sending a
 * gift runs through four steps: a list fetch, a paged grid popup, a payment callback, and finally
 * a combo entry in the reward layout. The lifecycle methods pause the player, release it after a
 * delay, and resume it around stop and resume.
 */
package com.net.weishibao.classroot.lzl;

import android.Manifest;
import android.app.ProgressDialog;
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
import android.view.ContextMenu;
import android.view.Display;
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.arview.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.wigte.dianzan.FloatHeartView;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePageviewsEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverB.uiface.MediaVideoChatFragment;
import com.net.weishibao.redirect.resolverB.uiface.MeitiNeiRongjianjie01215;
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
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.MediaVideoCommentEvent;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.TabIndicatorUtils;
import com.net.weishibao.widget.view.fragment.MeitijianjieFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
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
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Registers itself in initView as the page listener of the tab pager. The three page callbacks
 * near the end of the class take no action, so switching tabs is handled by TabLayout alone.
 */
public class VideoActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.linear_quan)
    LinearLayout linearQuan;
    @BindView(R.id.return_linear)
    RelativeLayout returnLinear;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.return_linear1)
    ImageView returnLinear1;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rl_like)
    RelativeLayout rlLike;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R.id.qs)
    DemoQSVideoView demoQSVideoView;
    @BindView(R.id.gouwuche)
    ImageView gouwuche;
    @BindView(R.id.team1)
    TextView team1;
    @BindView(R.id.xuanchuanguanggao)
    TextView xuanchuanguanggao;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.gundong)
    RelativeLayout gundong;
    @BindView(R.id.auto)
    AutoScrollViewPager auto;
    @BindView(R.id.carousel_photo)
    AppBarLayout carouselPhoto;
    @BindView(R.id.fhv2)
    FloatHeartView fhv2;
    @BindView(R.id.animationView)
    SVGAImageView animationView;
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * Copied from the intent. setTrafficNumber posts its page-view event only when this equals
     * "UPDATE_MEDIA_VIDEO".
     */
    private String action;
    // 视频地址
    private String videoURL = "rtmp://203.0.113.10/Red5ChatRoom/美姐.HD1024高清国语中字版.mp4";
    private String videoID = "";
    /**
     * Used as the share title in showPopupspWindow_fenxiang.
     */
    private String micro_name = "";
    /**
     * Video id. It is sent with the details, like, page-view and share requests, and it is handed
     * to the chat and content fragments.
     */
    private String shipinId = "";
    /**
     * Decides whether the tab pager gets any fragments at all. It is also the target id of the
     * follow request.
     */
    private String media_id = "";
    /**
     * Gift list parsed from the last gift_search reply. setGridView pages it and grid clicks index
     * into it, so it must be assigned before the popup is built.
     */
    private List<LiWuBean> shangList;
    private ItemLiViewAdapter adapter;
    //当前礼物页的索引值
    private int curIndex = 0;
    //礼物页的数量
    private int pageSize = 0;
    // 礼物页视图集合
    private List<View> gridList = new ArrayList<View>();
    /**
     * Holds one adapter per gift page. Every page change in the gift pager notifies all of them so
     * each grid redraws.
     */
    private ItemLiViewAdapter[] arr;
    /**
     * Shown while the gift list loads. It is closed by showPopupspWindow on success or by the
     * error callback.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * json, item and result hold the last follow reply and are written only by message case 15.
     */
    private String json;
    private JSONObject item;
    private String result;
    /**
     * The last video-details reply. Only its first element is read.
     */
    ArrayList<Member_01215A> list2;
    /**
     * Built in initView and used by the carousel's loadImage. RGB_565 stores 2 bytes per pixel
     * instead of the 4 of ARGB_8888, and images are cached in both memory and disk.
     */
    private DisplayImageOptions options;
    private BaseViewPagerAdapter<String> mBaseViewPagerAdapter;
    /**
     * Carousel image names split from rotary_img by subStringList.
     */
    private List<String> list_lunbotu3;
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {

        @Override
        public void onItemClick(int position, String data) {


        }
    };
    /**
     * Created by showDialog and dismissed by message case 46.
     */
    private ProgressDialog waitingDialog;
    /**
     * Login snapshot taken in initData. It supplies the sender id, nickname and photo for gift
     * combo beans.
     */
    private LoginBean loginBean;
    /**
     * Gift recipient id. It is parsed with Integer.valueOf when a gift is clicked, so a null or
     * non-numeric extra throws NumberFormatException at that point.
     */
    private String mUserId;
    /**
     * Tick count of the current like run. It stays in the range 0 to 19 and is reset to 0 on the
     * 20th tick.
     */
    private int numberDianZan = 0;

    /**
     * getStringExtra returns null for any missing extra. A null video_url makes startPlayRtmp show
     * its no-address toast, and a null media_id leaves the tab pager empty.
     */
    @Override
    public void initData(Bundle extras) {
        Intent intent = getIntent();
        micro_name = intent.getStringExtra("micro_name");
        videoURL = intent.getStringExtra("video_url");
        shipinId = intent.getStringExtra("shipinId");
        media_id = intent.getStringExtra("media_id");
        videoPhoto = intent.getStringExtra("micro_photo");
        action = intent.getStringExtra("action");
        mUserId = intent.getStringExtra("user_id");
        loginBean = MyAccountModel.getInstance().getLoginBean();
    }

    /**
     * Handler(Callback) created during activity construction binds to the main looper, so worker
     * threads and the like timer can post here while all view changes still run on the main
     * thread. Returning false passes the message on to the plain Handler's own handleMessage,
     * which does nothing.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Code 999 is posted by the like timer in onViewClicked. The other codes carry replies
            // that arrive from the request threads started in this class.
            switch (msg.what) {
                case 15:
                    // Expects a JSON string with a "success" field. If the field is missing,
                    // getString throws JSONException, which is caught below, so no toast appears.
                    json = (String) msg.obj;
                    try {
                        item = new JSONObject(json);
                        LogDetect.send(LogDetect.DataType.specialType, "-01076==：", item);
                        result = item.getString("success");
                        String success = item.getString("success");
                        LogDetect.send(LogDetect.DataType.basicType, "01215", "创建直播间测试成功");
                        // "1" only shows a toast. "2" also resets the follow icon to guanzhu01.
                        // Any other value shows the failure toast.
                        if ("1".equals(success)) {
                            Toast.makeText(VideoActivity.this, "关注成功！", Toast.LENGTH_SHORT).show();
                        } else if ("2".equals(success)) {
                            ivAttention.setBackgroundResource(R.mipmap.guanzhu01);
                            Toast.makeText(VideoActivity.this, "取消关注成功！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(VideoActivity.this, "点击失败,请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 40:
                    String s = (String) msg.obj;
                    // Uses a substring test, not equality, and checks "1" first. For example "10"
                    // or "01" counts as a like success, and only a string with neither digit
                    // reaches the failure branch.
                    if (s.contains("1")) {
                        Toast.makeText(VideoActivity.this, "点赞成功！", Toast.LENGTH_SHORT).show();

                    } else if (s.contains("0")) {
                        Toast.makeText(VideoActivity.this, "取消点赞成功", Toast.LENGTH_SHORT).show();
                        ivLike.setBackgroundResource(R.mipmap.dianzan);

                    } else {
                        Toast.makeText(VideoActivity.this, "修改失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 46:
                    // Requires waitingDialog to exist. media_video_details calls showDialog before
                    // starting its request thread.
                    waitingDialog.dismiss();
                    list2 = (ArrayList<Member_01215A>) msg.obj;
                    // A null or empty list skips all view updates. The waiting dialog is still
                    // dismissed above, and the log line below still runs.
                    if (list2 != null && list2.size() != 0) {
                        team1.setText(list2.get(0).getMicro_name());
                        if ("1".equals(list2.get(0).getIs_attention())) {

                        } else if ("0".equals(list2.get(0).getIs_attention())) {
                            ivAttention.setBackgroundResource(R.mipmap.guanzhu01);
                        }
                        if ("1".equals(list2.get(0).getIs_zan())) {

                        } else if ("0".equals(list2.get(0).getIs_zan())) {

                        }
                        // An empty label hides the whole scrolling banner rather than showing
                        // blank text.
                        if (!TextUtils.isEmpty(list2.get(0).getLabel())) {
                            xuanchuanguanggao.setText(list2.get(0).getLabel());
                        } else {
                            gundong.setVisibility(View.GONE);
                        }
                        // rotary_img is a comma-separated list. For example "a.jpg,b.jpg" becomes
                        // two carousel pages.
                        if (StringUtils.isEmpty(list2.get(0).getRotary_img())) {
                            carouselPhoto.setVisibility(View.GONE);
                        } else {
                            carouselPhoto.setVisibility(View.VISIBLE);
                            list_lunbotu3 = subStringList(list2.get(0).getRotary_img());
                            // Each case-46 message builds a fresh adapter, which replaces whatever
                            // adapter the carousel had before.
                            mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(VideoActivity.this, listener) {

                                @Override
                                public void loadImage(android.widget.ImageView image, int position, String data) {

                                    // Entries containing "http" load as they are. Any other entry
                                    // is taken as a server file name, so "p1.jpg" loads from
                                    // appUrlHead + "img/imgheadpic/p1.jpg".
                                    if (data.contains("http")) {
                                        //网络
                                        ImageLoader.getInstance().displayImage(data, image, options);
                                    } else {
                                        //本地
                                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + data, image, options);
                                    }
                                }

                                @Override
                                public void setSubTitle(TextView tvTitle, int position, String data) {

                                }

                            };
                            auto.setAdapter(mBaseViewPagerAdapter);
                            mBaseViewPagerAdapter.add(list_lunbotu3);
                        }

                    }
                    LogDetect.send(LogDetect.DataType.specialType, "标签——this: ", "调用适配器，加载数据");
                    break;
                case 999:
                    // The timer posts a tick every 200 ms starting at 0 ms, so tick n arrives at
                    // about (n-1)×200 ms and tick 20 arrives at about 3800 ms.
                    numberDianZan++;
                    // On the 20th tick the like button becomes clickable again, and the counter
                    // and timer are cleared so the next click can start a new run.
                    if (numberDianZan == 20) {
                        ivLike.setClickable(true);
                        numberDianZan = 0;
                        timer.cancel();
                        timer = null;
                    } else {
                        // Ticks 1 to 19 each float one heart over the like button, giving 19
                        // hearts per click. The button stays unclickable so a second timer cannot
                        // start meanwhile.
                        ivLike.setClickable(false);
                        fhv2.addFloatHeart(ivLike, getResId());

                    }
                    Log.e("timer", "定时器：" + numberDianZan);
                    break;
            }

            return false;
        }
    });

    @Override
    public void initView() {
        //判断版本，如果Android的版本不低于4.4，设置透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            // API 19 and above get a translucent status bar so the layout can draw under it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The return value is ignored. initView continues whether or not a permission request is
        // pending.
        checkPublishPermission();
        // 设置常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Reused for every gift-list load. Its text is set on each click.
        mLoadingDialog = new LoadingDialog(this);
        List<Fragment> fragments = new ArrayList<>();
        // Tab pages are added only when media_id is non-empty. Their order matches FragAdapter's
        // titles: chat, content introduction, channel details.
        if (media_id != null && media_id.length() > 0) {
            fragments.add(new MediaVideoChatFragment(shipinId));
            fragments.add(new MeitiNeiRongjianjie01215(shipinId));
            fragments.add(MeitijianjieFragment.newInstance(media_id));
        }
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(),
                fragments);
        // With all three pages inside the offscreen limit set below, none of them is destroyed
        // when switching tabs.
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(3);//预加载
        //指示器
        TabLayout tableLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per page and takes each tab's text from
        // FragAdapter.getPageTitle.
        tableLayout.setupWithViewPager(viewpager);
        TabIndicatorUtils.setIndicator(VideoActivity.this, tableLayout, 1, 1);
        viewpager.setOnPageChangeListener(this);

        // RewardLayout calls this adapter to build, merge, animate and copy gift combo rows. Beans
        // are queued through rewardLayout.put in setGridView.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean item) {

                final ImageView iv_gift_img = view.findViewById(R.id.iv_gift_img);
                final TextView tv_gift_amount = view.findViewById(R.id.tv_gift_amount);
                final TextView tv_user_name = view.findViewById(R.id.tv_user_name);
                final TextView tv_gift_name = view.findViewById(R.id.tv_gift_name);
                final ImageView riv_gift_my_avatar = view.findViewById(R.id.riv_gift_my_avatar);
                // A gift with an SVGA address also plays its full-screen animation through
                // loadAnimation.
                if (!TextUtils.isEmpty(item.getSvga())) {
                    loadAnimation(item.getSvga());
                }
                // The first display shows the send size, for example "x1", and stores it as the
                // running total that onUpdate adds to.
                tv_gift_amount.setText("x" + item.getTheSendGiftSize());
                item.setTheGiftCount(item.getTheSendGiftSize());
                Glide.with(getBaseContext()).asBitmap().load(item.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        iv_gift_img.setImageBitmap(resource);
                    }
                });
                Glide.with(getBaseContext()).asBitmap().load(item.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        riv_gift_my_avatar.setImageBitmap(resource);
                    }
                });
                tv_user_name.setText(item.getUserName());
                tv_gift_name.setText("送出 " + item.getGiftName());
                loginBean.getId().equals("" + item.getTheUserId());
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean oldItem, SendGiftBean newItem) {
                final ImageView iv_gift_img = view.findViewById(R.id.iv_gift_img);
                final TextView tv_gift_amount = view.findViewById(R.id.tv_gift_amount);
                final ImageView riv_gift_my_avatar = view.findViewById(R.id.riv_gift_my_avatar);
                // The new total is the old total plus the old send size. For example, a stored
                // total of 3 with a send size of 1 displays "x4".
                int temp = Integer.valueOf(oldItem.getTheGiftCount()) + oldItem.getTheSendGiftSize();
                if (!TextUtils.isEmpty(newItem.getSvga())) {
                    loadAnimation(newItem.getSvga());
                }
                tv_gift_amount.setText("x" + temp);
                // The images come from oldItem, the row already on screen, since checkUnique has
                // matched it to the same gift and sender.
                Glide.with(getBaseContext()).asBitmap().load(oldItem.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        iv_gift_img.setImageBitmap(resource);
                    }
                });
                Glide.with(getBaseContext()).asBitmap().load(oldItem.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        riv_gift_my_avatar.setImageBitmap(resource);
                    }
                });
                new NumAnim().start(tv_gift_amount);
                // Stores the new total so the next combo hit adds to it.
                oldItem.setTheGiftCount(temp);
                loginBean.getId().equals("" + newItem.getTheUserId());
                return view;
            }

            @Override
            public void onComboEnd(SendGiftBean item) {
            }

            @Override
            public void onKickEnd(SendGiftBean item) {
                Log.e("zyfff", "onKickEnd:" + item.getTheGiftId() + "," + item.getGiftName() + "," + item.getUserName() + "," + item.getTheGiftCount());
            }

            // Slides the whole row in while the gift image runs a second entry animation. The
            // amount stays hidden during that animation and is then revealed with NumAnim's pulse.
            @Override
            public void addAnim(View view) {//进场动画
                TextView tv_gift_amount = view.findViewById(R.id.tv_gift_amount);
                ImageView iv_gift_img = view.findViewById(R.id.iv_gift_img);
                Animation animationIn = AnimUtils.getInAnimation(getBaseContext());
                Animation animationChuan = AnimUtils.getInAnimation(getBaseContext());
                final NumAnim numAnim = new NumAnim();
                animationChuan.setStartTime(500);
                animationChuan.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tv_gift_amount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tv_gift_amount.setVisibility(View.VISIBLE);
                        numAnim.start(tv_gift_amount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animationIn);
                iv_gift_img.startAnimation(animationChuan);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(getBaseContext());
            }

            // A new bean merges into an existing row only when both the gift id and the sender id
            // match. Otherwise it gets its own row.
            @Override
            public boolean checkUnique(SendGiftBean oldItem, SendGiftBean newItem) {
                return oldItem.getTheGiftId() == newItem.getTheGiftId() && oldItem.getTheUserId() == newItem.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean bean) {
                try {
                    return (SendGiftBean) bean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        Log.e("admfasdojf13", "123123f----------" + videoID);
        // Playback starts before the network calls. media_video_details shows the waiting dialog
        // that case 46 later dismisses.
        startPlayRtmp();
        initHttp();
        media_video_details();
        setTrafficNumber();
    }

    // 播放礼物的SVGA动画
    private void loadAnimation(String url) {
        animationView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(VideoActivity.this);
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
     * The dialog is indeterminate and can be cancelled with back. Message case 46 dismisses it
     * when the details arrive.
     */
    private void showDialog() {
        waitingDialog = new ProgressDialog(this);
        waitingDialog.setIndeterminate(true);
        waitingDialog.setMessage("加载中");
        waitingDialog.setCancelable(true);
        waitingDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.media_play_01215;
    }

    /**
     * Runs the UsersThread_01206A runnable on a new thread and passes it the shared handler for
     * its reply.
     */
    private void initHttp() {
        String[] pressValues = {"16"};
        UsersThread_01206A userThread = new UsersThread_01206A("bofangliebiao", pressValues, handler);
        Thread childThread = new Thread(userThread.runnable);
        childThread.start();
    }

    private void initHttp1() {
        String[] pressValues = {"6"};
        UsersThread_01206A userThread = new UsersThread_01206A("bofangliebiao_2", pressValues, handler);
        Thread childThread = new Thread(userThread.runnable);
        childThread.start();
    }

    //点赞
    private void dynamic_zan_mod() {
        String[] pressValues = {MyAccountModel.getInstance().getLoginBean().getId(), shipinId, "3"};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", pressValues[0]);
        UserThread_01215 userThread = new UserThread_01215("dynamic_zan_mod",
                pressValues, handler);
        Thread childThread = new Thread(userThread.runnable);
        childThread.start();
    }

    /**
     * 该方法用于解决ScrollView中包含listView时发生的只显示一行的问题，重新计算listView的高度
     */
    public static void setListViewHeight(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // getView is called with a null convertView, so every row is inflated afresh and measured
        // unconstrained. Three rows of 100 px give a total of 300.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 总的高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There are count − 1 dividers. With three rows of 100 px and 2 px dividers the height is
        // 304. With no rows the height becomes minus the divider height.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    @OnClick({2131299358, 2131297463, 2131296675, 2131299035, 2131300678, 2131297725, 2131297826, 2131297795,
            2131297770, 2131297399, 2131300113})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. A view whose id has no case is ignored.
        switch (view.getId()) {
            case R.id.iv_attention:
                attention_01165_meiti();
                break;
            case R.id.iv_gift:
                mLoadingDialog.setLoadingText("加载礼物列表···");
                mLoadingDialog.show();
                // The gift popup is shown only after the gift list has loaded; on error the
                // loading dialog is closed.
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[0], new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String datas) {
                        // A TypeToken is needed because Gson cannot read the element type of
                        // List<LiWuBean> from a plain class literal.
                        Gson gson = new Gson();
                        shangList = gson.fromJson(datas, new TypeToken<List<LiWuBean>>() {
                        }.getType());
                        // The clicked gift button becomes the popup's anchor.
                        showPopupspWindow(view);
                    }

                    @Override
                    public void error(String error) {
                        mLoadingDialog.close();
                        Toast.makeText(VideoActivity.this, "加载礼物列表失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.iv_like:
                // Every click creates a new Timer. The handler's 999 case cancels it on the 20th
                // tick and makes the button unclickable from the first tick onward.
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 999;
                        message.obj = System.currentTimeMillis();
                        // TimerTask runs on the timer's own thread, so it posts to the main-thread
                        // handler instead of touching views directly.
                        handler.sendMessage(message);
                    }
                };
                timer.schedule(task, 0, 200);
                break;
            case R.id.return_linear:
                // finish skips stopPlayRtmp, which runs only on a back press.
                finish();
                break;
            case R.id.tv_send_msg:
                EventBus.getDefault().post(new MediaVideoCommentEvent());
                break;
            case R.id.share:
                // Opens the share sheet anchored to the share button.
                showPopupspWindow_fenxiang(share);
                break;
        }
    }

    /**
     * Builds the gift popup. It closes the loading dialog, starts the balance request, pages the
     * gift list into grids, draws one dot per page, and shows the window at the bottom.
     */
    private void showPopupspWindow(View view) {
        mLoadingDialog.close();
        View contentView = LayoutInflater.from(this).inflate(R.layout.a1_onetoonegift, null);
        ViewPager viewPager = (ViewPager) contentView.findViewById(R.id.viewpager);
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.idotlayout);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView yue = (TextView) contentView.findViewById(R.id.yue);
        View quchongzhi = contentView.findViewById(R.id.quchongzhi);
        quchongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, Chongzhi_01178.class));
            }
        });
        // The balance arrives asynchronously, so the balance text may fill in after the popup is
        // already on screen.
        initHttpYongHuYuE(yue);
        //获取view
        setGridView(viewPager, yue);
        //绘制点
        setOvalLayout(viewPager, linearLayout);

        // The window is focusable and touch outside dismisses it. A non-null background drawable
        // is set so outside touches can dismiss the window on older platform versions.
        final PopupWindow mGiftWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiftWindow.dismiss();
            }
        });
        mGiftWindow.setFocusable(true);
        mGiftWindow.setOutsideTouchable(true);
        mGiftWindow.setBackgroundDrawable(new BitmapDrawable());
        mGiftWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the popup closes.
                WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                VideoActivity.this.getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Reads pageSize, which setGridView sets, so it must run after setGridView, as
     * showPopupspWindow does.
     */
    private void setOvalLayout(ViewPager viewPager, final LinearLayout idotLayout) {
        // One dot per gift page; with no page there is no first dot to select.
        for (int i = 0; i < pageSize; i++) {
            idotLayout.addView(LayoutInflater.from(this).inflate(R.layout.dot, null));
        }
        // 默认显示第一页
        if (idotLayout.getChildCount() > 0) {
            idotLayout.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Every page adapter is notified on each page change, so whichever grid becomes
                // visible redraws.
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                // 取消圆点选中
                idotLayout.getChildAt(curIndex)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                // 圆点选中
                idotLayout.getChildAt(position)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * pageSize is the ceiling of list size divided by item_grid_num. With 8 per page, 17 gifts
     * give 3 pages, 16 give 2, and an empty list gives 0.
     */
    private void setGridView(ViewPager viewPager, final TextView tvYue) {
        if (shangList.size() % item_grid_num == 0) {
            pageSize = shangList.size() / item_grid_num;
        } else {
            pageSize = shangList.size() / item_grid_num + 1;
        }
        // Pages from an earlier popup are discarded before new grids are added.
        gridList.clear();
        arr = new ItemLiViewAdapter[pageSize];
        for (int i = 0; i < pageSize; i++) {
            GridView appPage = (GridView) LayoutInflater.from(this).inflate(R.layout.gridview_01162, viewPager, false);
            // Each page adapter receives the full list plus its page index.
            adapter = new ItemLiViewAdapter(getBaseContext(), shangList, i);
            appPage.setAdapter(adapter);
            arr[i] = adapter;
            appPage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Uses the row id, not the grid position, as the index into shangList, so the
                    // page adapter's ids must be positions in the full list.
                    LiWuBean member = shangList.get(Integer.parseInt(String.valueOf(id)));
                    // Builds a gift payment: gift id, recipient mUserId, the current user as
                    // payer, and the gift price as the amount. Any non-numeric id throws
                    // NumberFormatException before the payment starts.
                    LogicConsumProfit01218 lcpSingleInstance = LogicConsumProfit01218.getSingleInstance(getBaseContext(), ChannelID.RongMeiTi, 0, new LCPInfoEntity01218.Builder()
                            .setGiftId(Integer.valueOf(member.getId()))
                            .setItsId(Integer.valueOf(mUserId))
                            .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))
                            .setMoney(Float.valueOf(member.getPrice()))
                            .setVideoId(0)
                            .setStudioId(0), PayType.DaShang_Money, ContentNote.NULL);
                    lcpSingleInstance.startMethod(null);
                    lcpSingleInstance.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                        @Override
                        public void callBack(LCPCallBackInfo01218 info, String msg) {
                            // Success updates the popup's balance text with the returned message
                            // and queues a combo bean built from the current user and the gift.
                            // Insufficient balance opens the recharge prompt. Any other result is
                            // ignored.
                            switch (info) {
                                case SESUCCESS:
                                    tvYue.setText("余额：" + msg);
                                    SendGiftBean aa = new SendGiftBean(Integer.parseInt(loginBean.getId()), Integer.parseInt(member.getId()), loginBean.getNickname(), member.getName(), member.getImg(), loginBean.getUser_photo(), 2000);
                                    aa.setSvga(member.getSvga());
                                    rewardLayout.put(aa);
                                    break;
                                case INSUFFICIENT_BALANCE:
                                    showPopupspWindow_charge(ivGift);
                                    break;

                            }
                        }
                    });
                }
            });

            gridList.add(appPage);
        }
        // The page views built for this popup are kept in gridList and handed to the pager adapter.
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(gridList, this);
        viewPager.setAdapter(vpAdapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The back press resets the background before the normal back handling finishes the activity.
     */
    @Override
    public void onBackPressedSupport() {
        stopPlayRtmp();
        super.onBackPressedSupport();
    }

    /**
     * Serves a fixed fragment list to the tab pager. Each fragment is created up front in
     * initView, not on demand.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fragmentManager,
                           List<Fragment> fragments) {
            super(fragmentManager);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int arg0) {
            return mFragments.get(arg0);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 2 map to the three tab titles. Any other position falls back to the
            // first title.
            switch (position) {
                case 0:
                    return "聊天互动";

                case 1:
                    return "内容简介";

                case 2:
                    return "频道详情";
            }
            return "聊天互动";
        }

    }

    /**
     * Shows a yes/no recharge prompt centred on screen. "Yes" opens Chongzhi_01178, "no" does
     * nothing, and tapping outside cancels it.
     */
    private void showPopupspWindow_charge(View view) {
        new PopWindowYesNo(VideoActivity.this, view, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                startActivity(new Intent(mContext, Chongzhi_01178.class));
            }

            @Override
            public void onClickNo() {
            }
        }).setTitle("提示")
                .setContent("余额不足，请充值哦。")
                .setCancelText("再想想")
                .setSubmitText("去充值")
                .setClickSpaceCancel(true)
                .showNow(Gravity.CENTER);


        int i = -9;
        final int position = Math.abs(i);
        if (position > 0) {
            return;
        }
        //利用layoutinflater获得View
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindowView = inflater.inflate(R.layout.showpopupspwindow_charge_01201, null);
        TextView confirm = (TextView) popupWindowView.findViewById(R.id.confirm);
        TextView tt = (TextView) popupWindowView.findViewById(R.id.tt);
        TextView charge = (TextView) popupWindowView.findViewById(R.id.charge);
        TextView earn = (TextView) popupWindowView.findViewById(R.id.earn);
        tt.setText("余额不足，请充值哦~");
        earn.setVisibility(View.VISIBLE);
        charge.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, Chongzhi_01178.class));
            }
        });
        earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //构造一个PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点非PopupWindow区域，PopupWindow会消失
        popupWindow.setFocusable(true);
        //背景置灰
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.4f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));//像这样做，强行将其背景变透明
        Display defaultDisplay = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        int x = defaultDisplay.getWidth() / 2 - (popupWindow.getWidth() / 2);
        //居中弹出popupwindow
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕背景
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(attributes);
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
     * Fetches the user's balance and writes it into the given TextView only when the value is
     * positive.
     */
    public void initHttpYongHuYuE(final TextView yue) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "0"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String backString) {
                try {
                    JSONObject item = new JSONObject(backString);
                    // "success" is read as a comma-separated pair whose second part is the
                    // balance. For example "1,12.50" shows "余额：12.50", while "1,0" leaves the text
                    // unchanged. A value without a comma throws ArrayIndexOutOfBoundsException,
                    // which the JSONException catch does not handle.
                    if (!item.isNull("success") && !(Float.valueOf(item.getString("success").split(",")[1]) <= 0)) {
                        // BigDecimal keeps the text's scale, so "12.50" displays as "12.50" rather
                        // than "12.5".
                        BigDecimal success1 = new BigDecimal(item.getString("success").split(",")[1]);
                        yue.setText("余额：" + success1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {

            }
        });
    }

    /**
     * Reports one view of this video. On success it posts an UpdatePageviewsEvent, but only when
     * the launching intent's action was "UPDATE_MEDIA_VIDEO".
     */
    private void setTrafficNumber() {


        OKGOUtils.getInstance().setHttp(HttpUrlUtils.setTrafficNumber, new String[]{"micro_film", shipinId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String datas) {
                if ("UPDATE_MEDIA_VIDEO".equals(action)) {
                    EventBus.getDefault().post(new UpdatePageviewsEvent("UPDATE_MEDIA_VIDEO"));
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * showDialog runs before the thread starts, so waitingDialog already exists when the case-46
     * reply dismisses it.
     */
    private void media_video_details() {
        showDialog();
        String[] pressValues = {MyAccountModel.getInstance().getLoginBean().getId(), shipinId};
        UserThread_01215 userThread = new UserThread_01215("media_video_details",
                pressValues, handler);
        Thread childThread = new Thread(userThread.runnable);
        childThread.start();
    }

    /**
     * Sends the current user id, media_id and "2" on a new thread, with the shared handler
     * receiving the reply.
     */
    private void attention_01165_meiti() {

        String[] pressValues = {MyAccountModel.getInstance().getLoginBean().getId(), media_id, "2"};
        UserThread_01215 userThread = new UserThread_01215("attention_01165",
                pressValues, handler);
        Thread childThread = new Thread(userThread.runnable);
        childThread.start();
    }

    //点赞飘心的随机图片
    public int getResId() {
        Random rand = new Random();
        int i = rand.nextInt(6) % 6 + 1;
        switch (i) {
            case 1:
                return R.drawable.heart1;

            case 2:
                return R.drawable.heart2;

            case 3:
                return R.drawable.heart3;

            case 4:
                return R.drawable.heart4;

            case 5:
                return R.drawable.heart0;
            default:
                return R.drawable.heart1;
        }
    }

    /**
     * Splits on commas, trimming each remainder before the next split. "a.jpg, b.jpg,c.jpg" yields
     * three entries, "a" yields ["a"], and an empty string yields [""]. A null argument throws
     * NullPointerException at indexOf.
     */
    private ArrayList<String> subStringList(String string) {
        ArrayList<String> mlist = new ArrayList<String>();
        int index1 = 0;
        while (true) {
            index1 = string.indexOf(",");
            if (index1 == -1) {
                mlist.add(string.toString().trim());
                break;
            }
            mlist.add(string.substring(0, index1));
            string = string.substring(index1 + 1).toString().trim();
        }
        return mlist;
    }

    /**
     * Gifts per grid page. It is the divisor for the page count in setGridView.
     */
    public static final int item_grid_num = 8;                    //每页显示的数量
    /**
     * Timer of the current like run. It is set on each like click and cleared by the handler's
     * 20th tick.
     */
    private Timer timer;
    /**
     * Records whether the player was playing when onPause ran. onResume restarts playback only if
     * this is true.
     */
    private boolean playFlag;

    /**
     * Inflates player_menu for any view registered for a context menu.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.player_menu, menu);
    }

    /**
     * 权限申请
     *
     * @return
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> lackedPermission = new ArrayList<>();
            if (!(ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!(ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.CAMERA);
            }
            if (lackedPermission.size() != 0) {
                ActivityCompat.requestPermissions(
                        this,
                        lackedPermission.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel. At density 2.0, 10 dp gives 20;
     * at density 1.5, 3 dp gives 4.5 + 0.5, which is 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }

    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    //播放视频
    private boolean startPlayRtmp() {
        if (TextUtils.isEmpty(videoURL)) {
            Toast.makeText(getApplicationContext(), "无播放地址", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            Log.e("xxx", videoURL + "");
            VideoPlay videoPlay = new VideoPlay(demoQSVideoView, this);
            videoPlay.setVideoStart(videoURL, 0, new ArrayList(), false);
        }
        return true;
    }

    /**
     * Swaps the root background to main_bkg before the activity closes.
     */
    private void stopPlayRtmp() {
        enableQRCodeBtn(true);
        root.setBackgroundResource(R.drawable.main_bkg);
        stopLoadingAnimation();
    }

    protected void enableQRCodeBtn(boolean bEnabled) {
    }

    private void startLoadingAnimation() {


    }

    private void stopLoadingAnimation() {

    }

    /**
     * In system float mode the player was kept alive across onStop, so here it leaves float mode,
     * releases the player, and drops any pending delayed release.
     */
    @Override
    public void onDestroy() {
        if (demoQSVideoView != null && demoQSVideoView.isSystemFloatMode()) {
            demoQSVideoView.quitWindowFloat();
            demoQSVideoView.release();
            handlerVideo.removeCallbacks(runnable);
        }

        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // A pending release is dropped; a video that was playing plays on, from where it was
        // released.
        handlerVideo.removeCallbacks(runnable);
        // Playback resumes only if it was playing at the last onPause. After a release it seeks
        // back to the saved position. If resume comes within 1 s of stop, the release never ran
        // and no seek is needed.
        if (playFlag && demoQSVideoView != null) {
            demoQSVideoView.play();
            if (videoReleased) {
                demoQSVideoView.seekTo(position);
            }
        }
        // Cleared so a later resume does not seek to a stale position.
        videoReleased = false;
    }

    /**
     * Outside float mode, saves the playing state and pauses. In float mode the player keeps
     * running while the activity is paused.
     */
    @Override
    public void onPause() {
        if (demoQSVideoView != null) {
            if (!demoQSVideoView.isSystemFloatMode()) {
                playFlag = demoQSVideoView.isPlaying();
                demoQSVideoView.pause();
            }
        }
        super.onPause();
    }

    /**
     * Playback position saved by the delayed release and restored by onResume.
     */
    private int position;
    /**
     * True between a delayed release and the next onResume.
     */
    private boolean videoReleased;

    /**
     * Float mode skips the delayed release so floating playback continues. Otherwise the player is
     * released 1 s after stop unless onResume cancels the release first.
     */
    @Override
    public void onStop() {
        if (demoQSVideoView != null && demoQSVideoView.isSystemFloatMode()) {
            super.onStop();
            return;
        }
        handlerVideo.postDelayed(runnable, 1000);
        super.onStop();
    }

    /**
     * Created during activity construction on the main thread, so the delayed release runs on the
     * main thread.
     */
    private Handler handlerVideo = new Handler();
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (demoQSVideoView != null) {
                // The position is captured in every player state except state code 5, in which
                // case the earlier saved position is kept.
                if (demoQSVideoView.getCurrentState() != 5) {
                    position = demoQSVideoView.getPosition();
                }
                demoQSVideoView.release();
                videoReleased = true;
            }
        }
    };

    /**
     * Opens a fixed help web page through ACTION_VIEW. With no app able to handle it,
     * startActivity throws ActivityNotFoundException.
     */
    private void jumpToHelpPage() {

        Uri uri = Uri.parse("https://cloud.tencent.com/document/product/454/12148");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Cover image address from the intent, used as the share image.
     */
    private String videoPhoto;

    /**
     * The nickname comes from the SPUtil login, while the r_userid in the share link comes from
     * MyAccountModel. The link carries this video's shipinId as type_id.
     */
    public void showPopupspWindow_fenxiang(View view) {
        LoginBean loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);
        new ShareUtils(this, this).setTitle(micro_name)
                .setText(loginBean.getNickname() + getResources().getString(R.string.media_video_share_text))
                .setShareImage(videoPhoto)
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareLive + "mediaplayback?type_id="
                        + shipinId + "&r_userid="
                        + MyAccountModel.getInstance().getLoginBean().getId()
                        + "&notice_id=(null)")
                .showShare(view);

    }
}
