/*
 * Drives the contact screen through Robolectric. It opens the screen with a "subject" extra and
 * reads back the details it shows and the intents its taps start. The first test checks the shown
 * details, the dial and mail intents, and the mail built from the form. The second checks that
 * send starts nothing while a field is empty or no app can take the mail.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contact details and the message form sent to the contact address. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    @Before
    public void setUp() {
        Host.device();
    }

    /**
     * The subject extra fills the subject field. Passing null leaves it empty, which the second
     * test uses to trip the required check.
     */
    private static ContactUsActivity open(String subject) {
        return Host.start(ContactUsActivity.class, new Intent(Host.app(), ContactUsActivity.class).putExtra("subject", subject));
    }

    private static EditText field(ContactUsActivity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void contactDetailsAndAMessageToTheContactAddress() {
        ContactUsActivity contact = open("Ride complaint # r1");
        assertEquals("support@example.com", ((TextView) contact.findViewById(R.id.tv_email_contact_us)).getText().toString());
        assertEquals("+15555550100", ((TextView) contact.findViewById(R.id.tv_phone_number_contact_us)).getText().toString());
        assertEquals("Version 1.7.9", ((TextView) contact.findViewById(R.id.tv_version_name_contact_us)).getText().toString());
        contact.findViewById(R.id.tv_phone_number_contact_us).performClick();
        // Host.next gives the next intent the screen started, or null when none was started, so
        // each tap is checked one intent at a time.
        Intent dial = Host.next(contact);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550100", dial.getDataString());
        contact.findViewById(R.id.tv_email_contact_us).performClick();
        assertEquals("mailto:support@example.com", Host.next(contact).getDataString());

        assertEquals("Ride complaint # r1", field(contact, R.id.et_Subject_contact_us).getText().toString());
        field(contact, R.id.et_name_contact_us).setText("Asad Ali");
        field(contact, R.id.et_phone_no_contact_us).setText("03001234567");
        field(contact, R.id.et_message_contact_us).setText("The customer left a bag.");
        contact.findViewById(R.id.btn_send_contact_us).performClick();
        Intent mail = Host.next(contact);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Ride complaint # r1", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the message, a blank line, then the name and the phone number on their own
        // lines.
        assertEquals("The customer left a bag.\n\nAsad Ali\n03001234567", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anEmptyFieldOrNoEmailAppSendsNothing() {
        ContactUsActivity contact = open(null);
        field(contact, R.id.et_name_contact_us).setText("Asad Ali");
        field(contact, R.id.et_phone_no_contact_us).setText("03001234567");
        field(contact, R.id.et_message_contact_us).setText("Hello");
        contact.findViewById(R.id.btn_send_contact_us).performClick();
        assertNull(Host.next(contact));
        // Only the empty subject gets the "Required" error. The filled name field gets none.
        assertEquals("Required", field(contact, R.id.et_Subject_contact_us).getError().toString());
        assertNull(field(contact, R.id.et_name_contact_us).getError());

        // With activity checking on, Robolectric resolves started intents against installed apps,
        // so starting the mail intent fails and the screen shows its toast instead.
        shadowOf(Host.app()).checkActivities(true);
        field(contact, R.id.et_Subject_contact_us).setText("Payment");
        contact.findViewById(R.id.btn_send_contact_us).performClick();
        assertNull(Host.next(contact));
        // The toast uses a custom view, so its text is read from the tvMessage view inside it.
        assertEquals("No email app found", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tvMessage)).getText().toString());
    }
}
