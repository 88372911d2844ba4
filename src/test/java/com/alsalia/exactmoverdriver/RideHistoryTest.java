/*
 * Robolectric tests of the driver's ride history and ride detail screens. Rides are written
 * through DatabaseCall, RideHistoryActivity is started, and its completed and incomplete tabs are
 * switched. A history row is clicked, and the intent it starts is replayed to open
 * RideDetailActivity, whose texts and buttons are then checked. The second test builds the detail
 * intent by hand, with the ride as Gson JSON under "comp_ride", to check the case with no earlier
 * dues.
 */
package com.alsalia.exactmoverdriver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Maps.CanceledRide;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.Ride;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Ride history tabs, the ride detail and its support button. */
@RunWith(RobolectricTestRunner.class)
public class RideHistoryTest {
    @Before
    public void setUp() {
        Host.device();
    }

    /**
     * Fills every field that the history row and the detail screen read. The key is reused to
     * build the customer id, so each ride points at its own Users record. The previous price is
     * the earlier due that the detail adds to the fare.
     */
    private static <T extends Ride> T ride(T ride, String key, String driverId, String previous) {
        ride.setKey(key);
        ride.setDriverId(driverId);
        // For key "a"+me this gives "customer-a"+me, the same path the first test writes under
        // Users/ to supply the name, phone and picture.
        ride.setUserId("customer-" + key);
        ride.setPickup_location("Mall Road, Lahore");
        ride.setDropOff_location("Liberty Market");
        ride.setPrice("350");
        // With "40", the detail shows "40 PKR" returned and a total of 350 + 40 = "390.0 PKR".
        // With null, it shows "0 PKR" and the bare price.
        ride.setPrevious_price(previous);
        ride.setDistance("5.2");
        ride.setDuration("18");
        // The history row shows only the part after "--", with a line break before AM/PM ("03:40
        // \nPM"). The detail shows the whole string.
        ride.setTime("12-05-2024--03:40 PM");
        // Vehicle key "4", the same type given to Host.driver, is shown as "Executive" on the
        // detail screen.
        ride.setVehical_key_id("4");
        return ride;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tripsListTheDriversRidesAndOpenTheirDetail() {
        Driver driver = Host.driver("4", "file:///pic.png");
        String me = driver.getKey();
        DatabaseCall.setRideCompleted(ride(new Ride(), "a" + me, me, "40"), Host.NOTHING);
        // This ride belongs to another driver, so the total of one trip proves that the completed
        // tab counts only rides whose driverId is this driver's key.
        DatabaseCall.setRideCompleted(ride(new Ride(), "b" + me, "someone-else", null), Host.NOTHING);
        Host.put("Users/customer-a" + me, Map.of("name", "Sara", "phone", "03111234567",
                "picture", "file:///customer.png"));
        RideHistoryActivity history = Host.start(RideHistoryActivity.class);
        assertEquals("1", text(history, R.id.tv_total_trips));
        assertEquals(View.GONE, history.findViewById(R.id.tv_nothing_history).getVisibility());

        // The incomplete tab starts empty, which shows the "nothing" label. A canceled ride is
        // then written while the tab is open, and the count rises to 1 without reopening the
        // screen.
        history.findViewById(R.id.btn_incompleted_rides).performClick();
        Host.idle();
        assertEquals("0", text(history, R.id.tv_total_trips));
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_nothing_history).getVisibility());
        DatabaseCall.setCanceledRide("c" + me, ride(new CanceledRide(), "c" + me, me, null), Host.NOTHING);
        Host.idle();
        assertEquals("1", text(history, R.id.tv_total_trips));

        history.findViewById(R.id.btn_completed_rides).performClick();
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so the
        // looper is idled before row 0 is read.
        Host.idle(100);
        RecyclerView list = history.findViewById(R.id.ride_history_rcv_id);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("03:40 \nPM", ((TextView) row.findViewById(R.id.ride_time_tv_id)).getText().toString());
        row.performClick();
        Intent next = Host.next(history);
        assertEquals(RideDetailActivity.class.getName(), next.getComponent().getClassName());

        // The intent captured from the row click is reused, so the detail receives exactly what
        // the history screen sent.
        RideDetailActivity detail = Host.start(RideDetailActivity.class, next);
        assertEquals("12-05-2024--03:40 PM", text(detail, R.id.ride_date_time));
        assertEquals("Mall Road, Lahore", text(detail, R.id.pick_up_loc_tv_id));
        assertEquals("Liberty Market", text(detail, R.id.dropp_off_loc_tv_id));
        assertEquals("Executive", text(detail, R.id.vehicle_type_tv_id));
        assertEquals("350 PKR", text(detail, R.id.actual_fair_tv_id));
        assertEquals("5.2 km", text(detail, R.id.ride_distance_tv_id));
        assertEquals("18 mnt", text(detail, R.id.travel_time_tv_id));
        assertEquals("40 PKR", text(detail, R.id.wallet_return_tv_id));
        assertEquals("390.0 PKR", text(detail, R.id.total_fare_id));
        // This view shows the customer's phone from the Users record, despite its id.
        assertEquals("03111234567", text(detail, R.id.car_no_tv_id));
        detail.findViewById(R.id.driver_profile_pic).performClick();
        next = Host.next(detail);
        assertEquals(FullScreenImageActivity.class.getName(), next.getComponent().getClassName());
        // The picture click passes the customer's picture, not the driver's, under the "pic"
        // extra.
        assertEquals("file:///customer.png", next.getStringExtra("pic"));
        detail.findViewById(R.id.button_support_ride_details).performClick();
        next = Host.next(detail);
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        // The support subject ends with the ride key, so each complaint names its ride.
        assertEquals("Ride complaint # a" + me, next.getStringExtra("subject"));
    }

    @Test
    public void withoutEarlierDuesTheTotalIsThePrice() {
        Driver driver = Host.driver("4", "file:///pic.png");
        Ride ride = ride(new Ride(), "d" + driver.getKey(), driver.getKey(), null);
        RideDetailActivity detail = Host.start(RideDetailActivity.class,
                new Intent(Host.app(), RideDetailActivity.class).putExtra("comp_ride", new com.google.gson.Gson().toJson(ride)));
        assertEquals("0 PKR", text(detail, R.id.wallet_return_tv_id));
        assertEquals("350 PKR", text(detail, R.id.total_fare_id));
    }
}
