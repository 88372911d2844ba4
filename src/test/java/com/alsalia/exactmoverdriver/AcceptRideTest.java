/*
 * Drives one ride on the driver map from request to start. The request is accepted from the first
 * row of the list. The test then checks the Ride record's isAccepted and driverId, the ride held
 * by RideSession, and the navigation dialog's intent. A later fix near the pickup brings up the
 * customer card with its call and SMS intents. One button then steps from cancel to arrived, start
 * and stop, and each step is checked against the ride's fields in the database.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alsalia.exactmoverdriver.Helping.RideSession;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.Ride;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Accepting a request, the customer card, and "Arrived" then "Start" at the pickup. */
@RunWith(RobolectricTestRunner.class)
public class AcceptRideTest {
    @Before
    public void setUp() {
        Host.device();
    }

    @Test
    public void acceptDriveToPickupArriveAndStart() {
        Driver driver = Host.driver("4", RideRequestTest.PIC);
        Driver_map map = RideRequestTest.online(driver, null);
        Ride ride = RideRequestTest.ride(driver.getKey(), "4", 1.5);
        ride.setDropOff_location("Liberty Market");
        ride.setDropOff_latitude(String.valueOf(Host.LAT - 0.05));
        ride.setDropOff_longitude(String.valueOf(Host.LNG));
        RideRequestTest.request(ride);
        String path = "Ride/" + ride.getKey() + "/";
        RideRequestTest.row(map, 0).findViewById(R.id.accept_ride_btn_id).performClick();
        Host.idle();
        assertEquals(true, Host.get(path + "isAccepted"));
        assertEquals(driver.getKey(), Host.get(path + "driverId"));
        assertEquals(ride.getKey(), RideSession.getRideModel(map).getKey());
        Dialog navigation = ShadowDialog.getLatestDialog();
        assertTrue(navigation.isShowing());
        navigation.findViewById(R.id.navigate_btn_id).performClick();
        // The dialog's button must send turn-by-turn navigation to the pickup's own coordinates,
        // in the form google.navigation:q=lat,lng.
        assertEquals("google.navigation:q=" + ride.getPickup_latitude() + "," + ride.getPickup_longitude(),
                Host.next(map).getDataString());
        // The button is looked up once because the same view serves every stage; only its label
        // and action change.
        Button go = map.findViewById(R.id.btn_accept_ride);
        assertEquals(map.getString(R.string.cancel), go.getText().toString()); // 1.5 km away: no "Arrived" yet

        Host.idle(1000);
        // 1.0 / 111.19 degrees of latitude is about 1 km, since one degree on a 6371 km sphere is
        // 2π·6371/360 ≈ 111.19 km. The fix is therefore 1 km north of (LAT, LNG).
        Host.fix(Host.LAT + 1.0 / 111.19, Host.LNG); // 0.5 km from the pickup
        Host.idle();
        assertEquals(View.VISIBLE, map.findViewById(R.id.card_user_details_id).getVisibility());
        assertEquals("Sara", ((TextView) map.findViewById(R.id.driver_map_customer_name)).getText().toString());
        assertEquals("Liberty Market", ((TextView) map.findViewById(R.id.driver_map_customer_drop_off_tv_id)).getText().toString());
        map.findViewById(R.id.driver_map_call_button_imgview).performClick();
        Intent call = Host.next(map);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:03211234567", call.getDataString());
        map.findViewById(R.id.driver_map_msg_button_imgview).performClick();
        assertEquals("sms:03211234567", Host.next(map).getDataString());

        // The same button that read cancel at 1.5 km now reads arrived, after the 0.5 km fix.
        assertEquals(map.getString(R.string.arrived), go.getText().toString());
        go.performClick();
        Host.idle();
        assertEquals(true, Host.get(path + "arrived"));
        // Arrived also records an arrival time in the ride session. Only its presence is checked,
        // not its value.
        assertFalse(RideSession.getArrivalTime(map).isEmpty());
        assertEquals(map.getString(R.string.start), go.getText().toString());
        go.performClick();
        Host.idle();
        assertEquals(true, Host.get(path + "inProgress"));
        // Starting writes a pickup_location text to the ride as well as inProgress.
        assertEquals("Mall Road, Lahore", Host.get(path + "pickup_location"));
        assertEquals(map.getString(R.string.stop), go.getText().toString());
    }
}
