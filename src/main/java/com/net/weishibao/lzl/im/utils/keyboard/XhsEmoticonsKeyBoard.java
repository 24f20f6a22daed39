/*
 * A LinearLayout for the chat input bar that adds no behaviour of its own; its children come from
 * the layout, and callers look them up by id.
 */
package com.net.weishibao.lzl.im.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 聊天页底部的输入/表情键盘区域。
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {

    /**
     * All three constructors only pass through to LinearLayout so the view can be built in code or
     * inflated from XML.
     */
    public XhsEmoticonsKeyBoard(Context context) {
        super(context);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
