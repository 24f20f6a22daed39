/*
 * Turns a list of chat entries into list rows, inflating each row once and reusing it through a
 * holder kept in the view's tag. Each row shows a level label and one text view holding the sender
 * name and the message, each styled by ExpressionUtil.prase.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.interface3.ExpressionUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

/**
 * 聊天内容列表适配器
 */

public class Adapter_ChatContenList_01205 extends ArrayAdapter<Adapter_ChatContenList_01205.ChatContentItemInfo> {

    public Adapter_ChatContenList_01205(Context context, List<ChatContentItemInfo> list) {
        // The resource id 0 is unused because getView inflates its own row layout.
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means no recycled row, so the layout is inflated and its views are
        // looked up once.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.live_chat_item_01205, null);

            holder.levelText = (TextView) convertView.findViewById(R.id.level);
            holder.nameText = (TextView) convertView.findViewById(R.id.username);
            holder.contentText = (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);

            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the cached holder and skip findViewById.
            holder = (ViewHolder) convertView.getTag();
        }

        ChatContentItemInfo info = getItem(position);
        // If the item is null, a recycled row keeps whatever it showed before.
        if (info != null) {
            holder.levelText.setText(info.levelText);
            // For "Tom" this builds "Tom:" in #D6DA76; the message is then appended in the entry's
            // own color, so both end up in nameText.
            SpannableStringBuilder sb = ExpressionUtil.prase(getContext(), holder.nameText, "#D6DA76", info.nameText + ":");
            sb.append(ExpressionUtil.prase(getContext(), holder.nameText, info.color, info.contentText));
            holder.nameText.setText(sb);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView levelText;
        TextView nameText;
        TextView contentText;
    }

    public static class ChatContentItemInfo {
        public String levelText;
        public String nameText;
        public String contentText;
        public String color;

        /**
         * Leaves every field null until assigned.
         */
        public ChatContentItemInfo(){}

        public ChatContentItemInfo(String levelText, String nameText, String contentText, String color) {
            this.levelText = levelText;
            this.nameText = nameText;
            this.contentText = contentText;
            this.color = color;
        }
    }


}
