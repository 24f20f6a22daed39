package com.net.weishibao.widget.view.fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dalritor.zego.ZegoApiManager;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailArticle;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailDynamic;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailGoods;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailPhoto;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailVideo;
import com.net.weishibao.redirect.resolverA.uiface.UserMusicFragment;
import com.net.weishibao.redirect.resolverB.util.NetworkRequestQueue;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MenuPagerAdapter;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.bean.PersonalMenuBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.utils.TabIndicatorUtils;
import com.net.weishibao.widget.view.MyPopupWindow;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zhangyf.gift.RewardLayout;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FragmentPersonalNew extends SupportFragment implements FragmentBackHandler {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.image2_tv)
    TextView image2Tv;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.rl_personal_bottom)
    RelativeLayout rlPersonalBottom;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(com.baidu.bdvideo.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.iv_edit_pv)
    ImageView ivEditPv;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;
    protected LoginBean loginBean;
    protected ZegoLiveRoom mZegoLiveRoom = null;
    ArrayList<ItemBean> list;
    String mPersonId = "";
    private LoadingDialog loadingDialog;
    private MenuPagerAdapter pagerAdapter;

    private String mParam1;
    private boolean mParam3;

    private int pageno = 1;
    private boolean isRefresh;
    private UserInfo_01205 herInfo = new UserInfo_01205();
    Unbinder unbinder;
    MyPopupWindow myPopupWindow;
    private View view;


    /**
     * Builds the tabs from the menu the server returns for mPersonId. Only the first call creates
     * the adapter; later calls change the pages only when isRefresh is true. isGoods must be
     * non-null whenever the menu holds "商品".
     */
    public void initViewPagerFragment(String isGoods, ArrayList<SearchUserAllIdentity> searchUserAllIdentities) {
        // Tagging the request with this fragment lets OkGo cancel it by tag.
        OkGo.<String>get(HttpUrlUtils.getMenuMnanage).tag(this)
                .params("type", "gainMenu")
                .params("user_id", mPersonId)
                .params("menu_type", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        PersonalMenuBean bean = new Gson().fromJson(s, PersonalMenuBean.class);
                        if (bean != null) {
                            List<Fragment> list = new ArrayList<>();
                            List<String> list1 = new ArrayList<>();
                            // If the server menu has no entries, four default tabs are used
                            // instead. getShow() must not return null.
                            if (bean.getShow().size() > 0) {
                                list1.addAll(bean.getShow());
                            } else {
                                list1.add("资料");
                                list1.add("动态");
                                list1.add("照片");
                                list1.add("视频");
                            }
                            // With no person id, no pages are built and the tabs stay as they
                            // were.
                            if (mPersonId != null && mPersonId.length() > 0) {
                                for (String str : list1) {
                                    if ("资料".equals(str)) {
                                        list.add(BasicInformationFragment.newInstance(mParam1, mPersonId, searchUserAllIdentities));
                                    } else if ("动态".equals(str)) {
                                        list.add(PersonalDetailDynamic.newInstance(mParam1, "0", mPersonId));
                                    } else if ("照片".equals(str)) {
                                        list.add(PersonalDetailPhoto.newInstance(mParam1, mPersonId));
                                    } else if ("视频".equals(str)) {
                                        list.add(PersonalDetailVideo.newInstance(mParam1, mPersonId));
                                    } else if ("图文".equals(str)) {
                                        list.add(PersonalDetailArticle.newInstance(mParam1, mPersonId));
                                    } else if ("商品".equals(str)) {
                                        // The goods page is added only when the caller passes
                                        // "商品". Otherwise that tab title gets no page.
                                        if (isGoods.equals("商品")) {
                                            list.add(PersonalDetailGoods.newInstance(mParam1, mPersonId));
                                        }
                                    } else if ("音乐".equals(str)) {
                                        list.add(UserMusicFragment.newInstance(mParam1, mPersonId));
                                    } else if ("影视".equals(str)) {
                                        list.add(MicroMovieFragment.newInstance(mParam1, "5", mPersonId));
                                    } else if ("课程".equals(str)) {
                                        list.add(MicroMovieFragment.newInstance(mParam1, "2", mPersonId));
                                    }
                                }
                                if (pagerAdapter == null) {
                                    pagerAdapter = new MenuPagerAdapter(getChildFragmentManager(), list, list1);
                                    viewpager.setAdapter(pagerAdapter);
                                    // Keeping every page in memory means switching tabs does not
                                    // recreate the pages.
                                    viewpager.setOffscreenPageLimit(list1.size());
                                    tabs.setupWithViewPager(viewpager);
                                    TabIndicatorUtils.setIndicator(getActivity(), tabs, 120, 120);
                                    // Selects the first tab explicitly after the tabs are
                                    // attached. An empty menu leaves no tab to select.
                                    if (tabs.getTabCount() > 0) {
                                        tabs.getTabAt(0).select();
                                    }
                                }
                                // Can also run right after creation on the same call, which then
                                // refreshes the adapter it just built.
                                if (isRefresh) {
                                    viewpager.setOffscreenPageLimit(list1.size());
                                    pagerAdapter.RefreshFragments(list1, list);
                                    TabIndicatorUtils.setIndicator(getActivity(), tabs, 120, 120);
                                    if (tabs.getTabCount() > 0) {
                                        tabs.getTabAt(0).select();
                                    }
                                }
                            }
                        }
                    }

                    // Failures are ignored, so the tabs keep their previous state.
                    @Override
                    public void onError(Response<String> response) {
                    }
                });
    }


    protected void initVariables(Bundle savedInstanceState) {
        // Takes the shared live-room instance used later to send gift messages.
        mZegoLiveRoom = ZegoApiManager.getInstance().getZegoLiveRoom();
    }

    private void initData4() {
        // The page number is passed as text together with the person id.
        String[] input1 = {mPersonId, pageno + ""};
        UsersThread_01182A thread_pinglun = new UsersThread_01182A("pinglun_list", input1, handler);
        new Thread(thread_pinglun.runnable.get()).start();
    }

    private void request_one2one() {
        NetworkRequestQueue request = new NetworkRequestQueue();
        // Both queued tasks below report their results through the queue's handler, which was
        // built from this fragment's handler.
        request.build(1205001, handler);

        // Both tasks take the logged-in user's id and then herInfo's user id, in that order.
        String[] input_search_user_balance = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), herInfo.getUserid()};
        UsersThread_01198A thread_search_user_balance = new UsersThread_01198A("search_balance", input_search_user_balance, request.getHandler());
        request.addTask(460, thread_search_user_balance.runnable);

        String[] input_micr = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), herInfo.getUserid()};
        UsersThread_01198A thread_micr = new UsersThread_01198A("micro_consulting_expert_details", input_micr, request.getHandler());
        request.addTask(450, thread_micr.runnable);

        request.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are cleared. Callbacks that arrive later must not touch
        // them.
        unbinder.unbind();
    }

    private void loadAnimation(String svga) {
        // The player becomes visible before decoding starts. A malformed URL is only logged.
        svgaImageView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(getActivity());
        try {
            parser.decodeFromURL(new URL(svga), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        image2Tv.setSelected(true);
        list = new ArrayList<>();
        list.add(new ItemBean(R.drawable.drag_share, "马上推广"));
        // mParam3 picks the back button and, for the user's own page, the text release button
        // instead of the icon one.
        if (mParam3){
            ivBack.setVisibility(View.VISIBLE);
        }else {
            ivBack.setVisibility(View.GONE);
        }
        // The user's own page drops the bottom bar and the follow button, removes the scroll view
        // margins and adds the owner menu entries. Any other page gets the buy and follow controls
        // and the gift display.
        if ("userSelf".equals(mParam1)) {
            if (mParam3){
                tvRelease.setVisibility(View.VISIBLE);
            }else {
                ivRelease.setVisibility(View.VISIBLE);
            }
            // The scroll view must sit inside a CoordinatorLayout, or this cast fails.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) scrollView.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            scrollView.setLayoutParams(params);
            ivEditPv.setVisibility(View.VISIBLE);
            list.add(new ItemBean(R.drawable.goods_order, "商品订单"));
            list.add(new ItemBean(R.drawable.skill_orders, "技能订单"));
            list.add(new ItemBean(R.drawable.voice_price, "语聊价格"));
            list.add(new ItemBean(R.drawable.video_price, "视聊价格"));
            list.add(new ItemBean(R.drawable.wallet, "我的钱包"));
            list.add(new ItemBean(R.drawable.menu_manager, "菜单管理"));
            rlPersonalBottom.setVisibility(View.GONE);
            tvAttention.setVisibility(View.GONE);
            tvBuy.setText("更换技能");
        } else {
            tvBuy.setText("购买");
            list.add(new ItemBean(R.drawable.report_blue, "我要举报"));
            list.add(new ItemBean(R.drawable.help_center, "帮助中心"));
            list.add(new ItemBean(R.drawable.media_software, "软件设置"));
            rlPersonalBottom.setVisibility(View.VISIBLE);
            tvAttention.setVisibility(View.VISIBLE);
            loadingDialog = new LoadingDialog(getActivity());
            rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
                @Override
                public View onInit(View view, SendGiftBean item) {
                    ImageView giftImage = view.findViewById(R.id.iv_gift_img);
                    TextView tvGiftAmount = view.findViewById(R.id.tv_gift_amount);
                    TextView userName = view.findViewById(R.id.tv_user_name);
                    TextView giftName = view.findViewById(R.id.tv_gift_name);
                    ImageView userPhoto = view.findViewById(R.id.riv_gift_my_avatar);
                    if (!TextUtils.isEmpty(item.getSvga())) {
                        loadAnimation(item.getSvga());
                    }
                    tvGiftAmount.setText("x" + item.getTheSendGiftSize());
                    // Seeds the running count with the first batch, so the first combo update adds
                    // onto this value.
                    item.setTheGiftCount(item.getTheSendGiftSize());
                    // Glide loads the image in the background, so the image may appear after the
                    // view is returned.
                    Glide.with(getActivity()).asBitmap().load(item.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            giftImage.setImageBitmap(resource);
                        }
                    });
                    Glide.with(getActivity()).asBitmap().load(item.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            userPhoto.setImageBitmap(resource);
                        }
                    });
                    userName.setText(item.getUserName());
                    giftName.setText("送出 " + item.getGiftName());
                    // Only gifts whose user id matches the logged-in id are sent to the live room,
                    // so gifts from other users are shown here but not sent again. The id is
                    // compared as text, so a numeric id is turned into a string first.
                    if (loginBean.getId().equals("" + item.getTheUserId())) {
                        boolean isSend = mZegoLiveRoom.sendRoomMessage(1, 4, new Gson().toJson(item), new IZegoRoomMessageCallback() {
                            @Override
                            public void onSendRoomMessage(int i, String s, long l) {
                                Log.e("zego", "礼物" + i + "===" + l);
                            }
                        });
                        Log.e("zego", "礼物===" + isSend);
                    }
                    return view;
                }

                @Override
                public View onUpdate(View view, SendGiftBean lastItem, SendGiftBean currentItem) {
                    ImageView giftImage = view.findViewById(R.id.iv_gift_img);
                    TextView tvGiftAmount = view.findViewById(R.id.tv_gift_amount);
                    ImageView userPhoto = view.findViewById(R.id.riv_gift_my_avatar);
                    // The running total is the last shown count plus the last item's batch size,
                    // not the current item's. For example, a count of 3 with a batch of 2 shows
                    // "x5" and stores 5 for the next update.
                    int count = lastItem.getTheGiftCount() + lastItem.getTheSendGiftSize();
                    tvGiftAmount.setText("x" + count);
                    if (!TextUtils.isEmpty(currentItem.getSvga())) {
                        loadAnimation(currentItem.getSvga());
                    }
                    // The images come from the last item, which shares its gift and user with the
                    // current item, as checkUnique requires.
                    Glide.with(getActivity()).asBitmap().load(lastItem.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            giftImage.setImageBitmap(resource);
                        }
                    });
                    Glide.with(getActivity()).asBitmap().load(lastItem.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            userPhoto.setImageBitmap(resource);
                        }
                    });
                    (new NumAnim()).start(tvGiftAmount);
                    // Stores the new total on the last item so the next update adds onto it.
                    lastItem.setTheGiftCount(count);
                    if (loginBean.getId().equals("" + currentItem.getTheUserId())) {
                        mZegoLiveRoom.sendRoomMessage(1, 4, new Gson().toJson(currentItem), new IZegoRoomMessageCallback() {
                            @Override
                            public void onSendRoomMessage(int i, String s, long l) {
                                Log.e("zego", "礼物" + i + "===" + l);
                            }
                        });
                    }
                    return view;
                }

                @Override
                public void onKickEnd(SendGiftBean kickItem) {
                    Log.e("zyfff", "onKickEnd:" + kickItem.getTheGiftId() + "," + kickItem.getGiftName() + "," + kickItem.getUserName() + "," + kickItem.getTheGiftCount());
                }

                @Override
                public boolean checkUnique(SendGiftBean lastItem, SendGiftBean currentItem) {
                    // Two gifts join the same combo row only when both the gift id and the user id
                    // match. Any other pair opens a new row.
                    return lastItem.getTheGiftId() == currentItem.getTheGiftId() && lastItem.getTheUserId() == currentItem.getTheUserId();
                }

                @Override
                public SendGiftBean generateBean(SendGiftBean currentItem) {
                    // Returns null if the clone fails, so the caller receives no bean for that
                    // gift.
                    SendGiftBean clone = null;
                    try {
                        clone = (SendGiftBean) currentItem.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    return clone;
                }

                @Override
                public void addAnim(View animRootView) {
                    final TextView tv_gift_amount = (TextView) animRootView.findViewById(R.id.tv_gift_amount);
                    final ImageView iv_gift_img = (ImageView) animRootView.findViewById(R.id.iv_gift_img);
                    Animation outAnimation = AnimUtils.getInAnimation(getActivity());
                    final Animation outAnimation2 = AnimUtils.getInAnimation(getActivity());
                    final NumAnim comboAnim = new NumAnim();
                    // The image's animation is set up separately from the root's. The amount stays
                    // hidden until it ends, and then the count animation runs.
                    outAnimation2.setStartTime(500);
                    outAnimation2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            tv_gift_amount.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            tv_gift_amount.setVisibility(View.VISIBLE);
                            comboAnim.start(tv_gift_amount);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    animRootView.startAnimation(outAnimation);
                    iv_gift_img.startAnimation(outAnimation2);
                }

                @Override
                public AnimationSet outAnim() {
                    return AnimUtils.getOutAnimation(getActivity());
                }

                @Override
                public void onComboEnd(SendGiftBean lastItem) {

                }

            });
            svgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onRepeat() {
                    // Hides and stops the player when it reaches its first repeat, so each gift
                    // effect plays once.
                    svgaImageView.setVisibility(View.GONE);
                    svgaImageView.stopAnimation();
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
        }
        // Built after the list is complete, so the popup shows every entry added above.
        myPopupWindow = new MyPopupWindow(getActivity(), list);
    }
}
