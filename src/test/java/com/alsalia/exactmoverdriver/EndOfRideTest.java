/*
 * Covers the end of a ride. Tapping "Stop" on the map for a ride in progress computes distance,
 * duration and fare, moves the ride to CompletedRide, and opens FareActivity with the ride as
 * JSON. FareActivity then settles the fare between the customer's wallet, cash and the driver's
 * wallet. Setup stores a company commission of 20 and the type 4 rates (base 100, 20 per km, 5 per
 * minute), and starts local directions and mail stub servers. The wallet test walks four customer
 * balances in turn and reads back the stored balances and transactions after each.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Helping.RideSession;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.servers.DirectionsServer;
import stubs.servers.MailServer;

/** Jobs 12 and 13: "Stop" on a ride in progress computes the fare; FareActivity collects it. */
@RunWith(RobolectricTestRunner.class)
public class EndOfRideTest {
    /**
     * The drop point is north of the start by 0.027 degrees of latitude. The test expects the ride
     * distance to match CalculationByDistance between the two points within 0.02.
     */
    private static final double DROP_LAT = Host.LAT + 0.027, DROP_LNG = Host.LNG;

    @Before
    public void setUp() throws Exception {
        Host.device();
        Host.put("Config/InCity/CompanyComission", "20");
        // Loading the commission and idling in setup puts it in place before any fare is split.
        DatabaseCall.getCompanyCommission(Host.app());
        Host.idle();
        Map<String, Object> fares = new HashMap<>();
        fares.put("basiFare", "100");
        fares.put("DisFare", "20");
        fares.put("timeFare", "5");
        // The rates go under Category/4 because every driver in these tests has vehicle type 4.
        Host.put("Category/4", fares);
        DirectionsServer.start();
        Host.mailAccount();
    }

    @After
    public void tearDown() {
        DirectionsServer.stop();
        MailServer.stop();
    }

    /** A customer of the customer app, with this wallet balance. */
    private static String customer(String balance) {
        // nanoTime gives each customer a fresh key, so scenarios in one test never share a wallet
        // and transaction() finds one entry per wallet.
        String key = "cust" + System.nanoTime();
        Map<String, Object> user = new HashMap<>();
        user.put("key", key);
        user.put("name", "Sara Khan");
        user.put("email", key + "@example.com");
        user.put("phone", "03111234567");
        user.put("balance", balance);
        Host.put("Users/" + key, user);
        return key;
    }

    /** A signed-in driver of vehicle type 4 with this wallet balance. */
    private static Driver driver(String balance) {
        Driver driver = Host.driver("4", "file:///pic.png");
        driver.setBalance(balance);
        Host.save(driver);
        return driver;
    }

    /** A ride accepted by the driver and started at (LAT, LNG), as kept after "Start". */
    private static Ride ride(String customer) {
        Ride ride = Host.acceptedRide(customer, false, true);
        ride.setTime("10:30 AM");
        return ride;
    }

    /**
     * Polls up to 200 rounds. Each round idles, drains every started intent and returns the first
     * whose component is the wanted class. Intents of other types are consumed and lost, and null
     * means none came within the rounds.
     */
    private static Intent awaitStarted(Activity from, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Host.idle(50);
            for (Intent next = Host.next(from); next != null; next = Host.next(from)) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    return next;
                }
            }
            Thread.sleep(25);
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stopComputesTheFareAndCollectingItMailsTheReceipt() throws Exception {
        driver("0");
        String customer = customer("0");
        Ride ride = ride(customer);
        Host.put("Ride/" + ride.getKey(), ride);
        RideSession.setRideModel(Host.app(), ride);
        // picked up 75 minutes ago: the minutes of the whole ride count, not only those past the hour
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy--hh:mm a");
        CurrentUser.setPickTime(Host.app(), format.format(new Date(new Date().getTime() - 75 * 60000L)));
        // Fixes the device location at the drop point, so Stop measures from the start to there.
        Host.fix(DROP_LAT, DROP_LNG);

        Driver_map map = Host.start(Driver_map.class);
        Button stop = map.findViewById(R.id.btn_accept_ride);
        assertEquals("Stop", stop.getText().toString());
        stop.performClick();
        Intent intent = awaitStarted(map, FareActivity.class);
        assertNotNull(intent);

        Ride done = new Gson().fromJson(intent.getStringExtra("comp_ride"), Ride.class);
        double km = Double.parseDouble(done.getDistance());
        double minutes = Double.parseDouble(done.getDuration());
        assertEquals(Helper.CalculationByDistance(new LatLng(Host.LAT, Host.LNG), new LatLng(DROP_LAT, DROP_LNG)), km, 0.02);
        // The stored pickup time has no seconds and a minute may turn during the test, so both 75
        // and 76 are accepted.
        assertTrue("minutes since pickup: " + minutes, minutes == 75 || minutes == 76);
        // The fare is km × 20 + minutes × 5 + 100, rounded to a whole number. For example, 3 km
        // and 75 minutes give 60 + 375 + 100 = 535.
        long fare = Math.round(km * 20 + minutes * 5 + 100);
        assertEquals(String.valueOf(fare), done.getPrice());
        // Stop removes the ride from Ride and stores it under CompletedRide with the same price.
        assertNull(Host.get("Ride/" + ride.getKey()));
        assertEquals(String.valueOf(fare), Host.get("CompletedRide/" + ride.getKey() + "/price"));

        // Built with a controller instead of Host.start, so the test can pause, stop and restart
        // it.
        ActivityController<FareActivity> controller = Robolectric.buildActivity(FareActivity.class, intent).setup();
        Host.idle();
        FareActivity fareActivity = controller.get();
        // the support screen in front leaves the fare screen open, with nothing collected yet
        fareActivity.findViewById(R.id.report_problem_btn_id).performClick();
        assertEquals(ContactUsActivity.class.getName(), Host.next(fareActivity).getComponent().getClassName());
        controller.pause().stop();
        assertFalse(fareActivity.isFinishing());
        controller.restart().resume();
        // Each line shows its part of the fare through Helper.trimFloat, and the basic fare shows
        // in decimal form as "100.0".
        assertEquals(String.valueOf(Helper.trimFloat((float) km * 20)), text(fareActivity, R.id.ride_distance_tv_id));
        assertEquals(String.valueOf(Helper.trimFloat((float) minutes * 5)), text(fareActivity, R.id.travel_time_tv_id));
        assertEquals("100.0", text(fareActivity, R.id.baisc_fare_tv_id));
        assertEquals(String.valueOf(fare), text(fareActivity, R.id.driver_side_ammount));
        ((EditText) fareActivity.findViewById(R.id.et_returnToCustomer_id)).setText(String.valueOf(fare + 20));
        // Collecting 20 more than the fare from a customer with an empty wallet puts the 20 into
        // that wallet, giving "20.0".
        fareActivity.findViewById(R.id.amount_collected_btn_id).performClick();
        assertNotNull(awaitStarted(fareActivity, Driver_map.class));
        assertEquals("20.0", Host.get("Users/" + customer + "/balance"));

        List<String> mails = MailServer.received();
        // The mail arrives after the screen moves on, so the test polls the mail server for up to
        // 200 rounds of 50 ms.
        for (int i = 0; i < 200 && mails.isEmpty(); i++) {
            Thread.sleep(50);
            mails = MailServer.received();
        }
        assertEquals(1, mails.size());
        String receipt = mails.get(0);
        assertTrue(receipt, receipt.startsWith("To: " + customer + "@example.com"));
        // The receipt must name the ride key, the customer, the distance, the duration, the
        // collected cash as a double, and the address.
        for (String figure : new String[]{ride.getKey(), "Sara Khan", done.getDistance(), done.getDuration(),
                String.valueOf((double) fare + 20), "Mall Road, Lahore"}) {
            assertTrue(figure + " in " + receipt, receipt.contains(figure));
        }
    }

    /** FareActivity as "Stop" opens it, for a ride of price 300 and a customer with this balance. */
    private static FareActivity fare(String customer) {
        // Fixing the price at 300 and passing the distance, time and basic parts as extras keeps
        // these cases free of location and clock.
        Ride ride = ride(customer);
        ride.setPrice("300");
        ride.setDuration("28.0");
        Intent intent = new Intent(Host.app(), FareActivity.class).putExtra("comp_ride", new Gson().toJson(ride))
                .putExtra("dis", "60.0").putExtra("mnt", "140.0").putExtra("basic", "100.0");
        return Host.start(FareActivity.class, intent);
    }

    /** The one transaction stored under this wallet, or null when there is none. */
    private static Map<?, ?> transaction(String wallet) {
        // A wallet with no node gives null. Otherwise it must hold exactly one transaction, which
        // is returned.
        Map<?, ?> all = (Map<?, ?>) Host.get(wallet);
        if (all == null) {
            return null;
        }
        assertEquals(1, all.size());
        return (Map<?, ?>) all.values().iterator().next();
    }

    private static void collect(FareActivity activity, String cash) {
        ((EditText) activity.findViewById(R.id.et_returnToCustomer_id)).setText(cash);
        activity.findViewById(R.id.amount_collected_btn_id).performClick();
        // Idling lets the collection's database writes land before balances are read.
        Host.idle();
    }

    @Test
    public void walletCoversPartlyCoversNothingOrEarlierDues() throws Exception {
        // no mail host: the receipt that can't be sent is reported
        MailServer.stop();
        // covers: the fare comes from the wallet, the driver is credited with it
        Driver driver = driver("100");
        String customer = customer("500");
        FareActivity activity = fare(customer);
        // Opening the screen already settles the wallet. 500 covers the 300 fare, leaving 200.0
        // with nothing in cash, and the driver goes from 100 to 100 + 300 = 400.0.
        assertEquals("300", text(activity, R.id.wallet_discount_tv_id));
        assertEquals("0", text(activity, R.id.driver_side_ammount));
        Map<?, ?> paid = transaction("Wallet/User/" + customer);
        assertEquals("300", paid.get("payment"));
        assertEquals(false, paid.get("type_addition"));
        assertEquals("200.0", paid.get("post_blnc"));
        assertEquals("400.0", Host.get("Drivers/" + driver.getKey() + "/balance"));
        Map<?, ?> credit = transaction("Wallet/Drivers/" + driver.getKey());
        assertEquals("300.0", credit.get("payment"));
        assertEquals(true, credit.get("type_addition"));
        // The commission record splits the 300 fare: 60.0 to the company and 240.0 to the driver.
        Map<?, ?> commission = (Map<?, ?>) ((Map<?, ?>) Host.get("DriverPayment/" + driver.getKey())).values().iterator().next();
        assertEquals("240.0", commission.get("drivers_earning"));
        assertEquals("60.0", commission.get("pay_to_company"));
        collect(activity, "0");
        assertEquals("200.0", Host.get("Users/" + customer + "/balance"));
        String shown = "";
        // The failure toast comes after the tap returns, so the test polls for up to 200 rounds of
        // 25 ms.
        for (int i = 0; i < 200 && !shown.contains("Exception"); i++) {
            Thread.sleep(25);
            shown = String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        assertTrue(shown, shown.contains("Exception"));

        // partly covers: the rest is collected in cash
        driver = driver("100");
        customer = customer("100");
        activity = fare(customer);
        // A wallet of 100 pays 100.0 of the 300, leaving 200.0 in cash and the customer at 0.0.
        // The driver gets 100 + 100 = 200.0.
        assertEquals("100.0", text(activity, R.id.wallet_discount_tv_id));
        assertEquals("200.0", text(activity, R.id.driver_side_ammount));
        assertEquals("0.0", transaction("Wallet/User/" + customer).get("post_blnc"));
        assertEquals("200.0", Host.get("Drivers/" + driver.getKey() + "/balance"));

        // nothing in the wallet: all in cash, no wallet transaction; too little cash is refused
        driver = driver("100");
        customer = customer("0");
        activity = fare(customer);
        assertEquals("0", text(activity, R.id.wallet_discount_tv_id));
        assertEquals("300", text(activity, R.id.driver_side_ammount));
        assertNull(transaction("Wallet/User/" + customer));
        assertNull(transaction("Wallet/Drivers/" + driver.getKey()));
        // 200 in cash is below the 300 due, so the field is marked "Invalid" and the customer's
        // balance stays "0".
        collect(activity, "200");
        assertEquals("Invalid", ((EditText) activity.findViewById(R.id.et_returnToCustomer_id)).getError().toString());
        assertEquals("0", Host.get("Users/" + customer + "/balance"));

        // earlier dues: collected in cash with the fare, so they leave the driver's wallet
        driver = driver("100");
        customer = customer("-50");
        activity = fare(customer);
        assertEquals("Pre dues", text(activity, R.id.title_from_wallet_tv));
        // A balance of -50 is owed from before, so it is added to the 300 in cash for 350.0. The
        // customer's wallet returns to 0.0 by an addition, and 50 leaves the driver's wallet: 100
        // - 50 = 50.0.
        assertEquals("50.0", text(activity, R.id.wallet_discount_tv_id));
        assertEquals("350.0", text(activity, R.id.driver_side_ammount));
        paid = transaction("Wallet/User/" + customer);
        assertEquals(true, paid.get("type_addition"));
        assertEquals("0.0", paid.get("post_blnc"));
        assertEquals("50.0", Host.get("Drivers/" + driver.getKey() + "/balance"));
        credit = transaction("Wallet/Drivers/" + driver.getKey());
        assertEquals("50.0", credit.get("payment"));
        assertEquals(false, credit.get("type_addition"));
        collect(activity, "400");
        // Collecting 400 against 350 due puts the 50 surplus into the customer's wallet.
        assertEquals("50.0", Host.get("Users/" + customer + "/balance"));

        // earlier dues, with a driver who has no balance yet: taken once
        driver = Host.driver("4", "file:///pic.png");
        fare(customer("-50"));
        // A driver with no balance set ends at -50.0, so the earlier dues are taken off once, not
        // twice.
        assertEquals("-50.0", Host.get("Drivers/" + driver.getKey() + "/balance"));
    }
}
