/*
 * Shows one channel's content, chosen by mType, for the current city as a two-column grid with
 * pull-to-refresh only. Loading runs in two steps. ad_second_class starts UserThread_01196 on a
 * background thread; the handler's case 102 stores the returned second-class list and calls
 * startRequestData, which GETs the endpoint picked by mType. doSuccess then flattens the
 * CultureBean sections into typed MultipleItem rows: a header, then per section a title, a banner,
 * goods, live and user items, and a "more" footer. Taps dispatch on the row's item type.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPlayActivity;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent09;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverA.interface4.WcyMyAdapterCity;
import com.net.weishibao.widget.bean.CultureBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.WenChuangMoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentWenChuangYuanCity extends BaseFragment {


    /**
     * startRequestData compares mType against these same literal values: "7" and "8" pick their
     * own endpoints, and any other value uses getCreativePark.
     */
    public final static String MICRO_HALL = "7";//微讲堂
    public final static String BIG_STAGE = "8";//大舞台
    public static final String WENGCHUANG = "9";//创意园   文创园

    /**
     * Load-more is disabled, so this value is only ever 1, and every successful response rebuilds
     * the whole list.
     */
    private int mPage = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private WcyMyAdapterCity mAdapter;

    private static final String ARG_PARAM1 = "param1";

    //头部传过来的城市位置
    private String city = "";

    private String mType;

    /**
     * Filled by the handler before each list request and attached to the header row in doSuccess.
     */
    private ArrayList<Bean_01196> mSecondClassList;

    private GridLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter in initView and passed again to setNewData after each
     * rebuild.
     */
    private ArrayList<MultipleItem> mData = new ArrayList<>();
    /**
     * Holds the stream address of the last tapped live row.
     */
    private String roomID;

    public static FragmentWenChuangYuanCity newInstance(String param1) {
        FragmentWenChuangYuanCity fragment = new FragmentWenChuangYuanCity();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.rrz_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so a recreated view still gets city changes.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent09(UpdateTuijianPageDataMessageEvent09 event) {
        // The new city is always stored; a hidden fragment sends it as cityName on its next
        // refresh.
        city = event.getCity();
        if (isVisible()) {
            ad_second_class();
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must precede initListener, because initListener registers the item click
        // listener on the adapter created here.
        initView();
        initListener();
        ad_second_class();
    }

    private void initView() {
        mAdapter = new WcyMyAdapterCity(mData,mType);
        mLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        // Turning off change animations stops rows from cross-fading when the adapter reports item
        // changes. The cast assumes the recycler still uses its default animator.
        itemAnimator.setSupportsChangeAnimations(false);

    }

    private void initListener() {
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the second-class fetch rather than the list alone, so
                // the header's class list is updated too.
                mPage = 1;
                ad_second_class();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // Row types 14 and 20 come from each section's modeltype in doSuccess, so this
            // dispatch relies on the server's modeltype values. Types 1000, 1001 and 1002 have no
            // tap action.
            if (mData.get(pos).getItemType() == 0) { // 直播
                CultureBean.LiveListBean liveListBean = (CultureBean.LiveListBean) mData.get(pos).getObject();
                roomID = liveListBean.getPlug_flow_addr();

                ArrayList<StreamInfo> streamList = new ArrayList<>();
                streamList.add(new StreamInfo(roomID));
                Member_01215A member = new Member_01215A();
                member.setUser_id(liveListBean.getUser_id());
                member.setChatroom_id(liveListBean.getChatroom_id());
                member.setUser_photo(liveListBean.getUser_photo());
                member.setOwn_photo(liveListBean.getOwn_photo());
                member.setUserName(liveListBean.getNickname());
                member.setNickname(liveListBean.getNickname());
                member.setHeng_shu(liveListBean.getHeng_shu());
                member.setRoom_id(liveListBean.getRoom_id());
                member.setTitle(liveListBean.getTitle());
                // The room id is the last "/" segment of the stream address; for example,
                // "a/b/room42" gives "room42". Type "1" opens the single-anchor player, "2" and
                // "3" both open the multi-anchor player, and any other type does nothing.
                switch (liveListBean.getType()) {
                    case "1":
                        SingleAnchorPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], liveListBean.getTitle(), "", "", streamList), member);
                        break;
                    case "2":
                        MoreAnchorsPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], liveListBean.getTitle(), "", "", streamList), member);
                        break;
                    case "3":
                        MoreAnchorsPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], liveListBean.getTitle(), "", "", streamList), member);
                        break;
                }
            } else if (mData.get(pos).getItemType() == 14) { // 商品
                CultureBean.GoodsListBean goodsBean = (CultureBean.GoodsListBean) mData.get(pos).getObject();
                if (goodsBean == null)
                    return;
                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodsDetailActivity.class);  // 商品详情
                // The seller's nickname, id and photo travel to the detail screen with the goods
                // id.
                Bean_shuhuayuan bean_shuhuayuan = new Bean_shuhuayuan();
                bean_shuhuayuan.setNickname(goodsBean.getNickname());
                bean_shuhuayuan.setUserId(goodsBean.getUser_id());
                bean_shuhuayuan.setUserPhoto(goodsBean.getUser_photo());
                intent.putExtra("goods_id", String.valueOf(goodsBean.getId()));
                intent.putExtra("detailBean", bean_shuhuayuan);
                startActivity(intent);
            } else if (mData.get(pos).getItemType() == 20) { // 作者
                CultureBean.UserListBean userBean = (CultureBean.UserListBean) mData.get(pos).getObject();
                Intent intent = new Intent(getActivity(), PersonaldetailsActivity.class);
                intent.putExtra("id", userBean.getUser_id() + "");
                startActivity(intent);
            } else if (mData.get(pos).getItemType() == 1100){
                // A footer row wraps the whole section, so its template id and name open the
                // section's "more" screen.
                CultureBean bean = (CultureBean) mData.get(pos).getObject();
                //查看更多
                startActivity(new Intent(getActivity(), WenChuangMoreActivity.class)
                        .putExtra("id",bean.getChannel_template_id())
                        .putExtra("title",bean.getChannel_template_name())
                );

            }
        });
    }

    @Override
    protected void startRequestData(int requestCode)
    {
        super.startRequestData(requestCode);
        String url = HttpUrlUtils.getCreativePark;
        // The request code is ignored: every call sends channel_id and cityName and reports back
        // with code 0.
        Map<String, String> params = new ArrayMap<>();
        params.put("channel_id", mType);//1   分类id
        params.put("cityName", city);//北京  位置
        if ("8".equals(mType)) { // 大舞台
            url = HttpUrlUtils.getBigStage;
        } else if ("7".equals(mType)) { // 微讲堂
            url = HttpUrlUtils.getMicroLectureHall;
        }
        getDataWithGet(0, url, params);
    }


    @Override
    protected void doSuccess(int requestCode, String data) {
        super.doSuccess(requestCode, data);
        ArrayList<CultureBean> beans;
        Gson gsonBuilder = new Gson();
        // The body is parsed as a JSON array of sections. A null result skips the rebuild, but the
        // refresh indicator is still closed below.
        beans = gsonBuilder.fromJson(data, new TypeToken<ArrayList<CultureBean>>() {
        }.getType());
        if (beans != null) {
            // 第一页时清空list的数据
            if (mPage == 1) {
                mData.clear();
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }

            // A header row of type 1001 is always added, even with no sections. It carries the
            // second-class list and, if present, the first section's ads.
            CultureBean header = new CultureBean();
            if (mSecondClassList != null && mSecondClassList.size() > 0) {
                header.setSecondClassList(mSecondClassList);
            }
            if (!beans.isEmpty() && beans.get(0).getAd_list().size() > 0)
                header.setAd_list(beans.get(0).getAd_list());
            MultipleItem h = new MultipleItem(header, 1001);
            mData.add(h);
            for (CultureBean temp : beans) {
                // Sections holding no goods, live or user items get no title or footer. For
                // example, sections A (ads, 3 goods) and B (1 live) yield 9 rows: header, A title,
                // 3 goods, A more, B title, 1 live, B more.
                boolean isHave = temp.getGoodsList().size() != 0 || temp.getLiveList().size() != 0 || temp.getUserList().size() != 0;
                if (isHave) {
                    MultipleItem title = new MultipleItem(temp.getChannel_template_name(), 1000);
                    mData.add(title);
                }
                // The first section's ads already sit in the header, so only later sections get
                // their own banner row of type 1002.
                if (temp.getAd_list().size()>0&&temp!=beans.get(0)) {
                    MultipleItem banner = new MultipleItem(temp, 1002);
                    mData.add(banner);
                }
                // 商品
                for (CultureBean.GoodsListBean goodsBean : temp.getGoodsList()) {
                    MultipleItem gc = new MultipleItem(goodsBean, temp.getModeltype());
                    mData.add(gc);
                }
                // 直播
                for (CultureBean.LiveListBean anchorBean : temp.getLiveList()) {
                    MultipleItem ac = new MultipleItem(anchorBean, temp.getModeltype());
                    mData.add(ac);
                }
                // 作者
                for (CultureBean.UserListBean studioBean : temp.getUserList()) {
                    MultipleItem f = new MultipleItem(studioBean, temp.getModeltype());
                    mData.add(f);
                }
                if (isHave) {
                    MultipleItem title = new MultipleItem(temp, 1100);
                    mData.add(title);
                }
            }
            // 更新Adapter
            mAdapter.setNewData(mData);
        }
        // 关闭下拉刷新
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void doFailed(int requestCode, int resultCode, String result) {
        super.doFailed(requestCode, resultCode, result);
        // Any failure closes the refresh indicator as failed and leaves the current rows in place.
        smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super; while the view is gone an event only keeps the city.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A Handler built without a Looper binds to the thread that creates the fragment, so
     * handleMessage runs there rather than on the worker thread.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what) {
                case 102:
                    Object obj = msg.obj;
                    // The stored list has to be set before the list request, because doSuccess
                    // copies it into the header. Only message 102 is handled.
                    mSecondClassList = (ArrayList<Bean_01196>) obj;
                    startRequestData(0);
            }
        }
    };

    private void ad_second_class()
    {
        // Both the logged-in user id and the channel type are sent. The handler passed here is the
        // one whose case 102 continues the load.
        String userId = MyAccountModel.getInstance().getLoginBean().getId();
        String[] arrs = {userId, mType};
        UserThread_01196 ur = new UserThread_01196("second_class", arrs, handler);
        new Thread(ur.runnable).start();
    }

}
