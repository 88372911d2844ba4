package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Play services' LocationServices: hands out clients backed by the platform
 * LocationManager.
 */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
