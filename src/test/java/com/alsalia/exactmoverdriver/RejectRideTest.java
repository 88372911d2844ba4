/*
 * Checks that rejecting a request row clears the ride's driverId and drops the ride from the list
 * and the request count. The driver goes online through RideRequestTest.online, one ride is
 * requested for them, and row 0's reject button is clicked.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.Ride;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reject button of a request row hands the ride back and the row leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class RejectRideTest {
    @Before
    public void setUp() {
        Host.device();
    }

    @Test
    public void rejectClearsTheRidesDriverAndTheRow() {
        Driver driver = Host.driver("4", RideRequestTest.PIC);
        Driver_map map = RideRequestTest.online(driver, null);
        Ride ride = RideRequestTest.request(RideRequestTest.ride(driver.getKey(), "4", 1));
        assertEquals("1", RideRequestTest.count(map));
        RideRequestTest.row(map, 0).findViewById(R.id.reject_ride_btn_id).performClick();
        Host.idle();
        // The reject writes an empty driverId rather than removing the field.
        assertEquals("", Host.get("Ride/" + ride.getKey() + "/driverId"));
        assertEquals(0, ((RecyclerView) map.findViewById(R.id.reclerview)).getAdapter().getItemCount());
        assertEquals("0", RideRequestTest.count(map));
    }
}
