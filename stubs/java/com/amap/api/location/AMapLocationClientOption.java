// Stand-in for the AMap location SDK (its served jar needs AMap's own network service): the options of
// AMapLocationClient. Only the high-accuracy mode is asked for: every location provider of the device
// the app may use is listened to.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private long interval = 2000;

    /** How often a location is reported while the client runs, ms. */
    public AMapLocationClientOption setInterval(long interval) {
        if (interval > 0) {
            this.interval = interval;
        }
        return this;
    }

    long getInterval() {
        return interval;
    }

    /** The one mode there is: every provider the app may use. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }
}
