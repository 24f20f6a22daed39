/*
 * Shows the signed-in user's orders of one type as a paged, pull-to-refresh list, and lets the
 * user cancel, pay for or confirm receipt of a row. Each server call is a UserThread_01215
 * runnable, started on a new Thread with a method name and string arguments. Replies come back to
 * the shared handler and are told apart by msg.what. A row click stores the chosen position and
 * mode in fields (mCurrentPosition, mPosition, zhuangtai), which the password step and the reply
 * cases read later, so the click must come before them. After a successful action, the user on the
 * other side of the order gets a chat message through JMessageClient.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.MySkillOrderAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.SetPaymentPswActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are shared state between row clicks, the password popups and the handler cases,
 * so they are not local variables.
 */
public class RencaikuWodedingdanFragment extends BaseFragment {
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built over the same list object that the handler fills and trims, so list indexes and
     * adapter positions are treated as equal throughout.
     */
    private MySkillOrderAdapter dingdanAdapter;
    /**
     * ZHIFU and SHOUHUO are compared against zhuangtai to pick the request that requestPayPwd
     * sends and to choose whether showPopupspWindow_zhifu shows the amount.
     */
    private String ZHIFU = "立即支付";
    private String SHOUHUO = "确认收货";
    private String zhuangtai = "";
    /**
     * Page numbers start at 1. Refresh resets pageno to 1, load-more adds one, and case 119
     * overwrites it with the page number in the reply.
     */
    private int pageno = 1;
    private int totlepage = 0;
    private Page page;
    private List<Member_01215A> list = new ArrayList<>();
    private String type;
    private String dingdanID = "";
    /**
     * The tapped row index, stored as a String and parsed with Integer.valueOf in case 123 and
     * requestPayPwd; it stays an empty string until a payable or receivable row is tapped.
     */
    private String mPosition = "";


    private PopupWindow popupWindow;
    EditText inputPassword;
    LinearLayout return_linear;

    TextView authentication_text;
    private String pay_jine;

    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    private Drawable no, ok;

    public RencaikuWodedingdanFragment() {
    }

    /**
     * The type is sent as the third argument of every rencaiOrderList request; the no-argument
     * constructor leaves it null.
     */
    public RencaikuWodedingdanFragment(String type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_list;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // initView must run before initListener, because initListener attaches a child click
        // listener to the dingdanAdapter that initView creates.
        super.onLazyInitView(savedInstanceState);
        initView();
        initListener();
        initData2();
    }

    private void initView() {
        dingdanAdapter = new MySkillOrderAdapter(list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(dingdanAdapter);
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes case 119 clear the old rows before adding the first page
                // again.
                pageno = 1;
                initData2();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageno = pageno + 1;
                initData2();
            }
        });

        dingdanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded for every child click; cases 124 and 127 use this index to update or
                // remove the row once the server replies.
                mCurrentPosition = position;
                if (view.getId() == R.id.qvxiaodingdan) {
                    dingdanID = list.get(position).getId();
                    showAlertDialog(dingdanID, list.get(position));
                } else if (view.getId() == R.id.lijizhifu) {
                    // State "0" starts the ZHIFU flow and state "5" the SHOUHUO flow; a row in any
                    // other state ignores this button. Both flows first ask the server whether a
                    // payment password exists, and case 123 handles the answer.
                    if ("0".equals(list.get(position).getState())) {
                        mPosition = String.valueOf(position);
                        zhuangtai = ZHIFU;
                        dingdanID = list.get(position).getId();
                        String[] strData = {MyAccountModel.getInstance().getLoginBean().getId()};
                        UserThread_01215 mUserThread = new UserThread_01215("searchPayPwdState", strData, handler);
                        Thread mThread = new Thread(mUserThread.runnable);
                        mThread.start();
                    } else if ("5".equals(list.get(position).getState())) {
                        mPosition = String.valueOf(position);
                        zhuangtai = SHOUHUO;
                        dingdanID = list.get(position).getId();
                        String[] strData = {MyAccountModel.getInstance().getLoginBean().getId()};
                        UserThread_01215 mUserThread = new UserThread_01215("searchPayPwdState", strData, handler);
                        Thread mThread = new Thread(mUserThread.runnable);
                        mThread.start();
                    }
                } else if (view.getId() == R.id.logo) {
                    // 个人详细资料
                    Intent personInfoIntent = new Intent(getActivity(), PersonaldetailsActivity.class);
                    personInfoIntent.putExtra("id", list.get(position).getMaijia_user_id());
                    startActivity(personInfoIntent);
                }
            }
        });
    }

    /**
     * Fetches page pageno for the current user and type; case 119 of handler receives the Page.
     */
    private void initData2() {
        String[] strData = {MyAccountModel.getInstance().getLoginBean().getId(), "" + pageno,
                type};
        UserThread_01215 mUserThread = new UserThread_01215("rencaiOrderList", strData, handler);
        Thread mThread = new Thread(mUserThread.runnable);
        mThread.start();
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the fragment, and the UI changes in these cases run there rather than on the
     * worker threads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 取消订单
                case 120:
                    String result1 = (String) msg.obj;
                    if (result1 != null && result1.length() > 0) {
                        // Any reply containing the character "1" counts as success. The other
                        // user's id is read before the row is removed, because the removal shifts
                        // later rows down by one.
                        if (result1.contains("1")) {
                            String strUserId = list.get(mCurrentPosition).getUser_long_id();
                            sendMessageState(strUserId, "已取消订单。");
                            list.remove(mCurrentPosition);
                            dingdanAdapter.notifyItemRemoved(mCurrentPosition);
                            Toast.makeText(getActivity(), "取消订单成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "取消订单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // 订单列表
                case 119:
                    try {
                        page = (Page) msg.obj;
                        // The server's page number replaces the local one, so the next load-more
                        // continues from the page that actually arrived.
                        pageno = page.getPageNo();
                        totlepage = page.getTotlePage();

                        List<Member_01215A> mList = page.getList();
                        // On the first page, old rows are dropped and the "no more data" flag is
                        // reset, so a refresh after reaching the end can load more again.
                        if (pageno == 1) {
                            smartRefreshLayout.resetNoMoreData();
                            list.clear();
                            dingdanAdapter.getData().clear();
                            dingdanAdapter.notifyDataSetChanged();
                        }

                        // For example, with totlepage 3 the reply for page 3 disables further
                        // load-more; when totlepage is 0, no page number matches it.
                        if (pageno == totlepage) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        if (mList != null && mList.size() > 0) {
                            if (pageno == 1) {
                                list.addAll(mList);
                                dingdanAdapter.setNewData(list);
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                dingdanAdapter.addData(mList);
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }

                        // Both spinners are stopped without condition, so an empty or partial page
                        // still ends the refresh or load-more animation.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // The empty view is set only when the first page has no rows; an empty
                        // later page keeps the rows already shown.
                        if (pageno == 1 && (mList == null || mList.size() == 0)) {
                            View loadingView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                            TextView textView = loadingView.findViewById(R.id.tv_label);
                            textView.setText("暂无数据");
                            dingdanAdapter.setEmptyView(loadingView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // 查询是否设置了支付密码
                case 123:
                    String result2 = (String) msg.obj;
                    if (result2 == null || result2.length() <= 0) {
                        return;
                    }
                    if (result2.contains("1")) {
                        // mPosition must already hold the tapped index. The row's total_money is
                        // passed as text and parsed to a double by showPasswordPopup.
                        showPasswordPopup((list.get(Integer.valueOf(mPosition)).getTotal_money()));
                    } else {
                        // 跳转到设置支付密码
                        Toast.makeText(getActivity(), "您没设置支付密码，请设置", Toast.LENGTH_SHORT).show();
                        SetPaymentPswActivity.start(getActivity());
                    }

                    break;
                // 支付
                case 124:
                    // The reply is tested in order "1", "2", "3", so a reply that contains "1" is
                    // taken as success before the other codes are checked.
                    result1 = (String) msg.obj;
                    if (result1 == null || result1.length() <= 0) {
                        return;
                    }
                    if (result1.contains("1")) {
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        list.get(mCurrentPosition).setState("1");
                        String strUserId = list.get(mCurrentPosition).getUser_long_id();
                        sendMessageState(strUserId, "已购买您的技能订单服务，请尽快接单。");
                        dingdanAdapter.notifyItemChanged(mCurrentPosition);
                        // mPswPopup must have been created by showPasswordPopup before this reply
                        // arrives; the popup is closed only on success, so the user can retry
                        // after a wrong password.
                        mPswPopup.dismiss();
                    } else if (result1.contains("2")) {
                        Toast.makeText(getActivity(), "余额不足，请充值", Toast.LENGTH_SHORT).show();
                        Intent addIntent = new Intent(getActivity(), Chongzhi_01178.class);
                        getActivity().startActivity(addIntent);
                    } else if (result1.contains("3")) {
                        Toast.makeText(getActivity(), "密码错误，请核对后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "支付失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    break;
                // 确认收货
                case 127:
                    String result = (String) msg.obj;

                    if (result == null || result.length() <= 0) {
                        return;
                    }

                    if (result.contains("1")) {
                        // The state is set to "3" before the row leaves the list, so the row
                        // object carries the new state while the message is sent.
                        list.get(mCurrentPosition).setState("3");
                        String strUserId = list.get(mCurrentPosition).getUser_long_id();
                        sendMessageState(strUserId, "已确认技能订单完成服务，请您查收费用是否到帐。");

                        list.remove(mCurrentPosition);
                        dingdanAdapter.notifyItemRemoved(mCurrentPosition);
                        Toast.makeText(getActivity(), "确认成功", Toast.LENGTH_SHORT).show();
                        mPswPopup.dismiss();
                    } else {
                        Toast.makeText(getActivity(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * Confirming the dialog sends the cancel request for this row; cancelling it only closes the
     * dialog.
     */
    private void showAlertDialog(final String id, final Member_01215A row) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_cancel_order_str)
                .setPositiveButton(R.string.ok, (dialog, which) -> deleteOrder(id, row))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    private void deleteOrder(String id, Member_01215A row) {
        // The arguments are the user id, the order id and a fixed "0", passed to
        // rencaiOrderCancel; the reply goes through rowHandler instead of directly to handler.
        String[] strData = {MyAccountModel.getInstance().getLoginBean().getId(), id, "0"};
        UserThread_01215 mUserThread = new UserThread_01215("rencaiOrderCancel", strData, rowHandler(row));
        Thread mThread = new Thread(mUserThread.runnable);
        mThread.start();
    }

    // 取消订单的回复交给 handler 前，把 mCurrentPosition 设为该订单现在的位置，
    // 以免其间点过的别的行被取消（列表已重新加载、不再有它时不处理）
    private Handler rowHandler(final Member_01215A row) {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // indexOf returns -1 when no list element equals the row, and the message is then
                // dropped without reaching case 120.
                mCurrentPosition = list.indexOf(row);
                if (mCurrentPosition >= 0) {
                    handler.handleMessage(msg);
                }
            }
        };
    }

    private Conversation mConv;
    /**
     * Set by row clicks, and by rowHandler for cancel replies; cases 120, 124 and 127 read it as
     * the row to update or remove.
     */
    private int mCurrentPosition;

    // 发送聊天消息给订单对方用户
    public void sendMessageState(String UserID, String thingsText) {
        // Reuses the existing single conversation with this user when there is one and creates it
        // otherwise, then sends the text as a new message.
        mConv = JMessageClient.getSingleConversation(UserID, "YOUR_JPUSH_APP_KEY");
        if (mConv == null) {
            mConv = Conversation.createSingleConversation(UserID, "YOUR_JPUSH_APP_KEY");
        }
        TextContent content = new TextContent(thingsText);
        cn.jpush.im.android.api.model.Message msg = mConv.createSendMessage(content);
        JMessageClient.sendMessage(msg);

        // The completion callback only shows a success or failure toast; it does not change the
        // list or the order state.
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    ToastUtils.l(getContext(), "发送消息成功！");
                } else {
                    ToastUtils.l(getContext(), "发送消息失败！");
                }
            }
        });
    }


    private BasePopupView mPswPopup;
    private PasswordBottomPopup mPswBottomPopup;

    public void showPasswordPopup(String total_money) {
        // Double.valueOf throws NumberFormatException if total_money is not numeric text, and
        // NullPointerException if it is null, so the popup is then never shown.
        mPswBottomPopup = new PasswordBottomPopup(getActivity(), Double.valueOf(total_money));
        mPswPopup = new XPopup.Builder(getActivity()).enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // The password callback is attached when the popup is shown, so text
                        // entered in PasswordBottomPopup flows into requestPayPwd.
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String result) {
                                requestPayPwd(result);
                            }
                        });
                    }
                })
                .asCustom(mPswBottomPopup);

        mPswPopup.show();
    }

    /**
     * Builds a PopupWindow with six digit boxes fed by textWatcher; entering the sixth digit sends
     * the request through requestPayPwd without any button press.
     */
    public void showPopupspWindow_zhifu(View v, String staffid_01042) {


        View popupSpWindowView = LayoutInflater.from(getActivity()).inflate(R.layout.set_zhifumima_01215, null);
        inputPassword = (EditText) popupSpWindowView.findViewById(R.id.input_password);
        return_linear = (LinearLayout) popupSpWindowView.findViewById(R.id.return_linear);
        // 关闭支付密码Popwindow
        return_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭Popwindow
                popupWindow.dismiss();
            }
        });

        authentication_text = (TextView) popupSpWindowView.findViewById(R.id.authentication_text);
        // In SHOUHUO mode the amount line is hidden, because a receipt confirmation charges
        // nothing.
        if (SHOUHUO.equals(zhuangtai)) {
            authentication_text.setVisibility(View.INVISIBLE);
        } else {
            authentication_text.setText("共支付" + staffid_01042 + "微豆");
        }

        pay_jine = "" + staffid_01042;

        image1 = (ImageView) popupSpWindowView.findViewById(R.id.image_1);
        image2 = (ImageView) popupSpWindowView.findViewById(R.id.image_2);
        image3 = (ImageView) popupSpWindowView.findViewById(R.id.image_3);
        image4 = (ImageView) popupSpWindowView.findViewById(R.id.image_4);
        image5 = (ImageView) popupSpWindowView.findViewById(R.id.image_5);
        image6 = (ImageView) popupSpWindowView.findViewById(R.id.image_6);

        openInput();

        popupSpWindowView.findViewById(R.id.one_password_linear).setOnClickListener(v1 -> openInput());

        // no and ok are the empty and filled backgrounds for the six digit boxes, and they must be
        // loaded before any text change reaches textWatcher.
        no = ContextCompat.getDrawable(getActivity(), R.drawable.safe_pass_zfx_01218);
        ok = ContextCompat.getDrawable(getActivity(), R.drawable.safe_pass_ground_01218);
        inputPassword.addTextChangedListener(textWatcher);


        popupWindow = new PopupWindow(popupSpWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window while the popup is open; the dismiss listener sets alpha back
        // to 1.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        //弹窗依附于屏幕底部
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //弹窗消失后屏幕恢复原状
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    private void openInput() {
        //弹出键盘
        KeyboardUtils.showSoftInput(inputPassword);
    }

    private String pass = "";

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each length fills the box at that index and clears the next one, so deleting a digit
            // also restores the look. For example, going from 3 to 2 characters sets image2 to ok
            // and image3 to no. Length 0 clears only image1.
            pass = s.toString();
            int length = pass.length();
            if (length == 0) {
                image1.setBackground(no);
            } else if (1 == length) {
                image1.setBackground(ok);
                image2.setBackground(no);
            } else if (2 == length) {
                image2.setBackground(ok);
                image3.setBackground(no);
            } else if (3 == length) {
                image3.setBackground(ok);
                image4.setBackground(no);
            } else if (4 == length) {
                image4.setBackground(ok);
                image5.setBackground(no);
            } else if (5 == length) {
                image5.setBackground(ok);
                image6.setBackground(no);
            } else if (6 == length) {
                // At exactly six characters the password is sent. Longer input matches no branch
                // and sends nothing.
                image6.setBackground(ok);
                requestPayPwd(pass);
            }
        }
    };


    private void requestPayPwd(String s) {
        // The password is wrapped as "md" + password + "app", hashed with md5, then uppercased.
        // For example, "123456" becomes "md123456app", and the result is 32 uppercase hex
        // characters.
        s = "md" + s + "app";
        s = md5(s);
        s = s.toUpperCase();

        // zhuangtai picks rencaiPay or rencaiReceipt, both with the user id, the order id at
        // mPosition and the hash. If zhuangtai is still empty, nothing is sent.
        if (ZHIFU.equals(zhuangtai)) {
            String[] strData = {MyAccountModel.getInstance().getLoginBean().getId(), list.get(Integer.valueOf(mPosition)).getId(), s};
            UserThread_01215 mUserThread = new UserThread_01215("rencaiPay", strData, handler);
            Thread mThread = new Thread(mUserThread.runnable);
            mThread.start();
        } else if (SHOUHUO.equals(zhuangtai)) {
            String[] strData = {MyAccountModel.getInstance().getLoginBean().getId(),
                    list.get(Integer.valueOf(mPosition)).getId(), s};
            UserThread_01215 mUserThread = new UserThread_01215("rencaiReceipt", strData, handler);
            Thread mThread = new Thread(mUserThread.runnable);
            mThread.start();
        }
    }


    /**
     * 密码加密（MD5，小写十六进制）
     */
    public static String md5(String str) {
        // Empty or null input returns "" without hashing.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, which is UTF-8 on Android, so non-ASCII
            // input hashes as UTF-8 bytes.
            byte[] digest = instance.digest(str.getBytes());
            String result = "";
            for (byte b : digest) {
                // Masking with 0xff turns a signed byte into 0 to 255; for example, -1 becomes
                // 255, which is "ff".
                int temp = b & 0xff;
                String toHexString = Integer.toHexString(temp);
                // A single hex digit is padded, so the byte 10 becomes "0a" and 16 digest bytes
                // always give 32 characters.
                if (toHexString.length() == 1) {
                    toHexString = "0" + toHexString;
                }
                result += toHexString;
            }
            return result;
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    //查看广告大图
    private void openSeeBigImg(View imgView, String big_img, int currentPickPos) {
        // Opens the full-size image viewer from imgView, with big_img as the image data and
        // currentPickPos as the starting position.
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), imgView, big_img, currentPickPos);
    }

    //多张初始化

    private List<String> initImages(ArrayList<Member_01182A> list) {
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Photos whose text contains "http" are used as they are; any other value is treated
            // as a file name under the app URL head. For example, "a.jpg" becomes appUrlHead +
            // "img/imgheadpic/a.jpg".
            if (list.get(i).getAdvertisingphoto().contains("http")) {
                imageUrls.add(list.get(i).getAdvertisingphoto());
            } else {
                imageUrls.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(i).getAdvertisingphoto());
            }
        }

        return imageUrls;
    }
}
