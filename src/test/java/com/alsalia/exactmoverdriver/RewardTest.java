/*
 * Tests the rewards screen, which shows the driver's reference code, how many drivers named it and
 * the sum earned at 20 per invite. It shares the code, and a withdrawal moves that sum into the
 * balance with a wallet record. driver() sets up the code, balance and referrals before the screen
 * starts. Withdrawal needs at least 50; below that an alert appears and nothing changes. A driver
 * with no code is given one.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Model.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** The rewards screen, its reference code, invites and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    @Before
    public void setUp() {
        Host.device();
    }

    /** A driver with this reference code and balance, whom this many drivers gave as referrer. */
    private static Driver driver(String code, String balance, int invites) {
        Driver driver = Host.driver("4", "file:///pic.png");
        driver.setRefer_code(code);
        driver.setBalance(balance);
        Host.save(driver);
        // Loads the details as sign-in would, so the screen sees the code and balance just set.
        DatabaseCall.getCurrentUserCall(Host.app(), driver.getKey());
        Host.idle();
        Map<String, Object> referrals = new HashMap<>();
        for (int i = 0; i < invites; i++) {
            referrals.put("k" + i, "invitee" + i);
        }
        // Referrals are stored under the code, one child per invite; only how many children there
        // are is shown.
        Host.put("ReferenceCodes/Drivers/" + code, referrals);
        return driver;
    }

    private static String text(RewardActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawsTwentyAnInviteIntoTheWalletAndSharesTheCode() {
        // nanoTime modulo 900000 plus 1001 gives a code from 1001 to 901000 that differs between
        // runs, keeping referrals from earlier runs apart.
        String code = String.valueOf(System.nanoTime() % 900000 + 1001);
        Driver driver = driver(code, "15", 3);
        RewardActivity screen = Host.start(RewardActivity.class);
        assertEquals(code, text(screen, R.id.ref_code_reward_id));
        assertEquals("3 Invites", text(screen, R.id.your_total_refs_tv));
        // 3 invites at 20 each gives Rs. 60.
        assertEquals("Rs. 60", text(screen, R.id.your_earning_tv));

        screen.findViewById(R.id.imageView_share).performClick();
        Intent chooser = Host.next(screen);
        // The share goes through a chooser, which wraps the SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Reference code is " + code));

        // a referral that came in after the screen loaded is not paid now, and stays
        Host.put("ReferenceCodes/Drivers/" + code + "/k9", "late");
        screen.findViewById(R.id.btn_withdraw_id).performClick();
        Host.idle();
        // Only the referrals counted when the screen loaded are removed; k9 stays.
        assertEquals(Map.of("k9", "late"), Host.get("ReferenceCodes/Drivers/" + code));
        // The old balance of 15 plus 60 gives 75.0, now written with a decimal.
        assertEquals("75.0", Host.get("Drivers/" + driver.getKey() + "/balance"));
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> wallet = (Map<String, Map<String, Object>>) Host.get("Wallet/Drivers/" + driver.getKey());
        assertEquals(1, wallet.size());
        Map<String, Object> transaction = wallet.values().iterator().next();
        assertEquals("60", transaction.get("payment"));
        assertEquals("15.0", transaction.get("pre_bln"));
        assertEquals("75.0", transaction.get("post_blnc"));
        assertEquals(true, transaction.get("type_addition"));
        // A completed withdrawal closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void underFiftyTheWithdrawalIsRefused() {
        String code = String.valueOf(System.nanoTime() % 900000 + 1001);
        // 2 invites give only 40, below the 50 needed.
        Driver driver = driver(code, "15", 2);
        RewardActivity screen = Host.start(RewardActivity.class);
        screen.findViewById(R.id.btn_withdraw_id).performClick();
        Host.idle();
        // The refusal alert's title; referrals and the balance text are left as they were.
        assertEquals("Opps!", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.title_customer_dialog)).getText().toString());
        assertNotNull(Host.get("ReferenceCodes/Drivers/" + code));
        assertEquals("15", Host.get("Drivers/" + driver.getKey() + "/balance"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aDriverWithoutAReferenceCodeGetsOne() {
        Driver driver = Host.driver("4", "file:///pic.png");
        RewardActivity screen = Host.start(RewardActivity.class);
        Object code = Host.get("Drivers/" + driver.getKey() + "/refer_code");
        assertNotNull(code);
        assertEquals("your reference code is " + code, text(screen, R.id.ref_code_reward_id));
        assertEquals("0 Invites", text(screen, R.id.your_total_refs_tv));
        assertEquals("Rs. 0", text(screen, R.id.your_earning_tv));
    }
}
