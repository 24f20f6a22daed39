/*
 * Shows live-room chat messages in a RecyclerView, one row per message. The adapter holds one list
 * that callers can read through getListMsg and extend through addMsg or addMsgList. Each add
 * notifies only the inserted range, so existing rows keep their positions. Binding builds one
 * styled line per message, colouring the sender prefix and leaving the content plain.
 */
package com.dalritor.zego.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间的聊天列表：一行一条房间消息，“昵称：内容”。发送者名可能是 "昵称W_S_B头像"，只显示昵称；
 * 没有发送者名的消息（系统提示）只显示内容。
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> {

    private final Context mContext;
    /**
     * Backing list, shared by reference with the caller's list when one is given; rows are read
     * from it by position.
     */
    private final List<ZegoRoomMessage> mListMsg;

    public CommentsAdapter(Context context, List<ZegoRoomMessage> listMsg) {
        mContext = context;
        mListMsg = listMsg == null ? new ArrayList<ZegoRoomMessage>() : listMsg;
    }

    public List<ZegoRoomMessage> getListMsg() {
        return mListMsg;
    }

    public void addMsg(ZegoRoomMessage msg) {
        if (msg == null) {
            return;
        }
        mListMsg.add(msg);
        // The new message is last, so its position is size minus one; e.g. the third message is
        // inserted at position 2.
        notifyItemInserted(mListMsg.size() - 1);
    }

    public void addMsgList(List<ZegoRoomMessage> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The start index is taken before addAll: with 4 messages and 3 new ones, rows 4 to 6 are
        // announced.
        int start = mListMsg.size();
        mListMsg.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_zego_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ZegoRoomMessage msg = mListMsg.get(position);
        String name = displayName(msg.fromUserName);
        String content = msg.content == null ? "" : msg.content;
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(name)) {
            text.append(name).append("：");
            // The colour span covers index 0 to the current length, so it covers only the name and
            // the colon, because the content is appended after it.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE0A030")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(content);
        holder.tvComment.setText(text);
    }

    @Override
    public int getItemCount() {
        return mListMsg.size();
    }

    private static String displayName(String fromUserName) {
        if (TextUtils.isEmpty(fromUserName)) {
            return "";
        }
        // Everything before the first separator is kept, and a name without it is shown whole. A
        // name that starts with it yields an empty name, so the row shows content only.
        int sep = fromUserName.indexOf("W_S_B");
        return sep >= 0 ? fromUserName.substring(0, sep) : fromUserName;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvComment;

        Holder(View itemView) {
            super(itemView);
            tvComment = itemView.findViewById(R.id.tv_comment);
        }
    }
}
