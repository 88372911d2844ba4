package com.alsalia.exactmoverdriver.Helping;

import com.google.android.gms.maps.model.LatLng;

/**
 * Marker animation helpers.
 */
public class AnimationDr {
    /**
     * Initial great-circle bearing from one point to the other, in degrees clockwise from north,
     * from 0 up to 360. Due east gives 90; equal points give 0.
     */
    public static float getBearing(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLon = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }
}
