package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for Play services' LocationServices: hands out clients backed by the platform
 * LocationManager.
 */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
