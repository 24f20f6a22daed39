/*
 * Shows a live room's chat feed in a one-column RecyclerView, backed either by ZEGO room messages
 * (mode "0") or by JMessage chat room messages (any other mode). The mode string Judge comes from
 * the two-argument constructor or, while still empty, from a "Judge" local broadcast, and
 * UpSendMsg then installs a fresh adapter. onCreate registers for JMessage chat room events and
 * for the "sendMsg" and "Judge" local broadcasts, and onDestroy unregisters all three. Incoming
 * messages are appended to the adapter's lists, and gift payloads from JMessage events are
 * re-broadcast as "sendGift". Row 0 of the list is a header filled asynchronously with the "tishi"
 * text from the rules endpoint, and the rows after it show messages in the order they were
 * appended.
 */
package com.dalritor.zego.rongmeiti.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.baidu.arview.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Judge and myAdapter are shared by the lifecycle methods, both receivers and the adapter; Judge
 * is read on every count and bind, so it must be non-null once an adapter is attached.
 */
public class RongMeiTiSendMsgFragment extends Fragment {


    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    private View view;
    private UserInfo userInfo; // 个人信息
    public boolean isOneShow = false;
    private LocalBroadcastManager broadcastManager;

    /**
     * Mode selector: "0" means ZEGO messages and any other value means JMessage; while empty or
     * null, no adapter has been installed.
     */
    public String Judge;
    /**
     * Stored login of the current user, used to render ZEGO messages whose sender name is "我".
     */
    private LoginBean loginBean;

    public RongMeiTiSendMsgFragment() {
    }

    /**
     * Only the second argument is kept, as the mode; the first is not stored.
     */
    public RongMeiTiSendMsgFragment(String mobile, String mobile1) {
        Judge = mobile1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with unRegisterEventReceiver in onDestroy and routes chat room events to
        // onEventMainThread.
        JMessageClient.registerEventReceiver(this); // 接收广播类型 聊天室 聊天

        receive(); // 接收发送广播

        loginBean = SPUtil.getLogin(getContext(), SPUtil.UserLogin);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_rong_mei_ti_send_msg, null);
        initView(view);

        return view;
    }

    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(com.serenegiant.common.R.id.recycler_view);
        // A span count of 1 makes the grid lay out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // 判断哪个发送消息
        if (TextUtils.isEmpty(Judge)) {
            // With no mode yet, the list stays without an adapter until a "Judge" broadcast
            // supplies one.
            return;
        }
        UpSendMsg(Judge);
    }

    /**
     * 0---ZEGO 其他---JMessage
     *
     * @param judge
     */
    public void UpSendMsg(String judge) {
        // judge must be non-null, since equals is called on it; each call replaces myAdapter with
        // a new empty adapter, so messages already shown are dropped.
        if (judge.equals("0")) {
            recyclerView.setAdapter(myAdapter = new MyAdapter(getContext(), R.layout.item_list_chat));

            // 加载规则
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.GuiZeUrl + 10, new String[]{}, new OKGOUtils.Okgoresult() {


                @Override
                public void success(String t) {
                    try {
                        JSONObject jsonObject = new JSONObject(t);
                        if (!jsonObject.isNull("tishi")) {
                            String tishi = jsonObject.getString("tishi");
                            ZegoRoomMessage zegoRoomMessage = new ZegoRoomMessage();
                            zegoRoomMessage.fromUserID = "";
                            zegoRoomMessage.content = tishi;
                            zegoRoomMessage.messageType = 1;
                            zegoRoomMessage.messageCategory = 1;
                            zegoRoomMessage.messagePriority = 2;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(String t) {
                }
            });

        } else {

            // 登陆
            userInfo = JMessageClient.getMyInfo();
            // The JMessage adapter is only created while the fragment has a context; otherwise
            // myAdapter keeps its previous value.
            if (getContext() != null) {
                recyclerView.setAdapter(myAdapter = new MyAdapter(getContext(), R.layout.item_list_chat));
            }
        }

    }

    /**
     * 当前用户收到的消息处理，并且更新在聊天列表里面
     *
     * @param event
     */
    public void onEventMainThread(ChatRoomMessageEvent event) {
        // Only the first message of the batch is decoded as a gift and re-broadcast, while the
        // whole batch is appended to the list below.
        List<Message> messageList = event.getMessages();
        Log.e("onEventMainThread", "长度是：" + messageList.size());
        try {
            JSONObject json = new JSONObject(messageList.get(0).getContent().toJson());
            String text = json.getString("text");
            SendGiftBean sendGiftBean = new Gson().fromJson(text, SendGiftBean.class);


            // Listeners on the local "sendGift" action receive the decoded bean as an intent
            // extra, so SendGiftBean has to be Serializable or Parcelable.
            Intent intent = new Intent("sendGift");
            intent.putExtra("sendGiftBean", sendGiftBean);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The null check covers events that arrive before a mode has been chosen.
        if (myAdapter != null) {
            myAdapter.addListItem(messageList);
        }
    }


    /**
     * 接收发送广播类型
     */
    public void receive() {

        // 接收消息
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("sendMsg");
        // Both receivers are registered in onCreate and removed in onDestroy, so they live for the
        // whole fragment, not just while its view exists.
        broadcastManager.registerReceiver(receiver, filter);

        // 判断是否切换
        IntentFilter JudgeFilter = new IntentFilter();
        JudgeFilter.addAction("Judge");
        broadcastManager.registerReceiver(JudgeBroad, JudgeFilter);
    }

    // 判断是否发生切换
    BroadcastReceiver JudgeBroad = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String Judge = intent.getStringExtra("Judge");

            // The incoming mode is adopted only while none is stored, so once a non-empty mode is
            // set, later "Judge" broadcasts are ignored.
            if (TextUtils.isEmpty(RongMeiTiSendMsgFragment.this.Judge)) {

                RongMeiTiSendMsgFragment.this.Judge = Judge;
                UpSendMsg(RongMeiTiSendMsgFragment.this.Judge);
            }

        }
    };

    // 动态接收 消息
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // phone_type "1" carries a batch of ZEGO messages under "PhoneMsg", "2" carries the
            // local user's own ZEGO message as the first element of "PhoneMsg_me", and any other
            // value carries one JMessage Message under "sendMsg"; phone_type must be present
            // because equals is called on it.
            if (intent.getStringExtra("phone_type").equals("1") || intent.getStringExtra("phone_type").equals("2")) {

                switch (intent.getStringExtra("phone_type")) {

                    case "1":

                        List<ZegoRoomMessage> zegoRoomMessages = (List<ZegoRoomMessage>) intent.getSerializableExtra("PhoneMsg");
                        // Empty batches are skipped so no needless refresh or scroll happens.
                        if (zegoRoomMessages.size() > 0) {
                            myAdapter.addListItemZEGO(zegoRoomMessages);
                        }

                        break;

                    case "2":

                        List<ZegoRoomMessage> zegoRoomMessage = (List<ZegoRoomMessage>) intent.getSerializableExtra("PhoneMsg_me");
                        myAdapter.addItemZEGO(zegoRoomMessage.get(0));

                        break;

                }


            } else {

                Message sendMsg = (Message) intent.getSerializableExtra("sendMsg");

                myAdapter.addItem(sendMsg);

            }

        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the receivers and the JMessage event receiver added in onCreate, so none of them
        // keeps calling into a destroyed fragment.
        broadcastManager.unregisterReceiver(receiver);
        broadcastManager.unregisterReceiver(JudgeBroad);
        JMessageClient.unRegisterEventReceiver(this);
    }

    /**
     * Keeps one list per mode and reads the fragment's Judge on every count and bind to pick which
     * list backs the rows; position p above 0 maps to list index p-1 because row 0 is the header.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.Hodler> {

        private Context mContext;
        private int layoutRes;
        private List<Message> mMsgList = new ArrayList<>();
        private List<ZegoRoomMessage> zegoRoomMessages = new ArrayList<>();

        public MyAdapter(Context context, int layoutRes) {
            super();
            this.mContext = context;
            this.layoutRes = layoutRes;
        }

        @Override
        public Hodler onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(layoutRes, viewGroup, false);
            return new Hodler(view);
        }

        /**
         * Scratch field written at the start of each ZEGO bind for rows above 0 and read later in
         * the same call; it holds no per-row state.
         */
        private ZegoRoomMessage zegoMessage;

        @Override
        public void onBindViewHolder(final Hodler holder, int i) {

            // 判断哪个直播
            if (RongMeiTiSendMsgFragment.this.Judge.equals("0")) {

                // Position 3 shows zegoRoomMessages.get(2), the third message, since position 0 is
                // the header.
                if (i != 0) {
                    zegoMessage = zegoRoomMessages.get(i - 1);
                }
                if (i == 0) {
                    holder.ivPhoto.setVisibility(View.GONE);
                    holder.tvMsg.setVisibility(View.GONE);

                    try {
                        // Every bind of row 0 issues a fresh rules request; the photo and message
                        // views are hidden so only the name line shows the tip.
                        OKGOUtils.getInstance().setHttp(HttpUrlUtils.GuiZeUrl + 10, new String[]{}, new OKGOUtils.Okgoresult() {


                            @Override
                            public void success(String t) {
                                try {
                                    JSONObject jsonObject = new JSONObject(t);
                                    if (!jsonObject.isNull("tishi")) {
                                        String tishi = jsonObject.getString("tishi");
                                        // The callback is asynchronous and the holder may have
                                        // been rebound to another row by then, so the tip is
                                        // written only while it still sits at position 0.
                                        if (holder.getAdapterPosition() == 0) {
                                            holder.tvName.setText(tishi);
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void error(String t) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    holder.ivPhoto.setVisibility(View.VISIBLE);
                    holder.tvMsg.setVisibility(View.VISIBLE);

                    // 判断 是否是我
                    if (zegoMessage.fromUserName.equals("我")) {
                        Glide.with(mContext).load(RongMeiTiSendMsgFragment.this.loginBean.getUser_photo()).into(holder.ivPhoto);
                        holder.tvName.setText(RongMeiTiSendMsgFragment.this.loginBean.getNickname());
                        holder.tvMsg.setText(zegoMessage.content);
                    } else {
                        try {
                            // Other senders pack name and photo URL into fromUserName joined by
                            // "W_S_B", so "nick" + "W_S_B" + url splits into the name at index 0
                            // and the photo at index 1; without the separator, index 1 throws, the
                            // catch skips photo and name, and the content is still set below.
                            Glide.with(mContext).load(zegoMessage.fromUserName.toString().split("W_S_B")[1]).into(holder.ivPhoto);
                            holder.tvName.setText(zegoMessage.fromUserName.toString().split("W_S_B")[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        holder.tvMsg.setText(zegoMessage.content);
                    }

                }
            } else {

                Message message = null;
                if (i != 0) {
                    message = mMsgList.get(i - 1);
                }
                try {
                    if (i == 0) {
                        holder.ivPhoto.setVisibility(View.GONE);
                        holder.tvMsg.setVisibility(View.GONE);

                        OKGOUtils.getInstance().setHttp(HttpUrlUtils.GuiZeUrl + 10, new String[]{}, new OKGOUtils.Okgoresult() {


                            @Override
                            public void success(String t) {
                                try {
                                    JSONObject jsonObject = new JSONObject(t);
                                    if (!jsonObject.isNull("tishi")) {
                                        String tishi = jsonObject.getString("tishi");
                                        if (holder.getAdapterPosition() == 0) {
                                            holder.tvName.setText(tishi);
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void error(String t) {
                            }
                        });
                    } else {
                        // The message content is serialized to JSON and its "text" field drives
                        // the row; a missing "text" raises a JSONException caught by the outer
                        // handler.
                        JSONObject json = new JSONObject(message.getContent().toJson());
                        String text = json.getString("text");
                        try {
                            holder.ivPhoto.setVisibility(View.VISIBLE);
                            holder.tvMsg.setVisibility(View.VISIBLE);

                            // Gift payloads are JSON inside the text; when the text is not such
                            // JSON, Gson throws and the catch renders it as ordinary chat or as a
                            // room-entry notice.
                            SendGiftBean sendGiftBean = new Gson().fromJson(text, SendGiftBean.class);
                            GlideUtils.loadImage(mContext, sendGiftBean.getUserPhoto(), holder.ivPhoto);
                            holder.tvName.setText("" + sendGiftBean.getUserName());
                            holder.tvMsg.setText("送出 " + sendGiftBean.getGiftName());
                        } catch (Exception e) {
                            // Texts containing this room-entry phrase are shown on the name line
                            // only, with photo and message hidden.
                            String contains = "用户  进入了房间";
                            if (text.contains(contains)) {
                                holder.ivPhoto.setVisibility(View.GONE);
                                holder.tvMsg.setVisibility(View.GONE);
                                holder.tvName.setText(text);
                            } else {
                                holder.ivPhoto.setVisibility(View.VISIBLE);
                                holder.tvMsg.setVisibility(View.VISIBLE);

                                // The avatar arrives through a callback: status 0 uses the
                                // returned bitmap, any other status shows the app logo.
                                message.getFromUser().getAvatarBitmap(new GetAvatarBitmapCallback() {
                                    @Override
                                    public void gotResult(int status, String desc, Bitmap bitmap) {
                                        if (status == 0) {
                                            holder.ivPhoto.setImageBitmap(bitmap);
                                        } else {
                                            holder.ivPhoto.setImageResource(R.mipmap.logo);
                                        }
                                    }
                                });


                                holder.tvName.setText("" + message.getFromName());
                                holder.tvMsg.setText("" + text);
                            }

                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Holds the avatar, message and name views of one row; tvName also carries the header tip
         * and the room-entry notice.
         */
        class Hodler extends RecyclerView.ViewHolder {

            private final ImageView ivPhoto;
            private final TextView tvMsg;
            private final TextView tvName;

            public Hodler(View itemView) {
                super(itemView);
                ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
                tvMsg = (TextView) itemView.findViewById(R.id.tv_msg);
                tvName = (TextView) itemView.findViewById(R.id.tv_msg_name);
            }
        }


        /**
         * Scrolling to the list size targets the last row because the header shifts every message
         * down by one: with 3 messages the count is 4 and the last position is 3.
         */
        public void addListItemZEGO(List<ZegoRoomMessage> s) {
            zegoRoomMessages.addAll(s);
            notifyDataSetChanged();

            recyclerView.smoothScrollToPosition(zegoRoomMessages.size());
        }

        public void addItemZEGO(ZegoRoomMessage s) {
            zegoRoomMessages.add(s);
            notifyDataSetChanged();

            recyclerView.smoothScrollToPosition(zegoRoomMessages.size());
        }

        /**
         * Appends the whole JMessage batch in arrival order, then refreshes the full list and
         * scrolls to its end.
         */
        public void addListItem(List<Message> s) {
            mMsgList.addAll(s);
            notifyDataSetChanged();

            recyclerView.smoothScrollToPosition(mMsgList.size());
        }


        public void addItem(Message s) {

            mMsgList.add(s);

            notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(mMsgList.size());
        }


        @Override
        public int getItemCount() {

            if (RongMeiTiSendMsgFragment.this.Judge.equals("0")) {

                // Both branches yield size plus one, the extra row being the header; with no
                // messages only the header is shown.
                return (zegoRoomMessages.size() == 0) ? 1 : zegoRoomMessages.size() + 1;
            } else {
                return (mMsgList.size() == 0) ? 1 : mMsgList.size() + 1;
            }

        }
    }
}
