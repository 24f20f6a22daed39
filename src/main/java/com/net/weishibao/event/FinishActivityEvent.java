/*
 * Empty event type: an instance carries nothing beyond its class.
 */
package com.net.weishibao.event;

public class FinishActivityEvent {
}
