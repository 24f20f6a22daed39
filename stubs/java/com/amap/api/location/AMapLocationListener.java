// Stand-in for the AMap location SDK (its served jar needs AMap's own network service): the listener
// of AMapLocationClient, called on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
