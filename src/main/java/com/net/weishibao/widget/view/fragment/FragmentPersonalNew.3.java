package com.net.weishibao.widget.view.fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.jmessage.support.google.gson.reflect.TypeToken;
import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.UserListZhuYeBean;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverA.uiface.Activity_shuhuayuan_commodity_sent_01225;
import com.net.weishibao.redirect.resolverA.uiface.JiNengFaBuActivity;
import com.net.weishibao.redirect.resolverA.uiface.Wodechaojivip_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.DateUtil;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.utils.TimeUtils;
import com.wsb.common.utils.OKGOUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportFragment;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Personal home page showing an album carousel, an optional trailer video, nickname, fan count and
 * ID. mParam1 "userSelf" switches between the own-profile view and the view of another user.
 */
public class FragmentPersonalNew extends SupportFragment implements FragmentBackHandler {

    @BindView(R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;

    @BindView(R.id.nickname2)
    TextView nickname2;

    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;

    @BindView(R.id.videoView)
    DemoQSVideoView demoQSVideoView;

    @BindView(R.id.tv_in_room)
    TextView tvInRoom;

    private String mParam1;

    private View view;

    private BaseViewPagerAdapter mBaseViewPagerAdapter;

    protected LoginBean loginBean;

    @BindView(R.id.head_img)
    RoundImageView headImg;
    ArrayList<ItemBean> list;
    private List<String> xiangce;

    /**
     * This starts non-null, so code reading it before a response arrives gets an empty object.
     */
    private UserInfo_01205 herInfo = new UserInfo_01205();

    private DialogUtils dialogUtils;
    private ArrayList<BaseMedia> medias;
    private Member_01152 userInfo;
    /**
     * Video and voice prices are kept as strings. Each dialog updates only its own value.
     */
    private String video = "0";
    private String voice = "0";
    private String fensi_nums = "";
    private String user_photo;
    private String media_id;
    private String mid;
    private CountDownTimer countDownTimer;
    /**
     * This starts as an empty bean until a setUserList response replaces it.
     */
    private UserListZhuYeBean.UserListBean userListBean = new UserListZhuYeBean.UserListBean();

    /**
     * 判断当前用户是不是vip，如果是vip就按标题跳转，如果不是就彈出提示框
     */
    public void searchUserIsVip(final String title) {

        // The query uses the logged-in account's id, not the profile being viewed.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {

            // This field belongs to the callback object and hides the fragment's dialogUtils. It
            // is created lazily, once per searchUserIsVip call.
            private DialogUtils dialogUtils;

            @Override
            public void success(String body) {
                try {

                    org.json.JSONArray jsonArray = new org.json.JSONArray(body);
                    // An empty array throws here. The catch below swallows it, so nothing is
                    // shown.
                    org.json.JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // If is_member is missing or null, the user gets no dialog and no navigation.
                    if (!jsonObject.isNull("is_member")) {
                        String stringStatus = jsonObject.getString("is_member");

                        // Server codes are remapped: "0" becomes 0, "1" becomes 2 and "2" becomes
                        // 1. Since 1 and 2 take the same branch, only "0" is told apart. Any other
                        // value stays -1 and does nothing.
                        int status = -1;
                        switch (stringStatus) {
                            case "0":
                                status = 0;
                                break;
                            case "1":
                                status = 2;
                                break;
                            case "2":
                                status = 1;
                                break;
                        }

                        switch (status) {
                            case 0:
                                if (dialogUtils == null) {
                                    dialogUtils = DialogUtils.getInstance();
                                }
                                dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                                // The confirm callback opens the certification popup and the
                                // cancel callback opens the VIP purchase page. The button texts
                                // passed above must stay in the matching order.
                                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                                    @Override
                                    public void onQueDingClick(View view) {
                                        dialogUtils.dismiss();
                                        showPopupspWindow_woyaorenzheng(view);
                                    }

                                    @Override
                                    public void onQuXiaoClick(View view) {
                                        dialogUtils.dismiss();
                                        Wodechaojivip_01215.start(getActivity());
                                    }
                                });
                                break;
                            case 1:
                            case 2:
                                toActivity(title);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });

    }

    /**
     * Titles must match these strings exactly. Any other title does nothing.
     */
    private void toActivity(String title) {
        if ("添加商品".equals(title)) {
            startActivity(new Intent(getActivity(), Activity_shuhuayuan_commodity_sent_01225.class));
        } else if ("视聊价格".equals(title)) {
            if (dialogUtils == null) {
                dialogUtils = DialogUtils.getInstance();
            }
            dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 2, "", "取消", "确定", "请设置视频聊天价格");
            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQueDingClick(View view) {
                    // The price input is taken as child 0 of the dialog content, so this depends
                    // on dialog type 2 putting the EditText first. The text is stored as typed,
                    // even if empty.
                    EditText etVideoPrice = (EditText) dialogUtils.llContent.getChildAt(0);
                    video = etVideoPrice.getText().toString();
                    dialogUtils.dismiss();
                    // Only video changes here. voice keeps its last value, which starts at "0".
                    initHttpSettingPrice();
                }

                @Override
                public void onQuXiaoClick(View view) {
                    dialogUtils.dismiss();
                }
            });
        } else if ("语聊价格".equals(title)) {
            if (dialogUtils == null) {
                dialogUtils = DialogUtils.getInstance();
            }
            dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 2, "", "取消", "确定", "请设置语音聊天价格");
            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQueDingClick(View view) {
                    EditText etVoicePrice = (EditText) dialogUtils.llContent.getChildAt(0);
                    voice = etVoicePrice.getText().toString();
                    dialogUtils.dismiss();
                    // Only voice changes here. video keeps its last value, which starts at "0".
                    initHttpSettingPrice();
                }

                @Override
                public void onQuXiaoClick(View view) {
                    dialogUtils.dismiss();
                }
            });
        } else if ("发布技能".equals(title)) {
            startActivity(new Intent(getActivity(), JiNengFaBuActivity.class));
        }

    }

    /**
     * 打开图片选择器（最多9张，可拍照）
     */
    public void pickIcon(int type) {
        String cachePath = BoxingFileHelper.getCacheDir(getActivity());
        // Without a cache directory the picker is not opened, and only a toast is shown.
        if (TextUtils.isEmpty(cachePath)) {
            Toast.makeText(getActivity(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        new Uri.Builder().scheme("file").appendPath(cachePath)
                .appendPath(String.format(Locale.US, "%s.png", Long.valueOf(System.currentTimeMillis()))).build();
        // The crop engine is set before the picker starts, so crops from this pick use the given
        // type.
        BoxingCrop.getInstance().init(new BoxingUcrop(type));
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren)
                .withMaxCount(9)
                .needGif();
        // Results come back to this fragment under request code 1024. medias is passed as the
        // current selection.
        Boxing.of(config).withIntent(getActivity(), BoxingActivity.class, medias).start(this, 1024);
    }


    /**
     * 媒体认证查询状态
     */
    private void media_create_state() {

        OKGOUtils.getInstance().setHttp(HttpUrlUtils.media_create_state, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String body) {
                try {
                    cn.jmessage.support.google.gson.Gson gson = new cn.jmessage.support.google.gson.Gson();
                    List<Member_01215A> mediaBeens = gson.fromJson(body, new TypeToken<List<Member_01215A>>() {
                    }.getType());
                    // Only the first record is used. A null or empty list leaves media_id
                    // unchanged.
                    if (mediaBeens != null)
                        if (mediaBeens.size() > 0) {
                            media_id = mediaBeens.get(0).getMedia_id();
                        }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });

    }

    /**
     * 根据id查询用户信息
     */
    public void setUserList(String id, String userid) {

        OKGOUtils.getInstance().setHttp(HttpUrlUtils.user_list, new String[]{id, userid}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String body) {
                cn.jmessage.support.google.gson.Gson gson = new cn.jmessage.support.google.gson.Gson();
                UserListZhuYeBean userListBean = gson.fromJson(body, UserListZhuYeBean.class);

                // A null parse result stops here before any view is touched.
                if (userListBean == null) {
                    return;
                }

                try {
                    if (userListBean.getUser_list() != null) {
                        if (userListBean.getUser_list().size() > 0) {
                            // The local userListBean hides the field of the same name, so the
                            // outer instance is named explicitly. initNotice and the live-state
                            // check below read this field, so this assignment must come before
                            // them.
                            FragmentPersonalNew.this.userListBean = userListBean.getUser_list().get(0);

                            String trailer_address = (String) userListBean.getUser_list().get(0).getTrailer_address();
                            if (!TextUtils.isEmpty(trailer_address)) {
                                demoQSVideoView.setBackViewVisibility(View.GONE);
                                demoQSVideoView.setDoubleClickLister(new DemoQSVideoView.DoubleClickLister() {
                                    @Override
                                    public void onDoubleClick() {
                                        // The back view is shown only in mode 101 and is hidden in
                                        // every other mode.
                                        if (demoQSVideoView.getCurrentMode() == 101) {
                                            demoQSVideoView.setBackViewVisibility(View.VISIBLE);
                                        } else {
                                            demoQSVideoView.setBackViewVisibility(View.GONE);
                                        }
                                    }
                                });
                                VideoPlay videoPlay = new VideoPlay(demoQSVideoView, getActivity());
                                videoPlay.setVideoStart(trailer_address, 10, new ArrayList<String>(), false);
                            }
                            List<String> undataViewPager = new ArrayList<>();

                            String xccc = userListBean.getUser_list().get(0).getPersonal_album();
                            fensi_nums = String.valueOf(userListBean.getUser_list().get(0).getFensi());

                            if (!TextUtils.isEmpty(xccc)) {

                                // The adapter is attached on the first non-empty album. With an
                                // empty album, the pager and its old pages are left as they were.
                                if (autoScrollViewPager.getAdapter() == null) {
                                    autoScrollViewPager.setAdapter(mBaseViewPagerAdapter);
                                }

                                xiangce = subStringList(xccc);
                                //网络请求成功之后：列表刷新视图
                                LogDetect.send("01205", "个人详情页 ： 信息查询 ： " + xiangce.size());

                                for (int i = 0; i < xiangce.size(); i++) {
                                    String url = xiangce.get(i);
                                    // Entries without "http" anywhere in them are treated as
                                    // relative names. For example, "a.jpg" becomes appUrlHead +
                                    // "img/imgheadpic/a.jpg". Entries with https stay unchanged.
                                    if (!url.contains("http")) {
                                        url = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + url;
                                    }
                                    undataViewPager.add(url);
                                }

                                // Old pages are cleared before adding, so a repeat query replaces
                                // the album instead of appending to it.
                                if (mBaseViewPagerAdapter.getData() != null && mBaseViewPagerAdapter.getData().size() > 0) {
                                    mBaseViewPagerAdapter.getData().clear();
                                }
                                mBaseViewPagerAdapter.add(undataViewPager);
                            }

                            herInfo.setUserid(String.valueOf(userListBean.getUser_list().get(0).getId()));

                            herInfo.setNickName(userListBean.getUser_list().get(0).getNickname());

                            user_photo = userListBean.getUser_list().get(0).getUser_photo();
                            GlideUtils.loadImage(getActivity(), user_photo, headImg);

                            // "userSelf" shows the plain nickname. Any other mParam1 appends "的家"
                            // and may show the live notice.
                            if ("userSelf".equals(mParam1)) {

                                nickname2.setText(userListBean.getUser_list().get(0).getNickname());
                            } else {
                                nickname2.setText(userListBean.getUser_list().get(0).getNickname() + "的家");
                                // Only another user's page with live state "2" shows the countdown
                                // notice.
                                if ("2".equals(FragmentPersonalNew.this.userListBean.getLive_state())) {
                                    tvInRoom.setVisibility(View.VISIBLE);
                                    initNotice();
                                }
                            }

                            String userId = String.valueOf(userListBean.getUser_list().get(0).getUser_id());

                            tvFansCount.setText(fensi_nums + "粉丝");
                            if (!TextUtils.isEmpty(userId)) {
                                tvId.setText("ID:" + userId);
                            }

                            // mid is set before skillInfo and initData4 run. Both run only when at
                            // least one user entry came back.
                            mid = String.valueOf(userListBean.getUser_list().get(0).getUser_id());

                            skillInfo();

                            initData4();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(String msg) {

            }
        });
    }

    private void initNotice() {
        // Remaining time is the start time minus now. For example, a start of 10:00:00 seen at
        // 09:58:30 gives 90000 ms. If the start is already past, the value is zero or negative.
        long mms = 0;
        try {
            mms = DateUtil.getStringToDate(userListBean.getEstimate_start_time(),
                    "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
            tvInRoom.setText("距离开播还有" + TimeUtils.generateTime(mms));
            // An Android CountDownTimer with a non-positive duration calls onFinish right away, so
            // a past start time shows "进入直播间" without any ticks.
            startCountDown(mms);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void startCountDown(long mms) {

        // The timer ticks once per second, starting from mms.
        countDownTimer = new CountDownTimer(mms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This guard keeps a zero remainder from overwriting the text that onFinish sets.
                if (millisUntilFinished > 0) {
                    tvInRoom.setText("距离开播还有" + TimeUtils.generateTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                tvInRoom.setText("进入直播间");
                // The reference is dropped once the timer ends, so cancelCountDown can be called
                // again safely.
                cancelCountDown();
            }
        }.start();
    }

    /**
     * This works whether or not a timer exists, and calling it twice does nothing more.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * 查询用户信息
     */
    private void getUserInfos(String userId) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.USER_INFO_SEARCH, new String[]{userId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String body) {
                try {

                    Gson gson = new Gson();
                    // This method parses with com.google.gson, unlike the other queries here. A
                    // malformed body is caught only by the outer JsonSyntaxException handler.
                    ArrayList<Member_01152> userInfoBeen = gson.fromJson(body, new com
                            .google.gson.reflect.TypeToken<ArrayList<Member_01152>>() {
                    }.getType());

                    if (userInfoBeen != null) {
                        if (userInfoBeen.size() > 0) {
                            // Errors after a successful parse are caught here, so a failure leaves
                            // the remaining views only partly filled.
                            try {

                                userInfo = userInfoBeen.get(0);
                                String trailer_address = userInfo.getTrailer_address();
                                if (!TextUtils.isEmpty(trailer_address)) {
                                    demoQSVideoView.setBackViewVisibility(View.GONE);
                                    demoQSVideoView.setDoubleClickLister(new DemoQSVideoView.DoubleClickLister() {
                                        @Override
                                        public void onDoubleClick() {
                                            if (demoQSVideoView.getCurrentMode() == 101) {
                                                demoQSVideoView.setBackViewVisibility(View.VISIBLE);
                                            } else {
                                                demoQSVideoView.setBackViewVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    VideoPlay videoPlay = new VideoPlay(demoQSVideoView, getActivity());
                                    videoPlay.setVideoStart(trailer_address, 10, new ArrayList<String>(), false);
                                }
                                List<String> undataViewPager = new ArrayList<>();

                                String xccc = userInfo.getPersonal_album();
                                fensi_nums = String.valueOf(userInfo.getFans_num());

                                if (!TextUtils.isEmpty(xccc)) {

                                    if (autoScrollViewPager.getAdapter() == null) {
                                        autoScrollViewPager.setAdapter(mBaseViewPagerAdapter);
                                    }

                                    xiangce = subStringList(xccc);
                                    //网络请求成功之后：列表刷新视图
                                    LogDetect.send("01205",
                                            "个人详情页 ： 信息查询 ： " + xiangce.size());

                                    for (int i = 0; i < xiangce.size(); i++) {
                                        String url = xiangce.get(i);
                                        if (!url.contains("http")) {
                                            url = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + url;
                                        }
                                        undataViewPager.add(url);
                                    }

                                    if (mBaseViewPagerAdapter.getData() != null && mBaseViewPagerAdapter.getData().size() > 0) {
                                        mBaseViewPagerAdapter.getData().clear();
                                    }
                                    mBaseViewPagerAdapter.add(undataViewPager);
                                }

                                herInfo.setUserid(String.valueOf(userInfo.getId()));

                                herInfo.setNickName(userInfo.getNickname());

                                user_photo = userInfo.getUser_photo();
                                GlideUtils.loadImage(getActivity(), user_photo, headImg);

                                if ("userSelf".equals(mParam1)) {

                                    nickname2.setText(userInfo.getNickname());
                                } else {
                                    // In this path the live-state countdown is never started,
                                    // unlike setUserList.
                                    nickname2.setText(userInfo.getNickname() + "的家");
                                }

                                String userId = String.valueOf(userInfo.getUser_id());

                                tvFansCount.setText(fensi_nums + "粉丝");
                                if (!TextUtils.isEmpty(userId)) {
                                    tvId.setText("ID:" + userId);
                                }

                                mid = String.valueOf(userInfo.getUser_id());

                                skillInfo();

                                initData4();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

}
