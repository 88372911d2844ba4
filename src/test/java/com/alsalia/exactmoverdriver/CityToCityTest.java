/*
 * Exercises the city-to-city screens against a prepared database. It covers who may enter from the
 * drawer, the open and accepted lists of CitytoCityRideActivity, and the start, stop, cancel, call
 * and navigate actions of OutCityRideDetailsActivity. Helpers build a signed-in driver, a fully
 * booked TerminalRide dated relative to now, and a details screen with the driver at (LAT, LNG).
 * km() turns distances into latitude offsets, so a test places the driver a set distance from the
 * pickup by moving CURRENT_LATITUDE alone. The tests that compare whole lists use a nanoTime
 * franchise, which keeps rides other tests saved under "F" out of those lists.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.City_to_City.CitytoCityRideActivity;
import com.alsalia.exactmoverdriver.City_to_City.OutCityRideDetailsActivity;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Model.CityFares;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.TerminalRide;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * City-to-city rides from the drawer, an out-of-city ride's details, and the rule of which
 * terminal rides are open to a driver.
 */
@RunWith(RobolectricTestRunner.class)
public class CityToCityTest {
    /**
     * One hour in milliseconds (60·60·1000), added to System.currentTimeMillis to set booking
     * times.
     */
    private static final long HOUR = 3600000L;
    /** Degrees of latitude for this many km on the app's 6371 km sphere. */
    private static double km(double km) {
        // Arc length over radius gives radians, then degrees. For example, km(1) = 1/6371 rad ≈
        // 0.008993°, and km(100) ≈ 0.8993°. Only latitude is shifted, so the distance holds along
        // a meridian.
        return Math.toDegrees(km / 6371);
    }

    @Before
    public void setUp() {
        // The drivers and the terminal's booking app are in Pakistan.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
        Host.device();
    }

    @After
    public void tearDown() {
        // A null default makes TimeZone fall back to the system zone, so later tests don't inherit
        // Karachi time.
        TimeZone.setDefault(null);
    }

    /** A driver of this franchise, signed in, with its details kept as sign-in keeps them. */
    private static Driver driver(String vehicleType, String franchise) {
        Driver driver = Host.driver(vehicleType, "file:///pic.png");
        // The franchise key decides which terminal rides reach this driver's open list, as the
        // open-rides test shows.
        driver.setFranchiseKey(franchise);
        Host.save(driver);
        DatabaseCall.getCurrentUserCall(Host.app(), driver.getKey());
        Host.idle();
        return driver;
    }

    /** A terminal ride with all four seats booked, as the terminal's booking app writes it. */
    private static TerminalRide ride(String franchise, String from, long bookedAt) {
        TerminalRide ride = new TerminalRide();
        // nanoTime keys keep rides distinct across calls and tests. The userId is derived from the
        // key, so details() gives each ride its own customer record.
        ride.setKey("t" + System.nanoTime());
        ride.setUserId("u" + ride.getKey());
        ride.setFranchise_key(franchise);
        ride.setCity_from(from);
        ride.setCity_to("Islamabad");
        // Both strings are formatted in the default zone that setUp fixes, so they name Karachi
        // local time. hh:mm a is a 12-hour clock with an English AM/PM, so 13:30 is written "01:30
        // PM".
        ride.setBooking_date(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(bookedAt)));
        ride.setBooking_time(new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(bookedAt)));
        // All four seats are filled by default; the open-rides test clears one to show that a ride
        // with a free seat is left out.
        ride.setSeat_front("Bilal");
        ride.setSeat_back_left("Sana");
        ride.setSeat_back_mid("Omar");
        ride.setSeat_back_right("Hina");
        ride.setPrice("2500");
        ride.setPickup_latitude(String.valueOf(Host.LAT));
        ride.setPickup_longitude(String.valueOf(Host.LNG));
        return ride;
    }

    private static void put(TerminalRide ride) {
        Host.put("TerminalRide/" + ride.getKey(), ride);
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView only has holders for rows it has laid out, so the list is measured and
        // laid out at 1080×4000 first. A row outside that area yields a null holder, and the
        // itemView access then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> fromCities(RecyclerView list) {
        List<String> cities = new ArrayList<>();
        // The rows are read in adapter order, so the asserts compare both content and order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            cities.add(((TextView) row(list, i).findViewById(R.id.tv_pick_city_ride_design_terminal)).getText().toString());
        }
        return cities;
    }

    private static String toast() {
        // These toasts carry a custom view, so the message is read from its tvMessage text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    private static String drawer(String vehicleType) {
        driver(vehicleType, "F");
        // Clearing old toasts stops a refusal from an earlier drawer() call being read as this
        // one's.
        ShadowToast.reset();
        Driver_map map = Host.start(Driver_map.class);
        // Drains whatever Host.next returns until null, so the intent read after the drawer tap
        // comes from that tap.
        while (Host.next(map) != null) {
        }
        NavigationView nav = map.findViewById(R.id.navigation_homeActivity);
        nav.getMenu().performIdentifierAction(R.id.nav_city_to_city, 0);
        Host.idle();
        Intent next = Host.next(map);
        // An intent means the drawer let the driver in; no intent means a refusal, whose text is
        // read from the latest toast.
        return next != null ? next.getComponent().getClassName() : toast();
    }

    @Test
    public void drawerOpensCityRidesOnlyForVehicleTypesOneFourOrFive() {
        // Types "5", "2" and "" cover the three outcomes: allowed, not eligible, and account not
        // yet active.
        assertEquals(CitytoCityRideActivity.class.getName(), drawer("5"));
        assertEquals("Sorry you are not eligible for out of city", drawer("2"));
        assertEquals("Please active your account first", drawer(""));
    }

    @Test
    public void acceptsOneOpenRideAtATimeAndOpensItsDetails() {
        String franchise = "F" + System.nanoTime();
        Driver driver = driver("4", franchise);
        long now = System.currentTimeMillis();
        // Booked 2 h and 5 h ahead, both inside the window. The open list shows them in the order
        // they were put.
        TerminalRide first = ride(franchise, "Lahore", now + 2 * HOUR);
        TerminalRide second = ride(franchise, "Kasur", now + 5 * HOUR);
        put(first);
        put(second);
        CitytoCityRideActivity screen = Host.start(CitytoCityRideActivity.class);
        RecyclerView open = screen.findViewById(R.id.recycler_city_city_id);
        RecyclerView accepted = screen.findViewById(R.id.recycler_city_city_accepted_id);
        assertEquals(Arrays.asList("Lahore", "Kasur"), fromCities(open));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_nothing_accpted_to_show).getVisibility());

        // Accepting moves the ride from the open list to the accepted one and hides the
        // empty-state label.
        row(open, 0).findViewById(R.id.btn_accept_city_city_ride_design).performClick();
        Host.idle();
        assertEquals(true, Host.get("TerminalRide/" + first.getKey() + "/isAccepted"));
        assertEquals(driver.getKey(), Host.get("TerminalRide/" + first.getKey() + "/driverId"));
        assertEquals(Arrays.asList("Lahore"), fromCities(accepted));
        assertEquals(Arrays.asList("Kasur"), fromCities(open));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_nothing_accpted_to_show).getVisibility());

        // Row 0 of the open list is now Kasur. With one ride already accepted, this accept is
        // refused with a toast and the record stays unaccepted.
        row(open, 0).findViewById(R.id.btn_accept_city_city_ride_design).performClick();
        Host.idle();
        assertEquals("You can't accept more than 1 rides at a time", toast());
        assertEquals(false, Host.get("TerminalRide/" + second.getKey() + "/isAccepted"));

        // The details screen gets the ride as Gson JSON under "t_ride", which is checked here by
        // decoding its key.
        row(accepted, 0).performClick();
        Intent details = Host.next(screen);
        assertEquals(OutCityRideDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(first.getKey(), new Gson().fromJson(details.getStringExtra("t_ride"), TerminalRide.class).getKey());
    }

    @Test
    public void openRidesAreThoseOfTheFranchiseWithAllSeatsInsideTheBookingWindow() {
        String franchise = "F" + System.nanoTime();
        Driver driver = driver("1", franchise);
        long now = System.currentTimeMillis();
        // Of the timed rides, 24 h ahead and 11 h ago are open, while 26 h ahead and 13 h ago are
        // not. The window therefore starts between 11 and 13 h back and ends between 24 and 26 h
        // ahead. A foreign franchise, a free seat and a ride taken by another driver are also left
        // out.
        put(accepted(driver, now + HOUR));
        put(ride(franchise, "in 24 h", now + 24 * HOUR));
        put(ride(franchise, "in 26 h", now + 26 * HOUR));
        put(ride(franchise, "11 h ago", now - 11 * HOUR));
        put(ride(franchise, "13 h ago", now - 13 * HOUR));
        put(ride("other" + franchise, "other franchise", now + HOUR));
        TerminalRide seatFree = ride(franchise, "seat free", now + HOUR);
        seatFree.setSeat_back_mid(null);
        put(seatFree);
        TerminalRide taken = ride(franchise, "taken", now + HOUR);
        taken.setAccepted(true);
        taken.setDriverId("someone else");
        put(taken);
        CitytoCityRideActivity screen = Host.start(CitytoCityRideActivity.class);
        RecyclerView open = screen.findViewById(R.id.recycler_city_city_id);
        RecyclerView accepted = screen.findViewById(R.id.recycler_city_city_accepted_id);
        assertEquals(Arrays.asList("in 24 h", "11 h ago"), fromCities(open));
        // The accepted ride has franchise "F", not this driver's franchise, yet it is listed, so
        // the accepted list matches by driver.
        assertEquals(Arrays.asList("Lahore"), fromCities(accepted));

        put(ride(franchise, "booked while open", now + HOUR)); // a live update keeps both lists
        assertEquals(Arrays.asList("in 24 h", "11 h ago", "booked while open"), fromCities(open));
        assertEquals(Arrays.asList("Lahore"), fromCities(accepted));
    }

    /** The details screen of an accepted ride, with the driver at (LAT, LNG). */
    private static OutCityRideDetailsActivity details(TerminalRide ride) {
        Map<String, Object> customer = new HashMap<>();
        customer.put("name", "Zara Khan");
        customer.put("phone", "03111234567");
        customer.put("picture", "file:///zara.png");
        // The customer record at Users/<userId> supplies the name, phone and picture that the
        // screen shows.
        Host.put("Users/" + ride.getUserId(), customer);
        put(ride);
        // The details screen reads the driver's position from these static fields, so later steps
        // change CURRENT_LATITUDE to move the driver.
        CurrentUser.CURRENT_LATITUDE = Host.LAT;
        CurrentUser.CURRENT_LONGITUDE = Host.LNG;
        return Host.start(OutCityRideDetailsActivity.class,
                new Intent(Host.app(), OutCityRideDetailsActivity.class).putExtra("t_ride", new Gson().toJson(ride)));
    }

    private static TerminalRide accepted(Driver driver, long bookedAt) {
        TerminalRide ride = ride("F", "Lahore", bookedAt);
        ride.setAccepted(true);
        ride.setDriverId(driver.getKey());
        return ride;
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void startsNearThePickupAndStopBillsByTheCityFareTier() {
        Driver driver = driver("4", "F");
        Helper.setCompanyCommissionInLocalDB(Host.app(), "15");
        CityFares fares = new CityFares();
        // Set against the asserted prices, the fare is the distance from the pickup times a per-km
        // rate: 20 for the between tier and 15 for the greater tier.
        fares.setLess_than("10");
        fares.setBetween("20");
        fares.setGreater("15");
        Host.put("CityFares", fares);
        TerminalRide ride = accepted(driver, System.currentTimeMillis() + 2 * HOUR);
        // The pickup is 1 km south of (LAT, LNG).
        double pickLat = Host.LAT - km(1);
        ride.setPickup_latitude(String.valueOf(pickLat));
        String path = "TerminalRide/" + ride.getKey();

        OutCityRideDetailsActivity screen = details(ride);
        // LAT - km(5) is 4 km from the pickup, and the start is refused. Back at LAT, 1 km away,
        // the start goes through.
        CurrentUser.CURRENT_LATITUDE = Host.LAT - km(5);
        View start = screen.findViewById(R.id.btn_start_detail_bottom_sheet_terminal);
        start.performClick();
        Host.idle();
        assertEquals("You are not exactly on customers location", toast());
        assertEquals(false, Host.get(path + "/inProgress"));

        CurrentUser.CURRENT_LATITUDE = Host.LAT;
        start.performClick();
        Host.idle();
        assertEquals(true, Host.get(path + "/inProgress"));
        assertEquals("Mall Road, Lahore", Host.get(path + "/pickup_location"));
        assertEquals("Stop", ((TextView) start).getText().toString());

        // 150 km north of the pickup, in the between tier: 150 × 20 = 3000.0.
        CurrentUser.CURRENT_LATITUDE = pickLat + km(150);
        start.performClick();
        // the spinner is up until the fare is saved, so the ride can't be stopped twice meanwhile
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Host.idle();
        // Stopping removes the live TerminalRide record and writes a completed copy and exactly
        // one DriverPayment entry.
        assertNull(Host.get(path));
        assertEquals("3000.0", Host.get("CompletedTerminalRides/" + ride.getKey() + "/price"));
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> payments = (Map<String, Map<String, Object>>) Host.get("DriverPayment/" + driver.getKey());
        assertEquals(1, payments.size());
        Map<String, Object> payment = payments.values().iterator().next();
        // Of 3000.0, the driver's earning is 2700.0 and 300.0 goes to the company.
        assertEquals("2700.0", payment.get("drivers_earning"));
        assertEquals("300.0", payment.get("pay_to_company"));
        assertEquals(false, payment.get("incity"));
        assertEquals("Fare details", dialogText(R.id.title_customer_dialog));
        assertTrue(dialogText(R.id.tv_message_custom_dialog_id).endsWith("Your current ride fare become 3000.0"));
    }

    @Test
    public void aRideOfExactlyATierBoundaryIsBilledAtTheUpperTier() {
        Driver driver = driver("4", "F");
        CityFares fares = new CityFares();
        fares.setLess_than("10");
        fares.setBetween("20");
        fares.setGreater("15");
        Host.put("CityFares", fares);
        // 100 km bills 100 × 20 = 2000.0, so 100 km is already the between tier. 200 km bills 200
        // × 15 = 3000.0, so 200 km is already the greater tier.
        for (int distance : new int[]{100, 200}) {
            TerminalRide ride = accepted(driver, System.currentTimeMillis() - HOUR);
            // Saved already in progress and booked an hour ago, so a single tap on the button
            // stops the ride.
            ride.setInProgress(true);
            OutCityRideDetailsActivity screen = details(ride);
            CurrentUser.CURRENT_LATITUDE = Host.LAT + km(distance);
            screen.findViewById(R.id.btn_start_detail_bottom_sheet_terminal).performClick();
            Host.idle();
            assertEquals(distance == 100 ? "2000.0" : "3000.0",
                    Host.get("CompletedTerminalRides/" + ride.getKey() + "/price"));
        }
    }

    @Test
    public void cancelsOnlyBeforeTheLastDayBeforeTheBooking() {
        Driver driver = driver("4", "F");
        // Booked 10 h ahead, inside the last day: cancel only shows the refusal, the ride stays
        // accepted and the screen stays open. At 72 h ahead, cancel releases the ride, clearing
        // isAccepted and driverId, and the screen finishes.
        TerminalRide soon = accepted(driver, System.currentTimeMillis() + 10 * HOUR);
        OutCityRideDetailsActivity screen = details(soon);
        screen.findViewById(R.id.btn_cancel_detail_bottom_sheet_terminal).performClick();
        Host.idle();
        assertEquals("Sorry! you can't cancel ride at this time, call us in case of any query",
                dialogText(R.id.tv_message_custom_dialog_id));
        assertEquals(true, Host.get("TerminalRide/" + soon.getKey() + "/isAccepted"));
        assertFalse(screen.isFinishing());

        TerminalRide later = accepted(driver, System.currentTimeMillis() + 72 * HOUR);
        screen = details(later);
        screen.findViewById(R.id.btn_cancel_detail_bottom_sheet_terminal).performClick();
        Host.idle();
        assertEquals(false, Host.get("TerminalRide/" + later.getKey() + "/isAccepted"));
        assertNull(Host.get("TerminalRide/" + later.getKey() + "/driverId"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callsTheCustomerAndNavigatesToThePickup() {
        Driver driver = driver("4", "F");
        TerminalRide ride = accepted(driver, System.currentTimeMillis() + 72 * HOUR);
        OutCityRideDetailsActivity screen = details(ride);
        assertEquals("Zara Khan", ((TextView) screen.findViewById(R.id.tv_customer_name_terminal_ride_details)).getText().toString());

        screen.findViewById(R.id.li_call_user_terminal_ride_details).performClick();
        Intent call = Host.next(screen);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:03111234567", call.getDataString());

        screen.findViewById(R.id.user_location_navig_terminal_ride_details).performClick();
        // Navigation asks for confirmation first. The dialog's save button sends the Maps app to
        // the pickup, which ride() placed at (LAT, LNG).
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btn_save_custom_dialog).performClick();
        Intent navigation = Host.next(screen);
        assertEquals("google.navigation:q=" + Host.LAT + "," + Host.LNG, navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }
}
