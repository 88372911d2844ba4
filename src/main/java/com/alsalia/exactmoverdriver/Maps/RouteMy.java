/*
 * One route made of legs plus an overall polyline; the accessors use camel case while the field
 * keeps the name overview_polyline.
 */
package com.alsalia.exactmoverdriver.Maps;

import java.util.List;

public class RouteMy {
    private List<LegsMy> legs;
    private OverViewPolylineMy overview_polyline;

    public List<LegsMy> getLegs() {
        return legs;
    }

    public void setLegs(List<LegsMy> legs) {
        this.legs = legs;
    }

    public OverViewPolylineMy getOverViewPolyline() {
        return overview_polyline;
    }

    public void setOverViewPolyline(OverViewPolylineMy overViewPolyline) {
        this.overview_polyline = overViewPolyline;
    }
}
