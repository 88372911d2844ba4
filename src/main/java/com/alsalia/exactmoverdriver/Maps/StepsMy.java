/*
 * One step with start and end locations and a polyline; lacking setters or a constructor, its
 * fields stay null unless filled reflectively.
 */
package com.alsalia.exactmoverdriver.Maps;

public class StepsMy {
    private LocationsMy start_location;
    private LocationsMy end_location;
    private OverViewPolylineMy polyline;

    public LocationsMy getStart_location() {
        return start_location;
    }

    public LocationsMy getEnd_location() {
        return end_location;
    }

    public OverViewPolylineMy getPolyline() {
        return polyline;
    }
}
