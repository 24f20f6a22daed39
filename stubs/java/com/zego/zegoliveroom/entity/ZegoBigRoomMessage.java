// Stand-in for the Zego LiveRoom SDK (not served by Maven): a big-room message (the app only names the type).
package com.zego.zegoliveroom.entity;

public class ZegoBigRoomMessage {
}
