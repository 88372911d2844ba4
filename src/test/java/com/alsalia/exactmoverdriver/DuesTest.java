/*
 * Checks the dues warning notification and the max-dues rule against records written straight into
 * the test database. Each test calls getMaxDuesFromFirebase after the vehicle type is set, so the
 * max is known before dues are totalled. Then DriverPayment records are written and the map or
 * updateDues totals them. A warning appears only when the total lies strictly between the max and
 * the max plus 200.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Model.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The dues warning; rules: the max dues by vehicle type and the warning window. */
@RunWith(RobolectricTestRunner.class)
public class DuesTest {
    @Before
    public void setUp() {
        Host.device();
    }

    /** The office's DriverPayment records of this driver, one per amount owed to the company. */
    private static void dues(Driver driver, String... amounts) {
        // Each amount becomes its own record keyed p0, p1 and so on, with a fixed driver earning
        // of 100, written under the driver's DriverPayment path.
        Map<String, Object> records = new HashMap<>();
        for (int i = 0; i < amounts.length; i++) {
            records.put("p" + i, Map.of("drivers_earning", "100", "pay_to_company", amounts[i]));
        }
        Host.put("DriverPayment/" + driver.getKey(), records);
    }

    private static Notification warning() {
        // Reads the notification posted under id 11. A null result means no warning is showing.
        return shadowOf(Host.app().getSystemService(NotificationManager.class)).getNotification(11);
    }

    @Test
    public void theMapWarnsToPayDuesJustOverTheMax() {
        Driver driver = Host.driver("4", "file:///pic.png");
        CurrentUser.getMaxDuesFromFirebase(Host.app());
        // Type 4 has a max of 500. Since 300 + 260.5 = 560.5 falls between 500 and 700, starting
        // the map posts the warning with that total.
        dues(driver, "300", "260.5");
        Host.start(Driver_map.class);
        Notification notification = warning();
        assertNotNull(notification);
        assertEquals("Pay 560.5 dues", notification.extras.getString(Notification.EXTRA_TITLE));
        // The warning's content intent opens PaymentGuidActivity.
        assertEquals(PaymentGuidActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("560.5", CurrentUser.getDues(Host.app()));
    }

    @Test
    public void maxDuesFollowTheLastCharacterOfTheVehicleType() {
        // Only the last character of the type counts: "12" ends in 2 and gets type 2's 300. "9"
        // and the empty type fall back to 300.
        String[][] cases = {{"0", "350"}, {"1", "400"}, {"2", "300"}, {"3", "200"}, {"4", "500"},
                {"5", "700"}, {"12", "300"}, {"9", "300"}, {"", "300"}};
        for (String[] c : cases) {
            CurrentUser.setVehiclaType(Host.app(), c[0]);
            CurrentUser.getMaxDuesFromFirebase(Host.app());
            assertEquals("type " + c[0], c[1], Helper.getMyMaxDues(Host.app()));
        }
    }

    @Test
    public void theWarningComesOnlyStrictlyBetweenMaxAndMaxPlus200() {
        Driver driver = Host.driver("3", "file:///pic.png");
        CurrentUser.getMaxDuesFromFirebase(Host.app());
        NotificationManager manager = Host.app().getSystemService(NotificationManager.class);
        // Type 3 has a max of 200, so the window runs from 200 to 400 with both ends left out. 200
        // and 400 give no warning, 200.5 and 399.5 do, and 650 is past the window.
        String[][] cases = {{"200", "no"}, {"200.5", "yes"}, {"399.5", "yes"}, {"400", "no"}, {"650", "no"}};
        for (String[] c : cases) {
            // Clearing notifications each round keeps one case's warning from counting in the
            // next.
            manager.cancelAll();
            dues(driver, c[0]);
            CurrentUser.updateDues(Host.app());
            Host.idle();
            assertEquals("dues " + c[0], c[1].equals("yes"), warning() != null);
        }
        dues(driver, "150", "100");
        CurrentUser.updateDues(Host.app());
        Host.idle();
        // Records of 150 and 100 total 250, stored in decimal form as "250.0".
        assertEquals("250.0", CurrentUser.getDues(Host.app()));
    }
}
