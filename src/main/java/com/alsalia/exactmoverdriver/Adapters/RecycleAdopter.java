/*
 * Shows incoming ride requests to the driver, one row per Ride. A bind fills the pickup and
 * drop-off text, the distance from the driver's stored position to the pickup, and a vehicle
 * category label, starts an animation that empties the row's progress bar over 30 seconds, and
 * fetches the client's name and picture through DatabaseCall. The reject button stops the shared
 * Driver_map media player after 300 ms and asks DatabaseCall to update the driver key and delete
 * the ride. The accept button goes to the MyClickListener with the row's adapter position.
 */
package com.alsalia.exactmoverdriver.Adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsalia.exactmoverdriver.Driver_map;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.MyClickListener;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.alsalia.exactmoverdriver.Model.User;
import com.alsalia.exactmoverdriver.R;
import com.google.android.gms.maps.model.LatLng;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RecycleAdopter extends RecyclerView.Adapter<RecycleAdopter.ViewHolder>{

    private  final ArrayList<Ride> rideArrayList;
    private  final MyClickListener myClickListener;
    private int son;
    private SoundPool soundPool;
    private Context context;

    public RecycleAdopter(Context context,ArrayList<Ride> rideArrayList, MyClickListener myClickListener) {
        this.rideArrayList = rideArrayList;
        this.myClickListener = myClickListener;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_request_ride_item, parent,false);

            return new ViewHolder(v,myClickListener);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.button_reject.setOnClickListener(view -> {
            // new Handler() with no argument binds to the current thread's looper, which is the
            // main thread here because this runs inside a click listener; the isPlaying check
            // keeps stop from being called on a player that is not playing.
            new Handler().postDelayed(() -> {

                if(Driver_map.mediaPlayer.isPlaying()){
                    Driver_map.mediaPlayer.stop();
                }
            },300L);

            // The ride is named by the key of the Ride at the position captured when the row was
            // bound, together with the current user's id; an error is only logged under the
            // Ride_recycler tag.
            DatabaseCall.updateDriverKeyN_DelRide(rideArrayList.get(position).getKey(), CurrentUser.getUserId(), new RrsponceInterface() {
                @Override
                public void onResponce(Object... object) {
                    boolean responce = (boolean) object[0];
                }

                @Override
                public void onError(String error) {
                    Log.d("Ride_recycler","-------------------------------"+error+"-----------------------------------------exception");
                }
            });

        });

        holder.pick_up.setText(rideArrayList.get(position).getPickup_location());

        // equalsIgnoreCase is called on the value, so a null drop-off location throws here. An
        // empty one shows that there is none, not the text of a ride the row showed before.
        if(!rideArrayList.get(position).getDropOff_location().equalsIgnoreCase("")){
            holder.drop_off.setText(rideArrayList.get(position).getDropOff_location());
        } else {
            holder.drop_off.setText("No drop-off location");
        }

        // Pickup coordinates arrive as strings and the driver's position comes from CurrentUser; a
        // parse failure or any other exception blanks the distance text instead of stopping the
        // bind, and otherwise the value from Helper.trimDouble is shown with a " KM" suffix.
        try {

            LatLng current = new LatLng(CurrentUser.CURRENT_LATITUDE,CurrentUser.CURRENT_LONGITUDE);
            LatLng pickup = new LatLng(Double.parseDouble(rideArrayList.get(position).getPickup_latitude())
                    ,Double.parseDouble(rideArrayList.get(position).getPickup_longitude()));
            double distance = Helper.CalculationByDistance(current,pickup);
            distance =  Helper.trimDouble(distance);
            holder.distance.setText(distance+" KM");

        } catch (Exception e) {
            holder.distance.setText("");
            e.fillInStackTrace();
        }


        // Vehicle key ids "0" through "5" map to category labels; any other id matches no case and
        // leaves the label as it was, and a null id throws, since a switch on a String calls
        // hashCode on it.
        switch (rideArrayList.get(position).getVehical_key_id()){

            case "0":holder.textView_category.setText("E mini");break;
            case "1":holder.textView_category.setText("E Go");break;
            case "2":holder.textView_category.setText("E Auto");break;
            case "3":holder.textView_category.setText("E Bike");break;
            case "4":holder.textView_category.setText("Executive");break;
            case "5":holder.textView_category.setText("Executive +");break;

        }


           // The bar runs from 100 to 0 over 30000 ms, and the decelerate interpolator makes it
           // drain fast at first and slowly near zero. A new animator starts on each bind,
           // including a rebind of a recycled holder.
           ObjectAnimator anim = ObjectAnimator.ofInt( holder.progressBar, "progress", 100, 0);
           anim.setDuration(30000);
           anim.setInterpolator(new DecelerateInterpolator());
           anim.start();


        // The client's name and picture load asynchronously, and the views are filled in only when
        // the response arrives, and only while the row still shows this ride.
        DatabaseCall.ClientData(rideArrayList.get(position).getUserId(), new RrsponceInterface() {
            @Override
            public void onResponce(Object... object) {
                if (holder.getAdapterPosition() != position) {
                    return;
                }
                User user = (User) object[0];
                holder.name.setText(user.getName());
                // Glide gets the application context, so the load is not tied to an activity's
                // lifecycle; the rider drawable shows while the picture loads.
                Glide.with(context.getApplicationContext()).load(user.getPicture()).placeholder(R.drawable.ic_rider).into(holder.circleImageView_client);
            }

            @Override
            public void onError(String error) {

                Log.d("Ride request Adapter","----------------------------------exception--------------"+error);

            }
        });



    }

    @Override
    public int getItemCount() {
        return rideArrayList.size();
    }

    /**
     * The timer ticks once per second for seconds * 1000 ms. Example: with 75000 ms left, sec is
     * 75, the bar is set to 75 and the text reads "01:15".
     */
    private void startTimer(int seconds, ProgressBar timerProgress,
                            TextView textViewTime) {
        new CountDownTimer(seconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                timerProgress.setProgress((int) (sec));

                textViewTime.setText(String.format("%02d", (sec / 60))
                        + ":" + String.format("%02d", (sec % 60)));

            }

            @Override
            public void onFinish() {
                if (textViewTime.getText().equals("10")) {
                    textViewTime.setText("STOP");
                } else {
                    textViewTime.setText("10 Sec");
                    timerProgress.setProgress(seconds * 10);
                }
            }
        }.start();
    }

    /**
     * Static, so it holds no reference to the adapter and gets the click listener through its
     * constructor; only the accept button is wired here, because reject is set on each bind.
     */
    public static class ViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{

        TextView name,pick_up,drop_off,timer,distance,fare,textView_category;
        Button button_reject,button_accept;
        ProgressBar progressBar;
        CircleImageView circleImageView_client;
        MyClickListener myClickListener;

        public ViewHolder(@NonNull View itemView, MyClickListener myClickListener) {
            super(itemView);

            name = itemView.findViewById(R.id.customer_name);
            pick_up = itemView.findViewById(R.id.customer_pickup_add_tv_id);
            drop_off = itemView.findViewById(R.id.customer_drop_off_tv_id);
            textView_category = itemView.findViewById(R.id.tv_category_id);
            button_reject = itemView.findViewById(R.id.reject_ride_btn_id);
            button_accept = itemView.findViewById(R.id.accept_ride_btn_id);
            distance = itemView.findViewById(R.id.ride_request_distance_tv_id);
            circleImageView_client = itemView.findViewById(R.id.cr_iv_client_request_id);
            this.myClickListener = myClickListener;
            button_accept.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // Passes the accept tap with the position read at tap time, which is -1 (NO_POSITION)
            // if the row is no longer bound.
            myClickListener.click(getAdapterPosition());

        }
    }
}
