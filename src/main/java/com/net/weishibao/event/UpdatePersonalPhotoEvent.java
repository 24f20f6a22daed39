/*
 * Data-free event type with only the implicit default constructor.
 */
package com.net.weishibao.event;

public class UpdatePersonalPhotoEvent {
}
