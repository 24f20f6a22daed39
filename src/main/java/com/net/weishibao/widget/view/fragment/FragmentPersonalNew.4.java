package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.ZEGOActivity;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.uiface.Wodechaojivip_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.utils.PlayVoiceHelper;
import com.wsb.common.utils.OKGOUtils;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Personal page fragment. It keeps an embedded video player and opens the live-channel chooser or
 * the certification chooser depending on the user's identities.
 */
public class FragmentPersonalNew extends SupportFragment implements FragmentBackHandler {
    private View view;
    private DialogUtils dialogUtils;
    // 是否在播放视频
    private boolean playFlag;
    private static final String TAG;

    @BindView(R.id.videoView)
    DemoQSVideoView demoQSVideoView;

    private PopupWindow popupWindow;
    private Intent intent;
    ArrayList<ItemBean> list;

    private Handler handlerVideo = new Handler();

    /**
     * Float-mode playback is released only here. In the other lifecycle callbacks, float mode
     * makes them return early so the system floating window keeps playing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (demoQSVideoView != null) {// 是否是系统悬浮窗播放中
            if (demoQSVideoView.isSystemFloatMode()) {
                demoQSVideoView.quitWindowFloat();// 退出悬浮窗
                demoQSVideoView.release();// 释放视频播放
                handlerVideo.removeCallbacks(runnable);// 移除延时任务
            }
        }

        cancelCountDown();
        PlayVoiceHelper.close(getActivity());
        // Pairs with the EventBus registration; it must run on every destroy or the bus keeps a
        // reference to this fragment.
        EventBus.getDefault().unregister(this);

        Log.d(TAG, "vrender onDestroy");
    }

    /**
     * Stores whether the video was playing before pausing it, so a later step can decide whether
     * to resume.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (demoQSVideoView != null) {
            if (demoQSVideoView.isSystemFloatMode()) {//是否是系统悬浮窗播放中
                return;//悬浮窗时，不结束播放
            }
            // Read before pause(); reading afterwards would always record false.
            playFlag = demoQSVideoView.isPlaying();//记录是否在播放
            demoQSVideoView.pause();//播放的话暂停
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Same rule as onPause, applied when the fragment is hidden or shown within its host.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            if (demoQSVideoView.isSystemFloatMode()) {//是否是系统悬浮窗播放中
                return;//悬浮窗时，不结束播放
            }
            playFlag = demoQSVideoView.isPlaying();//记录是否在播放
            demoQSVideoView.pause();//播放的话暂停
        }
    }

    /**
     * In float mode nothing is scheduled. Otherwise the runnable is posted after a 1000 ms delay.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (demoQSVideoView.isSystemFloatMode()) {//是否是系统悬浮窗播放中
            return;//悬浮窗时，不结束播放
        }
        //一秒后执行
        handlerVideo.postDelayed(runnable, 1000);

    }


    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume");
    }

    // 获取认证身份列表
    public void initHttpRenZheng() {
        // Looks up every identity of the logged-in user by id. On error() nothing is shown to the
        // user.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                // Gson returns null for an empty or JSON-null body, so null and an empty list both
                // lead to the same "certified users and VIP only" dialog.
                List<SearchUserAllIdentity> list = new Gson().fromJson(json, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                if (list == null) {
                    final DialogUtils dialogUtils = DialogUtils.getInstance();
                    dialogUtils.showDialog(getActivity().getFragmentManager(), getContext(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                    dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                        @Override
                        public void onQuXiaoClick(View v) {
                            dialogUtils.dismiss();
                            Wodechaojivip_01215.start(getContext());
                        }

                        @Override
                        public void onQueDingClick(View v) {
                            dialogUtils.dismiss();
                            showPopupspWindow_woyaorenzheng(v);
                        }
                    });
                } else if (list.size() == 0) {
                    final DialogUtils dialogUtils = DialogUtils.getInstance();
                    dialogUtils.showDialog(getActivity().getFragmentManager(), getContext(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                    dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                        @Override
                        public void onQuXiaoClick(View v) {
                            dialogUtils.dismiss();
                            Wodechaojivip_01215.start(getContext());
                        }

                        @Override
                        public void onQueDingClick(View v) {
                            dialogUtils.dismiss();
                            showPopupspWindow_woyaorenzheng(v);
                        }
                    });
                } else {
                    // 统计不属于直播频道的身份数
                    int count = 0;
                    // Counts identities outside channels 6, 7, 8, 9 and 11. The difference
                    // list.size() - count is the number of identities that are in those channels.
                    for (SearchUserAllIdentity s : list) {
                        if (!"6".equals(s.getChannel_id()) && !"7".equals(s.getChannel_id()) && !"8".equals(s.getChannel_id()) && !"9".equals(s.getChannel_id()) && !"11".equals(s.getChannel_id())) {
                            count++;
                        }
                    }
                    // Example: identities on channels 2, 6 and 9 give count = 1 and a difference
                    // of 2, so the chooser popup opens. With only channels 2 and 6 the difference
                    // is 1, and ZEGOActivity starts directly with channelId "6". With no such
                    // channel, the dialog appears. Two identities on the same channel also give 2
                    // and open the popup.
                    if (list.size() - count == 1) {
                        for (SearchUserAllIdentity s : list) {
                            if ("6".equals(s.getChannel_id()) || "7".equals(s.getChannel_id()) || "8".equals(s.getChannel_id()) || "9".equals(s.getChannel_id()) || "11".equals(s.getChannel_id())) {
                                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                                intent.putExtra("channelId", s.getChannel_id());
                                startActivity(intent);
                            }
                        }
                    } else if (list.size() - count > 1) {
                        // The popup is anchored on the view field, not on a parameter of this
                        // callback.
                        showPopupspWindow_woyaozhibo(view, list);
                    } else {
                        final DialogUtils dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getActivity().getFragmentManager(), getContext(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQuXiaoClick(View v) {
                                Wodechaojivip_01215.start(getContext());
                                dialogUtils.dismiss();
                            }

                            @Override
                            public void onQueDingClick(View v) {
                                dialogUtils.dismiss();
                                showPopupspWindow_woyaorenzheng(v);
                            }
                        });
                    }

                }

            }

            @Override
            public void error(String err) {
            }
        });
    }


    /**
     * Makes a row visible for each channel the user holds. Rows for other channels keep the
     * visibility set in the layout.
     */
    public void showPopupspWindow_woyaozhibo(View view, List<SearchUserAllIdentity> listsagfg) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.zhuyexiala_xuanzezhibojian_01215, null);
        LinearLayout rongmeiti = (LinearLayout) contentView.findViewById(R.id.rongmeiti);
        LinearLayout weijiangtang = (LinearLayout) contentView.findViewById(R.id.weijiangtang);
        LinearLayout dawutai = (LinearLayout) contentView.findViewById(R.id.dawutai);
        LinearLayout wenchuangyuan = (LinearLayout) contentView.findViewById(R.id.wenchuangyuan);
        LinearLayout weizhibo = (LinearLayout) contentView.findViewById(R.id.weizhibo);


        // Duplicate channel ids just set the same row visible again. Unknown ids match no case and
        // are ignored.
        for (SearchUserAllIdentity s : listsagfg) {
            switch (s.getChannel_id()) {
                case "4":
                    weizhibo.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    rongmeiti.setVisibility(View.VISIBLE);
                    break;
                case "7":
                    weijiangtang.setVisibility(View.VISIBLE);//微讲堂
                    break;
                case "8":
                    dawutai.setVisibility(View.VISIBLE);//大舞台
                    break;
                case "9":
                    wenchuangyuan.setVisibility(View.VISIBLE);//文创源
                    break;
                // Channels "4" and "11" share the weizhibo row, and that row always launches with
                // channelId "11".
                case "11":
                    weizhibo.setVisibility(View.VISIBLE);//微直播
                    break;
            }

        }

        rongmeiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "6");
                startActivity(intent);
            }
        });
        weijiangtang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "7");
                startActivity(intent);
            }
        });
        dawutai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "8");
                startActivity(intent);
            }
        });
        wenchuangyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "9");
                startActivity(intent);
            }
        });
        weizhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "11");
                startActivity(intent);
            }
        });


        // Each show replaces the popupWindow field, so the field only refers to the popup opened
        // most recently.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // Dims the activity window behind the popup. The dismiss listener restores alpha to 1.0;
        // without it the screen stays dimmed.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        // A non-null background lets the popup close on an outside touch or the back key, which in
        // turn fires the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // The listener reads getActivity() when the popup closes, so it depends on the fragment
        // still being attached at that moment.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }







    //选择认证界面
    public void showPopupspWindow_woyaorenzheng(View view) {
        // Each certification entry opens a form screen. Most reuse
        // Weizixun_zhuanjiashenqing_01198, and the TAGESGD extra selects which variant of the form
        // it shows.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.zhuyexiala_renzheng_01215, null);

        contentView.findViewById(R.id.zhuanjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
            }
        });

        contentView.findViewById(R.id.meiti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), Rongmeiti_meitirenzheng_01215.class).putExtra("TAGESGD", "上传营业执照图片"));
            }
        });

        contentView.findViewById(R.id.mingshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // yiji_id is passed as the int 7, and renzheng_type as an empty string.
                GlobalUtil_01205.startActivity(getActivity(), Activity_WeiJiangTang_RenZheng_01205.class, KeyValuePair.Make("renzheng_type", ""),
                        KeyValuePair.Make("yiji_id", 7));
            }
        });
        contentView.findViewById(R.id.huodong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.rencai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), shenqingruku_01182.class);
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.shangjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.ll_student).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "学生");
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.ll_army).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "军地");
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.ll_technology).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "双创科技认证");
                startActivity(intent);
            }
        });

        // Same show-and-dim sequence as the live chooser: dim to 0.5, and restore to 1 on dismiss.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);

            }
        });
    }

}
