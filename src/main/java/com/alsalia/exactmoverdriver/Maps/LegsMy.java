/*
 * One leg of a route: its ordered steps plus leg-level distance and duration objects, each null
 * until set.
 */
package com.alsalia.exactmoverdriver.Maps;

import java.util.List;

public class LegsMy {
    /**
     * The list reference is stored and returned without copying, so changes made through either
     * side show in both.
     */
    private List<StepsMy> steps;
    private DistanceMy distance;
    private DurationMy duration;

    public List<StepsMy> getSteps() {
        return steps;
    }

    public void setSteps(List<StepsMy> steps) {
        this.steps = steps;
    }

    public DistanceMy getDistance() {
        return distance;
    }

    public void setDistance(DistanceMy distance) {
        this.distance = distance;
    }

    public DurationMy getDuration() {
        return duration;
    }

    public void setDuration(DurationMy duration) {
        this.duration = duration;
    }
}
