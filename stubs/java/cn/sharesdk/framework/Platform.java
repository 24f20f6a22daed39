// Stand-in for a ShareSDK platform (ShareSDK is not served by Maven). The sign-in and share services
// and the target apps are not rebuilt: authorising, reading the user and sharing are all reported
// cancelled, on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return !db.isEmpty();
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** Chooses web sign-in over the client app's; the stand-in has neither, so the choice changes nothing. */
    public void SSOSetting(boolean disable) {
    }

    public void authorize() {
        cancelled(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        cancelled(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        cancelled(ACTION_SHARE);
    }

    private void cancelled(final int action) {
        final PlatformActionListener l = listener;
        if (l != null) MAIN.post(() -> l.onCancel(Platform.this, action));
    }

    /** Share content for a platform. */
    public static class ShareParams {

        private int shareType;
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String url;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ShareParams{type=" + shareType + ", title=" + title + ", titleUrl=" + titleUrl + ", text=" + text
                    + ", imageUrl=" + imageUrl + ", url=" + url + "}";
        }
    }
}
