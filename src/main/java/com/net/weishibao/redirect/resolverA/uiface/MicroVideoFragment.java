/*
 * Top-level micro-video screen: a ViewPager of four MicroVideoListFragment4 pages linked to a
 * TabLayout, plus search, record and report buttons bound by ButterKnife. Each page reports the
 * video it moves to through OnVideoPageChageListener, and the fragment keeps that video in
 * mVideoInfo, which report() sends as the reported video. Pausing posts an
 * UpdateVideoPlayStateEvent on EventBus with true, and hiding or showing posts the hidden flag.
 * Recording and reporting run only after LoginUtil.checkLogin, and recording also waits for
 * CheckPermissionHelper to call onGranted.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateVideoPlayStateEvent;
import com.net.weishibao.redirect.resolverA.getset.VideoInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.FragmentViewPagerAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.view.fragment.MicroVideoListFragment4;
import com.baidu.capture.ShootVideoActivity;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MicroVideoFragment extends SupportFragment {
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Unbinder unbinder;
    private String mParam1;
    private String mParam2;
    private ArrayList<String> titlelist;
    private ArrayList<MicroVideoListFragment4> fragments;
    private FragmentViewPagerAdapter adapter;
    /**
     * Set only by the page listeners in initTabView; report() reads its id.
     */
    private VideoInfo.WeishipinglistBean mVideoInfo;
    /**
     * Holds the popup from the latest showPopupspWindow_jubao call; the option listeners dismiss
     * through this field, not through a local.
     */
    private PopupWindow popupWindow;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private String onLocationChanged = "";



    public MicroVideoFragment() {
    }

    /**
     * Packs both params into the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static MicroVideoFragment newInstance(String param1, String param2) {
        MicroVideoFragment fragment = new MicroVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_micro_video, container, false);
        // Binding must come before initTabView, which uses viewPager and tabLayout; the unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initTabView();
        return view;
    }

    private void initTabView() {
        // titlelist and fragments are parallel lists: title i labels page i.
        titlelist = new ArrayList<>();
        fragments = new ArrayList<>();
        titlelist.add("推荐");
        titlelist.add("最新");
        titlelist.add("同城");
        titlelist.add("关注");
        fragments.add(MicroVideoListFragment4.newInstance("推荐",""));
        fragments.add(MicroVideoListFragment4.newInstance("最新",""));
        // The third page is created with the logged-in user's current city, not a fixed label,
        // while its tab title stays 同城. getLoginBean() is dereferenced here, so the account model
        // must hold a login bean by the time the view is created.
        fragments.add(MicroVideoListFragment4.newInstance(MyAccountModel.getInstance().getLoginBean().getCurrentCity(),""));
        fragments.add(MicroVideoListFragment4.newInstance("关注",""));
        adapter = new FragmentViewPagerAdapter(this.getChildFragmentManager(), fragments, titlelist);
        //ViewPager加载适配器
        viewPager.setAdapter(adapter);
        // A limit of 4 with only four pages keeps every page alive once created, so switching tabs
        // does not rebuild any list.
        viewPager.setOffscreenPageLimit(4);
        //Tab中TabLayout关联ViewPager
        if (titlelist.size() > 4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        for (MicroVideoListFragment4 fragment : fragments) {
            // Each page gets its own listener, but all of them write the same field, so mVideoInfo
            // holds the video most recently reported by any page.
            fragment.setOnVideoPageChageListener(new MicroVideoListFragment4.OnVideoPageChageListener() {
                @Override
                public void onPageChage(VideoInfo.WeishipinglistBean video) {
                    mVideoInfo = video;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields are null after this.
        unbinder.unbind();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts true on every pause, while onHiddenChanged posts the hidden flag, so showing the
        // fragment again posts false.
        EventBus.getDefault().post(new UpdateVideoPlayStateEvent(true));
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.v("KNIGHT", "setUserVisibleHint()");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        EventBus.getDefault().post(new UpdateVideoPlayStateEvent(hidden));
    }

    /**
     * iv_report has no field on this class, but the binding class still routes its clicks here.
     */
    @OnClick({R.id.search, R.id.iv_report, R.id.iv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                startActivity(new Intent(getActivity(), weishipin_search_01182.class));
                break;
            case R.id.iv_release:
                // Two gates: login first, then permission. Only onGranted is overridden here, and
                // it starts ShootVideoActivity with ext_type 6.
                LoginUtil.checkLogin(getActivity(), () -> CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(getActivity(), ShootVideoActivity.class)
                                .putExtra("ext_type",6));
                    }
                }));
                break;
            case R.id.iv_report:
                // The tapped button becomes the popup's anchor.
                LoginUtil.checkLogin(getActivity(), () -> showPopupspWindow_jubao(view));
                break;
        }
    }


    /**
     * 展示  举报弹出框
     */
    public void showPopupspWindow_jubao(View v) {
        // Inflates a fresh report sheet on every call; the PopupWindow created below replaces the
        // field, so the listeners dismiss the newest popup.
        LayoutInflater mLayoutInflater=(LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View longs=mLayoutInflater.inflate(R.layout.c_weishipin_jubao_01182, null);
        final TextView t1=(TextView)longs.findViewById(R.id.t1);
        final TextView t2=(TextView)longs.findViewById(R.id.t2);
        final TextView t3=(TextView)longs.findViewById(R.id.t3);
        final TextView t4=(TextView)longs.findViewById(R.id.t4);
        final TextView t5=(TextView)longs.findViewById(R.id.t5);
        final TextView t6=(TextView)longs.findViewById(R.id.t6);
        LinearLayout lin_er=(LinearLayout)longs.findViewById(R.id.lin_er);
        // Each of the six options sends its own displayed text as the report type, then dismisses,
        // so the reason sent is whatever the layout shows.
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(t1.getText().toString());
                popupWindow.dismiss();
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(t2.getText().toString());
                popupWindow.dismiss();
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(t3.getText().toString());
                popupWindow.dismiss();
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(t4.getText().toString());
                popupWindow.dismiss();
            }
        });
        t5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(t5.getText().toString());
                popupWindow.dismiss();
            }
        });
        t6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(t6.getText().toString());
                popupWindow.dismiss();
            }
        });
        // Tapping lin_er dismisses without sending a report.
        lin_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Full width, height wrapping the content; the last argument makes the popup focusable so
        // it receives key input such as back.
        popupWindow=new PopupWindow(longs,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setFocusable(true);
        //设置 半透明效果
        WindowManager.LayoutParams lp=getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 0.4 alpha while the popup is open; onDismiss sets it
        // back to 1.
        lp.alpha=0.4f;
        getActivity().getWindow().setAttributes(lp);
        Drawable drawable = new BitmapDrawable(null,"");
        // A background drawable is set so the PopupWindow can be dismissed by touches outside it.
        popupWindow.setBackgroundDrawable(drawable);//设置背景覆盖
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Gravity.CENTER places the popup relative to the window that holds v, not relative to v
        // itself.
        popupWindow.showAtLocation(v, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window alpha when the popup closes, whichever way it was
                // dismissed.
                WindowManager.LayoutParams lp=getActivity().getWindow().getAttributes();
                lp.alpha=1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    private void report(String type) {


        // Parameter order sent to reportAdd: logged-in user id, "1", the id of mVideoInfo, the
        // chosen reason text, "0".
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.reportAdd, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "1", String.valueOf(mVideoInfo.getId()), type, "0"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject send = new JSONObject(result);
                    // success is read as a string: "0" shows failure, "1" success, "2" already
                    // reported; any other value shows nothing, and a missing key throws
                    // JSONException, which is only logged.
                    String success = send.getString("success");
                    // The reply can arrive after the fragment has detached, when getActivity() is
                    // null and no toast can be made.
                    if (getActivity() == null) return;
                    if ("0".equals(success)){
                        Toast.makeText( getActivity()," 举报失败！", Toast.LENGTH_LONG).show();
                    }else if ("1".equals(success)){
                        Toast.makeText( getActivity()," 举报成功！", Toast.LENGTH_LONG).show();
                    }else if("2".equals(success)){
                        Toast.makeText( getActivity()," 不可重复举报！", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors are dropped, so the user sees no message.
            @Override
            public void error(String error) {

            }
        });
    }
}
