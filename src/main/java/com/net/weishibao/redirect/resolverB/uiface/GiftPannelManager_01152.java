/*
 * A singleton gift panel that fetches a gift list in the background, shows it as a paged grid in a
 * bottom popup, and either pays for a tapped gift or passes it to SendAskGift. ShowGiftPannel
 * stores the Activity, root view, both users, the balance and the flags, then starts a worker
 * thread that reports to the handler. HandleMessage treats what 8 as the gift list, which builds
 * the pages and dots and opens the popup, and what 9 as a balance update. In direct-send mode a
 * tap goes through SendGift, whose payment callback either updates the GiftItemView or opens the
 * low-balance dialog. Dismissing the popup replaces the shared instance with a new one.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverB.getset.Gift;
import com.net.weishibao.redirect.resolverB.getset.Gift_01162;
import com.net.weishibao.redirect.resolverC.getset.LCPInfoEntity01218;
import com.net.weishibao.redirect.resolverC.interface1.LogicConsumProfit01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;
import com.net.weishibao.redirect.resolverC.interface4.PayType;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打赏礼物弹窗（GiftPanelManager）
 */
public class GiftPannelManager_01152
{
    /**
     * The low-balance dialog, created each time SendGift's payment callback reports
     * INSUFFICIENT_BALANCE.
     */
    PopWindowYesNo windowYesNo;
    private UserInfo_01205 targetInfo, selfInfo;  // 目标的用户信息，自己的用户信息
    private List<Member_01152> shangList;                 // 打赏信息栏目
    private GiftItemView giftView;  // 礼物信息更新View
    private PopupWindow mGiftWindow, chargeWindow;  // 消息提示弹出框
    private TextView yue;   // 余额
    private ViewPager viewpager;    // viewpager布局页面项
    private View popRoot;   // 挂点
    private LinearLayout idotLayout;    // 底部圆点布局
    private Activity mGiftPanelActivity;   // 窗口的父Activity
    /**
     * Reassigned once per page in setGridView, so after the loop it holds the last page's adapter;
     * the page listener uses arr instead.
     */
    private GridViewAdapter_01196 adapter; // 最近创建的一页礼物的适配器
    /**
     * Indexed by page number and sized to pageSize, so onPageSelected can refresh every page, not
     * only the visible one.
     */
    private GridViewAdapter_01196[] arr;    // 所有页面的适配器
    // 每页的项数目
    public static final int item_grid_num = 8;
    /**
     * Derived from shangList in setGridView; it is also the number of dots built by setOvalLayout.
     */
    private int pageSize = 0;   // 页面数目


    /**
     * One GridView per page, in page order, handed to the ViewPager adapter.
     */
    private List<View> gridList = new ArrayList<>();    // 每页实际的gridview信息
    /**
     * Index of the highlighted dot; it starts at 0 to match the dot selected when the dots are
     * built.
     */
    private int curIndex = 0;   // 当前页面
    // 信息处理
    private Handler handler = new NetworkHandler();
    // 数据
    private boolean send = false;       // true: 直接赠送礼物
    /**
     * Shown in the panel when it opens; a what-9 message later overwrites the text with the
     * server's value.
     */
    private int wo_yue = 0;             // 我的余额
    private boolean notification;  // 打赏成功后是否通知
    // 单例
    private static GiftPannelManager_01152 sInstance = new GiftPannelManager_01152();
    /**
     * Set once the popup has been shown, so that the constructor refuses to run while the current
     * instance has already shown its panel.
     */
    private boolean showed = false;     // 是否已经显示了弹窗

    /**
     * The constructor checks the current shared instance and throws if it has already shown its
     * popup. Otherwise it registers itself as sInstance, so every new object becomes the one
     * getInstance returns.
     */
    private GiftPannelManager_01152()
    {
        GiftPannelManager_01152 current = GiftPannelManager_01152.sInstance;
        if (current != null && current.showed)
        {
            throw new RuntimeException("每个GiftPannelManager_01205的实例都只能显示一次！请使用GiftPannelManager_01205.getInstance()获得安全的实例！");
        }
        GiftPannelManager_01152.sInstance = this;
    }

    public static GiftPannelManager_01152 getInstance()
    {
        return sInstance;
    }

    /**
     * @param activity              在该Activity里面弹出弹窗
     * @param root                  弹窗所在的Activity的布局（找到窗口位置）
     * @param itemView              更新礼物信息的GiftItemView对象
     * @param self                  自己的用户信息
     * @param target                目标的用户信息
     * @param yue                   我的余额
     * @param send                  true: 直接赠送礼物
     * @param notify                打赏成功后是否通知
     */
    public void ShowGiftPannel(Activity activity, View root, GiftItemView itemView, UserInfo_01205 self, UserInfo_01205 target, int yue, boolean send, boolean notify)
    {
        this.mGiftPanelActivity = activity;
        this.popRoot = root;
        this.selfInfo = self;
        this.targetInfo = target;
        this.wo_yue = yue;
        this.send = send;
        this.giftView = itemView;
        this.notification = notify;

        // The request runs off the UI thread and answers through handler; the panel opens only
        // when a what-8 message arrives, so every field above must be set before the thread
        // starts.
        UserThread_01152 u = new UserThread_01152("reward_gift",new String[]{""}, handler);
        new Thread(u.runnable).start();
    }




    /**
     * 打赏礼物的方法
     * @param gift 要打赏的礼物
     */
    private void SendGift(Gift_01162 gift)
    {
        // The payment call below and its Toast both need the Activity, so this fails fast if
        // ShowGiftPannel was never called.
        Objects.requireNonNull(mGiftPanelActivity, "这条请求需要activity");
        LogDetect.send_01205(String.format("打赏参数 ： giftid : {%s}, zhu_id : {%s}, userid : {%s}, giftprice : {%s}", gift.getGift_ID(), targetInfo.getUserid(), selfInfo.getUserid(), gift.getGift_price()));
        // Gift id, both user ids and the price are strings parsed here with Integer.valueOf and
        // Float.valueOf, so a non-numeric value throws NumberFormatException before any payment
        // starts.
        LogicConsumProfit01218 consumProfit = LogicConsumProfit01218.getSingleInstance(
                mGiftPanelActivity,
                ChannelID.WeiShiPin,
                0,
                new LCPInfoEntity01218.Builder()
                        .setGiftId(Integer.valueOf( gift.getGift_ID() ))
                        .setItsId(Integer.valueOf(targetInfo.getUserid()))
                        .setSelfId(Integer.valueOf(selfInfo.getUserid()))
                        .setMoney(Float.valueOf(gift.getGift_price()))
                        .setVideoId(0)
                        .setStudioId(0),
                PayType.DaShang_Money,
                null
        );
        // 支付的回调
        consumProfit.setOnCallBack(new LogicConsumProfit01218.OnCallBack()
                {
                    @Override
                    public void callBack(LCPCallBackInfo01218 returninfo, String msg)
                    {
                        // Shows the enum result, its own message and the extra message for every
                        // outcome, including failures that the switch ignores.
                        Toast.makeText(mGiftPanelActivity, "打赏反馈： "+returninfo+"  "+returninfo.getMsg() +"  "+msg, Toast.LENGTH_LONG).show();
                        switch (returninfo)
                        {
                            case SESUCCESS:     // 打赏成功
                                LogDetect.send_01205("打赏成功！");
                                if(giftView != null)
                                {
                                    // If the view is hidden or showing a different gift, it switches
                                    // to this one with a count of 0, and addNum then makes it 1.
                                    // Sending the same gift again while it shows only raises the
                                    // count, so two sends in a row show 2.
                                    if(!giftView.isShow() || !giftView.showingNameof(gift.getGift_name()))
                                    {
                                        Gift newGift = new Gift(selfInfo.getNickName(),gift.getGift_name(),gift.getGift_photo(),0, selfInfo.getHeadPic(),gift.getGift_price());
                                        LogDetect.send_01205("Build Gift ："+newGift.toString());
                                        giftView.setGift(newGift);
                                    }
                                    giftView.addNum(1); // 添加当前显示的礼物数目
                                }
                                break;
                            case INSUFFICIENT_BALANCE:     // 打赏的钱不足够
                                // The dialog is anchored on popRoot, the Activity layout passed to
                                // ShowGiftPannel.
                                showPopupspWindow_charge(popRoot);
                                break;
                            default:
                                break;
                        }
                    }
                });
        // The callback is registered before the call starts, so a result cannot arrive with no
        // listener set.
        consumProfit.startMethod(null);
    }

    @SuppressLint("StaticFieldLeak")
    private void setGridView()
    {
        // Page count is the ceiling of items over item_grid_num: 20 gifts give 20 % 8 = 4, so 20 /
        // 8 + 1 = 3 pages, while 16 gifts give exactly 2. An empty list gives 0 pages, an empty
        // arr and no dots.
        if(shangList.size()%item_grid_num==0)   //计算总页数
        {
            pageSize=shangList.size()/item_grid_num;
        } else
        {
            pageSize=shangList.size()/item_grid_num+1;
        }
        LogDetect.send(LogDetect.DataType.basicType, "01162------数组size", shangList.size());
        LogDetect.send(LogDetect.DataType.basicType, "01162------页数", pageSize);
        arr=new GridViewAdapter_01196[pageSize];
        for (int i = 0; i < pageSize; i++) {
            // Inflated with the ViewPager as parent only for layout parameters; attaching is left
            // to the ViewPager adapter.
            @SuppressLint("InflateParams") GridView gridView=(GridView) LayoutInflater.from(mGiftPanelActivity).inflate(R.layout.gridview_01162, viewpager, false);
            // Every adapter gets the whole list plus its page index, so it has to choose its own
            // slice of items.
            adapter = new GridViewAdapter_01196(mGiftPanelActivity.getApplicationContext(), shangList, i);
            gridView.setAdapter(adapter);
            arr[i] = adapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                //设置点击事件
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // The row id from the adapter is used as an index into the whole shangList,
                    // not as the position within the page, so each page adapter must report
                    // list-wide ids for the right gift to be chosen.
                    final String gift_id = shangList.get(Integer.parseInt(String.valueOf(id))).getId();
                    if(send)    // 直接赠送礼物
                    {
                        // Copies the list entry's id, name, image and price into the Gift_01162
                        // form that SendGift reads.
                        Member_01152 member = shangList.get(Integer.parseInt(String.valueOf(id)));
                        Gift_01162 gift = new Gift_01162();
                        gift.setGift_ID(member.getId());
                        gift.setGift_name(member.getGift_name());
                        gift.setGift_photo(member.getGift_img());
                        gift.setGift_price(member.getGift_jiage());
                        SendGift(gift); // 赠送礼物
                    }else
                    {
                        SendAskGift(gift_id, handler);
                    }
                    // This refreshes the clicked page's adapter. onPageSelected refreshes every
                    // page through arr.
                    ((GridViewAdapter_01196) parent.getAdapter()).notifyDataSetChanged();// 改变页面icon的状态
                }
            });
            gridList.add(gridView);
        }
        viewpager.setAdapter(new ViewPagerAdapter(gridList, mGiftPanelActivity));
    }

    private void SendAskGift(String id, Handler handler)
    {
    }

    private void showPopupspWindow(View root)
    {
        LogDetect.send(LogDetect.DataType.specialType,"进去礼物弹出框页面============================：","/////////////////");
        LayoutInflater mLayoutInflater = (LayoutInflater) mGiftPanelActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View contentView = mLayoutInflater.inflate(R.layout.a1_onetoonegift, null);
        // viewpager and idotLayout must be found before setGridView and setOvalLayout run, since
        // both write into them.
        viewpager = contentView.findViewById(R.id.viewpager);
        idotLayout = contentView.findViewById(R.id.idotlayout);
        TextView cancel = contentView.findViewById(R.id.cancel);   // 取消打赏
        yue = contentView.findViewById(R.id.yue);    // 余额
        yue.setText("余额："+wo_yue);
        LogDetect.send(LogDetect.DataType.specialType,"余额数据查询============================：",yue);
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Dismissing here also fires the dismiss listener below, which resets the shared
                // instance.
                mGiftWindow.dismiss();
            }
        });
        LogDetect.send(LogDetect.DataType.basicType, "01205", "点击了");
        // Builds the pages first, because setOvalLayout needs pageSize and arr, which are set
        // here.
        setGridView();//初始化礼物

        setOvalLayout();
        LogDetect.send(LogDetect.DataType.basicType, "01205", "点击了");
        //设置弹出窗体的宽高
        mGiftWindow=new PopupWindow(contentView,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT, true);
        mGiftWindow.setFocusable(true);
        mGiftWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can close the focusable popup.
        mGiftWindow.setBackgroundDrawable(new BitmapDrawable());
        mGiftWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,252, 0);
        LogDetect.send(LogDetect.DataType.basicType, "01205", "点击了");
        mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // 重置唯一实例
                sInstance = null;
                sInstance = new GiftPannelManager_01152();
            }
        });
        LogDetect.send(LogDetect.DataType.basicType, "01205", "点击了");
        // Set after the popup is shown, so the constructor's check fails only for an instance
        // whose panel actually opened.
        showed = true;
    }

    // 设置底部圆点
    private void setOvalLayout()
    {
        // One dot view per page, added in page order so that a child index equals a page index.
        for (int i = 0; i < pageSize; i++) {
            idotLayout.addView(LayoutInflater.from(mGiftPanelActivity).inflate(R.layout.dot, null));
        }
        // 默认选中第一页
        if (idotLayout.getChildCount() > 0)
        {
            idotLayout.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
        }
        //对viewpager进行属性的监听事件
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                //刷新图标
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                //取消圆点选中
                idotLayout.getChildAt(curIndex)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                //圆点选中
                idotLayout.getChildAt(position)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void showPopupspWindow_charge(View view)
    {
        // Called from the payment callback when the balance is too low; the dialog is shown
        // centred over the given view.
        windowYesNo = new PopWindowYesNo(mGiftPanelActivity, view, new PopWindowYesNo.IOnClickYeNo()
        {
            @Override
            public void onClickYes()
            {
            }

            @Override
            public void onClickNo()
            {

            }
        });
        windowYesNo.setTitle("提示")
                .setContent("余额不足，请充值哦。")
                .setCancelText("再想想")
                .setSubmitText("去充值")
                .setClickSpaceCancel(true)
                .showNow(Gravity.CENTER);
        if(Math.abs(-9) > 0)return;
        //用于盛放我们的布局文件
        LayoutInflater mLayoutInflater=(LayoutInflater) mGiftPanelActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //把我们的布局和当前的弹窗进行关联
        @SuppressLint("InflateParams") View contentView = mLayoutInflater.inflate(R.layout.showpopupspwindow_charge_01201, null);
        TextView confirm = contentView.findViewById(R.id.confirm);   // 确定按钮
        TextView tt = contentView.findViewById(R.id.tt);    //标题
        TextView charge = contentView.findViewById(R.id.charge);
        TextView earn = contentView.findViewById(R.id.earn);
        tt.setText("余额不足，请充值哦~");
        earn.setVisibility(View.VISIBLE);
        charge.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        charge.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
        earn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });
        confirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                chargeWindow.dismiss();
            }
        });
        //设置弹出窗体的宽高
        chargeWindow=new PopupWindow(contentView,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT, true);
        chargeWindow.setFocusable(true);
        //设置背景颜色变暗
        final WindowManager.LayoutParams lp = mGiftPanelActivity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mGiftPanelActivity.getWindow().setAttributes(lp);

        chargeWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 计算xoff
        WindowManager manager = (WindowManager) mGiftPanelActivity.getSystemService(Context.WINDOW_SERVICE);
        int xOff = manager.getDefaultDisplay().getWidth()/2 - chargeWindow.getWidth()/2;
        chargeWindow.showAtLocation(view, Gravity.CENTER,0, 0);
        chargeWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // 恢复背景亮度
                WindowManager.LayoutParams lp2 = mGiftPanelActivity.getWindow().getAttributes();
                lp2.alpha = 1.0f;
                mGiftPanelActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mGiftPanelActivity.getWindow().setAttributes(lp2);
            }
        });
    }
    /**
     * Forwards each message to the outer HandleMessage so that it can update the panel's fields
     * and views.
     */
    private class NetworkHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            HandleMessage(msg);
        }
    }
    private void HandleMessage(Message msg)
    {
        // Message codes other than 8 and 9 are ignored.
        switch (msg.what)
        {
            case 8: // 礼物列表
                LogDetect.send(LogDetect.DataType.specialType, "服务端返回过来的值============================：","****************");
                // The cast is unchecked; the list is stored before the popup is built, since
                // setGridView and the click handlers read shangList.
                shangList = (List<Member_01152>) msg.obj;
                LogDetect.send(LogDetect.DataType.specialType,"服务端返回过来的集合数据============================：",shangList);
                // popRoot must already have been set by ShowGiftPannel, because the popup is
                // anchored on it.
                showPopupspWindow(popRoot);   //展示礼物弹窗页面
                break;
            case 9: // 赠送礼物服务
                // The JSON reply's success field is shown as the new balance. The yue view exists
                // only after the popup has been built, and if the key is missing the JSONException
                // is printed and the old text stays.
                String response = (String) msg.obj;
                LogDetect.send("01205", " 赠送礼物反馈消息 "+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String myMoney = jsonObject.getString("success");
                    yue.setText("余额："+myMoney);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }

    public static void SearchUserGiftRecord(String id, boolean who_sending_who_receiving, Handler handler)
    {
    }

    public static void SearchUserGiftCount(String id, boolean who_sending_who_receiving, Handler handler)
    {
    }
}
