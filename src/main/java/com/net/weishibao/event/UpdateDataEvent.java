/*
 * Marker event with no fields, constructor arguments or methods.
 */
package com.net.weishibao.event;

public class UpdateDataEvent {
}
