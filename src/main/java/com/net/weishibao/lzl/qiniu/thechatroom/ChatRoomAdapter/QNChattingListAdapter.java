/*
 * Feeds a chat list view from a JMessage conversation, keeping messages in mMsgList oldest first,
 * starting from the newest page of 18. Outgoing messages are appended to the list and also queued,
 * so sends go out one at a time: each send-complete callback drops the head of the queue and sends
 * the next. Every row uses one layout. Position 0 shows only its text in a highlight colour, and
 * other rows show the sender name, an avatar loaded asynchronously, and the text. Retract, remove
 * and receipt updates find messages by server message id.
 */
package com.net.weishibao.lzl.qiniu.thechatroom.ChatRoomAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.net.weishibao.lzl.im.utils.HandleResponseCode;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

public class QNChattingListAdapter extends BaseAdapter {

    /**
     * Type codes returned by getItemViewType; they run 0 to 13 and must stay below the 14 reported
     * by getViewTypeCount.
     */
    private final int TYPE_SEND_TXT = 0;
    private final int TYPE_RECEIVE_TXT = 1;
    private final int TYPE_SEND_IMAGE = 2;
    private final int TYPE_RECEIVER_IMAGE = 3;
    private final int TYPE_SEND_FILE = 4;
    private final int TYPE_RECEIVE_FILE = 5;
    private final int TYPE_SEND_VOICE = 6;
    private final int TYPE_RECEIVER_VOICE = 7;
    private final int TYPE_SEND_LOCATION = 8;
    private final int TYPE_RECEIVER_LOCATION = 9;
    private final int TYPE_GROUP_CHANGE = 10;
    private final int TYPE_SEND_VIDEO = 11;
    private final int TYPE_RECEIVE_VIDEO = 12;
    private final int TYPE_CUSTOM_TXT = 13;

    private List<Message> mMsgList = new ArrayList<Message>();
    private Context mContext;
    private LayoutInflater mInflater;
    private Conversation mConv;
    private int mWidth;
    /**
     * Counts how far the list extends: it starts at one page, grows by one per added message,
     * grows by a page on refreshStartPosition, and returns to 0 on clearMsgList.
     */
    private int mStart;
    private Activity mActivity;
    public static final int PAGE_MESSAGE_COUNT = 18;
    private int mOffset = PAGE_MESSAGE_COUNT;
    /**
     * Outgoing messages not yet completed; the head is the one currently being sent.
     */
    private Queue<Message> mMsgQueue = new LinkedList<Message>();
    private Dialog mDialog;
    private boolean mHasLastPage = false;
    private long mGroupId;
    private boolean isChatRoom = false;

    /**
     * Reads the row position from the view's tag, so the tag must hold an Integer or the cast
     * throws; returning true consumes the long click.
     */
    public abstract static class ContentLongClickListener implements
            View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {

            onContentLongClick((int) v.getTag(), v);
            return true;
        }

        public abstract void onContentLongClick(int position, View view);

    }

    /**
     * A single conversation fetches the peer's avatar and refreshes on status 0, and a group
     * stores its id. Any other type is treated as a chat room, which stops getView from sending
     * read receipts.
     */
    public QNChattingListAdapter(Activity context, Conversation conv) {
        mContext = context;
        mActivity = context;
        DisplayMetrics outMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        mWidth = outMetrics.widthPixels;
        mInflater = LayoutInflater.from(mContext);
        mConv = conv;
        // The newest-first page is reversed in place so index 0 is the oldest message and the list
        // reads downward in time order.
        mMsgList = conv.getMessagesFromNewest(0, mOffset);
        reverse(mMsgList);
        mStart = mOffset;
        if (mConv.getType() == ConversationType.single) {
            UserInfo mUserInfo = (UserInfo) mConv.getTargetInfo();
            if (!TextUtils.isEmpty(mUserInfo.getAvatar())) {
                mUserInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int status, String desc, Bitmap bitmap) {
                        if (status == 0) {
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        } else if (mConv.getType() == ConversationType.group) {
            mGroupId = ((GroupInfo) mConv.getTargetInfo()).getGroupID();
        } else {
            isChatRoom = true;
        }
    }

    private void reverse(List<Message> messages) {
        if (messages.size() > 0) {
            Collections.reverse(messages);
        }
    }

    public boolean isHasLastPage() {
        return mHasLastPage;
    }

    public int getOffset() {
        return mOffset;
    }
    List<Message> forDel;
    int i;
    // 添加消息自增起始位置
    public void refreshStartPosition() {
        mStart += mOffset;
    }

    private void incrementStartPosition() {
        mStart += 1;
    }

    /**
     * Pass a message to queue it, or null to resend the current head. Sending starts only when the
     * queue holds exactly one message or msg is null. Example: add A, size 1, A is sent; add B
     * while A is pending, size 2, B waits; A completes, poll drops A, and B is sent.
     */
    public void setSendMsgs(Message msg) {
        if (msg != null) {
            mMsgList.add(msg);
            incrementStartPosition();
            mMsgQueue.offer(msg);
        }

        if (mMsgQueue.size() > 0) {
            if (msg == null || mMsgQueue.size() == 1) {
                msg = mMsgQueue.element();
                if (mConv.getType() == ConversationType.single) {
                    UserInfo targetInfo = (UserInfo) msg.getTargetInfo();
                    sendNextImgMsg(msg);
                } else {
                    sendNextImgMsg(msg);
                }
            }
            notifyDataSetChanged();
        }

    }



    /**
     * Asks for a read receipt, then registers a completion callback that removes the head and
     * sends the next queued message. The callback ignores the status, so a failed send still lets
     * the queue move on.
     */
    private void sendNextImgMsg(final Message msg) {
        MessageSendingOptions options = new MessageSendingOptions();
        options.setNeedReadReceipt(true);
        JMessageClient.sendMessage(msg, options);
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                mMsgQueue.poll();
                if (!mMsgQueue.isEmpty()) {
                    Message msg = mMsgQueue.element();
                    sendNextImgMsg(msg);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * If the content has no "text" key, getString throws and the exception is caught, so the
     * message is still appended and counted.
     */
    public void addMsgToList(Message msg) {


        JSONObject json;
        try {
            json = new JSONObject(msg.getContent().toJson());
            String text = json.getString("text");
            Log.e("Msg",""+msg.getFromName()+":"+text+"====msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mMsgList.add(msg);
        incrementStartPosition();
        notifyDataSetChanged();
    }

    /**
     * Appends without changing mStart.
     */
    public void addMsgListToList(List<Message> msgs) {
        mMsgList.addAll(msgs);
        notifyDataSetChanged();
    }

    /**
     * The message is shown at once, but mStart grows only when the send succeeds (code 0). A
     * failure is reported through HandleResponseCode, and the list is refreshed either way.
     */
    public void addMsgFromReceiptToList(final Message msg) {
        mMsgList.add(msg);
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMsg) {
                if (responseCode == 0) {// 消息发送成功
                    incrementStartPosition();
                    notifyDataSetChanged();
                } else {
                    HandleResponseCode.onHandle(mContext, responseCode, false);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Replaces every entry sharing msg's server id with msg, placed where the last match stood.
     * Example: list [a, X1, b, X2] gives i = 1 at X1 and then i = 3 - 1 = 2 at X2, removeAll
     * leaves [a, b], and msg goes in at 2. With no match, i stays 0 and msg goes to the front.
     */
    public void delMsgRetract(Message msg) {
        forDel = new ArrayList<>();
        i = 0;
        int idx = 0;
        for (Message message:mMsgList){
            if (msg.getServerMessageId().equals(message.getServerMessageId())){
                i = idx - forDel.size();
                forDel.add(message);
            }
            idx++;
        }
        this.mMsgList.removeAll(forDel);
        this.mMsgList.add(i,msg);
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is empty.
     */
    public Message getLastMsg() {
        if (this.mMsgList.size() > 0) {
            return this.mMsgList.get(this.mMsgList.size() - 1);
        } else {
            return null;
        }
    }

    public Message getMessage(int position) {
        return mMsgList.get(position);
    }

    /**
     * Matches are gathered first because removing from mMsgList inside the for-each would throw
     * ConcurrentModificationException.
     */
    public void removeMessage(Message msg) {
        for(Message message :mMsgList){
           if(message.getServerMessageId().equals(msg.getServerMessageId())){
               del.add(message);
           }
        }
        mMsgList.removeAll(del);
        notifyDataSetChanged();
    }
    List<Message> del = new ArrayList<Message>();

    @Override
    public int getCount() {
        return mMsgList.size();
    }

    public List<Message> getMsgList () {
        return mMsgList;
    }


    /**
     * File messages whose "video" string extra is non-empty count as video. Event notifications
     * and prompts share TYPE_GROUP_CHANGE, and any other content type maps to TYPE_CUSTOM_TXT.
     */
    @Override
    public int getItemViewType(int position) {

        Message msg = mMsgList.get(position);
        switch (msg.getContentType()) {
            case text:
                return msg.getDirect() == MessageDirect.send ? TYPE_SEND_TXT : TYPE_RECEIVE_TXT;
            case image:
                return msg.getDirect() == MessageDirect.send ? TYPE_SEND_IMAGE : TYPE_RECEIVER_IMAGE;
            case voice:
                return msg.getDirect() == MessageDirect.send ? TYPE_SEND_VOICE : TYPE_RECEIVER_VOICE;
            case location:
                return msg.getDirect() == MessageDirect.send ? TYPE_SEND_LOCATION : TYPE_RECEIVER_LOCATION;
            case file:
                if (!TextUtils.isEmpty(msg.getContent().getStringExtra("video"))) {
                    return msg.getDirect() == MessageDirect.send ? TYPE_SEND_VIDEO : TYPE_RECEIVE_VIDEO;
                } else {
                    return msg.getDirect() == MessageDirect.send ? TYPE_SEND_FILE : TYPE_RECEIVE_FILE;
                }
            case eventNotification:
            case prompt:
                return TYPE_GROUP_CHANGE;
            default:
                return TYPE_CUSTOM_TXT;
        }
    }

    /**
     * Ignores msg and position and inflates the single row layout with no parent.
     */
    private View createViewByType(Message msg, int position) {
        View v = mInflater.inflate(R.layout.item_list_chat,null);
        return v;
    }

    @Override
    public Message getItem(int position) {
        return mMsgList.get(position);
    }

    public void clearMsgList() {
        mMsgList.clear();
        mStart = 0;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    /**
     * Caches the three row views, found once per inflated row and stored as the row's tag.
     */
    public static class ViewHolder {
        public ImageView ivPhoto;
        public TextView tv_name;
        public TextView tvMsg;
    }

    /**
     * Also marks each incoming unread message as read, except in a chat room, with a callback that
     * ignores the result.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Message msg = mMsgList.get(position);

        if (msg.getDirect() == MessageDirect.receive&&!msg.haveRead()){
            //如果收到消息，但是msg要求是已读发送状态
            if (!isChatRoom){
            msg.setHaveRead(new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    //do nothing
                }
            });}
        }

        ViewHolder holder;
        View v;
        if (convertView == null) {
            holder = new ViewHolder();
            v = createViewByType(msg, position);
            holder.tvMsg = (TextView) v.findViewById(R.id.tv_msg);
            holder.tv_name = (TextView) v.findViewById(R.id.tv_msg_name);
            holder.ivPhoto = (ImageView) v.findViewById(R.id.iv_photo);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        JSONObject json;
        try {
            json = new JSONObject(msg.getContent().toJson());
            // If the content has no "text" key, the row is drawn with empty text.
            String text = json.optString("text");
            Log.e("Msg",""+msg.getFromName()+":"+text+"====msg");


            // Row 0 puts its text in the name view, coloured across its whole length (0 to 0 when
            // empty), and hides the message and avatar views.
            if(position == 0){
                SpannableString spannableString =  new SpannableString(text);
                int color = Color.parseColor("#c8ca34");
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                spannableString.setSpan(span,0,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_name.setText(spannableString);
                holder.tvMsg.setVisibility(View.GONE);
                holder.ivPhoto.setVisibility(View.GONE);
            }else{
                // A recycled row may come from position 0, so both hidden views are made visible
                // again here.
                holder.ivPhoto.setVisibility(View.VISIBLE);
                final ViewHolder holder1 = holder;
                // The avatar is set inside the callback on the captured holder; a result arriving
                // after the row has been reused for another message is dropped.
                holder.ivPhoto.setTag(R.id.iv_photo, msg);
                msg.getFromUser().getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        Log.e("xxxxx",i+"==="+s);
                        if (holder1.ivPhoto.getTag(R.id.iv_photo) == msg) {
                            holder1.ivPhoto.setImageBitmap(bitmap);
                        }
                    }
                });
                holder.tvMsg.setVisibility(View.VISIBLE);
                holder.tv_name.setText(msg.getFromName());
                holder.tvMsg.setText(text);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  v;
    }

    /**
     * Sets the unread-receipt count on every message with the matching server id.
     * getServerMessageId is unboxed, so a message with a null id would throw here.
     */
    public void setUpdateReceiptCount(long msgServerId, int unreceiptCount) {
        for (Message msg : mMsgList) {
            if (msg.getServerMessageId().longValue() == msgServerId) {
                msg.setUnreceiptCnt(unreceiptCount);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Must exceed the largest type code, 13, returned by getItemViewType.
     */
    @Override
    public int getViewTypeCount() {
        return 14;
    }
}
