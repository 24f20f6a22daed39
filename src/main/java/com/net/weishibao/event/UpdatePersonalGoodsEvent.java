/*
 * Contains no members, so only its class conveys meaning.
 */
package com.net.weishibao.event;

public class UpdatePersonalGoodsEvent {
} //刷新个人中心商品
