/*
 * Carries one int order status, fixed at construction, which receivers match against the status of
 * their own list.
 */
package com.net.weishibao.widget.event;

//订单状态变了，通知该状态的订单列表刷新
public class RefreshOrderMessageEvent {
    private int orderStatus;

    public RefreshOrderMessageEvent(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
