package com.net.weishibao.widget.view.fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.jmessage.support.google.gson.Gson;
import cn.jmessage.support.google.gson.reflect.TypeToken;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.capture.ShootVideoActivity;
import com.baidu.edit.multimedia.localfile.LocalVideoActivity;
import com.dalritor.zego.bean.qianbao.ChaXunYinShiPinBean;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.dalritor.zego.rongmeiti.ShouFeiActivity;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.event.UpdatePersonalBannerImageEvent;
import com.net.weishibao.event.UpdatePersonalBannerVideoEvent;
import com.net.weishibao.event.UpdatePersonalMaterialEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverA.uiface.Activity_wodeshipin_01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_yinyue_wode_01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_zhuyexialafabu;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadActivity02_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.UpdateMenuListEvent;
import com.net.weishibao.widget.utils.BackHandlerHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.view.activity.UploadPhotoActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.wsb.common.utils.OKGOUtils;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Personal page fragment. It implements FragmentBackHandler so that a back press reaches the video
 * player before it reaches the child fragments.
 */
public class FragmentPersonalNew extends SupportFragment implements FragmentBackHandler {


    @BindView(R.id.videoView)
    DemoQSVideoView demoQSVideoView;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.nickname2)
    TextView nickname2;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;
    private String mParam1;
    private DisplayImageOptions options;
    private View view;

    Unbinder unbinder;
    private BaseViewPagerAdapter mBaseViewPagerAdapter;

    ArrayList<ItemBean> list;
    private PopupWindow popupWindow;


    protected LoginBean loginBean;
    private boolean isRefresh;
    private Intent intent;
    private List<String> xiangce;
    String mPersonId = "";

    /**
     * Runs the first time the fragment becomes visible, not in onCreateView. The price query uses
     * only mPersonId, so it runs even when logged out. The three calls inside the login check read
     * loginBean, so it must be non-null by this point.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
        initHttpYYJiaGe();
        if (YhApplication.getInstance().isLogin()) {
            getIsSeller();
            queryIsAttention();
            setUserList(loginBean.getId(), mPersonId);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal_new, container, false);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
        // but drops transparency.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The flag is set on the host activity's window, not just this fragment's view. Nothing
        // here clears it, so it stays on after this page is left.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only isUpdate == 1 triggers a refresh. loginBean is reloaded first so that both queries use
     * the new account's id. event.message is loaded as the avatar image.
     */
    @Subscribe
    public void onEventMainThread(UpdateLoginEvent event) {
        if (1 == event.isUpdate) {
            loginBean = MyAccountModel.getInstance().getLoginBean();

            getIsSeller();
            queryIsAttention();

            GlideUtils.loadImage(getActivity(), event.message, headImg);
        }
    }

    /**
     * An empty nickname is ignored. For "userSelf" the name is shown as is; otherwise "的家" is
     * appended, e.g. "Tom" becomes "Tom的家".
     */
    @Subscribe
    public void onEventMainThread(UpdatePersonalMaterialEvent event) {
        if (!TextUtils.isEmpty(event.nickName)) {
            if ("userSelf".equals(mParam1)) {
                nickname2.setText(event.nickName);
            } else {
                nickname2.setText(event.nickName + "的家");
            }
        }
    }

    /**
     * Reloads the banner list for the current user; loginBean must not be null here.
     */
    @Subscribe
    public void onEventMainThread(UpdatePersonalBannerVideoEvent event) {
        setUserList(loginBean.getId(), mPersonId);
    }

    /**
     * Replaces the banner images. An empty image string leaves the banner as it was.
     */
    @Subscribe
    public void onEventMainThread(UpdatePersonalBannerImageEvent event) {
        List<String> listString = new ArrayList<>();
        if (!TextUtils.isEmpty(event.getImage())) {
            // The adapter is attached on the first image event rather than at setup.
            if (autoScrollViewPager.getAdapter() == null) {
                autoScrollViewPager.setAdapter(mBaseViewPagerAdapter);
            }
            xiangce = subStringList(event.getImage());
            LogDetect.send("01205", "个人详情页 ： 信息查询 ： " + xiangce.size());
            for (int i = 0; i < xiangce.size(); i++) {
                String s = xiangce.get(i);
                // Any entry containing "http" is kept as is. Other entries are treated as file
                // names, e.g. "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
                if (!s.contains("http")) {
                    s = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + s;
                }
                listString.add(s);
            }
            // Old items are cleared before the add, so the list is replaced rather than appended.
            if (mBaseViewPagerAdapter.getData() != null) {
                if (mBaseViewPagerAdapter.getData().size() > 0) {
                    mBaseViewPagerAdapter.getData().clear();
                }
            }
            mBaseViewPagerAdapter.add(listString);
        }
    }

    /**
     * Only the "PERSONAL" action reloads this page. isRefresh is set before the request so it is
     * already true when initHttpAdmin runs.
     */
    @Subscribe
    public void onEventMainThread(UpdateMenuListEvent event) {
        if ("PERSONAL".equals(event.getAction())) {
            isRefresh = true;
            initHttpAdmin();
        }

    }

    /**
     * The player handles back first, e.g. to leave fullscreen. If it consumed the press while in
     * system float mode, the whole task is sent to the background instead of leaving the page.
     * Otherwise the press goes to the child fragments.
     */
    @Override
    public boolean onBackPressed() {
        if (demoQSVideoView.onBackPressed()) {
            demoQSVideoView.setBackViewVisibility(View.GONE);
            if (demoQSVideoView.isSystemFloatMode()) {
                getActivity().moveTaskToBack(true);
            }
            return true;
        }
        return BackHandlerHelper.handleBackPress(this);
    }

    // 语音视频价格
    private String video = "0";
    private String voice = "0";
    /**
     * Written only from network callbacks; false until a response says otherwise.
     */
    Boolean is_business = false;

    // 查询当前用户是否有认证身份，没有时再查询会员状态
    private void getIsSeller() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<SearchUserAllIdentity> result = new Gson().fromJson(response, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (result == null) {
                        IsVip();
                        is_business = false;
                    }
                    if (result.size() > 0) {
                        is_business = true;
                        return;
                    } else {
                        IsVip();
                        is_business = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String response) {
            }
        });
    }

    //判断是否是会员
    public void IsVip() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jo = jsonArray.getJSONObject(0);
                    if (!jo.isNull("is_member")) {
                        String is_member = jo.getString("is_member");
                        switch (is_member) {
                            case "0":
                                is_business = false;
                                return;
                            case "1":
                                is_business = true;
                                return;
                            case "2":
                                is_business = true;
                                return;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String response) {
            }
        });
    }

    /**
     * Asks whether the logged-in user follows mPersonId. A msg of "200" means already followed;
     * anything else shows the follow button.
     */
    private void queryIsAttention() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.is_Follow, new String[]{loginBean.getId(), mPersonId},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String msg = jsonObject.getString("msg");
                            //判断是否已关注
                            if (tvAttention != null) {
                                if ("200".equals(msg)) {
                                    tvAttention.setText("已关注");
                                    tvAttention.setTextColor(Color.parseColor("#c1c1c1"));
                                    tvAttention.setBackgroundDrawable(getResources().getDrawable(R.drawable.half_gray_angle_kongxin_01230));
                                } else {
                                    tvAttention.setText("+关注");
                                    tvAttention.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                                    tvAttention.setBackgroundDrawable(getResources().getDrawable(R.drawable.half_black_angle_kongxin_01230));
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String response) {

                    }

                });
    }

    /**
     * 音视频价格 查询
     */

    private void initHttpYYJiaGe() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchVVPrice, new String[]{mPersonId},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (!jsonObject.isNull("state")) {
                                String ret = jsonObject.getString("state");
                                switch (ret) {
                                    case "0":

                                        break;
                                    case "1":
                                        ChaXunYinShiPinBean resultBean = new Gson().fromJson(response, ChaXunYinShiPinBean.class);
                                        if (resultBean != null && resultBean.getPrice().size() > 0) {
                                            video = resultBean.getPrice().get(0).getVideochat_price() + "";
                                            voice = resultBean.getPrice().get(0).getVoicechat_price() + "";
                                        }

                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String response) {

                    }

                });
    }

    /**
     * 发布信息
     *
     * @param view
     */
    public void showPublish(View view) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fabu_personal, null);
        //取消
        LinearLayout L2 = (LinearLayout) inflate.findViewById(R.id.L2);
        //添加商品
        LinearLayout ll_send_goods = (LinearLayout) inflate.findViewById(R.id.ll_send_goods);
        //发动态
        LinearLayout fadongtai = (LinearLayout) inflate.findViewById(R.id.fadongtai);
        //拍视频
        LinearLayout paishipin = (LinearLayout) inflate.findViewById(R.id.paishipin);
        LinearLayout kaizhibo = (LinearLayout) inflate.findViewById(R.id.kaizhibo);
        //发作品
        LinearLayout ll_send_works = (LinearLayout) inflate.findViewById(R.id.ll_send_works);
        //发图文
        LinearLayout fatuwen = (LinearLayout) inflate.findViewById(R.id.fatuwen);
        //要认证
        LinearLayout yaorenzheng = (LinearLayout) inflate.findViewById(R.id.yaorenzheng);
        //发布技能
        LinearLayout ll_hair_skills = (LinearLayout) inflate.findViewById(R.id.ll_hair_skills);
        //传音乐
        LinearLayout ll_pass_on_music = (LinearLayout) inflate.findViewById(R.id.ll_pass_on_music);
        //上传视频
        LinearLayout ll_advertise = (LinearLayout) inflate.findViewById(R.id.ll_advertise);
        TextView tvShootVideo = (TextView) inflate.findViewById(R.id.tv_edit_video);

        TextView liveNotice = (TextView) inflate.findViewById(R.id.tv_live_notice);

        tvShootVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();

                // Opens the local picker in multi-select mode, with photos and videos mixed.
                Bundle arguments = new Bundle();
                arguments.putString("type", "multi");
                arguments.putString("selectMode", "mixPhotoVideo");
                arguments.putBoolean("huidiao", false);
                arguments.putString("name", "");
                LocalVideoActivity.launchActivity(getActivity(), "page_from", arguments);
            }
        });

        liveNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), ShouFeiActivity.class)
                        .putExtra("channelId", "11").putExtra("isNotice", true));
            }
        });

        //取消按钮设置监听
        L2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ll_send_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                getCheckAuthorityToActivity("添加商品");
            }
        });

        //发动态
        fadongtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), Activity_zhuyexialafabu.class);
                startActivity(intent);
            }
        });
        //拍视频
        paishipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The camera screen opens only after the permission callback grants access. If
                // access is denied, nothing happens.
                CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(getActivity(), ShootVideoActivity.class)
                                .putExtra("ext_type", 6));
                    }
                });
            }
        });
        //开直播
        kaizhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The check for permission to go live runs only after access is granted.
                CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        initHttpRenZheng();
                    }
                });
            }
        });

        //本地相册图片
        ll_send_works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), UploadPhotoActivity.class));
            }
        });
        //发布技能
        ll_hair_skills.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                getCheckAuthorityToActivity("发布技能");
            }
        });
        //传音乐
        ll_pass_on_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), Activity_yinyue_wode_01215.class);
                startActivity(intent);
            }
        });

        //发图文
        fatuwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), Activity_fabutuwen.class).putExtra("id", "1"));
            }
        });

        //要认证
        yaorenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                showPopupspWindow_woyaorenzheng(view);
            }
        });

        //上传视频
        ll_advertise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                VideoUploadActivity02_01215.startActivity(getActivity(), Activity_wodeshipin_01215.class, "", 300, 0);
            }
        });

        // The last argument makes the popup focusable, so it receives back presses.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置出入动画
        popupWindow.setAnimationStyle(R.style.ugc_capture_dialog_animation);
        //设置可获取焦点
        popupWindow.setFocusable(true);
        //设置透明度
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to half opacity behind the popup; onDismiss sets it back
        // to 1.
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        // A non-null background lets touches outside the popup and the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The listener is attached after showing, but dismissal only happens later, so it still
        // fires.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Uses getActivity() at dismiss time, so the host activity must still be attached.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }


    /**
     * name is the menu label, passed unchanged to the next step. If the user has any identity,
     * toActivity opens the target directly. A null or empty result falls back to the member check
     * via searchUserIsVip. On a request error nothing opens.
     */
    public void getCheckAuthorityToActivity(final String name) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<SearchUserAllIdentity> result = new Gson().fromJson(response, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (result == null) {
                        searchUserIsVip(name);
                        return;
                    }
                    if (result.size() > 0) {
                        toActivity(name);
                    } else {
                        searchUserIsVip(name);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String response) {
            }
        });
    }


}
