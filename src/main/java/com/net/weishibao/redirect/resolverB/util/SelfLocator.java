/*
 * Provides one shared locator that finds the device position and turns it into an address.
 * getInstance must run on the main thread and refreshes the context and LocationManager on each
 * call. startLocation picks a coarse, low-power provider, checks permission, then uses the last
 * known fix or asks for one live update. The coordinates go to queryAddress, which passes the
 * address lookup result to the caller's listener.
 */
package com.net.weishibao.redirect.resolverB.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface1.NetInterfaceExchange_01205;
import com.net.weishibao.redirect.resolverB.getset.LocationBean_01205;

/*
* 一个简单的定位工具
* 每次返回的都是同一个实例
* 注意：在多线程调用该对象时，一定要注意同步问题
* 注意：不能跨主线程使用该对象
* */
public class SelfLocator {
    /**
     * Created once and then reused; later getInstance calls only overwrite its context and
     * locationManager.
     */
    private static SelfLocator instance = null;
    private LocationManager locationManager;
    private Context context;

    /*
    * 获取对象
    * @param  Context context   注意：内部会自行切换到使用 全局上下文
    * */
    public static SelfLocator getInstance(Context context) {
        if (!isMainThread()) {
            throw new RuntimeException("应当在主线程进行获取定位器！");
        }

        if (instance == null) {
            instance = new SelfLocator();
        }
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // an activity; the service lookup below still goes through the caller's context.
        instance.context = context.getApplicationContext();
        instance.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        return instance;
    }


    //模块内部使用的：判断是否在主线程
    private static boolean isMainThread() {
        // True only when the current thread's looper is the main looper; a thread without a looper
        // gets null and fails the check.
        return Looper.getMainLooper() == Looper.myLooper();
    }


    /*
     * 某个业务需要当前位置时调用该函数来获取，一般是地址解析断续中的一个
     *
     * @param SelfLocator.ILocationListener listener 在获取地址之后接受地址信息
     * before doing this , which should be giving a permit of permission with "Manifest.permission.ACCESS_FINE_LOCATION" or "Manifest.permission.ACCESS_COARSE_LOCATION"
     * */
    public void startLocation(final ILocationListener listener) {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // 返回最合标准的定位提供者的名称
        String provider = locationManager.getBestProvider(criteria, true);
        LogDetect.send_01205("选择到的最好的提供者 ： " + provider);

        // Returns without calling the listener when neither fine nor coarse permission is granted,
        // so the caller gets no reply at all.
        if (ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogDetect.send_01205("onCreate: 没有权限 ");
            return;
        }
        // Reads the cached last fix first. Without one, a single live update is requested, and
        // the listener is told when no provider is available.
        Location location = locationManager.getLastKnownLocation(provider != null ? provider : LocationManager.NETWORK_PROVIDER);//获取所选定位提供者最后一次所在的位置信息

        LogDetect.send_01205("onCreate: " + (location == null) + "..");
        if (location != null) {
            double latitude = location.getLatitude();
            double longtitude = location.getLongitude();
            LogDetect.send_01205("onCreate: location source " + latitude + "  " + longtitude);

            queryAddress(latitude, longtitude, listener);
        } else if (provider != null) {
            // requestSingleUpdate delivers at most one fix, on the main looper; only
            // onLocationChanged does any work.
            locationManager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location loc) {
                    queryAddress(loc.getLatitude(), loc.getLongitude(), listener);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            }, Looper.getMainLooper());
        } else if (listener != null) {
            // Reached only when there is no cached fix and no enabled provider; status is false
            // and the result is null.
            listener.onGotLocation(false, "没有可用的定位提供者", null);
        }
    }

    private void queryAddress(double latitude, double longtitude, final ILocationListener listener) {
        // Each lookup builds its own exchange object, whose callback passes status, message and
        // address straight to the listener, if there is one.
        NetInterfaceExchange_01205 obj = new NetInterfaceExchange_01205(new NetInterfaceExchange_01205.OnNetResult() {
            @Override
            public void onAddressDetailsByBaidu(boolean status, String msg, LocationBean_01205 result) {
                if (listener != null) {
                    listener.onGotLocation(status, msg, result);
                }
                return;
            }
        });
        obj.addressDetailsByBaidu(latitude, longtitude);
    }

    //sl中的回调监听器
    public interface ILocationListener {
        public void onGotLocation(boolean status, String msg, LocationBean_01205 result);
    }

    /*
    * 查看GPS定位服务是否开启
    * */
    public boolean gpsEnabled() {
        // Checks the GPS provider only, whichever provider startLocation picked.
        boolean result =  locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return result;
    }
}
