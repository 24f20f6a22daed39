package com.net.weishibao.event;

//刷新个人中心ui
public class UpdatePersonalUIEvent {
}
