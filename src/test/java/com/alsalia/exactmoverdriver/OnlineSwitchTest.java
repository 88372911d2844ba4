/*
 * Checks that the map's online switch gates ride requests and location publishing. Going offline
 * adds the session's minutes to the stored online time. A request made while offline is not
 * counted then, yet it is counted once the switch is on. The driver's record under Drivers/<key>/
 * is read after each step.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Model.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The map's online switch. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSwitchTest {
    @Before
    public void setUp() {
        Host.device();
    }

    @Test
    public void onlineStartsPublishingAndRidesOfflineAddsTheOnlineMinutes() {
        Driver driver = Host.driver("4", RideRequestTest.PIC);
        driver.setOnlineTime("10");
        Host.save(driver);
        // Path prefix for the driver's fields in the store.
        String record = "Drivers/" + driver.getKey() + "/";
        Driver_map map = Host.start(Driver_map.class);
        RideRequestTest.request(RideRequestTest.ride(driver.getKey(), "4", 1));
        assertEquals("0", RideRequestTest.count(map)); // offline: none
        SwitchCompat online = map.findViewById(R.id.switch_room_availability);
        assertFalse(online.isChecked());
        online.performClick();
        Host.idle();
        // One click plus idle is enough to write online to the record.
        assertEquals("online", Host.get(record + "online"));
        RideRequestTest.request(RideRequestTest.ride(driver.getKey(), "4", 1));
        assertEquals("2", RideRequestTest.count(map)); // the one that waited, with the new one
        // A long idle runs the map's pending work before the location fix is delivered.
        Host.idle(1000);
        Host.fix(31.53, 74.36);
        Host.idle();
        // The fix is published only while online, stored as text.
        assertEquals("31.53", Host.get(record + "latitude"));

        // Half an hour later: the app noted when the driver went online.
        CurrentUser.setOnlineTime(map, new SimpleDateFormat("dd-MM-yyyy--hh:mm a")
                .format(new Date(System.currentTimeMillis() - 30 * 60000)));
        // Worked example: the stored 10 minutes plus the 30 since the back-dated start gives 40.
        // It gives 41 if the clock crosses a minute, since the start time is kept only to the
        // minute.
        online.performClick();
        Host.idle();
        assertEquals("offline", Host.get(record + "online"));
        double total = Double.parseDouble((String) Host.get(record + "onlineTime"));
        assertTrue(String.valueOf(total), total == 40 || total == 41); // the minute may turn meanwhile
    }
}
