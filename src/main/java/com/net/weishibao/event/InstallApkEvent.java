/*
 * Field-less event class; its type is the whole message.
 */
package com.net.weishibao.event;

public class InstallApkEvent {
}
