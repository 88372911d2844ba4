/*
 * Lists the driver's past rides with the fare, a time label, pickup and drop-off. Tapping anywhere
 * on a row reports its adapter position to the MyClickListener passed in, because the holder
 * registers itself as the row view's click listener. onBindViewHolder only sets text.
 */
package com.alsalia.exactmoverdriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Interfaces.MyClickListener;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.alsalia.exactmoverdriver.R;

import java.util.ArrayList;

public class RideHistoryAdapter extends RecyclerView.Adapter<RideHistoryAdapter.MyViewHolder> {
    private ArrayList<Ride> list_rides;
    private Context context;
    private MyClickListener clickListener;
    public RideHistoryAdapter(  ArrayList<Ride> list_rides,
                              Context context,MyClickListener clickListener) {
        this.list_rides = list_rides;
        this.context = context;
        this.clickListener = clickListener;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_ride_history__item, parent, false);
        return new MyViewHolder(v, clickListener);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.textView_fare.setText(list_rides.get(position).getPrice());
        // The label uses only the last eight characters of time, the first six on one line and the
        // last two on the next; the leading "" makes the chars join as text instead of adding up
        // as ints. Example: a time ending in "abcdefgh" shows "abcdef" and then "gh". A time
        // shorter than eight characters throws StringIndexOutOfBoundsException.
        String time = list_rides.get(position).getTime();
        holder.textView_date.setText(""+time.charAt(time.length()-8)+
                time.charAt(time.length()-7)+
                time.charAt(time.length()-6)+
                time.charAt(time.length()-5)+
                time.charAt(time.length()-4)+
                time.charAt(time.length()-3)+"\n"+
                time.charAt(time.length()-2)+
                time.charAt(time.length()-1)
               );
        holder.textView_drop.setText(list_rides.get(position).getDropOff_location());
        holder.textView_pick.setText(list_rides.get(position).getPickup_location());
    }

    @Override
    public int getItemCount() {
        return list_rides.size();
    }
    static class MyViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        TextView textView_pick,textView_drop,textView_date,textView_fare;
        MyClickListener clickListener;
        public MyViewHolder(View v,MyClickListener clickListener) {
            super(v);
            textView_pick = v.findViewById(R.id.tv_pick_ride_history_design);
            textView_drop = v.findViewById(R.id.tv_drop_ride_history_design);
            textView_date = v.findViewById(R.id.ride_time_tv_id);
            textView_fare = v.findViewById(R.id.tv_fare_ride_history_design);
            v.setOnClickListener(this);
            this.clickListener = clickListener;
        }
        @Override
        public void onClick(View view) {
            // The position is read at tap time, so it follows moves made after binding and is -1
            // if the row has been removed.
            clickListener.click(getAdapterPosition());
        }
    }
}
