/*
 * Checks the earnings screen's lists and totals, built from DriverPayment and DriverPaymentHistory
 * records written straight into the test database. Current dues are compared with the type 4 max
 * of 500 to decide the unlock alert. The history only feeds its own list and totals.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Model.Driver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Earnings; rule: the payment totals. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {
    @Before
    public void setUp() {
        Host.device();
    }

    private static Map<String, Object> payment(String earning, String dues) {
        return Map.of("drivers_earning", earning, "pay_to_company", dues);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void earningsShowPaymentsTotalsAndTheUnlockAlert() {
        Driver driver = Host.driver("4", "file:///pic.png");
        CurrentUser.getMaxDuesFromFirebase(Host.app());
        // Income is 400 + 220.25 = 620.25 and dues are 500 + 260.5 = 760.5, over the max. So the
        // alert asks for the whole 760.5, and tapping it opens PaymentGuidActivity.
        Host.put("DriverPayment/" + driver.getKey(), Map.of("p1", payment("400", "500"), "p2", payment("220.25", "260.5")));
        Host.put("DriverPaymentHistory/" + driver.getKey(), Map.of("h1", payment("1000", "0")));
        PaymentsActivity earnings = Host.start(PaymentsActivity.class);
        assertEquals(2, list(earnings, R.id.recyclerView_payment_details).getAdapter().getItemCount());
        assertEquals("620.25", text(earnings, R.id.tv_t_income));
        assertEquals("760.5", text(earnings, R.id.tv_t_dues));
        assertEquals(1, list(earnings, R.id.recyclerView_payment_history_details).getAdapter().getItemCount());
        assertEquals("1000.0", text(earnings, R.id.tv_t_history_income));
        // History income shows in decimal form as "1000.0", while history with no dues shows a
        // plain "0".
        assertEquals("0", text(earnings, R.id.tv_t_history_dues));
        assertEquals("Please pay 760.5 \nto unlock your account", text(earnings, R.id.tv_alrt));
        earnings.findViewById(R.id.tv_alrt).performClick();
        assertEquals(PaymentGuidActivity.class.getName(), Host.next(earnings).getComponent().getClassName());
    }

    @Test
    public void totalsAddUpToCentsSkipTheScreenshotRecordAndTellOfNoLockWithinTheMargin() {
        Driver driver = Host.driver("4", "file:///pic.png");
        CurrentUser.getMaxDuesFromFirebase(Host.app());
        Host.put("DriverPayment/" + driver.getKey(), Map.of("p1", payment("120", "30.5"), "p2", payment("0.1", "0.2"),
                "p3", payment("0.2", "569.3")));
        // Adds a payment screenshot record for the driver. The list still holds 3 items, so that
        // record stays out of the rows and the totals.
        DatabaseCall.setPayScreenShort("file:///shot.jpg", Host.NOTHING);
        PaymentsActivity earnings = Host.start(PaymentsActivity.class);
        Host.idle(100);
        RecyclerView payments = list(earnings, R.id.recyclerView_payment_details);
        assertEquals(3, payments.getAdapter().getItemCount());
        // Summing 120, 0.1 and 0.2 as doubles can leave float error, so the exact "120.3" expects
        // totals kept to cents. Dues are 30.5 + 0.2 + 569.3 = 600.0.
        assertEquals("120.3", text(earnings, R.id.tv_t_income));
        assertEquals("600.0", text(earnings, R.id.tv_t_dues));
        // The first row's total credit of 150.5 is 120 + 30.5, its earning plus its dues.
        assertEquals("150.5", ((TextView) payments.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_total_credit_id)).getText().toString());
        // Dues of 600 are over the max of 500 but within the margin, so the alert text stays
        // empty.
        assertEquals("", text(earnings, R.id.tv_alrt));
    }
}
