// Stand-in for the Zego LiveRoom SDK (not served by Maven): a member joining or leaving a room.
package com.zego.zegoliveroom.entity;

public class ZegoUserState {
    public String userID = "";
    public String userName = "";
    /** 1 joined, 2 left. */
    public int updateFlag;
    /** the role given to loginRoom: 1 anchor, 2 audience. */
    public int roomRole;
}
