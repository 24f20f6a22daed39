/*
 * onCreate finds or creates a Conversation and copies its messages into mMsgList, which MsgAdapter
 * reads directly. It uses a group conversation when groupId is non-zero, otherwise a single
 * conversation when targetId is set. Sent messages and incoming MessageEvents both append to that
 * same list and then notify the adapter. When no conversation can be obtained, the page shows a
 * toast and finishes before any views are set up.
 */
package com.net.weishibao.lzl.im.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.net.weishibao.lzl.im.utils.HandleResponseCode;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 聊天页：单聊（extra "targetId" 对方 IM 用户名，"targetAppKey"）或群聊（extra "groupId"），
 * 标题取 extra "conv_title"，没有时用会话标题。显示会话里的消息，可发送文字消息，收到的新消息即时显示并记为已读。
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys that callers such as FriendInfoActivity use when opening this page.
     */
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";
    public static final String CONV_TITLE = "conv_title";
    public static final String GROUP_ID = "groupId";

    private ListView lvChat;
    private EditText etInput;
    private Conversation mConv;
    /**
     * This list is owned here and passed by reference to MsgAdapter, so adding to it and then
     * calling notifyDataSetChanged is how new rows appear.
     */
    private final List<Message> mMsgList = new ArrayList<>();
    private MsgAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_chat);

        String targetId = getIntent().getStringExtra(TARGET_ID);
        String appKey = getIntent().getStringExtra(TARGET_APP_KEY);
        // 0 means no group, so a non-zero groupId wins over targetId when both are given.
        long groupId = getIntent().getLongExtra(GROUP_ID, 0);
        if (groupId != 0) {
            mConv = JMessageClient.getGroupConversation(groupId);
            if (mConv == null) {
                // A conversation is created locally when none is stored yet, so a first message
                // can be sent. If this still gives null, the check below handles it.
                mConv = Conversation.createGroupConversation(groupId);
            }
        } else if (!TextUtils.isEmpty(targetId)) {
            mConv = JMessageClient.getSingleConversation(targetId, appKey);
            if (mConv == null) {
                mConv = Conversation.createSingleConversation(targetId, appKey);
            }
        }
        if (mConv == null) {
            // 未登录聊天服务或没有聊天对象
            ToastUtil.shortToast(this, "暂时无法聊天，请稍后重试");
            finish();
            return;
        }

        TextView tvTitle = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra(CONV_TITLE);
        tvTitle.setText(TextUtils.isEmpty(title) ? mConv.getTitle() : title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        etInput = findViewById(R.id.et_chat_input);
        lvChat = findViewById(R.id.lv_chat);

        // The stored messages are copied once. Later messages come only from sendText and
        // onEventMainThread.
        mMsgList.addAll(mConv.getAllMessage());
        mAdapter = new MsgAdapter(this, mMsgList);
        lvChat.setAdapter(mAdapter);
        // Opening the page clears this conversation's unread counter.
        mConv.resetUnreadCount();
        scrollToBottom();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_send) {
            sendText();
        }
    }

    private void sendText() {
        String text = etInput.getText().toString();
        // Blank or whitespace-only input is rejected, but non-blank text is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtil.shortToast(this, "请输入消息内容");
            return;
        }
        final Message msg = mConv.createSendMessage(new TextContent(text));
        // If no message can be created, nothing is sent and the typed text stays in the input.
        if (msg == null) {
            return;
        }
        // The callback is registered before sendMessage. A non-zero status is passed to
        // HandleResponseCode. In either case the list is refreshed.
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                if (status != 0) {
                    HandleResponseCode.onHandle(ChatActivity.this, status, false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        JMessageClient.sendMessage(msg);
        etInput.setText("");
        // The message is added right away, before its send result arrives, so it appears at once.
        mMsgList.add(msg);
        mAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    /** 收到新消息：属于本会话的加到列表并记为已读。 */
    public void onEventMainThread(MessageEvent event) {
        Message msg = event.getMessage();
        if (mConv == null || msg == null || isFinishing()) {
            return;
        }
        // Both the target type and the target ID must match, so messages for any other
        // conversation are ignored.
        if (msg.getTargetType() != mConv.getType() || !TextUtils.equals(msg.getTargetID(), mConv.getTargetId())) {
            return;
        }
        // A message already in the list, judged by equals, is not added twice.
        if (!mMsgList.contains(msg)) {
            mMsgList.add(msg);
            // Marks the message read, with no result callback.
            msg.setHaveRead(null);
            mAdapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    private void scrollToBottom() {
        if (!mMsgList.isEmpty()) {
            // Selects the last row, for example position 4 when there are 5 messages.
            lvChat.setSelection(mMsgList.size() - 1);
        }
    }

    /** 消息的显示文字：文字消息显示内容，其他类型显示类型提示。 */
    public static String describe(Message msg) {
        if (msg == null) {
            return "";
        }
        ContentType type = msg.getContentType();
        switch (type) {
            case text:
                // The cast matches the content type text checked by this case.
                return ((TextContent) msg.getContent()).getText();
            case image:
                return "[图片]";
            case voice:
                return "[语音]";
            case video:
                return "[视频]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            default:
                // Any other content type gets the generic label.
                return "[消息]";
        }
    }

    private static String formatTime(long time) {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        // The output is month-day hour:minute in the default time zone.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * Holds the same list object as the activity, not a copy, so it reflects every addition after
     * notifyDataSetChanged.
     */
    private static class MsgAdapter extends BaseAdapter {
        private final Context mContext;
        private final List<Message> mList;
        private final LayoutInflater mInflater;

        MsgAdapter(Context context, List<Message> list) {
            mContext = context;
            mList = list;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Message getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The message's own id serves as the row id.
            return mList.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is no view to recycle, and its child views are
            // cached in the tag. A reused row gets both halves set again below, so it never keeps
            // the previous message's direction.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.im_item_chat_msg, parent, false);
                holder = new ViewHolder();
                holder.tvTime = convertView.findViewById(R.id.tv_time);
                holder.llReceive = convertView.findViewById(R.id.ll_receive);
                holder.ivReceiveAvatar = convertView.findViewById(R.id.iv_receive_avatar);
                holder.tvReceiveMsg = convertView.findViewById(R.id.tv_receive_msg);
                holder.llSend = convertView.findViewById(R.id.ll_send);
                holder.ivSendAvatar = convertView.findViewById(R.id.iv_send_avatar);
                holder.tvSendMsg = convertView.findViewById(R.id.tv_send_msg);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Message msg = mList.get(position);
            holder.tvTime.setText(formatTime(msg.getCreateTime()));
            // Each row contains both a send layout and a receive layout; direction shows one and
            // hides the other.
            boolean send = msg.getDirect() == MessageDirect.send;
            holder.llSend.setVisibility(send ? View.VISIBLE : View.GONE);
            holder.llReceive.setVisibility(send ? View.GONE : View.VISIBLE);
            TextView tvMsg = send ? holder.tvSendMsg : holder.tvReceiveMsg;
            ImageView ivAvatar = send ? holder.ivSendAvatar : holder.ivReceiveAvatar;
            tvMsg.setText(describe(msg));
            UserInfo from = msg.getFromUser();
            // With no sender or no avatar file, null is loaded and the default portrait is shown.
            Glide.with(mContext)
                    .load(from == null ? null : from.getAvatarFile())
                    .placeholder(R.drawable.rc_default_portrait)
                    .error(R.drawable.rc_default_portrait)
                    .into(ivAvatar);
            return convertView;
        }

        static class ViewHolder {
            TextView tvTime;
            View llReceive;
            ImageView ivReceiveAvatar;
            TextView tvReceiveMsg;
            View llSend;
            ImageView ivSendAvatar;
            TextView tvSendMsg;
        }
    }
}
