/*
 * Shows a driver two lists of terminal rides: the ones not yet accepted and the ones already
 * accepted. Each list is loaded asynchronously through DatabaseCall into its own RecyclerView,
 * with a new adapter and an empty-state label set per response. Clicking an open ride accepts it
 * only while the accepted list is empty: the ride is marked accepted for the current user, saved,
 * and both lists are reloaded. Clicking an accepted ride opens a details screen with that ride
 * passed as JSON. Both list fields are replaced by the load callbacks and are read by position in
 * the click handlers.
 */
package com.alsalia.exactmoverdriver.City_to_City;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.City_to_City.Adapters.CityAccptedAdapter;
import com.alsalia.exactmoverdriver.City_to_City.Adapters.CityToCityAdapter;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.MyClickListener;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Interfaces.TerminalClickListerner;
import com.alsalia.exactmoverdriver.Model.TerminalRide;
import com.alsalia.exactmoverdriver.R;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The activity is passed as both listener arguments to each adapter, so cell clicks come back into
 * click and terminalClick.
 */
public class CitytoCityRideActivity extends AppCompatActivity implements MyClickListener,
        TerminalClickListerner {
    private RecyclerView recyclerView_accepted;
    private ArrayList<TerminalRide> list_accepted;
    private CityAccptedAdapter cityAccptedAdapter;
    private ArrayList<TerminalRide> list_terminal_rides;
    private CityToCityAdapter cityToCityAdapter;
    private RecyclerView recyclerView_terminal_rides;
    private TextView textView_nothing_accepted_show, textView_nothing_all_show;
    /**
     * Holds the ride being accepted so the save callback can still read it after click returns.
     */
    private TerminalRide terminalRide;
    private static final String TAG = "CityRideRequestActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cityto_city_ride);
        final ImageView back=findViewById(R.id.back_city);
        back.setOnClickListener(v -> finish());
        textView_nothing_accepted_show = findViewById(R.id.tv_nothing_accpted_to_show);
        //for accepted list
        recyclerView_accepted=findViewById(R.id.recycler_city_city_accepted_id);
        recyclerView_accepted.setLayoutManager(new LinearLayoutManager(this));
        // Both lists start empty so the click handlers and size checks see empty lists, not null,
        // before the first responses arrive.
        list_terminal_rides= new ArrayList<>();
        list_accepted= new ArrayList<>();
        // for all rides
        textView_nothing_all_show = findViewById(R.id.tv_nothing_all_to_show);
        recyclerView_terminal_rides=findViewById(R.id.recycler_city_city_id);
        recyclerView_terminal_rides.setLayoutManager(new LinearLayoutManager(this));
        // Both loads are started here and finish in whatever order their responses arrive.
        fillTerminalAccpetedRideList();
        fillTerminalRideList();
    }

    private void fillTerminalRideList() {
        DatabaseCall.getTerminalNotAcceptedRides(false,this, new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                // objects[1] flags a null result. When it is true, the previous list, adapter and
                // label state are all kept unchanged.
                boolean is_null = (boolean) objects[1];
                if (!is_null) {
                    list_terminal_rides = (ArrayList<TerminalRide>) objects[0];
                    cityToCityAdapter=new CityToCityAdapter(list_terminal_rides, CitytoCityRideActivity.this,  CitytoCityRideActivity.this);
                    recyclerView_terminal_rides.setAdapter(cityToCityAdapter);
                    // The label is shown only when the returned list is empty.
                    if (list_terminal_rides.size() > 0) textView_nothing_all_show.setVisibility(View.GONE);
                    else textView_nothing_all_show.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String s) {
                // The error text is not used; a generic failure toast is shown instead.
                Helper.showToast(getString(R.string.went_wrong),CitytoCityRideActivity.this,"failed");
            }
        });
    }


    private void fillTerminalAccpetedRideList() {
        // No null flag is checked here; objects[0] is taken as the accepted list directly.
        DatabaseCall.getTerminalAcceptedRides(new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                // The response list replaces the old one; a new adapter is then attached.
                list_accepted = (ArrayList<TerminalRide>) objects[0];
                cityAccptedAdapter=new CityAccptedAdapter(list_accepted, CitytoCityRideActivity.this,  CitytoCityRideActivity.this);
                recyclerView_accepted.setAdapter(cityAccptedAdapter);
                if (list_accepted.size() > 0) {textView_nothing_accepted_show.setVisibility(View.GONE);
                }
                else textView_nothing_accepted_show.setVisibility(View.VISIBLE);
            }
            @Override
            public void onError(String s) {
                Helper.showToast(getString(R.string.went_wrong), CitytoCityRideActivity.this, "failed");
            }
        });
    }

    // when clicked on a cell to accept
    @Override
    public void click(final int pos) {
       // Acceptance goes ahead only while no ride is accepted; otherwise a toast says only one
       // ride can be accepted at a time.
       if (list_accepted.size() < 1){
           // The ride time is the sum of the date and time values from Helper; for example, date
           // value D and time value T give D + T.
           long terminal_ride_book_TIME_INLONG = (Helper.getDataInLong(list_terminal_rides.get(pos).getBooking_date()) + Helper.gettimeInLong(list_terminal_rides.get(pos).getBooking_time()));
           Log.d("clicked item time", "\nt\nt\nt\n ride time of being accepted is " + terminal_ride_book_TIME_INLONG);
           boolean go_ahead = true;
           //check is it a possible schedule
           for (int i = 0; i < list_accepted.size(); i++) {
               TerminalRide ride = list_accepted.get(i);
               long mylongtime = Helper.getDataInLong(ride.getBooking_date()) + Helper.gettimeInLong(ride.getBooking_time());
               Log.d("pre accepted", "\nt\nt\nt\n ride time of my accepted rides is " + mylongtime);
               // Conflict rule: an accepted ride at time A blocks a new ride at time N when A <= N
               // <= A + 43200000. For example, with A = 1000, N = 43201000 is blocked (inclusive),
               // and N = 43201001 passes.
               if (mylongtime <= terminal_ride_book_TIME_INLONG && ((mylongtime + 43200000) >= terminal_ride_book_TIME_INLONG)) {
                   Log.d("pre accepted", "\nt\nt\nt\n ride time of being accepted is " + mylongtime);
                   go_ahead = false;
               }
           }
           if (go_ahead) {//drivers can schedule this ride
               // The object inside list_terminal_rides is changed in place before the save, so it
               // stays marked accepted even if the save fails.
               terminalRide = list_terminal_rides.get(pos);
               terminalRide.setAccepted(true);
               terminalRide.setDriverId(CurrentUser.getUserId());
               DatabaseCall.satTerminalRide(terminalRide, new RrsponceInterface() {
                   @Override
                   public void onResponce(Object... objects) {
                       // objects[0] reports success. When it is false, nothing is reloaded and no
                       // toast is shown.
                       boolean task_done = (boolean) objects[0];
                       if (task_done) {
                           // Reloading both lists moves the saved ride from the open list to the
                           // accepted list.
                           fillTerminalRideList();
                           fillTerminalAccpetedRideList();
                           Toast.makeText(CitytoCityRideActivity.this, "ride key   " + terminalRide.isAccepted(), Toast.LENGTH_SHORT).show();
                           Helper.showToast(CitytoCityRideActivity.this.getString(R.string.accepted), CitytoCityRideActivity.this, "success");
                       }
                   }

                   @Override
                   public void onError(String s) {
                       Log.d(TAG, s);
                       Helper.showToast(getString(R.string.went_wrong), CitytoCityRideActivity.this, "failed");
                   }
               });
           } else
               Helper.showToast("Its timing is not suitable for you\nkindly accept another ride", CitytoCityRideActivity.this, "informative");
       }
       else  Helper.showToast("You can't accept more than 1 rides at a time", CitytoCityRideActivity.this, "informative");
    }

    @Override
    public void terminalClick(int position) {
        // These reloads are asynchronous, so the lookup below reads list_accepted as it is now.
        // The position is expected to come from the accepted list's adapter.
        fillTerminalRideList();
        fillTerminalAccpetedRideList();
        Intent intent1 = new Intent(CitytoCityRideActivity.this, OutCityRideDetailsActivity.class);
        // The ride is serialized with Gson and passed under the key "t_ride" for the details
        // screen to read.
        intent1.putExtra("t_ride", new Gson().toJson(list_accepted.get(position)));
        startActivity(intent1);
    }
    /**
     * Long clicks from either adapter are ignored.
     */
    @Override
    public void longClick(int position) {
    }
    @Override
    public void terminallongClick(int position) {
    }
}
