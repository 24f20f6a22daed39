package com.dalritor.zego.rongmeiti.fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_yinyue;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_wenhuaquan_yinyue;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_wenhuaquan_yinyue_bendi_01215;
import com.net.weishibao.redirect.resolverA.uiface.Song;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.MusicUtils;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Fragment holding the live-room publish and play streams, the in-room music player and the goods
 * list popup.
 */
public class RongMeiTiLianMaiFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    public int indexMC = 0;
    private int pos = 0;

    private String mPublishStreamID;
    private String fromUserID;

    protected boolean mIsPublishing = false;
    protected boolean mEnableFrontCam = true;//默认前置
    protected boolean mEnableLoopback = false;
    protected boolean mEnableVirtualStereo = false;
    protected boolean mEnableReverb = false;//混响
    protected boolean mEnableCustomFocus = false;
    protected boolean mEnableCustomExposure = false;
    private boolean isUsbLianMai;
    protected LoadingDialog loadingDialog;
    private View view;

    public DialogUtils dialogUtils;
    protected ZegoMediaPlayer player;
    @BindView(R.id.gouwuche2)
    ImageView ivGouWuChe2;
    @BindView(R.id.ll_mc)
    LinearLayout llMc;

    /**
     * Volume popup anchored below the given view. The plus and minus buttons change the player
     * volume by 1 per tap.
     */
    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.zego_yinliang, null);
        TextView jiaTextView = (TextView) contentView.findViewById(R.id.jia);
        TextView FebText = (TextView) contentView.findViewById(R.id.yinliang);
        TextView jianTextView = (TextView) contentView.findViewById(R.id.jian);
        FebText.setText("" + number);
        jiaTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Volume stays within 0 to 100. The pre-increment passes the new value to the
                // player and then to the label.
                if (number < 100) {
                    player.setVolume(++number);
                    FebText.setText(number + "");
                } else {
                    ToastUtils.s(mContext, "音量以调节到最大！");
                }
            }
        });
        FebText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        jianTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (number > 0) {
                    player.setVolume(--number);
                    FebText.setText(number + "");
                } else {
                    ToastUtils.s(mContext, "音量以调节到最小！！");
                }
            }
        });
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        Drawable drawable = new BitmapDrawable(null, "");
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.showAsDropDown(view);

    }

    /**
     * Volume shared by the popup buttons and the player. It starts at 50 and stays within 0 to
     * 100.
     */
    int number = 50;

    // 文化圈音乐入口
    private void initHttp_yijilanmu() {
        String[] values = new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(), ""};
        // The request runs on its own thread, and the result comes back through handler2.
        UsersThread_01206A UsersThread_01206A = new com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A("wenhuaquan_yinyue",
                values, handler2);
        Thread thread = new Thread(UsersThread_01206A.runnable);
        thread.start();
    }

    private List<Song> bendiMc;
    public int mScreenHeight = 0;
    private List<Bean_wenhuaquan_yinyue> mcBeanList;
    public ZegoLiveRoom mZegoLiveRoom;

    /**
     * Music popup with one radio button per category, plus the local songs. Tapping a song stops
     * the current track and starts the chosen one without looping.
     */
    public void setMcPop(final View view) {
        bendiMc = MusicUtils.getMusicData(mContext);
        View menuView = getLayoutInflater().inflate(R.layout.pop_room_mc, null);
        SearchView search = menuView.findViewById(R.id.search);
        RadioGroup rgp = menuView.findViewById(R.id.rgp);
        final ListView lvMc = menuView.findViewById(R.id.lv_mc);
        List<String> stringList = new ArrayList();
        // Without category data nothing is shown. The local songs are still loaded first.
        if (mcBeanList == null) {
            return;
        }
        for (int i = 0; i < mcBeanList.size(); i++) {
            stringList.add(mcBeanList.get(i).getTypename());
            RadioButton rb = new RadioButton(mContext);
            rb.setText(mcBeanList.get(i).getTypename());
            rb.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
            rb.setPadding(20, 10, 20, 10);
            rb.setTextSize(15);
            rb.setButtonDrawable(0);
            rgp.addView(rb);
        }
        // The local song list is preloaded only when at least one remote category exists.
        if (mcBeanList.size() != 0) {
            Adapter_wenhuaquan_yinyue_bendi_01215 adapter = new Adapter_wenhuaquan_yinyue_bendi_01215(mContext, bendiMc);
            lvMc.setAdapter(adapter);
        }

        rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton rd = (RadioButton) group.findViewById(checkedId);
                int indexOfChild = group.indexOfChild(rd);
                indexMC = indexOfChild;
                // Child index 0 selects the local song list. Index i of 1 or more maps to
                // mcBeanList entry i - 1. indexMC keeps the choice for the item click listener.
                if (indexOfChild == 0) {
                    Adapter_wenhuaquan_yinyue_bendi_01215 adapter = new Adapter_wenhuaquan_yinyue_bendi_01215(mContext, bendiMc);
                    lvMc.setAdapter(adapter);
                } else {
                    Adapter_wenhuaquan_yinyue adapter = new Adapter_wenhuaquan_yinyue(mContext,
                            mcBeanList.get(indexOfChild - 1).getMusiclist());
                    lvMc.setAdapter(adapter);
                }

            }

        });

        // 点击歌曲item事件
        lvMc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private String filePath;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                llMc.setVisibility(View.VISIBLE);
                pos = position;
                // position indexes whichever adapter was last set on lvMc, so it must be read
                // against the same indexMC that chose that adapter.
                if (indexMC == 0) {
                    filePath = bendiMc.get(position).path;
                    player.stop();
                    player.start(filePath, false);

                } else {
                    // Null and empty music lists are checked before the lookup. With either one,
                    // the click only shows llMc and nothing plays.
                    if (mcBeanList.get(indexMC - 1).getMusiclist() != null) {
                        if (mcBeanList.get(indexMC - 1).getMusiclist().size() > 0) {
                            filePath = mcBeanList.get(indexMC - 1).getMusiclist().get(position)
                                    .getAddres();
                            player.stop();
                            player.start(filePath, false);
                        }
                    }

                }
            }
        });

        // Popup height is three quarters of mScreenHeight, using integer division: 1600 gives 1600
        // - 400 = 1200. While mScreenHeight is still 0 the popup gets height 0.
        final PopupWindow mPopWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                mScreenHeight - mScreenHeight / 4, true);

        mPopWindow.setFocusable(true);
        // The activity window is dimmed to 0.7 alpha while the popup is open. The dismiss listener
        // must restore 1.0, so the two stay paired.
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);

        // Showing is posted to the anchor view's queue so the popup opens only once that view can
        // supply a window.
        view.post(new Runnable() {
            @Override
            public void run() {
                mPopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
            }
        });

        // 设置PopupWindow消失监听
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 窗口消失时，调用该方法
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);
            }
        });

    }

    protected LinkedList<ViewLive> mListViewLive;


    private EasyPopup mGoodsPop;
    private SmartRefreshLayout smartRefreshLayout;
    private int mPage = 1;
    private VoteGoodsAdapter voteGoodsAdapter;

    /**
     * Builds the goods popup. Refresh reloads from page 1, and load-more asks for the next page of
     * the same user's goods.
     */
    private void initGoodsView() {
        // Popup height is half the screen plus 100 px: 1920 gives 1060.
        mGoodsPop = (EasyPopup) EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils
                        .getScreenHeight() / 2 + 100)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();

        smartRefreshLayout = (SmartRefreshLayout) mGoodsPop.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);
        voteGoodsAdapter = new VoteGoodsAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(voteGoodsAdapter);

        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VoteGoodsEntity.ListBean item = voteGoodsAdapter.getItem(position);
                // Items with is_outer 1 open their URL in a web page. All others open the native
                // goods detail screen.
                if (item.getIs_outer() == 1) {
                    WebActivity.start(mContext, item.getUrl());
                } else {
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    Bean_shuhuayuan bean = new Bean_shuhuayuan();
                    bean.setUserId(String.valueOf(item.getUser_id()));
                    bean.setNickname(item.getNickname());
                    bean.setUserPhoto(item.getUser_photo());

                    intent.putExtra("detailBean", bean);
                    // Only sale types "1" and "2" pass fromUserID as goodsUser.
                    if ("1".equals(item.getSale_type()) || "2".equals(item.getSale_type())) {
                        intent.putExtra("goodsUser", fromUserID);
                    }
                    intent.putExtra("goods_id", String.valueOf(item.getId()));
                    startActivity(intent);
                }
            }
        });
        // Refresh always restarts paging from page 1.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                startRequestData(1001);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so doSuccess sees the page being
                // loaded in mPage.
                mPage++;
                startRequestData(1001);
            }
        });
    }

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        // 1001 is the goods-list request. doSuccess matches the same code.
        if (requestCode == 1001) {
            loadingDialog.setLoadingText("加载中···");
            loadingDialog.show();
            Map<String, String> params = new ArrayMap<>();
            params.put("page", String.valueOf(mPage));
            params.put("user_id", fromUserID);
            getDataWithPost(1001, HttpUrlUtils.getProductionList, params);
        }
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        if (requestCode == 1001) {
            try {
                loadingDialog.close();
                VoteGoodsEntity voteEntity = new Gson().fromJson(result, VoteGoodsEntity.class);
                // A first page replaces the list and clears the no-more-data state, so load-more
                // works again after a refresh.
                if (mPage == 1) {
                    voteGoodsAdapter.getData().clear();
                    smartRefreshLayout.resetNoMoreData();
                }

                // Only an exact match with getTotlePage() marks the end of the list. A page number
                // past the total does not trigger it.
                if (voteEntity.getTotlePage() == mPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (voteEntity.getList() != null && voteEntity.getList().size() > 0) {
                    if (mPage == 1) {
                        voteGoodsAdapter.setNewData(voteEntity.getList());
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        voteGoodsAdapter.addData(voteEntity.getList());
                        smartRefreshLayout.finishLoadMore(true);
                    }
                    // The cart icon becomes visible only after a page has returned items.
                    ivGouWuChe2.setVisibility(View.VISIBLE);
                }

                // These calls run on every parsed response, including empty ones, so no refresh or
                // load-more indicator is left spinning.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // && binds tighter than ||, so the empty view is set when page 1 has a null list,
                // or when any page returns an empty list.
                if (mPage == 1 && voteEntity.getList() == null
                        || voteEntity.getList() != null && voteEntity.getList().size() == 0) {
                    View emptyView = LinearLayout.inflate(mContext, R.layout.empty_official_events_view, null);
                    ((TextView) emptyView.findViewById(R.id.tv_label)).setText("暂无商品");
                    voteGoodsAdapter.setEmptyView(emptyView);
                }
            } catch (JsonSyntaxException exception) {
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
            }
        }
    }

    @Override
    protected void doFailed(int requestCode, int statusCode, String result) {
        super.doFailed(requestCode, statusCode, result);
    }

    protected void logout() {
        // A confirmation dialog appears only while publishing. Otherwise the screen stops its
        // streams and closes at once.
        if (mIsPublishing) {
            if (dialogUtils == null) {
                dialogUtils = DialogUtils.getInstance();
            }
            FragmentManager manager = mActivity.getFragmentManager();
            dialogUtils.showDialog(manager, mContext, 1, getString(R.string.do_you_really_want_to_leave), "", "");

            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQueDingClick(View v) {
                    // Streams stop first. The fields and engine effects are then reset together,
                    // so loopback, stereo, reverb, focus and exposure all return to their defaults
                    // before the activity finishes.
                    stopAllStream();
                    dialogUtils.dismiss();
                    mZegoLiveRoom.setFrontCam(mEnableFrontCam);

                    mEnableLoopback = false;
                    mZegoLiveRoom.enableLoopback(mEnableLoopback);

                    mEnableVirtualStereo = false;
                    ZegoAudioProcessing.enableVirtualStereo(mEnableVirtualStereo, 0);

                    mEnableReverb = false;
                    ZegoAudioProcessing.enableReverb(mEnableReverb, ZegoAudioReverbMode.LARGE_AUDITORIUM);

                    mEnableCustomFocus = false;
                    ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);
                    mEnableCustomExposure = false;
                    ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);
                    mZegoLiveRoom.enableSpeaker(true);
                    // 关闭音波
                    ZegoSoundLevelMonitor.getInstance().stop();

                    mActivity.finish();
                }

                @Override
                public void onQuXiaoClick(View v) {
                    dialogUtils.dismiss();
                }
            });
        } else {
            mZegoLiveRoom.enableSpeaker(true);
            stopAllStream();
            mActivity.finish();
        }
    }

    protected void stopAllStream() {
        // A publish view stops publishing and a play view stops its own stream. Every item is
        // freed, whatever its role.
        for (ViewLive item : mListViewLive) {
            if (item.isPublishView()) {
                stopPublish();
            } else {
                if (item.isPlayView()) {
                    stopPlay(item.getStreamID());
                }
            }
            item.setFree();
        }
    }

    /**
     * Does nothing unless publishing. handlePublishStop runs before the engine stops publishing.
     */
    protected void stopPublish() {
        if (mIsPublishing) {
            handlePublishStop(1, mPublishStreamID);
            recordLog("MySelf: stop publishing(" + mPublishStreamID + ")");
            mZegoLiveRoom.stopPublishing();
            // In USB mode the activity closes instead of tearing down the local preview.
            if (isUsbLianMai) {
                mActivity.finish();
            } else {
                mZegoLiveRoom.stopPreview();
                mZegoLiveRoom.setPreviewView(null);
            }

        }
    }
}
