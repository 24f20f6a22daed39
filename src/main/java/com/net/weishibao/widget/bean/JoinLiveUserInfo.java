/*
 * Holds one user joined to a live room. All three values are set once in the constructor and have
 * no setters, so a new stream means a new object.
 */
package com.net.weishibao.widget.bean;

/**
 * 直播间里一位连麦用户：用户id、昵称和他推的流。
 */
public class JoinLiveUserInfo {

    private String userId;
    private String nickname;
    private String streamId;

    public JoinLiveUserInfo(String userId, String nickname, String streamId) {
        this.userId = userId;
        this.nickname = nickname;
        this.streamId = streamId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStreamId() {
        return streamId;
    }
}
