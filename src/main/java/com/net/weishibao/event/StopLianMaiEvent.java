/*
 * Has no state; instances differ only by being this type.
 */
package com.net.weishibao.event;

public class StopLianMaiEvent {
} //结束直播连麦
