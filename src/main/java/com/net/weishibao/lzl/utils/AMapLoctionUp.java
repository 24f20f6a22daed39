/*
 * Starts a high-accuracy AMap location request as soon as it is created, and on the first
 * successful fix stores the city, then stops and destroys the client. Until then, and after failed
 * fixes, getLocation returns "".
 */
package com.net.weishibao.lzl.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 创建时开始一次高德定位，定位成功后记下所在城市；getLocation() 返回最近一次定位到的城市，未定位到时为 ""。
 */
public class AMapLoctionUp implements AMapLocationListener {

    private final AMapLocationClient mLocationClient;
    /**
     * Written from the location callback and read by getLocation; it holds "" until the first
     * successful fix.
     */
    private String mCity = "";

    public AMapLoctionUp(Context context) {
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The client keeps requesting a fix every 2000 ms until one succeeds.
        option.setInterval(2000);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 means a usable fix; failed results are ignored and the client keeps
        // trying.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // A null city is stored as "", so getLocation never returns null.
            mCity = aMapLocation.getCity() == null ? "" : aMapLocation.getCity();
            // After the first success the client is stopped and destroyed, so the city never
            // updates again for this instance.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    public String getLocation() {
        return mCity;
    }
}
