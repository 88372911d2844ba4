package com.google.android.gms.maps;

/**
 * Stand-in for the Maps SDK's OnMapReadyCallback: told when a map can be used.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
