/*
 * Goods refresh event holding an action string, with VIP and partner update constants defined for
 * it.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class UpdateVipOrPartnerEvent {
    public static final String UPDATE_VIP_GOODS= "UPDATE_VIP_GOODS";
    public static final String UPDATE_PARTNER_GOODS= "UPDATE_PARTNER_GOODS";

    public UpdateVipOrPartnerEvent(String action) {
        this.action = action;
    }

    /**
     * Leaves action null until setAction, which returns this for chaining; getAction meanwhile
     * yields an empty string.
     */
    public UpdateVipOrPartnerEvent() { }

    @NonNull
    public String getAction() { return action == null ? "" : action; }

    public UpdateVipOrPartnerEvent setAction(String action) {
        this.action = action;
        return this;
    }

    private String action;
}
