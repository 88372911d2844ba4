/*
 * Tests a driver cancelling an accepted ride from the map, and the map's reaction to a ride
 * completed or cancelled from another side. setUp loads a 20 percent commission, fares for
 * category 4, a driver with balance 100 and a fresh customer with balance 0. ride() then puts an
 * accepted ride in both the store and the session. After the wait, cancelling charges the customer
 * half the basic fare and credits the driver that share less commission. During the wait cancel is
 * locked, and far from the pickup nothing is charged. Each ended ride must clear the session.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.RideSession;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.Ride;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Cancelling an accepted ride, and a ride that ended elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class RideCancelTest {
    private Driver driver;
    private String customer;

    @Before
    public void setUp() {
        Host.device();
        // The commission is written before getCompanyCommission so that load picks up 20.
        Host.put("Config/InCity/CompanyComission", "20");
        DatabaseCall.getCompanyCommission(Host.app());
        Map<String, Object> fares = new HashMap<>();
        fares.put("basiFare", "100");
        fares.put("DisFare", "20");
        fares.put("timeFare", "5");
        // basiFare 100 is the fare that a late cancel halves.
        Host.put("Category/4", fares);
        driver = Host.driver("4", "");
        driver.setBalance("100");
        Host.save(driver);
        // A fresh customer key per test keeps records of other runs out.
        customer = "cust" + System.nanoTime();
        Map<String, Object> user = new HashMap<>();
        user.put("key", customer);
        user.put("name", "Sara Khan");
        user.put("email", customer + "@example.com");
        user.put("balance", "0");
        Host.put("Users/" + customer, user);
    }

    /** A ride accepted by the driver, picked up at (LAT, LNG), kept in the session and in "Ride". */
    private Ride ride(boolean arrived, boolean inProgress) {
        // arrived and inProgress set how far the ride has gone; storing it under Ride and in the
        // session lets the map resume it on start.
        Ride ride = Host.acceptedRide(customer, arrived, inProgress);
        Host.put("Ride/" + ride.getKey(), ride);
        RideSession.setRideModel(Host.app(), ride);
        return ride;
    }

    private static String minutesAgo(int minutes) {
        // Formats a time that many minutes back, to the minute, in the dd-MM-yyyy--hh:mm a form
        // handed to the session.
        return new SimpleDateFormat("dd-MM-yyyy--hh:mm a").format(new Date(new Date().getTime() - minutes * 60000L));
    }

    private static Driver_map map() {
        Driver_map map = Host.start(Driver_map.class);
        // Idle lets the map restore the ride from the session before its buttons are read.
        Host.idle(300);
        return map;
    }

    /** Confirms the cancel dialog with this reason ("" for none). */
    private static void confirm(Dialog dialog, String reason) {
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText(reason);
        dialog.findViewById(R.id.btn_save_custom_dialog).performClick();
        Host.idle();
    }

    private static Intent nextMap(Driver_map map) {
        // Walks the started intents in order and returns the first that targets Driver_map, or
        // null if none does.
        for (Intent next = Host.next(map); next != null; next = Host.next(map)) {
            if (next.getComponent().getClassName().equals(Driver_map.class.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void cancelAfterTheWaitChargesTheCustomerHalfTheBasicFare() {
        Ride ride = ride(true, false);
        // Arrival 11 minutes back puts the ride past the wait, so cancel is clickable.
        RideSession.setArrivalTime(Host.app(), minutesAgo(11));
        Driver_map map = map();
        Button cancel = map.findViewById(R.id.btn_cancel_ride);
        assertTrue(cancel.isClickable());
        cancel.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty reason is refused with a Required error, and no CanceledRides record is
        // written.
        confirm(dialog, "");
        assertEquals("Required", ((EditText) dialog.findViewById(R.id.et_dialog)).getError().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Host.get("CanceledRides/" + ride.getKey()));

        // Choosing the no-need option fills the reason, so the same save now goes through.
        dialog.findViewById(R.id.no_need_reason_id).performClick();
        dialog.findViewById(R.id.btn_save_custom_dialog).performClick();
        Host.idle();
        assertEquals("Driver", Host.get("CanceledRides/" + ride.getKey() + "/canceledBy"));
        assertEquals("Customer does not need the ride", Host.get("CanceledRides/" + ride.getKey() + "/reason"));
        assertNull(Host.get("Ride/" + ride.getKey()));
        // Half of basiFare 100 is 50, so the customer goes from 0 to -50.0. The driver gets 50
        // less the 20 percent commission, which is 40, going from 100 to 140.0.
        assertEquals("-50.0", Host.get("Users/" + customer + "/balance"));
        assertEquals("140.0", Host.get("Drivers/" + driver.getKey() + "/balance"));
        assertNotNull(Host.get("Wallet/User/" + customer));
        assertNotNull(Host.get("Wallet/Drivers/" + driver.getKey()));
        assertNull(RideSession.getRideModel(map));
        assertNotNull(nextMap(map));
    }

    @Test
    public void theWaitLocksCancelAndCancellingFarFromPickupChargesNothing() {
        Ride ride = ride(true, false);
        // Only three minutes into the wait, so cancel is not clickable.
        RideSession.setArrivalTime(Host.app(), minutesAgo(3));
        Driver_map map = map();
        assertFalse(map.findViewById(R.id.btn_cancel_ride).isClickable());
        String timer = ((TextView) map.findViewById(R.id.tv_timer_ride_arriv)).getText().toString();
        // The remaining time may read 6.0 or 7.0 because arrival is stored only to the minute.
        assertTrue(timer, timer.matches("you can cancel this ride after [67]\\.0 min"));

        // Removes the first ride before a new one, not yet arrived, is set up.
        Host.put("Ride/" + ride.getKey(), null);
        ride = ride(false, false);
        // 0.02 degrees of latitude puts the driver about 2.2 km from the pickup.
        Host.fix(Host.LAT + 0.02, Host.LNG);
        map = map();
        Button state = map.findViewById(R.id.btn_accept_ride);
        // Before arrival the accept button itself offers Cancel.
        assertEquals("Cancel", state.getText().toString());
        state.performClick();
        confirm(ShadowDialog.getLatestDialog(), "Customer not reachable");
        assertEquals("Customer not reachable", Host.get("CanceledRides/" + ride.getKey() + "/reason"));
        assertNull(Host.get("Ride/" + ride.getKey()));
        // Nothing is charged: both balances keep the exact text written in setUp.
        assertEquals("0", Host.get("Users/" + customer + "/balance"));
        assertEquals("100", Host.get("Drivers/" + driver.getKey() + "/balance"));
        assertNull(RideSession.getRideModel(map));
        assertNotNull(nextMap(map));
    }

    /**
     * Returns the title of the first posted notification that has one, or null.
     */
    private static String notified() {
        NotificationManager manager = Host.app().getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
            if (title != null) {
                return title.toString();
            }
        }
        return null;
    }

    @Test
    public void aRideCompletedElsewhereEndsTheSession() {
        Ride ride = ride(true, true);
        Driver_map map = map();
        Host.put("Ride/" + ride.getKey(), null);
        Host.put("CompletedRide/" + ride.getKey(), ride);
        // A move of 0.001 degrees, about 110 m, delivers a new location fix after the ride has
        // left Ride.
        Host.fix(Host.LAT + 0.001, Host.LNG);
        Host.idle();
        // The ride found under CompletedRide is announced with this title.
        assertEquals("Ride completed", notified());
        assertNull(RideSession.getRideModel(map));
    }

    @Test
    public void aRideCancelledElsewhereEndsTheSession() {
        Ride ride = ride(true, false);
        Driver_map map = map();
        Host.put("Ride/" + ride.getKey(), null);
        Host.put("CanceledRides/" + ride.getKey(), ride);
        Host.fix(Host.LAT + 0.001, Host.LNG);
        Host.idle();
        // The ride found under CanceledRides gets its own title.
        assertEquals("Ride cancelled", notified());
        assertNull(RideSession.getRideModel(map));
    }
}
