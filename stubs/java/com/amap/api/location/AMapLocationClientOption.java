// Stand-in for the AMap location SDK (its served jar needs AMap's own network service): the options of
// AMapLocationClient. Only the high-accuracy mode is asked for: every location provider of the device
// the app may use is listened to.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private long interval = 2000;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    /** How often a location is reported while the client runs, ms. */
    public AMapLocationClientOption setInterval(long interval) {
        if (interval > 0) {
            this.interval = interval;
        }
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }
}
