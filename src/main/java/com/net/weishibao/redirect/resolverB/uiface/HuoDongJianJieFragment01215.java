/*
 * Shows a vertical RecyclerView of MultipleItem rows built from GoodsDetailEntity objects. The
 * entities come either from the constructor or from an UpdateMediaDescEvent. setData turns the
 * current contents into rows; it runs when the view is set up in onActivityCreated and each time
 * an event arrives. The fragment stays registered with EventBus from onCreate until onDestroy.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.GoodsDetailEntity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.event.UpdateMediaDescEvent;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MediaContentDescAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HuoDongJianJieFragment01215 extends BaseFragment {

    @BindView(R.id.detail_recyclerView)
    RecyclerView detailRecyclerView;
    private MediaContentDescAdapter goodsDetailAdapter;
    private String mMediaId;
    private ArrayList<GoodsDetailEntity> contents;

    public HuoDongJianJieFragment01215() {
    }

    public HuoDongJianJieFragment01215(String media_id) {
        mMediaId = media_id;
    }

    public HuoDongJianJieFragment01215(ArrayList<GoodsDetailEntity> contents) {
        this.contents = contents;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before the view exists lets an early event store its contents for initView
        // to render; EventBus throws if the same object is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.huo_dong_jian_jie_01215;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * With no threadMode set, EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    public void onEventMainThread(UpdateMediaDescEvent event) {
        contents = event.getContents();
        setData();
    }

    private void setData() {
        ArrayList<MultipleItem> multipleItems = new ArrayList<>();
        // A null or empty list leaves the adapter's current rows unchanged rather than clearing
        // them.
        if (contents != null && contents.size() > 0) {
            for (GoodsDetailEntity goodsDetailEntity : contents) {
                // Entities with content_type 0 become item type 1; any other value becomes type 2.
                if (goodsDetailEntity.getContent_type() == 0) {
                    multipleItems.add(new MultipleItem(goodsDetailEntity, 1));
                } else {
                    multipleItems.add(new MultipleItem(goodsDetailEntity, 2));
                }
            }
            // goodsDetailAdapter is assigned only in initView; until then the contents are kept
            // and initView renders them.
            if (goodsDetailAdapter != null) {
                goodsDetailAdapter.setNewData(multipleItems);
            }
        }
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        detailRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data, and the setData call that follows fills it.
        goodsDetailAdapter = new MediaContentDescAdapter(null);
        detailRecyclerView.setAdapter(goodsDetailAdapter);
        setData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
