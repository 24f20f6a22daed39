package com.net.weishibao.widget.event;

//通知个人首页弹出对话框已刷新数据
public class ShowPersonalDetailsEditCommentDialogMessageEvent {

}
