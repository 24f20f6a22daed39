/*
 * Fills each co-host slot in a live room with a ViewLive tile. The activity, ZegoLiveRoom, main
 * ViewLive and room data come in through the constructor once and are shared by every row. convert
 * does not read the item itself; it wires the tile to the shared objects. Tapping a tile asks it
 * to swap places with the main view.
 */
package com.net.weishibao.widget.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JoinLiveUserInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.util.List;

public class LiveLianmaiAdapter extends BaseQuickAdapter<JoinLiveUserInfo, BaseViewHolder> {

    private Activity activity;
    private ZegoLiveRoom mZegoLiveRoom;
    private CreateRoomBean createRoomBean;
    private ViewLive vlBigView;

    public LiveLianmaiAdapter(Activity activity,
                              ZegoLiveRoom mZegoLiveRoom,
                              ViewLive vlBigView,
                              CreateRoomBean createRoomBean,
                              List<JoinLiveUserInfo> data) {
        // Each row inflates the co-host layout, and the list passed in becomes the adapter's data.
        super(R.layout.item_live_lianmai_layout, data);
        this.activity = activity;
        this.mZegoLiveRoom = mZegoLiveRoom;
        this.vlBigView = vlBigView;
        this.createRoomBean = createRoomBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinLiveUserInfo item) {
        // Host activity, room and click listener are set again on every bind, so a reused holder
        // always points at the shared objects.
        ViewLive viewLive = helper.getView(R.id.viewLive);
        viewLive.setActivityHost(activity);
        viewLive.setZegoLiveRoom(mZegoLiveRoom);
        viewLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swap passes the shared main view and room data that the constructor stored.
                viewLive.toExchangeView(vlBigView,createRoomBean);
            }
        });
    }
}
