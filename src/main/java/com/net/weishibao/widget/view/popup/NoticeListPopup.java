/*
 * A centered popup that fetches a room's notice list from the server and shows it in a
 * RecyclerView for the user to pick one. On confirm it hands the chosen entry to a listener.
 * onCreate binds the views, may reveal the USB switch and its label, and starts the request keyed
 * by mRoomId. The success callback builds the adapter, while an empty list or a request error
 * dismisses the popup with a toast. The picked NoticeBean is held in mNoticeBean from an item tap
 * until confirm, and onDismiss clears it and unchecks the switch.
 */
package com.net.weishibao.widget.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.net.weishibao.widget.adapter.NoticeListAdapter;
import com.net.weishibao.widget.bean.NoticeBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NoticeListPopup extends CenterPopupView {
    /**
     * When null, a confirm click does nothing at all.
     */
    private NoticeListClickListener noticeListClickListener;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.switch_usb)
    Switch switchUSB;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_usb_label)
    TextView tvUsbLabel;
    Unbinder unbinder;
    /**
     * Row last tapped. It is null until a tap and again after each dismiss, and it is passed to
     * the listener unchanged.
     */
    private NoticeBean mNoticeBean;
    /**
     * Read only in onCreate, which only ever makes the switch visible and never hides it.
     * setmIsShowUsb therefore has an effect only if it is called before onCreate runs.
     */
    private boolean mIsShowUsb;
    /**
     * Sent as room_id. The constructor taking only a Context leaves it null.
     */
    private String mRoomId;

    public void setNoticeListClickListener(NoticeListClickListener noticeListClickListener) {
        this.noticeListClickListener = noticeListClickListener;
    }

    public NoticeListPopup(Context context) {
        super(context);
    }

    public NoticeListPopup(Context context, String str) {
        super(context);
        mRoomId = str;
    }

    public NoticeListPopup(Context context, String str, boolean isShowUsb) {
        super(context);
        mRoomId = str;
        mIsShowUsb = isShowUsb;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        if (mIsShowUsb) {
            switchUSB.setVisibility(VISIBLE);
            tvUsbLabel.setVisibility(VISIBLE);
        }
        getNoticeListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected int getPopupWidth() {
        // Width is the screen width minus 200 pixels; on a screen 1080 pixels wide this gives 880.
        Integer cellWidth = ScreenUtils.getScreenWidth() - 200;
        return cellWidth;
    }

    public void setmIsShowUsb(boolean mIsShowUsb) {
        this.mIsShowUsb = mIsShowUsb;
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    private void getNoticeListData() {
        Map<String, String> map = new HashMap<>();
        map.put("room_id", mRoomId);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.noticeList, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String success) {
                JSONObject object = JSON.parseObject(success);
                // Only code "200" is handled. Any other code leaves the popup open with no adapter
                // set.
                if (object.getString("code").equals("200")) {
                    // The data field is parsed again as an object, and its list field holds the
                    // array that Gson maps to NoticeBean objects.
                    String dataString = object.getString("data");
                    JSONObject dataObject = JSON.parseObject(dataString);
                    String listString = dataObject.getString("list");
                    Gson gson = new Gson();
                    ArrayList<NoticeBean> noticeBeanArrayList = gson.fromJson(listString, new TypeToken<ArrayList<NoticeBean>>() {
                    }.getType());

                    // A null or empty list closes the popup and shows a toast saying no notice has
                    // been created yet.
                    if (noticeBeanArrayList != null && noticeBeanArrayList.size() > 0) {
                        NoticeListAdapter noticeListAdapter = new NoticeListAdapter(noticeBeanArrayList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(
                                new HorizontalDividerItemDecoration.Builder(getContext()).sizeResId(R.dimen.dimen_1)
                                        .colorResId(R.color.gray_d9d9d9).build());
                        // A tap stores that row's bean, passes the position to the adapter, and
                        // redraws every row so the adapter can reflect the new position.
                        noticeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                mNoticeBean = (NoticeBean) adapter.getItem(position);
                                noticeListAdapter.setCurrentPosition(position);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        recyclerView.setAdapter(noticeListAdapter);
                    } else {
                        dismiss();
                        ToastUtils.showShort("还没有创建预告哦，快去创建一项吧！");
                    }
                }
            }

            @Override
            public void error(String error) {
                // Any request error closes the popup and shows the error text as a toast.
                dismiss();
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Resetting here means a reopened popup neither keeps the last picked bean nor the last
        // USB switch state.
        mNoticeBean = null;
        switchUSB.setChecked(false);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (noticeListClickListener != null) {
                if (mNoticeBean != null) {
                    mNoticeBean.setUSB(switchUSB.isChecked());
                }
                noticeListClickListener.onClick(view, mNoticeBean);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.dialog_notice_list;
    }

    public interface NoticeListClickListener {
        void onClick(View view, NoticeBean noticeBean);
    }

}
