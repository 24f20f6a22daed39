package com.net.weishibao.event;

//刷新个人中心音乐
public class UpdatePersonalMusicEvent {
}
