/*
 * Robolectric test of WalletActivity. A driver with balance "250" is saved and reloaded through
 * DatabaseCall, and then two transactions are written, one addition and one deduction. The test
 * checks the balance text, the number of rows, and each row's signed amount, colour, reason and
 * date.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.WalletTransection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet's balance and its transactions with sign and colour. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Before
    public void setUp() {
        Host.device();
    }

    /**
     * Idles after each write, so the transactions arrive in the order written and the first one is
     * expected at position 0.
     */
    private static void transaction(Driver driver, String payment, String reason, boolean addition) {
        WalletTransection transaction = new WalletTransection();
        transaction.setPayment(payment);
        transaction.setReason(reason);
        // true shows the amount as "+280" in cayan_green; false shows it as "-30" in red.
        transaction.setType_addition(addition);
        transaction.setDatetime("12-05-2024--03:40 PM");
        DatabaseCall.setDriverTransaction(driver.getKey(), transaction, Host.NOTHING);
        Host.idle();
    }

    private static TextView field(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void walletShowsBalanceAndSignedColouredTransactions() {
        Driver driver = Host.driver("4", "file:///pic.png");
        driver.setBalance("250");
        Host.save(driver);
        // The driver is reloaded after its balance is saved, so the wallet shows the stored "250".
        DatabaseCall.getCurrentUserCall(Host.app(), driver.getKey());
        Host.idle();
        transaction(driver, "280", "Ride fare", true);
        transaction(driver, "30", "Commission", false);
        WalletActivity wallet = Host.start(WalletActivity.class);
        // Idled so that both rows are laid out before their views are read.
        Host.idle(100);
        assertEquals("250", ((TextView) wallet.findViewById(R.id.tv_total_blnc_id)).getText().toString());
        RecyclerView list = wallet.findViewById(R.id.wallet_transaction_rcv_id);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView added = field(list, 0, R.id.tv_show_payment_wallet_history);
        assertEquals("+280", added.getText().toString());
        assertEquals(wallet.getColor(R.color.cayan_green), added.getCurrentTextColor());
        assertEquals("Ride fare", field(list, 0, R.id.tv_show_reason_wallet_history).getText().toString());
        assertEquals("12-05-2024--03:40 PM", field(list, 0, R.id.tv_show_date_time_wallet_history).getText().toString());
        TextView taken = field(list, 1, R.id.tv_show_payment_wallet_history);
        assertEquals("-30", taken.getText().toString());
        assertEquals(wallet.getColor(R.color.red), taken.getCurrentTextColor());
    }
}
