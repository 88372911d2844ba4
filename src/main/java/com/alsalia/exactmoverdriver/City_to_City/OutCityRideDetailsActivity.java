/*
 * Shows one city-to-city booking received as JSON and lets the driver start it, stop it, cancel it
 * or navigate to it. onCreate parses the ride and wires every button, while onStart fills the text
 * fields and loads the customer, whose arrival sets the user field that the call, picture and
 * navigation actions need. The start button's label acts as the ride state: the start branch saves
 * the ride as in progress and switches the label to stop, and the stop branch prices the trip,
 * saves it as completed, deletes the active record and writes a payment split. spotsDialog covers
 * each remote chain and is dismissed on its outcomes and in onPause.
 */
package com.alsalia.exactmoverdriver.City_to_City;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.alsalia.exactmoverdriver.FullScreenImageActivity;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.CityFares;
import com.alsalia.exactmoverdriver.Model.DriverPayments;
import com.alsalia.exactmoverdriver.Model.TerminalRide;
import com.alsalia.exactmoverdriver.Model.User;
import com.alsalia.exactmoverdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import dmax.dialog.SpotsDialog;

/**
 * One screen per ride, driven entirely by the terminalRide object taken from the launching intent.
 */
public class OutCityRideDetailsActivity extends AppCompatActivity {
    private final String TAG="OutCityDtlActivity";
    /**
     * Progress dialog shown while geocoding and database calls run.
     */
    SpotsDialog spotsDialog;
    private ImageView imageView_back;
    private CircleImageView circleImageView_user;
    Button button_cancel,button_start;
    private TextView textView_drop,textView_pick;
    private TextView textView_departure_date,textView_departure_time,textView_estimated_fare,textView_booking_time,textView_user_name,textView_user_phone;
    private LinearLayout linearLayout_call;
    /**
     * Stays null until DatabaseCall.ClientData answers, so every handler that needs the customer
     * checks it first.
     */
    private User user;
    /**
     * Mutated in place by the start, stop and cancel handlers and written back whole through
     * DatabaseCall.
     */
    TerminalRide terminalRide;
    private ImageButton imageButton_navig_to_user;
    /**
     * Each field keeps only the last dialog built by ShowPopup or NeedNavigation, and the close
     * handlers dismiss whatever the field holds when their delay ends.
     */
    private AlertDialog alertDialog, alertDialog_navigation;
    @Override
    protected void onStart() {
        // Runs before super.onStart on every start, so customer data is fetched again whenever the
        // screen returns to the foreground; terminalRide is already parsed in onCreate by then.
        setData();
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spotsDialog=new SpotsDialog(this,R.style.Custom);
        this.setContentView(R.layout.activity_out_city_ride_details);
        imageView_back=findViewById(R.id.iv_back_terminal_ride_ride_details);
        button_cancel=findViewById(R.id.btn_cancel_detail_bottom_sheet_terminal);
        button_start=findViewById(R.id.btn_start_detail_bottom_sheet_terminal);
        linearLayout_call=findViewById(R.id.li_call_user_terminal_ride_details);
        textView_drop =findViewById(R.id.tv_drop_off_city_bottom_sheet_termianl);
        textView_pick=findViewById(R.id.tv_pick_city_bottom_sheet_terminal);
        textView_departure_date=findViewById(R.id.tv_departure_date_bottomSheet_termianl);
        textView_departure_time=findViewById(R.id.tv_departure_time_bottomSheet_terminal);
        textView_estimated_fare=findViewById(R.id.tv_total_fare_bottom_sheet_terminal);
        textView_booking_time=findViewById(R.id.tv_booking_time_bottom_sheet_terminal);
        textView_user_name=findViewById(R.id.tv_customer_name_terminal_ride_details);
        textView_user_phone=findViewById(R.id.tv_customer_phone_terminal_ride_details);
        circleImageView_user=findViewById(R.id.iv_customer_terminal_ride_detials);
        imageButton_navig_to_user=findViewById(R.id.user_location_navig_terminal_ride_details);
        // The full-screen picture needs the loaded user's picture value, so taps before loading
        // only show a toast.
        circleImageView_user.setOnClickListener(v->{
            if (user!=null) {
                startActivity(new Intent(OutCityRideDetailsActivity.this, FullScreenImageActivity.class).putExtra("pic",user.getPicture()));
            }
            else Toast.makeText(this, "Let me load user", Toast.LENGTH_SHORT).show();
        });
        // Hidden until the customer is loaded; setData makes it visible on success.
        imageButton_navig_to_user.setVisibility(View.GONE);
        Gson gson=new Gson();
        // The caller must put the ride as JSON under "t_ride"; all later code reads this object
        // without a null check.
        terminalRide=gson.fromJson(getIntent().getStringExtra("t_ride"), TerminalRide.class);
        if (terminalRide.isInProgress())
            button_cancel.setClickable(false);
        // A ride not yet accepted gets the accepted label, and the click handler below acts only
        // when the label matches the start or stop string.
        if (!terminalRide.isAccepted()){
            button_cancel.setClickable(false);
            button_start.setText(R.string.accepted);
        }
        // Dialling needs the customer's phone, which exists only after setData's callback.
        linearLayout_call.setOnClickListener(v->{
            if (user!=null)
                Helper.callUs(this,user.getPhone());
            else
                Helper.showSnackBar(findViewById(android.R.id.content),"Please wait a moment to load the user");
        });
        // The label decides the action: the start text begins the ride and the stop text ends and
        // prices it; any other label does nothing.
        button_start.setOnClickListener(v->{
            if (button_start.getText().toString().equalsIgnoreCase(getString(R.string.start))){
                spotsDialog.show();
                // Pickup coordinates are stored as strings, and without them the distance check
                // cannot run.
                if (terminalRide.getPickup_latitude()!=null&&terminalRide.getPickup_longitude()!=null){
                    LatLng latLng=new LatLng(Double.parseDouble(terminalRide.getPickup_latitude()),Double.parseDouble(terminalRide.getPickup_longitude()));
                    // The driver's last known position from CurrentUser must be less than 2 from
                    // the pickup, in the units Helper.CalculationByDistance returns; a result of
                    // 1.4 lets the start proceed, while 2.0 shows the location message.
                    if (Helper.CalculationByDistance(new LatLng(CurrentUser.CURRENT_LATITUDE, CurrentUser.CURRENT_LONGITUDE),latLng)<2){
                        // These changes happen before any save, so the in-memory ride is marked in
                        // progress even if the save later fails.
                        terminalRide.setInProgress(true);
                        terminalRide.setPickup_latitude(String.valueOf(latLng.latitude));
                        terminalRide.setPickup_longitude(String.valueOf(latLng.longitude));
                        Helper.encodFromltloToAddress(this, latLng, new RrsponceInterface() {
                            @Override
                            public void onResponce(Object... responce) {
                               // The first response value is the address text, which replaces the
                               // pickup location before the ride is saved.
                               terminalRide.setPickup_location((String) responce[0]);
                                DatabaseCall.setTerminalRide(terminalRide, new RrsponceInterface() {
                                    @Override
                                    public void onResponce(Object... responce) {
                                     // The dialog closes whatever the result; a false result
                                     // leaves the label unchanged and shows nothing.
                                     spotsDialog.dismiss();
                                     if ((Boolean) responce[0]){
                                         button_cancel.setClickable(false);
                                         // Switching to the stop label is what sends the next tap
                                         // to the pricing branch.
                                         button_start.setText(R.string.stop);
                                         Toast.makeText(OutCityRideDetailsActivity.this, "Ride started successfully", Toast.LENGTH_SHORT).show();
                                     }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        Log.d(TAG,error);
                                        spotsDialog.dismiss();
                                        Helper.showToast(getString(R.string.went_wrong),OutCityRideDetailsActivity.this,getString(R.string.failed));
                                    }
                                });
                            }

                            @Override
                            public void onError(String error) {
                                // When reverse geocoding fails, the ride is still saved as in
                                // progress with its previous pickup_location, and the progress
                                // dialog is already gone during this save.
                                Helper.showToast("You are not exactly on customers location",OutCityRideDetailsActivity.this,getString(R.string.info));
                                spotsDialog.dismiss();
                                DatabaseCall.setTerminalRide(terminalRide, new RrsponceInterface() {
                                    @Override
                                    public void onResponce(Object... responce) {
                                        if ((Boolean) responce[0]){
                                            button_cancel.setClickable(false);
                                            button_start.setText(R.string.stop);
                                            Toast.makeText(OutCityRideDetailsActivity.this, "Ride started successfully", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        Log.d(TAG,error);
                                        Helper.showToast(getString(R.string.went_wrong),OutCityRideDetailsActivity.this,getString(R.string.failed));
                                    }
                                });
                            }
                        });

                    }
                    else {
                        spotsDialog.dismiss();
                        Helper.showToast("You are not exactly on customers location",OutCityRideDetailsActivity.this,getString(R.string.info));
                    }
                }
                else {
                   Helper.showToast("Kindly refresh your app",OutCityRideDetailsActivity.this,getString(R.string.info));
                   spotsDialog.dismiss();
                }
            }
            else if (button_start.getText().toString().equalsIgnoreCase(getString(R.string.stop))){
                // Shown until the fare is saved, so the ride can't be stopped twice meanwhile
                spotsDialog.show();
                // Pickup comes from the stored ride, and the drop-off point is the driver's
                // current position at the moment of stopping.
                LatLng latLng_pick=new LatLng(Double.parseDouble(terminalRide.getPickup_latitude()),Double.parseDouble(terminalRide.getPickup_longitude())),
                        latLng_drop=new LatLng(CurrentUser.CURRENT_LATITUDE, CurrentUser.CURRENT_LONGITUDE);
                // Fare distance is the straight-line distance between those two points, trimmed by
                // Helper.trimDouble.
                final double finalDis=Helper.trimDouble(Helper.CalculationByDistance(latLng_pick,latLng_drop));
                DatabaseCall.getCityFares(new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... responce) {
                        CityFares cityFares=(CityFares) responce[0];
                        double price;
                        // The tier's rate multiplies the whole distance: with a between rate of
                        // "10", a distance of 150 gives 1500, while 99.9 falls in the less_than
                        // tier; the final else is reached only when the distance is NaN, since
                        // every comparison is false then.
                        if (finalDis<100){
                            price=Double.parseDouble(cityFares.getLess_than())*finalDis;
                        }
                        else if (finalDis>=100&&finalDis<200){
                            price=Double.parseDouble(cityFares.getBetween())*finalDis;
                        }
                        else if (finalDis>=200){
                            price=Double.parseDouble(cityFares.getGreater())*finalDis;
                        }
                        else price=0;
                        // Stored as the text form of the double, so 1500 becomes "1500.0", and
                        // this is the value the closing popup shows.
                        terminalRide.setPrice(String.valueOf(price));
                        // Final copy so the nested callbacks can read the price.
                        final double finalPrice=price;
                        Helper.encodFromltloToAddress(OutCityRideDetailsActivity.this, latLng_drop, new RrsponceInterface() {
                            @Override
                            public void onResponce(Object... responce) {
                                String address=(String)responce[0];
                                // The drop-off fields are written only after geocoding succeeds,
                                // so a geocoding error leaves them untouched.
                                terminalRide.setDropOff_latitude(String.valueOf(latLng_drop.latitude));
                                terminalRide.setDropOff_longitude(String.valueOf(latLng_drop.longitude));
                                terminalRide.setDropOff_location(address);
                                // Order matters: the completed record is written first, then the
                                // active one is deleted, then the payment is added, so a failed
                                // delete leaves both records in place.
                                DatabaseCall.setTerminalCompletedRide(terminalRide, new RrsponceInterface() {
                                    @Override
                                    public void onResponce(Object... responce) {
                                        // Only a true result continues to the delete and payment
                                        // steps.
                                        if ((Boolean) responce[0]){
                                            DatabaseCall.deleteTerminalRide(terminalRide.getKey(), new RrsponceInterface() {
                                                @Override
                                                public void onResponce(Object... responce) {
                                                    // The stored commission must parse as an integer,
                                                    // and out-of-city rides take 5 off it: a stored "15"
                                                    // gives 10.
                                                    int commission=Integer.parseInt(Helper.getCompanyCommissionFromLocalDB(OutCityRideDetailsActivity.this))-5;
                                                    Log.d(TAG, "Out of city company commission is "+commission);
                                                    DriverPayments payments=new DriverPayments();
                                                    payments.setIncity(false);
                                                    payments.setDriver_key(CurrentUser.getUserId());
                                                    payments.setUser_key(terminalRide.getUserId());
                                                    // The driver's share and the company's cut split
                                                    // finalPrice in double arithmetic: 1500 with
                                                    // commission 10 gives 1350.0 and 150.0.
                                                    double user_paid=finalPrice *(100-commission)/100,
                                                            to_company=finalPrice *(commission)/100;
                                                    payments.setDrivers_earning(String.valueOf(user_paid));
                                                    payments.setPay_to_company(String.valueOf(to_company));
                                                    // The fare popup appears once this call answers,
                                                    // whether the result is true or false.
                                                    DatabaseCall.setPayment(payments, new RrsponceInterface() {
                                                        @Override
                                                        public void onResponce(Object... responce) {
                                                            if ((Boolean) responce[0]){
                                                                Log.d(TAG,"Payment commission added successfully");
                                                            }
                                                            spotsDialog.dismiss();
                                                            ShowPopup("Thanks for using "
                                                                    +getString(R.string.app_name)+"\n Your current ride fare become "+terminalRide.getPrice(),"Fare details");
                                                        }

                                                        @Override
                                                        public void onError(String error) {
                                                            Log.d(TAG,error);
                                                            spotsDialog.dismiss();
                                                            Helper.showToast(getString(R.string.went_wrong),OutCityRideDetailsActivity.this,"failed");
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError(String error) {
                                                    Log.d(TAG,error);
                                                    spotsDialog.dismiss();
                                                    Helper.showSnackBar(findViewById(android.R.id.content),getString(R.string.went_wrong));
                                                }
                                            });

                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        Log.d(TAG,error);
                                        spotsDialog.dismiss();
                                        Helper.showSnackBar(findViewById(android.R.id.content),getString(R.string.went_wrong));

                                    }
                                });
                            }

                            @Override
                            public void onError(String error) {
                                Log.d(TAG,error);
                                spotsDialog.dismiss();
                                Helper.showSnackBar(findViewById(android.R.id.content),getString(R.string.went_wrong));
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        Log.d(TAG,error);
                        spotsDialog.dismiss();
                        Helper.showSnackBar(findViewById(android.R.id.content),getString(R.string.went_wrong));
                    }
                });

            }
        });
        imageView_back.setOnClickListener(v-> finish());
        // Cancellation depends on the time left before the booking and on the ride's accepted and
        // in-progress flags.
        button_cancel.setOnClickListener(v->{
            // Booking moment in milliseconds, built by adding Helper's date value and time-of-day
            // value.
            long booking_time=Helper.getDataInLong(terminalRide.getBooking_date())+Helper.gettimeInLong(terminalRide.getBooking_time());
            long current=Helper.getCurrentTimeInLong(Helper.getTimeStampwihtAm());
            // No cancellation within the 24 hours (86400000 ms) before the booking time
            if ((booking_time-86400000)<current&&booking_time>current)
                ShowPopup("Sorry! you can't cancel ride at this time, call us in case of any query","Alert");
            else if (terminalRide.isAccepted()&&!terminalRide.isInProgress()){
                // Clearing both the accepted flag and driverId releases the ride back to
                // unassigned, and the screen closes only after a true save result.
                terminalRide.setAccepted(false);
                terminalRide.setDriverId(null);
                DatabaseCall.setTerminalRide(terminalRide, new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... responce) {
                        if ((Boolean) responce[0]){
                            Toast.makeText(OutCityRideDetailsActivity.this, "Ride cancelled successfully", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.d(TAG,error);
                        Helper.showSnackBar(findViewById(android.R.id.content),getString(R.string.went_wrong));
                    }
                });

            }
            else ShowPopup("You can't cancel ride at this time","Alert");
        });
        // An accepted ride navigates to its destination city once started, and to the pickup
        // coordinates before that.
        imageButton_navig_to_user.setOnClickListener(v->{
            if (terminalRide.isAccepted()){
                if (terminalRide.isInProgress()){
                    // The destination exists only as a city name, so it is geocoded with ",
                    // Pakistan" appended; a null city does nothing.
                    if (terminalRide.getCity_to()!=null){
                        NeedNavigation(Helper.getLocationFromAddress(this,terminalRide.getCity_to()+" ,Pakistan"));
                    }
                }
                else if (terminalRide.getPickup_latitude()!=null&&terminalRide.getPickup_longitude()!=null)
                    NeedNavigation(new LatLng(Double.parseDouble(terminalRide.getPickup_latitude()),
                            Double.parseDouble(terminalRide.getPickup_longitude())));
            }
            else Helper.showSnackBar(findViewById(android.R.id.content),"Accept the ride to see his location");
        });
        if (terminalRide.isInProgress())
            button_start.setText(R.string.stop);
    }
    /**
     * Reuses the shared dialog layout as a plain message box by hiding its input field and save
     * button, leaving only the close button.
     */
    private void ShowPopup(String message, String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.BottomSheetDialogTheme);
        View rep = LayoutInflater.from(this).inflate(R.layout.dialog_design, null);
        TextView tv_message = rep.findViewById(R.id.tv_message_custom_dialog_id);
        TextView tv_title = rep.findViewById(R.id.title_customer_dialog);
        TextInputEditText editText = rep.findViewById(R.id.et_dialog);
        TextInputLayout textInputLayout = rep.findViewById(R.id.input_outer);
        Button btn_cancel = rep.findViewById(R.id.btn_cancel_custom_dialog),
                btn_save = rep.findViewById(R.id.btn_save_custom_dialog);
        textInputLayout.setVisibility(View.GONE);
        editText.setVisibility(View.GONE);
        // The 100 ms delay reads alertDialog when it fires, so it closes the most recently shown
        // popup.
        btn_cancel.setOnClickListener(v->{
            new Handler().postDelayed(() -> {
                alertDialog.dismiss();
            }, 100);
        });
        // INVISIBLE keeps the button's space in the layout, while the input views are GONE.
        btn_save.setVisibility(View.INVISIBLE);
        tv_message.setText(message);
        tv_title.setText(title);
        builder.setView(rep);
        alertDialog = builder.show();

    }
    /**
     * Ride fields come straight from the parsed object; the fare field shows the stored price,
     * which may be empty until the ride is stopped.
     */
    private void setData(){
        textView_drop.setText(terminalRide.getCity_to());
        textView_pick.setText(terminalRide.getCity_from());
        textView_departure_date.setText(terminalRide.getBooking_date());
        textView_departure_time.setText(terminalRide.getBooking_time());
        textView_estimated_fare.setText(terminalRide.getPrice());
        textView_booking_time.setText(terminalRide.getTime());
        // Customer data arrives asynchronously; until it does, user stays null and the navigation
        // button stays hidden.
        DatabaseCall.ClientData(terminalRide.getUserId(), new RrsponceInterface() {
            @Override
            public void onResponce(Object... responce) {
                // Keeping the customer here is what unblocks the call, picture and navigation
                // actions.
                user=(User)responce[0];
                imageButton_navig_to_user.setVisibility(View.VISIBLE);
                textView_user_name.setText(user.getName());
                textView_user_phone.setText(user.getPhone());
                Glide.with(OutCityRideDetailsActivity.this).load(user.getPicture()).placeholder(R.drawable.ic_baseline_person_24).into(circleImageView_user);
            }

            @Override
            public void onError(String error) {
                Log.d(TAG,"\n\n\n"+error);
                Helper.showSnackBar(findViewById(android.R.id.content),getString(R.string.went_wrong));

            }
        });
    }
    /**
     * Builds a dialog whose Navigate button opens turn-by-turn directions to latLng and whose
     * other button either calls the customer or just closes.
     */
    private void NeedNavigation(LatLng latLng) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.BottomSheetDialogTheme);
        View review_box = LayoutInflater.from(this).inflate(R.layout.dialog_design, null);
        TextView tv_title = review_box.findViewById(R.id.title_customer_dialog),
                tv_text = review_box.findViewById(R.id.tv_message_custom_dialog_id);
        final TextInputEditText editText_review = review_box.findViewById(R.id.et_dialog);
        TextInputLayout input_review = review_box.findViewById(R.id.input_outer);
        Button replied_button = review_box.findViewById(R.id.btn_save_custom_dialog),
                close_button = review_box.findViewById(R.id.btn_cancel_custom_dialog);
        replied_button.setText("Navigate");
        replied_button.setOnClickListener(v -> {
            // Coordinates go into a google.navigation query; for 31.5 and 74.3 the URI is
            // google.navigation:q=31.5,74.3.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            try {
                startActivity(mapIntent);
            } catch (ActivityNotFoundException e) {
                // If the Maps package is missing, the same URI is offered to any app that can
                // handle it, and a toast appears only if none can.
                try {
                    Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(unrestrictedIntent);
                } catch (ActivityNotFoundException innerEx) {
                    Toast.makeText(OutCityRideDetailsActivity.this, "Please install Google MAP for navigation", Toast.LENGTH_LONG).show();
                }
            }
            new Handler().postDelayed(() -> {
                alertDialog_navigation.dismiss();
            }, 100);
        });
        // The label depends on state: Cancel while in progress, Call while accepted but not
        // started, and the layout's default otherwise.
        if (terminalRide.isAccepted()) {
            if (terminalRide.isInProgress()) {
                close_button.setText("Cancel");
            } else
                close_button.setText("Call");
        }
        // Dials only when the label is Call and the customer is loaded; every tap closes the
        // dialog after 100 ms.
        close_button.setOnClickListener(v -> {
            if (close_button.getText().toString().equals("Call") && user != null) {
                Helper.callUs(this, user.getPhone());
            }
            new Handler().postDelayed(() -> {
                alertDialog_navigation.dismiss();
            }, 100);
        });
        editText_review.setVisibility(View.GONE);
        input_review.setVisibility(View.GONE);
        tv_title.setText("Navigation system");
        tv_text.setText("Find suitable route from navigation system to reach your customer");
        builder.setView(review_box);
        alertDialog_navigation = builder.show();
    }
    /**
     * Closes the progress dialog when the screen leaves the foreground; callbacks that arrive
     * later call dismiss on it again.
     */
    @Override
    protected void onPause() {
        if (spotsDialog!=null&&spotsDialog.isShowing())
            spotsDialog.dismiss();
        super.onPause();
    }
}
