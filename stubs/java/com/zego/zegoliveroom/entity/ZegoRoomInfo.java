// Stand-in for the Zego LiveRoom SDK (not served by Maven): room information (the app only names the type).
package com.zego.zegoliveroom.entity;

public class ZegoRoomInfo {
}
