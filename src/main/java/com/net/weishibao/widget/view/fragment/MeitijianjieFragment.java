/*
 * Shows a media introduction as a vertical list of mixed items, fetched for the id passed in
 * param1. initView runs the first load, and pull-to-refresh and any UpdateMediaIntroEvent repeat
 * the same GET. doSuccess turns the JSON array into list items whose view type comes from
 * content_type. The fragment registers with EventBus in onCreate so those events reach
 * onEventMainThread.
 */
package com.net.weishibao.widget.view.fragment;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.GoodsDetailEntity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.event.UpdateMediaIntroEvent;
import com.net.weishibao.widget.adapter.MediaGoodsDetailAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeitijianjieFragment extends BaseFragment {
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MediaGoodsDetailAdapter adapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as data_id with every introduction request.
     */
    private String mParam1;
    public MeitijianjieFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment MeitijianjieFragment.
     */
    public static MeitijianjieFragment newInstance(String param1) {
        MeitijianjieFragment fragment = new MeitijianjieFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // Registering here is what lets UpdateMediaIntroEvent trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.fragment_meitijianjie;
    }


    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> startRequestData(0));
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new MediaGoodsDetailAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The first load runs only after the adapter is attached, so doSuccess has an adapter to
        // fill.
        startRequestData(0);
    }

    /**
     * requestType is not used for routing: every call sends data_id and type "0" by GET under code
     * 0.
     */
    @Override
    protected void startRequestData(int requestType) {
        super.startRequestData(requestType);
        Map<String, String> param = new ArrayMap<>();
        param.put("data_id", mParam1);
        param.put("type", "0");
        getDataWithGet(0, HttpUrlUtils.getMediaIntroduction, param);
    }

    @Override
    protected void doSuccess(int requestType, String result) {
        super.doSuccess(requestType, result);
        // The TypeToken keeps the ArrayList element type, so Gson builds GoodsDetailEntity objects
        // rather than generic maps.
        Type type = new TypeToken<ArrayList<GoodsDetailEntity>>() {
        }.getType();
        ArrayList<GoodsDetailEntity> list = new Gson().fromJson(result, type);
        List<MultipleItem> data = new ArrayList<>();
        // isVisible keeps views from being touched when the reply arrives while the fragment is
        // not shown.
        if (isVisible()) {
            smartRefreshLayout.finishRefresh();
        }
        // A null or empty list leaves the current items in place.
        if (list != null && list.size() > 0) {
            for (GoodsDetailEntity entity : list) {
                // content_type 0 becomes item type 1 and every other value becomes type 2; for
                // example, types 0 and 3 yield items 1 and 2.
                if (entity.getContent_type() == 0) {
                    MultipleItem item = new MultipleItem(entity, 1);
                    data.add(item);
                } else {
                    MultipleItem item = new MultipleItem(entity, 2);
                    data.add(item);
                }
            }
            if (isVisible()) {
                adapter.setNewData(data);
            }
        }
    }

    @Override
    protected void doFailed(int requestType, int stateCode, String msg) {
        super.doFailed(requestType, stateCode, msg);
        // A failure closes the refresh indicator and shows the server's message.
        if (isVisible()) {
            smartRefreshLayout.finishRefresh();
        }
        ToastUtils.showShort(msg);
    }

    /**
     * Each posted UpdateMediaIntroEvent reloads the introduction.
     */
    @Subscribe
    public void onEventMainThread(UpdateMediaIntroEvent event) {
        startRequestData(0);
    }
}
