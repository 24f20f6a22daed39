package com.dalritor.zego.rongmeiti.fragment;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import com.baidu.arview.utils.GlideUtils;
import com.google.gson.Gson;
import com.dalritor.zego.adapter.CommentsAdapter;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.dalritor.zego.utils.PreferenceUtil;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.dalritor.zego.wigte.ZegoRecyclerView;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent11;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.UserListZhuYeBean;
import com.net.weishibao.lzl.qiniu.adapter.ItemUserBeanAdapter;
import com.net.weishibao.lzl.qiniu.model.UserBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.CircleImageView;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;
import com.zyyoona7.popup.EasyPopup;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Room fragment that shows chat messages, the online member list with its count, and a timed
 * follow prompt for fromUserID.
 */
public class RongMeiTiLianMaiFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.v_root_view)
    CoordinatorLayout vRootView;
    @BindView(R.id.room_people)
    TextView tvRoomPeople;    //在线人数
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;    //关注
    @BindView(R.id.lv_comments)
    ZegoRecyclerView mLvComments;

    private String fromUserID;
    private UserBean itemBean;
    private EasyPopup mHeadPop;
    private PopupWindow popupWindowGuanZhu;

    //成员信息
    public ItemUserBeanAdapter qnTopUserAdapter;
    public List<UserBean> listUser_2;

    private static SimpleDateFormat sDataFormat;  //信息时间
    private CommentsAdapter mCommentsAdapter = null;  //输出信息
    protected LinkedList<String> mListLog = new LinkedList<>();   //记录表
    protected List<ZegoUserState> mListRoomUser = new ArrayList<>();  //成员状态

    static {
        sDataFormat = new SimpleDateFormat("[hh:mm:ss.SSS]");   //个性化时间
    }

    public ZegoLiveRoom mZegoLiveRoom;
    protected LoadingDialog loadingDialog;

    public LoginBean loginBean;

    /**
     * Asks the server whether the logged-in user follows fromUserID. Request errors are ignored
     * and leave the follow button as it was.
     */
    private void initHttpGuanZhu(final String type) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.guanzhu, new String[]{loginBean.getId(), fromUserID}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.isNull("state")) {
                        String state = jsonObject.getString("state");    //0:未关注   1:已关注
                        switch (state) {
                            case "0":
                                tvGuanzhu.setVisibility(View.VISIBLE);

                                // Only type "1" starts the periodic reminder; other callers just
                                // refresh the button's visibility.
                                if (type.equals("1")) {
                                    TimerTask timerTask = new TimerTask() {
                                        @Override
                                        public void run() {
                                            h.sendEmptyMessage(1);
                                        }
                                    };
                                    // Runs only when type is "1" and the user is not followed. The
                                    // first tick comes after 100000 ms (100 s) and then every 100
                                    // s. The task posts to h instead of touching views from the
                                    // timer thread.
                                    timerGZ.schedule(timerTask, 100000L, 100000L);
                                }
                                break;
                            case "1"://关注
                                // A cancelled Timer cannot take new tasks. Nulling it marks that
                                // the reminder has stopped for good; the same is done after a
                                // successful follow or an unfollow.
                                if (timerGZ != null) {
                                    timerGZ.cancel();
                                    timerGZ = null;
                                }
                                tvGuanzhu.setVisibility(View.GONE);
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }


    Timer timerGZ = new Timer();
    /**
     * A TimerTask runs on the Timer's own thread. This handler is bound to the looper of the
     * thread that constructs the fragment, so setGuanZhu builds and shows the popup there.
     */
    Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                setGuanZhu(tvGuanzhu);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Needs itemBean set before the first reminder tick, because photo and name are read from it.
     */
    public void setGuanZhu(final View v) throws Exception {
        // Guards the periodic tick so a reminder that is still open is not stacked with a second
        // popup.
        if (null != popupWindowGuanZhu && popupWindowGuanZhu.isShowing()) {
            return;
        }
        View popWindow = LayoutInflater.from(mContext).inflate(R.layout.zhibo_guanzhu, null);
        ImageView ivPhoto = (ImageView) popWindow.findViewById(R.id.iv_photo);
        TextView tvName = (TextView) popWindow.findViewById(R.id.tv_name);
        TextView tvGuanzhu2 = (TextView) popWindow.findViewById(R.id.tv_guanzhu);
        GlideUtils.loadCircleImage_px(mContext, itemBean.getUserPhoto(), ivPhoto, 30);
        tvName.setText(itemBean.getUserName());

        // -1 and -2 are match-parent width and wrap-content height. The popup is focusable, so it
        // takes key and touch focus from the window.
        popupWindowGuanZhu = new PopupWindow(popWindow, -1, -2, true);
        popupWindowGuanZhu.setFocusable(true);
        // Dims the whole activity window to half alpha while the popup is up. The dismiss listener
        // below sets it back to 1, so every path that closes the popup must go through dismiss.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;//0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        popupWindowGuanZhu.setBackgroundDrawable(new BitmapDrawable());// 要为popupwindow设置一个背景才有效
        popupWindowGuanZhu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowGuanZhu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindowGuanZhu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        tvGuanzhu2.setOnClickListener(new View.OnClickListener() {   //关注
            @Override
            public void onClick(View v) {
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.attention_01165, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), fromUserID, "0"},
                        new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);   //1 :关注成功, 2: 取消关注
                                    if (!jsonObject.isNull("success")) {
                                        String success = jsonObject.getString("success");
                                        switch (success) {
                                            case "1":   //关注成功
                                                loadingDialog.close();
                                                tvGuanzhu.setVisibility(View.GONE);
                                                tvGuanzhu2.setText("已关注");
                                                if (timerGZ != null) {
                                                    timerGZ.cancel();
                                                    timerGZ = null;
                                                }

                                                popupWindowGuanZhu.dismiss();
                                                ToastUtils.s(mContext, "已关注");
                                                break;
                                            case "2": //取消关注
                                                loadingDialog.close();
                                                if (timerGZ != null) {
                                                    timerGZ.cancel();
                                                    timerGZ = null;
                                                }
                                                tvGuanzhu.setVisibility(View.VISIBLE);
                                                ToastUtils.s(mContext, "未关注");
                                                break;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void error(String error) {

                            }
                        });
            }
        });
    }



    public DialogUtils dialogUtils;



    protected void doSendRoomMsg(String text) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(mContext, mContext.getString(R.string.message_can_not_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            ZegoRoomMessage msg = new ZegoRoomMessage();
            msg.fromUserID = PreferenceUtil.getInstance().getUserID();
            msg.fromUserName = getString(R.string.me);
            msg.content = text;
            // Type 1 and category 1 are the same pair that handleRecvRoomMsg filters on. Changing
            // them here hides these messages on receiving clients.
            msg.messageType = 1;
            msg.messageCategory = 1;
            msg.messagePriority = 2;
            mCommentsAdapter.addMsg(msg);

            // Posted so the scroll runs after the adapter change has been applied, landing on the
            // last item.
            mLvComments.post(new Runnable() {
                @Override
                public void run() {
                    mLvComments.scrollToPosition(mCommentsAdapter.getListMsg().size() - 1);
                }
            });
            // The message was already added to the local list above, so it shows even if sending
            // fails. A failure is only logged, and the input box is cleared only when errorCode is
            // 0.
            mZegoLiveRoom.sendRoomMessage(1, 1, text, new IZegoRoomMessageCallback() {
                @Override
                public void onSendRoomMessage(int errorCode, String roomID, long messageID) {
                    if (errorCode == 0) {
                        mTvMessage.setText("");
                        recordLog("MySelf: 发送房间消息成功, roomID:" + roomID);
                    } else {
                        recordLog("MySelf: 发送房间消息失败, roomID:" + roomID + ", messageID:" + messageID);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Newest entry goes first, and the whole list is written to preferences on every call. An
     * entry looks like "[03:04:05.006] MySelf: …"; hh is the 12-hour clock, so 15:04 prints as 03.
     */
    protected void recordLog( String message) {
        String dateString = sDataFormat.format(new Date());
        mListLog.addFirst(String.format("%s %s", dateString, message));
        PreferenceUtil.getInstance().setObjectToString("KEY_LIST_LOG", mListLog);
    }

    protected void handleRecvRoomMsg(String roomID, ZegoRoomMessage[] messageList) {
        List<ZegoRoomMessage> mes = new ArrayList<>();
        for (ZegoRoomMessage arrling : messageList) {
            // Only messages with type 1 and category 1 reach the chat list. When none match, the
            // adapter and scroll position are left untouched.
            if (arrling.messageType == 1 && arrling.messageCategory == 1) {
                mes.add(arrling);
            }
        }
        if (mes.size() > 0) {
            mCommentsAdapter.addMsgList(mes);
            mLvComments.post(new Runnable() {
                @Override
                public void run() {
                    mLvComments.scrollToPosition(mCommentsAdapter.getListMsg().size() - 1);
                }
            });
        }
    }

    /**
     * The first argument becomes the message content and the second the sender name. It is used
     * for local notices such as a user leaving, which never go through the room.
     */
    protected void handleRecvRoomMsgFlag(String beiyonghuIp, String yonghuIsCome) {
        ZegoRoomMessage msg = new ZegoRoomMessage();
        msg.content = beiyonghuIp;
        msg.fromUserName = yonghuIsCome;
        mCommentsAdapter.addMsg(msg);
        mLvComments.post(new Runnable() {
            @Override
            public void run() {
                mLvComments.scrollToPosition(mCommentsAdapter.getListMsg().size() - 1);
            }
        });
    }

    protected void handleUserUpdate(ZegoUserState[] userList, int updateType) {    //用户状态发生变化的回调函数

        if (userList == null) {
            return;
        }
        // Update type 1 replaces the member-state list, so it is cleared before the entries are
        // applied.
        if (updateType == 1) {   //更新列表
            mListRoomUser.clear();
        }
        // Each entry has its own try, so one malformed user does not stop the rest from being
        // applied.
        for (ZegoUserState anUserList : userList) {    //更新用户状态值
            try {
                if (anUserList.updateFlag == 1) {
                    mListRoomUser.add(anUserList);     //有新用户加入房间就增加进列表
                    UserBean uu;
                    try {
                        // userName is split on the literal "W_S_B". For example, "abcW_S_Bxyz"
                        // gives "abc" and "xyz". "abc" or "abcW_S_B" gives one part, because split
                        // drops trailing empties, so index 1 throws and the catch rebuilds the
                        // bean with an empty third field.
                        uu = new UserBean(anUserList.userID, anUserList.userName.split("W_S_B")[0], anUserList.userName.split("W_S_B")[1]);
                    } catch (Exception e) {
                        uu = new UserBean(anUserList.userID, anUserList.userName.split("W_S_B")[0], "");
                        e.printStackTrace();
                    }
                    listUser_2.add(uu);
                    qnTopUserAdapter.setUserList(listUser_2);
                    tvRoomPeople.setText("在线：" + listUser_2.size());
                } else if (anUserList.updateFlag == 2) {    //删除用户代码
                    mListRoomUser.remove(anUserList);
                    // Removes through the iterator to avoid a concurrent modification error. Every
                    // entry with this userID is removed, duplicates included.
                    Iterator<UserBean> it = listUser_2.iterator();
                    while (it.hasNext()) {
                        UserBean pp = it.next();
                        if (anUserList.userID.equals(pp.getUserId())) {
                            it.remove();
                        }
                    }
                    qnTopUserAdapter.setUserList(listUser_2);
                    tvRoomPeople.setText("在线：" + listUser_2.size());
                    String str = anUserList.userName.split("W_S_B")[0];
                    handleRecvRoomMsgFlag("用户" + str + "退出了房间", str);

                    if (anUserList.roomRole == 1) {   //如果主播退出房间,提示关闭窗口
                        // The event is posted before the dialog, so listeners are told even if the
                        // user leaves the dialog open.
                        EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent11(""));
                        String title = getString(R.string.dialog_stop_live_title);
                        String content = getString(R.string.dialog_anchor_stop_live);
                        anchorExitDialog(title, content);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reuses one DialogUtils instance. Confirm closes the dialog and finishes the activity; cancel
     * does nothing, so the user stays on the screen.
     */
    protected void anchorExitDialog(String title, String content) {
        if (dialogUtils == null) {
            dialogUtils = DialogUtils.getInstance();
        }
        dialogUtils.showDialog(getActivity().getFragmentManager(), mContext, 0, content);
        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
            @Override
            public void onQueDingClick(View v) {
                dialogUtils.dismiss();
                getActivity().finish();
            }

            @Override
            public void onQuXiaoClick(View v) {

            }
        });
    }

    public void setUserList(final View v, final String userId, final String root) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.user_list, new String[]{userId, root}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                UserListZhuYeBean userListZhuYeBean = new Gson().fromJson(data, UserListZhuYeBean.class);
                // A response that fails to parse to a bean shows no popup. An empty user_list
                // still shows the popup, with its fields left at their layout defaults.
                if (null == userListZhuYeBean) return;
                mHeadPop = EasyPopup.create()
                        .setContentView(mContext, R.layout.dialog_live_head_info, -1, -2)
                        .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .apply();

                TextView tvName = (TextView) mHeadPop.findViewById(R.id.name_xiangqing);
                TextView tvId = (TextView) mHeadPop.findViewById(R.id.tv_id);
                TextView tvFensi = (TextView) mHeadPop.findViewById(R.id.tv_fensi);
                TextView tvGuanzhu = (TextView) mHeadPop.findViewById(R.id.tv_guanzhu);
                TextView tvOffGuanZhu = (TextView) mHeadPop.findViewById(R.id.tv_off_guanzhu);
                TextView tvJianJie = (TextView) mHeadPop.findViewById(R.id.tv_jianjie);
                TextView tvAddress = (TextView) mHeadPop.findViewById(R.id.tv_address);
                CircleImageView imgPhoto = (CircleImageView) mHeadPop.findViewById(R.id.photo_xiangqing);
                TextView gerenzhuye = (TextView) mHeadPop.findViewById(R.id.gerenzhuye);

                final List<UserListZhuYeBean.UserListBean> userList = userListZhuYeBean.getUser_list();
                if (null != userList && userList.size() != 0) {
                    tvId.setText("ID:" + userList.get(0).getUser_id());   //用户id
                    tvAddress.setText(userList.get(0).getAddress());      //地址
                    tvFensi.setText("" + userList.get(0).getFensi());       //粉丝数量
                    tvAddress.setText("" + userList.get(0).getAddress());   //地址
                    tvOffGuanZhu.setText("" + userList.get(0).getIs_guanzhu());
                    tvGuanzhu.setText("0");    //关注数量
                    GlideUtils.loadImageNoDefault(mContext, userList.get(0).getUser_photo(), imgPhoto);
                    tvName.setText(userList.get(0).getNickname());    //名称
                    imgPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                            // Both the photo and the profile link open the details screen with the
                            // requested root id, not the id returned by the server.
                            intent.putExtra("id", root);
                            startActivity(intent);
                        }
                    });
                    gerenzhuye.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                            intent.putExtra("id", root);
                            startActivity(intent);
                        }
                    });
                }
                mHeadPop.showAtAnchorView(vRootView, 4, 0, 0, 0);
            }

            @Override
            public void error(String error) {

            }
        });
    }

    protected TextView mTvMessage = null;

}
