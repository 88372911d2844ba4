/*
 * Moves a map marker along a straight line from the driver's start point to the end point when a
 * distance value arrives. The value becomes the animator's duration, so a longer distance gives a
 * slower animation. On every frame the code reads start and end from the shared Driver_map fields
 * and writes the fraction, lng and lti back to them. It then moves and rotates the marker.
 */
package com.alsalia.exactmoverdriver;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import com.alsalia.exactmoverdriver.Helping.AnimationDr;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

class MarkerAnimationCallback implements RrsponceInterface {
    final Driver_map driverMap;
    final ValueAnimator valueAnimator;
    final Marker marker;

    MarkerAnimationCallback(Driver_map driverMap, ValueAnimator valueAnimator, Marker marker) {
        this.driverMap = driverMap;
        this.valueAnimator = valueAnimator;
        this.marker = marker;
    }

    @Override
    public void onResponce(Object... responce) {
        Double distnce = (Double) responce[0];
        // Truncates the distance to whole milliseconds, so 850.7 gives an 850 ms animation.
        long duration = (long) (double) distnce;
        Log.d("Driver map", "\n\n\n 1673");


        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Interpolate the marker linearly between start and end
        valueAnimator.addUpdateListener(animation -> {
            driverMap.animatedFraction = animation.getAnimatedFraction();
            // The position is a weighted mean of start and end: at fraction 0.25, with a start
            // longitude of 10 and an end longitude of 14, the result is 11.
            driverMap.lng = driverMap.animatedFraction * driverMap.end.longitude + (1 - driverMap.animatedFraction)
                    * driverMap.start.longitude;
            driverMap.lti = driverMap.animatedFraction * driverMap.end.latitude + (1 - driverMap.animatedFraction)
                    * driverMap.start.latitude;
            LatLng newPos = new LatLng(driverMap.lti, driverMap.lng);
            marker.setPosition(newPos);
            marker.setAnchor(0.5f, 0.5f);
            // The bearing is always measured from the fixed start point, so the heading stays
            // constant along the straight path.
            marker.setRotation(AnimationDr.getBearing(driverMap.start, newPos));
        });
        valueAnimator.start();
    }

    @Override
    public void onError(String error) {

    }
}
