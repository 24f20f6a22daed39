package com.net.weishibao.widget.view.fragment;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.dalritor.zego.ZegoApiManager;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalBannerVideoEvent;
import com.net.weishibao.event.UpdatePersonalPhotoEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.UserListZhuYeBean;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.widget.adapter.MenuPagerAdapter;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.view.MyPopupWindow;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zhangyf.gift.RewardLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.song.videoplayer.DemoQSVideoView;

public class FragmentPersonalNew extends SupportFragment implements FragmentBackHandler {

    /**
     * Starts true, so pulling is allowed until something turns it off.
     */
    boolean canPull = true;


    private String fileName = null;
    private MediaPlayer mPlayer = null;
    private LoadingDialog loadingDialog;
    private JSONArray js_obj_person;
    private JSONObject js_obj_ss_person;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.videoView)
    DemoQSVideoView demoQSVideoView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_skill)
    ConstraintLayout clSkill;


    private boolean playFlag;
    private boolean isPlay;
    private Handler handlerVideo = new Handler();
    private boolean isPhoto = true;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.voice_select)
    RelativeLayout voiceSelect;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.image2_tv)
    TextView image2Tv;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.video2_tv)
    TextView video2Tv;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.video_select)
    RelativeLayout videoSelect;

    private CountDownTimer countDownTimer;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.gift_iv)
    ImageView giftIv;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rl_gift)
    RelativeLayout rlGift;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.gift_tv)
    TextView giftTv;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.qr_code)
    ImageView qrCode;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.head_img)
    RoundImageView headImg;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.sixin)
    RelativeLayout sixin;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_attention)
    TextView tvAttention;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_price)
    TextView tvPrice;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_buy)
    TextView tvBuy;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;


    ArrayList<ItemBean> list;


    MyPopupWindow myPopupWindow;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_release)
    TextView tvRelease;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_release)
    ImageView ivRelease;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rewardLayout)
    RewardLayout rewardLayout;


    private String pinglun_content = "";
    private UserInfo_01205 herInfo = new UserInfo_01205();


    private String video_path;

    /**
     * Kept as text, and "0" is the starting value.
     */
    private String video = "0";
    private String voice = "0";


    private String fensi_nums = "";


    String mPersonId = "";


    private String jubao_value = "";
    private DisplayImageOptions options;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tabs)
    TabLayout tabs;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.viewpager)
    ViewPager viewpager;
    List<LiWuBean> shangList;
    private ArrayList<BaseMedia> medias;
    private List<String> xiangce;
    private PasswordBottomPopup mPswBottomPopup;
    private BasePopupView mPswPopup;
    private MenuPagerAdapter pagerAdapter;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_voice)
    TextView tvVoice;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_profession)
    TextView tvProfession;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_order)
    TextView tvOrder;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_time)
    TextView tvTime;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_good_at)
    TextView tvGoodAt;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_write_reviews)
    TextView tvWriteReviews;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_in_room)
    TextView tvInRoom;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_id)
    TextView tvId;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_edit_text)
    LinearLayout llEditText;
    @BindView(com.baidu.bdvideo.R.id.iv_back)
    ImageView ivBack;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_more)
    ImageView ivMore;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_edit_pv)
    ImageView ivEditPv;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.nickname2)
    TextView nickname2;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rl_personal_bottom)
    RelativeLayout rlPersonalBottom;


    private PopWindowYesNo popWindowYesNo;
    private String videoUrl;
    /**
     * Number of items per grid page.
     */
    public static final int item_grid_num = 8;
    /**
     * Also used as a message code in the handler, where it marks the combined one-to-one reply.
     */
    public static final int NT_request_one2one = 1205001;
    public static final int NT_micro_consulting_expert_details = 450;
    public static final int NT_search_balance = 460;


    private String video_imgpath = "";


    private int position;
    /**
     * Counts image upload results received in the current batch.
     */
    private int cishu = 0;
    private String image = "";


    int type = -1;


    private String videoPic;
    private static final String TAG = FragmentPersonalNew.class.getSimpleName();
    private static final int REQUEST_CODE = 1024;
    Unbinder unbinder;

    /**
     * 接收参数
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;
    private boolean mParam3;


    private String video_shichang = "";


    protected ZegoLiveRoom mZegoLiveRoom = null;
    private String roomID;


    private ArrayList<String> imglist2 = new ArrayList<String>();


    private boolean isRefresh;

    private List<Member_01215A> list3 = new ArrayList<>();


    private View view;
    private Intent intent;
    private DialogUtils dialogUtils;
    private PopupWindow popupWindow;

    private ItemLiViewAdapter adapter;
    private ItemLiViewAdapter[] arr;


    protected LoginBean loginBean;

    private Member_01215A liveBean;
    private Member_01152 userInfo;
    private String media_id;
    private UserListZhuYeBean.UserListBean userListBean = new UserListZhuYeBean.UserListBean();
    Boolean is_business = false;

    /**
     * Comment paging is 1-based. The handler resets this to 1 to reload from the start.
     */
    private int pageno = 1;
    private int pageSize = 0;

    private List<View> gridList = new ArrayList<>();

    /**
     * Saves the playback position unless the player reports state 5, then releases the player.
     * This way a later replay can resume from where it stopped.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (demoQSVideoView != null) {
                if (demoQSVideoView.getCurrentState() != 5) {
                    position = demoQSVideoView.getPosition();
                }

                demoQSVideoView.release();

            }

        }


    };

    private BaseViewPagerAdapter mBaseViewPagerAdapter;

    private String user_photo;

    private String mid;

    /**
     * Leaves ARG_PARAM3 unset, so onCreate falls back to its default of true.
     */
    public static FragmentPersonalNew newInstance(String param1, String param2) {
        FragmentPersonalNew fragment = new FragmentPersonalNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public static FragmentPersonalNew newInstance(String param1, String param2, boolean notyet) {
        FragmentPersonalNew fragment = new FragmentPersonalNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, notyet);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // Missing arguments default to true, so the two-argument newInstance yields mParam3 ==
            // true.
            mParam3 = getArguments().getBoolean(ARG_PARAM3, true);
        }

        // Registration happens once per fragment creation, so the handler methods receive events
        // from onCreate on.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loginBean = MyAccountModel.getInstance().getLoginBean();
        mZegoLiveRoom = ZegoApiManager.getInstance().getZegoLiveRoom();

        // Reads the "video_path" extra from the hosting activity's intent. This needs the fragment
        // to be attached at this point.
        intent = getActivity().getIntent();
        video_path = intent.getStringExtra("video_path");
        // The person shown is taken from the second constructor argument.
        mPersonId = mParam2;
    }


    /**
     * Worker threads started below pass this handler and report back with these message codes.
     * This handler uses the looper of the thread that created the fragment, so the view updates
     * here run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 24) {
                String result = (String) msg.obj;
                // Upload replies count as successful when the text contains "success" anywhere in
                // it.
                if (result.contains("success")) {
                    // Other screens learn of the new banner video through this event rather than a
                    // direct call.
                    EventBus.getDefault().post(new UpdatePersonalBannerVideoEvent());
                    Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
                }
            } else if (msg.what == 26) {
                String result = (String) msg.obj;
                if (result.contains("success")) {
                    EventBus.getDefault().post(new UpdatePersonalPhotoEvent());
                    Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
                }
            } else if (msg.what == 111) {
                //成功
                if (dialogUtils != null) {
                    // The dialog is nulled as well as dismissed, so the next progress message
                    // opens a new one.
                    dialogUtils.dismiss();
                    dialogUtils = null;
                }
                Gson gson = new Gson();

                String json2 = msg.getData().getString("result").toString();
                ShiPinShangChuanBean shiPinShangChuanBean = gson.fromJson(json2, ShiPinShangChuanBean.class);

                videoPic = shiPinShangChuanBean.getPic();
                videoUrl = shiPinShangChuanBean.getUrl();

                // A missing cover picture is reported as a repeated upload, and nothing after this
                // point runs.
                if (videoPic == null) {
                    Toast.makeText(getActivity(), "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String duration = shiPinShangChuanBean.getDuration();
                    SimpleDateFormat inputFormat;
                    // Picks the pattern by text length. Up to five characters is read as minutes
                    // and seconds, so "04:30" gives 270000. Anything longer is read as hours,
                    // minutes and seconds, so "01:02:03" gives 3723000.
                    if (duration.length() <= 5) {
                        inputFormat = new SimpleDateFormat("mm:ss");
                    } else {
                        inputFormat = new SimpleDateFormat("HH:mm:ss");
                    }

                    // Parsing in UTC makes getTime() equal the duration itself in milliseconds. In
                    // a local zone the zone offset would be added to the result.
                    inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date inputDate = inputFormat.parse(duration);
                        video_shichang = inputDate.getTime() + "";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    video_imgpath = shiPinShangChuanBean.getPic();

                    // The value is in milliseconds, so 300000 is the five-minute limit named in
                    // the toast. Exactly 300000 still passes.
                    if (Integer.parseInt(video_shichang) > 300000) {

                        Toast.makeText(getActivity(), "请上传少于5分钟的宣传片", Toast.LENGTH_SHORT).show();

                        return;
                    } else {
                        // Argument order for "trailer_mod" is user id, video URL, cover picture,
                        // then duration in milliseconds.
                        String[] videos = {MyAccountModel.getInstance().getLoginBean().getId(), videoUrl, video_imgpath, video_shichang};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", videos);
                        UserThread_01215 userThread = new UserThread_01215("trailer_mod", videos, handler);
                        Thread thread = new Thread(userThread.runnable);
                        thread.start();


                    }


                }


            } else if (msg.what == 112) {
                //失败
                if (dialogUtils != null) {
                    dialogUtils.dismiss();
                    dialogUtils = null;
                }
                ToastUtils.s(getActivity(), msg.getData().get("result").toString());
            } else if (msg.what == 113) {
                //进度条
                String result = msg.getData().get("result").toString();
                // Progress messages whose text contains "999" are dropped without creating or
                // updating the dialog.
                if (result.contains("999")) {
                    return;
                } else {
                    // Progress text has the form "<int>W_S_B<text>". The first message opens the
                    // dialog with the part after the separator. Later messages only parse the part
                    // before it, so "40W_S_B..." sets the bar to 40.
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getActivity().getFragmentManager(),
                                getActivity(),
                                4, result.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                    }
                }

            } else if (msg.what == 117) {
                try {
                    list3 = (ArrayList<Member_01215A>) msg.obj;
                    if (list3 != null && list3.size() > 0) {
                        clSkill.setVisibility(View.VISIBLE);
                        // A new player is created for every 117 message. prepare() runs
                        // synchronously on this thread before the listener is attached.
                        mPlayer = new MediaPlayer();
                        try {
                            tvProfession.setText("" + list3.get(0).getJob());
                            // The price string is read as a double and truncated toward zero, so
                            // "12.9" shows as 12.
                            int price = (int) Double.valueOf(list3.get(0).getPrice()).doubleValue();
                            tvPrice.setText(price + "豆/" + list3.get(0).getUnit());
                            tvOrder.setText(list3.get(0).getNum() + "次");
                            tvTime.setText(list3.get(0).getService_work() + "   " + list3.get(0).getService_time() + "可接单");
                            tvGoodAt.setText("" + list3.get(0).getHobby());
                            fileName = list3.get(0).getVoice();

                            mPlayer.setDataSource(fileName);
                            mPlayer.prepare();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                if (tvVoice != null) {
                                    // Shows the clip length in whole seconds, so 65400 ms shows as
                                    // '65'.
                                    tvVoice.setText("'" + mPlayer.getDuration() / 1000 + "'");
                                }
                            }
                        });
                    }
                    // Runs whether or not the skill list was empty, but is skipped if anything
                    // above throws outside the inner try.
                    initHttpAdmin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 1205001) {

                // Message 1205001 matches NT_request_one2one. Its map is keyed by
                // NT_micro_consulting_expert_details (450) for the user list and NT_search_balance
                // (460) for the balance JSON.
                HashMap<Integer, Object> hashMap = (HashMap<Integer, Object>) msg.obj;

                LogDetect.send("01205", "  NT_request_one2one 全部执行完毕！ " + ((ArrayList) hashMap.get(NT_micro_consulting_expert_details)).getClass().getName());

                ArrayList<User_01198> user_01198s = (ArrayList<User_01198>) hashMap.get(NT_micro_consulting_expert_details);
                // Only the first user in the list is used.
                User_01198 user_01198 = user_01198s.get(0);


                herInfo.setHeadPic(user_01198.getUser_photo());
                String voice_price = user_01198.getVoice_price();
                String videochat_price = user_01198.getVideochat_price();
                String money_result = (String) hashMap.get(NT_search_balance);
                JSONObject moneyJson = JSONObject.parseObject(money_result);

                // The balance reply's "success" value is comma-separated. Only its first two
                // fields are passed on, in that order.
                String[] strings = moneyJson.getString("success").split(",");


                onOnt2One(strings[0], strings[1], voice_price, videochat_price);
            } else if (msg.what == 232) {
                String result = (String) msg.obj;

                LogDetect.send_er(LogDetect.DataType.specialType, "result—232—this: ", "result");
                //添加评论成功
                JSONObject json = JSONObject.parseObject(result);
                if ("添加评论成功".equals(json.getString("success"))) {
                    // The page number is reset before initData4 runs, so the reload after a new
                    // comment starts from page 1.
                    pageno = 1;

                    initData4();
                }

            } else if (msg.what == 101) {

                String result = (String) msg.obj;


                // Each message carries the link of one uploaded image. Links are joined with
                // commas in arrival order, so three uploads build "a", then "a,b", then "a,b,c".
                if (cishu == 0) {
                    image = result;
                } else {
                    image = image + "," + result;

                }


                cishu++;
                // The album request is sent only once the count reaches imglist2.size(). The
                // counter then returns to zero so the next batch starts a new list.
                if (cishu == imglist2.size()) {
                    //取出上传到服务器的图片链接

                    String[] photos = {MyAccountModel.getInstance().getLoginBean().getId(), image};
                   LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", photos);
                    UserThread_01215 userThread = new UserThread_01215("photo_album_add", photos, handler);
                    Thread thread = new Thread(userThread.runnable);
                    thread.start();
                    cishu = 0;

                }
            }
        }

    };


    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int position, String s) {


        }


    };
    private int curIndex = 0;

}
