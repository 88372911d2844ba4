package com.alsalia.exactmoverdriver.Maps;

/**
 * value is in seconds.
 */
public class DurationMy {
    private int value;

    public int getValue() {
        return value;
    }
}
