package com.net.weishibao.redirect.resolverD.interface4;

import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Where the device is: a fix of its GPS and network providers (Robolectric's shadow of LocationManager), and the
 * device's geocoder (this shadow of Geocoder, in robolectric.properties), which names the place at that fix and no
 * other.
 */
@Implements(Geocoder.class)
public class DeviceLocation {
    private static Address place;

    /** The device is at latitude, longitude in that province, city and district. */
    public static void set(double latitude, double longitude, String province, String city, String district) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(
                android.content.Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location fix = new Location(provider);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(20);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
        }
        place = new Address(Locale.SIMPLIFIED_CHINESE);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setCountryName("中国");
        place.setAdminArea(province);
        place.setLocality(city);
        place.setSubLocality(district);
    }

    @Resetter
    public static void reset() {
        place = null;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (place != null && Math.abs(place.getLatitude() - latitude) < 0.01 && Math.abs(place.getLongitude() - longitude) < 0.01) {
            found.add(place);
        }
        return found;
    }
}
