package com.alsalia.exactmoverdriver.Maps;

/**
 * A point of a step, in degrees; filled by Gson from lat and lng.
 */
public class LocationsMy {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
