// Stand-in for the JPush push client (the push SDK is not served by Maven). The push service is not
// rebuilt: nothing registers with a push cloud and no push ever arrives; the alias is kept in this
// process.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile String alias;

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Never registered with a push cloud, so there is no registration id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias last set in this process, or null. */
    public static String getAlias() {
        return alias;
    }
}
