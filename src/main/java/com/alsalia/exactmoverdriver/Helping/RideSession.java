/*
 * Keeps the in-progress ride, the id of the last completed ride and an arrival time, each in its
 * own SharedPreferences file, so they survive app restarts. The ride is stored as Gson JSON and
 * read back into a Ride, and cancelRideModel clears both the ride and the arrival time.
 */
package com.alsalia.exactmoverdriver.Helping;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsalia.exactmoverdriver.Model.Ride;
import com.google.gson.Gson;

public class RideSession {
    private static final String RIDE_SESSION = "Ride_Session";
    private static final String progressRideModel = "progressRide_model";
    private static final String RIDE_COMPLETED = "Ride_completed";
    private static final String comletedRide = "CompletedRide";
    private static final String ARRIVAL_TIME = "ARRIVAL_TIME";
    private static final String arrivalTime = "arrivalTime";
//   for storing currently picked ride status
    public static String getArrivalTime(Context c) {
        SharedPreferences sp = c.getSharedPreferences(ARRIVAL_TIME,c.MODE_PRIVATE);
        // "" until setArrivalTime runs, and again after cancelRideModel.
        return sp.getString(arrivalTime, "");
    }

    public static void setArrivalTime(Context context, String arrivalTime) {

        SharedPreferences.Editor editor = context.getSharedPreferences(ARRIVAL_TIME, context.MODE_PRIVATE).edit();
        editor.putString(RideSession.arrivalTime, arrivalTime);
        editor.apply();
    }

    public static void setRideModel(Context context, Ride rideModel) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences(RIDE_SESSION, Context.MODE_PRIVATE).edit();

        // Gson writes a null ride as the text "null", which getRideModel turns back into null.
        String rideString = new Gson().toJson(rideModel);
        editor.putString(progressRideModel, rideString);
        editor.apply();
    }
    public static void cancelRideModel(Context context) {
        RideSession.setArrivalTime(context, "");
        SharedPreferences.Editor editor =
                context.getSharedPreferences(RIDE_SESSION, Context.MODE_PRIVATE).edit();

        // A null value removes the key, so getRideModel falls back to "".
        editor.putString(progressRideModel, null);
        editor.apply();
    }
    public static Ride getRideModel(Context context) {

        SharedPreferences pref = context.getSharedPreferences(RIDE_SESSION, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString(progressRideModel, "");
        // Gson returns null for both "" and "null", so callers get null whenever no ride is
        // stored.
        return gson.fromJson(json, Ride.class);
    }


    public static void setRideCompleted(String rideId, Context context) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences(RIDE_COMPLETED, Context.MODE_PRIVATE).edit();


        // A null rideId removes the key, which is what logoutCurrentUser relies on.
        editor.putString(comletedRide, rideId);
        editor.apply();
    }

    public static String getCompletedRide(Context context) {

        SharedPreferences pref =
                context.getSharedPreferences(RIDE_COMPLETED, Context.MODE_PRIVATE);

        // "" when no completed ride id is stored.
        return pref.getString(comletedRide, "");
    }
}
