package com.alsalia.exactmoverdriver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.alsalia.exactmoverdriver.Services.LocationUpdater;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.Locale;

import stubs.servers.MailServer;

/**
 * The host's part of a run: what a device and the world around it give the app under
 * Robolectric. Network, location permission, a GPS fix, media info, geocoder addresses, the
 * LocationUpdater binder, and idling of the main looper.
 */
public final class Host {
    public static final double LAT = 31.5204, LNG = 74.3587;

    private Host() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A device with network, location permission, a fix at (LAT, LNG) and an address for it, on
     * which nobody is signed in yet.
     */
    public static void device() {
        FirebaseAuth.getInstance().signOut();
        network(true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        fix(LAT, LNG);
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Mall Road, Lahore");
        address.setLocality("Lahore");
        HostGeocoder.addresses = Collections.singletonList(address);
        freshFileProvider();
        LocationUpdater service = Robolectric.setupService(LocationUpdater.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), LocationUpdater.class),
                service.onBind(new Intent(app(), LocationUpdater.class)));
    }

    /**
     * FileProvider keeps the folders it resolved in a static cache, as a process would; each test
     * here has its own files folder, so a test starts as a new process does, with none.
     */
    private static void freshFileProvider() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void network(boolean up) {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, up, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    /** A GPS fix at this point, handed to the platform's location manager. */
    public static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /**
     * A signed-up driver, signed in, with a record on file and its details kept on the device as
     * sign-in keeps them. vehicleType is what the office sets on activation ("" for none).
     */
    public static Driver driver(String vehicleType, String picture) {
        String email = "driver" + System.nanoTime() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, PASSWORD);
        idle();
        String uid = CurrentUser.getUserId();
        Driver driver = new Driver("Asad Ali", "03001234567", uid, "3520212345671", picture, email,
                String.valueOf(LAT), String.valueOf(LNG), PASSWORD);
        driver.setVehicle_type_id(vehicleType);
        save(driver);
        DatabaseCall.getCurrentUserCall(app(), uid);
        idle();
        return driver;
    }

    public static final String PASSWORD = "secret1";

    /** The receipt mail account's password, which the admin keeps in the database's Config. */
    public static final String MAIL_PASSWORD = "mail-secret1";

    public static void mailAccount() throws Exception {
        put("Config/Mail/password", MAIL_PASSWORD);
        MailServer.start(app().getString(R.string.sender_mail), MAIL_PASSWORD);
    }

    public static void save(Driver driver) {
        DatabaseCall.setDriver(driver, NOTHING);
        idle();
    }

    /** A customer's ride that the signed-in driver accepted, with its pickup at (LAT, LNG). */
    public static Ride acceptedRide(String customer, boolean arrived, boolean inProgress) {
        Ride ride = new Ride();
        ride.setKey("ride" + System.nanoTime());
        ride.setUserId(customer);
        ride.setDriverId(CurrentUser.getUserId());
        ride.setVehical_key_id("4");
        ride.setAccepted(true);
        ride.setArrived(arrived);
        ride.setInProgress(inProgress);
        ride.setPickup_location("Mall Road, Lahore");
        ride.setPickup_latitude(String.valueOf(LAT));
        ride.setPickup_longitude(String.valueOf(LNG));
        ride.setDropOff_location("");
        ride.setDistance("0");
        return ride;
    }

    /** A value that another program (a customer's app, the admin panel) writes at this path. */
    public static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    /** The value stored at this path now, as the app would read it (null when none). */
    public static Object get(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    public static final RrsponceInterface NOTHING = new RrsponceInterface() {
        @Override
        public void onResponce(Object... responce) {
        }

        @Override
        public void onError(String error) {
        }
    };

    /** Runs the work that is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets this much time pass on the main looper, running what falls due. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Starts an activity as the system would, and idles. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        idle();
        return controller.get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    /** The activity that the given one started last, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
