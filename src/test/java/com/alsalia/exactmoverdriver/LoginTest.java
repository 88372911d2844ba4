/*
 * Exercises LoginActiv's sign-in and register forms end to end against the test database. Each
 * test checks where an outcome navigates, which toast text a rejected input shows, what the driver
 * record and referral list hold afterwards, and that the terms and privacy pages load their
 * bundled HTML. The helpers fill the form by position, press the login button and idle the looper;
 * the results are then read from the latest toast, the next started activity and stored values
 * through Host. Emails and CNICs are built from nanoTime so each test writes fresh records.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.UtilActivities.PolicyActivity;
import com.alsalia.exactmoverdriver.UtilActivities.SecurityActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Jobs 2, 3 and 4: sign in and register on LoginActiv, the rules they check, and the terms pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        Host.device();
    }

    private static LoginActiv screen(boolean register) {
        LoginActiv login = Host.start(LoginActiv.class);
        ((CheckBox) login.findViewById(R.id.check_trms)).setChecked(true);
        if (register) {
            // The register link switches this same screen into its register form, and the login
            // button then registers.
            login.findViewById(R.id.register).performClick();
        }
        return login;
    }

    /** Fills email, password (and for registering name, phone, CNIC, referral code), then taps the button. */
    private static void submit(LoginActiv login, String... fields) {
        // Values map to these ids by position, so callers pass email, password, name, phone, CNIC
        // and referral code in that order; fields not passed keep the text they had.
        int[] ids = {R.id.et_email_getingCredentials, R.id.et_pasword_getingCredentials, R.id.et_name_getingCredentials,
                R.id.et_phone_getingCredentials, R.id.et_cnic_getingCredentials, R.id.et_reference_code_getingCredentials};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) login.findViewById(ids[i])).setText(fields[i]);
        }
        // Idling after the click runs the queued auth and database callbacks before the caller
        // checks any result.
        login.findViewById(R.id.login).performClick();
        Host.idle();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view shows its text in tvMessage; a plain toast has no view, so
        // its text comes from the shadow.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    private static String next(LoginActiv login) {
        Intent next = Host.next(login);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String email() {
        return "new" + System.nanoTime() + "@example.com";
    }

    private static String cnic() {
        // Always 13 characters: the prefix 35202 plus the last eight digits of nanoTime,
        // zero-padded, so a nanoTime ending in 12345 gives 3520200012345.
        return String.format("35202%08d", System.nanoTime() % 100000000L);
    }

    @Test
    public void driverWithAPictureSignsInToTheMap() {
        Driver driver = Host.driver("4", "file:///pic.png");
        // Host.driver leaves the driver signed in, so signing out makes the screen take the
        // sign-in path.
        FirebaseAuth.getInstance().signOut();
        LoginActiv login = screen(false);
        submit(login, driver.getEmail(), Host.PASSWORD);
        assertEquals(Driver_map.class.getName(), next(login));
        assertEquals(driver.getKey(), CurrentUser.getUserId());
        assertEquals("Asad Ali", CurrentUser.getName(login));
    }

    @Test
    public void signInWithoutPictureOrRecordOrRightDetails() {
        Driver driver = Host.driver("", "");
        FirebaseAuth.getInstance().signOut();
        LoginActiv login = screen(false);
        // A wrong password shows a toast and stays on the screen.
        submit(login, driver.getEmail(), "wrong1");
        assertEquals("The password is wrong.", toast());
        assertNull(next(login));
        // The right password for a record with no picture leads to profile setup, tagged as coming
        // from login.
        submit(login, driver.getEmail(), Host.PASSWORD);
        Intent profile = Host.next(login);
        assertEquals(ProfileSettingActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("login", profile.getStringExtra("from"));

        String email = email();
        // This auth account has no driver record, so signing in with it raises an Alert dialog and
        // reveals the details fields instead of moving on.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, Host.PASSWORD);
        FirebaseAuth.getInstance().signOut();
        login = screen(false);
        submit(login, email, Host.PASSWORD);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Alert", ((TextView) alert.findViewById(R.id.title_customer_dialog)).getText().toString());
        assertNull(next(login));
        // the details are asked for on screen, and signing in with them saves the record
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_name_layout_getingCredentials).getVisibility());
        // Resubmitting with name, phone and CNIC saves the record under the signed-in uid and
        // continues to profile setup.
        submit(login, email, Host.PASSWORD, "Bilal Khan", "03111234567", cnic());
        assertEquals(ProfileSettingActivity.class.getName(), next(login));
        assertEquals("Bilal Khan", Host.get("Drivers/" + CurrentUser.getUserId() + "/name"));

        login = screen(false);
        // An empty email or an empty password is each refused with its own message.
        submit(login, "", Host.PASSWORD);
        assertEquals("Please Enter Email", toast());
        submit(login, email, "");
        assertEquals("Please Enter Password", toast());
        ((CheckBox) login.findViewById(R.id.check_trms)).setChecked(false);
        // With the terms box unticked, even complete details are refused.
        submit(login, email, Host.PASSWORD);
        assertEquals("Kindly accept all terms and conditions to proceed", toast());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void registerSavesTheDriverAndCountsTheReferral() {
        Driver referrer = Host.driver("4", "file:///pic.png");
        // nanoTime % 1000 makes the code differ between runs.
        referrer.setRefer_code("4321" + System.nanoTime() % 1000);
        Host.save(referrer);
        FirebaseAuth.getInstance().signOut();

        LoginActiv login = screen(true);
        String email = email(), cnic = cnic();
        // The seventh value carries the referrer's code.
        submit(login, email, Host.PASSWORD, "Bilal Khan", "03111234567", cnic, referrer.getRefer_code());
        Intent next = Host.next(login);
        assertEquals(ProfileSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("from"));
        String uid = CurrentUser.getUserId();
        Map<String, Object> saved = (Map<String, Object>) Host.get("Drivers/" + uid);
        assertEquals("Bilal Khan", saved.get("name"));
        assertEquals(email, saved.get("email"));
        assertEquals(cnic, saved.get("cnic"));
        assertEquals("03111234567", saved.get("phone"));
        assertNotNull(saved.get("joiningDate"));
        assertNotNull(saved.get("refer_code"));
        // The password given when registering is not stored in the record.
        assertFalse(saved.containsKey("password"));
        // Registering under a code adds exactly one entry under that code, and its value is the
        // new driver's uid.
        Map<String, Object> referrals = (Map<String, Object>) Host.get("ReferenceCodes/Drivers/" + referrer.getRefer_code());
        assertEquals(1, referrals.size());
        assertEquals(uid, referrals.values().iterator().next());
        assertEquals("Bilal Khan", CurrentUser.getName(login));
    }

    @Test
    public void registerWithACnicOnFileRemovesTheNewAccount() {
        Driver onFile = Host.driver("4", "file:///pic.png");
        FirebaseAuth.getInstance().signOut();
        LoginActiv login = screen(true);
        String email = email();
        // The CNIC check comes after the auth account is created, so refusing a CNIC already on
        // file must delete that account and leave nobody signed in.
        submit(login, email, Host.PASSWORD, "Bilal Khan", "03111234567", onFile.getCnic());
        assertEquals("User already exists against this CNIC", toast());
        assertNull(next(login));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The new account is gone and not only signed out, since its credentials no longer sign
        // in.
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, Host.PASSWORD).isSuccessful());
    }

    @Test
    public void registerChecksNamePhoneCnicAndPassword() {
        LoginActiv login = screen(true);
        String email = email();
        // Each row holds name, phone, CNIC, password and the expected toast; one field per row is
        // wrong and the rest are valid.
        String[][] wrong = {
                {"", "03111234567", cnic(), Host.PASSWORD, "Please Enter Name"},
                {"Bilal", "03111234567", cnic(), "12345", "Password is too short"},
                {"Bilal", "03111234567", "12345678901", Host.PASSWORD, "CNIC is incorrect"},
                {"Bilal", "03111234567", "12345678901234567", Host.PASSWORD, "CNIC is incorrect"},
                {"Bilal", "12345678", cnic(), Host.PASSWORD, "Phone number is incorrect"},
                {"Bilal", "12345678901234", cnic(), Host.PASSWORD, "Phone number is incorrect"}};
        for (String[] c : wrong) {
            // The row is reordered into submit's positions: email, password, name, phone, CNIC.
            submit(login, email, c[3], c[0], c[1], c[2]);
            assertEquals(c[4], toast());
            // The register form stays up after each refusal.
            assertEquals(View.VISIBLE, login.findViewById(R.id.et_name_layout_getingCredentials).getVisibility());
        }
        assertNull(next(login));
        // None of the refused rows creates an account.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // The limits themselves pass: phone 9 and 13 digits, CNIC 16 and 12 characters.
        String[][] right = {{"123456789", cnic() + "123"}, {"0311123456789", cnic().substring(1)}};
        for (String[] c : right) {
            // Each accepted row signs a driver in, so the previous one is signed out and a fresh
            // screen is opened.
            FirebaseAuth.getInstance().signOut();
            login = screen(true);
            submit(login, email(), Host.PASSWORD, "Bilal", c[0], c[1]);
            assertEquals(ProfileSettingActivity.class.getName(), next(login));
        }
    }

    /** Unchecking the terms box shows the terms; both pages load their page into a WebView. */
    @Test
    public void termsAndPrivacyPagesShowInAWebView() throws Exception {
        LoginActiv login = screen(false);
        // The box starts ticked, so this click unticks it, and unticking opens the terms page.
        login.findViewById(R.id.check_trms).performClick();
        Intent terms = Host.next(login);
        assertEquals(SecurityActivity.class.getName(), terms.getComponent().getClassName());
        // The terms page is started with the intent that LoginActiv sent.
        assertPage(Host.start(SecurityActivity.class, terms), R.id.webview_security, "terms.html");
        assertPage(Host.start(PolicyActivity.class), R.id.webview_policy, "privacy_policy.html");
    }

    private static void assertPage(Activity screen, int webView, String asset) throws Exception {
        // Each WebView must load its page from the app's assets.
        assertEquals("file:///android_asset/" + asset, shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl());
        try (InputStream page = screen.getAssets().open(asset)) {
            // The asset must exist and contain markup, so a missing or empty page fails.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<"));
        }
    }
}
