/*
 * Keeps the signed-in driver's profile, document images, money figures and timing values on the
 * device, mostly one private SharedPreferences file per value, behind static setter and getter
 * pairs that any Context can call. Setters save with apply(), so a getter called right after sees
 * the new value in memory even before the disk write finishes. The Firebase session is read and
 * ended through FirebaseAuth, but only after Helper.isUserAvailable reports a user. updateDues
 * fetches the driver's dues through DatabaseCall, stores them, and posts a payment notification
 * when they pass a limit. That limit is read through Helper.getMyMaxDues, and
 * getMaxDuesFromFirebase is the method here that writes it, from the stored vehicle type, through
 * Helper.setMyMaxDues.
 */
package com.alsalia.exactmoverdriver.Helping;

import static android.content.Context.MODE_PRIVATE;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.PaymentGuidActivity;
import com.alsalia.exactmoverdriver.R;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Has no instance state; every member is static, so every screen and service in the process reads
 * and writes the same values.
 */
public class CurrentUser {

    /**
     * Plain statics that are not persisted, so they read 0.0 after a process restart until
     * something assigns them again.
     */
    public static double CURRENT_LATITUDE;
    public static double CURRENT_LONGITUDE;


    // = = = = = = =  End of Current Users Location = = = = = = =

    private static final String CURRENT_USER_KEY = "CurrentUserKey";
    /**
     * The upper-case constants are SharedPreferences file names and the shorter constants below
     * are entry keys inside those files; changing either string makes the getters open a new empty
     * file or entry and fall back to their defaults, losing values already saved on devices.
     */
    private static final String CURRENT_USER_EMAIL = "CurrentUserEmail";
    private static final String CURRENT_USER_CNIC = "CurrentUserCNIC";
    private static final String CURRENT_USER_NAME = "CurrentUserName";
    private static final String CURRENT_CITY = "current_city";
    private static final String CURRENT_USER_PHONE = "CurrentUserPhone";
    private static final String CURRENT_RATTING = "current_rating";
    private static final String CURRENT_USER_PIC = "CurrentDriverPic";
    private static final String CURRENT_PASSWORD = "CurrentPassword";
    private static final String CURRENT_Balance = "CurrentBalance";
    /**
     * Same text as CURRENT_USER_KEY, so both constants name one preferences file.
     */
    private static final String CURRENT_CAR_KEY = "CurrentUserKey";
    private static final String CURRENT_ONLINE_TIME = "OnlineTime";
    private static final String CURRENT_PICK_TIME = "CurrentPickTime";
    private static final String CURRENT_DROP_TIME = "CurrentDropTime";

    /**
     * carType and key are both entries in the CURRENT_USER_KEY file, so the vehicle type and the
     * user key share a file but never overwrite each other.
     */
    private static final String CarKey = "carType";
    private static final String UserKey = "key";

    private static final String OnlineTime = "onlineTime";
    private static final String PickTime = "pickTime";
    private static final String DropTime = "dropTime";

    private static final String Balance = "balance";
    private static final String Password = "password";
    private static final String UserPhone = "phone";
    private static final String UserName = "Name";
    private static final String UserEmail = "Email";
    private static final String UserCNIC = "CNIC";
    private static final String UserPic = "dpic";
    private static final String CurrentRatting = "CurrentRating";
    private static final String CurrentCity = "CurrentCity";

    private static final String DRIVER_ONLINE = "DriverOnline";

    private static final String DRIVER_CNIC_PIC = "DriverCnicPic";
    private static final String DRIVER_REGISTRATION_BACK = "DriverRegistrationCopyBack";
    private static final String DRIVER_LICENSE = "DriverLicense";
    private static final String DRIVER_REGISTRATION_COPY = "DriverRegistrationCopy";
    private static final String DRIVER_DUES = "driverDue";
    private static final String DRIVER_REF_NO = "DriverRef";
    private static final String DRIVER_FRANCHISE_KEY = "FranchiseKey";

    private static final String Drivers_cnic_pic = "drivers_cnic_pic";
    private static final String Drivers_registration_back = "drivers_registration_back";
    private static final String Drivers_registration_copy = "drivers_registration_copy";
    private static final String Drivers_dues = "drivers_dues";
    /**
     * The online flag is stored under the entry key "on" inside the DriverOnline file.
     */
    private static final String DriverOnline = "on";
    private static final String Drivers_license = "drivers_license";
    private static final String DriverRefNo = "driverRefNo";
    private static final String FranchiseKey = "franchise_key";

    public static void setCity(Context ctx, String cty){
        // getSharedPreferences returns the same cached instance for a given name within the
        // process, so opening the file on every call is cheap.
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_CITY, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CurrentCity, cty);
        editor.apply();
    }

    /**
     * Returns null rather than an empty string when no city has been saved, unlike most getters
     * here, so callers must null-check before using the result.
     */
    public static String getCity(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_CITY, MODE_PRIVATE);
        return sharedPreferences.getString(CurrentCity, null);
    }

    public static void setFranchiseKey(Context context, String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_FRANCHISE_KEY, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(FranchiseKey, key);
        editor.apply();
    }

    public static String getFranchiseKey(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_FRANCHISE_KEY, MODE_PRIVATE);
        return sharedPreferences.getString(FranchiseKey, "");
    }

    /**
     * Each document setter writes one string into its own file; putString with a null value
     * removes the entry, and the matching getter then returns "".
     */
    public static void setRegistrationBackPic(Context context, String pic){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_REGISTRATION_BACK, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Drivers_registration_back, pic);
        editor.apply();
    }

    public static String getRegistrationBackPic(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_REGISTRATION_BACK, MODE_PRIVATE);
        return sharedPreferences.getString(Drivers_registration_back, "");
    }

    public static void setRegistrationPic(Context context, String pic){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_REGISTRATION_COPY, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Drivers_registration_copy, pic);
        editor.apply();
    }

    public static String getRegistrationPic(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_REGISTRATION_COPY, MODE_PRIVATE);
        return sharedPreferences.getString(Drivers_registration_copy, "");
    }

    public static void setLicensePic(Context context, String pic){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_LICENSE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Drivers_license, pic);
        editor.apply();
    }

    public static String getLicensePic(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_LICENSE, MODE_PRIVATE);
        return sharedPreferences.getString(Drivers_license, "");
    }

    public static void setCnicPic(Context context, String pic){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_CNIC_PIC, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Drivers_cnic_pic, pic);
        editor.apply();
    }

    public static String getCnicPic(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_CNIC_PIC, MODE_PRIVATE);
        return sharedPreferences.getString(Drivers_cnic_pic, "");
    }

    /**
     * The rating is kept as text, so callers parse it themselves when they need a number.
     */
    public static void setRating(Context ctx, String rat){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_RATTING, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CurrentRatting, rat);
        editor.apply();
    }

    /**
     * Defaults to "5.0", so a driver with no stored rating reads as the top value.
     */
    public static String getRating(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_RATTING, MODE_PRIVATE);
        return sharedPreferences.getString(CurrentRatting, "5.0");
    }

    /**
     * Returns the four-letter string "null", not a null reference, when no user is available, so
     * callers must compare against that text; the Helper check runs first so getUid() is only
     * reached when Helper reports a user.
     */
    public static String getUserId(){
        if(Helper.isUserAvailable()){
            return FirebaseAuth.getInstance().getCurrentUser().getUid();
        }
        return "null";
    }

    public static void setBalance(Context ctx, String bal){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_Balance, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Balance, bal);
        editor.apply();
    }

    /**
     * Defaults to "0", so Double.parseDouble on the result succeeds even before the first save.
     */
    public static String getBalance(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_Balance, MODE_PRIVATE);
        return sharedPreferences.getString(Balance, "0");
    }

    public static void setPassword(Context ctx, String pas){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_PASSWORD, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Password, pas);
        editor.apply();
    }

    public static String getPassword(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_PASSWORD, MODE_PRIVATE);
        return sharedPreferences.getString(Password, "");
    }

    /**
     * Time values are stored as whatever string the caller passes; this class does no formatting
     * or parsing of them.
     */
    public static void setPickTime(Context ctx, String time){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_PICK_TIME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PickTime, time);
        editor.apply();
    }

    public static String getPickTime(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_PICK_TIME, MODE_PRIVATE);
        return sharedPreferences.getString(PickTime, "");
    }

    /**
     * Reads the entry that setVehiclaType writes; getMaxDuesFromFirebase depends on its last
     * character.
     */
    public static String getvehicalKey(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_KEY, MODE_PRIVATE);
        return sharedPreferences.getString(CarKey, "");
    }

    public static void setVehiclaType(Context ctx, String type){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_KEY, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CarKey, type);
        editor.apply();
    }

    public static void setPhone(Context ctx, String phon){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_PHONE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UserPhone, phon);
        editor.apply();
    }

    /**
     * Writes the "key" entry in the same file that holds the vehicle type; the two entries stay
     * independent.
     */
    public static void setKey(Context ctx, String Key){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_KEY, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UserKey, Key);
        editor.apply();
    }

    public static String getKey(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_KEY, MODE_PRIVATE);
        return sharedPreferences.getString(UserKey, "");
    }

    public static String getPhone(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_PHONE, MODE_PRIVATE);
        return sharedPreferences.getString(UserPhone, "");
    }



    /**
     * Ends only the Firebase session; the local preferences are left untouched, so stored profile
     * values remain until they are overwritten.
     */
    public static void signOut(){
        if(Helper.isUserAvailable()){
            FirebaseAuth.getInstance().signOut();
        }
    }


    public static void setName(Context ctx, String name){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UserName, name);
        editor.apply();
    }

    public static String getName(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_NAME, MODE_PRIVATE);
        return sharedPreferences.getString(UserName, "");
    }

    public static void setEmail(Context ctx, String Email){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_EMAIL, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UserEmail, Email);
        editor.apply();
    }

    public static String getEmail(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_EMAIL, MODE_PRIVATE);
        return sharedPreferences.getString(UserEmail, "");
    }

    public static void setCNIC(Context ctx, String cnic){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_CNIC, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UserCNIC, cnic);
        editor.apply();
    }

    public static String getCNIC(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_CNIC, MODE_PRIVATE);
        return sharedPreferences.getString(UserCNIC, "");
    }


    public static void setPic(Context ctx, String pic){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_PIC, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UserPic, pic);
        editor.apply();
    }

    public static String getPic(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(CURRENT_USER_PIC, MODE_PRIVATE);
        return sharedPreferences.getString(UserPic, "");
    }

    /**
     * The getter returns "" when this was never called, so callers can tell an unset state from
     * any value they write.
     */
    public static void setOnline(Context ctx, String on){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(DRIVER_ONLINE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(DriverOnline, on);
        editor.apply();
    }

    public static String getOnline(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(DRIVER_ONLINE, MODE_PRIVATE);
        return sharedPreferences.getString(DriverOnline, "");
    }

    public static void setDues(Context context, String dues){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_DUES, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Drivers_dues, dues);
        editor.apply();
    }

    /**
     * Defaults to "0" so the value parses as a number before the first updateDues response
     * arrives.
     */
    public static String getDues(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_DUES, MODE_PRIVATE);
        return sharedPreferences.getString(Drivers_dues, "0");
    }

    /**
     * Works asynchronously and returns nothing: the stored dues change only when DatabaseCall
     * invokes the callback, so a getDues call made right after this returns the old value.
     */
    public static void updateDues(Context context){
        DatabaseCall.getPaymentDetails(context, new RrsponceInterface() {
            @Override
            public void onResponce(Object... args) {
                // The third callback argument is taken as the dues string and saved before the try
                // block, so the value is stored even if the threshold check below throws.
                setDues(context, (String) args[2]);
                try {
                    // The limit comes back from Helper as text; a non-numeric value throws
                    // NumberFormatException, which the catch below absorbs, so no notification is
                    // shown.
                    double myMax = Double.parseDouble(Helper.getMyMaxDues(context));
                    Log.d("CurrentUser", "-----my max dues without warning-----------------" + myMax);
                    // Notifies only inside the open band from the limit to 200 above it: with a
                    // limit of 350, dues of 400 notify, while dues of 350 or 550 do not, because
                    // both ends are excluded.
                    if(Double.parseDouble((String) args[2]) > myMax
                    && Double.parseDouble((String) args[2]) < myMax + 200){
                        // On Android O and later a notification posted to a channel that does not
                        // exist is not shown, so the channel is created first; repeating this with
                        // the same id reuses the existing channel.
                        createNotificationChannel(context, "pay_us");
                        Intent myIntent = new Intent(context, PaymentGuidActivity.class);
                        PendingIntent pendingIntent;
                        // FLAG_IMMUTABLE exists from Android M and a mutability flag is required
                        // when targeting Android 12 and later; FLAG_UPDATE_CURRENT makes the
                        // PendingIntent for request code 0 carry the latest intent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            pendingIntent = PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        }else {
                            pendingIntent = PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                        // The title embeds the raw dues text, so it shows the amount exactly as
                        // DatabaseCall returned it.
                        Notification notification = new NotificationCompat.Builder(context, "pay_us")
                                .setSmallIcon(R.drawable.notification_icon)
                                .setContentIntent(pendingIntent)
                                .setContentTitle("Pay " + (String) args[2] + " dues")
                                .setContentText("Otherwise your account will blocked")
                                .setColor(context.getResources().getColor(R.color.purple_200))
                                .build();
                        NotificationManager manager = context.getSystemService(NotificationManager.class);
                        // The fixed id 11 makes each new alert replace the previous one instead of
                        // stacking.
                        manager.notify(11, notification);
                    }
                }catch (Exception e){
                    e.fillInStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // Failures are only logged; the stored dues keep their previous value.
                Log.d("Currnet user", "\n\n\n" + error);
            }
        });
    }
    /**
     * Does nothing below Android O, where notification channels don't exist; the id passed here
     * must match the one given to NotificationCompat.Builder.
     */
    public static void createNotificationChannel(Context context, String id) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Notification Name";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void setOnlineTime(Context context, String time){
        SharedPreferences sharedPreferences = context.getSharedPreferences(CURRENT_ONLINE_TIME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(OnlineTime, time);
        editor.apply();
    }

    public static String getOnlineTime(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(CURRENT_ONLINE_TIME, MODE_PRIVATE);
        return sharedPreferences.getString(OnlineTime, "0");
    }

    public static void setRefNo(Context context, String refNo){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_REF_NO, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(DriverRefNo, refNo);
        editor.apply();
    }

    /**
     * Returns "0" when nothing has been saved, so an unset reference reads the same as a stored
     * "0".
     */
    public static String getRefNo(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DRIVER_REF_NO, MODE_PRIVATE);
        return sharedPreferences.getString(DriverRefNo, "0");
    }

    /**
     * Reads nothing from Firebase: it takes the last character of the locally stored vehicle type
     * and passes the matching dues limit to Helper.setMyMaxDues, which updateDues later compares
     * against.
     */
    public static void getMaxDuesFromFirebase(Context context){
        String vehical = getvehicalKey(context);
        // no vehicle type stored yet, so there is no last character to read
        if(vehical.isEmpty()){
            return;
        }
        // For example, a stored type ending in "3" yields the key "3", which selects a limit of
        // "200".
        String key = String.valueOf(vehical.charAt(vehical.length()- 1));
        Log.d("CurrentUSer", "User's most power full key is " + key);
        if(!key.equalsIgnoreCase("")){
            // Characters other than "0" to "5" match no case, so the previously stored limit is
            // left as it was.
            switch (key){
                case "0": Helper.setMyMaxDues(context, "350"); break;
                case "1": Helper.setMyMaxDues(context, "400"); break;
                case "2": Helper.setMyMaxDues(context, "300"); break;
                case "3": Helper.setMyMaxDues(context, "200"); break;
                case "4": Helper.setMyMaxDues(context, "500"); break;
                case "5": Helper.setMyMaxDues(context, "700"); break;
            }
        }


    }



}
