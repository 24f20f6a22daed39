/*
 * Shows live chat messages in a list, one row per ChatContentItemInfo, each with a user picture, a
 * level label and the sender's name followed by the message. The list goes to ArrayAdapter, whose
 * getItem supplies each row's data to getView. getView builds the coloured text with
 * ExpressionUtil.prase twice: once for the name in a fixed colour and once for the message in the
 * item's own colour. Both pieces are then set on the name view as one run of text.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.interface3.ExpressionUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Adapter_ChatContenList_01198 extends ArrayAdapter<Adapter_ChatContenList_01198.ChatContentItemInfo> {
    private static class ViewHolder {
        ImageView imageView;
        TextView levelText;
        TextView nameText;
        TextView contentText;
    }
    public Context mContext;
    public DisplayImageOptions options;
    public Adapter_ChatContenList_01198(Context context, List<ChatContentItemInfo> datas) {
        // Resource id 0 is never inflated by this getView, which inflates live_chat_item_01198
        // itself.
        super(context, 0, datas);
        this.mContext = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;  //view层，使用viewholder持有，避免后续重复findViewById
        if (convertView == null) {
            holder = new ViewHolder();  //item_view层页面的view容器
            view = LayoutInflater.from(getContext()).inflate(R.layout.live_chat_item_01198, null);
            holder.imageView = (ImageView) view.findViewById(R.id.imageView); //头像图片
            holder.levelText = (TextView) view.findViewById(R.id.level); //等级，后台请求过来
            holder.nameText = (TextView) view.findViewById(R.id.username); //发布人的姓名，后台请求数据
            holder.contentText = (TextView) view.findViewById(com.lxj.xpopup.R.id.content); //评论的实时内容
            view.setTag(holder);
        } else {
            view = convertView; //缓存view
            // Every row this adapter gives out is tagged with a ViewHolder, so the cast holds for
            // the views it recycles.
            holder = (ViewHolder) view.getTag();
        }
        ChatContentItemInfo item = getItem(position);
        // Null items are skipped, which leaves a recycled row showing its previous content.
        if (item != null) {
            // userPhoto must not be null. Values that contain "http" load as they are, and other
            // values get appUrlHead + "img/imgheadpic/" in front.
            if (item.userPhoto.contains("http")) {
                ImageLoader.getInstance().displayImage(item.userPhoto, holder.imageView, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +"img/imgheadpic/" + item.userPhoto, holder.imageView, options);
            }
            holder.levelText.setText(item.levelText);
            // txtColor must be a string Color.parseColor accepts, such as "#FF0000"; a null or
            // malformed value throws. "#FF0000" paints both the level and the message red.
            holder.levelText.setTextColor(Color.parseColor(item.txtColor));
            SpannableStringBuilder nameSpan = ExpressionUtil.prase(mContext, holder.nameText,"#D6DA76",item.nameText + ":");
            SpannableStringBuilder contentSpan = ExpressionUtil.prase(mContext, holder.nameText, item.txtColor, item.contentText);
            // The name, a colon and the message end up in one TextView, so name "user1" with
            // message "hi" reads "user1:hi".
            holder.nameText.setText(nameSpan.append(contentSpan));
        }

        return view;
    }

    /**
     * Plain data holder. The no-argument constructor leaves every field null, so userPhoto and
     * txtColor must be set before getView shows the item.
     */
    public static class ChatContentItemInfo {
        public String userPhoto;
        public String levelText;
        public String nameText;
        public String contentText;
        public String txtColor;
        public ChatContentItemInfo() {
        }
        /**
         * levelText starts as null, so the level label stays empty unless the caller sets it
         * afterwards.
         */
        public ChatContentItemInfo(String userPhoto, String nameText, String contentText, String txtColor) {
            super();
            this.userPhoto = userPhoto;
            this.levelText = null;
            this.nameText = nameText;
            this.contentText = contentText;
            this.txtColor = txtColor;
        }
    }
}
