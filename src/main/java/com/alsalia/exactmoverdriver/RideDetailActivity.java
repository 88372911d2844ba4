/*
 * Shows the details of a finished ride that arrives as JSON, and lets the driver contact support
 * about it or open the customer's picture full screen. onCreate binds the views in init before
 * setData writes to them. Fare, distance and time come straight from the Ride object. The
 * customer's phone and picture come from a later ClientData lookup, which also sets driver_pic for
 * the picture tap.
 */
package com.alsalia.exactmoverdriver;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.alsalia.exactmoverdriver.Model.User;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

public class RideDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView imageView_back;
    private Button button_support;
    private CircleImageView circleImageView_driver_img;
    private TextView textView_date_time, textView_car_no, textView_car_category, textView_pick_loc,
            textView_drop_loc, textView_actual_fare, textView_distance, textView_duration,
            textView_wallet_return,textView_total_amount;
    private Ride ride;
    /**
     * Stays null until ClientData responds; the picture tap uses it to tell whether the lookup has
     * finished.
     */
    private String driver_pic;

    private static final String TAG = "RideDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_detail);
        init();
        // The ride arrives as a JSON string under the "comp_ride" extra and Gson rebuilds it into
        // a Ride.
        ride = new Gson().fromJson(getIntent().getStringExtra("comp_ride"),Ride.class);
        setData();
    }

    private void setData() {

        textView_date_time.setText(ride.getTime());
        textView_pick_loc.setText(ride.getPickup_location());
        textView_drop_loc.setText(ride.getDropOff_location());
        textView_actual_fare.setText(ride.getPrice()+" PKR");
        textView_distance.setText(ride.getDistance()+" km");
        textView_duration.setText(ride.getDuration()+" mnt");
        // A missing previous price is shown as 0 PKR.
        if (ride.getPrevious_price()!=null){
            textView_wallet_return.setText(ride.getPrevious_price()+" PKR");

        }else {
            textView_wallet_return.setText("0"+" PKR");
        }
        // falls back to the plain price when either value is missing or not a number
        try {
            // Both values are summed as doubles, so "250" and "50" display "300.0 PKR".
            textView_total_amount.setText(String.valueOf(Double.valueOf(ride.getPrice()) + Double.valueOf(ride.getPrevious_price()))+" PKR");

        }catch (Exception e){
            textView_total_amount.setText(ride.getPrice()+" PKR");

        }

        // Maps the vehicle key to its category label; a key outside "0" to "5" leaves the view
        // with its layout text.
        switch (ride.getVehical_key_id()){
            case "0":
                textView_car_category.setText("E mini");
                break;
            case "1":
                textView_car_category.setText("E Go");
                break;
            case "2":
                textView_car_category.setText("E Auto");
                break;
            case "3":
                textView_car_category.setText("E Bike");
                break;
            case "4":
                textView_car_category.setText("Executive");
                break;
            case "5":
                textView_car_category.setText("Executive +");
                break;
        }

        DatabaseCall.ClientData(ride.getUserId(), new RrsponceInterface() {
            @Override
            public void onResponce(Object... response) {

                User user = (User) response[0];
                driver_pic = user.getPicture();

                // The customer's phone number is written into the view named for the car number.
                textView_car_no.setText(user.getPhone());

                // Glide loads with the application context and shows the person placeholder until
                // the image arrives.
                Glide.with( getApplicationContext()).load(user.getPicture()).placeholder(R.drawable.ic_baseline_person_24).into(circleImageView_driver_img);

            }

            @Override
            public void onError(String error) {
                Log.d(TAG, "-------------------------------------exception-----------------------------------"  + error);

            }
        });
    }

    private void init() {
        imageView_back = findViewById(R.id.iv_back);
        button_support = findViewById(R.id.button_support_ride_details);
        circleImageView_driver_img = findViewById(R.id.driver_profile_pic);
        textView_date_time = findViewById(R.id.ride_date_time);
        textView_car_no= findViewById(R.id.car_no_tv_id);
        textView_car_category= findViewById(R.id.vehicle_type_tv_id);
        textView_pick_loc= findViewById(R.id.pick_up_loc_tv_id);
        textView_drop_loc= findViewById(R.id.dropp_off_loc_tv_id);
        textView_actual_fare= findViewById(R.id.actual_fair_tv_id);
        textView_distance= findViewById(R.id.ride_distance_tv_id);
        textView_duration= findViewById(R.id.travel_time_tv_id);
        textView_wallet_return= findViewById(R.id.wallet_return_tv_id);
        textView_total_amount= findViewById(R.id.total_fare_id);

        imageView_back.setOnClickListener(this);
        button_support.setOnClickListener(this);
        circleImageView_driver_img.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        // finish() runs first, then the default back handling.
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.button_support_ride_details:
                // The support subject carries the ride key so the complaint points to this ride.
                startActivity(new Intent(this, ContactUsActivity.class).putExtra("subject", "Ride complaint # " + ride.getKey()));
                break;

            case R.id.driver_profile_pic:

                if (driver_pic!=null){
                    startActivity(new Intent(this, FullScreenImageActivity.class).putExtra("pic", driver_pic));

                }else {
                    // Shown when the picture is tapped before ClientData has answered.
                    Helper.showToast("Please wait",RideDetailActivity.this,"informative");
                }


                break;

        }
    }
}
