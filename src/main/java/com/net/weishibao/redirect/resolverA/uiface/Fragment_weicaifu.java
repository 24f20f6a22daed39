/*
 * Builds the personal-center tab: it inflates one layout, sends every clickable row and icon to a
 * single onClick switch that opens the matching screen, and fills the header from background
 * requests. The profile request runs on a worker thread through UserThread_01152. Its reply
 * reaches the handler as message 152 and sets the avatar, nickname, ID, counts and role text. The
 * flags is_business and is_talent are set by handler messages 143 and 114 and by OKGOUtils
 * callbacks, and they later choose which screen the order and publish rows open. The profile is
 * fetched again on every onResume and on each UpdateLoginEvent with isUpdate 1, received through
 * EventBus between onCreate and onDestroy.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.baidu.arview.utils.GlideUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.ShareHelp;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.MyActivityListActivity;
import com.net.weishibao.widget.view.activity.MyDraftActivity;
import com.net.weishibao.widget.view.activity.MyFavoriteActivity;
import com.net.weishibao.widget.view.activity.MyTicketReleaseListActivity;
import com.net.weishibao.widget.view.activity.OfficialEventsActivity;
import com.net.weishibao.widget.view.activity.OrderForGoodsActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.ShoppingCartActivity;
import com.net.weishibao.widget.view.activity.WebActivity;
import com.net.weishibao.widget.view.dialog.LoginAdminDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 */
public class Fragment_weicaifu extends SupportFragment implements View.OnClickListener {
    /**
     * Bundle keys that newInstance uses to store its two strings and that onCreate uses to read
     * them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private TextView friend_num;
    private TextView attention_num;
    private TextView fans_num;
    private LinearLayout friends;
    private LinearLayout fans;
    private LinearLayout attention;
    private RelativeLayout my_wallet;
    private RelativeLayout software_settings;
    private RelativeLayout official_certification;
    private RelativeLayout safe_exit;
    private LinearLayout operate_sign;
    private LinearLayout operate_word;
    private LinearLayout operate_photo;
    private LinearLayout operate_video;
    private RelativeLayout go_publish;
    private RelativeLayout wodezhuye;
    private RelativeLayout my_attention;
    private RelativeLayout share_distribution;
    private RelativeLayout help_center;
    private RelativeLayout advertising_upload;
    private LinearLayout zhuanqian;
    private String mParam1;
    private String mParam2;
    private RoundImageView touxiang;
    private TextView nickname;
    private TextView user_id;
    private Context context;
    private DisplayImageOptions options = null;
    private View message_view;
    private TextView tv_user_roles;

    private LinearLayout mActivity;

    /**
     * The next four fields are cached from the first Member_01152 of message 152 (getUserId takes
     * its getId(), getPid its getUserid()) and are handed to Activity_tuiguang_01152; they stay
     * null until that message has arrived.
     */
    private String getPid;
    private String getUserId;
    private String getUserPohoto;
    private String userNick;
    private ImageView iv_shopping_cart;
    private ImageView ivZxingBatMap;
    private ImageView ivScan;

    //我的活动
    private RelativeLayout mMyActivity;
    //我的订单
    private RelativeLayout mMyOrderRl;

    //我的消息
    private RelativeLayout mMyMessageRl,
            mOfficialEventsRl,
            mAboutUsRl;

    /**
     * Built once at class load from appUrlHead and opened in WebActivity when the about_us row is
     * tapped.
     */
    public static final String ABOUT_US_URL = HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=as_us";
    /**
     * The chained initializer assigns false to is_talent as well, so both flags start false; they
     * are boxed Booleans that the order and publish cases unbox in their if tests.
     */
    private Boolean is_talent, is_business = is_talent = false;

    private RelativeLayout mMyOrderRl2,
            mReleaseTicket,
            m_edit;
    private LinearLayout ll_my_ticket;//票


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Fragment_weicaifu.
     */
    public static Fragment_weicaifu newInstance(String param1, String param2) {
        final Fragment_weicaifu fragment = new Fragment_weicaifu();
        final Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments set here are kept by the framework when the fragment is recreated, which is
        // why onCreate reads them back instead of taking constructor parameters.
        fragment.setArguments(args);
        return fragment;
    }

    public Fragment_weicaifu() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created directly through the empty constructor has no arguments, so both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Must be paired with the unregister in onDestroy; EventBus rejects a second register of
        // the same subscriber, and leaving it registered would keep delivering events to a dead
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The hosting activity, kept for the startActivity calls in onClick and the dialogs it
        // builds.
        context = getActivity();
        // Inflated with a null parent, so the returned root is used as-is for the fragment's view
        // and all later findViewById lookups go through message_view.
        message_view = inflater.inflate(R.layout.gerenzhongxin_01152, null);
        LogDetect.send(LogDetect.DataType.specialType, "进入 微财富", "微财富页面");
        iv_shopping_cart = (ImageView) message_view.findViewById(R.id.iv_shopping_cart);
        iv_shopping_cart.setOnClickListener(this);
        ivZxingBatMap = (ImageView) message_view.findViewById(R.id.iv_zxing_batmap);
        ivScan = (ImageView) message_view.findViewById(R.id.iv_scan);
        ivZxingBatMap.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        m_edit = (RelativeLayout) message_view.findViewById(R.id.m_edit);
        m_edit.setOnClickListener(this);
        wodezhuye = (RelativeLayout) message_view.findViewById(R.id.wodezhuye);
        wodezhuye.setOnClickListener(this);

        //我的订单
        mMyOrderRl = (RelativeLayout) message_view.findViewById(R.id.my_order_rl);
        mMyOrderRl.setOnClickListener(this);

        //我的活动
        mMyActivity = (RelativeLayout) message_view.findViewById(R.id.rl_send_activity);
        mActivity = (LinearLayout) message_view.findViewById(R.id.ll_activity);
        mReleaseTicket = (RelativeLayout) message_view.findViewById(R.id.rl_my_ticket);
        mActivity.setOnClickListener(this);
        mMyActivity.setOnClickListener(this);
        mReleaseTicket.setOnClickListener(this);
        //我的发布
        mMyOrderRl2 = (RelativeLayout) message_view.findViewById(R.id.my_order_rl2);
        mMyOrderRl2.setOnClickListener(this);

        //我的消息
        mMyMessageRl = (RelativeLayout) message_view.findViewById(R.id.my_message_rl);
        mMyMessageRl.setOnClickListener(this);

        //官方活动
        mOfficialEventsRl = (RelativeLayout) message_view.findViewById(R.id.official_activities);
        mOfficialEventsRl.setOnClickListener(this);

        //关于我们
        mAboutUsRl = (RelativeLayout) message_view.findViewById(R.id.about_us);
        mAboutUsRl.setOnClickListener(this);

        go_publish = (RelativeLayout) message_view.findViewById(R.id.go_publish);
        go_publish.setOnClickListener(this);
        advertising_upload = (RelativeLayout) message_view.findViewById(R.id.advertising_upload);
        advertising_upload.setOnClickListener(this);
        my_wallet = (RelativeLayout) message_view.findViewById(R.id.my_wallet);
        tv_user_roles = (TextView) message_view.findViewById(R.id.tv_user_roles);
        my_wallet.setOnClickListener(this);
        friends = (LinearLayout) message_view.findViewById(R.id.friends);
        friends.setOnClickListener(this);
        fans = (LinearLayout) message_view.findViewById(R.id.fans);
        fans.setOnClickListener(this);
        attention = (LinearLayout) message_view.findViewById(R.id.attention);
        attention.setOnClickListener(this);
        software_settings = (RelativeLayout) message_view.findViewById(R.id.software_settings);
        software_settings.setOnClickListener(this);
        safe_exit = (RelativeLayout) message_view.findViewById(R.id.safe_exit);
        safe_exit.setOnClickListener(this);
        help_center = (RelativeLayout) message_view.findViewById(R.id.help_center);
        help_center.setOnClickListener(this);
        share_distribution = (RelativeLayout) message_view.findViewById(R.id.share_distribution);
        share_distribution.setOnClickListener(this);
        zhuanqian = (LinearLayout) message_view.findViewById(R.id.zhuanqian);
        zhuanqian.setOnClickListener(this);
        official_certification = (RelativeLayout) message_view.findViewById(R.id.official_certification);
        official_certification.setOnClickListener(this);
        operate_photo = (LinearLayout) message_view.findViewById(R.id.operate_photo);
        operate_photo.setOnClickListener(this);
        operate_video = (LinearLayout) message_view.findViewById(R.id.operate_video);
        operate_video.setOnClickListener(this);
        operate_word = (LinearLayout) message_view.findViewById(R.id.operate_word);
        operate_word.setOnClickListener(this);
        my_attention = (RelativeLayout) message_view.findViewById(R.id.my_attention);
        my_attention.setOnClickListener(this);
        touxiang = (RoundImageView) message_view.findViewById(R.id.touxiang);
        nickname = (TextView) message_view.findViewById(R.id.nickname);
        touxiang.setOnClickListener(this);
        nickname.setOnClickListener(this);
        user_id = (TextView) message_view.findViewById(R.id.user_id);
        friend_num = (TextView) message_view.findViewById(R.id.friend_num);
        attention_num = (TextView) message_view.findViewById(R.id.attention_num);
        fans_num = (TextView) message_view.findViewById(R.id.fans_num);
        operate_sign = (LinearLayout) message_view.findViewById(R.id.operate_sign);
        operate_sign.setOnClickListener(this);
        ll_my_ticket = (LinearLayout) message_view.findViewById(R.id.ll_my_ticket);
        ll_my_ticket.setOnClickListener(this);
        // The three requests start together and finish in any order, so the header, role text and
        // flags fill in later; a tap before then sees null cached fields and false flags.
        seachInfo();
        searchUserIdentity();
        getIsSeller();
        return message_view;
    }

    @Subscribe
    public void onEventMainThread(UpdateLoginEvent event) {
        // Only an isUpdate of 1 triggers the reload; any other value leaves the screen as it is.
        if (1 == event.isUpdate) {
            seachInfo();
            searchUserIdentity();
            getIsSeller();
        }
    }

    private void seachInfo() {

        // The login id is read at call time, so a refresh after a login change queries the new
        // account.
        String[] data = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
        UserThread_01152 uu = new UserThread_01152("search_info", data, handler);
        // The request runs on its own thread, and its result comes back through handler, so the
        // view updates in handleMessage never run on this worker thread.
        new Thread(uu.runnable).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display both onCreateView and onResume call seachInfo, so two profile requests
        // go out; each reply overwrites the header with the same data.
        seachInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.go_publish:
                startActivity(new Intent(context, Activity_gerenzhongxinfabu.class));
                break;
            case R.id.advertising_upload:
                // The confirm button opens a fixed web page through ACTION_VIEW, which lets the
                // system pick a browser, and then closes the dialog; touching outside only cancels
                // it.
                final LoginAdminDialog mDialog = new LoginAdminDialog(context);
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.getTvEnsure().setOnClickListener(v12 -> {
                    Uri uri = Uri.parse("http://www.app-host.example/uiface/music01236?p0=A-boss-search&p1=login_page_list_4_MobilePhone");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(it);
                    mDialog.dismiss();
                });
                mDialog.show();
                break;

            case R.id.my_wallet:
                startActivity(new Intent(context, Activity_mywallet_01201.class));
                break;
            case R.id.friends:
                // The three count blocks open the same list screen; only the mode extra differs.
                startActivity(new Intent(context, Activity_myattention_01201.class).putExtra("mode", "search_haoyou"));
                break;
            case R.id.fans:
                startActivity(new Intent(context, Activity_myattention_01201.class).putExtra("mode", "search_fans"));
                break;
            case R.id.attention:
                startActivity(new Intent(context, Activity_myattention_01201.class).putExtra("mode", "search_atten"));
                break;
            case R.id.software_settings:
                startActivity(new Intent(context, Activity_software_setup_01201.class));
                break;
            case R.id.safe_exit:
                // Logout only runs from the yes button of this confirmation popup; no does
                // nothing.
                PopWindowYesNo popWindowYesNo = new PopWindowYesNo(getContext(), v, new PopWindowYesNo.IOnClickYeNo() {
                    @Override
                    public void onClickYes() {
                        logout();
                    }

                    @Override
                    public void onClickNo() {

                    }
                });
                popWindowYesNo.setTitle("提示");
                popWindowYesNo.setContent("确定要退出登录吗？");
                popWindowYesNo.showNow(Gravity.CENTER);
                break;
            case R.id.help_center:
                Activity_bangzhuzhongxin_01152.start(context);
                break;
            case R.id.about_us:
                WebActivity.start(context, ABOUT_US_URL);
                break;
            case R.id.share_distribution:
                Wodechaojivip_01215.start(context);
                break;
            case R.id.zhuanqian:
                // Passes the values cached by message 152; if the profile has not loaded yet, all
                // four are null.
                Activity_tuiguang_01152.start(context, getUserId, getPid, getUserPohoto, userNick);
                break;
            case R.id.official_certification:
                startActivity(new Intent(context, Activity_renzheng_01152.class));
                break;
            case R.id.operate_photo:
                startActivity(new Intent(context, Activity_photos_01201.class));
                break;
            case R.id.operate_video:
                startActivity(new Intent(context, Activity_videos_01201.class));
                break;
            case R.id.operate_word:
                startActivity(new Intent(context, MyDraftActivity.class));
                break;
            case R.id.my_attention:
                MyFavoriteActivity.start(getActivity());
                break;
            // Tapping the avatar and tapping the home-page row both open the user's own details
            // page, identified by the login id plus the isSelf marker.
            case R.id.touxiang:
            case R.id.wodezhuye:
                Intent i = new Intent(getActivity(), PersonaldetailsActivity.class);
                i.putExtra("id", MyAccountModel.getInstance().getLoginBean().getId());
                i.putExtra("isSelf", "userSelf");
                startActivity(i);
                break;
            case R.id.iv_zxing_batmap:
                // The QR card screen is told whose card to show through the person_id extra, which
                // is the current login id.
                Intent intent = new Intent(getActivity(), Erweimamingpian_01215.class);
                intent.putExtra("person_id", MyAccountModel.getInstance().getLoginBean().getId());
                startActivity(intent);
                break;
            case R.id.iv_scan:
                startActivity(new Intent(getActivity(), SaoyisaoActivity.class));
                break;
            case R.id.iv_shopping_cart:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;

            case R.id.operate_sign:
                QiandaoActivity.start(context);
                break;

            //我的活动
            case R.id.rl_send_activity:
                // The same list screen serves both activity rows; the flag extra 所有 or 我的 selects
                // which list it shows, and the two ticket rows below follow the same pattern.
                startActivity(new Intent(getActivity(), MyActivityListActivity.class)
                        .putExtra("flag", "所有"));
                break;
            case R.id.ll_activity:
                startActivity(new Intent(context, MyActivityListActivity.class)
                        .putExtra("flag", "我的"));
                break;
            case R.id.my_order_rl:
                // Takes is_business as last written by message 143, getIsSeller or IsVip: true
                // opens the seller list, false the buyer order screen.
                if (is_business)
                    startActivity(new Intent(getActivity(), WenchuangyuanSellerlistNewActivity.class));
                else
                    OrderForGoodsActivity.start(getActivity());
                break;
            case R.id.my_order_rl2:
                // is_talent, set by message 114, picks between the two talent-pool screens.
                if (is_talent)
                    startActivity(new Intent(getActivity(), RencaikuMymessageRencaiActivity.class));
                else {
                    startActivity(new Intent(getActivity(), rencaiku_mymessage_01182.class));
                }
                break;
            case R.id.my_message_rl:
                // Reuses the intent variable declared in the iv_zxing_batmap case, which is legal
                // because all cases share one switch block scope.
                intent = new Intent();
                intent.setClass(context, MyMessages.class);
                context.startActivity(intent);
                break;
            case R.id.official_activities:
                OfficialEventsActivity.start(context);
                break;
            case R.id.rl_my_ticket:
                startActivity(new Intent(getActivity(), MyTicketReleaseListActivity.class)
                        .putExtra("flag", "所有"));
                break;
            case R.id.m_edit:
                startActivity(new Intent(context, Authentication_01152.class));
                break;
            case R.id.ll_my_ticket:
                startActivity(new Intent(context, MyTicketReleaseListActivity.class)
                        .putExtra("flag", "我的"));
                break;
            default:
                break;
        }
    }

    /**
     * The cleanup is posted to the UI thread because it finishes the activity and changes login
     * state that screens read.
     */
    private void logout() {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                SharedPreferences sp = getActivity().getSharedPreferences("Activity",
                        Context.MODE_PRIVATE);
                // Each key gets its own editor and a synchronous commit, so the six blanked
                // entries in the Activity preferences are on disk before the login screen starts.
                sp.edit().putString("id", "").commit();
                sp.edit().putString("nickname", "").commit();
                sp.edit().putString("username", "").commit();
                sp.edit().putString("password", "").commit();
                sp.edit().putString("user_photo", "").commit();
                sp.edit().putString("type", "").commit();

                // Read back after clearing, so both values are empty strings at this point.
                String username = sp.getString("username", "");
                String password = sp.getString("password", "");
                new ShareHelp().qq_delete();
                new ShareHelp().wx_delete();

                LogDetect.send_01205("退出登录 : " + username + "  " + password);

                // Static fields on Util hold the current user for other screens, so they are
                // blanked along with the preferences.
                Util.userid = "";
                Util.headpic = "";

                // The IM login and the saved login end as in 软件设置; loginOut starts the login screen
                // before the host activity finishes, so the task always has a screen to show.
                JMessageClient.logout();
                SPUtil.loginOut(getActivity());
                getActivity().finish();
                // Replaces the push alias with 0 using sequence number 1, so pushes addressed to
                // the old account's alias no longer reach this device.
                JPushInterface.setAlias(getActivity().getApplicationContext(), 1,
                        "0");
            }
        });
    }

    /**
     * Dispatches replies by msg.what: 152 carries the profile list; 143 and 114 carry a JSON
     * string whose state field sets is_business or is_talent.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            String result = "";
            switch (msg.what) {

                case 152:
                    try {
                        ArrayList<Member_01152> al = (ArrayList<Member_01152>) msg.obj;
                        // A null or empty list leaves the header as it was.
                        if (al == null || al.size() == 0)
                            return;
                        GlideUtils.loadImage(getActivity(), al.get(0).getUserphoto(), touxiang);
                        getUserId = al.get(0).getId();
                        getPid = al.get(0).getUserid();
                        getUserPohoto = al.get(0).getUserphoto();
                        userNick = al.get(0).getNickname();

                        nickname.setText(al.get(0).getNickname());
                        user_id.setText("ID：" + al.get(0).getUserid());

                        friend_num.setText(al.get(0).getHaoyou_num());
                        attention_num.setText(al.get(0).getGuanzhu_num());
                        fans_num.setText(al.get(0).getFensi_num());
                        // is_member 0 asks the server for certifications and lets onIdentity write
                        // the role text; 1 and 2 write fixed labels; any other value leaves the
                        // text unchanged.
                        if ("0".equals(al.get(0).getIs_member())) {
                            //普通用户
                            initHttpIdentity();
                        } else if ("1".equals(al.get(0).getIs_member())) {
                            //VIP会员
                            tv_user_roles.setText("VIP会员");

                        } else if ("2".equals(al.get(0).getIs_member())) {
                            //超级创客
                            tv_user_roles.setText("超级创客");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 143:
                    result = (String) msg.obj;
                    try {
                        // state arrives as a string and is parsed to an int: for example 3 sets
                        // the flag, while 0 or a negative number clears it.
                        int state = Integer.valueOf(new JSONObject(result).getString("state"));
                        if (state > 0) {
                            is_business = true;
                        } else {
                            is_business = false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case 114:
                    result = (String) msg.obj;
                    try {
                        int state = Integer.valueOf(new JSONObject(result).getString("state"));
                        if (state > 0) {
                            is_talent = true;
                        } else {
                            is_talent = false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    /**
     * 其他身份接口调用
     */
    private void searchUserIdentity() {
        // Queries identity type 4 for the logged-in user; the reply comes back through handler
        // like the profile request.
        String[] data = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "4"};
        UserThread_01215 uu = new UserThread_01215("searchUserIdentity", data, handler);
        new Thread(uu.runnable).start();
    }

    private void searchUserIdentity9() {
        // Same request as searchUserIdentity with type 9 and its own action name.
        String[] data = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "9"};
        UserThread_01215 uu = new UserThread_01215("searchUserIdentity9", data, handler);
        new Thread(uu.runnable).start();
    }

    private void getIsSeller() {
        // Reads the full identity list: any entry makes is_business true, while an empty list
        // clears it and calls IsVip, which can still set it to true.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                List<SearchUserAllIdentity> list = gson.fromJson(result, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (list == null) {
                        // IsVip only queues a request, so its callback runs after this assignment
                        // and can overwrite it.
                        IsVip();
                        is_business = false;
                    }
                    if (list.size() > 0) {
                        is_business = true;
                    } else {
                        // Example: the reply is [] so is_business becomes false here; IsVip then
                        // gets is_member 2 and sets it back to true.
                        IsVip();
                        is_business = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Request errors are ignored, so is_business keeps whatever value it had before.
            @Override
            public void error(String errorMsg) {

            }
        });
    }

    /**
     * 请求网络 获取是否是VIP
     */
    public void IsVip() {
        // Decides is_business from membership level: 1 or 2 make it true, 0 makes it false, and a
        // missing, null or other is_member leaves it unchanged.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONArray array = new JSONArray(result);
                    // Only the first array element is read; an empty array throws here, is caught
                    // below, and leaves the flag unchanged.
                    JSONObject object = array.getJSONObject(0);
                    if (!object.isNull("is_member")) {//没有is_member 的节点 就是普通用户
                        String is_member = object.getString("is_member");//为1 代表是VIP用户，为2代表是创客用户
                        switch (is_member) {
                            case "1":
                                is_business = true;
                                break;
                            case "2":
                                is_business = true;
                                break;
                            case "0":
                                is_business = false;
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String errorMsg) {

            }
        });
    }

    /**
     * Calls the same endpoint as getIsSeller, but only to build the role text; it is called from
     * message 152 for users whose is_member is 0.
     */
    public void initHttpIdentity() {
        String[] data = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, data, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    Gson gson = new Gson();
//              识别 身份 将list 传给onIdentity 识别
                    ArrayList<SearchUserAllIdentity> list = gson.fromJson(result, new TypeToken<ArrayList<SearchUserAllIdentity>>() {
                    }.getType());
                    // An empty list passes nothing to onIdentity, so the role text keeps its
                    // previous value.
                    if (list.size() > 0) {
                        onIdentity(list);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String errorMsg) {

            }
        });
    }

    /**
     * 根据身份列表显示用户角色
     */
    public void onIdentity(ArrayList<SearchUserAllIdentity> arrayList) {
        // Joins one label per identity with single spaces, in list order: channel ids 9 and 4 give
        // 认证商户 认证人才, and each unknown id adds 普通用户, so 9 and 99 give 认证商户 普通用户.
        StringBuilder stringBuilder = new StringBuilder();
//        Channel_id	说明
//        3	认证专家
//        4	认证人才
//        7	认证讲师
//        8	认证主持人
//        9	认证商户
//        10	认证学生
//        12	认证军人
//        13	认证双创
//        其他	普通用户
        for (int i = 0; i < arrayList.size(); i++) {
            if (i > 0) {
                stringBuilder.append(" ");
            }
            switch (arrayList.get(i).getChannel_id()) {
                case "9":
                    stringBuilder.append("认证商户");
                    break;
                case "3":
                    stringBuilder.append("认证专家");
                    break;
                case "4":
                    stringBuilder.append("认证人才");
                    break;
                case "7":
                    stringBuilder.append("认证讲师");
                    break;
                case "8":
                    stringBuilder.append("认证主持人");
                    break;
                case "10":
                    stringBuilder.append("认证学生");
                    break;
                case "12":
                    stringBuilder.append("认证军人");
                    break;
                case "13":
                    stringBuilder.append("认证双创");
                    break;
                default:
                    stringBuilder.append("普通用户");
                    break;
            }
        }
        // Overwrites any label set by message 152, since this runs from the callback that follows
        // it.
        tv_user_roles.setText(stringBuilder.toString());
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no UpdateLoginEvent reaches the fragment
        // during or after its teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
