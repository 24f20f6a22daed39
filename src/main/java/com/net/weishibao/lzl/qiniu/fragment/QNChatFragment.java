/*
 * Joins one JMessage chat room whose id comes from the fragment arguments, shows its messages in a
 * ListView and sends typed text into it. The steps happen in order: onCreateView binds the views
 * and wires the send button, onActivityCreated registers for events and enters the room, and the
 * enter callback creates the conversation and adapter. Sending and incoming events both do nothing
 * until that callback has succeeded. onDestroyView reverses the setup by unregistering, leaving
 * the room and dropping the adapter.
 */
package com.net.weishibao.lzl.qiniu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.net.weishibao.lzl.im.utils.HandleResponseCode;
import com.net.weishibao.lzl.im.utils.keyboard.XhsEmoticonsKeyBoard;
import com.net.weishibao.lzl.im.view.listview.DropDownListView;
import com.net.weishibao.lzl.qiniu.thechatroom.ChatRoomAdapter.QNChattingListAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 直播间聊天室：进入参数 "roomId" 指定的聊天室，显示聊天消息（lvChat），底部输入栏（ekBar）发送文字。
 */
public class QNChatFragment extends Fragment {

    /**
     * Argument key that newInstance and onActivityCreated must both use.
     */
    private static final String ARG_ROOM_ID = "roomId";

    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;

    private Unbinder mUnbinder;
    /**
     * 0 means no room: nothing is registered or entered, and nothing is left on destroy.
     */
    private long mRoomId;
    /**
     * Both stay null until the enter callback succeeds, and every handler checks for null before
     * using them.
     */
    private Conversation mConv;
    private QNChattingListAdapter mAdapter;

    /**
     * Passing the id through arguments keeps it across fragment re-creation, which fields alone
     * would not.
     */
    public static QNChatFragment newInstance(long roomId) {
        QNChatFragment fragment = new QNChatFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ROOM_ID, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qn_fragment_chat, container, false);
        // Binding must come before ekBar is used below, because the ekBar field is null until
        // then.
        mUnbinder = ButterKnife.bind(this, view);
        // The input and the send button are looked up inside ekBar's own children, so the keyboard
        // layout must contain these ids.
        final EditText etInput = ekBar.findViewById(R.id.et_chat_input);
        ekBar.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etInput.getText().toString();
                // Ignores taps before the room is joined and input that is empty or only
                // whitespace; a message that passes is sent as typed, spaces included.
                if (mConv == null || mAdapter == null || TextUtils.isEmpty(text.trim())) {
                    return;
                }
                Message msg = mConv.createSendTextMessage(text);
                if (msg != null) {
                    // Hands the message to the adapter, and only then clears the input and scrolls
                    // to the last row.
                    mAdapter.setSendMsgs(msg);
                    etInput.setText("");
                    lvChat.setSelection(mAdapter.getCount() - 1);
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments give 0, which stops setup before any event registration.
        mRoomId = getArguments() == null ? 0 : getArguments().getLong(ARG_ROOM_ID);
        if (mRoomId == 0) {
            return;
        }
        // Registration comes before entering the room; ChatRoomMessageEvent is dropped by the
        // handler until mAdapter exists.
        JMessageClient.registerEventReceiver(this);
        ChatRoomManager.enterChatRoom(mRoomId, new RequestCallback<Conversation>() {
            @Override
            public void gotResult(int status, String desc, Conversation conversation) {
                // On a non-zero status or a missing conversation, the error code is shown only
                // while the fragment still has an Activity.
                if (status != 0 || conversation == null) {
                    if (getActivity() != null) {
                        HandleResponseCode.onHandle(getActivity(), status, false);
                    }
                    return;
                }
                // The callback may arrive after the view has been destroyed and unbound, which
                // leaves lvChat null; the result is then dropped.
                if (getActivity() == null || lvChat == null) {
                    return;
                }
                mConv = conversation;
                mAdapter = new QNChattingListAdapter(getActivity(), mConv);
                lvChat.setAdapter(mAdapter);
            }
        });
    }

    /** 聊天室里其他人的新消息 */
    public void onEventMainThread(ChatRoomMessageEvent event) {
        if (mAdapter == null) {
            return;
        }
        // An event may hold messages for other targets; only those whose target ID equals the room
        // id as text are added. For example, room 12345 keeps messages whose target is "12345".
        for (Message msg : event.getMessages()) {
            if (String.valueOf(mRoomId).equals(msg.getTargetID())) {
                mAdapter.addMsgToList(msg);
            }
        }
        // Scrolls to the last row after every event, even when no message matched.
        lvChat.setSelection(mAdapter.getCount() - 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering comes first, so no more events reach this fragment once its views are
        // gone.
        JMessageClient.unRegisterEventReceiver(this);
        if (mRoomId != 0) {
            // Leaves the room with no callback, so the result of leaving is not checked.
            ChatRoomManager.leaveChatRoom(mRoomId, null);
        }
        // With mAdapter null, a late send tap or event returns at its null check instead of
        // touching the unbound list.
        mAdapter = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
