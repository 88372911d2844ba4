/*
 * Checks that once the map's availability switch puts the driver online, LocationUpdater writes
 * each fix to the driver's record no more often than the locally stored interval allows, and stops
 * writing after a second tap on the switch. Fixes are fed through Host.fix, and the record is read
 * back field by field.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Model.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** While the driver is online, LocationUpdater saves its fixes on the driver record. */
@RunWith(RobolectricTestRunner.class)
public class LocationPublishingTest {
    @Before
    public void setUp() {
        Host.device();
    }

    @Test
    public void fixesAtTheConfiguredIntervalAreSavedWhileOnline() {
        Helper.setLocationUpdateIntervalInLocalDB(Host.app(), "5"); // Config, as the launch keeps it
        Driver driver = Host.driver("4", RideRequestTest.PIC);
        String record = "Drivers/" + driver.getKey() + "/";
        Driver_map map = Host.start(Driver_map.class);
        // The tap takes the driver online, and the 5000 ms that follow cover one full interval
        // before the first fix.
        map.findViewById(R.id.switch_room_availability).performClick();
        Host.idle(5000);
        Host.fix(31.53, 74.36);
        Host.idle();
        assertEquals("31.53", Host.get(record + "latitude"));
        assertEquals("74.36", Host.get(record + "longitude"));
        assertNotNull(Host.get(record + "last_location_update_time"));
        Host.idle(2000);
        Host.fix(31.54, 74.36); // sooner than the interval
        Host.idle();
        assertEquals("31.53", Host.get(record + "latitude"));
        // 2000 + 3000 ms puts this fix 5 s after the saved one, a full interval, so it is written.
        Host.idle(3000);
        Host.fix(31.55, 74.36);
        Host.idle();
        assertEquals("31.55", Host.get(record + "latitude"));

        // The second tap takes the driver offline, so a fix after another full interval leaves the
        // record at 31.55.
        map.findViewById(R.id.switch_room_availability).performClick();
        Host.idle(5000);
        Host.fix(31.56, 74.36);
        Host.idle();
        assertEquals("31.55", Host.get(record + "latitude"));
    }
}
