// Stand-in for the AMap location SDK (its served jar needs AMap's own network service): a location
// client over Android's own location service. While started it listens to the device's location
// providers the app is allowed (network with coarse or fine permission, GPS with fine), and every
// interval reports the newest fix (or the providers' last known one), named by Android's Geocoder on a
// worker thread, to the listener on the main thread; without permission or a fix it reports an error.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AMapLocationClient {

    private static final ExecutorService GEOCODER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-geocoder");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private boolean listening;
    private Location newest;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            newest = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            locate();
            main.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        main.post(report);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(report);
        if (listening) {
            manager.removeUpdates(updates);
            listening = false;
        }
    }

    /** Stops reporting and forgets the listener. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One report: the newest fix of the allowed providers, or why there is none. */
    private void locate() {
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliver(new AMapLocation(AMapLocation.ERROR_NO_PERMISSION, "no location permission"));
            return;
        }
        Location fix = newest;
        boolean registered = listening;
        for (String provider : fine ? new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[] {LocationManager.NETWORK_PROVIDER}) {
            if (!manager.isProviderEnabled(provider)) {
                continue;
            }
            if (!listening) {
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                registered = true;
            }
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (fix == null || known.getTime() > fix.getTime())) {
                fix = known;
            }
        }
        listening = registered;
        if (fix == null) {
            deliver(new AMapLocation(AMapLocation.ERROR_NO_FIX, "no location fix"));
            return;
        }
        final Location at = fix;
        GEOCODER.execute(() -> deliver(new AMapLocation(at, place(at))));
    }

    /** The place the device's geocoder names for the fix, or null. */
    private Address place(Location at) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context, Locale.SIMPLIFIED_CHINESE)
                    .getFromLocation(at.getLatitude(), at.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    private void deliver(final AMapLocation location) {
        main.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
