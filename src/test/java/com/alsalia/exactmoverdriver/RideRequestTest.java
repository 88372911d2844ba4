/*
 * Robolectric tests of Driver_map receiving ride requests. The online helper prepares the state:
 * it saves the driver with the online string, loads it through DatabaseCall, optionally writes a
 * DriverPayment record with dues, writes the one customer, and then starts the map. Requests are
 * written under "Ride/" with their pickup placed a set number of km north of the device's fix. The
 * tests check which requests are listed and counted, that a new one plays a sound and posts a
 * notification, and that dues high enough block all requests behind a dialog that leads to
 * PaymentGuidActivity.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** An online driver on the map gets the ride requests meant for it, and the filter's rules. */
@RunWith(RobolectricTestRunner.class)
// The maps of earlier tests keep listening to "Ride" (and may ring): the ringing test goes first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RideRequestTest {
    static final String PIC = "file:///pic.png";
    /**
     * The one customer that every request names. online writes its Users record, so list rows can
     * show "Sara".
     */
    static final String CUSTOMER = "customer1";

    @Before
    public void setUp() {
        Host.device();
    }

    /** An activated driver, online on its record, with these dues to the company (or none), on the map. */
    static Driver_map online(Driver driver, String dues) {
        // Uses the app's own resource string, so the value matches what the app compares against.
        driver.setOnline(Host.app().getString(R.string.online));
        Host.save(driver);
        DatabaseCall.getCurrentUserCall(Host.app(), driver.getKey());
        // With null dues, no DriverPayment record is written at all.
        if (dues != null) {
            Map<String, Object> payment = new HashMap<>();
            payment.put("driver_key", driver.getKey());
            payment.put("drivers_earning", "0");
            payment.put("pay_to_company", dues);
            Host.put("DriverPayment/" + driver.getKey() + "/p1", payment);
        }
        Map<String, Object> customer = new HashMap<>();
        customer.put("key", CUSTOMER);
        customer.put("name", "Sara");
        customer.put("phone", "03211234567");
        customer.put("picture", "file:///sara.png");
        customer.put("balance", "0");
        Host.put("Users/" + CUSTOMER, customer);
        return Host.start(Driver_map.class);
    }

    /** A ride request as the customer's app makes it, pickup km north of the driver's fix. */
    static Ride ride(String driverId, String vehicleType, double km) {
        Ride ride = new Ride();
        // nanoTime makes each key unique, so requests written by different tests do not overwrite
        // one another.
        ride.setKey("ride" + System.nanoTime());
        ride.setUserId(CUSTOMER);
        ride.setDriverId(driverId);
        ride.setVehical_key_id(vehicleType);
        // One degree of latitude is about 111.19 km, so km / 111.19 converts the distance to
        // degrees. For example, 7.9 km adds about 0.07105°. The longitude stays unchanged, so the
        // pickup lies due north of the fix.
        ride.setPickup_latitude(String.valueOf(Host.LAT + km / 111.19));
        ride.setPickup_longitude(String.valueOf(Host.LNG));
        ride.setPickup_location("Anarkali");
        ride.setDropOff_location("");
        ride.setDistance("0");
        return ride;
    }

    /**
     * Writes under "Ride/", the path the map listens on, using the ride's own key.
     */
    static Ride request(Ride ride) {
        Host.put("Ride/" + ride.getKey(), ride);
        return ride;
    }

    static String count(Driver_map map) {
        return ((TextView) map.findViewById(R.id.tv_ride_count)).getText().toString();
    }

    /** The row of the request list at this position. */
    static View row(Driver_map map, int position) {
        RecyclerView list = map.findViewById(R.id.reclerview);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aRequestIsListedCountedRungAndNotified() {
        Driver driver = Host.driver("4", PIC);
        Driver_map map = online(driver, null);
        // Written straight through FirebaseDatabase under a "r"+nanoTime path, rather than through
        // request(), which would use the ride's key as the path.
        FirebaseDatabase.getInstance().getReference("Ride/r" + System.nanoTime()).setValue(ride(driver.getKey(), "4", 1));
        // The sound stops itself after 20 s, and idling lets the rows' 30 s countdown bars run
        // out: run the listeners one by one and hear it before.
        for (int i = 0; i < 10 && !count(map).equals("1"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("1", count(map));
        // mediaPlayer is static on Driver_map, so the test can read it without a handle on the
        // activity's internals.
        assertTrue(Driver_map.mediaPlayer.isPlaying());
        // Idling is only safe once the ring has been heard. It lets the rows bind so that their
        // texts can be read.
        Host.idle();
        assertEquals("Sara", ((TextView) row(map, 0).findViewById(R.id.customer_name)).getText().toString());
        assertEquals("Anarkali", ((TextView) row(map, 0).findViewById(R.id.customer_pickup_add_tv_id)).getText().toString());
        // Exactly one notification is posted for the one request.
        assertEquals(1, shadowOf(map.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void onlyOwnOpenNearbyRidesOfItsTypeAreListedBelowTheBlockingDues() {
        Driver driver = Host.driver("4", PIC);
        // Of the six requests that follow, only the first passes. Type "3" differs from the
        // driver's "4", one names another driver, 8.1 km lies past the range (7.9 km lies within
        // it), and the remaining two are accepted or in progress.
        Driver_map map = online(driver, "299"); // max dues 100, blocked at 300
        request(ride(driver.getKey(), "4", 7.9));
        request(ride(driver.getKey(), "3", 1));
        request(ride("someone-else", "4", 1));
        request(ride(driver.getKey(), "4", 8.1));
        Ride accepted = ride(driver.getKey(), "4", 1);
        accepted.setAccepted(true);
        request(accepted);
        Ride started = ride(driver.getKey(), "4", 1);
        started.setInProgress(true);
        request(started);
        assertEquals("1", count(map));
        // The row shows the distance from the fix with one decimal and "KM".
        assertEquals("7.9 KM", ((TextView) row(map, 0).findViewById(R.id.ride_request_distance_tv_id)).getText().toString());
    }

    @Test
    public void duesAtMaxPlus200BlockTheRequestsAndPayOpensThePaymentScreen() {
        Driver driver = Host.driver("4", PIC);
        // Dues of "300" reach the blocking level, so the request below is not counted.
        Driver_map map = online(driver, "300");
        request(ride(driver.getKey(), "4", 1));
        assertEquals("0", count(map));
        // The block is shown as the latest AlertDialog. Its save button starts PaymentGuidActivity
        // from the map.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertTrue(((TextView) alert.findViewById(R.id.tv_message_custom_dialog_id)).getText().toString().contains("temporary blocked"));
        alert.findViewById(R.id.btn_save_custom_dialog).performClick();
        assertEquals(PaymentGuidActivity.class.getName(), Host.next(map).getComponent().getClassName());
    }
}
