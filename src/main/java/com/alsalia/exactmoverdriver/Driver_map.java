/*
 * Runs the driver's main map screen: it tracks the device location, lists open ride requests, and
 * takes an accepted ride through arrive, start and stop, then prices it and opens the fare screen.
 * Location comes from two sources. A fused location callback re-reads the active ride on each fix
 * and redraws the map. A bound LocationUpdater service is switched on and off with the online
 * switch. The active ride is held in ride_request and mirrored to RideSession, so a restarted
 * screen picks it up again. Many flows end by starting a fresh Driver_map and finishing the
 * current one.
 */
package com.alsalia.exactmoverdriver;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsalia.exactmoverdriver.Adapters.RecycleAdopter;
import com.alsalia.exactmoverdriver.City_to_City.CitytoCityRideActivity;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Helping.RideSession;
import com.alsalia.exactmoverdriver.Interfaces.MyClickListener;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Maps.API;
import com.alsalia.exactmoverdriver.Maps.CanceledRide;
import com.alsalia.exactmoverdriver.Maps.LegsMy;
import com.alsalia.exactmoverdriver.Maps.LocationsMy;
import com.alsalia.exactmoverdriver.Maps.ResultMy;
import com.alsalia.exactmoverdriver.Maps.RouteMy;
import com.alsalia.exactmoverdriver.Maps.StepsMy;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.DriverPayments;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.alsalia.exactmoverdriver.Model.User;
import com.alsalia.exactmoverdriver.Model.VehicleData;
import com.alsalia.exactmoverdriver.Model.WalletTransection;
import com.alsalia.exactmoverdriver.Services.LocationUpdater;
import com.alsalia.exactmoverdriver.Services.Utils;
import com.alsalia.exactmoverdriver.UtilActivities.PolicyActivity;
import com.alsalia.exactmoverdriver.UtilActivities.SecurityActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import dmax.dialog.SpotsDialog;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Of the listener interfaces it implements, only map readiness (onMapReady) and request-list taps
 * (click) do work. The map long-click, marker-drag, long-click and preference-change callbacks
 * further down have empty bodies.
 */
public class Driver_map extends AppCompatActivity implements OnMapReadyCallback,MyClickListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnMarkerDragListener , SharedPreferences.OnSharedPreferenceChangeListener{

    Runnable runnable_location_getter;
    Handler handler_location_getter;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationRequest locationRequest;
    private String newVersion;
    private Handler handler;
    /**
     * Shared scratch values. alternateRetrofite stores the driver-to-pickup gap from
     * Helper.CalculationByDistance in distance. retrofitCallEndOfRide stores the trip length in
     * kilometres in distance and the trip minutes in duration, then uses both to compute the fare.
     */
    float distance;
    float duration;
    /**
     * Channel used for new-request alerts posted by getRideRequests. The ride-ended and
     * city-to-city alerts use other channel ids passed to notification.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "ride_notification_channel";
    private ActionBarDrawerToggle toggle;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    /**
     * The ride this driver is handling, or null when idle. Most handlers read its accepted,
     * arrived and in-progress flags to decide what the main button shows. onCreate reloads it from
     * RideSession, and the location callback replaces it with the copy read from the database on
     * each fix.
     */
    Ride ride_request;
    private ArrayList<Ride> rideArrayList;
    private RecyclerView recyclerView;
    private TextView textView_ride_counts;
    private RecycleAdopter adopter;
    private Button button_stop_start, button_cancel_ride;
    /**
     * Passed by requestPermissions and matched in onRequestPermissionsResult. A grant under this
     * code starts the LocationUpdater service's updates.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private SpotsDialog spotsDialo;
    private Dialog dialog;
    private TextView textView_balance;
    TextView online, offline;
    private SwitchCompat switchCompat_online_offline;
    private CardView cardView_blnc;
    private API api;
    private View view_online_offline;
    private PackageInfo pInfo = null;
    /**
     * Request code used by fetchLastLocation when neither location permission is held.
     */
    private static final int REQUEST_CODE = 101;
    public static final int PERMISSIONS_REQUEST_ENABLE_GPS = 111;
    /**
     * Static, so the player outlives each instance across the screen's self-restarts. A later
     * instance's click can therefore stop a sound started by an earlier one.
     */
    public static MediaPlayer mediaPlayer;
    public static final int ERROR_DIALOG_REQUEST = 333;
    public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 222;
    /**
     * Starts false on every new instance and is set true only by getLocationPermission or a
     * granted fine-location result. As a result, the check in onCreate takes the
     * getLocationPermission path on a fresh screen.
     */
    private Boolean isPermesionGranted = false;

    private GoogleMap gmp;
    private User user;
    LatLng end;
    LatLng start;
    float animatedFraction; double lng, lti;
    private List<LatLng> latLngList;
    int index = 0, next = -1;
    private MyReceiver myReceiver;
    /**
     * Starts at (0,0), so the first moving marker drawn by alternateRetrofite sits there until
     * moveDriver replaces it with the latest target.
     */
    private LatLng driver_old_loc = new LatLng(0,0);
    private ImageButton imageButton_navigation;
    private CardView cardView_driver_details;
    private TextView textView_name;
    private ImageView imageView_msg,imageView_call,imageView_pic;
    private TextView textView_p,textView_d,textView_dur,textView_category;
    private  AlertDialog alertDialog_register_yourself  ,alertDialog_navigation;private TextView textView_arrived_timer;
    /**
     * Set by mServiceConnection once the bind made in onStart connects, and null before that.
     * onStart, makeMeOnline, onDestroy and the permission result call methods on it directly.
     */
    private LocationUpdater mService = null;
    private boolean mBound = false;
    /**
     * Minutes left of the wait after arriving. It starts at 0, is set to -1 once the ride is in
     * progress, and is recomputed on each redraw while arrived. cancelRide charges the customer a
     * fee only when this is at most 0 and the ride is both accepted and arrived.
     */
    private Float arrival_time_dif = 0f;
    /**
     * Registered in onResume and unregistered in onPause for the location service's broadcast
     * action. Its onReceive body is empty, so broadcasts are received and dropped.
     */
    static class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    // Monitors the state of the connection to the service.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects the binder handed back by LocationUpdater to be its LocalBinder.
            // Any other binder type would throw ClassCastException here.
            LocationUpdater.LocalBinder binder = (LocationUpdater.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this only when the connection is lost unexpectedly. A normal
            // unbindService does not trigger it, so onStop clears mBound itself after unbinding.
            mService = null;
            mBound = false;
        }
    };

    @Override
    protected void onStart() {
        // Runs on every return to the screen, so the header, balance and dues reflect whatever
        // CurrentUser cached since the last visit.
        updateDrowerLayout();
        updateBalance();
        CurrentUser.updateDues(this);
        // An empty vehicle key marks an unregistered driver. The online switch and its status view
        // are hidden so the driver cannot go online, and a registration dialog explains how to
        // finish signing up.
        if (CurrentUser.getvehicalKey(Driver_map.this).equalsIgnoreCase("")){
            Log.d("Driver_map", "on start run" );
           switchCompat_online_offline.setVisibility(View.GONE);
            view_online_offline.setVisibility(View.GONE);
            // This local dialog shadows the dialog field, so onPause does not dismiss it.
            Dialog dialog=new Dialog(this,R.style.CustomDialog);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.register_msg_layout, null);
            Button button = view.findViewById(R.id.btn_cancel_recycle);
            TextView view_msg = view.findViewById(R.id.custom_text_id);
            TextView register_msg_view = view.findViewById(R.id.msg_register);
            Button button_ofec= view.findViewById(R.id.btn_office_recycle);
            button_ofec.setOnClickListener(v->{
                startActivity(new Intent(Driver_map.this,SendDocActivity.class));
            });
               // When both the ID-card picture and the registration picture are already on file,
               // the documents are treated as sent. The message text is replaced with a fixed
               // string, the register hint is hidden, and the office button is relabelled.
               if (!CurrentUser.getCnicPic(this).equalsIgnoreCase("") && !CurrentUser.getRegistrationPic(this).equalsIgnoreCase("")){
                   view_msg.setText("\u0622\u067e \u06a9\u06d2 \u062f\u0633\u062a\u0627\u0648\u06cc\u0632\u0627\u062a \u06a9\u0627 \u062c\u0627\u0626\u0632\u06c1 \u0644\u06cc\u0627 \u062c\u0627 \u0631\u06c1\u0627 \u06c1\u06d2\u06d4\n \u06a9\u0686\u06be \u06c1\u06cc \u0648\u0642\u062a \u0645\u06cc\u06ba \u06c1\u0645 \u0622\u067e \u06a9\u0648 \u0627\u06cc\u06a9\u0679\u06cc\u0648\u06cc\u0679 \u06a9\u0631 \u062f\u06cc\u06ba \u06af\u06d2\u06d4");
                   register_msg_view.setVisibility(View.GONE);
                   button_ofec.setText("\u0627\u067e \u0688\u06cc\u0679");
               }

            CardView mail_message=view.findViewById(R.id.email_contact_register);
            CardView phone_message=view.findViewById(R.id.phone_contact_register);

            mail_message.setOnClickListener(v->{
                Helper.emailUs(getString(R.string.contact_email),this);
            });
            phone_message.setOnClickListener(v->{
                Helper.callUs(this,getString(R.string.contect_no));
            });
            // Dismisses after a 100 ms delay instead of at once, the same pattern NeedNavigation
            // uses for its buttons.
            button.setOnClickListener(v->{
                new Handler().postDelayed(dialog::dismiss, 100);
            });
            dialog.setContentView(view);
            dialog.show();
        }
        // Registered here and unregistered in onStop. The onSharedPreferenceChanged body is empty,
        // so changes are observed without effect.
        PreferenceManager.getDefaultSharedPreferences(this)
                    .registerOnSharedPreferenceChangeListener(this);
        // Bind to the location service.
        bindService(new Intent(this, LocationUpdater.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);

        // Location setup only runs when Play Services and GPS both check out. The interval is a
        // count of seconds stored as a string in the local database, for example "5" gives 5000
        // ms. A non-numeric value throws NumberFormatException, which the catch prints, leaving
        // fused updates unstarted for this start.
        try {
            if (checkMapServices()) {
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
                locationRequest = LocationRequest.create();
                // Interval and fastest interval are the same value, so fixes are not delivered
                // faster than the configured period.
                locationRequest.setInterval(Integer.parseInt(Helper.getLocationUpdateIntervalFromLocalDB(this)) * 1000L);
                locationRequest.setFastestInterval(Integer.parseInt(Helper.getLocationUpdateIntervalFromLocalDB(this)) * 1000L);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // fetchLastLocation loads the map from the last known fix, and
                // startLocationUpdates then keeps locationCallback fed with new fixes.
                fetchLastLocation();
                startLocationUpdates();
            }
        } catch (Exception e) {
            System.out.println("/////////////////////////////" + e);
        }
        // When a ride is stored in the session, the driver is forced online in the database and
        // the switch is checked, so a driver mid-ride cannot appear offline after a restart.
        if (RideSession.getRideModel(this)!=null){
            DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                @Override
                public void onResponce(Object... args) {
                    Driver driver = (Driver)args[0];
                    // for driver availability update
                   driver.setOnline(getString(R.string.online));
                   // setChecked fires the switch listener only when the state actually changes. If
                   // the switch was off, this also runs makeMeOnline with the online status.
                   switchCompat_online_offline.setChecked(true);
                    DatabaseCall.setDriver(driver, new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... args) {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }

                @Override
                public void onError(String error) {

                }
            });
            // ride_request here is the copy onCreate loaded from RideSession, since onCreate runs
            // before onStart. The check skips a missing user id or one stored as the literal text
            // "null". Otherwise the customer is loaded into user so NeedNavigation can dial them.
            if (ride_request != null) {
                if (ride_request.getUserId()!=null && !ride_request.getUserId().equalsIgnoreCase("null")){
                    DatabaseCall.ClientData(ride_request.getUserId(), new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... args) {
                            user = (User) args[0];
                        }
                        @Override
                        public void onError(String error) {
                            Helper.showToast("error",Driver_map.this,"failed");
                        }
                    });
                }
            }
        }

        // Refreshes the cached profile, which other screens and CurrentUser getters read.
        DatabaseCall.getCurrentUserCall(this,CurrentUser.getUserId());
        // The stored status is compared with the online and offline string resources. A value
        // matching neither leaves the switch as it is.
        if (CurrentUser.getOnline(this).equals(getString(R.string.online))) {
            if(!checkPermissions()) {
                requestPermissions();
            } else {
                // The service call is delayed 1 s so the bind started above has time to connect.
                // If mService is still null by then, the resulting exception is caught and the
                // service is not started on this pass.
                final Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mService.requestLocationUpdates();
                            handler.removeCallbacks(this);
                            handler.removeCallbacksAndMessages(true);
                        }catch (Exception e){
                            e.fillInStackTrace();
                        }
                    }
                },1000);
            }
            switchCompat_online_offline.setChecked(true);
        } else if (CurrentUser.getOnline(this).equals(getString(R.string.offline))) {
            switchCompat_online_offline.setChecked(false);
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver is only registered while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver,
                new IntentFilter("com.google.android.gms.location.sample.locationupdatesforegroundservice.broadcast"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Subscribes to the "all" messaging topic on every create. The result is only logged, and
        // a failure does not stop the screen.
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(task -> {
            if (task.isSuccessful()){
                Log.d("MainActivity", "push notification running successfully");
            } else {
                Log.d("MainActivity", "failed");
            }
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_map);
        button_cancel_ride=findViewById(R.id.btn_cancel_ride);
        navigationView=findViewById(R.id.navigation_homeActivity);
        drawerLayout=findViewById(R.id.drawerLayout_id);
        textView_arrived_timer=findViewById(R.id.tv_timer_ride_arriv);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The toggle ties the toolbar's home button to the drawer. syncState sets the indicator to
        // match whether the drawer is open.
        toggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_gg_menu_left);
        }

        // Each menu item opens its screen or runs a Helper action. After the switch the drawer is
        // closed and true is returned, so the item is treated as handled.
        navigationView.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()){
                case R.id.nav_city_to_city:
                    // An empty vehicle key means the account is not active yet, so city-to-city is
                    // refused with an info toast.
                    if (!CurrentUser.getvehicalKey(this).equalsIgnoreCase("")){
                            // Eligibility is a substring test on the key. Any key containing the
                            // character 4, 5 or 1 passes, for example "4" or "15", while "2" shows
                            // the not-eligible toast.
                            if (CurrentUser.getvehicalKey(this).contains("4") || CurrentUser.getvehicalKey(this).contains("5") || CurrentUser.getvehicalKey(this).contains("1")) {
                                startActivity(new Intent(Driver_map.this, CitytoCityRideActivity.class));
                            } else {
                              Helper.showToast("Sorry you are not eligible for out of city",this,getString(R.string.info));
                            }
                    } else {
                        Helper.showToast("Please active your account first",this,getString(R.string.info));
                    } break;
                case R.id.nav_profile_id:
                    startActivity(new Intent(this,ProfileSettingActivity.class));
                    break;
                case R.id.nav_pay_us_id:
                    startActivity(new Intent(this,PaymentGuidActivity.class));
                    break;
                case R.id.nav_rate_id:
                    Helper.rateThisApp(this);
                    break;
                case R.id.nav_share_id:
                    Helper.shareThisApp(this);
                    break;
                case R.id.nav_trips:
                    startActivity(new Intent(this,RideHistoryActivity.class));
                    break;
                case R.id.nav_offices_id:
                    startActivity(new Intent(this,OfficesActivity.class));
                    break;
                case R.id.nav_termsncondi_id:
                    startActivity(new Intent(this,SecurityActivity.class));
                    break;
                case  R.id.nav_privacy_policy_id:
                    startActivity(new Intent(this,PolicyActivity.class));
                    break;
                case R.id.nav_help_id:
                    startActivity(new Intent(this,ContactUsActivity.class));
                    break;
                case R.id.nav_earnings_id:
                    startActivity(new Intent(this,PaymentsActivity.class));
                    break;
                case  R.id.nav_wallet_id:
                    startActivity(new Intent(this,WalletActivity.class));
                    break;
                case  R.id.nav_logout_id:
                    Helper.logoutCurrentUser(this);
                    break;
            }

            drawerLayout.closeDrawer(Gravity.LEFT);
            return true;
        });
        initDriverCard();
        view_online_offline=findViewById(R.id.vi_onffline_online);
        cardView_blnc=findViewById(R.id.card_blnc_id);
        online=findViewById(R.id.tv_text);
        offline=findViewById(R.id.tv_text_taken);

        // Tapping the balance card opens the wallet.
        cardView_blnc.setOnClickListener(v->{
            startActivity(new Intent(Driver_map.this,WalletActivity.class));
        });
        switchCompat_online_offline=findViewById(R.id.switch_room_availability);
        // Each change writes the status through makeMeOnline and swaps the online/offline labels.
        // This includes programmatic setChecked calls from onStart that change the state.
        switchCompat_online_offline.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                online.setVisibility(View.VISIBLE);
                offline.setVisibility(View.GONE);
                makeMeOnline(getString(R.string.online));
            } else {
                offline.setVisibility(View.VISIBLE);
                online.setVisibility(View.GONE);
                makeMeOnline(getString(R.string.offline));
            }
        });
        // Keeps the display on while this screen is visible, so the map stays readable during a
        // ride.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DatabaseCall.getInProgressRides(this);
        textView_ride_counts=findViewById(R.id.tv_ride_count);
        imageButton_navigation=findViewById(R.id.btn_navigation);
        // The target depends on ride state. An in-progress ride with a drop-off goes to the
        // drop-off, and one without a drop-off shows a toast. An accepted ride not yet started
        // goes to the pickup. A ride that is not accepted does nothing, and no ride shows a toast.
        imageButton_navigation.setOnClickListener(v->{
            if (ride_request!=null){
                if (ride_request.isAccepted()){
                    if (ride_request.isInProgress()){
                        if (!ride_request.getDropOff_location().equals("")){
                            LatLng latLng=new LatLng(Double.parseDouble(ride_request.getDropOff_latitude()),Double.parseDouble(ride_request.getDropOff_longitude()));
                            NeedNavigation(latLng);
                        } else {
                            Helper.showToast("Please follow customer's guideline",this,"informative");
                        }
                    } else {
                        NeedNavigation(new LatLng(Double.parseDouble(ride_request.getPickup_latitude()),Double.parseDouble(ride_request.getPickup_longitude())));
                    }
                }
            } else {
                Helper.showToast("You are not in ride",this,"informative");
            }
        });
        // Status-bar handling depends on the API level. KitKat alone gets a translucent status
        // bar. Lollipop and later clear that flag and paint the bar transparent instead, while the
        // layout flags let content draw under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        textView_balance=findViewById(R.id.tv_blnc);
       // Created here so the onResume registration has a receiver to register.
       myReceiver = new MyReceiver();
        // Check that the user hasn't revoked permissions by going to Settings.
        if (Utils.requestingLocationUpdates(this)) {
            if (!checkPermissions()) {
                requestPermissions();
            }
        }
        // The player created here is replaced by playsound when a new request arrives.
        mediaPlayer=MediaPlayer.create(this,R.raw.notification_sound);
        button_stop_start =findViewById(R.id.btn_accept_ride);
        // The main button is a state machine keyed on its label. Arrived marks arrival, Start
        // begins the trip, Stop ends and prices it, and any other label (Cancel) cancels the ride.
        // alternateRetrofite and the location callback set the labels, so the label is the source
        // of truth here.
        button_stop_start.setOnClickListener(v->{
            if (button_stop_start.getText().toString().equalsIgnoreCase(getString(R.string.start))){
                // Start requires a known currentLocation. The pickup coordinates are overwritten
                // with where the driver actually starts, so a booking made at one point and
                // started 200 m away prices from the start point.
                ride_request.setInProgress(true);
                // The pick time stored here is what retrofitCallEndOfRide later subtracts from the
                // end time to get trip minutes.
                CurrentUser.setPickTime(this, Helper.getTimeForRide());
                ride_request.setPickup_latitude(String.valueOf(currentLocation.getLatitude()));
                ride_request.setPickup_longitude(String.valueOf(currentLocation.getLongitude()));
                try {
                    // Reverse-geocodes the start point, and args[0] holds the address text. The
                    // database write happens only after an address comes back, so a geocoding
                    // failure leaves the ride unstarted.
                    Helper.encodFromltloToAddress(this, new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()), new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... args) {
                            ride_request.setPickup_location((String)args[0]);
                            ride_request.setPickup_longitude(String.valueOf(currentLocation.getLongitude()));
                            DatabaseCall.setProgressStartRide(ride_request, new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... args) {
                                    Helper.showToast("Ride started", Driver_map.this, "success");
                                    // The session is saved only after the database write succeeds.
                                    // A failed write leaves both the session and the button in
                                    // their earlier state.
                                    RideSession.setRideModel(Driver_map.this, ride_request);
                                    button_stop_start.setText(getString(R.string.stop));
                                    button_stop_start.setBackgroundColor(getResources().getColor(R.color.red));
                                    imageButton_navigation.setVisibility(View.VISIBLE);
                                    // Closes the registration prompt that DatabaseCall may have
                                    // left open, since the driver is now working a ride.
                                    if (DatabaseCall.alertDialog_kindly_register!=null){
                                        DatabaseCall.alertDialog_kindly_register.dismiss();
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    Helper.showToast(error, Driver_map.this, "failed");
                                }
                            });
                        }

                        @Override
                        public void onError(String error) {
                            Helper.showToast(getString(R.string.went_wrong),Driver_map.this,"failed");
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            } else if (button_stop_start.getText().toString().equalsIgnoreCase(getString(R.string.stop))){
                // Fused updates are stopped first so the location callback no longer redraws the
                // map and relabels the button while the end of the ride is being computed.
                stopLocationUpdates();
                // The ride is reloaded from the session because it holds the pickup coordinates
                // recorded when the ride started.
                ride_request = RideSession.getRideModel(this);
                if (Helper.isInternetAvailable(this)) {
                    // When the customer check fails or no fix is known, nothing further happens
                    // and no message is shown.
                    if (Helper.isUserAvailable() && currentLocation != null) {

                        Helper.getTimeDifference(CurrentUser.getPickTime(this), Helper.getTimeForRide());
                        try {
                            Helper.encodFromltloToAddress(this, new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... args) {
                                    LatLng driver_location_change = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                                    LatLng old_driver_location = new LatLng(Float.parseFloat(ride_request.getPickup_latitude()), Float.parseFloat(ride_request.getPickup_longitude()));
                                    ride_request.setDropOff_location((String) args[0]);
                                    // Both ends are passed as "lat,lng" text, the form the
                                    // directions request takes. For example, the start point
                                    // "33.6,73.0" is the recorded pickup and the end point is the
                                    // current fix.
                                    retrofitCallEndOfRide(old_driver_location.latitude + "," + old_driver_location.longitude, driver_location_change.latitude + "," + driver_location_change.longitude);
                                }

                                @Override
                                public void onError(String error) {
                                    Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            Helper.showToast(getString(R.string.went_wrong), this, "failed");
                        }

                        // The drop-off coordinates are set right after the geocoding request is
                        // issued. The drop-off address itself is filled in from the geocoder's
                        // callback.
                        ride_request.setDropOff_latitude(String.valueOf(currentLocation.getLatitude()));
                        ride_request.setDropOff_longitude(String.valueOf(currentLocation.getLongitude()));

                    }
                } else {
                    Helper.showToast("Check internet connection",this,"failed");
                }
            } else if (button_stop_start.getText().toString().equalsIgnoreCase(getString(R.string.arrived))){
                // Arrived is only recorded with a connection, since it is written straight to the
                // database.
                if (Helper.isInternetAvailable(this)) {
                    ride_request.setArrived(true);
                    // alternateRetrofite counts the 10 minute wait from this arrival time to
                    // decide when the cancel button becomes usable.
                    RideSession.setArrivalTime(this, Helper.getTimeStampwihtAm());
                    Log.d("Driver_map", "-----------arrived time noted--------------------------------" + RideSession.getArrivalTime(this)+"------------------------------------");
                    DatabaseCall.setProgressStartRide(ride_request, new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... args) {
                            button_stop_start.setText(getString(R.string.start));
                            button_stop_start.setBackgroundColor(getResources().getColor(R.color.green));
                            // While waiting at the pickup, navigation is greyed out and not
                            // clickable.
                            imageButton_navigation.setClickable(false);
                            imageButton_navigation.setAlpha(0.5f);
                        }

                        @Override
                        public void onError(String error) {
                            Helper.showToast(error, Driver_map.this, "failed");
                        }
                    });
                } else {
                    Helper.showToast(getString(R.string.chkIntrnt),this,"informative");
                }
            } else {
                // Reached when the label is Cancel, which alternateRetrofite sets when the driver
                // is at least 1 unit away from the pickup.
                cancelRide();
            }
        });
        recyclerView=findViewById(R.id.reclerview);
        // Retrofit client for the directions service. The RxJava2 adapter lets getDirection return
        // a Single, which retrofitCallEndOfRide subscribes to.
        api = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://maps.googleapis.com/")
                .build()
                .create(API.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds spacing between request cards through ItemDecorator with 2.
        recyclerView.addItemDecoration(new ItemDecorator(2));
        // Same setup as in onStart. Because isPermesionGranted is false on a fresh instance, this
        // takes the getLocationPermission branch, which fetches the last location itself once fine
        // location is granted.
        if (checkMapServices()) {
            if (isPermesionGranted) {
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
                locationRequest = LocationRequest.create();
                locationRequest.setInterval(Integer.parseInt(Helper.getLocationUpdateIntervalFromLocalDB(this)) * 1000L);
                locationRequest.setFastestInterval(Integer.parseInt(Helper.getLocationUpdateIntervalFromLocalDB(this)) * 1000L);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                fetchLastLocation();
                startLocationUpdates();
            } else {
                getLocationPermission();
            }
        }
        // A ride stored in the session means a ride was under way before the restart. The request
        // list is hidden and the screen resumes that ride.
        if (RideSession.getRideModel(this)!=null){
            ride_request= RideSession.getRideModel(this);
            recyclerView.setVisibility(View.GONE);
            if (ride_request.isInProgress()) {
                button_stop_start.setText(getString(R.string.stop));
                button_stop_start.setBackgroundColor(getResources().getColor(R.color.red));
                button_stop_start.setTextColor(getResources().getColor(R.color.white));
                button_stop_start.setVisibility(View.VISIBLE);
                LatLng pickup_latlng = new LatLng(Float.parseFloat(ride_request.getPickup_latitude()),Float.parseFloat(ride_request.getPickup_longitude()));
                // The first point is chosen in order. If the drop-off address is set, the drop-off
                // is used. If it is empty and a fix is known, the current location is used.
                // Otherwise the pickup is used, in which case both end markers sit on the pickup.
                alternateRetrofite(
                        !ride_request.getDropOff_location().equalsIgnoreCase("") ?
                                new LatLng(Float.parseFloat(ride_request.getDropOff_latitude()),Float.parseFloat(ride_request.getDropOff_longitude()))
                                :
                                (currentLocation!=null?new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()):new LatLng(Float.parseFloat(ride_request.getPickup_latitude()),Float.parseFloat(ride_request.getPickup_longitude()))),
                        pickup_latlng);
            } else {
                // The 200 ms delay gives the screen time to settle. rideInProgress reads
                // currentLocation, so a missing fix throws, and the exception message is toasted
                // instead.
                new Handler().postDelayed(() -> {
                    try {
                        rideInProgress();
                    }catch (Exception e){
                        Helper.showToast(e.getMessage(),this,"failed");
                    }
                },200);
            }
        } else {
            ride_request=null;
        }
        // Loads open requests into the list and updates the counter, playing an alert if the list
        // grew.
        getRideRequests();
       updateBalance();
        updateDrowerLayout();
        // The separate cancel button goes straight to cancelRide. alternateRetrofite greys it out
        // while the post-arrival wait runs.
        button_cancel_ride.setOnClickListener(v->{
            cancelRide();
        });
    }
    /**
     * Called on the main looper for each fused fix. It stores the fix, then re-reads the ride from
     * the database so the screen follows changes made elsewhere, such as the customer cancelling.
     */
    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
             // Stored in the static field, so the latest fix survives the screen's self-restarts.
             currentLocation=locationResult.getLastLocation();
            Log.d("test", "-------------================="+ Helper.getLocationUpdateIntervalFromLocalDB(Driver_map.this));
            if (ride_request != null) {
                // args[0] tells whether the ride still exists, and args[1] carries its current
                // copy, which replaces ride_request.
                DatabaseCall.getRideData(ride_request.getKey(), new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... args) {
                        if ((Boolean) args[0]) {
                            button_stop_start.setVisibility(View.VISIBLE);
                            ride_request = (Ride) args[1];
                            if (ride_request.isAccepted()){
                                showCustomerDetails(ride_request.getPickup_location(),
                                        ride_request.getDropOff_location(),
                                        ride_request.getDistance(),
                                        ride_request.getVehical_key_id());
                                // The route runs from the driver's fix to
                                // customer_legs_end_location. That end is the pickup before the
                                // trip starts. During the trip it is the drop-off if one was set,
                                // otherwise the pickup.
                                LatLng customer_legs_end_location,driver_cuurent_loc = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                                if (ride_request.isInProgress()){
                                    button_stop_start.setText(getString(R.string.stop));
                                    button_stop_start.setBackgroundColor(getResources().getColor(R.color.red));
                                    button_stop_start.setTextColor(getResources().getColor(R.color.white));
                                    customer_legs_end_location = !ride_request.getDropOff_location().equalsIgnoreCase("")?new LatLng(Float.parseFloat(ride_request.getDropOff_latitude()),Float.parseFloat(ride_request.getDropOff_longitude())):new LatLng(Float.parseFloat(ride_request.getPickup_latitude()),Float.parseFloat(ride_request.getPickup_longitude()));
                                } else {
                                    customer_legs_end_location=new LatLng(Float.parseFloat(ride_request.getPickup_latitude()),Float.parseFloat(ride_request.getPickup_longitude()));
                                }
                                // The driver's coordinates are written first, and the map is
                                // redrawn only after the write succeeds. A failed write shows a
                                // toast and skips this redraw.
                                DatabaseCall.getDriver(CurrentUser.getKey(Driver_map.this), new RrsponceInterface() {
                                    @Override
                                    public void onResponce(Object... args) {
                                        Driver driver =(Driver)args[0];
                                        String lti,lng;
                                        lti= String.valueOf(currentLocation.getLatitude());
                                        lng= String.valueOf(locationResult.getLastLocation().getLongitude());
                                        driver.setLatitude(lti);
                                        driver.setLongitude(lng);
                                        DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                            @Override
                                            public void onResponce(Object... args) {
                                                alternateRetrofite(driver_cuurent_loc,customer_legs_end_location);
                                            }

                                            @Override
                                            public void onError(String error) {
                                                Helper.showToast(error,Driver_map.this,"failed");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(String error) {
                                        Helper.showToast(error,Driver_map.this,"failed");
                                    }
                                });
                            } else {
                                // An existing ride that is not accepted yet only re-centers the
                                // map on the last known fix.
                                fetchLastLocation();
                            }
                        } else {
                            // The ride no longer exists. If it was completed, a success
                            // notification follows. If it was not completed but was cancelled, a
                            // cancel notification follows. If neither, nothing happens. Each
                            // notification clears the session and restarts the screen.
                            DatabaseCall.getIsCompetedRide(ride_request.getKey(), new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... args) {
                                    if (!(Boolean) args[0]) {
                                        DatabaseCall.getIsCancelleddRide(ride_request.getKey(), new RrsponceInterface() {
                                            @Override
                                            public void onResponce(Object... args) {
                                                if ((Boolean) args[0]){
                                                    notification("The ride was cancelled","cancelled","Ride cancelled");
                                                }
                                            }

                                            @Override
                                            public void onError(String error) {
                                                Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                            }
                                        });
                                    } else {
                                        notification("Your ride was successful.", "successful", "Ride completed");
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Helper.showToast(error, Driver_map.this, "failed");
                    }
                });
            } else {
                // With no ride, each fix calls fetchLastLocation, which re-requests the map and
                // re-centers it.
                fetchLastLocation();
            }
        }
    };

    /**
     * Reads the ride from RideSession, not ride_request. It copies the ride into a CanceledRide
     * stamped with the current time and cancelled by the driver, then asks for a reason before
     * anything is written.
     */
    private void cancelRide(){
        Ride ride = RideSession.getRideModel(this);
            CanceledRide canceledRide = new CanceledRide();
            canceledRide.setAccepted(ride.isAccepted());
            canceledRide.setDate(ride.getDate());
            canceledRide.setDistance(ride.getDistance());
            canceledRide.setDriverId(ride.getDriverId());
            canceledRide.setDropOff_latitude(ride.getDropOff_latitude());
            canceledRide.setDropOff_location(ride.getDropOff_location());
            canceledRide.setDropOff_longitude(ride.getDropOff_longitude());
            canceledRide.setDuration(ride.getDuration());
            canceledRide.setInProgress(ride.isInProgress());
            canceledRide.setKey(ride.getKey());
            canceledRide.setVehical_key_id(ride.getVehical_key_id());
            canceledRide.setPickup_latitude(ride.getPickup_latitude());
            canceledRide.setPickup_longitude(ride.getPickup_longitude());
            canceledRide.setPickup_location(ride.getPickup_location());
            canceledRide.setUserId(ride.getUserId());
            canceledRide.setPrice(ride.getPrice());
            canceledRide.setTime(Helper.getTimeStamp());
            canceledRide.setCanceledBy("Driver");
            // Kept in the dialog field so onPause can dismiss it.
            dialog=new Dialog(this, R.style.CustomDialog);
            View view= LayoutInflater.from(this).inflate(R.layout.dialog_design,null,false);
            TextView textViewtitle=view.findViewById(R.id.title_customer_dialog);
            TextView textView_msg = view.findViewById(R.id.tv_message_custom_dialog_id);
            TextInputEditText textInputEditText = view.findViewById(R.id.et_dialog);
            Button button=view.findViewById(R.id.btn_save_custom_dialog);
            Button button2= view.findViewById(R.id.btn_cancel_custom_dialog);
            TextView txt_no_contact_with_user = view.findViewById(R.id.no_contact_with_captain_reason_id);
            TextView txt_away_from_you = view.findViewById(R.id.away_reason_id);
            TextView txt_no_need = view.findViewById(R.id.no_need_reason_id);
            TextView txt_car_not_suitable = view.findViewById(R.id.car_not_suiteable_reason_id);
            LinearLayout linearLayout_all=view.findViewById(R.id.li_reasons_id);
            // Tapping a reason copies its label into the text field, where the driver may still
            // edit it before confirming.
            linearLayout_all.setVisibility(View.VISIBLE); // reasons visible for the driver
            txt_no_contact_with_user.setOnClickListener(v->{
                textInputEditText.setText(txt_no_contact_with_user.getText().toString());
            });
            txt_no_need.setOnClickListener(v->{
                textInputEditText.setText(txt_no_need.getText().toString());
            });
            txt_car_not_suitable.setOnClickListener(v->{
                textInputEditText.setText(txt_car_not_suitable.getText().toString());
            });
            txt_away_from_you.setOnClickListener(v->{
                textInputEditText.setText(txt_away_from_you.getText().toString());
            });
            button2.setVisibility(View.GONE);
            button.setText("Confirm");
            textViewtitle.setText("Hi "+ CurrentUser.getName(Driver_map.this));
            textView_msg.setText("Why are you going to cancel this ride? Kindly enter suitable reason to proceed...");
            button.setOnClickListener(v->{
                // The loading dialog is shown before the reason is checked. An empty reason
                // dismisses it again and marks the field as required.
                spotsDialo =new SpotsDialog(Driver_map.this,R.style.Custom);
                spotsDialo.show();
                String reason =textInputEditText.getText().toString();
                if (reason.equalsIgnoreCase("")){
                    spotsDialo.dismiss();
                    textInputEditText.setError("Required");
                } else {
                    canceledRide.setReason(reason);
                    // Order matters. The cancelled copy is saved first, the live ride is deleted
                    // only after that succeeds, and any fee is charged only after the deletion.
                    DatabaseCall.setCanceledRide(canceledRide.getKey(), canceledRide, new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... args) {
                            DatabaseCall.deleteRide(ride.getKey(), new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... args) {
                                    // A fee applies only after the driver arrived and the 10
                                    // minute wait ran out. For example, accepted and arrived with
                                    // arrival_time_dif at -2 charges the fee, while
                                    // arrival_time_dif at 3 does not. An unaccepted ride just
                                    // clears the session and restarts the screen.
                                    if (ride.isAccepted() && arrival_time_dif<=0 && ride.isArrived()) {
                                            Log.d("Driver_map", "----------------------with user plenty--------------------------");
                                            DatabaseCall.ClientData(ride.getUserId(), new RrsponceInterface() {
                                                @Override
                                                public void onResponce(Object... args) {
                                                    User user = (User) args[0];
                                                    Float balance = Float.parseFloat(user.getBalance());
                                                    WalletTransection walletTransection_user = new WalletTransection();
                                                    walletTransection_user.setPre_bln(user.getBalance());
                                                    DatabaseCall.getVehicalFareInfo(ride.getVehical_key_id(), new RrsponceInterface() {
                                                        @Override
                                                        public void onResponce(Object... args) {
                                                            VehicleData vehicleData = (VehicleData) args[1];
                                                            Log.d("Driver_map", "----------------------start user plenty--------------------------vehicle category fare getting successful " + vehicleData.getBasiFare());
                                                            // The customer is charged half the category's basic
                                                            // fare. For example, a basic fare of 120 charges 60,
                                                            // and a balance of 200 becomes 140.
                                                            float user_payment = Float.parseFloat(vehicleData.getBasiFare()) / 2;
                                                            Float user_balance = balance - user_payment;
                                                            walletTransection_user.setPayment(String.valueOf(user_payment));
                                                            // Helper.trimFloat shortens the new balance before
                                                            // it is stored as text.
                                                            Float bal = Helper.trimFloat(user_balance);
                                                            walletTransection_user.setPost_blnc(String.valueOf(bal));
                                                            walletTransection_user.setReason("Ride cancellation fee \n"+ride.getKey());
                                                            walletTransection_user.setDatetime(Helper.getTimeStampwihtAm());
                                                            walletTransection_user.setType_addition(false);
                                                            user.setBalance(String.valueOf(bal));
                                                            DatabaseCall.setUserBalance(user.getKey(), user.getBalance(), new RrsponceInterface() {
                                                                @Override
                                                                public void onResponce(Object... args) {
                                                                    Log.d("Driver_map", "----------------------start with  plenty--------------------------payment recieved from driver's payment ");
                                                                    DatabaseCall.setUserTransaction(user.getKey(), walletTransection_user, new RrsponceInterface() {
                                                                        @Override
                                                                        public void onResponce(Object... args) {
                                                                            Helper.showToast("Wallet transaction successful", Driver_map.this, "success");
                                                                            Log.d("Driver_map", "------------------start user plenty------------------------wallet transaction successful ");
                                                                            // The session is cleared once the customer's
                                                                            // transaction is saved, and again after the
                                                                            // driver's. A later failure in the driver's part
                                                                            // still leaves no ride in the session.
                                                                            RideSession.cancelRideModel(Driver_map.this);
                                                                            // The company's percentage is read from the local
                                                                            // database. With a fee of 60 and a commission of 25,
                                                                            // the driver is credited 60 × 75 / 100 = 45.
                                                                            int diff_pamnt = Integer.parseInt(Helper.getCompanyCommissionFromLocalDB(Driver_map.this));
                                                                            float commission_to_driver = Helper.trimFloat(user_payment * (100 - diff_pamnt) / 100.0F);
                                                                            DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                                                                                @Override
                                                                                public void onResponce(Object... args) {
                                                                                    Driver driver = (Driver) args[0];
                                                                                    WalletTransection walletTransection_drive = new WalletTransection();
                                                                                    walletTransection_drive.setType_addition(true);
                                                                                    walletTransection_drive.setDatetime(Helper.getTimeStampwihtAm());
                                                                                    walletTransection_drive.setReason("Ride cancellation fee commission \n the ride was cancelled by driver but user not come on pick up point\n Cancelled Ride key is"+ride.getKey());
                                                                                    walletTransection_drive.setPre_bln(driver.getBalance());
                                                                                    walletTransection_drive.setPayment(String.valueOf(commission_to_driver));
                                                                                    Log.d("Driver_map", "----------------------start with plenty user getting successful--------------------------driver balance is " + driver.getBalance() + "----------------ride car category " + ride.getVehical_key_id());
                                                                                    // The driver's balance is credited with the
                                                                                    // commission share. For example, 300 plus 45 becomes
                                                                                    // 345, and the transaction records both figures.
                                                                                    float balance = Float.parseFloat(driver.getBalance());
                                                                                    float bal = balance + (commission_to_driver);
                                                                                    driver.setBalance(String.valueOf(bal));
                                                                                    walletTransection_drive.setPost_blnc(driver.getBalance());
                                                                                    DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                                                                        @Override
                                                                                        public void onResponce(Object... args) {
                                                                                            Log.d("Driver_map", "----------------------start with user  plenty--------------------------payment received from driver's payment ");
                                                                                            DatabaseCall.setDriverTransaction(CurrentUser.getUserId(), walletTransection_drive, new RrsponceInterface() {
                                                                                                @Override
                                                                                                public void onResponce(Object... args) {
                                                                                                    Helper.showToast("Wallet transaction successful", Driver_map.this, "success");
                                                                                                    Log.d("Driver_map", "------------------start with user plenty------------------------wallet transaction successful ");
                                                                                                    RideSession.cancelRideModel(Driver_map.this);
                                                                                                    spotsDialo.dismiss();
                                                                                                    Driver_map.this.startActivity(new Intent(Driver_map.this, Driver_map.class));
                                                                                                    finish();
                                                                                                }

                                                                                                @Override
                                                                                                public void onError(String error) {
                                                                                                    if(spotsDialo.isShowing())
                                                                                                        spotsDialo.dismiss();
                                                                                                    Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                                                                                    Log.d("Driver_map", error + "------------------------------------------exception");
                                                                                                }
                                                                                            });
                                                                                            // Refreshes the cached profile alongside the
                                                                                            // transaction write. The restart happens in the
                                                                                            // transaction callback, not here.
                                                                                            DatabaseCall.getCurrentUserCall(Driver_map.this, CurrentUser.getUserId());
                                                                                        }

                                                                                        @Override
                                                                                        public void onError(String error) {
                                                                                            spotsDialo.dismiss();
                                                                                            Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                                                                            Log.d("Driver_map", error + "------------------------------------------exception");
                                                                                        }
                                                                                    });
                                                                                }

                                                                                @Override
                                                                                public void onError(String error) {
                                                                                    spotsDialo.dismiss();
                                                                                    Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                                                                    Log.d("Driver_map", error + "------------------------------------------------------------exception");
                                                                                }
                                                                            });
                                                                        }

                                                                        @Override
                                                                        public void onError(String error) {
                                                                            Log.d("Driver_map", error + "------------------------------------------------------------exception");
                                                                            spotsDialo.dismiss();
                                                                            Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                                                        }
                                                                    });
                                                                }

                                                                @Override
                                                                public void onError(String error) {
                                                                    Log.d("Driver_map", error + "------------------------------------------------------------exception");
                                                                    spotsDialo.dismiss();
                                                                    Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onError(String error) {
                                                            spotsDialo.dismiss();
                                                            Log.d("Driver_map", error + "------------------------------------------------------------exception");
                                                            Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError(String error) {
                                                    Log.d("Driver_map", "----------------------exception--------------------------" + error);
                                                    spotsDialo.dismiss();
                                                    Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                                }
                                            });
                                    } else {
                                        // Without a fee, the session is cleared and the screen
                                        // restarts at once.
                                        RideSession.cancelRideModel(Driver_map.this);
                                        spotsDialo.dismiss();
                                        Driver_map.this.startActivity(new Intent(Driver_map.this, Driver_map.class));
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    spotsDialo.dismiss();
                                    Helper.showToast(error, Driver_map.this, "failed");
                                }
                            });
                        }

                        @Override
                        public void onError(String error) {
                            spotsDialo.dismiss();
                            Helper.showToast(getString(R.string.went_wrong),Driver_map.this,"failed");
                        }
                    });
                }
            });
            // Showing is wrapped because it can throw if the window is no longer valid. Such an
            // exception is swallowed.
            dialog.setContentView(view);
            try {
                dialog.show();
            } catch (Exception e) {
              e.fillInStackTrace();
            }
    }

    /**
     * Splits company_pay between driver and company by the stored commission percentage and saves
     * the split as an in-city payment. For example, 500 at 20 percent gives the driver 400 and the
     * company 100. Non-numeric inputs throw NumberFormatException.
     */
    private void fillComissions(Ride ride,String company_pay) {
      DriverPayments driverPayments = new DriverPayments();
        driverPayments.setIncity(true);
      driverPayments.setDriver_key(ride.getDriverId());
      driverPayments.setUser_key(ride.getUserId());
      driverPayments.setRide_key(ride.getKey());
      double company_earning = Double.parseDouble(company_pay);
      int diff_pamnt = Integer.parseInt(Helper.getCompanyCommissionFromLocalDB(this));
      double drivers_earning = (company_earning*(100-diff_pamnt))/100;
      double to_company = (company_earning*diff_pamnt)/100;
      driverPayments.setDrivers_earning(String.valueOf(drivers_earning));
      driverPayments.setPay_to_company(String.valueOf(to_company));
      DatabaseCall.setPayment(driverPayments, new RrsponceInterface() {
          @Override
          public void onResponce(Object... args) {
              if ((Boolean) args[0]){
                  Log.d("Driver_map", "Payment commission added successfully");
              }
          }

          @Override
          public void onError(String error) {
              Log.d("Driver_map", error);
              Helper.showToast(getString(R.string.went_wrong),Driver_map.this,"failed");
          }
      });
    }


    /**
     * Charges the driver the full basic fare of the ride's category as a cancellation fee. For
     * example, a balance of 500 with a basic fare of 80 becomes 420. It then records the
     * transaction, clears the session and restarts the screen.
     */
    private void cancelWithPlenty(SpotsDialog spotsDialog,Ride ride){
        Log.d("Driver_map", "----------------------start with plenty--------------------------");
       WalletTransection walletTransection = new  WalletTransection();
       walletTransection.setDatetime(Helper.getTimeStampwihtAm());
       walletTransection.setType_addition(false);
       walletTransection.setReason("Ride cancellation fee");
        DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
            @Override
            public void onResponce(Object... args) {
                Driver driver= (Driver)args[0];
                Log.d("Driver_map", "----------------------start with plenty driver getting successful--------------------------driver balance is "+driver.getBalance()+"----------------ride car category "+ride.getVehical_key_id());
                walletTransection.setPre_bln(driver.getBalance());
                Float balance= Float.parseFloat(driver.getBalance());
                 DatabaseCall.getVehicalFareInfo(ride.getVehical_key_id(), new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... args) {
                                    VehicleData vehicleData = (VehicleData) args[1];
                                    Log.d("Driver_map", "----------------------start with  plenty--------------------------vehicle category fare getting successful "+vehicleData.getBasiFare());
                                    Float balace =balance-(Float.parseFloat(vehicleData.getBasiFare()));
                                    walletTransection.setPayment(vehicleData.getBasiFare());
                                    Float bal= Helper.trimFloat(balace);
                                    walletTransection.setPost_blnc(String.valueOf(bal));
                                    driver.setBalance(String.valueOf(bal));
                                    DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                        @Override
                                        public void onResponce(Object... args) {
                                            Log.d("Driver_map", "----------------------start with  plenty--------------------------payment recieved from driver's payment ");
                                            DatabaseCall.setDriverTransaction(CurrentUser.getUserId(), walletTransection, new RrsponceInterface() {
                                                @Override
                                                public void onResponce(Object... args) {
                                                    Helper.showToast("Wallet transaction successful", Driver_map.this, "success");
                                                    Log.d("Driver_map", "------------------start with  plenty------------------------wallet transaction successful ");
                                                    RideSession.cancelRideModel(Driver_map.this);
                                                    spotsDialog.dismiss();
                                                    Driver_map.this.startActivity(new Intent(Driver_map.this, Driver_map.class));
                                                    finish();
                                                }

                                                @Override
                                                public void onError(String error) {
                                                    spotsDialog.dismiss();
                                                    Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                                    Log.d("Driver_map", error + "------------------------------------------exception");
                                                }
                                            });
                                            DatabaseCall.getCurrentUserCall(Driver_map.this, CurrentUser.getUserId());
                                        }

                                        @Override
                                        public void onError(String error) {
                                            spotsDialog.dismiss();
                                            Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                            Log.d("Driver_map", error + "------------------------------------------exception");
                                        }
                                    });
                                }

                                @Override
                                public void onError(String error) {
                                    spotsDialog.dismiss();
                                    Log.d("Driver_map", error + "------------------------------------------------------------exception");
                                    Helper.showToast(getString(R.string.went_wrong), Driver_map.this, "failed");
                                }
                            });
            }

            @Override
            public void onError(String error) {
                spotsDialog.dismiss();
                Helper.showToast(getString(R.string.went_wrong),Driver_map.this,"failed");
                Log.d("Driver_map", error + "------------------------------------------------------------exception");
            }
        });
    }
    /**
     * Binds the customer-details card views once, so showCustomerDetails can fill them on each
     * fix.
     */
    private void initDriverCard(){
        cardView_driver_details = findViewById(R.id.card_user_details_id);
        textView_name=findViewById(R.id.driver_map_customer_name);
        imageView_msg=findViewById(R.id.driver_map_msg_button_imgview);
        imageView_call=findViewById(R.id.driver_map_call_button_imgview);
        imageView_pic=findViewById(R.id.driver_map_customer_pic);
        textView_p=findViewById(R.id.driver_map_customer_pickup_add_tv_id);
        textView_d=findViewById(R.id.driver_map_customer_drop_off_tv_id);
        textView_dur=findViewById(R.id.driver_map_customer_route_distance_tv_id);
        textView_category=findViewById(R.id.driver_map_category);
    }
    /**
     * Each response builds a new adapter with this activity as listener, so tapping a card calls
     * click with its position. The request count label is updated every time.
     */
    private void getRideRequests() {
        DatabaseCall.getRideRequest(this, new RrsponceInterface() {
            @Override
            public void onResponce(Object... args) {
                rideArrayList = (ArrayList<Ride>) args[0];
                adopter = new RecycleAdopter(Driver_map.this, rideArrayList, Driver_map.this);
                recyclerView.setAdapter(adopter);
                textView_ride_counts.setText(String.valueOf(rideArrayList.size()));
                if(rideArrayList.size()>0) {
                    // An alert fires only when the list grew since the last response. For example,
                    // a stored count of 2 and a new size of 3 plays the sound and posts a
                    // notification, while a drop to 1 stays silent. The stored count is updated
                    // either way.
                    if (Helper.getListSize(Driver_map.this)<rideArrayList.size()) {
                        playsound();
                        createNotificationChannel(NOTIFICATION_CHANNEL_ID);
                        // The same layout serves as both the collapsed and expanded notification
                        // view.
                        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.ride_notification_layout);
                        RemoteViews remoteViewsBig = new RemoteViews(getPackageName(), R.layout.ride_notification_layout);
                        //Intent to pending intent
                        PendingIntent pendingIntent;
                        Intent intent = new Intent(Driver_map.this, Driver_map.class);
                        // From API 23 the PendingIntent is marked immutable. Android 12 and later
                        // require a mutability flag on every PendingIntent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            pendingIntent = PendingIntent.getActivity(Driver_map.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            pendingIntent = PendingIntent.getActivity(Driver_map.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                        Notification notification = new NotificationCompat.Builder(Driver_map.this, NOTIFICATION_CHANNEL_ID)
                                .setSmallIcon(R.drawable.notification_icon)
                                .setContentIntent(pendingIntent)
                                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                                .setCustomContentView(remoteViews)
                                .setColor(getResources().getColor(R.color.purple_200))
                                .setCustomBigContentView(remoteViewsBig)
                                .build();
                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                        // The id is the list size, so going from 3 to 4 posts a second
                        // notification. Reaching 3 again later replaces the one posted with id 3.
                        notificationManager.notify(rideArrayList.size(), notification);
                    }
                }
                Helper.setListSize(Driver_map.this,rideArrayList.size());
            }

            @Override
            public void onError(String error) {
                Helper.showToast(error, Driver_map.this, "failed");
            }
        });
    }

    /**
     * Looks for not-yet-accepted city-to-city rides. When args[1] is true, it posts a city-to-city
     * notification, which also restarts this screen through notification.
     */
    private void terminalRideRequest(){
        DatabaseCall.getTerminalNotAcceptedRides(true,this, new RrsponceInterface() {
            @Override
            public void onResponce(Object... args) {
                if ((Boolean)args[1]) {
                    createNotificationChannel("city_to_city");
                    notification("Click to see more details","city_to_city","OutOfCity ride");
                }
            }

            @Override
            public void onError(String error) {
                Helper.showToast(getString(R.string.went_wrong),Driver_map.this,"failed");
            }
        });
    }
    /**
     * Needs currentLocation and ride_request. It reverse-geocodes the current fix, and on success
     * restarts the fused updates (click stops them) and draws the route between the driver and the
     * pickup. The returned address is not used.
     */
    private void rideInProgress(){
      LatLng driver_location_change= new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        LatLng  old_driver_location = new LatLng(Float.parseFloat(ride_request.getPickup_latitude()), Float.parseFloat(ride_request.getPickup_longitude()));
                button_stop_start.setVisibility(View.VISIBLE);
                try {
                   Helper.encodFromltloToAddress(this, driver_location_change, new RrsponceInterface() {
                       @Override
                       public void onResponce(Object... args) {
                       startLocationUpdates();
                           alternateRetrofite(driver_location_change,old_driver_location);
                       }
                       @Override
                       public void onError(String error) {
                           Helper.showToast(error,Driver_map.this,"failed");
                       }
                   });
                }catch (Exception e){
                    e.printStackTrace();
                }
    }

  /**
   * Offers navigation to latLng or a second action. The second button dials the customer only when
   * its label reads call in any case. During a trip its label becomes Cancel and tapping it just
   * closes the dialog.
   */
  final void  NeedNavigation(LatLng latLng) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_navigation, null);
        TextView btn_helpline = view.findViewById(R.id.helpline_btn_id);
        TextView btn_navigate = view.findViewById(R.id.navigate_btn_id);
        ImageButton img_cancel = view.findViewById(R.id.img_btn_clos);
        if (ride_request.isInProgress()) {
            btn_helpline.setText("Cancel");
        }
        img_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_navigate.setOnClickListener(v -> {

            // The google.navigation URI opens turn-by-turn directions. It first tries the Google
            // Maps app, then any app that handles the URI, and shows install advice if neither
            // exists.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            try {
                startActivity(mapIntent);
            } catch (ActivityNotFoundException ex) {
                try {
                    Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(unrestrictedIntent);
                } catch (ActivityNotFoundException innerEx) {
                    Helper.showToast(innerEx.getMessage().toString(),this,"failed");
                    Toast.makeText(this, "Please install Google Map for navigation", Toast.LENGTH_LONG).show();
                }
            }
            new Handler().postDelayed(dialog::dismiss, 100);
        });
        btn_helpline.setOnClickListener(v -> {
            if (btn_helpline.getText().toString().equalsIgnoreCase("call")) {
                Helper.callUs(this,user.getPhone());
            }
            new Handler().postDelayed(dialog::dismiss, 100);
        });
        dialog.setContentView(view);
        dialog.show();
    }
    /**
     * Makes no network call. It redraws the markers and sets the button state from ride_request,
     * so ride_request must be set whenever the map is ready. Before the map is ready, the whole
     * call does nothing.
     */
    private void alternateRetrofite(LatLng latlngLocation , LatLng ltlng_old_location ){
        if (gmp!=null ){
            // Clearing first removes the previous fix's markers, so each call leaves only the two
            // end markers and the moving one.
            gmp.clear();
            gmp.addMarker(new MarkerOptions().position(ltlng_old_location).icon(BitmapDescriptorFactory.fromResource(R.drawable.current_location)));
           gmp.addMarker(new MarkerOptions().position(latlngLocation).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current)));
            // The moving marker starts at the previous target in driver_old_loc, and moveDriver
            // animates it toward the new point.
            Marker marker = gmp.addMarker(new MarkerOptions().position(driver_old_loc).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current)));
            if (driver_old_loc!=latlngLocation){
                moveDriver(marker,latlngLocation);
            }
          if (ride_request.isAccepted()){
              button_stop_start.setVisibility(View.VISIBLE);
              if (ride_request.isInProgress()){
                  button_stop_start.setText(getString(R.string.stop));
                  button_stop_start.setBackgroundColor(getResources().getColor(R.color.red));
                  button_cancel_ride.setClickable(false);
                  button_cancel_ride.setFocusable(false);
                  button_cancel_ride.setAlpha(0.5f);
                  // -1 marks the wait as over, so a cancel while in progress meets the at-most-0
                  // part of the fee rule in cancelRide.
                  arrival_time_dif = -1f;

                  textView_arrived_timer.setVisibility(View.GONE);

              } else {
                  // Under 1, as returned by Helper.CalculationByDistance, counts as at the pickup.
                  // For example, 0.4 shows Arrived, while 2.3 hides the cancel button and turns
                  // the main button into Cancel.
                  distance = (float) Helper.CalculationByDistance(latlngLocation, ltlng_old_location);
                  if (distance<1) {
                      button_stop_start.setText(getString(R.string.arrived));
                      button_stop_start.setBackgroundColor(getResources().getColor(R.color.yellow));
                      // Once arrived, the cancel button waits out 10 minutes. Arrival 4 minutes
                      // ago gives 6, so cancel stays disabled and the countdown shows. Arrival 12
                      // minutes ago gives -2, so cancel is enabled and the timer is hidden.
                      if (ride_request.isArrived()){
                          button_stop_start.setText(getString(R.string.start));
                          button_stop_start.setBackgroundColor(getResources().getColor(R.color.green));
                          try {
                             // minutes left of the 10 minute wait before the ride may be cancelled
                             arrival_time_dif = 10 - (Float.valueOf(Helper.getTimeDifference(RideSession.getArrivalTime(this), Helper.getTimeStampwihtAm())));
                             textView_arrived_timer.setText("you can cancel this ride after " + arrival_time_dif + " min");
                              Log.d("Driver_map", "arrival time difference with 10 minus is  -----------------------------------------------" + (arrival_time_dif) + "------------------pre time was " + RideSession.getArrivalTime(this ) + "---------------not time is " + Helper.getTimeStampwihtAm());
                              if (arrival_time_dif > 0){
                                  button_cancel_ride.setClickable(false);
                                  button_cancel_ride.setFocusable(false);
                                  button_cancel_ride.setAlpha(0.5f);
                              } else {
                                  button_cancel_ride.setClickable(true);
                                  button_cancel_ride.setFocusable(true);
                                  button_cancel_ride.setAlpha(1f);
                                  textView_arrived_timer.setVisibility(View.GONE);
                              }
                          }catch (Exception e){
                              button_cancel_ride.setClickable(true);
                              button_cancel_ride.setAlpha(1f);
                              e.fillInStackTrace();
                          }
                      }
                  }else {
                      // Away from the pickup, the separate cancel button is hidden. The main
                      // button's Cancel label then routes to cancelRide.
                      button_cancel_ride.setVisibility(View.GONE);
                      button_stop_start.setText(getString(R.string.cancel));
                      button_stop_start.setBackgroundColor(getResources().getColor(R.color.red));
                  }
              }
              button_stop_start.setTextColor(getResources().getColor(R.color.white));
          }
        }
    }

    /**
     * Writes the new status to the driver record, then starts or stops the location service to
     * match, but only after the write succeeds.
     */
    private void makeMeOnline(String status) {
        DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
            @Override
            public void onResponce(Object... args) {
                Driver driver = (Driver)args[0];
                driver.setOnline(status); // for driver availability update
                if (status.equals(getString(R.string.offline))){
                    // "0" means no online start was recorded. Otherwise the session length is
                    // added to the stored total. For example, 120 plus a 30 minute session gives
                    // 150. A missing stored total starts from the session length alone.
                    if (!CurrentUser.getOnlineTime(Driver_map.this).equals("0")){
                        double difference = Helper.getTimeDifference(CurrentUser.getOnlineTime(Driver_map.this),Helper.getTimeForRide());
                        double total_time;
                        if (driver.getOnlineTime()!=null) {
                            total_time = Double.parseDouble(driver.getOnlineTime()) + difference;
                        } else {
                            total_time=difference;
                        }
                        driver.setOnlineTime(String.valueOf(Helper.trimDouble(total_time)));
                    }
                    view_online_offline.setVisibility(View.VISIBLE);
                    // Clears the recorded start, so the next going-online records a fresh one.
                    CurrentUser.setOnlineTime(Driver_map.this,null);
                } else {
                    view_online_offline.setVisibility(View.GONE);
                }
                DatabaseCall.setDriver(driver, new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... args) {
                        // Offline stops the service's updates. Online first checks the fine
                        // permission, then starts updates, records the session start and reloads
                        // requests.
                        if (status.equals(getString(R.string.offline))) {
                            mService.removeLocationUpdates();
                        } else {
                            if (!checkPermissions()){
                                requestPermissions();
                            } else {
                                mService.requestLocationUpdates();
                                CurrentUser.setOnlineTime(Driver_map.this,Helper.getTimeForRide());
                                getRideRequests();
                            }
                        }
                        // Refreshes the cached profile, so CurrentUser.getOnline matches what was
                        // just written.
                        DatabaseCall.getCurrentUserCall(Driver_map.this,driver.getKey());
                    }

                    @Override
                    public void onError(String error) {
                        Log.d("Driver_map", error);
                        Helper.showToast(error,Driver_map.this,"failed");
                    }
                });
            }

            @Override
            public void onError(String error) {
                Log.d("Driver_map", error);
            }
        });


    }

    /**
     * Channels exist only from API 26. Creating a channel whose id already exists updates its name
     * and importance instead of adding a new one.
     */
    private void createNotificationChannel(String channel_id) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "Notification Name";
            int channelImportance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channel_id, channelName, channelImportance);
            NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    // Shows a notification, clears the ride session and restarts this screen.
    private void notification(String message, String channel_id, String title) {
        // The id is fixed at 1, so each new alert replaces the previous one.
        createNotificationChannel(channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channel_id);
        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setColor(getResources().getColor(R.color.purple_200));
        // City-to-city alerts open that screen, and all others reopen this one.
        Intent intent = channel_id.equalsIgnoreCase("city_to_city")
                ? new Intent(this, CitytoCityRideActivity.class)
                : new Intent(this, Driver_map.class);
        // The back stack is built with Driver_map's declared parents, so Back from the opened
        // screen returns through them.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(Driver_map.class);
        stackBuilder.addNextIntent(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, builder.build());
        RideSession.cancelRideModel(this);
        startActivity(new Intent(this, Driver_map.class));
        finish();
    }

    /**
     * Shows the balance cached in CurrentUser, which getCurrentUserCall refreshes elsewhere.
     */
    private void updateBalance(){
        textView_balance.setText(CurrentUser.getBalance(this));
    }

    /**
     * Returns early when neither fine nor coarse location is granted, after asking for fine
     * location. On success it stores the last fix, which may be null. It then asks the map
     * fragment for the map again, which re-runs onMapReady.
     */
    private void fetchLastLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            Log.d("ftch lcn", "-=-=-===-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-= fetchLastLocation  working in condition");
            return;
        }else{
            Log.d("Driver_map", "-----------------------------------------Fetching location fine, 463");
        }

        Task<Location> task = LocationServices.getFusedLocationProviderClient(this).getLastLocation();
        task.addOnSuccessListener(location -> {
            Log.d("Driver_map", "-----------------------------------------Fetching location fine, 506 ");
            // Places is initialised on every successful fetch, before the map is requested.
            Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mpv);
           currentLocation = location;
            supportMapFragment.getMapAsync(Driver_map.this);
            Log.d("Driver_map", "lcoation gettttt");
        });
    }
    /**
     * Fetches right away when fine location is already granted. Otherwise the request's result
     * arrives in onRequestPermissionsResult, which fetches on grant.
     */
    private void getLocationPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Log.d("Driver_map", "-----------------------------------------getLocationPermission working in if, 493");
            isPermesionGranted = true;
            fetchLastLocation();
        } else {
            Log.d("Driver_map", "-----------------------------------------getLocationPermission working in else, 496");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }
    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    /**
     * Clears the map, applies the raw style and marks the driver's fix. A null fix leaves the map
     * empty and the camera where it was.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        gmp=googleMap;
        gmp.clear();
        gmp.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
        if (currentLocation != null) {
            // Published as static values on CurrentUser so other code can read the last map
            // position.
            CurrentUser.CURRENT_LATITUDE=currentLocation.getLatitude();
            CurrentUser.CURRENT_LONGITUDE=currentLocation.getLongitude();
            LatLng sydney = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions().position(sydney);
            markerOptions.title(CurrentUser.getName(this));
            markerOptions.position(sydney);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_cu));
            markerOptions.anchor(0.5f, 0.5f);
            gmp.addMarker(markerOptions);
            // The first move uses zoom 15 and tilt 50. When a ride exists, a second move follows
            // and replaces it: zoom 17 in progress, 16 accepted, 20 not accepted, each with tilt
            // 10.
            CameraPosition cameraPosition = new CameraPosition(sydney, 15, 50, 0);
            gmp.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            if (ride_request!=null){
                if (ride_request.isAccepted()) {
                    if (ride_request.isInProgress()) {
                        CameraPosition cameraPosition_ride = new CameraPosition(sydney, 17, 10, 0);
                        gmp.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition_ride));
                    } else {
                        CameraPosition cameraPosition_ride = new CameraPosition(sydney, 16, 10, 0);
                        gmp.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition_ride));
                    }
                } else {
                    CameraPosition cameraPosition_ride = new CameraPosition(sydney, 20, 10, 0);
                    gmp.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition_ride));
                }
            }
            if (Driver_map.currentLocation != null) {
                Helper.isUserAvailable();
            }
        }
    }

    @Override
    public void click(int position) {
        new Handler().postDelayed(() -> {
            if (Driver_map.mediaPlayer.isPlaying()){
                Driver_map.mediaPlayer.stop();
            }
        },300);
        // rideInProgress restarts the updates once the accept succeeds and the fix is
        // reverse-geocoded.
        stopLocationUpdates();
        button_stop_start.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        // position indexes rideArrayList, the list last handed to the adapter.
        ride_request=rideArrayList.get(position);
        DatabaseCall.ClientData(ride_request.getUserId(), new RrsponceInterface() {
            @Override
            public void onResponce(Object... args) {
                user = (User) args[0];
            }
            @Override
            public void onError(String error) {
                Helper.showToast(getString(R.string.went_wrong),Driver_map.this,"failed");
            }
        });
        if (Helper.isInternetAvailable(this)) {
            if (Helper.isUserAvailable()) {
                // Clears any completed-ride marker left by the last trip before a new ride starts.
                RideSession.setRideCompleted(null,this);
                ride_request.setAccepted(true);
                ride_request.setDriverId(CurrentUser.getUserId());
                DatabaseCall.acceptRideRequest(ride_request, new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... args) {
                        RideSession.setRideModel(Driver_map.this, ride_request);
                        rideInProgress();
                        LatLng latLng = new LatLng(Double.parseDouble(ride_request.getPickup_latitude()),Double.parseDouble(ride_request.getPickup_longitude()));
                        NeedNavigation(latLng);
                    }
                    @Override
                    public void onError(String error) {
                        Helper.showToast(error, Driver_map.this, "failed");
                    }
                });
            }else {
                Helper.showToast(getString(R.string.went_wrong),this,"failed");
            }
        } else {
            Helper.showToast(getString(R.string.went_wrong),this,"failed");
        }
    }

    @Override
    public void longClick(int position) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
    }

    /**
     * Static, so a fix survives the screen's self-restarts. It is null until the first fix, and
     * several methods read it without a check.
     */
    public static Location currentLocation;


    /**
     * True only when both Play Services and GPS are available. Each check shows its own dialog as
     * a side effect when it fails.
     */
    private boolean checkMapServices() {
        if (isServicesOK()) {
            if (isGPSEnabled()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A resolvable Play Services problem shows the standard fix-it dialog, while other failures
     * show a toast. Both cases return false.
     */
    public boolean isServicesOK() {
        Log.d("Driver_map", "-=-=-===-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=sServicesOK: checking google services version");
        int available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (available == ConnectionResult.SUCCESS) {


            Log.d("Driver_map", "-=-=-===-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=isServicesOK: Google Play Services is working");
            return true;


        } else if (GoogleApiAvailability.getInstance().isUserResolvableError(available)) {
            Log.d("Driver_map", "-=-=-===-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=isServicesOK: an error came but we can fix it");
            Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(this, available, ERROR_DIALOG_REQUEST);
            dialog.show();
        } else Helper.showToast(getString(R.string.went_wrong), this, "failed");
        return false;
    }

    /**
     * When GPS is off, the enable-GPS prompt is shown and false is returned.
     */
    public boolean isGPSEnabled() {
        final LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
            Log.d("gps not", "-=-=-===-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-= GPS  not working");
            return false;
        }
        Log.d("gps", "-=-=-===-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-= GPS  working fine");
        return true;
    }

    /**
     * The dialog cannot be dismissed and has only a Yes button, so the only way out is the
     * location settings screen.
     */
    private void buildAlertMessageNoGps() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This application requires GPS to work properly, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, id) -> {
                    Intent enableGpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(enableGpsIntent, PERMISSIONS_REQUEST_ENABLE_GPS);
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Any result, not just the return from GPS settings, starts another Driver_map on top. This
     * instance is not finished.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Driver_map", "onActivityResult: called.");
        startActivity(new Intent(this, Driver_map.class));
    }


    /**
     * Asks the directions service for the driving route between the two "lat,lng" points, then
     * prices the trip and moves to the fare screen. The loading dialog covers the whole request.
     */
    private void retrofitCallEndOfRide(String start, String dest) {
        SpotsDialog spotsDialog = Helper.showLoadingDialog(this);
        spotsDialog.show();
        api.getDirection("driving", "less_driving", start, dest, getString(R.string.google_maps_key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ResultMy>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ResultMy result) {
                spotsDialog.dismiss();
                if (gmp!=null) {
                    gmp.clear();
                }
                ArrayList<LatLng> latLngArrayList = new ArrayList<>();
                LatLng latLng;
                try {
                       // An empty routes list throws here. The catch below handles it by showing
                       // the informative toast.
                       List<LegsMy> legs = new ArrayList<>(result.getRoutes().get(0).getLegs());
                       if (result.getRoutes().size() > 0) {
                          RouteMy route = result.getRoutes().get(0);
                          if (route.getLegs().size() > 0) {
                          List<StepsMy> steps = route.getLegs().get(0).getSteps();
                          // For each step, the route points are its start, the points decoded from
                          // its polyline and its end, in that order. latLngList holds only the
                          // last step's decoded points afterwards.
                          for (int i = 0; i < steps.size(); i++) {
                             StepsMy step = steps.get(i);
                             //add starting point
                                LocationsMy startLocation = step.getStart_location();
                                latLng = new LatLng(startLocation.getLat(), startLocation.getLng());
                                latLngArrayList.add(latLng);
                             //add polyline steps between two locations
                                String polyline = step.getPolyline().getPoints();
                                latLngList = Helper.decodePoly(polyline);
                                latLngArrayList.addAll(latLngList);
                             //add ending point
                                LocationsMy endLocation = step.getEnd_location();
                                latLng = new LatLng(endLocation.getLat(), endLocation.getLng());
                                latLngArrayList.add(latLng);
                            }
                         }
                      }
                      if (latLngArrayList.size() > 0) {
                         PolylineOptions polylineOptions = new PolylineOptions().width(7).color(Color.YELLOW);
                         for (int i = 0; i < latLngArrayList.size(); i++) {
                             polylineOptions.add(latLngArrayList.get(i));
                        }
                        // The directions service reports leg distance in metres and duration in
                        // seconds. For example, 5230 m becomes 5.23 km.
                        float myDistance = legs.get(0).getDistance().getValue();
                        float myduration = legs.get(0).getDuration().getValue();
                        distance = myDistance / 1000;
                        duration = myduration / 60;
                          // The service's travel time is replaced with the minutes between the
                          // stored pick time and now, so the fare uses the real trip time.
                          duration = Helper.getTimeDifference(CurrentUser.getPickTime(Driver_map.this),Helper.getTimeForRide());
                         distance =Helper.trimFloat(distance);
                         duration=Helper.trimFloat(duration);
                         ride_request.setDistance(String.valueOf(distance));
                         ride_request.setDuration(String.valueOf(duration));
                        // This clears the session, starts a new screen and finishes this one. The
                        // fare lookup below still runs in this instance's callbacks with its own
                        // ride_request.
                        notification("Your ride completed successfully","complete","Ride completed");
                        DatabaseCall.getVehicalFareInfo(ride_request.getVehical_key_id(), new RrsponceInterface() {
                            @Override
                            public void onResponce(Object... args) {
                                if ((Boolean)args[0]) {
                                    VehicleData vehicleData = (VehicleData) args[1];
                                    float mnt_fare = Float.parseFloat(vehicleData.getTimeFare());
                                    float dis_fare = Float.parseFloat(vehicleData.getDisFare());
                                    float basic_fare = Float.parseFloat(vehicleData.getBasiFare());
                                    float t_dis_fare =  distance * dis_fare;
                                    float t_mnt_fare = duration * mnt_fare;
                                    // The fare is basic fare plus distance times distance rate
                                    // plus minutes times time rate, rounded. For example, 50 +
                                    // 5.23 × 20 + 12 × 3 = 50 + 104.6 + 36 = 190.6, which rounds
                                    // to 191.
                                    int fare = Math.round(t_dis_fare + t_mnt_fare + basic_fare);
                                     ride_request.setPrice(String.valueOf(fare));
                                    // The completed ride is saved first. The live ride is deleted
                                    // only after that succeeds, and only then is the session
                                    // marked completed and the fare screen opened.
                                    DatabaseCall.setRideCompleted(ride_request, new RrsponceInterface() {
                                        @Override
                                        public void onResponce(Object... args) {
                                            DatabaseCall.deleteRide(ride_request.getKey(), new RrsponceInterface() {
                                                @Override
                                                public void onResponce(Object... args) {
                                                    RideSession.setRideCompleted(ride_request.getKey(),Driver_map.this);
                                                    Intent intent = new Intent(Driver_map.this, FareActivity.class);
                                                    intent.putExtra("user_id",ride_request.getUserId());
                                                    // The fare screen gets the full ride as JSON, plus
                                                    // each fare part trimmed separately, so it can show
                                                    // the breakdown.
                                                    intent.putExtra("comp_ride", new Gson().toJson(ride_request));
                                                    intent.putExtra("dis", String.valueOf(Helper.trimFloat(t_dis_fare)));
                                                    intent.putExtra("mnt", String.valueOf(Helper.trimFloat(t_mnt_fare)));
                                                    intent.putExtra("basic", String.valueOf(Helper.trimFloat(basic_fare)));
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                                @Override
                                                public void onError(String error) {
                                                    Helper.showToast(error,Driver_map.this,"failed");
                                                }
                                            });
                                        }
                                        @Override
                                        public void onError(String error) {
                                            Helper.showToast(error,Driver_map.this,"failed");
                                        }
                                    });
                                }
                            }
                            @Override
                            public void onError(String error) {
                                Helper.showToast(error,Driver_map.this,"failed");
                            }
                        });
                    }
                }catch (Exception e){
                  Helper.showToast("SampleRide is not available on this route",Driver_map.this,"informative");
                }

            }

            @Override
            public void onError(Throwable e) {
                spotsDialog.dismiss();
                Log.e("Driver_map", "onError: ", e);
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
                        Driver_map.this);
                alertBuilder.setMessage("end of ride  " + e.getMessage());
                alertBuilder.show();
               Helper.showToast(e.getMessage(),Driver_map.this,"failed");
            }
        });
    }


    /**
     * Sets or clears only the given bits in the window flags. With on, flags become flags OR bits.
     * With off, flags AND NOT bits clears just those bits and leaves the rest as they were.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Plays the request alert and stops it after 20 s. A tap on a request stops it sooner through
     * click.
     */
    private void playsound(){
        // The player of an earlier request is let go before a new one plays
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer =MediaPlayer.create(this,R.raw.notificatio);
        mediaPlayer.start();
        new Handler().postDelayed(()->{
            mediaPlayer.stop();
        },20000);
    }
    /**
     * Fills the customer card when a ride is held, or hides the card and the navigation button
     * otherwise. An empty drop-off shows As per customer, and a distance of "0" shows nothing.
     */
    private void showCustomerDetails(String pickup ,String dropoff, String drist, String category){
        if (ride_request!=null) {
            cardView_driver_details.setVisibility(View.VISIBLE);
            imageButton_navigation.setVisibility(View.VISIBLE);
               if (dropoff.equalsIgnoreCase("")){
                   textView_d.setText("As per customer");
               } else {
                   textView_d.setText(dropoff);
               }
            if (drist.equalsIgnoreCase("0")){
                textView_dur.setText("");
            } else {
                textView_dur.setText(drist + " km");
            }
            textView_p.setText(pickup);
            // Maps the category codes "0" to "5" to their display labels. Any other code leaves
            // the label from the previous ride.
            switch (category){
                case "0":
                    textView_category.setText("E mini");
                    break;
                case "1":
                    textView_category.setText("E Go");
                    break;
                case "2":
                    textView_category.setText("E Auto");
                    break;
                case "3":
                    textView_category.setText("E Bike");
                    break;
                case "4":
                    textView_category.setText("Executive");
                    break;
                case "5":
                    textView_category.setText("Premium");
                    break;
            }
            // The customer is fetched on each call. The call, message and picture handlers are
            // re-bound each time, so they use the newest user.
            DatabaseCall.ClientData(ride_request.getUserId(), new RrsponceInterface() {
                @Override
                public void onResponce(Object... args) {
                    user = (User) args[0];
                    textView_name.setText(user.getName());
                    if (user.getPicture()!=null) {
                        Glide.with(Driver_map.this)
                                .load(user.getPicture())
                                .placeholder(R.drawable.ic_baseline_person_24)
                                .into(imageView_pic);
                    }
                    imageView_call.setOnClickListener(v ->{
                        Helper.callUs(Driver_map.this,user.getPhone());
                    });
                    imageView_msg.setOnClickListener(v->{
                        Helper.smsUs(Driver_map.this,user.getPhone());
                    });
                    imageView_pic.setOnClickListener(v->{
                        if (user.getPicture()!=null) {
                            startActivity(new Intent(Driver_map.this, FullScreenImageActivity.class).putExtra("pic", user.getPicture()));
                        }
                    });
                }
                @Override
                public void onError(String error) {
                    Helper.showToast(error,Driver_map.this,"failed");
                }
            });
        } else {
            cardView_driver_details.setVisibility(View.GONE);
            imageButton_navigation.setVisibility(View.GONE);
            }
    }
    /**
     * Schedules a marker animation from driver_old_loc toward the new point after a 2 s delay. The
     * stored previous point is updated right away, so the next redraw starts its marker there.
     */
    private void moveDriver(Marker marker, LatLng ltlng_old_location) {
        index = 0;
        next = -1;
        PolygonOptions rectOptions = new PolygonOptions()
                .add(driver_old_loc, ltlng_old_location);
        rectOptions.fillColor(getColor(R.color.purple_200));
        rectOptions.strokeColor(getColor(R.color.purple_200));
        handler = new Handler();
        Runnable runnable = () -> {

            if (index < rectOptions.getPoints().size()) {
                next = index + 1;
                start = rectOptions.getPoints().get(index);
                end = rectOptions.getPoints().get(next);
            }
            start = driver_old_loc;
            end = ltlng_old_location;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            Helper.CalculationByDistanceWithResponceCallBack(start, end, new RrsponceInterface() {
                @Override
                public void onResponce(Object... args) {
                    // Helper's callback returns the duration in args[0] as a double, which is used
                    // as milliseconds. For example, 1500.0 gives a 1.5 s animation.
                    valueAnimator.setDuration((long) (double) args[0]);
                    valueAnimator.addUpdateListener(v -> {
                        float fraction = Float.parseFloat(String.valueOf(v.getAnimatedValue()));
                        // Helper.getDroneLatLng places the marker along the way by fraction, 0 at
                        // start and 1 at end. The camera follows each frame at zoom 16.5.
                        LatLng positetion = Helper.getDroneLatLng(start, end, fraction);
                        marker.setPosition(positetion);
                        gmp.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(positetion).zoom(16.5f).build()));
                    });
                    valueAnimator.start();
                }
                @Override
                public void onError(String error) {
                }
            });
        };
        handler.postDelayed(runnable, 2000);
        driver_old_loc = ltlng_old_location;
    }

    /**
     * Unregisters the receiver and closes every dialog this screen tracks, so none remains
     * attached to a window that is going away.
     */
    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        if (alertDialog_navigation!=null){
            alertDialog_navigation.dismiss();
        }
        if (DatabaseCall.alertDialog_kindly_register!=null){
            DatabaseCall.alertDialog_kindly_register.dismiss();
        }
        if (dialog!=null ){
            dialog.dismiss();
        }
        if (spotsDialo!=null){
            spotsDialo.dismiss();
        }
        super.onPause();
    }
    /**
     * Returns the current state of the permissions needed.
     * */
    private boolean checkPermissions() {
        // Only fine location counts. A device that grants coarse location alone returns false
        // here, although fetchLastLocation and startLocationUpdates accept coarse.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both paths ask under REQUEST_PERMISSIONS_REQUEST_CODE, so a grant starts the location
     * service's updates in onRequestPermissionsResult.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i("Driver_map", "Displaying permission rationale to provide additional context.");
            Snackbar.make(
                    findViewById(android.R.id.content),
                    R.string.permission_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, view -> {
                        // Request permission
                        ActivityCompat.requestPermissions(Driver_map.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                REQUEST_PERMISSIONS_REQUEST_CODE);
                    })
                    .show();
        } else {
            Log.i("Driver_map", "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(Driver_map.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("Driver_map", "onRequestPermissionResult");

        // Only the two request codes below are acted on. Results for any other code are ignored.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i("Driver_map", "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                mService.requestLocationUpdates();
            } else {
                // Permission denied.
                Snackbar.make(
                        findViewById(android.R.id.content),
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, view -> {
                            // Build intent that displays the App settings screen.
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The settings link opens this app's own details page, where the
                            // driver can grant location by hand.
                            Uri uri = Uri.fromParts("package",
                                    "com.alsalia.exactmoverdriver", null);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        })
                        .show();
            }
        }else if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // A grant under this code marks permission as held and fetches the last fix, which in
            // turn loads the map.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i("Driver_map", "User interaction was cancelled location permission 1687.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                isPermesionGranted = true;
                fetchLastLocation();
            } else {
                // Permission denied.
                Snackbar.make(
                        findViewById(android.R.id.content),
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, view -> {
                            // Build intent that displays the App settings screen.
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package",
                                    "com.alsalia.exactmoverdriver", null);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        })
                        .show();
            }
        }
    }


    /**
     * fusedLocationProviderClient is null when the map services check failed, in which case there
     * is nothing to stop.
     */
    private void stopLocationUpdates() {
        if (locationCallback != null && fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }
    /**
     * Needs fine or coarse location and a built client. Fixes arrive on the main looper, so
     * locationCallback runs on the UI thread and can touch views directly.
     */
    private void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (fusedLocationProviderClient != null && locationCallback != null) {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Records the driver's current city, stops fused updates, unbinds the location service and
     * drops the preference listener. The service is bound again in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d("Driver_map", "On stop started...");
        try {
            if (currentLocation != null) {
                Helper.encodFromltloToAddress(this, new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... args) {
                        // The geocoder's args[1] carries the city name, which is written to the
                        // driver record.
                        String city = (String) args[1];
                        DatabaseCall.setDriverCity(CurrentUser.getUserId(), city);
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopLocationUpdates();
        // Only unbinds when a connection was made, since unbinding an unbound connection throws.
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
        PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(this);
    }


    /**
     * Skipped while a ride is held. Otherwise the driver goes offline and the time spent online is
     * added to the stored total. Without a connection, the time is kept locally instead.
     */
    @Override
    protected void onDestroy() {
        if (ride_request==null) {
            if (Helper.isInternetAvailable(this)) {
                DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... args) {
                        Driver driver = (Driver) args[0];
                        driver.setOnline(getString(R.string.offline));
                        // Same accumulation as in makeMeOnline. For example, a stored total of 90
                        // plus a 20 minute session saves 110, and the local start time is then
                        // cleared.
                        if (!CurrentUser.getOnlineTime(Driver_map.this).equals("0")) {
                            double difference = Helper.getTimeDifference(CurrentUser.getOnlineTime(Driver_map.this), Helper.getTimeForRide());
                            double total_time;
                            if (driver.getOnlineTime() != null) {
                                total_time = Double.parseDouble(driver.getOnlineTime()) + difference;
                            } else {
                                total_time = difference;
                            }
                            driver.setOnlineTime(String.valueOf(Helper.trimDouble(total_time)));
                            CurrentUser.setOnlineTime(Driver_map.this, null);
                        }
                        DatabaseCall.setDriver(driver, new RrsponceInterface() {
                            @Override
                            public void onResponce(Object... args) {
                                DatabaseCall.getCurrentUserCall(Driver_map.this, driver.getKey());
                                mService.removeLocationUpdates();
                            }

                            @Override
                            public void onError(String error) {
                                Log.d("Driver_map", error);
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        Log.d("Driver_map", error);
                    }
                });
            } else {
                // Offline, the session length is added to the locally stored duration. For
                // example, 40 plus a 15 minute session stores 55.
                Log.d("Driver_map", "\ndd\ndd\ndd\nds\n destroy activity before if" + CurrentUser.getOnlineTime(this));
                if (!CurrentUser.getOnlineTime(this).equals("0")) {
                    double diff = Helper.getTimeDifference(CurrentUser.getOnlineTime(this), Helper.getTimeForRide());
                    Helper.setDriverOnlineDuration(this, String.valueOf(Helper.trimDouble(diff + Double.parseDouble(Helper.getDriverOnlineDuration(this)))));
                    Log.d("Driver_map", "\ndd\ndd\ndd\nds\n destroy activity duration" + Helper.getDriverOnlineDuration(this));
                }
            }
        } else {
            Log.d("Driver_map", "\n\n\n\n\n\n driver map on destroy else part");
        }
        super.onDestroy();
    }

    /**
     * Fills the drawer header from CurrentUser: rating, name and picture. Tapping the picture
     * opens it full screen only when a picture is stored.
     */
    private void updateDrowerLayout(){
        View view=navigationView.getHeaderView(0);
        ImageView img_pro=view.findViewById(R.id.deriver_profile_img_id);
        TextView nmae_navdraw= view.findViewById(R.id.tv_header_name_id);
        TextView rating_nav_drawer=view.findViewById(R.id.tv_rating_header_id);
        rating_nav_drawer.setText(CurrentUser.getRating(this));
        nmae_navdraw.setText(CurrentUser.getName(this));
        img_pro.setOnClickListener(v->{
          // An empty stored picture makes the tap do nothing.
          if (!CurrentUser.getPic(this).equalsIgnoreCase("")) {
              startActivity(new Intent(this, FullScreenImageActivity.class).putExtra("pic", CurrentUser.getPic(this)));
          }
        });
        try {
            if (CurrentUser.getPic(this) != null) {
                Glide.with(this).load(CurrentUser.getPic(this)).into(img_pro);
            }
        }catch (Exception e){
            Log.d("Picasso image in header", "empty");
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    /**
     * No call to the superclass, so pressing Back on this screen does nothing.
     */
    @Override
    public void onBackPressed() {
    }

}
