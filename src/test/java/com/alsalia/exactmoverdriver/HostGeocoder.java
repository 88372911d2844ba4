package com.alsalia.exactmoverdriver;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * The device's geocoder: every Geocoder the app makes answers with the addresses that
 * Host.device() gives (Robolectric's own shadow keeps them per instance only).
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    static List<Address> addresses;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return addresses;
    }
}
