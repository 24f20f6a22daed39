/*
 * A ListView used for the chat message list; it adds no behaviour, so scrolling and adapter
 * handling are exactly those of ListView.
 */
package com.net.weishibao.lzl.im.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 聊天消息列表。
 */
public class DropDownListView extends ListView {

    /**
     * The constructors only pass through, so the list works from code or from XML inflation.
     */
    public DropDownListView(Context context) {
        super(context);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
