/*
 * Body holds nothing but a comment; the type itself is the payload.
 */
package com.net.weishibao.event;

public class UpdatePersonalMovingEvent {
   //刷新个人中心动图
}
