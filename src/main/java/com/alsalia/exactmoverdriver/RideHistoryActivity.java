/*
 * Shows the driver's ride history in a list that switches between completed and cancelled rides
 * fetched through DatabaseCall. Each load recolours the two tab buttons, then its callback
 * replaces the list, the adapter, the trip count and the empty-state label. Tapping a row sends
 * that ride as JSON to the detail screen. list_rides is shared by the load callbacks and the click
 * handler, so a click always indexes whichever list arrived last.
 */
package com.alsalia.exactmoverdriver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Adapters.RideHistoryAdapter;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.MyClickListener;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.google.gson.Gson;

import java.util.ArrayList;

public class RideHistoryActivity extends AppCompatActivity implements MyClickListener {
    private Button button_in_complete, button_completed;
    private TextView textView_total, textView_nothing;
    private ArrayList<Ride>list_rides;
    private RecyclerView recyclerView_rides;
    private RideHistoryAdapter rideHistoryAdapter;
    @Override
    protected void onStart() {
        // Runs after onCreate has bound the buttons that loadCompletedRides recolours. Because it
        // runs on every start, returning from the detail screen switches back to completed rides
        // even if cancelled rides were showing.
        loadCompletedRides();
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_history);
        textView_total = findViewById(R.id.tv_total_trips);
        textView_nothing = findViewById(R.id.tv_nothing_history);
        ImageView iv_close = findViewById(R.id.iv_back_reward);
        iv_close.setOnClickListener(view -> {
            finish();
        });
        recyclerView_rides = findViewById(R.id.ride_history_rcv_id);
        button_completed = findViewById(R.id.btn_completed_rides);
        button_in_complete = findViewById(R.id.btn_incompleted_rides);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With both reverse layout and stack-from-end set, the last element of the loaded list is
        // drawn first, at the top.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);



        recyclerView_rides.setLayoutManager(linearLayoutManager);
        // Empty placeholder until the first callback replaces it. No adapter is attached yet, so
        // no row can be clicked before then.
        list_rides = new ArrayList<>();

        button_completed.setOnClickListener(view -> {
            loadCompletedRides();
        });
        button_in_complete.setOnClickListener(view -> {
            loadIncompleteRides();
        });
    }

    /**
     * Highlights the second button and fetches cancelled rides through getCanceledRidesHistory.
     */
    private void loadIncompleteRides() {
        button_completed.setBackgroundColor(getResources().getColor(R.color.white));
        button_in_complete.setBackgroundColor(getResources().getColor(R.color.purple_200));

        button_completed.setTextColor(getResources().getColor(R.color.black));
        button_in_complete.setTextColor(getResources().getColor(R.color.white));

        DatabaseCall.getCanceledRidesHistory(new RrsponceInterface() {
            @Override
            public void onResponce(Object... response) {
                // Unchecked cast: the first response argument must be the ride list.
                list_rides = (ArrayList<Ride>) response[0];
                rideHistoryAdapter = new RideHistoryAdapter(list_rides,RideHistoryActivity.this,RideHistoryActivity.this);
                recyclerView_rides.setAdapter(rideHistoryAdapter);
                // Three rides show "3" and hide the empty label. Zero rides show "0" and show it.
                textView_total.setText(String.valueOf(list_rides.size()));
                if(list_rides.size()>0){
                    textView_nothing.setVisibility(View.GONE);
                }else{
                    textView_nothing.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String error) {
                // On failure the previous list and adapter stay on screen, but the button colours
                // have already been swapped.
                Helper.showToast(error,RideHistoryActivity.this,"failed");
            }
        });

    }

    /**
     * Mirror of loadIncompleteRides with the colours reversed, loading completed rides instead.
     */
    private void loadCompletedRides() {
        button_completed.setBackgroundColor(getResources().getColor(R.color.purple_200));
        button_in_complete.setBackgroundColor(getResources().getColor(R.color.white));

        button_completed.setTextColor(getResources().getColor(R.color.white));
        button_in_complete.setTextColor(getResources().getColor(R.color.black));

        DatabaseCall.getCompletedRidesHistory(new RrsponceInterface() {
            @Override
            public void onResponce(Object... response) {
                list_rides = (ArrayList<Ride>) response[0];
                rideHistoryAdapter = new RideHistoryAdapter(list_rides,RideHistoryActivity.this,RideHistoryActivity.this);
                recyclerView_rides.setAdapter(rideHistoryAdapter);
                textView_total.setText(String.valueOf(list_rides.size()));
                if(list_rides.size()>0){
                    textView_nothing.setVisibility(View.GONE);
                }else{
                    textView_nothing.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error) {
                Helper.showToast(error,RideHistoryActivity.this,"failed");
            }
        });

    }

    @Override
    public void click(int position) {
        Intent intent = new Intent(this,RideDetailActivity.class);
        // The position matches list_rides because the current adapter was built from that same
        // list. Both completed and cancelled rides are passed under the "comp_ride" key.
        intent.putExtra("comp_ride",new Gson().toJson(list_rides.get(position)));
        startActivity(intent);
    }

    @Override
    public void longClick(int position) {

    }
}
