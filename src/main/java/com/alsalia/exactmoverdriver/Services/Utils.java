package com.alsalia.exactmoverdriver.Services;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Keeps whether location updates are requested, in the default shared preferences, so the flag
 * outlives the service and the screen.
 */
public class Utils {
    static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates";

    /**
     * False until setRequestingLocationUpdates stores true.
     */
    public static boolean requestingLocationUpdates(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply();
    }
}
