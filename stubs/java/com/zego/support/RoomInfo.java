// Stand-in for the Zego demo support beans (not served by Maven): a room to open, with its streams.
package com.zego.support;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomInfo implements Serializable {
    public String roomID;
    public String roomName;
    public String anchorID;
    public String anchorName;
    public ArrayList<StreamInfo> streamInfos = new ArrayList<>();

    public RoomInfo(String roomID, String roomName, String anchorID, String anchorName, List<StreamInfo> streamInfos) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.anchorID = anchorID;
        this.anchorName = anchorName;
        if (streamInfos != null) {
            this.streamInfos.addAll(streamInfos);
        }
    }
}
