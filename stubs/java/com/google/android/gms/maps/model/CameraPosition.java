package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's CameraPosition: where the camera looks, how close and how tilted.
 */
public final class CameraPosition {
    /**
     * Private here, unlike the Maps SDK, where target, zoom, tilt and bearing are public fields.
     */
    private final LatLng target;
    private final float zoom;
    private final float tilt;
    private final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;

        public Builder target(LatLng location) {
            target = location;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, 0, 0);
        }
    }
}
