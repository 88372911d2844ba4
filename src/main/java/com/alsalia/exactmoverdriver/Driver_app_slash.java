/*
 * Decides where a launch goes once the device is online. onCreate builds one runnable and posts
 * it. Each run checks connectivity, then sign-in, then reads the driver record through
 * DatabaseCall and opens exactly one next screen before finishing. onStart animates the logo and
 * requests the company commission each time the splash becomes visible. The handler and runnable
 * are shared by the retry paths and by onDestroy, which cancels any run still queued.
 */
package com.alsalia.exactmoverdriver;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Driver;

/**
 * Splash screen that chooses the first screen: the map, profile setup or login. It waits 1.5 s,
 * then retries every 3 s until internet is available, as long as the splash is there.
 */
public class Driver_app_slash extends AppCompatActivity {


    /**
     * Every retry path re-posts this same instance through handler, so one runnable serves the
     * first check and all later ones.
     */
    Runnable runnable;
    Handler handler;
    private final String TAG = "Splash_activity";
    private CardView imageView_logo;

    public Driver_app_slash() {
    }

    @Override
    protected void onStart() {
        // imageView_logo is already bound here because onCreate runs before onStart; the logo
        // slides 200 px down over 2 s.
        ObjectAnimator animation = ObjectAnimator.ofFloat(imageView_logo, "translationY", 200f);
        animation.setDuration(2000);
        animation.start();
        DatabaseCall.getCompanyCommission(this);
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_app_slash);
        imageView_logo = findViewById(R.id.imageView2);
        handler = new Handler();
        // Each run leads to exactly one outcome: a retry, the login screen, or a screen chosen
        // from the driver record.
        runnable = () -> {
            if (Helper.isInternetAvailable(Driver_app_slash.this)) {
                if (Helper.isUserAvailable()) {
                    Log.d(TAG, "\n hhhh\nhhhh\n ddd \n hhhh\nhhhh\n    new location update" + Helper.getDriverOnlineDuration(getBaseContext()));
                    // The update interval and the user profile are requested before the driver
                    // record, without waiting for their results.
                    DatabaseCall.getLocationUpdateInterval(Driver_app_slash.this);
                    DatabaseCall.getCurrentUserCall(Driver_app_slash.this, CurrentUser.getUserId());
                    DatabaseCall.getDriver(CurrentUser.getKey(Driver_app_slash.this), new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... responce) {
                            Driver driver = (Driver) responce[0];
                            // A null online status skips the online-time bookkeeping and chooses
                            // between profile setup and the map further below.
                            if (driver.getOnline() != null) {
                                if (driver.getOnline().equals(getString(R.string.online))) {
                                    // For a driver marked online, Helper.getTimeForRide() is
                                    // stored as the online time.
                                    CurrentUser.setOnlineTime(Driver_app_slash.this, Helper.getTimeForRide());
                                }
                                Log.d(TAG, "\n hhhh\nhhhh\n ddd \n hhhh\nhhhh\n    new location update" + Helper.getDriverOnlineDuration(getBaseContext()));
                                // Add the locally tracked online duration to the stored total
                                if (!(Helper.getDriverOnlineDuration(getBaseContext()).equals("0"))) {
                                    // With a local duration of 12.5 and a stored total of 30, the
                                    // new total is 42.5 before trimDouble; a null stored total
                                    // leaves only the local part.
                                    double onlineTimeFromLocal = Double.parseDouble(Helper.getDriverOnlineDuration(getBaseContext()));
                                    double newToatalOnlineTime = 0;
                                    if (driver.getOnlineTime() != null) {
                                        newToatalOnlineTime = onlineTimeFromLocal + Double.parseDouble(driver.getOnlineTime());
                                    } else {
                                        newToatalOnlineTime = onlineTimeFromLocal;
                                    }
                                    driver.setOnlineTime(String.valueOf(Helper.trimDouble(newToatalOnlineTime)));
                                    // Once the local duration is folded into the total it is
                                    // reset, so a later launch does not add it a second time.
                                    Helper.setDriverOnlineDuration(getBaseContext(), null);

                                }
                                // The save is fire-and-forget: both callbacks are empty and the
                                // map opens without waiting for the write.
                                DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                    @Override
                                    public void onResponce(Object... responce) {

                                    }

                                    @Override
                                    public void onError(String error) {

                                    }
                                });
                                // Outstanding dues are fetched only when a vehicle key is stored.
                                if(!CurrentUser.getvehicalKey(Driver_app_slash.this).equalsIgnoreCase("")){
                                    CurrentUser.getMaxDuesFromFirebase(Driver_app_slash.this);
                                }
                                startActivity(new Intent(Driver_app_slash.this, Driver_map.class));
                                finish();
                            } else {
                                // Without a picture the profile is treated as unfinished, and
                                // ProfileSettingActivity opens with from set to login.
                                if (driver.getPicture().equalsIgnoreCase("")) {
                                    startActivity(new Intent(Driver_app_slash.this, ProfileSettingActivity.class).putExtra("from", "login"));
                                    finish();
                                } else {
                                    startActivity(new Intent(Driver_app_slash.this, Driver_map.class));
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            Log.d(TAG, error + "\n hhhh\nhhhh\n ddd \n hhhh\nhhhh\n    new location update" + Helper.getDriverOnlineDuration(getBaseContext()));
                            // The record could not be read: the check runs again, as it does offline
                            handler.postDelayed(runnable, 3000);
                        }
                    });

                } else {
                    // With no signed-in user the login screen opens, and the snack bar is shown on
                    // the content view of the finishing splash.
                    startActivity(new Intent(Driver_app_slash.this, LoginActiv.class));
                    finish();
                    Helper.showSnackBar(findViewById(android.R.id.content), "Please login to go ahead");

                }
            } else {
                // While offline the check repeats every 3 s with a reminder to check the
                // connection, until the device is online or the splash is destroyed.
                handler.postDelayed(runnable, 3000);
                Helper.showSnackBar(findViewById(android.R.id.content), getString(R.string.chkIntrnt));
            }


        };
        // The first check runs 1.5 s after creation; every later retry waits 3 s.
        handler.postDelayed(runnable, 1500);
    }

    @Override
    protected void onDestroy() {
        // A check still waiting must not open a screen after the splash is gone
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }


}
