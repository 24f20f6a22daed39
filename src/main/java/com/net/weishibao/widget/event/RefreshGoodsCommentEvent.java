package com.net.weishibao.widget.event;

//刷新商品详情评论
public class RefreshGoodsCommentEvent {

}
