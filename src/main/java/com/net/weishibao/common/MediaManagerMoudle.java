/*
 * Holds the admin state and media user id in one shared instance. The setters normalise empty
 * values and return the instance so calls can be chained.
 */
package com.net.weishibao.common;

public class MediaManagerMoudle {
    private String adminState;
    private String mediaUserId;

    private static class Moudle {
        protected static final MediaManagerMoudle mInstance = new MediaManagerMoudle();
    }

    public static MediaManagerMoudle getInstance() {
        return MediaManagerMoudle.Moudle.mInstance;
    }

    public String getAdminState() {
        return adminState==null ? "" : adminState;
    }

    public MediaManagerMoudle setAdminState(String adminState) {
        // A null, or the literal text "null", is stored as "". A getter therefore never returns
        // "null", and callers can test for absence with isEmpty.
        if(adminState == null || "null".equals(adminState)){
            adminState = "";
        }
        this.adminState = adminState;
        return this;
    }

    public String getMediaUserId() {
        return mediaUserId==null ? "" : mediaUserId;
    }

    /**
     * Applies the same normalisation as setAdminState, then returns this so a call such as
     * getInstance().setAdminState(a).setMediaUserId(b) works.
     */
    public MediaManagerMoudle setMediaUserId(String mediaUserId) {
        if(mediaUserId == null || "null".equals(mediaUserId)){
            mediaUserId = "";
        }
        this.mediaUserId = mediaUserId;
        return this;
    }
}
