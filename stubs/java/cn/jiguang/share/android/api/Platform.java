// Stand-in for JShare's platform handle (the share SDK is not served by Maven): names the platform
// a share result belongs to.
package cn.jiguang.share.android.api;

public class Platform {

    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
