package com.dalritor.zego.rongmeiti.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.rongemeiti.RongMeiTiZhiBoXinXiBean;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.dalritor.zego.wigte.BottomEditTextDialog;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateRoomUserCountEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.model.UserBean;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_yinyue;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 融媒体-连麦
 */

public class RongMeiTiLianMaiFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.room_people)
    TextView tvRoomPeople;
    @BindView(R.id.play_mc)
    ImageView ivPlayMc;
    @BindView(R.id.v_root_view)
    CoordinatorLayout vRootView;

    private View view;
    private EasyPopup mGoodsPop;

    /***************屏幕大小**************/
    public int mScreenWidth = 0;
    public int mScreenHeight = 0;

    public boolean isJingXiang = false;
    public  boolean isEnableTorch = false;
    public  boolean isSetFrontCam = false;
    public  boolean isEnableMic = true;


    private List<Bean_wenhuaquan_yinyue> mcBeanList;
    private String mRoomID;
    private String fromUserID;
    private UserBean itemBean;

    public LoginBean loginBean;
    private PopupWindow mPopWindow;
    private CommonPopupWindow popupWindow;


    //拉流列表
    LinearLayout llViewList;
    //直播View
    public ViewLive vlBigView;
    //记录拉流地址
    protected ArrayList<String> mOldSavedStreamList;
    //直播间成员
    public List<UserBean> listUser_2;
    //即构SDK
    public ZegoLiveRoom mZegoLiveRoom;
    //直播信息
    private RongMeiTiZhiBoXinXiBean boXinXiBean;
    private String mediaId;
    private String userName;
    private String userPhoto;


    private boolean isUsbLianMai;//是否是Usb连麦
    protected LinkedList<ViewLive> mListViewLive;
    /**
     * Fields keep the caller's objects as passed. initData adds to listUser_2, so that addition is
     * visible to whoever holds the same list.
     */
    public RongMeiTiLianMaiFragment(LinearLayout llViewList, ViewLive vlBigView, ArrayList<String> mOldSavedStreamList, List<UserBean> listUser, ZegoLiveRoom mZegoLiveRoom,RongMeiTiZhiBoXinXiBean boXinXiBean,String mediaId,String userName,String userPhoto,boolean isUsbLianMai,LinkedList<ViewLive> mListViewLive) {
        this.llViewList=llViewList;
        this.vlBigView=vlBigView;
        this.mOldSavedStreamList=mOldSavedStreamList;
        this.listUser_2=listUser;
        this.mZegoLiveRoom=mZegoLiveRoom;
        this.boXinXiBean=boXinXiBean;
        this.mediaId=mediaId;
        this.userName=userName;
        this.userPhoto=userPhoto;
        this.isUsbLianMai=isUsbLianMai;
        this.mListViewLive=mListViewLive;
        // A null member list becomes an empty list, so initData can add to it and count it without
        // a null check.
        if(listUser==null){
            this.listUser_2=new ArrayList<>();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the subscriber below receive UpdateRoomUserCountEvent.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(UpdateRoomUserCountEvent event) {
        // the action is checked but nothing is updated here
        "ADD".equals(event.getAction());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideBottomUIMenu();
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        // getRealMetrics counts the full physical display, including system bar areas. Every popup
        // height below is derived from mScreenHeight.
        mWindowManager.getDefaultDisplay().getRealMetrics(metric);
        mScreenWidth = metric.widthPixels;
        mScreenHeight = metric.heightPixels;

        // The screen size must be set first, because the popups built later read mScreenHeight.
        initData();
        initView();
        initPublish();
    }

    /**
     * Each call appends the logged-in user to listUser_2 without checking whether that user is
     * already there.
     */
    public void initData() {

        loginBean = MyAccountModel.getInstance().getLoginBean();
        mRoomID=boXinXiBean.getRoom_id();

        // 初始化直播间内,主播和用户信息
        fromUserID = boXinXiBean.getUser_id();
        // The anchor's entry combines the id from the live info with the name and photo given to
        // the constructor.
        itemBean = new UserBean(fromUserID, userName, userPhoto);

        UserBean userBean = new UserBean(loginBean.getUser_id(), loginBean.getNickname(), loginBean.getUser_photo());
        listUser_2.add(userBean);
        // The count includes the user just added. For example, three members passed in shows
        // "在线：4".
        tvRoomPeople.setText("在线：" + listUser_2.size());
    }


    /// 设置悬浮框设置
    public View.OnClickListener settingOnClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            View view = getLayoutInflater().inflate(R.layout.pop_item_setting, null);
            // The popup is full width and a quarter of the screen tall. For example, a height of
            // 1920 gives 480.
            final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight / 4, true);
            LinearLayout llMeiyan = (LinearLayout) view.findViewById(R.id.meiyan);
            LinearLayout llLvjing = (LinearLayout) view.findViewById(R.id.lvjing);
            LinearLayout llHongbao = (LinearLayout) view.findViewById(R.id.hongbao);
            LinearLayout llFanZhuan = (LinearLayout) view.findViewById(R.id.fanzhuan);
            LinearLayout llMaiKeFeng = (LinearLayout) view.findViewById(R.id.maikefeng);
            LinearLayout llHeiMingDan = (LinearLayout) view.findViewById(R.id.heimingdan);
            LinearLayout llGuanLiYuan = (LinearLayout) view.findViewById(R.id.guanliyuan);
            LinearLayout llYinXiao = (LinearLayout) view.findViewById(R.id.yinxiao);
            LinearLayout llJingXiang = (LinearLayout) view.findViewById(R.id.jingxiang);
            LinearLayout llShouDianTong = (LinearLayout) view.findViewById(R.id.shoudiantong);


            final ImageView ivMaiKeFeng = (ImageView) view.findViewById(R.id.iv_maikefeng);
            ImageView ivYinXiao = (ImageView) view.findViewById(R.id.iv_yinxiao);
            ImageView ivJinXiang = (ImageView) view.findViewById(R.id.iv_jingxiang);
            ivMaiKeFeng.setImageResource(isEnableMic ? R.mipmap.lzl_jingyin : R.mipmap.lzl_maikefeng_off);

            llShouDianTong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Torch, mirror, camera and mic states live only in these fields, which start
                    // at their declared values. Each tap flips the field and pushes the new value
                    // to the SDK.
                    isEnableTorch = !isEnableTorch;
                    mZegoLiveRoom.enableTorch(isEnableTorch);
                }
            });
            llJingXiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isJingXiang = !isJingXiang;
                    // The SDK result is only logged. isJingXiang stays flipped even when the call
                    // returns false.
                    boolean flag = mZegoLiveRoom.enablePreviewMirror(isJingXiang);
                    Log.e("zego","镜像："+flag);
                }
            });

            llMeiyan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // The settings popup is closed before the check below, so a tap while another
                    // popup is open closes settings and opens nothing new.
                    mPopWindow.dismiss();
                    if (popupWindow != null && popupWindow.isShowing())
                        return;

                    // For example, a screen height of 1920 gives 1920 / 4 + 100 = 580.
                    popupWindow = new CommonPopupWindow.Builder(mContext)
                            .setView(R.layout.zego_meiyan)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight / 4 + 100)
                            .setViewOnclickListener(RongMeiTiLianMaiFragment.this)
                            .create();
                    // v here is the settings button passed to the outer onClick, not the tapped
                    // row. The negative y offset (popup height plus row height) lifts the new
                    // popup above that button.
                    popupWindow.showAsDropDown(v, 0, -(popupWindow.getHeight() + clicked.getMeasuredHeight()));
                }
            });
            llLvjing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    mPopWindow.dismiss();
                    if (popupWindow != null && popupWindow.isShowing())
                        return;

                    // For example, a screen height of 1920 gives 1920 / 4 - 110 = 370.
                    popupWindow = new CommonPopupWindow.Builder(mContext)
                            .setView(R.layout.view_lvjing)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight / 4 - 110)
                            .setViewOnclickListener(RongMeiTiLianMaiFragment.this)
                            .create();
                    popupWindow.showAsDropDown(v, 0, -(popupWindow.getHeight() + clicked.getMeasuredHeight()));
                }
            });
            llHongbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            llFanZhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isSetFrontCam = !isSetFrontCam;
                    mZegoLiveRoom.setFrontCam(isSetFrontCam);
                }
            });
            llMaiKeFeng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isEnableMic = !isEnableMic;
                    mZegoLiveRoom.enableMic(isEnableMic);
                    ivMaiKeFeng.setImageResource(isEnableMic ? R.mipmap.lzl_jingyin : R.mipmap.lzl_maikefeng_off);
                }
            });
            llHeiMingDan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            llGuanLiYuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            llYinXiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    mPopWindow.dismiss();
                    if (popupWindow != null && popupWindow.isShowing())
                        return;

                    // This is two thirds of the screen. For example, a screen height of 1920 gives
                    // 1920 - 640 = 1280.
                    popupWindow = new CommonPopupWindow.Builder(mContext)
                            .setView(R.layout.zego_yinxiao)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight - mScreenHeight / 3)
                            .setViewOnclickListener(RongMeiTiLianMaiFragment.this)
                            .create();
                    popupWindow.showAsDropDown(v, 0, -(popupWindow.getHeight() + clicked.getMeasuredHeight()));
                }
            });

            mPopWindow.setFocusable(true);
            // The popup is anchored to the bottom and centered horizontally, then shifted 252 px
            // to the right.
            mPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);

            // Closing the settings popup resets the activity window alpha to fully opaque.
            mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    mActivity.getWindow().setAttributes(lp);

                }
            });
        }
    };

    int number = 50;
    /**
     * Only what == 1 is handled. Its obj is a JSON array string, which replaces mcBeanList before
     * the popup opens on ivPlayMc. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    Handler handler2 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                String result = (String) msg.obj;
                Gson gson = new Gson();
                mcBeanList = gson.fromJson(result, new TypeToken<ArrayList<Bean_wenhuaquan_yinyue>>() {
                }.getType());
                setMcPop(ivPlayMc);
            }
            return false;
        }
    });

    /// 商品
    public View.OnClickListener goodsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mGoodsPop.showAtAnchorView(vRootView, 4, 0, 0, 0);
            startRequestData(1001);
        }
    };

    private int giftSortPage = 1;

    Timer timerGZ = new Timer();

    /**
     * Any message refreshes the follow view. Exceptions are caught here so a failed update does
     * not escape the looper.
     */
    Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                setGuanZhu(tvGuanzhu);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /// 评论
    public View.OnClickListener etInputTextOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            BottomEditTextDialog bottomEditTextDialog = new BottomEditTextDialog("我要发言", mContext, true, true);
            bottomEditTextDialog.show();
            bottomEditTextDialog.sendBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read from the dialog again inside the callback. It is shown
                    // locally only when errorCode is 0, and the dialog is dismissed on success and
                    // on failure.
                    mZegoLiveRoom.sendRoomMessage(1, 1, bottomEditTextDialog.getMsg(),
                            new IZegoRoomMessageCallback() {
                                @Override
                                public void onSendRoomMessage(int errorCode, String roomID, long messageID) {
                                    if (errorCode == 0) {
                                        doSendRoomMsg(bottomEditTextDialog.getMsg());
                                        recordLog("MySelf: 发送房间消息成功, roomID:" + roomID);
                                    } else {
                                        recordLog("MySelf: 发送房间消息失败, roomID:" + roomID + ", messageID:" + messageID);
                                    }
                                    bottomEditTextDialog.dismiss();
                                }
                            });
                }
            });

        }
    };
    protected LinkedList<String> mListLog = new LinkedList<>();
}
