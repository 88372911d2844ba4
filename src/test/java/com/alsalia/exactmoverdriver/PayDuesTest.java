/*
 * Tests the dues screen for a driver who owes the company. It covers the balance and limit note,
 * copying the account number, sending the driver to a wallet app or its store page, and uploading
 * a payment screenshot. owing() sets up the owed sum before the screen opens: it loads the maximum
 * dues, then the dues from a DriverPayment record. After an upload, the pending message stays on a
 * later visit and the screenshot opens full screen instead of the picker. The second test covers
 * the lock message above the limit and the refusal of screenshots under 50.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Model.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;

/** The pay-dues screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayDuesTest {
    @Before
    public void setUp() {
        Host.device();
    }

    /** A driver of vehicle type 4 (max 500) owing this much, as the map finds on start. */
    private static Driver owing(String dues) {
        Driver driver = Host.driver("4", "file:///pic.png");
        // Loads the maximum dues first, then the owed sum is read from the payment record below.
        CurrentUser.getMaxDuesFromFirebase(Host.app());
        // One payment record whose pay_to_company is the owed sum; drivers_earning stays at 100 in
        // every case.
        Host.put("DriverPayment/" + driver.getKey() + "/p1", Map.of("drivers_earning", "100", "pay_to_company", dues));
        CurrentUser.updateDues(Host.app());
        // Idle lets both loads finish so the screen opens with the figures in place.
        Host.idle();
        return driver;
    }

    /** A picture of one pixel. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the custom toast's own tvMessage view, since its text is not plain toast text.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void payDuesThroughAWalletAppAndUploadTheScreenshot() throws IOException {
        Driver driver = owing("560.5");
        PaymentGuidActivity pay = Host.start(PaymentGuidActivity.class);
        assertEquals("560.5", text(pay, R.id.pay_us_balance_tv_id));
        // 560.5 is above 500 but not above 500 plus 200, so the screen shows the note rather than
        // the lock message.
        assertEquals("Note: You can carry 500 max dues", text(pay, R.id.tv_alrt_id));

        pay.findViewById(R.id.li_bank_account_copy_id).performClick();
        ClipboardManager clipboard = pay.getSystemService(ClipboardManager.class);
        assertEquals("0000-0000-0000-0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // No app for this wallet is registered, so the button opens a store page for it.
        pay.findViewById(R.id.btn_jazzCash_id).performClick();
        Intent store = Host.next(pay);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.techlogix.mobilinkcustomer", store.getDataString());
        ResolveInfo easypaisa = new ResolveInfo();
        easypaisa.activityInfo = new ActivityInfo();
        easypaisa.activityInfo.packageName = "pk.com.telenor.phoenix";
        easypaisa.activityInfo.name = "pk.com.telenor.phoenix.Main";
        // Makes the second wallet app launchable, so its button opens the app itself by package.
        shadowOf(pay.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("pk.com.telenor.phoenix"), easypaisa);
        pay.findViewById(R.id.btn_easypaisa_id).performClick();
        assertEquals("pk.com.telenor.phoenix", Host.next(pay).getComponent().getPackageName());

        pay.findViewById(R.id.iv_screenshort_id).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File shot = new File(pay.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(PNG);
        }
        // Hands the written file back as the picker's result, as a gallery would.
        shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        pay.findViewById(R.id.proof_upload_btn_id).performClick();
        Host.idle();
        assertEquals("Payment verification is pending, Please wait", text(pay, R.id.textView25));
        Map<?, ?> records = (Map<?, ?>) Host.get("DriverPayment/" + driver.getKey());
        String url = null;
        // More than one record can sit under the driver; the loop keeps the last one that has a
        // screenShort.
        for (Object record : records.values()) {
            Object screenshot = ((Map<?, ?>) record).get("screenShort");
            url = screenshot != null ? (String) screenshot : url;
        }
        // The stored file has the same length as the bytes written, so the whole picture was
        // uploaded.
        assertEquals(PNG.length, new File(Uri.parse(url).getPath()).length());

        PaymentGuidActivity again = Host.start(PaymentGuidActivity.class);
        assertEquals("Payment verification is pending, Please wait", text(again, R.id.textView25));
        // With proof stored, the screenshot view opens the full-screen viewer on the uploaded URL
        // instead of a picker.
        again.findViewById(R.id.iv_screenshort_id).performClick();
        Intent full = Host.next(again);
        assertEquals(FullScreenImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(url, full.getStringExtra("pic"));
    }

    @Test
    public void lockMessageOverMaxPlus200AndNoScreenshotUnder50() {
        owing("760");
        PaymentGuidActivity pay = Host.start(PaymentGuidActivity.class);
        // 760 is over 500 plus 200, so the lock message replaces the note and shows the sum with
        // one decimal.
        assertEquals("Please pay 760.0 dues to unlock your account", text(pay, R.id.tv_alrt_id));
        // Uploading with no picture picked is refused by a toast.
        pay.findViewById(R.id.proof_upload_btn_id).performClick();
        assertEquals("Image not selected", toast());

        owing("49.5");
        pay = Host.start(PaymentGuidActivity.class);
        assertEquals("Note: You can carry 500 max dues", text(pay, R.id.tv_alrt_id));
        pay.findViewById(R.id.iv_screenshort_id).performClick();
        // With 49.5 owed, which is under 50, no picker starts and the toast explains why.
        assertNull(shadowOf(pay).getNextStartedActivityForResult());
        assertEquals("Your dues are less than 50", toast());
    }
}
