/*
 * Shows chat messages in a list, one text row per message, with each message's content converted
 * to a string. New messages are added either as a batch through addMsgListToList or one at a time
 * through addMsgToList. Both methods change the same list object that the caller passed to the
 * constructor and then refresh the view.
 */
package com.net.weishibao.lzl.qiniu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jpush.im.android.api.model.Message;

import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class ItemListAdapter extends BaseAdapter {

    Context mContext;

    List<Message> listMsg;

    private TextView tvMsg;

    private int mStart;

    public ItemListAdapter(Context mContext, List<Message> listMsg) {
        this.mContext = mContext;
        this.listMsg = listMsg;
    }

    @Override
    public int getCount() {
        return listMsg.size();
    }

    @Override
    public Object getItem(int i) {
        return listMsg.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_chat, null);
        }

        // The TextView is looked up again on every bind because no holder is kept on the row.
        tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        tvMsg.setText(listMsg.get(i).getContent().toString());
        return view;
    }

    /**
     * 加载消息列表
     */
    public void addMsgListToList(List<Message> listMsg) {
        // Appends to the list object the caller passed in, so the caller's list grows too.
        this.listMsg.addAll(listMsg);
        notifyDataSetChanged();
    }

    /**
     * 刷新收到新消息
     */
    public void addMsgToList(Message msg) {
        // Logs the sender and the "text" string extra of the content. This assumes getContent()
        // returns an object with string extras.
        Log.e("Msg", msg.getFromName() + ":" + (String) msg.getContent().getStringExtras().get("text")+"====msg");

        listMsg.add(msg);
        // mStart counts the messages added one at a time; batch loads through addMsgListToList do
        // not change it.
        incrementStartPosition();
        notifyDataSetChanged();
    }

    /**
     * 增加position
     */
    private void incrementStartPosition() {
        mStart++;
    }
}
