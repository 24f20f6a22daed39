/*
 * Bare event class with no fields or methods of its own.
 */
package com.net.weishibao.event;

public class UpdateToUIEvent {
}
