// Stand-in for the Zego demo support beans (not served by Maven): one stream of a room to open.
package com.zego.support;

import java.io.Serializable;

public class StreamInfo implements Serializable {
    public String streamID;

    public StreamInfo(String streamID) {
        this.streamID = streamID;
    }
}
