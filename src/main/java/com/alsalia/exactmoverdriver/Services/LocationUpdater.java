package com.alsalia.exactmoverdriver.Services;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Bound service that, while updates are requested, saves each fix on the driver's record and
 * broadcasts it locally. Unbinding the last client destroys it, which removes the updates.
 */
public class LocationUpdater extends Service {
    public static final String ACTION_BROADCAST = "com.google.android.gms.location.sample.locationupdatesforegroundservice.broadcast";
    /**
     * The broadcast carries the fix as a Location under this key.
     */
    public static final String EXTRA_LOCATION = "location";
    private final IBinder mBinder = new LocalBinder();
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;

    public class LocalBinder extends Binder {
        public LocationUpdater getService() {
            return LocationUpdater.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onNewLocation(locationResult.getLastLocation());
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        removeLocationUpdates();
        super.onDestroy();
    }

    /**
     * Fixes arrive every Helper.getLocationUpdateIntervalFromLocalDB seconds. The caller checks the
     * location permission first.
     */
    public void requestLocationUpdates() {
        long interval = Integer.parseInt(Helper.getLocationUpdateIntervalFromLocalDB(this)) * 1000L;
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(interval)
                .setFastestInterval(interval)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Utils.setRequestingLocationUpdates(this, true);
        Helper.setIsServiceRunning(this, true);
        mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper());
    }

    public void removeLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        Utils.setRequestingLocationUpdates(this, false);
        Helper.setIsServiceRunning(this, false);
    }

    private void onNewLocation(Location location) {
        // Only the three location fields are written, so a save elsewhere of the whole driver is
        // not undone by this one.
        DatabaseCall.setDriverLocation(CurrentUser.getUserId(), String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()), Helper.getTimeForRide());
        Intent intent = new Intent(ACTION_BROADCAST);
        intent.putExtra(EXTRA_LOCATION, location);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}
