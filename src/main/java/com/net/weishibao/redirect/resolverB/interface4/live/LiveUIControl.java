package com.net.weishibao.redirect.resolverB.interface4.live;

import java.util.ArrayList;

/**
 * Callback interface that receives the current member list with a screen direction, and text
 * messages from a peer.
 */
public interface LiveUIControl {
    /*已经获得的用户List信息*/
    void OnRequestMembers(ArrayList<String> userList, int screenDir);
    void OnTextMessage(String peerID, String text);
}
