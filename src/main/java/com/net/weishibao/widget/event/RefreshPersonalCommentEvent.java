package com.net.weishibao.widget.event;

//刷新个人主页评论
public class RefreshPersonalCommentEvent {

}
