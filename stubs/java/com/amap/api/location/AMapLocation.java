// Stand-in for the AMap location SDK (its served jar needs AMap's own network service): a location
// report. It is the device's fix (android.location.Location: latitude, longitude, accuracy...) with the
// place Android's Geocoder names for it, or an error code (0 = success) and its reason.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** No location permission (coarse or fine) was granted to the app. */
    static final int ERROR_NO_PERMISSION = 12;
    /** The device has no location yet (no provider enabled, or none has a fix). */
    static final int ERROR_NO_FIX = 13;

    private final int errorCode;
    private final String errorInfo;
    private final Address place;

    /** A successful report of this fix, at this place (null when the geocoder named none). */
    AMapLocation(Location fix, Address place) {
        super(fix);
        this.errorCode = LOCATION_SUCCESS;
        this.errorInfo = "success";
        this.place = place;
    }

    /** A failed report. */
    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.place = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** Where the fix came from: 1 satellites (GPS), 2 the network, 0 none. */
    public int getLocationType() {
        if (LocationManager.GPS_PROVIDER.equals(getProvider())) {
            return 1;
        }
        return errorCode == LOCATION_SUCCESS ? 2 : 0;
    }

    public String getCountry() {
        return place == null ? "" : text(place.getCountryName());
    }

    public String getProvince() {
        return place == null ? "" : text(place.getAdminArea());
    }

    public String getCity() {
        return place == null ? "" : text(place.getLocality());
    }

    public String getDistrict() {
        return place == null ? "" : text(place.getSubLocality());
    }

    public String getStreet() {
        return place == null ? "" : text(place.getThoroughfare());
    }

    public String getStreetNum() {
        return place == null ? "" : text(place.getSubThoroughfare());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
