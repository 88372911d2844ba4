package com.alsalia.exactmoverdriver.Maps;

/**
 * An encoded polyline; Helper.decodePoly turns points into coordinates.
 */
public class OverViewPolylineMy {
    private String points;

    public String getPoints() {
        return points;
    }
}
