/*
 * Holds the int type, fixed at construction; receivers read it to decide how the input opens.
 */
package com.net.weishibao.widget.event;

//通知微教育评论列表弹出评论输入框；type：0 点的是输入框，1 点的是表情
public class ShowWeiEducationEditCommentDialogMessageEvent {
    private int type;

    public ShowWeiEducationEditCommentDialogMessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
