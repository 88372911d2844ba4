/*
 * Checks the map screen for a driver whose vehicle type is empty. The online switch is hidden and
 * a dialog appears. The dialog's register message shows until documents are on record. Each test
 * builds the driver through Host, starts Driver_map, then reads the latest dialog and the intents
 * its buttons start.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Model.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A driver without a vehicle type sees the register message and cannot go online. */
@RunWith(RobolectricTestRunner.class)
public class NotActivatedTest {
    /**
     * JUnit calls this before each test method.
     */
    @Before
    public void setUp() {
        Host.device();
    }

    @Test
    public void registerMessageWithDocumentsMailAndPhoneAndNoOnlineSwitch() {
        Host.driver("", RideRequestTest.PIC);
        // With an empty vehicle type the switch is gone as soon as the map starts; no idle is
        // needed before the check.
        Driver_map map = Host.start(Driver_map.class);
        assertEquals(View.GONE, map.findViewById(R.id.switch_room_availability).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.msg_register).getVisibility());
        // Host.next hands back started intents one at a time in order, so each click below is
        // checked against its own intent.
        dialog.findViewById(R.id.btn_office_recycle).performClick();
        assertEquals(SendDocActivity.class.getName(), Host.next(map).getComponent().getClassName());
        dialog.findViewById(R.id.email_contact_register).performClick();
        assertEquals("mailto:" + map.getString(R.string.contact_email), Host.next(map).getDataString());
        dialog.findViewById(R.id.phone_contact_register).performClick();
        Intent call = Host.next(map);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + map.getString(R.string.contect_no), call.getDataString());
    }

    @Test
    public void withDocumentsSentTheMessageSaysTheyAreUnderReview() {
        Driver driver = Host.driver("", RideRequestTest.PIC);
        driver.setCnic_pic("file:///cnic.png");
        driver.setRegistration_copy("file:///registration.png");
        // Both document fields are set on the record before the details are loaded.
        Host.save(driver);
        DatabaseCall.getCurrentUserCall(Host.app(), driver.getKey()); // as sign-in keeps the details
        // Idle runs the pending load so the details are in place before Driver_map starts.
        Host.idle();
        Host.start(Driver_map.class);
        // The same register message that was VISIBLE without documents must now be GONE.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.msg_register).getVisibility());
    }
}
