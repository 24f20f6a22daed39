// Stand-in for JShare's share content (the share SDK is not served by Maven).
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

/**
 * Holds share content: every setter only stores its value, with no check, and the only way to read
 * the values back is toString. That prints bitmaps as true or false for present and the mini
 * program as userName:path/type.
 */
public class ShareParams {

    private int shareType;
    private String title;
    private String text;
    private String url;
    private String imagePath;
    private String imageUrl;
    private Bitmap imageData;
    private boolean miniProgramWithShareTicket;
    private int miniProgramType;
    private Bitmap miniProgramImageData;
    private String miniProgramPath;
    private String miniProgramUserName;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setMiniProgramWithShareTicket(boolean withShareTicket) {
        this.miniProgramWithShareTicket = withShareTicket;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setMiniProgramImageData(Bitmap miniProgramImageData) {
        this.miniProgramImageData = miniProgramImageData;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setMiniProgramUserName(String miniProgramUserName) {
        this.miniProgramUserName = miniProgramUserName;
    }

    @Override
    public String toString() {
        return "ShareParams{type=" + shareType + ", title=" + title + ", text=" + text + ", url=" + url
                + ", imagePath=" + imagePath + ", imageUrl=" + imageUrl + ", imageData=" + (imageData != null)
                + ", miniProgram=" + miniProgramUserName + ":" + miniProgramPath + "/" + miniProgramType
                + (miniProgramWithShareTicket ? "+ticket" : "") + (miniProgramImageData != null ? "+image" : "") + "}";
    }
}
