package com.net.weishibao.event;

//刷新个人中心视频列表
public class UpdatePersonalVideoEvent {
}
