// Stand-in for the Zego LiveRoom SDK (not served by Maven): a room chat message.
package com.zego.zegoliveroom.entity;

import java.io.Serializable;

public class ZegoRoomMessage implements Serializable {
    public String fromUserID = "";
    public String fromUserName = "";
    public long messageID;
    public String content = "";
    public int messageType;
    public int messagePriority;
    public int messageCategory;
}
