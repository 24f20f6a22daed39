/*
 * Lists the local IM conversations of one kind, single chats or group chats, chosen by the type
 * stored in the fragment arguments, and opens ChatActivity for a tapped row. refresh is the only
 * place the list is rebuilt: it filters JMessageClient.getConversationList by type into mConvList,
 * which ConvAdapter reads directly. It runs on onResume, on each JMessage MessageEvent and on an
 * EventBus Event of type createConversation. Both receivers are registered in onCreate and removed
 * in onDestroy, so events can arrive while no view exists.
 */
package com.net.weishibao.lzl.im.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.entity.Event;
import com.net.weishibao.lzl.im.entity.EventType;
import com.net.weishibao.redirect.resolverD.interface4.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表：type 0 为单聊（好友）会话，type 1 为群聊（聊吧）会话。每行显示对方、最后一条消息、时间和未读数，
 * 点击进入聊天页。收到新消息或新建会话时刷新。
 */
public class ConversationListFragment extends Fragment {

    /**
     * Values of the type argument; any value other than TYPE_GROUP is treated as single chats.
     */
    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_GROUP = 1;
    private static final String ARG_TYPE = "type";

    private final List<Conversation> mConvList = new ArrayList<>();
    private ConvAdapter mAdapter;
    private TextView tvEmpty;

    /**
     * The no-argument constructor the system uses when it recreates the fragment; the type then
     * comes back from the saved arguments.
     */
    public ConversationListFragment() {
    }

    /**
     * Stores the type in the arguments bundle rather than a field so that it survives recreation
     * through the no-argument constructor.
     */
    public ConversationListFragment(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        setArguments(args);
    }

    /**
     * Missing arguments or a missing key fall back to TYPE_SINGLE.
     */
    private int getType() {
        return getArguments() == null ? TYPE_SINGLE : getArguments().getInt(ARG_TYPE, TYPE_SINGLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_fragment_conversation_list, container, false);
        ListView lvConv = view.findViewById(R.id.lv_conversation);
        tvEmpty = view.findViewById(R.id.tv_empty);
        mAdapter = new ConvAdapter(getActivity(), mConvList);
        lvConv.setAdapter(mAdapter);
        lvConv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                openChat(mConvList.get(position));
            }
        });
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before onCreateView runs, so refresh has to cope with mAdapter
        // still being null.
        JMessageClient.registerEventReceiver(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** 收到新消息 */
    public void onEventMainThread(MessageEvent event) {
        // Any incoming message can change a latest message or an unread count, so the whole list
        // is rebuilt.
        refresh();
    }

    /** 新建了会话 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Events of other types are ignored.
        if (event.getType() == EventType.createConversation) {
            refresh();
        }
    }

    private void refresh() {
        if (mAdapter == null) {
            return;
        }
        // Example: a fragment built with 1 keeps only ConversationType.group entries, while one
        // built with 0, or with no arguments, keeps only single chats.
        ConversationType wanted = getType() == TYPE_GROUP ? ConversationType.group : ConversationType.single;
        // Cleared before fetching, so a null result from getConversationList shows an empty list
        // and the empty text.
        mConvList.clear();
        List<Conversation> all = JMessageClient.getConversationList();
        if (all != null) {
            for (Conversation conv : all) {
                if (conv.getType() == wanted) {
                    mConvList.add(conv);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mConvList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openChat(Conversation conv) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        if (conv.getType() == ConversationType.group) {
            // For a group conversation the target info is cast to GroupInfo to read the numeric
            // group id; a single chat passes the target user name and app key instead.
            intent.putExtra(ChatActivity.GROUP_ID, ((GroupInfo) conv.getTargetInfo()).getGroupID());
        } else {
            intent.putExtra(ChatActivity.TARGET_ID, conv.getTargetId());
            intent.putExtra(ChatActivity.TARGET_APP_KEY, conv.getTargetAppKey());
        }
        // The title is passed for both kinds of conversation.
        intent.putExtra(ChatActivity.CONV_TITLE, conv.getTitle());
        startActivity(intent);
    }

    private static class ConvAdapter extends BaseAdapter {
        private final Context mContext;
        private final List<Conversation> mList;

        ConvAdapter(Context context, List<Conversation> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Conversation getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions, so they shift whenever the list is rebuilt.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.im_item_conversation, parent, false);
            }
            Conversation conv = mList.get(position);
            ImageView ivAvatar = convertView.findViewById(R.id.iv_avatar);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            TextView tvLastMsg = convertView.findViewById(R.id.tv_last_msg);
            TextView tvTime = convertView.findViewById(R.id.tv_time);
            TextView tvUnread = convertView.findViewById(R.id.tv_unread);

            tvName.setText(conv.getTitle());
            Message last = conv.getLatestMessage();
            if (last != null) {
                tvLastMsg.setText(ChatActivity.describe(last));
                // A new SimpleDateFormat for each row formats the message time as two-digit month
                // and day followed by 24-hour hour and minute.
                tvTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getCreateTime())));
            } else {
                tvLastMsg.setText("");
                tvTime.setText("");
            }
            int unread = conv.getUnReadMsgCnt();
            // Unread badge: 0 hides it, 5 shows "5" and 150 shows "99+"; the text is set even
            // while the badge is hidden.
            tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            // Only single-chat targets are UserInfo with an avatar file; group targets load null,
            // so the default portrait set as placeholder and error image is shown.
            Object info = conv.getTargetInfo();
            Glide.with(mContext)
                    .load(info instanceof UserInfo ? ((UserInfo) info).getAvatarFile() : null)
                    .placeholder(R.drawable.rc_default_portrait)
                    .error(R.drawable.rc_default_portrait)
                    .into(ivAvatar);
            return convertView;
        }
    }
}
