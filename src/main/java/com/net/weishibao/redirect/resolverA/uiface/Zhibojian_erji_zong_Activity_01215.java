/*
 * Shows a two-column grid of live rooms and users for the channel and first-level category passed
 * in the launching intent. initView sets up the grid and sends the first GET request. doSuccess
 * parses the reply with Gson into CultureBean and rebuilds mData as title rows (type 1000),
 * live-room rows (type 0) and user rows (type 1). Tapping a live row saves it in mCurrentLiveBean
 * and roomID, then either enters the room through UpRoom or first shows PopWindowYesNo to confirm
 * a fee or check a password. Tapping a user row opens a profile screen. UpRoom reads the two
 * fields the click handler sets, so it only works after a live row has been tapped.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPlayActivity;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.widget.adapter.SecondClassAdapter;
import com.net.weishibao.widget.bean.CultureBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;

import java.util.ArrayList;
import java.util.Map;

public class Zhibojian_erji_zong_Activity_01215  extends BaseActivity implements View.OnClickListener {
    /**
     * Filled in by the matching ViewBinding class, so it is non-null only between binding and
     * unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the first_level_id extra and is sent under the same key; getStringExtra replaces the
     * empty default with null when the extra is absent.
     */
    private String type="";
    /**
     * Plug-flow address of the last tapped live room: UpRoom uses its final "/" segment as the
     * room ID, while the password check posts the full value.
     */
    private String roomID;
    private LinearLayout return_sre;
    private TextView nickname;
    /**
     * Channel ID from the intent, sent as channel_id in every list request.
     */
    private String pindaoid;
    private String firstname;
    private Intent intent;
    private PopWindowYesNo popWindowYesNo;
    /**
     * Live room chosen by the latest tap; UpRoom copies its fields into the member passed to the
     * player screen.
     */
    private CultureBean.LiveListBean mCurrentLiveBean;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private SecondClassAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Reset to 1 on pull-to-refresh; doSuccess clears existing rows only while it is 1.
     */
    private int pageno=1;
    /**
     * Backing rows for the grid; click positions index this list directly, so it must stay in step
     * with what the adapter shows.
     */
    private ArrayList<MultipleItem> mData = new ArrayList<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        intent = getIntent();
        pindaoid=intent.getStringExtra("pindaoid");
        // Shown as the screen title in initView.
        firstname=intent.getStringExtra("firstname");

        type =intent.getStringExtra("first_level_id");
    }

    @Override
    public void initView() {

        return_sre = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.return_sre);
        return_sre.setOnClickListener(this);
        nickname=findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.nickname);
        nickname.setText(firstname);
        // The cast assumes the refresh layout's parent is a RelativeLayout; any other parent
        // throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) smartRefreshLayout.getLayoutParams();

        layoutParams.bottomMargin=0;
        smartRefreshLayout.setLayoutParams(layoutParams);
        // Starts with no data; rows arrive later through setNewData in doSuccess.
        adapter = new SecondClassAdapter(null);
        mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        initListener();
        // Sends the first request as soon as the views are ready, with no pull needed.
        startRequestData(0);

    }
    private void initListener() {
        // Only pull-to-refresh is enabled, so each request reloads the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageno = 1;
                startRequestData(0);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Title rows (type 1000) match neither branch, so tapping them does nothing.
                if (mData.get(position).getItemType() == 0) {
                    CultureBean.LiveListBean bean = (CultureBean.LiveListBean) mData.get(position).getObject();
                    mCurrentLiveBean = bean;
                    roomID = bean.getPlug_flow_addr();
                    // "0" is a free room, "1" may charge a fee and "2" needs a password; any other
                    // value does nothing. Example: a fee of "0.00" parses to 0, which is not above
                    // 0, so the room opens at once; "5" shows the fee dialog. A fee that is not a
                    // number throws NumberFormatException.
                    switch (bean.getRoom_type()) {
                        case "1":
                            if (Float.parseFloat(bean.getRoom_money()) > 0) {
                                getPop(1,bean.getRoom_money(),position);
                            } else {
                                UpRoom(position);
                            }
                            break;
                        case "0":
                            UpRoom(position);
                            break;
                        case "2":
                            getPop(2,bean.getRoom_money(),position);
                            break;
                    }
                }else if (mData.get(position).getItemType() == 1) {

                    CultureBean.UserListBean bean = (CultureBean.UserListBean) mData.get(position).getObject();
                    Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                    // Concatenating with "" turns the user ID into the String the profile screen
                    // reads as "id".
                    intent.putExtra("id", bean.getUser_id() + "");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void startRequestData(int id) {
        super.startRequestData(id);
        Map<String,String> map=new ArrayMap<>();
        map.put("channel_id",pindaoid);
        map.put("first_level_id",type);
        // The request ID is fixed at 0 whatever ID the caller passes, and the params are the
        // channel and category.
        getDataWithGet(0, HttpUrlUtils.getFirstLevelList, map);

    }

    @Override
    protected void doSuccess(int id, String body) {
        super.doSuccess(id, body);
        // When parsing yields null, the else branch shows an empty view in place of rows.
        CultureBean mBean = new Gson().fromJson(body, CultureBean.class);
        if (mBean != null) {
            if (pageno == 1){
                mData.clear();
                // The adapter's own list is cleared as well, so a refresh never shows stale rows
                // before the new ones arrive.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            // A section title row is added only when its list is non-empty. Example: two rooms and
            // no users gives three rows: the live title and two live rows.
            if (mBean.getLiveList().size() > 0) {
                MultipleItem itemtitle = new MultipleItem("直播栏目", 1000);
                mData.add(itemtitle);
                for (CultureBean.LiveListBean bean:mBean.getLiveList()) {
                    MultipleItem item = new MultipleItem(bean, 0);
                    mData.add(item);
                }
            }
            if (mBean.getUserList().size() > 0) {
                MultipleItem itemtitle = new MultipleItem("用户栏目", 1000);
                mData.add(itemtitle);

                for (CultureBean.UserListBean bean:mBean.getUserList()) {
                    MultipleItem item = new MultipleItem(bean, 1);
                    mData.add(item);
                }
            }
            // Hands mData to the adapter, so grid positions and mData indices match the click
            // handler's lookups.
            adapter.setNewData(mData);
            // Stops the refresh spinner; it is only reached on a parsed reply.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            View inflate = LinearLayout.inflate(this, com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
            TextView tv_label = inflate.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label);
            tv_label.setText("暂无数据");
            adapter.setEmptyView(inflate);
        }
    }

    @Override
    protected void doFailed(int id, int errorCode, String body) {
        // No extra handling on failure: the spinner is not stopped here and the rows stay as they
        // were.
        super.doFailed(id, errorCode, body);
    }

    @Override
    public void onClick(View view) {
        // The back row closes the screen.
        if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.return_sre) {
            finish();
        }

    }
    /**
     * Builds the member and room info from mCurrentLiveBean and roomID and opens a player chosen
     * by the room's type: "1" opens the single-anchor player, "2" and "3" open the multi-anchor
     * player, and any other type opens nothing.
     */
    public void UpRoom(int position){
        //限定的房间以及房间名称
        ArrayList<StreamInfo> streamIdlist = new ArrayList<>();
        // The only stream in the room uses the full plug-flow address as its ID.
        streamIdlist.add(new StreamInfo(roomID));

        Member_01215A memberA01215 = new Member_01215A();
        Member_01215A m = memberA01215;

        m.setUser_id(mCurrentLiveBean.getUser_id());
        m.setChatroom_id(mCurrentLiveBean.getChatroom_id());
        m.setUser_photo(mCurrentLiveBean.getUser_photo());
        m.setOwn_photo(mCurrentLiveBean.getOwn_photo());
        // The room nickname fills both the user-name and nickname fields.
        m.setUserName(mCurrentLiveBean.getNickname());
        m.setNickname(mCurrentLiveBean.getNickname());
        m.setHeng_shu(mCurrentLiveBean.getHeng_shu());
        m.setRoom_id(mCurrentLiveBean.getRoom_id());
        m.setTitle(mCurrentLiveBean.getTitle());
        switch (mCurrentLiveBean.getType()) {
            case "1":
                // The room ID is the last "/" segment of roomID. Example: "live/abc/r42" gives
                // "r42"; a value with no slash is used whole.
                SingleAnchorPlayActivity.actionStart(Zhibojian_erji_zong_Activity_01215.this, new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], mCurrentLiveBean.getTitle(), "", "", streamIdlist), memberA01215);
                break;
            case "2":
                MoreAnchorsPlayActivity.actionStart(Zhibojian_erji_zong_Activity_01215.this, new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], mCurrentLiveBean.getTitle(), "", "", streamIdlist), memberA01215);
                break;
            case "3":
                MoreAnchorsPlayActivity.actionStart(Zhibojian_erji_zong_Activity_01215.this, new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], mCurrentLiveBean.getTitle(), "", "", streamIdlist), memberA01215);
                break;
        }
    }


    /**
     * status 1 asks the user to confirm paying rommmoney, and status 2 asks for a password. On
     * confirm, status 1 enters the room straight away, while status 2 first has the server check
     * the password. Cancel does nothing.
     */
    public void getPop(int status, String rommmoney, int position) {
        // The popup is anchored to the grid view and also receives status.
        popWindowYesNo = new PopWindowYesNo(getBaseContext(), recyclerView, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                if (status == 2) {
                    // An empty password shows a toast and sends no request.
                    if (TextUtils.isEmpty(popWindowYesNo.getEdPassWord())) {
                        ToastUtils.s(getBaseContext(), "密码不能为空！");
                    } else {
                        Map<String,String> map=new ArrayMap<>();
                        map.put("room_id",roomID);
                        map.put("password",popWindowYesNo.getEdPassWord());
                        // Posts the room address and the typed password; the server's "state"
                        // field decides the outcome.
                        OKGOUtils.getInstance().post(HttpUrlUtils.checkPasswordVerification, map, new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String result) {
                                // state 1 enters the room, 0 means no such room, -1 a wrong
                                // password and -2 a room without a password. Any other state
                                // shows nothing. A missing "state" unboxes null and
                                // throws.
                                if (JSON.parseObject(result).getInteger("state") == 0) {
                                    ToastUtils.s(mContext, "没有此房间！");
                                } else if (JSON.parseObject(result).getInteger("state") == 1) {
                                    UpRoom(position);
                                } else if (JSON.parseObject(result).getInteger("state") == -1) {
                                    ToastUtils.s(mContext, "密码错误！");
                                } else if (JSON.parseObject(result).getInteger("state") == -2) {
                                    ToastUtils.s(mContext, "此房间不是加密房间！");
                                }
                            }

                            @Override
                            public void error(String error) {
                                // A network failure only shows a toast; the room is not entered.
                                ToastUtils.s(mContext, "网络错误，请稍后重试！");
                            }
                        });
                    }
                } else {
                    UpRoom(position);
                }

            }

            @Override
            public void onClickNo() {

            }
        }, status);
        // The password dialog sets no content text, only a title and buttons.
        if (status == 2) {
            popWindowYesNo.setTitle("请输入密码")
                    .setClickSpaceCancel(true)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .showNow(Gravity.CENTER);
        }
        if (status == 1) {
            // The message includes the fee string exactly as the server sent it.
            popWindowYesNo.setTitle("温馨提示")
                    .setContent("观看直播需要支付：" + rommmoney + " 微豆")
                    .setClickSpaceCancel(true)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .showNow(Gravity.CENTER);
        }

    }
    @Override
    public int getLayoutId() {
        // Uses the same layout resource as the category list screen.
        return  com.net.weishibao.redirect.resolverD.interface4.R.layout.erjifenlei01215;
    }
}
