/*
 * Shows a paged list of Member_01215A entries fetched for the logged-in account and lets the user
 * act on each entry. onCreateView calls initData2, which runs a UserThread_01215 request on a new
 * thread, and every reply comes back to the shared handler keyed by message code. Code 146
 * delivers a Page: page 1 rebuilds the adapter, layout manager and listeners, and later pages are
 * appended to list. Codes 120, 125 and 126 report cancel, accept and deliver results for the entry
 * whose id was stored in dingdanID before the request. On success the entry's user is sent a chat
 * text through sendMessageState.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.IncomeDetailed_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.ArrayList;
import java.util.List;

//收益明细

public class IncomeDetailedFragment_01215 extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    private View message_view;
    private RecyclerView mygridView;
    private RecyclerView mrecyclerView;
    private Context context;

    private IncomeDetailed_Adapter_01215 adapter;

    /**
     * Position of the last visible row, written by onScrolled and read by onScrollStateChanged to
     * tell when the list has been scrolled to its end.
     */
    private int lastVisibleItem = 0;
    private GridLayoutManager mLayoutManager;
    private Page page;
    /**
     * Current page, sent as the second request parameter and then overwritten by the page number
     * the 146 reply carries.
     */
    private int pageno = 1;
    /**
     * Page count reported by the server; no next page is requested once pageno equals it.
     */
    private int totlepage = 0;
    /**
     * Shared by the adapter, the click handlers and paging: replaced when page 1 arrives and
     * appended to for later pages.
     */
    private List<Member_01215A> list = new ArrayList<>();
    /**
     * Lets only one next-page request run at a time; it is cleared before the request and set
     * again only when a later page with entries arrives.
     */
    boolean canPull = true;
    private Conversation mConv;

    public IncomeDetailedFragment_01215() {
    }

    public IncomeDetailedFragment_01215(String type1) {
        this.type = type1;
    }

    private String type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = this.getActivity();
        message_view = inflater.inflate(R.layout.personal_detail_zhaopian_01215, null);


        // This adapter is not attached to the RecyclerView here; case 146 builds the one that is
        // shown when page 1 arrives.
        adapter = new IncomeDetailed_Adapter_01215(list, context);
        mygridView = (RecyclerView) message_view.findViewById(R.id.mygridView);


        // Starting each new view at page 1 makes the first reply take the rebuild branch of case
        // 146.
        pageno = 1;
        canPull = true;
        initData2();
        return message_view;

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    //加载收益明细数据（按页）
    private void initData2() {

        //调用数据
        String[] dd = new String[2];

        // dd[0] is the account id and dd[1] the page as text, so pageno 3 is sent as "3".
        dd[0] = MyAccountModel.getInstance().getLoginBean().getId();
        dd[1] = pageno + "";
        // The handler is passed along so the worker thread can post its result back, which case
        // 146 reads as a Page in msg.obj.
        UserThread_01215 FriendThread = new UserThread_01215("distributionRevenueList", dd, handler);
        new Thread(FriendThread.runnable).start();

    }


    //------------------------------------------------------------------------------------- 消息Handler
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 125://同意申请
                    String result125 = (String) msg.obj;
                    // A null or empty reply is dropped without a toast or any list change.
                    if (result125 == null || result125.length() <= 0) {
                        return;
                    }

                    // Any reply containing the character "1" counts as success, so "1" and
                    // "code:1" both pass.
                    if (result125.contains("1")) {
                        //同意
                        for (int i = 0; i < list.size(); i++) {
                            // The entry is found by the id saved in dingdanID when the request was
                            // started, not by its row position.
                            if (dingdanID.equals(list.get(i).getId())) {
                                // State "2" makes the next onItemClick2 on this entry send a
                                // deliver request instead of an accept.
                                list.get(i).setState("2");
                                String user_id = list.get(i).getUser_id();
                                sendMessageState(user_id, "已经接单，请等待服务。");
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        if (getActivity() != null) Toast.makeText(getActivity(), "接单成功", Toast.LENGTH_SHORT).show();
                    } else {
                        if (getActivity() != null) Toast.makeText(getActivity(), "接单失败", Toast.LENGTH_SHORT).show();
                    }

                    break;

                case 120://取消申请
                    String result = (String) msg.obj;
                    if (result == null || result.length() <= 0) {
                        return;
                    }

                    if (result.contains("1")) {
                        for (int i = 0; i < list.size(); i++) {
                            if (dingdanID.equals(list.get(i).getId())) {
                                String user_id = list.get(i).getUser_id();
                                sendMessageState(user_id, "已取消订单。");
                                // The break right after the removal keeps the loop from reading
                                // indexes that the removal has shifted.
                                list.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        if (getActivity() != null) Toast.makeText(getActivity(), "取消订单成功", Toast.LENGTH_SHORT).show();
                    } else {
                        if (getActivity() != null) Toast.makeText(getActivity(), "取消订单失败", Toast.LENGTH_SHORT).show();
                    }


                    break;

                case 126://发货
                    String result4 = (String) msg.obj;
                    if (result4 == null || result4.length() <= 0) {
                        return;
                    }

                    if (result4.contains("1")) {
                        for (int i = 0; i < list.size(); i++) {
                            if (dingdanID.equals(list.get(i).getId())) {
                                //更改为服务商确认状态
                                list.get(i).setState("5");
                                adapter.notifyDataSetChanged();

                                String user_id = list.get(i).getUser_id();
                                sendMessageState(user_id, "服务完成，请注意确认。");
                                break;
                            }
                        }
                        if (getActivity() != null) Toast.makeText(getActivity(), "发货成功", Toast.LENGTH_SHORT).show();
                    } else {
                        if (getActivity() != null) Toast.makeText(getActivity(), "发货失败", Toast.LENGTH_SHORT).show();
                    }
                    break;


                case 146:

                    LogDetect.send_er(LogDetect.DataType.specialType, "我的视频执行了么? ", "yes--------");
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
                    totlepage = page.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                    LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", page.getList());

                    int total = totlepage;
                    // Page 1 covers both the first load and any reload that starts again from the
                    // first page.
                    if (pageno == 1) {
                        //第一次进来还是下拉进来
                        list = page.getList();

                        LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list);
                        LogDetect.send_er(LogDetect.DataType.specialType, "list——this: ", list.size());


                        //设置adapter
                        adapter = new IncomeDetailed_Adapter_01215(list, context);
                        // With a single page there is nothing more to load, so the tip is shown at
                        // once.
                        if (totlepage == 1) {
                            adapter.setFadeTips(true);
                        } else {
                            adapter.setFadeTips(false);
                        }
                        //创建单列的GridLayoutManager
                        mLayoutManager = new GridLayoutManager(getActivity(), 1);
                        //设置间隔高度
                        mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));

                        mygridView.setLayoutManager(mLayoutManager);
                        mygridView.setAdapter(adapter);
                        mygridView.setItemAnimator(new DefaultItemAnimator());
                        // Listeners are set only on the page-1 adapter; later pages reuse it
                        // through notifyDataSetChanged.
                        adapter.setOnItemClickListener(new IncomeDetailed_Adapter_01215.OnItemClickListener() {


                            @Override
                            public void onItemClick(View view, String position) {
                                //点击 取消订单

                                String[] ddd = new String[3];
                                ddd[0] = MyAccountModel.getInstance().getLoginBean().getId();
                                // Here the click argument is sent as the entry id itself and
                                // stored in dingdanID, while onItemClick2 and onItemClick3 parse
                                // their argument as a row index; ddd[2] is always "1".
                                ddd[1] = position;

                                ddd[2] = "1";
                                UserThread_01215 dewUserThread = new UserThread_01215("rencaiOrderCancel", ddd, handler);
                                new Thread(dewUserThread.runnable).start();


                                // Setting dingdanID after starting the thread still precedes the
                                // reply, because this listener and handleMessage both run on the
                                // main thread, so the posted message waits until this method
                                // returns.
                                dingdanID = position;
                            }

                            @Override
                            public void onItemClick2(View view, String position) {

                                // The row's state picks the request: "1" sends rencai_jie
                                // (accept), "2" sends rencai_deliver, and any other state does
                                // nothing.
                                if ("1".equals(list.get(Integer.valueOf(position)).getState())) {
                                    //点击--同意接单
                                    //调用数据
                                    String[] dd = new String[2];
                                    dd[0] = MyAccountModel.getInstance().getLoginBean().getId();

                                    dd[1] = list.get(Integer.valueOf(position)).getId();

                                    UserThread_01215 FriendThread = new UserThread_01215("rencai_jie", dd, handler);
                                    new Thread(FriendThread.runnable).start();
                                    dingdanID = list.get(Integer.valueOf(position)).getId();
                                } else if ("2".equals(list.get(Integer.valueOf(position)).getState())) {
                                    //点击--发货
                                    //调用数据
                                    String[] dd = new String[2];
                                    dd[0] = MyAccountModel.getInstance().getLoginBean().getId();

                                    dd[1] = list.get(Integer.valueOf(position)).getId();

                                    UserThread_01215 FriendThread = new UserThread_01215("rencai_deliver", dd, handler);
                                    new Thread(FriendThread.runnable).start();
                                    dingdanID = list.get(Integer.valueOf(position)).getId();
                                }
                            }

                            @Override
                            public void onItemClick3(View view, String position) {
                                Intent intent = new Intent(getActivity(), PersonaldetailsActivity.class);
                                // The entry's user id is passed under the "id" extra for the
                                // details screen.
                                intent.putExtra("id", list.get(Integer.valueOf(position)).getUser_id());
                                startActivity(intent);
                            }

                        });
                        mygridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // With 10 rows, lastVisibleItem 9 gives 9 + 1 == 10, so once
                                // scrolling stops the next page loads, provided pages remain and
                                // no request is running.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                                        && pageno != totlepage && canPull) {

                                    canPull = false;
                                    // Incremented before the request; the reply's page number then
                                    // replaces it in case 146.
                                    pageno++;

                                    initData2();


                                }
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                //获取加载的最后一个可见视图在adapter的位置
                                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                            }
                        });


                    } else {
                        //代表 上拉
                        List<Member_01215A> list1 = new ArrayList<Member_01215A>();

                        list1 = page.getList();

                        // A null or empty later page returns here before canPull is set again, so
                        // no further page requests start after it.
                        if (list1 != null && list1.size() > 0) {


                            for (int i = 0; i < list1.size(); i++) {
                                list.add(list1.get(i));
                            }

                        } else {
                            return;
                        }


                        adapter.notifyDataSetChanged();
                        canPull = true;


                        // The end tip appears once the last page is in, e.g. totlepage 3 with
                        // pageno 3.
                        if (totlepage == pageno) {
                            adapter.setFadeTips(true);
                        } else {
                            adapter.setFadeTips(false);
                        }

                    }
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Id of the entry whose cancel, accept or deliver request is pending; cases 120, 125 and 126
     * use it to find the row to update.
     */
    private String dingdanID = "";



    private boolean iskeydown = false;

    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String> listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int position, String beans) {

        }
    };




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Reuses the existing single conversation with the user if there is one, otherwise creates it,
     * then wraps the text, attaches a completion callback and sends it.
     */
    public void sendMessageState(String id, String message) {
        if ((mConv = JMessageClient.getSingleConversation(id, "YOUR_JMESSAGE_APP_KEY")) == null) {
            mConv = Conversation.createSingleConversation(id, "YOUR_JMESSAGE_APP_KEY");
        }
        TextContent content = new TextContent(message);
        cn.jpush.im.android.api.model.Message msg = mConv.createSendMessage(content);
        //设置消息发送完成回调
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // A result code of 0 means the message was sent; any other code shows the failure
                // toast.
                if (i == 0) {
                    ToastUtils.l(getContext(), "发送消息成功！");
                } else {
                    ToastUtils.l(getContext(), "发送消息失败！");
                }
            }
        });
        JMessageClient.sendMessage(msg);
    }


    @Override
    public void onRefresh() {


    }

    /**
     * Hands the view, bar height and image index to
     * LBBroadCastViewLargerImage01218.startUpActivity with the host activity.
     */
    private void openSeeBigImg(View view, String barHeight, int index) {
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), view, barHeight, index);

    }


    /**
     * Photo names that contain "http" are kept as they are; others get the app URL head and
     * "img/imgheadpic/" prepended, so "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
     */
    private List<String> initImages(ArrayList<Member_01182A> list) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAdvertisingphoto().contains("http")) {
                stringList.add(list.get(i).getAdvertisingphoto());
            } else {
                stringList.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(i).getAdvertisingphoto());
            }
        }
        return stringList;
    }


}
