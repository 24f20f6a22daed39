/*
 * Lists the logged-in account's orders of one type, page by page, in a pull-to-refresh
 * RecyclerView, and lets the user cancel, accept or complete an order. Each server request runs a
 * UserThread_01215 on a new thread, and its reply comes back as a Message. List pages go straight
 * to handler. Cancel, accept and complete replies go through rowHandler, which finds the row's
 * current index in mData before passing the reply to handler. On success the fragment updates the
 * row, sends a text notice to the order's user with sendMessageState, and shows a toast.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.SkillOrderAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list for the current account. The type given to the constructor is sent as the third
 * parameter of every list request. It is kept in the arguments, so a fragment the system re-creates
 * with the no-argument constructor still has it.
 */
public class RencaikuRencaiWodedingdanFragment extends BaseFragment {
    /**
     * Filled by the _ViewBinding class using the id from com.wsb.common.R, while
     * smartRefreshLayout uses the id from the other R class; both fields are null again after
     * unbind.
     */
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The reply handlers for cancel, accept and complete all act on the row at this position.
     * rowHandler sets it, just before such a reply is handled, to where that request's row is now.
     */
    private int mCurrentPosition;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Copied from the arguments in onLazyInitView, so it is null until then.
     */
    private String type;
    private Page page;
    /**
     * Page to request next. The refresh and load-more listeners set it before calling initData2,
     * and each list reply overwrites it with the page number the server returned.
     */
    private int pageno = 1;
    /**
     * Total page count from the last list reply; when it equals pageno, load-more is switched off.
     */
    private int totlepage = 0;
    /**
     * Rows shown by mAdapter. rowHandler looks rows up in this list with indexOf, so a row found
     * here is one still on screen.
     */
    private List<Member_01215A> mData = new ArrayList<>();
    private SkillOrderAdapter mAdapter;
    /**
     * Id of the last order whose cancel or action button was tapped.
     */
    private String dingdanID = "";
    /**
     * Conversation used by the last sendMessageState call; each call replaces it.
     */
    private Conversation mConv;
    public RencaikuRencaiWodedingdanFragment(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }
    public RencaikuRencaiWodedingdanFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Order matters: initView creates mAdapter before initListener registers the click
        // listener on it, and type is read before initData2 sends it.
        super.onLazyInitView(savedInstanceState);
        type = getArguments().getString("type");
        initView();
        initListener();
        initData2();
    }

    private void initView() {
        mAdapter = new SkillOrderAdapter(mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and the page-1 reply clears the old rows before
                // adding new ones.
                pageno = 1;
                initData2();
            }
        });
        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the following page; the reply then sets pageno from the server's page
                // number.
                pageno += 1;
                initData2();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cancelling needs confirmation first. The row object, not the position, is
                // captured so the reply still finds the row if the list changes in the meantime.
                if (view.getId() == R.id.qvxiaodingdan) {
                    //按钮事件
                    dingdanID = mData.get(position).getId();
                    showAlertDialog(dingdanID, mData.get(position));
                } else if (view.getId() == R.id.lijizhifu) {
                    //按钮事件
                    if ("1".equals(mData.get(position).getState())) {
                        // Request parameters are the account id, then the order id.
                        String[] order_str = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), mData.get(position).getId()};
                        UserThread_01215 userThread = new UserThread_01215("rencai_jie", order_str, rowHandler(mData.get(position)));
                        new Thread(userThread.runnable).start();
                        dingdanID = mData.get(position).getId();
                    }else if ("2".equals(mData.get(position).getState())) {
                        String[] order_str = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), mData.get(position).getId()};
                        UserThread_01215 userThread = new UserThread_01215("rencai_deliver", order_str, rowHandler(mData.get(position)));
                        new Thread(userThread.runnable).start();
                        dingdanID = mData.get(position).getId();
                    }
                } else if(view.getId() == R.id.logo){
                    // 跳转到个人资料页面
                    Intent intent = new Intent(getActivity(), PersonaldetailsActivity.class);
                    // Opens the profile page for the order's user_id, passed as the "id" extra.
                    intent.putExtra("id", mData.get(position).getUser_id());
                    startActivity(intent);
                }
            }
        });
    }


    private void initData2() {
        // Parameters are the account id, the page number as text and type; for example, pageno 3
        // is sent as "3". The reply goes to handler directly because it is not tied to one row.
        String[] userdata = {MyAccountModel.getInstance().getLoginBean().getId(), pageno + "", type};
        UserThread_01215 serviceThread = new UserThread_01215("rencaiOrderSellerList", userdata, handler);
        Thread thread = new Thread(serviceThread.runnable);
        thread.start();
    }

    /**
     * 提示并确认是否取消订单
     */
    private void showAlertDialog(final String id, final Member_01215A row) {
        // Confirming calls deleteOrder with the captured row; the negative button only dismisses
        // the dialog.
        new AlertDialog.Builder(getActivity()).setMessage(R.string.confirm_cancel_order_str).setPositiveButton(R.string.ok, (dialog, which) -> {
            deleteOrder(id, row);
        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    /**
     * 取消订单
     */
    private void deleteOrder(String id, Member_01215A row) {
        // Parameters are the account id, the order id and the literal "1".
        String[] deleteorder = {MyAccountModel.getInstance().getLoginBean().getId(), id, "1"};
        UserThread_01215 serviceThread = new UserThread_01215("rencaiOrderCancel", deleteorder, rowHandler(row));
        Thread thread = new Thread(serviceThread.runnable);
        thread.start();
    }


    /**
     * Dispatches on msg.what. Cases 120, 125 and 126 act on mData at mCurrentPosition, so they
     * must arrive through rowHandler, which sets it. Case 122 takes a Page and rebuilds or extends
     * the list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 120: {
                    String result = (String) msg.obj;
                    // A null or empty reply returns without a toast.
                    if (result == null || result.length() <= 0) {
                        return;
                    }
                    // Any reply containing the character 1 counts as success.
                    if (result.contains("1")) {
                        // The user_long_id is read before the row is removed, because removal
                        // shifts the rows that follow.
                        String order_long_id = mData.get(mCurrentPosition).getUser_long_id();
                        sendMessageState(order_long_id, "已取消订单。");
                        // Removing from mData and then calling notifyItemRemoved with the same
                        // index keeps the adapter's view in step with the list.
                        mData.remove(mCurrentPosition);
                        mAdapter.notifyItemRemoved(mCurrentPosition);
                        Toast.makeText(mContext, "取消订单成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "取消订单失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

                case 122: {
                    try {
                        // Any exception in this case, such as obj not being a Page, is caught and
                        // only printed.
                        page = (Page) msg.obj;
                        pageno = page.getPageNo();//当前页
                        totlepage = page.getTotlePage();//总页数
                        List<Member_01215A> list = page.getList();//获取数据集
                        // Page 1 replaces everything: the no-more-data state is reset, and both
                        // the adapter's data and mData are cleared before the new rows are added.
                        if (pageno == 1) {
                            smartRefreshLayout.resetNoMoreData();
                            mAdapter.getData().clear();
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // Once the returned page is the last one, load-more is turned off; for
                        // example, pageno 3 with totlepage 3.
                        if (pageno == totlepage) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();

                        }
                        if (list != null && list.size() > 0) {
                            // For page 1, mData is filled and handed to the adapter with
                            // setNewData. Later pages are appended with addData.
                            if (pageno == 1) {
                                mData.addAll(list);
                                mAdapter.setNewData(mData);
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                mAdapter.addData(list);
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }
                        // Both finish calls run on every Page reply, so the refresh or load
                        // indicator stops even when no rows came back.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // The empty view is set only when the first page has no rows; an empty
                        // later page leaves the current rows as they are.
                        if (pageno == 1 && (list == null || list.size() == 0)) {
                            View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                            TextView tvLable = emptyView.findViewById(R.id.tv_label);
                            tvLable.setText("暂无数据");
                            mAdapter.setEmptyView(emptyView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

                case 125: { // 接单
                    String result = (String) msg.obj;
                    if (result == null || result.length() <= 0) {
                        return;
                    }
                    if (result.contains("1")) {
                        // Accepting moves the row to state "2", so the same button now sends
                        // rencai_deliver.
                        mData.get(mCurrentPosition).setState("2");

                        String order_long_id = mData.get(mCurrentPosition).getUser_long_id();

                        sendMessageState(order_long_id, "已经接单，请您耐心等待服务");

                        mAdapter.notifyItemChanged(mCurrentPosition);
                        Toast.makeText(mContext, "接单成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "接单失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

                case 126: {  // 完成服务
                    String state = (String) msg.obj;
                    if (state == null || state.length() <= 0) {
                        return;
                    }
                    if (state.contains("1")) {
                        // State "5" matches neither button branch, so a completed order's button
                        // sends nothing more.
                        mData.get(mCurrentPosition).setState("5");
                        String order_long_id = mData.get(mCurrentPosition).getUser_long_id();

                        sendMessageState(order_long_id, "已完成服务，请您到技能订单中确认完成服务。");
                        mAdapter.notifyItemChanged(mCurrentPosition);
                        Toast.makeText(mContext, "发货成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "发货失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            }

        }
    };


    /**
     * Passes the reply to a request on this row on to handler, with mCurrentPosition set to the
     * row's place now, so rows tapped or removed meanwhile do not move it. A row a reload has
     * dropped is no longer listed, so its reply changes nothing here.
     */
    private Handler rowHandler(final Member_01215A row) {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // handler.handleMessage is called directly, not posted, so it runs right away with
                // the position just computed here.
                mCurrentPosition = mData.indexOf(row);
                if (mCurrentPosition >= 0) {
                    handler.handleMessage(msg);
                }
            }
        };
    }

    /**
     * Fetches the single conversation with role_id under APP_KEY, or creates one if none exists.
     * It then sends content as a text message and toasts whether the send succeeded.
     */
    public void sendMessageState(String role_id, String content) {

        String APP_KEY = "YOUR_JPUSH_APP_KEY";

        mConv = JMessageClient.getSingleConversation(role_id, APP_KEY);
        // 如果会话为空，可使用 createSingleConversation 方法创建新会话
        if (mConv == null) {
            mConv = Conversation.createSingleConversation(role_id, APP_KEY);
        }

        TextContent textContent = new TextContent(content);
        cn.jpush.im.android.api.model.Message message = mConv.createSendMessage(textContent);
        JMessageClient.sendMessage(message);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                // In BasicCallback, a status of 0 means success.
                if (status == 0) {
                    //消息发送成功
                    ToastUtils.l(mContext, "发送消息成功！");
                } else {
                    //消息发送失败
                    ToastUtils.l(mContext, "发送消息失败！");
                }
            }
        });
    }


    /**
     * 查看大图
     */
    private void openSeeBigImg(View view, String url, int position) {
        // Hands the view, url and position to LBBroadCastViewLargerImage01218.startUpActivity,
        // which opens the larger-image screen.
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), view, url, position);
    }

    /**
     * 获取图片列表
     */
    private List<String> initImages(ArrayList<Member_01182A> imgs) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            // A photo value containing "http" is kept as it is. Any other value is taken as a file
            // name under the image path; for example, "a.jpg" becomes appUrlHead +
            // "img/imgheadpic/a.jpg".
            if (imgs.get(i).getAdvertisingphoto().contains("http")) {
                images.add(imgs.get(i).getAdvertisingphoto());
            } else {
                images.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + imgs.get(i).getAdvertisingphoto());
            }
        }
        return images;
    }

}
