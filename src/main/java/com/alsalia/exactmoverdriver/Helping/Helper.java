/*
 * Static helpers with no instance state, used across the app. Pairs of setters and getters persist
 * small values, each in its own SharedPreferences file under a fixed key, and each getter has a
 * default; logoutCurrentUser also clears RideSession's stored ride. Geometry helpers decode route
 * polylines, interpolate between two points and measure great-circle distance in kilometres. Date
 * helpers write and read the pattern "dd-MM-yyyy--hh:mm a", so strings from getTimeForRide can be
 * passed back to getTimeDifference and getCurrentTimeInLong. The rest start dial, SMS, mail, share
 * and store intents and show toasts, snackbars and dialogs.
 */
package com.alsalia.exactmoverdriver.Helping;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.LoginActiv;
import com.alsalia.exactmoverdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;

import dmax.dialog.SpotsDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

public class Helper {
/**
 * Constants come as a file name followed by a key; a getter sees a stored value only when it uses
 * the same file and key as the matching setter.
 */
private static final String RIDE_LIST_SIZE = "ListSize";
    private static final String RideListSize = "size";
    private static final String IS_SERVICE_RUNNING = "is_running";
    private static final String IsServiceRunning = "isServiceRunning";
    private static final String Driver_online_duration = "driver_online_duration";
    private static final String DriverOnlineDuration = "driverOnlineDuration";
    private static final String MY_MAX_DUES = "MY_MAX_DUES";
    private static final String MyMaxDues = "myMaxDues";
    private static final String LOCATION_UPDATE_INTERVAL = "LOCATION_UPDATE_INTERVAL";
    private static final String locationUpdateInterval = "locationUpdateInterval";
    private static final String CURRENT_COMPANY_COMMISSION = "CURRENT_COMPANY_COMMISSION";
    private static final String currentCompanyCommission = "currentCompanyCommission";
    public static final int polyLineWidth = 10;
    public static final int MY_CAMERA_PERMISSION_CODE = 21;

    public static void setMyMaxDues(Context context, String maxDues){
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called right after sees the new value; every setter in this class writes
        // this way.
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_MAX_DUES, Context.MODE_PRIVATE).edit();
        editor.putString(MyMaxDues, maxDues);
        editor.apply();
    }

    public static String getMyMaxDues(Context context){
        SharedPreferences sp = context.getSharedPreferences(MY_MAX_DUES, Context.MODE_PRIVATE);
        // Returns "100" until setMyMaxDues has stored a value.
        return sp.getString(MyMaxDues, "100");
    }

    public static void setLocationUpdateIntervalInLocalDB(Context context, String interval){
        SharedPreferences.Editor editor = context.getSharedPreferences(LOCATION_UPDATE_INTERVAL, Context.MODE_PRIVATE).edit();
        editor.putString(locationUpdateInterval, interval);
        editor.apply();
    }

    public static String getLocationUpdateIntervalFromLocalDB(Context context){
        SharedPreferences sp = context.getSharedPreferences(LOCATION_UPDATE_INTERVAL, Context.MODE_PRIVATE);
        // Kept as a string, so callers parse it themselves; "1" until a value is stored.
        return sp.getString(locationUpdateInterval, "1");
    }

    public static void setCompanyCommissionInLocalDB(Context context, String commission){
        SharedPreferences.Editor editor = context.getSharedPreferences(CURRENT_COMPANY_COMMISSION, Context.MODE_PRIVATE).edit();
        editor.putString(currentCompanyCommission, commission);
        editor.apply();
    }

    public static String getCompanyCommissionFromLocalDB(Context context){
        SharedPreferences sp = context.getSharedPreferences(CURRENT_COMPANY_COMMISSION, Context.MODE_PRIVATE);
        // "7" until setCompanyCommissionInLocalDB has run.
        return sp.getString(currentCompanyCommission, "7");
    }

    /**
     * Decodes the encoded polyline format, in which each coordinate is a zigzag-encoded signed
     * delta in units of 1e-5 degrees, written as 5-bit chunks with 63 added to each character.
     * Each point is an offset from the one before it.
     */
    public static List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList();
        int index = 0, len = encoded.length();
        // lat and lng accumulate the deltas across the whole string, which is why they live
        // outside the loop.
        int lat = 0, lng = 0;

        while (index < len) {
            int b, shift = 0, result = 0;

            // Reads one value. Each character minus 63 gives 6 bits: the low 5 are data, least
            // significant chunk first, and bit 32 set means another chunk follows. For example,
            // 'A' (65) gives b = 2, which ends the loop with result = 2.
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 31) << shift;
                shift += 5;
            } while (b >= 32);
            // The low bit marks a negative value: result 2 gives +1, while result 1 (from '@')
            // gives ~0 = -1.
            lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;

            shift = 0;
            result = 0;

            do {
                // Longitude is read the same way right after latitude; a string that ends between
                // the two throws StringIndexOutOfBoundsException.
                b = encoded.charAt(index++) - 63;
                result |= (b & 31) << shift;
                shift += 5;
            } while (b >= 32);
            lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            // The sums are in 1e-5 degree units, so the 'A' example above adds 0.00001 degrees of
            // latitude.
            LatLng p = new LatLng(lat / 1E5, lng / 1E5);
            poly.add(p);
        }

        return poly;
    }
    // The point at fraction of the way from start to end, e.g. 0.5 gives the midpoint.
    public static LatLng getDroneLatLng(LatLng start, LatLng end, float fraction) {
        return new LatLng(start.latitude + (end.latitude - start.latitude) * fraction, start.longitude + (end.longitude - start.longitude) * fraction);
    }
    public static void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info for that type
        NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True if either the mobile or the Wi-Fi network reports CONNECTED; other network types
        // are not checked.
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
    }

    public static boolean isUserAvailable() {
        // True while FirebaseAuth holds a signed-in user.
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }
    public static String getTimeStamp() {
        // Uses a 12-hour clock with no AM/PM marker, in the default locale and time zone, so 09:15
        // in the morning and 09:15 in the evening give the same text.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy--hh:mm");
        return sdf.format(new Date());
    }
    public static String getTimeStampwihtAm() {
        // This pattern is the one that getTimeDifference and getCurrentTimeInLong parse; the
        // marker text comes from the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy--hh:mm a");
        return sdf.format(new Date());
    }
    public static String getTimeForRide() {
        // Gives the same output as getTimeStampwihtAm.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy--hh:mm a");
        return sdf.format(new Date());
    }
// fare = distance * rate per km + journey minutes * 5 + base fare
    public static String calculateFairs(float journeyDistanceInKm, float totalJourneyTimeinMin, float ratePerKM, float baseFare) {
        // Example: 10 km at a rate of 3 per km over 20 minutes with a base of 50 gives 30 + 100 +
        // 50 = 180, returned as "180". Math.round rounds halves up, so 180.5 becomes "181".
        float totalFare = (journeyDistanceInKm * ratePerKM) + (totalJourneyTimeinMin * 5) + baseFare;
        return String.valueOf(Math.round(totalFare));
    }

    public static SpotsDialog showLoadingDialog(Context context) {
        // Only builds the dialog with the Custom style; callers show and dismiss it.
        return new SpotsDialog(context, R.style.Custom);
    }
    /**
     * getFromLocation blocks while the lookup runs, and the callback fires on the calling thread.
     */
    public static void encodFromltloToAddress(Context context, LatLng latLng,RrsponceInterface rrsponceInterface) {
        Geocoder coder = new Geocoder(context, Locale.getDefault());
        List<Address> address;
        try {
            address = coder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            // An empty list makes get(0) throw, which lands in the catch and calls onError; a null
            // list calls neither callback.
            if (address != null) {
                rrsponceInterface.onResponce(address.get(0).getAddressLine(0),address.get(0).getLocality());
            }

        } catch (Exception e) {
           // fillInStackTrace only records the trace on the exception object; nothing is logged.
           e.fillInStackTrace();
            rrsponceInterface.onError("Address is null");
        }
    }


    // Returns the minutes between two ride timestamps
    public static float getTimeDifference(String pickup, String dropoff) {
        // SimpleDateFormat converts the
        // string format to date object
        SimpleDateFormat sdf
                = new SimpleDateFormat(
                "dd-MM-yyyy--hh:mm a");

        // Try Block
        try {

            // parse method is used to parse
            // the text from a string to
            // produce the date
            Date d1 = sdf.parse(pickup);
            // Both strings must match "dd-MM-yyyy--hh:mm a" as written by getTimeForRide; if they
            // don't, a ParseException is thrown and the method returns 0.
            Date d2 = sdf.parse(dropoff);

            // Calucalte time difference
            // in milliseconds
            long difference_In_Time
                    = d2.getTime() - d1.getTime();
            // One day is 86,400,000 ms, used below to fold the result into less than a day.
            long oneDayTimeInMillis = (
                    24
                            * 60 * 60 * 1000
            );

            // if d1 is after d2 in clock time
            // moving to the next day
            // if dropoff time if less than pickup
            if (difference_In_Time < 0) {
                Date d3 = sdf.parse("24:00");
                Date d4 = sdf.parse("00:00");
                long remainingTillMidnight = d3.getTime() - d1.getTime();
                long totalTimeAfterMidnight = d2.getTime() - d4.getTime();
                difference_In_Time = remainingTillMidnight + totalTimeAfterMidnight;

            }
            // Example: 10:00 AM to 11:25 AM is 85 min = 5100000 ms, so the method returns 85.
            float differenceInMillis=difference_In_Time%oneDayTimeInMillis;
            // The remainder above keeps results under a day, so a 25-hour gap (90,000,000 ms)
            // folds to 3,600,000 ms, which is 60 minutes. The float division gives minutes, and
            // "##.##" with US symbols rounds to two decimals with a '.' that parseFloat accepts in
            // any locale; for example, 90,000 ms becomes 1.5.
            DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
            return Float.parseFloat(df.format(differenceInMillis/60000));
        }

        // Catch the Exception
        catch (ParseException e) {
            e.fillInStackTrace();

        }
        // Reached only after a ParseException.
        return 0;
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission is
     * needed; NEW_TASK lets a non-activity context start it.
     */
    public static void callUs(Context context, String phone_no) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone_no));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       context.startActivity(intent);

    }
    public static void smsUs(Context context, String phone_no) {
        // The sms: URI opens a messaging app addressed to phone_no, with no message text.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phone_no));
      context.startActivity(intent);
    }

    /**
     * Haversine distance in kilometres on a sphere of radius 6371 km. Example: two points one
     * degree of latitude apart on the same meridian give dLat ≈ 0.017453 rad, c ≈ 0.017453 and a
     * result of about 111.19 km.
     */
    public static double CalculationByDistance(LatLng StartP,LatLng EndP) {
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        int Radius = 6371;// radius of earth in Km
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        // kmInDec and meterInDec only feed the log line below; the returned value is not
        // formatted.
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec =  Integer.parseInt(newFormat.format(km));
        double meter = valueResult % 1000;
        int  meterInDec= Integer.parseInt(newFormat.format(meter));
        Log.i("Helper , Radius Value", ""  + valueResult   + "   KM  " + kmInDec + " Meter   " + meterInDec);

        // The same value as valueResult.
        return Radius * c;
    }
    /**
     * Runs the same computation as CalculationByDistance but hands the result to
     * onResponce(double) synchronously, on the calling thread, instead of returning it.
     */
    public static void CalculationByDistanceWithResponceCallBack(LatLng StartP, LatLng EndP, RrsponceInterface rrsponceInterface) {
            double lat1 = StartP.latitude;
            double lat2 = EndP.latitude;
            double lon1 = StartP.longitude;
            double lon2 = EndP.longitude;
            int Radius = 6371;// radius of earth in Km
            double dLat = Math.toRadians(lat2 - lat1);
            double dLon = Math.toRadians(lon2 - lon1);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            double c = 2 * Math.asin(Math.sqrt(a));
            double valueResult = Radius * c;
            double km = valueResult / 1;
            DecimalFormat newFormat = new DecimalFormat("####");
            int kmInDec = Integer.parseInt(newFormat.format(km));
            double meter = valueResult % 1000;
            int meterInDec = Integer.parseInt(newFormat.format(meter));
            Log.i("Helper , Radius Value", "" + valueResult + "   KM  " + kmInDec + " Meter   " + meterInDec);

        rrsponceInterface.onResponce(Radius * c);

    }
    public static void emailUs(String email,Context context) {
        // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + email));
        context.startActivity(intent);
    }
    public static void setListSize(Context context, int listSize) {
        // context.MODE_PRIVATE is the static Context constant reached through an instance, so it
        // equals Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences(RIDE_LIST_SIZE, context.MODE_PRIVATE).edit();
        editor.putInt(RideListSize, listSize);
        editor.apply();
    }
    public static int getListSize(Context context) {
        SharedPreferences sp = context.getSharedPreferences(RIDE_LIST_SIZE, context.MODE_PRIVATE);
        // 0 until setListSize has run.
        return sp.getInt(RideListSize, 0);
    }
    public static void setIsServiceRunning(Context context, boolean isServiceRunning) {
        SharedPreferences.Editor editor = context.getSharedPreferences(IS_SERVICE_RUNNING, context.MODE_PRIVATE).edit();
        editor.putBoolean(IsServiceRunning, isServiceRunning);
        editor.apply();
    }
    public static boolean getIsServiceRunning(Context context) {
        SharedPreferences sp = context.getSharedPreferences(IS_SERVICE_RUNNING, context.MODE_PRIVATE);
        // false when nothing has been stored, for example on first launch or after app data is
        // cleared.
        return sp.getBoolean(IsServiceRunning, false);
    }

    //triming float upto 2 decimals
    public static float trimFloat(float number) {
        // DecimalFormat rounds HALF_EVEN by default, so 3.14159 gives 3.14 but 0.125 gives 0.12.
        // The US symbols keep a '.' separator that parseFloat accepts.
        return Float.parseFloat(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(number));
    }

    //triming double upto 2 decimals
    public static double trimDouble(double number) {
        // Same two-decimal HALF_EVEN rounding as trimFloat, at double precision.
        return Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(number));
    }
    public static void setDriverOnlineDuration(Context context, String duration) {
        // DriverOnlineDuration serves as both the file name and the key, and
        // getDriverOnlineDuration reads the same pair.
        SharedPreferences.Editor editor = context.getSharedPreferences(DriverOnlineDuration, context.MODE_PRIVATE).edit();
        editor.putString(DriverOnlineDuration, duration);
        editor.apply();
    }


    public static String getDriverOnlineDuration(Context context) {
        SharedPreferences sp = context.getSharedPreferences(DriverOnlineDuration, context.MODE_PRIVATE);
        // "0" until a duration has been stored.
        return sp.getString(DriverOnlineDuration, "0");
    }
    public static long getDataInLong(String stringDate) {
        long date = 0;
        try {
            // Only a date is parsed, so the result is local midnight of that day in the default
            // time zone, in epoch milliseconds; it is 0 on a parse failure.
            date = new SimpleDateFormat("dd/MM/yyyy").parse(stringDate).getTime();

        } catch (ParseException e) {
      e.fillInStackTrace();

        }
        return date;
    }

    public static long gettimeInLong(String timeString) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        String givenDateString = timeString;
        long timeInMilliseconds = 0;
        try {
            Date mDate = sdf.parse(givenDateString);
            timeInMilliseconds = mDate.getTime();
            return timeInMilliseconds;
        } catch (ParseException e) {
           e.fillInStackTrace();

        }
    return timeInMilliseconds;
    }

    public static String getTimeInDate(long date) {
        // This value is returned unchanged if formatting throws.
        String dateString = "kkk";
        try {
            // The month comes first here, unlike the other patterns in this class, and the default
            // time zone applies.
            dateString =
                    DateFormat.format("MM/dd/yyyy--hh:mm a", new Date(date)).toString();
        } catch (Exception e) {
         e.fillInStackTrace();
        }
        return dateString;
    }

    public static long getCurrentTimeInLong(String stringDate) {
        long date = 0;
        try {
            // Turns strings in getTimeForRide's pattern back into epoch milliseconds in the
            // default time zone; the result is 0 when the string does not match.
            date = new SimpleDateFormat("dd-MM-yyyy--hh:mm a").parse(stringDate).getTime();
        } catch (ParseException e) {
           e.fillInStackTrace();
        }
        return date;
    }

    public static LatLng getLocationFromAddress(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng latLng;
        try {
            // Asks for up to five matches but uses only the first; the call blocks while the
            // lookup runs.
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return null;
            }
            // An empty list throws here and, like any other exception, makes the method return
            // null, so callers must check for null.
            Address location = address.get(0);

            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        } catch (Exception e) {
Log.d("helper, 200","-=-=-=-=-=-=-=-=-=-\n" +
        "=-=-=-=-=-=-=-=-=-=-=-\n" +
        "-=-=-=-=-=-=-=-=-=-=-=-="+e.fillInStackTrace());
            return null;
        }
        return latLng;
    }


    /**
     * Draws r in [0, afterBy) and keeps it only when r > oldNo and
     * DatabaseCall.getCheckReferenceExistsCondition returns false for it; otherwise it draws again
     * by recursion. afterBy must be positive or nextInt throws. oldNo must be below afterBy - 1,
     * or no draw can qualify and the recursion runs until the stack overflows. Example: oldNo 1000
     * with afterBy 10000 passes the range test on about nine draws in ten.
     */
    public static int getRandomNoForReferences( int oldNo,int afterBy) {
        Random roleNo = new Random();
        int r=roleNo.nextInt(afterBy);
        Log.d("HElper", "\ndsfdsfds\n" +
                "dsfdsfdsdff\n" +
                "ada\n" +
                "dada\n" +
                "dadfa\n getRandomNoForReferences       r "+r);
        if (r>oldNo){
            boolean responce= DatabaseCall.getCheckReferenceExistsCondition(String.valueOf(r));
            if (responce){
                return getRandomNoForReferences(oldNo,afterBy);
            }else {
                return  r;
            }
        }else {
            return getRandomNoForReferences(oldNo,afterBy);
        }
    }


    public static void showToast(String message, Context context, String toastSource){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // call the inflater method to create the custom toast layout
        View layout = null;
        // toastSource must equal the success, failed or info string; any other value leaves layout
        // null, and findViewById then throws NullPointerException.
        if (toastSource.equals(context.getString(R.string.success))){
            layout = inflater.inflate(R.layout.custom_toast_layout_success, null);
        }else if(toastSource.equals(context.getString(R.string.failed))){
            layout = inflater.inflate(R.layout.custom_toast_layout, null);
        }else if(toastSource.equals(context.getString(R.string.info))){
            layout = inflater.inflate(R.layout.informative_custom_toast_layout, null);
        }

        // find the view reference from newly inflated custom toast layout
        TextView tv = layout.findViewById(R.id.tvMessage);
        tv.setText(message);
        // create a new toast object
        Toast toast = new Toast(context);
        // set the gravity of the toast
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, convertDPtoPixels(Objects.requireNonNull(context), 40));
        toast.setDuration(Toast.LENGTH_LONG);
        // the inflated layout to the toast
        toast.setView(layout);
        // show the toast message
        toast.show();
    }

    public static int convertDPtoPixels(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values: 5 dp
        // at density 1.5 is 7.5, which gives 8.
        int px = (int) (dp * density + 0.5f);
        return px;
    }


    public static void logoutCurrentUser(Context context) {

        // When offline, only a toast is shown and the user stays signed in.
        if (Helper.isInternetAvailable(context)){
            final Dialog dialog = new Dialog(context, R.style.CustomDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.exit_dialog, null);
            TextView noTv = dialogView.findViewById(R.id.tv_no);
            TextView yesTv = dialogView.findViewById(R.id.tv_yes);
            noTv.setOnClickListener(v -> {
                dialog.dismiss();
            });
            // On confirmation the stored ride state is cleared first. A null completed-ride id
            // removes its key, and a null ride model is stored as the JSON "null", which
            // getRideModel reads back as null. Then the user is signed out and LoginActiv starts
            // with NEW_TASK and CLEAR_TOP.
            yesTv.setOnClickListener(view -> {
                dialog.dismiss();
                DatabaseCall.getCurrentUserCall(context,null);
                RideSession.setRideCompleted(null,context);
                RideSession.setRideModel(context,null);
                CurrentUser. signOut();
                context. startActivity(new Intent(context, LoginActiv.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            });

            dialog.setContentView(dialogView);
            dialog.show();
        }
        else {
            Toast.makeText(context, context.getString(R.string.chkIntrnt), Toast.LENGTH_SHORT).show();
        }

    }

    public static void shareThisApp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.alsalia.exactmoverdriver" + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The chooser lets the user pick the target app; any exception is only printed.
            context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void rateThisApp(Context context) {
        try {
            // The market: scheme needs a store app; without one, ActivityNotFoundException falls
            // back to the web page below.
            Intent intentRate = rateIntentForUrl("market://details",context);
            context.startActivity(intentRate);
        } catch (ActivityNotFoundException e) {
            // If nothing handles the web link either, the exception from this second call is not
            // caught here.
            Intent intentRate = rateIntentForUrl("https://play.google.com/store/apps/details",context);
            context.startActivity(intentRate);
        }
    }

    private static Intent rateIntentForUrl(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, context.getPackageName())));
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

}
