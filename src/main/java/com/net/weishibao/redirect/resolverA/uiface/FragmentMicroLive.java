/*
 * Runs a live-channel screen. On first display it binds the tab labels, a three-page ViewPager of
 * child fragments and a horizontal category menu, then starts two background UserThread_01152
 * requests whose results come back through the shared handler. Tab taps and page swipes both go
 * through updateImage, so labels and page stay in step. The broadcast button passes login,
 * permission and authentication checks before a three-choice popup starts ZEGOActivity, with its
 * extras set by the choice or by a selected notice. initHttpRenZheng and IsVip chain server checks
 * that end in ZEGOActivity or a dialog, and a province/city/area asset fills three parallel lists
 * for an options picker.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.dalritor.zego.ZEGOActivity;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.dalritor.zego.videocapture.VideoCaptureFactoryDemo;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent11;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.interface4.media_Adapter_daohang_01152;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.uiface.FenleiManager_01152;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.bean.NoticeBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.activity.LivePlaybackListActivity;
import com.net.weishibao.widget.view.popup.NoticeListPopup;
import com.squareup.picasso.Picasso;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.zego.zegoavkit2.ZegoExternalVideoCapture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View lookup, listeners and network requests are set up in onLazyInitView rather than
 * onCreateView, so every field bound there stays null until that callback runs. The fragment is
 * itself the click listener for all the buttons registered in onLazyInitView.
 */
public class FragmentMicroLive  extends SupportFragment implements View.OnClickListener {

    private String mParam1;
    private String mParam2;

    /**
     * Root of the inflated layout; every findViewById in this class searches from it, so it must
     * be set by onCreateView before onLazyInitView runs.
     */
    private View message_view;
    /**
     * Gets its adapter and item-click listener only when handler receives message 222 with a
     * non-empty list.
     */
    HorizontalListView caidan;
    private AutoScrollViewPager auto;
    private TextView zuixin, zuire, tuijian;
    private ImageView classify, kaibo, ivSeach, zuji;
    private Context context;
    private BaseViewPagerAdapter mBaseViewPagerAdapter;
    /**
     * Click callback handed to the carousel adapter built in initData.
     */
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int position, String msg) {
        }
    };
    private media_Adapter_daohang_01152 adapter;
    /**
     * list2 holds the category entries delivered with message 222; list3 holds the identity
     * entries delivered with message 10.
     */
    private ArrayList<Member_01152> list2, list3;
    private EditText edit_text;
    private Thread mThread;
    /**
     * Reused as the request selector; each UserThread_01152 takes its value when it is
     * constructed, so reassigning it afterwards does not affect a thread already built.
     */
    private String mode = "";
    private VideoCaptureFactoryDemo.CaptureOrigin captureOrigin;
    private VideoCaptureFactoryDemo factory;
    /**
     * Set only by setVideoCapture; onDestroy uses a non-null value as the sign that a capture
     * factory was registered.
     */
    private ZegoExternalVideoCapture videoCapture;
    /**
     * Rebuilt on each call to showPopupspWindow_woyaorenzheng; every button handler in that popup
     * dismisses it.
     */
    private PopupWindow popupWindow;
    private int show_hide = 0;
    /**
     * identity_status and phone_status are copied from the first element of list3 when message 10
     * arrives.
     */
    private String identity_status;
    private String phone_status;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Stores both values in the arguments bundle rather than in fields, so they are restored when
     * the system recreates the fragment; onCreate reads them back.
     */
    public static FragmentMicroLive newInstance(String param1, String param2) {
        FragmentMicroLive fragment = new FragmentMicroLive();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor, in which case
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Cached for later use by the Picasso loader in initData and by the intents started in
        // onClick.
        context = getActivity();
        // Inflated with a null parent, so the view is returned unattached and the fragment
        // framework adds it to the container.
        message_view = inflater.inflate(com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_weizhibo_01152, null);

        return message_view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Every view below must be bound before initView, because initView's setCurrentItem(1)
        // fires onPageSelected, which calls updateImage and recolors tuijian, zuixin and zuire.
        edit_text = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.edit_text);

        tuijian = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tuijian);
        tuijian.setOnClickListener(this);
        caidan = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.caidan);
        zuixin = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zuixin);
        zuixin.setOnClickListener(this);
        zuire = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zuire);
        zuire.setOnClickListener(this);
        kaibo = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.kaibo);
        kaibo.setOnClickListener(this);
        classify = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.classify);
        classify.setOnClickListener(this);
        zuji = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zuji);
        zuji.setOnClickListener(this);
        ivSeach = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_seach);
        ivSeach.setOnClickListener(this);
        edit_text = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.edit_text);

        // initPopuView must run here, before any tap on kaibo, because the click path ends in
        // mSelectPopup.show().
        initView();
        initPopuView();
        // Parses the region asset synchronously on this thread, so the picker lists are full
        // before showPickerView can be used.
        initJsonData();
//        对轮播图进行设置
        auto = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.personal_carousel);
        // Builds the carousel adapter, whose image loader uses the context cached in onCreateView.
        initData();
//        获取一级栏目
        mode = "biaoti";
        // First request uses mode "biaoti" and the current login id; the thread reports back
        // through handler, whose switch handles codes 222 and 10.
        UserThread_01152 userThread_01152 = new UserThread_01152(mode, new String[]{MyAccountModel.getInstance().getLoginBean().getId()},handler);
        new Thread(userThread_01152.runnable).start();
        // Reassigned only after the first UserThread_01152 was built, so the two threads carry
        // different modes.
        mode = "search_renzheng";
        UserThread_01152 userThread_011522 = new UserThread_01152(mode, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, handler);
        new Thread(userThread_011522.runnable).start();
    }

    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;

    /**
     * Builds the three tab pages in index order 0, 1, 2, which updateImage maps to tuijian, zuixin
     * and zuire respectively.
     */
    private void initView() {
        mViewPager = message_view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.vpager_four);
        fragments = new ArrayList<>();

        Fragment_weizhibo02_01215 fragmentOne = new Fragment_weizhibo02_01215("推荐");
        Fragment_weizhibo02_01215 fragmentTwo = new Fragment_weizhibo02_01215("最新");
        Fragment_weizhibo02_01215 fragmentThree = new Fragment_weizhibo02_01215("最热");
        fragments.add(fragmentOne);
        fragments.add(fragmentTwo);
        fragments.add(fragmentThree);
        // Uses the child fragment manager so the pages are owned by this fragment rather than by
        // the activity.
        mViewPager.setAdapter(new MyViewPageAdapt_01066(getChildFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            //左右滑动
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            //页面选中
            @Override
            public void onPageSelected(int i) {
                // Keeps the label colors in step with swipes; updateImage's own setCurrentItem
                // then targets the page already current.
                updateImage(i);
            }

            //状态切换
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Moving from the default page 0 to page 1 fires onPageSelected(1), so zuixin starts
        // highlighted and the second tab is shown first.
        mViewPager.setCurrentItem(1);

    }

    /**
     * 高亮选中的标签并切换到对应页面
     *
     * @param position
     */
    private void updateImage(int position) {
        // All three labels are reset to black first so exactly one ends highlighted; any position
        // other than 0 or 1 highlights zuire.
        tuijian.setTextColor(getResources().getColor(R.color.colorBlack));
        zuixin.setTextColor(getResources().getColor(R.color.colorBlack));
        zuire.setTextColor(getResources().getColor(R.color.colorBlack));
        if (position == 0) {
            tuijian.setTextColor(getResources().getColor(R.color.colorBlue1));
        } else if (position == 1) {
            zuixin.setTextColor(getResources().getColor(R.color.colorBlue1));
        } else {
            zuire.setTextColor(getResources().getColor(R.color.colorBlue1));
        }
        // Also switches the page, which is how a label tap in onClick changes the visible
        // fragment.
        mViewPager.setCurrentItem(position);
    }

    private void initData() {
        // Subclasses the carousel adapter with an image loader that treats each item as a URL for
        // Picasso and a subtitle hook that leaves the text view unchanged.
        mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(context, listener) {


            @Override
            public void loadImage(ImageView imageView, int position, String obj) {

                Picasso.with(context).load(obj).into(imageView);
            }

            @Override
            public void setSubTitle(TextView tv_sub_title, int position, String sub_title) {
            }
        };

    }

    @Override
    public void onClick(View v) {

        // Each label tap maps to a fixed page index: tuijian 0, zuixin 1, zuire 2.
        switch (v.getId()) {

            case com.net.weishibao.redirect.resolverD.interface4.R.id.zuixin:
                updateImage(1);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.zuire:
                updateImage(2);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.tuijian:
                updateImage(0);
                // Runs after updateImage(0), so this color replaces the colorBlue1 that
                // updateImage just applied to tuijian.
                tuijian.setTextColor(getResources().getColor(R.color.app_blue_hightlight));
                // Posts an event with an empty string, while showPickerView posts the same event
                // type carrying the selected city name.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent11(""));

                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.iv_seach:
                // Opens search with empty search text and pindao_id "11", the same channel value
                // used for the other screens this fragment starts.
                Intent intent = new Intent(context,Weizixun_search_Zong_01198.class);
                intent.putExtra("search_content","");
                intent.putExtra("pindao_id","11");
                context.startActivity(intent);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.classify:
                // Shows the category panel anchored on the classify icon.
                FenleiManager_01152.getInstance().ShowGiftPannel(getActivity(), classify, true);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.zuji:
                // Opens the playback list filtered by the same channel value "11".
                startActivity(new Intent(context, LivePlaybackListActivity.class)
                        .putExtra("channel", "11"));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.kaibo:
                // Three nested gates: login, then granted permissions, then the authentication
                // check; only isPassed true shows the broadcast choices, and every failing gate
                // ends here without further action.
                LoginUtil.checkLogin(getActivity(), () -> {
                    CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                        @Override
                        public void onGranted() {
                            AuthenticatedUserOrVip authenticatedUserOrVip = new AuthenticatedUserOrVip();
                            authenticatedUserOrVip.isAuthenticated(getActivity(), true, new AuthenticatedUserOrVip.SuccessCallBack() {
                                @Override
                                public void isPassed(boolean isPassed) {
                                    if (isPassed) {
                                        mSelectPopup.show();
                                    }
                                }
                            });
                        }
                    });
                });
                break;
            default:
                break;
        }
    }

    BasePopupView mSelectPopup;
    private NoticeListPopup mNoticeListPopup;
    private BasePopupView mXPopu;

    private void initPopuView() {
        // Center list with an empty title and three choices; position 0 starts ZEGOActivity for
        // the phone camera, 1 opens the notice list, and any other position starts ZEGOActivity
        // with isUSB true.
        mSelectPopup = new XPopup.Builder(getActivity())
                .asCenterList(
                        "",
                        new String[]{"本手机摄像头开播",
                                "选择直播预告开播",
                                "采集外接设备开播"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                                    intent.putExtra("channelId", "11");
                                    startActivity(intent);
                                } else if (position == 1) {
                                    // mXPopu wraps mNoticeListPopup; starting from a notice goes
                                    // through that list's click listener.
                                    mXPopu.show();
                                } else {
                                    Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                                    intent.putExtra("channelId", "11");
                                    intent.putExtra("isUSB", true);
                                    startActivity(intent);
                                }
                            }
                        });
        //预告列表，每个人只能获取自己的预告
        mNoticeListPopup = new NoticeListPopup(getActivity(), "MD_11_" + MyAccountModel.getInstance().getLoginBean().getId());
        //选择了直播预告的开播事件
        mNoticeListPopup
                .setNoticeListClickListener(new NoticeListPopup
                        .NoticeListClickListener() {
                    @Override
                    public void onClick(View v, NoticeBean bean) {
                        // A null bean means no notice was selected, so a toast is shown and the
                        // notice popup stays open.
                        if (bean != null) {
                            Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                            intent.putExtra("channelId", "11");
                            intent.putExtra("isNotice", true);
                            // The notice id, cover, title and isUSB flag are all taken from the
                            // chosen notice, so a notice can also start external-device capture.
                            intent.putExtra("mNoticeId", bean.getId());
                            intent.putExtra("mCoverPath", bean.getOwn_photo());
                            intent.putExtra("mRoomName", bean.getTitle());
                            intent.putExtra("isUSB", bean.isUSB());
                            startActivity(intent);
                            // Closed after starting the activity so the list is not left open
                            // behind it.
                            mXPopu.dismiss();

                        } else {
                            ToastUtil.showFail("请选择一项");
                        }
                    }


                });


        // Must be built after mNoticeListPopup, which asCustom wraps; dragging is off and a tap
        // outside closes it.
        mXPopu = new XPopup.Builder(getActivity())
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(true)
                .asCustom(mNoticeListPopup);
    }

    /**
     * Asks searchUserMember about the login id and reads the first object of the returned array.
     * is_member maps "0" to 2, "1" to 1 and "2" to 0; types 0 and 1 start ZEGOActivity, type 2
     * shows the upgrade dialog. Any other value leaves memberType at -1 and nothing happens, as
     * does a missing key.
     */
    public void IsVip() {
//        会员判断
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String rete) {
                try {
                    JSONArray jsonArray = new JSONArray(rete);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (!jsonObject.isNull("is_member")) {
                        int memberType = -1;
                        switch (jsonObject.getString("is_member")) {
                            case "0":
                                memberType = 2;
                                break;
                            case "1":
                                memberType = 1;
                                break;
                            case "2":
                                memberType = 0;
                                break;
                        }
                        // Worked case: is_member "2" becomes memberType 0 and falls into the
                        // shared launch branch with case 1.
                        switch (memberType) {
                            case 0:
                            case 1:
                                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                                intent.putExtra("channelId", "11");
                                startActivity(intent);
                                break;
                            case 2:
                                // Fetched lazily from DialogUtils.getInstance() and cached in the
                                // field for later calls.
                                if (dialogUtils == null) {
                                    dialogUtils = DialogUtils.getInstance();
                                }
                                // onQueDingClick opens the certification popup anchored on the
                                // tapped view; onQuXiaoClick opens Wodechaojivip_01215. Both close
                                // the dialog first.
                                dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 1, "只有人才、专家认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                                    @Override
                                    public void onQueDingClick(View v) {
                                        dialogUtils.dismiss();
                                        showPopupspWindow_woyaorenzheng(v);
                                    }

                                    @Override
                                    public void onQuXiaoClick(View v) {
                                        dialogUtils.dismiss();
                                        Wodechaojivip_01215.start(getActivity());
                                    }
                                });
                                break;
                        }

                    }
                } catch (Exception e) {
                    // Parse failures, an empty array and a non-array body all end here with only a
                    // stack trace, so nothing is shown to the user.
                    e.printStackTrace();
                }
            }

            // Request failures are ignored, so no feedback is given.
            @Override
            public void error(String msg) {

            }
        });
    }

    private DialogUtils dialogUtils;

    /**
     * Checks one identity type on the server for the login stored in SPUtil. state "1" starts
     * ZEGOActivity; state "0" for cheak_id "4" retries with "3", and state "0" for any other id
     * falls through to IsVip. Example: "4" returns 0, "3" returns 0, then IsVip decides. cheak_id
     * must be non-null because of the equals call.
     */
    private void initHttpRenZheng(String cheak_id) {
        LoginBean login = SPUtil.getLogin(getContext(), SPUtil.UserLogin);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserIdentity, new String[]{login.getId(), cheak_id}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String rete) {
                try {
                    JSONObject jsonObject = new JSONObject(rete);
                    // Responses without "state", or with a value other than "0" or "1", end the
                    // chain silently.
                    if (!jsonObject.isNull("state")) {
                        switch (jsonObject.getString("state")) {
                            case "1":
                                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                                intent.putExtra("channelId", "11");
                                startActivity(intent);
                                break;
                            case "0":
                                if (cheak_id.equals("4")) {
                                    initHttpRenZheng("3");
                                } else {
                                    IsVip();
                                }
                                break;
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

    /**
     * Shows a centered popup with six certification entries; each button starts its own screen and
     * then dismisses the popup. Three of them reuse Weizixun_zhuanjiashenqing_01198 and differ
     * only in the TAGESGD extra.
     */
    public void showPopupspWindow_woyaorenzheng(View v) {
        //设置PopupWindow的View
        View view2 = LayoutInflater.from(getActivity()).inflate(com.net.weishibao.redirect.resolverD.interface4.R.layout.zhuyexiala_renzheng_01215, null);
        view2.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zhuanjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        view2.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.meiti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Rongmeiti_meitirenzheng_01215.class);
                intent.putExtra("TAGESGD", "上传营业执照图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        view2.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.mingshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the certification screen through GlobalUtil_01205 with renzheng_type ""
                // and yiji_id 7 as extras.
                GlobalUtil_01205.startActivity(getActivity(), Activity_WeiJiangTang_RenZheng_01205.class,
                        KeyValuePair.Make("renzheng_type", ""),
                        KeyValuePair.Make("yiji_id", 7));
                popupWindow.dismiss();
            }
        });
        view2.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.huodong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        view2.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.rencai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), shenqingruku_01182.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        view2.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.shangjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        // Focusable is set in the constructor and again below; a focusable popup takes key and
        // touch input away from the window beneath it.
        popupWindow = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置焦点可聚焦
        popupWindow.setFocusable(true);
        //弹出时背景变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is shown; the dismiss
        // listener restores it to 1.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        //设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Attached after showAtLocation; it restores the window's alpha on every kind of
        // dismissal, including button handlers and outside taps.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Shares a registration link for the login stored in SPUtil, with the nickname put before the
     * register text. The URL is shareRegister followed by register?userid= and the login id, then
     * &pid= and user_id, so id 5 and user_id 9 give register?userid=5&pid=9.
     */
    public void showPopupspWindow_fenxiang(View v) {
//        分享注册链接
        LoginBean dblogin = SPUtil.getLogin(getActivity().getApplicationContext(), SPUtil.UserLogin);
        new ShareUtils(getActivity().getApplicationContext(), getActivity())
                .setTitle(getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.title_register))
                .setText(dblogin.getNickname() + getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.text_register))
                .setShareImage(dblogin.getUser_photo())
                .setShareLocalImage(com.net.weishibao.redirect.resolverD.interface4.R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register?userid=" + dblogin.getId() + "&pid=" + dblogin.getUser_id())
                .showShare(v);
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds the
     * fragment; the background request threads post here, and the handler code touches views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Category list from the "biaoti" request; a null or empty list is logged and the
                // menu keeps no adapter.
                case 222:
                    list2 = (ArrayList<Member_01152>) msg.obj;
                    if (list2 == null || list2.size() == 0) {
                        LogDetect.send(LogDetect.DataType.specialType, "微讲堂二级分类出错: ", "微讲堂二级分类出错!!");
                        return;
                    }
                    // The adapter is given this handler as well, so it can post messages back
                    // here.
                    adapter = new media_Adapter_daohang_01152(getActivity(), list2, handler);
                    caidan.setAdapter(adapter);
                    // A menu tap recolors tuijian to the main color and marks the tapped entry as
                    // selected before redrawing the list.
                    caidan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            tuijian.setTextColor(getResources().getColor(R.color.app_main_color));
                            adapter.setCurrentItem(position);
                            adapter.notifyDataSetChanged();

                        }
                    });

                    break;
                // Identity list from the second request; only its first entry is read for the
                // identity and phone status.
                case 10:
                    list3 = (ArrayList<Member_01152>) msg.obj;
                    LogDetect.send("身份认证返回的集合", list3);
                    if (list3.size() == 0||list3 == null) {
                        return;
                    }
                    identity_status = list3.get(0).getIdentity_status();
                    LogDetect.send("身份认证", identity_status);
                    phone_status = list3.get(0).getPhone_status();
                    LogDetect.send("手机认证", phone_status);
                    break;
            }
        }

    };


    /**
     * Three parallel picker levels: options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the area names of city c of that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String selectedCity;//选中的市
    private String selectedArea;
    /**
     * Message codes sent by initJsonData and parseData; the handler's switch only acts on 222 and
     * 10, so these pass through unhandled.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;


    /**
     * The picker is given only the province and city levels; every city's area list holds at least
     * one entry, so reading index options3 of it stays valid when that index is 0.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedCity = options2Items.get(options1).get(options2);
                // Example: province 0 and city 1 read options2Items.get(0).get(1) as the city and
                // options3Items.get(0).get(1).get(0) as the area.
                selectedArea = options3Items.get(options1).get(options2).get(options3);
                String city = options1Items.get(options1).getPickerViewText();
                String area = options2Items.get(options1).get(options2);

                // Posts the chosen city name with the same event type the tuijian tap posts with
                // an empty string.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent11(selectedCity));

            }
        })

                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)

                .build();
        // Passing two lists gives a two-column picker of province and city.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }


    /**
     * Reads province.json from assets, maps each element to JsonBean, then builds the city and
     * area levels in matching order. Example: a province with cities A (areas a, b) and B (no
     * areas) adds [A, B] to options2Items and [[a, b], [""]] to options3Items.
     */
    private void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        //  获取json数据
        String JsonData = getJson(getActivity(), "province.json");
        // An unreadable asset or bad JSON yields whatever entries parsed before the failure, so
        // the loops below may see an empty list.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // The three lists share one index per province and per city, so items must be appended in
        // this same nested order.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Ensures each city has at least one area entry, so the second- and
                    // third-level lists keep equal lengths.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Sent after all three lists are filled.
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Maps each array element through Gson by re-serializing it to a string. On any exception it
     * posts MSG_LOAD_FAILED and returns the entries collected so far; input that is not a JSON
     * array returns an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);

            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // A non-object element gives a null from optJSONObject, which ends the loop
                // through the catch while keeping the earlier entries.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Reads an asset as text and joins the lines without separators, which keeps JSON valid
     * because line breaks are only whitespace there. On an IOException, such as a missing asset,
     * it returns whatever was read before the failure.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Registers a camera capture factory with ZegoExternalVideoCapture at index 0. captureOrigin
     * is fixed to Camera just before the test, so the registration branch always runs, and the
     * activity is given to the factory for the cases that need it.
     */
    public void setVideoCapture() {
        videoCapture = new ZegoExternalVideoCapture();
        // 如果没有设置采集类型，默认是摄像头预览采集，
        captureOrigin = VideoCaptureFactoryDemo.CaptureOrigin.CaptureOrigin_Camera;
        if (captureOrigin != VideoCaptureFactoryDemo.CaptureOrigin.CaptureOrigin_Screen) {
            // 实例化 factory
            factory = new VideoCaptureFactoryDemo(captureOrigin);
            // 对于部分应用场景，可以注册 context 方便sdk内使用，如果是用硬件解码需要在创建的同时设置所在的activity
            factory.setContext(getActivity());
            ZegoExternalVideoCapture.setVideoCaptureFactory(factory, 0);
        }
    }

    /**
     * Unregisters the factory at index 0 only if setVideoCapture ran, which is shown by
     * videoCapture being non-null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放外部采集
        if (videoCapture != null) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, 0);
        }

    }
}
