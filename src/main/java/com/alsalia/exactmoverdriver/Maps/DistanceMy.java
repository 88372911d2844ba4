package com.alsalia.exactmoverdriver.Maps;

/**
 * value is in meters.
 */
public class DistanceMy {
    private int value;

    public int getValue() {
        return value;
    }
}
