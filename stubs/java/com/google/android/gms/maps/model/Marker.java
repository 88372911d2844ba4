package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's Marker: keeps its position, anchor and rotation; draws nothing.
 */
public final class Marker {
    private final String title;
    private final BitmapDescriptor icon;
    private LatLng position;
    private float anchorU;
    private float anchorV;
    private float rotation;

    public Marker(MarkerOptions options) {
        title = options.title;
        icon = options.icon;
        position = options.position;
        // Unset options leave anchor (0, 0); the Maps SDK defaults to (0.5, 1).
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
